/*
 * Drives a recording-indicator dialog whose layout holds a recording panel, a want-to-cancel
 * panel, a too-short panel, a voice image and count-down text. Each public state method builds an
 * AspectJ join point and hands TraceAspect's around advice a closure holding the same values; the
 * view work sits in a static final method that the closure calls when run. showRecordingDialog
 * must come first, because it creates the dialog and finds every view. The panel-switching bodies
 * do nothing while dialog is null or not showing, and getLevel maps a voiceDb integer to a wave
 * image level.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IndicatorHelper {
    /**
     * ajc$tjp_0 to ajc$tjp_7 are set once by ajc$preClinit; each holds the static signature one
     * method passes to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private Context context;
    /**
     * dialog is non-null only between showDialogView and dismissDialogView; every view body checks
     * it together with isShowing.
     */
    private Dialog dialog;
    private TextView countDownText;
    private RelativeLayout recordingLayout;
    private RelativeLayout wantToCancelLayout;
    private RelativeLayout tooShortLayout;
    /**
     * volumeView and countDownText are assigned only in showDialogView, so setCountDownTime needs
     * the dialog to have been shown once.
     */
    private View volumeView;
    private TextView tooShortText;
    private ImageView voiceImage;

    static {
        // This runs before any instance exists, so the static parts read by makeJP are ready
        // before the first call.
        ajc$preClinit();
    }

    public IndicatorHelper(Context context) {
        this.context = context;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecordDialogManager.java", IndicatorHelper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showRecordingDialog", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "recording", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 67);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "wantToCancel", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 79);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "tooShort", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 90);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "tooLong", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 103);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dimissDialog", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "", "", "", "void"), 115);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateVoiceLevel", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "int", "voiceDb", "", "void"), 123);
        // ajc$tjp_6 and ajc$tjp_7 are the only signatures with an int voiceDb parameter, and
        // ajc$tjp_7 is the only one returning int.
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLevel", "com.zaldevex.ziroomcustomer.im.widget.RecordDialogManager", "int", "voiceDb", "", "int"), 134);
    }

    /**
     * Builds a fresh styled Dialog, inflates the layout and caches each panel and view; each call
     * replaces dialog and the cached views with new ones.
     */
    static final void showDialogView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        indicatorHelper.dialog = new Dialog(indicatorHelper.context, R.style.indicator_helper_style);
        View inflate = LayoutInflater.from(indicatorHelper.context).inflate(R.layout.indicator_helper, null);
        indicatorHelper.dialog.setContentView(inflate);
        indicatorHelper.recordingLayout = (RelativeLayout) inflate.findViewById(R.id.recording_layout);
        indicatorHelper.wantToCancelLayout = (RelativeLayout) inflate.findViewById(R.id.want_to_cancel_layout);
        indicatorHelper.tooShortLayout = (RelativeLayout) inflate.findViewById(R.id.too_short_layout);
        indicatorHelper.volumeView = inflate.findViewById(R.id.volume_view);
        indicatorHelper.voiceImage = (ImageView) inflate.findViewById(R.id.voice_image);
        indicatorHelper.countDownText = (TextView) inflate.findViewById(R.id.count_down_text);
        indicatorHelper.tooShortText = (TextView) inflate.findViewById(R.id.too_short_text);
        // show comes last, so the isShowing guards elsewhere pass only once every view field is
        // set.
        indicatorHelper.dialog.show();
    }

    /**
     * The join point carries this as both this and target, and GetPresenterClosure2 carries the
     * helper and that join point for the replay.
     */
    public void showRecordingDialog() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // linkClosureAndJoinPoint ties the join point to the closure and returns the
            // proceeding join point the aspect receives.
            aspectOf.around(new GetPresenterClosure2(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice escape unchanged; the throw keyword marks
            // this path as ending, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows only the recording panel; the guard makes it a no-op before showRecordingDialog or
     * after dimissDialog.
     */
    static final void showRecordingView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            indicatorHelper.recordingLayout.setVisibility(View.VISIBLE);
            indicatorHelper.wantToCancelLayout.setVisibility(View.GONE);
            indicatorHelper.tooShortLayout.setVisibility(View.GONE);
        }
    }

    public void recording() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new LocationAroundClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows only the want-to-cancel panel, under the same dialog guard.
     */
    static final void showWantToCancelView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            indicatorHelper.recordingLayout.setVisibility(View.GONE);
            indicatorHelper.wantToCancelLayout.setVisibility(View.VISIBLE);
            indicatorHelper.tooShortLayout.setVisibility(View.GONE);
        }
    }

    public void wantToCancel() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new GetLayoutManagerClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows only the too-short panel and sets its message; showTooLongView reuses the same panel
     * and text view with another message, so whichever ran last decides the text.
     */
    static final void showTooShortView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            indicatorHelper.recordingLayout.setVisibility(View.GONE);
            indicatorHelper.wantToCancelLayout.setVisibility(View.GONE);
            indicatorHelper.tooShortLayout.setVisibility(View.VISIBLE);
            indicatorHelper.tooShortText.setText("说话时间太短");
        }
    }

    public void tooShort() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new ExtAroundClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showTooLongView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            indicatorHelper.recordingLayout.setVisibility(View.GONE);
            indicatorHelper.wantToCancelLayout.setVisibility(View.GONE);
            indicatorHelper.tooShortLayout.setVisibility(View.VISIBLE);
            indicatorHelper.tooShortText.setText("说话时间太长");
        }
    }

    /**
     * Wrapped with IndicatorHelperRefreshClosure; setCountDownTime calls this when the count
     * reaches zero.
     */
    public void tooLong() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new IndicatorHelperRefreshClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses and clears dialog so later view calls fall through the guard; a dialog that exists
     * but is not showing is left as it is.
     */
    static final void dismissDialogView(IndicatorHelper indicatorHelper, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            indicatorHelper.dialog.dismiss();
            indicatorHelper.dialog = null;
        }
    }

    public void dimissDialog() {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new GetPopupWindowClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a drawable name from img_wave_0 plus the level, so levels 1 to 7 give img_wave_01 to
     * img_wave_07; for voiceDb 9, computeLevel gives 5 and the name is img_wave_05.
     */
    static final void updateVoiceLevelView(IndicatorHelper indicatorHelper, int i, JoinPoint joinPoint) {
        if (indicatorHelper.dialog != null && indicatorHelper.dialog.isShowing()) {
            // getIdentifier returns 0 when no drawable has that name.
            int identifier = indicatorHelper.context.getResources().getIdentifier("img_wave_0" + indicatorHelper.getLevel(i), "drawable", indicatorHelper.context.getPackageName());
            indicatorHelper.voiceImage.setBackgroundResource(identifier);
        }
    }

    /**
     * voiceDb is boxed twice: once as the join point argument and once in the closure state that
     * AudioAroundClosure unboxes.
     */
    public void updateVoiceLevel(int voiceDb) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(voiceDb));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new AudioAroundClosure(new Object[]{this, Conversions.intObject(voiceDb), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The int comes from unboxing whatever the advice returns, which AudioWithTypeAroundClosure
     * fills with computeLevel's result when run.
     */
    private int getLevel(int voiceDb) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(voiceDb));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            return Conversions.intValue(aspectOf.around(new AudioWithTypeAroundClosure(new Object[]{this, Conversions.intObject(voiceDb), makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Not routed through the aspect. Zero calls tooLong and leaves the count-down text as it was;
     * any other value, negatives included, hides volumeView and shows the number.
     */
    public void setCountDownTime(int countDown) {
        if (countDown == 0) {
            tooLong();
            return;
        }
        volumeView.setVisibility(View.GONE);
        countDownText.setVisibility(View.VISIBLE);
        countDownText.setText(String.valueOf(countDown));
    }

    /**
     * Maps voiceDb to seven levels in steps of two: 12 and up gives 7, 10 to 11 gives 6, down to 2
     * to 3 giving 2, and anything below 2 gives 1. For 11, the first check fails and the second
     * gives 6. The helper and join point go unused.
     */
    static final int computeLevel(IndicatorHelper indicatorHelper, int i, JoinPoint joinPoint) {
        if (i >= 12) {
            i = 7;
        } else if (i >= 10) {
            i = 6;
        } else if (i >= 8) {
            i = 5;
        } else if (i >= 6) {
            i = 4;
        } else if (i >= 4) {
            i = 3;
        } else if (i >= 2) {
            i = 2;
        } else {
            i = 1;
        }
        return i;
    }

    // Rethrows whatever the aspect throws without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable propagates
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
