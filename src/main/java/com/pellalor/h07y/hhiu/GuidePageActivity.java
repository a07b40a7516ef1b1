/*
 * Builds one guide page per instrument from the paired ICONS and TITLES tables and shows them in a
 * banner. On the start tap it stores the guideOver flag, opens MainActivity and finishes itself,
 * so back does not return to the guide.
 */
package com.pellalor.h07y.hhiu;

import android.content.Intent;
import android.os.Bundle;

import com.ms.banner.Banner;
import com.pellalor.h07y.hhiu.base.BaseActivity;
import com.raldator.en.bafenyilib.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import app.support.GuidePageAdapter;
import music.tuner.app.core.model.GuidePage;

/**
 * Shown on the first run: the instruments the tuner knows, then the start button, which marks the
 * guide as seen and opens the main screen.
 */
public class GuidePageActivity extends BaseActivity {

    /**
     * ICONS and TITLES are read by the same index, so both must keep the same length and order; a
     * shorter TITLES throws when the loop reaches its end.
     */
    public static final int[] ICONS = {R.mipmap.icon_guitar, R.mipmap.icon_ukulele, R.mipmap.icon_base_4, R.mipmap.icon_base_5, R.mipmap.icon_violin};
    public static final int[] TITLES = {R.string.guitar, R.string.ukulele, R.string.base_4, R.string.base_5, R.string.violin};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Swipe-back is turned off so the guide cannot be dismissed without pressing start.
        getSwipeBackLayout().setEnableGesture(false);
        List<GuidePage> pages = new ArrayList<>();
        for (int i = 0; i < ICONS.length; i++) {
            GuidePage page = new GuidePage();
            page.iconRes = ICONS[i];
            page.titleRes = TITLES[i];
            page.index = i;
            pages.add(page);
        }
        Banner banner = findViewById(R.id.banner);
        banner.setPages(pages, new GuidePageAdapter());
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            PreferenceUtil.put("guideOver", true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
