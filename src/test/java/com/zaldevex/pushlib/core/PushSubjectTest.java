package com.zaldevex.pushlib.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushSubjectTest {

    @Test
    public void subjectOfAMessageComesFromItsCodeAndFallsBackToDefault() {
        assertEquals(PushSubject.PUSH, PushSubject.getSubjectByCode("push"));
        assertEquals(PushSubject.DEFAULT, PushSubject.getSubjectByCode("no-such-subject"));
        assertEquals(PushSubject.DEFAULT, PushSubject.getSubjectByCode(null));
    }
}
