/*
 * Shows one mansion-evaluation audit in a single RecyclerView: the header holds rent-unit facts,
 * the introduction and the recommendation, the items are the graphics list, and the footer holds
 * the tips, the decision label and the reason area. initDatas asks the presenter for data using
 * the intent's id and status. refreshMansionAuditData then builds the header, the items and the
 * footer in that order, and the footer step calls bindAuditState, which needs the footer views to
 * exist. setAuditMode switches among reset, pass and reject, keeping auditResult and the submit
 * button's enabled state in step with what is shown. On reject, submit is enabled only once a
 * non-empty reason returns from VideoAuditReasonActivity.
 */
package com.gallera.housingaudit.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housingaudit.audit.adapter.MansionAuditAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class MansionAuditActivity extends GodActivity<MansionAuditContract.Presenter> implements View.OnClickListener, MansionAuditContract.View2 {


    /**
     * Modes for setAuditMode: 0 resets, 1 passes, and any other value is treated as reject.
     */
    private final int modeReset = 0;
    private final int modePass = 1;
    private final int modeReject = 2;
    /**
     * Marks results from the reason page; onActivityResult ignores any other code.
     */
    private final int requestCodeReason = 111;
    /**
     * Sent to the reason page under the key auditType.
     */
    private final int auditTypeMansion = 11;

    private String auditId;
    /**
     * Status from the launching intent, -1 when the extra is absent.
     */
    private int auditStatus;

    private LayoutInflater inflater;
    private View headerView;
    private View footerView;
    private ZOTextView recommendView;
    private TextView buildYearView;
    private TextView versionView;
    private TextView introTitleView;
    private TextView introDataView;
    private String auditStandardUrl;
    private TextView bedRoomCountView;
    private TextView houseMsgView;
    private TextView usageAreaView;
    private TextView faceView;
    private TextView roomStyleView;
    private TextView floorView;
    private TextView elevatorView;
    private TextView deepBreathView;
    private RecyclerView recyclerView;
    private MansionAuditAdapter auditAdapter;
    private ConstraintLayout actionLayout;
    private ZOTextView resultTextView;
    private ConstraintLayout rejectLayout;
    private ZOTextView editView;
    private ZOTextView reasonTextView;
    private ZOTextView reasonEntryView;
    private B_Btn01 passButton;
    private B_Btn01 rejectButton;
    private B_Btn01 submitButton;
    /**
     * null after a reset, otherwise 通过 or 驳回; sent on submit.
     */
    private String auditResult;
    /**
     * Last text from the reason page; a reset does not clear it.
     */
    private String reasonText;
    /**
     * Bean from the last refresh; submit reads its id and the reason page receives it as JSON.
     */
    private VideoAuditBean auditBean;
    private View footerActions;
    private View actionButtonsView;


    @Override
    public MansionAuditContract.Presenter getPresenter() {
        return new MansionAuditPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        inflater = LayoutInflater.from(this);
        rejectButton = findViewById(R.id.reject_button);
        passButton = findViewById(R.id.pass_button_2);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setBackgroundResource(R.drawable.mansion_audit_activity_drawable);
        // Submit starts disabled; only pass mode or a non-empty returned reason enables it.
        setSubmitEnabled(false);
        recyclerView = findViewById(R.id.recycler_view_30);
        footerActions = findViewById(R.id.footer_actions);
        actionButtonsView = findViewById(R.id.action_buttons_view);
        initRecyclerView();
    }

    /**
     * Enabled state and background always change together; every call site in this class goes
     * through here rather than setBtnEnable.
     */
    private void setSubmitEnabled(boolean enable) {
        submitButton.setBtnEnable(enable);
        if (enable){
            submitButton.setBackgroundResource(R.drawable.mansion_audit_activity_drawable_2);
        } else {
            submitButton.setBackgroundResource(R.drawable.mansion_audit_activity_drawable);
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        auditAdapter = new MansionAuditAdapter();
        recyclerView.setAdapter(auditAdapter);
    }


    /**
     * The three action buttons get listeners only in state 1, so in any other state they never
     * respond. States 2 and 3 show a fixed result and hide footerActions and actionButtonsView;
     * any other value leaves the footer as it was inflated.
     */
    private void bindAuditState(VideoAuditBean bean) {
        int state = bean.getMansionEvaluateAuditState();
        // 审核状态：1待审核，2已通过，3已驳回
        if (state == 1) {//待审核
            //初始审核状态展示
            setAuditMode(modeReset);
            //按钮状态变更
            rejectButton.setText01Text("驳回");
            passButton.setText01Text("通过");
            submitButton.setText01Text("提交审核");
            rejectButton.setOnClickListener(this);
            passButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
        } else if (state == 2) {//已通过
            setAuditMode(modePass);
            rejectLayout.setVisibility(View.GONE);
            reasonEntryView.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            footerActions.setVisibility(View.GONE);
            actionButtonsView.setVisibility(View.GONE);

        } else if (state == 3) {//已驳回
            // Reject mode already shows these layouts; the extra lines hide the reason entry and
            // edit views and show the stored reason.
            setAuditMode(modeReject);
            actionLayout.setVisibility(View.VISIBLE);
            rejectLayout.setVisibility(View.VISIBLE);
            reasonEntryView.setVisibility(View.GONE);
            //审核未通过原因
            String reason = bean.getMansionEvaluateReason();
            reasonTextView.setText(reason);
            editView.setVisibility(View.GONE);
            footerActions.setVisibility(View.GONE);
            actionButtonsView.setVisibility(View.GONE);
        }
    }

    /**
     * When CollectionUtils reports the list empty, the whole RecyclerView is hidden, and the
     * header and footer inside it with it.
     */
    private void bindGraphics(List<VideoAuditBean.MansionEvaluateGraphicsListDTO> list) {
        if (CollectionUtils.isEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            auditAdapter.setNewInstance(list);
        }
    }

    private void addHeaderInfo(VideoAuditBean.RentUnitInfo rentUnitInfo,
                               VideoAuditBean.MansionEvaluateGraphicsListDTO.TextElementDTO intro,
                               VideoAuditBean.MansionEvaluateRecommend mansionEvaluateRecommend) {
        // The header is added before its fields are filled; each group of views is looked up only
        // when its data object is present.
        headerView = inflater.inflate(R.layout.mansion_audit_activity_3, null, false);
        auditAdapter.addHeaderView(headerView);
        if (rentUnitInfo != null) {
            bedRoomCountView = headerView.findViewById(R.id.bed_room_count_view);
            houseMsgView = headerView.findViewById(R.id.house_msg_view);
            usageAreaView = headerView.findViewById(R.id.usage_area_view);
            faceView = headerView.findViewById(R.id.face_view);
            roomStyleView = headerView.findViewById(R.id.room_style_view);
            floorView = headerView.findViewById(R.id.floor_view);
            elevatorView = headerView.findViewById(R.id.elevator_view);
            deepBreathView = headerView.findViewById(R.id.deep_breath_view);

            recommendView = headerView.findViewById(R.id.recommend_view);
            buildYearView = headerView.findViewById(R.id.build_year_view);
            versionView = headerView.findViewById(R.id.version_view);
            elevatorView.setText(rentUnitInfo.getHasElevator());
            deepBreathView.setText(rentUnitInfo.getDeepBreath());
            // Example: a build year of 1998 is shown as 1998年建成.
            buildYearView.setText(rentUnitInfo.getBuildYear() + "年建成");
            usageAreaView.setText(rentUnitInfo.getUsageArea());
            faceView.setText(rentUnitInfo.getFace());
            floorView.setText(rentUnitInfo.getFloor());
            roomStyleView.setText(rentUnitInfo.getRoomStyle());
            houseMsgView.setText(rentUnitInfo.getHouseMsg());
            bedRoomCountView.setText(rentUnitInfo.getBedRoomCnt());
            versionView.setText(rentUnitInfo.getProductVersionName());
        }
        if (intro != null) {
            introTitleView = headerView.findViewById(R.id.title_text_9);
            introDataView = headerView.findViewById(R.id.tv_content);
            introTitleView.setText(intro.getTitle());
            introDataView.setText(intro.getData());
        }
        if (mansionEvaluateRecommend != null) {
            recommendView = headerView.findViewById(R.id.recommend_view);
            // An empty recommendation text leaves whatever the view already shows.
            if (!TextUtils.isEmpty(mansionEvaluateRecommend.getData())) {
                recommendView.setText(mansionEvaluateRecommend.getData());
            }
        }
    }

    private void addFooterInfo(VideoAuditBean bean) {
        // The footer views become fields here; setAuditMode and onActivityResult use them, so
        // neither may run before this method.
        footerView = inflater.inflate(R.layout.mansion_audit_activity_2, null, false);
        auditAdapter.addFooterView(footerView);
        ZOTextView titleTextView = footerView.findViewById(R.id.title_text_view);
        ZOTextView standardTextView = footerView.findViewById(R.id.standard_text_view);
        ZOTextView tipTextView = footerView.findViewById(R.id.tip_text_view);

        resultTextView = footerView.findViewById(R.id.rule_title_text);
        editView = footerView.findViewById(R.id.edit_button);

        reasonTextView = footerView.findViewById(R.id.reason_text_view_2);
        reasonEntryView = footerView.findViewById(R.id.reason_entry_button);
        rejectLayout = footerView.findViewById(R.id.reject_layout);
        actionLayout = footerView.findViewById(R.id.audit_layout);


        standardTextView.setOnClickListener(this);
        editView.setOnClickListener(this);
        reasonEntryView.setOnClickListener(this);

        // A null bean hides the footer and skips bindAuditState, which leaves the three action
        // buttons without listeners.
        if (bean == null) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            titleTextView.setText(bean.getAuditTipTitle());
            standardTextView.setText(bean.getMansionEvaluateAuditStandard());
            tipTextView.setText(bean.getMansionEvaluateAuditTip());
            // Read by onClick; an empty URL makes the standard link do nothing.
            auditStandardUrl = bean.getMansionEvaluateAuditStandardUrl();


            bindAuditState(bean);
        }
    }


    @Override
    public void fetchIntents() {
        super.fetchIntents();
        auditStatus = getIntent().getIntExtra("status", -1);
        auditId = getIntent().getStringExtra("id");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getMansionAuditData(auditId, auditStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mansion_audit_activity;
    }

    @Override
    public void refreshMansionAuditData(VideoAuditBean bean) {
        // A null bean changes nothing; otherwise the bean is kept for submit and the reason page.
        if (bean == null) {
            return;
        }
        auditBean = bean;
        VideoAuditBean.RentUnitInfo rentUnitInfo = bean.getRentUnitInfo();
        VideoAuditBean.MansionEvaluateRecommend mansionEvaluateRecommend = bean.getMansionEvaluateRecommend();
        VideoAuditBean.MansionEvaluateGraphicsListDTO.TextElementDTO mansionEvaluateIntroduce = bean.getMansionEvaluateIntroduce();
        List<VideoAuditBean.MansionEvaluateGraphicsListDTO> graphics = bean.getMansionEvaluateGraphicsList();
        // Order matters: the header must be in place before the items, and addFooterInfo must run
        // last because bindAuditState uses the views it finds.
        addHeaderInfo(rentUnitInfo, mansionEvaluateIntroduce, mansionEvaluateRecommend);
        bindGraphics(graphics);
        addFooterInfo(bean);
    }

    @Override
    public void refreshMansionAudit() {
        ToastUtils2.showToast("审核成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // One handler serves all wired views, chosen by view id. Reject sets the mode before
        // opening the reason page, so the reason area is visible when the text returns. Edit goes
        // back to reset. Submit sends the bean id, the constant 4, auditResult and reasonText.
        int id = v.getId();
        if (id == R.id.standard_text_view) {
            if (!TextUtils.isEmpty(auditStandardUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", auditStandardUrl);
                bundle.putBoolean("isTranslucentStatus", true);
                ActivityRouter.open(MansionAuditActivity.this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        } else if (id == R.id.reject_button) {
            setAuditMode(modeReject);
            openReasonPage();
        } else if (id == R.id.pass_button_2) {
            setAuditMode(modePass);
        } else if (id == R.id.edit_button) {
            setAuditMode(modeReset);
        } else if (id == R.id.submit_button) {
            mPresenter.commitMansionAudit(auditBean.getId(), 4, auditResult, reasonText);
        } else if (id == R.id.reason_entry_button) {
            openReasonPage();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * reason 页面
     */
    private void openReasonPage() {
        // Nothing opens before data has loaded; type 5 and auditType 11 go along with the bean as
        // JSON.
        if (auditBean != null) {
            Intent intent = new Intent(mContext, VideoAuditReasonActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("auditType", auditTypeMansion);
            intent.putExtra("videoAuditBean", JSONObject.toJSONString(auditBean));
            startActivityForResult(intent, requestCodeReason);
        }

    }

    /**
     * Example: reject followed by edit gives reset, so the decision area hides, the choice buttons
     * return, auditResult becomes null and submit is disabled, while reasonText keeps the old
     * reason. Reject disables submit even when a reason already exists, so a reason must come back
     * again to enable it.
     */
    private void setAuditMode(int mode) {
        if (mode == modeReset) {
            actionLayout.setVisibility(View.GONE);
            actionButtonsView.setVisibility(View.VISIBLE);
            footerActions.setVisibility(View.GONE);
            auditResult = null;
            setSubmitEnabled(false);
        } else if (mode == modePass) {
            actionLayout.setVisibility(View.VISIBLE);
            rejectLayout.setVisibility(View.GONE);
            actionButtonsView.setVisibility(View.GONE);
            footerActions.setVisibility(View.VISIBLE);
            resultTextView.setText("通过");
            auditResult = "通过";
            resultTextView.setTextColor(ContextCompat.getColor(this, R.color.decoration_progress_adapter_color_4));
            setSubmitEnabled(true);
        } else {
            actionLayout.setVisibility(View.VISIBLE);
            rejectLayout.setVisibility(View.VISIBLE);
            actionButtonsView.setVisibility(View.GONE);
            footerActions.setVisibility(View.VISIBLE);
            resultTextView.setText("驳回");
            auditResult = "驳回";
            resultTextView.setTextColor(ContextCompat.getColor(this, R.color.mansion_audit_activity_color));
            setSubmitEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are taken whatever their resultCode; a non-empty reason enables submit, while an
        // empty one leaves the enabled state unchanged.
        if (requestCode == requestCodeReason) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("result");
            reasonTextView.setText(result);
            reasonText = result;
            if (!TextUtils.isEmpty(result)) {
                setSubmitEnabled(true);
            }
        }
    }
}
