/*
 * Shows the current user's building-creation requests in a list that can be filtered by review
 * state and by application time. onCreate fills the filter label lists, builds the drop-down menu
 * with one popup list per filter, attaches the row adapter and runs the first query with the
 * default filters. Picking an entry in either popup maps its label to a request code stored in
 * state or applyTimeType, then re-runs searchOrderList with both current codes, so the two filters
 * always combine. Each response replaces the contents of records, which the row adapter renders.
 */
package com.zaldevex.android.manager.newbuild;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.CheckItemAdapter;
import com.zaldevex.android.manager.bean.NewBuildBean;
import com.zaldevex.android.manager.bean.NewBuildListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.DropDownMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  建盘记录
 */
public class NewBuildRecord extends BaseActivity {

    private CommonTitle titleBar;

    /**
     * 历史记录
     */
    private PullToRefreshListView listView;

    /**
     * Rows shown by recordAdapter; searchOrderList clears and refills this same list instance, so
     * the adapter keeps its reference and only needs notifyDataSetChanged.
     */
    private List<NewBuildBean> records = new ArrayList<>();
    private CommonAdapter2<NewBuildBean> recordAdapter;
    private DropDownMenu dropDownMenu;

    private ListView timeListView,stateListView;
    private List<String> tabTitles=new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private CheckItemAdapter timeAdapter,stateAdapter;
    /**
     * Labels shown in the two popups; setstate and settime match on these exact strings, so
     * renaming one here without changing its case label leaves that choice unmapped and the
     * previous code in force.
     */
    private List<String> timeOptions=new ArrayList<>(),stateOptions=new ArrayList<>();

    /**
     * Request codes sent as the filters; the defaults equal the codes settime and setstate give
     * for the all-time and all-states labels, so the first load matches the initial tab titles.
     */
    private String applyTimeType = "0";
    private String state="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbuild_record);
        // initData must run first because initView builds both popup adapters from the option
        // lists and the menu from tabTitles; initAdapter needs the listView that initView creates.
        initData();
        initView();
        initAdapter();
        searchOrderList(applyTimeType,state);
    }

    public void initView(){

        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.setMiddleText("建盘记录");
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The pull-to-refresh list is inflated without a parent and handed to the drop-down menu
        // as its content view, rather than being found in the activity layout.
        View listViewLayout = View.inflate(this, R.layout.listview_pulltorefresh, null);
        listView = (PullToRefreshListView) listViewLayout.findViewById(R.id.pulltorefresh_list);
        listView.setDividerPadding(0);
        // Pull gestures are off, so the list is reloaded only by choosing a filter.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        stateListView = new ListView(this);
        stateAdapter = new CheckItemAdapter(this,stateOptions);
        stateListView.setDividerHeight(0);
        stateListView.setAdapter(stateAdapter);

        timeListView = new ListView(this);
        timeAdapter = new CheckItemAdapter(this,timeOptions);
        timeListView.setDividerHeight(0);
        timeListView.setAdapter(timeAdapter);
        setTypeListener();


        // Popup order must match tabTitles: the state list first, then the time list.
        popupViews.clear();
        popupViews.add(stateListView);
        popupViews.add(timeListView);

        dropDownMenu.setDropDownMenu(tabTitles, popupViews, listViewLayout);

    }

    public void initAdapter(){
        recordAdapter = new CommonAdapter2<NewBuildBean>(this, records, R.layout.item_newbuild_record_list) {
            @Override
            public void convert(ViewHolder2 holder, NewBuildBean bean) {
            }

            @Override
            public void convert(ViewHolder2 holder, final NewBuildBean bean, int position) {
                holder.setText(R.id.tv_appytime, bean.applyTime);
                // The address joins the fields with no separators; a gbCode other than the three
                // listed values gives no city prefix.
                String cityName = "";
                switch (bean.gbCode) {
                    case "110000":
                        cityName = "北京市";
                        break;
                    case "310000":
                        cityName = "上海市";
                        break;
                    case "440300":
                        cityName = "深圳市";
                        break;
                }
                holder.setText(R.id.tv_address, cityName + bean.resblockName + bean.buildName + bean.unitName + bean.floorName + bean.houseName);
                holder.setText(R.id.tv_reason, bean.reason);
                holder.setText(R.id.last_tv, "驳回理由");
                // Each known state code sets the status text and whether the change button shows;
                // only the rejected code 111 makes it visible.
                if(!StringUtils.isEmpty(bean.state)) {
                    switch (bean.state){
                        case "110":
                            holder.setText(R.id.tv_status, "待审核");
                            holder.setVisibility(R.id.tv_change, View.GONE);
                            break;
                        case "111":
                            holder.setText(R.id.tv_status, "驳回");
                            holder.setVisibility(R.id.tv_change, View.VISIBLE);
                            break;
                        case "112":
                            holder.setText(R.id.tv_status, "审核通过");
                            // Approved rows reuse the last field for the house ID held in
                            // processed, and keep the reason text set above when processed is
                            // empty.
                            holder.setText(R.id.last_tv, "房屋ID");
                            holder.setVisibility(R.id.tv_change, View.GONE);
                            if(!StringUtils.isEmpty(bean.processed)) holder.setText(R.id.tv_reason, bean.processed);
                            break;
                        case "113":
                            holder.setText(R.id.tv_status, "无效");
                            holder.setVisibility(R.id.tv_change, View.GONE);
                            break;
                    }
                }
                // Rewrites the reason for every state other than 112, so only the approved case
                // can replace it with processed.
                if(!"112".equals(bean.state)) holder.setText(R.id.tv_reason, bean.reason);
                // The listener is set again on every bind, so it always carries the bean of the
                // row currently shown.
                holder.setOnClickListener(R.id.tv_change, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startAddNewBuildActivity(NewBuildRecord.this, bean.processed);
                    }
                });
            }
        };
        listView.setAdapter(recordAdapter);

    }

    /**
     * Posts the user account and both filter codes; the parameters shadow the fields of the same
     * name, and both callers pass those fields. The callbacks refill records in place.
     */
    public void searchOrderList(final String applyTimeType, final String state) {
        Map<String, String> map = new HashMap<>();
        map.put("userCode", UserPreferences.getUser_account());
        map.put("applyTimeType", applyTimeType);
        map.put("state", state);
        new NetRequest<NewBuildListBean>(this, "creatPlate/getApplyForResblock", map, NewBuildListBean.class, true) {
            @Override
            public void onSuccess(NewBuildListBean listBean) {
                // A null response or null data leaves the list empty rather than showing the
                // previous rows.
                records.clear();
                if (listBean != null && listBean.data!= null) {
                    records.addAll(listBean.data);
                }
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Errors without a message return here, so the previous rows stay on screen; with
                // a message the list is emptied before the toast shows it.
                if (response == null || StringUtils.isEmpty(response.error_message))
                    return;
                records.clear();
                recordAdapter.notifyDataSetChanged();
                ToastUtils2.showToast(response.error_message);
            }
        }.crmrequest();
    }

    /**
     * Both option lists start with their all entry, so position 0 of either popup resets that
     * filter.
     */
    private void initData() {
        tabTitles.clear();
        tabTitles.add("所有状态");
        tabTitles.add("所有时间");
        this.timeOptions.clear();
        this.timeOptions.add("所有时间");
        this.timeOptions.add("三天内");
        this.timeOptions.add("一周内");
        this.timeOptions.add("两周内");
        this.timeOptions.add("一个月内");
        this.stateOptions.clear();
        this.stateOptions.add("所有状态");
        this.stateOptions.add("待审核");
        this.stateOptions.add("审核通过");
        this.stateOptions.add("驳回");
        this.stateOptions.add("无效");
    }

    public void setTypeListener(){
        timeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The field is updated before the query, which reads both fields; setCheckItem
                // then marks the chosen row in the popup.
                settime(timeOptions.get(position));
                searchOrderList(applyTimeType, state);
                dropDownMenu.setTabText(timeOptions.get(position));
                dropDownMenu.closeMenu();
                timeAdapter.setCheckItem(position);
            }
        });
        stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                setstate(stateOptions.get(position));
                searchOrderList(applyTimeType, state);
                dropDownMenu.setTabText(stateOptions.get(position));
                dropDownMenu.closeMenu();
                stateAdapter.setCheckItem(position);
            }
        });
    }

    /**
     * Maps a state label to its request code, with the all-states label giving 1. A label not
     * listed leaves the previous code unchanged.
     */
    public void setstate(String state){
        switch (state){
            case "所有状态":
                this.state = "1";
                break;
            case "待审核":
                this.state = "110";
                break;
            case "驳回":
                this.state = "111";
                break;
            case "审核通过":
                this.state = "112";
                break;
            case "无效":
                this.state = "113";
                break;
        }
    }

    /**
     * Maps a time label to a day count sent as applyTimeType, for example the one-week label to 7;
     * all time gives 0 and an unknown label keeps the previous value.
     */
    public void settime(String time){
        switch (time){
            case "所有时间":
                this.applyTimeType = "0";
                break;
            case "三天内":
                this.applyTimeType = "3";
                break;
            case "一周内":
                this.applyTimeType = "7";
                break;
            case "两周内":
                this.applyTimeType = "14";
                break;
            case "一个月内":
                this.applyTimeType = "30";
                break;
        }
    }
}
