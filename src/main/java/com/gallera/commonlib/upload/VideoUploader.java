/*
 * Singleton that drives a video upload in asynchronous steps: fetch frame rate, bit rate and
 * resolution from a gateway, optionally transcode the source to destPath with them, request an
 * upload token and file name from the storage service, then hand the file to the Qiniu short-video
 * uploader. A session counter is raised for every new upload and every cancel; each callback
 * compares the value it captured, so results from a superseded flow do not start later steps.
 * Progress and results go to the two listener fields, which callers set beforehand and which are
 * shared by every flow.
 */
package com.gallera.commonlib.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.QnTokenBean;
import com.gallera.commonlib.bean.UploadParamBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.network.parser.handler.DefaultResponseHandler;
import com.gallera.commonlib.utils.LogUtil2;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.HashMap;
import java.util.Map;

public class VideoUploader {
    private static VideoUploader instance;
    private PLShortVideoTranscoder transcoder;
    private PLShortVideoUploader uploader;
    private TransCodingListener transCodingListener;
    private VideoUploadListener videoUploadListener;
    /**
     * Example: a start raises it to 1 and the params request captures 1; a cancel raises it to 2,
     * so when the params arrive 1 differs from 2 and nothing is transcoded or uploaded.
     */
    private volatile int uploadSession;
    /**
     * Static and overwritten by each token response, so they always hold the latest flow's values.
     */
    private static String uploadToken;
    private static String uploadFileName;
    /**
     * paramsPath has no leading slash and is appended directly to gatewayUrl. tokenPath starts
     * with "/" and is passed to NetRequest separately from storageCloudUrl.
     */
    private static String paramsPath = "mediainfo/api/upload/params";
    private String tokenPath = "/video/token";

    /**
     * Created lazily on first call; every caller shares this instance, its listeners and its
     * session counter.
     */
    public static VideoUploader getInstance() {
        if (instance == null) {
            instance = new VideoUploader();
        }
        return instance;
    }

    /**
     * @param needTranscode 是否需要转码
     */
    public void uploadVideo2Qiniu(final Context context, final int type, final String srcPath, final String destPath, final boolean needTranscode) {
        // Raised before the request so the request captures the new value, while any earlier flow
        // still in flight now sees a mismatch.
        uploadSession++;
        requestUploadParams(context, type, srcPath, destPath, needTranscode);
    }

    private void requestUploadParams(final Context context, final int type, final String srcPath, final String destPath, final boolean needTranscode) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        final int session = uploadSession;
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + paramsPath, object,
                new ContextCallback<UploadParamBean>(context, new ResponseParser2<>(UploadParamBean.class, new DefaultResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, UploadParamBean upload) {
                        super.onSuccess(statusCode, upload);
                        // A null body or a stale session stops the flow without calling any
                        // listener; onFailure only delegates to the parent callback, so listeners
                        // are not told of a failed params request either.
                        if (upload != null && session == uploadSession) {
                            int frameRate = upload.getFrameRate();
                            int bitRate = upload.getBitRate();
                            int resolutionHeight = upload.getResolutionHeight();
                            int resolutionWidth = upload.getResolutionWidth();
                            if (needTranscode) {
                                transcodeVideo(context, srcPath, destPath, bitRate, resolutionWidth, resolutionHeight, frameRate);
                            } else {
                                startUploadVideo(context, bitRate, resolutionWidth, resolutionHeight, frameRate, srcPath);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable arg0) {
                        super.onFailure(arg0);
                    }
                });
    }


    /**
     * 压缩视频
     */
    private void transcodeVideo(final Context context, String srcPath, String destPath, final int bitRate, final int resolutionWidth, final int resolutionHeight, final int frameRate) {
        transcoder = new PLShortVideoTranscoder(context, srcPath, destPath);
        // Caps frame rate at the server value; the source width, height and bit rate read next are
        // only logged.
        transcoder.setMaxFrameRate(frameRate);//设置帧率帧率

        int srcWidth = transcoder.getSrcWidth();
        int srcHeight = transcoder.getSrcHeight();
        int srcBitrate = transcoder.getSrcBitrate();
        LogUtil2.i("原视频分辨率--", "宽==" + srcWidth + "--高==" + srcHeight);
        LogUtil2.i("原视频码率--", "==" + srcBitrate + "==");
        final int session = uploadSession;
        // Target width, height and bit rate come from the server params; the saved file path, not
        // destPath, is what gets uploaded.
        transcoder.transcode(resolutionWidth, resolutionHeight, bitRate, new PLVideoSaveListener() {

            @Override
            public void onSaveVideoSuccess(String path) {
                // An empty result path neither reports completion nor starts an upload.
                if (!TextUtils.isEmpty(path)) {
                    if (transCodingListener != null) {
                        transCodingListener.onTransCodingFinish(path);
                    }
                    // Completion is reported to the listener even for a stale session, but the
                    // upload starts only if no newer upload or cancel has happened since
                    // transcoding began.
                    if (session == uploadSession) {
                        startUploadVideo(context, bitRate, resolutionWidth, resolutionHeight, frameRate, path);
                    }
                }
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {

                // Failure, cancel and progress are forwarded regardless of session.
                if (transCodingListener != null) {
                    transCodingListener.onTransCodingFail(errorCode);
                }
            }

            @Override
            public void onSaveVideoCanceled() {
                if (transCodingListener != null) {
                    transCodingListener.onTransCodingCancel();
                }
            }

            @Override
            public void onProgressUpdate(float percentage) {
                if (transCodingListener != null) {
                    transCodingListener.onTransCoding(percentage);
                }
            }
        });
    }

    /**
     * 开始上传视频
     */
    public void startUploadVideo(final Context context, final int bitRate, final int resolutionWidth, final int resolutionHeight, final int frameRate, final String filePath) {
        Map<String, String> requestBody = new HashMap<>();
        // Joins city code and group code with an underscore, so city "310000" and group "G1" give
        // "310000_G1".
        requestBody.put("bizLine", UserPreferences.getCityCode() + "_" + UserPreferences.getGroupCode());
        requestBody.put("bitRate", String.valueOf(bitRate));
        requestBody.put("resolutionWidth", String.valueOf(resolutionWidth));
        requestBody.put("resolutionHeight", String.valueOf(resolutionHeight));
        requestBody.put("frameRate", String.valueOf(frameRate));

        final int session = uploadSession;
        NetRequest<QnTokenBean> request = new NetRequest<QnTokenBean>(context, ApiUrls.storageCloudUrl, tokenPath, requestBody, QnTokenBean.class, UserPreferences.getMethod, 2, false) {

            @Override
            public void onSuccess(QnTokenBean qnJson) {
                // 视频上传地址获取成功
                if (qnJson != null && qnJson.data != null && session == uploadSession) {
                    uploadFileName = qnJson.data.filename;
                    uploadToken = qnJson.data.token;
                    PLUploadSetting setting = new PLUploadSetting();

                    // A new uploader replaces the field each time, so cancelUploadVideo reaches
                    // only the most recent one.
                    uploader = new PLShortVideoUploader(context, setting);

                    uploader.setUploadResultListener(new PLUploadResultListener() {

                        @Override
                        public void onUploadVideoSuccess(org.json.JSONObject respInfo) {
                            if (videoUploadListener != null) {
                                videoUploadListener.onVideoUploadSuccess(respInfo);
                            }
                        }

                        @Override
                        public void onUploadVideoFailed(int errorCode, String respInfo) {
                            if (videoUploadListener != null) {
                                videoUploadListener.onVideoUploadFail(respInfo);
                            }
                        }
                    });

                    // The progress key is dropped; only the percentage reaches the listener.
                    uploader.setUploadProgressListener((key, percent) -> onUploadProgress(key, percent));

                    // Uploads under the file name and token just returned by the storage service.
                    uploader.startUpload(filePath, uploadFileName, uploadToken);
                }
            }

            private void onUploadProgress(String key, double percent) {
                if (videoUploadListener != null) {
                    videoUploadListener.onVideoUploadProgress(percent);
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // A token-request error shows a toast when a message is present.
                // videoUploadListener is told of the failure.
                if (baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    ToastUtils2.showToast(baseJson.error_message);
                }
                if (videoUploadListener != null) {
                    // The failure message is the server's error_message whenever a body exists
                    // (possibly null or empty), otherwise the Volley error's message, otherwise
                    // null.
                    videoUploadListener.onVideoUploadFail(baseJson != null ? baseJson.error_message : (error != null ? error.getMessage() : null));
                }
            }
        };
        request.commonRequest();
    }

    public void setOnTransCodingProgressListener(TransCodingListener listener) {
        this.transCodingListener = listener;
    }

    public void setOnVideoUploadListener(VideoUploadListener listener) {
        this.videoUploadListener = listener;
    }

    /**
     * 取消上传
     */
    public void cancelUploadVideo() {
        // Stops the pending steps of the current flow: a params, transcode or token result that
        // arrives later no longer starts an upload. A running upload is cancelled.
        uploadSession++;
        // Before the first token response the uploader is null, so cancelling then only raises the
        // session; a running transcode keeps going, but its result no longer starts an upload.
        if (uploader != null) {
            uploader.cancelUpload();
        }
    }
}
