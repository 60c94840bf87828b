package com.zaldevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceAspectTest {

    /** Stands for a woven method body: counts its runs and returns or throws what it is given. */
    private static class BodyClosure extends AroundClosure {
        int runs;
        private final Object result;
        private final RuntimeException failure;

        BodyClosure(Object[] state, Object result, RuntimeException failure) {
            super(state);
            this.result = result;
            this.failure = failure;
        }

        @Override
        public Object run(Object[] args) {
            runs++;
            if (failure != null) {
                throw failure;
            }
            return result;
        }
    }

    private static BodyClosure body(Object result, RuntimeException failure) {
        Factory factory = new Factory("TraceAspectTest.java", TraceAspectTest.class);
        JoinPoint.StaticPart part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "work", "com.zaldevex.TraceAspectTest", "", "", "", "java.lang.Object"), 1);
        Object self = new Object();
        JoinPoint jp = Factory.makeJP(part, self, self);
        return new BodyClosure(new Object[]{self, jp}, result, failure);
    }

    @Test
    public void aroundRunsTheWovenBodyOnceAndReturnsItsResult() throws Throwable {
        BodyClosure closure = body("done", null);
        Object result = TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        assertEquals("done", result);
        assertEquals(1, closure.runs);
    }

    @Test
    public void moduleAspectRethrowsWhatTheBodyThrows() throws Throwable {
        IllegalStateException thrown = new IllegalStateException("boom");
        BodyClosure closure = body(null, thrown);
        try {
            ExecutionAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
            fail("expected the body's exception");
        } catch (IllegalStateException e) {
            assertSame(thrown, e);
        }
        assertEquals(1, closure.runs);
    }
}
