// Stand-in for the ad service's reward listener.
package f.f.b.b.a;

public interface o {
    void a(f.f.b.b.a.e0.a rewardItem);
}
