/*
 * A ConstraintLayout that inflates a title and a two-column list, and shows a block name with its
 * Block items through QualityFollowAdapter. On its first call, setData builds the adapter, the
 * grid layout manager and a spacing decoration. Later calls reuse that adapter and only swap in
 * the new list and tab title.
 */
package com.gallera.housekeeperrent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.QualityFollowAdapter
import com.gallera.housekeeperrent.bean.Block

/****
 * 质量跟进
 */
class QualityFollowView : ConstraintLayout {

    private var mView: View? = null
    private var mFollowTitle: TextView? = null
    private var mFollowContent: RecyclerView? = null

    /**
     * Created on the first setData call, so it stays null until data arrives.
     */
    private var mQualityFollowAdapter: QualityFollowAdapter? = null

    constructor(context: Context) : super(context) {
        initLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context, attrs)
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {

         // Passing this as the root attaches the inflated layout to this view, so the findViewById
         // calls below search inside it.
         mView = inflate(context, R.layout.rent_quality_follow_view, this)

        if (mView != null) {
            mFollowTitle = findViewById(R.id.tv_follow_title)
            mFollowContent = findViewById(R.id.rv_follow_content)

        }
    }


    fun setData(blockName: String?, blockList: List<Block>?, tabTitle: String?) {

        // A null name leaves the previous title in place.
        if (blockName != null) {
            mFollowTitle?.setText(blockName)
        }

        // Reuse path: replaces the items with a new mutable copy of blockList and redraws every
        // row.
        mQualityFollowAdapter?.apply {
            setNewInstance(blockList?.toMutableList())
            setTabTitle(tabTitle)
            notifyDataSetChanged()
        } ?: (QualityFollowAdapter().run {
            mQualityFollowAdapter = this
            setTabTitle(tabTitle)
            setNewInstance(blockList?.toMutableList())
            mFollowContent?.apply {

                // Two items per row.
                layoutManager = GridLayoutManager(this@QualityFollowView.context, 2)
                addItemDecoration(ZrZoSimpleItemDecoration(11, 0))
                adapter = this@run
            }
        })


    }
}
