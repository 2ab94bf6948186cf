/*
 * Stores a keyframe list as value and wraps it, cast to List, in a PointKeyframeAnimation
 * producing PointF values.
 */
package app.animation;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PointKeyframeAnimation;

import java.util.List;

public final class PointAnimatableValue extends BaseKeyframeAnimatableValue {

  public PointAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation((List) value);
  }
}
