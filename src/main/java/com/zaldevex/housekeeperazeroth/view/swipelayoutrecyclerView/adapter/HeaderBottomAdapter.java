package com.zaldevex.housekeeperazeroth.view.swipelayoutrecyclerView.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter with a header row at position 0, the items after it and a bottom row last. Written
 * from its subclass (the home screen's indicator grid): getItemData takes the adapter position,
 * so the first item is at position 1. In a grid the header and the bottom take a whole row.
 */
public abstract class HeaderBottomAdapter<T, HVH extends RecyclerView.ViewHolder, IVH extends RecyclerView.ViewHolder, BVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_BOTTOM = 2;

    protected Context context;
    protected List<T> dataList;

    public HeaderBottomAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(HVH holder, int position);

    public abstract IVH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(IVH holder, int position);

    public abstract BVH onCreateBottomViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBottomViewHolder(BVH holder, int position);

    /** The item at an adapter position, or null at the header, the bottom or past the data. */
    public T getItemData(int position) {
        int index = position - 1;
        if (dataList == null || index < 0 || index >= dataList.size()) {
            return null;
        }
        return dataList.get(index);
    }

    @Override
    public int getItemCount() {
        return 2 + (dataList == null ? 0 : dataList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return position == getItemCount() - 1 ? TYPE_BOTTOM : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return viewType == TYPE_BOTTOM ? onCreateBottomViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder((HVH) holder, position);
        } else if (type == TYPE_BOTTOM) {
            onBindBottomViewHolder((BVH) holder, position);
        } else {
            onBindItemViewHolder((IVH) holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_ITEM ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
