// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLRecordSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private long maxRecordDuration = 10 * 1000;
    private String videoCacheDir;
    private String videoFilepath;
    private boolean speedVariable;

    public PLRecordSetting setMaxRecordDuration(long durationMs) { maxRecordDuration = durationMs; return this; }
    public long getMaxRecordDuration() { return maxRecordDuration; }
    public PLRecordSetting setVideoCacheDir(String dir) { videoCacheDir = dir; return this; }
    public PLRecordSetting setVideoFilepath(String path) { videoFilepath = path; return this; }
    public String getVideoFilepath() { return videoFilepath; }
    public PLRecordSetting setRecordSpeedVariable(boolean variable) { speedVariable = variable; return this; }
}
