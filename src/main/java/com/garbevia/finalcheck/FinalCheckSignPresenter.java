/*
 * Drives a sign step of a final check. It loads an order's sign detail and fills in the current
 * location. It lets the user add up to three camera photos, each uploaded in the background. It
 * then commits the detail's address, coordinates and photo list. start reads orderCode and
 * orderType from the launch Intent, sets up the photo adapter, then requests the detail.
 * signDetail is shared state: showLocation writes it, and commit and showConfirmDialog read it.
 * Location, storage and camera permission requests use codes 100, 101 and 102, which
 * onCheckPermissionResult routes back. Uploads run on one HandlerThread and post results to the UI
 * thread.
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
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.login.location.LocationHelper;
import com.garbevia.R;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckSignDetailBean;
import com.garbevia.view.ConfirmDialog2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalCheckSignPresenter implements CommitContract.CommitPresenter {

    private final static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Storage is checked before camera. Taking a photo needs both groups granted in that order.
     */
    private final static String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final static String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};


    private Activity activity;
    private CommitContract.CommitView view;
    /**
     * Null until the detail request returns. A failure substitutes an empty editable bean. While
     * it is null, commit does nothing and showConfirmDialog returns false.
     */
    private FinalCheckSignDetailBean signDetail;
    //已选照片的原始数据
    private List<String> originalPhotos;
    //原始地址
    private String originalAddress;
    private String orderCode;
    private String orderType;
    /**
     * File of the latest camera capture. openCamera replaces it on each capture, and
     * onCameraResult uploads it.
     */
    private File photoFile;
    /**
     * Set by each checkLocationPermission call. When true, the next denial opens app settings
     * directly once and then clears the flag.
     */
    private boolean openSettingsOnDeny;

    private FinalCheckSignPhotoAdapter photoAdapter;
    private HandlerThread handlerThread;
    private Handler uploadHandler;


    /**
     * The activity must implement CommitView, or the cast throws ClassCastException.
     */
    public FinalCheckSignPresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull((CommitContract.CommitView) activity);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        // Order matters. Extras are read before the request, which sends orderCode and orderType.
        // The adapter exists before showSignDetail calls photoAdapter.setData.
        this.loadExtras();
        this.initPhotoAdapter();
        this.loadSignDetail();
    }

    private void loadExtras() {
        if (this.view.getExtraData() == null) {
            return;
        }
        this.orderCode = this.view.getExtraData().getStringExtra("orderCode");
        this.orderType = this.view.getExtraData().getStringExtra("orderType");
    }

    private void initPhotoAdapter() {
        // Returns early so a repeated start keeps the same adapter and its photos.
        if (this.photoAdapter != null) {
            return;
        }
        this.photoAdapter = new FinalCheckSignPhotoAdapter(this.activity);
        // A delete only recomputes whether commit is enabled from the adapter's data.
        this.photoAdapter.setOnDeleteClickListener(new FinalCheckSignPhotoAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                updateCommitState();
            }
        });
        this.view.setAdapter(this.photoAdapter);
    }

    private void loadSignDetail() {
        // Both outcomes go through showSignDetail, and its exceptions are swallowed. A failure
        // passes null, so the screen still opens with an empty detail.
        FinalCheckApi.costCheckSignDetail(this.activity, this.orderCode, this.orderType, new LocalCallback<FinalCheckSignDetailBean>() {
            @Override
            public void onResult(FinalCheckSignDetailBean bean) {
                super.onResult(bean);
                try {
                    showSignDetail(bean);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
                try {
                    showSignDetail(null);
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void commit() {
        if (this.view == null || !this.view.isActive() || this.activity == null || signDetail == null) {
            return;
        }

        // Sends the latitude, longitude and address last written by showLocation. These are empty
        // strings if the last fix failed.
        FinalCheckApi.costCheckSignCommit(this.activity, orderCode, orderType, signDetail.getSignLat(), signDetail.getSignLon(), signDetail.getSignAddress(), signDetail.getSignPhotoList(), new LocalCallback<Object>() {
            @Override
            public void onResult(Object bean) {
                super.onResult(bean);
                if (view == null || !view.isActive() || activity == null) {
                    return;
                }

                ToastUtils2.showToast(activity.getResources().getString(R.string.zhibi_submit_success_all_sign));
                // Records the successful commit in a static field of UserPreferences before the
                // screen closes.
                UserPreferences.finalCheckSignCommitted = "1";
                view.finishActivity();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    @Override
    public boolean showConfirmDialog() {
        if (signDetail == null) {
            return false;
        }
        boolean isAddressEquals = false;
        // Empty addresses count as equal, so a null current address matches an original of null or
        // an empty string.
        if (HousekeeperUtils.isEmpty(signDetail.getSignAddress())) {
            isAddressEquals = HousekeeperUtils.isEmpty(originalAddress);
        } else {
            isAddressEquals = (signDetail.getSignAddress().equals(originalAddress));
        }

        boolean isPhotoEquals = false;
        // A null current list matches only null originals.
        if (signDetail.getSignPhotoList() == null) {
            if (originalPhotos == null) {
                isPhotoEquals = true;
            } else {
                isPhotoEquals = false;
            }
        } else {
            // Sizes must match, and every current photo must appear in the originals. Each
            // original is matched at most once, so current [a, a] against original [a, b] differs.
            if (originalPhotos == null) {
                return true;
            }
            // Lists of different sizes differ at once. For example, 2 current photos against 3
            // originals returns true.
            if (signDetail.getSignPhotoList().size() != originalPhotos.size()) {
                return true;
            }
            int count = 0;
            // Matching removes from a copy, so the snapshot is untouched. The break right after
            // remove stops the loop before it iterates the modified list.
            List<String> remaining = new ArrayList<>(originalPhotos);
            for (String photo : signDetail.getSignPhotoList()) {
                for (String oriPhoto : remaining) {
                    if (photo != null && photo.equals(oriPhoto)) {
                        count++;
                        remaining.remove(oriPhoto);
                        break;
                    }
                }
            }
            // Order is ignored. Current [b, a] against original [a, b] gives count 2 out of 2, so
            // the photos are equal.
            isPhotoEquals = count == signDetail.getSignPhotoList().size();
        }


        return !isAddressEquals || !isPhotoEquals;
    }

    private void showSignDetail(FinalCheckSignDetailBean data) {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }

        // A null detail becomes a blank bean with isShowSubmit 1, so the screen is editable.
        if (data == null) {
            data = new FinalCheckSignDetailBean();
            data.setIsShowSubmit(1);
        }
        signDetail = data;
        originalAddress = data.getSignAddress();
        // The snapshot list is reused and refilled, so a later load replaces the earlier snapshot.
        if (originalPhotos == null) {
            originalPhotos = new ArrayList<>();
        } else {
            originalPhotos.clear();
        }
        if (data.getSignPhotoList() != null) {
            originalPhotos.addAll(data.getSignPhotoList());
        }
        boolean editable = true;
        // Only an explicit 0 makes the screen read-only. Null or any other value keeps it
        // editable.
        if (data != null && data.getIsShowSubmit() != null && data.getIsShowSubmit().intValue() == 0) {
            editable = false;
        }

        this.view.setCommitVisible(editable);
        // Commit is enabled only when loaded photos exist. Otherwise the button keeps its state
        // until the photo count changes.
        if (!originalPhotos.isEmpty()) {
            this.view.setCommitEnable(true);
        }
        // An editable screen starts a location check that shows a dialog on denial. A read-only
        // one shows the stored address, or a placeholder when empty, and clears the retry text.
        if (editable) {
            checkLocationPermission(false);
        } else {
            this.view.setLocation(HousekeeperUtils.isEmpty(data.getSignAddress()) ? activity.getResources().getString(R.string.zhibi_address_empty) : data.getSignAddress());
            this.view.setLocationAgainText("");
        }
        // The photo list is made non-null before it is handed to the adapter.
        if (data.getSignPhotoList() == null) {
            data.setSignPhotoList(new ArrayList<String>());
        }
        photoAdapter.setData(data.getSignPhotoList());
        photoAdapter.setDeleteable(editable);
    }

    private boolean hasPermissions(String[] permissions) {
        // Below API 23, permissions are granted at install time, so they count as granted here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Every permission in the group must be granted; one missing permission returns false.
        for (String permission : permissions) {
            boolean isGranted = ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCheckPermissionResult(boolean isGranted, int requestCode) {
        // These codes match those passed to requestPermissions below. Any other code is ignored.
        switch (requestCode) {
            case 100:
                onLocationPermissionResult(isGranted);
                break;
            case 101:
                onStoragePermissionResult(isGranted);
                break;
            case 102:
                onCameraPermissionResult(isGranted);
                break;
            default:
                break;
        }
    }

    @Override
    public void checkLocationPermission(boolean openSetting) {
        this.openSettingsOnDeny = openSetting;
        boolean isGrants = hasPermissions(LOCATION_PERMISSIONS);
        if (isGrants) {
            requestLocation();
        } else {
            ActivityCompat.requestPermissions(this.activity, LOCATION_PERMISSIONS, 100);
        }
    }

    private void onLocationPermissionResult(boolean isGrants) {
        if (isGrants) {
            requestLocation();
        } else {
            this.view.setLocation(activity.getResources().getString(R.string.zhibi_location_fail));
            this.view.setLocationAgainText(activity.getResources().getString(R.string.zhibi_open_location_authority));
            // A denial after a check that asked for settings opens app settings directly.
            // Otherwise an explanatory dialog is shown.
            if (this.openSettingsOnDeny) {
                this.openSettingsOnDeny = false;
                this.view.startAppSettings();
            } else {
                showPermissionDialog(this.activity.getResources().getString(R.string.zhibi_location_authority_tip));
            }
        }
    }

    //请求定位
    private void requestLocation() {
        // Any running location request is stopped first, so a retry starts fresh. Each callback
        // also stops location after its first result, so one result arrives per request.
        LocationHelper.getInstance().stopLocation();
        this.view.setLocation(activity.getResources().getString(R.string.zhibi_fetching_location));
        this.view.setLocationAgainText(activity.getResources().getString(R.string.zhibi_location_again));
        LocationHelper.getInstance().onLocated(activity, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation location) {
                LogUtil2.i("fei", "location success : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                showLocation(location);
            }

            @Override
            public void locationError() {
                LogUtil2.i("fei", "location error : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                showLocation(null);
            }
        });
    }

    private void showLocation(final BDLocation location) {
        // A null location gives an empty address, latitude and longitude, so a failed fix clears
        // earlier coordinates. Coordinates become strings by concatenation, so 31.2 becomes
        // "31.2". The view and signDetail are updated on the UI thread.
        final String address = location == null ? "" : location.getAddrStr();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setLocation(TextUtils.isEmpty(address) ? activity.getResources().getString(R.string.zhibi_address_empty) : address);
                view.setLocationAgainText(activity.getResources().getString(R.string.zhibi_location_again));
                signDetail.setSignAddress(address);
                signDetail.setSignLat(location == null ? "" : location.getLatitude() + "");
                signDetail.setSignLon(location == null ? "" : location.getLongitude() + "");
            }
        });
    }

    @Override
    public void checkExternalStoragePermission() {
        // Storage is checked first; only when it is granted does the flow move on to the camera
        // check.
        if (hasPermissions(STORAGE_PERMISSIONS)) {
            checkCameraPermission();
        } else {
            ActivityCompat.requestPermissions(this.activity, STORAGE_PERMISSIONS, 101);
        }
    }

    private void onStoragePermissionResult(boolean isGrants) {
        if (isGrants) {
            checkCameraPermission();
        } else {
            showPermissionDialog(this.activity.getResources().getString(R.string.zhibi_storage_authority_tip));
        }
    }

    //检查摄像头权限
    private void checkCameraPermission() {
        if (hasPermissions(CAMERA_PERMISSIONS)) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this.activity, CAMERA_PERMISSIONS, 102);
        }
    }

    private void onCameraPermissionResult(boolean isGrants) {
        if (isGrants) {
            openCamera();
        } else {
            showPermissionDialog(this.activity.getResources().getString(R.string.zhibi_camera_authority_tip));
        }
    }

    private void openCamera() {
        // Enforces the three-photo limit: with 3 photos in the adapter, a toast is shown and no
        // capture starts.
        if (this.photoAdapter != null && this.photoAdapter.getData() != null && this.photoAdapter.getData().size() >= 3) {
            ToastHelper.showToast(R.string.zhibi_only_upload_three);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is named from the current time in milliseconds plus ".jpg", in the root of
        // external storage.
        String filename = System.currentTimeMillis() + ".jpg";
        photoFile = new File(Environment.getExternalStorageDirectory(), filename);
        Uri fileUri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? FileProvider.getUriForFile(this.activity, "com.zaldevex.android.manager.activity.fileProvider", photoFile)
                : Uri.fromFile(photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        this.activity.startActivityForResult(intent, 10);
    }

    @Override
    public void onCameraResult() {
        // Without a started capture there is nothing to upload.
        if (photoFile == null) {
            return;
        }

        uploadPhoto();
    }

    private void updateCommitState() {
        view.setCommitEnable(photoAdapter != null && photoAdapter.getData() != null && photoAdapter.getData().size() > 0);
    }


    private void uploadPhoto() {
        // The thread and handler are created once, on the first upload. Later uploads queue on the
        // same thread, so they run one at a time in order.
        if (uploadHandler == null) {
            handlerThread = new HandlerThread("handler thread");
            handlerThread.start();
            uploadHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The message carries the path of the capture that posted it.
                    String path = (String) msg.obj;
                    byte[] data = FileUtils2.getBytes(path);
                    // The name keeps its leading slash, so "/dir/123.jpg" gives "/123.jpg".
                    String photoName = path.substring(path.lastIndexOf("/"));
                    // This upload blocks, which is why it runs on the background thread.
                    String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, photoName);

                    LogUtil2.i("--resultJson--", resultJson);
                    if (HousekeeperUtils.isEmpty(resultJson)) {
                        ToastUtils2.showToast("照片上传失败");
                        return;
                    }

                    String picUrl = "";
                    // The response must have "status" and "data", and "data" is parsed again as
                    // JSON to get "url". A parse error shows a toast and leaves picUrl empty.
                    try {
                        JSONObject jsonObject = new JSONObject(resultJson);
                        String status = jsonObject.getString("status");
                        // An empty status or "fail" stops here. A missing "status", "data" or
                        // "url" key throws JSONException, which is handled below.
                        if (HousekeeperUtils.isEmpty(status) || status.equals("fail")) {//上传失败
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return;
                        }
                        String data1 = jsonObject.getString("data");
                        JSONObject data2 = new JSONObject(data1);
                        picUrl = data2.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils2.showToast("照片上传失败，请检查重新上传");
                    }

                    // An empty url drops the photo.
                    if (HousekeeperUtils.isEmpty(picUrl)) {
                        return;
                    }

                    // The screen can close during the upload, so the view is checked again before
                    // posting.
                    if (view == null || !view.isActive() || activity == null) {
                        return;
                    }


                    final String _picUrl = picUrl;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter and the commit button are touched only on the UI thread.
                            photoAdapter.appendDataAndNotify(_picUrl);
                            updateCommitState();
                        }
                    });
                }
            };
        }
        // The path is read now, because the next capture replaces photoFile before a queued upload
        // may run.
        uploadHandler.sendMessage(uploadHandler.obtainMessage(0, photoFile.getAbsolutePath()));
    }

    @Override
    public void onDestroy() {
        // Pending uploads are dropped first. quitSafely then lets the upload in progress finish
        // before the thread ends.
        if (uploadHandler != null) {
            uploadHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    private void showPermissionDialog(String content) {
        ConfirmDialog2.newBuilder(this.activity).setContent(content).setBtnCancelText("取消").setBtnConfirmText(activity.getResources().getString(R.string.zhibi_open_location_authority)).setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
            @Override
            public void onClick(View view, boolean isOkClick) {
                if (isOkClick) {
                    // The qualified name is needed because the click parameter, also called view,
                    // shadows the field. Cancel just dismisses the dialog.
                    FinalCheckSignPresenter.this.view.startAppSettings();
                }
            }
        }).show();
    }

}
