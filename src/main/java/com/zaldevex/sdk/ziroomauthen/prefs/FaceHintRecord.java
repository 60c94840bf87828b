/*
 * Keeps a per-huiBaoId flag in the private preferences file face_auth_dialog_show_record, under
 * key face_auth_dialog followed by the id.
 */
package com.zaldevex.sdk.ziroomauthen.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 人脸鉴权提示框弹出记录储存和获取
 */
public class FaceHintRecord {

    /**
     * apply() saves asynchronously, but the value "true" is visible to a following read at once.
     */
    public static void recordFaceHintDialogShow(Context context, String huiBaoId) {
        SharedPreferences.Editor sf = context.getSharedPreferences("face_auth_dialog_show_record", Context.MODE_PRIVATE).edit();
        sf.putString("face_auth_dialog" + huiBaoId, "true");
        sf.apply();
    }

    /**
     * Returns null when nothing was recorded; a null huiBaoId is concatenated as the text null.
     */
    public static String getFaceHintDialogShow(Context context, String huiBaoId) {
        SharedPreferences sf = context.getSharedPreferences("face_auth_dialog_show_record", Context.MODE_PRIVATE);
        return sf.getString("face_auth_dialog" + huiBaoId, null);
    }

}
