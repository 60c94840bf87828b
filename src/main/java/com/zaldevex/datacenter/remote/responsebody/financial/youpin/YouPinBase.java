/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

public class YouPinBase {
}
