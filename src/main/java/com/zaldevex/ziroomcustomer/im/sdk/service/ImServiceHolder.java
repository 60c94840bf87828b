/*
 * Builds and holds one set of chat service implementations, which other code reads through public
 * fields. getInstance creates the shared holder on its first call under the class lock. The
 * constructor asks IM for its supplier name and fills seven service fields with concrete
 * implementations, giving the login service the application context. The fields stay public and
 * writable after construction, so any caller can swap an implementation.
 */
package com.zaldevex.ziroomcustomer.im.sdk.service;

import com.zaldevex.im.hyphenate.message.CecMessageImpl;
import com.zaldevex.im.hyphenate.message.EMClientImpl;
import com.zaldevex.im.hyphenate.message.EMConversationAdapter;
import com.zaldevex.im.hyphenate.message.EMMessageRepository;
import com.zaldevex.im.hyphenate.message.EMSendImpl;
import com.zaldevex.im.hyphenate.message.HyphenateLogin;
import com.zaldevex.im.hyphenate.message.HyphenateMessageSender;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.chat.service.ChatSessionManager;
import com.zaldevex.ziroomcustomer.im.chat.service.LoginService;
import com.zaldevex.ziroomcustomer.im.chat.service.MapTextMessageSender;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageQueryService;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.SingleMessageStore;
import com.zaldevex.ziroomcustomer.im.chat.service.TextMessageSender;

public class ImServiceHolder {

    private static ImServiceHolder instance;

    /**
     * Because the method is synchronized, the null check and the creation act as one step, so
     * concurrent first calls still share a single instance. The constructor stays public, so other
     * instances can exist beside it.
     */
    public static synchronized ImServiceHolder getInstance() {
        if (instance == null) {
            instance = new ImServiceHolder();
        }
        return instance;
    }

    /**
     * Each field's declared type, not its name, tells which service it holds; all seven start null
     * and are set in the constructor.
     */
    public ChatSessionManager messageHandler;
    public LoginService conversationHandler;
    public MessageQueryService groupHandler;
    public MessageStore userHandler;
    public SingleMessageStore chatRoomHandler;
    public TextMessageSender notificationHandler;
    public MapTextMessageSender contactHandler;

    public ImServiceHolder() {
        // The literal goes first in equals, so a null supplier name falls to the else branch
        // instead of throwing; IM.getInstance() must be usable before the first holder is built.
        if("huanxin".equals(IM.getInstance().getSupplierName())) {
            if (messageHandler == null) {
                messageHandler = new EMClientImpl();
            }
            if (conversationHandler == null) {
                // Built as the concrete type so that setContext can receive the application from
                // IMModuleLifecycle.getApp(), which is read once, at construction.
                conversationHandler = new HyphenateLogin();
                ((HyphenateLogin) conversationHandler).setContext(IMModuleLifecycle.getApp());
            }
            if (groupHandler == null) {
                groupHandler = new EMConversationAdapter();
            }
            if (userHandler == null) {
                userHandler = new EMMessageRepository();
            }
            if (chatRoomHandler == null) {
                chatRoomHandler = new CecMessageImpl();
            }
            if (notificationHandler == null) {
                notificationHandler = new EMSendImpl();
            }
            if (contactHandler == null) {
                contactHandler = new HyphenateMessageSender();
            }
        } else {
            if (messageHandler == null) {
                messageHandler = new EMClientImpl();
            }
            if (conversationHandler == null) {
                conversationHandler = new HyphenateLogin();
                ((HyphenateLogin) conversationHandler).setContext(IMModuleLifecycle.getApp());
            }
            if (groupHandler == null) {
                groupHandler = new EMConversationAdapter();
            }
            if (userHandler == null) {
                userHandler = new EMMessageRepository();
            }
            if (chatRoomHandler == null) {
                chatRoomHandler = new CecMessageImpl();
            }
            if (notificationHandler == null) {
                notificationHandler = new EMSendImpl();
            }
            if (contactHandler == null) {
                contactHandler = new HyphenateMessageSender();
            }
        }
    }

}
