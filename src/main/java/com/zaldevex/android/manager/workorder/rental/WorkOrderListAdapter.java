/*
 * Shows a list of work orders in a RecyclerView and routes each row's buttons to dialing, reading
 * entry or the detail screen. All methods except the constructor, getItemCount and the static
 * bodies build an AspectJ join point and pass a closure to TraceAspect.around. The real work sits
 * in a static method whose parameters match that closure's argument array: inflateViewHolder,
 * bindItem, dispatchContactOrBill, requestContactState, readOrders, readActivity and
 * callContactOrBillPeriod. The list, activity and orderStatus are set only in the constructor. The
 * click listeners read the list and activity through accessOrders and accessActivity at click
 * time.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderListAdapter extends RecyclerView.Adapter<WorkOrderListAdapter.MyViewHolder> {
    /**
     * Static parts for the aspect-routed methods, all filled in the static block. Each call builds
     * its own JoinPoint from one of these.
     */
    private static JoinPoint.StaticPart createHolderPoint = null;
    private static JoinPoint.StaticPart bindHolderPoint = null;
    private static JoinPoint.StaticPart contactOrBillPeriodPoint = null;
    private static JoinPoint.StaticPart contactStatePoint = null;
    /**
     * Package-visible, unlike the four above. They describe the three static helpers that the
     * listener classes call.
     */
    static JoinPoint.StaticPart getOrdersPoint = null;
    static JoinPoint.StaticPart getActivityPoint = null;
    static JoinPoint.StaticPart callContactOrBillPeriodPoint = null;

    // Fields.
    private List<WorkOrderBean> orders;
    /**
     * Compared against "pending", "inProcess" and "evaluate" in bindItem. It is set only in the
     * constructor, so every row shares one button rule.
     */
    private String orderStatus;
    /**
     * Used to start calls and screens and as the request context. The listeners reach it through
     * accessActivity.
     */
    private Activity activity;

    // Join point metadata for the methods routed through the aspect.
    static {
        // Each makeMethodSig call gives modifiers, name, declaring type, parameter types,
        // parameter names, exception types and return type as strings. These must stay in step
        // with the real methods, or the aspect will describe them wrongly.
        Factory factory = new Factory("WorkOrderListAdapter.java", WorkOrderListAdapter.class);
        createHolderPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter$MyViewHolder"), 51);
        bindHolderPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter$MyViewHolder:int", "holder:position", "", "void"), 58);
        contactOrBillPeriodPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "contactOrBillPeriod", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "com.zaldevex.android.manager.bean.WorkOrderBean", "item", "", "void"), 129);
        contactStatePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "contactState", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "java.lang.String", "serviceProjectId", "", "void"), 152);
        getOrdersPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "x0", "", "java.util.List"), 38);
        getActivityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "x0", "", "android.app.Activity"), 38);
        callContactOrBillPeriodPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter:com.zaldevex.android.manager.bean.WorkOrderBean", "x0:x1", "", "void"), 38);
    }

    /**
     * Returns the row list by way of TraceAspect. The closure gets {adapter, joinPoint}, the same
     * arguments readOrders takes, and the result is cast to List. The join point has no this or
     * target because the method is static.
     */
    static List accessOrders(WorkOrderListAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getOrdersPoint, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            return (List) aspect.around(new WorkOrderListAdapterCountQueryAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field itself, not a copy, so a listener sees the list as it is at click time.
     */
    static final List readOrders(WorkOrderListAdapter workOrderListAdapter, JoinPoint joinPoint) {
        return workOrderListAdapter.orders;
    }

    /**
     * Lets ContactOrBillClickListener reach the private contactOrBillPeriod. The closure's
     * arguments {adapter, bean, joinPoint} match callContactOrBillPeriod, which then calls
     * contactOrBillPeriod, and that call builds its own join point.
     */
    static void accessContactOrBillPeriod(WorkOrderListAdapter adapter, WorkOrderBean workOrderBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callContactOrBillPeriodPoint, null, null, adapter, workOrderBean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, workOrderBean, joinPoint};
            aspect.around(new WorkOrderListAdapterBeanAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern as accessOrders, for the activity. The closure's arguments match readActivity.
     */
    static Activity accessActivity(WorkOrderListAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getActivityPoint, null, null, adapter);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {adapter, joinPoint};
            return (Activity) aspect.around(new WorkOrderListAdapterItemCountAdvice(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Activity readActivity(WorkOrderListAdapter workOrderListAdapter, JoinPoint joinPoint) {
        return workOrderListAdapter.activity;
    }

    static final void callContactOrBillPeriod(WorkOrderListAdapter workOrderListAdapter, WorkOrderBean workOrderBean, JoinPoint joinPoint) {
        workOrderListAdapter.contactOrBillPeriod(workOrderBean);
    }

    /**
     * Constructor: WorkOrderListAdapter
     */
    public WorkOrderListAdapter(Activity activity, List<WorkOrderBean> orders, String orderStatus) {
        this.activity = activity;
        this.orderStatus = orderStatus;
        // The list is stored as given, not copied. A null list is accepted and shows zero rows
        // through getItemCount.
        this.orders = orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is boxed with Conversions.intObject because the join point and the args
            // array carry objects. Every viewType gets the same layout.
            JoinPoint joinPoint = Factory.makeJP(createHolderPoint, this, this, parent, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, parent, Conversions.intObject(viewType), joinPoint};
            return (MyViewHolder) aspect.around(new WorkOrderListAdapterCreateViewHolderAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself, while parent still
     * supplies layout params for the root of item_order_list. The holder is created with
     * workOrderListAdapter.new because MyViewHolder is an inner class.
     */
    static final MyViewHolder inflateViewHolder(WorkOrderListAdapter workOrderListAdapter, ViewGroup parent, int i, JoinPoint joinPoint) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false);
        return workOrderListAdapter.new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindHolderPoint, this, this, holder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, holder, Conversions.intObject(position), joinPoint};
            aspect.around(new WorkOrderListAdapterBindViewHolderAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills one row from orders.get(topPosition), so the list must be non-null and hold that
     * index. Views whose text or visibility depend on the order are set on both branches, because
     * RecyclerView reuses holders and a value left from an earlier row would otherwise stay on
     * screen.
     */
    static final void bindItem(WorkOrderListAdapter workOrderListAdapter, MyViewHolder topViewHolder, int topPosition, JoinPoint joinPoint) {
        topViewHolder.tvOrderId.setText(workOrderListAdapter.orders.get(topPosition).orderNumber);
        topViewHolder.tvContactName.setText(workOrderListAdapter.orders.get(topPosition).linkMan);
        topViewHolder.tvContactNumber.setText(workOrderListAdapter.orders.get(topPosition).linkTel);

        topViewHolder.tvContactNumber.setVisibility(View.GONE);

        topViewHolder.tvAddress.setText(workOrderListAdapter.orders.get(topPosition).address);
        topViewHolder.tvType.setText(workOrderListAdapter.orders.get(topPosition).itemType);
        topViewHolder.tvUpdateState.setText(workOrderListAdapter.orders.get(topPosition).upStateText);

        if (!StringUtils.isEmpty(workOrderListAdapter.orders.get(topPosition).upTimeMsg)) {
            topViewHolder.tvDes.setText(workOrderListAdapter.orders.get(topPosition).upTimeMsg);
        } else {
            // Cleared explicitly so a reused holder does not keep the previous row's upTimeMsg.
            topViewHolder.tvDes.setText("");
        }

        if (StringUtils.isEmpty(workOrderListAdapter.orders.get(topPosition).finishTimeMsg)) {
            topViewHolder.tvFinishTime.setVisibility(View.GONE);
        } else {
            topViewHolder.tvFinishTime.setVisibility(View.VISIBLE);
            topViewHolder.tvFinishTime.setText(workOrderListAdapter.orders.get(topPosition).finishTimeMsg);
        }

        // A new listener is made on each bind and captures topPosition. It reads the list again at
        // click time, so it acts on whatever order is at that index then.
        topViewHolder.btnDetail.setOnClickListener(new WorkOrderDetailClickListener(workOrderListAdapter, topPosition));

        // Hidden first so that only the 周期交割单 branch below shows it. Otherwise a holder reused
        // from such a row would keep the house source code row visible.
        topViewHolder.llTitleZero.setVisibility(View.GONE);
        // Three cases, chosen by orderStatus and then itemTwo. For example, "evaluate" takes the
        // first branch with ContactClickListener. "pending" with itemTwo 周期交割单 relabels the button
        // 录入示数, shows houseSourceCode and uses ContactOrBillClickListener. "inProcess" with any
        // other itemTwo uses CheckedContactClickListener.
        if (!"pending".equals(workOrderListAdapter.orderStatus) && !"inProcess".equals(workOrderListAdapter.orderStatus)) {
            topViewHolder.btnContact.setText("联系他");
            topViewHolder.btnContact.setOnClickListener(new ContactClickListener(workOrderListAdapter, topPosition));
        } else if (workOrderListAdapter.orders != null && "周期交割单".equals(workOrderListAdapter.orders.get(topPosition).itemTwo)) {
            topViewHolder.btnContact.setText("录入示数");
            topViewHolder.llTitleZero.setVisibility(View.VISIBLE);
            topViewHolder.tvHouseSourceCode.setText(workOrderListAdapter.orders.get(topPosition).houseSourceCode);
            topViewHolder.btnContact.setOnClickListener(new ContactOrBillClickListener(workOrderListAdapter, topPosition));
        } else {
            topViewHolder.btnContact.setText("联系他");
            topViewHolder.btnContact.setOnClickListener(new CheckedContactClickListener(workOrderListAdapter, topPosition));
        }

        // The badge shows only when orderStatus is "evaluate" and inviteEvaMsg has text. With
        // "pending", for example, it is hidden whatever inviteEvaMsg holds.
        if ("evaluate".equals(workOrderListAdapter.orderStatus) && !StringUtils.isEmpty(workOrderListAdapter.orders.get(topPosition).inviteEvaMsg)) {
            topViewHolder.btnState.setVisibility(View.VISIBLE);
            topViewHolder.btnState.setText(workOrderListAdapter.orders.get(topPosition).inviteEvaMsg);
        } else {
            topViewHolder.btnState.setVisibility(View.GONE);
        }
    }

    /**
     * The closure's arguments {this, bean, joinPoint} match dispatchContactOrBill.
     */
    private void contactOrBillPeriod(WorkOrderBean workOrderBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contactOrBillPeriodPoint, this, this, workOrderBean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, workOrderBean, joinPoint};
            aspect.around(new WorkOrderListAdapterBeanSelectAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * When itemTwo is 周期交割单, this opens the reading entry screen, which needs a house source
     * code; if the code is empty, a toast is shown and the method stops. Every other order dials
     * linkTel and then reports contact state. If the number is empty, a toast is shown and no
     * request is sent.
     */
    static final void dispatchContactOrBill(WorkOrderListAdapter workOrderListAdapter, WorkOrderBean workOrderBean, JoinPoint joinPoint) {

        // The house-source branch never dials or reports contact state, even when linkTel is set.
        if (workOrderBean.itemTwo != null && "周期交割单".equals(workOrderBean.itemTwo)) {
            LogUtils.i("===itemTwo=== houseSourceCode==", workOrderBean.houseSourceCode);
            if (StringUtils.isEmpty(workOrderBean.houseSourceCode)) {
                ToastUtils2.showToast("房源编号为空,暂不支持录入示数!");
                return;
            }
            // The empty string and "0" are fixed values for the last two parameters.
            ActivityNavigator.startEnterDisplayDetailActivity(workOrderListAdapter.activity, workOrderBean.houseSourceCode, "", "0");
            return;
        }
        if (StringUtils.isEmpty(workOrderBean.linkTel)) {
            ToastUtils2.showToast(R.string.str_no_link_phone);
            return;
        } else {
            ViewUtils.callContactsPhone(workOrderListAdapter.activity, workOrderBean.linkTel);
            // The report uses the order's orderId as the serviceProjectId argument and is sent
            // after the dial call.
            workOrderListAdapter.contactState(workOrderBean.orderId);
            return;
        }
    }

    /**
     * Builds a flat String map in which restParamCount "1" matches the single restParam_0 entry
     * holding serviceProjectId. The employee code goes into a second map that Gson turns into a
     * JSON string stored under jsonStringValue; for example, an account E100 gives
     * {"employeeCode":"E100"}.
     */
    static final void requestContactState(WorkOrderListAdapter workOrderListAdapter, String serviceProjectId, JoinPoint joinPoint) {
        Map<String, String> param = new HashMap<>();
        Map<String, String> param_b = new HashMap<>();

        Gson gson = new Gson();
        param.put("interfaceId", "97");

        param.put("restParamCount", "1");
        param.put("restParam_0", serviceProjectId);

        param_b.put("employeeCode", UserPreferences.getUser_account());
        param.put("jsonStringValue", gson.toJson(param_b));
        // The request goes to ApiUrls.crmReserveUrl at interfaceTransfer/transfer with
        // UserPreferences.postMethod and showLoading false. commonRequest is called on it right
        // away.
        new ContactStateRequest(workOrderListAdapter, workOrderListAdapter.activity, ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", param, BaseJson.class, UserPreferences.postMethod, 1, false).commonRequest();
    }

    /**
     * The closure's arguments {this, serviceProjectId, joinPoint} match requestContactState. A
     * null id is put into the HashMap as it is.
     */
    public void contactState(String serviceProjectId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contactStatePoint, this, this, serviceProjectId);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, serviceProjectId, joinPoint};
            aspect.around(new WorkOrderListAdapterStringAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, otherwise its size; for example, a list of 3 orders gives 3 rows.
        return orders == null ? 0 : orders.size();
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_id)
        TextView tvOrderId;

        @BindView(R.id.tv_title_zero)
        TextView tvTitleZero;

        @BindView(R.id.ll_title_zero)
        LinearLayout llTitleZero;

        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;

        @BindView(R.id.ll_title_one)
        LinearLayout llTitleOne;

        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;

        @BindView(R.id.ll_title_two)
        LinearLayout llTitleTwo;

        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;

        @BindView(R.id.ll_title_three)
        LinearLayout llTitleThree;

        @BindView(R.id.tv_title_four)
        TextView tvTitleFour;

        @BindView(R.id.btn_state)
        TextView btnState;

        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.tv_contact_name)
        TextView tvContactName;

        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;

        @BindView(R.id.btn_contact)
        Button btnContact;

        @BindView(R.id.btn_detail)
        Button btnDetail;

        @BindView(R.id.tv_house_source_code)
        TextView tvHouseSourceCode;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_update_state)
        TextView tvUpdateState;

        @BindView(R.id.iv_contact)
        ImageView ivContact;

        @BindView(R.id.iv_red_dot)
        ImageView ivRedDot;

        @BindView(R.id.tv_des)
        TextView tvDes;

        @BindView(R.id.tv_finish_time)
        TextView tvFinishTime;

        @BindView(R.id.lin_des)
        View linDes;

        @BindView(R.id.lin_up_msg)
        LinearLayout linUpMsg;

        View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is used. The ids are looked up in the inflated
            // item_order_list, and a missing one throws here.
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }
}
