/*
 * Shows a grid of link tiles for the currently selected organization. On creation it hides the
 * grid container and requests data using the organizationName argument. Later organization changes
 * and page refreshes request again through the presenter, which answers through obtainData.
 * obtainData rebuilds the FlexboxLayout from scratch with one GridItemView per bean. It places
 * four or three tiles per row depending on whether the count is even, and hides the container when
 * there is nothing to show.
 */
package com.zaldevex.housekeeperstock.main.gridlocation

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.main.StockMainChildBaseFragment
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.StockMainGridBean
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean

class GridLocationFragment : StockMainChildBaseFragment<GridLocationPresenter>(), GridLocationContract.View{
    /**
     * 网格内容
     */
    private var clGridContent: ConstraintLayout? = null
    /**
     * 网格
     */
    private var flexLayout:FlexboxLayout?=null




    override fun initViews(view: View?) {
        super.initViews(view)
        // The background is set only while the fragment has a context.
        context?.let { view?.setBackgroundColor(ContextCompat.getColor(it,R.color.res_color_f4f4f4)) }
        clGridContent=view?.findViewById(R.id.cl_grid_content)
        flexLayout=view?.findViewById(R.id.flex_layout)
        // The container stays hidden until a non-empty result arrives in obtainData.
        clGridContent?.let { ViewVisibilityUtils.gone(it) }//第一次，设置为隐藏
        val bundle = arguments
        if (bundle != null) {
            val moduleBean:ModuleBean? = bundle.getParcelable("moduleBean")
            // Only the name is sent, and type, code and business type are null for this first
            // request. No request is made when the fragment has no arguments.
            getData(null,null,bundle.getString("organizationName"),null)
        }
    }

    fun getData(viewType: Int?,viewCode: String?,viewName: String?,businessType: Int?){
        mPresenter.requestData(viewType,viewCode,viewName,businessType)
    }

    override fun obtainData(result: List<StockMainGridBean>?) {
        // Null covers both an empty answer and a failed request, because the presenter passes null
        // on error. In either case the old tiles are cleared.
        if(result.isNullOrEmpty()){
            clGridContent?.let { ViewVisibilityUtils.gone(it) }
            flexLayout?.removeAllViews()
        }else{
            clGridContent?.let { ViewVisibilityUtils.visible(it) }
            flexLayout?.let {
                it.removeAllViews()
            }
            val itemWidth: Int
            // Screen width minus 32dp is split evenly. For example, on a 1080px screen where
            // getDp(32f) gives 96, six items get (1080-96)/4 = 246px each and five items get 984/3
            // = 328px. Integer division drops any remainder.
            if(result.size%2==0){//2的倍数，四列
                itemWidth=(ScreenUtils.getScreenWidth(context)-DensityUtils.getDp(32f))/4
            }else{//奇数，三列
                itemWidth=(ScreenUtils.getScreenWidth(context)-DensityUtils.getDp(32f))/3
            }
            result.forEach { item->
                context?.let {
                    val itemView=GridItemView(it)
                    val layoutParams=FlexboxLayout.LayoutParams(itemWidth,FlexboxLayout.LayoutParams.WRAP_CONTENT)
                    itemView.layoutParams=layoutParams
                    itemView.setData(item)
                    flexLayout?.addView(itemView)
                }
            }
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_stock_main_grid_location

    override fun getPresenter(): GridLocationPresenter {
        // The presenter is created once, lazily, and reused on later calls.
        if(mPresenter==null){
            mPresenter=GridLocationPresenter(this)
        }
        return mPresenter!!
    }

    override fun onOrganizationChange(
        firstColumnOrganization: StockMainOrganizationBean?,
        secondColumnOrganization: StockMainOrganizationBean?,
        thirdColumnOrganization: StockMainOrganizationBean?
    ) {
        // The deepest non-null column wins: the third column is used over the second, and the
        // second over the first. If all three are null, nothing is requested.
        if(thirdColumnOrganization!=null){
            getData(thirdColumnOrganization.viewType,thirdColumnOrganization.viewCode,thirdColumnOrganization.text,thirdColumnOrganization.businessType)
        }else if(secondColumnOrganization!=null){
            getData(secondColumnOrganization.viewType,secondColumnOrganization.viewCode,secondColumnOrganization.text,secondColumnOrganization.businessType)
        }else if(firstColumnOrganization!=null){
            getData(firstColumnOrganization.viewType,firstColumnOrganization.viewCode,firstColumnOrganization.text,firstColumnOrganization.businessType)
        }
    }

    override fun refreshPage() {
        super.refreshPage()
        // Resends the last query with the same parameters.
        mPresenter.requestRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
