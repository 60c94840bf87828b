/*
 * Shows one order suspension and lets the user reject it, confirm it with a remark and photo or
 * video evidence, or go on to request that it be lifted. Each onResume reloads the detail from the
 * gateway; showSuspensionDetail fills the labels, sets the buttons from the suspensionStatus
 * intent extra and passes the attachments to initAdapter. New evidence lives in photoList and
 * videoList, where an entry with an empty url is a free slot that camera, picker and recorder
 * results fill through onActivityResult. Confirming runs a fixed chain: checkBranchType, an
 * optional confirm dialog, uploadPhotos in the background, upLoadVideo one file at a time, then
 * submitSuspensionOrder.
 */
package com.garbevia.exception;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.HandlerParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;
import com.gallera.im.album.AlbumHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.CommitConfirmBean;
import com.garbevia.bean.SuspensionDetailBean;
import com.garbevia.configorder.ActionCallback;
import com.garbevia.configorder.VideoUtils2;
import com.garbevia.configorder.ZEClickVideoRecordActivity;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.view.ApprovalOperateDialog;
import com.garbevia.view.ActionPopupWindow;
import com.garbevia.view.ImagePreviewDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * description: 异常工单/审批详情
 */
public class ConfigExceptionDetailActivity extends GodActivity {
    @BindView(R2.id.rb_zePic)
    RadioButton rbZeVoucher;
    @BindView(R2.id.rb_zoPic)
    RadioButton rbZoVoucher;
    @BindView(R2.id.divider)
    View divider;
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.tv_contact)
    ImageView tvContact;
    @BindView(R2.id.tv_config)
    TextView tvConfig;
    @BindView(R2.id.tv_config_name)
    TextView tvConfigName;

    @BindView(R2.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_room_num_title)
    TextView tvRoomNumTitle;
    @BindView(R2.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R2.id.tv_endtime_title)
    TextView tvEndTimeTitle;
    @BindView(R2.id.tv_endtime)
    TextView tvEndTime;
    @BindView(R2.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R2.id.tv_reason)
    TextView tvReason;
    @BindView(R2.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R2.id.tv_second_reason)
    TextView tvSecondReason;
    /**
     * The bound id and the field name differ. This field holds the remark that handleConfirmClick
     * requires for branchType "2" and that submitSuspensionOrder sends, trimmed, as
     * agreeSuspensionInfo.
     */
    @BindView(R2.id.et_zeRemark)
    EditText etZoRemark;
    @BindView(R2.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R2.id.tv_reject)
    TextView tvReject;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_zeRemark)
    TextView tvZeRemark;
    @BindView(R2.id.tv_zoConfigName)
    TextView tvZoConfigName;
    @BindView(R2.id.tv_contact_zo)
    ImageView tvZoContact;
    @BindView(R2.id.lin_time)
    LinearLayout linTime;
    @BindView(R2.id.exceptionZeRemarkT)
    TextView tvExceptionZeRemarkT;
    @BindView(R2.id.exceptionZoRemarkT)
    TextView tvExceptionZoRemarkT;
    @BindView(R2.id.tv_hire_contract_title)
    TextView tvHireContractTitle;
    @BindView(R2.id.tv_hire_contract_code)
    TextView tvHireContractCode;
    @BindView(R2.id.tv_status)
    TextView tvStatus;

    @BindView(R2.id.recycler_config_exception_detail_zePicv)
    RecyclerView mRvConfigExceptionDetailZePic;
    @BindView(R2.id.recycler_config_exception_detail_zeVideo)
    RecyclerView mRvConfigExceptionDetailZeVideo;
    /**
     * Switches between the ze and zo check panels. Only setReadOnlyMode installs its listener,
     * while showSuspensionDetail reads the checked button again on every reload.
     */
    @BindView(R2.id.rg_voucher)
    RadioGroup mRgVoucherRadioGroup;
    @BindView(R2.id.tv_zePhoto)
    TextView mTvZePhoto;
    @BindView(R2.id.tv_zeVideo)
    TextView mTvZeVideo;
    @BindView(R2.id.ll_editable_zePicv)
    LinearLayout mllEditableZe;
    @BindView(R2.id.ll_no_editable_zePicv)
    LinearLayout mllNoEditableZe;
    @BindView(R2.id.tv_zeShowTitle)
    TextView mTvZeShowTitle;
    @BindView(R2.id.recycler_config_exception_detail_zoPic)
    RecyclerView mRvConfigExceptionDetailCheckZoPic;
    @BindView(R2.id.tv_zoPhoto)
    TextView mTvZoCheckPhoto;
    @BindView(R2.id.recycler_config_exception_detail_zoVideo)
    RecyclerView mRvConfigExceptionDetailCheckZoVideo;
    @BindView(R2.id.tv_zoVideo)
    TextView mTvZoCheckVideo;
    @BindView(R2.id.recycler_config_exception_detail_check_zePic)
    RecyclerView mRvConfigExceptionDetailCheckZePic;
    @BindView(R2.id.tv_zeCheckPhoto)
    TextView mTvZeCheckPhoto;
    @BindView(R2.id.recycler_config_exception_detail_check_zeVideo)
    RecyclerView mRvConfigExceptionDetailCheckZeVideo;
    @BindView(R2.id.tv_zeCheckVideo)
    TextView mTvZeCheckVideo;
    @BindView(R2.id.zeCheckDetal)
    LinearLayout mllZeCheckDetal;
    @BindView(R2.id.zoCheckDetal)
    LinearLayout mllZoCheckDetal;
    @BindView(R2.id.zeDetailShow)
    LinearLayout mllZeDetailShow;

    @BindView(R2.id.config_exception_upload_photo)
    RecyclerView mRvConfigExceptionDetailUplodaPic;
    @BindView(R2.id.config_exception_upload_video)
    RecyclerView mRvConfigExceptionDetailUploadVideo;

    /**
     * Adapters for the top ze photo and video grids. Each is rebuilt on every initAdapter call
     * when its list is non-empty.
     */
    private ConfigExceptionDetailVideoAdapter zeVideoAdapter;
    private ConfigExceptionDetailPicAdapter zePicAdapter;
    /**
     * Upload grids for new evidence. Each is created once by setPhotosAdapter or setVideosAdapter
     * and after that is only notified, so it keeps the list it was built with.
     */
    private PhotoAndVideoAdapter uploadPhotoAdapter;
    private PhotoAndVideoAdapter uploadVideoAdapter;
    /**
     * Comes only from the intent. It decides the button layout in showSuspensionDetail and the
     * branch taken in handleConfirmClick.
     */
    private String suspensionStatus;
    private String suspensionCode;
    private String createDate;
    /**
     * The names and phones are first set from the intent and then overwritten with server values
     * in showSuspensionDetail. Once the detail has loaded, the call buttons dial the server's
     * numbers.
     */
    private String zeName;
    private String zePhone;
    private String zoName;
    private String zoPhone;
    private String orderCode;//订单编号
    private String secondReasonCode;//拦截二级编码
    private String reasonCode;//拦截原因编码
    /**
     * Set from the detail response. A value of "2" makes handleConfirmClick demand a remark plus
     * evidence, and makes refreshZeDetailVisibility show mllZeDetailShow.
     */
    private String branchType;
    private ConfirmDialog confirmDialog;
    /**
     * Adapters for the check panels. The ze ones are given the same list instances as zePicAdapter
     * and zeVideoAdapter, so both grids show the same items.
     */
    private ConfigExceptionDetailPicAdapter checkZePicAdapter;
    private ConfigExceptionDetailVideoAdapter checkZeVideoAdapter;
    private ConfigExceptionDetailPicAdapter checkZoPicAdapter;
    private ConfigExceptionDetailVideoAdapter checkZoVideoAdapter;
    /**
     * Caps on filled slots. While a list is under its cap it ends with one empty slot. With 5
     * photos filled it has none, and deleting one brings the empty slot back.
     */
    private int maxPhotoCount = 5;
    private int maxVideoCount = 2;
    /**
     * An empty url marks a free slot and a local path marks a picked file that is not yet
     * uploaded. The changed flag means the url has been replaced by the server's url.
     */
    private List<NewMediaMo> photoList = new ArrayList<>();
    private List<NewMediaMo> videoList = new ArrayList<>();
    /**
     * Set by whichever upload grid was tapped last. deletePhoto and refreshMediaAdapters read it
     * to choose the cap and the adapter, so the tap must come before they run.
     */
    private boolean isVideoMode;
    /**
     * tvStartTime gets its text only here. showSuspensionDetail changes the title above it but not
     * its value.
     */
    private void loadIntentExtras() {
        suspensionStatus = getIntent().getStringExtra("suspensionStatus");
        suspensionCode = getIntent().getStringExtra("suspensionCode");
        createDate = getIntent().getStringExtra("createDate");
        zeName = getIntent().getStringExtra("orderZE");
        zePhone = getIntent().getStringExtra("orderZEphone");
        zoName = getIntent().getStringExtra("orderZO");
        zoPhone = getIntent().getStringExtra("orderZOphone");
        tvStartTime.setText(createDate);
    }
    @Override
    public void initViews() {
        loadIntentExtras();
        initTitleBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_exception_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSuspensionInfo();
    }
    /**
     * Posts suspensionCode with the signed-in user's account and type and source 11. A parsed
     * SuspensionDetailBean goes to showSuspensionDetail; a failure only runs the base callback.
     */
    private void loadSuspensionInfo(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("suspensionCode", suspensionCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        jsonObject.put("source", 11);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/querySuspensionInfo", jsonObject, new ContextCallback<SuspensionDetailBean>(this, new ResponseParser2<>(SuspensionDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SuspensionDetailBean suspensionDetailBean) {
                super.onSuccess(statusCode, suspensionDetailBean);
                showSuspensionDetail(suspensionDetailBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
    /**
     * Sends the order and reason codes that showSuspensionDetail stored, so it only has useful
     * input after a detail load. The reply decides whether confirmDesc is shown in a dialog first;
     * either way the next step is uploadPhotos. A null reply does nothing.
     */
    private void checkBranchType(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        jsonObject.put("source", 11);
        jsonObject.put("orderCode", orderCode);
        jsonObject.put("reasonCode", reasonCode);
        jsonObject.put("secondReasonCode", secondReasonCode);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/querySuspensionBranchType", jsonObject, new ContextCallback<CommitConfirmBean>(this, new ResponseParser2<>(CommitConfirmBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CommitConfirmBean confirmBean) {
                super.onSuccess(statusCode, confirmBean);
                if (confirmBean != null) {
                    String confirmDesc = confirmBean.getConfirmDesc();
                    if (confirmBean.isNeedConfirm()) {
                        showConfirmDialog(confirmDesc);
                    } else {
                        uploadPhotos();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }
    /**
     * Stores the codes later used by checkBranchType, fills the labels, sets the buttons by status
     * and then calls initAdapter. initAdapter may override the panel visibility that was set first
     * from the radio buttons.
     */
    private void showSuspensionDetail(SuspensionDetailBean suspensionDetailBean) {
        if (suspensionDetailBean == null) {
            return;
        }
        // Matches the check panels to the current radio choice, so a reload from onResume keeps
        // the panel the user picked.
        if (rbZoVoucher.isChecked()) {
            mllZeCheckDetal.setVisibility(View.GONE);
            mllZoCheckDetal.setVisibility(View.VISIBLE);
        } else {
            mllZeCheckDetal.setVisibility(View.VISIBLE);
            mllZoCheckDetal.setVisibility(View.GONE);
        }
        branchType = suspensionDetailBean.getBranchType();
        reasonCode = suspensionDetailBean.suspensionReason;
        secondReasonCode = suspensionDetailBean.suspensionSecondReason;
        orderCode = suspensionDetailBean.orderCode;
        zePhone = suspensionDetailBean.zePhone;
        zeName =  suspensionDetailBean.zeName;
        zoPhone = suspensionDetailBean.zoPhone;
        zoName = suspensionDetailBean.zoName;

        tvHireContractCode.setText(suspensionDetailBean.contractCode);
        tvStatus.setText(ConfigExceptionAdapter.switchStatusText(suspensionDetailBean.suspensionType));
        tvRoomNum.setText(suspensionDetailBean.roomNumber);
        tvAddress.setText(suspensionDetailBean.ratingAddress);
        tvReason.setText(suspensionDetailBean.suspensionReasonDesc);
        tvEndTime.setText(suspensionDetailBean.applyDate);
        tvSecondReason.setText(suspensionDetailBean.suspensionSecondReasonDesc);
        tvZeRemark.setText(suspensionDetailBean.getSuspensionInfo());
        tvExceptionZeRemarkT.setText(suspensionDetailBean.getSuspensionInfo());
        tvExceptionZoRemarkT.setText(suspensionDetailBean.getAgreeSuspensionInfo());
        tvConfigName.setText(zeName);
        tvZoConfigName.setText(zoName);
        // suspensionStatus must not be null here, because a switch on a null String throws
        // NullPointerException. Status "1" keeps the editable section with reject and confirm.
        // Statuses "2" and "3" are read-only with at most an unsuspend button. Status "4" is
        // read-only with no actions and shows the time row. Any other value leaves the layout as
        // inflated.
        switch (suspensionStatus) {
            case "1":
                tvStartTimeTitle.setText("发起时间");
                linTime.setVisibility(View.GONE);
                tvReject.setText("驳回挂起");
                tvConfirm.setText("确认挂起");
                refreshZeDetailVisibility(branchType);
                break;
            case "2":
                tvStartTimeTitle.setText("挂起时间");
                linTime.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                // For status "2" the unsuspend button appears only when suspensionType is "2".
                // Tapping it reaches the else branch of handleConfirmClick.
                if ("2".equals(suspensionDetailBean.suspensionType)) {
                    tvConfirm.setVisibility(View.VISIBLE);
                } else {
                    tvConfirm.setVisibility(View.GONE);
                }

                tvConfirm.setText("申请解挂");
                setReadOnlyMode();
                break;
            case "3":
                tvStartTimeTitle.setText("挂起时间");
                linTime.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                // For status "3" only suspensionType "5" relabels the button, and its visibility
                // is left as it was.
                if ("5".equals(suspensionDetailBean.suspensionType)) {
                    tvConfirm.setText("申请解挂");
                } else {
                    tvConfirm.setVisibility(View.GONE);
                }

                setReadOnlyMode();
                break;
            case "4":
                tvStartTimeTitle.setText("发起时间");
                linTime.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                tvReject.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                setReadOnlyMode();
                break;
            default:
                break;
        }
        initAdapter(suspensionDetailBean);
    }

    /**
     * Only the left button is shown, and it closes the screen.
     */
    private void initTitleBar() {
        mCommonTitle.showLeftButton(true);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("查看详情");
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigExceptionDetailActivity.this.finish();
            }
        });
    }
    /**
     * The phone buttons use the numbers stored by showSuspensionDetail once it has run. The
     * contract code and the address are copied from the current text of their labels.
     */
    @OnClick({R2.id.tv_reject,R2.id.tv_confirm,R2.id.tv_contact,R2.id.tv_contact_zo,R2.id.tv_hire_contract_code,R2.id.tv_address})
    public void onViewClicked(View view) {
        final int i = view.getId();
        if (i == R.id.tv_reject) {//驳回挂起
            showRejectDialog();
        } else if (i == R.id.tv_confirm) {
            handleConfirmClick();
        } else if (i == R.id.tv_contact) {
            ViewHelper.callContactsPhone(this, zePhone);
        } else if (i == R.id.tv_contact_zo) {
            ViewHelper.callContactsPhone(this, zoPhone);
        } else if (i == R.id.tv_hire_contract_code) {
            ClipboardTool.copyText(this, tvHireContractCode.getText().toString());
        } else if (i == R.id.tv_address) {
            ClipboardTool.copyText(this, tvAddress.getText().toString());
        }

    }
    /**
     * Previews an upload-grid photo by passing the path as the dialog's third argument;
     * showContentDialog passes it as the fourth, for attachments. An empty path is ignored. The
     * touch listener is set after show() and returns false, so the first touch on the image
     * dismisses the dialog without consuming the event.
     */
    private void showTitleDialog(String path) {
        if(HousekeeperUtils.isEmpty(path)){
            return;
        }
        final ImagePreviewDialog dialog = new ImagePreviewDialog(this, R.style.DialogFullscreen, path,"");
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.mInnerPreviewImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.dismiss();
                return false;
            }
        });
    }
    /**
     * Same preview as showTitleDialog, but the path goes in the fourth argument. It is used for
     * attachment photos from the detail response.
     */
    private void showContentDialog(String path) {
        if(HousekeeperUtils.isEmpty(path)){
            return;
        }
        final ImagePreviewDialog dialog = new ImagePreviewDialog(this, R.style.DialogFullscreen, "",path);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.mInnerPreviewImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.dismiss();
                return false;
            }
        });
    }
    /**
     * Status "1" is the only one that confirms. Only branchType "2" needs a remark and at least
     * one filled slot across both lists: 0 photos and 1 video gives 1, which passes. Every other
     * status opens the unsuspend request for suspensionCode.
     */
    private void handleConfirmClick() {
        if ("1".equals(suspensionStatus)) {
            if("2".equals(branchType)){
                if (HousekeeperUtils.isEmpty(etZoRemark.getText().toString().trim())) {
                    ToastUtils2.showToast("请填写核实后的挂起原因");
                    return;
                }
                // getPhotoEffectiveNum counts only non-empty urls, so it works on videoList too
                // and ignores trailing empty slots.
                if (getPhotoEffectiveNum(photoList) + getPhotoEffectiveNum(videoList) < 1) {
                    ToastUtils2.showToast("需上传照片/视频后，才可确认挂起。");
                    return;
                }
            }
            checkBranchType();
        } else {
            ConfigPageRouter.startApplyUnSuspensionActivity(this, suspensionCode);
        }
    }
    /**
     * The title is set after show(). The positive button starts uploadPhotos before dismissing;
     * the negative button only dismisses, so the chain stops there.
     */
    private void showConfirmDialog(String message) {
        confirmDialog = new ConfirmDialog(this, "确认", "取消");
        confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                uploadPhotos();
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
        confirmDialog.setTitle(message);
    }
    /**
     * The remark is read from the dialog after it is dismissed and then checked by
     * rejectSuspension, so an empty remark only shows a toast.
     */
    private void showRejectDialog() {
        ApprovalOperateDialog dialog = new ApprovalOperateDialog(this, 2, "请确认是否驳回挂起？");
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

    /**
     * Sends the remark as suspensionReject. On success the screen closes, so the record is not
     * reloaded.
     */
    private void rejectSuspension(String remark) {
        if(HousekeeperUtils.isEmpty(remark)){
            ToastUtils2.showToast("请输入备注信息");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("source", 11);
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        jsonObject.put("suspensionCode", suspensionCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("suspensionReject",remark);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/rejectSuspension", jsonObject, new ContextCallback<String>(this, new HandlerParser(new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String s) {
                super.onSuccess(statusCode, s);
                ToastUtils2.showToast("驳回挂起成功");
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });

    }

    /**
     * Rebuilt by initAdapter on every load. They are cleared and refilled in place, so every
     * adapter holding one of these lists sees the new contents.
     */
    List<SuspensionDetailBean.Attachment> zePhotoList = new ArrayList<>();
    List<SuspensionDetailBean.Attachment> zeVideoList = new ArrayList<>();
    List<SuspensionDetailBean.Attachment> zoPhotoList =  new ArrayList<>();
    List<SuspensionDetailBean.Attachment> zoVideoList =  new ArrayList<>();
    /**
     * Splits each side's attachments into photos and videos, fills the top ze grids and the ze and
     * zo check panels, and hides whatever is empty. It runs on every detail load and creates new
     * adapters each time. It ends by attaching the upload grids, which are built only once.
     */
    public void initAdapter(SuspensionDetailBean suspensionDetailBean) {
        if (suspensionDetailBean == null) {
            return;
        }
        SuspensionDetailBean.Attachment item;
        zePhotoList.clear();
        zeVideoList.clear();
        zoPhotoList.clear();
        zoVideoList.clear();
        List<SuspensionDetailBean.Attachment> zeAttachments = suspensionDetailBean.getZeAttachments();
        List<SuspensionDetailBean.Attachment> zoAttachments = suspensionDetailBean.getZoAttachments();
        if (zoAttachments != null) {
            for (int i = 0; i < zoAttachments.size(); i++) {
                item = zoAttachments.get(i);
                if (item != null) {
                    SuspensionDetailBean.Attachment mediaMo = new SuspensionDetailBean.Attachment();
                    // Only a file type equal to ".mp4" counts as a video. Any other type,
                    // including null, goes to the photo list. The copies keep just the path and,
                    // for videos, the cover.
                    if (".mp4".equals(item.getFileType())) {
                        mediaMo.setFilePath(item.getFilePath());
                        mediaMo.setVideoCover(item.getVideoCover());
                        zoVideoList.add(mediaMo);
                    } else {
                        mediaMo.setFilePath(item.getFilePath());
                        zoPhotoList.add(mediaMo);
                    }
                }
            }
        }

        if (zeAttachments != null) {
            for (int i = 0; i < zeAttachments.size(); i++) {
                item = zeAttachments.get(i);
                if (item != null) {
                    SuspensionDetailBean.Attachment mediaMo = new SuspensionDetailBean.Attachment();
                    if (".mp4".equals(item.getFileType())) {
                        mediaMo.setFilePath(item.getFilePath());
                        mediaMo.setVideoCover(item.getVideoCover());
                        zeVideoList.add(mediaMo);
                    } else {
                        mediaMo.setFilePath(item.getFilePath());
                        zePhotoList.add(mediaMo);
                    }
                }
            }
        }
        if (zePhotoList.size() != 0) {
            zePicAdapter = new ConfigExceptionDetailPicAdapter(R.layout.item_config_exception_pic);
            mRvConfigExceptionDetailZePic.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvConfigExceptionDetailZePic.setAdapter(zePicAdapter);
            zePicAdapter.setNewInstance(zePhotoList);
            zePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                    SuspensionDetailBean.Attachment attachment = zePicAdapter.getData().get(position);
                    showContentDialog(attachment.getFilePath());
                }
            });
        }else{
            mTvZePhoto.setVisibility(View.GONE);
        }
        if (zeVideoList.size() != 0) {
            zeVideoAdapter = new ConfigExceptionDetailVideoAdapter(R.layout.item_config_exception_video);
            mRvConfigExceptionDetailZeVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvConfigExceptionDetailZeVideo.setAdapter(zeVideoAdapter);
            zeVideoAdapter.setNewInstance(zeVideoList);
            zeVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                    SuspensionDetailBean.Attachment attachment = zeVideoAdapter.getData().get(position);
                    AlbumHelper.playVideo(ConfigExceptionDetailActivity.this, attachment.getFilePath());
                }
            });
        }else{
            mTvZeVideo.setVisibility(View.GONE);
        }
        // Four outcomes. No attachments hides the radio group and both panels. Only zo attachments
        // hides the radio group and shows the zo panel. Only ze attachments hides the radio group
        // and shows the ze panel. With both sides present, the radio group stays and the panel
        // follows the checked button.
        if(zeVideoList.size()+zePhotoList.size()+zoVideoList.size()+zoPhotoList.size()!=0){
            if(zeVideoList.size()+zePhotoList.size()!=0){
                if (zePhotoList.size() != 0) {
                    checkZePicAdapter = new ConfigExceptionDetailPicAdapter(R.layout.item_config_exception_pic);
                    mRvConfigExceptionDetailCheckZePic.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mRvConfigExceptionDetailCheckZePic.setAdapter(checkZePicAdapter);
                    checkZePicAdapter.setNewInstance(zePhotoList);
                    checkZePicAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                            SuspensionDetailBean.Attachment attachment = checkZePicAdapter.getData().get(position);
                            showContentDialog(attachment.getFilePath());
                        }
                    });
                }else{
                    mTvZeCheckPhoto.setVisibility(View.GONE);
                }
                if (zeVideoList.size() != 0) {
                    checkZeVideoAdapter = new ConfigExceptionDetailVideoAdapter(R.layout.item_config_exception_video);
                    mRvConfigExceptionDetailCheckZeVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mRvConfigExceptionDetailCheckZeVideo.setAdapter(checkZeVideoAdapter);
                    checkZeVideoAdapter.setNewInstance(zeVideoList);
                    checkZeVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                            SuspensionDetailBean.Attachment attachment = checkZeVideoAdapter.getData().get(position);
                            AlbumHelper.playVideo(ConfigExceptionDetailActivity.this, attachment.getFilePath());
                        }
                    });
                }else{
                    mTvZeCheckVideo.setVisibility(View.GONE);
                }
            }else{
                // With no ze attachments, the zo panel is forced visible even if the ze radio
                // button is checked.
                mRgVoucherRadioGroup.setVisibility(View.GONE);
                mllZoCheckDetal.setVisibility(View.VISIBLE);
                mllZeCheckDetal.setVisibility(View.GONE);
            }
            if(zoVideoList.size()+zoPhotoList.size()!=0){
                // Hidden whenever zo attachments exist, after setReadOnlyMode may already have
                // shown it.
                mTvZeShowTitle.setVisibility(View.GONE);
                if (zoPhotoList.size() != 0) {
                    checkZoPicAdapter = new ConfigExceptionDetailPicAdapter(R.layout.item_config_exception_pic);
                    mRvConfigExceptionDetailCheckZoPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mRvConfigExceptionDetailCheckZoPic.setAdapter(checkZoPicAdapter);
                    checkZoPicAdapter.setNewInstance(zoPhotoList);
                    checkZoPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                            SuspensionDetailBean.Attachment attachment = checkZoPicAdapter.getData().get(position);
                            showContentDialog(attachment.getFilePath());
                        }
                    });
                }else{
                    mTvZoCheckPhoto.setVisibility(View.GONE);
                }
                if (zoVideoList.size() != 0) {
                    checkZoVideoAdapter = new ConfigExceptionDetailVideoAdapter(R.layout.item_config_exception_video);
                    mRvConfigExceptionDetailCheckZoVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mRvConfigExceptionDetailCheckZoVideo.setAdapter(checkZoVideoAdapter);
                    checkZoVideoAdapter.setNewInstance(zoVideoList);
                    checkZoVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick (BaseQuickAdapter < ? , ? > adapter, View view,int position) {
                            SuspensionDetailBean.Attachment attachment = checkZoVideoAdapter.getData().get(position);
                            AlbumHelper.playVideo(ConfigExceptionDetailActivity.this, attachment.getFilePath());
                        }
                    });
                }else{
                    mTvZoCheckVideo.setVisibility(View.GONE);
                }
            }else{
                mRgVoucherRadioGroup.setVisibility(View.GONE);
                mllZeCheckDetal.setVisibility(View.VISIBLE);
                mllZoCheckDetal.setVisibility(View.GONE);
            }
        }else{
            mRgVoucherRadioGroup.setVisibility(View.GONE);
            mllZeCheckDetal.setVisibility(View.GONE);
            mllZoCheckDetal.setVisibility(View.GONE);
        }
        // The upload grids get new layout managers on every load, but setPhotosAdapter and
        // setVideosAdapter build their adapters only on the first call.
        mRvConfigExceptionDetailUplodaPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvConfigExceptionDetailUploadVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        setPhotosAdapter(photoList, false);
        setVideosAdapter(videoList, false);
    }

    /**
     * The first call builds the adapter from list, maxPhotoCount and update. Later calls ignore
     * both arguments and only notify, so photoList must remain the same instance. Action 1 asks
     * before deleting; any other action opens the source picker for an empty slot or previews a
     * filled one.
     */
    public void setPhotosAdapter(List<NewMediaMo> list, boolean update) {
        if (uploadPhotoAdapter == null) {
            uploadPhotoAdapter = new PhotoAndVideoAdapter(mContext, maxPhotoCount, list, update);
            uploadPhotoAdapter.setOnPhotosItemClickListener(new PhotoAndVideoAdapter.OnPhotosItemClickListener() {
                @Override
                public void onPhotosItemClick(final int position, int action) {
                    final List<NewMediaMo> fmList = uploadPhotoAdapter.getData();
                    if (fmList != null && fmList.size() > 0) {
                        if (position > fmList.size() - 1) {
                            return;
                        }
                        final NewMediaMo picture = fmList.get(position);
                        if (picture == null) {
                            return;
                        }
                        // Must be set before deletePhoto or a picker result runs, since both use
                        // it to choose the photo cap and adapter.
                        isVideoMode = false;
                        if (action == 1) {
                            CommonEditDialog.newBuilder(mContext).setCancelText("取消").setConfirmText("确定").setContent("是否删除？").hiddenTitle(true).setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick(View view, boolean forbidAllowAgain) {
                                    deletePhoto(position, fmList);
                                }
                            }).build().show();
                        } else {
                            if (HousekeeperUtils.isEmpty(picture.getUrl())) {
                                showPictureChoose(position);
                            } else {
                                showTitleDialog(picture.getUrl());
                            }
                            picture.setClickable(false);
                        }
                    }
                }
            });

            mRvConfigExceptionDetailUplodaPic.setAdapter(uploadPhotoAdapter);
        } else {
            uploadPhotoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Empty slots cannot be deleted. The filled count is taken before removal; if it was at the
     * cap there was no trailing empty slot, so one is appended. Example with photos: deleting one
     * of 5 filled leaves 4 plus a new empty slot. With 3 filled plus an empty slot, deleting one
     * leaves 2 and the same empty slot.
     */
    public void deletePhoto(int position, List<NewMediaMo> picList) {
        if (picList == null) {
            return;
        }
        if (position > picList.size() - 1) {
            return;
        }
        NewMediaMo selectBean = picList.get(position);
        if (selectBean == null) {
            return;
        }
        if (HousekeeperUtils.isEmpty(selectBean.getUrl())) {
            return;
        }
        int size = getPhotoEffectiveNum(picList);
        if (position > picList.size() - 1) {
            return;
        }
        picList.remove(position);
        if (isVideoMode) {
            if (size == maxVideoCount) {
                // Video slots carry certificate type 1, like the slots that onActivityResult adds.
                NewMediaMo videobean = new NewMediaMo();
                videobean.setCertificateType(1);
                picList.add(videobean);
            }
        } else {
            if(size==maxPhotoCount){
                picList.add(new NewMediaMo());
            }
        }
        refreshMediaAdapters();
    }

    /**
     * 刷新适配器
     */
    protected void refreshMediaAdapters() {
        if (isVideoMode) {
            setVideosAdapter(videoList, false);
        } else {
            setPhotosAdapter(photoList, false);
        }
    }

    /**
     * 获取有效的图片数量
     */
    public int getPhotoEffectiveNum(List<NewMediaMo> dataList) {
        if (dataList == null) {
            return 0;
        }
        int num = 0;
        NewMediaMo picture;
        for (int i = 0; i < dataList.size(); i++) {
            picture = dataList.get(i);
            if (picture == null) {
                continue;
            }
            if (HousekeeperUtils.isEmpty(picture.getUrl())) {
                continue;
            }
            num++;
        }
        return num;
    }

    /**
     * Kept in a field so the click handler can dismiss the popup it belongs to.
     */
    private ActionPopup photoChoosePopup;

    /**
     * 弹框选择照片来源
     */
    public void showPictureChoose(final int position) {
        photoChoosePopup = new ActionPopup(this, new View.OnClickListener() {
            public void onClick(View v) {
                photoChoosePopup.dismiss();
                int i = v.getId();
                if (i == R.id.tv_adp_choose_takephoto2) {
                    startCameraActivity(position);
                } else if (i == R.id.tv_adp_choose_localphoto2) {
                    ConfigPageRouter.startPicLocalPhotoActivity(ConfigExceptionDetailActivity.this, position, maxPhotoCount - photoList.size() + 1);
                }
            }
        });
        photoChoosePopup.showAtLocation((View) findViewById(R.id.activity_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private ActionPopupWindow videoChoosePopup;
    /**
     * The slot index that is waiting for a result. Video picks and camera photos both use it:
     * startCameraActivity stores the photo slot here and request 11 reads it back.
     */
    int videoPosition;
    public void startCameraActivity(int position) {
        videoPosition = position;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    "com.zaldevex.android.manager.activity.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 11);
    }
    /**
     * Every branch runs inside one try block, so a null data intent, a missing slot or an
     * unreadable video is printed and dropped with no toast. Request 1110 carries a list of images
     * and a slot position, 200 returns the picker opened by showVideoChoose, 107 returns the
     * recorder and 11 returns the camera. A result code of 1028 closes the screen whatever the
     * request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1110 && resultCode == RESULT_OK) {
                ArrayList<ImageBean> selectImages = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                int position = data.getIntExtra("POSITION", 0);
                // Images fill consecutive slots starting at position, and each startPhotoZoom
                // appends the next empty slot while under the cap. From [a, b, empty] at position
                // 2, three images go to slots 2, 3 and 4, and the list ends with 5 filled and no
                // empty slot.
                for (int i = 0; i < selectImages.size(); i++) {
                    startPhotoZoom(selectImages.get(i).path, position + i);
                }
                refreshMediaAdapters();
                return;
            }
            if (requestCode == 200 && resultCode == 19901026) {
                String jsonData = data.getStringExtra("select_result");
                List<Media> mediaList = new ArrayList<>();
                if (jsonData != null) {
                    try {
                        mediaList = JSONObject.parseArray(jsonData, Media.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (mediaList != null) {
                    // Every media item writes into the same slot at videoPosition; the picker is
                    // opened with max_select_count 1. A video that is too long returns before any
                    // refresh, and the slot stays empty.
                    for (int i = 0; i < mediaList.size(); i++) {
                        Media media = mediaList.get(i);
                        NewMediaMo model = videoList.get(videoPosition);
                        if(isVideoTooLong(media.getPath())){
                            ToastUtils2.showToast("上传视频的时间不能大于1分钟");
                            return;
                        }
                        model.setUrl(media.getPath());
                        model.setCertificateType(1);
                        // Adds the next empty video slot only while under the cap of 2, so filling
                        // the second slot adds none.
                        if(videoList.size()<maxVideoCount){
                            NewMediaMo videobean = new NewMediaMo();
                            videobean.setCertificateType(1);
                            videoList.add(videobean);
                        }
                    }
                    refreshMediaAdapters();
                }
                return;
            }
            if (requestCode == 107 && resultCode == RESULT_OK) {
                if (data != null && !HousekeeperUtils.isEmpty(data.getStringExtra("file_path_key"))) {
                    String path = data.getStringExtra("file_path_key");
                    // The recorder's path goes through the same length check and slot filling as a
                    // picked video.
                    NewMediaMo model = videoList.get(videoPosition);
                    if(isVideoTooLong(path)){
                        ToastUtils2.showToast("上传视频的时长不能大于1分钟");
                        return;
                    }
                    model.setUrl(path);
                    model.setCertificateType(1);
                    if(videoList.size()<maxVideoCount){
                        NewMediaMo videobean = new NewMediaMo();
                        videobean.setCertificateType(1);
                        videoList.add(videobean);
                    }
                    refreshMediaAdapters();
                }

            }

            if (requestCode == 11 && resultCode == RESULT_OK) {
                startPhotoZoom(null, videoPosition);
            }
            if (1028 == resultCode) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩照片
     */
    public void startPhotoZoom(String filePath, int position) {
        LogUtil2.e("=========filePath111===========", filePath);
        if(HousekeeperUtils.isEmpty(filePath)){
            filePath=Environment.getExternalStorageDirectory()+ "/temp.jpg";
            LogUtil2.e("=========filePath222===========", filePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the bounds. With inSampleSize 1, the second decode keeps
        // full resolution.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = 1;// 值越大，生成的图片像素越小
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream output = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
            } finally {
                output.close();
            }
            filePath = file.getAbsolutePath();
            photoList.get(position).setUrl(filePath);
            // Keeps one trailing empty slot while under the cap of 5.
            if(photoList.size()<maxPhotoCount){
                photoList.add(new NewMediaMo());
            }
            refreshMediaAdapters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works like setPhotosAdapter, for videoList with the cap of 2. A filled slot plays its video,
     * and the tapped position is stored in videoPosition for the result that fills it.
     */
    public void setVideosAdapter(List<NewMediaMo> list, boolean update) {
        if (uploadVideoAdapter == null) {
            uploadVideoAdapter = new PhotoAndVideoAdapter(mContext, maxVideoCount, list, update);
            uploadVideoAdapter.setOnPhotosItemClickListener(new PhotoAndVideoAdapter.OnPhotosItemClickListener() {
                @Override
                public void onPhotosItemClick(final int position, int action) {
                    final List<NewMediaMo> fmList = uploadVideoAdapter.getData();
                    if (fmList != null && fmList.size() > 0) {
                        if (position > fmList.size() - 1) {
                            return;
                        }
                        final NewMediaMo picture = fmList.get(position);
                        if (picture == null) {
                            return;
                        }
                        isVideoMode = true;
                        if (action == 1) {
                            CommonEditDialog.newBuilder(mContext).setCancelText("取消").setConfirmText("确定").setContent("是否删除？").hiddenTitle(true).setOnConfirmClickListener(new CommonEditDialog.OnConfirmClickListener() {
                                @Override
                                public void onClick(View view, boolean forbidAllowAgain) {
                                    deletePhoto(position, fmList);
                                }
                            }).build().show();
                        } else {
                            if (HousekeeperUtils.isEmpty(picture.getUrl())) {
                                showVideoChoose(position);
                            } else {
                                AlbumHelper.playVideo(ConfigExceptionDetailActivity.this, picture.getUrl());
                            }
                            // Stored after showVideoChoose returns. The popup's callbacks fire
                            // only on a later tap, so the result still sees this position.
                            videoPosition = position;
                            picture.setClickable(false);
                        }
                    }
                }
            });
            mRvConfigExceptionDetailUploadVideo.setAdapter(uploadVideoAdapter);
        } else {
            uploadVideoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Recording returns with request 107. The local picker uses request 200, one file and a size
     * limit of 180 * 1024 * 1024 = 188,743,680 bytes. Both results fill videoList at videoPosition
     * in onActivityResult.
     */
    public void showVideoChoose(final int position) {
        videoChoosePopup = new ActionPopupWindow(this, new View.OnClickListener() {
            public void onClick(View v) {
                videoChoosePopup.dismiss();
                int i = v.getId();
                if (i == R.id.tv_adp_choose_takephoto2) {
                    ZEClickVideoRecordActivity.startForResult(ConfigExceptionDetailActivity.this, 107, 59500);
                } else if (i == R.id.tv_adp_choose_localphoto2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_mode", 101);
                    bundle.putLong("max_select_size", 180 * 1024 * 1024);
                    bundle.putInt("max_select_count", 1);
                    ActivityRouter.openForResult(ConfigExceptionDetailActivity.this, "zaldevexCustomer://zoChuFangMangerMain/PickerActivity", bundle, 200);
                }
            }
        });
        videoChoosePopup.showAtLocation((View) findViewById(R.id.activity_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Status of the most recent upload response. It is written on the background thread and
     * returned by doInBackground when every upload succeeded.
     */
    private String uploadStatus = "";

    /**
     * First link of the upload chain. Local photo paths are uploaded one at a time in the
     * background, and each server url replaces the matching local path and marks the entry
     * changed. A retry after a failed upload therefore skips photos already sent. Only a result
     * that is neither empty nor "failure" goes on to upLoadVideo(0).
     */
    private void uploadPhotos() {

        new AsyncTask<Void, String, String>() {

            @Override
            protected void onPreExecute() {
                LoadingDialogFragment.showDialog(ConfigExceptionDetailActivity.this);
            }

            @Override
            protected String doInBackground(Void... params) {
                // No photos, or no filled and unsent photos as checked below, still lets the chain
                // go on to the videos.
                if (photoList.size() == 0) {
                    return "success";
                }

                List<String> pics = new ArrayList<>();

                int items = 0;
                for (int i = 0; i < photoList.size(); i++) {
                    NewMediaMo picture = photoList.get(i);
                    if (HousekeeperUtils.isEmpty(picture.getUrl())) {
                        continue;
                    }
                    // Changed entries already hold a server url from an earlier run.
                    if (picture.isChanged()) {
                        continue;
                    }
                    pics.add(picture.getUrl());
                    items++;
                }

                if (items == 0) {
                    return "success";
                }

                for (String path : pics) {
                    byte[] bytes = FileUtils2.getBytes(path);
                    // The upload name is the path from its last slash on, including the slash: a
                    // file named 123.jpg is sent as "/123.jpg".
                    String json = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, bytes, path.substring(path.lastIndexOf("/")));
                    if (!HousekeeperUtils.isEmpty(json)) {
                        try {
                            org.json.JSONObject temp = new org.json.JSONObject(json);
                            uploadStatus = temp.getString("status");
                            if (!HousekeeperUtils.isEmpty(uploadStatus) && !"failure".equals(uploadStatus)) {
                                String url = temp.getJSONObject("data").getString("url");
                                NewMediaMo picture;
                                for (int i = 0; i < photoList.size(); i++) {
                                    picture = photoList.get(i);
                                    if (HousekeeperUtils.isEmpty(picture.getUrl())) {
                                        continue;
                                    }
                                    // Matches by value, so every entry holding this same local
                                    // path gets the new url.
                                    if (picture.getUrl().equals(path)) {
                                        picture.setUrl(url);
                                        picture.setChanged(true);
                                    }
                                }
                            } else {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return uploadStatus;
                            }
                        } catch (JSONException e) {
                            // A response that cannot be parsed stops the whole chain, the same as
                            // a "failure" status.
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    } else {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败");
                        return "failure";
                    }
                }
                // Every response was parsed with a status that was neither empty nor "failure", so
                // that last status lets the chain go on in onPostExecute.
                return uploadStatus;
            }

            @Override
            protected void onPostExecute(String imgs) {
                super.onPostExecute(imgs);
                // When the screen is closing, everything is skipped, including the video step.
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setPhotosAdapter(photoList, false);
                    }
                });
                LoadingDialogFragment.myDismiss();
                if (!HousekeeperUtils.isEmpty(imgs) && !"failure".equals(imgs)) {
                    upLoadVideo(0);
                }
            }
        }.execute();
    }
    /**
     * Starts the upload of the first filled, unsent video at or after position, then returns; the
     * upload's callback calls back with the next index. When no such video remains, the grid is
     * refreshed and the order is submitted. With two local videos: 0 uploads the first, its
     * callback calls 1, which uploads the second, and then 2 finds nothing and submits. An
     * exception from the upload call is printed and ends the chain.
     */
    public void upLoadVideo(int position){
        if(isFinishing()){
            return;
        }
        for (int i = position; i < videoList.size(); i++) {
            NewMediaMo picture = videoList.get(i);
            if (picture == null || HousekeeperUtils.isEmpty(picture.getUrl())) {
                continue;
            }
            if (picture.isChanged()) {
                continue;
            }
            try{
                // Sets certificate type 1, the type every video slot in this screen carries.
                picture.setCertificateType(1);
                upLoadVideo(picture.getUrl(), i, picture);
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }
        setVideosAdapter(videoList, false);
        submitSuspensionOrder();
    }
    /**
     * Shows the loading dialog for a single upload. The callback's first parameter is the server
     * url; it is stored on model, the entry is marked changed, and the next index is scheduled on
     * the UI thread. With no parameters, the dialog is dismissed and the chain ends without
     * submitting.
     */
    public void upLoadVideo(String videoPath, final int position, final NewMediaMo model) throws Exception {
        if(isFinishing()){
            return;
        }
        LoadingDialogFragment.showDialog(this);
        VideoUtils2.sendVideoToServer(videoPath, new ActionCallback() {
            @Override
            public void onAction(Object... params) {
                if(isFinishing()){
                    return;
                }
                LoadingDialogFragment.myDismiss();
                if (params != null && params.length > 0) {
                    if (model == null) {
                        return;
                    }
                    model.setUrl(params[0].toString());
                    model.setChanged(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run () {
                            upLoadVideo(position+1);
                        }
                    });
                } else {
                    if (model == null) {
                        return;
                    }
                }

            }
        }, mContext);
    }
    /**
     * Last link of the chain, reached only after every filled video has been uploaded. Each filled
     * slot becomes an attachment typed ".jpg" or ".mp4", the same markers initAdapter uses to tell
     * the two apart. Success closes the screen; failure only dismisses the loading dialog. On a
     * retry, entries already marked changed are not uploaded again but are still listed here.
     */
    public void submitSuspensionOrder(){
        if(isFinishing()){
            return;
        }
        LoadingDialogFragment.showDialog(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("suspensionCode", suspensionCode);
        jsonObject.put("agreeSuspensionInfo", etZoRemark.getText().toString().trim());
        jsonObject.put("userType", HousekeeperUtils.getUserType(UserPreferences.getStewardType()));
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("source", 11);
        List<UploadFile> files = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            UploadFile uploadFile = new UploadFile();
            NewMediaMo picture = photoList.get(i);
            if (picture == null || HousekeeperUtils.isEmpty(picture.getUrl())) {
                continue;
            }
            uploadFile.setFileType(".jpg");
            uploadFile.setFilePath(picture.getUrl());
            files.add(uploadFile);
        }
        for (int i = 0; i < videoList.size(); i++) {
            UploadFile uploadFile = new UploadFile();
            NewMediaMo picture = videoList.get(i);
            if (picture == null || HousekeeperUtils.isEmpty(picture.getUrl())) {
                continue;
            }
            uploadFile.setFileType(".mp4");
            uploadFile.setFilePath(picture.getUrl());
            files.add(uploadFile);
        }

        jsonObject.put("attachments", files);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/agreeSuspension", jsonObject, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String s) {
                super.onSuccess(statusCode, s);
                if(isFinishing()){
                    return;
                }
                ToastHelper.showToast("已成功挂起");
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if(isFinishing()){
                    return;
                }
                LoadingDialogFragment.myDismiss();
            }
        });


    }
    /**
     * Used for statuses 2, 3 and 4. It swaps the editable section for the read-only one and
     * installs the radio listener that switches the check panels, which status 1 never installs.
     */
    private void setReadOnlyMode() {
        mllEditableZe.setVisibility(View.GONE);
        mTvZeShowTitle.setVisibility(View.VISIBLE);
        mllNoEditableZe.setVisibility(View.VISIBLE);
        mRgVoucherRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zoPic) {
                    mllZeCheckDetal.setVisibility(View.GONE);
                    mllZoCheckDetal.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_zePic) {
                    mllZeCheckDetal.setVisibility(View.VISIBLE);
                    mllZoCheckDetal.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Used for status 1. It shows the editable section, and shows mllZeDetailShow only for
     * branchType "2", the value for which handleConfirmClick demands a remark and evidence.
     */
    private void refreshZeDetailVisibility(String branchType) {
        mllEditableZe.setVisibility(View.VISIBLE);
        mllNoEditableZe.setVisibility(View.GONE);
        mllZeDetailShow.setVisibility(View.GONE);
        if ("2".equals(branchType)) {
            mllZeDetailShow.setVisibility(View.VISIBLE);
        } else {
            mllZeDetailShow.setVisibility(View.GONE);
        }
    }
    /**
     * prepare() runs synchronously and getDuration gives milliseconds, so a clip of exactly 60 s
     * (60,000 ms) already counts as too long. An unreadable path throws IOException to the caller,
     * and release in finally frees the player either way.
     */
    private boolean isVideoTooLong(String path) throws IOException {

        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();

            long duration = player.getDuration(); // Duration will be in milliseconds

            return duration >= 60*1000;
        } finally {
            player.release();
        }
    }
}
