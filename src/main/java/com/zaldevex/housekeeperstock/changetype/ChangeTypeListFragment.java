/*
 * Shows one page of reforms filtered by the reform status given through newInstance. The status is
 * read from the arguments in onCreateView. onActivityCreated then builds a list presenter for that
 * status and an adapter over the presenter's own data list. The presenter changes that list and
 * calls notifyView, finishLoading and setCanLoadMore to drive the swipe layout. Pull-to-refresh
 * reloads the page and the host's status totals, scrolling to the end asks for more, and tapping a
 * row opens the detail screen.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.ChangeTypeReformMo;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

/**
 * 分组改整租列表
 */
public class ChangeTypeListFragment extends Fragment implements ChangeTypeListContract.View2{

    private View rootView;
    ChangeTypeListContract.Presenter presenter;
    private LinearLayoutManager layoutManager;
    private HouseListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private TextView tvHint;

    private Context context;
    private int reformStatus;


    /**
     * The status travels in the argument bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static ChangeTypeListFragment newInstance(int reformStatus) {
        Bundle args = new Bundle();
        args.putInt("reformStatus",reformStatus);
        ChangeTypeListFragment fragment = new ChangeTypeListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a container, so the root's layout parameters from the XML are not
        // applied.
        rootView = inflater.inflate(R.layout.fragment_change_type_status, null);
        if (getArguments() != null) {
            // Defaults to status 0 when the key is absent.
            reformStatus = getArguments().getInt("reformStatus",0);
        }
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // Must run before initList, because the presenter stores itself through setPresenter and
        // initList reads its data list.
        new ChangeTypeListPresenter(this,reformStatus);
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads this page every time the fragment resumes.
        presenter.refreshData();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    private void initList(){
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps the list it is given, so changes appear only if the presenter updates
        // that same list before calling notifyView.
        adapter = new HouseListAdapter(getContext(),presenter.getDataList(),reformStatus);
        recyclerView.setAdapter(adapter);
        adapter.setAdapterOnclick(mo -> openDetail(mo));
        // Loading more starts enabled; the presenter can switch it off through setCanLoadMore.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshData();
                // Also reloads the tab totals. The cast assumes the host is
                // ChangeTypeListActivity, and any exception here is dropped so the list refresh
                // above still stands.
                try {
                    if (getActivity() != null){
                    ((ChangeTypeListActivity) getActivity()).refreshData();
                    }

                }catch (Exception e){}
            }
        });

        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadMoreData();

            }
        });
    }

    private void openDetail(ChangeTypeReformMo item){
        // A missing id is sent to the detail screen as an empty string.
        String houseReformId = item.getHouseReformId() != null ? item.getHouseReformId() : "";
        RouterNavigator.startChangeTypeDetailActivity(getActivity(),houseReformId);

    }

    public interface ItemClickListener {
        void onClick(ChangeTypeReformMo item);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void setPresenter(ChangeTypeListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void bindViews(View view){
        tvHint = view.findViewById(R.id.tv_hint);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeLayout = view.findViewById(R.id.swipeLayout);
    }

    @Override
    public void notifyView() {
        // Redraws every row and stops both the refresh and the load-more indicators.
        adapter.notifyDataSetChanged();
        swipeLayout.finishLoading();
    }

    @Override
    public void finishLoading() {
        swipeLayout.finishLoading();
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
