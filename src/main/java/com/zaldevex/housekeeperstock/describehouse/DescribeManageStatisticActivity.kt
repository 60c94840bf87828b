/*
 * Shows an org statistics table with a breadcrumb trail for drilling into sub-orgs. viewList acts
 * as a stack: initDatas seeds it from the intent extras, a drill-down click in the table fragment
 * pushes a parsed entry, and tapping an earlier crumb cuts it back to that entry. After each
 * change the breadcrumb text is rebuilt and the presenter is asked for the statistics of the
 * selected org, whose result arrives in updateTable. Sorting asks again for the last entry, adding
 * a key and direction.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.ui.fragment.CommonTableFragment
import com.zaldevex.housekeeperstock.R

class DescribeManageStatisticActivity : GodActivity<OrgStatisticContract.OrgStatisticPresenter>(), OrgStatisticContract.OrgStatisticView {
    private val mTvBreadCrumbs by lazy { findViewById<TextView>(R.id.bread_crumbs_tv) }
    private var viewList: MutableList<ViewOrgBean> = mutableListOf()
    private val tableFragment = CommonTableFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_describe_manage_statistic
    }

    override fun getPresenter(): OrgStatisticContract.OrgStatisticPresenter {
        // Reuses an existing presenter if one is set, otherwise creates one bound to this view.
        return mPresenter ?: DescribeManageStatisticPresenter(this)
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.title_return_iv).setOnClickListener {
            finish()
        }
        // A transparent highlight stops a tapped crumb from flashing a selection colour.
        mTvBreadCrumbs.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpans set in updateBreadCrumbs would not receive
        // taps.
        mTvBreadCrumbs.movementMethod = LinkMovementMethod.getInstance()
        supportFragmentManager.beginTransaction().add(R.id.describe_statistic_fl, tableFragment).commitAllowingStateLoss()
        tableFragment.setDeepListener(object : CommonTableFragment.DeepClickListener {
            override fun deep(name: String, code: String) {
                val viewOrgBean = parseOrgCode(name, code)
                // Codes that don't parse are ignored, so the trail and table stay unchanged.
                viewOrgBean?.let {
                    viewList.add(it)
                    updateBreadCrumbs()
                    presenter.requestOrgStatistic(viewOrgBean.viewCode, viewOrgBean.viewType)
                }
            }
        })
        tableFragment.setmSortListListener(object : CommonTableFragment.SortListListener {
            override fun sortList(sortKey: String?, ascending: Boolean) {
                // Sorting always applies to the org currently shown, which is the last crumb.
                if (viewList.size > 0) {
                    presenter?.requestOrgStatistic(viewList.last().viewCode, viewList.last().viewType, sortKey, if (ascending) "asc" else "desc")
                }
            }
        })
    }

    override fun initDatas() {
        val orgName: String = intent.getStringExtra("viewOrgName")
        val viewCode: String = intent.getStringExtra("viewOrgCode")
        val viewType = intent.getIntExtra("viewOrgType", -1)
        viewList.add(ViewOrgBean(orgName, viewCode, viewType))
        updateBreadCrumbs()
        presenter.requestOrgStatistic(viewCode, viewType)
    }

    private fun updateBreadCrumbs() {
        val tempList = ArrayList<String>()
        viewList.forEach {
            tempList.add(it.viewName)
        }
        val builder = SpannableString(TextUtils.join(" > ", tempList))
        // The last crumb is the current org, so only the first size-1 names are coloured and
        // clickable.
        repeat(viewList.size - 1) { position ->
            val start = viewList.take(position).sumBy { it.viewName.length + " > ".length }
            // With names A, BC and D the text is "A > BC > D"; for position 1 the start is 1 + 3 =
            // 4 and the end is 4 + 2 = 6, which covers BC.
            val end = start + viewList[position].viewName.length
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#5C7180")),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Keeps entries up to the tapped crumb, making it the last one before the
                    // rebuild and the request.
                    viewList = viewList.subList(0, position + 1)
                    updateBreadCrumbs()
                    presenter.requestOrgStatistic(viewList[position].viewCode, viewList[position].viewType)
                }
            }, start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mTvBreadCrumbs.text = builder
    }

    override fun updateTable(bean: CommonTableModel?) {
        // A null result, as sent on errors, leaves the previous table in place.
        if (bean == null) return
        tableFragment.hideTitle()
        tableFragment.setData(bean)
    }

    private fun parseOrgCode(name: String, code: String): ViewOrgBean? {
        val orgList = code.split("_")
        // Expects "code_type" with a numeric type; for example "A12_3" gives code A12 and type 3,
        // while "A12" or "A12_x" gives null.
        return if (orgList.size == 2 && TextUtils.isDigitsOnly(orgList[1])) {
            ViewOrgBean(name, orgList[0], orgList[1].toInt())
        } else null
    }
}
