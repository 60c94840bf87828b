/*
 * Binds one survey quote order from a SurveyOfferListItemModel onto a reusable list card and turns
 * taps on that card into navigation, dialogs or presenter calls. setData is the single entry
 * point: it first lets bindPriceState settle the cost rows, then fills texts and visibility
 * section by section, and near the end lets a fast_rent order hide many rows that earlier sections
 * had shown. The result therefore depends on the order of the steps. Every row is set both ways,
 * shown or hidden, because the holder is recycled across items and would otherwise keep the
 * previous item's state. Click handling shares the presenter injected through setmPresenter, and
 * bottom buttons are dispatched by their string code in handleButtonCode.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.CustomerAppRouter;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuoteDialogs;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuotePresenter;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.renewcontract.ContentTip;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.RoundedCornersTransformation;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card holder for the normal quote order layout; it keeps no per-item state beyond the listeners
 * and adapters attached during the last setData call.
 */
public class NormalQuoteOrderHolder extends BaseViewHolder {
    /**
     * Points at this same holder, set in the constructor, so every binding call in setData goes
     * through it; bindClickListeners and bindPriceState receive it as their holder argument.
     */
    private BaseViewHolder selfHolder;
    /**
     * Null until setmPresenter is called. handleButtonCode, uploadSyncedPrice and onItemClick skip
     * their presenter work while it is still null.
     */
    private SurveyQuotePresenter presenter;

    /**
     * Injects the presenter that receives quote actions; the owner should call this before the
     * user can tap, because the listeners read the field when clicked, not when bound.
     */
    public void setmPresenter(SurveyQuotePresenter surveyQuotePresenter) {
        this.presenter = surveyQuotePresenter;
    }

    public NormalQuoteOrderHolder(View view) {
        super(view);
        this.selfHolder = this;
    }

    /**
     * Rebuilds the whole card from the model. Earlier steps may be overridden by later ones, such
     * as the fast_rent block and the order-status-9 rows, so any new row logic must be placed with
     * that order in mind.
     */
    public void setData(final SurveyOfferListItemModel surveyOfferListItemModel) {
        // Resets the card background on each bind, so a recycled holder never carries over a
        // background from an earlier item.
        this.selfHolder.getView(R.id.b78).setBackgroundResource(R.drawable.b_w);
        // Both flags are computed once from the flow type and reused by bindPriceState, the
        // status-9 rows, the appeal row and the light-trust and fast-rent sections below.
        final boolean isLightTrust = "light_trust".equals(surveyOfferListItemModel.getFlowType());
        final boolean isFastRent = "fast_rent".equals(surveyOfferListItemModel.getFlowType());
        // Runs first so the later sections can re-show or re-hide the rows it touches; for
        // example, the status-9 block can show i_a, i_c, fyi and fyj again for orders that are not
        // light-trust.
        bindPriceState(this.selfHolder, surveyOfferListItemModel, isLightTrust);
        this.selfHolder.setText(R.id.gbq, surveyOfferListItemModel.getProductName());
        this.selfHolder.setText(R.id.fz9, surveyOfferListItemModel.getOrderStatusName());
        String flowType = surveyOfferListItemModel.getFlowType();
        ImageView imageView = (ImageView) this.selfHolder.getView(R.id.c0y);
        int flowTypeIndex;
        // Maps the flow type to an icon slot: the hash narrows the candidates, and the equals
        // check inside each case confirms the exact string. For example, "base" reaches slot 2,
        // while an unknown type such as "other" falls to -1.
        switch (flowType.hashCode()) {
            case -26929860:
                if (flowType.equals("fast_rent")) {
                    flowTypeIndex = 0;
                    break;
                }
                flowTypeIndex = -1;
                break;
            case 3016401:
                if (flowType.equals("base")) {
                    flowTypeIndex = 2;
                    break;
                }
                flowTypeIndex = -1;
                break;
            case 2124754415:
                if (flowType.equals("light_trust")) {
                    flowTypeIndex = 1;
                    break;
                }
                flowTypeIndex = -1;
                break;
            default:
                flowTypeIndex = -1;
                break;
        }
        // Slot -1 matches no case, so for an unrecognised flow type the icon view keeps whatever
        // image it had from its previous binding.
        switch (flowTypeIndex) {
            case 0:
                imageView.setImageResource(R.drawable.c00);
                break;
            case 1:
                imageView.setImageResource(R.drawable.c01);
                break;
            case 2:
                imageView.setImageResource(R.drawable.c1x);
                break;
        }
        // The designer-measure header block is shown only when the flag is exactly the string "1";
        // any other value, including null, hides the whole eod block.
        if ("1".equals(surveyOfferListItemModel.getDesignerMeasureTopFlag())) {
            this.selfHolder.setGone(R.id.eod, false);
            // An empty message is written as "" instead of being skipped, so text left from a
            // previously bound item is cleared.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDesignerMeasureTopMsg())) {
                this.selfHolder.setText(R.id.gi5, surveyOfferListItemModel.getDesignerMeasureTopMsg());
            } else {
                this.selfHolder.setText(R.id.gi5, "");
            }
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDesignerMeasureStatusName())) {
                this.selfHolder.setText(R.id.frk, surveyOfferListItemModel.getDesignerMeasureStatusName());
            } else {
                this.selfHolder.setText(R.id.frk, "");
            }
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDesignerName())) {
                this.selfHolder.setText(R.id.frs, surveyOfferListItemModel.getDesignerName());
                this.selfHolder.setGone(R.id.frs, false);
                TextView textView = (TextView) this.selfHolder.getView(R.id.frs);
                // With a phone number, the designer name gets the call icon and the call listener.
                // Without one, the colour, drawable and listener are all reset, so a recycled row
                // cannot dial the previous item's designer.
                if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDesignerPhone())) {
                    this.selfHolder.setTextColor(R.id.frs, ContextCompat.getColor(getContext(), R.color.ab7));
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.c7j), null);
                    textView.setOnClickListener(view -> callDesignerPhone(surveyOfferListItemModel, view));
                } else {
                    this.selfHolder.setTextColor(R.id.frs, ContextCompat.getColor(getContext(), R.color.pj));
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView.setOnClickListener(null);
                }
            } else {
                this.selfHolder.setGone(R.id.frs, true);
            }
        } else {
            this.selfHolder.setGone(R.id.eod, true);
        }
        // The measure message row is independent of the top flag above, so it can appear even when
        // the eod header is hidden.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDesignerMeasureMsg())) {
            this.selfHolder.setGone(R.id.frl, false);
            this.selfHolder.setText(R.id.frl, surveyOfferListItemModel.getDesignerMeasureMsg());
        } else {
            this.selfHolder.setGone(R.id.frl, true);
        }
        // Shows the pay-info label and value together; a fast_rent order hides both again further
        // down, whatever is decided here.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDecoratePayInfo())) {
            this.selfHolder.setGone(R.id.frv, false);
            this.selfHolder.setGone(R.id.frw, false);
            this.selfHolder.setText(R.id.frw, surveyOfferListItemModel.getDecoratePayInfo());
        } else {
            this.selfHolder.setGone(R.id.frv, true);
            this.selfHolder.setGone(R.id.frw, true);
        }
        this.selfHolder.setText(R.id.ft3, surveyOfferListItemModel.getHouseInfo());
        this.selfHolder.setText(R.id.ghd, surveyOfferListItemModel.getDecorateInfo());
        this.selfHolder.setText(R.id.fz_, surveyOfferListItemModel.getCreateTimeStr());
        this.selfHolder.setText(R.id.fss, surveyOfferListItemModel.getQuoteOrder());
        // Hidden here as a default; the button-list step further down sets hcf again, either
        // hidden or shown, so this line never decides the final state on its own.
        this.selfHolder.setGone(R.id.hcf, true);
        // Uses NumberUtils.isEmpty here, while the neighbouring checks use
        // HousekeeperUtils.isEmpty; a fast_rent order hides fsu later regardless of this result.
        if (!NumberUtils.isEmpty(surveyOfferListItemModel.getTipText())) {
            this.selfHolder.setGone(R.id.fsu, false);
            this.selfHolder.setText(R.id.fsu, surveyOfferListItemModel.getTipText());
        } else {
            this.selfHolder.setGone(R.id.fsu, true);
        }
        // The two approval banners share the awt, i_g, i_h, i_i and i_j views. The rent-price
        // approval takes priority: the real-rent approval is checked only when
        // getRentPriceApproveFlagTop() is not 1, and with neither flag set the banner is hidden.
        if (surveyOfferListItemModel.getRentPriceApproveFlagTop() == 1) {
            this.selfHolder.setText(R.id.gk4, surveyOfferListItemModel.getRentPriceApproveTopMsg());
            // The banner header text gk4 is written even when the state is empty, but awt itself
            // is then hidden.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRentPriceApproveState())) {
                this.selfHolder.setGone(R.id.awt, false);
                this.selfHolder.setText(R.id.i_g, surveyOfferListItemModel.getRentPriceApproveState());
                // With trial flag 1 the analyst name, which can be tapped to call, replaces the
                // approval message. These are the same conditions that callAnalystPhone checks
                // before dialing.
                if (surveyOfferListItemModel.getRentPriceApproveTrialFlag() == 1) {
                    this.selfHolder.setGone(R.id.i_i, true);
                    this.selfHolder.setGone(R.id.i_h, false);
                    this.selfHolder.setText(R.id.i_h, surveyOfferListItemModel.getRentPriceApproveAnalystName());
                } else {
                    this.selfHolder.setGone(R.id.i_i, false);
                    this.selfHolder.setText(R.id.i_i, surveyOfferListItemModel.getRentPriceApproveMsg());
                    this.selfHolder.setGone(R.id.i_h, true);
                }
                // The process message line is shown only when it has text, so an empty message
                // leaves no blank row.
                if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRentPriceApproveProcessMsg())) {
                    this.selfHolder.setGone(R.id.i_j, false);
                    this.selfHolder.setText(R.id.i_j, surveyOfferListItemModel.getRentPriceApproveProcessMsg());
                } else {
                    this.selfHolder.setGone(R.id.i_j, true);
                }
            } else {
                this.selfHolder.setGone(R.id.awt, true);
            }
        } else if (surveyOfferListItemModel.getRealRentPriceApproveFlagTop() == 1) {
            this.selfHolder.setText(R.id.gk4, surveyOfferListItemModel.getRealRentPriceApproveTopMsg());
            this.selfHolder.setGone(R.id.awt, false);
            // Status 1 shows the state, the analyst name and an optional tip. Any other status
            // shows only the end tip in i_g and hides the three detail lines.
            if (surveyOfferListItemModel.getRealRentPriceApproveStatus() == 1) {
                this.selfHolder.setText(R.id.i_g, surveyOfferListItemModel.getRealRentPriceApproveState());
                this.selfHolder.setGone(R.id.i_i, true);
                this.selfHolder.setGone(R.id.i_h, false);
                this.selfHolder.setText(R.id.i_h, surveyOfferListItemModel.getRealRentPriceApproveAnalystName());
                if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRealRentPriceApproveTip())) {
                    this.selfHolder.setGone(R.id.i_j, false);
                    this.selfHolder.setText(R.id.i_j, surveyOfferListItemModel.getRealRentPriceApproveTip());
                } else {
                    this.selfHolder.setGone(R.id.i_j, true);
                }
            } else {
                this.selfHolder.setText(R.id.i_g, surveyOfferListItemModel.getRealRentPriceApproveTipEnd());
                this.selfHolder.setGone(R.id.i_j, true);
                this.selfHolder.setGone(R.id.i_i, true);
                this.selfHolder.setGone(R.id.i_h, true);
            }
        } else {
            this.selfHolder.setGone(R.id.awt, true);
        }
        // A new adapter is built on every bind over the model's audit list; nothing is reused from
        // the previous item.
        DecorationAuditListAdapter decorationAuditListAdapter = new DecorationAuditListAdapter(surveyOfferListItemModel.getAuditProgressList());
        RecyclerView recyclerView = (RecyclerView) this.selfHolder.getView(R.id.ftx);
        // Turning off vertical scrolling for this nested list makes it lay out all of its rows
        // inside the card and leaves vertical drags to the enclosing list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(decorationAuditListAdapter);
        // The adapter is attached even when the list is
        // empty or null.
        if (CollectionUtils.isEmpty(surveyOfferListItemModel.getAuditProgressList())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The trade-info label hn6 and value hn7 are toggled as a pair.
        if (HousekeeperUtils.isEmpty(surveyOfferListItemModel.getTradInfo())) {
            this.selfHolder.setGone(R.id.hn6, true);
            this.selfHolder.setGone(R.id.hn7, true);
        } else {
            this.selfHolder.setGone(R.id.hn6, false);
            this.selfHolder.setGone(R.id.hn7, false);
            this.selfHolder.setText(R.id.hn7, surveyOfferListItemModel.getTradInfo());
        }
        // With no service rate, all six related views are hidden, including the struck-through
        // original rate, the discount link and the updated-rate row.
        if (HousekeeperUtils.isEmpty(surveyOfferListItemModel.getServiceRate())) {
            this.selfHolder.setGone(R.id.hjb, true);
            this.selfHolder.setGone(R.id.hjd, true);
            this.selfHolder.setGone(R.id.frx, true);
            this.selfHolder.setGone(R.id.hjc, true);
            this.selfHolder.setGone(R.id.fy7, true);
            this.selfHolder.setGone(R.id.eqd, true);
        } else {
            this.selfHolder.setGone(R.id.hjb, false);
            this.selfHolder.setGone(R.id.hjd, false);
            this.selfHolder.setText(R.id.hjd, surveyOfferListItemModel.getServiceRate());
            // The original rate is shown struck through only when it differs from the current
            // rate. For example, current "8%" with original "10%" shows "10%" crossed out, while
            // an equal "8%" hides frx.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getOriginalServiceRate()) && !surveyOfferListItemModel.getServiceRate().equals(surveyOfferListItemModel.getOriginalServiceRate())) {
                this.selfHolder.setGone(R.id.frx, false);
                ((ZOTextView) this.selfHolder.getView(R.id.frx)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                this.selfHolder.setText(R.id.frx, surveyOfferListItemModel.getOriginalServiceRate());
            } else {
                this.selfHolder.setGone(R.id.frx, true);
            }
            // Only the value 1 shows the discount-detail link; a tap on it opens the service-fee
            // discount screen through openServiceFeeDiscount.
            if (surveyOfferListItemModel.getShowDiscountDetail() == 1) {
                this.selfHolder.setGone(R.id.hjc, false);
            } else {
                this.selfHolder.setGone(R.id.hjc, true);
            }
            // The fy7 and eqd rows are toggled together, while the updated rate text itself goes
            // into h9k.
            if (HousekeeperUtils.isEmpty(surveyOfferListItemModel.getUpdatedServiceRate())) {
                this.selfHolder.setGone(R.id.fy7, true);
                this.selfHolder.setGone(R.id.eqd, true);
            } else {
                this.selfHolder.setGone(R.id.fy7, false);
                this.selfHolder.setGone(R.id.eqd, false);
                this.selfHolder.setText(R.id.h9k, surveyOfferListItemModel.getUpdatedServiceRate());
            }
        }
        // These four price texts are written unconditionally; whether their rows are visible was
        // decided by bindPriceState and may change again in the fast_rent block.
        this.selfHolder.setText(R.id.fsr, surveyOfferListItemModel.getRealReceivePrice());
        this.selfHolder.setText(R.id.i_e, surveyOfferListItemModel.getReceivePrice());
        this.selfHolder.setText(R.id.fyr, surveyOfferListItemModel.getRealRentPrice());
        this.selfHolder.setText(R.id.i_k, surveyOfferListItemModel.getRentPrice());
        // Light-trust orders show an "actual monthly income" row (实际月收入), falling back to "none
        // yet" (暂无) when the value is empty. A fast_rent order reuses the same glb and gl_ views
        // further down under a different label.
        if (isLightTrust) {
            this.selfHolder.setGone(R.id.glb, false);
            this.selfHolder.setGone(R.id.gl_, false);
            this.selfHolder.setText(R.id.gl_, "实际月收入");
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRealRentMonth())) {
                this.selfHolder.setText(R.id.glb, surveyOfferListItemModel.getRealRentMonth());
            } else {
                this.selfHolder.setText(R.id.glb, "暂无");
            }
        } else {
            this.selfHolder.setGone(R.id.glb, true);
            this.selfHolder.setGone(R.id.gl_, true);
        }
        // i_l is the link to the standard-price schedule, handled by openStandardPriceSchedule; a
        // fast_rent order hides it again later.
        if (surveyOfferListItemModel.getRentPriceApproveFlag() == 1) {
            this.selfHolder.setGone(R.id.i_l, false);
        } else {
            this.selfHolder.setGone(R.id.i_l, true);
        }
        // When the standard-price sync flag is set, the sync rows appear. A tap on
        // on_view_clicked_37 then opens the update dialog, because onSyncUpdateClick checks the
        // same flag.
        if (surveyOfferListItemModel.getSyncStandardPriceFlag() == 1) {
            this.selfHolder.setGone(R.id.eq6, false);
            this.selfHolder.setGone(R.id.f2e, false);
            // The date and price messages are written only when they are non-empty, so an empty
            // message leaves whatever text the view already held.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getSyncStandardDateTimeMsg())) {
                this.selfHolder.setText(R.id.hjh, surveyOfferListItemModel.getSyncStandardDateTimeMsg());
            }
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getSyncStandardPriceMsg())) {
                this.selfHolder.setText(R.id.hja, surveyOfferListItemModel.getSyncStandardPriceMsg());
            }
            // Each element of getDecorationPrice() is itself a list of ContentTip pieces and
            // becomes one row, rendered through buildDecorationSpan. For example, two inner lists
            // produce two rows in fyy.
            if (surveyOfferListItemModel.getDecorationPrice() != null && surveyOfferListItemModel.getDecorationPrice().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // Uses setVisible instead of setGone to show the list, while the empty branch
                // below hides it with setGone.
                this.selfHolder.setVisible(R.id.fyy, true);
                ((RecyclerView) this.selfHolder.getView(R.id.fyy)).setLayoutManager(linearLayoutManager);
                ((RecyclerView) this.selfHolder.getView(R.id.fyy)).setAdapter(new CommonAdapter<List<ContentTip>>(getContext(), R.layout.b_0, surveyOfferListItemModel.getDecorationPrice()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, List<ContentTip> list, int i) {
                        bindDecorationPrice(viewHolder, list, i);
                    }

                    // Writes the joined, highlighted text into ghr. buildDecorationSpan returns a
                    // new SpannableString for every list, including an empty one, so the null
                    // branch writes nothing here.
                    protected void bindDecorationPrice(ViewHolder viewHolder, List<ContentTip> list, int i) {
                        SpannableString buildDecorationSpan = NormalQuoteOrderHolder.this.buildDecorationSpan(list);
                        if (buildDecorationSpan != null) {
                            ((TextView) viewHolder.getView(R.id.ghr)).setText(buildDecorationSpan);
                        } else {
                            viewHolder.setText(R.id.fsh, "");
                        }
                    }
                });
            } else {
                this.selfHolder.setGone(R.id.fyy, true);
            }
        } else {
            this.selfHolder.setGone(R.id.f2e, true);
            this.selfHolder.setGone(R.id.eq6, true);
        }
        // The final configuration cost wins over the total; for example, with final "5000" and
        // total "6000" the i_c row shows "5000", and with no final value it shows "6000".
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getFinallyConfigCost())) {
            this.selfHolder.setText(R.id.i_c, surveyOfferListItemModel.getFinallyConfigCost());
        } else {
            this.selfHolder.setText(R.id.i_c, surveyOfferListItemModel.getConfigTotalCost());
        }
        // Status 9 relabels the cost rows for the decoration configuration price application and
        // shows all four, except for light-trust orders. Status 10 and every other status hide
        // all four rows.
        if (surveyOfferListItemModel.getOrderStatus() == 9) {
            // Under status 9 the rows are relabelled as "decoration configuration price" and
            // "apply for decoration configuration price", but light-trust orders keep them hidden
            // as bindPriceState left them.
            this.selfHolder.setText(R.id.i_a, "装修配置价格");
            this.selfHolder.setText(R.id.fyi, "申请装修配置价格");
            if (!isLightTrust) {
                this.selfHolder.setGone(R.id.i_a, false);
                this.selfHolder.setGone(R.id.i_c, false);
                this.selfHolder.setGone(R.id.fyi, false);
                this.selfHolder.setGone(R.id.fyj, false);
            }
            // The appeal cost text is written even for light-trust orders, whose rows stay hidden.
            this.selfHolder.setText(R.id.fyj, surveyOfferListItemModel.getAppealConfigCost());
        } else if (surveyOfferListItemModel.getOrderStatus() == 10) {
            this.selfHolder.setGone(R.id.i_a, true);
            this.selfHolder.setGone(R.id.i_c, true);
            this.selfHolder.setGone(R.id.fyi, true);
            this.selfHolder.setGone(R.id.fyj, true);
        } else {
            this.selfHolder.setGone(R.id.i_a, true);
            this.selfHolder.setGone(R.id.i_c, true);
            this.selfHolder.setGone(R.id.fyi, true);
            this.selfHolder.setGone(R.id.fyj, true);
        }
        // The appeal status text is always written, but i_b is shown only when the appeal flag is
        // 1 and the order is not light-trust. For example, flag 1 on a base order shows it, while
        // flag 1 on a light-trust order hides it.
        this.selfHolder.setText(R.id.i_b, surveyOfferListItemModel.getAppealStatusMsg());
        if (surveyOfferListItemModel.getAppealStatusFlag() != 1 || isLightTrust) {
            this.selfHolder.setGone(R.id.i_b, true);
        } else {
            this.selfHolder.setGone(R.id.i_b, false);
        }
        RecyclerView recyclerView2 = (RecyclerView) this.selfHolder.getView(R.id.fv7);
        // An empty or null button list hides both the button bar and the divider, which overrides
        // the default set earlier; otherwise a new adapter is built from this item's buttons.
        if (CollectionUtils.isEmpty(surveyOfferListItemModel.getButtonList())) {
            this.selfHolder.setGone(R.id.hcf, true);
            this.selfHolder.setGone(R.id.fv7, true);
        } else {
            this.selfHolder.setGone(R.id.hcf, false);
            this.selfHolder.setGone(R.id.fv7, false);
            QuoteBottomAdapter quoteBottomAdapter = new QuoteBottomAdapter(surveyOfferListItemModel.getButtonList());
            // The lambda captures this item's model, so each button code is handled against the
            // order bound at this time.
            quoteBottomAdapter.setOnClickBottonListener(buttonCode -> onBottomButtonClick(surveyOfferListItemModel, buttonCode));
            recyclerView2.setAdapter(quoteBottomAdapter);
        }
        // Listeners are rebound on each setData call so that each lambda captures the current
        // model and not a recycled one.
        bindClickListeners(this.selfHolder, surveyOfferListItemModel);
        // Appends the yuan unit to the amount; for example, "300" is displayed as "300元".
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getExtendedInsuranceAmount())) {
            this.selfHolder.setGone(R.id.hiv, false);
            this.selfHolder.setGone(R.id.hix, false);
            this.selfHolder.setText(R.id.hix, surveyOfferListItemModel.getExtendedInsuranceAmount() + "元");
        } else {
            this.selfHolder.setGone(R.id.hiv, true);
            this.selfHolder.setGone(R.id.hix, true);
        }
        // Only house source 2 shows the g9v and g9w pair; any other value hides it.
        if (2 == surveyOfferListItemModel.getHouseSource()) {
            this.selfHolder.setGone(R.id.g9v, false);
            this.selfHolder.setGone(R.id.g9w, false);
        } else {
            this.selfHolder.setGone(R.id.g9v, true);
            this.selfHolder.setGone(R.id.g9w, true);
        }
        // The monthly rent rows appear only for light-trust orders that have a value; for any
        // other flow type they stay hidden even when rent is present.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getMonthlyRent()) && isLightTrust) {
            this.selfHolder.setGone(R.id.fqx, false);
            this.selfHolder.setGone(R.id.fqy, false);
            this.selfHolder.setText(R.id.fqy, surveyOfferListItemModel.getMonthlyRent());
        } else {
            this.selfHolder.setGone(R.id.fqx, true);
            this.selfHolder.setGone(R.id.fqy, true);
        }
        // The first decoration amount comes with the g48 link, and all three views show or hide
        // together under the same light-trust condition.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getFirstDecorateAmount()) && isLightTrust) {
            this.selfHolder.setGone(R.id.gb3, false);
            this.selfHolder.setGone(R.id.gb5, false);
            this.selfHolder.setGone(R.id.g48, false);
            this.selfHolder.setText(R.id.gb5, surveyOfferListItemModel.getFirstDecorateAmount());
        } else {
            this.selfHolder.setGone(R.id.gb3, true);
            this.selfHolder.setGone(R.id.gb5, true);
            this.selfHolder.setGone(R.id.g48, true);
        }
        // The listener is attached whether or not g48 is visible; tapping it opens the pay-info
        // screen through openPayInfo.
        this.selfHolder.getView(R.id.g48).setOnClickListener(view -> openPayInfo(view));
        // fast_rent overrides earlier sections: it hides the pay-info, price, approval, sync,
        // config-cost, appeal, insurance and tip rows, whatever was decided for them above, and
        // shows its own rent, picture and monthly-rent rows instead.
        if (isFastRent) {
            this.selfHolder.setGone(R.id.frv, true);
            this.selfHolder.setGone(R.id.frw, true);
            this.selfHolder.setGone(R.id.fsp, true);
            this.selfHolder.setGone(R.id.fsr, true);
            this.selfHolder.setGone(R.id.i_d, true);
            this.selfHolder.setGone(R.id.i_e, true);
            this.selfHolder.setGone(R.id.fz1, true);
            this.selfHolder.setGone(R.id.fyr, true);
            this.selfHolder.setGone(R.id.i_m, true);
            this.selfHolder.setGone(R.id.i_k, true);
            this.selfHolder.setGone(R.id.i_l, true);
            this.selfHolder.setGone(R.id.eq6, true);
            this.selfHolder.setGone(R.id.f2e, true);
            this.selfHolder.setGone(R.id.i_a, true);
            this.selfHolder.setGone(R.id.i_c, true);
            this.selfHolder.setGone(R.id.i_b, true);
            this.selfHolder.setGone(R.id.fyi, true);
            this.selfHolder.setGone(R.id.fyj, true);
            this.selfHolder.setGone(R.id.ftl, true);
            this.selfHolder.setGone(R.id.ftm, true);
            this.selfHolder.setGone(R.id.hiv, true);
            this.selfHolder.setGone(R.id.hix, true);
            this.selfHolder.setGone(R.id.fsu, true);
            // For fast_rent the rent price gets its own fqq and fqr row, separate from the i_k
            // text written earlier.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRentPrice())) {
                this.selfHolder.setGone(R.id.fqq, false);
                this.selfHolder.setGone(R.id.fqr, false);
                this.selfHolder.setText(R.id.fqr, surveyOfferListItemModel.getRentPrice());
            } else {
                this.selfHolder.setGone(R.id.fqq, true);
                this.selfHolder.setGone(R.id.fqr, true);
            }
            // The picture is loaded with Glide as a bitmap with rounded corners and no animation,
            // and tapping it opens the page handled by openFxkxPage.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getZaldevexHomeRepairPictureUrl())) {
                ImageView imageView2 = (ImageView) this.selfHolder.getView(R.id.c6q);
                Glide.with(getContext()).load(surveyOfferListItemModel.getZaldevexHomeRepairPictureUrl()).asBitmap().dontAnimate().transform(new BitmapTransformation[]{new RoundedCornersTransformation(getContext(), 2)}).into(imageView2);
                this.selfHolder.setGone(R.id.c6q, false);
                this.selfHolder.getView(R.id.c6q).setOnClickListener(view -> openFxkxPage(view));
            } else {
                this.selfHolder.setGone(R.id.c6q, true);
            }
            // Reuses the glb and gl_ views under the label "actual monthly rent" (实际月租金), showing
            // the real receive price. Because this block runs after the light-trust one, it
            // decides those views for fast_rent orders.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRealReceivePrice())) {
                this.selfHolder.setGone(R.id.glb, false);
                this.selfHolder.setGone(R.id.gl_, false);
                this.selfHolder.setText(R.id.gl_, "实际月租金");
                this.selfHolder.setText(R.id.glb, surveyOfferListItemModel.getRealReceivePrice());
            } else {
                this.selfHolder.setGone(R.id.glb, true);
                this.selfHolder.setGone(R.id.gl_, true);
            }
        }
        // The house-type code row shows three views: the code, a separator-like view and fsn,
        // which copies the code to the clipboard when tapped.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getVillageHouseTypeCode())) {
            this.selfHolder.setGone(R.id.fsl, false);
            this.selfHolder.setGone(R.id.fsm, false);
            this.selfHolder.setGone(R.id.fsn, false);
            this.selfHolder.setText(R.id.fsl, surveyOfferListItemModel.getVillageHouseTypeCode());
        } else {
            this.selfHolder.setGone(R.id.fsl, true);
            this.selfHolder.setGone(R.id.fsm, true);
            this.selfHolder.setGone(R.id.fsn, true);
        }
        // The consult price pair is shown only when the price has text.
        String consultPrice = surveyOfferListItemModel.getConsultPrice();
        if (HousekeeperUtils.isEmpty(consultPrice)) {
            this.selfHolder.setGone(R.id.fwf, true);
            this.selfHolder.setGone(R.id.fwh, true);
        } else {
            this.selfHolder.setGone(R.id.fwf, false);
            this.selfHolder.setGone(R.id.fwh, false);
            this.selfHolder.setText(R.id.fwh, consultPrice);
        }
        // Returns right after showing the decoration name; the two lines after this block run only
        // when the name is empty, so they act as the hide branch.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getDecorationName())) {
            this.selfHolder.setGone(R.id.gi0, false);
            this.selfHolder.setGone(R.id.gi2, false);
            this.selfHolder.setText(R.id.gi2, surveyOfferListItemModel.getDecorationName());
            return;
        }
        this.selfHolder.setGone(R.id.gi0, true);
        this.selfHolder.setGone(R.id.gi2, true);
    }


    /**
     * Dials the designer phone stored on the model captured at bind time. The two analytics calls
     * wrap each click handler in this class.
     */
    private void callDesignerPhone(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        BusoppNavigator.callPhone(getContext(), surveyOfferListItemModel.getDesignerPhone());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Forwards a bottom-button tap to handleButtonCode with the model bound to this card.
     */
    private void onBottomButtonClick(SurveyOfferListItemModel surveyOfferListItemModel, SurveyOfferListItemModel.ButtonCode buttonCode) {
        handleButtonCode(buttonCode, surveyOfferListItemModel);
    }

    /**
     * Opens the pay-info screen through ActivityRouter with no extras.
     */
    private void openPayInfo(View view) {
        VdsAgent.lambdaOnClick(view);
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HirePayInfoActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the page behind the fast_rent picture through CustomerAppRouter.
     */
    private void openFxkxPage(View view) {
        VdsAgent.lambdaOnClick(view);
        CustomerAppRouter.startZaldeVexFXKXPage(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Every dialog, route and resource lookup in this class uses the context of the item view.
     */
    private Context getContext() {
        return this.itemView.getContext();
    }

    // Shows the configuration cost and, for light-trust orders, hides the price rows in favour of the synced decoration price.
    private void bindPriceState(BaseViewHolder baseViewHolder, SurveyOfferListItemModel surveyOfferListItemModel, boolean isLightTrust) {
        // A null model leaves the views exactly as they were.
        if (surveyOfferListItemModel == null) {
            return;
        }
        // The configuration total row is shown only when there is a total and the order status is
        // not 9, because under status 9 the i_a and i_c rows show the cost instead. The hide
        // branch also hides the fhk change-measure link.
        if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getConfigTotalCost()) && surveyOfferListItemModel.getOrderStatus() != 9) {
            baseViewHolder.setGone(R.id.ftl, false);
            baseViewHolder.setGone(R.id.ftm, false);
            baseViewHolder.setText(R.id.ftm, surveyOfferListItemModel.getConfigTotalCost());
        } else {
            baseViewHolder.setGone(R.id.ftl, true);
            baseViewHolder.setGone(R.id.ftm, true);
            baseViewHolder.setGone(R.id.fhk, true);
        }
        // For light-trust orders the receive-price, config-cost and appeal rows are hidden here,
        // and setData later keeps them hidden, including under status 9.
        if (isLightTrust) {
            baseViewHolder.setGone(R.id.fsp, true);
            baseViewHolder.setGone(R.id.fsr, true);
            baseViewHolder.setGone(R.id.i_d, true);
            baseViewHolder.setGone(R.id.i_e, true);
            baseViewHolder.setGone(R.id.i_a, true);
            baseViewHolder.setGone(R.id.i_c, true);
            baseViewHolder.setGone(R.id.i_b, true);
            baseViewHolder.setGone(R.id.fyi, true);
            baseViewHolder.setGone(R.id.fyj, true);
            // Both the date and the price are needed. For example, date D and price P produce
            // "已于D更新至" ("updated on D to") in hjk, followed by P in tv_update_price2.
            if (!HousekeeperUtils.isEmpty(surveyOfferListItemModel.getSyncDecorateDate()) && !HousekeeperUtils.isEmpty(surveyOfferListItemModel.getSyncDecoratePrice())) {
                baseViewHolder.setGone(R.id.f2j, false);
                baseViewHolder.setGone(R.id.f2f, false);
                baseViewHolder.setText(R.id.hjk, "已于" + surveyOfferListItemModel.getSyncDecorateDate() + "更新至");
                baseViewHolder.setText(R.id.tv_update_price2, surveyOfferListItemModel.getSyncDecoratePrice());
            } else {
                baseViewHolder.setGone(R.id.f2j, true);
                baseViewHolder.setGone(R.id.f2f, true);
            }
            // Light-trust orders decide fhk from the modify-measure flag, which overrides the hide
            // done by the status-9 branch above; only the value 1 shows it.
            if (surveyOfferListItemModel.getModifyMeasureFlag() == 1) {
                baseViewHolder.setGone(R.id.fhk, false);
                return;
            } else {
                baseViewHolder.setGone(R.id.fhk, true);
                return;
            }
        }
        // Orders that are not light-trust never show the sync rows or the change-measure link.
        baseViewHolder.setGone(R.id.f2j, true);
        baseViewHolder.setGone(R.id.f2f, true);
        baseViewHolder.setGone(R.id.fhk, true);
    }


    /**
     * Does nothing for a null code or while no presenter is set, and unknown codes fall through to
     * the default. Some codes go to the presenter directly, some first ask for confirmation, and
     * others open a screen with the order ids.
     */
    private void handleButtonCode(SurveyOfferListItemModel.ButtonCode buttonCode, SurveyOfferListItemModel surveyOfferListItemModel) {
        if (buttonCode == null || this.presenter == null) {
            return;
        }
        switch (buttonCode.getCode()) {
            case "again_price":
                this.presenter.getPriceAgain(surveyOfferListItemModel);
                return;
            case "back_out":
                // Both withdraw codes share one confirmation dialog but call different presenter
                // methods: back_out sends the quote order through rebackQuote2, while
                // back_out_price_apply sends the quote order id through rebackQuote.
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(), () -> rebackQuoteByOrder(surveyOfferListItemModel));
                return;
            case "back_out_price_apply":
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(), () -> rebackQuoteById(surveyOfferListItemModel));
                return;
            case "apply_price":
                this.presenter.applyPrice(surveyOfferListItemModel);
                return;
            case "update_quote":
                // The info change goes to the presenter only after the change-info dialog is
                // confirmed.
                SurveyQuoteDialogs.showChangeInfoDialog(getContext(), () -> changeQuoteInfo(surveyOfferListItemModel));
                return;
            case "go_sign":
                this.presenter.toSign(surveyOfferListItemModel);
                return;
            case "look_quote":
                // Passes false as the second argument of toLookQuote.
                this.presenter.toLookQuote(surveyOfferListItemModel, false);
                return;
            case "make_rental_plan":
                // fast_rent orders open the fast-rent price evaluation screen with the real
                // receive price. Every other flow type opens the general evaluation screen, where
                // isHeart is true only for light_trust.
                if ("fast_rent".equals(surveyOfferListItemModel.getFlowType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("realReceivePrice", surveyOfferListItemModel.getRealReceivePrice());
                    bundle.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
                    ActivityRouter.open(getContext(), "zaldevexCustomer://ownerReportModule/SceneFastRentEvaluatePriceActivityUrl", bundle);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
                bundle2.putBoolean("isHeart", "light_trust".equals(surveyOfferListItemModel.getFlowType()));
                ActivityRouter.open(getContext(), "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", bundle2);
                return;
            // The two codes share one screen and the same three extras: the config plan id, the
            // flow type and the business opportunity number.
            case "make_house_upgrade_plan":
            case "order_measure":
                Bundle bundle3 = new Bundle();
                bundle3.putString("configPlanId", surveyOfferListItemModel.getConfigPlanId());
                bundle3.putString("flowType", surveyOfferListItemModel.getFlowType());
                bundle3.putString("busOppNum", surveyOfferListItemModel.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle3);
                return;
            case "cancel_measure":
                // The dialog is kept in a final local so the listener can dismiss it before
                // sending the typed reason to the presenter.
                final ReasonInputDialog reasonInputDialog = new ReasonInputDialog(getContext());
                reasonInputDialog.setOnClickDialogListener(str -> cancelMeasure(reasonInputDialog, surveyOfferListItemModel, str));
                reasonInputDialog.show();
                return;
            case "update_measure":
                this.presenter.offerUpdate(surveyOfferListItemModel.getQuoteOrderId());
                return;
            case "update_villa_quote":
                // The analytics event is best effort: a JSONException is only printed, and the
                // presenter check still runs.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("pattern", surveyOfferListItemModel.getFlowType());
                    jSONObject.put("page", "QuoteOrderList");
                    TrackManager.trackEvent("DetailsChooseAnotherOption", jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.presenter.checkLatestMeasureOrder(surveyOfferListItemModel);
                return;
            case "house_upgrade_plan":
                Bundle bundle4 = new Bundle();
                bundle4.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
                bundle4.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
                bundle4.putString("busOppNum", surveyOfferListItemModel.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireHouseUpgradePlanActivity", bundle4);
                return;
            case "reset_house_upgrade_plan":
                // The reset goes to the presenter only after "确认重置" (confirm reset) is tapped; the
                // left button only dismisses.
                final CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否确认重置房屋升级方案状态？");
                commonDialog.setContent("重置后需要业主重新确认房屋升级方案");
                commonDialog.setLeftButton("取消");
                commonDialog.setRightButton("确认重置");
                commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        commonDialog.dismiss();
                        NormalQuoteOrderHolder.this.presenter.resetHouseUpgradePlan(surveyOfferListItemModel.getQuoteOrder());
                    }
                });
                commonDialog.show();
                return;
            case "make_gain_rental_plan":
                Bundle bundle5 = new Bundle();
                bundle5.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
                bundle5.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
                bundle5.putString("busOppNum", surveyOfferListItemModel.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/RentPlanActivity", bundle5);
                return;
            // Asks for confirmation before cancelling both the design application and the
            // standard-price application.
            case "back_out_design_apply":
                showCancelApplyDialog(surveyOfferListItemModel.getQuoteOrder());
                return;
            case "again_price_one":
                // again_price_one asks the presenter whether a new quotation is allowed, while
                // again_price above requests a price directly.
                this.presenter.checkIsCanQuotationOrder(surveyOfferListItemModel);
                return;
            default:
                return;
        }
    }

    /**
     * Passes the quote order, not its id, used for the back_out code.
     */
    private void rebackQuoteByOrder(SurveyOfferListItemModel surveyOfferListItemModel) {
        this.presenter.rebackQuote2(surveyOfferListItemModel.getQuoteOrder());
    }

    /**
     * Passes the quote order id, used for the back_out_price_apply code.
     */
    private void rebackQuoteById(SurveyOfferListItemModel surveyOfferListItemModel) {
        this.presenter.rebackQuote(surveyOfferListItemModel.getQuoteOrderId());
    }

    /**
     * Runs after the change-info dialog is confirmed.
     */
    private void changeQuoteInfo(SurveyOfferListItemModel surveyOfferListItemModel) {
        this.presenter.changeInfo(surveyOfferListItemModel);
    }

    /**
     * Dismisses the reason dialog first, then sends the quote order together with the entered
     * reason.
     */
    private void cancelMeasure(ReasonInputDialog reasonInputDialog, SurveyOfferListItemModel surveyOfferListItemModel, String str) {
        reasonInputDialog.dismiss();
        this.presenter.cancelMeasure(surveyOfferListItemModel.getQuoteOrder(), str);
    }

    /**
     * Only the right button ("撤销申请", withdraw application) sends the cancel request; the dialog
     * helper handles the close button.
     */
    private void showCancelApplyDialog(final String str) {
        DialogUtils.showBottomTwoButtonDialog(getContext(), "提示", "撤销申请后，设计申请和标准价定价申请将被取消，是否撤销申请？", "关闭", "撤销申请", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                NormalQuoteOrderHolder.this.presenter.cancelQuoteOrderApply(str);
            }
        });
    }

    /**
     * Attaches twelve listeners. Each one captures the current model, so a tap always acts on the
     * order bound most recently, not on a recycled one.
     */
    private void bindClickListeners(BaseViewHolder baseViewHolder, SurveyOfferListItemModel surveyOfferListItemModel) {
        baseViewHolder.getView(R.id.on_view_clicked_24).setOnClickListener(view -> copyQuoteOrder(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.i_b).setOnClickListener(view -> onAppealClick(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.i_h).setOnClickListener(view -> callAnalystPhone(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.awt).setOnClickListener(view -> openPriceSchedule(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.i_l).setOnClickListener(view -> openStandardPriceSchedule(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.on_view_clicked_37).setOnClickListener(view -> onSyncUpdateClick(surveyOfferListItemModel, baseViewHolder, view));
        baseViewHolder.getView(R.id.b78).setOnClickListener(view -> onItemClick(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.fsn).setOnClickListener(view -> copyHouseTypeCode(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.fhk).setOnClickListener(view -> openChangeMeasure(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.hjj).setOnClickListener(view -> onUpdateConfirmClick(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.hk0).setOnClickListener(view -> onSyncServiceRateClick(surveyOfferListItemModel, view));
        baseViewHolder.getView(R.id.hjc).setOnClickListener(view -> openServiceFeeDiscount(surveyOfferListItemModel, view));
    }

    /**
     * Copies the quote order number to the system clipboard and shows a "copied to clipboard"
     * toast.
     */
    private void copyQuoteOrder(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        ((ClipboardManager) getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("data.getQuoteOrder()", surveyOfferListItemModel.getQuoteOrder()));
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With no appeal record address, the cost detail screen opens for the quote order id, with
     * mIsNet true and isRenew false; otherwise the record opens as a web page.
     */
    private void onAppealClick(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        if (HousekeeperUtils.isEmpty(surveyOfferListItemModel.getAppealRecordUrl())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet", true);
            bundle.putBoolean("isRenew", false);
            bundle.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
        } else {
            HousekeeperDialogUtils.jumpToOldH5(getContext(), surveyOfferListItemModel.getAppealRecordUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Dials only under the same conditions that made i_h show the analyst name in setData. With
     * neither condition true, the tap is tracked but nothing is dialed.
     */
    private void callAnalystPhone(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        if (surveyOfferListItemModel.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRentPriceApproveState()) && surveyOfferListItemModel.getRentPriceApproveTrialFlag() == 1) {
            TrackManager.trackEvent("NewScheduleStandardPriceCall1");
            ViewHelper.callContactsPhone(getContext(), surveyOfferListItemModel.getRentPriceApproveAnalystPhone());
        } else if (surveyOfferListItemModel.getRealRentPriceApproveFlagTop() == 1 && surveyOfferListItemModel.getRealRentPriceApproveStatus() == 1) {
            TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
            ViewHelper.callContactsPhone(getContext(), surveyOfferListItemModel.getRealRentPriceApproveAnalystPhone());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The rent-price branch needs getRentPriceApproveFlag() == 1, which differs from the trial
     * flag checked when the banner was bound. Otherwise a real-rent banner opens the price
     * adjustment progress screen, and any other case only tracks the tap.
     */
    private void openPriceSchedule(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        if (surveyOfferListItemModel.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(surveyOfferListItemModel.getRentPriceApproveState()) && surveyOfferListItemModel.getRentPriceApproveFlag() == 1) {
            TrackManager.trackEvent("NewScheduleStandardPrice");
            Bundle bundle = new Bundle();
            bundle.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
            bundle.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
        } else if (surveyOfferListItemModel.getRealRentPriceApproveFlagTop() == 1) {
            TrackManager.trackEvent("NewScheduleApplyHousePrice");
            Bundle bundle2 = new Bundle();
            bundle2.putString("flowType", surveyOfferListItemModel.getFlowType());
            bundle2.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the standard-price schedule with no checks; the link's visibility is the only gate.
     */
    private void openStandardPriceSchedule(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        TrackManager.trackEvent("NewScheduleStandardPrice");
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", surveyOfferListItemModel.getQuoteOrderId());
        bundle.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the update dialog only while the sync flag is 1; confirming it uploads the synced
     * price.
     */
    private void onSyncUpdateClick(final SurveyOfferListItemModel surveyOfferListItemModel, final BaseViewHolder baseViewHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        if (surveyOfferListItemModel.getSyncStandardPriceFlag() == 1) {
            SurveyQuoteDialogs.showUpdateDialog(getContext(), surveyOfferListItemModel, () -> uploadSyncedPrice(surveyOfferListItemModel, baseViewHolder));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The adapter position is read when the dialog is confirmed, so it reflects where the row is
     * at that moment; RecyclerView reports NO_POSITION (-1) once the row is no longer bound.
     */
    private void uploadSyncedPrice(SurveyOfferListItemModel surveyOfferListItemModel, BaseViewHolder baseViewHolder) {
        SurveyQuotePresenter surveyQuotePresenter = this.presenter;
        if (surveyQuotePresenter != null) {
            surveyQuotePresenter.uploadPrice(surveyOfferListItemModel, baseViewHolder.getAdapterPosition());
        }
    }

    /**
     * Status 15 cards are tracked but do not open the quote detail.
     */
    private void onItemClick(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        if (surveyOfferListItemModel.getOrderStatus() == 15) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        SurveyQuotePresenter surveyQuotePresenter = this.presenter;
        if (surveyQuotePresenter != null) {
            surveyQuotePresenter.toQuoteDetail(surveyOfferListItemModel);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies the house-type code to the clipboard, the same way copyQuoteOrder copies the quote
     * order.
     */
    private void copyHouseTypeCode(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        ((ClipboardManager) getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("data.getVillageHouseTypeCode()", surveyOfferListItemModel.getVillageHouseTypeCode()));
        ToastHelper.showToast("已复制到剪切板");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the presenter's business opportunity address along with the quote order to the
     * change-measure screen.
     */
    private void openChangeMeasure(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("busOppAddress", this.presenter.getBusOppAddress());
        bundle.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The latest measure order is updated only after "确认更新" (confirm update), with false as the
     * second argument; the dialog warns that repricing may be needed.
     */
    private void onUpdateConfirmClick(final SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("是否确认更新?");
        commonDialog.setContent("更新后可能需要再次定价");
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("确认更新");
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                commonDialog.dismiss();
                NormalQuoteOrderHolder.this.presenter.updateLatestMeasureOrder(surveyOfferListItemModel, false);
            }
        });
        commonDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirmation sends the quote order to the presenter for a service-rate sync; the message
     * says the asset plan must then be generated and sent again.
     */
    private void onSyncServiceRateClick(final SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        DialogUtils.showBottomTwoButtonDialog(getContext(), "", "请确认是否更新服务费率？更新后资产计划书请重新生成并发送", "取消", "确认更新", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                NormalQuoteOrderHolder.this.presenter.synchronizeServiceRate(surveyOfferListItemModel.getQuoteOrder());
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the service-fee discount screen with type 2 and the quote order.
     */
    private void openServiceFeeDiscount(SurveyOfferListItemModel surveyOfferListItemModel, View view) {
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("quoteOrder", surveyOfferListItemModel.getQuoteOrder());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/ServiceFeeDiscountActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Joins all tip contents and colours the parts flagged as highlighted.
    private SpannableString buildDecorationSpan(List<ContentTip> list) {
        // The first pass builds the full text. For example, pieces "A" (isHigh 0) and "BC" (isHigh
        // 1) give "ABC", and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getContent());
        }
        SpannableString spannableString = new SpannableString(sb.toString());
        int offset = 0;
        // The second pass walks the pieces in the same order and tracks where each one starts.
        // Continuing the example, "BC" starts at offset 1 and is coloured over the range 1 to 3.
        for (int i = 0; i < list.size(); i++) {
            ContentTip contentTip = list.get(i);
            int isHigh = contentTip.getIsHigh();
            String content = contentTip.getContent();
            if (isHigh == 1) {
                // Any isHigh value other than 1 leaves the
                // piece in the default colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.na)), offset, content.length() + offset, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The offset advances for every piece, highlighted or not, so later spans stay aligned
            // with the joined text.
            offset += content.length();
        }
        return spannableString;
    }
}
