/*
 * Renders recommended houses in a RecyclerView, one row per house with its name, room, price, unit
 * and picture. A tap on the row opens the in-app house info screen. A tap on the more label logs a
 * tracking event and then routes the inventory number through CustomerHouseRouter. The adapter
 * reads the list it was given on every call, so its owner changes that list and then notifies the
 * adapter. showDiaLog builds and shows a confirmation dialog.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.CustomerHouseRouter;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.UserPortraitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class RecommendedHousesAdapter extends RecyclerView.Adapter<RecommendedHousesAdapter.ItemViewHolder> {
    private Activity activity;
    CommonEditDialog dialog;
    /**
     * Shared by reference with the owner, not copied.
     */
    private List<UserPortraitBean.RecommendedHouses> houseList;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView houseNameText;
        RelativeLayout itemLayout;
        TextView moreText;
        PictureView picture;
        TextView priceText;
        TextView priceUnitText;
        TextView roomNameText;
        View rootView;
        View viewDivider;

        public ItemViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.viewDivider = this.rootView.findViewById(R.id.view_divider);
            this.picture = (PictureView) this.rootView.findViewById(R.id.room_pic);
            this.houseNameText = (TextView) this.rootView.findViewById(R.id.house_name_text);
            this.roomNameText = (TextView) this.rootView.findViewById(R.id.room_name_text);
            this.priceText = (TextView) this.rootView.findViewById(R.id.price_text_2);
            this.priceUnitText = (TextView) this.rootView.findViewById(R.id.price_unit_text);
            this.itemLayout = (RelativeLayout) this.rootView.findViewById(R.id.item_layout_2);
            this.moreText = (TextView) this.rootView.findViewById(R.id.more_text_2);
        }
    }

    /**
     * Stores the activity, which is used for inflating, colors and navigation, together with the
     * caller's list.
     */
    public RecommendedHousesAdapter(Activity activity, List<UserPortraitBean.RecommendedHouses> list) {
        this.activity = activity;
        this.houseList = list;
    }

    private static void onConfirmClick(View view, boolean z) {
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // Every bind resets the texts, the picture and both listeners, so a recycled holder
        // carries nothing over from its previous house.
        final UserPortraitBean.RecommendedHouses recommendedHouses = this.houseList.get(i);
        itemViewHolder.houseNameText.setText(recommendedHouses.getHouseName());
        itemViewHolder.roomNameText.setText(recommendedHouses.getRoomName());
        // The price gets a leading ¥ and the unit a leading slash, so a price of 2500 shows as
        // ¥2500 followed by / and the unit text.
        itemViewHolder.priceText.setText("¥" + recommendedHouses.getPrice());
        itemViewHolder.priceUnitText.setText("/" + recommendedHouses.getPriceUnit());
        itemViewHolder.picture.setImageUri(recommendedHouses.getHousePic()).display();
        itemViewHolder.itemLayout.setOnClickListener(view -> openHouseInfo(recommendedHouses, view));
        // moreText is made visible on every bind, whatever the layout sets.
        itemViewHolder.moreText.setVisibility(View.VISIBLE);
        itemViewHolder.moreText.setOnClickListener(view -> routeToHouse(recommendedHouses, view));
    }

    private void openHouseInfo(UserPortraitBean.RecommendedHouses recommendedHouses, View view) {
        VdsAgent.lambdaOnClick(view);
        try {
            // Any exception from the number conversion or navigation is caught and printed, so the
            // click is still reported afterward.
            ActivityNavigator.startHouseInfoActivityC(this.activity, Integer.valueOf(recommendedHouses.getInvNo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void routeToHouse(UserPortraitBean.RecommendedHouses recommendedHouses, View view) {
        VdsAgent.lambdaOnClick(view);
        // Logs KHXQ_huaxiang_click with fangyuan before routing. The building adapter logs the
        // same event with loupan.
        RentTrackManger.trackEventDetail("KHXQ_huaxiang_click", "fangyuan");
        CustomerHouseRouter.getRouterInfo(this.activity, ApiUrls.toreadUrl, String.valueOf(recommendedHouses.getInvNo()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the root layout parameters from the row XML are not
        // applied.
        return new ItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.recommended_houses_adapter, (ViewGroup) null, false));
    }

    @Override
    public int getItemCount() {
        List<UserPortraitBean.RecommendedHouses> list = this.houseList;
        // Treats a null list as empty and returns 0 instead of throwing.
        return (list == null || list.size() == 0) ? 0 : this.houseList.size();
    }

    public void showDiaLog() {
        // Builds a dialog without a title that can be dismissed by back press or an outside touch,
        // with the confirm text colored entry_adapter_color_3. The dialog is stored in the dialog
        // field and shown at once, and the confirm listener passes the view and flag on to
        // onConfirmClick.
        this.dialog = CommonEditDialog.newBuilder(this.activity).hiddenTitle(true).setContent("是否要跳转到栖宜APP房源详情页？").hiddenCancelButton(false).setCanceledOnTouchOutside(true).setConfirmText("是的").setCancelText("").setIsCancelable(true).setConfirmTextColor(ContextCompat.getColor(this.activity, R.color.entry_adapter_color_3)).setCancelTextColor(ContextCompat.getColor(this.activity, R.color.renew_gain_level_detail_activity_color)).setOnConfirmClickListener((view, z) -> onConfirmClick(view, z)).build();
        this.dialog.show();
    }
}
