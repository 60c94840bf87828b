/*
 * Shows the fixed layout device_describe_info_activity_layout, passing its id to GodActivity
 * through getLayoutId.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import com.gallera.commonlib.godbase.GodActivity;

/**
 * 量尺说明
 */
public class DeviceDescribeInfoActivity extends GodActivity {

    @Override
    public int getLayoutId() {
        return R.layout.device_describe_info_activity_layout;
    }
}
