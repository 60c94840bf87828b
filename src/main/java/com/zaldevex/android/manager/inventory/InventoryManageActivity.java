/*
 * Lists the user's rooms in a pull-to-refresh list and lets the user search them, with a
 * per-account search history kept through DbManager. onCreate sets up the title bar, then the
 * history panel, then the room list. Listeners set in the earlier steps refer to fields assigned
 * later, which works because they only run on clicks after onCreate. The screen switches between
 * inventoryContainer and searchHistoryContainer by toggling visibility. The right image opens the
 * history panel; a search or a history tap shows the room panel and asks the InventoryRefresher to
 * reload with that key.
 */
package com.zaldevex.android.manager.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.bean.GetRoomlist;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryManageActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares this one room list. The same list is
     * handed to both the adapter and the refresher.
     */
    private static List<GetRoomlist.Data.Rooms> roomList = new ArrayList<GetRoomlist.Data.Rooms>();
    private CommonAdapter2<GetRoomlist.Data.Rooms> roomAdapter;
    private InventoryRefresher refreshListener;
    private CommonTitles titleBar;
    /**
     * Search keys for the current account, loaded from DbManager. This exact list backs
     * searchHistoryAdapter, so it is only cleared and refilled in place, never replaced.
     */
    private List<String> searchKeys = new ArrayList<String>();
    private CommonAdapter2<String> searchHistoryAdapter;
    /**
     * Public and static. These colours are applied as the status label's background, not its text
     * colour. A status missing here falls back to black.
     */
    public static HashMap<String, Integer> statusColors = new HashMap<String, Integer>();
    static {
        statusColors.put("待租中", 0xffff6666);
        statusColors.put("已下定", 0xffff994e);
        statusColors.put("已出租", 0xff999999);
        statusColors.put("新收配置中", 0xff46b2fd);
        statusColors.put("退租配置中", 0xff46b2fd);
    }

    private LinearLayout inventoryContainer;
    private LinearLayout searchHistoryContainer;
    private PullToRefreshListView refreshListView;
    private ListView searchHistoryListView;
    private View middleEditContainer;
    private Button clearHistoryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_manage);
        initTitleBar();
        initSearchHistory();
        refreshListView = (PullToRefreshListView) findViewById(R.id.inventory_manage_list);
        initRefreshList();
    }

    private void initSearchHistory() {
        // Loaded before the button is looked up, so the clear button's first visibility reflects
        // whether this account already has saved keys.
        searchKeys.addAll(DbManager.getInstance().getInventorySearchKey(this,
                UserPreferences.getUser_account()));

        clearHistoryButton = (Button) findViewById(R.id.bt_clear_history);
        // The button is only made visible here, so its layout default applies when the account has
        // no history.
        if (searchKeys.size() > 0) {
            clearHistoryButton.setVisibility(View.VISIBLE);
        }
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Deletes the stored history, then empties the in-memory list and notifies the
                // adapter so the panel empties at once.
                DbManager.getInstance().clearInventorySearchHistory(
                        InventoryManageActivity.this, UserPreferences.getUser_account());
                searchKeys.clear();
                searchHistoryAdapter.notifyDataSetChanged();
                clearHistoryButton.setVisibility(View.GONE);
            }
        });
        this.searchHistoryContainer = (LinearLayout) findViewById(R.id.ll_search_history);
        this.inventoryContainer = (LinearLayout) findViewById(R.id.ll_inventory_manage);
        this.searchHistoryListView = (ListView) findViewById(R.id.lv_search_history);
        this.searchHistoryAdapter = new CommonAdapter2<String>(this, searchKeys,
                R.layout.item_search_history) {

            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.searchString, item);
            }
        };
        searchHistoryListView.setAdapter(searchHistoryAdapter);
        searchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Reusing a saved key does not write it to the history again, unlike a search from
                // the title bar.
                String string = searchKeys.get(position);
                titleBar.setMiddleEditTextValue(string);
                inventoryContainer.setVisibility(View.VISIBLE);
                searchHistoryContainer.setVisibility(View.GONE);
                refreshListener.refresh(string);
                titleBar.showEditText(false);
                titleBar.showRightButton(true, 2);
            }
        });
    }

    private void initRefreshList() {
        // Mode BOTH enables both pull-down and pull-up. The three labels below are set only on the
        // end (pull-up) loading layout, because getLoadingLayoutProxy(false, true) excludes the
        // start layout.
        this.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 上拉状态标签
        this.refreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        // 刷新中状态标签
        this.refreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        // 释放后状态标签
        this.refreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        roomAdapter = new CommonAdapter2<GetRoomlist.Data.Rooms>(getApplicationContext(),
                roomList, R.layout.item_inventory_manage) {

            @Override
            public void convert(ViewHolder2 holder, GetRoomlist.Data.Rooms roomInfo) {
                holder.setText(R.id.room_name, roomInfo.room_name);
                holder.setText(R.id.room_status, roomInfo.room_status);
                holder.setText(R.id.rating_address, roomInfo.rating_address);
                Integer integer = statusColors.get(roomInfo.room_status);
                // A status missing from the map, or mapped to 0, gets opaque black. For example,
                // an unknown status yields 0xff000000.
                holder.setBackgroundColor(R.id.room_status,
                        (integer == null || integer == 0) ? 0xff000000 : integer);
            }
        };
        // Created after the adapter because it takes the adapter. It also becomes the pull
        // listener, so pulls and searches both go through this one object.
        refreshListener = new InventoryRefresher(roomList, this, roomAdapter, refreshListView);
        refreshListView.setOnRefreshListener(refreshListener);
        refreshListView.setAdapter(roomAdapter);
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // PullToRefreshListView puts its refresh header at row 0 of the inner list. The
                // first room therefore arrives as position 1 and maps to index 0.
                GetRoomlist.Data.Rooms roomInfo = roomList.get(position - 1);
                IntentUtils.startHouseDetailActivity(InventoryManageActivity.this, roomInfo.house_id);
            }
        });
        // Enters the refreshing state when the screen opens; the false argument only stops the
        // header from being scrolled into view.
        refreshListView.setRefreshing(false);
    }

    private void initTitleBar() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        // Its visibility tells onBackButtonClick whether the search field is open.
        middleEditContainer = titleBar.findViewById(R.id.middle_edittext_container);
        titleBar.setMiddleTitle("我的房源");
        titleBar.showRightButton(true, 2);
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

            @Override
            public void onRightTitleClick() {//搜索按钮
                // The typed text goes to the history and to the refresher unchanged. The keys are
                // then reloaded from DbManager, so the list shows whatever order and
                // de-duplication the database applies.
                String editTextValue = titleBar.getEditTextValue();
                DbManager.getInstance().addInventorySearchHistory(InventoryManageActivity.this,
                        UserPreferences.getUser_account(), editTextValue);
                searchKeys.clear();
                searchKeys.addAll(DbManager.getInstance().getInventorySearchKey(
                        InventoryManageActivity.this, UserPreferences.getUser_account()));
                searchHistoryAdapter.notifyDataSetChanged();
                // Shown after every search, without checking the key count.
                clearHistoryButton.setVisibility(View.VISIBLE);
                inventoryContainer.setVisibility(View.VISIBLE);
                searchHistoryContainer.setVisibility(View.GONE);
                refreshListener.refresh(editTextValue);
                titleBar.showEditText(false);
                titleBar.showRightButton(true, 2);
            }

            @Override
            public void onMiddleTitleClick() {
                LogUtils.e("switchTab", "onMiddleTitleClick");
            }

            @Override
            public void onBackButtonClick() {
                LogUtils.e("switchTab", "onBackButtonClick");
                // While the search field is open, back leaves search mode and returns to the room
                // list instead of closing the screen.
                if (middleEditContainer.getVisibility() == View.VISIBLE) {
                    titleBar.showEditText(false);
                    titleBar.showRightButton(true, 2);
                    inventoryContainer.setVisibility(View.VISIBLE);
                    searchHistoryContainer.setVisibility(View.GONE);
                } else {
                    finish();
                }
            }

            @Override
            public void onRightImgClick() {//展示搜索记录
                // Shows the history panel only; the search field itself is not opened here.
                inventoryContainer.setVisibility(View.GONE);
                searchHistoryContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
