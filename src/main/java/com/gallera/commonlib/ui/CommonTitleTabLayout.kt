/*
 * Builds a horizontal strip of single-line TextView tabs from a list of strings and keeps one tab
 * selected, restyling it and moving a drawable indicator beneath it. setDataList rebuilds the
 * children and marks the default tab. Clicks, selectTab and selectTabNotClick all lead to
 * changeSelectTab, which swaps styles, notifies listeners, moves the indicator and can scroll the
 * tab toward the middle. mTargetView records the selected tab, and dispatchDraw paints the
 * indicator wherever its bounds were last set. bindViewPage links tab changes and ViewPager pages
 * in both directions; when the indicator follows the pager, page offsets position it instead of an
 * animation.
 */
package com.gallera.commonlib.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 横向title tab
 */
class CommonTitleTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):ScrollerViewLayout(context,attrs,defStyleAttr),
        View.OnClickListener{

    /**
     * Titles in tab order. A child's index matches its title's index only when no title is empty,
     * because addTab creates no view for an empty title.
     */
    private val mDataList by lazy {
        mutableListOf<String>()
    }
    /**
     * Listeners told the child index of a newly selected tab; addOnTabChangeListener keeps the
     * same listener from being added twice.
     */
    private val onTabChangeListeners by lazy {
        mutableListOf<OnTabChangeListener>()
    }
    private var selectTextSize:Float = 0f //选中字体的大小
    private var selectTextBold: Boolean = false //选中字体是否加粗
    private var selectTextColor: Int = 0//选中字体颜色
    private var unSelectTextSize:Float = 0f //未选中字体的大小
    private var unSelectTextBold: Boolean = false//未选中字体是否加粗
    private var unSelectTextColor: Int = 0//未选中字体颜色
    private var isIndicatorVisible = false //底标是否可见
    private var indicatorScrollEnable = false //底标是否允许滑动
    private var indicatorDrawable: Drawable?=null//底标的drawable
    private var indicatorDuration:Int=0//底标动画时间
    private var indicatorFollowViewpager = false//底标是否跟随viewpager
    private var titleGap:Int = 0 //文字距离布局的间接
    private var titlePadding:Int = 0//文字距离item的左右间距
    private var defaultSelectPos:Int=0 //默认选中的下标
    private var titleIsAverage:Boolean=false //item是否平分
    /**
     * When false, touch interception is handed to the grandparent and selected tabs are not
     * scrolled into view.
     */
    private var scrollEnable = false
    /**
     * 计算中间变量
     */
    private var mSelectScale = 1f //选中缩放
    private var mTargetView: View? = null //当前选中的view
    /**
     * Shared across selections and reused: later selections cancel it and drop its update
     * listeners instead of creating a new animator.
     */
    var animator:ValueAnimator?=null

    /**
     * Width used for the indicator's bounds, taken from the drawable's intrinsic width, or 0 when
     * there is no drawable.
     */
    private var mIndicatorWidth = 0


    init {
        val array=context.obtainStyledAttributes(attrs, R.styleable.CommonTitleTabLayout)
        // Both text sizes default to 13dp, converted to pixels by dip2px, and are applied later
        // with COMPLEX_UNIT_PX.
        selectTextSize=array.getDimension(R.styleable.CommonTitleTabLayout_selectTextSize,dip2px(context,13f).toFloat())
        selectTextBold=array.getBoolean(R.styleable.CommonTitleTabLayout_selectTextBold,false)
        selectTextColor=array.getColor(R.styleable.CommonTitleTabLayout_selectTextColor,Color.BLACK)
        unSelectTextSize=array.getDimension(R.styleable.CommonTitleTabLayout_unSelectTextSize,dip2px(context,13f).toFloat())
        unSelectTextBold=array.getBoolean(R.styleable.CommonTitleTabLayout_unSelectTextBold,false)
        unSelectTextColor=array.getColor(R.styleable.CommonTitleTabLayout_unSelectTextColor,Color.BLACK)
        isIndicatorVisible=array.getBoolean(R.styleable.CommonTitleTabLayout_indicatorVisible,true)
        indicatorScrollEnable=array.getBoolean(R.styleable.CommonTitleTabLayout_indicatorScrollEnable,true)
        indicatorDrawable=array.getDrawable(R.styleable.CommonTitleTabLayout_indicatorDrawable)
        indicatorDuration=array.getInt(R.styleable.CommonTitleTabLayout_indicatorDuration,150)
        indicatorFollowViewpager=array.getBoolean(R.styleable.CommonTitleTabLayout_indicatorFollowViewpage,false)
        titleGap=array.getDimension(R.styleable.CommonTitleTabLayout_titleGap,0f).toInt()
        titlePadding=array.getDimension(R.styleable.CommonTitleTabLayout_titlePadding,dip2px(context,5f).toFloat()).toInt()
        defaultSelectPos=array.getInt(R.styleable.CommonTitleTabLayout_defaultSelectPos,0)
        titleIsAverage=array.getBoolean(R.styleable.CommonTitleTabLayout_average,false)
        scrollEnable=array.getBoolean(R.styleable.CommonTitleTabLayout_scrollEnable,false)
        array.recycle()

        mIndicatorWidth=if(isIndicatorVisible) {
            indicatorDrawable?.intrinsicWidth?:0
        }else{
            indicatorDrawable?.intrinsicWidth?:0
        }

        // The selected tab is enlarged by scaling the view, not by changing its text size:
        // unselected 26px and selected 36px give a scale of about 1.38. If the selected size is
        // not larger, or the unselected size is 0, the scale stays 1.
        if (unSelectTextSize < selectTextSize && unSelectTextSize > 0) {
            mSelectScale = selectTextSize / unSelectTextSize
        }

        // Duration is at least 100 ms, so 50 becomes 100 while the default 150 is kept.
        indicatorDuration= if(indicatorDuration<100){
            100
        }else{
            indicatorDuration
        }

        // When following the pager, page offsets drive the indicator, so its own animation is
        // turned off.
        if (indicatorFollowViewpager) {
            indicatorScrollEnable=false
        }
    }

    /**
     * 不可滚动时,交给外层父控件来判断是否拦截
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // When not scrollable, the result is whatever the grandparent's onInterceptTouchEvent
        // decides for this event.
        return if(scrollEnable) {
            super.onInterceptTouchEvent(event)
        }else{
            (parent as ViewGroup).parent.let {
                (it as ViewGroup).onInterceptTouchEvent(event)
            }
        }
    }

    /**
     * 添加tab
     */
    private fun addTab(pos: Int, title: String,isLast:Boolean) {
        // An empty title creates no view, but its index still counts in pos, so later tags and
        // child indices can differ.
        if (!TextUtils.isEmpty(title)) {
            val tv = TextView(context)
            tv.maxLines = 1
            tv.isSingleLine=true
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.text = title

            tv.gravity= Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTextSize)
            tv.setPadding(titlePadding, 0, titlePadding, 0)

            // The tag holds the title's position in the data list; selection code uses
            // indexOfChild rather than this tag.
            tv.tag = pos
            tv.setOnClickListener(this)
            val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // With a weight of 1 and WRAP_CONTENT width, leftover width is shared equally among
            // the tabs.
            if(titleIsAverage){
                llp.weight=1f
            }

            // The gap goes only after tabs that are not last, so the last tab has no trailing
            // margin.
            if(titleGap>0 && !isLast){
                llp.rightMargin=titleGap
            }
            addView(tv, llp)
        }
    }

    /**
     * view点击时
     */
    override fun onClick(v: View?) {
        // Analytics hooks wrap the selection. selectTab also comes through here, so programmatic
        // selection is reported as a click too.
        VdsAgent.onClick(this, v)
        changeSelectTab(v, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 使view居中
     */
    private fun makeItemCenter(v: View) {
        // The tab's center in content coordinates is compared with the middle third of the visible
        // area. With scrollX 0 and visibleWidth 900 the band is 300 to 600. A tab centered at 750
        // scrolls by 150; a tab centered at 450 does not move.
        val center = v.left + v.width / 2
        val centerLeft = scrollX + visibleWidth / 3
        val centerRight = scrollX + visibleWidth / 3 * 2
        // Returns without scrolling when the strip is no wider than its visible area.
        if (width <= visibleWidth) return
        when {
            //向右滚动到中间位置
            center < centerLeft -> {
                // Negative distance: moves the content back so the tab reaches the band's left
                // edge.
                smoothScrollBy(center - centerLeft)
            }
            //向左滚动到中间位置
            center > centerRight -> {
                smoothScrollBy(center - centerRight)
            }
        }
    }

    /**
     * 改变文字样式
     */
    private fun changeTitleView(tv: TextView?, isSelect: Boolean) {
        tv ?: return
        if (isSelect) {
            if (mSelectScale != 1f) {
                tv.scaleX = mSelectScale
                tv.scaleY = mSelectScale
            }
            if(selectTextBold){
                tv.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD)
            }else{
                tv.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tv.setTextColor(selectTextColor)
        } else {
            // Resets the scale so the enlargement from a past selection does not remain.
            tv.scaleX = 1f
            tv.scaleY = 1f
            if(unSelectTextBold){
                tv.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD)
            }else{
                tv.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            tv.setTextColor(unSelectTextColor)
        }
    }

    /**
     * 更新 indicator 的位置和动画
     */
    private fun updateOrRecreateIndicatorAnimation(targetView: View, duration: Int) {
        // Leaves the indicator where it is when there is no drawable, when it is hidden, or when
        // the pager drives it.
        if (indicatorDrawable == null || !isIndicatorVisible
                || indicatorFollowViewpager) return


        if (indicatorScrollEnable) {

            // Created once with a linear 0 to 1 fraction. Later calls cancel the running animation
            // first, so the next one starts from wherever the indicator stopped.
            if (animator == null) {
                animator = ValueAnimator()
                animator?.interpolator=LinearInterpolator()
                animator?.setFloatValues(0f, 1f)
            } else {
                animator?.cancel()
                animator?.removeAllUpdateListeners()
            }
            animator?.duration=duration.toLong()
            this.indicatorDrawable?.let {
                // The animation starts from the indicator's current left edge. The end centers it
                // under the tab: a tab from 200 to 320 with a 40px indicator gives 200 + (120 -
                // 40) / 2 = 240.
                val startPos = it.bounds.left
                val endPos = targetView.left + (targetView.right - targetView.left - mIndicatorWidth) / 2
                animator?.addUpdateListener { valueAnimator ->
                    if (targetView === mTargetView) {//如果当前view是被选中的
                        val nowPos = startPos + ((endPos - startPos) * valueAnimator.animatedFraction).toInt()
                        indicatorDrawable?.setBounds(nowPos, targetView.bottom - indicatorDrawable!!.intrinsicHeight, nowPos + mIndicatorWidth, targetView.bottom)
                        ViewCompat.postInvalidateOnAnimation(this@CommonTitleTabLayout)
                    } else {
                        animator?.cancel()
                    }
                }
                animator?.start()
            }
        }else {
            // Without animation, the indicator jumps straight to the centered position at the
            // tab's bottom edge.
            val startPos = targetView.left + (targetView.right - targetView.left - mIndicatorWidth) / 2
            indicatorDrawable?.setBounds(startPos, targetView.bottom - indicatorDrawable!!.intrinsicHeight, startPos + mIndicatorWidth, targetView.bottom)
            ViewCompat.postInvalidateOnAnimation(this@CommonTitleTabLayout)
        }
    }

    /**
     * 画 indicator
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the indicator paints over the tab views.
        super.dispatchDraw(canvas)
        if (indicatorDrawable != null && isIndicatorVisible) {
            indicatorDrawable?.draw(canvas)
        }
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 13dp at density 2.75 gives 35.75 + 0.5 = 36.25, which
        // becomes 36.
        return (dpValue * scale + 0.5f).toInt()
    }

    /*********************************************public function **********************************/
    fun addOnTabChangeListener(listener: OnTabChangeListener){
        if(onTabChangeListeners.contains(listener)){
            return
        }
        onTabChangeListeners.add(listener)
    }

    fun removeOnTabChangeListener(listener: OnTabChangeListener){
        onTabChangeListeners.remove(listener)
    }

    /**
     * 是否显示底标
     */
    fun setIsShowIndicatorDraw(isShowDraw: Boolean){
        // Only the flag changes here; the indicator's bounds are not recomputed.
        if(isIndicatorVisible!=isShowDraw){
            isIndicatorVisible=isShowDraw
            requestLayout()
        }
    }

    /**
     * A null defaultPos keeps the previous default. A null list leaves no tabs.
     */
    fun setDataList(dataList:List<String>?,defaultPos:Int?){
        defaultPos?.let {
            defaultSelectPos =it
        }
        mDataList.clear()
        if(dataList!=null) {
            mDataList.addAll(dataList)
        }

        removeAllViews()
       // isLast is checked against the list size, so when the last title is empty the tab before
       // it still keeps its gap.
       mDataList.forEachIndexed{ index, data ->
           addTab(index,data,(index==(mDataList.size-1)).let {
               it
           })
       }

        (0 until childCount).forEach {
            // Each child is a TextView because addTab creates only TextViews. The default position
            // is compared with the child index.
            changeTitleView(getChildAt(it) as TextView,it==defaultSelectPos)
        }

        // For a default outside the child range, no tab is highlighted and the indicator is not
        // placed.
        if (defaultSelectPos >-1 && defaultSelectPos <childCount) {
            val viewAt= getChildAt(defaultSelectPos)
            // Child positions are known only after layout, so this waits for the next global
            // layout and removes itself so it runs once.
            viewAt.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewAt.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val pos = (viewAt.right - viewAt.left - mIndicatorWidth) / 2 + viewAt.left

                    indicatorDrawable?.setBounds(pos, viewAt.bottom - indicatorDrawable!!.intrinsicHeight, pos + mIndicatorWidth, viewAt.bottom)
                    ViewCompat.postInvalidateOnAnimation(this@CommonTitleTabLayout)

                    if(scrollEnable){
                        makeItemCenter(viewAt)
                    }
                }
            })
            // Set before layout, so selecting this same tab later is ignored by changeSelectTab.
            mTargetView = viewAt
        }

    }

    /**
     * 绑定viewpage
     */
    fun bindViewPage(viewPage:ViewPager?){
        viewPage?: return

        if (indicatorFollowViewpager) {
            // Tab taps move the pager. The pager's onPageSelected then calls selectTab, which
            // changeSelectTab ignores because the tab is already selected, so the two do not loop.
            addOnTabChangeListener(object : OnTabChangeListener {
                override fun onTabChangeListener(selectPos: Int) {
                    viewPage.setCurrentItem(selectPos)
                }
            })
            viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // An offset of 0 means the page has settled, so the indicator is centered
                    // under that page's tab.
                    if (positionOffset == 0f) {
                        getChildAt(position).let {
                            val nowPos = it.left + (it.right - it.left - mIndicatorWidth) / 2
                            indicatorDrawable?.setBounds(nowPos, it.bottom - indicatorDrawable!!.intrinsicHeight, nowPos + mIndicatorWidth, it.bottom)
                        }
                    } else {
                        getChildAt(position).let {
                            val startPos = it.left + (it.right - it.left - mIndicatorWidth) / 2
                            getChildAt(position+1).let { nextView ->
                                val endPos = nextView.left + (nextView.right - nextView.left - mIndicatorWidth) / 2
                                // Linear interpolation between the two centered positions: start
                                // 100, end 300 and offset 0.25 give 150.
                                val pos = (startPos + positionOffset * (endPos - startPos)).toInt()
                                indicatorDrawable?.setBounds(pos, nextView.bottom - indicatorDrawable!!.intrinsicHeight, pos + mIndicatorWidth, nextView.bottom)
                            }
                        }
                    }
                    ViewCompat.postInvalidateOnAnimation(this@CommonTitleTabLayout)
                }

                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }

            })
        } else {
            // Without pager following, only the selection is synced and the indicator animates on
            // its own.
            addOnTabChangeListener(object : OnTabChangeListener {
                override fun onTabChangeListener(selectPos: Int) {
                    viewPage.setCurrentItem(selectPos)
                }
            })
            viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }


                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            })
        }
    }

    /**
     * Positions at or beyond childCount are ignored. Otherwise this acts exactly like a tap on
     * that tab, listeners included.
     */
    fun selectTab(pos: Int) {
        if (pos < childCount) {
            val view = getChildAt(pos)
            onClick(view)
        }
    }

    /**
     * Selects without notifying listeners or going through the click analytics. The indicator
     * still moves and the strip still scrolls.
     */
    fun selectTabNotClick(pos: Int) {
        if (pos < childCount) {
            val view = getChildAt(pos)
           changeSelectTab(view,false)
        }
    }

    private fun changeSelectTab(v: View?,isListener:Boolean) {
        v ?: return
        // Reselecting the current tab does nothing: no restyle, no listener call, no indicator
        // move.
        if (v === mTargetView) return
        mTargetView?.let{ itmv->
            changeTitleView(itmv as TextView,false)
        }
        mTargetView = v
        changeTitleView(mTargetView as TextView,true)
        if(isListener) {
            onTabChangeListeners.forEach {
                // Listeners get the child index, which differs from the data index if an empty
                // title was skipped.
                it?.onTabChangeListener(indexOfChild(v))
            }
        }
        // The indicator moves only after every listener has run.
        updateOrRecreateIndicatorAnimation(v, indicatorDuration)
        if(scrollEnable) {
            makeItemCenter(v)
        }
    }

    /**
     * Notified with the child index of the newly selected tab.
     */
    interface OnTabChangeListener{
        fun onTabChangeListener(selectPos:Int)
    }
}
