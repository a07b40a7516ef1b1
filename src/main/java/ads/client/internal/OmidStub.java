/*
 * Declares an empty final class with no fields or methods.
 */
package ads.client.internal;

public final class OmidStub {
}
