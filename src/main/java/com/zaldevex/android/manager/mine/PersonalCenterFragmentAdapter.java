/*
 * Shows the owner's personal center as one vertical list of differently laid-out rows, one row per
 * server item, picked by the item's code. getItemViewType turns each code into a layout resource
 * id, and onCreateViewHolder inflates that id directly. onBindViewHolder then fills the matching
 * row: a horizontal list for operations, tools or achievements, a single mall product card, or the
 * first live broadcast. Tool data arrives separately through setToolsData, which refreshes only
 * the row where the toolbox was last bound. Click handlers open other screens and then report the
 * click to analytics.
 */
package com.zaldevex.android.manager.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.calbero.live.vertical.LiveRoomManager;
import com.calbero.live.vertical.VerticalLiveActivity;
import com.calbero.utils.UserSigUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.zaldevex.android.manager.view.videopicker.utils.ScreenUtils2;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心Fragment Adapter
 */
public class PersonalCenterFragmentAdapter extends RecyclerView.Adapter<PersonalCenterFragmentAdapter.ViewHolder> {
    /**
     * Rows from the server, in display order; may be null, in which case the list is empty.
     */
    private List<RP_OwnerUserCenter.RPOUC_Item> items;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Passed to ToolBoxActivity as "parentId"; set by setToolsData from the first tool whose url
     * matches the fixed value, and left unchanged if no tool matches.
     */
    private String parentId = "";
    private List<ToolBoxModel> toolBoxes;
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Set only when the toolbox row binds, so a setToolsData call before that refreshes row 0.
     */
    private int toolBoxPosition = 0; // 工具箱item所在的index
    /**
     * Window width in pixels, read once at construction; only the achievement item widths use it.
     */
    private int screenWidth = 0;
    /**
     * Read when the mall header is clicked, so setPhotoUrl must run before that click to pass a
     * value.
     */
    private String photoUrl;

    /**
     * Caches the inflater and screen width from the given activity; the list is kept by reference,
     * not copied.
     */
    public PersonalCenterFragmentAdapter(Activity ac, List<RP_OwnerUserCenter.RPOUC_Item> items) {
        this.items = items;
        this.activity = ac;
        inflater = LayoutInflater.from(ac);
        DisplayMetrics dm = new DisplayMetrics();
        ac.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // viewType is the layout id from getItemViewType, so it is inflated as is.
        View view = inflater.inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row type is bound from the item at this position, except the toolbox, which reads
        // toolBoxes.
        RP_OwnerUserCenter.RPOUC_Item item = items.get(position);
        if (getItemViewType(position) == R.layout.item_personal_center_operation_area) {
            // A new adapter and layout manager are built on every bind, so a recycled holder never
            // keeps the previous row's list.
            PCF_OperationAdapter operationAdapter = new PCF_OperationAdapter(activity, item.getMyRecord());
            // Splits the screen into four tiles after subtracting four 10dp gaps; at 1080px wide
            // and density 3 that is (1080 - 120) / 4 = 240px per tile.
            int w = (ScreenUtils2.getScreenWidth(activity) - (ScreenUtils2.dp2px(activity, 10) * 4)) / 4;
            operationAdapter.setWh(w);
            holder.operationList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.operationList.setAdapter(operationAdapter);
        } else if (getItemViewType(position) == R.layout.item_pcf_toolbox) {
            // 工具箱
            toolBoxPosition = position;
            PCF_ToolBoxAdapter toolBoxAdapter = new PCF_ToolBoxAdapter(activity, toolBoxes);
            // Same as the operation tiles, minus another 30px; at 1080px and density 3, (1080 -
            // 120 - 30) / 4 = 232px after integer division.
            int w = (ScreenUtils2.getScreenWidth(activity) - (ScreenUtils2.dp2px(activity, 10) * 4) - 30) / 4;
            toolBoxAdapter.setWh(w);
            holder.toolBoxList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.toolBoxList.setAdapter(toolBoxAdapter);

            holder.toolBoxMore.setOnClickListener(this::onToolBoxClick);
        } else if (getItemViewType(position) == R.layout.item_forward_title) {
            // no binding for this type

        } else if (getItemViewType(position) == R.layout.item_line_live) {
            // 直播线
            List<RP_OwnerUserCenter.ZaldevexLive> zaldevexLive = item.getZaldevexLive();
            // Copies the live list so bindLiveList gets an ArrayList; only its first element is
            // shown.
            ArrayList<RP_OwnerUserCenter.ZaldevexLive> lives = new ArrayList<>(zaldevexLive.size());
            lives.addAll(zaldevexLive);
            bindLiveList(holder, lives);

        } else if (getItemViewType(position) == R.layout.item_personal_center_achievement) {
            // 成就
            final RP_OwnerUserCenter.Achievement myAchievement = item.getMyAchievement();
            // Set before the null check, so the "more" link still opens the achievement screen
            // when there is no achievement data.
            holder.achievementMore.setOnClickListener(this::onAchievementClick);
            if (myAchievement == null) {
                return;
            }
            // Falls back to a default title when the server gives none; an empty level clears any
            // text left by a recycled holder.
            holder.achievementTitle.setText(StringUtils.isEmpty(myAchievement.getMyAchievementTitle()) ? "我的成就" : myAchievement.getMyAchievementTitle());
            holder.achievementLevel.setText(StringUtils.isEmpty(myAchievement.getPveLevel()) ? "" : myAchievement.getPveLevel());
            holder.achievementList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            CommonAdapter<RP_OwnerUserCenter.AchievementItem> commonAdapter = new CommonAdapter<RP_OwnerUserCenter.AchievementItem>(activity, R.layout.item_achievement_item_layout
                    , myAchievement.getAchievementList()) {
                @Override
                protected void convert(com.gallera.commonlib.ui.recycleradapter.ViewHolder holder, RP_OwnerUserCenter.AchievementItem item, int pos) {
                    LinearLayout itemView = (LinearLayout) holder.getView(R.id.achievement_item_layout);
                    // Guards against division by zero when the list is empty.
                    int listSize = myAchievement.getAchievementList().size() > 0 ? myAchievement.getAchievementList().size() : 1;
                    // Shares the screen width, less 52dp, equally among all achievements; at
                    // 1080px, density 3 and three items, (1080 - 156) / 3 = 308px each.
                    int width = (screenWidth - DensityUtils.dip2px(activity, 52)) / listSize;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    itemView.setLayoutParams(layoutParams);

                    holder.setText(R.id.achievement_item_title, item.getAchievementName());
                    holder.setText(R.id.achievement_item_desc, item.getAchievementDesc());
                    PictureView achievementPic = (PictureView) holder.getView(R.id.pv_achievement_pic);
                    // With no image URL the picture view is not told to load anything.
                    if (!StringUtils.isEmpty(item.getAchievementPic())) {
                        achievementPic.setImageUri(item.getAchievementPic()).display();
                    }
                    itemView.setOnClickListener(v -> {
                        // Reports the lambda click to the view analytics agent; onAchievementClick
                        // then records it a second time through the other tracker.
                        VdsAgent.lambdaOnClick(v);
                        onAchievementClick(v);
                    });
                }
            };
            holder.achievementList.setAdapter(commonAdapter);
        } else if (getItemViewType(position) == R.layout.item_pcf_mall) {
            // 品牌商城
            final RP_OwnerUserCenter.Mall zaldevexMall = item.getZaldevexMall();
            // With no mall data the card keeps whatever its views already show.
            if (zaldevexMall == null) {
                return;
            }
            String image = zaldevexMall.getImage();
            // A missing image URL becomes an empty Uri rather than null.
            holder.mallImage.setImageURI(Uri.parse(StringUtils.isEmpty(image) ? "" : image));
            holder.mallTitle.setText(zaldevexMall.getTitle());
            holder.mallPrice.setText(zaldevexMall.getCurrentPriceStr() + "  积分币");
            // Zero or negative stock shows the not-started label and removes the click listener,
            // so a recycled button cannot open an earlier product.
            if (zaldevexMall.getInventory() <= 0) {
                holder.mallBuyButton.setText(R.string.mall_goods_nostart);
                holder.mallBuyButton.setOnClickListener(null);
            } else {
                holder.mallBuyButton.setText(R.string.mall_goods_buy);
                holder.mallBuyButton.setOnClickListener(v -> onMallClick(zaldevexMall, v));
            }
            // The header opens the mall home with the current photoUrl.
            holder.headerTitle.setOnClickListener(this::onMallHomeClick);
        }
    }

    /*                                                  Event                                                              */

    private void onToolBoxClick(View view) {
        // Opens the full tool list for the parentId chosen in setToolsData.
        Intent intent = new Intent(activity, ToolBoxActivity.class);
        intent.putExtra("parentId", parentId);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onMallClick(RP_OwnerUserCenter.Mall mo, View v) {
        // Opens the product detail page for the clicked card's id.
        ActivityNavigator.startMallGoodsDetailActivity(activity, mo.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMallHomeClick(View v) {
        ActivityNavigator.startZaldeVexMallHomeActivity(activity, photoUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAchievementClick(View view) {
        // Opens the achievement screen through the router by URI instead of an Intent class.
        ActivityRouter.open(activity, "zaldevexCustomer://housekeepermanagement/AchievementActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 直播 item
    private void bindLiveList(ViewHolder holder, ArrayList<RP_OwnerUserCenter.ZaldevexLive> list) {
        // Forces the row visible.
        holder.itemView.setVisibility(View.VISIBLE);
        // The live layout reuses the toolbox "more" view id; it is shown only when there is more
        // than one broadcast.
        holder.toolBoxMore.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        // Only the first broadcast is shown; a null first entry leaves the row's views as they
        // were.
        final RP_OwnerUserCenter.ZaldevexLive zaldevexLive = list.get(0);
        if (zaldevexLive == null) {
            return;
        }
        final int status = zaldevexLive.getLiveStatus();
        // The "more" link opens the full live list with the first broadcast's token.
        holder.toolBoxMore.setOnClickListener(v -> onLiveListClick(zaldevexLive, v));
        holder.liveTitle.setText(zaldevexLive.getTitle());
        holder.liveTime.setText(DateFormatUtils.TimeL2S(zaldevexLive.getStart(), DateFormatUtils.dayOptions));
        // A null photo URL becomes "" before loading.
        holder.livePhoto.setImageUri(zaldevexLive.getPhotoUrl() == null ? "" : zaldevexLive.getPhotoUrl()).display();
        String statusText = "未开始";
        String liveActionBtn = "进入候场";
        int color;
        Drawable drawable = null;
        // Status 0 and 2 show "not started" in the subtitle color with "enter waiting room"; 1
        // shows "live" in green with a dot and "watch live"; any other value shows "ended" with
        // "watch replay".
        if (status == 0) {
            color = activity.getResources().getColor(R.color.nxin_sub_title_color);
        } else if (status == 1) {
            color = activity.getResources().getColor(R.color.nxin_linegreen_color);
            drawable = activity.getResources().getDrawable(R.drawable.corner_dots_green_shape);
            statusText = "直播中";
            liveActionBtn = "查看直播";
        } else if (status == 2) {
            color = activity.getResources().getColor(R.color.nxin_sub_title_color);
            statusText = "未开始";
        } else {
            color = activity.getResources().getColor(R.color.nxin_sub_title_color);
            statusText = "已结束";
            liveActionBtn = "查看回放";
        }
        holder.liveStatusText.setText(statusText);
        // Drawable is null except for status 1, which clears a dot left by a recycled holder.
        holder.liveStatusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        holder.liveStatusText.setTextColor(color);
        holder.liveActionButton.setText(liveActionBtn);
        holder.liveActionButton.setOnClickListener(v -> onLiveClick(zaldevexLive, v));
    }

    private void onLiveListClick(RP_OwnerUserCenter.ZaldevexLive live, View view) {
        Intent intent = new Intent(activity, LiveListActivity.class);
        // Passes the clicked broadcast's token so the list screen can load it.
        intent.putExtra("token", live.getToken());
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLiveClick(RP_OwnerUserCenter.ZaldevexLive live, View view) {
        String roomStr = live.getRoomId();
        // Without a room id the click is only tracked and no screen opens.
        if (StringUtils.isEmpty(roomStr)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int roomId = 0;
        try {
            // A room id that is not an integer leaves roomId at 0 and the live screen still opens.
            roomId = Integer.parseInt(roomStr);
        } catch (Exception e) {
        }
        String token = live.getToken();
        String uid = UserUtils.getUid();
        Intent intent = new Intent();
        // The live library packs the token, current user id, app id and room into the intent
        // extras before the target class is set.
        LiveRoomManager.appendLiveIntentExtra(token, uid, UserSigUtil.sdkAppId, roomId, intent);
        intent.setClass(activity, VerticalLiveActivity.class);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        RP_OwnerUserCenter.RPOUC_Item item = items.get(position);
        // Matches codes with the literal first, so a null code falls through to the default layout
        // instead of throwing.
        if (RP_OwnerUserCenter.RPOUC_Item.MR.equals(item.getCode())) {
            return R.layout.item_personal_center_operation_area;
        } else if ("DQ".equals(item.getCode())) {
            return R.layout.item_forward_title;
        }else if("ZM".equals(item.getCode())){
            return R.layout.item_pcf_mall;
        } else if ("TOOLBOX".equals(item.getCode())) {
            // 工具箱
            return R.layout.item_pcf_toolbox;
        } else if ("LC".equals(item.getCode())) {
            // 直播
            return R.layout.item_line_live;
        } else if (RP_OwnerUserCenter.RPOUC_Item.MA.equals(item.getCode())) {
            return R.layout.item_personal_center_achievement;
        } else {
            // Unknown codes get the plain item layout, which onBindViewHolder leaves unbound.
            return R.layout.item;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, such as one passed to the constructor or setData, counts as empty.
        if (items == null) return 0;
        return items.size();
    }

    /**
     * Replaces the list reference and redraws every row, because positions and row types may all
     * change.
     */
    public void setData(List<RP_OwnerUserCenter.RPOUC_Item> newData) {
        this.items = newData;
        notifyDataSetChanged();
    }

    /**
     * Must not get null, since the loop iterates it at once. Stores the tools for the toolbox row,
     * picks the parent id, then redraws only the row index noted at the last toolbox bind.
     */
    public void setToolsData(List<ToolBoxModel> models) {
        this.toolBoxes = models;
        for (ToolBoxModel vo : toolBoxes) {
            // The first tool whose url equals this fixed value supplies parentId; later matches
            // are ignored.
            if ("88888888".equals(vo.url)) {
                parentId = vo.id;
                break;
            }
        }
        notifyItemChanged(toolBoxPosition);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Holds the views for every row type; each lookup whose id is missing from the inflated layout
     * gives null, so only the fields of the bound type may be used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView operationList;
        TextView headerTitle;
        SimpleDraweeView mallImage;
        TextView mallTitle;
        TextView mallPrice;
        Button mallBuyButton;

        /**
         * Also found in the live layout, where it serves as the "more broadcasts" link.
         */
        TextView toolBoxMore;
        RecyclerView toolBoxList;
        TextView toolBoxTitle;

        PictureView livePhoto;
        TextView liveTitle;
        TextView liveTime;
        TextView liveStatusText;
        TextView liveActionButton;

        TextView achievementTitle;
        TextView achievementLevel;
        RecyclerView achievementList;
        TextView achievementMore;

        /**
         * Looked up but not used by this adapter.
         */
        LinearLayout liveContainer;

        public ViewHolder(View v) {
            super(v);
            operationList = (RecyclerView) v.findViewById(R.id.pcf_operaton_list);
            headerTitle = (TextView) v.findViewById(R.id.rl_layout_header_title);

            mallImage = (SimpleDraweeView) v.findViewById(R.id.pcf_mall_goods_image);
            mallTitle = (TextView) v.findViewById(R.id.pcf_mall_goods_title);
            mallPrice = (TextView) v.findViewById(R.id.pcf_mall_goods_price);
            mallBuyButton = (Button) v.findViewById(R.id.pcf_mall_goods_buy);

            toolBoxMore = (TextView) v.findViewById(R.id.pcf_toolbox_more);
            toolBoxList = (RecyclerView) v.findViewById(R.id.pcf_toolbox_list);
            toolBoxTitle = (TextView) v.findViewById(R.id.pcf_toolbox_title);

            livePhoto = (PictureView) v.findViewById(R.id.live_item_photo);
            liveTitle = (TextView) v.findViewById(R.id.live_item_title);
            liveTime = (TextView) v.findViewById(R.id.live_item_time);
            liveStatusText = (TextView) v.findViewById(R.id.live_item_status);
            liveActionButton = (TextView) v.findViewById(R.id.live_item_button);

            achievementTitle = (TextView) v.findViewById(R.id.personal_achievement_header_txt);
            achievementLevel = (TextView) v.findViewById(R.id.achievement_level);
            achievementList = (RecyclerView) v.findViewById(R.id.achievement_item_list);
            achievementMore = (TextView) v.findViewById(R.id.achievement_more);

            liveContainer = (LinearLayout) v.findViewById(R.id.live_container_layout);
        }
    }

}
