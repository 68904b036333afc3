/*
 * Three public, non-final static int fields each hold a colour resource identifier.
 */
package app.resourceids;

public abstract class ResourceIds {
    public static int colorSurfaceRes = 2131230819;
    public static int colorOnSurfaceRes = 2131230884;
    public static int colorBackgroundRes = 2131230945;
}
