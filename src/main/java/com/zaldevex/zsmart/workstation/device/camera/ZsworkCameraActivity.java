/*
 * Shows a live camera feed with on-screen controls for sleep, microphone, tracking, day mode,
 * reset, clarity and pan-tilt. The presenter pushes device state in through the View2 callbacks,
 * and the activity turns each status code into icon, label and overlay changes. loadSDK logs the
 * camera SDK in, builds a fresh video view and player, and starts playback, which onPause stops
 * and onResume restarts. The offline, sleeping and fullScreen flags are shared state, read by the
 * history button, the resume path and the back button. initData9 must run before initView, because
 * the clarity list and player callback it sets up are used there and in loadSDK.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.QihooCallback;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraCmdApi;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.PlayEnums;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.qihoo.jiasdk.ptz.PTZRockerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;
import com.zaldevex.zsmart.workstation.common.view.MyListView;
import com.zaldevex.zsmart.workstation.device.util.PermissionUtils;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ClarityBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;

import java.util.List;

/**
 * <p>摄像头</p>
 *
 */
public class ZsworkCameraActivity extends ZsworkPresenterBaseActivity implements View.OnClickListener, CameraContract.View2 {

    private RelativeLayout videoContainer;
    private ImageView fullScreenButton;
    /**
     * Handed to the SDK init in initData9; it only logs SDK errors and socket state changes.
     */
    private QihooLogCallback sdkCallback;
    /**
     * Created once in initData9 and given to every player that loadSDK builds, so it must exist
     * before loadSDK runs.
     */
    private PlayerStatusCallback playerCallback;

    /**
     * This and the next four fields hold the identity values last passed to loadSDK.
     */
    private String deviceSn;
    private String deviceSnToken;

    private String uid;
    private String usid;
    private String pushKey;
    private TextView startPlayButton;
    private ImageView closeButton;
    private LinearLayout playPanel;
    /**
     * Built lazily on the first tap of the mode button; null until then.
     */
    private ElementSelectDialog modePopup;
    /**
     * The list the current popup was built from, compared by reference with devElementList to
     * decide whether to rebuild.
     */
    private List<DevElementListBean> modePopupList;
    private TextView statusText;
    private PictureView statusIcon;
    private TextView statusLabel;
    private LinearLayout sleepButton;
    private PictureView microphoneIcon;
    private TextView microphoneLabel;
    private LinearLayout microphoneButton;
    private PictureView trackIcon;
    private TextView trackLabel;
    private LinearLayout trackButton;
    private PictureView modeIcon;
    private TextView modeLabel;
    private LinearLayout modeButton;
    private LinearLayout resetButton;
    private View loadingView;
    private View retryView;
    private TextView clarityText;
    private MyListView clarityListView;
    private RelativeLayout clarityPanel;
    private CameraClarityAdapter clarityAdapter;
    private List<DevElementListBean> devElementList;
    /**
     * Set only by setDeviceOfflineStatus; while true, the history button shows a toast instead of
     * opening playback history.
     */
    private boolean offline = false;
    /**
     * Selection pushed to the mode popup whenever it is built or a new index arrives.
     */
    private int currentModeIndex = 0;
    /**
     * True while in landscape full-screen; it routes the back button and stops onResume from
     * asking the presenter to reload the SDK.
     */
    private boolean fullScreen = false;
    /**
     * Gates pan-tilt driving on API 23 and up; set from a fresh permission check after each
     * request result.
     */
    private boolean phonePermissionGranted = false;
    /**
     * Set only when setDeviceStatus receives 1; loadSDK, onResume and the online branch of the
     * offline handler use it to reapply the sleep overlay after they make the video visible.
     */
    private boolean sleeping = false;

    /**
     * Created in loadSDK from the serial and token; the drive command and the history intent both
     * use it.
     */
    private Camera camera;
    private CameraPlayer cameraPlayer;
    private CameraVideoView videoView;

    /**
     * Holder for the video view; loadSDK empties and refills it, and setFullScreen resizes it.
     */
    private FrameLayout videoFrame;

    /**
     * Stores into the inherited presenter field; every presenter call in this class casts that
     * field to CameraContract.Presenter.
     */
    public void setPresenter(CameraContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass that overrides newPresenter
        // changes which presenter is supplied here.
        return newPresenter();
    }

    protected CameraContract.Presenter newPresenter() {
        return new CameraPresenter(this);
    }

    @Override
    protected void initView() {
        // Relies on initData9 having run already, since clarityListView and clarityText are
        // assigned only there; it ends by asking the presenter for the device data.
        setTitleText("摄像头");
        titleBar.setRightTextColor(R.color.bg_4a90e2);
        titleBar.showRightText(true, "回放");
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When offline the tap ends here, so playback history opens only for an online
                // device.
                if (offline) {
                    ToastHelper.showToast("设备已离线，无法查看回放");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(getViewContext(),ZsworkCameraHistoryActivity.class);
                intent.putExtra("camera", camera);
                startActivity(intent);
                // Live playback is stopped before history plays; onResume restarts it when the
                // user comes back.
                if(cameraPlayer != null) {
                    cameraPlayer.stopPlay();
                }
            }
        });

        // Starts with no items; setCarmeraClarityData fills it once the presenter has the options.
        clarityAdapter = new CameraClarityAdapter(this, null);
        clarityListView.setAdapter(clarityAdapter);
        clarityAdapter.setOnItemClickListener(new CameraClarityAdapter.ClarityClickListener() {
            @Override
            public void onItemClick(ClarityBean bean) {
                ((CameraContract.Presenter) presenter).operCarmeraClarity(bean.getProdOperCode());
                // The label changes at once, without waiting for the device to confirm the new
                // clarity.
                clarityText.setText(bean.getOperName());
                clarityPanel.setVisibility(View.GONE);
                clarityText.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the open panel outside an item collapses it back to the text label without
        // changing clarity.
        clarityPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clarityPanel.setVisibility(View.GONE);
                clarityText.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((CameraContract.Presenter) presenter).getData();
    }

    @Override
    protected void initData9() {
        sdkCallback = new QihooLogCallback();
        Log.d("Qihoo360Camera", "sdk_v:" + Qihoo360Camera.getSDKVersion());
        Qihoo360Camera.init(getApplication(), sdkCallback);
        closeButton = findViewById(R.id.iv_close);
        clarityPanel = findViewById(R.id.rl_panel_clarity);
        clarityListView = findViewById(R.id.mlv_clarity);
        clarityText = findViewById(R.id.tv_clarity);

        closeButton.setOnClickListener(this);
        clarityText.setOnClickListener(this);

        videoContainer = findViewById(R.id.rl_video_container);
        fullScreenButton = findViewById(R.id.iv_fullscreen);
        statusIcon = findViewById(R.id.piv_status_icon);
        statusLabel = findViewById(R.id.tv_status_label);
        sleepButton = findViewById(R.id.ll_sleep_button);
        microphoneIcon = findViewById(R.id.piv_microphone_icon);
        microphoneLabel = findViewById(R.id.tv_microphone_label);
        microphoneButton = findViewById(R.id.ll_microphone_button);
        trackIcon = findViewById(R.id.piv_track_icon);
        trackLabel = findViewById(R.id.tv_track_label);
        trackButton = findViewById(R.id.ll_track_button);
        modeIcon = findViewById(R.id.piv_mode_icon);
        modeLabel = findViewById(R.id.tv_mode_label);
        modeButton = findViewById(R.id.ll_mode_button);
        resetButton = findViewById(R.id.ll_reset_button);
        statusText = findViewById(R.id.tv_play_status);
        startPlayButton = findViewById(R.id.tv_start);
        playPanel = findViewById(R.id.ll_play_status);
        startPlayButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        sleepButton.setOnClickListener(this);
        microphoneButton.setOnClickListener(this);
        trackButton.setOnClickListener(this);
        modeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        loadingView = findViewById(R.id.ll_loading);
        retryView = findViewById(R.id.rl_retry);
        retryView.setOnClickListener(this);
        PTZRockerView ptzRockerView = findViewById(R.id.rv_ptz_ctrl);
        // Each joystick direction is sent to the camera, but only once the phone-state permission
        // is known to be granted on API 23 and up.
        ptzRockerView.setDirectionListener(new PTZRockerView.DirectionListener() {
            @Override
            public void onDirection(int direction) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission the direction is dropped and a request is made
                    // instead, so the user must move the joystick again after granting it.
                    if (!phonePermissionGranted) {
                        requestPhonePermission(10001);
                    } else {
                        driveCamera(direction);
                    }
                } else {
                    // Below API 23 permissions are granted at install time, so the camera is
                    // driven straight away.
                    driveCamera(direction);
                }
            }
        });
        // videoView is still null at this point, since only loadSDK creates it, so this portrait
        // sizing runs on every call.
        if (videoView == null) {
            videoFrame = findViewById(R.id.fl_video_frame_0);
            // The height keeps a 16:9 ratio using integer division; for a 1080 px wide screen it
            // is 1080 / 16 = 67, and 67 * 9 = 603 px, not 607.5.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.getScreenWidth() / 16 * 9);
            lp.topMargin = DensityUtils2.dp2px(48);
            videoContainer.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) fullScreenButton.getLayoutParams();
            // Places the full-screen button 34 dp above the bottom of the video area; for a 603 px
            // video and 3x density that gives 603 - 102 = 501 px. The params object is changed in
            // place rather than reassigned.
            lp.topMargin = DensityUtils2.getScreenWidth() / 16 * 9 - DensityUtils2.dp2px(34);
            playerCallback = new PlayerStatusCallback();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                phonePermissionGranted = true;
            } else {
                phonePermissionGranted = false;
            }

            // The stored flag is the result of this fresh check of READ_PHONE_STATE, whatever the
            // grant array held.
            phonePermissionGranted = PermissionUtils.INSTANCE.checkPermission(this, Manifest.permission.READ_PHONE_STATE);

        }
    }

    private void requestPhonePermission(int requestCode) {
        // Always requests READ_PHONE_STATE; the result arrives in onRequestPermissionsResult with
        // the same code.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, requestCode);
    }

    /**
     * Sends the move command on the IO thread pool so the network call stays off the UI thread;
     * camera must already be set by loadSDK.
     */
    protected void driveCamera(int direction) {
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                CameraCmdApi.drive(camera, direction, false);
            }
        });
    }

    @Override
    public void bindViewData(Bundle savedInstanceState) {
        // Asks for the phone-state permission as soon as the screen binds, so the joystick usually
        // works on first use.
        requestPhonePermission(10001);
    }

    @Override
    public void loadSDK(String uid, String usid, String pushKey, String deviceSn, String deviceSnToken) {

        this.deviceSn = deviceSn;
        this.deviceSnToken = deviceSnToken;
        this.uid = uid;
        this.usid = usid;
        this.pushKey = pushKey;

        UserToken userToken = new UserToken();
        userToken.setAppId("YOUR_APP_ID");
        userToken.setAppSDKKey("YOUR_APP_SDK_KEY");
        userToken.setUid(uid);
        userToken.setUsid(usid);
        userToken.setPushKey(pushKey);
        Qihoo360Camera.loginSDK(userToken);

        // Clearing the frame first keeps exactly one video view in it, even when loadSDK is called
        // more than once.
        videoFrame.removeAllViews();
        videoView = new CameraVideoView(this, null);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.getScreenWidth() / 16 * 9);
        videoFrame.addView(videoView, lp2);

        camera = new Camera();
        camera.setSn(deviceSn);
        camera.setSnToken(deviceSnToken);

        // The player reports its state through the shared playerCallback, which switches the
        // loading and retry overlays.
        cameraPlayer = Qihoo360Camera.createCameraPlayer(camera, playerCallback);
        cameraPlayer.setTalkMode(2);
        videoView.setVisibility(View.VISIBLE);
        cameraPlayer.setVideoView(videoView);
        cameraPlayer.startPlay();
        // Playback was just started and the view made visible, so a camera already marked asleep
        // gets its sleep message back and the video hidden.
        if(sleeping){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("设备已休眠");
            videoView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDeviceStatus(int status) {
        // Both overlays are reset first, so a change away from sleep does not leave the old
        // message up.
        statusText.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        if(1 == status){
            sleeping = true;
            statusIcon.setImageUri(R.drawable.camera_play_icon).display();
            statusLabel.setTextColor(getResources().getColor(R.color.bg_4a90e2));
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("设备已休眠");
            videoView.setVisibility(View.GONE);

            loadingView.setVisibility(View.GONE);
        }else if(2 == status){
            sleeping = false;
            loadingView.setVisibility(View.VISIBLE);
            statusIcon.setImageUri(R.drawable.camera_sleep_icon).display();
            statusLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
        }else{
            sleeping = false;
            loadingView.setVisibility(View.VISIBLE);
            statusIcon.setImageUri(R.drawable.camera_sleep_icon).display();
            statusLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
        }
    }

    @Override
    public void setDeviceMicrophoneStatus(int status) {
        if(1 == status){
            microphoneIcon.setImageUri(R.drawable.camera_mute_icon).display();
            microphoneLabel.setTextColor(getResources().getColor(R.color.bg_4a90e2));
        }else if(2 == status){
            microphoneIcon.setImageUri(R.drawable.camera_release_icon).display();
            microphoneLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));

        }else{
            microphoneIcon.setImageUri(R.drawable.camera_release_icon).display();
            microphoneLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));

        }
    }

    @Override
    public void setDeviceTrackStatus(int status) {
        if(1 == status){

            trackIcon.setImageUri(R.drawable.camera_hold_detection_icon).display();
            trackLabel.setTextColor(getResources().getColor(R.color.bg_4a90e2));
        }else if(2 == status){
            trackIcon.setImageUri(R.drawable.camera_un_hold_detection_icon).display();
            trackLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));

        }else{
            trackIcon.setImageUri(R.drawable.camera_un_hold_detection_icon).display();
            trackLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));

        }
    }

    @Override
    public void setModeData(List<DevElementListBean> devElementList, int currentSelectIndex) {
        // The list is kept by reference; the mode button compares it with modePopupList to decide
        // whether to rebuild the popup.
        this.devElementList = devElementList;
        this.currentModeIndex = currentSelectIndex;
        // The popup only exists after the first tap on the mode button. A replaced list rebuilds
        // it at the next tap, and only the selected index is pushed to it here.
        if(modePopup != null){
            modePopup.setmCurrentSelectIndex(currentModeIndex);
        }
    }

    @Override
    public void setModeStatus(int status) {
        if(1 == status){
            modeIcon.setImageUri(R.drawable.camera_day_mode_icon).display();
            modeLabel.setTextColor(getResources().getColor(R.color.bg_4a90e2));

        }else{
            modeIcon.setImageUri(R.drawable.camera_day_mode_unselected_icon).display();
            modeLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
        }
    }

    @Override
    public void changeModeData(int index) {
        currentModeIndex = index;
        if(modePopup != null){
            modePopup.setmCurrentSelectIndex(currentModeIndex);
        }
    }

    @Override
    public void setDeviceOfflineStatus(int status) {
        //设备是否在线：0离线，其余为在线
        if(0 == status){
            offline = true;
            statusText.setText("设备已离线");
            statusText.setVisibility(View.VISIBLE);
            playPanel.setVisibility(View.GONE);

            microphoneIcon.setImageUri(R.drawable.camera_release_icon).display();
            trackIcon.setImageUri(R.drawable.camera_un_hold_detection_icon).display();
            statusIcon.setImageUri(R.drawable.camera_sleep_icon).display();
            modeIcon.setImageUri(R.drawable.camera_day_mode_unselected_icon).display();

            trackLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
            microphoneLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
            statusLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
            modeLabel.setTextColor(getResources().getColor(R.color.txt_FF7E7E7E));
            // videoView must already exist here, so this relies on loadSDK having run before the
            // offline status arrives.
            videoView.setVisibility(View.GONE);

        }else{
            offline = false;
            statusText.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // The sleep message takes priority over the online video, matching what
            // setDeviceStatus shows for status 1.
            if(sleeping){
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("设备已休眠");
                videoView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setCarmeraClarityData(List<ClarityBean> data) {
        clarityAdapter.setData(data);
    }

    @Override
    public void setCarmeraClaritySelectIndex(int selectIndex) {
        clarityAdapter.setmCurrentSelectIndex(selectIndex);
        // The label is set only when the list has an entry at that index, so an index past the end
        // leaves the old text in place.
        if(clarityAdapter.getData() != null && clarityAdapter.getData().size() > selectIndex){
            clarityText.setText(clarityAdapter.getData().get(selectIndex).getOperName());
        }
    }

    /**
     * Passed to the SDK init; both callbacks only write to the log.
     */
    class QihooLogCallback implements QihooCallback {

        @Override
        public void onErrorMsg(int errorCode, String errorMsg, Object... others) {
            Log.e("Qihoo360Camera", "errorCode:" + errorCode + "  errorMsg:" + errorMsg);
        }

        @Override
        public void onMsgSocketStateChanged(int i, String s) {
            Log.d("Qihoo360Camera", "onMsgSocketStateChanged state:" + i + " msg:" + s);
        }
    }

    /**
     * Shows and hides the loading and retry overlays as the player changes state; every other
     * callback only logs.
     */
    class PlayerStatusCallback implements PlayerCallback {

        /**
         * Holds the last reported state so it can be applied to the UI again later.
         */
        private PlayEnums.PlayStatus playStatus;

        PlayerStatusCallback() {

        }

        /**
         * Replays the stored state with an empty message; it needs at least one earlier update,
         * because switching on a null enum throws NullPointerException.
         */
        public void reUpdatePlayStatus() {
            updatePlayStatus(playStatus,"");
        }

        @Override
        public void updatePlayStatus(final PlayEnums.PlayStatus state, String errorMsg) {
            playStatus = state;
            Log.d("PlayerCallback", "PlayerCallback updatePlayStatus:" + state + " msg:" + errorMsg + " sn:" + cameraPlayer.getSn());
            // Failure states show retry, connecting and unknown states show the spinner, and
            // Playing hides both; any state not listed leaves the overlays as they are.
            switch (state) {
                case CameraOffline:
                case SoftSwitchOff:
                case PlayerFailed:
                case MasterFailed:
                    loadingView.setVisibility(View.INVISIBLE);
                    retryView.setVisibility(View.VISIBLE);
                    break;
                case PlayerConnecting:
                case MasterConnecting:
                case PlayerWaiting:
                case Unknown:
                    loadingView.setVisibility(View.VISIBLE);
                    retryView.setVisibility(View.INVISIBLE);
                    break;
                case Playing:
                    loadingView.setVisibility(View.INVISIBLE);
                    retryView.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void updateQualityMode(int i) {
            Log.d("PlayerCallback", "PlayerCallback updateQualityMode:" + i);
        }

        @Override
        public void updateStreamFlow(final int dkbps, final int dvfps) {
            Log.d("PlayerCallback", "PlayerCallback updateStreamFlow dkbps:" + dkbps + " dvfps:" + dvfps);
        }

        @Override
        public void updateRecordStatus(boolean isRecord, int cmd, String errorMsg, String recordFilePath) {
            Log.d("PlayerCallback", "PlayerCallback updateCmdResult isRecord:" + isRecord + " code:" + cmd + " msg:" + errorMsg + " filePath:" + recordFilePath);
        }

        @Override
        public void updateRecordTime(int time) {
            Log.d("updateRecordTime", "PlayerCallback updateRecordTime:" + time);
        }

        @Override
        public void updateVolume(float volume) {
            Log.d("PlayerCallback", "PlayerCallback updateVolume:" + volume);

        }

        @Override
        public void updatePlayTime(long times) {

        }

        @Override
        public void notifyStreamBrake() {
            Log.d("PlayerCallback", "PlayerCallback notifyStreamBrake");
        }

        @Override
        public void updateSnapShot(int errorCode, String errorMsg, String filePath) {
            Log.d("PlayerCallback", "PlayerCallback errorCode:" + errorCode + " errorMsg:" + errorMsg + "updateSnapShot:" + filePath);
        }
    }

    @Override
    protected void onDestroy() {
        if (cameraPlayer != null) {
            cameraPlayer.onDestroy();
        }
        Qihoo360Camera.logoutSDK();
        if(videoView != null) {
            videoView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (videoView != null) {
            videoView.setVisibility(View.VISIBLE);
            videoView.onResume();
        }
        if (cameraPlayer != null) {
            cameraPlayer.startPlay();
        }
        super.onResume();
        if(!fullScreen){
            ((CameraContract.Presenter) presenter).reLoadSDK();
        }
        // Reapplied last because the steps above make the video visible even for a camera that is
        // asleep.
        if(sleeping){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("设备已休眠");
            videoView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        if (cameraPlayer != null) {
            cameraPlayer.stopPlay();
        }
        if (videoView != null) {
            videoView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_retry) {
            // Retry just restarts the existing player; it does not log in again or build a new
            // one.
            cameraPlayer.startPlay();
        } else if (id == R.id.ll_sleep_button) {
            ((CameraContract.Presenter) presenter).operSleepStatic();
        } else if (id == R.id.ll_microphone_button) {
            ((CameraContract.Presenter) presenter).operMicrophoneStatic();
        } else if (id == R.id.ll_track_button) {
            ((CameraContract.Presenter) presenter).operTrackStatic();
        } else if (id == R.id.ll_mode_button) {
            // The popup is built on first use, and rebuilt whenever the mode list has been replaced.
            if(modePopup == null || modePopupList != devElementList) {
                // Recording the list here lets a later setModeData with a new list trigger a
                // rebuild on the next tap.
                modePopupList = devElementList;
                modePopup = new ElementSelectDialog(this,devElementList);
                modePopup.setmCurrentSelectIndex(currentModeIndex);
                // A chosen item goes to the presenter and closes the popup; the shown selection
                // changes only when a new index is pushed in.
                modePopup.setOnItemClickListener(new ElementSelectDialog.DialogItemClickListener() {
                    @Override
                    public void onItemClick(DevElementListBean dataBean) {
                        ((CameraContract.Presenter) presenter).operNightMode(dataBean);
                        modePopup.hide();
                    }
                });
            }
            modePopup.show();
        } else if (id == R.id.ll_reset_button) {
            ((CameraContract.Presenter) presenter).operResetStatic();
        }else if (id == R.id.iv_fullscreen) {
            setFullScreen(true);
        }else if (id == R.id.tv_start) {
            // Hides the start panel before starting, so it does not cover the video.
            playPanel.setVisibility(View.GONE);
            cameraPlayer.startPlay();
        }else if (id == R.id.iv_close) {
            setFullScreen(false);
        }else if (id == R.id.tv_clarity) {
            // Swaps the clarity label for the list of options, which is collapsed again by picking
            // an item or tapping the panel.
            clarityPanel.setVisibility(View.VISIBLE);
            clarityText.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches between landscape full-screen and the portrait 16:9 layout, changing the window
     * flag, orientation, the sizes of the frame, container and video view, and which overlay
     * buttons are shown.
     */
    private void setFullScreen(boolean fullScreen){
        this.fullScreen = fullScreen;
        if(fullScreen){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = DensityUtils2.dp2px(0);
            videoFrame.setLayoutParams(lp);
            fullScreenButton.setVisibility(View.GONE);
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = DensityUtils2.dp2px(0);
            videoContainer.setLayoutParams(lp);
            // The video view is given the exact screen width and height from DensityUtils2 instead
            // of matching its parent.
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(DensityUtils2.getScreenWidth(), DensityUtils2.getScreenHeight());
            videoView.setLayoutParams(llp);
            findViewById(R.id.iv_full_screen_shot).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_full_screen_record).setVisibility(View.VISIBLE);

            clarityPanel.setVisibility(View.GONE);
            clarityText.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }else{
            // Portrait hides the clarity label as well as the panel, so clarity can only be chosen
            // in full-screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            findViewById(R.id.iv_full_screen_shot).setVisibility(View.GONE);
            findViewById(R.id.iv_full_screen_record).setVisibility(View.GONE);

            clarityPanel.setVisibility(View.GONE);
            clarityText.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);

            fullScreenButton.setVisibility(View.VISIBLE);
            // The frame gets the same 16:9 integer height as in initData9, for example 603 px on a
            // 1080 px wide screen.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.getScreenWidth()/16*9);
            videoFrame.setLayoutParams(lp);
            // The container wraps its content, with the 48 dp top margin from initData9.
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils2.dp2px(48);
            videoContainer.setLayoutParams(lp);
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(llp);
        }
    }

    @Override
    public void onBackPressed() {
        if(fullScreen){
            setFullScreen(false);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when the context is not null and the Wi-Fi network info exists and reports
     * itself available; otherwise it returns false.
     */
    public boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zswork_activity_camera;
    }

    @Override
    public Context getViewContext() {
        // The activity itself is the context that the presenter and the history intent use.
        return ZsworkCameraActivity.this;
    }
}
