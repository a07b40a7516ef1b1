package ads.client.internal;

import ads.client.internal.a62;
import ads.client.internal.ay3;
import ads.client.internal.la3;
import ads.client.internal.zx3;

public final class ResultConsumer implements a62 {
    public ResultConsumer(zx3 appHandler, la3 taskMap) {
    }

    /**
     * A non-null result that is not an ay3 throws ClassCastException; null passes.
     */
    @Override
    public final void a(Object result) {
        // Only the type of the result is checked; its value is not used.
        ay3 value = (ay3) result;
    }
}
