/*
 * Checks the text that request parameters serialize to. String, integer and nested-array values
 * keep their JSON types, and keys stay in the order they were put. A repeated key keeps only its
 * last value, and ParamsBuilder's many serializing methods all give the same text as build().
 */
package com.zalronix.anquantiku.http;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The params serializer: the JSON text that goes out as req. */
public class RequestParamsTest {

    @Test
    public void eachValueTypeKeepsItsJsonType() throws Exception {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", "k");
        params.put("AppId", 2097);
        params.put("LearnTime", new JSONArray().put(new JSONObject().put("ShiChang", 30)));
        // Parsing the text back tests each value's type without depending on key order; the
        // exact-string check at the end then also pins the order and spacing.
        JSONObject json = new JSONObject(params.build());
        assertEquals("k", json.get("UserAuthKey"));
        assertEquals(2097, json.get("AppId"));
        assertEquals(30, json.getJSONArray("LearnTime").getJSONObject(0).get("ShiChang"));
        assertEquals("{\"UserAuthKey\":\"k\",\"AppId\":2097,\"LearnTime\":[{\"ShiChang\":30}]}", params.build());
    }

    @Test
    public void laterPutReplacesAndEveryNameSerializesTheSame() {
        ParamsBuilder params = new ParamsBuilder();
        params.put("AppId", 1);
        params.put("AppId", 2097);
        String json = "{\"AppId\":2097}";
        assertEquals(json, params.build());
        // The methods that take an argument are each given the builder itself.
        for (String s : new String[]{params.toParamString(), params.serialize(params), params.signJson(params),
                params.signV2(params), params.sign(params), params.format(params), params.toEncryptedString(params),
                params.toSignedString(params), params.buildParamString(params), params.buildBasicParamString(params),
                params.encode(params)}) {
            assertEquals(json, s);
        }
    }
}
