/*
 * Singleton that registers a global IM message listener and sorts incoming messages. An
 * audio/video call message becomes a busy reply, an answer screen or a hand-off to
 * MessageHandleCenter, and a coupon message goes straight to MessageHandleCenter. Outgoing call
 * signalling runs through one shared AVMessageSender held in aVIMessageSendUtil, which
 * initConversation replaces and cleanConversation clears, so any method that borrows it must leave
 * it as found. Call and answer screens are opened through ActivityRouter with a Bundle of room,
 * token, identity and conversation fields plus a launch timestamp. Local history is read to
 * recover a recent call invitation and to tell whether a call has ended. No message is handled
 * until one of the init overloads has run.
 */
package com.zaldevex.rentavkit.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.UserUtils
import com.zaldevex.datacenter.remote.callback.RemoteCallback
import com.zaldevex.datacenter.remote.parser.JsonParser
import com.zaldevex.rentavkit.RentAvKit
import com.zaldevex.rentavkit.bean.UserStatusInfo
import com.zaldevex.rentavkit.call.ForegroundChecker
import com.zaldevex.rentavkit.chat.MessageBuildHelper
import com.zaldevex.rentavkit.chat.RentAVIMMessage
import com.zaldevex.rentavkit.chat.RentCouponMessage
import com.zaldevex.rentavkit.constants.AppConstants
import com.zaldevex.rentavkit.constants.LiveTokenConstants
import com.zaldevex.rentavkit.constants.RentBusinessType
import com.zaldevex.rentavkit.im.AVChatHelper
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserIdGetManager
import com.zaldevex.rentavkit.utils.AVMessageSender
import com.zaldevex.rentavkit.utils.AvKitService
import com.zaldevex.rentavkit.utils.ConversationConverter
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.NetworkUtils
import com.zaldevex.rentavkit.utils.UserInfoLoader
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy
import com.zaldevex.ziroomcustomer.im.bean.UserInfo
import com.zaldevex.ziroomcustomer.im.chat.MessageListener
import com.zaldevex.ziroomcustomer.im.message.Conversation2
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import com.zaldevex.ziroomcustomer.im.main.ZrImActivityLifecycleCallbacks
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener
import org.greenrobot.eventbus.EventBus

object RentIMManager {
    /**
     * Shared sender for call signalling. It is set only through initConversation and cleared by
     * cleanConversation, so readers must expect null between a clean and the next init.
     */
    var aVIMessageSendUtil: AVMessageSender? = null
        private set

    /**
     * Foreground checker supplied by the one-argument init; the no-argument init leaves it as it
     * was.
     */
    private var isForegroundListener: ForegroundChecker? = null

    /**
     * Stores the checker, then registers the message listener the same way as the no-argument
     * overload.
     */
    fun init(listener: ForegroundChecker) {
        this.isForegroundListener = listener
        initIM()
    }

    /**
     * Each call to either overload runs initIM again, which creates and adds a new listener
     * object.
     */
    fun init() {
        initIM()
    }

    /**
     * Registers this object with the default EventBus; the isRegistered check keeps a repeat call
     * from registering it twice.
     */
    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    var TAG = "rent_avkit_log_RentIMManager"

    private fun initIM() {
        // The anonymous listener overrides only onMessageReceived. Each message in the batch is
        // handled on its own, and continue moves on to the next one.
        IMListenerServerProxy().addMessageListener(object : DefaultIMMessageListener() {
            override fun onMessageReceived(list: List<IMMessage>) {
                DebugLog2.e("debug_RentIMManager: onMessageReceived==>messages.size = ${list.size}")
                for (imMessage in list) {
                    DebugLog2.e("debug_RentIMManager: onMessageReceived==>message = " +
                            "zaldevexType = ${imMessage.zaldevexType}, cmdType = ${imMessage.cmdType}, " +
                            "conversationId = ${imMessage.conversationId}, from = ${imMessage.from}, to " +
                            "= ${imMessage.to}, " +
                            "toUserRoleType = ${imMessage.toUserRoleType}, msgSenderType = ${imMessage.msgSenderType}, " +
                            "ext = ${imMessage.extMap}")
                    // Only media chat and coupon messages are acted on; any other type is logged
                    // and dropped.
                    if (RentAVIMMessage.isMediaChat(imMessage) || RentCouponMessage.isCouponMessage(
                            imMessage
                        )
                    ) {
                        if (RentAVIMMessage.isMediaChat(imMessage)) {
                            // Every media chat message is kept as the last one seen, even when it
                            // is then ignored or answered as busy.
                            mLastAVMessage = imMessage
                            DebugLog2.d("onMessageReceived: AV 消息${JSON.toJSONString(RentAVIMMessage.getInstance(imMessage))}")
                            // A media message that getInstance cannot turn into a RentAVIMMessage
                            // is skipped.
                            val message = RentAVIMMessage.getInstance(imMessage) ?: continue
                            // By Kotlin precedence this reads as phone in use OR (an IM call
                            // active AND the message is for another room). A message for the
                            // current room during a call therefore goes to the handler below.
                            if (NetworkUtils.phoneIsInUse(RentAvKit.application) || VideoStateManager.isIMCalling() && message.roomID != VideoStateManager.currentRoomId) {
                                // Only eventType 1 gets a reply in this branch; other types are
                                // just logged as ignored.
                                if (message.eventType == 1) {
                                    // When the call state is idle, the reply goes through
                                    // sendIDLEBusyMessage, which builds its own sender instead of
                                    // borrowing the shared one.
                                    if (VideoStateManager.currentState == CallState.CALL_IDLE) {
                                        sendIDLEBusyMessage(imMessage)
                                        continue
                                    }
                                    // Borrows the shared sender: points it at the incoming
                                    // message's conversation, sends hangup code 4 with that
                                    // message's media type and room, then puts the saved
                                    // conversation back so the current call's signalling target is
                                    // unchanged. With no shared sender, nothing is sent.
                                    val h = aVIMessageSendUtil?.conversation
                                    aVIMessageSendUtil?.conversation =
                                        ConversationConverter.convert(imMessage)
                                    aVIMessageSendUtil?.sendHangupAVIMessage(
                                        4,
                                        message.mediaType, message.roomID, false
                                    )
                                    aVIMessageSendUtil?.conversation = h
                                }
                                DebugLog2.d("消息无效 忽略此消息")
                            } else {
                                // eventType 1 opens the answer screen only when a conversation
                                // page is in front. Otherwise, and for every other type, the
                                // message goes to MessageHandleCenter.
                                if (message.eventType == 1 && isForeground()) {
                                    DebugLog2.d("onMessageReceived: startAnswerActivity")
                                    startAnswerActivity(imMessage)
                                    continue
                                }
                                MessageHandleCenter.handleMessage(imMessage)
                            }
                        } else if (RentCouponMessage.isCouponMessage(imMessage)) {
                            //领券的消息
                            DebugLog2.d("onMessageReceived: 领券消息${JSON.toJSONString(RentCouponMessage.getInstance(imMessage))}")
                            // Coupon messages skip all of the call-state checks above.
                            MessageHandleCenter.handleCouponMessage(imMessage)
                        }
                    }
                }
            }
        } as MessageListener)
    }

    //判断是否在前台（音视频专用）
    fun isForeground(): Boolean {
        // Returns false when no activity is current. Otherwise it is true only if that activity's
        // class is in conversationPageList and the conversation page is not paused.
        return (AVChatHelper.getInstance().conversationPageList.contains<Class<*>>(
            (ZrImActivityLifecycleCallbacks.getInstance().cur ?: return false).javaClass
        )) && !ZrImActivityLifecycleCallbacks.getInstance().isConversationPaused;
    }

    //发送对方不在线及当前处于其他会话中回调
    fun sendIDLEBusyMessage(message: IMMessage) {
        // Replaces the shared sender with one bound to this message's conversation.
        // cleanConversation in the callback drops it again only if it is still the shared one.
        var conversation = ConversationConverter.convert(message)
        // The name is empty here. initConversation returns without touching the shared sender when
        // the conversation has no id.
        initConversation(conversation, "")
        // Captured now so the asynchronous callback sends through the sender set up at this point,
        // even if another call replaces the shared field before the user info arrives.
        val busySender = aVIMessageSendUtil
        val instance = RentAVIMMessage.getInstance(message)
        UserInfoLoader.getInstance().requestUserInfo(
            conversation,
            object : UserInfoLoader.UserInfoMapCallback {
                override fun result(userInfoMap: MutableMap<String, UserInfo>?) {
                    // Both branches send the same hangup code 4 with the original message's media
                    // type and room. A null map only skips filling in the sender name.
                    if (userInfoMap == null) {
                        busySender?.sendHangupAVIMessage(
                            4,
                            instance.mediaType, instance.roomID, false
                        )
                        if (aVIMessageSendUtil === busySender) cleanConversation()
                    } else {
                        if (busySender != null && busySender?.senderPushInfo != null) {
                            // The push name comes from the entry under the key self; a missing
                            // entry writes null.
                            busySender?.senderPushInfo?.name = userInfoMap["self"]?.name
                        }
                        busySender?.sendHangupAVIMessage(
                            4,
                            instance.mediaType, instance.roomID, false
                        )
                        if (aVIMessageSendUtil === busySender) cleanConversation()
                    }
                }
            })
    }


    /**
     * Returns without change when the conversation has no id, so a previous sender stays in place.
     * Otherwise it builds a new sender from the current IM user and the given name and makes it
     * the shared one.
     */
    fun initConversation(conversation: Conversation2, name: String?) {
        if (conversation.getConversationId() == null) {
            return
        }
        val user = IMClientServerProxy().getCurrentUser()
        val info = AVMessageSender.SenderPushInfo(user, name)
        aVIMessageSendUtil = AVMessageSender(info, conversation)
    }

    /**
     * The sender's fields are nulled before the reference is dropped, so any other holder of the
     * same object, such as a pending callback, also finds them cleared.
     */
    fun cleanConversation() {
        aVIMessageSendUtil?.senderPushInfo = null
        aVIMessageSendUtil?.conversation = null
        aVIMessageSendUtil = null
    }

    /**
     * Last media chat message seen by the listener; onLogout resets it to null.
     */
    var mLastAVMessage: IMMessage? = null
    fun startAnswerActivity(message: IMMessage) {
        // The uniqueId prefix follows the current user's role: KEEPER_ when getUserRoleFromIm
        // reports true, CLIENT_ otherwise.
        val realId = UserIdGetManager.getImMessageRealUserId(IMClientServerProxy().getCurrentUser())
        val conversation = ConversationConverter.convert(message)
        val avImMessage = RentAVIMMessage.getInstance(message)
        val data = Bundle()
        data.putString("roomId", avImMessage.roomID)
        data.putString("liveToken", avImMessage.avToken)
        data.putInt("showType", avImMessage.mediaType)
        val isKeeper = UserIdGetManager.getUserRoleFromIm(realId)
        data.putString(
            "uniqueId",
            UserIdGetManager.getUidWithPrefix(
                if (isKeeper) "KEEPER_" else "CLIENT_",
                realId
            )
        )
        //封装发消息所需的参数
        data.putString("userType", message.toUserRoleType)
        // Unlike userType above, these fields come from the conversation converted from the
        // message.
        data.putString("conversationId", conversation.conversationId)
        data.putString("msgSenderType", conversation.msgSenderType)
        data.putString("toUserRoleType", conversation.toUserRoleType)
        data.putString("scene", conversation.scene)
        data.putString("zaldeVexFlag", conversation.zaldevexFlag)
        // source is fixed to ringTip for this overload. msgTimeStamp is the launch time, not the
        // message time.
        data.putString("source", "ringTip")
        data.putLong("msgTimeStamp", System.currentTimeMillis())
        ActivityRouter.open(
            RentAvKit.application,
            "zaldevexCustomer://zrRentAvModule/answer",
            data
        )
    }

    /**
     * Overload for callers that already hold the call fields. It returns silently while the phone
     * or an IM call is busy, and it always prefixes uniqueId with KEEPER_.
     */
    fun startAnswerActivity(
        liveToken: String?, roomId: String?, userType: String?,
        uniqueId: String?, conversationId: String?, msgSenderType: String?,
        toUserRoleType: String?, scene: String?, zaldeVexFlag: String?, showType: Int, source: String?
    ) {
        if (NetworkUtils.phoneIsInUse(RentAvKit.application) || VideoStateManager.isIMCalling()) {
            return
        }
        val data = Bundle()
        data.putString("roomId", roomId)
        data.putString("liveToken", liveToken)
        data.putString("userType", userType)
        data.putString(
            "uniqueId",
            UserIdGetManager.getUidWithPrefix("KEEPER_", uniqueId)
        )
        data.putString("conversationId", conversationId)
        data.putString("msgSenderType", msgSenderType)
        data.putString("toUserRoleType", toUserRoleType)
        data.putString("scene", scene)
        data.putString("zaldeVexFlag", zaldeVexFlag)
        data.putInt("showType", showType)
        data.putString("source", source)
        data.putLong("msgTimeStamp", System.currentTimeMillis())
        ActivityRouter.open(
            RentAvKit.application,
            "zaldevexCustomer://zrRentAvModule/answer",
            data
        )
    }

    //从本地消息中查找接听音视频
    fun getLastAVMessageLocal(
        conversationId: String?, isKeeper: String?,
        convType: String?, filter: Conversation2.ConversationFilter?
    ): IMMessage? {
        // Loads the whole local conversation and keeps only media chat messages. The last element
        // of that filtered list is the only one checked.
        val mList = IMConversationServer().getConversationAllMsg(
            conversationId, isKeeper,
            convType,
            filter
        )
        val list = mList?.filter { RentAVIMMessage.isMediaChat(it) }
        // The last media message is returned only if it is at most 60 seconds old. Integer
        // division floors: 60900 ms old gives 60 and is returned, while 61000 ms gives 61 and is
        // not. A message stamped ahead of the clock gives a negative interval and is also
        // returned.
        if (list!!.lastIndex >= 0) {
            val iMMessage = list[list.lastIndex]
            val time = iMMessage.msgTime
            var currTime = System.currentTimeMillis()
            var intervalTime = (currTime - time) / 1000

            DebugLog2.e("$TAG 间隔时间：$intervalTime 消息类型：${RentAVIMMessage.getInstance(iMMessage).eventType}")
            if (intervalTime <= 60) {
                return iMMessage
            }
        }
        return null
    }

    //从本地消息中查找接听音视频
    fun startAnswerActivityFormLocal(
        conversationId: String?, isKeeper: String?, convType: String?,
        scene: String?, zaldeVexFlag: String?, filter: Conversation2.ConversationFilter?, source: String
    ) {
        //  查询到消息合法  执行跳转
        val lastAVMessageLocal = getLastAVMessageLocal(conversationId, isKeeper, convType, filter)
        // Only an invitation or a switch-to-audio message opens the answer screen; other recent
        // call messages do nothing.
        if (lastAVMessageLocal != null && (RentAVIMMessage.isStartAVChat(lastAVMessageLocal)
                    || RentAVIMMessage.isSwitchAudio(lastAVMessageLocal))
        ) {
            RentAVIMMessage.getInstance(lastAVMessageLocal)?.let {
                // Arguments map by position onto the overload: the current uid becomes uniqueId,
                // isKeeper is passed as msgSenderType and convType as toUserRoleType.
                startAnswerActivity(
                    it.avToken, it.roomID,
                    lastAVMessageLocal.toUserRoleType, UserUtils.getUid(), conversationId,
                    isKeeper, convType, scene, zaldeVexFlag, it.mediaType, source
                )
            }

        }
    }

    //判断IM 音视频消息状态
    fun isFinishCall(msgTime: Long, imConversation: Conversation2): Boolean {
        var msgList: MutableList<IMMessage> = java.util.ArrayList()
        val store = IMConversationServer()
        // The first page uses a null cursor. An empty first page means false without further
        // loading.
        val firstMsgList = loadMsg(store, imConversation, null)
        if (firstMsgList.isEmpty()) {
            return false
        }
        msgList.addAll(firstMsgList)
        var temp = firstMsgList[0]
        // Pages through history 20 messages at a time, using the id of element 0 of the last page
        // as the cursor, for as long as that element is newer than msgTime. An empty page ends the
        // loop.
        while (temp.msgTime > msgTime) {
            // For example, with msgTime 1000 and a first page whose element 0 has time 1500, a
            // second page is loaded with that message's id as cursor. If its element 0 has time
            // 900, the loop stops with both pages kept.
            val tempList = loadMsg(store, imConversation, temp.msgId)
            if (tempList.isEmpty()) {
                break
            }
            temp = tempList[0]
            msgList.addAll(tempList)
        }
        // Of all loaded pages, only media chat messages newer than msgTime count. The result is
        // true as soon as one of them has eventType 3, and false if none does or none is newer.
        val list = msgList.filter { (RentAVIMMessage.isMediaChat(it)) && it.msgTime > msgTime }
        if (list.isEmpty()) {
            return false
        }
        list.forEach {
            val message = RentAVIMMessage.getInstance(it)
            if (message.eventType == 3) {
                return true
            }
        }
        return false
    }

    private fun loadMsg(
        store: IMConversationServer,
        conversationFilter: Conversation2,
        msgId: String?
    ): MutableList<IMMessage> {
        // Loads up to 20 messages for the conversation's id, sender type and target role, with
        // msgId as the cursor; isFinishCall passes null for the first page.
        return store.loadConversationMsg(
            conversationFilter.conversationId, conversationFilter.msgSenderType,
            conversationFilter.toUserRoleType, msgId, 20
        )
    }

    /**
     * Only the call screens, the call dialog and mLastAVMessage are reset; the shared sender and
     * the foreground checker are left as they are.
     */
    fun onLogout(context: Context) {
        //清除音视频回调界面
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(
                "com.zaldevex.rentavkit.finish.broadcast"
            )
        )
        //关闭弹窗
        AVChatHelper.getInstance().dismissAVDialog()
        mLastAVMessage = null
    }

    //  呼叫
    fun startCallActivity(
        liveToken: String?, roomId: String?, userType: String?,
        uniqueId: String?, conversationId: String?, msgSenderType: String?,
        toUserRoleType: String?, scene: String?, zaldeVexFlag: String?, showType: Int,
        projectId: String? = "", houseTypeId: String? = "", projectName: String?
    ) {
       // Unlike the answer paths, this checks only the phone line, not an IM call in progress, and
       // tells the user with a toast.
       val isInUse= NetworkUtils.phoneIsInUse(RentAvKit.application)
        if (isInUse) {
            Toast.makeText(RentAvKit.application, "正在打电话", Toast.LENGTH_SHORT).show()
            return
        }
        if (conversationId.isNullOrEmpty()) return // 空conversation
        // The callee id is the conversation id with every zo_ removed; for example, zo_123 gives
        // 123, which available then sends with the KEEPER_ prefix.
        val uid = conversationId?.replace("zo_", "")
        // The screen opens only from the availability callback, so nothing happens until the check
        // returns. A failed request counts as available.
        available(
            RentAvKit.application, uid
        ) { available ->
            if (available) {
                val data = Bundle()
                // Optional project fields go into the bundle only when non-empty, so the call
                // screen finds them absent rather than empty.
                if (!projectId.isNullOrEmpty()) {
                    data.putString("projectId", projectId)
                }
                if (!houseTypeId.isNullOrEmpty()) {
                    data.putString("houseTypeId", houseTypeId)
                }
                if (!projectName.isNullOrEmpty()) {
                    data.putString("projectName", projectName)
                }

                data.putString("roomId", roomId)
                data.putString("liveToken", liveToken)
                data.putString("userType", userType)
                data.putString(
                    "uniqueId",
                    UserIdGetManager.getUidWithPrefix("CLIENT_", uniqueId)
                )
                data.putString("conversationId", conversationId)
                data.putString("msgSenderType", msgSenderType)
                data.putString("toUserRoleType", toUserRoleType)
                data.putString("scene", scene)
                data.putString("zaldeVexFlag", zaldeVexFlag)
                data.putInt("showType", showType)
                data.putLong("msgTimeStamp", System.currentTimeMillis())
                ActivityRouter.open(
                    RentAvKit.application, "zaldevexCustomer://zrRentAvModule/call", data
                )
            } else {
                ToastHelper.showToast("对方忙线中")
                // For a busy callee under the RENT_ZRA config, a coupon message with sendType 3 is
                // sent on the conversation, and the IM conversation screen opens with fixed
                // client-to-keeper roles. Other configs only show the toast.
                if (RentBusinessType.RENT_ZRA == RentAvKit.config) {
                    val rentCouponMessage = RentCouponMessage()
                    rentCouponMessage.sendType = 3
                    rentCouponMessage.cmdType = "RENT_AV_MESSAGE"
                    MessageBuildHelper.sendCouponMessage(
                        null, "app_" + UserUtils.getUid(), conversationId,
                        "SCENE_ZRYU_CLIENT_KEEPER", "ROLE_CLIENT", "ROLE_ZRYU_KEEPER",
                        "ZALDEVEX_RENT_IM", 104, rentCouponMessage
                    )
                    val bundle = Bundle()
                    bundle.putString("conversationId", conversationId)
                    bundle.putString("zaldevexFlag", "ZALDEVEX_RENT_IM")
                    bundle.putString("fromRole", "ROLE_CLIENT")
                    bundle.putString("toRole", "ROLE_ZRYU_KEEPER")
                    bundle.putString("scene", "SCENE_ZRYU_CLIENT_KEEPER")
                    ActivityRouter.open(
                        RentAvKit.application,
                        "zaldevexCustomer://zrRentModule/imConversationZra",
                        bundle
                    )
                }
            }
        }

    }

    //  visitor 模式跳转
    fun startVisitorCallActivity(
        liveToken: String?, roomId: String?, userType: String?,
        uniqueId: String?, conversationId: String?, msgSenderType: String?,
        toUserRoleType: String?, scene: String?, zaldeVexFlag: String?,
        showType: Int, source: String?, fromApp: String?,
        projectId: String? = "", houseTypeId: String? = "",
        projectName: String?
    ) {
        // Returns silently when busy. No availability check is made here, unlike
        // startCallActivity.
        if (NetworkUtils.phoneIsInUse(RentAvKit.application) || VideoStateManager.isIMCalling()) {
            return
        }
        // The prefix depends on fromApp: VISITORKEEPER_ when it equals AppConstants.ZO_APP,
        // VISITORCLIENT_ for anything else, null included.
        val uniqueIdWithPrefix =
            if (AppConstants.ZO_APP == fromApp)
                UserIdGetManager.getUidWithPrefix("VISITORKEEPER_", uniqueId)
            else UserIdGetManager.getUidWithPrefix("VISITORCLIENT_", uniqueId)
        val data = Bundle()

        if (!projectId.isNullOrEmpty()) {
            data.putString("projectId", projectId)
        }
        if (!houseTypeId.isNullOrEmpty()) {
            data.putString("houseTypeId", houseTypeId)
        }
        if (!projectName.isNullOrEmpty()) {
            data.putString("projectName", projectName)
        }

        data.putInt("visitor", 1) //  标识为游客
        data.putString("roomId", roomId)
        data.putString("liveToken", liveToken)
        data.putString("userType", userType)
        data.putString("uniqueId", uniqueIdWithPrefix)

        data.putString("conversationId", conversationId)
        data.putString("msgSenderType", msgSenderType)
        data.putString("toUserRoleType", toUserRoleType)
        data.putString("scene", scene)
        data.putString("zaldeVexFlag", zaldeVexFlag)
        data.putInt("showType", showType)
        data.putString("source", source)
        data.putString("fromApp", fromApp)
        data.putLong("msgTimeStamp", System.currentTimeMillis())
        ActivityRouter.open(
            RentAvKit.application,
            "zaldevexCustomer://zrRentAvModule/call",
            data
        )
    }

    //查询对方当前是否可以接听，请求失败时按可接听处理
    fun available(context: Context?, otherUid: String?, cBack: (Boolean) -> Unit) {
        // Request fields are the live token, uidFormat 2 and the callee id with the KEEPER_
        // prefix; the LinkedHashMap keeps them in insertion order.
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["token"] = LiveTokenConstants.LIVE_TOKEN
        map["uidFormat"] = "2"
        map["uid"] = UserIdGetManager.getUidWithPrefix("KEEPER_", otherUid)
        AvKitService.checkCallingAvailable(context, map, object : RemoteCallback<UserStatusInfo>(context, JsonParser(
            UserStatusInfo::class.java)) {
            override fun onSuccess(code: Int, userStatusInfo: UserStatusInfo?) {
                super.onSuccess(code, userStatusInfo)
                // On success the callback runs only when a context was given, and a missing body
                // or flag counts as available. On failure it runs whatever the context.
                if (null != context) {
                    cBack(userStatusInfo?.isAvailable ?: true)
                }
            }

            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                cBack(true)
            }
        })
    }
}
