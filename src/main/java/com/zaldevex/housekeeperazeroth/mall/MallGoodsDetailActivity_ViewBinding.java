/*
 * Implements ButterKnife's Unbinder for MallGoodsDetailActivity. A constructor looks up each view
 * by its resource id in a source view and assigns it to the matching activity field. unbind drops
 * the target reference and nulls every field so the views are no longer held. Binding has to
 * happen before the activity touches those fields, as its onCreate does.
 */
package com.zaldevex.housekeeperazeroth.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.android.manager.view.ImageCycleView;

public class MallGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private MallGoodsDetailActivity target;

  /**
   * Searches the window's decor view, so each id must exist somewhere in the activity's content.
   */
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the view is missing or of another type, naming the field in the
   * message, so a layout that drops or changes an id fails here at bind time.
   */
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target, View source) {
    this.target = target;

    target.ivGoodsDetail = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_title, "field 'ivGoodsDetail'", ImageCycleView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_sale, "field 'tvGoodPriceSale'", TextView.class);
    target.tvGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit, "field 'tvGoodsLimit'", TextView.class);
    target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail_info, "field 'wvGoodsDetail'", WebView.class);
    target.toBuy = Utils.findRequiredViewAsType(source, R.id.to_buy, "field 'toBuy'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTimeToSale = Utils.findRequiredViewAsType(source, R.id.tv_time_to_sale, "field 'tvTimeToSale'", TextView.class);
    target.buyRel = Utils.findRequiredViewAsType(source, R.id.buy_rel, "field 'buyRel'", RelativeLayout.class);
    target.mTvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'mTvTaskTitle'", ZOTextView.class);
    target.mTvTaskDetail = Utils.findRequiredViewAsType(source, R.id.tv_task_detail, "field 'mTvTaskDetail'", ZOTextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.mLlTaskContainer = Utils.findRequiredViewAsType(source, R.id.ll_task_container, "field 'mLlTaskContainer'", LinearLayout.class);
    target.mViewLastTask = Utils.findRequiredViewAsType(source, R.id.view_last_task, "field 'mViewLastTask'", ZOTextView.class);
    target.mSvMall = Utils.findRequiredViewAsType(source, R.id.sv_mall, "field 'mSvMall'", ScrollView.class);
    target.mClTaskContainer = Utils.findRequiredViewAsType(source, R.id.cl_task_container, "field 'mClTaskContainer'", LinearLayout.class);
    target.mMallTaskView = Utils.findRequiredViewAsType(source, R.id.mall_task_view, "field 'mMallTaskView'", MallTaskView.class);
    target.mTvTaskTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_task_time_tips, "field 'mTvTaskTimeTips'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    MallGoodsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, including a countdown tick or
    // network callback that arrives late.
    target.ivGoodsDetail = null;
    target.tvGoodsName = null;
    target.tvGoodPriceSale = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsPrice = null;
    target.tvGoodsLimit = null;
    target.wvGoodsDetail = null;
    target.toBuy = null;
    target.back = null;
    target.tvTimeToSale = null;
    target.buyRel = null;
    target.mTvTaskTitle = null;
    target.mTvTaskDetail = null;
    target.mRvTask = null;
    target.mLlTaskContainer = null;
    target.mViewLastTask = null;
    target.mSvMall = null;
    target.mClTaskContainer = null;
    target.mMallTaskView = null;
    target.mTvTaskTimeTips = null;
  }
}
