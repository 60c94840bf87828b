/*
 * A RecyclerView adapter showing collect-price rows, each a price text and a cycle text, with an
 * optional cap on how many rows appear. The cap comes from the constructor and is applied only in
 * getItemCount.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;

import java.util.List;

public class CollectPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<RenewBusoppDetailModel.CollectPrice> prices;
    /**
     * A negative value means no cap. The constructor always overwrites this default with the
     * caller's count.
     */
    private int maxCount = -1;

    public CollectPriceListAdapter(List<RenewBusoppDetailModel.CollectPrice> prices, int count) {
        this.prices = prices;
        maxCount = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_price, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RenewBusoppDetailModel.CollectPrice price = prices.get(position);
        viewHolder.priceView.setText(price.getCollectPriceInfo());
        if (!TextUtils.isEmpty(price.getCollectCycleInfo())) {
            // Every "-" in the cycle text becomes ".", so "1-3" shows as "1.3". A null or empty
            // cycle clears the view so that a recycled row does not keep an old value.
            String cycle = price.getCollectCycleInfo().replace("-", ".");
            viewHolder.cycleView.setText(cycle);
        } else {
            viewHolder.cycleView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing on size().
        if (prices == null) {
            return 0;
        }

        // With 5 prices: a count of 3 gives 3 rows, a count of 0 gives no rows, and a count of -1
        // gives all 5.
        if (maxCount >= 0) {
            return Math.min(prices.size(), maxCount);
        } else {
            return prices.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView priceView;
        private TextView cycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_price);
            cycleView = itemView.findViewById(R.id.tv_cycle);
        }
    }
}
