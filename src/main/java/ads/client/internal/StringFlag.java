package ads.client.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
    public StringFlag(int i2, String str, String str2) {
        super(1, str, str2, null);
    }

    @Override
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        // A missing key returns the flag default.
        return sharedPreferences.getString(key(), (String) defaultValue());
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String key = key();
        String str;
        // Bundle entries carry a fixed prefix before the flag key, while preferences and JSON use
        // the bare key. A missing bundle entry falls back to the default.
        if (bundle.containsKey(key.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key) : new String("com.google.android.gms.ads.flag."))) {
            String valueOf = key();
            str = bundle.getString(valueOf.length() != 0 ? "com.google.android.gms.ads.flag.".concat(valueOf) : new String("com.google.android.gms.ads.flag."));
        } else {
            str = (String) defaultValue();
        }
        return str;
    }

    @Override
    public final Object fromJson(JSONObject jSONObject) {
        // A missing key gives the default. A present non-string value is returned as its string
        // form.
        return jSONObject.optString(key(), (String) defaultValue());
    }

    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object obj) {
        // The value must be a String. Any other type throws ClassCastException.
        editor.putString(key(), (String) obj);
    }
}
