/*
 * Assembles a graph of ht3 providers from the app, component, request, view and renderer modules
 * given to the constructor, and keeps each node in a final field. Each node is built from module
 * values or from fields set on earlier lines, often wrapped by ss3.b. Several nodes are ft3-built
 * sets that merge component-module contributions with locally built ones, and each set is then
 * handed to one consumer such as m91, k81 or f91. The getters read from these providers: c returns
 * the l91 node, f and g gather the same ten values, and h returns the ck1 node held in E0.
 */
package f.f.b.b.g.a;

import android.view.View;

import java.util.Set;

public final class sx0 extends kk1 {
   public final ux0 b;
   public final zu0 c;
   /**
    * Created here rather than passed in; a71, b71 and u61 all share this one instance.
    */
   public final m61 a;
   /**
    * Built from the request module and passed into many later nodes, among them o71, kq2, j01,
    * ya1, kg1, f81 and im1.
    */
   public final ht3<hp2> d;
   /**
    * Feeds both f_4 (a71) and Q (b71), each paired with the m61 in a.
    */
   public final ht3 e;
   public final ht3<xf1<h91>> f_4;
   public final ht3<Set<xf1<h91>>> g;
   public final ht3<l91> h;
   /**
    * Shared cd1-based node; j, v, A, B, N, W and h0 each pair it with ux0.h of the app module.
    */
   public final ht3<ad1> i;
   public final ht3<xf1<l81>> j;
   public final ht3<tp2> k;
   public final ht3<kp2> l;
   public final ht3<jq2> m;
   public final ht3<View> n;
   /**
    * Single j01 node; p, w, H, R and i0 each wrap it with vs2.b() so that it is contributed to a
    * different set (q, x, I, S and j0).
    */
   public final ht3<i01> o;
   public final ht3<xf1<l81>> p;
   public final ht3<Set<xf1<l81>>> q;
   public final ht3<t91> r;
   /**
    * s (ys1) and t (l02) are only used together: u, z, e0 and l0 each combine them with vs2.b().
    */
   public final ht3<xs1> s;
   public final ht3<k02> t;
   public final ht3<xf1<eu>> u;
   public final ht3<xf1<eu>> v;
   public final ht3<xf1<eu>> w;
   public final ht3<Set<xf1<eu>>> x;
   public final ht3<j81> y;
   public final ht3<xf1<g91>> z;
   public final ht3<xf1<g91>> A;
   public final ht3<xf1<za1>> B;
   public final ht3<fa2> C;
   public final ht3<xf1<za1>> D;
   public final ht3<Set<xf1<za1>>> E;
   public final ht3<xa1> F;
   public final ht3<xf1<g91>> G;
   public final ht3<xf1<g91>> H;
   public final ht3<Set<xf1<g91>>> I;
   public final ht3<e91> J;
   public final ht3<jg1> K;
   public final ht3<xf1<jg1>> L;
   public final ht3<Set<xf1<jg1>>> M;
   public final ht3<xf1<fg1>> N;
   public final ht3<Set<xf1<fg1>>> O;
   public final ht3<dg1> P;
   public final ht3<xf1<ba1>> Q;
   public final ht3<xf1<ba1>> R;
   public final ht3<Set<xf1<ba1>>> S;
   public final ht3<z91> T;
   public final ht3<i51> U;
   public final ht3<xf1<f.f.b.b.a.y.a.q>> V;
   public final ht3<xf1<f.f.b.b.a.y.a.q>> W;
   public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> X;
   public final ht3<ta1> Y;
   /**
    * View-module node used by a0, B0, D0, F0 to J0 and the dk1 delegate of E0.
    */
   public final ht3<ik1> Z;
   public final ht3<tp1> a0;
   public final ht3<xf1<f.f.b.b.a.r.a>> b0;
   public final ht3<Set<xf1<f.f.b.b.a.r.a>>> c0;
   public final ht3<vg1> d0;
   public final ht3<xf1<ld1>> e0;
   public final ht3<Set<xf1<ld1>>> f0;
   public final ht3<jd1> g0;
   public final ht3<xf1<c91>> h0;
   public final ht3<xf1<c91>> i0;
   public final ht3<Set<xf1<c91>>> j0;
   public final ht3<y81> k0;
   public final ht3<xf1<p81>> l0;
   public final ht3<Set<xf1<p81>>> m0;
   public final ht3<z81> n0;
   public final ht3<String> o0;
   public final ht3<e81> p0;
   public final ht3<Set<xf1<fa1>>> q0;
   public final ht3<da1> r0;
   public final ht3<m41> s0;
   public final ht3<ec0> t0;
   public final ht3<fc0> u0;
   public final ht3<ic0> v0;
   public final ht3<gm1> w0;
   public final ht3<qk1> x0;
   public final ht3<nk1> y0;
   public final ht3<tl1> z0;
   public final ht3<bm1> A0;
   public final ht3<tj1> B0;
   public final ht3<ek1> C0;
   public final ht3<il1> D0;
   public final ht3<ck1> E0;
   public final ht3<mo1> F0;
   public final ht3<ko1> G0;
   public final ht3<ro1> H0;
   public final ht3<ho1> I0;
   public final ht3<po1> J0;
   public final ht3<xj0> K0;

   // Wires the provider graph of this component.
   public sx0(ux0 appModule, zu0 componentModule, d51 requestModule, uk1 viewModule, jm1 rendererModule, rx0 accessMarker) {
      this.b = appModule;
      this.c = componentModule;
      this.a = new m61();
      this.d = new e51(requestModule);
      this.e = ss3.b(new o71(zu0.c(this.c), this.d, ux0.K(this.b)));
      this.f_4 = ss3.b(new a71(this.a, this.e));
      // In every builder here the first ft3.a argument equals the number of b calls and the second
      // the number of a calls; this one has one b and two a, so adding a contribution means
      // raising the matching count.
      et3 setBuilder = ft3.a(1, 2);
      setBuilder.a(zu0.B(this.c));
      setBuilder.a(zu0.L(this.c));
      setBuilder.b(this.f_4);
      this.g = setBuilder.a();
      this.h = ss3.b(new m91(this.g));
      this.i = ss3.b(cd1.b());
      this.j = ss3.b(new o61(this.i, ux0.h(this.b)));
      this.k = new h51(requestModule);
      this.l = new g51(requestModule);
      this.m = ss3.b(new kq2(ux0.s(this.b), ux0.V(this.b), this.d, this.l));
      this.n = new zk1(viewModule);
      // j01 takes twelve inputs, mixing module values with d, k, m and n built just above, so
      // those fields are assigned first.
      this.o = ss3.b(new j01(zu0.P(this.c), (ht3) vs2.b(), ux0.h(this.b), ux0.N(this.b), this.k, this.d, zu0.u(this.c), this.m, this.n, ux0.C(this.b), zu0.K(this.c), ux0.B(this.b)));
      this.p = new f61(this.o, (ht3) vs2.b());
      setBuilder = ft3.a(3, 2);
      setBuilder.b(zu0.G(this.c));
      setBuilder.a(zu0.A(this.c));
      setBuilder.a(zu0.h(this.c));
      setBuilder.b(this.j);
      setBuilder.b(this.p);
      this.q = setBuilder.a();
      this.r = ss3.b(new u91(this.q));
      this.s = ss3.b(new ys1(zu0.P(this.c), ux0.p(this.b), ux0.l(this.b), this.k, this.d, ux0.s(this.b)));
      this.t = ss3.b(new l02(zu0.P(this.c), ux0.p(this.b), this.k, this.d, ux0.s(this.b), ux0.G(this.b), zu0.r(this.c)));
      this.u = ss3.b(new x61(this.s, (ht3) vs2.b(), this.t));
      this.v = ss3.b(new n61(this.i, ux0.h(this.b)));
      this.w = new e61(this.o, (ht3) vs2.b());
      setBuilder = ft3.a(5, 2);
      setBuilder.b(zu0.F(this.c));
      setBuilder.b(zu0.Q(this.c));
      setBuilder.a(zu0.D(this.c));
      setBuilder.a(zu0.e(this.c));
      setBuilder.b(this.u);
      setBuilder.b(this.v);
      setBuilder.b(this.w);
      this.x = setBuilder.a();
      this.y = ss3.b(new k81(this.x));
      this.z = ss3.b(new y61(this.s, (ht3) vs2.b(), this.t));
      this.A = ss3.b(new r61(this.i, ux0.h(this.b)));
      this.B = ss3.b(new v61(this.i, ux0.h(this.b)));
      this.C = ss3.b(wk1.b());
      this.D = new xk1(this.C, (ht3) vs2.b());
      setBuilder = ft3.a(2, 1);
      setBuilder.a(zu0.k(this.c));
      setBuilder.b(this.B);
      setBuilder.b(this.D);
      this.E = setBuilder.a();
      this.F = ss3.b(new ya1(this.E, this.d));
      this.G = new k51(this.F, (ht3) vs2.b());
      this.H = new h61(this.o, (ht3) vs2.b());
      setBuilder = ft3.a(6, 2);
      setBuilder.b(zu0.H(this.c));
      setBuilder.b(zu0.a(this.c));
      setBuilder.a(zu0.E(this.c));
      setBuilder.a(zu0.g(this.c));
      setBuilder.b(this.z);
      setBuilder.b(this.A);
      setBuilder.b(this.G);
      setBuilder.b(this.H);
      this.I = setBuilder.a();
      this.J = ss3.b(new f91(this.I));
      this.K = ss3.b(new kg1(this.d, ux0.V(this.b)));
      this.L = new d61(this.K, (ht3) vs2.b());
      setBuilder = ft3.a(1, 1);
      setBuilder.a(zu0.p(this.c));
      setBuilder.b(this.L);
      this.M = setBuilder.a();
      ss3.b(new ig1(this.M));
      this.N = ss3.b(new z61(this.i, ux0.h(this.b)));
      setBuilder = ft3.a(1, 1);
      setBuilder.a(zu0.l(this.c));
      setBuilder.b(this.N);
      this.O = setBuilder.a();
      this.P = ss3.b(new eg1(this.O));
      this.Q = ss3.b(new b71(this.a, this.e));
      this.R = new i61(this.o, (ht3) vs2.b());
      setBuilder = ft3.a(6, 3);
      setBuilder.b(zu0.I(this.c));
      setBuilder.b(zu0.b(this.c));
      setBuilder.b(zu0.d(this.c));
      setBuilder.a(zu0.C(this.c));
      setBuilder.a(zu0.i(this.c));
      setBuilder.a(zu0.M(this.c));
      setBuilder.b(zu0.n(this.c));
      setBuilder.b(this.Q);
      setBuilder.b(this.R);
      this.S = setBuilder.a();
      this.T = ss3.b(new aa1(this.S));
      this.U = ss3.b(new j51(this.r));
      this.V = new u61(this.a, this.U);
      this.W = ss3.b(new t61(this.i, ux0.h(this.b)));
      setBuilder = ft3.a(2, 1);
      setBuilder.a(zu0.O(this.c));
      setBuilder.b(this.V);
      setBuilder.b(this.W);
      this.X = setBuilder.a();
      this.Y = ss3.b(new ua1(this.X));
      this.Z = new al1(viewModule);
      this.a0 = new up1(this.Z);
      this.b0 = new qm1(rendererModule, this.a0, ux0.h(this.b));
      setBuilder = ft3.a(1, 1);
      setBuilder.a(zu0.t(this.c));
      setBuilder.b(this.b0);
      this.c0 = setBuilder.a();
      this.d0 = ss3.b(new wg1(this.c0));
      this.e0 = ss3.b(new w61(this.s, (ht3) vs2.b(), this.t));
      setBuilder = ft3.a(1, 0);
      setBuilder.b(this.e0);
      this.f0 = setBuilder.a();
      this.g0 = ss3.b(new kd1(this.f0));
      this.h0 = ss3.b(new q61(this.i, ux0.h(this.b)));
      this.i0 = new g61(this.o, (ht3) vs2.b());
      setBuilder = ft3.a(2, 1);
      setBuilder.a(zu0.f(this.c));
      setBuilder.b(this.h0);
      setBuilder.b(this.i0);
      this.j0 = setBuilder.a();
      this.k0 = new a91(this.j0);
      this.l0 = ss3.b(new p61(this.s, (ht3) vs2.b(), this.t));
      setBuilder = ft3.a(1, 0);
      setBuilder.b(this.l0);
      this.m0 = setBuilder.a();
      this.n0 = ss3.b(new b91(this.k0, this.m0, (ht3) vs2.b(), ux0.N(this.b)));
      this.o0 = new f51(requestModule);
      this.p0 = new f81(this.d, this.o0, zu0.y(this.c), this.l);
      setBuilder = ft3.a(1, 1);
      setBuilder.a(zu0.j(this.c));
      setBuilder.b(zu0.N(this.c));
      this.q0 = setBuilder.a();
      this.r0 = new ea1(this.q0);
      // s0 draws on h, T, p0, i and r0 and is used only by the dk1 delegate of E0.
      this.s0 = new j61(this.k, this.d, this.h, this.T, zu0.q(this.c), this.p0, this.i, this.r0);
      this.t0 = new lm1(rendererModule);
      this.u0 = new mm1(rendererModule);
      this.v0 = new pm1(rendererModule);
      // w0 gathers the three renderer-module nodes with J, y and P; km1 then wraps it as x0 for
      // the dk1 delegate.
      this.w0 = ss3.b(new im1(this.t0, this.u0, this.v0, this.J, this.y, this.P, zu0.c(this.c), this.d, ux0.S(this.b), zu0.s(this.c)));
      this.x0 = new km1(rendererModule, this.w0);
      this.y0 = ss3.b(new ok1(this.d));
      this.z0 = new nm1(rendererModule);
      this.A0 = new om1(rendererModule);
      this.B0 = new uj1(this.Z);
      this.C0 = ss3.b(new gk1(this.B0));
      this.D0 = new jl1(zu0.x(this.c), zu0.s(this.c), this.y0, this.Z, this.z0, this.A0, ux0.h(this.b), (ht3) vs2.b(), this.C0);
      // E0 starts as a bare rs3 because F0 to J0 need it, while its dk1 provider needs F0 to J0,
      // so the cycle can only be closed after they exist.
      this.E0 = new rs3<>();
      this.F0 = ss3.b(new no1(this.o0, this.E0, this.Z));
      this.G0 = ss3.b(new lo1(this.o0, this.E0, this.Z));
      this.H0 = ss3.b(new so1(this.o0, this.E0, this.Z));
      this.I0 = ss3.b(new io1(this.E0, this.Z));
      this.J0 = ss3.b(new qo1(zu0.P(this.c), this.Z, this.D0, this.E0));
      this.K0 = new yk1(viewModule, zu0.P(this.c), zu0.s(this.c));
      // E0 was handed out before its provider existed; its delegate is set here.
      rs3.a(this.E0, ss3.b(new dk1(this.s0, ux0.h(this.b), this.Z, this.x0, this.D0, this.y0, zu0.m(this.c), this.F0, this.G0, this.H0, this.I0, this.J0, this.K0, ux0.C(this.b), ux0.S(this.b), zu0.P(this.c), this.C0, this.C, ux0.v(this.b))));
   }

   @Override
   public final l91 c() {
      // Returns the l91 that m91 builds from set g, which merges zu0.B, zu0.L and f_4.
      return this.h.a();
   }

   @Override
   public final r72 f() {
      // Each call reads all ten providers afresh and passes them in this fixed order; g builds an
      // x72 from exactly the same arguments.
      return new r72(this.y.a(), this.P.a(), this.J.a(), this.r.a(), this.T.a(), (nd1) zu0.z(this.c).a(), this.Y.a(), this.d0.a(), this.g0.a(), this.n0.a());
   }

   @Override
   public final x72 g() {
      return new x72(this.y.a(), this.P.a(), this.J.a(), this.r.a(), this.T.a(), (nd1) zu0.z(this.c).a(), this.Y.a(), this.d0.a(), this.g0.a(), this.n0.a());
   }

   @Override
   public final j81 a() {
      throw null;
   }

   @Override
   public final e91 b() {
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
   public final ck1 h() {
      // Reads through E0, whose delegate the constructor installs as its last step.
      return this.E0.a();
   }
}
