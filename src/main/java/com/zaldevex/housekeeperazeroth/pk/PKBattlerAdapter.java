/*
 * Shows one row per compared target, each with a title, two value labels and two progress bars for
 * the challenging and the challenged side. The whole AthleticsQuotaBean is kept in quota and read
 * by position: the challenge list sets the row count, and each bind reads the same index from both
 * the challenge and the challenged lists. The challenger's quantization type decides how progress
 * is derived, either as each side's share of the sum or as the number itself with a suffix
 * character removed. updateData swaps in a new bean and redraws, and row clicks go to the listener
 * set through setOnItemClickListener.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.bean.AthleticsQuotaBean;
import com.zaldevex.housekeeperazeroth.bean.ChallengedUserBean;

public class PKBattlerAdapter extends RecyclerView.Adapter<PKBattlerAdapter.BattleHolder> {
    private Context context;
    private BattlerItemClickListener itemClickListener;
    /**
     * The single data source for every row. It may be null until updateData receives a non-null
     * bean, and while it is null no rows are counted.
     */
    private AthleticsQuotaBean quota;

    public PKBattlerAdapter(AthleticsQuotaBean athleticsQuotaBean, Context context) {
        this.context = context;
        this.quota = athleticsQuotaBean;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BattleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        return new BattleHolder(LayoutInflater.from(this.context).inflate(R.layout.pk_battler_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BattleHolder battleHolder, int i) {
        AthleticsQuotaBean athleticsQuotaBean = this.quota;
        // A null quota shows a toast and returns without touching the row's views.
        if (athleticsQuotaBean == null) {
            ToastUtils2.showToast(this.context, "数据为空");
            return;
        }
        // Rows are filled only when the challenged list is non-empty; otherwise the holder keeps
        // what it showed before and gets no click listener. Position i indexes both lists outside
        // the try block, so the challenged list must be at least as long as the challenge list
        // that getItemCount uses.
        if (athleticsQuotaBean.getChallengedUserTarget() != null && this.quota.getChallengedUserTarget().size() != 0) {
            // The title joins the target name and the time cycle with no separator between them.
            battleHolder.pk_progress_title.setText(this.quota.getChallengedUserTarget().get(i).getTargetName() + this.quota.getChallengedUserTarget().get(i).getTimeCycle());
            // The literal text "null" is replaced by "0" in the bean itself, so it can be parsed
            // below and stays "0" on later binds. That side's label is hidden with INVISIBLE,
            // which keeps its space.
            if ("null".equals(this.quota.getChallengeUserTarget().get(i).getTargetValue())) {
                this.quota.getChallengeUserTarget().get(i).setTargetValue("0");
                battleHolder.pk_progress_one_tv.setVisibility(View.INVISIBLE);
            } else {
                battleHolder.pk_progress_one_tv.setVisibility(View.VISIBLE);
            }
            if ("null".equals(this.quota.getChallengedUserTarget().get(i).getTargetValue())) {
                this.quota.getChallengedUserTarget().get(i).setTargetValue("0");
                battleHolder.pk_progress_two_tv.setVisibility(View.INVISIBLE);
            } else {
                battleHolder.pk_progress_two_tv.setVisibility(View.VISIBLE);
            }
            // Every branch sets both labels before it parses anything. If parsing fails, the
            // labels already show the raw text while the progress bars keep their earlier values.
            try {
                // The branch is chosen only by the challenging side's quantization type. Types
                // other than 1, 3, 4, 5 and 6 leave both labels and both progress bars unchanged.
                if (this.quota.getChallengeUserTarget().get(i).getQuantizationType().intValue() == 1) {
                    // Plain values: each side's share of the total becomes its progress.
                    battleHolder.pk_progress_one_tv.setText(this.quota.getChallengeUserTarget().get(i).getTargetValue());
                    battleHolder.pk_progress_two_tv.setText(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    // Example: "30" and "70" give a total of 100 and progress of 30 and 70. Each
                    // side is divided by the total as a float, so "2.5" and "2.5" give 50 each.
                    // If both are 0, the result is NaN, which casts to progress 0.
                    float parseFloat = Float.parseFloat(this.quota.getChallengeUserTarget().get(i).getTargetValue()) + Float.parseFloat(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    float intValue = Float.valueOf(this.quota.getChallengeUserTarget().get(i).getTargetValue()).floatValue();
                    float intValue2 = Float.valueOf(this.quota.getChallengedUserTarget().get(i).getTargetValue()).floatValue();
                    battleHolder.progress_one.setProgress((int) ((intValue / parseFloat) * 100.0f));
                    battleHolder.progress_two.setProgress((int) ((intValue2 / parseFloat) * 100.0f));
                } else if (this.quota.getChallengeUserTarget().get(i).getQuantizationType().intValue() == 3) {
                    // Ratio values: the number without its sign is used as progress directly.
                    battleHolder.pk_progress_one_tv.setText(this.quota.getChallengeUserTarget().get(i).getTargetValue());
                    battleHolder.pk_progress_two_tv.setText(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    // Progress is set only when the challenger's value carries the suffix; without
                    // it, both bars keep their previous progress. The suffix is removed, the rest
                    // is parsed as a float and then truncated. For example, "45.6" plus the suffix
                    // becomes "45.6", then 45.6f, then progress 45.
                    if (this.quota.getChallengeUserTarget().get(i).getTargetValue().contains("\uff05")) {
                        int intValue3 = Float.valueOf(this.quota.getChallengeUserTarget().get(i).getTargetValue().replace("\uff05", "")).intValue();
                        int intValue4 = Float.valueOf(this.quota.getChallengedUserTarget().get(i).getTargetValue().replace("\uff05", "")).intValue();
                        battleHolder.progress_one.setProgress(intValue3);
                        battleHolder.progress_two.setProgress(intValue4);
                    }
                } else if (this.quota.getChallengeUserTarget().get(i).getQuantizationType().intValue() == 5) {
                    battleHolder.pk_progress_one_tv.setText(this.quota.getChallengeUserTarget().get(i).getTargetValue());
                    battleHolder.pk_progress_two_tv.setText(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    if (this.quota.getChallengeUserTarget().get(i).getTargetValue().contains("\u2030")) {
                        int intValue5 = Float.valueOf(this.quota.getChallengeUserTarget().get(i).getTargetValue().replace("\u2030", "")).intValue();
                        int intValue6 = Float.valueOf(this.quota.getChallengedUserTarget().get(i).getTargetValue().replace("\u2030", "")).intValue();
                        battleHolder.progress_one.setProgress(intValue5);
                        battleHolder.progress_two.setProgress(intValue6);
                    }
                } else if (this.quota.getChallengeUserTarget().get(i).getQuantizationType().intValue() == 4) {
                    battleHolder.pk_progress_one_tv.setText(this.quota.getChallengeUserTarget().get(i).getTargetValue());
                    battleHolder.pk_progress_two_tv.setText(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    if (this.quota.getChallengeUserTarget().get(i).getTargetValue().contains("\u2031")) {
                        int intValue7 = Float.valueOf(this.quota.getChallengeUserTarget().get(i).getTargetValue().replace("\u2031", "")).intValue();
                        int intValue8 = Float.valueOf(this.quota.getChallengedUserTarget().get(i).getTargetValue().replace("\u2031", "")).intValue();
                        battleHolder.progress_one.setProgress(intValue7);
                        battleHolder.progress_two.setProgress(intValue8);
                    }
                } else if (this.quota.getChallengeUserTarget().get(i).getQuantizationType().intValue() == 6) {
                    battleHolder.pk_progress_one_tv.setText(this.quota.getChallengeUserTarget().get(i).getTargetValue());
                    battleHolder.pk_progress_two_tv.setText(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    float parseFloat2 = Float.parseFloat(this.quota.getChallengeUserTarget().get(i).getTargetValue()) + Float.parseFloat(this.quota.getChallengedUserTarget().get(i).getTargetValue());
                    float intValue9 = Float.valueOf(this.quota.getChallengeUserTarget().get(i).getTargetValue()).floatValue();
                    float intValue10 = Float.valueOf(this.quota.getChallengedUserTarget().get(i).getTargetValue()).floatValue();
                    battleHolder.progress_one.setProgress((int) ((intValue9 / parseFloat2) * 100.0f));
                    battleHolder.progress_two.setProgress((int) ((intValue10 / parseFloat2) * 100.0f));
                }
            } catch (Exception e) {
                // Only a number parse failure shows a toast. Any other exception thrown in the
                // block is dropped without a message, and the row keeps whatever had been set
                // before it.
                if (e instanceof NumberFormatException) {
                    ToastUtils2.showToast("数据转换异常", 1000);
                }
            }
            // A new listener replaces the previous one on each bind. getAdapterPosition is read at
            // click time, so the reported position follows later inserts or removals rather than
            // the i of this bind, and it can be RecyclerView.NO_POSITION.
            battleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // VdsAgent and SensorsDataAutoTrackHelper record the click for their tracking,
                    // before and after the listener call.
                    VdsAgent.onClick(this, view);
                    // setOnItemClickListener must have been called before a row is tapped, because
                    // the listener is used without a null check.
                    PKBattlerAdapter.this.itemClickListener.OnItemClick(view, battleHolder, battleHolder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count comes from the challenge list only; the challenged list is not checked here.
        AthleticsQuotaBean athleticsQuotaBean = this.quota;
        if (athleticsQuotaBean == null || athleticsQuotaBean.getChallengeUserTarget() == null || this.quota.getChallengeUserTarget().size() == 0) {
            return 0;
        }
        return this.quota.getChallengeUserTarget().size();
    }

    /**
     * A null bean is ignored and the old data is kept. Otherwise the new bean fully replaces the
     * old one and every row is bound again.
     */
    public void updateData(AthleticsQuotaBean athleticsQuotaBean) {
        if (athleticsQuotaBean != null) {
            this.quota = athleticsQuotaBean;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(BattlerItemClickListener battlerItemClickListener) {
        this.itemClickListener = battlerItemClickListener;
    }

    /**
     * Holds one row's views, which ButterKnife.bind assigns from the row view.
     */
    public class BattleHolder extends RecyclerView.ViewHolder {
        @BindView(13137)
        TextView pk_progress_one_tv;
        @BindView(13138)
        TextView pk_progress_title;
        @BindView(13139)
        TextView pk_progress_two_tv;
        @BindView(13174)
        ProgressBar progress_one;
        @BindView(13175)
        ProgressBar progress_two;

        public BattleHolder(View view) {
            super(view);
            // bind must run before the padding calls, since it is what assigns progress_one and
            // progress_two.
            ButterKnife.bind(this, view);
            // Clearing the padding lets each bar's drawable span the full bounds of its view.
            this.progress_one.setPadding(0, 0, 0, 0);
            this.progress_two.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Receives the clicked row view, its holder and the adapter position read at click time.
     */
    public interface BattlerItemClickListener {
        void OnItemClick(View view, BattleHolder battleHolder, int i);
    }
}
