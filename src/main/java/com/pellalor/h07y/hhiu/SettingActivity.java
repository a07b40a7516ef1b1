/*
 * Runs the settings screen. One click dispatcher sends each tapped row to the about page, sound
 * picker, sharing, rating, feedback, pro dialog or more-apps page. The chosen sound is an index
 * into soundNames, stored under the preference key "soundPosition". The picker edits the
 * soundPosition field and writes it back only when ivRestore is tapped. The pro entry is hidden at
 * start and again whenever the registered "electronic_tuner_vip_update" action arrives.
 */
package com.pellalor.h07y.hhiu;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.en.bafenyilib.BFYMethod;
import com.blankj.utilcode.util.ActivityUtils;
import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.ms.banner.Banner;
import com.pellalor.h07y.hhiu.base.BaseActivity;

import app.support.ProDialogController;

import app.tuner.core.ui.adapter.SoundSelectAdapter;

import java.util.Properties;

import m.a.a.f_2;
import m.a.a.g_2;
import m.a.a.i_2;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_open_pro)
    public ConstraintLayout ll_open_pro;

    /**
     * The ten display names, indexed by the stored sound position. A stored value outside 0 to 9
     * makes the label lookups in initData and in the ivRestore handler throw
     * ArrayIndexOutOfBoundsException.
     */
    public String[] soundNames = new String[]{"牛铃音", "轻琴音", "电报音", "中琴音", "架子鼓", "马林巴琴", "木琴", "啄木鸟", "轻快板", "重快板"};
    @BindView(R.id.tv_sound_name)
    public TextView tv_sound_name;
    @BindView(R.id.flMoreApp)
    public FrameLayout flMoreApp;//我的应用，广告点击区域
    @BindView(R.id.clMoreApp)
    public ConstraintLayout clMoreApp;
    @BindView(R.id.bannerMoreApp)
    public Banner bannerMoreApp;
    public SoundSelectAdapter soundAdapter;
    /**
     * The working choice: it is reloaded from preferences by the grid-filling callback, can be
     * changed through setSoundPosition, and is saved by the ivRestore handler.
     */
    public int soundPosition;//选择的铃声的位置


    @Override
    public void initData(Bundle savedInstanceState) {
        // Subscribes to the action that onActionReceived handles. The entry is also hidden right
        // away, so it stays hidden whether or not the broadcast ever comes.
        registerActionReceiver(new String[]{"electronic_tuner_vip_update"});
        hideProEntry();
        // Falls back to index 0 when nothing is stored, so a fresh install shows the first name.
        tv_sound_name.setText(soundNames[PreferenceUtil.getInt("soundPosition", 0)]);
    }

    /**
     * 隐藏入口
     */

    public final void hideProEntry() {
        ll_open_pro.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_settting;
    }


    @OnClick({R.id.flUpdate, R.id.flSound, R.id.flInvited, R.id.flScore, R.id.flFeedback, R.id.back_icon, R.id.ll_open_pro, R.id.flMoreApp})
    public void onClick(View view) {
        // A tap that isDoubleClick() reports as a repeat is dropped, on top of the binding's own
        // debouncing listener.
        if (isDoubleClick())  {
            return;
        }
        switch (view.getId()) {
            case R.id.flUpdate:
                // Does nothing if ActivityUtils.getTopActivity() already gives an AboutActivity, so a second copy
                // is never stacked.
                if (ActivityUtils.getTopActivity() instanceof AboutActivity) {
                    return;
                }
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.flSound:
                showSoundDialog();
                break;
            case R.id.flInvited:
                BFYMethod.share(this,BFYConfig.getMarketUrl());
                break;
            case R.id.flScore:
                BFYMethod.score(this);
                break;
            case R.id.flFeedback:
                BFYMethod.openUrl(this, com.raldator.en.bafenyilib.util.Enum.UrlType.UrlTypeFeedBack, R.mipmap.ic_page_back2, android.R.color.black);
                break;
            case R.id.back_icon:
                finish();
                break;
            case R.id.ll_open_pro:

                ProDialogController.getInstance().showProDialog(this, 2);
                break;
            case R.id.flMoreApp:
                openMoreApp();
                break;
        }
    }

    public final void openMoreApp() {
        // Same guard for NetWebActivity, so a repeat tap won't open the page twice.
        if (ActivityUtils.getTopActivity() instanceof NetWebActivity) {
            return;
        }
        BFYMethod.openUrl(this, com.raldator.en.bafenyilib.util.Enum.UrlType.UrlTypeMoreApp, R.mipmap.ic_page_back2, android.R.color.black);
        Properties prop = new Properties();
        prop.setProperty("name", "click_setting_more");

    }


    /**
     * 选择铃声
     */
    public final void showSoundDialog() {
        // Configures the dialog with the dialog_select_sound layout, Gravity.BOTTOM and a
        // translucent color. It then registers one callback that fills the grid and one that saves
        // the choice when ivRestore is tapped.
        reportName("set_sound_click_dialog");
        g_2 dialog = g_2.a(this);
        dialog.b(false);
        dialog.b(R.layout.dialog_select_sound);
        dialog.a(0.05f);
        dialog.a(ContextCompat.getColor(this, R.color.color_4d000000));
        dialog.d(Gravity.BOTTOM);
        dialog.a(new i_2.m_2() {
            @Override
            public Animator a(View view) {
                return f_2.d(view);
            }

            @Override
            public Animator b(View view) {
                return f_2.c(view);
            }
        });
        dialog.a(new i_2.n() {
            @Override
            public void a(g_2 dialog) {
                // Rereads the saved index, so a choice that was never saved does not carry over
                // into the fresh adapter.
                soundPosition = PreferenceUtil.getInt("soundPosition", 0);
                GridView rv_select_note = dialog.c(R.id.rv_select_note);
                soundAdapter = new SoundSelectAdapter(SettingActivity.this, soundPosition);
                rv_select_note.setAdapter(soundAdapter);
            }


        });
        dialog.a(R.id.ivRestore, new i_2.o() {
            @Override
            public void a(g_2 dialog, View v) {
                // Stores the working index, then reads it back for the label, so the label always
                // shows what was written.
                PreferenceUtil.put( "soundPosition", soundPosition);
                tv_sound_name.setText(soundNames[PreferenceUtil.getInt("soundPosition", 0)]);

                // Indices 0 to 3 report one event and 4 to 9 another. For example, index 5 reports
                // "set_sound_click_no_free".
                if (soundPosition <= 3) {
                    reportName("set_sound_click_free");
                } else {
                    reportName("set_sound_click_no_free");
                }
                dialog.a();
            }
        });
        dialog.a(R.id.iv_pro_centre_back, new int[0]);
        dialog.c();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns early only when both arrays are empty. If either has entries, the request code
        // is dispatched without checking the values in grantResults.
        if (permissions.length <= 0 && grantResults.length <= 0) return;


        switch (requestCode) {
            case 1:
                ProDialogController.getInstance().warnIfOffline(this);
                break;
            case 2:
                ProDialogController.getInstance().buyPro(this);
                ProDialogController.getInstance().dismissPayDialog();
                break;
        }

    }


    @Override
    public void onActionReceived(Context context, Intent intent) {
        super.onActionReceived(context, intent);
        // Only this action hides the entry; any other action goes only to the base handler.
        if ("electronic_tuner_vip_update".equals(intent.getAction())) {
            hideProEntry();
        }
    }

    /**
     * Lets code outside this class change the working choice before the ivRestore handler saves
     * it.
     */
    public void setSoundPosition(int soundPosition) {
        this.soundPosition = soundPosition;
    }
}
