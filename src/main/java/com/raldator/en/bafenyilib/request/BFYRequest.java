/*
 * Makes the SDK's HTTP calls through APIFunction and reports each outcome to a listener. The
 * timestamp request comes first, and its value is passed to reportStatistical and getParams. Both
 * of those build a parameter map, sign it with getSign, and send the signature with every field
 * except the app secret. getParams saves the server's data as the "params" JSON that BFYConfig's
 * getters read, while getMoreAppPic fills BFYConfig's in-memory picture list. Each request is
 * subscribed on the io scheduler, and only getMoreAppPic's error path posts back to the main
 * looper.
 */
package com.raldator.en.bafenyilib.request;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.request.Bean.BaseEntity;
import com.raldator.en.bafenyilib.request.Bean.MoreAppBean;
import com.raldator.en.bafenyilib.request.http_config.RxService;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * des  api请求
 */
public class BFYRequest {

    /**
     * des 第一步 获取当前时间戳
     *
     * @param getTimeStampResult
     */
    public static void getTimeStamp(BFYRequestListener.TimeStampResult getTimeStampResult) {
        // subscribeOn moves the call to the io scheduler. No observeOn follows, so onResult is not
        // switched to the main thread here.
        RxService.createApi(APIFunction.class).getTimeStampApi().subscribeOn(Schedulers.io()).subscribe(new Observer<HashMap<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HashMap<String, String> response) {
                // On success the listener receives the reply's "data" value, which is null if that
                // field is absent. On failure it receives false and the error message.
                getTimeStampResult.onResult(true, response.get("data"));
            }

            @Override
            public void onError(Throwable e) {
                getTimeStampResult.onResult(false, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * des 获取签名 sign  md5(页面拼接url)
     *
     * @param params
     */
    public static String getSign(HashMap<String, String> params) {
        // Keys are lower-cased so that the sort below ignores case.
        ArrayList<String> keyList = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            keyList.add(entry.getKey().toLowerCase());
        }
        String url = "";
        // Sorting the lower-cased names places, for example, "IMEI" (as "imei") between "deviceId"
        // and "phoneModel".
        Collections.sort(keyList);
        for (String key : keyList) {
            // For each sorted name, the map is scanned for the matching original key, so the
            // string keeps the original spelling and value. For example, {timeStamp=5, appId=a}
            // builds "appId=a&timeStamp=5&", and the trailing '&' is cut before hashing. The
            // contains check skips a name already present in the string built so far.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (key.equals(entry.getKey().toLowerCase()) && !url.contains(key)) {
                    url += entry.getKey() + "=" + entry.getValue() + "&";
                }
            }
        }
        //拿到URL md5加密
        return md5(url.substring(0, url.length() - 1));
    }


    /**
     * des 工具方法 MD5加密
     *
     * @param str
     */
    public static String md5(String str) {
        // Empty or null input gives "", not the hash of an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII values are hashed in that
            // encoding.
            byte[] bs = md5.digest(str.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : bs) {
                // Masking with 0xff keeps negative bytes from sign-extending. A one-digit result
                // such as "a" for 10 is padded to "0a", so the 16 MD5 bytes always give 32 hex
                // characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If the digest is unavailable, the stack trace is logged and the signature becomes
            // "".
            return "";
        }
    }

    /**
     * des 第二步：上报统计
     *
     * @param context
     * @param timeStamp
     * @param reportStatisticalResult
     */
    public static void reportStatistical(Context context, String timeStamp, BFYRequestListener.ReportStatisticalResult reportStatisticalResult) {
        // deviceId is always this Android ID, independent of the version branches below.
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        // Above API 28 this is the Android ID. On 23 to 28 it is getDeviceId when READ_PHONE_STATE
        // is granted (empty where a device without telephony has none), else the Android ID. Below
        // 23 it stays empty.
        String imei = "";
        // 如果sdk版本高于28  获取方式已变更
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imei = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查权限
                boolean havePermission = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                if (havePermission) {
                    //获取IMEI号
                    imei = telephonyManager.getDeviceId();
                    if (imei == null) {
                        imei = "";
                    }
                } else {
                    imei = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
                }
            }
        }
        // These values come from BFYConfig's preferences, so init must have stored them
        // beforehand.
        String appId = BFYConfig.getStaticticalAppid();
        String appSecret = BFYConfig.getStatisticalAppSecret();
        String appVersion = BFYConfig.getAppVersion();
        String phoneModel = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // The signed map includes appSecret.
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appSecret", appSecret);
        params.put("appVersion", appVersion);
        params.put("deviceId", androidId);
        params.put("phoneModel", phoneModel);
        params.put("systemVersion", systemVersion);
        params.put("timeStamp", timeStamp);
        params.put("IMEI", imei);
        //获取签名
        String sign = getSign(params);
        // The sent map has the same fields as the signed map plus sign, but leaves out appSecret,
        // which only enters the signature.
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("sign", sign);
        params2.put("appId", appId);
        params2.put("appVersion", appVersion);
        params2.put("deviceId", androidId);
        params2.put("phoneModel", phoneModel);
        params2.put("systemVersion", systemVersion);
        params2.put("timeStamp", timeStamp);
        params2.put("IMEI", imei);
        RxService.createApi(APIFunction.class).reportDataInfo(params2).subscribeOn(Schedulers.io()).subscribe(new Observer<HashMap<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HashMap<String, String> response) {
                // Only a "code" of "0" counts as success; any other code reports false.
                if (response.get("code").equals("0")) {
                    reportStatisticalResult.onResult(true);
                } else {
                    reportStatisticalResult.onResult(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures also report false.
                reportStatisticalResult.onResult(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * des 第三部： 获取服务端参数
     *
     * @param timeStamp
     * @param lastUpdateTime
     * @param getParamsResult
     */
    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.GetParamsResult getParamsResult) {
        // 与上次的版本更新code不匹配 ，上次请求时间强制置空请求
        if (PreferenceUtil.getInt("record_code", 0) != Integer.valueOf(BFYConfig.getAppVersionCode())) {
            // For example, a stored record_code of 0 (nothing saved yet) and a version code "12"
            // differ, so an empty lastUpdateTime is sent. After a success, record_code becomes 12
            // and later calls send the caller's time. The version code must parse as an integer.
            lastUpdateTime = "";
        }
        String appId = BFYConfig.getStaticticalAppid();
        String appSecret = BFYConfig.getStatisticalAppSecret();
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("appSecret", appSecret);
        params.put("timeStamp", timeStamp);
        params.put("lastUpdateTime", lastUpdateTime);
        //获取签名
        String sign = getSign(params);
        // As in the report, the sent map mirrors the signed one with sign added and appSecret left
        // out.
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("sign", sign);
        params2.put("appId", appId);
        params2.put("timeStamp", timeStamp);
        params2.put("lastUpdateTime", lastUpdateTime);
        RxService.createApi(APIFunction.class).getParams(params2).subscribeOn(Schedulers.io()).subscribe(new Observer<HashMap<String, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }


            @Override
            public void onNext(HashMap<String, Object> response) {
                // Only a "success" msg stores data; any other message leaves the previously stored
                // params unchanged.
                if (response.get("msg").equals("success")) {
                    //获取参数-并且记录code
                    PreferenceUtil.put("params", new Gson().toJson(response.get("data")));
                    // Recording the version code here lets later calls under the same version send
                    // their lastUpdateTime instead of blanking it.
                    PreferenceUtil.put("record_code", Integer.valueOf(BFYConfig.getAppVersionCode()));
                    getParamsResult.onResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                getParamsResult.onResult(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * des 获取更多应用服务端信息
     *
     * @param getMoreAppPicResult
     */
    public static void getMoreAppPic(BFYRequestListener.getMoreAppPicResult getMoreAppPicResult) {

        // Fixed query values: English language, system "none", and a directive on the returned
        // picture width.
        HashMap<String, String> params = new HashMap<>();
        params.put("language", "en");
        params.put("system", "none");
        params.put("x-oss-process", "image/resize,w_300");
        RxService.createApi(APIFunction.class).getMoreAppPic( params)
                .subscribeOn(Schedulers.io()).subscribe(new Observer<BaseEntity<ArrayList<MoreAppBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }


            @Override
            public void onNext(BaseEntity<ArrayList<MoreAppBean>> response) {
                // The list is built fresh for each reply, so the listener always receives a
                // non-null list.
                ArrayList<String> moreAppPics = new ArrayList<>();
                if (response.getData() != null) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        moreAppPics.add(response.getData().get(i).getPicUrl());
                    }
                    // An empty list does not replace the stored one, so earlier pictures survive a
                    // reply with no items. Success is still reported whenever data is present.
                    if (moreAppPics.size() > 0) {
                        BFYConfig.setMoreAppPics(moreAppPics);
                    }
                    getMoreAppPicResult.onResult(true, moreAppPics);
                } else {
                    getMoreAppPicResult.onResult(false, moreAppPics);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike onNext, the failure callback is posted to the main looper, so it runs on
                // the main thread with an empty list.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getMoreAppPicResult.onResult(false, new ArrayList<>());
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
