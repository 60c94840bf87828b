/*
 * Callback interface that receives any number of untyped arguments.
 */
package com.garbevia.configorder;

/**
 * 动作接口
 */

public interface ActionCallback {
    void onAction(Object... args);
}
