/*
 * Shows one suspension request in detail and lets the user confirm or reject it. initViews reads
 * the intent extras and sets up the title bar. onResume fetches the detail again on each resume,
 * and bindDetail fills the views, stores the phone numbers that the call taps use, and shows up to
 * three photos. The confirm and reject actions go through dialogs, post to the agree or reject
 * endpoint, and close the screen on success. The bottom action bar is made visible only when the
 * suspension type is "1".
 */
package com.garbevia.exception.manger;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.HandlerParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionDetailBean;
import com.garbevia.view.ApprovalOperateDialog;
import com.garbevia.view.ImagePreviewDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe 挂起申请详情界面
 */
public class MangerConfigExceptionDetailActivity extends GodActivity {
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;
    //收房合同编号
    @BindView(R2.id.tv_hire_contract_code)
    TextView tvHireContractCode;
    //挂起状态
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    //房间号
    @BindView(R2.id.tv_room_num)
    TextView tvRoomNum;
    //地址
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    //挂起原因
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    //挂起时间
    @BindView(R2.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.tv_hire_contract_title)
    TextView tvHireContractTitle;
    @BindView(R2.id.tv_room_num_title)
    TextView tvRoomNumTitle;
    @BindView(R2.id.tv_config)
    TextView tvConfig;
    @BindView(R2.id.tv_config_name)
    TextView tvConfigName;
    @BindView(R2.id.tv_order_zo_name)
    TextView tvOrderZOName;
    @BindView(R2.id.tv_order_zo)
    TextView tvOrderZO;
    @BindView(R2.id.tv_leader_name_name)
    TextView tvLeaderNameName;
    @BindView(R2.id.tv_leader_name)
    TextView tvLeaderName;
    @BindView(R2.id.iv_one)
    ImageView ivOne;
    @BindView(R2.id.iv_two)
    ImageView ivTwo;
    @BindView(R2.id.iv_three)
    ImageView ivThree;
    @BindView(R2.id.rel_leader_name)
    RelativeLayout relLeaderName;
    @BindView(R2.id.rel_order_zo)
    RelativeLayout relOrderZO;
    @BindView(R2.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R2.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R2.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R2.id.tv_second_reason)
    TextView tvSecondReason;
    @BindView(R2.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_reject)
    TextView tvReject;
    @BindView(R2.id.iv_config_phone)
    ImageView ivConfigPhone;
    @BindView(R2.id.divider)
    View divider;
    @BindView(R2.id.lin_time)
    LinearLayout linTime;
    @BindView(R2.id.ll_exception_bottom)
    LinearLayout llExceptionBottom;

    @BindView(R2.id.right_img)
    ImageView rightImg;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.middle_title)
    TextView middleTitle;
    @BindView(R2.id.middle_search)
    LinearLayout middleSearch;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.edt_search)
    EditText edtSearch;
    //挂起编号
    private String suspensionCode;
    /**
     * Set first from the intent extras, then replaced with the detail's zeName and zePhone by
     * bindDetail.
     */
    private String orderZeName;
    private String orderZePhone;
    private String createDate;
    /**
     * These three numbers stay null until a detail response is bound; onViewClicked dials them.
     */
    private String zoPhone;
    private String zePhone;
    private String leaderPhone;
    private String firstPicUrl;
    private String secondPicUrl;
    private String thirdPicUrl;
    /**
     * Kept as a field so its own button listeners can dismiss it. showConfirmDialog replaces it on
     * each call.
     */
    private ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.job_activity_bi_weekly_clean_detail;
    }

    @Override
    public void initViews() {

        // loadIntentData sets suspensionCode, which requestDetail later sends as the request key.
        loadIntentData();
        initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, not only the first, so the views are filled
        // again each time the screen comes back.
        requestDetail();
    }

    private void loadIntentData() {
        suspensionCode = getIntent().getStringExtra("suspensionCode");
        createDate = getIntent().getStringExtra("createDate");
        orderZeName = getIntent().getStringExtra("orderZE");
        orderZePhone = getIntent().getStringExtra("orderZEphone");

        // These intent values fill the views before the response arrives; bindDetail later
        // overwrites tvConfigName with bean.zeName.
        tvStartTime.setText(createDate);
        tvConfigName.setText(orderZeName);
    }

    private void requestDetail() {
        JSONObject jsonObject = new JSONObject();
        // userType is sent only when the steward type lacks "管家". For example "总监" is sent, while
        // any type containing "管家" leaves the field out.
        if (!UserPreferences.getStewardType().contains("管家")) {
            jsonObject.put("userType", UserPreferences.getStewardType());
        }
        jsonObject.put("suspensionCode", suspensionCode);
        // The response is parsed into a SuspensionDetailBean. Success fills the views, and failure
        // is left to the base callback.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/querySuspensionInfo", jsonObject, new ContextCallback<SuspensionDetailBean>(MangerConfigExceptionDetailActivity.this, new ResponseParser2<>(SuspensionDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SuspensionDetailBean bean) {
                super.onSuccess(statusCode, bean);
                bindDetail(bean);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Copies the response into the views and keeps the phone numbers for the call actions. It runs
     * on each successful fetch, so its view changes are applied again after every resume.
     */
    private void bindDetail(SuspensionDetailBean bean) {
        orderZePhone = bean.zePhone;
        orderZeName = bean.zeName;
        tvHireContractCode.setText(bean.contractCode);
        // Reuses the adapter's code-to-label mapping, so the list and the detail show the same
        // labels.
        tvStatus.setText(MangerConfigExceptionAdapter.switchStatusText(bean.suspensionType));

        tvRoomNum.setText(bean.roomNumber);
        tvAddress.setText(bean.ratingAddress);
        tvReason.setText(MangerConfigExceptionAdapter.switchReasonText(bean.suspensionReason));
        tvEndTime.setText(bean.agreeDate);
        tvSecondReason.setText(bean.suspensionSecondReason);

        tvDescription.setText(bean.suspensionInfo);

        tvStartTimeTitle.setText("挂起时间");

        tvConfigName.setText(bean.zeName);
        tvOrderZOName.setText(bean.zoName);
        // The time row is always hidden here, whatever the response holds.
        linTime.setVisibility(View.GONE);
        zoPhone = bean.zoPhone;
        zePhone = bean.zePhone;
        leaderPhone = bean.leaderPhone;
        // The leader row is hidden when there is no leader name. Otherwise the label depends on
        // the role: "总监" shows "业务经理", "总经理" shows "总监", and any other role keeps the layout's
        // text. "总监" is checked first.
        if (TextUtils.isEmpty(bean.leaderName)) {
            relLeaderName.setVisibility(View.GONE);
        } else {
            relLeaderName.setVisibility(View.VISIBLE);
            if (UserPreferences.getStewardType().contains("总监")) {
                tvLeaderName.setText("业务经理");
            } else if (UserPreferences.getStewardType().contains("总经理")) {
                tvLeaderName.setText("总监");
            }
            tvLeaderNameName.setText(bean.leaderName);
        }


        // One to three photos load into the slots in order, each with a preview listener, and
        // unused slots are hidden. Zero photos, or more than three, only set the placeholder
        // background on all three slots and attach no listeners. A null picList throws here.
        if (bean.picList.size() == 1) {

            ImageLoader.getInstance().displayImage(bean.picList.get(0), ivOne);
            ivOne.setOnClickListener(new PictureClickListener(bean.picList.get(0)));
            firstPicUrl = bean.picList.get(0);
            ivTwo.setVisibility(View.GONE);
            ivThree.setVisibility(View.GONE);
        } else if (bean.picList.size() == 2) {
            ImageLoader.getInstance().displayImage(bean.picList.get(0), ivOne);
            ImageLoader.getInstance().displayImage(bean.picList.get(1), ivTwo);
            firstPicUrl = bean.picList.get(0);
            secondPicUrl = bean.picList.get(1);
            ivOne.setOnClickListener(new PictureClickListener(bean.picList.get(0)));
            ivTwo.setOnClickListener(new PictureClickListener(bean.picList.get(1)));
            ivThree.setVisibility(View.GONE);
        } else if (bean.picList.size() == 3) {
            ImageLoader.getInstance().displayImage(bean.picList.get(0), ivOne);
            ImageLoader.getInstance().displayImage(bean.picList.get(1), ivTwo);
            ImageLoader.getInstance().displayImage(bean.picList.get(2), ivThree);
            firstPicUrl = bean.picList.get(0);
            secondPicUrl = bean.picList.get(1);
            thirdPicUrl = bean.picList.get(2);
            ivOne.setOnClickListener(new PictureClickListener(bean.picList.get(0)));
            ivTwo.setOnClickListener(new PictureClickListener(bean.picList.get(1)));
            ivThree.setOnClickListener(new PictureClickListener(bean.picList.get(2)));
        } else {
            ivOne.setBackgroundResource(R.drawable.job_icon_add_bg);
            ivTwo.setBackgroundResource(R.drawable.job_icon_add_bg);
            ivThree.setBackgroundResource(R.drawable.job_icon_add_bg);
        }

        tvReject.setText("驳回挂起");
        // The action bar is shown only for type "1". This method never hides it, so for other
        // types it keeps whatever visibility it already had.
        if ("1".equals(bean.suspensionType)) {
            llExceptionBottom.setVisibility(View.VISIBLE);
        }

    }

    private void initTitleBar() {
        // The left button closes the screen; the right button is hidden.
        mCommonTitle.showLeftButton(true, 3);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("查看详情");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 查看大图
     */
    public class PictureClickListener implements View.OnClickListener {
        /**
         * Each listener holds the single URL it previews, and the same URL is passed for both
         * image arguments of the dialog.
         */
        String imageUrl;

        public PictureClickListener(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void onClick(View v) {
            final ImagePreviewDialog dialog = new ImagePreviewDialog(MangerConfigExceptionDetailActivity.this, R.style.dialog_style, imageUrl, imageUrl);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCanceledOnTouchOutside(true);

            dialog.show();
            // The listener is attached after show(). Any touch on the preview image dismisses the
            // dialog, and returning false leaves the touch unconsumed.
            dialog.mInnerPreviewImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dialog.dismiss();
                    return false;

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1028 from any launched screen closes this one, whatever the
        // requestCode.
        if (1028 == resultCode) {
            finish();
        }
    }

    /**
     * A single handler for all annotated taps, which branches on the view id: the contract code
     * and address are copied, the three contacts are dialed, and reject and confirm open their
     * dialogs.
     */
    @OnClick({R2.id.tv_hire_contract_code, R2.id.tv_address, R2.id.iv_config_phone, R2.id.tv_order_zo_name, R2.id.tv_leader_name_name, R2.id.tv_reject, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_hire_contract_code) {
            // 复制收房合同编号
            ClipboardTool.copyText(this, tvHireContractCode.getText().toString());
        } else if (id == R.id.tv_address) {
            //复制地址
            ClipboardTool.copyText(this, tvAddress.getText().toString());
        } else if (id == R.id.iv_config_phone) {
            // 联系发起人
            ViewHelper.callContactsPhone(MangerConfigExceptionDetailActivity.this, zePhone);
        } else if (id == R.id.tv_order_zo_name) {
            // Dials the zoPhone stored by bindDetail; it is null if no detail has been bound yet.
            ViewHelper.callContactsPhone(MangerConfigExceptionDetailActivity.this, zoPhone);
        } else if (id == R.id.tv_leader_name_name) {
            //联系总监/业务经理
            ViewHelper.callContactsPhone(MangerConfigExceptionDetailActivity.this, leaderPhone);
        } else if (id == R.id.tv_reject) {
            //驳回挂起
            showRejectDialog();
        } else if (id == R.id.tv_confirm) {
            //待确认-确认挂起
            showConfirmDialog();
        }
    }

    /**
     * Builds a new dialog on each tap. Positive calls agreeSuspension and then dismisses; negative
     * only dismisses. The title is set after show().
     */
    private void showConfirmDialog() {
        confirmDialog = new ConfirmDialog(this, "确认", "取消");
        confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                agreeSuspension();
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("请确认是否确认挂起？");
    }

    /**
     * Posts the suspension code with the current account. On success it shows a toast and
     * finishes; failure is left to the base callback.
     */
    private void agreeSuspension() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("suspensionCode", suspensionCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/agreeSuspension", jsonObject, new ContextCallback<String>(MangerConfigExceptionDetailActivity.this, new HandlerParser(new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String s) {
                super.onSuccess(statusCode, s);
                ToastUtils2.showToast("确认挂起成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * 弹出驳回理由
     */
    private void showRejectDialog() {
        // Positive dismisses the dialog first and then passes the typed remark to
        // rejectSuspension.
        final ApprovalOperateDialog dialog = new ApprovalOperateDialog(this, 2, "请确认是否驳回挂起？");
        dialog.setOnNegativeListener(new ApprovalOperateDialog.NegativeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new ApprovalOperateDialog.PositiveListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
                rejectSuspension(dialog.getRemark());
            }
        });
        dialog.show();
    }

    private void rejectSuspension(String rejectReason) {
        // An empty remark only shows a toast and sends nothing. Because the dialog was already
        // dismissed, the user must tap reject again.
        if (TextUtils.isEmpty(rejectReason)) {
            ToastUtils2.showToast("请输入备注信息");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("suspensionCode", suspensionCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("suspensionReject", rejectReason);
        // Posts the code, account and reason. On success it shows a toast and finishes.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/rejectSuspension", jsonObject, new ContextCallback<String>(MangerConfigExceptionDetailActivity.this, new HandlerParser(new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String s) {
                super.onSuccess(statusCode, s);
                ToastUtils2.showToast("驳回挂起成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

}
