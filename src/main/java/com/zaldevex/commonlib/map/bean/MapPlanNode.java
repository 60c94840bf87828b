package com.zaldevex.commonlib.map.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * A named place a route starts or ends at (the company the resblock map routes to is kept as
 * one); MapRoute pairs a start with an end.
 */
public class MapPlanNode {
    private String name;
    private LatLng latlng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    /** A route from one place to another. */
    public static class MapRoute {
        private MapPlanNode startNode;
        private MapPlanNode endNode;

        public MapPlanNode getStartNode() {
            return startNode;
        }

        public void setStartNode(MapPlanNode startNode) {
            this.startNode = startNode;
        }

        public MapPlanNode getEndNode() {
            return endNode;
        }

        public void setEndNode(MapPlanNode endNode) {
            this.endNode = endNode;
        }
    }
}
