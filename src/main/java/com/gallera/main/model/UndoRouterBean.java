/*
 * Wraps one String, pageRoute, with a plain getter and setter; it is null until set.
 */
package com.gallera.main.model;

public class UndoRouterBean {

    private String pageRoute;

    public String getPageRoute() {
        return pageRoute;
    }

    public void setPageRoute(String pageRoute) {
        this.pageRoute = pageRoute;
    }
}
