/*
 * Shows a bottom-anchored dialog that lists the houses for the inventory numbers held in its
 * arguments and reports the one the user taps. onStart sizes the window. initBindView finds the
 * views, writes the count into the title and builds the list, and only then posts the numbers to
 * the gateway. A successful response fills the adapter. Tapping a row passes that row's item to
 * the listener given through setOnSelectHouseListener and then dismisses the dialog. That listener
 * is kept only in a field, not in the arguments.
 */
package com.gallera.im.conversation.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.im.R
import com.gallera.im.adapter.ChangeHouseSourceAdapter
import com.gallera.im.model.HouseBaseModel
import com.gallera.im.model.SpeakHouseInfoBean
import com.jaltero.baselibrary.prefs.ApiUrls
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment

class ChangeHouseSourceBottomDialog : BaseDialogFragment {

    /**
     * Reads through invNos, so each access goes back to the arguments instead of caching a list.
     */
    private val mInvNos: MutableList<String> get() = invNos
    private var mTvHouseTitle: ZOTextView? = null
    private var mIvArrowDown: ImageView? = null
    private var mTvAllHouse: ZOTextView? = null
    private var mHouseTitleDivider: View? = null
    private var mHouseTitleLayout: RelativeLayout? = null
    private var mRvChangeHouse: RecyclerView? = null
    private var mChangeHouseSourceAdapter: ChangeHouseSourceAdapter? = null
    private var onSelectHouseListener: OnSelectHouseListener? = null

    /**
     * invNos is a copy of the caller's list, kept in the arguments, which the framework restores
     * into the no-arg instance it re-creates. The title counts it and the request sends it, so
     * changes the caller makes to its list after construction reach neither.
     */
    @JvmOverloads
    constructor(invNos: MutableList<String> = mutableListOf()) {
        arguments = Bundle().apply { putStringArrayList("invNos", ArrayList(invNos)) }
    }

    /**
     * When the arguments or the key are missing this yields a new empty list, so the title counts
     * 0 and the request sends an empty array.
     */
    val invNos: MutableList<String> get() = arguments?.getStringArrayList("invNos") ?: mutableListOf()

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
                window.decorView.setPadding(0, 0, 0, 0)
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // On a 2340px-high screen at density 3, 200dp is 600px, so the window is 1740px
                // high.
                params.height = DensityUtils.getScreenHeight(context) - DensityUtils.dip2px(
                    context,
                    200f
                )
                params.gravity = Gravity.BOTTOM
                params.windowAnimations = R.style.BottomUpAmin
                window.attributes = params
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_change_house_source

    override fun initBindView(view: View?) {
        // With a null view nothing is bound and no request is made.
        if (view != null) {
            mTvAllHouse = view.findViewById(R.id.tv_re_send_all)
            mTvHouseTitle = view.findViewById(R.id.tv_house_title)
            mIvArrowDown = view.findViewById(R.id.iv_arrow_down)
            mHouseTitleDivider = view.findViewById(R.id.house_title_divider)
            mHouseTitleLayout = view.findViewById(R.id.house_title_layout)
            mRvChangeHouse = view.findViewById(R.id.rv_change_house)
            mIvArrowDown?.setOnClickListener(View.OnClickListener {
                dismiss()
            })
            mTvHouseTitle?.text = String.format(
                view.context.getString(R.string.change_house_source), mInvNos.size
            )
            // Building the adapter before the request gives the response somewhere to go. If the
            // RecyclerView is missing, the adapter stays null and the result is dropped by the
            // safe call.
            initChangeRecyclerView()
            getHouseBaseCard()
        }
    }

    /**
     * 获取房源列表
     */
    private fun getHouseBaseCard() {
        val `object` = JSONObject()
        // The list is sent as a JSON array under the invNos key.
        `object`["invNos"] = invNos
        GateWayService.requestGateWayService(
            context,
            ApiUrls.toreadUrl + "order/metaverse/getHouseBaseCard",
            `object`,
            object : ContextCallback<HouseBaseModel>(
                context,
                ResponseParser2<HouseBaseModel>(
                    HouseBaseModel::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                // A null response leaves the list as it was.
                override fun onSuccess(code: Int, response: HouseBaseModel?) {
                    super.onSuccess(code, response)
                    if (response != null) {
                        // setNewInstance replaces the adapter's whole data set with houseList.
                        mChangeHouseSourceAdapter?.setNewInstance(response.houseList)
                    }
                }
            })
    }

    private fun initChangeRecyclerView() {
        mRvChangeHouse?.let {
            it.layoutManager = LinearLayoutManager(context)
            mChangeHouseSourceAdapter = ChangeHouseSourceAdapter(R.layout.item_change_house)
            it.adapter = mChangeHouseSourceAdapter
            // The item is read from the adapter's data at the clicked position, and dismiss runs
            // whether or not a listener was set.
            mChangeHouseSourceAdapter?.setOnItemClickListener { _, _, position ->
                onSelectHouseListener?.onSelectHouse(
                    mChangeHouseSourceAdapter!!.data[position]
                )
                dismiss()
            }
        }
    }

    /**
     * The listener is read only at click time, so it may be set after the dialog is shown.
     */
    fun setOnSelectHouseListener(listener: OnSelectHouseListener) {
        this.onSelectHouseListener = listener
    }


    interface OnSelectHouseListener {
        fun onSelectHouse(bean: SpeakHouseInfoBean)
    }
}
