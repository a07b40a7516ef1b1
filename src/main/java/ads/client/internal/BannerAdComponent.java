/*
 * Builds the provider graph behind banner ad loading. The constructor turns the parent
 * AdsComponent4, a set of modules and some nullable values into final Provider fields, each a
 * factory fed by providers assigned before it. Signal sources are merged into a Bundle collector
 * that feeds the request event builder and page renderer, and from there the request controller,
 * response parser, named renderer registry and network router meet in the AdLoader returned by
 * getAdLoader. Listener entries for load, impression, click, open and other events are grouped
 * into sets behind emitter factories. Static accessors expose single providers to code holding a
 * component reference.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;

/** Dependency graph that wires the providers used to load and render banner ads. */
public final class BannerAdComponent extends BannerComponent {
    /**
     * Set by its field initializer, which runs before the constructor body. Because of that,
     * componentProvider further down can wrap a non-null reference to this instance while the
     * constructor is still running.
     */
    public final BannerAdComponent self = this;
    /**
     * Parent component. The constructor reads most shared infrastructure through AdsComponent4's
     * static getters on this value: storage, loggers, schedulers, version info and request queues.
     * createLoaderComponent and createRequestComponent also pass it to the child components they
     * build.
     */
    public final AdsComponent4 context;
    /**
     * Event module from the caller. It seeds every Module*Listeners factory, the load emitter, the
     * request controller and eventModuleProvider, and getCreateAdComponent returns it.
     */
    public final AdEventModule createAdComponent;
    /**
     * Client module behind requestFactoryProvider, contextProvider, bundleFactory,
     * layoutSpecProvider, bannerSizeConfig and webSettingsHolder, so most request-shaped values
     * trace back to it.
     */
    public final ClientModule clientIdProvider;
    /**
     * Config module read by configModuleProvider, configOverrides and configState.
     * getConfigProvider returns it as is.
     */
    public final ConfigModule configProvider;
    public final Provider<Context> applicationContext;
    public final Provider<AdRequestInfo> adRequestBuilder;
    public final Provider<SignalsCollector> signalsCollector;
    /**
     * A single load listener entry built from SignalsModule and signalsCollector. It is the first
     * member added to the load listener set viewSetProvider.
     */
    public final Provider<ListenerEntry<AdLoadListener>> signalsQueue;
    public final Provider<String> idProvider;
    public final Provider<String> clockProvider;
    public final Provider<LoaderState> loaderHolder;
    public final Provider<AppInfo> appHolder;
    public final Provider<AdEventHub> adFactory;
    /**
     * A single load listener entry built on the event hub adFactory with its own executor. It is
     * added to viewSetProvider next to bannerSetProviderB.
     */
    public final Provider<ListenerEntry<AdLoadListener>> bannerSetProviderA;
    public final Provider<SignalsStore> signalsHolder;
    public final Provider<ConfigSet> configSetProvider;
    public final Provider<ClockState> clockHolder;
    public final Provider<RequestTracker> requestFactoryHolder;
    public final Provider<ListenerEntry<AdLoadListener>> bannerSetProviderB;
    public final Provider<NetworkMonitor> networkProvider;
    /**
     * Holds a whole set of load listener entries from the network listener module, not a single
     * entry. It is therefore merged into viewSetProvider with addCollectionProvider rather than
     * addProvider.
     */
    public final Provider<Set<ListenerEntry<AdLoadListener>>> rendererAdapter;
    /**
     * Also a set-valued provider: the load listener entries contributed by the event module. Like
     * rendererAdapter, it joins viewSetProvider as a collection.
     */
    public final Provider<Set<ListenerEntry<AdLoadListener>>> rendererFactory;
    public final Provider<AdRequestConfig> requestFactoryProvider;
    public final Provider<AdListenerBridge> adListenerProvider;
    public final Provider<ListenerEntry<AdLoadListener>> listenerWrapper;
    public final Provider<PipelineStage> signalsSupplier;
    public final Provider<PipelineStage> rendererSupplier;
    /**
     * Map from PipelineStageType to stage, holding only the SIGNALS and RENDERER entries.
     * StageMonitorFactory reads it together with loaderHolder.
     */
    public final Provider<Map<PipelineStageType, PipelineStage>> rendererMapProvider;
    public final Provider<StageMonitor> signalProvider;
    public final Provider<Set<ListenerEntry<TaskListener>>> signalSetProvider;
    /**
     * Raw-typed provider for the single-entry set built around RequestEventFactory's product. Its
     * only consumer here is RequestQueueFactory.
     */
    public final Provider eventSetProvider;
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider eventSetFactory;
    public final Provider<ScheduleCallback> scheduleCallbackProvider;
    public final Provider<ListenerEntry<TaskListener>> loadQueueProvider;
    public final Provider<Set<ListenerEntry<TaskListener>>> loadSetProvider;
    public final Provider<ClockSource> clockSupplier;
    public final Provider<ClockAdapter> clockFactory;
    public final Provider<ListenerEntry<TaskListener>> scheduleProvider;
    public final Provider<Set<ListenerEntry<TaskListener>>> adSetProvider;
    public final Provider adSetFactory;
    public final Provider<TaskHandler> handlerSetProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ApplicationInfo> appInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<AdFuture<String>> serviceProvider;
    public final Provider<ads.sdk.mobile.client.api.util.common.SdkProperties> packageProvider;
    public final Provider<ViewGroup> contextFactoryProvider;
    public final Provider<BannerSignalSource> bannerFactoryProvider;
    public final Provider<Set<String>> executorProvider;
    public final Provider<SessionSignalSource> sessionFactoryProvider;
    public final Provider<WebSettingsState> webSettingsProvider;
    public final Provider<WebViewConfig> webSettingsFactory;
    public final Provider<String> webSettingsHolder;
    public final Provider<WebViewSignalSource> webViewFactory;
    public final Provider<UrlLoaderSignalSource> urlLoaderProvider;
    public final Provider<UrlSignalSource> urlLoaderFactory;
    public final Provider<RequestMapSignalSource> requestMapProvider;
    public final Provider<RequestSetSignalSource> requestSetProvider;
    public final Provider<ListenerSignalSource> listenerProvider;
    public final Provider emptyProvider;
    public final Provider<Bundle> bundleFactory;
    public final Provider<BundleSignalSource> bundleProvider;
    public final Provider<AppContextSignalSource> bundleHolder;
    public final Provider<PackageSignalSource> pairProvider;
    public final Provider<AppInfoSignalSource> mapperProvider;
    public final Provider<ThreadSignalSource> threadProvider;
    public final Provider<ThreadInfoSignalSource> threadFactory;
    public final Provider<AdFuture<String>> secureProvider;
    public final Provider<SecureSignalSource> secureFactory;
    public final Provider<SharedPrefsSignalSource> sharedProvider;
    public final Provider<SharedSignalSource> sharedFactory;
    public final Provider<TagSignalSource> tagProvider;
    public final Provider<StoreSignalSource> tagFactory;
    public final Provider<TimerSignalSource> timerProvider;
    public final Provider<TimerInfoSignalSource> timerFactory;
    public final Provider<ParserSignalSource> parserProvider;
    public final Provider<MediaInfo> mediaProvider;
    public final Provider<BridgeSignalSource> bridgeProvider;
    public final Provider<BridgeInfoSignalSource> bridgeFactory;
    public final Provider<AdSizeInfo> adSizeHolder;
    public final Provider<AdSizeSignalSource> adSizeProvider;
    public final Provider<String> timestampProvider;
    public final Provider<QuerySignalSource> queryProvider;
    public final Provider<MediaSignalSource> mediaFactory;
    public final Provider<KeySignalSource> keyProvider;
    public final Provider<GestureSignalSource> gestureProvider;
    public final Provider<GestureInfoSignalSource> gestureFactory;
    public final Provider<CallbackSignalSource> callbackHolder;
    /**
     * The merged set of all signal sources that the Bundle signal collector reads. Its contents
     * come from the thirty-four addProvider calls in the constructor.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> eventSetHolder;
    public final Provider<SignalCollector<Bundle>> eventBusProvider;
    public final Provider<RequestEventBuilder> eventFactory;
    public final Provider<CacheBuilder> cacheBuilder;
    public final Provider<CacheManager> cacheFactory;
    public final Provider<PageRequest> pageRendererFactory;
    public final Provider<PageRenderer> pageRenderer;
    public final Provider<ListenerEntry<AdLoadListener>> pageRendererProvider;
    public final Provider<Set<ListenerEntry<AdLoadListener>>> viewSetProvider;
    /**
     * The load emitter over every load listener entry in viewSetProvider. getAdLoadEmitter returns
     * it, and the delayed renderer and the banner loader task also use it.
     */
    public final Provider<AdLoadEmitter> adapterProvider;
    public final Provider<ListenerEntry<AdImpressionListener>> trackerImpressionListener;
    public final Provider<ListenerEntry<AdImpressionListener>> hubImpressionListener;
    public final Provider<StorageMonitor> storageHolder;
    public final Provider<ListenerEntry<AdImpressionListener>> storageImpressionListener;
    public final Provider<ListenerEntry<AdImpressionListener>> configImpressionListener;
    public final Provider<Set<ListenerEntry<AdImpressionListener>>> networkImpressionListeners;
    public final Provider<Set<ListenerEntry<AdImpressionListener>>> moduleImpressionListeners;
    public final Provider<ListenerEntry<AdImpressionListener>> bridgeImpressionListener;
    public final Provider storeSignalsProvider;
    public final Provider<ListenerEntry<AdImpressionListener>> storeImpressionListener;
    public final Provider<Set<ListenerEntry<AdImpressionListener>>> impressionListeners;
    public final Provider<AdImpressionEmitter> impressionEmitter;
    public final Provider<ListenerEntry<AdClickListener>> configClickListener;
    public final Provider<Set<ListenerEntry<AdClickListener>>> clickListeners;
    public final Provider<AdClickEmitter> clickEmitter;
    public final Provider<AdRequestPipeline> requestPipeline;
    public final Provider npaHandler;
    /**
     * Handler map with a single entry, kept apart from configHandlers.
     * ConfigHandlerRegistryFactory receives both maps.
     */
    public final Provider<Map<String, AsyncConfigHandler>> asyncConfigHandlers;
    public final Provider<CookieHandler> cookieHandler;
    public final Provider<RenderInBrowserHandler> renderInBrowserHandler;
    public final Provider<ContentUrlOptOutHandler> contentUrlOptOutHandler;
    public final Provider<ContentVerticalOptOutHandler> contentVerticalOptOutHandler;
    public final Provider<MeasurementConsentHandler> measurementConsentHandler;
    public final Provider<InspectorGestureHandler> inspectorGestureHandler;
    public final Provider<TestModeHandler> testModeHandler;
    public final Provider<PolicyViolationsHandler> policyViolationsHandler;
    public final Provider<Map<String, ConfigHandler>> configHandlers;
    public final Provider<ConfigHandlerRegistry> configHandlerRegistry;
    public final Provider<RequestValidator> requestValidator;
    public final Provider<AdTimeoutTracker> timeoutTracker;
    public final Provider<AdRequestController> requestController;
    public final Provider<AdLayoutSpec> layoutSpecProvider;
    public final Provider<AdResponseParser> responseParser;
    public final Provider<BannerComponent> componentProvider;
    public final Provider<BannerViewBuilder> bannerViewBuilder;
    public final Provider<MediaConfig> mediaConfig;
    public final Provider<BannerRenderer<BannerAd>> rtbRendererBanner;
    public final Provider<AdStatsCollector> statsCollector;
    public final Provider<HandlerConfig> handlerConfig;
    public final Provider<WebViewManager> webViewManager;
    public final Provider<ResponseTransformer<AdResponse, ads.sdk.mobile.client.api.util.common.ResponseDetails>> responseTransformer;
    public final Provider<FirstPartyBannerLoader> firstPartyBannerLoader;
    public final Provider<DelayedBannerRenderer> delayedBannerRenderer;
    public final Provider<BannerRenderer<BannerAd>> firstPartyRendererBanner;
    public final Provider<Boolean> recursiveRenderingEnabled;
    public final Provider<BannerSizeConfig> bannerSizeConfig;
    public final Provider<CustomRenderModule> customRenderModuleProvider;
    public final Provider<AdEventModule> eventModuleProvider;
    public final Provider<ConfigModule> configModuleProvider;
    public final Provider<RecursiveBannerRenderer> recursiveRendererBanner;
    public final Provider<ThirdPartyBannerAdapter> thirdPartyBannerAdapter;
    public final Provider<ThirdPartyBannerRenderer<BannerAd, MediationAdapter, MediationListener>> thirdPartyRendererBanner;
    public final Provider<BannerRenderer<BannerAd>> recursiveRendererSwitcher;
    public final Provider<CustomRenderHandler> customRenderHandler;
    public final Provider<CustomBannerRenderer> customRenderer;
    /**
     * Renderer map with seven named entries. Several of its values are also nested inside other
     * renderers, so one renderer instance can be reached both by its own name and through a
     * wrapper.
     */
    public final Provider<Map<String, BannerRenderer<BannerAd>>> rendererMap;
    public final Provider<MappedRendererRegistry<BannerAd>> rendererRegistryProvider;
    public final Provider<BannerLoaderTask<BannerAd>> bannerLoaderTask;
    public final Provider<ListenerEntry<AdOpenListener>> trackerOpenListener;
    public final Provider<ListenerEntry<AdOpenListener>> hubOpenListener;
    public final Provider<Set<ListenerEntry<AdOpenListener>>> openListeners;
    public final Provider<AdOpenEmitter> openEmitter;
    public final Provider<TimingConfig> nullProvider;
    public final Provider<DeviceState> deviceHolder;
    public final Provider<NetworkRequestClient> urlProvider;
    public final Provider<DeviceRequestExecutor> deviceProvider;
    public final Provider<RequestStorage> storageProvider;
    public final Provider<NetworkRequestPipeline> requestProvider;
    public final Provider<NetworkAdClient> networkClientProvider;
    /**
     * Built with ProviderMaps rather than MapProviders, so each value is a
     * Provider<AdSourceClient> rather than a client. The map's only key is "Network".
     */
    public final Provider<Map<String, Provider<AdSourceClient>>> networkMapProvider;
    public final Provider<AdSourceRouter> receiverProvider;
    /**
     * The finished banner loader that getAdLoader returns. Most of the graph above exists to
     * supply its twelve factory inputs.
     */
    public final Provider<AdLoader<BannerAd>> adLoaderProvider;
    public final Provider<Set<ListenerEntry<AdDismissListener>>> networkDismissListeners;
    public final Provider<Set<ListenerEntry<AdDismissListener>>> moduleDismissListeners;
    public final Provider<ListenerEntry<AdShowListener>> trackerShowListener;
    public final Provider<Set<ListenerEntry<AdShowListener>>> networkShowListeners;
    public final Provider<Set<ListenerEntry<AdShowListener>>> moduleShowListeners;
    public final Provider<ListenerEntry<AdClickCallback>> trackerClickCallback;
    public final Provider<ListenerEntry<AdClickCallback>> hubClickCallback;
    public final Provider<Set<ListenerEntry<AdClickCallback>>> networkClickCallbacks;
    public final Provider<Set<ListenerEntry<AdClickCallback>>> moduleClickCallbacks;
    public final Provider<ListenerEntry<AdCompleteListener>> trackerCompleteListener;
    public final Provider<ListenerEntry<AdCompleteListener>> hubCompleteListener;
    public final Provider<Set<ListenerEntry<AdCompleteListener>>> networkCompleteListeners;
    public final Provider<Set<ListenerEntry<AdCompleteListener>>> moduleCompleteListeners;
    public final Provider<Set<ListenerEntry<AdVideoListener>>> videoListeners;
    public final Provider<Set<ListenerEntry<AdMetadataListener>>> metadataListeners;
    public final Provider<Set<ListenerEntry<AdPauseListener>>> pauseListeners;
    public final Provider<ListenerEntry<AdLoadedListener>> trackerLoadedListener;
    public final Provider<ListenerEntry<AdLoadedListener>> hubLoadedListener;
    public final Provider<ListenerEntry<AdLoadedListener>> configLoadedListener;
    public final Provider<ListenerEntry<AdLoadedListener>> pageLoadedListener;
    public final Provider<Set<ListenerEntry<AdRewardListener>>> rewardListeners;
    public final Provider<Set<ListenerEntry<AdVisibilityListener>>> networkVisibilityListeners;
    public final Provider<Set<ListenerEntry<AdVisibilityListener>>> moduleVisibilityListeners;
    public final Provider<Set<ListenerEntry<AdVisibilityListener>>> visibilityListeners;
    public final Provider<AdVisibilityEmitter> visibilityEmitter;
    public final Provider<Set<ListenerEntry<ads.sdk.mobile.client.api.util.overlay.OverlayListener>>> overlayListeners;
    public final Provider<Set<ListenerEntry<ads.sdk.mobile.client.api.events.AppEventHandler>>> appEventListeners;
    public final Provider<Set<ListenerEntry<AdExposureListener>>> exposureListeners;
    public final Provider<ConfigOverrides> configOverrides;
    public final Provider<Set<ListenerEntry<AdLoadedListener>>> networkLoadedListeners;
    public final Provider<Set<ListenerEntry<AdLoadedListener>>> moduleLoadedListeners;
    public final Provider<Set<ListenerEntry<AdLoadedListener>>> extraLoadedListeners;
    public final Provider<AdMetrics> adMetrics;
    public final Provider<Set<ListenerEntry<AdFailureListener>>> failureListeners;
    public final Provider<ListenerEntry<AdFailureListener>> bridgeFailureListener;
    public final Provider<ConfigState> configState;
    public final Provider<Set<ListenerEntry<AdRequestListener>>> moduleRequestListeners;
    public final Provider<Set<ListenerEntry<AdRequestListener>>> requestListeners;
    public final Provider<AdRequestEmitter> requestEmitter;
    public final Provider<Set<ListenerEntry<AdLifecycleListener>>> lifecycleListeners;
    public final Provider<Set<ListenerEntry<AdRevenueListener>>> revenueListeners;

    /**
     * Assigns every field in dependency order. Each factory receives only providers assigned on
     * earlier lines, and because the fields are final, reading one before its assignment (by
     * simple name or through this) does not compile. Any reordering must keep every provider below
     * all of its inputs. The AppInfo and AdSizeInfo arguments may be null because they are wrapped
     * with InstanceProvider.ofNullable.
     */
    public BannerAdComponent(AdsComponent4 context, ViewModule source, ConfigModule configProvider, TrackerModule tracker,
            SignalsModule requestSource, StorageModule executor, NetworkListenerModule listenerModule,
            AdEventModule createAdComponent, ClientModule clientIdProvider, BridgeModule bridge,
            CustomRenderModule customRenderModule, HandlerModule handler, TimingConfig timingSource, AppInfo adSource,
            AdSizeInfo adRequestSource, ComponentMarker marker) {
        // The four module and parent references are stored first. The lines below read
        // this.context, and the static accessors at the end of the class return these same
        // references.
        this.context = context;
        this.createAdComponent = createAdComponent;
        this.clientIdProvider = clientIdProvider;
        this.configProvider = configProvider;
        Provider appContextSource = AdsComponent4.getContextProvider(context);
        // The application context comes from the bridge module combined with the parent's context
        // provider. Many signal sources, the cache builder and the stats collector read it.
        applicationContext = new ApplicationContextFactory(bridge, appContextSource);
        Provider requestInfoSource = AdsComponent4.getCookieProvider(this.context);
        adRequestBuilder = new AdRequestInfoFactory(bridge, requestInfoSource);
        // One CachedProvider wrapper holds the signals collector, and both signalsQueue and
        // webViewFactory receive that same wrapper object.
        this.signalsCollector = CachedProvider.of(new SignalsCollectorFactory(applicationContext, adRequestBuilder));
        signalsQueue = new SignalsListenerFactory(requestSource, this.signalsCollector);
        this.idProvider = new IdFactory(applicationContext);
        this.clockProvider = CachedProvider.of(ClockValueFactory.create());
        Provider loaderContext = AdsComponent4.getContextProvider(this.context);
        Provider loaderVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        LoaderKeyFactory loaderKey = LoaderKeyFactory.create();
        // Loader state combines parent context, id, version info, a fresh loader key and the clock
        // string. adFactory, the stage monitor and webViewManager all read it through this one
        // wrapper.
        loaderHolder = CachedProvider.of(new LoaderStateFactory(loaderContext, this.idProvider, loaderVersionInfo, loaderKey, this.clockProvider));
        // adSource may be null; ofNullable accepts that. The result feeds both adFactory and
        // mapperProvider.
        appHolder = InstanceProvider.ofNullable(adSource);
        adFactory = CachedProvider.of(new AdEventHubFactory(loaderHolder, appHolder));
        // Each listener gets its own DefaultExecutorProvider, passed as a raw Provider so it fits
        // the factory's parameter type. The same pattern repeats for every listener and signal
        // source below.
        DefaultExecutorProvider hubLoadExecutor = DefaultExecutorProvider.create();
        this.bannerSetProviderA = CachedProvider.of(new HubLoadListenerFactory(adFactory, (Provider) hubLoadExecutor));
        // Storage is fetched from the parent twice, once for the signals store and once for the
        // config set. Each fetch is a separate accessor call.
        Provider signalsStorage = AdsComponent4.getStorageProvider(this.context);
        signalsHolder = CachedProvider.of(new SignalsStoreFactory(signalsStorage, adRequestBuilder));
        Provider configStorage = AdsComponent4.getStorageProvider(this.context);
        this.configSetProvider = CachedProvider.of(new ConfigSetFactory(signalsHolder, configStorage));
        clockHolder = CachedProvider.of(new ClockStateFactory(this.clockProvider));
        Provider trackerState = AdsComponent4.getCtxStateProvider(this.context);
        // The request tracker reads clock state, the parent's context state and request info. It
        // is the third input of every Config*ListenerFactory below.
        requestFactoryHolder = CachedProvider.of(new RequestTrackerFactory(clockHolder, trackerState, adRequestBuilder));
        DefaultExecutorProvider configLoadExecutor = DefaultExecutorProvider.create();
        // Config-based load listener. The trio of configSetProvider, an executor and
        // requestFactoryHolder is reused for the config impression, click and loaded listeners.
        this.bannerSetProviderB = CachedProvider.of(new ConfigLoadListenerFactory(this.configSetProvider, (Provider) configLoadExecutor, requestFactoryHolder));
        Provider networkClient = AdsComponent4.getNetworkClientProvider(this.context);
        Provider networkDeviceInfo = AdsComponent4.getDeviceInfoProvider(this.context);
        // The network monitor combines the parent's network client and device info. Every
        // Network*Listeners factory below receives this same monitor provider alongside
        // listenerModule.
        networkProvider = CachedProvider.of(new NetworkMonitorFactory(networkClient, networkDeviceInfo));
        DefaultExecutorProvider networkLoadExecutor = DefaultExecutorProvider.create();
        rendererAdapter = new NetworkLoadListenersFactory(listenerModule, networkProvider, (Provider) networkLoadExecutor);
        rendererFactory = new ModuleLoadListenersFactory(createAdComponent);
        // Built from the client module with no other inputs, yet it is one of the most widely
        // shared providers. Signal sources, handlers, renderers, the network client and the ad
        // loader all read it.
        requestFactoryProvider = new AdRequestConfigFactory(clientIdProvider);
        Provider bridgeLogger = AdsComponent4.getLoggerProvider(this.context);
        adListenerProvider = CachedProvider.of(new AdListenerBridgeFactory(bridgeLogger, requestFactoryProvider));
        DefaultExecutorProvider bridgeLoadExecutor = DefaultExecutorProvider.create();
        listenerWrapper = new BridgeLoadListenerFactory(adListenerProvider, (Provider) bridgeLoadExecutor);
        signalsSupplier = CachedProvider.of(SignalsStageFactory.create());
        rendererSupplier = CachedProvider.of(RendererStageFactory.create());
        // The builder argument 2 matches the two put calls below. The result is consumed only by
        // StageMonitorFactory.
        MapProviderBuilder stages = MapProviders.builder(2);
        stages.put(PipelineStageType.SIGNALS, signalsSupplier);
        stages.put(PipelineStageType.RENDERER, rendererSupplier);
        rendererMapProvider = stages.build();
        signalProvider = new StageMonitorFactory(loaderHolder, rendererMapProvider);
        DefaultExecutorProvider stageTaskExecutor = DefaultExecutorProvider.create();
        signalSetProvider = CachedProvider.of(new StageTaskListenersFactory((Provider) stageTaskExecutor, signalProvider));
        // The two builder arguments match the number of addProvider and addCollectionProvider
        // calls that follow, here one and zero. Each set builder below follows the same rule, so
        // adding a member means raising the matching count.
        SetProviderBuilder requestEvents = SetProviders.builder(1, 0);
        requestEvents.addProvider(RequestEventFactory.create());
        eventSetProvider = requestEvents.build();
        Provider queueSource = AdsComponent4.getRequestQueueProvider(this.context);
        requestQueueProvider = CachedProvider.of(new RequestQueueFactory(signalsHolder, eventSetProvider, queueSource));
        SetProviderBuilder scheduleEvents = SetProviders.builder(1, 0);
        scheduleEvents.addProvider(ScheduleEventFactory.create());
        eventSetFactory = scheduleEvents.build();
        // The schedule callback pairs the schedule event set with clockHolder. The queue task
        // listener on the next lines takes it as its third input.
        scheduleCallbackProvider = CachedProvider.of(new ScheduleCallbackFactory(eventSetFactory, clockHolder));
        DefaultExecutorProvider queueTaskExecutor = DefaultExecutorProvider.create();
        loadQueueProvider = CachedProvider.of(new QueueTaskListenerFactory(requestQueueProvider, (Provider) queueTaskExecutor, scheduleCallbackProvider));
        DefaultExecutorProvider networkTaskExecutor = DefaultExecutorProvider.create();
        loadSetProvider = new NetworkTaskListenersFactory(listenerModule, networkProvider, (Provider) networkTaskExecutor);
        clockSupplier = CachedProvider.of(ClockSourceFactory.create());
        clockFactory = new ClockAdapterFactory(clockSupplier);
        DefaultExecutorProvider clockTaskExecutor = DefaultExecutorProvider.create();
        scheduleProvider = CachedProvider.of(new ClockTaskListenerFactory(clockFactory, (Provider) clockTaskExecutor));
        // Task listeners merge two set-valued providers (stage tasks and network tasks) with two
        // single entries (queue task and clock task). The order of addition matches the arguments
        // 2, 2.
        SetProviderBuilder taskListeners = SetProviders.builder(2, 2);
        taskListeners.addCollectionProvider(signalSetProvider);
        taskListeners.addProvider(loadQueueProvider);
        taskListeners.addCollectionProvider(loadSetProvider);
        taskListeners.addProvider(scheduleProvider);
        adSetProvider = taskListeners.build();
        // The merged task listener set is wrapped in a multiplexer factory. TaskHandlerFactory
        // then combines it with a fresh executor and the parent's scheduled executor.
        adSetFactory = new TaskListenerMultiplexerFactory(adSetProvider);
        DefaultExecutorProvider taskHandlerExecutor = DefaultExecutorProvider.create();
        Provider taskScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        // The task handler is the first input of the service future, the request event builder,
        // the RTB, third-party and custom renderers, the banner loader task and the ad loader.
        handlerSetProvider = CachedProvider.of(new TaskHandlerFactory(taskHandlerExecutor, taskScheduler, adSetFactory));
        // Built from the client module plus applicationContext, which is separate from the
        // parent's context provider. ApplicationInfo, PackageInfo, the service future and many
        // renderers read this one.
        contextProvider = CachedProvider.of(new ContextFactory(clientIdProvider, applicationContext));
        appInfoProvider = new ApplicationInfoFactory(contextProvider);
        // Package info depends on contextProvider and on the ApplicationInfo derived from it, so
        // both must be assigned first.
        packageInfoProvider = CachedProvider.of(new PackageInfoFactory(contextProvider, appInfoProvider));
        serviceProvider = CachedProvider.of(new ServiceFutureFactory(handlerSetProvider, contextProvider));
        Provider propertiesSource = AdsComponent4.getCookieProvider(this.context);
        packageProvider = new SdkPropertiesFactory(bridge, propertiesSource);
        // The ViewGroup comes from the ViewModule argument. The banner and session signal sources
        // and the recursive renderer read it.
        contextFactoryProvider = new ViewGroupFactory(source);
        Provider bannerSignalConfig = AdsComponent4.getRendererConfigProvider(this.context);
        bannerFactoryProvider = new BannerSignalSourceFactory(bannerSignalConfig, applicationContext, requestFactoryProvider, contextFactoryProvider);
        SetProviderBuilder signalKeys = SetProviders.builder(1, 0);
        signalKeys.addProvider(SignalKeyFactory.create());
        // executorProvider holds a one-member Set<String> built from a single SignalKeyFactory
        // product. The session, request-map and empty signal sources receive it.
        executorProvider = signalKeys.build();
        DefaultExecutorProvider sessionSignalExecutor = DefaultExecutorProvider.create();
        sessionFactoryProvider = new SessionSignalSourceFactory(sessionSignalExecutor, contextFactoryProvider, contextProvider, executorProvider);
        Provider webSettingsQueue = AdsComponent4.getRequestQueueProvider(this.context);
        // Web settings form a chain: queue plus request info gives WebSettingsState, that gives
        // WebViewConfig, and with the client module that gives a config string. All of it leads to
        // WebViewSignalSource on the lines below.
        webSettingsProvider = CachedProvider.of(new WebSettingsStateFactory(webSettingsQueue, adRequestBuilder, requestFactoryProvider));
        Provider webViewQueue = AdsComponent4.getRequestQueueProvider(this.context);
        // webSettingsFactory is also the second input of every Tracker*Factory listener below, so
        // the tracker module's listeners share this WebViewConfig.
        webSettingsFactory = CachedProvider.of(new WebViewConfigFactory(webViewQueue, webSettingsProvider));
        webSettingsHolder = new ConfigStringFactory(clientIdProvider, webSettingsFactory);
        Provider webViewRender = AdsComponent4.getRenderProvider(this.context);
        webViewFactory = new WebViewSignalSourceFactory(webSettingsHolder, webViewRender, webSettingsFactory, this.signalsCollector, requestFactoryProvider);
        Provider urlLoaderSignals = AdsComponent4.getSignalSourceProvider(this.context);
        Provider urlLoaderCookies = AdsComponent4.getCookieProvider(this.context);
        urlLoaderProvider = new UrlLoaderSignalSourceFactory(urlLoaderSignals, requestFactoryProvider, applicationContext, urlLoaderCookies);
        Provider urlQueue = AdsComponent4.getRequestQueueProvider(this.context);
        urlLoaderFactory = new UrlSignalSourceFactory(urlQueue, requestFactoryProvider);
        DefaultExecutorProvider requestMapExecutor = DefaultExecutorProvider.create();
        requestMapProvider = new RequestMapSignalSourceFactory(requestMapExecutor, applicationContext, executorProvider);
        DefaultExecutorProvider requestSetExecutor = DefaultExecutorProvider.create();
        Provider requestSetSettings = AdsComponent4.getSettingsProvider(this.context);
        Provider requestSetToken = AdsComponent4.getTokenProvider(this.context);
        Provider requestSetReport = AdsComponent4.getReportProvider(this.context);
        requestSetProvider = new RequestSetSignalSourceFactory(requestSetExecutor, requestSetSettings, requestSetToken, requestSetReport);
        DefaultExecutorProvider listenerSignalExecutor = DefaultExecutorProvider.create();
        listenerProvider = new ListenerSignalSourceFactory(contextProvider, listenerSignalExecutor);
        emptyProvider = new EmptySignalSourceFactory(executorProvider);
        bundleFactory = new BundleFactory(clientIdProvider);
        DefaultExecutorProvider bundleSignalExecutor = DefaultExecutorProvider.create();
        bundleProvider = new BundleSignalSourceFactory(bundleSignalExecutor, bundleFactory);
        DefaultExecutorProvider appContextSignalExecutor = DefaultExecutorProvider.create();
        bundleHolder = new AppContextSignalSourceFactory(applicationContext, appContextSignalExecutor);
        pairProvider = new PackageSignalSourceFactory(appInfoProvider, packageInfoProvider);
        mapperProvider = new AppInfoSignalSourceFactory(appHolder);
        DefaultExecutorProvider threadSignalExecutor = DefaultExecutorProvider.create();
        Provider threadVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        threadProvider = new ThreadSignalSourceFactory(threadSignalExecutor, requestFactoryProvider, threadVersionInfo, adRequestBuilder);
        DefaultExecutorProvider threadInfoExecutor = DefaultExecutorProvider.create();
        threadFactory = new ThreadInfoSignalSourceFactory(threadInfoExecutor, applicationContext);
        Provider secureResources = AdsComponent4.getResourceProvider(this.context);
        DefaultExecutorProvider secureFutureExecutor = DefaultExecutorProvider.create();
        // The secure value is produced as an AdFuture<String> from parent resources,
        // applicationContext and its own executor. secureFactory then wraps that future provider
        // as a signal source.
        secureProvider = CachedProvider.of(new SecureFutureFactory(secureResources, applicationContext, secureFutureExecutor));
        DefaultExecutorProvider secureSignalExecutor = DefaultExecutorProvider.create();
        secureFactory = new SecureSignalSourceFactory(secureProvider, (Provider) secureSignalExecutor);
        DefaultExecutorProvider sharedPrefsExecutor = DefaultExecutorProvider.create();
        Provider sharedPrefsVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        sharedProvider = new SharedPrefsSignalSourceFactory(sharedPrefsExecutor, applicationContext, sharedPrefsVersionInfo);
        DefaultExecutorProvider sharedSignalExecutor = DefaultExecutorProvider.create();
        sharedFactory = new SharedSignalSourceFactory(sharedSignalExecutor, applicationContext);
        DefaultExecutorProvider tagSignalExecutor = DefaultExecutorProvider.create();
        tagProvider = new TagSignalSourceFactory(tagSignalExecutor);
        Provider storeSource = AdsComponent4.getStoreProvider(this.context);
        DefaultExecutorProvider storeSignalExecutor = DefaultExecutorProvider.create();
        tagFactory = new StoreSignalSourceFactory(storeSource, storeSignalExecutor, applicationContext);
        DefaultExecutorProvider timerSignalExecutor = DefaultExecutorProvider.create();
        timerProvider = new TimerSignalSourceFactory(timerSignalExecutor);
        DefaultExecutorProvider timerInfoExecutor = DefaultExecutorProvider.create();
        Provider timerSource = AdsComponent4.getTimerProvider(this.context);
        timerFactory = new TimerInfoSignalSourceFactory(timerInfoExecutor, timerSource);
        DefaultExecutorProvider parserSignalExecutor = DefaultExecutorProvider.create();
        Provider parserCookies = AdsComponent4.getCookieProvider(this.context);
        parserProvider = new ParserSignalSourceFactory((Provider) parserSignalExecutor, parserCookies);
        Provider mediaSettings = AdsComponent4.getSettingsProvider(this.context);
        // Media info from the parent's settings is shared by bridgeProvider here and by
        // mediaConfig, which the RTB renderer later uses.
        mediaProvider = CachedProvider.of(new MediaInfoFactory(mediaSettings));
        DefaultExecutorProvider bridgeSignalExecutor = DefaultExecutorProvider.create();
        Provider bridgeScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        // The bridge, media, gesture and request pipeline sources each call
        // SignalKeyFactory.create() separately instead of sharing one key factory.
        SignalKeyFactory bridgeSignalKey = SignalKeyFactory.create();
        Provider bridgeDispatcher = AdsComponent4.getDispatcherProvider(this.context);
        Provider bridgeSettings = AdsComponent4.getSettingsProvider(this.context);
        bridgeProvider = new BridgeSignalSourceFactory(bridgeSignalExecutor, bridgeScheduler, bridgeSignalKey, bridgeDispatcher, contextProvider, requestFactoryProvider, mediaProvider, bridgeSettings);
        DefaultExecutorProvider bridgeInfoExecutor = DefaultExecutorProvider.create();
        bridgeFactory = new BridgeInfoSignalSourceFactory(bridgeInfoExecutor, applicationContext);
        // adRequestSource may also be null. adSizeProvider is its only reader.
        adSizeHolder = InstanceProvider.ofNullable(adRequestSource);
        adSizeProvider = new AdSizeSignalSourceFactory(adSizeHolder);
        timestampProvider = CachedProvider.of(TimestampFactory.create());
        // The query signal source pairs the clock string with a separately cached timestamp
        // provider.
        queryProvider = new QuerySignalSourceFactory(this.clockProvider, timestampProvider);
        DefaultExecutorProvider mediaSignalExecutor = DefaultExecutorProvider.create();
        Provider mediaGate = AdsComponent4.getGateProvider(this.context);
        SignalKeyFactory mediaSignalKey = SignalKeyFactory.create();
        mediaFactory = new MediaSignalSourceFactory(mediaSignalExecutor, mediaGate, requestFactoryProvider, mediaSignalKey);
        DefaultExecutorProvider keySignalExecutor = DefaultExecutorProvider.create();
        Provider keyLogger = AdsComponent4.getLoggerProvider(this.context);
        keyProvider = new KeySignalSourceFactory(keySignalExecutor, keyLogger);
        DefaultExecutorProvider gestureSignalExecutor = DefaultExecutorProvider.create();
        Provider gestureScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        SignalKeyFactory gestureSignalKey = SignalKeyFactory.create();
        Provider gestureDeviceInfo = AdsComponent4.getDeviceInfoProvider(this.context);
        gestureProvider = new GestureSignalSourceFactory(gestureSignalExecutor, gestureScheduler, gestureSignalKey, contextProvider, requestFactoryProvider, gestureDeviceInfo);
        DefaultExecutorProvider gestureInfoExecutor = DefaultExecutorProvider.create();
        gestureFactory = new GestureInfoSignalSourceFactory(gestureInfoExecutor, requestFactoryProvider);
        callbackHolder = new CallbackSignalSourceFactory(applicationContext);
        // Thirty-four signal sources are listed below, matching the first builder argument. Two of
        // them come straight from the parent component and are not stored as fields on this class.
        SetProviderBuilder signalSources = SetProviders.builder(34, 0);
        signalSources.addProvider(bannerFactoryProvider);
        signalSources.addProvider(sessionFactoryProvider);
        signalSources.addProvider(webViewFactory);
        signalSources.addProvider(urlLoaderProvider);
        signalSources.addProvider(urlLoaderFactory);
        signalSources.addProvider(requestMapProvider);
        signalSources.addProvider(requestSetProvider);
        signalSources.addProvider(listenerProvider);
        signalSources.addProvider(emptyProvider);
        signalSources.addProvider(bundleProvider);
        signalSources.addProvider(bundleHolder);
        signalSources.addProvider(pairProvider);
        signalSources.addProvider(mapperProvider);
        signalSources.addProvider(threadProvider);
        signalSources.addProvider(threadFactory);
        signalSources.addProvider(secureFactory);
        signalSources.addProvider(sharedProvider);
        signalSources.addProvider(AdsComponent4.getSignalSourceProvider(this.context));
        signalSources.addProvider(sharedFactory);
        signalSources.addProvider(AdsComponent4.getAppSignalProvider(this.context));
        signalSources.addProvider(tagProvider);
        signalSources.addProvider(tagFactory);
        signalSources.addProvider(timerProvider);
        signalSources.addProvider(timerFactory);
        signalSources.addProvider(parserProvider);
        signalSources.addProvider(bridgeProvider);
        signalSources.addProvider(bridgeFactory);
        signalSources.addProvider(adSizeProvider);
        signalSources.addProvider(queryProvider);
        signalSources.addProvider(mediaFactory);
        signalSources.addProvider(keyProvider);
        signalSources.addProvider(gestureProvider);
        signalSources.addProvider(gestureFactory);
        signalSources.addProvider(callbackHolder);
        eventSetHolder = signalSources.build();
        DefaultExecutorProvider signalCollectorExecutor = DefaultExecutorProvider.create();
        // The Bundle signal collector takes its own executor and the full signal source set.
        // eventFactory on the next lines is its only consumer.
        eventBusProvider = new SignalCollectorFactory<>((Provider) signalCollectorExecutor, eventSetHolder);
        Provider eventVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        AppVersionFactory appVersion = AppVersionFactory.create();
        // The request event builder gathers ten inputs: task handler, version info, app and
        // package info, id, app version, service future, SDK properties, clock string and the
        // signal collector. It in turn feeds PageRequestFactory.
        eventFactory = new RequestEventBuilderFactory(handlerSetProvider, eventVersionInfo, appInfoProvider, this.idProvider, appVersion, packageInfoProvider, serviceProvider, packageProvider, this.clockProvider, eventBusProvider);
        cacheBuilder = new CacheBuilderFactory(applicationContext);
        Provider cacheConfig = AdsComponent4.getCacheConfigProvider(this.context);
        cacheFactory = new CacheManagerFactory(cacheBuilder, cacheConfig);
        pageRendererFactory = new PageRequestFactory(applicationContext, eventFactory, clockSupplier, cacheFactory, packageProvider);
        // pageRenderer is shared by the page load listener below and by pageLoadedListener further
        // down. Both therefore wrap the same cached renderer provider.
        pageRenderer = CachedProvider.of(new PageRendererFactory(pageRendererFactory, packageProvider));
        DefaultExecutorProvider pageLoadExecutor = DefaultExecutorProvider.create();
        pageRendererProvider = CachedProvider.of(new PageLoadListenerFactory(pageRenderer, (Provider) pageLoadExecutor));
        // Five single load listener entries and two load listener sets are merged, matching the
        // builder arguments 5, 2. Their addition order is the order written below.
        SetProviderBuilder loadListeners = SetProviders.builder(5, 2);
        loadListeners.addProvider(signalsQueue);
        loadListeners.addProvider(this.bannerSetProviderA);
        loadListeners.addProvider(this.bannerSetProviderB);
        loadListeners.addCollectionProvider(rendererAdapter);
        loadListeners.addCollectionProvider(rendererFactory);
        loadListeners.addProvider(listenerWrapper);
        loadListeners.addProvider(pageRendererProvider);
        viewSetProvider = loadListeners.build();
        // The load emitter combines the event module with the merged load listener set.
        adapterProvider = CachedProvider.of(new AdLoadEmitterFactory(createAdComponent, viewSetProvider));
        trackerImpressionListener = new TrackerImpressionListenerFactory(tracker, webSettingsFactory);
        DefaultExecutorProvider hubImpressionExecutor = DefaultExecutorProvider.create();
        hubImpressionListener = CachedProvider.of(new HubImpressionListenerFactory(adFactory, (Provider) hubImpressionExecutor));
        Provider storageVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        Provider storageToken = AdsComponent4.getTokenProvider(this.context);
        storageHolder = CachedProvider.of(new StorageMonitorFactory(applicationContext, requestFactoryProvider, storageVersionInfo, packageProvider, storageToken));
        // Unlike the other impression listeners, this one takes the StorageModule argument instead
        // of a per-listener executor.
        storageImpressionListener = CachedProvider.of(new StorageImpressionListenerFactory(executor, storageHolder));
        DefaultExecutorProvider configImpressionExecutor = DefaultExecutorProvider.create();
        configImpressionListener = CachedProvider.of(new ConfigImpressionListenerFactory(this.configSetProvider, (Provider) configImpressionExecutor, requestFactoryHolder));
        DefaultExecutorProvider networkImpressionExecutor = DefaultExecutorProvider.create();
        networkImpressionListeners = new NetworkImpressionListenersFactory(listenerModule, networkProvider, (Provider) networkImpressionExecutor);
        moduleImpressionListeners = new ModuleImpressionListenersFactory(createAdComponent);
        DefaultExecutorProvider bridgeImpressionExecutor = DefaultExecutorProvider.create();
        bridgeImpressionListener = new BridgeImpressionListenerFactory(adListenerProvider, (Provider) bridgeImpressionExecutor);
        Provider storeSignalsSource = AdsComponent4.getStoreProvider(this.context);
        storeSignalsProvider = new StoreSignalsFactory(applicationContext, storeSignalsSource);
        DefaultExecutorProvider storeImpressionExecutor = DefaultExecutorProvider.create();
        storeImpressionListener = CachedProvider.of(new StoreImpressionListenerFactory(storeSignalsProvider, (Provider) storeImpressionExecutor));
        // Impression listeners: six single entries and two sets, matching the arguments 6, 2. The
        // network and module sets come in the middle of the list.
        SetProviderBuilder impressions = SetProviders.builder(6, 2);
        impressions.addProvider(trackerImpressionListener);
        impressions.addProvider(hubImpressionListener);
        impressions.addProvider(storageImpressionListener);
        impressions.addProvider(configImpressionListener);
        impressions.addCollectionProvider(networkImpressionListeners);
        impressions.addCollectionProvider(moduleImpressionListeners);
        impressions.addProvider(bridgeImpressionListener);
        impressions.addProvider(storeImpressionListener);
        impressionListeners = impressions.build();
        // The impression emitter is not wrapped in CachedProvider, unlike the open, visibility and
        // request emitters. Both requestPipeline and the source router receive it.
        impressionEmitter = new AdImpressionEmitterFactory(impressionListeners);
        DefaultExecutorProvider configClickExecutor = DefaultExecutorProvider.create();
        configClickListener = CachedProvider.of(new ConfigClickListenerFactory(this.configSetProvider, (Provider) configClickExecutor, requestFactoryHolder));
        // The click set holds a single member, the config-based click listener.
        SetProviderBuilder clicks = SetProviders.builder(1, 0);
        clicks.addProvider(configClickListener);
        clickListeners = clicks.build();
        clickEmitter = new AdClickEmitterFactory(clickListeners);
        Provider pipelineDeviceInfo = AdsComponent4.getDeviceInfoProvider(this.context);
        Provider pipelineVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        DefaultExecutorProvider pipelineExecutor = DefaultExecutorProvider.create();
        SignalKeyFactory pipelineSignalKey = SignalKeyFactory.create();
        // The request pipeline receives both the impression emitter and the click emitter,
        // alongside device info, application context, version info, request config, an executor
        // and a signal key.
        requestPipeline = new AdRequestPipelineFactory(pipelineDeviceInfo, applicationContext, pipelineVersionInfo, requestFactoryProvider, (Provider) pipelineExecutor, pipelineSignalKey, impressionEmitter, clickEmitter);
        Provider measurementSource = AdsComponent4.getMeasurementProvider(this.context);
        npaHandler = new NpaHandlerFactory(measurementSource);
        // Handlers are looked up by these names at runtime.
        MapProviderBuilder asyncHandlers = MapProviders.builder(1);
        // This handler sits in the async map alone and is not one of the eight entries in
        // configHandlers.
        asyncHandlers.put("setAppMeasurementNPA", npaHandler);
        asyncConfigHandlers = asyncHandlers.build();
        cookieHandler = new CookieHandlerFactory(contextProvider);
        Provider renderInBrowserTimer = AdsComponent4.getTimerProvider(this.context);
        renderInBrowserHandler = new RenderInBrowserHandlerFactory(renderInBrowserTimer);
        this.contentUrlOptOutHandler = CachedProvider.of(new ContentUrlOptOutHandlerFactory(packageProvider));
        contentVerticalOptOutHandler = new ContentVerticalOptOutHandlerFactory(packageProvider);
        measurementConsentHandler = new MeasurementConsentHandlerFactory(applicationContext);
        Provider inspectorLogger = AdsComponent4.getLoggerProvider(this.context);
        inspectorGestureHandler = new InspectorGestureHandlerFactory(inspectorLogger);
        Provider testModeLogger = AdsComponent4.getLoggerProvider(this.context);
        testModeHandler = new TestModeHandlerFactory(testModeLogger);
        Provider policyLogger = AdsComponent4.getLoggerProvider(this.context);
        policyViolationsHandler = new PolicyViolationsHandlerFactory(policyLogger);
        // The eight entries below match the builder argument 8. A string key that appears in no
        // map has no handler in either map.
        MapProviderBuilder handlers = MapProviders.builder(8);
        handlers.put("setCookie", cookieHandler);
        handlers.put("setRenderInBrowser", renderInBrowserHandler);
        handlers.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandler);
        handlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        handlers.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlers.put("setInspectorGesture", inspectorGestureHandler);
        handlers.put("setTestMode", testModeHandler);
        handlers.put("setPolicyViolations", policyViolationsHandler);
        configHandlers = handlers.build();
        configHandlerRegistry = new ConfigHandlerRegistryFactory(asyncConfigHandlers, configHandlers);
        Provider auditLog = AdsComponent4.getAuditLogProvider(this.context);
        Provider auditSession = AdsComponent4.getSessionProvider(this.context);
        Provider auditClock = AdsComponent4.getAuditClockProvider(this.context);
        Provider auditState = AdsComponent4.getCtxStateProvider(this.context);
        // The request validator reads only parent-supplied audit log, session, audit clock and
        // context state providers.
        requestValidator = new RequestValidatorFactory(auditLog, auditSession, auditClock, auditState);
        timeoutTracker = CachedProvider.of(AdTimeoutTrackerFactory.create());
        Provider controllerQueue = AdsComponent4.getRequestQueueProvider(this.context);
        Provider controllerTracker = AdsComponent4.getTrackerProvider(this.context);
        // The request controller joins the event module, parent request queue, validator, timeout
        // tracker and parent tracker. The response parser and banner loader task share it through
        // this wrapper.
        requestController = CachedProvider.of(new AdRequestControllerFactory(createAdComponent, controllerQueue, requestValidator, timeoutTracker, controllerTracker));
        layoutSpecProvider = new AdLayoutSpecFactory(clientIdProvider);
        Provider parserVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        Provider parserRender = AdsComponent4.getRenderProvider(this.context);
        Provider parserQueue = AdsComponent4.getRequestQueueProvider(this.context);
        Provider parserResources = AdsComponent4.getResourceProvider(this.context);
        // The response parser needs the request controller, web settings string, layout spec,
        // context and several parent resources. getResponseParserProvider exposes it.
        responseParser = CachedProvider.of(new AdResponseParserFactory(requestController, parserVersionInfo, webSettingsHolder, parserRender, contextProvider, layoutSpecProvider, parserQueue, parserResources));
        // This wraps the instance itself while the constructor is still running. Fields assigned
        // on later lines are only set once the constructor returns. The builder, loader, adapter
        // and renderer factories below receive this provider.
        componentProvider = InstanceProvider.of(this.self);
        bannerViewBuilder = new BannerViewBuilderFactory(contextProvider, componentProvider);
        mediaConfig = new MediaConfigFactory(mediaProvider);
        Provider rtbRendererConfig = AdsComponent4.getRendererConfigProvider(this.context);
        // The RTB renderer combines the task handler, parent renderer config, banner view builder
        // and media config.
        rtbRendererBanner = new RtbBannerRendererFactory(handlerSetProvider, rtbRendererConfig, bannerViewBuilder, mediaConfig);
        Provider statsScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        Provider statsSource = AdsComponent4.getStatsProvider(this.context);
        statsCollector = CachedProvider.of(new AdStatsCollectorFactory(applicationContext, statsScheduler, statsSource));
        handlerConfig = new HandlerConfigFactory(handler);
        WebViewOptions webViewOptions = WebViewOptionsFactory.create();
        Provider webViewResources = AdsComponent4.getResourceProvider(this.context);
        Provider webViewVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        Provider webViewSource = AdsComponent4.getWebViewProvider(this.context);
        // The web view manager takes eight inputs, including the stats collector, loaderHolder and
        // the handler config derived from the HandlerModule argument.
        webViewManager = CachedProvider.of(new WebViewManagerFactory(webViewOptions, contextProvider, webViewResources, statsCollector, webViewVersionInfo, webViewSource, loaderHolder, handlerConfig));
        Provider transformerVersionInfo = AdsComponent4.getVersionInfoProvider(this.context);
        responseTransformer = CachedProvider.of(new ResponseTransformerFactory(contextProvider, transformerVersionInfo, requestFactoryProvider));
        Provider loaderPerformance = AdsComponent4.getPerformanceProvider(this.context);
        // The first-party loader is shared twice. The delayed renderer wraps it, and the
        // first-party renderer receives it again alongside that delayed renderer.
        firstPartyBannerLoader = new FirstPartyBannerLoaderFactory(componentProvider, contextProvider, loaderPerformance, webViewManager, requestFactoryProvider, responseTransformer);
        Provider delayScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        DefaultExecutorProvider delayExecutor = DefaultExecutorProvider.create();
        delayedBannerRenderer = new DelayedBannerRendererFactory(componentProvider, firstPartyBannerLoader, adapterProvider, delayScheduler, delayExecutor);
        firstPartyRendererBanner = new FirstPartyBannerRendererFactory(requestFactoryProvider, delayedBannerRenderer, firstPartyBannerLoader);
        // The recursive rendering flag is derived from request config. The switcher below receives
        // it with the recursive and third-party renderers.
        recursiveRenderingEnabled = new RecursiveRenderingFlagFactory(requestFactoryProvider);
        bannerSizeConfig = new BannerSizeConfigFactory(clientIdProvider);
        customRenderModuleProvider = new CustomRenderModuleFactory(customRenderModule);
        eventModuleProvider = new AdEventModuleFactory(createAdComponent);
        configModuleProvider = new ConfigModuleFactory(configProvider);
        Provider recursiveDeviceInfo = AdsComponent4.getDeviceInfoProvider(this.context);
        // The recursive renderer reads device info, banner size config, the custom render, event
        // and config module providers, handler config and the ViewGroup.
        recursiveRendererBanner = new RecursiveBannerRendererFactory(recursiveDeviceInfo, bannerSizeConfig, customRenderModuleProvider, eventModuleProvider, configModuleProvider, handlerConfig, contextFactoryProvider);
        Provider adapterPerformance = AdsComponent4.getPerformanceProvider(this.context);
        thirdPartyBannerAdapter = new ThirdPartyBannerAdapterFactory(contextProvider, componentProvider, adapterPerformance);
        Provider thirdPartyRendererConfig = AdsComponent4.getRendererConfigProvider(this.context);
        Provider thirdPartyConfig = AdsComponent4.getThirdPartyConfigProvider(this.context);
        thirdPartyRendererBanner = new ThirdPartyBannerRendererFactory<>(handlerSetProvider, thirdPartyRendererConfig, thirdPartyConfig, thirdPartyBannerAdapter);
        // The switcher holds both the recursive and the third-party renderer. Those two are also
        // registered directly in the renderer map under their own names.
        recursiveRendererSwitcher = new RendererSwitcherFactory(recursiveRenderingEnabled, recursiveRendererBanner, thirdPartyRendererBanner);
        customRenderHandler = new CustomRenderHandlerFactory(customRenderModule);
        Provider customRendererConfig = AdsComponent4.getRendererConfigProvider(this.context);
        // The custom renderer and customRenderHandler both derive from the CustomRenderModule
        // argument. customRenderModuleProvider wraps that same module for the recursive renderer.
        customRenderer = new CustomBannerRendererFactory(contextProvider, componentProvider, handlerSetProvider, customRendererConfig, customRenderHandler);
        // Renderers are looked up by these names at runtime.
        MapProviderBuilder renderers = MapProviders.builder(7);
        // Seven names for six distinct renderer fields plus the switcher. delayedBannerRenderer
        // appears both on its own and inside firstPartyRendererBanner.
        renderers.put("RtbRendererBanner", rtbRendererBanner);
        renderers.put("FirstPartyRendererBanner", firstPartyRendererBanner);
        renderers.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        renderers.put("FirstPartyDelayBannerRenderer", delayedBannerRenderer);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", recursiveRendererBanner);
        rendererMap = renderers.build();
        // The registry wraps the named renderer map. getRendererRegistry and the banner loader
        // task both read it through this cached provider.
        rendererRegistryProvider = CachedProvider.of(new RendererRegistryFactory<>(rendererMap));
        Provider loaderTracker = AdsComponent4.getTrackerProvider(this.context);
        DefaultExecutorProvider loaderTaskExecutor = DefaultExecutorProvider.create();
        Provider loaderScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        // The banner loader task connects the task handler, request controller, load emitter,
        // response parser, parent tracker, renderer registry, an executor, the parent scheduler
        // and the timeout tracker.
        bannerLoaderTask = new BannerLoaderTaskFactory<>(handlerSetProvider, requestController, adapterProvider, responseParser, loaderTracker, rendererRegistryProvider, (Provider) loaderTaskExecutor, loaderScheduler, timeoutTracker);
        trackerOpenListener = new TrackerOpenListenerFactory(tracker, webSettingsFactory);
        DefaultExecutorProvider hubOpenExecutor = DefaultExecutorProvider.create();
        hubOpenListener = CachedProvider.of(new HubOpenListenerFactory(adFactory, (Provider) hubOpenExecutor));
        // The open set holds two single entries, tracker and hub, matching the arguments 2, 0. The
        // cached open emitter is built from it.
        SetProviderBuilder opens = SetProviders.builder(2, 0);
        opens.addProvider(trackerOpenListener);
        opens.addProvider(hubOpenListener);
        openListeners = opens.build();
        openEmitter = CachedProvider.of(new AdOpenEmitterFactory(openListeners));
        // timingSource may be null; ofNullable passes it on.
        nullProvider = InstanceProvider.ofNullable(timingSource);
        Provider deviceContext = AdsComponent4.getContextProvider(this.context);
        deviceHolder = new DeviceStateFactory(deviceContext);
        Provider clientContext = AdsComponent4.getContextProvider(this.context);
        Provider clientPerformance = AdsComponent4.getPerformanceProvider(this.context);
        ClientOptions clientOptions = ClientOptionsFactory.create();
        Provider clientUpload = AdsComponent4.getUploadProvider(this.context);
        Provider clientEndpoint = AdsComponent4.getEndpointProvider(this.context);
        Provider clientHttp = AdsComponent4.getHttpClientProvider(this.context);
        ClientTimeouts clientTimeouts = ClientTimeoutsFactory.create();
        // The network request client reads seven inputs: parent context, performance, upload,
        // endpoint and HTTP client providers, plus fresh option and timeout objects.
        urlProvider = new NetworkRequestClientFactory(clientContext, clientPerformance, clientOptions, clientUpload, clientEndpoint, clientHttp, clientTimeouts);
        DefaultExecutorProvider deviceRequestExecutor = DefaultExecutorProvider.create();
        deviceProvider = new DeviceRequestExecutorFactory(deviceRequestExecutor, deviceHolder, urlProvider);
        storageProvider = new RequestStorageFactory(contextProvider);
        NetworkClockFactory networkClock = NetworkClockFactory.create();
        DefaultExecutorProvider networkPipelineExecutor = DefaultExecutorProvider.create();
        // The network pipeline pairs a fresh network clock and executor with request storage and
        // the request client. NetworkAdClientFactory then adds request config, scheduler and clock
        // source.
        requestProvider = new NetworkRequestPipelineFactory(networkClock, networkPipelineExecutor, storageProvider, urlProvider);
        DefaultExecutorProvider networkClientExecutor = DefaultExecutorProvider.create();
        Provider networkScheduler = AdsComponent4.getScheduledExecutorProvider(this.context);
        networkClientProvider = new NetworkAdClientFactory(requestFactoryProvider, requestProvider, networkClientExecutor, networkScheduler, clockSupplier);
        ProviderMapBuilder sourceClients = ProviderMaps.builder(1);
        sourceClients.put("Network", networkClientProvider);
        // The client is registered under the single key "Network". AdSourceRouterFactory receives
        // the map together with the impression emitter.
        networkMapProvider = sourceClients.build();
        DefaultExecutorProvider routerExecutor = DefaultExecutorProvider.create();
        receiverProvider = new AdSourceRouterFactory(networkMapProvider, routerExecutor, impressionEmitter);
        DefaultExecutorProvider adLoaderExecutor = DefaultExecutorProvider.create();
        // nullProvider fills the TimingConfig slot with the timingSource constructor argument.
        adLoaderProvider = CachedProvider.of(new AdLoaderFactory<>(requestPipeline, requestFactoryProvider, handlerSetProvider, configHandlerRegistry, bannerLoaderTask, openEmitter, nullProvider, deviceProvider, eventFactory, (Provider) adLoaderExecutor, receiverProvider, timeoutTracker));
        DefaultExecutorProvider networkDismissExecutor = DefaultExecutorProvider.create();
        // From here on, event families repeat one pattern. Network sets come from listenerModule,
        // the network monitor and their own executor, module sets come from the event module, and
        // tracker and hub entries use the tracker module or the event hub. None of these are
        // combined into sets in this constructor except visibility and request listeners.
        this.networkDismissListeners = new NetworkDismissListenersFactory(listenerModule, networkProvider, (Provider) networkDismissExecutor);
        moduleDismissListeners = new ModuleDismissListenersFactory(createAdComponent);
        trackerShowListener = new TrackerShowListenerFactory(tracker, webSettingsFactory);
        DefaultExecutorProvider networkShowExecutor = DefaultExecutorProvider.create();
        networkShowListeners = new NetworkShowListenersFactory(listenerModule, networkProvider, (Provider) networkShowExecutor);
        moduleShowListeners = new ModuleShowListenersFactory(createAdComponent);
        trackerClickCallback = new TrackerClickCallbackFactory(tracker, webSettingsFactory);
        DefaultExecutorProvider hubClickExecutor = DefaultExecutorProvider.create();
        hubClickCallback = CachedProvider.of(new HubClickCallbackFactory(adFactory, (Provider) hubClickExecutor));
        DefaultExecutorProvider networkClickExecutor = DefaultExecutorProvider.create();
        networkClickCallbacks = new NetworkClickCallbacksFactory(listenerModule, networkProvider, (Provider) networkClickExecutor);
        moduleClickCallbacks = new ModuleClickCallbacksFactory(createAdComponent);
        trackerCompleteListener = new TrackerCompleteListenerFactory(tracker, webSettingsFactory);
        DefaultExecutorProvider hubCompleteExecutor = DefaultExecutorProvider.create();
        hubCompleteListener = CachedProvider.of(new HubCompleteListenerFactory(adFactory, (Provider) hubCompleteExecutor));
        DefaultExecutorProvider networkCompleteExecutor = DefaultExecutorProvider.create();
        networkCompleteListeners = new NetworkCompleteListenersFactory(listenerModule, networkProvider, (Provider) networkCompleteExecutor);
        moduleCompleteListeners = new ModuleCompleteListenersFactory(createAdComponent);
        // Video, metadata and pause listener sets come only from the event module. Their static
        // accessors below expose them.
        videoListeners = new VideoListenersFactory(createAdComponent);
        metadataListeners = new MetadataListenersFactory(createAdComponent);
        pauseListeners = new PauseListenersFactory(createAdComponent);
        // The loaded-listener family has four single entries: tracker, hub, config and page. Only
        // the tracker one reuses webSettingsFactory, and only the page one reuses pageRenderer.
        trackerLoadedListener = CachedProvider.of(new TrackerLoadedListenerFactory(tracker, webSettingsFactory));
        DefaultExecutorProvider hubLoadedExecutor = DefaultExecutorProvider.create();
        hubLoadedListener = CachedProvider.of(new HubLoadedListenerFactory(adFactory, (Provider) hubLoadedExecutor));
        DefaultExecutorProvider configLoadedExecutor = DefaultExecutorProvider.create();
        configLoadedListener = CachedProvider.of(new ConfigLoadedListenerFactory(this.configSetProvider, (Provider) configLoadedExecutor, requestFactoryHolder));
        DefaultExecutorProvider pageLoadedExecutor = DefaultExecutorProvider.create();
        pageLoadedListener = CachedProvider.of(new PageLoadedListenerFactory(pageRenderer, (Provider) pageLoadedExecutor));
        rewardListeners = new RewardListenersFactory(createAdComponent);
        DefaultExecutorProvider networkVisibilityExecutor = DefaultExecutorProvider.create();
        networkVisibilityListeners = new NetworkVisibilityListenersFactory(listenerModule, networkProvider, (Provider) networkVisibilityExecutor);
        moduleVisibilityListeners = new ModuleVisibilityListenersFactory(createAdComponent);
        // The visibility set merges the network and module sets with no single entries, matching
        // the arguments 0, 2. The cached visibility emitter reads it.
        SetProviderBuilder visibility = SetProviders.builder(0, 2);
        visibility.addCollectionProvider(networkVisibilityListeners);
        visibility.addCollectionProvider(moduleVisibilityListeners);
        visibilityListeners = visibility.build();
        visibilityEmitter = CachedProvider.of(new AdVisibilityEmitterFactory(visibilityListeners));
        overlayListeners = new OverlayListenersFactory(createAdComponent);
        appEventListeners = new AppEventListenersFactory(createAdComponent);
        exposureListeners = new ExposureListenersFactory(createAdComponent);
        configOverrides = new ConfigOverridesFactory(configProvider);
        DefaultExecutorProvider networkLoadedExecutor = DefaultExecutorProvider.create();
        networkLoadedListeners = new NetworkLoadedListenersFactory(listenerModule, networkProvider, (Provider) networkLoadedExecutor);
        moduleLoadedListeners = new ModuleLoadedListenersFactory(createAdComponent);
        extraLoadedListeners = new ExtraLoadedListenersFactory(createAdComponent);
        adMetrics = new AdMetricsFactory(createAdComponent);
        failureListeners = new FailureListenersFactory(createAdComponent);
        DefaultExecutorProvider bridgeFailureExecutor = DefaultExecutorProvider.create();
        // The bridge failure listener reuses adListenerProvider, the same bridge used by the
        // bridge load and impression listeners and by createBridgeListenerEntry.
        bridgeFailureListener = new BridgeFailureListenerFactory(adListenerProvider, (Provider) bridgeFailureExecutor);
        configState = new ConfigStateFactory(configProvider);
        moduleRequestListeners = new RequestListenersFactory(createAdComponent);
        // The request listener set wraps only the module's set, matching the arguments 0, 1. The
        // cached request emitter is built on it.
        SetProviderBuilder requestListenerSet = SetProviders.builder(0, 1);
        requestListenerSet.addCollectionProvider(moduleRequestListeners);
        requestListeners = requestListenerSet.build();
        requestEmitter = CachedProvider.of(new AdRequestEmitterFactory(requestListeners));
        lifecycleListeners = new LifecycleListenersFactory(createAdComponent);
        // Lifecycle and revenue listener sets are the last assignments. They come from the event
        // module and are exposed by static accessors.
        revenueListeners = new RevenueListenersFactory(createAdComponent);
    }

    /**
     * Pairs the bridge from adListenerProvider with the shared AdExecutors.background executor
     * instead of a per-listener one. The executor is passed through Checks.notNull before the
     * entry is built.
     */
    public static ListenerEntry createBridgeListenerEntry(BannerAdComponent component) {
        AdListenerBridge listenerBridge = component.adListenerProvider.get();
        ListeningExecutor background = AdExecutors.background;
        Checks.notNull(background);
        return new ListenerEntry<>(listenerBridge, background);
    }

    /**
     * Builds network loaded listener entries directly from the cached network monitor and
     * AdExecutors.background. Both the executor and the returned set are passed through
     * Checks.notNull, and the set comes back raw-typed.
     */
    public static Set createNetworkLoadedListeners(BannerAdComponent component) {
        NetworkMonitor monitor = component.networkProvider.get();
        ListeningExecutor background = AdExecutors.background;
        Checks.notNull(background);
        Set<ListenerEntry<AdLoadedListener>> set = NetworkListenerModule.createLoadedListeners(monitor, background);
        Checks.notNull(set);
        return set;
    }

    /**
     * Creates a child loader component that receives the parent, this instance through self, and
     * both modules. The last constructor argument is always null.
     */
    @Override
    public final LoaderComponent createLoaderComponent(AdModule adModule, LoaderModule loaderModule) {
        return new LoaderComponentImpl(this.context, self, adModule, loaderModule, null);
    }

    /**
     * Returns whatever adLoaderProvider yields. The graph has been fully built by then, because a
     * constructed instance exists only after the constructor finishes.
     */
    @Override
    public final AdLoader<BannerAd> getAdLoader() {
        return adLoaderProvider.get();
    }

    /**
     * Returns the load emitter that fans out to the merged load listener set.
     */
    @Override
    public final AdLoadEmitter getAdLoadEmitter() {
        return adapterProvider.get();
    }

    /**
     * Same shape as createLoaderComponent, but for a request child component. It passes the
     * request module with a null last argument.
     */
    @Override
    public final RequestComponent createRequestComponent(AdModule adModule, RequestModule requestModule) {
        return new RequestComponentImpl(this.context, self, adModule, requestModule, null);
    }

    /**
     * Returns the renderer registry built from the seven-name renderer map.
     */
    @Override
    public final RendererRegistry<BannerAd> getRendererRegistry() {
        return rendererRegistryProvider.get();
    }

    /**
     * Static accessors like this one return the stored field without calling get(), so the caller
     * receives the provider itself, raw-typed.
     */
    public static Provider getAppEventListenersProvider(BannerAdComponent component) {
        return component.appEventListeners;
    }

    public static Provider getResponseParserProvider(BannerAdComponent component) {
        return component.responseParser;
    }

    /**
     * Returns the client module itself, not a provider wrapping it, like the two accessors that
     * follow.
     */
    public static ClientModule getClientIdProvider(BannerAdComponent component) {
        return component.clientIdProvider;
    }

    public static AdEventModule getCreateAdComponent(BannerAdComponent component) {
        return component.createAdComponent;
    }

    public static ConfigModule getConfigProvider(BannerAdComponent component) {
        return component.configProvider;
    }

    /**
     * Hands out the cached request emitter provider built over the module's request listener set.
     */
    public static Provider getRequestEmitterProvider(BannerAdComponent component) {
        return component.requestEmitter;
    }

    /**
     * The same timeout tracker wrapper is shared by the request controller, banner loader task and
     * ad loader.
     */
    public static Provider getTimeoutTrackerProvider(BannerAdComponent component) {
        return component.timeoutTracker;
    }

    public static Provider getVisibilityEmitterProvider(BannerAdComponent component) {
        return component.visibilityEmitter;
    }

    public static Provider getNetworkShowListenersProvider(BannerAdComponent component) {
        return component.networkShowListeners;
    }

    public static Provider getNetworkDismissListenersProvider(BannerAdComponent component) {
        return component.networkDismissListeners;
    }

    public static Provider getNetworkLoadedListenersProvider(BannerAdComponent component) {
        return component.networkLoadedListeners;
    }

    public static Provider getNetworkClickCallbacksProvider(BannerAdComponent component) {
        return component.networkClickCallbacks;
    }

    public static Provider getNetworkCompleteListenersProvider(BannerAdComponent component) {
        return component.networkCompleteListeners;
    }

    public static Provider getTrackerClickCallbackProvider(BannerAdComponent component) {
        return component.trackerClickCallback;
    }

    public static Provider getTrackerShowListenerProvider(BannerAdComponent component) {
        return component.trackerShowListener;
    }

    public static Provider getTrackerCompleteListenerProvider(BannerAdComponent component) {
        return component.trackerCompleteListener;
    }

    public static Provider getTrackerLoadedListenerProvider(BannerAdComponent component) {
        return component.trackerLoadedListener;
    }

    public static Provider getStatsCollectorProvider(BannerAdComponent component) {
        return component.statsCollector;
    }

    public static Provider getModuleDismissListenersProvider(BannerAdComponent component) {
        return component.moduleDismissListeners;
    }

    public static Provider getExtraLoadedListenersProvider(BannerAdComponent component) {
        return component.extraLoadedListeners;
    }

    public static Provider getBridgeFailureListenerProvider(BannerAdComponent component) {
        return component.bridgeFailureListener;
    }

    public static Provider getOverlayListenersProvider(BannerAdComponent component) {
        return component.overlayListeners;
    }

    public static Provider getRevenueListenersProvider(BannerAdComponent component) {
        return component.revenueListeners;
    }

    /**
     * Exposes the bridge-built application context, not the client-derived contextProvider that
     * getContextProvider returns.
     */
    public static Provider getApplicationContextProvider(BannerAdComponent component) {
        return component.applicationContext;
    }

    public static Provider getHubClickCallbackProvider(BannerAdComponent component) {
        return component.hubClickCallback;
    }

    public static Provider getHubCompleteListenerProvider(BannerAdComponent component) {
        return component.hubCompleteListener;
    }

    public static Provider getHubLoadedListenerProvider(BannerAdComponent component) {
        return component.hubLoadedListener;
    }

    public static Provider getContextProvider(BannerAdComponent component) {
        return component.contextProvider;
    }

    public static Provider getConfigLoadedListenerProvider(BannerAdComponent component) {
        return component.configLoadedListener;
    }

    public static Provider getModuleClickCallbacksProvider(BannerAdComponent component) {
        return component.moduleClickCallbacks;
    }

    public static Provider getExposureListenersProvider(BannerAdComponent component) {
        return component.exposureListeners;
    }

    public static Provider getModuleCompleteListenersProvider(BannerAdComponent component) {
        return component.moduleCompleteListeners;
    }

    public static Provider getModuleShowListenersProvider(BannerAdComponent component) {
        return component.moduleShowListeners;
    }

    public static Provider getModuleLoadedListenersProvider(BannerAdComponent component) {
        return component.moduleLoadedListeners;
    }

    public static Provider getFailureListenersProvider(BannerAdComponent component) {
        return component.failureListeners;
    }

    public static Provider getRewardListenersProvider(BannerAdComponent component) {
        return component.rewardListeners;
    }

    public static Provider getVideoListenersProvider(BannerAdComponent component) {
        return component.videoListeners;
    }

    public static Provider getPauseListenersProvider(BannerAdComponent component) {
        return component.pauseListeners;
    }

    public static Provider getConfigOverridesProvider(BannerAdComponent component) {
        return component.configOverrides;
    }

    public static Provider getConfigStateProvider(BannerAdComponent component) {
        return component.configState;
    }

    public static Provider getPageLoadedListenerProvider(BannerAdComponent component) {
        return component.pageLoadedListener;
    }

    public static Provider getLifecycleListenersProvider(BannerAdComponent component) {
        return component.lifecycleListeners;
    }

    public static Provider getMetadataListenersProvider(BannerAdComponent component) {
        return component.metadataListeners;
    }

    public static Provider getAdMetricsProvider(BannerAdComponent component) {
        return component.adMetrics;
    }

    public static Provider getHandlerConfigProvider(BannerAdComponent component) {
        return component.handlerConfig;
    }

    /**
     * Exposes the cached clock string provider that also feeds loader state, clock state, the
     * query source and the request event builder.
     */
    public static Provider getClockProvider(BannerAdComponent component) {
        return component.clockProvider;
    }

    /**
     * Exposes the request config provider derived from the client module.
     */
    public static Provider getRequestFactoryProvider(BannerAdComponent component) {
        return component.requestFactoryProvider;
    }
}
