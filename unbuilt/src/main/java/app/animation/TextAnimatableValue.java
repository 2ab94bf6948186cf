/*
 * Stores a keyframe list as value and wraps it, cast to List, in a TextKeyframeAnimation producing
 * TextKeyframe values.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.TextKeyframeAnimation;
import app.animation.value.TextKeyframe;

import java.util.List;

public final class TextAnimatableValue extends BaseKeyframeAnimatableValue {

  public TextAnimatableValue(Object value, int type) {
    super(value, type);
  }

  @Override
  public BaseKeyframeAnimation<TextKeyframe, TextKeyframe> createAnimation() {
    return new TextKeyframeAnimation((List) value);
  }
}
