/*
 * Lists the fines for the order id found in the launching Intent under "jcOrderId", fetched from
 * "qualityCheck/reviseFine" and shown one row per fine. onCreate, requestTicketList, initView and
 * initTittle each wrap the activity, any arguments and a JoinPoint in a closure and hand it to
 * TraceAspect's around advice. The static initializer builds the join-point static parts once.
 * Static methods such as onCreateImpl, requestTicketListImpl, setupListView and setupTitle take
 * the activity as an explicit parameter. The network callback reads ticketList, listView and
 * adapter through access helpers that also pass through TraceAspect.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.FinesBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TicketListActivity extends BaseActivity {

    /**
     * These join-point descriptors are null until initJoinPoints runs from the static initializer,
     * and each advised call builds its JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart requestTicketListStaticPart = null;
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart initTittleStaticPart = null;
    static JoinPoint.StaticPart getTicketListStaticPart = null;
    static JoinPoint.StaticPart getAdapterStaticPart = null;
    static JoinPoint.StaticPart getListViewStaticPart = null;

    /**
     * This is null when the Intent has no "jcOrderId" extra, and it is put into the request map
     * unchanged.
     */
    private String jcOrderId;
    private CommonTitle titleBar;
    private ListView listView;
    /**
     * It is created empty in setupListView and handed to the adapter, and onSuccess appends
     * fetched fines to it before calling notifyDataSetChanged.
     */
    private List<FinesBean.Data.Fines> ticketList;
    private CommonAdapter2<FinesBean.Data.Fines> adapter;

    static {
        // This runs before any instance exists, so every join point built later finds its static
        // part set.
        initJoinPoints();
    }

    /**
     * Body of the fine request: it reads the order id, builds the parameter map and creates a
     * FinesBean request whose success callback fills ticketList.
     */
    static final void requestTicketListImpl(TicketListActivity mAc, JoinPoint mJoinPoint) {
        mAc.jcOrderId = mAc.getIntent().getStringExtra("jcOrderId");
        HashMap<String, String> t = new HashMap<>();
        t.put("jcOrderId", mAc.jcOrderId);
        t.put("appKey", "YOUR_APP_KEY");
        t.put("appVersionStr", "v1");
        t.put("userCode", UserPreferences.getUser_account());
        NetRequest.stopRequestQueue();
        // The anonymous subclass captures mAc in both callbacks, and crmrequest is called on it
        // once construction finishes.
        NetRequest<FinesBean> f = new NetRequest<FinesBean>(mAc, "qualityCheck/reviseFine", t, FinesBean.class, true) {
            @Override
            public void onSuccess(FinesBean bean) {
                // An empty fines list returns at once and leaves ticketList, the list view and the
                // adapter as they were.
                if (bean.data.fines.isEmpty()) return;
                // Fields are read through the access helpers, so each read also passes through
                // TraceAspect; new fines are appended, so two existing rows plus three fetched
                // gives five.
                accessTicketList(mAc).addAll(bean.data.fines);
                // The adapter is set on the list view on every non-empty response and then told
                // that its data changed.
                accessListView(mAc).setAdapter(accessAdapter(mAc));
                accessAdapter(mAc).notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // With a null json nothing is shown; a toast appears only when json carries a
                // non-empty error_message.
                if (json != null) {
                    if (!StringUtils.isEmpty(json.error_message))
                        ToastUtils2.showToast(json.error_message);
                }
            }
        };
        f.crmrequest();
    }

    /**
     * Each static part pairs the "method-execution" kind with a Factory.makeMethodSig signature
     * made of modifiers, name, declaring type, parameter types and names, exception types and
     * return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TicketListActivity.java", TicketListActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.quality.TicketListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 36);
        requestTicketListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestTicketList", "com.zaldevex.android.manager.quality.TicketListActivity", "", "", "", "void"), 44);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.quality.TicketListActivity", "", "", "", "void"), 77);
        initTittleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTittle", "com.zaldevex.android.manager.quality.TicketListActivity", "", "", "", "void"), 94);
        // The next three describe static one-parameter accessors that return the fine list, the
        // adapter and the ListView; the access helpers below build their join points from them.
        getTicketListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.quality.TicketListActivity", "com.zaldevex.android.manager.quality.TicketListActivity", "x0", "", "java.util.List"), 27);
        getAdapterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.quality.TicketListActivity", "com.zaldevex.android.manager.quality.TicketListActivity", "x0", "", "com.jaltero.baselibrary.adapter.CommonAdapter2"), 27);
        getListViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.quality.TicketListActivity", "com.zaldevex.android.manager.quality.TicketListActivity", "x0", "", "android.widget.ListView"), 27);
    }

    // Field reads from the inner classes go through the trace aspect
    static List accessTicketList(TicketListActivity activity) {
        try {
            // A static call has no this or target, so both are null and the activity is passed as
            // the only argument, matching the accessor signature.
            JoinPoint point = Factory.makeJP(getTicketListStaticPart, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {activity, point};
            // The closure's state is the activity and the join point, and the aspect's result is
            // cast to List.
            return (List) aspect.around(new TicketListActivityQueryCall(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; throwing its declared result satisfies the
            // compiler's flow check and lets checked throwables from around pass undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern as accessTicketList, using getAdapterStaticPart and casting the result to
     * CommonAdapter2.
     */
    static CommonAdapter2 accessAdapter(TicketListActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getAdapterStaticPart, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {activity, point};
            return (CommonAdapter2) aspect.around(new TicketListActivityResultCall(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern again, for the ListView and getListViewStaticPart.
     */
    static ListView accessListView(TicketListActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getListViewStaticPart, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {activity, point};
            return (ListView) aspect.around(new TicketListActivityValueCall(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These are plain field reads that take the activity plus an unused join point, the same pair
     * the access helpers put in closure state.
     */
    static final List getTicketList(TicketListActivity mAc, JoinPoint mJoinPoint) {
        return mAc.ticketList;
    }

    static final CommonAdapter2 getAdapter(TicketListActivity mAc, JoinPoint mJoinPoint) {
        return mAc.adapter;
    }

    static final ListView getListView(TicketListActivity mAc, JoinPoint mJoinPoint) {
        return mAc.listView;
    }

    /**
     * Real onCreate body, where order matters: super.onCreate comes first, and setContentView has
     * to precede any findViewById lookup such as those in setupTitle and setupListView, which find
     * nothing without a layout. The request comes last.
     */
    static final void onCreateImpl(TicketListActivity mAc, Bundle savedInstanceState, JoinPoint mJoinPoint) {
        // This goes through superOnCreate because a static method cannot use super on mAc.
        mAc.superOnCreate(savedInstanceState);
        mAc.setContentView(R.layout.activity_ticket_list);
        mAc.initTittle();
        mAc.initView();
        mAc.requestTicketList();
    }

    /**
     * This must run before onSuccess, which dereferences listView, ticketList and adapter; the
     * adapter is built over the new empty ticketList and shows one item_ticket_list_ele row per
     * fine.
     */
    static final  void setupListView(TicketListActivity mAc, JoinPoint mJoinPoint) {
        mAc.listView = (ListView) mAc.findViewById(R.id.lv_ticket_list);
        mAc.ticketList = new ArrayList<>();
        mAc.adapter = new CommonAdapter2<FinesBean.Data.Fines>(mAc, mAc.ticketList, R.layout.item_ticket_list_ele) {
            @Override
            public void convert(ViewHolder2 holder, FinesBean.Data.Fines fines) {
                holder.setText(R.id.ticket_name,fines.bFinePersonName);
                holder.setText(R.id.ticket_reason,fines.fineType);
                // The amount gets a 元 suffix by string concatenation, so an amount whose text is
                // 50 shows as 50元.
                holder.setText(R.id.ticket_price,fines.amount+"元");
                holder.setText(R.id.ticket_content,fines.reason);
            }
        };
    }

    /**
     * Hides the right button, sets the middle text and makes the left button close the screen
     * through finish.
     */
    static final  void setupTitle(TicketListActivity mAc, JoinPoint mJoinPoint) {
        mAc.titleBar = (CommonTitle) mAc.findViewById(R.id.title_bar);
        mAc.titleBar.showRightButton(false);
        mAc.titleBar.setMiddleText("罚单");
        mAc.titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics hooks run before and after finish.
                VdsAgent.onClick(this, view);
                mAc.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates unchanged, and callers write throw sneakyThrow(...) so that the compiler sees
        // the path end.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The join point's this and target are the activity and its argument is the bundle; the
     * closure state repeats the activity and bundle ahead of the join point, and anything thrown
     * is rethrown as is.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new TicketListActivityBundleCall(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same wrapping as onCreate but with no arguments, so the closure state is the activity and
     * its join point.
     */
    private void requestTicketList() {
        try {
            TraceAspect.aspectOf().around(new TicketListActivityInitCall(new Object[]{this, Factory.makeJP(requestTicketListStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wrapped like requestTicketList, using initViewStaticPart and a TicketListActivityRefreshCall
     * closure.
     */
    private void initView() {
        try {
            TraceAspect.aspectOf().around(new TicketListActivityRefreshCall(new Object[]{this, Factory.makeJP(initViewStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wrapped the same way, with initTittleStaticPart and a TicketListActivityClearCall closure.
     */
    private void initTittle() {
        try {
            TraceAspect.aspectOf().around(new TicketListActivityClearCall(new Object[]{this, Factory.makeJP(initTittleStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
