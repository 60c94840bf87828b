// Stand-in for hongyangAndroid baseAdapter (com.zhy.adapter.recyclerview.CommonAdapter): one layout per item, filled by convert (or its shrinker name a).
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() { return mDatas; }

    /**
     * Fills one item. Callers override one of three forms: this one, {@link #a} (the shrinker's
     * name for it) or the two-argument convert; each by default hands on to the next.
     */
    protected void convert(ViewHolder holder, T t, int position) {
        a(holder, t, position);
    }

    protected void a(ViewHolder holder, T t, int position) {
        convert(holder, t);
    }

    public void convert(ViewHolder holder, T t) {
    }
}
