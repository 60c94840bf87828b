/*
 * Shows one rental work order's details in a fragment: contact and owner fields, status texts,
 * time messages, a help link and up to five pictures, with tap actions for calling, opening a
 * knowledge page and opening a picture gallery. Every lifecycle method, setWorkOrderInfo and the
 * three field accessors build a join point, pack their arguments into a closure and pass it to
 * TraceAspect's around advice. The logic itself sits in static ...Body and getter methods that
 * take the fragment as a parameter. Detail data comes in through setWorkOrderDetail, before or
 * after the view exists, and setWorkOrderInfoBody copies it into whichever bound views are
 * present.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.WorkOrderDetailsBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The views are bound in onCreateView and released in onDestroyView. Data pushed in while they are
 * unbound is kept in workOrderDetail and shown again from onActivityCreated.
 */
public class WorkOrderDetailFragment extends BaseFragment {

    /**
     * Null until onActivityCreatedBody stores getActivity(). Click listeners read it through
     * accessHostActivity when a tap happens, not when they are attached.
     */
    private Activity hostActivity;

    /**
     * Set by inflateLayout. onDestroyViewBody calls unbind on it without a null check, so
     * onCreateView must have run first.
     */
    Unbinder unbinder;

    @BindView(R.id.w_o_address)
    TextView wOAddress;

    @BindView(R.id.w_o_bill_state_txt)
    TextView wOBillStateTxt;

    @BindView(R.id.w_o_hire_contract_code)
    TextView wOHireContractCode;

    @BindView(R.id.w_o_house_num)
    TextView wOHouseNum;

    @BindView(R.id.w_o_item_type)
    TextView wOItemType;

    @BindView(R.id.w_o_link_tel)
    TextView wOLinkTel;

    @BindView(R.id.w_o_name)
    TextView wOName;

    @BindView(R.id.w_o_out_time_msg)
    TextView wOOutTimeMsg;

    @BindView(R.id.w_o_over_definition)
    TextView wOOverDefinition;

    @BindView(R.id.w_o_over_time_msg)
    TextView wOOverTimeMsg;

    @BindView(R.id.w_o_owner)
    TextView wOOwner;

    @BindView(R.id.w_o_owner_tel)
    TextView wOOwnerTel;

    @BindView(R.id.w_o_quest_mark)
    TextView wOQuestMark;

    @BindView(R.id.w_o_up_state_txt)
    TextView wOUpStateTxt;

    /**
     * Set only by setWorkOrderDetail. setWorkOrderInfoBody reads its fields without checking for
     * null, so it must be non-null whenever that body runs. onActivityCreatedBody checks this
     * before calling it.
     */
    private WorkOrderDetailsBean workOrderDetail;

    /**
     * Made visible together with tvRentalPic only when picPaths has at least one entry.
     */
    @BindView(R.id.ll_rental_pic)
    HorizontalScrollView llRentalPic;

    /**
     * This and the next four image views take pictures 0 to 4 of picPaths, in that order.
     */
    @BindView(R.id.iv_image_first)
    ImageView ivImageFirst;

    @BindView(R.id.iv_image_second)
    ImageView ivImageSecond;

    @BindView(R.id.iv_image_third)
    ImageView ivImageThird;

    @BindView(R.id.iv_image_four)
    ImageView ivImageFour;

    @BindView(R.id.iv_image_five)
    ImageView ivImageFive;

    @BindView(R.id.tv_rental_pic)
    TextView tvRentalPic;

    /**
     * Visible only when the detail carries a non-empty loreGroupId.
     */
    @BindView(R.id.ll_reason_help)
    LinearLayout llReasonHelp;

    @BindView(R.id.tv_owner_title)
    TextView tvOwnerTitle;

    @BindView(R.id.tv_over_definition)
    TextView tvOverDefinition;

    /**
     * The inflated layout. It is kept so inflateLayout can bind to it and return it.
     */
    private View rootView;

    /**
     * Created once per fragment and reused. setWorkOrderInfoBody clears and refills it, and the
     * gallery listeners hand this list to the gallery activity.
     */
    private ArrayList<String> picPaths = new ArrayList<>();

    // #############################################  Aspect   ###########################################################
    private static JoinPoint.StaticPart newInstancePointcut = null;
    /**
     * These static parts are filled once by initJoinPoints and read by every Factory.makeJP call.
     * A wrapped method running before the static initializer would build its join point from null.
     */
    private static JoinPoint.StaticPart onCreateViewPointcut = null;
    private static JoinPoint.StaticPart onActivityCreatedPointcut = null;
    private static JoinPoint.StaticPart setWorkOrderInfoPointcut = null;
    private static JoinPoint.StaticPart fillDataPointcut = null;
    private static JoinPoint.StaticPart findViewPointcut = null;
    private static JoinPoint.StaticPart onDestroyViewPointcut = null;
    static JoinPoint.StaticPart getHostActivityPointcut = null;

    static JoinPoint.StaticPart getWorkOrderDetailPointcut = null;

    static JoinPoint.StaticPart getPicPathsPointcut = null;

    static {
        // Runs when the class is loaded, so all join point descriptions exist before any instance
        // or static method is used.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory is tied to the source file name and this class. Each makeSJP call records a
        // method-execution join point from signature strings: modifiers, name, declaring type,
        // parameter types, parameter names, exceptions and return type.
        Factory factory = new Factory("WorkOrderDetailFragment.java", WorkOrderDetailFragment.class);
        newInstancePointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("19", "newInstance", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "android.os.Bundle", "args", "", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment"), 91);
        onCreateViewPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 102);
        onActivityCreatedPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onActivityCreated", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 109);
        setWorkOrderInfoPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "setWorkOrderInfo", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "", "", "", "void"), 117);
        fillDataPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "fillData", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "", "", "", "void"), 269);
        findViewPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "findView", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "", "", "", "void"), 273);
        onDestroyViewPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onDestroyView", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "", "", "", "void"), 282);
        // These three join points describe static methods that take the fragment as x0 and return
        // one of its fields. They back the three access... methods below.
        getHostActivityPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "x0", "", "android.app.Activity"), 35);
        getWorkOrderDetailPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "x0", "", "com.zaldevex.android.manager.bean.WorkOrderDetailsBean"), 35);
        getPicPathsPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment", "x0", "", "java.util.ArrayList"), 35);
    }

    // Field accessors used by the click listeners, routed through the aspect.
    static Activity accessHostActivity(WorkOrderDetailFragment workOrderDetailFragment) {
        // Lets the anonymous click listeners get hostActivity through the aspect. It returns
        // whatever the advice yields, cast to Activity.
        try {
            return (Activity) TraceAspect.aspectOf().around(new WorkOrderDetailHostActivityClosure(new Object[]{workOrderDetailFragment, Factory.makeJP(getHostActivityPointcut, null, null, workOrderDetailFragment)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Any Throwable from the advice, checked or not, is rethrown unchanged without being
            // declared.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same pattern as accessHostActivity, for the workOrderDetail field. Callers dereference the
     * result directly.
     */
    static WorkOrderDetailsBean accessWorkOrderDetail(WorkOrderDetailFragment workOrderDetailFragment) {
        try {
            return (WorkOrderDetailsBean) TraceAspect.aspectOf().around(new WorkOrderDetailGetDetailClosure(new Object[]{workOrderDetailFragment, Factory.makeJP(getWorkOrderDetailPointcut, null, null, workOrderDetailFragment)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Same pattern for picPaths. It is used by the five image listeners to give the gallery the
     * list of pictures.
     */
    static ArrayList accessPicPaths(WorkOrderDetailFragment workOrderDetailFragment) {
        try {
            return (ArrayList) TraceAspect.aspectOf().around(new WorkOrderDetailPicPathsClosure(new Object[]{workOrderDetailFragment, Factory.makeJP(getPicPathsPointcut, null, null, workOrderDetailFragment)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A plain field read. The join point parameter is not used. The two getters below have the
     * same shape.
     */
    static final Activity getHostActivity(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
        return workOrderDetailFragment.hostActivity;
    }

    static final WorkOrderDetailsBean getWorkOrderDetail(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
        return workOrderDetailFragment.workOrderDetail;
    }

    static final ArrayList getPicPaths(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
        return workOrderDetailFragment.picPaths;
    }

    /**
     * Stores the bundle as fragment arguments. No argument is read in the code shown.
     */
    static final WorkOrderDetailFragment createFragment(Bundle bundle, JoinPoint joinPoint) {
        WorkOrderDetailFragment wf = new WorkOrderDetailFragment();
        wf.setArguments(bundle);
        return wf;
    }

    /**
     * Static entry point for creating the fragment. Its join point has null this and target
     * because no instance exists yet, and the bundle is its only argument.
     */
    public static final WorkOrderDetailFragment newInstance(Bundle bundle) {
        try {
            JoinPoint makeJP = Factory.makeJP(newInstancePointcut, null, null, bundle);
            return (WorkOrderDetailFragment) TraceAspect.aspectOf().around(new WorkOrderDetailBundleInvoker(new Object[]{bundle, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final View inflateLayout(WorkOrderDetailFragment workOrderDetailFragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Inflates with a null parent, so the layout is not attached to container here.
        workOrderDetailFragment.rootView = inflater.inflate(R.layout.work_order_detail_fragment, null);
        // Binding must follow inflation because ButterKnife looks up the annotated view ids inside
        // rootView.
        workOrderDetailFragment.unbinder = ButterKnife.bind(workOrderDetailFragment, workOrderDetailFragment.rootView);
        return workOrderDetailFragment.rootView;
    }

    /**
     * The join point uses this as both this and target, and carries inflater, container and
     * savedInstanceState as its arguments. The advice result is returned as the fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return (View) TraceAspect.aspectOf().around(new WorkOrderDetailCreateViewClosure(new Object[]{this, inflater, container, savedInstanceState, Factory.makeJP(onCreateViewPointcut, this, this, new Object[]{inflater, container, savedInstanceState})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A static body method cannot call super, so this instance method gives onActivityCreatedBody
     * a way to reach BaseFragment.onActivityCreated. superOnDestroyView does the same for
     * onDestroyView.
     */
    private void superOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Calls the superclass first, then stores the activity, then fills the views. This order means
     * click listeners attached in setWorkOrderInfoBody find hostActivity already set.
     */
    final static void onActivityCreatedBody(WorkOrderDetailFragment workOrderDetailFragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        workOrderDetailFragment.superOnActivityCreated(savedInstanceState);
        workOrderDetailFragment.hostActivity = workOrderDetailFragment.getActivity();
        // Covers detail delivered before the view existed. In that case setWorkOrderDetail stored
        // the data but found the views unbound, so they are filled now.
        if (workOrderDetailFragment.workOrderDetail != null) {
            workOrderDetailFragment.setWorkOrderInfo();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new WorkOrderDetailOnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onActivityCreatedPointcut, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Copies each text field from workOrderDetail into its view, skipping views that are not
     * bound. It then sets visibility and listeners and loads pictures. It can run more than once,
     * and each run replaces the listeners and refills picPaths.
     */
    final static void setWorkOrderInfoBody(final WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
        if (workOrderDetailFragment.wOName != null) {
            workOrderDetailFragment.wOName.setText(workOrderDetailFragment.workOrderDetail.linkMan);
        }
        if (workOrderDetailFragment.wOAddress != null) {
            workOrderDetailFragment.wOAddress.setText(workOrderDetailFragment.workOrderDetail.address);
        }
        if (workOrderDetailFragment.wOHouseNum != null) {
            workOrderDetailFragment.wOHouseNum.setText(workOrderDetailFragment.workOrderDetail.houseSourceNumber);
        }
        if (workOrderDetailFragment.wOHireContractCode != null) {
            workOrderDetailFragment.wOHireContractCode.setText(workOrderDetailFragment.workOrderDetail.hireContractCode);
        }
        if (workOrderDetailFragment.wOOwner != null) {
            workOrderDetailFragment.wOOwner.setText(workOrderDetailFragment.workOrderDetail.ownerName);
        }
        if (workOrderDetailFragment.wOItemType != null) {
            workOrderDetailFragment.wOItemType.setText(workOrderDetailFragment.workOrderDetail.itemType);
        }
        if (workOrderDetailFragment.wOBillStateTxt != null) {
            workOrderDetailFragment.wOBillStateTxt.setText(workOrderDetailFragment.workOrderDetail.stateText);
        }
        if (workOrderDetailFragment.wOUpStateTxt != null) {
            workOrderDetailFragment.wOUpStateTxt.setText(workOrderDetailFragment.workOrderDetail.upStateText);
        }
        if (workOrderDetailFragment.wOQuestMark != null) {
            workOrderDetailFragment.wOQuestMark.setText(workOrderDetailFragment.workOrderDetail.description);
        }
        if (workOrderDetailFragment.tvOverDefinition != null) {
            workOrderDetailFragment.tvOverDefinition.setText(workOrderDetailFragment.workOrderDetail.finishDefinition);
        }

        // When upTimeMsg is empty the view is hidden. Otherwise the text is set and the visibility
        // is left as it is. finishTimeMsg below follows the same rule for wOOutTimeMsg.
        if (TextUtils.isEmpty(workOrderDetailFragment.workOrderDetail.upTimeMsg)) {
            if (workOrderDetailFragment.wOOverTimeMsg != null) workOrderDetailFragment.wOOverTimeMsg.setVisibility(View.GONE);
        } else {
            if (workOrderDetailFragment.wOOverTimeMsg != null) workOrderDetailFragment.wOOverTimeMsg.setText(workOrderDetailFragment.workOrderDetail.upTimeMsg);
        }

        if (TextUtils.isEmpty(workOrderDetailFragment.workOrderDetail.finishTimeMsg)) {
            if (workOrderDetailFragment.wOOutTimeMsg != null) workOrderDetailFragment.wOOutTimeMsg.setVisibility(View.GONE);
        } else {
            if (workOrderDetailFragment.wOOutTimeMsg != null) workOrderDetailFragment.wOOutTimeMsg.setText(workOrderDetailFragment.workOrderDetail.finishTimeMsg);
        }

        // Each listener reads the detail and the activity through the accessors when tapped. A
        // later setWorkOrderDetail call is therefore reflected without attaching the listener
        // again.
        if (workOrderDetailFragment.wOLinkTel != null) {
            workOrderDetailFragment.wOLinkTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // VdsAgent and SensorsDataAutoTrackHelper are called before and after the
                    // action to report the click.
                    ViewUtils.callContactsPhone(accessHostActivity(workOrderDetailFragment), accessWorkOrderDetail(workOrderDetailFragment).linkTel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (workOrderDetailFragment.wOOwnerTel != null) {
            workOrderDetailFragment.wOOwnerTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ViewUtils.callContactsPhone(accessHostActivity(workOrderDetailFragment), accessWorkOrderDetail(workOrderDetailFragment).ownerTel);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The listener is attached even when the row is hidden. It can only be tapped while
        // loreGroupId is non-empty.
        if (workOrderDetailFragment.llReasonHelp != null) {
            if (!TextUtils.isEmpty(workOrderDetailFragment.workOrderDetail.loreGroupId)) {
                workOrderDetailFragment.llReasonHelp.setVisibility(View.VISIBLE);
            } else {
                workOrderDetailFragment.llReasonHelp.setVisibility(View.GONE);
            }
            workOrderDetailFragment.llReasonHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The constant strings are passed to the knowledge page exactly as written
                    // here.
                    ActivityNavigator.startKnowledgeDetailActivity(accessHostActivity(workOrderDetailFragment), accessWorkOrderDetail(workOrderDetailFragment).loreGroupId, "STEWARD_APP_BANGBANG_RECOMMEND", "0", "workOrder");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Use the first picture group, or the second one when the first is empty.
        if (workOrderDetailFragment.workOrderDetail != null && workOrderDetailFragment.workOrderDetail.picList != null && !workOrderDetailFragment.workOrderDetail.picList.isEmpty()) {
            // Cleared only when picList has entries. If picList is null or empty, picPaths keeps
            // what a previous call put in it. Example: group 0 has no paths and group 1 has [a,
            // b], so picPaths becomes [a, b]. If group 0 has [c], it becomes [c] and group 1 is
            // ignored.
            workOrderDetailFragment.picPaths.clear();
            // Group 0 wins whenever it has paths. Group 1 is used only if group 0's paths are
            // empty and a second group exists.
            if (!workOrderDetailFragment.workOrderDetail.picList.get(0).paths.isEmpty()) {
                workOrderDetailFragment.picPaths.addAll(workOrderDetailFragment.workOrderDetail.picList.get(0).paths);
            } else if (workOrderDetailFragment.workOrderDetail.picList.size() > 1 && !workOrderDetailFragment.workOrderDetail.picList.get(1).paths.isEmpty()) {
                workOrderDetailFragment.picPaths.addAll(workOrderDetailFragment.workOrderDetail.picList.get(1).paths);
            }
        }

        // Pictures are loaded and listeners attached only when all five image views are bound.
        // Otherwise the whole picture section is skipped.
        if (workOrderDetailFragment.ivImageFirst != null && workOrderDetailFragment.ivImageSecond != null && workOrderDetailFragment.ivImageThird != null && workOrderDetailFragment.ivImageFour != null && workOrderDetailFragment.ivImageFive != null) {
            if (workOrderDetailFragment.picPaths != null && !workOrderDetailFragment.picPaths.isEmpty()) {
                workOrderDetailFragment.tvRentalPic.setVisibility(View.VISIBLE);
                workOrderDetailFragment.llRentalPic.setVisibility(View.VISIBLE);
                // The loop stops at five views even if there are more paths. With 7 paths, indices
                // 0 to 4 are shown and the full 7-item list still goes to the gallery. With 2
                // paths, only the first two views are made visible.
                for (int i = 0; i < workOrderDetailFragment.picPaths.size() && i < 5; i++) {
                    // Only the first five pictures are loaded into image views.
                    ImageView ivImage = workOrderDetailFragment.ivImageFirst;
                    // Maps the loop index to its view. Index 0 keeps ivImageFirst, and 1 to 4 pick
                    // the matching later view.
                    if (i != 0) {
                        if (i == 1) {
                            ivImage = workOrderDetailFragment.ivImageSecond;
                        } else if (i == 2) {
                            ivImage = workOrderDetailFragment.ivImageThird;
                        } else if (i == 3) {
                            ivImage = workOrderDetailFragment.ivImageFour;
                        } else if (i == 4) {
                            ivImage = workOrderDetailFragment.ivImageFive;
                        }
                    }
                    ivImage.setVisibility(View.VISIBLE);
                    // Each image is loaded as a still bitmap without an animation, using the
                    // fragment's context.
                    Glide.with(workOrderDetailFragment.getContext()).load(workOrderDetailFragment.picPaths.get(i)).asBitmap().dontAnimate().into(ivImage);
                }
            }
            // Each image view opens the gallery at its own index, from 0 to 4, over the whole
            // picPaths list.
            workOrderDetailFragment.ivImageFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityNavigator.startBigImageGalleryActivity(accessHostActivity(workOrderDetailFragment), accessPicPaths(workOrderDetailFragment), 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            workOrderDetailFragment.ivImageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityNavigator.startBigImageGalleryActivity(accessHostActivity(workOrderDetailFragment), accessPicPaths(workOrderDetailFragment), 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            workOrderDetailFragment.ivImageThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityNavigator.startBigImageGalleryActivity(accessHostActivity(workOrderDetailFragment), accessPicPaths(workOrderDetailFragment), 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            workOrderDetailFragment.ivImageFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityNavigator.startBigImageGalleryActivity(accessHostActivity(workOrderDetailFragment), accessPicPaths(workOrderDetailFragment), 3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            workOrderDetailFragment.ivImageFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ActivityNavigator.startBigImageGalleryActivity(accessHostActivity(workOrderDetailFragment), accessPicPaths(workOrderDetailFragment), 4);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Called from setWorkOrderDetail and onActivityCreatedBody. It runs setWorkOrderInfoBody's
     * logic through the aspect with this instance as this and target.
     */
    private void setWorkOrderInfo() {
        try {
            TraceAspect.aspectOf().around(new WorkOrderDetailCInvoker(new Object[]{this, Factory.makeJP(setWorkOrderInfoPointcut, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    final static void fillDataBody(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
    }

    /**
     * Overrides the BaseFragment hook. Like findView below, it only sends an empty body through
     * the around advice.
     */
    @Override
    protected void fillData() {
        try {
            TraceAspect.aspectOf().around(new WorkOrderDetailFillDataClosure(new Object[]{this, Factory.makeJP(fillDataPointcut, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    final static void findViewBody(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
    }

    @Override
    protected void findView() {
        try {
            TraceAspect.aspectOf().around(new WorkOrderDetailFindViewClosure(new Object[]{this, Factory.makeJP(findViewPointcut, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Can be called at any point in the lifecycle. Before onCreateView the views are null and only
     * the data is stored. After onActivityCreated the views are refreshed at once.
     */
    public void setWorkOrderDetail(WorkOrderDetailsBean workOrderDetail) {
        this.workOrderDetail = workOrderDetail;
        setWorkOrderInfo();
    }

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs the superclass teardown before unbind. After unbind the bound view fields are null
     * again, so a later setWorkOrderDetail only stores data.
     */
    final static void onDestroyViewBody(WorkOrderDetailFragment workOrderDetailFragment, JoinPoint joinPoint) {
        workOrderDetailFragment.superOnDestroyView();
        workOrderDetailFragment.unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        try {
            TraceAspect.aspectOf().around(new WorkOrderDetailDestroyViewClosure(new Object[]{this, Factory.makeJP(onDestroyViewPointcut, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the type variable is unchecked and erased at runtime, so the original
        // throwable propagates as it is. At call sites T is inferred as an unchecked type, and the
        // declared return value is never produced.
        throw (T) th;
    }
}
