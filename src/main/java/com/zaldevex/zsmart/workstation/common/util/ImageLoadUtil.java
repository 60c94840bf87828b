/*
 * Sets an ImageView from a drawable looked up by name in the package given by DensityUtils2. It
 * uses the plain name when AppConfig.apiVersion is "1" and the name plus "_awesome" otherwise.
 */
package com.zaldevex.zsmart.workstation.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.zsmart.workstation.config.AppConfig;

public class ImageLoadUtil {
    public static void showPicForTarget(Context context, ImageView imageView, String origin) {
        if (context == null || imageView == null || TextUtils.isEmpty(origin)) {
            return;
        }
        int id = 0;
        if ("1".equals(AppConfig.apiVersion)) {
            id = context.getResources().getIdentifier(origin, "drawable", DensityUtils2.getPackageName());
        } else {
            id = context.getResources().getIdentifier(origin + "_awesome", "drawable", DensityUtils2.getPackageName());
        }
        Log.i("TAG", "找到的id:" + id + ":" + AppConfig.apiVersion);
        // getIdentifier returns 0 when no drawable matches, so the view keeps its current image.
        // For example, origin "lamp" under any apiVersion other than "1" looks up "lamp_awesome".
        if (id > 0) {
            imageView.setImageResource(id);
        }
    }
}
