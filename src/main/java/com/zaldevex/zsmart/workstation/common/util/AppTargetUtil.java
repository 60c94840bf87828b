/*
 * Switches UI details between two app variants keyed by a static appType string. The value starts
 * as "1" and is replaced by the header's appType entry when initAppType runs. The isZijia and
 * isZiRu checks read that shared value, and the margin, icon-index and icon helpers branch on
 * them. initAppType has to run first for these helpers to reflect the header.
 */
package com.zaldevex.zsmart.workstation.common.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.zsmart.workstation.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AppTargetUtil {
    //应用类型，"1" 或 "10"
    private static String appType = "1";

    public static void showPicForTarget(Context context, ImageView imageView, String origin) {
        ImageLoadUtil.showPicForTarget(context, imageView, origin);
    }

    public static String initAppType(Context context) {
        Map<String, String> map = RequestUtil.getHeader(context);
        // Stores null when the header has no appType key; after that, both target checks return
        // false.
        appType = map.get("appType");
        return appType;
    }


    public static void setDeviceSwitchOpenIcon(ImageView imageView) {
        if (isZijiaAppTarget()) {
            imageView.setImageResource(R.mipmap.zaldevex_on_and_off_open);
        } else {
            imageView.setImageResource(R.mipmap.zaldevex_on_and_off_open);
        }

    }

    /**
     * Every branch yields the same two tabs, so the result is the same whatever appType holds.
     */
    public static List<String> getHomeTabsForTarget() {
        List<String> home_tabs = Arrays.asList("我的家", "场景");
        if ("1".equals(appType)) {
            home_tabs = Arrays.asList("我的家", "场景");
        } else if ("10".equals(appType)) {
            home_tabs = Arrays.asList("我的家", "场景");
        }
        return home_tabs;
    }


    public static boolean isZijiaAppTarget() {
        boolean target = false;
        if ("10".equals(appType)) {
            target = true;
        }
        return target;
    }

    public static boolean isZiRuAppTarget() {
        boolean target = false;
        if ("1".equals(appType)) {
            target = true;
        }
        return target;
    }

    /**
     * 获取首页右侧图标下标
     *
     * @return
     */
    public static int getIndexRightIcon() {
        // Returns 1 for appType "10" and 0 for anything else, including null.
        int target = 0;
        if (isZijiaAppTarget()) {
            target = 1;
        }
        return target;
    }

    public static void setZhomeMarginBottom(ViewGroup viewGroup) {
        // Only the "10" variant changes the margin, and only when the group is a RelativeLayout;
        // DensityUtils2 converts the 60dp value to pixels.
        if (viewGroup != null && isZijiaAppTarget()) {
            if (viewGroup instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
                layoutParams.bottomMargin = DensityUtils2.dp2px(60f);
            }
        }
    }


    /**
     * Returns 75dp for appType "10" and 15dp otherwise, both converted to pixels.
     */
    public static int getDeviceFragmentMarginBottom() {
        if (isZijiaAppTarget()) {
            return DensityUtils2.dp2px(75f);
        } else {
            return DensityUtils2.dp2px(15f);
        }
    }

    public static void setSceneIndexMarginBottom(ViewPager vp_container) {
        if (isZijiaAppTarget()) {
            vp_container.setPadding(0,0,0,DensityUtils2.dp2px(60f));
        }
    }
}
