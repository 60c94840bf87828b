/*
 * Drives paged loading for a pull-to-refresh list of contract signs. A pull down resets the page
 * to 1 and requests it through FirstPageCallback; a pull up advances the page and requests it
 * through NextPageCallback. Both callbacks write into the list and adapter passed in here. Each
 * entry point, and each accessor the callbacks use for the page counter and list view, is wrapped
 * as a join point for TraceAspect, whose closures call back into the static bodies below. getdata
 * must run after each page change, because it copies the current page into the request parameters.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;
import android.util.Log;
import android.widget.ListView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TranserSignBean;
import com.zaldevex.android.manager.utils.AmsHttpRequest;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TranserOnRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  /**
   * Static join point descriptors, set once by initJoinPoints in the static block before any
   * wrapped method can build a join point.
   */
  private static JoinPoint.StaticPart pullDownPoint;
  private static JoinPoint.StaticPart pullUpPoint;
  private static JoinPoint.StaticPart setPagePoint;
  private static JoinPoint.StaticPart getListViewPoint;
  private static JoinPoint.StaticPart decrementPagePoint;

  /**
   * Both requests are created once in the constructor and reused for every pull, each bound to
   * this listener, the shared list and the adapter.
   */
  private AmsHttpRequest<TranserSignBean> pullDownRequest;
  private AmsHttpRequest<TranserSignBean> pullUpRequest;
  private String condition;
  private String followStatus;
  private String followTag;
  private List<TranserSignBean.TranserData.TranserSign> signs;
  private PullToRefreshListView listView;
  private int pageSize = 10;
  /**
   * A 1-based page number: a pull down sets it to 1, a pull up adds 1, and NextPageCallback takes
   * 1 away when nothing new arrives or the request fails.
   */
  private int page = 1;

  // page and list view accessors used by the request callbacks, traced through TraceAspect
  static int accessSetPage(TranserOnRefreshListener listener, int page) {
    try {
      // The join point has no this or target, as suits a static accessor, and carries the listener
      // and the boxed page as its arguments.
      JoinPoint localJoinPoint = Factory.makeJP(setPagePoint, null, null, listener, Conversions.intObject(page));

      TraceAspect localTraceAspect = TraceAspect.aspectOf();

      Object[] arrayOfObject = { listener, Conversions.intObject(page), localJoinPoint };
      return Conversions.intValue(localTraceAspect.around(new PageSetClosure(arrayOfObject).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Stores and returns the new page; it is reached from accessSetPage through PageSetClosure.
   */
  static final int setPage(TranserOnRefreshListener this2, int page, JoinPoint paramJoinPoint) {
    this2.page = page;
    return page;
  }

  static PullToRefreshListView accessGetListView(TranserOnRefreshListener listener) {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(getListViewPoint, null, null, listener);

      TraceAspect localTraceAspect = TraceAspect.aspectOf();

      Object[] arrayOfObject = { listener, localJoinPoint };
      return (PullToRefreshListView) localTraceAspect.around(new ListViewGetClosure(arrayOfObject).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final PullToRefreshListView getListView(TranserOnRefreshListener this2, JoinPoint paramJoinPoint) {
    return this2.listView;
  }

  static int accessDecrementPage(TranserOnRefreshListener listener) {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(decrementPagePoint, null, null, listener);

      TraceAspect localTraceAspect = TraceAspect.aspectOf();

      Object[] arrayOfObject = { listener, localJoinPoint };
      // Returns the page from before the decrement; NextPageCallback does not use the value.
      return Conversions.intValue(localTraceAspect.around(new PageDecrementClosure(arrayOfObject).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // returns the page number before decrementing
  static final int decrementPage(TranserOnRefreshListener this2, JoinPoint paramJoinPoint) {
    return this2.page--;
  }

  @SuppressWarnings("rawtypes")
  public TranserOnRefreshListener(List<TranserSignBean.TranserData.TranserSign> paramList, Context paramContext, CommonAdapter2<TranserSignBean.TranserData.TranserSign> paramAmsBaseAdapter, PullToRefreshListView paramPullToRefreshListView, String paramString1, String paramString2, String paramString3)
  {
    this.signs = paramList;
    this.listView = paramPullToRefreshListView;
    this.followTag = paramString1;
    this.condition = paramString2;
    this.followStatus = paramString3;
    // Both requests use the same path, bean class and flags; only the callback logic differs, and
    // each gets this.signs, so the two share one list.
    this.pullDownRequest  = new FirstPageCallback(this,paramContext, "contracts/4/housekeeper", TranserSignBean.class, true, "get", this.signs, paramAmsBaseAdapter);
    this.pullUpRequest=  new NextPageCallback(this,paramContext, "contracts/4/housekeeper", TranserSignBean.class, true, "get", this.signs, paramAmsBaseAdapter);
  }

  static final void pullDownRefresh(TranserOnRefreshListener this2, PullToRefreshBase paramPullToRefreshBase, JoinPoint paramJoinPoint) {
    // The page is reset before getdata so the parameters ask for page 1; FirstPageCallback sets it
    // to 1 again when the reply arrives.
    this2.page = 1;
    this2.getdata();
    // This reads this2.params, which getdata has just replaced; calling amsRequest first would
    // send the previous pull's parameters, or null before any pull.
    this2.pullDownRequest.amsRequest(this2.params);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> paramPullToRefreshBase)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(pullDownPoint, this, this, paramPullToRefreshBase);

      TraceAspect localTraceAspect = TraceAspect.aspectOf();

      Object[] arrayOfObject = { this, paramPullToRefreshBase, localJoinPoint };
      localTraceAspect.around(new PullDownRefreshClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void pullUpRefresh(TranserOnRefreshListener this2, PullToRefreshBase paramPullToRefreshBase, JoinPoint paramJoinPoint) {
    // Example: after the first page, page is 1; a pull up makes it 2, so params carry page "2" and
    // limit "10", and NextPageCallback moves it back to 1 if that page is empty or fails.
    this2.page += 1;
    this2.getdata();
    this2.pullUpRequest.amsRequest(this2.params);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> paramPullToRefreshBase)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(pullUpPoint, this, this, paramPullToRefreshBase);

      TraceAspect localTraceAspect = TraceAspect.aspectOf();

      Object[] arrayOfObject = { this, paramPullToRefreshBase, localJoinPoint };
      localTraceAspect.around(new PullUpRefreshClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The last request parameters built, replaced by a new map on each getdata call and null until
   * the first call.
   */
  private HashMap<String, String> params;

  public void getdata()
  {
    // A new map is built on each call; page is the value the pull handlers change before each
    // call.
    this.params = new HashMap();
    this.params.put("page", this.page + "");
    this.params.put("gid", UserPreferences.getUser_account() + "");
    this.params.put("limit", String.valueOf(this.pageSize));
    this.params.put("followTag", this.followTag);
    // utype is "1" only when the steward type equals that exact label; the literal comes first, so
    // a null stewardType gives "2" instead of throwing.
    if ("服务管家".equals(UserPreferences.stewardType))
      this.params.put("utype", "1");
    else {
      this.params.put("utype", "2");
    }
    // condition is added only when it is not empty, and is URL-encoded as UTF-8 first; if encoding
    // throws, the raw text is sent and the stack trace is logged.
    if (!CommonUtils.isEmpty(this.condition)) {
      String encodedCondition = this.condition;
      try {
        encodedCondition = URLEncoder.encode(this.condition, "UTF-8");
      } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
        LogUtils.e("TranserOnRefreshListener", Log.getStackTraceString(localUnsupportedEncodingException));
      }

      this.params.put("condition", encodedCondition);
    }
    // followStatus is sent as given, without encoding, and only when it is not empty.
    if (!CommonUtils.isEmpty(this.followStatus))
      this.params.put("followStatus", this.followStatus);
  }

  static
  {
    // This runs once at class load, so the descriptors are set before any constructor, handler or
    // accessor can use them.
    initJoinPoints();
  }


  private static void initJoinPoints() {
    Factory localFactory = new Factory("TranserOnRefreshListener.java", TranserOnRefreshListener.class);

    pullDownPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPullDownToRefresh", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "com.handmark.pulltorefresh.library.PullToRefreshBase", "refreshView", "", "void"), 112);
    pullUpPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPullUpToRefresh", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "com.handmark.pulltorefresh.library.PullToRefreshBase", "refreshView", "", "void"), 120);
    // These descriptors are data for the aspect only; the names and types in the strings do not
    // choose which method runs.
    setPagePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener:int", "x0:x1", "", "int"), 25);
    getListViewPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "x0", "", "com.handmark.pulltorefresh.library.PullToRefreshListView"), 25);
    decrementPagePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1008", "access$010", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "com.zaldevex.android.manager.petrelplan.TranserOnRefreshListener", "x0", "", "int"), 25);
  }

  // rethrows whatever the aspect throws without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
