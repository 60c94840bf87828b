/*
 * Shows the owner-portrait page of a business opportunity. Extras from the launching intent give
 * the source type (1 for a new signing, 2 for a renewal), the ids to load and whether editing is
 * allowed. initViews stacks one fragment per section into a single container, choosing the set by
 * source type, and initDatas asks the presenter for the portrait. getOwnerHouseInfoSuccess then
 * hands each part of the reply to the fragment made for it. A refresh event, which the edit screen
 * posts after a save, sends the same request again so the sections are filled with the new values.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.ownerhousepic.OwnerHouseHistoryInfoFragment;
import com.gallera.housekeeperhire.fragment.ownerhousepic.OwnerHouseOwnerHouseFragment;
import com.gallera.housekeeperhire.fragment.ownerhousepic.OwnerHouseOwnerInfoFragment;
import com.gallera.housekeeperhire.fragment.ownerhousepic.OwnerHouseOwnerIntentFragment;
import com.gallera.housekeeperhire.fragment.renewownerhousepic.RenewOwnerHouseOtherAgentFragment;
import com.gallera.housekeeperhire.fragment.renewownerhousepic.RenewOwnerHouseOwnerHouseFragment;
import com.gallera.housekeeperhire.fragment.renewownerhousepic.renewownerevaluation.RenewOwnerHouseOwnerEvaluationFragment;
import com.gallera.housekeeperhire.fragment.renewownerhousepic.renewworkorderinfo.RenewOwnerHouseWorkOrderInformationFragment;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.gallera.housekeeperhire.model.ownerhouse.RefreshOwnerPicModel;
import com.gallera.housekeeperhire.view.CanOperateLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商机详情-业主画像
 */
public class OwnerHousepicDetailActivity extends GodActivity<OwnerHousePresenter> implements OwnerHouseContract.View2 {

    /**
     * Holds every section fragment, and its operable state comes from the isEditable extra.
     */
    private CanOperateLinearLayout operateLayout;

    // 业主信息
    private OwnerHouseOwnerInfoFragment ownerInfoFragment;
    // 历史信息
    private OwnerHouseHistoryInfoFragment historyInfoFragment;
    // 业主意向
    private OwnerHouseOwnerIntentFragment intentFragment;
    // 业主房源
    private OwnerHouseOwnerHouseFragment houseFragment;

    // 续签业主房源信息
    private RenewOwnerHouseOwnerHouseFragment renewHouseFragment;
    // 其它中介信息
    private RenewOwnerHouseOtherAgentFragment otherAgentFragment;

    // 来源 1 -> 新签商机 2 -> 续签商机
    private int sourceFrom;
    /**
     * These ids come from the intent extras and are null when their key is absent. They are passed
     * unchanged to the fragments and to the presenter.
     */
    private String ownerPortraitId;
    private String busOppNum;
    private String houseCode;
    private String ownerPhone;
    private String renewBusOppNum;
    // 是否可编辑
    private boolean editable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_pic_detail;
    }

    /**
     * Returns true because refreshDetail below is an event subscriber.
     */
    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public OwnerHousePresenter getPresenter() {
        return new OwnerHousePresenter(this);
    }

    @Override
    public void fetchIntents() {
        Bundle bundle = getIntent().getExtras();
        // With no extras at all this returns early, leaving sourceFrom at 0 and editable at false.
        // initViews then builds only the owner-info section, attaches the not-editable click
        // handler and tracks the second event name.
        if (bundle == null) {
            return;
        }
        // Defaults to 1, the new-signing layout, when the key is missing.
        sourceFrom = bundle.getInt("sourceFrom", 1);
        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        houseCode = bundle.getString("houseCode");
        ownerPhone = bundle.getString("ownerPhone");
        renewBusOppNum = bundle.getString("renewBusOppNum");
        // Read from the intent with a default of true, and reached only when extras exist.
        editable = getIntent().getBooleanExtra("isEditable", true);

        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {
        operateLayout = findViewById(R.id.operate_layout);
        operateLayout.setCanOperated(editable);
        // When editing is not allowed, a tap on the container shows a short toast.
        if (!editable) {
            operateLayout.setOnClickListener(v -> onNotEditableClick(v));
        }
        addFragments();
        // Any source value other than 1, including 0 and 2, is tracked under the second event
        // name.
        TrackManager.trackEvent(sourceFrom == 1 ? "portrait_xq" : "portrait_xy");
    }

    /**
     * Shows a short toast saying editing is unavailable, then reports the click to the analytics
     * helper.
     */
    private static void onNotEditableClick(final View view) {
        ToastUtils2.showToastShort("当前不可编辑");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * All sections go into one container in a single transaction, so they appear in the order
     * added: owner info first, then the set for the source type. A source value other than 1 or 2
     * gets only the owner-info section.
     */
    private void addFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments that later receive loaded data are kept in fields. The work-order and
        // evaluation sections get only the owner phone at creation and are not kept.
        ownerInfoFragment = OwnerHouseOwnerInfoFragment.newInstance(ownerPortraitId, busOppNum, sourceFrom, renewBusOppNum);
        ft.add(R.id.operate_layout, ownerInfoFragment);
        if (sourceFrom == 1) {
            // 历史信息
            historyInfoFragment = OwnerHouseHistoryInfoFragment.Companion.newInstance();
            ft.add(R.id.operate_layout, historyInfoFragment);
            // 业主意向
            intentFragment = OwnerHouseOwnerIntentFragment.newInstance(ownerPortraitId, busOppNum);
            ft.add(R.id.operate_layout, intentFragment);
            // 房源信息
            houseFragment = OwnerHouseOwnerHouseFragment.newInstance(ownerPortraitId, busOppNum, houseCode);
            ft.add(R.id.operate_layout, houseFragment);
        }
        if (sourceFrom == 2) {
            // 房源信息
            renewHouseFragment = RenewOwnerHouseOwnerHouseFragment.newInstance(ownerPortraitId, busOppNum, houseCode);
            ft.add(R.id.operate_layout, renewHouseFragment);
            // 工单信息
            ft.add(R.id.operate_layout, RenewOwnerHouseWorkOrderInformationFragment.newInstance(ownerPhone));
            // 评价信息
            ft.add(R.id.operate_layout, RenewOwnerHouseOwnerEvaluationFragment.newInstance(ownerPhone));
            // 其它中介信息
            otherAgentFragment = RenewOwnerHouseOtherAgentFragment.newInstance();
            ft.add(R.id.operate_layout, otherAgentFragment);
        }
        // Commits even if the activity state was already saved, without throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        mPresenter.getOwnerHouseInfo(ownerPortraitId, sourceFrom, busOppNum, renewBusOppNum);
    }

    @Override
    public void getOwnerHouseInfoSuccess(final OwnerHouseDetailModel data) {
        // A null reply leaves every section as it was. Each setter also checks its fragment,
        // because only the fragments for the current source type exist.
        if (data == null) {
            return;
        }
        final OwnerHouseDetailModel.OwnerInfo ownerInfo = data.getOwnerPortraitBaseInfo();
        if (ownerInfo != null && ownerInfoFragment != null) {
            ownerInfoFragment.setOwnerInfo(ownerInfo, data.getOwnerPortraitUrl());
        }
        // 新签商机
        if (sourceFrom == 1) {
            final OwnerHouseDetailModel.HistoryInfo historyInfo = data.getOwnerPortraitHistoryInfo();
            if (historyInfo != null && historyInfoFragment != null) {
                historyInfoFragment.setHistoryInfo(historyInfo);
            }
            final OwnerHouseDetailModel.OwnerIntent ownerIntent = data.getOwnerPortraitIntentionInfo();
            if (ownerIntent != null && intentFragment != null) {
                intentFragment.setOwnerIntent(ownerIntent);
            }
            final OwnerHouseDetailModel.HouseInfo houseInfo = data.getOwnerPortraitHouseInfo();
            if (houseInfo != null && houseFragment != null) {
                houseFragment.setHouseInfo(houseInfo);
            }
        } else if (sourceFrom == 2) {
            // 续签商机
            final OwnerHouseDetailModel.HouseInfo houseInfo = data.getOwnerPortraitHouseInfo();
            if (houseInfo != null && renewHouseFragment != null) {
                renewHouseFragment.setHouseInfo(houseInfo);
            }
            final ArrayList<OwnerHouseDetailModel.ContractInfo> contractList = data.getContractInfoList();
            // The contract list is passed on even when it is null; only the fragment is checked.
            if (otherAgentFragment != null) {
                otherAgentFragment.setContractList(contractList);
            }
        }
    }

    /**
     * Runs on the main thread. A null model or one with isRefresh false is ignored; otherwise the
     * request from initDatas is sent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetail(final RefreshOwnerPicModel model) {
        if (model != null && model.isRefresh) {
            mPresenter.getOwnerHouseInfo(ownerPortraitId, sourceFrom, busOppNum, renewBusOppNum);
        }
    }
}
