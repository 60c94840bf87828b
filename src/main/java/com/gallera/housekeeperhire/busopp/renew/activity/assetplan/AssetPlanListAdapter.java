/*
 * Renders asset plan rows in a RecyclerView, followed by one footer row once there is at least one
 * plan. The hosting screen sets the renew flag and the opportunity number, then passes the list
 * through setList, which redraws everything. Item count, view type and holder creation agree on
 * the footer: the last position gets type 20 and a footer holder, and all others get type 10 and a
 * plan row. Each row shows product, price and decoration details, and tapping its detail button
 * opens a plan page.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class AssetPlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AssetPlanModel> assetPlans;

    /**
     * Chooses the click destination: with it set, the product mode code picks the page; otherwise
     * the rent plan page opens.
     */
    private boolean isRenew;

    /**
     * Read when a detail button is tapped, not when the row is bound, so a later setter call
     * affects rows already on screen.
     */
    private String busOppNum;

    public void setmIsRenew(boolean mIsRenew) {
        isRenew = mIsRenew;
    }

    public void setmBusOppNum(String mBusOppNum) {
        this.busOppNum = mBusOppNum;
    }

    public void setList(List<AssetPlanModel> list) {
        assetPlans = list;
        notifyDataSetChanged();
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view ;
        // Type 10 comes from getItemViewType for every position except the last; anything else
        // gets the footer layout.
        if (viewType == 10) {
            view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_i_renew_asset_plan_list, parent,
                    false);
            return new AssetPlanViewHolder (view);
        } else {
            view = LayoutInflater.from (parent.getContext ()).inflate(
                    R.layout.item_i_renew_asset_list_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders carry no data, so only plan rows are bound; position works as a direct
        // list index because the footer is always last.
        if (holder instanceof AssetPlanViewHolder ) {
            if (assetPlans==null){
                return;
            }
            AssetPlanModel assetPlanModel = assetPlans.get(position);
            AssetPlanViewHolder holder2 = (AssetPlanViewHolder) holder;
            holder2.detailButton.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                Context context = holder.itemView.getContext();
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrder",assetPlanModel.getQuoteOrder());
                bundle.putString("quoteOrderId",assetPlanModel.getQuoteOrderId());
                bundle.putString("busOppNum",busOppNum);
                // Under renew, product mode code "1" opens the renew report page and any other
                // code opens the asset plan editing page; outside renew, a tracking event is also
                // sent.
                if (isRenew){
                    if ("1".equals(assetPlanModel.getProductModeCode())){
                        ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/HireRenewReportActivity" ,bundle);
                    } else {
                        ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity" ,bundle);
                    }
                }else {
                    ActivityRouter.open (holder.itemView.getContext (), "zaldevexCustomer://zrUserModule/RentPlanActivity",bundle);
                    TrackManager.trackEvent ("YzassetCreate");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // Joins mode and version with a dash, dropping whichever is empty: mode "A" with
            // version "2" gives "A-2", "A" alone gives "A", "2" alone gives "2", and both empty
            // give "-".
            String productVersion;
            if (TextUtils.isEmpty(assetPlanModel.getProductMode())) {
                productVersion = TextUtils.isEmpty(assetPlanModel.getProductVersion()) ?  "-" :  assetPlanModel.getProductVersion();
            } else if (TextUtils.isEmpty(assetPlanModel.getProductVersion())) {
                productVersion = assetPlanModel.getProductMode();
            } else {
                productVersion = assetPlanModel.getProductMode()  + "-" + assetPlanModel.getProductVersion();
            }

            // 根据出租方式code 来控制展示
            if ("1".equals(assetPlanModel.getProductModeCode())) {
                // Both branches set the label, the value and the visibility, because a recycled
                // holder keeps the previous row's state; code "1" shows the rent price without
                // decoration info.
                holder2.priceLabel.setText("标准出房价");
                holder2.decorateLabel.setVisibility(View.GONE);
                holder2.decoratePayInfo.setVisibility(View.GONE);
                holder2.priceValue.setText(assetPlanModel.getRentPrice());
            } else {
                holder2.priceLabel.setText("装修报价");
                holder2.decorateLabel.setVisibility(View.VISIBLE);
                holder2.decoratePayInfo.setVisibility(View.VISIBLE);
                holder2.priceValue.setText(assetPlanModel.getConfigTotalCost());
            }
            holder2.productInfo.setText(productVersion);
            holder2.productNameText.setText(assetPlanModel.getProductMode());
            holder2.signYear.setText(assetPlanModel.getSignYear());
            holder2.houseTypeInfo.setText(assetPlanModel.getHouseTypeInfo());
            holder2.receivePrice.setText(assetPlanModel.getReceivePrice());
            holder2.decoratePayInfo.setText(assetPlanModel.getDecoratePayInfo());
        }

    }

    @Override public int getItemViewType(int position) {
        // the last position is the footer
        if (position == getItemCount() -1) {
            return 20;
        }
        return 10;
    }


    @Override public int getItemCount() {
        // An empty or null list yields no rows at all, not even the footer; three plans give four
        // rows, positions 0 to 2 as plans and 3 as the footer.
        return assetPlans == null || assetPlans.size()==0 ? 0 : assetPlans.size() + 1;
    }


    /**
     * Caches the row's text views, which are looked up once per inflated layout and reused as the
     * holder is recycled.
     */
    static class AssetPlanViewHolder extends RecyclerView.ViewHolder {

        ZOTextView productInfo, detailButton, productNameText,signYear,receivePrice,priceLabel,priceValue,decorateLabel,decoratePayInfo,houseTypeInfo;


        public AssetPlanViewHolder(View itemView) {
            super(itemView);
            productInfo = itemView.findViewById(R.id.mtv_product_version);
            detailButton = itemView.findViewById(R.id.mtv_asset_plan_detail);
            productNameText = itemView.findViewById(R.id.mtv_product_type);
            signYear = itemView.findViewById(R.id.mtv_sign_year);
            receivePrice = itemView.findViewById(R.id.mtv_receivables_rental);
            priceLabel = itemView.findViewById(R.id.mtv_receivables_price_name);
            priceValue = itemView.findViewById(R.id.mtv_receivables_decorate_rent_value);
            decorateLabel = itemView.findViewById(R.id.mtv_receivables_decorate_price_name);
            decoratePayInfo = itemView.findViewById(R.id.mtv_decorate_pay_info_value);
            houseTypeInfo = itemView.findViewById(R.id.mtv_receivables_product_model_info);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
