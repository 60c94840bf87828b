package com.zaldevex.commonlib.map.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transit route passed through a parcel comes back with its steps and their texts and type. */
@RunWith(RobolectricTestRunner.class)
public class RouteLineTest {

    @Test
    public void routeLineKeepsItsTransitStepsThroughAParcel() {
        TransitStep step = new TransitStep();
        step.instruction = "乘坐1路";
        step.description = "从A站上车";
        step.direction = "B站";
        step.vehicleName = "A站";
        step.type = TransitStep.TransitType.TYPE_BUSLINE;
        step.duration = 600;
        step.path = new ArrayList<>(Collections.singletonList(new LatLng(39.9, 116.4)));
        RouteLine line = new RouteLine();
        line.startName = "起点";
        line.duration = 1200;
        line.steps = new ArrayList<>(Collections.singletonList(step));

        Parcel parcel = Parcel.obtain();
        line.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RouteLine back = RouteLine.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("起点", back.startName);
        assertEquals(1200, back.duration);
        assertEquals(1, back.steps.size());
        TransitStep backStep = back.steps.get(0);
        assertEquals("乘坐1路", backStep.instruction);
        assertEquals("从A站上车", backStep.description);
        assertEquals("B站", backStep.direction);
        assertEquals("A站", backStep.vehicleName);
        assertEquals(TransitStep.TransitType.TYPE_BUSLINE, backStep.type);
        assertEquals(600, backStep.duration);
    }
}
