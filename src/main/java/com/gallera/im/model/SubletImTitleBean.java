package com.gallera.im.model;

/**
 * The result of the group members request (ImApiService.getImGroupMembers). No file reads its
 * fields yet.
 */
public class SubletImTitleBean {
}
