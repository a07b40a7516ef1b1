/*
 * Builds a JSON array of entries from source a, each paired with a description looked up in b by
 * its key. a() loads the source's list on first use when the source is ready. Otherwise it
 * registers dw1 with the source and returns an empty array. The lock c guards both the list d and
 * the flag e, so entries are added from a single list only once.
 */
package f.f.b.b.g.a;

import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzcab;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class fw1 {
    public final List<ew1> d;
    public final er1 b;
    public final sv1 a;
    public boolean e;
    public final Object c;

    public fw1(sv1 source, er1 lookup) {
        super();
        this.c = new Object();
        this.a = source;
        this.b = lookup;
        this.d = new ArrayList<ew1>();
    }

    public final void b() {
        this.a.a(new dw1(this));
    }

    public final JSONArray a() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        synchronized (this.c) {
            if (!this.e) {
                boolean ready = this.a.g();
                if (!ready) {
                    // Not loaded yet: register for the result and answer empty for now.
                    this.b();
                    return jSONArray;
                }
                // When the source is ready, its list is loaded right away before the array is
                // built.
                this.a(this.a.b());
            }
            for (ew1 entry : this.d) {
                jSONArray.put(entry.a());
            }
            return jSONArray;
        }
    }

    public final void a(List<zzbtn> list) {
        synchronized (this.c) {
            boolean done = this.e;
            // Once e is set, later lists are ignored, so entries are never added twice.
            if (done) return;
            for (zzbtn item : list) {
                List<ew1> entries = this.d;
                String key = item.l;
                dr1 found = this.b.a(key);
                String description;
                // Keys with no match in b, or a match without details, get an empty description.
                if (found == null) {
                    description = "";
                } else {
                    zzcab details = found.b;
                    description = details == null ? "" : details.toString();
                }
                // The boolean m is stored as 1 or 0.
                int flag = item.m ? 1 : 0;
                String text = item.o;
                int number = item.n;
                entries.add(new ew1(key, description, flag, text, number));
            }
            this.e = true;
            return;
        }
    }

    /**
     * Static entry point that forwards the list to the target's a(List).
     */
    public static void a(fw1 target, List list) {
        target.a(list);
    }
}
