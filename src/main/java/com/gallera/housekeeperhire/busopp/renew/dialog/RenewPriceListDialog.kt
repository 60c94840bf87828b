/*
 * Shows a full-screen dialog that lists price rows, either the rent price list or the collect
 * price list, never both. The caller assigns the lists before the dialog is first shown. onCreate
 * then builds the view and picks an adapter. Both adapters inflate the same row layout and share
 * one ViewHolder. Each row shows a price, a cycle with dashes turned into dots, and a divider on
 * every row except the last.
 */
package com.gallera.housekeeperhire.busopp.renew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel

/**
 * description :出房价/收房价 明细弹窗
 */
class RenewPriceListDialog(context: Context) : Dialog(context) {

    lateinit var mRvPriceList: RecyclerView
    lateinit var mCommonTitle: CommonTitleView

    /**
     * Read only once, in onCreate, so it must be set before the first show; later changes do not
     * refresh the list.
     */
    var rentPriceList: List<RenewBusoppDetailModel.RentPrice>? = null
    var collectPriceList: List<RenewBusoppDetailModel.CollectPrice>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature on the line above must run before setContentView, or Android
        // throws.
        setContentView(R.layout.dialog_house_appoint_more_info)
        mRvPriceList = findViewById(R.id.rv_price_list)
        mCommonTitle = findViewById(R.id.common_title)
        mCommonTitle.setOnLeftClickListener(object : CommonTitleView.OnLeftClickListener {
            override fun onClick() {
                dismiss()
            }
        })
        mRvPriceList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Runs after setContentView so the window sizing applies to the inflated content.
        initWindowParams()
        setCanceledOnTouchOutside(false)
        setListAdapter()
    }

    /**
     * Stretches the dialog window to match its parent in both width and height. It clears the
     * decor padding so content reaches the edges and paints a gray backdrop. Does nothing if there
     * is no window.
     */
    fun initWindowParams() {
        window?.let {
            val decorView: View = window!!.decorView
            decorView.setPadding(0, 0, 0, 0)
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window!!.attributes = lp
            decorView.setBackgroundColor(Color.GRAY)
        }
    }

    /**
     * Rent prices take priority. With 2 rent rows and 5 collect rows, only the 2 rent rows are
     * shown. If both lists are null or empty, no adapter is set and the title keeps the layout's
     * default.
     */
    private fun setListAdapter() {
        rentPriceList?.let {
            if (it.isNotEmpty()) {
                mRvPriceList.adapter = RentPriceAdapter(it)
                mCommonTitle.setMiddleTitle("出房价明细")
                // Returning here stops the collect branch from replacing the rent adapter and
                // title.
                return
            }
        }
        collectPriceList?.let {
            if (it.isNotEmpty()) {
                mRvPriceList.adapter = CollectPriceAdapter(it)
                mCommonTitle.setMiddleTitle("收房价明细")
            }
        }
    }


    class RentPriceAdapter(rentPriceList: List<RenewBusoppDetailModel.RentPrice>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: List<RenewBusoppDetailModel.RentPrice> = rentPriceList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.renew_price_list_dialog, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates this ViewHolder.
            val itemHolder: ViewHolder = holder as ViewHolder
            val price = data[position]
            itemHolder.mTvName.text = price.numberText
            itemHolder.mTvPrice.text = price.rentPriceInfo
            // Every dash becomes a dot, so "1-3" is shown as "1.3".
            val cycle = price.rentCycleInfo.replace("-", ".")
            itemHolder.mTvCycle.text = cycle
            // With 3 rows, positions 0 and 1 show the divider and position 2 hides it.
            if (position < data.size - 1) {
                itemHolder.mVBottomLine.visibility = View.VISIBLE
            } else {
                itemHolder.mVBottomLine.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = data.size
    }

    class CollectPriceAdapter(list: List<RenewBusoppDetailModel.CollectPrice>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: List<RenewBusoppDetailModel.CollectPrice> = list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.renew_price_list_dialog, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder: ViewHolder = holder as ViewHolder
            val price = data[position]
            // Collect rows have no name, so the name column is always hidden in this adapter.
            itemHolder.mTvName.visibility = View.GONE
            itemHolder.mTvPrice.text = price.collectPriceInfo
            val cycle = price.collectCycleInfo.replace("-", ".")
            itemHolder.mTvCycle.text = cycle
            if (position < data.size - 1) {
                itemHolder.mVBottomLine.visibility = View.VISIBLE
            } else {
                itemHolder.mVBottomLine.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = data.size
    }


    /**
     * Shared by both adapters, so the row layout must hold all four ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvName: TextView = itemView.findViewById(R.id.tv_name)
        var mTvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var mTvCycle: TextView = itemView.findViewById(R.id.tv_cycle)
        var mVBottomLine: View = itemView.findViewById(R.id.v_bottom_line)
    }
}
