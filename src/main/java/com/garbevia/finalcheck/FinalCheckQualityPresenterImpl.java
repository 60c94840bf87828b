/*
 * Drives the final-check quality page for one area. start() reads order, area and edit settings
 * from the launch Intent, loads the item list and wraps it in an adapter whose photo-add and
 * delete clicks come back here. Adding a photo checks storage permission, then camera permission,
 * then offers camera or album. Images passed to uploadImgByNet or onCameraResult are queued on a
 * background HandlerThread and uploaded against the tapped item's result id. The returned proof is
 * appended to that item's list on the UI thread. detailBean is shared by uploads, validation and
 * commit, and onDestroy() stops the upload thread.
 */
package com.garbevia.finalcheck;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ActionPopup;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckQualityCommitReq;
import com.garbevia.bean.FinalCheckQualityDetailBean;
import com.garbevia.bean.FinalCheckQualityUploadMonitorCertificateBean;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.view.ConfirmDialog2;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 终检质量details 表现层
 */

public class FinalCheckQualityPresenterImpl implements FinalCheckQualityContracts.FinalCheckQualityPresenter {

    private FinalCheckQualityContracts.FinalCheckQualityView view;
    private Activity activity;
    /**
     * Defaults to true when the Intent lacks the extra, but stays false if there is no Intent at
     * all.
     */
    private boolean isEdit; // 是否可以编辑
    /**
     * Also handed to the adapter; it is 0 when the Intent lacks it.
     */
    private int finalNum; // 终检次数

    /**
     * Index of the item whose add-photo button was tapped last. It is captured when an upload is
     * queued to pick that item's resultId.
     */
    private int itemPosition; // 当前选中的item
    /**
     * Created on first use and then reused, so its click listener is built only once.
     */
    private ActionPopup photoPopup; // 拍照相册选择框框
    /**
     * Target file of the latest camera capture. Each capture replaces it, and onCameraResult
     * uploads whichever file is current.
     */
    private File photoFile;
    /**
     * Photo list of the item tapped last. Upload callbacks append to the adapter that was captured
     * when the upload was queued, not to this field.
     */
    private BaseAdapter photoAdapter; // 相册选择的adapter

    public FinalCheckQualityPresenterImpl(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = (FinalCheckQualityContracts.FinalCheckQualityView) HousekeeperUtils.checkNotNull(activity);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        if (view != null && view.isActive() && activity != null){
            // Arguments are read before loadDetail because the detail request uses jcOrderId,
            // roomTypeCode and areaId.
            loadArguments();
            loadDetail();
        }
    }

    /**
     * These are 0, null and 0 when the Intent lacks them, and the detail and commit requests then
     * send those values.
     */
    private long jcOrderId;
    private String roomTypeCode;
    private long areaId;
    private String roomTypeName; // 空间名称

    /**
     * Reads the launch extras and applies the edit flag and the title to the view; with no Intent
     * nothing is read or shown.
     */
    private void loadArguments() {
        if (view.getExtraData() != null){
            // 获取传递过来的参数
            jcOrderId = view.getExtraData().getLongExtra("jcOrderId", 0);
            roomTypeCode = view.getExtraData().getStringExtra("roomTypeCode");
            areaId = view.getExtraData().getLongExtra("areaId", 0);
            // Defaults to true when the extra is absent.
            isEdit = view.getExtraData().getBooleanExtra("isEdit", true);
            finalNum = view.getExtraData().getIntExtra("finalNum", 0);
            roomTypeName = view.getExtraData().getStringExtra("roomTypeName");

            // Read-only pages hide the commit button.
            view.setCommitVisible(isEdit);
            view.setTitleName(roomTypeName);
        }
    }

    private void loadDetail() {
        // 请求质量详情
        FinalCheckApi.finalCheckQualityDetail(activity, jcOrderId, roomTypeCode, areaId, "", new LocalCallback<FinalCheckQualityDetailBean>() {
            @Override
            public void onResult(FinalCheckQualityDetailBean result) {
                super.onResult(result);
                // Exceptions while building the list are swallowed, so the previous list stays on
                // screen.
                try{
                    showDetails(result);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Latest item list, shared by upload, validation, the confirm-dialog check and request
     * building; it is null until the first successful load.
     */
    private FinalCheckQualityDetailBean detailBean;

    /**
     * Ignores results that arrive after the page is inactive. A new adapter replaces the old one
     * and detailBean switches to the new list, so upload positions are checked against it.
     */
    private void showDetails(FinalCheckQualityDetailBean result) {
        if (view == null
                || !view.isActive()
                || activity == null
                || result == null){
            return;
        }
        detailBean = result;
        FinalCheckQualityDetailAdapter adapter = new FinalCheckQualityDetailAdapter(
                activity, result.getItems());
        adapter.setIsEdit(isEdit);
        adapter.setFinalNum(finalNum);
        /** 添加不合格原因照片 */
        adapter.setOnUnqualifiedReasonPhotoAddClickListener(new FinalCheckQualityDetailAdapter.UnqualifiedReasonPhotoAddListener() {
            @Override
            public void OnUnqualifiedReasonPhotoAddClick(RecyclerView.Adapter thisAdapter, int position, int finalNum) {

                /** 选择照片 */
                photoAdapter = (BaseAdapter) thisAdapter;
                // The tapped list and position are stored before the permission chain starts,
                // because the chain may pause for system dialogs and resume through
                // onCheckPermissionResult.
                itemPosition = position;
                checkExternalStoragePermission();
            }
        });
        // Delete receives the photo list and index directly, so it does not use the stored
        // position.
        adapter.setOnDeletePhotoClickListener(new FinalCheckQualityDetailAdapter.DeletePhotoListener() {
            @Override
            public void onDeleteClick(BaseAdapter thisAdapter, int position, int finalNum,
                                                      long resultId, long fileId) {
                deletePhoto(thisAdapter, position, finalNum, resultId, fileId);
            }
        });
        view.setAdapter(adapter);
    }

    /** 检查权限是否已授予 */
    private boolean hasPermissions(String[] permissions) {
        // Runtime checks are skipped below Android 6.0. Otherwise any denied permission returns
        // false, and an empty array returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            boolean checkResult = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!checkResult) {
                return false;
            }
        }
        return true;
    }

    /**
     * Storage is checked before the camera, and each array is requested as a whole.
     */
    private static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    @Override
    public void onCheckPermissionResult(boolean checkResult, int requestCode) {
        // Codes 101 (storage) and 102 (camera) match the requests made below; any other code is
        // ignored.
        switch (requestCode) {
            case 101: handleStoragePermission(checkResult); break;
            case 102: handleCameraPermission(checkResult); break;
        }
    }

    /**
     * Entry point of the photo chain: storage, then camera, then the popup. Each step continues at
     * once if the permission is already granted, or otherwise after the matching request code
     * comes back.
     */
    public void checkExternalStoragePermission() {
        if (hasPermissions(storagePermissions)) {
            checkCameraPermission();
            return;
        }
        ActivityCompat.requestPermissions(activity, storagePermissions, 101);
    }

    private void handleStoragePermission(boolean checkResult) {
        if (checkResult) {
            checkCameraPermission();
            return;
        }

        // A refusal ends the chain with a dialog that offers the app settings, and the camera
        // permission is then not checked.
        showSettingsDialog(activity.getResources().getString(R.string.settings_no_storage_permission));
    }

    private void checkCameraPermission() {
        if (hasPermissions(cameraPermissions)) {
            openPhotoSource();
            return;
        }
        ActivityCompat.requestPermissions(activity, cameraPermissions, 102);
    }

    private void handleCameraPermission(boolean checkResult) {
        if (checkResult) {
            openPhotoSource();
            return;
        }

        showSettingsDialog(activity.getResources().getString(R.string.permission_no_camera));
    }

    /**
     * 打开拍照/相册选择框
     */
    private void openPhotoSource() {
        // 最多三张照片
        if (photoAdapter != null
                && photoAdapter.getData() != null
                && photoAdapter.getData().size() >= 3) {
            // The count is taken from the tapped item's list: with 3 photos the limit toast shows,
            // and with 2 the popup opens. A null adapter or null list skips the limit.
            ToastHelper.showToast(R.string.picture_max_three);
            return;
        }
        // Failures while opening the popup are swallowed, so the tap simply has no effect.
        try {
            choosePicture();
        }catch (Exception e){

        }
    }

    public void choosePicture() {
        // After the first creation the same popup is shown again.
        if (photoPopup != null) {
            photoPopup.showAtLocation(view.getBtnCommit(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return;
        }

        photoPopup = new ActionPopup(activity, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                VdsAgent.onClick(this,v);
                // The popup is dismissed first, so either choice leaves it closed.
                photoPopup.dismiss();
                int vId = v.getId();
                if (vId == R.id.tv_photo) {// 拍照
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Named by the current time in milliseconds at the root of external storage,
                    // so each capture writes a new file.
                    photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

                    // From Android 7.0 a file Uri cannot be shared with the camera app, so a
                    // FileProvider content Uri is used; this authority must match a provider
                    // declared for the app.
                    Uri imgUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(activity, "com.zaldevex.android.manager.activity.fileProvider", photoFile)
                            : Uri.fromFile(photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    // Returns with request code 10; the captured file is uploaded only when
                    // onCameraResult is called.
                    activity.startActivityForResult(intent, 10);
                } else if (vId == R.id.tv_album) {// 相册
                    // 点击选择图片
                    ConfigPageRouter.startPicLocalPhotoActivity((FragmentActivity) activity, 0, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        photoPopup.showAtLocation(view.getBtnCommit(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onCameraResult() {
        // Needs both a capture target and a tapped list, otherwise nothing is uploaded. Exceptions
        // during queuing are swallowed.
        if (photoFile != null && photoAdapter != null) {
            try {
                uploadCurrentPhoto();
            } catch (Exception e) {
            }
        }
    }

    /** 上传当前拍照的照片 */
    private void uploadCurrentPhoto() {
        uploadImgByNet(photoFile.getAbsolutePath());
    }

    @Override
    public void uploadImgByNet(String imgPath) {
        // 上传在后台 HandlerThread 中执行
        if (handler == null) {
            // The thread and its handler are created once, on the first upload, and are reused
            // until onDestroy stops them.
            handlerThread = new HandlerThread("handler thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj instanceof String) {
                        uploadCertificate((String) msg.obj);
                    }
                }
            };
        }

        // Path, position and list are copied now, so a later tap on another item does not change
        // where this upload goes. Example: tap item 2 and pick a photo, then tap item 5; the
        // queued upload still targets item 2.
        final String path = imgPath;
        final int position = itemPosition;
        final BaseAdapter adapter = photoAdapter;
        // Message.obtain with a Runnable sets it as the message callback, which the handler runs
        // on the background thread.
        Message msg = Message.obtain(handler, new Runnable() {
            @Override
            public void run() {
                uploadCertificate(path, position, adapter);
            }
        });
        msg.obj = imgPath;
        handler.sendMessage(msg);
    }

    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * Runs on the handler thread. If the queued item index is outside the current item list, the
     * photo is dropped without a message.
     */
    private void uploadCertificate(String imgPath) {
        uploadCertificate(imgPath, itemPosition, photoAdapter);
    }

    private void uploadCertificate(String imgPath, final int position, final BaseAdapter adapter) {
        // The position must index the current list: with 4 items, positions 0 to 3 are accepted
        // and any other value drops the upload.
        if (detailBean == null
                || detailBean.getItems() == null
                || position < 0
                || position > detailBean.getItems().size() - 1) {
            return;
        }
        FinalCheckQualityDetailBean.ItemsBean itemsBean = detailBean.getItems().get(position);
        // A null resultId is sent as 0.
        FinalCheckApi.finalCheckQualityUploadMonitorCertificate(activity,
                itemsBean.getResultId() == null ? 0 : itemsBean.getResultId(),
                imgPath, new ContextCallback<FinalCheckQualityUploadMonitorCertificateBean>(activity, new ResponseParser2<>(
                        FinalCheckQualityUploadMonitorCertificateBean.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, final FinalCheckQualityUploadMonitorCertificateBean response) {
                        super.onSuccess(statusCode, response);
                        // Only the first proof of a non-empty list is used; empty or missing data
                        // adds nothing.
                        if (view == null || !view.isActive() || activity == null
                                || response == null || response.getData() == null
                                || response.getData().getProofs() == null
                                || response.getData().getProofs().size() == 0) {
                            return;
                        }
                        // 列表中的照片
                        final FinalCheckQualityUploadMonitorCertificateBean.DataBean.ProofsBean proofsBean
                                = response.getData().getProofs().get(0);
                        if (proofsBean == null) {return;}
                        // The list change is posted to the UI thread because the adapter notifies
                        // its RecyclerView.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    addProof(adapter, proofsBean.getUrl(), proofsBean.getFileId());
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Appends to the given photo list, which is the list of the item the upload was queued for.
     */
    private void addProof(String url, long id) {
        addProof(photoAdapter, url, id);
    }

    /**
     * The new entry holds only the returned url and file id, and appendDataAndNotify adds it at
     * the end of the list.
     */
    private void addProof(BaseAdapter adapter, String url, long id) {
        // 设置当前列表信息
        FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean superviseProofListBean
                = new FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean();
        superviseProofListBean.setUrl(url);
        superviseProofListBean.setFileId(id);

        adapter.appendDataAndNotify(superviseProofListBean);
    }

    private void deletePhoto(final BaseAdapter thisAdapter, final int position, final int finalNum,
                             final long resultId, final long fileId) {

        // Skips the request when the page is gone.
        if (view == null || !view.isActive() || activity == null) {
            return;
        }
        // position must be a valid index at tap time, or get throws before any request is sent.
        final Object photo = thisAdapter.getData().get(position);
        // The server delete uses the ids passed by the adapter; the list changes only in
        // onSuccess, so a failed delete leaves it as it was.
        FinalCheckApi.finalCheckQualityDeleteMonitorCertificate(activity, fileId, resultId,
                new ContextCallback<Object>(activity, new ResponseParser2<>(
                        Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        super.onSuccess(statusCode, response);
                        if (view == null || !view.isActive() || activity == null) {return;}
                        // Removal is by the photo captured at tap time, so later list changes
                        // do not shift it.
                        thisAdapter.getData().remove(photo);
                        // The whole list is refreshed because remove(Object) does not report which
                        // index was removed.
                        thisAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Queued uploads that have not started are dropped, then the upload thread is asked to
        // quit.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    /**
     * 提交按钮
     */
    @Override
    public void commit() {
        // 页面已退出时不提交
        if (view == null
                || !view.isActive()
                || activity == null) {
            return;
        }
        // 判断所有的都已经填写了
        if (!allItemsValid()) {
            ToastUtils2.showToast("有未选择项, 不能提交");
            return;
        }
        // allItemsValid passes when no details are loaded, so a request with an empty item list
        // can be sent. The third argument is true when finalNum is 0 or 1, and false from 2 on.
        FinalCheckApi.finalCheckQualityCommit(activity, buildCommitRequest(),
                finalNum <= 1, new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {
                super.onResult(result);
                if (view == null || !view.isActive() || activity == null){ return; }
                ToastUtils2.showToast(activity.getResources().getString(R.string.commit_success));
                // On success the page closes; a failure only shows a toast and keeps the page
                // open.
                activity.finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    /** 判断是否显示弹框 true:显示弹框   false:不显示弹框 */
    @Override
    public boolean showConfirmDialog() {
        // Read-only pages, and pages without data, never ask for confirmation.
        if (!isEdit || detailBean == null || detailBean.getItems() == null){
            return false;
        }
        // Returns true as soon as one item has input: a flag-3 or N item with photos or a reason,
        // or any item not flagged 3 that is marked Y or N. Example: an item with flag 1 and result
        // Y returns true, while a flag-3 item with no photos and an empty reason does not count.
        for (FinalCheckQualityDetailBean.ItemsBean bean : detailBean.getItems()) {
            if (bean == null){continue;}
            /** 先判断(终检无此项 或 N不合格项) */
            if ((bean.getItemFlag() != null && 3 == bean.getItemFlag().intValue())
                    || "N".equalsIgnoreCase(bean.getResult())) {
                /** 已上传照片凭证 或者 已填写原因, 显示弹框 */
                if (bean.getSuperviseProofList() != null
                        && bean.getSuperviseProofList().size() > 0|| !HousekeeperUtils.isEmpty(bean.getReason())) {
                    return true;
                }
            }
            /** 后判断(已选择 Y 或 N 的项) */
            if ((bean.getItemFlag() == null || 3 != bean.getItemFlag().intValue())
                    && ("Y".equalsIgnoreCase(bean.getResult())
                    || "N".equalsIgnoreCase(bean.getResult()))) {
                return true;
            }
        }
        return false;
    }

    private boolean allItemsValid() {
        // With no data loaded, every check passes.
        if (detailBean == null || detailBean.getItems() == null){
            return true;
        }

        // Each non-null item must meet three rules. A flag-3 or N item needs photos and a reason.
        // Every item must be flag 3 or have result Y or N, case-insensitive. A flag-2 item with
        // result N needs at least one label with isSelect 1.
        for (FinalCheckQualityDetailBean.ItemsBean bean : detailBean.getItems()) {
            if (bean == null){ continue; }
            // 直接判断无此项、是否为N
            if ((bean.getItemFlag() != null && 3 == bean.getItemFlag().intValue())
                    || "N".equalsIgnoreCase(bean.getResult())) {
                /** 需已上传照片凭证 并且 已填写原因 */
                if (bean.getSuperviseProofList() == null
                        || bean.getSuperviseProofList().size() == 0
                        || HousekeeperUtils.isEmpty(bean.getReason())) {
                    // 缺少照片或原因
                    return false;
                }

            }
            // 判断 (无此项, 或已选择 Y 或 N)
            if ((bean.getItemFlag() != null && 3 == bean.getItemFlag().intValue())
                    || "Y".equalsIgnoreCase(bean.getResult())
                    || "N".equalsIgnoreCase(bean.getResult())) {

                /** itemFlag 为 2 且不合格时, 需至少选择一个标签 */
                if (bean.getItemFlag() != null && 2 == bean.getItemFlag().intValue() && "N".equalsIgnoreCase(bean.getResult())) {
                    List<FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean> itemLabels = bean.getItemLabelVOList();
                    // A null label list skips the label check for this item and moves on to the
                    // next item.
                    if (itemLabels == null){
                        continue;
                    }
                    int selectedSize = 0;
                    for (FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean vo : itemLabels) {
                        if (vo == null){continue;}
                        if (vo.getIsSelect() != null && 1 == vo.getIsSelect()) {
                            selectedSize += 1;
                        }
                    }

                    // Example: three labels that all have isSelect 0 give selectedSize 0, which
                    // blocks the commit.
                    if (selectedSize == 0){
                        return false;
                    }
                }

            } else {
                // Items with neither flag 3 nor a Y or N result block the commit.
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one request item per non-null loaded item, replacing null ids and flags with 0 and
     * tagging every item with type "pz_app".
     */
    private FinalCheckQualityCommitReq buildCommitRequest() {

        FinalCheckQualityCommitReq req = new FinalCheckQualityCommitReq();
        FinalCheckQualityCommitReq.ParamsBean params = new FinalCheckQualityCommitReq.ParamsBean();
        FinalCheckQualityCommitReq.ParamsBean.DataBean data
                = new FinalCheckQualityCommitReq.ParamsBean.DataBean();
        data.setJcOrderId(jcOrderId);
        data.setAreaId(areaId);
        List<FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean> items = new ArrayList<>();

        if (detailBean != null && detailBean.getItems() != null){
            for (FinalCheckQualityDetailBean.ItemsBean item : detailBean.getItems()) {
                if (item == null){continue;}
                FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean itemsBean
                        = new FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean();
                itemsBean.setResultId(item.getResultId() == null ? 0 : item.getResultId());
                itemsBean.setItemId(item.getItemId() == null ? 0 : item.getItemId());
                itemsBean.setItemType("pz_app");
                itemsBean.setItemFlag(item.getItemFlag() == null ? 0 : item.getItemFlag());

                itemsBean.setResult(item.getResult());
                itemsBean.setReason(item.getReason());
                // 只有 itemFlag 为 2 时才传递标签
                List<FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean.ResultLabelsBean> resultLabels
                        = new ArrayList<>();
                // Items other than flag 2 send an empty label list rather than null; flag-2 items
                // send every label with its isSelect value, whether selected or not.
                if (item.getItemFlag() != null && 2 == item.getItemFlag().intValue()
                        && item.getItemLabelVOList() != null) {
                    for (FinalCheckQualityDetailBean.ItemsBean.ItemLabelVOListBean bean : item.getItemLabelVOList()) {
                        if (bean == null){continue;}
                        FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean.ResultLabelsBean labelsBean
                                = new FinalCheckQualityCommitReq.ParamsBean.DataBean.ItemsBean.ResultLabelsBean();
                        labelsBean.setItemLabelId(bean.getItemLabelId() == null ? 0 : bean.getItemLabelId());
                        labelsBean.setItemLabelName(bean.getItemLabelName());
                        labelsBean.setIsSelect(bean.getIsSelect() == null ? 0 : bean.getIsSelect());
                        labelsBean.setResultLabelId(bean.getResultLabelId() == null ? 0 : bean.getResultLabelId());
                        resultLabels.add(labelsBean);
                    }
                }
                itemsBean.setResultLabels(resultLabels);
                items.add(itemsBean);
            }
        }
        data.setItems(items);
        params.setData(data);
        // The request nests as request, params, data, items.
        req.setParam(params);
        return req;
    }

    /** 显示明确权限弹框 */
    private void showSettingsDialog(String content) {
        // Only the confirm button acts, asking the view to open the app settings.
        ConfirmDialog2.newBuilder(activity)
                .setContent(content)
                .setBtnCancelText("取消")
                .setBtnConfirmText(activity.getResources().getString(R.string.go_to_setting))
                .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirm) {
                        if (isConfirm) {
                            view.startAppSettings();
                        }
                    }
                })
                .show();
    }
}
