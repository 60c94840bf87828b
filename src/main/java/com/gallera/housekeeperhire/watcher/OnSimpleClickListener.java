/*
 * Single abstract method, so a lambda or method reference can implement it.
 */
package com.gallera.housekeeperhire.watcher;

/*
 * 监听器，不带参数
 */
public interface OnSimpleClickListener {

    void onClickButton();

}
