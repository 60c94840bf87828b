/*
 * Shows a row of score choices in which at most one position is drawn with the selected text
 * colour and background. changeSelect moves the highlight and redraws only the old and new rows,
 * and score reads the chosen value.
 */
package com.gallera.housekeeperbuilding.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.ScoreIntBean

class CompleteScoreAdapter : BaseQuickAdapter<ScoreIntBean, BaseViewHolder>(R.layout.housekeeperbuilding_item_complete_score) {
    /**
     * -1 means nothing is selected; convert compares this with each row's layout position.
     */
    var selectPos = -1
    override fun convert(holder: BaseViewHolder, item: ScoreIntBean) {
        holder.setText(R.id.rsy_tv_score, item.score.toString() + "")
                .setTextColor(R.id.rsy_tv_score,
                        ContextCompat.getColor(context,
                                if (holder.layoutPosition == selectPos) R.color.white_ffffff else R.color.black_333333))
                .setBackgroundResource(R.id.rsy_tv_score,
                        if (holder.layoutPosition == selectPos) R.drawable.housekeeperbuilding_bg_radius4_57b289 else R.drawable.housekeeperbuilding_bg_radius4_f5f5f5)
    }

    fun changeSelect(pos: Int) {
        if (pos == selectPos) return
        val oldPos = selectPos
        selectPos = pos
        if (oldPos > -1 && oldPos < data.size) notifyItemChanged(oldPos)
        if (selectPos > -1 && selectPos < data.size) notifyItemChanged(selectPos)
    }

    /**
     * Returns -1 when nothing is selected or the chosen item's score is null; for example,
     * selectPos 2 pointing at a score of 5 gives 5.
     */
    val score: Int
        get() = if (selectPos != -1) {
            val iScore = getItem(selectPos).score
            iScore ?: -1
        } else -1
}
