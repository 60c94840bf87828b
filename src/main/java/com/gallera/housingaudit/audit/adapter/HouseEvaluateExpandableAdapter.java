/*
 * Binds evaluation title/value pairs like HouseEvaluateAdapter but puts the value in an
 * ExpandableTextViewNewLine, with no keyword highlighting and no colour options. Each row hides
 * its title or value view when StringUtils.notNull rejects that text. A null list gives zero rows.
 */
package com.gallera.housingaudit.audit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.audit.widget.ExpandableTextViewNewLine;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class HouseEvaluateExpandableAdapter extends RecyclerView.Adapter<HouseEvaluateExpandableAdapter.ItemViewHolder> {

    private Context context;

    private List<VideoAuditBean.EvaluationShow> evaluations;

    public HouseEvaluateExpandableAdapter(Context context, List<VideoAuditBean.EvaluationShow> evaluations) {
        this.context = context;
        this.evaluations = evaluations;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.housing_item_house_evaluate_expandable,null,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        final VideoAuditBean.EvaluationShow evaluationShow = evaluations.get(position);
        // A null entry returns before any view is set.
        if(evaluationShow == null){
            return;
        }

        // Text is set before visibility, so a hidden view still holds the current entry's text
        // rather than an older one from a reused row.
        holder.valueView.setText(evaluationShow.getValue());
        holder.titleView.setText(evaluationShow.getTitle());

        holder.valueView.setVisibility(StringUtils.notNull(evaluationShow.getValue()) ? View.VISIBLE : View.GONE);
        holder.titleView.setVisibility(StringUtils.notNull(evaluationShow.getTitle()) ? View.VISIBLE : View.GONE);


    }

    @Override
    public int getItemCount() {
        return evaluations == null ? 0 : evaluations.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        /**
         * The view found under value_view must be an ExpandableTextViewNewLine, or the assignment
         * in the holder constructor fails with a ClassCastException.
         */
        private ExpandableTextViewNewLine valueView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.value_view);

        }
    }
}
