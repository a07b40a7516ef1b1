/*
 * Each a() takes the current gp2 from the provider and wraps it in a new rz0.
 */
package f.f.b.b.g.a;

public final class sz0 implements ts3 {
   public final ht3<gp2> a;

   @Override
   public final Object a() {
      gp2 value = this.a.a();
      return new rz0(value);
   }

   public sz0(ht3<gp2> provider) {
      this.a = provider;
   }
}
