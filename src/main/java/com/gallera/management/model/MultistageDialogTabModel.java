/*
 * Public-field tab holder that pairs a label and a position with an optional filter item list; the
 * two-argument constructor leaves list null.
 */
package com.gallera.management.model;

import java.util.List;

public class MultistageDialogTabModel {
    public String text;
    public int position;
    public List<FlyWheelFilterModelItem> list;

    public MultistageDialogTabModel(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public MultistageDialogTabModel(String text, int position, List<FlyWheelFilterModelItem> list) {
        this.text = text;
        this.position = position;
        this.list = list;
    }
}
