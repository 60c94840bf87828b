/*
 * Stateless Kotlin extension helpers for Android views. They cover showing and hiding the soft
 * keyboard, visibility toggles, and setting a right-side compound drawable. They also attach one
 * click listener to several views, switch AppBarLayout scrolling on or off, and hide a TextView
 * when it has no text.
 */
package com.gallera.housekeeperhire.terminate.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

fun View.showKeyboard() {
    // The safe cast yields null if the service is unavailable, and the call is then skipped.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 显示自身
 */
fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏自身
 */
fun View.toGone() {
    visibility = View.GONE
}

/**
 * 隐藏自身
 * 不占位
 */
fun View.toInvisible() {
    visibility = View.GONE
}

fun TextView.setDrawableRight(
    context: Context?,
    @DrawableRes drawableId: Int?
) {
    // With no context the method returns early, leaving the current drawables as they are.
    if (null == context) {
        return
    }
    // A null id gives a null drawable. setCompoundDrawables then removes the right icon and also
    // clears the left, top and bottom drawables.
    val drawable =
        if (null != drawableId) ContextCompat.getDrawable(context, drawableId) else null
    if (drawable != null) {
        // setCompoundDrawables draws only drawables that have bounds, so the bounds must be set
        // before the call.
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.minimumHeight
        )
    }
    setCompoundDrawables(null, null, drawable, null)
}


/**
 * One listener instance serves all non-null views, and block receives the clicked view so the
 * caller can branch on its id.
 */
fun setOnClickListener(vararg v: View?, block: (View) -> Unit) {
    val listener =  object : View.OnClickListener {
        override fun onClick(v: View) {
            block(v)
        }
    }

    v.forEach {
        it?.setOnClickListener(listener)
    }
}


/**
 * 在AppBarLayout控件中设置isScroll,用于是否滑动触摸
 * @param isScroll true为可滑动，false禁止滑动
 */
fun AppBarLayout.banAppBarScroll(isScroll: Boolean) {
    //获取AppBarLayout子控件
    val appBarLayoutChild = this.getChildAt(0)
    //获取子控件布局参数
    val appBarLayoutParams = appBarLayoutChild.layoutParams as AppBarLayout.LayoutParams
    // Only the first child is changed, and its layoutParams must be AppBarLayout.LayoutParams or
    // the cast throws. Reassigning layoutParams makes the new scroll flags take effect.
    if (isScroll) {
        //给子控件的布局参数设置扩展属性，允许AppBarLayout子控件滑动
        appBarLayoutParams.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        //重新给AppBarLayout的子控件设置布局参数
        appBarLayoutChild.layoutParams = appBarLayoutParams
    } else {
        //将子控件扩展属性设置为0，不能滚动触摸
        appBarLayoutParams.scrollFlags = 0
        //重新给AppBarLayout的子控件设置布局参数
        appBarLayoutChild.layoutParams = appBarLayoutParams
    }

}

/**
 * 设置本身的可见性，true表示可见，false表示不可见
 * @param isShow
 */
fun View.setShowView(isShow: Boolean) {
    visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * 设置本身的可见性，true表示不可见（占位），false表示可见
 * @param isInVisible
 */
fun View.setInVisible(isInVisible: Boolean) {
    // INVISIBLE keeps the view's space, unlike setShowView, which uses GONE.
    visibility = if (isInVisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}


/**
 * 根据内容设置显示隐藏。View的宽高占位都没有
 */
fun TextView.updateViewVisible(){
    // Whitespace-only text is not empty, so it keeps the view visible. Only zero-length text takes
    // the gone branch.
    text.let {
        if (it.isNotEmpty()) {
            ViewVisibilityUtils.visible(this)
        } else {
            ViewVisibilityUtils.gone(this)
        }
    }

}
