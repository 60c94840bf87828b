/*
 * Drives a screen for confirming the videos of a house-viewing trip. It loads the trip's videos
 * and candidate houses from the server and shows them in a RecyclerView with a header and an empty
 * view. The user can bind each video to a house through a popup, delete it, or add device videos,
 * which are converted into list items with metadata and a first-frame thumbnail. On confirm, local
 * videos are queued in mNeedUploadList and uploaded strictly one at a time: token request, Qiniu
 * upload, then server notification, with every step ending in updateItemBeanProgress, which pops
 * the queue head and starts the next. When the queue drains, the links are committed, or a tip
 * dialog asks first if local videos remain; network and uploader callbacks return early once the
 * view has no context.
 */
package com.gallera.housekeeperrent.lookhouse

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaltero.baselibrary.bean.BaseJson
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.NetRequest
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.commonlib.ui.dialog.LoadingProgressDialog
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.LookHouseVideoAdapter
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.ConfirmHouseVideoLinkBean
import com.gallera.housekeeperrent.bean.HouseInfoBean
import com.gallera.housekeeperrent.bean.HouseVideoListBean
import com.zaldevex.android.manager.view.videopicker.entity.Media
import com.gallera.housekeeperrent.bean.QnTokenBean
import com.gallera.housekeeperrent.bean.UploadVideoBean
import com.gallera.housekeeperrent.bean.VideoInfoBean
import com.gallera.housekeeperrent.view.SelectHousePopDialog
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener
import com.qiniu.pili.droid.shortvideo.PLUploadSetting
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.LogUtils2
import java.io.IOException
import org.json.JSONObject as OrgJSONObject

/**引言
 * 1:集中处理支持弹框选择房源的信息流操作
 * 2:初始化时，如果仅关联单个房源则将第一个房源存储为默认关联房源
 * */
class LookHouseVideoListPresenter(view: VideoConfirmContract.VideoConfirmView) :
    BasePresenter2<VideoConfirmContract.VideoConfirmView>(view), OnItemChildClickListener,
    VideoConfirmContract.VideoConfirmPresenterApi, SelectHousePopDialog.HouseSelectCallBack, PLUploadProgressListener, PLUploadResultListener {

    val TAG = "LookHouseVideoList"
    /**
     * Null until requestVideoList succeeds. After that, houseList always ends with a synthetic
     * non-house entry, and uploadVideoAllowance is decremented locally after each successful
     * server notification.
     */
    private var mInitBean: HouseVideoListBean? = null

    /**
     * Built on first show from the houseList present at that moment and reused afterwards.
     */
    private var mHouseListDialog: SelectHousePopDialog? = null

    /**
     * Created once in initUploadSetting and reused for every upload; this presenter is both its
     * progress listener and its result listener.
     */
    private var mVideoUploadManager: PLShortVideoUploader? = null
    /**
     * Index into the adapter's data, not a layout position, so selectHouseItem adds
     * headerLayoutCount before looking up the row view.
     */
    private var mClickPos: Int = 0

    private val mAdapter by lazy {
        LookHouseVideoAdapter()
    }

    /**
     * Inflated lazily from the view's context, so it must not be touched before mView can supply
     * one.
     */
    private val mHeadView: View by lazy {
        LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.rent_adapter_confirm_house_video_list_header, null)
    }
    private val mHeadTitle by lazy {
        mHeadView.findViewById<TextView>(R.id.item_uovo)
    }
    private val mHeadSubTitle by lazy {
        mHeadView.findViewById<TextView>(R.id.tv_next)
    }

    private val emptyView: View by lazy {
        LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.rent_empty_confirm_house_video_list, null)
    }

    /**
     * Upload queue whose index 0 is always the item in flight; the progress, success, failure and
     * notifyServer paths all read index 0, so the queue must not be reordered during an upload.
     */
    val mNeedUploadList by lazy {
        mutableListOf<VideoInfoBean>()
    }


    private var mUploadDialog: LoadingProgressDialog? = null
    /**
     * Both counters are sums of item sizes: the total is over the queued items, and the uploaded
     * one grows as each item finishes, whether it succeeded or failed; progress is uploaded * 100
     * / total.
     */
    private var mTotalNeedUploadSize = 0
    private var mHasUploadSize = 0
    private var mTimeUploadSuccess = 0L

    /**
     * 初始化recyclerview
     * @param rv RecyclerView
     */
    fun initRv(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = mAdapter
        // A blank footer, given a 40dp height and the footer colour, leaves space below the last
        // row.
        mAdapter.addFooterView(View(mView?.getMvpContext()))
        mAdapter.footerLayout?.layoutParams?.height = DensityUtils.dip2px(mView?.getMvpContext(), 40f)
        mAdapter.footerLayout?.setBackgroundColor(ContextCompat.getColor(mView?.getMvpContext()!!, R.color.zhReclyFooterColor))
        // Taps on both ids are routed to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_house_video)
        mAdapter.setHeaderView(mHeadView)
        // Keeps the header title visible above the empty view when there are no videos.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kept because the house choice arrives later, through selectHouseItem.
        mClickPos = position
        val item = mAdapter.getItem(position)
        if (view.id == R.id.iv_house_video) {
            showSelectHouseDialog(item.dtlOrderNum, item.isHouseVideo)
        } else if (view.id == R.id.iv_del) {
            // Removal only affects the adapter; confirmCommit builds its links from the adapter
            // data, so a deleted video is left out of the commit.
            mAdapter.removeAt(position)
        }
    }

    fun showSelectHouseDialog(orderNum: String?, isHouseVideo: Int?) {
        // After a successful load the list holds at least the synthetic entry, so this return only
        // applies before the first load finishes.
        if (mInitBean?.houseList.isNullOrEmpty()) {
            return
        }
        if (mHouseListDialog == null) {
            mHouseListDialog = SelectHousePopDialog(mView?.getMvpContext()!!, mInitBean!!.houseList!!, this)
        }
        // Prevents a second show while the popup is already open.
        if (mHouseListDialog?.isShowing == false) {
            mHouseListDialog?.show(orderNum, isHouseVideo)
        }
    }

    override fun selectHouseItem(selectItem: HouseInfoBean) {
        // Skips the update when the stored index is no longer inside the data, for example after
        // rows were removed.
        if (mAdapter.data.size > mClickPos) {
            val item = mAdapter.getItem(mClickPos)
            // The lookup returns null when the row is not currently bound; in that case the code
            // falls back to notifyItemChanged to rebind it.
            val viewByPosition =
                mAdapter.getViewByPosition(mClickPos + mAdapter.headerLayoutCount, R.id.iv_house_video) as TextView?
            if (selectItem.isHouse) {
                item.houseName = selectItem.address2
                item.dtlOrderNum = selectItem.dtlOrderNum
                item.isHouseVideo = 1
                if (viewByPosition == null) {
                    mAdapter.notifyItemChanged(mClickPos + mAdapter.headerLayoutCount)
                } else {
                    viewByPosition.text = selectItem.address2
                }
            } else {
                item.houseName = selectItem.address2
                item.dtlOrderNum = null
                item.isHouseVideo = 0
                if (viewByPosition == null) {
                    mAdapter.notifyItemChanged(mClickPos + mAdapter.headerLayoutCount)
                } else {
                    viewByPosition.text = selectItem.address2
                }
            }
        }
    }

    /**
     * 请求列表
     */
    fun requestVideoList() {
        val param = JSONObject()
        param["mainOrderNum"] = mView?.getMainOrderNum()
        getResponse(getService(HouseRentOrderApi::class.java).initConfirmHouseVideoList(param),
            object : ApiResultCallback<HouseVideoListBean>() {
                override fun onNext(result: HouseVideoListBean?) {
                    if (result == null) {
                        return
                    }
                    // Drops the response if the screen has gone.
                    if (mView?.getMvpContext() == null) {
                        return
                    }
                    mInitBean = result
                    if (mInitBean!!.houseList == null) {
                        mInitBean!!.houseList = mutableListOf<HouseInfoBean>()
                    }

                    // Marks every server house before the synthetic entry is appended, so only the
                    // synthetic one reaches the non-house branch of selectHouseItem.
                    for (bean in mInitBean!!.houseList!!) {
                        bean.isHouse = true
                    }
                    // Exactly one server house becomes the default: a list of 1 gives that house,
                    // while 0 or 3 houses give null.
                    val defaultHouseBean = if (mInitBean!!.houseList!!.size == 1) {
                        mInitBean!!.houseList!![0]
                    } else null

                    if (!mInitBean!!.videoList.isNullOrEmpty()) {
                        for (bean in mInitBean!!.videoList!!) {
                            // A null flag means unassigned; such a video is bound to the default
                            // house when one exists. Flag 1 looks up the name by order number and
                            // leaves it unchanged when nothing matches. Flag 0 gets the non-house
                            // label.
                            if (bean.isHouseVideo == null) {
                                if (defaultHouseBean != null) {
                                    bean.isHouseVideo = 1
                                    bean.dtlOrderNum = defaultHouseBean.dtlOrderNum
                                    bean.houseName = defaultHouseBean.address2
                                }
                            } else if (bean.isHouseVideo == 1) {
                                for (houseBean in mInitBean!!.houseList!!) {
                                    if (bean.dtlOrderNum == houseBean.dtlOrderNum) {
                                        bean.houseName = houseBean.address2
                                        break
                                    }
                                }
                            } else if (bean.isHouseVideo == 0) {
                                bean.houseName = "非视频房源"
                            }
                        }
                    }
                    // Appended after the defaulting step, so the size check above counted only
                    // server houses.
                    val houseBeanCreate =
                        HouseInfoBean(
                            null, "非视频房源", null, "非房源视频",
                            null, null, null
                        )
                    houseBeanCreate.isHouse = false
                    mInitBean!!.houseList?.add(houseBeanCreate)
                    mAdapter.setNewInstance(mInitBean!!.videoList)
                    // The empty view and its Glide image are set only once; later reloads keep the
                    // first ones.
                    if (mAdapter.emptyLayout == null || (mAdapter.emptyLayout?.childCount ?: 0) == 0) {
                        mAdapter.setEmptyView(emptyView)
                        Glide.with(mView?.getMvpContext()).load(mInitBean!!.emptyVideoImg).fitCenter()
                            .into(emptyView.findViewById<ImageView>(R.id.imageView))
                    }

                    // The title text is set first and then hidden when empty, so an empty title
                    // takes no space in the header.
                    mHeadTitle?.let {
                        it.text = mInitBean!!.title
                    }

                    mHeadTitle?.let {
                        it.visibility = if (mInitBean!!.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    mHeadSubTitle?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }, true
        )
    }

    /**
     * 本地还可选择的视频数量
     */
    fun getNumOfSelectVideoFromLocal(): Int {
        // The upload allowance minus the number of local items, with a null allowance treated as
        // 0. For example, an allowance of 5 with 2 local items leaves 3; the result can go
        // negative.
        return (mInitBean?.uploadVideoAllowance
            ?: 0) - mAdapter.getLocalNum()
    }

    fun addLocalVideo(videoBean: Media): Boolean {
        // A size of 2 means one server house plus the synthetic entry, so index 0 is that single
        // house. This mirrors the single-house default used in requestVideoList.
        val defaultHouse = if ((mInitBean?.houseList?.size ?: 0) == 2) mInitBean?.houseList?.get(0) else null
        val convertVideoBean = convertVideoBean(defaultHouse, videoBean)
        // New videos go to the top of the list; false means the file could not be read or gave no
        // thumbnail.
        convertVideoBean?.let { mAdapter.addData(0, it) } ?: return false
        return true
    }

    private fun convertVideoBean(defaultHouseBean: HouseInfoBean?, videoBean: Media): VideoInfoBean? {
        // Prepared synchronously only to read duration and dimensions; it is released on every
        // path.
        val mediaPlayer = MediaPlayer()
        val duration: Long
        val videoWidth: Int
        val videoHeight: Int
        try {
            mediaPlayer.setDataSource(videoBean.path)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            LogUtils2.d(TAG, "io异常:${e.localizedMessage}")
            mediaPlayer.release()
            return null
        } catch (e: Exception) {
            LogUtils2.d(TAG, "异常:${e.localizedMessage}")
            mediaPlayer.release()
            return null
        }
        // MediaPlayer reports milliseconds, and integer division truncates, so 65400 becomes 65
        // seconds.
        duration = (mediaPlayer.duration / 1000).toLong()
        videoWidth = mediaPlayer.videoWidth
        videoHeight = mediaPlayer.videoHeight
        mediaPlayer.release()

        // A missing thumbnail makes the whole conversion fail.
        val videoThumb = getVideoThumb(videoBean.path) ?: return null
        // The "local" source marks the item as not yet uploaded, and confirmCommit skips such
        // items. The flag is 1 only when a default house exists, otherwise null. Size is divided
        // by 1024 and truncated, so 2,560,000 becomes 2500.
        val videoBean = VideoInfoBean(
            "local", null, videoBean.path, defaultHouseBean?.dtlOrderNum,
            null, if (defaultHouseBean == null) null else 1, duration.toInt(), (videoBean.size / 1024).toInt(), ""
        )
        videoBean.videoWidth = videoWidth
        videoBean.videoHeight = videoHeight
        videoBean.firstFrameBitmap = videoThumb
        videoBean.houseName = defaultHouseBean?.address2
        return videoBean
    }

    /*
    * 获取视频第一桢
    * */
    fun getVideoThumb(path: String): Bitmap? {
        // Every failure is swallowed and yields null; the retriever is released in finally either
        // way.
        var bitmap: Bitmap? = null
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            bitmap = media.frameAtTime
        } catch (e: IOException) {
        } catch (e: Exception) {
        } finally {
            media.release()
        }
        return bitmap
    }


    internal fun uploadQiNiuVideo(videoBean: VideoInfoBean, fileName: String, token: String) {
        if (mView?.getMvpContext() == null) {
            return
        }
        initUploadSetting()
        // The uploader exists at this point because initUploadSetting runs first.
        mVideoUploadManager!!.startUpload(videoBean.videoUrl, fileName, token)
    }


    fun initUploadSetting() {
        val setting: PLUploadSetting
        if (mVideoUploadManager == null) {
            setting = PLUploadSetting()
            mVideoUploadManager = PLShortVideoUploader(mView?.getMvpContext(), setting)
            mVideoUploadManager!!.setUploadProgressListener(this)
            mVideoUploadManager!!.setUploadResultListener(this)
        }
    }

    /**
     * p1 is used as the fraction done of the head item. With a total of 10000, 4000 already
     * finished, a head size of 2000 and p1 of 0.5, the progress is (4000 + 1000) * 100 / 10000 =
     * 50.
     */
    override fun onUploadProgress(p0: String?, p1: Double) {
        LogUtils2.d(TAG, "向七牛传视频进行中: p0:${p0}  p1:${p1}")
        if (mView?.getMvpContext() == null) {
            mVideoUploadManager?.cancelUpload()
        } else {
            if (mNeedUploadList.size > 0) {
                val videoBean = mNeedUploadList[0]
                val hasUpload = (videoBean.size ?: 0) * p1
                val progressData =
                    ((mHasUploadSize + hasUpload.toInt()) * 100f / mTotalNeedUploadSize).toInt()
                updateLoadingProgress(progressData)
                LogUtils2.d(TAG, "更新局部进度：${progressData}")
            }
        }
    }

    override fun onUploadVideoSuccess(p0: OrgJSONObject?) {
        LogUtils2.d(TAG, "向七牛传视频成功：:${p0}")
        if (mView?.getMvpContext() == null) {
            mVideoUploadManager?.cancelUpload()
        } else {
            // The key returned by the upload becomes the URL suffix passed to notifyServer.
            notifyServer(p0?.getString("key"))
        }
    }

    /**
     * Marks the head item -1 and advances the queue. The item keeps its local source, so it is
     * counted again when the queue drains.
     */
    override fun onUploadVideoFailed(p0: Int, p1: String?) {
        LogUtils2.d(TAG, "向七牛传视频失败: p0:${p0} p1:${p1}")
        if (mView?.getMvpContext() != null) {
            mVideoUploadManager?.cancelUpload()
            if (mNeedUploadList.size > 0) {
                val videoBean = mNeedUploadList[0]
                videoBean.uploadStatus = -1
                LogUtils2.d(TAG, "本条目上传失败")
                updateItemBeanProgress(videoBean)
            } else {
                updateItemBeanProgress(null)
            }
        }
    }

    /**
     * Works on the queue head; both callers reach this point only while that head is the item
     * being uploaded.
     */
    private fun notifyServer(videoUrlSuffix: String?) {
        if (mView?.getMvpContext() == null) {
            return
        }
        val itemBean = mNeedUploadList[0]
        // Both URLs join a fixed host with the upload key; the first-frame URL adds a query to
        // that same key.
        itemBean.videoUrl = "https://cloudvideo.example/$videoUrlSuffix"
        itemBean.firstFrameImg = "https://cloudvideo.example/$videoUrlSuffix?vframe/jpg/offset/1"
        val uploadPhotoList = JSONObject()
        uploadPhotoList["videoUrl"] = itemBean.videoUrl
        uploadPhotoList["videoSource"] = "ZO_UPLOAD"
        uploadPhotoList["mainOrderNum"] = mView?.getMainOrderNum()

        uploadPhotoList["duration"] = itemBean.duration
        uploadPhotoList["size"] = itemBean.size
        uploadPhotoList["type"] = "MP4"

        uploadPhotoList["firstFrameImg"] = itemBean.firstFrameImg
        uploadPhotoList["uploaderId"] = UserPreferences.getUser_account()
        // Seconds since the epoch.
        uploadPhotoList["uploadTime"] = System.currentTimeMillis() / 1000
        val stewardType = UserPreferences.getStewardType()
        // The uploader type depends on the text of the steward type; when neither word matches,
        // the field is left out.
        if (stewardType.contains("管家")) {
            uploadPhotoList["uploaderType"] = "ZALDEVEX_KEEPER"
        } else if (stewardType.contains("经理")) {
            uploadPhotoList["uploaderType"] = "ZALDEVEX_KEEPER_MANAGER"
        }

        getResponse(
            getService(HouseRentOrderApi::class.java).uploadVideoConfirmHouseVideoList(uploadPhotoList),
            object : ApiResultCallback<UploadVideoBean>() {
                override fun onNext(t: UploadVideoBean) {
                    if (mView?.getMvpContext() == null) {
                        return
                    }
                    // Replacing the "local" source with the server's source lets confirmCommit
                    // include this video.
                    itemBean.videoSource = t.videoSource
                    itemBean.videoSourceId = t.videoSourceId
                    itemBean.uploadStatus = 1
                    if (mInitBean != null) {
                        // Assumes uploadVideoAllowance is non-null whenever mInitBean is set.
                        mInitBean!!.uploadVideoAllowance = mInitBean!!.uploadVideoAllowance!! - 1
                    }
                    updateItemBeanProgress(itemBean)
                }

                override fun onError(exception: ApiException?) {
                    if (mView?.getMvpContext() == null) {
                        return
                    }
                    itemBean.uploadStatus = -1
                    // Keeping the key means a later retry of this item goes straight to
                    // notifyServer and skips the file upload, because uploadVideoOneByOne checks
                    // this field.
                    itemBean.uploadVideoUrl = videoUrlSuffix
                    updateItemBeanProgress(itemBean)
                }
            }, false
        )
    }

    /**
     * 获取token
     */
    private fun requestVideoKeyAndToken(itemBean: VideoInfoBean) {
        // Portrait videos with known dimensions use one token path, and everything else uses the
        // other. For example, 720x1280 takes the first path, while 1920x1080 or 0x0 takes the
        // second.
        val method: String =
            if (itemBean.videoWidth > 0 && itemBean.videoHeight > 0 && itemBean.videoWidth < itemBean.videoHeight) "/video/token/720x1280" else "/getTokenWithPolicy"
        val netRequestParam = HashMap<String, String>()
        // Built as the city code, an underscore, then the group code.
        netRequestParam["bizLine"] = UserPreferences.getCityCode() + "_" + UserPreferences.getGroupCode()


        val request = object : NetRequest<QnTokenBean>(
            mView?.getMvpContext(), ApiUrls.storageCloudUrl, method, netRequestParam, QnTokenBean::class.java,
            UserPreferences.getMethod, 2, false
        ) {
            override fun onSuccess(fromJson: QnTokenBean?) {
                if (mView?.getMvpContext() == null) {
                    return
                }
                // A reply without data counts as a failure for this item, and the queue moves on.
                if (fromJson?.data != null) {
                    uploadQiNiuVideo(itemBean, fromJson.data.filename, fromJson.data.token)
                } else {
                    itemBean.uploadStatus = -1
                    updateItemBeanProgress(itemBean)
                }
            }

            override fun onError(baseJson: BaseJson?, error: VolleyError?) {
                if (mView?.getMvpContext() == null) {
                    return
                }
                itemBean.uploadStatus = -1
                updateItemBeanProgress(itemBean)
            }
        }

        request.commonRequest()
    }

    /**
     * Runs once per finished item, whether it succeeded or failed; a null item adds 0. For
     * example, with a total of 10000 and items of 4000 then 6000, it reports 40 and then 100, then
     * pops the head and continues.
     */
    fun updateItemBeanProgress(itemBean: VideoInfoBean?) {
        mHasUploadSize += itemBean?.size ?: 0
        updateLoadingProgress((mHasUploadSize * 100f / mTotalNeedUploadSize).toInt())
        if (mNeedUploadList.size > 0) {
            mNeedUploadList.removeAt(0)
        }
        uploadVideoOneByOne()
    }

    var mTipSelectDialog: CommonEditDialog? = null

    // The dialog is built once and reused, so the confirm action reads the latest type from here
    private var mTipType = 0

    /**
     * mTipType is set before the dialog is built or reused, and a reused dialog only gets its
     * content text replaced.
     */
    private fun showTipDialog(content: String, type: Int) {
        if (mView?.getMvpContext() == null) {
            return
        }
        mTipType = type
        if (mTipSelectDialog == null) {
            mTipSelectDialog = CommonEditDialog.newBuilder(mView?.getMvpContext()).setContent(content)
                .setConfirmTextColor(ContextCompat.getColor(mView?.getMvpContext()!!, R.color.se_1769FF))
                .setConfirmText("确认").setCancelText("取消")
                .setOnConfirmClickListener(object : CommonEditDialog.OnConfirmClickListener {
                    override fun onClick(view: View?, confirmed: Boolean) {
                        if (confirmed) {
                            // Types 0 and 2 commit straight away, while type 1 runs the upload
                            // first and commits when it ends.
                            when (mTipType) {
                                0 -> {
                                    confirmCommit()
                                }
                                1 -> {
                                    readyToUploadVideo()
                                }
                                2 -> {
                                    confirmCommit()
                                }
                            }
                        }
                    }
                }).setIsCancelable(false).setCanceledOnTouchOutside(false).build()
        } else {
            val viewById = mTipSelectDialog!!.getViewById(R.id.tv_content) as TextView?
            viewById?.text = content
        }
        if (mTipSelectDialog?.isShowing == false) {
            mTipSelectDialog?.show()
        }
    }

    /**
     * An empty list asks, then commits without uploading. When no video is bound to a house, it
     * asks, then uploads. Otherwise it uploads directly.
     */
    fun confirmVideoList() {
        if (mAdapter.data.isNullOrEmpty()) {
            showTipDialog("本次看房行程未确认看房视频，确认办结吗？", 0)
            return
        }

        var houseVideoOk = false
        for (info in mAdapter.data) {
            if (info.isHouseVideo != null && info.isHouseVideo == 1) {
                houseVideoOk = true
                break
            }
        }

        if (!houseVideoOk) {
            showTipDialog("本次看房行程未确认看房视频，确认办结吗？", 1)
            return
        }
        readyToUploadVideo()
    }

    /**
     * 准备上传视频
     */
    private fun readyToUploadVideo() {
        // Rebuilds the queue from the adapter's local videos and resets both counters, so progress
        // starts from 0 on every attempt.
        mNeedUploadList.clear()
        mNeedUploadList.addAll(mAdapter.getLocalVideo())

        mTotalNeedUploadSize = 0
        mHasUploadSize = 0
        for (localVideoBean in mNeedUploadList) {
            mTotalNeedUploadSize += localVideoBean.size ?: 0
        }
        // Passed to startLoading; for example, a total of 6144 gives 2.
        val progress = mTotalNeedUploadSize / (3 * 1024)
        // The dialog is shown only when there is something to upload, so updateLoadingProgress
        // does nothing otherwise.
        if (mTotalNeedUploadSize > 0) {
            showDefaultUploadDialog(progress)
        }

        uploadVideoOneByOne()
    }

    private fun uploadVideoOneByOne() {
        if (mView?.getMvpContext() == null) {
            return
        }
        if (mNeedUploadList.size > 0) {
            // Status 2 marks the item in flight; an item with a stored key skips the token request
            // and the file upload.
            mNeedUploadList[0].uploadStatus = 2
            if (mNeedUploadList[0].uploadVideoUrl.isNullOrEmpty()) {
                requestVideoKeyAndToken(mNeedUploadList[0])
            } else {
                notifyServer(mNeedUploadList[0].uploadVideoUrl)
            }
        } else {
            // When the queue is drained, it is refilled with the local videos the adapter still
            // holds. None means every upload succeeded, so the code commits; otherwise the user
            // may commit anyway through tip type 2.
            mNeedUploadList.addAll(mAdapter.getLocalVideo())
            if (mNeedUploadList.size == 0) {
                uploadPicSuccess()
                confirmCommit()
            } else {
                hindUploadDialog()
                showTipDialog("有${mNeedUploadList.size}个本地视频上传失败，是否继续确认办结？", 2)
            }
        }
    }

    private fun confirmCommit() {
        // Only videos with a non-null flag and a non-local source become links, so unassigned or
        // unuploaded videos are left out.
        val linkListBean = ArrayList<ConfirmHouseVideoLinkBean>()
        for (videoBean in mAdapter.data) {
            if (videoBean.isHouseVideo != null && videoBean.videoSource != "local") {
                linkListBean.add(
                    ConfirmHouseVideoLinkBean(
                        videoBean.videoSource,
                        videoBean.videoSourceId, videoBean.duration, videoBean.size, "MP4",
                        videoBean.dtlOrderNum, videoBean.isHouseVideo
                    )
                )
            }
        }
        val netParam = JSONObject()
        netParam["mainOrderNum"] = mView?.getMainOrderNum()
        netParam["submitter"] = UserPreferences.getUser_account()
        val stewardType = UserPreferences.getStewardType()
        if (stewardType.contains("管家")) {
            netParam["submitterType"] = "ZALDEVEX_KEEPER"
        } else if (stewardType.contains("经理")) {
            netParam["submitterType"] = "ZALDEVEX_KEEPER_MANAGER"
        }
        netParam["links"] = linkListBean
        getResponse(getService(HouseRentOrderApi::class.java).commitConfirmHouseVideoList(netParam),
            object : ApiResultCallback<Any>() {
                override fun onNext(`object`: Any?) {
                    hindUploadDialog()
                    mView?.confirmVideoSuccess()
                }

                override fun onError(exception: ApiException?) {
                    // On failure the dialog is closed, but the view is not told of success.
                    super.onError(exception)
                    hindUploadDialog()
                }
            }
        )
    }

    private fun showDefaultUploadDialog(picSize: Int) {
        if (mUploadDialog == null) {
            mUploadDialog = LoadingProgressDialog(mView!!.getMvpContext())
        }
        if (!mUploadDialog!!.isShowing) {
            mUploadDialog?.show()
        }
        mUploadDialog?.startLoading(picSize, "正在上传中，请稍后...")
    }

    private fun hindUploadDialog() {
        if (mUploadDialog != null && mUploadDialog!!.isShowing) {
            mUploadDialog?.dismiss()
        }
    }

    private fun updateLoadingProgress(progressData: Int) {
        if (mUploadDialog != null && mUploadDialog!!.isShowing) {
            mUploadDialog?.updateRealProcess(progressData)
        }
    }

    private fun uploadPicSuccess() {
        if (mUploadDialog != null && mUploadDialog!!.isShowing) {
            // Saves the value returned by loadingSuccess, and only while the dialog is showing.
            mTimeUploadSuccess = mUploadDialog?.loadingSuccess() ?: 0L
        }
    }

}
