/*
 * Builds, once in the constructor, a graph of value providers that together produce the result of
 * getQueryData. Each factory receives providers that are already assigned, either fields built
 * earlier or providers fetched from the parent component through static AdsComponent4 getters.
 * Data flows along several chains: loader and stage map into a dispatcher, then listener sets into
 * a hub and the pipeline; remote and local clients into a selector and the query loader; and 32
 * signal sources into a collector and the query builder. The pipeline, query loader and query
 * builder meet in futureProvider, which getQueryData reads; no other method reads these fields.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.client.query.AdUnitsFactory;
import ads.client.query.QueryComponent;
import ads.client.query.QueryData;
import ads.client.query.QueryDataFactory;
import ads.client.query.QueryDataLoader;
import ads.client.query.QueryDataLoaderFactory;
import ads.client.query.QueryModule;
import ads.client.query.QueryStringFactory;
import ads.client.query.RequestConfigFactory;
import ads.client.runtime.util.SettingsStore;

import java.util.Map;
import java.util.Set;

/**
 * Wires the providers behind getQueryData: the request loader, the pipeline and its listeners, the
 * remote or local client choice, and the signal sources that build the query.
 */
public final class QueryDataComponent extends QueryComponent {
    /**
     * Source of every provider fetched through the AdsComponent4 static getters (context, clock,
     * cookies, storage, scheduled executor and others), passed as the first argument of each
     * getter call.
     */
    public final AdsComponent4 parentComponent;
    /**
     * Context routed through clientModule. Read by the package name, app context and client
     * environment factories and by a dozen signal sources below.
     */
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<String> packageNameProvider;
    /**
     * Built from queryModule. In the code shown it feeds only the request loader.
     */
    public final ValueProvider<RequestConfig> requestConfigProvider;
    /**
     * One provider object shared by the request loader, request id holder, id signal source and
     * query builder, so all four draw their uuid from the same provider.
     */
    public final ValueProvider<String> uuidProvider;
    public final ValueProvider<RequestLoader> loaderProvider;
    public final ValueProvider<StageHandler> signalsSupplier;
    public final ValueProvider<StageHandler> rendererSupplier;
    /**
     * Keyed by PipelineStage with exactly two entries, SIGNALS and RENDERER, as built in the
     * constructor.
     */
    public final ValueProvider<Map<PipelineStage, StageHandler>> signalSuppliersMap;
    public final ValueProvider<StageDispatcher> signalsFactory;
    /**
     * A set of listener bindings, merged whole into pipelineListenersProvider through addAll
     * rather than added as one element.
     */
    public final ValueProvider<Set<ExecutorBinding<PipelineListener>>> stageListenersProvider;
    public final ValueProvider<ClientInfo> clientInfoProvider;
    public final ValueProvider<SignalCache> signalCacheProvider;
    /**
     * Raw-typed because it holds the result of SetProviderBuilder.build without a type argument;
     * its only consumer is the cache manager factory.
     */
    public final ValueProvider cacheHandlersProvider;
    public final ValueProvider<CacheManager> cacheManagerProvider;
    /**
     * Raw-typed set holding the one tracker handler; read only by the request tracker factory.
     */
    public final ValueProvider trackerHandlersProvider;
    public final ValueProvider<RequestIdHolder> requestIdProvider;
    /**
     * Combines the tracker handler set with the request id holder, and is itself an input of the
     * cache listener.
     */
    public final ValueProvider<RequestTracker> requestTrackerProvider;
    public final ValueProvider<ExecutorBinding<PipelineListener>> cacheListenerProvider;
    public final ValueProvider<LoadMonitor> loadMonitorProvider;
    /**
     * A set, like stageListenersProvider, so it also joins the pipeline listeners through addAll.
     */
    public final ValueProvider<Set<ExecutorBinding<PipelineListener>>> monitorListenersProvider;
    public final ValueProvider<TimerRegistry> timerRegistryProvider;
    public final ValueProvider<TimerTracker> timerTrackerProvider;
    public final ValueProvider<ExecutorBinding<PipelineListener>> timerListenerProvider;
    /**
     * Union of four contributions: the stage listener set, the cache listener, the monitor
     * listener set and the timer listener.
     */
    public final ValueProvider<Set<ExecutorBinding<PipelineListener>>> pipelineListenersProvider;
    public final ValueProvider listenerHubProvider;
    /**
     * Shared by three later consumers: the async string provider, the query builder and
     * futureProvider.
     */
    public final ValueProvider<Pipeline> pipelineProvider;
    public final ValueProvider<RemoteClient> remoteClientProvider;
    public final ValueProvider<LocalClient> localClientProvider;
    public final ValueProvider<ClientSelector> clientSelectorProvider;
    /**
     * Takes the executor and the client selector. It is one of the three inputs of futureProvider.
     */
    public final ValueProvider<QueryDataLoader> queryLoaderProvider;
    public final ValueProvider<Context> appContextProvider;
    public final ValueProvider<ApplicationInfo> applicationInfoProvider;
    public final ValueProvider<PackageInfo> packageInfoProvider;
    public final ValueProvider<AsyncResult<String>> asyncStringProvider;
    public final ValueProvider<SettingsStore> settingsStoreProvider;
    public final ValueProvider<AppConfig> appConfigProvider;
    public final ValueProvider<InfoFetcher> infoFetcherProvider;
    public final ValueProvider<InfoCache> infoCacheProvider;
    public final ValueProvider<String> cachedInfoProvider;
    public final ValueProvider<ClientEnvironment> clientEnvironmentProvider;
    public final ValueProvider<InfoSignalSource> infoSignalProvider;
    public final ValueProvider<StateSignalSource> stateSignalProvider;
    public final ValueProvider<TimeSignalSource> timeSignalProvider;
    /**
     * Built from queryModule and read by two sources, the ad unit signal source and the ad unit
     * list signal.
     */
    public final ValueProvider<Set<String>> adUnitsProvider;
    public final ValueProvider<AdUnitSignalSource> adUnitSignalProvider;
    public final ValueProvider<SettingsSignalSource> settingsSignalProvider;
    public final ValueProvider<AppContextSignalSource> appContextSignalProvider;
    public final ValueProvider adUnitListSignalProvider;
    public final ValueProvider<Bundle> appBundleProvider;
    public final ValueProvider<BundleSignalSource> bundleSignalProvider;
    public final ValueProvider<ContextSignalSource> contextSignalProvider;
    public final ValueProvider<PackageSignalSource> packageSignalProvider;
    public final ValueProvider<SignalOverrides> signalOverridesProvider;
    public final ValueProvider<OverridesSignalSource> overridesSignalProvider;
    public final ValueProvider<VersionSignalSource> versionSignalProvider;
    public final ValueProvider<DeviceSignalSource> deviceSignalProvider;
    public final ValueProvider<AsyncResult<String>> deferredStringProvider;
    public final ValueProvider<DeferredSignalSource> deferredSignalProvider;
    public final ValueProvider<NetworkSignalSource> networkSignalProvider;
    public final ValueProvider<AudioSignalSource> audioSignalProvider;
    public final ValueProvider<BasicSignalSource> basicSignalProvider;
    public final ValueProvider<DeviceInfoSignalSource> deviceInfoSignalProvider;
    public final ValueProvider<RuntimeSignalSource> runtimeSignalProvider;
    public final ValueProvider<ResourceSignalSource> resourceSignalProvider;
    public final ValueProvider<CookieSignalSource> cookieSignalProvider;
    /**
     * Built from queryModule and shared by the token, JSON and component signal sources.
     */
    public final ValueProvider<String> queryStringProvider;
    public final ValueProvider<SignalManagerState> signalManagerStateProvider;
    public final ValueProvider<TokenSignalSource> tokenSignalProvider;
    public final ValueProvider<DisplaySignalSource> displaySignalProvider;
    public final ValueProvider<RequestOverrides> requestOverridesProvider;
    public final ValueProvider<RequestOverridesSignalSource> requestOverridesSignalProvider;
    public final ValueProvider<String> sessionIdProvider;
    public final ValueProvider<IdSignalSource> idSignalProvider;
    public final ValueProvider<JsonSignalSource> jsonSignalProvider;
    public final ValueProvider<AdapterSignalSource> adapterSignalProvider;
    public final ValueProvider<ComponentSignalSource> componentSignalProvider;
    public final ValueProvider<AppConfigSignalSource> appConfigSignalProvider;
    public final ValueProvider<ContextInfoSignalSource> contextInfoSignalProvider;
    /**
     * Holds the 32 signal source providers added in the constructor: thirty from fields of this
     * class and two fetched from the parent.
     */
    public final ValueProvider<Set<SignalSourceHolder<? extends SignalSource<Bundle>>>> signalSourcesProvider;
    public final ValueProvider<SignalCollector<Bundle>> signalCollectorProvider;
    public final ValueProvider<QueryBuilder> queryBuilderProvider;
    /**
     * The only field read after construction, through getQueryData.
     */
    public final ValueProvider<AsyncResult<QueryData>> futureProvider;

    /**
     * Fields are assigned in dependency order. Every provider passed to a factory must already be
     * assigned above it, or that factory gets a null field instead.
     */
    public QueryDataComponent(AdsComponent4 parentComponent, QueryModule queryModule, EventModule eventModule, MonitorModule monitorModule, AppModule appModule, ClientModule clientModule, SignalOverrides signalOverrides, RequestOverrides requestOverrides, SubcomponentToken subcomponentToken) {

        // Assigned first because every later getter call passes this.parentComponent; moving this
        // line down would hand those getters a null component.
        this.parentComponent = parentComponent;
        // Used only as input to ClientContextFactory; later code that needs the parent's context
        // fetches it again.
        ValueProvider baseContextProvider = AdsComponent4.getContextProvider(parentComponent);
        // This context goes through clientModule; most signal sources below use it rather than the
        // parent's context directly.
        this.contextProvider = new ClientContextFactory(clientModule, baseContextProvider);
        // Derived from the client context, not the parent's. It feeds the request loader and the
        // query builder.
        this.packageNameProvider = new PackageNameFactory(contextProvider);
        this.requestConfigProvider = CachedProvider.of(new RequestConfigFactory(queryModule));
        this.uuidProvider = CachedProvider.of(UuidSupplier.create());

        // The loader gets the parent's context directly, fetched again here, rather than the
        // clientModule context in contextProvider.
        ValueProvider providerForAppContext = AdsComponent4.getContextProvider(this.parentComponent);
        // The version info getter is called again in three places further down, each result going
        // to a different consumer (version source, network source, query builder).
        ValueProvider versionInfoProvider = AdsComponent4.getVersionInfoProvider(this.parentComponent);
        // The loader needs package name, version info, request config and uuid, so all four are
        // assigned before it.
        this.loaderProvider = CachedProvider.of(new RequestLoaderFactory(providerForAppContext, packageNameProvider, versionInfoProvider, requestConfigProvider, uuidProvider));

        // Both stage handlers come from no-argument instance() factories, so they depend on
        // nothing else in this class.
        this.signalsSupplier = CachedProvider.of(SignalsStageHandlerFactory.instance());
        this.rendererSupplier = CachedProvider.of(RendererStageHandlerFactory.instance());

        // One entry per pipeline stage, SIGNALS and RENDERER, each mapped to its own stage
        // handler.
        MapProviderBuilder mapBuilder = MapProviders.builder(2);
        mapBuilder.put(PipelineStage.SIGNALS, signalsSupplier);
        mapBuilder.put(PipelineStage.RENDERER, rendererSupplier);
        this.signalSuppliersMap = mapBuilder.build();

        // The dispatcher takes both the loader and the stage map, so it must come after both.
        this.signalsFactory = new StageDispatcherFactory(loaderProvider, signalSuppliersMap);
        // The stage listeners pair the shared executor provider with the dispatcher. The same
        // ExecutorProvider.instance() value, cast to a raw ValueProvider, is passed to most
        // factories from here on.
        this.stageListenersProvider = CachedProvider.of(new StageListenersFactory((ValueProvider) ExecutorProvider.instance(), this.signalsFactory));

        ValueProvider cookieProvider = AdsComponent4.getCookieProvider(this.parentComponent);
        // Client info comes from clientModule plus the parent's cookie provider. It is read by the
        // signal cache, info fetcher, client environment and version signal source.
        this.clientInfoProvider = new ClientInfoFactory(clientModule, cookieProvider);

        ValueProvider storageProvider = AdsComponent4.getStorageProvider(this.parentComponent);
        // The signal cache joins the parent's storage provider with client info, and feeds the
        // cache manager.
        this.signalCacheProvider = CachedProvider.of(new SignalCacheFactory(storageProvider, clientInfoProvider));

        // builder(1, 0) matches one single add and no addAll calls.
        SetProviderBuilder cacheHandlersBuilder = SetProviders.builder(1, 0);
        cacheHandlersBuilder.add(CacheHandlerFactory.instance());
        this.cacheHandlersProvider = cacheHandlersBuilder.build();

        ValueProvider clockProvider = AdsComponent4.getClockProvider(this.parentComponent);
        // Takes three inputs in this order: the signal cache, the one-element handler set built
        // just above, and the parent's clock.
        this.cacheManagerProvider = CachedProvider.of(new CacheManagerFactory(signalCacheProvider, cacheHandlersProvider, clockProvider));

        // Same shape as the cache handler set: builder(1, 0) for exactly one add.
        SetProviderBuilder trackerHandlersBuilder = SetProviders.builder(1, 0);
        trackerHandlersBuilder.add(TrackerHandlerFactory.instance());
        this.trackerHandlersProvider = trackerHandlersBuilder.build();
        // Request ids are derived from the shared uuidProvider.
        this.requestIdProvider = CachedProvider.of(new RequestIdHolderFactory(uuidProvider));
        this.requestTrackerProvider = CachedProvider.of(new RequestTrackerFactory(trackerHandlersProvider, requestIdProvider));
        // The cache listener needs the cache manager and the request tracker, both built just
        // above.
        this.cacheListenerProvider = CachedProvider.of(new CacheListenerFactory(cacheManagerProvider, (ValueProvider) ExecutorProvider.instance(), requestTrackerProvider));

        // Despite the local name, this value is the parent's bundle provider, returned by
        // getBundleProvider.
        ValueProvider appContextProviderForMonitor = AdsComponent4.getBundleProvider(this.parentComponent);
        ValueProvider componentProvider = AdsComponent4.getComponentProvider(this.parentComponent);
        this.loadMonitorProvider = CachedProvider.of(new LoadMonitorFactory(appContextProviderForMonitor, componentProvider));
        // The monitor listener set comes from monitorModule, the load monitor and the executor.
        this.monitorListenersProvider = new MonitorListenersFactory(monitorModule, this.loadMonitorProvider, (ValueProvider) ExecutorProvider.instance());

        // Timer chain: registry, then a tracker reading the registry, then a listener reading the
        // tracker; each needs the one before it.
        this.timerRegistryProvider = CachedProvider.of(TimerRegistryFactory.instance());
        this.timerTrackerProvider = new TimerTrackerFactory(timerRegistryProvider);
        this.timerListenerProvider = CachedProvider.of(new TimerListenerFactory(timerTrackerProvider, (ValueProvider) ExecutorProvider.instance()));

        // builder(2, 2) matches two single listeners (cache, timer) and two sets (stage, monitor).
        // Keep both numbers in step with the add and addAll calls.
        SetProviderBuilder listBuilder = SetProviders.builder(2, 2);
        // Sets go through addAll and single bindings through add. Mixing them up would break the
        // counts passed to builder(2, 2).
        listBuilder.addAll(stageListenersProvider);
        listBuilder.add(cacheListenerProvider);
        listBuilder.addAll(monitorListenersProvider);
        listBuilder.add(this.timerListenerProvider);
        this.pipelineListenersProvider = listBuilder.build();

        // The hub receives only the merged listener set, so any listener meant to reach the
        // pipeline must be added to listBuilder above.
        this.listenerHubProvider = new ListenerHubFactory(pipelineListenersProvider);

        // The scheduled executor getter is called separately for the pipeline, the client
        // selector, the token source and the component source.
        ValueProvider pipelineScheduledExecutor = AdsComponent4.getScheduledExecutorProvider(this.parentComponent);
        // The pipeline is needed later by asyncStringProvider, queryBuilderProvider and
        // futureProvider, so it is built before them.
        this.pipelineProvider = CachedProvider.of(new PipelineFactory((ValueProvider) ExecutorProvider.instance(), pipelineScheduledExecutor, this.listenerHubProvider));

        ValueProvider wrapperContextProvider = AdsComponent4.getContextProvider(this.parentComponent);
        // The remote client needs only the parent's context.
        this.remoteClientProvider = new RemoteClientFactory(wrapperContextProvider);

        // The local names here do not match their getters: adRequestProvider is a context,
        // adResponseProvider a view and apiClientProvider a pending queue.
        ValueProvider adRequestProvider = AdsComponent4.getContextProvider(this.parentComponent);
        ValueProvider executorProvider = AdsComponent4.getExecutorProvider(this.parentComponent);
        WorkerFactory workerFactory = WorkerFactoryHolder.instance();
        ValueProvider adResponseProvider = AdsComponent4.getViewProvider(this.parentComponent);
        ValueProvider cacheAdapterProvider = AdsComponent4.getCacheAdapterProvider(this.parentComponent);
        ValueProvider apiClientProvider = AdsComponent4.getPendingQueueProvider(this.parentComponent);
        TaskFactory taskFactory = TaskFactoryHolder.instance();
        // Arguments are positional: context, executor, worker factory, view, cache adapter,
        // pending queue, task factory. Reordering the locals above does not change which value
        // lands where; only this call's order does.
        this.localClientProvider = new LocalClientFactory(adRequestProvider, executorProvider, workerFactory, adResponseProvider, cacheAdapterProvider, apiClientProvider, taskFactory);

        ValueProvider signalsScheduledExecutor = AdsComponent4.getScheduledExecutorProvider(this.parentComponent);
        // The selector gets both the remote and the local client providers, so both are built
        // first.
        this.clientSelectorProvider = new ClientSelectorFactory(signalsScheduledExecutor, (ValueProvider) ExecutorProvider.instance(), remoteClientProvider, localClientProvider);

        this.queryLoaderProvider = new QueryDataLoaderFactory((ValueProvider) ExecutorProvider.instance(), clientSelectorProvider);
        // Depends on contextProvider from the top of the constructor; appContextProvider is then
        // shared by the package info, async string, token and component sources.
        this.appContextProvider = CachedProvider.of(new AppContextFactory(appModule, contextProvider));
        // Application info is read from the app context. It feeds package info, the package signal
        // source and the query builder.
        this.applicationInfoProvider = new ApplicationInfoProvider(appContextProvider);
        // Package info needs both the app context and the application info, so both are assigned
        // first.
        this.packageInfoProvider = CachedProvider.of(new PackageInfoFactory(appContextProvider, applicationInfoProvider));
        // Combines the pipeline with the app context. Its only consumer shown is the query
        // builder.
        this.asyncStringProvider = CachedProvider.of(new AsyncStringFactory(pipelineProvider, appContextProvider));

        ValueProvider cookieProvider2 = AdsComponent4.getCookieProvider(this.parentComponent);
        // Settings come from clientModule and a fresh fetch of the parent's cookie provider; the
        // cookie getter is called four times in all.
        this.settingsStoreProvider = new SettingsStoreFactory(clientModule, cookieProvider2);

        // Read by the info fetcher, the info signal source and the state, time, version, token,
        // JSON, component and app config sources.
        this.appConfigProvider = new AppConfigFactory(appModule);

        ValueProvider clockProvider2 = AdsComponent4.getClockProvider(this.parentComponent);
        // The clock getter is called anew for each consumer: cache manager, info fetcher, info
        // cache and time source.
        this.infoFetcherProvider = CachedProvider.of(new InfoFetcherFactory(clockProvider2, clientInfoProvider, appConfigProvider));

        ValueProvider clockProvider3 = AdsComponent4.getClockProvider(this.parentComponent);
        this.infoCacheProvider = CachedProvider.of(new InfoCacheFactory(clockProvider3, infoFetcherProvider));

        // Info fetcher, then info cache, then the cached info string: each takes the one before
        // it, so this order must be kept.
        this.cachedInfoProvider = new CachedInfoStringFactory(appModule, infoCacheProvider);
        // Client environment is read only by the info signal source.
        this.clientEnvironmentProvider = CachedProvider.of(new ClientEnvironmentFactory(contextProvider, clientInfoProvider));

        ValueProvider adRequestProvider2 = AdsComponent4.getAdRequestProvider(this.parentComponent);
        // The info source receives both the cached info string and the info cache it is derived
        // from, plus the parent's ad request provider, client environment and app config.
        this.infoSignalProvider = new InfoSignalSourceFactory(cachedInfoProvider, adRequestProvider2, infoCacheProvider, clientEnvironmentProvider, appConfigProvider);

        ValueProvider ctxStateProvider = AdsComponent4.getCtxStateProvider(this.parentComponent);
        ValueProvider cookieProvider3 = AdsComponent4.getCookieProvider(this.parentComponent);
        // The context state provider fetched here is an input of this source. It is fetched once
        // more and added directly to the signal source set.
        this.stateSignalProvider = new StateSignalSourceFactory(ctxStateProvider, appConfigProvider, contextProvider, cookieProvider3);

        ValueProvider clockProvider4 = AdsComponent4.getClockProvider(this.parentComponent);
        this.timeSignalProvider = new TimeSignalSourceFactory(clockProvider4, appConfigProvider);

        this.adUnitsProvider = CachedProvider.of(new AdUnitsFactory(queryModule));
        // The ad unit source and the ad unit list signal share adUnitsProvider, so both see the ad
        // units derived from the same queryModule.
        this.adUnitSignalProvider = new AdUnitSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), contextProvider, adUnitsProvider);

        ValueProvider signalManagerProvider = AdsComponent4.getSignalManagerProvider(this.parentComponent);
        ValueProvider appSettingsProvider = AdsComponent4.getAppSettingsProvider(this.parentComponent);
        ValueProvider deviceSettingsProvider = AdsComponent4.getDeviceSettingsProvider(this.parentComponent);
        // Joins the parent's signal manager, app settings and device settings with the executor.
        this.settingsSignalProvider = new SettingsSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), signalManagerProvider, appSettingsProvider, deviceSettingsProvider);

        this.appContextSignalProvider = new AppContextSignalSourceFactory(appContextProvider, (ValueProvider) ExecutorProvider.instance());
        this.adUnitListSignalProvider = new AdUnitListSignalFactory(adUnitsProvider);
        // The bundle comes from appModule and is read only by the bundle signal source.
        this.appBundleProvider = new AppBundleFactory(appModule);
        this.bundleSignalProvider = new BundleSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), appBundleProvider);
        this.contextSignalProvider = new ContextSignalSourceFactory(contextProvider, (ValueProvider) ExecutorProvider.instance());
        // Takes no executor, unlike most sources; it reads application info and package info only.
        this.packageSignalProvider = new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
        // Wraps the constructor's signalOverrides argument as a provider; requestOverrides is
        // wrapped the same way further down.
        this.signalOverridesProvider = InstanceProvider.of(signalOverrides);
        this.overridesSignalProvider = new OverridesSignalSourceFactory(signalOverridesProvider);

        ValueProvider versionInfoProvider2 = AdsComponent4.getVersionInfoProvider(this.parentComponent);
        this.versionSignalProvider = new VersionSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), appConfigProvider, versionInfoProvider2, clientInfoProvider);

        this.deviceSignalProvider = new DeviceSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), contextProvider);

        ValueProvider adLoaderProvider = AdsComponent4.getAdLoaderProvider(this.parentComponent);
        // The deferred string needs the parent's ad loader, the client context and the executor.
        // Only the deferred signal source reads it.
        this.deferredStringProvider = CachedProvider.of(new DeferredStringFactory(adLoaderProvider, contextProvider, (ValueProvider) ExecutorProvider.instance()));
        this.deferredSignalProvider = new DeferredSignalSourceFactory(deferredStringProvider, (ValueProvider) ExecutorProvider.instance());

        ValueProvider versionInfoProvider3 = AdsComponent4.getVersionInfoProvider(this.parentComponent);
        // The network source gets its own fetch of the version info provider alongside the client
        // context.
        this.networkSignalProvider = new NetworkSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), contextProvider, versionInfoProvider3);

        this.audioSignalProvider = new AudioSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), contextProvider);
        this.basicSignalProvider = new BasicSignalSourceFactory((ValueProvider) ExecutorProvider.instance());

        ValueProvider deviceInfoProvider = AdsComponent4.getDeviceInfoProvider(this.parentComponent);
        // The device info source joins the parent's device info provider with the executor and the
        // client context.
        this.deviceInfoSignalProvider = new DeviceInfoSignalSourceFactory(deviceInfoProvider, (ValueProvider) ExecutorProvider.instance(), contextProvider);

        this.runtimeSignalProvider = new RuntimeSignalSourceFactory((ValueProvider) ExecutorProvider.instance());

        ValueProvider resourceProvider = AdsComponent4.getResourceProvider(this.parentComponent);
        this.resourceSignalProvider = new ResourceSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), resourceProvider);

        ValueProvider cookieProvider4 = AdsComponent4.getCookieProvider(this.parentComponent);
        this.cookieSignalProvider = new CookieSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), cookieProvider4);

        this.queryStringProvider = CachedProvider.of(new QueryStringFactory(queryModule));

        ValueProvider signalManagerProvider2 = AdsComponent4.getSignalManagerProvider(this.parentComponent);
        // Derived from the signal manager, which is fetched three times: for the settings source,
        // here and for the token source.
        this.signalManagerStateProvider = CachedProvider.of(new SignalManagerStateFactory(signalManagerProvider2));

        ValueProvider tokenScheduledExecutor = AdsComponent4.getScheduledExecutorProvider(this.parentComponent);
        ValueProvider tokenProvider = AdsComponent4.getTokenProvider(this.parentComponent);
        ValueProvider signalManagerProvider3 = AdsComponent4.getSignalManagerProvider(this.parentComponent);
        // The token source needs queryStringProvider and signalManagerStateProvider, both assigned
        // just above.
        this.tokenSignalProvider = new TokenSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), tokenScheduledExecutor, queryStringProvider, tokenProvider, appContextProvider, appConfigProvider, signalManagerStateProvider, signalManagerProvider3);

        this.displaySignalProvider = new DisplaySignalSourceFactory((ValueProvider) ExecutorProvider.instance(), contextProvider);
        this.requestOverridesProvider = InstanceProvider.of(requestOverrides);
        this.requestOverridesSignalProvider = new RequestOverridesSignalSourceFactory(requestOverridesProvider);
        this.sessionIdProvider = CachedProvider.of(SessionIdFactory.instance());
        // Combines the shared uuid with a session id from a no-argument factory.
        this.idSignalProvider = new IdSignalSourceFactory(uuidProvider, sessionIdProvider);

        ValueProvider jsonProvider = AdsComponent4.getJsonProvider(this.parentComponent);
        // The JSON source reads the parent's JSON provider together with app config and the shared
        // query string.
        this.jsonSignalProvider = new JsonSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), jsonProvider, appConfigProvider, queryStringProvider);

        ValueProvider adapterBuilderProvider = AdsComponent4.getAdapterBuilderProvider(this.parentComponent);
        this.adapterSignalProvider = new AdapterSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), adapterBuilderProvider);

        ValueProvider componentScheduledExecutor = AdsComponent4.getScheduledExecutorProvider(this.parentComponent);
        ValueProvider componentProvider2 = AdsComponent4.getComponentProvider(this.parentComponent);
        // Mirrors the token source's inputs in part: scheduled executor, query string, app context
        // and app config, plus the parent's component provider.
        this.componentSignalProvider = new ComponentSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), componentScheduledExecutor, queryStringProvider, appContextProvider, appConfigProvider, componentProvider2);

        this.appConfigSignalProvider = new AppConfigSignalSourceFactory((ValueProvider) ExecutorProvider.instance(), appConfigProvider);
        // Takes only the client context, with no executor.
        this.contextInfoSignalProvider = new ContextInfoSignalSourceFactory(contextProvider);

        // builder(32, 0) matches the 32 single add calls below and no sets. Adding or removing a
        // source means changing the 32.
        SetProviderBuilder requestConfigBuilder = SetProviders.builder(32, 0);
        // Each add contributes one provider; leaving a signal source field out of this list keeps
        // it out of the collector even though it is built above.
        requestConfigBuilder.add(infoSignalProvider);
        requestConfigBuilder.add(stateSignalProvider);
        requestConfigBuilder.add(timeSignalProvider);
        requestConfigBuilder.add(adUnitSignalProvider);
        requestConfigBuilder.add(settingsSignalProvider);
        requestConfigBuilder.add(appContextSignalProvider);
        requestConfigBuilder.add(adUnitListSignalProvider);
        requestConfigBuilder.add(bundleSignalProvider);
        requestConfigBuilder.add(contextSignalProvider);
        requestConfigBuilder.add(packageSignalProvider);
        requestConfigBuilder.add(overridesSignalProvider);
        requestConfigBuilder.add(versionSignalProvider);
        requestConfigBuilder.add(deviceSignalProvider);
        requestConfigBuilder.add(deferredSignalProvider);
        requestConfigBuilder.add(networkSignalProvider);
        // This source and the request-state source two lines down come straight from the parent
        // component, not from fields here.
        requestConfigBuilder.add(AdsComponent4.getCtxStateProvider(this.parentComponent));
        requestConfigBuilder.add(audioSignalProvider);
        requestConfigBuilder.add(AdsComponent4.getRequestStateProvider(this.parentComponent));
        requestConfigBuilder.add(basicSignalProvider);
        requestConfigBuilder.add(deviceInfoSignalProvider);
        requestConfigBuilder.add(runtimeSignalProvider);
        requestConfigBuilder.add(resourceSignalProvider);
        requestConfigBuilder.add(cookieSignalProvider);
        requestConfigBuilder.add(tokenSignalProvider);
        requestConfigBuilder.add(displaySignalProvider);
        requestConfigBuilder.add(requestOverridesSignalProvider);
        requestConfigBuilder.add(idSignalProvider);
        requestConfigBuilder.add(jsonSignalProvider);
        requestConfigBuilder.add(adapterSignalProvider);
        requestConfigBuilder.add(componentSignalProvider);
        requestConfigBuilder.add(appConfigSignalProvider);
        requestConfigBuilder.add(contextInfoSignalProvider);
        this.signalSourcesProvider = requestConfigBuilder.build();

        // The collector receives the full set of 32 signal sources.
        this.signalCollectorProvider = new SignalCollectorFactory<>((ValueProvider) ExecutorProvider.instance(), signalSourcesProvider);

        ValueProvider versionInfoProvider4 = AdsComponent4.getVersionInfoProvider(this.parentComponent);
        TimestampFactory timestampFactory = TimestampFactory.instance();
        // Ten positional inputs, among them the pipeline, application and package info, package
        // name, async string, settings store, uuid and the signal collector.
        this.queryBuilderProvider = new QueryBuilderFactory(pipelineProvider, versionInfoProvider4, applicationInfoProvider, packageNameProvider, timestampFactory, packageInfoProvider, asyncStringProvider, settingsStoreProvider, uuidProvider, signalCollectorProvider);

        // Top of the graph. It needs the pipeline, the query loader and the query builder, so it
        // is assigned last.
        this.futureProvider = CachedProvider.of(new QueryDataFactory(pipelineProvider, queryLoaderProvider, queryBuilderProvider));
    }

    /**
     * Returns the result of futureProvider, the provider wrapping QueryDataFactory. Every call
     * goes through the same field set once in the constructor.
     */
    @Override
    public final AsyncResult<QueryData> getQueryData() {
        // The object that comes back is decided by the CachedProvider wrapping QueryDataFactory,
        // not by this method.
        return this.futureProvider.get();
    }
}
