/*
 * Shows one group's tools as tiles whose background and badge colours come from a style index
 * passed in at construction. Binding sets the title, the description in grey and an icon from the
 * newer icon lookup for the code. A click sends a tracking event and then navigates. Routing type
 * "1" uses the item's own routing, while other types use a RouterModel resolved from the code. The
 * analytics click hook runs before every return.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.appbar.ToolBoxConfig;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RouterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 更多工具子Adapter
 */
public class ManagementNewMoreToolsSonAdapter extends RecyclerView.Adapter<ManagementNewMoreToolsSonAdapter.MyHolder> {

    /**
     * Used for inflating tiles, loading drawables and colours, and as the navigation context.
     */
    private Context context;
    private List<ManagementMoreToolsModel.ToolItem> tools;
    /**
     * 0 is blue, 1 green, 2 orange; every other value, including -1, uses the blue theme.
     */
    private int style = -1;
    public ManagementNewMoreToolsSonAdapter(List<ManagementMoreToolsModel.ToolItem> tools, Context context, int index) {
        this.tools = tools;
        this.context = context;
        this.style = index;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View holder = LayoutInflater.from(context).inflate(R.layout.item_management_new_more_tools_son, viewGroup, false);
        return new MyHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        if (style == 0){
            myHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_gradient_f2f6ff_corner_8dp));
            myHolder.badgeView.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_ban_blue_bg));
        } else if (style == 1){
            myHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_gradient_f2fff5_corner_8dp));
            myHolder.badgeView.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_ban_green_bg));
        }else if (style == 2){
            myHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_orange_gradient_fef9f2_corner_8dp));
            myHolder.badgeView.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_ban_orange_bg));
        }else {
            myHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_gradient_f2f6ff_corner_8dp));
            myHolder.badgeView.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_ban_blue_bg));
        }
        // Unlike the null check in the older tile adapter, every entry is read directly here, so
        // each item in the list is expected to be non-null.
        myHolder.titleView.setText(tools.get(position).getText());
        myHolder.descView.setText(tools.get(position).getDesc());
        // The description is always grey here, whatever colour the item carries.
        myHolder.descView.setTextColor(ContextCompat.getColor(context, R.color.tv_999999));
        myHolder.iconView.setImageResource(ToolBoxConfig.getNewToolIcon(tools.get(position).getCode()));
        // The listener captures this bind's position for onItemClick.
        myHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int i, View view) {
        VdsAgent.lambdaOnClick(view);
        ManagementMoreToolsModel.ToolItem item = tools.get(i);
        if (item == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.trackToolEvent(item.getCode());
        // With routing type "1" the item's title, routing and parameters go straight to the
        // router. Otherwise the code decides where to go.
        if ("1".equals(item.getRoutingType())){
            ToolBoxRouter.toolBoxRoute2Page(context, item.getText(), item.getRoutingType(), item.getRouting(), item.getRoutingParam());
        }else {
            int code = item.getCode();
            // This code only shows a toast and skips navigation.
            if (code == ToolBoxConfig.CODE_950010){
                ToastUtils2.showToast("功能正在开发中，敬请期待～");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // No RouterModel for the code means no navigation, only the tracking calls.
            RouterModel model = ToolBoxConfig.getRouterModelByCode(code);
            if (model == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ToolBoxRouter.toolBoxRoute2Page(context, model.getRoutingType(), model.getRouting(), model.getRoutingParam());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Turns the code into a short event title, or an empty string for codes not listed. The event
     * is sent even when a JSON put throws, carrying only the fields added before the exception.
     */
    private void trackToolEvent(int code) {
        String title = switch (code) {
            case 950010 -> "jyyz";
            case 950011 -> "zxyz";
            case 950012 -> "ldx";
            case 951001 -> "xqxs";
            case 951002 -> "xqsj";
            case 951003 -> "zqyz";
            case 951004 -> "xysj";
            case 951005 -> "tj";
            case 951006 -> "lf";
            case 951007 -> "sstf";
            case 951008 -> "zzkf";
            case 951009 -> "sjcjycgl";
            case 951010 -> "lszh";
            default -> "";
        };
        JSONObject object = new JSONObject();
        try {
            object.put("job_code", UserPreferences.jobCode);
            object.put("keeper_id", UserPreferences.getUser_account());
            object.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("zo_jy_yzgl_ck", object);
    }

    @Override
    public int getItemCount() {
        // Zero items when the list is null.
        return tools == null ? 0 : tools.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView,descView;
        private ConstraintLayout container;
        private ImageView badgeView;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            titleView = itemView.findViewById(R.id.tv_text);
            descView = itemView.findViewById(R.id.tv_desc);
            container = itemView.findViewById(R.id.cl_container);
            badgeView = itemView.findViewById(R.id.iv_badge);
        }
    }
}
