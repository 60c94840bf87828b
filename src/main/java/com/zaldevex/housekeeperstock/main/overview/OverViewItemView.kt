/*
 * Inflates a name-and-value row into itself and fills it from a Detail: the name comes from
 * indexName, the value joins indexValue with indexUnit, and the caller picks a 20sp or 16sp value
 * size.
 */
package com.zaldevex.housekeeperstock.main.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldevex.housekeeperstock.main.model.Detail

class OverViewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var tvName: TextView
    private lateinit var tvValue: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.stock_layout_overview_item_child, this, true)
        initView()
    }

    private fun initView() {
        tvName = findViewById(R.id.tv_name)
        tvValue = findViewById(R.id.tv_value)
    }

    /**
     * A null item leaves the texts and size as they were, and a null unit appends nothing, so
     * value 12 with unit % shows 12% and with no unit shows 12.
     */
    fun setData(item: Detail?, isTextLarge: Boolean = true) {
        if (item != null) {
            tvName.text = item.indexName
            tvValue.text = StringBuilder().append(item.indexValue).append(item.indexUnit ?: "")
                .toString()
            if (isTextLarge){
                tvValue.textSize = 20f
            } else{
                tvValue.textSize = 16f
            }
        }
    }
}
