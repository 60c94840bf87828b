/*
 * Shows the avatars of signed-in users in a grid of five columns. setData diffs the current list
 * against the new one with DiffUtil, matching users by userCode. It sends only the resulting
 * inserts, removals, moves and changes to the RecyclerView, then copies the new list in. Each
 * bound avatar is placed within its cell by a horizontal bias chosen from its column, so a change
 * of position can need a rebind even when the user's data is the same.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.model.SignInitBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class SignInUserAdapter extends RecyclerView.Adapter<SignInUserAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Adapter-owned list, replaced only through setData, so it matches what DiffUtil last
     * reported.
     */
    private final List<SignInitBean.SignUserBean> users = new ArrayList<>();

    public SignInUserAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<SignInitBean.SignUserBean> list) {
        // The diff must run before the clear below: the callback holds this.users itself, not a
        // copy, so clearing first would diff against an empty list. A null list is diffed as
        // empty, which removes every row.
        DiffUtil.calculateDiff(new MyDiffCallback(this.users, list != null ? list : new ArrayList<SignInitBean.SignUserBean>())).dispatchUpdatesTo(this);
        this.users.clear();
        if (list != null) {
            this.users.addAll(list);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.sign_in_user_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        SignInitBean.SignUserBean signUserBean = this.users.get(i);
        String str = signUserBean != null ? signUserBean.avatar : null;
        itemViewHolder.avatarView.setImageUri(str).setFailureImage(R.drawable.heartbeat_choose_sharer_adapter_drawable).setActualImageScaleType(2).display();
        // Spreads the avatars over five columns by their position in the row.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemViewHolder.avatarView.getLayoutParams();
        // Example: position 7 is column 2, bias 0.5, so the avatar is centred; position 4 is
        // column 4, bias 1.0, so it sits at the right edge.
        int i2 = i % 5;
        if (i2 == 0) {
            layoutParams.horizontalBias = 0.0f;
        } else if (i2 == 1) {
            layoutParams.horizontalBias = 0.25f;
        } else if (i2 == 2) {
            layoutParams.horizontalBias = 0.5f;
        } else if (i2 == 3) {
            layoutParams.horizontalBias = 0.75f;
        } else {
            layoutParams.horizontalBias = 1.0f;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.users.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private PictureView avatarView;

        public ItemViewHolder(View view) {
            super(view);
            this.avatarView = (PictureView) view.findViewById(R.id.avatar_view);
        }
    }

    public static class MyDiffCallback extends DiffUtil.Callback {
        private List<SignInitBean.SignUserBean> newList;
        private List<SignInitBean.SignUserBean> oldList;

        public MyDiffCallback(List<SignInitBean.SignUserBean> list, List<SignInitBean.SignUserBean> list2) {
            this.oldList = list;
            this.newList = list2;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int i, int i2) {
            // Users count as the same item when their userCode strings are equal; two null codes
            // also match.
            return TextUtils.equals(this.oldList.get(i).userCode, this.newList.get(i2).userCode);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int i, int i2) {
            // A matched user is rebound when its avatar changed or it moved to another column.
            return i % 5 == i2 % 5 && TextUtils.equals(this.oldList.get(i).avatar, this.newList.get(i2).avatar);
        }
    }
}
