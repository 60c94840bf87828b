/*
 * Screen where the user picks the empty-check reason for one house before choosing a person.
 * initDatas reads the house id and asks CheckEmptyReasonPresenter for the house summary and the
 * reason list; the answers come back through obtainHouseInfo, which fills the list header, and
 * obtainReasons, which loads the adapter. Tapping a row selects it and toggles the next button.
 * onClick checks the choice, demanding typed text for the ELSE reason, and opens
 * CheckEmptySelectPersonActivity for a result. A layout listener hides the bottom bar and its
 * spacer footer whenever the list is measured shorter than its first height.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptySelectReasonAdapter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean
import com.zaldevex.housekeeperstock.housecheck.checklist.BackgroundTwinkleHelper
import com.zaldevex.housekeeperstock.view.ConfirmButton

/**
 * @desc: 选择空看原因页面
 */
class CheckEmptySelectReasonActivity : GodActivity<CheckEmptyReasonPresenter>(), View.OnClickListener, View.OnLayoutChangeListener, OnItemClickListener, com.zaldevex.android.manager.echodaragview.IEchoSystem,
    CheckEmptyReasonContract2.CheckEmptyReasonView {

    private val rvSelectReason: RecyclerView by lazy { findViewById(R.id.rv_select_reason) }
    private val rootView: ViewGroup by lazy { findViewById(R.id.rootView) }
    private val bottomLL: View by lazy { findViewById(R.id.bottom_ll) }
    private val btnSelectReasonNext: ConfirmButton by lazy { findViewById(R.id.btn_select_reason_next) }
    /**
     * Backing list given to the adapter at construction; obtainReasons later replaces the
     * adapter's data through setNewInstance.
     */
    private val mDatas: MutableList<CheckEmptyReasonBean> = ArrayList()
    private val mAdapter: CheckEmptySelectReasonAdapter by lazy { CheckEmptySelectReasonAdapter(mDatas) }
    /**
     * Inflated with no parent; its texts are set in initViews and obtainHouseInfo.
     */
    private val mHeaderView: View by lazy { LayoutInflater.from(this).inflate(R.layout.header_empty_reason, null) }
    private val mCommonTitleView: ReformCommonTitles by lazy { findViewById(R.id.common_title_view) }

    private var houseInfoId = ""
    /**
     * Baseline list height from the first layout pass; 0 means not measured yet.
     */
    private var viewHeight = 0
    /**
     * Null until obtainHouseInfo runs; it is sent on as the simpleHouseInfo extra, so that extra
     * is null if next is tapped before the house loads.
     */
    private var houseInfoBean: SimpleHouseInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning replaces every other system UI flag with the light status bar flag, so status
        // bar icons draw dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        findViewById<View>(android.R.id.content)?.setPadding(0, 0, 0, 0)
    }

    override fun initViews() {
        super.initViews()
        mCommonTitleView.setMiddleTitle("选择空看原因")
        mCommonTitleView.setOnLeftClickListener {
            finish()
        }
        btnSelectReasonNext.setOnClickListener(this)
        rvSelectReason.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvSelectReason.adapter = mAdapter
        mAdapter.setHeaderView(mHeaderView)
        mHeaderView.findViewById<TextView>(R.id.tv_select_sub_reason).visibility = View.GONE
        mHeaderView.findViewById<TextView>(R.id.tv_select_person_head_title).text = "选择空看原因"
        // Starts with the spacer footer present, matching the bottom bar, which begins visible.
        isSetFootView(true)
        mAdapter.setOnItemClickListener(this)
        // Every relayout of the root reaches onLayoutChange, where the list height is compared to
        // the baseline.
        rootView.addOnLayoutChangeListener(this)
    }

    override fun initDatas() {
        super.initDatas()
        // A missing or empty houseId closes the screen before any request is sent.
        houseInfoId = intent.getStringExtra("houseId") ?: ""
        if (HousekeeperUtils.isEmpty(houseInfoId)) {
            finish()
            return
        }
        mPresenter.requestHouseInfo(houseInfoId, UserPreferences.getUser_account())
        mPresenter.requestCheckEmptyReason(1)
        // Both echo arguments are skipped when echoManageUtils is null.
        echoManageUtils?.putEchoArgument("系统号", UserPreferences.getUser_account())
        echoManageUtils?.putEchoArgument("房源编号", houseInfoId)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_empty_select_reason
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a down event the presenter decides from the focused view and the touch whether the
        // soft keyboard should be hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev) && v != null) {
                // The hide runs 100 ms after the down event instead of during dispatch.
                v.postDelayed({
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }, 100)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other events go to the window first and then to onTouchEvent, the same path Activity's
        // default dispatch takes for non-down events.
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    override fun getPresenter(): CheckEmptyReasonPresenter {
        // A new presenter is built only when none is held yet; otherwise the existing one is
        // returned.
        if (mPresenter == null) {
            return CheckEmptyReasonPresenter(this)
        }
        return mPresenter
    }

    override fun isCustomerShowDragView(): Boolean {
        return true
    }

    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(22, "", "选择空看原因")
    }


    override fun onClick(v: View?) {
        if (v == btnSelectReasonNext) {
            val selectBean = mAdapter.getSelectBean()
            // getSelectBean is null when no row is picked, which stops here with a toast.
            if (selectBean == null) {
                ToastUtils2.showToast("请选选择空看原因")
                return
            }
            // The ELSE reason is accepted only with text in intputReason; without it the list
            // jumps to the selected row and that row's input box flashes.
            if (selectBean.reasonNo == "ELSE" && HousekeeperUtils.isEmpty(selectBean.intputReason)) {
                ToastUtils2.showToast("请输入其他空看原因")
                val layoutPos = mAdapter.selectPos
                rvSelectReason.scrollToPosition(layoutPos)
                // post waits until the scroll has been laid out; if the row still has no view
                // holder, the flash is skipped.
                rvSelectReason.post {
                    val holder = rvSelectReason.findViewHolderForAdapterPosition(layoutPos)
                    if (holder != null) {
                        BackgroundTwinkleHelper.backgroundTwinkling(
                            this,
                            holder.itemView.findViewById(R.id.input_reason_et)
                        )
                    }
                }
                return
            }
            // Passes the chosen reason, the house summary and the id on; request code 1 is what
            // onActivityResult matches.
            val intent = Intent(this, CheckEmptySelectPersonActivity::class.java)
                .putExtra("reason", selectBean)
                .putExtra("simpleHouseInfo", houseInfoBean)
                .putExtra("houseId", houseInfoId)

            startActivityForResult(intent, 1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.changeSelect(position)
        // Next is enabled for every reason except ELSE with blank text. The text is trimmed, so
        // picking ELSE with intputReason "  " disables the button.
        btnSelectReasonNext.setUseful(
            !(mAdapter.data[position]?.reasonNo == "ELSE" && HousekeeperUtils.isEmpty(
                mAdapter.data[position]?.intputReason?.trim()
            ))
        )
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        //测量原始高度
        if (viewHeight <= 0) {
            // The first usable pass only records the baseline and leaves the bar alone; a 0 height
            // keeps retrying on later passes.
            viewHeight = rvSelectReason.measuredHeight
        } else {
            // Example: baseline 1500, list later measured at 900, so bar and footer are removed;
            // when it measures 1500 or more again, both come back.
            if (rvSelectReason.measuredHeight < viewHeight) {
                bottomLL.visibility = View.GONE
                isSetFootView(false)
            } else {
                // Acts only on the change from hidden to visible, so repeated layouts neither
                // re-add the footer nor scroll again.
                if (bottomLL.visibility != View.VISIBLE) {
                    bottomLL.visibility = View.VISIBLE
                    isSetFootView(true)
                    // Scrolls 1000 px down over 50 ms once the bar returns.
                    rvSelectReason.smoothScrollBy(0, 1000, null, 50)
                }
            }
        }
    }

    fun isSetFootView(isSet: Boolean) {
        if (isSet) {
            // A footer is added only when none exists or its layout is empty, so repeated calls
            // never stack spacers.
            if (mAdapter.footerLayout == null || mAdapter.footerLayout!!.childCount == 0) {
                mAdapter.setFooterView(View(this))
                mAdapter.footerLayout!!.apply {
                    // The footer is twice bottomLL's layout height, e.g. a 60 px bar gives a 120
                    // px white spacer.
                    layoutParams.height = bottomLL.layoutParams.height * 2
                    setBackgroundResource(R.color.white)
                }
            }
        } else {
            // With the footer removed, the list ends at its last row.
            mAdapter.removeAllFooterView()
        }
    }

    /**
     * Keeps the bean for the next screen and fills the header with productLineName-ratingAddress,
     * the take-look info and vacancyDay inside 空置…天.
     */
    override fun obtainHouseInfo(houseInfoBean: SimpleHouseInfoBean) {
        this.houseInfoBean = houseInfoBean
        mHeaderView.findViewById<TextView>(R.id.tv_house_info).text =
            houseInfoBean.productLineName + "-" + houseInfoBean.ratingAddress
        mHeaderView.findViewById<TextView>(R.id.tv_house_sub_info).text =
            houseInfoBean.takeLookInfo
        mHeaderView.findViewById<TextView>(R.id.tv_house_time).text =
            "空置" + houseInfoBean.vacancyDay + "天"
    }

    override fun obtainReasons(reasons: MutableList<CheckEmptyReasonBean>?) {
        // setNewInstance makes the given list the adapter's data and redraws it.
        mAdapter.setNewInstance(reasons)
    }


    //其他原因输入内容变化时更新下一步按钮状态
    fun elseReasonInputChange(isHasData: Boolean) {
        // Sets the button from whether the other-reason input has text, without checking which row
        // is selected.
        btnSelectReasonNext.setUseful(isHasData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1, sent from onClick, is handled.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Success on the person screen is passed up to this screen's caller, and this
                // screen closes.
                setResult(RESULT_OK)
                finish()
            } else if (resultCode == 10) {
                if (data == null) {
                    mPresenter.requestHouseInfo(houseInfoId, UserPreferences.getUser_account())
                } else {
                    val parcelableExtra = data.getParcelableExtra<SimpleHouseInfoBean>("simpleHouseInfo")
                    if (parcelableExtra != null) {
                        obtainHouseInfo(parcelableExtra)
                    } else {
                        mPresenter.requestHouseInfo(houseInfoId, UserPreferences.getUser_account())
                    }
                }
            }
        }
    }
}
