/*
 * Opens the dialer prefilled with a number, or shows a toast when the number is empty. ACTION_DIAL
 * does not place the call, and FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
 */
package com.gallera.im.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class PhoneUtils {
    public static void callPhone(Context context,String phone) {
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(context, "没有获取到手机号", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
