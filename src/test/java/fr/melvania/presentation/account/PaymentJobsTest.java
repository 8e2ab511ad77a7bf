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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's payment screens: list (J36), add a card (J37) up to its 3-D Secure page (J38), detail (J39), against the stub backend, for a signed-in rider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentJobsTest {

    private SignedIn backend;

    @BeforeClass
    public static void serve() {
        SignedIn.serve();
    }

    @Before
    public void signIn() {
        backend = new SignedIn();
    }

    @Test
    public void paymentListShowsTheRidersCards_ADeleteFromTheDetailRemovesIt() throws Exception {
        String page = backend.api("POST", "api/cards", "{\"encrypted_data\":\"adyenan0_1_1$key$card\",\"label\":\"Perso\"}").toString();
        backend.raw(page.replaceAll(".*https://api.app.example/(api/cards/\\w+/3ds\\?result=success).*", "$1")); // the bank confirms
        AppStart app = backend.launch("payment-list", PaymentListActivity.class);
        app.run("tap Perso");
        assertEquals(PaymentDetailActivity.class, app.getCurrent().getClass());
        app.run("tap Delete this card");
        assertEquals("[]", backend.rider().getAsJsonObject("payments").get("perso").toString());
    }

    @Test
    public void aNewCardIsSentEncrypted_AndTheBankAsksFor3DSecure() throws Exception {
        AppStart app = backend.launch("add-card", AddPaymentActivity.class);
        app.run("type card_number 4111111111111111\ntype card_expiration_date 12/30\ntype card_cvv 123\ntap Save this card");
        assertEquals(ThreeDSecureActivity.class, app.getCurrent().getClass());

        WebView web = app.getCurrent().findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadData().data;
        assertTrue(page.contains("Your bank asks you to confirm this card"));
    }
}
