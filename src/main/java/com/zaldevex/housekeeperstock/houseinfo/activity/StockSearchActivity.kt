/*
 * Runs the stock search screen and hands most behaviour to StockSearchPresenter, which is built
 * once and seeded with the intent's business type. initViews has the presenter read the intent and
 * set up the input, search type, tab row, result list and history, then wires the clicks. The
 * presenter calls back through the StockSearchView methods to switch layouts, update the title,
 * search type and tab labels, and read the input or the popup anchors. History is saved locally on
 * destroy.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.commonlib.utils.InputMethodUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchTypeBean
import com.zaldevex.housekeeperstock.utils.RoleUtil

class StockSearchActivity : GodActivity<StockSearchPresenter>(), View.OnClickListener, StockSearchContract.StockSearchView {
    /**
     * Each view is looked up by id on first access and then cached, so the lookups rely on the
     * layout already being in place.
     */
    private val etInput: EditText by lazy { findViewById(R.id.et_stock_search_activity) }
    private val tabLayout: LinearLayout by lazy { findViewById(R.id.ll_layout_stock_search_activity) }
    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list_stock_search_activity) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title_stock_search_activity) }
    private val ivTitle: ImageView by lazy { findViewById(R.id.iv_title_stock_search_activity) }
    private val rvHistory: RecyclerView by lazy { findViewById(R.id.rv_history_stock_search_activity) }
    private val tvHistoryName: TextView by lazy { findViewById(R.id.tv_history_stock_search_activity) }
    private val btnHistoryDelete: View by lazy { findViewById(R.id.btn_history_delete_stock_search_activity) }
    private val btnBack: View by lazy { findViewById(R.id.btn_back) }
    private val tvSearchTypeRange: CenterTextImageView by lazy { findViewById(R.id.tv_search_type_range) }

    override fun getLayoutId(): Int {
        return R.layout.stock_activity_search_house
    }

    override fun getPresenter(): StockSearchPresenter {
        // The presenter is created only once, and later calls return the same instance.
        // businessType is copied from the intent at creation and is null if that extra is missing.
        mPresenter ?: let {
            mPresenter = StockSearchPresenter(this)
            mPresenter?.businessType = intent.getStringExtra("businessType")
        }
        return mPresenter
    }

    override fun initViews() {
        super.initViews()
        // Intent values reach the presenter first, ahead of the input, search type, tab, list and
        // history setup.
        mPresenter.initIntentValue(intent)
        //搜索输入框初始化
        mPresenter.initInputTextView(etInput)
        // 搜索范围初始化
        mPresenter.initSearchType()
        //tab列表初始化
        mPresenter.initTabLayout(tabLayout)
        //数据列表初始化
        mPresenter.initRv(rvList)
        //历史搜索记录初始化
        mPresenter.initHistory(rvHistory)
        tvSearchTypeRange.setOnClickListener(this)
        btnHistoryDelete.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        // Only house keepers get a tappable title with its icon, filled in by the presenter. For
        // everyone else the icon is hidden and the title is fixed text.
        if (RoleUtil.isHouseKeeper()) {
            ivTitle.visibility = View.VISIBLE
            tvTitle.setOnClickListener(this)
            ivTitle.setOnClickListener(this)
            //主标题操作
            mPresenter.initTitle()
        }else{
            ivTitle.visibility = View.GONE
            tvTitle.text = "搜索房源"
        }
        // Focus is taken at once, but the keyboard opens 50 ms later, and only if the activity has
        // not been destroyed before the posted runnable runs.
        etInput.requestFocus()
        etInput.postDelayed({
            if (etInput != null && !isDestroyed) {
                InputMethodUtils2.showInputMethod(etInput) //打开软键盘
            }
        }, 50)
    }

    override fun getInputData(): String = etInput.text.toString()

    /**
     * On ACTION_DOWN the presenter decides from the focused view and the touch whether the
     * keyboard should close. If so, it is hidden and the input loses focus 100 ms later. Other
     * events go straight to the window and fall back to onTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (mPresenter.isShouldHideInput(view, ev)) {
                if (view != null) {
                    view.postDelayed(Runnable {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        etInput?.clearFocus()
                    }, 100)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Views are matched by identity, so the title text and its icon both open the title window.
     * Every click, matched or not, is reported to the tracker at the end.
     */
    override fun onClick(v: View?) {
        if (v == btnBack) {
            finish()
        } else if (v == tvTitle || v == ivTitle) {
            //点击标题
            mPresenter.showTitleSwitchWindow(tvTitle, 2)
        } else if (v == tvSearchTypeRange) {
            //点击搜索范围
            mPresenter.showSwitchSearchType()
            // The arrow points up while the type window is open, and changeSearchType turns it
            // back down once a type is chosen.
            tvSearchTypeRange.changeState(CenterTextImageView.State.CHECK_UP)
        } else if(v == btnHistoryDelete){
            //点击删除历史
            mPresenter.deleteHistory()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        TrackManager.trackEvent("Kucun_Search_pv")
    }

    override fun changeTitle(title: String) {
        tvTitle.text = title
    }

    override fun searchHistoryRecordText(newSearchData: String) {
        etInput.setText(newSearchData)
    }

    /**
     * The hint is the fixed prompt followed by the chosen type's name, so it follows each change
     * of search type.
     */
    override fun changeSearchType(searchTypeBean: StockSearchTypeBean) {
        tvSearchTypeRange.text = searchTypeBean.searchName
        tvSearchTypeRange.changeState(CenterTextImageView.State.UNCHECK_DOWN)
        etInput.hint = "请输入${searchTypeBean.searchName}"
    }

    /**
     * SHOW_HISTORY and SHOW_LIST are opposites: one shows the history views and hides the list and
     * tabs, the other the reverse. SHOW_NULL hides everything, while SHOW_REFRESH hides only the
     * history and leaves the list and tabs as they were.
     */
    override fun resetView(showState: StockSearchPresenter.State) {
        when (showState) {
            StockSearchPresenter.State.SHOW_HISTORY -> {
                rvHistory.visibility = View.VISIBLE
                tvHistoryName.visibility = View.VISIBLE
                btnHistoryDelete.visibility = View.VISIBLE
                rvList.visibility = View.GONE
                tabLayout.visibility = View.GONE
            }
            StockSearchPresenter.State.SHOW_LIST -> {
                rvHistory.visibility = View.GONE
                tvHistoryName.visibility = View.GONE
                btnHistoryDelete.visibility = View.GONE
                rvList.visibility = View.VISIBLE
                tabLayout.visibility = View.VISIBLE
            }
            StockSearchPresenter.State.SHOW_NULL, StockSearchPresenter.State.SHOW_REFRESH -> {
                rvHistory.visibility = View.GONE
                tvHistoryName.visibility = View.GONE
                btnHistoryDelete.visibility = View.GONE
                if (showState == StockSearchPresenter.State.SHOW_NULL) {
                    rvList.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    override fun getPopDownWindowAnchor(): LinearLayout = tabLayout

    override fun getPopDownWindowAnchorSwitchType(): CenterTextImageView = tvSearchTypeRange

    /**
     * The tab at the clicked position gets the chosen text and a checked or unchecked down arrow.
     * If no child exists there, nothing changes.
     */
    override fun onTab2PopWindowDismiss(tab2ClickPos: Int, content: String, numData: String?, isSelectOption: Boolean) {
        val childAt = tabLayout.getChildAt(tab2ClickPos) as CenterTextImageView?
        childAt?.text = content
        childAt?.changeState(if (isSelectOption) {
            CenterTextImageView.State.CHECK_DOWN
        } else {
            CenterTextImageView.State.UNCHECK_DOWN
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //记录历史搜索到本地
        mPresenter.recordHistoryToLocal()
    }
}
