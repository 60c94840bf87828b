/*
 * Adapter for the ranked rows of the list screen. The presenter replaces or appends its list of
 * UserCountListBean items. Each row's rank number and badge come from its position, while avatar,
 * name, count and challenge state come from the bean. Every row also shows the shared itemName
 * label. A challenge listener set before binding receives taps with the row's user code and the
 * flipped challenge flag.
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.HonorListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class HonorListAdapter extends RecyclerView.Adapter<HonorListAdapter.HonorListViewHolder> {

    /**
     * Used to resolve badge drawables and text colors while binding.
     */
    private Context context;
    /**
     * Caller lists are copied in with addAll rather than kept; getData, however, returns this same
     * list object.
     */
    private List<HonorListModel.UserCountListBean> items = new ArrayList<>();

    private OnChallengeClickListener challengeListener;
    /**
     * One description shared by every row; a new value appears only on rows bound after
     * setItemName.
     */
    private String itemName;

    public HonorListAdapter(Context context) {
        this.context = context;
    }

    public void replaceDataAndNotify(List<HonorListModel.UserCountListBean> data) {
        // Clearing first and skipping a null argument means replaceDataAndNotify(null) empties the
        // list.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still triggers a full redraw.
     */
    public void appendDataAndNotify(List<HonorListModel.UserCountListBean> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<HonorListModel.UserCountListBean> getData() {
        return items;
    }

    @Override
    public HonorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_honor_list_item, parent, false);
        return new HonorListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HonorListViewHolder holder, final int position) {
        // Positions 0, 1 and 2 get the top1, top2 and top3 badges with white text; every later row
        // gets the plain flag badge and color_0d4cd7 text. Styling runs before the null check, so
        // a reused holder always gets its badge reset.
        if (position == 0) {
            holder.rankView.setBackground(ContextCompat.getDrawable(context, R.drawable.khunmanage_pk_rank_top1));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.white));
        } else if (position == 1) {
            holder.rankView.setBackground(ContextCompat.getDrawable(context, R.drawable.khunmanage_pk_rank_top2));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.white));
        } else if (position == 2) {
            holder.rankView.setBackground(ContextCompat.getDrawable(context, R.drawable.khunmanage_pk_rank_top3));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.rankView.setBackground(ContextCompat.getDrawable(context, R.drawable.khunmanage_pk_other_flag));
            holder.rankView.setTextColor(context.getResources().getColor(R.color.color_0d4cd7));
        }

        final HonorListModel.UserCountListBean item = items.get(position);

        // For a null bean only the badge styling above is applied to the row.
        if (item == null) {
            return;
        }

        // Converts the 0-based position to a 1-based rank, so position 0 shows "1" and position 3
        // shows "4".
        holder.rankView.setText(position + 1 + "");
        holder.avatarView.setImageUri(item.imgUrl).display();
        holder.nameView.setText(item.userName);
        holder.performanceView.setText(item.count);
        holder.performanceDescView.setText(itemName);
        // A nonzero hasBeenChallengedToday shows the selected icon, and zero shows the unselected
        // one.
        holder.pkIconView.setImageResource(item.hasBeenChallengedToday != 0 ? R.drawable.khunmanage_new_pk_select_icon : R.drawable.khunmanage_new_pk_no_select_icon);
        holder.pkNumView.setText(item.challengedTimes + "");
        // The click handler is attached only when a listener was set before this bind.
        if (challengeListener != null) {
            holder.challengeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The flag sent is the opposite of the current state: 0 is sent as "1", and
                    // any other value as "0". position is the value captured at bind time.
                    challengeListener.onChallengeClick(v, position, item.userCode, item.hasBeenChallengedToday == 0 ? "1" : "0");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setOnChallengeClickListener(OnChallengeClickListener challengeListener) {
        this.challengeListener = challengeListener;
    }

    static class HonorListViewHolder extends RecyclerView.ViewHolder {
        private TextView rankView;
        private PictureView avatarView;
        private TextView nameView;
        private TextView achievementView;
        private TextView performanceView;
        private TextView performanceDescView;
        private ImageView pkIconView;
        private TextView pkNumView;
        private LinearLayout challengeLayout;

        HonorListViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_challenge_rank);
            avatarView = itemView.findViewById(R.id.pv_person_head);
            nameView = itemView.findViewById(R.id.tv_person_name);
            achievementView = itemView.findViewById(R.id.tv_person_achievement);
            performanceView = itemView.findViewById(R.id.tv_person_performance);
            performanceDescView = itemView.findViewById(R.id.tv_person_performance_description);
            pkIconView = itemView.findViewById(R.id.iv_person_pk_icon);
            pkNumView = itemView.findViewById(R.id.tv_person_pk_num);
            challengeLayout = itemView.findViewById(R.id.ll_challenge);
        }
    }

    /**
     * Receives the tapped view, the row position, the row's userCode and the flipped challenge
     * flag as "1" or "0".
     */
    public interface OnChallengeClickListener {
        void onChallengeClick(View v, int position, String userCode, String hasBeenChallengedToday);
    }
}
