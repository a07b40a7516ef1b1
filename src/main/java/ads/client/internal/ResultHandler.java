package ads.client.internal;

public final class ResultHandler implements ResultListener<PlaybackObserver> {

    /**
     * Arguments are not stored; this handler keeps no state.
     */
    public ResultHandler(EventInfo client, LoadInfo context, MediaData settings) {
    }

    @Override
    public final void handleResult(PlaybackObserver result) {
        // Nothing to do for this event.
    }
}
