// Stand-in for Google Maps' lifecycle delegate type.
package c.c.b.b.f;

public interface c_2 {
}
