/*
 * Shows a payment-plan calculator for the invoice number passed in the launching intent. The
 * presenter owns loading and the list adapters, and reports back through the View2 setters, which
 * fill in titles, hints and the empty state. The invoice number must be read in fetchIntents
 * before initDatas hands it to the presenter. Tapping the send button draws the calculator
 * container into a bitmap and saves it to a file. On success it posts the file path on EventBus,
 * records a tracking click and closes the screen.
 */
package com.gallera.im.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.im.R
import com.gallera.im.model.SendPayPicEvent
import com.gallera.im.util.BitmapUtils
import com.gallera.im.util.FileSaveCallback
import com.gallera.im.util.MetaverseTrackManageUtils

import org.greenrobot.eventbus.EventBus

import java.io.File

class MoreCalculatorActivity : GodActivity<MoreCalculatorPresenter>(), MoreCalculatorContract.View2 {

    private var mCtvTitle: CommonTitleView? = null
    private var mVTopLine: View? = null

    private var mTvRentLease: TextView? = null
    private var mRvRentLease: RecyclerView? = null
    private var mTvRentLeaseHint: TextView? = null

    private var mTvRentType: TextView? = null
    private var mRvRentType: RecyclerView? = null
    private var mTvRentTypeHint: TextView? = null

    private var mTvShareTitle: TextView? = null
    private var mRvRentPlan: RecyclerView? = null
    private var mBtnSendPic: TextView? = null
    private var mNsvScrollView: NestedScrollView? = null
    private var mClPayPlan: ConstraintLayout? = null
    private var mClMoreCalculator: ConstraintLayout? = null
    private var mLlEmptyView: LinearLayout? = null

    /**
     * Stays empty until fetchIntents fills it from the intent; initDatas uses it as the
     * presenter's data key.
     */
    private var mInvNo: String = ""

    /**
     * Is read only by the tracking call after a successful save, and defaults to false when the
     * extra is absent.
     */
    private var mMetaverseLabel: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_more_calculator
    }

    override fun getPresenter(): MoreCalculatorPresenter {
        return MoreCalculatorPresenter(this)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        // The `!!` throws a NullPointerException when the "invNo" extra is missing, so every
        // launcher has to supply it.
        mInvNo = intent.getStringExtra("invNo")!!
        mMetaverseLabel = intent.getBooleanExtra("isMetaverse", false)
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mVTopLine = findViewById(R.id.v_top_line)
        mTvRentLease = findViewById(R.id.tv_rent_lease)
        mRvRentLease = findViewById(R.id.rv_rent_lease)
        mTvRentLeaseHint = findViewById(R.id.tv_rent_lease_hint)
        mTvRentType = findViewById(R.id.tv_rent_type)
        mRvRentType = findViewById(R.id.rv_rent_type)
        mTvRentTypeHint = findViewById(R.id.tv_rent_type_hint)
        mTvShareTitle = findViewById(R.id.tv_share_title)
        mRvRentPlan = findViewById(R.id.rv_rent_plan)
        mBtnSendPic = findViewById(R.id.btn_send_pic)
        mNsvScrollView = findViewById(R.id.nsv_scroll_view)
        mClPayPlan = findViewById(R.id.cl_pay_plan)
        mClMoreCalculator = findViewById(R.id.cl_more_calculator)
        mLlEmptyView = findViewById(R.id.ll_empty_view)

        //初始化Adapter
        mPresenter.initAdapter(mRvRentLease, mRvRentType, mRvRentPlan)

        //生成图片発送用户
        mBtnSendPic?.setOnClickListener {
            generatePic()
        }
    }

    private fun generatePic() {
        // This captures the whole calculator container, and a null bitmap is passed on to
        // BitmapUtils unchanged.
        val bitmap = loadBitmapFromView(mClMoreCalculator)
        BitmapUtils.saveBitmapToFile(
            this,
            bitmap,
            "zo_pay_plan",
            object : FileSaveCallback() {
                // Only success is overridden, so a failed save posts nothing and leaves the screen
                // open.
                override fun onSuccess(file: File?) {
                    super.onSuccess(file)
                    // The posted path is null whenever the callback delivers a null file.
                    EventBus.getDefault().post(SendPayPicEvent(file?.absolutePath))
                    MetaverseTrackManageUtils.clickSpeakHouseMoreCalculatorSendUser(mMetaverseLabel)
                    // Finishing after the post means the event carries the path before this screen
                    // goes away.
                    finish()
                }
            }
        )
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.getData(mInvNo)
    }

    override fun setTitles(tenancyTitle: String?, paymentTitle: String?) {
        mTvRentLease?.text = tenancyTitle
        mTvRentType?.text = paymentTitle
    }

    override fun setRentLeaseHint(desc: String?) {
        mTvRentLeaseHint?.text = desc
    }

    override fun setRentTypeHint(desc: String?) {
        mTvRentTypeHint?.text = desc
    }

    override fun setShareTitle(shareTitle: String?) {
        mTvShareTitle?.text = shareTitle

    }

    override fun showEmptyView(showEmpty: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden empty view takes no layout space.
        mLlEmptyView?.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }


    /**
     * 加载视图到Bitmap
     *
     */
    private fun loadBitmapFromView(v: View?): Bitmap? {
        // This runs from a click on a view that has already been laid out, so its on-screen size
        // is used; createBitmap needs both values to be positive.
        val w = v?.width
        val h = v?.height
        var bmp: Bitmap? = null
        if (v != null && w != null && h != null) {
            // ARGB_4444 uses 2 bytes per pixel, so a 1080×2000 view needs about 4.3 MB (1080 ×
            // 2000 × 2 = 4,320,000 bytes).
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
            val c = Canvas(bmp)
            c.drawColor(Color.WHITE)
            /** 如果不设置canvas画布为白色，则生成透明  */
            v.layout(0, 0, w, h)
            v.draw(c)
        }
        return bmp
    }
}
