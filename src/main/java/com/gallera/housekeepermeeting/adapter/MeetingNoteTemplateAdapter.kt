package com.gallera.housekeepermeeting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepermeeting.model.MeetingNoteTemplateBean

class MeetingNoteTemplateAdapter : BaseQuickAdapter<MeetingNoteTemplateBean, BaseViewHolder>(2131562920) {

    override fun convert(holder: BaseViewHolder, item: MeetingNoteTemplateBean) {
        holder.setText(2131378744, item.title)
    }
}
