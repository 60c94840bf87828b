/*
 * Shows a pending general rent change request for the business opportunity in the "busOppNum"
 * extra and lets the user send a review decision on it. initDatas asks the presenter for the
 * request. queryModifyRentPriceSuccess fills in the house and change details. Two views send
 * approveFlag 0 or 1, and once that succeeds the screen closes. A third view opens
 * BusoppDetailActivity for the "houseId" extra, which is used only there.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.modifygeneralrentapprove;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.databinding.HireActivityGainLevelModifyGeneralrentApproveBinding;
import com.gallera.housekeeperhire.model.gainlevel.ApproveInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GainLevelModifyGeneralRentApproveActivity extends GodActivity<GainLevelModifyGeneralRentApprovePresenter>
        implements View.OnClickListener, GainLevelModifyGeneralRentApproveContract.GainLevelModifyGeneralRentApproveView {
    private String busOppNum;
    private String houseId;
    private HireActivityGainLevelModifyGeneralrentApproveBinding binding;

    @Override
    public GainLevelModifyGeneralRentApprovePresenter getPresenter() {
        return new GainLevelModifyGeneralRentApprovePresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        busOppNum = getIntent().getStringExtra("busOppNum");
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_gain_level_modify_generalrent_approve);
        binding.itemTextNine.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        mPresenter.queryModifyRentPrice(busOppNum);
    }

    @Override
    public void queryModifyRentPriceSuccess(ApproveInfoBean data) {
        // A null reply leaves every field as the layout set it.
        if (data == null) {
            return;
        }
        // The house and change sections are checked separately, so a reply carrying only one of
        // them still fills that one.
        if (data.getHouseInfo() != null) {
            binding.itemTextThree.setText(data.getHouseInfo().getAddress());
            binding.itemTextEight.setText(data.getHouseInfo().getHouseType());
            binding.itemTextFive.setText(data.getHouseInfo().getArea());
            binding.itemTextTwo.setText(data.getHouseInfo().getDecorateType());
        }
        if (data.getModifyInfo() != null) {
            binding.itemTextSixteen.setText(data.getModifyInfo().getSimpleRentPriceStr());
            binding.itemTextTwelve.setText(data.getModifyInfo().getNewRentPriceStr());
            binding.itemTextFourteen.setText(data.getModifyInfo().getReason());
        }
    }

    @Override
    public void approveGeneralRentPriceSuccess() {
        // No setResult is made before finishing, so by Android's default the caller sees
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Analytics click hooks wrap the dispatch; the tracking call at the end runs for every
        // click, whichever branch was taken.
        VdsAgent.onClick(this, v);
        if (R.id.item_text_nine == v.getId()) {
            Intent intent = new Intent(this, BusoppDetailActivity.class);
            intent.putExtra("houseId", houseId);
            intent.putExtra("tabFlag", "3");
            startActivity(intent);
        } else if (R.id.status_text == v.getId()) {
            // status_text sends 0 and header_text sends 1; the presenter passes these through
            // unchanged as approveFlag.
            mPresenter.approveGeneralRentPrice(busOppNum, 0);
        } else if (R.id.header_text == v.getId()) {
            mPresenter.approveGeneralRentPrice(busOppNum, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_gain_level_modify_generalrent_approve;
    }
}
