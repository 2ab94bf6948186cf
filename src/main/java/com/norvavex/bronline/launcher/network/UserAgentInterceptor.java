/*
 * Sets the User-Agent header on each outgoing OkHttp request to the string given at construction,
 * then sends the rebuilt request on down the interceptor chain. Header() replaces any value the
 * request already had, so the request never carries two.
 */
package com.norvavex.bronline.launcher.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("User-Agent", this.userAgent);
        return chain.proceed(builder.build());
    }
}
