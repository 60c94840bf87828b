/*
 * Fragment form of the design cost card. The arguments carry the URL and the parameters as JSON
 * text, and the presenter requests data once the activity is created. responseData hides the card
 * on a null model, or otherwise hands the model to the first SigningIntoCardView found in the
 * layout.
 */
package com.gallera.management.card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.gallera.management.R
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.ui.widget.SigningIntoCardView

class DesignCostCardFragment : BaseCardFragment<InventoryVacantContract.InventoryVacantPresenter>(), InventoryVacantContract.InventoryVacantView {

    companion object {

        /**
         * The parameters travel as JSON text in the bundle and are parsed back into a JSONObject
         * by fetchIntents.
         */
        fun newInstance(url: String, paramsMap: String): DesignCostCardFragment {
            val args = Bundle()
            val fragment = DesignCostCardFragment()
            args.putString("url", url)
            args.putString("paramsMap", paramsMap)
            fragment.arguments = args
            return fragment
        }
    }

    private var mWgSigninginto: SigningIntoCardView? = null

    override fun fetchIntents(bundle: Bundle?) {
        bundle?.let {
            mUrl = it.getString("url")
            mParamsMap = JSON.parseObject(it.getString("paramsMap"))
        }
    }

    override fun initViews(view: View) {
        mWgSigninginto = findSigningIntoCardView(view)
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in layout order, or null if there is none.
     */
    private fun findSigningIntoCardView(view: View): SigningIntoCardView? {
        if (view is SigningIntoCardView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findSigningIntoCardView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun getLayoutId(): Int = R.layout.management_o_detail_card_design_cost

    override fun getPresenter(): InventoryVacantContract.InventoryVacantPresenter? {
        return InventoryVacantPresenterImpl(this)
    }

    override fun initDatas() {
        requestHttpData()
    }

    override fun responseData(inventoryVacantModel: InventoryVacantModel?) {
        if (inventoryVacantModel == null) {
            mView!!.visibility = View.GONE
        } else {
            mView!!.visibility = View.VISIBLE
            mWgSigninginto?.setData(inventoryVacantModel)
        }
    }

    /**
     * Depends on onCreateView having run fetchIntents with arguments; without them mParamsMap
     * stays null and this line throws.
     */
    override fun requestHttpData() {
        mPresenter!!.requestData(mUrl, mParamsMap!!)
    }

    fun setMargins(left: Float, top: Float, right: Float, bottom: Float) {

    }
}
