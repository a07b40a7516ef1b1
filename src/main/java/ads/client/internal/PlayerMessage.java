/*
 * Carries a typed payload from a sender to a target and lets another thread wait for delivery.
 * Type and payload can change only until send, send hands the message to the sender at most once,
 * and markDelivered records the outcome and wakes any thread blocked in blockUntilDelivered.
 */
package ads.client.internal;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {

    public final MessageSender sender;
    public final MessageTarget target;
    public final Looper looper;
    public Object payload;
    public int type;
    public boolean isDelivered;
    public boolean result;
    public boolean isSent;

    public PlayerMessage(MessageSender sender, MessageTarget target, ClockSource clock, int type, MessageQueue messageQueue, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.type = type;
        this.looper = looper;
    }

    public final PlayerMessage setType(int type) {
        Assertions.checkState(!isSent);
        this.type = type;
        return this;
    }

    public final int getType() {
        return type;
    }

    public final MessageTarget getTarget() {
        return target;
    }

    public final PlayerMessage setPayload(Object payload) {
        Assertions.checkState(!isSent);
        this.payload = payload;
        return this;
    }

    public final Object getPayload() {
        return payload;
    }

    public final Looper getLooper() {
        return looper;
    }

    public final synchronized void markDelivered(boolean result) {
        // Results are ORed, so once any delivery reports true the stored result stays true.
        this.result = result | this.result;
        isDelivered = true;
        notifyAll();
    }

    public final synchronized boolean isCanceled() {
        return false;
    }

    public final PlayerMessage send() {
        Assertions.checkState(!isSent);
        isSent = true;
        sender.sendMessage(this);
        return this;
    }

    /**
     * The message must be sent and the caller must not be on the looper's thread. The remaining
     * time is recomputed after each wait: a 500 ms timeout that wakes at 200 ms waits 300 ms more,
     * and once it reaches zero while undelivered TimeoutException is thrown.
     */
    public final synchronized boolean blockUntilDelivered(long timeout) throws InterruptedException, TimeoutException {
        Assertions.checkState(isSent);
        Assertions.checkState(looper.getThread() != Thread.currentThread());
        long timeoutMs = timeout;
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        while (!isDelivered) {
            if (timeoutMs > 0) {
                wait(timeoutMs);
                timeoutMs = deadline - SystemClock.elapsedRealtime();
            } else {
                throw new TimeoutException("Message delivery timed out.");
            }
        }
        return result;
    }
}
