/*
 * Shows a two-pane picker for repair items: category names on the left, and on the right each
 * category's goods in a three-column grid. Both panes display the same category list, which is
 * filled when the presenter calls responseData after initDatas has asked it for labels. The panes
 * stay in step through mSlectPosition and the right pane's layout manager. A left tap scrolls the
 * right pane, and a user scroll of the right pane moves the left highlight. A goods tap adds that
 * goods item to the map passed in with the intent and opens the fault-symptom screen with it.
 */
package com.gallera.customer.renter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.customer.R
import com.gallera.customer.adapter.BaseCustomerRecycleAdapter
import com.gallera.customer.bean.MaintenanceProjectsData
import com.gallera.customer.holder.MaintenanceProjectsLeftHolder
import com.gallera.customer.holder.MaintenanceProjectsRightChildHolder
import com.gallera.customer.holder.MaintenanceProjectsRightHolder
import com.gallera.customer.utils.ActivityLauncher

/**
 * 服务维修/维保 - 选择问题分类
 */
class MaintenanceProjectsActivity : GodActivity<MaintenanceProjectsContract.MaintenanceProjectsPresenter>(), MaintenanceProjectsContract.MaintenanceProjectsView {

    var mSlectPosition: Int = 0//当前选中的左侧品类
    var mCommonTitles: ReformCommonTitles? = null
    var rcvLeft: RecyclerView? = null
    var rcvRight: RecyclerView? = null
    /**
     * Left and right adapters are built over one list in initViews, and responseData gives both
     * the same list again, so a left position is also a right position.
     */
    var mLeftAdapter: BaseCustomerRecycleAdapter<MaintenanceProjectsLeftHolder.ViewHolder, MaintenanceProjectsData>? = null
    var mRightAdapter: BaseCustomerRecycleAdapter<MaintenanceProjectsRightHolder.ViewHolder, MaintenanceProjectsData>? = null
    var manager: LinearLayoutManager? = null


    /**
     * Map parsed from the "jsonData" intent extra and shared by every goods click. Each tap adds
     * goodsCode and goodsName and overwrites those two keys from any earlier tap.
     */
    var mJsonData: MutableMap<String, String>? = null

    override fun initViews() {
        super.initViews()
        // The raw MutableMap class lets Gson pick the map type, and the cast to MutableMap<String,
        // String> is unchecked at runtime.
        mJsonData = Gson().fromJson(intent.getStringExtra("jsonData"), MutableMap::class.java) as MutableMap<String, String>?
        mCommonTitles = findViewById(R.id.common_titles)
        rcvLeft = findViewById(R.id.rcv_left)
        rcvRight = findViewById(R.id.rcv_right)

        mCommonTitles!!.setMiddleTitle("维修项目")
        mCommonTitles!!.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // 左侧分类
        var list=ArrayList<MaintenanceProjectsData>()

        mLeftAdapter = object : BaseCustomerRecycleAdapter<MaintenanceProjectsLeftHolder.ViewHolder, MaintenanceProjectsData>(list) {
            override fun onCreateBaseViewHolder(parent: ViewGroup): MaintenanceProjectsLeftHolder.ViewHolder {
                return MaintenanceProjectsLeftHolder.getViewHolder(parent)
            }

            override fun onBindBaseViewHolder(holder: MaintenanceProjectsLeftHolder.ViewHolder, data: MaintenanceProjectsData) {
                holder.tvTitle.text=data.categoryName
                holder.itemView.setOnClickListener {
                    // The selection is the tapped row's index. For example, tapping the third
                    // category sets it to 2, and that same index is then the right pane's scroll
                    // target.
                    mSlectPosition = holder.layoutPosition
                    // The whole list is rebound so the old row loses its highlight and the new one
                    // gains it.
                    notifyDataSetChanged()
                    // Offset 0 pins the chosen category's header to the top of the right list as
                    // far as the list can scroll.
                    manager!!.scrollToPositionWithOffset(holder.layoutPosition, 0)
                }
                // Both branches set all four styles, so a recycled row never keeps another row's
                // highlight.
                if (holder.layoutPosition==mSlectPosition){
                    holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    holder.tvTitle.setTextColor(Color.parseColor("#FF5719"))
                    holder.tvTitle.paint.isFakeBoldText = true
                    holder.vLine.visibility=View.VISIBLE

                }else{
                    holder.itemView.setBackgroundColor(Color.parseColor("#00000000"))
                    holder.tvTitle.setTextColor(Color.parseColor("#a3000000"))
                    holder.tvTitle.paint.isFakeBoldText = false
                    holder.vLine.visibility=View.INVISIBLE

                }
            }
        }
        rcvLeft!!.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rcvLeft!!.adapter = mLeftAdapter

        // 右侧内容
        mRightAdapter = object : BaseCustomerRecycleAdapter<MaintenanceProjectsRightHolder.ViewHolder, MaintenanceProjectsData>(list) {
            override fun onCreateBaseViewHolder(parent: ViewGroup): MaintenanceProjectsRightHolder.ViewHolder {
                return MaintenanceProjectsRightHolder.getViewHolder(parent)
            }

            // Each category row holds its own nested grid of goods.
            override fun onBindBaseViewHolder(holder: MaintenanceProjectsRightHolder.ViewHolder, data: MaintenanceProjectsData) {
                holder.tvTitle.text=data.categoryName
                // A new layout manager and adapter are made on every bind, so a recycled row
                // always shows only this category's goodsList.
                holder.rcvList.layoutManager = GridLayoutManager(mContext, 3)
                holder.rcvList.adapter = object : BaseCustomerRecycleAdapter<MaintenanceProjectsRightChildHolder.ViewHolder, MaintenanceProjectsData.GoodsListBean>(data.goodsList) {
                    override fun onCreateBaseViewHolder(parent: ViewGroup): MaintenanceProjectsRightChildHolder.ViewHolder {
                        return MaintenanceProjectsRightChildHolder.getViewHolder(parent)
                    }

                    override fun onBindBaseViewHolder(holder: MaintenanceProjectsRightChildHolder.ViewHolder, goods: MaintenanceProjectsData.GoodsListBean) {
                        holder.tvTitle.text=goods.goodsName
                        Glide.with(mContext).load(goods.imgUrl).asBitmap().placeholder(R.drawable.base_ic_default).error(R.drawable.base_ic_default).dontAnimate().into(holder.ivIcon)
                        holder.itemView.setOnClickListener {
                            mJsonData!!.put("goodsCode",goods.goodsCode)
                            mJsonData!!.put("goodsName",goods.goodsName)
                            // The updated map is serialized again and passed on as the next
                            // screen's JSON.
                            ActivityLauncher.startFaultSymptomActivity(mContext, Gson().toJson(mJsonData))
                        }
                    }
                }
            }
        }
        // The right pane's layout manager is kept in a field because left taps scroll it and the
        // scroll listener reads its first visible position.
        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rcvRight!!.layoutManager = manager
        rcvRight!!.adapter = mRightAdapter
        rcvRight!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val findFirstVisibleItemPosition=manager!!.findFirstVisibleItemPosition()
                // The idle check keeps a programmatic jump from a left tap from resetting the
                // selection. That jump reports a scroll while idle, and it may stop on an earlier
                // item when a late category cannot reach the top. A result of -1 means there is no
                // visible item.
                if (findFirstVisibleItemPosition!=-1 && recyclerView.scrollState!=RecyclerView.SCROLL_STATE_IDLE){
                    // The right pane's first visible category becomes the left highlight, and the
                    // left list scrolls to keep it on screen.
                    rcvLeft!!.smoothScrollToPosition(findFirstVisibleItemPosition)
                    mSlectPosition=findFirstVisibleItemPosition
                    mLeftAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getPresenter(): MaintenanceProjectsContract.MaintenanceProjectsPresenter? {
        // Returns the stored presenter, or makes a new one bound to this view when none is stored.
        return mPresenter ?: MaintenanceProjectsPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renter_repair_project
    }

    override fun initDatas() {
        // The reply comes back through responseData, which fills both panes.
        presenter!!.requestLabels()
    }

    override fun responseData(params: List<MaintenanceProjectsData>) {
        // Both adapters get the same list, so their positions match one to one. An empty list
        // leaves both panes blank.
        mLeftAdapter!!.mList = params
        mLeftAdapter!!.notifyDataSetChanged()
        mRightAdapter!!.mList = params
        mRightAdapter!!.notifyDataSetChanged()
    }


}
