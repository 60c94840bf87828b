package com.zaldevex.housekeeperstock.main.business

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldevex.housekeeperstock.main.model.Index

/**
 * One figure of the business data module: the value with its unit, the name under it and, when
 * the index has one, the extra comparison figure in its rank colour.
 */
class BusinessItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvValue = TextView(context)
    private val tvName = TextView(context)
    private val tvExtra = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        tvValue.textSize = 18f
        tvValue.setTextColor(Color.parseColor("#333333"))
        tvName.textSize = 12f
        tvName.setTextColor(Color.parseColor("#999999"))
        tvExtra.textSize = 11f
        tvExtra.setTextColor(Color.parseColor("#999999"))
        addView(tvValue)
        addView(tvName)
        addView(tvExtra)
    }

    /**
     * A null item leaves the view as it was.
     */
    fun setData(item: Index?) {
        if (item == null) return
        tvValue.text = StringBuilder().append(item.indexValue ?: "").append(item.indexUnit ?: "").toString()
        tvName.text = item.indexName
        if (item.extraIndexName.isNullOrEmpty() && item.extraIndexValue.isNullOrEmpty()) {
            tvExtra.visibility = View.GONE
        } else {
            tvExtra.visibility = View.VISIBLE
            tvExtra.text = StringBuilder().append(item.extraIndexName ?: "").append(" ")
                .append(item.extraIndexValue ?: "").append(item.extraIndexUnit ?: "").toString()
            tvExtra.setTextColor(Color.parseColor("#999999"))
            try {
                if (!item.rankCompareColor.isNullOrEmpty()) {
                    tvExtra.setTextColor(Color.parseColor(item.rankCompareColor))
                }
            } catch (e: IllegalArgumentException) {
                // An unreadable colour keeps the default grey.
            }
        }
    }
}
