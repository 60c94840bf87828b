/*
 * Shows the tools of one group as tiles, colouring each tile's background and badge by a style
 * index fixed at construction. Binding fills title, description, description colour and an icon
 * looked up from the tool code. For a tool whose title contains a given text, binding also clears
 * a per-code flag in shared preferences. A click first sends a tracking event and then routes:
 * with the item's own routing when its routing type is "1", otherwise through a RouterModel looked
 * up by code. The analytics click hook runs on every exit path.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.gallera.commonlib.utils.ItemViewHelper;
import com.gallera.management.R;
import com.gallera.management.appbar.ToolBoxConfig;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.RouterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementMoreToolsSonAdapter extends RecyclerView.Adapter<ManagementMoreToolsSonAdapter.MyHolder> {

    private Context context;
    private List<ManagementMoreToolsModel.ToolItem> tools;
    /**
     * Chooses the colour theme in onBindViewHolder: 0 is blue, 1 green, 2 orange, and any other
     * value, including the -1 default, falls back to blue.
     */
    private int style = -1;
    public ManagementMoreToolsSonAdapter(List<ManagementMoreToolsModel.ToolItem> tools, Context context,int index) {
        this.tools = tools;
        this.context = context;
        this.style = index;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View holder = LayoutInflater.from(context).inflate(R.layout.item_management_more_tools_son, viewGroup, false);
        return new ManagementMoreToolsSonAdapter.MyHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        // A null entry is reset through ItemViewHelper and returns before any click listener is
        // attached in this bind.
        if (tools.get(position) == null) {
            ItemViewHelper.initRecyclerView(myHolder.itemView, myHolder.iconView, myHolder.titleView, myHolder.descView);
            return;
        }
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
        myHolder.titleView.setText(tools.get(position).getText());
        myHolder.descView.setText(tools.get(position).getDesc());
        // Both branches set a colour because recycled holders keep the previous tile's colour;
        // only an exact "red" string gives the red description.
        if ("red".equals(tools.get(position).getColor())) {
            myHolder.descView.setTextColor(ContextCompat.getColor(context, R.color.control_red));
        } else {
            myHolder.descView.setTextColor(ContextCompat.getColor(context, R.color.tv_999999));
        }
        myHolder.iconView.setImageResource(ToolBoxConfig.getToolIcon(tools.get(position).getCode()));
        myHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
        // The flag is stored under the tool code as a string and reads as true until written. So
        // the first bind of a matching tile sets it to false, and later binds skip the write. For
        // example, code 951007 uses the key "951007".
        if (tools.get(position).getText().contains("嗖嗖推房") && shouldShowHint(String.valueOf(tools.get(position).getCode()))) {
            markHintShown(String.valueOf(tools.get(position).getCode()));
        }
    }

    /**
     * Each return path calls trackViewOnClick before leaving, so the click is reported whether or
     * not navigation happens.
     */
    private void onItemClick(int i, View view) {
        VdsAgent.lambdaOnClick(view);
        ManagementMoreToolsModel.ToolItem item = tools.get(i);
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.trackToolEvent(item.getCode());
        // Routing type "1" navigates with the item's own title, routing and parameters. Any other
        // type ignores those fields and uses the router data that ToolBoxConfig keeps for the
        // code.
        if ("1".equals(item.getRoutingType())) {
            ToolBoxRouter.toolBoxRoute2Page(context, item.getText(), item.getRoutingType(), item.getRouting(), item.getRoutingParam());
        } else {
            int code = item.getCode();
            // This code shows a toast and stops without navigating.
            if (code == ToolBoxConfig.CODE_950010) {
                ToastUtils2.showToast("功能正在开发中，敬请期待～");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            RouterModel model = ToolBoxConfig.getRouterModelByCode(code);
            // A code with no RouterModel does nothing beyond the tracking calls.
            if (model == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ToolBoxRouter.toolBoxRoute2Page(context, model.getRoutingType(), model.getRouting(), model.getRoutingParam());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Maps a tool code to a short title for the event; unknown codes give an empty title. The
     * event is always sent, even if building the JSON fails, in which case it carries only the
     * fields added before the exception.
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
    /**
     * Reads from the private "guildManagement" preferences file, defaulting to true when the key
     * is absent.
     */
    private boolean shouldShowHint(String key) {
        SharedPreferences prefs = context.getSharedPreferences("guildManagement", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, true);
    }
    private void markHintShown(String key) {
        SharedPreferences prefs = context.getSharedPreferences("guildManagement", Context.MODE_PRIVATE);
        // apply() writes in the background, so the new value is visible to later reads in this
        // process at once.
        prefs.edit().putBoolean(key, false).apply();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return tools == null ? 0 : tools.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView, descView;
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
