/*
 * Screen that only supplies its layout, trip_activity, to the GodActivity base class.
 */
package com.gallera.housekeeperschedule;

import com.gallera.commonlib.godbase.GodActivity;

public class TripActivity extends GodActivity<String> {

    @Override
    public int getLayoutId() {
        return R.layout.trip_activity;
    }

}
