/*
 * Plain RecyclerView adapter that shows payment-type tabs with the same row layout as the
 * payment-way list, tracking selection through each entry's isCheck flag. tabs is the caller's
 * list itself, so selectItem, clearSelect and the caller's own edits all act on the same objects,
 * and getSelect reads the first checked index back. Clicks report the view, holder and bound
 * position to the listener without changing the selection.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RenewSelectTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so counting and binding work when the constructor gets null; updateTab can
     * still set it to null, which getItemCount treats as empty.
     */
    private List<RenewQuoteDetailBean.PayTypeList> tabs = new ArrayList<>();
    private OnItemClickListener2 listener;
    private Context context;

    public RenewSelectTabAdapter(Context context, List<RenewQuoteDetailBean.PayTypeList> list) {
        this.context = context;
        if (list != null) {
            tabs = list;
        }
    }

    public List<RenewQuoteDetailBean.PayTypeList> getMthisDatas() {
        // Returns the list the adapter holds, so edits to it show after the next notify call.
        return this.tabs;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView payTypeText;
        private TextView subText;
        private LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout_container);
            payTypeText = itemView.findViewById(R.id.tv_name);
            subText = itemView.findViewById(R.id.tv_sub);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.recyclerview_select_pay_way, viewGroup, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RenewQuoteDetailBean.PayTypeList tab = tabs.get(position);
        if (tab == null) {
            // A null entry is left unbound, so its view keeps whatever it showed before.
            return;
        }
        if (tab.isCheck()) {
            ((ItemViewHolder) holder).itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.re_btn_selected));
        } else {
            ((ItemViewHolder) holder).itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.re_btn));
        }
        ((ItemViewHolder) holder).payTypeText.setText(tab.getPayTypeDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // position is the value captured at bind time; every method here refreshes
                    // with notifyDataSetChanged, which rebinds and recaptures it.
                    listener.OnItemClick(v, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void selectItem(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                // Toggles the same way as the payment-way adapter: the checked position becomes
                // unchecked, and any other position becomes the only checked one.
                tabs.get(i).setCheck(!tabs.get(i).isCheck());
            } else {
                tabs.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelect() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }


    public void updateTab(List<RenewQuoteDetailBean.PayTypeList> list) {
        this.tabs = list;
        notifyDataSetChanged();
    }

    public int getSelect() {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isCheck()) {
                // Returns the first checked index, or -1 when nothing is checked or the list is
                // empty.
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return tabs == null || tabs.size() == 0 ? 0 : tabs.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one row's view for
        // another position.
        return position;
    }

    public interface OnItemClickListener2 {
        /**
         * pos is the position bound with the row, not one read at click time.
         */
        void OnItemClick(View view, RecyclerView.ViewHolder helper, int pos);
    }

}
