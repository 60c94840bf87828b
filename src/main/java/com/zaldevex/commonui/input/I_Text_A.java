/*
 * Turns the base input row into one with a clear button. The right icon gets a delete image,
 * starts hidden, empties the field when tapped and is shown only while the field holds text. Both
 * constructors call initView, which passes a closure to TraceAspect's around advice. The closure
 * runs initViewBody, which builds the base layout first and then adds the clear behaviour.
 */
package com.zaldevex.commonui.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 带清除按钮的输入框
 */
public class I_Text_A extends I_Text_Base {

    /**
     * Execution join point for initView, built once by the static initializer before any instance
     * exists.
     */
    private static JoinPoint.StaticPart initViewStaticPart = null;

    static {
        initJoinPoints();
    }

    // AspectJ 连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("I_Text_A.java", I_Text_A.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.input.I_Text_A", "", "", "", "void"), 27);
    }

    public I_Text_A(Context context) {
        super(context);
        // I_Text_Base's constructors build no children, so each constructor here has to call
        // initView itself.
        initView();
    }

    public I_Text_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * superInitView runs first because the lines after it use mImageView and mEditText, which only
     * the base body creates.
     */
    static final void initViewBody(final I_Text_A input, JoinPoint joinPoint) {
        input.superInitView();
        input.setImageResource(R.mipmap.icon_input_delete);
        input.mImageView.setVisibility(GONE);
        input.mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged below, which hides this icon again.
                VdsAgent.onClick(this, v);
                input.mEditText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        input.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (input.mEditText.getText().length() > 0) {
                    input.mImageView.setVisibility(VISIBLE);
                } else {
                    input.mImageView.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new I_Text_A$InitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping; the return type only lets the
     * catch block end in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reaches I_Text_Base.initView directly; calling initView on the instance here would dispatch
     * back to this override and recurse.
     */
    private void superInitView() {
        super.initView();
    }

}
