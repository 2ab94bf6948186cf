/*
 * Polls a shared map until it holds expectedSize entries or the retries run out, then hands the
 * map to the callback. Each run either finishes or posts a new task with one fewer retry to
 * ThreadUtils after 1000 ms. The same map reference is passed along each time.
 */
package app.notify;

import java.util.HashMap;
import util.ResultCallback;
import util.ThreadUtils;

// Re-checks once per second until the map reaches the expected size or the retries run out.
public final class RetryUntilSizeTask implements Runnable {
   public final RetryScheduler scheduler;
   public final int retriesLeft;
   public final int expectedSize;
   public final HashMap map;
   public final ResultCallback callback;

   public RetryUntilSizeTask(RetryScheduler scheduler, int retriesLeft, int expectedSize, HashMap map, ResultCallback callback) {
      this.scheduler = scheduler;
      this.retriesLeft = retriesLeft;
      this.expectedSize = expectedSize;
      this.map = map;
      this.callback = callback;
   }

   @Override
   public void run() {
      RetryScheduler scheduler = this.scheduler;
      int retriesLeft = this.retriesLeft;
      int expectedSize = this.expectedSize;
      HashMap map = this.map;
      ResultCallback callback = this.callback;
      // With retriesLeft 3, at most three reposts happen, so the callback comes after about 3 s at
      // most. When retries reach zero, it gets the map even if the size is still wrong. A negative
      // count never reaches zero, so posting continues until the size matches.
      if ((retriesLeft == 0 || expectedSize == map.size())) {
         callback.onResult(map);
      } else {
         // The fields are final, so a new task carries the decremented count.
         ThreadUtils.postDelayed(new RetryUntilSizeTask(scheduler, retriesLeft - 1, expectedSize, map, callback), 1000L);
      }

   }
}
