/*
 * Shows user and group search results: position 0 is a header titled 用户/群 and each later position
 * renders one ChatUserModel from users, offset by one. Binding a row starts an asynchronous avatar
 * lookup, for a group or a user depending on the entry's chat type. It also sets the name,
 * colouring the keyword when the remark name contains it. Each lookup callback re-reads the
 * holder's current adapter position and checks that the entry there still matches before touching
 * the views. Clicking a row opens the chat only when both the friend id and the platform friend id
 * are present.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.base.ImSettings;
import com.gallera.im.groupinfo.AddUserAdapter;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.util.ChatNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendUserInfoBundle;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中用户Adapter
 */
public class SelectUserAdapter extends RecyclerView.Adapter {
    /**
     * Inflates rows and launches chats; the user-avatar callback skips its update when this is
     * null.
     */
    private Context context;
    List<ChatUserModel> users;
    /**
     * Only updateData changes this; when it is empty, names are shown without highlighting.
     */
    private String keyword = "";//选中关键字


    public SelectUserAdapter(final Context context, List<ChatUserModel> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * 更新好友列表及关键字
     */
    public void updateData(List<ChatUserModel> users, String keyword) {
        // A null list is ignored, keyword included; otherwise every row is rebound, which restarts
        // its avatar lookup.
        if (users != null) {
            this.users = users;
            this.keyword = keyword;
            notifyDataSetChanged();
        }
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
        @BindView(R2.id.picture_userIcon)
        PictureView picture_userIcon;
        @BindView(R2.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R2.id.ll_root)
        RelativeLayout ll_root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_user_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_user, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tv_header.setText("用户/群");
        } else if (holder instanceof ItemViewHolder) {
            // Position 0 is the header, so position 1 shows users.get(0).
            final ChatUserModel user = users.get(position - 1);
            // Only chatType groupchat goes to the group lookup, which requests the friend id as
            // the group and uses the platform friend id to match the result.
            if("groupchat".equals(user.getChatType())) {
                loadGroupAvatar(holder,user.getFriendUserId(),user.getPlatformFriendUserId());
            }else{
                loadUserAvatar(holder, user);
            }
            try {
                // With a non-empty keyword, a null remark name throws here, and the catch then
                // sets the name plainly.
                if (!TextUtils.isEmpty(keyword) && user.getFriendRemarkName().contains(keyword)) {
                    String strFormat="";
                    // The app code picks the highlight colour, blue for APP_SP and orange
                    // otherwise; the string built by AddUserAdapter.highlight is rendered through
                    // Html.fromHtml.
                    if("APP_SP".equals(IM.getInstance().getAppCode())){
                        strFormat = AddUserAdapter.highlight(user.getFriendRemarkName(), keyword, "#2C85F0");
                    } else {
                        strFormat = AddUserAdapter.highlight(user.getFriendRemarkName(), keyword, "#FF961E");
                    }
                    ((ItemViewHolder) holder).tv_user_name.setText(Html.fromHtml(strFormat));
                } else {
                    ((ItemViewHolder) holder).tv_user_name.setText(user.getFriendRemarkName());
                }
            } catch (Exception e) {
                ((ItemViewHolder) holder).tv_user_name.setText(user.getFriendRemarkName());
            }
            ((ItemViewHolder) holder).ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Conversation2 conversationInfo = new Conversation2();
                    // Both ids are required: the platform friend id becomes the conversation id
                    // and the friend id is passed alongside it. If either id is empty, a 跳转失败
                    // toast is shown instead.
                    if (!TextUtils.isEmpty(user.getFriendUserId()) && !TextUtils.isEmpty(user.getPlatformFriendUserId())) {
                        conversationInfo.setConversationId(user.getPlatformFriendUserId());
                        conversationInfo.setToUserRoleType(user.getFriendUserRoleType());
                        conversationInfo.setScene(user.getScene());
                        conversationInfo.setZaldevexFlag(user.getZaldevexFlag());
                        ChatNavigator.toIMChat(context, conversationInfo.getConversationId(), conversationInfo.getToUserRoleType(), conversationInfo.getScene(), conversationInfo.getZaldevexFlag(), user.getFriendUserId(), false);
                    } else {
                        ToastUtil.showToast("跳转失败");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
            });
        }
    }

    /**
     * 获取群头像
     */
    private void loadGroupAvatar(final RecyclerView.ViewHolder holder, String groupId, final String platformGroupId) {
        // If either id is empty no request is made, and the row keeps its previous image.
        if (TextUtils.isEmpty(groupId) ||
                TextUtils.isEmpty(platformGroupId)) {
            return;
        }
        List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        IM.getInstance().groupManager_2019().mix().getGroups(ImSettings.getUser_account(), groupIds,
                new GenericResultCallback<List<GroupInfo>>() {
                    @Override
                    public void onSuccess(List<GroupInfo> groups) {
                        int pos = holder.getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION (-1) once the holder is unbound,
                        // and 0 is the header, so pos must lie in 1..users.size(); for example,
                        // pos 3 checks users.get(2). The check compares platform ids, so a rebound
                        // row showing the same group still accepts the result.
                        boolean stillBound = pos >= 1 && users != null && pos <= users.size() && platformGroupId.equals(users.get(pos - 1).getPlatformFriendUserId());
                        if (groups == null || groups.isEmpty() || !stillBound) {
                            return;
                        }
                        // Finds the first group whose platform id matches, applies its avatar and
                        // ends the loop.
                        for (GroupInfo group : groups) {
                            if (group == null) {
                                continue;
                            }
                            // When the row tag is a Conversation2 for this group and the image
                            // view's tag already equals the avatar, the display is skipped;
                            // otherwise the avatar is displayed.
                            Conversation2 chart = (Conversation2) holder.itemView.getTag();
                            if (platformGroupId.equals(group.getPlatformGroupId())) {
                                String avatar = group.getAvatar();
                                // A missing avatar is passed on as an empty string instead of
                                // null.
                                if (avatar == null) {
                                    avatar = "";
                                }
                                if (chart != null && chart.getConversationId() != null &&
                                        chart.getConversationId().equals(group.getPlatformGroupId())) {
                                    String tag = (String) ((ItemViewHolder) holder).picture_userIcon.getTag();
                                    if (tag != null && tag.equals(avatar)) {
                                        return;
                                    }
                                    ((ItemViewHolder) holder).picture_userIcon.setImageUri(avatar).display();
                                } else {
                                    ((ItemViewHolder) holder).picture_userIcon.setImageUri(avatar).display();
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, Throwable throwable) {

                    }
                });
    }

    /**
     * 加载用户头像
     */
    private void loadUserAvatar(final RecyclerView.ViewHolder holder, final ChatUserModel user) {
        // Requests the profile for the entry's friend id and role and sets only the avatar; the
        // name comes from onBindViewHolder.
        List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
        FriendRoleInfo info = new FriendRoleInfo();
        info.setFriendRoleType(user.getFriendUserRoleType());
        info.setFriendUserId(user.getFriendUserId());
        friendRoleInfos.add(info);
        ServerCallBack<FriendUserInfoBundle> callBack = new ServerCallBack<FriendUserInfoBundle>(new GateWayResponseParser(FriendUserInfoBundle.class)) {
            @Override
            public void onSuccess(int code, FriendUserInfoBundle msg) {
                super.onSuccess(code, msg);
                //获取用户信息成功
                String json = msg.getFriendUserInfoList().toString();
                // The friend list is reparsed through toString and fastjson; the first entry whose
                // userId equals the friend id is used, and the loop then stops.
                List<ChatUserModel> ChatUserModels = JSON.parseArray(json, ChatUserModel.class);
                for (ChatUserModel ChatUserModel : ChatUserModels) {
                    if (!TextUtils.isEmpty(ChatUserModel.getUserId())) {
                        if (ChatUserModel.getUserId().equals(user.getFriendUserId())) {
                            int pos = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
                            // The update applies only if the same ChatUserModel object still sits
                            // at the holder's current position, so after updateData supplies new
                            // objects, older callbacks drop their result.
                            boolean stillBound = pos >= 1 && users != null && pos <= users.size() && users.get(pos - 1) == user;
                            if (holder != null && context != null && stillBound) {
                                ((ItemViewHolder) holder).picture_userIcon.setImageUri(ChatUserModel.getHeadUrl()).display();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are only logged.
                super.onFailure(e);
                e.printStackTrace();
            }
        };
        String userId = new IMClientServerProxy().getCurrentUser();
        // The requester is the current IM user, and its role string depends on the stored user
        // type.
        String roleType;
        //按用户类型选择角色
        if ("3".equals(UserPreferences.getUserType())) {
            roleType = "ROLE_ZRYU_KEEPER";
        } else {
            roleType = "ROLE_KEEPER";
        }
        RequesterAspect.batchGetImUserInfo(userId, roleType, friendRoleInfos, callBack);
    }

    @Override
    public int getItemCount() {
        // A null or empty users list gives no rows, not even the header; n users give n + 1 rows.
        return (users == null || users.size() == 0) ? 0 : (users.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Type 0 marks the header at position 0 and type 1 every user row, matching the branches
        // in onCreateViewHolder.
        viewType = position == 0 ? 0 : 1;
        return viewType;
    }
}
