/*
 * Screen shown when the QR code cannot be scanned. It reads a phone number from the launching
 * intent. The contact button copies that number to the system clipboard, while back and finish
 * both just close the screen. Every click is reported to both analytics helpers.
 */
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
        // This stays null if the launching intent has no "phoneNum" extra.
        phoneNum = getIntent().getStringExtra("phoneNum");
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        bindListeners();

    }

    private void bindViews() {
        llUnableScan = (LinearLayout) findViewById(R.id.item_layout_3);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUnableScan = (TextView) findViewById(R.id.tv_unable_scan);
        ivIcon = (ImageView) findViewById(R.id.iv_icon_2);
        tvContactKeeper = (TextView) findViewById(R.id.tv_contact_keeper);
        llContacted = (LinearLayout) findViewById(R.id.ll_contacted);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
    }

    private void bindListeners() {
        ivBack.setOnClickListener(this);
        tvContactKeeper.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Called before the id dispatch, so it runs for every click, including ones that close the
        // screen.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Closes without setting a result, the same as the finish button below.
            finish();
        } else if (id == R.id.tv_contact_keeper) {
            copyPhone();
        } else if (id == R.id.tv_finish) {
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
        cmb.setPrimaryClip(mClipData);
        // The toast is shown right after the clip is set, without any further check.
        ToastHelper.showToast("已复制到剪切板");
    }

    @Override
    public int getLayoutId() {
        return R.layout.unable_scan_code_activity;
    }
}
