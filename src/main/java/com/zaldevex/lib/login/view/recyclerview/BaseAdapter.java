package com.zaldevex.lib.login.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the login library: keeps a copy of the items it is given, inflates the row
 * layout a subclass names by view type, and reports row clicks by layout position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        if (list != null) {
            mData.addAll(list);
        }
    }

    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(parent, viewType), parent, false));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    protected abstract int getLayoutId(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
