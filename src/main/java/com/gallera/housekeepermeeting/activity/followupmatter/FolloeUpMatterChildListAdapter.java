/*
 * Binds one follow-up item row. It shows or hides the status icon, picks the icon and text colour
 * from the completed flag, and hides the divider on the last row. On tap it reports the item to
 * the listener and flips the item's completed flag locally. The outer list adapter creates one of
 * these per person and supplies the person's name and the shared listener.
 */
package com.gallera.housekeepermeeting.activity.followupmatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpDetailInfo;

public class FolloeUpMatterChildListAdapter extends BaseQuickAdapter<FollowUpDetailInfo.FollowUpContent, BaseViewHolder> {

    private OnSelectViewClickListener listener;
    private String userName;

    public FolloeUpMatterChildListAdapter(String userName,OnSelectViewClickListener listener) {
        super(R.layout.folloe_up_matter_child_list_adapter_layout);
        this.listener = listener;
        this.userName = userName;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowUpDetailInfo.FollowUpContent followUpContent) {
        bindContent(baseViewHolder, followUpContent);
    }

    protected void bindContent(BaseViewHolder holder, FollowUpDetailInfo.FollowUpContent content) {
        if (content == null) {
            return;
        }
        // The icon appears only when the item asks for a button, because setGone(true) hides it.
        if (content.isShowButton()) {
            holder.setGone(R.id.imageView3, false);
        } else {
            holder.setGone(R.id.imageView3, true);
        }
        if (content.isComplete()) {
            holder.setImageResource(R.id.imageView3, R.drawable.folloe_up_matter_child_list_adapter_drawable_2);
            holder.setTextColorRes(R.id.textView64, R.color.gain_level_detail_activity_color);
        } else {
            holder.setImageResource(R.id.imageView3, R.drawable.folloe_up_matter_child_list_adapter_drawable);
            holder.setTextColorRes(R.id.textView64, R.color.sample_room_look_records_item_button_adapter_color);
        }
        holder.setText(R.id.textView64, content.getText());
        // With three items, the row at position 2 hides its dash, so dashes appear only between
        // rows.
        if (holder.getAdapterPosition() == getData().size()-1){
            holder.setGone(R.id.dash, true);
        }else{
            holder.setGone(R.id.dash, false);
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener receives the flag before it is flipped, so a completed item is reported
            // as completed and the presenter sends a cancel. notifyDataSetChanged then redraws
            // every row with the new icon and colour. Nothing changes when no listener was given.
            if (listener!=null){
                listener.onSelectViewClick(userName,content);
                //同时，更新完成状态
                content.setComplete(!content.isComplete());
                notifyDataSetChanged();
            }
        });
    }

    public interface OnSelectViewClickListener {

        void onSelectViewClick(String userName, FollowUpDetailInfo.FollowUpContent content);
    }
}
