/*
 * Drives paging for a pull-to-refresh bill list. A pull down asks the server for page 1 and
 * replaces the data list; a pull up asks for the next page and appends to it. Both pulls, and the
 * static helpers the request callbacks use to read or change page, dataList and listView, build an
 * AspectJ join point and pass a closure to ExecutionAspect's around advice instead of running
 * their bodies directly. The two NetRequest objects made in the constructor own the success and
 * error callbacks, and each pull builds a fresh parameter map for commonRequest. The page field is
 * the shared state: it is advanced before a load-more request, rolled back through decrementPage
 * when one yields nothing or fails, and set to 1 through setPage after a successful refresh.
 */
package com.zaldevex.android.manager.maintenance;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.bean.BillDetailBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BillDetailOnRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  /**
   * One static join-point part per advised method, filled in by ajc$preClinit; Factory.makeJP
   * combines a part with the runtime this, target and arguments on each call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  /**
   * Held by reference and changed in place: cleared and refilled after a refresh, and appended to
   * after a load-more that returns rows.
   */
  private final List<BillDetailBean.Data> dataList;
  private final PullToRefreshListView listView;
  private final String houseId;
  /**
   * Last page number requested, starting at 1; loadNextPage raises it before sending, so while
   * that request is pending it already names the page in flight.
   */
  private int page = 1;
  /**
   * Sent as the rows parameter on every request; nothing shown changes it, so each page asks for
   * 20 rows.
   */
  private String pageSize = "20";
  private String payStatus = "0";
  private String searchInfo = "";
  /**
   * Separate requests to the same endpoint, so pull-down and pull-up each get their own success
   * and error callbacks.
   */
  private final NetRequest<BillDetailBean> refreshRequest;
  private final NetRequest<BillDetailBean> loadMoreRequest;

  static
  {
    // Runs when the class initializes, so the static parts exist before any method below builds a
    // join point from them.
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("BillDetailOnRefreshListener.java", BillDetailOnRefreshListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPullDownToRefresh", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.handmark.pulltorefresh.library.PullToRefreshBase", "refreshView", "", "void"), 115);

    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPullUpToRefresh", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.handmark.pulltorefresh.library.PullToRefreshBase", "refreshView", "", "void"), 128);

    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener:int", "x0:x1", "", "int"), 31);

    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "x0", "", "java.util.List"), 31);

    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "x0", "", "com.handmark.pulltorefresh.library.PullToRefreshListView"), 31);

    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$010", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "com.zaldevex.android.manager.maintenance.BillDetailOnRefreshListener", "x0", "", "int"), 31);
  }

  // Field accessors used by the request callbacks; each runs through the aspect's around advice.
  static int setPage(BillDetailOnRefreshListener listener, int page)
  {
    try {
      // Static helpers have no executing instance, so this and target are null and the listener
      // travels as the first argument.
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, listener, Conversions.intObject(page));
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      // The closure reads this array by position: listener, boxed page value, join point.
      Object[] state = {listener, Conversions.intObject(page), localJoinPoint};
      return Conversions.intValue(aspect.around(new IntResultClosure(state).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int setPageBody(BillDetailOnRefreshListener listener, int page, JoinPoint joinPoint)
  {
    // Returns the assigned value, the way an assignment expression would.
    listener.page = page;
    return page;
  }

  static List getDataList(BillDetailOnRefreshListener listener)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_3, null, null, listener);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] state = {listener, localJoinPoint};
      return (List) aspect.around(new BillDetailDataListClosure(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final List getDataListBody(BillDetailOnRefreshListener listener, JoinPoint joinPoint)
  {
    return listener.dataList;
  }

  static PullToRefreshListView getListView(BillDetailOnRefreshListener listener)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_4, null, null, listener);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] state = {listener, localJoinPoint};
      return (PullToRefreshListView) aspect.around(new RowHelperBindCall(state).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final PullToRefreshListView getListViewBody(BillDetailOnRefreshListener listener, JoinPoint joinPoint)
  {
    return listener.listView;
  }

  static int decrementPage(BillDetailOnRefreshListener listener)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_5, null, null, listener);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      Object[] state = {listener, localJoinPoint};
      return Conversions.intValue(aspect.around(new BillCounterCall(state).linkClosureAndJoinPoint(65536)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final int decrementPageBody(BillDetailOnRefreshListener listener, JoinPoint joinPoint)
  {
    // Post-decrement: the field drops by one but the old value is returned, e.g. page 3 leaves the
    // field at 2 and yields 3.
    return listener.page--;
  }

  public BillDetailOnRefreshListener(List<BillDetailBean.Data> dataList1, FragmentActivity fragmentActivity, final CommonAdapter2<BillDetailBean.Data> adapter, PullToRefreshListView listView1, String payStatus, String houseId, String searchInfo)
  {
    // Constructor arguments replace the field defaults for payStatus and searchInfo; page stays at
    // 1 and no request is sent here.
    this.payStatus = payStatus;
    this.dataList = dataList1;
    this.listView = listView1;
    this.houseId = houseId;
    this.searchInfo = searchInfo;
    //将接口地址，参数等封装在NetRequest中。
    HashMap<String, String> params = new HashMap<>();
    // This map, built with page 1 and the constructor's filters, goes to both NetRequest
    // constructors; each pull later builds a separate map for commonRequest.
    params.put("userAccount", UserPreferences.getUser_account());
    params.put("page", this.page+"");
    params.put("rows", this.pageSize);
    params.put("type", payStatus);
    // searchInfo is added only when StringUtils.isEmpty does not report it empty, so an empty
    // search sends no searchInfo key.
    if (!StringUtils.isEmpty(searchInfo))
      params.put("searchInfo", searchInfo);
    refreshRequest = new NetRequest<BillDetailBean>(fragmentActivity, ApiUrls.propUrl, "liveBill/getBillChildGroupByBillObject", params, BillDetailBean.class, UserPreferences.postMethod, 1){
      @Override
      public void onSuccess(BillDetailBean t) {
        // loadFirstPage never touches the page field, so the counter is reset here; e.g. after
        // three pages page is 3, a refresh makes it 1, and the next pull-up asks for page 2.
        BillDetailOnRefreshListener.setPage(BillDetailOnRefreshListener.this, 1);
        // Clearing before adding makes a refresh replace the list; when the response or its data
        // is null, the list is left empty and a toast is shown.
        BillDetailOnRefreshListener.getDataList(BillDetailOnRefreshListener.this).clear();
        if (t != null && t.data != null){
          BillDetailOnRefreshListener.getDataList(BillDetailOnRefreshListener.this).addAll(t.data);
        }else{
          ToastUtils2.showToast("无结果");
        }
        adapter.notifyDataSetChanged();
        BillDetailOnRefreshListener.getListView(BillDetailOnRefreshListener.this).onRefreshComplete();
      }

      public void onError(BaseJson baseJson, VolleyError error) {
        super.onError(baseJson, error);
        // On failure the list and page are untouched, but the refresh indicator is still stopped
        // so the view does not stay in its refreshing state.
        BillDetailOnRefreshListener.getListView(BillDetailOnRefreshListener.this).onRefreshComplete();
      }

    };
    this.loadMoreRequest = new NetRequest<BillDetailBean>(fragmentActivity, ApiUrls.propUrl, "liveBill/getBillChildGroupByBillObject", params, BillDetailBean.class, UserPreferences.postMethod, 1){
      @Override
      public void onSuccess(BillDetailBean t) {
        // A null response, null data or an empty page undoes the increment made in loadNextPage;
        // e.g. a request for page 4 that returns no rows sets page back to 3, so the next pull-up
        // asks for page 4 again.
        if ((t != null) && (t.data != null))
          if (t.data.size() > 0)
            BillDetailOnRefreshListener.getDataList(BillDetailOnRefreshListener.this).addAll(t.data);
          else
            BillDetailOnRefreshListener.decrementPage(BillDetailOnRefreshListener.this);
        else
          BillDetailOnRefreshListener.decrementPage(BillDetailOnRefreshListener.this);

        // Here the indicator is stopped before the adapter is notified; the list has only grown if
        // rows arrived.
        BillDetailOnRefreshListener.getListView(BillDetailOnRefreshListener.this).onRefreshComplete();
        adapter.notifyDataSetChanged();

      }

      public void onError(BaseJson baseJson, VolleyError error) {
        super.onError(baseJson, error);
        // A failed load-more is rolled back the same way, so a retry requests the same page.
        BillDetailOnRefreshListener.decrementPage(BillDetailOnRefreshListener.this);
        BillDetailOnRefreshListener.getListView(BillDetailOnRefreshListener.this).onRefreshComplete();
      }

    };
  }

  /**
   * Pull-down body: always requests page 1, whatever the page field holds, with the stored rows,
   * payStatus and houseId values.
   */
  static final void loadFirstPage(BillDetailOnRefreshListener listener, PullToRefreshBase refreshView, JoinPoint joinPoint)
  {
    HashMap<String, String> paramsMap = new HashMap<>();
    paramsMap.put("page", "1");
    paramsMap.put("rows", listener.pageSize);
    paramsMap.put("payStatus", listener.payStatus);
    paramsMap.put("houseId", listener.houseId);
    // searchInfo is included only when non-empty, as in the constructor.
    if (!StringUtils.isEmpty(listener.searchInfo))
      paramsMap.put("searchInfo", listener.searchInfo);
    listener.refreshRequest.commonRequest(paramsMap);
  }

  @Override
  public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView)
  {
    try {
      // An instance execution, so this listener is both this and target, and the refresh view is
      // the only argument.
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, refreshView);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      PullDownRefreshClosure patullDownRefreshClosure=new PullDownRefreshClosure(new Object[]{this,refreshView,localJoinPoint});
      // loadFirstPage runs only when the around advice proceeds into the closure; listener,
      // refresh view and join point are stored in that order because PullDownRefreshClosure reads
      // them by index.
      aspect.around(patullDownRefreshClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the advice, checked or not, leaves this method unchanged through
      // rethrow.
      throw rethrow(throwable);
    }
  }

  static final void loadNextPage(BillDetailOnRefreshListener listener, PullToRefreshBase refreshView, JoinPoint joinPoint)
  {
    listener.page += 1;
    // This local holds the page number as text, not a size: page 2 after the increment gives "2",
    // while rows still comes from the pageSize field.
    String pageSize = "" + listener.page;
    HashMap<String, String> paramsMap = new HashMap<String, String>();
    paramsMap.put("page", pageSize);
    paramsMap.put("rows", listener.pageSize);
    paramsMap.put("payStatus", listener.payStatus);
    paramsMap.put("houseId", listener.houseId);
    if (!StringUtils.isEmpty(listener.searchInfo))
      paramsMap.put("searchInfo", listener.searchInfo);
    // Results go to loadMoreRequest's callbacks, which undo the increment on an empty or failed
    // response.
    listener.loadMoreRequest.commonRequest(paramsMap);
  }

  @Override
  public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView)
  {
    try {
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, refreshView);
      ExecutionAspect aspect = ExecutionAspect.aspectOf();
      RefreshListenerCall patullUpRefreshClosure=new RefreshListenerCall(new Object[]{this,refreshView,localJoinPoint});
      // Same pattern as the pull-down, but the work is wrapped in a RefreshListenerCall closure
      // with the same state order.
      aspect.around(patullUpRefreshClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable from the advice without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
  {
    // Generics are erased, so this cast checks nothing at run time and the original throwable
    // propagates as is; the caller's own throw statement is never reached.
    throw (T) throwable;
  }
}
