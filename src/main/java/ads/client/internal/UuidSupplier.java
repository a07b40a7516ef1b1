/*
 * Value factory that returns a new random UUID string on every get call; create returns the
 * instance held by UuidSupplierHolder.
 */
package ads.client.internal;

import ads.client.runtime.AdsRuntime;

import java.util.UUID;

public final class UuidSupplier implements ValueFactory {
  @Override
  public final Object get() {
    AdsRuntime.getUtilities();

    String uuid = UUID.randomUUID().toString();
    Checks.requireNonNull(uuid);
    return uuid;
  }

  public static UuidSupplier create() {
    return UuidSupplierHolder.instance();
  }
}
