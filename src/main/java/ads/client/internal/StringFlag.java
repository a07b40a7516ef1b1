/*
 * String-valued flag that reads its value from preferences, a Bundle or JSON, using the default
 * when the key is missing, and writes it back to preferences.
 */
package ads.client.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
    public StringFlag(int type, String key, String defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(key(), (String) defaultValue());
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix, so key x is looked up as that prefix followed by x;
        // the default applies only when that key is absent.
        String bundleKey = "com.google.android.gms.ads.flag." + key();
        if (bundle.containsKey(bundleKey)) {
            return bundle.getString(bundleKey);
        }
        return (String) defaultValue();
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return json.optString(key(), (String) defaultValue());
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object value) {
        // Only stages the value in the editor, leaving the commit to the caller; a non-String
        // value throws ClassCastException.
        editor.putString(key(), (String) value);
    }
}
