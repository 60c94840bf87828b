/*
 * Shows organisation items as a single-choice list, marking the chosen row with a visible check
 * icon and a highlight text colour. The selection lives on each OrgItem's selected flag, while the
 * adapter remembers the position of the last tap so it can clear that item when another row is
 * tapped. Each new choice is reported to the listener with the item's org code and the int set
 * through setEventuallySelected.
 */
package com.zaldevex.zsmart.workstation.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.zsmart.workstation.address.model.OrgItem;

import java.util.List;

public class CategoryStationAdapter
        extends RecyclerView.Adapter<CategoryStationAdapter.CategoryViewHolder> {
    private LayoutInflater inflater;
    private List<OrgItem> orgs;
    /**
     * Position tapped since the last setDataList, or -1; an item that arrives already flagged
     * selected is not recorded here, so a later tap leaves its flag set.
     */
    private int selectedPosition = -1;
    private OnSelectListener listener;
    /**
     * Passed unchanged as the second argument of every onSelect call.
     */
    private int eventuallySelected;

    public CategoryStationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setDataList(List<OrgItem> orgs) {
        // The reset happens even for a null list, which otherwise keeps the old data.
        selectedPosition = -1;
        if (orgs == null) {
            return;
        }
        this.orgs = orgs;
        notifyDataSetChanged();
    }

    public void setEventuallySelected(int eventuallySelected) {
        this.eventuallySelected = eventuallySelected;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.zswork_item_address_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        final OrgItem orgItem = orgs.get(position);
        if (orgItem.isSelected()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(0xFFFF961E);
        } else {
            holder.nameView.setTextColor(0xFF000000);
            // INVISIBLE rather than GONE keeps the icon's space in the layout in both states.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        holder.nameView.setText(orgItem.getOrgName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected only records the click, so the listener
                // is not called again for the same choice.
                if (orgItem.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                orgItem.setSelected(true);
                // The old item is unflagged and rebound before the new position is stored; e.g.
                // tapping row 3 after row 1 clears item 1, rebinds rows 1 and 3, then reports item
                // 3's code.
                if (selectedPosition != -1 && orgs != null) {
                    orgs.get(selectedPosition).setSelected(false);
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                notifyItemChanged(position);
                listener.onSelect(orgItem.getOrgCode(), eventuallySelected);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orgs == null ? 0 : orgs.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private View checkIcon;
        private TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.zswork_iv_select);
            nameView = (TextView) itemView.findViewById(R.id.zswork_tv_name);
        }
    }

    public interface OnSelectListener {
        void onSelect(String code, int id);
    }
}
