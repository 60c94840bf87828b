/*
 * Holds an int exists flag and a user id string. exists reads 0 and userId null when they are not
 * set.
 */
package com.gallera.housekeeperrent.bean;

public class NewEhrUserBean {


    public int exists;
    public String userId;
}
