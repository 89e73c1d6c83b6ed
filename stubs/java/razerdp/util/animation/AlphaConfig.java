/*
 * Stand-in for razerdp.util.animation.AlphaConfig of the BasePopup library (not served by the registry).
 * Written from the app's callers: IN fades from transparent to opaque, OUT the reverse.
 */
package razerdp.util.animation;

public class AlphaConfig {

    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    private final float fromAlpha;
    private final float toAlpha;

    private AlphaConfig(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    float fromAlpha() {
        return fromAlpha;
    }

    float toAlpha() {
        return toAlpha;
    }
}
