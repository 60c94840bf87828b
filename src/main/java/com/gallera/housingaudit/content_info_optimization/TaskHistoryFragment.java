/*
 * Shows a task's history log as a list. newInstance stores the house source code and the task ID
 * as arguments, fetchIntents reads them back, initViews builds the RecyclerView and its adapter,
 * and initDatas asks the presenter for the log. The log returns through refreshHistoryLog(list).
 * The no-argument refreshHistoryLog lets the host request the log again, which TaskDetailActivity
 * does after a task is committed.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.TaskHistoryAdapter;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHistoryBean;
import com.gallera.housingaudit.view.ContentInfoItemDecoration;

import java.util.List;

public class TaskHistoryFragment extends GodFragment<TaskHistoryContract.Presenter> implements TaskHistoryContract.View2 {

    private String taskId;

    private String houseSourceCode;

    private TaskHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_history;
    }

    /**
     * Both values travel in a Bundle under the keys that fetchIntents reads, so the key strings in
     * the two methods must match.
     */
    public static TaskHistoryFragment newInstance(String houseSourceCode, String taskId) {
        TaskHistoryFragment taskHistoryFragment = new TaskHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseSourceCode", houseSourceCode);
        bundle.putString("taskId", taskId);
        taskHistoryFragment.setArguments(bundle);
        return taskHistoryFragment;
    }

    @Override // com.gallera.commonlib.godbase.GodFragment
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        this.taskId = bundle.getString("taskId");
        this.houseSourceCode = bundle.getString("houseSourceCode");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends the values read by fetchIntents; Bundle.getString gives null for either one if the
        // fragment was built without newInstance.
        this.mPresenter.getHistoryLog(this.houseSourceCode, this.taskId);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, before any log can arrive, because refreshHistoryLog(list)
        // writes into it without a null check.
        this.historyAdapter = new TaskHistoryAdapter();
        recyclerView.addItemDecoration(new ContentInfoItemDecoration(getContext()));
        recyclerView.setAdapter(this.historyAdapter);
    }

    @Override
    public TaskHistoryContract.Presenter getPresenter() {
        return new TaskHistoryPresenter(this);
    }

    @Override // com.gallera.housingaudit.content_info_optimization.TaskHistoryContract.View2
    public void refreshHistoryLog(List<TaskHistoryBean> list) {
        // A null or empty result leaves the entries already shown in place instead of clearing the
        // list.
        if (list != null && list.size() != 0) {
            this.historyAdapter.setNewInstance(list);
        }
    }

    public void refreshHistoryLog() {
        // Repeats the initDatas request with the same arguments; the reply again lands in
        // refreshHistoryLog(list).
        this.mPresenter.getHistoryLog(this.houseSourceCode, this.taskId);
    }
}
