/*
 * Supplies the ApplicationInfo of the Context from the injected provider, reading it again on
 * every get() call and passing it through Checks.checkNotNull before returning it.
 */
package ads.client.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Supplier<ApplicationInfo> {

  public final InstanceProvider<Context> contextProvider;

  public ApplicationInfoProvider(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ApplicationInfo get() {
    ApplicationInfo applicationInfo = contextProvider.get().getApplicationInfo();
    Checks.checkNotNull(applicationInfo);
    return applicationInfo;
  }
}
