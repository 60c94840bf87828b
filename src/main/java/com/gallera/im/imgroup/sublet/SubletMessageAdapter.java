/*
 * Renders the sublet group chat's own message kinds, types 1049 to 1052, on top of the default
 * extension adapter. Each view type packs a message type and a from-me flag, which
 * MessageAdapter.getMsgType and isFromMe unpack. For each type, onCreateView inflates a layout,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands that holder the
 * message's extData string. Any other type gets a null view and holder. A long press on a head
 * adds an @-mention through the owning SubletImGroupActivity, and a tap on a text link opens it
 * with a VIEW intent.
 */
package com.gallera.im.imgroup.sublet;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.gallera.im.conversation.holder.SubletApplyLockInfoPasswordProcessHolder;
import com.gallera.im.conversation.holder.SubletApplyLockInfoPasswordWaitHolder;
import com.gallera.im.conversation.holder.SubletLongTimeNoReplyHolder;
import com.gallera.im.conversation.holder.SubletWithSeeInitInfoHolder;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter;

import org.json.JSONObject;

/**
 * 群聊消息adapter
 */
public class SubletMessageAdapter extends DefaultExtMessageAdapter {

    /**
     * Owning screen. It is the inflater's context, it starts the link intents, and it receives
     * @-mentions.
     */
    private SubletImGroupActivity activity;

    public SubletMessageAdapter(SubletImGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Only type 1051 uses the sender flag, through createMeOrHeView, to pick a layout for
        // either side. The other three types inflate one layout whoever sent the message.
        boolean isMe = MessageAdapter.isFromMe(viewType);
        View view = null;
        switch (MessageAdapter.getMsgType(viewType)) {
            case 1049:
                view = inflater.inflate(R.layout.item_sublet_im_show_see_init_info, parent, false);
                break;
            case 1050:
                view = inflater.inflate(R.layout.item_sublet_im_apply_lock_info_password_process, parent, false);
                break;
            case 1051:
                view = MessageAdapter.createMeOrHeView(inflater, parent, isMe, R.layout.item_sublet_im_apply_lock_info_password_wait);
                break;
            case 1052:
                view = inflater.inflate(R.layout.item_sublet_im_long_time_no_reply, parent, false);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, View view) {
        int msgType = MessageAdapter.getMsgType(viewType);
        boolean isMe = MessageAdapter.isFromMe(viewType);
        MessageAdapter.ViewHolder holder = null;
        switch (msgType) {
            case 1049:
                holder = new SubletWithSeeInitInfoHolder(view, this);
                break;
            case 1050:
                holder = new SubletApplyLockInfoPasswordProcessHolder(view,this);
                break;
            case 1051:
                holder = new SubletApplyLockInfoPasswordWaitHolder(view,this);
                break;
            case 1052:
                holder = new SubletLongTimeNoReplyHolder(view,this);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onTextLinkClick(MessageAdapter.TextViewHolder viewHolder, String tag, String content) {
        // Any failure in parsing the URI or starting the activity, such as no app able to handle
        // it, is caught and printed, so a bad link does not end the chat screen.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(content);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHeadLongClick(MessageAdapter.ViewHolder viewHolder, UserInfo userInfo) {
        // Each guard returns silently: when there is no holder, no member is bound to it, the
        // member has the robot role, or the user info lacks an id or a name.
        if (viewHolder == null) {
            return;
        }
        MemberInfo member = viewHolder.getMember();
        if (member == null) {
            return;
        }
        String userRoleType = member.getUserRoleType();
        if ("ROLE_ROBOT".equals(userRoleType)) {
            //不处理机器人
            return;
        }

        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId()) || TextUtils.isEmpty(userInfo.getName())) {
            return;
        }
        // Long-pressing your own head does nothing. Any other user is passed to the activity by
        // name and id.
        String currentUser = new IMClientServerProxy().getCurrentUser();
        if (!userInfo.getUserId().equals(currentUser)) {
            activity.addAtMember(userInfo.getName(), userInfo.getUserId());
        }
    }

    //拿到extData
    private String getExtData(MessageAdapter.ViewHolder holder) {
        // Returns an empty string when the holder has no data, message, ext map or extData entry.
        // So the holders' setData methods receive a string, never null.
        String extData = "";
        if (holder.getData() != null && holder.getData().getMsg() != null &&
                holder.getData().getMsg().getExtMap() != null &&
                holder.getData().getMsg().getExtMap().get("extData") != null) {

            Object extDataObj = holder.getData().getMsg().getExtMap().get("extData");

            // extData may be a raw string, an org.json JSONObject, or any other object, which
            // fastjson serializes. For example, a Map holding a=1 becomes the text {"a":1}.
            if (extDataObj instanceof String) {
                extData = (String) extDataObj;
            } else if (extDataObj instanceof JSONObject) {
                extData = ((JSONObject) extDataObj).toString();
            } else {
                extData = JSON.toJSONString(extDataObj);
            }
        }
        return extData;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        // The holder's own item view type is decoded here, so the bind uses the same type that
        // chose the layout and holder class, with no lookup by position.
        int viewType = holder.getItemViewType();
        boolean isMe = MessageAdapter.isFromMe(viewType);
        int msgType = MessageAdapter.getMsgType(viewType);
        String extData = getExtData(holder);

        switch (msgType) {
            // Each cast relies on onCreateViewHolder having built this holder class for the same
            // message type. The four switches must list the same types.
            case 1049:
                ((SubletWithSeeInitInfoHolder) holder).setData(extData);
                break;
            case 1050:
                ((SubletApplyLockInfoPasswordProcessHolder) holder).setData(extData);
                break;
            // Only the wait holder is told which side sent the message, matching the layout chosen
            // for it in onCreateView.
            case 1051:
                ((SubletApplyLockInfoPasswordWaitHolder) holder).setData(extData,isMe);
                break;
            case 1052:
                ((SubletLongTimeNoReplyHolder) holder).setData(extData);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canHold(int viewType) {
        return true;
    }

    @Override
    public int getHeadFailImage() {
        // Head drawable used when an avatar fails to load. It is taken from the shared IM module's
        // R, not this module's.
        return com.zaldevex.ziroomcustomer.im.R.drawable.im_default_head;
    }

}
