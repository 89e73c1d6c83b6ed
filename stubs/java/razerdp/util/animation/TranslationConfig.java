/*
 * Stand-in for razerdp.util.animation.TranslationConfig of the BasePopup library (not served by the registry).
 * Written from the app's callers: FROM_BOTTOM / TO_BOTTOM, and new TranslationConfig().from(..)/.to(..).
 * A show animation slides from the "from" side to the content's place; a dismiss animation slides from
 * its place to the "to" side. Distances are in multiples of the content's own height.
 */
package razerdp.util.animation;

public class TranslationConfig {

    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig().from(Direction.BOTTOM);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig().to(Direction.BOTTOM);

    private Direction from;
    private Direction to;

    public TranslationConfig() {
    }

    public TranslationConfig from(Direction direction) {
        TranslationConfig copy = copy();
        copy.from = direction;
        return copy;
    }

    public TranslationConfig to(Direction direction) {
        TranslationConfig copy = copy();
        copy.to = direction;
        return copy;
    }

    private TranslationConfig copy() {
        TranslationConfig c = new TranslationConfig();
        c.from = from;
        c.to = to;
        return c;
    }

    float fromYDelta(boolean show) {
        return show ? offset(from) : 0f;
    }

    float toYDelta(boolean show) {
        return show ? 0f : offset(to);
    }

    private static float offset(Direction direction) {
        return direction == Direction.BOTTOM ? 1f : 0f;
    }
}
