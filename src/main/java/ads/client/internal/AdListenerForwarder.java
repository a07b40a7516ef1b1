/*
 * Adapts remote ad callbacks to a local listener. Each method looks up the listener and the source
 * from the wrapped AdEventForwarder on every call and forwards the event with that source as its
 * first argument. Both failure callbacks end in the listener's integer onAdFailed.
 */
package ads.client.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdErrorInfo;

public final class AdListenerForwarder extends AdCallbackStub {

    public final AdEventForwarder listener;

    public AdListenerForwarder(AdEventForwarder listener) {
        this.listener = listener;
    }

    @Override
    public final void onRewardEarned(RewardInfo callback) throws RemoteException {
        AdEventForwarder.getListener(listener).onRewardEarned(AdEventForwarder.getSource(listener), callback);
    }

    @Override
    public final void onAdFailedWithError(AdErrorInfo metadata) throws RemoteException {
        // Only the code field of the error info is passed on; a null metadata argument throws
        // NullPointerException before the listener method runs.
        AdEventForwarder.getListener(listener).onAdFailed(AdEventForwarder.getSource(listener), metadata.code);
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        AdEventForwarder.getListener(listener).onAdOpened(AdEventForwarder.getSource(listener));
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        AdEventForwarder.getListener(listener).onAdClosed(AdEventForwarder.getSource(listener));
    }

    @Override
    public final void onAdShown() throws RemoteException {
        AdEventForwarder.getListener(listener).onAdShown(AdEventForwarder.getSource(listener));
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        AdEventForwarder.getListener(listener).onAdClicked(AdEventForwarder.getSource(listener));
    }

    @Override
    public final void onAdFailed(int errorCode) throws RemoteException {
        AdEventForwarder.getListener(listener).onAdFailed(AdEventForwarder.getSource(listener), errorCode);
    }
}
