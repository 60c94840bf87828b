/*
 * Shows a list of selectable tool items as text labels and lets roughly one of them be selected at
 * a time. A click toggles the tapped item, deselects the item clicked before it, redraws every row
 * and reports the tool and position to the listener. The listener also supplies the colours and
 * backgrounds, where 0 means keep the built-in default. Data comes in through fresh, which
 * replaces the list, or addData, which appends while skipping codes already present. The click
 * handler and clearSelected share selectedItem.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.bean.SelectableItem;

import java.util.ArrayList;

public class LabelExAdapter extends RecyclerView.Adapter<LabelExAdapter.LabelExHolder> {


    /**
     * Owned by the adapter: fresh and addData copy element references into it, so the caller's
     * list object is never kept.
     */
    private ArrayList<SelectableItem<ConversationTemplateUIContentTool>> items = new ArrayList<>();

    /**
     * The last clicked item, which may not be selected, since a click can deselect it or skip an
     * item that cannot be selected.
     */
    private SelectableItem selectedItem = null;

    private Context context;

    private LabelExListener listener;



    public static class LabelExHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LabelExHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
        }
    }

    public LabelExAdapter(Context context) {
        this.context = context;

    }

    @Override
    public LabelExHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.label_ex_adapter, viewGroup, false);
        return new LabelExHolder(view);
    }

    /**
     * Returns the default, so every row uses the same view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }




    @Override
    public void onBindViewHolder(final LabelExHolder holder, final int position) {
        final SelectableItem<ConversationTemplateUIContentTool> item = items.get(position);
        holder.label.setText(item.getT().getName());
        if (item.isSelected()) {
            if(listener != null){
                // A listener value of 0 falls back to a default. For example, if
                // setOnSelectTextColor returns 0 the colour resource is used; otherwise the
                // returned value is applied directly as a colour int. The background getter
                // returns a drawable resource id.
                holder.label.setTextColor(listener.setOnSelectTextColor()==0?ContextCompat.getColor(context, R.color.quote_edit_presenter_impl_color):listener.setOnSelectTextColor());
                holder.label.setBackgroundResource(listener.setOnSelectTextBackground()==0?R.drawable.label_ex_adapter_drawable:listener.setOnSelectTextBackground());
            }else{
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.quote_edit_presenter_impl_color));
                holder.label.setBackgroundResource(R.drawable.label_ex_adapter_drawable);
            }

        } else {
            if(listener != null){
                holder.label.setTextColor(listener.setOnUnSelectTextColor()==0?ContextCompat.getColor(context, R.color.entry_adapter_color_4):listener.setOnUnSelectTextColor());
                holder.label.setBackgroundResource(listener.setOnUnSelectTextBackground()==0?R.drawable.label_ex_adapter_drawable:listener.setOnUnSelectTextBackground());
            }else{
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_4));
                holder.label.setBackgroundResource(R.drawable.label_ex_adapter_drawable);
            }

        }

        // The tag lets LabelExRecyclerView find this row's item by code when simulating a click.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Only one label stays selected: deselect the previous one
            if (this.selectedItem != null && this.selectedItem != item) {
                // Only the previous item is cleared, and only if it differs from this one.
                this.selectedItem.setSelected(false);
            }
            // Three cases: a selected item becomes unselected; an unselected item that can be
            // selected becomes selected; an unselected item that cannot be selected stays
            // unselected.
            item.setSelected(!item.isSelected() && item.isCanSelect() ? true : false);
            // The whole list is rebound because the previously selected row must also repaint.
            notifyDataSetChanged();

            // Recorded even when the click deselected this item, so a second click on it toggles
            // it without touching other rows.
            this.selectedItem = item;
            if (listener != null) {
                listener.onItemClick(item.getT(), position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }




    @Override
    public int getItemCount() {
        return items.size();
    }






    /**
     * Replaces the contents. The selected flags on the incoming items are kept as given, and
     * selectedItem is not reset.
     */
    public void fresh(ArrayList<SelectableItem<ConversationTemplateUIContentTool>> data){
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();


    }


    /**
     * Each incoming item is checked against the list as it grows. Duplicates inside data therefore
     * collapse to the first one, as well as codes that were already present.
     */
    public void addData(ArrayList<SelectableItem<ConversationTemplateUIContentTool>> data){

        for (SelectableItem<ConversationTemplateUIContentTool> item : data) {
            if (hasSameData(item.getT().getCode())) {
                continue;
            }
            items.add(item);
        }

        notifyDataSetChanged();
    }

    private boolean hasSameData(String code){

        for(SelectableItem<ConversationTemplateUIContentTool> item : items){
            if (item.getT().getCode().equals(code)) {
                return true;
            }
        }

        return false;
    }




    /**
     * Clears only the tracked item. The reference stays, so a later click elsewhere still tries to
     * deselect it.
     */
    public void clearSelected(){

        if(selectedItem!= null){
            selectedItem.setSelected(false);
        }
        notifyDataSetChanged();

    }


    public void setListener(LabelExListener lisenter) {
        this.listener = lisenter;
    }


    /**
     * Supplies click callbacks and styling. Each of the four getters may return 0 to keep the
     * adapter's default.
     */
    public interface LabelExListener {

        void onItemClick(ConversationTemplateUIContentTool item, int position);

        int setOnSelectTextColor();

        int setOnUnSelectTextColor();

        int setOnSelectTextBackground();

        int setOnUnSelectTextBackground();

    }
}
