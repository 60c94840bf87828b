/*
 * Reports a media pick: finished with a result code and Uri, cancelled, or too short.
 */
package com.zaldevex.ziroomcustomer.im.listener;

import android.net.Uri;

public interface MediaPickListener {
    void onFinished(int result,Uri pickUri);
    void onCancel();
    void onToShort();
}
