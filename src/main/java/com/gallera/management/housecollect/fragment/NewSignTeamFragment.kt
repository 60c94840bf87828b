/*
 * Shows a team-detail panel by driving a child CommonCityListFragment that the layout places under
 * the tag "newSignteamDetail". initViews assigns both lateinit fields, so it must run before
 * setTeamDetailData. setTeamDetailData hides the root when given no model. Otherwise it passes the
 * model, its tips and a JSON config to the child. The config holds url, cycleType and isHorizontal
 * set to false.
 */
package com.gallera.management.housecollect.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.management.R
import com.gallera.management.fragment.CommonCityListFragment
import com.gallera.management.model.ManagementCityModel

class NewSignTeamFragment : GodFragment<Any>() {
    private lateinit var mTeamDetail: CommonCityListFragment
    private lateinit var mLlRoot: LinearLayout

    companion object {
        @JvmStatic
        fun newInstance(): NewSignTeamFragment {
            val args = Bundle()
            val fragment = NewSignTeamFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.house_collect_fragment_new_sign_team
    }

    override fun initViews(view: View) {
        // This is a non-null cast, so if the layout has no child with this tag, it throws when the
        // views are built.
        mTeamDetail = childFragmentManager.findFragmentByTag("newSignteamDetail") as CommonCityListFragment
        mTeamDetail.hideHorizontal()
        mLlRoot = view.findViewById<View>(R.id.ll_root) as LinearLayout
    }

    fun setTeamDetailData(data: ManagementCityModel?, url: String?, cycleType: String?) {
        if (data != null) {
            mLlRoot.setVisibility(View.VISIBLE)
            if (mTeamDetail != null) {
                mTeamDetail.setData(data)
                mTeamDetail.setTipsData(data.tips)
                val teamDetailJS = JSONObject()
                teamDetailJS["url"] = url
                teamDetailJS["isHorizontal"] = false
                teamDetailJS["cycleType"] = cycleType
                // The JSON object carries the caller's url and cycleType unchanged, even when they
                // are null.
                mTeamDetail.setFragmentData(teamDetailJS, true)
                mTeamDetail.hideHorizontal()
            }
        } else {
            // A null model collapses the whole panel with GONE, so it takes no space. The child
            // keeps whatever data it was given last.
            mLlRoot.setVisibility(View.GONE)
        }
    }
}
