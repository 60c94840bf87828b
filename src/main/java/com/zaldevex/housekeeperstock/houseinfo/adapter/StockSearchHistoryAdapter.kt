/*
 * Lists stock search history entries, one row per StockSearchHistoryBean, with convert handing
 * each row to bindContent, which puts the entry's content string into the row's text view.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchHistoryBean

class StockSearchHistoryAdapter: BaseQuickAdapter<StockSearchHistoryBean, BaseViewHolder>(R.layout.item_stock_search_history) {
    override fun convert(holder: BaseViewHolder, item: StockSearchHistoryBean) {
        bindContent(holder, item)
    }
    protected fun bindContent(holder: BaseViewHolder, item: StockSearchHistoryBean){
        holder.setText(R.id.tv_content, item.content)
    }
}
