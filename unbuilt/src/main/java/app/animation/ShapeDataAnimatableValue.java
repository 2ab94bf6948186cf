/*
 * Stores a keyframe list as value and wraps it, cast to List, in a ShapeKeyframeAnimation
 * producing ShapeData values.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ShapeKeyframeAnimation;
import app.model.ShapeData;

import java.util.List;

public final class ShapeDataAnimatableValue extends BaseKeyframeAnimatableValue {

  public ShapeDataAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
    return new ShapeKeyframeAnimation((List) value);
  }
}
