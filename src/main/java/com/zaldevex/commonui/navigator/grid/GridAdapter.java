/*
 * Binds a list of GridBean entries into RecyclerView cells, each inflated from one grid-item
 * layout that holds a text and an icon. onCreateViewHolder inflates a cell and caches its views in
 * a GridItemHolder, which also records the text view's starting colors. onBindViewHolder fills
 * those views from the entry at the bound position and attaches a click handler. Each click is
 * reported to the two analytics helpers and, if a listener is set, passed on with that position.
 * updateData swaps the backing list and rebinds every cell.
 */
package com.zaldevex.commonui.navigator.grid;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridItemHolder> {

    private Context                  mContext;
    private List<GridBean> mGridData;
    /**
     * Optional; while it is null, clicks are still tracked but not passed on.
     */
    private OnItemClickListener mOnItemSelectedListener;

    private LayoutInflater           mInflate;

    public GridAdapter(Context mContext, List<GridBean> data) {
        this.mContext = mContext;
        this.mGridData = data;
        mInflate = LayoutInflater.from(mContext);
    }

    @Override
    public GridAdapter.GridItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflate.inflate(R.layout.commonui_navigator_grid_item_four, null);
        return new GridItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridAdapter.GridItemHolder holder, final int position) {
        // A fresh listener is attached on each bind and replaces the one from the view's earlier
        // item, so the captured position is the one this view now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(holder.itemView, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Fields left unset reset the view to empty or to the layout's default, so a recycled
        // view shows nothing from an earlier item.
        if (!TextUtils.isEmpty(mGridData.get(position).tabName)) {
            holder.txtView.setText(mGridData.get(position).tabName);
        } else {
            holder.txtView.setText(null);
        }
        // A value of -1 is GridBean's marker for a colour or icon that was never set.
        if (mGridData.get(position).textColor != -1) {
            holder.txtView.setTextColor(mGridData.get(position).textColor);
        } else {
            holder.txtView.setTextColor(holder.defaultTextColors);
        }
        if (mGridData.get(position).iconResId != -1) {
            holder.imageView.setImageResource(mGridData.get(position).iconResId);
        } else {
            holder.imageView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since both binding and counting read it directly.
        return mGridData.size();
    }

    public void updateSelected(int postion) {
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemClickListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void updateData(List<GridBean> gridData) {
        // The list is kept by reference, so later edits to it appear only after another notify
        // call.
        this.mGridData = gridData;
        notifyDataSetChanged();
    }

    public static class GridItemHolder extends RecyclerView.ViewHolder {
        public TextView txtView;
        public ImageView imageView;
        private ColorStateList defaultTextColors;

        public GridItemHolder(View itemView) {
            super(itemView);
            txtView = (TextView) itemView.findViewById(R.id.tv_grid);
            // This is read before any bind changes the colour, so it keeps the layout's own
            // colours for entries whose textColor is -1.
            defaultTextColors = txtView.getTextColors();
            imageView = itemView.findViewById(R.id.iv_grid);

        }
    }
}
