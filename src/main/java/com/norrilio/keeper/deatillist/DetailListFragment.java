/*
 * Shows the paged detail list with a title bar, pull-to-refresh, load-more and a watermark image.
 * onCreateView binds the views. onActivityCreated then reads the arguments, creates the presenter,
 * builds the adapter over the presenter's list and starts the first refresh. That order matters:
 * the adapter and the refresh both need the presenter, and the presenter's callbacks reach the
 * adapter and swipe layout through notifyView and setCanLoadMore. Swipe gestures forward to the
 * presenter.
 */
package com.norrilio.keeper.deatillist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.net.URLEncoder;

public class DetailListFragment extends BaseFragment implements View.OnClickListener, DetailListContract.View {

    private Context context;
    private ReformCommonTitles titleBar;
    private SwipeControlDataLayout swipeLayout;
    private RecyclerView recyclerView;
    /*水印*/
    private PictureView watermarkView;

    private DetailListContract.Presenter presenter;
    private DetailListAdapter adapter;

    private String detailsTitle;

    private View rootView;

    private String typeCode;
    private String typeTitle;

    /**
     * Stores the values as arguments, so they survive the fragment being recreated.
     */
    public static DetailListFragment newInstance(String typeCode, String detailsTitle) {
        Bundle args = new Bundle();
        args.putString("typeCode", typeCode);
        args.putString("detailsTitle", detailsTitle);
        DetailListFragment fragment = new DetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_keeper_detail, null);
        initViews(rootView);

        // Kept for initAdapter, which runs later in onActivityCreated.
        context = getContext();
        return rootView;
    }

    private void initViews(View view) {
        titleBar = view.findViewById(R.id.common_title);
        // The back arrow finishes the whole host activity.
        titleBar.setOnLeftClickListener(view1 -> DetailListFragment.this.onBackClick(view1));
        watermarkView = view.findViewById(R.id.pv_watermark);
        recyclerView = view.findViewById(R.id.rv_data);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        // Load-more starts enabled. After each loaded page the presenter sets it from the row
        // count against the server total.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(() -> DetailListFragment.this.onRefresh());
        swipeLayout.setOnLoadMoreListener(() -> DetailListFragment.this.onLoadMore());
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finishView();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRefresh() {
        presenter.refreshData();
    }

    private void onLoadMore() {
        presenter.loadMoreData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            typeCode = getArguments().getString("typeCode");
            typeTitle = getArguments().getString("typeTitle");
            detailsTitle = getArguments().getString("detailsTitle");
        }

        // The constructor calls setPresenter(this), which is how the presenter field gets set. The
        // presenter only holds this fragment weakly, so the fragment's field is what keeps the
        // presenter alive.
        new DetailListPresenter(this,typeCode);

        titleBar.setMiddleTitle(detailsTitle);
        initAdapter();
        // Asks for page 1. The adapter must already exist, because the success callback calls
        // notifyView.
        presenter.refreshData();
        //加载水印
        String url = "http://doc-proc.kt.example/img/text-water-marking/v1?content="+UserPreferences.getUser_account()+
                URLEncoder.encode(UserPreferences.getAgentName())+"&fontSize=21&gradient=-0.05&marginX=45&marginY=120&trans=0.05&model=stagger";
        // The image address is built from the user account and the URL-encoded agent name, then
        // loaded into the overlay view.
        watermarkView.setImageUri(url).display();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    public void initAdapter(){
        adapter=new DetailListAdapter(context,presenter.getModelList());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before and after each request, so results that arrive after
        // detaching are dropped.
        return isAdded();
    }


    @Override
    public void finishView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void notifyView() {
        // A full refresh is used because page 1 replaces the whole list. finishLoading then ends
        // whichever refresh or load indicator is showing.
        adapter.notifyDataSetChanged();
        swipeLayout.finishLoading();
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public void setPresenter(DetailListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the analytics click hooks run here.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
