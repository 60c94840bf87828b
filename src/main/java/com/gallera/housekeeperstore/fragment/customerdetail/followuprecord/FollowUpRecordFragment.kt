/*
 * Shows the newest follow-up record of one customer and turns its action buttons into reception
 * requests. newInstance puts the customer detail bean into the arguments, fetchIntents reads it
 * back, initViews binds the layout, and initDatas fills the views from the first record, showing
 * or hiding each label/value pair by whether its field is empty. Button taps either open another
 * screen or confirm through a dialog and then call the presenter, whose success callbacks post
 * refresh events on EventBus. A global per-second timer, registered for the fragment's whole
 * lifetime, keeps the adapter's reception-time tip current.
 */
package com.gallera.housekeeperstore.fragment.customerdetail.followuprecord

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperstore.R
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean
import com.gallera.housekeeperstore.bean.event.StoreEvent
import com.gallera.housekeeperstore.databinding.StoreFragmentFollowUpRecordBinding
import com.gallera.housekeeperstore.utils.TimerUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the timer's per-second listener and as the view side of the follow-up contract,
 * receiving the three reception success callbacks from the presenter.
 */
class FollowUpRecordFragment : GodFragment<FollowUpRecordPresenterImpl>(), TimerUtils.SecondChangeListener,
    FollowUpRecordContract.FollowUpRecordView {
    /**
     * Null until initViews binds the inflated view; initDatas force-unwraps it once the record
     * list is non-empty.
     */
    private var mBinding: StoreFragmentFollowUpRecordBinding? = null
    /**
     * Created only when the first record has buttons, so for records without buttons it stays null
     * and the timer ticks do nothing.
     */
    private var mButtonAdapter: AppointRecordrBottomButtonsAdapter? = null
    /**
     * Set once in fetchIntents; the click handlers read it when tapped, not when the listener is
     * attached.
     */
    private var mDetailInfoBean: CustomerDetailInfoBean? = null

    companion object {
        /**
         * The bean goes under the key "param1", which must match the key fetchIntents reads.
         */
        @JvmStatic
        fun newInstance(detailInfoBean: CustomerDetailInfoBean): FollowUpRecordFragment {
            val fragment = FollowUpRecordFragment()
            val args = Bundle()
            args.putSerializable("param1", detailInfoBean)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registering here and unregistering in onDestroy keeps the pair balanced, so ticks keep
     * coming while the fragment exists even if its view is gone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TimerUtils.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TimerUtils.getInstance().unRegister(this)
    }

    /**
     * Runs once per timer second; the safe call skips the update before initDatas has made the
     * adapter.
     */
    override fun onSecondChanged() {
        mButtonAdapter?.updateReceiveTimeTip()
    }

    /**
     * Builds a new presenter bound to this fragment each time it is called.
     */
    override fun getPresenter(): FollowUpRecordPresenterImpl {
        return FollowUpRecordPresenterImpl(this)
    }

    /**
     * A missing bundle or a missing "param1" entry throws NullPointerException; a value of another
     * type fails at the cast below with ClassCastException.
     */
    override fun fetchIntents(bundle: Bundle?) {
        val bean = bundle?.getSerializable("param1") ?: throw NullPointerException(
            "null cannot be cast to non-null type com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean"
        )
        mDetailInfoBean = bean as CustomerDetailInfoBean
    }

    override fun getLayoutId(): Int {
        return R.layout.store_fragment_follow_up_record
    }

    override fun initViews(view: View?) {
        // The view must be non-null or the force-unwrap throws.
        mBinding = DataBindingUtil.bind(view!!)
    }

    /**
     * Only list[0] is displayed; the header count comes from followRecordInfo.total, not from the
     * list size.
     */
    override fun initDatas() {
        val binding = mBinding
        val followRecordInfo = mDetailInfoBean?.followRecord
        // A null record, a null list or an empty list all count as "no records": the header and
        // detail block are hidden and only countText is shown.
        if (followRecordInfo == null || followRecordInfo.list == null || followRecordInfo.list.size == 0) {
            binding?.areaText?.visibility = View.GONE
            binding?.topLayout?.visibility = View.GONE
            binding?.countText?.visibility = View.VISIBLE
            return
        }
        binding?.areaText?.visibility = View.VISIBLE
        binding?.topLayout?.visibility = View.VISIBLE
        binding?.countText?.visibility = View.GONE
        val bean = followRecordInfo.list[0]
        // With total = 7 the header reads the count with 7 in it; tapping it opens the full record
        // list.
        binding?.areaText?.text = "共" + followRecordInfo.total + "条记录"
        binding?.detailText?.text = bean.storeName
        binding?.levelText?.text = bean.followStatusName

        // Each field that follows uses the same rule: an empty value hides both its caption view
        // and its value view.
        if (HousekeeperUtils.isEmpty(bean.visitTypeName)) {
            binding!!.tvVisitType.visibility = View.GONE
            binding.tvVisitTypeValue.visibility = View.GONE
        } else {
            binding!!.tvVisitType.visibility = View.VISIBLE
            binding.tvVisitTypeValue.visibility = View.VISIBLE
            binding.tvVisitTypeValue.text = bean.visitTypeName
        }
        // The evaluation row appears only with a left tip; its button additionally needs a right
        // tip.
        if (HousekeeperUtils.isEmpty(bean.evaluateLeftTip)) {
            binding!!.clEvaluation.visibility = View.GONE
        } else {
            binding!!.clEvaluation.visibility = View.VISIBLE
            binding.tvEvaluationLeftTip.text = bean.evaluateLeftTip
            if (HousekeeperUtils.isEmpty(bean.evaluateRightTip)) {
                binding.tvEvaluationRightButton.visibility = View.GONE
            } else {
                binding.tvEvaluationRightButton.visibility = View.VISIBLE
                binding.tvEvaluationRightButton.text = bean.evaluateRightTip
                // Passes the record's appointment, store, clerk and visit-time values along with a
                // fixed clientType of "2" to the evaluation screen.
                binding.tvEvaluationRightButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(
                        "appointId",
                        bean.appointId
                    )
                    bundle.putString(
                        "storeName",
                        bean.storeName
                    )
                    bundle.putString(
                        "employeeName",
                        bean.employeeName
                    )
                    bundle.putString(
                        "employeePhone",
                        bean.employeePhone
                    )
                    bundle.putString(
                        "visitTime",
                        bean.followVisitTime
                    )
                    bundle.putString("clientType", "2")
                    ActivityRouter.open(
                        mContext,
                        "zaldevexCustomer://zrUserModule/ViewEvaluationActivity",
                        bundle
                    )
                }
            }
        }
        // An empty employee name is replaced by fixed placeholder text instead of hiding the view.
        if (HousekeeperUtils.isEmpty(bean.employeeName)) {
            binding!!.subtitleText.text = "暂无跟进店员"
        } else {
            binding!!.subtitleText.text = bean.employeeName
        }
        if (HousekeeperUtils.isEmpty(bean.bizOrderName)) {
            binding!!.phoneText.visibility = View.GONE
            binding.statusText.visibility = View.GONE
        } else {
            binding!!.phoneText.text = bean.bizOrderName
            binding.phoneText.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
        }
        // The call icon needs both a keeper name and a keeper phone; with a name but no phone only
        // the name is shown.
        if (HousekeeperUtils.isEmpty(bean.keeperName)) {
            binding!!.nameText.visibility = View.GONE
            binding.timeText.visibility = View.GONE
            binding.statusIcon.visibility = View.GONE
        } else {
            binding!!.nameText.visibility = View.VISIBLE
            binding.timeText.visibility = View.VISIBLE
            binding.timeText.text = bean.keeperName
            if (HousekeeperUtils.isEmpty(bean.keeperPhone)) {
                binding.statusIcon.visibility = View.GONE
            } else {
                binding.statusIcon.visibility = View.VISIBLE
                // Dials the phone captured from this record, not a value read again at tap time.
                binding.statusIcon.setOnClickListener { ViewHelper.callContactsPhone(mContext, bean.keeperPhone) }
            }
        }
        // followVisitTime is also what the evaluation button sends as "visitTime".
        if (TextUtils.isEmpty(bean.followVisitTime)) {
            binding!!.priceText.visibility = View.GONE
            binding.addressText.visibility = View.GONE
        } else {
            binding!!.priceText.visibility = View.VISIBLE
            binding.addressText.visibility = View.VISIBLE
            binding.addressText.text = bean.followVisitTime
        }
        if (TextUtils.isEmpty(bean.followTime)) {
            binding!!.typeText.visibility = View.GONE
            binding.dateText.visibility = View.GONE
        } else {
            binding!!.typeText.visibility = View.VISIBLE
            binding.dateText.visibility = View.VISIBLE
            binding.dateText.text = bean.followTime
        }
        if (TextUtils.isEmpty(bean.receiveTime)) {
            binding!!.contactText.visibility = View.GONE
            binding.referenceText.visibility = View.GONE
        } else {
            binding!!.contactText.visibility = View.VISIBLE
            binding.referenceText.visibility = View.VISIBLE
            binding.referenceText.text = bean.receiveTime
        }
        if (HousekeeperUtils.isEmpty(bean.remark)) {
            binding!!.tagText.visibility = View.GONE
            binding.noteText.visibility = View.GONE
        } else {
            binding!!.tagText.visibility = View.VISIBLE
            binding.noteText.visibility = View.VISIBLE
            binding.noteText.text = bean.remark
        }

        // The null check runs at tap time; a null customer id is still put into the bundle as is.
        binding?.areaText?.setOnClickListener {
            if (mDetailInfoBean != null) {
                val bundle = Bundle()
                bundle.putString(
                    "customerId",
                    mDetailInfoBean?.id
                )
                ActivityRouter.open(
                    mContext,
                    "zaldevexCustomer://zrStoreModule/StoreFollowRecordListActivity",
                    bundle
                )
            }
        }

        val buttonList = bean.buttonList
        // An empty or null button list hides the separator and the button row in the else branch.
        if (buttonList != null && buttonList.size > 0) {
            binding?.separatorView?.visibility = View.VISIBLE
            binding?.recordList?.visibility = View.VISIBLE
            // Each call to initDatas builds a fresh adapter, replacing any earlier one that the
            // timer was updating.
            mButtonAdapter = AppointRecordrBottomButtonsAdapter()
            mButtonAdapter?.setOnItemClickListener { button ->
                if ("2" == button.buttonType) {
                    // Opening the add-visit screen needs a non-empty customer id; the follow id
                    // comes from the displayed record.
                    if (!HousekeeperUtils.isEmpty(mDetailInfoBean?.id)) {
                        val bundle = Bundle()
                        bundle.putString("customerId", mDetailInfoBean?.id)
                        bundle.putString("followId", bean.id)
                        ActivityRouter.open(
                            mContext,
                            "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity",
                            bundle
                        )
                    }
                } else if ("3" == button.buttonType) {
                    // Only the right-hand choice has a handler here, so the presenter is called
                    // only after the user confirms.
                    DialogUtils.showBottomTwoButtonDialog(
                        mContext, "", "是否开始接待顾客？",
                        "取消", "开始接待", 0, 0, object : CommonDialog.OnDialogClickListener {
                            override fun onClickRight() {
                                mDetailInfoBean?.let {
                                    // A null customer detail or null id skips the request
                                    // silently, with no message to the user.
                                    it.id?.let { customerId ->
                                        mPresenter.beginReceive(customerId, bean.appointId)
                                    }
                                }
                            }
                        })
                } else if ("4" == button.buttonType) {
                    DialogUtils.showBottomTwoButtonDialog(
                        mContext, "", "是否结束接待？",
                        "取消", "结束接待", 0, 0, object : CommonDialog.OnDialogClickListener {
                            override fun onClickRight() {
                                mDetailInfoBean?.let {
                                    it.id?.let { customerId ->
                                        mPresenter.endReceive(customerId, bean.appointId)
                                    }
                                }
                            }
                        })
                } else if ("5" == button.buttonType) {
                    // Same confirm-then-call pattern, used for the visit-reception request.
                    DialogUtils.showBottomTwoButtonDialog(
                        mContext, "",
                        "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店？",
                        "未到店", "已到店", 0, 0,
                        object : CommonDialog.OnDialogClickListener {
                            override fun onClickRight() {
                                mDetailInfoBean?.let {
                                    it.id?.let { customerId ->
                                        mPresenter.visitReceive(customerId, bean.appointId)
                                    }
                                }
                            }
                        })
                }
            }
            mButtonAdapter?.setNewInstance(buttonList)
            // The adapter gets the record's receive time so the per-second updateReceiveTimeTip
            // can refresh its tip.
            mButtonAdapter?.setStartReceiveTime(bean.receiveTime)
            binding?.recordList?.adapter = mButtonAdapter
            // Scrolls to the last button: three buttons give itemCount 3 and position 2; this
            // branch always has at least one button.
            mButtonAdapter?.itemCount?.minus(1)?.let { binding?.recordList?.scrollToPosition(it) }
        } else {
            binding?.separatorView?.visibility = View.GONE
            binding?.recordList?.visibility = View.GONE
        }
    }

    /**
     * All three success callbacks do the same thing; this class never calls initDatas again
     * itself, and refreshData only posts three StoreEvent messages on the default EventBus.
     */
    override fun beginReceiveSuccess() {
        refreshData()
    }

    override fun endReceiveSuccess() {
        refreshData()
    }

    override fun visitReceiveSuccess() {
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        //客户详情
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"))
        //客户列表
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"))
        //接待中顾客浮窗
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"))
    }
}
