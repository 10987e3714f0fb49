/*
 * Shows a form that takes a source and a destination and fetches driving directions between them.
 * A click checks that both fields are filled and that some network is connected, then starts a
 * background task. The task calls fetchDirections, which builds the request URL, reads the raw
 * response, parses it and picks out the first leg of the first route. Back on the main thread, the
 * task shows that leg's addresses, distance and duration as formatted text, or a toast when no
 * usable leg came back.
 */
package app.location.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.address.mobiletracker.R;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsFragment extends Fragment {
    public TextView distanceView;
    public Button trackButton;
    public EditText sourceInput, destinationInput;
    /**
     * Holds the last formatted result that was shown in distanceView. It stays null until the
     * first successful lookup.
     */
    public Spanned resultText;

    public DirectionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.infomobile, container, false);
        trackButton = rootView.findViewById(R.id.trackdistance);
        distanceView = rootView.findViewById(R.id.distancetime);
        sourceInput = rootView.findViewById(R.id.source);
        destinationInput = rootView.findViewById(R.id.destination);
        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty before the network is checked. A blank field gets
                // its own toast instead.
                if (sourceInput.getText() != null && destinationInput.getText() != null && sourceInput.getText().length() > 0 && destinationInput.getText().length() > 0) {
                    ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isconnected = false;
                    if (conMgr != null) {
                        // Any single network in the CONNECTED state is enough. The loop stops at
                        // the first one it finds.
                        NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
                        if (netInfo != null)
                            for (int i = 0; i < netInfo.length; i++)
                                if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                    isconnected = true;
                                    break;
                                }
                    }
                    // THREAD_POOL_EXECUTOR lets tasks from repeated clicks run side by side
                    // instead of queueing one after another.
                    if (isconnected)
                        new DirectionsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        Toast.makeText(getActivity(), "Please Enable the Internet to get accurate results", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Please provide source and destination", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    public static JSONObject fetchDirections(DirectionsFragment directionsFragment,String source, String destination) {
        String url = null;
        StringBuilder response = new StringBuilder();
        try {
            // Both values are URL-encoded before they are put into the query, so spaces or an &
            // cannot split it. For example, "New York" becomes "New+York", which gives
            // origin=New+York in the query.
            destination = URLEncoder.encode(destination, "UTF-8");
            source = URLEncoder.encode(source, "UTF-8");
            // The base address can be overridden through the system property directions.url. The
            // path, the encoded origin and destination, and a fixed driving mode are then appended
            // to it.
            url = System.getProperty("directions.url", "https://" + "maps.googleapis.com/maps/api/directions") + "/json?origin=" + source + "&destination=" + destination + "&mode=driving&sensor=false";
            HttpPost httppost = new HttpPost(url);
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse apiResponse = FirebasePerfHttpClient.execute(httpclient, httppost);
            int readChar;
            // The body is read as UTF-8 text, so an address with multibyte characters stays whole.
            InputStreamReader reader = new InputStreamReader(apiResponse.getEntity().getContent(), "UTF-8");
            // Reads one character at a time until the stream reports end of input.
            while ((readChar = reader.read()) != -1)
                response.append((char) readChar);
            reader.close();
            httpclient.getConnectionManager().shutdown();
        } catch (ClientProtocolException e) {
        } catch (IOException e) {

        }
        // If the request failed, response is still empty. Parsing the empty string then throws
        // JSONException, so leg is returned as null.
        JSONObject jsonObject = new JSONObject();
        JSONObject leg = null;
        try {
            jsonObject = new JSONObject(response.toString());
            Log.e("Morgannnnnnnn", "" + jsonObject);
            // Index 0 throws JSONException when "routes" or "legs" is empty. The catch below then
            // leaves leg null.
            leg = jsonObject.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0);
            // Leg is assigned before these lookups. If "distance" or "duration" is missing, the
            // method still returns the leg, and the failure shows up later in onPostExecute.
            JSONObject jsonDistance = leg.getJSONObject("distance");
            String duration = leg.getJSONObject("duration").getString("text");
            Log.e("Morgan duration came", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the first leg of the first route, or null if parsing or indexing failed.
        return leg;
    }

    /**
     * Direction Task which shows source, destination, distance & duration when button is clicked.
     */
    public class DirectionsTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        public JSONObject doInBackground(Void... params) {
            JSONObject jsonObject = null;
            try {
                // Any exception from the fetch is caught here, so onPostExecute receives null
                // instead of the task failing.
                jsonObject = fetchDirections(DirectionsFragment.this, sourceInput.getText().toString(), destinationInput.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }


        @Override
        public void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // A fragment detached before the answer came has no context left to show it in.
            if (getActivity() == null)
                return;
            if (jsonObject != null) {
                try {
                    // Each value goes through escapeHtml before fromHtml, so an address containing
                    // < or & shows as literal text instead of markup. A missing key throws and is
                    // caught below, which shows the retry toast.
                    resultText = Html.fromHtml("<b>Soure :</b> " + Html.escapeHtml(jsonObject.getString("start_address"))
                            + "<br><b> Destination : </b>" + Html.escapeHtml(jsonObject.getString("end_address")) + "<br><b> Distance : </b>" + (Html.escapeHtml(jsonObject.getJSONObject("distance")
                            .getString("text"))
                            + "<br><b> Duration : </b>" + Html.escapeHtml(jsonObject.getJSONObject("duration").getString("text"))));
                    distanceView.setText(resultText);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Unable get Information, please try again ", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(getActivity(), "Unable get Information, please try again ", Toast.LENGTH_SHORT).show();
        }
    }
}
