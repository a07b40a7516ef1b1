/*
 * Builds and holds a graph of providers for one component, given a root component g, a parent
 * component h and the modules b, c and d. The constructor creates each provider field in
 * dependency order, passing earlier fields and accessors of g and h into later ones. It gathers
 * groups of contributors into set providers through ft3 builders, and their results feed aggregate
 * providers such as N, V, a0 and o0. The accessors b, i and j each read the value of one provider.
 * h instead assembles its result from module getters, parent accessors and the providers t, o0, u
 * and G0.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class fv0 extends x11 {
    /**
     * Root component, read through static ux0 accessors such as ux0.h(g) and ux0.S(g) for
     * providers shared across the graph.
     */
    public final ux0 g;
    /**
     * Parent component, read through static kv0 accessors; h() takes its Context from kv0.c(h).
     */
    public final kv0 h;
    /**
     * Unlike the module fields, a, e and f_4 are created in the constructor: a feeds k, h0 and q0,
     * e feeds L0, and f_4 feeds K0.
     */
    public final m61 a;
    public final d51 b;
    public final dh1 c;
    public final y11 d;
    public final k61 e;
    public final g81 f_4;
    /**
     * Provider wrapping module b, passed to many later providers including j, m, n, y, A, C, D, I,
     * O, b0, k0, m0, J0 and K0.
     */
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
    public final ht3<Set<xf1<h91>>> s;
    public final ht3<l91> t;
    public final ht3<ad1> u;
    public final ht3<xf1<l81>> v;
    public final ht3<tp2> w;
    public final ht3<kp2> x;
    public final ht3<jq2> y;
    public final ht3<View> z;
    public final ht3<i01> A;
    public final ht3<xf1<l81>> B;
    public final ht3<xs1> C;
    public final ht3<k02> D;
    public final ht3<xf1<g91>> E;
    public final ht3<xf1<g91>> F;
    public final ht3<xf1<za1>> G;
    public final ht3<Set<xf1<za1>>> H;
    public final ht3<xa1> I;
    public final ht3<xf1<g91>> J;
    public final ht3<xf1<g91>> K;
    public final ht3<Set<xf1<g91>>> L;
    public final ht3<Set<xf1<g91>>> M;
    public final ht3<e91> N;
    public final ht3<k71> O;
    public final ht3<Set<xf1<l81>>> P;
    public final ht3<xj0> Q;
    public final ht3<View> R;
    public final ht3<ki1> S;
    public final ht3<xf1<l81>> T;
    public final ht3<Set<xf1<l81>>> U;
    public final ht3<t91> V;
    public final ht3<xf1<eu>> W;
    public final ht3<xf1<eu>> X;
    public final ht3<xf1<eu>> Y;
    public final ht3<Set<xf1<eu>>> Z;
    public final ht3<j81> a0;
    public final ht3<jg1> b0;
    public final ht3<xf1<jg1>> c0;
    public final ht3<Set<xf1<jg1>>> d0;
    public final ht3<xf1<fg1>> e0;
    public final ht3<Set<xf1<fg1>>> f0;
    public final ht3<dg1> g0;
    public final ht3<xf1<ba1>> h0;
    public final ht3<xf1<ba1>> i0;
    public final ht3<yr0> j0;
    public final ht3<gi1> k0;
    public final ht3<xf1<ba1>> l0;
    public final ht3<xf1<ba1>> m0;
    public final ht3<Set<xf1<ba1>>> n0;
    public final ht3<z91> o0;
    public final ht3<i51> p0;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> q0;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> r0;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> s0;
    public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> t0;
    public final ht3<ta1> u0;
    public final ht3<Set<xf1<f.f.b.b.a.r.a>>> v0;
    public final ht3<xf1<ld1>> w0;
    public final ht3<Set<xf1<ld1>>> x0;
    public final ht3<Set<xf1<ld1>>> y0;
    public final ht3<xf1<c91>> z0;
    public final ht3<xf1<c91>> A0;
    public final ht3<Set<xf1<c91>>> B0;
    public final ht3<Set<xf1<c91>>> C0;
    public final ht3<y81> D0;
    public final ht3<xf1<p81>> E0;
    public final ht3<Set<xf1<p81>>> F0;
    public final ht3<z81> G0;
    public final ht3<Set<xf1<hn>>> H0;
    public final ht3<Set<xf1<hn>>> I0;
    public final ht3<zf1> J0;
    public final ht3<mj0> K0;
    public final ht3<f.f.b.b.a.y.d_2> L0;
    public final ht3<xf1<gd1>> M0;
    public final ht3<Set<xf1<gd1>>> N0;
    public final ht3<ed1> O0;
    public final ht3<uq1> P0;
    public final ht3<ii1> Q0;
    public final ht3<Set<xf1<ii1>>> R0;
    public final ht3<Set<xf1<ii1>>> S0;
    public final ht3<vf1> T0;
    public final ht3<th1> U0;

    // Wires every provider of this component from the given modules.
    public fv0(ux0 rootComponent, kv0 parentComponent, d51 infoModule, dh1 viewModule, y11 valueModule, ev0 ignored) {
        // g and h are stored before any other step because later lines read this.g or this.h, and
        // a final field read before its assignment would still be null.
        this.g = rootComponent;
        this.h = parentComponent;
        a = new m61();
        this.b = infoModule;
        this.c = viewModule;
        this.d = valueModule;
        this.e = new k61();
        f_4 = new g81();
        i = new e51(infoModule);
        j = ss3.b(new o71(kv0.c(this.h), i, ux0.K(this.g)));
        k = ss3.b(new a71(a, j));
        l = ss3.b(new z01(ux0.P(this.g)));
        m = ss3.b(new f11(i));
        n = ss3.b(new y01(i, ux0.S(this.g), m, e21.b()));
        o = ss3.b(new r01(kv0.L(this.h), n));
        p = ss3.b(new w01(n, l, (ht3) ts2.b()));
        q = ss3.b(new v01(l, o, ux0.h(this.g), p, ux0.z(this.g)));
        r = ss3.b(new a11(q, (ht3) vs2.b(), m));
        // The two sizes given to ft3.a match the calls that follow. The first counts b calls,
        // which add single-element providers such as k. The second counts a calls, which add whole
        // set providers such as r or parent contributions. Here that is one b and three a, so keep
        // the counts in step when adding a contributor.
        et3 setBuilder = ft3.a(1, 3);
        setBuilder.a(kv0.y(this.h));
        setBuilder.a(kv0.H(this.h));
        setBuilder.b(k);
        setBuilder.a(r);
        // s merges the parent contributions kv0.y and kv0.H with k and r; t is built from it, and
        // both h() and Q0 read t.
        s = setBuilder.a();
        t = ss3.b(new m91(s));
        // u is shared: v, F, G, X, e0, r0 and z0 each pair it with ux0.h(g), and h() reads it
        // directly.
        u = ss3.b(cd1.b());
        v = ss3.b(new o61(u, ux0.h(this.g)));
        w = new h51(infoModule);
        x = new g51(infoModule);
        y = ss3.b(new kq2(ux0.s(this.g), ux0.V(this.g), i, x));
        z = new qh1(viewModule);
        // A takes twelve inputs, so w, i, y and z must already exist; it is then shared by B, K,
        // Y, i0 and A0.
        A = ss3.b(new j01(kv0.L(this.h), (ht3) vs2.b(), ux0.h(this.g), ux0.N(this.g), w, i, kv0.r(this.h), y, z, ux0.C(this.g), kv0.G(this.h), ux0.B(this.g)));
        B = new f61(A, (ht3) vs2.b());
        C = ss3.b(new ys1(kv0.L(this.h), ux0.p(this.g), ux0.l(this.g), w, i, ux0.s(this.g)));
        D = ss3.b(new l02(kv0.L(this.h), ux0.p(this.g), w, i, ux0.s(this.g), ux0.G(this.g), kv0.o(this.h)));
        // E, W, w0 and E0 each combine the same C and D, so those two are created once and passed
        // to all four.
        E = ss3.b(new y61(C, (ht3) vs2.b(), D));
        F = ss3.b(new r61(u, ux0.h(this.g)));
        G = ss3.b(new v61(u, ux0.h(this.g)));
        setBuilder = ft3.a(1, 1);
        setBuilder.a(kv0.j(this.h));
        setBuilder.b(G);
        H = setBuilder.a();
        I = ss3.b(new ya1(H, i));
        J = new k51(I, (ht3) vs2.b());
        K = new h61(A, (ht3) vs2.b());
        L = ss3.b(new x01(q, (ht3) vs2.b(), m));
        setBuilder = ft3.a(6, 3);
        setBuilder.b(kv0.E(this.h));
        setBuilder.b(kv0.a(this.h));
        setBuilder.a(kv0.B(this.h));
        setBuilder.a(kv0.g(this.h));
        setBuilder.b(E);
        setBuilder.b(F);
        setBuilder.b(J);
        setBuilder.b(K);
        setBuilder.a(L);
        // M holds nine contributions, six single and three sets; N is built from it, b() returns
        // N's value, and O takes N for P, x0 and B0.
        M = setBuilder.a();
        N = ss3.b(new f91(M));
        O = ss3.b(new l71(N, i, ux0.N(this.g), (ht3) vs2.b()));
        P = new lh1(viewModule, O);
        Q = new mh1(viewModule, kv0.L(this.h), kv0.p(this.h));
        R = new fh1(viewModule);
        S = ss3.b(new li1(Q, kv0.L(this.h), ux0.O(this.g), R, c21.b()));
        T = new nh1(viewModule, S, (ht3) vs2.b());
        setBuilder = ft3.a(4, 3);
        setBuilder.b(kv0.D(this.h));
        setBuilder.a(kv0.x(this.h));
        setBuilder.a(kv0.h(this.h));
        setBuilder.b(v);
        setBuilder.b(B);
        setBuilder.a(P);
        setBuilder.b(T);
        U = setBuilder.a();
        // V, built from U, feeds p0 and P0, so it has to exist before both.
        V = ss3.b(new u91(U));
        W = ss3.b(new x61(C, (ht3) vs2.b(), D));
        X = ss3.b(new n61(u, ux0.h(this.g)));
        Y = new e61(A, (ht3) vs2.b());
        setBuilder = ft3.a(5, 2);
        setBuilder.b(kv0.C(this.h));
        setBuilder.b(kv0.M(this.h));
        setBuilder.a(kv0.A(this.h));
        setBuilder.a(kv0.e(this.h));
        setBuilder.b(W);
        setBuilder.b(X);
        setBuilder.b(Y);
        Z = setBuilder.a();
        a0 = ss3.b(new k81(Z));
        b0 = ss3.b(new kg1(i, ux0.V(this.g)));
        c0 = new d61(b0, (ht3) vs2.b());
        setBuilder = ft3.a(1, 1);
        setBuilder.a(kv0.n(this.h));
        setBuilder.b(c0);
        d0 = setBuilder.a();
        ss3.b(new ig1(d0));
        e0 = ss3.b(new z61(u, ux0.h(this.g)));
        setBuilder = ft3.a(1, 1);
        setBuilder.a(kv0.k(this.h));
        setBuilder.b(e0);
        f0 = setBuilder.a();
        g0 = ss3.b(new eg1(f0));
        h0 = ss3.b(new b71(a, j));
        i0 = new i61(A, (ht3) vs2.b());
        j0 = new rh1(viewModule);
        k0 = ss3.b(new hi1(kv0.L(this.h), j0, i, ux0.S(this.g), c21.b()));
        // k0 is shared by l0 and s0, both created through module c.
        l0 = new ih1(viewModule, k0);
        m0 = new hh1(viewModule, kv0.c(this.h), ux0.S(this.g), i, kv0.p(this.h));
        setBuilder = ft3.a(8, 3);
        setBuilder.b(kv0.F(this.h));
        setBuilder.b(kv0.b(this.h));
        setBuilder.b(kv0.d(this.h));
        setBuilder.a(kv0.z(this.h));
        setBuilder.a(kv0.i(this.h));
        setBuilder.a(kv0.I(this.h));
        setBuilder.b(kv0.l(this.h));
        setBuilder.b(h0);
        setBuilder.b(i0);
        setBuilder.b(l0);
        setBuilder.b(m0);
        n0 = setBuilder.a();
        // o0 is built from n0's eight single and three set contributions and is read in h() next
        // to t.
        o0 = ss3.b(new aa1(n0));
        p0 = ss3.b(new j51(V));
        q0 = new u61(a, p0);
        r0 = ss3.b(new t61(u, ux0.h(this.g)));
        s0 = new jh1(viewModule, k0);
        setBuilder = ft3.a(3, 1);
        setBuilder.a(kv0.J(this.h));
        setBuilder.b(q0);
        setBuilder.b(r0);
        setBuilder.b(s0);
        t0 = setBuilder.a();
        // u0 is built from t0 and reused by both P0 and U0.
        u0 = ss3.b(new ua1(t0));
        setBuilder = ft3.a(0, 1);
        setBuilder.a(kv0.q(this.h));
        v0 = setBuilder.a();
        ss3.b(new wg1(v0));
        w0 = ss3.b(new w61(C, (ht3) vs2.b(), D));
        x0 = new gh1(viewModule, O);
        setBuilder = ft3.a(1, 1);
        setBuilder.b(w0);
        setBuilder.a(x0);
        y0 = setBuilder.a();
        ss3.b(new kd1(y0));
        z0 = ss3.b(new q61(u, ux0.h(this.g)));
        A0 = new g61(A, (ht3) vs2.b());
        B0 = new eh1(viewModule, O);
        setBuilder = ft3.a(2, 2);
        setBuilder.a(kv0.f(this.h));
        setBuilder.b(z0);
        setBuilder.b(A0);
        setBuilder.a(B0);
        C0 = setBuilder.a();
        D0 = new a91(C0);
        E0 = ss3.b(new p61(C, (ht3) vs2.b(), D));
        setBuilder = ft3.a(1, 0);
        setBuilder.b(E0);
        F0 = setBuilder.a();
        // G0 joins D0, which wraps C0, with F0; its value is the last argument of h()'s result.
        G0 = ss3.b(new b91(D0, F0, (ht3) vs2.b(), ux0.N(this.g)));
        H0 = ss3.b(new b11(q, (ht3) vs2.b(), m));
        setBuilder = ft3.a(0, 2);
        setBuilder.a(kv0.m(this.h));
        setBuilder.a(H0);
        I0 = setBuilder.a();
        J0 = ss3.b(new ag1(kv0.c(this.h), I0, i));
        K0 = ss3.b(new h81(f_4, kv0.c(this.h), ux0.S(this.g), i, ux0.M(this.g)));
        // K0 is created before L0 because L0 takes it, and both are passed on to P0.
        L0 = ss3.b(new l61(this.e, kv0.c(this.h), K0));
        M0 = new ph1(viewModule, ux0.h(this.g));
        setBuilder = ft3.a(1, 1);
        setBuilder.a(kv0.K(this.h));
        setBuilder.b(M0);
        N0 = setBuilder.a();
        O0 = ss3.b(new fd1(N0));
        // P0 takes seventeen inputs, so it must follow every field it names: a0, V, u0, J0, q, L0,
        // K0, O0 and g0. j() returns its value.
        P0 = ss3.b(new wq1(a0, V, kv0.u(this.h), u0, kv0.w(this.h), ux0.h(this.g), J0, q, L0, K0, ux0.C(this.g), O0, ux0.s(this.g), ux0.V(this.g), ux0.l(this.g), ux0.G(this.g), g0));
        Q0 = ss3.b(new ji1(t));
        R0 = new oh1(Q0);
        setBuilder = ft3.a(0, 1);
        setBuilder.a(R0);
        S0 = setBuilder.a();
        T0 = ss3.b(new wf1(S0));
        // U0 comes last, joining u0 with T0, which reaches t through Q0, R0 and S0; i() returns
        // its value.
        U0 = ss3.b(new uh1(u0, T0));
    }

    @Override
    public final e91 b() {
        return N.a();
    }

    /**
     * Builds its result in three parts. An m41 combines module b's c() and a() values, the values
     * of t, o0 and u, and the parent's kv0.s value. It also takes an e81 made from a second b.a(),
     * b.d(), kv0.v and b.b(), and a two-entry set wrapped by ea1. An m11 combines ux0.l, a second
     * b.c() and ux0.G. h21.a then joins these with the parent's Context, module c's c() and d()
     * values, module d's int and the value of G0.
     */
    @Override
    public final f21 h() {
        tp2 primary = b.c();
        bt3.a(primary);
        hp2 secondary = b.a();
        bt3.a(secondary);
        l91 listeners = t.a();
        z91 otherListeners = o0.a();
        qm2 tracked = kv0.s(h).a();
        // b.a() is called again so e81 gets its own result, separate from the one passed to m41.
        hp2 secondaryAgain = b.a();
        bt3.a(secondaryAgain);
        String text = b.d();
        v22 component = (v22) kv0.v(h).a();
        kp2 extra = b.b();
        e81 details = new e81(secondaryAgain, text, component, extra);
        ad1 shared = u.a();
        // Sized for the two entries added next: the kv0.s provider wrapped by qe1 and the kv0.t
        // contribution.
        y43 setBuilder = z43.h(2);
        setBuilder.b(qe1.a(kv0.s(h)));
        setBuilder.c(kv0.t(h));
        da1 setWrapper = ea1.a(setBuilder.a());
        m41 assembled = new m41(primary, secondary, listeners, otherListeners, tracked, details, shared, setWrapper);
        Context context = (Context) kv0.c(h).a();
        yr0 moduleValue = c.c();
        int number = d.a();
        mt1 first = (mt1) ux0.l(g).a();
        // A second b.c() result goes to m11; the first went to m41.
        tp2 primaryAgain = b.c();
        bt3.a(primaryAgain);
        mu2 second = (mu2) ux0.G(g).a();
        m11 combined = new m11(first, primaryAgain, second);
        fi1 checked = c.d();
        bt3.a(checked);
        return h21.a(assembled, context, moduleValue, number, combined, checked, G0.a());
    }

    @Override
    public final th1 i() {
        return U0.a();
    }

    @Override
    public final uq1 j() {
        return P0.a();
    }

    @Override
    public final j81 a() {
        throw null;
    }

    @Override
    public final l91 c() {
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

    @Override
    public final r72 f() {
        throw null;
    }

    @Override
    public final x72 g() {
        throw null;
    }
}
