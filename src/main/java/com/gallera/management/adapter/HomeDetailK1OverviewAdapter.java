/*
 * Fills the grid cells of a room overview with one indicator each: a label, value and unit, then a
 * comparison text and rate with a direction arrow. The arrow and rate colours come from a colour
 * string in the data. Dividers are shown or hidden from the cell's position, treating positions as
 * pairs.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.RoomOverviewModel;

public class HomeDetailK1OverviewAdapter extends BaseQuickAdapter {
    private Typeface typeface;
    private Context context;

    public HomeDetailK1OverviewAdapter(Context context) {
        super(R.layout.item_common_home_detail_k1_top_overview);
        this.context = context;
        // The font is loaded once per adapter and applied to the value view of every cell on bind.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "DINAlternateBold.ttf");

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        RoomOverviewModel.RoomOverviewBean.BaseDataListBean item = (RoomOverviewModel.RoomOverviewBean.BaseDataListBean) o;
        ImageView ivArrow = baseViewHolder.getView(R.id.iv_arrow);

        TextView atomVlaue = baseViewHolder.getView(R.id.tv_k1_value);
        atomVlaue.setTypeface(typeface);

        //最后两项隐藏横向分割线，奇数位置隐藏竖向分割线
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1 || baseViewHolder.getAdapterPosition() == getItemCount() - 2) {
            // With 5 items, positions 3 and 4 drop the horizontal divider; with 6 items, positions
            // 4 and 5 drop it.
            baseViewHolder.setGone(R.id.view_divider, true);

        } else {
            baseViewHolder.setGone(R.id.view_divider, false);
        }


        // Odd positions such as 1, 3 and 5 hide the vertical divider, so only even positions show
        // it.
        if (baseViewHolder.getAdapterPosition() % 2 == 1) {
            baseViewHolder.setGone(R.id.view_divider_vertical, true);

        } else {
            baseViewHolder.setGone(R.id.view_divider_vertical, false);

        }



        // Without indicator data, the cell keeps whatever text its reused views already hold.
        if(item.getAtomIndicatorData() == null){
            return;
        }

        baseViewHolder.setText(R.id.tv_k1_text,item.getAtomIndicatorData().getText())
                .setText(R.id.tv_k1_value,item.getAtomIndicatorData().getValue())
                .setText(R.id.tv_k1_unit,item.getAtomIndicatorData().getUnit());

        if(item.getCompareIndicatorData() == null){
            return;
        }
        baseViewHolder.setText(R.id.tv_k1_compare_text,item.getCompareIndicatorData().getText())
                .setText(R.id.tv_k1_rate,item.getCompareIndicatorData().getRate());
        // Only down, up and level change the arrow; any other direction leaves the previous image,
        // but the rate is still coloured below. Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse.
        if("down".equals(item.getCompareIndicatorData().getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down));
            ivArrow.setColorFilter(Color.parseColor(item.getCompareIndicatorData().getColor()));
        }else if("up".equals(item.getCompareIndicatorData().getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up));
            ivArrow.setColorFilter(Color.parseColor(item.getCompareIndicatorData().getColor()));
        }else if("level".equals(item.getCompareIndicatorData().getDirection())){
            ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_flat));
            ivArrow.setColorFilter(Color.parseColor(item.getCompareIndicatorData().getColor()));
        }

        baseViewHolder.setTextColor(R.id.tv_k1_rate,Color.parseColor(item.getCompareIndicatorData().getColor()));
    }
}
