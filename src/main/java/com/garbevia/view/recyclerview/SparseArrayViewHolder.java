/*
 * Row view holder that caches child views by resource id, so each id costs one findViewById per
 * holder. Every setter fetches its view through getView, changes one property and returns the
 * holder so that calls can be chained.
 */
package com.garbevia.view.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SparseArrayViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache keyed by view id and scoped to this holder's itemView.
     */
    private final SparseArray<View> views = new SparseArray();

    public SparseArrayViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int resourceId) {
        View view = this.views.get(resourceId);
        // An id that is not in the row stores null, so the search repeats on each call and the
        // setters fail on the null view.
        if(view == null) {
            view = this.itemView.findViewById(resourceId);
            this.views.put(resourceId, view);
        }

        // Unchecked cast: asking for the wrong view type raises ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public SparseArrayViewHolder setText(int resourceId, String str) {
        TextView tv = (TextView)this.getView(resourceId);
        tv.setText(str);
        return this;
    }

    /**
     * The value goes straight to setTextColor, which takes a resolved ARGB color, not an R.color
     * id.
     */
    public SparseArrayViewHolder setTextColor(int resourceId, int colorId) {
        TextView tv = (TextView)this.getView(resourceId);
        tv.setTextColor(colorId);
        return this;
    }

    public SparseArrayViewHolder setImageResource(int resourceId, int imageId) {
        ImageView iv = (ImageView)this.getView(resourceId);
        iv.setImageResource(imageId);
        return this;
    }

    /**
     * Like setTextColor, this takes a resolved color value, not a resource id.
     */
    public SparseArrayViewHolder setBackgroundColor(int resourceId, int colorId) {
        View v = this.getView(resourceId);
        v.setBackgroundColor(colorId);
        return this;
    }

    public SparseArrayViewHolder setBackgroundResource(int resourceId, int bgId) {
        View v = this.getView(resourceId);
        v.setBackgroundResource(bgId);
        return this;
    }

    public SparseArrayViewHolder setRating(int resourceId, float rating) {
        RatingBar rb = (RatingBar)this.getView(resourceId);
        rb.setRating(rating);
        return this;
    }

    public SparseArrayViewHolder setVisible(int resourceId, boolean visible) {
        View v = this.getView(resourceId);
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its space.
        v.setVisibility(visible? View.VISIBLE : View.GONE);
        return this;
    }

    public SparseArrayViewHolder setOnClickListener(int resourceId, View.OnClickListener l) {
        this.getView(resourceId).setOnClickListener(l);
        return this;
    }

    public SparseArrayViewHolder setOnTouchListener(int resourceId, View.OnTouchListener l) {
        this.getView(resourceId).setOnTouchListener(l);
        return this;
    }

    public SparseArrayViewHolder setOnLongClickListener(int resourceId, View.OnLongClickListener l) {
        this.getView(resourceId).setOnLongClickListener(l);
        return this;
    }

    public SparseArrayViewHolder setTag(int resourceId, Object tag) {
        this.getView(resourceId).setTag(tag);
        return this;
    }
}
