/*
 * Holds a single SharedInstance created at class initialization and returns that same object on
 * each call.
 */
package ads.client.internal;

public final class SharedInstanceHolder {
    public static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance() {
        return instance;
    }
}
