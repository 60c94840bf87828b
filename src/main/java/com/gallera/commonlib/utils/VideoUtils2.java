/*
 * Uploads a local video. sendVideoToServer fetches an upload token, runs trans to shrink
 * high-bitrate files, uploads the result with UploadUtils and reports back through IAction: one
 * argument on success, none on any failure. trans passes the original path back unchanged when no
 * transcoding is needed, and the upload callbacks delete only a transcoded copy. getVideoSize
 * separately reads a video's displayed size from its metadata.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.gallera.commonlib.bean.IAction;
import com.gallera.commonlib.bean.QnToken;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.shortvideo.utils.UploadUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class VideoUtils2 {


    /**
     * getToken overwrites this on every call before building the request.
     */
    public static String baseUrl = "https://tstoragecloud.example/";

    /**
     * 获取七牛的token，用户文件上传
     */
    public static void getToken(ServerCallBack<QnToken> callBack, Context context) {
        baseUrl = "https://storagecloud.example/";

        HashMap<String, String> headers = new HashMap<>();
        headers.put("bizLine", "hddp");
        // Sends a GET with the bizLine header and tags the request with context. The parsed
        // QnToken or the failure is delivered to callBack.
        HttpUtil.get(baseUrl + "hddpToken?").tag(context).headers(headers).enqueue(callBack);
    }


    public static void sendVideoToServer(String filePath, IAction videoAction, Context context) {
        getToken(new ServerCallBack<QnToken>(new ServiceModelParser(QnToken.class)) {
            @Override
            public void onSuccess(int code, QnToken qnToken) {
                super.onSuccess(code, qnToken);
                // A token without a filename or token string counts as failure, and the upload is
                // skipped.
                if (null == qnToken || TextUtils.isEmpty(qnToken.getFilename()) || TextUtils.isEmpty(qnToken.getToken())) {
                    videoAction.onAction();
                    return;
                }
                // trans calls back with the path to upload, either the transcoded copy or the
                // original, or with no arguments on failure, which uploadVideo reports as failure.
                trans(context, filePath, returnPath -> uploadVideo(videoAction, context, qnToken, returnPath), value -> onProgress(value));
            }

            private void uploadVideo(IAction videoAction, Context context, QnToken qnToken, Object[] returnPath) {
                if (null == returnPath || returnPath.length == 0) {
                    videoAction.onAction();
                    return;
                }
                UploadUtils.upload(context,
                        returnPath[0].toString(),
                        qnToken.getFilename(),
                        qnToken.getToken(),
                        new PLUploadResultListener() {
                            @Override
                            public void onUploadVideoSuccess(JSONObject jsonObject) {
                                // The transcoded copy is only needed for the upload.
                                if (!filePath.equals(returnPath[0].toString())) new File(returnPath[0].toString()).delete();
                                // The public URL is built from the same filename the token was
                                // issued for.
                                videoAction.onAction("https://hddpvideo.example/" + qnToken.getFilename());
                            }

                            @Override
                            public void onUploadVideoFailed(int i, String s) {
                                if (!filePath.equals(returnPath[0].toString())) new File(returnPath[0].toString()).delete();
                                videoAction.onAction();
                            }
                        });
            }

            private static void onProgress(Object[] value) {
                if (null == value || value.length == 0) {
                    return;
                }
                // trans passes the transcoder's float percentage as value[0], so this cast unboxes
                // a Float.
                float progress = (float) value[0];
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                e.printStackTrace();
                // A failed token request also ends with onAction() and no arguments.
                videoAction.onAction();
            }
        }, context);

    }


    /**
     * 获取视频的宽高数据
     */
    public static int[] getVideoSize(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int[] size = null;
        try {
            if (path != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");

                // Remote URLs are opened with a fixed User-Agent header. Anything else is treated
                // as a local path.
                if (path.startsWith("http")) {
                    mmr.setDataSource(path, headers);
                } else {
                    mmr.setDataSource(path);
                }
            }

            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = mmr.extractMetadata(18);
            String height = mmr.extractMetadata(19);
            String rotate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // At 90 or 270 degrees, width and height are swapped to give the displayed size.
            // Example: a stored 1920 by 1080 with rotation 90 returns {1080, 1920}. A missing
            // value makes parsing throw, and the method then returns null.
            if (Integer.parseInt(rotate) == 90 || Integer.parseInt(rotate) == 270) {
                size = new int[]{(int) Float.parseFloat(height), (int) Float.parseFloat(width)};
            } else {
                size = new int[]{(int) Float.parseFloat(width), (int) Float.parseFloat(height)};
            }
            return size;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on every path, including the early return inside the try. (release declares
            // IOException on newer SDKs.)
            try {
                mmr.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * 视频转码
     */
    public static void trans(Context context, String path, IAction action,IAction progressAction) {
        try {
            // Inserts _new before the last dot, so /sdcard/a.mp4 becomes /sdcard/a_new.mp4. A path
            // with no dot makes substring throw, and the catch turns that into action.onAction().
            String outputPath = path.substring(0, path.lastIndexOf(".")) + "_new" + path.substring(path.lastIndexOf("."), path.length());

            File file = new File(path);
            // A missing source file reports failure without creating a transcoder.
            if (!file.exists()) {
                if (null != action) {
                    action.onAction();
                }
                return;
            }

            PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(context, path, outputPath);
            transcoder.setMaxFrameRate(30);

            // Only sources above 4,000,000 bits per second are transcoded. Lower bitrates pass the
            // original path to action unchanged.
            if (transcoder.getSrcBitrate() > 4 * 1000 * 1000) {
                int srcW = transcoder.getSrcWidth();
                int srcH = transcoder.getSrcHeight();
                float scale = 1.0f;
                // Fits the video into a 1280 by 720 box while keeping the aspect ratio. Example:
                // 1920x1080 gives scale 0.667 and 1280x720, and a portrait 1080x1920 takes the
                // third branch, 720/1920 = 0.375, giving 405x720. A high-bitrate video already
                // inside the box keeps scale 1 and is only re-encoded.
                if (srcW > 1280 && srcH > 720) {
                    scale = Math.min(1280.0f / srcW, 720.0f / srcH);
                }
                if (srcW > 1280 && srcH <= 720) {
                    scale = 1280.0f / srcW;
                }
                if (srcH > 720 && srcW <= 1280) {
                    scale = 720.f / srcH;
                }

                // Output is capped at 4,000,000 bps and, through setMaxFrameRate, at 30 fps. The
                // truncating int casts can round an edge down by a pixel.
                transcoder.transcode((int) (srcW * scale), (int) (srcH * scale), 4 * 1000 * 1000, new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String s) {
                        if (action != null) {
                            action.onAction(outputPath);
                        }
                    }

                    @Override
                    public void onSaveVideoFailed(int errorCode) {
                        if (action != null) {
                            action.onAction();
                        }
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        if (action != null) {
                            action.onAction();
                        }
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        if (progressAction != null) {
                            progressAction.onAction(percentage);
                        }
                    }
                });
            } else {
                if (action != null) {
                    action.onAction(path);
                }
            }


        } catch (Exception e) {
            // Any exception, including one from the transcoder constructor, is reported as failure
            // with no arguments.
            if (action != null) {
                action.onAction();
            }
        }
    }


}
