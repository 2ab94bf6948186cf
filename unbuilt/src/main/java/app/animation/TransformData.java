/*
 * Holds three AlphaAnimatableValue fields named position, scale and rotation plus an
 * InAppViewManager anchor, all final and stored as given.
 */
package app.animation;

import app.model.InAppViewManager;

public final class TransformData {

  public final AlphaAnimatableValue position;
  public final AlphaAnimatableValue scale;
  public final AlphaAnimatableValue rotation;
  public final InAppViewManager anchor;

  public TransformData(AlphaAnimatableValue position, AlphaAnimatableValue scale,
                       AlphaAnimatableValue rotation, InAppViewManager anchor) {
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.anchor = anchor;
  }

}
