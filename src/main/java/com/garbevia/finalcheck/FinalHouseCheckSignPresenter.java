/*
 * Drives a sign-in screen for a final check of an order: it loads the sign detail, finds the
 * device location, lets the user take up to three photos, uploads them and commits the sign-in.
 * start reads the order fields from the view, creates the photo adapter, then requests the detail;
 * showSignDetail stores it, snapshots its address and photos for showConfirmDialog, and starts
 * locating when signing is still open. Location callbacks write address and coordinates into
 * signDetail on the UI thread. Photos go through storage, then camera permission, then the camera
 * intent, then onCameraResult, then a background HandlerThread upload whose URL is appended to the
 * adapter. Permission answers come back through onCheckPermissionResult using request codes 100,
 * 101 and 102.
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

/**
 * 终验-签到
 */

public class FinalHouseCheckSignPresenter implements FinalCheckOrderContract.OrderPresenter{

    /**
     * Same object as activity, cast to the view contract, so the activity passed in must implement
     * OrderView or the constructor throws ClassCastException.
     */
    private FinalCheckOrderContract.OrderView view;
    private Activity activity;
    /**
     * File the camera writes into; set by openCamera and read by onCameraResult and uploadPhoto,
     * so a new capture replaces the path of the previous one.
     */
    private File photoFile;
    /**
     * Created on the first upload and shut down in onDestroy; all uploads run one after another on
     * this single thread.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * Stays null until the detail request returns or fails; commit and showConfirmDialog do
     * nothing while it is null.
     */
    private FinalCheckSignDetailBean signDetail;
    private Long orderCode;
    /**
     * Kept as text but parsed with Integer.parseInt in commit, so a non-numeric type would throw
     * there.
     */
    private String orderType;
    private String ratingLat;
    private String ratingLon;
    private String ratingAddress;
    /**
     * Snapshot of the photo URLs and address taken when the detail is shown, compared against the
     * live values by showConfirmDialog.
     */
    private List<String> initialPhotos;
    private String initialAddress;
    private FinalCheckSignPhotoAdapter photoAdapter;
    /**
     * Carries the argument of checkLocationPermission across the asynchronous permission request
     * until the result arrives.
     */
    private boolean showSettingsOnDeny;
    /**
     * Each array is requested with its own code: location 100, storage 101, camera 102, matching
     * the switch in onCheckPermissionResult.
     */
    private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    public FinalHouseCheckSignPresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = (FinalCheckOrderContract.OrderView) HousekeeperUtils.checkNotNull(activity);
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        if (view == null || (! view.isActive()) || activity == null) {
            return;
        }

        // Order matters: the request needs orderCode and orderType from loadOrderInfo, and
        // showSignDetail calls photoAdapter.setData, so the adapter must exist before the response
        // arrives.
        loadOrderInfo();
        initPhotoAdapter();
        requestSignDetail();
    }

    private void loadOrderInfo() {
        orderCode = view.getOrderCode();
        // An empty or null type from the view falls back to "2".
        orderType = HousekeeperUtils.isEmpty(view.getOrderType()) ? "2" : view.getOrderType();
        ratingAddress = view.getRatingAddress();
    }

    private void initPhotoAdapter() {
        // Guards against a second start creating a new adapter and replacing the one the view
        // already shows.
        if (photoAdapter == null) {
            photoAdapter = new FinalCheckSignPhotoAdapter(activity);
            photoAdapter.setOnDeleteClickListener(new FinalCheckSignPhotoAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(int pos) {
                    // Deleting a photo can empty the list, which must disable the commit button.
                    updateCommitEnable();
                }
            });
            view.setAdapter(photoAdapter);
        }
    }

    private void requestSignDetail() {
        FinalCheckApi.finalCheckSignDetailV2(activity, String.valueOf(orderCode), orderType, new LocalCallback<FinalCheckSignDetailBean>() {

            @Override
            public void onResult(final FinalCheckSignDetailBean result) {
                super.onResult(result);
                // Any exception thrown while showing the detail is swallowed.
                try {
                    showSignDetail(result);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
                try {
                    // On failure a blank detail is shown, which leaves signing open so the user
                    // can still locate and take photos.
                    showSignDetail(null);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void commit() {
        if (view == null || (! view.isActive()) || activity == null || signDetail == null) {
            return;
        }

        // Sends the coordinates and address written by handleLocation together with the photo list
        // held in signDetail.
        FinalCheckApi.finalCheckSignCommit(activity, String.valueOf(orderCode), Integer.parseInt(orderType), signDetail.getSignLat(), signDetail.getSignLon(), ratingLat, ratingLon, signDetail.getSignAddress(), ratingAddress, signDetail.getSignPhotoList(), new LocalCallback<Object>() {
            @Override
            public void onResult(Object result) {
                super.onResult(result);
                // The screen may have closed while the request was in flight.
                if (view == null || (! view.isActive()) || activity == null) {
                    return;
                }

                ToastUtils2.showToast(activity.getResources().getString(R.string.keeper_sign_signed));
                activity.finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                ToastUtils2.showToast(message);
            }
        });
    }

    /**
     * 判断地址或照片是否有改动，决定是否需要显示提示框
     * @return true 表示需要显示提示框
     */
    @Override
    public boolean showConfirmDialog() {
        if (signDetail == null) {
            return false;
        }

        // Null and empty addresses count as equal, so an initial null and a current "" give
        // sameLocation true.
        boolean sameLocation = HousekeeperUtils.isEmpty(signDetail.getSignAddress()) ? HousekeeperUtils.isEmpty(initialAddress) : signDetail.getSignAddress().equals(initialAddress);

        // Example: snapshot [a, b] and current [b, a] match fully, so nothing changed; snapshot
        // [a, b] and current [a, a] give matchCount 1, not 2, so the photos count as changed.
        boolean samePhotos;
        if (signDetail.getSignPhotoList() == null) {
            samePhotos = (initialPhotos == null);
        } else if (initialPhotos == null) {
            samePhotos = false;
        } else if (signDetail.getSignPhotoList().size() != initialPhotos.size()) {
            samePhotos = false;
        } else {
            int matchCount = 0;
            List<String> unmatched = new ArrayList<>(initialPhotos);
            // Order is ignored and null entries never match. Each current photo counts once if it
            // matches a snapshot photo not matched yet, with sizes already equal.
            for (String originPhoto : signDetail.getSignPhotoList()) {
                for (String signPhoto : unmatched) {
                    if (originPhoto != null && originPhoto.equals(signPhoto)) {
                        matchCount++;
                        // The break right after remove leaves the inner loop before its iterator
                        // is used again, so no ConcurrentModificationException is raised.
                        unmatched.remove(signPhoto);
                        break;
                    }
                }
            }
            samePhotos = (matchCount == signDetail.getSignPhotoList().size());
        }

        // True when either the address or the photos differ from the snapshot.
        return (! sameLocation) || (! samePhotos);
    }

    private void showSignDetail(FinalCheckSignDetailBean signDetail) {
        if (view == null || (! view.isActive()) || activity == null) {
            return;
        }

        // Null means the request failed; a blank bean with IsShowSubmit 1 stands in so signing
        // stays possible.
        if (signDetail == null) {
            signDetail = new FinalCheckSignDetailBean();
            signDetail.setIsShowSubmit(1);
        }
        this.signDetail = signDetail;

        // The snapshot copies the photo entries into its own list, so later additions to the
        // detail's list do not change it.
        initialAddress = this.signDetail.getSignAddress();
        if (initialPhotos == null) {
            initialPhotos = new ArrayList<>();
        } else {
            initialPhotos.clear();
        }
        if (this.signDetail.getSignPhotoList() != null) {
            initialPhotos.addAll(this.signDetail.getSignPhotoList());
        }

        // 是否可签到。
        // 1. 是否显示签到按钮；2. 图片中是否显示删除按钮；
        boolean canSign = (signDetail == null || signDetail.getIsShowSubmit() == null || signDetail.getIsShowSubmit() != 0);

        // 更新视图
        this.view.setCommitVisible(canSign);
        updateCommitEnable();

        if (canSign) { // 待签到
            // Pending: locate right away, but on denial show the explanation dialog instead of
            // jumping to settings.
            checkLocationPermission(false);
        } else { // 已签到
            // Already signed: show the stored address, or the no-location text, and do not locate
            // again.
            this.view.setLocation(HousekeeperUtils.isEmpty(signDetail.getSignAddress()) ? activity.getResources().getString(R.string.keeper_sign_nolocation) : signDetail.getSignAddress());
            this.view.setLocationAgainText("");
        }

        // Guarantees the adapter and later commit get a non-null list.
        if (signDetail.getSignPhotoList() == null) {
            signDetail.setSignPhotoList(new ArrayList<String>());
        }
        photoAdapter.setData(signDetail.getSignPhotoList());
        photoAdapter.setDeleteable(canSign);
    }

    private boolean hasPermissions(String[] permissions) {
        // Below API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        boolean allPermissionGranted = true;
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty array would return true.
            allPermissionGranted = (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
            if (! allPermissionGranted) {
                break;
            }
        }

        return allPermissionGranted;
    }

    @Override
    public void onCheckPermissionResult(boolean granted, int permissionType) {
        // Codes not listed here are ignored.
        switch (permissionType) {
            case 100:
                onLocationPermissionResult(granted);
                break;

            case 101:
                onStoragePermissionResult(granted);
                break;

            case 102:
                onCameraPermissionResult(granted);
                break;
        }
    }

    @Override
    public void checkLocationPermission(boolean showSettings) {
        showSettingsOnDeny = showSettings;
        if (hasPermissions(locationPermissions)) { // 有定位权限
            startLocation();
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, 100);
        }
    }

    private void onLocationPermissionResult(boolean granted) {
        if (granted) {
            startLocation();
        } else { // 用户禁用了定位权限
            view.setLocation(activity.getResources().getString(R.string.keeper_sign_location_error));
            view.setLocationAgainText(activity.getResources().getString(R.string.fix_gering_loc));
            // The flag is cleared after one use, so a later denial from the automatic check shows
            // the dialog rather than opening settings again.
            if (showSettingsOnDeny) {
                showSettingsOnDeny = false;
                view.startAppSettings();
            } else {
                showPermissionDialog(activity.getResources().getString(R.string.keeper_sign_location_deny));
            }
        }
    }

    private void startLocation() {
        // Stops any running location request first, so only one callback set is active at a time.
        LocationHelper.getInstance().stopLocation();
        view.setLocation(activity.getResources().getString(R.string.keeper_sign_locating));
        view.setLocationAgainText(activity.getResources().getString(R.string.keeper_sign_location_again));
        LocationHelper.getInstance().onLocated(activity, new LocationHelper.LocationCallback() {
            @Override
            public void MyOnReceiveLocation(BDLocation location) {
                LogUtil2.i("fei", "location success : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                handleLocation(location);
            }

            @Override
            public void locationError() {
                LogUtil2.i("fei", "location error : thread : " + Thread.currentThread().getName());
                LocationHelper.getInstance().stopLocation();
                handleLocation(null);
            }
        });
    }

    private void handleLocation(final BDLocation location) {
        // A failed location gives empty strings for address, latitude and longitude alike.
        final String address = (location == null ? "" : location.getAddrStr());
        // The location callbacks may not arrive on the main thread, so view and signDetail updates
        // are posted to it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setLocation(TextUtils.isEmpty(address) ? activity.getResources().getString(R.string.keeper_sign_nolocation) : address);
                view.setLocationAgainText(activity.getResources().getString(R.string.keeper_sign_location_again));

                signDetail.setSignAddress(address);
                // Coordinates become text by concatenation, so a latitude of 31.2 is stored as
                // "31.2".
                signDetail.setSignLat(location == null ? "" : location.getLatitude() + "");
                signDetail.setSignLon(location == null ? "" : location.getLongitude() + "");
            }
        });
    }

    @Override
    public void checkExternalStoragePermission() {
        // Photo capture needs storage first, then camera, so each granted step moves on to the
        // next check.
        if (hasPermissions(storagePermissions)) {
            checkCameraPermission();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 101);
        }
    }

    private void onStoragePermissionResult(boolean granted) {
        if (granted) {
            checkCameraPermission();
        } else {
            showPermissionDialog(activity.getResources().getString(R.string.keeper_sign_photo_error_storage));
        }
    }

    private void checkCameraPermission() {
        if (hasPermissions(cameraPermissions)) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, 102);
        }
    }

    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            openCamera();
        } else {
            showPermissionDialog(activity.getResources().getString(R.string.keeper_sign_photo_error_camera));
        }
    }

    private void openCamera() {
        // At most three photos can be added; the fourth capture attempt only shows a toast.
        if(photoAdapter!=null&&photoAdapter.getData()!=null&&photoAdapter.getData().size()>=3){
            ToastHelper.showToast(R.string.housekeeper_max_sign);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current time in milliseconds, at the root of external storage.
        photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.zaldevex.android.manager.activity.fileProvider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * 拍照返回
     */
    @Override
    public void onCameraResult() {
        // No capture was started, so there is nothing to upload.
        if (photoFile == null) {
            return;
        }

        uploadPhoto();
    }

    /**
     * 刷新确认签到按钮是否可用
     */
    private void updateCommitEnable() {
        // Once signed the button is always disabled; otherwise it needs at least one photo in the
        // adapter.
        if (signDetail != null && signDetail.getIsShowSubmit() != null && signDetail.getIsShowSubmit() == 0) {
            view.setCommitEnable(false);
        } else {
            view.setCommitEnable(photoAdapter != null && photoAdapter.getData() != null && photoAdapter.getData().size() > 0);
        }
    }

    private void uploadPhoto() {
        // Built once and reused, so photos queued quickly are uploaded in the order they were
        // taken.
        if (handler == null) {
            handlerThread = new HandlerThread("handler thread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The path is taken from the message, so each upload sends the photo it was
                    // queued for.
                    String realPath = (String) msg.obj;
                    byte[] data = FileUtils2.getBytes(realPath);
                    // Keeps the leading slash, so "/sdcard/123.jpg" gives "/123.jpg".
                    String fileName = realPath.substring(realPath.lastIndexOf("/"));

                    // Blocking network call, which is why it runs on the handler thread and not
                    // the UI thread.
                    String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, fileName);

                    LogUtil2.i("--resultJson--", resultJson);
                    String url = "";
                    if (!HousekeeperUtils.isEmpty(resultJson)) {
                        JSONObject dataJson;
                        try {
                            dataJson = new JSONObject(resultJson);
                            String status = dataJson.getString("status");
                            // A missing or "fail" status stops here. A missing key throws
                            // JSONException, which is caught and reported.
                            if (HousekeeperUtils.isEmpty(status) || status.equals("fail")) {
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return;
                            }
                            // 返回结果的 url 包在 data 里
                            String dataStr = dataJson.getString("data");
                            JSONObject jo = new JSONObject(dataStr);
                            url = jo.getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return;
                        }
                    } else {
                        ToastUtils2.showToast("照片上传失败");
                        return;
                    }

                    // An empty URL adds nothing and shows no message.
                    if (HousekeeperUtils.isEmpty(url)) {
                        return;
                    }

                    final String finalUrl = url;
                    // The screen may have closed during the upload.
                    if (view == null || (! view.isActive()) || activity == null) {
                        return;
                    }

                    // The adapter and the button state are changed on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            photoAdapter.appendDataAndNotify(finalUrl);
                            updateCommitEnable();
                        }
                    });

                }

            };
        }
        // The path travels in the message, so a later openCamera replacing photoFile does not
        // change an upload already queued.
        handler.sendMessage(handler.obtainMessage(0, photoFile.getAbsolutePath()));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops uploads still waiting; quitSafely then lets an upload already running finish
            // before the thread's looper stops.
            handler.removeCallbacksAndMessages(null);
        }

        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    private void showPermissionDialog(String message) {
        ConfirmDialog2.newBuilder(activity)
                .setContent(message)
                .setBtnCancelText("取消")
                .setBtnConfirmText(activity.getResources().getString(R.string.fix_gering_loc))
                .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirmClick) {
                        // Only the confirm button opens the app settings; cancel just closes the
                        // dialog.
                        if (isConfirmClick) {
                            view.startAppSettings();
                        }
                    }
                })
                .show();
    }
}
