/*
 * Wires the ads client's object graph. The constructor turns the modules it receives into a chain
 * of InjectProvider fields, each built from those modules or from providers assigned on earlier
 * lines, and most of them wrapped in CachedProvider.of. One provider object often feeds many
 * consumers, so a change to one factory reaches every service built on it. The overriding
 * accessors resolve top-level services by calling get() on these fields, while each subcomponent
 * method hands this component to a new implementation object. The public static ...ProviderOf
 * methods return single fields under the raw InjectProvider type.
 */
package ads.client.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcjf;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AdsComponent4 extends AdsComponent {
    /**
     * Same object as this; the field initializer runs before the constructor body, so it is
     * already non-null when componentProvider and the subcomponent methods hand it out.
     */
    public final AdsComponent4 self = this;
    /**
     * Only module is stored; clientModule, measurementModule, adsUtils and timeModule are consumed
     * in the constructor, and moduleOf exposes this field.
     */
    public final AdsModule module;
    public final InjectProvider<RequestConfig> requestConfigProvider;
    public final InjectProvider<String> labelProvider;
    public final InjectProvider<AdSession> sessionProvider;
    /**
     * The raw factory, kept next to eventBufferProvider, its CachedProvider wrapper; only the
     * wrapper is passed on, to the event logger.
     */
    public final InjectProvider<EventBuffer> eventBufferFactory;
    public final InjectProvider<EventBuffer> eventBufferProvider;
    public final InjectProvider<Context> contextProvider;
    public final InjectProvider<zzcjf> versionInfoProvider;
    public final InjectProvider<DeviceInfo> deviceInfoProvider;
    public final InjectProvider<EventLogger> eventLoggerProvider;
    public final InjectProvider<EventUploader> eventUploaderProvider;
    public final InjectProvider<ThreadFactory> threadFactoryProvider;
    public final InjectProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public final InjectProvider<EventReporter> eventReporterProvider;
    public final InjectProvider<Executor> executorProvider;
    public final InjectProvider<BackgroundExecutor> backgroundExecutorProvider;
    public final InjectProvider<ads.common.util.TimeSource> timeSourceProvider;
    public final InjectProvider<TaskRegistry> taskRegistryProvider;
    public final InjectProvider<TaskTracker> taskTrackerProvider;
    public final InjectProvider<AdapterCache<AdapterKey, BannerAdapter>> bannerAdapterCacheProvider;
    public final InjectProvider<ResponseParser> responseParserProvider;
    public final InjectProvider<WeakReference<Context>> weakContextProvider;
    public final InjectProvider<String> identifierProvider;
    public final InjectProvider<SignalCollector> signalCollectorProvider;
    public final InjectProvider<SignalRecorder> signalRecorderProvider;
    public final InjectProvider<TrackingListener> trackingListenerProvider;
    /**
     * Two set-typed fields: this one holds the entries built from the tracking listener, the next
     * holds the set provider the builder assembles from it.
     */
    public final InjectProvider<Set<ListenerEntry<LifecycleListener>>> lifecycleListenerEntriesProvider;
    public final InjectProvider<Set<ListenerEntry<LifecycleListener>>> lifecycleListenerSetProvider;
    public final InjectProvider<LifecycleDispatcher> lifecycleDispatcherProvider;
    public final InjectProvider<RequestProcessor> requestProcessorProvider;
    public final InjectProvider<ClientInfo> clientInfoProvider;
    public final InjectProvider<RetryPolicy> retryPolicyProvider;
    public final InjectProvider<StorageReader> storageReaderProvider;
    public final InjectProvider<StorageWriter> storageWriterProvider;
    public final InjectProvider<StorageCleaner> storageCleanerProvider;
    public final InjectProvider<StorageScheduler> storageSchedulerProvider;
    public final InjectProvider<StorageCoordinator> storageCoordinatorProvider;
    public final InjectProvider<ClientSettings> clientSettingsProvider;
    public final InjectProvider<LoadCoordinator> loadCoordinatorProvider;
    /**
     * Resolves to this component; built with InstanceProvider rather than a factory.
     */
    public final InjectProvider<AdsComponent> componentProvider;
    public final InjectProvider<AdvertisingInfo> advertisingInfoProvider;
    public final InjectProvider<ads.api.runtime.RuntimeConfig> runtimeConfigProvider;
    public final InjectProvider<ReportStore> reportStoreProvider;
    public final InjectProvider<SessionTracker> sessionTrackerProvider;
    public final InjectProvider<SignalCache> signalCacheProvider;
    public final InjectProvider<PreloadManager> preloadManagerProvider;
    public final InjectProvider<ResultHolder<PreloadedAd>> preloadedAdsProvider;
    public final InjectProvider<ads.api.manager.internal.RequestCoordinator> requestCoordinatorProvider;
    public final InjectProvider<ads.api.manager.internal.ManagerRegistry> managerRegistryProvider;
    public final InjectProvider<ReportingManager> reportingManagerProvider;
    public final InjectProvider<ServiceConnector> serviceConnectorProvider;
    public final InjectProvider<AppSettings> appSettingsProvider;
    public final InjectProvider<SignalTimer> signalTimerProvider;
    public final InjectProvider<BackgroundExecutor> lightweightExecutorProvider;
    /**
     * Declared as a raw InjectProvider, so its get() returns Object; installInfoProvider is
     * declared the same way.
     */
    public final InjectProvider locationSignalSourceFactory;
    public final InjectProvider<CachedSignal<LocationSignal>> cachedLocationSignalProvider;
    public final InjectProvider<DeviceSignalSource> deviceSignalSourceProvider;
    public final InjectProvider<NetworkSignalSource> networkSignalSourceProvider;
    public final InjectProvider<CachedSignal<NetworkSignal>> cachedNetworkSignalProvider;
    public final InjectProvider<SignalExpiry> signalExpiryProvider;
    public final InjectProvider<ResourceLoader> resourceLoaderProvider;
    public final InjectProvider<QueueMonitor> queueMonitorProvider;
    public final InjectProvider<ClientOptions> clientOptionsProvider;
    public final InjectProvider<AdapterCache<AdapterKey, InterstitialAdapter>> interstitialAdapterCacheProvider;
    public final InjectProvider<ComponentHolder> componentHolderProvider;
    public final InjectProvider<ScreenInfo> screenInfoProvider;
    public final InjectProvider<ArrayDeque<PendingSignal>> pendingSignalQueueProvider;
    public final InjectProvider<RewardConfig> rewardConfigProvider;
    public final InjectProvider<MeasurementSession> measurementSessionProvider;
    public final InjectProvider<ConsentInfo> consentInfoProvider;
    public final InjectProvider<ScheduledTimer> scheduledTimerProvider;
    public final InjectProvider<EventQueue> eventQueueProvider;
    public final InjectProvider<EventSink> eventSinkProvider;
    public final InjectProvider<ClientReporter> clientReporterProvider;
    public final InjectProvider<NetworkMonitor> networkMonitorProvider;
    public final InjectProvider installInfoProvider;

    /**
     * Assigns every provider field in dependency order. A final field read inside the constructor
     * before its assignment is still null, so moving an assignment below the first factory that
     * takes it would hand that factory a null provider; for example sessionProvider must be set
     * before the event buffer, signal collector, session tracker and reporting manager factories
     * are built.
     */
    public AdsComponent4(AdsModule module, ClientModule clientModule, MeasurementModule measurementModule,
            AdsUtils adsUtils, TimeModule timeModule, BuilderToken token) {
        this.module = module;
        // Request config comes from clientModule through an unwrapped factory, as do runtime
        // config, client options, reward config and consent info.
        this.requestConfigProvider = new RequestConfigFactory(clientModule);
        this.labelProvider = CachedProvider.of(new LabelFactory(module));
        // The only field wrapped in SingleCachedProvider rather than CachedProvider; this one
        // session provider is shared by the event buffer, signal collector, session tracker and
        // reporting manager.
        this.sessionProvider = SingleCachedProvider.of(new AdSessionFactory(this.requestConfigProvider, this.labelProvider));
        // Each consumer of the shared executor gets its own local from
        // SharedExecutorFactory.instance(); most are cast to the raw InjectProvider type where the
        // factory constructor is called.
        SharedExecutorFactory bufferExecutorFactory = SharedExecutorFactory.instance();
        this.eventBufferFactory = new EventBufferFactory((InjectProvider) bufferExecutorFactory, this.sessionProvider);
        this.eventBufferProvider = CachedProvider.of(this.eventBufferFactory);
        // contextProvider, versionInfoProvider and deviceInfoProvider are stored unwrapped, so
        // each get() calls the factory directly; many factories below take them as inputs.
        this.contextProvider = new ContextFactory(module);
        this.versionInfoProvider = new VersionInfoFactory(module);
        this.deviceInfoProvider = new DeviceInfoFactory(this.contextProvider, this.versionInfoProvider);
        // UploadPolicyFactory.instance() is fetched separately for the event logger, the event
        // uploader and the signal collector.
        UploadPolicyFactory loggerPolicyFactory = UploadPolicyFactory.instance();
        this.eventLoggerProvider = CachedProvider.of(new EventLoggerFactory(this.eventBufferProvider, loggerPolicyFactory, this.deviceInfoProvider));
        UploadPolicyFactory uploaderPolicyFactory = UploadPolicyFactory.instance();
        this.eventUploaderProvider = new EventUploaderFactory(uploaderPolicyFactory, this.deviceInfoProvider);
        // The thread factory feeds the scheduled executor, which the event reporter, request
        // processor, request coordinator and scheduled timer all share.
        this.threadFactoryProvider = CachedProvider.of(ThreadFactoryModule.instance());
        this.scheduledExecutorProvider = CachedProvider.of(new ScheduledExecutorFactory(this.threadFactoryProvider));
        // Joins the cached logger, the unwrapped uploader and the scheduled executor; this one
        // provider is shared by the tracking listener, preload manager, request coordinator and
        // reporting manager, and resolved by eventReporter().
        this.eventReporterProvider = CachedProvider.of(new EventReporterFactory(this.eventLoggerProvider, this.eventUploaderProvider, this.scheduledExecutorProvider));
        // executorProvider and backgroundExecutorProvider come from modules whose instance() takes
        // no inputs; executor() and backgroundExecutor() resolve them.
        this.executorProvider = CachedProvider.of(ExecutorModule.instance());
        this.backgroundExecutorProvider = CachedProvider.of(BackgroundExecutorModule.instance());
        // timeModule is used only here; every time-dependent provider below reads this one time
        // source.
        this.timeSourceProvider = CachedProvider.of(new TimeSourceFactory(timeModule));
        this.taskRegistryProvider = CachedProvider.of(TaskRegistryModule.instance());
        // The task tracker sits on the task registry; the banner and interstitial adapter caches,
        // the request processor and the load coordinator all take this same tracker provider.
        this.taskTrackerProvider = CachedProvider.of(new TaskTrackerFactory(this.taskRegistryProvider));
        // Banner adapters get their cache from module plus the task tracker; the interstitial
        // cache further down is built the same way.
        this.bannerAdapterCacheProvider = CachedProvider.of(new BannerAdapterCacheFactory(module, this.taskTrackerProvider));
        SharedExecutorFactory parserExecutorFactory = SharedExecutorFactory.instance();
        // The response parser takes only the shared executor and is read by the load coordinator.
        this.responseParserProvider = CachedProvider.of(new ResponseParserFactory((InjectProvider) parserExecutorFactory));
        this.weakContextProvider = new WeakContextFactory(module);
        // The identifier feeds both the signal recorder and the tracking listener.
        this.identifierProvider = CachedProvider.of(new IdentifierFactory(module));
        SharedExecutorFactory collectorExecutorFactory = SharedExecutorFactory.instance();
        UploadPolicyFactory collectorPolicyFactory = UploadPolicyFactory.instance();
        // The signal collector joins the shared executor, session, device info and an upload
        // policy; the signal recorder and the signal cache both build on it.
        this.signalCollectorProvider = CachedProvider.of(new SignalCollectorFactory((InjectProvider) collectorExecutorFactory, this.sessionProvider, this.deviceInfoProvider, collectorPolicyFactory));
        // The signal recorder joins the identifier and the signal collector, and its only reader
        // here is the request processor.
        this.signalRecorderProvider = CachedProvider.of(new SignalRecorderFactory(this.identifierProvider, this.signalCollectorProvider));
        // The tracking listener pairs the identifier with the event reporter and is the source of
        // the lifecycle listener entries.
        this.trackingListenerProvider = CachedProvider.of(new TrackingListenerFactory(this.identifierProvider, this.eventReporterProvider));
        SharedExecutorFactory listenerExecutorFactory = SharedExecutorFactory.instance();
        this.lifecycleListenerEntriesProvider = CachedProvider.of(new LifecycleListenerSetFactory(this.trackingListenerProvider, (InjectProvider) listenerExecutorFactory));
        // The builder receives one contribution, the tracking-listener entries, and the set
        // provider it builds is the only input of the lifecycle dispatcher.
        SetProviderBuilder setBuilder = SetProviderFactory.builder(0, 1);
        setBuilder.add(this.lifecycleListenerEntriesProvider);
        this.lifecycleListenerSetProvider = setBuilder.build();
        this.lifecycleDispatcherProvider = new LifecycleDispatcherFactory(this.lifecycleListenerSetProvider);
        SharedExecutorFactory processorExecutorFactory = SharedExecutorFactory.instance();
        // Needs the signal recorder and lifecycle dispatcher assigned above, and in turn feeds the
        // storage scheduler and the load coordinator.
        this.requestProcessorProvider = CachedProvider.of(new RequestProcessorFactory(this.executorProvider, this.contextProvider, this.weakContextProvider, (InjectProvider) processorExecutorFactory, this.taskTrackerProvider, this.scheduledExecutorProvider, this.signalRecorderProvider, this.versionInfoProvider, this.lifecycleDispatcherProvider));
        // adsUtils is read only here, to build the client info.
        this.clientInfoProvider = CachedProvider.of(new ClientInfoFactory(adsUtils));
        SharedExecutorFactory retryExecutorFactory = SharedExecutorFactory.instance();
        this.retryPolicyProvider = CachedProvider.of(new RetryPolicyFactory((InjectProvider) retryExecutorFactory));
        // Reader, writer and cleaner all take the context provider; only the reader also takes the
        // version info.
        this.storageReaderProvider = CachedProvider.of(new StorageReaderFactory(this.contextProvider, this.versionInfoProvider));
        this.storageWriterProvider = CachedProvider.of(new StorageWriterFactory(this.contextProvider));
        this.storageCleanerProvider = CachedProvider.of(new StorageCleanerFactory(this.contextProvider));
        // The storage scheduler pairs the request processor with the task registry; the storage
        // coordinator then combines it with reader, writer and cleaner over the same context
        // provider.
        this.storageSchedulerProvider = CachedProvider.of(new StorageSchedulerFactory(this.requestProcessorProvider, this.taskRegistryProvider));
        this.storageCoordinatorProvider = CachedProvider.of(new StorageCoordinatorFactory(this.storageReaderProvider, this.storageWriterProvider, this.storageCleanerProvider, this.contextProvider, this.versionInfoProvider, this.storageSchedulerProvider));
        this.clientSettingsProvider = new ClientSettingsFactory(module);
        // The load coordinator draws on ten providers assigned above, including the storage
        // coordinator and the unwrapped client settings; loadCoordinator() resolves it.
        this.loadCoordinatorProvider = CachedProvider.of(new LoadCoordinatorFactory(this.contextProvider, this.versionInfoProvider, this.taskTrackerProvider, this.bannerAdapterCacheProvider, this.responseParserProvider, this.requestProcessorProvider, this.clientInfoProvider, this.retryPolicyProvider, this.storageCoordinatorProvider, this.clientSettingsProvider));
        // Hands out this component before the constructor finishes; every field assigned after
        // this line stays null until the constructor returns, and the request coordinator and
        // component holder receive this provider.
        this.componentProvider = InstanceProvider.of(this.self);
        this.advertisingInfoProvider = CachedProvider.of(new AdvertisingInfoFactory(module));
        this.runtimeConfigProvider = new RuntimeConfigFactory(clientModule);
        SharedExecutorFactory reportExecutorFactory = SharedExecutorFactory.instance();
        // The report store is shared by the preload manager and the reporting manager.
        this.reportStoreProvider = CachedProvider.of(new ReportStoreFactory(this.contextProvider, reportExecutorFactory));
        SharedExecutorFactory sessionExecutorFactory = SharedExecutorFactory.instance();
        this.sessionTrackerProvider = CachedProvider.of(new SessionTrackerFactory((InjectProvider) sessionExecutorFactory, this.sessionProvider));
        SharedExecutorFactory cacheExecutorFactory = SharedExecutorFactory.instance();
        // The signal cache builds on the signal collector and is shared by the preload manager,
        // request coordinator and reporting manager.
        this.signalCacheProvider = CachedProvider.of(new SignalCacheFactory(this.signalCollectorProvider, (InjectProvider) cacheExecutorFactory));
        PreloadConfigFactory preloadConfigFactory = PreloadConfigModule.instance();
        // The preload manager takes ten inputs, among them the config from PreloadConfigModule,
        // the report store, session tracker, signal cache and event reporter.
        this.preloadManagerProvider = CachedProvider.of(new PreloadManagerFactory(this.contextProvider, this.executorProvider, this.advertisingInfoProvider, this.versionInfoProvider, this.runtimeConfigProvider, preloadConfigFactory, this.reportStoreProvider, this.sessionTrackerProvider, this.signalCacheProvider, this.eventReporterProvider));
        SharedExecutorFactory preloadExecutorFactory = SharedExecutorFactory.instance();
        // Preloaded ads are drawn from the preload manager; the same provider feeds the request
        // coordinator and preloadedAds().
        this.preloadedAdsProvider = CachedProvider.of(new PreloadedAdsFactory(this.preloadManagerProvider, preloadExecutorFactory));
        SharedExecutorFactory coordinatorExecutorFactory = SharedExecutorFactory.instance();
        // The request coordinator receives componentProvider, which resolves to this whole
        // component, plus the preloaded ads, signal cache, event reporter and session tracker.
        this.requestCoordinatorProvider = CachedProvider.of(new ads.api.manager.internal.RequestCoordinatorFactory(this.componentProvider, this.contextProvider, this.advertisingInfoProvider, this.preloadedAdsProvider, coordinatorExecutorFactory, this.scheduledExecutorProvider, this.signalCacheProvider, this.eventReporterProvider, this.sessionTrackerProvider, this.versionInfoProvider));
        // The manager registry comes from a module whose instance() takes no inputs.
        this.managerRegistryProvider = CachedProvider.of(ads.api.manager.internal.ManagerRegistryModule.instance());
        this.reportingManagerProvider = CachedProvider.of(new ReportingManagerFactory(this.contextProvider, this.reportStoreProvider, this.sessionProvider, this.signalCacheProvider, this.eventReporterProvider));
        // Connector settings and policy come from their modules and are used only to build the
        // service connector.
        ConnectorSettingsFactory connectorSettingsFactory = ConnectorSettingsModule.instance();
        ConnectorPolicyFactory connectorPolicyFactory = ConnectorPolicyModule.instance();
        this.serviceConnectorProvider = CachedProvider.of(new ServiceConnectorFactory(this.contextProvider, this.versionInfoProvider, connectorSettingsFactory, connectorPolicyFactory));
        this.appSettingsProvider = CachedProvider.of(new AppSettingsFactory(module));
        this.signalTimerProvider = CachedProvider.of(new SignalTimerFactory(this.timeSourceProvider));
        this.lightweightExecutorProvider = CachedProvider.of(LightweightExecutorModule.instance());
        SharedExecutorFactory locationExecutorFactory = SharedExecutorFactory.instance();
        // Location and network follow one pattern: an unwrapped source over a shared executor and
        // the context, then a CachedProvider of a cached signal that also takes the time source.
        this.locationSignalSourceFactory = new LocationSignalSourceFactory(locationExecutorFactory, this.contextProvider);
        this.cachedLocationSignalProvider = CachedProvider.of(new CachedLocationSignalFactory(this.locationSignalSourceFactory, this.timeSourceProvider));
        this.deviceSignalSourceProvider = CachedProvider.of(DeviceSignalSourceModule.instance());
        SharedExecutorFactory networkExecutorFactory = SharedExecutorFactory.instance();
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(networkExecutorFactory, this.contextProvider);
        this.cachedNetworkSignalProvider = CachedProvider.of(new CachedNetworkSignalFactory(this.networkSignalSourceProvider, this.timeSourceProvider));
        // The time source is shared by the signal timer, both cached signals, the signal expiry
        // and scheduledTimerProvider.
        this.signalExpiryProvider = CachedProvider.of(new SignalExpiryFactory(this.timeSourceProvider));
        this.resourceLoaderProvider = new ResourceLoaderFactory(this.contextProvider);
        this.queueMonitorProvider = CachedProvider.of(QueueMonitorModule.instance());
        this.clientOptionsProvider = new ClientOptionsFactory(clientModule);
        this.interstitialAdapterCacheProvider = CachedProvider.of(new InterstitialAdapterCacheFactory(module, this.taskTrackerProvider));
        // The component holder takes module and componentProvider, so it too resolves to this
        // component.
        this.componentHolderProvider = new ComponentHolderFactory(module, this.componentProvider);
        this.screenInfoProvider = new ScreenInfoFactory(this.contextProvider);
        this.pendingSignalQueueProvider = CachedProvider.of(PendingSignalQueueModule.instance());
        this.rewardConfigProvider = new RewardConfigFactory(clientModule);
        // measurementModule is read only here, together with context and version info.
        this.measurementSessionProvider = CachedProvider.of(new MeasurementSessionFactory(measurementModule, this.contextProvider, this.versionInfoProvider));
        this.consentInfoProvider = new ConsentInfoFactory(clientModule);
        // A factory over the scheduled executor and time source, exposed through
        // scheduledTimerProviderOf; scheduledTimer() does not read it.
        this.scheduledTimerProvider = new ScheduledTimerFactory(this.scheduledExecutorProvider, this.timeSourceProvider);
        // The event queue, event sink and network monitor come from modules with no inputs and are
        // reached only through their static accessors.
        this.eventQueueProvider = CachedProvider.of(EventQueueModule.instance());
        this.eventSinkProvider = CachedProvider.of(EventSinkModule.instance());
        this.clientReporterProvider = CachedProvider.of(new ClientReporterFactory(this.contextProvider));
        this.networkMonitorProvider = CachedProvider.of(NetworkMonitorModule.instance());
        this.installInfoProvider = CachedProvider.of(new InstallInfoFactory(this.contextProvider));
    }

    @Override
    public final ServiceConnector serviceConnector() {
        return this.serviceConnectorProvider.get();
    }

    @Override
    public final BackgroundExecutor backgroundExecutor() {
        return this.backgroundExecutorProvider.get();
    }

    @Override
    public final Executor executor() {
        return this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return this.scheduledExecutorProvider.get();
    }

    @Override
    public final LoadCoordinator loadCoordinator() {
        return this.loadCoordinatorProvider.get();
    }

    @Override
    public final ScheduledTimer scheduledTimer() {
        // Builds a new ScheduledTimer on every call from the scheduled executor and time source
        // instead of using scheduledTimerProvider, so two calls give two distinct timers over one
        // executor.
        ScheduledExecutorService service = this.scheduledExecutorProvider.get();
        ads.common.util.TimeSource timeSource = this.timeSourceProvider.get();
        return new ScheduledTimer(service, timeSource);
    }

    @Override
    public final TaskTracker taskTracker() {
        // The tracker returned here comes from the same provider that the adapter caches and load
        // coordinator were built with.
        return this.taskTrackerProvider.get();
    }

    @Override
    public final StorageCoordinator storageCoordinator() {
        return this.storageCoordinatorProvider.get();
    }

    @Override
    public final ReportingManager reportingManager() {
        return this.reportingManagerProvider.get();
    }

    @Override
    public final ads.api.manager.internal.ManagerRegistry managerRegistry() {
        return this.managerRegistryProvider.get();
    }

    @Override
    public final ads.api.manager.internal.RequestCoordinator requestCoordinator() {
        return this.requestCoordinatorProvider.get();
    }

    @Override
    public final ResultHolder<PreloadedAd> preloadedAds() {
        return this.preloadedAdsProvider.get();
    }

    @Override
    public final EventReporter eventReporter() {
        return this.eventReporterProvider.get();
    }

    @Override
    public final SignalSourceComponent signalSource(SignalSourceModule signalSourceModule) {
        // Each call builds a new SignalSourceComponentImpl from this component and the given
        // module; nothing is kept, so repeated calls with one module give separate subcomponents.
        return new SignalSourceComponentImpl(this.self, signalSourceModule, null);
    }

    /**
     * The static accessors return single fields under the raw InjectProvider type, dropping the
     * generic parameter, so get() on the result yields Object that the caller must cast.
     */
    public static InjectProvider contextProviderOf(AdsComponent4 component) {
        return component.contextProvider;
    }

    public static InjectProvider clientOptionsProviderOf(AdsComponent4 component) {
        return component.clientOptionsProvider;
    }

    public static InjectProvider advertisingInfoProviderOf(AdsComponent4 component) {
        return component.advertisingInfoProvider;
    }

    public static InjectProvider storageCoordinatorProviderOf(AdsComponent4 component) {
        return component.storageCoordinatorProvider;
    }

    public static InjectProvider screenInfoProviderOf(AdsComponent4 component) {
        return component.screenInfoProvider;
    }

    /**
     * Distinct from backgroundExecutorProviderOf even though both fields hold BackgroundExecutor
     * providers; they come from different modules.
     */
    public static InjectProvider lightweightExecutorProviderOf(AdsComponent4 component) {
        return component.lightweightExecutorProvider;
    }

    public static InjectProvider eventReporterProviderOf(AdsComponent4 component) {
        return component.eventReporterProvider;
    }

    public static InjectProvider interstitialAdapterCacheProviderOf(AdsComponent4 component) {
        return component.interstitialAdapterCacheProvider;
    }

    public static InjectProvider bannerAdapterCacheProviderOf(AdsComponent4 component) {
        return component.bannerAdapterCacheProvider;
    }

    public static InjectProvider signalExpiryProviderOf(AdsComponent4 component) {
        return component.signalExpiryProvider;
    }

    public static InjectProvider rewardConfigProviderOf(AdsComponent4 component) {
        return component.rewardConfigProvider;
    }

    /**
     * Returns the timer factory field, not a timer; scheduledTimer() instead builds one directly.
     */
    public static InjectProvider scheduledTimerProviderOf(AdsComponent4 component) {
        return component.scheduledTimerProvider;
    }

    public static InjectProvider consentInfoProviderOf(AdsComponent4 component) {
        return component.consentInfoProvider;
    }

    public static InjectProvider scheduledExecutorProviderOf(AdsComponent4 component) {
        return component.scheduledExecutorProvider;
    }

    public static InjectProvider clientInfoProviderOf(AdsComponent4 component) {
        return component.clientInfoProvider;
    }

    public static InjectProvider measurementSessionProviderOf(AdsComponent4 component) {
        return component.measurementSessionProvider;
    }

    public static InjectProvider componentHolderProviderOf(AdsComponent4 component) {
        return component.componentHolderProvider;
    }

    public static InjectProvider identifierProviderOf(AdsComponent4 component) {
        return component.identifierProvider;
    }

    public static InjectProvider versionInfoProviderOf(AdsComponent4 component) {
        return component.versionInfoProvider;
    }

    public static InjectProvider preloadedAdsProviderOf(AdsComponent4 component) {
        return component.preloadedAdsProvider;
    }

    public static InjectProvider responseParserProviderOf(AdsComponent4 component) {
        return component.responseParserProvider;
    }

    public static InjectProvider sessionTrackerProviderOf(AdsComponent4 component) {
        return component.sessionTrackerProvider;
    }

    /**
     * Returns the module value itself, the one accessor here that does not return a provider.
     */
    public static AdsModule moduleOf(AdsComponent4 component) {
        return component.module;
    }

    public static InjectProvider requestProcessorProviderOf(AdsComponent4 component) {
        return component.requestProcessorProvider;
    }

    public static InjectProvider deviceSignalSourceProviderOf(AdsComponent4 component) {
        return component.deviceSignalSourceProvider;
    }

    /**
     * Yields the InstanceProvider over this component.
     */
    public static InjectProvider componentProviderOf(AdsComponent4 component) {
        return component.componentProvider;
    }

    public static InjectProvider resourceLoaderProviderOf(AdsComponent4 component) {
        return component.resourceLoaderProvider;
    }

    public static InjectProvider cachedNetworkSignalProviderOf(AdsComponent4 component) {
        return component.cachedNetworkSignalProvider;
    }

    public static InjectProvider cachedLocationSignalProviderOf(AdsComponent4 component) {
        return component.cachedLocationSignalProvider;
    }

    public static InjectProvider executorProviderOf(AdsComponent4 component) {
        return component.executorProvider;
    }

    public static InjectProvider taskRegistryProviderOf(AdsComponent4 component) {
        return component.taskRegistryProvider;
    }

    public static InjectProvider retryPolicyProviderOf(AdsComponent4 component) {
        return component.retryPolicyProvider;
    }

    public static InjectProvider installInfoProviderOf(AdsComponent4 component) {
        return component.installInfoProvider;
    }

    public static InjectProvider signalCacheProviderOf(AdsComponent4 component) {
        return component.signalCacheProvider;
    }

    public static InjectProvider signalCollectorProviderOf(AdsComponent4 component) {
        return component.signalCollectorProvider;
    }

    public static InjectProvider signalTimerProviderOf(AdsComponent4 component) {
        return component.signalTimerProvider;
    }

    public static InjectProvider taskTrackerProviderOf(AdsComponent4 component) {
        return component.taskTrackerProvider;
    }

    public static InjectProvider queueMonitorProviderOf(AdsComponent4 component) {
        return component.queueMonitorProvider;
    }

    public static InjectProvider clientReporterProviderOf(AdsComponent4 component) {
        return component.clientReporterProvider;
    }

    public static InjectProvider eventQueueProviderOf(AdsComponent4 component) {
        return component.eventQueueProvider;
    }

    public static InjectProvider reportStoreProviderOf(AdsComponent4 component) {
        return component.reportStoreProvider;
    }

    public static InjectProvider backgroundExecutorProviderOf(AdsComponent4 component) {
        return component.backgroundExecutorProvider;
    }

    public static InjectProvider eventSinkProviderOf(AdsComponent4 component) {
        return component.eventSinkProvider;
    }

    public static InjectProvider networkMonitorProviderOf(AdsComponent4 component) {
        return component.networkMonitorProvider;
    }

    public static InjectProvider runtimeConfigProviderOf(AdsComponent4 component) {
        return component.runtimeConfigProvider;
    }

    public static InjectProvider appSettingsProviderOf(AdsComponent4 component) {
        return component.appSettingsProvider;
    }

    public static InjectProvider pendingSignalQueueProviderOf(AdsComponent4 component) {
        return component.pendingSignalQueueProvider;
    }

    public static InjectProvider timeSourceProviderOf(AdsComponent4 component) {
        return component.timeSourceProvider;
    }

    /**
     * Like the subcomponent methods after it, this builds a new implementation bound to this
     * component, with null as the last argument; no instance is cached, so each call returns a
     * fresh object.
     */
    @Override
    public final EventsSubcomponent events() {
        return new EventsSubcomponentImpl(this.self, null);
    }

    @Override
    public final SignalsSubcomponent signals() {
        return new SignalsSubcomponentImpl(this.self, null);
    }

    @Override
    public final RenderingSubcomponent rendering() {
        return new RenderingSubcomponentImpl(this.self, null);
    }

    @Override
    public final MediationSubcomponent mediation() {
        return new MediationSubcomponentImpl(this.self, null);
    }

    @Override
    public final AppOpenSubcomponent appOpen() {
        return new AppOpenSubcomponentImpl(this.self, null);
    }

    @Override
    public final InterstitialSubcomponent interstitial() {
        return new InterstitialSubcomponentImpl(this.self, null);
    }

    @Override
    public final RewardedSubcomponent rewarded() {
        return new RewardedSubcomponentImpl(this.self, null);
    }

    @Override
    public final ads.api.manager.internal.ManagerComponent managerComponent() {
        return new ManagerComponentImpl(this.self, null);
    }

    @Override
    public final BannerSubcomponent banner() {
        return new BannerSubcomponentImpl(this.self, null);
    }

    @Override
    public final NativeSubcomponent nativeAds() {
        return new NativeSubcomponentImpl(this.self, null);
    }

    @Override
    public final QuerySubcomponent query() {
        return new QuerySubcomponentImpl(this.self, null);
    }

    @Override
    public final PrefetchSubcomponent prefetch() {
        return new PrefetchSubcomponentImpl(this.self, null);
    }
}
