/*
 * Lists group-chat members with avatar, display name and an admin tag, optionally highlighting a
 * search keyword within the names. setDatas refills the member list, stores the keyword for the
 * following binds and redraws. Tapping a row hands that member to the registered listener. The
 * display name is the remark name, or the nickname when the remark name is empty.
 */
package com.gallera.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.groupinfo.AddUserAdapter;
import com.gallera.im.base.ImSettings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupchatUserAdapter extends RecyclerView.Adapter<GroupchatUserAdapter.ViewHolder> {
    private Context context;

    /**
     * The constructor stores the caller's list reference, and setDatas clears and refills that
     * same list. A list passed to the constructor is therefore changed in place.
     */
    private List<MemberInfo> members;

    private String keyword;

    public GroupchatUserAdapter(Context context, List<MemberInfo> members) {
        this.context = context;
        this.members = members;
    }

    /**
     * Null members leaves the list empty. A null or empty keyword turns highlighting off on the
     * next bind.
     */
    public void setDatas(List<MemberInfo> members, String keyWord) {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.members.clear();
        this.keyword = keyWord;
        if (members != null) {
            this.members.addAll(members);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_chat_setting_member_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MemberInfo member = members.get(position);
        if (member == null) {
            return;
        }
        // The avatar view's tag remembers the last URL set on it, so rebinding the same avatar
        // skips reloading the image.
        String tag = (String) holder.avatar.getTag();
        if (TextUtils.isEmpty(tag) || !tag.equals(member.getAvatar())) {
            holder.avatar.setImageUri(member.getAvatar()).display();
            holder.avatar.setTag(member.getAvatar());
        }
        String name = member.getRemarkName();
        if (TextUtils.isEmpty(name)) {
            name = member.getNickname();
        }
        // 改成html格式，这样才能换颜色
        if (!TextUtils.isEmpty(keyword) && name != null && name.contains(keyword)) {
            // Highlighting applies only when the name contains the keyword exactly as typed. The
            // highlight color is chosen by whether the current sender type is "ROLE_BUSINESS", and
            // the result is rendered through Html.fromHtml.
            String replace = AddUserAdapter.highlight(name, keyword, ImSettings.getMsgSenderType().equals("ROLE_BUSINESS") ? "#2C85F0" : "#FF961E");
            holder.nameText.setText(Html.fromHtml(replace));
        } else {
            holder.nameText.setText(name);
        }

        // A memberRole of 2 shows the admin tag; any other value hides it, which also resets
        // recycled rows.
        if (member.getMemberRole() == 2) {
            holder.roleTag.setVisibility(View.VISIBLE);
        } else {
            holder.roleTag.setVisibility(View.GONE);
        }
        // The member is stored on the row view's tag for code that reads it from the view.
        holder.itemView.setTag(member);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMemberClick(member, v);
            }
        });
    }

    //点击事件
    private void onMemberClick(MemberInfo member, View v) {
        VdsAgent.lambdaOnClick(v);
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(member);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the hash of the platform member id. Every member without an id gets 0,
        // and different ids can share a hash.
        MemberInfo member = members.get(position);
        if (member != null && member.getPlatformMemberId() != null) {
            return member.getPlatformMemberId().hashCode();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // members can be null when the constructor was given null.
        return members == null ? 0 : members.size();
    }


    private OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClicked(MemberInfo member);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        PictureView avatar;
        TextView nameText;
        // 管理员标记
        TextView roleTag;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_group_chat_setting_member_info_container);
            avatar = itemView.findViewById(R.id.pv_item_group_chat_setting_member);
            nameText = itemView.findViewById(R.id.tv_item_group_chat_setting_member_name);
            roleTag = itemView.findViewById(R.id.tv_item_group_chat_setting_member_admin_role_tag);
        }
    }
}
