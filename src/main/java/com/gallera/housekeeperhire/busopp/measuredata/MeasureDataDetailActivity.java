/*
 * Shows a house's measurement check results grouped by verify type. A switch narrows the list to
 * differing items only, and a bottom button opens a feedback page. fetchIntents reads
 * checkRecordId and address, initViews builds the adapter and switch listener, and initDatas asks
 * the presenter for the list. The presenter then calls listKeeperDifferenceSuccess or
 * listKeeperDifferenceEmpty. differDetails holds the full list and mDetails a cached filtered
 * copy; both switch positions refill the same adapter data list. After feedback is sent, a
 * FeedBackEvent on the main thread turns the button into its done state.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.measuredata.MeasureDataDetailAdapter;
import com.gallera.housekeeperhire.model.measuredata.FeedBackEvent;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 量房数据
 */
public class MeasureDataDetailActivity extends GodActivity<MeasureDifferPresenter> implements  MeasureDifferContract.MeasureDifferView{
    @BindView(R2.id.sw_differ)
    Switch mSwDiffer;
    @BindView(R2.id.rv_measuredata)
    RecyclerView mRvMeasuredata;
    @BindView(R2.id.ll_none)
    LinearLayout mLlNone;
    @BindView(R2.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R2.id.tv_feedback)
    ZOTextView mTvFeedback;
    @BindView(R2.id.tv_address)
    ZOTextView mTvAddress;
    @BindView(R2.id.view_p)
    View mViewP;
    /**
     * 盘点记录code
     */
    private String checkRecordId;
    /**
     * 盘点完成回收房源详情
     */
    private List<MeasureDifferDetail> differDetails;

    /**
     * Created with an empty list; its data list is then cleared and refilled in place through
     * getData(), followed by notifyDataSetChanged.
     */
    private MeasureDataDetailAdapter measureAdapter;

    /**
     * houseCode is set by listKeeperDifferenceSuccess, not from the intent, so it is null until
     * the list has loaded.
     */
    private String address,houseCode;
    /**
     * Differences-only list, built on the first switch-on from differDetails and reused after
     * that. It is rebuilt when differDetails is replaced.
     */
    private List<MeasureDifferDetail> mDetails = null;

    @Override
    public MeasureDifferPresenter getPresenter() {
        return new MeasureDifferPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // A missing extra yields null; a null or empty address hides the address row once data
        // arrives.
        checkRecordId = getIntent().getStringExtra("checkRecordId");
        address = getIntent().getStringExtra("address");

    }

    @Override
    public void initViews() {
        measureAdapter = new MeasureDataDetailAdapter(new ArrayList<>());
        // The listener receives the new checked state and rebuilds the shown list for that state
        // on every toggle.
        mSwDiffer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshDifferList(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

        });

        // The footer is added once here, before the adapter is attached to the RecyclerView.
        measureAdapter.addFooterView(View.inflate(this, R.layout.footer_measuredata, null));
        mRvMeasuredata.setAdapter(measureAdapter);
    }

    @OnClick({R2.id.tv_feedback})
    public void onClickView(View view){
        // Both R2 in the annotation and R here refer to the feedback text view, so only this view
        // triggers navigation.
        if (view.getId() == R.id.tv_feedback){
            Bundle bundle = new Bundle();
            bundle.putString("houseCode",houseCode);
            bundle.putString("checkRecordId",checkRecordId);
            // Passes houseCode and checkRecordId to the feedback page through the router bundle.
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireMeasureFeedBackActivity",bundle);

        }
    }
    /**
     * Delivered on the main thread. Only an event with isFeedBack true changes the button, giving
     * it the same look as the canFeedback == 2 case in listKeeperDifferenceSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void feedBack(FeedBackEvent event) {
        if (event != null) {
            if (event.isFeedBack) {
                mTvFeedback.setEnabled(false);
                mTvFeedback.setBackgroundResource(R.drawable.hire_feedback_bg_new);
                mTvFeedback.setText("已反馈不准确原因");
            }
        }
    }
    @Override
    public void initDatas() {
        // The list request is sent before the tracking event; its result arrives later through the
        // view callbacks.
        mPresenter.listKeeperDifference(checkRecordId);

        JSONObject itemPraiseProps = new JSONObject();
        try {
            // The role property is 0 when the stored steward type contains the literal "管家", and 1
            // otherwise. Only the put calls can throw JSONException, which is printed and not
            // rethrown.
            if(UserPreferences.getStewardType().contains("管家")) {
                itemPraiseProps.put("ZO_Measure_Accuracy_Role",0);
            } else {
                itemPraiseProps.put("ZO_Measure_Accuracy_Role",1);
            }
            TrackManager.trackEvent("ZO_Measure_Accuracy_Detail",itemPraiseProps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example with the switch on: types A with details of isDifference [1, 0] and B with [0, 0]
     * give mDetails = [A′ holding only the first detail]. B is dropped because none of its details
     * differ.
     */
    private void refreshDifferList(boolean differ) {
        TrackManager.trackEvent("ZO_Measure_Accuracy_Detail_Change");
        //要重置适配器数据源，防止添加了多次
        measureAdapter.getData().clear();
        if (differ) {
            // The filtered list is built only once and reused on later toggles, until a new
            // successful load resets mDetails to null.
            if (mDetails == null) {
                mDetails = new ArrayList<>();
                if (differDetails != null) {
                    for (MeasureDifferDetail differDetail:differDetails) {
                        List<MeasureDifferDetail.VerifyDetail> verifyDetails = differDetail.getVerifyDetails();
                        // A new MeasureDifferDetail is built instead of editing the original, so
                        // differDetails keeps all details for the switch-off view. Only type,
                        // description and the filtered details are copied.
                        MeasureDifferDetail temp = new MeasureDifferDetail();
                        List<MeasureDifferDetail.VerifyDetail> newDateils = new ArrayList<>();
                        for (MeasureDifferDetail.VerifyDetail verifyDetail:verifyDetails) {
                            // Only a value of exactly 1 counts as a difference; any other value is
                            // left out.
                            if(verifyDetail.getIsDifference() ==1) {
                                newDateils.add(verifyDetail);
                            }
                        }
                        if(newDateils.size()>0) {
                            temp.setVerifyType(differDetail.getVerifyType());
                            temp.setVerifyDetails(newDateils);
                            temp.setVerifyTypeDesc(differDetail.getVerifyTypeDesc());
                            mDetails.add(temp);
                        }
                    }
                }
                if (CollectionUtils.isEmpty(mDetails)) {
                    mLlNone.setVisibility(View.VISIBLE);
                    mRvMeasuredata.setVisibility(View.GONE);
                } else {
                    measureAdapter.getData().addAll(mDetails);
                    mLlNone.setVisibility(View.GONE);
                    mRvMeasuredata.setVisibility(View.VISIBLE);
                }
            } else {
                if (CollectionUtils.isEmpty(mDetails)) {
                    mLlNone.setVisibility(View.VISIBLE);
                    mRvMeasuredata.setVisibility(View.GONE);
                } else {
                    measureAdapter.getData().addAll(mDetails);
                    mLlNone.setVisibility(View.GONE);
                    mRvMeasuredata.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With the switch off, the full list from the last successful load is shown, or the
            // empty view if none has arrived.
            if (CollectionUtils.isEmpty(differDetails)) {
                mLlNone.setVisibility(View.VISIBLE);
                mRvMeasuredata.setVisibility(View.GONE);
            } else {
                measureAdapter.getData().addAll(differDetails);
                mLlNone.setVisibility(View.GONE);
                mRvMeasuredata.setVisibility(View.VISIBLE);
            }
        }
        // One refresh covers every branch, because each branch has already cleared and possibly
        // refilled the data list.
        measureAdapter.notifyDataSetChanged();

    }

    @Override
    public void listKeeperDifferenceSuccess(List<MeasureDifferDetail> details, int canFeedback, String houseCode) {
        if (!CollectionUtils.isEmpty(details)) {
            differDetails = details;
            mDetails = null;
            measureAdapter.getData().addAll(differDetails);
            measureAdapter.notifyDataSetChanged();
            mLlNone.setVisibility(View.GONE);
            mRvMeasuredata.setVisibility(View.VISIBLE);
        }
        // The address text and view_p are shown or hidden together.
        if(!HousekeeperUtils.isEmpty(address)) {
            mTvAddress.setVisibility(View.VISIBLE);
            mViewP.setVisibility(View.VISIBLE);
            mTvAddress.setText(address);
        } else {
            mTvAddress.setVisibility(View.GONE);
            mViewP.setVisibility(View.GONE);
        }
        this.houseCode = houseCode;
        // canFeedback 1 enables the button, 2 shows it disabled with the already-sent text, and
        // any other value hides the whole bottom bar.
        if(canFeedback ==1) {//可反馈
            mRlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setEnabled(true);
            mTvFeedback.setBackgroundResource(R.drawable.hire_pwd_mtrl_sign_confirm_button_enable_new);
            mTvFeedback.setText("反馈不准确原因");
        } else if(canFeedback ==2) {//已反馈
            mRlBottom.setVisibility(View.VISIBLE);
            mTvFeedback.setEnabled(false);
            mTvFeedback.setBackgroundResource(R.drawable.hire_feedback_bg_new);
            mTvFeedback.setText("已反馈不准确原因");
        } else { // 其他不可反馈
            mRlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void listKeeperDifferenceEmpty() {
        mLlNone.setVisibility(View.VISIBLE);
        mRvMeasuredata.setVisibility(View.GONE);
        mTvAddress.setVisibility(View.GONE);
        mViewP.setVisibility(View.GONE);
        mRlBottom.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_measuredata_detail;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }
}
