/*
 * Loads the handover record for one house and shows its meter entries and supplementary pictures,
 * then lets the user edit and submit it, with the allowed actions set by a status string. onCreate
 * binds views, seeds the shared lists, builds both adapters and starts loadDeliveryDetail, whose
 * callback sets deliveryStatus, readOnly and the bottom buttons and refills the lists in place.
 * Each submit button picks a buttonType, checks validateInputs and calls uploadPicsAndSubmit. That
 * uploads local pictures in the background, swaps each path for its returned URL, and calls
 * submitDelivery, which posts the record and may route to the settle screen. Picked photos and
 * recorded voice come back through onActivityResult; voice files are copied, get an upload token,
 * and the uploader callbacks write the URL and duration into one meter entry.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.gallera.maintenance.delivery.R;
import com.gallera.maintenance.delivery.R2;
import com.gallera.maintenance.delivery.adapter.CostOfLiveDetailAdapter;
import com.gallera.maintenance.delivery.adapter.SelectPicAdapter;
import com.gallera.maintenance.delivery.base.ApiEndpoints;
import com.gallera.maintenance.delivery.base.BaseActivity;
import com.gallera.maintenance.delivery.listener.VisibilityListener;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.maintenance.delivery.model.LiveHireDeliveryDetailVo;
import com.gallera.maintenance.delivery.model.LiveHireSaveDeliveryResVo;
import com.gallera.maintenance.delivery.model.MaintenanceSelectInfoBean;
import com.gallera.maintenance.delivery.model.QnTokenBean;
import com.gallera.maintenance.delivery.helper.MediaPlayerHelper;
import com.gallera.maintenance.delivery.helper.PhoneUtils;
import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;
import com.gallera.maintenance.delivery.view.dialog.PhotoPickDialog;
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
import java.util.Map;

import org.json.JSONException;

/**
 * 维修：水电燃气表
 */
public class AddOrCheckDeliveryActivity extends BaseActivity implements PLUploadProgressListener,
        PLUploadResultListener {
    /**
     * Created in initViews with this activity as both progress and result listener, so upload
     * events arrive in onUploadProgress, onUploadVideoSuccess and onUploadVideoFailed; uploadVoice
     * starts each upload.
     */
    PLShortVideoUploader videoUploader;

    /**
     * Holds the binding returned by ButterKnife in onCreate.
     */
    Unbinder unbinder;

    @BindView(R2.id.recyclerView)
    ReMeasureRecyclerView recyclerView;

    @BindView(R2.id.ll_bottom_button)
    LinearLayout ll_bottom_button;

    @BindView(R2.id.tv_save)
    TextView tv_save;

    @BindView(R2.id.tv_save_and_settle)
    TextView tv_save_and_settle;

    @BindView(R2.id.upload_pic_recycler)
    ReMeasureRecyclerView upload_pic_recycler;

    @BindView(R2.id.common_title_iv_back)
    ImageView commonTitle_iv_back;

    @BindView(R2.id.tv_house_num)
    TextView tv_house_num;

    @BindView(R2.id.tv_telephone)
    TextView tv_telephone;

    @BindView(R2.id.tv_house_address)
    TextView tv_house_address;

    @BindView(R2.id.tv_house_delivery)
    TextView tv_house_delivery;

    @BindView(R2.id.tv_supplementAttachInfo)
    TextView tv_supplementAttachInfo;

    @BindView(R2.id.et_note)
    EditText et_note;

    @BindView(R2.id.text_tips)
    TextView textTips;

    @BindView(R2.id.sv_root)
    NestedScrollView nestedScrollView;

    /**
     * Read from the intent extra "liveHouseId" in initData, sent as the detail request key, and
     * passed on to the settle screen.
     */
    private String houseId;

    /**
     * Stays null until the detail request returns a non-null result; the phone click and
     * submitDelivery read it, so both depend on that load having succeeded.
     */
    private LiveHireDeliveryDetailVo deliveryDetail;

    /**
     * Created on first use and then reused, with only its maximum changed on later opens.
     */
    private PhotoPickDialog photoDialog;
    /**
     * The same list instance is handed to costAdapter, so it is cleared and refilled in place,
     * never replaced, which keeps the adapter showing current data; initData seeds it with one
     * blank entry.
     */
    private List<LiveHireDeliveryDetailVo.DeliveryMeterModel> meterModels;

    //CostOfLiveDetailAdapter 适配器
    private CostOfLiveDetailAdapter costAdapter;
    //补充附件图片适配器
    private SelectPicAdapter picAdapter;

    /**
     * Zero until the detail loads; while it is zero the add-picture click opens no dialog.
     */
    private int maxPicCount;
    //补充附件
    private List<String> imagePaths;
    //交割单是否是可展示，可填写 状态  false 可填写  true 只展示
    private boolean readOnly = true;
    /**
     * Reset to "flag" at the start of each upload run and then overwritten with the last "status"
     * parsed from an upload response.
     */
    private String uploadStatus = "flag";
    //交割单状态
    private String deliveryStatus = "";
    //按键状态
    private String buttonType = "";
    //是否有后付费
    private boolean hasAdvancePay=false;
    private final String TAG = "AddOrCheckDeliveryActivity---->";
    /**
     * Position in the adapter's data that the current voice upload belongs to, derived from the
     * request code in onActivityResult and read when the upload succeeds.
     */
    private int voiceIndex;
    /**
     * File name of the picked voice file, taken after the last slash of its copied path and stored
     * on the meter entry after upload.
     */
    private String voiceName;
    /**
     * 是否需要弹出水电燃气表维度结清确认框
     */
    private boolean needConfirm = true;

    /**
     * Order matters: views are bound before initViews touches them, initData creates the lists
     * before the adapters receive them, and the detail load runs last because its callback uses
     * both adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_check_delivery);
        unbinder = ButterKnife.bind(this);
        initData();
        initViews();
        //加载交割单
        loadDeliveryDetail();
    }

    /**
     * Stops the adapter's voice player when the screen leaves the foreground, so playback does not
     * continue behind another screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (costAdapter != null) {
            MediaPlayerHelper mediaPlayer = costAdapter.getMediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Releases the adapter's player on teardown when it is still playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (costAdapter != null) {
            MediaPlayerHelper mediaPlayer = costAdapter.getMediaPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.release();
            }
        }
    }

    /**
     * Posts the house id to the detail endpoint; all status-dependent UI state is derived in the
     * success callback below.
     */
    private void loadDeliveryDetail() {

        JSONObject params = new JSONObject();
        params.put("liveHouseId", houseId);

        GateWayService.requestGateWayService(this, ApiEndpoints.readHost + ApiEndpoints.hireDeliveryDetailPath, params, new LocalCallback<LiveHireDeliveryDetailVo>() {
            @Override
            public void onResult(LiveHireDeliveryDetailVo deliveryDetailVo) {
                super.onResult(deliveryDetailVo);
                // A null result leaves the initial state in place: readOnly stays true and the
                // seeded blank meter entry remains.
                if (deliveryDetailVo == null) {
                    return;
                }
                deliveryDetail = deliveryDetailVo;
                //审核状态为 dtjsh 时取交割单状态，否则取审核状态
                if ("dtjsh".equals(deliveryDetailVo.getAuditStatus())) {
                    // For audit status "dtjsh" the handover's own status drives the screen; for
                    // any other audit status the audit status itself is used as deliveryStatus.
                    deliveryStatus = deliveryDetailVo.getDeliveryStatus();
                } else {
                    deliveryStatus = deliveryDetailVo.getAuditStatus();
                }
                // Only "yzqr" and "shtg" are view-only; every other status is editable and also
                // fetches the dropdown options through getSelectInfo.
                if ("yzqr".equals(deliveryStatus) || "shtg".equals(deliveryStatus)) {
                    readOnly = true;
                    ll_bottom_button.setVisibility(View.GONE);
                } else {
                    readOnly = false;
                    ll_bottom_button.setVisibility(View.VISIBLE);
                    getSelectInfo();
                }
                // The tip is shown for these five statuses and is never hidden again by this
                // callback.
                if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)||"dyzqr".equals(deliveryStatus)||"yzbh".equals(deliveryStatus)) {
                    textTips.setVisibility(View.VISIBLE);
                }
                tv_house_num.setText(deliveryDetailVo.getHouseSourceCode());
                tv_house_address.setText(deliveryDetailVo.getPropertyAddress());
                tv_house_delivery.setText(deliveryDetailVo.getDeliveryDate());
                tv_supplementAttachInfo.setText(deliveryDetailVo.getSupplementAttachInfo());
                if (!TextUtils.isEmpty(deliveryDetailVo.getSupplementAttachRemark())) {
                    et_note.setText(deliveryDetailVo.getSupplementAttachRemark());
                } else {
                    et_note.setHint("暂无备注");
                }
                // Runs after readOnly is decided, so the note field's background matches the mode
                // just chosen.
                if (readOnly) {
                    et_note.setBackground(getResources().getDrawable(R.color.text_gray));
                } else {
                    et_note.setBackground(getResources().getDrawable(R.drawable.order_search_bg));
                }
                maxPicCount = deliveryDetailVo.getSupplementAttachMaxCount();
                // The click reads deliveryDetail when it fires, not the callback's local value, so
                // a later reload changes which number is dialled.
                tv_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.callContactsPhone(context, deliveryDetail.getOwnerPhoneNum());
                    }
                });
                // With no meter list the callback stops before the lists, adapters and bottom
                // buttons are refreshed, leaving the seeded blank entry visible.
                if (deliveryDetailVo.getDeliveryMeterModels() == null) {
                    return;
                }
                // Clearing and refilling keeps the list objects the adapters already hold, so
                // notifyDataSetChanged is enough to show the new data.
                meterModels.clear();
                imagePaths.clear();
                meterModels.addAll(deliveryDetailVo.getDeliveryMeterModels());
                //补充附件图片
                imagePaths.addAll(deliveryDetailVo.getSupplementAttachUrls());
                costAdapter.setPicMaxCount(deliveryDetailVo.getPicUrlMaxCount());
                // Must come after both lists are refilled, because the button rules scan
                // meterModels and imagePaths.
                updateBottomButtons();
                costAdapter.setCheck(readOnly);
                picAdapter.setCheck(readOnly);
                picAdapter.setMaxCount(maxPicCount);
                // Read-only mode and the picture limit are pushed to the adapters before the
                // refresh, so the redraw already uses them.
                picAdapter.notifyDataSetChanged();
                costAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }

    private void updateBottomButtons() {
        // dlr、dlrwc、dfqyzqr 状态显示保存按钮
        if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)) {
            // For these three statuses the save button is shown and the settle button follows the
            // meter-type rule in updateSettleButtonVisibility.
            tv_save.setVisibility(View.VISIBLE);
            updateSettleButtonVisibility();
        }else if("dsh".equals(deliveryStatus)||"shbh".equals(deliveryStatus)){
            //待审核或审核驳回有后付费显示保存，无后付费显示重新提交
            for (LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo : meterModels) {
                // Any single entry with isAdvancePay 1 sets the flag; the flag is only ever set to
                // true here and is never cleared afterwards.
                if(modelVo.getIsAdvancePay()==1){
                    hasAdvancePay=true;
                    break;
                }
            }
            // The same button changes meaning: with an advance-pay entry it saves, without one it
            // resubmits for audit, matching the buttonType chosen in its click handler.
            if(hasAdvancePay){
                tv_save.setText("保存");
                tv_save.setBackground(getResources().getDrawable(R.drawable.change_bank_bg_button));
                tv_save.setTextColor(getResources().getColor(R.color.white));
            }else {
                tv_save.setText("重新提交审核");
                tv_save.setBackground(getResources().getDrawable(R.drawable.select_delivery_bg));
                tv_save.setTextColor(getResources().getColor(R.color.text_gray));
            }
            tv_save.setVisibility(View.VISIBLE);
        } else {
            // For all remaining statuses, including "dyzqr" and "yzbh", the save button is hidden.
            tv_save.setVisibility(View.GONE);
        }

        // dyzqr、yzbh 状态 显示"重新发起业主确认 "按钮
        if ("dyzqr".equals(deliveryStatus)||"yzbh".equals(deliveryStatus)) {
            // This check is separate from the one above, so for "dyzqr" or "yzbh" the settle
            // button is relabelled and shown while the save button stays hidden.
            tv_save_and_settle.setText("重新发起业主确认");
            tv_save_and_settle.setVisibility(View.VISIBLE);
        }
    }

    private void updateSettleButtonVisibility() {
        // 判断是否显示底部按钮
        boolean hasSf = false;    // 是否包含水费
        boolean hasRqf = false;   // 是否包含燃气费
        boolean hasDf = false;    // 是否包含电费

        for (LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo : meterModels) {
            if ("sf".equals(modelVo.getCostItemCode())) {
                hasSf = true;
            } else if ("rqf".equals(modelVo.getCostItemCode())) {
                hasRqf = true;
            } else if ("df".equals(modelVo.getCostItemCode())) {
                hasDf = true;
            }
        }
        // Example: entries with codes sf and df and no supplementary picture hide the button, and
        // one added picture shows it; entries with only rqf hide it; sf, rqf and df together show
        // it whatever the pictures.
        if (hasSf && hasRqf && hasDf) {
            // 包含 水、电、燃气
            tv_save_and_settle.setVisibility(View.VISIBLE);
        } else if (hasSf || hasDf) {
            // 只含有水或者电
            if (imagePaths == null || imagePaths.size() == 0) {
                // 图片为空
                tv_save_and_settle.setVisibility(View.GONE);
            } else {
                // Water or electricity without gas needs at least one supplementary picture before
                // settling is offered.
                tv_save_and_settle.setVisibility(View.VISIBLE);
            }
        } else {
            // 水、电 都没有
            tv_save_and_settle.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The house id comes only from the launching intent; a missing extra leaves it null and it
        // is sent as such.
        houseId = getIntent().getStringExtra("liveHouseId");
        meterModels=new ArrayList<>();
        // One blank entry is added so the meter list has a row to show before the detail arrives.
        LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo=new LiveHireDeliveryDetailVo.DeliveryMeterModel();
        meterModels.add(modelVo);
        imagePaths = new ArrayList<>();
    }

    private void initViews() {
        // The uploader is built once here with default settings and reused for every voice upload.
        PLUploadSetting setting = new PLUploadSetting();

        videoUploader = new PLShortVideoUploader(this, setting);
        videoUploader.setUploadProgressListener(this);
        videoUploader.setUploadResultListener(this);
        commonTitle_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving from the three editable statuses asks whether to save first; other
                // statuses close at once.
                if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)) {
                    showExitDialog();
                }else {
                    finish();
                }
            }
        });
        // The scroll view takes focus before its children, so a text field does not grab focus
        // when the screen opens.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        nestedScrollView.setFocusable(true);
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸时让滚动视图获取焦点
                v.requestFocusFromTouch();
                // Returning false lets the scroll view still handle the touch after moving focus
                // to itself away from any text field.
                return false;
            }
        });
        //CostOfLiveDetailAdapter
        costAdapter = new CostOfLiveDetailAdapter(this, meterModels, new VisibilityListener() {
            @Override
            public void onShow() {
                if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)) {
                    tv_save_and_settle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHide() {
                if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)) {
                    tv_save_and_settle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShowOne() {
                // Mirrors the water-or-electricity rule of updateSettleButtonVisibility: the
                // button shows only when at least one supplementary picture exists.
                if ("dlr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus)) {
                    if (imagePaths == null || imagePaths.size() == 0) {
                        tv_save_and_settle.setVisibility(View.GONE);
                    } else {
                        tv_save_and_settle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Nested scrolling is turned off so the list scrolls with the outer scroll view instead of
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(costAdapter);
        recyclerView.setFocusable(false);
        //SelectPicAdapter
        picAdapter = new SelectPicAdapter(this.imagePaths, context, readOnly, maxPicCount);
        picAdapter.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing guestMode routes the picked photos into imagePaths; startPhotoZoom
                // reads this flag to choose between the supplementary list and a meter entry.
                UserPreferences.guestMode=false;
                if(maxPicCount!=0){
                    // Only the remaining slots are offered: with a maximum of 9 and 3 pictures
                    // already chosen, the dialog allows 6.
                    showPhotoPickDialog(maxPicCount - imagePaths.size());
                }
            }
        });
        picAdapter.setOnItemClickListener(new SelectPicAdapter.OnItemClickListener2() {
            @Override
            public void OnItemClick(View view, SelectPicAdapter.Contentholder holder, int pos) {
                // Removes the tapped picture by its adapter position, then redraws the whole grid
                // so later positions shift down.
                imagePaths.remove(pos);
                picAdapter.notifyDataSetChanged();
            }
        });

        // Supplementary pictures are laid out four per row.
        GridLayoutManager picLayoutManager = new GridLayoutManager(context, 4);
        upload_pic_recycler.setNestedScrollingEnabled(false);
        upload_pic_recycler.setLayoutManager(picLayoutManager);
        upload_pic_recycler.setAdapter(picAdapter);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every meter entry passes validation; then buttonType is
                // "4" only for "dsh" or "shbh" with no advance-pay entry, and "1" in every other
                // case.
                if(validateInputs()){
                    //待审核跟审核驳回，重新提交审核
                    //有后付费保存，无后付费重新提交审核
                    if("dsh".equals(deliveryStatus) || "shbh".equals(deliveryStatus)){
                        if(hasAdvancePay){
                            buttonType = "1";
                        }else {
                            buttonType = "4";
                        }
                    }else {
                        buttonType = "1";
                    }
                    uploadPicsAndSubmit();
                }
            }
        });
        tv_save_and_settle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses outside the three groups below leave buttonType as it was before, which
                // starts as an empty string.
                if(validateInputs()){
                    //保存并发起结清 / 重新发起结清单
                    if ("dlr".equals(deliveryStatus) || "dfqyzqr".equals(deliveryStatus) || "dlrwc".equals(deliveryStatus)) {
                        buttonType = "2";
                    }
                    //重新发起业主确认
                    if ("dyzqr".equals(deliveryStatus) || "yzbh".equals(deliveryStatus)) {
                        buttonType = "3";
                    }
                    //重新提交审核   (交割单和结清单)
                    if ("dsh".equals(deliveryStatus) || "shbh".equals(deliveryStatus)) {
                        // These statuses always go through the resubmit dialog, which sets "4"
                        // itself, so the settle confirmation below is skipped.
                        buttonType = "4";
                        showResubmitDialog();
                        return;
                    }
                    // The first settle asks for confirmation; once confirmed, needConfirm stays
                    // false and later settles submit directly.
                    if (needConfirm) {
                        showSettleConfirmDialog();
                    } else {
                        uploadPicsAndSubmit();
                    }
                }
            }
        });
    }

    /**
     * 水电燃气结清弹框
     */
    private void showSettleConfirmDialog() {
        // Confirming runs onSettleConfirmed; this dialog sets no negative action.
        DialogUtils.newBuilder((Activity) context)
            .setContent("请及时联系业主确认交割单，否则会影响为业主打款")
            .setPositiveListener(() -> onSettleConfirmed())
            .build().show();
    }
    private void onSettleConfirmed() {
        // needConfirm is cleared only after validation passes, so a failed check means the next
        // press asks again.
        if (!validateInputs()) return;
        needConfirm = false;
        uploadPicsAndSubmit();
    }

    /**
     * 水电燃气待提交审核弹框确认框
     */
    private void showResubmitDialog() {
        // Confirming runs onResubmitConfirmed, which submits with buttonType "4".
        DialogUtils.newBuilder((Activity) context)
            .setContent("是否将交割单和已结清单一并重新提交审核？")
            .setPositiveListener(() -> onResubmitConfirmed())
            .build().show();
    }
    private void onResubmitConfirmed() {
        if (!validateInputs()) return;
        // Set again here so the submission is a resubmission whichever path opened the dialog.
        buttonType = "4";
        uploadPicsAndSubmit();
    }

    /**
     * 水电燃气待提交审核后付费表信息更新
     */
    private void showAdvancePayUpdateDialog() {
        // Confirming opens the settle screen; declining closes this screen without further calls.
        DialogUtils.newBuilder((Activity) context)
            .setContent("后付费表信息更新，请管家确认已结清单是否需要更新？")
            .setPositiveListener(() -> openSettleActivity())
            .setNegativeListener(new DialogUtils.ClickListener() {
                @Override
                public void onCLick() {
                    finish();
                }
            })
            .build().show();
    }
    private void openSettleActivity() {
        // The settle screen gets the house id and the current status as "fromStatus", and this
        // screen closes.
        Bundle bundle = new Bundle();
        bundle.putString("liveHouseId", houseId);
        bundle.putString("fromStatus", deliveryStatus);
        ActivityRouter.open(context, "zaldevexCustomer://deliveryModule/AddOrCheckSettleActivity", bundle);
        finish();
    }

    /**
     * 处理退出弹框
     */
    private void showExitDialog() {
        // Confirming saves with buttonType "1" after validation; declining closes the screen
        // without saving.
        DialogUtils.newBuilder((Activity) context)
            .setContent("是否需要保存？")
            .setPositiveListener(() -> onSaveConfirmed())
            .setNegativeListener(new DialogUtils.ClickListener() {
                @Override
                public void onCLick() {
                    finish();
                }
            })
            .build().show();
    }
    private void onSaveConfirmed() {
        if (!validateInputs()) return;
        // Saving from the exit dialog always uses the plain save type "1".
        buttonType = "1";
        uploadPicsAndSubmit();
    }

    /**
     * 提交交割单接口
     */
    private void submitDelivery() {
        // Copies the adapter's entries, the note and the supplementary URLs into deliveryDetail;
        // it must run after uploadPictures so the lists hold returned URLs rather than local
        // paths.
        deliveryDetail.setDeliveryMeterModels(costAdapter.getData());
        // An empty note is not written, so clearing the field keeps the remark that was loaded.
        if (!TextUtils.isEmpty(et_note.getText().toString())) {
            deliveryDetail.setSupplementAttachRemark(et_note.getText().toString());
        }
        deliveryDetail.setSupplementAttachUrls(imagePaths);
        // Serializing and parsing back turns the bean into a mutable JSON map, so keeper fields
        // and buttonType can be added beside the record's own fields.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(deliveryDetail));
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperCodeName", UserPreferences.getAgentName());
        jsonObject.put("buttonType", buttonType);   //按钮 1,2,3,4

        GateWayService.requestGateWayService(this, ApiEndpoints.readHost + ApiEndpoints.saveHireDeliveryPath, jsonObject, new LocalCallback<LiveHireSaveDeliveryResVo>() {
            @Override
            public void onResult(LiveHireSaveDeliveryResVo liveHireSaveDeliveryResVo) {
                super.onResult(liveHireSaveDeliveryResVo);
                // Closes the loading dialog that uploadPicsAndSubmit opened before the uploads
                // began.
                LoadingDialogFragment.myDismiss();
                // A null response body is treated as success: the user is told it saved and the
                // screen closes.
                if (liveHireSaveDeliveryResVo == null) {
                    ToastHelper.showToast("保存成功");
                    finish();
                    return;
                }
                //需要跳转结清单时
                if (liveHireSaveDeliveryResVo.getIsRedirect() == 1) {
                    // When the server asks for a redirect, "shbh" and "dsh" first ask whether the
                    // settle data needs updating; other statuses open the settle screen directly.
                    if("shbh".equals(deliveryStatus) || "dsh".equals(deliveryStatus)){
                        showAdvancePayUpdateDialog();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("liveHouseId", houseId);
                    bundle.putString("fromStatus", deliveryStatus);
                    ActivityRouter.open(context, "zaldevexCustomer://deliveryModule/AddOrCheckSettleActivity", bundle);
                    finish();

                }else {
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast(errorMessage);
            }
        });
    }

    private boolean validateInputs() {
        // Returns true only when every entry passes all checks.
        boolean flag = false;
        List<LiveHireDeliveryDetailVo.DeliveryMeterModel> dataList = costAdapter.getData();
        //判断 水电燃气表至少各一块
        if (dataList == null || dataList.size() == 0) {
            // An empty list is rejected only for status "dyzqr"; for other statuses the loop below
            // has nothing to check and the method returns true.
            if ("dyzqr".equals(deliveryStatus)) {
                ToastHelper.showToast("不满足水电燃气表至少各一块；或者水电至少一块、且补充备件不为空的条件，修改失败");
                return false;
            }
        }
        for (LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo : dataList) {
            // The first entry missing any required value stops the check with one toast; an
            // isAdvancePay of -1 counts as not chosen.
            if (TextUtils.isEmpty(modelVo.getMeterCategory()) ||
                    modelVo.getPrice() == null ||
                    modelVo.getIsAdvancePay() == -1 ||
                    modelVo.getDisplayNum() == null ||
                    isBalanceMissing(modelVo) ||
                    isPayWayIncomplete(modelVo) ||
                    TextUtils.isEmpty(modelVo.getPaymentCycleCode()) ||
                    isPicUrlsMissing(modelVo)) {
                ToastHelper.showToast("您还有必填项未填");
                return flag;
            }
        }
        flag = true;
        return flag;
    }
    /**
     * 水电燃气交割单照片必传
     */
    private boolean isPicUrlsMissing(LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo) {
        // Each meter entry needs at least one picture, whether a local path or an already uploaded
        // URL.
        return modelVo.getPicUrls() == null || modelVo.getPicUrls().size() == 0;
    }

    /**
     * 需要检测付款信息是否完整
     */
    private boolean isPayWayIncomplete(LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo) {
        // An empty pay way is incomplete; "300300300" also needs a company unit code, "300300301"
        // and "300300303" need both property company name and phone, and any other value counts as
        // complete.
        if(TextUtils.isEmpty(modelVo.getPayWay())){
            return true;
        }
        if ("300300300".equals(modelVo.getPayWay())) {
            return TextUtils.isEmpty(modelVo.getCompanyUnitCode());
        }
        if ("300300301".equals(modelVo.getPayWay()) || "300300303".equals(modelVo.getPayWay())) {
            return TextUtils.isEmpty(modelVo.getPropertyCompanyName()) ||
                    TextUtils.isEmpty(modelVo.getPropertyCompanyPhone());
        }
        return false;
    }

    /**
     * 结余用量存在性检查：isAdvancePay 为 0 时不检查结余用量，否则必须填写
     */
    private boolean isBalanceMissing(LiveHireDeliveryDetailVo.DeliveryMeterModel modelVo) {
        // Example: isAdvancePay 0 skips the balance, while 1 requires a non-null displayBalance;
        // -1 is already rejected by validateInputs before this runs.
        if (modelVo.getIsAdvancePay() == 0) {
            return false;
        }
        return modelVo.getDisplayBalance() == null;
    }

    /**
     * 照片上传
     */
    private void uploadPicsAndSubmit() {
        // Uploads run in doInBackground off the main thread, and the submission starts back on the
        // main thread in onPostExecute.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                // The loading dialog stays up across both the uploads and the save request; it is
                // dismissed on upload failure here or in submitDelivery's callbacks.
                LoadingDialogFragment.showDialog(AddOrCheckDeliveryActivity.this);
            }
            @Override
            protected String doInBackground(Void... params) {
                return uploadPictures();
            }
            @Override
            protected void onPostExecute(String uploadState) {
                super.onPostExecute(uploadState);
                // 失败的情况
                if ("failure".equals(uploadState)) {
                    LoadingDialogFragment.myDismiss();
                    return;
                }
                // 成功上传后，保存更新后的图片地址到服务器
                submitDelivery();
            }
        }.execute();
    }

    private String uploadPictures() {
        // Reset per run so a status left from an earlier run cannot decide this one.
        uploadStatus = "flag";
        // Meter pictures are handled first, then the supplementary pictures; any failure returns
        // "failure" at once and skips everything after it.
        for (LiveHireDeliveryDetailVo.DeliveryMeterModel model : meterModels) {
            if (model.getPicUrls() == null || model.getPicUrls().size() <= 0) {
                continue;
            }
            for (int i = 0; i < model.getPicUrls().size(); i++) {
                // Only entries that are existing local files are uploaded; any other entry is left
                // as it is.
                if (FileUtils2.fileIsExists(model.getPicUrls().get(i))) {
                    byte[] bytes = FileUtils2.getBytes(model.getPicUrls().get(i));

                    // The name keeps its leading slash: "/a/b/c.jpg" gives "/c.jpg".
                    String imgName = model.getPicUrls().get(i).substring(model.getPicUrls().get(i).lastIndexOf("/"));

                    // The response is parsed as JSON with a "status" field and a "data.url" field;
                    // an empty response counts as a failure.
                    String imgUrl = FileUtils2.httpUploadCrm(ApiEndpoints.uploadPicUrl, bytes, imgName);
                    if (TextUtils.isEmpty(imgUrl)){
                        ToastUtils2.showToast("照片上传失败");
                        return "failure";
                    }
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(imgUrl);
                        uploadStatus = jsonObject.getString("status");
                        // An empty or "failure" status ends the run; pictures uploaded before it
                        // already hold their returned URLs in the list.
                        if(TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")){
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                        org.json.JSONObject data=jsonObject.getJSONObject("data");
                        String url = data.getString("url");//照片链接
                        //把链接塞到实体类
                        model.getPicUrls().set(i,url);
                    } catch (JSONException e) {
                        // A response that is not the expected JSON is reported as a failed upload.
                        e.printStackTrace();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return "failure";
                    }
                }
            }
        }
        // The supplementary list follows the same upload and replace steps as the meter pictures,
        // writing each returned URL back at the same index.
        if(imagePaths!=null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                if (FileUtils2.fileIsExists(imagePaths.get(i))) {
                    byte[] bytes = FileUtils2.getBytes(imagePaths.get(i));

                    String imgName = imagePaths.get(i).substring(imagePaths.get(i).lastIndexOf("/"));

                    String imgUrl = FileUtils2.httpUploadCrm(ApiEndpoints.uploadPicUrl, bytes, imgName);
                    if (TextUtils.isEmpty(imgUrl)){
                        ToastUtils2.showToast("照片上传失败");
                        return "failure";
                    }
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(imgUrl);
                        uploadStatus = jsonObject.getString("status");
                        if(TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")){
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                        org.json.JSONObject data=jsonObject.getJSONObject("data");
                        String url = data.getString("url");//照片链接
                        //把链接塞到补充附件列表
                        imagePaths.set(i,url);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        return "failure";
                    }
                }
            }
        }
        // uploadStatus is reset to "flag" at the start, so "flag" is returned when no file is
        // uploaded. onPostExecute stops only on "failure"; any other value goes on to submitDelivery.
        return uploadStatus;
    }

    private void showPhotoPickDialog(int max) {
        // The dialog is built once with the first maximum; later opens only update the maximum
        // before showing it.
        if (photoDialog == null) {
            photoDialog = new PhotoPickDialog(this, R.style.transparentFrameWindowStyle, max);
        } else {
            photoDialog.setMax(max);
        }
        photoDialog.show();
    }

    public void getSelectInfo() {
        // The option lists are fetched for the user's stored city code.
        Map<String, String> params = new HashMap<>();
        params.put("cityCode", UserPreferences.getCityCode());
        new NetRequest<MaintenanceSelectInfoBean>(this, ApiEndpoints.propHost
                , "meterx/getMeterToShowValues", params, MaintenanceSelectInfoBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(MaintenanceSelectInfoBean info) {
                // Without a data block nothing is passed to the adapter and only one toast
                // appears.
                if (info == null || info.data == null) {
                    ToastUtils2.showToast("未获取到表数据");
                    return;
                }
                // Each of these ifs has no braces, so it governs only the toast on the next line;
                // each empty list gives its own toast and the call to the adapter below still
                // runs.
                if (info.data.houseSupplieDTOS == null || info.data.houseSupplieDTOS.size() == 0)
                ToastUtils2.showToast("未获取到供应商数据");
                if (info.data.meterCategoryDTOS == null || info.data.meterCategoryDTOS.size() == 0)
                ToastUtils2.showToast("未获取到表类型数据");
                if (info.data.payTypesList == null || info.data.payTypesList.size() == 0)
                ToastUtils2.showToast("未获取到缴费周期数据");
                if (info.data.payWaysList == null || info.data.payWaysList.size() == 0)
                ToastUtils2.showToast("未获取到缴费方式数据");
                if (info != null && info.data != null) {
                    // All four lists are passed even when some are empty or null.
                    costAdapter.setSelectInfo(info.data.houseSupplieDTOS, info.data.meterCategoryDTOS, info.data.payWaysList, info.data.payTypesList);
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                super.onError(json, error);
                if (json != null && !TextUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
            }
        }.commonRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; every case still reaches the superclass call at the end.
        if (resultCode == RESULT_OK) {
            // Request 20 reads the camera's fixed temp file as type 1, and 21 reads a JSON list of
            // album paths from the "imglistStr" extra as type 2.
            if (requestCode == 20) {
                startPhotoZoom(1, null, null);
            } else if (requestCode == 21) {
                // This branch reads from data without checking it for null, unlike the voice
                // branch below.
                startPhotoZoom(2, null, data.getStringExtra("imglistStr"));
            } else if (requestCode >= 10086 && costAdapter != null && data != null) {
                // 选择/录制语音信息
                Uri songUri = data.getData();
                // The voice file is copied into app storage first; a null path from a failed copy
                // skips the upload.
                String filePath = copyUriToFile(songUri, this);
                if (filePath != null) {
                    // The request code carries the meter position: 10088 gives entry 2.
                    voiceIndex = requestCode - 10086;
                    voiceName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    uploadVoice(filePath);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static String copyUriToFile(Uri uri, Context context) {
        // The display name and size are read from the first row of the provider's result.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
        cursor.moveToFirst();
        // Only the last path segment of the display name is kept as the file name.
        String fileName = new File(cursor.getString(nameIndex)).getName();
        String fileSize = Long.toString(cursor.getLong(sizeIndex));
        cursor.close();
        // The copy goes into the app's internal files directory under the provider's display name.
        File cacheDir = context.getFilesDir();
        File file = new File(cacheDir, fileName);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File parentDir = file.getCanonicalFile().getParentFile();
            // The name must resolve to a file directly inside the files directory; anything else
            // throws here and the method returns null.
            if (parentDir == null || !parentDir.equals(cacheDir.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + fileName);
            }
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(file);
            int bufferSize = 1024 * 1024;
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();
            // The buffer is the smaller of the bytes reported available and 1 MiB (1048576), or
            // 1 MiB when none are reported. For example, a 300 KB stream gets a 300 KB buffer and
            // a 5 MB stream gets 1 MiB. This value replaces the one set above.
            bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;
            final byte[] buffers = new byte[bufferSize];
            // Each pass writes exactly the bytes read, so a short final read does not write stale
            // buffer contents.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            // Any exception, including the name check above, is logged and turns into a null
            // result.
            Log.e("Exception", e.getMessage());
            return null;
        } finally {
            if (inputStream != null) {
                try {inputStream.close();} catch (IOException e) {e.printStackTrace();}
            }
            if (outputStream != null) {
                try {outputStream.close();} catch (IOException e) {e.printStackTrace();}
            }
        }
        // The path is returned only when the copy completed; a failed copy returns null.
        return file.getPath();
    }

    /**
     * 上传文件
     */
    private void uploadVoice(String filePath) {
        // The token request is keyed by "city_group": city "110" with group "g1" gives bizLine
        // "110_g1".
        String cityCode = UserPreferences.getCityCode();
        String groupCode = UserPreferences.getGroupCode();
        Map<String, String> params = new HashMap<>();
        String bizLine = cityCode + "_" + groupCode;
        params.put("bizLine", bizLine);

        // The storage service returns a file name and token; the upload uses them and reports back
        // through this activity's listener methods.
        new NetRequest<QnTokenBean>(this, ApiUrls.storageCloudUrl,
                "/video/token/acc", params, QnTokenBean.class, UserPreferences.getMethod, 2, false) {
            @Override
            public void onSuccess(QnTokenBean tokenBean) {
                // A response without data stops here with no message to the user.
                if (tokenBean == null || tokenBean.data == null) {
                    return;
                }
                String filename = tokenBean.data.filename;
                String token = tokenBean.data.token;
                // The upload target name comes from the server, not from the local file name.
                videoUploader.startUpload(filePath, filename, token);
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.commonRequest();

    }
    private int getVoiceDurationSeconds(String url) {
        // The player prepares the URL synchronously on the calling thread and is released in every
        // case.
        MediaPlayer mp = new MediaPlayer();
        int duration = 0;
        try {
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        // Milliseconds are cut to whole seconds: 125400 ms gives 125; a failed prepare gives 0.
        return duration / 1000; /*秒*/
    }
    private String formatVoiceDuration(String url) {
        // Prepares its own player, separate from getVoiceDurationSeconds, and releases it in every
        // case.
        MediaPlayer mp = new MediaPlayer();
        String voiceTime = null;
        try {
            mp.setDataSource(url);
            mp.prepare();
            int duration = mp.getDuration();
            int minute = duration / 60 / 1000;
            int second = duration / 1000 % 60;
            // Seconds are not zero-padded: 125400 ms gives minute 2 and second 5, so "2:5"; a
            // failed prepare returns null.
            voiceTime = minute + ":" + second;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return voiceTime;
    }

    public static String getRealFilePath(final Context context, final Uri contentUri) {
        // A null URI gives null; otherwise the path is resolved by scheme and falls back to
        // storage locations when empty.
        if (null == contentUri) {
            return null;
        }
        String filePath = null;
        // A URI with no scheme or a file scheme uses its path directly; a content URI is looked up
        // through its DATA column.
        String scheme = contentUri.getScheme();
        if (scheme == null) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // When no path was found, the last URI segment is tried under the public Music directory,
        // then under the app's external files directory.
        if(TextUtils.isEmpty(filePath)) {
            if(contentUri != null) {
                String traceFilePath = contentUri.toString();
                // The segment keeps its leading slash; joining it with a parent directory still
                // places the file directly inside that directory.
                traceFilePath = traceFilePath.substring(traceFilePath.lastIndexOf("/"));
                File musicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                File musicFileInMusic = new File(musicPath, traceFilePath);
                if (musicFileInMusic.exists()) {
                    // 在Music路径下有语音文件，直接使用
                    filePath = musicFileInMusic.getAbsolutePath();
                } else {
                    // In this fallback the returned path is built whether or not a file exists
                    // there.
                    File folderPath = context.getExternalFilesDir(Environment.getExternalStorageDirectory().getAbsolutePath());
                    File musicFileInExternalFilePath = new File(folderPath, traceFilePath);
                    filePath = musicFileInExternalFilePath.getAbsolutePath();
                }
            }
            return filePath;

        }
        return filePath;
    }

    /*
     * 压缩照片并加入对应的图片列表
     */
    public void startPhotoZoom(int type, String path, String imglistStr) {
        // A null or empty path always falls back to the temp.jpg file on external storage.
        if (path == null || TextUtils.isEmpty(path)) {
            path = Environment.getExternalStorageDirectory() + "/" + "temp" + ".jpg"; /* 调用照相机，需要设置照片存储路径 */
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode reads only the image bounds, so the sample size can be chosen before
        // any pixels load.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The sample size is picked from the bounds against a 600 by 800 target, so a large photo
        // is decoded at reduced size.
        opts.inSampleSize = AndroidSystemUtils.calculateInSampleSize(opts, 600, 800);
        opts.inJustDecodeBounds = false;
        Bitmap btp = BitmapFactory.decodeFile(path, opts);
        // Each call writes to a new cache file named by the current time in milliseconds, so
        // results do not overwrite each other.
        File F = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            F.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(F)) {
                // Only type 1 writes the bitmap, as JPEG at quality 75; for type 2 the new file
                // stays empty and the album paths from the JSON are used instead.
                if (type == 1) {
                    btp.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                }
            }
            if (type == 1) {
                // guestMode true sends the photo to the meter entry at UserPreferences.loadCount;
                // false sends it to the supplementary list.
                if (UserPreferences.guestMode) {
                    meterModels.get(UserPreferences.loadCount).getPicUrls().add(F.getAbsolutePath());
                    costAdapter.updateRecycle();
                } else {
                    imagePaths.add(F.getAbsolutePath());
                    picAdapter.notifyDataSetChanged();
                }
            } else if (type == 2) {
                if (UserPreferences.guestMode) {
                    if (!TextUtils.isEmpty(imglistStr)) {
                        // The extra holds a JSON array of image objects, and each object's path is
                        // appended in order.
                        List<ImageBean> imgBeans = JSONObject.parseArray(imglistStr, ImageBean.class);
                        for (int i = 0; i < imgBeans.size(); i++) {
                            meterModels.get(UserPreferences.loadCount).getPicUrls().add(imgBeans.get(i).path);
                        }
                        costAdapter.updateRecycle();
                    }
                } else {
                    if (!TextUtils.isEmpty(imglistStr)) {
                        List<ImageBean> imgBeans = JSONObject.parseArray(imglistStr, ImageBean.class);
                        for (int i = 0; i < imgBeans.size(); i++) {
                            imagePaths.add(imgBeans.get(i).path);
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while decoding, writing or adding the paths shows a single toast and
            // changes no list.
            ToastHelper.showToast("图片读取失败");
        }
    }

    @Override
    public void onUploadProgress(String filePath, double percent) {
        // Called for every progress event, so the loading dialog stays visible until a result
        // arrives.
        LoadingDialogFragment.showDialog(this);
    }

    @Override
    public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
        // The dialog is closed before the URL is stored, so a parse failure below still leaves the
        // screen usable.
        LoadingDialogFragment.myDismiss();
        LogUtil2.i("===", jsonObject.toString());
        try {
            // The stored URL is a fixed base address followed by the uploaded object's "key" from
            // the result.
            String videoUrl = "https://cloudvideo.example/" + jsonObject.get("key");
            if (costAdapter != null && costAdapter.getData() != null) {
                // The URL, name and both duration forms go into the meter entry chosen by
                // voiceIndex in onActivityResult.
                LiveHireDeliveryDetailVo.DeliveryMeterModel meterModel = costAdapter.getData().get(voiceIndex);
                if (meterModel != null) {
                    meterModel.setVoiceDeliveryUrls(videoUrl);
                    meterModel.setVoiceName(voiceName);
                    // Both durations are measured by preparing the remote URL again, once for each
                    // format.
                    meterModel.setVoiceDeliveryMinutes(formatVoiceDuration(videoUrl));
                    meterModel.setVoiceMillis(getVoiceDurationSeconds(videoUrl));
                    costAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadVideoFailed(int code, String errorMsg) {
        // Shows the uploader's message and closes the loading dialog; the meter entry is not
        // changed.
        ToastHelper.showToast(errorMsg);
        LoadingDialogFragment.myDismiss();
    }

}
