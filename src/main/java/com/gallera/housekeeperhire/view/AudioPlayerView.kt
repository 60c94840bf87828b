/*
 * A compact audio player row for one URL. The first tap on the play icon sends a tracking event,
 * registers this view as a listener for mUrl with the shared HireAudioPlayManager, and starts
 * playback; later taps pause or resume through that same manager. Progress callbacks update the
 * elapsed label, the remaining label and the bar, while stop or completion callbacks reset the
 * view so the next tap plays from the start. The hosting screen calls onPause and onDestory as its
 * lifecycle moves.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.audio.AudioPlayListener
import com.gallera.housekeeperhire.audio.HireAudioPlayManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

class AudioPlayerView : LinearLayout, View.OnClickListener, AudioPlayListener {

    companion object {
        const val TIME_FORMAT = "mm:ss"
        const val TAG = "AudioPlayerView"
    }

    private lateinit var mBarProgress: NotDragSeekBar
    private lateinit var mTvResidueTime: TextView
    private lateinit var mTvPlayTime: TextView
    /**
     * Stays true until a tap starts playback. showPauseView sets it back to true, so the next tap
     * calls play again instead of startPlay.
     */
    private var mIsFirst = true
    var mOnPlayListener: OnPlayListener? = null
    var mUrl: String? = null
    /**
     * 设置埋点event
     */
    var mTrackEvent = "YzRecordingHits"
    /**
     * 音频时长
     */
    var mLength: Long = 0
        set(value) {
            field = value
            // Assigning a length updates the remaining-time label at once, so the full duration
            // shows before playback starts.
            mTvResidueTime.text = value.format(TIME_FORMAT)
        }
    private lateinit var mIvPlay: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {

        setBackgroundResource(R.drawable.audio_player_view_drawable_3)

        // Attaching to this view adds the inflated children directly to this LinearLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.audio_player_view, this, true)

        mIvPlay = findViewById(R.id.iv_play)

        mIvPlay.setOnClickListener(this)

        mTvPlayTime = findViewById(R.id.tv_play_time)

        mTvResidueTime = findViewById(R.id.tv_residue_time)

        mBarProgress = findViewById(R.id.bar_progress)
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v?.id == R.id.iv_play) {
            track()
            // With no URL the tap is still tracked, but nothing plays and the icon stays as it is.
            if (mUrl.isNullOrEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val instance: HireAudioPlayManager = HireAudioPlayManager.getInstance()
            //播放第一条
            if (mIsFirst) {
                // The listener is keyed by URL and registered before play, so progress, stop and
                // completion callbacks for this URL reach this view.
                HireAudioPlayManager.getInstance().addListener(mUrl, this)

                //播放音乐
                instance.play(context,mUrl)

                // drawable_2 is set whenever playback starts or resumes; the plain drawable is set
                // whenever it pauses or resets.
                mIvPlay.setImageResource(R.drawable.audio_player_view_drawable_2)
                mIsFirst = false
                return
            }
            // After the first tap, the choice between pause and resume follows the manager's
            // shared playing state, not any state held in this view.
            if (instance.isPlaying) {
                //正在播放，则暂停
                instance.pausePlay()
                mIvPlay.setImageResource(R.drawable.audio_player_view_drawable)
            } else {
                //没有播放，则继续播放
                instance.startPlay()

                mIvPlay.setImageResource(R.drawable.audio_player_view_drawable_2)
            }
        }
    }

    /**
     * 注销此view的时候需要调此方法
     */
    fun onDestory() {
        try {
            // Any exception is swallowed so that tearing down the view never fails.
            HireAudioPlayManager.getInstance().stopPlay(mUrl)
        } catch (e: java.lang.Exception) {
        }
    }

    private fun track() {
        try {
            val obj = JSONObject()
            obj.put("platform", "android")
            TrackManager.trackEvent(mTrackEvent, obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onResume() {
    }


    fun onPause() {
        val manager = HireAudioPlayManager.getInstance()
        if (manager != null) {
            try {
                if (manager.isPlaying) {
                    manager.pausePlay()
                    mIvPlay.setImageResource(R.drawable.audio_player_view_drawable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onLoadSuccess() {

    }

    fun showPauseView() {
        // Returns the view to its start state: bar at zero, play icon shown, zero elapsed time and
        // the full length remaining.
        mBarProgress.progress = 0
        mIvPlay.setImageResource(R.drawable.audio_player_view_drawable)
        mIsFirst = true

        mTvPlayTime.text = "00:00"
        mTvResidueTime.text = mLength.format(TIME_FORMAT)
    }

    override fun onLoadError() {
        ToastUtils2.showToast("加载失败，请稍后重试")
    }

    override fun onStart(uri: Uri?) {

    }

    override fun onStop(uri: Uri?) {
        showPauseView()
    }

    override fun onPause(uri: Uri?) {

    }

    override fun onComplete(uri: Uri?) {
        showPauseView()
    }

    override fun onProgress(currentPositionParam: Int, durationParam: Int) {
        // Both values are cut down to whole seconds, for example 65432 ms becomes 65000.
        val currentPosition: Long =
            currentPositionParam.toLong() / 1000 * 1000
        val duration: Long = durationParam.toLong() / 1000 * 1000
        // When the length changes, the setter rewrites the remaining label, and the line below
        // then overwrites it.
        if (mLength != duration) {
            mLength = duration
        }

        mTvResidueTime.text =
            (duration - currentPosition).format(TIME_FORMAT)
        mTvPlayTime.text = currentPosition.format(TIME_FORMAT)
        // Percentage of the track played, for example 30000 / 120000 * 100 = 25. When both values
        // are 0 the result is NaN, which converts to 0.
        mBarProgress.progress = (currentPosition.toFloat() / duration * 100).toInt();
    }

    interface OnPlayListener {
        fun onPlay(position: Int)
    }
}
