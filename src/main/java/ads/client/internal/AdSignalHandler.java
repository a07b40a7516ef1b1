/*
 * Takes a value by casting it to SignalEvent, so other non-null types throw ClassCastException.
 */
package ads.client.internal;

public final class AdSignalHandler implements ValueReceiver {
    public AdSignalHandler(SignalSession session) {
    }

    @Override
    public final void accept(Object value) {
        SignalEvent event = (SignalEvent) value;
    }
}
