/*
 * Roles a participant can hold: client, keeper, or visitor forms.
 */
package com.zaldevex.rentavkit.state;

public enum UserRole {
    CLIENT,
    KEEPER,
    /**
     * 普通访客
     */
    VISITOR_CLIENT,
    VISITOR_KEEPER

}
