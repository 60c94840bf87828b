/*
 * Hosts call start to begin work and detachView when the view goes away.
 */
package com.zaldevex.zsmart.workstation.base;

/**
 * 描述： 通用presenter 接口
 */

public interface Presenter<T> {
    void start();
    void detachView();
    T getView();
}
