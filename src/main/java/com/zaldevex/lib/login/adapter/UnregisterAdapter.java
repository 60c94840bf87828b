/*
 * Shows a list of reason strings as selectable rows in a RecyclerView, with at most one row chosen
 * at a time. A tap first reports the position to the optional listener, then stores it as the
 * selected index and redraws every row, so the icon and the free-text box follow the selection.
 * Text typed into the box of the last row is copied into a shared field, and getReason joins it to
 * the chosen reason.
 */
package com.zaldevex.lib.login.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.lib.login.R;

import java.util.List;

public class UnregisterAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener2 clickListener;
    private List<String> reasons;
    /**
     * -1 means no row is selected; getReason then returns null.
     */
    private int selectedIndex = -1;

    /**
     * Text typed into the last row's input, kept on the adapter so the box can be refilled when
     * its row is rebound; starts empty, so the last reason alone is returned until something is
     * typed.
     */
    private String extraReason = "";

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public UnregisterAdapter(Context context, List<String> reasons, OnItemClickListener2 listener) {
        this.context = context;
        this.reasons = reasons;
        this.clickListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_unregister, null);
        UnregisterAdapter.UnregisterViewHolder viewHolder = new UnregisterAdapter.UnregisterViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UnregisterViewHolder viewHolder = (UnregisterViewHolder) holder;
        // Holders are reused, so the default look (input hidden, divider shown) is reset first and
        // only the selected case changes it.
        viewHolder.reasonInput.setVisibility(View.GONE);
        viewHolder.divider.setVisibility(View.VISIBLE);
        if (selectedIndex == position) {
            viewHolder.icon.setImageResource(R.drawable.ic_select_selected);
            // the last reason takes a free-text addition
            if (selectedIndex == reasons.size() - 1) {
                viewHolder.reasonInput.setVisibility(View.VISIBLE);
                viewHolder.reasonInput.setText(extraReason);

                // INVISIBLE rather than GONE hides the divider but keeps its space in the layout.
                viewHolder.divider.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.icon.setImageResource(R.drawable.ic_select_normal);
        }

        viewHolder.title.setText(reasons.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.click(position);
                }
                // The listener runs before this assignment, so getSelectedIndex called inside the
                // callback still returns the previous selection.
                selectedIndex = position;
                // Redraws all rows so the previously selected row loses its selected icon and
                // input box.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A reused holder keeps its old watcher, so it is detached first; otherwise watchers would
        // pile up on the same EditText with each rebind.
        if (viewHolder.reasonWatcher != null) {
            viewHolder.reasonInput.removeTextChangedListener(viewHolder.reasonWatcher);
        }
        viewHolder.reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit overwrites extraReason with the full current text of the box.
                extraReason = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.reasonInput.addTextChangedListener(viewHolder.reasonWatcher);
    }

    /**
     * Returns null with nothing selected, the plain reason for any row but the last, and for the
     * last row the reason joined to extraReason by a comma: reasons ["A", "Other"], index 1, typed
     * "too slow" gives "Other,too slow"; with nothing typed it gives "Other".
     */
    public String getReason() {
        String reason = null;
        if (selectedIndex != -1) {
            reason = reasons.get(selectedIndex);
            if (selectedIndex == reasons.size() - 1) {
                if (extraReason == null || extraReason.equals("")) {
                    return reason;
                }
                reason = reason + "," + extraReason;
            }
        }
        return reason;
    }

    @Override
    public int getItemCount() {
        // A null reasons list shows no rows instead of failing here.
        return reasons != null ? reasons.size() : 0;
    }

    public class UnregisterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public EditText reasonInput;
        public View divider;
        /**
         * The watcher currently attached to reasonInput, kept so the next bind can detach it.
         */
        private TextWatcher reasonWatcher;

        public UnregisterViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            title = (TextView) view.findViewById(R.id.title);
            reasonInput = view.findViewById(R.id.et_reason);
            divider = view.findViewById(R.id.v_divider);
        }
    }


    /**
     * Receives the tapped row's position before the adapter updates its own selection.
     */
    public interface OnItemClickListener2 {
        void click(int position);
    }
}
