/*
 * Supplies three ViewPager pages. Each page is a pull-to-refresh list of users, with each row
 * showing a name and a phone number, and a chosen user can be added through a confirm dialog and a
 * network request. Every page gets its own data list and CommonAdapter2, plus a
 * PetrelOnRefreshListener that holds that list, the view, a filter, a page status and the current
 * keeperUserId. The listView, listHelper and filter fields are shared and always describe
 * whichever page was built last. Because getItemPosition answers POSITION_NONE, each
 * notifyDataSetChanged makes the pager drop and rebuild every page. That is how a new keeperUserId
 * or a successful add reaches the lists.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.petrelplan.PetrelOnRefreshListener;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PetrelPagerAdapter extends PagerAdapter {
    /**
     * Serves as the inflater context, the dialog owner and the request context, and is only
     * assigned in the constructor.
     */
    private FragmentActivity activity;
    /**
     * Overwritten by each createItemView call, so when several pages are alive it refers to the
     * most recently built page's list only.
     */
    private PullToRefreshListView listView;
    /**
     * Replaced on every page build like listView; each listener stays attached to its own list
     * through setOnRefreshListener regardless of this field.
     */
    private PetrelOnRefreshListener listHelper;
    /**
     * Filter given to the last built page's listener: "0" for position 0, and "1" for positions 1
     * and 2.
     */
    private String filter;
    /**
     * Null until setKeeperUserIdBody stores a value; it is read only when a page is built, so a
     * change reaches existing pages only once the pager rebuilds them.
     */
    private String keeperUserId;

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * No pages are built here; the pager requests them later through instantiateItem.
     */
    public PetrelPagerAdapter(FragmentActivity activity) {
        this. activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed page count; createItemView sets up exactly positions 0, 1 and 2.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // createItemView returns the inflated root view itself as the page key, so a reference
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // Hands this, the container, the boxed position and a join point for instantiateItemJP
            // to TraceAspect's around advice, and returns what the advice yields; createItemView
            // takes the same values.
            return TraceAspect.aspectOf().around(new InstantiateItemClosure(new Object[]{
                    this,
                    container,
                    Conversions.intObject(position),
                    Factory.makeJP(instantiateItemJP, this, this, container, Conversions.intObject(position))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice leave this method unchanged without
            // declaring it.
            throw rethrow(throwable);
        }
    }

    static final Object createItemView(PetrelPagerAdapter petrelPagerAdapter, ViewGroup container, int position, JoinPoint ajc$tjp_2) {
        // Inflated without a parent; container.addView at the end attaches it.
        View rootView = View.inflate(petrelPagerAdapter.activity, R.layout.layout_petrel_plan, null);
        petrelPagerAdapter.listView = rootView.findViewById(R.id.list_petrel_plan);
        petrelPagerAdapter.listView.setDividerPadding(0);
        // BOTH enables pull-down refresh and pull-up loading; getLoadingLayoutProxy(false, true)
        // in the next three calls relabels only the end (footer) loading layout and leaves the
        // start one untouched.
        petrelPagerAdapter.listView.setMode(PullToRefreshBase.Mode.BOTH);
        petrelPagerAdapter.listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        petrelPagerAdapter.listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        petrelPagerAdapter.listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // Owned by this page: the same list instance goes to both the row adapter and the refresh
        // listener, so both see the same items.
        final ArrayList<PetrelPlanBean.Data.Results> data = new ArrayList<>();
        CommonAdapter2<PetrelPlanBean.Data.Results> adapter = new CommonAdapter2<PetrelPlanBean.Data.Results>(petrelPagerAdapter.activity, data, R.layout.layout_list_item_petrel_plan) {
            @Override
            public void convert(ViewHolder2 viewHolder, PetrelPlanBean.Data.Results item, int position) {
                viewHolder.setText(R.id.list_item_name, "姓名：" + item.userName);
                viewHolder.setText(R.id.list_item_phone, "电话：" + item.userPhone);
                // Every row's add button shares the single itemClickListener instance.
                viewHolder.setOnClickListener(R.id.list_item_add_to_customer_manager, petrelPagerAdapter.itemClickListener);
            }


            @Override
            public void convert(ViewHolder2 viewHolder2, PetrelPlanBean.Data.Results results) {

            }
        };
        // The position chooses the filter and the page status. Position 0 gives filter "0" and
        // status "0", position 1 gives "1" and "1", and position 2 gives "1" and "2". The filter
        // field is assigned first because the listener constructor reads it.
        switch (position) {
            case 0:
                petrelPagerAdapter.filter = "0";
                petrelPagerAdapter.listHelper = new PetrelOnRefreshListener(data, petrelPagerAdapter.activity, adapter, petrelPagerAdapter.listView, petrelPagerAdapter.filter, "0", petrelPagerAdapter.keeperUserId);
                break;
            case 1:
                petrelPagerAdapter.filter = "1";
                petrelPagerAdapter.listHelper = new PetrelOnRefreshListener(data, petrelPagerAdapter.activity, adapter, petrelPagerAdapter.listView, petrelPagerAdapter.filter, "1", petrelPagerAdapter.keeperUserId);
                break;
            case 2:
                petrelPagerAdapter.filter = "1";
                petrelPagerAdapter.listHelper = new PetrelOnRefreshListener(data, petrelPagerAdapter.activity, adapter, petrelPagerAdapter.listView, petrelPagerAdapter.filter, "2", petrelPagerAdapter.keeperUserId);
                break;
        }
        // The field was just assigned above, so it still holds this page's listener at this point.
        petrelPagerAdapter.listView.setOnRefreshListener(petrelPagerAdapter.listHelper);
        // Called after setOnRefreshListener, so the listener is already in place when the list
        // enters its refreshing state; false means no scroll animation.
        petrelPagerAdapter.listView.setRefreshing(false);
        petrelPagerAdapter.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // PagerAdapter requires instantiateItem to add the page to the container itself; the pager
        // does not attach the returned view.
        container.addView(rootView, 0);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // Same advice pattern as instantiateItem; removeItemView takes the container, the
            // position and the page object.
            TraceAspect.aspectOf().around(new DestroyItemClosure(new Object[]{
                    this,
                    container,
                    Conversions.intObject(position),
                    object,
                    Factory.makeJP(destroyItemJP, this, this, new Object[]{container, Conversions.intObject(position), object})
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void removeItemView(PetrelPagerAdapter petrelPagerAdapter, ViewGroup container, int position, Object itemView, JoinPoint ajc$tjp_2) {
        // The page object is the root view that createItemView returned, so the cast holds.
        container.removeView((View) itemView);
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            // The advice returns an Object, which Conversions.intValue unboxes into the int
            // position.
            return Conversions.intValue(TraceAspect.aspectOf().around(new GetItemPositionClosure(new Object[]{
                    this,
                    object,
                    Factory.makeJP(getItemPositionJP, this, this, object)
            }).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int positionNone(PetrelPagerAdapter petrelPagerAdapter, Object object, JoinPoint ajc$tjp_2) {
        // POSITION_NONE marks every page as changed, so each notifyDataSetChanged destroys and
        // re-creates all three. This gives them fresh lists and the current keeperUserId.
        return POSITION_NONE;
    }

    public void showAddToCustomerManagerDialog(String keeperUserId) {
        try {
            // Passes keeperUserId and a join point for showAddDialogJP to the advice;
            // showAddDialog takes the same argument.
            TraceAspect.aspectOf().around(new RefreshPageClosure(new Object[]{
                    this,
                    keeperUserId,
                    Factory.makeJP(showAddDialogJP, this, this, keeperUserId)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showAddDialog(PetrelPagerAdapter petrelPagerAdapter, String keeperUserId, JoinPoint j) {
        // Two buttons are shown; only the positive one leads to a request.
        final ConfirmDialog dialog = new ConfirmDialog(petrelPagerAdapter.activity, "确定", "取消");
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // Goes through addToCustomerManager, and so through its advice, instead of calling
                // sendAddRequest directly.
                petrelPagerAdapter.addToCustomerManager(keeperUserId);
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setTitle("是否将用户添加至客源？");
    }

    public void addToCustomerManager(String keeperUserId) {
        try {
            // Passes keeperUserId and a join point for addToCustomerManagerJP to the advice;
            // sendAddRequest takes the same argument.
            TraceAspect.aspectOf().around(new SelectPageClosure(new Object[]{
                    this,
                    keeperUserId,
                    Factory.makeJP(addToCustomerManagerJP, this, this, keeperUserId)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendAddRequest(final PetrelPagerAdapter petrelPagerAdapter, String keeperUserId, JoinPoint j) {
        // The body pairs the logged-in account, under keeperCode, with the id being added; HashMap
        // accepts a null keeperUserId as-is.
        HashMap<String, String> body = new HashMap<>();
        body.put("keeperCode", UserPreferences.getUser_account());
        body.put("keeperUserId", keeperUserId);
        // Targets the activity/haiyan/addToCustomerManager path under crmReserveUrl using
        // UserPreferences.postMethod, and parses the reply as BaseJson.
        NetRequest<BaseJson> request = new NetRequest<BaseJson>(petrelPagerAdapter.activity, ApiUrls.crmReserveUrl, "activity/haiyan/addToCustomerManager", body, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson json) {
                // A null parsed reply counts as no result: no toast is shown and the pages are not
                // rebuilt.
                if (json != null) {
                    ToastUtils2.showToast("添加成功！");
                    // Rebuilds all pages through POSITION_NONE, so every list and listener is
                    // created again.
                    petrelPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Errors with no response, or with an empty error_message, are dropped without any
                // message to the user.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        };
        request.commonRequest();
    }

    static final void setKeeperUserIdBody(PetrelPagerAdapter petrelPagerAdapter, String keeperUserId, JoinPoint ajc$tjp_2) {
        // The id is stored first, so the PetrelOnRefreshListener created for each rebuilt page
        // receives it.
        petrelPagerAdapter.keeperUserId = keeperUserId;
        petrelPagerAdapter.notifyDataSetChanged();
    }

    public void onSwitchStatus(String filter) {
        try {
            // Passes the filter string and a join point for onSwitchStatusJP to the advice.
            TraceAspect.aspectOf().around(new UnselectPageClosure(new Object[]{
                    this,
                    filter,
                    Factory.makeJP(onSwitchStatusJP, this, this, filter)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Join point descriptions, filled once by the static initializer and handed to Factory.makeJP
     * on each call.
     */
    private static JoinPoint.StaticPart instantiateItemJP = null;
    private static JoinPoint.StaticPart getFollowStateJP = null;
    private static JoinPoint.StaticPart destroyItemJP = null;
    private static JoinPoint.StaticPart getItemPositionJP = null;
    private static JoinPoint.StaticPart showAddDialogJP = null;
    private static JoinPoint.StaticPart addToCustomerManagerJP = null;
    private static JoinPoint.StaticPart onSwitchStatusJP = null;

    static {
        // Each makeSJP entry describes one method execution by its name, declaring type, parameter
        // types and names, and return type.
        Factory factory = new Factory("PetrelPagerAdapter.java", PetrelPagerAdapter.class);
        instantiateItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "instantiateItem", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "android.view.ViewGroup:int", "container:position", "", "java.lang.Object"), 55);
        getFollowStateJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFollowState", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "java.lang.Integer", "followState", "", "java.lang.String"), 191);
        destroyItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyItem", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "android.view.ViewGroup:int:java.lang.Object", "container:position:object", "", "void"), 203);
        getItemPositionJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemPosition", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "java.lang.Object", "object", "", "int"), 208);
        showAddDialogJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showAddToCustomerManagerDialog", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "java.lang.String", "keeperUserId", "", "void"), 231);
        addToCustomerManagerJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToCustomerManager", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "java.lang.String", "keeperUserId", "", "void"), 252);
        onSwitchStatusJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwitchStatus", "com.zaldevex.android.manager.adapter.PetrelPagerAdapter", "java.lang.String", "filter", "", "void"), 277);
    }
}
