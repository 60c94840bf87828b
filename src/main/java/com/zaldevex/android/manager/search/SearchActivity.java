/*
 * Runs one search screen whose behavior depends on the integer "type" extra, with the user's past
 * keywords for that account and type stored through DbManager and shown in a list. Pressing search
 * or tapping a row calls onSearch. For types 1 and 2 it queries a server and shows the results in
 * the same list. For type 5 it looks up a phone number and returns the owner with result code 291.
 * For types 3, 7, 8, 9, 12 and 13 it hands the keyword back to the caller with result code 1028
 * and finishes. historyList is the one list behind every adapter, so history reloads and search
 * results both refill it in place and then notify the adapter.
 */
package com.zaldevex.android.manager.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housekeeperhire.model.GetUserInfoByCondition;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OwnerInfo;
import com.zaldevex.android.manager.bean.SearchHistoryBean;
import com.zaldevex.android.manager.bean.ToDoBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.maintenance.MaintenanceActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.workorder.WorkOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {

    /**
     * Custom title bar that holds the search input, the search button and the back button.
     */
    private  CommonTitle commonTitle;
    /**
     * "type"
     */
    private int type;
    /**
     * "Constraint"
     */
    private String constraint;
    /**
     * "searchKey"
     */
    private String searchKey;
    private ListView listView;
    /**
     * Sent as pageNo in the owner query. Nothing in this class changes it, so every owner search
     * asks for the first page of 20.
     */
    private int pageNo = 1;
    private TextView clearButton;
    /**
     * Created in onCreate only after the first refreshData. getYZData swaps it for an owner-row
     * adapter and puts the old one back on error.
     */
    private CommonAdapter2<SearchHistoryBean> adapter;
    private LinearLayout emptyLayout;
    private  List<SearchHistoryBean> historyList;
    /**
     * Parallel to historyList in owner mode: row i of historyList holds the string of i, and its
     * data is read from ownerList.get(i).
     */
    private List<OwnerInfo.OwnerInfoList> ownerList = new ArrayList<>();
    /**
     * Blocks a second owner query while one is pending. Both callbacks of getYZData set it back to
     * true.
     */
    private boolean canSearch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_fffdfb), 0);
        setContentView(R.layout.activity_search);
        // -1 when the extra is absent. onSearch has no case for -1, so searches then do nothing.
        type = getIntent().getIntExtra("type", -1);
        constraint = getIntent().getStringExtra("Constraint");
        searchKey = getIntent().getStringExtra("searchKey");
        assignViews();
        initTitle();
        // Must come before the adapter is built, because historyList stays null until refreshData
        // creates it. The adapter null check inside refreshData covers this first call.
        refreshData();
        adapter = new CommonAdapter2<SearchHistoryBean>(this,historyList,R.layout.listitem_search) {
            @Override
            public void convert(ViewHolder2 holder, SearchHistoryBean bean) {
                holder.setText(R.id.history_name,bean.searchString);
            }
        };
        listView.setAdapter(adapter);
    }

    private void assignViews() {
        listView = (ListView)findViewById(R.id.search_listView);
        clearButton = (TextView) findViewById(R.id.clear_button);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSearch(adapter.getDatas().get(position).searchString);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the history for this account and type. The refreshData call after it
                // then shows the empty layout and hides the clear button.
                DbManager.getInstance().clearSearchHistory(SearchActivity.this, UserPreferences.getUser_account(),type);
                refreshData();
                ToastUtils2.showToast(SearchActivity.this,R.string.clear_succ,Toast.LENGTH_LONG);
            }
        });


    }

    private void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.common_title);
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitle.showRightButton(false);
        commonTitle.showSearchLayout(true);
        commonTitle.setInputHint(R.string.write_input_search_key);
        commonTitle.setLeftButtonType(1);
        commonTitle.setSearch_button(false);
        if(!StringUtils.isEmpty(searchKey))
            commonTitle.setInput(searchKey);
        commonTitle.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the searchKey field, so the field keeps the value from the
                // intent.
                String searchKey = commonTitle.getSearchKey();
                if(StringUtils.isEmpty(searchKey)) {
                    ToastUtils2.showToast(SearchActivity.this,R.string.write_input_search_key, Toast.LENGTH_LONG);
                    return;
                }
                // 进行搜索
                onSearch(searchKey);
                // 保存数据库
                DbManager.getInstance().addSearchHistory(SearchActivity.this, UserPreferences.getUser_account(), searchKey,type);
                // 刷新搜索历史
                refreshData();
            }
        });
        // input hint depends on the search type
        switch (type) {
            // Case 1 repeats the hint set above. Types with no case here, such as the -1 default,
            // keep that hint.
            case 1:
                commonTitle.setInputHint(R.string.write_input_search_key);
                break;
            case 2:
                commonTitle.setInputHint(R.string.search_activity_string_8);
                break;
            case 3:
                commonTitle.setInputHint(R.string.search_activity_string);
                break;
            case 5:
                commonTitle.setInputHint(R.string.search_activity_string_7);
                break;
            case 7:
                commonTitle.setInputHint(R.string.search_activity_string_5);
                break;
            case 8:
                commonTitle.setInputHint(R.string.search_activity_string_6);
                break;
            case 9:
                commonTitle.setInputHint(R.string.search_activity_string);
                break;
            case 10:
                commonTitle.setInputHint(R.string.search_activity_string_2);
                break;
            case 12:
                commonTitle.setInputHint(R.string.search_activity_string_3);
                break;
            case 13:
                commonTitle.setInputHint(R.string.search_activity_string_4);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Dispatches on the type field. Types without a case, such as 4, 6, 10 and 11, do nothing.
     * Types 8, 9, 12 and 13 return the keyword under "searchKey", while types 3 and 7 return it
     * under "SEARCH" through startSearchActivity.
     */
    private void onSearch(String searchKey) {
        switch (type) {
            case 1:
                getTodoData(searchKey);
                break;
            case 2:
                getYZData(searchKey);
                break;
            case 3:
                startSearchActivity(searchKey,3);
                break;
            case 5:
                searchOwner(searchKey);
                break;
            case 7:
                startSearchActivity(searchKey,7);
                break;
            case 8:
                // The result Intent carries the keyword back to the caller with result code 1028,
                // and the screen then closes.
                Intent intentEven2 = new Intent(SearchActivity.this,MaintenanceActivity.class);
                intentEven2.putExtra("searchKey",searchKey);
                setResult(1028,intentEven2);
                finish();
                break;
            case 9:
                Intent intentEven1 = new Intent(SearchActivity.this,NewMainActivity.class);
                intentEven1.putExtra("searchKey",searchKey);
                setResult(1028,intentEven1);
                finish();
                break;
            case 12:
            case 13:
                // Reassigns intentEven2, which was declared in case 8; a switch body is one scope,
                // so the name is visible here.
                intentEven2 = new Intent(SearchActivity.this,MaintenanceActivity.class);
                intentEven2.putExtra("searchKey",searchKey);
                setResult(1028,intentEven2);
                finish();
                break;

        }

    }
    /**
     * Accepts only input that passes StringUtils.phoneCheck. Anything else shows a toast and sends
     * no request.
     */
    private void  searchOwner(String key) {

        final HashMap<String, String> map = new HashMap<String, String>();
        if(StringUtils.phoneCheck(key)) {
            map.put("condition", key);
        } else {
            com.jaltero.baselibrary.utils.ToastUtils2.showToast("手机号有误!");
            return;
        }

        // Sends the phone number as "condition". crmrequest at the end starts the call.
        NetRequest<GetUserInfoByCondition> request = new NetRequest<GetUserInfoByCondition>(this, "user/getUserInfoByCondition", map,GetUserInfoByCondition.class) {



            @Override
            public void onError(BaseJson json, VolleyError error) {
                // Without a server error message the failure is silent.
                if(json!=null&&!StringUtils.isEmpty(json.error_message)){
                    ToastUtils2.showToast(SearchActivity.this, json.error_message, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onSuccess(GetUserInfoByCondition getUserInfoByCondition) {

                // A reply with no data leaves the screen open without any message. Otherwise the
                // data goes back as a Serializable under "getOwnerInfo" with result code 291.
                if (getUserInfoByCondition != null &&getUserInfoByCondition.data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("getOwnerInfo",getUserInfoByCondition.data);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(291,intent);
                    finish();
                }
            }

        };
        request.crmrequest();

    }
    /**
     * The type parameter shadows the field. Only 3 and 7 build an Intent; any other value leaves
     * it null, so nothing is returned and the screen stays open.
     */
    private void startSearchActivity( String searchKey,int type) {
        Intent intent = null;
        switch (type) {
            case 3:
                intent = new Intent(SearchActivity.this,NewMainActivity.class);
                break;
            case 7:
                intent = new Intent(SearchActivity.this,WorkOrderActivity.class);
                break;
        }
        // The bundle is built before the null check, but it is used only when an Intent exists.
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH",searchKey);
        if (intent != null) {
            intent.putExtras(bundle);
            setResult(1028,intent);
            finish();
        }
    }

    /**
     * Reloads the stored keywords for the current account and type into the shared list. It then
     * switches between the empty layout and the list plus clear button.
     */
    private void refreshData() {
        if(historyList == null) {
            historyList =  new ArrayList<>();
        } else {
            historyList.clear();
        }
        List<String> searchKeyHistory = DbManager.getInstance().getSearchKey(
                SearchActivity.this, UserPreferences.getUser_account(),type);
        for (String  data:searchKeyHistory) {
            historyList.add(new SearchHistoryBean(data));
        }
        // adapter is still null on the call made from onCreate.
        if(adapter!=null)
        adapter.notifyDataSetChanged();
        if(historyList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Asks for up to 10 schedule entries for the logged-in keeper whose title matches the keyword.
     */
    private void getTodoData(String searchKey) {

        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId",UserPreferences.getUser_account());
        map.put("searchTitle", searchKey);
        map.put("count", "10");

        new NetRequest<ToDoBean>(this, "orderUser/getScheduleByKeeperIdAndCondition", map, ToDoBean.class,true) {
            @Override
            public void onError(BaseJson json, VolleyError error) {
                if(json != null && json.error_message != null) {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(json.error_message);
                }
            }

            @Override
            public void onSuccess(ToDoBean order) {
                // A reply without data keeps whatever the list showed before.
                if(order != null && order.data != null) {
                    historyList.clear();
                    // Flattens days into rows. For example, a day "D" with a view starting "09:00"
                    // titled "Repair" becomes the row "D 09:00 Repair".
                    for(ToDoBean.data data: order.data) {
                        if(data.view != null) {
                            for(ToDoBean.data.view view:data.view){
                                historyList.add(new SearchHistoryBean(data.date+" "+view.startTime+" "+view.title));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if(historyList.isEmpty()) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        clearButton.setVisibility(View.GONE);
                    }else {
                        emptyLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The clear button stays hidden in both branches, because these rows are
                        // results, not stored history.
                        clearButton.setVisibility(View.GONE);
                    }
                }
            }
        }.crmrequest();
    }
    /**
     * Swaps the list to an owner-row adapter before sending the request. The adapter it replaces
     * is kept in previousAdapter so onError can restore it.
     */
    private void getYZData(String searchKey) {
        if(!canSearch)
            return;
        canSearch = false;
        final CommonAdapter2<SearchHistoryBean> previousAdapter = adapter;
        // The list has no adapter until a non-empty reply sets the new one, or until onError
        // restores the old one.
        listView.setAdapter(null);
        adapter = new CommonAdapter2<SearchHistoryBean>(this,historyList,R.layout.listitem_ownerlist) {
            @Override
            public void convert(ViewHolder2 holder, SearchHistoryBean bean) {
                // Skips binding for rows that have no matching owner entry.
                if(holder.getPosition()>=ownerList.size())
                    return;
                // Each row is looked up by position. The bean's text, its own index, is not shown.
                OwnerInfo.OwnerInfoList item = ownerList.get(holder.getPosition());
                holder.setText(R.id.tv_contract_code,item.contractCode);//合同号
                holder.setText(R.id.owner_name,item.ownerName);
                holder.setText(R.id.loginname, item.loginName);
                holder.setText(R.id.owner_phone, item.phone);
                holder.setText(R.id.owner_address, item.address);
                holder.setText(R.id.owner_sign_time, item.signDate);
            }
        };
        //添加参数
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("account", UserPreferences.getUser_account());
        map.put("content", searchKey);
        map.put("pageNo", pageNo + "");
        map.put("channelCode", "all");
        map.put("pageSize", "20");
        // Asks for page pageNo of 20 owners matching the content, across all channels, with sort
        // option "2".
        map.put("order","2");

        NetRequest<OwnerInfo> request = new NetRequest<OwnerInfo>(this, "hkApp/getOwnerInfo", map,OwnerInfo.class,true) {
            @Override
            public void onSuccess(OwnerInfo ownerInfo) {
                canSearch = true;
                historyList.clear();
                // ownerList is replaced only when rows arrive. With an empty reply, the list keeps
                // the null adapter set earlier and the empty layout is shown.
                if(ownerInfo.data!=null&&ownerInfo.data.list!=null&&ownerInfo.data.list.size()>0){
                    ownerList.clear();
                    listView.setAdapter(null);
                    ownerList.addAll(ownerInfo.data.list);
                    // Adds one placeholder bean per owner, so the adapter's count equals
                    // ownerList.size().
                    for(int i=0;i<ownerList.size();i++){
                        historyList.add(new SearchHistoryBean(i+""));
                    }
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Replaces the listener from assignViews, so tapping an owner row no longer
                    // starts a new search.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // owner items take no action on click
                        }
                    });
                }
                if(historyList.size()<1) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                }else {
                    emptyLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(BaseJson getOwnerInfo, VolleyError error) {
                canSearch = true;
                // Restores the previous adapter and its rows, since the owner adapter was never
                // filled.
                adapter = previousAdapter;
                listView.setAdapter(adapter);
                if(getOwnerInfo != null && getOwnerInfo.error_message != null) {
                    com.jaltero.baselibrary.utils.ToastUtils2.showToast(getOwnerInfo.error_message);
                }
            }
        };
        request.crmrequest();
    }

}
