/*
 * Shows one tab's task list. newInstance stores a tab index and a house code as arguments,
 * fetchIntents turns the index into a task type, and setHouseSourceCode asks the presenter for
 * tasks of that type and code. The answer arrives through refreshTaskList, which either fills the
 * adapter or shows the empty layout. Tapping a row's start button opens the start-task screen with
 * that row's house code and this tab's task type.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.ContentInfoTaskAdapter;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 内容优化-信息优化任务列表fragment
 */
public class ContentInfoTaskListFragment extends GodFragment<TaskListContract.TaskListPresenter> implements TaskListContract.TaskListView {

    private RecyclerView taskRecycler;
    private ContentInfoTaskAdapter taskAdapter;
    /**
     * Read from the arguments in fetchIntents.
     */
    private String houseSourceCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_info_task_list;
    }


    @Override
    public void initDatas() {
        super.initDatas();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initTaskList(view);
    }

    /**
     * Only clicks on the view with id to_start reach onTaskChildClick. The rest of the row has no
     * listener here.
     */
    private void initTaskList(View view) {
        taskRecycler = (RecyclerView) view.findViewById(R.id.task_recycler);
        taskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        taskAdapter = new ContentInfoTaskAdapter();
        taskRecycler.setAdapter(taskAdapter);


        // 在 taskAdapter 中注册可点击的子项 ID
        taskAdapter.addChildClickViewIds(R.id.to_start);
        // 在adapter上设置子项的点击事件
        taskAdapter.setOnItemChildClickListener(this::onTaskChildClick);
    }

    /**
     * Does nothing when the fragment has no context, for example after it is detached. position
     * indexes the adapter's current data, so the bean read is the one on the tapped row.
     */
    private void onTaskChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (getContext() != null) {
            //拿到info Data
            List<ContentInfoTaskBean> taskAdapterData = taskAdapter.getData();
            String houseSourceCodeTask = taskAdapterData.get(position).getHouseSourceCode();

            Bundle bundle = new Bundle();
            bundle.putString("houseSourceCode", houseSourceCodeTask);
            bundle.putInt("taskType", taskType);
            // 跳转到StartTaskActivity页面
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housingaudit/StartTaskActivity", bundle, searchRequestCode);
        }

    }

    /**
     * Returns a new presenter with this fragment as its view.
     */
    @Override
    public TaskListContract.TaskListPresenter getPresenter() {
        return new ContentInfoTaskListPresenter(this);
    }

    private final int firstTaskType = 1;//图片tab的任务类型
    private final int secondTaskType = 4; //户型图tab的任务类型
    /**
     * Stays 1 until fetchIntents runs, and also when there are no arguments.
     */
    private int taskType = 1;
    private int fragmentType;

    @Override
    public void fetchIntents(Bundle savedInstanceState) {
        super.fetchIntents(savedInstanceState);
        //接收fragment传递过来的参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Index 0, the picture tab, gives task type 1. Every other index gives 4.
            fragmentType = arguments.getInt("fragmentType");
            houseSourceCode = arguments.getString("houseSourceCode");
            if (fragmentType == 0) {
                taskType = firstTaskType;
            } else {
                taskType = secondTaskType;
            }
        }
    }

    /**
     * The values go into the arguments bundle, which fetchIntents reads back.
     */
    public static ContentInfoTaskListFragment newInstance(int fragmentType, String houseSourceCode) {
        ContentInfoTaskListFragment fragment = new ContentInfoTaskListFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        args.putString("houseSourceCode", houseSourceCode);
        fragment.setArguments(args);
        return fragment;
    }

    //打开开始任务页的请求码
    private final int searchRequestCode = 111;

    @Override
    public void refreshTaskList(List<ContentInfoTaskBean> taskBeans) {
        // Null and empty lists are treated alike. The old rows are removed in place, the adapter
        // is redrawn and the empty layout is set, so a search with no hits leaves no old rows
        // behind.
        if (taskBeans == null || taskBeans.size() == 0) {
            taskAdapter.getData().clear();
            taskAdapter.notifyDataSetChanged();
            // 无任务页
            taskAdapter.setEmptyView(R.layout.include_empty);
            return;

        }
        taskAdapter.setNewInstance(taskBeans);
    }

    /**
     * Reloads instead of storing: the code goes straight to the presenter with this tab's task
     * type, and the field is left unchanged. The call is dropped while mPresenter is still null.
     */
    public void setHouseSourceCode(String houseSourceCode) {
        if (mPresenter != null) {
            mPresenter.getTaskList(taskType, houseSourceCode);
        }
    }
}
