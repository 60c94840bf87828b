package com.gallera.management.activity

/**
 * View side of the operation-management detail screens (the operation details and the market
 * supply-and-demand screens). They take no presenter calls beyond their fragments'.
 */
interface OperationDetailsView
