package com.norvavex.bronline.game.core.utils.payment;

import okhttp3.Response;

/**
 * Maps a server response to a {@link ReceiptOutcome}: a successful response gives
 * {@link ReceiptOutcome.Verified}, codes {@code [500;599]} and 408 give
 * {@link ReceiptOutcome.Failed}, and the remaining unsuccessful codes give
 * {@link ReceiptOutcome.BadRequest}.
 */
public final class ResponseResultMapper {
    public static final ReceiptOutcome mapResponse(eq.d0_2 response, sl.p_2 onFailure) {
        // A successful response returns here, before the body is read or onFailure runs.
        if (response.a.p) {
            return ReceiptOutcome.Verified.INSTANCE;
        }
        Response rawResponse = response.a;
        int resultResponseCode = rawResponse.d;

        lp.w_2 body = response.c;

        String errorMessage = null;
        String errorBody = body != null ? body.j() : null;
        // onFailure runs for every unsuccessful response before the outcome is chosen. When the
        // response has no body, it gets a null body.
        onFailure.invoke(errorBody, Integer.valueOf(resultResponseCode));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("code=");
        stringBuilder.append(resultResponseCode);
        stringBuilder.append(", errorBody=");
        stringBuilder.append(errorBody);
        errorMessage = stringBuilder.toString();

        // For example, 408 or 503 gives Failed, while 404 or 600 gives BadRequest.
        if (resultResponseCode == 408 || START_SERVER_ERROR <= resultResponseCode && resultResponseCode < 600) {
            return new ReceiptOutcome.Failed(errorMessage);
        } else {
            return new ReceiptOutcome.BadRequest(errorMessage);
        }
    }

    private static final int END_SERVER_ERROR = 599;
    private static final int START_SERVER_ERROR = 500;
}
