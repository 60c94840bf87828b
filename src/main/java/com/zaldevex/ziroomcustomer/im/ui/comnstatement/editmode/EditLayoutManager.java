/*
 * Process-wide holder for one EditLayout reference: setEditLayout stores it, haveOpened reports
 * whether one is stored, and close calls openLeft on it when set. Both public queries go through
 * TraceAspect's around advice, and each body lives in a static method that a closure calls.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EditLayoutManager {
    /**
     * Static join point parts for close and haveOpened; ajc$preClinit must fill them before either
     * method builds a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static EditLayoutManager instance;
    /**
     * Shared by every caller of getInstance; null means none is set, so haveOpened gives false and
     * close does nothing.
     */
    private EditLayout editLayout;

    static {
        // Runs before instance is created so the static parts exist before any join point needs
        // them.
        ajc$preClinit();
        instance = new EditLayoutManager();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditLayoutManager.java", EditLayoutManager.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayoutManager", "", "", "", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haveOpened", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayoutManager", "", "", "", "boolean"), 29);
    }

    public static EditLayoutManager getInstance() {
        return instance;
    }

    /**
     * The join point argument is not read; the result depends only on the stored layout.
     */
    static final boolean hasEditLayout(EditLayoutManager editLayoutManager, JoinPoint joinPoint) {
        return editLayoutManager.editLayout != null;
    }

    static final void openLeftIfSet(EditLayoutManager editLayoutManager, JoinPoint joinPoint) {
        EditLayout editLayout = editLayoutManager.editLayout;
        if (editLayout != null) {
            editLayout.openLeft();
        }
    }

    public void setEditLayout(EditLayout editLayout) {
        this.editLayout = editLayout;
    }

    public void close() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // The body runs only if TraceAspect's advice proceeds, which runs
            // EditLayoutManagerCloseClosure and so openLeftIfSet.
            TraceAspect.aspectOf().around(new EditLayoutManagerCloseClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean haveOpened() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            // The advice returns Object; booleanValue unboxes the Boolean that HaveOpenedClosure
            // produced.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new HaveOpenedClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
