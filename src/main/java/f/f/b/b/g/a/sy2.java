/*
 * Runs a qz2 client on its own HandlerThread, asks the service for one zzfoa and hands the result
 * over through a blocking queue. The constructor starts the thread, builds qz2 with this object as
 * both callback targets and calls j. f queues the service reply, while d and a(ConnectionResult)
 * queue the default zzfoa(null, 1); a(int) then waits for whichever arrives. Each step reports an
 * event code and the milliseconds since construction to the jy2 listener.
 */
package f.f.b.b.g.a;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfny;
import com.google.android.gms.internal.ads.zzfoa;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class sy2 implements f.f.b.b.d.o.d_2.a, f.f.b.b.d.o.d_2.b {
   public final qz2 a;
   public final LinkedBlockingQueue<zzfoa> d;
   public final HandlerThread e;
   public final long g;
   public final String b;
   public final int h;
   public final String c;
   public final jy2 f_4;

   public sy2(Context context, int mode, int clientVersion, String packageName, String sessionId, String extra, jy2 listener) {
      this.b = packageName;
      this.h = clientVersion;
      this.c = sessionId;
      this.f_4 = listener;
      this.e = new HandlerThread("GassDGClient");
      this.e.start();
      this.g = System.currentTimeMillis();
      // The client runs on the looper of the thread started above, and HandlerThread only provides
      // a looper once started, so start must come first.
      this.a = new qz2(context, this.e.getLooper(), this, this, 19621000);
      this.d = new LinkedBlockingQueue<>();
      this.a.j();
   }

   public static zzfoa c() {
      return new zzfoa(null, 1);
   }

   @Override
   public final void f(Bundle bundle) {
      tz2 service = this.b();
      // With no service nothing is queued, so a waiting a(int) returns the default only after its
      // 50-second poll runs out.
      if (service != null) {
         try {
            zzfoa response = service.a(new zzfny(1, this.h, this.b, this.c));
            this.a(5011, this.g, null);
            this.d.put(response);
         } catch (Throwable error) {
            // Any failure, including an interrupted put, is reported as 2010 with the error
            // wrapped; on both paths the client is disconnected and the thread quit.
            try {
               Exception wrapped = new Exception(error);
               this.a(2010, this.g, wrapped);
            } finally {
               this.a();
               this.e.quit();
            }

            return;
         }

         this.a();
         this.e.quit();
      }
   }

   @Override
   public final void d(int cause) {
      try {
         this.a(4011, this.g, null);
         this.d.put(c());
      } catch (InterruptedException error) {
      }
   }

   @Override
   public final void a(ConnectionResult result) {
      try {
         this.a(4012, this.g, null);
         this.d.put(c());
      } catch (InterruptedException error) {
      }
   }

   public final zzfoa a(int attempt) {
      zzfoa response;
      try {
         response = this.d.poll(50000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException error) {
         this.a(2009, this.g, error);
         response = null;
      }

      // 3004 is reported whether or not a response arrived, and a null result is replaced by the
      // default before returning.
      this.a(3004, this.g, null);
      if (response != null) {
         if (response.n == 7) {
            jy2.a(3);
         } else {
            jy2.a(2);
         }
      }

      if (response == null) {
         response = c();
      }

      return response;
   }

   /**
    * Either exception from E() yields null, which f treats as no service.
    */
   public final tz2 b() {
      try {
         return this.a.E();
      } catch (IllegalStateException error) {
         return null;
      } catch (DeadObjectException error) {
         return null;
      }
   }

   public final void a() {
      f.f.b.b.d.o.d_2 client = this.a;
      if (client != null && (client.isConnected() || this.a.e())) {
         this.a.disconnect();
      }
   }

   public final void a(int eventCode, long startTime, Exception exception) {
      // Elapsed time is measured from g, the construction time; an event 1200 ms after
      // construction reports 1200.
      this.f_4.a(eventCode, System.currentTimeMillis() - startTime, exception);
   }
}
