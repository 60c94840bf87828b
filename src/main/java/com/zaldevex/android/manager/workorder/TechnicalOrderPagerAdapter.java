/*
 * Builds the five pages of a ViewPager of technical work orders, each a pull-to-refresh list bound
 * to its own row adapter and refresh listener. instantiateItem creates a fresh row list per page,
 * builds the row adapters around it, attaches the one matching the page index and starts a refresh
 * so that page's listener loads its data. setConvertdata fills the fields shared by every tab, and
 * each tab's adapter then shows or hides its own action buttons. Row buttons route through
 * ButtonClickListener into detail, feedback, evaluation and new-order screens, or through
 * showdialog into the cancel and reminder network calls. Because getItemPosition returns
 * POSITION_NONE, any notifyDataSetChanged rebuilds all pages, so a changed search key reaches new
 * loaders that way.
 */
package com.zaldevex.android.manager.workorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TechnialListean;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.workorder.technology.TechnicalOrderOnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as both the pager adapter and the factory for every page's list, adapters and loaders;
 * page state lives in fields that each instantiateItem call overwrites.
 */
public class TechnicalOrderPagerAdapter extends PagerAdapter implements
        View.OnClickListener {
    /**
     * Set by onSwitchStatus; within this class it is only written.
     */
    String currentStatus = "close";
    CommonAdapter2<TechnialListean.TechnialListData> firstTabAdapter;
    CommonAdapter2<TechnialListean.TechnialListData> secondTabAdapter;
    /**
     * One loader per tab, replaced each time that tab's page is instantiated; cancel reads the
     * first two to update a list after a successful cancel.
     */
    TechnicalOrderOnRefreshListener firstTabLoader, secondTabLoader, thridTabLoader,
            fourthTabLoader, fifthTabLoader;
    /**
     * Holds the last non-empty reason entered in the dialog, read back just before cancel or
     * reminder is sent.
     */
    private String rejectReason;
    CommonAdapter2<TechnialListean.TechnialListData> thirdTabAdapter;
    CommonAdapter2<TechnialListean.TechnialListData> fourthTabAdapter;
    CommonAdapter2<TechnialListean.TechnialListData> fifthTabAdapter;
    FragmentActivity activity;
    /**
     * Refers to the list of whichever page was instantiated last, so it cannot be used to reach a
     * particular tab.
     */
    PullToRefreshListView listView;
    /**
     * Passed to each loader when its page is built; changing it has effect only after onSearchKey
     * triggers a rebuild.
     */
    private String searchKey = "";

    public TechnicalOrderPagerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // Fixed at five pages, matching the switch cases 0 to 4 in instantiateItem.
        return 5;
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public Object instantiateItem(View container, int position) {
        View view = View.inflate(activity, R.layout.item_deal, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // BOTH enables pull-down refresh and pull-up loading; the three labels below set only the
        // end (pull-up) loading layout.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // A new list per page, shared by reference between that page's adapter, its loader and the
        // item-click handler, so rows the loader adds are what the click handler indexes.
        final ArrayList<TechnialListean.TechnialListData> dataList = new ArrayList<>();
        // All five adapters are rebuilt around this page's list on every call, but only the one
        // matching position is attached below.
        firstTabAdapter = new CommonAdapter2<TechnialListean.TechnialListData>(
                activity, dataList, R.layout.item_technical_order) {

            @Override
            public void convert(final ViewHolder2 holder,
                                final TechnialListean.TechnialListData data, int position) {
                setConvertdata(holder, data, position, dataList);
                // Replaces the countdown text that setConvertdata just wrote, so this tab shows a
                // fixed message instead of time left.
                holder.setText(R.id.timeLeft, "派单后开始对工单计时");
                holder.setVisibility(R.id.btn_1, View.VISIBLE);
                holder.setVisibility(R.id.btn_2, View.VISIBLE);
                holder.setVisibility(R.id.btn_3, View.VISIBLE);
                holder.setVisibility(R.id.btn_4, View.GONE);
                holder.setVisibility(R.id.btn_5, View.GONE);
                // Bound after setConvertdata with a constant tab index 0, which cancel uses to
                // pick firstTabLoader for the post-cancel update.
                holder.setOnClickListener(R.id.btn_2, new ButtonClickListener(data, 0));
            }

            @Override
            public void convert(ViewHolder2 holder,
                                TechnialListean.TechnialListData item) {

            }
        };

        // Keeps the countdown from setConvertdata and shows buttons 1 to 3; btn_2 carries tab
        // index 1 so a cancel updates secondTabLoader.
        secondTabAdapter = new CommonAdapter2<TechnialListean.TechnialListData>(
                activity, dataList, R.layout.item_technical_order) {

            @Override
            public void convert(final ViewHolder2 holder,
                                TechnialListean.TechnialListData data, int position) {
                setConvertdata(holder, data, position, dataList);
                holder.setVisibility(R.id.btn_1, View.VISIBLE);
                holder.setVisibility(R.id.btn_2, View.VISIBLE);
                holder.setVisibility(R.id.btn_3, View.VISIBLE);
                holder.setVisibility(R.id.btn_4, View.GONE);
                holder.setVisibility(R.id.btn_5, View.GONE);
                holder.setOnClickListener(R.id.btn_2, new ButtonClickListener(data, 1));
            }

            @Override
            public void convert(ViewHolder2 holder,
                                TechnialListean.TechnialListData item) {

            }
        };
        // Only btn_5 is visible on this tab, and the time-left text is cleared.
        thirdTabAdapter = new CommonAdapter2<TechnialListean.TechnialListData>(
                activity, dataList, R.layout.item_technical_order) {
            @Override
            public void convert(final ViewHolder2 holder,
                                final TechnialListean.TechnialListData data, int position) {
                setConvertdata(holder, data, position, dataList);
                holder.setVisibility(R.id.btn_1, View.GONE);
                holder.setVisibility(R.id.btn_2, View.GONE);
                holder.setVisibility(R.id.btn_3, View.GONE);
                holder.setVisibility(R.id.btn_4, View.GONE);
                holder.setVisibility(R.id.btn_5, View.VISIBLE);
                holder.setText(R.id.timeLeft, "");

            }

            @Override
            public void convert(ViewHolder2 holder,
                                TechnialListean.TechnialListData item) {

            }
        };

        // Every action button is hidden here, leaving the rows for viewing and tapping through to
        // detail.
        fourthTabAdapter = new CommonAdapter2<TechnialListean.TechnialListData>(
                activity, dataList, R.layout.item_technical_order) {

            @Override
            public void convert(final ViewHolder2 holder,
                                TechnialListean.TechnialListData data, int position) {
                setConvertdata(holder, data, position, dataList);
                holder.setVisibility(R.id.btn_1, View.GONE);
                holder.setVisibility(R.id.btn_2, View.GONE);
                holder.setVisibility(R.id.btn_3, View.GONE);
                holder.setVisibility(R.id.btn_4, View.GONE);
                holder.setVisibility(R.id.btn_5, View.GONE);
                holder.setText(R.id.timeLeft, "");
            }

            @Override
            public void convert(ViewHolder2 holder,
                                TechnialListean.TechnialListData item) {

            }
        };

        // Only btn_4 is visible; its label is chosen in setConvertdata from the row's status.
        fifthTabAdapter = new CommonAdapter2<TechnialListean.TechnialListData>(
                activity, dataList, R.layout.item_technical_order) {
            @Override
            public void convert(final ViewHolder2 holder,
                                final TechnialListean.TechnialListData data, int position) {
                setConvertdata(holder, data, position, dataList);
                holder.setVisibility(R.id.btn_1, View.GONE);
                holder.setVisibility(R.id.btn_2, View.GONE);
                holder.setVisibility(R.id.btn_3, View.GONE);
                holder.setVisibility(R.id.btn_5, View.GONE);
                holder.setVisibility(R.id.btn_4, View.VISIBLE);
                holder.setText(R.id.timeLeft, "");

            }
            @Override
            public void convert(ViewHolder2 holder,
                                TechnialListean.TechnialListData item) {
            }
        };

        // Each case passes a status code "1" to "5" to its loader, along with the current search
        // key in two arguments.
        switch (position) {
            case 0:
                firstTabLoader = new TechnicalOrderOnRefreshListener(dataList, activity,
                        firstTabAdapter, listView, "1", searchKey, searchKey);
                // The listener must be set before setRefreshing, because starting a refresh calls
                // the registered listener to load the first data.
                listView.setOnRefreshListener(firstTabLoader);
                listView.setAdapter(firstTabAdapter);
                // Starts a refresh without scrolling the list, which fires the loader set just
                // above and performs the page's initial load.
                listView.setRefreshing(false);
                firstTabAdapter.notifyDataSetChanged();
                break;
            case 1:
                secondTabLoader = new TechnicalOrderOnRefreshListener(dataList, activity,
                        secondTabAdapter, listView, "2", searchKey, searchKey);
                listView.setOnRefreshListener(secondTabLoader);
                listView.setAdapter(secondTabAdapter);
                listView.setRefreshing(false);
                secondTabAdapter.notifyDataSetChanged();
                break;
            case 2:
                thridTabLoader = new TechnicalOrderOnRefreshListener(dataList, activity,
                        thirdTabAdapter, listView, "3", searchKey, searchKey);
                listView.setOnRefreshListener(thridTabLoader);
                listView.setAdapter(thirdTabAdapter);
                listView.setRefreshing(false);
                thirdTabAdapter.notifyDataSetChanged();
                break;
            case 3:
                fourthTabLoader = new TechnicalOrderOnRefreshListener(dataList, activity,
                        fourthTabAdapter, listView, "4", searchKey, searchKey);
                listView.setOnRefreshListener(fourthTabLoader);
                listView.setAdapter(fourthTabAdapter);
                listView.setRefreshing(false);
                fourthTabAdapter.notifyDataSetChanged();
                break;
            case 4:
                fifthTabLoader = new TechnicalOrderOnRefreshListener(dataList, activity,
                        fifthTabAdapter, listView, "5", searchKey, searchKey);
                listView.setOnRefreshListener(fifthTabLoader);
                listView.setAdapter(fifthTabAdapter);
                listView.setRefreshing(false);
                fifthTabAdapter.notifyDataSetChanged();
                break;
        }
        ((ViewPager) container).addView(view, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
                Intent intent = new Intent(activity,
                        TechnicalDetailStatusActivity.class);
                // List positions are one ahead of dataList, so position 0 and any position past
                // the data are ignored; tapping the third row arrives as 3 and reads index 2.
                if (arg2 > 0 && arg2 - 1 < dataList.size()) {
                    intent.putExtra("projectId", dataList.get(arg2 - 1).projectId);
                    intent.putExtra("workOrderStatus", dataList.get(arg2 - 1).workOrderStatus);
                    intent.putExtra("fragmentTag", "detail");
                    activity.startActivity(intent);
                }
            }
        });
        return view;

    }


    /**
     * Fills the fields common to all tabs and wires buttons 1, 3, 4 and 5 plus the status and
     * feedback areas; callers then adjust visibility and btn_2 for their tab.
     */
    public void setConvertdata(ViewHolder2 holder, final TechnialListean.TechnialListData data,
                               int position, ArrayList<TechnialListean.TechnialListData> dataList) {
        holder.setText(R.id.workOrderNum, data.workOrderNum);
        // Joins the three consult levels with hyphens, for example "A", "B", "C" gives "A-B-C".
        holder.setText(R.id.consultType, data.consultTypeOne + "-" + data.consultTypeTwo + "-" + data.consultTypeThree);
        holder.setText(R.id.customerName, data.customerName);
        holder.setText(R.id.requestTime, TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", data.requestTime));

        // timeLeft is in seconds and scaled to milliseconds; 90 formats 90000, while -120 formats
        // 120000 behind the overdue prefix, and zero also takes the overdue branch.
        if (data.timeLeft > 0) {
            holder.setText(R.id.timeLeft, TimeUtils2.formatTime(data.timeLeft * 1000));
        } else {
            holder.setText(R.id.timeLeft, "已超时-" + TimeUtils2.formatTime(Math.abs(data.timeLeft) * 1000));
        }
        holder.setText(R.id.handleMan, data.handleMan);
        holder.setText(R.id.lastFeedback, data.lastFeedback);
        holder.setText(R.id.lastFeedbacker, data.lastFeedbacker);
        // The feedback time is shown only when there is a feedbacker and a non-null time;
        // otherwise the text is cleared so a reused row does not keep old text.
        if (!TextUtils.isEmpty(data.lastFeedbacker)) {
            holder.setText(R.id.lastfeedbacktime, data.lastFeedbackTime != null ?
                    TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", data.lastFeedbackTime) : "");
        } else {
            holder.setText(R.id.lastfeedbacktime, "");
        }

        // These listeners get the row position as their tabIndex; for btn_1, btn_4 and btn_5 that
        // value is not read, and for btn_3 it reaches cancel only through the reminder path, which
        // ignores it.
        holder.setOnClickListener(R.id.btn_1, new ButtonClickListener(data, position));
        holder.setOnClickListener(R.id.btn_3, new ButtonClickListener(data, position));
        holder.setOnClickListener(R.id.btn_4, new ButtonClickListener(data, position));
        holder.setOnClickListener(R.id.btn_5, new ButtonClickListener(data, position));
        // A switch on a String throws NullPointerException for a null value, so workOrderStatus
        // must be non-null; other statuses leave the btn_4 label unchanged.
        switch (data.workOrderStatus) {
            case "待评价":
                holder.setText(R.id.btn_4, "去评价");
                break;
            case "已评价":
                holder.setText(R.id.btn_4, "查看评价");
                break;
        }
        // Both the status area and the last-feedback text open the detail screen on its status
        // fragment.
        holder.setOnClickListener(R.id.status_lin, new ButtonClickListener(data, position));
        holder.setOnClickListener(R.id.lastFeedback, new ButtonClickListener(data, position));
    }

    /**
     * Removes the view that instantiateItem returned for this page.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    /**
     * 每次刷新界面都会调用这个方法，-2表示界面重新刷新如果有变化的话。
     */
    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so each notifyDataSetChanged makes the pager destroy and
        // re-instantiate all pages with new lists and loaders.
        return POSITION_NONE;
    }

    /**
     * Stores the status and rebuilds every page through POSITION_NONE.
     */
    public void onSwitchStatus(String status) {
        currentStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Only reports the click to the analytics agent; no action follows.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * Public entry point that rebuilds all pages, since getItemPosition reports every page as
     * changed.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Takes effect through the rebuild: the new pages create loaders with the updated key.
     */
    public void onSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyDataSetChanged();
    }

    /**
     * type 1 sends a reminder and any other type sends a cancel; tabIndex is forwarded only to
     * cancel.
     */
    public void showdialog(final String action, final int type,
                           final TechnialListean.TechnialListData data, final int tabIndex) {
        final SelectUnShelveReasonDialog dialog = new SelectUnShelveReasonDialog(activity, action, 1);
        dialog.setOnNegativeListener(new SelectUnShelveReasonDialog.OnNegativeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new SelectUnShelveReasonDialog.OnPositiveListener() {
            @Override
            public void onClick() {
                // An empty reason shows a prompt and leaves the dialog open; only a non-empty
                // reason sends the request and dismisses it.
                rejectReason = dialog.getunagreereasonstr();
                if (StringUtils.isEmpty(rejectReason)) {
                    ToastUtils2.showToast("请输入" + action + "理由");
                } else {
                    if (type == 1) {
                        reminder(data, rejectReason);
                    } else {
                        cancel(data, rejectReason, tabIndex);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // The input hint is set after show(), with the action word inserted into the prompt.
        dialog.setEdithint("请输入" + action + "理由(100字以内)");
    }

    /**
     * Cancels by work order number, while reminder identifies the order by projectId; both post to
     * the same transfer endpoint with a different interfaceId.
     */
    public void cancel(final TechnialListean.TechnialListData data, String reason, final int tabIndex) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("workOrderNum", data.workOrderNum);
        params.put("content", reason);
        params.put("empCode", UserPreferences.getUser_account());
        params.put("interfaceId", "7");
        NetRequest request = new NetRequest<BaseJson>(activity, "interfaceTransfer/transfer", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson baseResponse) {
                ToastUtils2.showToast("已经取消该工单");
                LogUtils.i("---", tabIndex + "==");
                // Only tabs 0 and 1 have a loader notified, matching the btn_2 listeners, which
                // carry those indices; any other index just shows the toast.
                if (tabIndex == 0) {
                    firstTabLoader.apternotify(data);
                } else if (tabIndex == 1) {
                    secondTabLoader.apternotify(data);
                }
            }

            // Runs the base error handling first, then shows the server's message only when one
            // came back.
            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
                if (baseResponse != null && !TextUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        request.crmrequest();
    }

    /**
     * Submits a reminder with the entered reason; on success it only shows a toast and refreshes
     * no list.
     */
    public void reminder(TechnialListean.TechnialListData data, String reason) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("projectId", data.projectId);
        params.put("content", reason);
        params.put("empCode", UserPreferences.getUser_account());
        params.put("interfaceId", "9");
        NetRequest request = new NetRequest<BaseJson>(activity, "interfaceTransfer/transfer", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson baseResponse) {
                ToastUtils2.showToast("成功为提交催单申请");
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                super.onError(baseResponse, error);
                if (baseResponse != null && !TextUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        };
        request.crmrequest();
    }

    /**
     * Holds the row's data and an index for one bound view; a new instance is created on every row
     * bind.
     */
    public class ButtonClickListener implements View.OnClickListener {
        TechnialListean.TechnialListData data;
        int tabIndex;

        public ButtonClickListener(TechnialListean.TechnialListData data, int tabIndex) {
            this.data = data;
            this.tabIndex = tabIndex;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent;
            // Dispatches on the view id, so one class serves every clickable part of a row.
            switch (v.getId()) {
                // Both ids fall through to the same detail-screen launch with the "status"
                // fragment tag, unlike the item click, which uses "detail".
                case R.id.status_lin:
                case R.id.lastFeedback:
                    intent = new Intent(activity,
                            TechnicalDetailStatusActivity.class);
                    intent.putExtra("projectId", data.projectId);
                    intent.putExtra("workOrderStatus", data.workOrderStatus);
                    intent.putExtra("fragmentTag", "status");
                    activity.startActivity(intent);
                    break;
                case R.id.btn_1:
                    intent = new Intent(activity,
                            TechnicalAddFeedBackMsgActivity.class);
                    intent.putExtra("projectId", data.projectId);
                    activity.startActivity(intent);
                    break;
                case R.id.btn_2:
                    // Type 2 routes the dialog's confirm to cancel with this listener's tabIndex.
                    showdialog("取消", 2, data, tabIndex);
                    break;
                case R.id.btn_3:
                    // Elapsed milliseconds since the request, which assumes requestTime is epoch
                    // milliseconds; the log line records the values used.
                    final long time = System.currentTimeMillis() - data.requestTime;
                    LogUtils.i("-time--", data.workOrderStatus + "----" + System.currentTimeMillis() + "---" + data.requestTime + "-----" + time);
                    if ("派单中".equals(data.workOrderStatus)) {
                        // 30 * 60 * 1000 = 1,800,000 ms; only when the status is exactly "派单中" and
                        // more than that has passed is a phone call started, otherwise a wait
                        // message is shown.
                        if (time > 30 * 60 * 1000) {
                            ViewUtils.callContactsPhone(activity, "010-55550100");
                        } else {
                            ToastUtils2.showToast("未超过30分钟，请耐心等待，会尽快分配处理人处理");
                        }
                    } else {
                        // Any other status opens the reason dialog and sends a reminder.
                        showdialog("催单", 1, data, tabIndex);
                    }
                    break;
                // Passes the work order number, status and handler to the evaluation screen, whose
                // button label depends on the status.
                case R.id.btn_4:
                    intent = new Intent(activity, OrderEvaluateActivity.class);
                    intent.putExtra("workOrderId", data.workOrderNum);
                    intent.putExtra("status", data.workOrderStatus);
                    intent.putExtra("handleMan", data.handleMan);
                    activity.startActivity(intent);
                    break;
                // Starts a new work order screen with this row's projectId.
                case R.id.btn_5:
                    intent = new Intent(activity,
                            AddWorkOrderActivity.class);
                    intent.putExtra("projectId", data.projectId);
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
