/*
 * Holds a header title built from an IntPair through a string resource: first is shown as given
 * and second plus one, so a stored 0 shows as 1, in line with the zero-based months the day cells
 * use.
 */
package com.gallera.commonlib.calendarselect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;

public class OuterRecycleViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    public OuterRecycleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.single_select_tv_title);
    }

    public void doBindData(IntPair calendar) {
        String title = itemView.getContext().getString(R.string.tip_calendar_title , String.valueOf(calendar.first) , String.valueOf(calendar.second + 1));
        titleView.setText(title);
    }

}
