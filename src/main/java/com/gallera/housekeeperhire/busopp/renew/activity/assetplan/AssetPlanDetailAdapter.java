/*
 * Renders asset plan entries as cards followed by a single blank footer row, filling each card
 * from an AssetPlanDetailModel. The hosting screen pushes in the list and a renew switch. The list
 * drives the row count and view types, and the switch only decides which tracking event a card's
 * view-proposal tap sends. Each card branches on the product mode: code "1" shows a standard rent
 * price with two yes/no discount rows, and any other code shows a decoration price with the pay
 * type. Missing values are shown as "/".
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

//资产计划书详情列表数据
public class AssetPlanDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; a null or empty list means the adapter shows no rows at all, not even the
     * footer.
     */
    List<AssetPlanDetailModel> plans;
    private boolean isRenew;

    /**
     * Read only when a proposal button is clicked, so changing it needs no redraw.
     */
    public void setmIsRenew(boolean isRenew) {
        this.isRenew = isRenew;
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    public void setList(List<AssetPlanDetailModel> list) {
        this.plans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10 marks a plan card and every other type the footer; these values must match
        // getItemViewType.
        if (10 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.asset_plan_detail_adapter, parent, false);
            return new ItemViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.asset_plan_detail_adapter_2, parent, false);
            return new FooterViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders skip this block and bind nothing.
        if (holder instanceof ItemViewHolder2) {
            ItemViewHolder2 itemViewHolder = (ItemViewHolder2) holder;
            if (plans == null) return;
            // The index is always in range because card positions run from 0 to size-1 and the
            // footer takes the last position.
            AssetPlanDetailModel model = plans.get(position);
            //资产计划书页面
            itemViewHolder.viewProposalButton.setOnClickListener(view -> onProposalClicked(holder, model, view));
            itemViewHolder.modelAndVersion.setText(model.getModelAndVersion());
            itemViewHolder.productVersion.setText(model.getProductVersion());
            itemViewHolder.signYear.setText(model.getSignYear());
            //如果接单价格为空，默认展示空
            if (HousekeeperUtils.isEmpty(model.getReceivePrice())) {
                itemViewHolder.receivePrice.setText("/");
            } else {
                itemViewHolder.receivePrice.setText(model.getReceivePrice() + "元");
            }
            // Only the exact string "1" counts as standard; null or any other code takes the
            // non-standard branch.
            if ("1".equals(model.getProductModeCode())) {
                // 标准
                itemViewHolder.priceLabel.setText("标准出房价");
                itemViewHolder.payTypeLabel.setVisibility(View.GONE);
                itemViewHolder.payType.setVisibility(View.GONE);
                if (HousekeeperUtils.isEmpty(model.getRentPrice())) {
                    itemViewHolder.priceValue.setText("/");
                } else {
                    itemViewHolder.priceValue.setText(model.getRentPrice() + "元");
                }

                // Both discount rows are made visible here and then shown or hidden again below,
                // so a recycled card never keeps the visibility left by a non-standard plan.
                itemViewHolder.incrDiscountLabel.setVisibility(View.VISIBLE);
                itemViewHolder.incrDiscountValue.setVisibility(View.VISIBLE);

                itemViewHolder.vacancyDiscountLabel.setVisibility(View.VISIBLE);
                itemViewHolder.vacancyDiscountValue.setVisibility(View.VISIBLE);

                // A null flag or the literal text "null" hides the row; "1" shows 是 (yes) and any
                // other value shows 否 (no).
                if (model.getIsShowIncrDiscounts() != null && !"null".equals(model.getIsShowIncrDiscounts())) {
                    itemViewHolder.incrDiscountValue.setVisibility(View.VISIBLE);
                    itemViewHolder.incrDiscountLabel.setVisibility(View.VISIBLE);
                    if ("1".equals(model.getIsShowIncrDiscounts())) {
                        itemViewHolder.incrDiscountValue.setText("是");
                    } else {
                        itemViewHolder.incrDiscountValue.setText("否");
                    }

                } else {
                    itemViewHolder.incrDiscountValue.setVisibility(View.GONE);
                    itemViewHolder.incrDiscountLabel.setVisibility(View.GONE);
                }
                if (model.getIsShowVacancyDiscounts() != null && !"null".equals(model.getIsShowVacancyDiscounts())) {
                    itemViewHolder.vacancyDiscountValue.setVisibility(View.VISIBLE);
                    itemViewHolder.vacancyDiscountLabel.setVisibility(View.VISIBLE);
                    itemViewHolder.vacancyDiscountValue.setText("是");
                    if ("1".equals(model.getIsShowVacancyDiscounts())) {
                        itemViewHolder.vacancyDiscountValue.setText("是");
                    } else {
                        itemViewHolder.vacancyDiscountValue.setText("否");
                    }

                } else {
                    itemViewHolder.vacancyDiscountValue.setVisibility(View.GONE);
                    itemViewHolder.vacancyDiscountLabel.setVisibility(View.GONE);
                }
            } else {
                // 非标准
                itemViewHolder.priceLabel.setText("装修报价");
                itemViewHolder.payTypeLabel.setVisibility(View.VISIBLE);
                itemViewHolder.payType.setVisibility(View.VISIBLE);
                if (HousekeeperUtils.isEmpty(model.getDecoratePrice())) {
                    itemViewHolder.priceValue.setText("/");
                } else {
                    itemViewHolder.priceValue.setText(model.getDecoratePrice() + "元");
                }
                itemViewHolder.incrDiscountLabel.setVisibility(View.GONE);
                itemViewHolder.incrDiscountValue.setVisibility(View.GONE);

                itemViewHolder.vacancyDiscountLabel.setVisibility(View.GONE);
                itemViewHolder.vacancyDiscountValue.setVisibility(View.GONE);

            }

            // The pay type text is set for every card but is visible only on non-standard plans.
            itemViewHolder.payType.setText(model.getPayType());
            itemViewHolder.sendTime.setText(model.getSendTime());
            // A view count that is empty or already "/" shows "/"; otherwise it is wrapped, so 3
            // becomes 共3次 (3 times in total).
            if (HousekeeperUtils.isEmpty(model.getViewNumber()) || "/".equals(model.getViewNumber())) {
                itemViewHolder.viewCount.setText("/");
            } else {
                itemViewHolder.viewCount.setText("共" + model.getViewNumber() + "次");
            }
            //查看时间如果为空就隐藏，不为空显示题头
            if (!HousekeeperUtils.isEmpty(model.getLatestViewTime())) {
                itemViewHolder.latestViewTime.setText("最近查看" + model.getLatestViewTime());
                itemViewHolder.latestViewTime.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so the card layout does not
                // shift.
                itemViewHolder.latestViewTime.setVisibility(View.INVISIBLE);
            }
            // Feedback is built when there is free text or at least one label. Labels are joined
            // with a full-width bar, and the text follows after one more bar unless it is empty or
            // "/". Labels [A, B] with text "ok" give "A｜B｜ok", labels [A] with text "/" give "A",
            // and no labels with text "ok" give "ok".
            if (!HousekeeperUtils.isEmpty(model.getFeedbackInfo()) || (model.getFeedbackLable()!=null && model.getFeedbackLable().size()!=0)) {
                StringBuilder buffer = new StringBuilder();
                if (model.getFeedbackLable() != null && model.getFeedbackLable().size()>0){
                    int length = model.getFeedbackLable().size();
                    for (int i = 0; i < length; i++){
                        if (i == length-1){
                            buffer.append(model.getFeedbackLable().get(i));
                        }else {
                            buffer.append(model.getFeedbackLable().get(i));
                            buffer.append("｜");
                        }
                    }
                    if (!HousekeeperUtils.isEmpty(model.getFeedbackInfo()) && !"/".equals(model.getFeedbackInfo())){
                        buffer.append("｜");
                        buffer.append(model.getFeedbackInfo());
                    }

                }else if (!HousekeeperUtils.isEmpty(model.getFeedbackInfo())) {
                    // Without labels the free text is used as it is, even when it is "/".
                    buffer.append(model.getFeedbackInfo());
                }

                itemViewHolder.feedbackText.setText(buffer.toString());
            } else {
                // Neither labels nor text: show "/".
                itemViewHolder.feedbackText.setText("/");
            }
        }
    }

    /**
     * Opens the plan's view URL through the router's web page target, then logs an event chosen by
     * isRenew.
     */
    private void onProposalClicked(RecyclerView.ViewHolder holder, AssetPlanDetailModel model, View view) {
        VdsAgent.lambdaOnClick(view);
        // The context comes from the row view, so the adapter needs no reference to the activity.
        Context context = holder.itemView.getContext();
        Bundle bundle = new Bundle();
        bundle.putString("url", model.getViewPlanUrl());
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        if (isRenew) {
            TrackManager.trackEvent("YzViewProposal");
        } else {
            TrackManager.trackEvent("YzassetProposal");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is always the footer: with 3 plans the count is 4, positions 0 to 2
        // are cards (type 10) and position 3 is the footer (type 20).
        if (position == getItemCount() - 1) {
            return 20;
        }
        return 10;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, added only when there is at least one plan.
        return plans == null || plans.size() == 0 ? 0 : plans.size() + 1;
    }

    //资产计划详情
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        ZOTextView modelAndVersion;
        ZOTextView viewProposalButton;
        ZOTextView productVersion;
        ZOTextView signYear;
        ZOTextView receivePrice;
        ZOTextView priceLabel;
        ZOTextView priceValue;
        ZOTextView payTypeLabel;
        ZOTextView payType;
        ZOTextView sendTime;
        ZOTextView viewCount;
        ZOTextView latestViewTime;
        ZOTextView feedbackText;
        ZOTextView incrDiscountLabel, incrDiscountValue;
        ZOTextView vacancyDiscountLabel, vacancyDiscountValue;

        /**
         * Looks up every text view once per holder so that binding does no view searches.
         */
        public ItemViewHolder2(View itemView) {
            super(itemView);
            modelAndVersion = itemView.findViewById(R.id.tv_proposal_title);
            viewProposalButton = itemView.findViewById(R.id.tv_view_proposal_button);
            productVersion = itemView.findViewById(R.id.tv_version_label);
            signYear = itemView.findViewById(R.id.tv_sign_year_label);
            receivePrice = itemView.findViewById(R.id.tv_receive_value);
            priceLabel = itemView.findViewById(R.id.tv_price_label);
            priceValue = itemView.findViewById(R.id.tv_price_value);
            payTypeLabel = itemView.findViewById(R.id.tv_pay_type_label);
            payType = itemView.findViewById(R.id.tv_pay_type_value);
            sendTime = itemView.findViewById(R.id.tv_send_time_value);
            viewCount = itemView.findViewById(R.id.tv_history_view_value);
            latestViewTime = itemView.findViewById(R.id.tv_latest_view_time_value);
            feedbackText = itemView.findViewById(R.id.tv_customer_feedback);
            incrDiscountLabel = itemView.findViewById(R.id.tv_discount_label);
            incrDiscountValue = itemView.findViewById(R.id.tv_discount_value);
            vacancyDiscountLabel = itemView.findViewById(R.id.tv_incr_discount_label);
            vacancyDiscountValue = itemView.findViewById(R.id.tv_incr_discount_value);

        }
    }

    //底部占位行
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }
}
