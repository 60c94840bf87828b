/*
 * Shows one card per building's achievement data in a RecyclerView and opens a house-level detail
 * screen when a card is tapped. The constructor keeps the caller's list and context.
 * DetailViewHolder looks up every child view once per inflated card. onBindViewHolder copies the
 * text, value and unit strings of one Data entry into those views, picks a colour and a level
 * badge, and routes the tap to openDetail. The watermark image address is built once per adapter
 * from the logged-in user's preferences and is the same on every card.
 */
package com.norrilio.manger.building;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.R;
import com.norrilio.manger.housing.HouseNewAchDetailActivity;
import com.norrilio.model.ManagerBuildAchDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.net.URLEncoder;
import java.util.List;

public class BuildAchDetailAdapter extends RecyclerView.Adapter<BuildAchDetailAdapter.DetailViewHolder> {

    /**
     * Held by reference, not copied, so the owner can clear and refill it and then call
     * notifyDataSetChanged; a null list is reported as zero items.
     */
    private List<ManagerBuildAchDetail.Data> items;
    private Context context;
    /**
     * Built once, when the adapter is created, from the stored user account followed by the
     * URL-encoded agent name, so a later change of user needs a new adapter; the account part is
     * inserted without encoding.
     */
    private String url = "http://doc-proc.example/img/text-water-marking/v1?content=" + UserPreferences.getUser_account() + URLEncoder.encode(UserPreferences.getAgentName()) + "&fontSize=21&gradient=-0.05&marginX=45&marginY=120&trans=0.05&model=stagger";

    public BuildAchDetailAdapter(Context context, List<ManagerBuildAchDetail.Data> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public BuildAchDetailAdapter.DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zo_achievement_build_ach_detail_item, parent, false);
        return new BuildAchDetailAdapter.DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BuildAchDetailAdapter.DetailViewHolder holder, int position) {
        // A null entry returns early without touching the views, so a recycled holder keeps the
        // content of whatever item it showed before.
        final ManagerBuildAchDetail.Data data = items.get(position);
        if (data == null) {
            return;
        }
        holder.lpNameView.setText(data.getLpName());
        holder.occupancyRateTextView.setText(data.getOccupancyRateText());
        holder.occupancyRateValueView.setText(data.getOccupancyRateValue());
        holder.operatingResultsTextView.setText(data.getOperatingResultsText());
        holder.operatingResultsValueView.setText(data.getOperatingResultsValue());
        // Requires the operating result to be an integer string when it is not empty, since
        // Integer.parseInt throws NumberFormatException on anything else, for example "3.5".
        if (!TextUtils.isEmpty(data.getOperatingResultsValue())) {
            // For example "12" gets the F95454 colour, while "0", "-3", an empty string or null
            // all get the 1AD487 colour through this branch or the else below.
            if (Integer.parseInt(data.getOperatingResultsValue()) > 0) {
                holder.operatingResultsValueView.setTextColor(ContextCompat.getColor(context, R.color.baseColorF95454));
            } else {
                holder.operatingResultsValueView.setTextColor(ContextCompat.getColor(context, R.color.baseColor1AD487));
            }
        } else {
            holder.operatingResultsValueView.setTextColor(ContextCompat.getColor(context, R.color.baseColor1AD487));
        }
        holder.operatingResultsUnitView.setText(data.getOperatingResultsUnit());
        // Every card requests the same watermark image from the shared url field.
        holder.watermarkView.setImageUri(url).display();
        holder.ownerInfoValueView.setText(data.getOwnerInfoValue());
        holder.ownerInfoTextView.setText(data.getOwnerInfoText());
        holder.holdAverageValueView.setText(data.getHoldAverageValue());
        holder.holdAverageTextView.setText(data.getHoldAverageText());
        // Value and unit are concatenated directly, so "3200" and "元" show as "3200元"; a null part
        // is shown as the text "null".
        holder.averageMonthlyRentView.setText(data.getAverageMonthlyRentValue() + data.getAverageMonthlyRentUnit());
        holder.averageMonthlyRentTextView.setText(data.getAverageMonthlyRentText());
        holder.returnOnAssetsTextView.setText(data.getReturnOnAssetsText());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.incomeTextView.setText(data.getReturnOnAssetsValue());
        holder.incomeValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        holder.returnOnAssetsValueView.setText(data.getReturnOnAssetsValue());
        // The income views receive their final text here, replacing the return-on-assets value set
        // on them above, because the last setText on a view is what is displayed.
        holder.incomeTextView.setText(data.getIncomeText());
        holder.incomeValueView.setText(data.getIncomeValue());
        holder.costTextView.setText(data.getCostText());
        holder.costValueView.setText(data.getCostValue());
        holder.rentingActualTextView.setText(data.getRentingActualText());
        holder.rentingActualValueView.setText(data.getRentingActualValue());
        holder.rentalInOutReduceTextView.setText(data.getRentalInOutReduceText());
        holder.rentalInOutReduceValueView.setText(data.getRentalInOutReduceValue());
        // Only "A", "B", "C", "D" and "un" set a badge; any other level, including null, leaves
        // the background unchanged, so a recycled holder keeps the previous card's badge.
        if ("A".equals(data.getLevel())) {
            holder.levelBadgeView.setBackgroundResource(R.drawable.zo_achievement_shape_badge_a);
        } else if ("B".equals(data.getLevel())) {
            holder.levelBadgeView.setBackgroundResource(R.drawable.zo_achievement_shape_badge_b);
        } else if ("C".equals(data.getLevel())) {
            holder.levelBadgeView.setBackgroundResource(R.drawable.zo_achievement_shape_badge_c);
        } else if ("D".equals(data.getLevel())) {
            holder.levelBadgeView.setBackgroundResource(R.drawable.zo_achievement_shape_badge_d);
        } else if ("un".equals(data.getLevel())) {
            holder.levelBadgeView.setBackgroundResource(R.drawable.zo_achievement_nps_other_score);
        }
        // A new listener is set on every bind, which replaces the one from the holder's previous
        // item, so each tap opens the entry bound last.
        holder.rootView.setOnClickListener(l -> {
            openDetail(data, l);
        });
    }

    private void openDetail(ManagerBuildAchDetail.Data data, View l) {
        // The tap is reported to the VdsAgent hook before navigation and to
        // SensorsDataAutoTrackHelper after it.
        VdsAgent.lambdaOnClick(l);
        Intent intent = new Intent(context, HouseNewAchDetailActivity.class);
        // The detail screen reads the building id under "resblockId" and the building name under
        // "loupanName".
        intent.putExtra("resblockId", data.getLpId());
        intent.putExtra("loupanName", data.getLpName());
        // The activity is started from the context given to the constructor, which in this program
        // is the search activity.
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(l);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the child views of one card so binding does no view lookups.
     */
    static class DetailViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private TextView lpNameView, occupancyRateTextView, occupancyRateValueView, operatingResultsUnitView,
                operatingResultsValueView, operatingResultsTextView;
        private PictureView watermarkView;
        private TextView ownerInfoTextView, ownerInfoValueView;
        private ImageView levelBadgeView;
        private TextView holdAverageValueView, holdAverageTextView;
        private TextView averageMonthlyRentView, returnOnAssetsValueView;
        private TextView averageMonthlyRentTextView, returnOnAssetsTextView;
        private TextView incomeTextView, incomeValueView;
        private TextView costTextView, costValueView;
        private TextView rentingActualTextView, rentingActualValueView;
        private TextView rentalInOutReduceTextView, rentalInOutReduceValueView;

        DetailViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Field names and layout ids do not always match, for example operatingResultsUnitView
            // reads occupancy_results_unit_view and averageMonthlyRentView reads
            // rent_renting_view, so check the ids when editing the layout.
            lpNameView = itemView.findViewById(R.id.lp_name_view);
            occupancyRateTextView = itemView.findViewById(R.id.occupancy_rate_text_view);
            occupancyRateValueView = itemView.findViewById(R.id.occupancy_rate_value_view);
            operatingResultsUnitView = itemView.findViewById(R.id.occupancy_results_unit_view);
            operatingResultsValueView = itemView.findViewById(R.id.operating_results_value_view);
            operatingResultsTextView = itemView.findViewById(R.id.occupancy_rate_results_text_view);
            watermarkView = itemView.findViewById(R.id.watermark_view);
            ownerInfoTextView = itemView.findViewById(R.id.owner_info_text_view);
            ownerInfoValueView = itemView.findViewById(R.id.owner_info_value_view);
            levelBadgeView = itemView.findViewById(R.id.level_badge_view);
            holdAverageValueView = itemView.findViewById(R.id.hold_average_value_view);
            holdAverageTextView = itemView.findViewById(R.id.hold_average_text_view);
            averageMonthlyRentView = itemView.findViewById(R.id.rent_renting_view);
            returnOnAssetsValueView = itemView.findViewById(R.id.return_on_assets_value_view);
            averageMonthlyRentTextView = itemView.findViewById(R.id.rent_renting_text_view);
            returnOnAssetsTextView = itemView.findViewById(R.id.return_on_assets_text_view);
            incomeTextView = itemView.findViewById(R.id.income_text_view);
            incomeValueView = itemView.findViewById(R.id.income_value_view);
            costTextView = itemView.findViewById(R.id.cost_text_view);
            costValueView = itemView.findViewById(R.id.cost_value_view);
            rentingActualTextView = itemView.findViewById(R.id.renting_contract_actual_in_text_view);
            rentingActualValueView = itemView.findViewById(R.id.renting_contract_actual_in_value_view);
            rentalInOutReduceTextView = itemView.findViewById(R.id.rental_in_out_reduce_text_view);
            rentalInOutReduceValueView = itemView.findViewById(R.id.rental_in_out_reduce_value_view);
        }
    }
}
