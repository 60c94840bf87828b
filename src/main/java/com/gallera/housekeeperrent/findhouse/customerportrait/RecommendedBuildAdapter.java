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

/**
 * Adapter for recommended buildings. Each row has count cells that open filtered house lists, plus
 * a collapsible nested list of the customer's favorite houses in that building. The list is held
 * by reference, so its owner changes it in place and then calls notifyDataSetChanged.
 */
public class RecommendedBuildAdapter extends RecyclerView.Adapter<RecommendedBuildAdapter.ItemViewHolder> {
    private Activity activity;
    private List<RecommendedBuilding> buildingList;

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
            this.divideView = this.rootView.findViewById(2131379982);
            this.roomPic = (PictureView) this.rootView.findViewById(2131365313);
            this.buildNameText = (TextView) this.rootView.findViewById(2131373047);
            this.countDetailOneText = (TextView) this.rootView.findViewById(2131373805);
            this.countKrzText = (TextView) this.rootView.findViewById(2131373804);
            this.countDetailTwoText = (TextView) this.rootView.findViewById(2131373807);
            this.countPzzText = (TextView) this.rootView.findViewById(2131373806);
            this.countDetailThreeText = (TextView) this.rootView.findViewById(2131373795);
            this.countFireText = (TextView) this.rootView.findViewById(2131373794);
            this.itemLayout = (RelativeLayout) this.rootView.findViewById(2131365573);
            this.textFavoriteHouseCount = (TextView) this.rootView.findViewById(2131373803);
            this.textHouseCount = (TextView) this.rootView.findViewById(2131373802);
            this.textListExpand = (TextView) this.rootView.findViewById(2131374466);
            this.recycleFavoriteHouseList = (RecyclerView) this.rootView.findViewById(2131370556);
            this.llFavoriteHouseCount = (LinearLayout) this.rootView.findViewById(2131367215);
        }
    }

    public RecommendedBuildAdapter(Activity activity, List<RecommendedBuilding> list) {
        this.activity = activity;
        this.buildingList = list;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        final RecommendedBuilding recommendedBuilding = this.buildingList.get(i);
        // Only the last row hides its divider. Both states are set because holders are recycled.
        if (i == this.buildingList.size() - 1) {
            itemViewHolder.divideView.setVisibility(8);
        } else {
            itemViewHolder.divideView.setVisibility(0);
        }
        itemViewHolder.buildNameText.setText(recommendedBuilding.getBuildingName());
        itemViewHolder.roomPic.setImageUri(recommendedBuilding.getBuildingPic()).display();
        TextView textView = itemViewHolder.countFireText;
        Integer countFire = recommendedBuilding.getCountFire();
        // A null count shows "-". Any other count gets the suffix "套", so 3 shows "3套". str also
        // serves as the fallback text for the favorite count below.
        String str = "-";
        String str2 = countFire == null ? "-" : recommendedBuilding.getCountFire() + "套";
        textView.setText(str2);
        itemViewHolder.countKrzText.setText(recommendedBuilding.getCountkrz() == null ? "-" : recommendedBuilding.getCountkrz() + "套");
        itemViewHolder.countPzzText.setText(recommendedBuilding.getCountpzz() == null ? "-" : recommendedBuilding.getCountpzz() + "套");
        // Listeners are set again on every bind so they capture this row's building and holder,
        // not the ones a recycled holder last showed.
        itemViewHolder.countFireText.setOnClickListener(view -> openFireHouseList(recommendedBuilding, view));
        itemViewHolder.countKrzText.setOnClickListener(view -> openKrzHouseList(recommendedBuilding, view));
        itemViewHolder.countPzzText.setOnClickListener(view -> openPzzHouseList(recommendedBuilding, view));
        // The favorite count block shows only for a count of 1 or more. Null or 0 hides it.
        if (recommendedBuilding.getCountfavorite() == null || recommendedBuilding.getCountfavorite().intValue() < 1) {
            itemViewHolder.llFavoriteHouseCount.setVisibility(8);
        } else {
            itemViewHolder.llFavoriteHouseCount.setVisibility(0);
            TextView textView2 = itemViewHolder.textHouseCount;
            if (recommendedBuilding.getCountfavorite() != null) {
                str = recommendedBuilding.getCountfavorite() + "套";
            }
            textView2.setText(str);
        }
        itemViewHolder.textListExpand.setOnClickListener(view -> toggleFavoriteHouseList(itemViewHolder, view));
        // A recycled holder may still show another building's expanded list, so each bind starts
        // collapsed.
        itemViewHolder.recycleFavoriteHouseList.setVisibility(8);
        itemViewHolder.textListExpand.setText("展开");
        Drawable collapseDrawable = ContextCompat.getDrawable(this.activity, 2131235280);
        collapseDrawable.setBounds(new Rect(0, 0, collapseDrawable.getIntrinsicWidth(), collapseDrawable.getIntrinsicHeight()));
        itemViewHolder.textListExpand.setCompoundDrawables(null, null, collapseDrawable, null);
        // The nested list gets a new layout manager and adapter on every bind, built from this
        // building's favorites. It uses the same row layout id that RecommendedHousesAdapter
        // inflates.
        itemViewHolder.recycleFavoriteHouseList.setLayoutManager(new LinearLayoutManager(this.activity));
        itemViewHolder.recycleFavoriteHouseList.setAdapter(new CommonAdapter<FavoriteHouse>(this.activity, 2131563273, recommendedBuilding.getFavoriteHouses()) {
            @Override
            protected void convert(ViewHolder viewHolder, final FavoriteHouse favoriteHouse, int i2) {
                viewHolder.setText(2131365436, favoriteHouse.getHouseName());
                viewHolder.setText(2131365439, favoriteHouse.getRoomName());
                viewHolder.setText(2131375449, "¥" + favoriteHouse.getPrice());
                viewHolder.setText(2131375450, favoriteHouse.getPriceUnit());
                viewHolder.setText(2131374533, "收藏时间：" + favoriteHouse.getFavoriteTime());
                viewHolder.setVisible(2131374533, true);
                viewHolder.setVisible(2131378421, true);
                ((PictureView) viewHolder.getView(2131365313)).setImageUri(favoriteHouse.getHousePic()).display();
                if (favoriteHouse.getStatusBkxs()) {
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131099844));
                    viewHolder.setText(2131378421, "不可销售");
                } else if (favoriteHouse.getStatusKyd()) {
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131100123));
                    viewHolder.setText(2131378421, "可预订");
                } else if (favoriteHouse.getStatusYyd()) {
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131099844));
                    viewHolder.setText(2131378421, "已预订");
                } else if (favoriteHouse.getStatusKqy()) {
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131100123));
                    viewHolder.setText(2131378421, "可签约");
                } else if (favoriteHouse.getStatusYqy()) {
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131099844));
                    viewHolder.setText(2131378421, "已签约");
                } else {
                    viewHolder.setText(2131378421, "");
                    viewHolder.setTextColor(2131378421, ContextCompat.getColor(this.mContext, 2131099844));
                }
                // The last favorite hides its divider. It is set both ways because nested holders
                // are recycled too.
                if (i2 == recommendedBuilding.getFavoriteHouses().size() - 1) {
                    viewHolder.setVisible(2131379982, false);
                } else {
                    viewHolder.setVisible(2131379982, true);
                }
                // The "more" cell routes through HouseRouter, while the item body opens the in-app
                // house info screen.
                viewHolder.setOnClickListener(2131374887, view -> routeToHouse(favoriteHouse, view));
                viewHolder.setOnClickListener(2131369650, view -> openHouseInfo(favoriteHouse, view));
            }

            private void routeToHouse(FavoriteHouse favoriteHouse, View view) {
                VdsAgent.lambdaOnClick(view);
                // Logs the "loupan" detail event before routing. The house adapter logs the same
                // event name with "fangyuan".
                RentTrackManger.trackEventDetail("KHXQ_huaxiang_click", "loupan");
                CustomerHouseRouter.getRouterInfo(RecommendedBuildAdapter.this.activity, ApiUrls.toreadUrl, String.valueOf(favoriteHouse.getInvNo()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            private void openHouseInfo(FavoriteHouse favoriteHouse, View view) {
                VdsAgent.lambdaOnClick(view);
                // Any exception thrown while starting the screen is printed and swallowed, so the
                // click tracking after it still runs.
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
     * The fire count passes no type code and "1" as the last argument. The krz and pzz counts pass
     * their own type code and null instead.
     */
    private void openFireHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), null, "1");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openKrzHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), recommendedBuilding.getKrzTypeCode(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openPzzHouseList(RecommendedBuilding recommendedBuilding, View view) {
        ActivityNavigator.startPortraitHouseListActivity(this.activity, recommendedBuilding.getResblockId(), recommendedBuilding.getPzzTypeCode(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Expands or collapses the favorite house list and swaps the arrow icon
    private void toggleFavoriteHouseList(ItemViewHolder itemViewHolder, View view) {
        // Only VISIBLE (0) counts as expanded; GONE or INVISIBLE counts as collapsed, so the first
        // tap on either one expands. Bounds are set because setCompoundDrawables draws nothing
        // without them.
        if (itemViewHolder.recycleFavoriteHouseList.getVisibility() == 0) {
            itemViewHolder.recycleFavoriteHouseList.setVisibility(8);
            itemViewHolder.textListExpand.setText("展开");
            Drawable drawable = ContextCompat.getDrawable(this.activity, 2131235280);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            itemViewHolder.textListExpand.setCompoundDrawables(null, null, drawable, null);
        } else {
            itemViewHolder.recycleFavoriteHouseList.setVisibility(0);
            itemViewHolder.textListExpand.setText("收起");
            Drawable drawable = ContextCompat.getDrawable(this.activity, 2131235285);
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            itemViewHolder.textListExpand.setCompoundDrawables(null, null, drawable, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        return new ItemViewHolder(LayoutInflater.from(this.activity).inflate(2131563272, (ViewGroup) null, false));
    }

    @Override
    public int getItemCount() {
        List<RecommendedBuilding> list = this.buildingList;
        // A null list counts as zero rows.
        return (list == null || list.size() == 0) ? 0 : this.buildingList.size();
    }
}
