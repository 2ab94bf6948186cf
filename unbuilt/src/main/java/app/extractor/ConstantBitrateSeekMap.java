/*
 * Maps playback time to byte positions for a stream of equal-sized frames. The constructor derives
 * the frame count from the bytes after the first frame and the duration from that count.
 * getSeekPoints turns a time into a clamped frame index and returns that frame's byte offset. When
 * the target falls between that frame and the next, it returns both.
 */
package app.extractor;

import app.layout.FontLoadResult;
import app.media.SeekMap;
import app.media.SeekMap.SeekPoints;
import app.media.SeekPoint;

import java.math.RoundingMode;

/**
 * A {@link SeekMap} implementation for data made of fixed-size frames.
 */
public final class ConstantBitrateSeekMap implements SeekMap {

  public final BaitProgressContent format;
  public final int samplesPerFrame;
  public final long dataStart;
  public final long frameCount;
  public final long durationUs;

  public ConstantBitrateSeekMap(BaitProgressContent format, int samplePerFrame,
                                long firstFramePosition, long inputLength) {
    this.format = format;
    this.samplesPerFrame = samplePerFrame;
    this.dataStart = firstFramePosition;
    // Integer division drops a trailing partial frame, e.g. length 1000, start 100 and frameSize
    // 400 give 900 / 400 = 2 frames; a frameSize of zero throws ArithmeticException.
    frameCount = (inputLength - firstFramePosition) / format.frameSize;
    durationUs = framesToUs(frameCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Example: frameRate 48000, samplesPerFrame 1152 and timeUs 1,000,000 give 48,000,000,000 /
    // 1,152,000,000 = 41 after truncation.
    long targetFrame = format.frameRate * timeUs / (samplesPerFrame * 1_000_000L);
    long seekFrame = FontLoadResult.clamp(targetFrame, 0L, frameCount - 1);
    long seekPosition = dataStart + seekFrame * format.frameSize;
    long seekTimeUs = framesToUs(seekFrame);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    // A single point is returned when the chosen frame starts at or after the target, or is the
    // last frame; otherwise the next frame brackets the target.
    if (seekTimeUs >= timeUs || seekFrame == frameCount - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      long secondSeekFrame = seekFrame + 1;
      long secondSeekPosition = dataStart + secondSeekFrame * format.frameSize;
      long secondSeekTimeUs = framesToUs(secondSeekFrame);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  public long framesToUs(long frames) {
    // The sample count frames * samplesPerFrame is passed with 1_000_000 and frameRate to
    // scaleLargeValue, rounding down.
    return FontLoadResult.scaleLargeValue(frames * samplesPerFrame, 1_000_000L, format.frameRate,
            RoundingMode.DOWN);
  }

}
