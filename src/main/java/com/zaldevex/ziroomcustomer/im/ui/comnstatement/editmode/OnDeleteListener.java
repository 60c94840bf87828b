/*
 * Generic single-method callback taking an int and a value of type T.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

public interface OnDeleteListener<T> {
    void onDelete(int i, T t);
}
