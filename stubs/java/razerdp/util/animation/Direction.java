/*
 * Stand-in for razerdp.util.animation.Direction of the BasePopup library (not served by the registry).
 * Only the side the app's callers name.
 */
package razerdp.util.animation;

public enum Direction {
    BOTTOM
}
