/*
 * Starts three screens of the video flow by putting arguments into Intent extras: a house-video
 * search, a single-video picker opened for a result, and an upload screen. Each receiving activity
 * must read values under the literal keys used here, so a key change has to be made on both sides.
 */
package com.gallera.housingaudit.datetime;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housingaudit.vroperate.UploadVideoActivity;
import com.gallera.housingaudit.vroperate.housevideo.SearchHouseVideoActivity;
import com.zaldevex.android.manager.view.videopicker.PickerActivity;

import java.util.ArrayList;

public class ActivityLauncher {

    /**
     * 搜索视频页面
     */
    public static void startSearchHouseVideoActivity(Activity context, String statusType, String invNo, int hasWellChosen) {
        Intent intent = new Intent(context, SearchHouseVideoActivity.class);
        intent.putExtra("statusType", statusType);
        // invNo travels under the key code, and hasWellChosen under clickPosition, not under their
        // own names.
        intent.putExtra("code", invNo);
        intent.putExtra("clickPosition", hasWellChosen);
        context.startActivity(intent);
    }

    /**
     * 视频选择页面
     */
    public static void goPickerActivity(Activity context) {
        ArrayList defaultList = new ArrayList<>();
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra("select_mode", 101);
        //文件最大大小180M
        intent.putExtra("max_select_size", 180 * 1024 * 1024L);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("default_list", defaultList);
        // The result comes back to the caller's onActivityResult with request code 200.
        context.startActivityForResult(intent, 200);
    }

    /**
     * 视频显示页面
     *
     * @param path 本地视频地址
     */
    public static void startUploadVideoActivity(Activity context, String path, int type, String userName, String userCode, String userOrgFullName,
                                                String invNo, String nowTime, String houseId, String roomId,
                                                String auditId, String order_id, int hasWellChosen) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("typeFlag", type);
        // Keys do not follow the parameter names. Arguments are stored by position, so userName
        // arrives as resblock_id and roomId as videoSize, and callers must pass values in key
        // order.
        intent.putExtra("resblock_id", userName);
        intent.putExtra("resblock_name", userCode);
        intent.putExtra("house_source_code", userOrgFullName);
        intent.putExtra("house_name", invNo);
        intent.putExtra("house_type", nowTime);
        intent.putExtra("roomCode", houseId);
        intent.putExtra("videoSize", roomId);
        intent.putExtra("videoTime", auditId);
        intent.putExtra("invNo", order_id);
        intent.putExtra("hasWellChosen", hasWellChosen);
        context.startActivity(intent);
    }

}
