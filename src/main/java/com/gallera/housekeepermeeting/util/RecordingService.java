package com.gallera.housekeepermeeting.util;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.AudioParamsBean;
import com.gallera.housekeepermeeting.model.HeartbeatAudioAddBean;
import com.gallera.housekeepermeeting.model.HeartbeatHousekeepIntentBean;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.File;
import java.io.IOException;

/****
 * 开启录音
 */

public class RecordingService extends IntentService {

    private static final String TAG = RecordingService.class.getSimpleName();
    /**
     * Maximum recording length in seconds, 3600 (one hour) by default. The "audioSecond" extra can
     * replace it, and it is turned into milliseconds before it reaches the recorder.
     */
    private int audioSeconds = 60 * 60;

    /**
     * One path is used for both the upload and the later duration and size read in
     * uploadRecordingInfo, so both must stay on this path.
     */
    private static String recordingPath= Environment.getExternalStorageDirectory().getPath()+"/meetingall.mp3";
    private RecordingBinder binder;
    private HeartbeatHousekeepIntentBean meetingBean;

    public RecordingService() {
        super(RecordingService.class.getSimpleName());
    }

    /**
     * Runs on the IntentService worker thread. The config is applied before start so the max time
     * and bit rate hold for this recording.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil2.i(TAG,"RecordingService onHandleIntent");
        applyRecordConfig(intent);
        startRecording(getApplicationContext(), intent);
    }

    private void startRecording(Context context, Intent intent) {
        LogUtil2.i(TAG, "startRecording");
        // Kept in a field because uploadRecordingInfo reads meetingCode and meetingRole from it
        // after the asynchronous upload returns.
        meetingBean = new HeartbeatHousekeepIntentBean(intent);
        if (Mp3RecorderManager.instance().getMp3Recorder()!=null) {
            // A second intent while recording starts nothing new, but meetingBean has already been
            // replaced by then.
            if (!Mp3RecorderManager.instance().getMp3Recorder().isRecording()) {
                LogUtil2.i(TAG, "startRecording-mp3Recorder");
                Mp3RecorderManager.instance().getMp3Recorder().setRecordExceptionListener(new com.czt.mp3recorder.d_2() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.i(TAG, "startRecording-Exception:" + e.getMessage());
                    }
                });
                // The runnable given to start triggers the upload of recordingPath, and its log
                // marks the end of recording.
                Mp3RecorderManager.instance().getMp3Recorder().start(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil2.i(TAG, "startRecording-mp3Recorder-end");
                        uploadRecordingFile(context, recordingPath);
                    }
                });
            }
        } else {
            applyRecordConfig(intent);
        }
    }

    /**
     * Stops only a running recorder; with no recorder it only logs. Bound clients reach this
     * through RecordingBinder.stop.
     */
    public void stopRecording() {
        if (Mp3RecorderManager.instance().getMp3Recorder() == null) {
            LogUtil2.i(TAG, "Recording is not running");
        } else {
            if (Mp3RecorderManager.instance().getMp3Recorder().isRecording()) {
                Mp3RecorderManager.instance().getMp3Recorder().stop();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil2.i(TAG,"RecordingService onBind");
        // The binder is created in onCreate, so every bound client gets the same RecordingBinder
        // instance.
        return binder;
    }

    /**
     * First of two steps: sends the file to the upload service and passes on only the URL of the
     * first returned item. A failure, null response or empty data list ends the chain with a log.
     */
    private void uploadRecordingFile(final Context context, final String filePath) {
        LogUtil2.i(TAG, "updateRecordingFileToFileService filePath:" + filePath);
        OkhttpUploadModel.newUploadFile("YOUR_UPLOAD_APP_ID", OkhttpUploadModel.UploadType.TYPE_PUBLIC, filePath, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                LogUtil2.i(TAG, "uploadAudio onFailure:" + e.getMessage());
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                LogUtil2.i(TAG, "uploadAudio newUploadFile response:" + response);
                boolean success = response != null && response.data != null && response.data.size() > 0;
                if (success) {
                    String resourceUrl = response.data.get(0).getUrl();
                    LogUtil2.i(TAG, "audio resourece:" + resourceUrl);
                    uploadRecordingInfo(context, resourceUrl);
                }
            }
        });

    }

    /**
     * Second step: reports the URL with duration in seconds and size in KB, read back from
     * recordingPath, to the audioAdd endpoint. A missing meetingBean, params or URL only logs an
     * error, and the service is not stopped.
     */
    private void uploadRecordingInfo(final Context context, final String fileUrl) {
        LogUtil2.i(TAG, "uploadRecordingFileToService ");
        AudioParamsBean audioParamsBean = AudioParamsCreator.createAudioParamsBean(new File(recordingPath));
        if (meetingBean != null && audioParamsBean != null && !TextUtils.isEmpty(fileUrl)) {
            JSONObject requestParams = new JSONObject();
            requestParams.put("fileLength", audioParamsBean.fileLength);
            requestParams.put("fileSize", audioParamsBean.fileSize);
            requestParams.put("fileUrl", fileUrl);
            requestParams.put("userName", UserPreferences.getAgentName());
            requestParams.put("meetingCode", meetingBean.meetingCode);
            requestParams.put("meetingRole", meetingBean.meetingRole);
            requestParams.put("userCode", UserPreferences.getUser_account());
            GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/file/audioAdd", requestParams, new LocalCallback<HeartbeatAudioAddBean>() {
                @Override
                public void onResult(HeartbeatAudioAddBean result) {
                    super.onResult(result);
                    // Success stops the service only for a non-null result; failure always stops
                    // it.
                    if(result!=null){
                        LogUtil2.d(TAG,"upload filepath to service success");
                        stopSelf();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    super.onFailure(errMsg);
                    LogUtil2.d(TAG,"upload filepath to service fali:"+errMsg);
                    stopSelf();
                }
            });
        } else {
            LogUtil2.e(TAG, "upload recording file to service params is error please check :"+meetingBean+" audioParamsBean:"+audioParamsBean);
        }
    }

    /**
     * Keeps the current value when the extra is absent. For example, an extra of 1800 gives a max
     * time of 1800000 ms.
     */
    private void applyRecordConfig(Intent intent) {
        audioSeconds = intent.getIntExtra("audioSecond", audioSeconds);
        Mp3RecorderManager.instance().getMp3Recorder().setMaxRecordTime(audioSeconds * 1000);
        //lamemp3压缩比特率
        Mp3RecorderManager.instance().getMp3Recorder().setDefaultLameMp3BitRate(50);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new RecordingBinder();
    }

    public class RecordingBinder extends Binder {

        public void stop() {
            stopRecording();
        }
        /**
         * Reports false when no recorder exists.
         */
        public boolean isRecording(){
            if(Mp3RecorderManager.instance().getMp3Recorder()!=null){
                LogUtil2.d(TAG,"mp3Recorder isRecording："+Mp3RecorderManager.instance().getMp3Recorder().isRecording());
                return Mp3RecorderManager.instance().getMp3Recorder().isRecording();
            }else {
                LogUtil2.d(TAG,"mp3Recorder isRecording：false");
                return  false;
            }
        }

    }
}
