// Stand-in for MPAndroidChart's Easing: the easing curves of chart animations.
package com.github.mikephil.charting.animation;

/**
 * Only EaseInOutQuad exists here; MPAndroidChart's Easing offers many more curves.
 */
public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f) {
                return 2f * input * input;
            }
            float rest = 1f - input;
            return 1f - 2f * rest * rest;
        }
    };
}
