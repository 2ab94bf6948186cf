/*
 * Holds five final animatable values: Integer values for start and end, Float values for offset
 * and opacity, and an Alpha value for maxRotation.
 */
package app.animation;

public final class TrimPathData {

  public final IntegerKeyframeValue end;
  public final IntegerKeyframeValue start;
  public final FloatAnimatableValue offset;
  public final FloatAnimatableValue opacity;
  public final AlphaAnimatableValue maxRotation;

  /**
   * Parameters run start then end, the reverse of the field declarations, so callers must follow
   * this order.
   */
  public TrimPathData(IntegerKeyframeValue start, IntegerKeyframeValue end,
                      FloatAnimatableValue offset, FloatAnimatableValue opacity,
                      AlphaAnimatableValue maxRotation) {
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.opacity = opacity;
    this.maxRotation = maxRotation;
  }
}
