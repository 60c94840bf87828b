/*
 * A full-screen landscape player for one camera. It plays the live stream, or a recorded clip with
 * a seek bar and pause button when a VideoRecord extra is present. In live mode a clarity label
 * opens a panel of options parsed from a JSON extra. Picking one sends a device control request
 * and changes the label at once, putting the old text back if the request fails. The lifecycle
 * methods stop, pause and restart whichever player exists. One PlayerCallbackImpl, shared by
 * either player, drives the loading and error indicators and the seek bar.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.CameraRecordPlayer;
import com.qihoo.jiasdk.play.PlayEnums;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.ControlDeviceByAbstractOperCodeReq;
import com.zaldevex.zsmart.workstation.common.remote.status.DeviceStatusInfo;
import com.zaldevex.zsmart.workstation.common.view.MyListView;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ClarityBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.VideoRecord;

import java.util.List;

public class ZsworkCameraFullScreenActivity extends AppCompatActivity implements View.OnClickListener {

    private Camera camera;
    /**
     * bindViewData creates exactly one of these two players, chosen by whether videoRecord is
     * null. The other stays null.
     */
    private CameraRecordPlayer recordPlayer;
    private CameraPlayer livePlayer;
    /**
     * A null value means live mode. A non-null value supplies the clip's url and play key for the
     * record player.
     */
    private VideoRecord videoRecord;

    private CameraVideoView videoView;
    private ProgressBar loadingProgress;
    private ImageView errorIcon;
    private ImageView closeButton;
    private RelativeLayout controlLayout;
    private SeekBar seekBar;
    private ImageView pauseButton;
    private PlayerCallbackImpl callback;
    /**
     * Only the pause button sets this. It stops onResume from restarting a clip the user paused.
     */
    private boolean paused;
    /**
     * True while the live player has been started and not yet stopped.
     */
    private boolean livePlaying;
    /**
     * Label text shown before the last clarity change, restored if the change request fails.
     */
    private CharSequence previousClarity;


    //画质切换相关
    private RelativeLayout clarityPanel;
    private CameraClarityAdapter adapter;
    private MyListView clarityList;
    private TextView clarityText;

    //设备相关
    private String devUuid;
    private String prodTypeId;

    //可选的清晰度列表
    private int index;
    /**
     * The clarity options arrive as a JSON array string. index is the position of the current
     * option in that array, 0 by default.
     */
    private String beans;

    private String pushKey;
    private String usid;
    private String uid;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // set to fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // set ORIENTATION_LANDSCAPE
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The title and fullscreen window features above must be requested before content is set.
        // Requesting them afterwards throws.
        setContentView(R.layout.zswork_activity_camera_full_screen);


        bindViewData(savedInstanceState);
    }

    public void bindViewData(Bundle savedInstanceState){
        // Every extra comes from the launching intent. Both players need camera.
        camera = (Camera)getIntent().getSerializableExtra("camera");
        videoRecord = (VideoRecord)getIntent().getSerializableExtra("VideoRecord");
        devUuid = getIntent().getStringExtra("devUuid");
        prodTypeId = getIntent().getStringExtra("prodTypeId");
        index = getIntent().getIntExtra("index",0);
        beans = getIntent().getStringExtra("beans");
        usid = getIntent().getStringExtra("usid");
        pushKey = getIntent().getStringExtra("pushKey");
        uid = getIntent().getStringExtra("uid");

        videoView = (CameraVideoView)findViewById(R.id.camera_video_view);
        loadingProgress = (ProgressBar)findViewById(R.id.loading_progress);
        errorIcon = (ImageView)findViewById(R.id.error_icon);
        closeButton = (ImageView)findViewById(R.id.close_button);
        controlLayout = (RelativeLayout)findViewById(R.id.control_layout);
        seekBar = (SeekBar)findViewById(R.id.seek_bar);
        pauseButton = (ImageView)findViewById(R.id.pause_btn);


        //增加清晰度相关的 panel
        clarityPanel = (RelativeLayout)findViewById(R.id.clarity_panel);
        clarityList = (MyListView) findViewById(R.id.clarity_list);
        clarityText = findViewById(R.id.tv_user_name);


        closeButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        errorIcon.setOnClickListener(this);

        List<ClarityBean> clarities = JSONArray.parseArray(beans, ClarityBean.class);
        // The check guards against a null list and an index past the end. With 3 options and index
        // 3, the label keeps its layout text and no row is highlighted.
        if (clarities != null && clarities.size() > index){
            clarityText.setText(clarities.get(index).getOperName());
        }
        // The adapter accepts a null list and then shows no rows.
        adapter = new CameraClarityAdapter(this,clarities);
        adapter.setmCurrentSelectIndex(index);
        clarityList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CameraClarityAdapter.ClarityClickListener() {
            @Override
            public void onItemClick(ClarityBean bean) {

                // The label and panel change at once without waiting for the request. On
                // failure the label goes back to its previous text.
                previousClarity = clarityText.getText();
                // previousClarity was captured before the request, so a failure callback can put
                // back the text shown before this pick. The adapter moves its own highlight after
                // this listener returns, and a failure does not undo that highlight.
                controlDevice(bean.getProdOperCode(), devUuid, prodTypeId);
                clarityText.setText(bean.getOperName());
                //隐藏画质面板
                clarityPanel.setVisibility(View.GONE);
                clarityText.setVisibility(View.VISIBLE);
            }
        });

        //画质切换相关
        clarityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The label and the panel swap visibility, so only one of them shows at a time.
                clarityPanel.setVisibility(View.VISIBLE);
                clarityText.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        clarityPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the panel outside a row closes it without changing the clarity.
                clarityPanel.setVisibility(View.GONE);
                clarityText.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                // The seek bar is visible only in record mode, where recordPlayer exists. Its max
                // comes from getTotalMs and its progress from updatePlayTime, so the target is in
                // the units the player reports.
                recordPlayer.seekTo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // live mode
        if (videoRecord == null){
            // hide unuseable component
            seekBar.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);

            // Only live mode offers clarity switching. Record mode hides the label.
            clarityText.setVisibility(View.VISIBLE);
        }else {
            clarityText.setVisibility(View.GONE);
        }

        // create player
        callback = new PlayerCallbackImpl();
        if (videoRecord == null) {
            // Live playback starts here right away.
            livePlayer = Qihoo360Camera.createCameraPlayer(camera, callback);
            livePlayer.setTalkMode(2);
            livePlayer.setVideoView(videoView);
            livePlayer.startPlay();
            livePlaying = true;
        }else {
            // The record player only gets its view here. onResume then finds it not yet opened and
            // starts the clip at the position getProMs reports.
            recordPlayer = Qihoo360Camera.createCameraRecordPlayer(camera, callback);
            recordPlayer.setVideoView(videoView);

        }
    }

    @Override
    public void onResume(){
        super.onResume();
        if (videoView != null)
            videoView.onResume();
        if (recordPlayer != null){
            // An open player is resumed unless the user paused it. An unopened one is started from
            // the current record.
            if (recordPlayer.isOpened()){
                if (!paused) {
                    recordPlayer.resumePlay();
                }
            }else{
                if (videoRecord != null){
                    recordPlayer.startPlay(videoRecord.url, recordPlayer.getProMs(),videoRecord.playKey);
                }
            }
        }
        // Restarts the live stream that onPause stopped.
        if (livePlayer != null && !livePlaying) {
            livePlayer.startPlay();
            livePlaying = true;
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        if (videoView != null)
            videoView.onPause();
        if (livePlayer != null) {
            // The live stream is stopped, not paused, and onResume starts it again.
            livePlayer.stopPlay();
            livePlaying = false;
        }
        if (recordPlayer != null) {
            recordPlayer.pausePlay();
        }
    }

    @Override
    public void onDestroy(){
        // Here only the record player is stopped and released. The live player was already stopped
        // in onPause.
        if (recordPlayer != null){
            recordPlayer.stopPlay();
            recordPlayer.onDestroy();
        }
        if (videoView != null){
            videoView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Requires record mode, since recordPlayer exists only there. The clip starts from position 0.
     */
    public void startPlay(VideoRecord rd) {
        this.videoRecord = rd;
        recordPlayer.startPlay(videoRecord.url, 0,videoRecord.playKey);
    }

    public void stopPlay() {
        recordPlayer.stopPlay();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.close_button:
                // In live mode recordPlayer is null, so closing only finishes the activity.
                if (recordPlayer != null)
                    recordPlayer.stopPlay();
                finish();
                break;
            case R.id.error_icon:
                // In record mode, tapping the error icon restarts the clip from 0. In live mode
                // the tap does nothing.
                if (videoRecord != null) {
                    recordPlayer.startPlay(videoRecord.url, 0, videoRecord.playKey);
                }
                break;
            case R.id.pause_btn:
                // paused flips on each tap and the icon changes to match. The button is hidden in
                // live mode, so recordPlayer is present here.
                if (paused) {
                    recordPlayer.resumePlay();
                    paused = false;
                    pauseButton.setImageResource(R.mipmap.play_btn);
                } else {
                    recordPlayer.pausePlay();
                    paused = true;
                    pauseButton.setImageResource(R.mipmap.pause_btn);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Receives events from whichever player was created. It maps each play status to the spinner
     * and error icon and keeps the last status so reUpdatePlayStatus can apply it again.
     */
    class PlayerCallbackImpl implements PlayerCallback{

        private PlayEnums.PlayStatus playStatus;

        @Override
        public void updatePlayStatus(PlayEnums.PlayStatus status, String msg) {
            this.playStatus = status;
            Log.d("PlayerCallback", "PlayerCallback updatePlayStatus:" + status + " msg:" + msg);
            // Connecting, waiting, unknown and buffering show the spinner. Failure, offline,
            // playback over and switch off show the error icon. Any status not named leaves both
            // views as they are.
            switch (status){
                case PlayerConnecting:
                case MasterConnecting:
                case PlayerWaiting:
                case Unknown:
                case Buffering:
                    loadingProgress.setVisibility(View.VISIBLE);
                    errorIcon.setVisibility(View.INVISIBLE);
                    break;
                case Playing:
                    loadingProgress.setVisibility(View.INVISIBLE);
                    errorIcon.setVisibility(View.INVISIBLE);
                    // only the record player has a duration for the seek bar
                    if (recordPlayer != null) {
                        seekBar.setMax(recordPlayer.getTotalMs());
                    }
                    break;
                case MasterFailed:
                case PlayerFailed:
                case CameraOffline:
                case PlaybackOver:
                case SoftSwitchOff:
                    loadingProgress.setVisibility(View.INVISIBLE);
                    errorIcon.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void updateRecordStatus(boolean record, int quality, String UserId, String msg) {

        }

        @Override
        public void updateRecordTime(int time) {
        }

        @Override
        public void updatePlayTime(long time) {
            // The play time is cast to int for the seek bar. Together with the max set on Playing,
            // this lets the thumb track the clip.
            seekBar.setProgress((int) time);
        }

        @Override
        public void updateStreamFlow(int len, int sec) {
        }

        @Override
        public void updateVolume(float volume) {

        }

        @Override
        public void updateQualityMode(int mode) {

        }

        @Override
        public void notifyStreamBrake() {

        }

        @Override
        public void updateSnapShot(int stateCode, String localImageFile, String cameraId) {
        }

        /**
         * Applies the last stored status again with an empty message, which refreshes the
         * indicators.
         */
        public void reUpdatePlayStatus(){
            this.updatePlayStatus(playStatus,"");
        }
    }

    /**
     * Sends a control request for the device with the chosen operation code, the app's device id
     * as sid and the logged-in user id. Success is ignored. Failure only restores the label.
     */
    private void controlDevice(String operCode,String deviceCode, String prodTypeId){
        ControlDeviceByAbstractOperCodeReq req = new ControlDeviceByAbstractOperCodeReq();
        req.setProdOperCode(operCode);
        req.setDevUuid(deviceCode);
        req.setProdTypeId(prodTypeId);
        req.setSid(AppConfig.deviceId);
        req.setEmpno(UserUtils.getUid());
        DeviceRemoteApi.controlDeviceByAbstractOperCode(this, req, new RequestStateListener<DeviceStatusInfo>() {
            @Override
            public void onSuccess(int code, DeviceStatusInfo deviceStatusInfo) {

            }

            @Override
            public void onFailure(Throwable throwable) {
                // previousClarity stays null until a clarity has been picked.
                if (previousClarity != null) {
                    clarityText.setText(previousClarity);
                }
            }
        });
    }

}
