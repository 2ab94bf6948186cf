/*
 * Pairs a TrimPathData with a TransformData, both final and stored as given.
 */
package app.animation;

public final class TransformPair {

  public final TrimPathData shapeTrimPath;
  public final TransformData transform;

  public TransformPair(TrimPathData trimPathData, TransformData transformData) {
    shapeTrimPath = trimPathData;
    transform = transformData;
  }

}
