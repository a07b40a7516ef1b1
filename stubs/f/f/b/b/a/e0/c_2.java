// Stand-in for the ad service's rewarded-ad load callback.
package f.f.b.b.a.e0;

import f.f.b.b.a.k_2;

public class c_2 {
    public void a(k_2 loadAdError) {
    }

    public void a(b rewardedAd) {
    }
}
