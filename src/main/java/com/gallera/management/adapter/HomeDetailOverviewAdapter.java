/*
 * Binds room overview rows, each with a main indicator header and one of three secondary blocks,
 * picked in this order: sibling data, else side children, else a comparison row. Each branch sets
 * the visibility of all three blocks, so a reused row never shows a block left from its previous
 * item. After that, a row with child data gets a fresh nested list bound by the inner child
 * adapter. That adapter shares the outer typeface and the arrow and colour logic in
 * applyCompareIndicator.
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

import java.util.List;

public class HomeDetailOverviewAdapter extends BaseQuickAdapter {
    /**
     * Loaded once in the constructor and also used by the inner child adapter for its value views.
     */
    private Typeface typeface;
    private Context context;

    public HomeDetailOverviewAdapter(Context context) {
        super(R.layout.item_common_home_detail_top_overview);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        RoomOverviewModel.RoomOverviewBean.BaseDataListBean item = (RoomOverviewModel.RoomOverviewBean.BaseDataListBean) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.iv_arrow);
        TextView tvAtomValue = baseViewHolder.getView(R.id.tv_atomData);
        TextView tvGoalValue = baseViewHolder.getView(R.id.tv_goal_value);
        TextView tvPrecastValue = baseViewHolder.getView(R.id.tv_precast_value);

        tvAtomValue.setTypeface(typeface);
        tvPrecastValue.setTypeface(typeface);
        tvGoalValue.setTypeface(typeface);

        //最后一项隐藏分割线
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            // Only the final row hides its divider, for example position 3 of four rows.
            baseViewHolder.setGone(R.id.view_divider, true);
        } else {
            baseViewHolder.setGone(R.id.view_divider, false);
        }


        if (item.getAtomIndicatorData() == null) {
            // With no main indicator, the nested list is hidden and the rest of the row keeps its
            // previous contents.
            baseViewHolder.setGone(R.id.rcyv_child, true);
            return;
        }

        //原子指标数据
        baseViewHolder.setText(R.id.tv_atomText, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                .setText(R.id.tv_atomData, item.getAtomIndicatorData().getValue());
        // Text Sales with goal text Target reads Sales/Target. A goal value of 120 shows /120, and
        // a null goal shows nothing in either view.
        baseViewHolder.setText(R.id.tv_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");
        baseViewHolder.setText(R.id.tv_unitValue, item.getAtomIndicatorData().getUnit());



        //兄弟指标布局
        if (item.getSiblingData() != null) {

            // Sibling data wins even when side children are also present.
            baseViewHolder.setGone(R.id.ll_compare_layout,true);
            baseViewHolder.setGone(R.id.fl_child_preForcast,true);
            baseViewHolder.setVisible(R.id.ll_precast_layout,true);
            String s = item.getSiblingData().getText();
            // TextUtils.isEmpty treats null and empty alike. A goal text is appended with no
            // separator, so A and B give AB.
            baseViewHolder.setText(R.id.tv_precast_text, TextUtils.isEmpty(item.getSiblingData().getGoalText()) ? s
                    : item.getSiblingData().getText() + item.getSiblingData().getGoalText());

            String s1 = item.getSiblingData().getValue();
            // The value and goal value join the same way, without the slash that the main
            // indicator uses.
            baseViewHolder.setText(R.id.tv_precast_value, TextUtils.isEmpty(item.getSiblingData().getGoalValue()) ? s1
                    : item.getSiblingData().getValue() + item.getSiblingData().getGoalValue());

            baseViewHolder.setText(R.id.tv_precast_unit, item.getSiblingData().getUnit());

        } else if (item.getSideChildData() != null){
            // Side children are used only when there is no sibling data; both the comparison block
            // and the precast block are hidden.
            baseViewHolder.setGone(R.id.ll_compare_layout,true);
            baseViewHolder.setVisible(R.id.fl_child_preForcast,true);
            baseViewHolder.setGone(R.id.ll_precast_layout,true);

            // At most two side children are shown, left from index 0 and right from index 1. A
            // missing or null entry clears that slot's text.
            if(item.getSideChildData().size()>=1 && item.getSideChildData().get(0) != null){
                baseViewHolder.setText(R.id.tv_left_child_name,item.getSideChildData().get(0).getText());
                baseViewHolder.setText(R.id.tv_left_child_value,item.getSideChildData().get(0).getValue());
            }else{
                baseViewHolder.setText(R.id.tv_left_child_name,"");
                baseViewHolder.setText(R.id.tv_left_child_value,"");
            }
            if(item.getSideChildData().size()>=2 && item.getSideChildData().get(1) != null){
                baseViewHolder.setText(R.id.tv_right_child_name,item.getSideChildData().get(1).getText());
                baseViewHolder.setText(R.id.tv_right_child_value,item.getSideChildData().get(1).getValue());
            }else{
                baseViewHolder.setText(R.id.tv_right_child_name,"");
                baseViewHolder.setText(R.id.tv_right_child_value,"");
            }
        } else {
            // The comparison block is the fallback when neither sibling data nor side data exists.
            baseViewHolder.setVisible(R.id.ll_compare_layout,true);
            baseViewHolder.setGone(R.id.fl_child_preForcast,true);
            baseViewHolder.setGone(R.id.ll_precast_layout,true);
            // Returning here hides and skips the nested child list below.
            if(item.getCompareIndicatorData() == null){
                baseViewHolder.setGone(R.id.rcyv_child, true);
                return;
            }
            baseViewHolder.setText(R.id.tv_compareText, item.getCompareIndicatorData().getText())
                    .setText(R.id.tv_basevalue, item.getCompareIndicatorData().getValue())
                    .setText(R.id.tv_wow_value, item.getCompareIndicatorData().getRate());
            // Sets the arrow image and tints the arrow and rate with the data's colour.
            applyCompareIndicator(ivArrow, baseViewHolder, item.getCompareIndicatorData());
        }

        //子项内容
        RecyclerView childRecyclerView = baseViewHolder.getView(R.id.rcyv_child);
        // Rows reach this point from the sibling branch, the side branch or a filled comparison
        // branch. Each bind gets a new layout manager and child adapter, and an empty or null
        // child list hides the view so a reused row does not show old children.
        if (item.getChildData() != null && item.getChildData().size() != 0) {
            childRecyclerView.setVisibility(View.VISIBLE);
            childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            HomeDetailChildAdapter homeChildAdapter = new HomeDetailChildAdapter();
            childRecyclerView.setAdapter(homeChildAdapter);
            List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean> list = item.getChildData();
            homeChildAdapter.setNewInstance(list);

        } else {
            childRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Shared by the row binder and the child binder. down, up and level pick the arrow drawable
     * and tint it with the data's colour; any other direction leaves the arrow as it was. The rate
     * in tv_wow_value is coloured in every case, so both row layouts need that id. The colour must
     * also parse, because Color.parseColor throws IllegalArgumentException otherwise.
     */
    private void applyCompareIndicator(ImageView ivArrow, BaseViewHolder baseViewHolder, RoomOverviewModel.RoomOverviewBean.BaseDataListBean.CompareIndicatorDataBean compareIndicatorData) {
        if ("down".equals(compareIndicatorData.getDirection())) {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        } else if ("up".equals(compareIndicatorData.getDirection())) {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        } else if ("level".equals(compareIndicatorData.getDirection())) {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_flat));
            ivArrow.setColorFilter(Color.parseColor(compareIndicatorData.getColor()));
        }

        baseViewHolder.setTextColor(R.id.tv_wow_value, Color.parseColor(compareIndicatorData.getColor()));
    }

    /**
     * An inner class rather than a static one, so it can reach the outer typeface and
     * applyCompareIndicator. It binds a main indicator and an optional comparison, with no
     * sibling, side or nested child blocks.
     */
    class HomeDetailChildAdapter extends BaseQuickAdapter {
        public HomeDetailChildAdapter() {
            super(R.layout.item_common_overview_sub);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean item = (RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean) o;
            ImageView ivArrow = baseViewHolder.getView(R.id.iv_arrow);
            TextView tvAtomValue = baseViewHolder.getView(R.id.tv_atomData);
            TextView tvGoalValue = baseViewHolder.getView(R.id.tv_goal_value);

            tvAtomValue.setTypeface(typeface);
            tvGoalValue.setTypeface(typeface);




            // Missing main data stops the bind and leaves reused views unchanged.
            if(item.getAtomIndicatorData() == null){
                return;
            }
            //原子指标数据
            baseViewHolder.setText(R.id.tv_atomText,item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                    .setText(R.id.tv_atomData,item.getAtomIndicatorData().getValue());
            // Same goal formatting as the row header: a slash plus the goal value, or empty when
            // the goal value is null.
            baseViewHolder.setText(R.id.tv_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");


            // Without comparison data, the arrow and rate views keep their earlier state.
            if(item.getCompareIndicatorData() == null){
                return;
            }
            baseViewHolder.setText(R.id.tv_compareText, item.getCompareIndicatorData().getText())
                    .setText(R.id.tv_basevalue, item.getCompareIndicatorData().getValue())
                    .setText(R.id.tv_wow_value, item.getCompareIndicatorData().getRate());
            applyCompareIndicator(ivArrow, baseViewHolder, item.getCompareIndicatorData());

        }
    }


}
