/*
 * Lets the user pick a city, asks the presenter for weather poster material for that city, shows
 * one pager page per background, and saves or shares the poster on screen. The chosen city is kept
 * in preferences under two keys, so initDatas either requests details at once or opens the city
 * dialog first. getShareDetailSuccess builds the pages and sets mCurrentSelectPoster, and
 * onPageSelected keeps that field in step with the pager. Save and both share buttons take their
 * bitmap from that fragment through getViewPicture, and each records a tracking event with the
 * material and activity ids.
 */
package com.gallera.housekeeperhire.busopp.weatherposter

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.PreferenceHelper
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp.LoopTransformer
import com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp.PosterPagerAdapter
import com.gallera.housekeeperhire.model.ShareWeatherModel
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog
import com.zaldevex.commonlib.utils.DensityUtils
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ShareWeatherPosterActivity : GodActivity<WeatherPosterPresenterImpl>(), ViewPager.OnPageChangeListener, WeatherPosterContract.WeatherPosterView {
    /**
     * Null until getShareDetailSuccess builds the pages; while it is null, the save and share
     * clicks do nothing.
     */
    private var mCurrentSelectPoster: WeatherPosterFragment? = null
    companion object{
        /**
         * Both stored values must be non-empty for initDatas to reuse the saved city.
         */
        const val SP_KEY_CITY_CODE = "weather_poster_choose_city_code"
        const val SP_KEY_CITY_NAME = "weather_poster_choose_city_name"
    }

    private var mCityCode: String? = null
    private var mCityName: String? = null
    /**
     * Filled from the intent extras and sent unchanged with every detail request and tracking
     * event; stays null if the extra is absent.
     */
    private var mMaterialId: String? = null
    private var mActivityId: String? = null

    private var mCtvTitle: CommonTitleView? = null
    private var mVpCards: ViewPager? = null
    private var mClShare: View? = null
    private var mIvSavePicture: ImageView? = null
    private var mIvShareWechatFriend: ImageView? = null
    private var mIvShareWechatMoments: ImageView? = null

    /**
     * Emptied and refilled each time the city dialog opens, so the selected flag always reflects
     * the current mCityName.
     */
    private val cityList = mutableListOf<SingleSelection>()

    override fun getPresenter(): WeatherPosterPresenterImpl {
        return WeatherPosterPresenterImpl(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_share_weather_poster

    override fun fetchIntents() {
        super.fetchIntents()
        val bundle = intent.extras
        if (bundle != null) {
            // The extra may be of any type, and toString turns it into text, so a numeric extra 12
            // becomes "12".
            bundle.get("materialId")?.run {
                mMaterialId = toString()
            }
            bundle.get("activityId")?.run {
                mActivityId = toString()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle?.setOnRightClickListener(object:CommonTitleView.OnRightClickListener{
            override fun onClick() {
                showCitySelectDialog()
            }
        })
        mVpCards = findViewById(R.id.vp_cards)
        mClShare = findViewById(R.id.cl_share)
        mIvSavePicture = findViewById(R.id.iv_save_picture)
        mIvShareWechatFriend = findViewById(R.id.iv_share_wechat_friend)
        mIvShareWechatMoments = findViewById(R.id.iv_share_wechat_moments)

        mIvSavePicture?.setOnClickListener {
            savePicture()
        }
        mIvShareWechatFriend?.setOnClickListener {
            it.isClickable = false
            mCurrentSelectPoster?.run {
                // This click logs this event plus the weChatFriend event from shareWechat. Channel
                // "1" picks WeChat friends, and a null bitmap skips sharing.
                TrackManager.trackEvent("fszwxhybutton")
                getViewPicture()?.run {
                    shareWechat("1", this)
                }
                it.isClickable = true
            }
        }
        mIvShareWechatMoments?.setOnClickListener {
            it.isClickable = false
            mCurrentSelectPoster?.run {
                // As with the friend button, two events are logged, and channel "2" picks WeChat
                // moments.
                TrackManager.trackEvent("bctpfspyqbutton")
                getViewPicture()?.run {
                    shareWechat("2", this)
                }
                it.isClickable = true
            }
        }
    }

    override fun initDatas() {
        super.initDatas()
        // The outer receiver is the stored code and the inner one the stored name; the empty
        // default for either sends the user to the dialog instead of a request.
        PreferenceHelper.getString(mContext, SP_KEY_CITY_CODE, "").run {
            val code = this
            PreferenceHelper.getString(mContext, SP_KEY_CITY_NAME, "").run {
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(this)) {
                    showCitySelectDialog()
                } else {
                    mCityCode = code
                    mCityName = this
                    mPresenter.getShareDetail(mMaterialId, mActivityId, mCityCode, mCityName)
                }
            }
        }
    }

    /**
     * Picking an item stores both values and requests details, and closing the dialog without a
     * pick sends no request.
     */
    fun showCitySelectDialog() {
        initCityList()
        val dialog = SingleSelectDialog()
        dialog.setSingleSelectListAndTitle(cityList, "选择城市")
        dialog.setOnItemSelectListener(object : SingleSelectDialog.OnItemSelectListener {
            override fun onItemSelect(selection: SingleSelection) {
                mCityCode = selection.code
                mCityName = selection.name
                PreferenceHelper.putString(mContext, SP_KEY_CITY_CODE, mCityCode)
                PreferenceHelper.putString(mContext, SP_KEY_CITY_NAME, mCityName)
                mPresenter.getShareDetail(mMaterialId, mActivityId, mCityCode, mCityName)
            }
        })
        dialog.show(supportFragmentManager)
    }

    fun initCityList() {
        cityList.clear()
        cityList.add(SingleSelection("北京", "110000", false, ""))
        cityList.add(SingleSelection("上海", "310000", false, ""))
        cityList.add(SingleSelection("深圳", "440300", false, ""))
        cityList.add(SingleSelection("杭州", "330100", false, ""))
        cityList.add(SingleSelection("南京", "320100", false, ""))
        cityList.add(SingleSelection("广州", "440100", false, ""))
        cityList.add(SingleSelection("成都", "510100", false, ""))
        cityList.add(SingleSelection("武汉", "420100", false, ""))
        cityList.add(SingleSelection("天津", "120000", false, ""))
        cityList.add(SingleSelection("苏州", "320500", false, ""))

        // Matches by name rather than code; on first launch mCityName is null, so no entry starts
        // selected.
        for (city in cityList) {
            if (city.name == mCityName) {
                city.isSelect = true
            }
        }
    }

    /**
     * A null result or a null or empty backgroundUrl list returns without touching the pager or
     * the share bar.
     */
    override fun getShareDetailSuccess(result: ShareWeatherModel?) {
        result?.run {
            val posterSize = backgroundUrl?.size
            if (posterSize != null && posterSize > 0) {
                mClShare?.visibility = View.VISIBLE
                mVpCards?.pageMargin = DensityUtils.dip2px(mContext, 8f)
                // Setting the limit to the page count keeps every poster page created on both
                // sides of the current one.
                mVpCards?.offscreenPageLimit = posterSize
                mVpCards?.setPageTransformer(false, LoopTransformer())
                val fragments = ArrayList<WeatherPosterFragment>()
                for (i in 0 until posterSize) {
                    // Each fragment gets the whole model plus its index, so three backgrounds give
                    // fragments 0, 1 and 2.
                    val fragment = WeatherPosterFragment.getInstance(this, i)
                    fragments.add(fragment)
                }
                val adapter = PosterPagerAdapter(fragments, supportFragmentManager)
                mVpCards?.adapter = adapter
                adapter.notifyDataSetChanged()
                mVpCards?.addOnPageChangeListener(this@ShareWeatherPosterActivity)
                // If the pager already shows page 0, setting it does not trigger onPageSelected,
                // so the first fragment is assigned directly below.
                mVpCards?.currentItem = 0
                mCurrentSelectPoster = fragments[0]
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Reads the fragment list back from the adapter, and a position past its end keeps the
        // previous selection.
        val posterPagerAdapter = mVpCards?.adapter as PosterPagerAdapter
        val fragments = posterPagerAdapter.mList
        if (fragments==null || position >= fragments.size) {
            return
        }
        mCurrentSelectPoster = fragments[position] as WeatherPosterFragment
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun savePicture() {
        mCurrentSelectPoster?.run {
            getViewPicture()?.run {
                // The name carries the current millisecond time, giving each save a new file such
                // as poster<millis>.png. A failed write shows "保存失败" instead of a path.
                val path = saveMyBitmap(this, "poster${System.currentTimeMillis()}")
                if (path != null) {
                    ToastUtils2.showToast("文件路径：$path")
                } else {
                    ToastUtils2.showToast("保存失败")
                }
                trackEvent("save")
            }
        }
    }

    /**
     * 保存到指定路径
     */
    fun saveMyBitmap(bitmap: Bitmap?, bitName: String): String? {
        // The posters go in a zaldevexPoster folder under the external storage root, and the file
        // path is returned on success.
        var path = Environment.getExternalStorageDirectory().path + "/zaldevexPoster/"
        val file = File(path)
        val fileName = "$bitName.png"
        val file1 = File(file, fileName)
        var fos: FileOutputStream? = null
        try {
            // mkdirs also returns false when the folder already exists; the write goes ahead
            // either way, and a failure surfaces as an exception caught below.
            if (!file.mkdirs()) {
                file.mkdir()
            }
            fos = FileOutputStream(file1)
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // Asks the media scanner to index the new file so it shows up in the gallery.
            flushPhoto(file1)
            path = file1.absolutePath
            return path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The bitmap is recycled whether or not the write succeeded, so the caller must not
            // draw it again afterwards.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            fos?.close()
        }
        return null
    }

    /**
     * 刷图片到相册
     */
    private fun flushPhoto(file: File?) {
        file?.run {
            // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the system scanner to add this
            // one file to the media store.
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = Uri.fromFile(file)
            mContext.sendBroadcast(scannerIntent)
        }
    }

    /**
     * 分享至微信
     * @param shareChannel 分享渠道
     * @param bitmapByView 分享位图
     */
    private fun shareWechat(shareChannel: String, bitmapByView: Bitmap) {
        // Every share sends the poster as image data with fixed text; only the title and platform
        // depend on the channel.
        val sp = Platform.ShareParams()
        sp.setText("海报分享")
        sp.setImageData(bitmapByView)
        sp.shareType = Platform.SHARE_IMAGE
        var platform: Platform? = null
        // A channel other than "1" or "2" leaves platform null, so nothing is shared and no event
        // is logged.
        when (shareChannel) {
            "1" -> {// 微信好友
                sp.title = "微信好友"
                platform = ShareSDK.getPlatform(Wechat.NAME)
                trackEvent("weChatFriend")
            }
            "2" -> {// 微信朋友圈
                sp.title = "微信朋友圈"
                platform = ShareSDK.getPlatform(WechatMoments.NAME)
                trackEvent("moments")
            }
        }
        platform?.share(sp)
    }

    fun trackEvent(elementId: String) {
        // Every save or share click goes under the one event name qmzrwShareCk and is told apart
        // by elementId (save, weChatFriend or moments). Android's JSONObject drops a key whose
        // value is null, so missing ids are left out rather than sent as null.
        val ext = JSONObject()
        ext.put("materialId", mMaterialId)
        ext.put("activityId", mActivityId)
        ext.put("platform", "szo")
        ext.put("scene", "qmzrw")
        ext.put("elementId", elementId)
        ext.put("keeperId", UserPreferences.getUser_account())
        TrackManager.trackEvent("qmzrwShareCk", ext)
    }
}
