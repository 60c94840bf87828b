/*
 * Opens the phone dialer with a given number filled in, without placing the call.
 */
package com.jaltero.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

@Deprecated
public class PhoneUtils {
    public static void callPhone(Context context, final String phoneNum) {
        Intent intent = new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:"
                + phoneNum));
        // This flag lets the activity start even when the context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
