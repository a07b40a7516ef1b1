/*
 * Shared b72 singleton whose a casts its value to ay3 and writes nothing.
 */
package f.f.b.b.g.a;

public final class sx3 implements b72 {
   public static final sx3 a = new sx3();

   @Override
   public final void a(Object value, d94 output) {
      ay3 item = (ay3) value;
   }
}
