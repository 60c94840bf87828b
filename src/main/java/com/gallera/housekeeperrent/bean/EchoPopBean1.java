/*
 * Holds a single boolean pop flag, which is false until assigned.
 */
package com.gallera.housekeeperrent.bean;

public class EchoPopBean1 {
    public boolean pop;
}
