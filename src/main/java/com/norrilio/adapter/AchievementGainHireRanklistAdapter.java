/*
 * Binds one row of a ranking table: an optional medal and state badge, a team name whose color
 * marks whether it is clickable, and a person name. It also fills five vertical nested lists for
 * month, target, actual, reach rate and rank. Each nested list is backed by an
 * AchievementGainHireRanklistSubAdapter that is created once per RecyclerView and afterwards only
 * given new data.
 */
package com.norrilio.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.model.GainHireRanklistModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AchievementGainHireRanklistAdapter extends BaseQuickAdapter<GainHireRanklistModel.TableDTO.RowsDTO, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. When false, the medal view is gone and the state badge is
     * cleared on every row.
     */
    private boolean showMedals;
    /**
     * Each field is reassigned on every bind to the nested adapter just read back from that row's
     * RecyclerView, so it ends up pointing at the last bound row's adapter. bindRow never depends
     * on their earlier values.
     */
    private AchievementGainHireRanklistSubAdapter monthAdapter, targetAdapter, actualAdapter, rankAdapter, reachRateAdapter;

    public AchievementGainHireRanklistAdapter(boolean showMedals) {
        super(R.layout.item_achievement_gain_hire_ranklist);
        this.showMedals = showMedals;
    }

    @Override
    protected void convert(BaseViewHolder holder, GainHireRanklistModel.TableDTO.RowsDTO item) {
        bindRow(holder, item);
    }

    protected void bindRow(BaseViewHolder holder, GainHireRanklistModel.TableDTO.RowsDTO entity) {
        if (entity == null) {
            return;
        }


        if (showMedals) {//是否显示奖牌
            holder.setVisible(R.id.tvMedals, true);
            // getItemPosition looks the row up in the data by the entity itself. Only results 1, 2
            // and 3 get the numbered count and state backgrounds, and every other result clears
            // both backgrounds, so a recycled row drops its old badge.
            if (getItemPosition(entity) == 1) {
                holder.setBackgroundResource(R.id.ivState, R.drawable.icon_ranklist_count_one);
                holder.setBackgroundResource(R.id.tvMedals, R.drawable.icon_ranklist_state_one);
            } else if (getItemPosition(entity) == 2) {
                holder.setBackgroundResource(R.id.ivState, R.drawable.icon_ranklist_count_two);
                holder.setBackgroundResource(R.id.tvMedals, R.drawable.icon_ranklist_state_two);
            } else if (getItemPosition(entity) == 3) {
                holder.setBackgroundResource(R.id.ivState, R.drawable.icon_ranklist_count_three);
                holder.setBackgroundResource(R.id.tvMedals, R.drawable.icon_ranklist_state_three);

            } else {
                holder.getView(R.id.ivState).setBackground(null);
                holder.getView(R.id.tvMedals).setBackground(null);
            }
        } else {//不显示奖牌
            holder.setGone(R.id.tvMedals, true);
            // The state badge is cleared here too, since a row never shows it without medals.
            holder.getView(R.id.ivState).setBackground(null);
        }

        //渠道/团队--项目 小组
        if (entity.getTeam() != null) {

            holder.setText(R.id.tvTeamName, entity.getTeam().getText());

            // A team flagged 1 as clickable gets blue text and a click listener. Any other flag
            // gets gray text.
            if (entity.getTeam().getIsCanClick() == 1) {
                ((TextView) holder.getView(R.id.tvTeamName)).setTextColor(ContextCompat.getColor(getContext(), R.color.hk_blue_4590FF));
                // The listener only reports the click to the two analytics helpers and takes no
                // other action.
                holder.getView(R.id.tvTeamName).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                ((TextView) holder.getView(R.id.tvTeamName)).setTextColor(ContextCompat.getColor(getContext(), R.color.hk_gray_999999));
            }

        }
        //人员
        if (entity.getPerson() != null) {
            // A null person leaves the manager name as last bound.
            holder.setText(R.id.tvManagerName, entity.getPerson().getText());
        }
        //月份
        if (entity.getMonth() != null) {
            RecyclerView recyclerViewMonth = holder.getView(R.id.rvMonth);
            // Each nested column gets a new layout manager on every bind. Its adapter is created
            // and attached only the first time for that view, after which only its data is
            // replaced. A null column leaves that view as last bound.
            recyclerViewMonth.setLayoutManager(new LinearLayoutManager(getContext()));
            // The cast assumes any adapter already on this RecyclerView is a sub adapter. Any
            // other adapter type here would throw ClassCastException.
            monthAdapter = (AchievementGainHireRanklistSubAdapter) recyclerViewMonth.getAdapter();
            if (monthAdapter == null) {
                monthAdapter = new AchievementGainHireRanklistSubAdapter();
                recyclerViewMonth.setAdapter(monthAdapter);
            }
            // setList replaces the nested adapter's whole data set with this row's month cells.
            monthAdapter.setList(entity.getMonth());
        }
        //目标值
        if (entity.getTargetValue() != null) {
            RecyclerView recyclerViewTarget = holder.getView(R.id.rvTarget);
            recyclerViewTarget.setLayoutManager(new LinearLayoutManager(getContext()));
            targetAdapter = (AchievementGainHireRanklistSubAdapter) recyclerViewTarget.getAdapter();
            if (targetAdapter == null) {
                targetAdapter = new AchievementGainHireRanklistSubAdapter();
                recyclerViewTarget.setAdapter(targetAdapter);
            }
            targetAdapter.setList(entity.getTargetValue());
        }
        //实际值
        if (entity.getActualValue() != null) {
            RecyclerView recyclerViewActual = holder.getView(R.id.rvActual);
            recyclerViewActual.setLayoutManager(new LinearLayoutManager(getContext()));
            actualAdapter = (AchievementGainHireRanklistSubAdapter) recyclerViewActual.getAdapter();
            if (actualAdapter == null) {
                actualAdapter = new AchievementGainHireRanklistSubAdapter();
                recyclerViewActual.setAdapter(actualAdapter);
            }
            actualAdapter.setList(entity.getActualValue());
        }
        //达成率
        if (entity.getReachRate() != null) {
            RecyclerView recyclerViewReachRate = holder.getView(R.id.rvReachRate);
            recyclerViewReachRate.setLayoutManager(new LinearLayoutManager(getContext()));
            reachRateAdapter = (AchievementGainHireRanklistSubAdapter) recyclerViewReachRate.getAdapter();
            if (reachRateAdapter == null) {
                reachRateAdapter = new AchievementGainHireRanklistSubAdapter();
                recyclerViewReachRate.setAdapter(reachRateAdapter);
            }
            reachRateAdapter.setList(entity.getReachRate());
        }
        //排名
        if (entity.getRank() != null) {
            RecyclerView recyclerViewRank = holder.getView(R.id.rvRanking);
            recyclerViewRank.setLayoutManager(new LinearLayoutManager(getContext()));
            rankAdapter = (AchievementGainHireRanklistSubAdapter) recyclerViewRank.getAdapter();
            if (rankAdapter == null) {
                rankAdapter = new AchievementGainHireRanklistSubAdapter();
                recyclerViewRank.setAdapter(rankAdapter);
            }
            rankAdapter.setList(entity.getRank());
        }

    }
}
