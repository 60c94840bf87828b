/*
 * Binds the views of a RenewViewContractActivity. The constructor looks up the title, two
 * ZOTextView tabs, the tab container and a third clickable view in a source view. It stores them
 * on the target and routes clicks on the three clickable views to target.onClick through
 * debouncing listeners. The binding keeps those three views so it can detach their listeners
 * later. unbind does not clear anything directly: it builds a join point and passes a
 * BindingUnbindClosure to TraceAspect's around advice, which leads to clearBindings. A second
 * unbind throws because target is already null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RenewViewContractActivity_ViewBinding
        implements Unbinder {
    /**
     * Describes the execution of unbind; the static initializer fills it once, before any instance
     * exists.
     */
    private static JoinPoint.StaticPart unbindStaticPart = null;
    private RenewViewContractActivity target;
    private View shoufangView;
    private View decorateView;
    /**
     * This view has no field on the target; it is kept only so clearBindings can drop its
     * listener.
     */
    private View clickOnlyView;

    static
    {
        initStaticParts();
    }

    public RenewViewContractActivity_ViewBinding(RenewViewContractActivity target)
    {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RenewViewContractActivity_ViewBinding(final RenewViewContractActivity target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mCommonTitle'", CommonTitleView.class);
        View view = Utils.findRequiredView(source, R.id.tv_shoufang, "field 'mTvShoufang' and method 'onClick'");
        target.mTvShoufang = Utils.castView(view, R.id.tv_shoufang, "field 'mTvShoufang'", ZOTextView.class);
        this.shoufangView = view;
        // Debouncing drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decorate, "field 'mTvDecorate' and method 'onClick'");
        target.mTvDecorate = Utils.castView(view, R.id.tv_decorate, "field 'mTvDecorate'", ZOTextView.class);
        this.decorateView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
        target.mLlTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'mLlTabContainer'", LinearLayout.class);
        // This view is only looked up for its click listener and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_house_copy, "method 'onClick'");
        this.clickOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });
    }

    private static void initStaticParts()
    {
        Factory factory = new Factory("RenewViewContractActivity_ViewBinding.java", RenewViewContractActivity_ViewBinding.class);
        unbindStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.renewcontractweb.viewcontract.RenewViewContractActivity_ViewBinding", "", "", "", "void"), 70);
    }

    // Unbinding runs through the aspect's around advice.
    @Override
    public void unbind() {
        try {
            // The binding serves as both the this and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(unbindStaticPart, this, this);
            // Linking the closure to the join point lets the advice proceed into clearBindings.
            TraceAspect.aspectOf().around(new BindingUnbindClosure(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, leaves unbind as it is.
            throw rethrow(thrown);
        }
    }

    static final void clearBindings(RenewViewContractActivity_ViewBinding binding, JoinPoint joinPoint) {
        RenewViewContractActivity target = binding.target;
        // Guards against clearing twice: target is nulled below, so a repeated unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared before the fields are reset.
        binding.target = null;
        target.mCommonTitle = null;
        target.mTvShoufang = null;
        target.mTvDecorate = null;
        target.mLlTabContainer = null;
        // Removing the listeners stops later clicks from reaching an activity whose fields are now
        // null.
        binding.shoufangView.setOnClickListener(null);
        binding.shoufangView = null;
        binding.decorateView.setOnClickListener(null);
        binding.decorateView = null;
        binding.clickOnlyView.setOnClickListener(null);
        binding.clickOnlyView = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and the original throwable propagates
        // unchanged; the return type only allows writing throw rethrow(...).
        throw (T) thrown;
    }
}
