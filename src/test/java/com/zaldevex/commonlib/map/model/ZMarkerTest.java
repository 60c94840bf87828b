package com.zaldevex.commonlib.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map finds its markers again by equals on the ZMarker read back from the marker's extra info. */
@RunWith(RobolectricTestRunner.class)
public class ZMarkerTest {

    @Test
    public void markerReadBackFromExtraInfoEqualsTheOnePutIn() {
        ZMarker marker = new ZMarker();
        marker.setLatLng(new LatLng(39.9, 116.4));
        marker.setBitmapRes(7);
        marker.setIndex(2);
        marker.setType(3);
        marker.setLayoutId(5);
        Bundle extra = new Bundle();
        extra.putParcelable("z_marker", marker);
        Parcel parcel = Parcel.obtain();
        extra.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        read.setClassLoader(ZMarker.class.getClassLoader());
        ZMarker back = read.getParcelable("z_marker");

        assertEquals(marker, back);
        assertEquals(5, back.getLayoutId());
        back.setType(4);
        assertNotEquals(marker, back);
    }
}
