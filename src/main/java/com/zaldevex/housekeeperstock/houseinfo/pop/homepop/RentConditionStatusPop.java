/*
 * Shows a single-choice house-status filter in a drop-down window. show() fetches the status list
 * for the current user and merges it into statusBeans through refreshList. It then syncs each
 * row's check flag to the committed code, attaches a fresh adapter and opens the window below the
 * anchor. Two codes are kept: pendingStatusCode holds the marked row, and selectedStatusCode holds
 * the committed filter that isCheck() and setRequestJson() read. Tapping a row commits at once and
 * closes the window. The reset button clears only the pending mark and confirm copies pending into
 * selected, so reset followed by confirm removes the filter.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源状态筛选PopWindow.
 **/
public class RentConditionStatusPop extends BaseFilterPop {

    private HouseStatusAdapter statusAdapter;
    private List<HouseStatus.HouseStatusListBean> statusBeans = new ArrayList<>();

    private Context context;
    private View contentView;
    private ListView statusListView;
    /**
     * Code of the marked row, not yet applied. show() sets it back to the committed code.
     */
    private String pendingStatusCode;
    /**
     * Committed code sent as housingDisplayStatus. An empty value means no status filter.
     */
    private String selectedStatusCode;


    public RentConditionStatusPop(Context context) {
        this(context, null);
    }

    public RentConditionStatusPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionStatusPop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setAnimationStyle(R.style.pop_up_window_anim);

        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.filter_pop_sign_condition_status_layout, null);
        // A click on the root view closes the window without touching either code.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initView();
    }

    /**
     * 设置请求参数
     *
     * @param jsonObject
     */
    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // With no committed code, nothing is added to the request.
        if (TextUtils.isEmpty(selectedStatusCode)) return;
        jsonObject.put("housingDisplayStatus", selectedStatusCode);
    }


    /**
     * 刷新状态列表，已选状态不在新列表中时清空.
     * @param statusBeans
     */
    private void refreshList(List<HouseStatus.HouseStatusListBean> statusBeans) {
        // A null or empty list keeps both the old rows and the current selection as they are.
        if(statusBeans!=null && statusBeans.size()>0) {
            // A committed code missing from the new list is cleared, so a status the server no
            // longer returns stops filtering. For example, a selection of "B" with a reply of "A"
            // and "C" leaves selectedStatusCode empty.
            if (!TextUtils.isEmpty(selectedStatusCode)) {
                boolean isFound = false;
                for (int i = 0; i < statusBeans.size(); i++) {
                    if (selectedStatusCode.equals(statusBeans.get(i).getHouseStatusCode())) {
                        statusBeans.get(i).setCheck(true);
                        isFound = true;
                        break;
                    }
                }

                if(!isFound) {
                    selectedStatusCode = "";
                }
            }
            // The parameter shadows the field, so the new rows are copied into the field, which is
            // the list the adapter reads.
            this.statusBeans.clear();
            this.statusBeans.addAll(statusBeans);
        }

    }

    @Override
    public boolean isCheck() {
        return !TextUtils.isEmpty(selectedStatusCode);
    }

    /**
     * 初始化View对象.
     *
     */
    private void initView(){
        statusListView = (ListView) contentView.findViewById(R.id.lv_status);
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A row tap both marks and commits. Other checks are cleared, pending and selected
                // get the tapped code, the handler receives its name, and the window closes.
                for (HouseStatus.HouseStatusListBean bean : statusBeans) {
                    bean.setCheck(false);
                }
                statusBeans.get(position).setCheck(true);
                pendingStatusCode = statusBeans.get(position).getHouseStatusCode();

                selectedStatusCode = pendingStatusCode;

                if(handler!=null) {
                    handler.select(statusBeans.get(position).getHouseStatusName());
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        contentView.findViewById(R.id.item_reset).setOnClickListener(view -> onResetClick(view));
        contentView.findViewById(R.id.item_sure).setOnClickListener(view -> onConfirmClick(view));
        setContentView(contentView);
    }

    private void onResetClick(View view) {
        // Reset clears only the pending code and the marks. selectedStatusCode stays until confirm
        // copies the empty pending code over it.
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onConfirmClick(View view) {
        selectedStatusCode = pendingStatusCode;

        String selectedName = null;
        // With no break, the last matching row supplies the name. When the code is empty nothing
        // matches, and the handler receives null.
        for (HouseStatus.HouseStatusListBean bean : statusBeans) {
            if (!TextUtils.isEmpty(selectedStatusCode) && selectedStatusCode.equals(bean.getHouseStatusCode())) {
                selectedName = bean.getHouseStatusName();
            }
        }
        if(handler!=null) {
            handler.select(selectedName);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 恢复默认值
     */
    @Override
    public void reset() {
        // selectedStatusCode is not touched here, so isCheck() stays true until confirm or a later
        // refresh clears it.
        pendingStatusCode = "";
        for (int i = 0; i < statusBeans.size(); i++) {
            statusBeans.get(i).setCheck(false);
        }

        if(statusAdapter!=null) {
            statusAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void show(View contextView) {
        JSONObject json = new JSONObject();
        json.put("empCode", UserPreferences.getUser_account());
        if(managerDataList!=null){
            managerDataList.select(popupWindow,json);
        }

        String url = ApiUrls.toreadUrl + "paladin/api/inv/houseStatus/statistics";
        GateWayService.requestGateWayService(context,
                url, json, new ContextCallback<HouseStatus>(context, new ResponseParser2<HouseStatus>(HouseStatus.class, new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, HouseStatus response) {
                        super.onSuccess(statusCode,response);
                        if(response!=null && response.getHouseStatusList()!=null) {
                            refreshList(response.getHouseStatusList());
                            // Discards any uncommitted mark left from the previous opening.
                            pendingStatusCode = selectedStatusCode;

                            // Check flags are rebuilt from the committed code, clearing marks left
                            // by a reset or carried over from the previous list.
                            for (int i = 0; i < statusBeans.size(); i++) {
                                statusBeans.get(i).setCheck(false);
                                if(!TextUtils.isEmpty(selectedStatusCode) && selectedStatusCode.equals(statusBeans.get(i).getHouseStatusCode())){
                                    statusBeans.get(i).setCheck(true);
                                }
                            }
                            // A new adapter is created and attached on each successful load.
                            statusAdapter = new HouseStatusAdapter();
                            statusListView.setAdapter(statusAdapter);
                            // The window opens after any reply with a non-null list; an empty list
                            // shows the rows kept from before.
                            showAsDropDown(contextView,0,0);
                        }
                    }
                });
    }

    /**
     * 显示.
     *
     * @param anchor
     * @param xOff
     * @param yOff
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // On Android 7.0 (API 24) exactly, the window is placed just below the anchor by absolute
        // position. The y value is the anchor's top in its window plus its height plus yOff.
        if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, location[1] + anchor.getHeight() + yOff);
        }else{
            super.showAsDropDown(anchor, xOff, yOff);
        }
    }

    class HouseStatusAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return statusBeans == null ? 0 : statusBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return statusBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row positions double as item ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new view is inflated and its child views cached in a holder
            // only when convertView is null; otherwise the holder comes back from the view's tag.
            StatusItemHolder holder = null;
            if(convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.filter_pop_recycleritem_layout, null);
                holder = new StatusItemHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                holder.checkedIcon = convertView.findViewById(R.id.iv_checked);
                convertView.setTag(holder);

            } else {
                holder = (StatusItemHolder) convertView.getTag();
            }
            HouseStatus.HouseStatusListBean statusBean = (HouseStatus.HouseStatusListBean) getItem(position);
            holder.nameView.setText(statusBean.getHouseStatusName());
            if(statusBean.isCheck()){
                holder.nameView.setTextColor(context.getResources().getColor(R.color.green));
                holder.checkedIcon.setVisibility(View.VISIBLE);
            }else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                holder.checkedIcon.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Caches the name text and the tick icon of one row.
         */
        class StatusItemHolder {
            TextView nameView;
            View checkedIcon;
        }
    }
}
