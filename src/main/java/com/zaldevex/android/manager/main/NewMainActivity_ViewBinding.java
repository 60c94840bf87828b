/*
 * Connects a NewMainActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by id from a source view, casts it and stores it in one of 25
 * activity fields. It also gives eight of those views click listeners: two forward to
 * onViewClicked and six to onBottomBarClick. unbind() passes through TraceAspect's around advice.
 * unbindViews then nulls those 25 fields, drops the eight listeners and nulls target, so a second
 * call fails. The static block builds the join point that unbind needs when the class loads.
 */
package com.zaldevex.android.manager.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewMainActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the static block; every unbind() call builds its runtime join point from this
     * shared value.
     */
    private static JoinPoint.StaticPart unbindJoinPoint = null;
    /**
     * Non-null from construction until unbindViews runs; unbindViews treats null here as already
     * unbound and throws.
     */
    private NewMainActivity target;
    /**
     * These view references are kept apart from the activity's fields so unbindViews can still
     * reach the clickable views and remove their listeners after it has nulled the activity's
     * references.
     */
    private View viewNetChange;
    private View viewLockShortcut;
    private View viewTabHomepage;
    private View viewTabUndo;
    private View viewTabCustomerOwner;
    private View viewTabCustomerIm;
    private View viewTabStock;
    private View viewTabMine;

    static {
        initJoinPoints();
    }

    // Builds the static join point the aspect uses when wrapping unbind()
    private static void initJoinPoints() {
        Factory factory = new Factory("NewMainActivity_ViewBinding.java", NewMainActivity_ViewBinding.class);
        unbindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.main.NewMainActivity_ViewBinding", "", "",
                "", "void"), 144);
    }

    /**
     * Uses the window's decor view as the lookup root, so the whole window is searched. The
     * activity's content must already be set, or the required lookups below throw.
     */
    public NewMainActivity_ViewBinding(NewMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong type throws at once, with
     * the quoted field and method names in the message. A layout that lacks any of these ids
     * therefore breaks construction.
     */
    public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
        this.target = target;

        target.mRevisionContentFrame = Utils.findRequiredViewAsType(source, R.id.revision_content_frame, "field 'mRevisionContentFrame'", FrameLayout.class);
        // Views that also take clicks are fetched untyped first, so the same View can be cast into
        // the activity field and also kept in viewNetChange for later listener removal.
        View view = Utils.findRequiredView(source, R.id.iv_net_change, "field 'mIvNetChange' and method 'onViewClicked'");
        target.mIvNetChange = Utils.castView(view, R.id.iv_net_change, "field 'mIvNetChange'", ImageView.class);
        viewNetChange = view;
        // The net-change and lock-shortcut icons both call the same onViewClicked, passing the
        // clicked view so the activity can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBottomBarContainer = Utils.findRequiredViewAsType(source, R.id.bottom_bar_container, "field 'mBottomBarContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_lock_shortcut, "field 'mIvLockShortcut' and method 'onViewClicked'");
        target.mIvLockShortcut = Utils.castView(view, R.id.iv_lock_shortcut, "field 'mIvLockShortcut'", ImageView.class);
        viewLockShortcut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvUndoNum = Utils.findRequiredViewAsType(source, R.id.tv_undo_num, "field 'mTvUndoNum'", TextView.class);
        // This tab container and the next five all forward to onBottomBarClick, which receives the
        // clicked container as its argument.
        view = Utils.findRequiredView(source, R.id.rl_tab_homepage, "field 'mRlTabHomepage' and method 'onBottomBarClick'");
        target.mRlTabHomepage = Utils.castView(view, R.id.rl_tab_homepage, "field 'mRlTabHomepage'", RelativeLayout.class);
        viewTabHomepage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabHomepage = Utils.findRequiredViewAsType(source, R.id.iv_tab_homepage, "field 'mIvTabHomepage'", ImageView.class);
        target.mTvTabHomepage = Utils.findRequiredViewAsType(source, R.id.tv_tab_homepage, "field 'mTvTabHomepage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_tab_undo, "field 'mClTabUndo' and method 'onBottomBarClick'");
        target.mClTabUndo = Utils.castView(view, R.id.cl_tab_undo, "field 'mClTabUndo'", ConstraintLayout.class);
        viewTabUndo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabUndo = Utils.findRequiredViewAsType(source, R.id.iv_tab_undo, "field 'mIvTabUndo'", ImageView.class);
        target.mTvTabUndo = Utils.findRequiredViewAsType(source, R.id.tv_tab_undo, "field 'mTvTabUndo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_tab_customer_owner, "field 'mClTabCustomerOwner' and method 'onBottomBarClick'");
        target.mClTabCustomerOwner = Utils.castView(view, R.id.cl_tab_customer_owner, "field 'mClTabCustomerOwner'", ConstraintLayout.class);
        viewTabCustomerOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabCustomerOwner = Utils.findRequiredViewAsType(source, R.id.iv_tab_customer_owner, "field 'mIvTabCustomerOwner'", ImageView.class);
        target.mTvTabCustomerOwner = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer_owner, "field 'mTvTabCustomerOwner'", TextView.class);
        target.mTvCustomerOwnerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_owner_num, "field 'mTvCustomerOwnerNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_tab_customer_im, "field 'mClTabCustomerIm' and method 'onBottomBarClick'");
        target.mClTabCustomerIm = Utils.castView(view, R.id.cl_tab_customer_im, "field 'mClTabCustomerIm'", ConstraintLayout.class);
        viewTabCustomerIm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabCustomerIm = Utils.findRequiredViewAsType(source, R.id.iv_tab_customer_im, "field 'mIvTabCustomerIm'", ImageView.class);
        target.mTvTabCustomerIm = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer_im, "field 'mTvTabCustomerIm'", TextView.class);
        target.mTvCustomerImNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_im_num, "field 'mTvCustomerImNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_stock, "field 'mTabStock' and method 'onBottomBarClick'");
        // This tab is cast only to ViewGroup, so its layout element may be any ViewGroup subclass.
        // The other tabs need exactly RelativeLayout or ConstraintLayout.
        target.mTabStock = Utils.castView(view, R.id.tab_stock, "field 'mTabStock'", ViewGroup.class);
        viewTabStock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabStock = Utils.findRequiredViewAsType(source, R.id.iv_tab_stock, "field 'mIvTabStock'", ImageView.class);
        target.mTvTabStock = Utils.findRequiredViewAsType(source, R.id.tv_tab_stock, "field 'mTvTabStock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tab_mine, "field 'mRlTabMine' and method 'onBottomBarClick'");
        target.mRlTabMine = Utils.castView(view, R.id.rl_tab_mine, "field 'mRlTabMine'", RelativeLayout.class);
        viewTabMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomBarClick(v);
            }
        });
        target.mIvTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'mIvTabMine'", ImageView.class);
        target.mTvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'mTvTabMine'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears nothing itself. It hands the work to TraceAspect's around advice, which receives
        // a ProceedingJoinPoint wrapping this binding.
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure is built from this binding and the runtime join point, the same two
            // values unbindViews takes.
            ProceedingJoinPoint proceeding = new NewMainActivityBindingCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears in a fixed order. target goes first, so a repeated call hits the null check. Then
     * come the activity's view fields, and finally the listeners, reached through the binding's
     * own view references.
     */
    static final void unbindViews(NewMainActivity_ViewBinding binding, JoinPoint joinPoint) {
        NewMainActivity target = binding.target;
        // A second unbind on the same binding ends here, because the first call set target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            binding.target = null;
            target.mRevisionContentFrame = null;
            target.mIvNetChange = null;
            target.mBottomBarContainer = null;
            target.mIvLockShortcut = null;
            target.mTvUndoNum = null;
            target.mRlTabHomepage = null;
            target.mIvTabHomepage = null;
            target.mTvTabHomepage = null;
            target.mClTabUndo = null;
            target.mIvTabUndo = null;
            target.mTvTabUndo = null;
            target.mClTabCustomerOwner = null;
            target.mIvTabCustomerOwner = null;
            target.mTvTabCustomerOwner = null;
            target.mTvCustomerOwnerNum = null;
            target.mClTabCustomerIm = null;
            target.mIvTabCustomerIm = null;
            target.mTvTabCustomerIm = null;
            target.mTvCustomerImNum = null;
            target.mTabStock = null;
            target.mIvTabStock = null;
            target.mTvTabStock = null;
            target.mRlTabMine = null;
            target.mIvTabMine = null;
            target.mTvTabMine = null;
            // Each anonymous DebouncingOnClickListener captures the activity. Removing them stops
            // these views from keeping the activity reachable.
            binding.viewNetChange.setOnClickListener(null);
            binding.viewNetChange = null;
            binding.viewLockShortcut.setOnClickListener(null);
            binding.viewLockShortcut = null;
            binding.viewTabHomepage.setOnClickListener(null);
            binding.viewTabHomepage = null;
            binding.viewTabUndo.setOnClickListener(null);
            binding.viewTabUndo = null;
            binding.viewTabCustomerOwner.setOnClickListener(null);
            binding.viewTabCustomerOwner = null;
            binding.viewTabCustomerIm.setOnClickListener(null);
            binding.viewTabCustomerIm = null;
            binding.viewTabStock.setOnClickListener(null);
            binding.viewTabStock = null;
            binding.viewTabMine.setOnClickListener(null);
            binding.viewTabMine = null;
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
