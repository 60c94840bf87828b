/*
 * Helpers for getting a short video onto cloud storage: fetch an upload token, shrink the file
 * when its bitrate is high, then upload it. In sendVideoToServer, the token reply must carry a
 * filename and a token. trans then either passes back the source path or transcodes to a sibling
 * file with a _new suffix. uploadVideo sends that path and, when it is the transcoded copy,
 * deletes it afterwards. Each failure path shown ends in callback.onAction() with no arguments,
 * while success passes the stored filename. getVideoSize separately reads a video's display width
 * and height.
 */
package com.garbevia.configorder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.gallera.im.album.ModelResponseParser;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.shortvideo.utils.UploadUtils;
import com.zaldevex.ziroomcustomer.im.bean.UploadInfo;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class VideoUtils2 {

    /**
     * Base address for the token request; getToken assigns this static field before building each
     * request.
     */
    public static String storageUrl = "https://test-storage.example/";

    /**
     *
     * 请求七牛的token
     *
     * @param callback 回调
     */
    public static void getToken(ServerCallBack<UploadInfo> callback, Context context) {
        storageUrl="https://storage.example/";
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        // Sends asynchronously, tagged with the context, and hands the parsed UploadInfo to the
        // caller's callback.
        HttpUtil
                .get(storageUrl+"")
                .tag(context)
                .headers(map)
                .enqueue(callback);
    }

    /**
     * 上传视频
     * @param videoUrl 视频路径
     */
    public static void sendVideoToServer(final String videoUrl, final ActionCallback callback, final Context context) {

        getToken( new ServerCallBack<UploadInfo>(new ModelResponseParser(UploadInfo.class) ) {
            @Override
            public void onSuccess(int code, final UploadInfo uploadInfo) {
                super.onSuccess(code, uploadInfo);
                // Both a filename and a token are needed; if either is missing, the caller gets an
                // empty onAction and no transcoding starts.
                if(null!=uploadInfo && !TextUtils.isEmpty(uploadInfo.getFilename()) && !TextUtils.isEmpty(uploadInfo.getToken())){

                    VideoUtils2.trans(context, videoUrl, new ActionCallback() {
                        @Override
                        public void onAction(Object... i) {
                            // trans passes either the path to upload or no arguments on failure;
                            // uploadVideo handles both cases.
                            uploadVideo(callback, context, uploadInfo, i);
                        }
                    }, new ActionCallback() {

                        @Override
                        public void onAction(Object... i) {
                            checkProgress(i);
                        }

                    });

                }else{
                    callback.onAction();
                }
            }

            private void uploadVideo(final ActionCallback callback, Context context, final UploadInfo uploadInfo, Object[] i) {
                // No path means transcoding failed or the source file was missing, so the caller
                // is told of failure and nothing is uploaded.
                if (i == null || i.length == 0) {
                    callback.onAction();
                    return;
                }
                UploadUtils.upload(context, i[0].toString(), uploadInfo.getFilename(), uploadInfo.getToken(), new PLUploadResultListener() {
                    @Override
                    public void onUploadVideoSuccess(JSONObject jsonResp) {
                        // Deletes the uploaded file only when it differs from the source, that is
                        // when it is the _new copy made by trans, so the user's own file is kept.
                        if (!videoUrl.equals(i[0].toString())) new File(i[0].toString()).delete();
                        // Success returns the storage filename from the token reply, not the local
                        // path.
                        callback.onAction(""+uploadInfo.getFilename());
                    }

                    @Override
                    public void onUploadVideoFailed(int errorCode, String errorMessage) {
                        if (!videoUrl.equals(i[0].toString())) new File(i[0].toString()).delete();
                        callback.onAction();
                    }
                });
            }

            /**
             * 检查视频转码进度
             * @param i 进度参数
             */
            private static void checkProgress(Object[] i) {
                // Progress from trans arrives as a single float percentage in i[0].
                if (i == null || i.length == 0) {
                    return;
                }
                float percent = (float) i[0];
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                throwable.printStackTrace();
                // A failed token request also ends in an empty onAction, the same failure signal
                // used by the other steps.
                callback.onAction();
            }

        },context);
    }

    /**
     * 获取视频的宽高
     * @param url 视频地址
     * @return 宽高，失败时为null
     */
    public static int[] getVideoSize(String url){
        MediaMetadataRetriever media=null;
        int size[]=null;
        try {
            media=new MediaMetadataRetriever();
            // Remote http addresses are opened with a browser User-Agent header; anything else is
            // treated as a local path.
            if (url != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                if (url.startsWith("http")) {
                    media.setDataSource(url, headers);
                } else {
                    media.setDataSource(url);
                }
            }
            String durationString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String widthString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightString = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Missing or non-numeric metadata makes a parse throw, and the catch then leaves the
            // result null.
            int degree = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A rotation of 90 or 270 swaps the pair, e.g. a 1920x1080 stream with rotation 90
            // returns {1080, 1920}.
            if(degree==90 || degree==270){
                size= new int[]{(int) Float.parseFloat(heightString), (int) Float.parseFloat(widthString)};
            }else{
                size= new int[]{(int) Float.parseFloat(widthString), (int) Float.parseFloat(heightString)};
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // Releases the retriever whether or not reading succeeded; a release error is ignored
            // so the size already computed is still returned.
            if(media!=null){
                try {
                    media.release();
                } catch (Exception ignored) {
                }
            }
        }
        return size;
    }

    /**
     * 视频压缩
     * @param context 上下文
     * @param url 源视频路径
     * @param callback 结果回调
     */
    public static void trans(final Context context, String url, final ActionCallback callback, final ActionCallback progressCallback){
        try {
            //新文件
            final String outputPath = url.substring(0, url.lastIndexOf(".")) + "_new" + url.substring(url.lastIndexOf("."), url.length());
            // A missing source file ends with an empty onAction before any transcoder is created.
            if (!new File(url).exists()) {
                if (callback != null) {
                    callback.onAction();
                }
                return;
            }

            final PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(context, url, outputPath);
            // 限制最大帧率为30
            int maxFrameRate = 30;
            shortVideoTranscoder.setMaxFrameRate(maxFrameRate);
            // Only sources above 4,000,000 bits per second are transcoded, at that bitrate; others
            // are passed back unchanged as the path to upload.
            final int srcBitrate = shortVideoTranscoder.getSrcBitrate();

            //判定码率是否超过4mbps
            if(srcBitrate > 4000000){
                int srcWidth = shortVideoTranscoder.getSrcWidth();
                int srcHeitht = shortVideoTranscoder.getSrcHeight();
                float ratio = 1.0f;
                // Scales to fit within 1280x720 while keeping the aspect ratio. Example: 1920x1080
                // gives min(0.667, 0.667) and becomes 1280x720; 1920x600 uses 1280/1920 and
                // becomes 1280x400; a source already within both limits keeps a ratio of 1.0.
                if (srcWidth > 1280 && srcHeitht > 720) {
                    ratio = Math.min((1280f/srcWidth),(720f/srcHeitht));
                }
                if (srcWidth > 1280 && srcHeitht <= 720){
                    ratio = 1280f / srcWidth;
                }
                if(srcHeitht >720 && srcWidth <=1280){
                    ratio = 720f / srcHeitht;
                }
                // The int cast drops any fraction of the scaled size.
                srcWidth = (int)(srcWidth * ratio);
                srcHeitht = (int)(srcHeitht * ratio);
                //对视频进行转码操作
                shortVideoTranscoder.transcode(srcWidth, srcHeitht, 4000000,new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String destFile) {
                        if(callback!=null){
                            // Passes outputPath, the _new file, which uploadVideo deletes after
                            // the upload.
                            callback.onAction(outputPath);
                        }
                    }

                    @Override
                    public void onSaveVideoFailed(int errorCode) {
                        if(callback!=null){
                            callback.onAction();
                        }
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        if(callback!=null){
                            callback.onAction();
                        }
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        if(progressCallback!=null){
                            // Forwards the percentage, which checkProgress reads as i[0].
                            progressCallback.onAction(percentage);
                        }
                    }
                });
            }else{
                if(callback!=null){
                    callback.onAction(url);
                }
            }
        }catch (Exception e){
            // Any exception, including one from building outputPath or creating the transcoder, is
            // reported as failure with no arguments.
            if(callback!=null){
                callback.onAction();
            }
        }
    }

}
