// Stand-in for the ad service's interstitial load callback.
package f.f.b.b.a.z;

import f.f.b.b.a.k_2;

public abstract class b {
    public void a(a ad) {
    }

    public void a(k_2 loadAdError) {
    }
}
