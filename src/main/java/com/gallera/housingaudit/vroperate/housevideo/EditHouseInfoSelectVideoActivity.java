/*
 * Receives videos chosen on another screen, checks their length and starts an upload screen for
 * each one that passes. Subclasses set the public context fields, directly or through setSelect,
 * before the selection result arrives. onActivityResult then reads the selected list and gets each
 * file's duration via getVideoDurationMs. It normalises that duration to milliseconds and forwards
 * path, size, duration and context to ActivityLauncher.startUploadVideoActivity.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housingaudit.datetime.ActivityLauncher;
import com.gallera.housingaudit.vroperate.BaseActivity;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;

import java.util.ArrayList;

public class EditHouseInfoSelectVideoActivity extends BaseActivity {
    public String roomId;
    public String roomName;
    public String communityName;
    public String districtName;
    public String address;
    public String houseCode;
    public String houseName;
    public int uploadType;
    ArrayList<Media> selectedMedia;
    private int pageType;


    @Override
    protected void onCreate( Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Stores room and place context for later uploads; houseCode, houseName and uploadType are not
     * set here and keep whatever value they already hold.
     */
    public void setSelect(String roomId, String roomName,String communityName,String districtName,
                          String address,int pageType) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityName = communityName;
        this.districtName = districtName;
        this.address = address;
        this.pageType = pageType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result with request code 200 and this exact result code is handled; any other
        // result is ignored here.
        if(requestCode == 200 && resultCode == 19901026){
            // Each selected entry is checked on its own, so one result can start several uploads.
            selectedMedia =  data.getParcelableArrayListExtra("select_result");
            LogUtil2.i("select","select.size"+selectedMedia.size());
            for(Media media : selectedMedia){
                LogUtil2.i("media", media.path);
                LogUtil2.e("media", "size:"+media.size);
                LogUtil2.e("media", "time:"+media.time);
                long videoSize = media.size;
                long videoDuration = 0;
                // The entry's own size is kept, but the duration is read from the file itself
                // rather than taken from media.time.
                videoDuration = getVideoDurationMs(media.path);
                LogUtil2.e("media", "duration:"+videoDuration);
                if (videoDuration == 0){
                    ToastUtils2.showToast("请选择自己拍摄制作的视频文件");
                    // continue skips only this video, so later selected videos are still processed.
                    // Too short or too long videos also skip themselves via continue.
                    continue;
                }else if (videoDuration <1000){
                     // values below 1000 are taken as seconds
                     videoDuration = videoDuration * 1000;
                }
                // Worked example: 12 from the reader becomes 12000 and fails here; 20 becomes
                // 20000 and passes; 600 becomes 600000 and then fails the 300000 limit below.
                if (videoDuration<15*1000) {
                    ToastUtils2.showToast("您选择的视频不足15秒，不符合上传标准");
                    continue;
                }
                // The accepted range is 15000 to 300000 ms inclusive, so a video of exactly 5
                // minutes still passes.
                if (videoDuration>300*1000){
                    ToastUtils2.showToast("您选择的视频超过5分钟，不符合上传标准");
                    continue;
                }
                // Size and the normalised duration in ms are passed as strings, and one upload
                // screen is launched per accepted video.
                ActivityLauncher.startUploadVideoActivity(EditHouseInfoSelectVideoActivity.this,media.path,uploadType,
                        houseCode,houseName,roomId,roomName ,
                        communityName ,districtName ,String.valueOf(videoSize),String.valueOf(videoDuration),address ,pageType);
            }
        }
    }
    /**
     * Returns the METADATA_KEY_DURATION value, which the platform reports in milliseconds, as an
     * int; any failure, including a null or non-numeric value, gives 0, which the caller rejects.
     */
    private int getVideoDurationMs(String filePath) {
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            duration =Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        } catch (Exception e) {
            // unreadable file or missing duration: reported as 0
        } finally {
            // release runs in finally so the retriever is freed on both paths; its IOException is
            // ignored because the duration is already decided.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return duration;
    }
}
