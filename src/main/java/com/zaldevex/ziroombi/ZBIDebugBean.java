/*
 * Holds the diagnostic payload that ZBICrashUploader serializes into each crash report's debug
 * field. saveInfo fills in the strategy snapshot, preference counters, time, launch ID, a random
 * crash ID and the process name. dealEntityAfterUpload later parses it back, raises count and
 * appends to uploadResult after each failed send.
 */
package com.zaldevex.ziroombi;

import java.util.List;

class ZBIDebugBean extends BaseBean {
    private ZBIStrategySetBean strategy;
    private long launchCount;
    private long initCount;
    private long crashCount;
    /**
     * Number of failed upload attempts for this report; it is zero when the report is first saved.
     */
    private int count;
    private long time;
    private List<String> launch;

    /**
     * Failure causes in attempt order; stays null until the first failure creates the list.
     */
    private List<String> uploadResult;

    /**
     * A fresh random UUID for each saved report.
     */
    private String crash;

    public ZBIStrategySetBean getStrategy() {
        return strategy;
    }

    public void setStrategy(ZBIStrategySetBean strategy) {
        this.strategy = strategy;
    }

    public long getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
    }

    public long getInitCount() {
        return initCount;
    }

    public void setInitCount(long initCount) {
        this.initCount = initCount;
    }

    public long getCrashCount() {
        return crashCount;
    }

    public void setCrashCount(long crashCount) {
        this.crashCount = crashCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getUploadResult() {
        return uploadResult;
    }

    public void setUploadResult(List<String> uploadResult) {
        this.uploadResult = uploadResult;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<String> getLaunch() {
        return launch;
    }

    public void setLaunch(List<String> launch) {
        this.launch = launch;
    }

    public String getCrash() {
        return crash;
    }

    public void setCrash(String crash) {
        this.crash = crash;
    }

    /**
     * Defaults to empty, but saveInfo may overwrite it with null when the process isn't found.
     */
    private String processName = "";

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }
}
