/*
 * Shows the details of one housing audit order and sends the user on to the matching audit screen.
 * initViews binds every view and click listener; initDatas then reads the order id, status and
 * type from the launching intent and asks the presenter to load the order, which arrives back
 * through setData. setData fills the texts and both lists, keeps the floor-plan URL and the full
 * refuse reason in fields, and onClick reads those fields later for the floor-plan preview and the
 * fold/unfold control. The action button starts an audit activity with request code 1551, and a
 * RESULT_OK coming back from it closes this screen with RESULT_OK as well.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 视频审核详情
 **/
public class VideoAuditDetailActivity extends GodActivity<HouseAuditDetailContract.Presenter> implements HouseAuditDetailContract.View2, View.OnClickListener, IEchoSystem {
    private ReformCommonTitles titleBar;
    private TextView sourceCodeText;
    private TextView headerText;
    private TextView addressText;
    private TextView typeText;
    private TextView versionText;
    private TextView roomStyleText;
    private TextView submitTimeText;
    private TextView configManagerNameText;
    private TextView submitPersonPhoneText;
    private TextView belongManagerNameText;
    private TextView keeperPhoneText;
    private TextView directorNameText;
    private TextView managerPhoneText;
    private RecyclerView auditHistoryList;
    private TextView actionButton;
    private TextView h5LinkText;
    private RecyclerView standardList;
    private Group auditHistoryGroup;
    private TextView copyCodeText;
    private TextView houseFrameText;
    private TextView houseFrameLinkText;
    private TextView feedbackText;
    private TextView orderNoText;
    private TextView copyOrderNumText;
    private TextView remarkText;
    private RelativeLayout expandLayout;
    private ZOTextView refuseReasonTitleText, refuseReasonText;
    private TextView expandText;
    private View expandArrow;
    /**
     * Full refuse reason text, kept so the fold/unfold control can switch between its first 40
     * characters and the whole text.
     */
    private String refuseReasonContent;
    private LinearLayout refuseReasonLayout, remarkLayout;

    /**
     * 订单id
     */
    private String orderId;
    /**
     * 审核状态
     */
    private int auditStatus;
    /**
     * 审核类型
     * 2-视频
     * 3-VR
     * 4-户型图
     * 5-大宅
     * 6-元宇宙
     */
    private int auditType;
    /**
     * 户型图链接
     */
    private String frameUrl;
    /**
     * 拒绝原因是否处于收起状态
     */
    private boolean expanded;

    @Override
    public HouseAuditDetailContract.Presenter getPresenter() {
        // Builds a new presenter that uses this activity as its view.
        return new HouseAuditDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_audit_detail;
    }

    @Override
    public String getTrackEventName() {
        // An empty event name is returned for tracking.
        return "";
    }

    @Override
    public void setPresenter(HouseAuditDetailContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void initDatas() {
        // Missing extras fall back to status 1 and type 2, so a bare launch behaves like a video
        // audit that has not been started.
        orderId = getIntent().getStringExtra("id");
        auditStatus = getIntent().getIntExtra("status", 1);
        auditType = getIntent().getIntExtra("type", 2);
        // initDatas uses actionButton and houseFrameLinkText, so initViews must have bound them
        // first; status 1 gives the start-audit label and any other status gives the view-details
        // label.
        actionButton.setText(auditStatus == 1 ? "开始审核" : "查看审核详情");
        mPresenter.initData(orderId, auditStatus, auditType);
        // For type 4 the floor-plan link is hidden.
        if (auditType == 4) {
            houseFrameLinkText.setVisibility(View.GONE);
        }
        // Stores the order id as an echo argument under AuditConstants.auditIdLabel.
        getEchoManageUtils().putEchoArgument(AuditConstants.auditIdLabel, orderId);
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        sourceCodeText = findViewById(R.id.tv_source_code_text);
        headerText = findViewById(R.id.tv_header_text);
        addressText = findViewById(R.id.tv_address_text);
        typeText = findViewById(R.id.tv_type_text);
        versionText = findViewById(R.id.tv_version_text);
        roomStyleText = findViewById(R.id.tv_room_style_text);
        submitTimeText = findViewById(R.id.tv_submit_time_text);
        configManagerNameText = findViewById(R.id.tv_config_manager_name_text);
        submitPersonPhoneText = findViewById(R.id.tv_submit_person_phone_text);
        belongManagerNameText = findViewById(R.id.tv_belong_manager_name_text);
        keeperPhoneText = findViewById(R.id.tv_keeper_phone_text);
        directorNameText = findViewById(R.id.tv_director_name_text);
        managerPhoneText = findViewById(R.id.tv_manager_phone_text);
        auditHistoryList = findViewById(R.id.rv_audit_history_list);
        actionButton = findViewById(R.id.tv_action_button);
        h5LinkText = findViewById(R.id.tv_h5_link_text);
        auditHistoryGroup = findViewById(R.id.g_audit_history_group);
        standardList = findViewById(R.id.rv_standard_list);
        copyCodeText = findViewById(R.id.tv_copy_code_text);
        houseFrameText = findViewById(R.id.tv_house_frame_text);
        houseFrameLinkText = findViewById(R.id.tv_house_frame_link_text);
        feedbackText = findViewById(R.id.tv_feedback_text);
        orderNoText = findViewById(R.id.tv_order_no_text);
        copyOrderNumText = findViewById(R.id.tv_copy_order_num_text);
        remarkText = findViewById(R.id.tv_remark_text);
        refuseReasonTitleText = findViewById(R.id.tv_refuse_reason_title_text);
        refuseReasonText = findViewById(R.id.tv_refuse_reason_text);
        expandLayout = findViewById(R.id.rl_expand_or_pickup_layout);
        refuseReasonLayout = findViewById(R.id.ll_refuse_reason_layout);
        remarkLayout = findViewById(R.id.ll_remark_layout);
        expandText = findViewById(R.id.tv_expand_text);
        expandArrow = findViewById(R.id.arrow_img);

        titleBar.setMiddleTitle("房源审核");
        // The title bar's back arrow ends the screen with RESULT_CANCELED rather than going
        // through the default back handling.
        titleBar.setOnLeftClickListener(view -> onBackClick(view));
        submitPersonPhoneText.setOnClickListener(this);
        keeperPhoneText.setOnClickListener(this);
        managerPhoneText.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        h5LinkText.setOnClickListener(this);
        copyCodeText.setOnClickListener(this);
        sourceCodeText.setOnClickListener(this);
        houseFrameLinkText.setOnClickListener(this);
        copyOrderNumText.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        // The two tracking calls wrap the close: one before setting the result and finishing, one
        // after.
        VdsAgent.lambdaOnClick(view);
        setResult(RESULT_CANCELED);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setData(HouseAuditDetailModel auditDetailModel) {
        // Without a model the action button is hidden, so no audit can be started for an order
        // that failed to load.
        if (auditDetailModel == null) {
            actionButton.setVisibility(View.GONE);
            return;
        }
        actionButton.setVisibility(View.VISIBLE);
        sourceCodeText.setText(auditDetailModel.getHouseSourceCode());
        //地标icon
        Bitmap btmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.dizhi);
        if (btmp != null) {
            // The icon is scaled to 13 by 14 dp, turned into pixels for the current screen
            // density, before it is wrapped in the centring span.
            CenteredImageSpan imgSpan = new CenteredImageSpan(mContext, imageScale(btmp, DensityUtils.dip2px(mContext, 13.0f), DensityUtils.dip2px(mContext, 14.0f)));
            //字符串处理
            SpannableString spanStr = new SpannableString("  " + auditDetailModel.getLocation());
            //用ImageSpan对象替换a-b的字符
            spanStr.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Two spaces come before the location, for example "  Main St". The span covers index
            // 0 to 1, so the first space is drawn as the icon and the second stays as a gap before
            // the text.
            addressText.setText(spanStr);
        }
        typeText.setText(auditDetailModel.getType());
        versionText.setText(auditDetailModel.getZaldevexVersion());
        roomStyleText.setText(auditDetailModel.getRoomStyle());
        submitTimeText.setText(auditDetailModel.getSubmitTime());
        configManagerNameText.setText(auditDetailModel.getConfigManagerName());
        orderNoText.setText(auditDetailModel.getOrderNo());
        // The phone views only change visibility here and never get a number; a click asks the
        // presenter to place the call.
        submitPersonPhoneText.setVisibility(HousekeeperUtils.isEmpty(auditDetailModel.getConfigManagerPhone()) ? View.GONE : View.VISIBLE);
        belongManagerNameText.setText(auditDetailModel.getBelongManagerName());
        keeperPhoneText.setVisibility(HousekeeperUtils.isEmpty(auditDetailModel.getBelongManagerPhone()) ? View.GONE : View.VISIBLE);
        directorNameText.setText(auditDetailModel.getDirectorName());
        managerPhoneText.setVisibility(HousekeeperUtils.isEmpty(auditDetailModel.getDirectorPhone()) ? View.GONE : View.VISIBLE);
        // Standard items are numbered from one: the item at position 0 shows "1" and position 4
        // shows "5".
        CommonAdapter<String> auditStandardAdapter = new CommonAdapter<String>(this,
                R.layout.include_audit_standard_list_item2, auditDetailModel.getStandardList()) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                bindStandardItem(holder, item, position);
            }

            protected void bindStandardItem(ViewHolder holder, String text, int position) {
                holder.setText(R.id.tv_standard_number_text, String.valueOf(position + 1));
                holder.setText(R.id.tv_standard_text, text);
            }
        };
        standardList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        standardList.setAdapter(auditStandardAdapter);
        // The history block, list and header together, is hidden when the history is null or
        // empty.
        if (auditDetailModel.getAuditHistorys() == null || auditDetailModel.getAuditHistorys().size() == 0) {
            auditHistoryGroup.setVisibility(View.GONE);
        } else {
            auditHistoryGroup.setVisibility(View.VISIBLE);
            auditHistoryList.setLayoutManager(new LinearLayoutManager(this));
            CommonAdapter<HouseAuditDetailModel.AuditHistoryModel> auditHistoryAdapter = new CommonAdapter<HouseAuditDetailModel.AuditHistoryModel>(this,
                    R.layout.include_audit_history_list_item, auditDetailModel.getAuditHistorys()) {
                @Override
                protected void convert(ViewHolder holder, HouseAuditDetailModel.AuditHistoryModel item, int position) {
                    bindHistoryItem(holder, item, position);
                }

                protected void bindHistoryItem(ViewHolder holder, HouseAuditDetailModel.AuditHistoryModel item, int position) {
                    // Draws a timeline: the first row has no top line and the last row has no
                    // bottom line. With three entries, row 0 shows only its bottom line and row 2
                    // only its top line; only row 0 gets the blue dot.
                    holder.setVisible(R.id.view_top_line, position != 0);
                    holder.setVisible(R.id.view_bottom_line, position != auditDetailModel.getAuditHistorys().size() - 1);
                    holder.setBackgroundRes(R.id.img_icon, position == 0 ? R.drawable.base_recycler_blue_round_shap : R.drawable.base_recycler_grey_round_shap);
                    holder.setText(R.id.tv_content_text, item.getOperateLog());
                    holder.setText(R.id.tv_time_text, item.getOperateTime());
                }
            };
            auditHistoryList.setAdapter(auditHistoryAdapter);
        }
        // frameUrl is only replaced by a non-empty value, so an empty URL in a later model keeps
        // the earlier one.
        if (!HousekeeperUtils.isEmpty(auditDetailModel.getFrameUrl())) {
            frameUrl = auditDetailModel.getFrameUrl();
        }
        if (!HousekeeperUtils.isEmpty(auditDetailModel.getHouseFrame())) {
            houseFrameText.setText(auditDetailModel.getHouseFrame());
        } else {
            // The link text set here contains "无", and the floor-plan click checks for that
            // character to refuse opening a preview.
            houseFrameText.setText("无");
            houseFrameLinkText.setText("暂无户型图");
        }
        if (!HousekeeperUtils.isEmpty(auditDetailModel.getFeedback())) {
            feedbackText.setText(auditDetailModel.getFeedback());
        } else {
            feedbackText.setText("无");
        }
        if (!HousekeeperUtils.isEmpty(auditDetailModel.getRemark())) {
            remarkText.setText(auditDetailModel.getRemark());
            // The remark row is shown only when there is a remark; the "无" text is set but stays
            // hidden.
            remarkLayout.setVisibility(View.VISIBLE);
        } else {
            remarkText.setText("无");
            remarkLayout.setVisibility(View.GONE);
        }
        // The refuse section is shown only when both the title and the reason are non-empty;
        // otherwise its visibility is left as it was.
        if (!HousekeeperUtils.isEmpty(auditDetailModel.getRefuseReasonTitle()) && !HousekeeperUtils.isEmpty(auditDetailModel.getRefuseReason())) {
            refuseReasonTitleText.setText(auditDetailModel.getRefuseReasonTitle());
            refuseReasonContent = auditDetailModel.getRefuseReason();
            // Reasons longer than 40 characters start folded: a 50-character reason shows its
            // first 40 and the expand control appears. Here expanded == true means folded,
            // matching the field's own comment.
            if (refuseReasonContent.length() > 40) {
                refuseReasonText.setText(refuseReasonContent.substring(0, 40));
                expandLayout.setVisibility(View.VISIBLE);
                expanded = true;
            } else {
                refuseReasonText.setText(auditDetailModel.getRefuseReason());
                expandLayout.setVisibility(View.GONE);
                expanded = false;
            }
            refuseReasonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing, so presenter callbacks
        // can be dropped after that.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        // Click tracking runs first, then the branch is chosen by the clicked view's id.
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.tv_submit_person_phone_text) {
            mPresenter.callSubmitPersonPhone();
        } else if (viewId == R.id.tv_keeper_phone_text) {
            mPresenter.callKeeperPhone();
        } else if (viewId == R.id.tv_manager_phone_text) {
            mPresenter.callManagerPhone();
        } else if (viewId == R.id.tv_h5_link_text) {
            mPresenter.toH5();
        } else if (viewId == R.id.tv_action_button) {
            Intent intent = new Intent();
            // The target depends on the type; only type 2 also looks at status, where status 2
            // opens the result screen and any other status opens the audit screen.
            if (auditType == 2) {
                if (auditStatus == 2) {
                    intent.setClass(this, VideoAuditResultActivity.class);
                } else {
                    intent.setClass(this, VideoAuditActivity.class);
                }
            } else if (auditType == 3) {
                intent.setClass(this, VrAuditActivity.class);
            } else if (auditType == 4) {
                intent.setClass(this, HouseLayoutAuditActivity.class);
            } else if (auditType == 5) {
                intent.setClass(this, MansionAuditActivity.class);
            } else if (auditType == 6) {
                intent.setClass(this, MetaVideoAuditActivity.class);
            }
            // The same id, type and status this screen was opened with are passed on.
            intent.putExtra("type", auditType);
            intent.putExtra("id", orderId);
            intent.putExtra("status", auditStatus);
            // Request code 1551 is matched in onActivityResult to pass a successful audit back to
            // the caller.
            startActivityForResult(intent, 1551);
        } else if (viewId == R.id.tv_copy_code_text) {
            mPresenter.copyCode();
        } else if (viewId == R.id.tv_source_code_text) {

        } else if (viewId == R.id.tv_house_frame_link_text) {
            // A preview is refused when the link text holds "无" or no URL was kept; tracking is
            // recorded before the early return because the normal end of onClick is never reached
            // on this path.
            if (houseFrameLinkText.getText().toString().contains("无") || HousekeeperUtils.isEmpty(frameUrl)) {
                ToastHelper.showToast("暂无户型图");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", "户型图");
            bundle.putString("imageUrl", frameUrl);
            // Opens the zoom-image screen through the router, passing the title and the image URL
            // in a bundle.
            ActivityRouter.open(this, "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity", bundle);

        } else if (viewId == R.id.tv_copy_order_num_text) {
            mPresenter.copyOrderNum();
        } else if (viewId == R.id.rl_expand_or_pickup_layout) {
            // Folded to unfolded: shows the full reason, changes the label to "收起" and turns the
            // arrow from 0 to 180 degrees.
            if (expanded) {
                expanded = false;
                expandText.setText("收起");
                rotateArrow(true, expandArrow);
                if (!HousekeeperUtils.isEmpty(refuseReasonContent)) {
                    refuseReasonText.setText(refuseReasonContent);
                }
            } else {
                // Unfolded to folded: cuts the text back to 40 characters, but only if the reason
                // is still longer than 40, and turns the arrow from 180 to 360 degrees.
                expanded = true;
                expandText.setText("查看全部");
                rotateArrow(false, expandArrow);
                if (!HousekeeperUtils.isEmpty(refuseReasonContent) && refuseReasonContent.length() > 40) {
                    refuseReasonText.setText(refuseReasonContent.substring(0, 40));
                }
            }
        }
    }

    /**
     * 箭头旋转
     */
    private void rotateArrow(boolean isExpanded, View arrowImg) {
        RotateAnimation rotate;
        if (isExpanded) {
            // The arrow turns about its own pivot point, given in absolute pixels, over 500 ms.
            // setFillAfter keeps the final angle, so the arrow stays flipped between clicks.
            rotate = new RotateAnimation(0f, 180f, Animation.ABSOLUTE, arrowImg.getPivotX(), Animation.ABSOLUTE, arrowImg.getPivotY());
        } else {
            rotate = new RotateAnimation(180f, 360f, Animation.ABSOLUTE, arrowImg.getPivotX(), Animation.ABSOLUTE, arrowImg.getPivotY());

        }
        rotate.setDuration(500);
        rotate.setRepeatCount(0);
        rotate.setFillAfter(true);
        arrowImg.startAnimation(rotate);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the audit screen started with 1551 closes this detail
        // screen; any other result leaves it open.
        if (requestCode == 1551 && resultCode ==
                RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Image span that centres its drawable on the vertical middle of the text line instead of
     * sitting on the baseline.
     */
    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, Bitmap drawable) {
            super(context, drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Puts the drawable's middle at the midpoint between ascent and descent. With baseline
            // y=100, ascent -30, descent 8 and bounds bottom 14, the middle is (108+70)/2 = 89 and
            // transY = 89 - 7 = 82, so the icon covers 82 to 96.
            int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
            // save and restore undo the translate, so later drawing on the same canvas is not
            // shifted.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 修改bitmap尺寸
     */
    public static Bitmap imageScale(Bitmap bitmap, int newWidth, int newHeight) {
        // Width and height are scaled by separate factors, so the aspect ratio can change. A 26x28
        // bitmap scaled to 13x14 uses a factor of 0.5 on each axis.
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / imgWidth, (float) newHeight / imgHeight);
        // The filter flag smooths the scaled pixels; the returned bitmap is the newly created one.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, imgWidth, imgHeight, matrix, true);
        return bitmap;
    }


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean isCustomerShowDragView() {
        // Always asks for the floating drag view to be shown on this screen.
        return true;
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Builds the item for the floating window from AuditConstants.typeCode, an empty string
        // and AuditConstants.detailTitleOne.
        return new EchoItem(AuditConstants.typeCode, "", AuditConstants.detailTitleOne);
    }
}
