/*
 * Holds one ty0 created at class load and returns it from a().
 */
package f.f.b.b.g.a;

public final class sy0 {
   public static final ty0 a = new ty0();

   public static ty0 a() {
      return a;
   }
}
