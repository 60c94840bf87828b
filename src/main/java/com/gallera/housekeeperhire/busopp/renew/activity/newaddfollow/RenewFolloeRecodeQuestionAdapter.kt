/*
 * Shows each ExtendQuest as one text row that joins its question and answer with a full-width
 * colon. Convert delegates to the protected convertQuestionItem, which a subclass can reuse.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renew.ExtendQuest

/**
 * 描述：续费客户添加跟进记录:预定单查看
 *
 */
class RenewFolloeRecodeQuestionAdapter :
    BaseQuickAdapter<ExtendQuest, BaseViewHolder>(R.layout.hire_item_follow_question_layout) {

    override fun convert(holder: BaseViewHolder, item: ExtendQuest) {
        convertQuestionItem(holder, item)
    }

    protected fun convertQuestionItem(holder: BaseViewHolder, item: ExtendQuest) {
        // If quest or answer is null, the concatenation writes "null" in its place.
        holder.setText(R.id.tv_content, item.quest + "：" + item.answer)
    }
}
