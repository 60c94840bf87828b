package com.zaldevex.android.manager.inventory;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.GetRoomlist;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of the keeper's rooms (InventoryManageActivity); refresh(keyword)
 * reloads the first page for a search.
 */
public class InventoryRefresher implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /** The room list's path: no file gives it (taken in the form of getRoomInfo's). */
    static final String PATH = "index.php?_p=api_mobile&_a=getRoomList";

    private final List<GetRoomlist.Data.Rooms> roomList;
    private final Context context;
    private final CommonAdapter2<GetRoomlist.Data.Rooms> adapter;
    private final PullToRefreshListView listView;
    private String keyword = "";
    private int page = 1;

    public InventoryRefresher(List<GetRoomlist.Data.Rooms> roomList, Context context,
                              CommonAdapter2<GetRoomlist.Data.Rooms> adapter, PullToRefreshListView listView) {
        this.roomList = roomList;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    /** Loads the first page of the rooms the keyword finds (an empty keyword: all rooms). */
    public void refresh(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        page = 1;
        getRooms();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getRooms();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getRooms();
    }

    private void getRooms() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", UserPreferences.getUser_account());
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        new NetRequest<GetRoomlist>(context, PATH, params, GetRoomlist.class, false) {
            @Override
            public void onSuccess(GetRoomlist result) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    roomList.clear();
                }
                if (result.data == null || result.data.rooms == null || result.data.rooms.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    roomList.addAll(result.data.rooms);
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (page > 1) {
                    page--;
                }
                if (json != null && !StringUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
                listView.onRefreshComplete();
            }
        }.request();
    }
}
