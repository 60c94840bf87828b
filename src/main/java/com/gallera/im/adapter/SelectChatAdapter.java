/*
 * Shows chat-history search results in a RecyclerView: position 0 is a fixed header titled 聊天记录
 * and each later position renders one IMMessage from items, offset by one. Binding a message row
 * tags the row view with its message and starts an asynchronous lookup of the group or peer avatar
 * and name. It also builds the content line, cutting a window around the first keyword match and
 * colouring each match inside it. The lookup callbacks compare the row's tag with their own
 * message, so results that arrive after the row was reused are dropped.
 */
package com.gallera.im.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.util.ChatNavigator;
import com.gallera.im.util.ChatTimeUtils;
import com.gallera.im.view.FlowLayoutLimitLine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 选中聊天会话Adapter
 */
public class SelectChatAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to open a chat; the user lookup callback skips its update when this
     * is null.
     */
    private Context context;
    /**
     * Row i, for i of 1 or more, shows items.get(i - 1); a null list counts as empty in
     * getItemCount.
     */
    List<IMMessage> items;
    /**
     * An empty keyword turns off snippet cutting and highlighting; because the field is public it
     * can also be set without updateData, which then needs a separate refresh to take effect.
     */
    public String keyword = "";//选中关键字
    /**
     * Characters kept on each side of the match in the snippet; a side longer than this is cut and
     * marked with ....
     */
    private final int contextLength = 7;

    public SelectChatAdapter(Context context, List<IMMessage> items) {
        this.context = context;
        this.items = items;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_header)
        TextView tv_header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.picture_header_img)
        PictureView picture_header_img;
        @BindView(R2.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R2.id.tv_chat_content)
        TextView tv_chat_content;
        @BindView(R2.id.flow_chat_tag_line)
        FlowLayoutLimitLine flow_chat_tag_line;
        @BindView(R2.id.tv_chat_time)
        TextView tv_chat_time;
        @BindView(R2.id.tv_chat_count)
        TextView tv_chat_count;
        @BindView(R2.id.lin_content)
        LinearLayout lin_content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both views start hidden, and nothing in this adapter makes them visible again.
            flow_chat_tag_line.setVisibility(View.GONE);
            tv_chat_count.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_user_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_chat, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_header.setText("聊天记录");
        } else if (holder instanceof ItemViewHolder) {
            // Subtract one because position 0 is the header, so position 1 maps to items.get(0).
            final IMMessage message = items.get(position - 1);
            // The tag is set before the null check, so a pending lookup for the message this row
            // showed earlier no longer matches it and is ignored.
            holder.itemView.setTag(message);
            if (message == null) {
                return;
            }
            // Group messages look up the groupId from the extension map; all others look up the
            // conversation peer.
            if (message.getChatType() == IMMessage.ChatType.GroupChat) {
                loadGroupHeader(holder, message);
            } else {
                loadUserHeader(holder, message);
            }
            String msgConote = message.getMsgContent();
            //该类型消息内容含${uid}占位符
            if(message.getZaldevexType() == 109) {
                msgConote = resolveMsgPlaceholders(message);
            }
            // Any exception while cutting or converting the snippet falls back to showing the
            // content unmodified.
            try {
                // Only the first occurrence fixes the window; later occurrences inside it are
                // still coloured by the replace below.
                if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(msgConote) && msgConote.contains(keyword)) {
                    StringBuilder content = new StringBuilder();
                    int index = msgConote.indexOf(keyword);
                    // Example with keyword KEY in abcdefghijKEYlmnopqrstuv (length 24): index 10
                    // is greater than 7, so the prefix is ... plus substring(3, 10) = defghij.
                    // When the index is 7 or less, the whole head is kept and no ... is added.
                    if (index > contextLength) {
                        content.append("...");
                        content.append(msgConote.substring(index - contextLength, index));
                    } else {
                        content.append(msgConote.substring(0, index));
                    }
                    content.append(keyword);
                    // Continuing the example: 24 - (3 + 10) = 11 characters follow the match, more
                    // than 7, so substring(13, 20) = lmnopqr is appended, then .... A tail of 7 or
                    // fewer characters is appended whole.
                    if (msgConote.length() - (keyword.length() + index) > contextLength) {
                        content.append(msgConote.substring(keyword.length() + index, index + keyword.length() + contextLength));
                        content.append("...");
                    } else {
                        content.append(msgConote.substring(index + keyword.length(), msgConote.length()));
                    }
                    String contentStr = content.toString();
                    // The app code picks the highlight colour, blue for APP_SP and orange
                    // otherwise; replace wraps every occurrence of the keyword in the snippet.
                    if("APP_SP".equals(IM.getInstance().getAppCode())){
                        contentStr = contentStr.replace(keyword, "<font color ='#2C85F0'>" + keyword + "</font>");
                    } else {
                        contentStr = contentStr.replace(keyword, "<font color ='#FF961E'>" + keyword + "</font>");
                    }
                    ((ItemViewHolder) holder).tv_chat_content.setText(Html.fromHtml(contentStr));
                } else {
                    ((ItemViewHolder) holder).tv_chat_content.setText(msgConote);
                }
            } catch (Exception e) {
                ((ItemViewHolder) holder).tv_chat_content.setText(msgConote);
            }
            ((ItemViewHolder) holder).tv_chat_time.setText("" + ChatTimeUtils.getNewChatTime(message.getMsgTime()));
            ((ItemViewHolder) holder).lin_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to both analytics SDKs around opening the chat for the
                    // captured message.
                    VdsAgent.onClick(this, v);
                    ChatNavigator.toIMChat(context, message, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 解决占位符数据
     */
    private String resolveMsgPlaceholders(IMMessage message) {
        // Needs a groupUserMap entry in the extension map holding uid-to-name pairs in any form
        // that toJsonText turns into JSON text. A missing map, a missing entry or a JSONException
        // all yield [其他].
        if(message != null) {
            Map<String, Object> extMap = message.getExtMap();
            if(extMap != null) {
                String idNameMappings = toJsonText(extMap.get("groupUserMap"));
                if(!TextUtils.isEmpty(idNameMappings)) {
                    try {
                        // Example: content ${u1}邀请${u2} with map {u1: A, u2: B} and current uid u2
                        // gives A邀请你; the current user's placeholder becomes 你 even when its
                        // mapped name is null.
                        Map<String, String> idNameMap = JSON.parseObject(idNameMappings, new TypeReference<Map<String, String>>() {
                        });
                        String msgConote = message.getMsgContent();
                        String selfUid = UserUtils.getUid();
                        Set<String> ids = idNameMap.keySet();
                        for(String id : ids) {
                            // Ids with a null name, other than the current user's, are skipped, so
                            // their ${id} stays in the text.
                            if(!TextUtils.isEmpty(msgConote) && (id.equals(selfUid) || idNameMap.get(id) != null)) {
                                msgConote = msgConote.replace("${" + id + "}", id.equals(selfUid) ? "你" : idNameMap.get(id));
                            }
                        }
                        return msgConote;
                    } catch (JSONException e) {
                        return "[其他]";
                    }
                }
            }
        }
        return "[其他]";
    }

    /**
     * Turns the groupUserMap value into JSON text. null gives an empty string, which the caller
     * treats as no mapping. Strings pass through, org.json objects use their own toString, and any
     * other value is serialised by fastjson.
     */
    private String toJsonText(Object object) {
        if (object == null) {
            return "";
        } else if (object instanceof String) {
            return (String) object;
        } else if (object instanceof JSONObject) {
            return ((JSONObject) object).toString();
        } else {
            return JSON.toJSONString(object);
        }
    }

    /**
     * 加载群头像和群名
     */
    private void loadGroupHeader(final RecyclerView.ViewHolder holder, final IMMessage message) {
        // The group is requested by extMap groupId, but the callback matches the message's
        // conversation id against the result's platform group id, so both ids must refer to the
        // same group for the row to update.
        if (message == null) {
            return;
        }
        Map<String, Object> extMap = message.getExtMap();
        if (extMap == null) {
            return;
        }
        String groupId = (String) extMap.get("groupId");
        if (groupId == null) {
            return;
        }
        List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        // The lookup runs for the account taken from ImSettings; its callback may arrive after the
        // row was rebound, which the tag check below handles.
        IM.getInstance().groupManager_2019().mix().getGroups(ImSettings.getUser_account(), groupIds,
                new GenericResultCallback<List<GroupInfo>>() {
                    @Override
                    public void onSuccess(List<GroupInfo> groups) {
                        if (groups == null || groups.isEmpty()) {
                            return;
                        }
                        GroupInfo group = groups.get(0);
                        if (group == null) {
                            return;
                        }
                        // The result is applied only when the row still shows this message and
                        // the group's platform id equals this message's conversation id.
                        if (holder.itemView.getTag() == message && message.getConversationId().equals(group.getPlatformGroupId())) {
                            ((ItemViewHolder) holder).picture_header_img.setImageUri(group.getAvatar()).display();
                            ((ItemViewHolder) holder).tv_user_name.setText(group.getName());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, Throwable throwable) {

                    }
                });

    }

    /**
     * 加载用户头像和用户名
     */
    private void loadUserHeader(final RecyclerView.ViewHolder holder, final IMMessage message) {
        // Queries the peer's profile for this conversation. The peer id is the conversation id in
        // both directions; only the source of the role type differs.
        List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
        FriendRoleInfo info = new FriendRoleInfo();
        // For sent messages the peer's role is the recipient role stored on the message; for
        // received messages it is the sender's role.
        if (message.getDirect() == IMMessage.Direct.SEND) {
            info.setFriendRoleType(message.getToUserRoleType());
            info.setFriendUserId(message.getConversationId());
        } else {
            info.setFriendRoleType(message.getMsgSenderType());
            info.setFriendUserId(message.getConversationId());
        }
        friendRoleInfos.add(info);
        ServerCallBack<FriendUserInfoBundle> callBack = new ServerCallBack<FriendUserInfoBundle>(new GateWayResponseParser(FriendUserInfoBundle.class)) {
            @Override
            public void onSuccess(int code, FriendUserInfoBundle msg) {
                super.onSuccess(code, msg);
                //获取用户信息成功
                String json = msg.getFriendUserInfoList().toString();
                // The friend list is serialised with toString and reparsed by fastjson; the first
                // entry whose userId equals the conversation id is used, and the loop then stops.
                List<ChatUserModel> ChatUserModels = JSON.parseArray(json, ChatUserModel.class);
                for (ChatUserModel ChatUserModel : ChatUserModels) {
                    if (!TextUtils.isEmpty(ChatUserModel.getUserId())) {
                        if (ChatUserModel.getUserId().equals(message.getConversationId())) {
                            // Skips the update if the row was rebound to another message in the
                            // meantime.
                            if (holder != null && context != null && holder.itemView.getTag() == message) {
                                ((ItemViewHolder) holder).picture_header_img.setImageUri(ChatUserModel.getHeadUrl()).display();
                                ((ItemViewHolder) holder).tv_user_name.setText(ChatUserModel.getName());
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are only logged, and the row keeps its previous header.
                super.onFailure(e);
                e.printStackTrace();
            }
        };
        // The request is made as the current IM user, with the sender role type from ImSettings.
        String userId = new IMClientServerProxy().getCurrentUser();
        String roleType = ImSettings.getMsgSenderType();
        RequesterAspect.batchGetImUserInfo(userId, roleType, friendRoleInfos, callBack);
    }

    /**
     * 更新聊天记录列表及关键字
     */
    public void updateData(List<IMMessage> items, String keyword) {
        // A null list is ignored entirely, keyword included; otherwise every row is redrawn, which
        // restarts the lookups of the visible rows.
        if (items != null) {
            this.items = items;
            this.keyword = keyword;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the header; n messages give n + 1 rows.
        return (items == null || items.size() == 0) ? 0 : (items.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Type 0 is the header at position 0 and type 1 every message row; onCreateViewHolder
        // branches on these values.
        viewType = position == 0 ? 0 : 1;
        return viewType;
    }
}
