/*
 * Assembles the object graph behind one interstitial ad. The constructor turns services from
 * AdsComponent4's static accessors, the caller's modules and the per-load loadOptions,
 * requestExtras and requestTracker into providers. These are grouped into chains that each end in
 * one consumer: task listeners in the task tracker, 32 signal sources in the signal collector,
 * listener sets in the event, click, load and metadata emitters, setting handlers in the settings
 * dispatcher, six renderers in the response renderer, and the network ad source in the source
 * selector. All of these chains meet in adLoaderProvider, which getAdLoader reads. The remaining
 * listener providers are exposed through public static accessors.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Wires the interstitial ad component. Shared services come from the parent AdsComponent4, and
 * per-load inputs come from the module arguments and the nullable loadOptions and requestExtras.
 * Every field is final and assigned once in the constructor. A field read before its own
 * assignment is still null, so each provider must be assigned above the first factory that takes
 * it.
 */
public final class InterstitialComponent extends ComponentBase2 {
    /**
     * Field initializers run before the constructor body, so self is already set when
     * ConstantProvider.of(self) wraps it. componentProvider therefore always hands out this same
     * component.
     */
    public final InterstitialComponent self = this;
    /**
     * The constructor reads the parent only through the static AdsComponent4 accessors, each time
     * with this field as the argument. The same reference is forwarded unchanged to every child
     * built by createInterstitialComponent.
     */
    public final AdsComponent4 parent;
    /**
     * Kept as a field, and not only as a provider, because getListenerModule returns this exact
     * reference. The same module also feeds every module-side listener set, the ad event emitter,
     * the mediation config source and listenerModuleProvider.
     */
    public final ListenerModule listenerModule;
    /**
     * This context is built from clientModule and the parent's app context, and it is the input
     * passed to the most factories in the graph. getContext exposes it. adContextProvider is a
     * separate context built on top of it together with adModule.
     */
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<ClientInfo> clientInfoProvider;
    public final Provider<Wrapper<AdEventListener>> clientInfoListenerProvider;
    public final Provider<String> packageNameProvider;
    /**
     * Wrapped in CachedProvider. The event tracker, session state, session signal source and
     * request params builder all read the session ID through this one wrapper, and getSessionId
     * hands out the same wrapper.
     */
    public final Provider<String> sessionIdProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    /**
     * Holds the loadOptions constructor argument, which may be null. Only the tracking listener
     * and the load-options signal source take this provider.
     */
    public final Provider<AdLoadOptions> loadOptionsProvider;
    public final Provider<TrackingListener> trackingListenerProvider;
    public final Provider<Wrapper<AdEventListener>> trackingEventListenerProvider;
    public final Provider<ReportSender> reportSenderProvider;
    public final Provider<ReportingListener> reportingListenerProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<PerformanceLogger> performanceLoggerProvider;
    public final Provider<Wrapper<AdEventListener>> reportingEventListenerProvider;
    public final Provider<EventReporter> eventReporterProvider;
    /**
     * Reporter-side sets like this one are merged into a larger set as a whole, through
     * addCollectionProvider, and not as single elements.
     */
    public final Provider<Set<Wrapper<AdEventListener>>> reporterEventListenersProvider;
    public final Provider<Set<Wrapper<AdEventListener>>> moduleEventListenersProvider;
    public final Provider<AdConfiguration> adConfigurationProvider;
    public final Provider<ViewabilityTracker> viewabilityTrackerProvider;
    public final Provider<Wrapper<AdEventListener>> viewabilityEventListenerProvider;
    public final Provider<TaskStageLogger> signalsStageLoggerProvider;
    public final Provider<TaskStageLogger> rendererStageLoggerProvider;
    /**
     * Keyed by TaskType and built from the two stage loggers. The stage tracker factory is its
     * only reader.
     */
    public final Provider<Map<TaskType, TaskStageLogger>> stageLoggersProvider;
    public final Provider<TaskStageTracker> stageTrackerProvider;
    public final Provider<Set<Wrapper<TaskListener>>> stageTrackerTaskListenersProvider;
    public final Provider reportFiltersProvider;
    public final Provider<TaskReporter> taskReporterProvider;
    public final Provider performanceFiltersProvider;
    public final Provider<PerformanceTracker> performanceTrackerProvider;
    public final Provider<Wrapper<TaskListener>> reportingTaskListenerProvider;
    public final Provider<Set<Wrapper<TaskListener>>> reporterTaskListenersProvider;
    public final Provider<RequestLog> requestLogProvider;
    public final Provider<RequestLogRecorder> requestLogRecorderProvider;
    public final Provider<Wrapper<TaskListener>> requestLogTaskListenerProvider;
    /**
     * Merged task-listener set made of two collection contributions and two single ones. It is not
     * given to the task tracker directly but only through taskListenerSetProvider.
     */
    public final Provider<Set<Wrapper<TaskListener>>> taskListenersProvider;
    public final Provider taskListenerSetProvider;
    /**
     * Wrapped in CachedProvider and shared by the async ID, the request params builder, the rtb,
     * third-party and custom renderers, the response renderer and the ad loader. All of these are
     * built after the task tracker for that reason.
     */
    public final Provider<TaskTracker> taskTrackerProvider;
    /**
     * Context built from adModule on top of contextProvider. The package, context, location and
     * network signals, the cookie setter, the parser, the adapters, the renderers and the network
     * state monitor take this provider rather than contextProvider.
     */
    public final Provider<Context> adContextProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;
    public final Provider<PendingResult<String>> asyncIdProvider;
    public final Provider<ads.client.api.impl.util.SettingsStore> settingsStoreProvider;
    public final Provider<RequestConfiguration> requestConfigurationProvider;
    public final Provider<AdLoadContext> adLoadContextProvider;
    public final Provider<String> adUnitIdProvider;
    public final Provider<AdUnitSignalSource> adUnitSignalSourceProvider;
    public final Provider<AdvertisingSignalSource> advertisingSignalSourceProvider;
    public final Provider<FlagsSignalSource> flagsSignalSourceProvider;
    public final Provider<Set<String>> experimentIdsProvider;
    public final Provider<ExperimentSignalSource> experimentSignalSourceProvider;
    public final Provider<DeviceSignalSource> deviceSignalSourceProvider;
    public final Provider<ContextSignalSource> contextSignalSourceProvider;
    public final Provider experimentSetSignalSourceProvider;
    public final Provider<Bundle> extrasBundleProvider;
    public final Provider<ExtrasSignalSource> extrasSignalSourceProvider;
    public final Provider<ResourcesSignalSource> resourcesSignalSourceProvider;
    public final Provider<PackageSignalSource> packageSignalSourceProvider;
    public final Provider<LoadOptionsSignalSource> loadOptionsSignalSourceProvider;
    public final Provider<ClockSignalSource> clockSignalSourceProvider;
    public final Provider<ContextInfoSignalSource> contextInfoSignalSourceProvider;
    public final Provider<PendingResult<String>> identifierFutureProvider;
    public final Provider<IdentifierSignalSource> identifierSignalSourceProvider;
    public final Provider<NetworkStateSignalSource> networkStateSignalSourceProvider;
    public final Provider<DisplaySignalSource> displaySignalSourceProvider;
    public final Provider<LocaleSignalSource> localeSignalSourceProvider;
    public final Provider<CacheSignalSource> cacheSignalSourceProvider;
    public final Provider<BatterySignalSource> batterySignalSourceProvider;
    public final Provider<BrowserSignalSource> browserSignalSourceProvider;
    public final Provider<VersionSignalSource> versionSignalSourceProvider;
    public final Provider<DeviceProperties> devicePropertiesProvider;
    public final Provider<LocationSignalSource> locationSignalSourceProvider;
    public final Provider<StorageSignalSource> storageSignalSourceProvider;
    public final Provider<RequestExtras> requestExtrasProvider;
    public final Provider<RequestExtrasSignalSource> requestExtrasSignalSourceProvider;
    public final Provider<String> correlationIdProvider;
    public final Provider<SessionSignalSource> sessionSignalSourceProvider;
    public final Provider<AudioSignalSource> audioSignalSourceProvider;
    public final Provider<ConfigurationSignalSource> configurationSignalSourceProvider;
    public final Provider<NetworkSignalSource> networkSignalSourceProvider;
    public final Provider<AdConfigurationSignalSource> adConfigurationSignalSourceProvider;
    public final Provider<AppSignalSource> appSignalSourceProvider;
    /**
     * Set of 32 signal sources, each added as a single provider. The signal collector is its only
     * consumer.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    /**
     * Collector over signalSourcesProvider, producing Bundle-typed signals. Only the request
     * params builder receives it.
     */
    public final Provider<SignalCollector<Bundle>> signalCollectorProvider;
    public final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    public final Provider<ConnectivityChecker> connectivityCheckerProvider;
    public final Provider<ConnectionPolicy> connectionPolicyProvider;
    public final Provider<AdRequestSender> adRequestSenderProvider;
    public final Provider<AdRequestDispatcher> adRequestDispatcherProvider;
    public final Provider<Wrapper<AdEventListener>> dispatcherEventListenerProvider;
    /**
     * Merged ad event listeners, made of five singles plus the reporter and module sets. It feeds
     * only the ad event emitter.
     */
    public final Provider<Set<Wrapper<AdEventListener>>> adEventListenersProvider;
    public final Provider<AdEventEmitter> adEventEmitterProvider;
    public final Provider<Wrapper<AdClickListener>> mediationClickListenerProvider;
    public final Provider<Wrapper<AdClickListener>> trackingClickListenerProvider;
    public final Provider<ClickUrlHandler> clickUrlHandlerProvider;
    public final Provider<Wrapper<AdClickListener>> clickUrlListenerProvider;
    public final Provider<Wrapper<AdClickListener>> reportingClickListenerProvider;
    public final Provider<Set<Wrapper<AdClickListener>>> reporterClickListenersProvider;
    public final Provider<Set<Wrapper<AdClickListener>>> moduleClickListenersProvider;
    public final Provider<Wrapper<AdClickListener>> viewabilityClickListenerProvider;
    public final Provider cacheClickHandlerProvider;
    public final Provider<Wrapper<AdClickListener>> cacheClickListenerProvider;
    /**
     * Merged click listeners from eight contributions. It feeds only the click emitter.
     */
    public final Provider<Set<Wrapper<AdClickListener>>> clickListenersProvider;
    public final Provider<AdClickEmitter> clickEmitterProvider;
    public final Provider<Wrapper<AdLoadListener>> reportingLoadListenerProvider;
    public final Provider<Set<Wrapper<AdLoadListener>>> loadListenersProvider;
    public final Provider<AdLoadEmitter> loadEmitterProvider;
    public final Provider<AdLoadCoordinator> adLoadCoordinatorProvider;
    public final Provider measurementNpaSetterProvider;
    /**
     * Boolean setting handlers keyed by setting name, kept apart from settingHandlersProvider. The
     * settings dispatcher receives both maps.
     */
    public final Provider<Map<String, BooleanSettingHandler>> booleanSettingHandlersProvider;
    public final Provider<CookieSetter> cookieSetterProvider;
    public final Provider<RenderInBrowserSetter> renderInBrowserSetterProvider;
    public final Provider<ContentUrlOptOutSetter> contentUrlOptOutSetterProvider;
    public final Provider<ContentVerticalOptOutSetter> contentVerticalOptOutSetterProvider;
    public final Provider<MeasurementConsentSetter> measurementConsentSetterProvider;
    public final Provider<InspectorGestureSetter> inspectorGestureSetterProvider;
    public final Provider<TestModeSetter> testModeSetterProvider;
    public final Provider<PolicyViolationsSetter> policyViolationsSetterProvider;
    /**
     * General setting handlers keyed by setting name. There are eight of them, one for each put in
     * the constructor.
     */
    public final Provider<Map<String, SettingHandler>> settingHandlersProvider;
    public final Provider<SettingsDispatcher> settingsDispatcherProvider;
    public final Provider<AdapterRegistry> adapterRegistryProvider;
    public final Provider<AdapterStatusTracker> adapterStatusTrackerProvider;
    public final Provider<MediationConfigSource> mediationConfigSourceProvider;
    public final Provider<AdFormatDescriptor> adFormatDescriptorProvider;
    public final Provider<AdResponseParser> adResponseParserProvider;
    /**
     * Typed as ComponentBase2, so the adapter and renderer factories that take it see this
     * component only through that supertype.
     */
    public final Provider<ComponentBase2> componentProvider;
    public final Provider<RtbInterstitialAdapter> rtbInterstitialAdapterProvider;
    public final Provider<RendererTimeoutPolicy> rendererTimeoutPolicyProvider;
    public final Provider<AdRenderer<InterstitialAd>> rtbRendererProvider;
    public final Provider<ThirdPartyAdapter> thirdPartyAdapterProvider;
    public final Provider<MediationRenderer<InterstitialAd, MediationAdapter, MediationAdapterListener>> thirdPartyRendererProvider;
    public final Provider<WebViewCreator> webViewCreatorProvider;
    public final Provider<WebViewClientSettings> webViewClientSettingsProvider;
    public final Provider<AdWebViewLoader> adWebViewLoaderProvider;
    public final Provider<FirstPartyRenderer> firstPartyRendererProvider;
    public final Provider<CustomRenderingHandler> customRenderingHandlerProvider;
    public final Provider<CustomRendererAdapter> customRendererAdapterProvider;
    public final Provider<CustomRenderer<InterstitialAd>> customRendererProvider;
    public final Provider<CustomTabsRenderer> customTabsRendererProvider;
    public final Provider<AdReference> adReferenceProvider;
    public final Provider<CustomRenderingModule> customRenderingModuleProvider;
    public final Provider<ListenerModule> listenerModuleProvider;
    public final Provider<RecursiveRenderer> recursiveRendererProvider;
    /**
     * Renderer map keyed by renderer name. The field type shows its values are the renderers
     * themselves, unlike adSourcesProvider, whose values stay providers.
     */
    public final Provider<Map<String, AdRenderer<InterstitialAd>>> renderersProvider;
    public final Provider<RendererRegistry<InterstitialAd>> rendererRegistryProvider;
    public final Provider<AdResponseRenderer<InterstitialAd>> adResponseRendererProvider;
    public final Provider<Wrapper<AdMetadataListener>> mediationMetadataListenerProvider;
    public final Provider<Wrapper<AdMetadataListener>> trackingMetadataListenerProvider;
    public final Provider<Set<Wrapper<AdMetadataListener>>> metadataListenersProvider;
    public final Provider<AdMetadataEmitter> metadataEmitterProvider;
    public final Provider<AdRequestTracker> requestTrackerProvider;
    public final Provider<AdCacheKeyBuilder> cacheKeyBuilderProvider;
    public final Provider<AdRequestClient> adRequestClientProvider;
    public final Provider<CachedAdFetcher> cachedAdFetcherProvider;
    public final Provider<NetworkStateMonitor> networkStateMonitorProvider;
    public final Provider<NetworkAdFetcher> networkAdFetcherProvider;
    public final Provider<NetworkAdSource> networkAdSourceProvider;
    /**
     * A map whose values are still Provider<AdSource>, with a single entry under the key
     * "Network". adSourceSelectorProvider is its only reader.
     */
    public final Provider<Map<String, Provider<AdSource>>> adSourcesProvider;
    public final Provider<AdSourceSelector> adSourceSelectorProvider;
    /**
     * End of the load path. It is wrapped in CachedProvider and read by getAdLoader.
     */
    public final Provider<AdLoader<InterstitialAd>> adLoaderProvider;
    /**
     * This field and every field after it are built after adLoaderProvider, and none of them is
     * passed to any factory on the load path.
     */
    public final Provider<Set<Wrapper<AdClosedListener>>> reporterClosedListenersProvider;
    public final Provider<Set<Wrapper<AdClosedListener>>> moduleClosedListenersProvider;
    public final Provider<Wrapper<AdOpenedListener>> mediationOpenedListenerProvider;
    public final Provider<Set<Wrapper<AdOpenedListener>>> reporterOpenedListenersProvider;
    public final Provider<Set<Wrapper<AdOpenedListener>>> moduleOpenedListenersProvider;
    public final Provider<AdOpenTracker> openTrackerProvider;
    public final Provider<Wrapper<AdOpenedListener>> openTrackerListenerProvider;
    public final Provider<Wrapper<AdImpressionListener>> mediationImpressionListenerProvider;
    public final Provider<Wrapper<AdImpressionListener>> trackingImpressionListenerProvider;
    public final Provider<Set<Wrapper<AdImpressionListener>>> reporterImpressionListenersProvider;
    public final Provider<Set<Wrapper<AdImpressionListener>>> moduleImpressionListenersProvider;
    public final Provider<Set<Wrapper<AdVideoListener>>> moduleVideoListenersProvider;
    public final Provider<Wrapper<AdStateListener>> mediationStateListenerProvider;
    public final Provider<Wrapper<AdStateListener>> trackingStateListenerProvider;
    public final Provider<Set<Wrapper<AdStateListener>>> reporterStateListenersProvider;
    public final Provider<Set<Wrapper<AdStateListener>>> moduleStateListenersProvider;
    public final Provider<Set<Wrapper<AdLifecycleListener>>> lifecycleListenersProvider;
    public final Provider<Set<Wrapper<AdDisposeListener>>> disposeListenersProvider;
    public final Provider<Wrapper<AdInteractionListener>> mediationInteractionListenerProvider;
    public final Provider<Wrapper<AdInteractionListener>> trackingInteractionListenerProvider;
    public final Provider<Wrapper<AdInteractionListener>> reportingInteractionListenerProvider;
    public final Provider<Set<Wrapper<AdInteractionListener>>> reporterInteractionListenersProvider;
    public final Provider<Set<Wrapper<AdInteractionListener>>> moduleInteractionListenersProvider;
    /**
     * A second interaction set read from listenerModule, separate from
     * moduleInteractionListenersProvider. Each of the two has its own accessor.
     */
    public final Provider<Set<Wrapper<AdInteractionListener>>> extraInteractionListenersProvider;
    public final Provider<Wrapper<AdInteractionListener>> dispatcherInteractionListenerProvider;
    public final Provider<Set<Wrapper<WindowFocusListener>>> reporterFocusListenersProvider;
    public final Provider<Set<Wrapper<WindowFocusListener>>> moduleFocusListenersProvider;
    public final Provider<Set<Wrapper<WindowFocusListener>>> focusListenersProvider;
    public final Provider<WindowFocusEmitter> focusEmitterProvider;
    public final Provider<Set<Wrapper<ads.client.api.impl.overlay.OverlayListener>>> overlayListenersProvider;
    public final Provider<Set<Wrapper<ads.client.api.events.AppEventHandler>>> appEventHandlersProvider;
    public final Provider<Set<Wrapper<AdPaidListener>>> paidListenersProvider;
    public final Provider<Set<Wrapper<PositionListener>>> positionListenersProvider;
    /**
     * Position listener set rebuilt with positionListenersProvider as its only collection
     * contribution. The position emitter takes this set, not the module set directly.
     */
    public final Provider<Set<Wrapper<PositionListener>>> allPositionListenersProvider;
    public final Provider<PositionEmitter> positionEmitterProvider;
    public final Provider<Set<Wrapper<ActivityListener>>> activityListenersProvider;
    public final Provider<Set<Wrapper<AdRewardListener>>> rewardListenersProvider;

    // Wires every provider of this component once, in dependency order.
    public InterstitialComponent(AdsComponent4 parent, MediationListenerModule mediationModule, ClientListenerModule clientListenerModule, ClickEventModule clickEventModule, EventReporterModule reporterModule, ListenerModule listenerModule, AdModule adModule, ClientModule clientModule, CustomRenderingModule customRenderingModule, AdRequestTracker requestTracker, AdLoadOptions loadOptions, RequestExtras requestExtras, ConstructorMarker marker) {
        // Every parent lookup below reads this.parent, so this assignment must come first. If it
        // moved later, each AdsComponent4 accessor call would receive null.
        this.parent = parent;
        // Stored before any factory runs. getListenerModule later returns this reference, and
        // listenerModuleProvider wraps the same object.
        this.listenerModule = listenerModule;
        // This is the parent's raw app context, which contextProvider combines with clientModule.
        // The event tracker, the cache key builder and the ad request client below each call
        // appContextProvider again, so they take the parent's context and not contextProvider.
        Provider appContext = AdsComponent4.appContextProvider(parent);
        contextProvider = new ContextFactory(clientModule, appContext);
        // versionInfoSourceProvider is called again for the settings store, the advertising signal
        // source and the version signal source, and each result goes to a single factory. Whether
        // those calls return one shared provider is decided by AdsComponent4.
        Provider versionInfoSource = AdsComponent4.versionInfoSourceProvider(this.parent);
        this.versionInfoProvider = new VersionInfoFactory(clientModule, versionInfoSource);
        // Client info depends on both the context and the version info, so both must already be
        // assigned. It feeds the client-info event listener and the ad unit signal source.
        clientInfoProvider = CachedProvider.wrap(new ClientInfoFactory(contextProvider, this.versionInfoProvider));
        clientInfoListenerProvider = new ClientInfoListenerFactory(clientListenerModule, clientInfoProvider);
        // Package name is derived from contextProvider. The event tracker and the request params
        // builder both use it.
        packageNameProvider = new PackageNameFactory(contextProvider);
        sessionIdProvider = CachedProvider.wrap(SessionIdFactory.getInstance());
        Provider trackerContext = AdsComponent4.appContextProvider(this.parent);
        Provider trackerClock = AdsComponent4.clockProvider(this.parent);
        TimeSourceFactory timeSource = TimeSourceFactory.getInstance();
        // The event tracker takes the parent's app context, not contextProvider, together with the
        // package name, clock, time source and session ID. Its consumers are the tracking
        // listener, the stage tracker and the ad web view loader.
        eventTrackerProvider = CachedProvider.wrap(new EventTrackerFactory(trackerContext, packageNameProvider, trackerClock, timeSource, sessionIdProvider));
        // loadOptions may be null. ofNullable lets the tracking listener and the load-options
        // signal source receive that null as the value instead of failing here.
        this.loadOptionsProvider = ConstantProvider.ofNullable(loadOptions);
        // The tracking listener is the base of all six tracking-side wrappers, for events, clicks,
        // metadata, impressions, state and interactions. Each wrapper pairs it with an executor,
        // so this assignment has to precede all of them.
        trackingListenerProvider = CachedProvider.wrap(new TrackingListenerFactory(eventTrackerProvider, this.loadOptionsProvider));
        SharedExecutorFactory trackingExecutor = SharedExecutorFactory.getInstance();
        // Executor factories reach the listener factories through a raw Provider cast. Most
        // signal-source factories further down take them uncast.
        trackingEventListenerProvider = CachedProvider.wrap(new TrackingEventListenerFactory(trackingListenerProvider, (Provider) trackingExecutor));
        Provider senderPreferences = AdsComponent4.preferencesProvider(this.parent);
        // The report sender is built from preferences and version info. The reporting listener and
        // the task reporter both use it.
        reportSenderProvider = CachedProvider.wrap(new ReportSenderFactory(senderPreferences, this.versionInfoProvider));
        Provider reportingPreferences = AdsComponent4.preferencesProvider(this.parent);
        // The reporting listener is the base of the four reporting wrappers, for events, clicks,
        // loads and interactions. Each wrapper also takes performanceLoggerProvider.
        reportingListenerProvider = CachedProvider.wrap(new ReportingListenerFactory(reportSenderProvider, reportingPreferences));
        // Session state is built from the session ID and feeds both the performance logger and the
        // performance tracker.
        sessionStateProvider = CachedProvider.wrap(new SessionStateFactory(sessionIdProvider));
        Provider loggerTimer = AdsComponent4.timerProvider(this.parent);
        performanceLoggerProvider = CachedProvider.wrap(new PerformanceLoggerFactory(sessionStateProvider, loggerTimer, this.versionInfoProvider));
        SharedExecutorFactory reportingExecutor = SharedExecutorFactory.getInstance();
        reportingEventListenerProvider = CachedProvider.wrap(new ReportingEventListenerFactory(reportingListenerProvider, (Provider) reportingExecutor, performanceLoggerProvider));
        Provider eventLogger = AdsComponent4.eventLoggerProvider(this.parent);
        Provider reporterSettings = AdsComponent4.adSettingsProvider(this.parent);
        // One event reporter, built from the parent's event logger and ad settings, shared by
        // every reporter-side listener set in this component.
        this.eventReporterProvider = CachedProvider.wrap(new EventReporterFactory(eventLogger, reporterSettings));
        SharedExecutorFactory reporterExecutor = SharedExecutorFactory.getInstance();
        // Reporter-side listener sets all follow this pattern: reporterModule,
        // eventReporterProvider and an executor. The same three arguments recur for the task,
        // click, closed, opened, impression, state, interaction and focus sets.
        this.reporterEventListenersProvider = new ReporterEventListenersFactory(reporterModule, this.eventReporterProvider, (Provider) reporterExecutor);
        // Module-side sets like this one take only listenerModule and no executor. The same shape
        // recurs for the click, closed, opened, impression, video, state, lifecycle, dispose,
        // interaction, extra interaction, focus, overlay, app event, paid, position, activity and
        // reward sets.
        moduleEventListenersProvider = new ModuleEventListenersFactory(listenerModule);
        // Not wrapped in CachedProvider. It is built from adModule, passed to factories across
        // signals, clicks, the coordinator, renderers and the loader, and exposed by
        // getAdConfiguration.
        adConfigurationProvider = new AdConfigurationFactory(adModule);
        Provider viewabilityConfiguration = AdsComponent4.configurationProvider(this.parent);
        // Cached viewability tracker shared by the viewability event listener, the viewability
        // click listener and createViewabilityListener.
        viewabilityTrackerProvider = CachedProvider.wrap(new ViewabilityTrackerFactory(viewabilityConfiguration, adConfigurationProvider));
        SharedExecutorFactory viewabilityExecutor = SharedExecutorFactory.getInstance();
        // Not wrapped in CachedProvider, unlike the tracking and reporting event listeners built
        // above.
        this.viewabilityEventListenerProvider = new ViewabilityEventListenerFactory(viewabilityTrackerProvider, (Provider) viewabilityExecutor);
        // These two loggers are keyed by TaskType.SIGNALS and TaskType.RENDERER in the map below.
        // The map builder is sized 2 to match. TaskStageTrackerFactory reads them only through
        // stageLoggersProvider.
        signalsStageLoggerProvider = CachedProvider.wrap(SignalsStageLoggerFactory.getInstance());
        rendererStageLoggerProvider = CachedProvider.wrap(RendererStageLoggerFactory.getInstance());
        MapProviderBuilder stageLoggers = MapProviders.builder(2);
        stageLoggers.put(TaskType.SIGNALS, signalsStageLoggerProvider);
        stageLoggers.put(TaskType.RENDERER, rendererStageLoggerProvider);
        stageLoggersProvider = stageLoggers.build();
        // The stage tracker itself is not cached. stageTrackerTaskListenersProvider, which takes
        // it, is cached.
        stageTrackerProvider = new TaskStageTrackerFactory(eventTrackerProvider, stageLoggersProvider);
        SharedExecutorFactory stageExecutor = SharedExecutorFactory.getInstance();
        stageTrackerTaskListenersProvider = CachedProvider.wrap(new StageTrackerTaskListenersFactory((Provider) stageExecutor, stageTrackerProvider));
        // A single default filter, hence sizes 1 and 0. The performance filters below use the same
        // shape.
        SetProviderBuilder reportFilters = SetProviders.builder(1, 0);
        reportFilters.addProvider(DefaultReportFilterFactory.getInstance());
        reportFiltersProvider = reportFilters.build();
        Provider reporterFlags = AdsComponent4.flagsProvider(this.parent);
        // The task reporter combines the shared report sender, the one-filter report set and
        // parent flags.
        taskReporterProvider = CachedProvider.wrap(new TaskReporterFactory(reportSenderProvider, reportFiltersProvider, reporterFlags));
        SetProviderBuilder performanceFilters = SetProviders.builder(1, 0);
        performanceFilters.addProvider(DefaultPerformanceFilterFactory.getInstance());
        performanceFiltersProvider = performanceFilters.build();
        // The performance tracker uses the one-filter performance set and the shared session
        // state.
        performanceTrackerProvider = CachedProvider.wrap(new PerformanceTrackerFactory(performanceFiltersProvider, sessionStateProvider));
        SharedExecutorFactory taskReportingExecutor = SharedExecutorFactory.getInstance();
        // Pairs the task reporter with an executor and the performance tracker. It is one of the
        // two single task-listener contributions.
        reportingTaskListenerProvider = CachedProvider.wrap(new ReportingTaskListenerFactory(taskReporterProvider, (Provider) taskReportingExecutor, performanceTrackerProvider));
        SharedExecutorFactory taskReporterExecutor = SharedExecutorFactory.getInstance();
        // Reporter task listeners, added as a collection to the task-listener set.
        reporterTaskListenersProvider = new ReporterTaskListenersFactory(reporterModule, this.eventReporterProvider, (Provider) taskReporterExecutor);
        // The request log is cached and shared by the recorder, the ad request sender and the
        // network ad source.
        requestLogProvider = CachedProvider.wrap(RequestLogFactory.getInstance());
        requestLogRecorderProvider = new RequestLogRecorderFactory(requestLogProvider);
        SharedExecutorFactory requestLogExecutor = SharedExecutorFactory.getInstance();
        // Request-log task listener, the second single task-listener contribution.
        requestLogTaskListenerProvider = CachedProvider.wrap(new RequestLogTaskListenerFactory(requestLogRecorderProvider, (Provider) requestLogExecutor));
        // The first count is for single providers and the second for collection providers. Here 2
        // and 2 match the two addProvider and two addCollectionProvider calls below. Keep the
        // counts in step when a contribution is added or removed.
        SetProviderBuilder taskListeners = SetProviders.builder(2, 2);
        taskListeners.addCollectionProvider(stageTrackerTaskListenersProvider);
        taskListeners.addProvider(reportingTaskListenerProvider);
        taskListeners.addCollectionProvider(reporterTaskListenersProvider);
        taskListeners.addProvider(requestLogTaskListenerProvider);
        taskListenersProvider = taskListeners.build();
        // Wraps the merged task-listener set for the task tracker, which takes this provider
        // instead of taskListenersProvider.
        taskListenerSetProvider = new TaskListenerSetFactory(taskListenersProvider);
        SharedExecutorFactory taskTrackerExecutor = SharedExecutorFactory.getInstance();
        Provider taskNetwork = AdsComponent4.networkProvider(this.parent);
        // The task tracker closes the task-listener chain. Stage, reporting, reporter and
        // request-log listeners are gathered into taskListenersProvider, wrapped by
        // taskListenerSetProvider, and then handed over here.
        taskTrackerProvider = CachedProvider.wrap(new TaskTrackerFactory(taskTrackerExecutor, taskNetwork, taskListenerSetProvider));
        // The ad context comes from adModule and the client context. It is the context used by the
        // application-info, package-info, async-ID, cookie and renderer factories below.
        adContextProvider = CachedProvider.wrap(new AdContextFactory(adModule, contextProvider));
        // Application info is not cached, but packageInfoProvider, which takes it, is cached. Both
        // go to the package signal source and the request params builder.
        applicationInfoProvider = new ApplicationInfoFactory(adContextProvider);
        packageInfoProvider = CachedProvider.wrap(new PackageInfoFactory(adContextProvider, applicationInfoProvider));
        // Takes taskTrackerProvider, so it must stay after the task-tracker wiring.
        asyncIdProvider = CachedProvider.wrap(new AsyncIdFactory(taskTrackerProvider, adContextProvider));
        Provider settingsSource = AdsComponent4.versionInfoSourceProvider(this.parent);
        // Built from clientModule and the parent's version info source, the same pair of inputs as
        // versionInfoProvider, but through SettingsStoreFactory. It is shared by the params
        // builder, the request sender, the dispatcher, the click URL handler and both content
        // opt-out setters.
        settingsStoreProvider = new SettingsStoreFactory(clientModule, settingsSource);
        Provider configurationFlags = AdsComponent4.flagsProvider(this.parent);
        // Request configuration combines flags, version info and ad configuration. The ad load
        // context is its only consumer.
        requestConfigurationProvider = CachedProvider.wrap(new RequestConfigurationFactory(configurationFlags, this.versionInfoProvider, adConfigurationProvider));
        Provider loadContextFlags = AdsComponent4.flagsProvider(this.parent);
        // The load context feeds the ad unit ID, the ad unit signal source and all six
        // mediation-side listeners: click, metadata, opened, impression, state and interaction.
        adLoadContextProvider = CachedProvider.wrap(new AdLoadContextFactory(loadContextFlags, requestConfigurationProvider));
        // Ad unit ID built from adModule and the load context. The ad unit signal source and the
        // response parser use it.
        adUnitIdProvider = new AdUnitIdFactory(adModule, adLoadContextProvider);
        Provider adUnitStorage = AdsComponent4.storageProvider(this.parent);
        // Combines the ad unit ID, parent storage, load context, client info and ad configuration,
        // so every one of them must be assigned above this line.
        adUnitSignalSourceProvider = new AdUnitSignalSourceFactory(adUnitIdProvider, adUnitStorage, adLoadContextProvider, clientInfoProvider, adConfigurationProvider);
        Provider primarySignalSource = AdsComponent4.primarySignalSourceProvider(this.parent);
        Provider advertisingVersionInfo = AdsComponent4.versionInfoSourceProvider(this.parent);
        advertisingSignalSourceProvider = new AdvertisingSignalSourceFactory(primarySignalSource, adConfigurationProvider, contextProvider, advertisingVersionInfo);
        Provider signalFlags = AdsComponent4.flagsProvider(this.parent);
        flagsSignalSourceProvider = new FlagsSignalSourceFactory(signalFlags, adConfigurationProvider);
        // One experiment-ID set feeds both experimentSignalSourceProvider and
        // experimentSetSignalSourceProvider, so both read the same IDs. The ExperimentIdFactory
        // added here is also passed on its own to the location, audio, network and coordinator
        // factories.
        SetProviderBuilder experimentIds = SetProviders.builder(1, 0);
        experimentIds.addProvider(ExperimentIdFactory.getInstance());
        experimentIdsProvider = experimentIds.build();
        SharedExecutorFactory experimentExecutor = SharedExecutorFactory.getInstance();
        experimentSignalSourceProvider = new ExperimentSignalSourceFactory(experimentExecutor, contextProvider, experimentIdsProvider);
        SharedExecutorFactory deviceExecutor = SharedExecutorFactory.getInstance();
        Provider deviceInfo = AdsComponent4.deviceInfoProvider(this.parent);
        Provider appState = AdsComponent4.appStateProvider(this.parent);
        Provider screenInfo = AdsComponent4.screenInfoProvider(this.parent);
        // The device signal source takes three separate parent lookups: device info, app state and
        // screen info.
        deviceSignalSourceProvider = new DeviceSignalSourceFactory(deviceExecutor, deviceInfo, appState, screenInfo);
        SharedExecutorFactory contextExecutor = SharedExecutorFactory.getInstance();
        // The context signal source uses the ad context, not contextProvider.
        contextSignalSourceProvider = new ContextSignalSourceFactory(adContextProvider, contextExecutor);
        experimentSetSignalSourceProvider = new ExperimentSetSignalSourceFactory(experimentIdsProvider);
        // Extras bundle built from adModule. The extras signal source reads it on its own
        // executor.
        extrasBundleProvider = new ExtrasBundleFactory(adModule);
        SharedExecutorFactory extrasExecutor = SharedExecutorFactory.getInstance();
        extrasSignalSourceProvider = new ExtrasSignalSourceFactory(extrasExecutor, extrasBundleProvider);
        SharedExecutorFactory resourcesExecutor = SharedExecutorFactory.getInstance();
        resourcesSignalSourceProvider = new ResourcesSignalSourceFactory(contextProvider, resourcesExecutor);
        // The package signal source takes no executor and reads application info and package info
        // directly.
        packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
        loadOptionsSignalSourceProvider = new LoadOptionsSignalSourceFactory(this.loadOptionsProvider);
        SharedExecutorFactory clockExecutor = SharedExecutorFactory.getInstance();
        Provider signalClock = AdsComponent4.clockProvider(this.parent);
        clockSignalSourceProvider = new ClockSignalSourceFactory(clockExecutor, adConfigurationProvider, signalClock, this.versionInfoProvider);
        SharedExecutorFactory contextInfoExecutor = SharedExecutorFactory.getInstance();
        contextInfoSignalSourceProvider = new ContextInfoSignalSourceFactory(contextInfoExecutor, contextProvider);
        Provider identifierSource = AdsComponent4.identifierProvider(this.parent);
        SharedExecutorFactory identifierExecutor = SharedExecutorFactory.getInstance();
        // Cached future for the identifier, built from the parent's identifier source, the context
        // and an executor. Only the identifier signal source takes it.
        identifierFutureProvider = CachedProvider.wrap(new IdentifierFutureFactory(identifierSource, contextProvider, identifierExecutor));
        SharedExecutorFactory identifierSignalExecutor = SharedExecutorFactory.getInstance();
        identifierSignalSourceProvider = new IdentifierSignalSourceFactory(identifierFutureProvider, (Provider) identifierSignalExecutor);
        SharedExecutorFactory networkStateExecutor = SharedExecutorFactory.getInstance();
        Provider networkStateClock = AdsComponent4.clockProvider(this.parent);
        networkStateSignalSourceProvider = new NetworkStateSignalSourceFactory(networkStateExecutor, contextProvider, networkStateClock);
        SharedExecutorFactory displayExecutor = SharedExecutorFactory.getInstance();
        displaySignalSourceProvider = new DisplaySignalSourceFactory(displayExecutor, contextProvider);
        SharedExecutorFactory localeExecutor = SharedExecutorFactory.getInstance();
        localeSignalSourceProvider = new LocaleSignalSourceFactory(localeExecutor);
        Provider signalCache = AdsComponent4.cacheProvider(this.parent);
        SharedExecutorFactory cacheExecutor = SharedExecutorFactory.getInstance();
        // The cache signal source reads the parent cache. The cache click handler makes its own
        // cacheProvider call later.
        cacheSignalSourceProvider = new CacheSignalSourceFactory(signalCache, cacheExecutor, contextProvider);
        SharedExecutorFactory batteryExecutor = SharedExecutorFactory.getInstance();
        batterySignalSourceProvider = new BatterySignalSourceFactory(batteryExecutor);
        SharedExecutorFactory browserExecutor = SharedExecutorFactory.getInstance();
        Provider browserSettings = AdsComponent4.browserSettingsProvider(this.parent);
        browserSignalSourceProvider = new BrowserSignalSourceFactory(browserExecutor, browserSettings);
        SharedExecutorFactory versionExecutor = SharedExecutorFactory.getInstance();
        Provider signalVersionInfo = AdsComponent4.versionInfoSourceProvider(this.parent);
        versionSignalSourceProvider = new VersionSignalSourceFactory((Provider) versionExecutor, signalVersionInfo);
        Provider propertiesDeviceInfo = AdsComponent4.deviceInfoProvider(this.parent);
        // Cached device properties built from parent device info. The location signal source and
        // the renderer timeout policy use them.
        devicePropertiesProvider = CachedProvider.wrap(new DevicePropertiesFactory(propertiesDeviceInfo));
        SharedExecutorFactory locationExecutor = SharedExecutorFactory.getInstance();
        Provider locationNetwork = AdsComponent4.networkProvider(this.parent);
        ExperimentIdFactory locationExperimentId = ExperimentIdFactory.getInstance();
        Provider location = AdsComponent4.locationProvider(this.parent);
        Provider locationDeviceInfo = AdsComponent4.deviceInfoProvider(this.parent);
        // This has the longest input list of any signal source here: executor, network, experiment
        // ID, location, ad context, ad configuration, device properties and device info, eight in
        // all.
        locationSignalSourceProvider = new LocationSignalSourceFactory(locationExecutor, locationNetwork, locationExperimentId, location, adContextProvider, adConfigurationProvider, devicePropertiesProvider, locationDeviceInfo);
        SharedExecutorFactory storageExecutor = SharedExecutorFactory.getInstance();
        storageSignalSourceProvider = new StorageSignalSourceFactory(storageExecutor, contextProvider);
        // As with loadOptions, requestExtras may be null. The request-extras signal source then
        // gets null from this provider.
        requestExtrasProvider = ConstantProvider.ofNullable(requestExtras);
        requestExtrasSignalSourceProvider = new RequestExtrasSignalSourceFactory(requestExtrasProvider);
        // Cached correlation ID, used only by the session signal source alongside the session ID.
        correlationIdProvider = CachedProvider.wrap(CorrelationIdFactory.getInstance());
        sessionSignalSourceProvider = new SessionSignalSourceFactory(sessionIdProvider, correlationIdProvider);
        SharedExecutorFactory audioExecutor = SharedExecutorFactory.getInstance();
        Provider audioInfo = AdsComponent4.audioInfoProvider(this.parent);
        ExperimentIdFactory audioExperimentId = ExperimentIdFactory.getInstance();
        audioSignalSourceProvider = new AudioSignalSourceFactory(audioExecutor, audioInfo, adConfigurationProvider, audioExperimentId);
        SharedExecutorFactory configurationExecutor = SharedExecutorFactory.getInstance();
        Provider signalConfiguration = AdsComponent4.configurationProvider(this.parent);
        configurationSignalSourceProvider = new ConfigurationSignalSourceFactory(configurationExecutor, signalConfiguration);
        SharedExecutorFactory networkExecutor = SharedExecutorFactory.getInstance();
        Provider signalNetwork = AdsComponent4.networkProvider(this.parent);
        ExperimentIdFactory networkExperimentId = ExperimentIdFactory.getInstance();
        Provider networkSettings = AdsComponent4.adSettingsProvider(this.parent);
        // The network signal source also reads parent ad settings, the same accessor used for the
        // event reporter, the coordinator and the recursive renderer.
        networkSignalSourceProvider = new NetworkSignalSourceFactory(networkExecutor, signalNetwork, networkExperimentId, adContextProvider, adConfigurationProvider, networkSettings);
        SharedExecutorFactory adConfigurationExecutor = SharedExecutorFactory.getInstance();
        adConfigurationSignalSourceProvider = new AdConfigurationSignalSourceFactory(adConfigurationExecutor, adConfigurationProvider);
        // The app signal source takes only contextProvider and no executor.
        appSignalSourceProvider = new AppSignalSourceFactory(contextProvider);
        // Sized for 32 single contributions and no collections. That is the 30 sources built above
        // plus the parent's primary and secondary sources from the two AdsComponent4 calls. Adding
        // or dropping a source means changing the 32 as well.
        SetProviderBuilder signalSources = SetProviders.builder(32, 0);
        signalSources.addProvider(adUnitSignalSourceProvider);
        signalSources.addProvider(advertisingSignalSourceProvider);
        signalSources.addProvider(flagsSignalSourceProvider);
        signalSources.addProvider(experimentSignalSourceProvider);
        signalSources.addProvider(deviceSignalSourceProvider);
        signalSources.addProvider(contextSignalSourceProvider);
        signalSources.addProvider(experimentSetSignalSourceProvider);
        signalSources.addProvider(extrasSignalSourceProvider);
        signalSources.addProvider(resourcesSignalSourceProvider);
        signalSources.addProvider(packageSignalSourceProvider);
        signalSources.addProvider(loadOptionsSignalSourceProvider);
        signalSources.addProvider(clockSignalSourceProvider);
        signalSources.addProvider(contextInfoSignalSourceProvider);
        signalSources.addProvider(identifierSignalSourceProvider);
        signalSources.addProvider(networkStateSignalSourceProvider);
        // The primary parent source is contributed twice over. It goes in directly here, and it
        // also sits inside advertisingSignalSourceProvider, which was built from the same parent
        // accessor.
        signalSources.addProvider(AdsComponent4.primarySignalSourceProvider(this.parent));
        signalSources.addProvider(displaySignalSourceProvider);
        signalSources.addProvider(AdsComponent4.secondarySignalSourceProvider(this.parent));
        signalSources.addProvider(localeSignalSourceProvider);
        signalSources.addProvider(cacheSignalSourceProvider);
        signalSources.addProvider(batterySignalSourceProvider);
        signalSources.addProvider(browserSignalSourceProvider);
        signalSources.addProvider(versionSignalSourceProvider);
        signalSources.addProvider(locationSignalSourceProvider);
        signalSources.addProvider(storageSignalSourceProvider);
        signalSources.addProvider(requestExtrasSignalSourceProvider);
        signalSources.addProvider(sessionSignalSourceProvider);
        signalSources.addProvider(audioSignalSourceProvider);
        signalSources.addProvider(configurationSignalSourceProvider);
        signalSources.addProvider(networkSignalSourceProvider);
        signalSources.addProvider(adConfigurationSignalSourceProvider);
        signalSources.addProvider(appSignalSourceProvider);
        signalSourcesProvider = signalSources.build();
        SharedExecutorFactory collectorExecutor = SharedExecutorFactory.getInstance();
        // One collector runs over the whole signal source set on an executor. The request params
        // builder is its only consumer.
        signalCollectorProvider = new SignalCollectorFactory<>((Provider) collectorExecutor, signalSourcesProvider);
        Provider requestClock = AdsComponent4.clockProvider(this.parent);
        SdkVersionFactory sdkVersion = SdkVersionFactory.getInstance();
        // Depends on the signal collector, task tracker, async ID, settings store and session ID,
        // so it comes after all of them. adRequestSenderProvider and adLoaderProvider depend on it
        // in turn.
        requestParamsBuilderProvider = new RequestParamsBuilderFactory(taskTrackerProvider, requestClock, applicationInfoProvider, packageNameProvider, sdkVersion, packageInfoProvider, asyncIdProvider, settingsStoreProvider, sessionIdProvider, signalCollectorProvider);
        connectivityCheckerProvider = new ConnectivityCheckerFactory(contextProvider);
        Provider buildInfo = AdsComponent4.buildInfoProvider(this.parent);
        // The connection policy combines the connectivity checker with parent build info. Only the
        // ad request sender takes it.
        connectionPolicyProvider = new ConnectionPolicyFactory(connectivityCheckerProvider, buildInfo);
        // The request sender takes the params builder, the request log, the connection policy and
        // the settings store, so all of them are assigned above. Only the dispatcher uses it.
        adRequestSenderProvider = new AdRequestSenderFactory(contextProvider, requestParamsBuilderProvider, requestLogProvider, connectionPolicyProvider, settingsStoreProvider);
        // Cached dispatcher shared by the dispatcher event listener and the dispatcher interaction
        // listener built near the end.
        adRequestDispatcherProvider = CachedProvider.wrap(new AdRequestDispatcherFactory(adRequestSenderProvider, settingsStoreProvider));
        SharedExecutorFactory dispatcherExecutor = SharedExecutorFactory.getInstance();
        dispatcherEventListenerProvider = CachedProvider.wrap(new DispatcherEventListenerFactory(adRequestDispatcherProvider, (Provider) dispatcherExecutor));
        // Sized 5 and 2. The singles are the client-info, tracking, reporting, viewability and
        // dispatcher listeners. The collections are the reporter and module listener sets.
        SetProviderBuilder eventListeners = SetProviders.builder(5, 2);
        eventListeners.addProvider(clientInfoListenerProvider);
        eventListeners.addProvider(trackingEventListenerProvider);
        eventListeners.addProvider(reportingEventListenerProvider);
        eventListeners.addCollectionProvider(this.reporterEventListenersProvider);
        eventListeners.addCollectionProvider(moduleEventListenersProvider);
        eventListeners.addProvider(this.viewabilityEventListenerProvider);
        eventListeners.addProvider(dispatcherEventListenerProvider);
        adEventListenersProvider = eventListeners.build();
        // The emitter takes listenerModule directly as well as the merged listener set. It is also
        // passed into adResponseRendererProvider further down.
        adEventEmitterProvider = CachedProvider.wrap(new AdEventEmitterFactory(listenerModule, adEventListenersProvider));
        // Mediation click listener built from mediationModule and the load context. It is not
        // cached, like most mediation-side listeners.
        mediationClickListenerProvider = new MediationClickListenerFactory(mediationModule, adLoadContextProvider);
        SharedExecutorFactory trackingClickExecutor = SharedExecutorFactory.getInstance();
        trackingClickListenerProvider = CachedProvider.wrap(new TrackingClickListenerFactory(trackingListenerProvider, (Provider) trackingClickExecutor));
        Provider clickClock = AdsComponent4.clockProvider(this.parent);
        Provider clickAppState = AdsComponent4.appStateProvider(this.parent);
        // The click URL handler reads the context, ad configuration, clock, settings store and app
        // state. clickUrlListenerProvider wraps it together with clickEventModule.
        clickUrlHandlerProvider = CachedProvider.wrap(new ClickUrlHandlerFactory(contextProvider, adConfigurationProvider, clickClock, settingsStoreProvider, clickAppState));
        clickUrlListenerProvider = CachedProvider.wrap(new ClickUrlListenerFactory(clickEventModule, clickUrlHandlerProvider));
        SharedExecutorFactory reportingClickExecutor = SharedExecutorFactory.getInstance();
        reportingClickListenerProvider = CachedProvider.wrap(new ReportingClickListenerFactory(reportingListenerProvider, (Provider) reportingClickExecutor, performanceLoggerProvider));
        SharedExecutorFactory reporterClickExecutor = SharedExecutorFactory.getInstance();
        reporterClickListenersProvider = new ReporterClickListenersFactory(reporterModule, this.eventReporterProvider, (Provider) reporterClickExecutor);
        moduleClickListenersProvider = new ModuleClickListenersFactory(listenerModule);
        SharedExecutorFactory viewabilityClickExecutor = SharedExecutorFactory.getInstance();
        viewabilityClickListenerProvider = new ViewabilityClickListenerFactory(viewabilityTrackerProvider, (Provider) viewabilityClickExecutor);
        Provider clickCache = AdsComponent4.cacheProvider(this.parent);
        // Cache click handler built from the context and the parent cache.
        // cacheClickListenerProvider pairs it with an executor.
        cacheClickHandlerProvider = new CacheClickHandlerFactory(contextProvider, clickCache);
        SharedExecutorFactory cacheClickExecutor = SharedExecutorFactory.getInstance();
        cacheClickListenerProvider = CachedProvider.wrap(new CacheClickListenerFactory(cacheClickHandlerProvider, (Provider) cacheClickExecutor));
        // Sized 6 and 2. The singles are the mediation, tracking, click-url, reporting,
        // viewability and cache listeners. The collections are the reporter and module sets.
        SetProviderBuilder clickListeners = SetProviders.builder(6, 2);
        clickListeners.addProvider(mediationClickListenerProvider);
        clickListeners.addProvider(trackingClickListenerProvider);
        clickListeners.addProvider(clickUrlListenerProvider);
        clickListeners.addProvider(reportingClickListenerProvider);
        clickListeners.addCollectionProvider(reporterClickListenersProvider);
        clickListeners.addCollectionProvider(moduleClickListenersProvider);
        clickListeners.addProvider(viewabilityClickListenerProvider);
        clickListeners.addProvider(cacheClickListenerProvider);
        clickListenersProvider = clickListeners.build();
        // This one provider feeds both adLoadCoordinatorProvider and adSourceSelectorProvider, so
        // it must be assigned before either of them.
        clickEmitterProvider = new AdClickEmitterFactory(clickListenersProvider);
        SharedExecutorFactory reportingLoadExecutor = SharedExecutorFactory.getInstance();
        // Same shape as the reporting event and click listeners: the reporting listener, an
        // executor and the performance logger.
        reportingLoadListenerProvider = CachedProvider.wrap(new ReportingLoadListenerFactory(reportingListenerProvider, (Provider) reportingLoadExecutor, performanceLoggerProvider));
        // Load events have one listener, the reporting one, so the set is sized 1 and 0.
        SetProviderBuilder loadListeners = SetProviders.builder(1, 0);
        loadListeners.addProvider(reportingLoadListenerProvider);
        loadListenersProvider = loadListeners.build();
        // The load emitter is not cached, and the coordinator is its only consumer.
        loadEmitterProvider = new AdLoadEmitterFactory(loadListenersProvider);
        Provider coordinatorSettings = AdsComponent4.adSettingsProvider(this.parent);
        Provider coordinatorClock = AdsComponent4.clockProvider(this.parent);
        SharedExecutorFactory coordinatorExecutor = SharedExecutorFactory.getInstance();
        ExperimentIdFactory coordinatorExperimentId = ExperimentIdFactory.getInstance();
        // The coordinator takes both the click emitter and the load emitter, along with settings,
        // context, clock, ad configuration, an executor and an experiment ID. The ad loader is its
        // only consumer.
        adLoadCoordinatorProvider = new AdLoadCoordinatorFactory(coordinatorSettings, contextProvider, coordinatorClock, adConfigurationProvider, (Provider) coordinatorExecutor, coordinatorExperimentId, clickEmitterProvider, loadEmitterProvider);
        Provider measurement = AdsComponent4.measurementProvider(this.parent);
        // Built from the parent measurement provider. It is registered only in the boolean
        // settings map.
        measurementNpaSetterProvider = new MeasurementNpaSetterFactory(measurement);
        // Sized 1 for the single put below.
        MapProviderBuilder booleanSettings = MapProviders.builder(1);
        // The keys are the setting names these maps are looked up by. A key renamed here but not
        // where it is looked up leaves that setting with no handler. This boolean map is separate
        // from the general settings map below, and the dispatcher receives both.
        booleanSettings.put("setAppMeasurementNPA", measurementNpaSetterProvider);
        booleanSettingHandlersProvider = booleanSettings.build();
        // The cookie setter uses the ad context. The other setters read the browser settings, the
        // settings store, the context or parent configuration.
        cookieSetterProvider = new CookieSetterFactory(adContextProvider);
        Provider renderBrowserSettings = AdsComponent4.browserSettingsProvider(this.parent);
        renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(renderBrowserSettings);
        // Of the two content opt-out setters, only this one is wrapped in CachedProvider.
        contentUrlOptOutSetterProvider = CachedProvider.wrap(new ContentUrlOptOutSetterFactory(settingsStoreProvider));
        contentVerticalOptOutSetterProvider = new ContentVerticalOptOutSetterFactory(settingsStoreProvider);
        measurementConsentSetterProvider = new MeasurementConsentSetterFactory(contextProvider);
        Provider gestureConfiguration = AdsComponent4.configurationProvider(this.parent);
        // The inspector gesture, test mode and policy violations setters each make their own
        // configurationProvider call.
        inspectorGestureSetterProvider = new InspectorGestureSetterFactory(gestureConfiguration);
        Provider testModeConfiguration = AdsComponent4.configurationProvider(this.parent);
        testModeSetterProvider = new TestModeSetterFactory(testModeConfiguration);
        Provider policyConfiguration = AdsComponent4.configurationProvider(this.parent);
        policyViolationsSetterProvider = new PolicyViolationsSetterFactory(policyConfiguration);
        // Sized for the eight puts below. The same key rule applies: each string must match the
        // name it is looked up by and must not repeat.
        MapProviderBuilder settings = MapProviders.builder(8);
        settings.put("setCookie", cookieSetterProvider);
        settings.put("setRenderInBrowser", renderInBrowserSetterProvider);
        settings.put("contentUrlOptedOutSetting", contentUrlOptOutSetterProvider);
        settings.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetterProvider);
        settings.put("setAppMeasurementConsentConfig", measurementConsentSetterProvider);
        settings.put("setInspectorGesture", inspectorGestureSetterProvider);
        settings.put("setTestMode", testModeSetterProvider);
        settings.put("setPolicyViolations", policyViolationsSetterProvider);
        settingHandlersProvider = settings.build();
        // The dispatcher holds both setting maps and is passed only to the ad loader.
        settingsDispatcherProvider = new SettingsDispatcherFactory(booleanSettingHandlersProvider, settingHandlersProvider);
        Provider adapterRegistrySource = AdsComponent4.adapterRegistryProvider(this.parent);
        Provider mediationConfig = AdsComponent4.mediationConfigProvider(this.parent);
        Provider adapterSettings = AdsComponent4.adapterSettingsProvider(this.parent);
        Provider registryTimer = AdsComponent4.timerProvider(this.parent);
        // Adapter registry built from four parent lookups. Only the mediation config source takes
        // it.
        adapterRegistryProvider = new AdapterRegistryFactory(adapterRegistrySource, mediationConfig, adapterSettings, registryTimer);
        // Cached adapter status tracker shared by the mediation config source, the response
        // renderer, the ad loader and getAdapterStatusTracker.
        adapterStatusTrackerProvider = CachedProvider.wrap(AdapterStatusTrackerFactory.getInstance());
        Provider mediationFlags = AdsComponent4.flagsProvider(this.parent);
        Provider mediationRequestId = AdsComponent4.requestIdProvider(this.parent);
        // The mediation config source feeds both the response parser and the response renderer,
        // and it also takes listenerModule directly.
        mediationConfigSourceProvider = CachedProvider.wrap(new MediationConfigSourceFactory(listenerModule, mediationFlags, adapterRegistryProvider, adapterStatusTrackerProvider, mediationRequestId));
        adFormatDescriptorProvider = new AdFormatDescriptorFactory(adModule);
        Provider parserClock = AdsComponent4.clockProvider(this.parent);
        Provider parserStorage = AdsComponent4.storageProvider(this.parent);
        Provider parserFlags = AdsComponent4.flagsProvider(this.parent);
        Provider parserIdentifier = AdsComponent4.identifierProvider(this.parent);
        // Cached response parser, used by the response renderer and exposed by
        // getAdResponseParser. The parent clock, storage, flags and identifier lookups made just
        // above go only to this factory.
        adResponseParserProvider = CachedProvider.wrap(new AdResponseParserFactory(mediationConfigSourceProvider, parserClock, adUnitIdProvider, parserStorage, adContextProvider, adFormatDescriptorProvider, parserFlags, parserIdentifier));
        // Uses of rather than ofNullable because self is set by the field initializer. The rtb,
        // third-party, first-party, custom and custom-tabs factories below all receive this
        // component through it.
        componentProvider = ConstantProvider.of(self);
        // Rtb adapter built from the ad context and this component. Only the rtb renderer takes
        // it.
        rtbInterstitialAdapterProvider = new RtbInterstitialAdapterFactory(adContextProvider, componentProvider);
        // Timeout policy built from the cached device properties. Only the rtb renderer takes it.
        rendererTimeoutPolicyProvider = new RendererTimeoutPolicyFactory(devicePropertiesProvider);
        Provider rtbRendererContext = AdsComponent4.rendererContextProvider(this.parent);
        // The rtb, third-party and custom renderers each take taskTrackerProvider and a separate
        // rendererContextProvider lookup.
        rtbRendererProvider = new RtbRendererFactory(taskTrackerProvider, rtbRendererContext, rtbInterstitialAdapterProvider, rendererTimeoutPolicyProvider);
        Provider adapterClock = AdsComponent4.clockProvider(this.parent);
        SharedExecutorFactory adapterExecutor = SharedExecutorFactory.getInstance();
        thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(adContextProvider, adapterClock, componentProvider, (Provider) adapterExecutor);
        Provider thirdPartyRendererContext = AdsComponent4.rendererContextProvider(this.parent);
        Provider mediationAdapters = AdsComponent4.adapterProvider(this.parent);
        thirdPartyRendererProvider = new MediationRendererFactory<>(taskTrackerProvider, thirdPartyRendererContext, mediationAdapters, thirdPartyAdapterProvider);
        Provider webViewNetwork = AdsComponent4.networkProvider(this.parent);
        Provider webViewConfig = AdsComponent4.webViewConfigProvider(this.parent);
        // Cached web view creator, shared by the ad web view loader and getWebViewCreator.
        webViewCreatorProvider = CachedProvider.wrap(new WebViewCreatorFactory(contextProvider, webViewNetwork, webViewConfig));
        Provider webViewSettings = AdsComponent4.webViewSettingsProvider(this.parent);
        webViewClientSettingsProvider = new WebViewClientSettingsFactory(webViewSettings);
        // A plain value created once here rather than a provider. This one object is what the
        // loader factory receives.
        WebViewOptions webViewOptions = WebViewOptionsFactory.create();
        Provider loaderIdentifier = AdsComponent4.identifierProvider(this.parent);
        Provider loaderClock = AdsComponent4.clockProvider(this.parent);
        Provider gmsgHandlers = AdsComponent4.gmsgHandlerProvider(this.parent);
        // Cached loader that also takes the event tracker. The first-party renderer is its only
        // consumer.
        adWebViewLoaderProvider = CachedProvider.wrap(new AdWebViewLoaderFactory(webViewOptions, adContextProvider, loaderIdentifier, webViewCreatorProvider, loaderClock, gmsgHandlers, eventTrackerProvider, webViewClientSettingsProvider));
        Provider firstPartyClock = AdsComponent4.clockProvider(this.parent);
        Provider firstPartyActivityTracker = AdsComponent4.activityTrackerProvider(this.parent);
        RendererFlagsFactory rendererFlags = RendererFlagsFactory.getInstance();
        firstPartyRendererProvider = new FirstPartyRendererFactory(adContextProvider, firstPartyClock, adConfigurationProvider, firstPartyActivityTracker, componentProvider, adWebViewLoaderProvider, rendererFlags);
        customRenderingHandlerProvider = new CustomRenderingHandlerFactory(customRenderingModule);
        customRendererAdapterProvider = new CustomRendererAdapterFactory(adContextProvider, componentProvider);
        Provider customRendererContext = AdsComponent4.rendererContextProvider(this.parent);
        customRendererProvider = new CustomRendererFactory<>(taskTrackerProvider, customRendererContext, customRenderingHandlerProvider, customRendererAdapterProvider);
        Provider customTabsActivityTracker = AdsComponent4.activityTrackerProvider(this.parent);
        Provider customTabsBrowserSettings = AdsComponent4.browserSettingsProvider(this.parent);
        customTabsRendererProvider = new CustomTabsRendererFactory(adContextProvider, customTabsActivityTracker, componentProvider, customTabsBrowserSettings);
        adReferenceProvider = new AdReferenceFactory(adModule);
        // customRenderingModule is wrapped as a provider here for the recursive renderer.
        // customRenderingHandlerProvider wraps the same module for the custom renderer.
        customRenderingModuleProvider = new CustomRenderingModuleFactory(customRenderingModule);
        // Wraps listenerModule as a provider so that the recursive renderer can take it like its
        // other inputs.
        listenerModuleProvider = new ListenerModuleFactory(listenerModule);
        Provider recursiveSettings = AdsComponent4.adSettingsProvider(this.parent);
        // The recursive renderer takes parent ad settings plus providers for adModule's reference,
        // the custom rendering module and the listener module.
        recursiveRendererProvider = new RecursiveRendererFactory(recursiveSettings, adReferenceProvider, customRenderingModuleProvider, listenerModuleProvider);
        // Sized for the six renderer entries below. The registry is built from this map, so a
        // renderer is found only under the exact key given here.
        MapProviderBuilder renderers = MapProviders.builder(6);
        renderers.put("RtbRendererInterstitial", rtbRendererProvider);
        renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
        renderers.put("CustomRenderer", customRendererProvider);
        renderers.put("CustomTabsRenderer", customTabsRendererProvider);
        renderers.put("RecursiveRenderer", recursiveRendererProvider);
        renderersProvider = renderers.build();
        // Cached registry over the renderer map. Only the response renderer uses it.
        rendererRegistryProvider = CachedProvider.wrap(new RendererRegistryFactory<>(renderersProvider));
        Provider responseRequestId = AdsComponent4.requestIdProvider(this.parent);
        SharedExecutorFactory responseExecutor = SharedExecutorFactory.getInstance();
        Provider responseNetwork = AdsComponent4.networkProvider(this.parent);
        // This is the end of the rendering chain. It needs the renderer registry, response parser,
        // mediation config source, event emitter and adapter status tracker, all assigned above.
        adResponseRendererProvider = new AdResponseRendererFactory<>(taskTrackerProvider, mediationConfigSourceProvider, adEventEmitterProvider, adResponseParserProvider, responseRequestId, rendererRegistryProvider, (Provider) responseExecutor, responseNetwork, adapterStatusTrackerProvider);
        mediationMetadataListenerProvider = new MediationMetadataListenerFactory(mediationModule, adLoadContextProvider);
        SharedExecutorFactory metadataExecutor = SharedExecutorFactory.getInstance();
        trackingMetadataListenerProvider = CachedProvider.wrap(new TrackingMetadataListenerFactory(trackingListenerProvider, (Provider) metadataExecutor));
        // Sized 2 and 0 for the mediation and tracking metadata listeners.
        SetProviderBuilder metadataListeners = SetProviders.builder(2, 0);
        metadataListeners.addProvider(mediationMetadataListenerProvider);
        metadataListeners.addProvider(trackingMetadataListenerProvider);
        metadataListenersProvider = metadataListeners.build();
        // Cached metadata emitter over the two metadata listeners. The ad loader takes it.
        metadataEmitterProvider = CachedProvider.wrap(new AdMetadataEmitterFactory(metadataListenersProvider));
        // requestTracker may be null, and like loadOptions it is held through ofNullable. The ad
        // loader is its only consumer.
        requestTrackerProvider = ConstantProvider.ofNullable(requestTracker);
        Provider cacheKeyContext = AdsComponent4.appContextProvider(this.parent);
        // The cache key builder uses the parent's app context directly, not contextProvider.
        cacheKeyBuilderProvider = new AdCacheKeyBuilderFactory(cacheKeyContext);
        Provider clientContext = AdsComponent4.appContextProvider(this.parent);
        Provider clientActivityTracker = AdsComponent4.activityTrackerProvider(this.parent);
        // The HttpClientOptions and the RetryPolicy below are plain values made once per component
        // and passed straight into the request client factory.
        HttpClientOptions httpClientOptions = HttpClientOptionsFactory.create();
        Provider userAgent = AdsComponent4.userAgentProvider(this.parent);
        Provider cookieManager = AdsComponent4.cookieManagerProvider(this.parent);
        Provider httpClient = AdsComponent4.httpClientProvider(this.parent);
        RetryPolicy retryPolicy = RetryPolicyFactory.create();
        // Ad request client shared by the cached fetcher and the network fetcher.
        adRequestClientProvider = new AdRequestClientFactory(clientContext, clientActivityTracker, httpClientOptions, userAgent, cookieManager, httpClient, retryPolicy);
        SharedExecutorFactory cachedFetchExecutor = SharedExecutorFactory.getInstance();
        // The cached fetcher goes straight to the ad loader, separately from the network source
        // held in adSourcesProvider.
        cachedAdFetcherProvider = new CachedAdFetcherFactory(cachedFetchExecutor, cacheKeyBuilderProvider, adRequestClientProvider);
        // The network state monitor uses the ad context. Only the network fetcher takes it.
        networkStateMonitorProvider = new NetworkStateMonitorFactory(adContextProvider);
        AdFetchTimeoutFactory fetchTimeout = AdFetchTimeoutFactory.getInstance();
        SharedExecutorFactory networkFetchExecutor = SharedExecutorFactory.getInstance();
        // The network fetcher wraps the same request client with a fetch timeout and the state
        // monitor.
        networkAdFetcherProvider = new NetworkAdFetcherFactory(fetchTimeout, networkFetchExecutor, networkStateMonitorProvider, adRequestClientProvider);
        SharedExecutorFactory adSourceExecutor = SharedExecutorFactory.getInstance();
        Provider adSourceNetwork = AdsComponent4.networkProvider(this.parent);
        // The network ad source also takes the shared request log, as the request sender does.
        networkAdSourceProvider = new NetworkAdSourceFactory(adConfigurationProvider, networkAdFetcherProvider, adSourceExecutor, adSourceNetwork, requestLogProvider);
        // The values stay Provider<AdSource>. The "Network" source is therefore built only when
        // the selector calls get on it, not when this component is wired.
        ProviderMapBuilder adSources = ProviderMaps.builder(1);
        adSources.put("Network", networkAdSourceProvider);
        adSourcesProvider = adSources.build();
        SharedExecutorFactory selectorExecutor = SharedExecutorFactory.getInstance();
        // The selector gets the source map and the click emitter. It is the last input built
        // before the ad loader.
        adSourceSelectorProvider = new AdSourceSelectorFactory(adSourcesProvider, selectorExecutor, clickEmitterProvider);
        SharedExecutorFactory loaderExecutor = SharedExecutorFactory.getInstance();
        // Wired last on the load path because it takes the coordinator, settings dispatcher,
        // response renderer, metadata emitter, cached fetcher, params builder and source selector.
        // Any of them moved below this line would be passed in as null.
        adLoaderProvider = CachedProvider.wrap(new AdLoaderFactory<>(adLoadCoordinatorProvider, adConfigurationProvider, taskTrackerProvider, settingsDispatcherProvider, adResponseRendererProvider, metadataEmitterProvider, requestTrackerProvider, cachedAdFetcherProvider, requestParamsBuilderProvider, (Provider) loaderExecutor, adSourceSelectorProvider, adapterStatusTrackerProvider));
        // From here on the providers do not feed the load path above. Most of them are exposed
        // through the static accessors at the end of the class.
        SharedExecutorFactory closedExecutor = SharedExecutorFactory.getInstance();
        // The reporter closed set is never merged with the module closed set in this component.
        // Each is exposed by its own accessor.
        reporterClosedListenersProvider = new ReporterClosedListenersFactory(reporterModule, this.eventReporterProvider, (Provider) closedExecutor);
        moduleClosedListenersProvider = new ModuleClosedListenersFactory(listenerModule);
        mediationOpenedListenerProvider = new MediationOpenedListenerFactory(mediationModule, adLoadContextProvider);
        SharedExecutorFactory openedExecutor = SharedExecutorFactory.getInstance();
        reporterOpenedListenersProvider = new ReporterOpenedListenersFactory(reporterModule, this.eventReporterProvider, (Provider) openedExecutor);
        moduleOpenedListenersProvider = new ModuleOpenedListenersFactory(listenerModule);
        // Cached open tracker, wrapped by openTrackerListenerProvider just below. Both are built
        // after the loader.
        openTrackerProvider = CachedProvider.wrap(AdOpenTrackerFactory.getInstance());
        openTrackerListenerProvider = new OpenTrackerListenerFactory(openTrackerProvider);
        mediationImpressionListenerProvider = new MediationImpressionListenerFactory(mediationModule, adLoadContextProvider);
        SharedExecutorFactory trackingImpressionExecutor = SharedExecutorFactory.getInstance();
        trackingImpressionListenerProvider = CachedProvider.wrap(new TrackingImpressionListenerFactory(trackingListenerProvider, (Provider) trackingImpressionExecutor));
        SharedExecutorFactory reporterImpressionExecutor = SharedExecutorFactory.getInstance();
        reporterImpressionListenersProvider = new ReporterImpressionListenersFactory(reporterModule, this.eventReporterProvider, (Provider) reporterImpressionExecutor);
        moduleImpressionListenersProvider = new ModuleImpressionListenersFactory(listenerModule);
        moduleVideoListenersProvider = new ModuleVideoListenersFactory(listenerModule);
        mediationStateListenerProvider = new MediationStateListenerFactory(mediationModule, adLoadContextProvider);
        SharedExecutorFactory trackingStateExecutor = SharedExecutorFactory.getInstance();
        trackingStateListenerProvider = CachedProvider.wrap(new TrackingStateListenerFactory(trackingListenerProvider, (Provider) trackingStateExecutor));
        SharedExecutorFactory reporterStateExecutor = SharedExecutorFactory.getInstance();
        reporterStateListenersProvider = new ReporterStateListenersFactory(reporterModule, this.eventReporterProvider, (Provider) reporterStateExecutor);
        moduleStateListenersProvider = new ModuleStateListenersFactory(listenerModule);
        lifecycleListenersProvider = new LifecycleListenersFactory(listenerModule);
        disposeListenersProvider = new DisposeListenersFactory(listenerModule);
        // This is the only mediation-side listener wrapped in CachedProvider. The click, metadata,
        // opened, impression and state ones are not.
        mediationInteractionListenerProvider = CachedProvider.wrap(new MediationInteractionListenerFactory(mediationModule, adLoadContextProvider));
        SharedExecutorFactory trackingInteractionExecutor = SharedExecutorFactory.getInstance();
        trackingInteractionListenerProvider = CachedProvider.wrap(new TrackingInteractionListenerFactory(trackingListenerProvider, (Provider) trackingInteractionExecutor));
        SharedExecutorFactory reportingInteractionExecutor = SharedExecutorFactory.getInstance();
        reportingInteractionListenerProvider = CachedProvider.wrap(new ReportingInteractionListenerFactory(reportingListenerProvider, (Provider) reportingInteractionExecutor, performanceLoggerProvider));
        SharedExecutorFactory reporterInteractionExecutor = SharedExecutorFactory.getInstance();
        reporterInteractionListenersProvider = new ReporterInteractionListenersFactory(reporterModule, this.eventReporterProvider, (Provider) reporterInteractionExecutor);
        moduleInteractionListenersProvider = new ModuleInteractionListenersFactory(listenerModule);
        extraInteractionListenersProvider = new ExtraInteractionListenersFactory(listenerModule);
        SharedExecutorFactory dispatcherInteractionExecutor = SharedExecutorFactory.getInstance();
        // Uses the same cached dispatcher as dispatcherEventListenerProvider.
        dispatcherInteractionListenerProvider = CachedProvider.wrap(new DispatcherInteractionListenerFactory(adRequestDispatcherProvider, (Provider) dispatcherInteractionExecutor));
        SharedExecutorFactory focusExecutor = SharedExecutorFactory.getInstance();
        reporterFocusListenersProvider = new ReporterFocusListenersFactory(reporterModule, this.eventReporterProvider, (Provider) focusExecutor);
        moduleFocusListenersProvider = new ModuleFocusListenersFactory(listenerModule);
        // This set has only collection contributions, so the single count is 0 and the collection
        // count is 2.
        SetProviderBuilder focusListeners = SetProviders.builder(0, 2);
        focusListeners.addCollectionProvider(reporterFocusListenersProvider);
        focusListeners.addCollectionProvider(moduleFocusListenersProvider);
        focusListenersProvider = focusListeners.build();
        // Reporter and module focus listeners reach the emitter only through
        // focusListenersProvider.
        focusEmitterProvider = CachedProvider.wrap(new WindowFocusEmitterFactory(focusListenersProvider));
        overlayListenersProvider = new OverlayListenersFactory(listenerModule);
        appEventHandlersProvider = new AppEventHandlersFactory(listenerModule);
        paidListenersProvider = new PaidListenersFactory(listenerModule);
        positionListenersProvider = new PositionListenersFactory(listenerModule);
        // Sized 0 and 1. positionListenersProvider is added as a whole set, not as one element.
        SetProviderBuilder positionListeners = SetProviders.builder(0, 1);
        positionListeners.addCollectionProvider(positionListenersProvider);
        allPositionListenersProvider = positionListeners.build();
        // Cached position emitter over the rebuilt set, exposed by getPositionEmitter.
        positionEmitterProvider = CachedProvider.wrap(new PositionEmitterFactory(allPositionListenersProvider));
        activityListenersProvider = new ActivityListenersFactory(listenerModule);
        rewardListenersProvider = new RewardListenersFactory(listenerModule);
    }

    // Pairs the viewability tracker with the shared background executor.
    public static Wrapper createViewabilityListener(InterstitialComponent component) {
        // Uses the static background executor, not the SharedExecutorFactory provider that
        // viewabilityEventListenerProvider is built with.
        ViewabilityTracker tracker = component.viewabilityTrackerProvider.get();
        FutureExecutor executor = AdExecutors.background;
        // The executor is read from a static field, so it is checked before it is wrapped.
        Checks.requireNonNull(executor);
        // Returns a new Wrapper on each call. The tracker inside comes from the cached
        // viewabilityTrackerProvider.
        return new Wrapper<>(tracker, executor);
    }

    /**
     * Each call goes through the CachedProvider wrapper on adLoaderProvider rather than building a
     * loader directly.
     */
    @Override
    public final AdLoader<InterstitialAd> getAdLoader() {
        return adLoaderProvider.get();
    }

    /**
     * Reads the cached emitter, the same provider that was passed into adResponseRendererProvider.
     */
    @Override
    public final AdEventEmitter getAdEventEmitter() {
        return adEventEmitterProvider.get();
    }

    /**
     * The child is returned as InterstitialAdComponent. requestModule and interstitialModule are
     * passed through unchanged.
     */
    @Override
    public final InterstitialAdComponent createInterstitialComponent(AdRequestModule requestModule, InterstitialModule interstitialModule) {
        // Creates a new child component on every call. The child gets both the parent and this
        // component, so it can reach providers from each.
        return new InterstitialAdComponentImpl(parent, self, requestModule, interstitialModule, null);
    }

    /**
     * These accessors return the provider itself, not its value. Callers call get when they need
     * an instance, so caching applies only where the field was wrapped in CachedProvider above.
     */
    public static Provider getReporterImpressionListeners(InterstitialComponent component) {
        // Built like the other reporter sets, from reporterModule and the shared event reporter.
        return component.reporterImpressionListenersProvider;
    }

    public static Provider getMediationStateListener(InterstitialComponent component) {
        // Not cached, so each get on it calls MediationStateListenerFactory directly.
        return component.mediationStateListenerProvider;
    }

    public static Provider getMediationOpenedListener(InterstitialComponent component) {
        // Not cached. It is built from mediationModule and the load context.
        return component.mediationOpenedListenerProvider;
    }

    public static Provider getMediationImpressionListener(InterstitialComponent component) {
        return component.mediationImpressionListenerProvider;
    }

    public static Provider getMediationInteractionListener(InterstitialComponent component) {
        // Unlike the other mediation accessors, this one returns a provider wrapped in
        // CachedProvider.
        return component.mediationInteractionListenerProvider;
    }

    public static Provider getWebViewCreator(InterstitialComponent component) {
        // The same cached wrapper that the ad web view loader was given.
        return component.webViewCreatorProvider;
    }

    public static Provider getOpenTrackerListener(InterstitialComponent component) {
        // Wraps the cached open tracker.
        return component.openTrackerListenerProvider;
    }

    public static Provider getModuleClosedListeners(InterstitialComponent component) {
        // Module closed listeners read straight from listenerModule.
        return component.moduleClosedListenersProvider;
    }

    public static Provider getExtraInteractionListeners(InterstitialComponent component) {
        // Separate from getModuleInteractionListeners, even though both factories take only
        // listenerModule.
        return component.extraInteractionListenersProvider;
    }

    public static Provider getOverlayListeners(InterstitialComponent component) {
        return component.overlayListenersProvider;
    }

    public static Provider getRewardListeners(InterstitialComponent component) {
        return component.rewardListenersProvider;
    }

    public static Provider getContext(InterstitialComponent component) {
        // Returns the clientModule-based contextProvider, not the ad context from getAdContext.
        return component.contextProvider;
    }

    public static Provider getTrackingStateListener(InterstitialComponent component) {
        // Tracking state listener built over the shared tracking listener.
        return component.trackingStateListenerProvider;
    }

    public static Provider getTrackingImpressionListener(InterstitialComponent component) {
        return component.trackingImpressionListenerProvider;
    }

    public static Provider getTrackingInteractionListener(InterstitialComponent component) {
        return component.trackingInteractionListenerProvider;
    }

    public static Provider getAdContext(InterstitialComponent component) {
        // The cached ad context that the renderer and adapter factories were given.
        return component.adContextProvider;
    }

    public static Provider getReportingInteractionListener(InterstitialComponent component) {
        // The reporting interaction listener, which also carries the performance logger.
        return component.reportingInteractionListenerProvider;
    }

    public static Provider getModuleStateListeners(InterstitialComponent component) {
        return component.moduleStateListenersProvider;
    }

    public static Provider getPaidListeners(InterstitialComponent component) {
        return component.paidListenersProvider;
    }

    public static Provider getModuleImpressionListeners(InterstitialComponent component) {
        return component.moduleImpressionListenersProvider;
    }

    public static Provider getModuleOpenedListeners(InterstitialComponent component) {
        return component.moduleOpenedListenersProvider;
    }

    public static Provider getModuleInteractionListeners(InterstitialComponent component) {
        return component.moduleInteractionListenersProvider;
    }

    public static Provider getModuleVideoListeners(InterstitialComponent component) {
        return component.moduleVideoListenersProvider;
    }

    public static Provider getDisposeListeners(InterstitialComponent component) {
        return component.disposeListenersProvider;
    }

    public static Provider getDispatcherInteractionListener(InterstitialComponent component) {
        // Dispatcher interaction listener, sharing the cached dispatcher with the event side.
        return component.dispatcherInteractionListenerProvider;
    }

    public static Provider getActivityListeners(InterstitialComponent component) {
        return component.activityListenersProvider;
    }

    public static Provider getLifecycleListeners(InterstitialComponent component) {
        return component.lifecycleListenersProvider;
    }

    public static Provider getSessionId(InterstitialComponent component) {
        // The same session ID wrapper that the event tracker and the session signal source read.
        return component.sessionIdProvider;
    }

    public static Provider getAdConfiguration(InterstitialComponent component) {
        // Not cached, so each get calls AdConfigurationFactory built on adModule.
        return component.adConfigurationProvider;
    }

    public static Provider getAppEventHandlers(InterstitialComponent component) {
        return component.appEventHandlersProvider;
    }

    public static Provider getAdResponseParser(InterstitialComponent component) {
        // The cached parser that is also used inside the response renderer.
        return component.adResponseParserProvider;
    }

    /**
     * Returns the module as it was passed to the constructor, not a provider.
     */
    public static ListenerModule getListenerModule(InterstitialComponent component) {
        return component.listenerModule;
    }

    public static Provider getPositionEmitter(InterstitialComponent component) {
        // An emitter over allPositionListenersProvider, not over the module set directly.
        return component.positionEmitterProvider;
    }

    public static Provider getAdapterStatusTracker(InterstitialComponent component) {
        // Shared with the response renderer and the ad loader.
        return component.adapterStatusTrackerProvider;
    }

    public static Provider getFocusEmitter(InterstitialComponent component) {
        // Cached emitter over the merged reporter and module focus sets.
        return component.focusEmitterProvider;
    }

    public static Provider getReporterOpenedListeners(InterstitialComponent component) {
        // Like the other reporter accessors, this returns a set provider that is not wrapped in
        // CachedProvider.
        return component.reporterOpenedListenersProvider;
    }

    public static Provider getReporterClosedListeners(InterstitialComponent component) {
        // The reporter closed set, exposed apart from the module closed set.
        return component.reporterClosedListenersProvider;
    }

    public static Provider getReporterInteractionListeners(InterstitialComponent component) {
        // Reporter interaction set built from reporterModule and the event reporter.
        return component.reporterInteractionListenersProvider;
    }

    public static Provider getReporterStateListeners(InterstitialComponent component) {
        // Reporter state set. Like the other reporter sets, it is not wrapped in CachedProvider.
        return component.reporterStateListenersProvider;
    }
}
