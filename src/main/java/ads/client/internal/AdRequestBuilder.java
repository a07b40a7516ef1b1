/*
 * Collects the fields of one request under the builder's lock. Setters and the two apply methods
 * fill ids, flags and origin; initDefaults records density, an orientation code and a timestamp;
 * build turns the builder into an AdRequestRecord once. The static create path depends on
 * CuiMonitor, fills defaults, sets flags from the request code and keeps an app id only if it
 * matches a pattern read from FlagStore.
 */
package ads.client.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import ads.client.core.AdServices;
import ads.client.core.util.DeviceUtil;

import com.google.android.gms.internal.ads.AdErrorInfo;
import com.google.android.gms.internal.ads.AdRequestData;

import java.util.regex.Pattern;

public final class AdRequestBuilder {

    public final Context context;
    public final String userAgent;
    public int density;
    public String origin;
    public String appId;
    public long timestamp;
    public boolean isInitialized;
    public boolean isBuilt;
    public boolean tagForChildren = false;
    /**
     * flags stays 2 until setFlags runs; create always replaces it with the request code.
     */
    public int flags = 2;
    public int orientation;
    public String applicationId;
    public String publisherId;

    public AdRequestBuilder(Context context, int config) {
        userAgent = "";
        appId = "";
        isBuilt = false;
        isInitialized = false;
        origin = "";
        orientation = 2;
        density = 0;
        applicationId = "";
        publisherId = "";
        this.context = context;
    }

    public final synchronized AdRequestBuilder setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public final synchronized AdRequestBuilder setTagForChildren(boolean tagForChildren) {
        this.tagForChildren = tagForChildren;
        return this;
    }

    public final synchronized AdRequestBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public final synchronized AdRequestBuilder initDefaults() {
        AdServices.util();
        density = DeviceUtil.getDensity(context);
        // Orientation code: 2 when resources or configuration are missing, 4 when the
        // configuration reports landscape (Configuration.ORIENTATION_LANDSCAPE, value 2), and 3
        // for any other value, such as portrait (1).
        int orientationValue = 2;
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                orientationValue = configuration.orientation == 2 ? 4 : 3;
            }
        }
        orientation = orientationValue;
        timestamp = AdServices.clock().currentTimeMillis();
        // Marks defaults as done, so build does not call initDefaults again and overwrite the
        // timestamp.
        isInitialized = true;
        return this;
    }

    public final synchronized AdRequestBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public final synchronized AdRequestRecord build() {
        // One-shot: the first call returns a record, and every later call returns null.
        if (isBuilt) {
            return null;
        }
        isBuilt = true;
        if (!isInitialized) {
            initDefaults();
        }
        return new AdRequestRecord(this);
    }

    public final synchronized AdRequestBuilder applyResponse(AdResponse response) {
        // applicationId is replaced only by a non-empty summary value; publisherId takes the first
        // non-empty value across the configurations, and an empty list leaves it unchanged.
        if (!TextUtils.isEmpty(response.summary.applicationId)) {
            applicationId = response.summary.applicationId;
        }
        for (AdConfiguration configuration : response.configurations) {
            if (!TextUtils.isEmpty(configuration.publisherId)) {
                publisherId = configuration.publisherId;
                break;
            }
        }
        return this;
    }

    public final synchronized AdRequestBuilder applyMetadata(AdErrorInfo errorInfo) {
        // Without metadata nothing changes; otherwise metadata must be an AdMetadataBinder, or the
        // cast throws ClassCastException. Each id is replaced only when non-empty, so an empty
        // value never clears one set earlier.
        if (errorInfo.metadata == null) {
            return this;
        }
        AdMetadataBinder metadataBinder = (AdMetadataBinder) errorInfo.metadata;
        String value = metadataBinder.getApplicationId();
        if (!TextUtils.isEmpty(value)) {
            applicationId = value;
        }
        value = metadataBinder.getPublisherId();
        if (!TextUtils.isEmpty(value)) {
            publisherId = value;
        }
        return this;
    }

    public static AdRequestBuilder create(Context context, int clientVersion, int requestCode, AdRequestData request) {
        AdRequestBuilder builder = null;
        // Returns null when CuiMonitor is disabled, so callers must handle a missing builder.
        if (CuiMonitor.isEnabled()) {
            builder = new AdRequestBuilder(context, 7);
        }
        if (builder == null) {
            return null;
        }
        builder.initDefaults();
        builder.setFlags(requestCode);
        // Pattern.matches requires the whole app id to match the flag's pattern. An id that is
        // empty or fails the check leaves appId as the empty string set by the constructor.
        if (!TextUtils.isEmpty(request.appId)) {
            if (Pattern.matches(FlagStore.getInstance().get(Flags.APP_ID_PATTERN), request.appId)) {
                builder.setAppId(request.appId);
            }
        }
        return builder;
    }

    /**
     * These static accessors read the builder's fields directly, without taking its lock.
     */
    public static int getDensity(AdRequestBuilder builder) {
        return builder.density;
    }

    public static long getTimestamp(AdRequestBuilder builder) {
        return builder.timestamp;
    }

    public static String getPublisherId(AdRequestBuilder builder) {
        return builder.publisherId;
    }

    public static String getApplicationId(AdRequestBuilder builder) {
        return builder.applicationId;
    }

    public static String getOrigin(AdRequestBuilder builder) {
        return builder.origin;
    }

    public static String getUserAgent(AdRequestBuilder builder) {
        return builder.userAgent;
    }

    public static String getAppId(AdRequestBuilder builder) {
        return builder.appId;
    }

    public static boolean isTagForChildren(AdRequestBuilder builder) {
        return builder.tagForChildren;
    }

    public static int getFlags(AdRequestBuilder builder) {
        return builder.flags;
    }

    public static int getOrientation(AdRequestBuilder builder) {
        return builder.orientation;
    }
}
