/*
 * Lets the user search work stations by name and shows the matches in a paged list, with the
 * caller's sid marked in the adapter. Setup wires the list, its adapter and the input listeners.
 * The search button, the keyboard search action and a load-more pull all lead into getNetData. It
 * fills one reused request object and sends it through StationApi. Its callback either hands rows
 * to the adapter, appending on load-more, or swaps the list for the empty view. The request's page
 * number is shared state: a new search resets it, load-more advances it and a failed load-more
 * rolls it back.
 */
package com.zaldevex.zsmart.workstation.address

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.commonlib.utils.UserUtils
import com.zaldevex.datacenter.remote.listener.RequestStateListener
import com.zaldevex.zsmart.workstation.R
import com.zaldevex.zsmart.workstation.address.data.request.AddressResponse
import com.zaldevex.zsmart.workstation.address.data.api.StationApi
import com.zaldevex.zsmart.workstation.address.model.AddressBean
import com.zaldevex.zsmart.workstation.address.adapter.AddressListAdapter
import com.zaldevex.zsmart.workstation.base.ZsworkBaseActivity
import com.zaldevex.zsmart.workstation.common.util.KeyboardUtils
import kotlinx.android.synthetic.main.activity_address_search.*

class AddressSearchActivity : ZsworkBaseActivity() {
    private var addressAdapter: AddressListAdapter? = null
    // One request is reused across calls, so the employee id set during setup and the current page
    // number carry over between searches.
    private var inputReq: AddressResponse? = null

    override fun bindViewData(bundle: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        // 初始化数据
        val currentSid = intent.getStringExtra("currentSid")
        inputReq = AddressResponse()
        inputReq?.empno = UserUtils.getUid()
        addressAdapter = AddressListAdapter(this)
        // The sid passed in the intent is handed to the adapter as its selected sid.
        addressAdapter?.selectSid = currentSid
        // 初始化控件
        smartRefreshLayout?.setEnableLoadMore(false)
        smartRefreshLayout?.setFooterHeight(40f)
        val targetManager = LinearLayoutManager(this)
        targetManager.orientation= RecyclerView.VERTICAL
        recyclerview?.layoutManager = targetManager

        recyclerview?.adapter = addressAdapter
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun initListener() {
        smartRefreshLayout?.setOnLoadMoreListener {
            getNetData(true)
        }
        // 搜索按钮的点击
        btn_search?.setOnClickListener {
            getNetData(false)
        }

        iv_edit_close?.setOnClickListener {
            et_input?.setText("")
        }
        et_input?.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input sends no request, but the keyboard is still hidden.
                    if(textView!!.length() > 0){
                        getNetData(false)
                    }
                    // 隐藏软键盘
                    KeyboardUtils.hideKeyboard(et_input)
                }
                // Returning false leaves the editor action unconsumed.
                return false
            }

        })
        // Raises the soft keyboard for the input field 300 ms after setup, so the user can type
        // straight away on entering the screen.
        et_input?.postDelayed(Runnable {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_input, 0)
        }, 300L)
    }



    private fun getNetData(isLoadMore: Boolean) {
        val searchText = et_input?.text.toString()
        // With no text nothing is sent, and a pending load-more is finished so the footer stops
        // loading.
        if (searchText.isEmpty()){
            if (isLoadMore) {
                smartRefreshLayout?.finishLoadMore()
            }
            return
        }
        if (isLoadMore) {
            // For example, if the last request asked for page N, a load-more asks for N+1, while a
            // fresh search goes back to the default page of a new AddressResponse.
            inputReq?.pageNo = inputReq?.pageNo!! + 1
        } else {
            inputReq?.pageNo = AddressResponse().pageNo
        }
        inputReq?.sname = searchText
        StationApi.queryStationList(this, inputReq, object : RequestStateListener<AddressBean?>() {
            override fun onSuccess(code: Int, data: AddressBean?) {
                // On load-more, an empty result turns paging off and keeps the rows already shown.
                // On a fresh search it shows the no-data view instead.
                if(data==null || data?.workStationList==null || data?.workStationList?.size==0){
                    if (isLoadMore) {
                        setLoadMore(true)
                        return
                    }
                    // 无数据
                    setErrorViewShow(true)
                    return
                }
                setErrorViewShow(false)
                // 有数据
                addressAdapter?.run {
                    setDataList(data!!.workStationList,isLoadMore)
                }
                // 判断是否还有更多
                var isNoMore = false
                // Fewer than 15 rows counts as the last page: 15 rows keeps load-more on, while 9
                // rows turns it off.
                if((data?.workStationList!=null && data?.workStationList!!.size < 15)){
                    isNoMore = true
                }
                setLoadMore(isNoMore)
            }

            override fun onFailure(e: Throwable?) {
                if (isLoadMore) {
                    // Undoes the page advance, so the next pull asks for the same page again.
                    inputReq?.pageNo = inputReq?.pageNo!! - 1
                    smartRefreshLayout?.finishLoadMore()
                    return
                }
                // 无网络
                setErrorViewShow(true)
            }
        })
    }

    private fun setErrorViewShow(isError:Boolean){
        smartRefreshLayout?.visibility = if(isError) View.GONE else View.VISIBLE
        lay_no_data?.visibility = if(isError) View.VISIBLE else View.GONE
    }

    /**
     * 设置是否有更多
     */
    private fun setLoadMore(isNoMore:Boolean){
        // Allows pulling for more only while more pages are expected, and ends any running load
        // animation.
        smartRefreshLayout?.setEnableLoadMore(!isNoMore)
        smartRefreshLayout?.finishLoadMore()
    }
    override fun getLayoutId(): Int = R.layout.activity_address_search
}
