package com.gallera.commonlib.utils;

import android.content.Context;

import com.calroto.android.vrsdk.VrParams;
import com.calroto.android.vrsdk.VrSdk;

/**
 * Opens a VR house tour through the VR SDK.
 */
public class VrSdkHelper {

    /** Opens the tour at vrUrl; the cover picture shows while it loads (none when null). */
    public static void enterVr(Context context, String vrUrl, String coverUrl) {
        VrParams params = new VrParams(vrUrl);
        if (coverUrl != null) {
            params.setCoverUrl(coverUrl);
        }
        VrSdk.openVr(context, params);
    }
}
