/*
 * Binds one quote-order record to a list row and wires every tap on that row. setData walks the
 * model top to bottom: it fills texts, switches each optional block between visible and gone, and
 * attaches fresh adapters to the nested audit and button lists. It then calls bindClickListeners
 * so each handler captures the current record. Taps open routed screens with a Bundle, copy text,
 * place calls, or delegate to the SurveyQuotePresenter from setmPresenter, which must be set
 * before clicks arrive. Visibility rules in setData and the conditions in the click handlers
 * mirror each other and must change together.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuotePresenter;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodHouseQuoteOrderHolder extends BaseViewHolder {
    private SurveyQuotePresenter presenter;
    /**
     * Always this; the binding code reaches the BaseViewHolder helpers through it.
     */
    private BaseViewHolder viewHolder;

    public GoodHouseQuoteOrderHolder(View itemView) {
        super(itemView);
        viewHolder = this;
    }

    /**
     * Most click handlers and button codes call presenter without a null check (only the detail
     * tap checks), so assign it before the row can be tapped.
     */
    public void setmPresenter(SurveyQuotePresenter mPresenter) {
        presenter = mPresenter;
    }

    /**
     * 设置数据
     */
    public void setData(SurveyOfferListItemModel bean) {
        viewHolder.getView(R.id.ll_item_root).setBackgroundResource(R.mipmap.good_house_quote_back);
        //产品模式
        viewHolder.setText(R.id.tv_product_mode, bean.getProductModeName());
        //报价订单状态
        viewHolder.setText(R.id.tv_order_status, bean.getOrderStatusName());
        //审核进度
        DecorationAuditListAdapter progressAdapter = new DecorationAuditListAdapter(bean.getAuditProgressList());
        RecyclerView rvProgress = (RecyclerView) viewHolder.getView(R.id.rv_progress);
        rvProgress.setAdapter(progressAdapter);
        // Vertical scrolling is switched off so the nested list does not scroll inside the card
        // and vertical drags go to the enclosing list instead.
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvProgress.setLayoutManager(manager);
        if (CollectionUtils.isEmpty(bean.getAuditProgressList())) {
            rvProgress.setVisibility(View.GONE);
        } else {
            rvProgress.setVisibility(View.VISIBLE);
        }

        //租金审批
        if (bean.getRentPriceApproveFlagTop() == 1) {
            viewHolder.setText(R.id.tv_price_approve_top_msg, bean.getRentPriceApproveTopMsg());
            // In rent approval, an empty state string hides the whole price-approval layout even
            // though the top message was already set.
            if (!HousekeeperUtils.isEmpty(bean.getRentPriceApproveState())) {
                viewHolder.setGone(R.id.ll_house_type_and_price_layout, false);
                viewHolder.setText(R.id.tv_new_price_approve_title_state, bean.getRentPriceApproveState());
                // Trial flag 1 replaces the status text with the analyst's name;
                // onCallAnalystClick tests the same three conditions before dialing this analyst's
                // phone.
                if (bean.getRentPriceApproveTrialFlag() == 1) {
                    //分析师试算价格
                    viewHolder.setGone(R.id.tv_price_approve_state, true);
                    viewHolder.setGone(R.id.tv_call_analyst, false);
                    viewHolder.setText(R.id.tv_call_analyst, bean.getRentPriceApproveAnalystName());
                } else {
                    //租金审批
                    viewHolder.setGone(R.id.tv_price_approve_state, false);
                    viewHolder.setText(R.id.tv_price_approve_state, bean.getRentPriceApproveMsg());
                    viewHolder.setGone(R.id.tv_call_analyst, true);
                }
                // The progress line is shown only when there is a process message, and otherwise
                // hidden so a recycled row drops the old one.
                if (!HousekeeperUtils.isEmpty(bean.getRentPriceApproveProcessMsg())) {
                    viewHolder.setGone(R.id.tv_price_approve_progress, false);
                    viewHolder.setText(R.id.tv_price_approve_progress, bean.getRentPriceApproveProcessMsg());
                } else {
                    viewHolder.setGone(R.id.tv_price_approve_progress, true);
                }
            } else {
                viewHolder.setGone(R.id.ll_house_type_and_price_layout, true);
            }
        } else if (bean.getRealRentPriceApproveFlagTop() == 1) {
            //申请实际成交价审批
            viewHolder.setText(R.id.tv_price_approve_top_msg, bean.getRealRentPriceApproveTopMsg());
            viewHolder.setGone(R.id.ll_house_type_and_price_layout, false);
            // Status 1 shows the analyst name and an optional tip. Any other status puts the end
            // text in the title and hides progress, status and analyst views.
            if (bean.getRealRentPriceApproveStatus() == 1) {
                viewHolder.setText(R.id.tv_new_price_approve_title_state, bean.getRealRentPriceApproveState());
                viewHolder.setGone(R.id.tv_price_approve_state, true);
                viewHolder.setGone(R.id.tv_call_analyst, false);
                viewHolder.setText(R.id.tv_call_analyst, bean.getRealRentPriceApproveAnalystName());
                if (!HousekeeperUtils.isEmpty(bean.getRealRentPriceApproveTip())) {
                    viewHolder.setGone(R.id.tv_price_approve_progress, false);
                    viewHolder.setText(R.id.tv_price_approve_progress, bean.getRealRentPriceApproveTip());
                } else {
                    viewHolder.setGone(R.id.tv_price_approve_progress, true);
                }
            } else {
                viewHolder.setText(R.id.tv_new_price_approve_title_state, bean.getRealRentPriceApproveTipEnd());
                viewHolder.setGone(R.id.tv_price_approve_progress, true);
                viewHolder.setGone(R.id.tv_price_approve_state, true);
                viewHolder.setGone(R.id.tv_call_analyst, true);
            }
        } else {
            //没有租金审批
            viewHolder.setGone(R.id.ll_house_type_and_price_layout, true);
        }

        //设计师测量
        if ("1".equals(bean.getDesignerMeasureTopFlag())) {
            viewHolder.setGone(R.id.ll_designer_quote, false);
            // An empty designer text clears the view, so a recycled row shows nothing of the
            // previous item.
            if (!HousekeeperUtils.isEmpty(bean.getDesignerMeasureTopMsg())) {
                viewHolder.setText(R.id.tv_designer_quote_msg, bean.getDesignerMeasureTopMsg());
            } else {
                viewHolder.setText(R.id.tv_designer_quote_msg, "");
            }
            if (!HousekeeperUtils.isEmpty(bean.getDesignerMeasureStatusName())) {
                viewHolder.setText(R.id.tv_designer_quote_status, bean.getDesignerMeasureStatusName());
            } else {
                viewHolder.setText(R.id.tv_designer_quote_status, "");
            }
            if (!HousekeeperUtils.isEmpty(bean.getDesignerName())) {
                viewHolder.setText(R.id.tv_designer_name, bean.getDesignerName());
                viewHolder.setGone(R.id.tv_designer_name, false);
                // Each branch below sets the colour, the trailing icon and the click listener, so
                // a row recycled from a record with a phone number does not keep the blue style or
                // the call action.
                TextView textView = (TextView) viewHolder.getView(R.id.tv_designer_name);
                if (!HousekeeperUtils.isEmpty(bean.getDesignerPhone())) {
                    viewHolder.setTextColor(R.id.tv_designer_name, ContextCompat.getColor(itemView.getContext(), R.color.hoe_color_blue));
                    Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.mipmap.icon_phone_blue);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    // With a phone number the name turns blue with a phone icon and dials that
                    // number on tap.
                    textView.setOnClickListener(v -> onDesignerPhoneClick(bean, v));
                } else {
                    viewHolder.setTextColor(R.id.tv_designer_name, ContextCompat.getColor(itemView.getContext(), R.color.font_color_333333));
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView.setOnClickListener(null);
                }
            } else {
                viewHolder.setGone(R.id.tv_designer_name, true);
            }
        } else {
            viewHolder.setGone(R.id.ll_designer_quote, true);
        }
        // The build message is shown independently of the designer flag, so it can be visible
        // while ll_designer_quote is gone.
        if (!HousekeeperUtils.isEmpty(bean.getDesignerMeasureMsg())) {
            viewHolder.setGone(R.id.tv_designer_build_msg, false);
            viewHolder.setText(R.id.tv_designer_build_msg, bean.getDesignerMeasureMsg());
        } else {
            viewHolder.setGone(R.id.tv_designer_build_msg, true);
        }
        //房型信息
        viewHolder.setText(R.id.tv_house_info, bean.getHouseInfo());
        //交易方式
        if (HousekeeperUtils.isEmpty(bean.getTradInfo())) {
            viewHolder.setGone(R.id.iv_trad_info_tag, true);
            viewHolder.setGone(R.id.tv_trad_info, true);
        } else {
            viewHolder.setGone(R.id.iv_trad_info_tag, false);
            viewHolder.setGone(R.id.tv_trad_info, false);
            viewHolder.setText(R.id.tv_trad_info, bean.getTradInfo());
        }
        //租金总价
        viewHolder.setText(R.id.tv_rent_total_price, bean.getRentPrice());
        //房屋真实成交价
        viewHolder.setText(R.id.tv_real_rent_total_price, bean.getRealRentPrice());
        //入住成本
        viewHolder.setText(R.id.tv_settle_total_price, bean.getConfigTotalCost());
        //标准价更新按钮
        if (bean.getRentPriceUpdateFlag() == 1) {
            viewHolder.setGone(R.id.tv_update_rent_price, false);
        } else {
            viewHolder.setGone(R.id.tv_update_rent_price, true);
        }
        //装修费
        if (HousekeeperUtils.isEmpty(bean.getDecoratePayInfo())) {
            viewHolder.setGone(R.id.iv_decorate_pay_info_tag, true);
            viewHolder.setGone(R.id.tv_decorate_pay_info, true);
        } else {
            viewHolder.setGone(R.id.iv_decorate_pay_info_tag, false);
            viewHolder.setGone(R.id.tv_decorate_pay_info, false);
            viewHolder.setText(R.id.tv_decorate_pay_info, bean.getDecoratePayInfo());
        }
        //租金总价文案
        if (HousekeeperUtils.isEmpty(bean.getRentPriceTixt())) {
            viewHolder.setGone(R.id.ll_rent_price_layout, true);
            viewHolder.setGone(R.id.iv_rent_price_explain, true);
        } else {
            viewHolder.setGone(R.id.ll_rent_price_layout, false);
            viewHolder.setGone(R.id.iv_rent_price_explain, false);
            viewHolder.setText(R.id.tv_rent_price_txt, bean.getRentPriceTixt());
        }

        //总入住成本文案
        if (HousekeeperUtils.isEmpty(bean.getConfigTotalCostTixt())) {
            viewHolder.setGone(R.id.ll_settle_total_price_layout, true);
            viewHolder.setGone(R.id.iv_settle_total_price_explain, true);
        } else {
            viewHolder.setGone(R.id.ll_settle_total_price_layout, false);
            viewHolder.setGone(R.id.iv_settle_total_price_explain, false);
            viewHolder.setText(R.id.tv_settle_total_price_txt, bean.getConfigTotalCostTixt());
        }
        //户型编码
        if (!HousekeeperUtils.isEmpty(bean.getVillageHouseTypeCode())) {
            viewHolder.setGone(R.id.tv_house_type_code_tap, false);
            viewHolder.setGone(R.id.tv_house_type_code, false);
            viewHolder.setGone(R.id.iv_copy_house_type_code, false);
            viewHolder.setText(R.id.tv_house_type_code, bean.getVillageHouseTypeCode());
        } else {
            viewHolder.setGone(R.id.tv_house_type_code_tap, true);
            viewHolder.setGone(R.id.tv_house_type_code, true);
            viewHolder.setGone(R.id.iv_copy_house_type_code, true);
        }
        //报价单号
        viewHolder.setText(R.id.tv_quote_order, bean.getQuoteOrder());
        //提交时间
        viewHolder.setText(R.id.tv_submit_time, bean.getCreateTimeStr());
        //更换测量
        if (bean.getModifyMeasureFlag() == 1) {
            viewHolder.setGone(R.id.tv_house_type_and_price_change_measure, false);
        } else {
            viewHolder.setGone(R.id.tv_house_type_and_price_change_measure, true);
        }
        // An empty button list hides both the card and the list. Otherwise a new
        // QuoteBottomAdapter forwards each tapped code, together with this row's record, to
        // handleButtonCode.
        if (CollectionUtils.isEmpty(bean.getButtonList())) {
            viewHolder.setGone(R.id.rl_button_card, true);
            viewHolder.setGone(R.id.rv_button, true);
        } else {
            viewHolder.setGone(R.id.rl_button_card, false);
            viewHolder.setGone(R.id.rv_button, false);
            QuoteBottomAdapter adapter = new QuoteBottomAdapter(bean.getButtonList());
            adapter.setOnClickBottonListener(code -> onButtonClick(bean, code));
            ((RecyclerView) viewHolder.getView(R.id.rv_button)).setAdapter(adapter);
        }
        //版本提示
        if (15 == bean.getOrderStatus()) {
            viewHolder.setGone(R.id.iv_version_tips, false);
        } else {
            viewHolder.setGone(R.id.iv_version_tips, true);
        }

        // Listeners are rebound last on every bind so each lambda holds the current bean, not the
        // record a recycled row was first bound with.
        bindClickListeners(viewHolder, bean);
    }

    /**
     * Each View click handler here runs its work between VdsAgent.lambdaOnClick and
     * SensorsDataAutoTrackHelper.trackViewOnClick, the analytics hooks used throughout this class.
     */
    private void onDesignerPhoneClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        BusoppNavigator.callPhone(itemView.getContext(), bean.getDesignerPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onButtonClick(SurveyOfferListItemModel bean, SurveyOfferListItemModel.ButtonCode code) {
        handleButtonCode(code, bean);
    }

    /**
     * Dispatches on the button's string code. A null code returns at once and an unrecognised code
     * falls to default and does nothing; matching is exact and case-sensitive.
     */
    private void handleButtonCode(SurveyOfferListItemModel.ButtonCode code, SurveyOfferListItemModel data) {
        if (code == null) {
            return;
        }
        switch (code.getCode()) {
            // The false second argument is passed for every list-row look-quote tap.
            case "look_quote":
                // 查看报价
                presenter.toLookQuote(data, false);
                break;
            case "update_villa_quote":
                // 更新别墅报价
                try {
                    JSONObject object = new JSONObject();
                    object.put("pattern", data.getFlowType());
                    object.put("page", "BusOppDetails");
                    TrackManager.trackEvent("DetailsChooseAnotherOption", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.checkLatestMeasureOrder(data);
                break;
            case "go_sign":
                // 去签约
                presenter.toSign(data);
                break;
            case "make_house_upgrade_plan":
                // 作配置方案
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId", data.getConfigPlanId());
                bundle.putString("flowType", data.getFlowType());
                bundle.putString("busOppNum", data.getBusOppNum());
                ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;
            case "cancel_measure":
                // 取消测量单
                ReasonInputDialog reasonInputDialog = new ReasonInputDialog(itemView.getContext());
                reasonInputDialog.setOnClickDialogListener(input -> onCancelMeasureConfirm(reasonInputDialog, data, input));
                reasonInputDialog.show();
                break;
            default:
                break;
        }
    }

    private void onCancelMeasureConfirm(ReasonInputDialog dialog, SurveyOfferListItemModel data, String input) {
        dialog.dismiss();
        presenter.cancelMeasure(data.getQuoteOrder(), input);
    }

    private void bindClickListeners(BaseViewHolder viewHolder, SurveyOfferListItemModel bean) {
        viewHolder.getView(R.id.tv_order_copy).setOnClickListener(v -> onCopyQuoteOrderClick(bean, v));
        viewHolder.getView(R.id.ll_item_root).setOnClickListener(v -> onQuoteDetailClick(bean, v));
        viewHolder.getView(R.id.ll_house_type_and_price_layout).setOnClickListener(v -> onPriceApproveClick(bean, v));
        viewHolder.getView(R.id.tv_call_analyst).setOnClickListener(v -> onCallAnalystClick(bean, v));
        viewHolder.getView(R.id.iv_copy_house_type_code).setOnClickListener(v -> onCopyHouseTypeClick(bean, v));
        viewHolder.getView(R.id.tv_house_type_and_price_change_measure).setOnClickListener(v -> onChangeMeasureClick(bean, v));
        viewHolder.getView(R.id.tv_edit_standard_price).setOnClickListener(v -> onSaveStandardPriceClick(bean, v));
        viewHolder.getView(R.id.tv_update_rent_price).setOnClickListener(v -> onStandardPriceTapped(bean, v));
    }

    private void onCopyQuoteOrderClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        ClipboardManager clipboardManager = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The quote order number is copied as plain text, and a toast confirms it.
        ClipData mClipData = ClipData.newPlainText("data.getQuoteOrder()", bean.getQuoteOrder());
        clipboardManager.setPrimaryClip(mClipData);
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onQuoteDetailClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        // Rows with status 15 ignore the tap but still report the click to analytics before
        // returning, so every path ends with the tracking call.
        if (bean.getOrderStatus() == 15) {
            // 状态为15时不进入详情
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (presenter != null) {
            presenter.toQuoteDetail(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPriceApproveClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        // This also requires rentPriceApproveFlag, which setData does not check. When it is not 1,
        // the check falls through to the actual-price branch; if that top flag is not 1 either,
        // the tap only records analytics.
        if (bean.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(bean.getRentPriceApproveState())
                && bean.getRentPriceApproveFlag() == 1) {
            // 租金审批
            TrackManager.trackEvent("NewScheduleStandardPrice");
            Bundle bundle = new Bundle();
            bundle.putString("quoteOrderId", bean.getQuoteOrderId());
            bundle.putString("quoteOrder", bean.getQuoteOrder());
            ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
        } else if (bean.getRealRentPriceApproveFlagTop() == 1) {
            // 申请实际成交价
            TrackManager.trackEvent("NewScheduleApplyHousePrice");
            Bundle bundle = new Bundle();
            bundle.putString("flowType", bean.getFlowType());// 产品线
            bundle.putString("quoteOrderId", bean.getQuoteOrderId());//报价订单号
            ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCallAnalystClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        // These conditions mirror the setData branches that show tv_call_analyst, so the number
        // dialed belongs to the analyst whose name is on screen.
        if (bean.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(bean.getRentPriceApproveState())
                && bean.getRentPriceApproveTrialFlag() == 1) {
            // 租金审批
            TrackManager.trackEvent("NewScheduleStandardPriceCall1");
            ViewHelper.callContactsPhone(itemView.getContext(), bean.getRentPriceApproveAnalystPhone());
        } else if (bean.getRealRentPriceApproveFlagTop() == 1 && bean.getRealRentPriceApproveStatus() == 1) {
            // 申请实际成交价
            TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
            ViewHelper.callContactsPhone(itemView.getContext(), bean.getRealRentPriceApproveAnalystPhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCopyHouseTypeClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        ClipboardManager clipboardManager = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The house-type code is copied the same way as the quote order number; the copy icon is
        // visible only when the code is non-empty.
        ClipData mClipData = ClipData.newPlainText("data.getVillageHouseTypeCode()", bean.getVillageHouseTypeCode());
        clipboardManager.setPrimaryClip(mClipData);
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onChangeMeasureClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        // The business-opportunity address comes from the presenter, and isGoodHouse is always
        // true when this holder opens the change-measure screen.
        bundle.putString("busOppAddress", presenter.getBusOppAddress());
        bundle.putString("quoteOrder", bean.getQuoteOrder());
        bundle.putBoolean("isGoodHouse", true);
        ActivityRouter.open(itemView.getContext(), "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSaveStandardPriceClick(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        // The edit-price button and the update-price button below make the same presenter call
        // with the same record.
        presenter.saveOrModifyStandardPrice(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onStandardPriceTapped(SurveyOfferListItemModel bean, View v) {
        VdsAgent.lambdaOnClick(v);
        presenter.saveOrModifyStandardPrice(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
