/*
 * Callbacks that a recorder uses to set up and remove its tip view and switch it between the
 * recording, too-short, cancel and timeout displays. It also reports when recording starts, the
 * finished file Uri with its time length, and decibel changes.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.net.Uri;

public interface RecordingTipListener {
    //===========================UI======================== 
    public void initTipView();

    public void destroyTipView();

    public void setRecordingTipView();

    public void setAudioShortTipView();

    public void setCancelTipView();

    public void setTimeoutTipView(int counter);

    //=============================Audio===================
    public void onStartRecord();

    public void onFinish(Uri audioPath, int audioTimeLength);
    
    public void onAudioDBChanged(int db);

}
