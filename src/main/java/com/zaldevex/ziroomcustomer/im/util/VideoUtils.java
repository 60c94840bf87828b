/*
 * Reads a video's displayed width and height and shrinks large videos before use. getVideoSize and
 * trans are the public entries; each builds a join point from a static part made at class load and
 * passes a closure to MethodExecutionAspect, and the closure calls getVideoSizeAdvice or
 * transAdvice, where the work is done. The size lookup returns null on any exception; compression
 * reports its outcome through the Action callback with a path or null.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.MethodExecutionAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoUtils {
    private static JoinPoint.StaticPart getVideoSizeJoinPoint = null;
    private static JoinPoint.StaticPart transJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * 创建切面使用的连接点信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VideoUtils.java", VideoUtils.class);
        getVideoSizeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getVideoSize", "com.zaldevex.ziroomcustomer.im.util.VideoUtils",
                "java.lang.String", "mUri", "", "[I"), 18);
        transJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "trans", "com.zaldevex.ziroomcustomer.im.util.VideoUtils",
                "android.content.Context:java.lang.String:com.zaldevex.ziroomcustomer.im.util.Action",
                "context:path:action", "", "void"), 54);
    }

    /**
     * 获取视频的宽高
     *
     * @param mUri
     * @return int[]
     */
    static final int[] getVideoSizeAdvice(String mUri, JoinPoint joinPoint) {
        int[] videoSize = null;
        MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                // Paths starting with http are opened with the User-Agent header above; anything
                // else, such as a local file path, uses the one-argument setDataSource.
                if (mUri.startsWith("http")) {
                    mediaRetriever.setDataSource(mUri, headers);
                } else {
                    mediaRetriever.setDataSource(mUri);
                }
            }
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Missing rotation metadata makes parseInt throw, and the catch turns that into a null
            // result.
            int degree = Integer.parseInt(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A 90 or 270 degree rotation swaps the pair so it reports the shown orientation: a
            // 1920x1080 stream rotated 90 returns {1080, 1920}; sizes are parsed as floats and
            // truncated to int.
            if (degree == 90 || degree == 270) {
                videoSize = new int[] {(int) Float.parseFloat(height), (int) Float.parseFloat(width)};
            } else {
                videoSize = new int[] {(int) Float.parseFloat(width), (int) Float.parseFloat(height)};
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            videoSize = null;
        } finally {
            // Release runs on success and failure alike, so the retriever's resources are freed
            // either way.
            try { mediaRetriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return videoSize;
    }

    /**
     * 获取视频的高宽
     *
     * @param mUri 文件地址
     * @return int[]
     */
    public static int[] getVideoSize(String mUri) {
        try {
            // This and target are null for the static method; mUri is the only join point
            // argument, and state keeps it ahead of the join point, which must be last.
            JoinPoint joinPoint = Factory.makeJP(getVideoSizeJoinPoint, null, null, mUri);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {mUri, joinPoint};
            return (int[]) aspect.around(new GetVideoSizeClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 视频压缩
     *
     * @param path           源视频路径
     * @param actionListener 压缩后回调方法
     */
    static final void transAdvice(Context context, final String path, final Action actionListener, JoinPoint joinPoint) {
        //目标文件路径
        final String outPath = path.substring(0, path.lastIndexOf(".")) + "_new" + path.substring(path.lastIndexOf("."), path.length());
        // outPath inserts _new before the last dot, so /a/b.mp4 becomes /a/b_new.mp4; a path with
        // no dot makes substring throw before the transcoder is created. The frame rate is then
        // capped at 30.
        PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(context, path, outPath);
        transcoder.setMaxFrameRate(30);
        // Only sources whose bitrate exceeds 4000000 are transcoded, and the same figure is the
        // target bitrate; other sources return the original path to the callback at once.
        if (transcoder.getSrcBitrate() > 4000000) {
            int targetWidth = transcoder.getSrcWidth();
            int targetHeight = transcoder.getSrcHeight();
            float ratio = 1.0f;
            // At most one of the three branches applies. With both sides over the 1280x720 box,
            // the smaller ratio keeps the aspect: 1920x1080 gives min(0.667, 0.667) and becomes
            // 1280x720.
            if (targetWidth > 1280 && targetHeight > 720) {
                float widthRatio = 1280f / targetWidth;
                float heightRatio = 720f / targetHeight;
                ratio = Math.min(widthRatio, heightRatio);
            }
            // Only the width is too big: 1920x600 scales by 1280/1920 to 1280x400.
            if (targetWidth > 1280 && targetHeight <= 720) {
                ratio = 1280f / targetWidth;
            }
            // Only the height is too big, which covers portrait video: 1080x1920 scales by
            // 720/1920 = 0.375 to 405x720.
            if (targetHeight > 720 && targetWidth <= 1280) {
                ratio = 720f / targetHeight;
            }
            // Compound assignment multiplies as float and truncates back to int; a source inside
            // the box keeps ratio 1.0 and its own size.
            targetWidth *= ratio;
            targetHeight *= ratio;
            transcoder.transcode(targetWidth, targetHeight, 4000000, new PLVideoSaveListener() {
                @Override
                public void onProgressUpdate(float percentage) {

                }

                @Override
                public void onSaveVideoSuccess(String s) {
                    // Reports the outPath computed before transcoding, not the library's argument
                    // s.
                    if (actionListener != null) {
                        actionListener.onAction(outPath);
                    }
                }

                @Override
                public void onSaveVideoFailed(int errorCode) {
                    // Failure and cancellation both report null; the error code is not forwarded.
                    if (actionListener != null) {
                        actionListener.onAction(null);
                    }
                }

                @Override
                public void onSaveVideoCanceled() {
                    if (actionListener != null) {
                        actionListener.onAction(null);
                    }
                }
            });
        } else {
            if (actionListener != null) {
                // Below the threshold the original path is reported from within this call, with no
                // transcoding.
                actionListener.onAction(path);
            }
        }
    }

    /**
     * 视频压缩
     *
     * @param path           源视频路径
     * @param actionListener 压缩后回调方法
     */
    public static void trans(Context context, final String path, final Action actionListener) {
        try {
            // The three arguments go in an explicit array in declaration order, matching the
            // signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(transJoinPoint, null, null, new Object[]{context, path, actionListener});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {context, path, actionListener, joinPoint};
            aspect.around(new TransClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 将切面抛出的异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
