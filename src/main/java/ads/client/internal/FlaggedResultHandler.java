/*
 * Result listener for playback observers whose constructor ignores its arguments and whose handler
 * does nothing.
 */
package ads.client.internal;

public final class FlaggedResultHandler implements ResultListener<PlaybackObserver> {

    public FlaggedResultHandler(EventInfo client, boolean isBidding, int processId) {
    }

    @Override
    public final void handleResult(PlaybackObserver result) {
        // Nothing to do for this event.
    }
}
