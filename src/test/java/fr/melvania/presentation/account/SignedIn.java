package fr.melvania.presentation.account;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import fr.melvania.App;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.identity.model.Credentials;
import fr.melvania.presentation.user.splash.SplashScreenActivity;
import fr.melvania.start.AppStart;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The stub backend with one signed-up rider whose session the app has stored, as after a sign-in. */
final class SignedIn {

    final JsonObject rider;

    /**
     * Runs the backend and makes a first call; call before the app builds its HTTP clients (the server's certificate is
     * trusted from then on) and before Robolectric's security provider is in place (the server's TLS is the JDK's).
     */
    static void serve() {
        StubServer.start();
        StubServer.reset();
        new SignedIn();
    }

    private static int riders;
    final String phone;

    /** A new rider (the backend is not reset between tests: the apps of earlier tests may still poll it). */
    SignedIn() {
        phone = "06123456" + (10 + riders);
        rider = api("POST", "api/riders/signup", "{\"first_name\":\"Ana\",\"last_name\":\"Diaz\",\"email\":\"ana" + riders++ + "@example.com\","
                + "\"password\":\"secret1\",\"phone_data\":{\"number\":\"" + phone + "\",\"country_code\":\"33\",\"iso_code\":\"FR\"}}");
    }

    /** Calls the backend as the rider, returning its JSON answer. */
    JsonObject api(String method, String path, String body) {
        return new JsonParser().parse(call(method, path, body)).getAsJsonObject();
    }

    /** Opens a page of the backend as a browser would. */
    String raw(String path) {
        return call("GET", path, null);
    }

    /** Opens a page as a browser would, following its redirects: where it lands. */
    String browse(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rider as the backend now knows it. */
    JsonObject rider() {
        return api("GET", "api/riders_v2/" + rider.get("id").getAsString(), null);
    }

    private String call(String method, String path, String body) {
        Request.Builder request = new Request.Builder().url("https://api.app.example/" + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        if (rider != null) request.header("Authorization", "Bearer " + rider.get("token").getAsString());
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app started from its launcher with the rider's session stored; once signed in, the drawer's intent opens [screen]. */
    AppStart launch(String name, Class<?> screen) throws InterruptedException {
        AuthCache.getInstance().setCredentials(new Credentials(rider.get("id").getAsString(), rider.get("token").getAsString()));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The loyalty onboarding was seen already on this phone: it doesn't open over Home.
        app.getSharedPreferences("onboarding_settings", 0).edit().putBoolean("OnboardingStatus", false).commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith("HomeActivity")) break;
            Thread.sleep(20);
        }
        // Home, under the drawer, holds the rider's interactor, which publishes the signed-in rider to the screens.
        ((App) app).getInjector$app_prodRelease().getUserComponent().getUserInteractor();
        return new AppStart(new File("target/start/" + name)).launch(new Intent(app, screen));
    }
}
