/*
 * Loads share_resources_string once, at class initialization, through the MobSDK context, which
 * must be available by then.
 */
package com.zaldevex.threelib.ziroomshare;

import com.mob.MobSDK;

public class ShareResources {
    public static final String resourceString = MobSDK.getContext().getResources().getString(R.string.share_resources_string);
}
