/*
 * Drives a signed-in rider's payment screens against the stub backend. serve starts the backend
 * once per class, and signIn creates a fresh rider for each test. Each test seeds cards through
 * the backend's API or types them into the add-card screen, then launches the app at a screen
 * through AppStart and runs scripted steps. It checks the visible texts, the current activity and
 * the rider's stored state. follow plays the bank page's web view.
 */
package fr.melvania.presentation.account;

import android.webkit.WebView;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.melvania.R;
import fr.melvania.presentation.payment.add.AddPaymentActivity;
import fr.melvania.presentation.payment.detail.PaymentDetailActivity;
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity;
import fr.melvania.presentation.payment.view.PaymentListActivity;
import fr.melvania.start.AppStart;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's payment screens: list, add a card through its 3-D Secure page, detail, against the stub backend, for a signed-in rider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentJobsTest {

    /**
     * A new rider is set before each test, so the cards of one test never appear in another.
     */
    private SignedIn backend;

    @BeforeClass
    public static void serve() {
        // Runs once before any test of the class builds the app.
        SignedIn.serve();
    }

    @Before
    public void signIn() {
        backend = new SignedIn();
    }

    @Test
    public void paymentListShowsTheRidersCards_ADeleteFromTheDetailRemovesIt() throws Exception {
        // The answer to adding a card holds the bank page, which carries the confirmation link.
        String page = backend.api("POST", "api/cards", "{\"encrypted_data\":\"adyenan0_1_1$key$card\",\"label\":\"Perso\"}").toString();
        // The regex keeps only the relative path of the success link, and raw opens it with a GET.
        backend.raw(page.replaceAll(".*https://api.app.example/(api/cards/\\w+/3ds\\?result=success).*", "$1")); // the bank confirms
        backend.api("POST", "api/cards", "{\"encrypted_data\":\"adyenan0_1_1$key$card\",\"label\":\"Travel\"}");
        // The name picks the directory under target/start where this run is kept.
        AppStart app = backend.launch("payment-list", PaymentListActivity.class);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Perso", "Travel")));
        app.run("tap Perso");
        assertEquals(PaymentDetailActivity.class, app.getCurrent().getClass());
        // Deleting from the detail screen returns to the list, which no longer shows the deleted
        // card.
        app.run("tap Delete this card");
        assertEquals(PaymentListActivity.class, app.getCurrent().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Travel") && !app.texts().contains("Perso"));
    }

    @Test
    public void aCardRefusedAtTheBankIsNotAdded_OneConfirmedThereIs() throws Exception {
        AppStart app = backend.launch("add-card", AddPaymentActivity.class);
        // Script steps are separated by newlines: type names a view id followed by the text, and
        // tap names a visible label.
        app.run("type card_number 4111111111111111\ntype card_expiration_date 12/30\ntype card_cvv 123\ntap Save this card");
        assertEquals(ThreeDSecureActivity.class, app.getCurrent().getClass());
        // A refusal returns the rider to the add-card screen with an error text.
        follow(app, "Refuse");
        assertEquals(AddPaymentActivity.class, app.getCurrent().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("The card could not be added."));
        // Back leaves the error, then a second card number replaces the first.
        app.run("back\ntype card_number 5555555555554444");
        app.getCurrent().findViewById(R.id.add_payment_button).performClick(); // shows its error state, and tries again
        app.settle(600, 20_000);
        follow(app, "Confirm");
        assertNull(app.getCurrent()); // the card is added and its screen closed: no second bank page
        // Exactly one personal card is stored, which is the confirmed one.
        assertEquals(1, backend.rider().getAsJsonObject("payments").getAsJsonArray("perso").size());
    }

    /** Taps a link of the bank page as its web view would: the app loads it, and the web view hands on where the bank redirects. */
    private void follow(AppStart app, String link) {
        WebView web = app.getCurrent().findViewById(R.id.webView);
        // With the (?s) flag the dot also matches newlines, so the regex spans the whole page and
        // keeps the href of the link whose text is the given label.
        String url = shadowOf(web).getLastLoadData().data.replaceAll("(?s).*href=\"([^\"]+)\">" + link + "<.*", "$1");
        // The click goes through the app's own WebViewClient, as the web view would report it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        app.settle(600, 20_000);
        // The app loaded the link itself instead of letting the web view follow it.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // browse follows the backend's redirects, and the app's client is handed the landing URL,
        // as the web view reports where a redirect ends.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.browse(url));
        app.settle(600, 20_000);
    }
}
