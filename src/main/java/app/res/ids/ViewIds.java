/*
 * Holds int constants grouped by name prefix, with blank lines between groups. Like the layout
 * constants, they are compile-time constants, so code that reads them carries the literal value
 * rather than a field reference.
 */
package app.res.ids;

/**
 * 视图资源ID
 */
public final class ViewIds {

	public final static int action_container 			= 2131230753;
	public final static int action_divider 				= 2131230755;
	public final static int action_image 				= 2131230756;
	public final static int action_text 				= 2131230762;
	public final static int actions 					= 2131230763;
	
	public final static int async 						= 2131230788;
	public final static int blocking 					= 2131230792;
	public final static int bottom 						= 2131230793;
	
	/**
	 * Declared order follows names, not values: cbLoopViewPager comes after cb_item_tag yet its
	 * value is one lower, so no code should assume declared order tracks value.
	 */
	public final static int cb_item_tag 							= 2131230807;
	public final static int cbLoopViewPager 							= 2131230806;
	public final static int chronometer 							= 2131230814;
	public final static int end 							= 2131230841;
	
	public final static int forever 						= 2131230853;
	
	public final static int icon 							= 2131230871;
	public final static int icon_group 						= 2131230872;
	public final static int info 							= 2131230876;
	public final static int italic 							= 2131230879;
	
	public final static int item_touch_helper_previous_elevation = 2131230907;
	public final static int left 							= 2131230911;
	/**
	 * Values are unevenly spaced: line1 and line3 are adjacent numbers while groups jump by larger
	 * gaps, so no id can be derived from another by offset.
	 */
	public final static int line1 							= 2131230912;
	public final static int line3 							= 2131230913;
	public final static int loPageTurningPoint 				= 2131230916;
	
	public final static int none 							= 2131230944;
	public final static int normal 							= 2131230945;
	public final static int notification_background 		= 2131230946;
	public final static int notification_main_column 		= 2131230947;
	public final static int notification_main_column_container = 2131230948;
	
	public final static int right 							= 2131231020;
	public final static int right_icon 						= 2131231021;
	public final static int right_side 						= 2131231022;
	
	public final static int start 							= 2131231066;

	/**
	 * The three tag_ values are consecutive, and text and text2 follow directly after them.
	 */
	public final static int tag_transition_group 			= 2131231075;
	public final static int tag_unhandled_key_event_manager = 2131231076;
	public final static int tag_unhandled_key_listeners 	= 2131231077;
	public final static int text 							= 2131231078;
	public final static int text2 							= 2131231079;
	public final static int time 							= 2131231088;
	public final static int title 							= 2131231090;
	public final static int top 							= 2131231096;
}
