/*
 * Accepts a value by casting it to SignalEvent, so any other non-null type throws
 * ClassCastException.
 */
package ads.client.internal;

public final class AdSignalConsumer implements ValueReceiver {
    public AdSignalConsumer(SignalSession session, SignalDispatcher dispatcher) {
    }

    @Override
    public final void accept(Object value) {
        SignalEvent event = (SignalEvent) value;
    }
}
