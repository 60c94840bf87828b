package com.zaldevex.rentavkit.constants;

/**
 * The business line the audio/video kit serves, given to RentAvKit.init. RENT_ZRA (the ZRA rental
 * line) has its own rules: client and visitor roles push audio only, and the side that ends a call
 * leaves through a simulated hang-up.
 */
public enum RentBusinessType {
    RENT_ZRA
}
