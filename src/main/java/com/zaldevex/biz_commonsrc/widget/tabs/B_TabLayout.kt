/*
 * Shows a horizontal, scrollable row of tabs in a RecyclerView, lays a 46dp gradient view over its
 * right edge, and forces the widget to exactly 44dp tall. The constructor reads XML attributes
 * into a TabAdapter, which holds the tab data, the item style and the selection. The public
 * methods forward into that adapter. Selection lives only in the adapter's selectPositionList,
 * which tab clicks and these setters both change.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.DensityUtils

/**
 * 横向滚动的tab列表，右侧叠加一层渐变遮罩
 * */
class B_TabLayout : FrameLayout {

    private val mRecyclerView: RecyclerView

    private val mAdapter: TabAdapter

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        mRecyclerView = RecyclerView(context);
        mAdapter = TabAdapter()
        addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mRecyclerView.addItemDecoration(TabItemDecoration());
        mRecyclerView.adapter = mAdapter

        val layoutParams = LayoutParams(DensityUtils.dip2px(context, 46f), LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.RIGHT
        val mShaderView = View(context);
        mShaderView.setBackgroundResource(R.drawable.tab_layout_shader)
        // The shader view is added after the RecyclerView, so it draws on top of the tabs at the
        // right edge.
        addView(mShaderView, layoutParams)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.B_TabLayout);
        // Tabs are single-select unless this attribute is set to true.
        mAdapter.multiSelectEnable = if (ta.hasValue(R.styleable.B_TabLayout_multiSelectEnable)) {
            ta.getBoolean(R.styleable.B_TabLayout_multiSelectEnable, false)
        } else false
        // The style is read as a string, and only "0" to "3" are recognised. Any other value, or
        // none, falls back to style 0. The style picks the item layout in the adapter's
        // onCreateViewHolder.
        mAdapter.tabItemStyle = when {
            ta.hasValue(R.styleable.B_TabLayout_tabItemStyle) -> {
                when (ta.getString(R.styleable.B_TabLayout_tabItemStyle)) {
                    "0" -> 0
                    "1" -> 1
                    "2" -> 2
                    "3" -> {
                        // A custom item layout is read only for style 3.
                        if (ta.hasValue(R.styleable.B_TabLayout_tabItemRes)) {
                            mAdapter.tabItemRes = ta.getResourceId(R.styleable.B_TabLayout_tabItemRes, R.layout.item_house_search_tab)
                        }
                        3
                    }
                    else -> 0
                }
            }
            else -> 0
        }
        // The default index is added as it is, with no range check against the tab count.
        if (ta.hasValue(R.styleable.B_TabLayout_defaultTabIndex)) {
            mAdapter.selectPositionList.add(ta.getInt(R.styleable.B_TabLayout_defaultTabIndex, -1))
        }
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Whatever height the parent offers, the widget measures exactly 44dp tall; the width spec
        // passes through unchanged.
        val height = MeasureSpec.makeMeasureSpec(DensityUtils.dip2px(context, 44f), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, height)
    }

    fun setTabList(list: List<Any>) {
        (mAdapter.data as MutableList<Any>).clear()
        // Stores a copy of the list, so later changes to the caller's list do not reach the
        // adapter; the current selection is kept.
        mAdapter.data = list.toMutableList()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener. The adapter calls it after updating the selection and before
     * redrawing, and only the position is passed on.
     */
    fun setTabListener(listener: OnTabChangeListener) {
        mAdapter.mClickListener = object : TabAdapter.TabClickListener {
            override fun onTabClick(item: Any, position: Int) {
                listener.onTabChange(position)
            }
        }
    }

    /**
     * Adds the index without clearing earlier selections or notifying the adapter; the highlight
     * shows on the next bind.
     */
    fun setSelectItem(index: Int) {
        mAdapter.selectPositionList.add(index)
    }

    fun setSelectList(list: List<Int>) {
        mAdapter.selectPositionList.addAll(list)
    }

    /**
     * Gives the first selected position, or 0 when nothing is selected.
     */
    fun getSelectPosition() = mAdapter.selectPosition

    /**
     * Returns the adapter's own list object, so changes made through it change the selection.
     */
    fun getSelectPositionList() = mAdapter.selectPositionList

}
