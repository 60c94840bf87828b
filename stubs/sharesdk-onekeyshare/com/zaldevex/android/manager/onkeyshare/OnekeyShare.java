// Stand-in for MobTech ShareSDK's OnekeyShare (the one-key share panel, kept in the app under com.zaldevex.android.manager.onkeyshare; its core class is missing from the tree): gathers the content and opens the theme's platform page, which shares it to the platform picked.
package com.zaldevex.android.manager.onkeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;
    private boolean silent;

    public void disableSSOWhenAuthorize() {
        // no authorisation step here: nothing to disable
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setSite(String site) {
        params.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
        params.setShareType(Platform.SHARE_WEBPAGE);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** Shows the platform page; the content goes to the platform picked. */
    public void show(Context context) {
        new OnekeyShareThemeImpl(params, callback).show(context);
    }
}
