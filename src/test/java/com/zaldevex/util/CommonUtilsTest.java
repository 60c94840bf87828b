package com.zaldevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The renewal helpers: days left until a date, and string sets kept in preferences. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /** The callers catch the parse error to leave the days-left text unset. */
    @Test
    public void gapDaysRefusesAnEndDateItCannotRead() {
        try {
            String days = CommonUtils.getGapDays("2027/01/01");
            fail("gave " + days);
        } catch (ParseException expected) {
        }
    }

    @Test
    public void aStringSetReadsBackAsStoredAndAnEmptySetReplacesIt() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("common_utils_test", Context.MODE_PRIVATE);
        Set<String> stored = new HashSet<>(Set.of("a", "b"));
        CommonUtils.putStringSet(sp.edit(), "keys", stored).commit();
        assertEquals(stored, CommonUtils.getStringSet(sp, "keys", new HashSet<>()));

        CommonUtils.putStringSet(sp.edit(), "keys", new HashSet<>()).commit();
        assertEquals(Collections.emptySet(), CommonUtils.getStringSet(sp, "keys", new HashSet<>()));
    }
}
