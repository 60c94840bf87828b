// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLRecordStateListener).
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {
    void onReady();

    void onError(int code);

    void onDurationTooShort();

    void onRecordStarted();

    void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount);

    void onRecordStopped();

    void onSectionIncreased(long incDuration, long totalDuration, int sectionCount);

    void onSectionDecreased(long decDuration, long totalDuration, int sectionCount);

    void onRecordCompleted();
}
