/*
 * Lists past battles from a BattleHistoryBean, one row per list entry, showing a date range, the
 * two user names and a result label whose gradient colors depend on the result text. More pages
 * are added to the same held list through updateData or setLoadMoreData, each followed by a full
 * redraw. Clicks pass through onItemViewClick to the listener registered with
 * setOnItemClickListener.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;
import com.zaldevex.housekeeperazeroth.bean.BattleHistoryBean;
import com.zaldevex.housekeeperazeroth.bean.BattlerDescBean;

public class PKChallengeAdapter extends RecyclerView.Adapter<PKChallengeAdapter.BattleHistoryHolder> {
    private Context context;
    /**
     * Later pages are appended to the list returned by this bean's getList, so the adapter must be
     * built with a non-null bean before any data is added.
     */
    private BattleHistoryBean history;
    private ChallengeItemClickListener itemClickListener;

    public PKChallengeAdapter(BattleHistoryBean battleHistoryBean, Context context) {
        this.context = context;
        this.history = battleHistoryBean;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BattleHistoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BattleHistoryHolder(LayoutInflater.from(this.context).inflate(R.layout.pk_challenge_adapter, viewGroup, false));
    }

    /**
     * Reports getAdapterPosition at click time, not the position of the bind. The listener must be
     * set before the first click, because it is used without a null check.
     */
    private void onItemViewClick(BattleHistoryHolder battleHistoryHolder, View view) {
        VdsAgent.lambdaOnClick(view);
        this.itemClickListener.OnItemClick(view, battleHistoryHolder, battleHistoryHolder.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BattleHistoryHolder battleHistoryHolder, int i) {
        if (this.history == null) {
            return;
        }
        // The start time is formatted with a pattern that includes the year and the end time with
        // one that omits it, and the two are joined by a hyphen.
        String convertTime = DateUtils.convertTime("yyyy.MM.dd", this.history.getList().get(i).getStartTime());
        String convertTime2 = DateUtils.convertTime("MM.dd", this.history.getList().get(i).getEndTime());
        battleHistoryHolder.pk_challenge_time.setText(convertTime + "-" + convertTime2);
        battleHistoryHolder.pk_challenge_name.setText(this.history.getList().get(i).getChallengeUserName());
        battleHistoryHolder.pk_challenged_name.setText(this.history.getList().get(i).getChallengedUserName());
        // Only a result equal to the literal compared here gets the second pair of colors; any
        // other result, including null, gets the first pair.
        if (!"胜利".equals(this.history.getList().get(i).getPkResult())) {
            battleHistoryHolder.changer_result_tv.setStartcolor("#F9F9F9");
            battleHistoryHolder.changer_result_tv.setEndcolor("#CFCFCF");
        } else {
            battleHistoryHolder.changer_result_tv.setStartcolor("#FCE9BF");
            battleHistoryHolder.changer_result_tv.setEndcolor("#D0B67C");
        }
        battleHistoryHolder.changer_result_tv.requestLayout();
        battleHistoryHolder.changer_result_tv.setText(this.history.getList().get(i).getPkResult());
        // A new listener is attached on every bind and forwards to onItemViewClick with this
        // holder.
        battleHistoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                PKChallengeAdapter.this.onItemViewClick(battleHistoryHolder, view);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        BattleHistoryBean battleHistoryBean = this.history;
        // The row count comes straight from the held list, so onBindViewHolder sees every index
        // from 0 to size minus one.
        if (battleHistoryBean == null || battleHistoryBean.getList().size() == 0) {
            return 0;
        }
        return this.history.getList().size();
    }

    /**
     * Appends rather than replaces: a non-empty page is added after the existing entries and every
     * row is bound again. Null or empty input changes nothing, and setLoadMoreData does the same.
     */
    public void updateData(BattleHistoryBean battleHistoryBean) {
        if (battleHistoryBean != null && battleHistoryBean.getList().size() > 0) {
            this.history.getList().addAll(battleHistoryBean.getList());
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreData(BattleHistoryBean battleHistoryBean) {
        if (battleHistoryBean != null && battleHistoryBean.getList().size() > 0) {
            this.history.getList().addAll(battleHistoryBean.getList());
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(ChallengeItemClickListener challengeItemClickListener) {
        this.itemClickListener = challengeItemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        // Returns the position as the id, so an id follows the row slot and not the entry, and
        // changes when entries shift.
        return i;
    }

    /**
     * Holds one history row's views, which ButterKnife.bind assigns in the constructor.
     */
    public class BattleHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(12020)
        GradientTextViewUtil changer_result_tv;
        @BindView(13127)
        TextView pk_challenge_name;
        @BindView(13128)
        TextView pk_challenge_time;
        @BindView(13129)
        TextView pk_challenged_name;

        public BattleHistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ChallengeItemClickListener {
        void OnItemClick(View view, BattleHistoryHolder battleHistoryHolder, int i);
    }
}
