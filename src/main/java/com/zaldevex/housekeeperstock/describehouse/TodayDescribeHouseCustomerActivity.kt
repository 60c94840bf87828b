/*
 * Shows a customer-matching fragment for one house listing, handing it the launch extras, and, for
 * users whose steward type does not contain 管家, a bottom bar with a next button that opens the
 * keeper screen for a result with the same extras. A RESULT_OK from that screen under request code
 * 300 is passed back to this activity's caller, and this activity closes. The click subscription
 * is kept in a field so that onDestroy can dispose it.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.view.ConfirmButton
import com.zaldevex.router.activityrouter.ActivityRouter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TodayDescribeHouseCustomerActivity : GodActivity<String>() {

    /**
     * Lazy, so each activity instance creates one fragment, and its arguments are set in initViews
     * before the add transaction.
     */
    private val mCustomerFragment: MatchCustomerFragment by lazy {
        MatchCustomerFragment()
    }
    var disposable: Disposable? = null

    private val btnNext: ConfirmButton by lazy { findViewById<ConfirmButton>(R.id.btn_next) }
    private val llBottom: View by lazy { findViewById<View>(R.id.ll_bottom) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing invNo reads as -1, so both extras are required. The activity still runs
        // super.onCreate and then closes at once for an incomplete launch.
        if (intent.getIntExtra("invNo", -1) == -1 || intent.getStringExtra("narrateNo")
                .isNullOrEmpty()){
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_today_describe_house_customer
    }

    override fun initViews() {
        super.initViews()
        // The whole extras bundle is passed, so the fragment receives the invNo and narrateNo
        // values that onCreate checked.
        mCustomerFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_customer, mCustomerFragment)
            .commit()

        val stewardType = UserPreferences.getStewardType()
        // A null steward type fails this check, so users without one see the bottom bar and the
        // next button.
        if (stewardType?.contains("管家")==true) {
            //管家，隐藏掉
            llBottom.visibility = View.GONE

        } else {
            llBottom.visibility = View.VISIBLE
            btnNext.setUseful(true)
            // throttleFirst ignores further clicks for one second after an accepted one, so a
            // double tap opens the keeper screen only once.
            disposable = RxView.clicks(btnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ActivityRouter.openForResult(
                        this,
                        "zaldevexCustomer://keeperStockModule/TodayDescribeHouseKeeperActivity",
                        intent.extras, 300
                    )
                }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves this activity open on the customer list.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    fun setBtnText(text: String) {
        btnNext.text = text
        btnNext.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
