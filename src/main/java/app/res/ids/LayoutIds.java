/*
 * Holds int constants named after layouts. As static final primitives set from literals, they are
 * compile-time constants that javac copies into each class that reads them.
 */
package app.res.ids;

/**
 * 布局资源ID
 */
public final class LayoutIds {

	public final static int include_viewpager 				= 2131427397;
	public final static int notification_action 			= 2131427411;
	public final static int notification_action_tombstone 	= 2131427412;
	
	public final static int notification_template_custom_big 	= 2131427419;
	public final static int notification_template_icon_group 	= 2131427420;
	public final static int notification_template_part_chronometer = 2131427424;
	public final static int notification_template_part_time = 2131427425;
	
}
