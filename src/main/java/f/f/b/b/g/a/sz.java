/*
 * Reads and writes one Long flag, using c() as the key and b() as the fallback. A Bundle is
 * checked under the prefixed key, so key x becomes com.google.android.gms.ads.flag.x. JSON and
 * SharedPreferences use the bare key, and an absent value yields the default.
 */
package f.f.b.b.g.a;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class sz extends xz {
   public sz(int type, String key, Long defaultValue) {
      super(1, key, defaultValue, null);
   }

   @Override
   public final Object a(Bundle bundle) {
      String bundleKey = "com.google.android.gms.ads.flag." + this.c();
      if (bundle.containsKey(bundleKey)) {
         return bundle.getLong(bundleKey);
      }
      return (Long) this.b();
   }

   @Override
   public final Object a(JSONObject object) {
      return object.optLong(this.c(), (Long) this.b());
   }

   @Override
   public final Object a(SharedPreferences preferences) {
      return preferences.getLong(this.c(), (Long) this.b());
   }

   @Override
   public final void a(SharedPreferences.Editor editor, Object value) {
      editor.putLong(this.c(), (Long) value);
   }
}
