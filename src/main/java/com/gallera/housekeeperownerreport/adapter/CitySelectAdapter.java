/*
 * Shows a list of ParamStatus entries as rows with a text label and a check mark, and keeps one
 * row highlighted as the selected one. Each bind compares the row position with selectIndex to
 * pick the label color and whether the check mark shows. A row click moves the selection, redraws
 * every row and then reports the clicked ParamStatus to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperownerreport.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.CitySelectViewHolder> {


    private Context context;
    private List<ParamStatus> list;
    /**
     * An int field starts at 0, so row 0 shows as selected before any click.
     */
    private int selectIndex;
    private CitySelectAdapter.OnItemClickListener listener;

    public CitySelectAdapter(Context context, List<ParamStatus> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CitySelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // No parent is passed, so the row root gets no layout params from the XML and RecyclerView
        // supplies its own defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.city_select_adapter, null, false);
        return new CitySelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CitySelectViewHolder holder, final int position) {
        final ParamStatus status = list.get(position);
        holder.mParamTvLabel.setText(status.remark);
        // Label color and check mark visibility both follow selectIndex, so exactly one row is
        // drawn as selected.
        holder.mParamTvLabel.setTextColor(ContextCompat.getColor(context, selectIndex==position ? R.color.entry_adapter_color_3:R.color.entry_adapter_color));
        holder.mParamTvCheck.setVisibility(selectIndex==position ? View.VISIBLE:View.GONE);

        View.OnClickListener listener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection only changes when a listener is set; with no listener a click leaves
                // the highlight where it was but is still tracked.
                if (CitySelectAdapter.this.listener != null) {
                    selectIndex=position;
                    // Redraws every row so the previously selected row loses its highlight and
                    // check mark.
                    notifyDataSetChanged();
                    CitySelectAdapter.this.listener.OnItemClick(v,status);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    class CitySelectViewHolder extends RecyclerView.ViewHolder {
        private TextView mParamTvLabel;
        private View mParamTvCheck;

        public CitySelectViewHolder(View itemView) {
            super(itemView);
            mParamTvLabel = itemView.findViewById(R.id.mParamTvLabel);
            mParamTvCheck = itemView.findViewById(R.id.mParamTvCheck);
        }
    }


    public void setOnItemClickListener(CitySelectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件的接口
     *
     */
    public interface OnItemClickListener {

        /**
         * Receives the clicked row view and the ParamStatus bound to that row.
         */
        void OnItemClick(View v, ParamStatus model);

    }

}
