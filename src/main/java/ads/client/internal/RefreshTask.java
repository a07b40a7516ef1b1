/*
 * When the polling handler exists, posts its immediate task now and its delayed task 200 ms later;
 * otherwise does nothing.
 */
package ads.client.internal;

public final class RefreshTask implements Runnable {
    @Override
    public final void run() {
        if (PollingScheduler.getHandler() != null) {
            PollingScheduler.getHandler().post(PollingScheduler.getImmediateTask());
            PollingScheduler.getHandler().postDelayed(PollingScheduler.getDelayedTask(), 200L);
        }
    }
}
