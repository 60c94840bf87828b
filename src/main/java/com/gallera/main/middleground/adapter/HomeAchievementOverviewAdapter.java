/*
 * Binds home-page achievement cards in a RecyclerView, one card per EyesOfSauronHomeExtModel, each
 * with a watermark, a title, an optional main-target block and a nested three-column grid of
 * SauronCommonMainBean metrics. onBindViewHolder styles the card from its title and position,
 * wires the tips icon to a single shared TipsListDialog, and wires the action text to onItemClick.
 * onItemClick sends navigation through openRoute, which builds either a native route with extras
 * or a web URL carrying the user token. Each bind logs an exposure event, and each action click
 * logs a click event. The list, context, dialog and header image URL are held in fields and read
 * by every bind; updata swaps the list and redraws.
 */
package com.gallera.main.middleground.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.WatermarkToast;
import com.gallera.main.R;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.main.model.EyesOfSauronHomeTipsModel;
import com.gallera.main.model.SauronCommonMainBean;
import com.gallera.main.view.dailog.TipsListDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 首页达成总览adapter
 **/
public class HomeAchievementOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * One dialog serves every card; showTips refills its title and data before each show, so the
     * last card tapped decides what it displays.
     */
    private TipsListDialog tipsDialog;
    private List<EyesOfSauronHomeExtModel> dataList;
    /**
     * Displayed only on the card at position 0; other positions clear their picture instead.
     */
    private String headerImageUrl;
    /**
     * When dataList is null the constructor returns before assigning any field, so getItemCount
     * reports 0 until updata supplies a list.
     */
    public HomeAchievementOverviewAdapter(Context   context, String headerImageUrl,List<EyesOfSauronHomeExtModel> dataList){
        if (dataList == null) {
            return;
        }
        this.context = context;
        this.dataList = dataList;
        tipsDialog = new TipsListDialog(this.context);
        this.headerImageUrl = headerImageUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_achievement_overview_adapter, parent, false);
        return new MainItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MainItemViewHolder.
        MainItemViewHolder mainItemViewHolder = (MainItemViewHolder) holder;
        // The watermark is redrawn over the header on every bind, showing agent name and email,
        // then the current date on a second line.
        WatermarkToast.getInstance()
                .setTextColor(ContextCompat.getColor(context, R.color.home_achievement_overview_adapter_color))
                .show(mainItemViewHolder.headerLayout, UserPreferences.getAgentName() + UserPreferences.getUserEmail() + "\n" +
                    DateUtils2.getCurrentDate(),
                ContextCompat.getColor(context,R.color.paopan_home_activity_color), 4.0f);
        // A null element stops the bind before any card view is touched.
        EyesOfSauronHomeExtModel item = dataList.get(position);
        if (item == null) {
            return;
        }
        // A null title becomes "" so the equals checks and the string switch below never see null;
        // switching on a null String would throw.
        String title = "";
        if (item.getTitle() == null) {
            title = "";
        } else {
            title = item.getTitle();
        }
        // The three "today" cards show a 托管模式 label with its own colour and icon, and all other
        // titles show 查看详情; position 0 later overrides this label colour.
        if (title.equals("今日收房") || title.equals("今日出房") ||  title.equals("今日库存")) {
            ((MainItemViewHolder) holder).actionText.setText("托管模式");
            ((MainItemViewHolder) holder).actionText.setTextColor(ContextCompat.getColor(context,R.color.quote_edit_presenter_impl_color));
            ((MainItemViewHolder) holder).actionIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.home_achievement_overview_adapter_drawable));
        } else {
            ((MainItemViewHolder) holder).actionText.setText("查看详情");
            ((MainItemViewHolder) holder).actionText.setTextColor(ContextCompat.getColor(context,R.color.operation_log_activoty_color));
            ((MainItemViewHolder) holder).actionIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.home_achievement_overview_adapter_drawable_2));
        }
        ((MainItemViewHolder) holder).titleText.setText(title);
        String updatedTime = item.getUpdatedTime();
        List<SauronCommonMainBean> cardList = item.getList();
        // Captured as a final local so the click lambda shows this item's tips even after the
        // holder is rebound.
        final List<EyesOfSauronHomeTipsModel> tips = item.getTips();
        ((MainItemViewHolder) holder).tipsIcon.setVisibility(View.VISIBLE);
        ((MainItemViewHolder) holder).overviewDivider.setVisibility(View.VISIBLE);
        ((MainItemViewHolder) holder).pictureView.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE just above because holders are recycled; only then is the
        // tips icon hidden for items without tips.
        if (item.getTips() == null) {
            ((MainItemViewHolder) holder).tipsIcon.setVisibility(View.GONE);
        }

        // The first card is the header card: it gets the header image, a shared text colour and a
        // different tips icon. Other positions restore the defaults captured in the holder
        // constructor, so a holder reused from position 0 does not keep the header look.
        if (position == 0) {
            if (!TextUtils.isEmpty(headerImageUrl)) {
                ((MainItemViewHolder) holder).pictureView.setImageUri(this.headerImageUrl).display();
            }
            ((MainItemViewHolder) holder).titleText.setTextColor(ContextCompat.getColor(context,R.color.home_achievement_overview_adapter_color_2));
            ((MainItemViewHolder) holder).updateTimeText.setTextColor(ContextCompat.getColor(context,R.color.home_achievement_overview_adapter_color_2));
            ((MainItemViewHolder) holder).actionText.setTextColor(ContextCompat.getColor(context,R.color.home_achievement_overview_adapter_color_2));
            ((MainItemViewHolder) holder).tipsIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.house_room_utils_drawable));

        } else {
            ((MainItemViewHolder) holder).titleText.setTextColor(((MainItemViewHolder) holder).defaultTitleColors);
            ((MainItemViewHolder) holder).updateTimeText.setTextColor(((MainItemViewHolder) holder).defaultTimeColors);
            ((MainItemViewHolder) holder).tipsIcon.setImageDrawable(((MainItemViewHolder) holder).defaultTipsDrawable);
            ((MainItemViewHolder) holder).pictureView.setController(null);
        }

        // Without a main target the whole target block is hidden and none of its texts are
        // updated.
        if (item.getMainTarget() == null) {
            ((MainItemViewHolder) holder).gridLayout.setVisibility(View.GONE);
        } else {
            ((MainItemViewHolder) holder).gridLayout.setVisibility(View.VISIBLE);
            ((MainItemViewHolder) holder).value1Text.setText(item.getMainTarget().getValue1());
            ((MainItemViewHolder) holder).key1Text.setText(item.getMainTarget().getKey1());
            // The time unit is shown only when non-empty, and is set to GONE otherwise so it takes
            // no space.
            if(!TextUtils.isEmpty(item.getMainTarget().getTimeUnit())){
                ((MainItemViewHolder) holder).timeUnitText.setVisibility(View.VISIBLE);
                ((MainItemViewHolder) holder).timeUnitText.setText(item.getMainTarget().getTimeUnit());
            } else {
                ((MainItemViewHolder) holder).timeUnitText.setVisibility(View.GONE);
            }
            // The secondary key row is hidden entirely when key2 is empty, regardless of value2.
            if(!TextUtils.isEmpty(item.getMainTarget().getKey2())){
                ((MainItemViewHolder) holder).subLayout.setVisibility(View.VISIBLE);
                ((MainItemViewHolder) holder).key2Text.setText(item.getMainTarget().getKey2());
            } else {
                ((MainItemViewHolder) holder).subLayout.setVisibility(View.GONE);
            }
            // value2 is cleared explicitly when empty so a recycled holder does not keep the
            // previous card's number.
            if(!TextUtils.isEmpty(item.getMainTarget().getValue2())){
                ((MainItemViewHolder) holder).value2Text.setText(item.getMainTarget().getValue2());
            } else {
                ((MainItemViewHolder) holder).value2Text.setText("");
            }
            // The typeface is created from assets on every bind rather than cached.
            Typeface type = null;
            try {
                type = Typeface.createFromAsset(context.getAssets(),"DINAlternateBold.ttf");
                ((MainItemViewHolder) holder).value1Text.setTypeface(type);
            } catch (Exception e) {
                // 若没有字体文件则会崩溃
            }
        }

        ((MainItemViewHolder) holder).tipsIcon.setOnClickListener(v -> {
            // The tips list captured at bind time is passed on, then the click is reported to the
            // Sensors auto-track helper.
            showTips(tips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cards with no routing hide both action views; the listener below is still set, but a
        // GONE view cannot be clicked.
        if (TextUtils.isEmpty(item.getRouting())) {
            ((MainItemViewHolder) holder).actionText.setVisibility(View.GONE);
            ((MainItemViewHolder) holder).actionIcon.setVisibility(View.GONE);
        } else {
            ((MainItemViewHolder) holder).actionText.setVisibility(View.VISIBLE);
            ((MainItemViewHolder) holder).actionIcon.setVisibility(View.VISIBLE);
        }
        ((MainItemViewHolder) holder).actionText.setOnClickListener(v -> {
            // Goes through onItemClick so navigation and click tracking stay together.
            onItemClick(item, v);
        });
        ((MainItemViewHolder) holder).updateTimeText.setText(updatedTime);
        // A fresh grid adapter is built on every bind from the item's list and attached to the
        // holder's nested RecyclerView below with a three-column GridLayoutManager.
        CommonAdapter cardAdapter = new CommonAdapter(context, R.layout.home_achievement_overview_adapter_layout,cardList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                // Every element of cardList is cast to SauronCommonMainBean.
                bindMainItem(holder,(SauronCommonMainBean)item,position);
            }

            // Fills one grid cell with value, key, optional time unit and optional second key and
            // value.
            protected void bindMainItem(ViewHolder holder, SauronCommonMainBean item, int position){
                holder.setText(R.id.tv_value1,item.getValue1());
                holder.setText(R.id.tv_key1,item.getKey1());
                if(!TextUtils.isEmpty(item.getTimeUnit())){
                    holder.setVisible(R.id.tv_time_unit,View.VISIBLE);
                    holder.setText(R.id.tv_time_unit,item.getTimeUnit());
                } else {
                    holder.setVisible(R.id.tv_time_unit,View.GONE);
                }
                // key2 and value2 are set only when non-empty; otherwise the cell's existing text
                // is left as it is.
                if(!TextUtils.isEmpty(item.getKey2())){
                    holder.setText(R.id.tv_key2,item.getKey2());
                }
                if(!TextUtils.isEmpty(item.getValue2())){
                    holder.setText(R.id.tv_value2,item.getValue2());
                }
                // With three columns, indexes 2, 5, 8 and so on ((2+1) % 3 == 0) are the last cell
                // of a row, so their bottom divider is hidden.
                if((position +1) % 3 == 0){
                    holder.setVisible(R.id.divider_main_bottom,View.GONE);
                } else {
                    holder.setVisible(R.id.divider_main_bottom,View.VISIBLE);
                }
                Typeface type = null;
                try {
                    // mContext is the context held by CommonAdapter, the one passed in above.
                    type = Typeface.createFromAsset(mContext.getAssets(),"DINAlternateBold.ttf");
                    holder.setTypeface(type,R.id.tv_value1);
                } catch (Exception e) {
                    // 若没有字体文件则会崩溃
                }
            }
        };
        ((MainItemViewHolder) holder).cardRecycler.setAdapter(cardAdapter);
        ((MainItemViewHolder) holder).cardRecycler.setLayoutManager(new GridLayoutManager(context,3));
        // An exposure event is logged on every bind, so a card scrolled back into view is logged
        // again. cardType is chosen from the title; unknown titles send an empty JSON object.
        try{
            JSONObject jsonObject = new JSONObject();
            switch (title) {
                case "经营业绩总览":
                    jsonObject.put("cardType", "operatePerformance");
                    break;
                case "收房业绩总览":
                    jsonObject.put("cardType", "hirePerformance");
                    break;
                case "出房新签目标管理":
                    jsonObject.put("cardType", "newRentGoalManagement");
                    break;
                case "今日库存":
                    jsonObject.put("cardType", "inventory");
                    break;
                case "今日收房":
                    jsonObject.put("cardType", "houseHire");
                    break;
                case "今日出房":
                    jsonObject.put("cardType", "houseRent");
                    break;
                case "今日家装":
                    jsonObject.put("cardType", "houseDecoration");
                    break;
                default:
                    break;
            }
            // Reached even for the default case, so the event is always sent once the JSON is
            // built without error.
            TrackManager.trackEvent("homeCardExposure",jsonObject);
        } catch(JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Navigates first, then logs a click event with cardType and position "details" using the same
     * title mapping as the exposure event.
     */
    private void onItemClick(EyesOfSauronHomeExtModel item,View v) {
        openRoute(context, item.getRoutingType(),item.getRouting(),item.getRoutingParam() );
        try{
            JSONObject jsonObject = new JSONObject();
            // The null check mirrors the bind-time normalisation, because the item's title is read
            // again here.
            switch (item.getTitle() == null ? "" : item.getTitle()) {
                case "经营业绩总览":
                    jsonObject.put("cardType", "operatePerformance");
                    jsonObject.put("position", "details");
                    break;
                case "收房业绩总览":
                    jsonObject.put("cardType", "hirePerformance");
                    jsonObject.put("position", "details");
                    break;
                case "出房新签目标管理":
                    jsonObject.put("cardType", "newRentGoalManagement");
                    jsonObject.put("position", "details");
                    break;
                case "今日库存":
                    jsonObject.put("cardType", "inventory");
                    jsonObject.put("position", "details");
                    break;
                case "今日收房":
                    jsonObject.put("cardType", "houseHire");
                    jsonObject.put("position", "details");
                    break;
                case "今日出房":
                    jsonObject.put("cardType", "houseRent");
                    jsonObject.put("position", "details");
                    break;
                case "今日家装":
                    jsonObject.put("cardType", "houseDecoration");
                    jsonObject.put("position", "details");
                    break;
                default:
                    break;
            }
            TrackManager.trackEvent("homeCardClick",jsonObject);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        // The Sensors click report is made after navigation and the custom event.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reuses the shared dialog and overwrites its title and data on each call.
     */
    private void showTips(List<EyesOfSauronHomeTipsModel> tipsDatas) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.setData(tipsDatas);
        tipsDialog.show();
    }

    /**
     * routeType "0" opens a native route; any other value, including null, opens the web page
     * module with the route as its URL. Native routes with no parameters get their homepage
     * markers in the URI or a Bundle. Routes with parameters get them as Bundle extras parsed from
     * JSON.
     */
    private void openRoute(Context context, String routeType, String route, String routeParam) {
        if ("0".equals(routeType)) {
            // A null, empty or whitespace-only routeParam counts as no parameters.
            if (HousekeeperUtils.isEmpty(routeParam) || HousekeeperUtils.isEmpty(routeParam.trim())) {
                if(route.contains("zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity")
                        || route.contains("zaldevexCustomer://achievement/ManagementShellActivity")) {
                    // Adds from=homepage as a query parameter, with "&" when the route already has
                    // a query: "a?x=1" becomes "a?x=1&from=homepage", and "a" becomes
                    // "a?from=homepage".
                    ActivityRouter.open(context, route + (route.contains("?") ? "&" : "?") + "from=homepage");
                } else if (route.contains("zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity")
                        || route.contains("zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity")) {
                    // These two routes take the homepage marker as a boolean extra rather than a
                    // query parameter.
                    Bundle data = new Bundle();
                    data.putBoolean("isFromHomepage", true);
                    ActivityRouter.open(context, route, data);
                }else if(route.contains("zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity")){
                    // This route uses the extra name "isHome" instead of "isFromHomepage".
                    Bundle data = new Bundle();
                    data.putBoolean("isHome", true);
                    ActivityRouter.open(context, route, data);
                } else {
                    ActivityRouter.open(context, route);
                }
            } else {
                Bundle data = new Bundle();
                // Trimmed before parsing with fastjson so surrounding whitespace does not reach
                // the parser.
                String newParam = routeParam.trim();
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(newParam);
                for (String key : jsonObject.keySet()) {
                    Object value = jsonObject.get(key);
                    // Every JSON number is stored as a long, so 2.9 arrives as 2. Booleans stay
                    // booleans, and any other value goes through a String cast.
                    if (value instanceof Number) {
                        data.putLong(key, ((Number) value).longValue());
                    } else if (value instanceof Boolean) {
                        data.putBoolean(key, (boolean) value);
                    } else {
                        data.putString(key, (String) value);
                    }
                }
                // Same three route groups as the no-parameter path, but the markers are always
                // added as extras, with "from" as a string here.
                if(route.contains("zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity")
                        || route.contains("zaldevexCustomer://achievement/ManagementShellActivity")){
                    data.putString("from","homepage");
                } else if (route.contains("zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity")
                        || route.contains("zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity")) {
                    data.putBoolean("isFromHomepage", true);
                }else if(route.contains("zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity")){
                    data.putBoolean("isHome", true);
                }
                ActivityRouter.open(context, route, data);
            }
        } else {
            // The web path always sends a "url" extra to the web page module route.
            Bundle data = new Bundle();
            String routing = "";
            // An empty route leaves the URL as "", so the web page receives an empty string.
            if (!HousekeeperUtils.isEmpty(route)) {
                // Token and user account are appended as query parameters: "page?x=1" becomes
                // "page?x=1&token=...&userCode=...", and "page" gets "?token=" instead.
                if(route.contains("?")){
                    routing = route + "&token="+ UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                } else{
                    routing = route + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                }
            }
            data.putString("url", routing);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", data);
        }
    }

    /**
     * Replaces the list reference without copying it and redraws every item; a null list gives a
     * count of 0.
     */
    public void updata(List<EyesOfSauronHomeExtModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards the case where the constructor returned early or updata received null.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds the card's views and the colours and drawable the layout starts with, so binds for
     * positions other than 0 can undo the header styling.
     */
    public class MainItemViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout headerLayout;
        private TextView titleText;
        private TextView updateTimeText;
        private TextView actionText;
        private TextView value1Text;
        private ConstraintLayout subLayout;
        private TextView key2Text;
        private View dividerBottom;
        private TextView key1Text;
        private TextView value2Text;
        private TextView timeUnitText;
        private View overviewDivider;
        private ImageView tipsIcon;
        private RecyclerView cardRecycler;
        private ConstraintLayout gridLayout;
        private TextView extraText;
        private View dividerMiddle;
        private PictureView pictureView;
        private ImageView actionIcon;
        /**
         * Read from the inflated layout before any bind changes them, so they hold the layout's
         * own values.
         */
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultTimeColors;
        private Drawable defaultTipsDrawable;

        public MainItemViewHolder(View itemView){
            super(itemView);
            pictureView = itemView.findViewById(R.id.pv_header_bg);
            headerLayout = itemView.findViewById(R.id.cl_header);
            overviewDivider = itemView.findViewById(R.id.overview_divider);
            titleText = itemView.findViewById(R.id.tv_title);
            tipsIcon = itemView.findViewById(R.id.iv_tips);
            updateTimeText = itemView.findViewById(R.id.tv_update_time);
            actionText = itemView.findViewById(R.id.tv_action);
            value1Text = itemView.findViewById(R.id.tv_value1);
            timeUnitText = itemView.findViewById(R.id.tv_time_unit);
            key1Text = itemView.findViewById(R.id.tv_key1);
            key2Text = itemView.findViewById(R.id.tv_key2);
            dividerMiddle = itemView.findViewById(R.id.divider_main_middle);
            value2Text = itemView.findViewById(R.id.tv_value2);
            subLayout = itemView.findViewById(R.id.cl_sub_item);
            extraText = itemView.findViewById(R.id.tv_extra);
            dividerBottom = itemView.findViewById(R.id.divider_main_bottom);
            gridLayout = itemView.findViewById(R.id.cl_grid_target);
            cardRecycler = itemView.findViewById(R.id.recycler_home_achievement_overview_card);
            actionIcon = itemView.findViewById(R.id.iv_achievement_action);
            // Captured at construction, the one point where the views still carry their layout
            // styling, before any header bind recolours this recycled holder.
            defaultTitleColors = titleText.getTextColors();
            defaultTimeColors = updateTimeText.getTextColors();
            defaultTipsDrawable = tipsIcon.getDrawable();
        }
    }
}
