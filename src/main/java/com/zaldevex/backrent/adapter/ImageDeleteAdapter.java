/*
 * Feeds a grid of up to three images, each with a delete badge, plus a trailing "add image" cell
 * while fewer than three are present. getCount decides whether the add cell exists, and getView
 * uses the same position test to draw either that cell or an image. A tap on a delete badge
 * reports the list size and position to the registered listener and then logs the click for
 * analytics; removing the item is left to the listener.
 */
package com.zaldevex.backrent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImageDeleteAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * Only the three-argument constructor sets this, so the two-argument form leaves delete badges
     * hidden.
     */
    private boolean showDelete;
    private OnDeleteClickListener deleteListener;

    public ImageDeleteAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public ImageDeleteAdapter(Context context, List<String> items, boolean delete) {
        this.context = context;
        this.items = items;
        this.showDelete = delete;
    }

    @Override
    public int getCount() {
        // Three images fill the grid, so no add cell is counted: 2 items give 3 cells with the
        // last as add cell, while 3 items also give 3 cells, all images.
        if (items != null && items.size() == 3) {
            return 3;
        }
        // one extra cell for the "add image" slot
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        View inflate;
        if (convertView == null) {
            holder = new ViewHolder2();
            inflate = View.inflate(context, R.layout.item_delete_add_image_view, null);
            holder.icon = inflate.findViewById(R.id.image);
            holder.deleteView = inflate.findViewById(R.id.deleteView);
            inflate.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
            inflate = convertView;
        }
        // Position equal to the list size is the trailing add cell, which getCount only provides
        // while fewer than three images exist.
        if (position == items.size() && items.size() < 3) {
            holder.icon.setImageResource(R.drawable.dunzfk_ico_tjzp);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            if (showDelete) {
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            if (items.get(position).startsWith("http")) {
                ImageLoaderUtils.getInstance().loadImage(items.get(position), holder.icon);
            } else {
                ImageLoaderUtils.getInstance().loadImage("file:///" + items.get(position), holder.icon);
            }
        }
        // Rebound on every call because a recycled view keeps the listener, and the position, of
        // the row it last showed.
        holder.deleteView.setOnClickListener(v -> ImageDeleteAdapter.this.deleteItem(position, v));
        return inflate;
    }

    private void deleteItem(int position, View view) {
        if (deleteListener != null) {
            // The listener gets the current size rather than the item, so it must remove the entry
            // itself and refresh the adapter.
            deleteListener.onDeleteClick(items.size(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnDeleteViewClickListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int size, int position);
    }

    public static class ViewHolder2 {
        public ImageView icon;
        public View deleteView;
    }
}
