/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package ads.client.internal;

public final class PlaceholderHolder {}
