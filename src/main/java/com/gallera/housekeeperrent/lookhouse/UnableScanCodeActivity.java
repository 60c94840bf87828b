package com.gallera.housekeeperrent.lookhouse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 无法扫码页面
 */
public class UnableScanCodeActivity extends GodActivity implements View.OnClickListener {
    private LinearLayout llUnableScan;//无法扫码布局
    private ImageView ivBack;//返回
    private TextView tvUnableScan;//无法扫码
    private ImageView ivIcon;//icon
    private TextView tvContactKeeper;//联系管家
    private LinearLayout llContacted;//已联系
    private TextView tvFinish;//完成带看

    private String phoneNum;//电话号码

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // A missing extra leaves phoneNum null, and it is copied as it is.
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        bindListeners();

    }

    private void bindViews() {
        llUnableScan = (LinearLayout) findViewById(2131367892);
        ivBack = (ImageView) findViewById(2131362330);
        tvUnableScan = (TextView) findViewById(2131379062);
        ivIcon = (ImageView) findViewById(2131366024);
        tvContactKeeper = (TextView) findViewById(2131362379);
        llContacted = (LinearLayout) findViewById(2131363115);
        tvFinish = (TextView) findViewById(2131362445);
    }

    private void bindListeners() {
        ivBack.setOnClickListener(this);
        tvContactKeeper.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click is reported twice: to VdsAgent first and to Sensors last, including the back
        // tap.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == 2131362330) {
            finish();
        } else if (id == 2131362379) {
            copyPhone();
        } else if (id == 2131362445) {
            // Finishing the viewing only closes this page, the same as back.
            finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 复制联系方式
     */
    private void copyPhone() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 将电话号码放到系统剪贴板里
        ClipData mClipData = ClipData.newPlainText("copyPhone", phoneNum);
        // The number is placed as plain text under the label "copyPhone"; the toast always
        // follows.
        cmb.setPrimaryClip(mClipData);
        ToastHelper.showToast("已复制到剪切板");
    }

    @Override
    public int getLayoutId() {
        return 2131560977;
    }
}
