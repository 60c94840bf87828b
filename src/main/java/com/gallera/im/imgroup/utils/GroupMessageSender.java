package com.gallera.im.imgroup.utils;

import com.alibaba.fastjson.JSON;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.bean.GroupExtData;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a group message that carries a template tag or an address: the extension message type
 * 2010 that ImGroupMessageAdapter shows, its extData holding the tag, the address and the text.
 */
public class GroupMessageSender {

    public static final int GROUP_EXT_MESSAGE = 2010;

    /**
     * The message goes to the conversation in its scene and roles, as a group chat message whose
     * display text is the text itself. The group name and the mentioned members are not carried:
     * the 2010 extData has no field for them. The callback may be null.
     */
    public static void sendGroup(Conversation2 conversation, String groupName, String template, String address,
                                 String text, List<String> aitMembers, String groupId, SendCallback callback) {
        GroupExtData extData = new GroupExtData();
        extData.setTag(template);
        extData.setAddress(address);
        extData.setContent(text);
        Map<String, Object> extMap = new HashMap<>();
        extMap.put("extData", JSON.toJSONString(extData));

        IMMessage msg = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), conversation.getConversationId(),
                conversation.getScene(), conversation.getMsgSenderType(), conversation.getToUserRoleType(),
                conversation.getZaldevexFlag(), IMMessage.ChatType.GroupChat, GROUP_EXT_MESSAGE, text, extMap);
        msg.setName(ImSettings.getAgent_name());
        new IMSendServer().sendMessage(msg, callback);
    }
}
