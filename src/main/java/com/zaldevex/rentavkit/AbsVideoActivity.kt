/*
 * Runs one audio or video call screen on top of the parent live-room activity. It reads the call's
 * parameters from the launching Intent, builds the control, product and top-info views, and then
 * starts a network check that leads to a permission request and then to local audio or video
 * capture. Subclasses supply the control and product views and handle the call-signal hooks. This
 * class turns room callbacks (users entering and leaving, volume, network quality, errors) into
 * toasts, tracking events, and updates to mUserList and topInfoView. A Handler keyed by message
 * codes runs the once-a-second call timer and the unanswered-call timeout, and most end paths go
 * through delayFinish, which tears down and resets VideoStateManager before finishing.
 */
package com.zaldevex.rentavkit

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSONObject
import com.tencent.trtc.TRTCCloudDef
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener
import com.zaldevex.arch.lvb.view.CallFloatViewController
import com.zaldevex.arch.lvb.view.CallWindowFloatView
import com.zaldevex.arch.trtc.view.ZryTRTCAnchorActivity
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.commonlib.utils.ToastHelper
import com.gallera.commonlib.network.ToastDialogCallback
import com.zaldevex.android.manager.net.OkServeService
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A
import com.zaldevex.datacenter.remote.constant.ApiConfig
import com.zaldevex.android.manager.net.parser.TypedResponseParser
import com.zaldevex.android.manager.net.handler.GateWayHandler
import com.zaldevex.rentavkit.bean.ImUserInfo
import com.zaldevex.rentavkit.bean.UserHeadValue
import com.zaldevex.rentavkit.call.CallController
import com.zaldevex.rentavkit.call.CallWindowController
import com.zaldevex.rentavkit.chat.PhoneChatRepository
import com.zaldevex.rentavkit.constants.LiveTokenConstants
import com.zaldevex.rentavkit.constants.RentBusinessType
import com.zaldevex.rentavkit.event.CallAnsweredMessage
import com.zaldevex.rentavkit.event.CallBusyMessage
import com.zaldevex.rentavkit.event.CallCancelledMessage
import com.zaldevex.rentavkit.event.CallEndMessage
import com.zaldevex.rentavkit.event.CallRefusedMessage
import com.zaldevex.rentavkit.event.CallTimeOutMessage
import com.zaldevex.rentavkit.event.ChatErrorMessage
import com.zaldevex.rentavkit.event.HangUpMessage
import com.zaldevex.rentavkit.event.IncomingCallMessage
import com.zaldevex.rentavkit.event.SwitchAudioMessage
import com.zaldevex.rentavkit.manager.AvUikitFinishReceiver
import com.zaldevex.rentavkit.manager.CommandProxy
import com.zaldevex.rentavkit.manager.RentIMManager
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserRole
import com.zaldevex.rentavkit.state.UserIdGetManager
import com.zaldevex.rentavkit.track.AVTrackUtils
import com.zaldevex.rentavkit.track.CommonParamInfo
import com.zaldevex.android.manager.utils.ClipboardTool
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.NetworkUtils
import com.zaldevex.rentavkit.utils.RingtonePlayer
import com.zaldevex.rentavkit.utils.UserInfoLoader
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.rentavkit.view.AbsVideoControlView
import com.zaldevex.rentavkit.view.AbstractFloatCoverView
import com.zaldevex.rentavkit.view.AudioFloatCoverView
import com.zaldevex.rentavkit.view.VideoFloatCoverView
import com.zaldevex.rentavkit.view.info.TopInfoView
import com.zaldevex.rentavkit.view.product.AbsProductView
import com.zaldevex.ziroomcustomer.im.bean.UserInfo
import com.zaldevex.ziroomcustomer.im.message.Conversation2
import com.zaldevex.ziroomcustomer.permission.PermissionCallback
import com.zaldevex.ziroomcustomer.permission.PermissionRequest
import com.zaldevex.ziroomcustomer.permission.PermissionUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Abstract base for the call screens. A concrete subclass must return the control view and the
 * optional product view (both requested by initView during onCreate, before the Intent parameters
 * are read), and must handle the audio switch, call end, answer, timeout and evaluation hooks.
 */
abstract class AbsVideoActivity : ZryTRTCAnchorActivity(), CallController, CallWindowController {

    var isFinishCall = false

    /**
     * Created in onCreate, so startTimer does nothing before then. Message 11 is a timer tick that
     * reschedules itself every 1000 ms. Message 13 runs the unanswered-call timeout path.
     */
    protected var timerHandler: Handler? = null

    private var containerFr: FrameLayout? = null
    protected var flProductViewContainer: LinearLayout? = null
    private var toast: Toast? = null
    protected var mControlView: AbsVideoControlView? = null
    protected var productViewBase: AbsProductView? = null
    var finishReceiver: AvUikitFinishReceiver? = null
    protected var mCommandProxy: CommandProxy? = null

    /**
     * Collects user ids in arrival order: the local prefixUniqueId first (added in onCreate), then
     * every id passed to onAnchorEnter. Nothing here removes entries, so a user who enters twice
     * is listed twice.
     */
    protected val userIdRoleMap = ArrayList<String>()

    val TAG_B = "debug_【AbsVideoActivity】"

    /**
     * Shared by requestOverlayPermission and onActivityResult; the two must use the same value for
     * the overlay result to be picked up.
     */
    private val REQUEST_OVERLAY_CODE = 10

    /**
     * 界面模式
     */
    protected val MODE_NORMAL = -1
    protected val MODE_FLOAT_VIDEO = -2
    protected val MODE_FLOAT_AUDIO = -3

    var topInfoView: TopInfoView? = null

    /**
     * 悬浮窗
     */
    var floatCover: AbstractFloatCoverView? = null
    /**
     * Set in onCreate to 72 dp and 96 dp in pixels. The video floating window uses both, while the
     * audio floating window is a square of videoWidth on each side.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    /***
     * 参数，从 IntentExtra 中获取
     */
    protected var liveToken: String? = null
    /**
     * This setter, and the two below, also write the value into RentAvKit.projectInfo, so that
     * shared object always holds the last value assigned here.
     */
    protected var projectName: String? = null
        set(value) {
            field = value
            RentAvKit.projectInfo.projectName = value
        }
    protected var projectId: String? = null
        set(value) {
            field = value
            RentAvKit.projectInfo.projectFid = value
        }
    protected var houseTypeFid: String? = null
        set(value) {
            field = value
            RentAvKit.projectInfo.houseTypeFid = value
        }
    /**
     * Read from the "uniqueId" extra. It is the local id passed to startLive, the id in uploadExit
     * reports, and the input to UserIdGetManager.getRealUserId.
     */
    protected var prefixUniqueId: String? = null
    protected var rootView: ConstraintLayout? = null
    protected var userType: String? = null
    protected var topLayout: ConstraintLayout? = null
    /**
     * Filled by the user-info callbacks in initIntentParams and handed to topInfoView.setData.
     * Whether the "self" or the "other" map entry lands in each bean depends on the business line
     * and the role.
     */
    private var keeperUserInfoBean: UserHeadValue? = UserHeadValue()
    private var clientUserInfoBean: UserHeadValue? = UserHeadValue()
    /**
     * Room member list shared by getEnterUserInfo (which replaces it), removeUserFromRoom (which
     * marks members idle) and onUserVoiceVolume (which sets talking flags). Each of these pushes
     * the list to topInfoView.setUserList.
     */
    var mUserList: MutableList<UserHeadValue> = ArrayList()

    // 枚举类参数
    /**
     * 角色
     */
    protected var userRole: UserRole? = null
        set(value) {
            // The role is also copied into RentAvKit.role.
            field = value
            RentAvKit.role = value
        }


    protected var closePage: Boolean = true
    /**
     * True on the calling side. It picks the waiting tone over the ring in playRingSounds, and
     * when it is true the declines in judgeNetState and the permission dialog send no refuseClick.
     */
    protected var formCall = false

    //是否开启上行视频
    protected var pushVideo = false

    protected var mLayoutParams: ConstraintLayout.LayoutParams? = null

    /**
     * Elapsed call seconds. Each tick displays the value before incrementing it, so the first
     * display reads 00:00:00. stopTimer resets it to 0, and the visitor hang-up passes it to
     * hangUpClick.
     */
    protected var timeCount: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        super.onCreate(savedInstanceState)
        DebugLog2.d("$TAG_B activity初始化：$localClassName, 业务线：${RentAvKit.config.name}，用户角色：$userRole")
        openImmersion()
        // Set before initView, which looks its views up by id.
        setExtLayout(R.layout.layout_call_recevi)
        // With a density of 3, this gives 288 px tall and 216 px wide.
        videoHeight = DensityUtils2.dp2px(96f)
        videoWidth = DensityUtils2.dp2px(72f)
        setFloatWindowEnable(true)
        initView()
        // showType is only known after this call, so every showType check below must stay after
        // it.
        initIntentParams()
        // A voice call (showType 1) starts with the speaker off.
        if (1 == showType) {
            closeSpeaker()
        }
        // This is created only after initIntentParams. A network check that runs synchronously
        // inside initIntentParams therefore still sees mCommandProxy as null, and its ?. calls do
        // nothing.
        mCommandProxy = CommandProxy(RentIMManager.aVIMessageSendUtil)
        mControlView?.setVideoControlListener(this)
        topInfoView?.setOnInfoLayoutListener(this)
        // The non-null cast requires the layout to contain top_layout_container; if it is missing,
        // the cast throws.
        mLayoutParams = topLayout?.layoutParams as ConstraintLayout.LayoutParams
        mControlView?.setDefaultStyle(showType)
        showTopType(1 == showType)
        //注册一个关闭广播
        registerFinishReceiver()

        // Created on the thread running onCreate, so ticks and the timeout are handled on that
        // thread.
        timerHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Example: with timeCount at 65, the tick shows 00:01:05 in both the floating
                // window and the top view, queues the next tick 1000 ms later, then sets timeCount
                // to 66.
                if (msg.what == 11) {
                    mTimeStr = formatDaySecondTime(timeCount)
                    floatCover?.setTime(mTimeStr)
                    topInfoView?.setmTimeing(mTimeStr)
                    timerHandler?.sendEmptyMessageDelayed(11, 1000)
                    timeCount++
                } else if (msg.what == 13) {
                    showToast(if (msg.arg1 == 2) "对方无应答,建议与对方电话沟通" else "未接听")

                    timeOut()
                    stopAudioOrVideo()
                    delayFinish()
                }
            }
        }
        enableAudioVolumeEvaluation(900)
        prefixUniqueId?.apply {
            //记录本地与onEnterRoom回调中的用户身份映射
            userIdRoleMap.add(this)
        }
        //设置默认的界面样式
        topInfoView?.updateUserShowType(showType, mControlView?.connectType ?: 3, userRole)
    }

    /**
     * 检查网络：不可用时结束页面，移动网络时询问是否继续
     */
    internal fun judgeNetState(): Boolean {
        // -1 finishes immediately, 0 is the only value that shows the mobile-data dialog, and any
        // other value starts capture at once. The method returns false only in the -1 case; true
        // is also returned while the dialog is still open, so it does not mean capture has
        // started.
        val netWorkStates = NetworkUtils.getNetWorkStates(this)
        if (netWorkStates == -1) {
            showToast("网络不可用")
            delayFinish(true)
            return false
        }
        if (netWorkStates != 0) {
            startLiveWithPermissions()
            return true
        }
        // "Continue" starts capture. "Cancel" stops local capture, sends a refusal only on the
        // answering side (formCall false), and finishes immediately.
        F_Dlg_A.a02_withTitleTwoBtn(this, "", "您正在使用移动网络，是否继续？", "继续", "取消", object : BaseZaldevexDialog.OnButtonClickClickListener {
            override fun onClick(view: View, id: Boolean) {
                if (id) {
                    startLiveWithPermissions()
                } else {
                    stopAudioOrVideo()
                    if (!formCall) {
                        mCommandProxy?.refuseClick(showType, roomId, formCall)
                    }
                    delayFinish(true)
                }
            }
        })
        return true
    }

    /**
     * 没有悬浮窗权限时跳转到设置页申请
     */
    fun requestOverlayPermission(): Boolean {
        // Returns true only when the overlay settings screen was opened; the float mode then
        // starts from onActivityResult rather than from the caller. Below API 23, or when the
        // permission is already granted, it returns false and nothing happens.
        var requested = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")), REQUEST_OVERLAY_CODE)
            requested = true
        }
        return requested
    }


    override fun onEnterRoom(elapsed: Long) {
        super.onEnterRoom(elapsed)
    }


    /**
     * Clears each container before adding to it, so a repeated call does not stack views. The
     * product view is optional. roomId is still empty at this point because initIntentParams runs
     * after this, which is why afterRoomIdFetched repeats injectArgs later.
     */
    private fun initView() {
        topLayout = findViewById(R.id.top_layout_container)
        containerFr = findViewById(R.id.container_fr)
        flProductViewContainer = findViewById(R.id.fl_product_view_container)
        topInfoView = findViewById(R.id.top_info_layout)
        mControlView = getControlView()
        productViewBase = getProductView()
        containerFr?.removeAllViews()
        containerFr?.addView(mControlView)
        flProductViewContainer?.removeAllViews()
        productViewBase?.let {
            flProductViewContainer?.addView(it)
        }
        rootView = findViewById(R.id.everything_parent)
        // Giving the root a click listener makes it consume taps, so they do not reach whatever
        // lies beneath.
        rootView?.setOnClickListener { }
        topInfoView?.injectArgs(roomId, projectId, projectName, houseTypeFid)
    }

    /**
     * 处理切换成悬浮窗
     */
    override fun switchWindow() {
        // Only a true result switches to a floating window. showType 2 then gives the video float
        // and any other value the audio float.
        val requestFloatPermission = PermissionUtils2.requestFloatPermission(this)
        if (requestFloatPermission) {
            if (showType == 2) {
                floatVideoMode()
            } else {
                // 音频
                floatAudioMode()
            }
        }
    }

    /**
     * 设置悬浮窗
     */
    private fun setFloatView() {
        // The existing cover is kept only when it already matches the call kind; a null or
        // mismatched cover is replaced. Example: on a 1080 px screen with videoWidth 216 px, x =
        // 1080 − 216 − 10 = 854.
        if (showType == 2) {
            if (floatCover == null) {
                floatCover = VideoFloatCoverView(this)
            } else if (floatCover is AudioFloatCoverView) {
                floatCover = VideoFloatCoverView(this)
            }
            val x = DensityUtils2.getScreenWidth() - videoWidth - 10
            setVideoFloatCover(floatCover, CallWindowFloatView.LayoutParams(x, 50, videoWidth, videoHeight))
        } else {
            if (floatCover == null) {
                floatCover = AudioFloatCoverView(this)
            } else if (floatCover is VideoFloatCoverView) {
                floatCover = AudioFloatCoverView(this)
            }
            val x = DensityUtils2.getScreenWidth() - videoWidth - 10
            setAudioFloatCover(floatCover, CallWindowFloatView.LayoutParams(x, 50, videoWidth, videoWidth))
        }
        // connectType 3 gives cover state 8; any other value, including a null control view, gives
        // 9.
        floatCover?.setState(if (mControlView?.connectType == 3) 8 else 9)
    }

    /**
     * Type 0 goes with the video path and type 1 with the audio path. RecordPermissionCallback
     * receives the type together with the method to run.
     */
    private fun startLocalVideoWithPermissions() {
        requestPermission(this::startLocalVideoWithProduct, 0)
    }

    private fun startLocalAudioWithPermissions() {
        requestPermission(this::startLocalAudio, 1)
    }

    /**
     * Set when the user is sent to the app settings from the denied-permission dialog. onResume
     * then retries startLiveWithPermissions once and clears the flag.
     */
    private var needJudgePermissions: Boolean = false

    /**
     * Asks for phone-state and storage access through PermissionRequest. The callback receives
     * this activity, the type and the method to run once the request is settled.
     */
    private fun requestPermission(method: () -> Unit, type: Int) {
        PermissionRequest.Builder(this)
                .addPermission("android.permission.READ_PHONE_STATE")
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能使用录制功能")
                .addPurposeTips("将无法上传图片/视频")
                .setCallback(RecordPermissionCallback(this, type, method))
                .build()
                .request()
    }

    /**
     * Open hook. An override that keeps this behaviour should call super, which disables the
     * control buttons and tracks the hang-up with the message's duration and media type.
     */
    open fun otherHangUp(hangupMsg: HangUpMessage) {
        DebugLog2.d("otherHangUp == $hangupMsg")
        mControlView?.forbidClickView()
        // 挂断原因：reason_hangup_by_other
        avEventHangup("reason_hangup_by_other", hangupMsg.time, hangupMsg.callType)
    }

    /**
     * Disables the controls and tracks the failure with the media type carried by the message, not
     * the local showType.
     */
    open fun otherCancel(cancelMsg: CallCancelledMessage) {
        mControlView?.forbidClickView()
        // 失败原因：reason_fail_cancel
        avEventCallFail("reason_fail_cancel", cancelMsg.callType)
    }

    /**
     * Same as otherCancel, with the refused reason.
     */
    open fun otherRefuse(msg: CallRefusedMessage) {
        mControlView?.forbidClickView()
        // 失败原因：reason_fail_be_refused
        avEventCallFail("reason_fail_be_refused", msg.callType)
    }

    /**
     * Reached from handler message 13. It stops the ring, sends the timeout command, tracks it
     * with the local showType, and then hands over to the subclass's connectTimeOut. The caller
     * stops capture and finishes afterwards.
     */
    fun timeOut() {
        stopRingSounds()
        //响应超时
        getCommandProxy()?.onTimeOut(showType, roomId, formCall)
        // 失败原因：reason_fail_overtime
        avEventCallFail("reason_fail_overtime", showType)
        connectTimeOut()
    }

    /**
     * 客户/keeper 都忙
     */
    open fun otherBusy(busyMessage: CallBusyMessage) {
        // 失败原因：reason_fail_busy
        avEventCallFail("reason_fail_busy", busyMessage.callType)
    }

    /**
     * Tracks reason_fail_other. The local timeout in timeOut uses reason_fail_overtime instead.
     */
    open fun noResponse(noResponseMessage: CallTimeOutMessage) {
        // 失败原因：reason_fail_other
        avEventCallFail("reason_fail_other", noResponseMessage.callType)
    }

    /**
     * Called last in timeOut, after the ring has stopped and the timeout has been sent and
     * tracked.
     */
    abstract fun connectTimeOut()

    /**
     * EventBus handler. It fires only while this object is registered, and onDestroy unregisters
     * it. It schedules the finish first and then shows the toast.
     */
    @Subscribe
    fun chatError(errorMessage: ChatErrorMessage) {
        delayFinish(true)
        showToast("通话异常")
    }

    /**
     * 场景：接听通话或者语音转视频，要打开摄像头上行摄像头
     */
    private fun startLiveWithPermissions() {
        // Shared by judgeNetState, the mobile-data dialog, and onResume after a return from
        // settings.
        if (showType == 2) {
            startLocalVideoWithPermissions()
        } else {
            startLocalAudioWithPermissions()
        }
    }

    /**
     * 场景: 拨号失败时的埋点
     *
     * @param reason 原因
     * @param type   1：音频  2：视频
     */
    private fun avEventCallFail(reason: String, type: Int) {
        // The three tracking helpers fill CommonParamInfo the same way: media type, role from
        // userType, scene and flag from the current conversation (null when the sender util or its
        // conversation is missing), and roomId.
        val build = CommonParamInfo()
        build.setMediaType(type)
        build.role = userType
        build.scene = RentIMManager.aVIMessageSendUtil?.conversation?.scene
        build.flag = RentIMManager.aVIMessageSendUtil?.conversation?.zaldevexFlag
        build.roomId = roomId
        AVTrackUtils.mInstance.avEventCallFail(reason, build)
    }

    /**
     * 场景: 接单 更改状态的埋点
     *
     * @param answerType 类型
     * @param type       1：音频  2：视频
     */
    protected fun avEventAnswer(answerType: String, type: Int) {
        // Also sends source, which comes from the "source" extra and is empty when the extra is
        // absent.
        val build = CommonParamInfo()
        build.setMediaType(type)
        build.role = userType
        build.scene = RentIMManager.aVIMessageSendUtil?.conversation?.scene
        build.flag = RentIMManager.aVIMessageSendUtil?.conversation?.zaldevexFlag
        build.roomId = roomId
        AVTrackUtils.mInstance.avEventAnswer(answerType, source, build)
    }

    /**
     * 场景: 挂断时的埋点
     */
    protected fun avEventHangup(reason: String, time: Long, type: Int) {
        val build = CommonParamInfo()
        build.setMediaType(type)
        build.role = userType
        build.scene = RentIMManager.aVIMessageSendUtil?.conversation?.scene
        build.flag = RentIMManager.aVIMessageSendUtil?.conversation?.zaldevexFlag
        build.roomId = roomId
        // The duration is sent as its decimal string, so 65 becomes "65".
        AVTrackUtils.mInstance.avEventHangup(reason, time.toString(), build)
    }

    /**
     * 悬浮窗权限申请的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the overlay request is handled here. resultCode is ignored; the permission is
        // checked again with canDrawOverlays instead.
        if (requestCode == REQUEST_OVERLAY_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted...
                ToastHelper.showToast("获取悬浮窗权限失败")
            } else {
                if (showType == 2) {
                    floatVideoMode()
                } else {
                    // 音频
                    floatAudioMode()
                }
            }
        }
    }

    /**
     * 处理 6.0权限问题
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled; any other code goes to super alone.
        if (requestCode != 100) return

        // grantResults is walked in step with permissions through index, and 0 means granted.
        // Denied items are joined with "/", so a denied camera and a denied microphone give
        // 摄像头/录音. If every denial is of a permission naming neither CAMERA nor AUDIO, permits
        // stays empty and the success branch runs.
        var permits: StringBuilder = StringBuilder()
        var index = 0
        for (permission in permissions) {
            if (grantResults[index] != 0) {
                if (permits.length > 0) permits.append("/")
                if (permission.contains("CAMERA", true)) {
                    permits.append("摄像头")
                } else if (permission.contains("AUDIO", true)) {
                    permits.append("录音")
                }
            }
            index++
        }

        if (permits.isNotEmpty()) {
            // "Go to settings" sets needJudgePermissions so onResume retries. "Cancel" finishes
            // immediately through requestPermissionFailure, sends a refusal on the answering side,
            // and then stops capture.
            F_Dlg_A.a02_withTitleTwoBtn(this, "权限不足", "请前往设置，确保app已获取手机" + permits + "的权限。", "去授权", "取消", object : BaseZaldevexDialog.OnButtonClickClickListener {
                override fun onClick(view: View, id: Boolean) {
                    if (id) {
                        // 权限授权 去授权
                        needJudgePermissions = true
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    } else {
                        requestPermissionFailure()
                        if (!formCall && mCommandProxy != null) {
                            mCommandProxy?.refuseClick(showType, roomId, formCall)
                        }
                        stopAudioOrVideo()
                    }
                }
            })
        } else {
            // requestPermissionSuccessful is an empty hook here. Capture then starts according to
            // showType, and on the video path startLocalVideoWithProduct may still choose audio
            // only.
            requestPermissionSuccessful()
            if (showType == 2) {
                startLocalVideoWithProduct()
            } else {
                startLocalAudio()
            }
        }
    }

    /**
     * 场景: 通过业务线来判断和做什么视频
     */
    private fun startLocalVideoWithProduct() {
        // Only in the RENT_ZRA business line do the client and both visitor roles get audio only,
        // even on a video call. Every other role and every other line opens the camera.
        if (RentAvKit.config == RentBusinessType.RENT_ZRA) {
            // 客户及游客角色只开音频
            if (UserRole.CLIENT == userRole || UserRole.VISITOR_KEEPER == userRole || UserRole.VISITOR_CLIENT == userRole) {
                startLocalAudio()
                return
            }
        }
        startLocalVideo()
    }


    abstract fun otherSwitchAudio(switchAudioMessage: SwitchAudioMessage)

    abstract fun finishReceiver(callEndMessage: CallEndMessage)

    /**
     * 切换悬浮窗UI
     */
    protected fun switchFloatCover() {
        // Unlike setFloatView, this always builds a new audio cover and discards any current one.
        // switchToAudioState calls it before setting showType to 1.
        floatCover = AudioFloatCoverView(this)
        if (mControlView != null && mControlView!!.connectType == 3) {
            floatCover?.setState(8)
        } else {
            floatCover?.setState(9)
        }
        val floatWidth = DensityUtils2.getScreenWidth() - videoWidth - 10
        setAudioFloatCover(floatCover, CallWindowFloatView.LayoutParams(
                floatWidth, 50, videoWidth, videoWidth))
    }

    /**
     * 停止计时和铃声，关闭悬浮窗
     */
    protected fun releaseResources(rightNow: Boolean = false) {
        // The same teardown as delayFinish, but it never finishes the page and does not call
        // floatCover.closeCoverView.
        stopTimer()
        stopRingSounds()
        closeCoverView(rightNow)
    }

    /**
     * 释放资源并结束页面
     */
    protected fun delayFinish(rightNow: Boolean = false, destroyActivity: Boolean = true) {
        // Example: with rightNow false, the floating window closes after 450 ms and the page
        // finishes after 600 ms; with rightNow true, both happen at once. destroyActivity false
        // only tears down. The isFinishing check stops a repeated call from posting
        // IncomingCallMessage twice, while the state is set back to CALL_IDLE every time.
        stopTimer()
        stopRingSounds()
        closeCoverView(rightNow)
        floatCover?.closeCoverView(rightNow)
        if (destroyActivity) {
            // The runnable repeats the immediate branch below; keep the two in step when changing
            // either.
            val runnable = Runnable {
                VideoStateManager.currentState = CallState.CALL_IDLE
                if (!isFinishing) {
                    EventBus.getDefault().post(IncomingCallMessage())
                    finish()
                }
            }
            if (rightNow) {
                VideoStateManager.currentState = CallState.CALL_IDLE
                if (!isFinishing) {
                    EventBus.getDefault().post(IncomingCallMessage())
                    finish()
                }
            } else {
                Handler().postDelayed(runnable, 600)
            }
        }
    }


    /**
     * Makes destroyLive run at most once. callDestroyLiveMethod flips it only while it is false,
     * so it goes from false to true and stays there.
     */
    private var hasCallDestroyLiveMethod = false

    /**
     * Uses RentAvKit.application rather than this activity to close the floating window. The
     * delayed close (450 ms) is shorter than delayFinish's 600 ms page finish.
     * hasCallDestroyLiveMethod is only logged here.
     */
    fun closeCoverView(rightNow: Boolean) {

        DebugLog2.e("$TAG_B closeCoverView==>关闭悬浮窗========= hasCallDestroyLiveMethod = $hasCallDestroyLiveMethod")
        if (rightNow) {
            CallFloatViewController.finishFloatViewActivity(RentAvKit.application)
        } else {
            Handler().postDelayed({
                CallFloatViewController.finishFloatViewActivity(RentAvKit.application)
            }, 450)
        }
    }

    /**
     * 开启计时器
     */
    fun startTimer() {
        // The first tick runs at once, and each tick queues the next, so one call starts the whole
        // chain. Calling it again without stopTimer would run two chains and count twice per
        // second.
        timerHandler?.sendEmptyMessage(11)
    }

    /**
     * 停止计时器
     */
    private fun stopTimer() {
        // Removing every message also cancels a queued timeout (message 13). The counter goes back
        // to 0.
        timerHandler?.removeCallbacksAndMessages(null)
        timeCount = 0
    }

    /**
     * 时间格式化 时分秒
     *
     * @param intTime 秒数
     */
    private fun formatDaySecondTime(intTime: Long): String {
        // Whole days are dropped first, so only the time within the day shows. Example: 90061 s is
        // one day plus 3661 s, which gives 01:01:01; 59 gives 00:00:59.
        val oneDay = 24 * 60 * 60.toLong()
        var curtime = intTime

        curtime -= curtime / oneDay * oneDay


        val allHours = curtime / 3600
        curtime -= allHours * 3600
        val allMins = curtime / 60
        curtime -= allMins * 60
        val allSens = curtime

        // Each part below 10 gets a leading zero, so hours above 23 never appear.
        return (if (allHours < 10) "0" else "") + "" + allHours + ":" + (if (allMins < 10) "0" else "") + "" + allMins + ":" + (if (allSens < 10) "0" else "") + "" + allSens

    }

    /**
     * 表示拨打的新单已接听
     */
    abstract fun otherAnswer(answeredMessage: CallAnsweredMessage)

    /**
     * 场景: 调用结束直播的方法
     */
    fun callDestroyLiveMethod() {
        DebugLog2.e("$TAG_B callDestroyLiveMethod ， hasCallDestroyLiveMethod = $hasCallDestroyLiveMethod")
        if (!hasCallDestroyLiveMethod) { // 防止多次调用结束直播的方法
            destroyLive()
            hasCallDestroyLiveMethod = !hasCallDestroyLiveMethod
        }
    }

    // 2：视频 1：语音
    protected var showType: Int = 2

    /**
     * room id
     */
    protected var roomId = ""
    protected var source: String = ""
    /**
     * Last formatted timer text, refreshed on every tick.
     */
    var mTimeStr: String = ""

    /**
     * Parties are told apart by id prefix: CLIENT_ and KEEPER_ for the two parties, VISITORKEEPER_
     * and VISITORCLIENT_ for visitors. The member is marked idle before any role check, and an
     * empty id returns before that.
     */
    override fun onAnchorExit(userId: String?, reason: Int) {
        super.onAnchorExit(userId, reason)
        DebugLog2.e("$TAG_B userId 退出房间：$userId, reason = $reason , 当前用户角色：$userRole, 当前通话状态：${VideoStateManager.currentState},  mControlView?.connectType = ${mControlView?.connectType}, isFinishing = $isFinishing")
        if (userId.isNullOrEmpty()) return
        // 把用户踢出房间
        removeUserFromRoom(userId)
        if (UserRole.CLIENT == userRole || UserRole.KEEPER == userRole) {//1.保持手机客户端【客户/管家】 其中之一挂断还在通话场景下，提示 对方已挂断
            if (1 == reason && (userId.startsWith("CLIENT_") || userId.startsWith("KEEPER_"))) {
                stopRingSounds()
                // Checked after the ring has stopped, so a page that is already finishing still
                // falls silent but shows no toast.
                if (isFinishing) return
                showToast("对方已经挂断")
                mControlView?.setConnectType(7, true, showType)
                stopAudioOrVideo()
                floatCover?.setState(10)
                delayFinish()
            }
        }
        if (UserRole.VISITOR_CLIENT == userRole || UserRole.VISITOR_KEEPER == userRole) {
            // 游客端：客户或管家退出房间时上报，通话中则结束通话
            if (userId.startsWith("CLIENT_") || userId.startsWith("KEEPER_")) {
                if (UserRole.VISITOR_CLIENT == userRole) {
                    // A visitor client reports with VALUE_ZERO and 11, a visitor keeper with
                    // VALUE_ONE and 12. The report goes out even when the page is already
                    // finishing.
                    PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ZERO, 11)
                } else if (UserRole.VISITOR_KEEPER == userRole) {
                    PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ONE, 12)
                }
                if (isFinishing) return
                // The visitor side hangs up and finishes only while connectType is 6; in any other
                // state the page stays open.
                if (mControlView != null && 6 == mControlView?.connectType) {
                    showToast("通话已结束")
                    stopAudioOrVideo()
                    getCommandProxy()?.hangUpClick(showType, timeCount, roomId, formCall)
                    stopTimer()
                    closeCoverView(true)
                    delayFinish(true)
                }

            }
        }
    }

    /**
     * 1.userId 包含mUserList中的userId
     * 2.mUserList中对应userId的用户设置为退出房间的状态
     */
    private fun removeUserFromRoom(userId: String) {
        // A member matches when the room id contains its stored userId, so room id CLIENT_123
        // matches stored 123. A member with an empty stored userId matches every id that leaves.
        for (bean in mUserList) {
            if (userId.contains(bean.userId)) {
                bean.userStatus = "idle"// 1.该userId的用户退出房间
                if (userId.startsWith("VISITORKEEPER_") || userId.startsWith("VISITORCLIENT_")) {
                    //游客 不能判断角色了，只用通用的toast .
                    if (mControlView != null && 6 == mControlView?.connectType)
                        showToast((if (bean.userNickName != null) bean.userNickName else "访客x") + " " + "退出房间了~")
                }
            }
        }
        topInfoView?.setUserList(mUserList, "")
    }

    override fun onAnchorEnter(userId: String?) {
        super.onAnchorEnter(userId)
        DebugLog2.e("$TAG_B userId 进入房间：$userId")
        if (userId == null) return

        // Visitors get an arrival toast once their info has loaded; no toast is shown when the
        // loader returns null.
        if (userId.startsWith("VISITORKEEPER_") || (userId.startsWith("VISITORCLIENT_"))) {
            UserInfoLoader.getInstance().requestMyInfo(userId, object : UserInfoLoader.UserInfoCallback {
                override fun result(cache: Boolean, imUser: ImUserInfo?) {
                    DebugLog2.e("$TAG_B result==> cache = $cache , imUser = $imUser")
                    if (imUser == null) return
                    showToast((if (imUser.name != null) imUser.name else "访客x") + " " + "进入直播间了~")
                }
            })
        }
        // Every arrival refetches the whole member list from the server, not just this user.
        getEnterUserInfo(userId)
        userIdRoleMap.add(userId)
        DebugLog2.e("userIdRoleMap 数组大小：：：===== $userIdRoleMap")
    }

    /**
     * 场景: 查询房间内的用户列表
     */
    private fun getEnterUserInfo(userId: String) {
        // The list is cleared before the request and again on success. If the request fails or
        // returns null, the list stays empty and topInfoView keeps the last list it was given.
        mUserList.clear()
        val jsonObject = JSONObject()
        jsonObject.put("token", LiveTokenConstants.LIVE_TOKEN)
        jsonObject.put("roomId", roomId)
        // Posts token and roomId as a JSON body. The token here is LiveTokenConstants.LIVE_TOKEN,
        // not the liveToken read from the Intent.
        OkServeService.requestGateWayService(this, ApiConfig.GATEWAY_HOST + "liveapi/api/live/room/users", jsonObject, object : ToastDialogCallback<List<UserHeadValue>>(this, TypedResponseParser(UserHeadValue::class.java, GateWayHandler())) {
            override fun onSuccess(code: Int, userHeadValues: List<UserHeadValue>?) {
                super.onSuccess(code, userHeadValues)
                mUserList.clear()
                if (userHeadValues != null) {
                    mUserList.addAll(userHeadValues)
                    topInfoView?.setUserList(mUserList, "")
                }
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
            }

        })
    }

    /**
     * Back is consumed and does nothing, so the page is left through the hang-up and finish paths.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Every finish() call, including the ones from delayFinish, also removes the task, clears the
     * IM conversation and resets the current room id.
     */
    override fun finish() {
        super.finishAndRemoveTask()
        RentIMManager.cleanConversation()
        VideoStateManager.currentRoomId = null
    }

    /**
     * Runs after super.onDestroy. It clears the clipboard, closes the floating window at once,
     * ends the live room at most once, drops timer messages, stops the ringtone, unregisters the
     * finish receiver (ignoring failures) and leaves EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        ClipboardTool.clearClipboard(this)
        DebugLog2.e("$TAG_B onDestroy-------1111111111")
        closeCoverView(true)
        DebugLog2.e("$TAG_B onDestroy-------222222222")

        callDestroyLiveMethod()

        if (timerHandler != null) timerHandler!!.removeCallbacksAndMessages(null)
        RingtonePlayer.getInstance(this).stopPlay()

        if (null != finishReceiver) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver!!)
            } catch (e: Exception) {
                // 忽略注销失败
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun openPhoneSpeaker() {
        setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
    }

    fun closePhoneSpeaker() {
        setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
    }

    /**
     * A permission denial ends the page immediately.
     */
    private fun requestPermissionFailure() {
        delayFinish(true)
    }

    override fun onFirstAudioFrame(userId: String?) {
        // Every first audio frame from a remote user sends a voice call's audio to the earpiece
        // and a video call's to the speaker, replacing any route chosen earlier.
        super.onFirstAudioFrame(userId)
        if (showType == 1) {
            closePhoneSpeaker()
        } else {
            openPhoneSpeaker()
        }
    }

    /**
     * 注册主动关闭视频页面的本地广播
     */
    private fun registerFinishReceiver() {
        // The action string that AvUikitFinishReceiver is registered for. Broadcasts sent through
        // LocalBroadcastManager stay inside this app process.
        val intentFilter = IntentFilter("com.zaldevex.rentavkit.finish.broadcast")
        finishReceiver = AvUikitFinishReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver!!, intentFilter)
    }

    /**
     * 根据音量标记正在说话的用户
     */
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        // Talking flags are rebuilt on every report: all are cleared, then set for each member
        // whose stored userId is contained in a reported userId. A null list leaves the flags
        // unchanged, but the view is still refreshed.
        super.onUserVoiceVolume(userVolumes, totalVolume)
        //totalVolume 是所有远端用户的混合音量大小（范围0 - 100）。
        if (userVolumes?.size == 0) {//全部不说话
            for (mUserHeadValue in mUserList) {
                mUserHeadValue.isTalking = false
            }
        } else {
            if (userVolumes != null) {
                for (mUserHeadValue in mUserList) {
                    mUserHeadValue.isTalking = false
                }
                for (trtcVolumeInfo in userVolumes) {
                    for (mUserHeadValue in mUserList) {
                        //说话了判断 说话的是谁
                        if (trtcVolumeInfo.userId.contains(mUserHeadValue.userId)) {
                            mUserHeadValue.isTalking = true
                        }
                    }
                }
            }
        }
        //将列表传给上方告知说谁发言了
        topInfoView?.setUserList(mUserList, "")
    }

    /**
     * Empty hook, called on the request-code-100 grant path before capture starts.
     */
    open fun requestPermissionSuccessful(){
    }


    /**
     * 从 IntentExtra 中获取参数
     */
    private fun initIntentParams() {
        val intent = intent
        if (intent != null) {
            // A missing showType defaults to video (2).
            showType = intent.getIntExtra("showType", 2)
            // A missing or empty liveToken falls back to LiveTokenConstants.LIVE_TOKEN.
            liveToken = intent.getStringExtra("liveToken")
                    .takeIf { !it.isNullOrEmpty() }
                ?: LiveTokenConstants.LIVE_TOKEN
            roomId = intent.getStringExtra("roomId") ?: ""

            userType = intent.getStringExtra("userType")
            prefixUniqueId = intent.getStringExtra("uniqueId")
            source = intent.getStringExtra("source") ?: ""


            // The conversation is built from Intent extras and installed as the current IM
            // conversation before the user-info lookups, which also receive it. The flag is read
            // from the key zaldeVexFlag, with that exact casing.
            val conversation = Conversation2().apply {
                conversationId = intent.getStringExtra("conversationId")
                msgSenderType = intent.getStringExtra("msgSenderType")
                toUserRoleType = intent.getStringExtra("toUserRoleType")
                scene = intent.getStringExtra("scene")
                zaldevexFlag = intent.getStringExtra("zaldeVexFlag")
            }
            RentIMManager.initConversation(conversation, "")
            DebugLog2.e("debug_Intent 入参：prefixUniqueId = $prefixUniqueId, getStringExtra(conversationId) = ${intent.getStringExtra("conversationId")}, ${userRole?.name}, 业务线：${RentAvKit.config}, projectName = $projectName, projectId = $projectId, houseTypeId = $houseTypeFid")

            // The lookup depends on business line and role. In RENT_ZRA, both visitor roles use
            // their own lookups and put "other" into the keeper bean and "self" into the client
            // bean; every other case goes through requestUserInfo. userRole is read as it stands,
            // since nothing in this class assigns it.
            when (RentAvKit.config) {
                RentBusinessType.RENT_ZRA -> {
                    when (userRole) {
                        UserRole.VISITOR_CLIENT -> {
                            DebugLog2.e("$TAG_B initIntentParams==>游客客户端 查询IM接口")
                            UserInfoLoader.getInstance().requestZryClient2KeeperInfo(conversation, object : UserInfoLoader.UserInfoMapCallback {
                                override fun result(userInfoMaps: Map<String, UserInfo>?) {
                                    if (userInfoMaps != null) {
                                        for (entry in userInfoMaps.entries) {
                                            DebugLog2.e("$TAG_B initIntentParams==>" + entry.key + " >>> value === " + entry.value.name + ", " + entry.value.headUrl + ", " + entry.value.userId)
                                        }
                                        if (userInfoMaps["other"] != null) {
                                            keeperUserInfoBean?.userNickName = userInfoMaps["other"]?.name ?: ""
                                            keeperUserInfoBean?.userPic = userInfoMaps["other"]?.headUrl
                                            keeperUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                            keeperUserInfoBean?.projectName = projectName
                                            keeperUserInfoBean?.userId = userInfoMaps["other"]?.userId ?: ""
                                        }
                                        if (userInfoMaps["self"] != null) {
                                            clientUserInfoBean?.userNickName = userInfoMaps["self"]?.name ?: ""
                                            clientUserInfoBean?.userPic = userInfoMaps["self"]?.headUrl
                                            clientUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                            clientUserInfoBean?.projectName = projectName
                                            clientUserInfoBean?.userId = userInfoMaps["self"]?.userId ?: ""
                                        }
                                        topInfoView?.setData(keeperUserInfoBean, clientUserInfoBean)
                                    }
                                }
                            })
                        }
                        UserRole.VISITOR_KEEPER -> {
                            DebugLog2.e("$TAG_B initIntentParams==>游客管家端 查询IM接口")
                            UserInfoLoader.getInstance().requestZryKeeper2KeeperInfo(conversation, object : UserInfoLoader.UserInfoMapCallback {
                                override fun result(userInfoMaps: Map<String, UserInfo>?) {
                                    if (userInfoMaps != null) {
                                        for (entry in userInfoMaps.entries) {
                                            DebugLog2.e("$TAG_B initIntentParams==>" + entry.key + " >>> value === " + entry.value.name + ", " + entry.value.headUrl + ", " + entry.value.userId)
                                        }
                                        if (userInfoMaps["other"] != null) {
                                            keeperUserInfoBean?.userNickName = userInfoMaps["other"]?.name ?: ""
                                            keeperUserInfoBean?.userPic = userInfoMaps["other"]?.headUrl
                                            keeperUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                            keeperUserInfoBean?.projectName = projectName
                                            keeperUserInfoBean?.userId = userInfoMaps["other"]?.userId ?: ""
                                        }
                                        if (userInfoMaps["self"] != null) {
                                            clientUserInfoBean?.userNickName = userInfoMaps["self"]?.name ?: ""
                                            clientUserInfoBean?.userPic = userInfoMaps["self"]?.headUrl
                                            clientUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                            clientUserInfoBean?.projectName = projectName
                                            clientUserInfoBean?.userId = userInfoMaps["self"]?.userId ?: ""
                                        }
                                        topInfoView?.setData(keeperUserInfoBean, clientUserInfoBean)
                                    }
                                }
                            })
                        }
                        else -> {
                            UserInfoLoader.getInstance().requestUserInfo(conversation, object : UserInfoLoader.UserInfoMapCallback {
                                override fun result(userInfoMaps: Map<String, UserInfo>?) {
                                    if (userInfoMaps != null) {
                                        for (entry in userInfoMaps.entries) {
                                            DebugLog2.d("$TAG_B initIntentParams==>客户/管家" + entry.key + " >>> value === " + entry.value.name + ", " + entry.value.headUrl + ", " + entry.value.userId)
                                        }
                                        // The push sender name becomes the local user's name, or
                                        // null when "self" is missing.
                                        RentIMManager.aVIMessageSendUtil?.senderPushInfo?.name = userInfoMaps["self"]?.name
                                        DebugLog2.d("$TAG_B headUrl == ${userInfoMaps["other"]?.headUrl}")
                                        // A keeper is "self" and the client is "other". Any other
                                        // role shows only the other party, placed in the keeper
                                        // bean.
                                        if (UserRole.KEEPER == userRole) {
                                            if (userInfoMaps["self"] != null) {
                                                keeperUserInfoBean?.userNickName = userInfoMaps["self"]?.name ?: ""
                                                keeperUserInfoBean?.userPic = userInfoMaps["self"]?.headUrl
                                                keeperUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                                keeperUserInfoBean?.projectName = projectName
                                                keeperUserInfoBean?.userId = userInfoMaps["self"]?.userId ?: ""
                                            }
                                            if (userInfoMaps["other"] != null) {
                                                clientUserInfoBean?.userNickName = userInfoMaps["other"]?.name ?: ""
                                                clientUserInfoBean?.userPic = userInfoMaps["other"]?.headUrl
                                                clientUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                                clientUserInfoBean?.projectName = projectName
                                                clientUserInfoBean?.userId = userInfoMaps["other"]?.userId ?: ""
                                            }
                                            topInfoView?.setData(keeperUserInfoBean, clientUserInfoBean)
                                        } else {
                                            if (userInfoMaps["other"] != null) {
                                                keeperUserInfoBean?.userNickName = userInfoMaps["other"]?.name ?: ""
                                                keeperUserInfoBean?.userPic = userInfoMaps["other"]?.headUrl
                                                keeperUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                                keeperUserInfoBean?.projectName = projectName
                                                keeperUserInfoBean?.userId = userInfoMaps["other"]?.userId ?: ""
                                            }
                                            topInfoView?.setData(keeperUserInfoBean, null)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                else -> {
                    UserInfoLoader.getInstance().requestUserInfo(conversation, object : UserInfoLoader.UserInfoMapCallback {
                        override fun result(userInfoMaps: Map<String, UserInfo>?) {
                            if (userInfoMaps != null) {
                                for (entry in userInfoMaps.entries) {
                                    DebugLog2.d("$TAG_B initIntentParams==>" + entry.key + " >>> value === " + entry.value.name + ", " + entry.value.headUrl + ", " + entry.value.userId)
                                }
                                RentIMManager.aVIMessageSendUtil?.senderPushInfo?.name = userInfoMaps["self"]?.name
                                DebugLog2.d("$TAG_B headUrl == ${userInfoMaps["other"]?.headUrl}")
                                if (UserRole.KEEPER == userRole) {
                                    if (userInfoMaps["self"] != null) {
                                        keeperUserInfoBean?.userNickName = userInfoMaps["self"]?.name ?: ""
                                        keeperUserInfoBean?.userPic = userInfoMaps["self"]?.headUrl
                                        keeperUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                        keeperUserInfoBean?.projectName = projectName
                                        keeperUserInfoBean?.userId = userInfoMaps["self"]?.userId ?: ""
                                    }
                                    if (userInfoMaps["other"] != null) {
                                        clientUserInfoBean?.userNickName = userInfoMaps["other"]?.name ?: ""
                                        clientUserInfoBean?.userPic = userInfoMaps["other"]?.headUrl
                                        clientUserInfoBean?.defaultImg = R.drawable.yuezu_ic_user
                                        clientUserInfoBean?.projectName = projectName
                                        clientUserInfoBean?.userId = userInfoMaps["other"]?.userId ?: ""
                                    }
                                    topInfoView?.setData(keeperUserInfoBean, clientUserInfoBean)
                                } else {
                                    // Outside RENT_ZRA, a non-keeper gets a fresh bean. It is
                                    // named after "other" (empty when absent), but its userId is
                                    // derived from prefixUniqueId.
                                    val userInfoMap = UserHeadValue()
                                    userInfoMap.userNickName = if (userInfoMaps["other"] != null) userInfoMaps["other"]?.name
                                            ?: "" else ""
                                    userInfoMap.userPic = userInfoMaps["other"]?.headUrl
                                    userInfoMap.defaultImg = R.drawable.yuezu_ic_user
                                    userInfoMap.projectName = projectName
                                    userInfoMap.userId = UserIdGetManager.getRealUserId(prefixUniqueId)
                                    topInfoView?.setData(userInfoMap, null)
                                }
                            }
                        }
                    })
                }
            }

            // With no msgTimeStamp (0), the network check runs right now, inside onCreate.
            // Otherwise it is posted and runs after onCreate has returned, when mCommandProxy
            // already exists.
            val timestamp = intent.getLongExtra("msgTimeStamp", 0)
            if (timestamp == 0L) {
                judgeNetState()
            } else {
                Handler().post {
                    judgeNetState()
                }
            }
        }
        if (showType == 2) {
            // 0x33000000 is ARGB black at alpha 0x33 (51 of 255, about 20%).
            rootView?.setBackgroundColor(0x33000000)
        } else {
            rootView?.setBackgroundResource(R.mipmap.icon_wait_trantrance)
        }
        // Runs after showType is known, so the cover matches the call kind.
        setFloatView()
    }

    /**
     * 进入直播房间并开始计时
     */
    protected fun enterRoom() {
        // The state is set to CALLING before startLive answers. onError sets it back to CALL_IDLE
        // and reports chatError, while onSuccess starts the timer, so the counter begins when the
        // room is joined. afterRoomIdFetched first refreshes topInfoView with the final roomId.
        DebugLog2.d("$TAG_B liveToken = $liveToken roomId = $roomId, pushVideo = $pushVideo, formCall = $formCall")
        showToast("已接通")
        afterRoomIdFetched()
        VideoStateManager.currentState = CallState.CALLING
        startLive(liveToken, null, prefixUniqueId, roomId, object : IMLVBLiveRoomListener.StartLiveCallback {
            override fun onError(errCode: Int, errInfo: String) {
                VideoStateManager.currentState = CallState.CALL_IDLE
                getCommandProxy()?.chatError(showType, errCode, errInfo, roomId, formCall)
            }

            override fun onSuccess() {
                //开始计时
                startTimer()
            }
        }, pushVideo)
    }

    /**
     * Empty until initIntentParams reads "roomId"; a missing extra also gives an empty string.
     */
    override fun getAvRoomId(): String {
        return roomId
    }

    override fun getCommandProxy(): CommandProxy? {
        return mCommandProxy
    }

    /**
     * Empty string when no userType extra was given.
     */
    override fun getCurrentUserType(): String {
        return userType ?: ""
    }

    override fun onNetworkQuality(trtcQuality: TRTCCloudDef.TRTCQuality?, arrayList: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        super.onNetworkQuality(trtcQuality, arrayList)
        // A quality of 4 or above triggers the weak-signal toast. Only the first remote entry is
        // checked, so in a room with several remote users the others are ignored, and a single
        // callback can show both toasts.
        if (trtcQuality != null && trtcQuality.quality >= 4) {
            showToast("当前信号弱,通话质量差")
        }
        if (arrayList != null && arrayList.size > 0) {
            val it = arrayList[0]
            if (it != null && it.quality >= 4) {
                showToast("对方信号弱,通话质量差")
            }
        }
    }


    /***  铃声相关 */
    fun playRingSounds() {
        // 区分接听和请求铃声
        if (formCall) {
            // 呼叫
            RingtonePlayer.getInstance(this).playWaitingSound()
        } else {
            // The answering side hears the ring sound; the calling side (formCall) hears the
            // waiting tone above.
            RingtonePlayer.getInstance(this).playRingSound()
        }

    }

    /**
     * Both tones go through the same RingtonePlayer instance, so one stop covers either.
     */
    fun stopRingSounds() {
        RingtonePlayer.getInstance(this).stopPlay()
    }


    /**
     * From API 21 the content is laid out under a transparent status bar.
     */
    private fun openImmersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 挂断
     */
    fun stopAudioOrVideo() {
        // The video branch also resets the background to the dim overlay used for video.
        if (showType == 1) {
            stopLocalAudio()
        } else {
            rootView?.setBackgroundColor(0x33000000)
            stopLocalVideo()
        }
    }

    /**
     * 转语音
     */
    protected fun switchToAudioState() {
        // The float cover is rebuilt before showType changes, and stopLocalVideo runs before
        // switchToAudio.
        switchFloatCover()
        showType = 1
        topInfoView?.updateConnectionType(showType)
        if (topInfoView != null) {
            topInfoView?.updateUserShowType(showType, mControlView?.connectType ?: 3, userRole)
        }
        mControlView?.setShowType(1)
        topLayout?.visibility = View.VISIBLE
        rootView?.setBackgroundResource(R.mipmap.icon_wait_trantrance)
        showTopType(true)
        stopLocalVideo()
        switchToAudio()
    }


    /**
     * Uses the current showType with the new connectType, so this must be kept in step with
     * switchToAudioState's own call.
     */
    override fun updateConnectType(connectType: Int) {
        DebugLog2.e("$TAG_B updateConnectType==>showType = $showType, connectType = $connectType, userRole=${userRole}")
        topInfoView?.updateUserShowType(showType, connectType, userRole)
    }


    protected abstract fun showEvaluateView(roomId: String?, projectId: String?)
    /**
     * Passes the current roomId and projectId to the subclass.
     */
    fun showEvaluateView() {
        showEvaluateView(roomId, projectId)
    }

    protected abstract fun getControlView(): AbsVideoControlView?

    protected abstract fun getProductView(): AbsProductView?

    protected fun showTopLayoutStyle(type: Int) {}

    fun showTopType(isCenter: Boolean) {}

    /**
     * Retries once after a return from settings. Permissions are requested again rather than
     * assumed, and the flag is cleared after the retry call returns.
     */
    override fun onResume() {
        super.onResume()
        if (needJudgePermissions) {
            startLiveWithPermissions()
            needJudgePermissions = false
        }
    }

    /**
     * RoomId 获取后会执行此方法。
     */
    protected fun afterRoomIdFetched() {
        // Called from enterRoom so the top view gets the roomId read from the Intent.
        topInfoView?.injectArgs(roomId, projectId, projectName, houseTypeFid)
    }


    /**
     * Each call replaces the stored toast without cancelling the previous one. The toast is
     * centered and offset 60 px down.
     */
    protected fun showToast(contentStr: String?) {
        toast = Toast.makeText(this, contentStr, Toast.LENGTH_SHORT)
        //居中显示
        toast?.setGravity(Gravity.CENTER, 0, 60)
        toast?.show()
    }

    /**
     * A room-level error reports chatError with the current showType, shows a toast and finishes
     * immediately.
     */
    override fun onError(errCode: Int, errMsg: String) {
        super.onError(errCode, errMsg)
        DebugLog2.d("$TAG_B AbsVideoActivity onError -- code = $errCode -- message = $errMsg")
        getCommandProxy()?.chatError(showType, errCode, errMsg, roomId, formCall)
        showToast("通话异常")
        delayFinish(true)
    }


    /**
     * 保存：直播类型（视频/音频）
     */
    protected fun saveShowType() {
        // Only logs the business line, showType and roomId; nothing is stored.
        DebugLog2.d("$TAG_B: 业务线：${RentAvKit.config}， showType = $showType, roomId = $roomId")
    }
}
