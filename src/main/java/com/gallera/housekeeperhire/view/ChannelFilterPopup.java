/*
 * Builds and shows a drop-down PopupWindow for filtering by channel. It has a first-level channel
 * list, a multi-select second-level list and an alternate sort list. The constructor starts
 * fetching first-level channels over the gateway, by token when type is 1 and by city and account
 * otherwise, into firstList. The adapters read that list directly, so a late response only needs a
 * notifyDataSetChanged. Confirm and reset report to the caller's Handler, and callers then read
 * getFirstId, getFirstName and getSecondSource; getRangeView must run before setRenewalOrNot,
 * because it creates the sort views.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CheckItemStringAdapter;
import com.gallera.housekeeperhire.model.BusOppStateBean;
import com.gallera.housekeeperhire.model.ChannelBean;
import com.gallera.housekeeperhire.model.ManageKanban2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道选择筛选的PopupWindow
 */
public class ChannelFilterPopup {
    /**
     * Root of the inflated layout, replaced by a fresh inflation on every getRangeView call, so
     * listeners attached to it only apply to the most recent popup.
     */
    public View rangeView;
    public LinearLayout headerLayout;
    /**
     * thirdListView is hidden in getRangeView and stays hidden.
     */
    ListView firstListView, secondListView, thirdListView;

    /**
     * Index of the highlighted first-level row, kept as a string; FirstChannelAdapter parses it
     * with Integer.valueOf, so it must be numeric, empty or null. Load and reset set it to "0",
     * the prepended all-channels row.
     */
    public String firstPosition;
    /**
     * Last tapped second-level row index as a string, returned by getSecondPosition; reset does
     * not clear it.
     */
    public String secondPosition;
    LinearLayout listLayout;
    Context context;
    /**
     * 1 selects the token-based first-level request; any value above 0 makes a first-level tap
     * record the id and name instead of loading a second level. The two-argument constructor
     * leaves it at 0.
     */
    private int type;
    /**
     * Receives what=1101 carrying a "tabText" string on confirm, and an empty what=1102 on reset.
     */
    public Handler handler;
    TextView resetView, confirmView;
    /**
     * Both lists are shared by reference with their adapters and are only cleared and refilled in
     * place, so the adapters stay bound to current data.
     */
    List<BusOppStateBean.Data> secondList = new ArrayList<>();
    List<BusOppStateBean.Data> firstList = new ArrayList<>();
    FirstChannelAdapter firstAdapter;
    SecondChannelAdapter secondAdapter;
    /**
     * Empty after reset, matching the all-channels row whose sourceId is "". It is only assigned
     * from a first-level tap when type is above 0.
     */
    private String firstId;
    /**
     * sourceIds of checked second-level rows, in tap order; empty means no specific second-level
     * choice.
     */
    private ArrayList<String> checkedSecondIds = new ArrayList<>();
    private String tabName;
    private String selectedFirstName;
    private String selectedSecondName;
    private String firstName;

    private ListView sortListView;
    private LinearLayout sortContainer;
    private CheckItemStringAdapter sortAdapter;
    private List<String> sortItems = new ArrayList<>();
    /**
     * Null until shown; the root touch listener sets it back to null when it dismisses the window.
     */
    private PopupWindow popupWindow;
    private OnOrderItemClickListener itemClickListener;

    /**
     * Reports a sort row tap with its index, its label and the sort adapter, so the listener can
     * move the check mark itself.
     */
    public interface OnOrderItemClickListener {
        void onOrderItemClickListener(int position, String checkString, CheckItemStringAdapter adapter);
    }

    /**
     * true shows the sort list and hides the channel container; false does the reverse. Both views
     * are only assigned in getRangeView, so this must be called after it.
     */
    public void setRenewalOrNot(boolean renwalOrNot) {
        if (renwalOrNot) {
            sortListView.setVisibility(View.VISIBLE);
            sortContainer.setVisibility(View.GONE);
        } else {
            sortListView.setVisibility(View.GONE);
            sortContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener listener) {
        this.itemClickListener = listener;

    }

    /**
     * Loading starts before any view exists, which is why the load callbacks check firstAdapter
     * for null.
     */
    public ChannelFilterPopup(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        loadFirstChannelList(false);
    }

    /**
     * type 1 uses the token request; every other value uses the city and account request.
     */
    public ChannelFilterPopup(Context context, Handler handler, int type) {
        this.context = context;
        this.handler = handler;
        this.type = type;
        if (type == 1) {
            loadFirstChannelsByToken(false);
        } else {
            loadFirstChannelList(false);
        }
    }

    /**
     * Inflates a new view tree, rebuilds the sort labels and creates new adapters over the shared
     * lists. It wires the confirm, reset and row listeners and returns the root. Each call
     * replaces the adapters, so earlier views stop receiving updates.
     */
    public View getRangeView() {
        rangeView = LayoutInflater.from(context).inflate(R.layout.item_filter_three_layout, null);
        firstListView = rangeView.findViewById(R.id.first_listview);
        secondListView = rangeView.findViewById(R.id.second_listview);
        thirdListView = rangeView.findViewById(R.id.third_listview);
        sortListView = rangeView.findViewById(R.id.sort_listview);
        sortContainer = rangeView.findViewById(R.id.ll_sort_container);
        // Clearing first keeps repeated calls from duplicating the four sort labels.
        sortItems.clear();
        sortItems.add("综合排序");
        sortItems.add("合同剩余时间从小到大");
        sortItems.add("合同剩余时间从大到小");
        sortItems.add("业主意向从高到低");
        sortAdapter = new CheckItemStringAdapter(context, sortItems);
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (itemClickListener != null) {
                    itemClickListener.onOrderItemClickListener(position, sortItems.get(position), sortAdapter);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        headerLayout = rangeView.findViewById(R.id.header_layout);
        headerLayout.setVisibility(View.GONE);
        listLayout = rangeView.findViewById(R.id.left_list_layout);
        listLayout.setVisibility(View.VISIBLE);
        resetView = rangeView.findViewById(R.id.reset_up);
        confirmView = rangeView.findViewById(R.id.confirm);

        // The second level stays hidden until a first-level row with a non-empty sourceId has its
        // children loaded.
        secondListView.setVisibility(View.GONE);
        thirdListView.setVisibility(View.GONE);


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // No checked ids gives the saved first-level name. One checked id gives the name
                // of the most recently tapped second-level row. Two or more give the generic label
                // "渠道".
                if (checkedSecondIds.isEmpty()) {
                    tabName = selectedFirstName;
                } else if (checkedSecondIds.size() == 1) {
                    tabName = selectedSecondName;
                } else if (checkedSecondIds.size() > 1) {
                    tabName = "渠道";
                }
                Message message = handler.obtainMessage();
                message.what = 1101;
                Bundle bundle = new Bundle();
                bundle.putString("tabText", tabName);
                message.setData(bundle);
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Restores the all-channels row at index 0, clears the first id and the
                // second-level state, then sends 1102. It uses both adapters, which exist by the
                // time the button can be tapped.
                firstPosition = "0";
                selectedFirstName = "全部渠道";
                setFirstId("");
                setFirstName("全部渠道");
                secondListView.setVisibility(View.GONE);
                firstAdapter.notifyDataSetChanged();
                checkedSecondIds.clear();
                secondList.clear();
                secondAdapter.notifyDataSetChanged();
                handler.sendEmptyMessage(1102);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created here, after the constructor's request may already have filled firstList; the new
        // adapter simply shows what is there.
        firstAdapter = new FirstChannelAdapter(firstList);
        secondAdapter = new SecondChannelAdapter(secondList);
        firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                firstPosition = String.valueOf(position);
                firstAdapter.notifyDataSetChanged();
                // With type above 0, a tap only records the selection; there is no second level.
                if (type > 0) {
                    setFirstId(firstList.get(position).sourceId);
                    setFirstName(firstList.get(position).sourceName);
                } else {
                    // Otherwise the previous second-level choice is cleared before anything new
                    // loads. The all-channels row has an empty sourceId, so it hides the second
                    // list instead of sending a request.
                    checkedSecondIds.clear();
                    secondList.clear();
                    secondAdapter.notifyDataSetChanged();
                    selectedFirstName = firstList.get(position).sourceName;//选择二级渠道前保存
                    if (TextUtils.isEmpty(firstList.get(position).sourceId)) {
                        secondListView.setVisibility(View.GONE);
                    } else {
                        loadSecondChannelList(firstList.get(position).sourceId);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        firstListView.setAdapter(firstAdapter);

        secondListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Toggles the tapped row through setSecondList, then redraws so the check icons
                // follow the items' checked flags.
                secondPosition = String.valueOf(position);
                selectedSecondName = secondList.get(position).sourceName;
                setSecondList(secondList.get(position).sourceName, secondList.get(position).sourceId);
                secondAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //二级渠道
        secondListView.setAdapter(secondAdapter);
        return rangeView;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * A row named "全部" acts as select-all: it clears checkedSecondIds and checks only row 0. Any
     * other row unchecks row 0 and toggles its own id, removing it and unchecking the row if
     * present, or adding it and checking the row if absent. The second list must be non-empty with
     * its select-all row at index 0. Example: tap X then Y gives [X, Y]; tapping X again leaves
     * [Y]; tapping "全部" leaves [] with only row 0 checked.
     */
    public void setSecondList(String sourceName, String sourceId) {
        if ("全部".equals(sourceName)) {
            checkedSecondIds.clear();
            for (int i = 0; i < secondList.size(); i++) {
                if (i == 0) {
                    secondList.get(0).checked = true;
                } else {
                    secondList.get(i).checked = false;
                }
            }
        } else {
            secondList.get(0).checked = false;
            if (checkedSecondIds.contains(sourceId)) {
                checkedSecondIds.remove(sourceId);
                for (int i = 0; i < secondList.size(); i++) {
                    // Every row whose sourceId matches is updated, so duplicate ids toggle
                    // together; each row's sourceId must be non-null here.
                    if (secondList.get(i).sourceId.equals(sourceId)) {
                        secondList.get(i).checked = false;
                    }
                }
            } else {
                checkedSecondIds.add(sourceId);
                for (int i = 0; i < secondList.size(); i++) {
                    if (secondList.get(i).sourceId.equals(sourceId)) {
                        secondList.get(i).checked = true;
                    }
                }
            }
        }

        // Logs every checked id after each toggle.
        for (int i = 0; i < checkedSecondIds.size(); i++) {
            LogUtil2.i("secondSourceList--", checkedSecondIds.get(i));
        }
    }

    /**
     * Posts the app token and maps each ManageKanban2 name and value to sourceName and sourceId,
     * after a prepended all-channels entry with an empty id. Unlike loadFirstChannelList, it does
     * not reset firstPosition or selectedFirstName.
     */
    private void loadFirstChannelsByToken(boolean showTips) {
        JSONObject jsonObject = new JSONObject();
        String url = ApiUrls.toreadUrl + ApiUrls.channelPath;
        jsonObject.put("token", UserPreferences.getAppToken());
        GateWayService.requestGateWayService(context, url, jsonObject, new ContextCallback<ChannelBean>(context, new ResponseParser2<>(ChannelBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, ChannelBean channelBean) {
                super.onSuccess(statusCode, channelBean);
                if (channelBean != null) {
                    firstList.clear();
                    List<ManageKanban2> channel = channelBean.channel;
                    BusOppStateBean.Data item3 = new BusOppStateBean.Data();
                    item3.sourceName = "全部渠道";
                    item3.sourceId = "";
                    firstList.add(item3);
                    if (channel != null) {
                        for (int i = 0; i < channel.size(); i++) {
                            BusOppStateBean.Data item = new BusOppStateBean.Data();
                            ManageKanban2 channelBean1 = channel.get(i);
                            item.sourceName = channelBean1.name;
                            item.sourceId = channelBean1.value;
                            firstList.add(item);
                        }
                    }
                    // Null when this runs from the constructor; the list is still filled and the
                    // adapter shows it once getRangeView creates it.
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                } else {
                    // showTips is true only when called from showTypePopView, so the constructor's
                    // load stays silent on an empty response.
                    if (showTips) {
                        ToastUtils2.showToast("渠道筛选未获取到数据");
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // On failure it shows the throwable's message, or a fixed fallback text when the
                // message is empty.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                } else {
                    ToastUtils2.showToast("获取数据失败");
                }
            }
        });
    }

    /**
     * 加载第一级渠道
     */
    private void loadFirstChannelList(boolean showTips) {
        // Sends the query flags with the stored city code and user account, then appends the
        // response after the prepended all-channels entry. It also selects row 0 and its name, so
        // a confirm without any tap reports the all-channels name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("queryflag", 1);
        jsonObject.put("boType", 1);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/queryFirstChannelList", jsonObject, new ContextCallback<List<BusOppStateBean.Data>>(context, new ListJsonParser<>(BusOppStateBean.Data.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<BusOppStateBean.Data> data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    firstList.clear();
                    BusOppStateBean.Data item3 = new BusOppStateBean.Data();
                    item3.sourceName = "全部渠道";
                    item3.sourceId = "";
                    firstList.add(item3);
                    firstList.addAll(data);
                    firstPosition = "0";
                    selectedFirstName = "全部渠道";
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (showTips) {
                        ToastUtils2.showToast("渠道筛选未获取到数据");
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Failures only toast when there is a message; otherwise nothing is shown.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 加载二级渠道
     */
    private void loadSecondChannelList(String firstId) {
        // Only called from a first-level tap, after getRangeView, so secondAdapter and
        // secondListView exist. The list appears only once data arrives, and a null response
        // leaves it as the tap left it, already cleared.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("firstSourceId", firstId);
        jsonObject.put("queryFlag", 1);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/querySecondChannelList", jsonObject, new ContextCallback<List<BusOppStateBean.Data>>(context, new ListJsonParser<>(BusOppStateBean.Data.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<BusOppStateBean.Data> data) {
                super.onSuccess(statusCode, data);
                if (data != null) {
                    secondList.clear();
                    secondListView.setVisibility(View.VISIBLE);
                    secondList.addAll(data);
                    secondAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Builds a comma-terminated id string. It returns every loaded row's sourceId when nothing is
     * checked but a second list exists, or when the first checked id equals "全部". Otherwise it
     * returns the checked ids in tap order. Example: checked [A, B] gives "A,B,"; with no second
     * list and nothing checked it gives "".
     */
    public String getSecondSource() {
        StringBuffer secondString = new StringBuffer("");
        if ((checkedSecondIds.isEmpty() && !secondList.isEmpty()) || (!checkedSecondIds.isEmpty() && checkedSecondIds.get(0).equals("全部"))) {
            for (int i = 0; i < secondList.size(); i++) {
                secondString.append(secondList.get(i).sourceId + ",");
            }
        } else {
            for (int i = 0; i < checkedSecondIds.size(); i++) {
                secondString.append(checkedSecondIds.get(i) + ",");
            }
        }
        return secondString.toString();
    }

    /**
     * Does nothing before getRangeView has created the sort adapter.
     */
    public void setCheckPosition(int position) {
        if (sortAdapter != null) {
            sortAdapter.setCheckItem(position);
        }
    }

    public String getSecondPosition() {
        return secondPosition;
    }

    /**
     * Caches row views so getView avoids repeated findViewById calls; icon is only filled by
     * SecondChannelAdapter.
     */
    class ChannelViewHolder {
        TextView title;
        View divider;
        ImageView icon;
    }

    /**
     * Single-select first-level adapter: the row whose index equals firstPosition gets the accent
     * color and a visible divider, and every other row is reset. Resetting matters because row
     * views are recycled.
     */
    class FirstChannelAdapter extends BaseAdapter {
        /**
         * Reassigned on every getView call and only meaningful within that call.
         */
        ChannelViewHolder holder;
        private List<BusOppStateBean.Data> items;

        public FirstChannelAdapter(List<BusOppStateBean.Data> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_sigle_layout, null);
                holder = new ChannelViewHolder();
                holder.title = convertView.findViewById(R.id.filter_text);
                holder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ChannelViewHolder) convertView.getTag();
            }
            holder.title.setText(items.get(position).sourceName);
            // A null or empty firstPosition highlights no row.
            if (!TextUtils.isEmpty(firstPosition) && Integer.valueOf(firstPosition) == position) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.e85138));
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.c_26282b));
                holder.divider.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Multi-select second-level adapter: each row's color and check icon come from the item's
     * checked flag, which setSecondList maintains.
     */
    class SecondChannelAdapter extends BaseAdapter {
        ChannelViewHolder holder;
        private List<BusOppStateBean.Data> items;

        public SecondChannelAdapter(List<BusOppStateBean.Data> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_sigle_layout, null);
                holder = new ChannelViewHolder();
                holder.title = convertView.findViewById(R.id.filter_text);
                holder.divider = convertView.findViewById(R.id.divider);
                holder.icon = convertView.findViewById(R.id.check_icon);
                convertView.setTag(holder);
            } else {
                holder = (ChannelViewHolder) convertView.getTag();
            }
            holder.title.setText(items.get(position).sourceName);
            // Divider hidden and icon shown on every row, since a recycled view may come from
            // either state.
            holder.divider.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
            if (items.get(position).checked) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.e85138));
                holder.icon.setImageResource(R.drawable.icon_checked);
            } else {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.c_26282b));
                holder.icon.setImageResource(R.drawable.icon_unchecked);
            }

            return convertView;
        }
    }

    /**
     * 显示渠道筛选弹窗，一级渠道为空时只加载数据
     *
     * @param root    弹窗依附的view
     * @param isLight 是否以屏幕高度减去80dp作为弹窗高度
     */
    public void showTypePopView(View root, boolean isLight) {
        // Without first-level data it starts a reload with toasts enabled and returns without
        // showing anything; the caller has to call again once data has arrived.
        if (firstList.size() == 0) {
            if (type == 1) {
                loadFirstChannelsByToken(true);
            } else {
                loadFirstChannelList(true);
            }
            return;
        }
        // Each show builds a new window around a freshly inflated view from getRangeView.
        popupWindow = new PopupWindow(getRangeView());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Together with outside touch, the background drawable lets taps outside the window
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (isLight) {
            // Height is the screen height minus the offset converted from 80. Example: a screen of
            // 2340 and an offset of 240 give a popup 2100 tall.
            int statusBarHeight = DensityUtils.dip2px(context, 80);
            int height = ViewHelper.getScreenHeight(root.getContext()) - statusBarHeight;
            popupWindow.setHeight(height);

            popupWindow.showAsDropDown(root, 0, 0, Gravity.BOTTOM);
        } else {

            // On Android N and later, the height runs from the bottom of the anchor's visible rect
            // to the bottom of the display. Example: 2340 pixels high with the anchor ending at
            // 400 gives 1940.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect visibleFrame = new Rect();
                root.getGlobalVisibleRect(visibleFrame);
                int height = root.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                popupWindow.setHeight(height);
            } else {
                popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            }
            popupWindow.showAsDropDown(root);
        }
        // A touch that reaches the content root itself, not one consumed by a child, dismisses the
        // window and clears the reference. Returning true consumes the event.
        rangeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return true;
            }
        });
    }

    /**
     * Leaves popupWindow set, so isShow afterwards relies on isShowing returning false.
     */
    public void dismissPop() {
        if (popupWindow != null)
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
    }

    /**
     * False both before the first show and after a touch-driven dismissal has cleared the
     * reference.
     */
    public boolean isShow() {
        if (popupWindow == null) return false;
        return popupWindow.isShowing();
    }
}
