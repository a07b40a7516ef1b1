/*
 * Exception for an audio timestamp jump; the message prints expected before actual, so (500, 400)
 * gives "expected 400, got 500".
 */
package ads.client.internal;

public final class AudioTimestampException extends Exception {
    public AudioTimestampException(long actual, long expected) {
        super("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + actual);
    }
}
