/*
 * Stores a keyframe list as value and wraps it, cast to List, in an IntegerKeyframeAnimation of
 * Integer values.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.IntegerKeyframeAnimation;

import java.util.List;

public final class IntegerKeyframeValue extends BaseKeyframeAnimatableValue {

  public IntegerKeyframeValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation((List) value);
  }
}
