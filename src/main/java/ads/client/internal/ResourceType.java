/*
 * Lists three resource kinds, each carrying a lowercase string that toString returns instead of
 * the constant name.
 */
package ads.client.internal;

public enum ResourceType {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    ResourceType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
