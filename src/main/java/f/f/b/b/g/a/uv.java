/*
 * Adapts bx callbacks to a j_2 listener. Each override relays to the j_2 method of the same name,
 * except c(zzbew), which passes only error.zza() to j_2.a.
 */
package f.f.b.b.g.a;

import com.google.android.gms.internal.ads.zzbew;

import f.f.b.b.a.j_2;

/**
 * Forwards ad events to the wrapped listener when one is set.
 */
public final class uv extends bx {
    public final j_2 l;

    public uv(j_2 listener) {
        this.l = listener;
    }

    @Override
    public final void a() {
        if (l != null) {
            l.a();
        }
    }

    @Override
    public final void b() {
        if (l != null) {
            l.b();
        }
    }

    @Override
    public final void c(zzbew error) {
        // The error is read only when a listener is set.
        if (l != null) {
            l.a(error.zza());
        }
    }

    @Override
    public final void d() {
        if (l != null) {
            l.d();
        }
    }

    @Override
    public final void c() {
        if (l != null) {
            l.c();
        }
    }
}
