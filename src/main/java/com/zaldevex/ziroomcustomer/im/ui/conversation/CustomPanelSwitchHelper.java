/*
 * Tracks a list of string codes and which one is active, and clicks a single panel view to open or
 * close it as the active code changes. Each public method builds a join point from a static part
 * created once in the static initializer. It wraps the instance, the argument and that join point
 * in a closure and hands it to TraceAspect's around advice. The closure's run then calls the
 * matching static body: addCode, setCodes or toggleCode. An empty currentCode means no code is
 * active.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.zaldevex.TraceAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomPanelSwitchHelper {
    private static JoinPoint.StaticPart putCodePart = null;
    private static JoinPoint.StaticPart putCodesPart = null;
    private static JoinPoint.StaticPart switchPanelPart = null;
    /**
     * Known codes. addCode never adds a duplicate, but setCodes copies the given list as it is,
     * duplicates included.
     */
    private ArrayList<String> codes = new ArrayList<>();
    /**
     * Starts empty, so the first toggle of a known code clicks the panel view and records that
     * code.
     */
    private String currentCode = "";
    private View panelView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CustomPanelSwitchHelper.java", CustomPanelSwitchHelper.class);
        putCodePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.ziroomcustomer.im.ui.conversation.CustomPanelSwitchHelper", "java.lang.String", "code", "", "void"), 31);
        putCodesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.zaldevex.ziroomcustomer.im.ui.conversation.CustomPanelSwitchHelper", "java.util.ArrayList", "codes", "", "void"), 37);
        switchPanelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchPanel", "com.zaldevex.ziroomcustomer.im.ui.conversation.CustomPanelSwitchHelper", "java.lang.String", "code", "", "void"), 45);
    }

    public CustomPanelSwitchHelper(View view) {
        this.panelView = view;
    }

    public void put(String code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(putCodePart, this, this, code);
            // Any throwable raised by the advice or by the body leaves through rethrow as the same
            // object, so callers see the original exception type.
            TraceAspect.aspectOf().around(new CustomPanelPutClosure(new Object[]{this, code, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void put(ArrayList<String> codes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(putCodesPart, this, this, codes);
            TraceAspect.aspectOf().around(new CustomPanelPutListClosure(new Object[]{this, codes, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void switchPanel(String code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchPanelPart, this, this, code);
            TraceAspect.aspectOf().around(new CustomPanelSwitchClosure(new Object[]{this, code, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addCode(CustomPanelSwitchHelper helper, String code, JoinPoint joinPoint) {
        // A code already present is ignored; for example, put("a") twice leaves codes as [a].
        if (helper.codes.contains(code)) {
            return;
        }
        helper.codes.add(code);
    }

    static final void setCodes(CustomPanelSwitchHelper helper, ArrayList list, JoinPoint joinPoint) {
        // The list is cleared before the null and empty check, so put(null) or an empty list
        // leaves no known codes rather than keeping the old ones.
        helper.codes.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        helper.codes.addAll(list);
    }

    // Clicking the panel view toggles the panel; switching between two known codes keeps it open.
    static final void toggleCode(CustomPanelSwitchHelper helper, String code, JoinPoint joinPoint) {
        // An empty code, or one not in codes, only resets currentCode and never clicks, so the
        // panel view's own state is left as it was.
        if (code.equals("")) {
            helper.currentCode = "";
            return;
        }
        if (!helper.codes.contains(code)) {
            helper.currentCode = "";
            return;
        }
        // Trace with codes [a, b]: switchPanel("a") from empty clicks and sets a; switchPanel("b")
        // sets b with no click; switchPanel("b") again clicks and clears currentCode.
        if (helper.currentCode.equals("")) {
            helper.panelView.performClick();
            helper.currentCode = code;
        } else if (helper.currentCode.equals(code)) {
            helper.panelView.performClick();
            helper.currentCode = "";
        } else {
            helper.currentCode = code;
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
