/*
 * Lists reward tasks, each with an editable coin amount, and keeps a running total. Every edit
 * writes the parsed amount back into the task bean, sums all tasks again, and passes the total to
 * OnInputListener. Each EditText keeps its current TextWatcher as a view tag, so rebinding a
 * recycled row replaces the watcher instead of adding another.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.GetZrbBean;

import java.util.List;

public class RewardTaskAdapter extends BaseQuickAdapter<GetZrbBean.TaskItemsDTO, BaseViewHolder> {
    private OnInputListener listener;

    public RewardTaskAdapter() {
        super(R.layout.house_staff_item_reward_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetZrbBean.TaskItemsDTO task) {
        bindTask(holder, task);
    }

    protected void bindTask(BaseViewHolder holder, GetZrbBean.TaskItemsDTO task) {
        holder.setText(R.id.tvTaskItemTitle, task.getTaskName());
        EditText num = holder.getView(R.id.etTaskItemNum);
        // The old watcher is removed before setText; otherwise setting this task's value would
        // fire the previous task's watcher and write into that task.
        Object oldWatcher = num.getTag(R.id.etTaskItemNum);
        if (oldWatcher instanceof TextWatcher) {
            num.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // The text is set before the new watcher is attached, so binding alone does not push a
        // total.
        num.setText(String.valueOf(task.getSingleTaskRewardCoin()));

        String highest = task.getHighestCoin();
        String lowest = task.getLowestCoin();

        // Missing bounds count as 0.
        int highestNum = TextUtils.isEmpty(highest) ? 0 : Integer.parseInt(highest);
        int lowestNum = TextUtils.isEmpty(lowest) ? 0 : Integer.parseInt(lowest);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputNumStr = s.toString();
                int inputNum = 0;
                // Empty text or "|" counts as 0 coins.
                if (!TextUtils.isEmpty(inputNumStr) && !"|".equals(inputNumStr)) {
                    inputNum = Integer.parseInt(inputNumStr);
                }
                // A value out of range only shows a toast, and it is still stored and counted in
                // the total.
                if (inputNum > highestNum) {
                    ToastHelper.showToast("最多输入" + highestNum + "个奖励币");
                } else if (inputNum < lowestNum) {
                    ToastHelper.showToast("最少输入" + lowestNum + "个奖励币");
                }
                task.setSingleTaskRewardCoin(inputNum);
                dispatchTotal();
            }
        };
        num.addTextChangedListener(watcher);
        // The tag is keyed by the EditText's own id so that this slot does not clash with other
        // tags on the view.
        num.setTag(R.id.etTaskItemNum, watcher);
    }

    /**
     * 分发数据
     */
    private void dispatchTotal() {
        // takeWatch adds its coins times maxCompleteNum, rent adds its coins once, and other task
        // types add nothing. For example, takeWatch 5×3 plus rent 10 gives 25.
        int total = 0;
        List<GetZrbBean.TaskItemsDTO> tasks = getData();
        for (int i = 0; i < tasks.size(); i++) {
            String taskType = tasks.get(i).getTaskType();
            if (("takeWatch").equals(taskType)) {
                total += (tasks.get(i).getSingleTaskRewardCoin() * tasks.get(i).getMaxCompleteNum());
            } else if (("rent").equals(taskType)) {
                total += tasks.get(i).getSingleTaskRewardCoin();
            }
        }
        // Without a listener the total is computed but not delivered anywhere.
        if (listener != null) {
            listener.onInput(total);
        }
    }

    public interface OnInputListener {
        void onInput(int total);
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
