/*
 * Checks that profile edits reach the stub backend. Each test launches ProfileActivity for a fresh
 * rider through AppStart, types into fields, taps Validate, and reads the rider back from the
 * backend.
 */
package fr.melvania.presentation.account;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fr.melvania.presentation.user.profile.ProfileActivity;
import fr.melvania.start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's profile screens against the stub backend, for a signed-in rider (phone verification: fr.melvania.feature.RiderFeaturesTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {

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
    public void theProfileSavesANewNameAndPhone() throws Exception {
        AppStart app = backend.launch("profile", ProfileActivity.class);
        // containsAll ignores duplicates, so a single occurrence of the repeated surname is
        // enough.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("Ana", "Diaz", "Diaz")));
        // The phone is typed in national form, with a leading zero.
        app.run("type last_name_edit_text Diaz Ruiz\ntype phone_number_text 0698765432\ntap Validate");
        assertEquals("Diaz Ruiz", backend.rider().get("last_name").getAsString());
        // The stored number drops the leading zero, so 0698765432 becomes 698765432.
        assertEquals("698765432", backend.rider().getAsJsonObject("phone").get("number").getAsString());
    }

    @Test
    public void theProfessionalFormTurnsOnTheProProfile() throws Exception {
        AppStart app = backend.launch("pro", ProfileActivity.class);
        // Choosing the professional profile shows an email field, which must be filled before
        // Validate.
        app.run("tap Professional profile\ntype emailEditText ana@atelier-lumiere.example\ntap Validate");
        assertTrue(backend.rider().toString(), backend.rider().getAsJsonObject("pro").get("enabled").getAsBoolean());
    }

    @Test
    public void aPhoneTypedInAnotherCountrysFormKeepsItsOwnCountryCode() throws Exception {
        // This form is set up for another country. The name also picks its own run directory.
        AppStart app = backend.launch("profile-uk", ProfileActivity.class);
        app.run("type phone_number_text +44 7911 123456\ntap Validate");
        // Spaces and the +44 prefix are stripped from the number, and 44 is kept as the country
        // code instead of the rider's earlier one.
        assertEquals("7911123456", backend.rider().getAsJsonObject("phone").get("number").getAsString());
        assertEquals("44", backend.rider().getAsJsonObject("phone").get("country_code").getAsString());
    }
}
