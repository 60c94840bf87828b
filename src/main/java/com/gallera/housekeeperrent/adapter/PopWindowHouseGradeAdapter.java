/*
 * Shows each CommonConfigBean as one text row in a popup list, using its ext1 value as the label.
 * Rows are inflated from a shared layout and bound through BaseAdapter, which attaches the item
 * click before the text is set.
 */
package com.gallera.housekeeperrent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CommonConfigBean;

public class PopWindowHouseGradeAdapter extends BaseAdapter<PopWindowHouseGradeAdapter.GradeViewHolder, CommonConfigBean> {

    public PopWindowHouseGradeAdapter(Context context, ItemClickListener clickListener) {
        super(clickListener, context);
    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rent_item_popup_window_house_grade, parent, false);
        return new GradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CommonConfigBean houseGradeBean = items.get(position);
        // A null entry still gets the click wiring from super but leaves the recycled row's old
        // text in place.
        if (houseGradeBean == null) {
            return;
        }
        holder.gradeText.setText(houseGradeBean.getExt1());
    }

    class GradeViewHolder extends RecyclerView.ViewHolder {
        private TextView gradeText;

        public GradeViewHolder(View itemView) {
            super(itemView);
            gradeText = itemView.findViewById(R.id.text);
        }
    }
}
