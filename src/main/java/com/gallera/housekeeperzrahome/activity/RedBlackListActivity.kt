/*
 * Shows a ranking screen in one of two modes (mType 1 or 2), with a horizontal strip of filter
 * tabs, a podium for the first three entries and a list for the rest. fetchIntents reads the mode,
 * initViews binds every view and adapter, and initDatas styles the mode tabs and asks the
 * presenter for that mode's default tab. initDatas touches views bound in initViews, so binding
 * has to come first. The presenter answers through onReceiveData, which rebuilds the tabs, the
 * rules link, the header row, the podium and the list from that one response. Tapping a filter tab
 * or switching mode sends a new request, and the screen is redrawn when its answer arrives.
 */
package com.gallera.housekeeperzrahome.activity

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.housekeeperzrahome.R
import com.gallera.housekeeperzrahome.adapter.RedBlackMainRankTabAdapter
import com.gallera.housekeeperzrahome.adapter.RedBlackRankChatDataAdapter
import com.gallera.housekeeperzrahome.adapter.RedBlackRankTitleAdapter
import com.gallera.housekeeperzrahome.model.RankChartData
import com.gallera.housekeeperzrahome.model.RankTitleItem
import com.gallera.housekeeperzrahome.model.ProjectDetail as RedBlackListInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import java.util.ArrayList

/**
 * @desc 红黑榜排行
 */
class RedBlackListActivity : GodActivity<ZraHomeContract.ZraHomePresenter>(), View.OnClickListener, ZraHomeContract.ZraHomeView {

    /**
     * Only 1 and 2 are handled. The mode picks which mode tab is highlighted, the default tab
     * value sent to the presenter (1 or 4) and whether podium names are shown, and it is passed to
     * both table adapters.
     */
    private var mType = 1 // 1-项目；2-管家
    private lateinit var mTabRecyclerView: RecyclerView
    private lateinit var mTabAdapter: RedBlackMainRankTabAdapter
    /**
     * Set only in the filter-tab click listener, where it is compared by equality so that tapping
     * the current tab again does nothing.
     */
    private var mSelectTab: RedBlackListInfo.RankTab? = null
    private lateinit var mIvBack: ImageView
    private lateinit var mRecyclerViewChatTitle: RecyclerView
    private lateinit var mRecyclerViewChatData: RecyclerView
    private lateinit var mRedBlackRankTitleAdapter: RedBlackRankTitleAdapter
    private lateinit var mRedBlackRankChatDataAdapter: RedBlackRankChatDataAdapter
    private lateinit var mTvProgamTab: ZOTextView
    private lateinit var mViewLineProgram: View
    private lateinit var mTvPersonalTab: ZOTextView
    private lateinit var mViewLinePersonal: View
    private lateinit var mRightTitle: ZOTextView
    private lateinit var mDialog: TipsDialog
    private lateinit var mLlRankTop: LinearLayout
    private lateinit var mClTwo: ConstraintLayout
    private lateinit var mIvHead2: PictureView
    private lateinit var mTvName2: ZOTextView
    private lateinit var mTvRankProgram2: ZOTextView
    private lateinit var mTvRankRate2: ZOTextView
    private lateinit var mTvRankRateValue2: ZOTextView
    private lateinit var mClOne: ConstraintLayout
    private lateinit var mIvHead1: PictureView
    private lateinit var mTvName1: ZOTextView
    private lateinit var mTvRankProgram1: ZOTextView
    private lateinit var mTvRankRate1: ZOTextView
    private lateinit var mTvRankRateValue1: ZOTextView
    private lateinit var mClThree: ConstraintLayout
    private lateinit var mIvHead3: PictureView
    private lateinit var mTvName3: ZOTextView
    private lateinit var mTvRankProgram3: ZOTextView
    private lateinit var mTvRankRate3: ZOTextView
    private lateinit var mTvRankRateValue3: ZOTextView
    private lateinit var mScrollView: NestedScrollView

    override fun fetchIntents() {
        // A missing extra falls back to mode 1.
        mType = intent.getIntExtra("type", 1)
    }

    override fun getPresenter(): ZraHomeContract.ZraHomePresenter {
        return ZraHomePresenterImpl(this)
    }

    override fun initDatas() {
        // Mode 1 requests tab value 1 and mode 2 requests tab value 4. Any other mType sends no
        // request and leaves the tab styling unchanged, but is still passed to the adapters.
        if (mType == 1) {
            mPresenter.getDataInfo(mType, 1)
            // The selected mode tab is white, bold and underlined. The other is drawn in a
            // translucent white, normal weight, with its underline GONE. onClick repeats this same
            // pattern.
            mTvProgamTab.setTextColor(Color.parseColor("#ffffff"))
            mTvProgamTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewLineProgram.visibility = View.VISIBLE
            mTvPersonalTab.setTextColor(Color.parseColor("#A3FFFFFF"))
            mTvPersonalTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewLinePersonal.visibility = View.GONE
        } else if (mType == 2) {
            mPresenter.getDataInfo(mType, 4)
            mTvProgamTab.setTextColor(Color.parseColor("#A3FFFFFF"))
            mTvProgamTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewLineProgram.visibility = View.GONE
            mTvPersonalTab.setTextColor(Color.parseColor("#ffffff"))
            mTvPersonalTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewLinePersonal.visibility = View.VISIBLE
        }
        mRedBlackRankTitleAdapter.setType(mType)
        mRedBlackRankChatDataAdapter.setType(mType)
    }

    override fun initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        mTabRecyclerView = findViewById(R.id.tab_recyclerview)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        mTabRecyclerView.layoutManager = manager
        mTabAdapter = RedBlackMainRankTabAdapter()
        mTabRecyclerView.adapter = mTabAdapter
        // A new tap marks the tapped tab isSelected 1 and every other tab 0, redraws the whole
        // strip, then requests data for the current mode with that tab's value. If value is null,
        // the selection still moves but no request is sent.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            @Suppress("UNCHECKED_CAST")
            val data = adapter.data[position]
            if (data == mSelectTab) {
                return@setOnItemClickListener
            }
            mSelectTab = data as RedBlackListInfo.RankTab
            // The cast holds because onReceiveData fills this adapter only from screenTabList.
            for (item in adapter.data as MutableList<RedBlackListInfo.RankTab>) {
                if (data == item) {
                    item.setIsSelected(1)
                } else {
                    item.setIsSelected(0)
                }
            }
            adapter.notifyDataSetChanged()
            if (mSelectTab != null && mSelectTab?.value != null) {
                mPresenter.getDataInfo(mType, mSelectTab?.value!!)
            }
        }
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener(this)
        mRedBlackRankTitleAdapter = RedBlackRankTitleAdapter(R.layout.item_red_black_rank_title_type1)
        mRecyclerViewChatTitle = findViewById(R.id.recyclerview_chat_title)
        mRecyclerViewChatTitle.layoutManager = LinearLayoutManager(this)
        mRecyclerViewChatTitle.adapter = mRedBlackRankTitleAdapter
        mRedBlackRankTitleAdapter.setType(mType)
        mScrollView = findViewById(R.id.scroll_view)
        mRecyclerViewChatData = findViewById(R.id.recyclerview_chat_data)
        mRecyclerViewChatData.layoutManager = LinearLayoutManager(this)
        mRedBlackRankChatDataAdapter = RedBlackRankChatDataAdapter()
        mRecyclerViewChatData.adapter = mRedBlackRankChatDataAdapter
        mRedBlackRankChatDataAdapter.setType(mType)
        mTvProgamTab = findViewById(R.id.tv_program_tab)
        mTvPersonalTab = findViewById(R.id.tv_personal_tab)
        mTvProgamTab.setOnClickListener(this)
        mTvPersonalTab.setOnClickListener(this)
        mViewLineProgram = findViewById(R.id.view_line_program)
        mViewLinePersonal = findViewById(R.id.view_line_personal)
        mRightTitle = findViewById(R.id.right_title)
        // Created once here and reused by every rules-link click, which only swaps its title and
        // data.
        mDialog = TipsDialog(this)
        //头部处理
        initRankTop()
    }

    /**
     * Binds the three podium slots. The views numbered 1, 2 and 3 receive businessCardList entries
     * 0, 1 and 2 in onReceiveData.
     */
    fun initRankTop(){
        mLlRankTop = findViewById(R.id.ll_rank_top)
        mClTwo = findViewById(R.id.cl_two)
        mIvHead2 = findViewById(R.id.iv_head2)
        mTvName2 = findViewById(R.id.tv_name2)
        mTvRankProgram2 = findViewById(R.id.tv_rank_program2)
        mTvRankRate2 = findViewById(R.id.tv_rank_rate2)
        mTvRankRateValue2 = findViewById(R.id.tv_rank_rate_value2)
        mClOne = findViewById(R.id.cl_one)
        mIvHead1 = findViewById(R.id.iv_head1)
        mTvName1 = findViewById(R.id.tv_name1)
        mTvRankProgram1 = findViewById(R.id.tv_rank_program1)
        mTvRankRate1 = findViewById(R.id.tv_rank_rate1)
        mTvRankRateValue1 = findViewById(R.id.tv_rank_rate_value1)
        mClThree = findViewById(R.id.cl_three)
        mIvHead3 = findViewById(R.id.iv_head3)
        mTvName3 = findViewById(R.id.tv_name3)
        mTvRankProgram3 = findViewById(R.id.tv_rank_program3)
        mTvRankRate3 = findViewById(R.id.tv_rank_rate3)
        mTvRankRateValue3 = findViewById(R.id.tv_rank_rate_value3)
    }

    /**
     * Switching mode restyles the two mode tabs, requests the new mode's default tab (1 or 4) and
     * updates both adapters. Tapping the mode already shown returns without a request, and only
     * the program-tab path still reports that click to the analytics helper.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.tv_program_tab) {
            if (mType == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // Moves the filter strip back to its first item, because the response to the request
            // below replaces its contents.
            mTabRecyclerView.scrollToPosition(0)
            mType = 1
            mTvProgamTab.setTextColor(Color.parseColor("#ffffff"))
            mTvProgamTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewLineProgram.visibility = View.VISIBLE
            mTvPersonalTab.setTextColor(Color.parseColor("#A3FFFFFF"))
            mTvPersonalTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewLinePersonal.visibility = View.GONE
            mPresenter.getDataInfo(mType, 1)
            mRedBlackRankTitleAdapter.setType(mType)
            mRedBlackRankChatDataAdapter.setType(mType)
        } else if (v.id == R.id.tv_personal_tab) {
            if (mType == 2) {
                return
            }
            mTabRecyclerView.scrollToPosition(0)
            mType = 2
            mTvProgamTab.setTextColor(Color.parseColor("#A3FFFFFF"))
            mTvProgamTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mViewLineProgram.visibility = View.GONE
            mTvPersonalTab.setTextColor(Color.parseColor("#ffffff"))
            mTvPersonalTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mViewLinePersonal.visibility = View.VISIBLE
            // Mode 2 always starts from tab value 4, whichever tab was selected before.
            mPresenter.getDataInfo(mType, 4)
            mRedBlackRankTitleAdapter.setType(mType)
            mRedBlackRankChatDataAdapter.setType(mType)
        }
    }

    override fun getLayoutId(): Int = R.layout.housekeeper_activity_red_black_list

    override fun getStatusLightMode(): Boolean = false

    /**
     * Rebuilds every section from this response. Each section whose list is empty is set to null
     * or hidden, so nothing from an earlier response stays on screen.
     */
    override fun onReceiveData(data: RedBlackListInfo) {
        // Returns the page to the top so the new ranking is read from its start.
        mScrollView?.scrollTo(0, 0)
        if (!ListUtil.isEmpty(data.screenTabList)) {
            // toMutableList copies the tabs into a new list for the adapter.
            mTabAdapter.setNewInstance(data.screenTabList.toMutableList<Any>())
        } else {
            mTabAdapter.setNewInstance(null)
        }
        if (!ListUtil.isEmpty(data.tips)) {
            mRightTitle.visibility = View.VISIBLE
            // The listener captures this response's data. Each response with tips replaces it, so
            // the dialog always shows the latest tips.
            mRightTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    if (mDialog == null) {
                        mDialog = TipsDialog(this@RedBlackListActivity)
                    }
                    // The dialog is shown first and filled with the tips afterwards, in this order
                    // on every click.
                    mDialog.setTitle("规则说明")
                    mDialog.show()
                    mDialog.setData(data.tips)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        } else {
            mRightTitle.visibility = View.GONE
        }
        // Builds a single header row from the column titles. With at least 4 entries, columns 0 to
        // 3 become rank, name, project name and rate. With exactly 3, they become rank, project
        // name and rate, and the name stays unset. For example, ["A","B","C"] gives rankSort A,
        // programName B, rate C.
        if (!ListUtil.isEmpty(data.tableHeader)) {
            val datas: MutableList<RankTitleItem> = ArrayList()
            val rankTitleItem = RankTitleItem()
            datas.add(rankTitleItem)
            // Entries past index 3 are ignored. With only 1 or 2 entries, the row is still added
            // but none of its titles is set.
            if (data.tableHeader.size >= 4) {
                if (data.tableHeader[0] != null) {
                    datas[0].setRankSort(data.tableHeader[0].title)
                }
                if (data.tableHeader[1] != null) {
                    datas[0].setName(data.tableHeader[1].title)
                }
                if (data.tableHeader[2] != null) {
                    datas[0].setProgramName(data.tableHeader[2].title)
                }
                if (data.tableHeader[3] != null) {
                    datas[0].setRate(data.tableHeader[3].title)
                }
            } else if (data.tableHeader.size >= 3) {
                if (data.tableHeader[0] != null) {
                    datas[0].setRankSort(data.tableHeader[0].title)
                }
                if (data.tableHeader[1] != null) {
                    datas[0].setProgramName(data.tableHeader[1].title)
                }
                if (data.tableHeader[2] != null) {
                    datas[0].setRate(data.tableHeader[2].title)
                }
            }
            mRedBlackRankTitleAdapter.setNewInstance(datas)
        } else {
            mRedBlackRankTitleAdapter.setNewInstance(null)
        }
        // Cards 0 to 2 fill the podium and cards from index 3 on fill the list. For example, 5
        // cards fill all three slots and give the list 2 items (indices 3 and 4). With 2 cards,
        // slot 3 is hidden and the list is cleared.
        if (!ListUtil.isEmpty(data.businessCardList)) {
            mLlRankTop.visibility = View.VISIBLE
            // Index 0 exists because the list was checked non-empty above. getOrNull is used for
            // indices 1 and 2 because the list may be shorter.
            if (data.businessCardList[0] != null) {
                //第一名
                mClOne.visibility = View.VISIBLE
                setRankTopData(mIvHead1, mTvName1, mTvRankProgram1, mTvRankRate1, mTvRankRateValue1, data.businessCardList[0])
            } else {
                mClOne.visibility = View.GONE
            }
            // A missing or null card hides its slot instead of leaving the previous response's
            // entry visible.
            if (data.businessCardList.getOrNull(1) != null) {
                //第二名
                mClTwo.visibility = View.VISIBLE
                setRankTopData(mIvHead2, mTvName2, mTvRankProgram2, mTvRankRate2, mTvRankRateValue2, data.businessCardList[1])
            } else {
                mClTwo.visibility = View.GONE
            }
            if (data.businessCardList.getOrNull(2) != null) {
                //第三名
                mClThree.visibility = View.VISIBLE
                setRankTopData(mIvHead3, mTvName3, mTvRankProgram3, mTvRankRate3, mTvRankRateValue3, data.businessCardList[2])
            } else {
                mClThree.visibility = View.GONE
            }
            if (data.businessCardList.size > 3) {
                // subList is a view of the response list, and toMutableList copies it so the
                // adapter gets its own list.
                val dataList: List<RankChartData.BusinessCard> = data.businessCardList.subList(3, data.businessCardList.size)
                mRedBlackRankChatDataAdapter.setNewInstance(dataList.toMutableList())
            } else {
                mRedBlackRankChatDataAdapter.setNewInstance(null)
            }
        } else {
            // With no cards, the whole podium block is hidden and the list is cleared as well.
            mLlRankTop.visibility = View.GONE
            mRedBlackRankChatDataAdapter.setNewInstance(null)
        }
    }

    /**
     * Fills one podium slot from a card. The header image focus point (0.5, 0) keeps the
     * horizontal centre and the top edge in view when the image is cropped.
     */
    fun setRankTopData(ivHeader:PictureView, tvName:ZOTextView, tvRankProgram:ZOTextView, tvRankRate:ZOTextView, tvRankRateValue:ZOTextView, item: RankChartData.BusinessCard){
        val pointF = PointF(0.5f, 0f)
        ivHeader.hierarchy.setActualImageFocusPoint(pointF)
        ivHeader.setImageUri(item.modulePic).display()
        // Mode 1 hides the name and mode 2 shows moduleName. Any other mode leaves the name's
        // visibility as it was.
        if (mType == 1) {
            tvName.visibility = View.GONE
        } else if (mType == 2) {
            tvName.visibility = View.VISIBLE
            tvName.text = item.moduleName
        }
        // Project name, title and value are set the same way in both modes.
        tvRankProgram.text = item.projectName
        tvRankRate.text = item.moduleTitle
        tvRankRateValue.text = item.moduleValue
    }
}
