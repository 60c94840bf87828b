/*
 * Shows each BusOppButtonModel name as a tappable text button in a RecyclerView. The divider above
 * the first row is hidden, and the last row gets its own border and text color. A tap passes the
 * view and its model to the listener set through setOnItemClickListener, then reports the click to
 * the Sensors analytics helper. The list from the constructor is held by reference, so later
 * changes to it show only after the adapter is notified.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SurveyButtonAdapter extends RecyclerView.Adapter<SurveyButtonAdapter.ButtonViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called; taps before then are still tracked but
     * are not passed on.
     */
    private OnItemClickListener2 listener;
    private Context context;
    private List<BusOppButtonModel> buttonModels;

    public SurveyButtonAdapter(Context context, List<BusOppButtonModel> buttonModels) {
        this.context = context;
        this.buttonModels = buttonModels;
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the inflater does not apply layout params from the item
        // layout's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_survey_button, null, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder buttonViewHolder, final int index) {
        // The divider separates a row from the one above it, so the first row has none.
        if (index == 0) {
            buttonViewHolder.divider.setVisibility(View.GONE);
        } else {
            buttonViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // With a single item, that row is both first and last: it gets no divider and the last-row
        // style.
        if (index == buttonModels.size() - 1) {
            buttonViewHolder.titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_8a6d3b_6_stoke_1));
            buttonViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_8A6D3B));
        } else {
            buttonViewHolder.titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_948b7d_6_stoke_1));
            buttonViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        buttonViewHolder.titleView.setText(buttonModels.get(index).getName());
        // The lambda captures the index from bind time; if items move without a rebind, a tap
        // reports the model now at that old index.
        buttonViewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnItemClick(view, buttonModels.get(index));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached with a null list.
        return buttonModels == null ? 0 : buttonModels.size();
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private View divider;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped item view and the model bound to it.
     */
    public interface OnItemClickListener2 {
        void OnItemClick(View view, BusOppButtonModel bean);
    }
}
