/*
 * Shows a pager of poster pages and lets the user save the selected poster to external storage or
 * share it as an image to WeChat friends or Moments. fetchIntents stores the material and activity
 * ids first. initDatas then picks one of two presenter queries, and results come back through
 * getPosterEmployeeInfoSuccess and applyQrcodeUrlSuccess. When posters exist, initViewByData
 * builds one PosterFragment per url, and onPageSelected keeps mCurrentSelectPoster on the visible
 * page, which the save and share buttons read. When none exist, a dialog offers to apply for a QR
 * code, and a successful application can rerun the same query.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.ApplyQrcodeUrlResultModel
import com.gallera.housekeeperhire.model.RecommendAppPosterInfo
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONObject

class RecommendDownloadOwnerAppActivity : GodActivity<RecommendDownloadContract.Presenter>(), ViewPager.OnPageChangeListener, RecommendDownloadContract.View2 {

    private var mVpCards: ViewPager? = null
    private var mClShare: View? = null
    private var mIvSavePicture: ImageView? = null
    private var mIvShareWechatFriend: ImageView? = null
    private var mIvShareWechatMoments: ImageView? = null
    private var mCtvTitle: CommonTitleView? = null

    /**
     * Null or empty selects the all-posters query, both in initDatas and in the refresh after an
     * application; it is also one of the two ids that let trackEvent send anything.
     */
    private var mMaterialId: String? = null

    // 当前选中的海报
    private var mCurrentSelectPoster: PosterFragment? = null
    /**
     * Read only by trackEvent.
     */
    private var mActivityId: String? = null

    override fun fetchIntents() {
        super.fetchIntents()
        intent?.extras?.let {
            // Values are read with get() and toString(), so a non-string extra still arrives in
            // its string form; a missing key leaves the field null.
            if (null != it.get("materialId")) {
                mMaterialId = it.get("materialId").toString()
            }
            if (null != it.get("activityId")) {
                mActivityId = it.get("activityId").toString()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cl_activity_recommend_download_owner_app
    }

    override fun getPresenter(): RecommendDownloadContract.Presenter {
        return RecommendDownloadOwnerPresenter(this)
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle?.let {
            it.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
                override fun onClick() {
                    //点击我的业绩按钮
                    TrackManager.trackEvent("dcqkbutton")
                    ActivityRouter.open(this@RecommendDownloadOwnerAppActivity, "zaldevexCustomer://zrUserModule/AchievementActivity")
                }

            })
        }
        mVpCards = findViewById(R.id.vp_cards)

        mClShare = findViewById(R.id.cl_share)
        mIvSavePicture = findViewById(R.id.iv_save_picture)
        mIvShareWechatFriend = findViewById(R.id.iv_share_wechat_friend)
        mIvShareWechatMoments = findViewById(R.id.iv_share_wechat_moments)

        mIvSavePicture?.let {
            // The save event is sent whether or not a poster was selected or the file was written.
            it.setOnClickListener {
                //保存图片按钮
                TrackManager.trackEvent("bctpbutton")
                savePicture()
                trackEvent("save");
            }
        }
        mIvShareWechatFriend?.let {
            it.setOnClickListener {
                it.isClickable = false
                mCurrentSelectPoster?.let { poster ->
                    //点击分享微信好友按钮
                    TrackManager.trackEvent("fszwxhybutton")
                    // If getViewPicture returns null, nothing is shared or tracked, but the button
                    // is still re-enabled below.
                    poster.getViewPicture()?.let { bitmap ->
                        shareWechat("1", bitmap)
                        // "1" selects WeChat friends here and "2" selects Moments in the handler
                        // below, matching the branches in shareWechat.
                        trackEvent("weChatFriend");
                    }

                    it.isClickable = true
                }
            }
        }
        mIvShareWechatMoments?.let {
            it.setOnClickListener {
                it.isClickable = false
                mCurrentSelectPoster?.let { poster ->
                    //点击分享微信朋友圈按钮
                    TrackManager.trackEvent("bctpfspyqbutton")
                    poster.getViewPicture()?.let { bitmap ->
                        shareWechat("2", bitmap)
                        trackEvent("moments");
                    }

                    it.isClickable = true
                }
            }
        }
    }

    /**
     * 分享到微信
     *
     * @param platform                   平台 1好友 2朋友圈
     * @param bitmap                     分享的图片
     */
    private fun shareWechat(platform: String, bitmap: Bitmap) {
        // The bitmap goes out as in-memory image data. Any platform value other than "1" or "2"
        // leaves platformName null, so the final share call is skipped without any message.
        val params: Platform.ShareParams = Platform.ShareParams().apply {
            text = "海报分享"
            setShareType(Platform.SHARE_IMAGE)
            imageData = bitmap
        }
        var platformName: Platform? = null
        when (platform) {
            "1" -> {
                params.title = "微信好友"
                platformName = ShareSDK.getPlatform(Wechat.NAME)
            }
            "2" -> {
                params.title = "微信朋友圈"
                platformName = ShareSDK.getPlatform(WechatMoments.NAME)
            }
        }
        platformName?.share(params)
    }

    /**
     * 保存图片
     */
    fun savePicture() {
        mCurrentSelectPoster?.let {
            // The current millisecond timestamp in the name gives each save its own file, such as
            // poster plus the millis, then .png.
            it.getViewPicture()?.let { bitmap ->
                val path = saveMyBitmap(bitmap, "poster${System.currentTimeMillis()}")
                if (path != null) {
                    ToastUtils2.showToast("文件路径：$path")
                } else {
                    ToastUtils2.showToast("保存失败")
                }
            }
        }
    }

    /**
     * Writes the bitmap as a PNG into an examplePoster folder at the root of external storage,
     * asks the media scanner to index it, and returns the absolute path. It returns null when
     * opening or writing the file throws an IOException. On every path the finally block recycles
     * the bitmap, so the caller's bitmap can't be drawn again afterwards.
     */
    fun saveMyBitmap(bitmap: Bitmap?, bitName: String): String? {
        val path = Environment.getExternalStorageDirectory().path + "/examplePoster/"
        val file = File(path)

        var fos: FileOutputStream? = null
        try {
            // 创建文件夹
            if (!file.mkdirs()) {
                file.mkdir()
            }
            val fileName = "$bitName.png"
            val bitmapFile = File(path, fileName)

            fos = FileOutputStream(bitmapFile)
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // Runs after the stream is closed so that the scanner sees the complete file.
            flushPhoto(bitmapFile)
            return bitmapFile.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
            fos?.close()
        }
        return null
    }

    private fun flushPhoto(bitmapFile: File?) {
        bitmapFile?.let {
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(it)
            scanIntent.data = contentUri
            mContext.sendBroadcast(scanIntent)
        }
    }

    override fun initDatas() {
        super.initDatas()
        // The same two-way choice appears again in applyQrcodeUrlSuccess, so a refresh reloads
        // exactly the query that found no poster.
        if (TextUtils.isEmpty(mMaterialId)) {
            //没有具体物料id，需要查询有几套海报
            mPresenter?.getPosterEmployeeInfo()
        } else {
            //有具体物料id，只需要查询该套海报
            mPresenter?.getPosterEmployeeInfoByMaterialId(mMaterialId)
        }
    }

    /**
     * Null info does nothing. A null pageTitle falls back to the fixed default title. isHaveUrl
     * equal to 1 shows the share bar and builds the pager. Any other value hides the share bar and
     * opens a dialog whose left button closes the screen and whose right button calls
     * applyQrcodeUrl.
     */
    override fun getPosterEmployeeInfoSuccess(info: RecommendAppPosterInfo?) {
        info?.let {
            if (it.pageTitle != null) {
                mCtvTitle?.setMiddleTitle(it.pageTitle)
            } else {
                mCtvTitle?.setMiddleTitle("APP推荐官")
            }
            if (it.isHaveUrl == 1) {
                //有海报
                mClShare?.visibility = View.VISIBLE
                initViewByData(info)
            } else {
                mClShare?.visibility = View.GONE
                //没有信息，需要申请
                DialogUtils.showBottomTwoButtonDialog(mContext, "温馨提示", info?.massage, "返回", "去申请", 0, 0, object : CommonDialog.OnDialogClickListener {
                    override fun onClickLeft() {
                        finish()
                    }

                    override fun onClickRight() {
                        mPresenter.applyQrcodeUrl()
                    }
                })
            }
        }
    }

    override fun applyQrcodeUrlSuccess(applyQrcodeUrlResultModel: ApplyQrcodeUrlResultModel) {
        // Status 1 labels the right button as refresh and makes it rerun the poster query; any
        // other status labels it as back and makes it close the screen. The left label is empty
        // and the listener has no left action.
        val rightStr = if (applyQrcodeUrlResultModel?.status == 1) {
            "刷新"
        } else {
            "返回"
        }
        DialogUtils.showBottomTwoButtonDialog(mContext, applyQrcodeUrlResultModel?.title, applyQrcodeUrlResultModel?.massage, "", rightStr, 0, 0, object : CommonDialog.OnDialogClickListener {
            override fun onClickRight() {
                if (applyQrcodeUrlResultModel?.status == 1) {

                    if (TextUtils.isEmpty(mMaterialId)) {
                        //没有具体物料id，需要查询有几套海报
                        mPresenter?.getPosterEmployeeInfo()
                    } else {
                        //有具体物料id，只需要查询该套海报
                        mPresenter?.getPosterEmployeeInfoByMaterialId(mMaterialId)
                    }

                } else {
                    finish()
                }
            }

        })
    }

    /**
     * A null info, a null posterUrl list or an empty one leaves the pager untouched and
     * mCurrentSelectPoster null, so the save and share buttons then do nothing.
     */
    fun initViewByData(info: RecommendAppPosterInfo?) {
        info?.let { it ->
            it.posterUrl?.let {
                if (it.size > 0) {
                    //设置间距
                    mVpCards?.pageMargin = DensityUtils.dip2px(mContext, 8f)
                    //设置缓存的数量
                    mVpCards?.offscreenPageLimit = it.size
                    //设置动画
                    mVpCards?.setPageTransformer(false, LoopTransformer())

                    // offscreenPageLimit is set to the page count above, so the pager keeps every
                    // poster page alive instead of dropping those more than one page away from the
                    // current one.
                    var fragmentResources = ArrayList<Fragment>()
                    //循环设置图片
                    it.forEachIndexed { index, s ->
                        val posterFragment = PosterFragment.getInstance(info, index)
                        // Each fragment gets the whole info plus its own index; for example, 3
                        // urls give fragments with indexes 0, 1 and 2.
                        fragmentResources.add(posterFragment)
                    }

                    val adapter = PosterPagerAdapter(fragmentResources, supportFragmentManager)
                    // The first fragment is assigned to mCurrentSelectPoster directly below,
                    // because save and share read that field and should not have to wait for a
                    // page change.
                    mVpCards?.adapter = adapter

                    //设置滑动监听的接口
                    mVpCards?.addOnPageChangeListener(this)
                    //显示第一张图片
                    mVpCards?.currentItem = 0

                    //初始选中第一张海报
                    mCurrentSelectPoster = fragmentResources.get(0) as PosterFragment
                }
            }

        }

    }

    /**
     * 滑动后的监听
     *
     * @param position
     */
    override fun onPageSelected(position: Int) {
        // Takes the fragment at the new position from the adapter's mList; a position at or past
        // the end of the list leaves the current selection unchanged.
        val posterPagerAdapter = mVpCards?.adapter as PosterPagerAdapter
        posterPagerAdapter.mList?.let {
            if (position < it.size) {
                //选择第 position 个海报
                mCurrentSelectPoster = it.get(position) as PosterFragment

            }
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Sends qmzrwShareCk only when at least one of the two ids is non-empty. JSONObject.put with a
     * null value removes that key, so a null id is left out of the payload rather than written as
     * null. keeperId comes from UserPreferences.
     */
    fun trackEvent(elementId:String) {
        if (!TextUtils.isEmpty(mMaterialId) || !TextUtils.isEmpty(mActivityId)) {
            var jsonObject = JSONObject()
            jsonObject.put("materialId", mMaterialId);
            jsonObject.put("activityId", mActivityId);
            jsonObject.put("platform", "szo");
            jsonObject.put("scene", "qmzrw");
            jsonObject.put("elementId", elementId);
            jsonObject.put("keeperId", UserPreferences.getUser_account());
            TrackManager.trackEvent("qmzrwShareCk", jsonObject)
        }
    }

}
