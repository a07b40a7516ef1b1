/*
 * Fetches a signal stream: a request is checked against RequestUtils, then routed into a shared
 * SignalRequestManager whose single result later callers reuse, and that result is bounded by a
 * flag-controlled timeout, with any failure handed to a lazily obtained SignalFallback.
 */
package ads.client.internal;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzcdq;

import java.io.InputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalFetcher {
    public final ScheduledExecutorService scheduler;
    public final BackgroundExecutor executor;
    public final SignalRequestManager requestManager;
    public final LazyProvider<SignalFallback> fallbackProvider;

    public SignalFetcher(ScheduledExecutorService scheduledExecutorService, BackgroundExecutor backgroundExecutor,
            SignalRequestManager signalRequestManager, LazyProvider<SignalFallback> lazyProvider) {
        this.scheduler = scheduledExecutorService;
        this.executor = backgroundExecutor;
        this.requestManager = signalRequestManager;
        this.fallbackProvider = lazyProvider;
    }

    public final PendingResult<InputStream> fetch(zzcdq request) {
        String str = request.o;
        ads.api.runtime.AdsRuntime.util();
        PendingResult result;
        // An unsupported request fails at once but still passes through the timeout and fallback
        // below, so the fallback serves it too.
        if (ads.api.runtime.util.RequestUtils.isUnsupported(str)) {
            result = PendingResults.failed(new SignalFetchException(1));
        } else {
            SignalRequestManager manager = this.requestManager;
            // Only the first call stores its request and connects the client; later calls,
            // whatever request they carry, get that first call's result.
            synchronized (manager.lock) {
                if (manager.requested) {
                    result = manager.result;
                } else {
                    manager.requested = true;
                    manager.request = request;
                    manager.client.connect();
                    manager.result.addListener(() -> manager.onResultReady(), AdExecutors.callbackExecutor);
                    result = manager.result;
                }
            }
        }
        // Captured on the calling thread, because the fallback runs later on the executor, where
        // Binder.getCallingUid would no longer report this caller.
        int callingUid = Binder.getCallingUid();
        ChainedResult chained = ChainedResult.from(result);
        Flag timeoutFlag = FlagDefinitions.signalFetchTimeoutSeconds;
        // The timeout flag is read in seconds on each fetch, and the fallback provider is only
        // resolved when an error actually reaches it.
        return PendingResults.withFallback(
                (ChainedResult) PendingResults.withTimeout(chained, ((Integer) Flags.store().get(timeoutFlag)).intValue(), TimeUnit.SECONDS, this.scheduler),
                Throwable.class,
                (FallbackFunction<Throwable, Object>) error -> this.fallbackProvider.get().fetch(request, callingUid),
                this.executor);
    }
}
