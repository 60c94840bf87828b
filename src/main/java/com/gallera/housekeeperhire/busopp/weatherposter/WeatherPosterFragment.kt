/*
 * Renders one weather poster page from a ShareWeatherModel passed in the fragment arguments, and
 * can capture the rendered poster as a bitmap. getInstance stores the model and a position in a
 * Bundle. onViewCreated looks up the views, reads both values back, picks the background image at
 * that position, and fills in the forecast fields. It then shows either the keeper bottom area or
 * the non-keeper one, depending on keeperFlag. Weather icons load through Glide and hide their
 * view if loading fails, and getViewPicture draws the container at its measured size, so it needs
 * a completed layout.
 */
package com.gallera.housekeeperhire.busopp.weatherposter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.ShareWeatherModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class WeatherPosterFragment : Fragment() {

    /**
     * Background image; onViewCreated sets its height from the screen width and chooses its URL by
     * the adapter position.
     */
    var mPvPoster: PictureView? = null

    var mTvCity: TextView? = null
    var mTvTrafficRestriction: TextView? = null
    var mRvTrafficRestrictionNum: RecyclerView? = null
    var mTvDate: TextView? = null
    var mTvTemperature: TextView? = null
    var mIvWeather: PictureView? = null
    var mIvAirQuality: PictureView? = null

    /**
     * Shown only when keeperFlag is 1; mClBottomAreaNotManager takes its place for any other
     * value.
     */
    var mClBottomArea: View? = null
    var mTvName: TextView? = null
    var mQrCodeView: ImageView? = null
    var mTvTag: TextView? = null
    var mPvHead: PictureView? = null
    var mTvPhone: TextView? = null
    /**
     * Root of the poster that getViewPicture draws into a bitmap.
     */
    var mClContainer: View? = null
    var mClBottomAreaNotManager: View? = null
    var mIvNotManagerQrCode: ImageView? = null
    var mPvOwnerAppLogo: PictureView? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_weather_poster_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view fields stay null until these lookups run, so every later access uses safe
        // calls.
        mPvPoster = view.findViewById(R.id.pv_poster)
        mTvCity = view.findViewById(R.id.tv_city)
        mTvTrafficRestriction = view.findViewById(R.id.tv_traffic_restriction)
        mRvTrafficRestrictionNum = view.findViewById(R.id.rv_traffic_restriction_num)
        mTvDate = view.findViewById(R.id.tv_date)
        mTvTemperature = view.findViewById(R.id.tv_temperature)
        mIvWeather = view.findViewById(R.id.iv_weather)
        mIvAirQuality = view.findViewById(R.id.iv_air_quality)
        mClBottomArea = view.findViewById(R.id.cl_bottom_area)
        mTvName = view.findViewById(R.id.tv_name)
        mQrCodeView = view.findViewById(R.id.qr_code_view)
        mTvTag = view.findViewById(R.id.tv_tag)
        mPvHead = view.findViewById(R.id.pv_head)
        mTvPhone = view.findViewById(R.id.tv_phone)

        mClContainer = view.findViewById(R.id.cl_container)
        mClBottomAreaNotManager = view.findViewById(R.id.cl_bottom_area_not_manager)
        mIvNotManagerQrCode = view.findViewById(R.id.iv_not_manager_qr_code)
        mPvOwnerAppLogo = view.findViewById(R.id.pv_owner_app_logo)

        // Defaults to 0 if the key is absent, and the whole value is null if the fragment has no
        // arguments.
        val mAdapterPosition: Int? = arguments?.getInt("position", 0)
        // getSerializable returns an untyped value, so it is type-checked below before any field
        // is read.
        val shareWeatherModel: Any? = arguments?.getSerializable("ShareWeatherModel")
        shareWeatherModel?.run {
            if (shareWeatherModel is ShareWeatherModel) {
                //设置背景图片
                shareWeatherModel.backgroundUrl?.let {
                    // The image is set only when the list has an entry for this position; for
                    // example, with three URLs, position 3 leaves the poster empty.
                    if (it.size > mAdapterPosition!!) {
                        // Width left for the poster after subtracting 84dp. If 84dp is 252px on a
                        // 1080px screen, the width is 828 and the height set below is 828 * 1.33 =
                        // 1101.
                        val screenWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 84f)
                        mPvPoster?.layoutParams?.run {
                            height = (screenWidth * 1.33).toInt()
                        }
                        mPvPoster?.setImageUri(it[mAdapterPosition!!])?.display()
                    }
                }
                //设置数据
                val weatherForecast: ShareWeatherModel.WeatherForecast? = shareWeatherModel.weatherForecast
                weatherForecast?.run {
                    mPvOwnerAppLogo?.setImageUri(R.drawable.icon_house_owner)?.display()
                    mTvTemperature?.text = this.temperatureRange
                    mTvDate?.text = this.date + " " + this.week + " " + this.lunarCalendar
                    mTvCity?.text = this.city
                    // The restriction label and its number list are hidden together when
                    // tailNumber is null or empty.
                    if (TextUtils.isEmpty(this.tailNumber)) {
                        mTvTrafficRestriction?.visibility = View.GONE
                        mRvTrafficRestrictionNum?.visibility = View.GONE
                    } else {
                        mTvTrafficRestriction?.visibility = View.VISIBLE
                        mRvTrafficRestrictionNum?.visibility = View.VISIBLE
                        // tailNumber is a comma-separated list, so "4,9" gives two rows, "4" and
                        // "9". Spaces are not trimmed, so "4, 9" yields " 9".
                        val trafficRestrictionNumbers = tailNumber.split(",")
                        val trafficRestrictionAdapter: TrafficRestrictionAdapter = TrafficRestrictionAdapter(trafficRestrictionNumbers)
                        mRvTrafficRestrictionNum?.adapter = trafficRestrictionAdapter
                    }

                    // A missing URL hides the icon at once; otherwise setWeatherIcon decides
                    // visibility once the load succeeds or fails.
                    if (TextUtils.isEmpty(this.weatherIcon)) {
                        mIvWeather?.visibility = View.GONE
                    } else {
                        setWeatherIcon(this.weatherIcon, mIvWeather)
                    }
                    if (TextUtils.isEmpty(this.airQualityIcon)) {
                        mIvAirQuality?.visibility = View.GONE
                    } else {
                        setWeatherIcon(this.airQualityIcon, mIvAirQuality)
                    }
                }
                // A value of 1 shows the keeper card with avatar, name, tag, phone and QR code;
                // any other value shows only the generic share QR code.
                if(shareWeatherModel.keeperFlag==1){
                    //是否是管家
                    mClBottomArea?.visibility = View.VISIBLE
                    mClBottomAreaNotManager?.visibility = View.GONE
                    //设置管家信息
                    val point = PointF()
                    point.x = 0.5f
                    point.y = 0.0f

                    mPvHead?.hierarchy?.setActualImageFocusPoint(point)

                    shareWeatherModel.keeperInfo.run {
                        mPvHead?.setImageUri(this.keeperAvatarUrl)?.display()
                        mTvName?.text = this.keeperName
                        mTvTag?.text = this.keeperTag

                        // Eleven or more characters are grouped 3-4-rest, so "13812345678" becomes
                        // "138 1234 5678". Shorter or null values are shown unchanged.
                        var phone = this.keeperPhone
                        if(phone!=null && phone.length>=11){
                            mTvPhone?.text = phone.subSequence(0,3).toString()+" "+phone.subSequence(3,7)+" "+phone.subSequence(7,phone.length)
                        }else{
                            mTvPhone?.text = phone
                        }

                        Glide.with(context).load(this.qyWechatQrUrl).into(mQrCodeView)
                    }
                }else{
                    //非管家场景
                    mClBottomArea?.visibility = View.GONE
                    mClBottomAreaNotManager?.visibility = View.VISIBLE
                    Glide.with(context).load(shareWeatherModel.shareQrCode).into(mIvNotManagerQrCode)

                }

            }
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Loads the URL as a bitmap with no animation into the given view. The view is made visible on
     * success and hidden on failure, so a bad URL hides the icon instead of leaving it blank.
     */
    fun setWeatherIcon(imageUrl: String?, imageView: ImageView?) {
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .dontAnimate()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                        imageView?.visibility = View.GONE
                    }

                    override fun onResourceReady(bitmap: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        imageView?.visibility = View.VISIBLE
                        imageView?.setImageBitmap(bitmap)
                    }
                })
    }

    /**
     * Returns null when the container has not been looked up yet or when drawing throws. For
     * example, a zero measured size makes createBitmap throw, and the exception is only printed
     * here.
     */
    fun getViewPicture(): Bitmap? {
        var convertViewToDrawable: Bitmap? = null
        try {
            convertViewToDrawable = mClContainer?.let { getViewBitmap(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertViewToDrawable
    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap sized to its measured width and height, so it
     * must run after measurement. The caller owns the returned bitmap.
     */
    fun getViewBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        val mDrawingCache: Bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        //view背景默认为透明
        val mCanvas: Canvas = Canvas(mDrawingCache)
        view.draw(mCanvas)
        mCanvas.save()
        return mDrawingCache
    }

    /**
     * Shows one row per tail number; a null list gives zero rows.
     */
    class TrafficRestrictionAdapter(val mNumbers: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_poster_traffic_restriction, parent, false)
            return ViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder
            // The position is always below the list size because getItemCount reports that size.
            val tailNumber: String? = mNumbers?.get(position)
            viewHolder.mTvNumber.text = tailNumber
        }

        override fun getItemCount(): Int {
            return mNumbers?.size ?: 0
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mTvNumber: TextView = itemView.findViewById(R.id.tv_num)
        }
    }

    companion object {
        /**
         * Creates a page for the given model and position. The key strings must match the ones
         * onViewCreated reads, and a null model leaves every field unbound.
         */
        fun getInstance(shareWeatherModel: ShareWeatherModel?, position: Int): WeatherPosterFragment {
            val weatherPosterFragment: WeatherPosterFragment = WeatherPosterFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("ShareWeatherModel", shareWeatherModel)
            bundle.putInt("position", position)
            weatherPosterFragment.arguments = bundle
            return weatherPosterFragment
        }
    }

    /**
     * This and the two overrides below forward resume, user-visible-hint and hidden changes to the
     * analytics auto-track helper after the superclass call.
     */
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }
}
