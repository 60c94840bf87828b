/*
 * Runs a five-page ViewPager of pull-to-refresh work-order lists, one page per status tab. For
 * each page, instantiateItem inflates a list and builds a row adapter whose button visibility
 * depends on the tab. It hands the backing list, adapter and view to a
 * TechnicalOrderOnRefreshListener with that tab's code, "1" to "5". Row buttons go through
 * TabOnClickListener, which opens the detail, feedback, new-order or evaluation screens, or shows
 * a reason dialog that posts a reminder or a cancellation to the shared transfer endpoint. Because
 * getItemPosition returns POSITION_NONE, each notifyDataSetChanged rebuilds every live page, which
 * is how a new search keyword reaches the listeners.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TechnialListean;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.workorder.AddWorkOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public class TechnicalOrderPagerAdapter extends PagerAdapter implements View.OnClickListener {
    FragmentActivity activity;
    // Holds only the list of the most recently instantiated page; each instantiateItem call
    // overwrites it.
    PullToRefreshListView listView;
    // All five adapters are rebuilt on every instantiateItem call, but only the one matching the
    // page position is attached to a list.
    CommonAdapter2<TechnialListean.TechnialListData> tab1Adapter;
    CommonAdapter2<TechnialListean.TechnialListData> tab2Adapter;
    CommonAdapter2<TechnialListean.TechnialListData> tab3Adapter;
    CommonAdapter2<TechnialListean.TechnialListData> tab4Adapter;
    CommonAdapter2<TechnialListean.TechnialListData> tab5Adapter;
    // Each listener is assigned only when its page is instantiated; cancel() later reads
    // tab1Listener or tab2Listener, so that page must already exist.
    TechnicalOrderOnRefreshListener tab1Listener;
    TechnicalOrderOnRefreshListener tab2Listener;
    TechnicalOrderOnRefreshListener tab3Listener;
    TechnicalOrderOnRefreshListener tab4Listener;
    TechnicalOrderOnRefreshListener tab5Listener;

    // The activity serves as the context for inflation, dialogs and network requests, and as the
    // starter of every screen opened from a row.
    public TechnicalOrderPagerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed tab count; instantiateItem maps positions 0 to 4 onto tab codes "1" to "5".
        return 5;
    }

    // Only click tracking; the item buttons use TabOnClickListener
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated without a parent, because the view is added to the pager further down.
        View root = View.inflate(activity, R.layout.pull_to_refreshlistview, null);
        listView = (PullToRefreshListView) root.findViewById(R.id.list);
        listView.setDividerPadding(0);
        // BOTH allows pull-down refresh at the top and pull-up loading at the bottom.
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        // getLoadingLayoutProxy(false, true) selects only the bottom loading layout, so these
        // labels apply only to pull-up loading.
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // A fresh list for each page, shared by the adapters below, the refresh listener and the
        // item-click handler, so displayed rows and clicks index the same data.
        final ArrayList<TechnialListean.TechnialListData> convertList = new ArrayList<>();
        tab1Adapter = new CommonAdapter2<TechnialListean.TechnialListData>(activity, convertList, R.layout.item_page_technical_order) {
            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item, int position) {
                // setConvertdata runs first so the tab-specific text and button settings after it
                // override what it set.
                setConvertdata(holder, item, position, convertList);
                holder.setText(R.id.item_last_time, "派单后开始对工单计时");
                holder.setVisibility(R.id.btn_analog, View.VISIBLE);
                holder.setVisibility(R.id.btn_cancel, View.VISIBLE);
                holder.setVisibility(R.id.order, View.VISIBLE);
                holder.setVisibility(R.id.btn_appraise, View.GONE);
                holder.setVisibility(R.id.btn_order, View.GONE);//代办
                // The cancel listener gets the tab index 0 rather than the row position; cancel()
                // uses it to pick tab1Listener.
                holder.setOnClickListener(R.id.btn_cancel, new TabOnClickListener(item, 0));

            }
        };
        // Tab 2 shows the same buttons as tab 1 but keeps the countdown text; its cancel listener
        // carries index 1.
        tab2Adapter = new CommonAdapter2<TechnialListean.TechnialListData>(activity, convertList, R.layout.item_page_technical_order) {
            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item, int position) {
                setConvertdata(holder, item, position, convertList);

                holder.setVisibility(R.id.btn_analog, View.VISIBLE);
                holder.setVisibility(R.id.btn_cancel, View.VISIBLE);
                holder.setVisibility(R.id.order, View.VISIBLE);
                holder.setVisibility(R.id.btn_appraise, View.GONE);
                holder.setVisibility(R.id.btn_order, View.GONE);//代办
                holder.setOnClickListener(R.id.btn_cancel, new TabOnClickListener(item, 1));

            }
        };
        // Tab 3 shows only btn_order and blanks the remaining-time text.
        tab3Adapter = new CommonAdapter2<TechnialListean.TechnialListData>(activity, convertList, R.layout.item_page_technical_order) {
            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item, int position) {
                setConvertdata(holder, item, position, convertList);

                holder.setVisibility(R.id.btn_analog, View.GONE);
                holder.setVisibility(R.id.btn_cancel, View.GONE);
                holder.setVisibility(R.id.order, View.GONE);
                holder.setVisibility(R.id.btn_appraise, View.GONE);
                holder.setVisibility(R.id.btn_order, View.VISIBLE);//代办
                holder.setText(R.id.item_last_time, "");
            }
        };

        // Tab 4 hides every action button and blanks the remaining-time text.
        tab4Adapter = new CommonAdapter2<TechnialListean.TechnialListData>(activity, convertList, R.layout.item_page_technical_order) {
            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item, int position) {
                setConvertdata(holder, item, position, convertList);

                holder.setVisibility(R.id.btn_analog, View.GONE);

                holder.setVisibility(R.id.btn_cancel, View.GONE);
                holder.setVisibility(R.id.order, View.GONE);
                holder.setVisibility(R.id.btn_appraise, View.GONE);
                holder.setVisibility(R.id.btn_order, View.GONE);//代办
                holder.setText(R.id.item_last_time, "");
            }
        };
        // Tab 5 shows only the evaluation button, whose label setConvertdata picks from the order
        // status.
        tab5Adapter = new CommonAdapter2<TechnialListean.TechnialListData>(activity, convertList, R.layout.item_page_technical_order) {
            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item) {
            }

            @Override
            public void convert(ViewHolder2 holder, TechnialListean.TechnialListData item, int position) {
                setConvertdata(holder, item, position, convertList);

                holder.setVisibility(R.id.btn_analog, View.GONE);

                holder.setVisibility(R.id.btn_cancel, View.GONE);
                holder.setVisibility(R.id.order, View.GONE);
                holder.setVisibility(R.id.btn_appraise, View.VISIBLE);
                holder.setVisibility(R.id.btn_order, View.GONE);//代办
                holder.setText(R.id.item_last_time, "");
            }
        };
        switch (position) {
            case 0:
                // The keyword passed here is the value at page creation; later keyword changes
                // reach the page only when notifyDataSetChanged makes the pager rebuild it.
                tab1Listener = new TechnicalOrderOnRefreshListener(convertList, activity, tab1Adapter, listView, "1", searchKeyword, searchKeyword);
                // The listener is attached before setRefreshing so the refresh started on the next
                // line goes to this tab's listener.
                listView.setOnRefreshListener(tab1Listener);
                listView.setAdapter(tab1Adapter);
                listView.setRefreshing(false);
                tab1Adapter.notifyDataSetChanged();
                break;
            case 1:
                tab2Listener = new TechnicalOrderOnRefreshListener(convertList, activity, tab2Adapter, listView, "2", searchKeyword, searchKeyword);
                listView.setOnRefreshListener(tab2Listener);
                listView.setAdapter(tab2Adapter);
                listView.setRefreshing(false);
                tab2Adapter.notifyDataSetChanged();
                break;
            case 2:
                tab3Listener = new TechnicalOrderOnRefreshListener(convertList, activity, tab3Adapter, listView, "3", searchKeyword, searchKeyword);
                listView.setOnRefreshListener(tab3Listener);
                listView.setAdapter(tab3Adapter);
                listView.setRefreshing(false);
                tab3Adapter.notifyDataSetChanged();

                break;

            case 3:
                tab4Listener = new TechnicalOrderOnRefreshListener(convertList, activity, tab4Adapter, listView, "4", searchKeyword, searchKeyword);
                listView.setOnRefreshListener(tab4Listener);
                listView.setAdapter(tab4Adapter);
                listView.setRefreshing(false);
                tab4Adapter.notifyDataSetChanged();
                break;
            case 4:
                tab5Listener = new TechnicalOrderOnRefreshListener(convertList, activity, tab5Adapter, listView, "5", searchKeyword, searchKeyword);
                listView.setOnRefreshListener(tab5Listener);
                listView.setAdapter(tab5Adapter);
                listView.setRefreshing(false);
                tab5Adapter.notifyDataSetChanged();

                break;
        }

        ((ViewPager) container).addView(root, 0);
        // Set after the switch so it applies to whichever page was just built; it reads the same
        // convertList the adapter shows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent(activity, TechnicalDetailStatusActivity.class);
                // position 0 is the pull-to-refresh header
                if (position > 0 && position - 1 < convertList.size()) {
                    // Subtracting one skips the header, so tapping the first data row (position 1)
                    // opens convertList.get(0).
                    intent.putExtra("projectId", convertList.get(position - 1).projectId);
                    intent.putExtra("workOrderStatus", convertList.get(position - 1).workOrderStatus);
                    intent.putExtra("fragmentTag","detail");
                    activity.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        return root;
    }

    // Fills the fields that every tab shares and wires the shared buttons; the tab adapters then
    // adjust visibility and the time text.
    public void setConvertdata(ViewHolder2 holder, TechnialListean.TechnialListData item, int position, ArrayList<TechnialListean.TechnialListData> TechnialListDataList) {
        holder.setText(R.id.item_id, item.workOrderNum);
        // Joins the three consult levels with dashes, for example "A-B-C".
        holder.setText(R.id.item_type, item.consultTypeOne + "-"+item.consultTypeTwo + "-"+item.consultTypeThree);
        holder.setText(R.id.item_customer, item.customerName);
        holder.setText(R.id.stime, TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.requestTime));
        //会有负值
        if(item.timeLeft>0){
            // timeLeft is multiplied by 1000 before formatting, so a timeLeft of 90 is passed as
            // 90000.
            holder.setText(R.id.item_last_time, TimeUtils2.formatTime(item.timeLeft*1000));

        }else{
            // Zero and negative values both land here; a timeLeft of -90 shows the overdue prefix
            // followed by formatTime(90000).
            holder.setText(R.id.item_last_time, "已超时"+"-"+TimeUtils2.formatTime(Math.abs(item.timeLeft)*1000));

        }


        holder.setText(R.id.tv_processing, item.handleMan);
        holder.setText(R.id.yifei_text, item.lastFeedback);
        holder.setText(R.id.yifei_laber, item.lastFeedbacker);
        if (!TextUtils.isEmpty(item.lastFeedbacker)) {
            // The feedback time is shown only when a feedbacker is named, and a null time gives
            // empty text instead of a conversion.
            holder.setText(R.id.yifei_time, item.lastFeedbackTime != null ? TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.lastFeedbackTime) : "");
        } else {
            holder.setText(R.id.yifei_time, "");
        }

        // These listeners carry the row position, unlike the cancel listener, which the tab
        // adapters set with a tab index.
        holder.setOnClickListener(R.id.btn_analog, new TabOnClickListener(item, position));
        holder.setOnClickListener(R.id.order, new TabOnClickListener(item, position));
        holder.setOnClickListener(R.id.btn_appraise, new TabOnClickListener(item, position));
        holder.setOnClickListener(R.id.btn_order, new TabOnClickListener(item, position));
        // Only the two evaluation statuses relabel btn_appraise; any other status leaves its text
        // unchanged.
        switch (item.workOrderStatus) {
            case "待评价":

                holder.setText(R.id.btn_appraise, "去评价");
                break;
            case "已评价":
                holder.setText(R.id.btn_appraise, "查看评价");
                break;
        }
        // Both the feedback area and its text open the detail screen on its "status" fragment.
        holder.setOnClickListener(R.id.rl_yifei, new TabOnClickListener(item, position));
        holder.setOnClickListener(R.id.yifei_text, new TabOnClickListener(item, position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object returned by instantiateItem is its root view, so identity comparison is
        // enough.
        return view == object;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on each
        // notifyDataSetChanged, which rebuilds adapters and listeners with the current keyword.
        return POSITION_NONE;
    }

    // Binds one row item and an index to a click, then chooses the action by the clicked view's
    // id.
    public class TabOnClickListener implements View.OnClickListener {
        TechnialListean.TechnialListData item;
        int position;

        public TabOnClickListener(TechnialListean.TechnialListData item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.btn_cancel:
                    // Flag 2 sends the confirmed reason to cancel() rather than reminder().
                    showdialog("取消", 2, item, position);
                    break;
                case R.id.yifei_text:
                case R.id.rl_yifei:
                    Intent mintent = new Intent(activity, TechnicalDetailStatusActivity.class);
                    mintent.putExtra("projectId", item.projectId);
                    mintent.putExtra("workOrderStatus", item.workOrderStatus);
                    // The "status" tag differs from the "detail" tag used by the row click, so the
                    // two entry points open different fragments.
                    mintent.putExtra("fragmentTag","status");
                    activity.startActivity(mintent);

                    break;
                case R.id.btn_order:
                    Intent intent = new Intent(activity, AddWorkOrderActivity.class);
                    intent.putExtra("projectId", item.projectId);
                    activity.startActivity(intent);
                    break;
                case R.id.btn_analog:
                    Intent intents = new Intent(activity, TechnicalAddFeedBackMsgActivity.class);
                    intents.putExtra("projectId", item.projectId);
                    activity.startActivity(intents);
                    break;
                case R.id.btn_appraise:
                    Intent appraise = new Intent(activity, OrderEvaluateActivity.class);
                    // The work order number is sent under the "workOrderId" key.
                    appraise.putExtra("workOrderId", item.workOrderNum);
                    appraise.putExtra("status", item.workOrderStatus);
                    appraise.putExtra("handleMan", item.handleMan);
                    activity.startActivity(appraise);
                    break;

                case R.id.order:
                    // Elapsed milliseconds since the request, which treats requestTime as epoch
                    // milliseconds.
                    long time = System.currentTimeMillis()-item.requestTime;
                    LogUtils.i("-time--", item.workOrderStatus+"----"+System.currentTimeMillis()+"---"+item.requestTime+"-----"+time);
                    if ("派单中".equals(item.workOrderStatus)) {
                        // The threshold is 1,800,000 ms; a request made 40 minutes ago (2,400,000
                        // ms) dials the phone, while one made 10 minutes ago only shows the
                        // waiting toast.
                        if (time > 30 * 60 * 1000) {
                            ViewUtils.callContactsPhone(activity, "010-00000000");
                        } else {
                            ToastUtils2.showToast("未超过30分钟，请耐心等待，会尽快分配处理人处理");
                        }
                    } else {
                        // For any other status, the order button opens the reminder dialog with
                        // flag 1.
                        showdialog("催单", 1, item, position);
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // The last reason confirmed in the dialog, kept in a field written by the positive button.
    private String reason;
    // Starts as "close"; onSwitchStatus replaces it and rebuilds the pages.
    String status = "close";

    // Stores the tab value and forces every page to be recreated through POSITION_NONE.
    public void onSwitchStatus(String tab) {
        this.status = tab;
        notifyDataSetChanged();
    }

    // Public entry point that triggers the same full page rebuild.
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    // Read only when a page is instantiated; empty until onSearchKey is called.
    private String searchKeyword = "";

    // Stores the keyword and rebuilds all pages so new refresh listeners receive it.
    public void onSearchKey(String keyword) {
        this.searchKeyword = keyword;
        notifyDataSetChanged();
    }

    // Shows a reason dialog titled with the action; flag 1 sends a reminder, any other flag
    // cancels, and pos is passed through to cancel().
    public void showdialog(String title, final int flag, final TechnialListean.TechnialListData item, final int pos) {
        SelectUnShelveReasonDialog dialog = new SelectUnShelveReasonDialog(activity, title,1);
        dialog.setOnNegativeListener(new SelectUnShelveReasonDialog.OnNegativeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new SelectUnShelveReasonDialog.OnPositiveListener() {

            @Override
            public void onClick() {
                reason = dialog.getunagreereasonstr();
                // An empty reason returns before dismiss, so the dialog stays open for input.
                if (CommonUtils.isEmpty(reason)) {
                    ToastUtils2.showToast("请输入"+title+"理由");
                    return;
                }
                if (flag == 1) {
                    reminder(item, reason);
                } else {
                    cancel(item, reason, pos);
                }
                dialog.dismiss();
            }

        });
        dialog.show();

        // The hint reuses the title, so the reminder and cancel dialogs share one prompt pattern.
        dialog.setEdithint("请输入"+title+"理由(100字以内)");
    }


    // Posts a reminder for the order's project with interface id "9" and the logged-in account as
    // the employee code.
    public void reminder(TechnialListean.TechnialListData item, String content) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("projectId", item.projectId);
        map.put("content", content);
        map.put("empCode", UserPreferences.getUser_account());
        map.put("interfaceId", "9");
        // The reminder and cancel requests share one endpoint and differ only by interfaceId and
        // the key that identifies the order.
        NetRequest<BaseJson> netRequest = new NetRequest<BaseJson>(activity,"interfaceTransfer/transfer", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson json) {
                ToastUtils2.showToast("成功为提交催单申请");
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // The base handler runs first, then any server error message is shown.
                super.onError(json, error);
                if (json != null && !TextUtils.isEmpty(json.error_message))
                    ToastUtils2.showToast(json.error_message);
            }
        };
        netRequest.crmrequest();

    }


    // Posts a cancellation keyed by the work order number with interface id "7", then notifies the
    // refresh listener of the tab the button came from.
    public void cancel(final TechnialListean.TechnialListData item, String content, final int pos) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("workOrderNum", item.workOrderNum);
        map.put("content", content);
        map.put("empCode", UserPreferences.getUser_account());
        map.put("interfaceId", "7");
        NetRequest<BaseJson> netRequest = new NetRequest<BaseJson>(activity,"interfaceTransfer/transfer", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson json) {
                ToastUtils2.showToast("已经取消该工单");
                LogUtils.i("---",pos+"==");
                // pos is the tab index from the cancel button, so 0 and 1 select the tab 1 and tab
                // 2 listeners, which are the only tabs showing that button.
                if (pos == 0) {
                    tab1Listener.apternotify(item);
                } else if (pos == 1) {

                    tab2Listener.apternotify(item);
                }

            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                super.onError(json, error);
                // A toast appears only when the response body carries a non-empty error message.
                if (json != null && !TextUtils.isEmpty(json.error_message))
                    ToastUtils2.showToast(json.error_message);
            }
        };
        netRequest.crmrequest();

    }




}
