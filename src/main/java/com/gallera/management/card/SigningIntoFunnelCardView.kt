/*
 * Shows a signing funnel card. The constructor inflates the layout and caches ten text views, and
 * requestHttpData fetches a SigningIntoFunnelModel through the base card's presenter and fills
 * them. Each request tells the host CardView2 when it finishes, on success or on error. Card
 * settings in cardSettingData decide whether the update time shows on the title bar, goes to the
 * host through onListener code 0, or both. A null model hides the whole card.
 */
package com.gallera.management.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.base.ManagementApi
import com.gallera.management.card.CardContract.CardView2
import com.gallera.management.model.SigningIntoFunnelModel
import com.gallera.management.ui.widget.TableTitleBar2View

/**
 * 签约入漏斗卡片
 */
class SigningIntoFunnelCardView : BaseCardView {
    private lateinit var mTtvTitle: TableTitleBar2View
    /**
     * The top, middle and bottom rows show both the text and the value of list entries 0 to 2,
     * while the left and the two right views take only the value of entries 3 to 5.
     */
    private lateinit var mTvLeftValue: ZOTextView
    private lateinit var mTvTopText: ZOTextView
    private lateinit var mTvTopValue: ZOTextView
    private lateinit var mTvMiddleText: ZOTextView
    private lateinit var mTvMiddleValue: ZOTextView
    private lateinit var mTvBottomText: ZOTextView
    private lateinit var mTvBottomValue: ZOTextView
    private lateinit var mTvRightTopValue: ZOTextView
    private lateinit var mTvRightBottomValue: ZOTextView

    /**
     * extra and the styling parameters go straight to BaseCardView. The views can only be looked
     * up after inflate, because inflate attaches the layout to this view as its root.
     */
    @JvmOverloads constructor (context: Context, view: CardView2, url: String, paramsMap: JSONObject, extra: JSONObject? = null, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle, view, url, paramsMap, extra) {
        LayoutInflater.from(context).inflate(R.layout.management_view_signing_into_funnel, this)
        mTtvTitle = findViewById(R.id.ttv_title)
        mTvLeftValue = findViewById(R.id.tv_left_value)
        mTvTopText = findViewById(R.id.tv_top_text)
        mTvTopValue = findViewById(R.id.tv_top_value)
        mTvMiddleText = findViewById(R.id.tv_middle_text)
        mTvMiddleValue = findViewById(R.id.tv_middle_value)
        mTvBottomText = findViewById(R.id.tv_bottom_text)
        mTvBottomValue = findViewById(R.id.tv_bottom_value)
        mTvRightTopValue = findViewById(R.id.tv_right_top_value)
        mTvRightBottomValue = findViewById(R.id.tv_right_bottom_value)
    }


    /**
     * 根据卡片配置显示更新时间
     */
    fun setUpdateTime(updateTime: String?) {
        // Without card settings, neither update-time action runs.
        val settingData = cardSettingData ?: return
        // A missing key skips the step, and a present key must hold a Boolean for the cast to
        // succeed.
        if (settingData.containsKey("isShowUpdateTime")) {
            if (settingData["isShowUpdateTime"] as Boolean) {
                mTtvTitle.setUpdateTime(updateTime)
            }
        }
        // Both settings may be true at once, so the time can show on the title bar and also go to
        // the host.
        if (settingData.containsKey("useCommonUpdateTime")) {
            if (settingData["useCommonUpdateTime"] as Boolean) {
                // Code 0 tells the host that the data is an update time, and view!! requires the
                // host view to be set.
                view!!.onListener(0, updateTime)
            }
        }
    }

    override fun requestHttpData() {
        super.requestHttpData()
        mPresenter.getResponse(
                mPresenter.getService(ManagementApi::class.java).requestSigningIntoFunnel(url, mParamsMap), object : ApiResultCallback<SigningIntoFunnelModel>() {
            // On success the host is first told that the request has ended. A null model then
            // hides the card, and any other model makes it visible and fills it.
            override fun onNext(model: SigningIntoFunnelModel?) {
                //设置数据
                view.finishNetworkRequest()
                if (model == null) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    mTtvTitle.setTitle(model.title)
                    setUpdateTime(model.updateTime)
                    mTtvTitle.setTips(model.tips)
                    // Each list index maps to a fixed view: 0 to 2 fill the labelled rows, 3 fills
                    // the left value, and 4 and 5 fill the right values. Entries past index 5 are
                    // ignored. With a three-entry list, only the top, middle and bottom rows
                    // change, and the other views keep their previous text.
                    if (null != model.dataList) {
                        val size = model.dataList.size
                        for (i in 0 until size) {
                            when (i) {
                                0 -> {
                                    // Each entry is cast to DataListBean, so the list must hold
                                    // that type.
                                    mTvTopText.text = (model.dataList[0] as SigningIntoFunnelModel.DataListBean).text
                                    mTvTopValue.text = (model.dataList[0] as SigningIntoFunnelModel.DataListBean).value
                                }
                                1 -> {
                                    mTvMiddleText.text = (model.dataList[1] as SigningIntoFunnelModel.DataListBean).text
                                    mTvMiddleValue.text = (model.dataList[1] as SigningIntoFunnelModel.DataListBean).value
                                }
                                2 -> {
                                    mTvBottomText.text = (model.dataList[2] as SigningIntoFunnelModel.DataListBean).text
                                    mTvBottomValue.text = (model.dataList[2] as SigningIntoFunnelModel.DataListBean).value
                                }
                                3 -> mTvLeftValue.text = (model.dataList[3] as SigningIntoFunnelModel.DataListBean).value
                                4 -> mTvRightTopValue.text = (model.dataList[4] as SigningIntoFunnelModel.DataListBean).value
                                5 -> mTvRightBottomValue.text = (model.dataList[5] as SigningIntoFunnelModel.DataListBean).value
                            }
                        }
                    }
                }
            }

            // On failure the base callback handles the error first, and then the host is told the
            // request ended. The card's visibility and text stay as they were.
            override fun onError(e: ApiException) {
                super.onError(e)
                view.finishNetworkRequest()
            }
        }, true)
    }

}
