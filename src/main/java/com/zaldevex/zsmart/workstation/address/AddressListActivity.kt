/*
 * Shows a paged list of work-station addresses for the current user, filtered by an area chosen
 * from a drop-down popup. One request object, inputReq, carries the user id, page number and
 * business code across every query. Choosing an area resets it to page 1, and load-more advances
 * it, stepping back on failure. Pull-to-refresh is disabled, and paging stops once a page has
 * fewer than 15 items. Tapping search opens AddressSearchActivity, and any OK result from it is
 * returned to this screen's caller before this screen finishes.
 */
package com.zaldevex.zsmart.workstation.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.commonlib.utils.UserUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zaldevex.datacenter.remote.listener.RequestStateListener
import com.zaldevex.zsmart.workstation.R
import com.zaldevex.zsmart.workstation.address.adapter.AddressListAdapter
import com.zaldevex.zsmart.workstation.address.data.api.StationApi
import com.zaldevex.zsmart.workstation.address.data.request.AddressResponse
import com.zaldevex.zsmart.workstation.address.model.AddressBean
import com.zaldevex.zsmart.workstation.base.ZsworkBaseActivity

/**
 * 工位地址相关
 */
class AddressListActivity : ZsworkBaseActivity() {
    private var mRecyclerView: RecyclerView? = null
    private var searchLayout: RelativeLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var listPop: StationPopupWindow? = null
    /**
     * Shared query state; empno, pageNo and businessCode are the only fields set in this class.
     */
    private var inputReq: AddressResponse? = null
    private var addressAdapter: AddressListAdapter? = null
    /**
     * The "currentSid" extra, given to the adapter and forwarded to the search screen.
     */
    private var selectSid: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun bindViewData(savedInstanceState: Bundle?) {
        // initView must run first: it finds the views that initListener attaches listeners to and
        // creates the inputReq that getNetData sends.
        initView()
        initListener()
        getNetData(false)
    }

    private fun initView() {
        selectSid = intent.getStringExtra("currentSid")
        inputReq = AddressResponse()
        inputReq?.empno = UserUtils.getUid()
        mRecyclerView = findViewById(R.id.recyclerview_address)
        searchLayout = findViewById(R.id.search_layout)
        refreshLayout = findViewById(R.id.refresh_layout)

        addressAdapter = AddressListAdapter(this)

        addressAdapter?.selectSid = selectSid

        // Load-more is toggled again later by setLoadMore as pages arrive.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setFooterHeight(40.0F)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.setLayoutManager(linearLayoutManager)
        mRecyclerView?.setAdapter(addressAdapter)
        listPop = StationPopupWindow(this)

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // The same tap opens or closes the popup. While it is open the label reads "按地区筛选", and
        // the dismiss listener below restores "位置" and the default arrow.
        findViewById<LinearLayout>(R.id.pop_layout)?.setOnClickListener {
            if (listPop?.isShowing == true) {
                listPop?.dismiss()
            } else {
                findViewById<TextView>(R.id.tv_loc_name)?.setText("按地区筛选")
                findViewById<ImageView>(R.id.arrow_img)?.setImageResource(R.drawable.zswork_popu_icon_arrow_selected)
                listPop?.showAsDropDown(findViewById(R.id.pop_layout), 0, 2)
            }

        }
        listPop?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                findViewById<TextView>(R.id.tv_loc_name)?.setText("位置")
                findViewById<ImageView>(R.id.arrow_img)?.setImageResource(R.drawable.zswork_popu_icon_arrow_default)
            }
        })
        listPop?.setOnSelectListener(object : StationPopupWindow.StationSelectListener {
            override fun onSelect(businessCode: String?) {
                // A new area starts again from page 1 and reloads with isLoadMore false.
                inputReq?.pageNo = 1
                inputReq?.businessCode = businessCode
                getNetData(false)
            }
        })
    }

    private fun initListener() {
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                getNetData(true)
            }
        })
        searchLayout?.setOnClickListener {
            val intent = Intent(this, AddressSearchActivity::class.java)
            intent.putExtra("currentSid", selectSid)
            // The request code is not checked in onActivityResult; any OK result is forwarded.
            startActivityForResult(intent, 0x02)
        }
    }

    /**
     * pageNo is raised before the request and lowered on failure. For example, from page 3 a
     * load-more asks for 4; if it fails, pageNo returns to 3, so the next attempt asks for 4
     * again.
     */
    private fun getNetData(isLoadMore: Boolean) {
        if (isLoadMore) {
            inputReq?.let {
                it.pageNo = it.pageNo + 1
            }
        }
        StationApi.queryStationList(this, inputReq, object : RequestStateListener<AddressBean>() {
            override fun onSuccess(code: Int, bean: AddressBean?) {
                // A null or empty list, like a failed request, shows the error layout in place of
                // the list; on load-more it only ends paging and keeps the loaded list.
                if (bean?.workStationList == null || bean.workStationList.size == 0) {
                    if (isLoadMore) {
                        setLoadMore(true)
                    } else {
                        setErrorViewShow(true)
                    }
                } else {
                    setErrorViewShow(false)
                    addressAdapter?.setDataList(bean.workStationList, isLoadMore)
                    // A short page ends paging: 15 items keeps load-more enabled and 14 disables
                    // it. After a full last page, one more request returns empty and is handled by
                    // the load-more branch above.
                    setLoadMore(bean.workStationList.size < 15)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                if (isLoadMore) {
                    inputReq?.let {
                        it.pageNo = it.pageNo - 1
                    }
                    // Ends the footer as failed while leaving load-more enabled, so the user can
                    // retry.
                    refreshLayout?.finishLoadMore(false)
                } else {
                    setErrorViewShow(true)
                }
            }
        })
    }

    /**
     * The list and the error layout are always shown opposite each other.
     */
    private fun setErrorViewShow(isError: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.visibility = if (isError) View.GONE else View.VISIBLE
        findViewById<View>(R.id.error_layout)?.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * Load-more is disabled when noMore is true, and the footer is finished in either case.
     */
    private fun setLoadMore(noMore: Boolean) {
        refreshLayout?.setEnableLoadMore(!noMore)
        refreshLayout?.finishLoadMore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The search screen's data is passed unchanged to this screen's caller.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back first closes an open popup instead of leaving the screen.
        if (listPop?.isShowing == true) {
            findViewById<ImageView>(R.id.arrow_img)?.setImageResource(R.drawable.zswork_popu_icon_arrow_default)
            listPop?.dismiss()
        } else {
            super.onBackPressed()
        }
    }
}
