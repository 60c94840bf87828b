/*
 * Prepares a recorded house or residential-block video, uploads it to Qiniu cloud storage and
 * reports the result to a backend gateway. onCreate reads the intent extras, copies a bundled
 * ending clip to external storage and requests an upload token sized for the video's orientation.
 * A portrait video is played as is; a landscape one may first be transcoded when its bitrate is
 * high, then joined with the ending clip, and the joined file replaces videoPath. Background
 * callbacks from the transcoder and composer reach the UI through the handler messages 0, 1 and 2.
 * The upload button toggles between starting and cancelling an upload, and on success the typeFlag
 * picks either a block-video submit request or an EventBus event that closes the screen.
 */
package com.gallera.housingaudit.vroperate;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ProgressDialog2;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.utils.LogUtil;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.gallera.housingaudit.datetime.NetworkUtils;
import com.gallera.housingaudit.evaluate.bean.CheckSoftBean;
import com.gallera.housingaudit.evaluate.bean.HouseEvaluateVideoEvent;
import com.gallera.housingaudit.evaluate.bean.QnTokenBean;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.shortvideo.utils.Config;
import com.zaldevex.shortvideo.view.CustomProgressDialog;
import com.zaldevex.shortvideo.view.MediaVideoView;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the Qiniu upload listeners itself, so onUploadProgress and the two result callbacks
 * below belong to the one uploader built in onCreate.
 */
public class UploadVideoActivity extends BaseActivity implements PLUploadProgressListener, PLUploadResultListener {

    /**
     * Starts as the recorded file from the intent and becomes the composed output once composition
     * succeeds; upload sends whatever path it holds at that moment.
     */
    public String videoPath;
    private String resblockId;
    private String resblockName;
    private String houseSourceCode;
    private String houseName;
    private String houseType;
    private String roomCode;
    private String videoSize;
    private String videoTime;
    private String invNo;
    //===上传七牛相关==
    public String qnToken;
    /**
     * Filled together with qnToken by the token request; it is the storage key passed to
     * startUpload, posted in the EventBus event and sent as video_path in the submit requests.
     */
    public String uploadFileName;
    private PLShortVideoUploader uploader;
    /**
     * Decides what the upload button does: false starts an upload, true cancels the current one.
     */
    private boolean isUploading = false;
    @BindView(R2.id.upload_video)
    TextView uploadVideo;
    @BindView(R2.id.uploading)
    TextView uploading;
    @BindView(R2.id.title)
    TextView title;
    private ProgressBar uploadProgressBar;
    TwoButtonDialog mobileDataDialog;
    //  1:用于审核上传 2：用于好房推荐上传
    private int typeFlag = -1;
    @BindView(R2.id.ll_good_house_title)
    LinearLayout llGoodHouseTitle;
    @BindView(R2.id.rbIsGoodHouse)
    RadioButton rbIsGoodHouse;
    @BindView(R2.id.rgGoodHouse)
    RadioGroup rgGoodHouse;
    @BindView(R2.id.rlUploadFinish)
    RelativeLayout rlUploadFinish;
    @BindView(R2.id.tvFinish)
    TextView tvFinish;
    /**
     * Read from the intent with a default of 0; together with typeFlag it decides whether the
     * good-house choice is shown.
     */
    private  int hasWellChosen;
    /**
     * Makes sure the outside-touch setting on the transcode dialog is applied only on the first
     * progress message.
     */
    private boolean isFirstProgress = true;
    @BindView(R2.id.media_video_view)
    MediaVideoView mediaVideoView;
    /**放弃上传*/
    TwoButtonDialog continueUploadDialog;
    /**是否为好房 1 好房，2.不是好房*/
    private int softDecoration = 2;
    @BindView(R2.id.backs)
    ImageView back;

    @BindView(R2.id.rbNotGoodHouse)
    RadioButton rbNotGoodHouse;
    /**
     * Chooses both the token endpoint and whether the video is processed before preview, so it
     * must be set before getTokenOfBasePlatform runs.
     */
    private boolean isPortrait;
    private ProgressDialog2 loadingDialog;

    /**视频合成的片段路径*/
    private List<String> composeSourcePaths;
    private PLShortVideoComposer composer;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局内容
        setContentView(R.layout.activity_upload_videonew_candidate);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#262626"));
        //绑定控件
        ButterKnife.bind(this);
        uploadProgressBar = findViewById(R.id.pb_upload_progress);
        // Upload progress is scaled to a 0 to 100 range in onUploadProgress to match this maximum.
        uploadProgressBar.setMax(100);
        videoPath = getIntent().getStringExtra("videoPath");
        // Keeps the path as it was received, because videoPath may later be replaced by the
        // composed file.
        originalVideoPath = videoPath;
        typeFlag = getIntent().getIntExtra("typeFlag", -1);
        resblockId = getIntent().getStringExtra("resblock_id");
        resblockName = getIntent().getStringExtra("resblock_name");
        houseSourceCode = getIntent().getStringExtra("house_source_code");
        houseName = getIntent().getStringExtra("house_name");
        houseType = getIntent().getStringExtra("house_type");
        roomCode = getIntent().getStringExtra("roomCode");
        videoSize = getIntent().getStringExtra("videoSize");
        videoTime = getIntent().getStringExtra("videoTime");
        invNo =  getIntent().getStringExtra("invNo");
        hasWellChosen  =  getIntent().getIntExtra("hasWellChosen",0);
        LogUtil2.e("invNo===","==="+invNo);
        PLMediaFile file = new PLMediaFile(videoPath);
        // Integer division yields at least 1 whenever the height is not less than the width, so
        // 1920/1080 gives 1 (portrait) and 1080/1920 gives 0 (landscape); square videos count as
        // portrait.
        isPortrait = file.getVideoHeight()/file.getVideoWidth()>0?true:false;
        //1:用于审核上传 2：用于好房推荐上传
        if (typeFlag == 1||hasWellChosen==0) {
            // This branch and the next both hide the choice row, so the good-house radio group
            // stays visible only when typeFlag is neither 1 nor 2 and hasWellChosen is not 0.
            llGoodHouseTitle.setVisibility(View.GONE);
            rgGoodHouse.setVisibility(View.GONE);
        } else if (typeFlag == 2) {
            llGoodHouseTitle.setVisibility(View.GONE);
            rgGoodHouse.setVisibility(View.GONE);
        }
        // Any checked id other than the "good house" button resets softDecoration to 2, which is
        // also what a programmatic check of rbNotGoodHouse triggers.
        rgGoodHouse.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbIsGoodHouse) {
                softDecoration = 1;
            } else {
                softDecoration = 2;
            }
        });
        // 1.从raw拷贝ending文件到SDCard
        copyEndingVideo();
        //获取token值
        getTokenOfBasePlatform();
        // 设置短视频信息
        PLUploadSetting setting = new PLUploadSetting();
        // Registering this activity for progress and result must happen before any upload starts,
        // since upload reports back only through these callbacks.
        uploader = new PLShortVideoUploader(this, setting);
        uploader.setUploadProgressListener(this);
        uploader.setUploadResultListener(this);
        // 设置短视频合成 SDK 初始化
        composer = new PLShortVideoComposer(this);
        progressDialog = new CustomProgressDialog(this);

        // Must match the file that copyEndingVideo writes, because this path is the second clip
        // given to the composer.
        videoEndingPath = Environment.getExternalStorageDirectory().getPath() + "/download/video_ending.mp4";
        LogUtil2.i("----videoEndingPath----",videoEndingPath);
        // Inserts "_new" before the last dot, so "/sdcard/v/a.mp4" becomes "/sdcard/v/a_new.mp4"
        // as the transcoder output.
        transcodedVideoPath = videoPath.substring(0,videoPath.lastIndexOf(".")) + "_new" +videoPath.substring(videoPath.lastIndexOf("."),videoPath.length());
        LogUtil2.i("----videoPath----",videoPath);
        LogUtil2.i("----videoPathNew----",transcodedVideoPath);

     //=================转码===============================
        transcoder = new PLShortVideoTranscoder(this.getApplicationContext(), videoPath, transcodedVideoPath);
        // 设置输出的帧率
        transcoder.setMaxFrameRate(30);
        LogUtil2.i("码率----2",transcoder.getSrcBitrate() +"=="+transcoder.getSrcWidth()+"---"+transcoder.getSrcHeight()+"---"+transcoder.getSrcDurationMs());

        // Portrait videos skip transcoding and composition and are previewed straight from the
        // recorded path.
        if(isPortrait){
            mediaVideoView.setPath(videoPath);
            mediaVideoView.start();
        }else {
            // Only a landscape source above 4,000,000 bits per second is re-encoded first; e.g. 6
            // Mbps goes through videoTransCoder, 3 Mbps goes straight to composition.
            if(transcoder.getSrcBitrate()>4000000){ //源码率超过4M时转码
                LogUtil2.i("码率---1-",transcodedVideoPath);
                videoTransCoder();
            }else {
                startVideoCompose();
            }
        }
    }


    /**
     * Re-encodes the source to 1280x720 at 4 Mbps and reports through the handler, because the
     * listener callbacks arrive off the UI thread; success leads to composition through message 2.
     */
    public void videoTransCoder(){
        loadingDialog = new ProgressDialog2(this);
        // Records the source dimensions before transcoding starts.
        srcWidth = transcoder.getSrcWidth();
        srcHeight = transcoder.getSrcHeight();
        LogUtil2.i("原视频--", "==" + transcoder.getSrcWidth() + "==" + transcoder.getSrcHeight());
        // The size and bitrate passed here match the 4 Mbps threshold used in onCreate and the
        // encode settings in startVideoCompose.
        transcoder.transcode(1280, 720, 4000000, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String s) {
                new PLShortVideoTranscoder(getApplicationContext(), transcodedVideoPath, transcodedVideoPath);
                // Message 2 makes the handler call startVideoCompose on the UI thread.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onSaveVideoFailed(int i) {
                onTranscodeEnded();
            }

            @Override
            public void onSaveVideoCanceled() {
                onTranscodeEnded();
            }

            @Override
            public void onProgressUpdate(float percentage) {
                // Message 0 carries the fraction done, from 0 to 1, which the handler turns into a
                // percentage on the transcode dialog.
                Message message = new Message();
                message.what = 0;
                message.obj = percentage;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Shared by the failed and cancelled transcode callbacks; it runs on the UI thread, skips work
     * once the activity is finishing, and closes the dialog before showing the failure toast.
     */
    private void onTranscodeEnded() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastUtils2.showToast("视频处理失败！");
        });
    }

    /**
     * Joins the current videoPath with the ending clip into Config.COMPOSE_FILE_PATH, encoded at
     * 1280x720 and 4 Mbps; results arrive through composeListener.
     */
    public void startVideoCompose(){

        composeSourcePaths = new ArrayList<>();
        composeSourcePaths.add(videoPath);
        composeSourcePaths.add(videoEndingPath);

        if (composeSourcePaths.size() < 2) {
            return;
        }

        // 设置视频编码相关的参数
        PLVideoEncodeSetting setting = new PLVideoEncodeSetting(this);
        setting.setEncodingBitrate(4000000);
        setting.setPreferredEncodingSize(1280, 720);

        // composeVideos returns whether composition started, so the progress dialog is shown only
        // in that case and a finishing activity gets the failure toast instead.
        if (!this.isFinishing() && composer.composeVideos(composeSourcePaths, Config.COMPOSE_FILE_PATH, setting, composeListener)) {
            progressDialog.show();
        } else {
            ToastUtils2.showToast("拼接失败！");
        }
    }
    private PLShortVideoTranscoder transcoder;
    private String transcodedVideoPath;
    private String originalVideoPath;
    private String videoEndingPath;
    int srcWidth ;
    int srcHeight ;


    /**
     * Receives composer results; on success the output path replaces videoPath and message 1
     * previews it, while failure or cancellation only closes the progress dialog.
     */
    private PLVideoSaveListener composeListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(final String s) {
            progressDialog.dismiss();
            // From here on, upload sends the composed file, ending clip included, instead of the
            // recorded one.
            videoPath = s;
            handler.sendEmptyMessage(1);

        }

        @Override
        public void onSaveVideoFailed(final int i) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });

        }

        @Override
        public void onSaveVideoCanceled() {
            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(final float v) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The composer reports a fraction, so 0.37 is shown as 37.
                    progressDialog.setProgress((int) (100 * v));
                }
            });


        }
    };

    /**
     * Created with the no-argument constructor during activity construction on the main thread, so
     * handleMessage runs on the UI thread and may touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Progress can still arrive while the activity is closing; showing a dialog
                    // then is skipped.
                    if (isFinishing()) {
                        break;
                    }
                    float value = (float) msg.obj;
                    // show is called on every progress message, so the dialog is brought up by the
                    // first update without a separate call in videoTransCoder.
                    loadingDialog.show();
                    if (isFirstProgress) {
                        loadingDialog.mySetCanceledOnTouchOutside(false);
                        isFirstProgress = false;
                    }
                    loadingDialog.setProgress((int) (value * 100), "正在处理视频文件：");
                    // A fraction of exactly 1 means transcoding is done, so the dialog closes here
                    // before the success callback sends message 2.
                    if (value == 1) {
                        loadingDialog.dismiss();
                    }
                    break;
                case 1:
                    if (isFinishing()) {
                        break;
                    }
                    mediaVideoView.setPath(videoPath);
                    mediaVideoView.start();
                    break;
                case 2:
                    // Continues processing after a successful transcode by joining the video with
                    // the ending clip.
                    startVideoCompose();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses preview playback while the screen is not in front.
        mediaVideoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending progress or preview messages are dropped so none reach views after destroy; the
        // transcode and compose jobs are then cancelled.
        handler.removeCallbacksAndMessages(null);
        transcoder.cancelTranscode();
        composer.cancelComposeVideos();
        mediaVideoView.release();
    }

    /**
     * 获取上传二进制流的token
     */
    public void getTokenOfBasePlatform() {
        // Landscape videos use the generic policy endpoint; portrait ones request a token from the
        // 720x1280 video endpoint.
        String api = "/getTokenWithPolicy";
        if(isPortrait){
            api = "/video/token/720x1280";
        }
        HashMap<String, String> map = new HashMap<>();
        // The business line is the city code and the group code joined by an underscore, e.g.
        // "110000_G01".
        map.put("bizLine", UserPreferences.getCityCode() + "_" + UserPreferences.getGroupCode());
        new NetRequest<QnTokenBean>(this, ApiUrls.storageCloudUrl, api, map, QnTokenBean.class, UserPreferences.getMethod, 2, false) {
            @Override
            public void onSuccess(QnTokenBean data) {
                // On failure or an empty response, uploadFileName and qnToken stay as they were
                // (null on first load), and upload asks for them again instead of starting.
                if (data != null && data.data != null) {
                    uploadFileName = data.data.filename;
                    qnToken = data.data.token;
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // Only a non-empty server error message is shown; other failures are silent and
                // upload asks for a token again later.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }

            }
        }.commonRequest();
    }


    @OnClick({R2.id.backs, R2.id.upload_video, R2.id.tvFinish})
    public void onViewClicked(View view) {
        // Back and the finish overlay's button both just close the screen.
        if (view.getId() == R.id.backs) {
            finish();

        } else if (view.getId() == R.id.upload_video) {
            //好房推荐校验入口使用
            if(1 == softDecoration //soft_decoration   房间是否符合软装
                    && typeFlag ==2 // 只针对好房推荐
            ){
                // A video marked as a good house in the recommendation flow must first pass the
                // server check before upload can start.
                checkWellChosen();
            }else {
                handleUploadClick();
            }
        } else if(view.getId() == R.id.tvFinish){
            finish();
        }
    }

    /**
     * 校验当前房间是否符合精选
     */
    private void checkWellChosen(){
        // The check is keyed by the current user account and the invNo extra.
        JSONObject obj = new JSONObject();
        obj.put("empCode", UserPreferences.getUser_account());
        obj.put("invNo",invNo);
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + "paladin/api/rentunit/wellchosen/check", obj, new ContextCallback<CheckSoftBean>(this, new ResponseParser2<>(CheckSoftBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckSoftBean result) {
                super.onSuccess(statusCode, result);
                // A false result blocks the upload and offers to unmark the house; a true result
                // continues to the normal upload path.
                if(!result.isResult()){
                    showWellChosenWarning();
                }else{
                    handleUploadClick();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // On a failed request the upload does not start, and the error text is shown only
                // when it is not empty.
                if(!TextUtils.isEmpty(error.getMessage())){
                    ToastUtils2.showToast(error.getMessage());
                }
            }
        });
    }

    private void showWellChosenWarning() {
        // Only the confirm button changes state; cancel leaves softDecoration at 1, so the next
        // click runs the check again.
        CommonConfirmDialog.newBuilder(this)
                .hiddenTitle(false)
                .setTitle("温馨提示")
                .setContent("该房源业务组精选软装房名额已满，或不符合该城市软装政策，请仔细核对～")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.common_theme_color))
                .setOnConfirmClickListener((view, input) -> {
                    // Confirming unmarks the good-house choice so the next upload click skips the
                    // check.
                    resetGoodHouseSelection(view,input);
                })
                .build()
                .show();

    }

    // 取消选中“精选房源”
    private void resetGoodHouseSelection(View view, boolean input) {
        // Checking this button fires the group listener, which sets softDecoration back to 2.
        rgGoodHouse.check(R.id.rbNotGoodHouse);
    }

    //视频上传操作(判断是否网络切换)
    private void handleUploadClick() {
        // The same button starts or cancels an upload, depending on isUploading.
        if (!isUploading) { //开始
            // Following the existing comments, state 1 uploads at once, state 2 asks before using
            // mobile data, and any other value is treated as no connection.
            if (NetworkUtils.checkState_21(context) == 1) {//wifi连接状态
                upload();
            } else if (NetworkUtils.checkState_21(context) == 2) {
                showDialog();//手机网络连接状态
            } else {
                ToastUtils2.showToast("网络未连接，请检查网络");
            }
        } else {
            cancelUpload();//取消
        }
    }

    /**
     * 调用七牛SDK，开始上传
     */
    public void upload() {
        // Without a token and key the upload cannot start, so another token request is made and
        // the user has to click again.
        if (TextUtils.isEmpty(qnToken) || TextUtils.isEmpty(uploadFileName)) {
            ToastUtils2.showToast("正在获取上传凭证，请稍后重试");
            getTokenOfBasePlatform();
            return;
        }
        // The good-house choice is locked during upload, so the softDecoration value sent later
        // cannot change mid-upload.
        rbIsGoodHouse.setEnabled(false);
        rbNotGoodHouse.setEnabled(false);
        uploading.setVisibility(View.VISIBLE);
        uploadProgressBar.setVisibility(View.VISIBLE);
        uploading.setText("正在准备上传视频，请稍后..");
        //执行上传
        LogUtil2.i("---videoPath", videoPath);
        // Progress and the final result come back through the listener methods this activity
        // implements.
        uploader.startUpload(videoPath, uploadFileName, qnToken);
        uploadVideo.setText(R.string.cancel_video);
        // Setting the flag after startUpload means the next button click cancels this upload.
        isUploading = true;
    }

    /**
     * 视频上传取消
     */
    public void cancelUpload() {
        // Restores the controls that upload changed and clears isUploading, so the button starts a
        // new upload next time; it is also how a failed upload resets the screen.
        rbIsGoodHouse.setEnabled(true);
        rbNotGoodHouse.setEnabled(true);
        uploader.cancelUpload();
        uploadProgressBar.setVisibility(View.INVISIBLE);
        uploading.setVisibility(View.GONE);
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        uploadVideo.setText("开始上传");
        isUploading = false;
    }

    /**
     * 七牛进度回调函数
     */
    @Override
    public void onUploadProgress(String key, double percent) {
        // percent runs from 0 to 1 and is scaled for the bar, so 0.42 shows as 42.
        uploading.setText("正在上传视频");
        uploadProgressBar.setProgress((int) (percent*100));
        // At exactly 1.0 the bar is hidden while the result callback is still pending.
        if(1.0==percent){
            uploadProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 上传成功执行函数
     */
    @Override
    public void onUploadVideoSuccess(org.json.JSONObject response) {
        LogUtil2.i("===", response.toString() + typeFlag);
        // Block uploads (typeFlag 1) go on to the submit request; good-house uploads (typeFlag 2)
        // hand the storage key and orientation to the previous screen and close this one; other
        // values do nothing.
        if (typeFlag == 1 ) {
            submitResblockVideo();  //小区视频上传
        } else if (typeFlag == 2 ) {
            EventBus.getDefault().post(new HouseEvaluateVideoEvent(uploadFileName,isPortrait));
            finish();
        }
    }

    /**
     * 上传失败执行函数
     */
    @Override
    public void onUploadVideoFailed(int errorCode, String message) {
        // The failure callback may arrive off the UI thread, so the reset and toast run on it; a
        // missing message falls back to a generic text.
        runOnUiThread(() -> {
            cancelUpload();
            ToastUtils2.showToast(TextUtils.isEmpty(message) ? "上传失败" : message);
        });
    }

    /**
     * 流量上传提示框
     */
    public void showDialog() {
        // Asks before uploading over mobile data: the positive button starts the upload, the
        // negative one only closes the dialog.
        mobileDataDialog = new TwoButtonDialog(context, "流量上传", "放弃上传");
        mobileDataDialog.show();
        mobileDataDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                mobileDataDialog.dismiss();
            }
        });
        mobileDataDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // Starting the upload before dismissing keeps the same token checks as a Wi-Fi
                // start.
                upload();
                mobileDataDialog.dismiss();
            }
        });
        mobileDataDialog.setOkColor(ContextCompat.getColor(context,R.color.common_theme_color));
        mobileDataDialog.setContent("没无线网络，是否用手机流量上传?");
        mobileDataDialog.setTitle("上传视频");
    }

    /***
     * 拍好房的弹窗
     */
    public void showDialog2(){
        // Lets the user stop an upload running on mobile data: the negative button cancels it, the
        // positive one keeps it going.
        continueUploadDialog = new TwoButtonDialog(context ,"继续上传","放弃上传");
        continueUploadDialog.show();
        continueUploadDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                cancelUpload();
                continueUploadDialog.dismiss();
            }
        });
        continueUploadDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                continueUploadDialog.dismiss();
            }
        });
        continueUploadDialog.setOkColor(ContextCompat.getColor(context,R.color.common_theme_color));
        continueUploadDialog.setContent("已切换至数据流量上传视频，是否取消上传?");
        continueUploadDialog.setTitle("上传视频");

    }

    /**
     * 房源录视频流程
     */
    public void submitHouseVideo() {
        // Builds the house-video record from the intent extras, user preferences and the storage
        // key, then posts it to the gateway; success shows the finish overlay.
        JSONObject object = new JSONObject();
        object.put("video_path", uploadFileName);//七牛视频文件路径
        object.put("city_code", UserPreferences.getCityCode());
        object.put("area_code", UserPreferences.getRegionCode());
        object.put("area_name", UserPreferences.getRegionName());
        object.put("house_source_code", houseSourceCode);
        object.put("house_name", houseName);
        object.put("house_type", houseType);
        // Only whole-room listings (houseType "2") with a room code get room_code, built as source
        // code plus room code, e.g. "H100" and "3" give "H100_3".
        if ("2".equals(houseType) && !TextUtils.isEmpty(roomCode)) {
            object.put("room_code", houseSourceCode + "_" + roomCode);
        }
        object.put("steward_account", UserPreferences.getUser_account());
        object.put("steward_name", UserPreferences.getAgentName());
        object.put("business_gid", UserPreferences.getGroupCode());
        object.put("business_grp", UserPreferences.getAgentGroup());
        // Sends the good-house choice, 1 or the default 2.
        object.put("soft_decoration", softDecoration);//是否为好房
        object.put("source_flag", "android");
        // Size and duration are sent only when the intent supplied them.
        if (!TextUtils.isEmpty(videoSize)) {
            object.put("videoSize", videoSize);
        }
        if (!TextUtils.isEmpty(videoTime)) {
            object.put("videoTime", videoTime);
        }
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + "cqss/video/house-video/submit.json", object, new ContextCallback<Object>(this, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                rlUploadFinish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    /**
     * 小区视频上传接口
     */
    public void submitResblockVideo() {
        // Builds the block-video record from the block id and name, user preferences and the
        // storage key; this is the request a typeFlag 1 upload triggers on success.
        JSONObject object = new JSONObject();
        object.put("video_path", uploadFileName);//七牛视频文件路径
        object.put("city_code", UserPreferences.getCityCode());
        object.put("area_code", UserPreferences.getRegionCode());
        object.put("area_name", UserPreferences.getRegionName());
        object.put("resblock_id", resblockId);//小区id
        object.put("resblock_name", resblockName);
        object.put("steward_account", UserPreferences.getUser_account());
        object.put("steward_name", UserPreferences.getAgentName());
        object.put("business_gid", UserPreferences.getGroupCode());
        object.put("business_grp", UserPreferences.getAgentGroup());
        object.put("source_flag", "android");
        if (!TextUtils.isEmpty(videoSize)) {
            object.put("videoSize", videoSize);
        }
        if (!TextUtils.isEmpty(videoTime)) {
            object.put("videoTime", videoTime);
        }
        GateWayService.requestGateWayService(this, ApiUrls.gatewayUrl + "themis/video/resblock-video/submit.json", object, new ContextCallback<Object>(this, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                // The overlay's finish button closes the activity, ending the block flow.
                rlUploadFinish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }


    /**
     * 从Raw中复制ending视频
     */
    private void copyEndingVideo() {
        // Writes the bundled ending clip to the same external path as videoEndingPath; onCreate
        // calls it before any composition so the second clip exists.
        InputStream is = getResources().openRawResource(R.raw.merged_video);
        FileOutputStream fos = null;
        try {
            // Creates the download folder on external storage if needed before the file is opened.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/");
            if (!dir.exists())
                dir.mkdirs();
            // An existing file is reused and overwritten, so each visit rewrites the clip.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/video_ending.mp4");
            if (!file.exists())
                file.createNewFile();
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[10];
            int len = -1;
            // The whole resource is collected in memory first and then written to the file in one
            // call.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            byte[] array = out.toByteArray();
            fos.write(array);
            out.close();
            is.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Errors are only logged, so composition then uses whatever file, if any, is at the
            // ending path.
            LogUtil.e("readRawToSDCard",e.toString());
        }finally {
            // Closes both streams again in case an exception skipped the closes in the try block.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
