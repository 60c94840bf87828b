/*
 * Shows one client's 400-line call recordings as a paged list in a RecyclerView wrapped by a swipe
 * layout, with a presenter doing the loading. newInstance stores the three ids as fragment
 * arguments. onActivityCreated creates the presenter, reads those arguments back, builds the
 * adapter and requests page 1. Pull-to-refresh and the adapter's reload callback both restart at
 * page 1, while load-more asks for the next page. The presenter answers through notifyView, which
 * shows the presenter's record list and turns load-more on or off by comparing its size with the
 * reported total.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.AssignmentBean;
import com.gallera.housekeeperrent.bean.CallRecordVOList;
import com.gallera.housekeeperrent.findhouse.adapter.Client400Adapter;

/**
 * 客户详情 - 400电话的录音
 */
public class Client400Fragment extends BaseFragment implements ClientCallContract.ClientCallView {

    /**
     * 1-based page index sent to the presenter: loadFirstPage resets it to 1 and loadNextPage
     * increments it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private String keeperId,userId,relationCode;
    /**
     * Set in onAttach, overwritten in onCreateView with getContext(), and cleared in onDetach, so
     * getViewContext returns null once the fragment is detached.
     */
    private Context context;
    private View rootView4;
    private Client400Adapter adapter;
    /**
     * Assigned only through setPresenter, and every load method dereferences it.
     */
    ClientCallContract.ClientCallPresenter presenter;

    public Client400Fragment() {
    }
    /**
     * The bundle keys here must match the ones onActivityCreated reads, or the ids arrive as null.
     */
    public static Client400Fragment newInstance(String keeperId,String userId, String relationCode) {
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", keeperId);
        bundle.putString("userId", userId);
        bundle.putString("relationCode", relationCode);
        Client400Fragment fragment = new Client400Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated without a parent view; the same layout file as the appointment list is reused,
        // and initView looks up its recyclerView and swipe_client views.
        rootView4 = inflater.inflate(R.layout.fragment_client_appointment_new, null);
        initView(rootView4);
        // 初始化
        context = getContext();
        return rootView4;
    }

    private void initView(View v){
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        swipeLayout = (SwipeControlDataLayout) v.findViewById(R.id.swipe_client);
        // Load-more stays off until notifyView sees fewer loaded records than the reported total.
        swipeLayout.setCanLoadMore(false);
        //上拉加载监听
        swipeLayout.setOnLoadMoreListener(() -> loadNextPage());
        // 下拉刷新监听
        swipeLayout.setOnRefreshListener(() -> loadFirstPage());
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter is not kept in a local; the field is only filled if setPresenter is
        // called with it, and loadFirstPage below needs that to have happened.
        new CallRecordPresenter(Client400Fragment.this);
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
            relationCode = getArguments().getString("relationCode");
        }
        // The adapter must exist before the first load, because notifyView writes into it.
        initClient400();
        loadFirstPage();
    }

    //400电话
    public void initClient400() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The callback lets a row action trigger reload, which refetches page 1.
        adapter = new Client400Adapter(context, getActivity(), 2, ()-> reload());
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void reload (){
        loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void finishView() {
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void setAssignment(AssignmentBean result) {

    }

    /**
     * Ends any running load-more indicator, then restarts paging at page 1.
     */
    private void loadFirstPage() {
        swipeLayout.finishLoading();
        pageNum = 1;
        presenter.getClient400(true,keeperId, userId, relationCode,pageNum, pageSize);
    }

    private void loadNextPage() {
        swipeLayout.finishLoading();
        // The page number is advanced before the request is sent.
        pageNum++;
        presenter.getClient400(true,keeperId, userId, relationCode,pageNum, pageSize);
    }

    @Override
    public void notifyView(CallRecordVOList list) {
        // A null list or null result leaves the adapter and the load-more flag unchanged.
        if (list!=null&&list.getResult()!=null) {
            // The adapter gets the presenter's record list, not the page passed in; the argument
            // is used only for its total. Example: total 45 with 40 records held enables
            // load-more, and 45 held disables it.
            adapter.setData(presenter.getCallRecordVOList());
            adapter.notifyDataSetChanged();
            if (presenter.getCallRecordVOList().size() < list.getTotal()) {
                swipeLayout.setCanLoadMore(true);
            } else {
                swipeLayout.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void setPresenter(ClientCallContract.ClientCallPresenter presenter) {
        this.presenter = presenter;
    }

}
