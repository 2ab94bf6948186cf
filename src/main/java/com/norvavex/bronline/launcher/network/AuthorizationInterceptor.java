package com.norvavex.bronline.launcher.network;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthorizationInterceptor implements Authenticator {
    public final String authorization;

    public AuthorizationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // The header value is the constructor string, sent as Authorization.
        // Returns null when the rejected request already carried this value, so it is not retried.
        if (this.authorization.equals(response.request().header("Authorization"))) {
            return null;
        }
        Request.Builder builder = response.request().newBuilder();
        builder.header("Authorization", this.authorization);
        return builder.build();
    }
}
