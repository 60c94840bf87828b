/*
 * Shows the housing-feature audit step of a video audit: a list of evaluation items, a pass/reject
 * radio group and a result panel with status and reason. The host calls setAuditInfo with a
 * VideoAuditBean, and setAuditData derives status and reason from the bean's evaluation state,
 * fills the list adapter and sets up the tip block. Choosing a radio button sets status and swaps
 * the radio group for the result panel. On reject it also opens VideoAuditReasonActivity, whose
 * result becomes the reason. Each status change ends in setAuditText, which refreshes the panel
 * and calls the attached VideoAuditActivity's updateAuditStatus.
 */
package com.gallera.housingaudit.audit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.VideoAuditActivity;
import com.gallera.housingaudit.audit.VideoAuditReasonActivity;
import com.gallera.housingaudit.audit.adapter.HouseEvaluateAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 房源特征审核
 */
public class CharacterAuditFragment extends BaseFragment {

    @BindView(13565)
    TextView mTvReset;//重置按钮

    @BindView(13543)
    TextView mTvReason;//不通过原因

    @BindView(13544)
    TextView mTvReasonLabel;

    @BindView(11458)
    ConstraintLayout mAuditVideoLayoutVideoCharacter;
    @BindView(12826)
    RecyclerView mRvAuditCharacter;
    @BindView(11452)
    ConstraintLayout mAuditRefuseReasonLlIntroduce;
    @BindView(11453)
    TextView mAuditRefuseReasonTvIntroduce;
    @BindView(11655)
    ConstraintLayout mClAudit;
    @BindView(12690)
    RadioGroup mRgAuditStatus;
    @BindView(12318)
    RelativeLayout mLlReason;
    @BindView(13467)
    TextView mTvModifyReason;
    @BindView(13623)
    TextView mTvStatusLabel;
    @BindView(13622)
    TextView mTvStatus;
    @BindView(12333)
    LinearLayout mLlStatus;

    /**
     * Stored in onAttach and used by onClick, openReasonPage and setAuditText; the casts there
     * assume the host is a VideoAuditActivity.
     */
    private   Context       context;
    /**
     * Blank after a reset until the bean or the reason page supplies text.
     */
    private   String        reason;
    /**
     * Holds the pass string, the reject string, an empty string after a reset, or null when an
     * unrecognised button id is reported.
     */
    private   String        status;
    /**
     * Null until setAuditInfo is called; setAuditData does nothing while it is null.
     */
    private   VideoAuditBean  auditBean;

    /**
     * Kept in a field so resetSelectStatus can detach and reattach this same listener.
     */
    private   RadioGroup.OnCheckedChangeListener  checkedChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.va_fragment_character_audit, container, false);
        ButterKnife.bind(this, view);
        mTvReset.setVisibility(View.VISIBLE);
        mTvModifyReason.setVisibility(View.VISIBLE);
        // initData must run before setAuditData, because setAuditData can reach resetSelectStatus,
        // which reattaches checkedChangeListener and would attach null if the listener were not
        // built yet. If setAuditInfo came before the view existed, this call applies that stored
        // bean now.
        initData();
        setAuditData();
        return view;
    }

    @Override
    protected void initData() {
        if (getContext() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvAuditCharacter.setLayoutManager(layoutManager);
        }

        checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                VdsAgent.onCheckedChanged(this, radioGroup, id);
                // Reject reveals the reason row and at once opens the reason page so a reason can
                // be entered.
                if (id == R.id.character_audit_fragment_id_2) {
                    status    = "驳回";
                    //不通过
                    mLlReason.setVisibility(View.VISIBLE);
                    openReasonPage();
                } else if (id == R.id.character_audit_fragment_id) {
                    status     = "通过";
                    mLlReason.setVisibility(View.GONE);
                } else {
                    // Any other id, such as -1 from a cleared group, leaves no status;
                    // setAuditText then shows empty text in the reject color.
                    status = null;
                }
                // After any choice the radio group is hidden and the result panel shown;
                // resetSelectStatus is what brings the group back.
                mClAudit.setVisibility(View.VISIBLE);
                mRgAuditStatus.setVisibility(View.GONE);
                setAuditText();
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
            }
        };
        mRgAuditStatus.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({13565, 13467, 11452})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int i = view.getId();
        // Reset returns to the unanswered radio group with empty status and reason before the
        // activity rereads them.
        if (i == R.id.tv_reset) {
            resetSelectStatus();
            ((VideoAuditActivity)context).updateAuditStatus();
        } else if (i == R.id.tv_modify_reason) {
            openReasonPage();
        } else if (i == R.id.ll_audit_refuse_reason_introduce) {
            // The tip link opens only when both the bean and its tip URL exist; the URL is handed
            // to the router page under the "url" key.
            if (auditBean != null && auditBean.getEvaluationAuditTipUrl() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", auditBean.getEvaluationAuditTipUrl());
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openReasonPage() {
        // The reason page receives the current bean as a JSON string plus fixed type values;
        // request code 1002 must match the check in onActivityResult.
        Intent intent = new Intent(context, VideoAuditReasonActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("auditType", 2);
        intent.putExtra("videoAuditBean", JSON.toJSONString(auditBean));
        startActivityForResult(intent, 1002);
    }


    /**
     * Maps the bean's evaluation state: 1 resets to the unanswered radio group, 2 sets pass and
     * hides the reason row, 3 sets reject and shows it, and any other value keeps the previous
     * status.
     */
    public void setAuditData() {
        if (auditBean == null) {
            return;
        }
        int auditState = auditBean.getEvalAuditState();
        mClAudit.setVisibility(View.VISIBLE);
        // For state 1, resetSelectStatus hides the panel made visible just above, so the radio
        // group shows instead; the empty reason it sets is then replaced by the bean's reason.
        if (auditState == 1) {
            resetSelectStatus();
        } else if (auditState == 2) {
            //通过
            status = "通过";
            mLlReason.setVisibility(View.GONE);
        } else if (auditState == 3) {
            //不通过
            status = "驳回";
            mLlReason.setVisibility(View.VISIBLE);
        }
        //设置审核原因
        reason = auditBean.getEvalReason();

        // A new adapter is built on every call, so a newly supplied bean replaces the whole list.
        HouseEvaluateAdapter adapter = new HouseEvaluateAdapter(getContext(), auditBean.getEvaluationShow(), auditBean.getMatchString());
        mRvAuditCharacter.setAdapter(adapter);
        setAuditText();
        String evaluationAuditTip = auditBean.getEvaluationAuditTip();
        // An empty or null tip hides the whole tip block, including its click target.
        if (TextUtils.isEmpty(evaluationAuditTip)){
            mAuditRefuseReasonLlIntroduce.setVisibility(View.GONE);
        }else {
            mAuditRefuseReasonLlIntroduce.setVisibility(View.VISIBLE);
            mAuditRefuseReasonTvIntroduce.setText(evaluationAuditTip);
        }
    }

    /**
     * Before the fragment is added only the bean is stored; onCreateView applies it later.
     */
    public void setAuditInfo(VideoAuditBean auditBean) {
        this.auditBean = auditBean;
        if (isAdded()) {
            setAuditData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request replaces the reason; a cancelled reason page keeps
        // the previous one.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            reason = data.getStringExtra("result");
            mTvReason.setText(reason);
        }
    }

    /**
     * 重置状态
     */
    public void resetSelectStatus() {
        // Shows the radio group again and clears status to an empty string, not null, along with
        // the reason.
        mClAudit.setVisibility(View.GONE);
        mRgAuditStatus.setVisibility(View.VISIBLE);
        // The listener is detached while the buttons are unchecked so the unchecking cannot run
        // checkedChangeListener, which would hide the group again or open the reason page; it is
        // reattached at the end.
        mRgAuditStatus.setOnCheckedChangeListener(null);
        for (int i = 0; i < mRgAuditStatus.getChildCount(); i++) {
            RadioButton rb = (RadioButton) mRgAuditStatus.getChildAt(i);
            rb.setChecked(false);
        }
        status = "";
        reason = "";
        setAuditText();
        mRgAuditStatus.setOnCheckedChangeListener(checkedChangeListener);
    }


    public void setAuditText() {
        // Only the exact pass string gets the pass color; reject, empty and null all use the
        // reject color.
        if ("通过".equals(status)) {
            mTvStatus.setTextColor(getResources().getColor(R.color.passStatusColor));
        } else {
            mTvStatus.setTextColor(getResources().getColor(R.color.rejectStatusColor));
        }
        mTvStatus.setText(status);
        mTvReason.setText(reason);
        ((VideoAuditActivity)context).updateAuditStatus();
    }

    public String getReason() {
        return reason;
    }

    /**
     * Empty after a reset and null after an unrecognised radio id, so callers should handle both.
     */
    public String getStatus() {
        return status;
    }
}
