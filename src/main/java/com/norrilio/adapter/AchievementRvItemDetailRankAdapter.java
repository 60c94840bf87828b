/*
 * Renders the cells of one table column as a vertical list. Each TableDataBean becomes a cell
 * whose text, sort arrow, divider, width and click action come from the item and from the column
 * settings given to the constructor. A clickable cell either hands its text and code to the
 * deep-click listener or opens a detail screen through ActivityRouter. In a sortable column,
 * tapping a non-clickable cell flips that item's order type and posts an AchievementItem on the
 * default EventBus with the column position, the new order and the order column.
 */
package com.norrilio.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.bean.AchievementItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

public class AchievementRvItemDetailRankAdapter extends BaseQuickAdapter<CommonTableModel.TableDataBean, BaseViewHolder> {
    /**
     * 是否可排序，1 为可排序
     */
    private int sortMode;
    /**
     * 所在列的位置
     */
    private int rankPosition;
    /**
     * 排序列
     */
    private String orderColumn;
    /**
     * 列宽
     */
    private int itemWidth;
    /**
     * Read when a cell is clicked, not when it is bound, so a listener set after setList still
     * takes effect; while it is null, clickable cells fall back to the router.
     */
    private CommonTableFragment.DeepClickListener deepDownListener;

    public void setmDeepDownListener(CommonTableFragment.DeepClickListener deepDownListener) {
        this.deepDownListener = deepDownListener;
    }

    /**
     * Only bindData reads this value, so a new width appears on the next bind; zero or less keeps
     * the layout's own width.
     */
    public void setItemWight(int width) {
        itemWidth = width;
    }

    /**
     * width is in pixels; sortMode 1 turns on the sort arrow and the sort clicks; rankPosition and
     * orderColumn are only copied into the posted event.
     */
    public AchievementRvItemDetailRankAdapter(int width, int sortMode, int rankPosition, String orderColumn) {
        super(R.layout.item_achievement_rv_rank_detail);
        this.itemWidth = width;
        this.sortMode = sortMode;
        this.rankPosition = rankPosition;
        this.orderColumn = orderColumn;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTableModel.TableDataBean item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, CommonTableModel.TableDataBean item) {
        if (item == null) {
            return;
        }
        ImageView ivIcon = helper.getView(R.id.iv_item_achievement_rv_rank_sort);
        if (sortMode == 1) {
            ivIcon.setVisibility(View.VISIBLE);
            // The order type has three states: null shows the neutral up-down arrow, true the up
            // arrow and false the down arrow.
            if (item.isOrderType() == null) {
                helper.setImageDrawable(R.id.iv_item_achievement_rv_rank_sort, ContextCompat.getDrawable(getContext(), R.mipmap.ic_gray_arrow_up_down));
            } else if (item.isOrderType()) {
                helper.setImageDrawable(R.id.iv_item_achievement_rv_rank_sort, ContextCompat.getDrawable(getContext(), R.mipmap.ic_up_black));
            } else {
                helper.setImageDrawable(R.id.iv_item_achievement_rv_rank_sort, ContextCompat.getDrawable(getContext(), R.mipmap.ic_down_black));
            }
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        //动态控制item列宽
        if (itemWidth > 0) {
            ConstraintLayout constraintLayout = helper.getView(R.id.cl_item_achievement_rv_rank_detail);
            constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, DensityUtils.dip2px(getContext(), 44f)));
        }
        // The divider shows under every cell except the last: with 3 cells, positions 0 and 1 show
        // it and position 2 hides it, and a single cell never shows it.
        if (getItemCount() > 1 && getItemPosition(item) != getItemCount() - 1) {
            helper.setVisible(R.id.item_achievement_rv_rank_detail_divider, true);
        } else {
            helper.setVisible(R.id.item_achievement_rv_rank_detail_divider, false);
        }
        helper.setText(R.id.tv_item_achievement_rv_rank_detail_text, item.getText());
        // Clickable cells get the highlight text color; this method sets no text color for other
        // cells.
        if (item.getIsCanClick() == 1) {
            helper.setTextColor(R.id.tv_item_achievement_rv_rank_detail_text, ContextCompat.getColor(getContext(), R.color.color_FFFF5C2E));
        }
        //item点击
        if (item.getIsCanClick() == 1) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (deepDownListener != null) {
                        deepDownListener.deep(item.getText(), item.getCode());
                    }else {
                        // Without a listener, the cell's code and text go to the detail screen as
                        // the "code" and "name" extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("code", item.getCode());
                        bundle.putString("name", item.getText());
                        ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            if (sortMode == 1) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The toggle turns null into true and otherwise inverts the value, giving
                        // the sequence null, true, false, true. The arrow image does not change
                        // here; it is only redrawn when the cell is bound again.
                        if (item.isOrderType() == null) {//切换排序方式
                            item.setOrderType(true);
                        } else {
                            item.setOrderType(!item.isOrderType());
                        }
                        EventBus.getDefault().post(new AchievementItem(false, rankPosition, item.isOrderType(), orderColumn));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Ids and view types both equal the position, so each position has its own view type and
     * holders are never shared across positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
