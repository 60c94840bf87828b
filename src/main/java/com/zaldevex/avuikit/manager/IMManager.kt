/*
 * Routes incoming audio/video call signalling from the IM layer into the call screens and holds
 * the sender used for outgoing call signalling. init registers a MessageReceiver with the IM
 * listener proxy. Each media-chat message it receives is handled in one of three ways: a busy
 * hangup is sent when the phone or another IM call is in use, the answer screen opens when a call
 * starts while a conversation page is showing, or the message is passed to MessageHandleCenter.
 * initConversation sets aVIMessageSendUtil, which the send paths read, and cleanConversation drops
 * it. The remaining methods open the answer or call screen through ActivityRouter with the same
 * bundle keys, or scan stored conversation history for a recent call message or a later hangup.
 */
package com.zaldevex.avuikit.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldevex.avuikit.AVUIKit
import com.zaldevex.avuikit.im.AvChatMsgHandler
import com.zaldevex.rentavkit.call.ForegroundChecker
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.avuikit.utils.AVMessageSender
import com.zaldevex.avuikit.utils.ConversationConverter
import com.zaldevex.avuikit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.NetworkUtils
import com.zaldevex.avuikit.utils.UserInfoRequester
import com.zaldevex.avuikit.utils.VideoStateManager
import com.zaldevex.commonlib.utils.LogUtils2
import com.zaldevex.commonlib.utils.UserUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy
import com.zaldevex.ziroomcustomer.im.bean.UserInfo
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage
import com.zaldevex.ziroomcustomer.im.message.Conversation2
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener
import org.greenrobot.eventbus.EventBus

/**
 * Singleton, so mLastAVMessage and aVIMessageSendUtil are process-wide and shared by every caller
 * and by the MessageReceiver callbacks.
 */
object IMManager {
    var TAG: String = "IMManager"
    private var isForegroundListener: ForegroundChecker? = null
    /**
     * Set to every media-chat message the receiver sees, before the busy check, and cleared on
     * logout.
     */
    var mLastAVMessage: IMMessage? = null

    /**
     * Null until initConversation succeeds, and null again after cleanConversation.
     */
    private var aVIMessageSendUtil: AVMessageSender? = null

    fun getAVIMessageSendUtil(): AVMessageSender? = aVIMessageSendUtil

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Both init overloads create a new MessageReceiver and hand it to addMessageListener on each
     * call.
     */
    fun init(listener: ForegroundChecker) {
        isForegroundListener = listener
        initIM()
    }

    fun init() {
        initIM()
    }

    private fun initIM() {
        IMListenerServerProxy().addMessageListener(MessageReceiver())
    }

    /**
     * 判断应用是否处于前台
     */
    fun isForeground(): Boolean {
        // Checks the conversation page, not the whole app: it is true only when the activity
        // tracked by ZrImActivityLifecycleCallbacks is one of the registered conversation page
        // classes and that page is not paused.
        return AvChatMsgHandler.getInstance().conversationPageList.contains(ZrImActivityLifecycleCallbacks.getInstance().cur::class.java) && !ZrImActivityLifecycleCallbacks.getInstance().isConversationPaused
    }

    /**
     * Replies busy to a call start that arrives while the local call state is idle. It builds a
     * sender for the caller's conversation, replacing any current one, and sends a hangup with 4
     * as the first argument, the same value the receiver uses for its other busy reply, once the
     * user-info request returns.
     */
    fun sendIDLEBusyMessage(message: IMMessage) {
        val imConversation = ConversationConverter.convert(message)
        initConversation(imConversation, "")
        // Captured locally so the callback sends through this sender even if aVIMessageSendUtil is
        // replaced before the user info arrives.
        val busySender = aVIMessageSendUtil
        val senderInfoHadner = AVIMMessage.getInstance(message)
        // The hangup is sent whether or not user info arrives. The "self" name is used only when
        // present. The sender is cleared afterwards only if it is still the current one.
        UserInfoRequester.getInstance().requestUserInfo(imConversation,
                object : UserInfoRequester.ResultCallback {
                    override fun result(result: MutableMap<String, UserInfo>?) {
                        if (result != null) {
                            busySender?.senderPushInfo?.name = result["self"]?.name
                            busySender?.sendHangupAVIMessage(4,
                                    senderInfoHadner.getMediaType(),
                                    senderInfoHadner.getRoomID(),
                                    false)
                            if (aVIMessageSendUtil === busySender) cleanConversation()
                        } else {
                            busySender?.sendHangupAVIMessage(4,
                                    senderInfoHadner.getMediaType(),
                                    senderInfoHadner.getRoomID(),
                                    false)
                            if (aVIMessageSendUtil === busySender) cleanConversation()
                        }
                    }
                })
    }

    //初始化会话信息
    fun initConversation(conversation: Conversation2, title: String?) {
        // Without a conversation id the existing sender is left unchanged.
        if (conversation.conversationId == null) return
        val sender =
                AVMessageSender.SenderPushInfo(
                        IMClientServerProxy().getCurrentUser(),
                        title
                )
        // Replaces any earlier sender; the current user id and the title form its push sender
        // info.
        aVIMessageSendUtil = AVMessageSender(
                sender,
                conversation
        )
    }

    fun cleanConversation() {
        // The fields are nulled before the reference is dropped, so any other holder of the same
        // sender instance also sees them cleared.
        aVIMessageSendUtil?.senderPushInfo = null
        aVIMessageSendUtil?.conversation = null
        aVIMessageSendUtil = null
    }

    /**
     * MessageReceiver calls this overload after it has already done the phone and IM-call checks,
     * so it repeats neither; it marks the source as ringTip.
     */
    fun startAnswerActivity(message: IMMessage) {
        val currentUser = IMClientServerProxy().getCurrentUser()
        val conversationInfo = ConversationConverter.convert(message)
        val senderInfoHadner = AVIMMessage.getInstance(message)
        val bundle = Bundle().apply {
            putString("roomId", senderInfoHadner.getRoomID())
            putString("liveToken", senderInfoHadner.getAvToken())
            putInt("showType", senderInfoHadner.getMediaType())
            putString("uniqueId", currentUser)
            // userType is taken from the message itself, while toUserRoleType comes from the
            // converted conversation.
            putString("userType", message.toUserRoleType)
            putString("conversationId", conversationInfo.conversationId)
            putString("msgSenderType", conversationInfo.msgSenderType)
            putString("toUserRoleType", conversationInfo.toUserRoleType)
            putString("scene", conversationInfo.scene)
            putString("zaldeVexFlag", conversationInfo.zaldevexFlag)
            putString("source", "ringTip")
            // msgTimeStamp records when the screen is opened, not when the message was sent.
            putLong("msgTimeStamp", System.currentTimeMillis())
        }
        ActivityRouter.open(AVUIKit.application, "zaldevexCustomer://avuikitModule/answer", bundle)
    }

    fun startAnswerActivity(
        liveToken: String?,
        roomId: String?,
        userType: String?,
        uniqueId: String?,
        conversationId: String?,
        msgSenderType: String?,
        toUserRoleType: String?,
        scene: String?,
        zaldeVexFlag: String?,
        showType: Int,
        source: String?
    ) {
        // Nothing opens while the phone is in a call or an IM call is active, and no feedback is
        // shown, unlike startCallActivity.
        if (NetworkUtils.phoneIsInUse(AVUIKit.application) || VideoStateManager.isIMCalling()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        bundle.putString("liveToken", liveToken)
        bundle.putString("userType", userType)
        bundle.putString("uniqueId", uniqueId)
        bundle.putString("conversationId", conversationId)
        bundle.putString("msgSenderType", msgSenderType)
        bundle.putString("toUserRoleType", toUserRoleType)
        bundle.putString("scene", scene)
        bundle.putString("zaldeVexFlag", zaldeVexFlag)
        bundle.putInt("showType", showType)
        bundle.putString("source", source)
        bundle.putLong("msgTimeStamp", System.currentTimeMillis())
        ActivityRouter.open(AVUIKit.application, "zaldevexCustomer://avuikitModule/answer", bundle)
    }

    fun startCallActivity(
        liveToken: String?,
        roomId: String?,
        userType: String?,
        uniqueId: String?,
        conversationId: String?,
        msgSenderType: String?,
        toUserRoleType: String?,
        scene: String?,
        zaldeVexFlag: String?,
        showType: Int
    ) {
        // Only a phone call blocks an outgoing call here; an active IM call does not.
        if (NetworkUtils.phoneIsInUse(AVUIKit.application)) {
            Toast.makeText(AVUIKit.application, "正在打电话", Toast.LENGTH_SHORT).show()
            return
        }
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        bundle.putString("liveToken", liveToken)
        bundle.putString("userType", userType)
        bundle.putString("uniqueId", uniqueId)
        bundle.putString("conversationId", conversationId)
        bundle.putString("msgSenderType", msgSenderType)
        bundle.putString("toUserRoleType", toUserRoleType)
        bundle.putString("scene", scene)
        bundle.putString("zaldeVexFlag", zaldeVexFlag)
        bundle.putInt("showType", showType)
        bundle.putLong("msgTimeStamp", System.currentTimeMillis())
        ActivityRouter.open(AVUIKit.application, "zaldevexCustomer://avuikitModule/call", bundle)
    }

    /**
     * Processes each received batch in order and skips any message that is not a media chat.
     */
    class MessageReceiver : DefaultIMMessageListener() {

        override fun onMessageReceived(messages: List<IMMessage>) {
            for (message in messages) {
                if (!AVIMMessage.isMediaChat(message))
                    continue
                mLastAVMessage = message
                DebugLog2.d("onMessageReceived: eventType=${AVIMMessage.getInstance(message)?.eventType}")
                // A null wrapper stops processing of the rest of the batch, not only this message.
                val senderInfoHadner = AVIMMessage.getInstance(message) ?: break

                // && binds tighter than ||, so the message counts as busy when the phone is in
                // use, or when an IM call is active for a different room. Example: with
                // currentRoomId "A", an incoming room "B" is busy, while an incoming room "A"
                // falls through to normal handling.
                if (NetworkUtils.phoneIsInUse(AVUIKit.application)
                    || VideoStateManager.isIMCalling() && senderInfoHadner.getRoomID() != VideoStateManager.currentRoomId
                ) {
                    // 返回忙音
                    if (senderInfoHadner.eventType == 1) {
                        // When the local state is idle, the busy reply goes through a new sender
                        // for the caller; otherwise the active call's sender is borrowed.
                        if (VideoStateManager.currentState == CallState.CALL_IDLE) {
                            sendIDLEBusyMessage(message)
                            continue
                        } else {
                            // The active call's conversation is saved, the sender is pointed at
                            // the caller's conversation for the hangup, and the saved conversation
                            // is then restored so the ongoing call keeps its target. If no sender
                            // exists, all three steps do nothing.
                            val convTmp = aVIMessageSendUtil?.conversation
                            aVIMessageSendUtil?.conversation =
                                    ConversationConverter.convert(message)
                            aVIMessageSendUtil?.sendHangupAVIMessage(
                                4,
                                senderInfoHadner.getMediaType(),
                                senderInfoHadner.getRoomID(),
                                false
                            )

                            aVIMessageSendUtil?.conversation = convTmp
                        }
                    }
                    // Non-start messages in the busy case, and call starts answered through the
                    // borrowed sender, stop here and never reach MessageHandleCenter.
                    DebugLog2.d("消息无效 忽略此消息")
                    continue
                }

                // Opening the answer screen returns from the whole batch. A call start with no
                // conversation page in front goes to MessageHandleCenter, which posts nothing for
                // eventType 1.
                if (senderInfoHadner.eventType == 1 && isForeground()) {
                    DebugLog2.d("onMessageReceived: startAnswerActivity")
                    startAnswerActivity(message)
                    return
                }
                MessageHandleCenter.handleMessage(message)
            }
        }
    }

    /**
     * Broadcasts the finish action locally, dismisses the AV dialog and forgets the last message;
     * aVIMessageSendUtil is left as it is.
     */
    fun onLogout(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("com.zaldevex.avuikit.finish.broadcast"))
        AvChatMsgHandler.getInstance().dismissAVDialog()
        mLastAVMessage = null
    }

    /**
     * 获取最新满足条件的消息
     */
    fun getLastAVMessageLocal(
        conversationId: String?,
        mMsgSenderType: String?,
        mToUserRoleType: String?,
        filter: Conversation2.ConversationFilter?
    ): IMMessage? {
        // Loads the whole stored conversation, keeps only media-chat messages and returns the last
        // one, but only if it is at most 60 seconds old. Integer division truncates: a message 45
        // 000 ms old gives 45 and is returned, 60 999 ms still gives 60 and is returned, and 61
        // 000 ms gives 61 and yields null.
        val conversationServer = IMConversationServer()
        val newMessages = conversationServer.getConversationAllMsg(
            conversationId,
            mMsgSenderType,
            mToUserRoleType,
            filter
        )
        val mMessages = newMessages?.filter { message -> AVIMMessage.isMediaChat(message) }
        if (mMessages!!.lastIndex < 0) {
            return null
        }
        // The last element of the filtered list is the one treated as newest.
        val mMessage = mMessages[mMessages.lastIndex]
        val timeInterval = (System.currentTimeMillis() - mMessage.msgTime) / 1000
        val senderInfoHadner = AVIMMessage.getInstance(mMessage)
        LogUtils2.e(TAG, "间隔时间：$timeInterval 消息类型：${senderInfoHadner.eventType}")
        if (timeInterval <= 60) {
            return mMessage
        }
        return null
    }

    /**
     * 接听最后一个可接消息
     */
    fun startAnswerActivityFormLocal(
        conversationId: String?,
        mMsgSenderType: String?,
        mToUserRoleType: String?,
        scence: String?,
        zaldevexFlag: String?,
        filter: Conversation2.ConversationFilter?,
        source: String
    ) {
        val lastAVMessageLocal =
            getLastAVMessageLocal(conversationId, mMsgSenderType, mToUserRoleType, filter)
        // Only a call start or a switch-to-audio message can be answered; anything else, or no
        // recent message at all, leaves the method with nothing opened.
        if (lastAVMessageLocal == null
            || !AVIMMessage.isStartAVChat(lastAVMessageLocal) && !AVIMMessage.isSwitchAudio(
                lastAVMessageLocal
            )
        ) {
            return
        }
        val senderInfoHadner = AVIMMessage.getInstance(lastAVMessageLocal)
        if (senderInfoHadner == null) {
            return
        }
        // Goes through the checked overload, so a phone call or an active IM call still blocks it;
        // uniqueId is the logged-in uid from UserUtils.
        startAnswerActivity(
            senderInfoHadner.avToken,
            senderInfoHadner.roomID,
            lastAVMessageLocal.toUserRoleType,
            UserUtils.getUid(),
            conversationId,
            mMsgSenderType,
            mToUserRoleType,
            scence,
            zaldevexFlag,
            senderInfoHadner.mediaType,
            source
        )

    }

    /**
     * 判断消息时间后是否挂断了此次通话
     */
    fun isFinishCall(callStartTime: Long, imConversation: Conversation2): Boolean {
        // After paging, it reports whether any media-chat message newer than callStartTime has
        // eventType 3, the value MessageHandleCenter treats as a hangup. Example: with
        // callStartTime 1000 and messages at 1200 with type 1 and 1500 with type 3, the result is
        // true; if the only type-3 message is at 900, it is filtered out and the result is false.
        val imConversationServer = IMConversationServer()
        var conversationMsgList: MutableList<IMMessage> =
            loadMsg(imConversationServer, imConversation, null)
        if (conversationMsgList.isEmpty()) {
            return false
        }
        // Element 0 is both the message whose time is compared with callStartTime and the message
        // whose id keys the next page request.
        var tmpMsg = conversationMsgList[0]
        // Requests further pages of 20, keyed by the msgId of element 0 of the last page, while
        // that element is newer than callStartTime. It stops when a page comes back empty.
        while (tmpMsg.msgTime > callStartTime) {
            val list = loadMsg(imConversationServer, imConversation, tmpMsg.msgId);
            if (list.isEmpty()) {
                break
            }
            tmpMsg = list[0]
            conversationMsgList.addAll(list);
        }
        conversationMsgList = conversationMsgList.filter { item ->
            AVIMMessage.isMediaChat(item) && item.msgTime > callStartTime
        }.toMutableList()
        if (conversationMsgList.isEmpty())
            return false
        for (item in conversationMsgList) {
            val message = AVIMMessage.getInstance(item)
            if (message.eventType == 3) {
                return true
            }
        }
        return false
    }

    /**
     * Passes the conversation's id, sender type and role type, the anchor message id and a page
     * size of 20.
     */
    private fun loadMsg(
        imConversationServer: IMConversationServer,
        imConversation: Conversation2,
        mstId: String?
    ): MutableList<IMMessage> {
        return imConversationServer.loadConversationMsg(
            imConversation.conversationId,
            imConversation.msgSenderType,
            imConversation.toUserRoleType,
            mstId,
            20
        )
    }
}
