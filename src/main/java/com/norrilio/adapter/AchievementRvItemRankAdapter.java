/*
 * Renders table rows. Each item is one row's list of column entries, shown in a nested horizontal
 * RecyclerView through AchievementRvItemRankSubAdapter, which receives the shared widthMap and
 * deep-click listener. This adapter sets the row's width and divider. When highlightRanks is on,
 * it also gives positions 1 to 3 a gold, silver or copper background and medal. The nested list
 * and its adapter are built anew on each bind.
 */
package com.norrilio.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.CommonTableExModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class AchievementRvItemRankAdapter extends BaseQuickAdapter<List<CommonTableExModel.TableDTO.FixedDTO>, BaseViewHolder> {
    /**
     * 排名前3用背景色强调
     */
    private boolean highlightRanks=false;
    /**
     * 是否隐藏奖牌图标
     */
    private boolean hideMedal=false;
    /**
     * 列宽
     */
    private int columnWidthUnit =0;

    /**
     * Raw map from column position to a width in 15dp units; each row's sub adapter receives it
     * unchanged and casts every value to int.
     */
    private SparseArray widthMap;

    private CommonTableFragment.DeepClickListener deepDownListener;

    public AchievementRvItemRankAdapter( boolean highlightRanks,boolean hideMedal,int columnWidthUnit, SparseArray widthMap, CommonTableFragment.DeepClickListener deepDownListener){
        super(R.layout.item_achievement_rank_detail);
        this.highlightRanks = highlightRanks;
        this.hideMedal = hideMedal;
        this.columnWidthUnit = columnWidthUnit;
        this.widthMap = widthMap;
        this.deepDownListener =deepDownListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<CommonTableExModel.TableDTO.FixedDTO> item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, List<CommonTableExModel.TableDTO.FixedDTO> item) {
        // A null or empty row binds nothing and leaves the holder's views as they were.
        if (item == null || item.size() <= 0) {
            return;
        }
        //每列宽度赋值
        if (columnWidthUnit > 0) {
            View columnView = helper.getView(R.id.cl_item_achievement_rank_detail);
            columnView.getLayoutParams().width = DensityUtils.dip2px(getContext(), 15 * columnWidthUnit);
        }

        // Positions 0 and 1 hide the divider, and position 2 and later show it.
        if (getItemPosition(item) == getItemCount() || getItemPosition(item) == 0 || getItemPosition(item) == 1) {
            helper.setGone(R.id.item_achievement_rank_all_divider, true);
        } else {
            helper.setVisible(R.id.item_achievement_rank_all_divider, true);
        }

        // Highlighting counts from position 1, so position 0 never gets a medal or a colored
        // background. Positions 1, 2 and 3 get gold, silver and copper, and every other position
        // has its background cleared.
        if (highlightRanks) {
            if (getItemPosition(item) == 1) {
                helper.getView(R.id.cl_item_achievement_rank_detail).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.banner_achievement_trophy_gold_bg));
                helper.getView(R.id.iv_item_achievement_rank_detail_first).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_achievement_gold));
            } else if (getItemPosition(item) == 2) {
                helper.getView(R.id.cl_item_achievement_rank_detail).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.banner_achievement_trophy_silver_bg));
                helper.getView(R.id.iv_item_achievement_rank_detail_first).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_achievement_silver));
            } else if (getItemPosition(item) == 3) {
                helper.getView(R.id.cl_item_achievement_rank_detail).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.banner_achievement_trophy_copper_bg));
                helper.getView(R.id.iv_item_achievement_rank_detail_first).setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.ic_achievement_copper));
            } else {
                helper.getView(R.id.cl_item_achievement_rank_detail).setBackground(null);
            }
            // hideMedal hides the medal on every row, including the top three; without it, only
            // positions 1 to 3 show the medal.
            if (hideMedal) {
                helper.setGone(R.id.iv_item_achievement_rank_detail_first, true);
            } else {
                if (getItemPosition(item) == 1) {
                    helper.setVisible(R.id.iv_item_achievement_rank_detail_first, true);
                } else if (getItemPosition(item) == 2) {
                    helper.setVisible(R.id.iv_item_achievement_rank_detail_first, true);
                } else if (getItemPosition(item) == 3) {
                    helper.setVisible(R.id.iv_item_achievement_rank_detail_first, true);
                } else {
                    helper.setGone(R.id.iv_item_achievement_rank_detail_first, true);
                }
            }
        } else {
            // With highlighting off, every row loses both its medal and its background.
            helper.setGone(R.id.iv_item_achievement_rank_detail_first, true);
            helper.getView(R.id.cl_item_achievement_rank_detail).setBackground(null);
        }
        // Each bind sets a new horizontal layout manager and a new sub adapter, then hands the
        // row's entries over with setList.
        ReMeasureRecyclerView mRecyclerView = helper.getView(R.id.rv_item_achievement_rank_detail);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        AchievementRvItemRankSubAdapter achievementRvItemRankSubAdapter = new AchievementRvItemRankSubAdapter(deepDownListener,widthMap);
        mRecyclerView.setAdapter(achievementRvItemRankSubAdapter);
        achievementRvItemRankSubAdapter.setList(item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
