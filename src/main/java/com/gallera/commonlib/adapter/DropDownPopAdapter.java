/*
 * Lists workflow step beans in a drop-down and shows each step's name. Each row's color and click
 * behavior come from the step's status and from the current step code. Clickable rows report the
 * view, the holder and the current adapter position to one listener, which must be set before a
 * click arrives. The last row gets its own margins and centered text. Every other row restores the
 * layout captured when its holder was created, because holders are recycled between both cases.
 */
package com.gallera.commonlib.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.felowEnterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DropDownPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because the constructor keeps this empty default for a null list and updateData
     * swaps null for an empty list.
     */
    private List<felowEnterModel.StepsBean> steps = new ArrayList<>();
    private Context context;
    private DropDownPopItemClickListener onItemClickListener;
    /**
     * Step code of the current step. The matching row gets its own color and no click handler.
     */
    private String currentStepCode;

    public DropDownPopAdapter(List<felowEnterModel.StepsBean> list, Context context, String currentStepCode) {
        if (list != null) {
            steps = list;
        }
        this.context = context;
        this.currentStepCode = currentStepCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_drop_down, parent, false);
        return new Contentholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (steps == null) {
            return;
        }
        Contentholder contentholder = (Contentholder) holder;
        contentholder.stepNameView.setText(steps.get(position).getStepName());
        //最后一条
        if (position == steps.size() - 1) {
            // Builds fresh params with a 16dp top margin, a 10dp bottom margin and zero side
            // margins, wrapped as RelativeLayout params. Because the object is new, the default
            // params object saved in the holder is left untouched.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.
                    LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.rightMargin = DensityUtils.dip2px(context, 0.0F);
            marginLayoutParams.topMargin = DensityUtils.dip2px(context, 16.0F);
            marginLayoutParams.bottomMargin = DensityUtils.dip2px(context, 10.0F);
            marginLayoutParams.leftMargin = DensityUtils.dip2px(context, 0.0F);
            RelativeLayout.LayoutParams marginLayoutParams1 = new RelativeLayout.LayoutParams(marginLayoutParams);
            contentholder.stepNameView.setLayoutParams(marginLayoutParams1);
            contentholder.stepNameView.setGravity(Gravity.CENTER);
            // INVISIBLE rather than GONE keeps the space of the divider in the layout.
            contentholder.divider.setVisibility(View.INVISIBLE);
        } else {
            // Restores the layout and gravity saved in the holder, undoing the last-row styling if
            // this holder last showed the final row.
            contentholder.stepNameView.setLayoutParams(contentholder.defaultParams);
            contentholder.stepNameView.setGravity(contentholder.defaultGravity);
            contentholder.divider.setVisibility(View.VISIBLE);
        }

        // Steps with status "init" are greyed out and not clickable, and steps with any other
        // status are clickable.
        if ("init".equals(steps.get(position).getStepStatus())) {
            contentholder.stepNameView.setTextColor(ContextCompat.getColor(context, R.color.houseconfig_color_98));
            contentholder.itemView.setOnClickListener(null);
        } else {
            contentholder.stepNameView.setTextColor(ContextCompat.getColor(context, R.color.houseconfig_color_ff6c33));
            //这里设置列表点击事件
            contentholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Reads the adapter position at click time rather than the bound position, so
                    // it reflects the row's current place.
                    onItemClickListener.OnItemClick(v, holder, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Applied last so it overrides the status styling, which means the current step is never
        // clickable, whatever its status.
        if (steps.get(position).getStepCode().equals(currentStepCode)) {
            contentholder.stepNameView.setTextColor(ContextCompat.getColor(context, R.color.houseconfig_color_security));
            contentholder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * 更新列表数据
     */
    public void updateData(List<felowEnterModel.StepsBean> list) {
        if (steps != null) {
            steps = null;
            steps = list != null ? list : new ArrayList<>();
            notifyDataSetChanged();
        }
    }


    public List<felowEnterModel.StepsBean> getArrayState() {
        return steps;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class Contentholder extends RecyclerView.ViewHolder {
        private TextView stepNameView;
        private View divider;
        private ViewGroup.LayoutParams defaultParams;
        private int defaultGravity;

        public Contentholder(View itemView) {
            super(itemView);
            stepNameView = itemView.findViewById(R.id.text_step_name);
            divider = itemView.findViewById(R.id.view_divider);
            // Captured once at creation, before any binding changes them, as the values that rows
            // other than the last restore.
            defaultParams = stepNameView.getLayoutParams();
            defaultGravity = stepNameView.getGravity();
        }
    }

    /**
     * 点击事件
     */
    public interface DropDownPopItemClickListener {
        /**
         * Receives the clicked view, its holder and the adapter position at the time of the click.
         */
        void OnItemClick(View v, RecyclerView.ViewHolder viewHolder, int position);
    }

    public void setOnItemClickListener(DropDownPopItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
