/*
 * Inflates a "more" bar layout into this LinearLayout and exposes its text view and inner
 * container so callers can set text or style them directly; setMargins and getView adjust the bar
 * after it is placed.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.zaldevex.commonlib.utils.DensityUtils

class CardMoreBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mTvText: ZOTextView;
    var mLlParent: LinearLayout

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.z_layout_card_more_bar, this)
        mTvText = view.findViewById(R.id.tv_text);
        mLlParent = view.findViewById(R.id.ll_parent);
    }

    /**
     * Margins are in dp and go through DensityUtils.dip2px; nothing happens unless layoutParams is
     * currently LinearLayout.LayoutParams, so before the view has params, or under another parent
     * type, this is a no-op.
     */
    fun setMargins(left: Float, top: Float, right: Float, bottom: Float) {
        if (layoutParams is LayoutParams) {
            val lp = layoutParams as LayoutParams
            lp.setMargins(
                DensityUtils.dip2px(context, left),
                DensityUtils.dip2px(context, top),
                DensityUtils.dip2px(context, right),
                DensityUtils.dip2px(context, bottom)
            )
            layoutParams = lp
        }
    }

    /**
     * Returns null for View.NO_ID; otherwise the result is an unchecked cast to V, so a wrong type
     * fails only where the caller uses it.
     */
    fun <V : View?> getView(viewId: Int): V? {
        return if (viewId == View.NO_ID) null else findViewById(viewId) as V?
    }
}
