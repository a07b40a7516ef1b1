/*
 * Wires a graph of providers: the constructor stores adsComponent, appComponent, a d51 session
 * source and a dh1 data source, creates four fresh holders, and builds every other field as a
 * provider whose inputs are earlier providers or values returned by static ux0 and xw0 methods.
 * Listener providers are collected by ft3 builders into sets, and each set feeds one state
 * provider. The overridden getters read those state providers. i() also pulls values straight from
 * the session and data sources, and f() and g() each bundle ten values into one object.
 */
package ads.client.internal;

import android.content.Context;
import android.view.View;

import ads.client.internal.*;

import java.util.Set;

import org.json.JSONObject;

/**
 * All fields are final and set once in the constructor, so later calls always see the same
 * providers.
 */
public final class AdComponent3 extends zg1 {
    public final ux0 adsComponent;
    public final xw0 appComponent;
    /**
     * Shared by ruleListenerProvider, loadingRuleListenerProvider and
     * overlayEventListenerProvider, so all three work on the same m61 instance.
     */
    public final m61 eventHolder;
    /**
     * Read only by videoLinkListenerProvider.
     */
    public final br1 linkHolder;
    public final d51 sessionSource;
    public final dh1 dataSource;
    /**
     * Read only by assetHolderProvider; stateHolder below is read only by assetProvider.
     */
    public final k61 componentHolder;
    public final g81 stateHolder;
    /**
     * Built straight from sessionSource without ss3.b; fourteen providers below take it as an
     * input, so it is created before all of them.
     */
    public final ht3<hp2> requestProvider;
    /**
     * Declared as a raw ht3; ruleListenerProvider and loadingRuleListenerProvider both read it
     * together with eventHolder.
     */
    public final ht3 ruleProvider;
    public final ht3<xf1<h91>> ruleListenerProvider;
    public final ht3<bb0> storeProvider;
    public final ht3<JSONObject> jsonProvider;
    public final ht3<cn> documentProvider;
    public final ht3<q01> documentLoaderProvider;
    public final ht3<p01> documentHandlerProvider;
    public final ht3<u01> documentManagerProvider;
    public final ht3<Set<xf1<h91>>> videoDocumentListenersProvider;
    public final ht3<yr0> dataProvider;
    public final ht3<zq1> linkDataProvider;
    public final ht3<xf1<h91>> videoLinkListenerProvider;
    public final ht3<Set<xf1<h91>>> videoListenersProvider;
    public final ht3<l91> videoStateProvider;
    /**
     * One dispatcher shared by seven dispatcher listener providers and read again in i().
     */
    public final ht3<ad1> dispatcherProvider;
    public final ht3<xf1<l81>> displayDispatcherListenerProvider;
    public final ht3<tp2> requestInfoProvider;
    public final ht3<kp2> requestParamsProvider;
    public final ht3<jq2> queueProvider;
    public final ht3<View> adViewProvider;
    public final ht3<i01> interactionProvider;
    public final ht3<xf1<l81>> displayInteractionListenerProvider;
    public final ht3<xs1> fetcherProvider;
    public final ht3<k02> reporterProvider;
    public final ht3<xf1<g91>> bannerFetcherListenerProvider;
    public final ht3<xf1<g91>> bannerDispatcherListenerProvider;
    public final ht3<xf1<za1>> layoutDispatcherListenerProvider;
    public final ht3<Set<xf1<za1>>> layoutListenersProvider;
    public final ht3<xa1> layoutStateProvider;
    public final ht3<xf1<g91>> bannerLayoutListenerProvider;
    public final ht3<xf1<g91>> bannerInteractionListenerProvider;
    public final ht3<Set<xf1<g91>>> bannerDocumentListenersProvider;
    public final ht3<Set<xf1<g91>>> bannerListenersProvider;
    public final ht3<e91> bannerStateProvider;
    public final ht3<k71> monitorProvider;
    public final ht3<Set<xf1<l81>>> displayMonitorListenersProvider;
    public final ht3<xj0> frameProvider;
    public final ht3<View> containerViewProvider;
    public final ht3<ki1> rendererProvider;
    public final ht3<xf1<l81>> displayRendererListenerProvider;
    public final ht3<Set<xf1<l81>>> displayListenersProvider;
    public final ht3<t91> displayStateProvider;
    public final ht3<xf1<eu>> adFetcherListenerProvider;
    public final ht3<xf1<eu>> adDispatcherListenerProvider;
    public final ht3<xf1<eu>> adInteractionListenerProvider;
    public final ht3<Set<xf1<eu>>> adListenersProvider;
    public final ht3<j81> adStateProvider;
    public final ht3<jg1> trackerProvider;
    public final ht3<xf1<jg1>> trackerListenerProvider;
    public final ht3<Set<xf1<jg1>>> trackerListenersProvider;
    public final ht3<hg1> trackerStateProvider;
    public final ht3<xf1<fg1>> jobDispatcherListenerProvider;
    public final ht3<Set<xf1<fg1>>> jobListenersProvider;
    public final ht3<dg1> jobStateProvider;
    public final ht3<xf1<ba1>> loadingRuleListenerProvider;
    public final ht3<xf1<ba1>> loadingInteractionListenerProvider;
    public final ht3<gi1> watcherProvider;
    public final ht3<xf1<ba1>> loadingWatcherListenerProvider;
    public final ht3<xf1<ba1>> loadingDataListenerProvider;
    public final ht3<Set<xf1<ba1>>> loadingListenersProvider;
    public final ht3<z91> loadingStateProvider;
    public final ht3<i51> displayHandlerProvider;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> overlayEventListenerProvider;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> overlayDispatcherListenerProvider;
    public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> overlayDocumentListenersProvider;
    public final ht3<xf1<f.f.b.b.a.y.a.q>> overlayWatcherListenerProvider;
    public final ht3<Set<xf1<f.f.b.b.a.y.a.q>>> overlayListenersProvider;
    public final ht3<ta1> overlayStateProvider;
    public final ht3<Set<xf1<f.f.b.b.a.r.a>>> cacheListenersProvider;
    public final ht3<vg1> cacheStateProvider;
    public final ht3<xf1<ld1>> clickFetcherListenerProvider;
    public final ht3<Set<xf1<ld1>>> clickMonitorListenersProvider;
    public final ht3<Set<xf1<ld1>>> clickListenersProvider;
    public final ht3<jd1> clickStateProvider;
    public final ht3<xf1<c91>> impressionDispatcherListenerProvider;
    public final ht3<xf1<c91>> impressionInteractionListenerProvider;
    public final ht3<Set<xf1<c91>>> impressionMonitorListenersProvider;
    public final ht3<Set<xf1<c91>>> impressionListenersProvider;
    public final ht3<y81> impressionStateProvider;
    public final ht3<xf1<p81>> closeFetcherListenerProvider;
    public final ht3<Set<xf1<p81>>> closeListenersProvider;
    public final ht3<z81> closeStateProvider;
    public final ht3<ii1> storageProvider;
    public final ht3<Set<xf1<ii1>>> storageSourceListenersProvider;
    public final ht3<Set<xf1<ii1>>> storageListenersProvider;
    public final ht3<vf1> storageStateProvider;
    public final ht3<th1> placementStateProvider;
    public final ht3<Set<xf1<hn>>> messageDocumentListenersProvider;
    public final ht3<Set<xf1<hn>>> messageListenersProvider;
    public final ht3<zf1> messageStateProvider;
    public final ht3<mj0> assetProvider;
    public final ht3<f.f.b.b.a.y.d_2> assetHolderProvider;
    public final ht3<xf1<gd1>> loaderDataListenerProvider;
    public final ht3<Set<xf1<gd1>>> loaderListenersProvider;
    public final ht3<ed1> loaderStateProvider;
    public final ht3<uq1> renderStateProvider;

    public AdComponent3(
            ux0 adsComponent,
            xw0 appComponent,
            d51 sessionSource,
            dh1 dataSource,
            sw0 applicationSource) {
        super();
        this.adsComponent = adsComponent;
        this.appComponent = appComponent;
        // The holders are created here, not passed in, so each AdComponent3 gets its own set of
        // them.
        eventHolder = new m61();
        linkHolder = new br1();
        this.sessionSource = sessionSource;
        this.dataSource = dataSource;
        componentHolder = new k61();
        stateHolder = new g81();
        // Construction order follows dependencies: reading a final field before its assignment is
        // a compile error in Java, so a provider can only be placed after every provider it takes
        // as input.
        requestProvider = new e51(sessionSource);
        ht3 ruleContext = xw0.b(this.appComponent);
        ht3 ruleSettings = ux0.K(this.adsComponent);
        // xw0.b(appComponent) is fetched again for the loading, message, asset and asset-holder
        // providers and in i(), each time as a separate call.
        ruleProvider = ss3.b(new o71(ruleContext, requestProvider, ruleSettings));
        ruleListenerProvider = ss3.b(new a71(eventHolder, ruleProvider));
        ht3 storeSource = ux0.P(this.adsComponent);
        storeProvider = ss3.b(new z01(storeSource));
        jsonProvider = ss3.b(new f11(requestProvider));
        ht3 documentSettings = ux0.S(this.adsComponent);
        bi1 documentFactory = bi1.b();
        documentProvider = ss3.b(new y01(requestProvider, documentSettings, jsonProvider, documentFactory));
        ht3 documentLoaderSource = xw0.L(this.appComponent);
        documentLoaderProvider = ss3.b(new r01(documentLoaderSource, documentProvider));
        ts2 documentHandlerFactory = ts2.b();
        // ts2.b() here and every vs2.b() factory below are cast to ht3, so each must return an ht3
        // at run time or the constructor throws ClassCastException.
        documentHandlerProvider = ss3.b(new w01(documentProvider, storeProvider, (ht3) documentHandlerFactory));
        ht3 documentManagerSource = ux0.h(this.adsComponent);
        ht3 documentManagerSettings = ux0.z(this.adsComponent);
        // documentManagerProvider needs storeProvider, documentLoaderProvider and
        // documentHandlerProvider, and the loader and handler both need documentProvider, so the
        // chain runs in this order. The video, banner, overlay and message document listener sets
        // each pair this provider with a vs2.b() factory and jsonProvider.
        documentManagerProvider = ss3.b(new v01(storeProvider, documentLoaderProvider, documentManagerSource,
                documentHandlerProvider, documentManagerSettings));
        vs2 videoDocumentFactory = vs2.b();
        videoDocumentListenersProvider = ss3.b(new a11(documentManagerProvider, (ht3) videoDocumentFactory, jsonProvider));
        // dataProvider, linkDataProvider and videoLinkListenerProvider form a chain from
        // dataSource into the video set, and none of them is passed through ss3.b.
        dataProvider = new rh1(dataSource);
        linkDataProvider = new ar1(dataProvider);
        videoLinkListenerProvider = new cr1(linkHolder, linkDataProvider);
        // In every ft3 builder here, the first number equals the count of b() calls and the second
        // the count of a() calls. This component's single-listener providers go through b() and
        // its set providers through a(), while appComponent values appear in both. Here b() gets
        // ruleListenerProvider and videoLinkListenerProvider, giving 2, and a() gets xw0.x, xw0.H
        // and videoDocumentListenersProvider, giving 3.
        et3 videoListenersBuilder = ft3.a(2, 3);
        videoListenersBuilder.a(xw0.x(this.appComponent));
        videoListenersBuilder.a(xw0.H(this.appComponent));
        videoListenersBuilder.b(ruleListenerProvider);
        videoListenersBuilder.a(videoDocumentListenersProvider);
        videoListenersBuilder.b(videoLinkListenerProvider);
        videoListenersProvider = videoListenersBuilder.a();
        // storageProvider is later built from this video state, and placementStateProvider from
        // storage state plus overlay state, so the video set must be complete before either.
        videoStateProvider = ss3.b(new m91(videoListenersProvider));
        // cd1.b() takes no input from this component. The display, banner, layout, ad, job,
        // overlay and impression dispatcher listeners each pair this provider with their own
        // ux0.h(adsComponent) value.
        dispatcherProvider = ss3.b(cd1.b());
        ht3 displayDispatcherSource = ux0.h(this.adsComponent);
        displayDispatcherListenerProvider = ss3.b(new o61(dispatcherProvider, displayDispatcherSource));
        requestInfoProvider = new h51(sessionSource);
        // requestInfoProvider feeds the interaction, fetcher and reporter providers;
        // requestParamsProvider feeds only queueProvider.
        requestParamsProvider = new g51(sessionSource);
        ht3 queueSource = ux0.s(this.adsComponent);
        ht3 queueSettings = ux0.V(this.adsComponent);
        // ux0.s is fetched again for the fetcher, reporter and render providers, and ux0.V again
        // for the tracker and render providers.
        queueProvider = ss3.b(new kq2(queueSource, queueSettings, requestProvider, requestParamsProvider));
        adViewProvider = new qh1(dataSource);
        ht3 interactionHandler = xw0.L(this.appComponent);
        vs2 interactionFactory = vs2.b();
        ht3 interactionSource = ux0.h(this.adsComponent);
        ht3 interactionMonitor = ux0.N(this.adsComponent);
        ht3 interactionRequest = xw0.q(this.appComponent);
        ht3 interactionSettings = ux0.C(this.adsComponent);
        ht3 interactionOptions = xw0.F(this.appComponent);
        ht3 interactionExtra = ux0.B(this.adsComponent);
        // Has twelve inputs, including queueProvider and adViewProvider, so both are built first.
        // The display, banner, ad, loading and impression interaction listeners each pair this
        // provider with a vs2.b() factory.
        interactionProvider = ss3.b(new j01(interactionHandler, (ht3) interactionFactory, interactionSource,
                interactionMonitor, requestInfoProvider, requestProvider, interactionRequest, queueProvider,
                adViewProvider, interactionSettings, interactionOptions, interactionExtra));
        vs2 displayInteractionFactory = vs2.b();
        displayInteractionListenerProvider = new f61(interactionProvider, (ht3) displayInteractionFactory);
        ht3 fetcherHandler = xw0.L(this.appComponent);
        ht3 fetcherConnection = ux0.p(this.adsComponent);
        ht3 fetcherSettings = ux0.l(this.adsComponent);
        ht3 fetcherSource = ux0.s(this.adsComponent);
        fetcherProvider = ss3.b(new ys1(fetcherHandler, fetcherConnection, fetcherSettings, requestInfoProvider,
                requestProvider, fetcherSource));
        ht3 reporterHandler = xw0.L(this.appComponent);
        ht3 reporterConnection = ux0.p(this.adsComponent);
        ht3 reporterSource = ux0.s(this.adsComponent);
        ht3 reporterClient = ux0.G(this.adsComponent);
        ht3 reporterIndex = xw0.n(this.appComponent);
        reporterProvider = ss3.b(new l02(reporterHandler, reporterConnection, requestInfoProvider, requestProvider,
                reporterSource, reporterClient, reporterIndex));
        vs2 bannerFetcherFactory = vs2.b();
        // The banner, ad, click and close fetcher listeners are each built from fetcherProvider, a
        // vs2.b() factory and reporterProvider in that order, differing only in class.
        bannerFetcherListenerProvider = ss3.b(new y61(fetcherProvider, (ht3) bannerFetcherFactory, reporterProvider));
        ht3 bannerDispatcherSource = ux0.h(this.adsComponent);
        bannerDispatcherListenerProvider = ss3.b(new r61(dispatcherProvider, bannerDispatcherSource));
        ht3 layoutDispatcherSource = ux0.h(this.adsComponent);
        layoutDispatcherListenerProvider = ss3.b(new v61(dispatcherProvider, layoutDispatcherSource));
        et3 layoutListenersBuilder = ft3.a(1, 1);
        layoutListenersBuilder.a(xw0.i(this.appComponent));
        layoutListenersBuilder.b(layoutDispatcherListenerProvider);
        layoutListenersProvider = layoutListenersBuilder.a();
        // Besides its set, layout state also takes requestProvider; bannerLayoutListenerProvider
        // reads it back, so the layout set is finished ahead of the banner set.
        layoutStateProvider = ss3.b(new ya1(layoutListenersProvider, requestProvider));
        vs2 bannerLayoutFactory = vs2.b();
        bannerLayoutListenerProvider = new k51(layoutStateProvider, (ht3) bannerLayoutFactory);
        vs2 bannerInteractionFactory = vs2.b();
        bannerInteractionListenerProvider = new h61(interactionProvider, (ht3) bannerInteractionFactory);
        vs2 bannerDocumentFactory = vs2.b();
        bannerDocumentListenersProvider = ss3.b(new x01(documentManagerProvider, (ht3) bannerDocumentFactory, jsonProvider));
        // Six single providers go through b(): xw0.D, xw0.N and the fetcher, dispatcher, layout
        // and interaction listeners. Three sets go through a(): xw0.A, xw0.f and
        // bannerDocumentListenersProvider.
        et3 bannerListenersBuilder = ft3.a(6, 3);
        bannerListenersBuilder.b(xw0.D(this.appComponent));
        bannerListenersBuilder.b(xw0.N(this.appComponent));
        bannerListenersBuilder.a(xw0.A(this.appComponent));
        bannerListenersBuilder.a(xw0.f(this.appComponent));
        bannerListenersBuilder.b(bannerFetcherListenerProvider);
        bannerListenersBuilder.b(bannerDispatcherListenerProvider);
        bannerListenersBuilder.b(bannerLayoutListenerProvider);
        bannerListenersBuilder.b(bannerInteractionListenerProvider);
        bannerListenersBuilder.a(bannerDocumentListenersProvider);
        bannerListenersProvider = bannerListenersBuilder.a();
        bannerStateProvider = ss3.b(new f91(bannerListenersProvider));
        ht3 monitorSource = ux0.N(this.adsComponent);
        vs2 monitorFactory = vs2.b();
        // monitorProvider reads bannerStateProvider, so all banner wiring comes before it. The
        // display, click and impression monitor listener sets each pair dataSource with this
        // provider.
        monitorProvider = ss3.b(new l71(bannerStateProvider, requestProvider, monitorSource, (ht3) monitorFactory));
        displayMonitorListenersProvider = new lh1(dataSource, monitorProvider);
        ht3 frameHandler = xw0.L(this.appComponent);
        ht3 frameState = xw0.o(this.appComponent);
        frameProvider = new mh1(dataSource, frameHandler, frameState);
        containerViewProvider = new fh1(dataSource);
        ht3 rendererHandler = xw0.L(this.appComponent);
        ht3 rendererStorage = ux0.O(this.adsComponent);
        zh1 rendererFactory = zh1.b();
        // rendererProvider combines frameProvider and containerViewProvider, both drawn from
        // dataSource; displayRendererListenerProvider and i() both read it.
        rendererProvider = ss3.b(new li1(frameProvider, rendererHandler, rendererStorage, containerViewProvider,
                rendererFactory));
        vs2 displayRendererFactory = vs2.b();
        displayRendererListenerProvider = new nh1(dataSource, rendererProvider, (ht3) displayRendererFactory);
        // Five b() providers (xw0.C, xw0.G and the dispatcher, interaction and renderer listeners)
        // and three a() sets (xw0.w, xw0.g and displayMonitorListenersProvider).
        et3 displayListenersBuilder = ft3.a(5, 3);
        displayListenersBuilder.b(xw0.C(this.appComponent));
        displayListenersBuilder.a(xw0.w(this.appComponent));
        displayListenersBuilder.a(xw0.g(this.appComponent));
        displayListenersBuilder.b(xw0.G(this.appComponent));
        displayListenersBuilder.b(displayDispatcherListenerProvider);
        displayListenersBuilder.b(displayInteractionListenerProvider);
        displayListenersBuilder.a(displayMonitorListenersProvider);
        displayListenersBuilder.b(displayRendererListenerProvider);
        displayListenersProvider = displayListenersBuilder.a();
        // displayHandlerProvider is later built from this state and read by
        // overlayEventListenerProvider and i(); f(), g() and renderStateProvider read this state
        // directly.
        displayStateProvider = ss3.b(new u91(displayListenersProvider));
        vs2 adFetcherFactory = vs2.b();
        adFetcherListenerProvider = ss3.b(new x61(fetcherProvider, (ht3) adFetcherFactory, reporterProvider));
        ht3 adDispatcherSource = ux0.h(this.adsComponent);
        adDispatcherListenerProvider = ss3.b(new n61(dispatcherProvider, adDispatcherSource));
        vs2 adInteractionFactory = vs2.b();
        adInteractionListenerProvider = new e61(interactionProvider, (ht3) adInteractionFactory);
        // Five b() providers and two a() sets, with both sets coming from appComponent.
        et3 adListenersBuilder = ft3.a(5, 2);
        adListenersBuilder.b(xw0.B(this.appComponent));
        adListenersBuilder.b(xw0.M(this.appComponent));
        adListenersBuilder.a(xw0.z(this.appComponent));
        adListenersBuilder.a(xw0.d(this.appComponent));
        adListenersBuilder.b(adFetcherListenerProvider);
        adListenersBuilder.b(adDispatcherListenerProvider);
        adListenersBuilder.b(adInteractionListenerProvider);
        adListenersProvider = adListenersBuilder.a();
        adStateProvider = ss3.b(new k81(adListenersProvider));
        ht3 trackerSettings = ux0.V(this.adsComponent);
        trackerProvider = ss3.b(new kg1(requestProvider, trackerSettings));
        vs2 trackerFactory = vs2.b();
        trackerListenerProvider = new d61(trackerProvider, (ht3) trackerFactory);
        et3 trackerListenersBuilder = ft3.a(1, 1);
        trackerListenersBuilder.a(xw0.m(this.appComponent));
        trackerListenersBuilder.b(trackerListenerProvider);
        trackerListenersProvider = trackerListenersBuilder.a();
        trackerStateProvider = ss3.b(new ig1(trackerListenersProvider));
        ht3 jobDispatcherSource = ux0.h(this.adsComponent);
        jobDispatcherListenerProvider = ss3.b(new z61(dispatcherProvider, jobDispatcherSource));
        et3 jobListenersBuilder = ft3.a(1, 1);
        jobListenersBuilder.a(xw0.j(this.appComponent));
        jobListenersBuilder.b(jobDispatcherListenerProvider);
        jobListenersProvider = jobListenersBuilder.a();
        jobStateProvider = ss3.b(new eg1(jobListenersProvider));
        // Shares eventHolder and ruleProvider with ruleListenerProvider but is built by b71
        // instead of a71, and it joins the loading set.
        loadingRuleListenerProvider = ss3.b(new b71(eventHolder, ruleProvider));
        vs2 loadingInteractionFactory = vs2.b();
        loadingInteractionListenerProvider = new i61(interactionProvider, (ht3) loadingInteractionFactory);
        ht3 watcherHandler = xw0.L(this.appComponent);
        ht3 watcherSettings = ux0.S(this.adsComponent);
        zh1 watcherFactory = zh1.b();
        // Shared: the loading watcher listener and, later, the overlay watcher listener each pair
        // it with dataSource.
        watcherProvider = ss3.b(new hi1(watcherHandler, dataProvider, requestProvider, watcherSettings, watcherFactory));
        loadingWatcherListenerProvider = new ih1(dataSource, watcherProvider);
        ht3 loadingContext = xw0.b(this.appComponent);
        ht3 loadingSettings = ux0.S(this.adsComponent);
        ht3 loadingState = xw0.o(this.appComponent);
        loadingDataListenerProvider = new hh1(dataSource, loadingContext, loadingSettings, requestProvider, loadingState);
        // The largest builder. Its eight b() providers are four appComponent values and the rule,
        // interaction, watcher and data listeners; its three a() sets all come from appComponent.
        et3 loadingListenersBuilder = ft3.a(8, 3);
        loadingListenersBuilder.b(xw0.E(this.appComponent));
        loadingListenersBuilder.b(xw0.a(this.appComponent));
        loadingListenersBuilder.b(xw0.c(this.appComponent));
        loadingListenersBuilder.a(xw0.y(this.appComponent));
        loadingListenersBuilder.a(xw0.h(this.appComponent));
        loadingListenersBuilder.a(xw0.I(this.appComponent));
        loadingListenersBuilder.b(xw0.k(this.appComponent));
        loadingListenersBuilder.b(loadingRuleListenerProvider);
        loadingListenersBuilder.b(loadingInteractionListenerProvider);
        loadingListenersBuilder.b(loadingWatcherListenerProvider);
        loadingListenersBuilder.b(loadingDataListenerProvider);
        loadingListenersProvider = loadingListenersBuilder.a();
        loadingStateProvider = ss3.b(new aa1(loadingListenersProvider));
        displayHandlerProvider = ss3.b(new j51(displayStateProvider));
        overlayEventListenerProvider = new u61(eventHolder, displayHandlerProvider);
        ht3 overlayDispatcherSource = ux0.h(this.adsComponent);
        overlayDispatcherListenerProvider = ss3.b(new t61(dispatcherProvider, overlayDispatcherSource));
        vs2 overlayDocumentFactory = vs2.b();
        overlayDocumentListenersProvider = ss3.b(new c11(documentManagerProvider, (ht3) overlayDocumentFactory, jsonProvider));
        overlayWatcherListenerProvider = new jh1(dataSource, watcherProvider);
        // Three b() providers (the event, dispatcher and watcher listeners) and two a() sets
        // (xw0.J and overlayDocumentListenersProvider).
        et3 overlayListenersBuilder = ft3.a(3, 2);
        overlayListenersBuilder.a(xw0.J(this.appComponent));
        overlayListenersBuilder.b(overlayEventListenerProvider);
        overlayListenersBuilder.b(overlayDispatcherListenerProvider);
        overlayListenersBuilder.a(overlayDocumentListenersProvider);
        overlayListenersBuilder.b(overlayWatcherListenerProvider);
        overlayListenersProvider = overlayListenersBuilder.a();
        overlayStateProvider = ss3.b(new ua1(overlayListenersProvider));
        // No cache listener is built in this class: the only contributor is xw0.p(appComponent),
        // which gives the counts 0 and 1.
        et3 cacheListenersBuilder = ft3.a(0, 1);
        cacheListenersBuilder.a(xw0.p(this.appComponent));
        cacheListenersProvider = cacheListenersBuilder.a();
        cacheStateProvider = ss3.b(new wg1(cacheListenersProvider));
        vs2 clickFetcherFactory = vs2.b();
        clickFetcherListenerProvider = ss3.b(new w61(fetcherProvider, (ht3) clickFetcherFactory, reporterProvider));
        clickMonitorListenersProvider = new gh1(dataSource, monitorProvider);
        et3 clickListenersBuilder = ft3.a(1, 1);
        clickListenersBuilder.b(clickFetcherListenerProvider);
        clickListenersBuilder.a(clickMonitorListenersProvider);
        clickListenersProvider = clickListenersBuilder.a();
        clickStateProvider = ss3.b(new kd1(clickListenersProvider));
        ht3 impressionDispatcherSource = ux0.h(this.adsComponent);
        impressionDispatcherListenerProvider = ss3.b(new q61(dispatcherProvider, impressionDispatcherSource));
        vs2 impressionInteractionFactory = vs2.b();
        impressionInteractionListenerProvider = new g61(interactionProvider, (ht3) impressionInteractionFactory);
        impressionMonitorListenersProvider = new eh1(dataSource, monitorProvider);
        et3 impressionListenersBuilder = ft3.a(2, 2);
        impressionListenersBuilder.a(xw0.e(this.appComponent));
        impressionListenersBuilder.b(impressionDispatcherListenerProvider);
        impressionListenersBuilder.b(impressionInteractionListenerProvider);
        impressionListenersBuilder.a(impressionMonitorListenersProvider);
        impressionListenersProvider = impressionListenersBuilder.a();
        // This is the only state provider field not passed through ss3.b; closeStateProvider takes
        // it as its first input.
        impressionStateProvider = new a91(impressionListenersProvider);
        vs2 closeFetcherFactory = vs2.b();
        closeFetcherListenerProvider = ss3.b(new p61(fetcherProvider, (ht3) closeFetcherFactory, reporterProvider));
        // Counts 1 and 0: the close set holds only closeFetcherListenerProvider.
        et3 closeListenersBuilder = ft3.a(1, 0);
        closeListenersBuilder.b(closeFetcherListenerProvider);
        closeListenersProvider = closeListenersBuilder.a();
        vs2 closeFactory = vs2.b();
        ht3 closeMonitor = ux0.N(this.adsComponent);
        // Close state takes impression state, the close set, a vs2.b() factory and ux0.N, the same
        // accessor used for interactionMonitor and monitorSource. f(), g() and i() all read it.
        closeStateProvider = ss3.b(new b91(impressionStateProvider, closeListenersProvider, (ht3) closeFactory, closeMonitor));
        storageProvider = ss3.b(new ji1(videoStateProvider));
        storageSourceListenersProvider = new oh1(storageProvider);
        et3 storageListenersBuilder = ft3.a(0, 1);
        storageListenersBuilder.a(storageSourceListenersProvider);
        storageListenersProvider = storageListenersBuilder.a();
        storageStateProvider = ss3.b(new wf1(storageListenersProvider));
        // Combines overlay state with storage state, which reaches back through ji1 to video
        // state; j() returns it.
        placementStateProvider = ss3.b(new uh1(overlayStateProvider, storageStateProvider));
        vs2 messageDocumentFactory = vs2.b();
        messageDocumentListenersProvider = ss3.b(new b11(documentManagerProvider, (ht3) messageDocumentFactory, jsonProvider));
        et3 messageListenersBuilder = ft3.a(0, 2);
        messageListenersBuilder.a(xw0.l(this.appComponent));
        messageListenersBuilder.a(messageDocumentListenersProvider);
        messageListenersProvider = messageListenersBuilder.a();
        ht3 messageContext = xw0.b(this.appComponent);
        // Like layout state, message state takes more than its set: it also takes an xw0.b context
        // and requestProvider.
        messageStateProvider = ss3.b(new ag1(messageContext, messageListenersProvider, requestProvider));
        ht3 assetContext = xw0.b(this.appComponent);
        ht3 assetSettings = ux0.S(this.adsComponent);
        ht3 assetMetrics = ux0.M(this.adsComponent);
        // stateHolder, context, ux0.S, requestProvider and ux0.M build assetProvider, and
        // componentHolder, context and assetProvider then build assetHolderProvider. Both feed
        // renderStateProvider.
        assetProvider = ss3.b(new h81(stateHolder, assetContext, assetSettings, requestProvider, assetMetrics));
        ht3 assetHolderContext = xw0.b(this.appComponent);
        assetHolderProvider = ss3.b(new l61(componentHolder, assetHolderContext, assetProvider));
        ht3 loaderDataSource = ux0.h(this.adsComponent);
        loaderDataListenerProvider = new ph1(dataSource, loaderDataSource);
        et3 loaderListenersBuilder = ft3.a(1, 1);
        loaderListenersBuilder.a(xw0.K(this.appComponent));
        loaderListenersBuilder.b(loaderDataListenerProvider);
        loaderListenersProvider = loaderListenersBuilder.a();
        loaderStateProvider = ss3.b(new fd1(loaderListenersProvider));
        ht3 renderTimer = xw0.t(this.appComponent);
        ht3 renderScheduler = xw0.v(this.appComponent);
        ht3 renderSource = ux0.h(this.adsComponent);
        ht3 renderSettings = ux0.C(this.adsComponent);
        ht3 renderQueue = ux0.s(this.adsComponent);
        ht3 renderOptions = ux0.V(this.adsComponent);
        ht3 renderConfig = ux0.l(this.adsComponent);
        ht3 renderClient = ux0.G(this.adsComponent);
        // Built last because its seventeen inputs include the ad, display, overlay, message,
        // loader and job states, the document manager and both asset providers. renderScheduler
        // comes from the same xw0.v accessor that f() and g() cast to nd1; k() returns this
        // provider's value.
        renderStateProvider = ss3.b(new wq1(adStateProvider, displayStateProvider, renderTimer, overlayStateProvider,
                renderScheduler, renderSource, messageStateProvider, documentManagerProvider, assetHolderProvider,
                assetProvider, renderSettings, loaderStateProvider, renderQueue, renderOptions, renderConfig,
                renderClient, jobStateProvider));
    }

    /**
     * The single-provider getters keep no cache of their own: each call asks its provider again
     * through a().
     */
    @Override
    public final j81 a() {
        return adStateProvider.a();
    }

    @Override
    public final e91 b() {
        return bannerStateProvider.a();
    }

    @Override
    public final l91 c() {
        return videoStateProvider.a();
    }

    @Override
    public final hg1 e() {
        return trackerStateProvider.a();
    }

    @Override
    public final r72 f() {
        // Ten values in positional order: nine come from this component's providers and one from
        // xw0.v(appComponent), cast to nd1, which throws ClassCastException if that provider
        // yields another type. g() passes the same list in the same order to x72. Each call builds
        // a new r72.
        return new r72(adStateProvider.a(), jobStateProvider.a(), bannerStateProvider.a(), displayStateProvider.a(),
                loadingStateProvider.a(), (nd1) xw0.v(appComponent).a(), overlayStateProvider.a(),
                cacheStateProvider.a(), clickStateProvider.a(), closeStateProvider.a());
    }

    @Override
    public final x72 g() {
        // Takes the same arguments as f(); only the constructed type, x72, differs.
        return new x72(adStateProvider.a(), jobStateProvider.a(), bannerStateProvider.a(), displayStateProvider.a(),
                loadingStateProvider.a(), (nd1) xw0.v(appComponent).a(), overlayStateProvider.a(),
                cacheStateProvider.a(), clickStateProvider.a(), closeStateProvider.a());
    }

    @Override
    public final ta1 h() {
        return overlayStateProvider.a();
    }

    @Override
    public final yg1 i() {
        // Gathers session values, video and loading state, appComponent values, an e81 and the
        // dispatcher into an m41. It then passes that with the context, data-source values, a view
        // collector, the display handler, a ux0.q value and close state to sh1.a.
        tp2 requestInfo = sessionSource.c();
        bt3.a(requestInfo);
        hp2 request = sessionSource.a();
        bt3.a(request);
        l91 videoState = videoStateProvider.a();
        z91 loadingState = loadingStateProvider.a();
        qm2 eePool = xw0.r(appComponent).a();
        // sessionSource.a() is called a second time here: this result goes into e81, while the
        // earlier one goes straight into m41.
        hp2 eventRequest = sessionSource.a();
        bt3.a(eventRequest);
        String requestKey = sessionSource.d();
        v22 sdk = (v22) xw0.u(appComponent).a();
        kp2 requestParams = sessionSource.b();
        e81 eventInfo = new e81(eventRequest, requestKey, sdk, requestParams);
        ad1 dispatcher = dispatcherProvider.a();
        // dimensionSource gets one value from qe1.a over xw0.r(appComponent), the same accessor
        // that supplied eePool, and one from xw0.s before a() builds it for ea1.a.
        y43 dimensionSource = z43.h(2);
        dimensionSource.b(qe1.a(xw0.r(appComponent)));
        dimensionSource.c(xw0.s(appComponent));
        da1 dimensionSet = ea1.a(dimensionSource.a());
        m41 adData = new m41(requestInfo, request, videoState, loadingState, eePool, eventInfo, dispatcher, dimensionSet);
        // Cast to Context; a provider that yields another type makes i() throw ClassCastException.
        Context context = (Context) xw0.b(appComponent).a();
        yr0 sourceData = dataSource.c();
        y43 viewSource = z43.h(2);
        // dataSource.b receives the current monitor and returns a set. Together with dh1.a over
        // the current renderer, that set makes up adViewSet, the input to the of1 collector.
        Set<xf1<pf1>> stateSet = dataSource.b(monitorProvider.a());
        bt3.a(stateSet);
        viewSource.b(stateSet);
        viewSource.c(dh1.a(rendererProvider.a()));
        z43 adViewSet = viewSource.a();
        of1 collector = new of1(adViewSet);
        fi1 controller = dataSource.d();
        bt3.a(controller);
        // ux0.q(adsComponent) is cast to uy2, and the display handler and close state are read
        // only at this point, after everything else is assembled.
        return sh1.a(adData, context, sourceData, collector, controller, displayHandlerProvider.a(),
                (uy2) ux0.q(adsComponent).a(), closeStateProvider.a());
    }

    @Override
    public final th1 j() {
        return placementStateProvider.a();
    }

    @Override
    public final uq1 k() {
        return renderStateProvider.a();
    }

    // Always throws a NullPointerException.
    @Override
    public final t91 d() {
        throw null;
    }
}
