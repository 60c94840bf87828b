/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.gallera.housingaudit.audit.bean;

public class MansionAuditBean {
}
