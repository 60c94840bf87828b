/*
 * Shows a list of keepers to choose from, each with an avatar, a name and a check mark, and allows
 * a single selection. The selection is stored as a user code rather than a row index. The adapter
 * is itself the click listener: each row's tag holds its keeper, and onClick uses it to unmark the
 * old row and mark the new one. It also reports the choice to ChooseListener. setData and
 * onGotoHousekeep both clear the selection.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.HeartbeatShareBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class HeartbeatChooseSharerAdapter extends RecyclerView.Adapter<HeartbeatChooseSharerAdapter.ItemViewHolder>
        implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final Context context;
    private final ChooseListener chooseListener;

    /**
     * Final, and filled by copying in setData, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<HeartbeatShareBean.Keeper> keepers = new ArrayList<>();
    private String selectedUserCode;

    public HeartbeatChooseSharerAdapter(Context context, ChooseListener listener) {
        this.context = context;
        this.chooseListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Resets the selection and copies the list; it does not notify, so the caller must refresh the
     * adapter afterwards.
     */
    public void setData(List<HeartbeatShareBean.Keeper> chooseDatas) {
        selectedUserCode = null;
        keepers.clear();
        if (chooseDatas != null) {
            keepers.addAll(chooseDatas);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_heartbeat_choose_sharer, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Defaults mean a null keeper gets no portrait URI and no check mark.
        String userPortrait = null;
        String userName = null;
        boolean selected = false;
        HeartbeatShareBean.Keeper keeper = keepers.get(position);
        if (keeper != null) {
            userPortrait = keeper.portrait;
            userName = keeper.userName;
            holder.nameText.setText(userName);
            selected = TextUtils.equals(keeper.userCode, selectedUserCode);
        }
        if (selected) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so rows keep the same layout whether or not they
            // are selected.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        holder.avatar.setImageUri(userPortrait)
                .setFailureImage(R.drawable.heartbeat_choose_sharer_adapter_drawable)
                .setActualImageScaleType(2)
                .display();
        // The keeper is stored on the row so onClick can find it without relying on the holder's
        // position.
        holder.itemView.setTag(keeper);
        holder.itemView.setOnClickListener(this);

        ConstraintLayout.LayoutParams avatarParams =
                (ConstraintLayout.LayoutParams) holder.avatar.getLayoutParams();
        // Cycles the avatar through five horizontal biases. Example: position 7 gives index 2 and
        // bias 0.5, centring the avatar, while positions 4 and 9 give 1, pinning it right.
        int index = position % 5;
        if (index == 0) {
            avatarParams.horizontalBias = 0f;
        } else if (index == 1) {
            avatarParams.horizontalBias = 0.25f;
        } else if (index == 2) {
            avatarParams.horizontalBias = 0.5f;
        } else if (index == 3) {
            avatarParams.horizontalBias = 0.75f;
        } else {
            avatarParams.horizontalBias = 1f;
        }
    }

    @Override
    public int getItemCount() {
        return keepers.size();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only clicks on a view with id rl_shared_keeper change the selection; the tracking call
        // below runs for any click.
        if (id == R.id.rl_shared_keeper) {
            // The old row is cleared and redrawn before the new one is marked. Tapping the already
            // selected keeper therefore selects it again and calls onChoose again.
            String oldCode = selectedUserCode;
            selectedUserCode = null;
            if (oldCode != null) {
                int i = findPositionByUserCode(oldCode);
                if (i >= 0 && i < keepers.size()) {
                    notifyItemChanged(i);
                }
            }
            HeartbeatShareBean.Keeper keeper = (HeartbeatShareBean.Keeper) view.getTag();
            if (keeper != null) {
                // indexOf relies on Keeper.equals; a tagged keeper no longer in the list (e.g.
                // after setData) gives -1, so the selection stays cleared.
                int i = keepers.indexOf(keeper);
                if (i >= 0 && i < keepers.size()) {
                    String userCode = keeper.userCode;
                    selectedUserCode = userCode;
                    notifyItemChanged(i);
                    if (chooseListener != null) {
                        chooseListener.onChoose(keeper);
                    }
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Linear search by user code; returns -1 for a null code or when no keeper matches.
     */
    private int findPositionByUserCode(String userCode) {
        if (userCode == null) {
            return -1;
        }
        for (int i = 0; i < keepers.size(); i++) {
            HeartbeatShareBean.Keeper keeper = keepers.get(i);
            if (keeper != null && TextUtils.equals(keeper.userCode, userCode)) {
                return i;
            }
        }
        return -1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private View checkIcon;
        private PictureView avatar;
        private TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.icon_check);
            avatar = itemView.findViewById(R.id.pv_head);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ChooseListener {
        void onChoose(HeartbeatShareBean.Keeper keeper);
    }

    /**
     * Clears the selection and redraws every row so no check mark stays visible.
     */
    public void onGotoHousekeep() {
        selectedUserCode = null;
        notifyDataSetChanged();
    }
}
