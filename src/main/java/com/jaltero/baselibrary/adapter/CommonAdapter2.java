/*
 * Base list adapter that binds each item of a list to a row built from one layout resource. Row
 * creation and reuse go through ViewHolder2, and filling each row is left to a subclass's convert
 * method. getView fetches or creates the holder, calls convert with the item and its position, and
 * returns the holder's row view.
 */
package com.jaltero.baselibrary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 配合ViewHolder2使用的通用Adapter
 * @param <T>
 */
public abstract class CommonAdapter2<T> extends BaseAdapter {

    protected Context context;
    protected List<T> datas;
    protected final int layoutId;

    public CommonAdapter2(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        if (null == datas) return 0;
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 viewHolder = getViewHolder(position, convertView, parent);
        convert(viewHolder, getItem(position), position);

        return viewHolder.getConvertView();
    }

    public void convert(ViewHolder2 viewHolder, T t, int position) {
        convert(viewHolder, t);
    }

    public abstract void convert(ViewHolder2 holder, T t);

    private ViewHolder2 getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder2.get(context, convertView, parent, layoutId, position);
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
