/*
 * Point value backed directly by a PointF keyframe list, which is static only with exactly one
 * static keyframe. createAnimation picks a PointKeyframeAnimation when the first keyframe is
 * static, otherwise a PathKeyframeAnimation.
 */
package app.animation;

import android.graphics.PointF;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;
import app.animation.keyframe.PointKeyframeAnimation;
import app.animation.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframesValue implements AnimatableValue<PointF, PointF> {

  public final ArrayList keyframes;

  public PathKeyframesValue(ArrayList<Keyframe<PointF>> list) {
    keyframes = list;
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    return keyframes.size() == 1 && ((Keyframe<PointF>) keyframes.get(0)).isStatic();
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Reading get(0) makes an empty list throw IndexOutOfBoundsException here, while isStatic
    // returns false for it.
    return ((Keyframe) keyframes.get(0)).isStatic() ? new PointKeyframeAnimation(keyframes)
            : new PathKeyframeAnimation(keyframes);
  }
}
