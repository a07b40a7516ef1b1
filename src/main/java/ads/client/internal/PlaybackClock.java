/*
 * Playback position clock: a stored base position plus, while started, the time since start scaled
 * by the playback speed. Pausing or changing parameters folds the elapsed span into the base, so
 * each span uses the speed in force during it.
 */
package ads.client.internal;

import android.os.SystemClock;

public final class PlaybackClock implements PositionSource {
    public long accumulatedPosition;
    public long startTimestamp;
    public boolean started;
    public PlaybackParams playbackParameters = PlaybackParams.DEFAULT;

    public PlaybackClock(TimeSource timeSource) {}

    public final void setBasePosition(long position) {
        this.accumulatedPosition = position;

        // While running, the start time is reset so time already folded into the new base is not
        // counted twice.
        if (this.started) {
            this.startTimestamp = SystemClock.elapsedRealtime();
        }
    }

    public final void pause() {
        if (this.started) {
            setBasePosition(getPosition());
            this.started = false;
        }
    }

    @Override
    public final long getPosition() {
        long position = this.accumulatedPosition;
        if (this.started) {
            long elapsedSinceStart = SystemClock.elapsedRealtime() - this.startTimestamp;
            PlaybackParams params = this.playbackParameters;
            // At speed 1 the elapsed milliseconds are only converted by TimeUtil.toMicros. Other
            // speeds go through the params' mediaTimeFor mapping.
            position += (params.speed == 1.0f) ? TimeUtil.toMicros(elapsedSinceStart) : params.mediaTimeFor(elapsedSinceStart);
        }
        return position;
    }

    public final void start() {
        if (!this.started) {
            this.startTimestamp = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackParams params) {
        if (this.started) {
            setBasePosition(getPosition());
        }
        this.playbackParameters = params;
    }

    @Override
    public final PlaybackParams getPlaybackParameters() {
        return this.playbackParameters;
    }
}
