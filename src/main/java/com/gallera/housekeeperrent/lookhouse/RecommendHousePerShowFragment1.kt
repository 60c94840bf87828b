/*
 * Shows one card page: it inflates a fixed layout, sizes the keeper avatar view from the screen
 * width, and loads a circular avatar from the "keeperImg" argument. The view lookups are lazy and
 * resolve against the fragment's view, so they must not be read before onCreateView has returned.
 * The three overrides hand the card background, the avatar view and a fixed tag to the base class.
 */
package com.gallera.housekeeperrent.lookhouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.util.ScreenUtil
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class RecommendHousePerShowFragment1 : RecommendHousePerShowFragment() {

    /**
     * A lazy delegate keeps its first result, so reading this before the view exists would keep
     * null for the life of the fragment.
     */
    val ivBgCard: ImageView? by lazy {
        view?.findViewById<ImageView>(R.id.iv_bg_card)
    }
    val ivKeeperHead: PictureView? by lazy {
        view?.findViewById<PictureView>(R.id.iv_keeper_head)
    }

    companion object {

        @JvmStatic
        fun getInstance(bundle: Bundle?): RecommendHousePerShowFragment1 {
            val fragment = RecommendHousePerShowFragment1()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.hk_layout_item_per_show_1, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onPageSelected()

        // The card spans the screen width minus a 23dp margin on each side.
        val totalPadding = resources.getDimension(R.dimen.space_23dp) * 2
        val bgWidth = ScreenUtil.getScreenWidth(context) - totalPadding
        // The height keeps the 630:168 ratio: a 1080 px screen with 69 px margins gives bgWidth
        // 942 and bgHeight about 251.
        val bgHeight = bgWidth * 168f / 630f

        val bgViewLayoutParams = ivKeeperHead?.layoutParams
        bgViewLayoutParams?.let {
            it.height = bgHeight.toInt()
        }

        // Each padding is a share of the same 630 by 168 grid, which puts the avatar in a fixed
        // slot of the background; with bgWidth 942 the left padding is 312 px.
        ivKeeperHead?.setPadding(
            (bgWidth * 209 / 630).toInt(), (bgHeight * 62 / 168).toInt(),
            (bgWidth * 351 / 630).toInt(),
            (bgHeight * 35 / 168).toInt()
        )

        // If the "keeperImg" argument is missing, null is passed to setImageUri.
        ivKeeperHead?.setRoundAsCircle(true)?.setImageUri(arguments?.getString("keeperImg"))
            ?.display()
    }

    override fun getBgCardView(): ImageView? {
        return this.ivBgCard
    }

    override fun getScaleViews(): Array<View?> {
        return arrayOf(this.ivKeeperHead)
    }

    override fun getFragmentTag(): String {
        return "RecommendHousePerShowFragment1"
    }

}
