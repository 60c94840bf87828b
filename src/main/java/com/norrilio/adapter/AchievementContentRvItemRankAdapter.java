/*
 * Shows a vertical list in which each row is itself a list of fixed cells. Each row's cells go
 * into a horizontal ReMeasureRecyclerView, drawn by a new AchievementRvItemRankSubAdapter that
 * receives the click callback.
 */
package com.norrilio.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.CommonTableExModel;

import java.util.List;

/**
 *
 * @description 排名列表
 *
 */

public class AchievementContentRvItemRankAdapter extends BaseQuickAdapter<List<CommonTableExModel.TableDTO.FixedDTO>, BaseViewHolder> {

    private boolean showRank = false;

    private CommonTableFragment.DeepClickListener callback;

    public AchievementContentRvItemRankAdapter(boolean showRank,CommonTableFragment.DeepClickListener callback) {
        super(R.layout.item_achievement_item_rv_item_rank);
        this.showRank = showRank;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, List<CommonTableExModel.TableDTO.FixedDTO> item) {
        bindRankList(holder, item);
    }

    protected void bindRankList(BaseViewHolder holder, List<CommonTableExModel.TableDTO.FixedDTO> entity){
        if (entity == null || entity.size() <= 0){
            return;
        }
        holder.setGone(R.id.tvMedals,true);
        ReMeasureRecyclerView reMeasureRecyclerView = holder.getView(R.id.rvRank);
        // Each bind builds a new layout manager and a new adapter, so nothing is shared between
        // rows. setList runs after setAdapter to fill the freshly attached adapter.
        reMeasureRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        AchievementRvItemRankSubAdapter adapter = new AchievementRvItemRankSubAdapter(callback,null);
        reMeasureRecyclerView.setAdapter(adapter);
        adapter.setList(entity);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives every row its own type. RecyclerView's
     * recycled-view pool is keyed by type, so it never hands one row's holder to a different
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
