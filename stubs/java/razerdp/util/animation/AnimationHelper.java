/*
 * Stand-in for razerdp.util.animation.AnimationHelper of the BasePopup library (not served by the registry).
 * Written from the app's callers: asAnimation().withTranslation(..)/withAlpha(..) then toShow()/toDismiss()
 * build a real android.view.animation.AnimationSet.
 */
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {
        private static final long DURATION = 300L;

        private final List<TranslationConfig> translations = new ArrayList<>();
        private final List<AlphaConfig> alphas = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            if (config != null) {
                translations.add(config);
            }
            return this;
        }

        public AnimationBuilder withAlpha(AlphaConfig config) {
            if (config != null) {
                alphas.add(config);
            }
            return this;
        }

        public Animation toShow() {
            return build(true);
        }

        public Animation toDismiss() {
            return build(false);
        }

        private Animation build(boolean show) {
            AnimationSet set = new AnimationSet(false);
            for (TranslationConfig t : translations) {
                float fromY = t.fromYDelta(show);
                float toY = t.toYDelta(show);
                TranslateAnimation anim = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
                anim.setDuration(DURATION);
                set.addAnimation(anim);
            }
            for (AlphaConfig a : alphas) {
                AlphaAnimation anim = new AlphaAnimation(a.fromAlpha(), a.toAlpha());
                anim.setDuration(DURATION);
                set.addAnimation(anim);
            }
            set.setDuration(DURATION);
            set.setFillAfter(!show);
            return set;
        }
    }
}
