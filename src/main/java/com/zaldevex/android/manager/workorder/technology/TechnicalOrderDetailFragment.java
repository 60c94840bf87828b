/*
 * Shows the details of one technical work order in a fragment: onCreateView inflates the layout,
 * onActivityCreated looks up the child views, and setViewData copies a
 * TechnicalDetailBean.TechnicalDetailData into them. Each lifecycle and view method is split in
 * two: a wrapper builds an AspectJ JoinPoint and hands a closure to TraceAspect.around, while the
 * real body sits in a static method with the Advice suffix that takes the fragment as its first
 * argument. Data and views can arrive in either order: setData renders at once if the views exist,
 * and otherwise onActivityCreated renders once the views are found.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.utils.TimeUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the view references and the current order as instance state; the static advice methods
 * reach this state through their fragment argument rather than through this.
 */
public class TechnicalOrderDetailFragment extends BaseFragment {

    /** 咨询类型 */
    private TextView consultTypeView;

    /** 工单编号 */
    private TextView workOrderNumView;

    /** 距预约时间 */
    private TextView timeLeftView;

    /** 处理人 */
    private TextView handleManView;

    /** 客户姓名 */
    private TextView customerNameView;

    /** 客户电话 */
    private TextView customerTelView;

    /** 合同编号 */
    private TextView contractView;

    /** 房屋编号 */
    private TextView inventoryCodeView;

    /** 地址 */
    private TextView addressView;

    /** 问题描述 */
    private TextView descriptionView;

    /**
     * Three image slots filled by initView; setViewData shows one slot per picture, so at most
     * three pictures fit.
     */
    private ImageView[] picViews = new ImageView[3];

    /**
     * Hidden in initView and made visible only when the order has one to three pictures.
     */
    private LinearLayout picContainer;

    /**
     * Root view inflated in onCreateView; initView looks up every child through it, so it must be
     * set first.
     */
    private View contentView;

    /**
     * Set from getActivity() after the superclass onAttach has run; nothing in this class reads
     * it.
     */
    Activity hostActivity;
    /**
     * Last order passed to setData; it stays null until then, which onActivityCreated checks
     * before rendering.
     */
    TechnicalDetailBean.TechnicalDetailData detailData;

    static {
        initJoinPointParts();
    }

    /**
     * Stores the order and renders it at once only if initView has already run, using
     * consultTypeView as the marker; otherwise onActivityCreated renders it later. Calling it
     * again replaces the shown data.
     */
    public void setData(TechnicalDetailBean.TechnicalDetailData technicalDetailData) {
        detailData = technicalDetailData;
        if (consultTypeView != null) {
            setViewData();
        }
    }

    /**
     * Builds one static join point description per wrapped method. The modifier strings follow
     * java.lang.reflect.Modifier values (1 public, 2 private, 4 protected), and the name and
     * parameter lists here must be kept in step with a method if it is renamed or its parameters
     * change.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("TechnicalOrderDetailFragment.java", TechnicalOrderDetailFragment.class);
        onAttachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "android.app.Activity", "activity", "", "void"), 43);
        onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 51);
        onActivityCreatedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 58);
        setViewDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewData", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "", "", "", "void"), 80);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "", "", "", "void"), 127);
        fillDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fillData", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "", "", "", "void"), 148);
        findViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "findView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderDetailFragment", "", "", "", "void"), 153);
    }
    private static JoinPoint.StaticPart onAttachStaticPart;
    /**
     * Calls through to the superclass first, then caches the host activity.
     */
    static final void onAttachAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, Activity activity, JoinPoint joinPoint) {
        technicalOrderDetailFragment.callSuperOnAttach(activity);
        technicalOrderDetailFragment.hostActivity = technicalOrderDetailFragment.getActivity();
    }
    @Override
    public void onAttach(Activity activity) {
        // Packs this, the activity and the join point in the same order as onAttachAdvice's
        // parameters, then lets TraceAspect.around drive the call; any Throwable, checked or not,
        // leaves through rethrowUnchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(onAttachStaticPart, this, this, activity);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[3];
            objArr[0] = this;
            objArr[1] = activity;
            objArr[2] = joinPoint;
            aspectOf.around(new OrderDetailFragmentActivityVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart onCreateViewStaticPart;
    /**
     * Ignores the passed inflater and container: the layout is inflated against the activity with
     * no parent, and the result is kept in contentView before being returned.
     */
    static final View onCreateViewAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, JoinPoint joinPoint) {
        technicalOrderDetailFragment.contentView = View.inflate(technicalOrderDetailFragment.getActivity(), R.layout.technical_order_detail_fragment, null);
        return technicalOrderDetailFragment.contentView;
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this, new Object[]{layoutInflater, viewGroup, bundle});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[5];
            objArr[0] = this;
            objArr[1] = layoutInflater;
            objArr[2] = viewGroup;
            objArr[3] = bundle;
            objArr[4] = joinPoint;
            // The aspect returns Object, so the result is cast back to the View the framework
            // expects.
            return (View) aspectOf.around(new OrderDetailFragmentViewResultAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart onActivityCreatedStaticPart;
    /**
     * Order matters here: initView must look up the views before setViewData writes to them, and
     * rendering is skipped when no order has been set, so detailData is never dereferenced while
     * null.
     */
    static final void onActivityCreatedAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, Bundle bundle, JoinPoint joinPoint) {
        technicalOrderDetailFragment.callSuperOnActivityCreated(bundle);
        technicalOrderDetailFragment.initView();
        if (technicalOrderDetailFragment.detailData != null) {
            technicalOrderDetailFragment.setViewData();
        }
    }
    @Override
    public void onActivityCreated(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedStaticPart, this, this, bundle);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[3];
            objArr[0] = this;
            objArr[1] = bundle;
            objArr[2] = joinPoint;
            aspectOf.around(new OrderDetailFragmentBundleVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart setViewDataStaticPart;
    /**
     * Requires initView to have run and detailData to be non-null, since every view and data field
     * is used without checks. The three consult type levels are joined with hyphens, so a null
     * level prints as the text "null".
     */
    static final void setViewDataAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, JoinPoint joinPoint) {
        technicalOrderDetailFragment.consultTypeView.setText(technicalOrderDetailFragment.detailData.consultTypeOne + "-" + technicalOrderDetailFragment.detailData.consultTypeTwo + "-" + technicalOrderDetailFragment.detailData.consultTypeThree);
        technicalOrderDetailFragment.workOrderNumView.setText(technicalOrderDetailFragment.detailData.workOrderNum);
        // While the status is "派单中" the countdown shows a fixed message; otherwise a positive
        // timeLeft is scaled by 1000 and formatted directly.
        if ("派单中".equals(technicalOrderDetailFragment.detailData.status)) {
            technicalOrderDetailFragment.timeLeftView.setText("派单后开始对工单计时");
        } else if (technicalOrderDetailFragment.detailData.timeLeft > 0) {
            technicalOrderDetailFragment.timeLeftView.setText(TimeUtils2.formatTime(technicalOrderDetailFragment.detailData.timeLeft * 1000));
        } else {
            technicalOrderDetailFragment.timeLeftView.setText("已超时-" + TimeUtils2.formatTime(Math.abs(technicalOrderDetailFragment.detailData.timeLeft) * 1000));
        }
        technicalOrderDetailFragment.handleManView.setText(technicalOrderDetailFragment.detailData.handleMan);
        technicalOrderDetailFragment.customerNameView.setText(technicalOrderDetailFragment.detailData.customerName);
        technicalOrderDetailFragment.customerTelView.setText(technicalOrderDetailFragment.detailData.customerTel);
        technicalOrderDetailFragment.contractView.setText(technicalOrderDetailFragment.detailData.contract);
        technicalOrderDetailFragment.inventoryCodeView.setText(technicalOrderDetailFragment.detailData.inventoryCode);
        technicalOrderDetailFragment.addressView.setText(technicalOrderDetailFragment.detailData.address);
        technicalOrderDetailFragment.descriptionView.setText(technicalOrderDetailFragment.detailData.description);
        // A null status becomes the empty string, because switching on a null String throws
        // NullPointerException; it then falls to default and leaves statusIndex at -1.
        String str = technicalOrderDetailFragment.detailData.status;
        int statusIndex = -1;
        switch (str == null ? "" : str) {
            case "已撤销":
                statusIndex = 0;
                break;
            case "已结束":
                statusIndex = 2;
                break;
            case "已评价":
                statusIndex = 4;
                break;
            case "已退回":
                statusIndex = 1;
                break;
            case "待评价":
                statusIndex = 3;
                break;
            default:
                break;
        }
        // Closed, returned or evaluated orders show no remaining time
        if (statusIndex == 0 || statusIndex == 1 || statusIndex == 2 || statusIndex == 3 || statusIndex == 4) {
            // Overrides whatever the countdown branch wrote above. For example, status "已结束" maps
            // to 2 and the time text ends up empty, while unlisted statuses keep their countdown.
            technicalOrderDetailFragment.timeLeftView.setText("");
        }
        // Pictures are shown only for one to three URLs; a list of four or more leaves the
        // container hidden, and the bound keeps index i inside the three-slot picViews array.
        if (technicalOrderDetailFragment.detailData.picList != null && !technicalOrderDetailFragment.detailData.picList.isEmpty() && technicalOrderDetailFragment.detailData.picList.size() < 4) {
            technicalOrderDetailFragment.picContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < technicalOrderDetailFragment.detailData.picList.size(); i++) {
                technicalOrderDetailFragment.picViews[i].setVisibility(View.VISIBLE);
                // ImageLoader loads each URL into the matching slot; slots past the list size keep
                // whatever visibility the layout gives them.
                ImageLoader.getInstance().displayImage(technicalOrderDetailFragment.detailData.picList.get(i), technicalOrderDetailFragment.picViews[i]);
            }
        }
    }
    /**
     * Public entry that renders detailData; callers must meet the same preconditions as
     * setViewDataAdvice, as setData and onActivityCreated do through their checks.
     */
    public void setViewData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(setViewDataStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[2];
            objArr[0] = this;
            objArr[1] = joinPoint;
            aspectOf.around(new OrderDetailFragmentAVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart initViewStaticPart;
    /**
     * Looks up every child view from contentView, so onCreateView must have run before this.
     */
    static final void initViewAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, JoinPoint joinPoint) {
        technicalOrderDetailFragment.consultTypeView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.consult_type_view);
        technicalOrderDetailFragment.workOrderNumView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.work_order_num_view);
        technicalOrderDetailFragment.timeLeftView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.time_left_view);
        technicalOrderDetailFragment.handleManView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.handle_man_view);
        technicalOrderDetailFragment.customerNameView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.tv_customer_name);
        technicalOrderDetailFragment.customerTelView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.tv_customer_phone);
        technicalOrderDetailFragment.contractView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.tv_contract_code);
        technicalOrderDetailFragment.inventoryCodeView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.source_code_label);
        technicalOrderDetailFragment.addressView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.tv_house_address);
        technicalOrderDetailFragment.descriptionView = (TextView) technicalOrderDetailFragment.contentView.findViewById(R.id.description_view);
        // The three picture slots map to indices 0 to 2, in the order the pictures appear in
        // picList.
        technicalOrderDetailFragment.picViews[0] = (ImageView) technicalOrderDetailFragment.contentView.findViewById(R.id.technical_order_detail_fragment_id);
        technicalOrderDetailFragment.picViews[1] = (ImageView) technicalOrderDetailFragment.contentView.findViewById(R.id.technical_order_detail_fragment_id_2);
        technicalOrderDetailFragment.picViews[2] = (ImageView) technicalOrderDetailFragment.contentView.findViewById(R.id.technical_order_detail_fragment_id_3);
        technicalOrderDetailFragment.picContainer = (LinearLayout) technicalOrderDetailFragment.contentView.findViewById(R.id.pic_container);
        // Starts with the picture row hidden, so orders without pictures show no empty slots.
        technicalOrderDetailFragment.picContainer.setVisibility(View.GONE);
    }
    private void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[2];
            objArr[0] = this;
            objArr[1] = joinPoint;
            aspectOf.around(new OrderDetailFragmentCVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart fillDataStaticPart;
    /**
     * Empty body: the fillData override does nothing beyond passing through the aspect.
     */
    static final void fillDataAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, JoinPoint joinPoint) {
    }
    @Override
    protected void fillData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillDataStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[2];
            objArr[0] = this;
            objArr[1] = joinPoint;
            aspectOf.around(new OrderDetailFragmentDVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    private static JoinPoint.StaticPart findViewStaticPart;
    /**
     * Empty as well; the views are looked up in initView instead, which onActivityCreated calls.
     */
    static final void findViewsAdvice(TechnicalOrderDetailFragment technicalOrderDetailFragment, JoinPoint joinPoint) {
    }
    @Override
    protected void findView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(findViewStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[2];
            objArr[0] = this;
            objArr[1] = joinPoint;
            aspectOf.around(new OrderDetailFragmentBVoidAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it: the cast to T is unchecked and erased, so
     * checked exceptions pass through undeclared. Callers write "throw rethrowUnchecked(th)" so
     * the compiler sees that branch end; the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onAttachAdvice reach super.onAttach, which a static method cannot call
     * directly.
     */
    private void callSuperOnAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Gives onActivityCreatedAdvice the same route to super.onActivityCreated.
     */
    private void callSuperOnActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

}
