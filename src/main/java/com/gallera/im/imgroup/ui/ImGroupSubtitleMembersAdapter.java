/*
 * Binds each group member into a list cell. The avatar is a colored icon when the member's active
 * flag is "1" and gray otherwise. The shown name prefers the remark name over the nickname and
 * gets a prefix for sublet and client roles. The name is hidden for keepers or when it is empty.
 */
package com.gallera.im.imgroup.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

/**
 * 联系管家群 - 副标题 - 成员列表  适配器
 */
public class ImGroupSubtitleMembersAdapter extends BaseQuickAdapter {

    public ImGroupSubtitleMembersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to GroupMember, so the list given to this adapter must hold only
        // GroupMember objects, or binding throws ClassCastException.
        bindMember(helper, (GroupMember) item);
    }

    protected void bindMember(BaseViewHolder holder, GroupMember member) {
        //设置头像
        holder.setImageResource(R.id.item_member_head,"1".equals(member.getActive()) ?
                R.drawable.im_icon_group_head :
                R.drawable.im_icon_group_head_gray);

        // A non-empty remark name replaces the nickname. For example, nickname A with remark B
        // shows B.
        String nickname = member.getNickname();

        String remarkName = member.getRemarkName();
        if (!TextUtils.isEmpty(remarkName)) {
            nickname = remarkName;
        }

        // Sublet and client roles get a Chinese prefix. Java string concatenation turns a null
        // name into the text null, so the result is the prefix followed by null.
        if ("ROLE_SUBLETER".equals(member.getUserRoleType())) {
            nickname = "转租者:" + nickname;
        } else if ("ROLE_CLIENT".equals(member.getUserRoleType())) {
            nickname = "找房客:" + nickname;
        }

        // The prefix is added first, so a name for those two roles is never empty. Only unprefixed
        // roles can be hidden by the empty check. Keepers are always hidden.
        holder.setText(R.id.item_member_nickname, nickname)//名字：成员
                .setGone(R.id.item_member_nickname, TextUtils.isEmpty(nickname) || "ROLE_KEEPER".equals(member.getUserRoleType()));//管家的名字就不展示

    }
}
