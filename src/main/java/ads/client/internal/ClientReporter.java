/*
 * Wraps a text payload in a client-info message tagged with the app's package name and sends it
 * through a new ReportSender on the stored looper.
 */
package ads.client.internal;

import android.content.Context;
import android.os.Looper;

public final class ClientReporter {
    public final Context context;
    public final Looper looper;

    public ClientReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void report(String payload) {
        // Both the outer message and the nested event use type 2, and a new ReportSender is
        // created for each report.
        ClientInfoBuilder clientInfo = ClientInfoMessage.newBuilder();
        clientInfo.setPackageName(this.context.getPackageName());
        clientInfo.setType(2);
        EventBuilder event = EventMessage.newBuilder();
        event.setPayload(payload);
        event.setType(2);
        clientInfo.setEvent(event);
        ClientInfoMessage message = (ClientInfoMessage) clientInfo.build();
        new ReportSender(this.context, this.looper, message).send();
    }
}
