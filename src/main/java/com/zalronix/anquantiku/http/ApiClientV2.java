/*
 * Static factories called through this name are ApiClient's own and return cached ApiClient
 * objects.
 */
package com.zalronix.anquantiku.http;

/** The api classes' second client name; the same client as ApiClient. */
public class ApiClientV2 extends ApiClient {
    private ApiClientV2(String baseUrl) {
        super(baseUrl);
    }
}
