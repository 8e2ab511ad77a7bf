/*
 * Tests the promo code and referral screens of a signed-in rider against the stub backend. Each
 * test launches one screen through AppStart, runs typed and tapped steps, and checks the button
 * states, texts, activity result or backend data. The referral test first signs up two friends
 * with the rider's referral code, so the details screen has referrals to list.
 */
package fr.melvania.presentation.account;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import fr.melvania.R;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.promocode.home.PromoCodeHistoryActivity;
import fr.melvania.presentation.promocode.signup.PromoCodeActivity;
import fr.melvania.presentation.referral.details.DetailsReferralActivity;
import fr.melvania.presentation.referral.home.HomeReferralActivity;
import fr.melvania.start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's promo code and referral screens against the stub backend, for a signed-in rider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RiderFeaturesTest {

    /**
     * A new rider is set before each test, so the codes and referrals of one test never appear in
     * another.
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
    public void anAddedPromoCodeJoinsTheRidersCodes_AnUnknownOneIsRefused() throws Exception {
        AppStart app = backend.launch("promo", PromoCodeHistoryActivity.class);
        MorphingButton button = app.getCurrent().findViewById(R.id.promo_code_submit_button);
        app.run("tap Validate"); // nothing typed yet: the empty code is sent, and refused
        // The complete icon is what the morphing button shows after the refusal.
        assertEquals(View.VISIBLE, button.findViewById(R.id.morphing_btn_complete_icon).getVisibility());
        // Waiting two seconds lets the button leave its refusal state before the next submit.
        app.run("wait 2\ntype promo_code_edit_text NOPE10\ntap Validate");
        assertTrue(app.texts().toString(), app.texts().contains("This promo code does not exist"));
        button.applyState(MorphingButton.State.PROGRESS); // a submit while the refusal shows keeps its loader
        app.run("wait 2");
        // The forced loader is still visible after the refusal's display time has passed.
        assertEquals(View.VISIBLE, button.findViewById(R.id.morphing_btn_loader).getVisibility());
        app.run("type promo_code_edit_text PARIS10");
        button.performClick(); // the button still shows its loader, and tries again
        app.settle(600, 20_000);
        // The accepted code appears among the rider's codes.
        assertTrue(app.texts().toString(), app.texts().toString().contains("PARIS10"));
    }

    @Test
    public void aValidPromoCodeIsHandedBackToTheSignUp() throws Exception {
        AppStart app = backend.launch("promo-signup", PromoCodeActivity.class);
        Activity screen = app.getCurrent();
        app.run("type promo_code_text_input BIENVENUE20\ntap Validate");
        // The screen finishes with RESULT_OK and returns the code under the PROMO_CODE_CODE extra,
        // for the sign-up screen to read.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("BIENVENUE20", shadowOf(screen).getResultIntent().getStringExtra("PROMO_CODE_CODE"));
    }

    @Test
    public void theReferralHomeShowsTheCode_AndItsDetailsListTheReferrals() throws Exception {
        // This is the rider's own referral code, which the friends sign up with.
        String code = backend.rider().getAsJsonObject("referral").get("code").getAsString();
        for (String friend : new String[]{"Léa", "Hugo"}) {
            // Each friend's email and phone are built from the name plus the code, so they differ
            // between riders on the shared backend. floorMod keeps the hash remainder
            // non-negative, and %08d pads it to eight digits: a remainder of 42 gives 0700000042.
            backend.api("POST", "api/riders/signup", "{\"first_name\":\"" + friend + "\",\"last_name\":\"Morel\",\"email\":\"" + friend + code
                    + "@example.com\",\"password\":\"secret1\",\"promo_code\":\"" + code + "\",\"phone_data\":{\"number\":\"07" + String.format("%08d", Math.floorMod((friend + code).hashCode(), 100_000_000)) + "\",\"country_code\":\"33\",\"iso_code\":\"FR\"}}");
        }
        AppStart app = backend.launch("referral", HomeReferralActivity.class);
        // The referral home shows the rider's code.
        assertTrue(app.texts().toString(), app.texts().contains(code));
        app.run("tap See my referrals");
        assertEquals(DetailsReferralActivity.class, app.getCurrent().getClass());
        // Both friends count; the pager shows the first one.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("2", "Friends", "Léa M.", "Waiting for the first ride")));
    }
}
