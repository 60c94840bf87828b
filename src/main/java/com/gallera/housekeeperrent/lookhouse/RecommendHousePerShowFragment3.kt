/*
 * Shows the third house-recommendation card: a fragment that binds a house name, keeper image,
 * reason and keeper name from its argument bundle to the views of its layout. getInstance attaches
 * the bundle. onViewCreated then sizes the two content containers from the usable screen width and
 * fills the text and image views. The overridden getters hand back the containers and the
 * background card view.
 */
package com.gallera.housekeeperrent.lookhouse

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.util.ScreenUtil
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 房源推荐页三
 */
class RecommendHousePerShowFragment3 : RecommendHousePerShowFragment() {
    /**
     * 背景卡片布局
     */
    val ivBgCard: ImageView? by lazy { view?.findViewById(R.id.ivBgCard) }
    /**
     * Each lazy lookup runs once, on first access. Reading one before the view exists stores null
     * for good, so these views are read only from onViewCreated onward.
     */
    val containerView1: LinearLayout? by lazy { view?.findViewById(R.id.containerView1) }
    val containerView2: LinearLayout? by lazy { view?.findViewById(R.id.containerView2) }
    val pvKeeper1: PictureView? by lazy { view?.findViewById(R.id.pvKeeper1) }
    /**
     * 房源名称布局
     */
    val tvHouseName: TextView? by lazy { view?.findViewById(R.id.tvHouseName) }
    val pvKeeper2: PictureView? by lazy { view?.findViewById(R.id.pvKeeper2) }
    val pvKeeper3: PictureView? by lazy { view?.findViewById(R.id.pvKeeper3) }
    /**
     * 推荐理由布局
     */
    val tvReason: TextView? by lazy { view?.findViewById(R.id.tvReason) }
    /**
     * 房管家名称布局
     */
    val tvKeeperName: TextView? by lazy { view?.findViewById(R.id.tvKeeperName) }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?): RecommendHousePerShowFragment3 {
            // Creates the fragment and sets its arguments. The
            // bundle supplies houseSourceName, keeperImg, recommendReason and keeperName.
            val fragment = RecommendHousePerShowFragment3()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = LayoutInflater.from(context).inflate(R.layout.view_recommend_house_per_show_fragment3, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val horizontalPadding = resources.getDimension(R.dimen.recommend_horizontal_padding)
        // Usable width is the screen width less the padding on both sides, and every size below
        // scales with it. With allWidth of 900 px, containerView1 is 280 px tall with left, top,
        // right and bottom padding of 107, 128, 226 and 90, and containerView2 gets 45 on each
        // side.
        val allWidth = ScreenUtil.getScreenWidth(context).toFloat() - horizontalPadding * 2
        (containerView1?.layoutParams as RelativeLayout.LayoutParams).topMargin = (allWidth * 16 / 9 * (1 - RecommendHousePerShowActivity.CardTransformer.MAX_SCALE) / 2 + allWidth * 56 / 760).toInt()
        containerView1?.layoutParams?.height = (allWidth * 280 / 900).toInt()
        containerView1?.setPadding((allWidth * 107 / 900).toInt(), (allWidth * 128 / 900).toInt(), (allWidth * 226 / 900).toInt(), (allWidth * 90 / 900).toInt())
        containerView2?.let {
            val padding = (allWidth * 45 / 900).toInt()
            it.setPadding(padding, padding, padding, padding)
        }
        view.run {
            findViewById<TextView>(R.id.tvTitle)?.run {
                // Html.fromHtml turns the font tags into spans, so both numbers show in #FF961E.
                text = Html.fromHtml("带看<font color=\"#FF961E\">99</font>次，评分<font color=\"#FF961E\">5</font>分")
            }
        }
        tvHouseName?.run {
            text = arguments?.getString("houseSourceName")
        }
        pvKeeper1?.run {
            // The first two keeper pictures are cropped to circles, while pvKeeper3 shows the same
            // keeperImg uncropped. The ?. chaining stops if a call returns null.
            setRoundAsCircle(true)
                    ?.setImageUri(arguments?.getString("keeperImg"))
                    ?.display()
        }
        pvKeeper2?.run {
            setRoundAsCircle(true)
                    ?.setImageUri(arguments?.getString("keeperImg"))
                    ?.display()
        }
        pvKeeper3?.run {
            setImageUri(arguments?.getString("keeperImg"))
                    ?.display()
        }
        tvReason?.run {
            text = arguments?.getString("recommendReason")
        }
        tvKeeperName?.run {
            text = arguments?.getString("keeperName")
        }
    }

    /**
     * Returns the two containers whose sizes onViewCreated set from the card width.
     */
    override fun getScaleViews(): Array<View?> = arrayOf(containerView1, containerView2)

    override fun getBgCardView(): ImageView? = ivBgCard

    override fun getFragmentTag(): String = "RecommendHousePerShowFragment3"

}
