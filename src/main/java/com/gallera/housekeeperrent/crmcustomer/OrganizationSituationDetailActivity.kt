/*
 * Detail screen that shows a title and embeds one ManageCustomerFragment, scoped by five strings
 * taken from the launching intent. Pull-to-refresh asks that fragment to update its children and
 * closes the spinner on a fixed one-second timer, independent of when those updates finish.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperrent.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 组织情况详情页面
 *
 */
class OrganizationSituationDetailActivity : GodActivity<Any>() {
    private  var mOrgCode: String? = null
    private  var mKeeperId: String? = null
    private var mOrgLevel: String? = null
    private var mCityCode: String? = null
    private var mMans: String? = null

    private var titleView: CommonTitleView? = null
    private var srlRefreshView: SmartRefreshLayout? = null

    override fun initViews() {
        setStatusLightColor(ContextCompat.getColor(this, R.color.white), 0)
        var title = intent.getStringExtra("title")
        mOrgCode = intent.getStringExtra("orgCode")
        mKeeperId = intent.getStringExtra("keeperId")
        mOrgLevel = intent.getStringExtra("orgLevel")
        mCityCode = intent.getStringExtra("cityCode")
        mMans = intent.getStringExtra("mans")
        titleView = findViewById(R.id.tv_title)
        srlRefreshView = findViewById(R.id.rv_refresh)
        titleView?.setMiddleTitle(title)

        // newInstance sets empty arguments, which are replaced below before the fragment is added,
        // so the fragment's initViews reads these five values.
        var fragment = ManageCustomerFragment.newInstance()
        var bundle = Bundle()
        bundle.putString("orgCode", mOrgCode)
        bundle.putString("keeperId", mKeeperId)
        bundle.putString("orgLevel", mOrgLevel)
        bundle.putString("cityCode", mCityCode)
        bundle.putString("mans", mMans)
        fragment.arguments = bundle

        // Tagged with this activity's class name; commitAllowingStateLoss lets the add proceed
        // even after state was saved.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment, OrganizationSituationDetailActivity::class.java.name).commitAllowingStateLoss()


        srlRefreshView?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragment.update()
                // 1000 ms delay; without it the spinner would stay open, since nothing here
                // listens for the fragment's refresh completion.
                srlRefreshView?.postDelayed(Runnable {
                    srlRefreshView?.finishRefresh()
                },1000)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_organization_situation_detail
}
