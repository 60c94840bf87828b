/*
 * Binds a list of evaluation title/value pairs into two text views per row, colouring them from
 * colour resource ids and optionally marking one keyword in the value red. Colours and keywords
 * are fixed by which constructor is used. The second sets the two colours, the third sets keywords
 * with the default colours, and setColor can change the colours later. A row hides its title or
 * value view when StringUtils.notNull rejects that text.
 */
package com.gallera.housingaudit.audit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class HouseEvaluateAdapter extends RecyclerView.Adapter<HouseEvaluateAdapter.ItemViewHolder> {

    private Context context;

    private List<VideoAuditBean.EvaluationShow> evaluations;
    /**
     * Null unless the keyword constructor is used, which leaves highlighting off.
     */
    private List<String> keywords;
    /**
     * Both colour fields hold colour resource ids, not colour values; onBindViewHolder resolves
     * them through the resources on every bind.
     */
    private int valueColor = R.color.housing_audit_666666;
    private int titleColor = R.color.housing_audit_999999;

    public HouseEvaluateAdapter(Context context, List<VideoAuditBean.EvaluationShow> evaluations) {
        this.context = context;
        this.evaluations = evaluations;
    }
    public HouseEvaluateAdapter(Context context, List<VideoAuditBean.EvaluationShow> evaluations, int titleColor, int valueColor) {
        this.context = context;
        this.evaluations = evaluations;
        this.titleColor = titleColor;
        this.valueColor = valueColor;
    }

    public HouseEvaluateAdapter(Context context, List<VideoAuditBean.EvaluationShow> evaluations, List<String> keywords) {
        this.context = context;
        this.evaluations = evaluations;
        this.keywords = keywords;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.housing_item_house_evaluate,null,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        final VideoAuditBean.EvaluationShow evaluationShow = evaluations.get(position);
        // A null entry returns before any text, visibility or colour is set.
        if(evaluationShow == null){
            return;
        }

        holder.titleView.setText(evaluationShow.getTitle());
        // Plain text is set before any highlighting, so a reused row drops spans left from the
        // value it showed earlier.
        holder.valueView.setText(evaluationShow.getValue());

        holder.valueView.setVisibility(StringUtils.notNull(evaluationShow.getValue()) ? View.VISIBLE : View.GONE);
        holder.titleView.setVisibility(StringUtils.notNull(evaluationShow.getTitle()) ? View.VISIBLE : View.GONE);

        holder.valueView.setTextColor(context.getResources().getColor(valueColor));
        holder.titleView.setTextColor(context.getResources().getColor(titleColor));

        // 第一个出现在内容中的关键字标红
        if (keywords != null && keywords.size() > 0 && evaluationShow.getValue() != null) {
            // Keywords are tried in list order. Only the first one found is highlighted, and only
            // at its first occurrence. With a value of "南北通透" and keywords ["通透","南"], only
            // characters 2 to 4 turn red. A null value is left without highlighting.
            for (int i = 0; i < keywords.size(); i++) {
                // contains and indexOf both compare exact character sequences, so the index found
                // is the first place where the matched keyword starts.
                if (evaluationShow.getValue().contains(keywords.get(i))) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(evaluationShow.getValue());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    int index = findIndex(evaluationShow.getValue(),keywords.get(i));
                    builder.setSpan(redSpan, index, index + keywords.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.valueView.setText(builder);
                    break;
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return evaluations == null ? 0 : evaluations.size();
    }

    /**
     * Takes resource ids like the constructor and triggers no redraw, so only rows bound after the
     * call use the new colours.
     */
    public void setColor(int titleColor,int valueColor){
        this.valueColor = valueColor;
        this.titleColor = titleColor;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView valueView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            valueView = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }

    /**
     * Only called after contains has matched, so the index is never -1 and the span stays inside
     * the string.
     */
    private int findIndex(String str, String cha) {
        return str.indexOf(cha);
    }

}
