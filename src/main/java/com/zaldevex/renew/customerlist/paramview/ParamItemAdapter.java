/*
 * Shows one group's options as tappable chips and changes their isLocalSelected flags directly in
 * the list it was given. In mode 1 a tap toggles the tapped chip, clears all the others and passes
 * the tapped item to OnItemClickListener2. In mode 0 a tap only flips that chip and no callback
 * fires. Every tap redraws the whole list so text colors and backgrounds follow the flags.
 */
package com.zaldevex.renew.customerlist.paramview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.bean.ItemContentData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ParamItemAdapter extends RecyclerView.Adapter<ParamItemAdapter.ItemViewHolder2> {

    private Context context;
    /**
     * The list is held by reference, so selection changes show up in the caller's data; a null
     * list gives a count of zero.
     */
    private List<ItemContentData> items;
    /**
     * With any other value neither branch runs, and a tap only redraws the list.
     */
    private int selectMode; //判断是单选还是多选，1：单选，0：多选
    private OnItemClickListener2 itemClickListener;

    public ParamItemAdapter(Context context, List<ItemContentData> data, int selectMode, OnItemClickListener2 itemClickListener) {
        this.context = context;
        this.items = data;
        this.selectMode = selectMode;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The click handler reads the field when the tap happens, so a new mode applies from the next
     * tap onward.
     */
    public void setisRadio(int selectMode) {
        this.selectMode = selectMode;
    }

    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_param, parent, false);
        return new ParamItemAdapter.ItemViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder2 holder, final int position) {
        // The click handler uses the position captured at bind time, and notifyDataSetChanged
        // after every tap rebinds all rows with fresh positions.
        final ItemViewHolder2 holder2 = holder;
        holder2.textView.setText(items.get(position).getDataDesc());
        if (items.get(position).isLocalSelected()) {
            holder2.textView.setTextColor(ContextCompat.getColor(context, R.color.CP11));
            holder2.textView.setBackgroundResource(R.drawable.storecount_selected_bk);
        } else {
            holder2.textView.setTextColor(ContextCompat.getColor(context, R.color.C21));
            holder2.textView.setBackgroundResource(R.drawable.w_buy_storetabbacgroud);
        }
        holder2.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (selectMode == 1) {
                    for (int i = 0; i < items.size(); i++) {
                        if (i == position) {
                            // Tapping an already selected chip deselects it, and the callback
                            // still fires with that item. For example, with the second of three
                            // chips selected, tapping it leaves all three false, and
                            // ParamBlockView then clears the date range.
                            items.get(i).setLocalSelected(!items.get(i).isLocalSelected());
                        } else {
                            items.get(i).setLocalSelected(false);
                        }
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onclick(items.get(position));
                    }
                } else if (selectMode == 0) {
                    if (items.get(position).isLocalSelected()) {
                        items.get(position).setLocalSelected(false);
                    } else {
                        items.get(position).setLocalSelected(true);
                    }
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the row root, which takes the click listener, and tv_content, which shows the option
     * label and its selected styling.
     */
    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView textView;

        ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            textView = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener2 {
        void onclick(ItemContentData data);
    }
}
