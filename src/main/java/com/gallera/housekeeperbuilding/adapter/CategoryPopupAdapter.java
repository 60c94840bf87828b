/*
 * Lists the task entries of a PaopanTaskListBean in a popup, one item_category_popup row each, and
 * reports a tap on a row as that item's position to an OnPopItemClickListener. Each bound row
 * shows the task name, hides its divider on the last row, and routes clicks through the analytics
 * hooks around the listener call.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CategoryPopupAdapter extends BaseQuickAdapter<PaopanTaskListBean.TaskInfoDTO.TaskListDTO, BaseViewHolder> {
    private Long applyId;
    /**
     * Optional; when unset, taps only trigger the analytics hooks.
     */
    private OnPopItemClickListener popItemClickListener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaopanTaskListBean.TaskInfoDTO.TaskListDTO item) {
        bindTaskItem(baseViewHolder, item);
    }

    public CategoryPopupAdapter(Long applyId) {
        super(R.layout.item_category_popup);
        this.applyId = applyId;
    }

    protected void bindTaskItem(BaseViewHolder holder, final PaopanTaskListBean.TaskInfoDTO.TaskListDTO taskBean) {
        holder.setText(R.id.tv_task_name, taskBean.getTaskName());
        // the last item has no divider line
        holder.setVisible(R.id.view_line, getItemPosition(taskBean) != getData().size() - 1);
        // The click target is v_empty, not the whole row.
        holder.getView(R.id.v_empty).setOnClickListener(view -> handleItemClick(taskBean, view));
    }

    private void handleItemClick(PaopanTaskListBean.TaskInfoDTO.TaskListDTO taskBean, View view) {
        VdsAgent.lambdaOnClick(view);
        OnPopItemClickListener onPopItemClickListener = this.popItemClickListener;
        if (onPopItemClickListener != null) {
            // The position is looked up at tap time, so it reflects the current data list rather
            // than the one at bind time.
            onPopItemClickListener.onItemClick(getItemPosition(taskBean));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener popItemClickListener) {
        this.popItemClickListener = popItemClickListener;
    }

    /**
     * Receives the tapped item's index in the adapter's data.
     */
    public interface OnPopItemClickListener {
        void onItemClick(int position);
    }
}
