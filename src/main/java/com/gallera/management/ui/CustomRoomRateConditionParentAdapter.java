/*
 * Shows each condition group as a titled section with its own two-column grid of checkable
 * conditions. Taps on a cell go to onConditionClick, which flips the checked flag on the shared
 * data beans, so the selection state lives in the beans and not in the adapters. A new check is
 * refused once three enabled conditions across all groups are already checked. A checked enabled
 * condition can always be unchecked.
 */
package com.gallera.management.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisConditionBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 自定义条件父项adapter
 */
public class CustomRoomRateConditionParentAdapter extends BaseQuickAdapter<ProvideAnalysisConditionBean, BaseViewHolder> {

    /**
     * Reset at the start of every click and counted again from all groups, so it only reflects the
     * latest check attempt.
     */
    private int checkedCount = 0;

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProvideAnalysisConditionBean item) {
        bindParentItem(holder, item);
    }

    public CustomRoomRateConditionParentAdapter(int layoutRes) {
        super(layoutRes);
    }

    protected void bindParentItem(BaseViewHolder holder, ProvideAnalysisConditionBean roomRateCondition){
        // Captured at bind time; the click listener below uses it to find this group in getData().
        int position = holder.getAdapterPosition();
        // The divider is hidden only on the last row; with three groups it shows at positions 0
        // and 1 and is hidden at 2.
        holder.setVisible(R.id.tv_cut_off_line_tips, position != getData().size() - 1);
        holder.setText(R.id.text, roomRateCondition.getText());
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new layout manager and child adapter are built on every bind, so nothing from a
        // recycled row's previous group carries over.
        CustomRoomRateConditionChildAdapter childAdapter = new CustomRoomRateConditionChildAdapter(R.layout.management_item_item_swipe_filter_view_condition);
        recyclerView.setAdapter(childAdapter);
        // The child grid shows the group's own condition list, so flags changed through getData()
        // in onConditionClick are what the grid draws.
        childAdapter.setNewInstance(roomRateCondition.getConditions());

        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position1) {
                onConditionClick(childAdapter, position, position1);
            }
        });
    }

    /**
     * 切换条件的选中状态，选中数量有上限
     */
    private void onConditionClick(CustomRoomRateConditionChildAdapter adapter, int position, int position1) {
        checkedCount = 0;
        List<ProvideAnalysisConditionBean> parent = getData();
        ProvideAnalysisConditionBean childParent = parent.get(position);
        ProvideAnalysisConditionBean.ConditionsBean condition = childParent.getConditions().get(position1);
        // Disabled conditions ignore taps entirely, whether checked or not.
        if (condition.isDisabled()) return;

        if (condition.isChecked()){
            condition.setChecked(false);
            adapter.notifyDataSetChanged();
            // Notifying the parent rebinds every group, which rebuilds each child grid from the
            // updated beans.
            notifyDataSetChanged();
        }else {
            for (ProvideAnalysisConditionBean provideAnalysisConditionBean : parent) {
                for (ProvideAnalysisConditionBean.ConditionsBean conditionsBean : provideAnalysisConditionBean.getConditions()){
                    // Disabled conditions are fixed curves that stay checked; only the curves the
                    // user added count toward the limit of three.
                    if (conditionsBean.isChecked() && !conditionsBean.isDisabled()){
                        checkedCount++;
                    }
                }
            }
            // For example, two conditions checked in one group and one in another give a count of
            // 3: the toast shows and the tapped condition stays unchecked. With a count of 2, the
            // check goes through and makes three.
            if (checkedCount >= 3){
                ToastHelper.showToast("最多添加3条曲线");
                return;
            }

            condition.setChecked(true);
            adapter.notifyDataSetChanged();
            notifyDataSetChanged();
        }
    }
}
