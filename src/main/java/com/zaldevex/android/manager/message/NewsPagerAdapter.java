/*
 * A three-page ViewPager adapter for a message screen: page 0 lists push history fetched page by
 * page from a gateway service into a RecyclerView, page 1 shows a version card that can start an
 * app update, and page 2 shows the look-message list that the host passes in through setData. The
 * fields for the history page are shared between instantiateItem, the scroll and refresh listeners
 * and the request callback, which together drive paging. The version card reads the data from
 * setVersionData when the page is built, so that data must be set before page 1 is instantiated.
 * An update runs as a service that reports progress back through a local broadcast.
 */
package com.zaldevex.android.manager.message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.Md5Util;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllNews;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.HistoryNewsBean;
import com.zaldevex.android.manager.bean.MissionMessage;
import com.zaldevex.android.manager.bean.ShareMessageCenterInfoBean;
import com.zaldevex.android.manager.bean.SystemMsg;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.gallera.commonlib.network.GateWayService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends PagerAdapter {

    /**
     * Set only when page 2 is instantiated, so it stays null until then and setPushEmptyView skips
     * its work.
     */
    private ListView listView;
    private LinearLayout pushEmptyLayout;
    private LinearLayout historyEmptyLayout;

    private CommonAppVersion appVersion;

    private Activity activity;

    public void setVersionData(CommonAppVersion appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * The given list replaces the default empty list, and the history adapter built later wraps
     * this same list instance.
     */
    public NewsPagerAdapter(Activity activity, List<HistoryNewsBean> historyList) {
        this.activity = activity;
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        // The page count is fixed: 0 is history, 1 is version, 2 is look messages.
        return 3;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A list layout is always inflated first; cases 0 and 1 replace it with their own layouts,
        // so only page 2 keeps this view and the list and empty-layout references taken from it.
        View views = View.inflate(activity, R.layout.item_news_listview, null);
        if (position == 2) {
            listView = views.findViewById(R.id.lv_item_news_listview);
            pushEmptyLayout = views.findViewById(R.id.layout_item_news_null_layout);
        }

        switch (position) {
            case 0:
                views = View.inflate(activity, R.layout.item_news_recyclerview, null);
                recyclerView = views.findViewById(R.id.lv_item_news_recyclerview);
                swipeRefreshLayout = views.findViewById(R.id.swipe_refresh_layout);
                historyEmptyLayout = views.findViewById(R.id.layout_item_news_null_layout);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // The adapter has to be attached before initHistoryData runs, because the success
                // callback writes into historyAdapter.
                historyPushMessage();

                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefreshLayout.stopNestedScroll();
                        // The spinner is hidden at once rather than when the response arrives, and
                        // the reload restarts from page 1, which replaces the list contents.
                        swipeRefreshLayout.setRefreshing(false);
                        page = 1;
                        initHistoryData();
                    }
                });
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The next page is fetched only when
                        // scrolling stops with the last item visible and the previous response was
                        // a full page.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && currentIndex + 1 == historyAdapter.getItemCount()) {
                            if (hasMore && !isLoading) {
                                swipeRefreshLayout.setRefreshing(false);
                                page++;
                                initHistoryData();
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Tracks the last visible position so that the idle check in
                        // onScrollStateChanged can tell whether the list bottom is in view. For
                        // example, with 20 items loaded, currentIndex 19 plus 1 equals the item
                        // count and triggers a load.
                        currentIndex = linearLayoutManager.findLastVisibleItemPosition();
                    }
                });

                // The initial load only happens while still on page 1; if this page is rebuilt
                // after further pages were loaded, no request is made here.
                if (page == 1) {
                    initHistoryData();
                }
                break;
            case 1:
                views = View.inflate(activity, R.layout.item_news_version_listview, null);

                ConstraintLayout versionConstraintLayout = views.findViewById(R.id.layout_item_news_version_listview);

                LinearLayout versionEmptyLayout = views.findViewById(R.id.layout_item_news_null_layout);

                TextView tvVersion = views.findViewById(R.id.tv_item_news_version_title);
                TextView tvUpdateContent = views.findViewById(R.id.tv_item_news_version_content);
                TextView btUpdate = views.findViewById(R.id.bt_item_news_version_upgrade);
                if (appVersion == null || appVersion.getVersionInfo() == null) {
                    versionConstraintLayout.setVisibility(View.GONE);
                    versionEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    versionConstraintLayout.setVisibility(View.VISIBLE);
                    versionEmptyLayout.setVisibility(View.GONE);

                    // Both version strings are turned into integers and compared. Only a server
                    // version newer than the installed one gets an active button with a click
                    // handler; otherwise the button is greyed and has no listener.
                    if (CommonUtils.getVersionInt(appVersion.getVersionInfo().getVersion()) > RequestParamUtils.getVersionInt(activity)) {
                        btUpdate.setText("立即更新");
                        btUpdate.setTextColor(ContextCompat.getColor(activity, R.color.new_white_100));
                        btUpdate.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_selector_new));
                        btUpdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showUpdateDialog(appVersion.getVersionInfo());
                            }
                        });
                    } else {
                        btUpdate.setText("已更新");
                        btUpdate.setTextColor(ContextCompat.getColor(activity, R.color.new_grey_500));
                        btUpdate.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_selector_grey));

                    }
                    tvVersion.setText("超级Z.O " + appVersion.getVersionInfo().getVersion() + "新版本上线，快来尝鲜～");
                    tvUpdateContent.setText(appVersion.getVersionInfo().getUpgradeContent());
                }
                break;
            case 2:
                // This uses the listView and pushEmptyLayout taken from the layout inflated above,
                // which are the same view this method adds to the container.
                prePushMessage();
                break;
        }
        ((LazyViewPager) container).addView(views, 0);

        return views;
    }

    //版本更新
    private void showUpdateDialog(final CommonAppVersion.VersionInfo versionInfo) {
        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(activity, "V" + versionInfo.getVersion(), versionInfo.getUpgradeContent());
        updateVersionDialog.show();
        updateVersionDialog.contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // The OK button starts the download and hands over the dialog, so that the download can
        // update the dialog's progress and dismiss it when finished.
        updateVersionDialog.setOnOkClickListener(() -> startAppUpdate(versionInfo, updateVersionDialog));
    }

    private void startAppUpdate(CommonAppVersion.VersionInfo versionInfo, UpdateVersionDialog updateVersionDialog) {
        //判断是否已经启动过了，防止重复下载
        if (UpdateService.isDownloading) {
            ToastUtils2.showToast("正在下载...");
            return;
        }
        //启动服务下载更新
        Intent serviceIntent = new Intent(activity, UpdateService.class);
        serviceIntent.putExtra("url", versionInfo.getUpgradeUrl());
        activity.startService(serviceIntent);
        //动态注册广播接收器
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Progress is read from the broadcast extra with a default of 0. The dialog is
                // only updated while it is showing.
                int progress = intent.getIntExtra("progress", 0);
                if (updateVersionDialog.isShowing()) {
                    updateVersionDialog.setProgress(progress);
                }
                // At exactly 100 the dialog is dismissed, the service is stopped and the receiver
                // unregisters itself, so each update attempt leaves no receiver behind once it
                // completes.
                if (progress == 100) {
                    if (context != null) {
                        updateVersionDialog.dismiss();
                        context.stopService(serviceIntent);
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("UPDATE_LOADING");
        if (activity != null) {
            // The receiver listens only on the local broadcast action used by the update service,
            // and it is registered only when an activity exists.
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Current history page, 1-based; a refresh sets it back to 1, a scroll load increments it, and
     * a failed load rolls it back.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    /**
     * Becomes false once a response holds fewer than 10 items, which stops further scroll loads
     * until a refresh.
     */
    private boolean hasMore = true;
    /**
     * True while a history request is in flight; the scroll listener checks it so that overlapping
     * page requests are not sent.
     */
    private boolean isLoading;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HistoryNewsAdapter historyAdapter;
    private List<HistoryNewsBean> historyList = new ArrayList<>();
    /**
     * Last visible adapter position, kept up to date by onScrolled.
     */
    private int currentIndex;

    private void historyPushMessage() {
        historyAdapter = new HistoryNewsAdapter(activity, historyList);
        recyclerView.setAdapter(historyAdapter);

    }

    private void prePushMessage() {
        // A new adapter is created over allPushLookMsg each time page 2 is built; if setData has
        // not run yet, that list is still null.
        lookMsgAdapter = new NewsListAdapter(activity, allPushLookMsg);
        listView.setAdapter(lookMsgAdapter);
        lookMsgAdapter.notifyDataSetChanged();
        setPushEmptyView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Each row's data is expected to be a MissionMessage.Data.MessageList; its fields
                // are copied into a SystemMsg to open the announcement screen.
                MissionMessage.Data.MessageList data = (MissionMessage.Data.MessageList) allPushLookMsg.get(position).data;
                SystemMsg systemMsg = new SystemMsg(data.messageCode, data.title, data.content, data.sendTime);
                ActivityNavigator.startSystemAnnouncementActivity(activity, systemMsg, "0");
            }
        });
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells ViewPager to treat every page as changed, so
        // notifyDataSetChanged destroys and rebuilds all pages, which also re-reads appVersion and
        // the message lists.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private NewsListAdapter systemMsgAdapter;
    private NewsListAdapter lookMsgAdapter;
    private NewsListAdapter pushMsgAdapter;

    private ArrayList<AllNews> allPushSystemMsg;
    private ArrayList<AllNews> allPushLookMsg;
    private ArrayList<AllNews> allPushMsg;
    private ArrayList<String> unusedNames = new ArrayList<>();
    private ArrayList<ShareMessageCenterInfoBean.MessageListBean.ExtraContent> extraContents = new ArrayList<>();

    /**
     * 刷新列表
     */
    public void setData(ArrayList<AllNews> allPushMsg, ArrayList<AllNews> allPushLookMsg,
                        ArrayList<AllNews> allPushSystemMsg) {
        // The three lists are stored first so that pages built later pick them up; the
        // system-message list must be non-null because its size is read for logging.
        this.allPushMsg = allPushMsg;
        this.allPushLookMsg = allPushLookMsg;
        this.allPushSystemMsg = allPushSystemMsg;
        for (int i = 0; i < allPushSystemMsg.size(); i++) {
            LogUtils.i("++++systemMsgList setData", allPushSystemMsg.get(i).toString());
        }
        // Only adapters that already exist are given the new lists. Pages that are not built yet
        // use the stored fields when they are instantiated.
        if (pushMsgAdapter != null) {
            pushMsgAdapter.notifyDataSetChanged();
            pushMsgAdapter.setDatas(allPushMsg);
        }
        if (lookMsgAdapter != null) {
            lookMsgAdapter.notifyDataSetChanged();
            lookMsgAdapter.setDatas(allPushLookMsg);
        }
        if (systemMsgAdapter != null) {
            systemMsgAdapter.notifyDataSetChanged();
            systemMsgAdapter.setDatas(allPushSystemMsg);
        }
        setPushEmptyView();
    }

    private void setPushEmptyView() {
        // Nothing is decided until at least one list has been supplied, which avoids showing the
        // empty state before the first setData.
        if (allPushMsg == null && allPushLookMsg == null && allPushSystemMsg == null) {
            return;
        }
        if (listView != null && pushEmptyLayout != null) {
            // Only the look-message list is shown on this page, so its size alone decides the
            // visibility.
            if (allPushLookMsg != null && allPushLookMsg.size() != 0) {
                listView.setVisibility(View.VISIBLE);
                pushEmptyLayout.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                pushEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initHistoryData() {
        JSONObject json = new JSONObject();
        // The alias sent is the MD5 of the account, and each request asks for up to 20 records of
        // the current page.
        json.put("app", "FYB_APP");
        json.put("alias", Md5Util.getMD5Str(UserPreferences.getUser_account()));
        json.put("page", page);
        json.put("size", 20);
        isLoading = true;
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiUrls.pushRecordPath, json,
                new GateWayCallback<List<HistoryNewsBean>>(activity, new TypedResponseParser<>(HistoryNewsBean.class, new GateWayHandler())) {
            @Override
            protected void success(List<HistoryNewsBean> content) {
                isLoading = false;
                // The threshold is 10 while the requested size is 20. So a page of 12 still counts
                // as having more, while a page of 7 ends paging.
                hasMore = isHasMore(content, 10);
                // Page 1 always updates visibility, so an empty first page shows the empty layout.
                // Later pages only do so when they return rows, so an empty later page keeps the
                // list visible.
                if (page == 1 || (content != null && content.size() != 0)) {
                    refreshHistoryView(content);
                }
                if (page == 1) {
                    // Page 1 replaces the adapter contents, which serves both the first load and
                    // pull-to-refresh, while later pages append to what is already there.
                    historyAdapter.setNewData(content);
                } else {
                    historyAdapter.addAllAndNotify(content);
                }
            }

            @Override
            protected void errorMessageZH(String errorMsg) {
                isLoading = false;
                // Rolling the page back means the next scroll to the bottom requests the same page
                // again, rather than skipping it.
                if (page > 1) {
                    page--;
                }
                ToastUtils2.showToast(errorMsg);
            }

            private boolean isHasMore(List<HistoryNewsBean> content, int min) {
                if (content.size() < min) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Toggles between the refresh container and the empty layout, both taken from page 0's layout,
     * so page 0 must have been instantiated before a response arrives.
     */
    private void refreshHistoryView(List<HistoryNewsBean> content) {
        if (content != null && content.size() != 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            historyEmptyLayout.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            historyEmptyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A row adapter for AllNews items that binds the title, text and time into the push-message
     * row layout.
     */
    class NewsListAdapter extends CommonAdapter2<AllNews> {

        public NewsListAdapter(Context context, List<AllNews> list) {
            super(context, list, R.layout.item_message_pushmsg_lv);
        }

        @Override
        public void convert(ViewHolder2 holder, AllNews item) {
            holder.setText(R.id.title, item.title);
            holder.setText(R.id.tv_item_message_pushmsg_content, item.text);
            holder.setText(R.id.time, item.time);

            // Rows with empty text hide the content line entirely, so no blank gap is left under
            // the title.
            if (CommonUtils.isEmpty(item.text)) {
                holder.setVisibility(R.id.tv_item_message_pushmsg_content, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_item_message_pushmsg_content, View.VISIBLE);
            }
            // The unread marker is shown only for items whose isRead flag is false.
            if (item.isRead) {
                holder.setVisibility(R.id.url_allow_img, View.GONE);
            } else {
                holder.setVisibility(R.id.url_allow_img, View.VISIBLE);
            }
        }
    }
}
