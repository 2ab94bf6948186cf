package com.norvavex.bronline.game.core.utils.payment;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Maps a server response to a {@link ReceiptOutcome}: a successful response gives
 * {@link ReceiptOutcome.Verified}, codes {@code [500;599]} and 408 give
 * {@link ReceiptOutcome.Failed}, and the remaining unsuccessful codes give
 * {@link ReceiptOutcome.Denied}.
 */
public final class ResponseResultMapper {
    public static final ReceiptOutcome mapResponse(retrofit2.Response<?> response, kotlin.jvm.functions.Function2<String, Integer, ?> onFailure) throws IOException {
        // A successful response returns here, before the body is read or onFailure runs.
        if (response.raw().isSuccessful()) {
            return ReceiptOutcome.Verified.INSTANCE;
        }
        Response rawResponse = response.raw();
        int resultResponseCode = rawResponse.code();

        ResponseBody body = response.errorBody();

        String errorMessage = null;
        String errorBody = body != null ? body.string() : null;
        // onFailure runs for every unsuccessful response before the outcome is chosen. When the
        // response has no body, it gets a null body.
        onFailure.invoke(errorBody, Integer.valueOf(resultResponseCode));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("code=");
        stringBuilder.append(resultResponseCode);
        stringBuilder.append(", errorBody=");
        stringBuilder.append(errorBody);
        errorMessage = stringBuilder.toString();

        // For example, 408 or 503 gives Failed, while 404 or 600 gives Denied.
        if (resultResponseCode == 408 || START_SERVER_ERROR <= resultResponseCode && resultResponseCode < 600) {
            return new ReceiptOutcome.Failed(errorMessage);
        } else {
            return new ReceiptOutcome.Denied(errorMessage, resultResponseCode);
        }
    }

    private static final int END_SERVER_ERROR = 599;
    private static final int START_SERVER_ERROR = 500;
}
