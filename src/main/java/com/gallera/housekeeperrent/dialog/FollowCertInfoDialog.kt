/*
 * Shows a bottom-anchored dialog that fetches one follow-up certificate by relation code,
 * follow-up code and cert id, then displays it in one of three ways chosen by the returned type.
 * onCreate binds the views, hides every content area through reSetView, then calls
 * getRankingListTab, whose success callback passes the parsed CerInfoBean to setViewData. A call
 * certificate shows its duration and stores its recording URL in playUrl, which the play button
 * later opens in another app. A message certificate fills the RecyclerView, and an image
 * certificate shows its first picture and opens a gallery screen when tapped. The init block
 * copies the constructor arguments into the mutable fields before onCreate reads them.
 */
package com.gallera.housekeeperrent.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.ui.NotDragSeekBar
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CerInfoBean
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

class FollowCertInfoDialog(context: Context, keeperId: String, followupCode: String, certId: String, followupCert: String, relationCode: String) : Dialog(context, R.style.follow_cert_info_dialog_style) {
    /**
     * Set only by setPlayView, so it stays null unless a CALL certificate has been loaded.
     */
    var playUrl: String? = null
    var followupCode: String? = ""
    var certId: String? = ""
    var certIdList: MutableList<String>
    var followupCert: String? = ""
    var relationCode: String? = ""
    var keeperId: String? = ""
    /**
     * Shared buffer for appendTime, which clears it on every call, so only the returned String
     * should be kept.
     */
    private val mSb: StringBuilder

    /** 标题 */
    private lateinit var mTvTitle
            : TextView

    /** 关闭按钮 */
    private lateinit var mIvClose
            : ImageView

    /** 播放按钮 */
    private lateinit var mIvPlay
            : ImageView

    /** 总时间 */
    private lateinit var mTvTotalTime
            : TextView

    /** 播放进度条 */
    private lateinit var mZiProgress
            : NotDragSeekBar

    /** 倒计时 */
    private lateinit var mTvCountdown
            : TextView

    /** 录音播放布局 */
    private lateinit var mClCallContainer
            : ConstraintLayout

    /** 消息列表 */
    private lateinit var mRvCallList
            : RecyclerView

    /** 凭证图片 */
    private lateinit var mIvCertInfo
            : ImageView

    /** 空白点击布局 */
    private lateinit var mVEmpty
            : View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_rank_tab_rv)
        // Full screen width and content height, anchored to the bottom with the content behind it
        // dimmed by half.
        window?.setLayout(DensityUtils.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.selfmadeDialog)
        window?.setDimAmount(0.5f)
        mVEmpty = findViewById(R.id.v_empty)
        mTvTitle = findViewById(R.id.tv_title)
        mIvClose = findViewById(R.id.iv_close)
        mIvPlay = findViewById(R.id.iv_play)
        mTvTotalTime = findViewById(R.id.tv_total_time)
        mZiProgress = findViewById(R.id.zi_progress)
        mTvCountdown = findViewById(R.id.tv_countdown)
        mClCallContainer = findViewById(R.id.cl_call_container)
        mRvCallList = findViewById(R.id.rv_call_list)
        mIvCertInfo = findViewById(R.id.iv_certInfo)
        // Tapping the blank area dismisses the dialog, the same as the close icon.
        mVEmpty.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
        mIvPlay.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Taps made before the response arrives, or for non-call certificates, do nothing
                // because playUrl is still null.
                if (playUrl != null) {
                    playRecord(playUrl!!)
                }
            }
        })
        mIvClose.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
        // Everything is hidden first, so only the area that setViewData picks becomes visible.
        reSetView()
        getRankingListTab(context)
    }

    /**
     * Posts the request body through GateWayService, and ResponseParser2 parses the response into
     * CerInfoBean; only the success callback is overridden here, and it hands the result to
     * setViewData.
     */
    fun getRankingListTab(context: Context) {
        val jsonObject = JSONObject()
        jsonObject["relationCode"] = relationCode
        // followupCode is added only when non-null, while relationCode is put even when null;
        // certId is sent as a list of zero or one element, e.g. "42" becomes ["42"].
        followupCode?.let {
            jsonObject["followupCode"] = it
        }
        val certList = ArrayList<String>()
        certId?.let {
            certList.add(it)
        }
        jsonObject["certId"] = certList
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/customer/followup/cert/info", jsonObject, object : ContextCallback<CerInfoBean?>(context, ResponseParser2<CerInfoBean>(CerInfoBean::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, result: CerInfoBean?) {
                super.onSuccess(code, result)
                setViewData(result)
            }
        })
    }

    /**
     * Picks the display from followupCert.value (CALL, MESSAGE or IMAGE); any other value, or a
     * null result, sets only the title. An exception thrown while filling the views is caught and
     * its message shown as a toast, so the dialog stays open.
     */
    fun setViewData(result: CerInfoBean?) {
        try {
            mTvTitle.text = result?.followupCert?.name
            val value = result?.followupCert?.value
            if ("CALL" == value) {
                result?.let { setPlayView(it.followupCertForCall) }
            } else if ("MESSAGE" == result?.followupCert?.value) {
                setMsgList(result)
            } else if ("IMAGE" == result?.followupCert?.value) {
                // Only the first image is shown inline; a tap serializes the whole list to JSON
                // and passes it to the gallery screen under the imageList key.
                if (result?.followupCertForImg?.size!! > 0) {
                    mIvCertInfo.visibility = View.VISIBLE
                    Glide.with(getContext()).load(result.followupCertForImg[0]).fitCenter().into(mIvCertInfo)
                    mIvCertInfo.setOnClickListener(object: View.OnClickListener {
                        override fun onClick(view: View?) {
                            val bundle = Bundle()
                            bundle.putString("imageList", JSON.toJSONString(result.followupCertForImg))
                            ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity", bundle)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            ToastUtils2.showToast(e.message)
        }
    }

    /**
     * Returns decode options that downsample by inSampleSize, e.g. 4 keeps one pixel in four along
     * each side, and requests a garbage collection first.
     */
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }

    fun setTitle(result: CerInfoBean?) {
        mTvTitle.text = result?.followupCert?.name
    }

    /**
     * The adapter is built from keeperId; when keeperId is null no adapter is set, so the list
     * appears empty.
     */
    fun setMsgList(result: CerInfoBean?) {
        mRvCallList.visibility = View.VISIBLE
        val certInfoListAdapter = keeperId?.let { CertInfoMsgListAdapter(it) }
        mRvCallList.adapter = certInfoListAdapter
        certInfoListAdapter?.setNewInstance(result?.followupCertForMsg)
    }

    fun reSetView() {
        mIvCertInfo.visibility = View.GONE
        mRvCallList.visibility = View.GONE
        mClCallContainer.visibility = View.GONE
    }

    /**
     * Shows the elapsed time as 00:00 and the full duration as the countdown, with callDuration
     * treated as seconds, e.g. 125 gives 2 minutes and 5 seconds, shown as 02:05.
     */
    fun setPlayView(callBean: CerInfoBean.FollowupCertForCallBean) {
        mClCallContainer.visibility = View.VISIBLE

        val time: Long = callBean.callDuration
        val allM = time / 60
        val allS = time % 60
        val allTotalTime = appendTime(allM, allS)
        mTvTotalTime.text = "00:00"
        mTvCountdown.text = allTotalTime
        playUrl = callBean.soundRecordUrl
    }

    /**
     * Pads each part below 10 with a leading zero; larger values print all their digits, e.g. 125
     * minutes and 7 seconds give 125:07.
     */
    private fun appendTime(min: Long, second: Long): String {
        mSb.setLength(0)
        if (min < 10) mSb.append("0")
        mSb.append(min).append(":")
        if (second < 10) mSb.append("0")
        mSb.append(second)
        return mSb.toString()
    }

    /**
     * Wraps a VIEW intent for the recording URL in a chooser, so the user picks which installed
     * app opens it.
     */
    private fun playRecord(path: String) {
        var intent: Intent?
        intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val uri = Uri.parse(path)
        intent.data = uri
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
    }

    /**
     * Runs after the property initializers above, so these assignments replace their default empty
     * strings; mSb has no initializer and must be assigned here.
     */
    init {
        this.keeperId = keeperId
        this.followupCode = followupCode
        this.certId = certId
        mSb = StringBuilder()
        certIdList = ArrayList<String>()
        this.followupCert = followupCert
        this.relationCode = relationCode
    }
}
