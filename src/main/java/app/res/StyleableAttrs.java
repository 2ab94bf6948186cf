/*
 * Groups integer arrays with named index constants that pick positions inside them. Each array
 * carries one widget name, and each int constant prefixed with that name is a position in that
 * array. The arrays are filled once in the static initializer, while the index constants get their
 * values inline. In every group the constants run from 0 up to the array length minus one, so each
 * entry has exactly one name. All members are static.
 */
package app.res;

public final class StyleableAttrs {

	/**
	 * Private and empty, so no instance can be created from outside the class.
	 */
	private StyleableAttrs() {
	}

	/**
	 * Each array field starts null and is assigned in the static initializer, which runs when the
	 * class is initialized, before code outside the class reads its static fields.
	 */
	public static int[] AlphaSlideBar;
	public static int[] AlphaTileView;
	public static int[] AnimatedRoundCornerProgressBar;
	public static int[] BaseRoundCornerProgressBar;
	public static int[] BrightnessSlideBar;
	public static int[] CircleView;
	public static int[] ColorPickerView;
	public static int[] CustomThumbSizeRecyclerView;
	public static int[] DotViewIndicator;
	public static int[] IconRoundCornerProgressBar;
	public static int[] MKLoader;
	public static int[] TextRoundCornerProgressBar;
	/**
	 * Index constants: AlphaSlideBar_selector_AlphaSlideBar is 2, so
	 * AlphaSlideBar[AlphaSlideBar_selector_AlphaSlideBar] reads the third and last of that array's
	 * three entries.
	 */
	public static int AlphaSlideBar_borderColor_AlphaSlideBar = 0;
	public static int AlphaSlideBar_borderSize_AlphaSlideBar = 1;
	public static int AlphaSlideBar_selector_AlphaSlideBar = 2;

	public static int AlphaTileView_tileEvenColor = 0;
	public static int AlphaTileView_tileOddColor = 1;
	public static int AlphaTileView_tileSize = 2;

	public static int AnimatedRoundCornerProgressBar_rcAnimationEnable = 0;
	public static int AnimatedRoundCornerProgressBar_rcAnimationSpeedScale = 1;

	/**
	 * Largest index group: eleven positions, 0 to 10, matching the eleven
	 * BaseRoundCornerProgressBar entries. For example, rcRadius = 6 selects the seventh entry.
	 */
	public static int BaseRoundCornerProgressBar_rcBackgroundColor = 0;
	public static int BaseRoundCornerProgressBar_rcBackgroundPadding = 1;
	public static int BaseRoundCornerProgressBar_rcMax = 2;
	public static int BaseRoundCornerProgressBar_rcProgress = 3;
	public static int BaseRoundCornerProgressBar_rcProgressColor = 4;
	public static int BaseRoundCornerProgressBar_rcProgressColors = 5;
	public static int BaseRoundCornerProgressBar_rcRadius = 6;
	public static int BaseRoundCornerProgressBar_rcReverse = 7;
	public static int BaseRoundCornerProgressBar_rcSecondaryProgress = 8;
	public static int BaseRoundCornerProgressBar_rcSecondaryProgressColor = 9;
	public static int BaseRoundCornerProgressBar_rcSecondaryProgressColors = 10;

	public static int BrightnessSlideBar_borderColor_BrightnessSlider = 0;
	public static int BrightnessSlideBar_borderSize_BrightnessSlider = 1;
	public static int BrightnessSlideBar_selector_BrightnessSlider = 2;

	public static int CircleView_colorFrom = 0;
	public static int CircleView_colorTo = 1;

	public static int ColorPickerView_actionMode = 0;
	public static int ColorPickerView_debounceDuration = 1;
	public static int ColorPickerView_flag_alpha = 2;
	public static int ColorPickerView_flag_isFlipAble = 3;
	public static int ColorPickerView_initialColor = 4;
	public static int ColorPickerView_palette = 5;
	public static int ColorPickerView_preferenceName = 6;
	public static int ColorPickerView_selector = 7;
	public static int ColorPickerView_selector_alpha = 8;
	public static int ColorPickerView_selector_size = 9;

	public static int CustomThumbSizeRecyclerView_thumbLength = 0;

	/**
	 * Twelve positions, 0 to 11, one for each entry of the twelve-entry DotViewIndicator array.
	 */
	public static int DotViewIndicator_view_animation_enable = 0;
	public static int DotViewIndicator_view_animator = 1;
	public static int DotViewIndicator_view_animator_reverse = 2;
	public static int DotViewIndicator_view_color = 3;
	public static int DotViewIndicator_view_color_unselected = 4;
	public static int DotViewIndicator_view_drawable = 5;
	public static int DotViewIndicator_view_drawable_unselected = 6;
	public static int DotViewIndicator_view_gravity = 7;
	public static int DotViewIndicator_view_height = 8;
	public static int DotViewIndicator_view_margin = 9;
	public static int DotViewIndicator_view_orientation = 10;
	public static int DotViewIndicator_view_width = 11;

	public static int IconRoundCornerProgressBar_rcIconBackgroundColor = 0;
	public static int IconRoundCornerProgressBar_rcIconHeight = 1;
	public static int IconRoundCornerProgressBar_rcIconPadding = 2;
	public static int IconRoundCornerProgressBar_rcIconPaddingBottom = 3;
	public static int IconRoundCornerProgressBar_rcIconPaddingLeft = 4;
	public static int IconRoundCornerProgressBar_rcIconPaddingRight = 5;
	public static int IconRoundCornerProgressBar_rcIconPaddingTop = 6;
	public static int IconRoundCornerProgressBar_rcIconSize = 7;
	public static int IconRoundCornerProgressBar_rcIconSrc = 8;
	public static int IconRoundCornerProgressBar_rcIconWidth = 9;

	public static int MKLoader_mk_color = 0;
	public static int MKLoader_mk_type = 1;

	public static int TextRoundCornerProgressBar_rcTextInsideGravity = 0;
	public static int TextRoundCornerProgressBar_rcTextOutsideGravity = 1;
	public static int TextRoundCornerProgressBar_rcTextPositionPriority = 2;
	public static int TextRoundCornerProgressBar_rcTextProgress = 3;
	public static int TextRoundCornerProgressBar_rcTextProgressColor = 4;
	public static int TextRoundCornerProgressBar_rcTextProgressMargin = 5;
	public static int TextRoundCornerProgressBar_rcTextProgressSize = 6;

	static {
		// Inside each array the values are in ascending order, and the index constants rely on
		// that order. Inserting an entry shifts every later position, so each later constant in
		// that group must grow by one.
		AlphaSlideBar = new int[] {
			2130968709, 2130968713, 2130969700
		};
		AlphaTileView = new int[] {
			2130969947, 2130969948, 2130969949
		};
		AnimatedRoundCornerProgressBar = new int[] {
			2130969624, 2130969625
		};
		// Eleven entries, read through the BaseRoundCornerProgressBar_ constants 0 to 10.
		BaseRoundCornerProgressBar = new int[] {
			2130969626, 2130969627, 2130969638, 2130969639,
			2130969640, 2130969641, 2130969642, 2130969643,
			2130969644, 2130969645, 2130969646
		};
		BrightnessSlideBar = new int[] {
			2130968710, 2130968714, 2130969701
		};
		CircleView = new int[] {
			2130968866, 2130968919
		};
		// Ten entries, read through the ColorPickerView_ constants 0 (actionMode) to 9
		// (selector_size).
		ColorPickerView = new int[] {
			2130968594, 2130968989, 2130969106, 2130969107,
			2130969230, 2130969571, 2130969603, 2130969698,
			2130969702, 2130969703
		};
		// A single entry, read with CustomThumbSizeRecyclerView_thumbLength = 0.
		CustomThumbSizeRecyclerView = new int[] {
			2130969929
		};
		// Twelve entries, laid out across three rows of four, three and five values.
		DotViewIndicator = new int[] {
			2130970032, 2130970033, 2130970034, 2130970035,
			2130970036, 2130970037, 2130970038,
			2130970039, 2130970040, 2130970041, 2130970042, 2130970043
		};
		IconRoundCornerProgressBar = new int[] {
			2130969628, 2130969629, 2130969630, 2130969631,
			2130969632, 2130969633, 2130969634, 2130969635,
			2130969636, 2130969637
		};
		MKLoader = new int[] {
			2130969484, 2130969485
		};
		// Seven entries, read through the TextRoundCornerProgressBar_ constants 0 to 6.
		TextRoundCornerProgressBar = new int[] {
			2130969647, 2130969648, 2130969649,
			2130969650, 2130969651, 2130969652, 2130969653
		};
	}
}
