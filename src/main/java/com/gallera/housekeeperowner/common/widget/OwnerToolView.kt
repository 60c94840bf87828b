/*
 * Shows a four-column grid of tool shortcuts for a given parent id. The constructor only inflates
 * and attaches the layout and sets the grid manager; nothing loads until setTools is called.
 * setTools fetches the tools through OwnerTabUtils and filters them. On failure, an empty result
 * or an all-filtered list, it sets the view's own visibility to GONE; otherwise it installs a
 * fresh ToolAdapter. Each cell shows the item's title and an icon resolved from its url by
 * OwnerToolUtils, and a tap hands the item to OwnerToolUtils.handleJump.
 */
package com.gallera.housekeeperowner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.common.utils.OwnerTabUtils
import com.gallera.housekeeperowner.common.utils.OwnerToolUtils
import com.gallera.housekeeperowner.databinding.OwnerViewToolBinding

/**
 * 工具箱视图
 */
class OwnerToolView : FrameLayout {

    private var mBinding: OwnerViewToolBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

        val view = LayoutInflater.from(this.context).inflate(R.layout.owner_view_tool, this, false)
        mBinding = DataBindingUtil.bind(view)

        addView(view)

        // Span count 4: six tools fill one full row and a second row of two.
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(this.context, 4)
    }

    /**
     * Visibility changes only inside the callback, so until the result arrives the view keeps its
     * previous state. Each successful call replaces the earlier adapter.
     */
    fun setTools(parentId: String) {
        OwnerTabUtils.getTabs(context, parentId, object : OwnerTabUtils.TabCallback {
            override fun onSuccess(result: List<OwnerTabUtils.HomeHaloToolBean>?) {
                // Filled in the order of result, so the grid keeps the server order minus filtered
                // items.
                val beans: MutableList<OwnerTabUtils.HomeHaloToolBean> = ArrayList()
                if (result?.isNotEmpty() == true) {
                    result.forEach {
                        // The filter runs after the non-empty check. If every tool is filtered
                        // out, the view is hidden.
                        if (it.url == "951010" && "110000" != UserPreferences.cityCode) {
                            // tool 951010 is only shown for city 110000
                        } else {
                            beans.add(it)
                        }
                    }
                    visibility = if (beans.isNotEmpty()) VISIBLE else GONE
                    val adapter = ToolAdapter(R.layout.owner_item_quick_horizontal)
                    adapter.setNewInstance(beans)
                    mBinding?.recyclerView?.adapter = adapter
                } else {
                    // Reached when result is null or empty.
                    visibility = GONE
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                // The failure message is not shown; the view simply hides.
                visibility = GONE
            }
        })
    }

    /**
     * The item layout must contain item_text, item_img and item_container_layout, because bindTool
     * looks each of them up by id.
     */
    private class ToolAdapter constructor(layoutId: Int) : BaseQuickAdapter<OwnerTabUtils.HomeHaloToolBean, BaseViewHolder>(layoutId) {
        override fun convert(helper: BaseViewHolder, item: OwnerTabUtils.HomeHaloToolBean) {
            bindTool(helper, item)
        }

        private fun bindTool(helper: BaseViewHolder, item: OwnerTabUtils.HomeHaloToolBean) {
            helper.setText(R.id.item_text, item.title)
            val iconId = OwnerToolUtils.getResIdByUrl(item.url)
            // The icon is set as the background resource of item_img, not as its image source.
            helper.setBackgroundResource(R.id.item_img, iconId)
            // context here is the adapter's own context property, and the click passes the whole
            // item so handleJump gets more than the url.
            helper.getView<View>(R.id.item_container_layout).setOnClickListener { v: View? ->
                OwnerToolUtils.handleJump(context, item)
            }
        }
    }
}
