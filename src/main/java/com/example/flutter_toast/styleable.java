/*
 * Re-exports the attribute arrays and index constants of the app's generated R.styleable class
 * under this package's name.
 */
package com.example.flutter_toast;

/** Attribute declaration.
 */
public final class styleable {

	/**
	 * Each int[] holds the attribute ids of one styleable. Each int that follows is the position
	 * of one attribute inside that array, as used to index the TypedArray returned by
	 * obtainStyledAttributes. The values are taken from the app's R class, not fixed here.
	 */
	public static final int[] ColorStateListItem = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem;

	/**
	 * Names with the android_ prefix refer to framework attributes, and unprefixed names to
	 * attributes declared by the app or its libraries. Both kinds index the same
	 * ColorStateListItem array.
	 */
	public static final int ColorStateListItem_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_alpha;

	public static final int ColorStateListItem_android_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_alpha;

	public static final int ColorStateListItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_color;

	/**
	 * Attributes of a font family that describes a downloadable-font provider: authority,
	 * certificates, fetch strategy, fetch timeout, package and query.
	 */
	public static final int[] FontFamily = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily;

	public static final int FontFamily_fontProviderAuthority = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderAuthority;

	public static final int FontFamily_fontProviderCerts = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderCerts;

	public static final int FontFamily_fontProviderFetchStrategy = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchStrategy;

	public static final int FontFamily_fontProviderFetchTimeout = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchTimeout;

	public static final int FontFamily_fontProviderPackage = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderPackage;

	public static final int FontFamily_fontProviderQuery = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderQuery;

	/**
	 * Per-font attributes appear twice, once in android_ form and once unprefixed, and both sets
	 * index the FontFamilyFont array.
	 */
	public static final int[] FontFamilyFont = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont;

	public static final int FontFamilyFont_android_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_font;

	public static final int FontFamilyFont_android_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontStyle;

	public static final int FontFamilyFont_android_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontVariationSettings;

	public static final int FontFamilyFont_android_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontWeight;

	public static final int FontFamilyFont_android_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_ttcIndex;

	public static final int FontFamilyFont_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_font;

	public static final int FontFamilyFont_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontStyle;

	public static final int FontFamilyFont_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontVariationSettings;

	public static final int FontFamilyFont_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontWeight;

	public static final int FontFamilyFont_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_ttcIndex;

	/**
	 * Gradient attributes, all android_ prefixed: start, center and end colors and coordinates,
	 * radius, tile mode and type.
	 */
	public static final int[] GradientColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor;

	public static final int GradientColor_android_centerColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerColor;

	public static final int GradientColor_android_centerX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerX;

	public static final int GradientColor_android_centerY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerY;

	public static final int GradientColor_android_endColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endColor;

	public static final int GradientColor_android_endX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endX;

	public static final int GradientColor_android_endY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endY;

	public static final int GradientColor_android_gradientRadius = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_gradientRadius;

	public static final int GradientColor_android_startColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startColor;

	public static final int GradientColor_android_startX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startX;

	public static final int GradientColor_android_startY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startY;

	public static final int GradientColor_android_tileMode = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_tileMode;

	public static final int GradientColor_android_type = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_type;

	/**
	 * One color stop of a gradient, given by its color and offset.
	 */
	public static final int[] GradientColorItem = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem;

	public static final int GradientColorItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_color;

	public static final int GradientColorItem_android_offset = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_offset;
}
