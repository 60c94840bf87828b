/*
 * A card widget that inflates a layout holding a title bar, a "more" text view, and a grid of text
 * and value pairs. Each grid item binds a CommonFilterModel's text and value. The adapter is
 * attached in the constructor, but the grid's layout manager is only set in setData. Because of
 * that, the list shows nothing until setData has been called.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.bean.CommonFilterModel
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R

class HousingIncentiveTopCardView  : LinearLayout {
    lateinit var mTtvTitle: TableTitleBar2View
    var mTvMore: ZOTextView
    var mRcListTop: RecyclerView

    private var mAdapter: BaseQuickAdapter<CommonFilterModel, BaseViewHolder>? = null


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_manage_housing_incentive_bottom, this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mTvMore = findViewById(R.id.tv_more)
        mRcListTop = findViewById(R.id.rc_list_top)

        mAdapter = object :
            BaseQuickAdapter<CommonFilterModel, BaseViewHolder>(R.layout.item_manage_house_to_find_card_item_title_value) {
            override fun convert(holder: BaseViewHolder, item: CommonFilterModel) {
                holder
                    .setText(R.id.tv_text, item.text)
                    .setText(R.id.tv_value, item.value)
            }
        }
        // No layout manager exists yet at this point, so the RecyclerView lays out no items until
        // setData supplies one.
        mRcListTop.adapter = mAdapter


    }

    fun setData(list: MutableList<CommonFilterModel>){
        // Lists with fewer than 3 items use 2 columns and larger ones use 3, so 2 items fill one
        // row, while 5 items wrap as a row of 3 and a row of 2.
        if (list.size < 3){
            mRcListTop.layoutManager = GridLayoutManager(context, 2)
        }else{
            mRcListTop.layoutManager = GridLayoutManager(context, 3)
        }
        // The adapter's list is replaced, which rebinds all items under the chosen column count.
        mAdapter!!.setNewInstance(list)
    }
}
