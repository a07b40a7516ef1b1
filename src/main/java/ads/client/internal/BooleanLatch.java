/*
 * One-shot gate that threads wait on until another thread opens it. Every access goes through the
 * instance monitor, so open, close and the waits all see the same flag, and close re-arms it.
 */
package ads.client.internal;

public final class BooleanLatch {
    public boolean signaled;

    public final synchronized void blockUninterruptibly() {
        boolean wasInterrupted = false;

        while (!this.signaled) {
            try {
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }

        // An interrupt does not end the wait. It is remembered, and the interrupt status is
        // restored after the latch opens so callers can still see it.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized void block() throws InterruptedException {
        while (!this.signaled) {
            wait();
        }
    }

    public final synchronized boolean open() {
        // Only the call that actually opens the latch gets true.
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }

    public BooleanLatch(TimeSource timeSource) {}

    // Resets the latch and reports whether it was open.
    public final synchronized boolean close() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public final synchronized boolean isOpen() {
        return this.signaled;
    }
}
