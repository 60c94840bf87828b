/*
 * Binds each note template's title to the single text view in its row layout.
 */
package com.gallera.housekeepermeeting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepermeeting.model.MeetingNoteTemplateBean

class MeetingNoteTemplateAdapter : BaseQuickAdapter<MeetingNoteTemplateBean, BaseViewHolder>(R.layout.meeting_note_template_adapter_layout) {

    override fun convert(holder: BaseViewHolder, item: MeetingNoteTemplateBean) {
        holder.setText(R.id.meeting_note_template_adapter_id, item.title)
    }
}
