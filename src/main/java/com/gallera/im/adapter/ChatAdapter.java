package com.gallera.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.util.ChatTimeUtils;
import com.gallera.im.util.PlanWarnDetector;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation rows of the chat list. The list is the fragment's own instance, changed in place.
 * Each row has a foreground (avatar, name, last message, time, unread count) that swipes over a
 * background holding the pin and delete options. Names and avatars are fetched once per
 * conversation and kept until removeUserInfoById drops them.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ItemViewHolder> {
    private final Context context;
    private final List<Conversation2> conversations;
    /**
     * Name and avatar per conversation id, filled by the user and group lookups.
     */
    private final Map<String, ChatUserModel> userInfos = new HashMap<>();
    /**
     * Conversation ids whose lookup is running, so a redraw does not ask again.
     */
    private final List<String> loading = new ArrayList<>();

    public ChatAdapter(Context context, List<Conversation2> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        PictureView picture_header_img;
        TextView tv_user_name;
        TextView tv_plan_warn;
        TextView tv_chat_content;
        TextView tv_chat_time;
        TextView tv_chat_count;
        TextView swipe_top;

        ItemViewHolder(View itemView) {
            super(itemView);
            picture_header_img = itemView.findViewById(R.id.picture_header_img);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_plan_warn = itemView.findViewById(R.id.tv_plan_warn);
            tv_chat_content = itemView.findViewById(R.id.tv_chat_content);
            tv_chat_time = itemView.findViewById(R.id.tv_chat_time);
            tv_chat_count = itemView.findViewById(R.id.tv_chat_count);
            swipe_top = itemView.findViewById(R.id.swipe_top);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Conversation2 conversation = conversations.get(position);
        if (conversation == null) {
            return;
        }
        holder.itemView.setTag(conversation);
        IMMessage message = conversation.getLastMessage();
        String conversationId = conversation.getConversationId();

        ChatUserModel userInfo = conversationId == null ? null : userInfos.get(conversationId);
        if (userInfo != null) {
            holder.tv_user_name.setText(userInfo.getName());
            holder.picture_header_img.setImageUri(userInfo.getHeadUrl()).display();
        } else {
            holder.tv_user_name.setText("");
            loadHeader(conversation);
        }

        holder.tv_chat_content.setText(message == null ? "" : message.getMsgContent());
        holder.tv_chat_time.setText(message == null ? "" : ChatTimeUtils.getNewChatTime(message.getMsgTime()));

        int unread = conversation.getUnReadCount();
        if (unread > 0) {
            holder.tv_chat_count.setVisibility(View.VISIBLE);
            holder.tv_chat_count.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            holder.tv_chat_count.setVisibility(View.GONE);
        }

        holder.swipe_top.setText(conversation.isTop() ? "取消置顶" : "置顶");
        // A pinned row is tinted so it stands apart from the others.
        holder.itemView.findViewById(R.id.rowFG_ITEM_TOP).setBackgroundColor(conversation.isTop() ? 0xFFF5F5F5 : 0xFFFFFFFF);

        // Group chats show their pending plan or remark warning above the last message.
        String warn = null;
        if (message != null && message.getChatType() == IMMessage.ChatType.GroupChat && message.getExtMap() != null) {
            String groupId = (String) message.getExtMap().get("groupId");
            warn = PlanWarnDetector.getInstance().getNoPlanWarnMsgTips(groupId);
            if (TextUtils.isEmpty(warn)) {
                warn = PlanWarnDetector.getInstance().getNoRemarkWarnMsgTips(groupId);
            }
        }
        if (TextUtils.isEmpty(warn)) {
            holder.tv_plan_warn.setVisibility(View.GONE);
        } else {
            holder.tv_plan_warn.setVisibility(View.VISIBLE);
            holder.tv_plan_warn.setText(warn);
        }
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public long getItemId(int position) {
        Conversation2 conversation = conversations.get(position);
        if (conversation == null || conversation.getConversationId() == null) {
            return RecyclerView.NO_ID;
        }
        return conversation.getConversationId().hashCode();
    }

    /**
     * Puts the message in as the last message of its conversation without redrawing; the caller
     * redraws the list afterwards.
     */
    public void updateItemOnly(IMMessage message) {
        if (message == null || message.getConversationId() == null) {
            return;
        }
        for (Conversation2 conversation : conversations) {
            if (conversation != null && message.getConversationId().equals(conversation.getConversationId())) {
                conversation.setLastMessage(message);
                return;
            }
        }
    }

    /**
     * Drops the kept name and avatar of a user, so they are fetched again on the next redraw.
     */
    public void removeUserInfoById(String userId) {
        if (userInfos.remove(userId) != null) {
            notifyDataSetChanged();
        }
    }

    private void loadHeader(Conversation2 conversation) {
        String conversationId = conversation.getConversationId();
        IMMessage message = conversation.getLastMessage();
        if (TextUtils.isEmpty(conversationId) || loading.contains(conversationId)) {
            return;
        }
        if (message != null && message.getChatType() == IMMessage.ChatType.GroupChat) {
            loadGroupHeader(conversationId, message);
        } else {
            loadUserHeader(conversationId, conversation);
        }
    }

    /**
     * The group is looked up by the groupId ext entry of its last message.
     */
    private void loadGroupHeader(final String conversationId, IMMessage message) {
        Map<String, Object> extMap = message.getExtMap();
        String groupId = extMap == null ? null : (String) extMap.get("groupId");
        if (groupId == null) {
            return;
        }
        loading.add(conversationId);
        List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        IM.getInstance().groupManager_2019().mix().getGroups(ImSettings.getUser_account(), groupIds,
                new GenericResultCallback<List<GroupInfo>>() {
                    @Override
                    public void onSuccess(List<GroupInfo> groups) {
                        loading.remove(conversationId);
                        if (groups == null || groups.isEmpty() || groups.get(0) == null) {
                            return;
                        }
                        GroupInfo group = groups.get(0);
                        ChatUserModel info = new ChatUserModel();
                        info.setUserId(conversationId);
                        info.setName(group.getName());
                        info.setHeadUrl(group.getAvatar());
                        userInfos.put(conversationId, info);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, Throwable throwable) {
                        loading.remove(conversationId);
                    }
                });
    }

    /**
     * The friend is the conversation id, in the role the conversation names.
     */
    private void loadUserHeader(final String conversationId, Conversation2 conversation) {
        loading.add(conversationId);
        List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
        FriendRoleInfo info = new FriendRoleInfo();
        info.setFriendRoleType(conversation.getToUserRoleType());
        info.setFriendUserId(conversationId);
        friendRoleInfos.add(info);
        ServerCallBack<FriendUserInfoBundle> callBack = new ServerCallBack<FriendUserInfoBundle>(new GateWayResponseParser(FriendUserInfoBundle.class)) {
            @Override
            public void onSuccess(int code, FriendUserInfoBundle msg) {
                super.onSuccess(code, msg);
                loading.remove(conversationId);
                if (msg == null || msg.getFriendUserInfoList() == null) {
                    return;
                }
                List<ChatUserModel> users = JSON.parseArray(msg.getFriendUserInfoList().toString(), ChatUserModel.class);
                for (ChatUserModel user : users) {
                    if (conversationId.equals(user.getUserId())) {
                        userInfos.put(conversationId, user);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                loading.remove(conversationId);
            }
        };
        RequesterAspect.batchGetImUserInfo(new IMClientServerProxy().getCurrentUser(), ImSettings.getMsgSenderType(), friendRoleInfos, callBack);
    }
}
