/*
 * Search screen that lets the user pick an item and returns its id and text to the caller in the
 * resblockId and resblockText extras with RESULT_OK. Empty or blank input asks the presenter for
 * history, and other input asks for suggestions on the trimmed text. The presenter answers through
 * updateSearchHistory, which toggles between the history chips and the suggestion list, and
 * through updateSuggestList. Only picks made from the suggestion list are recorded into history.
 */
package com.norrilio.hirerenewalanalysis

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.management.adapter.ManagementSearchSuggestAdapter
import com.gallera.management.adapter.OnItemClickListener2
import com.gallera.management.adapter.SearchHistoryAdapter
import com.gallera.management.model.ManagementSearchHistoryItemBean
import com.gallera.management.model.ManagementSuggestListBean
import com.gallera.management.ui.flow.FlowLayout

class HireBuildSearchActivity : GodActivity<HireBuildSearchContract.HireBuildSearchPresenter>(), HireBuildSearchContract.HireBuildSearchView {
    /**
     * Each view is found on first use, so none may be touched before the layout from getLayoutId
     * is in place.
     */
    private val mEtSearchInput: EditText by lazy {
        findViewById<EditText>(R.id.et_search_input)
    }
    private val mIvClearInput: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_clear_input)
    }
    private val mTvCancel: TextView by lazy {
        findViewById<TextView>(R.id.tv_cancel)
    }
    private val mLayoutSearchHistory: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.layout_search_history)
    }
    private val mIvDeleteHistory: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_delete_history)
    }
    private val mTvExpandSearchHistory: TextView by lazy {
        findViewById<TextView>(R.id.tv_expand_search_history)
    }
    private val mFlowSearchHistory: FlowLayout by lazy {
        findViewById<FlowLayout>(R.id.flow_search_history)
    }

    private var mSearchHistoryAdapter: SearchHistoryAdapter = SearchHistoryAdapter()
    private val mRvSearchRecommend: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_search_recommend)
    }
    private val suggestAdapter = ManagementSearchSuggestAdapter()
    override fun getPresenter(): HireBuildSearchContract.HireBuildSearchPresenter {
        // Uses mPresenter when set; otherwise each call builds a new HireRenewalSearchPresenter.
        return mPresenter ?: HireRenewalSearchPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hire_build_search
    }

    override fun initViews() {
        // No editor-action listener is set; searching is driven only by the TextWatcher below.
        mEtSearchInput.imeOptions = EditorInfo.IME_ACTION_DONE
        // The keyboard request is posted on the field itself to run 100 ms later.
        mEtSearchInput.postDelayed({ InputMethodUtils2.showInputMethod(mEtSearchInput) }, 100)



        mTvExpandSearchHistory.setOnClickListener {
            // Lifting the line cap unfolds all history, so the expand button is hidden.
            mFlowSearchHistory.maxLines = Int.MAX_VALUE
            mFlowSearchHistory.requestLayout()
            mTvExpandSearchHistory.visibility = View.GONE
        }
        mSearchHistoryAdapter.setOnItemClickListener(object : OnItemClickListener2 {
            // A history pick returns straight away without calling recordSearchHistory.
            override fun onItemClick(item: ManagementSearchHistoryItemBean) {
                val intent = Intent()
                intent.putExtra("resblockId", item.id)
                intent.putExtra("resblockText", item.text)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        mFlowSearchHistory.setAdapter(mSearchHistoryAdapter)

        suggestAdapter.setListener(object : ManagementSearchSuggestAdapter.SuggestSelectListener {
            override fun onSelectSuggest(bean: ManagementSuggestListBean.ItemBean) {
                // Recorded before the result is set and the screen finishes.
                getPresenter().recordSearchHistory(bean.name,bean.id)
                val intent = Intent()
                intent.putExtra("resblockId", bean.id)
                val resblockText = bean.name
                intent.putExtra("resblockText",resblockText)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
        mRvSearchRecommend.adapter = suggestAdapter

        mIvClearInput.setOnClickListener {
            mEtSearchInput.setText("")
        }

        mTvCancel.setOnClickListener {
            finish()
        }

        mIvDeleteHistory.setOnClickListener {
            // The chips are cleared locally at once, independent of the presenter's removal.
            mSearchHistoryAdapter.clearData()
            getPresenter().removeAllSearchHistory()
        }
        mEtSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The trim drops every character at or below space, so "  " yields empty and loads
                // history, while " ab " becomes "ab" for suggestions.
                if ((s.toString().trim { it <= ' ' }).isEmpty()) {
                    getPresenter().getSearchHistory()
                } else {
                    getPresenter().getSearchRecommend(s.toString().trim { it <= ' ' })
                }
            }

        })
    }

    override fun initDatas() {
        val searchContent = intent.getStringExtra("searchContent")
        // A non-empty searchContent is only put into the field; any lookup for it comes through
        // the field's TextWatcher.
        if (TextUtils.isEmpty(searchContent)) {
            getPresenter().getSearchHistory()
        } else {
            mEtSearchInput.setText(searchContent)
        }

    }

    override fun updateSearchHistory(isShow: Boolean, history: MutableList<ManagementSearchHistoryItemBean?>?) {
        // Hiding history shows the suggestion list instead; the two are never visible together
        // after this call.
        if (!isShow) {
            mLayoutSearchHistory.visibility = View.GONE
            mRvSearchRecommend.visibility = View.VISIBLE
            return
        }
        mLayoutSearchHistory.visibility = View.VISIBLE
        mRvSearchRecommend.visibility = View.GONE
        // history is force-unwrapped, so it must be non-null whenever isShow is true.
        mSearchHistoryAdapter.setData(history!! as List<ManagementSearchHistoryItemBean>)
        // Reset to four lines on every update, which re-folds history even after the user expanded
        // it.
        mFlowSearchHistory.maxLines = 4
        // hasFold is read 100 ms later, after the relayout requested below, and the expand button
        // is shown only when some chips were folded away.
        mFlowSearchHistory.postDelayed({
            if (mFlowSearchHistory.hasFold) {
                mTvExpandSearchHistory.visibility = View.VISIBLE
            } else {
                mTvExpandSearchHistory.visibility = View.GONE
            }
        }, 100)

        mFlowSearchHistory.requestLayout()
    }

    override fun updateSuggestList(list: ArrayList<ManagementSuggestListBean.ItemBean>?) {
        // Replaces the list and redraws everything rather than notifying changed items.
        suggestAdapter.setData(list)
        suggestAdapter.notifyDataSetChanged()
    }

}
