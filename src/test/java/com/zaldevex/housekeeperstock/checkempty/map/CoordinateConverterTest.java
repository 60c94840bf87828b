package com.zaldevex.housekeeperstock.checkempty.map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Navigation hands the Tencent and Gaode map apps GCJ-02 coordinates made from the stored BD-09 ones. */
public class CoordinateConverterTest {

    @Test
    public void bd09PointComesBackAsTheGcj02PointItWasMadeFrom() {
        double gcjLat = 39.908722;
        double gcjLng = 116.397499;
        // GCJ-02 -> BD-09, the forward transform the Baidu map applies
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * xPi);
        double theta = Math.atan2(gcjLat, gcjLng) + 0.000003 * Math.cos(gcjLng * xPi);
        double bdLat = z * Math.sin(theta) + 0.006;
        double bdLng = z * Math.cos(theta) + 0.0065;

        double[] gcj = CoordinateConverter.bd09_To_Gcj02(bdLat, bdLng);

        assertEquals(2, gcj.length);
        assertEquals(gcjLat, gcj[0], 1e-5);
        assertEquals(gcjLng, gcj[1], 1e-5);
    }
}
