/*
 * Chained-setter holder for one VR launch: the page URL, optional cover and logo URLs, an optional
 * source view and a default-cover flag, all read back by VrSdk.openVr.
 */
package com.calroto.android.vrsdk;

import android.view.View;

public class VrParams {

    private String vrUrl;
    private String coverUrl;
    private String logoUrl;
    private View targetView;
    /**
     * Defaults to false. A target view only affects the launch when openVr also receives an
     * Activity.
     */
    private boolean showDefaultCover;

    public VrParams(String url) {
        this.vrUrl = url;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public VrParams setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public VrParams setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public VrParams setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public View getTargetView() {
        return targetView;
    }

    public VrParams setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public VrParams setShowDefaultCover(boolean showDefaultCover) {
        this.showDefaultCover = showDefaultCover;
        return this;
    }

    public boolean isShowDefaultCover() {
        return showDefaultCover;
    }
}
