package com.garbevia.todo;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbevia.bean.FirstReasonModel;
import com.garbevia.bean.SecondReasonModel;

import java.util.List;

/**
 * 挂起原因: one row per reason group, its title over the reasons of the group. Picking a reason
 * unchecks every other one, in all groups, so the presenter finds a single checked reason.
 */
public class PendingReasonAdapter extends RecyclerView.Adapter<PendingReasonAdapter.ReasonHolder> {
    private static final int CHECKED = Color.parseColor("#333333");
    private static final int UNCHECKED = Color.parseColor("#999999");

    private final Context context;
    private final List<FirstReasonModel> reasons;

    public PendingReasonAdapter(Context context, List<FirstReasonModel> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ReasonHolder(row);
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        FirstReasonModel group = reasons.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText(group.getMessage());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(CHECKED);
        title.setPadding(padding, padding, padding, padding / 2);
        row.addView(title);
        if (group.getSecondReason() == null) {
            return;
        }
        for (final SecondReasonModel reason : group.getSecondReason()) {
            TextView item = new TextView(context);
            item.setText((reason.isCheck() ? "● " : "○ ") + reason.getMessage());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(reason.isCheck() ? CHECKED : UNCHECKED);
            item.setPadding(padding * 2, padding / 2, padding, padding / 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(reason);
                }
            });
            row.addView(item);
        }
    }

    private void check(SecondReasonModel picked) {
        for (FirstReasonModel group : reasons) {
            if (group.getSecondReason() != null) {
                for (SecondReasonModel reason : group.getSecondReason()) {
                    reason.setCheck(reason == picked);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }

    static class ReasonHolder extends RecyclerView.ViewHolder {
        ReasonHolder(View itemView) {
            super(itemView);
        }
    }
}
