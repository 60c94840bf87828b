/*
 * Empty parameter class with no fields or methods.
 */
package com.zaldevex.arch.lvb.http;

public class ZRRequestParams {
}
