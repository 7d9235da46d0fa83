/*
 * Feeds one throwable of each kind to ApiException.handleException and checks the resulting code,
 * the message, and that the original throwable is kept as the cause. A single test walks through
 * every case in order.
 */
package com.zl.library.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParseException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.junit.Test;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import kp.source.gas.poetry.AppTestCase;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** handleException maps each failure of a request to its code and message. */
public class ApiExceptionTest extends AppTestCase {
    /**
     * The expected texts must match exactly, including the full-width exclamation mark at the end.
     */
    private static final String TIMEOUT = "Connection timeout, please check your network and then try again！";
    private static final String ABNORMAL = "Connection abnormality, please check your network and then try again！";

    private static void assertMapped(Throwable e, int code, String message) {
        ApiException ex = ApiException.handleException(e);
        // The thrown class name labels each assertion, so a failure shows which case in the list
        // broke.
        assertEquals(e.getClass().getName(), code, ex.getCode());
        assertEquals(e.getClass().getName(), message, ex.getMessage());
        assertSame(e, ex.getCause());
    }

    @Test
    public void mapsEachFailureToItsCodeAndMessage() {
        // An HTTP error keeps its status as the code, here 502, and the raw response body as the
        // message.
        assertMapped(new HttpException(Response.error(502,
                ResponseBody.create(MediaType.parse("application/json"), "{\"error\":\"bad gateway\"}"))),
                502, "{\"error\":\"bad gateway\"}");
        assertMapped(new SocketTimeoutException("read timed out"), ApiException.TIMEOUT_ERROR, TIMEOUT);
        assertMapped(new ConnectTimeoutException("connect timed out"), ApiException.TIMEOUT_ERROR, TIMEOUT);
        // Refused connections and unknown hosts share the timeout code but get the abnormality
        // text rather than the timeout one.
        assertMapped(new ConnectException("refused"), ApiException.TIMEOUT_ERROR, ABNORMAL);
        assertMapped(new UnknownHostException("no.such.host"), ApiException.TIMEOUT_ERROR, ABNORMAL);
        // Gson, org.json and java.text parse failures all collapse to one code and one message.
        assertMapped(new JsonParseException("bad json"), ApiException.PARSE_ERROR, "Data Parser Error");
        assertMapped(new JSONException("No value for result"), ApiException.PARSE_ERROR, "Data Parser Error");
        assertMapped(new ParseException("bad date", 0), ApiException.PARSE_ERROR, "Data Parser Error");
        assertMapped(new NullPointerException(), ApiException.NULL_POINTER_EXCEPTION, "Null Abnormality");
        assertMapped(new SSLHandshakeException("untrusted"), ApiException.SSL_ERROR, "Certificate Verify Failed");
        assertMapped(new ClassCastException(), ApiException.CAST_ERROR, "Error of Model Switching");
        // An IllegalStateException passes its own message through unchanged.
        assertMapped(new IllegalStateException("Access token invalid"), ApiException.ILLEGAL_STATE_ERROR,
                "Access token invalid");
        // An IOException that matches none of the cases above falls to the unknown code.
        assertMapped(new IOException("reset"), ApiException.UNKNOWN, "Unknown Error");
    }
}
