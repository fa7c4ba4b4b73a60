/*
 * Adds nothing; static factories called through this name return cached ApiClient objects.
 */
package com.zalronix.anquantiku.http;

/** Another Retrofit client name of the api classes; the same client as ApiClient. */
public class RetrofitHelper extends ApiClient {
    private RetrofitHelper(String baseUrl) {
        super(baseUrl);
    }
}
