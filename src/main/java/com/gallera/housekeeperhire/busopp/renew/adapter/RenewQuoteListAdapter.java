/*
 * Binds one row per renewal quote and turns the row's taps and bottom-button codes into presenter
 * calls, dialogs and routed screens. bindItem, reached through convert, picks one of two row
 * bodies by order status; for the older body it picks one of three price-section binders by
 * product mode code. All three binders share bindCommonPrices and show or hide views with
 * setViewsGone. cacheCopywritings fills copywritingMap for the row just before the binders that
 * read it by adapter position, so that order must hold within a bind. Taps reach the presenter, so
 * setPresenter must be called first; setBusoppsAddress supplies the address used by the
 * measure-change screen.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.adapter.RenewQuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.renew.QuoteOrderHelper;
import com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist.RenewQuoteListPresenter;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel.FiledRelatCopywriting;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.dialog.AppealDialog;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租约续签包含的一些ui处理和逻辑
 */
public class RenewQuoteListAdapter extends BaseQuickAdapter<RenewOfferListItemModel.QuotedPriceListBean, BaseViewHolder> {
    /**
     * Outer key is an adapter position and the inner key is each entry's getFiled() value.
     * cacheCopywritings clears the whole map on every call, so it holds entries for at most one
     * position: the row bound most recently. bindFinalCostCopywriting and bindPriceCopywritings
     * read it by the same position during the same bind.
     */
    private final HashMap<Integer, HashMap<String, FiledRelatCopywriting>> copywritingMap = new HashMap<>();
    /**
     * Null until setBusoppsAddress is called. It is read only by onAppealClick, which puts it in
     * the bundle for the measure-change screen.
     */
    private String busoppsAddress;
    /**
     * Button handlers, the measure-cancel dialog and the sync-price confirm all dereference this
     * without a null check. setPresenter must therefore run before the user can tap any row.
     */
    private RenewQuoteListPresenter presenter;

    /**
     * The constructor
     *
     * @param data data
     */
    public RenewQuoteListAdapter(List<RenewOfferListItemModel.QuotedPriceListBean> data) {
        // Every row inflates the same layout; the base adapter keeps the list passed in here.
        super(R.layout.renew_quote_list_adapter, data);
    }

    /**
     * The base adapter calls this for each row it binds. bindItem is protected, so a subclass can
     * override the binding and keep this entry point.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewOfferListItemModel.QuotedPriceListBean item) {
        bindItem(baseViewHolder, item);
    }

    /**
     * Bind item
     *
     * @param viewHolder viewHolder
     * @param data       data
     */
    protected void bindItem(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        // A null item returns before any view is touched, including click listeners and bottom
        // buttons.
        if (data == null) {
            return;
        }

        // The background is set on every bind, so every row gets the same one whatever its status.
        viewHolder.getView(R.id.on_view_clicked_2).setBackgroundResource(R.drawable.renew_quote_list_adapter_drawable);
        // Status 15 shows cl_new_body and hides cl_old_body; every other status does the reverse
        // and gets the full price sections. Both branches color the status text with the same
        // table of status values.
        if (data.getOrderStatus() != 15) {
            viewHolder.setGone(R.id.cl_new_body, true);
            viewHolder.setGone(R.id.cl_old_body, false);
            viewHolder.setText(R.id.tv_productversion, data.getDecorateInfo());
            // Status 6 takes one color and 12 or 7 share a second. Status 8 takes a third, and any
            // other value falls to the last branch; for example, status 9 takes the same color as
            // status 0.
            if (data.getOrderStatus() == 6) {
                viewHolder.setTextColor(R.id.tv_offer_status, ContextCompat.getColor(getContext(), R.color.renew_quote_list_adapter_color));
            } else if (data.getOrderStatus() == 12 || data.getOrderStatus() == 7) {
                viewHolder.setTextColor(R.id.tv_offer_status, ContextCompat.getColor(getContext(), R.color.renew_product_info_activity_color));
            } else if (data.getOrderStatus() == 8) {
                viewHolder.setTextColor(R.id.tv_offer_status, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_2));
            } else {
                viewHolder.setTextColor(R.id.tv_offer_status, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            }
            viewHolder.setText(R.id.tv_offer_status, data.getOrderStatusName());

            String productModeCode = data.getProductModeCode();
            // With no product mode the method returns here, so the mode section, quote number,
            // house type, time and sync price are all left unbound for this row. Click listeners
            // and bottom buttons are still bound for it.
            if (HousekeeperUtils.isEmpty(productModeCode)) {
                bindClickListeners(viewHolder, data);
                bindBottomButtons(viewHolder, data);
                return;
            }

            // This must run before the mode binders below, because they look up copywritingMap by
            // this same adapter position.
            cacheCopywritings(viewHolder.getAdapterPosition(), data);
            ImageView orderTypeIv = viewHolder.getView(R.id.iv_icon);
            // Modes "3", "2" and "1" each set an icon and bind their own price section. Any other
            // non-empty code matches no case, so neither icon nor section is set, but the quote
            // number, house type, time and sync price below are still bound.
            switch (productModeCode) {
                case "3":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_2);
                    bindPriceDetails(viewHolder, data);
                    break;
                case "2":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_4);
                    bindDecorateQuote(viewHolder, data);
                    break;
                case "1":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_3);
                    bindConfigCost(viewHolder, data);
                    break;
            }
            // The quote number shown here is the same value that the on_view_clicked_24 control
            // copies through QuoteOrderHelper.
            viewHolder.setText(R.id.tv_hire_offer_code_value, data.getQuoteOrder());
            String villageHouseTypeCode = data.getVillageHouseTypeCode();
            viewHolder.setText(R.id.tv_room_code_value, villageHouseTypeCode);
            // copyVillageType copies the raw code, so its control is shown only when the code is
            // neither empty nor the placeholder "暂无".
            if (HousekeeperUtils.isEmpty(villageHouseTypeCode) || "暂无".equals(villageHouseTypeCode)) {
                viewHolder.setGone(R.id.tv_room_code_value_copy, true);
            } else {
                viewHolder.setGone(R.id.tv_room_code_value_copy, false);
            }
            viewHolder.setText(R.id.tv_offer_time_value, data.getCreateTimeStr());
            // Only old-body rows with a product mode reach the sync-price section; new-body rows
            // never bind it.
            bindSyncPrice(viewHolder, data);

        } else {
            // The new body shows the status, decoration info, mode icon, quote number and time
            // only, with no price sections, house type or sync price.
            viewHolder.setGone(R.id.cl_new_body, false);
            viewHolder.setGone(R.id.cl_old_body, true);
            // Same decoration text as the old body, written into the new body's own view.
            viewHolder.setText(R.id.tv_new_productversion, data.getDecorateInfo());
            // Same status-to-color table as the old body, applied to the new body's status view.
            if (data.getOrderStatus() == 6) {
                viewHolder.setTextColor(R.id.tv_new_offer_status, ContextCompat.getColor(getContext(), R.color.renew_quote_list_adapter_color));
            } else if (data.getOrderStatus() == 12 || data.getOrderStatus() == 7) {
                viewHolder.setTextColor(R.id.tv_new_offer_status, ContextCompat.getColor(getContext(), R.color.renew_product_info_activity_color));
            } else if (data.getOrderStatus() == 8) {
                viewHolder.setTextColor(R.id.tv_new_offer_status, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_2));
            } else {
                viewHolder.setTextColor(R.id.tv_new_offer_status, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));
            }
            viewHolder.setText(R.id.tv_new_offer_status, data.getOrderStatusName());

            String productModeCode = data.getProductModeCode();
            // As in the old body, an empty mode code skips the icon and quote fields, but the
            // click listeners and bottom buttons are still bound.
            if (HousekeeperUtils.isEmpty(productModeCode)) {
                bindClickListeners(viewHolder, data);
                bindBottomButtons(viewHolder, data);
                return;
            }

            // The new body calls no binder that reads the cache, but it is refilled here all the
            // same, which replaces any entries from another row.
            cacheCopywritings(viewHolder.getAdapterPosition(), data);
            ImageView orderTypeIv = viewHolder.getView(R.id.iv_new_icon);
            // Only the icon differs by mode in the new body; the three modes share the icons used
            // by the old body.
            switch (productModeCode) {
                case "3":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_2);
                    break;
                case "2":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_4);
                    break;
                case "1":
                    orderTypeIv.setImageResource(R.drawable.renew_quote_list_adapter_drawable_3);
                    break;
            }
            viewHolder.setText(R.id.tv_new_hire_offer_code_value, data.getQuoteOrder());
            viewHolder.setText(R.id.tv_new_offer_time_value, data.getCreateTimeStr());
        }

        // Listeners are rebound on every bind because a holder is reused across rows and each
        // lambda captures this bind's data.
        bindClickListeners(viewHolder, data);

        // Bottom buttons are built last, after both bodies and their early returns have bound
        // listeners the same way.
        bindBottomButtons(viewHolder, data);
    }

    /**
     * Flag 1 shows the update container with the sync date wrapped as "已于<date>更新至" and the price
     * plus "元". For example, a sync price of 3200 reads "3200元". Any other flag hides the
     * container.
     */
    private void bindSyncPrice(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        if (data.getSyncStandardPriceFlag() == 1) {
            viewHolder.setGone(R.id.container_update_price, false);
            viewHolder.setText(R.id.update_time_view, "已于" + data.getSyncStandardPriceDateTime() + "更新至");
            viewHolder.setText(R.id.tv_update_price, data.getSyncStandardPrice() + "元");
        } else {
            viewHolder.setGone(R.id.container_update_price, true);
        }
    }

    /**
     * Binds mode "3": the process list when top copywritings exist, then the base info via
     * bindCommonPrices with true, then the two month prices. It then hides every field the other
     * two modes show, and last the fast-rent tip.
     */
    private void bindPriceDetails(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        // 顶部流程文字和流程图标显示
        if (CollectionUtils.isEmpty(data.getTopCopywritings())) {
            setViewsGone(true, viewHolder.getView(R.id.img_triangle3), viewHolder.getView(R.id.rv_audit));
        } else {
            setViewsGone(false, viewHolder.getView(R.id.img_triangle3), viewHolder.getView(R.id.rv_audit));
            // A new process adapter and layout manager are created on each bind of this row.
            RenewBusoppDetailTopProcessAdapter processAdapter = new RenewBusoppDetailTopProcessAdapter(data.getTopCopywritings());

            RecyclerView recyclerView = viewHolder.getView(R.id.rv_audit);
            // Vertical scrolling is disabled so the nested list never scrolls by itself inside the
            // row; the outer list takes vertical gestures.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(processAdapter);
        }

        // With true, bindCommonPrices binds only the house, decoration and transaction info and
        // skips the price rows hidden below.
        bindCommonPrices(viewHolder, data, true);

        // setPriceText shows "暂无" for an empty price, so both month rows are always visible in
        // this mode.
        setViewsGone(false, viewHolder.getView(R.id.tv_month_price), viewHolder.getView(R.id.tv_real_month_price));
        setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_month_price_value), data.getRealRentPrice());
        setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_real_month_price_value), data.getRealReceivePrice());

        // A holder last bound as mode "1" or "2" may have these views visible. Each one is hidden
        // here explicitly, because a bind does not reset visibility.
        setViewsGone(true, viewHolder.getView(R.id.tv_sample_out_house_price), viewHolder.getView(R.id.tv_sample_out_house_price_value), viewHolder.getView(R.id.tv_apply_hire_house_price),
            viewHolder.getView(R.id.tv_apply_hire_house_price_value), viewHolder.getView(R.id.tv_sample_hire_house_price), viewHolder.getView(R.id.tv_sample_hire_house_price_value),
            viewHolder.getView(R.id.tv_hire_house_price), viewHolder.getView(R.id.tv_hire_house_price_value), viewHolder.getView(R.id.img_triangle2),
            viewHolder.getView(R.id.container_price), viewHolder.getView(R.id.tv_sample_config_cost), viewHolder.getView(R.id.img_trianglebc),
            viewHolder.getView(R.id.container_pricebc), viewHolder.getView(R.id.img_trianglesc), viewHolder.getView(R.id.container_pricesc),
            viewHolder.getView(R.id.img_trianglebs), viewHolder.getView(R.id.container_pricebs), viewHolder.getView(R.id.tv_real_rent_month_price_value),
            viewHolder.getView(R.id.tv_real_rent_month_price), viewHolder.getView(R.id.tv_sample_config_cost_value), viewHolder.getView(R.id.tv_shensu_config),
            viewHolder.getView(R.id.img_triangle4), viewHolder.getView(R.id.container_design_price), viewHolder.getView(R.id.tv_pay_type),
            viewHolder.getView(R.id.tv_pay_type_value), viewHolder.getView(R.id.rl_differ), viewHolder.getView(R.id.tv_first_decoration_payment),
            viewHolder.getView(R.id.tv_first_decoration_payment_value), viewHolder.getView(R.id.tv_average_monthly_deduction), viewHolder.getView(R.id.tv_average_monthly_deduction_value),
            viewHolder.getView(R.id.tv_bivalent_ratio), viewHolder.getView(R.id.tv_bivalent_ratio_value), viewHolder.getView(R.id.tv_two_price_tips));

        // The tip shows only when the flag is 1 and the text is non-empty. Flag 1 with empty text
        // hides it, as does any other flag.
        int fastToFastRentFlag = data.getFastToFastRentFlag();
        String fastToFastRentTips = data.getFastToFastRentTips();
        if (fastToFastRentFlag == 1 && !HousekeeperUtils.isEmpty(fastToFastRentTips)) {
            setViewsGone(false, viewHolder.getView(R.id.cl_month_price_tip));
            viewHolder.setText(R.id.tv_month_price_tip, fastToFastRentTips);
        } else {
            setViewsGone(true, viewHolder.getView(R.id.cl_month_price_tip));
        }
    }

    /**
     * Binds mode "2": it hides the mode "3" views, binds the shared price rows, relabels the cost
     * row and shows the final-cost copywriting block. It then shows the measure-change link, hides
     * rl_differ and shows the real rent month.
     */
    private void bindDecorateQuote(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        setViewsGone(true, viewHolder.getView(R.id.img_triangle3), viewHolder.getView(R.id.rv_audit), viewHolder.getView(R.id.tv_month_price),
            viewHolder.getView(R.id.tv_real_month_price), viewHolder.getView(R.id.tv_month_price_value), viewHolder.getView(R.id.tv_real_month_price_value),
            viewHolder.getView(R.id.cl_month_price_tip));

        // With false, bindCommonPrices binds every price row, the price copywritings and the cost
        // value, so the relabel below must come after it.
        bindCommonPrices(viewHolder, data, false);

        // 装修配置成本变为装修报价
        viewHolder.setText(R.id.tv_sample_config_cost, "装修报价");

        // This is the same view as tv_shensu_config; the else branch hides it directly rather than
        // through setViewsGone.
        ZOTextView tvAppealStatus = viewHolder.getView(R.id.tv_shensu_config);
        // This reads the cache that cacheCopywritings filled earlier in this bind for the same
        // position.
        bindFinalCostCopywriting(viewHolder);
        // 修改精准量房
        if ("1".equals(data.getModifyMeasureFlag())) {
            setViewsGone(false, viewHolder.getView(R.id.tv_shensu_config));
            viewHolder.setText(R.id.tv_shensu_config, "修改精准量房");
            viewHolder.setTextColor(R.id.tv_shensu_config, ContextCompat.getColor(getContext(), R.color.clue_detail_activity_color_2));
            tvAppealStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.sample_room_visit_details_activity_drawable_7), null);
        } else {
            tvAppealStatus.setVisibility(View.GONE);
        }
        // rl_differ is hidden in all three modes.
        setViewsGone(true, viewHolder.getView(R.id.rl_differ));


        setViewsGone(false, viewHolder.getView(R.id.tv_real_rent_month_price_value), viewHolder.getView(R.id.tv_real_rent_month_price));
        // An empty real rent month shows the placeholder "暂无", so this pair is always visible in
        // mode "2".
        if (!HousekeeperUtils.isEmpty(data.getRealRentMonth())) {
            viewHolder.setText(R.id.tv_real_rent_month_price_value, data.getRealRentMonth());
        } else {
            viewHolder.setText(R.id.tv_real_rent_month_price_value, "暂无");
        }
    }

    /**
     * Binds mode "1": it hides the mode "3" views and the real-rent-month pair, binds the shared
     * price rows and labels the cost row. It then shows the appeal status, hides the design-person
     * block and hides rl_differ.
     */
    private void bindConfigCost(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        setViewsGone(true, viewHolder.getView(R.id.img_triangle3), viewHolder.getView(R.id.rv_audit),
            viewHolder.getView(R.id.tv_month_price), viewHolder.getView(R.id.tv_real_month_price), viewHolder.getView(R.id.tv_month_price_value),
            viewHolder.getView(R.id.tv_real_month_price_value), viewHolder.getView(R.id.tv_real_rent_month_price_value), viewHolder.getView(R.id.tv_real_rent_month_price),
            viewHolder.getView(R.id.cl_month_price_tip));
        // This runs after the hiding above, so the price rows it makes visible stay shown.
        bindCommonPrices(viewHolder, data, false);

        // This label overwrites the one bindCommonPrices leaves, because a recycled holder may
        // still carry the mode "2" label.
        viewHolder.setText(R.id.tv_sample_config_cost, "装修配置成本");

        // 成本申诉
        if ("1".equals(data.getAppealStatusFlag()) && !HousekeeperUtils.isEmpty(data.getAppealStatusMsg())) {
            setViewsGone(false, viewHolder.getView(R.id.tv_shensu_config));
            viewHolder.setText(R.id.tv_shensu_config, data.getAppealStatusMsg());

            ZOTextView tvStatus = viewHolder.getView(R.id.tv_shensu_config);
            if ("成本申诉".equals(data.getAppealStatusMsg())) {
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.clue_detail_activity_color_2));
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color_3));

                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.renew_quote_list_adapter_drawable_5);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }

        } else {
            setViewsGone(true, viewHolder.getView(R.id.tv_shensu_config));
        }

        // Unlike mode "2", this mode never shows the design-person block, so it is hidden even
        // when a cached entry exists.
        setViewsGone(true, viewHolder.getView(R.id.img_triangle4), viewHolder.getView(R.id.container_design_price),
            viewHolder.getView(R.id.rl_differ));
    }

    /**
     * The house, decoration and transaction info are always bound. When isPriceDetails is false
     * the price rows follow, each shown only when its value is non-empty, then the price
     * copywritings and the cost value. Mode "3" passes true and hides those views itself
     * afterward.
     */
    private void bindCommonPrices(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data, boolean isPriceDetails) {
        // 页面信息基础数据展示
        viewHolder.setText(R.id.tv_house_info_value, data.getHouseInfo());
        // An empty discount hides both its label and value, so no blank row is left.
        if (HousekeeperUtils.isEmpty(data.getDecorateDiscountInfo())) {
            setViewsGone(true, viewHolder.getView(R.id.tv_decoration_info), viewHolder.getView(R.id.tv_decoration_info_value));
        } else {
            setViewsGone(false, viewHolder.getView(R.id.tv_decoration_info), viewHolder.getView(R.id.tv_decoration_info_value));
            viewHolder.setText(R.id.tv_decoration_info_value, data.getDecorateDiscountInfo());
        }
        if (HousekeeperUtils.isEmpty(data.getTradInfo())) {
            setViewsGone(true, viewHolder.getView(R.id.tv_transaction_house_info), viewHolder.getView(R.id.tv_transaction_house_info_value));
        } else {
            setViewsGone(false, viewHolder.getView(R.id.tv_transaction_house_info), viewHolder.getView(R.id.tv_transaction_house_info_value));
            viewHolder.setText(R.id.tv_transaction_house_info_value, data.getTradInfo());
        }
        // In each row below, an empty value hides both the label and the value; a non-empty value
        // shows them and sets the text.
        if (!isPriceDetails) {
            // 折合月装修支付
            if (!HousekeeperUtils.isEmpty(data.getDecoratePayInfo())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_pay_type), viewHolder.getView(R.id.tv_pay_type_value));
                viewHolder.setText(R.id.tv_pay_type_value, data.getDecoratePayInfo());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_pay_type), viewHolder.getView(R.id.tv_pay_type_value));
            }
            // 首笔装修支付
            if (!HousekeeperUtils.isEmpty(data.getFirstDecorateAmount())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_first_decoration_payment), viewHolder.getView(R.id.tv_first_decoration_payment_value));
                viewHolder.setText(R.id.tv_first_decoration_payment_value, data.getFirstDecorateAmount());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_first_decoration_payment), viewHolder.getView(R.id.tv_first_decoration_payment_value));
            }
            // 月租金
            if (!HousekeeperUtils.isEmpty(data.getMonthlyRent())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_average_monthly_deduction), viewHolder.getView(R.id.tv_average_monthly_deduction_value));
                viewHolder.setText(R.id.tv_average_monthly_deduction_value, data.getMonthlyRent());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_average_monthly_deduction), viewHolder.getView(R.id.tv_average_monthly_deduction_value));
            }

            // 两价对照
            if (!HousekeeperUtils.isEmpty(data.getTwoPriceRate())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_bivalent_ratio), viewHolder.getView(R.id.tv_bivalent_ratio_value));
                viewHolder.setText(R.id.tv_bivalent_ratio_value, data.getTwoPriceRate());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_bivalent_ratio), viewHolder.getView(R.id.tv_bivalent_ratio_value));
            }

            // 两价对照提示
            if (!HousekeeperUtils.isEmpty(data.getHouseTwoPriceTips())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_two_price_tips));
                viewHolder.setText(R.id.tv_two_price_tips, data.getHouseTwoPriceTips());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_two_price_tips));
            }

            // The sample out-house pair is always shown; with an empty rent price, setPriceText
            // fills in "暂无".
            setViewsGone(false, viewHolder.getView(R.id.tv_sample_out_house_price), viewHolder.getView(R.id.tv_sample_out_house_price_value));
            setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_sample_out_house_price_value), data.getRentPrice());
            // The three price rows from here on are hidden when their value is empty, unlike the
            // always-visible row above.
            if (!HousekeeperUtils.isEmpty(data.getReceivePrice())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_sample_hire_house_price), viewHolder.getView(R.id.tv_sample_hire_house_price_value));
                setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_sample_hire_house_price_value), data.getReceivePrice());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_sample_hire_house_price), viewHolder.getView(R.id.tv_sample_hire_house_price_value));
            }
            if (!HousekeeperUtils.isEmpty(data.getRealRentPrice())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_apply_hire_house_price), viewHolder.getView(R.id.tv_apply_hire_house_price_value));
                setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_apply_hire_house_price_value), data.getRealRentPrice());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_apply_hire_house_price), viewHolder.getView(R.id.tv_apply_hire_house_price_value));
            }
            if (!HousekeeperUtils.isEmpty(data.getRealReceivePrice())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_hire_house_price), viewHolder.getView(R.id.tv_hire_house_price_value));
                setPriceText(viewHolder.<ZOTextView>getView(R.id.tv_hire_house_price_value), data.getRealReceivePrice());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_hire_house_price), viewHolder.getView(R.id.tv_hire_house_price_value));
            }

            // This relies on the cache for this position, which bindItem filled before dispatching
            // to the mode binder.
            bindPriceCopywritings(viewHolder);

            // finallyConfigCost is preferred and configTotalCost is the fallback when it is empty.
            // For example, an empty final cost with a total of 5000 shows 5000.
            setViewsGone(false, viewHolder.getView(R.id.tv_sample_config_cost), viewHolder.getView(R.id.tv_sample_config_cost_value));
            if (!HousekeeperUtils.isEmpty(data.getFinallyConfigCost())) {
                viewHolder.setText(R.id.tv_sample_config_cost_value, data.getFinallyConfigCost());
            } else {
                viewHolder.setText(R.id.tv_sample_config_cost_value, data.getConfigTotalCost());
            }
        }
    }

    /**
     * Takes the "finallyConfigCost" entry for this position, otherwise the "configTotalCost"
     * entry. A found entry shows the design block with its text, an optional name (tappable to
     * dial when a phone exists) and an optional time; with neither entry the block is hidden.
     */
    private void bindFinalCostCopywriting(BaseViewHolder viewHolder) {
        FiledRelatCopywriting filedRelatCopywriting = null;
        // Each lookup repeats the map access with the same position; the position does not change
        // within this call.
        if (copywritingMap.get(viewHolder.getAdapterPosition()) != null) {
            if (copywritingMap.get(viewHolder.getAdapterPosition()).get("finallyConfigCost") != null) {
                filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("finallyConfigCost");
            } else if (copywritingMap.get(viewHolder.getAdapterPosition()).get("configTotalCost") != null) {
                filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("configTotalCost");
            }
        }
        if (filedRelatCopywriting != null) {
            setViewsGone(false, viewHolder.getView(R.id.img_triangle4), viewHolder.getView(R.id.container_design_price));
            viewHolder.setText(R.id.tv_design_level, filedRelatCopywriting.getText());
            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonName())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_design_name));
                viewHolder.setText(R.id.tv_design_name, filedRelatCopywriting.getPersonName());
                ZOTextView tvPersonName = viewHolder.getView(R.id.tv_design_name);
                // With a phone, the name gets a trailing phone icon and a tap dials that number.
                if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonPhone())) {
                    String phone = filedRelatCopywriting.getPersonPhone();
                    tvPersonName.setOnClickListener(v -> dialConfigPhone(phone, v));
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                } else {
                    // The listener and icon are cleared explicitly so a reused view does not keep
                    // dialing another row's number.
                    tvPersonName.setOnClickListener(null);
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_design_name));
            }

            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getTimeText())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_design_time));
                viewHolder.setText(R.id.tv_design_time, filedRelatCopywriting.getTimeText());
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_design_time));
            }
        } else {
            setViewsGone(true, viewHolder.getView(R.id.img_triangle4), viewHolder.getView(R.id.container_design_price));
        }
    }

    /**
     * Starts a call to the given number through ViewHelper, then reports the tapped view to the
     * analytics tracker.
     */
    private void dialConfigPhone(String phone, View view1) {
        ViewHelper.callContactsPhone(getContext(), phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    /**
     * Binds four independent blocks from the cache, keyed "rentPrice", "realRentPrice",
     * "receivePrice" and "realReceivePrice", into the bc, sc, bs and plain containers. A missing
     * key hides only its own block; for example, a row cached with only "receivePrice" shows just
     * the bs block.
     */
    private void bindPriceCopywritings(BaseViewHolder viewHolder) {
        FiledRelatCopywriting filedRelatCopywriting;
        if (copywritingMap.get(viewHolder.getAdapterPosition()) != null &&
            copywritingMap.get(viewHolder.getAdapterPosition()).get("rentPrice") != null) {
            filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("rentPrice");
            setViewsGone(false, viewHolder.getView(R.id.img_trianglebc), viewHolder.getView(R.id.container_pricebc));
            viewHolder.setText(R.id.tv_current_level_bc, filedRelatCopywriting.getText());
            // A non-empty name is shown, and it dials when a phone exists; an empty name hides the
            // name view.
            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonName())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_designer_name_bc));
                viewHolder.setText(R.id.tv_designer_name_bc, filedRelatCopywriting.getPersonName());

                ZOTextView tvPersonName = viewHolder.getView(R.id.tv_designer_name_bc);
                if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonPhone())) {
                    String phone = filedRelatCopywriting.getPersonPhone();
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                    tvPersonName.setOnClickListener(v -> dialRentPhone(phone, v));
                } else {
                    // Cleared so that a reused view does not dial the number captured for an
                    // earlier row.
                    tvPersonName.setOnClickListener(null);
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_designer_name_bc));
            }
        } else {
            setViewsGone(true, viewHolder.getView(R.id.img_trianglebc), viewHolder.getView(R.id.container_pricebc));
        }

        // Same steps as the block above, for the "realRentPrice" entry and the sc views.
        if (copywritingMap.get(viewHolder.getAdapterPosition()) != null &&
            copywritingMap.get(viewHolder.getAdapterPosition()).get("realRentPrice") != null) {
            filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("realRentPrice");
            setViewsGone(false, viewHolder.getView(R.id.img_trianglesc), viewHolder.getView(R.id.container_pricesc));
            viewHolder.setText(R.id.tv_current_level_sc, filedRelatCopywriting.getText());
            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonName())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_designer_name_sc));
                viewHolder.setText(R.id.tv_designer_name_sc, filedRelatCopywriting.getPersonName());

                ZOTextView tvPersonName = viewHolder.getView(R.id.tv_designer_name_sc);
                if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonPhone())) {
                    String phone = filedRelatCopywriting.getPersonPhone();
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                    tvPersonName.setOnClickListener(v -> dialRealRentPhone(phone, v));
                } else {
                    tvPersonName.setOnClickListener(null);
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_designer_name_sc));
            }
        } else {
            setViewsGone(true, viewHolder.getView(R.id.img_trianglesc), viewHolder.getView(R.id.container_pricesc));
        }

        // Same steps again, for the "receivePrice" entry and the bs views.
        if (copywritingMap.get(viewHolder.getAdapterPosition()) != null &&
            copywritingMap.get(viewHolder.getAdapterPosition()).get("receivePrice") != null) {
            filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("receivePrice");
            setViewsGone(false, viewHolder.getView(R.id.img_trianglebs), viewHolder.getView(R.id.container_pricebs));
            viewHolder.setText(R.id.tv_current_level_bs, filedRelatCopywriting.getText());
            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonName())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_designer_name_bs));
                viewHolder.setText(R.id.tv_designer_name_bs, filedRelatCopywriting.getPersonName());

                ZOTextView tvPersonName = viewHolder.getView(R.id.tv_designer_name_bs);
                if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonPhone())) {
                    String phone = filedRelatCopywriting.getPersonPhone();
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                    tvPersonName.setOnClickListener(v -> dialReceivePhone(phone, v));
                } else {
                    tvPersonName.setOnClickListener(null);
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_designer_name_bs));
            }
        } else {
            setViewsGone(true, viewHolder.getView(R.id.img_trianglebs), viewHolder.getView(R.id.container_pricebs));
        }

        // Same steps for the "realReceivePrice" entry, using the views that have no suffix.
        if (copywritingMap.get(viewHolder.getAdapterPosition()) != null &&
            copywritingMap.get(viewHolder.getAdapterPosition()).get("realReceivePrice") != null) {
            filedRelatCopywriting = copywritingMap.get(viewHolder.getAdapterPosition()).get("realReceivePrice");
            setViewsGone(false, viewHolder.getView(R.id.img_triangle2), viewHolder.getView(R.id.container_price));
            viewHolder.setText(R.id.tv_current_level, filedRelatCopywriting.getText());
            if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonName())) {
                setViewsGone(false, viewHolder.getView(R.id.tv_designer_name));
                viewHolder.setText(R.id.tv_designer_name, filedRelatCopywriting.getPersonName());

                ZOTextView tvPersonName = viewHolder.getView(R.id.tv_designer_name);
                if (!HousekeeperUtils.isEmpty(filedRelatCopywriting.getPersonPhone())) {
                    String phone = filedRelatCopywriting.getPersonPhone();
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                    tvPersonName.setOnClickListener(v -> dialRealReceivePhone(phone, v));
                } else {
                    tvPersonName.setOnClickListener(null);
                    tvPersonName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsGone(true, viewHolder.getView(R.id.tv_designer_name));
            }
        } else {
            setViewsGone(true, viewHolder.getView(R.id.img_triangle2), viewHolder.getView(R.id.container_price));
        }
    }

    /**
     * The four dial helpers have the same body: dial the number, then track the tapped view.
     */
    private void dialRentPhone(String phone, View view1) {
        ViewHelper.callContactsPhone(getContext(), phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    private void dialRealRentPhone(String phone, View view1) {
        ViewHelper.callContactsPhone(getContext(), phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    private void dialReceivePhone(String phone, View view1) {
        ViewHelper.callContactsPhone(getContext(), phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    private void dialRealReceivePhone(String phone, View view1) {
        ViewHelper.callContactsPhone(getContext(), phone);
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    /**
     * An empty price shows the placeholder "暂无", and the view is forced visible either way.
     */
    private void setPriceText(ZOTextView textView, String price) {
        textView.setText(HousekeeperUtils.isEmpty(price) ? "暂无" : price);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets every passed view to GONE when gone is true and to VISIBLE otherwise, never INVISIBLE.
     * Each view passed must be non-null, or the loop throws NullPointerException.
     */
    private void setViewsGone(boolean gone, View... v) {
        for (View view : v) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The map is cleared first, so afterward only this position's entries remain. The lookup that
     * follows then always finds null, and a fresh inner map is made.
     */
    private void cacheCopywritings(int position, RenewOfferListItemModel.QuotedPriceListBean data) {
        List<FiledRelatCopywriting> filedRelatCopywritings = data.getFiledRelatCopywritings();
        copywritingMap.clear();
        // With an empty list nothing is stored, so both copywriting binders find no entry and hide
        // their blocks.
        if (!CollectionUtils.isEmpty(filedRelatCopywritings)) {
            HashMap<String, FiledRelatCopywriting> map;
            if (copywritingMap.get(position) == null) {
                map = new HashMap<>();
            } else {
                map = copywritingMap.get(position);
            }

            // Entries are keyed by getFiled(), so of two entries with the same field, the later
            // one in the list wins.
            for (FiledRelatCopywriting filedRelatCopywriting : filedRelatCopywritings) {
                map.put(filedRelatCopywriting.getFiled(), filedRelatCopywriting);
            }
            copywritingMap.put(position, map);
        }
    }

    /**
     * An empty button list hides both the divider and the list. Otherwise a new adapter is created
     * on each bind, and its callback captures this item, so a tap acts on the row as it was when
     * bound.
     */
    private void bindBottomButtons(BaseViewHolder viewHolder,
                                   RenewOfferListItemModel.QuotedPriceListBean item) {
        RecyclerView rvQuotationButtons = viewHolder.getView(R.id.rv_bottombutton);
        if (CollectionUtils.isEmpty(item.getButtonList())) {
            viewHolder.setGone(R.id.view_diver, true);
            viewHolder.setGone(R.id.rv_bottombutton, true);
        } else {
            viewHolder.setGone(R.id.view_diver, false);
            viewHolder.setGone(R.id.rv_bottombutton, false);
            RenewQuoteBottomAdapter quotationButtonAdapter = new RenewQuoteBottomAdapter(item.getButtonList());
            quotationButtonAdapter.setOnClickBottonListener(buttonCode -> onButtonClick(item, buttonCode));
            rvQuotationButtons.setAdapter(quotationButtonAdapter);
        }
    }

    /**
     * Passes the tapped button code on to handleButtonCode together with the row captured at bind
     * time.
     */
    private void onButtonClick(RenewOfferListItemModel.QuotedPriceListBean quotedPriceListBean, RenewOfferListItemModel.ButtonCode buttonCode) {
        handleButtonCode(buttonCode, quotedPriceListBean);
    }

    /**
     * 处理按钮点击事件
     *
     * @param buttonCode buttonCode
     * @param data       data
     */
    private void handleButtonCode(RenewOfferListItemModel.ButtonCode buttonCode,
                                  RenewOfferListItemModel.QuotedPriceListBean data) {
        // A null code or row returns before tracking, so nothing is logged for it.
        if (buttonCode == null || data == null) {
            return;
        }

        // Every non-null tap is logged as "YzPriceList" with the button's name as the title,
        // before dispatch. A JSONException is only printed, so the dispatch still runs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", buttonCode.getName());
            TrackManager.trackEvent("YzPriceList", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getCode() must not be null, since a switch on a null String throws NullPointerException.
        // A code with no matching case is tracked and then does nothing.
        switch (buttonCode.getCode()) {
            case "update_quote":
                presenter.modifyInfo(data);
                break;
            case "cancel_measure":
                ReasonInputDialog dialog = new ReasonInputDialog(getContext());
                // The dialog passes the typed reason to cancelMeasureWith, which closes the dialog
                // and sends the reason.
                dialog.setOnClickDialogListener(content -> cancelMeasureWith(dialog, data, content));
                dialog.show();
                break;
            case "go_sign":
                goToContract(data);
                break;
            case "make_renew_report":
                openReport(data);
                break;
            case "choose_other_project":
                openOtherScheme(data);
                break;
            case "look_quote":
                // look_quote passes false and false to toLookQuote, while update_villa_quote
                // passes true and true for the same two flags.
                presenter.toLookQuote(data, false, false);
                break;
            case "apply_price":
                QuoteOrderHelper.applyPrice(getContext(), data);
                break;
            case "back_out_price_apply":
                // Both revert codes use the same confirm dialog. This one reverts by quote order
                // id through rebackQuote; back_out reverts by quote order number through
                // rebackQuote2.
                QuoteOrderHelper.showRebackApplyDialog(getContext(), () -> rebackById(data));
                break;
            case "back_out":
                QuoteOrderHelper.showRebackApplyDialog(getContext(), () -> rebackByOrder(data));
                break;
            case "again_price":
                // This extra tracking event fires before the presenter call, in addition to the
                // "YzPriceList" event above.
                TrackManager.trackEvent("YzOfferAgain");
                presenter.getAgainPrice(data);
                break;
            // Both codes open the same design-order screen with the plan id, business-opportunity
            // number and the renewal flag.
            case "order_measure":
            case "make_house_upgrade_plan":
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId", data.getConfigPlanId());
                bundle.putString("busOppNum", data.getBusOppNum());
                bundle.putBoolean("isRenew", true);
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;
            case "update_villa_quote":
                presenter.toLookQuote(data, true, true);
                break;
            case "survery_quote":
                // isNoHouseType is true only when the house type is empty or "暂无" and the status
                // is 13. For example, status 13 with "暂无" gives true, while status 12 with "暂无"
                // gives false. A survey flag of 1 makes the third argument true.
                boolean isNoHouseType = (HousekeeperUtils.isEmpty(data.getVillageHouseTypeCode()) || "暂无".equals(data.getVillageHouseTypeCode())) && data.getOrderStatus() == 13;
                presenter.gotoSurvey(data, false, data.getSurveryFlag() == 1, isNoHouseType);
                break;
            case "make_survery":
                // make_survery always passes true for the last argument, whatever the house type
                // or status.
                presenter.gotoSurvey(data, false, data.getSurveryFlag() == 1, true);
                break;
            case "make_renew_asset_plan":
                // The asset-plan screen gets the quote order number, business-opportunity number
                // and quote order id.
                Bundle makeAssetPlanBundle = new Bundle();
                makeAssetPlanBundle.putString("quoteOrder", data.getQuoteOrder());
                makeAssetPlanBundle.putString("busOppNum", data.getBusOppNum());
                makeAssetPlanBundle.putString("quoteOrderId",data.getQuoteOrderId());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity", makeAssetPlanBundle);
                break;
        }
    }

    private void rebackByOrder(RenewOfferListItemModel.QuotedPriceListBean data) {
        // Reverts using the quote order number.
        presenter.rebackQuote2(data.getQuoteOrder());
    }


    private void rebackById(RenewOfferListItemModel.QuotedPriceListBean data) {
        // Reverts using the quote order id.
        presenter.rebackQuote(data.getQuoteOrderId());
    }

    /**
     * 取消量房
     *
     * @param dialog dialog
     * @param data   data
     * @param s      s
     */
    private void cancelMeasureWith(ReasonInputDialog dialog,
                                   RenewOfferListItemModel.QuotedPriceListBean data, String s) {
        // The dialog is closed before the presenter is called, so the dialog is gone even if that
        // call fails.
        dialog.dismiss();
        presenter.cancelMeasure(data.getQuoteOrder(), s);
    }


    /**
     * 跳转至签约
     *
     * @param data data
     */
    private void goToContract(RenewOfferListItemModel.QuotedPriceListBean data) {
        // Mode "3" opens the contract record directly, whatever hasSendReport holds. Other modes
        // with hasSendReport 0 get a prompt whose right button tracks an event and opens the
        // asset-plan screen for mode "2" or the report screen for mode "1"; any other mode only
        // tracks. A non-zero value opens the contract record.
        int hasSendReport = data.getHasSendReport();
        String productModeCode = data.getProductModeCode();
        if ("3".equals(productModeCode)) {
            Bundle contractBundle = new Bundle();
            contractBundle.putString("busOppNum", data.getBusOppNum());
            contractBundle.putString("quoteOrder", data.getQuoteOrder());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity", contractBundle);
        } else {
            if (hasSendReport == 0) {
                // The context is captured once for use inside the dialog listener.
                Context context = getContext();
                DialogUtils.showBottomTwoButtonDialog(context, "", "还没有发送资产计划书给业主，请先发送续约资产计划书给业主再签约哦～",
                    "取消", "去发送", 0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            TrackManager.trackEvent("YzReportMaking");
                            // The asset-plan screen and the report screen receive the same three
                            // keys.
                            if ("2".equals(productModeCode)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("quoteOrderId", data.getQuoteOrderId());
                                bundle.putString("quoteOrder", data.getQuoteOrder());
                                bundle.putString("busOppNum", data.getBusOppNum());
                                ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity", bundle);
                            } else if ("1".equals(productModeCode)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("quoteOrderId", data.getQuoteOrderId());
                                bundle.putString("quoteOrder", data.getQuoteOrder());
                                bundle.putString("busOppNum", data.getBusOppNum());
                                ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/HireRenewReportActivity", bundle);
                            }
                        }
                    });
            } else {
                // This bundle matches the mode "3" branch, so both open the contract record with
                // the same keys.
                Bundle contractBundle = new Bundle();
                contractBundle.putString("busOppNum", data.getBusOppNum());
                contractBundle.putString("quoteOrder", data.getQuoteOrder());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity", contractBundle);
            }
        }
    }

    private void openReport(RenewOfferListItemModel.QuotedPriceListBean data) {
        // Opens the report screen with the quote order id, business-opportunity number and quote
        // order number.
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", data.getQuoteOrderId());
        bundle.putString("busOppNum", data.getBusOppNum());
        bundle.putString("quoteOrder", data.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireRenewReportActivity", bundle);
    }

    /**
     * 跳转至选择其他方案
     *
     * @param data data
     */
    private void openOtherScheme(RenewOfferListItemModel.QuotedPriceListBean data) {
        Bundle bundle = new Bundle();
        // The three flags mark the opened detail screen as the other-scheme, editing and renewal
        // case.
        bundle.putBoolean("isOtherScheme", true);
        bundle.putBoolean("isEdit", true); // 是否是编辑状态
        bundle.putBoolean("isRenew", true); // 是否是续约
        bundle.putString("busOppNum", data.getBusOppNum());
        bundle.putString("configPlanId", data.getConfigPlanId());
        bundle.putString("quoteOrderId", data.getQuoteOrderId());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundle);
    }

    /**
     * 复制报价单号
     *
     * @param quotedPriceListBean quotedPriceListBean
     * @param view                view
     */
    private void copyOrderNumber(RenewOfferListItemModel.QuotedPriceListBean quotedPriceListBean,
                                 View view) {
        // Copies through QuoteOrderHelper with the whole row, then tracks the tapped view.
        QuoteOrderHelper.copyQuoteOrder(getContext(), quotedPriceListBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindClickListeners(BaseViewHolder viewHolder, RenewOfferListItemModel.QuotedPriceListBean data) {
        // Five targets are wired on each bind and each replaces the previous listener; every
        // lambda captures this bind's data.
        viewHolder.getView(R.id.on_view_clicked_24).setOnClickListener(v -> copyOrderNumber(data, v));

        viewHolder.getView(R.id.on_view_clicked_32).setOnClickListener(v -> copyBusOppNum(data, v));

        // The holder is captured too, so the position is read at confirm time rather than at bind
        // time.
        viewHolder.getView(R.id.on_view_clicked_37).setOnClickListener(v -> onSyncPriceClick(data, viewHolder, v));

        viewHolder.getView(R.id.tv_room_code_value_copy).setOnClickListener(v -> copyVillageType(data, v));

        // tv_shensu_config has this listener in every mode, including when it is hidden.
        viewHolder.getView(R.id.tv_shensu_config).setOnClickListener(v -> onAppealClick(data, v));
    }

    private void copyBusOppNum(RenewOfferListItemModel.QuotedPriceListBean data, View v) {
        // Makes the same QuoteOrderHelper.copyQuoteOrder call with the row as copyOrderNumber
        // does, then tracks the view.
        QuoteOrderHelper.copyQuoteOrder(getContext(), data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSyncPriceClick(RenewOfferListItemModel.QuotedPriceListBean data, BaseViewHolder viewHolder, View v) {
        // Only flag 1 opens the update dialog; the tap is tracked either way.
        if (data.getSyncStandardPriceFlag() == 1) {
            QuoteOrderHelper.showUpdateDialog(getContext(), data, () -> uploadPriceAt(data, viewHolder));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void uploadPriceAt(RenewOfferListItemModel.QuotedPriceListBean data, BaseViewHolder viewHolder) {
        // getAdapterPosition is read when the user confirms, so the presenter gets the row's
        // position at that moment.
        presenter.uploadPrice(data, viewHolder.getAdapterPosition());
    }

    private void copyVillageType(RenewOfferListItemModel.QuotedPriceListBean data, View v) {
        // Copies the raw house type code, even the placeholder if one were shown. The clip label
        // is the literal text in quotes, and the toast always appears.
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData priceDetailClip = ClipData.newPlainText("data.getVillageHouseTypeCode()", data.getVillageHouseTypeCode());
        clipboardManager.setPrimaryClip(priceDetailClip);
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAppealClick(RenewOfferListItemModel.QuotedPriceListBean quotedPriceListBean, View view) {
        // Three routes: mode "2" with modify flag "1" opens the measure-change screen with
        // busoppsAddress. The message "成本申诉" with an empty record URL opens AppealDialog. Anything
        // else opens the record URL as an H5 page.
        if ("2".equals(quotedPriceListBean.getProductModeCode()) && "1".equals(quotedPriceListBean.getModifyMeasureFlag())) {
            Bundle bundle = new Bundle();
            bundle.putString("busOppAddress", busoppsAddress);
            bundle.putString("quoteOrder", quotedPriceListBean.getQuoteOrder());
            bundle.putBoolean("isRenew", true);
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
        } else if ("成本申诉".equals(quotedPriceListBean.getAppealStatusMsg())
            && HousekeeperUtils.isEmpty(quotedPriceListBean.getAppealRecordUrl())) {
            // getContext() must be an Activity here, or the cast throws ClassCastException.
            new AppealDialog((Activity) getContext(), quotedPriceListBean.getQuoteOrder(), true, true).show();
        } else {
            HousekeeperDialogUtils.jumpToOldH5(getContext(), quotedPriceListBean.getAppealRecordUrl());
        }
        // The tap is tracked after whichever of the three routes ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setPresenter(RenewQuoteListPresenter presenter) {
        // This must be set before the first tap on any row button or link that reaches the
        // presenter.
        this.presenter = presenter;
    }

    public void setBusoppsAddress(String busoppsAddress) {
        // This may be set at any time before an appeal tap; a null value is passed through into
        // the bundle.
        this.busoppsAddress = busoppsAddress;
    }
}
