/*
 * Base adapter for lists whose items all share one layout. The constructor registers a single
 * delegate for layoutId, and that delegate routes every bind to the subclass's bindItem.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context context;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected List<T> items;

    public CommonAdapter(final Context context, final int layoutId, List<T> items) {
        super(context, items);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.items = items;
        addItemViewDelegate(new CommonAdapter$1(this, layoutId));
    }

    /**
     * Subclasses implement this to fill holder for item at position. It is reached through the
     * delegate's convert and the trace aspect, not called by this class.
     */
    protected abstract void bindItem(ViewHolder holder, T item, int position);
}
