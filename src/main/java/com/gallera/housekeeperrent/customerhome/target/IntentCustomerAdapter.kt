/*
 * Binds each Intent to a list row, filling title, subtitle and count, drawing the count in a bold
 * asset font and hiding the separator on the last row.
 */
package com.gallera.housekeeperrent.customerhome.target

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.Intent

class IntentCustomerAdapter(layoutResId: Int, context: Context) : BaseQuickAdapter<Intent, BaseViewHolder>(layoutResId) {

    private var mTypeface: Typeface? = null

    init {
        mTypeface = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
    }

    override fun convert(holder: BaseViewHolder, item: Intent) {
        (holder.getView<TextView>(R.id.tv_intent_num) as TextView).typeface = mTypeface
        holder.setText(R.id.tv_intent_name, item.title)
            .setText(R.id.tv_intent_hint, item.subTitle)
            .setText(R.id.tv_intent_num, item.num)
            .setVisible(R.id.view_intent_line, holder.adapterPosition != data.size - 1)
    }
}
