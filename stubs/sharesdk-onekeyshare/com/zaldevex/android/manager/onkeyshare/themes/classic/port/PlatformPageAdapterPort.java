// Stand-in for MobTech ShareSDK's classic-theme PlatformPageAdapterPort (missing from the tree): the platform grid in portrait, four platforms a row.
package com.zaldevex.android.manager.onkeyshare.themes.classic.port;

import com.zaldevex.android.manager.onkeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPageAdapterPort extends PlatformPageAdapter {

    public PlatformPageAdapterPort(PlatformPagePort page, ArrayList<Object> cells) {
        super(page, cells);
    }

    @Override
    public int getNumColumns() {
        return 4;
    }
}
