/*
 * Mutable holder for one flag saying whether to show progress; defaults to false.
 */
package com.zaldevex.datacenter.remote;

public class ProgressSettings {
    private boolean showProgress;

    public boolean isShowProgress() {
        return this.showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
