/*
 * Shows TechnicalDetailBean feedback and follow-up entries in two ListViews inside a
 * TechnicalDetailStatusActivity host, routing every lifecycle and public method through
 * TraceAspect's around advice. Each wrapper builds a JoinPoint from a StaticPart made in the
 * static initializer, packs the fragment, its arguments and that join point into a closure, and
 * lets the aspect proceed. The static final methods with a trailing JoinPoint hold the bodies, and
 * they share state in order: createView sets rootView, attachActivity sets hostActivity, bindViews
 * reads rootView to find both ListViews, and createAdapters needs all of them. applyData refills
 * the lists the adapters were built on.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TechnicalOrderStatusFragment extends BaseFragment {
    // Join point descriptors handed to the tracing aspect
    private static JoinPoint.StaticPart onCreateViewPart = null;
    private static JoinPoint.StaticPart onAttachPart = null;
    private static JoinPoint.StaticPart onActivityCreatedPart = null;
    private static JoinPoint.StaticPart initViewPart = null;
    private static JoinPoint.StaticPart initAdapterPart = null;
    private static JoinPoint.StaticPart setdataPart = null;
    private static JoinPoint.StaticPart fillDataPart = null;
    private static JoinPoint.StaticPart findViewPart = null;
    /**
     * Unlike the other descriptors, this one is package-private; accessHostActivity uses it to
     * trace each read of hostActivity made from the follow-up rows.
     */
    static JoinPoint.StaticPart hostActivityAccessPart = null;
    /**
     * Both adapters stay null until createAdapters runs, and applyData checks for this before
     * notifying them.
     */
    public CommonAdapter2<TechnicalDetailBean.FeedBack> feedBackAdapter;
    public CommonAdapter2<TechnicalDetailBean.FollowUp> followUpAdapter;
    /**
     * attachActivity sets this by casting getActivity(), so a host of any other activity type
     * throws ClassCastException there.
     */
    private TechnicalDetailStatusActivity hostActivity;
    /**
     * createAdapters gives this same list object to the feedback adapter, and applyData clears and
     * refills it instead of replacing it.
     */
    public ArrayList<TechnicalDetailBean.FeedBack> feedBacks = new ArrayList();
    /**
     * Used the same way for the follow-up adapter; its size also decides which follow-up row
     * counts as the last.
     */
    public ArrayList<TechnicalDetailBean.FollowUp> followUps = new ArrayList();
    /**
     * createView sets this, and bindViews looks the ListViews up in it, so bindViews must run
     * after createView.
     */
    private View rootView;

    private ListView feedBackListView;

    private ListView followUpListView;

    static {
        // The descriptors must exist before any wrapper calls Factory.makeJP, so they are built
        // when the class loads.
        initJoinPointParts();
    }

    /**
     * Each descriptor pairs the kind method-execution with a signature: modifiers, name, declaring
     * type, parameter types and names as colon-separated lists in matching order, exception types,
     * and return type. For setdata these lists are java.util.ArrayList:java.util.ArrayList with
     * mfeedback:mfollowUp; methods with no arguments use empty strings.
     */
    private static void initJoinPointParts() {
        // The file name and class given here become the source location that every join point from
        // this factory reports.
        Factory factory = new Factory("TechnicalOrderStatusFragment.java", TechnicalOrderStatusFragment.class);
        onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 38);
        onAttachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "android.app.Activity", "activity", "", "void"), 44);
        onActivityCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 50);
        initViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "", "", "", "void"), 59);
        initAdapterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initAdapter", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "", "", "", "void"), 68);
        setdataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setdata", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "java.util.ArrayList:java.util.ArrayList", "mfeedback:mfollowUp", "", "void"), 163);
        fillDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fillData", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "", "", "", "void"), 182);
        findViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "findView", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "", "", "", "void"), 187);
        // Describes a static method that takes the fragment and returns its
        // TechnicalDetailStatusActivity, which matches how accessHostActivity is called.
        hostActivityAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "com.zaldevex.android.manager.workorder.technology.TechnicalOrderStatusFragment", "x0", "", "com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity"), 24);
    }

    /**
     * Inflates the fragment layout with a null root, so the view is not attached to any parent
     * here, and keeps it in rootView for bindViews.
     */
    static final View createView(TechnicalOrderStatusFragment technicalOrderStatusFragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        technicalOrderStatusFragment.rootView = View.inflate(technicalOrderStatusFragment.getActivity(), R.layout.technical_order_status_fragment, null);
        return technicalOrderStatusFragment.rootView;
    }

    /**
     * A static body cannot call super, so the instance helper callSuperOnAttach runs the
     * superclass onAttach first; getActivity() is then cast and stored for createAdapters and the
     * follow-up rows.
     */
    static final void attachActivity(TechnicalOrderStatusFragment technicalOrderStatusFragment, Activity activity, JoinPoint joinPoint) {
        technicalOrderStatusFragment.callSuperOnAttach(activity);
        technicalOrderStatusFragment.hostActivity = (TechnicalDetailStatusActivity) technicalOrderStatusFragment.getActivity();
    }

    /**
     * Runs the superclass onActivityCreated through its helper first, then initView and then
     * initAdapter, and each of those calls is traced as well.
     */
    static final void afterActivityCreated(TechnicalOrderStatusFragment technicalOrderStatusFragment, Bundle savedInstanceState, JoinPoint joinPoint) {
        technicalOrderStatusFragment.callSuperOnActivityCreated(savedInstanceState);
        technicalOrderStatusFragment.initView();
        technicalOrderStatusFragment.initAdapter();
    }

    /**
     * Reads rootView, so createView must have run first; an id that is not in the layout gives
     * null here, and the later setAdapter call then throws.
     */
    static final void bindViews(TechnicalOrderStatusFragment technicalOrderStatusFragment, JoinPoint joinPoint) {
        technicalOrderStatusFragment.feedBackListView = (ListView) technicalOrderStatusFragment.rootView.findViewById(R.id.feed_back_list_view);
        technicalOrderStatusFragment.followUpListView = (ListView) technicalOrderStatusFragment.rootView.findViewById(R.id.follow_up_list_view);
    }

    /**
     * Needs hostActivity as the adapter context and both ListViews for setAdapter; each adapter is
     * built on the fragment's own list field.
     */
    static final void createAdapters(TechnicalOrderStatusFragment technicalOrderStatusFragment, JoinPoint joinPoint) {
        technicalOrderStatusFragment.feedBackAdapter = new CommonAdapter2<TechnicalDetailBean.FeedBack>(technicalOrderStatusFragment.hostActivity, technicalOrderStatusFragment.feedBacks, R.layout.technical_order_status_fragment_layout) {
            @Override
            public void convert(ViewHolder2 viewHolder, TechnicalDetailBean.FeedBack item, int position) {
                super.convert(viewHolder, item, position);
                // feedbackTime is a boxed Long; a null value shows as an empty string instead of
                // being unboxed, which would throw NullPointerException.
                viewHolder.setText(R.id.technical_order_status_fragment_id_6, item.feedbackTime != null ? TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.feedbackTime.longValue()) : "");
                // The name is followed by a full-width colon, and the content goes in its own
                // view.
                viewHolder.setText(R.id.technical_order_status_fragment_id_7, item.feedbacker + "：");
                viewHolder.setText(R.id.technical_order_status_fragment_id_8, item.content);
                // All three picture slots start hidden (8 is View.GONE) and the loop below shows
                // only the slots that have a picture, so the visible slots always match this
                // item's picList.
                viewHolder.setVisibility(R.id.technical_order_status_fragment_id, 8);
                viewHolder.setVisibility(R.id.technical_order_status_fragment_id_2, 8);
                viewHolder.setVisibility(R.id.technical_order_status_fragment_id_3, 8);
                // The last row gets drawable_2 on id_4 and every other row gets the plain
                // drawable; with 3 feedbacks, only position 2 gets drawable_2.
                if (position == technicalOrderStatusFragment.feedBacks.size() - 1) {
                    viewHolder.setImageResource(R.id.technical_order_status_fragment_id_4, R.drawable.technical_order_status_fragment_drawable_2);
                } else {
                    viewHolder.setImageResource(R.id.technical_order_status_fragment_id_4, R.drawable.technical_order_status_fragment_drawable);
                }
                // A null picList leaves all three slots hidden. Only indices 0 to 2 have a slot (0
                // is View.VISIBLE), so with 5 pictures the first three show and the rest are
                // ignored, and with 1 picture only the first slot shows.
                if (item.picList != null) {
                    for (int index = 0; index < item.picList.size(); index++) {
                        switch (index) {
                            case 0:
                                viewHolder.setVisibility(R.id.technical_order_status_fragment_id, 0);
                                viewHolder.setImageByUrl(R.id.technical_order_status_fragment_id, item.picList.get(0));
                                break;
                            case 1:
                                viewHolder.setVisibility(R.id.technical_order_status_fragment_id_2, 0);
                                viewHolder.setImageByUrl(R.id.technical_order_status_fragment_id_2, item.picList.get(1));
                                break;
                            case 2:
                                viewHolder.setVisibility(R.id.technical_order_status_fragment_id_3, 0);
                                viewHolder.setImageByUrl(R.id.technical_order_status_fragment_id_3, item.picList.get(2));
                                break;
                        }
                    }
                }
            }

            @Override
            public void convert(ViewHolder2 viewHolder, TechnicalDetailBean.FeedBack item) {
            }
        };
        technicalOrderStatusFragment.followUpAdapter = new CommonAdapter2<TechnicalDetailBean.FollowUp>(technicalOrderStatusFragment.hostActivity, technicalOrderStatusFragment.followUps, R.layout.technical_order_status_fragment_layout_2) {
            @Override
            public void convert(ViewHolder2 viewHolder, TechnicalDetailBean.FollowUp item, int position) {
                super.convert(viewHolder, item, position);
                // The same null guard as the feedback time, applied to followUpTime.
                viewHolder.setText(R.id.technical_order_status_fragment_id_6, item.followUpTime != null ? TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss", item.followUpTime.longValue()) : "");
                // The follower name and the content share one view, joined by a full-width colon.
                viewHolder.setText(R.id.technical_order_status_fragment_id_9, item.followUper + "：" + item.content);
                // Only the last row can show id_5, and only when the host's status equals one of
                // three fixed strings; a null status matches none of them, so id_5 stays hidden.
                // The return skips the settings below, which are for the other rows.
                if (position == technicalOrderStatusFragment.followUps.size() - 1) {
                    // Each comparison calls accessHostActivity again, so one to three traced join
                    // points are made each time the last row is bound.
                    if ("\u5df2\u7ed3\u675f".equals(TechnicalOrderStatusFragment.accessHostActivity(technicalOrderStatusFragment).status) || "\u5f85\u8bc4\u4ef7".equals(TechnicalOrderStatusFragment.accessHostActivity(technicalOrderStatusFragment).status) || "\u5df2\u8bc4\u4ef7".equals(TechnicalOrderStatusFragment.accessHostActivity(technicalOrderStatusFragment).status)) {
                        viewHolder.setVisibility(R.id.technical_order_status_fragment_id_5, 0);
                    } else {
                        viewHolder.setVisibility(R.id.technical_order_status_fragment_id_5, 8);
                    }
                    viewHolder.setImageResource(R.id.technical_order_status_fragment_id_4, R.drawable.technical_order_status_fragment_drawable_2);
                    return;
                }
                // Rows that are not the last always hide id_5 and use the plain drawable.
                viewHolder.setVisibility(R.id.technical_order_status_fragment_id_5, 8);
                viewHolder.setImageResource(R.id.technical_order_status_fragment_id_4, R.drawable.technical_order_status_fragment_drawable);
            }

            @Override
            public void convert(ViewHolder2 viewHolder, TechnicalDetailBean.FollowUp item) {
            }
        };
        // Throws NullPointerException if bindViews has not set the ListViews.
        technicalOrderStatusFragment.feedBackListView.setAdapter(technicalOrderStatusFragment.feedBackAdapter);
        technicalOrderStatusFragment.followUpListView.setAdapter(technicalOrderStatusFragment.followUpAdapter);
    }

    /**
     * arrayList refills feedBacks and arrayList2 refills followUps. A null argument leaves its
     * list unchanged, while an empty one clears it. The raw ArrayList types mean element types are
     * not checked when the items are added.
     */
    static final void applyData(TechnicalOrderStatusFragment technicalOrderStatusFragment, ArrayList arrayList, ArrayList arrayList2, JoinPoint joinPoint) {
        if (arrayList2 != null) {
            technicalOrderStatusFragment.followUps.clear();
            technicalOrderStatusFragment.followUps.addAll(arrayList2);
        }
        if (arrayList != null) {
            technicalOrderStatusFragment.feedBacks.clear();
            technicalOrderStatusFragment.feedBacks.addAll(arrayList);
        }
        CommonAdapter2<TechnicalDetailBean.FeedBack> commonAdapter2 = technicalOrderStatusFragment.feedBackAdapter;
        // Before createAdapters has run, either adapter may be null; the lists are still updated,
        // and createAdapters later builds the adapters on these same lists, so no notify is
        // needed.
        if (commonAdapter2 == null || technicalOrderStatusFragment.followUpAdapter == null) {
            return;
        }
        // commonAdapter2 holds feedBackAdapter; both adapters are told that their data changed.
        commonAdapter2.notifyDataSetChanged();
        technicalOrderStatusFragment.followUpAdapter.notifyDataSetChanged();
    }

    static final void adviseFillData(TechnicalOrderStatusFragment technicalOrderStatusFragment, JoinPoint joinPoint) {
    }

    static final void adviseFindView(TechnicalOrderStatusFragment technicalOrderStatusFragment, JoinPoint joinPoint) {
    }

    /**
     * Builds the join point with this as both this and target and with the three arguments, then
     * returns the advice's result cast to View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewPart, this, this, new Object[]{inflater, container, savedInstanceState});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The join point sits in the last state slot because linkClosureAndJoinPoint takes it
            // from there, attaches this closure to it and returns it for around.
            return (View) aspect.around(new StatusFragmentViewAdvice(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original throwable itself, so this throw statement never runs; it
            // only ends the catch block so the method needs no return after it.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The single-argument makeJP overload records activity as the join point's only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onAttachPart, this, this, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentActivityInvoker(new Object[]{this, activity, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityCreatedPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentBundleInvoker(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Traced entry for view setup; afterActivityCreated calls it before initAdapter.
     */
    public void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentAInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Traced entry for adapter setup; afterActivityCreated calls it after initView.
     */
    public void initAdapter() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initAdapterPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentBInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point for new data; both lists are recorded as the join point's arguments and stored
     * in the closure state in the same order.
     */
    public void setdata(ArrayList<TechnicalDetailBean.FeedBack> mfeedback, ArrayList<TechnicalDetailBean.FollowUp> mfollowUp) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setdataPart, this, this, mfeedback, mfollowUp);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new StatusFragmentDataAdvice(new Object[]{this, mfeedback, mfollowUp, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Protected BaseFragment hook, traced like the public methods.
     */
    @Override
    protected void fillData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(fillDataPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentCInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void findView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(findViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new TechnicalOrderStatusFragmentDInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static, so the join point has a null this and target and takes the fragment as its argument;
     * the advice's result is cast to the host activity type.
     */
    static TechnicalDetailStatusActivity accessHostActivity(TechnicalOrderStatusFragment technicalOrderStatusFragment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(hostActivityAccessPart, null, null, technicalOrderStatusFragment);
            TraceAspect aspect = TraceAspect.aspectOf();
            return (TechnicalDetailStatusActivity) aspect.around(new TechnicalOrderStatusFragmentEInvoker(new Object[]{technicalOrderStatusFragment, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field directly, so the result is null if attachActivity has not set it yet.
     */
    static final TechnicalDetailStatusActivity getHostActivity(TechnicalOrderStatusFragment technicalOrderStatusFragment, JoinPoint joinPoint) {
        return technicalOrderStatusFragment.hostActivity;
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the erased cast does no check
        // at run time, so a checked throwable passes through unchanged with no throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Static bodies cannot use super, so these instance helpers give them access to the superclass
     * onAttach and onActivityCreated.
     */
    private void callSuperOnAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void callSuperOnActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
