/*
 * Shows one VR listing audit. It reads the audit id and status from the launching intent, asks the
 * presenter for details, and fills the picture, listing facts, tips, any earlier result and the
 * standard link from the returned bean. The reviewer either passes directly or rejects through a
 * reason screen started for a result. Both paths switch the screen into a pending result with a
 * commit button, and re-audit switches back. Committing sends the stored bean id, result and
 * reason to the presenter, which then calls refreshCommitVrAudit to return RESULT_OK and close.
 */
package com.gallera.housingaudit.audit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class VrAuditActivity extends GodActivity<VrAuditContract.Presenter> implements VrAuditContract.View2,
        IEchoSystem {


    @BindView(11449)
    TextView mAuditHouseInfoTvProName;
    private CommonTitleView titleView;
    private LinearLayout auditButtonLayout;
    private TextView rejectButton;
    private TextView passButton;
    private TextView commitButton;
    private ZOTextView auditResultText;
    private ZOTextView rejectReasonText;
    private ConstraintLayout rejectReasonLayout;
    private ZOTextView reAuditButton;
    private ConstraintLayout auditResultLayout;
    private TextView houseInfoTitle;
    private TextView houseInfoRightText;
    private ZOTextView auditTipText;

    /**
     * Holds "通过" or "驳回" once the reviewer chooses, and is sent unchanged on commit.
     */
    private String auditResult;
    /**
     * Set only by refreshVrAuditDetail when a non-null bean arrives; commit is skipped while it is
     * still null.
     */
    private VideoAuditBean videoAuditBean;
    /**
     * Set only from the reason screen's result.
     */
    private String auditReason;
    private PictureView vrPicture;
    private View lineView;
    /**
     * VR link copied from the bean; the picture click opens it, or shows a toast while it is
     * empty.
     */
    private String vrUrl;
    private View bottomView;
    private RelativeLayout auditStandardLayout;
    private TextView auditStandardText;
    /**
     * Request code that onActivityResult matches to pick up the reject reason.
     */
    private final int reasonRequestCode = 111;
    @BindView(11444)
    TextView mAuditHouseInfoTvDeepBreathe;
    @BindView(13235)
    TextView mTvBuildYear;
    @BindView(11443)
    TextView mAuditHouseInfoTvArea;
    @BindView(11445)
    TextView mAuditHouseInfoTvFace;
    @BindView(11446)
    TextView mAuditHouseInfoTvFloor;
    @BindView(11451)
    TextView mAuditHouseInfoTvStyle;
    @BindView(11450)
    TextView mAuditHouseInfoTvRoomNum;
    @BindView(11448)
    TextView mAuditHouseInfoTvLadder;
    TextView mAuditHouseInfoTvBedRoom;
    @BindView(13214)
    TextView mTvAuditTipTitle;

    @Override
    public int getLayoutId() {
        return R.layout.vr_audit_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        // findViews must run before the listeners below, which dereference the looked-up views.
        findViews();
        commitButton.setOnClickListener(view -> {
            if (videoAuditBean != null) {
                // The 3 is a fixed type argument, the same value passed as type and auditType to
                // the reason screen.
                mPresenter.commitVrAudit(videoAuditBean.getId(), 3, auditResult, auditReason);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Passing needs no reason, so the pending result is shown at once: tips and choice buttons
        // hide, commit appears, and the result text uses entry_adapter_color_3.
        passButton.setOnClickListener(view -> {
            auditResult = "通过";
            auditResultLayout.setVisibility(View.VISIBLE);
            rejectReasonLayout.setVisibility(View.GONE);
            auditTipText.setVisibility(View.GONE);
            mTvAuditTipTitle.setVisibility(View.GONE);
            commitButton.setVisibility(View.VISIBLE);
            passButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            auditResultText.setText("通过");
            auditResultText.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        rejectButton.setOnClickListener(view -> {
            // The result is recorded before the reason screen opens; the reject layout is shown
            // only once onActivityResult receives a reason.
            auditResult = "驳回";
            Intent intent = new Intent(this, VideoAuditReasonActivity.class);
            // The bean travels as a JSON string under "videoAuditBean", with 3 as both type and
            // auditType.
            intent.putExtra("videoAuditBean", JSONObject.toJSONString(videoAuditBean));
            intent.putExtra("type", 3);
            intent.putExtra("auditType", 3);
            startActivityForResult(intent, reasonRequestCode);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Re-audit restores the tips and both choice buttons and hides commit; auditResult and
        // auditReason are left as they were until the next choice.
        reAuditButton.setOnClickListener(view -> {
            auditResultLayout.setVisibility(View.GONE);
            commitButton.setVisibility(View.GONE);
            passButton.setVisibility(View.VISIBLE);
            rejectButton.setVisibility(View.VISIBLE);
            auditTipText.setVisibility(View.VISIBLE);
            mTvAuditTipTitle.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any return with a non-null intent for this request applies
        // its "result" extra as the reject reason.
        if (requestCode == reasonRequestCode) {
            if (data == null) {
                return;
            }
            //返回的审核原因和结果
            auditReason = data.getStringExtra("result");
            rejectReasonText.setText(auditReason);
            // Mirrors the pass handler's layout switch, but also shows the reason row and uses the
            // rejection colour.
            auditResultLayout.setVisibility(View.VISIBLE);
            rejectReasonLayout.setVisibility(View.VISIBLE);
            auditTipText.setVisibility(View.GONE);
            mTvAuditTipTitle.setVisibility(View.GONE);
            commitButton.setVisibility(View.VISIBLE);
            passButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
            auditResultText.setText("驳回");
            auditResultText.setTextColor(ContextCompat.getColor(this, R.color.survey_apply_readjust_prices_activity_color));
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        String vrAuditId = intent.getStringExtra("id");
        // The audit id is also handed to the echo manager under AuditConstants.auditIdLabel.
        getEchoManageUtils().putEchoArgument(AuditConstants.auditIdLabel, vrAuditId);
        // Status defaults to 1 when the extra is absent; 2 hides the choice buttons, bottom
        // placeholder and re-audit button, leaving a read-only view. Either way the status goes to
        // the presenter together with the id.
        int status = intent.getIntExtra("status", 1);
        if (status == 2) {
            auditButtonLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            reAuditButton.setVisibility(View.GONE);
        }
        mPresenter.getVrAuditDetail(vrAuditId, status);
    }

    @Override
    public VrAuditContract.Presenter getPresenter() {
        // A new VrAuditPresenter bound to this view is created on each call.
        return new VrAuditPresenter(this);
    }

    @Override
    public void refreshVrAuditDetail(VideoAuditBean video) {
        // A null bean leaves the screen untouched.
        if (video == null) {
            return;
        }
        videoAuditBean = video;
        vrUrl = video.getVrUrl();
        vrPicture.setImageUri(video.getVrPicUrl()).setFailureImage(R.drawable.vr_audit_activity_drawable).display();
        VideoAuditBean.RentUnitInfo rentUnitInfo = video.getRentUnitInfo();

        // Without rent-unit info the method stops here, so the listing facts, tips, earlier result
        // and standard section all keep their current state.
        if (rentUnitInfo == null) {
            return;
        }
        mAuditHouseInfoTvLadder.setText(rentUnitInfo.getHasElevator());
        mAuditHouseInfoTvDeepBreathe.setText(rentUnitInfo.getDeepBreath());
        // The year gets the suffix 年建成, e.g. 2010 becomes 2010年建成.
        mTvBuildYear.setText(rentUnitInfo.getBuildYear() + "年建成");
        mAuditHouseInfoTvArea.setText(rentUnitInfo.getUsageArea());
        mAuditHouseInfoTvFace.setText(rentUnitInfo.getFace());
        mAuditHouseInfoTvFloor.setText(rentUnitInfo.getFloor());
        mAuditHouseInfoTvStyle.setText(rentUnitInfo.getRoomStyle());
        mAuditHouseInfoTvRoomNum.setText(rentUnitInfo.getHouseMsg());

        mAuditHouseInfoTvBedRoom.setText(rentUnitInfo.getBedRoomCnt());
        mAuditHouseInfoTvProName.setText(rentUnitInfo.getProductVersionName());
        auditTipText.setVisibility(View.VISIBLE);
        // Both tip texts fall back to "VR审核标准" when the bean gives an empty or null value.
        auditTipText.setText(TextUtils.isEmpty(video.getVrAuditTip()) ? "VR审核标准" : video.getVrAuditTip());
        mTvAuditTipTitle.setVisibility(View.VISIBLE);
        mTvAuditTipTitle.setText(!TextUtils.isEmpty(video.getAuditTipTitle()) ? video.getAuditTipTitle() : "VR审核标准");
        // State 2 shows a passed result and 3 a rejected one with its reason; any other state
        // leaves the result section as it is.
        int code = video.getVrAuditState();
        if (code == 2) {
            auditResultLayout.setVisibility(View.VISIBLE);
            rejectReasonLayout.setVisibility(View.GONE);
            auditResultText.setText("通过");

        } else if (code == 3) {
            auditResultLayout.setVisibility(View.VISIBLE);
            rejectReasonLayout.setVisibility(View.VISIBLE);
            auditResultText.setText("驳回");
            rejectReasonText.setText(video.getVrReason());
        }

        String vrAuditStandard = video.getVrAuditStandard();
        String vrAuditStandardUrl = video.getVrAuditStandardUrl();
        // A non-empty standard text shows the section with that text; otherwise the section is
        // hidden unless the URL check below shows it again.
        if (!TextUtils.isEmpty(vrAuditStandard)) {
            auditStandardLayout.setVisibility(View.VISIBLE);
            auditStandardText.setText(vrAuditStandard);
        } else {
            auditStandardLayout.setVisibility(View.GONE);
        }

        // This check runs after the text check. With text "A" and an empty URL, the section stays
        // shown without a link. With a URL and empty text, it is shown with whatever the view
        // already held.
        if (!TextUtils.isEmpty(vrAuditStandardUrl)) {
            auditStandardLayout.setVisibility(View.VISIBLE);
            // Tapping the standard text opens the URL through the same router path and "url"
            // bundle key as the VR picture.
            auditStandardText.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", vrAuditStandardUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if (TextUtils.isEmpty(vrAuditStandard)) {
            auditStandardLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every view not filled by the binding class, sets the fixed title texts, and hides
     * the house-info right text and the vr_audit_activity_id view.
     */
    private void findViews() {
        auditStandardLayout = (RelativeLayout) findViewById(R.id.audit_standard_layout);
        auditStandardText = (TextView) findViewById(R.id.audit_standard_text);
        bottomView = findViewById(R.id.placeholder_view);
        auditTipText = (ZOTextView) findViewById(R.id.audit_tip_text);
        titleView = (CommonTitleView) findViewById(R.id.title_view_4);
        titleView.setMiddleTitle("房源审核");
        auditButtonLayout = (LinearLayout) findViewById(R.id.audit_button_layout);
        rejectButton = (TextView) findViewById(R.id.tv_reject);
        passButton = (TextView) findViewById(R.id.confirm_button_4);
        commitButton = (TextView) findViewById(R.id.tv_submit);
        auditResultText = (ZOTextView) findViewById(R.id.audit_result_text);
        rejectReasonText = (ZOTextView) findViewById(R.id.reject_reason_text);
        rejectReasonLayout = (ConstraintLayout) findViewById(R.id.reject_reason_layout);
        reAuditButton = (ZOTextView) findViewById(R.id.re_audit_button);
        auditResultLayout = (ConstraintLayout) findViewById(R.id.audit_result_layout);
        houseInfoTitle = (TextView) findViewById(R.id.house_info_title);
        vrPicture = (PictureView) findViewById(R.id.vr_picture);

        houseInfoTitle.setText("房源信息");

        houseInfoRightText = (TextView) findViewById(R.id.house_info_right_text);
        lineView = findViewById(R.id.line_view);
        houseInfoRightText.setVisibility(View.GONE);
        findViewById(R.id.vr_audit_activity_id).setVisibility(View.GONE);
        mAuditHouseInfoTvBedRoom = (TextView) findViewById(R.id.bed_room_count_view);
        vrPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // vrUrl is set only when details load, so taps before that, or with an empty link,
                // only show a toast.
                if (TextUtils.isEmpty(vrUrl)) {
                    ToastHelper.showToast("VR链接为空");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", vrUrl);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void refreshCommitVrAudit() {
        // RESULT_OK is set before finishing so a caller that started this screen for a result can
        // detect the commit.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 小助手入口配置
     */
    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // The assistant entry uses the audit type code, an empty second field and the VR review
        // title.
        return new EchoItem(AuditConstants.typeCode, "", AuditConstants.vrReviewTitle);
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }


}
