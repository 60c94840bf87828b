/*
 * Approximates the distance in metres between two longitude/latitude points. It scales the
 * coordinate differences by radius R, joins them with Math.hypot and rounds the result to two
 * decimals, half-up.
 */
package com.gallera.housekeeperhire.utils;

import java.math.BigDecimal;

public class DistanceUtils {

   public static Double distance(double long1, double lat1, double long2,
                           double lat2) {
       Double R = 6370996.81; // 地球半径
       Double distanceForA = (lat2 - lat1) * Math.PI * R * Math.cos((long1 + long2) / 2.0 * Math.PI / 180.0) / 180.0;
       // Example: with equal latitudes and longitudes one degree apart, the result is about
       // 111195.
       Double distanceForB = (long2 - long1) * Math.PI * R / 180.0;
       Double d = Math.hypot(distanceForA, distanceForB);
       BigDecimal bd = new BigDecimal(d.doubleValue());
       bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
       return bd.doubleValue();

    }
}
