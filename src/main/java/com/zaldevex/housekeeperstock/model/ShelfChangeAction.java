/*
 * Serializable pair of status code and name, both public strings.
 */
package com.zaldevex.housekeeperstock.model;

import java.io.Serializable;

public class ShelfChangeAction  implements Serializable {
    public String statusCode;
    public String statusName;
}
