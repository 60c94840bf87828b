/*
 * Renders one overview card per data item. Each card picks one of three detail layouts and can
 * nest a list of child cards. The atom headline and value are bound first. Then sibling data, side
 * child data or compare data is used, checked in that order, and decides which of the cl_text,
 * tv_top_and_bottom and tv_sibling_value blocks is visible. When child data exists, a new inner
 * adapter is attached to the card's RecyclerView. The inner adapter is an inner class, so it
 * shares the outer typeface and the compare-icon binding.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

public class InventoryOverviewAdapter extends BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Loaded once in the constructor and reused for the value views of both the outer and the
     * child cards, so the font asset is not read on every bind.
     */
    private Typeface typeface;

    public InventoryOverviewAdapter(Context context) {
        super(R.layout.inventory_overview_item);
        this.context = context;
        // Typeface.createFromAsset needs this font file in the app assets and throws if it cannot
        // be loaded, so the adapter cannot be constructed without it.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean bean) {
        //比较器图标
        ImageView mImgIcon = holder.getView(R.id.img_icon);
        TextView tvValue = holder.getView(R.id.atom_value);
        TextView tvGoalValue = holder.getView(R.id.atom_goal_value);
        TextView mTxtSiblingValue = holder.getView(R.id.sibling_value);
        //设置字体
        tvValue.setTypeface(typeface);
        mTxtSiblingValue.setTypeface(typeface);
        tvGoalValue.setTypeface(typeface);
        // Hides the bottom divider only on the last card. With 5 items, only position 4 equals
        // getItemCount() - 1, so only that card loses its divider.
        holder.setGone(R.id.view_bottom, holder.getAdapterPosition() == getItemCount() - 1);

        // With no atom data the header texts are cleared, the detail layout and the child list are
        // hidden, and nothing further is bound.
        if (bean.getAtomIndicatorData() == null) {
            holder.setText(R.id.tv_atom_value, "").setText(R.id.atom_value, "").setText(R.id.atom_goal_value, "").setText(R.id.tv_unit, "");
            holder.setGone(R.id.cl_text, true).setGone(R.id.tv_top_and_bottom, true).setGone(R.id.tv_sibling_value, true).setGone(R.id.recycler_view, true);
            return;
        }
        // The headline is the text alone, or text + "/" + goalText when a goal text exists. For
        // example, "Vacant" with goal "Target" shows "Vacant/Target".
        holder.setText(R.id.tv_atom_value, bean.getAtomIndicatorData().getText() + (bean.getAtomIndicatorData().getGoalText() == null ? "" : ("/" + bean.getAtomIndicatorData().getGoalText())))
                .setText(R.id.atom_value, bean.getAtomIndicatorData().getValue());
        // The goal value gets a leading slash and sits in its own view after the value. For
        // example, value 12 and goal 20 show as "12" and "/20".
        holder.setText(R.id.atom_goal_value, bean.getAtomIndicatorData().getGoalValue() != null ? ("/" + bean.getAtomIndicatorData().getGoalValue()) : "");
        holder.setText(R.id.tv_unit, bean.getAtomIndicatorData().getUnit());
        //存在同级数据
        if (bean.getSiblingData() != null) {
            // Sibling data takes priority over side and compare data. The vertical compare block
            // and the two-sided block are hidden, and only the sibling block shows.
            holder.setGone(R.id.cl_text, true);
            holder.setGone(R.id.tv_top_and_bottom, true);
            holder.setVisible(R.id.tv_sibling_value, true);
            //第一行 | （上阶梯）
            String value = bean.getSiblingData().getText();
            // Unlike the atom headline, the sibling goal text is appended without a slash, and
            // TextUtils.isEmpty treats an empty goal the same as null. For example, text "A" with
            // goal "B" shows "AB".
            holder.setText(R.id.tv_value_text, !TextUtils.isEmpty(bean.getSiblingData().getGoalText()) ? bean.getSiblingData().getText() + bean.getSiblingData().getGoalText() : value);
            //第二行 竖向对齐 | （下阶梯）
            String value1 = bean.getSiblingData().getValue();
            // Follows the same rule as the line above: goalValue is appended directly to the value
            // only when it is non-empty.
            holder.setText(R.id.sibling_value, !TextUtils.isEmpty(bean.getSiblingData().getGoalValue()) ? bean.getSiblingData().getValue() + bean.getSiblingData().getGoalValue() : value1);
            //单位
            holder.setText(R.id.sibling_unit, bean.getSiblingData().getUnit());
        } else if (bean.getSideChildData() != null) {
            // Side child data is used only when there is no sibling data. It fills a left value
            // pair and a right value pair.
            holder.setGone(R.id.cl_text, true);
            holder.setVisible(R.id.tv_top_and_bottom, true);
            holder.setGone(R.id.tv_sibling_value, true);
            //左边数据点
            if (bean.getSideChildData().size() >= 1 && bean.getSideChildData().get(0) != null) {
                // Only the first two entries are shown. A missing or null entry clears that side's
                // views.
                holder.setText(R.id.tv_value_text1, bean.getSideChildData().get(0).getText());
                holder.setText(R.id.tv_value1, bean.getSideChildData().get(0).getValue());
            } else {
                holder.setText(R.id.tv_value_text1, "");
                holder.setText(R.id.tv_value1, "");
            }
            //右边数据点
            if (bean.getSideChildData().size() >= 2 && bean.getSideChildData().get(1) != null) {
                holder.setText(R.id.tv_value_text2, bean.getSideChildData().get(1).getText());
                holder.setText(R.id.tv_value2, bean.getSideChildData().get(1).getValue());
            } else {
                holder.setText(R.id.tv_value_text2, "");
                holder.setText(R.id.tv_value2, "");
            }
        } else {
            //没有节点数据 带有比较器竖向数据
            holder.setVisible(R.id.cl_text, true);
            // The vertical compare block is the fallback when there is neither sibling nor side
            // data.
            holder.setGone(R.id.tv_top_and_bottom, true);
            holder.setGone(R.id.tv_sibling_value, true);
            // Without compare data this returns before the child list, so the nested list is
            // hidden instead.
            if (bean.getCompareIndicatorData() == null) {
                holder.setGone(R.id.recycler_view, true);
                return;
            }
            holder.setText(R.id.tv_text, bean.getCompareIndicatorData().getText())
                    .setText(R.id.tv_value, bean.getCompareIndicatorData().getValue())
                    .setText(R.id.tv_percent, bean.getCompareIndicatorData().getRate());
            //比较器数据
            bindCompareIndicator(mImgIcon, holder, bean.getCompareIndicatorData());
        }
        //二级界面
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A null or empty child list hides the nested RecyclerView.
        if (bean.getChildData() == null || bean.getChildData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and child adapter are replaced on every bind, so a recycled card
            // shows only the current item's children.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            InventoryOverviewChildAdapter childAdapter = new InventoryOverviewChildAdapter();
            childAdapter.setNewInstance(bean.getChildData());
            recyclerView.setAdapter(childAdapter);
        }
    }

    /**
     * Picks the arrow drawable for "down", "up" or "level" and tints it with the item's color. Any
     * other direction string leaves the drawable the view already had. Color.parseColor accepts
     * forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any other
     * format.
     */
    private void bindCompareIndicator(ImageView imgIcon, BaseViewHolder holder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean.CompareIndicatorDataBean compareIndicatorData) {
        if ("down".equals(compareIndicatorData.getDirection())) {//向下
            imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_chat_down));
            imgIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        } else if ("up".equals(compareIndicatorData.getDirection())) {//向上
            imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_chart_up));
            imgIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        } else if ("level".equals(compareIndicatorData.getDirection())) {//持平
            imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_chart_level));
            imgIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        }
        // The percent text is tinted for every direction, including unknown ones, so the color
        // string must parse in every case.
        holder.setTextColor(R.id.tv_percent, Color.parseColor(compareIndicatorData.getColor()));
    }

    //二级界面
    class InventoryOverviewChildAdapter extends BaseQuickAdapter<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean, BaseViewHolder> {
        /**
         * Child cards reach the outer typeface and bindCompareIndicator through the enclosing
         * adapter instance. They bind only atom and compare data, with no sibling, side or nested
         * lists.
         */
        public InventoryOverviewChildAdapter() {
            super(R.layout.inventory_overview_child_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean item) {
            bindChildItem(helper, item);
        }

        protected void bindChildItem(BaseViewHolder holder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean bean) {
            //比较器图标
            ImageView mImgIcon = holder.getView(R.id.img_icon);
            TextView tvValue = holder.getView(R.id.atom_value);
            TextView tvGoalValue = holder.getView(R.id.atom_goal_value);
            //设置字体
            tvValue.setTypeface(typeface);
            tvGoalValue.setTypeface(typeface);
            // Without atom data nothing is set. Unlike the outer card, the texts are not cleared
            // here.
            if (bean.getAtomIndicatorData() == null) {
                return;
            }
            //绑定原子数据
            holder.setText(R.id.tv_atom_value, bean.getAtomIndicatorData().getText() + (bean.getAtomIndicatorData().getGoalText() == null ? "" : ("/" + bean.getAtomIndicatorData().getGoalText())))
                    .setText(R.id.atom_value, bean.getAtomIndicatorData().getValue());
            holder.setText(R.id.atom_goal_value, bean.getAtomIndicatorData().getGoalValue() != null ? ("/" + bean.getAtomIndicatorData().getGoalValue()) : "");

            // Compare data is optional; without it, only the atom lines are bound.
            if (bean.getCompareIndicatorData() == null) {
                return;
            }
            holder.setText(R.id.tv_text, bean.getCompareIndicatorData().getText())
                    .setText(R.id.tv_value, bean.getCompareIndicatorData().getValue())
                    .setText(R.id.tv_percent, bean.getCompareIndicatorData().getRate());
            //比较器数据
            bindCompareIndicator(mImgIcon, holder, bean.getCompareIndicatorData());
        }
    }

}
