// Stand-in for the Easemob 2.x IM SDK (com.easemob.chat.EMChatManager): there is no IM server here, so no message is found and invitations cannot be answered.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    public static EMChatManager getInstance() { return INSTANCE; }

    public String getNewMessageBroadcastAction() { return "easemob.newmsg"; }

    public String getContactInviteEventBroadcastAction() { return "easemob.contact.invite"; }

    public EMMessage getMessage(String msgId) { return null; }

    public void acceptInvitation(String username) throws EaseMobException {
        throw new EaseMobException("not connected to the IM server");
    }

    public void refuseInvitation(String username) throws EaseMobException {
        throw new EaseMobException("not connected to the IM server");
    }
}
