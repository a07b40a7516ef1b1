/*
 * Runs the vendor library (BFYMethod, BFYConfig) against the local test server. The tests cover
 * params fetched at start, signed calls, the report's single retry, three tries then a toast when
 * the server fails, the pages openUrl opens, the update type derived from "update_version", helper
 * calls made straight on the library, and NetWebActivity. Requests land in server.calls as strings
 * that start with their path, which calls() counts.
 */
package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.Enum;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class VendorTest extends AppTest {

    public long calls(String path) {
        // Copies server.calls first so the stream reads a snapshot, not a list that may still
        // grow. Each entry starts with "/" and the path, so "rest/count/v1/report" matches
        // "/rest/count/v1/report signed=true".
        return new ArrayList<>(server.calls).stream().filter(c -> c.startsWith("/" + path)).count();
    }

    @Test
    public void paramsAreFetchedAndReportIsSignedAtStart() {
        // Before the params arrive, any key gives back the default.
        assertEquals("before", BFYConfig.getOtherParamsForKey("money", "before"));
        idleFor(500);
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        assertEquals("18", BFYConfig.getOtherParamsForKey("money", "none"));
        assertEquals("10", BFYConfig.getOtherParamsForKey("TaskFreeTimes", "none"));
        assertEquals("missing", BFYConfig.getOtherParamsForKey("nothing", "missing"));
        // A recorded call carries " signed=true" after its path when the request was signed.
        assertTrue(new ArrayList<>(server.calls).stream().anyMatch(c -> c.startsWith("/rest/comm/v1/param signed=true")));
        idleFor(3000);
        // The report comes later than the params, hence the extra 3000 ms before waiting for it.
        waitFor(() -> calls("rest/count/v1/report") > 0);
        assertTrue(new ArrayList<>(server.calls).stream().anyMatch(c -> c.startsWith("/rest/count/v1/report signed=true")));
        waitFor(() -> BFYConfig.getMoreAppPics() != null);
        assertEquals(2, BFYConfig.getMoreAppPics().size());
    }

    @Test
    public void failedReportIsTriedOnceMoreWithoutHoldingAThread() {
        idleFor(500);
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        // A wrong secret makes the report fail, so its retry can be counted.
        BFYConfig.setStatisticalAppSecret("not the secret");
        idleFor(3000);
        // With default 0 here and 1 below, a missing "report_num" satisfies neither wait, so each
        // needs the stored value: 1 after the first failure and 0 after the one retry.
        waitFor(() -> calls("rest/count/v1/report") == 1 && PreferenceUtil.getInt("report_num", 0) == 1);
        idleFor(3000);
        waitFor(() -> calls("rest/count/v1/report") == 2 && PreferenceUtil.getInt("report_num", 1) == 0);
        // Looks through every live thread for an RxCachedThreadScheduler thread whose stack is
        // inside Looper.loop.
        assertFalse("an io thread is left in Looper.loop", Thread.getAllStackTraces().entrySet().stream()
                .anyMatch(t -> t.getKey().getName().startsWith("RxCachedThreadScheduler")
                        && List.of(t.getValue()).toString().contains("android.os.Looper.loop")));
    }

    @Test
    public void failingServerIsTriedThreeTimesThenToasts() {
        server.failing = true;
        idleFor(500);
        waitFor(() -> "Network anomaly, please check it！".equals(toastText()));
        // Three timestamp requests, then the toast, with "updateParamsNum" left at 0.
        assertEquals(3, calls("rest/comm/v1/timestamp"));
        assertEquals(0, PreferenceUtil.getInt("updateParamsNum", -1));
    }

    @Test
    public void openUrlOpensTheWebPageForEachType() {
        PreferenceUtil.put("guideOver", true);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = settings.get();
        // Each row holds the URL type, the expected title extra and the expected url extra.
        Object[][] cases = {
                {Enum.UrlType.UrlTypeMoreApp, "More apps", "https://m.vendor.example/index.html?system=android&packages=com.pellalor.h07y.hhiu&language=en"},
                {Enum.UrlType.UrlTypeUserAgreement, "Terms of use", "https://h5.vendor.example/privacy/service-protocol-en.html"},
                {Enum.UrlType.UrlTypePrivacy, "Privacy policy", "https://h5.vendor.example/privacy/index.html"},
        };
        for (Object[] c : cases) {
            BFYMethod.openUrl(activity, (Enum.UrlType) c[0], R.mipmap.ic_page_back2, R.color.black);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NetWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(c[1], intent.getStringExtra("title"));
            assertEquals(c[2], intent.getStringExtra("url"));
        }
        // Feedback asks for camera and storage first; only its own result opens the page.
        BFYMethod.openUrl(activity, Enum.UrlType.UrlTypeFeedBack, R.mipmap.ic_page_back2, R.color.black);
        // The first intent started has no component, so it is not the web page.
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // Request code 1 with another permission is not the feedback request, so no "No
        // permissions" toast follows.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, granted);
        idleFor(10);
        assertFalse("No permissions".equals(toastText()));
        // Code 1314 with both permissions denied gives the toast; the same code with both granted
        // opens the page.
        activity.onRequestPermissionsResult(1314, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(10);
        assertEquals("No permissions", toastText());
        activity.onRequestPermissionsResult(1314, permissions, granted);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("Feedback", feedback.getStringExtra("title"));
        // The feedback url ends with a deviceId, so only its prefix is compared.
        assertTrue(feedback.getStringExtra("url").startsWith("https://platform.vendor.example/h5-chat?appId=YOUR_BFY_APP_ID&deviceId="));
    }

    @Test
    public void updateTypeFollowsTheUpdateVersion() {
        List<Enum.ShowUpdateType> results = new ArrayList<>();
        idleFor(500);
        waitFor(() -> !PreferenceUtil.getString("params", "").isEmpty());
        // The minimal JSON replaces the fetched params, so only the keys written here count.
        PreferenceUtil.put("params", "{\"update_version\":\"1\"}");
        // Traced: version "1" gives None. With "2", the first (true, false) call gives Update and
        // the same call again gives None, (false, true) gives Update, and "new_forceUpdate" on
        // gives ForceUpdate, matching the list below.
        BFYMethod.getUpdateType(true, false, results::add);
        idleFor(1000);
        PreferenceUtil.put("params", "{\"update_version\":\"2\"}");
        // These three calls come before any idle time, so all of them read the same params.
        BFYMethod.getUpdateType(true, false, results::add);
        BFYMethod.getUpdateType(true, false, results::add);
        BFYMethod.getUpdateType(false, true, results::add);
        idleFor(1000);
        assertTrue(BFYMethod.isUpdate());
        PreferenceUtil.put("params", "{\"update_version\":\"2\",\"new_forceUpdate\":\"on\"}");
        BFYMethod.getUpdateType(false, false, results::add);
        idleFor(1000);
        assertEquals(List.of(Enum.ShowUpdateType.ShowUpdateTypeNone, Enum.ShowUpdateType.ShowUpdateTypeUpdate,
                Enum.ShowUpdateType.ShowUpdateTypeNone, Enum.ShowUpdateType.ShowUpdateTypeUpdate,
                Enum.ShowUpdateType.ShowUpdateTypeForceUpdate), results);
    }

    @Test
    public void libraryCallsWithoutAppCallerWork() {
        Context context = RuntimeEnvironment.getApplication();
        // With notifications on there is nothing to ask; once they are off, the first call says to
        // ask and the next one does not.
        assertFalse("notifications on: nothing to ask", BFYMethod.isShowNotification(context));
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertTrue(BFYMethod.isShowNotification(context));
        assertFalse("asked again only after 10 days", BFYMethod.isShowNotification(context));

        View view = new View(context);
        PreferenceUtil.put("params", "{\"new_more_app\":\"off\"}");
        BFYMethod.setShowMoreApp(view);
        assertEquals(View.GONE, view.getVisibility());
        PreferenceUtil.put("params", "{\"new_more_app\":\"on\"}");
        // A null argument still changes the view passed before, turning it visible.
        BFYMethod.setShowMoreApp(null);
        assertEquals(View.VISIBLE, view.getVisibility());

        List<Boolean> shown = new ArrayList<>();
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).create().start();
        // Called before resume; the callback gets true once, after the activity resumes.
        BFYMethod.showScoreOrShare(about.get(), null, shown::add);
        about.resume();
        assertEquals(List.of(true), shown);

        BFYMethod.updateApk(about.get());
        Intent market = shadowOf(about.get()).getNextStartedActivity();
        // updateApk opens the market page for the app's own package, with com.android.vending as
        // the target package.
        assertEquals("market://details?id=com.pellalor.h07y.hhiu", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }

    @Test
    public void webPageShowsTitleProgressAndPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetWebActivity.class)
                .putExtra("url", "http://127.0.0.1:8089/market").putExtra("title", "Terms of use")
                .putExtra("imgSrc", R.mipmap.ic_page_back2).putExtra("titleColor", android.R.color.black);
        NetWebActivity page = Robolectric.buildActivity(NetWebActivity.class, intent).setup().get();
        assertEquals("Terms of use", page.tvPageTitle.getText().toString());
        // android.R.color.black as titleColor gives opaque black, 0xFF000000.
        assertEquals(0xFF000000, page.tvPageTitle.getCurrentTextColor());
        assertEquals(page.webView, page.lnWeb.getChildAt(0));
        assertEquals("http://127.0.0.1:8089/market", shadowOf(page.webView).getLastLoadedUrl());
        // Progress below 100 shows the bar with that value; at 100 the bar is hidden.
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(40, page.progressBar.getProgress());
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        // With page history, back goes back in the WebView and leaves the activity open; without
        // it, back finishes the activity.
        shadowOf(page.webView).setCanGoBack(true);
        page.findViewById(R.id.back_icon).performClick();
        assertFalse("back goes back in the page first", page.isFinishing());
        shadowOf(page.webView).setCanGoBack(false);
        idleFor(10);
        page.findViewById(R.id.back_icon).performClick();
        assertTrue(page.isFinishing());
    }
}
