/*
 * Shows a pull-to-refresh list with load-more for one channel, which is named in the launching
 * Intent. initView reads the "channel" and "mZaldevexId" extras, wires the swipe layout and back
 * button, and sets the title from the channel. initData issues the first request. The
 * HomeChannelPresenter built in createPresenter10 calls back through refreshInfoList, setAdapter
 * or setGridAdapter to install the list, and through finishLoading or setLoadMoreEnable to drive
 * the swipe layout. The first load, refresh and load-more all use the same channel test to choose
 * between getZaldevexFansData and getData. They pass true from the first load and refresh, and
 * false from load-more.
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.home.adapter.HomepageInfoListAdapter;
import com.gallera.main.model.HomepageInfoListModel;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @功能：自如服务消息 详情列表页
 * @ClassName ZaldevexMessageActivity
 * @包名：com.gallera.main.home.HonorList
 */
public class ZaldevexMessageActivity extends MainBaseActivity implements HomeInfoListContract.View2 {

    /**
     * This value is read once from the Intent. It picks both the title text and the presenter
     * method that loads data.
     */
    private String channel;

    private ImageView backButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    /**
     * This value is only ever passed to getZaldevexFansData, so it matters only for the fans
     * channel.
     */
    private String zaldevexId;
    /**
     * Only this channel goes to getZaldevexFansData with zaldevexId. Every other channel loads through
     * getData by its channel id.
     */
    private final String fansChannelId = "300017";

    @Override
    protected BasePresenter2 createPresenter() {
        // The concrete presenter is built in createPresenter10. The call sites below cast
        // presenter back to HomeInfoListContract.Presenter before calling it.
        return createPresenter10();
    }

    /**
     * This replaces whatever presenter is currently held with the one given.
     */
    public void setPresenter(HomeInfoListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The activity reports itself inactive once finishing has begun, so a callback that checks
        // this can avoid touching views that are going away.
        return !isFinishing();
    }

    protected HomeInfoListContract.Presenter createPresenter10(){
        // The activity hands itself to the presenter as the view that receives the results.
        return new HomeChannelPresenter(this);
    }

    @Override
    protected void initData() {
        // Relies on channel and zaldevexId set in initView. If this ran first, both would be null
        // and the getData branch would run with a null channel.
        if (presenter != null){
            if (fansChannelId.equals(channel)){
                ((HomeInfoListContract.Presenter) presenter).getZaldevexFansData(true,zaldevexId);
            } else {
                ((HomeInfoListContract.Presenter) presenter).getData(true,channel);
            }
        }
    }

    @Override
    protected void initView() {
        // Either extra may be absent and come back null. A null channel matches none of the title
        // tests below, so the title text stays as the layout sets it.
        channel = getIntent().getStringExtra("channel");
        zaldevexId = getIntent().getStringExtra("mZaldevexId");

        backButton = (ImageView) findViewById(R.id.title_back_img);
        titleText = (TextView) findViewById(R.id.title_center_text);

        recyclerView = (RecyclerView) findViewById(R.id.rv_order_list);
        swipeLayout = (SwipeControlDataLayout) findViewById(R.id.swipeLayout);
        // Load-more starts enabled. The presenter can later switch it off through
        // setLoadMoreEnable.
        swipeLayout.setDefaultColorScheme();
        swipeLayout.setCanLoadMore(true);

        // Refresh repeats the first-load request with true, choosing the fans or channel path by
        // the same test as initData.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    if (fansChannelId.equals(channel)){
                        ((HomeInfoListContract.Presenter) presenter).getZaldevexFansData(true,zaldevexId);
                    } else {
                        ((HomeInfoListContract.Presenter) presenter).getData(true,channel);
                    }
                }
            }
        });
        // Load-more sends the same request with false.
        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {
                if (presenter != null) {
                    if (fansChannelId.equals(channel)){
                        ((HomeInfoListContract.Presenter) presenter).getZaldevexFansData(false,zaldevexId);
                    } else {
                        ((HomeInfoListContract.Presenter) presenter).getData(false,channel);
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // finish() only schedules the close, so the tracking call after it still runs.
                ZaldevexMessageActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The fans channel shares its title with "300018". Any channel value not listed here keeps
        // the layout's title.
        if ("300018".equals(channel) || fansChannelId.equals(channel)){
            titleText.setText("自如范儿");
        }else if ("300019".equals(channel)){
            titleText.setText("价值观标杆");
        } else if ("300020".equals(channel)) {
            titleText.setText("心动一刻");
        } else if ("300021".equals(channel)) {
            titleText.setText("自如快讯");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor_msg_layout ;
    }

    @Override
    public void refreshInfoList(List<HomepageInfoListModel.ContentsBean> infoList) {
        // Each call builds a new layout manager and a new adapter, so the previous adapter and its
        // rows are dropped instead of updated.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomepageInfoListAdapter adapter = new HomepageInfoListAdapter(infoList,this) ;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setGridAdapter(RecyclerView.Adapter adapter) {
        // This grid has 2 spans per row. For example, 5 items fill rows of 2, 2 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoading() {
        // Both the refresh state and the load-more state are ended, because the call does not say
        // which request finished.
        swipeLayout.finishLoading();
        swipeLayout.doneLoadingMore();
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
