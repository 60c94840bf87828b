/*
 * A RecyclerView adapter that shows one row per Results entry and lets the user claim a customer
 * from a row. Each public or package entry point (onCreateViewHolder, onBindViewHolder,
 * getPetrelClient, access$17400, access$17500) builds a join point and hands TraceAspect's around
 * advice a closure over an object array. Each static body method with the same inputs
 * (onCreateViewHolderBody, bindViewHolder, requestPetrelClient, getFragment,
 * petrelClientAccessBody) takes those array values in order. Binding fills a row from one Results
 * item and leaves only the obtain button visible. A click on it sends the item's userExtId through
 * access$17500 and getPetrelClient to the gateway request built in requestPetrelClient.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllPetrelListBean.Results;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AllPetrelListAdapter extends RecyclerView.Adapter<AllPetrelListAdapter.MyViewHolder> {

    /**
     * These five static join points are filled once by initJoinPoints. Each entry point reads only
     * its own.
     */
    private static JoinPoint.StaticPart createViewHolderPoint = null;
    private static JoinPoint.StaticPart bindViewHolderPoint = null;
    private static JoinPoint.StaticPart getPetrelClientPoint = null;
    static JoinPoint.StaticPart petrelClientAccessPoint = null;
    static JoinPoint.StaticPart fragmentAccessPoint = null;

    /**
     * Used both as the inflater's context and as the context of the gateway request.
     */
    private        Activity                activity;
    /**
     * May be null; getItemCount then reports 0 rows, so bindViewHolder is never asked for a row.
     */
    private        List<Results>           results;
    /**
     * Read only through getFragment, reached via access$17400.
     */
    private        PetrelCustomerFragment  fragment;

    static {
        // Runs at class load, before any entry point can pass a still-null static part to makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("AllPetrelListAdapter.java", AllPetrelListAdapter.class);
        createViewHolderPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter$MyViewHolder"),
                        49);
        bindViewHolderPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter$MyViewHolder:int", "holder:position", "", "void"),
                        56);
        getPetrelClientPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "getPetrelClient", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "java.lang.String", "userExtId", "", "void"),
                        85);
        petrelClientAccessPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter:java.lang.String", "x0:x1", "", "void"),
                        34);
        fragmentAccessPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter", "x0", "", "com.zaldevex.android.manager.petrelplan.PetrelCustomerFragment"),
                        34);
    }

    /**
     * A static entry point that returns the adapter's fragment after going through the advice. The
     * result of around is cast, so the advice must return a PetrelCustomerFragment or null.
     */
    static PetrelCustomerFragment access$17400(AllPetrelListAdapter adapter) {
        try {
            // The this and target slots are null because there is no receiving instance; the
            // adapter is passed only as an argument.
            JoinPoint point = Factory.makeJP(fragmentAccessPoint, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, point};
            return (PetrelCustomerFragment) aspect.around(new AllPetrelListAdapterClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final PetrelCustomerFragment getFragment(AllPetrelListAdapter adapter, JoinPoint point) {
        return adapter.fragment;
    }

    /**
     * Static route from the click listener in bindViewHolder to getPetrelClient; both calls pass
     * through the advice.
     */
    static void access$17500(AllPetrelListAdapter adapter, String userExtId) {
        try {
            JoinPoint point = Factory.makeJP(petrelClientAccessPoint, null, null, adapter, userExtId);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order {adapter, userExtId, point} matches petrelClientAccessBody's
            // parameters.
            Object[] args = {adapter, userExtId, point};
            aspect.around(new PetrelClientAccessClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void petrelClientAccessBody(AllPetrelListAdapter adapter, String userExtId, JoinPoint point) {
        adapter.getPetrelClient(userExtId);
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show up in getItemCount and binding.
     */
    public AllPetrelListAdapter(Activity activity, List<Results> results, PetrelCustomerFragment fragment) {
        this.activity = activity;
        this.results = results;
        this.fragment = fragment;
    }

    static final MyViewHolder onCreateViewHolderBody(AllPetrelListAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves it unattached, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(adapter.activity).inflate(R.layout.item_rv_subpage_petrel_customer, parent, false);
        // MyViewHolder is an inner class, so it needs this adapter instance. Its constructor binds
        // all the annotated views.
        return adapter.new MyViewHolder(view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed so it can sit in both the join point and the Object array.
            JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), point};
            return (MyViewHolder) aspect.around(new CreateViewHolderClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void bindViewHolder(AllPetrelListAdapter adapter, MyViewHolder holder, int position, JoinPoint point) {
        // position must lie in [0, results.size()). RecyclerView supplies positions below
        // getItemCount, which is 0 when results is null.
        Results results = adapter.results.get(position);

        holder.tvCustomerName.setText(results.name);
        // The phone icon and state label are hidden on every row. The two title/value pairs are
        // relabelled below to show the pass time and the university instead.
        holder.ivCustomerPhone.setVisibility(View.GONE);
        holder.tvCustomerState.setVisibility(View.GONE);
        holder.tvAuditTimeTitle.setText("海燕认证时间");
        holder.tvAuditTime.setText(results.passTime);
        holder.tvAssignTimeTitle.setText("毕业学校");
        holder.tvAssignTime.setText(results.university);
        holder.llIntentArea.setVisibility(View.VISIBLE);
        holder.tvIntentArea.setText(results.purposePlace);
        holder.llLodgeTime.setVisibility(View.VISIBLE);
        // For example, an item whose expectLiveTime StringUtils.isEmpty reports as empty shows
        // "--", while a non-empty value is shown unchanged.
        holder.tvLodgeTime.setText(StringUtils.isEmpty(results.expectLiveTime) ? "--" : results.expectLiveTime);
        // Of the five action views, four are hidden and only tvObtainCustomer is shown.
        holder.tvFollowIn.setVisibility(View.GONE);
        holder.tvAddCustomers.setVisibility(View.GONE);
        holder.tvTransfer.setVisibility(View.GONE);
        holder.tvCallCustomer.setVisibility(View.GONE);
        holder.tvObtainCustomer.setVisibility(View.VISIBLE);
        // Each bind sets a new listener, replacing the one left on a recycled holder. The new
        // listener captures this row's Results item, so a click always acts on the item last bound
        // here.
        holder.tvObtainCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With an empty userExtId, no request is sent, but the click is still reported to
                // the analytics helpers.
                if (!StringUtils.isEmpty(results.userExtId)) {
                    access$17500(adapter, results.userExtId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order {this, holder, position, point} matches bindViewHolder's parameters.
            Object[] args = {this, holder, Conversions.intObject(position), point};
            aspect.around(new AllPetrelListAdapterViewHolderAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void requestPetrelClient(AllPetrelListAdapter adapter, String userExtId, JoinPoint point) {
        JSONObject jsonObject = new JSONObject();
        // keeperId comes from the stored account of the current user, and userExtId comes from the
        // clicked row.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("userExtId", userExtId);
        // The path is appended to the base URL in ApiUrls.toreadUrl. The response is parsed as a
        // String by ModelHandlerParser with a GateWayHandler and handed to AllPetrelListAdapter$2,
        // which is built with this adapter and its activity.
        OkServeService.requestGateWayService(adapter.activity, ApiUrls.toreadUrl + "order/activity/haiyan/getHaiyanClient", jsonObject,
                new AllPetrelListAdapter$2(adapter, adapter.activity, new ModelHandlerParser<>(String.class, new GateWayHandler())));
    }

    /**
     * 领取客源
     *
     * @param userExtId 用户外键Id
     */
    private void getPetrelClient(String userExtId) {
        try {
            JoinPoint point = Factory.makeJP(getPetrelClientPoint, this, this, userExtId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userExtId, point};
            // The array {this, userExtId, point} matches requestPetrelClient's parameters.
            aspect.around(new AllPetrelListAdapterStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (results == null) return 0;
        return results.size();
    }

    /**
     * Throws any Throwable unwrapped through erasure; it never returns, and its return type only
     * serves "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each annotated id matches an id that AllPetrelListAdapter$MyViewHolder_ViewBinding looks up
     * for the same field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_state)
        TextView tvCustomerState;
        @BindView(R.id.iv_customer_phone)
        ImageView ivCustomerPhone;
        @BindView(R.id.tv_audit_time_title)
        TextView tvAuditTimeTitle;
        @BindView(R.id.tv_audit_time)
        TextView tvAuditTime;
        @BindView(R.id.tv_assign_time_title)
        TextView tvAssignTimeTitle;
        @BindView(R.id.tv_assign_time)
        TextView tvAssignTime;
        @BindView(R.id.ll_intent_area)
        LinearLayout llIntentArea;
        @BindView(R.id.tv_intent_area)
        TextView tvIntentArea;
        @BindView(R.id.ll_lodge_time)
        LinearLayout llLodgeTime;
        @BindView(R.id.tv_lodge_time)
        TextView tvLodgeTime;
        @BindView(R.id.tv_follow_in)
        TextView tvFollowIn;
        @BindView(R.id.tv_add_customers)
        TextView tvAddCustomers;
        @BindView(R.id.tv_transfer)
        TextView tvTransfer;
        @BindView(R.id.tv_obtain_customer)
        TextView tvObtainCustomer;
        @BindView(R.id.tv_call_customer)
        TextView tvCallCustomer;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView. If a view is missing, this fails
            // immediately, before onBindViewHolder ever runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
