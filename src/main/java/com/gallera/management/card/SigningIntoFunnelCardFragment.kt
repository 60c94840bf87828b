/*
 * Fragment card that shows a funnel of up to six text and value entries. newInstance stores a URL
 * and a JSON parameter string in the arguments, and fetchIntents reads them back into mUrl and
 * mParamsMap. initDatas then calls requestHttpData, which passes both to the presenter. The
 * presenter's result arrives in responseData, which fills the title bar and fields or hides the
 * card. fetchIntents must run before requestHttpData, and initViews before responseData, because
 * the request and the lateinit views depend on them.
 */
package com.gallera.management.card

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.model.SigningIntoFunnelModel
import com.gallera.management.ui.widget.TableTitleBar2View

class SigningIntoFunnelCardFragment :
    BaseCardFragment<SigningIntoFunnelContract.SigningIntoFunnelPresenter>(),
    SigningIntoFunnelContract.SigningIntoFunnelView {
    private lateinit var mTtvTitle: TableTitleBar2View
    private lateinit var mTvLeftValue: ZOTextView
    private lateinit var mTvTopText: ZOTextView
    private lateinit var mTvTopValue: ZOTextView
    private lateinit var mTvMiddleText: ZOTextView
    private lateinit var mTvMiddleValue: ZOTextView
    private lateinit var mTvBottomText: ZOTextView
    private lateinit var mTvBottomValue: ZOTextView
    private lateinit var mTvRightTopValue: ZOTextView
    private lateinit var mTvRightBottomValue: ZOTextView
    override fun fetchIntents(bundle: Bundle?) {
        // With no bundle, mUrl and mParamsMap keep their earlier values; otherwise the stored
        // string is parsed back into a JSONObject.
        if (bundle !== null) {
            mUrl = bundle.getString("url")
            mParamsMap = JSON.parseObject(bundle.getString("paramsMap"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.z_item_card_views_signing_funnel
    }

    override fun getPresenter(): SigningIntoFunnelContract.SigningIntoFunnelPresenter {
        return SigningIntoFunnelPresenterImpl(this)
    }

    override fun initViews(view: View) {
        mTtvTitle = view.findViewById(R.id.ttv_title)
        mTvLeftValue = view.findViewById(R.id.tv_left_value)
        mTvTopText = view.findViewById(R.id.tv_top_text)
        mTvTopValue = view.findViewById(R.id.tv_top_value)
        mTvMiddleText = view.findViewById(R.id.tv_middle_text)
        mTvMiddleValue = view.findViewById(R.id.tv_middle_value)
        mTvBottomText = view.findViewById(R.id.tv_bottom_text)
        mTvBottomValue = view.findViewById(R.id.tv_bottom_value)
        mTvRightTopValue = view.findViewById(R.id.tv_right_top_value)
        mTvRightBottomValue = view.findViewById(R.id.tv_right_bottom_value)
    }

    override fun initDatas() {
        requestHttpData()
    }

    /**
     * A null model hides the whole card, and a later non-null model makes it visible again before
     * filling it.
     */
    override fun responseData(model: SigningIntoFunnelModel?) {
        if (model == null) {
            mView!!.visibility = View.GONE
            return
        }
        mView!!.visibility = View.VISIBLE
        mTtvTitle.setTitle(model.title)
        mTtvTitle.setUpdateTime(model.updateTime)
        mTtvTitle.setTips(model.tips)
        // Entries are placed by index: 0 to 2 set both text and value of the top, middle and
        // bottom rows, while 3 to 5 set only the left, right-top and right-bottom values. For
        // example, a list of four fills the three rows and the left value, and the right values
        // keep what they held. Entries past index 5 are ignored, and a null list leaves every
        // field unchanged.
        if (model.dataList != null) {
            for (i in model.dataList.indices) {
                when (i) {
                    0 -> {
                        mTvTopText.text = model.dataList[0].text
                        mTvTopValue.text = model.dataList[0].value
                    }
                    1 -> {
                        mTvMiddleText.text = model.dataList[1].text
                        mTvMiddleValue.text = model.dataList[1].value
                    }
                    2 -> {
                        mTvBottomText.text = model.dataList[2].text
                        mTvBottomValue.text = model.dataList[2].value
                    }
                    3 -> {
                        mTvLeftValue.text = model.dataList[3].value
                    }
                    4 -> {
                        mTvRightTopValue.text = model.dataList[4].value
                    }
                    5 -> {
                        mTvRightBottomValue.text = model.dataList[5].value
                    }
                }
            }
        }
    }

    /**
     * 请求数据
     */
    override fun requestHttpData() {
        // Both `!!` assertions throw if the presenter was not created or the arguments held no
        // parameter string.
        mPresenter!!.requestData(mUrl, mParamsMap!!)
    }

    companion object {
        /**
         * The parameters travel as a string so the Bundle can carry them, and fetchIntents parses
         * them back when the fragment starts.
         */
        fun newInstance(
            url: String,
            paramsMap: String
        ): SigningIntoFunnelCardFragment {
            val fragment =
                SigningIntoFunnelCardFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("paramsMap", paramsMap)
            fragment.arguments = bundle
            return fragment
        }
    }
}
