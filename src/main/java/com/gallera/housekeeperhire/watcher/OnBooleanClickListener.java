/*
 * Single-method callback passing one boolean, so a lambda can implement it.
 */
package com.gallera.housekeeperhire.watcher;

public interface OnBooleanClickListener {

    void onClickButton(boolean check);

}
