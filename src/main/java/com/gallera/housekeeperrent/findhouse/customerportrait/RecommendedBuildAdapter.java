/*
 * Renders recommended buildings in a RecyclerView, one row per building, with its name, picture
 * and three counts. Each count opens a house list for that building through ActivityNavigator.
 * Rows whose favorite count is at least one also show a collapsible nested list of favorite
 * houses, bound by a CommonAdapter built fresh on each bind. The adapter reads the list it was
 * given on every call, so the owner changes that same list and then calls notifyDataSetChanged.
 * Taps on nested rows go to house details, either through ActivityNavigator or through
 * CustomerHouseRouter, and each tap is reported to the analytics helpers.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.CustomerHouseRouter;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.FavoriteHouse;
import com.gallera.housekeeperrent.bean.RecommendedBuilding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RecommendedBuildAdapter extends RecyclerView.Adapter<RecommendedBuildAdapter.ItemViewHolder> {
    private Activity activity;
    /**
     * Shared by reference with the owner. getItemCount and onBindViewHolder read it live, so
     * changes appear only after a notify call.
     */
    private List<RecommendedBuilding> buildingList;

    /**
     * Looks up every child view once per inflated row, so binding only sets values. As an inner
     * class, each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView buildNameText;
        TextView countDetailOneText;
        TextView countDetailThreeText;
        TextView countDetailTwoText;
        TextView countFireText;
        TextView countKrzText;
        TextView countPzzText;
        View divideView;
        RelativeLayout itemLayout;
        LinearLayout llFavoriteHouseCount;
        RecyclerView recycleFavoriteHouseList;
        PictureView roomPic;
        View rootView;
        TextView textFavoriteHouseCount;
        TextView textHouseCount;
        TextView textListExpand;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.divideView = this.rootView.findViewById(R.id.view_divider);
            this.roomPic = (PictureView) this.rootView.findViewById(R.id.room_pic);
            this.buildNameText = (TextView) this.rootView.findViewById(R.id.build_name_text);
            this.countDetailOneText = (TextView) this.rootView.findViewById(R.id.count_detail_one_text);
            this.countKrzText = (TextView) this.rootView.findViewById(R.id.count_krz_text);
            this.countDetailTwoText = (TextView) this.rootView.findViewById(R.id.count_detail_two_text);
            this.countPzzText = (TextView) this.rootView.findViewById(R.id.count_pzz_text);
            this.countDetailThreeText = (TextView) this.rootView.findViewById(R.id.count_detail_three_text);
            this.countFireText = (TextView) this.rootView.findViewById(R.id.count_fire_text);
            this.itemLayout = (RelativeLayout) this.rootView.findViewById(R.id.item_layout_2);
            this.textFavoriteHouseCount = (TextView) this.rootView.findViewById(R.id.text_favorite_house_count);
            this.textHouseCount = (TextView) this.rootView.findViewById(R.id.text_house_count);
            this.textListExpand = (TextView) this.rootView.findViewById(R.id.text_list_expand);
            this.recycleFavoriteHouseList = (RecyclerView) this.rootView.findViewById(R.id.recycle_favorite_house_list);
            this.llFavoriteHouseCount = (LinearLayout) this.rootView.findViewById(R.id.ll_favorite_house_count);
        }
    }

    /**
     * Stores the activity, which is used for inflating, drawables and navigation, and stores the
     * list without copying it.
     */
    public RecommendedBuildAdapter(Activity activity, List<RecommendedBuilding> list) {
        this.activity = activity;
        this.buildingList = list;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // The last row hides its divider. For example, with 3 buildings only position 2 gets
        // divideView GONE, and the else branch restores the divider on recycled holders.
        final RecommendedBuilding recommendedBuilding = this.buildingList.get(i);
        if (i == this.buildingList.size() - 1) {
            itemViewHolder.divideView.setVisibility(View.GONE);
        } else {
            itemViewHolder.divideView.setVisibility(View.VISIBLE);
        }
        itemViewHolder.buildNameText.setText(recommendedBuilding.getBuildingName());
        itemViewHolder.roomPic.setImageUri(recommendedBuilding.getBuildingPic()).display();
        TextView textView = itemViewHolder.countFireText;
        Integer countFire = recommendedBuilding.getCountFire();
        // str starts as the dash placeholder and is reused below for the favorite count text.
        String str = "-";
        // A null count shows a dash; otherwise the number gets the 套 suffix, so a count of 5 shows
        // as 5套. The two counts below follow the same rule.
        String str2 = countFire == null ? "-" : recommendedBuilding.getCountFire() + "套";
        textView.setText(str2);
        itemViewHolder.countKrzText.setText(recommendedBuilding.getCountkrz() == null ? "-" : recommendedBuilding.getCountkrz() + "套");
        itemViewHolder.countPzzText.setText(recommendedBuilding.getCountpzz() == null ? "-" : recommendedBuilding.getCountpzz() + "套");
        // Listeners are set on each bind and capture this row's building, so a recycled holder
        // opens lists for the building it now shows.
        itemViewHolder.countFireText.setOnClickListener(view -> openFireHouseList(recommendedBuilding, view));
        itemViewHolder.countKrzText.setOnClickListener(view -> openKrzHouseList(recommendedBuilding, view));
        itemViewHolder.countPzzText.setOnClickListener(view -> openPzzHouseList(recommendedBuilding, view));
        // The favorite section appears only for a count of 1 or more. A null or 0 count hides it,
        // and a count of 2 shows as 2套.
        if (recommendedBuilding.getCountfavorite() == null || recommendedBuilding.getCountfavorite().intValue() < 1) {
            itemViewHolder.llFavoriteHouseCount.setVisibility(View.GONE);
        } else {
            itemViewHolder.llFavoriteHouseCount.setVisibility(View.VISIBLE);
            TextView textView2 = itemViewHolder.textHouseCount;
            if (recommendedBuilding.getCountfavorite() != null) {
                str = recommendedBuilding.getCountfavorite() + "套";
            }
            textView2.setText(str);
        }
        // Rebound on each bind so the toggle acts on this holder's own nested list and label.
        itemViewHolder.textListExpand.setOnClickListener(view -> toggleFavoriteHouseList(itemViewHolder, view));
        // A recycled holder may still show another building's expanded list, so each bind starts
        // collapsed.
        itemViewHolder.recycleFavoriteHouseList.setVisibility(View.GONE);
        itemViewHolder.textListExpand.setText("展开");
        // Uses the same collapsed arrow as the collapse branch of toggleFavoriteHouseList, sized
        // to its intrinsic width and height.
        Drawable collapseDrawable = ContextCompat.getDrawable(this.activity, R.drawable.recommended_build_adapter_drawable);
        collapseDrawable.setBounds(new Rect(0, 0, collapseDrawable.getIntrinsicWidth(), collapseDrawable.getIntrinsicHeight()));
        itemViewHolder.textListExpand.setCompoundDrawables(null, null, collapseDrawable, null);
        // A new layout manager and CommonAdapter are created on every bind, so the nested list
        // always matches the building currently in this row.
        itemViewHolder.recycleFavoriteHouseList.setLayoutManager(new LinearLayoutManager(this.activity));
        // Nested rows use the recommended_houses_adapter layout, the same one
        // RecommendedHousesAdapter inflates, which is why ids such as more_text_2 and price_text_2
        // match there.
        itemViewHolder.recycleFavoriteHouseList.setAdapter(new CommonAdapter<FavoriteHouse>(this.activity, R.layout.recommended_houses_adapter, recommendedBuilding.getFavoriteHouses()) {
            @Override
            protected void convert(ViewHolder viewHolder, final FavoriteHouse favoriteHouse, int i2) {
                viewHolder.setText(R.id.house_name_text, favoriteHouse.getHouseName());
                viewHolder.setText(R.id.room_name_text, favoriteHouse.getRoomName());
                // The price gets a leading ¥, and the unit is shown as given, with no leading
                // slash.
                viewHolder.setText(R.id.price_text_2, "¥" + favoriteHouse.getPrice());
                viewHolder.setText(R.id.price_unit_text, favoriteHouse.getPriceUnit());
                // The favorite time gets the 收藏时间 prefix, and both it and the status label are
                // made visible on every row.
                viewHolder.setText(R.id.recommended_build_adapter_id, "收藏时间：" + favoriteHouse.getFavoriteTime());
                viewHolder.setVisible(R.id.recommended_build_adapter_id, true);
                viewHolder.setVisible(R.id.tv_status_2, true);
                ((PictureView) viewHolder.getView(R.id.room_pic)).setImageUri(favoriteHouse.getHousePic()).display();
                // Status flags are checked in a fixed order: Bkxs, Kyd, Yyd, Kqy, Yqy. The first
                // true flag sets the label, with Kyd and Kqy shown in entry_adapter_color_3 and
                // the others in fast_rent_is_not_adapter_color. With no flag set, the label is
                // emptied but stays visible.
                if (favoriteHouse.getStatusBkxs()) {
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.fast_rent_is_not_adapter_color));
                    viewHolder.setText(R.id.tv_status_2, "不可销售");
                } else if (favoriteHouse.getStatusKyd()) {
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.entry_adapter_color_3));
                    viewHolder.setText(R.id.tv_status_2, "可预订");
                } else if (favoriteHouse.getStatusYyd()) {
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.fast_rent_is_not_adapter_color));
                    viewHolder.setText(R.id.tv_status_2, "已预订");
                } else if (favoriteHouse.getStatusKqy()) {
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.entry_adapter_color_3));
                    viewHolder.setText(R.id.tv_status_2, "可签约");
                } else if (favoriteHouse.getStatusYqy()) {
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.fast_rent_is_not_adapter_color));
                    viewHolder.setText(R.id.tv_status_2, "已签约");
                } else {
                    viewHolder.setText(R.id.tv_status_2, "");
                    viewHolder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(this.mContext, R.color.fast_rent_is_not_adapter_color));
                }
                // Applies the same last-row divider rule as the outer list, here to the building's
                // favorite houses.
                if (i2 == recommendedBuilding.getFavoriteHouses().size() - 1) {
                    viewHolder.setVisible(R.id.view_divider, false);
                } else {
                    viewHolder.setVisible(R.id.view_divider, true);
                }
                // A tap on more_text_2 goes through CustomerHouseRouter with the inventory number
                // as a string. A tap on the content container opens the in-app house info screen.
                viewHolder.setOnClickListener(R.id.more_text_2, view -> routeToHouse(favoriteHouse, view));
                viewHolder.setOnClickListener(R.id.content_container_3, view -> openHouseInfo(favoriteHouse, view));
            }

            // Logs KHXQ_huaxiang_click with loupan before routing, which marks this tap apart from
            // the fangyuan one logged by RecommendedHousesAdapter.
            private void routeToHouse(FavoriteHouse favoriteHouse, View view) {
                VdsAgent.lambdaOnClick(view);
                RentTrackManger.trackEventDetail("KHXQ_huaxiang_click", "loupan");
                CustomerHouseRouter.getRouterInfo(RecommendedBuildAdapter.this.activity, ApiUrls.toreadUrl, String.valueOf(favoriteHouse.getInvNo()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            private void openHouseInfo(FavoriteHouse favoriteHouse, View view) {
                VdsAgent.lambdaOnClick(view);
                // Any exception from the number conversion or navigation is caught and printed, so
                // the click is still reported afterward.
                try {
                    ActivityNavigator.startHouseInfoActivityC(RecommendedBuildAdapter.this.activity, Integer.valueOf(favoriteHouse.getInvNo()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The fire count passes no type code and 1 as the last argument. The Krz and Pzz handlers
     * below instead pass the building's own type code and null.
     */
    private void openFireHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), null, "1");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same resblock id as the fire list, filtered by the building's Krz type code.
     */
    private void openKrzHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), recommendedBuilding.getKrzTypeCode(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same resblock id as the fire list, filtered by the building's Pzz type code.
     */
    private void openPzzHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), recommendedBuilding.getPzzTypeCode(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Expands or collapses the favorite house list and swaps the arrow icon
    private void toggleFavoriteHouseList(ItemViewHolder itemViewHolder, View view) {
        // Only VISIBLE counts as expanded; GONE or INVISIBLE counts as collapsed, so the first
        // tap on either one expands. Bounds are set because setCompoundDrawables draws nothing
        // without them.
        if (itemViewHolder.recycleFavoriteHouseList.getVisibility() == View.VISIBLE) {
            // Collapsing restores the arrow drawable and the 展开 label used on bind, so the toggle
            // and a fresh bind always agree.
            itemViewHolder.recycleFavoriteHouseList.setVisibility(View.GONE);
            itemViewHolder.textListExpand.setText("展开");
            Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.recommended_build_adapter_drawable);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            itemViewHolder.textListExpand.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Expanding swaps in the second drawable and the 收起 label. The nested adapter was
            // already set on bind, so nothing is reloaded.
            itemViewHolder.recycleFavoriteHouseList.setVisibility(View.VISIBLE);
            itemViewHolder.textListExpand.setText("收起");
            Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.recommended_build_adapter_drawable_2);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            itemViewHolder.textListExpand.setCompoundDrawables(null, null, drawable, null);
        }
        // Reported after either branch, so each toggle is tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the root layout parameters from the row XML are not
        // applied.
        return new ItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.recommended_build_adapter, (ViewGroup) null, false));
    }

    @Override
    public int getItemCount() {
        List<RecommendedBuilding> list = this.buildingList;
        // Treats a null list as empty and returns 0 instead of throwing.
        return (list == null || list.size() == 0) ? 0 : this.buildingList.size();
    }
}
