/*
 * Keeps local group records in step with incoming IM messages, as a single lazily created
 * instance. start() registers a pre-handle listener with two stages. The first drops group-chat
 * messages whose excludeUserIds include the current account. The second passes each remaining
 * message to dealMessage. start() also sends system messages straight to dealGroupAction. deal()
 * rebuilds stored MessageBean records as IMMessage objects and runs them through the same
 * dealMessage path, and all group state is read and written through GroupRepositoryImpl, keyed by
 * UserUtils.getUid().
 */
package com.zaldevex.ziroomcustomer.im.group_2019.member;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.im.hyphenate.silence.SilenceUtil;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.PreHandleMessageListener;

import java.util.List;
import java.util.ListIterator;

public class GroupMessageListener {

    private GroupMessageListener() {
        init();
    }

    private void init() {
    }

    /**
     * The JVM initializes this holder class on the first call to instance(), so the single
     * instance is built lazily, and class initialization makes that thread-safe.
     */
    static class GroupCmdManagerHolder {
        private static GroupMessageListener holderInstance = new GroupMessageListener();

        private GroupCmdManagerHolder() {
        }
    }

    public static GroupMessageListener instance() {
        return GroupCmdManagerHolder.holderInstance;
    }


    public void start() {
        //启动的东西全部放在这里
        new IMListenerServerProxy().addMessageListener(new PreHandleMessageListener() {
            @Override
            public List<IMMessage> onNewMessageReceived(List<IMMessage> messages) {
                //有新消息的时候先过滤掉已被移除的群的消息
                return filterExcludeGroupMessage(messages);
            }

            @Override
            public void onMessageReceived(List<IMMessage> messages) {
                //具体的处理群消息的逻辑
                GroupMessageListener.this.onMessageReceived(messages);
            }
        });
        // System messages skip filtering and dealMessage, so they go straight to notification
        // handling, which still creates a missing local group first.
        ChatManager2.getInstance().addSysMessageListener(GroupMessageListener.this::dealGroupAction);
    }

    /**
     * 收到群消息和@消息的处理
     */
    private void onMessageReceived(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            dealMessage(message);
        }
    }

    public void deal(List<MessageBean> imRecordList) {
        for (MessageBean aImRecordList : imRecordList) {
            JSONObject jsonObject = JSON.parseObject(aImRecordList.getExt());
            // Only the message id, ext map, recipient and type are copied over, because those are
            // the only fields dealMessage and its helpers read from these records.
            IMMessage message = new IMMessage();
            message.setMsgId(aImRecordList.getMsgId());
            message.addExtMap(jsonObject);
            message.setTo(aImRecordList.getTo());
            // The type parsed here decides the branch in dealMessage, where 104 selects
            // notification handling.
            message.setZaldevexType(SilenceUtil.parseInt(aImRecordList.getZaldevexMsgType()));

            dealMessage(message);
        }
    }

    private void dealMessage(IMMessage message) {
        // This runs before either branch, so both dealGroupAction and dealAt can find a local
        // group record for a groupId seen for the first time.
        makeSureHaveLocalGroupInfo(message);
        if (message.getZaldevexType() == 104) {
            dealGroupAction(message);
        } else if ("ROLE_GROUP".equals(message.getToUserRoleType())) {
            dealAt(message);
        }
    }

    /**
     * 找到停靠在消息列表的@消息的列表
     */
    private void dealAt(IMMessage message) {
        if (message.getExtMap() == null) {
            return;
        }
        // groupAtUsers holds a JSON array string, and it is matched against the IM client account,
        // while the repository is keyed by the app uid.
        List<String> groupAtUsers = JSON.parseArray((String) message.getExtMap().get("groupAtUsers"), String.class);
        String uid = UserUtils.getUid();
        String account = new IMClientServerProxy().getCurrentUser();
        if (groupAtUsers != null && !groupAtUsers.isEmpty() && groupAtUsers.contains(account)) {
            String groupId = (String) message.getExtMap().get("groupId");
            GroupRepositoryImpl repository = GroupRepositoryImpl.instance();
            GroupInfo group = repository.getGroup(uid, groupId);
            if (group == null) {
                return;
            }
            // Mentioned message ids build up as a comma-separated list: stored "m1" plus new "m2"
            // gives "m1,m2", and an empty value gives just "m2".
            String groupAt = TextUtils.isEmpty(group.getAt()) ? message.getMsgId() : group.getAt() + "," + message.getMsgId();
            repository.updateGroupAt(uid, groupId, groupAt);
        }
    }

    /**
     * 收到消息的时候确定本地是否有群组信息，没有的话需要同步
     *
     * @param message 消息
     */
    private void makeSureHaveLocalGroupInfo(IMMessage message) {
        if (message.getExtMap() == null) {
            return;
        }
        String groupId = (String) message.getExtMap().get("groupId");
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        GroupRepositoryImpl repository = GroupRepositoryImpl.instance();
        GroupInfo group = repository.getGroup(UserUtils.getUid(), groupId);
        // A record is created only when none exists, so existing records are never overwritten.
        // The message's recipient is stored as the platform group id.
        if (group == null) {
            GroupSummary summary = new GroupSummary();
            summary.setGroupId(groupId);
            summary.setPlatformGroupId(message.getTo());
            repository.saveGroupsBySyncMsg(UserUtils.getUid(), summary);
        }
    }

    /**
     * 处理群通知消息：群被删除时标记删除，成员或群主变化时同步群成员
     */
    private void dealGroupAction(IMMessage message) {
        if (message.getExtMap() == null) {
            return;
        }
        String cmdType = (String) message.getExtMap().get("cmdType");
        if ("GROUP_NOTIFY".equals(cmdType)) {
            //保证是有本地的群组的
            makeSureHaveLocalGroupInfo(message);
            String groupNotifyType = (String) message.getExtMap().get("groupNotifyType");
            String groupId = (String) message.getExtMap().get("groupId");
            // GROUP_CREATED needs nothing beyond the record check above. Membership or owner
            // changes resync the member list, deletion marks the group deleted, and unknown types
            // are ignored.
            switch (groupNotifyType) {
                case "GROUP_CREATED":
                    break;
                case "MEMBER_ADDED":
                case "MEMBER_DELETED":
                case "OWNER_CHANGED":
                    GroupRepositoryImpl.instance().syncGroupMember(UserUtils.getUid(), groupId);
                    break;
                case "GROUP_DELETED":
                    GroupRepositoryImpl.instance().markGroupDelete(UserUtils.getUid(), groupId);
                    break;
            }
        }
    }


    // 将被移除的群的消息过滤掉，不进入处理范围。注意，这里之后直接将消息过滤掉，比如说一条声音的消息也有可能在这里就被过滤掉。
    private List<IMMessage> filterExcludeGroupMessage(List<IMMessage> messages) {
        // Messages are removed from the caller's list in place, and that same list is returned.
        // Non-group messages and group messages without an ext map are kept.
        ListIterator<IMMessage> iterator = messages.listIterator();

        while (iterator.hasNext()) {
            IMMessage aMessage = iterator.next();

            //过滤掉excludeUserIds中包含自己的群消息
            if (aMessage.getChatType() == IMMessage.ChatType.GroupChat) {
                if (aMessage.getExtMap() == null) {
                    continue;
                }

                // excludeUserIds is a comma-separated id list, checked against the current IM
                // account through loop().
                String excludeUserIds = (String) aMessage.getExtMap().get("excludeUserIds");
                //如果被删除者有自己的时候，直接移除该条消息，表示不让通知了.
                if (excludeUserIds != null && loop(excludeUserIds.split(","), IM.getInstance().getAccount())) {
                    //把在删除人员中有了自己，但是消息还是显示出来给用户的line消息删除掉
                    new MessageServerImpl().deleteMessage(aMessage);
                    iterator.remove();
                }
            }
        }

        return messages;
    }

    // 账号形如 "前缀_id" 时只取 id，再判断是否等于列表的某一项
    public boolean loop(String[] arr, String uid) {
        if (uid == null) {
            return false;
        }
        // The prefix is stripped only when there is exactly one underscore. For example, "abc_123"
        // becomes "123", while "a_b_c" gives three parts and is compared unchanged.
        String[] parts = uid.split("_");
        if (parts.length == 2) {
            uid = parts[1];
        }
        for (String item : arr) {
            // An item matches only when it equals the id; a longer id that contains it does not.
            if (item.equals(uid)) {
                return true;
            }
        }
        return false;
    }
}
