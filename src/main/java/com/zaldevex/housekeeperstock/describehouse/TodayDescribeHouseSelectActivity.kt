/*
 * Hosts the house selection screen, unless the intent's syncType is "sync", in which case it shows
 * an empty view whose button closes the activity. In normal mode it adds the selection fragment,
 * and clicks on next send the fragment's selected list to the presenter. startDescribeHouse opens
 * the list activity with request code 500, and this activity closes when that one returns
 * RESULT_OK.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.view.ConfirmButton
import com.zaldevex.router.activityrouter.ActivityRouter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TodayDescribeHouseSelectActivity : GodActivity<StartDescribePresenterImpl >() , StartDescribeContract.StartDescribeView {

    private val btnNext: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.btn_next) }
    private val mEmptyView : View by lazy { findViewById<View>(R.id.group_empty)}
    private var mFragment: TodayDescribeHouseSelectFragment? = null
    private var disposable: Disposable? = null



    override fun initViews() {
        super.initViews()
        // In sync mode neither the fragment nor the click subscription is created, so mFragment
        // and disposable stay null.
        if ("sync" == intent.getStringExtra("syncType")) {
            mEmptyView.visibility = View.VISIBLE
            mEmptyView.findViewById<View>(R.id.btn_transfer_create_task).setOnClickListener { finish() }
        } else {
            mFragment = TodayDescribeHouseSelectFragment()
            supportFragmentManager.beginTransaction().add(R.id.fragment, mFragment!!).commit()
            // throttleFirst passes only the first click in each one-second window, so quick repeat
            // taps do not submit the same selection twice.
            disposable = RxView.clicks(btnNext).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { o: Any? -> mPresenter.submitDescribeHouseList(mFragment?.obtainSelectList()) }
        }
    }

    override fun getPresenter(): StartDescribePresenterImpl {
        // The presenter is created on the first call and reused after that.
        if (mPresenter == null) {
            mPresenter = StartDescribePresenterImpl(this)
        }
        return mPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the click subscription; it is null in sync mode.
        disposable?.dispose()
    }

    override fun getLayoutId(): Int {
       return R.layout.stock_activity_today_describe_house
    }



    /**
     * Enables or disables the next button, sets its label and makes it visible.
     */
    fun isUsefulNextBtn(isUseful: Boolean, textData: String) {
        btnNext?.setUseful(isUseful )
        btnNext?.setText(textData)
        btnNext?.visibility = View.VISIBLE
    }

    override fun startDescribeHouse() {
        ActivityRouter.openForResult(this ,"zaldevexCustomer://keeperStockModule/TodayDescribeHouseListActivity" , 500  )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only when the list activity opened in startDescribeHouse returns RESULT_OK
        // under request code 500.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK){
            finish()
        }
    }

}
