package com.norrilio.model;

import java.io.Serializable;

/**
 * An explanation link: its name and the route of the explanation page.
 */
public class OrganTableDesc implements Serializable {
    private String name;
    private String routePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }
}
