// Stand-in for Google Maps' map-ready callback.
package c.c.b.b.i;

public interface c_2 {
    void b(a_2 googleMap);
}
