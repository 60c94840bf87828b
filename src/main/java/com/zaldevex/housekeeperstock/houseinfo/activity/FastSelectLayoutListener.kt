/*
 * Runs once, after the RecyclerView's next layout pass, and smoothly scrolls to one past
 * defaultPos as read at that moment; for example, 3 scrolls to position 4.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

/**
 * 布局完成后移除自身，并将快捷筛选列表滚动到默认项的下一项
 */
class FastSelectLayoutListener internal constructor(private val rv: RecyclerView, private val defaultPos: Ref.IntRef) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters first so that later layout passes do not scroll the list again.
        rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        rv.smoothScrollToPosition(defaultPos.element + 1)
    }


}
