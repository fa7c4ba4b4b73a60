/*
 * Builds one Retrofit instance per resolved base URL and caches it, so every caller asking for the
 * same server shares the client, converter and OkHttpClient. forUrl resolves the URL, checks the
 * cache and builds a client on a miss. service then turns a Retrofit interface into a working
 * implementation, and the default methods do both steps for ApiService on the built-in URL.
 */
package com.zalronix.anquantiku.http;

import com.zalronix.anquantiku.common.ApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for one base URL. The api classes reach it under several factory and create
 * names; each is a one-line call of {@link #forUrl(String)} or {@link #service(Class)}. The system
 * property {@code anquantiku.api.url}, when set, points every base URL at that server instead.
 */
public class ApiClient {
    private static final String DEFAULT_URL = "https://api.example/api/";
    /**
     * One OkHttpClient serves all base URLs, so every Retrofit built here shares its connection
     * pool and threads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private static final Map<String, ApiClient> CLIENTS = new HashMap<>();

    private final Retrofit retrofit;

    protected ApiClient(String baseUrl) {
        // Gson parses response bodies into beans, and the RxJava2 adapter lets service methods
        // return RxJava types. Retrofit rejects a base URL that does not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The client for a base URL, or for the server the system property names. */
    public static synchronized ApiClient forUrl(String baseUrl) {
        // The cache key is the resolved URL. Without the property, calling forUrl(a) twice returns
        // the same client; with the property set, every base URL maps to one shared client. The
        // method is synchronized so two threads cannot build two clients for one key.
        String url = System.getProperty("anquantiku.api.url", baseUrl);
        ApiClient client = CLIENTS.get(url);
        if (client == null) {
            client = new ApiClient(url);
            CLIENTS.put(url, client);
        }
        return client;
    }

    public <T> T service(Class<T> service) {
        return retrofit.create(service);
    }

    public static ApiClient create(String baseUrl) {
        return forUrl(baseUrl);
    }

    public static ApiClient getClient(String baseUrl) {
        return forUrl(baseUrl);
    }

    public static ApiClient baseUrl(String baseUrl) {
        return forUrl(baseUrl);
    }

    public static ApiClient forBaseUrl(String baseUrl) {
        return forUrl(baseUrl);
    }

    public static ApiClient getInstance(String baseUrl) {
        return forUrl(baseUrl);
    }

    public static ApiService defaultService() {
        return forUrl(DEFAULT_URL).service(ApiService.class);
    }

    public static ApiService getService() {
        return forUrl(DEFAULT_URL).service(ApiService.class);
    }

    public static ApiService defaultClient() {
        return forUrl(DEFAULT_URL).service(ApiService.class);
    }

    public <T> T create(Class<T> service) {
        return service(service);
    }

    public <T> T createService(Class<T> service) {
        return service(service);
    }
}
