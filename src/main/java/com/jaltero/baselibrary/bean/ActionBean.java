package com.jaltero.baselibrary.bean;

import android.graphics.drawable.Drawable;

/**
 * One business function of the home page's function pool: its id, name and icon, its place
 * (orderId) and whether the user keeps it among the common ones (selected 1) or not (0).
 */
public class ActionBean {

    private int id;

    private String name;

    private Drawable drawable;

    private int orderId;

    private int selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
