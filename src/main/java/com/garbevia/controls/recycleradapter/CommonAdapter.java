/*
 * A base adapter for lists that use a single row layout. The constructor registers one delegate
 * that accepts every item, and that delegate sends binding to convertItem, which subclasses
 * implement.
 */
package com.garbevia.controls.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.gallera.commonlib.ui.recycleradapter.ItemViewDelegate;
import com.gallera.commonlib.ui.recycleradapter.MultiItemTypeAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected Context context;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected List<T> data;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        // This is the same list that is passed to the superclass.
        this.data = datas;

        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Returning true for every item makes every position use layoutId.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convertItem(holder, t, position);
            }
        });
    }

    protected abstract void convertItem(ViewHolder holder, T item, int position);
}
