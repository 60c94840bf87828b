// Stand-in for MobTech ShareSDK's classic-theme PlatformPage (kept in the app's onkeyshare package, missing from the tree): the panel at the bottom of the screen with a grid of the platforms and a cancel button; a tapped platform gets the content and the page closes.
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.onkeyshare.OnekeySharePage;
import com.zaldevex.android.manager.onkeyshare.OnekeyShareThemeImpl;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;

public abstract class PlatformPage extends OnekeySharePage {

    public PlatformPage(OnekeyShareThemeImpl impl) {
        super(impl);
    }

    @Override
    public void onCreate() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(0x4c000000);
        root.setOnClickListener(v -> finish());

        final PlatformPageAdapter adapter = newAdapter(impl.getPlatformList());
        GridView grid = new GridView(activity);
        grid.setBackgroundColor(Color.WHITE);
        grid.setNumColumns(adapter.getNumColumns());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            impl.share((Platform) adapter.getItem(position));
            finish();
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setTextColor(Color.DKGRAY);
        cancel.setPadding(0, 30, 0, 30);
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        activity.setContentView(root);
    }

    /** The name the grid shows for a platform. */
    String labelOf(Platform platform) {
        return impl.getPlatformLabel(platform);
    }

    /** The adapter of the platform grid, for this page's orientation. */
    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> cells);
}
