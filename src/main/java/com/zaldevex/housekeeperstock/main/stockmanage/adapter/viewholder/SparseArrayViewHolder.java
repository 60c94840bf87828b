/*
 * View holder that finds child views by id with findViewById once and caches them per holder, plus
 * chainable setters that each fetch a view by id and change one property. Every setter goes
 * through getView, so each lookup after the first is a cache hit.
 */
package com.zaldevex.housekeeperstock.main.stockmanage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SparseArrayViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and kept as long as the holder, so a recycled row reuses its earlier
     * lookups.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    public SparseArrayViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: asking for the wrong type fails with ClassCastException where the
     * result is assigned, e.g. TextView tv = getView(id) on an ImageView id.
     */
    public <T extends View> T getView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // If findViewById finds nothing, null is stored and get returns null again, so the
            // lookup repeats on the next call and the setters throw NullPointerException.
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public SparseArrayViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // Returning this lets calls chain, e.g. holder.setText(a, s).setVisible(b, true).
        return this;
    }

    public SparseArrayViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    public SparseArrayViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public SparseArrayViewHolder setBackgroundColor(int viewId, int color){
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public SparseArrayViewHolder setBackgroundResource(int viewId,int resId){
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public SparseArrayViewHolder setRating(int viewId, float rating){
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public SparseArrayViewHolder setVisible(int viewId, boolean visible){
        View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SparseArrayViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public SparseArrayViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public SparseArrayViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public SparseArrayViewHolder setTag(int viewId,Object tag){
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }
}
