// Stand-in for the ad service's full-screen callback: d() shown, b() dismissed, a(a) failed to show.
package f.f.b.b.a;

public class j_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void a(a adError) {
    }

    public void d() {
    }
}
