// Stand-in for MobTech ShareSDK's classic-theme PlatformPageAdapterLand (missing from the tree): the platform grid in landscape, six platforms a row.
package com.zaldevex.android.manager.onkeyshare.themes.classic.land;

import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPageAdapterLand extends PlatformPageAdapter {

    public PlatformPageAdapterLand(PlatformPageLand page, ArrayList<Object> cells) {
        super(page, cells);
    }

    @Override
    public int getNumColumns() {
        return 6;
    }
}
