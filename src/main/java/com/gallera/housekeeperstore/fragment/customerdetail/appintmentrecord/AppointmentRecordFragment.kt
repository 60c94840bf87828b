/*
 * Shows the newest appointment record of one customer as a card inside the customer detail screen.
 * The fragment reads a CustomerDetailInfoBean from its arguments and fills the card from the first
 * entry of that bean's appointment list. Rows are shown or hidden depending on whether their
 * source text is empty, and click listeners open other screens by route. Reception buttons first
 * ask for confirmation, then call the presenter, whose success callbacks post EventBus refresh
 * events. From onCreate to onDestroy a shared per-second timer asks the button adapter to update
 * its reception time tip.
 */
package com.gallera.housekeeperstore.fragment.customerdetail.appintmentrecord

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.gallera.commonlib.utils.DialogUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperstore.R
import com.gallera.housekeeperstore.activity.appointrecordlist.AppointRecordrBottomButtonsAdapter
import com.gallera.housekeeperstore.bean.customer.AppointRecordBean
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean
import com.gallera.housekeeperstore.bean.event.StoreEvent
import com.gallera.housekeeperstore.databinding.StoreFragmentAppointmentRecordBinding
import com.gallera.housekeeperstore.utils.TimerUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * Acts as the presenter's view, receiving the receive success callbacks, and as a listener for the
 * shared second timer.
 */
class AppointmentRecordFragment : GodFragment<AppointmentRecordPresenterImpl?>(), TimerUtils.SecondChangeListener, AppointmentRecordContract.AppointmentRecordView {
    /**
     * Stays null until initViews binds the inflated layout, which is why nearly every write in
     * initDatas is wrapped in a null check.
     */
    private var mBinding: StoreFragmentAppointmentRecordBinding? = null
    /**
     * Created only when the first record has buttons; while it is null, timer ticks have no
     * effect.
     */
    private var mButtonAdapter: AppointRecordrBottomButtonsAdapter? = null
    /**
     * Filled from the arguments in fetchIntents. Its id is the customerId sent in every route and
     * presenter call below.
     */
    private var mDetailInfoBean: CustomerDetailInfoBean? = null

    companion object {

        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(detailInfoBean: CustomerDetailInfoBean): AppointmentRecordFragment {
            // The "CustomerDetailInfoBean" key used here must match the key read in fetchIntents,
            // otherwise the bean will not be found.
            val fragment = AppointmentRecordFragment()
            val bundle = Bundle()
            bundle.putSerializable("CustomerDetailInfoBean", detailInfoBean)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate, paired with unRegister in onDestroy, means ticks can arrive
        // before any view or adapter exists; onSecondChanged allows for that.
        TimerUtils.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the tick subscription started in onCreate, so a destroyed fragment stops receiving
        // onSecondChanged.
        TimerUtils.getInstance().unRegister(this)
    }

    override fun onSecondChanged() {
        // The adapter is built only in initDatas and only when the record has buttons, so ticks
        // that arrive before then, or when there are no buttons, are ignored.
        if (mButtonAdapter != null) {
            mButtonAdapter!!.updateReceiveTimeTip()
        }
    }

    override fun getPresenter(): AppointmentRecordPresenterImpl? {
        // Builds a new presenter bound to this fragment as its view; its results come back through
        // beginReceiveSuccess, endReceiveSuccess and visitReceiveSuccess.
        return AppointmentRecordPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.store_fragment_appointment_record
    }

    override fun fetchIntents(bundle: Bundle?) {
        // The arguments must carry the bean. The cast is to a non-null type, so a null bundle or a
        // missing key makes it throw instead of leaving the field null.
        mDetailInfoBean = bundle?.getSerializable("CustomerDetailInfoBean") as CustomerDetailInfoBean
    }

    override fun initViews(view: View?) {
        // Binds to the already inflated root view; initDatas needs this binding, so initViews must
        // run before it.
        mBinding = DataBindingUtil.bind(view!!)
    }

    override fun initDatas() {
        // Leaves the layout as inflated when the record block is null, its list is null, or the
        // list is empty; only the code past this point fills the card.
        if (mDetailInfoBean?.appointRecord == null || mDetailInfoBean?.appointRecord?.list == null || mDetailInfoBean?.appointRecord?.list?.size == 0) {
            return
        }
        // Only the first record in the list is rendered, while the count label uses the separate
        // total; for example, a total of 5 with one loaded item shows "共5条记录".
        val bean: AppointRecordBean? = mDetailInfoBean?.appointRecord?.list?.get(0)
        if (mBinding != null && mBinding!!.tvRecordCount != null) {
            mBinding!!.tvRecordCount!!.text = "共" + mDetailInfoBean?.appointRecord?.total + "条记录"
        }
        if (mBinding != null && mBinding!!.tvStoreName != null) {
            mBinding!!.tvStoreName!!.text = bean?.storeName
        }
        if (mBinding != null && mBinding!!.tvVisitStatus != null) {
            mBinding!!.tvVisitStatus!!.text = bean?.visitStatus
        }

        //        拜访类型
        if (HousekeeperUtils.isEmpty(bean?.visitTypeName)) {
            // The visit type label and its value are always hidden or shown together, based on the
            // same visitTypeName check.
            mBinding!!.tvVisitType!!.visibility = View.GONE
            mBinding!!.tvVisitTypeValue!!.visibility = View.GONE
        } else {
            mBinding!!.tvVisitType!!.visibility = View.VISIBLE
            mBinding!!.tvVisitTypeValue!!.visibility = View.VISIBLE
            mBinding!!.tvVisitTypeValue!!.text = bean?.visitTypeName
        }

        //        带看评价
        if (HousekeeperUtils.isEmpty(bean?.evaluateLeftTip)) {
            // The whole evaluation block depends on the left tip alone. The right button
            // additionally needs a right tip, and tapping it opens the evaluation page with this
            // appointment's id, store, employee and visit time, plus the fixed clientType "2".
            mBinding!!.clEvaluation!!.visibility = View.GONE
        } else {
            mBinding!!.clEvaluation!!.visibility = View.VISIBLE
            mBinding!!.tvEvaluationLeftTip!!.text = bean?.evaluateLeftTip
            if (HousekeeperUtils.isEmpty(bean?.evaluateRightTip)) {
                mBinding!!.tvEvaluationRightButton!!.visibility = View.GONE
            } else {
                mBinding!!.tvEvaluationRightButton!!.visibility = View.VISIBLE
                mBinding!!.tvEvaluationRightButton!!.text = bean?.evaluateRightTip
                mBinding!!.tvEvaluationRightButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        VdsAgent.onClick(this, view)
                        val bundle = Bundle()
                        bundle.putString("appointId", bean!!.id)
                        bundle.putString("storeName", bean.storeName)
                        bundle.putString("employeeName", bean.employeeName)
                        bundle.putString("employeePhone", bean.employeePhone)
                        bundle.putString("visitTime", bean.visitTime)
                        bundle.putString("clientType", "2")
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ViewEvaluationActivity", bundle)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
        }

        //        业务名称
        if (HousekeeperUtils.isEmpty(bean?.bizOrderName)) {
            // The business name row follows the same rule: hidden when bizOrderName is empty,
            // otherwise shown with the name as its value.
            if (mBinding != null && mBinding!!.tvBizOrderName != null) {
                mBinding!!.tvBizOrderName!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.tvBizOrderNameValue != null) {
                mBinding!!.tvBizOrderNameValue!!.visibility = View.GONE
            }
        } else {
            if (mBinding != null && mBinding!!.tvBizOrderName != null) {
                mBinding!!.tvBizOrderName!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvBizOrderNameValue != null) {
                mBinding!!.tvBizOrderNameValue!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvBizOrderNameValue != null) {
                mBinding!!.tvBizOrderNameValue!!.text = bean?.bizOrderName
            }
        }

        //        判断是到店时间还是预约到店时间
        if ("1" == bean!!.visitStatusCode) {
            //        到店状态
            val visitTimeStr = bean.visitTime
            // This branch is taken only when visitStatusCode is "1": the row is labelled 到店时间 and
            // shows visitTime, or is hidden entirely if visitTime is empty.
            if (TextUtils.isEmpty(visitTimeStr)) {
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.visibility = View.GONE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.visibility = View.GONE
                }
            } else {
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.text = "到店时间"
                }
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.visibility = View.VISIBLE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.visibility = View.VISIBLE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.text = visitTimeStr
                }
            }
        } else {
            //        预约状态
            val visitTimeStr = bean.appointVisitTime
            // Any other status code, including null, labels the row 预约到店时间 and shows
            // appointVisitTime, or hides the row when that is empty.
            if (TextUtils.isEmpty(visitTimeStr)) {
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.visibility = View.GONE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.visibility = View.GONE
                }
            } else {
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.text = "预约到店时间"
                }
                if (mBinding != null && mBinding!!.tvVisitTime != null) {
                    mBinding!!.tvVisitTime!!.visibility = View.VISIBLE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.visibility = View.VISIBLE
                }
                if (mBinding != null && mBinding!!.tvVisitTimeValue != null) {
                    mBinding!!.tvVisitTimeValue!!.text = visitTimeStr
                }
            }
        }

        //        接待时间
        if (HousekeeperUtils.isEmpty(bean.receiveTime)) {
            // The reception time row is hidden when receiveTime is empty and shows the raw string
            // otherwise.
            if (mBinding != null && mBinding!!.tvReceiveTime != null) {
                mBinding!!.tvReceiveTime!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.tvReceiveTimeValue != null) {
                mBinding!!.tvReceiveTimeValue!!.visibility = View.GONE
            }
        } else {
            if (mBinding != null && mBinding!!.tvReceiveTime != null) {
                mBinding!!.tvReceiveTime!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvReceiveTimeValue != null) {
                mBinding!!.tvReceiveTimeValue!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvReceiveTimeValue != null) {
                mBinding!!.tvReceiveTimeValue!!.text = bean.receiveTime
            }
        }
        // This value is kept so it can be handed to the button adapter later as the start time for
        // its per-second tip.
        val receiveTime = bean.receiveTime
        //        管家名称
        if (HousekeeperUtils.isEmpty(bean.keeperName)) {
            // The phone icon depends on the keeper as well: an empty keeperName hides the icon
            // even if keeperPhone is set, so the icon appears only when both are present.
            if (mBinding != null && mBinding!!.tvKeeperName != null) {
                mBinding!!.tvKeeperName!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.tvKeeperNameValue != null) {
                mBinding!!.tvKeeperNameValue!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.imageView != null) {
                mBinding!!.imageView!!.visibility = View.GONE
            }
        } else {
            if (mBinding != null && mBinding!!.tvKeeperName != null) {
                mBinding!!.tvKeeperName!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvKeeperNameValue != null) {
                mBinding!!.tvKeeperNameValue!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvKeeperNameValue != null) {
                mBinding!!.tvKeeperNameValue!!.text = bean.keeperName
            }

            //        电话
            if (HousekeeperUtils.isEmpty(bean.keeperPhone)) {
                // With a keeper name present, the icon's visibility depends on keeperPhone alone.
                if (mBinding != null && mBinding!!.imageView != null) {
                    mBinding!!.imageView!!.visibility = View.GONE
                }
            } else {
                if (mBinding != null && mBinding!!.imageView != null) {
                    mBinding!!.imageView!!.visibility = View.VISIBLE
                }
                if (mBinding != null && mBinding!!.imageView != null) {
                    // Tapping the icon hands keeperPhone to ViewHelper.callContactsPhone.
                    mBinding!!.imageView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            VdsAgent.onClick(this, view)
                            ViewHelper.callContactsPhone(mContext, bean.keeperPhone)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                }
            }
        }

        //        提示语
        if (HousekeeperUtils.isEmpty(bean.tip)) {
            // The tip line has no separate label, so only one view is toggled.
            if (mBinding != null && mBinding!!.tvTip != null) {
                mBinding!!.tvTip!!.visibility = View.GONE
            }
        } else {
            if (mBinding != null && mBinding!!.tvTip != null) {
                mBinding!!.tvTip!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvTip != null) {
                mBinding!!.tvTip!!.text = bean.tip
            }
        }

        //        备注
        if (HousekeeperUtils.isEmpty(bean.remark)) {
            // The remark label and its value are toggled together based on bean.remark.
            if (mBinding != null && mBinding!!.tvRemark != null) {
                mBinding!!.tvRemark!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.tvRemarkValue != null) {
                mBinding!!.tvRemarkValue!!.visibility = View.GONE
            }
        } else {
            if (mBinding != null && mBinding!!.tvRemark != null) {
                mBinding!!.tvRemark!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvRemarkValue != null) {
                mBinding!!.tvRemarkValue!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.tvRemarkValue != null) {
                mBinding!!.tvRemarkValue!!.text = bean.remark
            }
        }

        //        查看更多预约记录
        if (mBinding != null && mBinding!!.tvRecordCount != null) {
            // Tapping the count opens the full appointment list for this customer. Nothing opens
            // when mDetailInfoBean is null, but the click is still tracked.
            mBinding!!.tvRecordCount.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    if (mDetailInfoBean != null) {
                        val bundle = Bundle()
                        bundle.putString("customerId", mDetailInfoBean?.id)
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAppointRecordListActivity", bundle)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        // An empty employeeName shows the placeholder 暂无跟进店员 instead of hiding the row.
        if (TextUtils.isEmpty(bean.employeeName)) {
            if (mBinding != null && mBinding!!.tvEmployeeName != null) {
                mBinding!!.tvEmployeeName!!.text = "暂无跟进店员"
            }
        } else {
            if (mBinding != null && mBinding!!.tvEmployeeName != null) {
                mBinding!!.tvEmployeeName!!.text = bean.employeeName
            }
        }

        // 按钮
        if (bean.buttonList != null && bean.buttonList.size > 0) {
            // The button area is shown only when the record's buttonList has at least one entry;
            // otherwise both the container and the list are hidden in the else branch.
            if (mBinding != null && mBinding!!.contentView != null) {
                mBinding!!.contentView!!.visibility = View.VISIBLE
            }
            if (mBinding != null && mBinding!!.recyclerView != null) {
                mBinding!!.recyclerView!!.visibility = View.VISIBLE
            }
            // Each initDatas call replaces the adapter, so timer ticks always reach the adapter
            // that is currently attached.
            mButtonAdapter = AppointRecordrBottomButtonsAdapter()
            mButtonAdapter!!.setOnItemClickListener(object : AppointRecordrBottomButtonsAdapter.ItemClickListener {
                override fun onOnItemClick(button: AppointRecordBean.Button) {
                    // buttonType decides the action: "2" books again, but only if the customer id
                    // is not empty; "1" opens the edit page for this appointment; "3", "4" and "5"
                    // first ask for confirmation. Any other value does nothing.
                    if ("2" == button.buttonType) {
                        // 再次预约
                        if (!HousekeeperUtils.isEmpty(mDetailInfoBean?.id)) {
                            val bundle = Bundle()
                            bundle.putString("customerId", if (mDetailInfoBean != null) mDetailInfoBean!!.id else null)
                            ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreAddVisitActivity", bundle)
                        }
                    } else if ("1" == button.buttonType) {
                        // 调整预约
                        if (bean == null) {
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("appointId", bean.id)
                        bundle.putString("appointTime", bean.appointVisitTime)
                        // bizOrderType is cast to Serializable so it can travel in the bundle as
                        // the customerRequirements extra.
                        bundle.putSerializable("customerRequirements", bean.bizOrderType as Serializable?)
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrStoreModule/StoreModifyReserveActivity", bundle)
                    } else if ("3" == button.buttonType) {
                        // 开始接待
                        DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否开始接待顾客？", "取消", "开始接待", 0, 0, object : CommonDialog.OnDialogClickListener {
                            // Only the right button (开始接待) triggers the call. The presenter is
                            // skipped when the customer id is null.
                            override fun onClickRight() {
                                val customerId = mDetailInfoBean?.id
                                if (customerId != null) {
                                    // Sends the customer id and this appointment's id. A
                                    // successful call comes back through beginReceiveSuccess.
                                    mPresenter!!.beginReceive(customerId, bean.id)
                                }
                            }
                        })
                    } else if ("4" == button.buttonType) {
                        // 结束接待
                        DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否结束接待？", "取消", "结束接待", 0, 0, object : CommonDialog.OnDialogClickListener {
                            // Only confirming with 结束接待 calls endReceive, and again only when the
                            // customer id is present.
                            override fun onClickRight() {
                                val customerId = mDetailInfoBean?.id
                                if (customerId != null) {
                                    mPresenter!!.endReceive(customerId, bean.id)
                                }
                            }
                        })
                    } else if ("5" == button.buttonType) {
                        // 设置到店
                        DialogUtils.showBottomTwoButtonDialog(mContext, "", "该顾客为到店签约类顾客，无需陪同讲解，顾客是否已到店？", "未到店", "已到店", 0, 0, object : CommonDialog.OnDialogClickListener {
                            // Here the right button means the customer has arrived (已到店);
                            // confirming calls visitReceive with the customer and appointment ids.
                            override fun onClickRight() {
                                val customerId = mDetailInfoBean?.id
                                if (customerId != null) {
                                    mPresenter!!.visitReceive(customerId, bean.id)
                                }
                            }
                        })
                    }
                }
            })
            // The buttons and the reception start time are given to the adapter before it is
            // attached, so the first bind already has both.
            mButtonAdapter?.setNewInstance(bean.buttonList)
            mButtonAdapter?.setStartReceiveTime(receiveTime)
            if (mBinding != null && mBinding!!.recyclerView != null) {
                mBinding!!.recyclerView!!.adapter = mButtonAdapter
            }
            if (mBinding != null && mBinding!!.recyclerView != null) {
                // Scrolls to the last index so the final button is in view; for example, three
                // buttons scroll to position 2.
                mBinding!!.recyclerView!!.scrollToPosition(mButtonAdapter?.itemCount!! - 1)
            }
        } else {
            if (mBinding != null && mBinding!!.contentView != null) {
                // When there are no buttons, mButtonAdapter is not rebuilt here, so it keeps any
                // earlier value.
                mBinding!!.contentView!!.visibility = View.GONE
            }
            if (mBinding != null && mBinding!!.recyclerView != null) {
                mBinding!!.recyclerView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Each of the three success callbacks triggers the same refresh. It posts three StoreEvents,
     * for the detail page, the customer list and the receiving customer floating window, and this
     * card is redrawn by whichever screen handles them.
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
     * 刷新
     */
    private fun refreshData() {
        // 刷新当前页面
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_DETAIL_PAGE"))
        // 刷新列表
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_CUSTOMER_LIST_PAGE"))

        // 刷新悬浮窗
        EventBus.getDefault().post(StoreEvent("EVENT_REFRESH_RECEIVING_CUSTOMER_FLOATING"))
    }
}
