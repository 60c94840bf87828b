/*
 * Drives the sign-in screen of a final check. On start it reads order extras, attaches a photo
 * adapter and fetches the sign detail, which becomes the working copy that location and photo
 * steps fill in. When the page is editable it locates the device and writes the address and
 * coordinates into that detail on the main thread. Photos go through a storage-then-camera
 * permission chain, are captured to a file, then uploaded one message at a time on a background
 * thread and appended to the adapter. Commit sends the detail's location and photos, and
 * showConfirmDialog compares them with the snapshot taken at binding.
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
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.location.LocationHelper;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckSignDetailBean;
import com.garbevia.view.ConfirmDialog2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalCheckSignPresenter2 implements FinalCheckSignContract.SignPresenter {

    private Activity activity;
    private FinalCheckSignContract.SignView view;

    /**
     * Read from the intent; orderCode and finalNum key the detail request, and orderType goes into
     * commit.
     */
    private String orderCode;
    private int orderType;
    private int finalNum;
    /**
     * Set by every checkLocationPermission call; when true, a denied location permission opens app
     * settings instead of the dialog, and the flag is reset.
     */
    private boolean askedForLocation;
    /**
     * Coordinates from the intent, sent by commit alongside the detail's own sign coordinates.
     */
    private String longitude;
    private String latitude;
    private String ratingAddress;
    /**
     * originalAddress and signPhotos hold the detail as bound, before any location or photo
     * change, for showConfirmDialog to compare against.
     */
    private String originalAddress;
    private List<String> signPhotos;
    /**
     * Either the server's detail or a blank one; applyLocation writes into it and commit reads
     * from it.
     */
    private FinalCheckSignDetailBean detailBean;
    private FinalCheckSignPhotoAdapter photoAdapter;

    /**
     * Created on the first upload and reused afterwards; onDestroy quits it.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Replaced on every camera launch; uploadPhoto queues whichever file it holds at that moment.
     */
    private File photoFile;// 照片文件

    /**
     * Each array is checked as a whole by hasPermissions and requested under its own code: 100
     * location, 101 storage, 102 camera, the codes onCheckPermissionResult dispatches on.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
    };

    public FinalCheckSignPresenter2(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        // The activity must implement SignView, or the cast throws; the view is then handed this
        // presenter.
        this.view = HousekeeperUtils.checkNotNull((FinalCheckSignContract.SignView) activity);
        this.view.setPresenter(this);
    }


    @Override
    public void start() {

        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }

        // Order matters: the extras supply orderCode and finalNum for the request, and the adapter
        // must exist before bindDetail calls setData on it.
        loadExtraData();
        setupAdapter();
        loadSignDetail();
    }

    private void loadExtraData() {
        if (view.getExtraData() != null) {
            orderCode = view.getExtraData().getStringExtra("orderCode");
            finalNum = view.getExtraData().getIntExtra("finalNum", 0);
            orderType = view.getExtraData().getIntExtra("orderType", 0);
            longitude = view.getExtraData().getStringExtra("longitude");
            latitude = view.getExtraData().getStringExtra("latitude");
            ratingAddress = view.getExtraData().getStringExtra("ratingAddress");
        }
    }

    private void setupAdapter() {
        if (photoAdapter == null) {
            photoAdapter = new FinalCheckSignPhotoAdapter(activity);
            // Deleting may leave no photos, so the commit state is worked out again.
            photoAdapter.setOnDeleteClickListener(new FinalCheckSignPhotoAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(int position) {
                    updateCommitEnable();
                }
            });
            view.setAdapter(photoAdapter);
        }
    }

    private void loadSignDetail(){
        // A failed request still binds a blank detail, which leaves the page editable; exceptions
        // from bindDetail are swallowed on both paths.
        FinalCheckApi.finalCheckSignDetail(activity,orderCode, finalNum, new LocalCallback<FinalCheckSignDetailBean>() {
            @Override
            public void onResult(FinalCheckSignDetailBean datas) {
                super.onResult(datas);
                try{
                    bindDetail(datas);
                }catch (Exception e){
                }
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
                try{
                    bindDetail(null);
                }catch (Exception e){
                }
            }
        });
    }

    @Override
    public void commit() {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // Nothing is sent until a detail has been bound.
        if(detailBean == null){
            return;
        }
        // The sign coordinates and address are those applyLocation stored, or the server's own if
        // no location was applied.
        FinalCheckApi.finalCheckSignCommit(activity,orderCode, orderType,
                detailBean.getSignLat(),
                detailBean.getSignLon(),
                longitude,
                latitude,
                detailBean.getSignAddress(),
                ratingAddress,
                detailBean.getSignPhotoList(),
                new LocalCallback<Object>() {
            @Override
            public void onResult(Object datas) {
                super.onResult(datas);
                if (view == null || !view.isActive()) {
                    return;
                }
                if(activity == null){
                    return;
                }
                // Shows the success toast and closes the screen.
                ToastUtils2.showToast(activity.getResources().getString(R.string.final_check_sign_presenter2_string));
                activity.finish();
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
            }
        });
    }

    @Override
    public boolean showConfirmDialog() {

        // Returns true when the address or the photos differ from the snapshot taken in
        // bindDetail; with no detail bound there is nothing to confirm.
        if(detailBean == null){
            return false;
        }

        // An empty current address matches only an empty original; e.g. null against "" counts as
        // the same.
        boolean isSameAddress = HousekeeperUtils.isEmpty(detailBean.getSignAddress()) ?
                HousekeeperUtils.isEmpty(originalAddress) : detailBean.getSignAddress().equals(originalAddress) ;

        boolean isSamePhotos ;
        // A null current list matches only a null snapshot; a non-null list against a null
        // snapshot, or of a different size, returns true at once.
        if(detailBean.getSignPhotoList() == null){
            isSamePhotos = signPhotos == null ? true : false;
        }else {
            if(signPhotos == null){
                return true;
            }

            if(detailBean.getSignPhotoList().size() != signPhotos.size()){
                return true;
            }
            int count = 0;
            List<String> unmatched = new ArrayList<>(signPhotos);

            // TODO: 有优化的空间
            for(String signRrl : detailBean.getSignPhotoList()){
                for(String currentUrl : unmatched){
                    if(signRrl != null && signRrl.equals(currentUrl)){
                        count++;
                        unmatched.remove(currentUrl);
                        break;
                    }
                }
            }

            // This counts the current URLs found in the baseline, each baseline URL once. With
            // duplicates, ["a","a"] against ["a","b"] gives count 1, so the lists differ.
            isSamePhotos = count == detailBean.getSignPhotoList().size() ;
        }

        return !isSameAddress || !isSamePhotos;
    }

    private void bindDetail(FinalCheckSignDetailBean bean) {
        if (view == null || !view.isActive()) {
            return;
        }
        if (activity == null) {
            return;
        }
        boolean isEdit = true;
        // A failed load arrives as null and becomes an empty detail with isShowSubmit 1, so submit
        // is shown and editing is allowed.
        if(bean == null){
            bean = new FinalCheckSignDetailBean();
            // 显示按钮 并可以编辑
            bean.setIsShowSubmit(1);
        }
        this.detailBean = bean;
        // Snapshot for showConfirmDialog: the address plus a copy of the photo list, with the same
        // list reused and cleared on each rebinding.
        this.originalAddress = detailBean.getSignAddress();
        if(signPhotos == null){
            signPhotos = new ArrayList<>();
        }else {
            signPhotos.clear();
        }
        if(detailBean.getSignPhotoList() != null){
            signPhotos.addAll(detailBean.getSignPhotoList());
        }

        // Only an isShowSubmit of exactly 0 makes the page read-only; null or any other value
        // leaves it editable.
        isEdit = bean != null && bean.getIsShowSubmit() != null && bean.getIsShowSubmit() == 0 ? false : true;
        view.setCommitVisible( isEdit);
        updateCommitEnable();

        if (isEdit) {
            // Editable pages locate the device straight away, with askedForLocation false, so a
            // denial shows the dialog rather than settings.
            checkLocationPermission(false);
        } else {
            // Read-only pages show the stored address, or the no-location text when it is empty,
            // and clear the retry label.
            view.setLocation(HousekeeperUtils.isEmpty(bean.getSignAddress()) ?
                    activity.getResources().getString(R.string.final_check_no_location_text) : bean.getSignAddress());
            view.setLocationAgainText("");
        }

        // The detail's list is made non-null before the adapter gets it.
        if(bean.getSignPhotoList() == null){
            bean.setSignPhotoList(new ArrayList<String>());
        }
        photoAdapter.setData(bean.getSignPhotoList());
        photoAdapter.setDeleteable(isEdit);
    }

    @Override
    public void checkLocationPermission(boolean askedForLocation) {
        this.askedForLocation = askedForLocation;
        // Without permission the request uses code 100, which onCheckPermissionResult routes to
        // handleLocationPermission.
        if (hasPermissions(LOCATION_PERMISSIONS)) {
            requestLocation();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 100);
        }
    }

    private boolean hasPermissions(String[] permissions) {
        // Before Android 6.0 permissions are granted at install, so any set counts as held; from
        // then on every entry must be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String per : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, per) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCheckPermissionResult(boolean isGranted, int checkType) {
        // Codes other than 100, 101 and 102 are ignored.
        switch (checkType) {
            case 100:
                handleLocationPermission(isGranted);
                break;
            case 101:
                handleStoragePermission(isGranted);
                break;
            case 102:
                handleCameraPermission(isGranted);
                break;
        }
    }

    private void handleLocationPermission(boolean isGranted) {
        if (isGranted) {
            requestLocation();
        } else {
            view.setLocation(activity.getResources().getString(R.string.final_check_location_unobtainable_text));
            view.setLocationAgainText(activity.getResources().getString(R.string.final_check_permission_again));
            // A denial after a retry the user asked for goes straight to settings; otherwise the
            // dialog explains and offers settings.
            if (askedForLocation) {
                askedForLocation = false;
                view.startAppSettings();
            } else {
                showPermissionDialog(activity.getResources().getString(R.string.final_check_permission_location_msg));
            }
        }
    }


    private void requestLocation() {
        // Any running location request is stopped before a new one starts, and again in each
        // callback once a result or error arrives; meanwhile the locating text is shown.
        LocationHelper.getInstance().stopLocation();
        view.setLocation(activity.getResources().getString(R.string.final_check_location_text));
        view.setLocationAgainText(activity.getResources().getString(R.string.final_check_location_again_text));
        LocationHelper.getInstance().onLocated(activity, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation bdLocation) {
                LogUtil2.i("fei", "location success : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                applyLocation(bdLocation);
            }

            @Override
            public void locationError() {
                LogUtil2.i("fei", "location error : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                applyLocation(null);
            }
        });
    }

    private void applyLocation(BDLocation bdLocation) {
        // An error passes null, which stores empty strings for the address and both coordinates; a
        // latitude of 31.2 is stored as "31.2".
        final String address = bdLocation == null ? "" : bdLocation.getAddrStr();
        // The views and the detail are updated inside runOnUiThread, so they change on the main
        // thread whatever thread the callback ran on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setLocation(TextUtils.isEmpty(address) ? activity.getResources().getString(R.string.final_check_no_location_text) : address);
                view.setLocationAgainText(activity.getResources().getString(R.string.final_check_location_again_text));
                detailBean.setSignAddress(address);
                detailBean.setSignLat(bdLocation == null ? "" : "" + bdLocation.getLatitude());
                detailBean.setSignLon(bdLocation == null ? "" : "" + bdLocation.getLongitude());
            }
        });
    }

    @Override
    public void checkExternalStoragePermission() {
        // Storage is checked first, then the camera; each grant, now or via a permission result,
        // moves on to the next step.
        if (hasPermissions(STORAGE_PERMISSIONS)) {
            checkCameraPermission();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 101);
        }
    }

    private void handleStoragePermission(boolean isGranted) {
        // A storage denial stops the chain before the camera check and shows the settings dialog.
        if (isGranted) {
            checkCameraPermission();
        } else {
            showPermissionDialog(activity.getResources().getString(R.string.final_check_permission_storage_msg));
        }
    }

    private void checkCameraPermission() {
        if (hasPermissions(CAMERA_PERMISSIONS)) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 102);
        }
    }

    private void handleCameraPermission(boolean isGranted) {
        // A camera denial shows the settings dialog; a grant opens the camera, which still applies
        // the photo cap.
        if (isGranted) {
            openCamera();
        } else {
            showPermissionDialog(activity.getResources().getString(R.string.final_check_permission_camera_msg));
        }
    }

    private void openCamera() {

        if (photoAdapter != null && photoAdapter.getData() != null) {
            // At most three photos: with three or more in the adapter the camera is not opened.
            if(photoAdapter.getData().size() >= 3 ){
                ToastHelper.showToast(R.string.final_check_photo_max);
                return;
            }
        }

        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current time in milliseconds, at the root of external storage.
        photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(activity,
                    "com.zaldevex.android.manager.activity.fileProvider", // 需要与AndroidManifest中的provider一致
                    photoFile);
        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        i.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);  // 照片的输出路径
        // Request code 10; with EXTRA_OUTPUT the camera app writes the full image to photoURI.
        activity.startActivityForResult(i, 10);
    }

    @Override
    public void onCameraResult() {
        // Nothing to upload if no capture was started by this presenter.
        if (photoFile == null) {
            return;
        }
        uploadPhoto();
    }

    private void updateCommitEnable(){
        // Read-only pages keep commit disabled; otherwise it is enabled once the adapter holds at
        // least one photo.
        if(detailBean != null && detailBean.getIsShowSubmit() != null && detailBean.getIsShowSubmit() == 0){
            view.setCommitEnable(false);
            return;
        }
        view.setCommitEnable(photoAdapter != null && photoAdapter.getData() != null && photoAdapter.getData().size() > 0);
    }

    private void uploadPhoto() {

        // The thread and handler are created on first use; later uploads queue on the same looper
        // and run one after another, off the main thread.
        if (handler == null) {
            handlerThread = new HandlerThread("handler thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {

                    // The file is taken from the message, as it was when the message was sent.
                    String path = ((File) msg.obj).getAbsolutePath();
                    // The file read and the upload both run on the handler thread, and the
                    // returned string is parsed as JSON.
                    byte[] datas = FileUtils2.getBytes(path);
                    // The upload name runs from the last slash on, slash included; e.g.
                    // ".../123.jpg" gives "/123.jpg".
                    String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, datas, path.substring(path.lastIndexOf("/")));
                    LogUtil2.i("--resultJson--", resultJson);
                    if (!HousekeeperUtils.isEmpty(resultJson)) {
                        String url = "";
                        try {
                            JSONObject jsonObject = new JSONObject(resultJson);
                            // A missing key throws JSONException. That is caught, a toast is
                            // shown and url stays empty, so nothing is added.
                            String status = jsonObject.getString("status");
                            if (HousekeeperUtils.isEmpty(status)) {
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return;
                            } else {
                                // Any status other than empty or "fail" counts as success, and
                                // data is itself a JSON string that holds url.
                                if (status.equals("fail")) {
                                    ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                    return;
                                } else {
                                    String data = jsonObject.getString("data");
                                    JSONObject jsonObjectData = new JSONObject(data);
                                    url = jsonObjectData.getString("url");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                        }

                        // Only a non-empty url is added; the adapter append and the commit state
                        // update run on the main thread.
                        if(!HousekeeperUtils.isEmpty(url)){
                            if (view == null || !view.isActive()) {
                                return;
                            }
                            if (activity == null) {
                                return;
                            }
                            final String uploadedUrl = url;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    photoAdapter.appendDataAndNotify(uploadedUrl);
                                    updateCommitEnable();
                                }
                            });
                        }

                    } else {
                        ToastUtils2.showToast("照片上传失败");
                    }

                }
            };
        }
        handler.sendMessage(handler.obtainMessage(0, photoFile));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Pending uploads are dropped first; quitSafely then lets an upload already running
            // finish before the looper stops.
            handler.removeCallbacksAndMessages(null);
        }

        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    /**
     * Confirm opens the app settings through the view; cancel does nothing further here.
     */
    private void showPermissionDialog(String msg) {
        ConfirmDialog2.newBuilder(activity)
                .setContent(msg)
                .setBtnCancelText("取消")
                .setBtnConfirmText(activity.getResources().getString(R.string.final_check_permission_again))
                .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isYes) {
                        if (isYes) {
                            view.startAppSettings();
                        }
                    }
                }).show();
    }
}
