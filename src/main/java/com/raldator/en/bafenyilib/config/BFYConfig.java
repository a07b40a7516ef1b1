/*
 * Holds the SDK's process-wide configuration. Most of it is stored through PreferenceUtil rather
 * than in the static fields. init writes the app identity, keys and channel, registers an activity
 * lifecycle callback and triggers a report. Half a second later it starts the parameter and
 * more-app picture requests. The server-parameter getters all re-read one JSON string stored under
 * "params", which BFYRequest.getParams writes after a successful reply. They fall back to a fixed
 * default whenever that string is empty or malformed, or when the key is missing. Only the
 * Application and the more-app picture list live purely in memory, so they are lost with the
 * process.
 */
package com.raldator.en.bafenyilib.config;

import android.app.Application;
import android.os.Handler;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.base.BFYBaseActivityLifecycleClassbacks;
import com.raldator.en.bafenyilib.request.BFYRequest;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des  SDK配置
 */
public class BFYConfig {
    /**
     * Set by setApp as the first step of init; null until init has run.
     */
    public static Application app;
    //应用名称
    public static String appName;
    //包名
    public static String pkgName;
    //统计SDK appid
    public static String staticticalAppid;
    //统计SDK 密匙
    public static String statisticalAppSecret;
    //自定义SDK 应用版本名称
    public static String appVersion;
    //自定义SDK 应用版本号
    public static String appVersionCode;
    //更多应用图片集合
    public static ArrayList<String> moreAppPics;
    //周期回调接口
    public static BFYBaseActivityLifecycleClassbacks myActivityLifecycle;

    /**
     * des 更多应用的URL
     */
    public static String getMarketUrl() {
        // The stored parameter JSON is re-read and re-parsed on every call, so a new reply saved
        // by BFYRequest.getParams is seen at once and there is no cache to invalidate.
        String params = PreferenceUtil.getString("params", "");
        String marketUrl = "https://m.appstore.example/index.html?language=en";
        // An empty string means no successful parameter fetch has been stored yet, so the built-in
        // market page address is returned.
        if (params.isEmpty()) {
            return marketUrl;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case falls back to the default. getString turns a non-string value, such as a
                // number, into its text.
                return jsonObject.isNull("marketUrl") ? marketUrl : jsonObject.getString("marketUrl");
            } catch (JSONException e) {
                // Malformed JSON also yields the default. This includes the literal text null,
                // which Gson writes when the reply carried no data.
                return marketUrl;
            }
        }
    }


    /**
     * des 强制更新开关 默认off关闭，on开
     *
     * @return string
     */
    public static String getNewForceUpdate() {
        String params = PreferenceUtil.getString("params", "");
        // The value is returned as text and never parsed, so whatever the server sends, for
        // example "on", is passed through unchanged. A missing key gives "off".
        String forceUpdate = "off";
        if (params.isEmpty()) {
            return forceUpdate;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull("new_forceUpdate") ? forceUpdate : jsonObject.getString("new_forceUpdate");
            } catch (JSONException e) {
                return forceUpdate;
            }
        }
    }

    /**
     * des 更多应用开关 默认off关，on开
     *
     * @return string
     */
    public static String getNewMoreApp() {
        String params = PreferenceUtil.getString("params", "");
        String moreApp = "off";
        if (params.isEmpty()) {
            return moreApp;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                // Same pattern as the force-update switch: the server text is returned, or "off"
                // when the key is absent, null or unparsable.
                return jsonObject.isNull("new_more_app") ? moreApp : jsonObject.getString("new_more_app");
            } catch (JSONException e) {
                return moreApp;
            }
        }
    }

    /**
     * des 按key获取服务端的其它参数，没有时返回默认值
     *
     * @return string
     */
    public static String getOtherParamsForKey(String key, String defaultValue) {
        // Generic form of the getters above, where the caller chooses both key and fallback. For
        // example, key "x" absent from {"y":"1"} returns defaultValue.
        String params = PreferenceUtil.getString("params", "");
        if (params.isEmpty()) {
            return defaultValue;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull(key) ? defaultValue : jsonObject.getString(key);
            } catch (JSONException e) {
                return defaultValue;
            }
        }
    }

    /**
     * des 请求新Params参数到本地的时间
     *
     * @return string
     */
    public static String getLastUpdateTime() {
        String params = PreferenceUtil.getString("params", "");
        // Empty when no fetch is stored. BFYRequest.getParams separately blanks the time it sends
        // whenever the stored version code differs from the current one.
        String lastUpdateTime = "";
        if (params.isEmpty()) {
            return lastUpdateTime;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull("lastUpdateTime") ? lastUpdateTime : jsonObject.getString("lastUpdateTime");
            } catch (JSONException e) {
                return lastUpdateTime;
            }
        }
    }

    /**
     * des 获取更新apk的URL链接
     *
     * @return string
     */
    public static String getUpdateApk() {
        String params = PreferenceUtil.getString("params", "");
        String updateApk = "";
        if (params.isEmpty()) {
            return updateApk;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull("updateApk") ? updateApk : jsonObject.getString("updateApk");
            } catch (JSONException e) {
                return updateApk;
            }
        }
    }

    /**
     * des 获取更新的版本号 例：0.0.1
     *
     * @return string
     */
    public static String getUpdateVersion() {
        String params = PreferenceUtil.getString("params", "");
        // Defaults to "0" rather than to the empty string that the URL getters use.
        String update_version = "0";
        if (params.isEmpty()) {
            return update_version;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull("update_version") ? update_version : jsonObject.getString("update_version");
            } catch (JSONException e) {
                return update_version;
            }
        }
    }

    /**
     * des 广告授权URL
     *
     * @return string url
     */
    public static String getAdServer() {
        String params = PreferenceUtil.getString("params", "");
        String adServer = "";
        if (params.isEmpty()) {
            return adServer;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(params);
                return jsonObject.isNull("adServer") ? adServer : jsonObject.getString("adServer");
            } catch (JSONException e) {
                return adServer;
            }
        }
    }


    /**
     * 配置方法，配置是所需的所有参数  可以在其它任意方式使用 例 BFYConfig.getAppName()
     *
     * @param appName            应用名称==项目名称
     * @param pkgName            包名
     * @param staticticalAppid   统计SDK appid 用于获取最基本的广告配置等信息
     * @param statisticalAppSecret 统计SDK 密匙 用于获取最基本的广告配置等信息
     * @param appVersion         应用版本名称
     * @param appVersionCode     应用版本号
     */
    public static void init(String appName, String pkgName, String staticticalAppid, String statisticalAppSecret, String appVersion,
                            String appVersionCode, String bfyFlavor, Application application) {
        // The Application is stored first so that getApp returns it for every later step.
        setApp(application);
        // bfyFlavor must be non-null, because setIsAppMarket calls contains on it.
        setIsAppMarket(bfyFlavor);
        setAppName(appName);//应用名称==项目名称
        setPkgName(pkgName);//包名
        setStatisticalAppSecret(statisticalAppSecret); //统计SDK 密匙 用于获取最基本的广告配置等信息
        setStaticticalAppid(staticticalAppid);//统计SDK appid 用于获取最基本的广告配置等信息
        setAppVersion(appVersion);//应用版本名称
        setAppVersionCode(appVersionCode);//应用版本号
        // The report comes after the app id, secret and versions are written, because the
        // BFYRequest methods read those values back through the getters.
        BFYMethod.report(application.getApplicationContext());
        //设置周期触发
        myActivityLifecycle = new BFYBaseActivityLifecycleClassbacks();
        // Registers the callback object kept in myActivityLifecycle, so the same instance stays
        // reachable through the static field.
        application.registerActivityLifecycleCallbacks(myActivityLifecycle);
        //延迟500毫秒请求参数
        new Handler().postDelayed(() -> {
            BFYMethod.updateParams();
            // The listener is empty. The useful effect is that a reply with at least one picture
            // is stored through setMoreAppPics.
            BFYRequest.getMoreAppPic((result, moreAppPics) -> {});
        }, 500);
    }

/*
* 本地固定存储模块
* */

    /**
     * des 设置应用渠道
     *
     */
    public static void setIsAppMarket(String bfyFlavor) {
        // The raw flavor is kept for getFlavor, and a derived flag is stored next to it.
        PreferenceUtil.put("bfyFlavor", bfyFlavor);
        // The flag is true unless the flavor contains either of the two channel substrings. For
        // example, a flavor "market_release" stores true.
        PreferenceUtil.put("isAppMarket", !bfyFlavor.contains("juliang") && !bfyFlavor.contains("kuaishou"));
    }

    /**
     * des 获取系统名称
     */
    public static String getFlavor() {
        // Falls back to a fixed flavor name when setIsAppMarket has never stored one.
        return PreferenceUtil.getString("bfyFlavor", "google");
    }

    /**
     * des 获取是否在应该市场
     */
    public static boolean getIsAppMarket() {
        // Defaults to true before any flavor is stored, which matches the flag for a flavor
        // containing neither substring.
        return PreferenceUtil.getBoolean("isAppMarket", true);
    }

    /**
     * des 获取application
     */
    public static Application getApp() {
        return app;
    }

    /**
     * des 设置全局的application
     */
    public static void setApp(Application app) {
        BFYConfig.app = app;
    }

    /**
     * des 获取应用名称
     */
    public static String getAppName() {
        // Read from preferences, so a value stored in an earlier launch is returned even before
        // init runs in this process. Returns "" if nothing was ever stored.
        return PreferenceUtil.getString("appName", "");
    }

    /**
     * des 设置应用名称
     *
     */
    public static void setAppName(String appName) {
        PreferenceUtil.put("appName", appName);
    }

    /**
     * des 获取包名
     */
    public static String getPkgName() {
        return PreferenceUtil.getString("pkgName", "");
    }

    /**
     * des 设置包名
     *
     */
    public static void setPkgName(String pkgName) {
        PreferenceUtil.put("pkgName", pkgName);
    }

    /**
     * des 获取应用市场查看更多应用图片集合
     */
    public static ArrayList<String> getMoreAppPics() {
        // Null until a more-app reply with at least one picture arrives in this process. The list
        // is not persisted.
        return moreAppPics;
    }

    /**
     * des 设置应用市场查看更多应用图片集合
     */
    public static void setMoreAppPics(ArrayList<String> moreAppPics) {
        BFYConfig.moreAppPics = moreAppPics;
    }

    /**
     * des 获取统计SDK AppID
     */
    public static String getStaticticalAppid() {
        return PreferenceUtil.getString("staticticalAppid", "");
    }

    /**
     * des 设置统计SDK AppID
     *
     */
    public static void setStaticticalAppid(String staticticalAppid) {
        PreferenceUtil.put("staticticalAppid", staticticalAppid);
    }

    /**
     * des 获取统计SDK AppSecret
     */
    public static String getStatisticalAppSecret() {
        return PreferenceUtil.getString("statisticalAppSecret", "");
    }

    /**
     * des 设置统计SDK AppSecret
     *
     */
    public static void setStatisticalAppSecret(String statisticalAppSecret) {
        PreferenceUtil.put("statisticalAppSecret", statisticalAppSecret);
    }

    /**
     * des 获取自定义SDK Version  例如：1.0.1
     */
    public static String getAppVersion() {
        return PreferenceUtil.getString("appVersion", "");
    }

    /**
     * des 设置自定义SDK Version
     *
     */
    public static void setAppVersion(String appVersion) {
        PreferenceUtil.put("appVersion", appVersion);
    }

    /**
     * des 获取自定义SDK VersionCode
     */
    public static String getAppVersionCode() {
        // Returned as text. BFYRequest.getParams parses it with Integer.valueOf, so it must hold a
        // decimal integer.
        return PreferenceUtil.getString("appVersionCode", "");
    }

    /**
     * des 设置自定义SDK VersionCode
     *
     */
    public static void setAppVersionCode(String appVersionCode) {
        PreferenceUtil.put("appVersionCode", appVersionCode);
    }
}
