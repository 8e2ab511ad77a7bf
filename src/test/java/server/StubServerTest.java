/*
 * Exercises the stub backend end to end over HTTPS with OkHttp: a class setup starts and resets
 * the server once, and each test sends JSON requests through one shared helper that checks the
 * status code and parses the reply. Server state is reset only once per class, so both tests share
 * it; the versions set in one test stay set for the rest of the run. The first test follows an
 * account from sign-up through a refused and an accepted login to token expiry and refresh. The
 * second checks how the update check answers versions below, between and at the configured bounds.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stub backend over HTTPS, reached by the API host name as the app reaches it. */
public class StubServerTest {

    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        // Clears server state before any test runs; the tests themselves never reset it.
        StubServer.reset();
        client = new OkHttpClient();
    }

    /**
     * Sends a null body when json is null, since OkHttp does not allow a body on GET, and asserts
     * the expected status before parsing.
     */
    private static JsonObject call(String method, String path, String token, String json, int status) throws Exception {
        Request.Builder request = new Request.Builder().url("https://api.app.example/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(status, response.code());
            // Every reply, including 401 and 403 errors, must be a JSON object, or parsing fails.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void loginChecksThePasswordAndAnExpiredTokenIsRefreshed() throws Exception {
        JsonObject signUp = call("POST", "api/riders/signup", null, "{\"first_name\":\"Léa\",\"last_name\":\"Morel\","
                + "\"email\":\"lea.morel@mail.example\",\"password\":\"secret1\",\"phone_data\":{\"number\":\"612345678\","
                + "\"country_code\":\"33\",\"iso_code\":\"FR\",\"validated\":false},\"device\":{\"model\":\"Pixel\"}}", 200);
        String id = signUp.get("id").getAsString();

        JsonObject refused = call("POST", "api/riders/login", null, "{\"email\":\"lea.morel@mail.example\",\"password\":\"wrong\"}", 403);
        assertEquals("FAILED_LOGIN", refused.get("code").getAsString());
        String token = call("POST", "api/riders/login", null, "{\"email\":\"lea.morel@mail.example\",\"password\":\"secret1\"}", 200)
                .get("token").getAsString();
        assertEquals("Morel", call("GET", "api/riders_v2/" + id, token, null, 200).get("last_name").getAsString());

        // Moves the stub's clock two hours forward, past the token's life, so the same token is
        // now refused with 401, while refresh still accepts it.
        StubServer.advance(2 * 3600);
        call("GET", "api/riders_v2/" + id, token, null, 401);
        String fresh = call("POST", "api/auth/token/refresh", token, "{\"device\":{\"model\":\"Pixel\"}}", 200).get("token").getAsString();
        assertEquals("idle", call("GET", "api/riders_v2/" + id, fresh, null, 200).get("state").getAsString());
    }

    @Test
    public void versionCheckAnswersFromTheVersionSent() throws Exception {
        StubServer.setVersions("3.80.0", "3.85.1");
        // With bounds 3.80.0 and 3.85.1, version 3.79.9 is below the minimum, so the server names
        // 3.80.0 as required.
        JsonObject old = call("POST", "android/version/check", null, "{\"appType\":\"user\",\"version\":\"3.79.9\"}", 200);
        assertEquals("3.80.0", old.get("versionRequired").getAsString());
        JsonObject behind = call("POST", "android/version/check", null, "{\"appType\":\"user\",\"version\":\"3.85.0\"}", 200);
        assertFalse(behind.has("versionRequired"));
        assertNotNull(behind.get("versionAvailable"));
        // At the latest version the server sends an empty object, with neither field set.
        assertEquals(0, call("POST", "android/version/check", null, "{\"appType\":\"user\",\"version\":\"3.85.1\"}", 200).size());
    }
}
