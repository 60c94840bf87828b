/*
 * Lets the user pick the person who will check a vacant house, validate that choice, and then open
 * the trip-confirmation screen. initViews builds a list with a header and a blank footer.
 * initDatas reads the "reason", "simpleHouseInfo" and "houseId" extras and asks the presenter for
 * keepers and, if needed, house details. The presenter answers through obtainKeepers,
 * obtainHouseInfo and obtainCheckKeeperResult. A failed check shows a dialog and keeps its result
 * in checkBean, while a passed check goes straight to confirmSelectPerson, and an OK result from
 * that screen closes this one with OK.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.jaltero.baselibrary.utils.ToastUtils2
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptySelectPersonAdapter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.housekeeperstock.checkempty.model.CheckKeeperBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseKeeperListBean
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean
import com.zaldevex.housekeeperstock.view.ConfirmButton

/**
 * @Description 选择空置看房人的页面
 */
class CheckEmptySelectPersonActivity :
    GodActivity<CheckEmptySelectPersonPresenter>(),
    View.OnClickListener,
    OnItemClickListener,
    IEchoSystem,
    CheckEmptySelectPersonContract.ConfirmKeeperView {

    /**
     * Each view field is looked up by id on first access, not when the activity is constructed.
     */
    private val mCommonTitleView by lazy {
        findViewById<ReformCommonTitles>(
            R.id.commonTitle_retainermanage_ranking
        )
    }
    private val rvSelectPerson by lazy { findViewById<RecyclerView>(R.id.rv_selectPerson) }
    private val bottomLL by lazy { findViewById<View>(R.id.rl_bottom_layout) }
    private val btnSelectPersonNext by lazy {
        findViewById<ConfirmButton>(R.id.btn_selectPerson_next)
    }
    /**
     * Created with no data; rows arrive only when the presenter calls obtainKeepers.
     */
    private val mAdapter by lazy { CheckEmptySelectPersonAdapter(null) }
    /**
     * Inflated without a parent, then attached as the adapter header in initViews and filled in by
     * initHeader.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(R.layout.reform_selectperson_header, null)
    }
    /**
     * Both come from intent extras; houseInfoBean can also be filled later by obtainHouseInfo when
     * the extra was absent.
     */
    private var reason: CheckEmptyReasonBean? = null
    private var houseInfoBean: SimpleHouseInfoBean? = null

    /**
     * Built by the presenter on the first failed keeper check and reused for later failures.
     */
    private val checkNotPassDialog by lazy {
        mPresenter.getConfirmDialog()
    }

    /** 看房人校验返回的结果 */
    private var checkBean: CheckKeeperBean? = null

    /**
     * Sets a light status bar and removes any padding from the content root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = window.decorView
        val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view.systemUiVisibility = option
        findViewById<View>(android.R.id.content)?.setPadding(0, 0, 0, 0)
    }

    override fun initViews() {
        super.initViews()

        mCommonTitleView.setMiddleTitle("选择空看人员")
        mCommonTitleView.setOnLeftClickListener { goBack() }
        btnSelectPersonNext.run {
            text = "下一步：确认空看行程"
            setOnClickListener(this@CheckEmptySelectPersonActivity)
        }

        rvSelectPerson.layoutManager = LinearLayoutManager(this)
        rvSelectPerson.adapter = mAdapter
        mAdapter.setHeaderView(mHeaderView)

        mHeaderView.findViewById<TextView>(R.id.tv_select_sub_reason).visibility = View.VISIBLE
        mHeaderView.findViewById<TextView>(R.id.tv_select_person_head_title).text = "选择空看人员"

        // The footer is a blank white view twice the bottom layout's height, leaving empty space
        // after the last keeper row.
        mAdapter.setFooterView(View(this))
        mAdapter.footerLayout!!.layoutParams.height = bottomLL.layoutParams.height * 2
        mAdapter.footerLayout!!.setBackgroundResource(R.color.white)

        mAdapter.setOnItemClickListener(this)
    }

    override fun initDatas() {
        super.initDatas()

        // The reason is kept here for the next screen, but onClick reads it again from the intent,
        // so the extra must be present before the Next button is used.
        reason = intent.getParcelableExtra<CheckEmptyReasonBean>("reason")
        houseInfoBean = intent.getParcelableExtra<SimpleHouseInfoBean>("simpleHouseInfo")
        initHeader(houseInfoBean)
        mPresenter.requestHouseKeeper(
            UserPreferences.getUser_account(),
            intent.getStringExtra("houseId")
        )
        // Records the account and house id as echo arguments for the drag view.
        echoManageUtils?.putEchoArgument("系统号", UserPreferences.getUser_account())
        echoManageUtils?.putEchoArgument("房源编号", intent.getStringExtra("houseId"))
    }

    /** 返回时回传房源信息并关闭页面 */
    fun goBack() {
        // A result is set only when the caller passed no house info. It uses code 10 and carries
        // the info loaded here, or a null Intent if obtainHouseInfo has not yet run.
        if (intent.getParcelableExtra<SimpleHouseInfoBean>("simpleHouseInfo") == null) {
            setResult(10, houseInfoBean?.let { Intent().putExtra("simpleHouseInfo", it) })
        }
        finish()
    }

    fun initHeader(houseInfoBean: SimpleHouseInfoBean?) {

        // With no bean, the header stays empty until the presenter returns house info and
        // obtainHouseInfo calls back here with it.
        if (houseInfoBean == null) {
            val houseId = intent.getStringExtra("houseId")
            mPresenter.requestHouseInfo(houseId, UserPreferences.getUser_account())
        } else {
            val sb = StringBuilder()
            mHeaderView.findViewById<TextView>(R.id.tv_house_info).text = sb.append(
                houseInfoBean.productLineName
            ).append("-").append(houseInfoBean.ratingAddress).toString()
            mHeaderView.findViewById<TextView>(R.id.tv_house_sub_info).text =
                houseInfoBean.takeLookInfo
            // A vacancyDay of 5, for example, is shown as "空置5天".
            mHeaderView.findViewById<TextView>(R.id.tv_house_time).text =
                "空置${houseInfoBean.vacancyDay}天"
        }
    }

    override fun obtainHouseInfo(houseInfoBean: SimpleHouseInfoBean) {
        this.houseInfoBean = houseInfoBean
        initHeader(houseInfoBean)
    }

    override fun onClick(v: View?) {
        when (v) {
            btnSelectPersonNext -> {
                // A selectPos of -1 means no row has been chosen yet. Otherwise the keeper at
                // index selectPos - 1 is sent for checking with its checkUserCode, the reason's
                // reasonNo, the house id and the account.
                if (mAdapter.selectPos == -1) {
                    ToastUtils2.showToast("请选选择空看人员")
                } else {
                    val get = mAdapter.data[mAdapter.selectPos - 1]
                    mPresenter.checkKeeper(
                        get?.checkUserCode.toString(),
                        intent.getParcelableExtra<CheckEmptyReasonBean>(
                            "reason"
                        ).reasonNo,
                        intent.getStringExtra("houseId"),
                        UserPreferences.getUser_account()
                    )
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the tapped position in the adapter and enables the Next button.
        mAdapter.changeSelect(position)
        btnSelectPersonNext.setUseful(true)
    }

    override fun getPresenter(): CheckEmptySelectPersonPresenter {
        // Returns the existing presenter when present and creates one bound to this view
        // otherwise.
        return mPresenter ?: CheckEmptySelectPersonPresenter(this)
    }

    override fun obtainKeepers(keepers: MutableList<HouseKeeperListBean>) {
        mAdapter.setNewInstance(keepers)
    }

    override fun obtainCheckKeeperResult(checkResult: CheckKeeperBean) {

        // The !! throws if popFlag is null. When it is true, the dialog shows the server's content
        // and checkBean is kept so its invNoList can join the next step.
        if (checkResult?.popFlag!!) {
            checkNotPassDialog.setContent(checkResult.content)
            checkNotPassDialog.show()
            checkBean = checkResult
        } else {
            // Clearing checkBean keeps house ids from an earlier failed check out of the list
            // built in confirmSelectPerson.
            checkBean = null
            confirmSelectPerson()
        }
    }

    /** 校验通过，进入下一个页面，确认空看行程 */
    override fun confirmSelectPerson() {

        // The list always starts with this house and appends invNoList only if checkBean is set.
        // For example, houseId "A" with invNoList ["B", "C"] sends ["A", "B", "C"] under request
        // code 1.
        val houseId = intent.getStringExtra("houseId")
        val houseIds = arrayListOf<String>(houseId)
        checkBean?.invNoList?.let { houseIds.addAll(it) }

        startActivityForResult(
            Intent(this, CheckEmptyConfirmPlanActivity::class.java)
                .putExtra("reason", reason)
                .putExtra(
                    "checkUserCode", mAdapter.data[mAdapter.selectPos - 1]?.checkUserCode.toString()
                )
                .putStringArrayListExtra("houseIds", houseIds), 1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 1 passes OK back to the caller and closes this screen;
        // other results leave it open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // goBack sets any result and calls finish before the default back handling runs.
        goBack()
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.reform_activity_selectperson
    }

    // <editor-fold defaultstate="collapsed" desc="以下覆写实现拖拽控件逻辑">
    override fun isCustomerShowDragView() = true

    override fun getTrackEventName(): String = super.getTrackEventName()

    /**
     * Supplies the item shown by the drag view, with the title "选择空看人员".
     */
    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(22, "", "选择空看人员")
    }
// </editor-fold>
}
