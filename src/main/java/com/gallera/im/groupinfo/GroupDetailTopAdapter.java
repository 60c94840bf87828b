/*
 * Feeds a RecyclerView with a group's member tiles followed by one or two action tiles: every
 * viewer gets an add tile after the members, and when owner is true a delete tile follows it.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all work out the tile
 * kind from its position relative to the end of the list, so they must stay in step or the casts
 * in onBindViewHolder fail. Member taps go to an optional listener. Footer taps open
 * ChatNavigator's add-user screen for the group with mode 1 or 2.
 */
package com.gallera.im.groupinfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.GjIMMember_2019;
import com.gallera.im.util.ChatNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * Holds the caller's member list by reference. owner defaults to false, so only the add tile shows
 * until setOwner(true) is called.
 */
public class GroupDetailTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity   activity;
    private List<GjIMMember_2019> members;
    private boolean owner;
    private final String groupId;
    /**
     * Null by default, and member taps are then ignored.
     */
    private OnItemClickListener2 onItemClickListener;

    public GroupDetailTopAdapter(Activity activity, List<GjIMMember_2019> members, String groupId) {
        this.activity = activity;
        this.members = members;
        this.groupId = groupId;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (owner) {
            if (position == (getItemCount() - 2)) {
                viewType = 2;
            } else if (position == (getItemCount() - 1)) {
                viewType = 1;
            } else {
                viewType = 0;
            }
        } else {
            if (position == (getItemCount() - 1)) {
                viewType = 2;
            } else {
                viewType = 0;
            }
        }
        return viewType;
    }

    public boolean isOwner() {
        return owner;
    }

    /**
     * Only stores the flag. Item count and types depend on it, so the list has to be rebound, for
     * example with notifyDataSetChanged, before the change shows.
     */
    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is only mapped when owner is true. In the non-owner branch any type other than 2
        // becomes a member tile.
        if (owner) {
            if (viewType == 2) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_detail_foot_item, parent, false);
                return new FootAddViewHolder(itemView);
            } else if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_detail_foot_del_item, parent, false);
                return new FootDelViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_detail_top_item, parent, false);
                return new MemberViewHolder(itemView);
            }
        } else {
            if (viewType == 2) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_detail_foot_item, parent, false);
                return new FootAddViewHolder(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_detail_top_item, parent, false);
                return new MemberViewHolder(itemView);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the tile kind from position instead of reading the holder's type, so the
        // casts below rely on owner not changing between create and bind.
        if (owner) {
            if (position == (getItemCount() - 2)) {
                FootAddViewHolder holder1 = (FootAddViewHolder) holder;
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The add footer opens the screen with mode 1, and the delete footer below
                        // passes 2.
                        ChatNavigator.startAddUserInGroupActivity(activity, groupId, 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (position == (getItemCount() - 1)) {
                FootDelViewHolder holder2 = (FootDelViewHolder) holder;
                holder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ChatNavigator.startAddUserInGroupActivity(activity, groupId, 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Member positions run from 0 to members.size() - 1 because the footers sit after
                // them.
                GjIMMember_2019 member = members.get(position);
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                memberViewHolder.avatar.setImageUri(member.getAvatar()).display();
                memberViewHolder.name.setText(member.getRemarkName());
                // The listener captures position and member at bind time, so a click reports the
                // values from this holder's last bind.
                memberViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, member);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            if (position == (getItemCount() - 1)) {
                FootAddViewHolder holder1 = (FootAddViewHolder) holder;
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ChatNavigator.startAddUserInGroupActivity(activity, groupId, 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                GjIMMember_2019 member = members.get(position);
                MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
                memberViewHolder.avatar.setImageUri(member.getAvatar()).display();
                memberViewHolder.name.setText(member.getRemarkName());
                memberViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, member);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no tiles at all, not even the footers. An empty list yields only the
        // footers.
        if (members == null) {
            return 0;
        } else if (owner) {
            return members.size() + 2;
        } else {
            return members.size() + 1;
        }
    }

    /**
     * Looks up the avatar and name views once per inflated member tile.
     */
    static class MemberViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public PictureView avatar;
        public TextView    name;

        MemberViewHolder(View view) {
            super(view);
            rootView = view;
            avatar = (PictureView) view.findViewById(R.id.user_icon);
            name = (TextView) view.findViewById(R.id.username);
        }
    }

    /**
     * Carries no bound data, and the whole item view is the click target.
     */
    public class FootAddViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        private FootAddViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public class FootDelViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        private FootDelViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 l) {
        this.onItemClickListener = l;

    }

    /**
     * Package-private callback that receives the bound position and member of a tapped tile.
     */
    interface OnItemClickListener2 {
        void onItemClick(int position, GjIMMember_2019 member);
    }
}
