/*
 * Marker interface that adds nothing to Authenticator's single doAuthenticate method.
 */
package com.zaldevex.sdk.ziroomauthen.api;

public interface AltAuthenticatorApi extends Authenticator {
}
