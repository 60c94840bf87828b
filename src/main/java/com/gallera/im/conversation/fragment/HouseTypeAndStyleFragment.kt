/*
 * Builds a bottom-sheet page about a house from a serialized HouseTypeAndStyleModel: a list of
 * summary lines, one full floor image, a horizontal list of room introductions, and room photo
 * tabs linked to a horizontal photo strip. newInstance stores the arguments, fetchIntents reads
 * them back, initViews binds the view and updatePage fills the four sections in turn. updateData
 * swaps in a new model and rebuilds only while resumed. The tabs and the photo strip share one
 * flat index over every houseImgs entry's roomImgs, and isClickTab keeps strip scrolling from
 * overriding a tapped tab. Taps post EventBus events and dismiss the parent bottom sheet.
 */
package com.gallera.im.conversation.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.zaldevex.commonlib.ziroomimage.info.ImageInfoWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.CommonTitleTabLayout
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.im.R
import com.gallera.im.conversation.adapter.RoomIntroductionAdapter
import com.gallera.im.conversation.adapter.RoomPicAdapter2
import com.gallera.im.conversation.adapter.SpeakHouseTotalInfoAdapter
import com.gallera.im.databinding.ImFragmentHouseTypeAndStyleBinding
import com.gallera.im.model.HouseTypeAndStyleModel
import com.gallera.im.model.SendContentToConversationEvent
import com.gallera.im.model.SendPayPicEvent
import com.gallera.im.util.BitmapUtils
import com.gallera.im.util.FileSaveCallback
import com.gallera.im.util.MetaverseTrackManageUtils
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.ziroomimage.listener.BaseImageListener
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 *
 * 户型与风格fragment
 */
class HouseTypeAndStyleFragment : GodFragment<Any>(), CommonTitleTabLayout.OnTabChangeListener {
    /**
     * True while a tab-started smooth scroll runs; onScrolled skips calculateTabPos then, and the
     * scroll listener clears it once the strip goes idle.
     */
    var isClickTab = false
    private var mBinding: ImFragmentHouseTypeAndStyleBinding? = null
    private var mModel: HouseTypeAndStyleModel? = null
    private var mMetaverseLabel: Boolean = false
    private var mInvNo: String? = ""
    /**
     * Gap between photo items used by the scroll math in scrollToPos; lazy because it needs the
     * context.
     */
    val dp8 by lazy { DensityUtils.dip2px(context, 8f) }

    companion object {
        /**
         * The keys "model", "metaverseLabel" and "invNo" must match those read in fetchIntents and
         * rewritten in updateData.
         */
        fun newInstance(
            model: HouseTypeAndStyleModel?,
            metaverseLabel: Boolean,
            invNo: String?
        ): HouseTypeAndStyleFragment {
            val b = Bundle()
            b.putSerializable("model", model)
            b.putBoolean("metaverseLabel", metaverseLabel)
            b.putString("invNo", invNo)
            val fragment = HouseTypeAndStyleFragment()
            fragment.arguments = b
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.im_fragment_house_type_and_style
    }

    override fun fetchIntents(bundle: Bundle) {
        // The cast allows null, and initViews then returns before binding, so mBinding stays null
        // until updateData binds it.
        mModel = bundle.getSerializable("model") as HouseTypeAndStyleModel?
        mMetaverseLabel = bundle.getBoolean("metaverseLabel", false)
        mInvNo = bundle.getString("invNo")
    }

    override fun initViews(view: View) {
        if (mModel == null) {
            return
        }
        mBinding = DataBindingUtil.bind(view)
        updatePage()
    }

    private fun updatePage() {
        setSummary()
        setHouseImg()
        setHouseInfoList()
        setRoomPicTitleTabs()
    }

    /**
     * 设置总户型概述
     */
    fun setSummary() {
        if (!mModel!!.describe.isNullOrEmpty()) {
            mBinding!!.houseTypeRecycler.visibility = View.VISIBLE
            // Layout manager and adapter are created only once; later calls through updateData
            // reuse the adapter and only replace its data and click listener.
            if (mBinding!!.houseTypeRecycler.adapter == null) {
                val houseTypeDescAdapter = SpeakHouseTotalInfoAdapter()
                mBinding!!.houseTypeRecycler.layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                mBinding!!.houseTypeRecycler.adapter = houseTypeDescAdapter
            }
            val houseTypeDescAdapter =
                mBinding!!.houseTypeRecycler.adapter as SpeakHouseTotalInfoAdapter
            // Tapping a line posts its text to the conversation, records a copy event with type
            // "1" and dismisses the parent; the cast requires the parent fragment to be a
            // BottomSheetDialogFragment.
            houseTypeDescAdapter.setOnItemChildClickListener { adapter, view, position ->
                val speakWords = houseTypeDescAdapter.data[position]
                val event=SendContentToConversationEvent(speakWords)
                EventBus.getDefault().post(event)
                //户型介绍复制埋点
                MetaverseTrackManageUtils.clickSpeakHouseCopyHighLight(mInvNo,houseTypeDescAdapter.data[position],
                        "1",
                    mMetaverseLabel,
                )
                (parentFragment as BottomSheetDialogFragment).dismiss()
            }
            // With 8 lines, the first 5 are shown with a footer reading "共8个，查看更多", and tapping it
            // shows all 8 and removes the footer; with 5 or fewer, all are shown and any footer
            // left from an earlier model is removed.
            if (mModel!!.describe.size > 5) {
                houseTypeDescAdapter.setNewInstance(mModel!!.describe.subList(0, 5))
                val view =
                    LayoutInflater.from(context).inflate(R.layout.im_item_speak_more, null)
                houseTypeDescAdapter.setFooterView(view)
                val tvMore = view.findViewById<TextView>(R.id.tv_more)
                tvMore.text = "共" + mModel!!.describe.size + "个，查看更多"
                tvMore.setOnClickListener {
                    houseTypeDescAdapter.setNewInstance(mModel!!.describe)
                    houseTypeDescAdapter.removeAllFooterView()
                }
            } else {
                houseTypeDescAdapter.setNewInstance(mModel!!.describe)
                houseTypeDescAdapter.removeAllFooterView()
            }
        } else {
            mBinding!!.houseTypeRecycler.visibility = View.GONE
        }
    }

    /**
     * 设置整套图
     */
    fun setHouseImg() {
        mBinding!!.contentFrame.visibility =
            if (!HousekeeperUtils.isEmpty(mModel?.regionImg)) View.VISIBLE else View.GONE
        // Image height keeps a 224:288 ratio of screen width minus 54dp; for example 1080px minus
        // 162px (54dp at density 3) gives 918, so the height is 918*224/288 = 714.
        var width = DensityUtils.getScreenWidth(context)
        width -= DensityUtils.dip2px(context, 54f)
        mBinding!!.pictureView.layoutParams.height = width * 224 / 288
        mBinding!!.pictureView.setPlaceHolderImage(R.drawable.house_ic_placeholder)
            .setControllerListener(object : BaseImageListener<ImageInfoWrapper>() {
                // A failed load hides the whole frame, so no empty placeholder block remains.
                override fun onFailure(id: String?, throwable: Throwable?) {
                    //如果整套图加载失败，则不显示整套图。
                    mBinding?.contentFrame?.visibility = View.GONE
                }
            })
            .setImageUri(mModel!!.regionImg)
            .display()
        // Tapping the frame sends a snapshot of the image to the chat, while tapping the image
        // opens the viewer with this single URL.
        mBinding!!.contentFrame.setOnClickListener {
            generatePic()
        }
        mBinding!!.pictureView.setOnClickListener {
            showPics(mutableListOf(mModel!!.regionImg), 0)
        }
    }

    /**
     * 设置房源介绍
     */
    fun setHouseInfoList() {
        // A null or empty region list hides the introduction strip.
        if (!mModel!!.region.isNullOrEmpty()) {
            mBinding!!.otherRecycler.visibility = View.VISIBLE
            if (mBinding!!.otherRecycler.adapter == null) {
                mBinding!!.otherRecycler.layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                val roomIntroductionAdapter = RoomIntroductionAdapter()
                mBinding!!.otherRecycler.adapter = roomIntroductionAdapter
            }
            val roomIntroductionAdapter =
                mBinding!!.otherRecycler.adapter as RoomIntroductionAdapter
            roomIntroductionAdapter.setNewInstance(mModel!!.region)
        } else {
            mBinding!!.otherRecycler.visibility = View.GONE
        }
    }

    /**
     * 设置 空间tab
     */
    private fun setRoomPicTitleTabs() {
        // Without houseImgs both the tabs and the photo strip are hidden, and no scroll listener
        // is attached.
        if (mModel?.houseImgs.isNullOrEmpty()) {
            mBinding?.titleTabLayout?.visibility = View.GONE
            mBinding?.styleRecycler?.visibility = View.GONE
        } else {
            val titleList: ArrayList<String> = ArrayList<String>()
            for (item in mModel!!.houseImgs) {
                // A room titled "客厅" with 3 photos becomes "客厅(3)"; a room with no photos gets no
                // count.
                val title =
                    item.title + (if (item.roomImgs.isNullOrEmpty()) "" else "(" + item.roomImgs.size + ")")
                titleList.add(title)
            }
            mBinding?.titleTabLayout?.visibility = View.VISIBLE
            mBinding?.titleTabLayout?.setDataList(titleList, 0)
            mBinding?.titleTabLayout?.addOnTabChangeListener(this)
            setRoomPicList()
        }
    }

    /**
     * Turns the tab index into a range in the flattened photo list; with photo counts [3,2,4], tab
     * 1 gives startPos 3 and endPos 4. A tab with no photos gives endPos = startPos - 1.
     */
    override fun onTabChangeListener(selectPos: Int) {
        //根据用户点击的tab跳转到对应空间
        var startPos = 0
        var endPos = 0
        for (i in 0 until mModel!!.houseImgs.size) {
            if (selectPos == i) {
                endPos = startPos + (mModel!!.houseImgs[i].roomImgs?.size ?: 0) - 1
                break
            }
            startPos += mModel!!.houseImgs[i].roomImgs?.size ?: 0
        }
        scrollToPos(startPos,endPos)
    }

    //列表滚动到给定位置
    private fun scrollToPos(startPos: Int, endPos:Int) {
        // The first attached child stands for the current scroll position; with no children
        // nothing scrolls.
        val curFirst: View? = mBinding?.styleRecycler?.getChildAt(0)
        if (curFirst != null) {
            val curPos = mBinding!!.styleRecycler.getChildLayoutPosition(curFirst)
            val dx: Int
            // When the current item lies outside the tab's range, dx is the child's left edge plus
            // the item-count difference times (item width + dp8), minus dp8, which assumes every
            // item is equally wide; with left -100, width 300, dp8 24, startPos 5 and curPos 2, dx
            // = -100 + 3*324 - 24 = 848.
            if (startPos > curPos || endPos < curPos) {
                isClickTab = true
                val viewWidth: Int = curFirst.measuredWidth
                val width = curFirst.left
                dx = width + (startPos - curPos) * (viewWidth + dp8) - dp8
                // Scrolls horizontally over 50 ms with the default interpolator.
                mBinding!!.styleRecycler.smoothScrollBy(dx, 0, null, 50)
            } else {
                //1、2、3、4、5 点击 1、2
                dx = curFirst.left - dp8
                // A zero dx starts no scroll, so no idle state would follow to clear isClickTab;
                // the flag is set only when a scroll really starts.
                if (dx != 0){
                    isClickTab = true
                    mBinding!!.styleRecycler.smoothScrollBy(dx, 0, null, 50)
                }
            }
        }
    }

    //滑动监听，更新 tab
    private val recyclerViewScrollListener by lazy {
        // Held lazily so that setRoomPicList removes and re-adds the same instance, leaving one
        // registration after repeated updates.
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClickTab = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isClickTab) {
                    calculateTabPos()
                }
            }
        }
    }

    /**
     * 设置室内照片列表
     */
    private fun setRoomPicList() {
        // Flattens every room's photos in houseImgs order; the tab range math and calculateTabPos
        // depend on this order.
        val roomPicUrls: ArrayList<String> = ArrayList()
        for (item in mModel!!.houseImgs) {
            if (!item?.roomImgs.isNullOrEmpty()) {
                roomPicUrls.addAll(item.roomImgs)
            }
        }
        if (mBinding?.styleRecycler?.adapter == null) {
            val roomPicAdapter = RoomPicAdapter2()
            mBinding?.styleRecycler?.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mBinding?.styleRecycler?.adapter = roomPicAdapter
        }
        val roomPicAdapter = mBinding?.styleRecycler?.adapter as RoomPicAdapter2?
        roomPicAdapter?.setNewInstance(roomPicUrls)
        mBinding?.styleRecycler?.removeOnScrollListener(recyclerViewScrollListener)
        mBinding?.styleRecycler?.addOnScrollListener(recyclerViewScrollListener)
        // A tapped photo opens the viewer on the whole flattened list at that position.
        roomPicAdapter?.setOnItemClickListener { adapter, view, position ->
            showPics(roomPicUrls, position)
        }

    }

    //根据滑动对应动态改变tab下标
    internal fun calculateTabPos() {
        // Finds the first tab whose cumulative photo count passes the first visible position; with
        // counts [3,2,4] and curPos 4, tab 0 ends at 3 and tab 1 ends at 5, so tab 1 is selected.
        // Positions past all ranges fall back to tab 0.
        val curFirst = mBinding?.styleRecycler?.getChildAt(0)
        if (curFirst != null) {
            val curPos = mBinding!!.styleRecycler.getChildLayoutPosition(curFirst)
            var position = 0
            var startPos = 0
            for (i in 0 until (mModel!!.houseImgs?.size ?: 0)) {
                val endPos = startPos + (mModel!!.houseImgs[i].roomImgs?.size ?: 0)
                if (curPos < endPos) {
                    position = i
                    break
                }
                startPos = endPos
            }
            mBinding!!.titleTabLayout.selectTabNotClick(position)
        }
    }

    /**
     * 更新界面
     */
    fun updateData(
        newBean: HouseTypeAndStyleModel,
        metaverseLabel: Boolean,
        invNo: String?
    ) {
        // The arguments are rewritten too, so a later fetchIntents reads the new values; when not
        // resumed the page is not rebuilt here.
        mModel = newBean
        mMetaverseLabel = metaverseLabel
        mInvNo = invNo
        arguments?.putSerializable("model", newBean)
        arguments?.putBoolean("metaverseLabel", metaverseLabel)
        arguments?.putString("invNo", invNo)
        if (isResumed) {
            if (mBinding == null) {
                // Binding may still be null when initViews returned early on a null model; while
                // resumed, the view exists.
                mBinding = DataBindingUtil.bind(view!!)
            }
            updatePage()
        }
    }

    /**
     * 生成图片发送对话
     */
    private fun generatePic() {
        // Snapshots the drawn image, saves it under "zo_house_img", then on success posts the file
        // path, records the send and dismisses the parent; a failure only calls the base handler.
        val bitmap = loadBitmapFromView(mBinding!!.pictureView)
        BitmapUtils.saveBitmapToFile(
            context,
            bitmap,
            "zo_house_img",
            object : FileSaveCallback() {
                override fun onSuccess(file: File) {
                    super.onSuccess(file)
                    EventBus.getDefault().post(SendPayPicEvent(file.absolutePath))
                    //说房埋点
                    MetaverseTrackManageUtils.clickSpeakHouseSendPic(
                        mMetaverseLabel
                    )
                    (parentFragment as BottomSheetDialogFragment).dismiss()
                }

                override fun onFail(e: Exception) {
                    super.onFail(e)
                }

            })
    }

    private fun loadBitmapFromView(view: View): Bitmap {
        // Uses the view's current size; a view not yet laid out has zero width or height, which
        // createBitmap rejects.
        val w = view.width
        val h = view.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bmp)
        // Filling with white first makes transparent parts of the image white in the saved file.
        canvas.drawColor(Color.WHITE)
        view.layout(0, 0, w, h)
        view.draw(canvas)
        return bmp
    }

    private fun showPics(bannerList: List<String>, position: Int) {
        // The viewer gets the URLs as a JSON array, the starting index and a flag that turns off
        // saving all images.
        val bundle = Bundle()
        bundle.putString("imageList", JSON.toJSONString(bannerList))
        bundle.putInt("clickPage", position)
        bundle.putBoolean("showSaveAllImage", false)
        ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity", bundle)
    }

}
