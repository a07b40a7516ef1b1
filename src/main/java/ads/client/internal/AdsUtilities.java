/*
 * Empty final class with no members, holding no state or behaviour.
 */
package ads.client.internal;

public final class AdsUtilities {
}
