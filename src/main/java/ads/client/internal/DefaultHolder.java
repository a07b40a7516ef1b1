/*
 * Holds one DefaultSettings, created at class initialization and returned by every getInstance
 * call.
 */
package ads.client.internal;

public final class DefaultHolder {
    public static final DefaultSettings instance = new DefaultSettings();

    public static DefaultSettings getInstance() {
        return instance;
    }
}
