/*
 * Hosts the management data board screen: a back button, fragment-backed cards, a signing view and
 * a list of overview cards. initDatas asks the presenter for server data, and the presenter's
 * answers arrive through the DataBoardView callbacks. refreshPermissionModules decides which
 * further requests go out and which containers may show. Most card callbacks show their container
 * when data arrives and hide it on null, and several fire an exposure tracking event. The theme
 * background must arrive before the first overview list, since the adapter reads it only once.
 */
package com.gallera.management.databoard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.management.R
import com.gallera.management.databoard.fragment.CompletionCurveFragment
import com.gallera.management.databoard.fragment.GainHireHomeFragment
import com.gallera.management.databoard.fragment.GmvTargetHomeFragment
import com.gallera.management.databoard.middleground.adapter.HomeAchievementOverviewAdapter
import com.gallera.management.databoard.ownerrenewalstep3.NewOwnerRenewalStep3Fragment
import com.gallera.management.model.DataBoardPermissionModel
import com.gallera.management.model.EyesOfSauronHomeExtModel
import com.gallera.management.model.GainHireHomeModel
import com.gallera.management.model.HomepageThemeModel
import com.gallera.management.model.NewRoomSigningModle
import com.gallera.management.widget.TargetManagementOfNewHouseSigningView
import org.json.JSONException
import org.json.JSONObject

// 数据看板
class ManagementDataBoardActivity : GodActivity<ManagementDataBoardContract.DataBoardPresenter>(),ManagementDataBoardContract.DataBoardView {
    /**
     * Bound in initViews; as a lateinit field, reading it in responseNewRoomSigning before
     * initViews would throw UninitializedPropertyAccessException.
     */
    private lateinit var mTargetmanagementofnewhousesigningview: TargetManagementOfNewHouseSigningView

    // 首页主题背景图
    private var mDataBackgroundImg: String? = null

    /**
     * Shared by responseNewCheckoutRoom and responseNewCheckoutRoomList, so whichever answers last
     * decides its visibility.
     */
    private val mFNewCheckoutRoom: FrameLayout by lazy { findViewById(R.id.f_new_checkout_room) }
    /**
     * Built when the activity is constructed and added to its container once in initViews; later
     * callbacks push data into this same instance.
     */
    private val mNewCheckoutRoomFragment: CompletionCurveFragment = CompletionCurveFragment.newInstance()
    private val mGainHireHomeFragment: GainHireHomeFragment = GainHireHomeFragment.newInstance()
    private val mGmvTargetFragment: FrameLayout by lazy { findViewById(R.id.f_gmv_target) }
    private val mGmvTargetHomeFragment: GmvTargetHomeFragment = GmvTargetHomeFragment.newInstance()


    //天眼看板
    private val mRvSauronList: RecyclerView by lazy { findViewById(R.id.rv_sauron_list) }
    /**
     * Null until the first non-null list reaches initSauronList, which creates it once and reuses
     * it afterwards.
     */
    private var eyesOfSauronHomeAdapter: HomeAchievementOverviewAdapter? = null

    /**
     * 业主续租
     */
    private val mHireRenewalFrameLayout: FrameLayout by lazy { (findViewById(R.id.f_hire_renewal)) }

    override fun getPresenter(): ManagementDataBoardContract.DataBoardPresenter {
        // Returns the existing presenter if there is one, otherwise a new DataBoardPresenter2
        // bound to this view; this method itself does not store it.
        return mPresenter ?: return DataBoardPresenter2(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_management_data_board
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // These two fragments are attached only here, with add, while the renewal fragment is
        // attached with replace when its module key arrives.
        setFragment(mNewCheckoutRoomFragment, R.id.f_new_checkout_room)
        // 租金目标
        setFragment(mGmvTargetHomeFragment, R.id.f_gmv_target)

        // Stays hidden until refreshPermissionModules finds the renewal module key.
        mHireRenewalFrameLayout.visibility = View.GONE
        mTargetmanagementofnewhousesigningview =  findViewById(R.id.targetManagementOfNewHouseSigningView)
    }

    override fun initDatas() {
        // In this activity, all other presenter requests are issued only from
        // refreshPermissionModules, once the permission list arrives.
        mPresenter.getServerData()
    }

    override fun finishLoading() {

    }


    /**
     * 在原有Container 容器引入 fragment
     */
    fun setFragment(targetFragment: Fragment?, layout: Int) {
        // add places a second fragment on top if a container already holds one, a null fragment
        // throws through !!, and commitAllowingStateLoss lets the commit run after state is saved,
        // at the risk of losing it on restore.
        supportFragmentManager.beginTransaction().add(layout, targetFragment!!).commitAllowingStateLoss()
    }


    /**
     * 获取首页配置主题，设置主题背景图
     */
    override fun refreshThemes(model: HomepageThemeModel?) {
        // Read only when initSauronList first creates its adapter, so a theme that arrives after
        // the first list never reaches the cards.
        mDataBackgroundImg = model?.dataBackgroundImg
    }

    override fun refreshPermissionModules(list: MutableList<DataBoardPermissionModel>?) {
        var moduleKey: String? = null
        // Each call starts both permission-gated containers hidden, so a card shows only if its
        // key is in this list.
        mHireRenewalFrameLayout.visibility = View.GONE
        mGmvTargetFragment.visibility  = View.GONE
        // These three requests go out whatever the permissions are; a null list leaves only them.
        mPresenter.requestNewCheckoutRoom()
        mPresenter.requestNewCheckoutRoomList()

        mPresenter.requestTipData()


        list?.let {

            list.forEach {
                // An entry with a null key is skipped and the loop continues, and keys not matched
                // below are ignored.
                moduleKey = it.moduleKey ?: return@forEach
                when (moduleKey) {

                    "homeDataDashboardRentOccupancyRate" -> {
                        // Shown before the data returns; refreshGmvTargetData hides it again if
                        // the result is null.
                        mGmvTargetFragment.visibility = View.VISIBLE
                        mPresenter.getGmvTargetData()
                    }
                    "homeDataDashboardHireIncrease" -> {

                        mPresenter.getGainHireData()

                    }
                    "homeDataView" -> {

                        mPresenter.getSauronListData()
                    }
                    "homeDataDashboardHireRenewal" -> {
                        // A repeated key replaces the fragment with a fresh instance and logs
                        // another exposure event.
                        mHireRenewalFrameLayout.visibility = View.VISIBLE

                        supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.f_hire_renewal, NewOwnerRenewalStep3Fragment.newInstance())
                            .commitAllowingStateLoss()

                        // 曝光埋点
                        try {
                            // Backticks are needed because object is a Kotlin keyword.
                            val `object` = JSONObject()
                            `object`.put("cardType","ownerRenewGoalManagement")
                            TrackManager.trackEvent("homeCardExposure", `object`)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                }
            }
        }
    }

    override fun responseNewCheckoutRoom(result: GainHireHomeModel?) {

        result?.let {

            // The header result alone decides hiding: null hides the container, non-null shows it
            // and fills title, update time and progress.
            mFNewCheckoutRoom.visibility = View.VISIBLE
            mNewCheckoutRoomFragment.setModuleName(it.title)
            mNewCheckoutRoomFragment.setModuleUpdateTime(it.updateTime)
            mNewCheckoutRoomFragment.setProgressModel(it.processBar)

            // 曝光埋点
            try {
                val `object` = JSONObject()
                // Fired on every non-null header result, so repeated refreshes log repeated
                // exposures.
                `object`.put("cardType","newRentGoalManagement")
                TrackManager.trackEvent("homeCardExposure", `object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } ?: kotlin.run {
            mFNewCheckoutRoom.visibility = View.GONE
        }

    }

    override fun setTips(tips: List<TipsModel>) {
        // This card gets its tips through this separate callback, whereas the GMV card takes tips
        // from its own model.
        mNewCheckoutRoomFragment.setTipsData(tips)
    }



    override fun responseNewCheckoutRoomList(result: List<GainHireHomeModel.ListDTO>?) {
        // A non-null list, even an empty one, shows the container; null leaves visibility as it
        // was, so a null header followed by a non-null list ends up visible.
        result?.let {
            mFNewCheckoutRoom.visibility = View.VISIBLE

            mNewCheckoutRoomFragment.setModuleList(it)
        }?:kotlin.run {
            return
        }
    }

    /**
     * 租金目标
     */
    override fun refreshGmvTargetData(result: GainHireHomeModel?) {

        result?.let {

            mGmvTargetFragment.visibility = View.VISIBLE
            mGmvTargetHomeFragment.setModuleList(it.list)
            mGmvTargetHomeFragment.setModuleName(it.title)
            mGmvTargetHomeFragment.setModuleUpdateTime(it.updateTime)
            mGmvTargetHomeFragment.setProgressModel(it.processBar)
            // Tips come from the same model as the list, unlike the new-checkout-room card.
            mGmvTargetHomeFragment.setTipsData(it.tips)


            // 曝光埋点
            try {
                val `object` = JSONObject()
                `object`.put("cardType","rentGMVGoalManagement")
                TrackManager.trackEvent("homeCardExposure", `object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } ?: kotlin.run {
            mGmvTargetFragment.visibility = View.GONE
        }
    }

    override fun refreshGainHireData(result: GainHireHomeModel?) {

    }

    /**
     *    天眼看板列表
     */
    override fun initSauronList(result: List<EyesOfSauronHomeExtModel>?) {
        result?.let {
            mRvSauronList.visibility =View.VISIBLE

            // The first non-null list builds the adapter with the stored background and a vertical
            // LinearLayoutManager, and turns off nested scrolling on the RecyclerView.
            if (eyesOfSauronHomeAdapter==null) {
                eyesOfSauronHomeAdapter = HomeAchievementOverviewAdapter(mContext,mDataBackgroundImg,it)
                mRvSauronList.isNestedScrollingEnabled = false
                mRvSauronList.layoutManager = LinearLayoutManager(mContext)
                mRvSauronList.adapter = eyesOfSauronHomeAdapter
            }else{
                // Later lists only go through updata, so the adapter keeps the background it was
                // created with.
                eyesOfSauronHomeAdapter?.updata(it)
            }

        }?:kotlin.run {
            // Null hides the list but keeps the adapter, so a later non-null list is passed to
            // updata.
            mRvSauronList.visibility =View.GONE
        }

    }

    /**
     * 签约业绩看板
     */
    override fun responseNewRoomSigning(result: NewRoomSigningModle?) {
        result?.let {
            // Non-null data shows the view and fills it; null hides it.
            mTargetmanagementofnewhousesigningview.visibility = View.VISIBLE
            mTargetmanagementofnewhousesigningview.setData(it)
        } ?: kotlin.run {
            mTargetmanagementofnewhousesigningview.visibility = View.GONE
        }
    }


}
