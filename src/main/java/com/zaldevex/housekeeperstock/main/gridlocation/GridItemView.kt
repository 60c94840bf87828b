/*
 * Inflates a fixed item layout into itself and, through setData, fills in a title and picks an
 * icon and a tracking event name from the bean's linkCode. The click listener set there first
 * reports that event, if one was chosen, and then opens the link. For http links it appends the
 * user account and app token as query parameters and hands the result to a fixed router page in a
 * Bundle under "url". Any other linkUrl is passed to the router as is. The child views are bound
 * in init, so setData can be called right after construction.
 */
package com.zaldevex.housekeeperstock.main.gridlocation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.track.TrackManager
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.model.StockMainGridBean
import com.zaldevex.router.activityrouter.ActivityRouter

class GridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in initView during construction, so both are set before any setData call.
     */
    private lateinit var ivGridIcon: ImageView
    private lateinit var tvGridTitle: TextView

    init {
        // attachToRoot is true, so the inflated children become children of this RelativeLayout,
        // which is why findViewById on this view works in initView.
        LayoutInflater.from(context).inflate(R.layout.view_stock_main_grid_item,this,true)
        initView()
    }

    private fun initView(){
        ivGridIcon =findViewById<ImageView>(R.id.iv_grid_icon)
        tvGridTitle =findViewById<TextView>(R.id.tv_grid_title)
    }
    /**
     * A null item leaves the view untouched: no title, no icon and no click listener. Each
     * non-null call replaces the previous click listener.
     */
    fun setData(item: StockMainGridBean?){
        if(item!=null){
            tvGridTitle.text=item.linkName
            // Stays null when linkCode matches none of the five cases below; then the icon is not
            // set here and no event is tracked on click.
            var trackName:String?=null
            when(item.linkCode){
                "narrateLink"->{
                    trackName="KK_shufang_pv"
                    ivGridIcon.setImageResource(R.mipmap.icon_stock_main_narrate)
                }
                "emptyLink"->{
                    trackName="KK_kongkan_pv"
                    ivGridIcon.setImageResource(R.mipmap.icon_stock_main_empty)
                }
                "riskLink"->{
                    trackName="KK_fengkong_pv"
                    ivGridIcon.setImageResource(R.mipmap.icon_stock_main_risk)
                }
                "checkLink"->{
                    trackName="KK_chafang_pv"
                    ivGridIcon.setImageResource(R.mipmap.icon_stock_main_check)
                }
                "rewardLink"->{
                    trackName="KK_xuanshuang_pv"
                    ivGridIcon.setImageResource(R.mipmap.icon_stock_main_reward)
                }
            }
            // The lambda captures item and trackName, so a click acts on the bean passed in this
            // call.
            setOnClickListener { v ->
                if(!trackName.isNullOrEmpty()){
                    TrackManager.trackEvent(trackName)
                }
                // The link must be non-empty and begin with http. An https link also matches.
                if(!item.linkUrl.isNullOrEmpty()&& item.linkUrl?.startsWith("http") == true){//是webview链接，需要统一拼接通参
                    val linkUrl=item.linkUrl
                    val stringBuilder = StringBuilder(linkUrl).apply {
                        // Picks the separator. A link like /page?x=1 becomes
                        // /page?x=1&userCode=..&token=.., while a link with no query string gets
                        // ?userCode= first.
                        if (linkUrl?.contains("?") == true) {
                            append("&userCode=" + UserPreferences.getUser_account()).append("&token=" + UserPreferences.getAppToken())
                        } else
                            append("?userCode=" + UserPreferences.getUser_account()).append("&token=" + UserPreferences.getAppToken())
                    }
                    val bundle = Bundle()
                    bundle.putString("url", stringBuilder.toString())
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                        bundle
                    )
                }else{
                    // Null, empty or non-http links go to the router unchanged.
                    ActivityRouter.open(context, item.linkUrl)
                }
            }
        }
    }
}
