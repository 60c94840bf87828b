/*
 * Binds a list of rent-fee bill cards to RecyclerView rows and reports card clicks to a listener.
 * updateData replaces the held cards and triggers a full rebind. onBindViewHolder then fills each
 * reused holder with the card's icon, title, period, two columns of cost rows, an optional bottom
 * tip and an optional action button. Holders are reused, so each bind either sets every optional
 * part or hides or clears it, and nothing from a previous card survives. A card with button info
 * makes the whole row clickable; the click runs analytics hooks and hands that button info to the
 * CardCallback set through setCardCallback.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonpage.R;
import com.zaldevex.commonpage.billpage.helper.BillActionHelper;
import com.zaldevex.commonpage.billpage.helper.SensorsTracker;
import com.zaldevex.commonpage.billpage.model.BillCardInfo;
import com.zaldevex.commonpage.billpage.model.BillCostItem;
import com.zaldevex.commonpage.billpage.model.BillPageData;

import java.util.ArrayList;
import java.util.List;

public class RentFeeBillCardListAdapter extends RecyclerView.Adapter<RentFeeBillCardListAdapter.RentFeeBillCardListVH> {

    /**
     * Owned list, changed only in place through updateData. It starts empty, so getItemCount is 0
     * before any data arrives.
     */
    private List<BillPageData.BillTab.BillTabCard> cards = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Both colours are resolved once from the constructor's context and reused on every bind.
     * accentColor marks the title and right column of style-2 cards, and always colours the left
     * column.
     */
    private int accentColor;
    private int normalColor;

    public RentFeeBillCardListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        accentColor = ContextCompat.getColor(context, R.color.base_color_f7);
        normalColor = ContextCompat.getColor(context, R.color.base_color_ff);
    }

    /**
     * Optional listener. It may be null or replaced at any time, since onCardClick checks it on
     * each click.
     */
    private CardCallback cardCallback;
    public interface CardCallback{
        void cardCallback(BillCardInfo billCardInfo);
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    @Override
    public RentFeeBillCardListVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached (false), because RecyclerView adds the row
        // itself.
        View view = inflater.inflate(R.layout.item_bill_detail_card, viewGroup, false);
        return new RentFeeBillCardListVH(view);
    }

    @Override
    public void onBindViewHolder(RentFeeBillCardListVH holder, int position) {

        // Guards against a position outside the held list, which cards.get would otherwise reject
        // with an exception.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        final BillPageData.BillTab.BillTabCard billCard = cards.get(position);
        if (billCard == null) {
            return;
        }

        // A null or empty icon URL hides the image; otherwise the image is shown and loaded
        // through a Fresco controller.
        if (!TextUtils.isEmpty(billCard.getIcon())) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setController(ImageControllerUtil.frescoController(billCard.getIcon()));
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        // 账单摘要
        holder.title.setText(billCard.getTitle());
        // Only cardStyle 2 uses the accent colour. For example, style 2 gives accentColor, while
        // style 0 or 1 gives normalColor.
        holder.title.setTextColor(billCard.getCardStyle() == 2 ? accentColor : normalColor);

        if (!TextUtils.isEmpty(billCard.getPeriod())) {
            holder.period.setVisibility(View.VISIBLE);
            holder.period.setText(billCard.getPeriod());
        } else {
            holder.period.setVisibility(View.GONE);
        }


        // Clears rows added on an earlier bind of this reused holder; without it each rebind would
        // append the new rows after the old ones.
        holder.leftDetails.removeAllViews();
        // 左边账单内container
        List<BillCostItem> detailList1 = billCard.getBillDetailOne();
        if (detailList1 != null && detailList1.size() > 0) {

            // Null entries are skipped, so a list of three items with one null yields two rows.
            for (int j = 0; j < detailList1.size(); j++) {
                BillCostItem billItem = detailList1.get(j);

                if (billItem != null) {
                    View view = inflater.inflate(R.layout.item_bill_single_info, holder.leftDetails, false);
                    TextView subTitle = view.findViewById(R.id.text_sub_title);
                    // Left-column rows use the accent colour whatever the cardStyle, unlike the
                    // right column below.
                    subTitle.setTextColor(accentColor);
                    subTitle.setText(billItem.getCostDesc());
                    TextView amount = view.findViewById(R.id.text_amount);
                    amount.setTextColor(accentColor);
                    amount.setText(billItem.getCostMoney());

                    holder.leftDetails.addView(view);
                }
            }
        }

        // Same reset as the left column, for the same reuse reason.
        holder.rightDetails.removeAllViews();
        // 右边账单内container
        List<BillCostItem> detailList2 = billCard.getBillDetailTwo();
        if (detailList2 != null && detailList2.size() > 0) {
            for (int j = 0; j < detailList2.size(); j++) {
                BillCostItem billItem = detailList2.get(j);
                if (billItem != null) {
                    View view = inflater.inflate(R.layout.item_bill_single_info, holder.rightDetails, false);
                    TextView subTitle = view.findViewById(R.id.text_sub_title);
                    // Right-column rows follow the title's rule: accent only for cardStyle 2.
                    subTitle.setTextColor(billCard.getCardStyle() == 2 ? accentColor : normalColor);
                    subTitle.setText(billItem.getCostDesc());
                    TextView amount = view.findViewById(R.id.text_amount);
                    amount.setTextColor(billCard.getCardStyle() == 2 ? accentColor : normalColor);
                    amount.setText(billItem.getCostMoney());

                   holder.rightDetails.addView(view);
                }
            }
        }

        // 底部remark
        if (billCard.getBottomTip() != null) {
            // A non-null tip shows icon and text together; a null tip hides both.
            holder.bottomIcon.setVisibility(View.VISIBLE);
            holder.bottomTipText.setVisibility(View.VISIBLE);
            holder.bottomIcon.setController(ImageControllerUtil.frescoController(billCard.getBottomTip().getIcon()));
            // parseColor throws on a null or malformed colour string. The tip is still shown, and
            // the text falls back to its layout colour.
            try {
                int color = Color.parseColor(billCard.getBottomTip().getColor());
                holder.bottomTipText.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                holder.bottomTipText.setTextColor(holder.defaultTipColors);
            }
            holder.bottomTipText.setText(billCard.getBottomTip().getTipContent());

        } else {
            holder.bottomIcon.setVisibility(View.GONE);
            holder.bottomTipText.setVisibility(View.GONE);
        }

        // 底部button
        if (billCard.getBillCardButton() != null) {
            holder.actionButton.setVisibility(View.VISIBLE);
            BillActionHelper.setBtnStyle(holder.actionButton, billCard.getBillCardButton().getBtnStyle());
            holder.actionButton.setText(billCard.getBillCardButton().getContent());
            // The listener goes on the whole row, not on actionButton. It captures this bind's
            // card, so a click reports the card the row showed when it was bound.
            holder.itemView.setOnClickListener(v -> onCardClick(billCard, v));
        } else {
            holder.actionButton.setVisibility(View.GONE);
            // 复用的item不再保留上一张卡片的点击事件
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Runs the analytics hooks around the callback in a fixed order: VdsAgent first, then the
     * fee-card click event, then the callback, then Sensors view-click tracking.
     */
    private void onCardClick(BillPageData.BillTab.BillTabCard billCard, View v) {
        VdsAgent.lambdaOnClick(v);
        // 神策
        SensorsTracker.sensorFeeBillCardClick();
        if(this.cardCallback != null){
            // Passes getBillCardButton, and bind only wires a click when that value is non-null.
            this.cardCallback.cardCallback(billCard.getBillCardButton());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class RentFeeBillCardListVH extends RecyclerView.ViewHolder {

        PictureView icon;
        TextView title;
        TextView period;

        LinearLayout leftDetails;

        LinearLayout rightDetails;

        PictureView bottomIcon;
        TextView bottomTipText;
        ColorStateList defaultTipColors;
        TextView actionButton;

        /**
         * Looks up each child view once per holder, so binds avoid repeated findViewById calls.
         */
        public RentFeeBillCardListVH(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.text_title);
            period = itemView.findViewById(R.id.text_period);

            leftDetails = itemView.findViewById(R.id.container_left);
            rightDetails = itemView.findViewById(R.id.container_right);

            bottomIcon = itemView.findViewById(R.id.image_tips);
            bottomTipText = itemView.findViewById(R.id.text_tips);
            // Captured right after inflation, before any bind changes the text colour, so it keeps
            // the layout's own colours for the parse-failure fallback.
            defaultTipColors = bottomTipText.getTextColors();
            actionButton = itemView.findViewById(R.id.button_action);
        }
    }

    /**
     * Copies the given cards into the adapter's own list; null or empty input leaves it empty.
     * notifyDataSetChanged then rebinds every visible row, since no finer change information is
     * tracked.
     */
    public void updateData(List<BillPageData.BillTab.BillTabCard> billCards) {
        cards.clear();
        if (billCards != null && billCards.size() > 0) {
            cards.addAll(billCards);
        }
        notifyDataSetChanged();
    }
}
