/*
 * Holds two strings fixed at construction; c returns the first and d returns the second.
 */
package f.f.b.b.g.a;

import android.os.RemoteException;

public final class sy extends mx {
   public final String l;
   public final String m;

   public sy(String first, String second) {
      this.l = first;
      this.m = second;
   }

   @Override
   public final String c() throws RemoteException {
      return this.l;
   }

   @Override
   public final String d() throws RemoteException {
      return this.m;
   }
}
