/*
 * Builds a PointF animation from two separate float values, one per axis. It is static only when
 * both axes are static. createAnimation creates an animation for each axis and combines them in a
 * SplitDimensionPathKeyframeAnimation.
 */
package app.animation;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import app.animation.value.Keyframe;

import java.util.List;

public final class SplitPathAnimatableValue implements AnimatableValue<PointF, PointF> {

  public final FloatAnimatableValue xDimension;
  public final FloatAnimatableValue yDimension;

  public SplitPathAnimatableValue(FloatAnimatableValue xDimension, FloatAnimatableValue yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    // Keyframes exist only per axis, so callers must read xDimension and yDimension instead.
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    return xDimension.isStatic() && yDimension.isStatic();
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xDimension.createAnimation(),
            yDimension.createAnimation());
  }
}
