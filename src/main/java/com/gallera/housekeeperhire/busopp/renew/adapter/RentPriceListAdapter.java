/*
 * Lists rent price entries, each row showing a number text, a price text and a rent period with
 * its dashes turned into dots. The list and an optional row cap come in through the constructor.
 * getItemCount applies the cap, so onBindViewHolder only sees positions below it.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;

import java.util.List;

public class RentPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RenewBusoppDetailModel.RentPrice> rentPrices;
    //最大限制显示个数
    private int maxCount = -1;

    public RentPriceListAdapter(List<RenewBusoppDetailModel.RentPrice> rentPrices,int maxCount) {
        this.rentPrices = rentPrices;
        // A negative maxCount means no cap, and 0 shows no rows.
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_renew_rent_price_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RenewBusoppDetailModel.RentPrice rentPrice = rentPrices.get(position);
        viewHolder.numberView.setText(rentPrice.getNumberText());
        viewHolder.priceView.setText(rentPrice.getRentPriceInfo());
        // 填充租期，将其中的 "-" 替换为 "."
        if (!TextUtils.isEmpty(rentPrice.getRentCycleInfo())) {
            // Every "-" is replaced, not only the first, so a value like 1-12 shows as 1.12. An
            // empty or null period sets blank text, so a recycled row drops its old value.
            String rentCycle = rentPrice.getRentCycleInfo().replace("-", ".");
            viewHolder.cycleView.setText(rentCycle);
        } else {
            viewHolder.cycleView.setText("");
        }
    }


    @Override
    public int getItemCount() {

        if (rentPrices == null) {
            return 0;
        }
        // For example, 5 prices with maxCount 3 give 3 rows, and with maxCount -1 all 5 are shown.
        if (maxCount >= 0) {
            return Math.min(rentPrices.size(), maxCount);
        }
        return rentPrices.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView numberView, priceView, cycleView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every bind.
            numberView = (TextView) itemView.findViewById(R.id.number_view);
            priceView = (TextView) itemView.findViewById(R.id.price_view);
            cycleView = (TextView) itemView.findViewById(R.id.cycle_view);
        }
    }
}
