/*
 * Static helpers that tie app behaviour to remote settings read from BFYConfig and to counters and
 * dates kept in PreferenceUtil. The statistics report and the parameter refresh both fetch a
 * server timestamp first and then call BFYRequest, retrying on failure with a counter stored in
 * preferences. Update prompts compare the configured update version with the app's version code
 * and are throttled by stored date strings. After new parameters load, the remembered more-app
 * view's visibility is applied again on the main thread. The remaining methods start web pages,
 * store pages or the share sheet through intents; the feedback page waits for camera and storage
 * permissions through the activity's result listener.
 */
package com.raldator.en.bafenyilib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.raldator.en.bafenyilib.activeWindow.BFYActiveWindow;
import com.raldator.en.bafenyilib.activeWindow.BFYActivityWindowLifeCycle;
import com.raldator.en.bafenyilib.base.BFYBaseActivity;
import com.raldator.en.bafenyilib.base.BFYBaseFragment;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.request.BFYRequest;
import com.raldator.en.bafenyilib.util.Enum;
import com.raldator.en.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.pellalor.h07y.hhiu.NetWebActivity;

import java.text.SimpleDateFormat;

/**
 * Never instantiated by the shown code; its only state is the two static fields, newMoreAppView
 * and feedbackPermissions.
 */
public class BFYMethod {

    /**
     * report_num works as a one-retry flag. The first failure, of either the timestamp or the
     * report, sets it to 1 and calls report again; a second failure resets it to 0, so each call
     * chain makes at most two attempts. Any success also resets it to 0. Example: the timestamp
     * fails with num 0, so num becomes 1 and report runs again 3 s later; if that also fails, num
     * returns to 0 and nothing more runs.
     */
    public static void report(Context context){
        if(PreferenceUtil.getInt("report_num",0)==0 || PreferenceUtil.getInt("report_num",0)==1){
            // new Handler() binds to the calling thread's Looper, so report must be called on a
            // thread that has one, such as the main thread. The whole request starts 3000 ms
            // later.
            new Handler().postDelayed(() -> BFYRequest.getTimeStamp((success, timeStamp) -> {
                if (success) {
                    BFYRequest.reportStatistical(context,timeStamp, reported -> {
                        if(!reported){
                            if(PreferenceUtil.getInt("report_num",0) == 0){
                                PreferenceUtil.put("report_num",1);
                                // The retry's new Handler() needs a Looper, so it starts on the
                                // main one rather than on this callback thread.
                                new Handler(Looper.getMainLooper()).post(() -> report(context));
                            }else {
                                PreferenceUtil.put("report_num",0);
                            }
                        }else {
                            PreferenceUtil.put("report_num",0);
                        }
                    });
                }else {
                    if(PreferenceUtil.getInt("report_num",0) == 0){
                        PreferenceUtil.put("report_num",1);
                        new Handler(Looper.getMainLooper()).post(() -> report(context));
                    }else {
                        PreferenceUtil.put("report_num",0);
                    }

                }
            }), 3000);
        }
    }

    /**
     * Kept so that setShowMoreApp(null), called after updateParams loads new settings, can apply
     * the visibility again to the same view. The static reference is held until another non-null
     * view replaces it.
     */
    public static View newMoreAppView;

    /**
     * 判断更新的类型  默认主页是新的 其他页面是旧得
     */
    @SuppressLint("SimpleDateFormat")
    public static void getUpdateType(boolean isMain, boolean isClick, BFYMethodListener.GetUpdateResult getUpdateResult){
        // Like report, this posts to the calling thread's Looper, here after 1000 ms, so the
        // result callback runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stored and current dates are both day-level strings in this one pattern, so
                // getGapCount always compares values of the same form.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if(isUpdate()){//需要更新版本
                    if(isClick){//点击直接更新
                        getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeUpdate);
                    }else {
                        // Only the exact value "on" forces an update. It skips the date throttle
                        // below, so a force result is given every time this runs.
                        if(BFYConfig.getNewForceUpdate().equals("on")){//强制更新
                            getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeForceUpdate);
                        }else {
                            // The main page and other pages keep separate date keys, so showing
                            // the prompt on one does not hold it back on the other.
                            if(isMain){//主页
                                   // An empty stored date means the prompt was never shown. A gap
                                   // of 10 or more, as measured by getGapCount, shows it again and
                                   // stores today's date. A smaller gap returns None and leaves
                                   // the stored date as it is.
                                   if(PreferenceUtil.getString("main_update_date","").equals("") || PreferenceUtil.getGapCount(PreferenceUtil.getString("main_update_date",""),simpleDateFormat.format(System.currentTimeMillis()))>=10){
                                        PreferenceUtil.put("main_update_date",simpleDateFormat.format(System.currentTimeMillis()));
                                        getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeUpdate);
                                    }else {
                                        getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeNone);
                                    }
                            }else {//其他页面
                                if(PreferenceUtil.getString("update_date","").equals("") || PreferenceUtil.getGapCount(PreferenceUtil.getString("update_date",""),simpleDateFormat.format(System.currentTimeMillis()))>=10){
                                    PreferenceUtil.put("update_date",simpleDateFormat.format(System.currentTimeMillis()));
                                    getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeUpdate);
                                }else {
                                    getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeNone);
                                }
                            }
                        }
                    }
                }else {//不需要更新
                    // Clearing both dates when no update is pending lets the next newer version
                    // prompt at once, instead of waiting out the gap left over from an older
                    // prompt.
                    PreferenceUtil.put("update_date","");
                    PreferenceUtil.put("main_update_date","");
                    getUpdateResult.onResult(ShowUpdateType.ShowUpdateTypeNone);
                }
            }
        },1000);

    }

    /**
     * 设置第一次开启通知的时间
     */
    public static boolean isShowNotification(Context context){
        // If notifications are already enabled, this returns false without touching the stored
        // date.
        if((NotificationManagerCompat.from(context)).areNotificationsEnabled()){
            return false;
        }else {
            // 0 means no date was ever recorded. If getTimeExpend is below 10 the prompt is held
            // back; otherwise the date is reset to now and true is returned. Example: the first
            // call stores now and returns true, and a call soon after returns false.
            long firstSetNotification = PreferenceUtil.getFirstSetNotificationDate();
            if(firstSetNotification != 0){
                if(PreferenceUtil.getTimeExpend(firstSetNotification)<10){
                    return false;
                }else {
                    PreferenceUtil.setFirstSetNotificationDate(System.currentTimeMillis());
                    return true;
                }
            }else {
                PreferenceUtil.setFirstSetNotificationDate(System.currentTimeMillis());
                return true;
            }
        }
    }

    //反馈上传权限
    public static String[] feedbackPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static boolean isUpdate(){
        // Both values are parsed as int, so a non-numeric setting throws NumberFormatException.
        // The test is strictly greater: update 12 against app 11 gives true, and equal versions
        // give false.
        if(Integer.parseInt(BFYConfig.getUpdateVersion())>Integer.parseInt(BFYConfig.getAppVersionCode())){
            return true;
        }else {
            return false;
        }
    }


    /**
     * When the more-app setting contains "review" in any case, ads show only while the app version
     * is at most the update version. Example: app 13 with update 12 gives false. Every other
     * setting, "off" included, gives true.
     */
    public static boolean isShowAd(){
        if(BFYConfig.getNewMoreApp().toLowerCase().contains("review")){
            if(Integer.parseInt(BFYConfig.getAppVersionCode())<=Integer.parseInt(BFYConfig.getUpdateVersion())){
                return true;
            }else{
                return false;
            }
        }else {
            return true;
        }
    }

    public static void openUrl(BFYBaseActivity activity, Enum.UrlType type, int imgSrc, int titleColor){

        // Defaults the page language to "en".
        openUrl(activity, type, imgSrc, titleColor, "en");
    }

    public static void openUrl(BFYBaseActivity activity, Enum.UrlType type, int imgSrc, int titleColor, String language){

        // The listener is set before any permission request because the grant result comes back
        // through it. 1314 ties the result to this request; other requests' results are not its
        // own. Only the first result, camera, is checked.
        activity.permissionsLinsten = (requestCode, permissions, grantResults) -> {
            if(requestCode != 1314){
                return;
            }
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                String deviceId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Built the same way as in the already-granted branch below, so a request granted
                // later opens the same page that the direct path would open.
                String url = "https://platform.vendor.example/h5-chat?appId="+ BFYConfig.getStaticticalAppid()+"&deviceId="+deviceId+"&lang=" + language;
                String title = activity.getString(R.string.feedback);
                Intent intent = new Intent(activity, NetWebActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title",title);
                intent.putExtra("imgSrc",imgSrc);
                intent.putExtra("titleColor",titleColor);
                activity.startActivity(intent);
            }else{
                ToastUtils.showLong(activity.getString(R.string.no_permissions));
            }
        };

        // Both start empty and stay empty for a type that matches no branch.
        String url = "";
        String title = "";
        if(type == Enum.UrlType.UrlTypeFeedBack){
            int openCameraPermission = ContextCompat.checkSelfPermission(activity, feedbackPermissions[0]);
            int writeStoragePermission = ContextCompat.checkSelfPermission(activity, feedbackPermissions[1]);
            // Any value other than PERMISSION_GRANTED counts as missing. Returning here leaves
            // opening the page to the listener.
            if(openCameraPermission != PackageManager.PERMISSION_GRANTED || writeStoragePermission != PackageManager.PERMISSION_GRANTED){
                // Both permissions are requested together, even if only one is missing.
                ActivityCompat.requestPermissions(activity,feedbackPermissions,1314);
                return;
            }else {
                String deviceId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                url = "https://platform.vendor.example/h5-chat?appId="+BFYConfig.getStaticticalAppid()+"&deviceId="+deviceId+"&lang=" + language;
                title = activity.getString(R.string.feedback);
            }
        }else if(type == Enum.UrlType.UrlTypeMoreApp){
            // Only the more-app and feedback pages carry the language parameter; the agreement and
            // privacy pages use fixed URLs whatever language is passed.
            url = "https://m.vendor.example/index.html?system=android&packages="+BFYConfig.getPkgName()+"&language=" + language;
            title = activity.getString(R.string.moreapp);
        }else if(type == Enum.UrlType.UrlTypeUserAgreement){
            title = activity.getString(R.string.terms);
            url = "https://h5.vendor.example/privacy/service-protocol-en.html";
        }else if(type == Enum.UrlType.UrlTypePrivacy){
            title = activity.getString(R.string.privacy);
            url = "https://h5.vendor.example/privacy/index.html";
        }


        // A type not matched above still opens NetWebActivity, with an empty url and title.
        Intent intent = new Intent(activity, NetWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.putExtra("imgSrc",imgSrc);
        intent.putExtra("titleColor",titleColor);
        activity.startActivity(intent);
    }

    /**
     * A null argument keeps the previously stored view. "off" is checked first, so a value
     * containing both "off" and "review" hides the view. Under "review" the view shows only while
     * the app version is at most the update version; any other value shows it. This touches a
     * View, so callers run it on the main thread, as updateParams does by posting.
     */
    public static void setShowMoreApp(View view){
        if(view!=null){
            newMoreAppView = view;
        }
        if(newMoreAppView!=null){
            if(BFYConfig.getNewMoreApp().toLowerCase().contains("off")){
                newMoreAppView.setVisibility(View.GONE);
            }else {
                if(BFYConfig.getNewMoreApp().toLowerCase().contains("review")){//审核
                    newMoreAppView.setVisibility(Integer.parseInt(BFYConfig.getAppVersionCode()) <= Integer.parseInt(BFYConfig.getUpdateVersion()) ? View.VISIBLE : View.GONE );
                }else {
                    newMoreAppView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * updateParamsNum counts consecutive failures, and retries run at once with no delay. Example:
     * three failures raise the count to 1, 2 and 3; the next call sees 3, resets it to 0 and shows
     * the toast instead of requesting again, so a chain makes three attempts.
     */
    public static void updateParams(){
        if(PreferenceUtil.getInt("updateParamsNum",0)>=3){
            PreferenceUtil.put("updateParamsNum",0);
            ToastUtils.showLong("Network anomaly, please check it！");
            return;
        }
        BFYRequest.getTimeStamp((success, timeStamp) -> {
            if(!success){
                PreferenceUtil.put("updateParamsNum",PreferenceUtil.getInt("updateParamsNum",0) + 1);
                updateParams();
            }else {
                // getLastUpdateTime is passed with the timestamp; what the server does with it is
                // up to BFYRequest.
                BFYRequest.getParams(timeStamp,BFYConfig.getLastUpdateTime(),loaded -> {
                    if(!loaded){
                        PreferenceUtil.put("updateParamsNum",PreferenceUtil.getInt("updateParamsNum",0) + 1);
                        updateParams();
                    }else {
                        // The callback thread is not shown to be the main thread, so the view
                        // update is posted to the main Looper.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            setShowMoreApp(null);
                        });
                        // A success clears the counter, so a later failure chain starts again from
                        // zero.
                        PreferenceUtil.put("updateParamsNum",0);
                    }
                });
            }
        });
    }

    /**
     * 评分
     */
    public static void score(Context context) {
        String channel = BFYConfig.getFlavor();
        try {
            Uri uri = Uri.parse("market://details?id=" + BFYConfig.getPkgName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets a non-activity Context start the store page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(channel.equals("google")){
                intent.setPackage("com.android.vending");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context,context.getString(R.string.no_marker),Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Same as score, but always limited to that one package whatever the flavour.
     */
    public static void scoreGoogle(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + BFYConfig.getPkgName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context,context.getString(R.string.no_marker),Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    public static void share(Context context,String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share string is formatted with the app name first and the url second, in that order.
        String text = String.format(context.getString(R.string.share),BFYConfig.getAppName(),url);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * With a fragment, each time it reports hidden the score-or-share result is passed to the
     * listener and parameters are refreshed; the lifecycle observer is also added. Without a
     * fragment, only the activity's lifecycle is observed, so activity must then be non-null. Both
     * paths give the same listener to the observer.
     */
    public static void showScoreOrShare(AppCompatActivity activity, BFYBaseFragment fragment, BFYMethodListener.GetActiveWindowResult getActiveWindowResult){
        BFYActivityWindowLifeCycle lifeCycle = new BFYActivityWindowLifeCycle(getActiveWindowResult);
        if(fragment != null){
            /* 处理fragment */
            fragment.is_hidden(hidden -> {
                if(hidden){
                    getActiveWindowResult.onResult(BFYActiveWindow.isShowScoreOrShare());
                    BFYMethod.updateParams();
                }
            });
            fragment.getLifecycle().addObserver(lifeCycle);
        }else {
            /* 处理activity */
            activity.getLifecycle().addObserver(lifeCycle);
        }
    }

    /**
     * 用户点击更新
     */
    public static void updateApk(Context context){
        // The "google" flavour always goes to the store page and never uses the configured
        // download link.
        if(BFYConfig.getFlavor().equals("google")){
            scoreGoogle(context);
            return;
        }
        // A configured link is tried first; if starting it throws, the code falls back to a store
        // page. An empty link goes straight to that fallback. The two fallback paths show
        // different toast texts.
        if(!BFYConfig.getUpdateApk().isEmpty()){
            try{
                Uri uri = Uri.parse(BFYConfig.getUpdateApk());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }catch (Exception e){
                try {
                    if( "samsung".equals(Build.BRAND)) {
                        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + BFYConfig.getPkgName());
                        Intent intent = new Intent();
                        intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                        intent.setData(uri);
                        context.startActivity(intent);
                    }else {
                        final Uri uri = Uri.parse("market://details?id=" + BFYConfig.getPkgName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }catch (Exception e1){
                    Toast.makeText(context,"The app market is not installed！",Toast.LENGTH_SHORT).show();
                    e1.printStackTrace();
                }
            }
        }else{
            try{
                if( "samsung".equals(Build.BRAND)) {
                    Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + BFYConfig.getPkgName());
                    Intent intent = new Intent();
                    intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                    intent.setData(uri);
                    context.startActivity(intent);
                }else {
                    final Uri uri = Uri.parse("market://details?id=" + BFYConfig.getPkgName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }catch (Exception e){
                Toast.makeText(context,"未安装应用市场",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
