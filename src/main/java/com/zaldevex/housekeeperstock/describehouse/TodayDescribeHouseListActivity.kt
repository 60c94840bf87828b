/*
 * Lists today's house listings through the presenter, which fills the RecyclerView, loads a tip
 * and progress, and sets the finish button through isUsefulNextBtn. Progress and the selected
 * house are refreshed on every resume, so changes made in screens opened from here appear on
 * return. Results under request code 100 lead to the next listing URL from the presenter or, if
 * there is none, to the current house's detail page. The finish button returns RESULT_OK to this
 * activity's caller.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.view.ConfirmButton
import com.zaldevex.router.activityrouter.ActivityRouter

class TodayDescribeHouseListActivity : GodActivity<TodayDescribeHouseListPresenter>(),
    View.OnClickListener,NextButtonContract.NextButtonView {

    private val rv: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    private val btnFinish: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.btn_finish) }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_decribe_house_list
    }

    /**
     * Creates the presenter on first call and returns that same instance on later calls.
     */
    override fun getPresenter(): TodayDescribeHouseListPresenter {
        if (mPresenter == null) {
            mPresenter = TodayDescribeHouseListPresenter(this)
        }
        return mPresenter!!
    }

    override fun initViews() {
        super.initViews()
        btnFinish.setOnClickListener(this)
        mPresenter.initRv(rv)
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.requestTip()
    }

    override fun onClick(v: View?) {
        if (v == btnFinish) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.requestProgress()
        mPresenter.refreshSelectedHouse()
    }

    /**
     * This is the presenter's callback: the enabled state and the label come from it, and the
     * button is always made visible.
     */
    override fun isUsefulNextBtn(
        isUseful: Boolean,
        textData: String
    ) {
        btnFinish.setUseful(isUseful)
        btnFinish.text = textData
        btnFinish.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK that carries no data counts as a tap on finish, so this list also closes
            // with RESULT_OK.
            if (data == null) {
                onClick(btnFinish)
            } else {

                val invNo = data.getIntExtra("invNo", -1)
                val narrateNo = data.getStringExtra("narrateNo")
                // Missing extras read as -1 for the numbers and null for narrateNo.
                val scene = data.getIntExtra("scene", -1)
                //打开下一个房源，没有则打开当前房源详情
                val nextInvUrl = mPresenter.getNextInvUrl(invNo)
                // A non-empty next URL takes priority and is opened under code 100 again, so each
                // finished listing returns here and moves on to the next one.
                if (!nextInvUrl.isNullOrEmpty()) {
                    ActivityRouter.openForResult(this, nextInvUrl,100)
                } else {
                    // The detail link needs all three values, and if any one is missing nothing
                    // opens. For example, invNo 12, narrateNo N1 and scene 2 give
                    // houseDetail?scene=2&invNo=12&narrateNo=N1.
                    if (invNo != -1 && !narrateNo.isNullOrEmpty() && scene != -1) {
                        ActivityRouter.openForResult(
                            this,
                            "zaldevexCustomer://zrAppointManagerModule/houseDetail?scene=$scene&invNo=$invNo&narrateNo=$narrateNo",
                            100
                        )
                    }
                }
            }


        }
    }
}
