/*
 * Renders one house entry of a list from a DescribeHouseItemBean, with its behaviour set by XML
 * attributes that the constructor reads once. The constructor inflates the item layout and reads
 * the checkable flag, the page type and an optional card top margin. The caller then sets
 * houseSelected and calls bindData for each bean. bindData picks between a layout for signStatus
 * 1, which hides price, info, labels and button, and a normal layout that shows labels, info and
 * price and passes the bottom row to initBottomLL. The bottom row and the click targets depend on
 * mPageType, and clicks open routes through ActivityRouter.
 */
package com.zaldevex.housekeeperstock.describehouse.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.router.activityrouter.ActivityRouter
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 房源列表Item
 */
class DescribeHouseItemView : LinearLayout {
  /**
   * Read only inside bindData, so it must be set before binding; it drives the selector icon and,
   * on page type 0, the card's selected state.
   */
  var houseSelected = false
  var checkable = false
  /**
   * Comes from an integer XML attribute with default 0; initBottomLL handles 0 to 4 and sends any
   * other value to its last branch.
   */
  var mPageType = 0
  /**
   * Child views are looked up lazily on first access, which works only after the constructor has
   * inflated the layout into this view.
   */
  private val mIvSelect by lazy {
    findViewById<ImageView>(R.id.stock_iv_select)
  }
  private val mTvTitle by lazy {
    findViewById<TextView>(R.id.stock_tv_title)
  }
  private val mLayoutLabels by lazy {
    findViewById<LinearLayout>(R.id.stock_layout_labels)
  }
  private val mTvUnrent by lazy {
    findViewById<TextView>(R.id.stock_tv_unrent)
  }
  private val mTvDescribeTime by lazy {
    findViewById<TextView>(R.id.stock_tv_describe_time)
  }
  private val mTvStatus by lazy {
    findViewById<TextView>(R.id.stock_tv_status)
  }
  private val mTvInfo by lazy {
    findViewById<TextView>(R.id.stock_tv_info)
  }
  private val mTvPrice by lazy {
    findViewById<TextView>(R.id.stock_tv_price)
  }
  private val mTvPriceUnit by lazy {
    findViewById<TextView>(R.id.stock_tv_price_unit)
  }
  private val mViewDivider by lazy {
    findViewById<View>(R.id.stock_view_divider)
  }
  private val mTvKeeper by lazy {
    findViewById<TextView>(R.id.stock_tv_keeper)
  }
  private val mCardView by lazy {
    findViewById<View>(R.id.layout_card)
  }
  private val mTvButton by lazy {
    findViewById<TextView>(R.id.stock_tv_button)
  }

  /**
   * Passing null attrs makes every styled attribute fall back to its default, so no top margin is
   * applied.
   */
  constructor(context: Context) : this(context, null) {}
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // Inflation has to come before the margin step below, because that step is the first to touch
    // the lazy mCardView.
    LayoutInflater.from(context).inflate(R.layout.stock_layout_describe_house_list_item, this)
    val array = context.obtainStyledAttributes(attrs, R.styleable.stock_DescribeHouseItemView)
    checkable = array.getBoolean(R.styleable.stock_DescribeHouseItemView_stock_DescribeHouseItemView_checkable, false)
    mPageType = array.getInt(R.styleable.stock_DescribeHouseItemView_stock_DescribeHouseItemView_page, 0)
    // -1 is the default when the attribute is absent, and the check is >= 0 so an explicit 0
    // margin is still applied.
    val paddingTop = array.getDimension(R.styleable.stock_DescribeHouseItemView_stock_DescribeHouseItemView_paddingTop, -1f)
    if (paddingTop >= 0) {
      // The cast requires the card's layout params to be FrameLayout params; the margin is changed
      // on the existing params object.
      val layoutParams = mCardView.layoutParams as FrameLayout.LayoutParams
      layoutParams.topMargin = paddingTop.toInt()
    }
    array.recycle()
  }

  /**
   * A null bean returns early and leaves the previous contents on screen. Visibilities are reset
   * explicitly on most paths because the same view can be rebound with a different bean.
   */
  fun bindData(bean: DescribeHouseItemBean?) {
    if (bean == null) {
      return
    }
    if (checkable) {
      mIvSelect.visibility = VISIBLE
      // Only narrateStatus exactly 0 enables the icon; null or any other value disables it, but it
      // stays visible.
      var enable = bean.narrateStatus != null && bean.narrateStatus == 0
      mIvSelect.isEnabled = enable
      mIvSelect.isSelected = houseSelected
    } else {
      mIvSelect.visibility = GONE
    }
    mTvTitle.text = bean.address
    if (bean.signStatus == 1) {
      mTvStatus.visibility = VISIBLE
      mTvStatus.setText("已出租")
      mTvInfo.visibility = GONE
      mTvPrice.visibility = GONE
      mTvPriceUnit.visibility = GONE
      mViewDivider.visibility = GONE
      mTvButton.visibility = GONE
      mLayoutLabels.visibility = GONE
      if (!TextUtils.isEmpty(bean.narrateManagerName)) {
        mTvKeeper.visibility = VISIBLE
        // The second manager segment is appended only when signManagerName is non-empty. For
        // example, narrateManagerName "A" with no sign manager gives just the first segment.
        mTvKeeper.setText(String.format("述房管家：%s",
            bean.narrateManagerName) + if (!bean.signManagerName
                .isNullOrEmpty()) String.format(" ｜ 出房管家：%s", bean.signManagerName) else "")
      } else {
        mTvKeeper.visibility = GONE
      }
      cardClick(bean.detailRouteUrl)
    } else {
      mTvStatus.visibility = GONE
      // The label row is hidden only when both counts are 0. With waitRentVacancyDay 0 and
      // narrateCount 3, the row shows, the unrent tag is hidden and the time tag reads "已述3次".
      if (bean.waitRentVacancyDay == 0 && bean.narrateCount == 0) {
        mLayoutLabels.setVisibility(GONE)
      } else {
        mLayoutLabels.setVisibility(VISIBLE)
        if (bean.waitRentVacancyDay != 0) {
          mTvUnrent.visibility = VISIBLE
          mTvUnrent.setText("待租" + bean.waitRentVacancyDay + "天")
        } else {
          mTvUnrent.visibility = GONE
        }
        mTvDescribeTime.visibility = VISIBLE
        mTvDescribeTime.setText(if (bean.narrateCount != 0) "已述" + bean.narrateCount + "次" else "未述房")
      }
      val houseInfo = bean.houseInfo
      val isEmpty = TextUtils.isEmpty(houseInfo)
      mTvInfo.visibility = if (isEmpty) GONE else VISIBLE
      mTvInfo.text = houseInfo
      // Price and unit are shown only as a pair, so a price without its unit (or a unit alone) is
      // never displayed.
      if (TextUtils.isEmpty(bean.price) || TextUtils.isEmpty(bean.priceUnit)) {
        mTvPrice.visibility = View.GONE
        mTvPriceUnit.visibility = GONE
      } else {
        mTvPrice.visibility = VISIBLE
        mTvPriceUnit.visibility = VISIBLE
        mTvPrice.text = "￥" + bean.price
        mTvPriceUnit.text = "/" + bean.priceUnit
      }
      initBottomLL(bean)
    }
  }

  /**
   * Throttles clicks on the whole item to the first one per second and opens the detail route with
   * request code 200; an empty URL clears the click listener instead.
   */
  private fun cardClick(detailRouterUrl: String?) {
    if (!TextUtils.isEmpty(detailRouterUrl)) {
      RxView.clicks(this)
          .throttleFirst(1, TimeUnit.SECONDS)
          .subscribe(object : Consumer<Any?> {
            @Throws(Exception::class)
            override fun accept(o: Any?) {
              ActivityRouter.openForResult(context, detailRouterUrl, 200)
            }
          })
    } else {
      setOnClickListener(null)
    }
  }

  /**
   * 初始化 ViewGroup底部部分
   */
  private fun initBottomLL(houseInfoBean: DescribeHouseItemBean) {
    // Only the page type 0 branch changes this flag, so in the later branches the checks that use
    // it depend only on operationRouteUrl.
    var noJumpAndCanSelect = true
    // Page type 0 hides the bottom row, marks the card selected only when houseSelected is set and
    // narrateStatus is 0, and does not call cardClick.
    if (mPageType == 0) {
      mViewDivider.visibility = GONE
      mTvKeeper.visibility = GONE
      mTvButton.visibility = GONE
      val mCardView = findViewById<View>(R.id.layout_card)
      var enable = houseSelected && houseInfoBean.narrateStatus != null && houseInfoBean.narrateStatus == 0
      mCardView.isSelected = enable
      noJumpAndCanSelect = enable
    } else if (mPageType == 1) {
      mViewDivider.visibility = VISIBLE
      if (houseInfoBean.operationRouteUrl.isNullOrEmpty()) {
        mTvButton.visibility = GONE
      } else {
        mTvButton.visibility = VISIBLE
        mTvButton.text = if (houseInfoBean.narrateStatus != null && houseInfoBean.narrateStatus == 0) "去述房" else "查看述房"
        mTvButton.isSelected = houseInfoBean.narrateStatus != null && houseInfoBean.narrateStatus == 0
      }
      // Without a manager name, the whole bottom row collapses when there is no operation route;
      // otherwise the keeper text becomes INVISIBLE so it still takes up its space.
      if (houseInfoBean.narrateManagerName.isNullOrEmpty()) {
        if (houseInfoBean.operationRouteUrl.isNullOrEmpty() && noJumpAndCanSelect) {
          mViewDivider.visibility = GONE
          mTvKeeper.visibility = GONE
          mTvButton.visibility = GONE
        } else {
          mTvKeeper.visibility = INVISIBLE
        }
      } else {
        mTvKeeper.visibility = VISIBLE
        mTvKeeper.text = "述房管家：" + houseInfoBean.narrateManagerName
      }
      cardClick(houseInfoBean.detailRouteUrl)
    } else if (mPageType == 2) {
      mViewDivider.visibility = GONE
      mTvKeeper.visibility = GONE
      mTvButton.visibility = GONE
      cardClick(houseInfoBean.detailRouteUrl)
    } else if (mPageType == 3) {
      mViewDivider.visibility = VISIBLE
      if (houseInfoBean.operationRouteUrl.isNullOrEmpty()) {
        mTvButton.visibility = GONE
      } else {
        mTvButton.visibility = VISIBLE
        if (houseInfoBean.followStatus == 0) {
          mTvButton.text = "去跟进"
        } else {
          mTvButton.text = "查看跟进"
        }
        mTvButton.isSelected = houseInfoBean.followStatus == 0
      }
      if (houseInfoBean.narrateManagerName.isNullOrEmpty()) {
        if (houseInfoBean.operationRouteUrl.isNullOrEmpty() && noJumpAndCanSelect) {
          mViewDivider.visibility = GONE
          mTvKeeper.visibility = GONE
          mTvButton.visibility = GONE
        } else {
          mTvKeeper.visibility = INVISIBLE
        }
      } else {
        mTvKeeper.visibility = VISIBLE
        mTvKeeper.text = "述房管家：" + houseInfoBean.narrateManagerName
      }
      cardClick(houseInfoBean.detailRouteUrl)
    } else if (mPageType == 4) {
      if (houseInfoBean.narrateManagerName.isNullOrEmpty()) {
        mViewDivider.visibility = GONE
        mTvKeeper.visibility = GONE
      } else {
        mViewDivider.visibility = VISIBLE
        mTvKeeper.visibility = VISIBLE
        mTvKeeper.text = "述房管家：" + houseInfoBean.narrateManagerName
      }
      if (houseInfoBean.operationRouteUrl.isNullOrEmpty() && noJumpAndCanSelect) {
        mTvButton.visibility = GONE
      }
      cardClick(houseInfoBean.detailRouteUrl)
    } else {
      mViewDivider.visibility = GONE
      mTvKeeper.visibility = GONE
      mTvButton.visibility = GONE
      cardClick(houseInfoBean.detailRouteUrl)
    }
    // Registered on every initBottomLL call whatever the button's visibility. It opens
    // operationRouteUrl with request code 100, throttled to the first click per second.
    RxView.clicks(mTvButton)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(object : Consumer<Any?> {
          @Throws(Exception::class)
          override fun accept(o: Any?) {
            ActivityRouter.openForResult(context, houseInfoBean.operationRouteUrl, 100)
          }
        })
  }
}
