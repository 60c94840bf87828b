/*
 * Scans a trip QR code with the camera and sends the order number it contains to the presenter for
 * checking. On a success result it opens the scan-result page with the user and order numbers and
 * closes itself, and on failure it shows a dialog. The camera is opened in `onResume` once the
 * preview surface exists, or later from `surfaceCreated`. It is released in `onPause` and reopened
 * after a message dialog is confirmed. Scanner options come from an optional `zxingConfig` extra,
 * with defaults when that extra is absent.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.ScanQrCodeBean;
import com.gallera.housekeeperrent.capture.CameraManager;
import com.gallera.housekeeperrent.capture.CaptureActivityHandler;
import com.gallera.housekeeperrent.capture.ViewfinderView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;

/**
 * 扫描界面
 */
public class TripCaptureActivity extends GodActivity<ScanQrCodePresenter> implements SurfaceHolder.Callback, View.OnClickListener,
        LookHouseContract4.LookHouseViewContract {
    /**
     * Log tag used for camera-open warnings.
     */
    private static final String TAG = TripCaptureActivity.class.getSimpleName();
    private ViewfinderView viewfinderView;
    /**
     * Set true in `surfaceCreated` and false in `surfaceDestroyed`. `onResume` uses it to choose
     * between opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    private com.yzq.zxinglibrary.android.InactivityTimer inactivityTimer;
    private com.yzq.zxinglibrary.android.BeepManager beepManager;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private ImageView flashLightView;
    private TextView unableScanTextView;
    public com.yzq.zxinglibrary.bean.ZxingConfig config;
    private AppCompatImageView backView;
    private RelativeLayout titleBarLayout;
    private View statusBarView;
    private String phoneNum;
    static {
        // Lets AppCompat views load vector drawables from resources, before any instance of this
        // activity inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public ScanQrCodePresenter getPresenter() {
        return new ScanQrCodePresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        try {
            // A missing extras bundle or a value of another type throws here. The exception is
            // only logged, and the null check below then falls back to a default config.
            config = (com.yzq.zxinglibrary.bean.ZxingConfig) getIntent().getExtras().get("zxingConfig");
        } catch (Exception e) {
            Log.i("config", e.toString());
        }
        if (config == null) {
            config = new com.yzq.zxinglibrary.bean.ZxingConfig();
        }
        phoneNum = getIntent().getStringExtra("phoneNum");
        // `orderNum` starts from the intent but is replaced by the number decoded from a scanned
        // code.
        userId = getIntent().getStringExtra("userId");
        orderNum = getIntent().getStringExtra("orderNum");
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        hasSurface = false;
        inactivityTimer = new com.yzq.zxinglibrary.android.InactivityTimer(this);
        //声音震动管理器。如果扫码后声音或震动，则需要声音或震动管理器
        beepManager = new com.yzq.zxinglibrary.android.BeepManager(this);
        // Copies the config's beep and vibrate choices into the manager used after a successful
        // scan.
        boolean isPlayBeep = config.isPlayBeep();
        if (isPlayBeep) {
            beepManager.setPlayBeep(true);
        } else beepManager.setPlayBeep(false);
        boolean isShake = config.isShake();
        if (isShake) {
            beepManager.setVibrate(true);
        } else beepManager.setVibrate(false);
        TrackManager.trackEvent(RentTrackManger.ZOKHXQ_saoma_imp);
    }

    private void bindViews() {
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceView.setOnClickListener(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setZxingConfig(config);
        backView = findViewById(R.id.header_view_bar_back);
        backView.setOnClickListener(this);
        flashLightView = findViewById(R.id.flash_light_img);
        unableScanTextView = findViewById(R.id.un_able_scanner);
        titleBarLayout = findViewById(R.id.top_super);
        statusBarView = findViewById(R.id.top_super);

        flashLightView.setOnClickListener(this);
        unableScanTextView.setOnClickListener(this);

        // The flash button is first set from the config, then its visibility is set again from
        // whether the device reports a camera flash.
        setViewVisible(flashLightView, config.isShowFlashLight());
        if (isSupportCameraLedFlash(getPackageManager())) {
            flashLightView.setVisibility(View.VISIBLE);
        } else {
            flashLightView.setVisibility(View.GONE);
        }

        // Sizes the top bar view to the system status bar height and sets a 10dp top margin,
        // converted to pixels, for the translucent status bar set up in `fetchIntents`.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        params.topMargin = DensityUtils.dip2px(this, 10);
        statusBarView.setLayoutParams(params);
    }

    /**
     * 判断是否包含闪光灯
     */
    public static boolean isSupportCameraLedFlash(PackageManager pm) {
        // Returns true only if the system feature list contains the camera-flash feature. A null
        // manager, a null list or a null entry leads to false.
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据闪光灯状态切换图标
     */
    public void switchFlashImg(int flashState) {
        // A state of 8 selects the flashing icon, and every other state selects the closed icon.
        if (flashState == 8) {
            flashLightView.setImageResource(R.drawable.widget_flashing_ican);
        } else {
            flashLightView.setImageResource(R.drawable.widget_flashing_close_ican);
        }
    }

    /**
     * 处理扫码结果
     *
     * @param result 条码或者二维码的结果
     */

    public void handleDecode(Result result) {
        // Only text containing "mainOrderNum" is accepted. That text must also be a JSON object;
        // any other text gets the wrong-code dialog.
        if (result != null && !HousekeeperUtils.isEmpty(result.getText()) && result.getText().contains("mainOrderNum")) {
            // Beep or vibration runs only for text containing the order key, before the JSON is
            // parsed.
            inactivityTimer.onActivity();
            //扫码成功震动或者响声
            beepManager.playBeepSoundAndVibrate();
            try {
                orderNum = JSONObject.parseObject(result.getText()).getString("mainOrderNum");
            } catch (RuntimeException e) {
                showMessageDialog("行程二维码不正确！");
                return;
            }
            // The presenter answers through `scanQrCodeResult`.
            mPresenter.scanQrCode(orderNum);
        } else {
            showMessageDialog("行程二维码不正确！");
        }
    }

    /**
     * 控制件显示与否
     */
    private void setViewVisible(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化CameraManager
        cameraManager = new CameraManager(getApplication(), config);
        viewfinderView.setCameraManager(cameraManager);

        handler = null;
        surfaceHolder = surfaceView.getHolder();
        // If the surface already exists, no surface callback will come, so the camera opens now.
        // Otherwise `surfaceCreated` opens it.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);

        }
        beepManager.updatePrefs();
        inactivityTimer.onResume();
        LogUtil2.e(TripCaptureActivity.class.getSimpleName(), "+++++++++++++    " + viewfinderView.getFrameWidth());

    }

    private void openCamera(SurfaceHolder surfaceHolder) {
        // A null holder is a programming error and throws. An already-open camera is left as it
        // is, so repeated calls do not reopen it.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The decode handler is created only after the driver opens without error, so a failed
            // open leaves `handler` null and shows the error dialog instead.
            if (handler == null) {
                //新建捕获页面handler
                handler = new CaptureActivityHandler(this, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showCameraErrorDialog();
        }
    }

    /**
     * 打开相机失败弹框
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("扫一扫");
        builder.setMessage(getString(R.string.zr_camera_open_error));
        // Both confirming and cancelling the dialog hand control to the library's finish listener.
        builder.setPositiveButton(R.string.zr_confirm, new com.yzq.zxinglibrary.android.FinishListener(this));
        builder.setOnCancelListener(new com.yzq.zxinglibrary.android.FinishListener(this));
        builder.show();
    }

    @Override
    protected void onPause() {
        Log.i("CaptureActivity", "onPause");
        // Stops decoding before the camera is closed, so the handler does not keep using a closed
        // camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();  //关闭音频
        cameraManager.closeDriver();  //关闭相机
        // The callback is removed only when no surface arrived, which is the case where `onResume`
        // registered it.
        if (!hasSurface) {
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation after the flag was cleared, so a repeated
        // callback does not reopen it.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }


    @Override

    public void onClick(View v) {
        if (v.getId() == R.id.flash_light_img) {
            // Passes the decode handler so the camera manager can toggle the flash for the current
            // session.
            cameraManager.switchFlashLight(handler);
            RentTrackManger.trackEventDetail(RentTrackManger.ZOKHXQ_saoma_click,"light");
        } else if (v.getId() == R.id.album_btn) {
            Intent innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_PICK);
            innerIntent.setType("image/*");
            startActivityForResult(innerIntent, REQ_CODE_PICK_IMAGE);
        }
        else if (v.getId() == R.id.un_able_scanner) {
            // Opens the page for customers who cannot show a code, passing the phone number from
            // the intent.
            ActivityNavigator.startUnableScanCodeActivity(this,phoneNum);
            RentTrackManger.trackEventDetail(RentTrackManger.ZOKHXQ_saoma_click,"kehuwuma");
        }else if (v.getId() == R.id.header_view_bar_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Request code matched in `onActivityResult` for the gallery picker.
     */
    private static final int REQ_CODE_PICK_IMAGE = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked image's URI is turned into a file path. A decoded result then goes
                // through `handleDecode`, so the same order-key rule applies as for camera scans.
                String path = com.yzq.zxinglibrary.decode.ImageUtil.getImageAbsolutePath(this, data.getData());
                //识别图片中二维码
                new com.yzq.zxinglibrary.decode.DecodeImgThread(path, new com.yzq.zxinglibrary.decode.DecodeImgCallback() {
                    @Override
                    public void onImageDecodeSuccess(Result result) {
                        handleDecode(result);
                    }

                    @Override
                    public void onImageDecodeFailed() {
                        showMessageDialog("未能识别的二维码");
                    }
                }).run();
            }
        }
    }

    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog dialog;
    private String orderNum;
    private String userId;

    @Override
    public void scanQrCodeResult(ScanQrCodeBean scanQrCodeBean) {
        // A null response is ignored, and no dialog is shown.
        if (scanQrCodeBean == null){
            return;
        }
        String result = scanQrCodeBean.getResult();
        String toastDesc = scanQrCodeBean.getToastDesc();
        // Only the exact result text "success" counts as success. Any other or empty result shows
        // the server's toast text in the dialog.
        if (!HousekeeperUtils.isEmpty(result) && result.equals("success")){
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putString("orderNum", orderNum);
            bundle.putBoolean("isSuccess",true);
            ActivityRouter.open(this, "zaldevexCustomer://lookhouse/ScanCodeResultActivity", bundle);
            finish();
        }else {
            showMessageDialog(toastDesc);
        }
    }

    /**
     * 反馈成功或者失败的弹窗
     */
    private void showMessageDialog(String mes)
    {
        // One builder is kept and reused, so every message dialog gets the same settings and only
        // its content changes.
        if (dialogBuilder == null){
            dialogBuilder = CommonEditDialog.newBuilder(mContext);
        }
        // The dialog cannot be cancelled or dismissed by touching outside it, so only the confirm
        // button closes it and restarts scanning.
        dialog = dialogBuilder.hiddenTitle(true)
                .hiddenCancelButton(true)
                .setContent(mes)
                .setConfirmText("知道了")
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.color_ff4d4d4d))
                .setOnConfirmClickListener((view, confirm) -> onDialogConfirm(view, confirm))
                .build();
        dialog.show();
    }
    private void onDialogConfirm(View view, boolean isConfirmBtn) {
        dialog.dismiss();
        // Releases the decode handler and the camera as onPause does, then calls onResume directly
        // so the camera manager, preview and decode handler are set up again after the dialog
        // closes.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer, then drops any open dialog and the builder so neither
        // outlives the activity.
        inactivityTimer.shutdown();
        super.onDestroy();
        if(dialog!=null)
        {
            dialog.dismiss();
            dialog = null;
        }
        if(dialogBuilder!=null)
        {
            dialogBuilder = null;
        }
    }

}
