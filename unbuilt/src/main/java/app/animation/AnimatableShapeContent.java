/*
 * Groups nine animatable values for a shape: path, position, scale, rotation, opacity, start, end,
 * offset and visibility. All are final and stored as given by the constructor, and the no-argument
 * constructor sets every one to null. The class only holds these references.
 */
package app.animation;

import android.graphics.PointF;

import app.animation.content.Content;
import app.drawable.LayerContext;
import app.drawable.SessionTaskHolder;
import app.layer.DebugOptions;
import app.model.ContentModel;

public final class AnimatableShapeContent implements ContentModel {

  /**
   * Public and mutable, and nothing in this class changes it from false.
   */
  public boolean hasUpdated = false;

  // Animation.
  public final PathKeyframesValue pathAnimation;
  public final AnimatableValue<PointF, PointF> positionAnimation;
  /**
   * It is typed as TextAnimatableValue, so createAnimation on it yields a TextKeyframeAnimation.
   */
  public final TextAnimatableValue scaleAnimation;
  public final FloatAnimatableValue rotationAnimation;
  public final AlphaAnimatableValue opacityAnimation;
  public final FloatAnimatableValue startAnimation;
  public final FloatAnimatableValue endAnimation;
  public final FloatAnimatableValue offsetAnimation;
  public final FloatAnimatableValue visibilityAnimation;

  /**
   * With every field null, callers must null-check each animation before use.
   */
  public AnimatableShapeContent() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * References are kept as passed, without copies or null checks.
   */
  public AnimatableShapeContent(PathKeyframesValue pathAnimation, AnimatableValue<PointF, PointF> positionAnimation,
                         TextAnimatableValue scaleAnimation, FloatAnimatableValue rotationAnimation,
                         AlphaAnimatableValue opacityAnimation, FloatAnimatableValue startAnimation,
                         FloatAnimatableValue endAnimation, FloatAnimatableValue offsetAnimation,
                         FloatAnimatableValue visibilityAnimation) {
    this.pathAnimation = pathAnimation;
    this.positionAnimation = positionAnimation;
    this.scaleAnimation = scaleAnimation;
    this.rotationAnimation = rotationAnimation;
    this.opacityAnimation = opacityAnimation;
    this.startAnimation = startAnimation;
    this.endAnimation = endAnimation;
    this.offsetAnimation = offsetAnimation;
    this.visibilityAnimation = visibilityAnimation;
  }

  @Override
  public Content toContent(SessionTaskHolder d, LayerContext t, DebugOptions debugOptions) {
    return null;
  }
}
