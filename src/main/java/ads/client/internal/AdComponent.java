/*
 * Builds the object graph for one ad component. The constructor assigns a chain of providers, each
 * made by a factory that is handed providers assigned earlier. Data flows from the configuration
 * module and the two parent modules through loading, display, adapters and per-event listener sets
 * into dispatchers, and finally into one Scheduler that takes seventeen of them. Each listener set
 * merges collections supplied by the app module with listeners built here. getSettings and
 * getScheduler hand out the frame dispatcher and the scheduler, while createRenderer assembles a
 * fresh renderer from the configuration and view modules on every call.
 */
package ads.client.internal;

import android.view.View;

import ads.client.core.AdCache;
import ads.client.core.overlay.OverlayListener;
import ads.client.events.EventReceiver;

import java.util.Set;

import org.json.JSONObject;

public final class AdComponent extends AdComponentBase {
    /**
     * The parent modules are read only through static getters: module through AdsComponent4 for
     * executors, clock, logger, network, connectivity, storage and similar inputs, and appModule
     * through AppComponent2 for contexts and the per-format listener collections merged into the
     * sets below.
     */
    public final AdsComponent4 module;
    public final AppComponent2 appModule;
    /**
     * requestCache, signalCache and eventBuffer are new instances for each component. requestCache
     * goes to three factories (cached load, intercept and overlay listeners), so those listeners
     * are built over the same cache object.
     */
    public final RequestCache requestCache;
    public final AdViewModule viewProvider;
    public final AdConfigModule configProvider;
    public final SignalCache signalCache;
    public final EventBuffer eventBuffer;
    /**
     * sessionProvider is built straight from configProvider and passed to twelve factories below.
     * It is the common source of the ad configuration for loading, display, adapters, impressions,
     * requests, playback, state observers and bundles.
     */
    public final Provider<AdConfiguration> sessionProvider;
    public final Provider adLoaderProvider;
    public final Provider<ListenerPair<LoadListener>> adCacheProvider;
    public final Provider<AssetLoader> assetProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<AdRequestContext> requestProvider;
    public final Provider<ResponseProcessor> responseProvider;
    public final Provider<TokenManager> tokenProvider;
    public final Provider<ContentLoader> loaderProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> listenerProvider;
    public final Provider<Set<ListenerPair<LoadListener>>> listenerSetProvider;
    public final Provider<LoadDispatcher> eventProvider;
    public final Provider<ThreadMonitor> threadProvider;
    public final Provider<ListenerPair<BindingListener>> bannerProvider;
    public final Provider<AdRequestSpec> mediaProvider;
    public final Provider<ResponseMetadata> cookieProvider;
    public final Provider<NetworkMonitor> networkProvider;
    public final Provider<View> viewHolderProvider;
    public final Provider<AdDisplay> displayProvider;
    public final Provider<ListenerPair<BindingListener>> bindingTable;
    public final Provider<Set<ListenerPair<BindingListener>>> bindingSetProvider;
    public final Provider<BindingDispatcher> bindingProvider;
    public final Provider<AdapterHelper> adapterProvider;
    public final Provider<AdapterBuilder> adapterFactory;
    public final Provider<ListenerPair<ViewListener>> rendererProvider;
    public final Provider<ListenerPair<ViewListener>> viewFactory;
    public final Provider<ListenerPair<ViewListener>> viewProviderHolder;
    public final Provider<Set<ListenerPair<ViewListener>>> viewSetProvider;
    public final Provider<ViewDispatcher> presenterProvider;
    public final Provider<ListenerPair<FrameListener>> frameProvider;
    public final Provider<ListenerPair<FrameListener>> clickProvider;
    public final Provider<ListenerPair<ImpressionListener>> impressionProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> impressionSetProvider;
    public final Provider<ImpressionDispatcher> urlProvider;
    public final Provider<ListenerPair<FrameListener>> urlHandlerProvider;
    public final Provider<ListenerPair<FrameListener>> urlSetProvider;
    public final Provider<Set<ListenerPair<FrameListener>>> frameSetProvider;
    public final Provider<Set<ListenerPair<FrameListener>>> urlTable1;
    public final Provider<FrameDispatcher> configTable;
    public final Provider<RequestListener> requestSetProvider;
    public final Provider<ListenerPair<RequestListener>> requestHandlerProvider;
    public final Provider<Set<ListenerPair<RequestListener>>> requestSet;
    public final Provider<ListenerPair<ErrorListener>> errorProvider;
    public final Provider<Set<ListenerPair<ErrorListener>>> errorSet;
    public final Provider<ErrorDispatcher> errorTable;
    public final Provider<ListenerPair<PlayerListener>> playerProvider;
    public final Provider<ListenerPair<PlayerListener>> playerSetProvider;
    public final Provider<Set<ListenerPair<PlayerListener>>> playerSet;
    public final Provider<PlayerDispatcher> playerTable;
    public final Provider<PlaybackCoordinator> playerHolder;
    public final Provider<Set<ListenerPair<InterceptListener>>> eventProviderSet;
    public final Provider<ListenerPair<InterceptListener>> adCallbackProvider;
    public final Provider<ListenerPair<InterceptListener>> playerSupplier;
    public final Provider<Set<ListenerPair<InterceptListener>>> interceptorSet;
    public final Provider<InterceptDispatcher> interceptorProvider;
    public final Provider<OverlayTracker> trackerProvider;
    public final Provider<ListenerPair<OverlayListener>> loggerProvider1;
    public final Provider<ListenerPair<OverlayListener>> loggerSetProvider;
    public final Provider<Set<ListenerPair<OverlayListener>>> loggerSet;
    public final Provider<OverlayDispatcher> loggerTable;
    public final Provider<Set<ListenerPair<EventReceiver>>> receiverSet;
    public final Provider<ListenerPair<SignalListener>> signalProvider;
    public final Provider<Set<ListenerPair<SignalListener>>> signalSet;
    public final Provider<ListenerPair<ContextListener>> contextProvider1;
    public final Provider<ListenerPair<ContextListener>> contextSetProvider;
    public final Provider<Set<ListenerPair<ContextListener>>> contextSet;
    public final Provider<ContextDispatcher> bridgeProvider;
    public final Provider<ListenerPair<GateListener>> gateProvider;
    public final Provider<Set<ListenerPair<GateListener>>> gateSet;
    public final Provider<Set<ListenerPair<StateObserver>>> observerProvider;
    public final Provider<Set<ListenerPair<StateObserver>>> observerSetProvider;
    public final Provider<Set<ListenerPair<StateObserver>>> listenerSet;
    public final Provider<StateObserverHub> mediaSessionProvider;
    public final Provider<BundleManager> bundleProvider;
    public final Provider<AdCache> cacheProvider;
    public final Provider<Set<ListenerPair<AdEventListener>>> eventSet;
    public final Provider<AdEventDispatcher> handlerProvider;
    public final Provider<Scheduler> schedulerProvider;

    /**
     * Assignment order is dependency order: each field must be assigned before the first factory
     * that takes it, because a factory receives the field's current value. Reading a final field
     * by name before its assignment does not compile, and reading it through this would pass null.
     */
    public AdComponent(AdsComponent4 module, AppComponent2 appModule, AdConfigModule configProvider, AdViewModule viewProvider, AdComponentBuilder componentBuilder) {
        this.module = module;
        this.appModule = appModule;
        requestCache = new RequestCache();
        this.configProvider = configProvider;
        this.viewProvider = viewProvider;
        signalCache = new SignalCache();
        eventBuffer = new EventBuffer();
        // sessionProvider, mediaProvider, cookieProvider and viewHolderProvider wrap configuration
        // or view module getters as bare factories, stored without DoubleCheck.provider, unlike
        // most providers here.
        sessionProvider = new ConfigurationFactory(configProvider);
        Provider contextProvider = AppComponent2.getContextProvider(appModule);
        Provider permissionProvider = AdsComponent4.getPermissionProvider(module);
        // Loading chain: the ad loader takes the context, the session configuration and the
        // permission provider. adCacheProvider then pairs it with requestCache and becomes the one
        // individually added member of the load listener set.
        adLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(contextProvider, sessionProvider, permissionProvider));
        adCacheProvider = DoubleCheck.provider(new CachedLoadListenerFactory(requestCache, adLoaderProvider));
        Provider storeProvider = AdsComponent4.getStoreProvider(module);
        assetProvider = DoubleCheck.provider(new AssetLoaderFactory(storeProvider));
        jsonProvider = DoubleCheck.provider(new ConfigJsonFactory(sessionProvider));
        Provider versionProvider = AdsComponent4.getVersionInfoProvider(module);
        // The request context combines the session, version info, the JSON built from the session
        // and a helper. It feeds both responseProvider and tokenProvider, and those two, with
        // assets, an executor and the clock, feed loaderProvider.
        RequestContextHelper build = RequestContextHelper.create();
        requestProvider = DoubleCheck.provider(new AdRequestContextFactory(sessionProvider, versionProvider, jsonProvider, build));
        Provider appContextProvider = AppComponent2.getApplicationContext(appModule);
        responseProvider = DoubleCheck.provider(new ResponseProcessorFactory(appContextProvider, requestProvider));
        BackgroundExecutorFactory backgroundExecutorFactory = BackgroundExecutorFactory.create();
        tokenProvider = DoubleCheck.provider(new TokenManagerFactory(requestProvider, assetProvider, backgroundExecutorFactory));
        Provider scheduledExecutorProvider = AdsComponent4.getExecutorProvider(module);
        Provider clockProvider = AdsComponent4.getClockProvider(module);
        loaderProvider = DoubleCheck.provider(new ContentLoaderFactory(assetProvider, responseProvider, scheduledExecutorProvider, tokenProvider, clockProvider));
        ExecutorFactory executorFactory = ExecutorFactory.create();
        // loaderProvider is used again for frame listeners, state observers and the scheduler, so
        // the load, frame and observer paths are all built over the same loader provider.
        listenerProvider = DoubleCheck.provider(new LoaderLoadListenersFactory(loaderProvider, executorFactory, jsonProvider));
        // The two counts match the calls that follow: first the number of addProvider calls, then
        // the number of addCollectionProvider calls, here one single listener and three
        // collections. The same holds for every SetFactory.builder call below, so keep both counts
        // in step when members change.
        SetBuilder builder = SetFactory.builder(1, 3);
        Provider richMediaProvider = AppComponent2.getRichMediaProvider(appModule);
        builder.addCollectionProvider(richMediaProvider);
        Provider richMediaHubProvider = AppComponent2.getRichMediaHub(appModule);
        builder.addCollectionProvider(richMediaHubProvider);
        builder.addProvider(adCacheProvider);
        builder.addCollectionProvider(listenerProvider);
        listenerSetProvider = builder.build();
        // The load dispatcher is built over the merged set. eventProvider is read again in
        // createRenderer, so renderers use this same dispatcher provider.
        eventProvider = DoubleCheck.provider(new LoadDispatcherFactory(listenerSetProvider));
        // threadProvider is passed to eight thread listener factories, for the binding, view,
        // frame, impression, error, player, overlay and context paths, each paired with its own
        // fetch of the module's executor provider. createRenderer also reads it.
        threadProvider = DoubleCheck.provider(ThreadMonitorFactory.create());
        Provider scheduledExecutorProvider1 = AdsComponent4.getExecutorProvider(module);
        bannerProvider = DoubleCheck.provider(new ThreadBindingListenerFactory(threadProvider, scheduledExecutorProvider1));
        mediaProvider = new RequestSpecFactory(configProvider);
        cookieProvider = new ResponseMetadataFactory(configProvider);
        Provider requestQueueProvider = AdsComponent4.getRequestQueueProvider(module);
        Provider reportProvider = AdsComponent4.getReportProvider(module);
        // The network monitor combines the request queue, report provider, session and response
        // metadata, and serves as one input to the display.
        networkProvider = DoubleCheck.provider(new NetworkMonitorFactory(requestQueueProvider, reportProvider, sessionProvider, cookieProvider));
        viewHolderProvider = new AdViewFactory(viewProvider);
        Provider applicationContextProvider = AppComponent2.getApplicationContext(appModule);
        ExecutorFactory executorFactory1 = ExecutorFactory.create();
        Provider scheduledExecutorProvider2 = AdsComponent4.getExecutorProvider(module);
        Provider scheduledExecutorProvider3 = AdsComponent4.getScheduledExecutorProvider(module);
        Provider adManagerProvider = AppComponent2.getAdManager(appModule);
        Provider blockingProvider = AdsComponent4.getThreadPoolProvider(module);
        Provider webViewProvider = AppComponent2.getWebViewProvider(appModule);
        Provider deviceInfoProvider = AdsComponent4.getDeviceInfoProvider(module);
        // The display takes twelve inputs, including two different executor providers from the
        // module, the network monitor and the ad view. displayProvider then backs the display
        // listener members of the binding, view, frame, intercept and context sets.
        displayProvider = DoubleCheck.provider(new AdDisplayFactory(applicationContextProvider, executorFactory1, scheduledExecutorProvider2, scheduledExecutorProvider3, mediaProvider, sessionProvider, adManagerProvider, networkProvider, viewHolderProvider, blockingProvider, webViewProvider, deviceInfoProvider));
        ExecutorFactory executorFactory2 = ExecutorFactory.create();
        bindingTable = new DisplayBindingListenerFactory(displayProvider, executorFactory2);
        // Binding set: three single listeners (video unit, thread binding, display binding) and
        // two video collections. bindingProvider later feeds both trackerProvider and the
        // scheduler.
        SetBuilder builder1 = SetFactory.builder(3, 2);
        Provider nativeUnitProvider = AppComponent2.getVideoUnit(appModule);
        builder1.addProvider(nativeUnitProvider);
        Provider nativeProvider2 = AppComponent2.getVideoProvider2(appModule);
        builder1.addCollectionProvider(nativeProvider2);
        Provider nativeHubProvider = AppComponent2.getVideoHub(appModule);
        builder1.addCollectionProvider(nativeHubProvider);
        builder1.addProvider(bannerProvider);
        builder1.addProvider(bindingTable);
        bindingSetProvider = builder1.build();
        bindingProvider = DoubleCheck.provider(new BindingDispatcherFactory(bindingSetProvider));
        Provider applicationContextProvider1 = AppComponent2.getApplicationContext(appModule);
        Provider connectivityProvider = AdsComponent4.getConnectivityProvider(module);
        Provider loggerProvider = AdsComponent4.getLoggerProvider(module);
        Provider requestQueueProvider1 = AdsComponent4.getRequestQueueProvider(module);
        // The adapter helper and the adapter builder take the same context, connectivity, request
        // spec, session and request queue inputs; the helper also takes a logger, and the builder
        // takes a network client and an id generator. The two together back the adapter listeners
        // of the view, frame, signal and gate paths.
        adapterProvider = DoubleCheck.provider(new AdapterHelperFactory(applicationContextProvider1, connectivityProvider, loggerProvider, mediaProvider, sessionProvider, requestQueueProvider1));
        Provider applicationContextProvider2 = AppComponent2.getApplicationContext(appModule);
        Provider connectivityProvider1 = AdsComponent4.getConnectivityProvider(module);
        Provider requestQueueProvider2 = AdsComponent4.getRequestQueueProvider(module);
        Provider networkClientProvider = AdsComponent4.getNetworkClientProvider(module);
        Provider idGeneratorProvider = AppComponent2.getIdGenerator(appModule);
        adapterFactory = DoubleCheck.provider(new AdapterBuilderFactory(applicationContextProvider2, connectivityProvider1, mediaProvider, sessionProvider, requestQueueProvider2, networkClientProvider, idGeneratorProvider));
        ExecutorFactory executorFactory3 = ExecutorFactory.create();
        rendererProvider = DoubleCheck.provider(new AdapterViewListenerFactory(adapterProvider, executorFactory3, adapterFactory));
        Provider scheduledExecutorProvider4 = AdsComponent4.getExecutorProvider(module);
        viewFactory = DoubleCheck.provider(new ThreadViewListenerFactory(threadProvider, scheduledExecutorProvider4));
        ExecutorFactory executorFactory4 = ExecutorFactory.create();
        viewProviderHolder = new DisplayViewListenerFactory(displayProvider, executorFactory4);
        // View set: five single listeners and two app-open collections. presenterProvider, its
        // dispatcher, is the scheduler's first argument.
        SetBuilder builder2 = SetFactory.builder(5, 2);
        Provider appOpenUnitProvider = AppComponent2.getAppOpenUnit(appModule);
        builder2.addProvider(appOpenUnitProvider);
        Provider appOpenProvider = AppComponent2.getAppOpenProvider(appModule);
        builder2.addProvider(appOpenProvider);
        Provider appOpenHubProvider = AppComponent2.getAppOpenHub(appModule);
        builder2.addCollectionProvider(appOpenHubProvider);
        Provider appOpenSetProvider = AppComponent2.getAppOpenSet(appModule);
        builder2.addCollectionProvider(appOpenSetProvider);
        builder2.addProvider(rendererProvider);
        builder2.addProvider(viewFactory);
        builder2.addProvider(viewProviderHolder);
        viewSetProvider = builder2.build();
        presenterProvider = DoubleCheck.provider(new ViewDispatcherFactory(viewSetProvider));
        ExecutorFactory executorFactory5 = ExecutorFactory.create();
        frameProvider = DoubleCheck.provider(new AdapterFrameListenerFactory(adapterProvider, executorFactory5, adapterFactory));
        Provider scheduledExecutorProvider5 = AdsComponent4.getExecutorProvider(module);
        clickProvider = DoubleCheck.provider(new ThreadFrameListenerFactory(threadProvider, scheduledExecutorProvider5));
        Provider scheduledExecutorProvider6 = AdsComponent4.getExecutorProvider(module);
        impressionProvider = DoubleCheck.provider(new ThreadImpressionListenerFactory(threadProvider, scheduledExecutorProvider6));
        // The impression set merges the app's scan collection with the thread impression listener.
        // urlProvider, the ImpressionDispatcher over this set, also takes the session, and it is
        // then handed to the factories of one frame listener (urlHandlerProvider) and one player
        // listener (playerSetProvider), so impression dispatch is reached from the frame and
        // player sets too.
        SetBuilder builder3 = SetFactory.builder(1, 1);
        Provider scanSetProvider = AppComponent2.getScanSet(appModule);
        builder3.addCollectionProvider(scanSetProvider);
        builder3.addProvider(impressionProvider);
        impressionSetProvider = builder3.build();
        urlProvider = DoubleCheck.provider(new ImpressionDispatcherFactory(impressionSetProvider, sessionProvider));
        ExecutorFactory executorFactory6 = ExecutorFactory.create();
        urlHandlerProvider = new ImpressionFrameListenerFactory(urlProvider, executorFactory6);
        ExecutorFactory executorFactory7 = ExecutorFactory.create();
        urlSetProvider = new DisplayFrameListenerFactory(displayProvider, executorFactory7);
        ExecutorFactory executorFactory8 = ExecutorFactory.create();
        frameSetProvider = DoubleCheck.provider(new LoaderFrameListenersFactory(loaderProvider, executorFactory8, jsonProvider));
        // Frame set: six single listeners and three collections, including the loader frame
        // listeners. configTable is its FrameDispatcher; getSettings returns it and playerHolder
        // takes it.
        SetBuilder builder4 = SetFactory.builder(6, 3);
        Provider rewardUnitProvider = AppComponent2.getRewardUnit(appModule);
        builder4.addProvider(rewardUnitProvider);
        Provider rewardProvider2 = AppComponent2.getRewardProvider2(appModule);
        builder4.addProvider(rewardProvider2);
        Provider rewardSourceProvider = AppComponent2.getRewardSource(appModule);
        builder4.addCollectionProvider(rewardSourceProvider);
        Provider rewardHubProvider = AppComponent2.getRewardHub(appModule);
        builder4.addCollectionProvider(rewardHubProvider);
        builder4.addProvider(frameProvider);
        builder4.addProvider(clickProvider);
        builder4.addProvider(urlHandlerProvider);
        builder4.addProvider(urlSetProvider);
        builder4.addCollectionProvider(frameSetProvider);
        urlTable1 = builder4.build();
        configTable = DoubleCheck.provider(new FrameDispatcherFactory(urlTable1));
        Provider reportProvider1 = AdsComponent4.getReportProvider(module);
        // The request listener takes the session and the report provider, is paired with an
        // executor, and is merged with the app's in-app collection into requestSet.
        requestSetProvider = DoubleCheck.provider(new RequestListenerFactory(sessionProvider, reportProvider1));
        ExecutorFactory executorFactory9 = ExecutorFactory.create();
        requestHandlerProvider = new RequestListenerPairFactory(requestSetProvider, executorFactory9);
        SetBuilder builder5 = SetFactory.builder(1, 1);
        Provider inAppSetProvider = AppComponent2.getInAppSet(appModule);
        builder5.addCollectionProvider(inAppSetProvider);
        builder5.addProvider(requestHandlerProvider);
        requestSet = builder5.build();
        DoubleCheck.provider(new RequestDispatcherFactory(requestSet));
        Provider scheduledExecutorProvider7 = AdsComponent4.getExecutorProvider(module);
        // Error set: the app's signal collection plus the thread error listener. errorTable, its
        // dispatcher, is the scheduler's last argument.
        errorProvider = DoubleCheck.provider(new ThreadErrorListenerFactory(threadProvider, scheduledExecutorProvider7));
        SetBuilder builder6 = SetFactory.builder(1, 1);
        Provider signalSetProvider = AppComponent2.getSignalSet(appModule);
        builder6.addCollectionProvider(signalSetProvider);
        builder6.addProvider(errorProvider);
        errorSet = builder6.build();
        errorTable = DoubleCheck.provider(new ErrorDispatcherFactory(errorSet));
        Provider scheduledExecutorProvider8 = AdsComponent4.getExecutorProvider(module);
        // Player set: the app's rewarded collection, the thread player listener and the impression
        // player listener. playerTable, its dispatcher, goes to playerHolder.
        playerProvider = DoubleCheck.provider(new ThreadPlayerListenerFactory(threadProvider, scheduledExecutorProvider8));
        ExecutorFactory executorFactory10 = ExecutorFactory.create();
        playerSetProvider = new ImpressionPlayerListenerFactory(urlProvider, executorFactory10);
        SetBuilder builder7 = SetFactory.builder(2, 1);
        Provider rewardedSetProvider = AppComponent2.getRewardedSet(appModule);
        builder7.addCollectionProvider(rewardedSetProvider);
        builder7.addProvider(playerProvider);
        builder7.addProvider(playerSetProvider);
        playerSet = builder7.build();
        playerTable = DoubleCheck.provider(new PlayerDispatcherFactory(playerSet));
        // The playback coordinator joins the session, the frame dispatcher and the player
        // dispatcher. With the view module it is then passed to factories that add one collection
        // to the intercept set and one to the state observer set, so playback takes part in both.
        playerHolder = DoubleCheck.provider(new PlaybackCoordinatorFactory(sessionProvider, configTable, playerTable));
        eventProviderSet = new PlaybackInterceptListenersFactory(viewProvider, playerHolder);
        adCallbackProvider = DoubleCheck.provider(new CachedInterceptListenerFactory(requestCache, adLoaderProvider));
        ExecutorFactory executorFactory11 = ExecutorFactory.create();
        playerSupplier = new DisplayInterceptListenerFactory(displayProvider, executorFactory11);
        // Intercept set: six single listeners and four collections, mixing native and interstitial
        // members with the playback, cached and display intercept listeners. interceptorProvider
        // is read again in createRenderer.
        SetBuilder builder8 = SetFactory.builder(6, 4);
        Provider nativeUnitProvider1 = AppComponent2.getNativeUnit(appModule);
        builder8.addProvider(nativeUnitProvider1);
        Provider nativeProvider21 = AppComponent2.getNativeProvider2(appModule);
        builder8.addProvider(nativeProvider21);
        Provider nativeHubProvider1 = AppComponent2.getNativeHub(appModule);
        builder8.addProvider(nativeHubProvider1);
        Provider nativeSetProvider = AppComponent2.getNativeSet(appModule);
        builder8.addCollectionProvider(nativeSetProvider);
        Provider interstitialSetProvider = AppComponent2.getInterstitialSet(appModule);
        builder8.addCollectionProvider(interstitialSetProvider);
        Provider interstitialHubProvider = AppComponent2.getInterstitialHub(appModule);
        builder8.addCollectionProvider(interstitialHubProvider);
        Provider interstitialProvider2 = AppComponent2.getInterstitialProvider2(appModule);
        builder8.addProvider(interstitialProvider2);
        builder8.addCollectionProvider(eventProviderSet);
        builder8.addProvider(adCallbackProvider);
        builder8.addProvider(playerSupplier);
        interceptorSet = builder8.build();
        interceptorProvider = DoubleCheck.provider(new InterceptDispatcherFactory(interceptorSet));
        // Overlay path: the tracker is built over the binding dispatcher, the cached overlay
        // listener over requestCache and that tracker, and the thread overlay listener is added
        // beside them. loggerTable, the resulting dispatcher, goes to the scheduler.
        trackerProvider = DoubleCheck.provider(new OverlayTrackerFactory(bindingProvider));
        loggerProvider1 = new CachedOverlayListenerFactory(requestCache, trackerProvider);
        Provider scheduledExecutorProvider9 = AdsComponent4.getExecutorProvider(module);
        loggerSetProvider = DoubleCheck.provider(new ThreadOverlayListenerFactory(threadProvider, scheduledExecutorProvider9));
        SetBuilder builder9 = SetFactory.builder(2, 1);
        Provider clickSetProvider = AppComponent2.getClickSet(appModule);
        builder9.addCollectionProvider(clickSetProvider);
        builder9.addProvider(loggerProvider1);
        builder9.addProvider(loggerSetProvider);
        loggerSet = builder9.build();
        loggerTable = DoubleCheck.provider(new OverlayDispatcherFactory(loggerSet));
        SetBuilder builder10 = SetFactory.builder(0, 1);
        Provider clickHubProvider = AppComponent2.getClickHub(appModule);
        builder10.addCollectionProvider(clickHubProvider);
        receiverSet = builder10.build();
        DoubleCheck.provider(new EventReceiverDispatcherFactory(receiverSet));
        ExecutorFactory executorFactory12 = ExecutorFactory.create();
        signalProvider = DoubleCheck.provider(new AdapterSignalListenerFactory(adapterProvider, executorFactory12, adapterFactory));
        SetBuilder builder11 = SetFactory.builder(1, 0);
        builder11.addProvider(signalProvider);
        signalSet = builder11.build();
        DoubleCheck.provider(new SignalDispatcherFactory(signalSet));
        Provider scheduledExecutorProvider10 = AdsComponent4.getExecutorProvider(module);
        contextProvider1 = DoubleCheck.provider(new ThreadContextListenerFactory(threadProvider, scheduledExecutorProvider10));
        ExecutorFactory executorFactory13 = ExecutorFactory.create();
        contextSetProvider = new DisplayContextListenerFactory(displayProvider, executorFactory13);
        // Context set: the app's impression hub collection plus the thread and display context
        // listeners, dispatched through bridgeProvider, which is stored as a bare factory.
        SetBuilder builder12 = SetFactory.builder(2, 1);
        Provider impressionHubProvider = AppComponent2.getImpressionHub(appModule);
        builder12.addCollectionProvider(impressionHubProvider);
        builder12.addProvider(contextProvider1);
        builder12.addProvider(contextSetProvider);
        contextSet = builder12.build();
        bridgeProvider = new ContextDispatcherFactory(contextSet);
        ExecutorFactory executorFactory14 = ExecutorFactory.create();
        gateProvider = DoubleCheck.provider(new AdapterGateListenerFactory(adapterProvider, executorFactory14, adapterFactory));
        SetBuilder builder13 = SetFactory.builder(1, 0);
        builder13.addProvider(gateProvider);
        gateSet = builder13.build();
        ExecutorFactory executorFactory15 = ExecutorFactory.create();
        Provider scheduledExecutorProvider11 = AdsComponent4.getScheduledExecutorProvider(module);
        DoubleCheck.provider(new GateMonitorFactory(bridgeProvider, gateSet, executorFactory15, scheduledExecutorProvider11));
        // State observers: three collections (the app's bundle hub, the playback observers and the
        // loader observers). mediaSessionProvider adds the context and session, and the scheduler
        // takes it.
        observerProvider = new PlaybackStateObserversFactory(viewProvider, playerHolder);
        ExecutorFactory executorFactory16 = ExecutorFactory.create();
        observerSetProvider = DoubleCheck.provider(new LoaderStateObserversFactory(loaderProvider, executorFactory16, jsonProvider));
        SetBuilder builder14 = SetFactory.builder(0, 3);
        Provider bundleHubProvider = AppComponent2.getBundleHub(appModule);
        builder14.addCollectionProvider(bundleHubProvider);
        builder14.addCollectionProvider(observerProvider);
        builder14.addCollectionProvider(observerSetProvider);
        listenerSet = builder14.build();
        Provider contextProvider2 = AppComponent2.getContextProvider(appModule);
        mediaSessionProvider = DoubleCheck.provider(new StateObserverHubFactory(contextProvider2, listenerSet, sessionProvider));
        Provider contextProvider3 = AppComponent2.getContextProvider(appModule);
        Provider versionProvider1 = AdsComponent4.getVersionInfoProvider(module);
        Provider storageFactoryProvider = AdsComponent4.getStorageFactoryProvider(module);
        // The bundle manager takes the local eventBuffer plus context, version info, session and a
        // storage factory. The ad cache takes the local signalCache and the bundle manager, and
        // the scheduler takes both.
        bundleProvider = DoubleCheck.provider(new BundleManagerFactory(eventBuffer, contextProvider3, versionProvider1, sessionProvider, storageFactoryProvider));
        Provider contextProvider4 = AppComponent2.getContextProvider(appModule);
        cacheProvider = DoubleCheck.provider(new AdCacheFactory(signalCache, contextProvider4, bundleProvider));
        SetBuilder builder15 = SetFactory.builder(0, 1);
        Provider bundleSetProvider = AppComponent2.getBundleSet(appModule);
        builder15.addCollectionProvider(bundleSetProvider);
        eventSet = builder15.build();
        // The event set holds only the app's bundle collection, wrapped in an AdEventDispatcher
        // for the scheduler.
        handlerProvider = DoubleCheck.provider(new AdEventDispatcherFactory(eventSet));
        Provider viewabilityProvider = AppComponent2.getViewabilityProvider(appModule);
        Provider pollSourceProvider = AppComponent2.getPollSource(appModule);
        Provider scheduledExecutorProvider12 = AdsComponent4.getExecutorProvider(module);
        Provider threadPoolProvider = AdsComponent4.getThreadPoolProvider(module);
        Provider requestQueueProvider3 = AdsComponent4.getRequestQueueProvider(module);
        Provider reportProvider2 = AdsComponent4.getReportProvider(module);
        Provider loggerProvider4 = AdsComponent4.getLoggerProvider(module);
        Provider networkClientProvider1 = AdsComponent4.getNetworkClientProvider(module);
        // Built last because it needs dispatchers from nearly every path above (view, binding,
        // overlay, state observers, events and errors) plus the loader, ad cache, bundle manager
        // and eight providers taken straight from the parent modules.
        schedulerProvider = DoubleCheck.provider(new SchedulerFactory(presenterProvider, bindingProvider, viewabilityProvider, loggerTable, pollSourceProvider, scheduledExecutorProvider12, mediaSessionProvider, loaderProvider, cacheProvider, bundleProvider, threadPoolProvider, handlerProvider, requestQueueProvider3, reportProvider2, loggerProvider4, networkClientProvider1, errorTable));
    }

    @Override
    public final BindingDispatcher getBindingDispatcher() {
        throw null;
    }

    @Override
    public final ViewDispatcher getViewDispatcher() {
        throw null;
    }

    @Override
    public final LoadDispatcher getLoadDispatcher() {
        throw null;
    }

    @Override
    public final SignalHandler getSignalHandler() {
        throw null;
    }

    @Override
    public final FrameDispatcher getSettings() {
        // Returns the FrameDispatcher from configTable, the same provider that playerHolder was
        // built over.
        return configTable.get();
    }

    @Override
    public final Scheduler getScheduler() {
        // Returns the scheduler built at the end of the constructor.
        return schedulerProvider.get();
    }

    /**
     * Builds a new renderer on every call from three parts: a RendererConfig of configuration,
     * dispatchers, utilities, a metadata binder, the thread monitor and signals; the ad view and
     * its current state; and services for logging, the request spec and networking.
     */
    @Override
    public final AdRenderer createRenderer() {
        // The request spec and configuration are fetched again for the binder and the services
        // further down, and each fetch is checked with NullChecks.checkNotNull on its own.
        AdRequestSpec requestSpec = configProvider.getRequestSpec();
        NullChecks.checkNotNull(requestSpec);
        AdConfiguration configuration = configProvider.getConfiguration();
        NullChecks.checkNotNull(configuration);
        LoadDispatcher loadDispatcher = eventProvider.get();
        InterceptDispatcher interceptorProvider1 = this.interceptorProvider.get();
        AdUtilities utilProvider = AppComponent2.getUtilModule(appModule).get();
        AdConfiguration core = configProvider.getConfiguration();
        NullChecks.checkNotNull(core);
        String crust = configProvider.getAdUnitId();
        // The casts here and for the logger and network client narrow what these providers return;
        // a value of another type throws ClassCastException.
        TimingInfo density = (TimingInfo) AppComponent2.getDurationProvider(appModule).get();
        ResponseMetadata trust = configProvider.getResponseMetadata();
        // The binder ties the configuration, ad unit id, timing and response metadata together.
        // AdRequestBuilder.applyMetadata reads ids back from an AdMetadataBinder found in error
        // metadata.
        AdMetadataBinder builderProvider = new AdMetadataBinder(core, crust, density, trust);
        ThreadMonitor threadProvider = this.threadProvider.get();
        // The signal bundle combines the util module's signal with every signal from the app
        // module's signal source.
        ImmutableSetCompatBuilder builder = ImmutableSetCompat.builderWithExpectedSize(2);
        builder.add(UtilSignalModule.provide(AppComponent2.getUtilModule(appModule)));
        builder.addAll(AppComponent2.buildSignalSource(appModule));
        SignalBundle configFactory = SignalBundleFactory.create(builder.build());
        RendererConfig rendererProvider = new RendererConfig(requestSpec, configuration, loadDispatcher, interceptorProvider1, utilProvider, builderProvider, threadProvider, configFactory);
        // View state is read once: the int and the two booleans are copied into the renderer's
        // arguments at this call, so later changes in the view module do not change them.
        View view = viewProvider.getView();
        VisibilityTracker visibilityTracker = viewProvider.getVisibilityTracker();
        WindowInfo windowInfo = viewProvider.getWindowInfo();
        int visibleState = viewProvider.getVisibleState();
        boolean displayed = viewProvider.isDisplayed();
        boolean focused = viewProvider.isFocused();
        // Services combine the module's logger and network client with a request spec fetched and
        // checked again.
        AdLogger logger = (AdLogger) AdsComponent4.getLoggerProvider(module).get();
        AdRequestSpec trustProvider = configProvider.getRequestSpec();
        NullChecks.checkNotNull(trustProvider);
        NetworkClient networkClient = (NetworkClient) AdsComponent4.getNetworkClientProvider(module).get();
        RendererServices providerBuilder = new RendererServices(logger, trustProvider, networkClient);
        // The factory receives the config, the view state and the services, in that order.
        return AdRendererFactory.create(rendererProvider, view, visibilityTracker, windowInfo, visibleState, displayed, focused, providerBuilder);
    }

    @Override
    public final RequestComponent getRequestComponent() {
        throw null;
    }

    @Override
    public final ResponseComponent getResponseComponent() {
        throw null;
    }
}
