/*
 * Draws one indicator dot per IndicatorItem, showing either a selected or an unselected view from
 * the item's flag. setSelected moves the single selection and redraws every row. The list is kept
 * by reference, so changes made to it elsewhere show up at the next bind.
 */
package com.gallera.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ViewPagerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows and setSelected does nothing.
     */
    private List<IndicatorItem> items;

    public static class IndicatorItem {

        private boolean selected;

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public ViewPagerIndicatorAdapter(List<IndicatorItem> list) {
        this.items = list;
    }

    /**
     * With five items, setSelected(2) clears all five flags and then sets index 2; setSelected(5)
     * fails the size check and leaves everything unchanged.
     */
    public void setSelected(int position) {
        List<IndicatorItem> list = this.items;
        if (list != null && position < list.size()) {
            for (int index = 0; index < this.items.size(); index++) {
                this.items.get(index).setSelected(false);
            }
            this.items.get(position).setSelected(true);
            // Both the old and the new selected rows change, so every row is rebound.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.home_item_viewpager_custom_indicator,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IndicatorItem indicatorItem = this.items.get(position);
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        // Exactly one of the two views is visible, and the hidden one is GONE so it takes no
        // space.
        if (indicatorItem.isSelected()) {
            viewHolder2.selectedView.setVisibility(View.VISIBLE);
            viewHolder2.unselectedView.setVisibility(View.GONE);
        } else {
            viewHolder2.unselectedView.setVisibility(View.VISIBLE);
            viewHolder2.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        List<IndicatorItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the two child views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View selectedView;
        private View unselectedView;

        public ViewHolder(@NonNull View view) {
            super(view);
            selectedView = itemView.findViewById(R.id.view_selected);
            unselectedView = itemView.findViewById(R.id.view_unselected);
        }
    }
}
