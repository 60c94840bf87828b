/*
 * Shows a card header inflated from a layout: a title, an optional update-time label and a
 * question icon that opens a tips dialog. Callers push values through the setters, and each setter
 * only touches its own child view. The tips dialog is built lazily, the first time the icon is
 * tapped.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.management.R
import com.zaldevex.commonlib.utils.DensityUtils

class CardTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTvTitle: ZOTextView;
    private var mIvQuestion: ImageView;
    private var mTvUpdateTime: ZOTextView
    /**
     * Null until the first tap on the question icon; after that it is kept, so later taps show the
     * same dialog instance.
     */
    private var mTipsDialog: TipsDialog? = null;

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.z_layout_card_title_bar, this)
        mTvTitle = view.findViewById(R.id.tv_title);
        mIvQuestion = view.findViewById(R.id.iv_question);
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)
    }

    /**
     * Margins are in dp and go through DensityUtils.dip2px; the call does nothing unless the
     * current layoutParams are LinearLayout.LayoutParams.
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

    fun setTitle(title: String?) {
        mTvTitle.text = title
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text, which hides the label so it takes no
     * space; any other text shows it.
     */
    fun setUpdateTime(text: String?) {
        if (TextUtils.isEmpty(text)) {
            mTvUpdateTime.visibility = GONE
        } else {
            mTvUpdateTime.visibility = VISIBLE
            mTvUpdateTime.text = text
        }
    }

    /**
     * The icon is visible only for a non-empty list, but the click listener is installed either
     * way; the list passed in is captured by the listener and given to the dialog when the dialog
     * is first created.
     */
    fun setTips(list: List<TipsModel?>?) {
        if (list == null || list.size == 0) {
            mIvQuestion.visibility = GONE
        } else {
            mIvQuestion.visibility = VISIBLE
        }
        mIvQuestion.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is created and filled only on the first click
                if (mTipsDialog == null) {
                    mTipsDialog = TipsDialog(context)
                    mTipsDialog!!.setTitle("数据说明");
                    mTipsDialog!!.show();
                    mTipsDialog!!.setData(list)
                }
                mTipsDialog!!.show();
            }
        })
    }

    /**
     * Returns null for View.NO_ID; otherwise the found view is cast unchecked to V.
     */
    fun <V : View?> getView(viewId: Int): V? {
        return if (viewId == View.NO_ID) null else findViewById(viewId) as V?
    }
}
