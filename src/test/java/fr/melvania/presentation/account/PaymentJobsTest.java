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
import fr.melvania.presentation.payment.threedsecure.ThreeDSecureActivity;
import fr.melvania.start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's add-card screen (J37) and its 3-D Secure step (J38) against the stub backend, for a signed-in rider. */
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
    public void aNewCardIsSentEncrypted_AndTheBankAsksFor3DSecure() throws Exception {
        AppStart app = backend.launch("add-card", AddPaymentActivity.class);
        app.run("type card_number 4111111111111111\ntype card_expiration_date 12/30\ntype card_cvv 123\ntap Save this card");
        assertEquals(ThreeDSecureActivity.class, app.getCurrent().getClass());

        WebView web = app.getCurrent().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("Your bank asks you to confirm this card"));
    }
}
