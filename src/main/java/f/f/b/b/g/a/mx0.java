/*
 * Builds, inside its constructor, the whole graph of provider objects for ad loading, then gives
 * callers access to it. Each field holds an ht3 made from the modules passed to the constructor
 * and from fields assigned earlier in it, so the order of assignments is also the order of
 * dependencies. Some providers are gathered into sets through ft3 builders, and others into keyed
 * maps through xs3 and at3 builders. Those groups feed larger providers such as h2 and T0. The
 * overridden methods read from these providers when called, and the static accessors return single
 * providers to any caller that holds a component.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/** Component that wires the providers of the ad loading graph. */
public final class mx0 extends dq1 {

  /**
   * Refers to this same instance, so B1 can wrap the component and each subcomponent made by
   * a(d51, aq1) receives it.
   */
  public final mx0 d = this;
  /**
   * Holds the appModule argument; the many ux0 static calls in the constructor read from it, and
   * a(d51, aq1) passes it on.
   */
  public final ux0 c;
  /**
   * Holds the configModule argument; e() computes its value from this module directly instead of
   * going through provider j.
   */
  public final x71 a;
  /**
   * Holds the scopeModule argument; d() and the static v accessor both return it or read from it.
   */
  public final ee1 b;
  public final ht3<Context> e;
  public final ht3<wl0> f_4;
  public final ht3<zq2> g;
  public final ht3<xf1<o81>> h;
  public final ht3<String> i;
  public final ht3<aq2> j;
  public final ht3<pq> k;
  public final ht3<String> l;
  public final ht3<gq> m;
  public final ht3<an2> n;
  public final ht3<hs1> o;
  public final ht3<xf1<o81>> p;
  public final ht3<it1> q;
  public final ht3<zs1> r;
  public final ht3<lu2> s;
  public final ht3<m02> t;
  public final ht3<xf1<o81>> u;
  public final ht3<ku1> v;
  public final ht3<Set<xf1<o81>>> w;
  public final ht3<Set<xf1<o81>>> x;
  public final ht3<yv1> y;
  public final ht3<xf1<o81>> z;
  public final ht3<us1> A;
  public final ht3<us1> B;
  /**
   * Filled with exactly two entries, keyed by vt2.SIGNALS and vt2.RENDERER.
   */
  public final ht3<Map<vt2, us1>> C;
  public final ht3<vs1> D;
  public final ht3<Set<xf1<du2>>> E;
  /**
   * Declared with no type argument and filled from a one-entry ft3 builder; H, P, h0, c1 and k1
   * are declared the same raw way.
   */
  public final ht3 F;
  public final ht3<qt1> G;
  public final ht3 H;
  public final ht3<t02> I;
  public final ht3<xf1<du2>> J;
  public final ht3<Set<xf1<du2>>> K;
  public final ht3<h12> L;
  public final ht3<k12> M;
  public final ht3<xf1<du2>> N;
  public final ht3<Set<xf1<du2>>> O;
  public final ht3 P;
  public final ht3<cu2> Q;
  public final ht3<Context> R;
  public final ht3<ApplicationInfo> S;
  public final ht3<PackageInfo> T;
  public final ht3<l93<String>> U;
  public final ht3<f.f.b.b.a.y.b.q1> V;
  public final ht3<ml0> W;
  public final ht3<b61> X;
  public final ht3<String> Y;
  public final ht3<pc2> Z;
  public final ht3<nb2> a0;
  public final ht3<eb2> b0;
  public final ht3<String> c0;
  public final ht3<Set<String>> d0;
  public final ht3<cf2> e0;
  public final ht3<ub2> f0;
  public final ht3<sd2> g0;
  public final ht3 h0;
  public final ht3<Bundle> i0;
  public final ht3<lf2> j0;
  public final ht3<pd2> k0;
  public final ht3<hf2> l0;
  public final ht3<rg2> m0;
  public final ht3<cc2> n0;
  public final ht3<sc2> o0;
  public final ht3<l93<String>> p0;
  public final ht3<kb2> q0;
  public final ht3<ng2> r0;
  public final ht3<jh2> s0;
  public final ht3<ne2> t0;
  public final ht3<ig2> u0;
  public final ht3<wd2> v0;
  public final ht3<re2> w0;
  public final ht3<ic2> x0;
  public final ht3<t82> y0;
  public final ht3<xf2> z0;
  public final ht3<vg2> A0;
  public final ht3<am2> B0;
  public final ht3<ad2> C0;
  public final ht3<String> D0;
  public final ht3<of2> E0;
  public final ht3<fd2> F0;
  public final ht3<je2> G0;
  public final ht3<eg2> H0;
  public final ht3<ae2> I0;
  public final ht3<lc2> J0;
  /**
   * Collects the 32 signal contributors added by builder6, in the order they are added.
   */
  public final ht3<Set<yg2<? extends xg2<Bundle>>>> K0;
  public final ht3<bh2<Bundle>> L0;
  public final ht3<q71> M0;
  public final ht3<z02> N0;
  public final ht3<d12> O0;
  public final ht3<o12> P0;
  public final ht3<f12> Q0;
  public final ht3<xf1<o81>> R0;
  public final ht3<Set<xf1<o81>>> S0;
  public final ht3<n81> T0;
  public final ht3<xf1<jb1>> U0;
  public final ht3<xf1<jb1>> V0;
  public final ht3<c71> W0;
  public final ht3<xf1<jb1>> X0;
  public final ht3<xf1<jb1>> Y0;
  public final ht3<Set<xf1<jb1>>> Z0;
  public final ht3<Set<xf1<jb1>>> a1;
  public final ht3<xf1<jb1>> b1;
  public final ht3 c1;
  public final ht3<xf1<jb1>> d1;
  public final ht3<Set<xf1<jb1>>> e1;
  public final ht3<hb1> f1;
  public final ht3<xf1<nb1>> g1;
  public final ht3<Set<xf1<nb1>>> h1;
  public final ht3<lb1> i1;
  public final ht3<fy1> j1;
  public final ht3 k1;
  public final ht3<Map<String, fz0>> l1;
  public final ht3<vz0> m1;
  public final ht3<rz0> n1;
  public final ht3<gz0> o1;
  public final ht3<iz0> p1;
  public final ht3<pz0> q1;
  public final ht3<kz0> r1;
  public final ht3<xz0> s1;
  public final ht3<mz0> t1;
  public final ht3<Map<String, ez0>> u1;
  public final ht3<cz0> v1;
  public final ht3<i62> w1;
  public final ht3<v22> x1;
  public final ht3<h62> y1;
  public final ht3<vp2> z1;
  public final ht3<ov2> A1;
  public final ht3<dq1> B1;
  public final ht3<m72> C1;
  public final ht3<v72<yp1, qq2, p42>> D1;
  public final ht3<p62> E1;
  public final ht3<v72<yp1, qq2, o42>> F1;
  public final ht3<q22<yp1>> G1;
  public final ht3<t62> H1;
  public final ht3<o72> I1;
  public final ht3<q22<yp1>> J1;
  public final ht3<f10> K1;
  public final ht3<db1> L1;
  public final ht3<vq1> M1;
  public final ht3<g72> N1;
  public final ht3<v71> O1;
  public final ht3<ee1> P1;
  public final ht3<e62> Q1;
  public final ht3<Map<String, q22<yp1>>> R1;
  public final ht3<p41<yp1>> S1;
  public final ht3<m62<yp1>> T1;
  public final ht3<xf1<xd1>> U1;
  public final ht3<xf1<xd1>> V1;
  public final ht3<Set<xf1<xd1>>> W1;
  public final ht3<vd1> X1;
  public final ht3<tp2> Y1;
  public final ht3<qy1> Z1;
  public final ht3<c02> a2;
  public final ht3<kz1> b2;
  public final ht3<iy1> c2;
  public final ht3<zw1> d2;
  public final ht3<zx1> e2;
  public final ht3<Map<String, ht3<zy1>>> f2;
  public final ht3<xy1> g2;
  public final ht3<r51<yp1>> h2;
  public final ht3<Set<xf1<h91>>> i2;
  public final ht3<Set<xf1<h91>>> j2;
  public final ht3<xf1<l81>> k2;
  public final ht3<Set<xf1<l81>>> l2;
  public final ht3<Set<xf1<l81>>> m2;
  public final ht3<qf1> n2;
  public final ht3<xf1<l81>> o2;
  public final ht3<xf1<g91>> p2;
  public final ht3<xf1<g91>> q2;
  public final ht3<Set<xf1<g91>>> r2;
  public final ht3<Set<xf1<g91>>> s2;
  public final ht3<Set<xf1<za1>>> t2;
  public final ht3<xf1<eu>> u2;
  public final ht3<xf1<eu>> v2;
  public final ht3<Set<xf1<eu>>> w2;
  public final ht3<Set<xf1<eu>>> x2;
  public final ht3<Set<xf1<jg1>>> y2;
  public final ht3<Set<xf1<fg1>>> z2;
  public final ht3<xf1<ba1>> A2;
  public final ht3<xf1<ba1>> B2;
  public final ht3<xf1<ba1>> C2;
  public final ht3<Set<xf1<ba1>>> D2;
  public final ht3<Set<xf1<ba1>>> E2;
  public final ht3<Set<xf1<ba1>>> F2;
  public final ht3<xf1<ba1>> G2;
  public final ht3<Set<xf1<yd>>> H2;
  public final ht3<Set<xf1<yd>>> I2;
  public final ht3<Set<xf1<yd>>> J2;
  public final ht3<nd1> K2;
  public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> L2;
  public final ht3<Set<xf1<f.f.b.b.a.r.a>>> M2;
  public final ht3<Set<xf1<c91>>> N2;
  public final ht3<Set<xf1<dy2>>> O2;
  public final ht3<Set<xf1<dy2>>> P2;
  public final ht3<ha1> Q2;
  public final ht3<Set<xf1<hn>>> R2;
  public final ht3<Set<xf1<gd1>>> S2;

  /**
   * Reads no field before that field is assigned above it, so moving a line ahead of its inputs
   * would pass an unset field to a factory. The accessMarker argument is not read here.
   */
  public mx0(
      ux0 appModule,
      t51 adModule,
      xq2 httpModule,
      e71 assetModule,
      au1 actionModule,
      ee1 scopeModule,
      x71 configModule,
      br2 eventModule,
      tp2 tpModule,
      an2 configValue,
      am2 locationValue,
      kx0 accessMarker) {
    // Stores the three modules first because almost every later line reads this.c through a static
    // ux0 call.
    this.c = appModule;
    this.a = configModule;
    this.b = scopeModule;
    // Builds e and f_4 from eventModule, each paired with a different provider from the app
    // module; g then combines the two and is read by h and Z.
    this.e = new dr2(eventModule, ux0.A(appModule));
    f_4 = new er2(eventModule, ux0.x(this.c));
    g = ss3.b(new ar2(this.e, f_4));
    h = new yq2(httpModule, g);
    i = new nx1(this.e);
    // j is read by many later factories, including M1 indirectly, and the static s accessor
    // exposes it.
    j = new c81(configModule);
    k = new gq1(j);
    // l is read by m, s, E0 and M0, and the static p accessor exposes it.
    l = ss3.b(qx1.b());
    m = ss3.b(new rr1(ux0.A(this.c), i, ux0.S(this.c), k, l));
    // Turns the configValue argument into an ht3<an2> so it can be passed where a provider is
    // expected; o and m0 read it.
    n = us3.b(configValue);
    o = ss3.b(new is1(m, n));
    p = ss3.b(new tr1(o, (ht3) vs2.b()));
    q = ss3.b(new jt1(ux0.m(this.c), f_4));
    r = ss3.b(new at1(q, ux0.m(this.c)));
    this.s = ss3.b(new rx1(l));
    this.t = ss3.b(new n02(this.s, ux0.G(this.c), f_4));
    u = ss3.b(new dt1(r, (ht3) vs2.b(), this.t));
    v = ss3.b(new lu1(ux0.n(this.c), ux0.d(this.c)));
    w = new cu1(actionModule, v, (ht3) vs2.b());
    x = new le1(scopeModule);
    y = ss3.b(new cw1(ux0.D(this.c), j));
    z = new bw1(y, (ht3) vs2.b());
    A = ss3.b(zr1.b());
    B = ss3.b(bs1.b());
    // xs3.a(2) sizes the builder for the two entries added next; D reads the resulting map C
    // together with m.
    ws3 builder = xs3.a(2);
    builder.b(vt2.SIGNALS, A);
    builder.b(vt2.RENDERER, B);
    C = builder.a();
    D = new ws1(m, C);
    E = ss3.b(new cs1((ht3) vs2.b(), D));
    // Each ft3.a(i, j) here is followed by exactly i calls to b, which add single xf1 providers,
    // and j calls to a, which add whole-set providers, as the field types show. In this case one
    // element, ht1.b(), makes F.
    et3 builder2 = ft3.a(1, 0);
    builder2.b(ht1.b());
    F = builder2.a();
    G = ss3.b(new rt1(q, F, ux0.z(this.c)));
    et3 builder3 = ft3.a(1, 0);
    builder3.b(r02.b());
    H = builder3.a();
    I = ss3.b(new u02(H, this.s));
    J = ss3.b(new ft1(G, (ht3) vs2.b(), I));
    K = new ju1(actionModule, v, (ht3) vs2.b());
    L = ss3.b(j12.b());
    M = new l12(L);
    N = ss3.b(new y02(M, (ht3) vs2.b()));
    // Merges two single providers (J, N) and two set providers (E, K) into O; P wraps O, and Q is
    // built over P.
    et3 builder4 = ft3.a(2, 2);
    builder4.a(E);
    builder4.b(J);
    builder4.a(K);
    builder4.b(N);
    O = builder4.a();
    P = new fu2(O);
    Q = ss3.b(new eu2(vs2.b(), ux0.N(this.c), P));
    // R is a second Context provider, taken from configModule over e. S and T are built from it,
    // and the static d accessor exposes it.
    R = ss3.b(new y71(configModule, this.e));
    S = new hx1(R);
    T = ss3.b(new mx1(R, S));
    U = ss3.b(new fx1(Q, R));
    V = new cr2(eventModule, ux0.x(this.c));
    W = ss3.b(new a61(ux0.z(this.c), f_4, j));
    X = ss3.b(new c61(ux0.z(this.c), W));
    Y = new a81(configModule, X);
    Z = new qc2(Y, ux0.R(this.c), X, g, j);
    a0 = new pb2(ux0.g(this.c), j, this.e, ux0.x(this.c));
    b0 = new hb2(ux0.z(this.c), j);
    c0 = new hq1(j);
    et3 builder5 = ft3.a(1, 0);
    builder5.b(c0);
    d0 = builder5.a();
    e0 = new ef2(vs2.b(), this.e, d0);
    f0 = new ac2(vs2.b(), ux0.o(this.c), ux0.b(this.c), ux0.c(this.c));
    g0 = new ud2(R, vs2.b());
    h0 = new sb2(d0);
    i0 = new z71(configModule);
    j0 = new nf2(vs2.b(), i0);
    k0 = new qd2(this.e, vs2.b());
    l0 = new if2(S, T);
    m0 = new sg2(n);
    n0 = new ec2(vs2.b(), j, ux0.S(this.c), f_4);
    o0 = new uc2(vs2.b(), this.e);
    p0 = ss3.b(new ex1(ux0.C(this.c), this.e, vs2.b()));
    q0 = new lb2(p0, (ht3) vs2.b());
    r0 = new pg2(vs2.b(), this.e, ux0.S(this.c));
    s0 = new kh2(vs2.b(), this.e);
    t0 = new pe2(vs2.b());
    u0 = new lg2(ux0.O(this.c), vs2.b(), this.e);
    v0 = new yd2(vs2.b());
    w0 = new te2(vs2.b(), ux0.J(this.c));
    x0 = new jc2((ht3) vs2.b(), ux0.x(this.c));
    y0 = ss3.b(new u82(ux0.o(this.c)));
    z0 = new zf2(vs2.b(), ux0.N(this.c), c0, ux0.U(this.c), R, j, y0, ux0.o(this.c));
    A0 = new wg2(vs2.b(), this.e);
    // Turns the locationValue argument into a provider; C0 reads it and becomes one of the 32
    // entries in K0.
    B0 = us3.b(locationValue);
    C0 = new bd2(B0);
    D0 = ss3.b(lx1.b());
    E0 = new qf2(l, D0);
    F0 = new id2(vs2.b(), ux0.j(this.c), j, c0);
    G0 = new le2(vs2.b(), ux0.D(this.c));
    H0 = new gg2(vs2.b(), ux0.N(this.c), c0, R, j, ux0.d(this.c));
    I0 = new ce2(vs2.b(), j);
    J0 = new nc2(this.e);
    // Adds 32 single providers, which matches the first size argument. Two of them, ux0.g and
    // ux0.f, come straight from the app module. K0 feeds L0, which M0 then uses.
    et3 builder6 = ft3.a(32, 0);
    builder6.b(Z);
    builder6.b(a0);
    builder6.b(b0);
    builder6.b(e0);
    builder6.b(f0);
    builder6.b(g0);
    builder6.b(h0);
    builder6.b(j0);
    builder6.b(k0);
    builder6.b(l0);
    builder6.b(m0);
    builder6.b(n0);
    builder6.b(o0);
    builder6.b(q0);
    builder6.b(r0);
    builder6.b(ux0.g(this.c));
    builder6.b(s0);
    builder6.b(ux0.f(this.c));
    builder6.b(t0);
    builder6.b(u0);
    builder6.b(v0);
    builder6.b(w0);
    builder6.b(x0);
    builder6.b(z0);
    builder6.b(A0);
    builder6.b(C0);
    builder6.b(E0);
    builder6.b(F0);
    builder6.b(G0);
    builder6.b(H0);
    builder6.b(I0);
    builder6.b(J0);
    K0 = builder6.a();
    L0 = new ch2<>((ht3) vs2.b(), K0);
    // M0 takes ten dependencies, among them L0 and the shared l; both P0 and h2 read it.
    M0 = new r71(Q, ux0.S(this.c), S, i, jx1.b(), T, U, V, l, L0);
    N0 = new a12(this.e);
    O0 = new e12(N0, ux0.t(this.c));
    P0 = new p12(this.e, M0, L, O0, V);
    Q0 = ss3.b(new g12(P0, V));
    R0 = ss3.b(new w02(Q0, (ht3) vs2.b()));
    // Five single and two set contributors build S0; T0 wraps S0 with scopeModule and is what c()
    // returns.
    et3 builder7 = ft3.a(5, 2);
    builder7.b(h);
    builder7.b(p);
    builder7.b(u);
    builder7.a(w);
    builder7.a(x);
    builder7.b(z);
    builder7.b(R0);
    S0 = builder7.a();
    T0 = ss3.b(new fe1(scopeModule, S0));
    U0 = new y51(adModule, X);
    V0 = ss3.b(new xr1(o, (ht3) vs2.b()));
    W0 = ss3.b(new d71(this.e, j, ux0.S(this.c), V, ux0.b(this.c)));
    X0 = ss3.b(new f71(assetModule, W0));
    Y0 = ss3.b(new bt1(r, (ht3) vs2.b(), this.t));
    Z0 = new fu1(actionModule, v, (ht3) vs2.b());
    a1 = new ue1(scopeModule);
    b1 = new aw1(y, (ht3) vs2.b());
    c1 = new uy1(this.e, ux0.O(this.c));
    d1 = ss3.b(new gx1(c1, (ht3) vs2.b()));
    // Six single and two set contributors build e1; f1 wraps it, and both j1 and g2 read f1.
    et3 builder8 = ft3.a(6, 2);
    builder8.b(U0);
    builder8.b(V0);
    builder8.b(X0);
    builder8.b(Y0);
    builder8.a(Z0);
    builder8.a(a1);
    builder8.b(b1);
    builder8.b(d1);
    e1 = builder8.a();
    f1 = new ib1(e1);
    g1 = ss3.b(new ct1(r, (ht3) vs2.b(), this.t));
    et3 builder9 = ft3.a(1, 0);
    builder9.b(g1);
    h1 = builder9.a();
    i1 = new mb1(h1);
    j1 = new gy1(ux0.d(this.c), this.e, ux0.S(this.c), j, (ht3) vs2.b(), c0, f1, i1);
    k1 = new uz0(ux0.e(this.c));
    // Registers a single name-keyed entry whose value comes from ux0.e; l1 and u1 are then
    // combined into v1.
    ws3 measurementBuilder = xs3.a(1);
    measurementBuilder.b("setAppMeasurementNPA", k1);
    l1 = measurementBuilder.a();
    m1 = new wz0(R);
    n1 = new sz0(ux0.J(this.c));
    o1 = ss3.b(new hz0(V));
    p1 = new jz0(V);
    q1 = new qz0(this.e);
    r1 = new lz0(ux0.D(this.c));
    s1 = new yz0(ux0.D(this.c));
    t1 = new oz0(ux0.D(this.c));
    // Registers eight name-keyed entries, one for each of m1 through t1. Of these, only o1 is
    // wrapped by ss3.b.
    ws3 settingBuilder = xs3.a(8);
    settingBuilder.b("setCookie", m1);
    settingBuilder.b("setRenderInBrowser", n1);
    settingBuilder.b("contentUrlOptedOutSetting", o1);
    settingBuilder.b("contentVerticalOptedOutSetting", p1);
    settingBuilder.b("setAppMeasurementConsentConfig", q1);
    settingBuilder.b("setInspectorGesture", r1);
    settingBuilder.b("setTestMode", s1);
    settingBuilder.b("setPolicyViolations", t1);
    u1 = settingBuilder.a();
    v1 = new dz0(l1, u1);
    w1 = new j62(ux0.p(this.c), ux0.i(this.c), ux0.l(this.c), ux0.G(this.c));
    x1 = ss3.b(y22.b());
    y1 = ss3.b(new cf1(scopeModule, ux0.z(this.c), w1, x1, ux0.V(this.c)));
    z1 = new b81(configModule);
    // A1 is passed into T1 and exposed by the static u accessor.
    A1 =
        ss3.b(
            new pv2(
                y1,
                ux0.S(this.c),
                Y,
                ux0.R(this.c),
                R,
                z1,
                ux0.z(this.c),
                ux0.C(this.c)));
    // Uses us3.a on the component itself, whereas configValue, locationValue and tpModule go
    // through us3.b.
    B1 = us3.a(d);
    C1 = new n72(R, ux0.h(this.c), B1);
    // D1 and F1 share Q and ux0.F but differ in ux0.I against ux0.H, and in C1 against E1; G1 then
    // combines both with j.
    D1 = new w72<>(Q, ux0.F(this.c), ux0.I(this.c), C1);
    E1 = new q62(R, ux0.h(this.c), B1);
    F1 = new w72<>(Q, ux0.F(this.c), ux0.H(this.c), E1);
    G1 = new eq1(D1, F1, j);
    H1 = new u62(R, B1);
    I1 = new p72(y0);
    J1 = new iq1(Q, ux0.F(this.c), H1, I1);
    // K1 is read by M1 and exposed by the static J accessor.
    K1 = ss3.b(new g10(this.e, ux0.N(this.c), ux0.B(this.c)));
    L1 = new m71(ux0.L(this.c));
    M1 =
        ss3.b(
            new xq1(
                oy0.a(),
                R,
                ux0.C(this.c),
                K1,
                ux0.S(this.c),
                ux0.w(this.c),
                m,
                L1));
    N1 = new h72(R, ux0.S(this.c), j, ux0.h(this.c), B1, M1, s60.b());
    O1 = new d81(configModule);
    P1 = new xe1(scopeModule);
    Q1 = new f62(ux0.d(this.c), O1, P1);
    // Maps four renderer names to G1, J1, N1 and Q1. S1 wraps the map, and T1 receives S1 together
    // with Q, y1, T0 and A1.
    ws3 rendererBuilder = xs3.a(4);
    rendererBuilder.b("ThirdPartyRenderer", G1);
    rendererBuilder.b("RtbRendererRewarded", J1);
    rendererBuilder.b("FirstPartyRenderer", N1);
    rendererBuilder.b("RecursiveRenderer", Q1);
    R1 = rendererBuilder.a();
    S1 = ss3.b(new r41<>(R1));
    T1 =
        new n62<>(
            Q,
            y1,
            T0,
            A1,
            ux0.V(this.c),
            S1,
            (ht3) vs2.b(),
            ux0.N(this.c),
            x1);
    U1 = new z51(adModule, X);
    V1 = ss3.b(new vr1(o, (ht3) vs2.b()));
    et3 builder10 = ft3.a(2, 0);
    builder10.b(U1);
    builder10.b(V1);
    W1 = builder10.a();
    // X1 is built over W1, the two-element set of U1 and V1, and is passed into h2.
    X1 = ss3.b(new wd1(W1));
    // Turns the tpModule argument into a provider for h2.
    Y1 = us3.b(tpModule);
    Z1 = new ry1(ux0.A(this.c));
    a2 =
        new d02(
            ux0.A(this.c),
            ux0.h(this.c),
            tu0.a(),
            ux0.Q(this.c),
            ux0.E(this.c),
            ux0.y(this.c),
            qu0.a());
    b2 = new lz1(vs2.b(), Z1, a2);
    c2 = new ox1(R);
    d2 = new ax1(at2.b(), vs2.b(), c2, a2);
    e2 = new ay1(j, d2, vs2.b(), ux0.N(this.c), L);
    // Builds a map whose values are providers themselves, unlike the xs3 maps above. Only the
    // Network key is registered.
    zs3 builder11 = at3.a(1);
    builder11.b("Network", e2);
    f2 = builder11.a();
    g2 = new yy1(f2, vs2.b(), f1);
    // h2 sits at the top of the main chain and is returned by a(). It takes twelve dependencies,
    // including T1, M0, X1 and g2.
    h2 =
        ss3.b(
            new s51<>(
                j1,
                j,
                Q,
                v1,
                T1,
                X1,
                Y1,
                b2,
                M0,
                (ht3) vs2.b(),
                g2,
                x1));
    // None of the providers from here to the end is read by the earlier chain. Each is exposed by
    // a static accessor, either directly or through o2, K2 or Q2.
    i2 = new du1(actionModule, v, (ht3) vs2.b());
    j2 = new ge1(scopeModule);
    k2 = new v51(adModule, X);
    l2 = new bu1(actionModule, v, (ht3) vs2.b());
    m2 = new oe1(scopeModule);
    n2 = ss3.b(sf1.b());
    o2 = new fq1(n2);
    p2 = new w51(adModule, X);
    q2 = ss3.b(new ur1(o, (ht3) vs2.b()));
    r2 = new iu1(actionModule, v, (ht3) vs2.b());
    s2 = new ne1(scopeModule);
    t2 = new te1(scopeModule);
    u2 = new u51(adModule, X);
    v2 = ss3.b(new sr1(o, (ht3) vs2.b()));
    w2 = new hu1(actionModule, v, (ht3) vs2.b());
    x2 = new ke1(scopeModule);
    y2 = new ze1(scopeModule);
    z2 = new we1(scopeModule);
    A2 = ss3.b(new x51(adModule, X));
    B2 = ss3.b(new wr1(o, (ht3) vs2.b()));
    C2 = ss3.b(new et1(r, (ht3) vs2.b(), this.t));
    D2 = new eu1(actionModule, v, (ht3) vs2.b());
    E2 = new pe1(scopeModule);
    F2 = new he1(scopeModule);
    G2 = ss3.b(new x02(Q0, (ht3) vs2.b()));
    H2 = new gu1(actionModule, v, (ht3) vs2.b());
    I2 = new ve1(scopeModule);
    // Builds a set from zero single and two set contributors; K2 is built over J2 and exposed by
    // the static z accessor.
    et3 builder12 = ft3.a(0, 2);
    builder12.a(H2);
    builder12.a(I2);
    J2 = builder12.a();
    K2 = ss3.b(new od1(J2));
    L2 = new ie1(scopeModule);
    M2 = new df1(scopeModule);
    N2 = new me1(scopeModule);
    O2 = new re1(scopeModule);
    // Builds a set from one set contributor; Q2 is built over P2 and exposed by the static x
    // accessor.
    et3 builder13 = ft3.a(0, 1);
    builder13.a(O2);
    P2 = builder13.a();
    Q2 = ss3.b(new ia1(P2));
    R2 = new ye1(scopeModule);
    S2 = new je1(scopeModule);
  }

  /**
   * Builds a new xf1 on each call from y's current instance and the shared um0.a handler, which is
   * first passed to bt3.a.
   */
  public static xf1 w(mx0 component) {
    yv1 tracker = component.y.a();
    m93 handler = um0.a;
    bt3.a(handler);
    return new xf1<>(tracker, handler);
  }

  /**
   * Delegates to h2, whose twelve dependencies were all wired by the constructor before any caller
   * could reach this.
   */
  @Override
  public final r51<yp1> a() {
    return h2.a();
  }

  /**
   * Delegates to T0, the scopeModule provider over the seven contributors in S0.
   */
  @Override
  public final n81 c() {
    return T0.a();
  }

  /**
   * Reads from the scopeModule stored in the constructor instead of from any provider field.
   */
  @Override
  public final qm2 d() {
    return b.a();
  }

  /**
   * Computes its value through c81.a from configModule, the same module that provider j is made
   * from.
   */
  @Override
  public final aq2 e() {
    return c81.a(a);
  }

  /**
   * Creates a new hx0 on each call from the app module, this component, the two arguments and a
   * final null; nothing is cached between calls.
   */
  @Override
  public final zp1 a(d51 adContext, aq1 tempData) {
    return new hx0(c, this.d, adContext, tempData, null);
  }

  /**
   * The accessor letters do not follow the field names: for example, A returns l2, B returns i2
   * and P returns e.
   */
  public static ht3 A(mx0 component) {
    return component.l2;
  }

  public static ht3 B(mx0 component) {
    return component.i2;
  }

  public static ht3 C(mx0 component) {
    return component.D2;
  }

  public static ht3 D(mx0 component) {
    return component.w2;
  }

  public static ht3 E(mx0 component) {
    return component.r2;
  }

  public static ht3 F(mx0 component) {
    return component.u2;
  }

  public static ht3 G(mx0 component) {
    return component.k2;
  }

  public static ht3 H(mx0 component) {
    return component.p2;
  }

  public static ht3 I(mx0 component) {
    return component.A2;
  }

  public static ht3 J(mx0 component) {
    return component.K1;
  }

  public static ht3 K(mx0 component) {
    return component.o2;
  }

  public static ht3 L(mx0 component) {
    return component.j2;
  }

  public static ht3 M(mx0 component) {
    return component.F2;
  }

  public static ht3 N(mx0 component) {
    return component.L2;
  }

  public static ht3 O(mx0 component) {
    return component.S2;
  }

  public static ht3 P(mx0 component) {
    return component.e;
  }

  public static ht3 a(mx0 component) {
    return component.v2;
  }

  public static ht3 b(mx0 component) {
    return component.q2;
  }

  public static ht3 c(mx0 component) {
    return component.B2;
  }

  /**
   * Returns R, the Context provider derived through configModule, whereas P returns e from
   * eventModule.
   */
  public static ht3 d(mx0 component) {
    return component.R;
  }

  public static ht3 e(mx0 component) {
    return component.C2;
  }

  public static ht3 f(mx0 component) {
    return component.x2;
  }

  public static ht3 g(mx0 component) {
    return component.N2;
  }

  public static ht3 h(mx0 component) {
    return component.s2;
  }

  public static ht3 i(mx0 component) {
    return component.m2;
  }

  public static ht3 j(mx0 component) {
    return component.E2;
  }

  public static ht3 k(mx0 component) {
    return component.t2;
  }

  public static ht3 l(mx0 component) {
    return component.z2;
  }

  public static ht3 m(mx0 component) {
    return component.G2;
  }

  public static ht3 n(mx0 component) {
    return component.R2;
  }

  public static ht3 o(mx0 component) {
    return component.y2;
  }

  public static ht3 p(mx0 component) {
    return component.l;
  }

  public static ht3 q(mx0 component) {
    return component.k;
  }

  public static ht3 r(mx0 component) {
    return component.c0;
  }

  public static ht3 s(mx0 component) {
    return component.j;
  }

  public static ht3 t(mx0 component) {
    return component.M2;
  }

  public static ht3 u(mx0 component) {
    return component.A1;
  }

  /**
   * Unlike the other accessors, returns the scopeModule itself rather than a provider.
   */
  public static ee1 v(mx0 component) {
    return component.b;
  }

  /**
   * Returns Q2, which is built over the one-entry set P2.
   */
  public static ht3 x(mx0 component) {
    return component.Q2;
  }

  public static ht3 y(mx0 component) {
    return component.x1;
  }

  /**
   * Returns K2, which is built over the two set providers H2 and I2.
   */
  public static ht3 z(mx0 component) {
    return component.K2;
  }
}
