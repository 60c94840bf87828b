/*
 * Shows a paged news list for one channel, with a horizontal channel tab strip, pull-to-refresh
 * and load-more. onCreate builds the views and then asks the presenter for the tabs. showNewsTab
 * fills the title and tabs and loads page 1 of the current channel. showNewsList replaces or
 * appends items and advances the page counter while the reported total exceeds what is shown. The
 * fields page and channelCode are the state shared by refresh, load-more and tab selection. Each
 * request restarts from page 1 except load-more.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.BaseActivity;
import com.gallera.main.home.adapter.MainNewsAdapter;
import com.gallera.main.home.adapter.MainNewsTabAdapter;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MainNewsActivity extends BaseActivity implements MainNewsTabAdapter.OnItemSelectListener, HomeNewsContract.View2 {


    private HomeNewsContract.Presenter presenter;

    private ImageView closeButton;
    private TextView titleView;
    private SwipeControlDataLayout refreshLayout;
    private ReMeasureRecyclerView newsRecycler;
    private LinearLayout emptyView;

    private RecyclerView tabRecycler;
    private View tabContainer;
    private MainNewsTabAdapter tabAdapter;
    private MainNewsAdapter newsAdapter;

    private int page = 1;
    private Integer channelCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_news_layout);

        //create presenter
        new MainNewsPresenter(this);

        // getIntExtra falls back to 0 when the extra is absent, so channelCode is non-null at this
        // point.
        this.channelCode = getIntent().getIntExtra("channel", 0);

        // Views and adapters must exist before the tab request, because its result is written into
        // titleView and tabAdapter.
        findViews();

        //load tab data
        presenter.getNewsTab();
    }

    @Override
    public void setPresenter(HomeNewsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }


    /**
     * find views
     */
    private void findViews() {
        closeButton = findViewById(R.id.title_back);
        closeButton.setOnClickListener(v -> onCloseClick(v));
        titleView = findViewById(R.id.title_txt);

        refreshLayout = findViewById(R.id.main_news_refresh_layout);
        newsRecycler = findViewById(R.id.main_news_recycler);
        newsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setDefaultColorScheme();
        // Load-more starts enabled and is switched on or off after each page by showNewsList.
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setOnRefreshListener(() -> onRefresh());
        refreshLayout.setOnLoadMoreListener(() -> loadMoreNews());

        tabRecycler = findViewById(R.id.tab_recycler);
        tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabContainer = findViewById(R.id.main_news_tab_layout);
        tabAdapter = new MainNewsTabAdapter(this);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setListener(this);

        newsAdapter = new MainNewsAdapter(this);
        newsRecycler.setAdapter(newsAdapter);

        emptyView = findViewById(R.id.lny_empty);
    }

    /**
     * onCloseButton click
     *
     * @param view
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * on refresh
     */
    private void onRefresh() {
        if (presenter != null) {
            // A pull-to-refresh does not append; it restarts the current channel at page 1.
            loadFirstNewsPage();
        }
    }

    /**
     * load more  news
     */
    private void loadMoreNews() {
        if (presenter != null) {
            // page was already advanced by showNewsList after the previous page arrived, so this
            // requests the next unloaded page of 10. For example, after the first page with a
            // total of 25, page is 2.
            presenter.getNewsList(false, page, 10, channelCode);
        }
    }

    @Override
    public void finishLoading() {
        // A single callback ends both the refresh spinner and the load-more footer, because the
        // same callback serves both kinds of request.
        refreshLayout.finishLoading();
        refreshLayout.doneLoadingMore();
    }

    @Override
    public void showNewsTab(MainNewsTabModel model) {
        // A null model leaves the title and tabs untouched and triggers no list request.
        if (model != null) {
            titleView.setText(model.getMainTitle());
            //set tab  data
            tabAdapter.setData(model.getChannelList(), channelCode);
            //load news list
            loadFirstNewsPage();
        }
    }

    private void loadFirstNewsPage() {
        if (channelCode != null) {
            // Resetting the page makes the first-page request and the later load-more increments
            // start from 1 again.
            page = 1;
            // Passing true marks a first-page load. showNewsList replaces the adapter data when
            // its showLoading flag is true and appends otherwise.
            presenter.getNewsList(true, page, 10, channelCode);
        }
    }

    @Override
    public void showNewsList(boolean showLoading, MainNewsModel model) {
        if (model != null) {
            if (showLoading) {
                newsAdapter.setData(model.getResult());
            } else {
                newsAdapter.addData(model.getResult());
            }
            // The page advances only while items remain. For a total of 25 with pages of 10: after
            // 10 and 20 items load-more stays on, and after 25 it is switched off and the adapter
            // is marked as having no more.
            if (model.getTotal() > newsAdapter.getItemCount()) {
                this.page++;
                refreshLayout.setCanLoadMore(true);
                newsAdapter.setNoMore(false);
            } else {
                refreshLayout.setCanLoadMore(false);
                newsAdapter.setNoMore(true);
            }
            //change display
            refreshLayout.setVisibility(newsAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(newsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onItemSelect(MainNewsTabModel.ChannelListBean bean, int index) {
        if (bean != null) {
            //change current code
            this.channelCode = bean.getCode();
            //load data
            loadFirstNewsPage();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
