/*
 * Read-only screen showing a remark, and for type 0 also an owner remark, from values passed in
 * the launching Intent. fetchIntents stores the three extras in fields, and updateRemarkViews, run
 * from initViews, reads them, so the extras must be fetched first.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 备注
 */
public class RemarkActivity extends GodActivity {

    private String remark, ownerRemark, type;

    @BindView(12223)
    ReformCommonTitles mReformCommonTitles;
    @BindView(R2.id.tv_remark)
    TextView mTvRemark;
    @BindView(R2.id.tv_remark_content)
    TextView mTvRemarkContent;
    @BindView(R2.id.tv_owner)
    TextView mTvOwner;
    @BindView(R2.id.tv_owner_content)
    TextView mTvOwnerContent;


    @Override
    public void fetchIntents() {
        type = getIntent().getStringExtra("type");
        remark = getIntent().getStringExtra("remark");
        ownerRemark = getIntent().getStringExtra("ownerRemark");
    }


    @Override
    public int getLayoutId() {
        return R.layout.remark_activity;
    }

    @Override
    public void initViews() {
        mReformCommonTitles.setMiddleTitle("备注");
        mReformCommonTitles.showRightButton(false);
        mReformCommonTitles.showLeftButton(true, 0);
        // The left title button only closes the screen, wrapped by the analytics click hooks.
        mReformCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateRemarkViews();
    }

    private void updateRemarkViews() {

        // Only type "0" shows the owner rows and switches the remark label; any other value,
        // including null, hides the owner rows and keeps the plain label.
        if ("0".equals(type)) {
            mTvOwner.setVisibility(View.VISIBLE);
            mTvOwnerContent.setVisibility(View.VISIBLE);
            mTvRemark.setText("云销备注");
            // An empty owner remark shows the placeholder text instead of a blank.
            if (NumberUtils.isEmpty(ownerRemark)) {
                mTvOwnerContent.setText("无");
            } else {
                mTvOwnerContent.setText(ownerRemark);
            }
        } else {
            mTvOwner.setVisibility(View.GONE);
            mTvOwnerContent.setVisibility(View.GONE);
            mTvRemark.setText("备注");
        }

        // The main remark gets the same placeholder when empty, for every type.
        if (NumberUtils.isEmpty(remark)) {
            mTvRemarkContent.setText("无");
        } else {
            mTvRemarkContent.setText(remark);
        }
    }
}
