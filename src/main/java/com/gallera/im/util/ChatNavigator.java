/*
 * Turns a chat target (a conversation id, a message or a conversation) into a router call that
 * opens the matching chat, group or helper page, passing its data in a Bundle. The scene string
 * picks the route: the toIMChat overloads switch on it and hand off to the moveInto* or to*
 * methods. Those methods either fill a Conversation2 and send it as a JSON string under
 * EXTRA_CONVERSATION, or put conversationId, scene and role strings as separate extras. The keeper
 * and owner entry points check ImSettings.isIsBlackChat() before anything else, and no state is
 * held between calls.
 */
package com.gallera.im.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.base.ImSettings;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.Map;

/**
 * ChatNavigator 消息点击跳转
 *
 */
public class ChatNavigator {

    /**
     * 进入到管家与客户单聊房间
     *
     * @param activity            activity
     * @param conversationId      conversationId 会话id
     */
    public static void moveIntoChat(Context activity, String conversationId, boolean isTop, String sourceFlag) {
        // This check runs before the null check, so when isIsBlackChat() is true the toast shows
        // even if conversationId is null.
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        // A null id returns without any toast, so the caller gets no sign that nothing opened.
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        // The roles, scene and flag are fixed here rather than taken from the caller, so any id
        // passed in opens as a client-keeper chat.
        conversation.setMsgSenderType("ROLE_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isTop", isTop);
        // The conversation goes as a single JSON string, so the page behind imConversation has to
        // parse EXTRA_CONVERSATION back into a Conversation2 and not read separate id or role
        // extras.
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        bundle.putString("sourceFlag", sourceFlag);

        LogUtil2.error("moveIntoChat",bundle.toString());

        ActivityRouter.open(activity, "zaldevexCustomer://imConversation", bundle);
    }

    /**
     * Same checks and bundle as moveIntoChat, but with ZRYU roles and scene and the
     * imZryuConversation route, and the bundle is not logged.
     */
    public static void moveIntoImZryuChat(Context activity, String conversationId, boolean isTop, String sourceFlag) {
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isTop", isTop);
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        bundle.putString("sourceFlag", sourceFlag);

        ActivityRouter.open(activity, "zaldevexCustomer://imZryuConversation", bundle);
    }

    /**
     * Same as the four-argument version, plus a businessFid extra. A null businessFid is still put
     * into the bundle under its key.
     */
    public static void moveIntoImZryuChat(Context activity, String conversationId, boolean isTop, String sourceFlag,String businessFid) {
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isTop", isTop);
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        bundle.putString("sourceFlag", sourceFlag);
        bundle.putString("businessFid", businessFid);

        ActivityRouter.open(activity, "zaldevexCustomer://imZryuConversation", bundle);
    }

    /**
     * 进入到管家与客户单聊房间
     *
     * @param activity            activity
     * @param conversationId      conversationId 会话id
     */
    public static void moveIntoChat(Context activity, String conversationId, boolean isTop, String sourceFlag, String duration, long msgTime, String transTxtNew, String isShow, String cmdType) {
        // Same checks and conversation as the short moveIntoChat. The extra parameters copy fields
        // of the last message into the bundle next to EXTRA_CONVERSATION, and toIMChat with a
        // Conversation2 reaches this method through the longer toIMChat overload.
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        conversation.setMsgSenderType("ROLE_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isTop", isTop);
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        bundle.putString("sourceFlag", sourceFlag);

        // These five extras go in as given; msgTime is a primitive long, so a caller with no time
        // still sends a number.
        bundle.putString("duration", duration);
        bundle.putLong("msgTime", msgTime);
        bundle.putString("transTxtNew", transTxtNew);
        bundle.putString("isShow", isShow);
        bundle.putString("cmdType", cmdType);

        LogUtil2.error("moveIntoChat",bundle.toString());

        ActivityRouter.open(activity, "zaldevexCustomer://imConversation", bundle);
    }

    /**
     * The ZRYU counterpart of the long moveIntoChat. It has the same extras and the
     * imZryuConversation route, with no logging.
     */
    public static void moveIntoImZryuChat(Context activity, String conversationId, boolean isTop, String sourceFlag, String duration, long msgTime, String transTxtNew, String isShow, String cmdType) {
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        if (conversationId == null) {
            return;
        }
        conversation.setConversationId(conversationId);
        conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setScene("SCENE_ZRYU_CLIENT_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_RENT_IM");

        Bundle bundle = new Bundle();
        bundle.putBoolean("isTop", isTop);
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        bundle.putString("sourceFlag", sourceFlag);
        bundle.putString("duration", duration);

        bundle.putLong("msgTime", msgTime);
        bundle.putString("transTxtNew", transTxtNew);
        bundle.putString("isShow", isShow);
        bundle.putString("cmdType", cmdType);

        ActivityRouter.open(activity, "zaldevexCustomer://imZryuConversation", bundle);
    }

    /**
     * 跳转到聊天页面
     *
     * @param activity activity Activity
     * @param conversation IMConversationInfo
     * @param isTop boolean
     */
    public static void toIMChat(Context activity, Conversation2 conversation, boolean isTop) {
        if (null == conversation) {
            return;
        }
        // groupId stays "" when there is no last message, but that case returns on the next check
        // anyway.
        String groupId = "";
        if (conversation.getLastMessage() != null) {
            // The cast throws ClassCastException if the ext map holds a non-String under groupId.
            // A missing key gives null, which the group scenes later reject through
            // TextUtils.isEmpty.
            groupId = (String) conversation.getLastMessage().getExtMap().get("groupId");
        }
        // A conversation with no last message opens nothing, because the call below reads its
        // duration, time, text, show flag and command type from that message.
        if (conversation.getLastMessage() == null) {
            return;
        }
        // This goes to the twelve-argument overload, so the keeper and ZRYU scenes get the
        // last-message extras. The role, flag and groupId go only to the group and private-chat
        // pages.
        toIMChat(activity, conversation.getConversationId(), conversation.getToUserRoleType(), conversation.getScene(), conversation.getZaldevexFlag(), groupId, isTop
             ,conversation.getLastMessage().getDuration() ,conversation.getLastMessage().getMsgTime() ,conversation.getLastMessage().getTransTxtNew() ,conversation.getLastMessage().getIsShow(),  conversation.getLastMessage().getCmdType());
    }

    /**
     * 跳转到聊天页面
     *
     * @param activity   activity Activity
     * @param message   imMessage
     * @param isTop     boolean
     */
    public static void toIMChat(Context activity, IMMessage message, boolean isTop) {
        if (null == message) {
            return;
        }
        String groupId = (String)message.getExtMap().get("groupId");
        String toUserRoleType = message.getToUserRoleType();
        // In a private chat the target must be the other party. If the message was addressed to
        // our own role, the sender is the other side. Example: own role A, message from B to A, so
        // toUserRoleType becomes B. A message from A to B keeps B.
        if ("SCENE_PRIVATE".equals(message.getScene())) {//单聊
            // If getMsgSenderType() throws, for example on a null role, the catch keeps the
            // message's own target role.
            try {
                if (ImSettings.getMsgSenderType().equals(message.getToUserRoleType())) {
                    toUserRoleType = message.getMsgSenderType();
                }
            } catch (Exception e) {
                // 取不到自身角色时保留原来的目标角色
            }
        }
        // This is the seven-argument overload, so keeper chats opened from a message get no
        // last-message extras.
        toIMChat(activity, message.getConversationId(), toUserRoleType, message.getScene(), message.getZaldevexFlag(), groupId, isTop);
    }


    /**
     * 聊天跳转
     * @param activity Activity
     * @param conversationId String
     * @param toRole String
     * @param scene String
     * @param zaldevexFlag String
     * @param groupId String
     * @param isTop boolean
     */
    public static void toIMChat(Context activity, String conversationId, String toRole, String scene, String zaldevexFlag, String groupId, boolean isTop) {
        // A switch on a null String throws NullPointerException, so a missing scene has to return
        // here. A scene not listed below falls through the switch and opens nothing.
        if (scene == null) {
            return;
        }

        switch (scene) {
            //单聊
            case "SCENE_CLIENT_KEEPER":
                // The sourceFlag is always "chatList" on this path, whatever screen called
                // toIMChat.
                moveIntoChat(activity, conversationId, isTop, "chatList");
                break;
            //直配单聊
            case "SCENE_ZRYU_CLIENT_KEEPER":
                moveIntoImZryuChat(activity, conversationId, isTop, "chatList");
                break;
            //供应商微群
            case "SCENE_ZX_GROUP":
            case "SCENE_SUPPLIER_GROUP":
                // Both group scenes need a groupId; an empty or null one shows a toast and stops.
                // The sublet group case below has no such check.
                if (TextUtils.isEmpty(groupId)) {
                    ToastUtil.showToast("groupId为空跳转失败");
                    return;
                }
                toIMSupplierGroupChat(activity, conversationId, toRole, scene, zaldevexFlag, groupId, isTop);
                break;
            //转租看带群
            case "SCENE_CLIENT_SUBLET_GROUP":
                toSubletWithSeeGroupChat(activity, conversationId, toRole, scene, zaldevexFlag, groupId, isTop);
                break;
            //供应商单聊和基础版单聊
            case "SCENE_PRIVATE":
                toIMBasicSingleChat(activity, conversationId, toRole, scene, zaldevexFlag, isTop);
                break;
            //业主单聊
            case "SCENE_YZ_KEEPER":
                // The owner chat sets its own roles, scene and flag, so toRole, zaldevexFlag and
                // isTop are not used here.
                moveIntoImOwnerChat(activity, conversationId);
                break;
        }
    }

    /**
     * Same routing as the seven-argument overload. Only the keeper and ZRYU scenes use the
     * last-message values; the other scenes ignore them.
     */
    public static void toIMChat(Context activity, String conversationId, String toRole, String scene, String zaldevexFlag, String groupId, boolean isTop
            , String duration, long msgTime, String transTxtNew, String isShow, String cmdType) {
        if (scene == null) {
            return;
        }

        switch (scene) {
            //单聊
            case "SCENE_CLIENT_KEEPER":
                moveIntoChat(activity, conversationId, isTop, "chatList", duration, msgTime, transTxtNew, isShow, cmdType);
                break;
            //直配单聊
            case "SCENE_ZRYU_CLIENT_KEEPER":
                moveIntoImZryuChat(activity, conversationId, isTop, "chatList", duration, msgTime, transTxtNew, isShow, cmdType);
                break;
            //供应商微群
            case "SCENE_ZX_GROUP":
            case "SCENE_SUPPLIER_GROUP":
                if (TextUtils.isEmpty(groupId)) {
                    ToastUtil.showToast("groupId为空跳转失败");
                    return;
                }
                toIMSupplierGroupChat(activity, conversationId, toRole, scene, zaldevexFlag, groupId, isTop);
                break;
            //转租看带群
            case "SCENE_CLIENT_SUBLET_GROUP":
                toSubletWithSeeGroupChat(activity, conversationId, toRole, scene, zaldevexFlag, groupId, isTop);
                break;
            //供应商单聊和基础版单聊
            case "SCENE_PRIVATE":
                toIMBasicSingleChat(activity, conversationId, toRole, scene, zaldevexFlag, isTop);
                break;
            //业主单聊
            case "SCENE_YZ_KEEPER":
                moveIntoImOwnerChat(activity, conversationId);
                break;
        }
    }

    /**
     * 【供应商微群】
     */
    public static void toIMSupplierGroupChat(Context activity, String conversationId, String toRole, String scene, String zaldevexFlag, String groupId
            , boolean isTop) {
        // Unlike the keeper chats, this page gets plain id, scene and role strings and no
        // serialized conversation. fromRole is read from ImSettings at call time, so it follows
        // whatever role is set then.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("conversationId", conversationId);
        bundle.putString("zaldevexFlag", zaldevexFlag );
        bundle.putString("scene", scene);
        bundle.putString("fromRole", ImSettings.getMsgSenderType());
        bundle.putString("toRole", toRole);
        ActivityRouter.open(activity, "zaldevexCustomer://imConversationGroup", bundle);
    }

    /**
     * 【转租看带微群】
     */
    public static void toSubletWithSeeGroupChat(Context activity, String conversationId, String toRole, String scene, String zaldevexFlag, String groupId
            , boolean isTop) {
        // The bundle has the same keys as the supplier group page; only the route is different.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("conversationId", conversationId);
        bundle.putString("zaldevexFlag", zaldevexFlag );
        bundle.putString("scene", scene);
        bundle.putString("fromRole", ImSettings.getMsgSenderType());
        bundle.putString("toRole", toRole);
        ActivityRouter.open(activity, "zaldevexCustomer://SubletImGroupActivity", bundle);
    }

    /**
     * 进入到单聊页面【基础版单聊】
     */
    public static void toIMBasicSingleChat(Context activity, String conversationId, String toRole, String scene, String zaldevexFlag, boolean isTop) {
        // The keys are the group bundle's keys minus groupId. toRole is whatever the caller worked
        // out, such as the swapped sender role from toIMChat with an IMMessage.
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", conversationId);
        bundle.putString("zaldevexFlag", zaldevexFlag );
        bundle.putString("scene", scene);
        bundle.putString("fromRole", ImSettings.getMsgSenderType());
        bundle.putString("toRole", toRole);
        ActivityRouter.open(activity, "zaldevexCustomer://imConversationSingleChat", bundle);
    }

    /**
     * 进入到群详情页面
     *
     * @param activity Activity
     * @param groupId  groupId
     */
    public static void startGroupDetailInfoActivity(Context activity, String groupId) {
        // The only extra is groupId, passed as given, including null.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        ActivityRouter.open(activity, "zaldevexCustomer://im/GroupDetailInfoActivity", bundle);
    }

    /**
     * 进入到添加和删除人的页面
     *
     * @param activity Activity
     * @param groupId  群id
     */
    public static void startAddUserInGroupActivity(Context activity, String groupId, int addOrDelete) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        // addOrDelete goes in unchanged under the upper-case key ADDORDELETE, which the receiving
        // page must read by that exact spelling.
        bundle.putInt("ADDORDELETE", addOrDelete);

        ActivityRouter.open(activity, "zaldevexCustomer://AddUserInGroupActivity", bundle);
    }

    /**
     * 进入到群单个人详情页面
     *
     * @param activity Activity
     * @param groupId  群id
     */
    public static void startGroupUserInfoActivity(Context activity, String groupId, String toUserRoleType,
                                                  String  conversationId,String msgSenderType,String name,String  avatar) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        // The role key starts with a capital letter (ToUserRoleType), while the other keys here
        // start in lower case, so the receiver must use that spelling.
        bundle.putString("ToUserRoleType", toUserRoleType);
        bundle.putString("conversationId", conversationId);
        bundle.putString("msgSenderType", msgSenderType);
        bundle.putString("name", name);
        bundle.putString("avatar", avatar);

        ActivityRouter.open(activity, "zaldevexCustomer://GroupUserInfoActivity", bundle);
    }

    /**
     * 进入到房间地址详情页面
     *
     * @param activity Activity
     */
    public static void startHouseAddressActivity(Context activity) {
        // An empty bundle is still passed, so the page gets no extras.
        Bundle bundle = new Bundle();
        ActivityRouter.open(activity, "zaldevexCustomer://HouseAddressActivity", bundle);
    }

    /**
     * 进入活动web页
     *
     * @param activity Activity
     */
    public static void startImWebActivity(Context activity, String url) {
        Bundle bundle = new Bundle();
        // The url travels under the key groupId, so the page behind this route reads the address
        // from that key.
        bundle.putString("groupId", url);
        ActivityRouter.open(activity, "zaldevexCustomer://im/ImWebActivity", bundle);
    }

    /**
     * 进入页面APP
     *
     * @param activity Activity
     * @param params   map
     * @param router   页面路由
     */
    public static void startActivity(Context activity, Map<String, Object> params, String router) {
        Bundle bundle = new Bundle();
        // A null map still opens the route, with an empty bundle.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object o = entry.getValue();
                // Null values are skipped, so the key is absent and the receiver gets its own
                // default instead of null.
                if (o == null) {
                    continue;
                }
                // Only these six boxed types are copied; any other value, such as a Short, a List
                // or a nested Map, is dropped without notice. The boxed type decides the put call,
                // so 5 boxed as Integer is stored with putInt and a page reading it as long will
                // not find it.
                if (o instanceof String) {
                    bundle.putString(entry.getKey(), (String) o);
                } else if (o instanceof Integer) {
                    bundle.putInt(entry.getKey(), (Integer) o);
                } else if (o instanceof Long) {
                    bundle.putLong(entry.getKey(), (Long) o);
                } else if (o instanceof Double) {
                    bundle.putDouble(entry.getKey(), (Double) o);
                } else if (o instanceof Float) {
                    bundle.putFloat(entry.getKey(), (Float) o);
                } else if (o instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), (Boolean) o);
                }
            }
        }
        ActivityRouter.open(activity, router, bundle);
    }

    /**
     * 进入到管家1对业主单聊房间
     *
     * @param activity            activity
     * @param conversationId      conversationId 会话id
     */
    public static void moveIntoImOwnerChat(Context activity, String conversationId) {
        // The blacklist check runs before the null check, as in the other keeper entry points.
        if (ImSettings.isIsBlackChat()) {
            ToastUtil.showToast("您因违反平台规定，暂时无法使用在线聊天服务");
            return;
        }
        Conversation2 conversation = new Conversation2();
        if (conversationId == null) {
            return;
        }
        // The check is contains and not startsWith, so "123" becomes "yz_123", while "yz_123" and
        // any id with yz_ inside it stay unchanged. Calling twice does not double the prefix.
        if (!conversationId.contains("yz_")) {
            conversationId = "yz_" + conversationId;
        }
        conversation.setConversationId(conversationId);
        // This owner chat uses its own target role, scene and flag, different from the
        // client-keeper chats.
        conversation.setMsgSenderType("ROLE_KEEPER");
        conversation.setToUserRoleType("ROLE_YZ");
        conversation.setScene("SCENE_YZ_KEEPER");
        conversation.setZaldevexFlag("ZALDEVEX_YZ_IM");

        Bundle bundle = new Bundle();
        // Only the serialized conversation is sent; there is no isTop or sourceFlag extra on this
        // route.
        bundle.putString("EXTRA_CONVERSATION", JSON.toJSONString(conversation));
        ActivityRouter.open(activity, "zaldevexCustomer://imOwnerConversation", bundle);
    }
}
