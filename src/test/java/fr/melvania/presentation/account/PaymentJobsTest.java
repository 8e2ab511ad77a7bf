package fr.melvania.presentation.account;

import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

/** The drawer's payment screens (J36-J39) against the stub backend, for a signed-in rider. */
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

    /** Adds a card through the API as the add-card screen does, confirmed by the bank. */
    private void cardOnFile() {
        String page = backend.api("POST", "api/cards", "{\"encrypted_data\":\"adyenan0_1_1$key$card\",\"label\":\"Perso\"}").toString();
        backend.raw(confirmation(page));
    }

    /** The bank's confirmation link in a 3-D Secure page. */
    private static String confirmation(String page) {
        Matcher link = Pattern.compile("api/cards/\\w+/3ds\\?result=success").matcher(page);
        link.find();
        return link.group();
    }

    @Test
    public void paymentListShowsTheRidersCards() throws Exception {
        cardOnFile();
        AppStart app = backend.launch("payment-list", PaymentListActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("Perso"));
    }

    @Test
    public void aNewCardIsSentEncrypted_ThenTheBanksConfirmationEndsThe3DSecureScreen() throws Exception {
        AppStart app = backend.launch("add-card", AddPaymentActivity.class);
        app.run("type card_number 4111111111111111\ntype card_expiration_date 12/30\ntype card_cvv 123\ntap Save this card");
        assertEquals(ThreeDSecureActivity.class, app.getCurrent().getClass());

        WebView web = app.getCurrent().findViewById(R.id.webView);
        String link = confirmation(shadowOf(web).getLastLoadData().data);
        backend.raw(link);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.app.example/" + link.replace("?result=", "/"));
        app.settle(600, 20_000);
        assertTrue(app.texts().toString(), app.texts().contains("Perso") || app.getCurrent() instanceof PaymentListActivity);
    }

    @Test
    public void aCardIsDeletedFromItsDetail() throws Exception {
        cardOnFile();
        AppStart app = backend.launch("payment-detail", PaymentListActivity.class);
        app.run("tap Perso");
        assertEquals(PaymentDetailActivity.class, app.getCurrent().getClass());
        app.run("tap Delete");
        assertEquals("{\"provider\":\"adyen\",\"perso\":[],\"pro\":[]}", backend.rider().get("payments").toString());
    }
}
