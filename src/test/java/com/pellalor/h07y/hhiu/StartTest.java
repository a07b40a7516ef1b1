package com.pellalor.h07y.hhiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.raldator.en.bafenyilib.util.PreferenceUtil;

public class StartTest extends AppTest {

    @Test
    public void firstRunShowsGuideThenMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(700);
        ActivityController<GuidePageActivity> guide = follow(splash.get(), GuidePageActivity.class);
        assertTrue(splash.get().isFinishing());
        guide.get().findViewById(R.id.tv_start).performClick();
        assertTrue(PreferenceUtil.getBoolean("guideOver", false));
        ActivityController<MainActivity> main = follow(guide.get(), MainActivity.class);
        assertEquals("Guitar", main.get().tunerFragment.tvTitle.getText().toString());
    }
}
