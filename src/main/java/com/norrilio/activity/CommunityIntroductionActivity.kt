/*
 * Builds the community introduction screen entirely in code. initDatas sends the resblockId and
 * cityCode extras from the launching intent to the presenter, and responseData receives the
 * resulting CommunityIntroductionModel. For each introduces section, responseData appends three
 * things to mLlParent in order: a title TextView, a body laid out by one of four builders chosen
 * from the section title, and a white spacer. The property management list is kept in a field so
 * that the "全部" link in the one-item-per-row layout can fill a lazily created dialog. initViews
 * must run before responseData, because every builder writes into mLlParent.
 */
package com.norrilio.activity

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.norrilio.R
import com.norrilio.model.CommunityIntroductionModel
import com.norrilio.view.PropertyInfoDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommunityIntroductionActivity : GodActivity<CommunityIntroductionContract.CommunityIntroductionPresenter>(), CommunityIntroductionContract.CommunityIntroductionView {
    /**
     * Created on the first tap of the "全部" link and kept afterwards. Title and data are only set
     * at creation, so later taps just show it again.
     */
    var mDialog: PropertyInfoDialog? = null
    /**
     * Set by responseData on every response. It is read only when the dialog is first created, so
     * a later response does not reach an existing dialog.
     */
    var mPropertyManagementInfos: List<CommunityIntroductionModel.PropertyManagementInfosBean>? = null
    /**
     * Container from the layout that receives every generated view in call order. Nothing here
     * removes views, so a second responseData appends below the first.
     */
    private lateinit var mLlParent: LinearLayout
    private lateinit var mCommonTitle: CommonTitleView

    override fun initViews() {
        mCommonTitle = findViewById<View>(R.id.common_title) as CommonTitleView
        mCommonTitle.setMiddleTitle("小区介绍")
        // The title bar's left button only finishes the activity.
        mCommonTitle.setOnLeftClickListener(object : CommonTitleView.OnLeftClickListener {
            override fun onClick() {
                finish()
            }
        })
        mLlParent = findViewById<View>(R.id.ll_parent) as LinearLayout
    }

    override fun getLayoutId(): Int {
        return R.layout.community_introduction_activity_layout
    }

    override fun getPresenter(): CommunityIntroductionContract.CommunityIntroductionPresenter? {
        // Reuses mPresenter when set; otherwise it returns a new
        // CommunityIntroductionPresenterImpl bound to this view.
        return if (mPresenter == null) CommunityIntroductionPresenterImpl(this) else mPresenter
    }

    override fun initDatas() {
        val `object` = JSONObject()
        // getStringExtra yields null for a missing extra, and that null is put into the request
        // object as is.
        `object`["resblockId"] = this.intent.getStringExtra("resblockId")
        `object`["cityCode"] = this.intent.getStringExtra("cityCode")
        presenter!!.requestData(`object`)
    }

    override fun responseData(params: CommunityIntroductionModel) {
        val introduces = params.introduces
        mPropertyManagementInfos = params.propertyManagementInfos
        // Sections render in server order. Each one gets a title, a body and a trailing spacer, so
        // the spacer after the last section closes the screen.
        for (introducesBean in introduces) {
            val insideTitle = introducesBean.insideTitle
            setTitleView(insideTitle)
            // The checks are substring matches taken in this order, so a title containing several
            // keywords uses the first match. Any title matching none of the three falls through to
            // basis, which lays out one item per row.
            if (insideTitle.contains("基础信息")) {
                basicInformation(introducesBean)
            } else if (insideTitle.contains("小区设施")) {
                communityFacilities(introducesBean.data)
            } else if (insideTitle.contains("安全管理")) {
                safetyManagement(introducesBean.data)
            } else {
                basis(introducesBean.data)
            }
            setView()
        }
    }

    /**
     * 设置模块名称
     */
    fun setTitleView(title: String) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top margin separates this title from the spacer or rows of the previous section.
        params.setMargins(0, resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0, 0)
        val textView = TextView(this)
        textView.layoutParams = params
        textView.text = title
        // Colors use #AARRGGBB, so this is black at alpha 0xdb. Labels elsewhere use the lighter
        // alpha 0xa3.
        textView.setTextColor(Color.parseColor("#db000000"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setBackgroundColor(Color.parseColor("#ffffff"))
        textView.setPadding(
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2),
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_3)
        )
        mLlParent.addView(textView)
    }

    /**
     * 模块之间的白色间隔
     */
    fun setView() {
        // Full-width white strip whose height comes from a dimension resource. It is added after
        // each section body.
        val paramsV = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_4)
        )
        val view = View(this)
        view.layoutParams = paramsV
        view.setBackgroundColor(Color.parseColor("#ffffff"))
        mLlParent.addView(view)
    }

    /**
     * 基础信息
     */
    fun basicInformation(data: CommunityIntroductionModel.IntroducesBean) {
        // Lays out two vertical columns side by side, labels in layoutL and values in layoutL2.
        // Each row lines up only because every label and its value occupy the same vertical slot.
        // For example, three items give three labels on the left and three values on the right.
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layout = LinearLayout(this)
        layout.layoutParams = param
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setBackgroundColor(Color.parseColor("#ffffff"))
        val layout1L = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layoutL = LinearLayout(this)
        layoutL.layoutParams = layout1L
        layoutL.orientation = LinearLayout.VERTICAL
        layout.addView(layoutL)
        val layout2L = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layoutL2 = LinearLayout(this)
        layoutL2.layoutParams = layout2L
        layoutL2.orientation = LinearLayout.VERTICAL
        layout.addView(layoutL2)
        val paramsT = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One params object is shared by all label views. The left margin indents the label column
        // and the bottom margin spaces the rows.
        paramsT.setMargins(
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0, 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )
        val paramsT2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The left margin sets the gap between the label column and the value column.
        paramsT2.setMargins(
            resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2),
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )
        val mData = data.data
        for (dataBeanX in mData) {
            val textView1 = TextView(this)
            textView1.layoutParams = paramsT
            textView1.text = dataBeanX.text
            textView1.setTextColor(Color.parseColor("#a3000000"))
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutL.addView(textView1)
            val textView2 = TextView(this)
            textView2.layoutParams = paramsT2
            textView2.text = dataBeanX.value
            textView2.setTextColor(Color.parseColor("#db000000"))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutL2.addView(textView2)
        }
        mLlParent.addView(layout)
    }

    /**
     * 一行一个
     */
    fun basis(datas: List<CommunityIntroductionModel.IntroducesBean.DataBean>) {
        // Unlike basicInformation, each item gets its own horizontal white row, so a label and its
        // value always share a line.
        val paramsL = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val paramsT = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsT.setMargins(
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0, 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )
        val paramsT2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsT2.setMargins(
            resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2),
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )
        var layout: LinearLayout
        var textView1: TextView
        var textView2: TextView
        for (dataBean in datas) {
            layout = LinearLayout(this)
            layout.layoutParams = paramsL
            layout.orientation = LinearLayout.HORIZONTAL
            layout.setBackgroundColor(Color.parseColor("#ffffff"))
            textView1 = TextView(this)
            textView1.layoutParams = paramsT
            textView1.text = dataBean.text
            textView1.setTextColor(Color.parseColor("#a3000000"))
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layout.addView(textView1)
            textView2 = TextView(this)
            // The shared params object is given weight 1 on every pass. The value then fills the
            // leftover width, which pushes an appended "全部" link to the row's right end.
            paramsT2.weight = 1f
            textView2.layoutParams = paramsT2
            textView2.text = dataBean.value
            textView2.setTextColor(Color.parseColor("#db000000"))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layout.addView(textView2)
            // Exact text match. Only the item labelled "物业名称" gets the extra link that opens the
            // full property management list.
            if (dataBean.text == "物业名称") {
                val paramsT3 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val textView3 = TextView(this)
                textView3.layoutParams = paramsT3
                textView3.text = "全部"
                textView3.setTextColor(Color.parseColor("#ff5c7180"))
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView3.setPadding(
                    resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0,
                    resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen),
                    resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
                )
                // mContext comes from the base activity. The dialog is filled from
                // mPropertyManagementInfos as it stands at the first tap.
                textView3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this, v)
                        if (mDialog == null) {
                            mDialog = PropertyInfoDialog(mContext)
                            mDialog!!.show()
                            mDialog!!.setTitle("物业管理")
                            mDialog!!.setData(mPropertyManagementInfos)
                        }
                        mDialog!!.show()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }

                })
                layout.addView(textView3)
            }
            mLlParent.addView(layout)
        }
    }

    /**
     * 小区设施
     */
    fun communityFacilities(datas: List<CommunityIntroductionModel.IntroducesBean.DataBean>) {
        // Splits the section into two equal halves: weightSum 2, and each half has zero width with
        // weight 1. Each half holds a label column and a value column.
        val layoutC = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val layout = LinearLayout(this)
        layout.layoutParams = layoutC
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setBackgroundColor(Color.parseColor("#ffffff"))
        layout.weightSum = 2f
        layout.setPadding(resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0, 0, 0)
        val layout1L = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val layoutL1 = LinearLayout(this)
        layoutL1.layoutParams = layout1L
        layoutL1.orientation = LinearLayout.HORIZONTAL
        layout.addView(layoutL1)
        val layout2L = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val layoutL2 = LinearLayout(this)
        layoutL2.layoutParams = layout2L
        layoutL2.orientation = LinearLayout.HORIZONTAL
        layout.addView(layoutL2)

        val paramsT = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsT.setMargins(
            0, 0, 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )

        // One params object serves all four inner columns. It sizes each column to its content
        // inside its half.
        val paramsLL = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val layoutLL1 = LinearLayout(this)
        layoutLL1.layoutParams = paramsLL
        layoutLL1.orientation = LinearLayout.VERTICAL
        layoutL1.addView(layoutLL1)

        val layoutLL2 = LinearLayout(this)
        layoutLL2.layoutParams = paramsLL
        layoutLL2.orientation = LinearLayout.VERTICAL
        layoutL1.addView(layoutLL2)

        val layoutLL3 = LinearLayout(this)
        layoutLL3.layoutParams = paramsLL
        layoutLL3.orientation = LinearLayout.VERTICAL
        layoutL2.addView(layoutLL3)

        val layoutLL4 = LinearLayout(this)
        layoutLL4.layoutParams = paramsLL
        layoutLL4.orientation = LinearLayout.VERTICAL
        layoutL2.addView(layoutLL4)

        var i = 0
        // Items alternate between halves: even indices fill the left columns and odd indices the
        // right ones. For example, 5 items put indices 0, 2 and 4 on the left (three rows) and 1
        // and 3 on the right (two rows).
        while (i < datas.size) {
            var textView1 = TextView(this)
            textView1.layoutParams = paramsT
            textView1.text = datas[i].text
            textView1.setTextColor(Color.parseColor("#a3000000"))
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layoutLL1.addView(textView1)
            var textView2 = TextView(this)
            textView2.layoutParams = paramsT
            textView2.text = datas[i].value
            textView2.setTextColor(Color.parseColor("#db000000"))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView2.setPadding(
                resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0,
                resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0
            )
            layoutLL2.addView(textView2)
            // The second item of the pair is placed only if one remains. With an odd count, the
            // right half ends one row short.
            i++
            if (i < datas.size) {
                textView1 = TextView(this)
                textView1.layoutParams = paramsT
                textView1.text = datas[i].text
                textView1.setTextColor(Color.parseColor("#a3000000"))
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                layoutLL3.addView(textView1)
                textView2 = TextView(this)
                textView2.layoutParams = paramsT
                textView2.text = datas[i].value
                textView2.setTextColor(Color.parseColor("#db000000"))
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView2.setPadding(
                    resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0,
                    resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0
                )
                layoutLL4.addView(textView2)
                i++
            }
        }
        mLlParent.addView(layout)
    }

    /**
     * 安全管理
     */
    fun safetyManagement(datas: List<CommunityIntroductionModel.IntroducesBean.DataBean>) {
        // Builds one row per pair of items. Each row has weightSum 2 and two cells of weight 1, so
        // each cell takes half the width.
        val param = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val paramText = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val paramT = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The value sits after its label with this left gap and a bottom margin between rows. The
        // label itself uses paramText, which has no margins.
        paramT.setMargins(
            resources.getDimensionPixelSize(R.dimen.team_agent_detail_presenter_dimen), 0, 0,
            resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen)
        )
        // layout1 and layout2 in every row share this params object.
        val layoutL: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        var layout: LinearLayout
        var layout1: LinearLayout
        var layout2: LinearLayout
        var textView1: TextView
        var textView2: TextView
        // For example, 3 items give two rows: row one holds items 0 and 1, and row two holds item
        // 2 alone in its left half.
        val pCount: Int = datas.size
        var index = 0
        while (index < pCount) {
            layout = LinearLayout(this)
            layout.layoutParams = param
            layout.orientation = LinearLayout.HORIZONTAL
            layout.setBackgroundColor(Color.parseColor("#ffffff"))
            layout.weightSum = 2f
            layout.setPadding(
                resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0,
                resources.getDimensionPixelSize(R.dimen.community_introduction_activity_dimen_2), 0
            )
            layout1 = LinearLayout(this)
            layout1.layoutParams = layoutL
            layout1.orientation = LinearLayout.HORIZONTAL
            textView1 = TextView(this)
            textView1.layoutParams = paramText
            textView1.text = datas[index].text
            textView1.setTextColor(Color.parseColor("#a3000000"))
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layout1.addView(textView1)
            textView2 = TextView(this)
            textView2.layoutParams = paramT
            textView2.text = datas[index].value
            textView2.setTextColor(Color.parseColor("#db000000"))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            layout1.addView(textView2)
            layout.addView(layout1)
            // The right cell is only built when another item remains. Otherwise the row keeps a
            // single half-width cell and the loop ends.
            index++
            if (index < pCount) {
                layout2 = LinearLayout(this)
                layout2.layoutParams = layoutL
                layout2.orientation = LinearLayout.HORIZONTAL
                textView1 = TextView(this)
                textView1.layoutParams = paramText
                textView1.text = datas[index].text
                textView1.setTextColor(Color.parseColor("#a3000000"))
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                layout2.addView(textView1)
                textView2 = TextView(this)
                textView2.layoutParams = paramT
                textView2.text = datas[index].value
                textView2.setTextColor(Color.parseColor("#db000000"))
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                layout2.addView(textView2)
                layout.addView(layout2)
                index++
            }
            mLlParent.addView(layout)

        }
    }

}
