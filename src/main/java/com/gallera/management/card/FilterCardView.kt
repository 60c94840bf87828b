/*
 * Shows a horizontal row of three single-choice filter tabs inside a card, each tab being a map
 * that holds display text, a code and a "chek" flag. Tapping an unchecked tab clears every flag in
 * the adapter's list, sets its own, redraws the row and hands the chosen map to
 * mFilterCilckListener. Tapping the checked tab does nothing. The layout is inflated and the tabs
 * are filled in init, so the row is complete as soon as the view is constructed.
 */
package com.gallera.management.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.management.R
import com.gallera.management.ui.widget.CodeChangeListener

class FilterCardView @JvmOverloads constructor(
    context: Context,
    view: CardContract.CardView2,
    url: String,
    paramsMap: JSONObject,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int=0,
) : BaseCardView(context, attributeSet, defStyleAttr, view, url, paramsMap) {
    private lateinit var mRvTabs: RecyclerView
    private lateinit var mTabsAdapter: BaseQuickAdapter<HashMap<String, Any>, BaseViewHolder>
    /**
     * Set by the owner of the card; while it is null, a tap only updates the tab row.
     */
    var mFilterCilckListener: CodeChangeListener<HashMap<String, Any>>? = null
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.z_item_card_view_filter, this)
        mRvTabs = findViewById(R.id.rv_tabs)
        mRvTabs.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mTabsAdapter = object :
            BaseQuickAdapter<HashMap<String, Any>, BaseViewHolder>(R.layout.z_item_filter_tabs) {
            override fun convert(
                holder: BaseViewHolder,
                data: HashMap<String, Any>
            ) {
                val checkedTextView = holder.getView<CheckedTextView>(R.id.ctv_title)
                // Every row map must hold a Boolean under "chek", because the cast here and in
                // onClick accepts nothing else.
                checkedTextView.setChecked(data.get("chek") as Boolean)
                checkedTextView.text = data.get("text").toString()
                checkedTextView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        VdsAgent.onClick(this, v)
                        // Returning early on the checked tab means the listener fires only when
                        // the selection really changes.
                        if((data.get("chek") as Boolean)){
                            return
                        }
                        // Clearing every flag before setting the tapped one keeps exactly one tab
                        // checked, and notifyDataSetChanged then rebinds all rows so the old tab
                        // shows as unchecked.
                        mTabsAdapter.data.forEach {
                            it.put("chek",false)
                        }
                        data.put("chek",true)
                        notifyDataSetChanged()
                        mFilterCilckListener?.onChange(data)
                    }

                })
            }
        }
        mRvTabs.adapter = mTabsAdapter
        val datas = mutableListOf<HashMap<String,Any>>()
        // The first tab starts checked and carries an empty code; the other two carry the codes
        // "0" and "1".
        datas.add(hashMapOf(Pair("text","全部"),Pair("code",""),Pair("chek",true)))
        datas.add(hashMapOf(Pair("text","新签"),Pair("code","0"),Pair("chek",false)))
        datas.add(hashMapOf(Pair("text","续约"),Pair("code","1"),Pair("chek",false)))
        mTabsAdapter.setNewInstance(datas)
    }

    override fun requestHttpData() {
        super.requestHttpData()

    }
}
