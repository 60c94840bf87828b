// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.TransitRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.core.RouteStep;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
    public static class TransitStep extends RouteStep {
        public enum TransitRouteStepType { BUSLINE, SUBWAY, WAKLING }

        private String instructions;
        private TransitRouteStepType stepType = TransitRouteStepType.WAKLING;
        private VehicleInfo vehicleInfo;
        private RouteNode entrance;
        private RouteNode exit;

        public String getInstructions() { return instructions; }
        public TransitRouteStepType getStepType() { return stepType; }
        public VehicleInfo getVehicleInfo() { return vehicleInfo; }
        public RouteNode getEntrance() { return entrance; }
        public RouteNode getExit() { return exit; }
    }
}
