/*
 * Receives a list of status entries and hands that same list to StatusReporter.addEntriesTo along
 * with the wrapped reporter.
 */
package ads.client.internal;

import com.google.android.gms.internal.ads.StatusEntry;

import java.util.List;

public final class AssetsCallbackForwarder extends StatusCallbackStub {

    public final StatusReporter listener;

    public AssetsCallbackForwarder(StatusReporter listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatusEntries(List<StatusEntry> assets) {
        StatusReporter.addEntriesTo(listener, assets);
    }

}
