// Stand-in for MobTech ShareSDK's OnekeyShare (the one-key share panel, kept in the app under com.zaldevex.android.manager.onkeyshare; its core class is missing from the tree): lists the share platforms and shares the set content to the one picked.
package com.zaldevex.android.manager.onkeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
    private static final String[] LABELS = {"微信好友", "朋友圈", "QQ", "QQ空间"};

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

    /** Shows the platform list; the content goes to the platform picked. */
    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setItems(LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(PLATFORMS[which]);
                    }
                })
                .show();
    }

    private void share(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (callback != null) {
            platform.setPlatformActionListener(callback);
        }
        platform.share(params);
    }
}
