/*
 * Binds house overview rows into a tree. Each row shows a main indicator with its unit appended to
 * the value, a comparison rate whose arrow and colour come from the direction, and a nested list
 * of child rows when children exist. The inner child adapter binds children the same way and nests
 * another child adapter for each child that has its own children, so the depth follows the data.
 * Colours come from fixed resources, and a row whose main indicator text equals a fixed label gets
 * swapped colours for up and down.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

import java.util.List;

public class HouseOverviewAdapter extends BaseQuickAdapter {
    private Typeface typeface;
    /**
     * Used for resource colours and the nested layout managers, as well as for loading the font
     * asset.
     */
    private Context context;

    public HouseOverviewAdapter(Context context) {
        super(R.layout.item_common_overview_parent);
        this.context = context;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        RoomOverviewModel.RoomOverviewBean.BaseDataListBean item = (RoomOverviewModel.RoomOverviewBean.BaseDataListBean) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.iv_arrow);
        TextView tvAtomValue = baseViewHolder.getView(R.id.tv_atomData);
        TextView tvGoalValue = baseViewHolder.getView(R.id.tv_goal_value);

        tvAtomValue.setTypeface(typeface);
        tvGoalValue.setTypeface(typeface);

        //最后一项隐藏分割线
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            // Only the last row hides its divider.
            baseViewHolder.setGone(R.id.view_divider, true);

        } else {
            baseViewHolder.setGone(R.id.view_divider, false);
        }
        RecyclerView childRecyclerView = baseViewHolder.getView(R.id.rcyv_child);
        // Hiding the nested list first means every early return below leaves it hidden for the
        // reused row.
        childRecyclerView.setVisibility(View.GONE);


        if (item.getAtomIndicatorData() == null) {
            return;
        }

        // A value of 35 with unit % shows 35%, and a null unit adds nothing. A null goal text
        // drops the slash and goal part of the label.
        baseViewHolder.setText(R.id.tv_atomText, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                .setText(R.id.tv_atomData, item.getAtomIndicatorData().getValue() + (item.getAtomIndicatorData().getUnit() == null ? "" : item.getAtomIndicatorData().getUnit()));
        // When present, the goal value shows as a slash plus that value.
        baseViewHolder.setText(R.id.tv_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");

        // Returning here leaves the nested child list hidden for this bind.
        if (item.getCompareIndicatorData() == null) {
            return;
        }

        baseViewHolder.setText(R.id.tv_compareText, item.getCompareIndicatorData().getText())
                .setText(R.id.tv_basevalue, item.getCompareIndicatorData().getValue())
                .setText(R.id.tv_wow_value, item.getCompareIndicatorData().getRate());

        // The flag is true only when the main indicator text equals the fixed label; children
        // always pass false.
        applyCompareStyle(ivArrow, baseViewHolder, "解约量".equals(item.getAtomIndicatorData().getText()), item.getCompareIndicatorData().getDirection());
        // Each bind builds a new layout manager and a new HouseChildAdapter for the child list.
        if (item.getChildData() != null && item.getChildData().size() != 0) {
            childRecyclerView.setVisibility(View.VISIBLE);
            childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            HouseChildAdapter houseChildAdapter = new HouseChildAdapter();
            childRecyclerView.setAdapter(houseChildAdapter);
            List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean.ChildDataBean> list = item.getChildData();
            houseChildAdapter.setNewInstance(list);

        } else {
            childRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Uses fixed colours instead of a colour from the data, and sets the arrow as a background.
     * Normally, down shows the red arrow with common_ffFF2837 and up shows the orange arrow with
     * common_ff00D6B9. With isTerminationMetric true, down shows the plain down arrow with
     * common_ff00D6B9 and up shows the plain up arrow with common_ffFF2837. level is the same
     * either way, and any other direction changes nothing.
     */
    private void applyCompareStyle(ImageView ivArrow, BaseViewHolder baseViewHolder, boolean isTerminationMetric, String direction) {
        if ("down".equals(direction)) {
            if (isTerminationMetric) {//如果是解约量
                ivArrow.setBackgroundResource(R.drawable.ic_arrow_down);
                baseViewHolder.setTextColor(R.id.tv_wow_value, ContextCompat.getColor(context, R.color.common_ff00D6B9));//文字也跟着变
            } else {
                //下降走
                ivArrow.setBackgroundResource(R.drawable.ic_arrow_down_red);
                baseViewHolder.setTextColor(R.id.tv_wow_value, ContextCompat.getColor(context, R.color.common_ffFF2837));
            }

        } else if ("up".equals(direction)) {
            if (isTerminationMetric) {//如果是解约量
                ivArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                baseViewHolder.setTextColor(R.id.tv_wow_value, ContextCompat.getColor(context, R.color.common_ffFF2837)); //文字也跟着变
            } else {
                //上涨走
                ivArrow.setBackgroundResource(R.drawable.ic_arrow_up_orange);
                baseViewHolder.setTextColor(R.id.tv_wow_value, ContextCompat.getColor(context, R.color.common_ff00D6B9));

            }
        } else if ("level".equals(direction)) {
            //持平走
            baseViewHolder.setTextColor(R.id.tv_wow_value, ContextCompat.getColor(context, R.color.common_black_99));
            ivArrow.setBackgroundResource(R.drawable.ic_arrow_flat);
        }
    }

    /**
     * An inner class so it can use the outer typeface, context and applyCompareStyle. It binds the
     * same fields as the row, but without the unit and with a nested list of its own.
     */
    class HouseChildAdapter extends BaseQuickAdapter {
        public HouseChildAdapter() {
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

            // The child layout must hold a ReMeasureRecyclerView under rcyv_child. Hiding it first
            // means early returns do not show children left from an earlier bind.
            ReMeasureRecyclerView childRecyclerView = baseViewHolder.getView(R.id.rcyv_child);
            childRecyclerView.setVisibility(View.GONE);


            if(item.getAtomIndicatorData() == null){
                return;
            }
            //原子指标数据
            baseViewHolder.setText(R.id.tv_atomText, item.getAtomIndicatorData().getText() + (item.getAtomIndicatorData().getGoalText() == null ? "" : "/" + item.getAtomIndicatorData().getGoalText()))
                    .setText(R.id.tv_atomData, item.getAtomIndicatorData().getValue());
            // Unlike the row binder, the value is shown without its unit.
            baseViewHolder.setText(R.id.tv_goal_value, item.getAtomIndicatorData().getGoalValue() != null ? "/" + item.getAtomIndicatorData().getGoalValue() : "");

            if (item.getCompareIndicatorData() == null) {
                return;
            }
            baseViewHolder.setText(R.id.tv_compareText, item.getCompareIndicatorData().getText())
                    .setText(R.id.tv_basevalue, item.getCompareIndicatorData().getValue())
                    .setText(R.id.tv_wow_value, item.getCompareIndicatorData().getRate());

            // Children never take the swapped colours used for the fixed label.
            applyCompareStyle(ivArrow, baseViewHolder, false, item.getCompareIndicatorData().getDirection());
            if (item.getChildData() != null && item.getChildData().size() != 0) {
                childRecyclerView.setVisibility(View.VISIBLE);
                childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Another HouseChildAdapter binds this child's children, so each level nests one
                // more list until a child has no childData.
                HouseOverviewAdapter.HouseChildAdapter houseChildAdapter = new HouseOverviewAdapter.HouseChildAdapter();
                childRecyclerView.setAdapter(houseChildAdapter);
                houseChildAdapter.setList(item.getChildData());

            } else {
                childRecyclerView.setVisibility(View.GONE);
            }
        }
    }
}
