package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A small count badge pinned over a target view (a tab, an icon). A count of 0 or less hides the
 * badge.
 */
public class BadgeView extends TextView {
    private boolean hideOnNull = true;

    private static JoinPoint.StaticPart setBackgroundStaticPart = null;
    private static JoinPoint.StaticPart setBadgeCountStaticPart = null;
    private static JoinPoint.StaticPart setBadgeMarginStaticPart = null;
    private static JoinPoint.StaticPart setBadgeMarginsStaticPart = null;
    private static JoinPoint.StaticPart setTargetViewStaticPart = null;
    private static JoinPoint.StaticPart dip2PxStaticPart = null;
    private static JoinPoint.StaticPart updateStaticPart = null;

    static {
        Factory factory = new Factory("BadgeView.java", BadgeView.class);
        String self = "com.zaldevex.android.manager.view.BadgeView";
        setBackgroundStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackground", self, "int:int", "dipRadius:badgeColor", "", "void"), 60);
        setBadgeCountStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBadgeCount", self, "int", "count", "", "void"), 80);
        setBadgeMarginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBadgeMargin", self, "int", "dipMargin", "", "void"), 100);
        setBadgeMarginsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBadgeMargin", self, "int:int:int:int", "leftDipMargin:topDipMargin:rightDipMargin:bottomDipMargin", "", "void"), 104);
        setTargetViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTargetView", self, "android.widget.TabWidget:int", "target:tabIndex", "", "void"), 130);
        dip2PxStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dip2Px", self, "float", "dip", "", "int"), 170);
        updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "update", self, "", "", "", "void"), 180);
    }

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT | Gravity.TOP);
            setLayoutParams(layoutParams);
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dip2Px(5), dip2Px(1), dip2Px(5), dip2Px(1));
        setBackground(9, Color.parseColor("#d3321b"));
        setGravity(Gravity.CENTER);
        setBadgeCount(0);
    }

    public void setBackground(int dipRadius, int badgeColor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBackgroundStaticPart, this, this, Conversions.intObject(dipRadius), Conversions.intObject(badgeColor));
            TraceAspect.aspectOf().around(new BadgeViewInvoker(new Object[]{this, Conversions.intObject(dipRadius), Conversions.intObject(badgeColor), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Body of setBackground: a rounded rectangle of the badge colour. */
    static final void setBadgePosition(BadgeView badgeView, int dipRadius, int badgeColor, JoinPoint joinPoint) {
        int radius = badgeView.dip2Px(dipRadius);
        float[] radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radiusArray, null, null));
        drawable.getPaint().setColor(badgeColor);
        badgeView.setBackgroundDrawable(drawable);
    }

    public boolean isHideOnNull() {
        return hideOnNull;
    }

    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
        update();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        update();
    }

    private void update() {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateStaticPart, this, this);
            TraceAspect.aspectOf().around(new BadgeViewUpdateClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Hides the badge while its text is empty or "0" and hideOnNull is set. */
    static final void updateBody(BadgeView badgeView, JoinPoint joinPoint) {
        CharSequence text = badgeView.getText();
        if (badgeView.hideOnNull && (text == null || TextUtils.isEmpty(text) || "0".contentEquals(text))) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    public void setBadgeCount(int count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBadgeCountStaticPart, this, this, Conversions.intObject(count));
            TraceAspect.aspectOf().around(new BadgeViewSetCountClosure(new Object[]{this, Conversions.intObject(count), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setCount(BadgeView badgeView, int count, JoinPoint joinPoint) {
        badgeView.setText(count <= 0 ? null : String.valueOf(count));
    }

    public Integer getBadgeCount() {
        if (getText() == null) {
            return null;
        }
        try {
            return Integer.valueOf(getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeMargin(int dipMargin) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBadgeMarginStaticPart, this, this, Conversions.intObject(dipMargin));
            TraceAspect.aspectOf().around(new BadgeViewIntAspect(new Object[]{this, Conversions.intObject(dipMargin), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void intAroundBody(BadgeView badgeView, int dipMargin, JoinPoint joinPoint) {
        badgeView.setBadgeMargin(dipMargin, dipMargin, dipMargin, dipMargin);
    }

    public void setBadgeMargin(int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin) {
        try {
            Object[] args = {Conversions.intObject(leftDipMargin), Conversions.intObject(topDipMargin), Conversions.intObject(rightDipMargin), Conversions.intObject(bottomDipMargin)};
            JoinPoint joinPoint = Factory.makeJP(setBadgeMarginsStaticPart, this, this, args);
            TraceAspect.aspectOf().around(new BadgeViewIntQuadAspect(new Object[]{this, args[0], args[1], args[2], args[3], joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void intQuadAroundBody(BadgeView badgeView, int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin, JoinPoint joinPoint) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badgeView.getLayoutParams();
        params.leftMargin = badgeView.dip2Px(leftDipMargin);
        params.topMargin = badgeView.dip2Px(topDipMargin);
        params.rightMargin = badgeView.dip2Px(rightDipMargin);
        params.bottomMargin = badgeView.dip2Px(bottomDipMargin);
        badgeView.setLayoutParams(params);
    }

    public void setTargetView(TabWidget target, int tabIndex) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTargetViewStaticPart, this, this, target, Conversions.intObject(tabIndex));
            TraceAspect.aspectOf().around(new BadgeViewTabAdvice(new Object[]{this, target, Conversions.intObject(tabIndex), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void setupTabAdvice(BadgeView badgeView, TabWidget target, int tabIndex, JoinPoint joinPoint) {
        View tabView = target.getChildTabViewAt(tabIndex);
        badgeView.setTargetView(tabView);
    }

    /**
     * Puts the badge over target: into target itself when it is a FrameLayout, else into a new
     * FrameLayout that takes target's place in its parent.
     */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        }
    }

    public int dip2Px(float dip) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dip2PxStaticPart, this, this, Conversions.floatObject(dip));
            return Conversions.intValue(TraceAspect.aspectOf().around(new BadgeViewFloatAdvice(new Object[]{this, Conversions.floatObject(dip), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int measureOffsetAdvice(BadgeView badgeView, float dip, JoinPoint joinPoint) {
        return (int) (dip * badgeView.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
