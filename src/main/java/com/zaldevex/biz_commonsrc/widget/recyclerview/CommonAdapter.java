/*
 * Base for lists with one row layout: it stores the context, a LayoutInflater, the layout id and
 * the list, then registers a CommonAdapter$1 delegate that calls back into convert for each row.
 * Subclasses only implement convert.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context context;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected List<T> data;

    public CommonAdapter(Context context, int layoutId, List<T> data) {
        super(context, data);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        // The same list reference is kept here and passed to the parent, so both see changes made
        // to it.
        this.data = data;
        // Registered inside the constructor, so the adapter can bind rows without further setup.
        this.addItemViewDelegate(new CommonAdapter$1(this, layoutId));
    }

    /**
     * Called once per bound row with its holder, item and adapter position.
     */
    protected abstract void convert(ViewHolder holder, T item, int position);
}
