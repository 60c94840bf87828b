/*
 * Binds each hot-spot category card: icon, name, and a nested child list of lore titles built
 * fresh on every bind. The expanded flag is kept on the bean itself, so the state survives
 * rebinding. Tapping the title row flips that flag, updates the child list and rebinds the whole
 * list, which also turns the arrow. Tapping a lore opens the knowledge-detail screen through
 * ActivityRouter and then calls the callback set by setOnItemClickListener.
 */
package com.gallera.service.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.service.R
import com.gallera.service.bean.HotSpotQuestionCategoryBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * <p>
 * 热点问题 - 问题类别适配器
 */
public class HotSpotQuestionCategoryParentAdapter(layoutResId: Int) : BaseQuickAdapter<HotSpotQuestionCategoryBean, BaseViewHolder>(layoutResId, null) {

    /**
     * Lateinit, so setOnItemClickListener has to run before any lore row is tapped.
     */
    private lateinit var onItemClick: (() -> Unit)

    override fun convert(holder: BaseViewHolder, item: HotSpotQuestionCategoryBean) {
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        Glide.with(context).load(item.viewImageUrl).into(imgIcon)

        holder.setText(R.id.tv_view_name, item.viewName)

        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val childAdapter = HotSpotQuestionCategoryChildAdapter(R.layout.item_hotspot_question_category_child)
        rvList.adapter = childAdapter
        // Data goes in before setExpendItem, because the child computes its visible count from
        // data.size.
        childAdapter.setNewInstance(item.loreList)
        childAdapter.setExpendItem(item.isExpend)
        childAdapter.setOnItemClickListener { _, _, position ->
            startKnowledgeDetailActivity(item.loreList[position].loreCode, "STEWARD_BANGBANG_CATEGORY", "0", "STEWARD_SECOND")
            onItemClick()
        }

        val imgExpend = holder.getView<ImageView>(R.id.img_expend)
        // The arrow points up (180°) when expanded and down when collapsed, read from the bean so
        // a rebind restores it.
        imgExpend.rotation = if (data[holder.adapterPosition].isExpend) 180f else 0f
        // Reads adapterPosition at click time rather than at bind time, so the toggle targets the
        // bean the card currently shows.
        holder.getView<LinearLayout>(R.id.ll_title).setOnClickListener {
            val isExpend = data[holder.adapterPosition].isExpend
            data[holder.adapterPosition].isExpend = !isExpend
            childAdapter.setExpendItem(!isExpend)
            notifyDataSetChanged()
        }
    }

    /**
     * Packs the lore code as loreGroupId plus three fixed tracking strings into a Bundle for the
     * routed detail screen.
     */
    private fun startKnowledgeDetailActivity(loreGroupId: String, loreTrackSource: String, sourceTag: String, userType: String) {
        val bundle = Bundle()
        bundle.putString("loreGroupId", loreGroupId)
        bundle.putString("loreTrackSource", loreTrackSource)
        bundle.putString("sourceTag", sourceTag)
        bundle.putString("userType", userType)
        ActivityRouter.open(context, "zaldevexCustomer://zoService/KnowledgeDetailActivity", bundle)
    }

    public fun setOnItemClickListener(onnItemClick: (() -> Unit)) {
        this.onItemClick = onnItemClick
    }
}
