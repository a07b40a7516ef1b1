/*
 * Appends per-event client details to a kv2 builder and periodically posts its bytes as a protobuf
 * ping. The first a(ev2) call, or a direct a(), reads version values from the context and
 * schedules this Runnable at a fixed rate. After that, run() calls b() whenever the builder holds
 * data. Logging and sending are gated by c(), whose answer is cached in the static s.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.google.android.gms.internal.ads.zzcjf;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class fv2 implements Runnable {

    public final kv2 n;
    public final Context l;
    public boolean q;
    public final zzcjf m;
    public final oh0 r;
    /**
     * Sampling result shared by all instances; null until c() first runs.
     */
    public static Boolean s;
    public String o;
    public int p;

    public fv2(Context context, zzcjf config, h02 reserved, oh0 signalsConfig, byte[] reservedBytes) {
        this.n = nv2.p();
        this.q = false;
        this.l = context;
        this.m = config;
        this.r = signalsConfig;
    }

    // Decides once whether events are sampled, based on the configured flag and rate.
    public static synchronized boolean c() {
        // Only the first call decides, and later calls return s as is. With the flag off the
        // result is false. Otherwise it is true when Math.random() falls below the rate, so a rate
        // of 0.25 gives a one-in-four chance of true.
        if (s == null) {
            boolean sampled = false;
            if (!o10.b.a()) {
                s = sampled;
                return s;
            }
            if (Math.random() < o10.a.a()) {
                sampled = true;
            }
            s = sampled;
        }
        return s;
    }

    public final synchronized void a(ev2 cSdkCuiInfoToLog) {
        // The first call starts the periodic send through a(), even if its event is then dropped.
        if (!this.q) {
            this.a();
        }
        if (!c()) return;
        if (cSdkCuiInfoToLog == null) {
            return;
        }
        kv2 event = this.n;
        lv2 cSdkCuiEventWrapper = mv2.o();
        hv2 clientInfo = iv2.o();
        clientInfo.d(7);
        clientInfo.a(cSdkCuiInfoToLog.h());
        clientInfo.b(cSdkCuiInfoToLog.b());
        clientInfo.f(3);
        clientInfo.h(this.m.l);
        // o and p were set by a(), which has already run whenever c() is true here.
        clientInfo.a(this.o);
        clientInfo.f(Build.VERSION.RELEASE);
        clientInfo.b(Build.VERSION.SDK_INT);
        clientInfo.e(cSdkCuiInfoToLog.j());
        clientInfo.a(cSdkCuiInfoToLog.a());
        clientInfo.a((long) this.p);
        clientInfo.c(cSdkCuiInfoToLog.i());
        clientInfo.b(cSdkCuiInfoToLog.c());
        clientInfo.c(cSdkCuiInfoToLog.d());
        clientInfo.d(cSdkCuiInfoToLog.e());
        clientInfo.e(cSdkCuiInfoToLog.f());
        clientInfo.g(cSdkCuiInfoToLog.g());
        cSdkCuiEventWrapper.a(clientInfo);
        event.a(cSdkCuiEventWrapper);
    }

    @Override
    public final synchronized void run() {
        if (!c()) return;
        // Nothing is sent while the builder's l() count is zero.
        if (this.n.l() == 0) return;
        this.b();
    }

    public final synchronized void a() {
        // q is set before the sampling check, so scheduling is attempted at most once and skipped
        // entirely when unsampled.
        if (this.q) return;
        this.q = true;
        if (!c()) return;
        f.f.b.b.a.y.u.q();
        this.o = f.f.b.b.a.y.b.d2.o(this.l);
        this.p = f.f.b.b.d.d_2.a().a(this.l);
        // The configured value serves as both the initial delay and the period, in milliseconds.
        long interval = tv.c().a(f00.N5).intValue();
        um0.d.scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void b() {
        try {
            String url = tv.c().a(f00.M5);
            HashMap<String, String> headers = new HashMap<>();
            byte[] cSdkCuiInfoProtoBytes = ((nv2) this.n.i()).b();
            e02 pingRequest = new e02(url, 60000, headers, cSdkCuiInfoProtoBytes, "application/x-protobuf");
            g02 pingRequestFactory = new g02(this.l, this.m.l, this.r, Binder.getCallingUid(), null);
            pingRequestFactory.a(pingRequest);
        }
        catch (Exception exception) {
            // A vw1 with code 3 calls n.m() and is not reported; any other failure is reported
            // under the CuiMonitor.sendCuiPing label.
            if (exception instanceof vw1 && ((vw1) exception).a() == 3) {
                this.n.m();
                return;
            }
            f.f.b.b.a.y.u.p().a(exception, "CuiMonitor.sendCuiPing");
        }
    }
}
