/*
 * Shows three recommendation cards in a paged carousel under a header that sits below a
 * see-through status bar, with page dots and a title pair for each page. initViews sizes the pager
 * from the screen width. initDatas then builds the three fragments and installs a card transformer
 * and a page listener before the adapter. While paging, the transformer turns each page's offset
 * into a scale and a side, then passes them to the fragment whose view is that page. Selecting a
 * page clears every fragment's current flag, then marks and animates the new page and updates its
 * dots and titles.
 */
package com.gallera.housekeeperrent.lookhouse

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperrent.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

class RecommendHousePerShowActivity : GodActivity<Any>() {

    val mViewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.room_view_pager)
    }

    /**
     * Filled once in initDatas. The adapter holds this same list, so a pager position and a list
     * index name the same fragment.
     */
    val mFragments: MutableList<RecommendHousePerShowFragment> by lazy {
        ArrayList<RecommendHousePerShowFragment>()
    }

    val mAdapter: RecommendHousePerShowAdapter by lazy {
        RecommendHousePerShowAdapter(supportFragmentManager, mFragments)
    }

    val mBottomLL: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.bottom_points_ll)
    }

    val llTopLayout: View by lazy {
        findViewById<View>(R.id.ll_top_layout)
    }
    val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    val tvSubTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_sub_title)
    }
    val tvIntroduce: TextView by lazy {
        findViewById<TextView>(R.id.tv_introduce)
    }
    /**
     * Holds flattened pairs: the title for a page is at 2*page and its subtitle at 2*page+1. It is
     * null when the extra is absent.
     */
    val mTitles: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("titles")
    }

    /**
     * The transformer subtracts this offset from each page's left edge before dividing by the page
     * width.
     */
    val dpPadding: Int by lazy {
        resources.getDimension(R.dimen.dp_20).toInt()
    }

    override fun initViews() {
        var layoutParams: LinearLayout.LayoutParams =
            llTopLayout.layoutParams as LinearLayout.LayoutParams
        // Moves the header below the status bar. The content runs under the status bar once
        // statusBarTransparent turns off fitsSystemWindows.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        statusBarTransparent(this)

        val screenWidth: Float = DensityUtils.getScreenWidth(this).toFloat()
        // This value becomes the pager height: the card width (screen width less 20dp on each
        // side) at a 16:9 upright ratio. Example: a 1080px screen with 60px margins gives 960*16/9
        // = 1706px.
        var width: Float =
            (screenWidth - resources.getDimension(R.dimen.dp_20) * 2) * 16 / 9
        mViewPager.layoutParams.height = width.toInt()
        // Pulls the pager up by the gap that a MAX_SCALE card leaves at its top. Example:
        // 1080*70/900 = 84, minus 1706.67*0.1/2 = 85.33, gives -1.33, which is truncated to -1.
        var topMargin: Float =
            screenWidth * 70.0f / 900 - width * (1 - CardTransformer.MAX_SCALE) / 2
        (mViewPager.layoutParams as LinearLayout.LayoutParams).topMargin = topMargin.toInt()
        // Hides the introduce link when no introduceUrl was passed. onClick checks the URL again
        // before opening it.
        if (HousekeeperUtils.isEmpty(
                intent.getStringExtra("introduceUrl")
            )
        ) {
            tvIntroduce.visibility = View.GONE
        }
    }

    /**
     * Adds the translucent status flag to the window attributes and asks the window to draw system
     * bar backgrounds. It also clears fitsSystemWindows on the first content child, so the layout
     * extends under the status bar.
     */
    fun statusBarTransparent(activity: Activity) {
        val window = activity.window
        val flags = window!!.attributes.flags
        window!!.attributes.flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val contentView: ViewGroup? = findViewById(android.R.id.content)
        val mChildView = contentView?.getChildAt(0)
        if (mChildView != null) {
            mChildView.fitsSystemWindows = false
        }
    }

    /**
     * Subclasses supply the padding, the scroll position and the callback for each page. The
     * fragments also read these scale constants to turn a scale back into a 0..1 offset.
     */
    abstract class CardTransformer : ViewPager.PageTransformer {

        companion object {
            val MAX_SCALE = 0.9f
            val MIN_SCALE = 0.8f
            val DIF_SCALE = MAX_SCALE - MIN_SCALE
        }
        /**
         * scalePos is the page's offset in page widths: 0 for the centred page, negative on its
         * left and positive on its right.
         */
        override fun transformPage(page: View, pos: Float) {
            val scrollXOffset = page.left - getPadding() - getScrollX()
            val scalePos: Float = scrollXOffset / page.width.toFloat()

            // Example: scalePos 0 gives 0.9, 0.5 gives 0.85 and -1 gives 0.8. A page more than one
            // width to the right is fixed at MIN_SCALE.
            if (scalePos <= 1) {
                //这边应该是不需要判断的
                val scaleValue = (MIN_SCALE + (1 - Math.abs(scalePos)) * DIF_SCALE)
                // Passes the page's child index so that changePosState can get the same view back
                // through getChildAt.
                val pv = page.parent as ViewGroup
                changePosState(pv.indexOfChild(page), scaleValue, scalePos < 0)
            }else {
                val pv = page.parent as ViewGroup
                changePosState(pv.indexOfChild(page), MIN_SCALE, false)
            }
        }
        abstract fun changePosState(pos: Int, scaleValue: Float, isLeft: Boolean)

        abstract fun getPadding(): Int

        abstract fun getScrollX(): Int
    }

    override fun initDatas() {
        super.initDatas()
        mFragments.add(RecommendHousePerShowFragment1.getInstance(intent.getExtras()))
        mFragments.add(RecommendHousePerShowFragment2.getInstance(intent.getExtras()))
        mFragments.add(RecommendHousePerShowFragment3.getInstance(intent.getExtras()))


        // Turns each child index back into a view and matches it by identity against each
        // fragment's root view. A page with no matching fragment is skipped.
        mViewPager?.setPageTransformer(false, object : CardTransformer() {
            override fun getPadding(): Int {
                return dpPadding
            }

            override fun getScrollX(): Int {
                return mViewPager.scrollX
            }

            override fun changePosState(pos: Int, scaleValue: Float, isLeft: Boolean) {
                val child = mViewPager.getChildAt(pos)
                mFragments.firstOrNull { it.view === child }?.transformPage(scaleValue, isLeft)
            }
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // All flags are cleared first, so afterwards only the selected fragment shows its
            // faded text.
            override fun onPageSelected(pos: Int) {
                resetFragmentState()
                mFragments[pos].onPageSelected()
                changePointColor(pos)
                changeTitle(pos)
            }
        })

        // The adapter is set last. Dots and titles for page 0 are applied by hand, because setting
        // the adapter does not call onPageSelected for the first page.
        mViewPager.setAdapter(mAdapter)
        changePointColor(0)
        changeTitle(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recommend_house_per_show
    }

    /**
     * Dispatches on the view id. Both tracking calls run for every click, including ids that are
     * not handled here.
     */
    fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        when (view.id) {
            R.id.btn_back -> finish()
            R.id.tv_introduce -> {
                var url = intent.getStringExtra("introduceUrl")
                // Opens the in-app page route only when the URL is non-empty, and passes it with
                // sharing turned off.
                if (!HousekeeperUtils.isEmpty(url)) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    bundle.putBoolean("isShowShare", false)
                    ActivityRouter.open(
                        mContext,
                        "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                        bundle
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun resetFragmentState() {
        for (fragment in mFragments) {
            fragment.setIsCurrentFragment(false)
        }
    }

    /**
     * The dots are the children of mBottomLL in page order. The chosen index gets alpha 1 and the
     * rest get 0.44. A pos past the child count dims every dot.
     */
    fun changePointColor(pos: Int) {
        //选中的指示点不透明，其余半透明
        for (i in 0 until mBottomLL.childCount) {
            val view = mBottomLL.getChildAt(i)
            view.alpha = if (pos == i) 1.0f else 0.44f
        }
    }

    fun changeTitle(pos: Int) {
        // Requires both entries of the pair. For example, page 1 reads indices 2 and 3 and so
        // needs at least four entries; otherwise the old text stays.
        if (mTitles != null && mTitles!!.size > pos * 2 + 1) {
            tvTitle.text = mTitles!![pos * 2]
            tvSubTitle.text = mTitles!![pos * 2 + 1]
        }
    }

    val mAnimations = ArrayList<Animation>()
    //从动画池中获取动画
    fun getOneAnimator(): Animation {
        // Returns the first pooled animation that has ended; otherwise it loads a new one and adds
        // it to the pool. A fresh animation is reused only after it runs to its end, so the pool
        // grows while animations overlap.
        if (mAnimations.size > 0) {
            for (animation in mAnimations) {
                if (animation.hasEnded()) {
                    return animation
                }
            }
        }
        var animation = AnimationUtils.loadAnimation(this, R.anim.rentfy_bottom_in)
        mAnimations.add(animation)
        return animation
    }

    /**
     * Cancels every pooled animation before dropping the list, so none keeps running on the
     * fragments' views.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (anim in mAnimations) {
            anim.cancel()
        }
        mAnimations.clear()
    }

    override fun getStatusLightMode(): Boolean {
        return false
    }
}
