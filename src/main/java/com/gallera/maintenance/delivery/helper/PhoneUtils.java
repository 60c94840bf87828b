/*
 * Opens the phone dialer for a number, either directly through callPhone or after the user
 * confirms in a dialog titled with the number. ACTION_DIAL only fills in the dialer; the user
 * still places the call.
 */
package com.gallera.maintenance.delivery.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;

public class PhoneUtils {
    public static void callContactsPhone(final Context context, final String phone){
        final ConfirmDialog  dialog = new ConfirmDialog(context,"确定","取消");
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });

        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {

                // An empty number shows a toast and leaves the dialog open for the user to cancel.
                if(TextUtils.isEmpty(phone)){
                    ToastUtils2.showToast("号码为空，无法联系他！");
                    return;
                }
                callPhone(context,phone);
                dialog.dismiss();
            }
        });

        dialog.show();

        // The number is appended as given, so a null phone shows in the title as "null".
        dialog.setTitle("拨打电话：" + phone);
    }

    public static void callPhone(Context context,String phone) {
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(context, "没有获取到手机号", Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        // NEW_TASK lets the dial screen start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
