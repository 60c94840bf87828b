/*
 * Shows configuration items in a list, each with an image, a "name(unit)" label and an amount. In
 * read-only mode the amount is shown as "x" followed by the number. In edit mode a stepper with
 * decrease and increase buttons replaces it: each tap writes the new amount back into the model
 * and calls the size-change callback, so the owner can read updated amounts through getLists.
 * updateBottomMargin gives the last row, or the last two rows when the count is even, a 30dp
 * bottom margin, and a subclass reuses it.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class EvaluatePriceConfigureAdapter extends RecyclerView.Adapter {

    final LayoutInflater inflater;
    List<SceneEvaluatePriceConfigureItemModel> lists;
    /**
     * Read during bind, so a change takes effect only on rows bound after it.
     */
    private boolean edit = false;
    /**
     * Pixels for 1dp, rounded to an int; the bottom margin is this times 30.
     */
    private final int density;//像素dp
    protected Context context;
    /**
     * Called after every amount change in edit mode and not checked for null, so it must be set
     * before the stepper is used.
     */
    private SceneEvaluatePriceActivity.OnConfigureItemSizeChangeListener callback;

    /**
     * Only replaces the reference; the caller must notify the adapter for rows to refresh.
     */
    public void setLists(List<SceneEvaluatePriceConfigureItemModel> lists) {
        this.lists = lists;
    }

    public List<SceneEvaluatePriceConfigureItemModel> getLists() {
        return lists;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public EvaluatePriceConfigureAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        density = DensityUtils.dip2px(context, 1.0F);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SceneEvaluatePriceConfigureItemModel model = lists.get(position);
        // For example a name "Bed" with unit "pcs" shows as "Bed(pcs)".
        viewHolder.mItemPriceConfigureTvText.setText(model.getName() + "(" + model.getUnit() + ")");
        updateBottomMargin(holder, position);

        // Read once when the row is bound; the stepper then works from the displayed text and
        // writes back into the model.
        final int count = model.getAmount();
        Glide.with(context).load(model.getPicBigUrl()).into(viewHolder.mItemPriceConfigureIvImg);
        if (edit ) {
            viewHolder.mItemPriceConfigureLlChangeSize.setVisibility(View.VISIBLE);
            viewHolder.mItemPriceConfigureTvCount.setVisibility(View.GONE);
            viewHolder.mItemPriceConfigureTvNum.setText(String.valueOf(count));

            // The decrease button image shows whether the amount is at zero or above.
            if (count == 0) {
                viewHolder.mItemPriceConfigureIvDecrease.setImageResource(R.drawable.evaluate_price_configure_adapter_drawable);
            } else {
                viewHolder.mItemPriceConfigureIvDecrease.setImageResource(R.drawable.evaluate_price_configure_adapter_drawable_2);
            }

            viewHolder.mItemPriceConfigureIvIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The increase step parses the number currently displayed, so the text and the
                    // model have to stay in step.
                    String num = viewHolder.mItemPriceConfigureTvNum.getText().toString();
                    viewHolder.mItemPriceConfigureTvNum.setText(String.valueOf(Integer.valueOf(num) + 1));
                    // Going from 0 to 1 switches the decrease image away from its zero look.
                    if ("0".equals(num)) {
                        viewHolder.mItemPriceConfigureIvDecrease.setImageResource(R.drawable.evaluate_price_configure_adapter_drawable_2);
                    }

                    // The model is updated from the new text before the callback runs, so the
                    // owner sees the new amount.
                    model.setAmount(Integer.valueOf(viewHolder.mItemPriceConfigureTvNum.getText().toString()));
                    callback.onConfigureItemSizeChange();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            viewHolder.mItemPriceConfigureIvDecrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    int num = Integer.valueOf(viewHolder.mItemPriceConfigureTvNum.getText().toString());
                    // At zero the decrease tap changes nothing, so an amount never goes below 0
                    // through this button.
                    if (num != 0) {
                        viewHolder.mItemPriceConfigureTvNum.setText(String.valueOf(num - 1));
                        // Going from 1 to 0 switches the decrease image to its zero look.
                        if (num == 1) {
                            viewHolder.mItemPriceConfigureIvDecrease.setImageResource(R.drawable.evaluate_price_configure_adapter_drawable);
                        }

                        model.setAmount(Integer.valueOf(viewHolder.mItemPriceConfigureTvNum.getText().toString()));
                        callback.onConfigureItemSizeChange();
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        } else {
            viewHolder.mItemPriceConfigureLlChangeSize.setVisibility(View.GONE);
            viewHolder.mItemPriceConfigureTvCount.setVisibility(View.VISIBLE);
            // For example an amount of 3 shows as "x3".
            viewHolder.mItemPriceConfigureTvCount.setText("x" + count);
        }
    }

    /**
     * Every row gets its bottom margin set, either 30dp or 0, because a recycled row may still
     * carry the margin from an earlier position. For example with 6 items, positions 4 and 5 get
     * 30dp; with 5 items, only position 4 does.
     */
    void updateBottomMargin(RecyclerView.ViewHolder holder, int position){
        int itemCount = getItemCount();
        boolean first = itemCount%2== 0 &&position == itemCount - 2;
        if(first || position == itemCount -1){
            // The cast works because rows are inflated with their parent, so their layout params
            // are RecyclerView's, which extend MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            layoutParams.bottomMargin = density * 30;
            holder.itemView.setLayoutParams(layoutParams);
        }else{
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating with the parent gives the row the margin-capable layout params that
        // updateBottomMargin casts to.
        view = inflater.inflate(R.layout.evaluate_price_configure_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }


    public void setCallback(SceneEvaluatePriceActivity.OnConfigureItemSizeChangeListener callback) {
        this.callback = callback;
    }


    /**
     * The fields are filled by ButterKnife from the R2 ids through the generated
     * EvaluatePriceConfigureAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_iv_img)
        ImageView mItemPriceConfigureIvImg;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_tv_text)
        TextView mItemPriceConfigureTvText;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_tv_count)
        TextView mItemPriceConfigureTvCount;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_iv_decrease)
        ImageView mItemPriceConfigureIvDecrease;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_tv_num)
        TextView mItemPriceConfigureTvNum;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_iv_increase)
        ImageView mItemPriceConfigureIvIncrease;
        @BindView(R2.id.housekeeper_item_evaluate_price_configure_ll_change_size)
        LinearLayout mItemPriceConfigureLlChangeSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
