/*
 * Fetches an InputStream from a remote cache service, requested either by a request parcel or by a
 * cache key. A fetch call records which mode is used, starts the connection and returns the shared
 * future. onConnected then issues the matching remote call with a RemoteStreamCallback, and any
 * failure along the way fails the future. When the future completes, the task disconnects.
 */
package ads.client.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import ads.client.runtime.AdsRuntime;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.CacheRequestParcel;

import java.io.InputStream;

public final class RemoteStreamTask extends RemoteClientTask {
    public String cacheKey;
    /**
     * Mode of the task: 1 means no fetch yet, 2 means by parcel, 3 means by cache key. Once the
     * mode is 2 or 3, the other fetch method fails.
     */
    public int connectionState;

    public RemoteStreamTask(Context context) {
        this.connectionState = 1;
        Looper looper = AdsRuntime.getLooperSource().getLooper();

        client = new CacheServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        AdsLog.log("Cannot connect to remote service, fallback to local instance.");
        future.fail(new RemoteTaskException(1));
    }

    @Override
    public final void onConnected(Bundle onConnectedBundle) {
        synchronized (lock) {
            // The connected flag keeps the remote call from being issued twice if onConnected runs
            // again.
            if (!connected) {
                connected = true;
                try {
                    int state = this.connectionState;
                    if (state == 2) {
                        client.getRemoteService().requestByParcel(this.request, new RemoteStreamCallback(this));
                    } else if (state == 3) {
                        client.getRemoteService().requestByCacheKey(this.cacheKey, new RemoteStreamCallback(this));
                    } else {
                        // State 1 here means no fetch chose a mode, so there is nothing to
                        // request.
                        future.fail(new RemoteTaskException(1));
                    }
                } catch (RemoteException | IllegalArgumentException e) {
                    future.fail(new RemoteTaskException(1));
                } catch (Throwable t) {
                    AdsRuntime.getErrorReporter().report(t, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    future.fail(new RemoteTaskException(1));
                }
            }
        }
    }

    public final AsyncResult<InputStream> fetchStreamForRequest(CacheRequestParcel request) {
        synchronized (lock) {
            int state = this.connectionState;
            if (state == 1 || state == 2) {
                // A repeat call in the same mode returns the same future instead of reconnecting,
                // and its new request argument is ignored.
                if (started) {
                    return future;
                }
                this.connectionState = 2;
                started = true;
                this.request = request;
                client.startConnection();
                // Registers disconnect to run on the callback executor when the future completes.
                future.addListener(this::disconnect, AdsExecutors.callbackExecutor);
                return future;
            }
            // Asking by parcel after a cache-key fetch has begun returns an already failed result
            // with code 2.
            return AsyncResults.failed(new RemoteTaskException(2));
        }
    }

    public final AsyncResult<InputStream> fetchStreamForCacheKey(String cacheKeyParam) {
        synchronized (lock) {
            int state = this.connectionState;
            if (state == 1 || state == 3) {
                if (started) {
                    return future;
                }
                this.connectionState = 3;
                started = true;
                this.cacheKey = cacheKeyParam;
                client.startConnection();
                future.addListener(this::disconnect, AdsExecutors.callbackExecutor);
                return future;
            }
            return AsyncResults.failed(new RemoteTaskException(2));
        }
    }
}
