/*
 * Wires a graph of ht3 providers for one ad-loading scope and exposes its results through the n21
 * overrides. The constructor turns the ux0, yv0, d51 and u21 modules, plus four locally created
 * modules, into providers in dependency order, many of them wrapped by ss3.b. ft3 builders merge
 * single-listener providers and whole-set providers into listener sets. Each set feeds an emitter
 * such as w, G, N or Z. The getters read from these providers, while h() and l() build a loader
 * and a listener emitter directly from module values on every call.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcjf;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class uv0 extends n21 {
    public final ux0 g;
    public final yv0 h;
    public final m61 a;
    public final br1 b;
    public final u21 c;
    public final d51 d;
    public final k61 e;
    public final g81 f_4;
    public final ht3<hp2> i;
    public final ht3 j;
    public final ht3<xf1<h91>> k;
    public final ht3<bb0> l;
    public final ht3<JSONObject> m;
    public final ht3<cn> n;
    public final ht3<q01> o;
    public final ht3<p01> p;
    public final ht3<u01> q;
    public final ht3<Set<xf1<h91>>> r;
    public final ht3<yr0> s;
    public final ht3<zq1> t;
    public final ht3<xf1<h91>> u;
    public final ht3<Set<xf1<h91>>> v;
    public final ht3<l91> w;
    public final ht3<ad1> x;
    public final ht3<xf1<l81>> y;
    public final ht3<tp2> z;
    public final ht3<kp2> A;
    public final ht3<jq2> B;
    public final ht3<View> C;
    public final ht3<i01> D;
    public final ht3<xf1<l81>> E;
    public final ht3<Set<xf1<l81>>> F;
    public final ht3<t91> G;
    public final ht3<xs1> H;
    public final ht3<k02> I;
    public final ht3<xf1<eu>> J;
    public final ht3<xf1<eu>> K;
    public final ht3<xf1<eu>> L;
    public final ht3<Set<xf1<eu>>> M;
    public final ht3<j81> N;
    public final ht3<d41> O;
    public final ht3<xf1<g91>> P;
    public final ht3<xf1<g91>> Q;
    public final ht3<xf1<g91>> R;
    public final ht3<xf1<za1>> S;
    public final ht3<Set<xf1<za1>>> T;
    public final ht3<xa1> U;
    public final ht3<xf1<g91>> V;
    public final ht3<xf1<g91>> W;
    public final ht3<Set<xf1<g91>>> X;
    public final ht3<Set<xf1<g91>>> Y;
    public final ht3<e91> Z;
    public final ht3<jg1> a0;
    public final ht3<xf1<jg1>> b0;
    public final ht3<Set<xf1<jg1>>> c0;
    public final ht3<hg1> d0;
    public final ht3<xf1<fg1>> e0;
    public final ht3<Set<xf1<fg1>>> f0;
    public final ht3<dg1> g0;
    public final ht3<xf1<ma1>> h0;
    public final ht3<xf1<ma1>> i0;
    public final ht3<Set<xf1<ma1>>> j0;
    public final ht3<ka1> k0;
    public final ht3<f41> l0;
    public final ht3<xf1<ba1>> m0;
    public final ht3<i51> n0;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> o0;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> p0;
    public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> q0;
    public final ht3<ta1> r0;
    public final ht3<Set<xf1<f.f.b.b.a.r.a>>> s0;
    public final ht3<vg1> t0;
    public final ht3<xf1<ld1>> u0;
    public final ht3<Set<xf1<ld1>>> v0;
    public final ht3<jd1> w0;
    public final ht3<xf1<c91>> x0;
    public final ht3<xf1<c91>> y0;
    public final ht3<Set<xf1<c91>>> z0;
    public final ht3<y81> A0;
    public final ht3<xf1<p81>> B0;
    public final ht3<Set<xf1<p81>>> C0;
    public final ht3<z81> D0;
    public final ht3<Set<xf1<ba1>>> E0;
    public final ht3<xf1<ba1>> F0;
    public final ht3<xf1<ba1>> G0;
    public final ht3<xf1<ba1>> H0;
    public final ht3<Set<xf1<ba1>>> I0;
    public final ht3<z91> J0;
    public final ht3<String> K0;
    public final ht3<e81> L0;
    public final ht3<Set<xf1<fa1>>> M0;
    public final ht3<da1> N0;
    public final ht3<m41> O0;
    public final ht3<ip2> P0;
    public final ht3<l41> Q0;
    public final ht3<c92> R0;
    public final ht3 S0;
    public final ht3<m21> T0;
    public final ht3<Set<xf1<hn>>> U0;
    public final ht3<xj0> V0;
    public final ht3<j41> W0;
    public final ht3<xf1<hn>> X0;
    public final ht3<Set<xf1<hn>>> Y0;
    public final ht3<Set<xf1<hn>>> Z0;
    public final ht3<zf1> a1;
    public final ht3<mj0> b1;
    public final ht3<f.f.b.b.a.y.d_2> c1;
    public final ht3<xf1<gd1>> d1;
    public final ht3<Set<xf1<gd1>>> e1;
    public final ht3<ed1> f1;
    public final ht3<uq1> g1;

    /**
     * Order matters: each provider is given fields that were already assigned. A field must
     * therefore come after every provider passed into it, e.g. q before r, X and Y0, and D before
     * E, L, W, y0 and H0.
     */
    public uv0(ux0 g, yv0 h, d51 d, u21 c, tv0 module) {
        this.g = g;
        this.h = h;
        a = new m61();
        b = new br1();
        this.c = c;
        this.d = d;
        e = new k61();
        f_4 = new g81();
        // i supplies the hp2 value for d and is shared by many providers below, so it is built
        // first.
        i = new e51(d);
        j = ss3.b(new o71(yv0.g(this.h), i, ux0.K(this.g)));
        k = ss3.b(new a71(a, j));
        l = ss3.b(new z01(ux0.P(this.g)));
        m = ss3.b(new f11(i));
        n = ss3.b(new y01(i, ux0.S(this.g), m, q31.b()));
        o = ss3.b(new r01(yv0.c(this.h), n));
        p = ss3.b(new w01(n, l, (ht3) ts2.b()));
        this.q = ss3.b(new v01(l, o, ux0.h(this.g), p, ux0.z(this.g)));
        r = ss3.b(new a11(this.q, (ht3) vs2.b(), m));
        s = new i31(c);
        t = new ar1(s);
        u = new cr1(b, t);
        // ft3.a(x, y) sizes the builder. x matches the b() calls, which add single-listener
        // providers, and y matches the a() calls, which add whole-set providers. Here there are 2
        // b() calls (k, u) and 3 a() calls; the built provider yields the merged Set.
        et3 builder = ft3.a(2, 3);
        builder.a(yv0.L(this.h));
        builder.a(yv0.U(this.h));
        builder.b(k);
        builder.a(r);
        builder.b(u);
        v = builder.a();
        w = ss3.b(new m91(v));
        x = ss3.b(cd1.b());
        y = ss3.b(new o61(x, ux0.h(this.g)));
        z = new h51(d);
        A = new g51(d);
        B = ss3.b(new kq2(ux0.s(this.g), ux0.V(this.g), i, A));
        C = new w21(c);
        D = ss3.b(new j01(yv0.c(this.h), (ht3) vs2.b(), ux0.h(this.g), ux0.N(this.g), z, i, yv0.B(this.h), B, C, ux0.C(this.g), yv0.T(this.h), ux0.B(this.g)));
        E = new f61(D, (ht3) vs2.b());
        builder = ft3.a(3, 2);
        builder.b(yv0.Q(this.h));
        builder.a(yv0.K(this.h));
        builder.a(yv0.l(this.h));
        builder.b(y);
        builder.b(E);
        F = builder.a();
        G = ss3.b(new u91(F));
        H = ss3.b(new ys1(yv0.c(this.h), ux0.p(this.g), ux0.l(this.g), z, i, ux0.s(this.g)));
        I = ss3.b(new l02(yv0.c(this.h), ux0.p(this.g), z, i, ux0.s(this.g), ux0.G(this.g), yv0.y(this.h)));
        J = ss3.b(new x61(H, (ht3) vs2.b(), I));
        K = ss3.b(new n61(x, ux0.h(this.g)));
        L = new e61(D, (ht3) vs2.b());
        // Same pattern with 5 single entries and 2 sets. The two counts must change whenever an
        // entry is added or removed.
        builder = ft3.a(5, 2);
        builder.b(yv0.P(this.h));
        builder.b(yv0.d(this.h));
        builder.a(yv0.N(this.h));
        builder.a(yv0.i(this.h));
        builder.b(J);
        builder.b(K);
        builder.b(L);
        M = builder.a();
        N = ss3.b(new k81(M));
        O = ss3.b(new e41(yv0.c(this.h), s, i, ux0.S(this.g)));
        P = new c31(c, O);
        Q = ss3.b(new y61(H, (ht3) vs2.b(), I));
        R = ss3.b(new r61(x, ux0.h(this.g)));
        S = ss3.b(new v61(x, ux0.h(this.g)));
        builder = ft3.a(1, 1);
        builder.a(yv0.p(this.h));
        builder.b(S);
        T = builder.a();
        U = ss3.b(new ya1(T, i));
        V = new k51(U, (ht3) vs2.b());
        W = new h61(D, (ht3) vs2.b());
        X = ss3.b(new x01(this.q, (ht3) vs2.b(), m));
        builder = ft3.a(7, 3);
        builder.b(yv0.R(this.h));
        builder.b(yv0.e(this.h));
        builder.a(yv0.O(this.h));
        builder.a(yv0.k(this.h));
        builder.b(P);
        builder.b(Q);
        builder.b(R);
        builder.b(V);
        builder.b(W);
        builder.a(X);
        Y = builder.a();
        Z = ss3.b(new f91(Y));
        a0 = ss3.b(new kg1(i, ux0.V(this.g)));
        b0 = new d61(a0, (ht3) vs2.b());
        builder = ft3.a(1, 1);
        builder.a(yv0.v(this.h));
        builder.b(b0);
        c0 = builder.a();
        d0 = ss3.b(new ig1(c0));
        e0 = ss3.b(new z61(x, ux0.h(this.g)));
        builder = ft3.a(1, 1);
        builder.a(yv0.q(this.h));
        builder.b(e0);
        f0 = builder.a();
        g0 = ss3.b(new eg1(f0));
        h0 = ss3.b(new s61(x, ux0.h(this.g)));
        i0 = new l51(U, (ht3) vs2.b());
        builder = ft3.a(2, 1);
        builder.a(yv0.o(this.h));
        builder.b(h0);
        builder.b(i0);
        j0 = builder.a();
        k0 = ss3.b(new la1(j0));
        l0 = ss3.b(new g41(i, Z, k0));
        m0 = ss3.b(new b71(a, j));
        n0 = ss3.b(new j51(G));
        o0 = new u61(a, n0);
        p0 = ss3.b(new t61(x, ux0.h(this.g)));
        builder = ft3.a(2, 1);
        builder.a(yv0.a(this.h));
        builder.b(o0);
        builder.b(p0);
        q0 = builder.a();
        r0 = ss3.b(new ua1(q0));
        // ft3.a(0, 1) has no single entries, only the set from yv0.A, so s0 holds exactly that
        // set's contents.
        builder = ft3.a(0, 1);
        builder.a(yv0.A(this.h));
        s0 = builder.a();
        t0 = ss3.b(new wg1(s0));
        u0 = ss3.b(new w61(H, (ht3) vs2.b(), I));
        // ft3.a(1, 0) gives a set holding only u0's listener.
        builder = ft3.a(1, 0);
        builder.b(u0);
        v0 = builder.a();
        w0 = ss3.b(new kd1(v0));
        x0 = ss3.b(new q61(x, ux0.h(this.g)));
        y0 = new g61(D, (ht3) vs2.b());
        builder = ft3.a(2, 1);
        builder.a(yv0.j(this.h));
        builder.b(x0);
        builder.b(y0);
        z0 = builder.a();
        A0 = new a91(z0);
        B0 = ss3.b(new p61(H, (ht3) vs2.b(), I));
        builder = ft3.a(1, 0);
        builder.b(B0);
        C0 = builder.a();
        D0 = ss3.b(new b91(A0, C0, (ht3) vs2.b(), ux0.N(this.g)));
        E0 = new b31(c, l0);
        F0 = new d31(c, O);
        G0 = new a31(c, yv0.g(this.h), ux0.S(this.g), i, yv0.z(this.h));
        H0 = new i61(D, (ht3) vs2.b());
        // The largest set, with 8 single entries and 4 sets. The result I0 reaches the u21 module
        // through J0.
        builder = ft3.a(8, 4);
        builder.b(yv0.S(this.h));
        builder.b(yv0.f(this.h));
        builder.b(yv0.h(this.h));
        builder.a(yv0.M(this.h));
        builder.a(yv0.m(this.h));
        builder.a(yv0.V(this.h));
        builder.b(yv0.t(this.h));
        builder.a(E0);
        builder.b(F0);
        builder.b(G0);
        builder.b(m0);
        builder.b(H0);
        I0 = builder.a();
        J0 = new v21(c, I0);
        K0 = new f51(d);
        L0 = new f81(i, K0, yv0.I(this.h), A);
        builder = ft3.a(1, 1);
        builder.a(yv0.n(this.h));
        builder.b(yv0.W(this.h));
        M0 = builder.a();
        N0 = new ea1(M0);
        // O0 combines the request providers with w, J0, L0, x and N0, and is in turn wired into S0
        // below.
        O0 = new j61(z, i, w, J0, yv0.w(this.h), L0, x, N0);
        P0 = new x21(c);
        Q0 = new y21(c);
        // Delegate provider, wired up after its dependents exist to break the cycle
        R0 = new rs3<>();
        // S0 is handed R0 before rs3.a assigns R0's target two lines below, and T0 wraps S0. e92
        // needs T0, so R0 is the only way to close the loop.
        S0 = new r21(O0, yv0.g(this.h), P0, C, s, Q0, yv0.s(this.h), d0, R0, ux0.h(this.g));
        T0 = new z21(c, S0);
        // Closes the cycle R0 → e92 → T0 → S0 → R0. R0 gets its target here, before any dependent
        // provider is read, e.g. by h().
        rs3.a(R0, new e92(yv0.g(this.h), yv0.r(this.h), yv0.z(this.h), T0));
        U0 = new e31(c, l0);
        V0 = new f31(c, yv0.c(this.h), yv0.z(this.h));
        W0 = ss3.b(new k41(V0));
        X0 = new g31(c, W0, (ht3) vs2.b());
        Y0 = ss3.b(new b11(this.q, (ht3) vs2.b(), m));
        // 1 single entry (X0) and 3 sets. Z0 feeds a1, the zf1 returned by i().
        builder = ft3.a(1, 3);
        builder.a(yv0.u(this.h));
        builder.a(U0);
        builder.b(X0);
        builder.a(Y0);
        Z0 = builder.a();
        a1 = ss3.b(new ag1(yv0.g(this.h), Z0, i));
        b1 = ss3.b(new h81(f_4, yv0.g(this.h), ux0.S(this.g), i, ux0.M(this.g)));
        c1 = ss3.b(new l61(e, yv0.g(this.h), b1));
        d1 = new h31(c, yv0.x(this.h));
        builder = ft3.a(1, 1);
        builder.a(yv0.b(this.h));
        builder.b(d1);
        e1 = builder.a();
        f1 = ss3.b(new fd1(e1));
        // g1, returned by j(), draws on many emitters built above (N, G, r0, a1, q, c1, b1, f1,
        // g0), so it is constructed last.
        g1 = ss3.b(new wq1(N, G, yv0.H(this.h), r0, yv0.J(this.h), ux0.h(this.g), a1, this.q, c1, b1, ux0.C(this.g), f1, ux0.s(this.g), ux0.V(this.g), ux0.l(this.g), ux0.G(this.g), g0));
    }

    /**
     * Reads Z, the emitter built over the Y listener set.
     */
    @Override
    public final e91 b() {
        return Z.a();
    }

    @Override
    public final l91 c() {
        return w.a();
    }

    /**
     * Builds a new r72 on each call. l() is re-run here too, rebuilding its listener set.
     */
    @Override
    public final r72 f() {
        return new r72(N.a(), g0.a(), Z.a(), G.a(), l(), (nd1) yv0.J(h).a(), r0.a(), t0.a(), w0.a(), D0.a());
    }

    /**
     * Takes the same ten arguments, in the same order, as f(), but yields an x72.
     */
    @Override
    public final x72 g() {
        return new x72(N.a(), g0.a(), Z.a(), G.a(), l(), (nd1) yv0.J(h).a(), r0.a(), t0.a(), w0.a(), D0.a());
    }

    /**
     * Resolves the same kinds of dependencies as the S0 factory, but directly, so each call builds
     * a new m41 and e81. Module values are passed to bt3.a before use.
     */
    @Override
    public final m21 h() {
        tp2 requestTarget = d.c();
        bt3.a(requestTarget);
        hp2 requestInfo = d.a();
        bt3.a(requestInfo);
        l91 emitter = w.a();
        z91 listenerEmitter = l();
        qm2 sessionState = yv0.D(h).a();
        // d.a() is read a second time: the first value goes to the loader, this one to the event
        // logger.
        hp2 loggingRequestInfo = d.a();
        bt3.a(loggingRequestInfo);
        String requestId = d.d();
        v22 tracker = (v22) yv0.I(h).a();
        kp2 requestContext = d.b();
        e81 eventLogger = new e81(loggingRequestInfo, requestId, tracker, requestContext);
        ad1 visibilityMonitor = x.a();
        // Sized for its two entries: a set from qe1 over yv0.D, and the value from yv0.E.
        y43 setBuilder = z43.h(2);
        setBuilder.b(qe1.a(yv0.D(h)));
        setBuilder.c(yv0.E(h));
        da1 signalEmitter = ea1.a(setBuilder.a());
        m41 loader = new m41(requestTarget, requestInfo, emitter, listenerEmitter, sessionState, eventLogger, visibilityMonitor, signalEmitter);
        Context context = (Context) yv0.g(h).a();
        ip2 viewerInfo = c.d();
        bt3.a(viewerInfo);
        View view = c.a();
        bt3.a(view);
        yr0 renderer = c.b();
        l41 callbacks = c.c();
        bt3.a(callbacks);
        tk1 renderingHelper = yv0.F(h).b();
        bt3.a(renderingHelper);
        // R0 is wrapped by ss3.a instead of being read with a(), unlike d0 and the executor.
        return r21.a(loader, context, viewerInfo, view, renderer, callbacks, renderingHelper, d0.a(), ss3.a(R0), (Executor) ux0.h(g).a());
    }

    @Override
    public final zf1 i() {
        return a1.a();
    }

    @Override
    public final uq1 j() {
        return g1.a();
    }

    @Override
    public final b82 k() {
        // Builds a new b82 from the current values of N, Z, d0, a1 and q.
        return e82.a(N.a(), Z.a(), d0.a(), a1.a(), q.a());
    }

    /**
     * Assembles the listener set for the u21 module. It has 12 entries, matching z43.h(12): 8
     * single listeners added with c() and 4 sets added with b(). f(), g() and h() each call this,
     * so the set is rebuilt every time.
     */
    public final z91 l() {
        u21 module = this.c;
        y43 builder = z43.h(12);
        builder.c((xf1) yv0.S(h).a());
        builder.c((xf1) yv0.f(h).a());
        builder.c((xf1) yv0.h(h).a());
        builder.b(yv0.G(h));
        builder.b(yv0.D(h).h());
        // An empty set contributes no listeners but is still one of the 12 additions.
        Set emptySet = Collections.emptySet();
        bt3.a(emptySet);
        builder.b(emptySet);
        builder.c((xf1) yv0.t(h).a());
        // u21.a is overloaded: here it turns l0's value into a set of ba1 listeners, while the
        // call with O's value below yields a single entry.
        Set<xf1<ba1>> listeners = u21.a(l0.a());
        bt3.a(listeners);
        builder.b(listeners);
        builder.c(u21.a(O.a()));
        Context context = (Context) yv0.g(h).a();
        zzcjf sdkInfo = ux0.a(g).d();
        bt3.a(sdkInfo);
        hp2 requestInfo = d.a();
        bt3.a(requestInfo);
        // One single listener derived from the context, SDK info, request info and the c81 value
        // built from yv0.C.
        builder.c(u21.a(context, sdkInfo, requestInfo, c81.a(yv0.C(h))));
        builder.c((xf1<ba1>) m0.a());
        // The last entry pairs the renderer from D with the um0.a executor.
        i01 adRenderer = D.a();
        m93 executor = um0.a;
        bt3.a(executor);
        builder.c(new xf1<>(adRenderer, executor));
        return module.a(builder.a());
    }

    @Override
    public final j81 a() {
        throw null;
    }

    @Override
    public final t91 d() {
        throw null;
    }

    @Override
    public final hg1 e() {
        throw null;
    }
}
