/*
 * Wires one ad component's object graph inside the constructor. It stores the two modules, the
 * BindingContext and the BindingOptions, creates four holder objects, and then assigns the
 * provider fields one after another. Each factory receives provider fields and module accessors
 * that were assigned before it, so a field can only be passed in after the line that assigns it.
 * Collections are assembled with ProviderSetBuilder from module set providers plus local
 * providers, and each finished set is consumed by one factory. Most overridden getters call get()
 * on a single field, while getAdLoader and getLifecycleBundle build a new object from many
 * providers on each call.
 */
package ads.client.internal;

import android.content.Context;
import android.view.View;

import ads.client.sdk.events.Callback;
import ads.client.sdk.internal.Wrapped;
import ads.client.sdk.internal.listeners.Count;

import java.util.Set;

import org.json.JSONObject;

// Builds the provider graph of one ad component.
public final class AdsComponent2 extends ComponentBase {

  /**
   * Module whose static accessors, such as executorProvider, versionInfoProvider and
   * requestQueueProvider, supply the app-level inputs for many factories below and for the logger
   * used by getAdLoader.
   */
  public final AdsComponent4 appModule;
  /**
   * Module whose static accessors supply engine, context, storage and tracker inputs, the
   * module-side members of each provider set, and the load handler, timing, route and report
   * config used by getAdLoader and getLifecycleBundle.
   */
  public final AppComponent networkModule;
  /**
   * Source of Settings, ViewRequest, Fetch and the package name; getAdLoader reads it directly,
   * and SettingsFactory, ViewRequestProvider and FetchProvider wrap it.
   */
  public final BindingContext configProvider;
  /**
   * Passed to many non-wrapped factories, and read directly by getAdLoader for the Asset, the Init
   * and the dispatcher listeners.
   */
  public final BindingOptions lifecycleHelper;

  /**
   * Created here and shared by AdLoaderFactory, StateFactory and CountFactory, so those three
   * receive the same instance.
   */
  public final SignalHolder signalHolder;
  /**
   * Despite its name, this is a TrackerHolder, and its only consumer is ListenerFactory.
   */
  public final TrackerHolder eventBus;
  /**
   * Used only by WrapperFactory, alongside poolProvider.
   */
  public final StoreHolder storeCache;
  /**
   * Used only by PoolFactory.
   */
  public final ClickTracker clickTracker;
  /**
   * Not wrapped in ScopedProvider, and consumed by more factories than any other field, from
   * RequestFactory through HolderFactory and PoolFactory.
   */
  public final InstanceProvider<Settings> settingsProvider;
  public final InstanceProvider requestProvider;
  public final InstanceProvider<Wrapper<AdEntry>> adLoaderProvider;
  public final InstanceProvider<Page> pageProvider;
  public final InstanceProvider<JSONObject> contextProvider;
  public final InstanceProvider<WebViewHandle> webViewProvider;
  public final InstanceProvider<BannerLoader> bannerProvider;
  public final InstanceProvider<CookieStore> cookieProvider;
  public final InstanceProvider<SdkHandle> sdkProvider;
  /**
   * Set-valued, so it joins the AdEntry set through add rather than addProvider.
   */
  public final InstanceProvider<Set<Wrapper<AdEntry>>> adapterProvider;
  public final InstanceProvider<Asset> assetProvider;
  public final InstanceProvider<Loader> loaderProvider;
  public final InstanceProvider<Wrapper<AdEntry>> listenerProvider;
  /**
   * Holds the combined AdEntry set, whose only consumer is MetadataFactory.
   */
  public final InstanceProvider<Set<Wrapper<AdEntry>>> listenerSetProvider;
  public final InstanceProvider<Signal> metadataProvider;
  public final InstanceProvider<Clock> clockProvider;
  public final InstanceProvider<Wrapper<Listener>> signalProvider;
  public final InstanceProvider<ViewRequest> viewProvider;
  public final InstanceProvider<Fetch> fetchProvider;
  public final InstanceProvider<Renderer> renderProvider;
  public final InstanceProvider<View> viewHolderProvider;
  public final InstanceProvider<Form> formProvider;
  public final InstanceProvider<Wrapper<Listener>> responseProvider;
  public final InstanceProvider<Stream> jsonProvider;
  public final InstanceProvider<StreamSet> urlProvider;
  public final InstanceProvider<Wrapper<Event>> encoderProvider;
  public final InstanceProvider<Wrapper<Event>> decoderProvider;
  public final InstanceProvider<Wrapper<Channel>> tokenProvider;
  public final InstanceProvider<Set<Wrapper<Channel>>> tokenSetProvider;
  public final InstanceProvider<Header> headerProvider;
  public final InstanceProvider<Wrapper<Event>> sessionProvider;
  public final InstanceProvider<Wrapper<Event>> trackerProvider;
  public final InstanceProvider<Set<Wrapper<Event>>> cacheProvider;
  public final InstanceProvider<Set<Wrapper<Event>>> eventSetProvider;
  public final InstanceProvider<EventBus> eventProvider;
  /**
   * Used by BridgeFactory, StreamFactory and CursorFactory, and by getAdLoader, which hands its
   * value to lifecycleHelper to obtain dispatcher listeners.
   */
  public final InstanceProvider<Dispatcher> dispatchProvider;
  public final InstanceProvider<Set<Wrapper<Listener>>> bridgeProvider;
  public final InstanceProvider<Shell> shellProvider;
  public final InstanceProvider<View> lifecycleViewProvider;
  public final InstanceProvider<Inflater> inflaterProvider;
  public final InstanceProvider<Wrapper<Listener>> handlerProvider;
  public final InstanceProvider<Set<Wrapper<Listener>>> handlerSetProvider;
  public final InstanceProvider<Schedule> scheduleProvider;
  public final InstanceProvider<Wrapper<Impression>> impressionProvider;
  public final InstanceProvider<Wrapper<Impression>> clickProvider;
  public final InstanceProvider<Wrapper<Impression>> hoverProvider;
  public final InstanceProvider<Set<Wrapper<Impression>>> interceptorSetProvider;
  public final InstanceProvider<SignalConfig> signalsProvider;
  public final InstanceProvider<Path> pathProvider;
  public final InstanceProvider<Wrapper<Path>> pathListProvider;
  public final InstanceProvider<Set<Wrapper<Path>>> pathSetProvider;
  public final InstanceProvider<Wrapper<Debug>> debugProvider;
  public final InstanceProvider<Set<Wrapper<Debug>>> debugSetProvider;
  public final InstanceProvider<Log> logProvider;
  public final InstanceProvider<Wrapper<State>> stateProvider;
  public final InstanceProvider<Wrapper<State>> errorProvider;
  public final InstanceProvider<Report> reportProvider;
  public final InstanceProvider<Wrapper<State>> reportListProvider;
  public final InstanceProvider<Wrapper<State>> queueProvider;
  public final InstanceProvider<Set<Wrapper<State>>> queueSetProvider;
  public final InstanceProvider<Task> taskProvider;
  public final InstanceProvider<Timer> timerProvider;
  public final InstanceProvider<Wrapper<Count>> countProvider;
  public final InstanceProvider<Wrapper<Count>> limitProvider;
  public final InstanceProvider<Set<Wrapper<Count>>> thresholdProvider;
  public final InstanceProvider<Wrapper<Count>> flagProvider;
  public final InstanceProvider<Set<Wrapper<Count>>> flagSetProvider;
  public final InstanceProvider<Router> policyProvider;
  public final InstanceProvider<Set<Wrapper<Callback>>> policySetProvider;
  public final InstanceProvider<Source> sourceProvider;
  public final InstanceProvider<Wrapper<Sink>> sinkProvider;
  public final InstanceProvider<Set<Wrapper<Sink>>> streamProvider;
  public final InstanceProvider<Set<Wrapper<Sink>>> streamSetProvider;
  public final InstanceProvider<ChannelHolder> channelProvider;
  public final InstanceProvider<Wrapper<Buffer>> bufferProvider;
  public final InstanceProvider<Wrapper<Buffer>> bufferListProvider;
  public final InstanceProvider<Set<Wrapper<Buffer>>> cursorProvider;
  public final InstanceProvider<Set<Wrapper<Buffer>>> cursorSetProvider;
  public final InstanceProvider<Mapper> mapperProvider;
  public final InstanceProvider<Wrapper<Converter>> converterProvider;
  public final InstanceProvider<Set<Wrapper<Converter>>> converterSetProvider;
  public final InstanceProvider<Resolver> resolverProvider;
  public final InstanceProvider<Matcher> matcherProvider;
  public final InstanceProvider<Set<Wrapper<Matcher>>> filterProvider;
  public final InstanceProvider<Set<Wrapper<Matcher>>> filterSetProvider;
  public final InstanceProvider<Sorter> sorterProvider;
  public final InstanceProvider<Picker> pickerProvider;
  public final InstanceProvider<Builder> builderProvider;
  public final InstanceProvider<Wrapper<Factory>> factoryProvider;
  public final InstanceProvider<Set<Wrapper<Factory>>> factorySetProvider;
  public final InstanceProvider<Registry> registryProvider;
  public final InstanceProvider<Set<Wrapper<Holder>>> registrySetProvider;
  public final InstanceProvider<Set<Wrapper<Holder>>> holderSetProvider;
  public final InstanceProvider<Holders> holderProvider;
  public final InstanceProvider<Pool> poolProvider;
  public final InstanceProvider<Wrapped> wrapperProvider;
  public final InstanceProvider<Wrapper<Dialog>> dialogProvider;
  public final InstanceProvider<Set<Wrapper<Dialog>>> dialogSetProvider;
  public final InstanceProvider<Panel> panelProvider;
  public final InstanceProvider<Screen> screenProvider;
  public final InstanceProvider<Widget> widgetProvider;

  /**
   * Assignment order is fixed by data flow: every factory argument must already hold its provider,
   * and reading a blank final field before it is assigned does not compile.
   */
  public AdsComponent2(
      AdsComponent4 appModule,
      AppComponent networkModule,
      BindingContext configProvider,
      BindingOptions lifecycleHelper,
      ExtraModule extra) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    signalHolder = new SignalHolder();
    eventBus = new TrackerHolder();
    this.configProvider = configProvider;
    this.lifecycleHelper = lifecycleHelper;
    storeCache = new StoreHolder();
    clickTracker = new ClickTracker();
    // Assigned first among the providers, because RequestFactory on the next lines and most later
    // factories take it.
    settingsProvider = new SettingsFactory(configProvider);
    InstanceProvider requestContext = AppComponent.contextProvider(this.networkModule);
    InstanceProvider requestPermissions = AdsComponent4.permissionProvider(this.appModule);
    // RequestFactory combines the network module context, settings and app module permissions; its
    // result is shared by AdLoaderFactory and StateFactory.
    requestProvider = ScopedProvider.wrap(new RequestFactory(requestContext, settingsProvider, requestPermissions));
    adLoaderProvider = ScopedProvider.wrap(new AdLoaderFactory(signalHolder, requestProvider));
    InstanceProvider pageStore = AdsComponent4.storeProvider(this.appModule);
    pageProvider = ScopedProvider.wrap(new PageFactory(pageStore));
    contextProvider = ScopedProvider.wrap(new ContextFactory(settingsProvider));
    InstanceProvider webViewVersionInfo = AdsComponent4.versionInfoProvider(this.appModule);
    InstanceProvider webViewLocale = AppComponent.localeProvider(this.networkModule);
    // The WebView factory takes settings, version info, the JSON context from contextProvider and
    // the locale, so contextProvider has to be assigned before this line.
    webViewProvider = ScopedProvider.wrap(new WebViewFactory(settingsProvider, webViewVersionInfo, contextProvider, webViewLocale));
    InstanceProvider bannerEngine = AppComponent.engineProvider(this.networkModule);
    bannerProvider = ScopedProvider.wrap(new BannerFactory(bannerEngine, webViewProvider));
    LazyDelegate cookieDelegate = LazyDelegate.create();
    cookieProvider = ScopedProvider.wrap(new CookieFactory(webViewProvider, pageProvider, (InstanceProvider) cookieDelegate));
    InstanceProvider sdkExecutor = AdsComponent4.executorProvider(this.appModule);
    InstanceProvider sdkTime = AdsComponent4.timeProvider(this.appModule);
    // SdkFactory needs pageProvider, bannerProvider and cookieProvider, so those three are built
    // above it. Its provider then feeds the adapter, cache, threshold and registry-set factories,
    // which all take the same argument shape of sdk, delegate and context.
    sdkProvider = ScopedProvider.wrap(new SdkFactory(pageProvider, bannerProvider, sdkExecutor, cookieProvider, sdkTime));
    ProxyDelegate adapterDelegate = ProxyDelegate.create();
    adapterProvider = ScopedProvider.wrap(new AdapterFactory(sdkProvider, (InstanceProvider) adapterDelegate, contextProvider));
    // Asset, loader and listener form a non-wrapped chain: assets come from lifecycleHelper, the
    // loader wraps the assets, and the listener combines eventBus with the loader.
    assetProvider = new AssetFactory(lifecycleHelper);
    loaderProvider = new LoaderFactory(assetProvider);
    listenerProvider = new ListenerFactory(eventBus, loaderProvider);
    // The two sizes match the members that follow: 2 addProvider calls for single-element
    // providers (adLoader, listener) and 3 add calls for set providers. Every ProviderSetBuilder
    // in this constructor keeps that pairing, so adding a member means changing the matching
    // number.
    ProviderSetBuilder adEntrySetBuilder = ProviderSets.builder(2, 3);
    adEntrySetBuilder.add(AppComponent.identifierSetProvider(this.networkModule));
    adEntrySetBuilder.add(AppComponent.adEntrySetProvider(this.networkModule));
    adEntrySetBuilder.addProvider(adLoaderProvider);
    adEntrySetBuilder.add(adapterProvider);
    adEntrySetBuilder.addProvider(listenerProvider);
    listenerSetProvider = adEntrySetBuilder.build();
    // The combined AdEntry set ends up here; getSignalSet returns this provider's value,
    // MatcherFactory builds on it, and getAdLoader places it in AdLoadConfig.
    metadataProvider = ScopedProvider.wrap(new MetadataFactory(listenerSetProvider));
    // A single clock provider is shared by the signal, decoder, token, click, debug, limit and
    // buffer factories, each paired with an executor, and getAdLoader reads it too.
    clockProvider = ScopedProvider.wrap(ClockFactory.create());
    InstanceProvider signalExecutor = AdsComponent4.executorProvider(this.appModule);
    signalProvider = ScopedProvider.wrap(new SignalFactory(clockProvider, signalExecutor));
    viewProvider = new ViewRequestProvider(configProvider);
    fetchProvider = new FetchProvider(configProvider);
    InstanceProvider renderRequestQueue = AdsComponent4.requestQueueProvider(this.appModule);
    InstanceProvider renderReport = AdsComponent4.appReportProvider(this.appModule);
    // Needs fetchProvider from the line above, together with settings and the app module's request
    // queue and report.
    renderProvider = ScopedProvider.wrap(new RenderFactory(renderRequestQueue, renderReport, settingsProvider, fetchProvider));
    viewHolderProvider = new ViewHolderFactory(lifecycleHelper);
    InstanceProvider formEngine = AppComponent.engineProvider(this.networkModule);
    ProxyDelegate formDelegate = ProxyDelegate.create();
    InstanceProvider formExecutor = AdsComponent4.executorProvider(this.appModule);
    InstanceProvider formScheduledExecutor = AdsComponent4.scheduledExecutorProvider(this.appModule);
    InstanceProvider formValidator = AppComponent.validatorProvider(this.networkModule);
    InstanceProvider formThreadPool = AdsComponent4.threadPoolProvider(this.appModule);
    InstanceProvider formRtb = AppComponent.rtbProvider(this.networkModule);
    InstanceProvider formDeviceInfo = AdsComponent4.deviceInfoProvider(this.appModule);
    // Takes twelve inputs, including viewProvider, renderProvider and viewHolderProvider built
    // just above. Its provider is then reused by the response, tracker, hover, error and
    // buffer-list factories.
    formProvider = ScopedProvider.wrap(new FormFactory(formEngine, (InstanceProvider) formDelegate, formExecutor, formScheduledExecutor,
        viewProvider, settingsProvider, formValidator, renderProvider,
        viewHolderProvider, formThreadPool, formRtb, formDeviceInfo));
    ProxyDelegate responseDelegate = ProxyDelegate.create();
    responseProvider = new ResponseFactory(formProvider, (InstanceProvider) responseDelegate);
    InstanceProvider jsonEngine = AppComponent.engineProvider(this.networkModule);
    InstanceProvider jsonConnectivity = AdsComponent4.connectivityProvider(this.appModule);
    InstanceProvider jsonDispatcher = AdsComponent4.dispatcherProvider(this.appModule);
    InstanceProvider jsonRequestQueue = AdsComponent4.requestQueueProvider(this.appModule);
    // jsonProvider and urlProvider are used as a pair by the encoder, impression, sink and
    // converter factories, each of which takes json, a delegate and url in that order.
    jsonProvider = ScopedProvider.wrap(new JsonFactory(jsonEngine, jsonConnectivity, jsonDispatcher,
        viewProvider, settingsProvider, jsonRequestQueue));
    InstanceProvider urlEngine = AppComponent.engineProvider(this.networkModule);
    InstanceProvider urlConnectivity = AdsComponent4.connectivityProvider(this.appModule);
    InstanceProvider urlRequestQueue = AdsComponent4.requestQueueProvider(this.appModule);
    InstanceProvider urlNetworkClient = AdsComponent4.networkClientProvider(this.appModule);
    InstanceProvider urlParser = AppComponent.parserProvider(this.networkModule);
    urlProvider = ScopedProvider.wrap(new UrlFactory(urlEngine, urlConnectivity, viewProvider, settingsProvider,
        urlRequestQueue, urlNetworkClient, urlParser));
    ProxyDelegate encoderDelegate = ProxyDelegate.create();
    encoderProvider = ScopedProvider.wrap(new EncoderFactory(jsonProvider, (InstanceProvider) encoderDelegate, urlProvider));
    InstanceProvider decoderExecutor = AdsComponent4.executorProvider(this.appModule);
    decoderProvider = ScopedProvider.wrap(new DecoderFactory(clockProvider, decoderExecutor));
    InstanceProvider tokenExecutor = AdsComponent4.executorProvider(this.appModule);
    tokenProvider = ScopedProvider.wrap(new TokenFactory(clockProvider, tokenExecutor));
    // 1 addProvider (tokenProvider) and 1 add (the module tracker set); HeaderFactory consumes the
    // result together with settings.
    ProviderSetBuilder tokenSetBuilder = ProviderSets.builder(1, 1);
    tokenSetBuilder.add(AppComponent.trackerSetProvider(this.networkModule));
    tokenSetBuilder.addProvider(tokenProvider);
    tokenSetProvider = tokenSetBuilder.build();
    headerProvider = ScopedProvider.wrap(new HeaderFactory(tokenSetProvider, settingsProvider));
    ProxyDelegate sessionDelegate = ProxyDelegate.create();
    sessionProvider = new SessionFactory(headerProvider, (InstanceProvider) sessionDelegate);
    ProxyDelegate trackerDelegate = ProxyDelegate.create();
    trackerProvider = new TrackerFactory(formProvider, (InstanceProvider) trackerDelegate);
    ProxyDelegate cacheDelegate = ProxyDelegate.create();
    cacheProvider = ScopedProvider.wrap(new CacheFactory(sdkProvider, (InstanceProvider) cacheDelegate, contextProvider));
    // 6 single providers (option, scope, encoder, decoder, session, tracker) and 3 sets (session
    // set, renderer set, cacheProvider).
    ProviderSetBuilder eventSetBuilder = ProviderSets.builder(6, 3);
    eventSetBuilder.addProvider(AppComponent.optionProvider(this.networkModule));
    eventSetBuilder.addProvider(AppComponent.scopeProvider(this.networkModule));
    eventSetBuilder.add(AppComponent.sessionSetProvider(this.networkModule));
    eventSetBuilder.add(AppComponent.rendererSetProvider(this.networkModule));
    eventSetBuilder.addProvider(encoderProvider);
    eventSetBuilder.addProvider(decoderProvider);
    eventSetBuilder.addProvider(sessionProvider);
    eventSetBuilder.addProvider(trackerProvider);
    eventSetBuilder.add(cacheProvider);
    eventSetProvider = eventSetBuilder.build();
    // The event set is turned into the EventBus returned by getEventBus. The same provider also
    // goes to DispatchFactory, WidgetFactory and getLifecycleBundle.
    eventProvider = ScopedProvider.wrap(new EventFactory(eventSetProvider));
    InstanceProvider dispatchScheduledExecutor = AdsComponent4.scheduledExecutorProvider(this.appModule);
    ProxyDelegate dispatchDelegate = ProxyDelegate.create();
    dispatchProvider = ScopedProvider.wrap(new DispatchFactory(eventProvider, settingsProvider, dispatchScheduledExecutor, (InstanceProvider) dispatchDelegate));
    bridgeProvider = new BridgeFactory(lifecycleHelper, dispatchProvider);
    InstanceProvider shellEngine = AppComponent.engineProvider(this.networkModule);
    InstanceProvider shellStorage = AppComponent.storageProvider(this.networkModule);
    shellProvider = new ShellFactory(lifecycleHelper, shellEngine, shellStorage);
    lifecycleViewProvider = new LifecycleViewFactory(lifecycleHelper);
    InstanceProvider inflaterEngine = AppComponent.engineProvider(this.networkModule);
    InstanceProvider inflaterSettings = AdsComponent4.settingsProvider(this.appModule);
    InstanceProvider inflaterTracker = AppComponent.trackerProvider(this.networkModule);
    // shellProvider and lifecycleViewProvider, built just above, are inputs here; getAdLoader
    // later wraps this provider's value with InflaterListeners.
    inflaterProvider = ScopedProvider.wrap(new InflaterFactory(shellProvider, inflaterEngine, inflaterSettings, lifecycleViewProvider,
        inflaterTracker));
    ProxyDelegate handlerDelegate = ProxyDelegate.create();
    handlerProvider = new HandlerFactory(lifecycleHelper, inflaterProvider, (InstanceProvider) handlerDelegate);
    // 5 single providers (loader listener, banner listener, signal, response, handler) and 3 sets
    // (module listener set, network listeners, bridge).
    ProviderSetBuilder listenerSetBuilder = ProviderSets.builder(5, 3);
    listenerSetBuilder.addProvider(AppComponent.loaderListenerProvider(this.networkModule));
    listenerSetBuilder.add(AppComponent.listenerSetProvider(this.networkModule));
    listenerSetBuilder.add(AppComponent.networkListenersProvider(this.networkModule));
    listenerSetBuilder.addProvider(AppComponent.bannerListenerProvider(this.networkModule));
    listenerSetBuilder.addProvider(signalProvider);
    listenerSetBuilder.addProvider(responseProvider);
    listenerSetBuilder.add(bridgeProvider);
    listenerSetBuilder.addProvider(handlerProvider);
    handlerSetProvider = listenerSetBuilder.build();
    // Returned by getTracker, and used by TimerFactory, BuilderFactory, ScreenFactory,
    // WidgetFactory and getLifecycleBundle.
    scheduleProvider = ScopedProvider.wrap(new ScheduleFactory(handlerSetProvider));
    ProxyDelegate impressionDelegate = ProxyDelegate.create();
    impressionProvider = ScopedProvider.wrap(new ImpressionFactory(jsonProvider, (InstanceProvider) impressionDelegate, urlProvider));
    InstanceProvider clickExecutor = AdsComponent4.executorProvider(this.appModule);
    clickProvider = ScopedProvider.wrap(new ClickFactory(clockProvider, clickExecutor));
    ProxyDelegate hoverDelegate = ProxyDelegate.create();
    hoverProvider = new HoverFactory(formProvider, (InstanceProvider) hoverDelegate);
    // 5 single providers (request listener, app listener, impression, click, hover) and 2 module
    // sets (event set, filter set).
    ProviderSetBuilder impressionSetBuilder = ProviderSets.builder(5, 2);
    impressionSetBuilder.addProvider(AppComponent.requestListenerProvider(this.networkModule));
    impressionSetBuilder.addProvider(AppComponent.appListenerProvider(this.networkModule));
    impressionSetBuilder.add(AppComponent.eventSetProvider(this.networkModule));
    impressionSetBuilder.add(AppComponent.filterSetProvider(this.networkModule));
    impressionSetBuilder.addProvider(impressionProvider);
    impressionSetBuilder.addProvider(clickProvider);
    impressionSetBuilder.addProvider(hoverProvider);
    interceptorSetProvider = impressionSetBuilder.build();
    // Returned by getSignalConfig, and the first input to both ScreenFactory and WidgetFactory.
    signalsProvider = ScopedProvider.wrap(new SignalsFactory(interceptorSetProvider));
    InstanceProvider pathReport = AdsComponent4.appReportProvider(this.appModule);
    pathProvider = ScopedProvider.wrap(new PathFactory(settingsProvider, pathReport));
    ProxyDelegate pathDelegate = ProxyDelegate.create();
    pathListProvider = new PathListFactory(pathProvider, (InstanceProvider) pathDelegate);
    // 1 set from the network module plus pathListProvider as the single member.
    ProviderSetBuilder pathSetBuilder = ProviderSets.builder(1, 1);
    pathSetBuilder.add(AppComponent.loaderSetProvider(this.networkModule));
    pathSetBuilder.addProvider(pathListProvider);
    pathSetProvider = pathSetBuilder.build();
    ScopedProvider.wrap(new PathRegistryFactory(pathSetProvider));
    InstanceProvider debugExecutor = AdsComponent4.executorProvider(this.appModule);
    debugProvider = ScopedProvider.wrap(new DebugFactory(clockProvider, debugExecutor));
    ProviderSetBuilder debugSetBuilder = ProviderSets.builder(1, 1);
    debugSetBuilder.add(AppComponent.debugListenersProvider(this.networkModule));
    debugSetBuilder.addProvider(debugProvider);
    debugSetProvider = debugSetBuilder.build();
    // The debug set, made of the module debug listeners plus debugProvider, becomes the Log shared
    // by ScreenFactory, WidgetFactory and getLifecycleBundle.
    logProvider = ScopedProvider.wrap(new LogFactory(debugSetProvider));
    // Same inputs as AdLoaderFactory: the shared signalHolder and requestProvider.
    stateProvider = ScopedProvider.wrap(new StateFactory(signalHolder, requestProvider));
    ProxyDelegate errorDelegate = ProxyDelegate.create();
    errorProvider = new ErrorFactory(formProvider, (InstanceProvider) errorDelegate);
    InstanceProvider reportEngine = AppComponent.engineProvider(this.networkModule);
    InstanceProvider reportVersionInfo = AdsComponent4.versionInfoProvider(this.appModule);
    InstanceProvider reportTracker = AppComponent.trackerProvider(this.networkModule);
    reportProvider = ScopedProvider.wrap(new ReportFactory(
        reportEngine,
        assetProvider,
        settingsProvider,
        reportVersionInfo,
        reportTracker));
    reportListProvider = new ReportListFactory(lifecycleHelper, reportProvider);
    InstanceProvider queueContext = AppComponent.contextProvider(this.networkModule);
    InstanceProvider queueVersionInfo = AdsComponent4.versionInfoProvider(this.appModule);
    InstanceProvider queueStorage = AppComponent.storageProvider(this.networkModule);
    queueProvider = new QueueFactory(
        lifecycleHelper, queueContext, queueVersionInfo, settingsProvider,
        queueStorage);
    // 8 single providers (fetcher, state handler, clock listener, module token, state, error,
    // report list, queue) and 3 module sets (signal map, rtb set, signal set).
    ProviderSetBuilder stateSetBuilder = ProviderSets.builder(8, 3);
    stateSetBuilder.addProvider(AppComponent.fetcherProvider(this.networkModule));
    stateSetBuilder.addProvider(AppComponent.stateHandlerProvider(this.networkModule));
    stateSetBuilder.addProvider(AppComponent.clockListenerProvider(this.networkModule));
    stateSetBuilder.add(AppComponent.signalMapProvider(this.networkModule));
    stateSetBuilder.add(AppComponent.rtbSetProvider(this.networkModule));
    stateSetBuilder.add(AppComponent.signalSetProvider(this.networkModule));
    stateSetBuilder.addProvider(AppComponent.tokenProvider(this.networkModule));
    stateSetBuilder.addProvider(stateProvider);
    stateSetBuilder.addProvider(errorProvider);
    stateSetBuilder.addProvider(reportListProvider);
    stateSetBuilder.addProvider(queueProvider);
    queueSetProvider = stateSetBuilder.build();
    // The state set feeds TaskFactory, and getAdLoader puts the resulting Task into AdLoadConfig.
    taskProvider = ScopedProvider.wrap(new TaskFactory(queueSetProvider));
    // Timer depends on scheduleProvider; CountFactory and getAdLoader read it.
    timerProvider = ScopedProvider.wrap(new TimerFactory(scheduleProvider));
    countProvider = new CountFactory(signalHolder, timerProvider);
    InstanceProvider limitExecutor = AdsComponent4.executorProvider(this.appModule);
    limitProvider = ScopedProvider.wrap(new LimitFactory(clockProvider, limitExecutor));
    ProxyDelegate thresholdDelegate = ProxyDelegate.create();
    thresholdProvider = ScopedProvider.wrap(new ThresholdFactory(sdkProvider, (InstanceProvider) thresholdDelegate, contextProvider));
    flagProvider = new FlagFactory(lifecycleHelper, reportProvider);
    // 3 single providers (count, limit, flag) and 2 sets (module session count,
    // thresholdProvider).
    ProviderSetBuilder countSetBuilder = ProviderSets.builder(3, 2);
    countSetBuilder.add(AppComponent.sessionCountProvider(this.networkModule));
    countSetBuilder.addProvider(countProvider);
    countSetBuilder.addProvider(limitProvider);
    countSetBuilder.add(thresholdProvider);
    countSetBuilder.addProvider(flagProvider);
    flagSetProvider = countSetBuilder.build();
    // Returned by getRouter, and also passed to PickerFactory, ScreenFactory and WidgetFactory.
    policyProvider = ScopedProvider.wrap(new PolicyFactory(flagSetProvider));
    // 0 single providers and 1 set: the source is built only from the module scheduler set.
    ProviderSetBuilder callbackSetBuilder = ProviderSets.builder(0, 1);
    callbackSetBuilder.add(AppComponent.schedulerSetProvider(this.networkModule));
    policySetProvider = callbackSetBuilder.build();
    sourceProvider = ScopedProvider.wrap(new SourceFactory(policySetProvider));
    ProxyDelegate sinkDelegate = ProxyDelegate.create();
    sinkProvider = ScopedProvider.wrap(new SinkFactory(jsonProvider, (InstanceProvider) sinkDelegate, urlProvider));
    streamProvider = new StreamFactory(lifecycleHelper, dispatchProvider);
    // 1 single provider (sinkProvider) and 1 set (streamProvider), consumed by ChannelFactory.
    ProviderSetBuilder sinkSetBuilder = ProviderSets.builder(1, 1);
    sinkSetBuilder.addProvider(sinkProvider);
    sinkSetBuilder.add(streamProvider);
    streamSetProvider = sinkSetBuilder.build();
    channelProvider = ScopedProvider.wrap(new ChannelFactory(streamSetProvider));
    InstanceProvider bufferExecutor = AdsComponent4.executorProvider(this.appModule);
    bufferProvider = ScopedProvider.wrap(new BufferFactory(clockProvider, bufferExecutor));
    ProxyDelegate bufferDelegate = ProxyDelegate.create();
    bufferListProvider = new BufferListFactory(formProvider, (InstanceProvider) bufferDelegate);
    cursorProvider = new CursorFactory(lifecycleHelper, dispatchProvider);
    // 2 single providers (buffer, buffer list) and 2 sets (module network set, cursorProvider).
    ProviderSetBuilder bufferSetBuilder = ProviderSets.builder(2, 2);
    bufferSetBuilder.add(AppComponent.networkSetProvider(this.networkModule));
    bufferSetBuilder.addProvider(bufferProvider);
    bufferSetBuilder.addProvider(bufferListProvider);
    bufferSetBuilder.add(cursorProvider);
    cursorSetProvider = bufferSetBuilder.build();
    mapperProvider = new MapperFactory(cursorSetProvider);
    ProxyDelegate converterDelegate = ProxyDelegate.create();
    converterProvider = ScopedProvider.wrap(new ConverterFactory(jsonProvider, (InstanceProvider) converterDelegate, urlProvider));
    // 1 single provider and 0 sets, so the converter set contains only converterProvider's
    // element.
    ProviderSetBuilder converterSetBuilder = ProviderSets.builder(1, 0);
    converterSetBuilder.addProvider(converterProvider);
    converterSetProvider = converterSetBuilder.build();
    ProxyDelegate resolverDelegate = ProxyDelegate.create();
    InstanceProvider resolverScheduledExecutor = AdsComponent4.scheduledExecutorProvider(this.appModule);
    // The resolver joins the buffer chain, through mapperProvider over the cursor set, with the
    // converter set. It is used by WidgetFactory, getAdLoader and getLifecycleBundle.
    resolverProvider = ScopedProvider.wrap(new ResolverFactory(mapperProvider, converterSetProvider, (InstanceProvider) resolverDelegate, resolverScheduledExecutor));
    // Matcher, filter, filter set, sorter and picker form a chain from metadataProvider.
    // getScheduler returns the picker, which also combines policyProvider.
    matcherProvider = ScopedProvider.wrap(new MatcherFactory(metadataProvider));
    filterProvider = new FilterFactory(matcherProvider);
    ProviderSetBuilder matcherSetBuilder = ProviderSets.builder(0, 1);
    matcherSetBuilder.add(filterProvider);
    filterSetProvider = matcherSetBuilder.build();
    sorterProvider = ScopedProvider.wrap(new SorterFactory(filterSetProvider));
    pickerProvider = ScopedProvider.wrap(new PickerFactory(policyProvider, sorterProvider));
    builderProvider = ScopedProvider.wrap(new BuilderFactory(scheduleProvider, settingsProvider));
    factoryProvider = new FactoryFactory(lifecycleHelper, builderProvider);
    // 1 single provider and 0 sets; RegistryFactory consumes the result, and getRegistry returns
    // it.
    ProviderSetBuilder factorySetBuilder = ProviderSets.builder(1, 0);
    factorySetBuilder.addProvider(factoryProvider);
    factorySetProvider = factorySetBuilder.build();
    registryProvider = ScopedProvider.wrap(new RegistryFactory(factorySetProvider));
    ProxyDelegate registryDelegate = ProxyDelegate.create();
    registrySetProvider = ScopedProvider.wrap(new RegistrySetFactory(sdkProvider, (InstanceProvider) registryDelegate, contextProvider));
    // 0 single providers and 2 sets: the module cookie set and registrySetProvider.
    ProviderSetBuilder holderSetBuilder = ProviderSets.builder(0, 2);
    holderSetBuilder.add(AppComponent.cookieSetProvider(this.networkModule));
    holderSetBuilder.add(registrySetProvider);
    holderSetProvider = holderSetBuilder.build();
    InstanceProvider holderContext = AppComponent.contextProvider(this.networkModule);
    holderProvider = ScopedProvider.wrap(new HolderFactory(holderContext, holderSetProvider, settingsProvider));
    InstanceProvider poolContext = AppComponent.contextProvider(this.networkModule);
    InstanceProvider poolVersionInfo = AdsComponent4.versionInfoProvider(this.appModule);
    InstanceProvider poolStorageFactory = AdsComponent4.storageFactoryProvider(this.appModule);
    // The pool takes the clickTracker created at the top of the constructor; WrapperFactory then
    // combines storeCache with this pool.
    poolProvider = ScopedProvider.wrap(new PoolFactory(
        clickTracker,
        poolContext,
        poolVersionInfo,
        settingsProvider,
        poolStorageFactory));
    InstanceProvider wrapperContext = AppComponent.contextProvider(this.networkModule);
    wrapperProvider = ScopedProvider.wrap(new WrapperFactory(storeCache, wrapperContext, poolProvider));
    InstanceProvider dialogExecutor = AdsComponent4.executorProvider(this.appModule);
    dialogProvider = new DialogFactory(lifecycleHelper, dialogExecutor);
    // 1 single provider (dialogProvider) and 1 module policy set, consumed by PanelFactory.
    ProviderSetBuilder dialogSetBuilder = ProviderSets.builder(1, 1);
    dialogSetBuilder.add(AppComponent.policySetProvider(this.networkModule));
    dialogSetBuilder.addProvider(dialogProvider);
    dialogSetProvider = dialogSetBuilder.build();
    panelProvider = ScopedProvider.wrap(new PanelFactory(dialogSetProvider));
    InstanceProvider screenRoute = AppComponent.routeProvider(this.networkModule);
    InstanceProvider screenReportConfig = AppComponent.reportConfigProvider(this.networkModule);
    InstanceProvider screenExecutor = AdsComponent4.executorProvider(this.appModule);
    InstanceProvider screenThreadPool = AdsComponent4.threadPoolProvider(this.appModule);
    InstanceProvider screenRequestQueue = AdsComponent4.requestQueueProvider(this.appModule);
    InstanceProvider screenAppReport = AdsComponent4.appReportProvider(this.appModule);
    InstanceProvider screenDispatcher = AdsComponent4.dispatcherProvider(this.appModule);
    InstanceProvider screenNetworkClient = AdsComponent4.networkClientProvider(this.appModule);
    // Seventeen inputs, mixing local providers with fresh accessor calls on both modules;
    // getController returns the result.
    screenProvider = ScopedProvider.wrap(new ScreenFactory(
        signalsProvider,
        scheduleProvider,
        screenRoute,
        policyProvider,
        screenReportConfig,
        screenExecutor,
        holderProvider,
        sdkProvider,
        wrapperProvider,
        poolProvider,
        screenThreadPool,
        panelProvider,
        screenRequestQueue,
        screenAppReport,
        screenDispatcher,
        screenNetworkClient,
        logProvider));
    InstanceProvider widgetReportConfig = AppComponent.reportConfigProvider(this.networkModule);
    // Eleven inputs, in the same order getLifecycleBundle uses to build its LifecycleBundle.
    widgetProvider = ScopedProvider.wrap(new WidgetFactory(
        signalsProvider,
        logProvider,
        eventProvider,
        scheduleProvider,
        taskProvider,
        resolverProvider,
        widgetReportConfig,
        sourceProvider,
        policyProvider,
        registryProvider,
        channelProvider));
  }

  @Override
  public final SignalConfig getSignalConfig() {
    return signalsProvider.get();
  }

  @Override
  public final EventBus getEventBus() {
    return eventProvider.get();
  }

  /**
   * Despite the name, this returns the Signal built by MetadataFactory from the AdEntry set.
   */
  @Override
  public final Signal getSignalSet() {
    return metadataProvider.get();
  }

  /**
   * Returns the Schedule from scheduleProvider.
   */
  @Override
  public final Schedule getTracker() {
    return scheduleProvider.get();
  }

  @Override
  public final Router getRouter() {
    return policyProvider.get();
  }

  @Override
  public final Registry getRegistry() {
    return registryProvider.get();
  }

  /**
   * Returns the Picker, which combines the policy and the sorted filter set.
   */
  @Override
  public final Picker getScheduler() {
    return pickerProvider.get();
  }

  /**
   * Builds a new AdLoader on each call. It first assembles an AdLoadConfig from config values,
   * Task, load handler, ConfigHolder, clock and config listeners, then a ViewListenerSet from
   * dispatcher and inflater listeners. It hands both to AdLoaders.create with the context, Asset,
   * Init, resolver, route, timer and logger.
   */
  @Override
  public final AdLoader getAdLoader() {
    // Each value read from configProvider is passed through Checks.checkNotNull before use;
    // Settings is read three times and checked each time.
    ViewRequest viewRequest = configProvider.getViewRequest();
    Checks.checkNotNull(viewRequest);
    Settings settings = configProvider.getSettings();
    Checks.checkNotNull(settings);
    Signal signalSet = metadataProvider.get();
    Task task = taskProvider.get();
    LoadHandler loadHandler = AppComponent.loadHandlerProvider(networkModule).get();
    Settings configSettings = configProvider.getSettings();
    Checks.checkNotNull(configSettings);
    String packageName = configProvider.getPackageName();
    TimingTracker timingTracker = (TimingTracker) AppComponent.timingProvider(networkModule).get();
    Fetch fetch = configProvider.getFetch();
    // ConfigHolder takes a separately read copy of the settings plus the package name, the timing
    // tracker and the Fetch.
    ConfigHolder configHolder = new ConfigHolder(configSettings, packageName, timingTracker, fetch);
    Clock clock = clockProvider.get();
    // Expected size 2 matches the two steps that follow: one addAll over ConfigListeners built
    // from the load-handler accessor, and one add of the module config listener.
    FrozenSetBuilder listenerBuilder = FrozenSet.builderWithExpectedSize(2);
    listenerBuilder.addAll(ConfigListeners.of(AppComponent.loadHandlerProvider(networkModule)));
    listenerBuilder.add(AppComponent.configListenerProvider(networkModule));
    ConfigListenerSet configListeners = ConfigListenerSetFactory.create(listenerBuilder.build());
    AdLoadConfig config = new AdLoadConfig(viewRequest, settings, signalSet, task, loadHandler, configHolder, clock, configListeners);
    Context context = (Context) AppComponent.contextProvider(networkModule).get();
    Asset asset = lifecycleHelper.getAsset();
    Init init = lifecycleHelper.getInit();
    Checks.checkNotNull(init);
    // The view listeners come from lifecycleHelper, given the current dispatcher, plus one
    // inflater listener wrapping inflaterProvider's value.
    FrozenSetBuilder viewListenerBuilder = FrozenSet.builderWithExpectedSize(2);
    Set<Wrapper<ViewListener>> dispatcherListeners = lifecycleHelper.getDispatcherListeners(dispatchProvider.get());
    Checks.checkNotNull(dispatcherListeners);
    viewListenerBuilder.addAll(dispatcherListeners);
    viewListenerBuilder.add(InflaterListeners.create(inflaterProvider.get()));
    FrozenSet viewListeners = viewListenerBuilder.build();
    ViewListenerSet viewListenerSet = new ViewListenerSet(viewListeners);
    Resolver resolver = resolverProvider.get();
    Route route = (Route) AppComponent.routeProvider(networkModule).get();
    Timer timer = timerProvider.get();
    Settings loaderSettings = configProvider.getSettings();
    Checks.checkNotNull(loaderSettings);
    // The final settings argument is yet another checked read from configProvider, and the logger
    // comes from the app module accessor, cast to ClientReporter.
    return AdLoaders.create(config, context, asset, init, viewListenerSet, resolver, route, timer, loaderSettings,
        (ClientReporter) AdsComponent4.loggerProvider(appModule).get());
  }

  @Override
  public final Screen getController() {
    return screenProvider.get();
  }

  @Override
  public final Widget getWidget() {
    return widgetProvider.get();
  }

  /**
   * A new LifecycleBundle is built on each call. It holds the same eleven values, in the same
   * order, that WidgetFactory receives.
   */
  @Override
  public final LifecycleBundle getLifecycleBundle() {
    return new LifecycleBundle(
        signalsProvider.get(), logProvider.get(), eventProvider.get(), scheduleProvider.get(),
        taskProvider.get(), resolverProvider.get(),
        (ReportConfig) AppComponent.reportConfigProvider(networkModule).get(),
        sourceProvider.get(), policyProvider.get(), registryProvider.get(), channelProvider.get());
  }

  @Override
  public final ReportService getReporter() {
    throw null;
  }

  @Override
  public final PreferenceBundle getPreferences() {
    throw null;
  }

  @Override
  public final ClientFactory getFactory() {
    throw null;
  }
}
