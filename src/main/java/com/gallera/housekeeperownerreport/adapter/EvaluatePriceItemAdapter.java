/*
 * Lists price periods, each as a row with a title, a tag image on the first row only, and a nested
 * four-column grid of price cells. setLists and setShowOnlyOne only store values, so the caller
 * refreshes the adapter afterwards; getItemCount then caps the rows at one when showOnlyOne is
 * set. For each row, onBindViewHolder builds a new GridLayoutManager and EvaluatePriceAdapter over
 * that period's priceTextItemModels. It installs them on the row's inner list together with one
 * animator and one decoration that all rows share.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.model.PriceTextModel;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.gallera.housekeeperownerreport.widget.SingleItemDecoration;

import java.util.List;

@Deprecated
public class EvaluatePriceItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Created once in the constructor and reused by every row's inner list.
     */
    private final DefaultItemAnimator itemAnimator;
    private final SingleItemDecoration itemDecoration;

    public void setShowOnlyOne(boolean showOnlyOne) {
        this.showOnlyOne = showOnlyOne;
    }

    /**
     * When set, at most one row is counted whatever the list size (see getItemCount).
     */
    private boolean showOnlyOne;

    public void setLists(List<PriceTextModel> lists) {
        this.priceTexts = lists;
    }

    /**
     * Null until setLists is called; getItemCount treats null as no rows.
     */
    private List<PriceTextModel> priceTexts;

    public EvaluatePriceItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        itemAnimator = new DefaultItemAnimator();
        itemDecoration = new SingleItemDecoration(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.rv_item_evaluate_price_container, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder childHolder = (ViewHolder) holder;
            // A new manager is built on each bind because a LayoutManager can be attached to only
            // one RecyclerView, and the span rule depends on this row's item count.
            GridLayoutManager layoutManager = new GridLayoutManager(context,4);
            EvaluatePriceAdapter itemAdapter = new EvaluatePriceAdapter(context);
            final PriceTextModel priceText = priceTexts.get(position);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Spans within the four columns, for example with size 12: positions 0–4 take
                    // one column each, 5–8 take two, 9 (size − 3) takes the full row, and 10–11
                    // take two each.
                    int size = priceText.priceTextItemModels.size();
                    if(position < 4){
                        return 1;
                    }else if(position < size - 7){
                        return 1;
                    }else if(position < size - 4){
                        return 2;
                    }else if(position == size - 3){
                        return 4;
                    }else{
                        return 2;
                    }
                }
            });
            itemAdapter.setLists(priceText.priceTextItemModels);
            itemAdapter.notifyDataSetChanged();
            // The else branch hides the tag again because holders are recycled across positions.
            if(position == 0){
                childHolder.mItemEvaluatePriceTag.setVisibility(View.VISIBLE);
            }else{
                childHolder.mItemEvaluatePriceTag.setVisibility(View.GONE);
            }
            childHolder.mItemEvaluatePriceTvPeriodTime.setText(priceText.textTitle);
            childHolder.mItemEvaluatePriceRlvContainer.setLayoutManager(layoutManager);
            childHolder.mItemEvaluatePriceRlvContainer.setItemAnimator(itemAnimator);
            // Removing before adding keeps the shared decoration from being added twice when a
            // recycled row is bound again.
            childHolder.mItemEvaluatePriceRlvContainer.removeItemDecoration(itemDecoration);
            childHolder.mItemEvaluatePriceRlvContainer.addItemDecoration(itemDecoration);
            childHolder.mItemEvaluatePriceRlvContainer.setAdapter(itemAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With three periods and showOnlyOne set, min(1, 3) gives one row; an empty list still
        // gives zero.
        return null == priceTexts ? 0 : showOnlyOne ? Math.min(1, priceTexts.size()) :priceTexts.size();
    }

    /**
     * Fields are filled by ButterKnife.bind from the row view through the matching ViewBinding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R2.id.item_evaluate_price_tv_period_time)
        TextView mItemEvaluatePriceTvPeriodTime;
        @BindView(R2.id.item_evaluate_price_tag)
        ImageView mItemEvaluatePriceTag;
        @BindView(R2.id.item_evaluate_price_ll_year)
        LinearLayout mItemEvaluatePriceLlYear;
        @BindView(R2.id.item_evaluate_price_rlv_container)
        ReMeasureRecyclerView mItemEvaluatePriceRlvContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
