/*
 * Shows a customer's viewing history for one housekeeper relation as a fragment. newInstance packs
 * three ids into the arguments, fetchIntents reads them back, and initDatas asks the presenter for
 * data with them through reFresh. The contract callback finishRefresh receives the model and picks
 * one of three displays: an empty message, a final-state order, or the current appointment.
 * setBaseInfo fills three shared title/value rows for the last two. The view fields bound in
 * initViews must be set before finishRefresh runs, because every later write goes through them
 * with safe calls.
 */
package com.gallera.housekeeperrent.sharepool

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel
import com.gallera.housekeeperrent.lookhouse.CustomerDetailChildAdapter
import com.gallera.housekeeperrent.lookhouse.LookHouseHistoryParentAdapter
import com.gallera.housekeeperrent.lookhouse.LookHouseInfoRegionAdapter

class HistoryLookHouseFragment : GodFragment<LookHouseHistoryPresenterImpl>(),
    LookHouseHistoryContract.LookHouseHistoryView {
    /**
     * The three ids below come from the arguments and stay null when no bundle arrives; they are
     * passed to the presenter as they are.
     */
    private var mUserId: String? = null
    private var mKeeperId: String? = null
    private var mRelationCode: String? = null
    private var mTvLookHouseTitle: ZOTextView? = null
    private var mLookHouseInfoTitle1: TextView? = null
    private var mLookHouseInfoValue1: TextView? = null
    private var mLookHouseInfoTitle2: TextView? = null
    private var mLookHouseInfoValue2: TextView? = null
    private var mLookHouseInfoTitle3: TextView? = null
    private var mLookHouseInfoValue3: TextView? = null
    private var mTvHouseTitle: ZOTextView? = null
    private var mRvHouseList: RecyclerView? = null

    /**
     * Assigned only in initRecyclerView; finishRefresh installs its own adapters on the same list.
     */
    private var mAdapter: LookHouseHistoryParentAdapter? = null
    /**
     * mClContent and mEmpty are always toggled in opposite directions, so exactly one of them is
     * visible after a refresh.
     */
    private var mClContent: ConstraintLayout? = null
    private var mEmpty: TextView? = null
    private var mVDivider: View? = null


    /**
     * Reads the same keys that newInstance writes, so a key renamed in one place must be renamed
     * in the other.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (bundle != null) {
            mUserId = bundle.getString("userId")
            mKeeperId = bundle.getString("keeperId")
            mRelationCode = bundle.getString("relationCode")
        }
    }


    /**
     * Every lookup goes through a nullable view, so a missing view or id leaves its field null and
     * later updates to it do nothing.
     */
    override fun initViews(view: View?) {
        super.initViews(view)
        mTvLookHouseTitle = view?.findViewById(R.id.tv_look_house_title)
        mLookHouseInfoTitle1 = view?.findViewById(R.id.tv_look_house_info_title1)
        mLookHouseInfoValue1 = view?.findViewById(R.id.tv_look_house_info_value1)
        mLookHouseInfoTitle2 = view?.findViewById(R.id.tv_look_house_info_title2)
        mLookHouseInfoValue2 = view?.findViewById(R.id.tv_look_house_info_value2)
        mLookHouseInfoTitle3 = view?.findViewById(R.id.tv_look_house_info_title3)
        mLookHouseInfoValue3 = view?.findViewById(R.id.tv_look_house_info_value3)
        mVDivider = view?.findViewById(R.id.v_divider)
        mTvHouseTitle = view?.findViewById(R.id.tv_house_title)
        mRvHouseList = view?.findViewById(R.id.rv_house_list)
        mEmpty = view?.findViewById(R.id.empty)
        mClContent = view?.findViewById(R.id.cl_content)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_look_house
    }

    override fun getPresenter(): LookHouseHistoryPresenterImpl {
        return LookHouseHistoryPresenterImpl(this)
    }

    /**
     * Loads the history once as the screen initialises.
     */
    override fun initDatas() {
        super.initDatas()
        reFresh()
    }

    /**
     * Sends the stored ids, any of which may be null, to the presenter; calling it again requests
     * the data again.
     */
    fun reFresh() {
        mPresenter.getLookHouseHistoryData(mUserId, mKeeperId, mRelationCode)
    }

    /**
     * Builds the parent adapter with an empty view that shows the empty-home image when the list
     * has no rows.
     */
    fun initRecyclerView() {
        mRvHouseList?.run {
            layoutManager = LinearLayoutManager(mContext)
            mAdapter = LookHouseHistoryParentAdapter(R.layout.item_look_house_history_parent)
            val customerInfoEmptyView: View =
                View.inflate(mContext, R.layout.layout_empty_view, null)
            val imageView: ImageView =
                customerInfoEmptyView.findViewById(R.id.empty)
            imageView.setImageResource(R.drawable.zo_empty_home)
            adapter = mAdapter
            mAdapter?.run {
                setEmptyView(customerInfoEmptyView)
            }
        }
    }

    /**
     * A failed load changes nothing, so whatever was shown before stays on screen.
     */
    override fun onFailure() {}

    /**
     * noOrder is checked first, so a model that has both noOrder and finalStateOrder still shows
     * the empty message.
     */
    override fun finishRefresh(mLookHouseOrder: CustomerDetailLookHouseOrderModel) {
        mLookHouseOrder?.run {
            if (noOrder != null) {
                mEmpty?.visibility = View.VISIBLE
                mClContent?.visibility = View.GONE
            } else if (null != finalStateOrder) {
                // A finished order passes appointResult and no watch remark, so row three can show
                // only the result here.
                mEmpty?.visibility = View.GONE
                mClContent?.visibility = View.VISIBLE
                finalStateOrder.run {
                    setBaseInfo(
                        appointInfo.appointShowType,
                        appointInfo.reserveTime,
                        appointInfo.reserveRemark,
                        appointInfo.appointTime,
                        appointInfo.appointAddress,
                        appointInfo.appointResult,
                        null
                    )
                    mTvHouseTitle?.run {
                        // The header shows the listing count from appointDtl; for example, a total
                        // of 3 gives 房源(3).
                        text = "房源(${appointDtl.total})"
                    }
                    mRvHouseList?.run {
                        visibility = View.VISIBLE
                        layoutManager = LinearLayoutManager(mContext)
                        // A new adapter is built on every refresh, which replaces whatever the
                        // list showed before.
                        val adapter = CustomerDetailChildAdapter(
                            R.layout.item_customer_detail_child,
                            appointInfo.mainOrderNum
                        )
                        this.adapter = adapter
                        adapter.setNewInstance(appointDtl.appointVillageList)

                    }
                }

            } else {
                // Fallback when there is neither noOrder nor a finished order: the top-level
                // appointInfo and appointDtl fill the screen, and watchRemark takes the third row.
                mEmpty?.visibility = View.GONE
                mClContent?.visibility = View.VISIBLE
                appointInfo.run {
                    setBaseInfo(
                        appointShowType,
                        reserveTime,
                        reserveRemark,
                        appointTime,
                        appointAddress,
                        null,
                        watchRemark
                    )

                }
                mTvHouseTitle?.run {
                    text = "房源(${appointDtl.total})"
                }
                mRvHouseList?.run {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(mContext)
                    // The integer flags become booleans only when equal to 1, so 0 or any other
                    // value hides the watch trail or building info; the third flag is always false
                    // here.
                    val adapter = LookHouseInfoRegionAdapter(
                        mContext,
                        appointDtl.showWatchTrail == 1,
                        false,
                        appointDtl.showBuildingInfo == 1,
                        appointInfo.mainOrderNum
                    )
                    this.adapter = adapter
                    adapter.setList(appointDtl.appointVillageList)

                }
            }

        }
    }


    /**
     * This screen loads no further pages, so the callback does nothing.
     */
    override fun finishLoadMoreWithNoMoreData() {}


    /**
     * Row three prefers appointResult, then falls back to watchRemark, and is hidden when both are
     * empty. Rows one and two depend on appointShowType: "appoint" uses appointTime and
     * appointAddress, and "reserve" uses reserveTime and reserveRemark. A row whose value is empty
     * is hidden along with its title.
     */
    fun setBaseInfo(
        appointShowType: String?,
        reserveTime: String?,
        reserveRemark: String?,
        appointTime: String?,
        appointAddress: String?,
        appointResult: String?,
        watchRemark: String?
    ) {
        if (!HousekeeperUtils.isEmpty(appointResult)) {
            mLookHouseInfoTitle3?.visibility = View.VISIBLE
            mLookHouseInfoValue3?.visibility = View.VISIBLE
            mLookHouseInfoValue3?.text = appointResult
        } else if (!HousekeeperUtils.isEmpty(watchRemark)) {
            mLookHouseInfoTitle3?.visibility = View.VISIBLE
            mLookHouseInfoValue3?.visibility = View.VISIBLE
            mLookHouseInfoValue3?.text = watchRemark
        } else {
            mLookHouseInfoTitle3?.visibility = View.GONE
            mLookHouseInfoValue3?.visibility = View.GONE
        }
        // Any other value, including null, leaves rows one and two exactly as the layout or the
        // previous call left them.
        when (appointShowType) {
            "appoint" -> {
                if (HousekeeperUtils.isEmpty(appointTime)) {
                    mLookHouseInfoTitle1?.visibility = View.GONE
                    mLookHouseInfoValue1?.visibility = View.GONE

                } else {
                    mLookHouseInfoTitle1?.visibility = View.VISIBLE
                    mLookHouseInfoValue1?.visibility = View.VISIBLE
                    mLookHouseInfoValue1?.text = appointTime
                }

                if (HousekeeperUtils.isEmpty(appointAddress)) {
                    mLookHouseInfoTitle2?.visibility = View.GONE
                    mLookHouseInfoValue2?.visibility = View.GONE
                } else {
                    mLookHouseInfoTitle2?.visibility = View.VISIBLE
                    mLookHouseInfoValue2?.visibility = View.VISIBLE
                    mLookHouseInfoValue2?.text = appointAddress
                    // Row two is shared by both show types, so its title is rewritten each time;
                    // row one's title keeps the text from the layout.
                    mLookHouseInfoTitle2?.text = "看房地址"
                }

            }
            "reserve" -> {
                if (HousekeeperUtils.isEmpty(reserveTime)) {
                    mLookHouseInfoTitle1?.visibility = View.GONE
                    mLookHouseInfoValue1?.visibility = View.GONE
                } else {
                    mLookHouseInfoTitle1?.visibility = View.VISIBLE
                    mLookHouseInfoValue1?.visibility = View.VISIBLE
                    mLookHouseInfoValue1?.text = reserveTime
                }

                if (HousekeeperUtils.isEmpty(reserveRemark)) {
                    mLookHouseInfoTitle2?.visibility = View.GONE
                    mLookHouseInfoValue2?.visibility = View.GONE
                } else {
                    mLookHouseInfoTitle2?.visibility = View.VISIBLE
                    mLookHouseInfoValue2?.visibility = View.VISIBLE
                    // Here the title is set before the value, the reverse of the "appoint" branch;
                    // the order has no effect because both are set before the next frame.
                    mLookHouseInfoTitle2?.text = "客户备注"
                    mLookHouseInfoValue2?.text = reserveRemark
                }
            }
        }
    }

    companion object {
        /**
         * The ids travel in the fragment arguments under the keys that fetchIntents reads, so a
         * fragment built without this factory starts with all three ids null.
         */
        fun newInstance(userId: String?, keeperId: String?, relationCode: String?): HistoryLookHouseFragment {
            val fragment = HistoryLookHouseFragment()
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("keeperId", keeperId)
            args.putString("relationCode", relationCode)
            fragment.arguments = args
            return fragment
        }
    }

}
