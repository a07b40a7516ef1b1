/*
 * Stores an event context, code and time at construction and replays them later: invoke casts the
 * given listener to TimedEventListener and calls onEvent with the stored values.
 */
package ads.client.internal;

public final class DeferredCall implements ListenerInvocation {

    public final EventContext target;
    public final int what;
    public final long time;

    public DeferredCall(EventContext target, int what, long time) {
        this.target = target;
        this.what = what;
        this.time = time;
    }

    @Override
    public final void invoke(Object listener) {
        EventContext target = this.target;
        int what = this.what;
        long time = this.time;
        ((TimedEventListener) listener).onEvent(target, what, time);
    }
}
