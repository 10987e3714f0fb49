// Stand-in for Firebase Performance's HTTP wrapper (a monitoring service, not rebuilt): hands the request on to the client.
package com.google.firebase.perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public class FirebasePerfHttpClient {
    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        // Passes straight through; the real wrapper also records the request as a network trace.
        return client.execute(request);
    }
}
