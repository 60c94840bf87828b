// Stand-in for the Easemob Kefu (helpdesk) SDK (com.hyphenate.helpdesk.callback.Callback): the outcome of an operation.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
