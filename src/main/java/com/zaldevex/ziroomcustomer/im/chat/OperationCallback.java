/*
 * Reports an operation's outcome: success, an error code with message, or progress with status
 * text.
 */
package com.zaldevex.ziroomcustomer.im.chat;

public interface OperationCallback {

    void onSuccess();

    void onError(int error, String msg);

    void onProgress(int progress, String status);

}
