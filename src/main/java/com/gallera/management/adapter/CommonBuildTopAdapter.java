/*
 * Binds CommonFilterModel items as name and value rows, with the value shown in a bold DIN
 * typeface loaded from assets. Rows whose position is below blueLimit get a blue value; all other
 * rows get a dark gray value. blueLimit is 0, so no row is blue, until setBlueLimit raises it to
 * 2. Item ids and view types are both the row position.
 */
package com.gallera.management.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.management.R;

public class CommonBuildTopAdapter extends BaseQuickAdapter {
    /**
     * 前几位标蓝
     */
    private int blueLimit = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        CommonFilterModel commonFilterModel = (CommonFilterModel) o;
        bindItem(baseViewHolder,commonFilterModel);

    }

    public CommonBuildTopAdapter() {
        super(R.layout.item_common_build_top_layout);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CommonFilterModel model) {
        if(model == null){
            return;
        }
        // The typeface is loaded from assets again on every bind.
        Typeface tf3 = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");
        baseViewHolder.setText(R.id.tvName, model.getText());
        baseViewHolder.setText(R.id.tvValue, model.getValue());

        TextView textView = baseViewHolder.getView(R.id.tvValue);
        textView.setTypeface(tf3);
        // getItemPosition finds the model's index in the data; with blueLimit 2, rows 0 and 1 are
        // blue and row 2 onward is gray.
        if (getItemPosition(model) < blueLimit) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_3366ff));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_color_black_333333));
        }
    }

    /**
     * Only raises the limit; rows already bound keep their color until they are bound again.
     */
    public void setBlueLimit(){
        blueLimit = 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving each position its own view type means a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
