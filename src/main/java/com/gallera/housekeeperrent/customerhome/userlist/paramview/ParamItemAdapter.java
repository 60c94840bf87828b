/*
 * Shows one group's options as labels, highlighted while localSelected is set, and flips that flag
 * when a label is tapped. In mode 1 the group is single-choice and the tapped option is passed to
 * OptionClickListener; in mode 0 each option toggles on its own and no callback runs. Changes are
 * written straight into the option list given by the caller, and then every row is redrawn.
 */
package com.gallera.housekeeperrent.customerhome.userlist.paramview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.UserPageParamItemV3;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ParamItemAdapter extends RecyclerView.Adapter<ParamItemAdapter.ItemViewHolder2> {
    private Context context;
    private List<UserPageParamItemV3.Options> options;
    /**
     * Read at click time, so setisRadio takes effect on the next tap. A value other than 0 or 1
     * makes a tap only redraw the list.
     */
    private int mode; // 标识单选还是多选
    private OptionClickListener listener;

    public ParamItemAdapter(Context mContext, List<UserPageParamItemV3.Options> mOptions, int mode, OptionClickListener listener) {
        this.context = mContext;
        this.options = mOptions;
        this.mode = mode;
        this.listener = listener;
    }

    public void setisRadio(int mode) {
        this.mode = mode;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.riding_item_param, parent, false);
        return new ItemViewHolder2(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder2 holder, final int position) {
        holder.label.setText(options.get(position).getRemark());

        if (options.get(position).isLocalSelected()) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.color_ff6c48));
            holder.label.setBackgroundResource(R.drawable.shape_ff6c48_bg);
        } else {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            holder.label.setBackgroundResource(R.drawable.screen_flow_item_bg);
        }

        // The listener captures the position from bind time; notifyDataSetChanged after each tap
        // rebinds every row, so the captured positions stay current.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Example with three options and the second selected: tapping the second clears
                // all three, and tapping the third selects only the third. The listener receives
                // the tapped option whether it ended up selected or not.
                if (mode == 1) {
                    // 单选
                    for (int i = 0; i < options.size(); i++) {
                        if (i == position) {
                            // 点击的位置
                            options.get(i).setLocalSelected(!options.get(i).isLocalSelected());
                        } else {
                            options.get(i).setLocalSelected(false);
                        }
                    }

                    if (listener != null) {
                        listener.onclick(options.get(position));
                    }
                } else if (mode == 0) {
                    if (options.get(position).isLocalSelected()) {
                        options.get(position).setLocalSelected(false);
                    } else {
                        options.get(position).setLocalSelected(true);
                    }
                }

                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder never reads it.
        return options == null ? 0 : options.size();
    }

    static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        public View root;
        public TextView label;

        ItemViewHolder2(View itemView) {
            super(itemView);
            root = itemView;
            label = root.findViewById(R.id.label);
        }
    }

    public interface OptionClickListener {
        void onclick(UserPageParamItemV3.Options options);
    }


}
