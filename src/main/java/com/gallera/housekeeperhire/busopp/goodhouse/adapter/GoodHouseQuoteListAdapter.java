/*
 * Binds each quote item into a list row. A row holds an approval-progress banner, designer
 * measurement details, house and price info with optional tips, copyable codes and a row of
 * server-supplied action buttons. On every bind, bindQuoteItem sets text and visibility from the
 * item in both directions, because rows are recycled. It then calls bindClickListeners, whose
 * handlers close over that item. Taps become navigation, phone calls, clipboard copies or calls on
 * the QuoteListPresenter given through setQuoteListPresenter. Button codes go through
 * dispatchButtonCode.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist.QuoteListPresenter;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodHouseQuoteListAdapter extends BaseQuickAdapter<SurveyOfferListItemModel, BaseViewHolder> {

    /**
     * Set after construction. Only the row-body click checks it for null; the other handlers and
     * the button codes call it directly.
     */
    private QuoteListPresenter presenter;

    public GoodHouseQuoteListAdapter(List<SurveyOfferListItemModel> data) {
        // Every row inflates the same item layout.
        super(R.layout.map_good_house_quote_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyOfferListItemModel item) {
        // The binding is kept in a separate protected method, so a subclass can override or extend
        // it.
        bindQuoteItem(helper, item);
    }

    protected void bindQuoteItem(BaseViewHolder helper, SurveyOfferListItemModel data) {
        // A null item leaves the recycled row, listeners included, exactly as its previous item
        // left it.
        if (data == null) {
            return;
        }

        helper.getView(R.id.ll_root).setBackgroundResource(R.drawable.map_quote_item_module_background);
        helper.setText(R.id.tv_product_type, data.getProductModeName());
        helper.setText(R.id.top_tag, data.getOrderStatusName());

        // A new inner adapter and layout manager are made on every bind, so a recycled row does
        // not keep the previous item's audit list.
        DecorationAuditListAdapter adapter = new DecorationAuditListAdapter(data.getAuditProgressList());
        RecyclerView rvCheckList = helper.getView(R.id.rv_check_list);
        rvCheckList.setAdapter(adapter);
        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // row.
        rvCheckList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (CollectionUtils.isEmpty(data.getAuditProgressList())) {
            rvCheckList.setVisibility(View.GONE);
        } else {
            rvCheckList.setVisibility(View.VISIBLE);
        }

        // The top banner picks one of three cases in order: the new-rule pricing flag, then the
        // real-price flag, else hidden. For example, with both flags at 1 only the new-rule banner
        // shows, because the else-if is never reached.
        if (data.getRentPriceApproveFlagTop() == 1) {
            //新规配价顶部展示
            helper.setText(R.id.tv_tips, data.getRentPriceApproveTopMsg());

            // With an empty approval state the whole audit block is hidden, and its inner views
            // are left as they were.
            if (!HousekeeperUtils.isEmpty(data.getRentPriceApproveState())) {
                helper.setGone(R.id.layout_audit_and_custom, false);
                helper.setText(R.id.tv_audit_status, data.getRentPriceApproveState());
                // Trial flag 1 shows the analyst name, which can be tapped to call, instead of the
                // result message. In this branch the two views are never shown together.
                if (data.getRentPriceApproveTrialFlag() == 1) {
                    helper.setGone(R.id.tv_audit_result, true);
                    helper.setGone(R.id.tv_custom, false);
                    helper.setText(R.id.tv_custom, data.getRentPriceApproveAnalystName());
                } else {
                    helper.setGone(R.id.tv_audit_result, false);
                    helper.setText(R.id.tv_audit_result, data.getRentPriceApproveMsg());
                    helper.setGone(R.id.tv_custom, true);
                }
                if (!HousekeeperUtils.isEmpty(data.getRentPriceApproveProcessMsg())){
                    helper.setGone(R.id.tv_audit_content, false);
                    helper.setText(R.id.tv_audit_content, data.getRentPriceApproveProcessMsg());
                }else {
                    helper.setGone(R.id.tv_audit_content, true);
                }
            } else {
                helper.setGone(R.id.layout_audit_and_custom, true);
            }
        } else if (data.getRealRentPriceApproveFlagTop() == 1) {
            //实价配价顶部文案展示
            helper.setText(R.id.tv_tips, data.getRealRentPriceApproveTopMsg());
            helper.setGone(R.id.layout_audit_and_custom, false);
            // Status 1 shows the analyst and an optional tip. Any other status puts the end tip in
            // the status line and hides the other three views.
            if (data.getRealRentPriceApproveStatus() == 1) {
                helper.setText(R.id.tv_audit_status, data.getRealRentPriceApproveState());
                helper.setGone(R.id.tv_audit_result, true);
                helper.setGone(R.id.tv_custom, false);
                helper.setText(R.id.tv_custom, data.getRealRentPriceApproveAnalystName());
                if (!HousekeeperUtils.isEmpty(data.getRealRentPriceApproveTip())) {
                    helper.setGone(R.id.tv_audit_content, false);
                    helper.setText(R.id.tv_audit_content, data.getRealRentPriceApproveTip());
                } else {
                    helper.setGone(R.id.tv_audit_content, true);
                }
            } else {
                helper.setText(R.id.tv_audit_status, data.getRealRentPriceApproveTipEnd());
                helper.setGone(R.id.tv_audit_content, true);
                helper.setGone(R.id.tv_audit_result, true);
                helper.setGone(R.id.tv_custom, true);
            }
        } else {
            helper.setGone(R.id.layout_audit_and_custom, true);
        }

        //设计师信息
        if ("1".equals(data.getDesignerMeasureTopFlag())) {
            helper.setGone(R.id.layout_designer_info, false);

            if (!HousekeeperUtils.isEmpty(data.getDesignerMeasureTopMsg())) {
                helper.setText(R.id.tv_designer_measure_top_msg, data.getDesignerMeasureTopMsg());
            } else {
                // Setting empty text clears whatever a recycled row showed for a previous item.
                helper.setText(R.id.tv_designer_measure_top_msg, "");
            }
            if (!HousekeeperUtils.isEmpty(data.getDesignerMeasureStatusName())) {
                helper.setText(R.id.tv_designer_measure_status, data.getDesignerMeasureStatusName());
            } else {
                helper.setText(R.id.tv_designer_measure_status, "");
            }
            if (!HousekeeperUtils.isEmpty(data.getDesignerName())) {
                helper.setText(R.id.tv_designer_name, data.getDesignerName());
                helper.setGone(R.id.tv_designer_name, false);
                TextView tv_designer_name = helper.getView(R.id.tv_designer_name);
                // With a phone number, the name is styled as a link with an arrow and taps call
                // that number. Without one, color, icon and listener are all reset, since a
                // recycled view may still hold them.
                if (!HousekeeperUtils.isEmpty(data.getDesignerPhone())) {
                    helper.setTextColor(R.id.tv_designer_name, ContextCompat.getColor(getContext(), R.color.blue_3F98E5));
                    tv_designer_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.map_ic_arrow_designer_measure), null);
                    tv_designer_name.setOnClickListener(v -> {
                        BusoppNavigator.callPhone(getContext(), data.getDesignerPhone());
                    });
                } else {
                    helper.setTextColor(R.id.tv_designer_name, ContextCompat.getColor(getContext(), R.color.black_333333));
                    tv_designer_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_designer_name.setOnClickListener(null);
                }
            } else {
                helper.setGone(R.id.tv_designer_name, true);
            }
        } else {
            helper.setGone(R.id.layout_designer_info, true);
        }

        //设计师备注
        if (!HousekeeperUtils.isEmpty(data.getDesignerMeasureMsg())) {
            helper.setGone(R.id.tv_designer_measure_msg, false);
            helper.setText(R.id.tv_designer_measure_msg, data.getDesignerMeasureMsg());
        } else {
            helper.setGone(R.id.tv_designer_measure_msg, true);
        }

        helper.setText(R.id.tv_house_info, data.getHouseInfo());
        //交通
        if (HousekeeperUtils.isEmpty(data.getTradInfo())) {
            helper.setGone(R.id.tv_trade_info_title, true);
            helper.setGone(R.id.tv_trade_info, true);
        } else {
            helper.setGone(R.id.tv_trade_info_title, false);
            helper.setGone(R.id.tv_trade_info, false);
            helper.setText(R.id.tv_trade_info, data.getTradInfo());
        }

        helper.setText(R.id.tv_default_rent_price, data.getRentPrice());
        helper.setText(R.id.tv_real_rent_price, data.getRealRentPrice());
        helper.setText(R.id.tv_decorate_cost, data.getConfigTotalCost());
        // Only flag 1 shows the modify-price entry. Tapping it goes to the same presenter call as
        // the set-standard-price view.
        if (data.getRentPriceUpdateFlag() == 1) {
            helper.setGone(R.id.tv_add_apply_price, false);
        } else {
            helper.setGone(R.id.tv_add_apply_price, true);
        }

        if (HousekeeperUtils.isEmpty(data.getDecoratePayInfo())) {
            helper.setGone(R.id.tv_out_pay_title, true);
            helper.setGone(R.id.tv_out_pay_info, true);
        } else {
            helper.setGone(R.id.tv_out_pay_title, false);
            helper.setGone(R.id.tv_out_pay_info, false);
            helper.setText(R.id.tv_out_pay_info, data.getDecoratePayInfo());
        }
        // Each tip's title and its layout are shown or hidden together, so a title never appears
        // without its text.
        if (HousekeeperUtils.isEmpty(data.getRentPriceTixt())) {
            helper.setGone(R.id.tv_default_rent_price_tips_title, true);
            helper.setGone(R.id.layout_default_rent_price_tips, true);
        } else {
            helper.setGone(R.id.tv_default_rent_price_tips_title, false);
            helper.setGone(R.id.layout_default_rent_price_tips, false);
            helper.setText(R.id.tv_default_rent_price_tips, data.getRentPriceTixt());
        }
        if (HousekeeperUtils.isEmpty(data.getConfigTotalCostTixt())) {
            helper.setGone(R.id.tv_decorate_cost_tips_title, true);
            helper.setGone(R.id.layout_decorate_cost_tips, true);
        } else {
            helper.setGone(R.id.tv_decorate_cost_tips_title, false);
            helper.setGone(R.id.layout_decorate_cost_tips, false);
            helper.setText(R.id.tv_decorate_cost_tips, data.getConfigTotalCostTixt());
        }

        // The title, the code and its copy action are shown or hidden as one group.
        if (!HousekeeperUtils.isEmpty(data.getVillageHouseTypeCode())) {
            helper.setGone(R.id.tv_house_type_code_title, false);
            helper.setGone(R.id.tv_house_type_code, false);
            helper.setGone(R.id.tv_house_type_code_copy, false);

            helper.setText(R.id.tv_house_type_code, data.getVillageHouseTypeCode());
        } else {
            helper.setGone(R.id.tv_house_type_code_title, true);
            helper.setGone(R.id.tv_house_type_code, true);
            helper.setGone(R.id.tv_house_type_code_copy, true);
        }

        helper.setText(R.id.tv_quote_order, data.getQuoteOrder());
        helper.setText(R.id.tv_make_quote_time, data.getCreateTimeStr());

        //修改测量单
        if (data.getModifyMeasureFlag() == 1) {
            helper.setGone(R.id.tv_modify_measure_order, false);
        } else {
            helper.setGone(R.id.tv_modify_measure_order, true);
        }

        // With no buttons, the container and the list are both hidden. Otherwise a new
        // QuoteBottomAdapter is built on each bind, and its taps carry this bind's item.
        if (CollectionUtils.isEmpty(data.getButtonList())) {
            helper.setGone(R.id.layout_button, true);
            helper.setGone(R.id.rv_bottom_buttons, true);

        } else {
            helper.setGone(R.id.layout_button, false);
            helper.setGone(R.id.rv_bottom_buttons, false);
            QuoteBottomAdapter bottomAdapter = new QuoteBottomAdapter(data.getButtonList());
            bottomAdapter.setOnClickBottonListener(code -> {
                //按鈕
                onButtonClick(data, code);
            });
            RecyclerView recyclerView = helper.getView(R.id.rv_bottom_buttons);
            recyclerView.setAdapter(bottomAdapter);
        }

        // Listeners are attached on every bind, so a recycled row's handlers are replaced with
        // ones bound to this item.
        bindClickListeners(helper, data);
    }

    /**
     * Only reorders the arguments for dispatchButtonCode.
     */
    private void onButtonClick(SurveyOfferListItemModel data, SurveyOfferListItemModel.ButtonCode code) {
        dispatchButtonCode(code, data);
    }

    private void bindClickListeners(BaseViewHolder helper, SurveyOfferListItemModel data) {
        //复制
        helper.getView(R.id.tv_quote_order_copy).setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("data.getQuoteOrder()", data.getQuoteOrder());
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.showToast("已复制到剪切板");
        });
        //详情
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            // A tap on the body of a status-15 row is ignored. Other rows open details only once a
            // presenter is set.
            if(data.getOrderStatus() ==15){
                return;
            }
            if (presenter != null) {
                presenter.toQuoteDetail(data);
            }
        });

        helper.getView(R.id.layout_audit_and_custom).setOnClickListener(view -> {
            // The target page follows the banner. The new-rule case needs a non-empty state and
            // also approve flag 1; otherwise real-price flag 1 opens the adjustment progress page.
            // For example, new-rule flag 1 with approve flag 0 falls through to the real-price
            // check.
            if (data.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(data.getRentPriceApproveState()) && data.getRentPriceApproveFlag() == 1) {
                TrackManager.trackEvent("NewScheduleStandardPrice");
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrderId", data.getQuoteOrderId());
                bundle.putString("quoteOrder", data.getQuoteOrder());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
            } else if (data.getRealRentPriceApproveFlagTop() == 1) {
                TrackManager.trackEvent("NewScheduleApplyHousePrice");
                Bundle bundle = new Bundle();
                bundle.putString("flowType",data.getFlowType());
                bundle.putString("quoteOrderId", data.getQuoteOrderId());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle);
            }
        });
        //调价专员拨打电话
        helper.getView(R.id.tv_custom).setOnClickListener(view -> {
            // The conditions match the ones that make tv_custom visible while binding, so a tap
            // dials the analyst whose name is shown there.
            if (data.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(data.getRentPriceApproveState()) && data.getRentPriceApproveTrialFlag() == 1) {
                TrackManager.trackEvent("NewScheduleStandardPriceCall1");
                ViewHelper.callContactsPhone(getContext(), data.getRentPriceApproveAnalystPhone());
            } else if (data.getRealRentPriceApproveFlagTop() == 1 && data.getRealRentPriceApproveStatus() == 1) {
                TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
                ViewHelper.callContactsPhone(getContext(), data.getRealRentPriceApproveAnalystPhone());
            }
        });
        //复制户行户号
        helper.getView(R.id.tv_house_type_code_copy).setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("data.getVillageHouseTypeCode()", data.getVillageHouseTypeCode());
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.showToast("已复制到剪切板");
        });
        //修改測量單
        helper.getView(R.id.tv_modify_measure_order).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The address comes from the presenter, not from the item, and the good-house flag is
            // passed as true.
            bundle.putString("busOppAddress", presenter.getBusOppAddress());
            bundle.putString("quoteOrder", data.getQuoteOrder());
            bundle.putBoolean("isGoodHouse", true);
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
        });
        //保存标准价
        helper.getView(R.id.tv_set_standard_price).setOnClickListener(view -> {
            // Setting and changing the standard price both go through saveOrModifyStandardPrice
            // with the whole item.
            presenter.saveOrModifyStandardPrice(data);
        });
        //修改标准价
        helper.getView(R.id.tv_add_apply_price).setOnClickListener(view -> {
            presenter.saveOrModifyStandardPrice(data);
        });
    }

    private void dispatchButtonCode(SurveyOfferListItemModel.ButtonCode buttonCode,SurveyOfferListItemModel quoteListBean) {
        // A null code is ignored. Codes not listed below fall to the default case and do nothing.
        if (buttonCode == null) {
            return;
        }
        switch (buttonCode.getCode()) {
            case "look_quote":
                //查看套餐方案
                presenter.toLookQuote(quoteListBean,false);
                break;

            case "go_sign":
                //去签约
                presenter.toSign(quoteListBean);
                break;

            case "cancel_measure":
                //取消测量单
                ReasonInputDialog reasonInputDialog = new ReasonInputDialog(getContext());
                reasonInputDialog.setOnClickDialogListener(inputString -> cancelMeasureOrder(reasonInputDialog, quoteListBean, inputString));
                reasonInputDialog.show();
                break;

            case "make_house_upgrade_plan":
                //升级方案入口
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId",quoteListBean.getConfigPlanId());
                bundle.putString("flowType",quoteListBean.getFlowType());
                bundle.putString("busOppNum",quoteListBean.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;

            case "update_villa_quote":
                //更换别墅方案
                try {
                    // This uses org.json, whose put declares JSONException. The catch keeps a
                    // tracking failure from stopping checkLatestMeasureOrder below.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pattern",quoteListBean.getFlowType());
                    jsonObject.put("page","BusOppDetails");
                    TrackManager.trackEvent("DetailsChooseAnotherOption", jsonObject);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                presenter.checkLatestMeasureOrder(quoteListBean);
                break;
            default:
                break;
        }
    }

    private void cancelMeasureOrder(ReasonInputDialog reasonInputDialog, SurveyOfferListItemModel quoteListBean, String inputReason) {
        // The dialog is dismissed before the request is sent, whatever reason was typed, an empty
        // one included.
        reasonInputDialog.dismiss();
        presenter.cancelMeasure(quoteListBean.getQuoteOrder(), inputReason);
    }

    /**
     * Replaces the presenter for every row, including handlers already bound, because the lambdas
     * read this field at tap time.
     */
    public void setQuoteListPresenter(QuoteListPresenter presenter) {
        this.presenter = presenter;
    }
}
