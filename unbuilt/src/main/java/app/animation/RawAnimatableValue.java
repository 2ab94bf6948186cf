/*
 * Stores a keyframe list as value and wraps it, cast unchecked to List, in a RawKeyframeAnimation.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.RawKeyframeAnimation;

import java.util.List;

public final class RawAnimatableValue extends BaseKeyframeAnimatableValue {

  public RawAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
    return new RawKeyframeAnimation((List) value);
  }
}
