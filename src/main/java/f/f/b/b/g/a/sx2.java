/*
 * Declares a callback interface with a single no-argument method a.
 */
package f.f.b.b.g.a;

public interface sx2 {
   void a();
}
