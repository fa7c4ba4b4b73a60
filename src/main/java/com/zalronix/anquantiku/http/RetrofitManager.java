/*
 * Adds nothing; static factories called through this name are ApiClient's own and return cached
 * ApiClient objects.
 */
package com.zalronix.anquantiku.http;

/** The Retrofit client name the ParamsBuilder api classes use; the same client as ApiClient. */
public class RetrofitManager extends ApiClient {
    private RetrofitManager(String baseUrl) {
        super(baseUrl);
    }
}
