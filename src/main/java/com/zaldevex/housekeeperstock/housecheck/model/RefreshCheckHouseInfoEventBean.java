/*
 * Has no fields or methods, so only its type can carry meaning.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

public class RefreshCheckHouseInfoEventBean {
}
