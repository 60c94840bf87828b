/*
 * Single callback with no arguments, signalling that a task has finished.
 */
package com.zaldevex.ziroomcustomer.im.listener;

public interface FinishListener {
    void onFinish();
}
