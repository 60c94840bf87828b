/*
 * Binds the dashboard's list of metric cards, one card per list entry. The watermark, title,
 * main-metric block, nested three-column grid of secondary metrics and detail button are all
 * filled in onBindViewHolder. One tips dialog is created in the constructor and shared by every
 * card's tips icon. The first card also shows the header image and a fixed brown text colour.
 * Binding a card sends an exposure tracking event, and tapping its detail button sends a click
 * event and calls openRoute. openRoute either opens a native route with bundle extras or loads the
 * route in a web page with the user's token and code appended.
 */
package com.gallera.management.databoard.middleground.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.WatermarkToast;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.management.R;
import com.gallera.management.databoard.middleground.EyesOfSauronTipsDialog;
import com.gallera.management.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.EyesOfSauronHomeTipsModel;
import com.gallera.management.model.SauronCommonMainBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAchievementOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for colours, drawables, font assets, the tips dialog and route navigation.
     */
    private Context context;
    /**
     * Stays null when the constructor gets a null list; getItemCount reports zero items in that
     * case.
     */
    private List<EyesOfSauronHomeExtModel> items;
    /**
     * A single dialog for all cards; each tap on a tips icon replaces its data before showing it.
     */
    private EyesOfSauronTipsDialog dataDialog;
    /**
     * Loaded only into the card at position 0, and only when non-empty.
     */
    private String headerImageUrl;

    public HomeAchievementOverviewAdapter(Context context, String headerImageUrl, List<EyesOfSauronHomeExtModel> items) {
        super();
        this.context = context;
        // The dialog is built before the null check, so it exists even when the adapter starts
        // with no items.
        dataDialog = new EyesOfSauronTipsDialog(this.context);
        this.headerImageUrl = headerImageUrl;
        if (items == null) {
            return;
        }
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every card inflates the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sauron_item_main_layout, parent, false);
        return new MainItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainItemViewHolder vh = (MainItemViewHolder) holder;
        // The watermark text is the agent name followed directly by the email with no separator,
        // then a newline and the current date. It is drawn on every bind, before the null check
        // below, so even a null entry gets a watermark.
        String userName = UserPreferences.getAgentName();
        String userAccount = UserPreferences.getUserEmail();
        String nowTime = DateUtils2.getCurrentDate();
        String sos = userName + userAccount + "\n" + nowTime;
        int color = ContextCompat.getColor(context, R.color.sauron_watermark_toast_bg);
        int textColor = ContextCompat.getColor(context, R.color.sauron_watermark_toast_text);
        //初始化水印
        WatermarkToast.getInstance().setTextColor(color).show(vh.userInfo, sos, textColor, 4F);
        EyesOfSauronHomeExtModel just = items.get(position);
        // A null entry returns here. Its recycled holder keeps whatever the previous binding set,
        // and no exposure event is sent.
        if (just == null) {
            return;
        }
        String curTitle;
        // A null title becomes an empty string, because equals and the string switches below would
        // throw on null.
        if (just.getTitle() == null) {
            curTitle = "";
        } else {
            curTitle = just.getTitle();
        }
        if (curTitle.equals("今日收房") || curTitle.equals("今日出房") || curTitle.equals("今日库存")) {
            vh.detailButton.setText("查看详情");
            vh.detailButton.setTextColor(ContextCompat.getColor(context, R.color.sauron_todo_card_text));
            vh.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sauron_home_todo_arrow));
        } else {
            vh.detailButton.setText("查看详情");
            vh.detailButton.setTextColor(ContextCompat.getColor(context, R.color.sauron_justice_text));
            vh.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sauron_home_white_arrow));
        }
        vh.titleText.setText(curTitle);
        String updateTime = just.getUpdatedTime();
        List<SauronCommonMainBean> grids = just.getList();
        List<EyesOfSauronHomeTipsModel> tips = just.getTips();
        // Visibility is reset on each bind because holders are recycled. The tips icon is hidden
        // only when the tips list is null; an empty list still shows the icon.
        vh.tipsIcon.setVisibility(View.VISIBLE);
        vh.topDivider.setVisibility(View.VISIBLE);
        vh.headerImage.setVisibility(View.VISIBLE);
        if (just.getTips() == null) {
            vh.tipsIcon.setVisibility(View.GONE);
        }
        // The first card overrides the title, time and detail-button colours with opaque RGB
        // 95,74,26 and uses the alternate tips drawable. Other cards restore the defaults captured
        // in the holder constructor. The detail button is not reset in that branch because the
        // title check above has already set its colour.
        if (position == 0) {
            if (!TextUtils.isEmpty(headerImageUrl)) {
                vh.headerImage.setImageUri(headerImageUrl).display();
            }
            vh.titleText.setTextColor(Color.argb(255, 95, 74, 26));
            vh.updatedTimeText.setTextColor(Color.argb(255, 95, 74, 26));
            vh.detailButton.setTextColor(Color.argb(255, 95, 74, 26));
            vh.tipsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sauron_home_tips_o));
        } else {
            vh.titleText.setTextColor(vh.defaultTitleColors);
            vh.updatedTimeText.setTextColor(vh.defaultTimeColors);
            vh.tipsIcon.setImageDrawable(vh.defaultTipsDrawable);
            vh.headerImage.setController(null);
        }
        // When mainTarget is absent the whole block is hidden and none of its views are touched.
        if (just.getMainTarget() == null) {
            vh.mainTargetLayout.setVisibility(View.GONE);
        } else {
            vh.mainTargetLayout.setVisibility(View.VISIBLE);
            vh.mainValueText.setText(just.getMainTarget().getValue1());
            vh.mainKeyText.setText(just.getMainTarget().getKey1());
            if (!TextUtils.isEmpty(just.getMainTarget().getTimeUnit())) {
                vh.timeUnitText.setVisibility(View.VISIBLE);
                vh.timeUnitText.setText(just.getMainTarget().getTimeUnit());
            } else {
                vh.timeUnitText.setVisibility(View.GONE);
            }
            // The sub-key row is shown only when key2 has text.
            if (!TextUtils.isEmpty(just.getMainTarget().getKey2())) {
                vh.subKeyLayout.setVisibility(View.VISIBLE);
                vh.subKeyText.setText(just.getMainTarget().getKey2());
            } else {
                vh.subKeyLayout.setVisibility(View.GONE);
            }
            // An empty value2 is written as an empty string so a recycled holder does not keep the
            // previous card's value.
            if (!TextUtils.isEmpty(just.getMainTarget().getValue2())) {
                vh.subValueText.setText(just.getMainTarget().getValue2());
            } else {
                vh.subValueText.setText("");
            }
            // The font is read from assets on every bind. Any failure is swallowed and leaves the
            // layout's typeface in place.
            try {
                Typeface mFont = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
                ((MainItemViewHolder) holder).mainValueText.setTypeface(mFont);
            } catch (Exception e) {
            }
        }
        // The lambda captures this card's tips list, so each icon shows its own card's data in the
        // shared dialog.
        vh.tipsIcon.setOnClickListener(view -> {
            showTipsDialog(tips);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The button and arrow appear only when routing has text, so openRoute is only reached
        // with a non-empty route string.
        if (TextUtils.isEmpty(just.getRouting())) {
            vh.detailButton.setVisibility(View.GONE);
            vh.arrowIcon.setVisibility(View.GONE);
        } else {
            vh.detailButton.setVisibility(View.VISIBLE);
            vh.arrowIcon.setVisibility(View.VISIBLE);
        }
        // This listener captures the current entry and curTitle. A tap first navigates, then
        // tracks the click.
        vh.detailButton.setOnClickListener(view -> {
            openRoute(context, just.getRoutingType(), just.getRouting(), just.getRoutingParam());
            // 查看详情按钮点击埋点
            try{
                JSONObject trackParams = new JSONObject();
                String cardType = ""; // 根据卡片类型设置不同的cardType值
                // Maps the display title to a tracking key; for example "今日家装" becomes
                // "houseDecoration". Any unlisted title leaves cardType empty.
                switch (curTitle) {
                    case "经营业绩总览":
                        cardType = "operatePerformance";
                        break;
                    case "收房业绩总览":
                        cardType = "hirePerformance";
                        break;
                    case "今日库存":
                        cardType = "inventory";
                        break;
                    case "今日收房":
                        cardType = "houseHire";
                        break;
                    case "今日出房":
                        cardType = "houseRent";
                        break;
                    case "今日家装":
                        cardType = "houseDecoration";
                        break;
                }

                // When cardType is empty neither field is added, and the event is still sent with
                // an empty JSON object.
                if (!cardType.isEmpty()) {
                    trackParams.put("cardType", cardType);
                    trackParams.put("position", "details");  // details表示点击的是查看详情按钮
                }
                TrackManager.trackEvent("homeCardClick", trackParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        vh.updatedTimeText.setText(updateTime);

        // A new grid adapter over this card's list is created on every bind.
        CommonAdapter<SauronCommonMainBean> adapter = new CommonAdapter<SauronCommonMainBean>(context, R.layout.sauron_item_main_grid_layout, grids) {

            @Override
            protected void convert(ViewHolder holder, SauronCommonMainBean item, int position) {
                bindItem(holder, item, position);
            }

            // Fills one grid cell. Unlike the main block, key2 and value2 are written only when
            // present and are never cleared.
            protected void bindItem(ViewHolder holder, SauronCommonMainBean item, int position) {
                holder.setText(R.id.main_target_value, item.getValue1());
                holder.setText(R.id.main_target_key, item.getKey1());
                if (!TextUtils.isEmpty(item.getTimeUnit())) {
                    holder.setVisible(R.id.day_unit, View.VISIBLE);
                    holder.setText(R.id.day_unit, item.getTimeUnit());
                } else {
                    holder.setVisible(R.id.day_unit, View.GONE);
                }
                if (!TextUtils.isEmpty(item.getKey2())) {
                    holder.setText(R.id.sub_target_key, item.getKey2());
                }
                if (!TextUtils.isEmpty(item.getValue2())) {
                    holder.setText(R.id.sub_target_value, item.getValue2());
                }
                //Grid底部分割线
                if ((position + 1) % 3 == 0) {
                    holder.setVisible(R.id.grid_divider, View.GONE);
                } else {
                    holder.setVisible(R.id.grid_divider, View.VISIBLE);
                }
                try {
                    Typeface mFont = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
                    holder.setTypeface(mFont, R.id.main_target_value);
                } catch (Exception e) {
                }
            }
        };
        vh.gridRecycler.setAdapter(adapter);
        // The three spans must match the divisor of 3 in the divider rule above, or dividers would
        // land on the wrong cells.
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        vh.gridRecycler.setLayoutManager(grid);

        // 卡片曝光埋点
        try{
            // The exposure event is sent on every bind of a non-null entry, so scrolling a card
            // back into view sends it again. Unlisted titles send an empty object.
            JSONObject trackParams = new JSONObject();
            String cardType = ""; // 根据卡片类型设置不同的cardType值
            switch (curTitle) {
                case "经营业绩总览":
                    cardType = "operatePerformance";
                    break;
                case "收房业绩总览":
                    cardType = "hirePerformance";
                    break;
                case "今日库存":
                    cardType = "inventory";
                    break;
                case "今日收房":
                    cardType = "houseHire";
                    break;
                case "今日出房":
                    cardType = "houseRent";
                    break;
                case "今日家装":
                    cardType = "houseDecoration";
                    break;
            }

            if (!cardType.isEmpty()) {
                trackParams.put("cardType", cardType);
            }
            TrackManager.trackEvent("homeCardExposure", trackParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference and redraws every card. Passing null makes the adapter show
     * nothing.
     */
    public void updata(List<EyesOfSauronHomeExtModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views and the layout's original title colours, time colours and tips
     * drawable. Binding uses these to undo the first card's styling when a holder is reused at
     * another position.
     */
    public class MainItemViewHolder extends RecyclerView.ViewHolder {

        private PictureView headerImage;
        private ConstraintLayout userInfo;
        private View topDivider;
        private TextView titleText;
        private ImageView tipsIcon;
        private TextView updatedTimeText;
        private TextView detailButton;
        private TextView mainValueText;
        private TextView timeUnitText;
        private TextView mainKeyText;
        private TextView subKeyText;
        private View subDivider;
        private TextView subValueText;
        private ConstraintLayout subKeyLayout;
        private TextView extraText;
        private View gridDivider;
        private ConstraintLayout mainTargetLayout;
        private RecyclerView gridRecycler;
        private ImageView arrowIcon;
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultTimeColors;
        private Drawable defaultTipsDrawable;

        public MainItemViewHolder(View itemView) {
            super(itemView);
            headerImage = (PictureView) itemView.findViewById(R.id.header_image);
            userInfo = (ConstraintLayout) itemView.findViewById(R.id.user_info);
            topDivider = itemView.findViewById(R.id.top_divider);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            tipsIcon = (ImageView) itemView.findViewById(R.id.tips_icon);
            updatedTimeText = (TextView) itemView.findViewById(R.id.updated_time_text);
            detailButton = (TextView) itemView.findViewById(R.id.detail_button);
            mainValueText = (TextView) itemView.findViewById(R.id.main_target_value);
            timeUnitText = (TextView) itemView.findViewById(R.id.day_unit);
            mainKeyText = (TextView) itemView.findViewById(R.id.main_target_key);
            subKeyText = (TextView) itemView.findViewById(R.id.sub_target_key);
            subDivider = itemView.findViewById(R.id.sub_divider);
            subValueText = (TextView) itemView.findViewById(R.id.sub_target_value);
            subKeyLayout = (ConstraintLayout) itemView.findViewById(R.id.bottom_target_layout);
            extraText = (TextView) itemView.findViewById(R.id.extra_text);
            gridDivider = itemView.findViewById(R.id.grid_divider);
            mainTargetLayout = (ConstraintLayout) itemView.findViewById(R.id.main_target_layout);
            gridRecycler = (RecyclerView) itemView.findViewById(R.id.grid_recycler);
            arrowIcon = (ImageView) itemView.findViewById(R.id.arrow_icon);
            // Read straight after inflation, before any bind changes them, so these hold the
            // layout's own values.
            defaultTitleColors = titleText.getTextColors();
            defaultTimeColors = updatedTimeText.getTextColors();
            defaultTipsDrawable = tipsIcon.getDrawable();
        }

    }

    private void showTipsDialog(List<EyesOfSauronHomeTipsModel> datas) {
        // The title is fixed and only the data changes between cards, since the dialog instance is
        // shared.
        dataDialog.setTitle("数据说明");
        dataDialog.setData(datas);
        dataDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView never calls onBindViewHolder in that
        // state.
        return items == null ? 0 : items.size();
    }

    /**
     * Chooses how to open a card's detail target. routingType "0" opens a native route; any other
     * value, including null, opens the route as a web page.
     */
    private void openRoute(Context context, String routingType, String routeString, String routingParams) {
        String routing = routeString;
        if ("0".equals(routingType)) {
            // With no params, two target families get "from=homepage" appended to the route. For
            // example "…/ManagementShellActivity" becomes
            // "…/ManagementShellActivity?from=homepage", and "…?a=1" becomes
            // "…?a=1&from=homepage".
            if (HousekeeperUtils.isEmpty(routingParams) || TextUtils.isEmpty(routingParams.trim())) {
                if (routing.contains("zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity")
                        || routing.contains("zaldevexCustomer://achievement/ManagementShellActivity")) {
                    routing = routing + (routing.contains("?") ? "&" : "?") + "from=homepage";
                } else if (routing.contains("zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity")
                        || routing.contains("zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity")) {
                    // These targets receive a boolean extra instead of a query parameter and
                    // return early, so the plain open below is skipped.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromHomepage", true);
                    ActivityRouter.open(context, routing, bundle);
                    return;
                } else if (routing.contains("zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isHome", true);
                    ActivityRouter.open(context, routing, bundle);
                    return;
                }
                // Reached for the query-parameter targets and for any other native route, which
                // opens unchanged.
                ActivityRouter.open(context, routing);
            } else {
                Bundle bundle = new Bundle();
                // Each top-level param becomes a bundle extra. Numbers are stored as long (1.5
                // becomes 1), booleans as boolean, and every other value is cast to String. A
                // nested object or array would therefore throw ClassCastException.
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(routingParams.trim());
                for (String key : jsonObject.keySet()) {
                    Object o = jsonObject.get(key);
                    if (o instanceof Number) {
                        bundle.putLong(key, ((Number) o).longValue());
                    } else if (o instanceof Boolean) {
                        bundle.putBoolean(key, (boolean) o);
                    } else {
                        bundle.putString(key, (String) o);
                    }
                }
                // The same target families get the same markers as above, but "from" goes into the
                // bundle rather than the query.
                if (routing.contains("zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity")
                        || routing.contains("zaldevexCustomer://achievement/ManagementShellActivity")) {
                    bundle.putString("from", "homepage");
                } else if (routing.contains("zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity")
                        || routing.contains("zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity")) {
                    bundle.putBoolean("isFromHomepage", true);
                } else if (routing.contains("zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity")) {
                    bundle.putBoolean("isHome", true);
                }
                ActivityRouter.open(context, routing, bundle);
            }
        } else {
            Bundle navBundle = new Bundle();
            // An empty route gives an empty url. Otherwise token and userCode are appended with
            // "?" or "&" as needed; for example "a/b" becomes "a/b?token=T&userCode=U".
            String url = !HousekeeperUtils.isEmpty(routing)
                    ? routing.contains("?")
                    ? routing + "&" + "token=" + UserPreferences.getAppToken() + "&" + "userCode=" + UserPreferences.getUser_account()
                    : routing + "?" + "token=" + UserPreferences.getAppToken() + "&" + "userCode=" + UserPreferences.getUser_account()
                    : "";
            navBundle.putString("url", url);
            // Every non-native route opens this one fixed module page, which receives the built
            // address as its "url" extra.
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", navBundle);
        }
    }
}
