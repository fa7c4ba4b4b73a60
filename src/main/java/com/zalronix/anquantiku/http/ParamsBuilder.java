package com.zalronix.anquantiku.http;

/** The params name the ParamsBuilder api classes use; the same params as RequestParams. */
public class ParamsBuilder extends RequestParams {
}
