/*
 * Builds the application-wide object graph for the ad client: the constructor creates one provider
 * per binding and feeds each into the factories that need it, and the methods hand out values, or
 * the providers themselves, to callers and to per-request subcomponents. Data starts at
 * adsComponent and the module instances passed in, moves through context, identifiers and
 * trackers, then into more than thirty signal sources that are gathered into one set and
 * aggregated into a Bundle. From there it feeds request building, config loading, rendering and
 * finally the ad load session. Load, click, impression, show, visibility and app event listeners
 * are grouped into sets, and each set feeds a notifier. Fields are assigned in dependency order,
 * because every factory captures the provider fields it is given at the moment it is built.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.client.base.events.AppEventCallback;
import ads.client.base.internal.overlay.OverlayListener;
import ads.client.base.internal.util.DeviceInfo;

import java.util.Map;
import java.util.Set;

/**
 * Application-scoped dependency graph: wires the providers shared by the ad request,
 * signal collection, rendering and event notification components.
 */
public final class AppComponent2 extends ComponentBase {
    /**
     * Alias of this, set by the field initializer before the constructor body runs. Because of
     * that it is already non-null when the constructor wraps it in InstanceFactory.create for
     * componentProvider, and when newSubcomponent passes it on to each request subcomponent.
     */
    public final AppComponent2 self = this;
    /**
     * Parent component. The constructor reads most external inputs from it through static
     * accessors such as AdsComponent.clock and AdsComponent.configSource, and newSubcomponent
     * passes it on.
     */
    public final AdsComponent adsComponent;
    /**
     * Kept as a plain instance, not a provider, because getAdConfiguration reads it directly on
     * every call.
     */
    public final ContextModule contextModule;
    /**
     * Kept as a plain instance because getClientInfo and getUtilModule use it directly. Many util
     * listener factories also take it.
     */
    public final UtilModule utilModule;
    /**
     * Application context built by applicationModule from the parent's application context. It is
     * not wrapped in DoubleCheck, so get() is not memoized here.
     */
    public final Provider<Context> context;
    public final Provider<VersionInfo> versionInfo;
    public final Provider<DeviceProperties> deviceProperties;
    /**
     * Each Binding pairs a listener with the executor it runs on, as buildSignalSource shows by
     * building one from a SignalCollector and an executor.
     */
    public final Provider<Binding<LoadEventListener>> deviceLoadListener;
    public final Provider<String> appIdentifier;
    public final Provider<String> requestId;
    /**
     * Memoized tracker. Its single instance is shared by requestSignalHolder, taskRegistry and
     * rendererContext.
     */
    public final Provider<RequestTracker> requestTracker;
    public final Provider<SettingsModule> settingsModuleProvider;
    public final Provider<RequestSignalHolder> requestSignalHolder;
    public final Provider<Binding<LoadEventListener>> requestSignalLoadListener;
    public final Provider<PingSender> pingSender;
    public final Provider<PingReporter> pingReporter;
    public final Provider<IdSession> idSession;
    public final Provider<LoggingSession> loggingSession;
    public final Provider<Binding<LoadEventListener>> pingLoadListener;
    public final Provider<LifecycleMonitor> lifecycleMonitor;
    /**
     * Collection binding: it supplies a whole set, which is merged into loadEventListeners through
     * addCollectionProvider rather than addProvider.
     */
    public final Provider<Set<Binding<LoadEventListener>>> lifecycleLoadListeners;
    public final Provider<Set<Binding<LoadEventListener>>> utilLoadListeners;
    public final Provider<AdConfiguration> adConfiguration;
    public final Provider<SignalCollector> signalCollector;
    public final Provider<Binding<LoadEventListener>> signalCollectorLoadListener;
    public final Provider<TaskRunner> signalsTaskRunner;
    public final Provider<TaskRunner> rendererTaskRunner;
    public final Provider<Map<TaskType, TaskRunner>> taskRunners;
    public final Provider<TaskRegistry> taskRegistry;
    public final Provider<Set<Binding<TaskEventListener>>> registryTaskListeners;
    /**
     * Raw-typed set of ping handlers with one element, consumed only by pingScheduler.
     */
    public final Provider pingHandlers;
    public final Provider<PingScheduler> pingScheduler;
    public final Provider logHandlers;
    public final Provider<LogScheduler> logScheduler;
    public final Provider<Binding<TaskEventListener>> pingTaskListener;
    public final Provider<Set<Binding<TaskEventListener>>> lifecycleTaskListeners;
    public final Provider<EventCounter> eventCounter;
    public final Provider<EventCounterReader> eventCounterReader;
    public final Provider<Binding<TaskEventListener>> counterTaskListener;
    public final Provider<Set<Binding<TaskEventListener>>> taskListeners;
    public final Provider combinedTaskListeners;
    public final Provider<TaskEventNotifier> taskEventNotifier;
    public final Provider<Context> moduleContext;
    public final Provider<ApplicationInfo> applicationInfo;
    public final Provider<PackageInfo> packageInfo;
    public final Provider<AsyncValue<String>> asyncIdentifier;
    public final Provider<DeviceInfo> deviceInfo;
    public final Provider<LocationSource> locationSource;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<String> requestLocation;
    public final Provider<LocationSignal> locationSignal;
    public final Provider<AppSignal> appSignal;
    public final Provider<ConfigSignal> configSignal;
    public final Provider<Set<String>> preferenceKeys;
    public final Provider<PreferenceSignal> preferenceSignal;
    public final Provider<StorageSignal> storageSignal;
    public final Provider<PackageSignal> packageSignal;
    public final Provider keySignal;
    public final Provider<Bundle> extras;
    public final Provider<ExtrasSignal> extrasSignal;
    public final Provider<AudioSignal> audioSignal;
    public final Provider<AppInfoSignal> appInfoSignal;
    public final Provider<SettingsSignal> settingsSignal;
    public final Provider<DeviceSignal> deviceSignal;
    public final Provider<ScreenSignal> screenSignal;
    public final Provider<AsyncValue<String>> pendingIdentifier;
    public final Provider<IdentifierSignal> identifierSignal;
    public final Provider<NetworkSignal> networkSignal;
    public final Provider<BatterySignal> batterySignal;
    public final Provider<TimeSignal> timeSignal;
    public final Provider<WebViewSignal> webViewSignal;
    public final Provider<MemorySignal> memorySignal;
    public final Provider<RenderingSignal> renderingSignal;
    public final Provider<VersionSignal> versionSignal;
    public final Provider<PermissionChecker> permissionChecker;
    public final Provider<ParcelSignal> parcelSignal;
    public final Provider<LocaleSignal> localeSignal;
    public final Provider<WorkerModule> workerModuleProvider;
    public final Provider<WorkerSignal> workerSignal;
    public final Provider<String> sessionId;
    public final Provider<SessionSignal> sessionSignal;
    public final Provider<CacheSignal> cacheSignal;
    public final Provider<InspectorSignal> inspectorSignal;
    public final Provider<PlatformSignal> platformSignal;
    public final Provider<FormatSignal> formatSignal;
    public final Provider<AccessibilitySignal> accessibilitySignal;
    /**
     * Union of all signal sources. The aggregator consumes it to fill the request Bundle.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
    public final Provider<SignalAggregator<Bundle>> signalAggregator;
    public final Provider<RequestBuilder> requestBuilder;
    public final Provider<PreferencesReader> preferencesReader;
    public final Provider<RequestCounter> requestCounter;
    public final Provider<RequestManager> requestManager;
    public final Provider<RequestLogger> requestLogger;
    public final Provider<Binding<LoadEventListener>> requestLoggerLoadListener;
    public final Provider<Set<Binding<LoadEventListener>>> loadEventListeners;
    public final Provider<LoadEventNotifier> loadEventNotifier;
    public final Provider<Binding<ClickEventListener>> viewClickListener;
    public final Provider<Binding<ClickEventListener>> requestSignalClickListener;
    public final Provider<AdUnitLoader> adUnitLoader;
    public final Provider<Binding<ClickEventListener>> eventClickListener;
    public final Provider<Binding<ClickEventListener>> pingClickListener;
    public final Provider<Set<Binding<ClickEventListener>>> lifecycleClickListeners;
    public final Provider<Set<Binding<ClickEventListener>>> utilClickListeners;
    public final Provider<Binding<ClickEventListener>> signalCollectorClickListener;
    public final Provider webViewClickHandler;
    public final Provider<Binding<ClickEventListener>> webViewClickListener;
    public final Provider<Set<Binding<ClickEventListener>>> clickEventListeners;
    public final Provider<ClickEventNotifier> clickEventNotifier;
    public final Provider<Binding<ImpressionEventListener>> pingImpressionListener;
    public final Provider<Set<Binding<ImpressionEventListener>>> impressionEventListeners;
    public final Provider<ImpressionEventNotifier> impressionEventNotifier;
    public final Provider<ResponseHandler> responseHandler;
    /**
     * Raw-typed provider. It is the only value of consentSettings and is kept apart from the
     * eight-entry settings map.
     */
    public final Provider npaSetting;
    public final Provider<Map<String, ConsentSetting>> consentSettings;
    public final Provider<CookieSetting> cookieSetting;
    public final Provider<RenderInBrowserSetting> renderInBrowserSetting;
    public final Provider<ContentUrlOptOutSetting> contentUrlOptOutSetting;
    public final Provider<ContentVerticalOptOutSetting> contentVerticalOptOutSetting;
    public final Provider<MeasurementConsentSetting> measurementConsentSetting;
    public final Provider<InspectorGestureSetting> inspectorGestureSetting;
    public final Provider<TestModeSetting> testModeSetting;
    public final Provider<PolicyViolationsSetting> policyViolationsSetting;
    public final Provider<Map<String, Setting>> settings;
    public final Provider<SettingsDispatcher> settingsDispatcher;
    public final Provider<ConfigLoader> configLoader;
    public final Provider<ServingState> servingState;
    public final Provider<ConfigManager> configManager;
    public final Provider<RequestOptions> requestOptions;
    public final Provider<RequestMonitor> requestMonitor;
    /**
     * Provider of this component itself, so factories such as appOpenRenderer can reach the whole
     * graph.
     */
    public final Provider<ComponentBase> componentProvider;
    public final Provider<WebViewPool> webViewPool;
    public final Provider<RenderOptions> renderOptions;
    public final Provider<RendererContext> rendererContext;
    public final Provider<AppOpenRenderer> appOpenRenderer;
    public final Provider<Map<String, RendererFactory<AdUnit>>> rendererFactories;
    public final Provider<RendererRegistry<AdUnit>> rendererRegistry;
    public final Provider<AdLoader<AdUnit>> adLoader;
    public final Provider<Binding<ShowEventListener>> viewShowListener;
    public final Provider<Binding<ShowEventListener>> requestSignalShowListener;
    public final Provider<Set<Binding<ShowEventListener>>> showEventListeners;
    public final Provider<ShowEventNotifier> showEventNotifier;
    public final Provider<TimerModule> timerModuleProvider;
    public final Provider<NetworkChecker> networkChecker;
    public final Provider<HttpRequester> httpRequester;
    public final Provider<NetworkFetcher> networkFetcher;
    public final Provider<NetworkContext> networkContext;
    public final Provider<NetworkLoader> networkLoader;
    public final Provider<NetworkRenderer> networkRenderer;
    /**
     * Values are providers rather than instances, so a processor is built only when its entry's
     * get() is called, not when the map is built.
     */
    public final Provider<Map<String, Provider<ResponseProcessor>>> responseProcessors;
    public final Provider<ResponseRouter> responseRouter;
    public final Provider<AdLoadSession<AdUnit>> adLoadSession;
    public final Provider<Set<Binding<OpenEventListener>>> lifecycleOpenListeners;
    public final Provider<Set<Binding<OpenEventListener>>> utilOpenListeners;
    public final Provider<Binding<CloseEventListener>> viewCloseListener;
    public final Provider<Set<Binding<CloseEventListener>>> lifecycleCloseListeners;
    public final Provider<Set<Binding<CloseEventListener>>> utilCloseListeners;
    public final Provider<Binding<LeaveEventListener>> viewLeaveListener;
    public final Provider<Binding<LeaveEventListener>> requestSignalLeaveListener;
    public final Provider<Set<Binding<LeaveEventListener>>> lifecycleLeaveListeners;
    public final Provider<Set<Binding<LeaveEventListener>>> utilLeaveListeners;
    public final Provider<Binding<RewardEventListener>> viewRewardListener;
    public final Provider<Binding<RewardEventListener>> requestSignalRewardListener;
    public final Provider<Set<Binding<RewardEventListener>>> lifecycleRewardListeners;
    public final Provider<Set<Binding<RewardEventListener>>> utilRewardListeners;
    public final Provider<Set<Binding<MuteEventListener>>> muteEventListeners;
    public final Provider<Set<Binding<PlaybackEventListener>>> playbackEventListeners;
    public final Provider<Set<Binding<PlayerEventListener>>> playerEventListeners;
    public final Provider<Binding<InteractionEventListener>> viewInteractionListener;
    public final Provider<Binding<InteractionEventListener>> requestSignalInteractionListener;
    public final Provider<Binding<InteractionEventListener>> pingInteractionListener;
    public final Provider<Set<Binding<InteractionEventListener>>> lifecycleInteractionListeners;
    public final Provider<Set<Binding<InteractionEventListener>>> utilInteractionListeners;
    public final Provider<Set<Binding<InteractionEventListener>>> extraInteractionListeners;
    public final Provider<Binding<InteractionEventListener>> requestLoggerInteractionListener;
    public final Provider<Set<Binding<ExpandEventListener>>> expandEventListeners;
    public final Provider<Set<Binding<VisibilityEventListener>>> lifecycleVisibilityListeners;
    public final Provider<Set<Binding<VisibilityEventListener>>> utilVisibilityListeners;
    public final Provider<Set<Binding<VisibilityEventListener>>> visibilityEventListeners;
    public final Provider<VisibilityEventNotifier> visibilityEventNotifier;
    public final Provider<Set<Binding<OverlayListener>>> overlayListeners;
    public final Provider<Set<Binding<AppEventCallback>>> appEventCallbacks;
    public final Provider<Set<Binding<SwipeEventListener>>> swipeEventListeners;
    public final Provider<Set<Binding<AppEventListener>>> utilAppEventListeners;
    public final Provider<Set<Binding<AppEventListener>>> appEventListeners;
    public final Provider<AppEventNotifier> appEventNotifier;
    public final Provider<Set<Binding<ScreenEventListener>>> screenEventListeners;
    public final Provider<Set<Binding<ConsentEventListener>>> consentEventListeners;

    /**
     * Every argument is stored or captured by a factory. Nothing is resolved here except the
     * provider objects themselves; no get() is called on any binding. settingsModule, workerModule
     * and timerModule go through createNullable, so they may be null.
     */
    public AppComponent2(AdsComponent adsComponent, ViewModule viewModule, SignalModule signalModule, EventModule eventModule, SessionModule sessionModule, UtilModule utilModule, ContextModule contextModule, ApplicationModule applicationModule, TimerModule timerModule, SettingsModule settingsModule, WorkerModule workerModule, ModuleExtras extras) {
        this.adsComponent = adsComponent;
        this.contextModule = contextModule;
        this.utilModule = utilModule;
        // AdsComponent exposes its bindings through static accessors that take the instance. The
        // same accessor is called again later for each consumer, each time into a new local.
        Provider appContextSource = AdsComponent.applicationContext(adsComponent);
        this.context = new ContextFactory(applicationModule, appContextSource);
        Provider versionSource = AdsComponent.versionInfo(this.adsComponent);
        versionInfo = new VersionInfoFactory(applicationModule, versionSource);
        // deviceProperties needs context and versionInfo. Both are assigned just above; if the
        // order were swapped, the factory would capture null fields.
        deviceProperties = DoubleCheck.provider(new DevicePropertiesFactory(this.context, versionInfo));
        deviceLoadListener = new DeviceLoadListenerFactory(signalModule, deviceProperties);
        appIdentifier = new AppIdentifierFactory(this.context);
        // One memoized request id for this component. Every get() returns the same value, so
        // requestTracker, idSession, sessionSignal and requestBuilder all see the same id.
        requestId = DoubleCheck.provider(RequestIdFactory.create());
        Provider trackerContext = AdsComponent.applicationContext(this.adsComponent);
        Provider trackerClock = AdsComponent.clock(this.adsComponent);
        TimestampFactory timestamps = TimestampFactory.create();
        // The tracker combines the app context, the app identifier, a clock, a timestamp source
        // and the shared request id. requestId must be assigned before this line.
        requestTracker = DoubleCheck.provider(new RequestTrackerFactory(trackerContext, appIdentifier, trackerClock, timestamps, requestId));
        // settingsModule may be null; createNullable keeps the null as the provided value.
        // requestSignalHolder and settingsSignal are the consumers here.
        settingsModuleProvider = InstanceFactory.createNullable(settingsModule);
        requestSignalHolder = DoubleCheck.provider(new RequestSignalHolderFactory(requestTracker, settingsModuleProvider));
        // Each listener below gets its own ExecutorProvider.create() result, held in a local used
        // only by that listener's factory.
        ExecutorProvider requestSignalExecutor = ExecutorProvider.create();
        requestSignalLoadListener = DoubleCheck.provider(new RequestSignalLoadListenerFactory(requestSignalHolder, (Provider) requestSignalExecutor));
        Provider pingClientForSender = AdsComponent.pingClient(this.adsComponent);
        // Two separate pingClient lookups, one for the sender and one for the reporter. The
        // reporter also wraps the memoized sender, so both reach the same PingSender instance.
        pingSender = DoubleCheck.provider(new PingSenderFactory(pingClientForSender, versionInfo));
        Provider pingClientForReporter = AdsComponent.pingClient(this.adsComponent);
        pingReporter = DoubleCheck.provider(new PingReporterFactory(pingSender, pingClientForReporter));
        // Wraps requestId, so the id session carries the same id as the tracker.
        idSession = DoubleCheck.provider(new IdSessionFactory(requestId));
        Provider loggingForSession = AdsComponent.logging(this.adsComponent);
        // Logging session built on top of idSession. The ping load, click, impression and
        // interaction listeners all share it.
        this.loggingSession = DoubleCheck.provider(new LoggingSessionFactory(idSession, loggingForSession, versionInfo));
        ExecutorProvider pingLoadExecutor = ExecutorProvider.create();
        pingLoadListener = DoubleCheck.provider(new PingLoadListenerFactory(pingReporter, (Provider) pingLoadExecutor, this.loggingSession));
        Provider lifecycleSourceForMonitor = AdsComponent.lifecycleSource(this.adsComponent);
        Provider appStateForMonitor = AdsComponent.appState(this.adsComponent);
        // Memoized monitor combining the parent's lifecycle source and app state. The lifecycle
        // listener sets for load, task, click, open, close, leave, reward, interaction and
        // visibility events all share this one instance.
        this.lifecycleMonitor = DoubleCheck.provider(new LifecycleMonitorFactory(lifecycleSourceForMonitor, appStateForMonitor));
        ExecutorProvider lifecycleLoadExecutor = ExecutorProvider.create();
        // Not memoized, so each get() goes back through the factory with sessionModule, the shared
        // monitor and this executor.
        lifecycleLoadListeners = new LifecycleLoadListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) lifecycleLoadExecutor);
        utilLoadListeners = new UtilLoadListenersFactory(utilModule);
        // Derived from contextModule and not memoized. getAdConfiguration does not read this
        // field; it computes the same kind of value straight from contextModule.
        adConfiguration = new AdConfigurationFactory(contextModule);
        Provider debugSettingsForCollector = AdsComponent.debugSettings(this.adsComponent);
        // Memoized collector. The same instance backs signalCollectorLoadListener,
        // signalCollectorClickListener and the binding returned by buildSignalSource.
        signalCollector = DoubleCheck.provider(new SignalCollectorFactory(debugSettingsForCollector, adConfiguration));
        ExecutorProvider collectorLoadExecutor = ExecutorProvider.create();
        signalCollectorLoadListener = new SignalCollectorLoadListenerFactory(signalCollector, (Provider) collectorLoadExecutor);
        signalsTaskRunner = DoubleCheck.provider(SignalsTaskRunnerFactory.create());
        rendererTaskRunner = DoubleCheck.provider(RendererTaskRunnerFactory.create());
        // Map sized for exactly two entries, SIGNALS and RENDERER. Each value is a memoized
        // runner, so every lookup of a key returns the same TaskRunner.
        MapFactoryBuilder taskRunnerMap = MapFactory.builder(2);
        taskRunnerMap.put(TaskType.SIGNALS, signalsTaskRunner);
        taskRunnerMap.put(TaskType.RENDERER, rendererTaskRunner);
        taskRunners = taskRunnerMap.build();
        // Not memoized. Each get() builds a registry from the shared tracker and the runner map,
        // while registryTaskListeners, which is memoized, holds on to the result of its first
        // get().
        taskRegistry = new TaskRegistryFactory(requestTracker, taskRunners);
        ExecutorProvider registryExecutor = ExecutorProvider.create();
        registryTaskListeners = DoubleCheck.provider(new RegistryTaskListenersFactory((Provider) registryExecutor, taskRegistry));
        // Builder sizes are (individual providers, collection providers): (1, 0) here for the
        // single PingHandlerFactory element.
        SetFactoryBuilder pingHandlerSet = SetFactory.builder(1, 0);
        pingHandlerSet.addProvider(PingHandlerFactory.create());
        pingHandlers = pingHandlerSet.build();
        Provider configSourceForPing = AdsComponent.configSource(this.adsComponent);
        // The scheduler sends through the shared pingSender, using the handler set and the config
        // source from the parent.
        pingScheduler = DoubleCheck.provider(new PingSchedulerFactory(pingSender, pingHandlers, configSourceForPing));
        SetFactoryBuilder logHandlerSet = SetFactory.builder(1, 0);
        logHandlerSet.addProvider(LogHandlerFactory.create());
        logHandlers = logHandlerSet.build();
        // Log scheduler keyed to idSession, so logs carry the same request id as pings.
        logScheduler = DoubleCheck.provider(new LogSchedulerFactory(logHandlers, idSession));
        ExecutorProvider pingTaskExecutor = ExecutorProvider.create();
        pingTaskListener = DoubleCheck.provider(new PingTaskListenerFactory(pingScheduler, (Provider) pingTaskExecutor, logScheduler));
        ExecutorProvider lifecycleTaskExecutor = ExecutorProvider.create();
        lifecycleTaskListeners = new LifecycleTaskListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) lifecycleTaskExecutor);
        // Memoized counter. It is written and read through eventCounterReader, requestManager and
        // networkRenderer, which all share this one instance.
        eventCounter = DoubleCheck.provider(EventCounterFactory.create());
        eventCounterReader = new EventCounterReaderFactory(eventCounter);
        ExecutorProvider counterExecutor = ExecutorProvider.create();
        counterTaskListener = DoubleCheck.provider(new CounterTaskListenerFactory(eventCounterReader, (Provider) counterExecutor));
        // (2, 2) matches the adds below: pingTaskListener and counterTaskListener are single
        // providers, and registryTaskListeners and lifecycleTaskListeners are sets. Adding a
        // listener means updating the matching count.
        SetFactoryBuilder taskListenerSet = SetFactory.builder(2, 2);
        taskListenerSet.addCollectionProvider(registryTaskListeners);
        taskListenerSet.addProvider(pingTaskListener);
        taskListenerSet.addCollectionProvider(lifecycleTaskListeners);
        taskListenerSet.addProvider(counterTaskListener);
        taskListeners = taskListenerSet.build();
        // The notifier consumes this wrapper around the merged set, not the set itself.
        combinedTaskListeners = new CombinedTaskListenersFactory(taskListeners);
        ExecutorProvider notifierExecutor = ExecutorProvider.create();
        Provider schedulerForNotifier = AdsComponent.scheduler(this.adsComponent);
        // The task notifier uses its own executor and the parent's scheduler. asyncIdentifier,
        // requestBuilder, adLoader and adLoadSession take it, so it must be built before any of
        // them.
        taskEventNotifier = DoubleCheck.provider(new TaskEventNotifierFactory(notifierExecutor, schedulerForNotifier, combinedTaskListeners));
        // Memoized context from contextModule, falling back on the application context provider.
        // Application info, package info, cookie settings and rendering all derive from this one
        // instance.
        moduleContext = DoubleCheck.provider(new ModuleContextFactory(contextModule, this.context));
        applicationInfo = new ApplicationInfoFactory(moduleContext);
        // packageInfo is memoized but applicationInfo is not, so every get() of applicationInfo
        // goes back through its factory while packageInfo keeps its first result.
        packageInfo = DoubleCheck.provider(new PackageInfoFactory(moduleContext, applicationInfo));
        // The asynchronous identifier is tied to taskEventNotifier and moduleContext. That is why
        // the whole task listener chain above must be wired first.
        asyncIdentifier = DoubleCheck.provider(new AsyncIdentifierFactory(taskEventNotifier, moduleContext));
        Provider versionInfoForDevice = AdsComponent.versionInfo(this.adsComponent);
        deviceInfo = new DeviceInfoFactory(applicationModule, versionInfoForDevice);
        Provider configSourceForLocation = AdsComponent.configSource(this.adsComponent);
        // Location source and provider each look up configSource separately. The provider wraps
        // the memoized source, so both share one LocationSource.
        locationSource = DoubleCheck.provider(new LocationSourceFactory(configSourceForLocation, versionInfo, adConfiguration));
        Provider configSourceForLocationProvider = AdsComponent.configSource(this.adsComponent);
        locationProvider = DoubleCheck.provider(new LocationProviderFactory(configSourceForLocationProvider, locationSource));
        // Request location from contextModule via the shared locationProvider. locationSignal and
        // requestMonitor both consume it.
        requestLocation = new RequestLocationFactory(contextModule, locationProvider);
        Provider requestSettingsForLocation = AdsComponent.requestSettings(this.adsComponent);
        locationSignal = new LocationSignalFactory(requestLocation, requestSettingsForLocation, locationProvider, deviceProperties, adConfiguration);
        Provider appSignalSourceForApp = AdsComponent.appSignalSource(this.adsComponent);
        Provider versionInfoForApp = AdsComponent.versionInfo(this.adsComponent);
        appSignal = new AppSignalFactory(appSignalSourceForApp, adConfiguration, this.context, versionInfoForApp);
        Provider configSourceForSignal = AdsComponent.configSource(this.adsComponent);
        configSignal = new ConfigSignalFactory(configSourceForSignal, adConfiguration);
        // Single-element set of preference keys, shared by preferenceSignal and keySignal.
        SetFactoryBuilder preferenceKeySet = SetFactory.builder(1, 0);
        preferenceKeySet.addProvider(PreferenceKeyFactory.create());
        preferenceKeys = preferenceKeySet.build();
        ExecutorProvider preferenceExecutor = ExecutorProvider.create();
        preferenceSignal = new PreferenceSignalFactory(preferenceExecutor, this.context, preferenceKeys);
        ExecutorProvider storageExecutor = ExecutorProvider.create();
        Provider storageForSignal = AdsComponent.storage(this.adsComponent);
        Provider preferencesForSignal = AdsComponent.preferences(this.adsComponent);
        Provider sharedPreferencesForSignal = AdsComponent.sharedPreferences(this.adsComponent);
        storageSignal = new StorageSignalFactory(storageExecutor, storageForSignal, preferencesForSignal, sharedPreferencesForSignal);
        ExecutorProvider packageExecutor = ExecutorProvider.create();
        packageSignal = new PackageSignalFactory(moduleContext, packageExecutor);
        keySignal = new KeySignalFactory(preferenceKeys);
        this.extras = new ExtrasFactory(contextModule);
        ExecutorProvider extrasExecutor = ExecutorProvider.create();
        extrasSignal = new ExtrasSignalFactory(extrasExecutor, this.extras);
        ExecutorProvider audioExecutor = ExecutorProvider.create();
        audioSignal = new AudioSignalFactory(this.context, audioExecutor);
        appInfoSignal = new AppInfoSignalFactory(applicationInfo, packageInfo);
        settingsSignal = new SettingsSignalFactory(settingsModuleProvider);
        ExecutorProvider deviceExecutor = ExecutorProvider.create();
        Provider clockForDevice = AdsComponent.clock(this.adsComponent);
        deviceSignal = new DeviceSignalFactory(deviceExecutor, adConfiguration, clockForDevice, versionInfo);
        ExecutorProvider screenExecutor = ExecutorProvider.create();
        screenSignal = new ScreenSignalFactory(screenExecutor, this.context);
        Provider identifierSourceForPending = AdsComponent.identifierSource(this.adsComponent);
        ExecutorProvider pendingIdentifierExecutor = ExecutorProvider.create();
        // Memoized pending identifier from the parent's identifier source. identifierSignal wraps
        // it, so the lookup runs at most once per component.
        pendingIdentifier = DoubleCheck.provider(new PendingIdentifierFactory(identifierSourceForPending, this.context, pendingIdentifierExecutor));
        ExecutorProvider identifierExecutor = ExecutorProvider.create();
        identifierSignal = new IdentifierSignalFactory(pendingIdentifier, (Provider) identifierExecutor);
        ExecutorProvider networkExecutor = ExecutorProvider.create();
        Provider clockForNetwork = AdsComponent.clock(this.adsComponent);
        networkSignal = new NetworkSignalFactory(networkExecutor, this.context, clockForNetwork);
        ExecutorProvider batteryExecutor = ExecutorProvider.create();
        batterySignal = new BatterySignalFactory(batteryExecutor, this.context);
        ExecutorProvider timeExecutor = ExecutorProvider.create();
        timeSignal = new TimeSignalFactory(timeExecutor);
        Provider webViewSourceForSignal = AdsComponent.webViewSource(this.adsComponent);
        ExecutorProvider webViewExecutor = ExecutorProvider.create();
        webViewSignal = new WebViewSignalFactory(webViewSourceForSignal, webViewExecutor, this.context);
        ExecutorProvider memoryExecutor = ExecutorProvider.create();
        memorySignal = new MemorySignalFactory(memoryExecutor);
        ExecutorProvider renderingExecutor = ExecutorProvider.create();
        Provider renderSettingsForSignal = AdsComponent.renderSettings(this.adsComponent);
        renderingSignal = new RenderingSignalFactory(renderingExecutor, renderSettingsForSignal);
        ExecutorProvider versionExecutor = ExecutorProvider.create();
        Provider versionInfoForSignal = AdsComponent.versionInfo(this.adsComponent);
        versionSignal = new VersionSignalFactory((Provider) versionExecutor, versionInfoForSignal);
        Provider storageForPermissions = AdsComponent.storage(this.adsComponent);
        // Memoized permission checker over the parent's storage. Only parcelSignal uses it.
        permissionChecker = DoubleCheck.provider(new PermissionCheckerFactory(storageForPermissions));
        ExecutorProvider parcelExecutor = ExecutorProvider.create();
        Provider schedulerForParcel = AdsComponent.scheduler(this.adsComponent);
        // A local PreferenceKeyFactory passed as a single provider, separate from the
        // preferenceKeys set. The cache, platform and response wiring each create their own in the
        // same way.
        PreferenceKeyFactory parcelKey = PreferenceKeyFactory.create();
        Provider parcelSettingsForSignal = AdsComponent.parcelSettings(this.adsComponent);
        Provider storageForParcel = AdsComponent.storage(this.adsComponent);
        parcelSignal = new ParcelSignalFactory(parcelExecutor, schedulerForParcel, parcelKey, parcelSettingsForSignal, moduleContext, adConfiguration, permissionChecker, storageForParcel);
        ExecutorProvider localeExecutor = ExecutorProvider.create();
        localeSignal = new LocaleSignalFactory(localeExecutor, this.context);
        // workerModule may be null; workerSignal receives a provider whose value can then be null.
        workerModuleProvider = InstanceFactory.createNullable(workerModule);
        workerSignal = new WorkerSignalFactory(workerModuleProvider);
        // Memoized session id. sessionSignal pairs it with requestId, so that source carries two
        // fixed ids for the component's lifetime.
        sessionId = DoubleCheck.provider(SessionIdFactory.create());
        sessionSignal = new SessionSignalFactory(requestId, sessionId);
        ExecutorProvider cacheExecutor = ExecutorProvider.create();
        Provider cacheSettingsForSignal = AdsComponent.cacheSettings(this.adsComponent);
        PreferenceKeyFactory cacheKey = PreferenceKeyFactory.create();
        cacheSignal = new CacheSignalFactory(cacheExecutor, cacheSettingsForSignal, adConfiguration, cacheKey);
        ExecutorProvider inspectorExecutor = ExecutorProvider.create();
        Provider debugSettingsForInspector = AdsComponent.debugSettings(this.adsComponent);
        inspectorSignal = new InspectorSignalFactory(inspectorExecutor, debugSettingsForInspector);
        ExecutorProvider platformExecutor = ExecutorProvider.create();
        Provider schedulerForPlatform = AdsComponent.scheduler(this.adsComponent);
        PreferenceKeyFactory platformKey = PreferenceKeyFactory.create();
        Provider appStateForPlatform = AdsComponent.appState(this.adsComponent);
        platformSignal = new PlatformSignalFactory(platformExecutor, schedulerForPlatform, platformKey, moduleContext, adConfiguration, appStateForPlatform);
        ExecutorProvider formatExecutor = ExecutorProvider.create();
        formatSignal = new FormatSignalFactory(formatExecutor, adConfiguration);
        accessibilitySignal = new AccessibilitySignalFactory(this.context);
        // Every signal source that contributes to the request bundle.
        SetFactoryBuilder signalSourceSet = SetFactory.builder(32, 0);
        // Thirty-two single providers, matching SetFactory.builder(32, 0): thirty fields built
        // above plus two taken straight from adsComponent. appSignalSource is also an input of
        // appSignal, so it appears both on its own and inside appSignal.
        signalSourceSet.addProvider(locationSignal);
        signalSourceSet.addProvider(appSignal);
        signalSourceSet.addProvider(configSignal);
        signalSourceSet.addProvider(preferenceSignal);
        signalSourceSet.addProvider(storageSignal);
        signalSourceSet.addProvider(packageSignal);
        signalSourceSet.addProvider(keySignal);
        signalSourceSet.addProvider(extrasSignal);
        signalSourceSet.addProvider(audioSignal);
        signalSourceSet.addProvider(appInfoSignal);
        signalSourceSet.addProvider(settingsSignal);
        signalSourceSet.addProvider(deviceSignal);
        signalSourceSet.addProvider(screenSignal);
        signalSourceSet.addProvider(identifierSignal);
        signalSourceSet.addProvider(networkSignal);
        signalSourceSet.addProvider(AdsComponent.appSignalSource(this.adsComponent));
        signalSourceSet.addProvider(batterySignal);
        signalSourceSet.addProvider(AdsComponent.extraSignalSource(this.adsComponent));
        signalSourceSet.addProvider(timeSignal);
        signalSourceSet.addProvider(webViewSignal);
        signalSourceSet.addProvider(memorySignal);
        signalSourceSet.addProvider(renderingSignal);
        signalSourceSet.addProvider(versionSignal);
        signalSourceSet.addProvider(parcelSignal);
        signalSourceSet.addProvider(localeSignal);
        signalSourceSet.addProvider(workerSignal);
        signalSourceSet.addProvider(sessionSignal);
        signalSourceSet.addProvider(cacheSignal);
        signalSourceSet.addProvider(inspectorSignal);
        signalSourceSet.addProvider(platformSignal);
        signalSourceSet.addProvider(formatSignal);
        signalSourceSet.addProvider(accessibilitySignal);
        signalSources = signalSourceSet.build();
        ExecutorProvider aggregatorExecutor = ExecutorProvider.create();
        // Not memoized. Each get() pairs its own executor with the set of 32 sources.
        signalAggregator = new SignalAggregatorFactory<>((Provider) aggregatorExecutor, signalSources);
        Provider clockForRequest = AdsComponent.clock(this.adsComponent);
        RequestTimeFactory requestTime = RequestTimeFactory.create();
        // Ten inputs: task notifier, clock, application and package info, app identifier, request
        // time, async identifier, device info, request id and the signal aggregator. Every one of
        // them has to exist before this line.
        requestBuilder = new RequestBuilderFactory(taskEventNotifier, clockForRequest, applicationInfo, appIdentifier, requestTime, packageInfo, asyncIdentifier, deviceInfo, requestId, signalAggregator);
        preferencesReader = new PreferencesReaderFactory(this.context);
        Provider requestLimitForCounter = AdsComponent.requestLimit(this.adsComponent);
        // Counter combining a context-based preferences reader with the parent's request limit.
        requestCounter = new RequestCounterFactory(preferencesReader, requestLimitForCounter);
        // Manager built from context, request builder, the shared event counter, the request
        // counter and device info. The memoized requestLogger wraps it.
        requestManager = new RequestManagerFactory(this.context, requestBuilder, eventCounter, requestCounter, deviceInfo);
        requestLogger = DoubleCheck.provider(new RequestLoggerFactory(requestManager, deviceInfo));
        ExecutorProvider requestLoggerExecutor = ExecutorProvider.create();
        requestLoggerLoadListener = DoubleCheck.provider(new RequestLoggerLoadListenerFactory(requestLogger, (Provider) requestLoggerExecutor));
        // (5, 2): device, request-signal, ping, signal-collector and request-logger listeners are
        // single providers, and the lifecycle and util sets are collections.
        SetFactoryBuilder loadListenerSet = SetFactory.builder(5, 2);
        loadListenerSet.addProvider(deviceLoadListener);
        loadListenerSet.addProvider(requestSignalLoadListener);
        loadListenerSet.addProvider(pingLoadListener);
        loadListenerSet.addCollectionProvider(lifecycleLoadListeners);
        loadListenerSet.addCollectionProvider(utilLoadListeners);
        loadListenerSet.addProvider(signalCollectorLoadListener);
        loadListenerSet.addProvider(requestLoggerLoadListener);
        loadEventListeners = loadListenerSet.build();
        // Memoized notifier over utilModule and the merged load listener set. getLoadEventNotifier
        // returns this one instance.
        loadEventNotifier = DoubleCheck.provider(new LoadEventNotifierFactory(utilModule, loadEventListeners));
        viewClickListener = new ViewClickListenerFactory(viewModule, locationProvider);
        ExecutorProvider requestSignalClickExecutor = ExecutorProvider.create();
        requestSignalClickListener = DoubleCheck.provider(new RequestSignalClickListenerFactory(requestSignalHolder, (Provider) requestSignalClickExecutor));
        Provider clockForAdUnit = AdsComponent.clock(this.adsComponent);
        Provider preferencesForAdUnit = AdsComponent.preferences(this.adsComponent);
        // Memoized ad unit loader. eventClickListener, which is memoized too, wraps it.
        adUnitLoader = DoubleCheck.provider(new AdUnitLoaderFactory(this.context, adConfiguration, clockForAdUnit, deviceInfo, preferencesForAdUnit));
        eventClickListener = DoubleCheck.provider(new EventClickListenerFactory(eventModule, adUnitLoader));
        ExecutorProvider pingClickExecutor = ExecutorProvider.create();
        pingClickListener = DoubleCheck.provider(new PingClickListenerFactory(pingReporter, (Provider) pingClickExecutor, this.loggingSession));
        ExecutorProvider lifecycleClickExecutor = ExecutorProvider.create();
        lifecycleClickListeners = new LifecycleClickListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) lifecycleClickExecutor);
        utilClickListeners = new UtilClickListenersFactory(utilModule);
        ExecutorProvider collectorClickExecutor = ExecutorProvider.create();
        signalCollectorClickListener = new SignalCollectorClickListenerFactory(signalCollector, (Provider) collectorClickExecutor);
        Provider webViewSourceForClicks = AdsComponent.webViewSource(this.adsComponent);
        // Not memoized. The memoized webViewClickListener holds on to the first handler it
        // obtains.
        webViewClickHandler = new WebViewClickHandlerFactory(this.context, webViewSourceForClicks);
        ExecutorProvider webViewClickExecutor = ExecutorProvider.create();
        webViewClickListener = DoubleCheck.provider(new WebViewClickListenerFactory(webViewClickHandler, (Provider) webViewClickExecutor));
        // (6, 2): view, request-signal, event, ping, signal-collector and web-view click listeners
        // are single providers, and the lifecycle and util sets are collections.
        SetFactoryBuilder clickListenerSet = SetFactory.builder(6, 2);
        clickListenerSet.addProvider(viewClickListener);
        clickListenerSet.addProvider(requestSignalClickListener);
        clickListenerSet.addProvider(eventClickListener);
        clickListenerSet.addProvider(pingClickListener);
        clickListenerSet.addCollectionProvider(lifecycleClickListeners);
        clickListenerSet.addCollectionProvider(utilClickListeners);
        clickListenerSet.addProvider(signalCollectorClickListener);
        clickListenerSet.addProvider(webViewClickListener);
        clickEventListeners = clickListenerSet.build();
        // Not memoized. responseHandler and responseRouter both take this provider and get their
        // click notifier through it.
        clickEventNotifier = new ClickEventNotifierFactory(clickEventListeners);
        ExecutorProvider pingImpressionExecutor = ExecutorProvider.create();
        pingImpressionListener = DoubleCheck.provider(new PingImpressionListenerFactory(pingReporter, (Provider) pingImpressionExecutor, this.loggingSession));
        // (1, 0): the ping impression listener is the set's only element.
        SetFactoryBuilder impressionListenerSet = SetFactory.builder(1, 0);
        impressionListenerSet.addProvider(pingImpressionListener);
        impressionEventListeners = impressionListenerSet.build();
        impressionEventNotifier = new ImpressionEventNotifierFactory(impressionEventListeners);
        Provider appStateForResponse = AdsComponent.appState(this.adsComponent);
        Provider clockForResponse = AdsComponent.clock(this.adsComponent);
        ExecutorProvider responseExecutor = ExecutorProvider.create();
        PreferenceKeyFactory responseKey = PreferenceKeyFactory.create();
        // The response handler needs the click and impression notifiers, so both chains must be
        // wired first.
        responseHandler = new ResponseHandlerFactory(appStateForResponse, this.context, clockForResponse, adConfiguration, (Provider) responseExecutor, responseKey, clickEventNotifier, impressionEventNotifier);
        Provider measurementSettingsForNpa = AdsComponent.measurementSettings(this.adsComponent);
        npaSetting = new NpaSettingFactory(measurementSettingsForNpa);
        // Consent map with one key, "setAppMeasurementNPA", kept apart from the eight-entry
        // settings map. The dispatcher takes both maps.
        MapFactoryBuilder consentSettingMap = MapFactory.builder(1);
        consentSettingMap.put("setAppMeasurementNPA", npaSetting);
        consentSettings = consentSettingMap.build();
        cookieSetting = new CookieSettingFactory(moduleContext);
        Provider renderSettingsForBrowser = AdsComponent.renderSettings(this.adsComponent);
        renderInBrowserSetting = new RenderInBrowserSettingFactory(renderSettingsForBrowser);
        contentUrlOptOutSetting = DoubleCheck.provider(new ContentUrlOptOutSettingFactory(deviceInfo));
        contentVerticalOptOutSetting = new ContentVerticalOptOutSettingFactory(deviceInfo);
        measurementConsentSetting = new MeasurementConsentSettingFactory(this.context);
        Provider debugSettingsForGesture = AdsComponent.debugSettings(this.adsComponent);
        inspectorGestureSetting = new InspectorGestureSettingFactory(debugSettingsForGesture);
        Provider debugSettingsForTestMode = AdsComponent.debugSettings(this.adsComponent);
        testModeSetting = new TestModeSettingFactory(debugSettingsForTestMode);
        Provider debugSettingsForPolicy = AdsComponent.debugSettings(this.adsComponent);
        policyViolationsSetting = new PolicyViolationsSettingFactory(debugSettingsForPolicy);
        // Sized for the eight string keys added below. A setting is found by its key string; for
        // example, "setTestMode" maps to testModeSetting, which is built on the parent's debug
        // settings.
        MapFactoryBuilder settingMap = MapFactory.builder(8);
        settingMap.put("setCookie", cookieSetting);
        settingMap.put("setRenderInBrowser", renderInBrowserSetting);
        settingMap.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        settingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        settingMap.put("setAppMeasurementConsentConfig", measurementConsentSetting);
        settingMap.put("setInspectorGesture", inspectorGestureSetting);
        settingMap.put("setTestMode", testModeSetting);
        settingMap.put("setPolicyViolations", policyViolationsSetting);
        settings = settingMap.build();
        this.settingsDispatcher = new SettingsDispatcherFactory(consentSettings, settings);
        Provider configEndpointForLoader = AdsComponent.configEndpoint(this.adsComponent);
        Provider configCacheForLoader = AdsComponent.configCache(this.adsComponent);
        Provider configHttpClientForLoader = AdsComponent.configHttpClient(this.adsComponent);
        Provider loggingForLoader = AdsComponent.logging(this.adsComponent);
        configLoader = new ConfigLoaderFactory(configEndpointForLoader, configCacheForLoader, configHttpClientForLoader, loggingForLoader);
        // Memoized serving state, shared by configManager, adLoader and adLoadSession so they
        // observe one instance.
        servingState = DoubleCheck.provider(ServingStateFactory.create());
        Provider configSourceForManager = AdsComponent.configSource(this.adsComponent);
        Provider servingConfigForManager = AdsComponent.servingConfig(this.adsComponent);
        // Memoized manager joining utilModule, the config source, the loader, the shared serving
        // state and the serving config.
        configManager = DoubleCheck.provider(new ConfigManagerFactory(utilModule, configSourceForManager, configLoader, servingState, servingConfigForManager));
        requestOptions = new RequestOptionsFactory(contextModule);
        Provider clockForMonitor = AdsComponent.clock(this.adsComponent);
        Provider requestSettingsForMonitor = AdsComponent.requestSettings(this.adsComponent);
        Provider configSourceForMonitor = AdsComponent.configSource(this.adsComponent);
        Provider identifierSourceForMonitor = AdsComponent.identifierSource(this.adsComponent);
        // Monitor over the config manager, clock, request location, request settings, module
        // context, request options, config source and identifier source.
        requestMonitor = DoubleCheck.provider(new RequestMonitorFactory(configManager, clockForMonitor, requestLocation, requestSettingsForMonitor, moduleContext, requestOptions, configSourceForMonitor, identifierSourceForMonitor));
        // Wraps this component through self so factories can be handed the whole graph as a
        // provider.
        componentProvider = InstanceFactory.create(self);
        Provider schedulerForWebViews = AdsComponent.scheduler(this.adsComponent);
        Provider webViewSettingsForPool = AdsComponent.webViewSettings(this.adsComponent);
        // Memoized web view pool from the application context, the parent's scheduler and its web
        // view settings. rendererContext captures it, and getWebViewPool exposes it.
        webViewPool = DoubleCheck.provider(new WebViewPoolFactory(this.context, schedulerForWebViews, webViewSettingsForPool));
        Provider nativeOptionsForRender = AdsComponent.nativeOptions(this.adsComponent);
        renderOptions = new RenderOptionsFactory(nativeOptionsForRender);
        CacheHolder cacheHolder = CacheHolderFactory.create();
        Provider identifierSourceForRenderer = AdsComponent.identifierSource(this.adsComponent);
        Provider clockForRenderer = AdsComponent.clock(this.adsComponent);
        Provider rendererPoolForContext = AdsComponent.rendererPool(this.adsComponent);
        // Render context built from a local cache holder, module context, identifier source, the
        // pool, a clock, the renderer pool, the shared tracker and render options.
        rendererContext = DoubleCheck.provider(new RendererContextFactory(cacheHolder, moduleContext, identifierSourceForRenderer, webViewPool, clockForRenderer, rendererPoolForContext, requestTracker, renderOptions));
        Provider httpStackForAppOpen = AdsComponent.httpStack(this.adsComponent);
        appOpenRenderer = new AppOpenRendererFactory(componentProvider, moduleContext, httpStackForAppOpen, rendererContext);
        // One renderer key, "FirstPartyRendererAppOpen", mapping to the app-open renderer. The
        // memoized registry is built over this map.
        MapFactoryBuilder rendererFactoryMap = MapFactory.builder(1);
        rendererFactoryMap.put("FirstPartyRendererAppOpen", appOpenRenderer);
        rendererFactories = rendererFactoryMap.build();
        rendererRegistry = DoubleCheck.provider(new RendererRegistryFactory<>(rendererFactories));
        Provider servingConfigForLoader = AdsComponent.servingConfig(this.adsComponent);
        ExecutorProvider adLoaderExecutor = ExecutorProvider.create();
        Provider schedulerForLoader = AdsComponent.scheduler(this.adsComponent);
        // Not memoized. Each get() builds a loader from the task notifier, config manager, load
        // notifier, request monitor, serving config, renderer registry, executor, scheduler and
        // serving state.
        adLoader = new AdLoaderFactory<>(taskEventNotifier, configManager, loadEventNotifier, requestMonitor, servingConfigForLoader, rendererRegistry, (Provider) adLoaderExecutor, schedulerForLoader, servingState);
        viewShowListener = new ViewShowListenerFactory(viewModule, locationProvider);
        ExecutorProvider requestSignalShowExecutor = ExecutorProvider.create();
        requestSignalShowListener = DoubleCheck.provider(new RequestSignalShowListenerFactory(requestSignalHolder, (Provider) requestSignalShowExecutor));
        // (2, 0): view and request-signal show listeners only.
        SetFactoryBuilder showListenerSet = SetFactory.builder(2, 0);
        showListenerSet.addProvider(viewShowListener);
        showListenerSet.addProvider(requestSignalShowListener);
        showEventListeners = showListenerSet.build();
        showEventNotifier = DoubleCheck.provider(new ShowEventNotifierFactory(showEventListeners));
        // timerModule may be null. createNullable passes it on to adLoadSession, the one
        // consumer, instead of rejecting a null instance as InstanceFactory.create does.
        timerModuleProvider = InstanceFactory.createNullable(timerModule);
        Provider appContextForChecker = AdsComponent.applicationContext(this.adsComponent);
        networkChecker = new NetworkCheckerFactory(appContextForChecker);
        Provider appContextForRequester = AdsComponent.applicationContext(this.adsComponent);
        Provider httpStackForRequester = AdsComponent.httpStack(this.adsComponent);
        TimeSource timeSource = TimeSourceFactory.create();
        Provider networkTimeoutForRequester = AdsComponent.networkTimeout(this.adsComponent);
        Provider networkHeadersForRequester = AdsComponent.networkHeaders(this.adsComponent);
        Provider networkConnectionForRequester = AdsComponent.networkConnection(this.adsComponent);
        IdSource idSource = IdSourceFactory.create();
        // One requester factory, shared by networkFetcher and networkLoader. It combines the app
        // context, the HTTP stack, a time source, timeout, headers, connection settings and an id
        // source.
        httpRequester = new HttpRequesterFactory(appContextForRequester, httpStackForRequester, timeSource, networkTimeoutForRequester, networkHeadersForRequester, networkConnectionForRequester, idSource);
        ExecutorProvider fetcherExecutor = ExecutorProvider.create();
        networkFetcher = new NetworkFetcherFactory(fetcherExecutor, networkChecker, httpRequester);
        networkContext = new NetworkContextFactory(moduleContext);
        RetryPolicyFactory retryPolicy = RetryPolicyFactory.create();
        ExecutorProvider networkLoaderExecutor = ExecutorProvider.create();
        // The loader adds a retry policy and a network context on top of the requester.
        networkLoader = new NetworkLoaderFactory(retryPolicy, networkLoaderExecutor, networkContext, httpRequester);
        ExecutorProvider networkRendererExecutor = ExecutorProvider.create();
        Provider schedulerForNetworkRenderer = AdsComponent.scheduler(this.adsComponent);
        networkRenderer = new NetworkRendererFactory(adConfiguration, networkLoader, networkRendererExecutor, schedulerForNetworkRenderer, eventCounter);
        // One processor key, "Network", whose value is the network renderer provider.
        MapProviderFactoryBuilder processorMap = MapProviderFactory.builder(1);
        processorMap.put("Network", networkRenderer);
        responseProcessors = processorMap.build();
        ExecutorProvider routerExecutor = ExecutorProvider.create();
        // The router combines the processor map with its executor and the click notifier.
        responseRouter = new ResponseRouterFactory(responseProcessors, routerExecutor, clickEventNotifier);
        ExecutorProvider sessionExecutor = ExecutorProvider.create();
        // Memoized session that ties together response handling, config, task notification,
        // settings dispatch, ad loading, show notification, the nullable timer module, fetching,
        // request building, routing and serving state. Everything it uses must already be
        // assigned.
        adLoadSession = DoubleCheck.provider(new AdLoadSessionFactory<>(responseHandler, adConfiguration, taskEventNotifier, this.settingsDispatcher, adLoader, showEventNotifier, timerModuleProvider, networkFetcher, requestBuilder, (Provider) sessionExecutor, responseRouter, servingState));
        ExecutorProvider openExecutor = ExecutorProvider.create();
        // The open, close, leave, reward, mute, playback, player, interaction, expand, overlay,
        // swipe, screen and consent listener providers built from here on are not merged into any
        // set or notifier in this constructor. Besides their public fields, they are handed out by
        // the static accessors below.
        lifecycleOpenListeners = new LifecycleOpenListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) openExecutor);
        utilOpenListeners = new UtilOpenListenersFactory(utilModule);
        viewCloseListener = new ViewCloseListenerFactory(viewModule, locationProvider);
        ExecutorProvider closeExecutor = ExecutorProvider.create();
        lifecycleCloseListeners = new LifecycleCloseListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) closeExecutor);
        utilCloseListeners = new UtilCloseListenersFactory(utilModule);
        viewLeaveListener = new ViewLeaveListenerFactory(viewModule, locationProvider);
        ExecutorProvider requestSignalLeaveExecutor = ExecutorProvider.create();
        requestSignalLeaveListener = DoubleCheck.provider(new RequestSignalLeaveListenerFactory(requestSignalHolder, (Provider) requestSignalLeaveExecutor));
        ExecutorProvider leaveExecutor = ExecutorProvider.create();
        lifecycleLeaveListeners = new LifecycleLeaveListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) leaveExecutor);
        utilLeaveListeners = new UtilLeaveListenersFactory(utilModule);
        viewRewardListener = new ViewRewardListenerFactory(viewModule, locationProvider);
        ExecutorProvider requestSignalRewardExecutor = ExecutorProvider.create();
        requestSignalRewardListener = DoubleCheck.provider(new RequestSignalRewardListenerFactory(requestSignalHolder, (Provider) requestSignalRewardExecutor));
        ExecutorProvider rewardExecutor = ExecutorProvider.create();
        lifecycleRewardListeners = new LifecycleRewardListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) rewardExecutor);
        utilRewardListeners = new UtilRewardListenersFactory(utilModule);
        muteEventListeners = new MuteEventListenersFactory(utilModule);
        playbackEventListeners = new PlaybackEventListenersFactory(utilModule);
        playerEventListeners = new PlayerEventListenersFactory(utilModule);
        // Unlike the other view listeners, this one is wrapped in DoubleCheck, so every get()
        // returns the same interaction listener.
        viewInteractionListener = DoubleCheck.provider(new ViewInteractionListenerFactory(viewModule, locationProvider));
        ExecutorProvider requestSignalInteractionExecutor = ExecutorProvider.create();
        requestSignalInteractionListener = DoubleCheck.provider(new RequestSignalInteractionListenerFactory(requestSignalHolder, (Provider) requestSignalInteractionExecutor));
        ExecutorProvider pingInteractionExecutor = ExecutorProvider.create();
        pingInteractionListener = DoubleCheck.provider(new PingInteractionListenerFactory(pingReporter, (Provider) pingInteractionExecutor, this.loggingSession));
        ExecutorProvider interactionExecutor = ExecutorProvider.create();
        lifecycleInteractionListeners = new LifecycleInteractionListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) interactionExecutor);
        utilInteractionListeners = new UtilInteractionListenersFactory(utilModule);
        extraInteractionListeners = new ExtraInteractionListenersFactory(utilModule);
        ExecutorProvider requestLoggerInteractionExecutor = ExecutorProvider.create();
        requestLoggerInteractionListener = DoubleCheck.provider(new RequestLoggerInteractionListenerFactory(requestLogger, (Provider) requestLoggerInteractionExecutor));
        expandEventListeners = new ExpandEventListenersFactory(utilModule);
        ExecutorProvider visibilityExecutor = ExecutorProvider.create();
        this.lifecycleVisibilityListeners = new LifecycleVisibilityListenersFactory(sessionModule, this.lifecycleMonitor, (Provider) visibilityExecutor);
        utilVisibilityListeners = new UtilVisibilityListenersFactory(utilModule);
        // (0, 2): only the lifecycle and util visibility sets, with no single providers.
        SetFactoryBuilder visibilityListenerSet = SetFactory.builder(0, 2);
        visibilityListenerSet.addCollectionProvider(this.lifecycleVisibilityListeners);
        visibilityListenerSet.addCollectionProvider(utilVisibilityListeners);
        visibilityEventListeners = visibilityListenerSet.build();
        // Memoized visibility notifier over the two merged sets. getVisibilityEventNotifier
        // exposes its provider.
        visibilityEventNotifier = DoubleCheck.provider(new VisibilityEventNotifierFactory(visibilityEventListeners));
        overlayListeners = new OverlayListenersFactory(utilModule);
        appEventCallbacks = new AppEventCallbacksFactory(utilModule);
        swipeEventListeners = new SwipeEventListenersFactory(utilModule);
        utilAppEventListeners = new UtilAppEventListenersFactory(utilModule);
        // (0, 1): only the util app event set is merged.
        SetFactoryBuilder appEventListenerSet = SetFactory.builder(0, 1);
        appEventListenerSet.addCollectionProvider(utilAppEventListeners);
        appEventListeners = appEventListenerSet.build();
        appEventNotifier = DoubleCheck.provider(new AppEventNotifierFactory(appEventListeners));
        screenEventListeners = new ScreenEventListenersFactory(utilModule);
        consentEventListeners = new ConsentEventListenersFactory(utilModule);
    }

    /**
     * Resolves the memoized signalCollector and the static SharedExecutors.executor into one
     * Binding. checkNotNull throws a NullPointerException if the static executor is null, so no
     * Binding with a null executor is returned.
     */
    public static Binding buildSignalSource(AppComponent2 component) {
        SignalCollector collector = component.signalCollector.get();
        ListenableExecutor executor = SharedExecutors.executor;
        Preconditions.checkNotNull(executor);
        return new Binding<>(collector, executor);
    }

    @Override
    public final AdRequestComponent newSubcomponent(RequestModule requestModule, ResponseModule responseModule) {
        return new AdRequestComponentImpl(adsComponent, this.self, requestModule, responseModule, null);
    }

    @Override
    public final LoadEventNotifier getLoadEventNotifier() {
        return loadEventNotifier.get();
    }

    @Override
    public final ClientInfo getClientInfo() {
        return utilModule.clientInfo();
    }

    @Override
    public final AdConfiguration getAdConfiguration() {
        return AdConfigurationFactory.provide(contextModule);
    }

    @Override
    public final AdLoadSession<AdUnit> getAdLoadSession() {
        return adLoadSession.get();
    }

    /**
     * This and the following accessors return the provider itself, not a value, so the caller
     * decides when, and how often, to call get().
     */
    public static Provider getLifecycleLeaveListeners(AppComponent2 component) {
        return component.lifecycleLeaveListeners;
    }

    public static Provider getLifecycleRewardListeners(AppComponent2 component) {
        return component.lifecycleRewardListeners;
    }

    public static Provider getViewLeaveListener(AppComponent2 component) {
        return component.viewLeaveListener;
    }

    public static Provider getViewCloseListener(AppComponent2 component) {
        return component.viewCloseListener;
    }

    public static Provider getViewRewardListener(AppComponent2 component) {
        return component.viewRewardListener;
    }

    public static Provider getViewInteractionListener(AppComponent2 component) {
        return component.viewInteractionListener;
    }

    /**
     * The pool provider is memoized, so every caller that resolves it shares one WebViewPool.
     */
    public static Provider getWebViewPool(AppComponent2 component) {
        return component.webViewPool;
    }

    public static Provider getUtilOpenListeners(AppComponent2 component) {
        return component.utilOpenListeners;
    }

    public static Provider getExtraInteractionListeners(AppComponent2 component) {
        return component.extraInteractionListeners;
    }

    public static Provider getOverlayListeners(AppComponent2 component) {
        return component.overlayListeners;
    }

    public static Provider getConsentEventListeners(AppComponent2 component) {
        return component.consentEventListeners;
    }

    /**
     * The application context provider is not memoized; every get() goes back through
     * ContextFactory.
     */
    public static Provider getContext(AppComponent2 component) {
        return component.context;
    }

    public static Provider getRequestSignalLeaveListener(AppComponent2 component) {
        return component.requestSignalLeaveListener;
    }

    public static Provider getRequestSignalRewardListener(AppComponent2 component) {
        return component.requestSignalRewardListener;
    }

    public static Provider getRequestSignalInteractionListener(AppComponent2 component) {
        return component.requestSignalInteractionListener;
    }

    public static Provider getModuleContext(AppComponent2 component) {
        return component.moduleContext;
    }

    public static Provider getPingInteractionListener(AppComponent2 component) {
        return component.pingInteractionListener;
    }

    public static Provider getUtilLeaveListeners(AppComponent2 component) {
        return component.utilLeaveListeners;
    }

    public static Provider getSwipeEventListeners(AppComponent2 component) {
        return component.swipeEventListeners;
    }

    public static Provider getUtilRewardListeners(AppComponent2 component) {
        return component.utilRewardListeners;
    }

    public static Provider getUtilCloseListeners(AppComponent2 component) {
        return component.utilCloseListeners;
    }

    public static Provider getUtilInteractionListeners(AppComponent2 component) {
        return component.utilInteractionListeners;
    }

    public static Provider getExpandEventListeners(AppComponent2 component) {
        return component.expandEventListeners;
    }

    public static Provider getMuteEventListeners(AppComponent2 component) {
        return component.muteEventListeners;
    }

    public static Provider getPlayerEventListeners(AppComponent2 component) {
        return component.playerEventListeners;
    }

    public static Provider getRequestLoggerInteractionListener(AppComponent2 component) {
        return component.requestLoggerInteractionListener;
    }

    public static Provider getScreenEventListeners(AppComponent2 component) {
        return component.screenEventListeners;
    }

    public static Provider getPlaybackEventListeners(AppComponent2 component) {
        return component.playbackEventListeners;
    }

    /**
     * Memoized, so any caller resolves the same request id that the tracker and sessions use.
     */
    public static Provider getRequestId(AppComponent2 component) {
        return component.requestId;
    }

    public static Provider getAppEventCallbacks(AppComponent2 component) {
        return component.appEventCallbacks;
    }

    public static Provider getRequestMonitor(AppComponent2 component) {
        return component.requestMonitor;
    }

    /**
     * Returns the module instance itself rather than a provider.
     */
    public static UtilModule getUtilModule(AppComponent2 component) {
        return component.utilModule;
    }

    public static Provider getAppEventNotifier(AppComponent2 component) {
        return component.appEventNotifier;
    }

    /**
     * Memoized serving state, shared with configManager, adLoader and adLoadSession.
     */
    public static Provider getServingState(AppComponent2 component) {
        return component.servingState;
    }

    public static Provider getVisibilityEventNotifier(AppComponent2 component) {
        return component.visibilityEventNotifier;
    }

    public static Provider getLifecycleCloseListeners(AppComponent2 component) {
        return component.lifecycleCloseListeners;
    }

    public static Provider getLifecycleOpenListeners(AppComponent2 component) {
        return component.lifecycleOpenListeners;
    }

    /**
     * Lifecycle interaction set, built through the shared lifecycleMonitor like the other
     * lifecycle listener sets.
     */
    public static Provider getLifecycleInteractionListeners(AppComponent2 component) {
        return component.lifecycleInteractionListeners;
    }
}
