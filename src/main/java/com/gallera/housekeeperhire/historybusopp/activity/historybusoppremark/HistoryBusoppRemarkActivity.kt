/*
 * Collects an owner intention, an optional estimated entrust time and a remark of up to 200
 * characters, then saves them through HistoryBusoppRemarkPresenter. Listeners set in initViews
 * fill the shared fields mOwnerIntention, mEstimatedCommissionTime and mRemarks. handleRemark
 * reads those fields when the title's right action is tapped. With no bindId it saves at once;
 * otherwise it first calls getRecentCall, and getRecentCallSuccess finishes the save with the
 * returned call id. createRemarkSuccess posts RefreshHistoryBusoppModel(true) on EventBus and
 * closes the screen.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremark

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.NewFlowTagSelectLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.SelectableAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.model.BusoppRemarkOptionModel.RemarkTag
import com.gallera.housekeeperhire.model.RefreshHistoryBusoppModel
import com.gallera.housekeeperhire.utils.HouseRoomUtils
import com.gallera.housekeeperhire.utils.InputFilterHelper
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher
import com.zaldevex.commonlib.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

/**
 * 历史商机-点击备注
 **/
class HistoryBusoppRemarkActivity : GodActivity<HistoryBusoppRemarkPresenter>(),
    HistoryBusoppRemarkContract.View2 {

    /**
     * These lateinit views are bound in initViews, so reading one before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mNftslOwnerIntention: NewFlowTagSelectLayout
    private lateinit var mTvEstimatedCommissionTime: ZOTextView
    private lateinit var mTvEstimatedCommissionTimeTip: ZOTextView
    private lateinit var mLlSelectTime: LinearLayout
    private lateinit var mEtRemark: EditText
    private lateinit var mTvNum: ZOTextView

    //召回商机id
    private var mRecallBusOppId: String? = null

    //最近一次外呼id
    private var mBindId: String? = null

    //业主意向
    private var mOwnerIntention: String? = null
    /**
     * Holds the three intention tags in single-select mode, and its current selection is read at
     * save time.
     */
    private var mOwnerStatusOptionsAdapter: SelectableAdapter? = null

    //预计委托时间
    private var mEstimatedCommissionTime: String? = null

    //备注
    private var mRemarks: String? = null
    /**
     * Created once in initViews, and its callback writes both the visible label and
     * mEstimatedCommissionTime.
     */
    private lateinit var mTimePickerView: TimePickerView

    override fun getLayoutId(): Int {
        return R.layout.activity_his_busopp_remark
    }

    override fun getPresenter(): HistoryBusoppRemarkPresenter {
        return HistoryBusoppRemarkPresenter(this)
    }

    /**
     * A missing extra yields null, and a null or empty bindId later selects the direct-save path
     * in handleRemark.
     */
    override fun fetchIntents() {
        mRecallBusOppId = intent.getStringExtra("recallBusOppId")
        mBindId = intent.getStringExtra("bindId")
    }

    override fun initViews() {

        mCtvTitle = findViewById(R.id.ctv_title)
        mNftslOwnerIntention = findViewById(R.id.nftsl_owner_intention)
        mTvEstimatedCommissionTimeTip = findViewById(R.id.tv_estimated_commission_time_tip)
        mLlSelectTime = findViewById(R.id.ll_select_time)
        mTvEstimatedCommissionTime = findViewById(R.id.tv_estimated_commission_time)
        mEtRemark = findViewById(R.id.et_remark)
        mTvNum = findViewById(R.id.tv_num)

        mCtvTitle.setOnRightClickListener(object : CommonTitleView.OnRightClickListener {
            override fun onClick() {
                //保存备注
                handleRemark()
            }
        })

        // The listener's index points into this list, and the key ("1", "2" or "0") is what is
        // sent as ownerIntention.
        val ownerStatusTags: MutableList<RemarkTag> = ArrayList()
        ownerStatusTags.add(RemarkTag("1", "有意向", false))
        ownerStatusTags.add(RemarkTag("2", "暂不委托", false))
        ownerStatusTags.add(RemarkTag("0", "未知", false))

        mOwnerStatusOptionsAdapter =
            SelectableAdapter(ownerStatusTags, object : SelectableAdapter.OnItemSelectedListener {
                override fun onItemSelected(
                    selectedItem: List<SelectableAdapter.SelectableItem?>?,
                    index: Int
                ) {
                    HouseRoomUtils.closeSoftInput(mContext, mEtRemark)
                    val key: String = ownerStatusTags[index].key
                    // Only key "1" shows the time row; for example, tapping "暂不委托" (index 1, key
                    // "2") hides both the tip and the row.
                    when(key){
                        "0","2" -> {
                            mTvEstimatedCommissionTimeTip.visibility = View.GONE
                            // Hiding the row keeps mEstimatedCommissionTime; handleRemark drops
                            // it when the row is hidden at save time.
                            mLlSelectTime.visibility = View.GONE
                        }
                        "1" ->{
                            mTvEstimatedCommissionTimeTip.visibility = View.VISIBLE
                            mLlSelectTime.visibility = View.VISIBLE
                        }
                    }
                }

            })
        // Single-select mode lets getSingleSelect return the one chosen tag.
        mOwnerStatusOptionsAdapter?.setSingleSelect(true)
        mNftslOwnerIntention.adapter = mOwnerStatusOptionsAdapter
        mOwnerStatusOptionsAdapter?.notifyDataSetChanged()
        // The picked string is kept both as the label text and as the value later sent as
        // entrustTime.
        mTimePickerView = TimePickerHelper.createTimePicker(this, null,object : TimeSelectListener {
            override fun onSelectTime(time: String?) {
                mTvEstimatedCommissionTime.text = time
                mEstimatedCommissionTime = time
            }

        }, true)

        mLlSelectTime.setOnClickListener {
            InputMethodUtils2.hideInput(this@HistoryBusoppRemarkActivity)
            showTimeTicker()
        }

        // Caps input at 200 characters to match the counter text below.
        InputFilterHelper.setEditFilter(mEtRemark, 200)
        mEtRemark.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // mRemarks changes only on edits, so an untouched field leaves it null when
                // saving.
                mRemarks = mEtRemark.text.toString();
                // For example, a 37-character remark shows "37/200".
                mTvNum.text = s.length.toString() + "/200"
            }
        })

    }

    private fun handleRemark() {
        var selectedData: SelectableAdapter.SelectableItem? = mOwnerStatusOptionsAdapter?.getSingleSelect()
        // Validation runs only inside this block, so a null adapter would skip it and leave
        // mOwnerIntention null.
        mOwnerStatusOptionsAdapter?.let {
            if (selectedData == null) {
                ToastHelper.showToast("请选择业主意向")
                return
            }
            mOwnerIntention = selectedData.key
        }

        // A time is required only while the row is visible, which means intention "1" is selected.
        if (mLlSelectTime.visibility == View.VISIBLE && HousekeeperUtils.isEmpty(mEstimatedCommissionTime)) {
            ToastHelper.showToast("请选择预计委托时间")
            return
        }
        // Suppose the user picks "有意向", chooses a time, then switches to "未知": the stale time is
        // cleared here and not sent.
        if (mLlSelectTime.visibility != View.VISIBLE) {
            mEstimatedCommissionTime = null
            mTvEstimatedCommissionTime.text = ""
        }

        // With no bindId, the remark is saved at once with empty bindId and callId strings.
        if (HousekeeperUtils.isEmpty(mBindId)) {
            mPresenter.createRemark(
                mRecallBusOppId,
                mRemarks,
                mEstimatedCommissionTime,
                mOwnerIntention,
                "",
                ""
            )
        } else {
            // The save continues asynchronously in getRecentCallSuccess.
            mPresenter.getRecentCall(mBindId)
        }

    }

    private fun showTimeTicker() {
        // 弹出时间选择器
        mTimePickerView.show()
    }

    override fun createRemarkSuccess() {
        EventBus.getDefault().post(RefreshHistoryBusoppModel(true))
        finish()
    }

    /**
     * Sends the original mBindId along with the fetched call id, which may be null.
     */
    override fun getRecentCallSuccess(newSignWSRecallBindId: String?) {
        mPresenter.createRemark(
            mRecallBusOppId, mRemarks, mEstimatedCommissionTime, mOwnerIntention,
            mBindId, newSignWSRecallBindId
        )
    }
}
