/*
 * Argument-free lifecycle callbacks for a transfer: prepare, start, update, stop and cancel.
 */
package com.zaldevex.ziroomcustomer.im.listener;

public interface TransferListener {
    void onPrepare();
    void onStart();
    void onUpdate();
    void onStop();
    void onCancel();
}
