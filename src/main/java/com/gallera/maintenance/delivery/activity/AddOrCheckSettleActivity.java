/*
 * Shows and edits the meter settlement rows of one house, then submits them. The house id comes
 * from the launching intent, and the statuses in the query result decide which buttons and tips
 * appear. Each save path first checks the required fields. It then uploads local payment photos on
 * a background thread and posts the whole settlement with a buttonType. Photos and audio arrive
 * through onActivityResult: photo paths are appended to a row, and audio is uploaded through the
 * short-video uploader after a token request. meterList is the same list the adapter shows, and
 * the status fields set by the load drive every button handler.
 */
package com.gallera.maintenance.delivery.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.util.DialogUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.gallera.maintenance.delivery.R;
import com.gallera.maintenance.delivery.adapter.CostOfSettleDetailAdapter;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.base.BaseActivity;
import com.gallera.maintenance.delivery.listener.ChangeListener;
import com.gallera.maintenance.delivery.model.DeliverySettleResult;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.maintenance.delivery.model.QnTokenBean;
import com.gallera.maintenance.delivery.helper.PhoneUtils;
import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * The activity registers itself with videoUploader, so upload progress and results arrive through
 * the listener methods at the end of the class.
 */
public class AddOrCheckSettleActivity extends BaseActivity implements PLUploadProgressListener, PLUploadResultListener {


    /**
     * Created in initListeners; used only by uploadVoice. Its progress and result callbacks land
     * on this activity.
     */
    PLShortVideoUploader videoUploader;

    @BindView(R.id.common_title_iv_back)
    ImageView commonTitle_iv_back;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_house_num)
    TextView tv_house_num;
    @BindView(R.id.rv_detail)
    ReMeasureRecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_bottom_button)
    LinearLayout ll_bottom_button;
    @BindView(R.id.tv_save_and_confirm)
    TextView tv_save_and_confirm;
    @BindView(R.id.tv_house_address)
    TextView tv_house_address;
    @BindView(R.id.tv_jump_delivery)
    TextView tv_jump_delivery;
    @BindView(R.id.tv_money_count)
    TextView tv_money_count;
    @BindView(R.id.tv_house_delivery)
    TextView tv_house_delivery;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    private final String tag = "AddOrCheckSettleActivity";
    Unbinder unbinder;
    /**
     * Read from the "liveHouseId" extra. Sent with the settle query and passed on when opening the
     * delivery screen.
     */
    private String houseId;
    /**
     * The same list instance is handed to the adapter, so the load clears and refills it in place
     * rather than replacing it.
     */
    private List<DeliverySettleResult.LiveSettleMeterVo> meterList;
    private CostOfSettleDetailAdapter settleAdapter;
    /**
     * Null until the query succeeds. submitSettle serializes it with the adapter's current rows
     * written back in.
     */
    private DeliverySettleResult settleResult;
    /**
     * Passed to the adapter through setCheck once the statuses are known.
     */
    private boolean checkMode = true;


    /**
     * Empty until the query returns. Depending on the audit status, it holds either the settle
     * status or the audit status, and the button handlers and back key branch on it.
     */
    private String auditStatus = "";
    /**
     * Set to "1" to "4" by the pressed action just before uploadAndSubmit, and sent as the
     * "buttonType" parameter.
     */
    private String buttonType = "";
    /**
     * Reset to "flag" at the start of every upload run, so a status from an earlier run does not
     * carry over.
     */
    private String uploadStatus = "flag";
    /**
     * Stays empty if the query never succeeds, which makes the save button do nothing.
     */
    private String deliveryStatus = "";

    /**
     * The order matters. initData creates meterList before initListeners builds the adapter around
     * it, and the adapter must exist before the query callback calls settleAdapter.setCheck.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_check_settle);
        unbinder = ButterKnife.bind(this);
        initData();
        initListeners();
        loadSettleData();

    }

    private void initData() {
        houseId = getIntent().getStringExtra("liveHouseId");
        meterList = new ArrayList<>();

    }

    private void loadSettleData() {
        final JSONObject param = new JSONObject();
        param.put("liveHouseId", houseId);
        GateWayService.requestGateWayService(this, ApiEndpoints.readHost + ApiEndpoints.liveDeliveryAuditSettleQueryPath, param,
                new LocalCallback<DeliverySettleResult>() {
                    @Override
                    public void onResult(DeliverySettleResult deliverySettleResult) {
                        super.onResult(deliverySettleResult);
                        // On a null result the statuses stay empty. The screen keeps its layout
                        // defaults, and the save button then returns early on the empty
                        // deliveryStatus.
                        if (deliverySettleResult == null) {
                            return;
                        }
                        settleResult = deliverySettleResult;
                        tv_house_num.setText(deliverySettleResult.getHouseSourceCode());
                        tv_house_address.setText(deliverySettleResult.getPropertyAddress());
                        tv_house_delivery.setText(deliverySettleResult.getDeliveryDate());
                        // The listener reads settleResult at click time, so it dials the owner
                        // number from the latest loaded result.
                        tv_telephone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PhoneUtils.callContactsPhone(context, settleResult.getOwnerPhoneNum());
                            }
                        });

                        // When the audit status is "dtjsh", the status fields take the separate
                        // settle and delivery statuses. Otherwise both take the audit status: an
                        // audit status of "shbh" sets auditStatus and deliveryStatus to "shbh".
                        if ("dtjsh" .equals(deliverySettleResult.getAuditStatus())) {
                            auditStatus = deliverySettleResult.getSettleStatus();
                            deliveryStatus = deliverySettleResult.getDeliveryStatus();
                        } else {
                            auditStatus = deliverySettleResult.getAuditStatus();
                            deliveryStatus = deliverySettleResult.getAuditStatus();
                        }
                        //审核通过和业主确认都没有按钮
                        if ("yzqr".equals(auditStatus) || "shtg".equals(auditStatus)) {
                            checkMode = true;
                            ll_bottom_button.setVisibility(View.GONE);
                        } else {
                            checkMode = false;
                            ll_bottom_button.setVisibility(View.VISIBLE);
                        }
                        // For these statuses only the save-and-confirm path remains. The plain
                        // save button is hidden.
                        if ("dsh".equals(auditStatus) || "shbh".equals(auditStatus) || "yzbh".equals(auditStatus) || "dyzqr".equals(auditStatus)) {
                            tv_save.setVisibility(View.GONE);
                        }
                        // Both status conditions must hold. auditStatus "dlr" with deliveryStatus
                        // "dsh" shows the button; auditStatus "dlr" with deliveryStatus "dlr"
                        // hides it.
                        if (("dlr".equals(auditStatus) || "dfqyzqr".equals(auditStatus) || "dyzqr".equals(auditStatus)) && ("dyzqr" .equals(deliveryStatus) || "yzqr".equals(deliveryStatus) || "dsh".equals(deliveryStatus) || "shtg" .equals(deliveryStatus))) {
                            tv_save_and_confirm.setVisibility(View.VISIBLE);
                        } else {
                            tv_save_and_confirm.setVisibility(View.GONE);
                        }

                        // Runs after the block above and can override it: for these four statuses
                        // the button is relabelled and shown whatever deliveryStatus is.
                        if ("dyzqr".equals(auditStatus) || "yzbh".equals(auditStatus)) {
                            tv_save_and_confirm.setText("重新发起业主确认");
                            tv_save_and_confirm.setVisibility(View.VISIBLE);
                        } else if ("dsh".equals(auditStatus) || "shbh".equals(auditStatus)) {
                            tv_save_and_confirm.setText("重新提交审核");
                            tv_save_and_confirm.setVisibility(View.VISIBLE);
                        }

                        // Every branch leaves the tip visible. Only the text depends on the
                        // statuses, with the rejection case checked first.
                        if ("shbh".equals(auditStatus)) {
                            tv_tips.setVisibility(View.VISIBLE);
                            tv_tips.setText("审核驳回状态，请先修改交割单，交割单无误再修改已结清，最后将两个单据一并重新提交审核。");
                        } else if (("dlr".equals(auditStatus) || "dfqyzqr".equals(auditStatus))
                                && ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus)
                                || "dfqyzqr".equals(deliveryStatus))) {
                            tv_tips.setText("如果想将已结清发起业主确认，需要请先将生活费用发起业主确认");
                            tv_tips.setVisibility(View.VISIBLE);
                        } else {
                            tv_tips.setVisibility(View.VISIBLE);
                            tv_tips.setText("如果存在旧表未结清情况，请在下方“旧表是否未结清”选项选择“是”并录入旧表未结清金额，已结清示数请填写最新表的已结清示数");
                        }
                        // Refilling the shared list in place is what makes notifyDataSetChanged
                        // show the new rows.
                        meterList.clear();
                        meterList.addAll(settleResult.getMeterList());
                        settleAdapter.setCheck(checkMode);
                        settleAdapter.notifyDataSetChanged();

                        //联动计算结算金额
                        double count = 0;
                        // Builds the total shown at the bottom. A negative amount is rewritten to
                        // "0" on the row itself, and an empty amount is skipped. For amounts
                        // "12.5", "-3" and "" the row with -3 becomes "0" and the label shows
                        // "￥12.5".
                        for (DeliverySettleResult.LiveSettleMeterVo item : settleAdapter.getData()) {
                            if (!TextUtils.isEmpty(item.getOwnerDeductionAmount())) {
                                double monthSum = 0;
                                if (Double.valueOf(item.getOwnerDeductionAmount()) < 0) {
                                    item.setOwnerDeductionAmount("0");
                                }
                                monthSum = Double.valueOf(item.getOwnerDeductionAmount());
                                count += monthSum;
                            }
                        }
                        // String.valueOf(double) prints a whole total with a trailing ".0", for
                        // example "￥0.0" when nothing is filled in.
                        tv_money_count.setText("￥" + String.valueOf(count));


                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils2.showToast(msg);

                    }
                });
    }

    private void initListeners() {
        commonTitle_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "dlr" and "dfqyzqr" statuses ask about saving before leaving. Any other
                // status, including the empty one before loading, closes the screen directly.
                if ("dlr".equals(auditStatus) || "dfqyzqr".equals(auditStatus)) {
                    showSaveDialog();
                } else {
                    finish();
                }
            }
        });
        // Default upload settings. Progress and result callbacks go to this activity's listener
        // methods.
        PLUploadSetting setting = new PLUploadSetting();
        videoUploader = new PLShortVideoUploader(this, setting);
        videoUploader.setUploadProgressListener(this);
        videoUploader.setUploadResultListener(this);


        // The scroll view takes focus ahead of its children and grabs it on each touch. Tapping
        // outside a row's input moves focus away from it. Returning false leaves the touch itself
        // to normal handling.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nestedScrollView.setFocusable(true);
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Runs whenever a row changes and repeats the load's total, clamping negatives to "0" on
        // the row.
        settleAdapter = new CostOfSettleDetailAdapter(this, meterList, new ChangeListener() {
            @Override
            public void onChange() {
                // A partly typed value such as "-" or "." makes Double.valueOf throw. The catch
                // turns that into a toast, and the label keeps its last total.
                try {
                    double count = 0;
                    for (DeliverySettleResult.LiveSettleMeterVo item : settleAdapter.getData()) {
                        if (!TextUtils.isEmpty(item.getOwnerDeductionAmount())) {
                            if (Double.valueOf(item.getOwnerDeductionAmount()) < 0) {
                                item.setOwnerDeductionAmount("0");
                            }
                            double monthSum = 0;
                            monthSum = Double.valueOf(item.getOwnerDeductionAmount());
                            count += monthSum;
                        }

                    }
                    tv_money_count.setText("￥" + String.valueOf(count));
                } catch (NumberFormatException e) {
                    ToastHelper.showToast("转换异常");
                }

            }
        });
        // With nested scrolling off, the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(settleAdapter);

        // Opens the delivery screen through the router with the same house id.
        tv_jump_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("liveHouseId", houseId);
                ActivityRouter.open(context, "zaldevexCustomer://deliveryModule/AddOrCheckDeliveryActivity", bundle);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isAllComplete = isAllRequiredFilled();
                if (!isAllComplete) {
                    ToastHelper.showToast("您还有必填项未填");
                    return;
                }
                // An empty deliveryStatus means the query has not produced statuses, so nothing is
                // submitted.
                if (TextUtils.isEmpty(deliveryStatus)) {
                    return;
                }
                buttonType = "1";
                uploadAndSubmit();


            }
        });

        // buttonType follows auditStatus: "2" for "dlr" and "dfqyzqr", "3" for "dyzqr" and "yzbh",
        // "4" for "dsh" and "shbh". For any other status the field keeps its previous value.
        tv_save_and_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isAllComplete = isAllRequiredFilled();
                if (!isAllComplete) {
                    ToastHelper.showToast("您还有必填项未填");
                    return;
                }
                // With the audit-status branch, deliveryStatus equals auditStatus. Only the
                // "dtjsh" path can pair a different auditStatus with a "yzbh" delivery status
                // here.
                if ("yzbh".equals(deliveryStatus)) {
                    ToastHelper.showToast("请先修改并发起被业主驳回的交割单");
                    return;
                }
                if ("dlr".equals(auditStatus) || "dfqyzqr".equals(auditStatus)) {
                    buttonType = "2";
                }
                if ("dyzqr".equals(auditStatus) || "yzbh".equals(auditStatus)) {
                    buttonType = "3";
                }
                // The "4" cases only open the confirmation dialog here. The upload starts from
                // submitAudit, which checks the fields again.
                if ("dsh".equals(auditStatus) || "shbh".equals(auditStatus)) {
                    buttonType = "4";
                    showResubmitDialog();
                } else {
                    uploadAndSubmit();
                }
            }
        });

    }

    /**
     * Confirming saves through submitSave. Declining closes the screen without saving.
     */
    private void showSaveDialog() {
        DialogUtils.newBuilder((Activity) context).setContent("是否需要保存？").setPositiveListener(this::submitSave).setNegativeListener(new DialogUtils.ClickListener() {
            @Override
            public void onCLick() {
                finish();
            }
        }).build().show();
    }

    /**
     * Same as the save button, but without the deliveryStatus check. It is reached only from the
     * back-key dialog, which appears only for loaded "dlr" or "dfqyzqr" statuses.
     */
    private void submitSave() {
        boolean isAllComplete = isAllRequiredFilled();
        if (!isAllComplete) {
            ToastHelper.showToast("您还有必填项未填");
            return;
        }
        buttonType = "1";
        uploadAndSubmit();
    }

    /**
     * The dialog has no negative listener, so dismissing it submits nothing.
     */
    private void showResubmitDialog() {
        DialogUtils.newBuilder((Activity) context).setContent("是否将交割单和已结清单一并重新提交审核？").setPositiveListener(this::submitAudit).build().show();
    }

    private void submitAudit() {
        boolean isAllComplete = isAllRequiredFilled();
        if (!isAllComplete) {
            ToastHelper.showToast("您还有必填项未填");
            return;
        }
        buttonType = "4";
        uploadAndSubmit();
    }


    /**
     * True only when every row passes both checks. A null or empty list counts as incomplete, so
     * an unloaded screen cannot be submitted.
     */
    private boolean isAllRequiredFilled() {
        boolean isLackInfo = false;
        List<DeliverySettleResult.LiveSettleMeterVo> data = settleAdapter.getData();
        if (data == null || data.size() == 0) {
            return false;
        }
        for (DeliverySettleResult.LiveSettleMeterVo item : data) {
            if (isOwnerPaymentMissing(item)) {
                isLackInfo = true;
                break;
            }
            if (isPaymentProofMissing(item)) {
                isLackInfo = true;
                break;
            }
        }
        return !isLackInfo;
    }

    private boolean isPaymentProofMissing(DeliverySettleResult.LiveSettleMeterVo item) {
        boolean missing = false;
        // Only rows with this payWay need proof. They need a payment account and either at least
        // one payment picture or a voice URL. The label strings in proofList are only counted.
        if ("300300300".equals(item.getPayWay())) {
            if (TextUtils.isEmpty(item.getPaymentAccount())) {
                missing = true;
                return missing;
            }
            List<String> proofList = new ArrayList<>();
            if (item.getPayedPicUrls() != null && item.getPayedPicUrls().size() != 0) {
                proofList.add("结清证明");
            }
            if (!TextUtils.isEmpty(item.getVoiceSettleUrls())) {
                proofList.add("音频证明");
            }
            if (proofList.size() == 0) {
                missing = true;
                return missing;
            }
        }
        return missing;
    }

    /**
     * Only rows whose getIsAdvancePay() is 0 are checked. Any other row passes.
     */
    private boolean isOwnerPaymentMissing(DeliverySettleResult.LiveSettleMeterVo item) {
        boolean missing = false;
        if (item.getIsAdvancePay() == 0) {
            // Outside city code "110000", a row also needs a display balance when the paid reading
            // is not above the meter reading. For example, a paid reading of "120" against
            // getDisplayNum() of 130 with an empty balance fails.
            if (!"110000".equals(UserPreferences.cityCode)) {
                if (TextUtils.isEmpty(item.getOwnerPayedDisplayNum())) {
                    missing = true;
                    return missing;
                } else if (Double.valueOf(item.getOwnerPayedDisplayNum()) <= item.getDisplayNum() && TextUtils.isEmpty(item.getDisplayBalance())) {
                    missing = true;
                    return missing;
                }
            }

            // This part applies in every city. It needs the paid reading and at least one payment
            // picture or a voice URL. When "1" is set in getIfOldOutstanding(), it also needs a
            // nonzero old unpaid amount.
            if (TextUtils.isEmpty(item.getOwnerPayedDisplayNum())) {
                missing = true;
                return missing;
            }

            if ((item.getPayedPicUrls() == null || item.getPayedPicUrls().size() == 0) && TextUtils.isEmpty(item.getVoiceSettleUrls())) {
                missing = true;
                return missing;
            }
            if ("1".equals(item.getIfOldOutstanding()) && item.getOldUnpayAmount() == 0) {
                missing = true;
                return missing;
            }
        }
        return missing;
    }


    /**
     * Runs only after uploadPayedPics has swapped local photo paths for uploaded URLs. Those URLs
     * reach the request through the adapter rows written back here.
     */
    private void submitSettle() {


        settleResult.setMeterList(settleAdapter.getData());
        // The fastjson round trip turns the bean into a mutable JSONObject, so the keeper fields
        // and buttonType can be added next to the bean's own fields.
        JSONObject param = JSONObject.parseObject(JSONObject.toJSONString(settleResult));
        param.put("keeperCode", UserPreferences.getUser_account());
        param.put("keeperCodeName", UserPreferences.getAgentName());
        param.put("buttonType", buttonType);
        GateWayService.requestGateWayService(this, ApiEndpoints.readHost + ApiEndpoints.saveLiveDeliveryAuditMeterPath, param,
                new LocalCallback<String>() {
                    @Override
                    public void onResult(String s) {
                        super.onResult(s);
                        LoadingDialogFragment.myDismiss();
                        ToastHelper.showToast("提交成功！");
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast(msg);
                    }
                });
    }


    /**
     * onPreExecute and onPostExecute run on the main thread, and the photo upload runs in
     * doInBackground. Any status other than "failure", including "flag" when no photo needed
     * uploading, goes on to submitSettle.
     */
    private void uploadAndSubmit() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                LoadingDialogFragment.showDialog(AddOrCheckSettleActivity.this);

            }

            @Override
            protected String doInBackground(Void... params) {
                return uploadPayedPics();
            }

            @Override
            protected void onPostExecute(String s) {
                onUploadFinished(s);
            }

            // On "failure" it only closes the loading dialog, leaving the screen open for another
            // try. submitSettle closes the dialog itself when its request ends.
            protected void onUploadFinished(String uploadStatus) {
                super.onPostExecute(uploadStatus);
                if ("failure".equals(uploadStatus)) {
                    LoadingDialogFragment.myDismiss();
                } else {
                    submitSettle();
                }
            }
        }.execute();
    }

    /**
     * Only entries that name an existing file are uploaded. Each one is replaced in place by the
     * returned "url", so a second run skips it. Other entries are sent as they are. The result is
     * the last status read, or "flag" when nothing needed uploading.
     */
    private String uploadPayedPics() {
        // The rows are read from the adapter's live list, and successful entries are rewritten in
        // place, so a failure partway through leaves the earlier photos already replaced.
        uploadStatus = "flag";

        for (DeliverySettleResult.LiveSettleMeterVo item : settleAdapter.getData()) {
            if (item.getPayedPicUrls() != null && item.getPayedPicUrls().size() > 0) {
                for (int j = 0; j < item.getPayedPicUrls().size(); j++) {
                    if (FileUtils2.fileIsExists(item.getPayedPicUrls().get(j))) {
                        byte[] bytes = FileUtils2.getBytes(item.getPayedPicUrls().get(j));
                        // The name keeps the leading slash, because substring starts at
                        // lastIndexOf("/"). For "/storage/x/a.jpg" it is "/a.jpg".
                        String fileName = item.getPayedPicUrls().get(j).substring(item.getPayedPicUrls().get(j).lastIndexOf("/"));
                        String result = FileUtils2.httpUploadCrm(
                                ApiEndpoints.uploadPicUrl, bytes, fileName);
                        if (TextUtils.isEmpty(result)) {
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }
                        org.json.JSONObject jsonObject = null;
                        try {
                            jsonObject = new org.json.JSONObject(result);
                            // The server reply must carry a non-empty "status" other than
                            // "failure" and a data.url. A missing key throws JSONException and is
                            // treated as failure.
                            uploadStatus = jsonObject.getString("status");
                            if (TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            } else {
                                org.json.JSONObject jObject = jsonObject.getJSONObject("data");
                                String path = jObject.getString("url");
                                item.getPayedPicUrls().set(j, path);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }

                    }
                }
            }
        }
        return uploadStatus;
    }

    /**
     * Set from the request code when audio is picked, and read when the upload succeeds. A later
     * pick before that replaces it.
     */
    private int voiceIndex;
    /**
     * The picked file's name after the last "/", copied onto the row together with the uploaded
     * URL.
     */
    private String voiceName;

    /**
     * Only RESULT_OK results are handled, and super is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Both picture results are added to the meter at UserPreferences.loadCount. Code 20
            // reads the fixed temp.jpg path; code 21 brings a JSON list of images.
            if (requestCode == 20) {
                startPhotoZoom(1, null, null);
            } else if (requestCode == 21) {
                // The list string goes to startPhotoZoom unchanged. An empty string adds nothing
                // there.
                String imgliststr = data.getStringExtra("imglistStr");
                startPhotoZoom(2, null, imgliststr);
            } else if (requestCode >= 10086 && settleAdapter != null && data != null) {
                // request codes from 10086 on carry the index of the meter the audio belongs to
                String filePath = copyUriToFile(data.getData(), this);
                if (filePath != null) {
                    // Request code 10088, for example, targets the row at index 2.
                    voiceIndex = requestCode - 10086;
                    voiceName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    uploadVoice(filePath);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Splits the duration into whole minutes and remaining seconds without zero padding. 125000 ms
     * gives "2:5". Returns null if the source cannot be opened.
     */
    private String getVoiceMinutes(String filePath) {
        String minutes = null;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(filePath);
            mp.prepare();
            int duration = mp.getDuration();
            int second = duration / 1000;
            // Integer division drops any partial second before the split.
            minutes = second / 60 + ":" + second % 60;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return minutes;
    }

    /**
     * Duration in whole seconds, truncated, for example 125900 ms gives 125. It is 0 when the
     * source cannot be opened. The player is released in every case.
     */
    private int getVoiceSeconds(String filePath) {
        int second = 0;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(filePath);
            mp.prepare();
            int duration = mp.getDuration();
            second = duration / 1000;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return second;
    }

    /**
     * No scheme or a file scheme uses the URI path. A content scheme reads the first row's DATA
     * column. When neither gives a path, the last URI segment is looked for in the public Music
     * folder, and otherwise a path in the app's own Music folder is returned.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(data) && uri != null) {
            String uriStr = uri.toString();
            String fileName = uriStr.substring(uriStr.lastIndexOf("/"));
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            File file = new File(directory, fileName);
            if (file.exists()) {
                data = file.getAbsolutePath();
            } else {
                // This path is returned whether or not a file exists there.
                File directory2 = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                File file2 = new File(directory2, fileName);
                data = file2.getAbsolutePath();
            }
        }
        return data;
    }

    // Copies the picked content into the app's files dir and returns the copy's path
    private static String copyUriToFile(Uri uri, Context context) {
        // The name comes from DISPLAY_NAME. new File(name).getName() drops any directory part, so
        // the copy stays in the files dir. A later pick with the same name overwrites the earlier
        // copy. Errors are logged, and null is returned in that case.
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null);

        // Only the first row of the query is read. The size column is read but not used
        // afterwards.
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        String size = Long.toString(returnCursor.getLong(sizeIndex));
        returnCursor.close();

        File file = new File(context.getFilesDir(), new File(name).getName());
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(file);
            int read = 0;
            // available() only sizes the buffer, capped at 1 MiB. The loop reads until -1, so the
            // whole stream is copied whatever its size. If 4096 bytes are available, a 4096-byte
            // buffer is reused until the end.
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();

            int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getPath();
    }

    /**
     * Code 20 calls this with type 1 and code 21 with type 2. Either way the paths land on the row
     * at UserPreferences.loadCount, and uploadPayedPics uploads them later because they name
     * existing files.
     */
    public void startPhotoZoom(int type, String path, String imgliststr) {

        // A null or empty path falls back to temp.jpg in external storage, the fixed path used for
        // request code 20.
        if (path == null || TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }
        // The first decode only reads the image size. calculateInSampleSize then picks a sample
        // size for a 600 by 800 target, and the second decode loads the reduced bitmap.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);
        newOpts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(
                newOpts, 600 * 1, 800 * 1);

        newOpts.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(path, newOpts);

        // Named after the current time in milliseconds, so successive photos get separate cache
        // files.
        File f = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");

        try {
            f.createNewFile();
            try (FileOutputStream fo = new FileOutputStream(f)) {
                // Only type 1 writes the JPEG at quality 75. For type 2 the cache file is created
                // but nothing is written into it.
                if (type == 1) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 75, fo);
                }
            }
            // Type 1 adds the compressed cache copy. Type 2 adds each path from the JSON image
            // list as it is. Any exception on the way, including a bad index or list, ends in the
            // failure toast.
            if (type == 1) {
                settleAdapter.getData().get(UserPreferences.loadCount).getPayedPicUrls().add(f.getAbsolutePath());
                settleAdapter.updateRecycle();
            } else if (type == 2) {
                if (!TextUtils.isEmpty(imgliststr)) {
                    List<ImageBean> list = JSONObject.parseArray(imgliststr, ImageBean.class);
                    for (int j = 0; j < list.size(); j++) {
                        settleAdapter.getData().get(UserPreferences.loadCount).getPayedPicUrls().add(list.get(j).path);

                    }
                    settleAdapter.updateRecycle();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast("图片读取失败");
        }
    }

    /**
     * 上传视频
     */
    private void uploadVoice(String filePath) {
        // The token request is keyed by city and group code joined with "_".
        HashMap<String, String> params = new HashMap<>();
        params.put("bizLine", UserPreferences.getCityCode() + "_" + UserPreferences.getGroupCode());
        new NetRequest<QnTokenBean>(this, ApiUrls.storageCloudUrl, "/video/token/acc", params, QnTokenBean.class, UserPreferences.getMethod,
                2, false) {
            @Override
            public void onSuccess(QnTokenBean response) {
                if (response == null || response.data == null) {
                    return;
                }
                // The returned filename becomes the upload key, and onUploadVideoSuccess rebuilds
                // the stored URL from that key.
                String key = response.data.filename;
                String token = response.data.token;
                videoUploader.startUpload(filePath, key, token);//开始上传视频
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // A null response or null data ends the upload silently, and an error is only
                // toasted when it carries a message.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }

            }
        }.commonRequest();
    }

    @Override
    public void onUploadProgress(String s, double v) {
        // Called on each progress update, so the loading dialog stays up while the audio uploads.
        LoadingDialogFragment.showDialog(this);
    }

    @Override
    public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
        LoadingDialogFragment.myDismiss();
        LogUtil2.i("===", jsonObject.toString());
        String filePath = null;
        try {
            // If "key" is missing, filePath stays null and the row gets a null URL and duration.
            filePath = "https://cloudvideo.example/" + jsonObject.get("key");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The result goes to the row picked in onActivityResult through voiceIndex, along with the
        // name saved then.
        if (settleAdapter != null && settleAdapter.getData() != null) {
            DeliverySettleResult.LiveSettleMeterVo item = settleAdapter.getData().get(voiceIndex);
            if (item != null) {
                item.setVoiceSettleUrls(filePath);
                item.setVoiceName(voiceName);
                // Both durations are read by opening the uploaded URL with MediaPlayer rather than
                // the local copy.
                item.setVoiceSettleMinutes(getVoiceMinutes(filePath));
                item.setVoiceMillis(getVoiceSeconds(filePath));
                settleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed upload leaves the row unchanged. Only the message is shown and the dialog closed.
     */
    @Override
    public void onUploadVideoFailed(int i, String s) {
        ToastHelper.showToast(s);
        LoadingDialogFragment.myDismiss();
    }


}
