/*
 * Base class for the carousel pages. Each subclass names a background card and a set of text
 * views, and the activity drives both. transformPage scales the card and shifts it toward the
 * given side. It fades the text by how far the card is from full size, but only while the fragment
 * is flagged current. onPageSelected takes animations from the activity's pool, starts them on the
 * text views and sets that flag.
 */
package com.gallera.housekeeperrent.lookhouse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class RecommendHousePerShowFragment : Fragment() {

    /**
     * 当前Fragment是否处于显示状态
     */
    var mIsCurrentFragmentTag: Boolean = false

    abstract fun getScaleViews(): Array<View?>
    abstract fun getFragmentTag(): String
    abstract fun getBgCardView(): View?

    var TAG: String = ""
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Set in onCreate, so TAG is empty before then.
        TAG = getFragmentTag()
    }

    fun transformPage(scaleValue: Float, isLeft: Boolean) {
        // With no card view nothing changes, and the text fade is skipped as well.
        val cardView = getBgCardView()
        if (cardView != null) {
            //缩放
            cardView!!.scaleX = scaleValue
            cardView!!.scaleY = scaleValue

            // 缩放到最大MAX_SCALE是0，到最小MIN_SCALE是1.
            val translateValueX =
                (RecommendHousePerShowActivity.CardTransformer.MAX_SCALE - scaleValue) / RecommendHousePerShowActivity.CardTransformer.DIF_SCALE

            // Example: with a card right edge of 960 and scale 0.85 (offset 0.5), a left card gets
            // pivotX 480*1.5 = 720 and translationX -13.92. A right card gets pivotX 240 and
            // +13.92. Note that right/2 is integer division.
            if (isLeft) {
                //向左滑动时，左边的卡片应该居中显示
                cardView!!.pivotX = cardView!!.right / 2 * (1 + translateValueX)
                cardView!!.translationX = -cardView!!.right * 0.029f * translateValueX
                cardView!!.pivotY = (cardView!!.bottom + cardView!!.top) / 2.0f
            } else {
                cardView!!.pivotX = cardView!!.right / 2 * (1 - translateValueX)
                cardView!!.translationX = cardView!!.right * 0.029f * translateValueX
                cardView!!.pivotY = (cardView!!.bottom + cardView!!.top) / 2.0f
            }
            //改变透明度
            for (text in getScaleViews()) {
                // Text on a fragment that is not current stays hidden. On the current one it fades
                // from 1 at MAX_SCALE to 0 at MIN_SCALE.
                if (mIsCurrentFragmentTag) {
                    text?.alpha = 1 - translateValueX
                } else {
                    text?.alpha = 0f
                }
            }
        }
    }

    fun setIsCurrentFragment(isCurrentFragmentTag: Boolean) {
        this.mIsCurrentFragmentTag = isCurrentFragmentTag
    }

    fun onPageSelected() {
        for (text in getScaleViews()) {
            // Each text view gets its own pooled animation. Under any other activity nothing
            // animates, but the flag is still set.
            if (activity is RecommendHousePerShowActivity) {
                val anim = (activity as RecommendHousePerShowActivity).getOneAnimator()
                text?.alpha = 1.0f
                text?.startAnimation(anim)
            }
        }
        setIsCurrentFragment(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        for (text in getScaleViews()) {
            text?.clearAnimation()
        }
    }

    /**
     * ----------插桩代码！！！！不要删除----start
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view, savedInstanceState)
    }

}
