/*
 * Callback contract with a no-argument a() and an a(long) variant.
 */
package f.f.b.b.g.a;

public interface fv3 {
    public void a();

    public void a(long value);
}
