/*
 * Pages hot-spot categories in a ViewPager, where each page holds one inner list of category
 * beans. instantiateItem inflates a page, sets up a HotSpotQuestionCategoryParentAdapter on its
 * RecyclerView and adds the page to the container. The page click callback is passed down to every
 * card. Pages are never reused across data changes, so setData rebuilds every page.
 */
package com.gallera.service.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.gallera.service.R
import com.gallera.service.bean.HotSpotQuestionCategoryBean

/**
 * <p>
 * 热点问题 - 问题类别适配器
 */
public class QuestionCategoryPagerAdapter(mList: MutableList<MutableList<HotSpotQuestionCategoryBean>>): PagerAdapter() {
    private var mList = mList
    private lateinit var onItemClick: (() -> Unit)

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * instantiateItem returns the inflated root view as the page key, so identity comparison is
     * enough here.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root = View.inflate(container.context, R.layout.item_hotspot_question_category_content, null)
        val rvList = root.findViewById<RecyclerView>(R.id.rv)
        rvList.layoutManager = LinearLayoutManager(container.context)
        val adapter = HotSpotQuestionCategoryParentAdapter(R.layout.item_hotspot_question_category)
        rvList.adapter = adapter
        adapter.setNewInstance(mList[position])
        // On a child-view click, flips the tapped card's expanded flag and rebinds the whole inner
        // list.
        adapter.setOnItemChildClickListener { _, _, childPosition ->
            val isExpend = adapter.data[childPosition].isExpend
            adapter.data[childPosition].isExpend = !isExpend
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { onItemClick() }
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    /**
     * Returning POSITION_NONE marks every page stale, so after notifyDataSetChanged all pages are
     * destroyed and recreated from mList.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    public fun setOnItemClickListener(onnItemClick: (() -> Unit)) {
        this.onItemClick = onnItemClick
    }

    /**
     * Swaps in the whole nested list; the pages refresh only through notifyDataSetChanged together
     * with POSITION_NONE.
     */
    public fun setData(list: MutableList<MutableList<HotSpotQuestionCategoryBean>>){
        this.mList = list
        notifyDataSetChanged()
    }
}
