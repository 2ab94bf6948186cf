/*
 * Stores a keyframe list as value and wraps it, cast unchecked to List, in a
 * RectKeyframeAnimation.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.RectKeyframeAnimation;

import java.util.List;

public final class RectAnimatableValue extends BaseKeyframeAnimatableValue {

  public RectAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
    return new RectKeyframeAnimation((List) value);
  }
}
