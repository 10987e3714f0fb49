// Stand-in for Google Maps' wrapper that hands a map-ready callback to the delegate.
package c.c.b.b.i;

public class h_2 {
    public final c_2 callback;

    public h_2(c_2 callback) {
        this.callback = callback;
    }
}
