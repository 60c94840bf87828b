/*
 * Binds rows of the achievement overview list. Each row shows an atom indicator line followed by
 * exactly one of three blocks: a daily sibling value, a left/right pair, or a comparison with a
 * direction icon and color. Child data is rendered in a nested list. The first nested level uses
 * ParentItemAdapter, and every deeper level uses ChildItemAdapter, each level recursing into its
 * own children and indenting 16dp further. The inner adapters are non-static, so they share the
 * outer adapter's context, typeface, expandChildren flag and applyCompareStyle. showChild is the
 * only way to change that flag after construction.
 */
package com.norrilio.gvm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.norrilio.R;
import com.norrilio.model.AchievementGvmOverviewModel;
import com.zaldevex.commonlib.utils.DensityUtils;

public class GvmOverviewAdapter extends BaseQuickAdapter<AchievementGvmOverviewModel.BaseDataListBean, BaseViewHolder> {

    private Context context;
    /**
     * Loaded once in the constructor and reused by every row at every nesting level, so the font
     * file is not re-read on each bind.
     */
    private Typeface typeface;
    /**
     * Read at bind time by this adapter and by ParentItemAdapter but not by ChildItemAdapter, so
     * it only gates the top two levels; deeper levels always show once their parent is shown.
     */
    private boolean expandChildren = true;

    public GvmOverviewAdapter(Context context) {
        super(R.layout.item_achievement_gvm_overview);
        this.context = context;
        typeface = Typeface
            .createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {
        bindItem(helper, item);
    }

    /**
     * Order matters: the nested list is hidden first, so early returns leave it hidden. The atom
     * line is then filled, and after that the first non-null of sibling, side-child or compare
     * data decides which single block is visible.
     */
    protected void bindItem(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {

        ImageView imCompareIcon = helper.getView(R.id.im_compare_indicator_data);
        TextView tvGoalText = helper.getView(R.id.tv_atom_indicator_value);
        TextView tvGoalValue = helper.getView(R.id.tv_atom_indicator_goal_value);
        TextView tvDayValue = helper.getView(R.id.tv_day_value);

        // tv_day_value exists only in this row layout, which is why the nested adapters set the
        // typeface on two views instead of three.
        tvGoalText.setTypeface(typeface);
        tvDayValue.setTypeface(typeface);
        tvGoalValue.setTypeface(typeface);

        ReMeasureRecyclerView rlvChild = helper.getView(R.id.rlv_child);

        //隐藏子集列表
        rlvChild.setVisibility(View.GONE);
        // Without atom data nothing else in the row is bound, and the child list stays hidden from
        // the step above.
        if (item.getAtomIndicatorData() == null) {
            return;
        }

        // The goal text is appended after a slash only when it is non-null, e.g. text "Sales" with
        // goal text "Target" gives "Sales/Target", and a null goal text gives just "Sales".
        helper.setText(R.id.tv_atom_indicator_text, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                .setText(R.id.tv_atom_indicator_value, item.getAtomIndicatorData().getValue());
        // Goal value "500" becomes "/500", shown after the value view that received getValue()
        // above; a null goal value clears the view.
        helper.setText(R.id.tv_atom_indicator_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");
        helper
            .setText(R.id.tv_atom_unit, item.getAtomIndicatorData().getUnit());

        // Sibling data takes precedence over side-child data, and side-child data over compare
        // data; each branch shows its own block and hides the other two.
        if (item.getSiblingData() != null) {
            //兄弟节点（每日）：仅展示文本和值，样式不可修改
            helper.setGone(R.id.ll_compare_indicator, true);
            helper.setGone(R.id.ll_side_child, true);
            helper.setVisible(R.id.ll_day, true);

            String siblingDataText = item.getSiblingData().getText();
            // Unlike the atom line, no separator is inserted: text "A" with goal text "B" shows
            // "AB". An empty or null goal text falls back to the text alone.
            helper.setText(R.id.tv_day_text, !TextUtils.isEmpty(item.getSiblingData().getGoalText()) ? item.getSiblingData().getText() + item.getSiblingData().getGoalText() : siblingDataText);

            String siblingDataValue = item.getSiblingData().getValue();
            helper.setText(R.id.tv_day_value, !TextUtils.isEmpty(item.getSiblingData().getGoalValue()) ? item.getSiblingData().getValue() + item.getSiblingData().getGoalValue() : siblingDataValue);
            helper.setText(R.id.tv_day_value_unit, item.getSiblingData().getUnit());
        } else if (item.getSideChildData() != null) {
            //左右对比：仅展示文本和值，样式不可修改
            helper.setGone(R.id.ll_compare_indicator, true);
            helper.setVisible(R.id.ll_side_child, true);
            helper.setGone(R.id.ll_day, true);
            // The first entry fills the left side and the second fills the right side. Entries
            // past the second are ignored, and a missing or null entry clears that side's text.
            if (item.getSideChildData().size() >= 1 && item.getSideChildData().get(0) != null) {
                helper.setText(R.id.tv_left_text, item.getSideChildData().get(0).getText());
                helper.setText(R.id.tv_left_value, item.getSideChildData().get(0).getValue());
            } else {
                helper.setText(R.id.tv_left_text, "");
                helper.setText(R.id.tv_left_value, "");
            }

            if (item.getSideChildData().size() >= 2 && item.getSideChildData().get(1) != null) {
                helper.setText(R.id.tv_right_text, item.getSideChildData().get(1).getText());
                helper.setText(R.id.tv_right_value, item.getSideChildData().get(1).getValue());
            } else {
                helper.setText(R.id.tv_right_text, "");
                helper.setText(R.id.tv_right_value, "");
            }
        } else {
            //compareIndicator：展示图标，文本和值，文本，样式可根据direction变更
            helper.setVisible(R.id.ll_compare_indicator, true);
            helper.setGone(R.id.ll_side_child, true);
            helper.setGone(R.id.ll_day, true);

            // The compare block is shown before this check. Returning here also skips the
            // child-list setup, so an item without compare data never shows its children.
            if (item.getCompareIndicatorData() == null) {
                return;
            }
            helper
                .setText(R.id.tv_compare_indicator_text, item.getCompareIndicatorData().getText())
                .setText(R.id.tv_compare_indicator_value_unit, item.getCompareIndicatorData().getValueWithUnit())
                .setText(R.id.tv_compare_rate_text, item.getCompareIndicatorData().getRate());

            // Icon and rate color are applied only after the texts are set, and use the same data
            // bean.
            applyCompareStyle(imCompareIcon, helper, item.getCompareIndicatorData());
        }

        //设置子集全量数据
        if (item.getChildData() == null || item.getChildData().size() == 0 || !expandChildren) {
            // A row with no children, or with expandChildren off, keeps the nested list hidden.
            rlvChild.setVisibility(View.GONE);
        } else {
            rlvChild.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are attached on every bind, so a recycled row
            // never keeps a previous item's child adapter.
            rlvChild.setLayoutManager(new LinearLayoutManager(context));
            // The first nested level uses ParentItemAdapter, which applies the expand flag again
            // and gives expanded rows a rounded white background.
            ParentItemAdapter parentItemAdapter = new ParentItemAdapter();
            rlvChild.setAdapter(parentItemAdapter);

            parentItemAdapter.setList(item.getChildData());
        }

    }

    /**
     * 是否展示子集数据
     */
    public void showChild(boolean isShow) {
        expandChildren = isShow;
        // Rebinding every row is needed because the flag is only read during binding; new
        // ParentItemAdapter instances are created with the current value.
        notifyDataSetChanged();
    }

    /**
     * 应用compare样式（颜色和图标）
     */
    private void applyCompareStyle(ImageView imCompareIcon, @NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean.CompareIndicatorDataBean compareIndicatorData) {
        //图标
        if ("down".equals(compareIndicatorData.getDirection())) {
            //下降
            imCompareIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_trade_down));

            // The direction picks one of three icons, and any other value leaves the icon
            // unchanged. getColor() must be a string Color.parseColor accepts, such as "#FF3B30",
            // because the same value tints the icon and, below, the rate text.
            imCompareIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));

        } else if ("up".equals(compareIndicatorData.getDirection())) {
            //上升
            imCompareIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_trade_up));

            imCompareIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));

        } else if ("level".equals(compareIndicatorData.getDirection())) {
            //持平
            imCompareIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_trade_same));
            imCompareIcon.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));

        }
        // The rate text is colored for every direction, including unrecognised ones.
        helper.setTextColor(R.id.tv_compare_rate_text, Color.parseColor(compareIndicatorData.getColor()));
    }

    /**
     * 子集适配器（实现递归）
     */
    class ChildItemAdapter extends BaseQuickAdapter<AchievementGvmOverviewModel.BaseDataListBean, BaseViewHolder> {

        /**
         * Uses the nested row layout, which has no daily or left/right blocks, so only the atom
         * line and comparison are bound here.
         */
        public ChildItemAdapter() {
            super(R.layout.item_achievement_gvm_overview_child);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {
            // Resolves to this inner class's bindItem, which shadows the outer adapter's method of
            // the same signature.
            bindItem(helper, item);
        }

        protected void bindItem(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {
            ImageView imCompareIcon = helper.getView(R.id.im_compare_indicator_data);
            TextView tvGoalText = helper.getView(R.id.tv_atom_indicator_value);
            TextView tvGoalValue = helper.getView(R.id.tv_atom_indicator_goal_value);

            tvGoalText.setTypeface(typeface);
            tvGoalValue.setTypeface(typeface);

            ReMeasureRecyclerView rlvChild = helper.getView(R.id.rlv_child);

            //隐藏子集列表
            rlvChild.setVisibility(View.GONE);

            if (item.getAtomIndicatorData() == null) {
                return;
            }

            helper.setText(R.id.tv_atom_indicator_text, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                .setText(R.id.tv_atom_indicator_value, item.getAtomIndicatorData().getValue());

            helper.setText(R.id.tv_atom_indicator_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");

            helper
                .setText(R.id.tv_atom_unit, item.getAtomIndicatorData().getUnit());

            // Returning here also skips the nested list, which then stays hidden for this item.
            if (item.getCompareIndicatorData() == null) {
                return;
            }
            helper
                .setText(R.id.tv_compare_indicator_text, item.getCompareIndicatorData().getText())
                .setText(R.id.tv_compare_indicator_value_unit, item.getCompareIndicatorData().getValueWithUnit())
                .setText(R.id.tv_compare_rate_text, item.getCompareIndicatorData().getRate());

            applyCompareStyle(imCompareIcon, helper, item.getCompareIndicatorData());

            //设置子集全量数据
            if (item.getChildData() == null || item.getChildData().size() == 0) {
                rlvChild.setVisibility(View.GONE);
            } else {
                rlvChild.setVisibility(View.VISIBLE);
                rlvChild.setLayoutManager(new LinearLayoutManager(context));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlvChild.getLayoutParams();
                // Indents the nested list 16dp past its original left margin, so each deeper level
                // sits further right.
                if (rlvChild.getTag(R.id.rlv_child) == null) {
                    // The view's original left margin is stored once under the rlv_child key.
                    // Because recycled rows are rebound, adding 16dp to the stored base instead of
                    // to the current margin keeps the indent from growing on every bind. For
                    // example, a base of 0 at density 3 gives 48px on every rebind, not 48, then
                    // 96, and so on.
                    rlvChild.setTag(R.id.rlv_child, layoutParams.leftMargin);
                }
                // The cast relies on the tag having been stored as an Integer above; dip2px turns
                // the 16dp into pixels for this context.
                layoutParams.setMargins((Integer) rlvChild.getTag(R.id.rlv_child) + DensityUtils.dip2px(context, 16.0f), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                // This recurses: each level with children creates another ChildItemAdapter, so
                // depth is bounded only by the data.
                ChildItemAdapter childItemAdapter = new ChildItemAdapter();
                rlvChild.setAdapter(childItemAdapter);

                childItemAdapter.setList(item.getChildData());
            }
        }
    }

    /**
     * 子集适配器（实现递归）
     */
    class ParentItemAdapter extends BaseQuickAdapter<AchievementGvmOverviewModel.BaseDataListBean, BaseViewHolder> {

        public ParentItemAdapter() {
            super(R.layout.item_achievement_gvm_overview_child);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {
            // The background is reset before binding because an expanded row gets a rounded white
            // background below, and a recycled row would otherwise keep it after being rebound to
            // a leaf or collapsed item.
            helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            bindItem(helper, item);
        }

        /**
         * Same as ChildItemAdapter.bindItem except that expandChildren decides whether children
         * are shown, and an expanded row is drawn as a white rounded card.
         */
        protected void bindItem(@NonNull BaseViewHolder helper, AchievementGvmOverviewModel.BaseDataListBean item) {
            ImageView imCompareIcon = helper.getView(R.id.im_compare_indicator_data);
            TextView tvGoalText = helper.getView(R.id.tv_atom_indicator_value);
            TextView tvGoalValue = helper.getView(R.id.tv_atom_indicator_goal_value);

            tvGoalText.setTypeface(typeface);
            tvGoalValue.setTypeface(typeface);

            ReMeasureRecyclerView rlvChild = helper.getView(R.id.rlv_child);

            //隐藏子集列表
            rlvChild.setVisibility(View.GONE);

            if (item.getAtomIndicatorData() == null) {
                return;
            }

            helper.setText(R.id.tv_atom_indicator_text, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                .setText(R.id.tv_atom_indicator_value, item.getAtomIndicatorData().getValue());

            helper.setText(R.id.tv_atom_indicator_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");

            helper
                .setText(R.id.tv_atom_unit, item.getAtomIndicatorData().getUnit());

            if (item.getCompareIndicatorData() == null) {
                return;
            }
            helper
                .setText(R.id.tv_compare_indicator_text, item.getCompareIndicatorData().getText())
                .setText(R.id.tv_compare_indicator_value_unit, item.getCompareIndicatorData().getValueWithUnit())
                .setText(R.id.tv_compare_rate_text, item.getCompareIndicatorData().getRate());

            applyCompareStyle(imCompareIcon, helper, item.getCompareIndicatorData());

            //设置子集全量数据
            if (item.getChildData() == null || item.getChildData().size() == 0) {
                rlvChild.setVisibility(View.GONE);
            } else {
                // The flag comes from the outer adapter; showChild rebinds the outer rows, which
                // rebuilds these adapters with the new value.
                if (expandChildren) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_ffffff_radius8);

                    rlvChild.setVisibility(View.VISIBLE);
                    rlvChild.setLayoutManager(new LinearLayoutManager(context));
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlvChild.getLayoutParams();
                    if (rlvChild.getTag(R.id.rlv_child) == null) {
                        rlvChild.setTag(R.id.rlv_child, layoutParams.leftMargin);
                    }
                    layoutParams.setMargins((Integer) rlvChild.getTag(R.id.rlv_child) + DensityUtils.dip2px(context, 16.0f), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    ChildItemAdapter childItemAdapter = new ChildItemAdapter();
                    rlvChild.setAdapter(childItemAdapter);

                    childItemAdapter.setList(item.getChildData());
                } else {
                    // A collapsed row loses its card background so it blends with the parent.
                    helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

                    rlvChild.setVisibility(View.GONE);
                }
            }
        }
    }

}
