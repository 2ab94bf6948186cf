package com.norvavex.bronline.launcher.network;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthorizationInterceptor implements Authenticator {
    public final String userAgent;

    public AuthorizationInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        // Reading INSTANCE makes sure the provider class is initialized.
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        // The header value is the constructor string, sent as Authorization although the field is
        // named userAgent.
        // Returns null when the rejected request already carried this value, so it is not retried.
        if (this.userAgent.equals(response.request().header("Authorization"))) {
            return null;
        }
        Request.Builder builder = response.request().newBuilder();
        builder.header("Authorization", this.userAgent);
        return builder.build();
    }
}
