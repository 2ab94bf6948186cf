package com.norvavex.bronline.launcher.network;

import app.net.RequestInterceptor;

import http.InterceptorChain;

import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements RequestInterceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        // Every request through this interceptor is rebuilt with the User-Agent header before the
        // chain continues.
        Request.Builder builder = chain.request.b();
        builder.b("User-Agent", this.userAgent);
        return chain.proceed(new Request(builder));
    }
}
