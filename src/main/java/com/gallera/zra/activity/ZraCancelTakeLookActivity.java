/*
 * Hosts the cancel-viewing screen: it reads the businessFid and projectFid extras, sets up the
 * title bar, and places a ZraThrowSignFragment in the container. It passes the two ids to that
 * fragment and sends confirm-button taps to the fragment's onSaveBtnClick. The fragment field is
 * assigned only in e(), so onClick depends on e() having run first.
 */
package com.gallera.zra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.zra.R;
import com.gallera.zra.fragment.ZraThrowSignFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 取消带看
 */
public class ZraCancelTakeLookActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each stays null when its extra is missing, and the fragment is then created with null.
     */
    private String businessFid, projectFid;
    private ZraThrowSignFragment throwSignFragment;

    /**
     * Returns the throw-signed layout, which must contain the title views, the confirm button and
     * R.id.container.
     */
    @Override
    protected int c() {
        return R.layout.activity_zra_throw_signed;
    }

    @Override
    protected void d() {
    }

    @Override
    protected void e() {
        Intent intent = getIntent();
        if (intent.hasExtra("businessFid")) {
            businessFid = intent.getStringExtra("businessFid");
        }
        if (intent.hasExtra("projectFid")) {
            projectFid = intent.getStringExtra("projectFid");
        }
        bindViews();
        // Reused from the container when restored; otherwise created and added once.
        throwSignFragment = (ZraThrowSignFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (throwSignFragment == null) {
            throwSignFragment = ZraThrowSignFragment.newInstance(3, businessFid, projectFid);
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.container, throwSignFragment).commitAllowingStateLoss();
        }
    }

    private void bindViews() {
        ImageView backButton = findViewById(R.id.iv_titles_back);
        TextView header = findViewById(R.id.tv_titles_header);
        TextView confirm = findViewById(R.id.btn_throw_sign_confirm);
        header.setText("取消带看");

        backButton.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    protected BasePresenter b() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_titles_back) {
            finish();
        } else if (view.getId() == R.id.btn_throw_sign_confirm) {
            // A fast repeat tap on the same view id is dropped, so the fragment's save runs once
            // per burst of taps.
            if (!ClickUtils.isFastDoubleClick(view.getId())) {
                throwSignFragment.onSaveBtnClick();
            }
        }
        // Tracking runs for every click, including taps dropped as double clicks and taps on the
        // back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
