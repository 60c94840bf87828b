/*
 * Keeps at most one toast alive. Each showToast cancels the held one first, so a quick second
 * message replaces the first instead of queuing behind it.
 */
package com.example.flutter_toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;





    /**
     * 好用的吐司
     *
     * @param context  context
     * @param content  内容
     * @param duration 时长
     */
    public static void showToast(Context context, String content, int duration) {
        if (isEmpty(content)) return;
        cancel();
        // cancel() has just cleared the field, so a new Toast is built on every call.
        if(toast == null){
            toast = Toast.makeText(context, null, duration);
        }
        toast.setText(content);
        toast.setDuration(duration);
        toast.show();
    }

    public static boolean isEmpty(String para) {
        // The literal "null" counts as empty, matching how the plugin stringifies a missing
        // message.
        return para == null || para.length() == 0 || "".equals(para) || "null".equals(para);
    }



    /**
     * 取消
     */

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
