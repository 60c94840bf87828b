/*
 * Renders the cells of one table row, one item per header column, with each cell's text taken from
 * the row's JSON object under that column's key. Grid type 0 stretches the cells across a grid;
 * any other type gives each cell the column's own width in dp. A column whose router value in the
 * row is non-empty turns its cell blue and clickable. Unless the sync type is "sync", a click
 * sends an "opt" socket message carrying the route, then opens either the in-app web page (for
 * http/https values) or the app route itself, and finally reports analytics.
 */
package com.gallera.housekeepermeeting.ui.dataform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;

/**
 * 布局 列表布局和网格布局
 */
public class DataFormItemAdapter extends RecyclerView.Adapter<DataFormItemAdapter.ViewHolder> {

    /**
     * 0 selects the stretched grid layout; any other value uses fixed per-column widths.
     */
    private final int gridType;
    /**
     * The adapter position indexes this list directly, so it also sets the item count.
     */
    private List<MeetingGridDataBean.HdBean> headList;
    /**
     * The single row being shown; every cell reads from it by column key, label key and router
     * key.
     */
    private JSONObject rowData;
    /**
     * Only the value "CUSTOMER_RENEW_GRID_MODEL" adds extra click tracking.
     */
    private String modelCode;
    /**
     * When this is "sync", cell clicks are only tracked and never navigate.
     */
    protected String syncType;
    private String meetingCode;

    public DataFormItemAdapter(int gridType, List<MeetingGridDataBean.HdBean> headList,String syncType,String meetingCode,JSONObject rowData) {
        this.gridType = gridType;
        this.headList = headList;
        this.syncType = syncType;
        this.meetingCode = meetingCode;
        this.rowData = rowData;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    @NonNull
    @Override
    public DataFormItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_meeting_data_cell, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataFormItemAdapter.ViewHolder holder, int position) {
        // Positions past the end of the header list bind nothing.
        if (headList == null || headList.size() <= position) {
            return;
        }
        View cellLayout = holder.itemView.findViewById(R.id.fl_cell);
        if (gridType == 0) {
            ((FrameLayout.LayoutParams) cellLayout.getLayoutParams()).gravity = Gravity.CENTER;
            cellLayout.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            cellLayout.getLayoutParams().width = DensityUtils.dip2px(holder.itemView.getContext(), headList.get(position).getWidth());
        }
        // Setting the same params object again makes the view apply the changed width and gravity.
        cellLayout.setLayoutParams(cellLayout.getLayoutParams());
        String key = headList.get(position).getKey();
        // A missing key shows "-" instead of a blank cell.
        if (rowData.containsKey(key)) {
            holder.setText(rowData.getString(key));
        } else {
            holder.setText("-");
        }
        // The label line is shown only when the row has a non-empty value for the column's label
        // key; otherwise it is removed from layout.
        if (rowData.containsKey(headList.get(position).getLabelKey()) && !TextUtils.isEmpty(rowData.getString(headList.get(position).getLabelKey()))) {
            holder.labelView.setText(rowData.getString(headList.get(position).getLabelKey()));
            holder.labelView.setVisibility(View.VISIBLE);
        } else {
            holder.labelView.setVisibility(View.GONE);
        }
        String routerKey = headList.get(position).getRouterKey();
        // A cell is a link only if the column names a router key and the row holds a non-empty
        // value for it; the listener is cleared otherwise because holders are reused across
        // positions.
        if (TextUtils.isEmpty(routerKey) || !rowData.containsKey(routerKey) || TextUtils.isEmpty(rowData.getString(routerKey))) {
            holder.valueView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.R_2));
            holder.valueView.setOnClickListener(null);
        } else {
            holder.valueView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_288EFF));
            holder.valueView.setOnClickListener(v -> onRouterClick(routerKey,key,v));
        }
    }

    /**
     * Handles a link-cell tap: it notifies the meeting socket, opens the route, and logs
     * analytics.
     */
    private void onRouterClick(String routerKey, String key, View v) {
        VdsAgent.lambdaOnClick(v);
        // Sync mode still reports the click to analytics but skips the socket message and
        // navigation.
        if ("sync".equals(syncType)) {
            //同步状态下不跳转
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only values starting with "http:" or "https:" open the web container; anything else is
        // treated as an app route.
        if (rowData.getString(routerKey).startsWith("http:")||rowData.getString(routerKey).startsWith("https:")){
            //路由是h5链接【h5路由】
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            Bundle bundle = new Bundle();
            StringBuilder url = new StringBuilder(rowData.getString(routerKey));
            String fullUrl = url.toString();
            if (fullUrl.contains("?")) {
                fullUrl += "&token=" + UserPreferences.getAppToken();
            } else {
                fullUrl += "?token=" + UserPreferences.getAppToken();
            }
            // This check runs after the token is added, so "&" is always the right separator; a
            // URL that already contains "userCode" anywhere is left as it is.
            if (!fullUrl.contains("userCode")) {
                fullUrl += "&userCode=" + UserPreferences.getUser_account();
            }
            bundle.putString("url", fullUrl);
            // The socket message carries the raw route, without the token or userCode.
            meetingSocketModel.setRouters(rowData.getString(routerKey));
            SocketClient.getInstance(v.getContext()).sendMessage(meetingSocketModel,"kirintor");
            ActivityRouter.openForResult(v.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 1000);
        }else {
            //路由是app路由【app路由】
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            StringBuilder link = new StringBuilder(rowData.getString(routerKey));
            Bundle bundle = new Bundle();
            meetingSocketModel.setRouters(link.toString());
            SocketClient.getInstance(v.getContext()).sendMessage(meetingSocketModel, "kirintor");
            // The route value itself is used as the router URI, with an empty bundle and the same
            // request code 1000 as the web branch.
            ActivityRouter.openForResult(v.getContext(), rowData.getString(routerKey), bundle, 1000);
        }
        // Only for this model code, the click logs a one-off event and starts a timed event, each
        // with its own fresh parameter object named after the cell's value.
        if ("CUSTOMER_RENEW_GRID_MODEL".equals(modelCode)) {
            try {
                //线索埋点
                org.json.JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(v.getContext());
                jsonObject.put("name", rowData.getString(key));
                TrackManager.trackEvent("meeting_uv_busopp_grid_list",jsonObject);
                org.json.JSONObject jsonObjectTime = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(v.getContext());
                jsonObjectTime.put("name", rowData.getString(key));
                MeetingTrackUtils.INSTANCE.startTimeTrack(v.getContext(), "meeting_time_busopp_grid_list", jsonObjectTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached on every non-sync click, after navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // One cell per header column, or none when no header list is set.
        return headList == null ? 0 : headList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView valueView;
        private TextView labelView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            valueView = itemView.findViewById(R.id.tv_cell_value);
            labelView = itemView.findViewById(R.id.tv_cell_label);
        }

        public void setText(String text){
            valueView.setText(text);
        }
    }
}
