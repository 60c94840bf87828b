/*
 * Single-method callback; values is an empty array when called with no arguments.
 */
package com.gallera.commonlib.bean;

public interface IAction {
    void onAction(Object... values);
}
