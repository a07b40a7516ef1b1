/*
 * Broadcast receiver that defers work: on each broadcast it posts ReceiverHost.onBroadcast for its
 * host onto the host's Handler instead of running it inside onReceive.
 */
package ads.client.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class DelayedBroadcastReceiver extends BroadcastReceiver {
    public final ReceiverHost owner;

    public DelayedBroadcastReceiver(ReceiverHost host, ReceiverHostToken token) {
        this.owner = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Handler handler = ReceiverHost.handlerOf(this.owner);
        final ReceiverHost host = this.owner;
        // The context and intent are dropped, so the host learns only that a broadcast arrived.
        handler.post(() -> ReceiverHost.onBroadcast(host));
    }
}
