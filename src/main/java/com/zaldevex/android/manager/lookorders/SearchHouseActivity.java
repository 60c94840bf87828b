/*
 * Displays a searchable, paged list of rental houses, and opening a row passes that house plus the
 * order data this screen was started with to a detail screen. LinkListView collects filter choices
 * and hands back a SearchCondition; each new condition resets paging and picks one of two
 * endpoints, one for short-term rent (rentType 2) and one for all other types. Pulling up on the
 * list fetches the next page with the same condition, and every result is appended to a single
 * RoomListAdapter. The shortHouseLoaded flag records which endpoint last filled the adapter, so
 * that rows from the two lists never mix. The location client only fills in LinkListView's address
 * header and coordinates.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.RoomListAdapter;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.RoomItem;
import com.zaldevex.android.manager.bean.SearchCondition;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.view.LinkListView;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;

import java.util.HashMap;
import java.util.Iterator;

public class SearchHouseActivity extends BaseActivity {

    /**
     * Zero-based page counter sent as "start". It goes up by one per pull-up and goes back to 0
     * when a new condition arrives.
     */
    private int pageStart = 0;
    private final int pageSize = 6;//默认分页请求值
    private CommonTitle commonTitle;
    private LinkListView linkListView;
    private PullToRefreshListView listView;
    private SearchCondition searchCondition;
    private GetOrderList.Data orderData; // 跳转房源详情时携带的数据
    private LocationClient locationClient;
    private NetRequest request;
    private RoomListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search__house);
        // Kept only so it can be forwarded to the detail screen on item click. It is null when the
        // intent carries no "userData" extra.
        orderData = (GetOrderList.Data) getIntent().getSerializableExtra("userData");
        initViews();
        // Must run after initViews, which creates searchCondition. A null condition would fail in
        // buildHouseListParams. The first load always uses the non-short endpoint.
        loadHouseList(searchCondition);
    }

    private void initViews() {
        linkListView = (LinkListView) findViewById(R.id.linkList);
        listView = (PullToRefreshListView) findViewById(R.id.list);
        commonTitle = (CommonTitle) findViewById(R.id.title);
        commonTitle.setMiddleText(getString(R.string.add_to_do));
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        linkListView.setRefreshListener(new LinkListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A client that is missing or stopped is rebuilt from scratch. The listener stops
                // the client after each fix, so in practice every refresh builds a new client
                // before start().
                if (locationClient == null || !locationClient.isStarted()) {
                    initLocation();
                }
                locationClient.start();
            }
        });
        searchCondition = new SearchCondition();
        linkListView.initView(SearchHouseActivity.this,null,searchCondition,"");
        linkListView.GetDataListener(new LinkListView.SearchDataListener() {
            @Override
            public void getData(SearchCondition searchcondition) {
                SearchHouseActivity.this.searchCondition = searchcondition;
                // A new search restarts at page 0 and empties the adapter, so the next response is
                // the whole visible list rather than an extra page.
                pageStart = 0;
                if(adapter != null){
                    adapter.clearData();
                }
                if(SearchHouseActivity.this.searchCondition.getRentType() == 2){
                    loadShortHouseList(searchcondition);
                }else {
                    loadHouseList(searchcondition);
                }
            }
        });
        // Only pull-from-end is enabled, so onPullDownToRefresh is never needed and stays empty.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.getLoadingLayoutProxy(false, true)
                .setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true)
                .setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(
                "松开加载");
        listView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // The counter is raised before the request is built, so the params carry
                        // the next page. For example, after the first page (start 0), one pull-up
                        // sends start 1 with length 6.
                        pageStart++;
                        if(SearchHouseActivity.this.searchCondition.getRentType() == 2){
                            loadShortHouseList(searchCondition);
                        }else {
                            loadHouseList(searchCondition);
                        }
                    }

                });
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The clicked position is reduced by one to get the adapter index, which assumes
                // one header row above the data rows.
                RoomItem.DataEntity daataEntity = adapter.getData().get(position-1);
                IntentUtils.startHousingDetailActivity(SearchHouseActivity.this, daataEntity,orderData); // 跳转房源详情
            }
        });

    }

    /**
     * True when short-term rows currently fill the adapter. Each loader checks it to decide
     * whether the adapter still holds the other list type.
     */
    private boolean shortHouseLoaded =false;
    private void loadShortHouseList(SearchCondition searchcondition) {

        request = new NetRequest<RoomItem>(this, "common/getShortHouseList",
                buildShortHouseListParams(searchcondition), RoomItem.class, true) {

            @Override
            public void onSuccess(RoomItem response) {
                // Each row is tagged with RentType 2 so the adapter and detail screen can tell
                // short-term rows apart. The long-term loader tags its rows with 0.
                for(RoomItem.DataEntity data :response.data){
                    data.RentType = 2;
                }
                // If the adapter still holds long-term rows, it is cleared so short-term pages are
                // not appended after them.
                if(!shortHouseLoaded && adapter != null){
                    adapter.clearData();
                }
                // Checked before the new rows are added. An empty page with an empty adapter shows
                // the no-data view, while an empty page after earlier pages only shows a "no more
                // data" toast for 2 seconds.
                if(response.data.size() < 1 && adapter !=null && adapter.getData().size()<1){
                    setNoDataView(true);
                }else if(response.data.size() < 1 && adapter != null && adapter.getData().size()>=1){
                    ToastUtils2.showToast(SearchHouseActivity.this,"该搜索条件已无更多数据!",2000);
                }else{
                    setNoDataView(false);
                }
                // Set before the rows are added, so the next short-term page appends instead of
                // clearing.
                shortHouseLoaded = true;
                if (adapter == null) {
                    adapter = new RoomListAdapter();
                    adapter.setData(response.data);
                    listView.setAdapter(adapter);
                }else {
                    adapter.addData(response.data);
                }
                // Releases the pull-up indicator. The error path does the same, so the list never
                // stays in its loading state.
                listView.onRefreshComplete(); // 刷新执行结束
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if(response !=null && response.error_message != null ){
                    // An error whose message is "成功" is handled as an empty result: the list is
                    // cleared and the no-data view is shown. Any other message is shown as a
                    // 3-second toast.
                    if(("成功").equals(response.error_message)){
                        if(adapter !=null){
                            adapter.clearData();
                        }
                        setNoDataView(true);
                    }else{
                        ToastUtils2.showToast(SearchHouseActivity.this,response.error_message,3000);
                    }
                }
                listView.onRefreshComplete(); // 刷新执行结束
            }
        };
        request.crmrequest();
    }

    private void loadHouseList(SearchCondition searchcondition) {
        request = new NetRequest<RoomItem>(this, "common/getHouseList",
                buildHouseListParams(searchcondition), RoomItem.class, true) {

            @Override
            public void onSuccess(RoomItem response) {
                for(RoomItem.DataEntity data :response.data){
                    data.RentType = 0;
                }
                // This mirrors the short-term loader. Leftover short-term rows are cleared before
                // long-term rows are appended.
                if(shortHouseLoaded && adapter != null){
                    adapter.clearData();
                }
                if(response.data.size() < 1 && adapter !=null && adapter.getData().size()<1){
                    setNoDataView(true);
                }else if(response.data.size() < 1 &&adapter != null && adapter.getData().size()>=1){
                    ToastUtils2.showToast(SearchHouseActivity.this,"该搜索条件已无更多数据!",2000);
                }else{
                    setNoDataView(false);
                }
                shortHouseLoaded = false;
                if (adapter == null) {
                    adapter = new RoomListAdapter();
                    adapter.setData(response.data);
                    listView.setAdapter(adapter);
                }else {
                    adapter.addData(response.data);
                }
                listView.onRefreshComplete(); // 刷新执行结束
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if(response !=null && response.error_message != null ){

                    if(("成功").equals(response.error_message)){
                        if(adapter !=null){
                            adapter.clearData();
                        }
                        setNoDataView(true);
                    }else{
                        ToastUtils2.showToast(SearchHouseActivity.this,response.error_message,3000);
                    }

                }
                listView.onRefreshComplete(); // 刷新执行结束
            }
        };
        request.crmrequest();

    }

    private HashMap<String, String> buildHouseListParams(SearchCondition condition) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserPreferences.getUser_account());
        params.put("subwayStationName", condition.getSubway_station_name());// 地铁站名称
        // A value of -1 means the filter is unset, so the key is left out. When set, the same rent
        // type goes under both "houseType" and "rentType".
        if (condition.getRentType() != -1) {
            params.put("houseType", condition.getRentType() + "");
            params.put("rentType", condition.getRentType()+"");
        }
        if (!StringUtils.isEmpty(condition.getBizcircle_code())) {
            params.put("bizcircleCode", condition.getBizcircle_code());// 商圈编码
        }
        if (condition.getMin_rentfee() != -1) {
            params.put("minRentfee", condition.getMin_rentfee() + "");// 最小租金
        }
        if (condition.getMax_rentfee() != -1) {
            params.put("maxRentfee", condition.getMax_rentfee() + "");// 最大租金
        }
        if (condition.getMin_area() != -1) {
            params.put("minArea", condition.getMin_area() + "");// 最小面积
        }
        if (condition.getMax_area() != -1) {
            params.put("maxArea", condition.getMax_area() + "");// 最大面积
        }
        // Together with the next block, this gives three room-count cases. A value of -1 omits the
        // key, 0 sends an empty string, and any other value such as 3 sends "3", which both blocks
        // write identically.
        if (condition.getRoomCount() != -1) {
            String roomCount = condition.getRoomCount() == 0 ? "" : condition
                    .getRoomCount() + "";
            params.put("roomCount", roomCount);// 房型
        }
        if (condition.getRoomCount() != -1 && condition.getRoomCount() !=0) {
            String roomCount = condition
                    .getRoomCount() + "";
            params.put("roomCount", roomCount);// 房型
        }
        // Orientation is always sent, whatever value the condition holds.
        params.put("orientation", condition.getOrientation() + "");// 朝向
        params.put("start", pageStart + "");
        // A fixed page size of 6 rows, the same number the short-term params send.
        params.put("length", "6"); // 分页
        // Each coordinate bound is sent only when it is non-empty. These bounds come from the
        // coordinates that the location listener hands to LinkListView.
        if (!StringUtils.isEmpty(condition.getMin_lng())) {
            params.put("minlng", condition.getMin_lng());
        }
        if (!StringUtils.isEmpty(condition.getMax_lng())) {
            params.put("maxlng", condition.getMax_lng());
        }
        if (!StringUtils.isEmpty(condition.getMin_lat())) {
            params.put("minlat", condition.getMin_lat());// 纬度
        }
        if (!StringUtils.isEmpty(condition.getMax_lat())) {
            params.put("maxlat", condition.getMax_lat());// 纬度
        }
        return params;
    }

    private HashMap<String, String> buildShortHouseListParams(
            SearchCondition condition) {
        // Unlike the long-term params, no field is checked here. Every value, including any -1, is
        // sent as its string form, and the subway key is the line rather than the station.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserPreferences.getUser_account());
        params.put("subwayLine", condition.getSubway_link_name());// 地铁线路
        params.put("minPrice", condition.getMin_rentfee() + "");// 最小租金
        params.put("maxPrice", condition.getMax_rentfee() + "");// 最大租金
        params.put("minDays", condition.getMin_tenancy() + "");// 最小天数
        params.put("maxDays", condition.getMax_tenancy() + "");// 最大天数
        params.put("start", pageStart + "");
        params.put("length", 6 + "");
        return params;
    }

    /**
     * Only builds and configures the client. The refresh listener calls start() after this
     * returns.
     */
    private void initLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix is ignored, and the client stays running until a usable callback
                // stops it.
                if (bdLocation == null) {
                    return;
                }
                String addrStr = bdLocation.getAddrStr();
                if (!StringUtils.isEmpty(addrStr)) {
                    linkListView.setHeaderText(addrStr);
                }
                // Only positive latitude and longitude are passed to LinkListView, so a zero fix
                // does not overwrite the stored coordinates.
                if (bdLocation.getLatitude() > 0 && bdLocation.getLongitude() > 0) {
                    linkListView.setLanLat(bdLocation.getLatitude(), bdLocation.getLongitude()); // 设置经纬度
                }
                // Stopping after the first usable fix makes each refresh a one-shot location.
                // Otherwise the 1000 ms scan span would keep delivering updates.
                locationClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll is the platform's own latitude/longitude coordinate system, so the coordinates
        // passed on are in that system.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        // The LinkListView receiver is unregistered and any running location client is stopped
        // before the activity is torn down.
        linkListView.unregisterReceiver();
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Keeps the two views mutually exclusive: the list is hidden while the no-data view is shown,
     * and shown again when it is cleared.
     */
    public void setNoDataView(boolean state) {
        linkListView.setNoDataView(state); // 更新没有数据状态
        if (state) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }

    }
}
