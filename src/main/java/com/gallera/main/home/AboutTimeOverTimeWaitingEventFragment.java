/*
 * Fragment that shows the overdue to-do list with a type picker and a pull-to-refresh empty state,
 * acting as the HomeListView for a MainWaitingEventPresenter. Its base class creates the presenter
 * and then calls initData, which binds the views and asks for the initial data. After that, every
 * resume and every time the fragment becomes visible to the user ask for all the data again, while
 * hiding it closes the type picker. Load-more is off, so only a pull-down refresh reloads the
 * list.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 逾期超天数待办事件
 */
public class AboutTimeOverTimeWaitingEventFragment extends MainBaseFragment implements View.OnClickListener, HomeListContract.HomeListView {
    private ImageView ivShowType;
    private RecyclerView typeView;
    private RecyclerView waitContentView;
    private SwipeControlDataLayout swipeLayout;
    private RelativeLayout emptyLayout;
    private TextView tvEmpty;
    private ImageView ivEmpty;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Stores the given type under the key "inType" in the arguments bundle, so it survives when
     * the fragment is recreated.
     */
    public static AboutTimeOverTimeWaitingEventFragment getInstance(String inType) {
        AboutTimeOverTimeWaitingEventFragment aboutTimeOverTimeWaitingEventFragment = new AboutTimeOverTimeWaitingEventFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inType", inType);
        aboutTimeOverTimeWaitingEventFragment.setArguments(bundle);
        return aboutTimeOverTimeWaitingEventFragment;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Protected so a subclass can swap in another presenter; the presenter is handed this fragment
     * as its view.
     */
    protected HomeListContract.HomeListPresenter newPresenter() {
        return new MainWaitingEventPresenter(this);
    }

    /**
     * Lets a presenter register itself with this view, as BasePresenterImpl's constructor does;
     * the base class also assigns the createPresenter result afterwards.
     */
    @Override
    public void setPresenter(HomeListContract.HomeListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * getView is usable here because the base class calls initData from onActivityCreated, which
     * comes after onCreateView.
     */
    @Override
    protected void initData() {
        initViews();
        ((HomeListContract.HomeListPresenter) presenter).getInitData();
    }

    private void initViews() {
        bindViews();
    }

    private void bindViews() {
        typeView = (RecyclerView) getView().findViewById(R.id.type_view);
        waitContentView = (RecyclerView) getView().findViewById(R.id.wait_content_view);
        ivShowType = (ImageView) getView().findViewById(R.id.iv_show_type);
        swipeLayout = (SwipeControlDataLayout) getView().findViewById(R.id.swipe_layout);
        emptyLayout = (RelativeLayout) getView().findViewById(R.id.rl_empty_view);
        tvEmpty = (TextView) getView().findViewById(R.id.tv_empty_tip);
        ivEmpty = (ImageView) getView().findViewById(R.id.iv_empty_icon);
        ivShowType.setOnClickListener(this);

        swipeLayout.setDefaultColorScheme();
        // Only pull-down refresh is enabled, and a refresh asks the presenter to fetch the data
        // again when a presenter exists.
        swipeLayout.setCanLoadMore(false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新请求数据
                if (presenter != null) {
                    ((HomeListContract.HomeListPresenter) presenter).reGetData();
                }

            }
        });

    }

    @Override
    public void finishLoading() {
        swipeLayout.finishLoading();
    }

    /**
     * Visibility follows isShow alone, while the icon and text follow reflushStatus: 2 shows the
     * network-error icon and the server-repair text, and any other value shows the no-to-do text.
     */
    @Override
    public void showEmportyView(boolean isShow, int reflushStatus) {
        if (isShow) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        if (reflushStatus == 2) {
            ivEmpty.setImageResource(R.drawable.icon_network_error);
            tvEmpty.setText("服务器在努力抢修中");
        } else {
            ivEmpty.setImageResource(R.drawable.wudaiban);
            tvEmpty.setText("暂无待办~");
        }

    }

    /**
     * Pairs with the visible branch of setUserVisibleHint, so the list is reloaded whether the
     * fragment comes back by resuming or by becoming visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            ((HomeListContract.HomeListPresenter) presenter).reGetAllData();
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.iv_show_type) {
            //弹出选择类型的列表
            ((HomeListContract.HomeListPresenter) presenter).showMoreType(typeView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public RecyclerView getTypeView() {
        return typeView;
    }

    @Override
    public RecyclerView getWaitContentView() {
        return waitContentView;
    }

    @Override
    public ImageView getIvShowType() {
        return ivShowType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onActivityCreated, while presenter is still null, so both branches
        // check it.
        if (!isVisibleToUser) {
            if (presenter != null) {
                ((HomeListContract.HomeListPresenter) presenter).closeMoreType();
            }
        } else {
            //刷新数据
            if (presenter != null) {
                ((HomeListContract.HomeListPresenter) presenter).reGetAllData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_time_over_time_waiting_event;
    }
}
