/*
 * Builds a fresh sv1 on each call to a(), resolving the stored providers at that moment and adding
 * the static um0.a as the fourth argument. The constructor only stores providers, so nothing is
 * resolved until a() runs.
 */
package ads.client.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcjf;

import ads.client.internal.au0;
import ads.client.internal.bt3;
import ads.client.internal.hr1;
import ads.client.internal.ht3;
import ads.client.internal.jf1;
import ads.client.internal.kf1;
import ads.client.internal.ku0;
import ads.client.internal.m93;
import ads.client.internal.sv1;
import ads.client.internal.ts3;
import ads.client.internal.um0;
import ads.client.internal.wt1;
import ads.client.internal.zt0;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class OmidServiceFactory implements ts3 {
    public final ht3<Executor> executorProvider;
    public final ht3<Context> contextProvider;
    public final ht3<WeakReference<Context>> weakContextProvider;
    public final ht3<hr1> eventLoggerProvider;
    public final ht3<ScheduledExecutorService> scheduledExecutorProvider;
    public final ht3<wt1> taskProvider;
    public final ht3<zzcjf> infoProvider;
    public final ht3<jf1> listenerProvider;

    @Override
    public final Object a() {
        Executor executor = this.executorProvider.a();
        // contextProvider, weakContextProvider, infoProvider and listenerProvider are cast to zt0,
        // au0, ku0 and kf1 and read through those types, so a provider of any other class makes
        // a() throw ClassCastException.
        Context context = ((zt0) contextProvider).b();
        WeakReference<Context> reference = ((au0) weakContextProvider).b();
        // um0.a is read from the static field on every call rather than supplied by a provider.
        m93 defaultExecutor = um0.a;
        bt3.a(defaultExecutor);
        hr1 eventLogger = eventLoggerProvider.a();
        ScheduledExecutorService service = scheduledExecutorProvider.a();
        wt1 task = taskProvider.a();
        zzcjf info = ((ku0) infoProvider).b();
        jf1 listener = ((kf1) listenerProvider).a();
        return new sv1(executor, context, reference, defaultExecutor, eventLogger, service, task, info, listener);
    }

    // The fourth provider is accepted but not used.
    public OmidServiceFactory(ht3<Executor> executorProvider, ht3<Context> contextProvider,
            ht3<WeakReference<Context>> weakContextProvider, ht3<Executor> unusedExecutorProvider,
            ht3<hr1> eventLoggerProvider, ht3<ScheduledExecutorService> scheduledExecutorProvider,
            ht3<wt1> taskProvider, ht3<zzcjf> infoProvider, ht3<jf1> listenerProvider) {
        // Each provider is kept as given, and none is called here.
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.weakContextProvider = weakContextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.taskProvider = taskProvider;
        this.infoProvider = infoProvider;
        this.listenerProvider = listenerProvider;
    }
}
