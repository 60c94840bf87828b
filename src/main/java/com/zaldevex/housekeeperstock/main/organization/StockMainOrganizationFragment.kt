/*
 * Displays an organization name as a title and, depending on the click type, lets a tap open an
 * organization select or switch window through the presenter. reConfirmOrganization belongs to the
 * view contract and receives up to three column beans. It builds the title from the deepest column
 * that is not the "全部" option, with a special rule for two first-column labels. When the selection
 * has changed, it forwards the selection to the parent and tracks an event. The parent's
 * background state is saved before a window opens and restored when it is dismissed. Clicks,
 * confirmation and dismissal all cast the parent fragment to StockMainFragment.
 */
package com.zaldevex.housekeeperstock.main.organization

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.StockMainFragment
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean

/**
 * 描述 : 组织架构式view
 */
class StockMainOrganizationFragment(private val mOrganizationName: String?, private val mClickType: Int?) :
    StockMainChildBaseFragment<StockMainOrganizationPresenter>(),
    View.OnClickListener,
    StockMainOrganizationContract.StockMainOrganizationView {

    /**
     * Title and arrow views stay null until initViews finds them in the inflated layout.
     */
    private var tvTitle: TextView? = null
    private var ivArrow: ImageView? = null

    /**
     * Holds the parent's gray-background state from the moment the title is tapped, so that
     * onSelectOrganizationWindowDismiss can restore it after changeColor(false).
     */
    private var parentOldIsGrayBg: Boolean = true

    /**
     * 记录最新组织选中信息，如果已经是同样的，就不需要做后续操作
     */
    private var recordFirstBean: StockMainOrganizationBean? = null
    /**
     * These beans are compared with equals. Because all three start as null, a first confirmation
     * with three null columns is not forwarded.
     */
    private var recordSecondBean: StockMainOrganizationBean? = null
    private var recordThirdBean: StockMainOrganizationBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_main_organization
    }

    /**
     * Creates the presenter on the first call and returns the same instance afterwards.
     */
    override fun getPresenter(): StockMainOrganizationPresenter {
        if (mPresenter == null) {
            mPresenter = StockMainOrganizationPresenter(this)
        }
        return mPresenter
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        tvTitle = view?.findViewById(R.id.tv_title)
        ivArrow = view?.findViewById(R.id.iv_arrow)
    }

    override fun initDatas() {
        super.initDatas()
        tvTitle?.text = mOrganizationName ?: ""
        // Only a click type of exactly 0 hides the arrow and disables the title. A null type or
        // any other value, such as 3, shows the arrow and listens for taps, but onClick opens a
        // window only for 1 or 2.
        ivArrow?.visibility = if ((mClickType == null || mClickType != 0)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (mClickType == null || mClickType != 0) {
            tvTitle?.setOnClickListener(this)
        } else {
            tvTitle?.isClickable = false
        }
        // The presenter receives the name and a flag of 1 when the title is tappable or 0 when it
        // is not. It holds this bean before any window can be shown.
        val bean = OrganizationBuildingBean(
            mOrganizationName, null, null,
            if ((mClickType == null || mClickType != 0)) 1 else 0
        )
        mPresenter.mOrganizationBean = bean
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v === tvTitle) {
            if (parentFragment == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                throw NullPointerException("null cannot be cast to non-null type com.zaldevex.housekeeperstock.main.StockMainFragment")
            }
            // The parent's current state is read before changeColor(false) overwrites it.
            parentOldIsGrayBg = (parentFragment!! as StockMainFragment).currentIsGrayBg()
            // Type 1 opens the select window and type 2 opens the switch window. Any other type
            // does nothing beyond saving the background state.
            if (mClickType == 1) {
                mPresenter.showOrganizationSelectWindow()
                (parentFragment as StockMainFragment).changeColor(false)
            } else if (mClickType == 2) {
                mPresenter.showOrganizationSwitchWindow()
                (parentFragment as StockMainFragment).changeColor(false)
            }
        }
    }

    /**
     * The title serves as the anchor view; it is null before initViews runs.
     */
    override val anchorView: View?
        get() = tvTitle

    override fun reConfirmOrganization(
        firstColumnOrganization: StockMainOrganizationBean?,
        secondColumnOrganization: StockMainOrganizationBean?,
        thirdColumnOrganization: StockMainOrganizationBean?
    ) {
        //name set
        tvTitle?.let {
            // For these two first-column labels, the second column's text is appended after a
            // dash. Without a second column, "-全国" is appended instead.
            val value = if(firstColumnOrganization?.text == "长租" || firstColumnOrganization?.text == "曼舍"){
                "${firstColumnOrganization?.text}${if (secondColumnOrganization == null) "-全国" else "-${secondColumnOrganization.text}"}"
            }else {
                // Otherwise the title comes from the deepest column whose text is not "全部". For
                // example, if the third column is "全部" and the second is "A", the result is "A".
                // If the third column is absent and the second is "全部", the first column's text is
                // used.
                when {
                    thirdColumnOrganization != null -> {
                        if (thirdColumnOrganization.text != "全部") {
                            thirdColumnOrganization.text
                        } else {
                            if (secondColumnOrganization != null && secondColumnOrganization.text != "全部") {
                                // An empty second-column text also falls back to the first column,
                                // or to "" when the first column is missing.
                                if (secondColumnOrganization.text?.isNotEmpty() == true) {
                                    secondColumnOrganization.text
                                } else {
                                    firstColumnOrganization?.text?.ifEmpty {
                                        ""
                                    } ?: ""
                                }
                            } else {
                                firstColumnOrganization?.text?.ifEmpty {
                                    ""
                                } ?: ""
                            }
                        }
                    }

                    secondColumnOrganization != null -> {
                        if (secondColumnOrganization.text != "全部") {
                            if (secondColumnOrganization.text?.isNotEmpty() == true) {
                                secondColumnOrganization.text
                            } else {
                                firstColumnOrganization?.text?.ifEmpty {
                                    ""
                                } ?: ""
                            }
                        } else {
                            firstColumnOrganization?.text?.ifEmpty {
                                ""
                            } ?: ""
                        }
                    }

                    else -> {
                        // With only a first column given, its text is used, which is null when
                        // that column is null.
                        firstColumnOrganization?.text?.ifEmpty {
                            ""
                        }
                    }
                }
            }
            it.text = value
        }

        // The parent is notified only when any column differs from the last confirmed selection.
        // Confirming the same selection again only refreshes the title.
        if (recordFirstBean != firstColumnOrganization
            || recordSecondBean != secondColumnOrganization
            || recordThirdBean != thirdColumnOrganization) {
            recordFirstBean = firstColumnOrganization
            recordSecondBean = secondColumnOrganization
            recordThirdBean = thirdColumnOrganization
            (parentFragment as StockMainFragment).reConfirmOrganization(
                firstColumnOrganization,
                secondColumnOrganization,
                thirdColumnOrganization
            )
            // The tracking event is sent only together with a changed selection.
            TrackManager.trackEvent("KC_sf_didao_chengshi_c")
        }
    }

    /**
     * Restores the background state that was saved when the window was opened.
     */
    override fun onSelectOrganizationWindowDismiss() {
        (parentFragment as StockMainFragment).changeColor(parentOldIsGrayBg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
