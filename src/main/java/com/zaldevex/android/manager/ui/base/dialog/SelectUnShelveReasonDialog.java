/*
 * Asks the user for a reason, in one of two layouts picked by the mode given at construction: 0
 * shows layoutOKNO and 1 shows layout_select_reason. Any other value leaves both as the layout
 * file defines them. When a reason list is given, findViewBody turns each entry into a radio
 * button whose id is its list index. Checking a button stores that entry in reasonstr, which
 * callers read with getreasonstr. The confirm and negative buttons call the listeners the caller
 * registered. Every advised method, including the static accessors the click listeners use, packs
 * its arguments into a closure for TraceAspect's around advice, and the closure calls the static
 * body that does the real work. Views are looked up only during onCreate, so setEdithint and
 * getunagreereasonstr need the dialog to have been created first.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectUnShelveReasonDialog extends Dialog {
    /**
     * These are the StaticPart descriptors for the advised methods. initStaticParts fills them
     * once from the static initializer, and each makeJP call joins one with the runtime arguments.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart findViewStaticPart = null;
    static JoinPoint.StaticPart getPositiveListenerStaticPart = null;
    static JoinPoint.StaticPart getNegativeListenerStaticPart = null;
    static JoinPoint.StaticPart setReasonStaticPart = null;
    static JoinPoint.StaticPart getReasonsStaticPart = null;
    /**
     * onCreateBody switches layoutMulti and layoutSingle by mMode.
     */
    private LinearLayout layoutMulti;
    private LinearLayout layoutSingle;
    private TextView mBtnConfirm;
    private TextView mBtnUnAgree;
    private String mHint;
    /**
     * 0 selects the single layout and 1 the reason list. Both constructors set it, and
     * onCreateBody reads it.
     */
    private int mMode = 0;
    /**
     * This stays null until findViewBody runs during onCreate.
     */
    private EditText mUnAgreeEditText;
    /**
     * Both listeners are optional; the click handlers check for null on every click, so a listener
     * set after onCreate still takes effect.
     */
    private OnNegativeListener negativeListener;
    private OnPositiveListener positiveListener;
    private RadioGroup radioGroup;
    /**
     * This is the caller's list itself, not a copy, or null for the three-argument constructor. A
     * radio button's id indexes into it, so edits made after onCreate change which text a checked
     * id maps to, but not the buttons already built.
     */
    private ArrayList<String> reasons;
    /**
     * It stays empty until a radio button is checked, and nothing here resets it afterwards.
     */
    private String reasonstr = "";
    private TextView textView;

    /**
     * The confirm button calls this with no arguments. The dialog does not dismiss itself after
     * calling it, so the implementation must do so if needed.
     */
    public interface OnNegativeListener {
        void onClick();
    }

    /**
     * When this is set, the negative button calls it instead of dismissing the dialog.
     */
    public interface OnPositiveListener {
        void onClick();
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // This never returns. The return type only lets callers write throw rethrow(th), and
        // checked throwables from around() pass through unwrapped.
        throw (T) th;
    }

    /**
     * The descriptors name each advised method's signature, and the JoinPoints built from them
     * carry it to TraceAspect. This must run before any advised call, which the static initializer
     * ensures.
     */
    private static void initStaticParts() {
        Factory jointPointFactory = new Factory("SelectUnShelveReasonDialog.java", SelectUnShelveReasonDialog.class);
        onCreateStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 56);
        findViewStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("2", "findView", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "", "", "", "void"), 80);
        getPositiveListenerStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog$OnPositiveListener"), 18);
        getNegativeListenerStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "x0", "", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog$OnNegativeListener"), 18);
        setReasonStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("1008", "access$202", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog:java.lang.String", "x0:x1", "", "java.lang.String"), 18);
        getReasonsStaticPart = jointPointFactory.makeSJP("method-execution", jointPointFactory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog", "x0", "", "java.util.ArrayList"), 18);
    }

    /**
     * The static onCreateBody cannot call super, so this instance helper exposes Dialog.onCreate
     * to it.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * This routes the click listener's read of positiveListener through the advice. Because the
     * accessor is static, the JoinPoint gets null for both this and target, and the dialog is
     * passed only as an argument.
     */
    static OnPositiveListener getPositiveListener(SelectUnShelveReasonDialog selectUnShelveReasonDialog) {
        try {
            return (OnPositiveListener) TraceAspect.aspectOf().around(new PositiveListenerGetClosure(new Object[]{selectUnShelveReasonDialog, Factory.makeJP(getPositiveListenerStaticPart, null, null, selectUnShelveReasonDialog)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This returns the stored string, so the value the advice returns must stay a String for the
     * cast to succeed.
     */
    static String setReasonstr(SelectUnShelveReasonDialog selectUnShelveReasonDialog, String str) {
        try {
            return (String) TraceAspect.aspectOf().around(new SetReasonClosure(new Object[]{selectUnShelveReasonDialog, str, Factory.makeJP(setReasonStaticPart, null, null, selectUnShelveReasonDialog, str)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This writes the field and echoes the value back, which is what setReasonstr returns to its
     * caller.
     */
    static final String setReasonBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, String str, JoinPoint joinPoint) {
        selectUnShelveReasonDialog.reasonstr = str;
        return str;
    }

    static OnNegativeListener getNegativeListener(SelectUnShelveReasonDialog selectUnShelveReasonDialog) {
        try {
            return (OnNegativeListener) TraceAspect.aspectOf().around(new NegativeListenerGetClosure(new Object[]{selectUnShelveReasonDialog, Factory.makeJP(getNegativeListenerStaticPart, null, null, selectUnShelveReasonDialog)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final OnPositiveListener getPositiveListenerBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, JoinPoint joinPoint) {
        return selectUnShelveReasonDialog.positiveListener;
    }

    static final OnNegativeListener getNegativeListenerBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, JoinPoint joinPoint) {
        return selectUnShelveReasonDialog.negativeListener;
    }

    /**
     * The list is returned raw, so callers cast each element to String, as the radio listener
     * does.
     */
    static ArrayList getReasons(SelectUnShelveReasonDialog selectUnShelveReasonDialog) {
        try {
            return (ArrayList) TraceAspect.aspectOf().around(new SelectReasonsGetClosure(new Object[]{selectUnShelveReasonDialog, Factory.makeJP(getReasonsStaticPart, null, null, selectUnShelveReasonDialog)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final ArrayList getReasonsBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, JoinPoint joinPoint) {
        return selectUnShelveReasonDialog.reasons;
    }

    /**
     * Pixels per dp, filled in findViewBody. It is 0 before then, which would make every margin 0.
     */
    private float density = 0.0f;

    /**
     * The order matters: super.onCreate, then the content view, then findView, which needs the
     * inflated views and assigns textView and both layouts. For example, mode 1 makes layoutMulti
     * visible and hides layoutSingle, while mode 2 touches neither.
     */
    static final void onCreateBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, Bundle bundle, JoinPoint joinPoint) {
        selectUnShelveReasonDialog.superOnCreate(bundle);
        selectUnShelveReasonDialog.setContentView(R.layout.dialog_order_back);
        selectUnShelveReasonDialog.findView();
        int i = selectUnShelveReasonDialog.mMode;
        if (i == 0) {
            selectUnShelveReasonDialog.layoutSingle.setVisibility(View.VISIBLE);
            selectUnShelveReasonDialog.layoutMulti.setVisibility(View.GONE);
        } else if (i == 1) {
            selectUnShelveReasonDialog.layoutMulti.setVisibility(View.VISIBLE);
            selectUnShelveReasonDialog.layoutSingle.setVisibility(View.GONE);
        }
        selectUnShelveReasonDialog.textView.setText(selectUnShelveReasonDialog.mHint);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // The state order (dialog, bundle, join point) must match the casts in
            // SelectReasonOnCreateClosure.run.
            TraceAspect.aspectOf().around(new SelectReasonOnCreateClosure(new Object[]{this, bundle, Factory.makeJP(onCreateStaticPart, this, this, bundle)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.positiveListener = onPositiveListener;
    }

    /**
     * reasons stays null, so findViewBody adds no radio buttons and reasonstr stays empty unless a
     * button is checked.
     */
    public SelectUnShelveReasonDialog(Activity activity, String hint, int mode) {
        super(activity, R.style.mystyle);
        this.mHint = hint;
        this.mMode = mode;
    }

    /**
     * The list is held by reference and is read again on every check change.
     */
    public SelectUnShelveReasonDialog(Activity activity, ArrayList<String> reasons, String hint, int mode) {
        super(activity, R.style.mystyle);
        this.mHint = hint;
        this.reasons = reasons;
        this.mMode = mode;
    }

    private void findView() {
        try {
            TraceAspect.aspectOf().around(new SelectReasonFindViewClosure(new Object[]{this, Factory.makeJP(findViewStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void findViewBody(SelectUnShelveReasonDialog selectUnShelveReasonDialog, JoinPoint joinPoint) {
        selectUnShelveReasonDialog.layoutSingle = (LinearLayout) selectUnShelveReasonDialog.findViewById(R.id.layoutOKNO);
        selectUnShelveReasonDialog.layoutMulti = (LinearLayout) selectUnShelveReasonDialog.findViewById(R.id.layout_select_reason);
        selectUnShelveReasonDialog.radioGroup = (RadioGroup) selectUnShelveReasonDialog.findViewById(R.id.radio_group);
        // This is read before the loop because every button's margins scale by it.
        selectUnShelveReasonDialog.density = selectUnShelveReasonDialog.getContext().getResources().getDisplayMetrics().density;
        if (selectUnShelveReasonDialog.reasons != null) {
            for (int i = 0; i < selectUnShelveReasonDialog.reasons.size(); i++) {
                RadioButton radioButton = new RadioButton(selectUnShelveReasonDialog.getContext());
                radioButton.setText(selectUnShelveReasonDialog.reasons.get(i));
                radioButton.setButtonDrawable(R.drawable.reason_radio_button_bg);
                radioButton.setTextSize(13.0f);
                radioButton.setTextColor(selectUnShelveReasonDialog.getContext().getResources().getColorStateList(R.color.textgrey));
                // The id equals the list index, so onCheckedChanged can pass checkedId straight to
                // get. For example, the third reason gets id 2 and maps back to reasons.get(2).
                radioButton.setId(i);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These convert 4 dp sideways and 10 dp vertically to pixels, and the int cast
                // truncates. At density 1.5 that gives 6 px left and right and 15 px top and
                // bottom.
                layoutParams.setMargins((int) (selectUnShelveReasonDialog.density * 4.0f), (int) (selectUnShelveReasonDialog.density * 10.0f), (int) (selectUnShelveReasonDialog.density * 4.0f), (int) (selectUnShelveReasonDialog.density * 10.0f));
                radioButton.setLayoutParams(layoutParams);
                selectUnShelveReasonDialog.radioGroup.addView(radioButton);
            }
        }
        selectUnShelveReasonDialog.textView = (TextView) selectUnShelveReasonDialog.findViewById(R.id.tv_order_number);
        selectUnShelveReasonDialog.mBtnConfirm = (TextView) selectUnShelveReasonDialog.findViewById(R.id.positive);
        selectUnShelveReasonDialog.mBtnUnAgree = (TextView) selectUnShelveReasonDialog.findViewById(R.id.negative);
        selectUnShelveReasonDialog.mUnAgreeEditText = (EditText) selectUnShelveReasonDialog.findViewById(R.id.unagreeet);
        // The listener is looked up through the advised accessor on each click. With no positive
        // listener set, confirm does nothing except report the click.
        selectUnShelveReasonDialog.mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (SelectUnShelveReasonDialog.getPositiveListener(selectUnShelveReasonDialog) != null) {
                    SelectUnShelveReasonDialog.getPositiveListener(selectUnShelveReasonDialog).onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Without a negative listener, this button falls back to dismissing the dialog.
        selectUnShelveReasonDialog.mBtnUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (SelectUnShelveReasonDialog.getNegativeListener(selectUnShelveReasonDialog) != null) {
                    SelectUnShelveReasonDialog.getNegativeListener(selectUnShelveReasonDialog).onClick();
                } else {
                    selectUnShelveReasonDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        selectUnShelveReasonDialog.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
                // checkedId is the button id assigned in the loop, so it indexes reasons directly.
                // The string read is written back through the advised setter.
                SelectUnShelveReasonDialog.setReasonstr(selectUnShelveReasonDialog, (String) SelectUnShelveReasonDialog.getReasons(selectUnShelveReasonDialog).get(checkedId));
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
    }

    public void setOnNegativeListener(OnNegativeListener onNegativeListener) {
        this.negativeListener = onNegativeListener;
    }

    /**
     * This returns the last checked reason, or the empty string if none was ever checked.
     */
    public String getreasonstr() {
        return this.reasonstr;
    }

    /**
     * This reads the free-text field, which exists only after onCreate has run findViewBody.
     */
    public String getunagreereasonstr() {
        return this.mUnAgreeEditText.getText().toString();
    }

    /**
     * Like getunagreereasonstr, this needs onCreate to have run, because mUnAgreeEditText is
     * assigned there.
     */
    public void setEdithint(String str) {
        this.mUnAgreeEditText.setHint(str);
    }

    static {
        // This builds all six StaticParts at class load, before any instance can make a JoinPoint.
        initStaticParts();
    }
}
