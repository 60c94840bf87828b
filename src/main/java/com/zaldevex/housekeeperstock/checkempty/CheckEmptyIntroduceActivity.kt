/*
 * Shows the introduction to the empty-viewing flow. In initDatas the presenter is asked for the
 * picture, which comes back through obtainIntroducePic and is loaded into the image view. The next
 * button then opens one of two screens, depending on whether a houseId extra was passed, and this
 * screen closes itself in both cases.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.zaldevex.housekeeperstock.R
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 空看流程-空看说明
 *
 */
class CheckEmptyIntroduceActivity : GodActivity<CheckEmptyIntroducePresenter?>(),
    View.OnClickListener, CheckEmptyIntroduceContract.CheckEmptyIntroduceView {

    /**
     * The views are looked up lazily on first use, so they must not be touched before the layout
     * from getLayoutId is in place.
     */
    private val mCommonTitleView: ReformCommonTitles by lazy { findViewById(R.id.mCommonTitleView) }
    private val mImg by lazy { findViewById<ImageView>(R.id.mImg) }
    private val btnNext by lazy { findViewById<Button>(R.id.btnNext) }

    override fun getPresenter(): CheckEmptyIntroducePresenter {
        // Reuses the existing presenter if there is one; otherwise it creates a new one bound to
        // this view.
        return mPresenter ?: CheckEmptyIntroducePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_empty_introduce
    }

    override fun initViews() {
        super.initViews()
        mCommonTitleView.setMiddleTitle("空看流程介绍")
        mCommonTitleView.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        btnNext.setOnClickListener(this)
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter?.checkEmptyIntroduce()
    }

    override fun obtainIntroducePic(introducePic: String) {
        // DiskCacheStrategy.RESULT keeps the transformed image in Glide's disk cache instead of
        // the original source.
        Glide.with(this).load(introducePic).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mImg)
    }

    override fun onClick(v: View?) {
        if (v == btnNext) {
            // A missing or empty houseId sends the user through the router to the stock list.
            // Otherwise the houseId is passed on to the reason-selection screen.
            if (TextUtils.isEmpty(intent.getStringExtra("houseId"))) {
                ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/StockListManageActivity")
            } else {
                startActivity(
                    Intent(this, CheckEmptySelectReasonActivity::class.java).putExtra(
                        "houseId",
                        intent.getStringExtra("houseId")
                    )
                )
            }
            // Finishing here removes this screen from the back stack, so going back from the next
            // screen skips the introduction.
            finish()
        }
    }
}
