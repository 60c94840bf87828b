/*
 * Binds each survey quote order in the list onto one card, then wires that card's taps to
 * clipboard copies, confirmation dialogs, routed screens and the presenter. The flow type
 * ("fast_rent", "light_trust", "base") and a set of numeric flags and order statuses decide which
 * rows show, and several sections write to the same views. bindItem first runs bindCostVisibility,
 * and the fast_rent block runs near the end, so each can override visibility chosen earlier;
 * moving these steps changes what the card shows. The presenter is supplied from outside through
 * setQuoteOrderListPresenter and is shared by every click handler.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuoteDialogs;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuotePresenter;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cards are recycled views, so bindItem sets both the shown and the hidden state for most rows
 * instead of relying on layout defaults or the previous item's state.
 */
public class SurveyOfferListAdapter extends BaseQuickAdapter<SurveyOfferListItemModel, BaseViewHolder> {
    /**
     * Starts as null and is assigned only through setQuoteOrderListPresenter. dispatchButtonCode,
     * requestPriceUpload and onQuoteItemClick check it for null before using it.
     */
    private SurveyQuotePresenter presenter;

    @Override
    protected void convert(BaseViewHolder baseViewHolder,SurveyOfferListItemModel surveyOfferListItemModel) {
        // Each row bind goes straight to bindItem, so all card logic lives in that one method.
        bindItem(baseViewHolder,surveyOfferListItemModel);}

    public SurveyOfferListAdapter(List<SurveyOfferListItemModel> list) {
        // Every row uses the same card layout, and the given list becomes the adapter's data.
        super(R.layout.dr, list);
    }

    protected void bindItem(BaseViewHolder holder, final SurveyOfferListItemModel item) {
        // A null item leaves the recycled card showing whatever it held before.
        if (item == null) {
            return;
        }

        // 设置整个卡片的背景
        holder.getView(R.id.bl5).setBackgroundResource(R.drawable.bf);

        // 处理流程类型相关显示
        boolean isLightTrust = "light_trust".equals(item.getFlowType());
        // The literal is compared against the flow type, so a null flow type makes both flags
        // false and the card is treated like the base flow.
        boolean isFastRent = "fast_rent".equals(item.getFlowType());

        // This runs before the rest of the bind on purpose: the order-status block and the
        // fast_rent block further down change some of the same views (chd, chf, bjg, bjh, cdf,
        // cdg), and their later writes win.
        bindCostVisibility(holder, item, isLightTrust);

        // 设置基本信息
        holder.setText(R.id.cn0, item.getProductName());
        holder.setText(R.id.cbb, item.getOrderStatusName());

        // 设置流程类型图标
        ImageView titleIcon = holder.getView(R.id.asc);
        // A null flow type is switched on as an empty string, so it counts as unknown. Flow types
        // other than the three listed clear the icon.
        switch (item.getFlowType() == null ? "" : item.getFlowType()) {
            case "fast_rent":
                titleIcon.setImageResource(R.drawable.ajz);
                break;
            case "light_trust":
                titleIcon.setImageResource(R.drawable.ak1);
                break;
            case "base":
                titleIcon.setImageResource(R.drawable.ak0);
                break;
            default:
                titleIcon.setImageDrawable(null);
                break;
        }

        // 设计师信息
        if ("1".equals(item.getDesignerMeasureTopFlag())) {
            holder.setGone(R.id.b47, false);

            // Empty messages are written as "" rather than skipped, so text from a previously
            // bound item does not remain on a recycled card.
            if (!HousekeeperUtils.isEmpty(item.getDesignerMeasureTopMsg())) {
                holder.setText(R.id.ckk, item.getDesignerMeasureTopMsg());
            } else {
                holder.setText(R.id.ckk, "");
            }
            if (!HousekeeperUtils.isEmpty(item.getDesignerMeasureStatusName())) {
                holder.setText(R.id.b__, item.getDesignerMeasureStatusName());
            } else {
                holder.setText(R.id.b__, "");
            }

            // 处理设计师名称和电话
            if (!HousekeeperUtils.isEmpty(item.getDesignerName())) {
                holder.setText(R.id.b_k, item.getDesignerName());
                holder.setGone(R.id.b_k, false);

                TextView designerText = holder.getView(R.id.b_k);
                // With a phone number, the name gets the highlight color, a trailing icon and a
                // tap that calls. Without one, the color, icon and listener are all reset, so a
                // recycled card cannot call the previous designer.
                if (!HousekeeperUtils.isEmpty(item.getDesignerPhone())) {
                    holder.setTextColor(R.id.b_k,
                            ContextCompat.getColor(getContext(), R.color.hx));
                    designerText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.drawable.asv), null);
                    designerText.setOnClickListener(v -> onDesignerPhoneClick(item, v));
                } else {
                    holder.setTextColor(R.id.b_k,
                            ContextCompat.getColor(getContext(), R.color.gh));
                    designerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    designerText.setOnClickListener(null);
                }
            } else {
                holder.setGone(R.id.b_k, true);
            }
        } else {
            holder.setGone(R.id.b47, true);
        }

        // 丈量提示信息
        if (!HousekeeperUtils.isEmpty(item.getDesignerMeasureMsg())) {
            holder.setGone(R.id.tv_design_status, false);
            holder.setText(R.id.tv_design_status, item.getDesignerMeasureMsg());
        } else {
            holder.setGone(R.id.tv_design_status, true);
        }

        // 设置装修付款信息
        if (!HousekeeperUtils.isEmpty(item.getDecoratePayInfo())) {
            holder.setGone(R.id.b34, false);
            holder.setGone(R.id.b35, false);
            holder.setText(R.id.b35, item.getDecoratePayInfo());
        } else {
            holder.setGone(R.id.b34, true);
            holder.setGone(R.id.b35, true);
        }

        // 设置基本信息区域
        holder.setText(R.id.cat, item.getHouseInfo());
        holder.setText(R.id.chn, item.getDecorateInfo());
        holder.setText(R.id.cbe, item.getCreateTimeStr());
        holder.setText(R.id.bid, item.getQuoteOrder());

        // 设置底部按钮区域
        holder.setGone(R.id.cu9, true);
        // The tip row is tested with NumberUtils.isEmpty, unlike the HousekeeperUtils.isEmpty
        // checks used elsewhere in this method.
        if (!NumberUtils.isEmpty(item.getTipText())) {
            holder.setGone(R.id.bin, false);
            holder.setText(R.id.bin, item.getTipText());
        } else {
            holder.setGone(R.id.bin, true);
        }

        // 处理租金审批信息
        if (item.getRentPriceApproveFlagTop() == 1) {
            holder.setText(R.id.cn3, item.getRentPriceApproveTopMsg());

            // When the rent approval flag is set but its state text is empty, the whole aaw block
            // is hidden, even if the real rent approval flag is also set.
            if (!HousekeeperUtils.isEmpty(item.getRentPriceApproveState())) {
                holder.setGone(R.id.aaw, false);
                holder.setText(R.id.chh, item.getRentPriceApproveState());

                // Trial flag 1 shows the analyst name, which onPriceApproveCallClick turns into a
                // call. Any other value shows the approval message instead.
                if (item.getRentPriceApproveTrialFlag() == 1) {
                    holder.setGone(R.id.chj, true);
                    holder.setGone(R.id.chi, false);
                    holder.setText(R.id.chi, item.getRentPriceApproveAnalystName());
                } else {
                    holder.setGone(R.id.chj, false);
                    holder.setText(R.id.chj, item.getRentPriceApproveMsg());
                    holder.setGone(R.id.chi, true);
                }

                if (!HousekeeperUtils.isEmpty(item.getRentPriceApproveProcessMsg())) {
                    holder.setGone(R.id.chk, false);
                    holder.setText(R.id.chk, item.getRentPriceApproveProcessMsg());
                } else {
                    holder.setGone(R.id.chk, true);
                }
            } else {
                holder.setGone(R.id.aaw, true);
            }
        } else if (item.getRealRentPriceApproveFlagTop() == 1) {
            holder.setText(R.id.cn3, item.getRealRentPriceApproveTopMsg());
            holder.setGone(R.id.aaw, false);

            if (item.getRealRentPriceApproveStatus() == 1) {
                holder.setText(R.id.chh, item.getRealRentPriceApproveState());
                holder.setGone(R.id.chj, true);
                holder.setGone(R.id.chi, false);
                holder.setText(R.id.chi, item.getRealRentPriceApproveAnalystName());

                if (!HousekeeperUtils.isEmpty(item.getRealRentPriceApproveTip())) {
                    holder.setGone(R.id.chk, false);
                    holder.setText(R.id.chk, item.getRealRentPriceApproveTip());
                } else {
                    holder.setGone(R.id.chk, true);
                }
            } else {
                // For any status other than 1, only the end tip is shown in chh, and the three
                // detail rows are hidden.
                holder.setText(R.id.chh, item.getRealRentPriceApproveTipEnd());
                holder.setGone(R.id.chk, true);
                holder.setGone(R.id.chj, true);
                holder.setGone(R.id.chi, true);
            }
        } else {
            // 两个都没显示时，隐藏整个布局
            holder.setGone(R.id.aaw, true);
        }

        // 审批进度列表
        com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter decorationAuditListAdapter = new com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter(item.getAuditProgressList());
        RecyclerView rvDesignerWaitList = holder.getView(R.id.ciz);
        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        rvDesignerWaitList.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvDesignerWaitList.setAdapter(decorationAuditListAdapter);

        // 检查审批列表数据，如果为空则隐藏RecyclerView
        if (CollectionUtils.isEmpty(item.getAuditProgressList())) {
            rvDesignerWaitList.setVisibility(View.GONE);
        } else {
            rvDesignerWaitList.setVisibility(View.VISIBLE);
        }

        // 处理交易信息
        if (HousekeeperUtils.isEmpty(item.getTradInfo())) {
            holder.setGone(R.id.dkc, true);
            holder.setGone(R.id.dkd, true);
        } else {
            holder.setGone(R.id.dkc, false);
            holder.setGone(R.id.dkd, false);
            holder.setText(R.id.dkd, item.getTradInfo());
        }

        // 价格相关信息
        holder.setText(R.id.bhw, item.getRealReceivePrice());
        holder.setText(R.id.chg, item.getReceivePrice());
        holder.setText(R.id.bjn, item.getRealRentPrice());
        holder.setText(R.id.chl, item.getRentPrice());

        // 设置light_trust特殊布局
        if (isLightTrust) {
            holder.setGone(R.id.cna, false);
            holder.setGone(R.id.cn_, false);
            holder.setText(R.id.cn_, "实际月收入");

            if (!HousekeeperUtils.isEmpty(item.getRealRentMonth())) {
                holder.setText(R.id.cna, item.getRealRentMonth());
            } else {
                // When the light_trust card has no real monthly figure, it shows a fixed
                // placeholder text instead of an empty value.
                holder.setText(R.id.cna, "暂无");
            }
        } else {
            holder.setGone(R.id.cna, true);
            holder.setGone(R.id.cn_, true);
        }

        // 处理各种标准价格和同步信息
        if (item.getRentPriceApproveFlag() == 1) {
            holder.setGone(R.id.chm, false);
        } else {
            holder.setGone(R.id.chm, true);
        }

        if (item.getSyncStandardPriceFlag() == 1) {
            holder.setGone(R.id.c1s, false);
            holder.setGone(R.id.bm_, false);

            // Both sync messages replace the text only when they are non-empty; an empty message
            // leaves the view's current text as it is.
            if (!HousekeeperUtils.isEmpty(item.getSyncStandardDateTimeMsg())) {
                holder.setText(R.id.clt, item.getSyncStandardDateTimeMsg());
            }

            if (!HousekeeperUtils.isEmpty(item.getSyncStandardPriceMsg())) {
                holder.setText(R.id.clg, item.getSyncStandardPriceMsg());
            }
        } else {
            holder.setGone(R.id.bm_, true);
            holder.setGone(R.id.c1s, true);
        }

        // 装修配置费用信息
        if (!HousekeeperUtils.isEmpty(item.getFinallyConfigCost())) {
            holder.setText(R.id.chf, item.getFinallyConfigCost());
        } else {
            holder.setText(R.id.chf, item.getConfigTotalCost());
        }

        // 申诉相关信息
        if (item.getOrderStatus() == 9) {
            holder.setText(R.id.chd, "装修配置价格");
            holder.setText(R.id.bjg, "申请装修配置价格");

            // Light_trust cards never show the config price rows. bindCostVisibility has already
            // hidden chd, chf, bjg and bjh for that flow, so here they are only shown, never hidden.
            if (!isLightTrust) {
                holder.setGone(R.id.chd, false);
                holder.setGone(R.id.chf, false);
                holder.setGone(R.id.bjg, false);
                holder.setGone(R.id.bjh, false);
            }

            holder.setText(R.id.bjh, item.getAppealConfigCost());
        } else if (item.getOrderStatus() == 10) {
            holder.setGone(R.id.chd, true);
            holder.setGone(R.id.chf, true);
            holder.setGone(R.id.bjg, true);
            holder.setGone(R.id.bjh, true);
        } else {
            holder.setGone(R.id.chd, true);
            holder.setGone(R.id.chf, true);
            holder.setGone(R.id.bjg, true);
            holder.setGone(R.id.bjh, true);
        }

        // The appeal text is always written but shows only with flag 1 outside light_trust. The
        // fast_rent block hides it again.
        holder.setText(R.id.chc, item.getAppealStatusMsg());

        if (item.getAppealStatusFlag() == 1 && !isLightTrust) {
            holder.setGone(R.id.chc, false);
        } else {
            holder.setGone(R.id.chc, true);
        }

        // 底部按钮列表

        RecyclerView bottomList = holder.getView(R.id.chx);
        // With no buttons, both the divider area and the list are hidden. Otherwise a new bottom
        // adapter is built, and its callback captures this card's item, so a button always acts on
        // the item it was bound with.
        if (CollectionUtils.isEmpty(item.getButtonList())) {
            holder.setGone(R.id.cu9, true);
            holder.setGone(R.id.chx, true);

        } else {
            holder.setGone(R.id.cu9, false);
            holder.setGone(R.id.chx, false);
            QuoteBottomAdapter adapter = new QuoteBottomAdapter(item.getButtonList());
            adapter.setOnClickBottonListener(code -> {

                onButtonCodeClick(item, code);
            });
            bottomList.setAdapter(adapter);
        }

        // 设置点击事件
        bindClickListeners(holder, item);

        // 扩展保险信息
        if (!HousekeeperUtils.isEmpty(item.getExtendedInsuranceAmount())) {
            holder.setGone(R.id.ded, false);
            holder.setGone(R.id.abr, false);
            // The amount string gets the currency suffix "元" appended. For example, "200" becomes
            // "200元".
            holder.setText(R.id.abr, item.getExtendedInsuranceAmount() + "元");
        } else {
            holder.setGone(R.id.ded, true);
            holder.setGone(R.id.abr, true);
        }

        // 房源类型处理
        if (2 == item.getHouseSource()) {
            holder.setGone(R.id.b4d, false);
            holder.setGone(R.id.b4e, false);
        } else {
            holder.setGone(R.id.b4d, true);
            holder.setGone(R.id.b4e, true);
        }

        // 月租金处理
        if (!HousekeeperUtils.isEmpty(item.getMonthlyRent()) && isLightTrust) {
            holder.setGone(R.id.c_0, false);
            holder.setGone(R.id.c_1, false);
            holder.setText(R.id.c_1, item.getMonthlyRent());
        } else {
            holder.setGone(R.id.c_0, true);
            holder.setGone(R.id.c_1, true);
        }

        // 首次装修信息
        if (!HousekeeperUtils.isEmpty(item.getFirstDecorateAmount()) && isLightTrust) {
            holder.setGone(R.id.cip, false);
            holder.setGone(R.id.ciq, false);
            holder.setGone(R.id.caz, false);
            holder.setText(R.id.ciq, item.getFirstDecorateAmount());
        } else {
            holder.setGone(R.id.cip, true);
            holder.setGone(R.id.ciq, true);
            holder.setGone(R.id.caz, true);
        }

        // This listener is set even when caz is hidden; it only opens the pay info screen and does
        // not read the item.
        holder.getView(R.id.caz).setOnClickListener(
                this::onPayInfoClick
        );

        // fast_rent特殊处理
        if (isFastRent) {
            holder.setGone(R.id.b34, true);
            holder.setGone(R.id.b35, true);
            holder.setGone(R.id.bhv, true);
            holder.setGone(R.id.bhw, true);
            holder.setGone(R.id.tv_sample_hire_house_price, true);
            holder.setGone(R.id.chg, true);
            holder.setGone(R.id.bjm, true);
            holder.setGone(R.id.bjn, true);
            holder.setGone(R.id.tv_sample_out_house_price, true);
            holder.setGone(R.id.chl, true);
            holder.setGone(R.id.chm, true);
            holder.setGone(R.id.c1s, true);
            holder.setGone(R.id.bm_, true);
            holder.setGone(R.id.chd, true);
            holder.setGone(R.id.chf, true);
            holder.setGone(R.id.chc, true);
            holder.setGone(R.id.bjg, true);
            holder.setGone(R.id.bjh, true);
            holder.setGone(R.id.cdf, true);
            holder.setGone(R.id.cdg, true);
            holder.setGone(R.id.ded, true);
            holder.setGone(R.id.abr, true);
            holder.setGone(R.id.bin, true);


            // For fast_rent, the rent price moves into the aap row instead of chl, which was
            // hidden just above.
            if (!HousekeeperUtils.isEmpty(item.getRentPrice())) {
                holder.setGone(R.id.aao, false);
                holder.setGone(R.id.aap, false);
                holder.setText(R.id.aap, item.getRentPrice());
            } else {
                holder.setGone(R.id.aao, true);
                holder.setGone(R.id.aap, true);
            }

            if (!HousekeeperUtils.isEmpty(item.getZaldevexHomeRepairPictureUrl())) {
                ImageView fxKxImg = holder.getView(R.id.bci);
                // The picture is loaded as a bitmap with no animation and rounded corners of
                // radius 2. The image is shown and made tappable only when a URL exists.
                Glide.with(getContext())
                        .load(item.getZaldevexHomeRepairPictureUrl())
                        .asBitmap()
                        .dontAnimate()
                        .transform(new RoundedCornersTransformation(getContext(), 2))
                        .into(fxKxImg);
                holder.setGone(R.id.bci, false);
                holder.getView(R.id.bci).setOnClickListener(
                        this::onFxkxClick
                );
            } else {
                holder.setGone(R.id.bci, true);
            }

            // fast_rent reuses cna/cn_ with its own label and the real receive price. This
            // overrides the hide done for non-light_trust flows earlier in this method.
            if (!HousekeeperUtils.isEmpty(item.getRealReceivePrice())) {
                holder.setGone(R.id.cna, false);
                holder.setGone(R.id.cn_, false);
                holder.setText(R.id.cn_, "实际月租金");
                holder.setText(R.id.cna, item.getRealReceivePrice());
            } else {
                holder.setGone(R.id.cna, true);
                holder.setGone(R.id.cn_, true);
            }
        } else {
            // Non-fast_rent cards hide the fast_rent-only rows, so a recycled card that last
            // showed a fast_rent item does not keep them.
            holder.setGone(R.id.aao, true);
            holder.setGone(R.id.aap, true);
            holder.setGone(R.id.bci, true);
        }

        // 村屋房型处理
        if (!HousekeeperUtils.isEmpty(item.getVillageHouseTypeCode())) {
            holder.setGone(R.id.bht, false);
            holder.setGone(R.id.bhs, false);
            holder.setGone(R.id.bhu, false);
            holder.setText(R.id.bht, item.getVillageHouseTypeCode());
        } else {
            holder.setGone(R.id.bht, true);
            holder.setGone(R.id.bhs, true);
            holder.setGone(R.id.bhu, true);
        }
    }

    private void onDesignerPhoneClick(SurveyOfferListItemModel item, View view) {
        // The phone number is read from the item at tap time, and the call is handed to
        // BusoppNavigator.
        BusoppNavigator.callPhone(getContext(), item.getDesignerPhone());
    }

    private void onButtonCodeClick(SurveyOfferListItemModel item, SurveyOfferListItemModel.ButtonCode buttonCode) {
        // Used by the bottom button adapter callback; it only swaps the argument order for
        // dispatchButtonCode.
        dispatchButtonCode(buttonCode, item);
    }

    private void onPayInfoClick(View view) {
        // The route has no bundle, so the pay info screen gets nothing about this card.
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HirePayInfoActivity");
    }

    private void onFxkxClick(View view) {
        CustomerAppRouter.startZaldeVexFXKXPage(getContext());
    }

    /**
     * Sets the visibility of the cost row and the light_trust-specific rows. The cost row shows
     * only when a config total cost exists and the order status is not 9. ciy ends up visible only
     * for light_trust with modifyMeasureFlag 1: every other path hides it.
     */
    private void bindCostVisibility(BaseViewHolder holder,
                                    SurveyOfferListItemModel item,
                                    boolean isLightTrust) {
        if (item == null) {
            return;
        }

        boolean shouldShowCost = !HousekeeperUtils.isEmpty(item.getConfigTotalCost())
                && item.getOrderStatus() != 9;

        if (shouldShowCost) {
            holder.setGone(R.id.cdf, false);
            holder.setGone(R.id.cdg, false);
            holder.setText(R.id.cdg, item.getConfigTotalCost());
        } else {
            holder.setGone(R.id.cdf, true);
            holder.setGone(R.id.cdg, true);
            // ciy is hidden here as well. The light_trust branch below re-decides it from the
            // modify flag, and other flows hide it again, so the final state does not depend on
            // the cost check.
            holder.setGone(R.id.ciy, true);
        }

        if (isLightTrust) {
            holder.setGone(R.id.bhv, true);
            holder.setGone(R.id.bhw, true);
            holder.setGone(R.id.tv_sample_hire_house_price, true);
            holder.setGone(R.id.chg, true);
            holder.setGone(R.id.chd, true);
            holder.setGone(R.id.chf, true);
            holder.setGone(R.id.chc, true);
            holder.setGone(R.id.bjg, true);
            holder.setGone(R.id.bjh, true);

            // The sync row needs both a date and a price. For example, with date "D" and price
            // "P", cn7 reads "已于D更新至" and cko shows "P".
            if (!HousekeeperUtils.isEmpty(item.getSyncDecorateDate())
                    && !HousekeeperUtils.isEmpty(item.getSyncDecoratePrice())) {
                holder.setGone(R.id.c_d, false);
                holder.setGone(R.id.c_6, false);
                holder.setText(R.id.cn7, "已于" + item.getSyncDecorateDate() + "更新至");
                holder.setText(R.id.cko, item.getSyncDecoratePrice());
            } else {
                holder.setGone(R.id.c_d, true);
                holder.setGone(R.id.c_6, true);
            }

            if (item.getModifyMeasureFlag() == 1) {
                holder.setGone(R.id.ciy, false);
            } else {
                holder.setGone(R.id.ciy, true);
            }
        } else {
            holder.setGone(R.id.c_d, true);
            holder.setGone(R.id.c_6, true);
            holder.setGone(R.id.ciy, true);
        }
    }

    /**
     * Routes a bottom button code to an action. Codes are matched by exact string, and unknown
     * codes do nothing. Some codes call the presenter directly, some first show a confirmation
     * dialog, and others open a routed screen with a bundle.
     */
    private void dispatchButtonCode(SurveyOfferListItemModel.ButtonCode buttonCode,
                                    SurveyOfferListItemModel item) {
        // Nothing happens without a button or a presenter, so the branches below can call the
        // presenter without their own null check.
        if (buttonCode == null || presenter == null) {
            return;
        }

        switch (buttonCode.getCode()) {
            case "again_price":
                presenter.getPriceAgain(item);
                break;
            // Both back-out codes use the same confirmation dialog. back_out passes the quote
            // order number to rebackQuote2, while back_out_price_apply passes the quote order id
            // to rebackQuote.
            case "back_out":
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(),
                        () -> backOutQuote(item));
                break;
            case "back_out_price_apply":
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(),
                        () -> backOutPriceApply(item));
                break;
            case "apply_price":
                presenter.applyPrice(item);
                break;
            case "update_quote":
                SurveyQuoteDialogs.showChangeInfoDialog(getContext(),
                        () -> changeInfo(item));
                break;
            case "go_sign":
                presenter.toSign(item);
                break;
            case "look_quote":
                presenter.toLookQuote(item, false);
                break;
            case "make_rental_plan":
                // fast_rent opens its own evaluation screen and also passes the real receive
                // price. Other flows open the general screen with isHeart set to true only for
                // light_trust.
                if ("fast_rent".equals(item.getFlowType())) {
                    Bundle bd = new Bundle();
                    bd.putString("realReceivePrice", item.getRealReceivePrice());
                    bd.putString("quoteOrderId", item.getQuoteOrderId());
                    ActivityRouter.open(getContext(), "zaldevexCustomer://ownerReportModule/SceneFastRentEvaluatePriceActivityUrl", bd);
                } else {
                    Bundle bd = new Bundle();
                    bd.putString("quoteOrderId", item.getQuoteOrderId());
                    bd.putBoolean("isHeart", "light_trust".equals(item.getFlowType()));
                    ActivityRouter.open(getContext(), "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", bd);
                }
                break;
            // These two codes open the same design order screen with the same bundle.
            case "make_house_upgrade_plan":
            case "order_measure":
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId", item.getConfigPlanId());
                bundle.putString("flowType", item.getFlowType());
                bundle.putString("busOppNum", item.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;
            case "cancel_measure":
                // The dialog returns the typed reason string to confirmCancelMeasure, which closes
                // the dialog and passes the reason on.
                ReasonInputDialog dialog = new ReasonInputDialog(getContext());
                dialog.setOnClickDialogListener(s -> confirmCancelMeasure(dialog, item, s));
                dialog.show();
                break;
            case "update_measure":
                presenter.offerUpdate(item.getQuoteOrderId());
                break;
            case "update_villa_quote":
                // The tracking payload is built in a try block. If building the JSON fails, the
                // exception is only printed, and the presenter call below still runs.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pattern", item.getFlowType());
                    jsonObject.put("page", "QuoteOrderList");

                    TrackManager.trackEvent("DetailsChooseAnotherOption", jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.checkLatestMeasureOrder(item);

                break;

            case "house_upgrade_plan":
                Bundle bundle1 = new Bundle();
                bundle1.putString("quoteOrder", item.getQuoteOrder());
                bundle1.putString("quoteOrderId", item.getQuoteOrderId());
                bundle1.putString("busOppNum", item.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireHouseUpgradePlanActivity", bundle1);
                break;
            case "reset_house_upgrade_plan":
                // The reset runs only after the right-hand button is pressed. The dialog is
                // dismissed first, then the quote order number goes to the presenter.
                CommonDialog mComDialog = new CommonDialog(getContext());
                mComDialog.setTitle("是否确认重置房屋升级方案状态？");
                mComDialog.setContent("重置后需要业主重新确认房屋升级方案");
                mComDialog.setLeftButton("取消");
                mComDialog.setRightButton("确认重置");
                mComDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {

                        mComDialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        mComDialog.dismiss();
                        presenter.resetHouseUpgradePlan(item.getQuoteOrder());


                    }
                });
                mComDialog.show();

                break;
            case "make_gain_rental_plan":
                Bundle bundle2 = new Bundle();
                bundle2.putString("quoteOrder", item.getQuoteOrder());
                bundle2.putString("quoteOrderId", item.getQuoteOrderId());
                bundle2.putString("busOppNum", item.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/RentPlanActivity", bundle2);
                break;
            default:
                break;
        }
    }

    private void backOutQuote(SurveyOfferListItemModel item) {
        // This back-out uses the quote order number, not the id.
        presenter.rebackQuote2(item.getQuoteOrder());
    }

    private void backOutPriceApply(SurveyOfferListItemModel item) {
        // This back-out uses the quote order id, not the order number.
        presenter.rebackQuote(item.getQuoteOrderId());
    }

    private void changeInfo(SurveyOfferListItemModel item) {
        presenter.changeInfo(item);
    }

    private void confirmCancelMeasure(ReasonInputDialog dialog,
                                      SurveyOfferListItemModel item,
                                      String reason) {
        // The dialog is dismissed before the presenter call, so it closes even if the request
        // takes time.
        dialog.dismiss();
        presenter.cancelMeasure(item.getQuoteOrder(), reason);
    }

    private void bindClickListeners(BaseViewHolder holder,
                                    SurveyOfferListItemModel item) {
        // 复制订单号
        holder.getView(R.id.on_view_clicked_24).setOnClickListener(v -> copyQuoteOrder(item,v));

        // 申诉相关点击事件
        holder.getView(R.id.chc).setOnClickListener(v -> onAppealClick(item,v));

        // 价格审批相关
        holder.getView(R.id.chi).setOnClickListener(v -> onPriceApproveCallClick(item,v));
        holder.getView(R.id.aaw).setOnClickListener(v -> onPriceApproveClick(item,v));
        holder.getView(R.id.chm).setOnClickListener(v -> onStandardPriceClick(item,v));
        holder.getView(R.id.ckn).setOnClickListener(v -> onSyncPriceClick(item,holder,v));

        // 列表项点击事件
        holder.getView(R.id.bl5).setOnClickListener(v -> onQuoteItemClick(item,v));

        // 复制村屋房型代码
        holder.getView(R.id.bhu).setOnClickListener(v -> copyVillageHouseType(item,v));

        // 修改丈量单
        holder.getView(R.id.ciy).setOnClickListener(v -> onChangeMeasureClick(item,v));

        // 更新最新丈量单
        holder.getView(R.id.ko).setOnClickListener(v -> onUpdateQuoteClick(item,v));
    }

    private void copyQuoteOrder(SurveyOfferListItemModel item,View view) {
        // Copies the quote order number as plain text with a fixed clip label, then confirms with
        // a toast.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("data.getQuoteOrder()", item.getQuoteOrder());
        clipboard.setPrimaryClip(clip);
        ToastHelper.showToast("已复制到剪切板");
    }

    private void onAppealClick(SurveyOfferListItemModel item, View view) {
        // With no appeal record URL, the native cost detail screen opens with network mode on and
        // renew off. Otherwise the record URL opens as an H5 page.
        if (HousekeeperUtils.isEmpty(item.getAppealRecordUrl())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
            bundle.putBoolean("isRenew", false);
            bundle.putString("quoteOrderId", item.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
        } else {
            HousekeeperDialogUtils.jumpToOldH5(getContext(), item.getAppealRecordUrl());
        }
    }

    private void onPriceApproveCallClick(SurveyOfferListItemModel item,  View view) {
        // This repeats the bind conditions that show an analyst name in chi, so the number called
        // belongs to the name shown. For example, with rentPriceApproveFlagTop 1, a state and
        // trial flag 1, the rent analyst is called; otherwise, with realRentPriceApproveFlagTop 1
        // and status 1, the real rent analyst is called. In every other case nothing happens.
        if (item.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(item.getRentPriceApproveState())
                && item.getRentPriceApproveTrialFlag() == 1) {
            TrackManager.trackEvent("NewScheduleStandardPriceCall1");
            ViewHelper.callContactsPhone(getContext(), item.getRentPriceApproveAnalystPhone());
        } else if (item.getRealRentPriceApproveFlagTop() == 1 && item.getRealRentPriceApproveStatus() == 1) {
            TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
            ViewHelper.callContactsPhone(getContext(), item.getRealRentPriceApproveAnalystPhone());
        }
    }

    private void onPriceApproveClick(SurveyOfferListItemModel item,View view) {
        // The first branch also requires rentPriceApproveFlag 1. So with the top flag set, a state
        // present, rentPriceApproveFlag 0 and no real rent flag, the tap does nothing even though
        // the block is visible.
        if (item.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(item.getRentPriceApproveState())
                && item.getRentPriceApproveFlag() == 1) {
            TrackManager.trackEvent("NewScheduleStandardPrice");
            Bundle bundle = new Bundle();
            bundle.putString("quoteOrder", item.getQuoteOrder());
            bundle.putString("quoteOrderId", item.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
        } else if (item.getRealRentPriceApproveFlagTop() == 1) {
            TrackManager.trackEvent("NewScheduleApplyHousePrice");
            Bundle bundle = new Bundle();
            bundle.putString("flowType", item.getFlowType());
            bundle.putString("quoteOrderId", item.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle);
        }
    }

    private void onStandardPriceClick(SurveyOfferListItemModel item,View view) {
        // Opens the same schedule screen as the first branch of onPriceApproveClick, but without
        // checking any flag.
        TrackManager.trackEvent("NewScheduleStandardPrice");
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", item.getQuoteOrderId());
        bundle.putString("quoteOrder", item.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
    }

    private void onSyncPriceClick(SurveyOfferListItemModel item,
                                  BaseViewHolder holder,
                                  View view) {
        // The update dialog appears only while the sync flag is 1. Confirming it goes to
        // requestPriceUpload for this card.
        if (item.getSyncStandardPriceFlag() == 1) {
            SurveyQuoteDialogs.showUpdateDialog(getContext(), item,
                    () -> requestPriceUpload(item, holder));
        }
    }

    private void requestPriceUpload(SurveyOfferListItemModel item,
                                    BaseViewHolder holder) {
        if (presenter != null) {
            // The position is read when the user confirms, not when the card was bound.
            // RecyclerView returns NO_POSITION (-1) if the row is no longer in the adapter.
            presenter.uploadPrice(item, holder.getAdapterPosition());
        }
    }

    private void onQuoteItemClick(SurveyOfferListItemModel item,View view) {
        // Orders with status 15 do not open the quote detail screen when the card is tapped.
        if (item.getOrderStatus() == 15) {
            return;
        }
        if (presenter != null) {
            presenter.toQuoteDetail(item);
        }
    }

    private void copyVillageHouseType(SurveyOfferListItemModel item,View view) {
        // Same clipboard flow as copyQuoteOrder, but for the village house type code.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("data.getVillageHouseTypeCode()", item.getVillageHouseTypeCode());
        clipboard.setPrimaryClip(clip);
        ToastHelper.showToast("已复制到剪切板");
    }

    private void onChangeMeasureClick(SurveyOfferListItemModel item,View view) {
        Bundle bundle = new Bundle();
        // The address comes from the presenter, so this tap reads the presenter field at tap time.
        bundle.putString("busOppAddress", presenter.getBusOppAddress());
        bundle.putString("quoteOrder", item.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
    }

    private void onUpdateQuoteClick(SurveyOfferListItemModel item,View view) {
        // The latest measure order is updated only after the right-hand button; the second
        // argument is always false from this card.
        CommonDialog mComDialog = new CommonDialog(getContext());
        mComDialog.setTitle("是否确认更新?");
        mComDialog.setContent("更新后可能需要再次定价");
        mComDialog.setLeftButton("取消");
        mComDialog.setRightButton("确认更新");
        mComDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {

                mComDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mComDialog.dismiss();
                presenter.updateLatestMeasureOrder(item, false);


            }
        });
        mComDialog.show();
    }

    public void setQuoteOrderListPresenter(SurveyQuotePresenter presenter) {
        // Handlers read this field when tapped, not when bound, so setting or replacing the
        // presenter also affects cards that are already on screen.
        this.presenter = presenter;

    }


}
