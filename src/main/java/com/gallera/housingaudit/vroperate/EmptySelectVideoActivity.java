/*
 * Takes the videos returned by a picker, checks each one's duration, and opens the upload screen
 * once for every video that passes. setSelect supplies the room, contract, tenant, scene, remark
 * and source values, and they are read together with taskId, houseCode and uploadType when an
 * upload screen is launched. getVideoDuration reads the length in milliseconds from the file's
 * metadata and returns 0 when that fails.
 */
package com.gallera.housingaudit.vroperate;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housingaudit.datetime.ActivityLauncher;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;

import java.util.ArrayList;

public class EmptySelectVideoActivity extends BaseActivity {
    public String taskId;
    public String houseCode;
    public String roomName;
    public String contractId;
    public String tenantName;
    public String sceneName;
    public String remark;
    public int uploadType;
    /**
     * Replaced by each accepted picker result.
     */
    ArrayList<Media> selectedMedia;
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setSelect(String roomName, String contractId, String tenantName, String sceneName, String remark, int source) {
        this.roomName = roomName;
        this.contractId = contractId;
        this.tenantName = tenantName;
        this.sceneName = sceneName;
        this.remark = remark;
        this.source = source;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 paired with result code 19901026 is handled, and data is
        // dereferenced without a null check.
        if (requestCode == 200 && resultCode == 19901026) {
            selectedMedia = data.getParcelableArrayListExtra("select_result");

            LogUtil2.i("select", "select.size" + selectedMedia.size());
            for (Media media : selectedMedia) {
                LogUtil2.i("media", media.path);
                LogUtil2.e("media", "size:" + media.size);
                LogUtil2.e("media", "time:" + media.time);

                long size = media.size;
                long duration = this.getVideoDuration(media.path);
                LogUtil2.e("media", "duration:" + duration);
                // A zero duration ends the whole loop, so later videos in the same selection are
                // not checked; the other duration failures only skip the current video.
                if (duration == 0) {
                    ToastUtils2.showToast("请选择自己拍摄制作的视频文件");
                    return;
                }
                // A value under 1000 is scaled by 1000, so 45 becomes 45000 and passes, while 500
                // becomes 500000 and is rejected as too long.
                if (duration < 1000) {
                    duration = duration * 1000;
                }
                // The bounds are inclusive: exactly 30000 ms or 180000 ms is accepted.
                if (duration < 30 * 1000) {//时长小于30s
                    ToastUtils2.showToast("您选择的视频不足30秒，不符合上传标准");
                    continue;
                }
                if (duration > 180 * 1000) {//时长大于180s
                    ToastUtils2.showToast("您选择的视频超过3分钟，不符合上传标准");
                    continue;
                }
                // The size and duration go to the upload screen as strings, with the duration in
                // milliseconds after any scaling above.
                ActivityLauncher.startUploadVideoActivity(
                        this,
                        media.path,
                        uploadType,
                        taskId,
                        houseCode,
                        roomName,
                        contractId,
                        tenantName,
                        sceneName,
                        String.valueOf(size),
                        String.valueOf(duration),
                        remark,
                        source);
            }

        }
    }

    /**
     * Any failure to open the path or parse the duration leaves the result at 0, which the caller
     * treats as an unusable video.
     */
    private int getVideoDuration(String path) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();

            int duration = 0;
            try {
                mmr.setDataSource(path);
                duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {

            } finally {
                mmr.release();
            }
            return duration;
        } catch (Throwable t) {
            // release() may throw a checked exception; pass it on unchecked
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, including a checked one, is rethrown
     * without being declared; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
