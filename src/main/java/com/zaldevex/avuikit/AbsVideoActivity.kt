/*
 * Runs the shared screen for a one-to-one voice or video call on top of TRTCAnchorActivity, and
 * leaves the control panel and the reactions to peer answer, audio-switch and finish messages to
 * subclasses. onCreate inflates the layout and reads the call parameters from the intent. It then
 * checks the network and walks a chain of runtime permission requests before starting local audio
 * or video. enterRoom joins the room and starts a one-second Handler tick that feeds the call
 * duration to the header and the floating covers. showType (1 voice, 2 video), roomId, formCall
 * and timeCount are read by most methods and sent with CommandProxy calls and tracking events.
 * Errors, timeouts, refusals and peer exit all close the page through delayFinish, which stops the
 * timer and ringtone, closes the float cover, resets the global call state and finishes once.
 */
package com.zaldevex.avuikit

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tencent.trtc.TRTCCloudDef
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener
import com.zaldevex.arch.lvb.view.CallWindowFloatView
import com.zaldevex.arch.lvb.view.TRTCAnchorActivity
import com.zaldevex.avuikit.a.CallController
import com.zaldevex.avuikit.event.HangUpMessage
import com.zaldevex.avuikit.event.CallNoticeMessage
import com.zaldevex.avuikit.event.CallTimerMessage
import com.zaldevex.avuikit.event.CallMediaMessage
import com.zaldevex.avuikit.event.CallEventMessage
import com.zaldevex.avuikit.event.CallSignalMessage
import com.zaldevex.avuikit.event.CallRecordMessage
import com.zaldevex.avuikit.event.CallStateMessage
import com.zaldevex.avuikit.event.CallStatusMessage
import com.zaldevex.avuikit.event.CallControlMessage
import com.zaldevex.avuikit.manager.AvUikitFinishReceiver
import com.zaldevex.avuikit.manager.CommandProxy
import com.zaldevex.avuikit.manager.IMManager
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.avuikit.track.AVTrackUtils
import com.zaldevex.avuikit.track.CommonParamInfo
import com.zaldevex.avuikit.utils.VideoStateManager
import com.zaldevex.avuikit.utils.CallNotification
import com.zaldevex.rentavkit.utils.NetworkUtils
import com.zaldevex.avuikit.utils.DebugLog2
import com.zaldevex.avuikit.utils.UserInfoRequester
import com.zaldevex.avuikit.utils.RingtonePlayer
import com.zaldevex.avuikit.view.AbsVideoControlView
import com.zaldevex.avuikit.view.AbstractFloatCoverView
import com.zaldevex.avuikit.view.AudioFloatCoverView
import com.zaldevex.avuikit.view.VideoFloatCoverView
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A
import com.zaldevex.ziroomcustomer.im.bean.UserInfo
import com.zaldevex.ziroomcustomer.im.message.Conversation2
import com.zaldevex.ziroomcustomer.permission.PermissionCallback
import com.zaldevex.ziroomcustomer.permission.PermissionRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.Random

/**
 * Subclasses supply getControlView and the abstract reactions to peer messages. The CallController
 * overrides below answer with this page's roomId, CommandProxy and user type.
 */
abstract class AbsVideoActivity : TRTCAnchorActivity(),
    CallController {

    // 通话是否已结束的标识
    var isFinishCall = false
    // 小浮窗
    var floatCover: AbstractFloatCoverView? = null
    // 音视频通知
    var avNotificationUtil: CallNotification? = null
    /**
     * Created and registered with LocalBroadcastManager in registerFinishReceiver, and
     * unregistered in onDestroy.
     */
    var finishReceiver: AvUikitFinishReceiver? = null
    /**
     * Inflated once in initView and handed to setSmallVideoCover. Its tv_time view gets the
     * duration only while showType is 2.
     */
    var smallVideoCover: View? = null
    // 悬浮窗相关
    private val REQUEST_OVERLAY_CODE = 10
    /**
     * 是否需要做权限判断
     *
     * 去设置界面授权，所以需要回来后，判断一遍授权
     */
    private var needJudgePermissions = false

    // Toast
    private var toast: Toast? = null
    /**
     * Float cover size in pixels, set in onCreate from 72dp by 96dp, so at density 3 it is 216 by
     * 288. The audio cover uses videoWidth for both sides.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Its ConstraintLayout params are cached in mLayoutParams so showTopType can change its
     * anchors.
     */
    @JvmField protected var topLayout: LinearLayout? = null//头部区域
    @JvmField protected var rootView: ConstraintLayout? = null
    private var mLayoutParams: ConstraintLayout.LayoutParams? = null//自定义view动态设置约束
    private var connectStatus: TextView? = null
    private var userHeadImg: PictureView? = null
    private var userNameTV: TextView? = null
    private var videoCoverTimeTv : TextView?=null
    private var suspendedImg: ImageView? = null
    /**
     * Built by the subclass in getControlView. Its connectType chooses the float cover state (3)
     * and whether peer exit ends the call (6).
     */
    @JvmField protected var mControlView: AbsVideoControlView? = null
    private var containerFr: FrameLayout? = null
    // 音频和视频类型
    @JvmField protected var showType = 2
    /**
     * Passed to startLive in enterRoom together with uniqueId and roomId.
     */
    @JvmField protected var liveToken: String? = null
    @JvmField protected var roomId = ""
    /**
     * Handles what 11 (duration tick) and what 13 (call timeout). stopTimer clears both kinds of
     * message.
     */
    @JvmField protected var timerHandler: Handler? = null
    /**
     * Seconds elapsed. Each tick shows the value before incrementing it, so the first tick
     * displays 00:00; stopTimer resets it to 0.
     */
    @JvmField protected var timeCount: Long = 0
    private var userType : String? = null
    /**
     * Falls back to a random number from 0 to 9999 when the intent has none.
     */
    @JvmField protected var uniqueId:String? = null
    @JvmField protected var mCommandProxy: CommandProxy? = null
    /**
     * Not read from the intent here. When true, playRingSounds uses the waiting sound, and the
     * decline paths skip refuseClick.
     */
    private var formCall = false
    private var source = ""

    protected fun getSource(): String = source
    protected fun setSource(source: String) = let { this.source = source }
    protected fun getTopLayout(): LinearLayout? = topLayout
    protected fun setTopLayout(topLayout: LinearLayout?) = let { this.topLayout = topLayout }
    protected fun getFormCall(): Boolean = formCall
    protected fun setFormCall(formCall: Boolean) = let { this.formCall = formCall }
    protected fun getRootView(): ConstraintLayout? = rootView
    protected fun setRootView(rootView: ConstraintLayout?) = let { this.rootView = rootView }
    protected fun getMLayoutParams(): ConstraintLayout.LayoutParams? = mLayoutParams
    protected fun setMLayoutParams(mLayoutParams: ConstraintLayout.LayoutParams?) = let { this.mLayoutParams = mLayoutParams }
    protected fun getConnectStatus(): TextView? = connectStatus
    protected fun setConnectStatus(connectStatus: TextView?) = let { this.connectStatus = connectStatus }
    protected fun getMControlView(): AbsVideoControlView? = mControlView
    protected fun setMControlView(mControlView: AbsVideoControlView?) = let { this.mControlView = mControlView }
    protected fun getShowType(): Int = showType
    protected fun setShowType(showType: Int) =let { this.showType = showType }
    protected fun getLiveToken(): String? = liveToken
    protected fun setLiveToken(liveToken: String?) = let { this.liveToken = liveToken }
    protected fun getRoomId(): String = roomId
    protected fun setRoomId(roomId: String) = let { this.roomId = roomId }
    protected fun getTimerHandler(): Handler? = timerHandler
    protected fun setTimerHandler(timerHandler: Handler?) = let { this.timerHandler = timerHandler }
    protected fun getTimeCount(): Long = timeCount
    protected fun setTimeCount(timeCount: Long) = let { this.timeCount = timeCount }
    protected fun getUserType(): String? = userType
    protected fun setUserType(userType: String?) = let { this.userType = userType }
    protected fun getUniqueId(): String? = uniqueId
    protected fun setUniqueId(uniqueId: String?) = let { this.uniqueId = uniqueId }
    protected fun getMCommandProxy(): CommandProxy? = mCommandProxy
    protected fun setMCommandProxy(mCommandProxy: CommandProxy?) = let { this.mCommandProxy = mCommandProxy }

    /**
     * Order matters. initView must fill the view fields before initIntentParams uses them, and
     * showType is only known after initIntentParams, so the earpiece choice, the notification, the
     * control style and the header placement all come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 锁屏时也能点亮屏幕并显示通话界面
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        super.onCreate(savedInstanceState)
        openImmersion()
        // 通话页面布局
        setExtLayout(R.layout.abs_video_activity_layout)
        videoWidth = DensityUtils2.dp2px(72f)
        videoHeight = DensityUtils2.dp2px(96f)

        initView()
        // When msgTimeStamp is 0, judgeNetState runs inside this call, before mCommandProxy,
        // avNotificationUtil, timerHandler and floatCover are assigned. Their null-safe calls do
        // nothing on that path.
        initIntentParams()


        // 语音通话默认使用听筒
        if (showType == 1) {
            closeSpeaker()
        }

        avNotificationUtil = CallNotification(this, showType, formCall)

        // Call signalling (refuse, hang-up, timeout, error) goes out through the message sender
        // held by IMManager.
        mCommandProxy = CommandProxy(IMManager.getAVIMessageSendUtil())
        mControlView?.setVideoControlListener(this)

        mLayoutParams = topLayout?.layoutParams as ConstraintLayout.LayoutParams

        mControlView?.setDefaultStyle(showType)
        showTopType(showType == 1)
        //注册finish监听
        registerFinishReceiver()

        //初始化通话时间
        timerHandler = object : Handler() {
            // The tick path re-posts itself every 1000 ms, so one startTimer call keeps the
            // counter running until removeCallbacksAndMessages. The timeout path ends the call
            // with the delayed finish.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 11) {//更新通话时长
                    val timeStr = formatTime(timeCount)
                    floatCover?.setTime(timeStr)
                    // Only the video small cover has its own time field; floatCover gets the time
                    // in both modes.
                    if(showType== 2){
                        videoCoverTimeTv?.setText(timeStr)
                    }
                    connectStatus?.setText(timeStr)
                    // The re-post happens before the increment. At timeCount 59 the display reads
                    // 00:59, and the next tick shows 01:00.
                    timerHandler?.sendEmptyMessageDelayed(11, 1000)
                    timeCount += 1

                } else if (msg.what == 13) {//呼叫超时
                    //msg.arg1 区分对方无应答和未接听
                    showToast(if (msg.arg1 == 2) "对方无应答,建议与对方电话沟通" else "未接听")
                    // timeOut stops the ringtone, reports the timeout and tracks a failure. Local
                    // media then stops and the page closes after 600 ms.
                    timeOut()
                    stopAudioOrVideo()
                    delayFinish()
                }
            }
        }
    }


    //开启沉浸式
    private fun openImmersion() {
        // Below API 21 the window keeps its theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上使用原生方法
            val window = window
            //取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //内容布局延伸到状态栏下方
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = Color.TRANSPARENT

        }
    }

    /**
     * 判断网络状态
     */
    fun judgeNetState(): Boolean {
        // Returns false only for -1. On mobile data it returns true before the user has chosen,
        // and the dialog callback later decides whether to start media or refuse and close.
        when (NetworkUtils.getNetWorkStates(this)) {
            -1 -> {
                showToast("网络不可用")
                delayFinish(true)
                return false
            }
            0 -> {
                //移动网络下先确认是否继续
                F_Dlg_A.a02_withTitleTwoBtn(this,
                    "",
                    "您正在使用移动网络，是否继续？",
                    "继续",
                    "取消",
                    object : BaseZaldevexDialog.OnButtonClickClickListener {
                        override fun onClick(view: View, confirmed: Boolean) {
                            if (confirmed) {
                                startLiveWithPermissions()
                            } else {
                                stopAudioOrVideo()
                                // Only the callee (formCall false) sends a refusal to the other
                                // side; a caller just closes.
                                if (!formCall) {
                                    mCommandProxy?.refuseClick(
                                        showType,
                                        roomId,
                                        formCall
                                    )
                                }
                                delayFinish(true)
                            }
                        }
                    })
                return true
            }
            else -> {
                startLiveWithPermissions()
                return true
            }
        }

    }

    /**
     * 悬浮窗权限申请
     * @return true 正在申请 false 直接悬浮
     */
    fun requestOverlayPermission(): Boolean {
        // Below API 23 no check is made and false is returned. Otherwise, if overlays are not
        // allowed, the settings screen opens and its result comes back in onActivityResult under
        // REQUEST_OVERLAY_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                startActivityForResult(intent, REQUEST_OVERLAY_CODE)
                return true
            }
        }
        return false
    }

    /**
     * intent传递参数配置
     */
    private fun initIntentParams() {
        // Defaults are showType 2, with roomId and source as empty strings. The other string
        // extras stay null when absent.
        val intent = intent
        intent?.let {
            showType = intent.getIntExtra("showType", 2)
            liveToken = intent.getStringExtra("liveToken")
            roomId = intent.getStringExtra("roomId") ?: ""
            userType = intent.getStringExtra("userType")
            uniqueId = intent.getStringExtra("uniqueId")
            source = intent.getStringExtra("source") ?: ""


            // The conversation is rebuilt from extras and installed in IMManager before the user
            // info request that receives it.
            val conversation = Conversation2()
            conversation.conversationId = intent.getStringExtra("conversationId")
            conversation.msgSenderType = intent.getStringExtra("msgSenderType")
            conversation.toUserRoleType = intent.getStringExtra("toUserRoleType")
            conversation.scene = intent.getStringExtra("scene")
            conversation.zaldevexFlag = intent.getStringExtra("zaldeVexFlag")

            IMManager.initConversation(conversation, "")
            UserInfoRequester.getInstance().requestUserInfo(
                conversation, object : UserInfoRequester.ResultCallback {
                    override fun result(data: MutableMap<String, UserInfo>?) {
                        // The map is read by the keys "self" and "other". The self name goes to
                        // the push sender info and the notification; the other name and head URL
                        // go to the header.
                        data?.let {
                            IMManager.getAVIMessageSendUtil()?.senderPushInfo?.name = it["self"]?.name

                            userNameTV?.text = it["other"]?.name ?: ""

                            // 按对方角色选择默认头像
                            val imgRes = when (userType) {
                                "ROLE_KEEPER" -> {
                                    R.drawable.abs_video_activity_drawable
                                }
                                "ROLE_REPAIRER" -> {
                                    R.drawable.abs_video_activity_drawable_2
                                }
                                else -> {
                                    R.drawable.abs_video_activity_drawable_3
                                }
                            }
                            avNotificationUtil?.let { notu ->
                                notu.setUserName(it["self"]?.name)
                            }
                            // The notification is only sent from this callback and only when data
                            // is non-null, so a null result leaves no notification.
                            avNotificationUtil?.sendNotification()


                            DebugLog2.d("headUrl == ${it["other"]?.headUrl}")
                            // The role drawable is both placeholder and failure image, so a
                            // missing or broken URL still shows a role avatar.
                            userHeadImg?.setPlaceHolderImage(imgRes)?.setFailureImage(imgRes)
                                ?.setImageUri(it["other"]?.headUrl)?.display()
                        }


                    }
                })
            //从历史消息进入时，先判断该通话是否已结束
            val msgTimeStamp = intent.getLongExtra("msgTimeStamp", 0L)
            // 0 means the extra was absent, so the network check runs at once. Otherwise the
            // finished-call check is posted to this thread's looper and runs after the current
            // onCreate returns; a finished call closes the page, an open one goes on to the
            // network check.
            if (msgTimeStamp == 0L) {
                judgeNetState()
            } else {
                val handler = Handler()
                handler.post {
                    isFinishCall = IMManager.isFinishCall(msgTimeStamp, conversation)
                    if (isFinishCall) {
                        delayFinish(true)
                    } else {
                        judgeNetState()
                    }
                }
            }
        }

        // A null or empty uniqueId is replaced before enterRoom can use it.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = Random().nextInt(10000).toString()
        }
        // Video calls get the translucent 0x33000000 background; voice calls get a background
        // drawable.
        if (showType == 2) {
            rootView?.setBackgroundColor(0x33000000)
        } else {
            // 语音通话背景图
            rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        }

        //初始化小窗口
        setFloatView()
    }

    /**
     * Clears controlView_container and adds the subclass control view, so getControlView is called
     * once per create.
     */
    private fun initView() {
        topLayout = findViewById(R.id.top_layout)
        userHeadImg = findViewById(R.id.user_avatar)
        userNameTV = findViewById(R.id.user_name)
        connectStatus = findViewById(R.id.connect_status)
        suspendedImg = findViewById(R.id.iv_video_suspended)
        containerFr = findViewById(R.id.controlView_container)
        mControlView = getControlView()
        containerFr?.removeAllViews()
        containerFr?.addView(mControlView)
        rootView = findViewById(R.id.root)

        // 视频小窗封面布局
        smallVideoCover = LayoutInflater.from(this).inflate(R.layout.abs_video_activity, null)
        setSmallVideoCover(
            smallVideoCover!!, CallWindowFloatView.LayoutParams(
                DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(90f), 50,
                DensityUtils2.dp2px(90f), DensityUtils2.dp2px(120f)
            )
        )
        // Caps the name width at half the screen minus 20dp. On a 1080px screen at density 3 that
        // is 540 - 60 = 480px.
        userNameTV?.maxWidth = DensityUtils2.getScreenWidth() / 2 - DensityUtils2.dp2px(20f)

        videoCoverTimeTv = smallVideoCover?.findViewById(R.id.tv_time)
        // The float button reads showType at tap time, so after switchToAudioState it enters audio
        // float mode.
        suspendedImg?.setOnClickListener {
            if (showType == 2) {
                floatPlayMode()
            } else {
                floatAudioMode()
            }
        }
        // A background tap toggles the float button and the control panel together, but only in
        // video calls while the global state is CALLING.
        rootView?.setOnClickListener {
            if (showType != 1) {
                if(VideoStateManager.currentState == CallState.CALLING){
                    if(suspendedImg?.visibility == View.VISIBLE){//处于启动状态
                        suspendedImg?.visibility = View.GONE
                        containerFr?.visibility = View.GONE
                    }else{//处于关闭状态
                        suspendedImg?.visibility = View.VISIBLE
                        containerFr?.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Keeps an existing cover when it already matches the call type and replaces it otherwise,
     * then installs it with the size for that type. On a 1080px screen at density 3 the first
     * layout argument is 1080 - 216 - 10 = 854.
     */
    private fun setFloatView() {
        if (showType == 2) {
            if (floatCover == null || floatCover is AudioFloatCoverView) {
                floatCover = VideoFloatCoverView(this)
            }
            setVideoFloatCover(
                floatCover, CallWindowFloatView.LayoutParams(
                    DensityUtils2.getScreenWidth() - videoWidth - 10, 50, videoWidth,
                    videoHeight
                )
            )
        } else {
            if (floatCover == null || floatCover is VideoFloatCoverView) {
                floatCover = AudioFloatCoverView(this)
            }
            setAudioFloatCover(
                floatCover,
                CallWindowFloatView.LayoutParams(
                    DensityUtils2.getScreenWidth() - videoWidth - 10,
                    50,
                    videoWidth,
                    videoWidth
                )
            )
        }
        // connectType 3 maps to cover state 8; any other value, or a null control view, maps to 9.
        floatCover?.setState(if (mControlView?.connectType == 3) 8 else 9)
    }

    /**
     * 开启本地视频渲染
     */
    private fun startLocalVideoWithPermissions() {
        requestPermission({
            startLocalVideo()
        }, 0)
    }

    /**
     * 开启本地音频渲染
     */
    private fun startLocalAudioWithPermissions() {
        requestPermission({
            startLocalAudio()
        }, 1)
    }

    /**
     * Asks in sequence for phone state plus storage, then record audio, then camera (only when
     * type is 0). Each later request starts only from the previous onGrant, and every onDeny is
     * empty, so a denial stops the chain without starting media or closing the page.
     * permissionFlow and requestPermissionSuccessful run once, after the last grant.
     */
    private fun requestPermission(permissionFlow: () -> Unit, type: Int) {
        PermissionRequest.Builder(this)
            .addPermission(Manifest.permission.READ_PHONE_STATE)
            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setSecondTipEnable(true)
            .setCustomMsg("您需要允许权限才能使用录制功能")
            .addPurposeTips("将无法上传图片/视频")
            .setCallback(object : PermissionCallback {
                override fun onGrant(permissions: List<String>) {
                    //需要录音
                    PermissionRequest.Builder(this@AbsVideoActivity)
                        .addPermission(Manifest.permission.RECORD_AUDIO)
                        .setSecondTipEnable(true)
                        .setCustomMsg("您需要允许权限才能使用录制功能")
                        .addPurposeTips("将无法录制有声音/视频")
                        .setCallback(object : PermissionCallback {
                            override fun onGrant(permissions: List<String>) {
                                // Type 1 is the voice path and needs no camera, so the chain ends
                                // after record audio.
                                if (type == 1) {
                                    permissionFlow()
                                    requestPermissionSuccessful()
                                } else {
                                    //开启本地视频渲染需要摄像头
                                    PermissionRequest.Builder(this@AbsVideoActivity)
                                        .addPermission(Manifest.permission.CAMERA)
                                        .setSecondTipEnable(true)
                                        .setCustomMsg("您需要允许权限才能使用录制功能")
                                        .addPurposeTips("将无法拍摄图片/视频")
                                        .setCallback(object : PermissionCallback {
                                            override fun onGrant(permissions: List<String>) {
                                                permissionFlow()
                                                requestPermissionSuccessful()
                                            }

                                            override fun onDeny(permissions: List<String>, checkTerminal: Boolean) {
                                            }
                                        })
                                        .build()
                                        .request()
                                }
                            }

                            override fun onDeny(permissions: List<String>, checkTerminal: Boolean) {
                            }
                        })
                        .build()
                        .request()
                }

                override fun onDeny(permissions: List<String>, checkTerminal: Boolean) {
                }
            })
            .build()
            .request()

    }

    /**
     * Reached when the user declines the go-to-settings dialog in onRequestPermissionsResult; the
     * page closes at once.
     */
    private fun requestPermissionFailure() {
        delayFinish(true)
    }

    // 权限申请成功后的回调，子类按需实现
    open fun requestPermissionSuccessful() {
    }


    /**
     * Acts only when isCenter is true. The top layout is anchored above include_hang_up instead of
     * the parent top, and its content is centered; false leaves the layout as it is.
     */
    fun showTopType(isCenter: Boolean) {
        if (isCenter) {
            mLayoutParams?.bottomToTop = R.id.include_hang_up
            mLayoutParams?.topToTop = ConstraintLayout.LayoutParams.UNSET
            topLayout?.gravity = Gravity.CENTER_HORIZONTAL
            userNameTV?.gravity = Gravity.CENTER
        }
    }

    /**
     * Called from initView; the returned view is added to controlView_container.
     */
    protected abstract fun getControlView(): AbsVideoControlView

    abstract fun otherAnswer(message: CallStateMessage)

    /**
     * The peer-ending handlers that disable control clicks do so before tracking. None of these
     * base handlers finishes the page.
     */
    open fun otherHangUp(hangupMsg: HangUpMessage) {
        mControlView?.forbidClickView()
        avEventHangup("reason_hangup_by_other", hangupMsg.time, hangupMsg.callType)
    }

    open fun otherCancel(cancelMsg: CallMediaMessage) {
        mControlView?.forbidClickView()
        avEventCallFail("reason_fail_cancel", cancelMsg.callType)
    }

    open fun otherRefuse(msg: CallEventMessage) {
        mControlView?.forbidClickView()
        avEventCallFail("reason_fail_be_refused", msg.callType)
    }

    /**
     * Tracks with the current showType, since there is no message carrying a callType here.
     */
    fun timeOut() {
        stopRingSounds()
        getCommandProxy()?.onTimeOut(showType, roomId, formCall)
        avEventCallFail("reason_fail_overtime", showType)
    }

    open fun otherBusy(busyMessage: CallSignalMessage) {
        avEventCallFail("reason_fail_busy", busyMessage.callType)
    }

    abstract fun otherSwitchAudio(message: CallTimerMessage)

    open fun noResponse(noResponseMessage: CallRecordMessage) {
        avEventCallFail("reason_fail_other", noResponseMessage.callType)
    }

    abstract fun finishReceiver(message: CallStatusMessage)

    /**
     * EventBus subscriber. It receives events only while this activity is registered, and
     * onDestroy unregisters it.
     */
    @Subscribe
    fun chatError(errorMessage: CallNoticeMessage) {
        delayFinish(true)
        showToast("通话异常")
    }

    /**
     * 同意接通通话时，检查权限
     */
    private fun startLiveWithPermissions() {
        // Also re-entered from onResume after the user comes back from the app settings page.
        if (showType == 2) {
            startLocalVideoWithPermissions()
        } else {
            startLocalAudioWithPermissions()
        }
    }

    /**
     * 浏览点拨打失败
     * @param reason String
     * @param type Int
     */
    private fun avEventCallFail(reason: String, type: Int) {
        // The three tracking helpers build the same parameter set. Scene and flag come from the
        // conversation installed in initIntentParams and are null when IMManager holds none.
        val params = CommonParamInfo()
        params.mediaType = type
        params.role = userType
        params.scene = IMManager.getAVIMessageSendUtil()?.conversation?.scene
        params.flag = IMManager.getAVIMessageSendUtil()?.conversation?.zaldevexFlag
        params.roomId = roomId
        AVTrackUtils.mInstance.avEventCallFail(reason, params)
    }

    /**
     * 自如客同意接通时
     * @param answerType String
     * @param type Int
     */
    protected fun avEventAnswer(answerType: String, type: Int) {
        val params = CommonParamInfo()
        params.mediaType = type
        params.role = userType
        params.scene = IMManager.getAVIMessageSendUtil()?.conversation?.scene
        params.flag = IMManager.getAVIMessageSendUtil()?.conversation?.zaldevexFlag
        params.roomId = roomId
        // Only the answer event also carries source, which comes from the intent extra.
        AVTrackUtils.mInstance.avEventAnswer(answerType,source, params)
    }

    /**
    沟通浏览点拨打挂断
     */
    protected fun avEventHangup(reason: String, time: Long, type: Int) {
        val params = CommonParamInfo()
        params.mediaType = type
        params.role = userType
        params.scene = IMManager.getAVIMessageSendUtil()?.conversation?.scene
        params.flag = IMManager.getAVIMessageSendUtil()?.conversation?.zaldevexFlag
        params.roomId = roomId
        // The time is sent as a decimal string, so 125 becomes "125".
        AVTrackUtils.mInstance.avEventHangup(reason, time.toString(), params)
    }


    /**
     * 更新小浮窗的样式
     */
    protected fun switchFloatCover() {
        // Always builds a new audio cover, even if floatCover already is one. It clears the small
        // video cover time, because the tick only writes it while showType is 2.
        floatCover = AudioFloatCoverView(this)
        videoCoverTimeTv?.text = ""
        if (mControlView != null && mControlView!!.connectType == 3) {
            floatCover?.setState(8)
        } else {
            floatCover?.setState(9)
        }
        // Square audio cover, videoWidth on both sides, at the same position as the audio cover in
        // setFloatView.
        setAudioFloatCover(
            floatCover,
            CallWindowFloatView.LayoutParams(
                DensityUtils2.getScreenWidth() - videoWidth - 10,
                50,
                videoWidth,
                videoWidth
            )
        )
    }


    /**
     * 深链判断悬浮窗权限申请返回处理
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On a grant, the float view is rebuilt first so the cover exists and has the right type
        // before float mode starts. A denial only shows a toast and the call stays full-screen.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OVERLAY_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "获取悬浮窗权限失败", Toast.LENGTH_SHORT).show()
                } else {
                    setFloatView()
                    if (showType == 2) {
                        floatPlayMode()
                    } else {
                        floatAudioMode()
                    }
                }
            }
        }
    }

    /**
     * 系统权限申请结果，未授权时引导去设置页开启
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled here; the names of denied camera and audio permissions
        // are collected for the dialog.
        if (requestCode == 100) {
            // Names are joined with "/", so denying both CAMERA and RECORD_AUDIO in that order
            // gives "摄像头/录音".
            val noGrant = StringBuilder()
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (noGrant.isNotEmpty()) {
                        noGrant.append("/")
                    }
                    // A denied permission whose name contains neither CAMERA nor AUDIO adds no
                    // name. If only such permissions are denied, noGrant stays empty and the
                    // success branch runs.
                    if (permissions[i].contains("CAMERA", true)) {
                        noGrant.append("摄像头")
                    } else if (permissions[i].contains("AUDIO", true)) {
                        noGrant.append("录音")
                    }
                }
            }
            if (noGrant.isNotEmpty()) {
                F_Dlg_A.a02_withTitleTwoBtn(this,
                    "权限不足",
                    "请前往设置，确保app已获取手机${noGrant}的权限。",
                    "去授权",
                    "取消",
                    object : BaseZaldevexDialog.OnButtonClickClickListener {
                        override fun onClick(view: View, confirmed: Boolean) {
                            if (confirmed) {
                                // The flag is consumed in onResume, which restarts the permission
                                // chain once when the user comes back.
                                needJudgePermissions = true
                                val intent = Intent()
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", packageName, null)
                                startActivity(intent)
                            } else {
                                // The page closes first. The callee then also sends a refusal, and
                                // local media stops.
                                requestPermissionFailure()
                                if (!formCall) {
                                    mCommandProxy?.refuseClick(showType, roomId, formCall)
                                }
                                stopAudioOrVideo()
                            }
                        }
                    })
            } else {
                // Starts media directly, without going through the requestPermission chain again.
                requestPermissionSuccessful()
                if (showType == 2) {
                    startLocalVideo()
                } else {
                    startLocalAudio()
                }
            }
        }
    }


    /**
     * Stops the timer (zeroing timeCount) and the ringtone, and closes the cover at once. It then
     * resets the global state to CALL_IDLE and, unless finishing has begun, posts
     * CallControlMessage and finishes. rightNow does this immediately, otherwise 600 ms later. The
     * isFinishing check keeps a second call from posting the event again or finishing twice.
     */
    protected fun delayFinish(rightNow: Boolean = false) {
        stopTimer()
        stopRingSounds()
        floatCover?.closeCoverView(rightNow)
        if (rightNow) {
            VideoStateManager.currentState = CallState.CALL_IDLE
            if (!isFinishing) {
                EventBus.getDefault().post(CallControlMessage())
                finish()
            }
        } else {
            val handler = Handler()
            handler.postDelayed({
                VideoStateManager.currentState = CallState.CALL_IDLE
                if (!isFinishing) {
                    EventBus.getDefault().post(CallControlMessage())
                    finish()
                }
            }, 600)
        }
    }

    /**
     * One message starts the self-repeating tick. A second call while running starts another
     * chain, and both increment timeCount, so call it once per call.
     */
    fun startTimer() {
        timerHandler?.sendEmptyMessage(11)
    }

    /**
     * Removes every pending message, which also cancels a queued timeout (what 13).
     */
    private fun stopTimer() {
        timerHandler?.removeCallbacksAndMessages(null)
        timeCount = 0
    }

    //格式化通话时长
    private fun formatTime(time: Long): String {
        // Worked example for 3725: the hour part 1 gives "1:", then 3725 / 60 % 60 = 2 in h gives
        // "02:", then 3725 % 60 = 5 in m gives "05", making "1:02:05". Under an hour the first
        // part is left out, so 65 gives "01:05".
        val timeS = StringBuilder()
        val m = time % 60
        val h = time / 60 % 60
        if (time / 60 / 60 > 0) {
            timeS.append(time / 60 / 60).append(":")
        }
        if (h < 10) {
            timeS.append(0).append(h).append(":")
        } else {
            timeS.append(h).append(":")
        }
        if (m < 10) {
            timeS.append(0).append(m)
        } else {
            timeS.append(m)
        }

        return timeS.toString()
    }

    // 对方退出房间时，若正在通话则结束通话
    override fun onAnchorExit(
        userId: String
    ) {
        super.onAnchorExit(userId)
        DebugLog2.d("onAnchorExit userId = $userId isFinishing $isFinishing")
        // A page already finishing ignores the exit.
        if (isFinishing) {
            return
        }
        // Only connectType 6 ends the call on peer exit; any other value leaves the page as it is.
        if (mControlView != null && mControlView!!.connectType == 6) {
            showToast("通话已结束")
            stopAudioOrVideo()
            // hangUpClick reads timeCount before stopTimer zeroes it, so the reported duration is
            // the elapsed seconds. Swapping the two would report 0.
            getCommandProxy()?.hangUpClick(showType, timeCount, roomId, formCall)
            stopTimer()
            delayFinish()
        }
    }

    // 屏蔽系统返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the call page stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)

    }

    /**
     * This cleanup runs on every finish, including the ones from delayFinish: it clears the
     * notification, the IM conversation and the global room id.
     */
    override fun finish() {
        super.finish()
        avNotificationUtil?.cleanMsgNotify()
        IMManager.cleanConversation()
        VideoStateManager.currentRoomId = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler again, since the page can be destroyed without going through
        // delayFinish.
        timerHandler?.removeCallbacksAndMessages(null)
        RingtonePlayer.getInstance(this).stopPlay()
        // Any exception from unregistering is swallowed.
        if (finishReceiver != null)
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver!!)
            } catch (e: Exception) {

            }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Used by onFirstAudioFrame for video calls.
     */
    fun openPhoneSpeaker() {
        setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
    }

    // 切换为听筒播放（如果想实现来电功能，需要默认为听筒播放）
    fun closePhoneSpeaker() {
        setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
    }

    /**
     * 显示居中的 Toast
     * @param contentStr String
     */
    protected fun showToast(contentStr: String) {
        // Each call makes a new toast and overwrites the field without cancelling the previous
        // toast.
        toast = Toast.makeText(this, contentStr, Toast.LENGTH_SHORT)
        toast?.setGravity(Gravity.CENTER, 0, 60)
        toast?.show()
    }


    /**
     * SDK 错误事件回调
     */
    override fun onError(errCode: Int, errInfo: String) {
        // Reports the SDK error through CommandProxy, then closes the page immediately.
        super.onError(errCode, errInfo)
        DebugLog2.d("AbsActivity onError -- code = $errCode -- message = $errInfo")
        getCommandProxy()?.chatError(showType, errCode, errInfo, roomId, formCall)
        showToast("通话异常")
        delayFinish(true)
    }

    /**
     * For video it also puts back the translucent background used at start.
     */
    fun stopAudioOrVideo() {
        if (showType == 1) {

            stopLocalAudio()
        } else {
            rootView?.setBackgroundColor(0x33000000)
            stopLocalVideo()
        }
    }

    /**
     * 从视频通话切换到音频通话
     */
    protected fun switchToAudioState() {
        // switchFloatCover runs while showType is still 2. The controls are restored here because
        // the background tap only toggles them while showType is not 1, so hidden controls would
        // otherwise stay hidden.
        switchFloatCover()
        if (suspendedImg != null && suspendedImg?.visibility == View.GONE) {
            suspendedImg?.visibility = View.VISIBLE
            containerFr?.visibility = View.VISIBLE
        }

        showType = 1
        mControlView?.setShowType(1)
        topLayout?.visibility = View.VISIBLE
        // 语音通话背景图
        rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        showTopType(true)
        stopLocalVideo()
        switchToAudio()
    }

    /**
     * 从设置界面回来后重新检查权限
     */
    override fun onResume() {
        super.onResume()
        // Set only by the go-to-settings button in onRequestPermissionsResult.
        if (needJudgePermissions) {//如果是从设置界面回来判断一下权限
            startLiveWithPermissions()
            needJudgePermissions = false
        }
    }

    /**
     * 进房连接
     */
    protected fun enterRoom() {
        // CALLING is set before startLive. onError reverts it to CALL_IDLE and reports, but does
        // not close the page. onSuccess starts the duration tick and hides the header in video
        // calls.
        DebugLog2.d("liveToken = $liveToken roomId = $roomId")
        showToast("已接通")
        VideoStateManager.currentState = CallState.CALLING
        startLive(liveToken, null, uniqueId, roomId, object :
            IMLVBLiveRoomListener.StartLiveCallback {
            override fun onError(errCode: Int, errInfo: String) {
                VideoStateManager.currentState = CallState.CALL_IDLE
                getCommandProxy()?.chatError(showType, errCode, errInfo, roomId, formCall)
            }

            override fun onSuccess() {
                startTimer()
                if (showType == 2) {
                    topLayout?.visibility = View.GONE
                }
            }

        })
    }

    /**
     * 注册finish动作监听
     */
    private fun registerFinishReceiver() {
        // A local broadcast, so only senders in this process reach this receiver.
        val intentFilter = IntentFilter("com.zaldevex.avuikit.finish.broadcast")
        finishReceiver = AvUikitFinishReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver!!, intentFilter)
    }


    override fun getAvRoomId(): String {
        return roomId
    }

    override fun getCommandProxy(): CommandProxy? {
        return mCommandProxy
    }

    override fun getCurrentUserType(): String {
        // A null user type is returned as an empty string.
        return userType ?: ""
    }

    /**
     * 网络状况监听回调
     * @param localQuality TRTCQuality?
     * @param remoteQuality ArrayList<TRTCQuality?>?
     */
    override fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality?,
        remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality?>?
    ) {
        super.onNetworkQuality(localQuality, remoteQuality)
        // A quality of 4 or more on either side shows a warning toast. Only the first remote entry
        // is checked, and the toast repeats on every callback that stays at that level.
        if (localQuality != null) {
            if (localQuality.quality >= 4) {
                showToast("当前信号弱,通话质量差")
            }
        }
        remoteQuality?.let {
            if (it.size > 0) {
                if (it[0]?.quality != null && it[0]!!.quality >= 4) {
                    showToast("对方信号弱,通话质量差")
                }
            }
        }

    }

    /**
     * 主叫播放等待音，被叫播放铃声
     */
    fun playRingSounds() {
        // formCall decides the sound; delayFinish, timeOut and onDestroy stop it.
        if (formCall) {
            RingtonePlayer.getInstance(this).playWaitingSound()
        } else {
            RingtonePlayer.getInstance(this).playRingSound()
        }
    }

    /**
     * 停止播放媒体音
     */
    fun stopRingSounds() {
        RingtonePlayer.getInstance(this).stopPlay()
    }

    /**
     * 收到对方首帧音频
     * */
    override fun onFirstAudioFrame(userId: String?) {
        super.onFirstAudioFrame(userId)
        //语音通话切换为听筒播放，视频通话使用扬声器
        if (showType == 1) {
            closePhoneSpeaker()
        } else {
            openPhoneSpeaker()
        }
    }
}
