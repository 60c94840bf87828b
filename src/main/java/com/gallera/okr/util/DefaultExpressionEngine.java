package com.gallera.okr.util;

import com.formula.engine.ExpressionEngine;

/**
 * The formula engine the OKR screens work out their target formulas with: the engine with its
 * own operators and an empty context, which each screen fills with its index values.
 */
public class DefaultExpressionEngine extends ExpressionEngine {
}
