/*
 * Implements the chat message adapter hooks with defaults: the constant getters answer directly,
 * most other hooks give false, null or nothing, and a phone flow shows a bottom dialog whose
 * buttons dial or copy a number. Every other public method, and each private dialog click wrapper,
 * follows one pattern. It builds a JoinPoint from a static part, packs the receiver, arguments and
 * join point into an Object array, and passes a closure over that array to TraceAspect.around,
 * returning the result cast or unboxed. Each static body method takes the same slot layout as
 * parameters, as CanHoldClosure shows for canHold.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DefaultExtMessageAdapter implements ExtMessageAdapter {
    /**
     * One join-point static part per intercepted method, shared by all instances; each stays null
     * until initJoinPoints runs and is read by exactly one wrapper's makeJP call.
     */
    private static JoinPoint.StaticPart canHoldPart;
    private static JoinPoint.StaticPart onCreateViewPart;
    private static JoinPoint.StaticPart onCreateViewHolderPart;
    /**
     * Kept apart from onCreateViewHolderPart because the three-argument overload needs its own
     * signature, with the content view as a third parameter.
     */
    private static JoinPoint.StaticPart onCreateViewHolderWithViewPart;
    private static JoinPoint.StaticPart onBindViewHolderPart;
    private static JoinPoint.StaticPart onTextLinkClickPart;
    private static JoinPoint.StaticPart onHeadClickPart;
    private static JoinPoint.StaticPart onImageLongClickPart;
    private static JoinPoint.StaticPart openFreeCopyPart;
    private static JoinPoint.StaticPart onPhoneClickPart;
    private static JoinPoint.StaticPart callPhonePart;
    private static JoinPoint.StaticPart copyPhonePart;
    private static JoinPoint.StaticPart onHeadLongClickPart;
    private static JoinPoint.StaticPart setRoleNamePart;
    /**
     * The three dialog parts carry signatures named lambda$onPhoneClick$N whose parameter lists
     * match the private onDialog…Click wrappers that read them.
     */
    private static JoinPoint.StaticPart dialogCancelClickPart;
    private static JoinPoint.StaticPart dialogCopyClickPart;
    private static JoinPoint.StaticPart dialogCallClickPart;

    /**
     * These four constant answers, unlike the hooks further down, build no join point and never
     * reach TraceAspect.
     */
    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public int getHeadFailImage() {
        return 0;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean isAddPhoneLink() {
        return false;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean isNeedLinkUnderLine() {
        return true;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean isShowAck(int i) {
        // Returns false for every argument value.
        return false;
    }

    // Method bodies run by the around closures once the aspect proceeds.
    static final boolean canHoldAdvice(DefaultExtMessageAdapter adapter, int viewType, JoinPoint joinPoint) {
        // Always false, so this is the value CanHoldClosure hands back whenever its run is called.
        return false;
    }

    static {
        // Runs once when the class loads, so every static part is set before any instance can call
        // a wrapper; without it makeJP would receive null static parts.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the source file name and declaring class. makeMethodSig takes
        // modifiers, name, declaring type, colon-separated parameter types and names, exceptions
        // and return type, and the last makeSJP argument is a source line number.
        Factory factory = new Factory("DefaultExtMessageAdapter.java", DefaultExtMessageAdapter.class);
        canHoldPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canHold", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "int", "viewType", "", "boolean"), 36);
        onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.view.ViewGroup:int", "viewGroup:viewType", "", "android.view.View"), 41);
        callPhonePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callPhone", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.content.Context:java.lang.String", "context:phone", "", "void"), 134);
        copyPhonePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyPhone", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.content.Context:java.lang.String", "context:phone", "", "void"), 147);
        onHeadLongClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHeadLongClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder:com.zaldevex.ziroomcustomer.im.bean.IMUser", "vh:userInfo", "", "void"), 162);
        setRoleNamePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleName", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder:com.zaldevex.ziroomcustomer.im.bean.IMUser:boolean", "vh:userInfo:fromMe", "", "boolean"), 171);
        // Modifiers are a hex string: "1" is public, "1002" is the 0x1000 synthetic bit plus
        // private 0x2, and "100a" is 0x1000 + 0x8 + 0x2, synthetic static private, matching the
        // static cancel wrapper.
        dialogCancelClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$onPhoneClick$2", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.app.Dialog:android.view.View", "dialog:v", "", "void"), 107);
        dialogCopyClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onPhoneClick$1", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.content.Context:java.lang.String:android.app.Dialog:android.view.View", "context:phone:dialog:v", "", "void"), 101);
        dialogCallClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onPhoneClick$0", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.content.Context:java.lang.String:android.app.Dialog:android.view.View", "context:phone:dialog:v", "", "void"), 95);
        // Both onCreateViewHolder overloads share a name, so only these parameter lists tell them
        // apart: ViewGroup:int versus ViewGroup:int:View.
        onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.view.ViewGroup:int", "viewGroup:viewType", "", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder"), 46);
        onCreateViewHolderWithViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.view.ViewGroup:int:android.view.View", "viewGroup:viewType:view", "", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder"), 51);
        onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder:int", "viewHolder:position", "", "void"), 57);
        onTextLinkClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextLinkClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$TextViewHolder:java.lang.String:java.lang.String", "vh:originText:link", "", "void"), 62);
        onHeadClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHeadClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder", "vh", "", "void"), 67);
        onImageLongClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onImageLongClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ImageViewHolder", "vh", "", "void"), 72);
        openFreeCopyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFreeCopy", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "", "", "", "boolean"), 76);
        onPhoneClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPhoneClick", "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter", "android.content.Context:java.lang.String", "context:phone", "", "void"), 92);
    }

    /**
     * Returns the aspect's result unboxed; if the aspect yields null, Conversions.booleanValue
     * gives false rather than throwing.
     */
    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean canHold(int viewType) {
        try {
            // The adapter goes in as both this and target, followed by the boxed viewType as the
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(canHoldPart, this, this, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order is a contract with CanHoldClosure.run, which reads [0] adapter, [1] boxed
            // viewType, [2] join point; reordering here breaks its casts.
            Object[] state = {this, Conversions.intObject(viewType), joinPoint};
            // linkClosureAndJoinPoint ties the join point to the closure before around receives
            // it; the Object result is unboxed back to boolean.
            return Conversions.booleanValue(aspect.around(new CanHoldClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow throws the caught throwable itself, so checked exceptions leave canHold
            // unwrapped; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(throwable);
        }
    }

    static final View onCreateViewAdvice(DefaultExtMessageAdapter adapter, ViewGroup viewGroup, int viewType, JoinPoint joinPoint) {
        return null;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public View onCreateView(ViewGroup viewGroup, int viewType) {
        try {
            // Same pattern as canHold with two arguments; the state below lines up with
            // onCreateViewAdvice's parameters.
            JoinPoint joinPoint = Factory.makeJP(onCreateViewPart, this, this, viewGroup, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewGroup, Conversions.intObject(viewType), joinPoint};
            // The aspect's Object is cast to View, so a null result comes back as a null view.
            return (View) aspect.around(new ViewGroupIndexAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MessageAdapter.ViewHolder onCreateViewHolderAdvice(DefaultExtMessageAdapter adapter, ViewGroup viewGroup, int viewType, JoinPoint joinPoint) {
        return null;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, viewGroup, Conversions.intObject(viewType));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewGroup, Conversions.intObject(viewType), joinPoint};
            // State lines up with onCreateViewHolderAdvice, whose default body returns null.
            return (MessageAdapter.ViewHolder) aspect.around(new CreateViewHolderAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final MessageAdapter.ViewHolder createViewHolderAdvice(DefaultExtMessageAdapter adapter, ViewGroup viewGroup, int viewType, View view, JoinPoint joinPoint) {
        return null;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, View contentView) {
        try {
            // makeJP's separate-argument forms stop at two, so three or more arguments go in an
            // Object array, as in onTextLinkClick, setRoleName and the dialog wrappers.
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderWithViewPart, this, this, new Object[]{viewGroup, Conversions.intObject(viewType), contentView});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Five slots with the content view before the join point, matching
            // createViewHolderAdvice.
            Object[] state = {this, viewGroup, Conversions.intObject(viewType), contentView, joinPoint};
            return (MessageAdapter.ViewHolder) aspect.around(new BindViewAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void bindViewHolderAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.ViewHolder viewHolder, int position, JoinPoint joinPoint) {
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onBindViewHolder(MessageAdapter.ViewHolder viewHolder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, viewHolder, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewHolder, Conversions.intObject(position), joinPoint};
            // The around result is dropped because onBindViewHolder returns nothing.
            aspect.around(new BindViewHolderAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void textLinkClickAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.TextViewHolder viewHolder, String originText, String link, JoinPoint joinPoint) {
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onTextLinkClick(MessageAdapter.TextViewHolder viewHolder, String originText, String link) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onTextLinkClickPart, this, this, new Object[]{viewHolder, originText, link});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order adapter, holder, originText, link, join point is what
            // TextLinkClickClosure.run casts; swapping the two strings would pass the link as the
            // text with no cast failing.
            Object[] state = {this, viewHolder, originText, link, joinPoint};
            aspect.around(new TextLinkClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void headClickAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.ViewHolder viewHolder, JoinPoint joinPoint) {
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onHeadClick(MessageAdapter.ViewHolder viewHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onHeadClickPart, this, this, viewHolder);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Three slots that HeadClickClosure reads as adapter, view holder and join point.
            Object[] state = {this, viewHolder, joinPoint};
            aspect.around(new HeadClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void imageLongClickAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.ImageViewHolder viewHolder, JoinPoint joinPoint) {
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onImageLongClick(MessageAdapter.ImageViewHolder viewHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onImageLongClickPart, this, this, viewHolder);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The holder slot must hold an ImageViewHolder, or ImageLongClickClosure's cast fails.
            Object[] state = {this, viewHolder, joinPoint};
            aspect.around(new ImageLongClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean openFreeCopyAdvice(DefaultExtMessageAdapter adapter, JoinPoint joinPoint) {
        return false;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean openFreeCopy() {
        try {
            // No arguments, so the join point carries only this and target.
            JoinPoint joinPoint = Factory.makeJP(openFreeCopyPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // As in canHold, a null from the aspect unboxes to false.
            return Conversions.booleanValue(aspect.around(new OpenFreeCopyClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Shows a bottom dialog offering to call or copy the phone number.
    static final void showPhoneDialog(DefaultExtMessageAdapter adapter, Context context, String phone, JoinPoint joinPoint) {
        // Static, so it works on the adapter passed in; a new Dialog is made per call and captured
        // by all three listeners.
        final Dialog bottomDialog = new Dialog(context, R.style.default_ext_message_adapter_style);
        // Inflated with no parent, so the window size is set by hand below rather than taken from
        // the layout's root parameters.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.default_ext_message_adapter, (ViewGroup) null);
        // Call and copy taps go through the adapter's private wrappers, so each tap builds its own
        // join point and passes through the aspect.
        dialogView.findViewById(R.id.default_ext_message_adapter_id).setOnClickListener(v -> adapter.onDialogCallClick(context, phone, bottomDialog, v));
        dialogView.findViewById(R.id.default_ext_message_adapter_id_3).setOnClickListener(v -> adapter.onDialogCopyClick(context, phone, bottomDialog, v));
        // Cancel needs no adapter, so it uses the static two-argument wrapper.
        dialogView.findViewById(R.id.default_ext_message_adapter_id_2).setOnClickListener(v -> onDialogCancelClick(bottomDialog, v));
        bottomDialog.setContentView(dialogView);
        Window window = bottomDialog.getWindow();
        // getWindow can return null; the dialog then shows with default size and placement.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Measuring with UNSPECIFIED in both directions gives the content's natural height,
            // which becomes the window height.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            attributes.height = dialogView.getMeasuredHeight();
            // The dialog spans the full width, and the gravity
            // pins it to the bottom edge.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        // A tap outside or the back key dismisses the dialog without any button listener running.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setCancelable(true);
        bottomDialog.show();
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onPhoneClick(Context context, String phone) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPhoneClickPart, this, this, context, phone);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State holds adapter, context, phone and join point, the same layout as
            // showPhoneDialog's parameters.
            Object[] state = {this, context, phone, joinPoint};
            aspect.around(new ContextStringAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dials before dismissing and only then records the click; the isShowing check skips dismiss
     * when the dialog is already gone.
     */
    static final void onDialogCallClick(DefaultExtMessageAdapter adapter, Context context, String phone, Dialog nBottomDialog, View v, JoinPoint joinPoint) {
        adapter.callPhone(context, phone);
        if (nBottomDialog != null && nBottomDialog.isShowing()) {
            nBottomDialog.dismiss();
        }
        // Reports the tapped view to the analytics SDK whether or not the dialog was dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDialogCallClick(Context context, String phone, Dialog nBottomDialog, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dialogCallClickPart, this, this, new Object[]{context, phone, nBottomDialog, v});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Six slots in the order of the static onDialogCallClick overload, the one that calls
            // callPhone.
            Object[] state = {this, context, phone, nBottomDialog, v, joinPoint};
            aspect.around(new ShowDialogAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDialogCopyClick(DefaultExtMessageAdapter adapter, Context context, String phone, Dialog nBottomDialog, View v, JoinPoint joinPoint) {
        // Copies first; dismissal and click tracking follow in the same order as the call handler.
        adapter.copyPhone(context, phone);
        if (nBottomDialog != null && nBottomDialog.isShowing()) {
            nBottomDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDialogCopyClick(Context context, String phone, Dialog nBottomDialog, View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dialogCopyClickPart, this, this, new Object[]{context, phone, nBottomDialog, v});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, phone, nBottomDialog, v, joinPoint};
            aspect.around(new ContextDialogViewAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static body with no adapter parameter, since cancelling only closes the dialog.
     */
    static final void onDialogCancelClick(Dialog nBottomDialog, View v, JoinPoint joinPoint) {
        if (nBottomDialog != null && nBottomDialog.isShowing()) {
            nBottomDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onDialogCancelClick(Dialog nBottomDialog, View v) {
        try {
            // No instance exists here, so this and target are both null in the join point.
            JoinPoint joinPoint = Factory.makeJP(dialogCancelClickPart, (Object) null, (Object) null, nBottomDialog, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State starts with the dialog rather than an adapter, matching the static
            // onDialogCancelClick body.
            Object[] state = {nBottomDialog, v, joinPoint};
            aspect.around(new DialogViewAdviceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dialPhone(DefaultExtMessageAdapter adapter, Context context, String phone, JoinPoint joinPoint) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself; phone "123" becomes the URI tel:123.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void callPhone(Context context, String phone) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callPhonePart, this, this, context, phone);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State holds adapter, context, phone and join point, matching dialPhone's parameters.
            Object[] state = {this, context, phone, joinPoint};
            aspect.around(new ContextStringSecondAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body for copyPhone: looks up the clipboard service by its string name, sets a plain-text
     * clip whose label is Phone and whose text is the number, then shows a toast.
     */
    static final void copyPhone(DefaultExtMessageAdapter adapter, Context context, String phone, JoinPoint joinPoint) {
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Phone", phone));
        ToastHelper.showToast("复制成功");
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void copyPhone(Context context, String phone) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyPhonePart, this, this, context, phone);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, phone, joinPoint};
            // State layout matches the static copyPhone overload above, not the public one.
            aspect.around(new ContextStringThirdAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void headLongClickAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.ViewHolder viewHolder, UserInfo userInfo, JoinPoint joinPoint) {
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public void onHeadLongClick(MessageAdapter.ViewHolder viewHolder, UserInfo userInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onHeadLongClickPart, this, this, viewHolder, userInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Four slots matching headLongClickAdvice: adapter, view holder, user info, join
            // point.
            Object[] state = {this, viewHolder, userInfo, joinPoint};
            aspect.around(new ViewHolderBeanAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean setRoleNameAdvice(DefaultExtMessageAdapter adapter, MessageAdapter.ViewHolder viewHolder, UserInfo userInfo, boolean fromMe, JoinPoint joinPoint) {
        return false;
    }

    @Override // com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
    public boolean setRoleName(MessageAdapter.ViewHolder viewHolder, UserInfo userInfo, boolean fromMe) {
        try {
            // fromMe is boxed twice, once for the join point's argument array and once for the
            // state slot.
            JoinPoint joinPoint = Factory.makeJP(setRoleNamePart, this, this, new Object[]{viewHolder, userInfo, Conversions.booleanObject(fromMe)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, viewHolder, userInfo, Conversions.booleanObject(fromMe), joinPoint};
            // A null from the aspect unboxes to false, the same value the default
            // setRoleNameAdvice returns.
            return Conversions.booleanValue(aspect.around(new ViewHolderBeanFlagAdviceClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception needs
        // declaring; the erased cast does nothing at run time and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
