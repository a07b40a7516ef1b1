/*
 * Mutable holder whose getResponse returns the response last assigned, or null before any
 * assignment.
 */
package ads.client.internal;

public final class ResponseHolder implements ads.api.AdResponseMarker {
    public ResponseData response;

    public final ResponseData getResponse() {
        return this.response;
    }
}
