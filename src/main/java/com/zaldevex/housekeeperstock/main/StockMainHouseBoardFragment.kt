/*
 * Holds house-module views inside a scroll view and reports to its parent StockMainFragment, which
 * must be its parent or the casts throw. initViews keeps the root view and sends each scroll
 * change to the parent. onResume tells the parent on the first resume only.
 */
package com.zaldevex.housekeeperstock.main

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.zaldevex.housekeeperstock.R

class StockMainHouseBoardFragment : StockMainHouseBaseFragment<Any>() {

    /**
     * Lazy, so it reads mRootView on first use. If mRootView is still null then, the null is kept
     * for good.
     */
    private val mContainer: ViewGroup? by lazy { mRootView?.findViewById<ViewGroup>(R.id.stock_llContainer) }

    override fun initViews(view: View?) {
        super.initViews(view)
        // The layout's root view must be a NestedScrollView, or this cast throws.
        mRootView = view as NestedScrollView?
        mRootView?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Passes true only while the view is scrolled to the very top, so that scrollY is 0.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                (parentFragment as StockMainFragment).changeColor(scrollY == 0)
            }
        })
    }

    private var mRootView: NestedScrollView? = null

    /**
     * Set on the first resume so the parent hears only once.
     */
    private var isInitPage = false
    override fun onResume() {
        super.onResume()

        // 首次可见时通知父Fragment
        if (!isInitPage) {
            (parentFragment as StockMainFragment).onHouseListFragmentIsResume()
            isInitPage = true
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.stock_fragment_rent_house
    }

    override fun addChildFragmentModule(view: View) {
        // Does nothing if the container was not found.
        mContainer?.addView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
