/*
 * Shows a house card page: it inflates a fixed layout and scales the inner padding, house picture,
 * badge, text size and margins against a 900-unit grid across the card width. It then builds a
 * fixed info line with a superscript unit and fills the picture, name, keeper avatar and reason
 * from the fragment arguments. All child lookups are lazy and go through containerView1, so none
 * of them may be read before the view exists. The overrides give the base class the background
 * card, the whole container as the view to scale, and a fixed tag.
 */
package com.gallera.housekeeperrent.lookhouse

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.util.ScreenUtil
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class RecommendHousePerShowFragment2 : RecommendHousePerShowFragment() {

    val ivBgCard: ImageView? by lazy {
        view?.findViewById<ImageView>(R.id.iv_bg_card_2)
    }
    val containerView1: RelativeLayout? by lazy {
        view?.findViewById<RelativeLayout>(R.id.container_view)
    }
    /**
     * This lookup searches inside containerView1, so it resolves to null whenever the container is
     * null.
     */
    val pvHouse: PictureView? by lazy {
        containerView1?.findViewById<PictureView>(R.id.pv_house)
    }
    val ivRecommend: ImageView? by lazy {
        containerView1?.findViewById<ImageView>(R.id.iv_recommend)
    }
    val tvHouseName: TextView? by lazy {
        containerView1?.findViewById<TextView>(R.id.tv_house_name)
    }
    val tvHouseInfo: TextView? by lazy {
        containerView1?.findViewById<TextView>(R.id.tv_house_info)
    }
    val pvKeeper: PictureView? by lazy {
        containerView1?.findViewById<PictureView>(R.id.pv_keeper)
    }
    val tvReason: TextView? by lazy {
        containerView1?.findViewById<TextView>(R.id.tv_reason)
    }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?): RecommendHousePerShowFragment2 {
            val fragment = RecommendHousePerShowFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.hk_layout_item_per_show_2, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val totalPadding = resources.getDimension(R.dimen.space_23dp) * 2
        val bgWidth = ScreenUtil.getScreenWidth(context) - totalPadding

        // Every size below is a share of bgWidth on a 900-unit grid; with bgWidth 942 this inner
        // padding is 41 px.
        val whiteSpace = (bgWidth * 40 / 900).toInt()

        containerView1.let {
            it?.setPadding(whiteSpace, whiteSpace, whiteSpace, whiteSpace)
        }

        // The width and height follow the 315:236 grid shape, for example 329 by 246 px when
        // bgWidth is 942.
        pvHouse?.layoutParams?.let {
            it.width = (bgWidth * 315 / 900).toInt()
        }
        pvHouse?.layoutParams?.let {
            it.height = (bgWidth * 236 / 900).toInt()
        }

        // The corner radius is a fixed 4dp and does not scale with the card.
        val radius: Float = DensityUtils.dip2px(context, 4f).toFloat()
        pvHouse?.setCornersRadius(radius)

        // The badge keeps a 174:52 shape on the same grid.
        ivRecommend?.layoutParams?.let {
            it.width = (bgWidth * 174 / 900).toInt()
        }
        ivRecommend?.layoutParams?.let {
            it.height = (bgWidth * 52 / 900).toInt()
        }

        // The text size and both top margins scale with bgWidth. The casts throw if either text
        // view is null or its layout params are not RelativeLayout.LayoutParams.
        tvHouseName?.setTextSize(bgWidth * 13 / 900)
        (tvHouseName?.layoutParams as RelativeLayout.LayoutParams).topMargin =
            (bgWidth * 12f / 900f).toInt()
        (tvHouseInfo?.layoutParams as RelativeLayout.LayoutParams).topMargin =
            (bgWidth * 9f / 900f).toInt()

        val fBlank = " | "
        val sBlank = " \n"
        val sArea = "面积"
        val sOrientation = "朝向"
        val sStartDate = "预计入住时间"

        // Only the "2" at index 1 is shrunk to half size and raised, which renders the unit as a
        // superscript square.
        val spSquare = SpannableString("m2")
        spSquare.setSpan(RelativeSizeSpan(.5f), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spSquare.setSpan(SuperscriptSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The info line is built from fixed labels joined by the separator and a line break; none
        // of its text comes from the arguments.
        val ssb = SpannableStringBuilder(sArea)
        val ssbInfo = SpannableStringBuilder("$fBlank$sOrientation$sBlank$sStartDate")

        ssb.append(spSquare).append(ssbInfo)
        tvHouseInfo?.setText(ssb)

        // Logs the picture argument before loading it; a missing key shows as null.
        Log.d(
            TAG,
            "房源图片：" + arguments?.getString("houseSourcePic")
        )

        // The placeholder colour fills the view until the image loads. Each argument key read here
        // yields null when it is absent.
        pvHouse?.setPlaceHolderImage(R.color.recommend_house_per_show_fragment2_color)
            ?.setImageUri(arguments?.getString("houseSourcePic"))
            ?.display()
        tvHouseName?.setText(arguments?.getString("houseSourceName"))
        pvKeeper?.setRoundAsCircle(true)?.setImageUri(arguments?.getString("keeperImg"))?.display()
        tvReason?.setText(arguments?.getString("recommendReason"))
    }

    override fun getBgCardView(): ImageView? {
        return this.ivBgCard
    }

    override fun getScaleViews(): Array<View?> {
        // The whole content container is returned here, rather than a single image as in the first
        // card.
        return arrayOf(this.containerView1)
    }

    override fun getFragmentTag(): String {
        return "RecommendHousePerShowFragment2"
    }

}
