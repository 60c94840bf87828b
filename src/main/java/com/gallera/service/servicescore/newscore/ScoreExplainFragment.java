/*
 * Shows score explanations as a row of tabs, with one detail panel for the selected tab below it.
 * The tab adapter and setData share the same scoreExplains list, which is filled in place. The
 * detail panel is filled as a side effect of binding the selected tab, so any redraw of the tabs
 * also redraws the panel. setData may arrive before or after the views exist: refreshAdapter skips
 * notifying while the adapter is null, and initViews replays any data that is already present.
 */
package com.gallera.service.servicescore.newscore;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.servicescore.model.NewScoreIndexDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ScoreExplainFragment extends GodFragment {
    BaseQuickAdapter tabAdapter;
    private RecyclerView tabRecycler;
    private RecyclerView listRecycler;
    private TextView titleView;
    private LinearLayout ruleLayout;
    private TextView ruleTitleView, ruleTextView;
    private View divider;
    private TextView sweetTipView;
    private LinearLayout promotionLayout;
    private TextView promotionTitleView;
    private RecyclerView promotionRecycler;
    private Typeface typeface;
    /**
     * Created once and never replaced, so the tab adapter that holds this reference always sees
     * what setData copies into it.
     */
    private List<NewScoreIndexDetail.ScoreExplainBean> scoreExplains = new ArrayList<>();

    /**
     * Passes an empty arguments bundle. All content comes later through setData.
     */
    public static ScoreExplainFragment newInstance() {
        Bundle args = new Bundle();
        ScoreExplainFragment fragment = new ScoreExplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        typeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");

        tabRecycler = (RecyclerView) view.findViewById(R.id.tabRecycler);
        listRecycler = (RecyclerView) view.findViewById(R.id.listRecycler);

        titleView = (TextView) view.findViewById(R.id.titleView);
        ruleLayout = (LinearLayout) view.findViewById(R.id.ruleLayout);
        ruleTitleView = (TextView) view.findViewById(R.id.ruleTitleView);
        ruleTextView = (TextView) view.findViewById(R.id.ruleTextView);
        divider = view.findViewById(R.id.divider);
        sweetTipView = (TextView) view.findViewById(R.id.sweetTipView);
        promotionLayout = (LinearLayout) view.findViewById(R.id.promotionLayout);
        promotionTitleView = (TextView) view.findViewById(R.id.promotionTitleView);
        promotionRecycler = (RecyclerView) view.findViewById(R.id.promotionRecycler);

        // Builds the tab adapter before replaying data. refreshAdapter needs tabAdapter in place
        // to redraw.
        setupTabs();
        if (scoreExplains != null && scoreExplains.size() > 0) {
            refreshAdapter();
        }
    }

    /**
     * A null argument is ignored and the current tabs stay as they are. A non-null list, even an
     * empty one, replaces the contents and resets the selection to the first tab.
     */
    public void setData(List<NewScoreIndexDetail.ScoreExplainBean> data) {
        if (data != null) {
            scoreExplains.clear();
            scoreExplains.addAll(data);

            refreshAdapter();
        }
    }

    private void setupTabs() {
        tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tabAdapter = new BaseQuickAdapter<NewScoreIndexDetail.ScoreExplainBean, BaseViewHolder>(R.layout.item_score_explain_tab, scoreExplains) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, NewScoreIndexDetail.ScoreExplainBean item) {
                bindTab(viewHolder, item);
            }

            // The selection mark starts hidden on every bind. Only bindDetail shows it, and only
            // for the selected tab whose index list is non-null. This keeps recycled tab views
            // from keeping an old mark.
            protected void bindTab(BaseViewHolder holder, NewScoreIndexDetail.ScoreExplainBean data) {
                holder.setText(R.id.rb_tab, data.getIndexName());
                TextView text = holder.getView(R.id.rb_tab);
                ImageView ivSelected = (ImageView) holder.getView(R.id.iv_tab_selected);
                ivSelected.setVisibility(View.INVISIBLE);
                if (data.isSelected()) {
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.setBackgroundResource(R.id.view_tab_bg, R.drawable.shape_score_exlain_selected);
                    // Binding the selected tab is what fills the shared detail panel. If no tab is
                    // selected, the panel keeps whatever it showed last.
                    bindDetail(data, ivSelected);
                } else {
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder.setBackgroundResource(R.id.view_tab_bg, R.drawable.shape_score_exlain_unselected);
                }

                holder.getView(R.id.layout_tab).setOnClickListener(view -> onTabClick(data, view));
            }

            // Keeps a single selection: every tab is cleared, then only the tapped one is set.
            // Rebinding all tabs then runs bindDetail again for the new selection.
            private void onTabClick(final NewScoreIndexDetail.ScoreExplainBean data, final View view) {
                VdsAgent.lambdaOnClick(view);
                for (NewScoreIndexDetail.ScoreExplainBean item : scoreExplains) {
                    item.setSelected(false);
                }
                data.setSelected(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
        tabRecycler.setAdapter(tabAdapter);
    }

    /**
     * Each section (index list, rule, sweet tip, promotion) is shown only when its data is
     * non-null and hidden otherwise. This way a tab without a section never shows the previous
     * tab's content.
     */
    private void bindDetail(NewScoreIndexDetail.ScoreExplainBean data, ImageView ivSelected) {
        if (data == null) {
            return;
        }

        if (data.getList() != null) {
            listRecycler.setVisibility(View.VISIBLE);
            ivSelected.setVisibility(View.VISIBLE);
            listRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter is built from the selected tab's list each time the detail is bound.
            // The list recycler then always shows only the current tab's indexes.
            BaseQuickAdapter adapter = new BaseQuickAdapter<NewScoreIndexDetail.IndexListBean, BaseViewHolder>(R.layout.item_score_explain_index, data.getList()) {
                @Override
                protected void convert(@NonNull BaseViewHolder viewHolder, NewScoreIndexDetail.IndexListBean item) {
                    bindIndex(viewHolder, item);
                }

                protected void bindIndex(BaseViewHolder holder, NewScoreIndexDetail.IndexListBean data) {
                    // The position is found by looking up the item itself. The first row, at
                    // position 0, has no divider above it, and every later row shows one.
                    if (getItemPosition(data) == 0) {
                        holder.setGone(R.id.item_divider, true);
                    } else {
                        holder.setVisible(R.id.item_divider, true);
                    }

                    // 指标描述
                    if (data.getIndexDesc() != null) {
                        holder.setVisible(R.id.tv_index_desc, true);
                        // The title and text are joined with no separator between them.
                        holder.setText(R.id.tv_index_desc, data.getIndexDesc().getTitle() + data.getIndexDesc().getText());
                    } else {
                        holder.setGone(R.id.tv_index_desc, true);
                    }

                    if (data.getIndexAchieve() != null) {
                        NewScoreIndexDetail.IndexAchieve achieve = data.getIndexAchieve();
                        if (achieve == null) {
                            return;
                        }

                        holder.setVisible(R.id.layout_before_after, true);
                        //指标名称
                        holder.setText(R.id.titleView, achieve.getTitle());
                        holder.setText(R.id.mValueView, achieve.getAchieveValue());
                        //环比
                        holder.setText(R.id.mRateView, achieve.getContrastDesc());
                        TextView tvCurrentScore = holder.getView(R.id.mValueView);
                        if (!HousekeeperUtils.isEmpty(achieve.getAchieveValue())) {
                            // A value holding the not-evaluated marker or "--" is drawn small at
                            // 12sp. A real value is drawn at 20sp in the DIN font. An empty value
                            // keeps the size the view already had.
                            if (achieve.getAchieveValue().contains("未参评") || achieve.getAchieveValue().contains("--")) {
                                tvCurrentScore.setTextSize(12);
                            } else {
                                tvCurrentScore.setTextSize(20);
                                tvCurrentScore.setTypeface(typeface);
                            }
                        }

                        if (!HousekeeperUtils.isEmpty(achieve.getRankNum())) {
                            holder.setText(R.id.tv_rank_num, achieve.getRankNum());
                        } else {
                            // Sets an empty string instead of skipping, so a recycled row does not
                            // show an earlier rank.
                            holder.setText(R.id.tv_rank_num, "");
                        }

                        //上升，下降，不变
                        if (achieve.getProgressFlag() == -1) {
                            holder.setVisible(R.id.iv_image, true);
                            holder.setImageResource(R.id.iv_image, R.drawable.icon_scorechange_down);
                            holder.setTextColor(R.id.mRateView, ContextCompat.getColor(mContext, R.color.green70));
                        } else if (achieve.getProgressFlag() == 0) {
                            holder.setGone(R.id.iv_image, true);
                            holder.setTextColor(R.id.mRateView, ContextCompat.getColor(mContext, R.color.color_6850FF));
                        } else {
                            holder.setVisible(R.id.iv_image, true);
                            holder.setImageResource(R.id.iv_image, R.drawable.icon_scorechange_up);
                            holder.setTextColor(R.id.mRateView, ContextCompat.getColor(mContext, R.color.color666666));
                        }
                    } else {
                        holder.setGone(R.id.layout_before_after, true);
                    }
                }
            };
            listRecycler.setAdapter(adapter);
        } else {
            listRecycler.setVisibility(View.GONE);
        }

        if (data.getIndexRule() != null) {
            ruleLayout.setVisibility(View.VISIBLE);
            ruleTitleView.setText(data.getIndexRule().getTitle());
            ruleTextView.setText(data.getIndexRule().getText());
        } else {
            ruleLayout.setVisibility(View.GONE);
        }

        if (data.getSweetTip() != null) {
            sweetTipView.setVisibility(View.VISIBLE);
            sweetTipView.setText(data.getSweetTip());
        } else {
            sweetTipView.setVisibility(View.GONE);
        }


        if (data.getPromotionTip() != null) {
            promotionLayout.setVisibility(View.VISIBLE);
            NewScoreIndexDetail.PromotionTip promotionTip = data.getPromotionTip();
            promotionTitleView.setText(promotionTip.getTitle());
            promotionRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // The promotion rows come from promotionTip.getList() and show only a main title and a
            // subtitle each.
            BaseQuickAdapter promotionAdapter = new BaseQuickAdapter<NewScoreIndexDetail.PromotionTipListBean, BaseViewHolder>(R.layout.item_score_explain_promotion, promotionTip.getList()) {
                @Override
                protected void convert(@NonNull BaseViewHolder viewHolder, NewScoreIndexDetail.PromotionTipListBean item) {
                    bindPromotion(viewHolder, item);
                }

                protected void bindPromotion(BaseViewHolder holder, NewScoreIndexDetail.PromotionTipListBean data) {
                    holder.setText(R.id.tv_main_title, data.getMainTitle());
                    holder.setText(R.id.tv_sub_title, data.getSubTitle());
                }
            };

            promotionRecycler.setAdapter(promotionAdapter);

        } else {
            promotionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the selection so the first tab is chosen. For example, with three tabs, index 0
     * becomes selected and indexes 1 and 2 are cleared, whatever was chosen before. Notifying the
     * tabs then rebinds the detail panel for that first tab.
     */
    private void refreshAdapter() {
        if (scoreExplains.size() > 0) {
            for (NewScoreIndexDetail.ScoreExplainBean item : scoreExplains) {
                item.setSelected(false);
            }
            scoreExplains.get(0).setSelected(true);
        }
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score_explian;
    }
}
