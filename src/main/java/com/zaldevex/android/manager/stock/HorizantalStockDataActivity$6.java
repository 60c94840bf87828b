/*
 * Handles the page's showTitleBar bridge call, which sets the activity's title and decides whether
 * its share button shows and what it does. The overriding method wraps its arguments in a join
 * point and hands them to the trace aspect's around advice. showTitleBarBody then runs the base
 * handler and reads title and shareParam from the call's JSON. The activity's share type, share
 * title, page type and show flag, read through its static accessors, shape the outcome.
 */
package com.zaldevex.android.manager.stock;

import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.webview.JsBridgeHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HorizantalStockDataActivity$6
  extends JsBridgeHandler
{
  /**
   * Built once in the static initializer and reused for every join point this handler creates.
   */
  private static JoinPoint.StaticPart showTitleBarStaticPart = null;
  final HorizantalStockDataActivity activity;
  
  static
  {
    initStaticParts();
  }
  
  private static void initStaticParts()
  {
    Factory localFactory = new Factory("HorizantalStockDataActivity.java", HorizantalStockDataActivity$6.class);
    showTitleBarStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "showTitleBar", "com.zaldevex.android.manager.stock.HorizantalStockDataActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 544);
  }
  
  HorizantalStockDataActivity$6(HorizantalStockDataActivity paramHorizantalStockDataActivity)
  {
    this.activity = paramHorizantalStockDataActivity;
  }
  
  // Runs the body below through the aspect's around advice.
  @Override
  protected void showTitleBar(JSONObject params)
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(showTitleBarStaticPart, this, this, params);
      TraceAspect localTraceAspect = TraceAspect.aspectOf();
      // The closure gets the handler, the params and the join point, and the advice receives it as
      // its proceeding join point.
      ProceedingJoinPoint localProceedingJoinPoint = new StockDataJsonCallbackAspect(new Object[] { this, params, localJoinPoint }).linkClosureAndJoinPoint(69648);
      localTraceAspect.around(localProceedingJoinPoint);
    }
    catch (Throwable localThrowable)
    {
      // rethrow lets any Throwable from the advice leave this method unwrapped, checked ones
      // included.
      throw rethrow(localThrowable);
    }
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T lets a checked throwable pass the compiler; the method never returns
    // normally.
    throw (T) thrown;
  }
  
  private void callSuperShowTitleBar(JSONObject params)
  {
    super.showTitleBar(params);
  }
  
  static final void showTitleBarBody(HorizantalStockDataActivity$6 paramHandler, JSONObject paramJSONObject, JoinPoint paramJoinPoint)
  {
    // The base handler runs first, even when params is null and nothing else follows.
    paramHandler.callSuperShowTitleBar(paramJSONObject);
    if (paramJSONObject == null) {
      return;
    }
    String str = paramJSONObject.getString("title");
    // shareParam arrives as a JSON string nested inside params, so it is parsed separately here.
    JSONObject localJSONObject = JSONObject.parseObject(paramJSONObject.getString("shareParam"));
    LogUtils.d("###", str);
    // With share type "1" the method stops here, leaving the title and share button as the
    // activity set them.
    if ((!StringUtils.isEmpty(HorizantalStockDataActivity.getShareType(paramHandler.activity))) && (HorizantalStockDataActivity.getShareType(paramHandler.activity).equals("1"))) {
      return;
    }
    // A share title set on the activity takes precedence over the title sent by the page.
    if (!StringUtils.isEmpty(HorizantalStockDataActivity.getShareTitle(paramHandler.activity))) {
      HorizantalStockDataActivity.getTitleView(paramHandler.activity).setText(HorizantalStockDataActivity.getShareTitle(paramHandler.activity));
    } else {
      HorizantalStockDataActivity.getTitleView(paramHandler.activity).setText(str);
    }
    // A title fragment combined with page type "2" hides the
    // button whatever the activity's flag says.
    if ((str != null) && (str.contains("\u8bb0\u5f55")) && ("2".equals(HorizantalStockDataActivity.getPageType(paramHandler.activity)))) {
      HorizantalStockDataActivity.getShareButton(paramHandler.activity).setVisibility(View.GONE);
    } else if (HorizantalStockDataActivity.isShareButtonShown(paramHandler.activity)) {
      HorizantalStockDataActivity.getShareButton(paramHandler.activity).setVisibility(View.VISIBLE);
    } else {
      HorizantalStockDataActivity.getShareButton(paramHandler.activity).setVisibility(View.GONE);
    }
    // A share payload from the page makes the button visible, overriding the choice above. It also
    // replaces the button's click listener with one bound to this payload.
    if (localJSONObject != null)
    {
      HorizantalStockDataActivity.getShareButton(paramHandler.activity).setVisibility(View.VISIBLE);
      String str1 = localJSONObject.getString("content");
      String str2 = localJSONObject.getString("imageUrl");
      String str3 = localJSONObject.getString("title");
      String str4 = localJSONObject.getString("linkUrl");
      HorizantalStockDataActivity.getShareButton(paramHandler.activity).setOnClickListener(new HorizantalStockDataActivity$6$1(paramHandler, str4, str3, str1, str2));
    }
  }
}
