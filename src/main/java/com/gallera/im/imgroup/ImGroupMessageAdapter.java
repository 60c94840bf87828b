/*
 * Extends the default message adapter for group chat to render two custom message types and to
 * handle taps on heads, links and images. canHold claims types 2010 and 2011. onCreateViewHolder
 * inflates one of two layouts for them depending on the isFromMe flag, and onBindViewHolder fills
 * the tag, title and content views: type 2010 from JSON in the message's extData entry, type 2011
 * from ext map keys plus the message content. Head taps open a member profile page, head
 * long-presses add an @ mention in the owning ImGroupActivity, and image long-presses are
 * forwarded to it.
 */
package com.gallera.im.imgroup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.R;

import com.alibaba.fastjson.JSON;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.bean.GroupExtData;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatItem;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ImGroupMessageAdapter extends DefaultExtMessageAdapter {

    /**
     * Supplies the inflater context, starts the link and profile activities, and receives @
     * mentions and image clicks.
     */
    private ImGroupActivity activity;

    public ImGroupMessageAdapter(ImGroupActivity imGroupActivity) {
        this.activity = imGroupActivity;
    }

    @Override
    public boolean canHold(int itemViewType) {
        int msgType = MessageAdapter.getMsgType(itemViewType);
        // Only these two message types are rendered by this adapter.
        if (msgType == 2010 || msgType == 2011) {
            return true;
        }
        return false;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        boolean isHe = MessageAdapter.isFromMe(itemViewType);
        int msgType = MessageAdapter.getMsgType(itemViewType);
        MessageAdapter.ViewHolder holder = null;
        // Other types yield a null holder; canHold admits only these two.
        if (msgType == 2010 || msgType == 2011) {
            // isHe holds the isFromMe result, and its value selects between the two layouts.
            View iv = MessageAdapter.createMeOrHeView(inflater, parent, isHe, isHe ? R.layout.im_group_message_adapter : R.layout.im_group_message_adapter_layout);
            holder = new ExtViewHolder(iv, this);
        }
        return holder;
    }

    @Override
    public void onTextLinkClick(MessageAdapter.TextViewHolder holder, String text, String linkUrl) {
        // Any link is opened with a generic VIEW intent; a malformed URI or a missing handler is
        // caught and only logged.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(linkUrl);
            intent.setData(content_url);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHeadLongClick(MessageAdapter.ViewHolder holder, UserInfo user) {
        if (holder == null) {
            return;
        }
        MemberInfo memberInfo = holder.getMember();
        if (memberInfo == null) {
            return;
        }
        // Robots, users without an id or a name, and the signed-in user are skipped, so only other
        // human members can be mentioned.
        if ("ROLE_ROBOT".equals(memberInfo.getUserRoleType())) {
            return;
        }

        if (user == null || TextUtils.isEmpty(user.getUserId()) || TextUtils.isEmpty(user.getName())) {
            return;
        }
        String account = new IMClientServerProxy().getCurrentUser();
        if (user.getUserId().equals(account)) {
            return;
        }
        activity.addAtMember(user.getName(), user.getUserId());
    }

    private String getHolderExtData(MessageAdapter.ViewHolder holder) {
        // Each missing link in the holder, message, ext map or extData entry yields an empty
        // string, which onBindViewHolder treats as absent data.
        if (holder.getData() == null) {
            return "";
        }
        if (holder.getData().getMsg() == null) {
            return "";
        }
        if (holder.getData().getMsg().getExtMap() == null) {
            return "";
        }
        if (holder.getData().getMsg().getExtMap().get("extData") == null) {
            return "";
        }
        Object extData = holder.getData().getMsg().getExtMap().get("extData");
        if (extData instanceof String) {
            return (String) extData;
        }
        // This is the org.json JSONObject, turned into text with toString; any other object is
        // serialized with fastjson.
        if (extData instanceof JSONObject) {
            return ((JSONObject) extData).toString();
        }
        return JSON.toJSONString(extData);
    }


    private IMMessage getHolderMessage(MessageAdapter.ViewHolder holder) {
        if (holder.getData() == null) {
            return null;
        }
        return holder.getData().getMsg();
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        boolean isHe = MessageAdapter.isFromMe(itemViewType);
        int msgType = MessageAdapter.getMsgType(itemViewType);
        // Type 2010 reads tag, address and content from the extData JSON. Missing or unparsable
        // extData hides the views before returning.
        if (msgType == 2010) {//拓展消息
            String extData = getHolderExtData(holder);
            if (TextUtils.isEmpty(extData)) {
                clearExtViews((ExtViewHolder) holder);
                return;
            }
            GroupExtData extMo;
            try {
                // fastjson maps JSON keys onto GroupExtData properties, so
                // {"tag":"A","address":"","content":"hi"} shows tag A, hides the title and shows
                // content hi.
                extMo = JSON.parseObject(extData, GroupExtData.class);
                if (extMo == null) {
                    clearExtViews((ExtViewHolder) holder);
                    return;
                }
            } catch (Exception e) {
                clearExtViews((ExtViewHolder) holder);
                return;
            }
            ExtViewHolder extViewHolder = (ExtViewHolder) holder;
            // Holders are recycled, so the background and each visibility are set on every bind
            // rather than only when values change.
            if ("APP_SP".equals(IM.getInstance().getAppCode())) {
                extViewHolder.tagText.setBackgroundResource(R.drawable.im_group_message_adapter_drawable);
            } else {
                extViewHolder.tagText.setBackgroundResource(R.drawable.im_group_message_adapter_drawable_2);
            }
            if (TextUtils.isEmpty(extMo.getTag())) {
                extViewHolder.tagText.setVisibility(View.GONE);

            } else {
                extViewHolder.tagText.setVisibility(View.VISIBLE);
                extViewHolder.tagText.setText(extMo.getTag());
            }
            if (TextUtils.isEmpty(extMo.getAddress())) {
                // The title uses INVISIBLE so its space is kept, unlike type 2011, which uses
                // GONE.
                extViewHolder.titleText.setVisibility(View.INVISIBLE);
            } else {
                extViewHolder.titleText.setVisibility(View.VISIBLE);
                extViewHolder.titleText.setText(extMo.getAddress());
            }


            if (TextUtils.isEmpty(extMo.getContent())) {
                extViewHolder.contentText.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so a recycled holder carries no old
                // content.
                extViewHolder.contentText.setText("");
            } else {
                extViewHolder.contentText.setVisibility(View.VISIBLE);
                extViewHolder.contentText.setText(extMo.getContent());
            }
        } else if (msgType == 2011) {
            bindExtMessage(holder);
        }
    }

    /**
     * Gives the same hidden state that the type 2010 branch sets for empty fields: title
     * invisible, tag and content gone.
     */
    private void clearExtViews(ExtViewHolder extViewHolder) {
        extViewHolder.tagText.setVisibility(View.GONE);
        extViewHolder.titleText.setVisibility(View.INVISIBLE);
        extViewHolder.contentText.setVisibility(View.GONE);
        extViewHolder.contentText.setText("");
    }

    private void bindExtMessage(MessageAdapter.ViewHolder holder) {
        IMMessage message = getHolderMessage(holder);
        ExtViewHolder extViewHolder = (ExtViewHolder) holder;
        // The background is applied before the null check, so it is set even when the message has
        // no ext map.
        if ("APP_SP".equals(IM.getInstance().getAppCode())) {
            extViewHolder.tagText.setBackgroundResource(R.drawable.im_group_message_adapter_drawable);
        } else {
            extViewHolder.tagText.setBackgroundResource(R.drawable.im_group_message_adapter_drawable_2);
        }
        if (message == null || message.getExtMap() == null) {
            return;
        }
        Map<String, Object> map = message.getExtMap();
        // Values may be of any type; their toString form is shown, and null or empty text hides
        // the view.
        Object tag = map.get("tag");
        if (tag == null || TextUtils.isEmpty(tag.toString())) {
            extViewHolder.tagText.setVisibility(View.GONE);
        } else {
            extViewHolder.tagText.setVisibility(View.VISIBLE);
            extViewHolder.tagText.setText(tag.toString());
        }

        Object title = map.get("title");
        if (title == null || TextUtils.isEmpty(title.toString())) {
            extViewHolder.titleText.setVisibility(View.GONE);
        } else {
            extViewHolder.titleText.setVisibility(View.VISIBLE);
            extViewHolder.titleText.setText(title.toString());
        }
        // The content comes from the message body, not from the ext map.
        if (TextUtils.isEmpty(message.getMsgContent())) {
            extViewHolder.contentText.setVisibility(View.GONE);
            extViewHolder.contentText.setText("");
        } else {
            extViewHolder.contentText.setVisibility(View.VISIBLE);
            extViewHolder.contentText.setText(message.getMsgContent());
        }
    }

    @Override
    public void onHeadClick(MessageAdapter.ViewHolder holder) {
        // Without a member, a missing holder or chat item shows a toast; otherwise the tap is
        // ignored, whether or not the sender is a robot.
        if (holder == null || holder.getMember() == null) {
            if (holder == null || holder.getData() == null) {
                Toast.makeText(activity, "消息未同步", Toast.LENGTH_SHORT).show();
            } else {
                ChatItem item = holder.getData();
                if (item.getMsg() != null) {
                    if ("ROLE_ROBOT".equals(item.getMsg().getMsgSenderType())) {
                        return;
                    }
                }
            }
            return;
        }
        MemberInfo memberInfo = holder.getMember();
        if (memberInfo == null) {
            return;
        }
        // Robot members never open a profile.
        if ("ROLE_ROBOT".equals(memberInfo.getUserRoleType())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ToUserRoleType", memberInfo.getUserRoleType());
        // The profile page is keyed by the platform member id and titled with the remark name.
        bundle.putString("conversationId", memberInfo.getPlatformMemberId());
        bundle.putString("msgSenderType", ImSettings.getMsgSenderType());
        bundle.putString("name", memberInfo.getRemarkName());
        ActivityRouter.open(activity, "zaldevexCustomer://GroupUserInfoActivity", bundle);

        List<String> memberIds = new ArrayList<>();
        memberIds.add(holder.getMember().getMemberId());
        // A remote lookup for this one member runs after the page is opened, using the stored user
        // account and the activity's group id.
        GroupManager.instance().remote().
                getMemberInfo(ImSettings.getUser_account(), activity.getGroupId(), memberIds, new GenericResultCallback<GroupMembersResult>() {
                    @Override
                    public void onFail(int i, String s, Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(GroupMembersResult groupMembersResult) {

                    }
                });
    }

    @Override
    public void onImageLongClick(MessageAdapter.ImageViewHolder holder) {
        // Only a message with a non-empty URL is passed on, together with the image view.
        if (holder == null || holder.getData() == null || holder.getData().getMsg() == null || TextUtils.isEmpty(holder.getData().getMsg().getUrl())) {
            return;
        }
        activity.showImageClick(holder.iv, holder.getData().getMsg().getUrl());
    }

    @Override
    public int getHeadFailImage() {
        // Drawable shown when a head image fails to load.
        return R.drawable.im_group_message_adapter_drawable_3;
    }

    @Override
    public boolean isNeedLinkUnderLine() {
        return true;
    }


    /**
     * Holds the views shared by both custom message types, looked up once per inflated item.
     */
    public static class ExtViewHolder extends MessageAdapter.ViewHolder {
        private View dividerView;
        private TextView tagText;
        private TextView titleText;
        private View spacerView;
        private TextView contentText;

        public ExtViewHolder(View iv, ExtMessageAdapter extMessageAdapter) {
            super(iv, extMessageAdapter);
            dividerView = iv.findViewById(R.id.close_view);
            tagText = iv.findViewById(R.id.tag_text);
            titleText = iv.findViewById(R.id.title);
            spacerView = iv.findViewById(R.id.header_empty);
            contentText = iv.findViewById(R.id.content);
        }
    }
}
