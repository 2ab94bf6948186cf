/*
 * Sends one push-token request through the client and reports how it went. For a registration, the
 * response status becomes the boolean given to callback.onResult. A SyncException makes the
 * callback get false, and some error kinds are also logged or passed to tokenHandler. For a
 * deregister, the callback is never called and only failures are logged. Every field is set once
 * in the constructor and read in run.
 */
package app.notify;

import billing.PurchaseManager;
import exception.ErrorCode;
import exception.SyncException;
import logging.Logger;
import network.HttpResponse;
import network.PushTokenClient;
import output.LogSink;
import polling.PollingParams;
import request.Request;

public final class PushTokenSyncTask implements Runnable {
   public final PushTokenOwner owner;
   public final PushTokenClient client;
   public final Request request;
   public final boolean isDeregister;
   public final PurchaseManager callback;
   public final PollingParams tokenHandler;

   public PushTokenSyncTask(PushTokenOwner owner, PushTokenClient client, Request request, boolean isDeregister, PurchaseManager callback, PollingParams tokenHandler) {
      this.owner = owner;
      this.client = client;
      this.request = request;
      this.isDeregister = isDeregister;
      this.callback = callback;
      this.tokenHandler = tokenHandler;
   }

   @Override
   public void run() {
      PushTokenClient client = this.client;
      Request request = this.request;
      boolean isDeregister = this.isDeregister;
      PurchaseManager callback = this.callback;

      try {
         // Only SyncException is caught below, so any other exception thrown by send leaves run
         // unhandled.
         HttpResponse response = client.send(request);
         // Deregister responses are ignored whatever their status. For a registration, a 204 gives
         // true and a 404 gives false.
         if (!isDeregister) {
            int statusCode = response.statusCode;
            boolean success;
            // The lower bound is inclusive and the upper exclusive, so 200-299 count as success.
            if (statusCode >= 200 && statusCode < 300) {
               success = true;
            } else {
               success = false;
            }

            callback.onResult(success);
         }
      } catch (SyncException error) {
         if (!isDeregister) {
            // The caller is told of the failure before any logging or error handling runs.
            callback.onResult(false);
            LogSink logSink = this.owner.logSink;
            // The cast expects errorType to be an ErrorCode; any other type throws after the
            // callback already got false. Ordinals 7 and 8 only write a message, 9 and 10 both go
            // to tokenHandler, and the rest do nothing more.
            switch(((ErrorCode) error.errorType).ordinal()) {
            case 7:
               logSink.log("missing user auth token");
               break;
            case 8:
               logSink.log("invalid user auth token");
               break;
            case 9:
            case 10:
               this.tokenHandler.handleError(error.errorType);
               break;
            default:
               break;
            }
            // This runs for every registration failure, after the switch.
            Logger.error("pshTknManagr", "HSRootApiException in syncing push token", error);
         } else {
            Logger.error("pshTknManagr", "Network error for deregister push token request", error);
         }
      }

   }
}
