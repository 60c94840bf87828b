/*
 * Declares an empty class whose instances carry no fields or behavior.
 */
package com.gallera.im.model;

public class SendMetaverseHouseBean {
}
