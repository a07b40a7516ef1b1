/*
 * For a tp2 whose response.b.b.d string is non-empty, calls pk0.a with the context and
 * response.a.a.d, then pk0.d with that string; a null or empty string skips both calls, and the
 * zzcdq callback does nothing.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcdq;

public final class sy1 implements jb1 {
   public final Context l;
   public final pk0 m;

   @Override
   public final void a(tp2 response) {
      if (!TextUtils.isEmpty(response.b.b.d)) {
         this.m.a(this.l, response.a.a.d);
         this.m.d(this.l, response.b.b.d);
      }
   }

   @Override
   public final void a(zzcdq info) {
   }

   public sy1(Context context, pk0 analytics) {
      this.l = context;
      this.m = analytics;
   }
}
