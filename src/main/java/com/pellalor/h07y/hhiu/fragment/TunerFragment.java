/*
 * Drives a tuner screen: it builds 22 instrument tuning pages and restores the stored choice. A
 * background task takes each detected frequency, turns it into a pitch difference, averages every
 * 15 of them and pushes the result to the two dashboard views. A switch flips between auto mode,
 * which uses the selected preset, and manual mode, where a note picked in the bottom layout's
 * callback becomes a custom tuning. The fragment, its inner task and static accessors such as
 * getActiveTuning share static state: selectedIndex, autoMode, customTuning, listening,
 * pitchBuffer and tuningCalculator. Detection starts only after RECORD_AUDIO is granted and is
 * gated by a stored free-use counter that ad, task and purchase callbacks refill.
 */
package com.pellalor.h07y.hhiu.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.en.bafenyilib.config.BFYConfig;
import com.raldator.en.bafenyilib.util.PreferenceUtil;
import com.pellalor.h07y.hhiu.MainActivity;
import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.app.App;
import com.pellalor.h07y.hhiu.tuner.PitchDifference;
import com.pellalor.h07y.hhiu.widget.DashBoardBottomLayout;
import com.pellalor.h07y.hhiu.widget.DashBoardBottomSingleLayout;
import com.pellalor.h07y.hhiu.widget.DashBoardRelativeLayout;
import com.pellalor.h07y.hhiu.widget.MyViewPager;

import ui.base.BaseFragment;
import music.tuner.app.core.model.GuidePage;
import music.tuner.app.core.instrument.TuningNote;
import music.tuner.app.core.instrument.TuningProvider;
import tuning.TuningCalculator;
import tuning.TuningFactory;
import tuning.PitchDifferences;
import tuning.PitchAverager;
import instrument.tuning.CustomTuning;
import instrument.tuning.GuitarTuningPresets;
import instrument.tuning.Base4TuningPresets;
import instrument.tuning.Base5TuningPresets;
import instrument.tuning.ViolinTuningPresets;
import instrument.tuning.GuitarDropDTuningPresets;
import instrument.tuning.GuitarDropCSharpTuningPresets;
import instrument.tuning.GuitarLowDTuningPresets;
import instrument.tuning.UkuleleBaritoneTuningPresets;
import instrument.tuning.UkuleleLowGTuningPresets;
import instrument.tuning.UkuleleTuningPresets;
import instrument.tuning.GuitarDoubleDropDTuningPresets;
import instrument.tuning.GuitarOpenETuningPresets;
import instrument.tuning.GuitarOpenATuningPresets;
import instrument.tuning.GuitarOpenDTuningPresets;
import instrument.tuning.GuitarOpenGTuningPresets;
import instrument.tuning.GuitarAllFourthsTuningPresets;
import instrument.tuning.GuitaleleTuningPresets;
import instrument.tuning.BassTuningPresets;
import instrument.tuning.ViolinCarnaticTuningPresets;
import instrument.tuning.ViolinFiveStringTuningPresets;
import instrument.tuning.CelloTuningPresets;
import instrument.tuning.ViolaTuningPresets;
import tuner.select.TunerSelectAdapter;
import app.support.ProDialogController;
import app.support.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

import m.a.a.g_2;

public class TunerFragment extends BaseFragment {


    /**
     * Index into tunings, from 0 to 21. Because it is static, getActiveTuning and getSelectedIndex
     * can read it without an instance; initTunings and applyTuning are the only writers.
     */
    public static int selectedIndex = 0;
    public g_2 rewardDialog;
    public g_2 permissionDialog;
    /**
     * Holds a single entry, which is why hasRecordPermission can loop over it and the permission
     * result handler reads only the first grant result.
     */
    public String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Replaced by loadReferencePitch from the stored reference pitch. toPitchOffset dereferences
     * it, so it must be built before the pitch task delivers its first frequency, which initViews
     * ensures by loading it before startPitchTask.
     */
    public static TuningCalculator tuningCalculator;
    /**
     * Starts true and is changed only by the switch listener; getActiveTuning, isAutoMode and the
     * UI branches that choose between the handle_n and handle_s icons all read it.
     */
    public static boolean autoMode = true;
    /**
     * Stays null until the first note is picked in manual mode; after that, applyTuningPitch
     * updates the same instance instead of creating a new one.
     */
    public static CustomTuning customTuning = null;
    /**
     * onResume and restartPitchTask replace it only when the current task reports isCancelled, so
     * a running task is never doubled; startPitchTask replaces it without any check.
     */
    public PitchTask pitchTask;
    /**
     * The first sample a task sees sets this and publishes an empty progress update; stopDetector
     * clears it, so the next task goes through that first-sample step again.
     */
    public static boolean detectionStarted = false;
    /**
     * Written by the detection handler on the worker thread and cleared from the UI thread, so
     * every access here synchronizes on the list itself.
     */
    public static List<PitchDifference> pitchBuffer = new ArrayList<>();
    /**
     * Static gate read by the worker thread; while it is false, samples are dropped before
     * buffering. checkFreeTrial and the reward callbacks set it.
     */
    public static boolean listening = true;
    /**
     * Armed in initViews; checkFreeTrial consumes it, so the free-use counter is charged at most
     * once per arming.
     */
    public boolean pendingVideoCheck = false;
    public g_2 promoDialog;
    /**
     * Set false while the slider callback switches to manual mode, so the switch listener skips
     * its tracking, manual tip and fallback scheduling for that programmatic change.
     */
    public boolean sliderReady = true;
    public Handler fallbackHandler = new Handler();
    /**
     * Firing only sets delay back to 0, which tells scheduleFallback that no 60-second wait is
     * pending.
     */
    public Runnable fallbackRunnable = new Runnable() {
        @Override
        public void run() {
            delay = 0;
        }
    };
    /**
     * 0 when no fallback is pending and 60000 once one has been posted. scheduleFallback uses it
     * to choose between posting fresh and restarting the wait.
     */
    public int delay = 0;

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    @BindView(R.id.rl_dash_board)
    public DashBoardRelativeLayout rlDashBoard;

    @BindView(R.id.switch_dash)
    public Switch dashSwitch;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.cl_top)
    public ConstraintLayout cl_top;

    @BindView(R.id.cl_bottom)
    public FrameLayout cl_bottom;

    @BindView(R.id.bl_dash_board)
    public DashBoardBottomLayout blDashBoard;

    @BindView(R.id.tb)
    public FrameLayout tb;

    @BindView(R.id.tv_change_mode)
    public TextView tv_change_mode;

    @BindView(R.id.tv_vip)
    public TextView tv_vip;

    /**
     * Filled by initTunings so that each page's index equals its list position. selectTuning,
     * showTuningGroup and the chooser's index groups rely on that to look pages up by index.
     */
    public List<GuidePage> tunings;


    /**
     * This field and the view fields after it come from the choose-tuner dialog's second page and
     * stay null until that dialog is built, which is why showTuningGroup checks titleView and
     * viewPager first.
     */
    public ImageView backView;
    public g_2 selectDialog;
    public TextView titleView;
    public TextView saveView;
    public TunerSelectAdapter tunerAdapter;
    public boolean saveEnabled;
    /**
     * The candidate index in the chooser. Save applies it only when it differs from selectedIndex,
     * and the back button resets it to the current selection.
     */
    public int lastSelected;
    /**
     * The int default is 0. resetTuner and the ad-free branch of onAdRewarded select this index.
     */
    public int defaultIndex;
    public g_2 adDialog;
    public MyViewPager viewPager;

    /**
     * Reacts only to the "electronic_tuner_vip_update" action that initViews registers. The
     * cl_bottom null check skips the case where the bound views are not yet available.
     */
    @Override
    public void onReceiveAction(Context context, Intent intent) {
        super.onReceiveAction(context, intent);
        if (cl_bottom != null && "electronic_tuner_vip_update".equals(intent.getAction())) {
            adPressed();
        }
    }

    /**
     * Does nothing unless the app reports ad-free. In that case listening resumes, any promo
     * dialog gets its a() call and the VIP label is hidden.
     */
    public final void adPressed() {
        if (App.getInstance().isAdFree()) {
            setListening(true);
            if (promoDialog != null && promoDialog.b()) {
                promoDialog.a();
            }
            tv_vip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every change of the switch, whether the user toggles it or code calls setChecked, runs this
     * listener. The tv_change_mode click and the slider callback both depend on it to do the mode
     * switch.
     */
    public final void setupAutoSwitch() {
        dashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new mode under "isAuto", then clears both dashboards so a reading
                // from the old mode is not left on screen.
                PreferenceUtil.put("isAuto", isChecked);
                sw = true;
                rlDashBoard.setPitchDifference(null);
                blDashBoard.setPitchDifference(null);
                autoMode = isChecked;
                // Removing before posting restarts the 2-second wait on each toggle. Toggling
                // twice within a second therefore leads to one showTipsView call, 2 s after the
                // last toggle.
                handler.removeCallbacks(runnable);
                rlDashBoard.showModeTips();
                handler.postDelayed(runnable, 2000);
                Log.e("as13z1", "4");
                // Both tracking branches need sliderReady, so a switch to manual made by the
                // slider callback neither shows the manual tip nor schedules the fallback.
                if (sliderReady && !isAutoMode()) {
                    trackEvent("007");
                    showManualTip();
                }
                if (sliderReady && isAutoMode()) {
                    trackEvent("006");
                    scheduleFallback();
                }
                // Manual mode cancels any pending fallback; the mode icon is updated in both
                // branches.
                if (!isAutoMode()) {
                    fallbackHandler.removeCallbacks(fallbackRunnable);
                    trackEvent("tuner_handle");
                    tv_change_mode.setBackgroundResource(R.mipmap.handle_s);
                } else {
                    tv_change_mode.setBackgroundResource(R.mipmap.handle_n);
                    trackEvent("tuner_auto");
                }
            }
        });
    }


    /**
     * First call with delay 0: delay becomes 60000 and the runnable is posted for 60 s. A later
     * call while delay is 60000 removes the pending post and posts again, so calls at 0 s and 30 s
     * make it fire at 90 s. When it fires, delay returns to 0.
     */
    public final void scheduleFallback() {
        if (delay == 60000) {
            fallbackHandler.removeCallbacks(fallbackRunnable);
            fallbackHandler.postDelayed(fallbackRunnable, delay);
        } else {
            delay = 60000;
            fallbackHandler.postDelayed(fallbackRunnable, delay);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tuner;
    }


    /**
     * 初始化tuning
     **/
    public final void initTunings() {
        // Reset before the list is rebuilt; applyTuning sets it again from the restored page a few
        // steps later.
        selectedIndex = 0;
        tunings = new ArrayList<>();
        GuidePage guidePage = new GuidePage();
        guidePage.iconRes = R.mipmap.icon_guitar;
        guidePage.title = getString(R.string.guitar);
        guidePage.tuning = new GuitarTuningPresets();
        guidePage.index = 0;
        tunings.add(guidePage);

        GuidePage secondGuidePage = new GuidePage();
        secondGuidePage.iconRes = R.mipmap.icon_ukulele;
        secondGuidePage.title = getString(R.string.ukulele);
        secondGuidePage.tuning = new UkuleleTuningPresets();
        secondGuidePage.index = 1;
        tunings.add(secondGuidePage);

        GuidePage thirdGuidePage = new GuidePage();
        thirdGuidePage.iconRes = R.mipmap.icon_base_4;
        thirdGuidePage.title = getString(R.string.base_4);
        thirdGuidePage.tuning = new Base4TuningPresets();
        thirdGuidePage.index = 2;
        tunings.add(thirdGuidePage);

        GuidePage fourthGuidePage = new GuidePage();
        fourthGuidePage.iconRes = R.mipmap.icon_base_5;
        fourthGuidePage.title = getString(R.string.base_5);
        fourthGuidePage.tuning = new Base5TuningPresets();
        fourthGuidePage.index = 3;
        tunings.add(fourthGuidePage);

        GuidePage fivePage = new GuidePage();
        fivePage.iconRes = R.mipmap.icon_violin;
        fivePage.title = getString(R.string.violin);
        fivePage.tuning = new ViolinTuningPresets();
        fivePage.index = 4;
        tunings.add(fivePage);

        // From here on, titles are fixed English strings and several pages share the same title.
        // For example, pages 5, 6, 7 and 16 to 21 all show "Guitar", and only their presets
        // differ.
        GuidePage sixPage = new GuidePage();
        sixPage.iconRes = R.mipmap.icon_base_5;
        sixPage.title = "Guitar";
        sixPage.tuning = new GuitarDropDTuningPresets();
        sixPage.index = 5;
        tunings.add(sixPage);

        GuidePage sevenPage = new GuidePage();
        sevenPage.iconRes = R.mipmap.icon_base_5;
        sevenPage.title = "Guitar";
        sevenPage.tuning = new GuitarDropCSharpTuningPresets();
        sevenPage.index = 6;
        tunings.add(sevenPage);

        GuidePage eightPage = new GuidePage();
        eightPage.iconRes = R.mipmap.icon_base_5;
        eightPage.title = "Guitar";
        eightPage.tuning = new GuitarLowDTuningPresets();
        eightPage.index = 7;
        tunings.add(eightPage);


        GuidePage ninePage = new GuidePage();
        ninePage.iconRes = R.mipmap.icon_base_5;
        ninePage.title = "Ukulele";
        ninePage.tuning = new UkuleleBaritoneTuningPresets();
        ninePage.index = 8;
        tunings.add(ninePage);

        GuidePage tenPage = new GuidePage();
        tenPage.iconRes = R.mipmap.icon_base_5;
        tenPage.title = "Ukulele";
        tenPage.tuning = new UkuleleLowGTuningPresets();
        tenPage.index = 9;
        tunings.add(tenPage);

        GuidePage elevenPage = new GuidePage();
        elevenPage.iconRes = R.mipmap.icon_base_5;
        elevenPage.title = "Ukulele";
        elevenPage.tuning = new GuitaleleTuningPresets();
        elevenPage.index = 10;
        tunings.add(elevenPage);

        GuidePage twelvePage = new GuidePage();
        twelvePage.iconRes = R.mipmap.icon_base_5;
        twelvePage.title = "Bass";
        twelvePage.tuning = new BassTuningPresets();
        twelvePage.index = 11;
        tunings.add(twelvePage);

        GuidePage thirteenPage = new GuidePage();
        thirteenPage.iconRes = R.mipmap.icon_base_5;
        thirteenPage.title = "Violin";
        thirteenPage.tuning = new ViolinCarnaticTuningPresets();
        thirteenPage.index = 12;
        tunings.add(thirteenPage);

        GuidePage fourteenPage = new GuidePage();
        fourteenPage.iconRes = R.mipmap.icon_base_5;
        fourteenPage.title = "Violin";
        fourteenPage.tuning = new ViolinFiveStringTuningPresets();
        fourteenPage.index = 13;
        tunings.add(fourteenPage);

        GuidePage fifteenPage = new GuidePage();
        fifteenPage.iconRes = R.mipmap.icon_base_5;
        fifteenPage.title = "Cello";
        fifteenPage.tuning = new CelloTuningPresets();
        fifteenPage.index = 14;
        tunings.add(fifteenPage);

        GuidePage sixteenPage = new GuidePage();
        sixteenPage.iconRes = R.mipmap.icon_base_5;
        sixteenPage.title = "Viola";
        sixteenPage.tuning = new ViolaTuningPresets();
        sixteenPage.index = 15;
        tunings.add(sixteenPage);


        GuidePage seventeenPage = new GuidePage();
        seventeenPage.iconRes = R.mipmap.icon_base_5;
        seventeenPage.title = "Guitar";
        seventeenPage.tuning = new GuitarDoubleDropDTuningPresets();
        seventeenPage.index = 16;
        tunings.add(seventeenPage);

        GuidePage eighteenPage = new GuidePage();
        eighteenPage.iconRes = R.mipmap.icon_base_5;
        eighteenPage.title = "Guitar";
        eighteenPage.tuning = new GuitarOpenETuningPresets();
        eighteenPage.index = 17;
        tunings.add(eighteenPage);

        GuidePage nineteenPage = new GuidePage();
        nineteenPage.iconRes = R.mipmap.icon_base_5;
        nineteenPage.title = "Guitar";
        nineteenPage.tuning = new GuitarOpenATuningPresets();
        nineteenPage.index = 18;
        tunings.add(nineteenPage);

        GuidePage twentyPage = new GuidePage();
        twentyPage.iconRes = R.mipmap.icon_base_5;
        twentyPage.title = "Guitar";
        twentyPage.tuning = new GuitarOpenDTuningPresets();
        twentyPage.index = 19;
        tunings.add(twentyPage);

        GuidePage twentyOnePage = new GuidePage();
        twentyOnePage.iconRes = R.mipmap.icon_base_5;
        twentyOnePage.title = "Guitar";
        twentyOnePage.tuning = new GuitarOpenGTuningPresets();
        twentyOnePage.index = 20;
        tunings.add(twentyOnePage);

        GuidePage twentyTwoPage = new GuidePage();
        twentyTwoPage.iconRes = R.mipmap.icon_base_5;
        twentyTwoPage.title = "Guitar";
        twentyTwoPage.tuning = new GuitarAllFourthsTuningPresets();
        twentyTwoPage.index = 21;
        tunings.add(twentyTwoPage);


        // Restores the choice that selectTuning stored under "selectTunerItem". tunings.get needs
        // the stored value to be within 0 to 21.
        selectedIndex = PreferenceUtil.getInt("selectTunerItem", 0);
        applyTuning(tunings.get(selectedIndex));
        setDashName(tunings.get(selectedIndex).title);
    }

    /**
     * In manual mode with a picked note, the custom tuning wins. Otherwise the factory gets the
     * page index plus one, so page 0 gives create(1) and page 3 gives create(4).
     */
    public static TuningProvider getActiveTuning() {
        if (!autoMode && customTuning != null) {
            return customTuning;
        } else {
            return TuningFactory.create(getSelectedIndex() + 1);
        }
    }


    /**
     * Instance accessor for the same static flag that isAutoMode returns.
     */
    public boolean isAutoModeValue() {
        return autoMode;
    }


    /**
     * Set in onDetach and cleared in initViews; onProgressUpdate checks it before touching any
     * view.
     */
    public boolean detached = false;
    /**
     * The progress handler reposts resetRunnable on every published value, so the dashboards reset
     * only after 5 s with no new averages.
     */
    public Handler resetHandler = new Handler();
    public Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            rlDashBoard.resetDisplay();
            blDashBoard.collapseUp();
        }
    };

    /**
     * Used by the switch listener to show the tips view 2 s after the last mode change; onDestroy
     * removes the pending post.
     */
    public Handler handler = new Handler();

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            rlDashBoard.showTipsView();
        }
    };


    public boolean sw;


    /**
     * Asks the top dashboard to schedule its reset only in manual mode, and only once the bottom
     * layout is bound.
     */
    public void refreshDashBoard() {
        if (blDashBoard != null && !isAutoMode()) {
            rlDashBoard.scheduleReset();
        }
    }

    /**
     * The stored value defaults to 440 when no reference pitch was saved.
     */
    public final void loadReferencePitch() {
        // The file is opened in MODE_PRIVATE. Each call builds a new static calculator, so a
        // changed stored value takes effect the next time initViews runs.
        SharedPreferences savedRef = requireContext().getSharedPreferences("prefs_file", Context.MODE_PRIVATE);
        int savedSeekBarPosition = savedRef.getInt("reference_pitch", 440);
        tuningCalculator = new TuningCalculator(savedSeekBarPosition);
    }

    public static boolean isAutoMode() {
        return autoMode;
    }

    /**
     * Needs tuningCalculator to have been set by loadReferencePitch; it is called from the worker
     * thread for every detected frequency.
     */
    public static float toPitchOffset(float frequency) {
        return tuningCalculator.adjust(frequency);
    }

    /**
     * Moves the bottom dashboard to the first note of the selected tuning, which assumes that
     * tuning has at least one note. After that, the toast appears only once, because the "manual"
     * key is marked "1" and any non-empty value returns early.
     */
    public final void showManualTip() {
        if (tunings != null && tunings.size() > 0) {
            if (selectedIndex >= 0) {
                blDashBoard.resetNote(tunings.get(selectedIndex).tuning.getNotes()[0]);
            }
        }

        String sw = SPUtils.getInstance().getString("manual", "");
        if (!TextUtils.isEmpty(sw)) {
            return;
        }
        SPUtils.getInstance().put("manual", "1");
        ToastUtils.showShort(getString(R.string.toast_manual_tip));
    }


    /**
     * The tvOpen action opens this app's system details screen through a package URI, where the
     * microphone permission can be turned on. If startActivity throws, the error is printed and
     * ignored. The dialog is kept in permissionDialog so onResume can react when the user comes
     * back with permission granted.
     */
    public final void showRecordDialog() {
        g_2 dialog = g_2.a(requireContext());
        dialog.b(R.layout.dialog_record);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(requireContext(), R.color.color_4d000000));
        dialog.a(new m.a.a.i_2.n() {
            @Override
            public void a(g_2 dialog) {
                TextView tvOpen = dialog.c(R.id.tvOpen);
                addPressAnimation(tvOpen);
            }
        });
        dialog.a((g, view) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, R.id.tvOpen);

        permissionDialog = dialog;
        dialog.c();
    }

    /**
     * Order matters here. The switch listener is attached before initTunings and the reference
     * pitch is loaded before startPitchTask, since detection calls toPitchOffset. Without
     * permission, the request goes out with code 1 and this method returns;
     * onRequestPermissionsResult then starts detection.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        Log.e("zz1w1", "1");
        PreferenceUtil.put("isAuto", true);
        detached = false;
        registerActions(new String[]{"electronic_tuner_vip_update"});
        tv_vip.setVisibility(View.INVISIBLE);

        pendingVideoCheck = true;
        setupAutoSwitch();
        initTunings();
        setupSlider();
        loadReferencePitch();

        if (!hasRecordPermission()) {
            requestPermissions(permissions, 1);
            return;
        }
        startPitchTask();
        addPressAnimation(tvTitle);
        Log.e("zz1w1", "2");
    }

    /**
     * Compares against 0, the value of PERMISSION_GRANTED, and returns false as soon as one entry
     * is missing.
     */
    public final boolean hasRecordPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only index 0 is handled. It switches the fragment to manual mode, shows the note label,
     * turns the note into the custom tuning and then restores sliderReady so later user toggles
     * are tracked again.
     */
    public final void setupSlider() {
        blDashBoard.setSliderCall(new DashBoardBottomSingleLayout.AnimateCallBack() {
            @Override
            public void onSliderChanged(int index, TuningNote note) {
                if (index == 0) {
                    sliderReady = false;
                    // setChecked fires the switch listener only if the state actually changes, so
                    // when already in manual mode this skips that listener and only the label and
                    // pitch update.
                    dashSwitch.setChecked(false);
                    rlDashBoard.showPitchLabel(note.getNote().getLabel(), note.getOctave(), note.getLabel());
                    applyTuningPitch(note);
                    sliderReady = true;

                }
            }
        });
    }

    /**
     * Clicks within 400 ms of the previous one are dropped. The mode button only flips the switch,
     * so the listener in setupAutoSwitch does all mode work. Opening the chooser or the pro dialog
     * cancels detection first, which frees the worker for the restart paths.
     */
    @OnClick({R.id.tv_change_mode, R.id.tv_title, R.id.tv_vip})
    public void onClick(View view) {
        if (BaseFragment.isThrottled(400)) return;

        switch (view.getId()) {
            case R.id.tv_change_mode:
                if (isAutoMode()) {
                    dashSwitch.setChecked(false);
                } else {
                    dashSwitch.setChecked(true);
                }
                break;
            case R.id.tv_title:
                showChooseTunerDialog();
                stopPitchTask();
                break;
            case R.id.tv_vip:
                stopPitchTask();
                ProDialogController.getInstance().showProDialog((MainActivity) requireContext(), -2);
                break;
        }
    }

    /**
     * Releases the sound player and removes pending posts so no runnable touches the dashboards
     * after the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundPlayer.getInstance().releaseSounds();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        resetHandler.removeCallbacks(resetRunnable);
        if (promoDialog != null && promoDialog.b()) {
            promoDialog.a();
        }
    }

    /**
     * Marking detached first makes any progress update already queued on the UI thread return
     * without touching views.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
        stopPitchTask();
    }

    /**
     * Cancelling here is undone in onResume, which creates a new task whenever the current one
     * reports isCancelled.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPitchTask();
    }

    /**
     * cancel(true) also interrupts the worker. The detection handler sees isCancelled on its next
     * sample and calls stopDetector itself.
     */
    public void stopPitchTask() {
        if (pitchTask != null) {
            pitchTask.cancel(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, because permissions holds a single entry. The request
        // code is not checked.
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The "zxc13" flag is also checked in doInBackground; whichever path reads it
                // first shows the tips, so they appear once.
                if (!PreferenceUtil.getBoolean("zxc13", false)) {
                    PreferenceUtil.put("zxc13", true);
                    showTunerTips();
                }
                startPitchTask();//开始识别音调
            } else {
                // A denial leads to the dialog that opens the system settings, not to another
                // permission request.
                showRecordDialog();
            }
        }
    }

    /**
     * Two restart paths. When the user returns from settings with permission, the first block
     * starts a new task; that new task is not cancelled, so the second block then skips it. The
     * second block revives a task cancelled by onPause. If pitchTask is null, neither block starts
     * anything.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (permissionDialog != null && hasRecordPermission() && permissionDialog.b()) {
            permissionDialog.a();
            startPitchTask();
        }
        if (pitchTask != null && pitchTask.isCancelled()) {
            pitchTask = new PitchTask();
            pitchTask.execute();
        }
        if (!resumed) {
            resumed = true;
        }
        Log.e("zz1w1", "3");
    }

    public boolean resumed = false;

    /**
     * Handles only request code 111. The "select" extra falls back to the stored selection, and
     * applying it is posted 100 ms later instead of running inline.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            if (data != null) {
                int index = data.getIntExtra("select", PreferenceUtil.getInt("selectTunerItem", 0));
                boolean watchAd = data.getBooleanExtra("watchAd", false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTuning(index);
                    }
                }, 100);
                if (watchAd) {
                    onRewardAd();
                }
            }
        }
    }

    public boolean pendingFlag = false;
    /**
     * This one list instance is handed to TunerSelectAdapter and refilled in place by
     * showTuningGroup, which then passes it to refresh.
     */
    public ArrayList<GuidePage> filteredTunings = new ArrayList<>();

    /**
     * Builds a two-page chooser. Page 0 previews the current tuning and offers six instrument
     * buttons; page 1 lists that instrument's variants. The second method of the i_2.p listener
     * calls restartPitchTask, which brings back the task that the title click cancelled.
     */
    public final void showChooseTunerDialog() {
        g_2 dialog = g_2.a(requireContext());
        dialog.b(false);
        dialog.b(R.layout.dialog_choose_tuner);
        dialog.a(ContextCompat.getColor(requireContext(), R.color.color_4d000000));
        dialog.d(Gravity.BOTTOM);
        dialog.a(new m.a.a.i_2.p() {
            @Override
            public void a(g_2 dialog) {

            }

            @Override
            public void b(g_2 dialog) {
                Log.e("sv13v131vg", "33");
                restartPitchTask();
            }
        });
        dialog.a(new m.a.a.i_2.m_2() {
            @Override
            public Animator a(View view) {
                return m.a.a.f_2.d(view);
            }

            @Override
            public Animator b(View view) {
                return m.a.a.f_2.c(view);
            }
        });
        dialog.a(new m.a.a.i_2.n() {
            @Override
            public void a(g_2 d) {
                adDialog = d;
                viewPager = d.c(R.id.viewPager);
                LayoutInflater inflater = getLayoutInflater();
                View item1 = inflater.inflate(R.layout.item01, null);
                View item2 = inflater.inflate(R.layout.item02, null);
                ArrayList<View> views = new ArrayList<>();
                views.add(item1);
                views.add(item2);
                // Pages are the two fixed inflated views. instantiateItem returns the view itself
                // as the key, which is why isViewFromObject can compare by identity.
                PagerAdapter adapter = new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return views.size();
                    }

                    @Override
                    public void destroyItem(View view, int position, Object object) {
                        ((ViewPager) view).removeView(views.get(position));
                    }

                    @Override
                    public Object instantiateItem(View view, int position) {
                        ((ViewPager) view).addView(views.get(position));
                        return views.get(position);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object o) {
                        return view == o;
                    }
                };
                viewPager.setAdapter(adapter);

                DashBoardBottomLayout blDashBoard1 = item1.findViewById(R.id.bl_dash_board2);

                ConstraintLayout cancel = item1.findViewById(R.id.cl_cancel);
                ConstraintLayout clCancel2 = item1.findViewById(R.id.cl_cancel_2);
                TextView title1 = item1.findViewById(R.id.tv_title2);
                ImageView ivTuner1 = item1.findViewById(R.id.iv_tuner_1);
                ImageView ivTuner2 = item1.findViewById(R.id.iv_tuner_2);
                ImageView ivTuner3 = item1.findViewById(R.id.iv_tuner_3);
                ImageView ivTuner4 = item1.findViewById(R.id.iv_tuner_4);
                ImageView ivTuner5 = item1.findViewById(R.id.iv_tuner_5);
                ImageView ivTuner6 = item1.findViewById(R.id.iv_tuner_6);

                ConstraintLayout clBanClick = item1.findViewById(R.id.cl_ban_click);

                backView = item2.findViewById(R.id.iv_back);
                titleView = item2.findViewById(R.id.tv_tuner_title);
                saveView = item2.findViewById(R.id.tv_save);

                // Page 0 starts from the live selection, and lastSelected is set to match so that
                // save without a change selects nothing.
                blDashBoard1.setTuning(tunings.get(getSelectedIndex()).tuning);
                title1.setText(tunings.get(getSelectedIndex()).title);
                lastSelected = getSelectedIndex();

                RecyclerView rvSelectTuner = item2.findViewById(R.id.rv_select_tuner);

                LinearLayoutManager manager = new LinearLayoutManager(requireContext());
                manager.setOrientation(RecyclerView.VERTICAL);
                rvSelectTuner.setLayoutManager(manager);
                tunerAdapter = new TunerSelectAdapter(requireContext(), filteredTunings);
                rvSelectTuner.setAdapter(tunerAdapter);

                // The empty listener makes this layout clickable, so taps on it are consumed
                // instead of reaching the views underneath.
                clBanClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.a();
                    }
                });

                clCancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.a();
                    }
                });

                // Going back to page 0 drops any candidate picked on page 1 by resetting
                // lastSelected to the live selection.
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(0);
                        lastSelected = getSelectedIndex();
                    }
                });

                // Ignored until saveEnabled is true. selectTuning runs only when the candidate
                // differs from the live selection; d.a() is called in both cases.
                saveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (saveEnabled) {
                            if (lastSelected == getSelectedIndex()) {
                                d.a();
                            } else {
                                selectTuning(lastSelected);
                                d.a();
                            }
                        }
                    }
                });

                // Each instrument button passes the tunings indices of its variants plus its own
                // position (0 to 5) as checkIndex. The indices must match the page order set in
                // initTunings.
                ivTuner1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{0, 7, 5, 6, 16, 17, 18, 19, 20, 21};
                        showTuningGroup("Guitar", indexs, 0);
                    }
                });
                ivTuner2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{1, 8, 9, 10};
                        showTuningGroup("Ukulele", indexs, 1);
                    }
                });
                ivTuner3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{2, 3, 11};
                        showTuningGroup("Bass", indexs, 2);
                    }
                });
                ivTuner4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{4, 12, 13};
                        showTuningGroup("Violin", indexs, 3);
                    }
                });
                ivTuner5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{14};
                        showTuningGroup("Cello", indexs, 4);
                    }
                });
                ivTuner6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int[] indexs = new int[]{15};
                        showTuningGroup("Viola", indexs, 5);
                    }
                });
            }
        });

        dialog.c();
    }


    /**
     * Same dialog setup as the record dialog, but tvOpen is registered with no extra ids and no
     * click action of its own.
     */
    public final void showTunerTips() {
        g_2 dialog = g_2.a(requireContext());
        dialog.b(R.layout.dialog_tuner_tips);
        dialog.b(false);
        dialog.a(false);
        dialog.a(ContextCompat.getColor(requireContext(), R.color.color_4d000000));
        dialog.a(dialog1 -> {
            TextView tvOpen = (TextView) dialog1.c(R.id.tvOpen);
            addPressAnimation(tvOpen);
        });
        dialog.a(R.id.tvOpen, new int[0]);
        dialog.c();

    }

    /**
     * Sets freeUseTimes to the "TaskFreeTimes" config minus one, so the default "1" stores 0.
     * Integer.valueOf throws if the config value is not a number. It ends by selecting
     * defaultIndex.
     */
    public void resetTuner() {
        if (rewardDialog != null && rewardDialog.b()) {
            rewardDialog.a();
        }
        if (adDialog != null && adDialog.b()) {
            adDialog.a();
        }
        ((MainActivity) requireContext()).hideProButton();
        PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "1")) - 1);
        selectTuning(defaultIndex);
    }

    /**
     * Called from the worker thread for each sample. When a context is available, samples pass
     * only while MainActivity reports the tuner tab as selected.
     */
    public final boolean isActivityAvailable() {
        try {
            requireContext();
        } catch (Exception e) {
            return true;
        }
        return ((MainActivity) requireContext()).isTunerTabSelected();
    }

    /**
     * enableBars runs on every call; the rest runs once per arming of pendingVideoCheck. Ad-free
     * users just listen. Otherwise, a stored count of 1 (also the default) turns listening on and
     * stores 0. At 0, listening stops and the video dialog opens.
     */
    public void checkFreeTrial() {

        if (rlDashBoard != null) rlDashBoard.enableBars();

        if (!pendingVideoCheck) return;
        pendingVideoCheck = false;

        Log.e("zv13xv", "" + PreferenceUtil.getInt("freeUseTimes", 1));
        if (App.getInstance().isAdFree()) {
            setListening(true);
            return;
        }

        if (PreferenceUtil.getInt("freeUseTimes", 1) > 0) {
            setListening(true);
            PreferenceUtil.put("freeUseTimes", PreferenceUtil.getInt("freeUseTimes", 1) - 1);
        } else {
            setListening(false);
            trackEvent("zqrfa0");
            g_2 dialog = g_2.a(requireContext());
            dialog.b(R.layout.dialog_video);
            dialog.a(ContextCompat.getColor(requireContext(), R.color.color_99000000));

            dialog.b(false);
            dialog.a(false);

            // The new dialog becomes promoDialog, and any earlier promoDialog gets its a() call
            // before being replaced.
            dialog.a(new m.a.a.i_2.n() {
                @Override
                public void a(g_2 dialog) {
                    if (promoDialog != null && promoDialog.b()) {
                        promoDialog.a();
                    }
                    promoDialog = dialog;

                }
            });

            // The three buttons lead to the pro dialog with code -10, to runTaskAction(0, false)
            // and to showStartTask1Dialog(false). Each also records its own tracking event.
            dialog.a(R.id.btn_get_pro, new m.a.a.i_2.o() {
                @Override
                public void a(g_2 dialog, View v) {
                    ProDialogController.getInstance().showProDialog((MainActivity) requireContext(), -10);
                }
            });


            dialog.a(R.id.btn_unlimited_time, new m.a.a.i_2.o() {
                @Override
                public void a(g_2 dialog, View v) {
                    trackEvent("zqrfa1");
                    ((MainActivity) requireContext()).runTaskAction(0, false);
                }
            });

            dialog.a(R.id.cl_task, new m.a.a.i_2.o() {
                @Override
                public void a(g_2 dialog, View v) {
                    trackEvent("zqrfa2");
                    ((MainActivity) requireContext()).showStartTask1Dialog(false);
                }
            });

            dialog.c();
        }

    }

    /**
     * Stores the page's index as the candidate that the save button applies.
     */
    public void rememberSelected(GuidePage page) {
        lastSelected = page.index;
    }

    /**
     * Returns early unless the chooser's second page is built. Save is disabled until a new
     * candidate is chosen, and the list is rebuilt from the given indices. For example, Bass {2,
     * 3, 11} lists three pages, with checkIndex 2 and the current candidate passed to the adapter.
     */
    public void showTuningGroup(String title, int[] index, int checkIndex) {
        if (titleView == null || viewPager == null) {
            return;
        }
        setSaveEnabled(false);
        viewPager.setCurrentItem(1);
        titleView.setText(title);
        filteredTunings.clear();
        for (int i = 0; i < index.length; i++) {
            filteredTunings.add(tunings.get(index[i]));
        }
        tunerAdapter.refresh(filteredTunings, checkIndex, lastSelected);
    }

    /**
     * Enabled shows opaque white text; disabled uses alpha 0x99, about 60% opacity.
     */
    public void setSaveEnabled(boolean enabled) {
        saveEnabled = enabled;
        if (saveView != null) {
            if (enabled) {
                saveView.setTextColor(0xffffffff);
            } else {
                saveView.setTextColor(0x99ffffff);
            }
        }
    }

    /**
     * Does nothing when index is already selected. Otherwise it logs, applies, stores the index
     * under "selectTunerItem" and renames the dashboard. index must be within 0 to 21.
     */
    public void selectTuning(int index) {
        if (index != selectedIndex) {
            logTuningSelected(index);
            applyTuning(tunings.get(index));
            PreferenceUtil.put("selectTunerItem", index);
            setDashName(tunings.get(index).title);
        }
    }

    /**
     * Runs its body only once the chooser's adapter exists. It counts one more watched ad, stores
     * "tuner_free_" plus the index (for example "tuner_free_12") as true and then selects that
     * tuning.
     */
    public void unlockTuning(int index) {
        if (selectDialog != null && selectDialog.b()) {
            selectDialog.a();
        }
        if (tunerAdapter != null) {
            PreferenceUtil.put("watch_ad_times", PreferenceUtil.getInt("watch_ad_times", 0) + 1);
            onRewardAd();
            PreferenceUtil.put("tuner_free_" + index, true);
            if (adDialog != null && adDialog.b()) {
                adDialog.a();
            }
            selectTuning(index);
        }
    }

    /**
     * Event groups follow the instrument families used in the chooser. Indices not listed, such as
     * 16 to 21, send no event.
     */
    public final void logTuningSelected(int index) {
        switch (index) {
            case 0:
            case 7:
            case 5:
            case 6:
                trackEvent("tuner_001");
                break;
            case 1:
            case 8:
            case 9:
            case 10:
                trackEvent("tuner_002");
                break;
            case 2:
            case 3:
            case 11:
                trackEvent("tuner_003");
                break;
            case 4:
            case 12:
            case 13:
                trackEvent("tuner_004");
                break;
            case 14:
                trackEvent("tuner_005");
                break;
            case 15:
                trackEvent("tuner_006");
                break;
        }
    }

    /**
     * Clearing the buffer first keeps the next average from mixing samples taken under the old
     * tuning. The index is also stored under "current_tuning" in "prefs_file", a separate key from
     * the "selectTunerItem" that initTunings reads.
     */
    public final void applyTuning(GuidePage tuning) {
        if (tuning == null) {
            return;
        }
        clearPitchBuffer();
        selectedIndex = tuning.index;
        SPUtils.getInstance("prefs_file").put("current_tuning", selectedIndex);

        rlDashBoard.setPitchDifference((PitchDifference) null);
        blDashBoard.setTuning(tuning.tuning);
        tvTitle.setText(tuning.title);
        if (!isAutoMode()) {
            // In manual mode the bottom dashboard restarts at the new tuning's first note, as
            // showManualTip does.
            blDashBoard.resetNote(tunings.get(selectedIndex).tuning.getNotes()[0]);
        }
    }

    /**
     * Clears the buffer for the same reason applyTuning does. It then runs checkFreeTrial, so a
     * manual pick can also charge the free-use counter.
     */
    public final void applyTuningPitch(TuningNote note) {
        if (customTuning == null) {
            customTuning = new CustomTuning(note);
        } else {
            customTuning.update(note);
        }
        clearPitchBuffer();
        checkFreeTrial();
    }

    public void setBottomMode(int index) {
        if (blDashBoard != null) blDashBoard.setLevel(index);
    }

    public final void setListening(boolean enabled) {
        listening = enabled;
    }

    /**
     * Uses the same lock as the detection handler, so a clear never interleaves with an add or an
     * average.
     */
    public final void clearPitchBuffer() {
        if (pitchBuffer != null) {
            synchronized (pitchBuffer) {
                pitchBuffer.clear();
            }
        }
    }

    /**
     * tunings.get is indexed directly, so selectedIndex must be in range; the fixed label is
     * returned only while tunings is null.
     */
    public String getTuningName() {
        if (tunings != null && tunings.get(selectedIndex) != null) {
            return tunings.get(selectedIndex).title;
        } else {
            return "乐器";
        }
    }

    /**
     * The mode icon is refreshed here because this runs after initTunings and each tuning change,
     * not only on switch changes.
     */
    public void setDashName(String name) {
        Log.e("zv13w1", "zz1");
        blDashBoard.resetColors();
        if (!isAutoMode()) {
            tv_change_mode.setBackgroundResource(R.mipmap.handle_s);
        } else {
            tv_change_mode.setBackgroundResource(R.mipmap.handle_n);
        }
        rlDashBoard.setName(name);
    }

    /**
     * Skips the call while views are unbound; only themes 0, 1 and 2 change the color, and any
     * other value is ignored.
     */
    public void setDashColor(int theme) {
        if (cl_top == null) {
            return;
        }
        switch (theme) {
            case 0:
                rlDashBoard.setColor(0);
                break;

            case 1:
                rlDashBoard.setColor(1);
                break;

            case 2:
                rlDashBoard.setColor(2);
                break;
        }
    }

    /**
     * The tuning index is offset before being passed on. Index 3 sends 103 to runTaskAction and
     * 183 to the pro dialog, so the receivers can tell these requests apart from the other codes
     * used in this class.
     */
    public void showVipDialog(int index) {
        trackEvent("zkazk0");

        g_2 dialog = g_2.a(requireContext());
        dialog.b(R.layout.dialog_select_vip);
        dialog.a(0.05F);
        dialog.b(false);
        dialog.a(R.id.iv_data_error_close, new int[0]);
        dialog.a(ContextCompat.getColor(requireContext(), R.color.color_4d000000));
        dialog.a(new m.a.a.i_2.n() {
            @Override
            public void a(g_2 d) {
                selectDialog = d;
            }
        });
        dialog.a(R.id.btn_unlimited_time, new m.a.a.i_2.o() {
            @Override
            public void a(g_2 d, View v) {
                ((MainActivity) requireContext()).runTaskAction(index + 100, false);
                trackEvent("zkazk1");
            }
        });
        dialog.a(R.id.btn_get_pro, new m.a.a.i_2.o() {
            @Override
            public void a(g_2 d, View v) {
                ProDialogController.getInstance().showProDialog((MainActivity) requireContext(), index + 180);
            }
        });

        dialog.c();
    }


    /**
     * Without ad-free, freeUseTimes becomes "adFreeTimes" minus one (default "1" stores 0), and
     * tuning id is selected. With ad-free, id -2 (the code the VIP button sends) hides the pro
     * button, and defaultIndex is selected.
     */
    public void onAdRewarded(int id) {
        if (rewardDialog != null && rewardDialog.b()) {
            rewardDialog.a();
        }
        if (adDialog != null && adDialog.b()) {
            adDialog.a();
        }
        if (!App.getInstance().isAdFree()) {
            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("adFreeTimes", "1")) - 1);
            PreferenceUtil.put("watch_ad_times", PreferenceUtil.getInt("watch_ad_times", 0) + 1);
            onRewardAd();
            selectTuning(id);
        } else {
            if (id == -2) {
                ((MainActivity) requireContext()).hideProButton();
            }
            selectTuning(defaultIndex);
        }
    }

    /**
     * With "adFreeTimes" set to "3", a partial view stores 2 and turns listening on; a whole view
     * stores 3 and restarts a cancelled pitch task. In both cases the watch count rises by one.
     */
    public void applyAdReward(boolean watchedWholeAd) {
        PreferenceUtil.put("watch_ad_times", PreferenceUtil.getInt("watch_ad_times", 0) + 1);
        onRewardAd();
        if (!watchedWholeAd) {
            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("adFreeTimes", "1")) - 1);
            setListening(true);
        } else {
            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("adFreeTimes", "1")));
            restartPitchTask();
        }
        if (promoDialog != null && promoDialog.b()) {
            promoDialog.a();
        }
    }


    public void dismissPromo() {
        if (promoDialog != null && promoDialog.b()) {
            promoDialog.a();
        }
    }

    public final void onRewardAd() {
    }


    /**
     * Same pattern as applyAdReward, but based on "TaskFreeTimes" with default "10": not granted
     * stores 9 and resumes listening, granted stores 10 and restarts the task.
     */
    public void grantTaskReward(boolean granted) {
        if (!granted) {
            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")) - 1);
            setListening(true);
        } else {
            PreferenceUtil.put("freeUseTimes", Integer.valueOf(BFYConfig.getOtherParamsForKey("TaskFreeTimes", "10")));
            restartPitchTask();
        }
        if (promoDialog != null && promoDialog.b()) {
            promoDialog.a();
        }
    }


    /**
     * Only a task that was cancelled is replaced, because an AsyncTask can execute once. A null
     * task or a running one is left alone.
     */
    public void restartPitchTask() {
        Log.e("sv13v131vg", "11");
        if (pitchTask != null && pitchTask.isCancelled()) {
            pitchTask = new PitchTask();
            pitchTask.execute();
        }
    }

    /**
     * setRetainInstance(true) keeps this fragment instance across configuration changes, so the
     * task's reference to it stays the live fragment.
     */
    public final void startPitchTask() {
        setRetainInstance(true);
        pitchTask = new PitchTask();
        Log.e("1as3d", "111");
        pitchTask.execute();
    }

    /**
     * doInBackground runs detection on a worker thread. publishProgress hands results to
     * onProgressUpdate on the UI thread. As an inner class, it reads the fragment's fields and
     * static state directly.
     */
    public class PitchTask extends AsyncTask<Void, PitchDifference, Void> {

        /**
         * Set in doInBackground and read by stopDetector; it stays null if setup throws before
         * assignment.
         */
        public d.a.a.a audioDispatcher;

        @Override
        public Void doInBackground(Void... params) {
            d.a.a.e.f_2 pitchDetectionHandler = (pitchDetectionResult, audioEvent) -> {
                // Cancellation is noticed first, whatever the gates below, so that the dispatcher
                // stops, doInBackground returns and the next task can run.
                if (isCancelled()) {
                    stopDetector();
                    return;
                }
                // While the free trial is used up, samples are dropped before anything is buffered
                // or published.
                if (!listening) {
                    return;
                }
                if (!isActivityAvailable()) {
                    return;
                }
                // The empty publish leads to an onProgressUpdate call with no values, which it
                // skips, so only the flag changes.
                if (!detectionStarted) {
                    detectionStarted = true;
                    publishProgress();
                }
                float pitchInHz = pitchDetectionResult.a();
                // Results whose value is -1 are skipped; every other value goes through the
                // reference-pitch calculator before being turned into a difference.
                if (pitchInHz != -1) {
                    float targetFrequency = toPitchOffset(pitchInHz);
                    PitchDifference difference = PitchDifferences.fromFrequency(targetFrequency);
                    // The UI thread clears the buffer when the tuning or note changes, so it is
                    // only touched while holding its lock.
                    synchronized (pitchBuffer) {
                        pitchBuffer.add(difference);
                        // With a threshold of 15, the 15th difference triggers one averaged
                        // publish and the buffer starts again from empty. The UI therefore gets
                        // one value per 15 detections, not one per sample.
                        int pitchBufferSize = 15;
                        if (pitchBuffer.size() >= pitchBufferSize) {
                            PitchDifference averagedDifference = PitchAverager.average(pitchBuffer);
                            publishProgress(averagedDifference);
                            pitchBuffer.clear();
                        }
                    }
                }
            };
            try {
                // The three values passed along are 44100, 4 * 1024 = 4096 and 3 * 1024 = 3072.
                final int SAMPLE_RATE = 44100;
                final int BUFFER_SIZE = 4 * 1024;
                final int OVERLAP = 3 * 1024;
                d.a.a.e.i_2 pitchProcessor = new d.a.a.e.i_2(d.a.a.e.i_2.a.FFT_YIN,
                        SAMPLE_RATE,
                        BUFFER_SIZE,
                        pitchDetectionHandler);

                audioDispatcher = d.a.a.d.d.b.a(SAMPLE_RATE, BUFFER_SIZE, OVERLAP);
                audioDispatcher.a(pitchProcessor);

                // Shares the "zxc13" flag with the permission result handler. The dialog must be
                // built on the UI thread, hence runOnUiThread.
                if (!PreferenceUtil.getBoolean("zxc13", false)) {
                    PreferenceUtil.put("zxc13", true);
                    requireActivity().runOnUiThread(() -> showTunerTips());
                }

                // doInBackground does not return until run() does; the cancellation branch in the
                // handler calls stopDetector for this dispatcher.
                audioDispatcher.run();
            } catch (Exception e) {
                e.printStackTrace();
                requireActivity().runOnUiThread(() -> showRecordDialog());
            }
            return null;
        }

        /**
         * Runs on the UI thread after a cancelled doInBackground finishes. stopDetector repeats
         * the handler's check, so calling it twice is harmless.
         */
        @Override
        public void onCancelled(Void aVoid) {
            stopDetector();
        }

        @Override
        public void onProgressUpdate(PitchDifference... values) {
            // After onDetach, queued updates are dropped so they do not touch released views.
            if (detached) {
                return;
            }
            if (values.length > 0 && values[0] != null) {
                // Each new average restarts the 5-second reset timer. In auto mode it also charges
                // the free trial once per arming and restarts the 60-second fallback before both
                // dashboards are updated.
                resetHandler.removeCallbacks(resetRunnable);
                resetHandler.postDelayed(resetRunnable, 5000);
                if (isAutoMode()) {
                    checkFreeTrial();
                    scheduleFallback();
                }
                blDashBoard.setPitchDifference(values[0]);
                rlDashBoard.setPitchDifference(values[0]);
            }
        }

        /**
         * d() is called only when audioDispatcher.a() returns false; detectionStarted is cleared
         * so the next task reruns its first-sample step.
         */
        public final void stopDetector() {
            if (audioDispatcher != null && !audioDispatcher.a()) {
                audioDispatcher.d();
                detectionStarted = false;
            }
        }
    }


}
