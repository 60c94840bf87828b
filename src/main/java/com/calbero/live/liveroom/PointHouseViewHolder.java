/*
 * Adds the house section to point binding: property description, current price with its unit, and
 * then either a price tip or a struck-through original price. super.bind fills the common section
 * first. When the item has no house data, every house view is hidden.
 */
package com.calbero.live.liveroom;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.calbero.R;
import com.calbero.model.LivePointItem;
import com.zaldevex.commonui.widget.ZRTextView;

public class PointHouseViewHolder extends BasePointViewHolder {

    private ZRTextView propertyView;

    private ZRTextView currentPriceView;
    private ZRTextView unitView;

    private ZRTextView originPriceView;

    private ZRTextView priceTipView;
    /**
     * Field initializers run after the super constructor, so context is already set here.
     */
    private int defaultPriceColor = context.getResources().getColor(R.color.color_FFFF3737);
    /**
     * Fallback color for the current price and unit when the server color is missing or cannot be
     * parsed.
     */
    private int highlightColor = Color.parseColor("#FF3737");

    public PointHouseViewHolder(View itemView) {
        super(itemView);

        propertyView = (ZRTextView) itemView.findViewById(R.id.live_item_point_house_property);
        currentPriceView = (ZRTextView) itemView.findViewById(R.id.live_item_point_house_price);
        unitView = (ZRTextView) itemView.findViewById(R.id.live_item_point_house_price_unit);

        originPriceView = (ZRTextView) itemView.findViewById(R.id.live_item_point_house_origin_price);
        priceTipView = (ZRTextView) itemView.findViewById(R.id.live_item_point_price_tip);

        // The strike-through flag is added once here, and every later original price keeps it.
        originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bind(LivePointItem data, int position) {
        super.bind(data, position);
        LivePointItem.HouseBean houseBean = data.getHouse();
        if (houseBean != null) {
            if (!TextUtils.isEmpty(houseBean.getHousePropertyDesc())) {
                this.propertyView.setVisibility(View.VISIBLE);
                this.propertyView.setText(houseBean.getHousePropertyDesc());
            } else {
                this.propertyView.setVisibility(View.GONE);
            }

            if (houseBean.getPriceTip() != null && !TextUtils.isEmpty(houseBean.getPriceTip().getText())) {
                // The price tip and the original price share one slot: when a tip is present it is
                // shown and the original price is hidden.
                originPriceView.setVisibility(View.GONE);
                LivePointItem.StyleText tip = houseBean.getPriceTip();
                priceTipView.setVisibility(View.VISIBLE);
                priceTipView.setText(tip.getText());
            } else {
                priceTipView.setVisibility(View.GONE);
                if (houseBean.getOriginPriceDesc() != null && !TextUtils.isEmpty(houseBean.getOriginPriceDesc().getText())) {
                    LivePointItem.StylePrice originTip = houseBean.getOriginPriceDesc();
                    originPriceView.setVisibility(View.VISIBLE);
                    originPriceView.setText(originTip.getText());
                    if (!TextUtils.isEmpty(originTip.getColor())) {
                        // Color.parseColor throws IllegalArgumentException on strings it cannot
                        // read, such as a misspelled color name, and then the default color is
                        // used instead.
                        try {
                            originPriceView.setTextColor(Color.parseColor(originTip.getColor()));
                        } catch (Exception e) {
                            originPriceView.setTextColor(defaultPriceColor);
                        }
                    } else {
                        originPriceView.setTextColor(defaultPriceColor);
                    }
                } else {
                    originPriceView.setVisibility(View.GONE);
                }
            }

            // The current price and its unit are shown whenever the price object exists, even if
            // its text is empty.
            if (houseBean.getCurrentPriceDesc() != null) {
                LivePointItem.StylePrice currentPrice = houseBean.getCurrentPriceDesc();
                currentPriceView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
                currentPriceView.setText(currentPrice.getText());
                unitView.setText(currentPrice.getUnitText());
                if (!TextUtils.isEmpty(currentPrice.getColor())) {
                    try {
                        // Reads the same object as currentPrice, so the text and unit get the same
                        // color.
                        currentPriceView.setTextColor(Color.parseColor(houseBean.getCurrentPriceDesc().getColor()));
                        unitView.setTextColor(Color.parseColor(houseBean.getCurrentPriceDesc().getColor()));
                    } catch (Exception e) {
                        currentPriceView.setTextColor(highlightColor);
                        unitView.setTextColor(highlightColor);
                    }
                } else {
                    currentPriceView.setTextColor(highlightColor);
                    unitView.setTextColor(highlightColor);
                }
            } else {
                currentPriceView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
            }
        } else {
            // With no house data, every house view is hidden so a recycled holder shows nothing
            // from its previous item.
            this.propertyView.setVisibility(View.GONE);

            currentPriceView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);

            originPriceView.setVisibility(View.GONE);
            priceTipView.setVisibility(View.GONE);
        }
    }

}
