/*
 * Builds and sends the IM messages that go with audio and video calls and with keeper coupons.
 * Call messages pass through three sendAVMessage overloads. The first builds a RentAVIMMessage
 * from event fields. The second adds project info from RentAvKit and drops the message unless the
 * global role is CLIENT or KEEPER. The third adds the live token, flattens the message into a map
 * and hands it to a new IMSendServer with type 110. Coupons take the same final steps through
 * couponMessage and sendCouponMessage, with type 104 and no role check.
 */
package com.zaldevex.rentavkit.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zaldevex.rentavkit.RentAvKit;
import com.zaldevex.rentavkit.constants.LiveTokenConstants;
import com.zaldevex.rentavkit.state.UserRole;
import com.zaldevex.rentavkit.utils.DebugLog2;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.HashMap;

/**
 * 决定音视频通话IM消息之前，IM发送消息的封装
 */
public class MessageBuildHelper {


    /**
     * Builds the message from the event type, hangup reason, media type and room ID r, then copies
     * project fields from RentAvKit.projectInfo. It passes the result to the role-gated overload.
     * A mediaType of 1 later gives voice wording in the chat text, and any other value gives video
     * wording.
     */
    public static void sendAVMessage(JSONObject currentUserInfo, Conversation2 convers,
        int eventType,
        int hangupReason,
        int mediaType,
        String r,
        boolean activeCall) {
        RentAVIMMessage avimMessage = new RentAVIMMessage();

        avimMessage.setHangupReason(hangupReason);
        avimMessage.setEventType(eventType);
        avimMessage.setMediaType(mediaType);
        avimMessage.setRoomID(r);
        avimMessage.setActiveCall(activeCall);

        avimMessage.setProjectFid(RentAvKit.projectInfo.getProjectFid());
        avimMessage.setProjectName(RentAvKit.projectInfo.getProjectName());
        avimMessage.setHouseTypeFid(RentAvKit.projectInfo.getHouseTypeFid());
        avimMessage.setHouseTypeName(RentAvKit.projectInfo.getHouseTypeName());

        sendAVMessage(currentUserInfo,convers,avimMessage);
    }


    /**
     * 真正通过conversation具体发送AVMessage柱光体
     */
    public static void sendAVMessage(JSONObject currentUserInfo,
                                     Conversation2 convers,
                                     RentAVIMMessage avimMessage) {
        // While the role is neither CLIENT nor KEEPER, the message is only logged here and then
        // dropped without notice.
        DebugLog2.error(
               "debug_IPhoneMessageBuildHelper: sendAVIMessage 【根据角色决定是否发送IM消息】：当前用户角色："
                + RentAvKit.role
                + "\r\n" + JSON.toJSONString(avimMessage));

        //只有客户端和管家端才发送IM消息
        if (UserRole.CLIENT == RentAvKit.role
                || UserRole.KEEPER == RentAvKit.role
        ) {

            // Project fields are set again here because callers can reach this overload directly
            // with a message they built themselves. For messages coming from the first overload,
            // this rewrites the same values.
            avimMessage.setProjectFid(RentAvKit.projectInfo.getProjectFid());
            avimMessage.setProjectName(RentAvKit.projectInfo.getProjectName());
            avimMessage.setHouseTypeFid(RentAvKit.projectInfo.getHouseTypeFid());
            avimMessage.setHouseTypeName(RentAvKit.projectInfo.getHouseTypeName());

            // currentUserInfo must be non-null on this path, because its currentUser entry is read
            // as the sender before the lower overload checks for null. The conversation supplies
            // the recipient and the routing fields.
            sendAVMessage(currentUserInfo,currentUserInfo.getString("currentUser"),
                    convers.getConversationId(),
                    convers.getScene(),
                    convers.getMsgSenderType(),
                    convers.getToUserRoleType(),
                    convers.getZaldevexFlag(),
                    avimMessage);
        }
    }

    /**
     * IM消息发送的底层方法
     */
    public static void sendAVMessage(JSONObject currentUserInfo,String from,
        String to,String scene,String senderRoleType,
        String toUserRoleType,String zaldevexFlag,
        RentAVIMMessage avimMessage) {


        // Token, cmdType and sessionType are set before the message is serialized below, so they
        // travel inside the ext map. cmdType is also set on the IMMessage itself.
        avimMessage.setAvToken(LiveTokenConstants.INSTANCE.getLIVE_TOKEN());
        avimMessage.setCmdType("RENT_AV_MESSAGE");
        avimMessage.setSessionType(1);

        // the av token is left out of the logged copy
        JSONObject loggedMessage = (JSONObject) JSON.toJSON(avimMessage);
        loggedMessage.remove("avToken");
        DebugLog2.error(
               "debug_IPhoneMessageBuildHelper: sendAVIMessage: JSON.toJSONString(avimMessage) = "
                + loggedMessage.toJSONString());

        // Serializes the message and parses it back as a map declared String to String. This map,
        // avToken included, becomes the IM message's ext payload.
        HashMap<String, String> iMMessageMap = (HashMap<String, String>)JSON
            .parseObject(JSON.toJSONString(avimMessage),
                new TypeReference<HashMap<String, String>>() {}.getType());

        // Here 110 is the zaldevexType for call messages and the chat type is single Chat. The
        // coupon path passes 104 instead.
        IMMessage imMessage = IMMessageBuildHelper
            .ext(from, to, scene,
                senderRoleType, toUserRoleType,zaldevexFlag, IMMessage.ChatType.Chat,
                110, new HashMap<String, Object>(iMMessageMap));
        IMSendServer imSendServer = new IMSendServer();
        imMessage.setCmdType("RENT_AV_MESSAGE");
        // The sender name and avatar URL come from the name and userIconUrl entries. With a null
        // currentUserInfo they stay unset.
        if(currentUserInfo != null) {
            imMessage.setName(currentUserInfo.getString("name"));
            imMessage.setUrl(currentUserInfo.getString("userIconUrl"));
        }

        String roleName = RoleNames.getRoleName(imMessage.getMsgSenderType());
        String msgContent;
        // The chat text depends on whether RentAVIMMessage.isStartAVChat treats the message as a
        // call start. For example, a start with mediaType 1 gives roleName followed by
        // 正在发起语音通话，点击查看详情. A non-start message with mediaType 2 gives 视频通话 followed by
        // getHangupText for its hangupReason.
        if(RentAVIMMessage.isStartAVChat(imMessage)) {
            msgContent = String.format(roleName + "正在发起%s通话，点击查看详情",avimMessage.getMediaType()==1?"语音":"视频");
        }else {
            msgContent = String.format("%s通话%s",avimMessage.getMediaType() ==1 ?"语音":"视频", RentAVIMMessage.getHangupText(avimMessage.getHangupReason()));
        }

        imMessage.setMsgContent(msgContent);
        imSendServer.sendMessage(imMessage, new DefaultImMessageCallBack());

        // Logs a copy of the map with avToken removed. The map passed to ext above still holds it.
        HashMap<String, String> loggedMap = new HashMap<>(iMMessageMap);
        loggedMap.remove("avToken");
        DebugLog2.error(
               "debug_IPhoneMessageBuildHelper: sendAVIMessage 【最终会发送出去的AVMessage消息】："
                + JSON.toJSONString(loggedMap));

        DebugLog2.error(
               "debug_IPhoneMessageBuildHelper: sendAVIMessage 【最终会发送出去的AVMessage消息-必备参数】：from = " + from
                + ", to = " + to
                + ", scene = " + scene
                + ", senderRoleType = " + senderRoleType
                + ", toUserRoleType = " + toUserRoleType
                + ", zaldevexFlag = " + zaldevexFlag
                + ", zaldevexType = " + imMessage.getZaldevexType()
                + ", cmdType = " + imMessage.getCmdType()
                + "");
    }


    /**
     * 优惠券IM消息
     */
    public static void couponMessage(JSONObject currentUserInfo,
                                     Conversation2 convers,
                                     RentCouponMessage couponMessage) {

        // A null coupon is dropped silently. currentUserInfo must be non-null, because its
        // currentUser entry is read below.
        if(couponMessage == null){
            return;
        }
        // Coupons use the same RENT_AV_MESSAGE cmdType as call messages. Only zaldevexType 104 tells
        // them apart.
        couponMessage.setCmdType("RENT_AV_MESSAGE");
        sendCouponMessage(currentUserInfo,currentUserInfo.getString("currentUser"),
                convers.getConversationId(),
                convers.getScene(),
                convers.getMsgSenderType(),
                convers.getToUserRoleType(),
                convers.getZaldevexFlag(),
                104,
                couponMessage);

    }


    /**
     * IM消息发送的底层方法
     */
    public static void sendCouponMessage(JSONObject currentUserInfo,String from,
                                   String to,String scene,String senderRoleType,
                                   String toUserRoleType,String zaldevexFlag,
                                         int zaldevexType,
                                   RentCouponMessage couponMessage) {

        DebugLog2.error(
                "debug_IPhoneMessageBuildHelper: : sendCouponMessage: JSON.toJSONString(couponMessage) = "
                        + JSON.toJSONString(couponMessage));

        // Same flattening as the call path, but no avToken or sessionType is added. The map holds
        // the coupon's own serialized fields, including cmdType.
        HashMap<String, String> iMMessageMap = (HashMap<String, String>)JSON
                .parseObject(JSON.toJSONString(couponMessage),
                        new TypeReference<HashMap<String, String>>() {}.getType());

        IMMessage imMessage = IMMessageBuildHelper
                .ext(from, to, scene,
                        senderRoleType, toUserRoleType,zaldevexFlag, IMMessage.ChatType.Chat,
                        zaldevexType, new HashMap<String, Object>(iMMessageMap));
        IMSendServer imSendServer = new IMSendServer();
        imMessage.setCmdType("RENT_AV_MESSAGE");

        if(currentUserInfo != null) {
            imMessage.setName(currentUserInfo.getString("name"));
            imMessage.setUrl(currentUserInfo.getString("userIconUrl"));
        }

        // Coupon messages get fixed placeholder text instead of the role and media wording used
        // for calls.
        imMessage.setMsgContent("不展示类型的IM消息-type=104");
        imSendServer.sendMessage(imMessage, new DefaultImMessageCallBack());

        DebugLog2.error(
                "debug_IPhoneMessageBuildHelper: sendCouponMessage 【最终会发送出去的couponMessage消息】："
                        + JSON.toJSONString(iMMessageMap));

        DebugLog2.error(
                "debug_IPhoneMessageBuildHelper: sendCouponMessage 【最终会发送出去的couponMessage消息-必备参数】：from = " + from
                        + ", to = " + to
                        + ", scene = " + scene
                        + ", senderRoleType = " + senderRoleType
                        + ", toUserRoleType = " + toUserRoleType
                        + ", zaldevexFlag = " + zaldevexFlag
                        + ", zaldevexType = " + zaldevexType
                        + ", cmdType = " + imMessage.getCmdType()
                        + "");
    }
}
