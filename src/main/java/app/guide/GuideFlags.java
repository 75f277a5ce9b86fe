/*
 * Holds one static DEBUG flag, a boxed Boolean set to false.
 */
package app.guide;

public final class GuideFlags {
    public static final Boolean DEBUG = false;
}
