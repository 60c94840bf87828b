// Stand-in for MobTech ShareSDK's classic-theme PlatformPageAdapter (kept in the app's onkeyshare package, missing from the tree): the cells of the platform grid, one labelled cell per platform, in as many columns as the orientation gives.
package com.zaldevex.android.manager.onkeyshare.themes.classic;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;

public abstract class PlatformPageAdapter extends BaseAdapter {
    private final PlatformPage page;
    private final ArrayList<Object> cells;

    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> cells) {
        this.page = page;
        this.cells = cells;
    }

    /** How many platforms a row holds. */
    public abstract int getNumColumns();

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.DKGRAY);
        cell.setPadding(0, 40, 0, 40);
        cell.setText(page.labelOf((Platform) cells.get(position)));
        return cell;
    }
}
