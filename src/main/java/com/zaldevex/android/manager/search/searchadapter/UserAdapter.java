/*
 * RecyclerView adapter that shows one row per UserModel with the user's name, status text and six
 * labelled counts, and reacts to taps on the row and on the contact view. Each create and bind
 * callback, and each phone click, builds an AspectJ join point from a static part prepared at
 * class load and hands a closure holding its arguments to TraceAspect's around advice. Holder
 * creation ends in the static createViewHolder, reached through
 * UserAdapterCreateViewHolderClosure. Two static accessors send reads of the activity and list
 * through the same advice for the click paths, and the item count follows the list given to the
 * constructor.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

/**
 * 搜索页面使用adapter
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.MyViewHolder> {

    /**
     * Activity given at construction; click handlers read it through accessActivity to pass to
     * navigation and phone helpers.
     */
    private Activity activity;
    /**
     * The caller's list itself, not a copy, so later changes to it show in getItemCount and
     * binding; a null list counts as zero items.
     */
    private List<UserModel> userList;

    /**
     * Static join point parts, all set once by initJoinPoints in the static initializer before any
     * adapter method can build a join point from them.
     */
    static org.aspectj.lang.JoinPoint.StaticPart getUserListSJP = null;
    static org.aspectj.lang.JoinPoint.StaticPart getActivitySJP = null;
    private static org.aspectj.lang.JoinPoint.StaticPart onCreateViewHolderSJP = null;
    private static org.aspectj.lang.JoinPoint.StaticPart onBindViewHolderSJP = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UserAdapter.java", UserAdapter.class);
        onCreateViewHolderSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.search.searchadapter.UserAdapter$MyViewHolder"), 40);
        onBindViewHolderSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "com.zaldevex.android.manager.search.searchadapter.UserAdapter$MyViewHolder:int", "holder:i", "", "void"), 47);
        getActivitySJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "x0", "", "android.app.Activity"), 27);
        getUserListSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "com.zaldevex.android.manager.search.searchadapter.UserAdapter", "x0", "", "java.util.List"), 27);
    }

    /**
     * Returns the activity by handing a UserAdapterCountAspect closure over {adapter, join point}
     * to the around advice and casting what it returns; the join point has no this or target
     * because the accessor is static.
     */
    static Activity accessActivity(UserAdapter userAdapter) {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(getActivitySJP, null, null, userAdapter);
            return (Activity) com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterCountAspect(new Object[]{userAdapter, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern as accessActivity for the user list, through a UserAdapterItemIdAspect closure;
     * the raw List result is cast by the caller.
     */
    static List accessUserList(UserAdapter userAdapter) {
        try {
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(getUserListSJP, null, null, userAdapter);
            return (List) com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterItemIdAspect(new Object[]{userAdapter, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Direct field read with no null check; yields null if a null activity was given.
     */
    static final Activity getActivity(UserAdapter userAdapter, org.aspectj.lang.JoinPoint joinPoint){
        return userAdapter.activity;
    }

    static final List<UserModel> getUserList(UserAdapter userAdapter, org.aspectj.lang.JoinPoint joinPoint){
        return userAdapter.userList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_state)
        TextView tvCustomerState;
        @BindView(R.id.tv_customer_follow)
        TextView tvCustomerFollow;
        @BindView(R.id.tv_customer_seeing)
        TextView tvCustomerSeeing;
        @BindView(R.id.tv_customer_seen)
        TextView tvCustomerSeen;
        @BindView(R.id.tv_customer_signed)
        TextView tvCustomerSigned;
        @BindView(R.id.tv_customer_paid)
        TextView tvCustomerPaid;
        @BindView(R.id.tv_customer_ycq)
        TextView tvCustomerYcq;

        @BindView(R.id.item_lin)
        LinearLayout itemLin;
        @BindView(R.id.tv_contract_customer)
        TextView tvContractCustomer;

        public View rootView;

        MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // ButterKnife.bind looks up the UserAdapter$MyViewHolder_ViewBinding class and runs
            // its constructor, which throws if any annotated id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Neither argument is checked; a null list gives an adapter with zero items.
     */
    public UserAdapter(Activity context,List<UserModel> userList) {
        this.activity = context;
        this.userList = userList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            // Join point for this callback: the adapter is this and target, with the parent and
            // the boxed int as arguments.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onCreateViewHolderSJP, this, this, viewGroup, org.aspectj.runtime.internal.Conversions.intObject(i));
            // The state order {adapter, parent, boxed int, join point} must match the indices
            // UserAdapterCreateViewHolderClosure.run reads; the advice's return is cast to
            // MyViewHolder.
            return (MyViewHolder) com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterCreateViewHolderClosure(new Object[]{this, viewGroup, org.aspectj.runtime.internal.Conversions.intObject(i), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any throwable pass through unchanged, and the throw statement ends the
            // method without needing a value.
            throw rethrow(throwable);
        }
    }

    static final MyViewHolder createViewHolder(UserAdapter UserAdapter, ViewGroup parent, int viewType, org.aspectj.lang.JoinPoint joinPoint) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // lets the row's layout params resolve; every row uses s_item_customer_list whatever the
        // int argument is.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.s_item_customer_list, parent, false);
        return new MyViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        try {
            // Same join point shape as creation, with the holder and boxed position as arguments.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onBindViewHolderSJP, this, this, myViewHolder, org.aspectj.runtime.internal.Conversions.intObject(i));
            // The advice gets a UserAdapterBindHolderAspect over {adapter, holder, boxed position,
            // join point}; nothing is returned because binding is void.
            com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterBindHolderAspect(new Object[]{this, myViewHolder, org.aspectj.runtime.internal.Conversions.intObject(i), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Fills one row from userList.get(position), fetching the element again for each field. Counts
     * follow a label, e.g. numDgj of 3 gives 待跟进（3). The phone is captured now, while the row
     * click reads the list again at click time with this position.
     */
    static final void bindViewHolder(UserAdapter UserAdapter, MyViewHolder holder, int position, org.aspectj.lang.JoinPoint joinPoint) {
        holder.tvCustomerName.setText(UserAdapter.userList.get(position).userName);
        holder.tvCustomerState.setText(UserAdapter.userList.get(position).appointStatusDesc);
        holder.tvCustomerFollow.setText("待跟进（" + UserAdapter.userList.get(position).numDgj + ")");

        holder.tvCustomerSeeing.setText("待带看（" + UserAdapter.userList.get(position).numDdk + ")");
        holder.tvCustomerSeen.setText("已带看（" + UserAdapter.userList.get(position).numYdk + ")");
        holder.tvCustomerSigned.setText("已签约（" + UserAdapter.userList.get(position).numYqy + ")");
        holder.tvCustomerPaid.setText("已取消（" + UserAdapter.userList.get(position).numYqx + ")");
        holder.tvCustomerYcq.setText("已超期（" + UserAdapter.userList.get(position).numYcq + ")");
        // UserAdapter here is the parameter, so the new listener's outer instance is that adapter,
        // which handleClick later reaches for its activity.
        holder.tvContractCustomer.setOnClickListener(UserAdapter.new CallOnClickListener(UserAdapter.userList.get(position).userPhone));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The user id comes from the list as it stands at click time, read through the
                // accessor path and its advice, between the two tracking calls.
                ActivityNavigator.startFindHouseDetailActivity(accessActivity(UserAdapter), ((UserModel) accessUserList(UserAdapter).get(position)).ehrUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rather than throwing; an empty list also gives 0, so nothing is
        // bound.
        return userList == null ? 0 : userList.size();
    }

    // Rethrows a checked throwable from the woven advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erased cast: the original throwable propagates and the method never returns.
        throw (T) throwable;
    }

    /**
     * 拨打电话点击事件
     */
    public class CallOnClickListener implements View.OnClickListener {

        /**
         * Number captured when the row was bound, passed to ViewUtils.callContactsPhone on click.
         */
        String phoneNumber;
        /**
         * Static part for onClick, set by this class's own initJoinPoints when it loads.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickSJP = null;
        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UserAdapter.java", CallOnClickListener.class);
            onClickSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.search.searchadapter.UserAdapter$CallOnClickListener", "android.view.View", "v", "", "void"), 0);
        }


        public CallOnClickListener(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onClick(View view) {
            try {
                org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onClickSJP, this, this, view);
                // State {listener, view, join point} goes to the advice in a
                // UserAdapterItemClickAspect closure.
                com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterItemClickAspect(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Static click body: it needs the enclosing adapter for its activity, so it reaches it
         * through getOuter and the accessActivity path.
         */
        static final void handleClick(CallOnClickListener callOnClickListener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            VdsAgent.onClick(callOnClickListener, view);
            ViewUtils.callContactsPhone(UserAdapter.accessActivity(callOnClickListener.getOuter()), callOnClickListener.phoneNumber);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Exposes the enclosing adapter to the static handleClick, which has no implicit outer
         * reference.
         */
        private UserAdapter getOuter() {
            return UserAdapter.this;
        }
    }
}
