package com.zaldevex.biz_commonsrc.widget.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint

/**
 * Puts another view in the place of the source view (same parent, index and layout params) and
 * puts the source view back on restore.
 */
class ViewReplacer(private val mSourceView: View) {

    private var mSourceParentView: ViewGroup? = null
    private var mTargetView: View? = null
    private var mSourceViewIndexInParent = 0
    private val mSourceViewLayoutParams: ViewGroup.LayoutParams? = mSourceView.layoutParams

    /** Shows the layout targetViewResID in the source view's place. */
    fun replace(targetViewResID: Int) {
        if (initParentView()) {
            replace(LayoutInflater.from(mSourceView.context).inflate(targetViewResID, mSourceParentView, false))
        }
    }

    /** Shows targetView in the source view's place; nothing happens when the source has no parent. */
    fun replace(targetView: View) {
        if (mTargetView === targetView) {
            return
        }
        (targetView.parent as? ViewGroup)?.removeView(targetView)
        if (initParentView()) {
            val parent = mSourceParentView!!
            val current = mTargetView ?: mSourceView
            val index = parent.indexOfChild(current)
            if (index >= 0) {
                parent.removeViewAt(index)
            }
            mTargetView = targetView
            parent.addView(targetView, if (index >= 0) index else mSourceViewIndexInParent, mSourceViewLayoutParams
                    ?: targetView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /** Puts the source view back where the replacement stands. */
    fun restore() {
        val parent = mSourceParentView ?: return
        val target = mTargetView ?: return
        val index = parent.indexOfChild(target)
        if (index >= 0) {
            parent.removeViewAt(index)
            parent.addView(mSourceView, index, mSourceViewLayoutParams ?: target.layoutParams)
        }
        mTargetView = null
    }

    /** Finds the source view's parent and index once; false when it has no parent. */
    private fun initParentView(): Boolean {
        if (mSourceParentView == null) {
            val parent = mSourceView.parent as? ViewGroup ?: return false
            mSourceParentView = parent
            mSourceViewIndexInParent = parent.indexOfChild(mSourceView)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun replace_aroundBody0(replacer: ViewReplacer, targetViewResID: Int, jp: JoinPoint?) =
                replacer.replace(targetViewResID)

        @JvmStatic
        fun replace_aroundBody2(replacer: ViewReplacer, targetView: View, jp: JoinPoint?) = replacer.replace(targetView)

        @JvmStatic
        fun restore_aroundBody4(replacer: ViewReplacer, jp: JoinPoint?) = replacer.restore()

        @JvmStatic
        fun initParentView_aroundBody6(replacer: ViewReplacer, jp: JoinPoint?): Boolean = replacer.initParentView()

        @JvmStatic
        fun `access$getMSourceParentView$p_aroundBody8`(replacer: ViewReplacer, jp: JoinPoint?): ViewGroup? =
                replacer.mSourceParentView

        @JvmStatic
        fun `access$setMSourceParentView$p_aroundBody10`(replacer: ViewReplacer, parent: ViewGroup, jp: JoinPoint?) {
            replacer.mSourceParentView = parent
        }
    }
}
