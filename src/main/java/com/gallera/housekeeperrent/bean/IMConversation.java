package com.gallera.housekeeperrent.bean;

import com.zaldevex.commonlib.map.base.BaseConversation;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * Describes one chat conversation. The String constants are the stored values for zaldevexFlag,
 * scene, toUserRoleType and msgSenderType. These fields are compared as text, so the constant
 * values, not the constant names, must stay stable.
 */
public class IMConversation extends BaseConversation {
    public static final String ZALDEVEX_RENT_IM = "ZALDEVEX_RENT_IM";
    public static final String ZALDEVEX_MINSU_IM = "ZALDEVEX_MINSU_IM";
    public static final String ZALDEVEX_CHANGZU_IM = "ZALDEVEX_CHANGZU_IM";
    public static final String ZALDEVEX_HOME_DECORATE_IM = "ZALDEVEX_HOME_DECORATE_IM";
    public static final String ZALDEVEX_ZRY_IM = "ZALDEVEX_ZRY_IM";

    public static final String HOUSE_OWNER = "ROLE_HOUSE_OWNER";//房东
    public static final String CLIENT = "ROLE_CLIENT";//租客
    public static final String KEEPER = "ROLE_KEEPER";//管家
    public static final String SALE = "ROLE_SALE";//销售
    /**
     * ZE and META are kept as named. Only the string value matters to the fields that hold it.
     */
    public static final String ZE = "ROLE_ZE";
    public static final String BUSINESS = "ROLE_BUSINESS";//商家
    public static final String GROUP = "ROLE_GROUP";//群组
    public static final String META = "ROLE_META";

    public static final String SCENE_ZRY_GROUP = "SCENE_ZRY_GROUP";
    public static final String SCENE_ZX_GROUP = "SCENE_ZX_GROUP";
    public static final String SCENE_SUPPLIER_GROUP = "SCENE_SUPPLIER_GROUP";//商家-租客
    public static final String SCENE_PRIVATE = "SCENE_PRIVATE";//私聊(无场景)
    public static final String SCENE_CLIENT_OWNER = "SCENE_CLIENT_OWNER";//租客-房东
    public static final String SCENE_CLIENT_SALE = "SCENE_CLIENT_SALE";//租客-销售
    public static final String SCENE_CLIENT_KEEPER = "SCENE_CLIENT_KEEPER";//租客-管家
    public static final String SCENE_META = "SCENE_META";
    /**
     * 唯一的会话ID
     */
    private String conversationId;
    /**
     * 业务标识
     *
     * @see IMConversation#ZALDEVEX_CHANGZU_IM
     * @see IMConversation#ZALDEVEX_MINSU_IM
     * @see IMConversation#ZALDEVEX_RENT_IM
     * @see IMConversation#ZALDEVEX_HOME_DECORATE_IM
     * @see IMConversation#ZALDEVEX_ZRY_IM
     */
    private String zaldevexFlag;
    /**
     * 当前聊天场景
     * @see IMConversation#SCENE_ZRY_GROUP
     * @see IMConversation#SCENE_ZX_GROUP
     * @see IMConversation#SCENE_SUPPLIER_GROUP
     * @see IMConversation#SCENE_PRIVATE
     * @see IMConversation#SCENE_CLIENT_OWNER
     * @see IMConversation#SCENE_CLIENT_SALE
     * @see IMConversation#SCENE_CLIENT_KEEPER
     */
    private String scene;
    /**
     * 接收方的身份
     * @see IMConversation#HOUSE_OWNER
     * @see IMConversation#CLIENT
     * @see IMConversation#GROUP
     * @see IMConversation#KEEPER
     * @see IMConversation#SALE
     * @see IMConversation#ZE
     * @see IMConversation#BUSINESS
     */
    private String toUserRoleType;
    /**
     * 发送方的身份
     * @see IMConversation#HOUSE_OWNER
     * @see IMConversation#CLIENT
     * @see IMConversation#GROUP
     * @see IMConversation#KEEPER
     * @see IMConversation#SALE
     * @see IMConversation#ZE
     * @see IMConversation#BUSINESS
     */
    private String msgSenderType;
    /**
     * 最后一条消息
     */
    private IMMessage lastMessage;
    /**
     * 会话的类型
     */
    private EMConversationType type;
    /**
     * 消息的条数
     */
    private int messsageSize;

    /**
     * isTop defaults to false and unReadCount to 0. The isTop/setTop accessors give the JavaBeans
     * property name "top".
     */
    private boolean isTop;
    private int unReadCount;

    public IMConversation() {
    }

    /**
     * Sets only the identifying fields. lastMessage and type stay null and the counters stay 0
     * until set.
     */
    public IMConversation(String conversationId, String zaldevexFlag, String scene, String toUserRoleType,
                          String msgSenderType) {
        this.conversationId = conversationId;
        this.zaldevexFlag = zaldevexFlag;
        this.scene = scene;
        this.toUserRoleType = toUserRoleType;
        this.msgSenderType = msgSenderType;
    }



    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * 该会话在本地未读的条数
     */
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

    /**
     * The triple "s" in messsageSize is shared by the field and both accessors. Renaming any of
     * them changes the property name seen by anything that maps by name.
     */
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

    /**
     * Constant names are mixed case. Anything that stores or parses them by name() breaks if a
     * constant is renamed or its case changes. The trailing comma after HelpDesk is legal Java.
     */
    public enum EMConversationType {
        Chat,//单聊
        GroupChat,//群聊
        ChatRoom,//聊天室
        DiscussionGroup,//讨论组
        HelpDesk,
    }
}
