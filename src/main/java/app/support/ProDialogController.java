/*
 * Builds and controls the membership pay dialog through one shared instance. showProDialog stops
 * the tuner's pitch task on MainActivity and reports an entry event. It then configures a fresh
 * dialog helper with the pay layout, listeners and click handlers, stores it in payDialog and
 * calls c() on it. One listener passes the helper to setupPriceAndPager, which fills prices from
 * BFYConfig and sets up a looping promo pager with four dots; another listener restarts the pitch
 * task. Buy and restore taps need READ_PHONE_STATE before they check the network.
 */
package app.support;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.raldator.en.bafenyilib.BFYMethod;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.Enum.UrlType;
import com.blankj.utilcode.util.NetworkUtils;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.base.BaseActivity;
import com.pellalor.h07y.hhiu.fragment.TunerFragment;
import com.pellalor.h07y.hhiu.widget.LoopViewPager;

import tuner.select.PromoPagerAdapter;
import music.tuner.app.core.model.PromoPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 会员和会员弹窗的控制类
 */
public class ProDialogController {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ProDialogController instance;

    /**
     * Most recently built dialog helper; showProDialog and dismissPayDialog both test it with b()
     * before acting, and it stays null until the first showProDialog has finished configuring one.
     */
    public m.a.a.g_2 payDialog;

    public static ProDialogController getInstance(){
        if (instance == null){
            instance = new ProDialogController();
        }
        return instance;
    }

    /**
     * 防抖时间戳
     */
    public long lastClickTime = 0;
    //打开会员弹窗
    public void showProDialog(BaseActivity context, int code) {
        /**
         * 停止调音评测
         */
        if (context instanceof MainActivity){
            //首页
            TunerFragment tunerFragment= ((MainActivity) context).tunerFragment;
            // Runs before the already-open check below, so a repeat call while a dialog is up
            // still stops the pitch task.
            tunerFragment.stopPitchTask();
        }
        // Reported on every call, including calls that return at the next check without building a
        // dialog.
        trackProClick(context,code);
        // When a previous helper exists and its b() returns true, no second dialog is built.
        if (payDialog != null && payDialog.b()) {
            return;
        }
        // A new helper is built on each open; it replaces payDialog only after every handler below
        // is attached.
        m.a.a.g_2 tempPayDialog = m.a.a.g_2.a(context);
        tempPayDialog.b(false);
        tempPayDialog.b(R.layout.dialog_bottom_pay_new2);
        tempPayDialog.a(0.05f);
        tempPayDialog.a(ContextCompat.getColor(context, R.color.color_4d000000));//整个背景

        tempPayDialog.d(Gravity.BOTTOM);
        tempPayDialog.a(R.id.cl_dismiss, new int[0]);
        tempPayDialog.a(new m.a.a.i_2.p() {
            @Override
            public void a(m.a.a.g_2 helper) {

            }
            @Override
            public void b(m.a.a.g_2 helper) {
                // Restarts the pitch task that was stopped at the top of showProDialog, under the
                // same MainActivity check, so other activities are left alone.
                if (context instanceof MainActivity){
                    //首页
                    TunerFragment tunerFragment= ((MainActivity) context).tunerFragment;
                    Log.e("sv13v131vg","22");
                    tunerFragment.restartPitchTask();
                }
            }
        });
        tempPayDialog.a(new m.a.a.i_2.m_2() {

            @Override
            public Animator a(View view) {
                return m.a.a.f_2.d(view);
            }

            @Override
            public Animator b(View view) {
                return m.a.a.f_2.c(view);
            }
        });

        // 显示
        tempPayDialog.a(new m.a.a.i_2.n() {
            @Override
            public void a(m.a.a.g_2 helper) {
                // Receives this dialog's helper, so the price and pager views are looked up in the
                // layout just set.
                setupPriceAndPager(context, helper);
            }
        });

        tempPayDialog.a((helper, view) -> {
            // Without READ_PHONE_STATE the tap only requests it, with request code 1, and returns;
            // the network check runs on a later tap.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                return;
            }
            // Once the permission is held, restore does nothing beyond the offline toast from
            // warnIfOffline.
            warnIfOffline(context);
        }, R.id.tvRestore);

        tempPayDialog.a(R.id.iv_pro_centre_back, new int[0]);

        //点击立即开通
        tempPayDialog.a((helper, view) -> {
            // Same permission gate as restore but with request code 2, so the two requests can be
            // told apart in a permission result.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
                return;
            }
            // The buy event is reported before buyPro checks the network, so taps made while
            // offline are still counted.
            trackBuyClick(context,code);
            buyPro(context);
        }, R.id.tvOpenProNow);

        //点击用户协议
        tempPayDialog.a((helper, view) -> {
            //限制点击频率的代码
            if (System.currentTimeMillis() - lastClickTime < 500) {
                // Reached when this tap comes less than 500 ms after the last accepted agreement
                // or privacy tap; dropped taps do not update lastClickTime, so the window counts
                // from the last accepted one.
                return;
            }
            lastClickTime = System.currentTimeMillis();
            BFYMethod.openUrl(context, UrlType.UrlTypeUserAgreement, R.mipmap.ic_page_back2, R.color.black);
        }, R.id.tvTermUse);
        //点击隐私政策
        tempPayDialog.a((helper, view) -> {
            // Shares lastClickTime with the agreement handler: an agreement tap at 1000 ms
            // followed by a privacy tap at 1300 ms gives 300 < 500, so the privacy tap is ignored.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            BFYMethod.openUrl(context, UrlType.UrlTypePrivacy, R.mipmap.ic_page_back2, R.color.black);
        }, R.id.tvPrivacyPolicy);
        payDialog = tempPayDialog;
        payDialog.c();

    }

    /**
     * Maps an entry code to report names through reportName; the first matching branch wins, and a
     * code that matches no branch reports nothing. For example, 190 falls in 180..205 and reports
     * tuner_select_pro_click, while -1 reports three_ad_click, home_vip_click and asd_click.
     */
    public final void trackProClick(BaseActivity context,int code) {
        if (code==888){//首页
            context.reportName("home_pro_click");
        }else if ((code >=180 && code<=205) ||  code==1211 ){//调音器选择
            context.reportName("tuner_select_pro_click");
        }else if (code==-11 || code==-10){//asd
            context.reportName("asd_click");
        }else if (code==-1 ){//三方
            context.reportName("three_ad_click");
            context.reportName("home_vip_click");
            context.reportName("asd_click");
        }else if (code==-2 ){//首页-我的
            context.reportName("home_vip_click");
            context.reportName("asd_click");
        }else if (code==10 || code==11 || code==12 || code==13 || code==14 || code==15){//设置-声音
            context.reportName("set_sound_pro_click");
        }else if (code==2){//设置
            context.reportName("set_pro_click");
        }else if (code==163 || code==164 || code==165){
            context.reportName("tuner_select_pro_click");
        }else if (code==181 || code==182 || code==183){
            context.reportName("tuner_select_pro_click");
        }else if (code==467 || code==1210){//节拍器-时间超限 获取超限
            context.reportName("metronome_time_error_pro_click");
        }else if (code==667){//节拍器-获取更多
            context.reportName("metronome_get_times_pro_click");
        }else if (code==696 || code==697 || code==698 || code==699){//播放中-改变节拍数
            context.reportName("metronome_playing_change_pro_click");
        }
    }


    /**
     * Uses the same code ranges as trackProClick but reports buy events, sometimes several: -2
     * reports home_vip_buy, asd_buy and home_click_buy, and -10 or -11 report asd_buy then
     * home_click_buy. A code not listed, such as 3, reports nothing.
     */
    public final void trackBuyClick(BaseActivity context,int code) {
        if (code==888){//首页
            context.reportName("home_click_buy");
        }else if ((code >=180 && code<=205) || code==1211 ){//调音器选择
            context.reportName("tuner_select_click_buy");
        }else if (code==-11 || code==-10){//asd
            context.reportName("asd_buy");
            context.reportName("home_click_buy");
        }else if (code==-1 ){//三方
            context.reportName("three_ad_buy");
            context.reportName("home_vip_buy");
            context.reportName("asd_buy");
            context.reportName("home_click_buy");
        }else if (code==-2 ){//首页-我的
            context.reportName("home_vip_buy");
            context.reportName("asd_buy");
            context.reportName("home_click_buy");
        }else if (code==10 || code==11 || code==12 || code==13 || code==14 || code==15){//设置-声音
            context.reportName("set_sound_click_buy");
        }else if (code==2){//设置
            context.reportName("set_click_buy");
        }else if (code==163 || code==164 || code==165){
            context.reportName("tuner_select_click_buy");
        }else if (code==181 || code==182 || code==183){
            context.reportName("tuner_select_click_buy");
        }else if (code==467 || code==1210){//节拍器-时间超限 获取超限
            context.reportName("metronome_time_error_click_buy");
        }else if (code==667){//节拍器-获取更多
            context.reportName("metronome_get_times_click_buy");
        }else if (code==696 || code==697 || code==698 || code==699){//播放中-改变节拍数
            context.reportName("metronome_playing_change_click_buy");
        }
    }

    /**
     * Fills the price views and promo pager of the given helper; every view comes from helper.c,
     * so this must run after the pay layout is in place.
     */
    public final void setupPriceAndPager(Context context, m.a.a.g_2 helper) {
        /**
         * 原价和卖价是否相同
         */
        TextView tvSellPrice = helper.c(R.id.tvOriginalPrice);
        TextView tvProPrice = helper.c(R.id.tvLimitPrice);
        String strSellPrice = BFYConfig.getOtherParamsForKey("money", "18");//销售价
        String strProPrice = BFYConfig.getOtherParamsForKey("original_price", "38");//原来价

        //原价 --原来的售价  三折之类的
        //售价 --当初卖的售价

        if (strSellPrice.equals(strProPrice)) {
            // The strings are compared exactly, so "18" and "18.0" count as different. When they
            // are equal, only tvLimitPrice shows, e.g. ¥18, and the tvOriginalPrice view is
            // hidden.
            tvSellPrice.setVisibility(View.GONE);
            tvProPrice.setText(String.format("¥%s", strSellPrice));
        } else {
            // When the prices differ, tvLimitPrice shows money, e.g. ¥18, and tvOriginalPrice
            // shows original_price, e.g. ¥38, struck through.
            tvProPrice.setText(String.format("¥%s", strSellPrice));//售价
            tvSellPrice.setText(String.format("¥%s", strProPrice));//原价
            // setFlags replaces every flag on the paint with just strike-through and anti-alias,
            // rather than adding them to the existing flags.
            tvSellPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        ImageView iv_pro_centre_1 = helper.c(R.id.iv_pro_centre_1);
        ImageView iv_pro_centre_2 = helper.c(R.id.iv_pro_centre_2);
        ImageView iv_pro_centre_3 = helper.c(R.id.iv_pro_centre_3);
        ImageView iv_pro_centre_4 = helper.c(R.id.iv_pro_centre_4);
        List<PromoPage> promoPages = new ArrayList<>();
        LoopViewPager vp_pro = helper.c(R.id.vp_pro);
        // Pages go in the order of icons 1, 3, 2, 4; the dots follow pager position, so the second
        // dot marks icon 3.
        promoPages.add(new PromoPage(R.mipmap.icon_pro_privilege_1));
        promoPages.add(new PromoPage(R.mipmap.icon_pro_privilege_3));
        promoPages.add(new PromoPage(R.mipmap.icon_pro_privilege_2));
        promoPages.add(new PromoPage(R.mipmap.icon_pro_privilege_4));
        PromoPagerAdapter pagerAdapter = new PromoPagerAdapter(promoPages, context);
        vp_pro.setAdapter(pagerAdapter);
        vp_pro.setLooperPic(true);
        vp_pro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All four dots are reset to white first, then only the dot for the selected
                // position turns black: position 2 blackens iv_pro_centre_3, and a position
                // outside 0..3 leaves all four white.
                iv_pro_centre_1.setBackgroundResource(R.drawable.circle_white);
                iv_pro_centre_2.setBackgroundResource(R.drawable.circle_white);
                iv_pro_centre_3.setBackgroundResource(R.drawable.circle_white);
                iv_pro_centre_4.setBackgroundResource(R.drawable.circle_white);
                if (position == 0) {
                    iv_pro_centre_1.setBackgroundResource(R.drawable.circle_black);
                } else if (position == 1) {
                    iv_pro_centre_2.setBackgroundResource(R.drawable.circle_black);
                } else if (position == 2) {
                    iv_pro_centre_3.setBackgroundResource(R.drawable.circle_black);
                } else if (position == 3) {
                    iv_pro_centre_4.setBackgroundResource(R.drawable.circle_black);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Only shows the no-network toast when NetworkUtils.isConnected() is false; the restore tap does nothing
     * more.
     */
    public void warnIfOffline(final BaseActivity activity) {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(activity, R.string.toast_no_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached from the buy button only after READ_PHONE_STATE is granted and trackBuyClick has
     * run.
     */
    public void buyPro(final BaseActivity activity) {
        // Returns right after the toast when NetworkUtils.isConnected() is false.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(activity, R.string.toast_no_net, Toast.LENGTH_SHORT).show();
            return;
        }
        BFYConfig.getOtherParamsForKey("money", BFYConfig.getOtherParamsForKey("money", "18"));
    }

    /**
     * Calls a() on the stored helper only when it exists and b() returns true; before the first
     * showProDialog it does nothing.
     */
    public void dismissPayDialog(){
        // 如果支付弹窗是打开的, 就先关闭支付弹窗
        if (payDialog != null && payDialog.b()){
            payDialog.a();
        }
    }




}
