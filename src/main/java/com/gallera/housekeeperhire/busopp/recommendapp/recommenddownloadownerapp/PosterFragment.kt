/*
 * Shows one recommendation poster page from the serialized info and page index that getInstance
 * stores in the arguments. onViewCreated binds the views, then fills in the poster image for that
 * index, the avatar, the name, the formatted phone number and a QR code. A QR generator is looked
 * up at runtime, and any failure there is only logged. getViewPicture draws the bound container
 * into a bitmap, sized from its measured dimensions, so it should be called after layout.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.recommenddownloadownerapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RecommendAppPosterInfo
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class PosterFragment : Fragment() {

    var mPvPoster: PictureView? = null
    var mPvHead: PictureView? = null
    var mTvName: TextView? = null
    var mTvPhone: TextView? = null
    var mClContainer: View? = null
    var mQrCodeView: ImageView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_poster, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPvPoster = view.findViewById(R.id.pv_poster)
        mTvName = view.findViewById(R.id.tv_name)
        mQrCodeView = view.findViewById(R.id.iv_qrcode)
        mPvHead = view.findViewById(R.id.pv_head)
        mTvPhone = view.findViewById(R.id.tv_phone)
        mClContainer = view.findViewById(R.id.cl_container)
        // getInstance writes both values under these keys, and position selects which entry of
        // posterUrl this page shows.
        val poster = arguments?.getSerializable("RecommendAppPosterInfo")
        val position = arguments?.getInt("position", 0)
        if (poster is RecommendAppPosterInfo) {
            poster.posterUrl?.let {
                // The poster is loaded only when the index falls inside the URL list; otherwise it
                // gets no image and keeps its layout height.
                if (it.size > position!!) {
                    // The width is the screen width minus 84dp, and the height is 1.33 times that,
                    // e.g. a 1080px screen at density 3 gives 1080 - 252 = 828 wide and 1101 high.
                    val width:Int = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context,84f)
                    mPvPoster?.layoutParams?.apply {
                        height = (width * (1.33)).toInt()
                    }

                    mPvPoster?.setImageUri(it[position])?.display()
                }
            }
            // A focus point of x 0.5, y 0 keeps the avatar's horizontal centre and top edge
            // visible when the image is cropped.
            val pointF = PointF()
            pointF.x = 0.5f
            pointF.y = 0f
            mPvHead?.hierarchy?.actualImageFocusPoint = pointF
            mPvHead?.setImageUri(poster.photo)?.display()
            mTvName?.text = poster.nameText
            val phone = poster.phone
            // Values of 11 or more characters are split 3-4-rest, e.g. 12345678901 becomes 123
            // 4567 8901; shorter or null values are shown as they are.
            if (phone != null && phone.length >= 11) {
                mTvPhone?.text = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, phone.length)
            } else {
                mTvPhone?.text = phone
            }
            setQRCodeImage(poster.qrcodeUrl)
        }
    }

    //添加二维码
    fun setQRCodeImage(qrcodeUrl: String?) {
        if (qrcodeUrl != null) {
            try {
                // The generator is called as a static method with the URL and a 400dp pixel size.
                // A failed lookup or call is caught and printed, and a result that is not a Bitmap
                // is ignored.
                val clazz = Class.forName("com.zaldevex.android.manager.twocode.ap")
                val method = clazz?.getMethod("createQRCode", String::class.java, Int::class.java)
                val size = DensityUtils.dip2px(context, 400f)
                val res = method?.invoke(null, qrcodeUrl, size)
                if (res is Bitmap) {
                    mQrCodeView?.setImageBitmap(res)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null when the container is unbound or drawing throws.
     */
    fun getViewPicture(): Bitmap? {
        return try {
            mClContainer?.let { getViewBitmap(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取view的bitmap，计算好了当前的大小
     */
    fun getViewBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        // The size comes from the last measure pass; a zero measured size makes createBitmap
        // throw, and getViewPicture turns that into null.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        canvas.save()
        return bitmap
    }

    companion object PosterFactory {
        fun getInstance(info: RecommendAppPosterInfo, position: Int): PosterFragment {
            val mFactory = PosterFragment()
            val mBundle = Bundle()
            mBundle.putSerializable("RecommendAppPosterInfo", info)
            mBundle.putInt("position", position)
            mFactory.arguments = mBundle
            return mFactory
        }
    }
}
