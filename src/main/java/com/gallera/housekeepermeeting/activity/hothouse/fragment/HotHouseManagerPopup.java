/*
 * Builds a selectable list view of managers, each shown with a count, and reports the chosen one
 * to a ManagerSelectListener. The constructor inflates the view and creates the adapter over
 * beans, then requests the manager list from the "kirintor/fire/manager/count" endpoint. A
 * successful reply replaces beans and refreshes the adapter. A tapped row becomes the only checked
 * bean and is passed to the listener by code and name. Callers get the inflated view from
 * getmPopSelectView and decide how to display it.
 */
package com.gallera.housekeepermeeting.activity.hothouse.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.HousebookMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 总监选择
 */

public class HotHouseManagerPopup {

    Activity activity;
    ManagerSelectListener listener;
    private View popView;
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    /**
     * Shared by the adapter and the request callback; the check flags on these beans decide which
     * row is highlighted.
     */
    private List<HousebookMo.HousebookBean>beans = new ArrayList<>();

    public HotHouseManagerPopup(Activity activity, ManagerSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        // initView must come first, because getData's callback calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        getData();
    }

    public void initView() {

        // Inflated with no parent; the caller attaches the view wherever it is shown.
        popView = LayoutInflater.from(activity).inflate(R.layout.housekeeper_pop_manager, null);
        recyclerView = (RecyclerView) popView.findViewById(R.id.filter_poplist);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new CommonAdapter(activity, R.layout.housekeeper_item_manager_text, beans) {

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                bindItem(holder, (HousebookMo.HousebookBean) o, position);
            }
            protected void bindItem(final ViewHolder holder, HousebookMo.HousebookBean item, int position) {
                // Example: name "Li" with count 3 gives "Li   3"; an empty name leaves both name
                // and count out, so the row text is blank.
                StringBuilder sb = new StringBuilder();
                if (!HousekeeperUtils.isEmpty(item.getManagerName())) {
                    sb.append(item.getManagerName());
                    sb.append("   "+item.getFireHouseCount());
                }
                holder.setText(R.id.filter_item_tv, sb.toString());
                // The checked bean is drawn in blue and every other bean in dark gray.
                if (item.isCheck()) {
                    holder.setTextColor(R.id.filter_item_tv, ContextCompat.getColor(mContext,R.color.ov_blue_37a1ff));
                } else {
                    holder.setTextColor(R.id.filter_item_tv, ContextCompat.getColor(mContext,R.color.ov_333333));
                }
                holder.setOnClickListener(R.id.itemlayout, view -> {
                    // The two analytics calls surround the click handling and do not change the
                    // selection.
                    VdsAgent.lambdaOnClick(view);
                    // Unchecking every bean first keeps at most one row checked, and
                    // notifyDataSetChanged redraws all rows so the old highlight disappears.
                    for (HousebookMo.HousebookBean bean : beans) {
                        bean.setCheck(false);
                    }
                    item.setCheck(true);
                    adapter.notifyDataSetChanged();
                    // A null listener is allowed: the row is still highlighted but no one is told.
                    if(listener != null){
                        listener.myOnClick(item.getManagerCode(),item.getManagerName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }


    public View getmPopSelectView() {
        return popView;
    }

    /***
     * 获取总监列表
     */
    public void getData(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // Only the logged-in account is sent; the reply is parsed into HousebookMo by the
        // GatewayParser.
        GateWayService.requestGateWayService(activity, UrlConfig.baseUrl + "kirintor/fire/manager/count", jsonObject, new ToastCallback<HousebookMo>(
                new GatewayParser<>(HousebookMo.class)) {
            @Override
            public void onSuccess(int code, HousebookMo housebookMo) {
                super.onSuccess(code, housebookMo);
                // A null reply or housebook leaves the previous list and selection in place;
                // otherwise the list is fully replaced, including check flags.
                if (housebookMo != null && housebookMo.getHousebook() != null){
                    beans.clear();
                    beans.addAll(housebookMo.getHousebook());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    public interface  ManagerSelectListener{
       /**
        * Receives the chosen manager's code and name each time a row is tapped, even when that row
        * was already checked.
        */
       void  myOnClick(String managerCode,String managerName);
    }
}
