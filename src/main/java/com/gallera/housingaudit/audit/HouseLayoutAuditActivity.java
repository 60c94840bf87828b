/*
 * Loads and shows one house's layout-plan audit, then lets the user pass or reject it and submit
 * the decision. initDatas asks the presenter for the record using the id and status read from the
 * launching intent. refreshHouseLayoutAudit fills the rent-unit fields, the room list, the plan
 * image and the audit tips from the HouseLayoutBean it receives. The pass, reject and edit buttons
 * toggle auditLayout and resultLayout and record auditResult; rejecting also opens
 * VideoAuditReasonActivity, and onActivityResult stores its text as auditReason. The submit view
 * sends both strings with the loaded bean's id to the presenter, and refreshCommitVrAudit ends the
 * page with RESULT_OK.
 */
package com.gallera.housingaudit.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housingaudit.audit.adapter.HouseLayoutAdapter;
import com.gallera.housingaudit.audit.bean.HouseLayoutBean;
import com.gallera.housingaudit.audit.bean.HouseLayoutRoomBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型图审核页面
 */
public class HouseLayoutAuditActivity extends GodActivity<HouseLayoutAuditContract.Presenter> implements HouseLayoutAuditContract.View2 {


    /**
     * Each inner list becomes one adapter item: the bed-room list is added first, then the
     * other-room list, and each is added only when non-empty.
     */
    private List<List<HouseLayoutRoomBean>> roomGroups = new ArrayList<>();
    private HouseLayoutAdapter layoutAdapter;
    private String houseId;
    /**
     * Status from the launching intent, 1 when the extra is absent; it goes unchanged into the
     * presenter query.
     */
    private int auditStatus;
    /**
     * Plan image URL from the latest bean; the picture view, the full-screen viewer and the reason
     * page all read this field.
     */
    private String layoutUrl;
    private ZOTextView confirmButton;
    private LinearLayout resultLayout;
    private ConstraintLayout auditLayout;
    private ZOTextView structureTypeView;
    private ZOTextView layoutNameView;
    private ZOTextView roomCountView;
    private RecyclerView roomRecyclerView;
    private TextView faceView;
    private TextView titleTextView;
    private PictureView layoutPictureView;
    private ZOTextView passStateTextView;
    private ZOTextView editButton;
    private ZOTextView reasonEntryButton;
    private ZOTextView reasonTextView;
    private ZOTextView tipTitleView;
    private ZOTextView standardLinkView;
    private ZOTextView tipView;
    private TextView commitView;

    /**
     * Holds 通过 or 驳回 once the pass or reject button is pressed and null before that; the edit
     * button does not clear it, and submit sends it as is.
     */
    private String auditResult;
    /**
     * Text returned by the reason page; the edit button clears it, so a pass chosen after edit
     * submits a null reason.
     */
    private String auditReason;

    /**
     * Last bean given to refreshHouseLayoutAudit; submit does nothing while it is null, and the
     * reason page receives it as JSON.
     */
    private HouseLayoutBean layoutBean;
    private TextView rejectReasonView;
    private View placeholderView;
    /**
     * Marks results from the reason page; onActivityResult ignores results that carry any other
     * code.
     */
    private final int requestCode = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this code and non-null data is taken whatever its resultCode; a missing
        // result extra sets auditReason to null and leaves the label empty.
        if (requestCode == this.requestCode) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("result");
            reasonTextView.setText(result);
            auditReason = result;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_layout_audit_activity;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        houseId = getIntent().getStringExtra("id");
        auditStatus = getIntent().getIntExtra("status", 1);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Uses houseId and auditStatus, which fetchIntents must already have read from the intent.
        mPresenter.getHouseLayoutAudit(houseId, auditStatus);
    }

    @Override
    public HouseLayoutAuditContract.Presenter getPresenter() {
        return new HouseLayoutAuditPresenter(this);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        placeholderView = findViewById(R.id.placeholder_view_2);
        confirmButton = findViewById(R.id.confirm_button_5);
        structureTypeView = findViewById(R.id.structure_type_view);
        roomCountView = findViewById(R.id.room_count_view);
        layoutNameView = findViewById(R.id.layout_name_view);
        roomRecyclerView = findViewById(R.id.room_recycler_view);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; refreshHouseLayoutAudit later hands it roomGroups.
        layoutAdapter = new HouseLayoutAdapter();
        roomRecyclerView.setAdapter(layoutAdapter);
        titleTextView = findViewById(R.id.title_text_9);
        layoutPictureView = findViewById(R.id.layout_picture_view);

        passStateTextView = findViewById(R.id.rule_title_text);
        editButton = findViewById(R.id.edit_button);
        reasonTextView = findViewById(R.id.reason_text_view);
        reasonEntryButton = findViewById(R.id.reason_entry_button);
        tipTitleView = findViewById(R.id.tip_title_view);
        standardLinkView = findViewById(R.id.standard_link_view);
        tipView = findViewById(R.id.tip_view);
        // Pass and reject buttons stay locals, reachable afterwards only through the click
        // handlers below that capture them.
        ZOTextView rejectButton = findViewById(R.id.reject_button_5);
        ZOTextView passButton = findViewById(R.id.pass_button_4);
        auditLayout = findViewById(R.id.audit_layout);
        resultLayout = findViewById(R.id.result_layout);
        rejectReasonView = findViewById(R.id.reject_reason_view);

        faceView = findViewById(R.id.face_view_2);
        commitView = findViewById(R.id.tv_submit);

        // Sends the loaded bean's id, the constant 4, auditResult and auditReason; a click before
        // any bean has loaded only reaches the tracking calls.
        commitView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (layoutBean != null) {
                mPresenter.commitLayoutAudit(layoutBean.getId(), 4, auditResult, auditReason);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Returns to the choice step: hides auditLayout and the submit view, shows both choice
        // buttons again and clears the reason in the field and on screen.
        editButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            auditLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);

            commitView.setVisibility(View.GONE);
            rejectButton.setVisibility(View.VISIBLE);
            passButton.setVisibility(View.VISIBLE);

            auditReason = null;
            reasonTextView.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Pass hides every reason view and both choice buttons, shows auditLayout with the submit
        // view, and writes 通过 into both the state label and auditResult.
        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                auditLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.VISIBLE);

                rejectReasonView.setVisibility(View.GONE);
                reasonTextView.setVisibility(View.GONE);
                reasonEntryButton.setVisibility(View.GONE);
                commitView.setVisibility(View.VISIBLE);

                rejectButton.setVisibility(View.GONE);
                passButton.setVisibility(View.GONE);
                passStateTextView.setText("通过");
                auditResult = "通过";
                passStateTextView.setTextColor(getResources().getColor(R.color.quote_edit_presenter_impl_color));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reject shows the reason views, hides both choice buttons, records 驳回 and opens the
        // reason page at once, so the label already reads 驳回 when the reason comes back.
        rejectButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            auditLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.VISIBLE);

            rejectReasonView.setVisibility(View.VISIBLE);
            reasonTextView.setVisibility(View.VISIBLE);
            reasonEntryButton.setVisibility(View.VISIBLE);
            commitView.setVisibility(View.VISIBLE);

            rejectButton.setVisibility(View.GONE);
            passButton.setVisibility(View.GONE);
            passStateTextView.setText("驳回");
            auditResult = "驳回";
            openReasonPage();
            passStateTextView.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Lets the reason be entered again; each return overwrites the earlier text.
        reasonEntryButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            openReasonPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    @Override
    public void refreshHouseLayoutAudit(HouseLayoutBean bean) {
        // A null bean leaves the screen and layoutBean as they were.
        if (bean == null) {
            return;
        }
        this.layoutBean = bean;


        // The three bed-room flags are copied onto every bed room and the three other-room flags
        // onto every other room.
        boolean bedRoomAssBalconyRoom = bean.isBedRoomAssBalconyRoom();
        boolean bedRoomAssLivingRoom = bean.isBedRoomAssLivingRoom();
        boolean bedRoomAssToiletRoom = bean.isBedRoomAssToiletRoom();
        boolean otherRoomAssBalconyRoom = bean.isOtherRoomAssBalconyRoom();
        boolean otherRoomAssLivingRoom = bean.isOtherRoomAssLivingRoom();
        boolean otherRoomAssToiletRoom = bean.isOtherRoomAssToiletRoom();
        List<HouseLayoutRoomBean> bedRooms = bean.getBedRooms();
        List<HouseLayoutRoomBean> otherFunc = bean.getOtherFunc();
        String layoutReason = bean.getLayoutReason();
        layoutUrl = bean.getLayoutUrl();
        String tipByRanges = bean.getLayoutAuditTip();
        String title = bean.getAuditTipTitle();
        String url = bean.getLayoutAuditStandard();
        String standardUrl = bean.getLayoutAuditStandardUrl();
        int state = bean.getLayoutAuditState();
        HouseLayoutBean.RentUnitInfo rentUnitInfo = bean.getRentUnitInfo();
        // Without rent-unit info the three text views keep whatever they held; with it, each empty
        // value is shown as -.
        if (rentUnitInfo != null) {
            String layoutName = rentUnitInfo.getLayoutName();
            String structureType = rentUnitInfo.getStructureType();
            String face = rentUnitInfo.getFace();

            if (TextUtils.isEmpty(structureType)) {
                structureTypeView.setText("-");
            } else {
                structureTypeView.setText(structureType);
            }

            if (TextUtils.isEmpty(face)) {
                faceView.setText("-");
            } else {
                faceView.setText(face);
            }

            if (TextUtils.isEmpty(layoutName)) {
                layoutNameView.setText("-");
            } else {
                layoutNameView.setText(layoutName);
            }
        }

        // The room beans are changed in place, so the lists inside layoutBean carry the same bed,
        // other and flag settings.
        if (bedRooms != null && bedRooms.size() > 0) {
            for (int i = 0; i < bedRooms.size(); i++) {
                bedRooms.get(i).setBed(true);
                bedRooms.get(i).setOther(false);
                bedRooms.get(i).setShowBedAssociatedBalcony(bedRoomAssBalconyRoom);
                bedRooms.get(i).setShowBedAssociatedLiving(bedRoomAssLivingRoom);
                bedRooms.get(i).setShowBedAssociatedToilet(bedRoomAssToiletRoom);
            }
            roomGroups.add(bedRooms);
        }
        if (otherFunc != null && otherFunc.size() > 0) {
            for (int i = 0; i < otherFunc.size(); i++) {
                otherFunc.get(i).setOther(true);
                otherFunc.get(i).setBed(false);
                otherFunc.get(i).setShowOtherAssociatedBalcony(otherRoomAssBalconyRoom);
                otherFunc.get(i).setShowOtherAssociatedLiving(otherRoomAssLivingRoom);
                otherFunc.get(i).setShowOtherAssociatedToilet(otherRoomAssToiletRoom);
            }
            roomGroups.add(otherFunc);
        }
        // Example: two bed rooms and an empty other-room list give one item holding both bed
        // rooms.
        layoutAdapter.setNewInstance(roomGroups);

        layoutPictureView.setImageUri(layoutUrl).display();
        // Empty server texts fall back to fixed labels; the standard link and the tip share the
        // same fallback text.
        tipTitleView.setText(TextUtils.isEmpty(title) ? "户型图审核要点" : title);
        standardLinkView.setText(TextUtils.isEmpty(url) ? "点击查看审核标准" : url);
        tipView.setText(TextUtils.isEmpty(tipByRanges) ? "点击查看审核标准" : tipByRanges);
        // The link and the tip both route to the same page with standardUrl under the key url; the
        // tip goes through openStandardPage, while this handler repeats that body inline.
        standardLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString("url", standardUrl);
                ActivityRouter.open(HouseLayoutAuditActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tipView.setOnClickListener(v -> openStandardPage(standardUrl, v));

        // State 1 hides auditLayout and shows resultLayout; any other state does the reverse and
        // hides the edit and reason-entry buttons. Only 2 and 3 set the label: 2 writes 通过 and
        // hides the reject reason, 3 writes 驳回 and shows layoutReason, and any other value leaves
        // the label untouched.
        if (state == 1) {
            auditLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            auditLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);

            editButton.setVisibility(View.GONE);
            reasonEntryButton.setVisibility(View.GONE);
            if (state == 2) {
                passStateTextView.setText("通过");
                passStateTextView.setTextColor(getResources().getColor(R.color.quote_edit_presenter_impl_color));
                rejectReasonView.setVisibility(View.GONE);
            } else if (state == 3) {
                passStateTextView.setText("驳回");
                passStateTextView.setTextColor(getResources().getColor(R.color.survey_apply_readjust_prices_activity_color));
                rejectReasonView.setVisibility(View.VISIBLE);
                rejectReasonView.setText(layoutReason);
            }
        }

        // The handler reads the layoutUrl field at click time, so a later refresh changes which
        // image opens.
        layoutPictureView.setOnClickListener(v -> onLayoutImageClick(v));
    }

    /**
     * 打开户型审核标准页面
     */
    private void openStandardPage(String standardUrl, View v) {
        // The routed page receives standardUrl under the key url, null when the bean had none.
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("url", standardUrl);
        ActivityRouter.open(HouseLayoutAuditActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 户型图点击
     */
    private void onLayoutImageClick(View v) {
        VdsAgent.lambdaOnClick(v);
        showLayoutImage(layoutUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void refreshCommitVrAudit() {
        // The caller gets RESULT_OK with no data intent.
        ToastUtils2.showToast("审核成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 显示户型图
     */
    private void showLayoutImage(String url) {
        // An empty URL shows a toast and opens nothing.
        if (HousekeeperUtils.isEmpty(url)) {
            ToastHelper.showToast("暂无户型图");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "户型图");
        bundle.putString("imageUrl", url);
        ActivityRouter.open(HouseLayoutAuditActivity.this, "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity", bundle);
    }

    /**
     * reason 页面
     */
    private void openReasonPage() {
        // The reason page gets type 4, auditType 4, the plan URL and the whole bean as JSON; its
        // text comes back to onActivityResult under the key result.
        Intent intent = new Intent(mContext, VideoAuditReasonActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("auditType", 4);
        intent.putExtra("layoutUrl", layoutUrl);
        intent.putExtra("videoAuditBean", JSON.toJSONString(layoutBean));
        startActivityForResult(intent, requestCode);
    }
}
