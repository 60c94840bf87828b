/*
 * Holds one IM conversation on top of BaseConversation: id, unread count, pin flag, last message,
 * conversation type, message count, and strings for scene, role types and a zaldevex flag. It also
 * publishes role, ZALDEVEX_* and SCENE_* string constants and the EMConversationType enum, but
 * never checks stored strings against them, so any value can be set. Objects are filled either
 * through the five-argument constructor or through setters after the empty one.
 */
package com.gallera.login.model;

import com.zaldevex.commonlib.map.base.BaseConversation;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class IMConversation extends BaseConversation {
    /**
     * Role codes: each value is ROLE_ plus the constant's name, except ROLE_YZ, whose name already
     * carries the prefix.
     */
    public static final String HOUSE_OWNER = "ROLE_HOUSE_OWNER";
    public static final String SALE = "ROLE_SALE";
    public static final String KEEPER = "ROLE_KEEPER";
    public static final String ZE = "ROLE_ZE";
    public static final String CLIENT = "ROLE_CLIENT";
    public static final String GROUP = "ROLE_GROUP";
    public static final String BUSINESS = "ROLE_BUSINESS";
    public static final String ROLE_YZ = "ROLE_YZ";
    public static final String META = "ROLE_META";

    /**
     * 小管家和商管IM
     */
    public static final String ZALDEVEX_MINSU_IM = "ZALDEVEX_MINSU_IM";
    /**
     * 长租公寓助手IM
     */
    public static final String ZALDEVEX_CHANGZU_IM = "ZALDEVEX_CHANGZU_IM";
    /**
     * 泽客助手IM
     */
    public static final String ZALDEVEX_ZRY_IM = "ZALDEVEX_ZRY_IM";
    /**
     * Like the constants above, each ZALDEVEX_* value is identical to its constant's name.
     */
    public static final String ZALDEVEX_RENT_IM = "ZALDEVEX_RENT_IM";
    public static final String ZALDEVEX_HOME_DECORATE_IM = "ZALDEVEX_HOME_DECORATE_IM";
    /**
     * 友嘉IM
     */
    public static final String ZALDEVEX_YZ_IM = "ZALDEVEX_YZ_IM";


    /**
     * type is set only through setType; both constructors leave it null.
     */
    public enum EMConversationType {
        Chat, // 单聊
        GroupChat, // 群聊, 多人聊天
        ChatRoom, // 聊天室
        DiscussionGroup, //讨论组
        HelpDesk
    }

    /**
     * Scene codes, each equal to its constant's name; scene is a plain String, so values outside
     * this set are accepted too.
     */
    public static final String SCENE_PRIVATE = "SCENE_PRIVATE";
    public static final String SCENE_META = "SCENE_META";

    public static final String SCENE_ZRY_GROUP = "SCENE_ZRY_GROUP";

    public static final String SCENE_CLIENT_OWNER = "SCENE_CLIENT_OWNER";
    public static final String SCENE_CLIENT_KEEPER = "SCENE_CLIENT_KEEPER";
    public static final String SCENE_CLIENT_SALE = "SCENE_CLIENT_SALE";

    public static final String SCENE_SUPPLIER_GROUP = "SCENE_SUPPLIER_GROUP";//供应商群聊
    public static final String SCENE_CLIENT_SUBLET_GROUP = "SCENE_CLIENT_SUBLET_GROUP";//客户转租群聊
    public static final String SCENE_ZX_GROUP = "SCENE_ZX_GROUP";  //助手群聊
    public static final String SCENE_YZ_KEEPER = "SCENE_YZ_KEEPER";//友嘉智家
    //会话id
    private String conversationId;
    //未读消息数
    private int unReadCount;
    //是否置顶
    private boolean isTop;

    //最后一个消息
    private IMMessage lastMessage;

    private EMConversationType type;

    /**
     * Settable only through setMesssageSize; starts at 0 and is kept apart from unReadCount.
     */
    private int messsageSize;
    private String scene;

    //发件方类型
    private String msgSenderType;
    private String toUserRoleType;
    private String zaldevexFlag; //标识

    /**
     * Leaves every field at its default (null, 0 or false) for the setters to fill.
     */
    public IMConversation() {
    }

    /**
     * phone becomes conversationId; the argument order differs from the field order, so callers
     * must match it exactly. Counters, pin flag, lastMessage and type keep their defaults.
     */
    public IMConversation(String phone, String zaldevexFlag, String scene, String toUserRoleType, String msgSenderType) {
        this.conversationId = phone;
        this.zaldevexFlag = zaldevexFlag;
        this.scene = scene;
        this.toUserRoleType = toUserRoleType;
        this.msgSenderType = msgSenderType;
    }

    /**
     * Bean accessors for a property named top; both read and write the isTop field.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }


    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public EMConversationType getType() {
        return type;
    }

    public void setType(EMConversationType type) {
        this.type = type;
    }

    public int getMesssageSize() {
        return messsageSize;
    }

    public void setMesssageSize(int messsageSize) {
        this.messsageSize = messsageSize;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }
}
