/*
 * Lets the user type a search term, shows suggestions fetched by SuggestPresenter, and returns the
 * picked item's id to the caller. Text changes drive mPresenter.requestSuggest with the group code
 * read from the launching intent. responseSuggest fills the adapter and shows the list, and a
 * selection sets RESULT_OK and finishes.
 */
package com.gallera.management.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.management.R
import com.gallera.management.adapter.ManagementSearchSuggestAdapter
import com.gallera.management.model.ManagementSuggestListBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TableSearchActivity : GodActivity<SuggestContract.SuggestContractActions>(), SuggestContract.SuggestContractView {

    /**
     * These views are lateinit and bound in initViews; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEtSearchInput: EditText
    private lateinit var mIvClearInput: ImageView
    private lateinit var mTvCancel: TextView
    private lateinit var mRvSearchRecommend: RecyclerView

    private var suggestAdapter: ManagementSearchSuggestAdapter? = null
    /**
     * Comes from the viewGroupCode extra and stays null when the extra is absent; it is forwarded
     * as is with every suggestion request.
     */
    private var mViewGroupCode: String? = null

    override fun initViews() {
        mEtSearchInput = findViewById(R.id.et_search_input)
        mIvClearInput = findViewById(R.id.iv_clear_input)
        mTvCancel = findViewById(R.id.tv_cancel)
        mRvSearchRecommend = findViewById(R.id.rv_search_recommend)

        mIvClearInput.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // Clearing the text fires afterTextChanged with empty input, which hides the
                // suggestion list.
                mEtSearchInput.setText("")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        mTvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mEtSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The check trims whitespace, so blank input hides the list, but the untrimmed
                // text is what gets sent; for example " ab " is requested as " ab ".
                if (!TextUtils.isEmpty(s.trim())) {
                    // Each edit that leaves non-blank text sends one request.
                    mPresenter.requestSuggest(s.toString(), mViewGroupCode)
                } else {
                    mRvSearchRecommend.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mRvSearchRecommend.layoutManager = LinearLayoutManager(mContext)
        suggestAdapter = ManagementSearchSuggestAdapter()
        mRvSearchRecommend.adapter = suggestAdapter
        suggestAdapter!!.setListener(object : ManagementSearchSuggestAdapter.SuggestSelectListener {
            override fun onSelectSuggest(bean: ManagementSuggestListBean.ItemBean) {
                // 将选中项的id作为结果返回
                setResult(Activity.RESULT_OK, Intent().putExtra("loupanId", bean.id))
                finish()
            }
        })
    }

    override fun getPresenter(): SuggestContract.SuggestContractActions {
        return SuggestPresenter(this)
    }

    override fun initDatas() {
        super.initDatas()

        mViewGroupCode = intent.getStringExtra("viewGroupCode")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_table_search
    }

    override fun responseSuggest(model: ManagementSuggestListBean?) {
        mRvSearchRecommend.visibility = View.VISIBLE
        // Replaces the adapter's data with dataList and redraws the whole list; the list is shown
        // again even if blank input had hidden it.
        suggestAdapter!!.setData(model!!.dataList)
        suggestAdapter!!.notifyDataSetChanged()
    }

}
