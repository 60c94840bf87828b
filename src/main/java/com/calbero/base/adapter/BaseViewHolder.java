/*
 * Base holder for BaseAdapter: init records the item and its position before the bind calls. The
 * three-argument bind, which receives the following item, does nothing unless a subclass overrides
 * it.
 */
package com.calbero.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder <M> extends RecyclerView.ViewHolder {

    private M data;

    protected float density;
    protected int densityLevel;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected int location;

    public int getLocation() {
        return location;
    }

    public void setDensity(float density, int level) {
        this.density = density;
        this.densityLevel = level;
    }

    public void init(M m, int location) {
        data = m;
        this.location = location;
    }

    public abstract void bind(M m, int position);

    public void bind(M m, int position, M next) {

    }
}
