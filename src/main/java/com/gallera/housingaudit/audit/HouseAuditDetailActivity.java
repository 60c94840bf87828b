/*
 * Shows one house-audit record, whose id and status come from the launching intent, and lets the
 * auditor act on it. initViews binds every view and routes all taps to onClick; initDatas then
 * asks the presenter to load the record. setData fills the screen from a HouseAuditDetailModel and
 * keeps a few values (standards, tip image and text, floor-plan URL, refusal reason) in fields for
 * later taps. The start button opens PhotoAuditActivity with request code 1551. When that screen
 * returns RESULT_OK, this activity returns RESULT_OK to its own caller and closes. The refusal
 * text folds to 40 characters and expands on tap, and a rotating arrow shows which state it is in.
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
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源审核详情页
 */
public class HouseAuditDetailActivity extends GodActivity<HouseAuditContract.Presenter> implements View.OnClickListener, HouseAuditContract.View2, IEchoSystem {

    //标题
    private ReformCommonTitles titleBar;

    //房源编号
    private TextView houseCodeText;

    // 房源地址
    private TextView addressText;

    // 房源位置
    private TextView locationText;

    // 房源类型
    private TextView houseTypeText;

    // 资源版本
    private TextView versionText;

    // 房源配置
    private TextView roomStyleText;

    // 提交时间
    private TextView submitTimeText;

    // 配管名称
    private TextView submitNameText;

    // 配管电话
    private TextView submitPhoneText;

    // 归属管家名称
    private TextView keeperNameText;

    // 归属管家电话
    private TextView keeperPhoneText;

    // 主管名称
    private TextView managerNameText;

    // 主管电话
    private TextView managerPhoneText;

    // 审核记录
    private RecyclerView recordList;

    //开始审核
    private TextView startAuditText;

    /**
     * Groups the audit-history title and list so setData can hide or show them together with one
     * visibility call.
     */
    private Group recordGroup;

    /**
     * Tap target that asks the presenter to copy the house code.
     */
    private TextView copyCodeText;

    // 户型说明
    private TextView roomTypeDescText;

    /**
     * Tap target for the floor-plan image. setData changes its text to "暂无户型图" when the record has
     * no floor-plan description, and onClick checks this text for "无" before opening the image.
     */
    private TextView roomTypeImageText;

    // 意见反馈
    private TextView opinionText;

    // 审核id
    private String auditId;

    // 状态
    private int status;

    // 户型图链接
    private String frameUrl;

    //订单号
    private TextView orderNoText;

    //复制订单号
    private TextView copyOrderNoText;

    /**
     * Views for the refusal explanation. setData shows unPassLayout only when both the refusal
     * title and the reason are non-empty.
     */
    private LinearLayout unPassLayout;
    private ZOTextView unPassTitleText;
    private ZOTextView unPassDescText;
    private RelativeLayout showAllLayout;
    private TextView showAllText;
    /**
     * Arrow inside showAllLayout, turned by rotateArrow each time the refusal text is expanded or
     * folded.
     */
    private View arrowView;
    /**
     * Hidden when the record has no remark.
     */
    private LinearLayout remarkLayout;
    private TextView remarkText;

    //房源审核的标准
    private List<String> standardList;
    //审核建议的url图
    private String auditTipUrl;

    /**
     * Kept only to be forwarded as "auditStandardTip" to PhotoAuditActivity.
     */
    private String auditTip;
    private String refuseReason;        //不通过说明内容
    /**
     * Set in setData and flipped on each tap of showAllLayout. When true, unPassDescText holds
     * only the first 40 characters of refuseReason.
     */
    private boolean isFolded;        //不通过说明当前是否处于折叠状态

    @Override
    public HouseAuditContract.Presenter getPresenter() {
        // Builds a new presenter on each call and passes this activity to it as the view.
        return new HouseAuditPresenter(this);
    }

    @Override
    public void setPresenter(HouseAuditContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void initDatas() {
        // A missing "status" extra counts as 1. Status 1 labels the button "开始审核"; any other value
        // labels it "查看图片". This dereferences startAuditText, so initViews must already have run.
        this.auditId = getIntent().getStringExtra("id");
        this.status = getIntent().getIntExtra("status", 1);
        startAuditText.setText(status == 1 ? "开始审核" : "查看图片");
        // Loads the record for this id and status. The id is also registered as an echo argument
        // so the floating drag window can carry it.
        mPresenter.initData(auditId, status);
        getEchoManageUtils().putEchoArgument(AuditConstants.auditIdLabel, auditId);
    }

    @Override
    public void initViews() {
        titleBar = (ReformCommonTitles) findViewById(R.id.audit_detail_title);
        houseCodeText = (TextView) findViewById(R.id.audit_detail_code);
        addressText = (TextView) findViewById(R.id.audit_detail_address);
        locationText = (TextView) findViewById(R.id.audit_detail_large_address);
        houseTypeText = (TextView) findViewById(R.id.audit_detail_house_type);
        versionText = (TextView) findViewById(R.id.audit_detail_city_version);
        roomStyleText = (TextView) findViewById(R.id.audit_detail_house_set);
        submitTimeText = (TextView) findViewById(R.id.audit_detail_submit_time);
        submitNameText = (TextView) findViewById(R.id.audit_detail_submit_name);
        submitPhoneText = (TextView) findViewById(R.id.audit_detail_submit_phone);
        keeperNameText = (TextView) findViewById(R.id.audit_detail_keeper_name);
        keeperPhoneText = (TextView) findViewById(R.id.audit_detail_keeper_phone);
        managerNameText = (TextView) findViewById(R.id.audit_detail_manager_name);
        managerPhoneText = (TextView) findViewById(R.id.audit_detail_manager_phone);
        recordList = (RecyclerView) findViewById(R.id.audit_detail_record_list);
        startAuditText = (TextView) findViewById(R.id.audit_detail_start_audit);
        recordGroup = (Group) findViewById(R.id.audit_detail_record_group);
        copyCodeText = (TextView) findViewById(R.id.audit_detail_code_history);
        roomTypeDescText = (TextView) findViewById(R.id.audit_detail_room_type_des);
        roomTypeImageText = (TextView) findViewById(R.id.audit_detail_room_type_url);
        opinionText = (TextView) findViewById(R.id.audit_detail_opinion);
        unPassLayout = (LinearLayout) findViewById(R.id.audit_detail_un_pass);   //未通过说明布局
        unPassTitleText = (ZOTextView) findViewById(R.id.audit_detail_title_un_pass);
        unPassDescText = (ZOTextView) findViewById(R.id.audit_detail_desc_un_pass);
        showAllLayout = (RelativeLayout) findViewById(R.id.audit_detail_show_all);
        showAllText = (TextView) findViewById(R.id.audit_detail_show_all_tv);
        arrowView = findViewById(R.id.audit_detail_arrow_iv);
        remarkLayout = findViewById(R.id.remark_ll);
        remarkText = findViewById(R.id.remark_content_tv);
        // Every listener below except the title's back button points at this activity, so onClick
        // must dispatch by view id.
        titleBar.setMiddleTitle("房源审核");
        // The back arrow returns RESULT_CANCELED, so a caller that checks for RESULT_OK does not
        // refresh.
        titleBar.setOnLeftClickListener(this::onBackClicked);
        submitPhoneText.setOnClickListener(this);
        keeperPhoneText.setOnClickListener(this);
        managerPhoneText.setOnClickListener(this);
        startAuditText.setOnClickListener(this);
        copyCodeText.setOnClickListener(this);
        houseCodeText.setOnClickListener(this);
        roomTypeImageText.setOnClickListener(this);
        orderNoText = (TextView) findViewById(R.id.audit_detail_order_num);
        copyOrderNoText = (TextView) findViewById(R.id.audit_detail_copy_order_num);
        copyOrderNoText.setOnClickListener(this);
        showAllLayout.setOnClickListener(this);
    }

    private void onBackClicked(View v) {
        // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the two analytics
        // SDKs and do not change behaviour.
        VdsAgent.lambdaOnClick(v);
        setResult(RESULT_CANCELED);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setData(HouseAuditDetailModel detailModel) {
        // With no model, the start button is hidden and every other field keeps whatever it showed
        // before.
        if (detailModel == null) {
            startAuditText.setVisibility(View.GONE);
            return;
        }
        startAuditText.setVisibility(View.VISIBLE);
        houseCodeText.setText(detailModel.getHouseSourceCode());
        // The location icon is scaled to 13×14 dp and drawn over the first of two leading spaces;
        // the second space is a gap before the text. For a location "A区" the text is "  A区", and
        // the span covers index 0 only. If the drawable fails to decode, locationText is left
        // unset.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_audit_location);
        if (bitmap != null) {
            CenterImageSpan imageSpan = new CenterImageSpan(mContext, imageScale(bitmap, DensityUtils.dip2px(mContext, 13), DensityUtils.dip2px(mContext, 14)));
            SpannableString imageSpannableString = new SpannableString("  " + detailModel.getLocation());
            imageSpannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            locationText.setText(imageSpannableString);
        }
        houseTypeText.setText(detailModel.getType());
        versionText.setText(detailModel.getZaldevexVersion());
        roomStyleText.setText(detailModel.getRoomStyle());
        submitTimeText.setText(detailModel.getSubmitTime());
        submitNameText.setText(detailModel.getConfigManagerName());
        orderNoText.setText(detailModel.getOrderNo());
        // The phone fields are only tap targets. No number is written into them; they are shown
        // only when the matching number is non-empty.
        submitPhoneText.setVisibility(HousekeeperUtils.isEmpty(detailModel.getConfigManagerPhone()) ? View.GONE : View.VISIBLE);
        keeperNameText.setText(detailModel.getBelongManagerName());
        keeperPhoneText.setVisibility(HousekeeperUtils.isEmpty(detailModel.getBelongManagerPhone()) ? View.GONE : View.VISIBLE);
        managerNameText.setText(detailModel.getDirectorName());
        managerPhoneText.setVisibility(HousekeeperUtils.isEmpty(detailModel.getDirectorPhone()) ? View.GONE : View.VISIBLE);
        copyOrderNoText.setVisibility(HousekeeperUtils.isEmpty(detailModel.getOrderNo()) ? View.GONE : View.VISIBLE);
        CommonAdapter<String> standardAdapter = new CommonAdapter<String>(this, R.layout.house_item_audit_standard, detailModel.getStandardList()) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                bindStandard(holder, o, position);
            }

            protected void bindStandard(ViewHolder holder, String s1, int position) {
                // Rows are numbered from 1, so position 0 shows "1".
                holder.setText(R.id.standard_title, String.valueOf(position + 1));
                holder.setText(R.id.standard_content, s1);
            }
        };

        // 审核标准，审核建议，审核建议说明
        standardList = detailModel.getStandardList();
        // These three values are not displayed here. onClick forwards them to PhotoAuditActivity
        // when the start button is tapped.
        auditTipUrl = detailModel.getImgAuditTipUrl();
        auditTip = detailModel.getImgAuditTip();

        // A null or empty history list hides the whole group, and the RecyclerView gets no
        // adapter.
        if (detailModel.getAuditHistorys() == null || detailModel.getAuditHistorys().size() == 0) {
            recordGroup.setVisibility(View.GONE);
        } else {
            recordGroup.setVisibility(View.VISIBLE);
            recordList.setLayoutManager(new LinearLayoutManager(this));
            CommonAdapter<HouseAuditDetailModel.AuditHistoryModel> historyAdapter = new CommonAdapter<HouseAuditDetailModel.AuditHistoryModel>(this, R.layout.house_item_audit_history, detailModel.getAuditHistorys()) {
                @Override
                protected void convert(ViewHolder holder, HouseAuditDetailModel.AuditHistoryModel o, int position) {
                    bindHistory(holder, o, position);
                }

                protected void bindHistory(ViewHolder holder, HouseAuditDetailModel.AuditHistoryModel auditHistoryModel, int position) {
                    // Draws the history as a timeline. The first row has no top spacer and a red
                    // dot; the last row has no dotted line below it. With three entries, row 0 is
                    // red with no spacer, row 1 has both connectors, and row 2 has no dotted line.
                    holder.setVisible(R.id.circle_point_space, position != 0);
                    holder.setVisible(R.id.dotted_line, position != detailModel.getAuditHistorys().size() - 1);
                    holder.setBackgroundRes(R.id.circle_point, position == 0 ? R.drawable.style_circle_point_red : R.drawable.ic_gray_point);
                    holder.setText(R.id.item_content, auditHistoryModel.getOperateLog());
                    holder.setText(R.id.item_time, auditHistoryModel.getOperateTime());
                }
            };
            recordList.setAdapter(historyAdapter);
        }
        // frameUrl is only overwritten with a non-empty value, so an empty URL in a later response
        // keeps the earlier one.
        if (!HousekeeperUtils.isEmpty(detailModel.getFrameUrl())) {
            frameUrl = detailModel.getFrameUrl();
        }
        // With no description, the image link text becomes "暂无户型图". Its "无" makes the floor-plan
        // tap show a toast instead of opening the image.
        if (!HousekeeperUtils.isEmpty(detailModel.getHouseFrame())) {
            roomTypeDescText.setText(detailModel.getHouseFrame());
        } else {
            roomTypeDescText.setText("无");
            roomTypeImageText.setText("暂无户型图");
        }
        if (!HousekeeperUtils.isEmpty(detailModel.getFeedback())) {
            opinionText.setText(detailModel.getFeedback());
        } else {
            opinionText.setText("无");
        }

        // Without a remark, the text is set to "无" but the whole remark block is hidden.
        if (!HousekeeperUtils.isEmpty(detailModel.getRemark())) {
            remarkText.setText(detailModel.getRemark());
            remarkLayout.setVisibility(View.VISIBLE);
        } else {
            remarkText.setText("无");
            remarkLayout.setVisibility(View.GONE);
        }
        //不通过原因
        if (!HousekeeperUtils.isEmpty(detailModel.getRefuseReasonTitle()) && !HousekeeperUtils.isEmpty(detailModel.getRefuseReason())) {
            unPassTitleText.setText(detailModel.getRefuseReasonTitle());
            refuseReason = detailModel.getRefuseReason();
            // A 55-character reason shows characters 0 to 39 and reveals the "show all" toggle in
            // its folded state. A reason of 40 characters or fewer is shown whole, and the toggle
            // is hidden.
            if (refuseReason.length() > 40) {
                unPassDescText.setText(refuseReason.substring(0, 40));    //如果超过40字，默认显示40字
                showAllLayout.setVisibility(View.VISIBLE);
                isFolded = true;                                //当前处于折叠状态
            } else {
                unPassDescText.setText(detailModel.getRefuseReason());
                showAllLayout.setVisibility(View.GONE);
                isFolded = false;
            }
            unPassLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called, so callers can test it before touching views.
        return !isFinishing();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int i = view.getId();
        if (i == R.id.audit_detail_submit_phone) {
            mPresenter.callSubmitPersonPhone();

        } else if (i == R.id.audit_detail_keeper_phone) {
            mPresenter.callKeeperPhone();

        } else if (i == R.id.audit_detail_manager_phone) {
            mPresenter.callManagerPhone();

        } else if (i == R.id.audit_detail_wiqs) {
            mPresenter.toH5();

        } else if (i == R.id.audit_detail_start_audit) {
            // 房源审核详情跳转至照片审核
            Intent intent = new Intent(this, PhotoAuditActivity.class);
            intent.putExtra("id", auditId);
            intent.putExtra("status", status);

            intent.putStringArrayListExtra("standardList", (ArrayList<String>) standardList);
            intent.putExtra("auditStandard", auditTipUrl);
            intent.putExtra("auditStandardTip", auditTip);
            startActivityForResult(intent, 1551);

        } else if (i == R.id.audit_detail_code_history) {
            mPresenter.copyCode();

        } else if (i == R.id.audit_detail_code) {
            // 点击房源编号不做处理

        } else if (i == R.id.audit_detail_room_type_url) {
            //户型图
            if (roomTypeImageText.getText().toString().contains("无") || HousekeeperUtils.isEmpty(frameUrl)) {
                ToastHelper.showToast("暂无户型图");
                // The early return bypasses the rest of the branch, so the analytics click is
                // reported here before leaving.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", "户型图");
            bundle.putString("imageUrl", frameUrl);
            ActivityRouter.open(this, "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity", bundle);
        } else if (i == R.id.audit_detail_copy_order_num) {
            mPresenter.copyOrderNum();
        } else if (i == R.id.audit_detail_show_all) {
            // Expanding shows the full reason, relabels the toggle "收起" and turns the arrow up.
            // Folding restores the 40-character prefix and "查看全部" and turns the arrow back. The
            // length check keeps substring from running on a shorter reason.
            if (isFolded) {
                isFolded = false;
                showAllText.setText("收起");
                rotateArrow(true, arrowView);
                if (!HousekeeperUtils.isEmpty(refuseReason)) {
                    unPassDescText.setText(refuseReason);
                }
            } else {
                isFolded = true;
                showAllText.setText("查看全部");
                rotateArrow(false, arrowView);
                if (!HousekeeperUtils.isEmpty(refuseReason) && refuseReason.length() > 40) {
                    unPassDescText.setText(refuseReason.substring(0, 40));
                }
            }
        }
    }

    /**
     * Rotates about the view's own pivot point: 0° to 180° to point up, 180° to 360° to point
     * down. fillAfter keeps the final angle after the animation, and 360° looks the same as 0°, so
     * each toggle starts where the previous one ended.
     */
    private void rotateArrow(boolean flag, View view) {
        //flag:true向上，false向下
        RotateAnimation ra;
        if (flag) {
            ra = new RotateAnimation(0f, 180f, Animation.ABSOLUTE, view.getPivotX(), Animation.ABSOLUTE, view.getPivotY());
        } else {
            ra = new RotateAnimation(180f, 360f, Animation.ABSOLUTE, view.getPivotX(), Animation.ABSOLUTE, view.getPivotY());
        }
        //旋转动画时间
        ra.setDuration(500);
        //重复次数(0+1)
        ra.setRepeatCount(0);
        //执行后不回到动画开始值
        ra.setFillAfter(true);
        view.startAnimation(ra);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 审核完成后将结果返回上一页
        if (requestCode == 1551 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // The middle argument is empty; the title constant differs from the list screen's
        // listTitleTwo.
        return new EchoItem(AuditConstants.typeCode, "", AuditConstants.listTitleOne);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    /***
     * 使imageSpan的图片基于文字基线居中
     */
    public class CenterImageSpan extends ImageSpan {
        public CenterImageSpan(Context context, Bitmap b) {
            super(context, b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
            // save and restore keep the translate from shifting whatever the canvas draws after
            // this span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /***
     * 按指定宽高缩放图片
     */
    public static Bitmap imageScale(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidht = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_audit_detail;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
