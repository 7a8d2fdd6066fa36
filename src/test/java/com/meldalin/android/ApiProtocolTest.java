/*
 * Checks the API's payload rules by running each request through one interceptor under test and a
 * last interceptor that records the request and answers with a chosen status code and body. The
 * tests encrypt and decrypt with KEY through AESUtils and compare the result with what the
 * interceptors send or return.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;

import com.meldalin.common.repository.DecryptionInterceptor;
import com.meldalin.common.repository.EncryptionInterceptor;
import com.meldalin.common.utility.AESUtils;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the API's payload protocol, as the app's interceptors apply them. */
@RunWith(RobolectricTestRunner.class)
public class ApiProtocolTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The interceptors must use this same key, or decrypting what they send and encrypting what
     * they read fails here.
     */
    private static final String KEY = "YOUR_AES_KEY";
    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * Written by the answering interceptor on each call and read after execute returns.
     */
    private Request sent;

    /** A client whose last interceptor answers in place of the network. */
    private OkHttpClient client(Interceptor interceptor, int code, String answer) {
        // Interceptors run in the order added, so the one under test sees the request before it is
        // recorded and the response after it is made.
        return new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body(ResponseBody.create(answer, JSON)).build();
        }).build();
    }

    private static String body(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    private String answer(Interceptor interceptor, String url, int code, String answer) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create("{}", JSON)).build();
        try (Response response = client(interceptor, code, answer).newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void requestBodyIsSentAsEncryptedPayload() throws Exception {
        Request request = new Request.Builder().url("https://api.meldalin.app/user/lynx/auth/otp")
                .post(RequestBody.create("{\"otp\":1234}", JSON)).build();
        client(new EncryptionInterceptor(), 200, "{}").newCall(request).execute().close();

        JSONObject wrapped = new JSONObject(body(sent));
        assertEquals("{\"otp\":1234}", AESUtils.INSTANCE.decrypt(wrapped.getString("payload"), KEY));
        // The wrapped body's declared length must match its real size; the body is ASCII, so
        // characters equal bytes.
        assertEquals(body(sent).length(), sent.body().contentLength());
    }

    @Test
    public void responsePayloadIsDecryptedAndPlainBodiesPass() throws Exception {
        String payload = new JSONObject().put("payload", AESUtils.INSTANCE.encrypt("{\"status\":true}", KEY)).toString();
        // A 200 payload is decrypted; a 422 plain body passes as it is.
        assertEquals("{\"status\":true}", answer(new DecryptionInterceptor(), "https://api.meldalin.app/x", 200, payload));
        assertEquals("{\"status\":false}", answer(new DecryptionInterceptor(), "https://api.meldalin.app/x", 422, "{\"status\":false}"));
        // A payload that cannot be decrypted is passed through unchanged rather than failing the
        // call.
        assertEquals("{\"payload\":\"not-base64\"}",
                answer(new DecryptionInterceptor(), "https://api.meldalin.app/x", 200, "{\"payload\":\"not-base64\"}"));
    }

    @Test
    public void serverErrorOriginalIsPassedInClear() throws Exception {
        String crash = "{\"headers\":{},\"original\":{\"status\":false,\"message\":\"Server error\"}}";
        // The body under "original" is returned alone; the expected side also goes through
        // org.json, so the text must match how it serializes.
        assertEquals(new JSONObject("{\"status\":false,\"message\":\"Server error\"}").toString(),
                answer(new DecryptionInterceptor(), "https://api.meldalin.app/x", 500, crash));
        String payload = new JSONObject().put("payload", AESUtils.INSTANCE.encrypt("{\"code\":503}", KEY)).toString();
        // An error status still gets its payload decrypted.
        assertEquals("{\"code\":503}", answer(new DecryptionInterceptor(), "https://api.meldalin.app/x", 503, payload));
    }

    @Test
    public void thirdPartyHostsAreLeftUntouched() throws Exception {
        Request upload = new Request.Builder().url("https://bucket.s3.amazonaws.com/photo.jpg")
                .put(RequestBody.create("raw", JSON)).build();
        client(new EncryptionInterceptor(), 200, "{}").newCall(upload).execute().close();
        // Another host's upload body is sent raw.
        assertEquals("raw", body(sent));
        String kyc = "{\"payload\":\"" + AESUtils.INSTANCE.encrypt("{}", KEY) + "\"}";
        // A payload from another host is returned unchanged, even though KEY could decrypt it.
        assertEquals(kyc, answer(new DecryptionInterceptor(), "https://api.garsavex.me/session", 200, kyc));
    }
}
