/*
 * Carries signing counts, targets, rates, ranks, descriptions and jump values as plain text, with
 * no logic of its own.
 */
package com.gallera.housekeeperrent.bean

/**
 * Only predictedAchievementRate, predictedAccuracyRate and actualNewSigningRate are non-null, so
 * each must be given a String; every property is a var, so equals and hashCode can change after
 * construction.
 */
data class ManageTargetBean(
        var actualNewSigningsNumber: String?,
        var targetNumber: String?,
        var actualNewSigningsNumberRateDesc: String?,
        var actualNewSigningRateRank: String?,
        var predictedAchievementRate: String,
        var predictedAchievementRateDesc: String?,
        var predictedAchievementRateRank: String?,
        var predictedAccuracyRate: String,
        var predictedAccuracyRateDesc: String?,
        var predictedAccuracyRateRank: String?,
        var predictedResidueNewSigningNumber: String?,
        var actualNewSigningRate: String,
        var actualNewSigningRateDesc: String?,
        var actualNewSigningsNumberDesc: String?,
        var actualNewSigningsNumberGoalDesc: String?,
        var predictedResidueNewSigningNumberDesc: String?,
        var actualNewSigningRateJump: String?,
        var predictedAchievementRateJump: String?,
        var predictedAccuracyRateJump: String?
) {
}
