/*
 * Shows a paged list of content tasks for one task type, chosen from the fragment's position
 * argument, with pull-to-refresh, load-more and filter support. Every load goes through
 * loadContentInfo to the presenter, which answers in refreshContentInfoList. maxId is the paging
 * cursor: it is taken from each response and reset to 0 on refresh. loadingMore decides whether a
 * response is appended to the list or replaces it. Filters arrive through injectFilterData and are
 * sent on every later load except the first. Tapping a row or its detail button opens the task
 * detail route for a result.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoOptimizationBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class ContentInfoOptFragment extends GodFragment<ContentInfoListContract.ContentInfoListPresenter> implements ContentInfoListContract.ContentInfoListView {


    private RecyclerView listView;

    private SwipeControlDataLayout refreshLayout;

    private ContentInfoOptimizationAdapter adapter;

    /**
     * The cursor taken from the last response and sent with the next request; refresh sets it back
     * to 0.
     */
    private int maxId;

    /**
     * True only after a load-more request; refresh and filter injection clear it, so their
     * responses replace the list.
     */
    private boolean loadingMore;

    private final int requestCodeBase = 101;
    private final int requestCodeDetail = 102;

    private final int typeIndex0 = 0;
    private final int typeIndex1 = 1;
    private final int typeIndex2 = 2;
    private final int typeIndex3 = 3;

    /**
     * Stays "1" unless fetchIntents maps the position argument to another code.
     */
    private String taskType = "1";

    private final String typeCodeOne = "1";
    private final String typeCodeThree = "3";
    private final String typeCodeFour = "4";
    private final String typeCodeTwelve = "12";

    /**
     * injectFilterData stores the caller's list reference in place of this one.
     */
    private List<Integer> selectedStatuses = new ArrayList<>();

    public static ContentInfoOptFragment newInstance(int position) {
        ContentInfoOptFragment instance = new ContentInfoOptFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", position);
        instance.setArguments(bundle);
        return instance;
    }


    private String filterKeyword;
    private String filterStartDate;
    private String filterEndDate;
    private String filterRegion;

    /**
     * maxId comes from the caller instead of being reset to 0, and loadingMore is cleared so the
     * filtered response replaces the current list.
     */
    public void injectFilterData(int maxId, String keyword, String startDate, String endDate,
                                 String region, List<Integer> statuses) {
        this.maxId = maxId;
        this.filterKeyword = keyword;
        this.filterStartDate = startDate;
        this.filterEndDate = endDate;
        this.filterRegion = region;
        this.selectedStatuses = statuses;
        loadingMore = false;
        // 重新加载内容信息列表
        loadContentInfo(false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        bindViews(rootView);
        bindListeners();
        initAdapter();

    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh() {
        // The spinner is stopped at once; refreshContentInfoList stops it again when the response
        // arrives.
        refreshLayout.setRefreshing(false);
        maxId = 0;
        loadingMore = false;
        loadContentInfo(false);
    }

    private void onLoadMore() {
        loadingMore = true;
        loadContentInfo(false);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        loadContentInfo(true);
    }

    /**
     * With useCache true, only maxId and taskType are sent and every filter argument is null,
     * which is how initDatas makes the first load; with false, the current filter fields are sent.
     * Nothing happens while there is no presenter.
     */
    private void loadContentInfo(boolean useCache) {
        if (mPresenter != null) {
            if (useCache) {
                mPresenter.getContentInfoList(maxId,taskType,null,null,null,null,null);
            } else {
                mPresenter.getContentInfoList(maxId, taskType, filterKeyword, filterStartDate, filterEndDate, filterRegion, selectedStatuses);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_info_opt_fragment;
    }

    private void initAdapter() {
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContentInfoOptimizationAdapter();
        listView.setAdapter(adapter);
        // Registers the detail button as a child click target, so its taps go to onChildClick.
        adapter.addChildClickViewIds(R.id.tv_detail);
        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.tv_detail) {
            ContentInfoOptimizationBean.TasksDTO item = this.adapter.getData().get(position);
            String taskId = item.getTaskId();
            String houseSourceCode = item.getHouseSourceCode();
            int showAudit = item.getIsApproval();
            Bundle bundle = new Bundle();
            bundle.putString("taskId",taskId);
            bundle.putString("houseSourceCode",houseSourceCode);
            bundle.putString("taskId",taskId);
            // The detail screen hides its buttons when the item's approval flag is 0; for example,
            // a flag of 1 sends false.
            bundle.putBoolean("hideButton",showAudit == 0);
            bundle.putString("taskType",taskType);
            ActivityRouter.openForResult(getContext(),"zaldevexCustomer://housingaudit/TaskDetailActivity",bundle,requestCodeDetail);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContentInfoOptimizationBean.TasksDTO item = this.adapter.getData().get(position);
        if (item != null) {
            String houseSourceCode = item.getHouseSourceCode();
            String taskId = item.getTaskId();
            int showAudit = item.getIsApproval();
            Bundle bundle = new Bundle();
            bundle.putString("houseSourceCode",houseSourceCode);
            bundle.putString("taskId",taskId);
            bundle.putBoolean("hideButton",showAudit == 0);
            bundle.putString("taskType",taskType);
            // If the fragment is no longer attached to a context, the tap does nothing.
            if (getContext() == null) {return;}
            ActivityRouter.openForResult(getContext(),"zaldevexCustomer://housingaudit/TaskDetailActivity",bundle,requestCodeDetail);
        }
    }

    private void bindViews(View rootView) {
        listView = rootView.findViewById(R.id.rv_list_content_info);
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

        Bundle args = getArguments();
        if (args != null) {
            int position = args.getInt("fragmentType");
            // Position 0 maps to "1", 1 to "4", 2 to "3" and 3 to "12"; any other position keeps
            // the default "1".
            if (position == typeIndex0) {
                taskType = typeCodeOne;
            } else if (position == typeIndex1) {
                taskType = typeCodeFour;
            } else if (position == typeIndex2) {
                taskType = typeCodeThree;
            } else if (position == typeIndex3) {
                taskType = typeCodeTwelve;
            }
        }

    }

    @Override
    public ContentInfoListContract.ContentInfoListPresenter getPresenter() {
        return new ContentInfoListPresenterImpl(this);
    }

    @Override
    public void refreshContentInfoList(ContentInfoOptimizationBean data) {
        refreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        int currentSize = data.getCurrentSize();
        // Load-more stays enabled only for a full page: a currentSize of 10 enables it, and 7
        // disables it.
        refreshLayout.setCanLoadMore(currentSize >= 10);
        List<ContentInfoOptimizationBean.TasksDTO> tasks = data.getTasks();
        maxId = data.getMaxId();
        if (tasks == null || tasks.size() == 0) {
            // An empty page during load-more keeps the rows already shown; otherwise the list is
            // cleared and the empty layout is shown.
            if (loadingMore) {
                return;
            }
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(R.layout.content_info_opt_fragment_layout);
        } else if (loadingMore) {
            adapter.addData(tasks);
        } else {
            adapter.setNewInstance(tasks);
        }
    }

}
