/*
 * Carries a single authorization type as a public string field.
 */
package com.zaldevex.housekeeperstock.stopcolleting.model;

public class AuthorityBean {
    public String authorizationType;
}
