/*
 * Fills the about screen with the app name and the version name read at run time, the latter shown
 * behind a capital V; the back icon simply finishes the screen.
 */
package com.pellalor.h07y.hhiu;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.pellalor.h07y.hhiu.base.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
    }
}
