/*
 * Shows configuration items read-only, each with an image, a title and a subtitle in a row layout
 * of its own. It reuses the parent's list, inflater, context and bottom-margin rule, but creates
 * and binds its own holder.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureItemModel;

public class EvaluatePriceConfigureConstantAdapter extends EvaluatePriceConfigureAdapter {

    /**
     * Finds its views by id directly instead of through ButterKnife.
     */
    static class ConstantViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subTitleView;
        ImageView imageView;

        ConstantViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subTitleView = view.findViewById(R.id.sub_title);
            imageView = view.findViewById(R.id.housekeeper_item_evaluate_price_configure_iv_img);
        }
    }

    public EvaluatePriceConfigureConstantAdapter(Context context) {
        super(context);
        setEdit(false);
    }

    /**
     * Creation and binding are both overridden together, because the parent's bind casts to its
     * own ViewHolder and would fail on a ConstantViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.evaluate_price_configure_constant_adapter, parent, false);
        return new ConstantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Uses the same rule as the parent: the last row, or the last two rows when the count is
        // even, gets the 30dp margin.
        updateBottomMargin(holder, position);
        ConstantViewHolder vh = (ConstantViewHolder) holder;
        SceneEvaluatePriceConfigureItemModel model = lists.get(position);
        Glide.with(context).load(model.getPicBigUrl()).into(vh.imageView);
        vh.titleView.setText(model.getTitle());
        vh.subTitleView.setText(model.getSubTitle());
    }

}
