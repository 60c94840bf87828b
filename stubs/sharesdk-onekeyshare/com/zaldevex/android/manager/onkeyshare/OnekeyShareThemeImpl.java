// Stand-in for MobTech ShareSDK's OnekeyShareThemeImpl with its classic theme (kept in the app's onkeyshare package, missing from the tree): the share content, the platforms offered, and the platform page that lists them.
package com.zaldevex.android.manager.onkeyshare;

import android.content.Context;
import android.content.res.Configuration;

import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPage;
import com.zaldevex.android.manager.onkeyshare.themes.classic.land.PlatformPageLand;
import com.zaldevex.android.manager.onkeyshare.themes.classic.port.PlatformPagePort;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShareThemeImpl {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
    private static final String[] LABELS = {"微信好友", "朋友圈", "QQ", "QQ空间"};

    private final Platform.ShareParams params;
    private final PlatformActionListener callback;

    public OnekeyShareThemeImpl(Platform.ShareParams params, PlatformActionListener callback) {
        this.params = params;
        this.callback = callback;
    }

    /** The platforms the panel offers, in the order it shows them. */
    public ArrayList<Object> getPlatformList() {
        ArrayList<Object> platforms = new ArrayList<>();
        for (String name : PLATFORMS) {
            platforms.add(ShareSDK.getPlatform(name));
        }
        return platforms;
    }

    /** The name a platform cell shows. */
    public String getPlatformLabel(Platform platform) {
        for (int i = 0; i < PLATFORMS.length; i++) {
            if (PLATFORMS[i].equals(platform.getName())) {
                return LABELS[i];
            }
        }
        return platform.getName();
    }

    /** Shares the content to the platform picked; the callback hears the result. */
    public void share(Platform platform) {
        if (callback != null) {
            platform.setPlatformActionListener(callback);
        }
        platform.share(params);
    }

    /** Opens the platform page, in landscape form when the screen is landscape. */
    public void show(Context context) {
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        PlatformPage page = landscape ? new PlatformPageLand(this) : new PlatformPagePort(this);
        page.show(context, null);
    }
}
