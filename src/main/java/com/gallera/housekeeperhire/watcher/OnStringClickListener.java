/*
 * Single abstract method taking one String, so a lambda can implement it.
 */
package com.gallera.housekeeperhire.watcher;

/*
 * 监听器，单个string
 */
public interface OnStringClickListener {

    void onClickButton(String param);

}
