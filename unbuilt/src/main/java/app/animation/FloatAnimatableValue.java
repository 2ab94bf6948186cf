/*
 * Float keyframe value: the two-argument constructor stores the keyframe list, and createAnimation
 * wraps it, cast to List, in a FloatKeyframeAnimation.
 */
package app.animation;

import app.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public final class FloatAnimatableValue extends BaseKeyframeAnimatableValue {

  // Always fails with a NullPointerException.
  public FloatAnimatableValue() {
    super(0);
    throw null;
  }

  public FloatAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public FloatKeyframeAnimation createAnimation() {
    return new FloatKeyframeAnimation((List) value);
  }
}
