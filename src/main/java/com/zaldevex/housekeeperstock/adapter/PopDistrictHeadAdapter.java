/*
 * Lists district heads in a popup and shows each head's name. The selected head gets a visible
 * indicator and blue text, and the others get a hidden indicator and dimmed dark text. The
 * selection comes from each bean's isSelect flag, which the caller sets.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.DistrictHeadBean;

public class PopDistrictHeadAdapter extends BaseQuickAdapter<DistrictHeadBean, BaseViewHolder> {

    /**
     * Given at construction and used for the color lookups in bindHead.
     */
    private Context context;

    public PopDistrictHeadAdapter(Context context) {
        super(R.layout.house_staff_item_pop_district_head);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DistrictHeadBean head) {
        bindHead(holder, head);
    }

    /**
     * 片区负责人
     */
    protected void bindHead(BaseViewHolder holder, DistrictHeadBean head) {
        holder.setText(R.id.tvPopDistrictHeadName, head.getHeadName());

        View indicator = holder.getView(R.id.viPopDistrictHeadIndicator);
        if (head.isSelect()) {
            indicator.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tvPopDistrictHeadName,
                    ContextCompat.getColor(context, R.color.color_3377FF));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the name does not shift
            // when the selection moves.
            indicator.setVisibility(View.INVISIBLE);
            holder.setTextColor(R.id.tvPopDistrictHeadName,
                    ContextCompat.getColor(context, R.color.color_2E384D_85));
        }
    }
}
