// Stand-in for Google Maps' map object, which only a renderer would hand out.
package c.c.b.b.i;

public class a_2 {
}
