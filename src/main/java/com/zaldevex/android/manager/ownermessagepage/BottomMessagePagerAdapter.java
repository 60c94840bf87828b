/*
 * A pager adapter with four fixed pages: a hosted chat list fragment, a paged history of push
 * records loaded from the gateway, an app version update card, and a list of notice messages. The
 * activity supplies data from outside through setData and setVersionData. The history paging state
 * (page, hasMore, lastVisiblePosition) and the shared historyList tie the scroll and refresh
 * listeners to initHistoryData and its callback. Because getItemPosition returns POSITION_NONE,
 * calling notifyDataSetChanged rebuilds every page, so setVersionData must run before the version
 * page is built or refreshed for the update card to appear.
 */
package com.zaldevex.android.manager.ownermessagepage;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.Md5Util;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.ChatListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllNews;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.HistoryNewsBean;
import com.zaldevex.android.manager.bean.MissionMessage;
import com.zaldevex.android.manager.bean.ShareMessageCenterInfoBean;
import com.zaldevex.android.manager.bean.SystemMsg;
import com.zaldevex.android.manager.message.HistoryNewsAdapter;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 滚动消息的 适配器
 */
public class BottomMessagePagerAdapter extends PagerAdapter {

    /**
     * Used to attach the chat list fragment to page 0's container and to remove it again when that
     * page is destroyed.
     */
    private FragmentManager fragmentManager;
    /**
     * This field and the recycler view below are reassigned every time page 1 is built, so they
     * always point at the newest page-1 views.
     */
    private SwipeRefreshLayout refreshLayout;//刷新
    private RecyclerView recyclerView;//历史
    /**
     * Set only when page 3 is built and null before that, which is why setPushEmptyView checks it.
     */
    private ListView listView;//系统 & 申请
    private Activity activity;

    /**
     * Backs page 3's list, which shows allPushLookMsgList; setData pushes new lists into it once
     * it exists.
     */
    private MessageListAdapter pushAdapter;
    private MessageListAdapter systemAdapter;
    /**
     * Wraps the same historyList object that initHistoryData clears and appends to, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private HistoryNewsAdapter historyAdapter;

    /**
     * One-based request page: reset to 1 on pull-to-refresh, increased for load-more, and
     * decreased again if a request beyond page 1 fails.
     */
    private int page = 1;
    /**
     * Turns false after a page comes back empty and blocks load-more until a later request returns
     * rows.
     */
    private boolean hasMore = true;
    /**
     * Updated on every scroll event and compared with the item count once scrolling stops.
     */
    private int lastVisiblePosition;

    /**
     * The constructor replaces this with the caller's list, so the caller and this adapter share
     * one list that is changed in place.
     */
    private List<HistoryNewsBean> historyList = new ArrayList<>();
    private ArrayList<ShareMessageCenterInfoBean.MessageListBean.ExtraContent> extraContents = new ArrayList<>();
    private LinearLayout historyEmptyLayout;

    /**
     * Page 3 displays only the second of these three lists, but the empty check looks at all
     * three.
     */
    private ArrayList<AllNews> allPushMsgList;
    private ArrayList<AllNews> allPushLookMsgList;
    private ArrayList<AllNews> allPushSystemMsgList;
    private LinearLayout pushEmptyLayout;
    /**
     * Null until setVersionData is called; page 2 reads it only at the moment it is built.
     */
    private CommonAppVersion versionData;

    /**
     * Only stores references; no views or fragments exist until instantiateItem builds a page.
     */
    public BottomMessagePagerAdapter(Activity activity, List<HistoryNewsBean> historylist,FragmentManager fragmentManager) {
        this.activity = activity;
        historyList = historylist;
        this.fragmentManager = fragmentManager;
    }


    @Override
    public int getCount() {
        // Fixed page order: 0 chat, 1 push history, 2 version update, 3 notices.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    //初始化viewpager的页卡
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // A position outside 0 to 3 leaves view null.
        switch (position) {
            case 0:
                view = View.inflate(activity, R.layout.page_scroll_item_msg, null);
                // A new fragment is created each time page 0 is built, so isAdded is false on the
                // fresh instance and the add goes ahead.
                ChatListFragment newFragment = ChatListFragment.newInstance(false, false, false, false);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (null != newFragment) {
                    if (!newFragment.isAdded()) {
                        // The commit is only scheduled, so it runs after the page view has been
                        // added to the pager at the end of this method; allowing state loss avoids
                        // an exception once the activity state is saved.
                        fragmentTransaction.add(R.id.msg_fragment, newFragment).commitAllowingStateLoss();
                    }
                }
                break;

            case 1:
                view = View.inflate(activity, R.layout.page_scroll_item_push, null);
                recyclerView = (RecyclerView) view.findViewById(R.id.rv);
                refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl);
                historyEmptyLayout = (LinearLayout) view.findViewById(R.id.instead_page_view);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Must come before the listeners and the first request, because both use
                // historyAdapter.
                historyPushMessage();

                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Hides the spinner at once; setting page to 1 makes the success callback
                        // clear the list before adding fresh rows.
                        refreshLayout.stopNestedScroll();
                        refreshLayout.setRefreshing(false);
                        //获取第一页数据内容
                        page = 1;
                        initHistoryData();
                    }
                });
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        //如果是静止，而且滚动到最后一个  上拉加载
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == historyAdapter.getItemCount() && hasMore) {
                            refreshLayout.setRefreshing(false);
                            page++;
                            initHistoryData();
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    }
                });
                // page is 1 only on first load or after a refresh; if page 1 is rebuilt later, no
                // request is sent and the new adapter shows rows already held in historyList.
                if (page == 1) {
                    initHistoryData();
                }
                break;
            case 2:
                view = View.inflate(activity, R.layout.page_scroll_item_call, null);
                ConstraintLayout clUpdate = (ConstraintLayout) view.findViewById(R.id.cl_update);
                LinearLayout whatLayout = (LinearLayout) view.findViewById(R.id.instead_page_view);
                TextView version = (TextView) view.findViewById(R.id.tv_version);
                TextView updateTips = (TextView) view.findViewById(R.id.tv);
                TextView updateNow = (TextView) view.findViewById(R.id.tv_update);

                // Shows the card only when version info exists; otherwise the placeholder layout
                // is shown.
                if (versionData != null && versionData.getVersionInfo() != null) {
                    clUpdate.setVisibility(View.VISIBLE);
                    whatLayout.setVisibility(View.GONE);
                    // Only a strictly higher remote version enables the red button with a click
                    // handler. Example: remote 120 against installed 115 allows an update, while
                    // equal versions show the grey state with no click listener.
                    if (StringUtils.getVersionInt(versionData.getVersionInfo().getVersion()) > RequestParamUtils.getVersionInt(activity)) {
                        updateNow.setText("立即更新");
                        updateNow.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
                        updateNow.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_rect_red_stroke2));
                        updateNow.setOnClickListener(v -> {
                            showUpdateDialog(versionData.getVersionInfo());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        updateNow.setText("已更新");
                        updateNow.setTextColor(ContextCompat.getColor(activity, R.color.color_text_999999));
                        updateNow.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_rect_gray_stroke));
                    }
                    // The heading and the upgrade notes both come from the same version info
                    // object.
                    version.setText("超级Z.O " + versionData.getVersionInfo().getVersion() + "新版本上线，快来尝鲜～");
                    updateTips.setText(versionData.getVersionInfo().getUpgradeContent());

                } else {
                    clUpdate.setVisibility(View.GONE);
                    whatLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                view = View.inflate(activity, R.layout.page_scroll_item_sys, null);
                listView = (ListView) view.findViewById(R.id.lv_sys);
                pushEmptyLayout = (LinearLayout) view.findViewById(R.id.instead_page_view);
                prePushMessage();
                break;
        }
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    /**
     * show UpdateVersion Dialog
     */
    private void showUpdateDialog(CommonAppVersion.VersionInfo versionInfo) {
        final UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(activity, "V" + versionInfo.getVersion(), versionInfo.getUpgradeContent());
        updateVersionDialog.show();
        // Left-aligns the upgrade notes in the dialog body.
        updateVersionDialog.contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        updateVersionDialog.setOnOkClickListener(() -> {
            // The static flag stops a second download service from starting while one is running;
            // the user only gets a toast.
            if (UpdateService.isDownloading) {
                ToastUtils2.showToast("正在下载...");
                return;
            }
            // Kept in a final local variable because the receiver stops the service with this same
            // intent when the download finishes.
            final Intent serviceIntent = new Intent(activity, UpdateService.class);
            serviceIntent.putExtra("url", versionInfo.getUpgradeUrl());
            activity.startService(serviceIntent);
            // Before 100 the receiver only moves the progress bar; at 100 it closes the dialog,
            // stops the service and unregisters itself so it receives nothing more.
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    VdsAgent.onBroadcastReceiver(this, context, intent);
                    // Missing progress is read as 0, so it never completes the download by
                    // accident.
                    int progress = intent.getIntExtra("progress", 0);
                    if (updateVersionDialog.isShowing()) {
                        updateVersionDialog.setProgress(progress);
                    }
                    if (progress == 100 && context != null) {
                        updateVersionDialog.dismiss();
                        context.stopService(serviceIntent);
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    }
                }
            };
            // Registered through LocalBroadcastManager, so only in-process broadcasts with this
            // action reach the receiver.
            IntentFilter intentFilter = new IntentFilter("UPDATE_LOADING");
            if (activity != null) {
                LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, intentFilter);
            }
        });
    }

    //历史推送消息
    private void historyPushMessage() {
        // A new adapter is built each time page 1 is built, over the same shared list.
        historyAdapter = new HistoryNewsAdapter(activity, historyList);
        recyclerView.setAdapter(historyAdapter);
    }

    private void prePushMessage() {
        this.pushAdapter = new MessageListAdapter(activity, allPushLookMsgList);
        listView.setAdapter(pushAdapter);
        // Calls setPushEmptyView right after, because the list and placeholder views now exist for
        // it to toggle.
        pushAdapter.notifyDataSetChanged();
        setPushEmptyView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Each AllNews in the displayed list must carry a MissionMessage.Data.MessageList
                // in data, or this cast throws when the row is tapped.
                MissionMessage.Data.MessageList entity = (MissionMessage.Data.MessageList) allPushLookMsgList.get(position).data;
                SystemMsg systemMsg = new SystemMsg(entity.messageCode, entity.title, entity.content, entity.sendTime);
                ActivityNavigator.startSystemAnnouncementActivity(activity, systemMsg, "0");
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }

    //销毁当前界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // For page 0, the fragment found in the container is also removed, so a later rebuild adds
        // a fresh one without the old one remaining.
        container.removeView((View) object);
        if (position == 0) {
            Fragment oldFragment = fragmentManager.findFragmentById(R.id.msg_fragment);
            if (oldFragment != null) {
                fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes each notifyDataSetChanged destroy and rebuild all current
        // pages, which is how new version data reaches a page that is already built.
        return POSITION_NONE;
    }

    /**
     * allPushSystemMsgList must not be null, since its size is read for logging; the other two
     * lists may be null.
     */
    public void setData(ArrayList<AllNews> allPushMsgList, ArrayList<AllNews> allPushLookMsgList, ArrayList<AllNews> allPushSystemMsgList) {
        this.allPushMsgList = allPushMsgList;
        this.allPushLookMsgList = allPushLookMsgList;
        this.allPushSystemMsgList = allPushSystemMsgList;
        for (int i = 0; i < allPushSystemMsgList.size(); i++) {
            LogUtils.i("++++systemMsgList setData", allPushSystemMsgList.get(i).toString());
        }
        if (pushAdapter != null) {
            pushAdapter.notifyDataSetChanged();
            pushAdapter.setDatas(allPushLookMsgList);
        }
        if (systemAdapter != null) {
            systemAdapter.notifyDataSetChanged();
            systemAdapter.setDatas(allPushSystemMsgList);
        }
        setPushEmptyView();
    }

    /**
     * Does nothing until some list has been set and page 3's views exist. The list shows if any of
     * the three lists has entries. Example: an empty displayed list plus one system message still
     * shows the list rather than the placeholder.
     */
    private void setPushEmptyView() {
        if (allPushMsgList == null && allPushLookMsgList == null && allPushSystemMsgList == null) {
            return;
        }
        if (listView != null && pushEmptyLayout != null) {
            if ((allPushMsgList != null && allPushMsgList.size() != 0) || (allPushLookMsgList != null && allPushLookMsgList.size() != 0) || (allPushSystemMsgList != null && allPushSystemMsgList.size() != 0)) {
                listView.setVisibility(View.VISIBLE);
                pushEmptyLayout.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                pushEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setVersionData(CommonAppVersion versionData) {
        this.versionData = versionData;
    }

    /**
     * Requests one page of 20 push records, keyed by the MD5 of the stored account name. The
     * callback runs later and reads page at that time.
     */
    private void initHistoryData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app", "FYB_APP");
        jsonObject.put("alias", Md5Util.getMD5Str(UserPreferences.getUser_account()));
        jsonObject.put("page", page);
        jsonObject.put("size", 20);
        OkServeService.requestGateWayService(activity, ApiUrls.gatewayBaseUrl + ApiUrls.pushRecordPath, jsonObject,
                new GateWayCallback<List<HistoryNewsBean>>(activity, new TypedResponseParser<>(HistoryNewsBean.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int code, List<HistoryNewsBean> result) {
                        super.onSuccess(code, result);
                        // Clearing on page 1 makes a refresh replace the rows instead of adding
                        // duplicates.
                        if (page == 1) {
                            historyList.clear();
                        }
                        // A null or empty page ends paging; any non-empty page turns load-more
                        // back on.
                        if (result == null || result.isEmpty()) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                            historyList.addAll(result);
                        }
                        historyAdapter.notifyDataSetChanged();
                        updateEmptyView(historyList);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // 加载失败时回退页码
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * When the list is empty, the whole refresh layout is hidden, which also hides pull-to-refresh
     * until rows appear.
     */
    private void updateEmptyView(List<HistoryNewsBean> historyList) {
        if (historyList == null || historyList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            historyEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            historyEmptyLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Binds each AllNews into an item_news_listview row for the notice list.
     */
    class MessageListAdapter extends CommonAdapter2<AllNews> {


        public MessageListAdapter(Context context, List<AllNews> activities) {
            super(context, activities, R.layout.item_news_listview);
        }

        @Override
        public void convert(ViewHolder2 holder, AllNews item) {
            holder.setText(androidx.constraintlayout.widget.R.id.title, item.title);
            holder.setText(R.id.questions_explan_activity_id, item.text);
            holder.setText(androidx.constraintlayout.widget.R.id.time, item.time);
            // Empty body text collapses its view, so title-only rows do not keep a blank line.
            if (StringUtils.isEmpty(item.text)) {
                holder.setVisibility(R.id.questions_explan_activity_id, View.GONE);
            } else {
                holder.setVisibility(R.id.questions_explan_activity_id, View.VISIBLE);
            }
            // 已读消息隐藏未读标记
            if (item.isRead) {
                holder.setVisibility(R.id.bottom_message_pager_adapter_id, View.GONE);
            } else {
                holder.setVisibility(R.id.bottom_message_pager_adapter_id, View.VISIBLE);
            }
        }
    }

}
