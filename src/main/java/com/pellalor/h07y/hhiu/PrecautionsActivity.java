package com.pellalor.h07y.hhiu;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellalor.h07y.hhiu.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

public class PrecautionsActivity extends BaseActivity {
    @BindView(R.id.tvCopyright)
    public TextView tvCopyright;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_precaution;
    }

    @OnClick({R.id.back_icon})
    public void onClick() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // statusBarDarkFont(false) asks for light status-bar icons; the setting only takes effect
        // once init() runs.
        ImmersionBar payDialog = ImmersionBar.with(this);
        payDialog.statusBarDarkFont(false);
        payDialog.init();
    }
}
