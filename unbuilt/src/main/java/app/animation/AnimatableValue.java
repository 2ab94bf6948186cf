/*
 * Contract for animatable values: report whether static, expose keyframes, and create a keyframe
 * animation.
 */
package app.animation;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.value.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {

  boolean isStatic();

  BaseKeyframeAnimation<K, A> createAnimation();

  List<Keyframe<K>> getKeyframes();

}
