/*
 * Serializable holder of a photo's name, url and checked flag, all in public fields.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.io.Serializable;

public class SelectPhotoUrl implements Serializable{
    public String name;

    public String url;

    public boolean checked;
}
