/*
 * Holds static int arrays of attribute ids for reading styleables; four fields refer to arrays
 * from the generated R class, and three list their values inline.
 */
package com.talderio;

/** Attribute id arrays used to read custom view styleables. */
public final class StyleableAttrs {
	/**
	 * The field holds the same array object as R.styleable, not a copy, so a write through either
	 * name is seen through both.
	 */
	public static final int[] datePickerAttrs = R.styleable.DropDownDatePicker;

	public static final int[] actionBarAttrs = R.styleable.IpacActionBar;

	public static final int[] fileUploadAttrs = R.styleable.IpacFileUploadView;

	public static final int[] mobileInputAttrs = R.styleable.IpacMobileInputText;

	public static final int[] fourAttrs = new int[]{
		2130969587, 2130969588, 2130969589, 2130969590};

	public static final int[] seventeenAttrs = new int[]{
		2130969488, 2130969489, 2130969490,
		2130969491, 2130969492, 2130969493,
		2130969494, 2130969495, 2130969496,
		2130969497, 2130969498, 2130969499,
		2130969500, 2130969501, 2130969502,
		2130969503, 2130969504};

	public static final int[] tenAttrs = new int[]{
		2130969891, 2130969892, 2130969893,
		2130969894, 2130969895, 2130969896, 2130969897,
		2130969898, 2130969899, 2130969900};
}
