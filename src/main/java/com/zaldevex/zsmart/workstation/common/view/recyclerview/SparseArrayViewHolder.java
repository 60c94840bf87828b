/*
 * A RecyclerView holder that finds each child by id once, caches it in a SparseArray keyed by that
 * id, and reuses it on later lookups. Each setter fetches the child through getView, applies one
 * property and returns this, so calls can be chained, e.g. holder.setText(a, s).setVisible(b,
 * false).
 */
package com.zaldevex.zsmart.workstation.common.view.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SparseArrayViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cached entries remain valid for the holder's lifetime because itemView never changes, so the
     * children stay correct across rebinds.
     */
    private final SparseArray<View> views;

    public SparseArrayViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * T is inferred from the assignment and the cast is unchecked, so asking for a TextView at an
     * ImageView id throws ClassCastException in the caller. A missing id yields null, which get
     * cannot tell apart from an absent key, so the search repeats on every call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public SparseArrayViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * textColor is a color value, not a resource id.
     */
    public SparseArrayViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public SparseArrayViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public SparseArrayViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public SparseArrayViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public SparseArrayViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * false uses GONE, so the child gives up its space in the layout.
     */
    public SparseArrayViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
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

    public SparseArrayViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }
}
