/*
 * Stores a keyframe list as value and wraps it, cast unchecked to List, in an
 * AlphaKeyframeAnimation of Integer values.
 */
package app.animation;

import app.animation.keyframe.AlphaKeyframeAnimation;
import app.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class AlphaAnimatableValue extends BaseKeyframeAnimatableValue {

  public AlphaAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new AlphaKeyframeAnimation((List) value);
  }
}
