/*
 * Shows one block per person: the name, then a nested list of that person's follow-up items bound
 * by a child adapter. Every tap in any nested list goes to the single listener passed in here.
 */
package com.gallera.housekeepermeeting.activity.followupmatter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpDetailInfo;

public class FolloeUpMatterListAdapter extends BaseQuickAdapter<FollowUpDetailInfo, BaseViewHolder> {

    private FolloeUpMatterChildListAdapter.OnSelectViewClickListener listener;

    public FolloeUpMatterListAdapter(FolloeUpMatterChildListAdapter.OnSelectViewClickListener listener) {
        super(R.layout.folloe_up_matter_list_adapter_layout);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowUpDetailInfo followUpDetailInfo) {
        bindInfo(baseViewHolder, followUpDetailInfo);
    }

    protected void bindInfo(BaseViewHolder holder, FollowUpDetailInfo detailInfo) {
        holder.setText(R.id.tv_name, detailInfo.getUserName());
        // A new child adapter is built on each bind and carries this person's name, so taps report
        // the right owner. setNewInstance then hands it this person's contents.
        FolloeUpMatterChildListAdapter adapter = new FolloeUpMatterChildListAdapter(detailInfo.getUserName(),listener);
        RecyclerView view = holder.getView(R.id.folloe_up_matter_list_adapter_id);
        view.setAdapter(adapter);
        adapter.setNewInstance(detailInfo.getContents());

    }
}
