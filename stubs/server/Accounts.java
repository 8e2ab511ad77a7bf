// Part of the stub backend (see StubServer): riders and their tokens (sign-up, login, Facebook, refresh), profiles,
// passwords, phone codes, companies with their riders, ride tags and permission groups, Concur, charities, referrals.
package server;

import static server.StubServer.arr;
import static server.StubServer.bool;
import static server.StubServer.fault;
import static server.StubServer.now;
import static server.StubServer.obj;
import static server.StubServer.on;
import static server.StubServer.refusal;
import static server.StubServer.send;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {

    /** A token is good for an hour and can be refreshed for 30 days. */
    static final long TOKEN_LIFE = 3600_000L, REFRESH_LIFE = 30 * 86_400_000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Rider {
        final String id;
        String firstName, lastName, email, password, phone, countryCode, isoCode, phoneCode;
        boolean phoneValidated, enabled = true, proEnabled, charityEnabled, guest, copyNotifications;
        String facebookUser, referralCode, referrerId, companyId, guestGroup, proEmail, personalNif;
        String migration = "pending", concur = "not_linked", concurEmail, concurCode;
        Double lastLat, lastLng;
        final List<String> usedPasswords = new ArrayList<>();
        final Map<String, String> notifications = new LinkedHashMap<>();

        Rider(String id) {
            this.id = id;
        }
    }

    static final class Company {
        final String id, name, domain, tagPolicy;
        final List<String> tags;
        final String[][] groups;
        String adminId;

        Company(String id, String name, String domain, String tagPolicy, List<String> tags, String[][] groups) {
            this.id = id;
            this.name = name;
            this.domain = domain;
            this.tagPolicy = tagPolicy;
            this.tags = tags;
            this.groups = groups;
        }
    }

    final Map<String, Rider> riders = new LinkedHashMap<>();
    /** Token -> rider id and issue time. */
    private final Map<String, Object[]> tokens = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    private static final String[][] CHARITIES = {
            {"ch1", "Les Restos Solidaires", "Hot meals for people in need, all year round"},
            {"ch2", "Fondation Seine Propre", "Cleaning the banks of the Seine and its tributaries"},
            {"ch3", "Lire en Ville", "Reading workshops for children in Paris neighbourhoods"},
    };

    Accounts() {
        companies.put("c1", new Company("c1", "Atelier Lumière", "atelier-lumiere.example", "optional",
                List.of("Projet Orsay", "Client Bastille", "Salon Porte Maillot"),
                new String[][]{{"g1", "Direction"}, {"g2", "Commercial"}, {"g3", "Invités"}}));
        companies.put("c2", new Company("c2", "Studio Kerlan", "studio-kerlan.example", "required",
                List.of("KER-001", "KER-002"), new String[][]{{"g4", "Équipe"}, {"g5", "Invités"}}));
    }

    void routes() {
        on("POST", "api/riders/login", false, r -> login(r));
        on("POST", "api/riders/login/facebook", false, r -> facebookLogin(r));
        on("POST", "api/riders/login/facebook/link", false, r -> facebookLink(r));
        on("GET", "(v[0-9.]+/)?me", false, r -> facebookMe(r.q("access_token"), r.q("fields")));
        on("POST", "api/auth/token/refresh", false, r -> refresh(r));
        on("GET", "api/riders/can_signup", false, r -> canSignUp(r));
        on("POST", "api/riders/signup", false, r -> signUp(r));
        on("GET", "api/riders/migrate", true, r -> migrate(r.rider()));
        on("PATCH", "api/riders/password", true, r -> updatePassword(r));
        on("PATCH", "api/riders/profiles/([^/]+)", true, r -> updateCharityProfile(r, r.p(1)));
        on("GET", "api/riders_v2/([^/]+)", true, r -> riderJson(r, r.self(r.p(1)), r.q("force_migration") != null));
        on("POST", "api/riders", true, r -> createGuest(r));
        on("PATCH", "api/riders/([^/]+)/pro", true, r -> updatePro(r, r.self(r.p(1))));
        on("PATCH", "api/riders/([^/]+)", true, r -> updateRider(r, r.self(r.p(1))));
        on("GET", "api/riders/([^/]+)/referrals", true, r -> referrals(r.self(r.p(1))));
        on("POST", "users/forgotPassword", false, r -> forgotPassword(r));
        on("POST", "users/([^/]+)/resendPhoneCode", true, r -> sendPhoneCode(r.self(r.p(1))));
        on("POST", "users/([^/]+)/validatePhone", true, r -> validatePhone(r.self(r.p(1)), r.s("code")));
        on("POST", "users/([^/]+)/position", true, r -> position(r.self(r.p(1)), r.o("position")));
        on("POST", "users/ack_notification", true, r -> {
            r.rider().notifications.remove(r.s("notification_id"));
            return new JsonObject();
        });
        on("GET", "users/([^/]+)/permissionGroups", true, r -> permissionGroups(r));
        on("GET", "api/companies/([^/]+)/count_rides", true, r -> obj("count", countRides(r, member(r, r.p(1)))));
        on("GET", "api/companies/([^/]+)/riders", true, r -> companyRiders(r, member(r, r.p(1))));
        on("GET", "api/companies/([^/]+)/ride_tags", true, r -> arr(member(r, r.p(1)).tags));
        on("POST", "api/concur", true, r -> concurLink(r.rider(), r.s("email")));
        on("POST", "api/concur/resend_email", true, r -> concurMail(r.rider()));
        on("POST", "api/concur/disconnect", true, r -> {
            r.rider().concur = "not_linked";
            return concurJson(r.rider());
        });
        on("GET", "api/concur/confirm", false, r -> concurConfirm(r.q("code")));
        on("GET", "api/charities/available", true, r -> {
            JsonArray list = new JsonArray();
            for (String[] c : CHARITIES) {
                list.add(obj("id", c[0], "name", c[1], "description", c[2], "logo_url", r.url("static/charities/" + c[0] + ".png"),
                        "url", "https://www.app.example/charities/" + c[0]));
            }
            return list;
        });
    }

    // region tokens

    Rider authenticate(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) throw fault(401, "UNAUTHORIZED", "Invalid token");
        if (now() > (Long) t[1] + TOKEN_LIFE) throw fault(401, "TOKEN_EXPIRED", "Token expired");
        Rider rider = riders.get((String) t[0]);
        if (!rider.enabled) throw fault(401, "UNAUTHORIZED", "Account disabled");
        return rider;
    }

    private String issueToken(Rider rider) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, new Object[]{rider.id, now()});
        return token;
    }

    private JsonObject credentials(Rider rider) {
        return obj("id", rider.id, "token", issueToken(rider));
    }

    /**
     * The token's rider, even when expired, as long as it can still be refreshed. A refresh withdraws no token (a signed
     * token is good until it runs out): the app's calls that meet an expired token at once each refresh it.
     */
    private JsonObject refresh(StubServer.Req r) {
        Object[] t = r.token == null ? null : tokens.get(r.token);
        if (t == null || now() > (Long) t[1] + REFRESH_LIFE || !riders.get((String) t[0]).enabled) {
            throw fault(401, "UNAUTHORIZED", "Token cannot be refreshed");
        }
        return obj("token", issueToken(riders.get((String) t[0])));
    }

    // endregion

    // region sign-up and login

    private JsonObject login(StubServer.Req r) {
        Rider rider = byEmail(r.s("email"));
        if (rider == null || rider.password == null || !rider.password.equals(r.s("password"))) {
            throw fault(403, "FAILED_LOGIN", "bad email/password");
        }
        if (!rider.enabled) throw fault(403, "DEVICE_REFUSED", "This account is disabled");
        return credentials(rider);
    }

    private JsonObject facebookLogin(StubServer.Req r) {
        String token = r.s("facebook_access_token");
        Rider rider = byFacebook(token);
        if (rider != null) return credentials(rider);
        // An account already holds the Facebook user's e-mail: the rider links the two by signing in.
        if (byEmail(str(facebookClaims(token), "email")) != null) throw fault(400, "DUPLICATE_EMAIL", "duplicate email");
        throw fault(400, "FACEBOOK_USER_UNKNOWN", "No account is linked to this Facebook user");
    }

    /**
     * The Facebook user a token stands for: the claims of a token in JWT form (Facebook's authentication token,
     * read here without checking its signature), else none and the token itself is the user's key.
     */
    private static JsonObject facebookClaims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            return parts.length == 3 ? com.google.gson.JsonParser.parseString(new String(java.util.Base64.getUrlDecoder()
                    .decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String facebookUser(String token) {
        String sub = str(facebookClaims(token), "sub");
        // A token that is not in JWT form is its own user key here, so two tokens of one Facebook
        // user count as two users; the Graph API gives the same app-scoped id for every token of a
        // user.
        return sub != null ? sub : token;
    }

    /** Facebook's Graph API "me" node (graph.facebook.com): the fields asked of the Facebook user the token stands for. */
    private static JsonObject facebookMe(String token, String fields) {
        // Unlike Facebook's Graph API, which answers an invalid or expired access token with an
        // error, this accepts any token at all and never checks it with Facebook.
        JsonObject claims = facebookClaims(token);
        JsonObject me = obj("id", facebookUser(token), "email", str(claims, "email"), "first_name", str(claims, "given_name"),
                "last_name", str(claims, "family_name"), "name", str(claims, "name"));
        JsonObject answer = obj("id", me.get("id"));
        // With no fields asked, only the id comes back here, because String.valueOf(null) gives
        // "null", which names no field; the Graph API's "me" node gives id and name by default.
        for (String field : String.valueOf(fields).split(",")) if (me.has(field)) answer.add(field, me.get(field));
        return answer;
    }

    private JsonObject facebookLink(StubServer.Req r) {
        Rider rider = byEmail(r.s("email"));
        if (rider == null || rider.password == null || !rider.password.equals(r.s("password"))) {
            throw fault(403, "FAILED_LOGIN", "bad email/password");
        }
        if (r.s("facebook_access_token") == null) throw fault(400, "INVALID_TOKEN", "facebook_access_token is missing");
        rider.facebookUser = facebookUser(r.s("facebook_access_token"));
        return credentials(rider);
    }

    private JsonObject canSignUp(StubServer.Req r) {
        if (r.q("lat") != null && r.q("lng") != null
                && !Geo.covered(Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lng")))) {
            throw fault(403, "SIGNUP_CLOSED", "Sign-up is not open in this area");
        }
        return new JsonObject();
    }

    private JsonObject signUp(StubServer.Req r) {
        String facebook = r.s("facebook_access_token");
        Rider rider = newRider(r.s("first_name"), r.s("last_name"), r.s("email"), r.o("phone_data"));
        if (facebook == null && (r.s("password") == null || r.s("password").length() < 6)) {
            throw fault(400, "INVALID_PASSWORD", "password is invalid");
        }
        String promo = r.s("promo_code");
        if (promo != null && !promo.isBlank()) StubServer.wallet.checkCode(null, promo);
        riders.put(rider.id, rider);
        rider.password = r.s("password");
        rider.facebookUser = facebook == null ? null : facebookUser(facebook);
        JsonObject at = r.o("location");
        if (at != null) {
            rider.lastLat = at.get("lat").getAsDouble();
            rider.lastLng = at.get("lng").getAsDouble();
        }
        if (promo != null && !promo.isBlank()) StubServer.wallet.addCode(rider, promo);
        sendPhoneCode(rider);
        return credentials(rider);
    }

    /** A rider checked for the fields every account needs, not yet stored. */
    private Rider newRider(String firstName, String lastName, String email, JsonObject phone) {
        if (firstName == null || firstName.isBlank()) throw fault(400, "INVALID_FIRST_NAME", "firstname is invalid");
        if (lastName == null || lastName.isBlank()) throw fault(400, "INVALID_LAST_NAME", "lastname is invalid");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
        if (byEmail(email) != null) throw fault(400, "DUPLICATE_EMAIL", "duplicate email");
        Rider rider = new Rider("u" + (riders.size() + 1001));
        rider.firstName = firstName.trim();
        rider.lastName = lastName.trim();
        rider.email = email.trim().toLowerCase(Locale.ROOT);
        setPhone(rider, phone);
        rider.referralCode = (Geo.fold(rider.firstName).replaceAll("[^a-z]", "") + "xxxx").substring(0, 4).toUpperCase(Locale.ROOT)
                + rider.id.substring(1);
        return rider;
    }

    private void setPhone(Rider rider, JsonObject phone) {
        String number = str(phone, "number"), code = str(phone, "country_code");
        if (number == null || code == null || !number.replaceAll("[\\s.-]", "").matches("0?\\d{6,14}") || !code.matches("\\+?\\d{1,4}")) {
            throw fault(400, "INVALID_PHONE", "phone is invalid");
        }
        number = number.replaceAll("[\\s.-]", "").replaceFirst("^0", "");
        code = code.replace("+", "");
        for (Rider other : riders.values()) {
            if (other != rider && number.equals(other.phone) && code.equals(other.countryCode)) {
                throw fault(400, "DUPLICATE_PHONE", "duplicate phone", obj("email", masked(other.email), "phone", number,
                        "phone_country_numcode", code));
            }
        }
        if (!number.equals(rider.phone) || !code.equals(rider.countryCode)) rider.phoneValidated = false;
        rider.phone = number;
        rider.countryCode = code;
        rider.isoCode = str(phone, "iso_code") == null ? "FR" : str(phone, "iso_code");
    }

    private static String masked(String email) {
        return email.charAt(0) + "***" + email.substring(email.indexOf('@'));
    }

    private JsonObject migrate(Rider rider) {
        if (!rider.phoneValidated) throw fault(400, "INVALID_PHONE", "phone is invalid");
        if (!rider.migration.equals("pending")) throw fault(409, "ALREADY_MIGRATED", "This rider already has an account on the partner app");
        rider.migration = "migrated";
        return obj("tokens", obj("access_token", issueToken(rider), "refresh_token", issueToken(rider)));
    }

    // endregion

    // region profile

    private JsonObject updatePassword(StubServer.Req r) {
        Rider rider = r.rider();
        if (rider.password == null || !rider.password.equals(r.s("old_password"))) {
            throw fault(400, "INVALID_CURRENT_PASSWORD", "invalid password");
        }
        String password = r.s("password");
        if (password == null || password.length() < 6) throw fault(400, "INVALID_PASSWORD", "password is invalid");
        if (password.equals(rider.password) || rider.usedPasswords.contains(password)) {
            throw fault(409, "PASSWORD_ALREADY_USED", "This password was used before");
        }
        rider.usedPasswords.add(rider.password);
        rider.password = password;
        tokens.values().removeIf(t -> t[0].equals(rider.id));
        return obj("token", issueToken(rider));
    }

    private JsonObject updateRider(StubServer.Req r, Rider rider) {
        JsonObject b = r.body;
        if (b.has("email") && !str(b, "email").equalsIgnoreCase(rider.email)) {
            if (!str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
            if (byEmail(str(b, "email")) != null) throw fault(400, "DUPLICATE_EMAIL", "duplicate email");
        }
        if (b.has("personal_nif") && !str(b, "personal_nif").matches("[A-Za-z0-9]{9}")) {
            throw fault(400, "INVALID_NIF", "The tax number is invalid");
        }
        if (b.has("password") && (rider.password == null || !rider.password.equals(str(b, "old_password")))) {
            throw fault(400, "INVALID_CURRENT_PASSWORD", "invalid password");
        }
        if (b.has("phone")) setPhone(rider, b.getAsJsonObject("phone"));
        if (b.has("email")) rider.email = str(b, "email").toLowerCase(Locale.ROOT);
        if (b.has("first_name")) rider.firstName = str(b, "first_name");
        if (b.has("last_name")) rider.lastName = str(b, "last_name");
        if (b.has("personal_nif")) rider.personalNif = str(b, "personal_nif");
        if (b.has("enabled")) rider.enabled = bool(b, "enabled");
        if (b.has("password")) {
            rider.usedPasswords.add(rider.password);
            rider.password = str(b, "password");
        }
        if (b.has("phone") && !rider.phoneValidated && !rider.guest) sendPhoneCode(rider);
        return obj("first_name", rider.firstName, "last_name", rider.lastName, "email", rider.email,
                "phone_data", phoneJson(rider));
    }

    private JsonObject updatePro(StubServer.Req r, Rider rider) {
        rider.proEnabled = bool(r.body, "enabled");
        if (rider.proEnabled) {
            String email = r.s("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
            rider.proEmail = email.toLowerCase(Locale.ROOT);
            for (Company c : companies.values()) {
                if (rider.proEmail.endsWith("@" + c.domain) && rider.companyId == null) {
                    rider.companyId = c.id;
                    if (c.adminId == null) c.adminId = rider.id;
                }
            }
        }
        return new JsonObject();
    }

    private JsonObject updateCharityProfile(StubServer.Req r, String profileId) {
        Rider rider = r.rider();
        if (!profileId.equals("perso-" + rider.id)) throw fault(404, "PROFILE_NOT_FOUND", "no such profile");
        rider.charityEnabled = bool(r.body, "is_charity_enabled");
        return new JsonObject();
    }

    private JsonObject position(Rider rider, JsonObject position) {
        rider.lastLat = position.get("latitude").getAsDouble();
        rider.lastLng = position.get("longitude").getAsDouble();
        return new JsonObject();
    }

    private JsonPrimitive forgotPassword(StubServer.Req r) {
        Rider rider = null;
        if (r.s("phone") == null) {
            rider = byEmail(r.s("email"));
        } else {
            // The phone form: the number and its country code find the rider, whose masked e-mail the form names.
            String number = r.s("phone").replaceAll("[\\s.-]", "").replaceFirst("^0", "");
            for (Rider other : riders.values()) {
                if (number.equals(other.phone) && String.valueOf(r.s("phone_country_numcode")).replace("+", "").equals(other.countryCode)
                        && (r.s("email") == null || r.s("email").equals(masked(other.email)))) rider = other;
            }
        }
        if (rider == null || rider.guest) throw refusal("email not found");
        String link = "https://www.app.example/reset-password?rider=" + rider.id + "&key=" + issueToken(rider);
        if (r.s("phone") == null) {
            send(rider.email, "Reset your password: " + link);
        } else {
            send("+" + rider.countryCode + rider.phone, "Reset your password: " + link);
        }
        return new JsonPrimitive(true);
    }

    private JsonPrimitive sendPhoneCode(Rider rider) {
        rider.phoneCode = String.format("%04d", RANDOM.nextInt(10_000));
        send("+" + rider.countryCode + rider.phone, "Your validation code is " + rider.phoneCode);
        return new JsonPrimitive(true);
    }

    private JsonPrimitive validatePhone(Rider rider, String code) {
        if (rider.phoneCode == null || !rider.phoneCode.equals(code)) throw refusal("invalid code");
        rider.phoneValidated = true;
        rider.phoneCode = null;
        return new JsonPrimitive(true);
    }

    // endregion

    // region companies

    /** The company, of which the signed-in rider must be a member. */
    private Company member(StubServer.Req r, String companyId) {
        Company c = companies.get(companyId);
        if (c == null) throw fault(404, "COMPANY_NOT_FOUND", "no such company");
        if (!companyId.equals(r.rider().companyId)) throw fault(403, "FORBIDDEN", "CorpoRights#url#not a member of this company");
        return c;
    }

    /** Whether a rider is the admin of the company another rider belongs to. */
    boolean manages(Rider admin, String riderId) {
        Rider other = riders.get(riderId);
        return other != null && other.companyId != null && companies.get(other.companyId).adminId != null
                && companies.get(other.companyId).adminId.equals(admin.id);
    }

    private Company administered(StubServer.Req r) {
        Rider me = r.rider();
        Company c = me.companyId == null ? null : companies.get(me.companyId);
        if (c == null || !me.id.equals(c.adminId)) throw fault(403, "FORBIDDEN", "CorpoRights#url#only the company admin can do this");
        return c;
    }

    private JsonObject createGuest(StubServer.Req r) {
        Company c = administered(r);
        JsonObject phone = r.o("phone_data");
        Rider guest = newRider(r.s("first_name"), r.s("last_name"), r.s("email"), phone);
        riders.put(guest.id, guest);
        guest.guest = true;
        guest.companyId = c.id;
        JsonObject g = r.o("guest");
        guest.guestGroup = str(g, "group");
        guest.copyNotifications = bool(g, "copy_notifications");
        guest.phoneValidated = true;
        return riderJson(r, guest, false);
    }

    private int countRides(StubServer.Req r, Company c) {
        boolean guests = "guests".equals(r.q("rider_type"));
        int count = 0;
        for (Rider rider : riders.values()) {
            if (c.id.equals(rider.companyId) && rider.guest == guests) count += StubServer.rides.activeRides(rider.id);
        }
        return count;
    }

    private JsonObject companyRiders(StubServer.Req r, Company c) {
        boolean guests = "guests".equals(r.q("rider_type"));
        int page = r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
        int size = r.q("size") == null ? 20 : Integer.parseInt(r.q("size"));
        String q = r.q("q") == null ? "" : Geo.fold(r.q("q"));
        List<String> states = r.qs("state");
        List<JsonObject> found = new ArrayList<>();
        for (Rider rider : riders.values()) {
            if (!c.id.equals(rider.companyId) || rider.guest != guests || !rider.enabled) continue;
            String state = riderState(rider);
            if (!Geo.fold(rider.firstName + " " + rider.lastName + " " + rider.email).contains(q)) continue;
            if (!states.isEmpty() && !states.contains(state)) continue;
            found.add(obj("id", rider.id, "first_name", rider.firstName, "last_name", rider.lastName, "state", state));
        }
        int from = Math.min(found.size(), (page - 1) * size);
        return obj("riders", found.subList(from, Math.min(found.size(), from + size)));
    }

    private JsonArray permissionGroups(StubServer.Req r) {
        Rider me = r.self(r.p(1));
        String assistant = r.q("company_assistant_token");
        Company c = companies.get(r.q("company_id") != null ? r.q("company_id") : me.companyId);
        if (c == null) throw fault(404, "COMPANY_NOT_FOUND", "no such company");
        boolean admin = me.id.equals(c.adminId) || assistant != null && tokens.containsKey(assistant)
                && c.adminId != null && c.adminId.equals(tokens.get(assistant)[0]);
        if (!admin) throw fault(403, "FORBIDDEN", "CorpoRights#url#only the company admin can do this");
        JsonArray list = new JsonArray();
        for (String[] g : c.groups) list.add(obj("id", g[0], "name", g[1]));
        return list;
    }

    // endregion

    // region Concur

    private JsonObject concurLink(Rider rider, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
        rider.concur = "pending";
        rider.concurEmail = email.toLowerCase(Locale.ROOT);
        rider.concurCode = Long.toHexString(RANDOM.nextLong());
        return concurMail(rider);
    }

    private JsonObject concurMail(Rider rider) {
        if (!rider.concur.equals("pending")) throw fault(409, "CONCUR_NOT_PENDING", "No Concur link is waiting for confirmation");
        send(rider.concurEmail, "Confirm the link with Concur: https://api.app.example/api/concur/confirm?code=" + rider.concurCode);
        return concurJson(rider);
    }

    private StubServer.Html concurConfirm(String code) {
        for (Rider rider : riders.values()) {
            if ("pending".equals(rider.concur) && rider.concurCode.equals(code)) {
                rider.concur = "linked";
                return new StubServer.Html("<html><body>Your account is now linked with Concur.</body></html>");
            }
        }
        throw fault(404, "CONCUR_CODE_UNKNOWN", "This confirmation link is not valid");
    }

    static JsonObject concurJson(Rider rider) {
        return obj("status", rider.concur, "show_menu_banner", rider.proEnabled && rider.concur.equals("not_linked"),
                "email", rider.concur.equals("not_linked") ? null : rider.concurEmail);
    }

    // endregion

    // region rider

    Rider rider(String id) {
        Rider rider = riders.get(id);
        if (rider == null) throw fault(404, "RIDER_NOT_FOUND", "no such rider");
        return rider;
    }

    Rider byEmail(String email) {
        for (Rider rider : riders.values()) if (rider.email.equalsIgnoreCase(String.valueOf(email).trim())) return rider;
        return null;
    }

    private Rider byFacebook(String token) {
        for (Rider rider : riders.values()) if (token != null && facebookUser(token).equals(rider.facebookUser)) return rider;
        return null;
    }

    /** offline for a disabled account, else what the rider's rides make it: idle, meetup or ride. */
    String riderState(Rider rider) {
        return rider.enabled ? StubServer.rides.riderState(rider.id) : "offline";
    }

    static JsonObject phoneJson(Rider rider) {
        return obj("number", rider.phone, "country_code", rider.countryCode, "iso_code", rider.isoCode, "validated", rider.phoneValidated);
    }

    JsonObject riderJson(StubServer.Req r, Rider rider, boolean migration) {
        Company c = rider.companyId == null ? null : companies.get(rider.companyId);
        Double debt = StubServer.rides.debt(rider.id);
        List<JsonObject> messages = new ArrayList<>();
        for (Map.Entry<String, String> n : StubServer.wallet.messages(rider).entrySet()) {
            messages.add(obj("type", n.getKey(), "source", "loyalty_shop", "title", "Wheel of fortune", "description", n.getValue()));
        }
        return obj("id", rider.id, "first_name", rider.firstName, "last_name", rider.lastName, "email", rider.email,
                "phone", phoneJson(rider), "payments", StubServer.wallet.payments(rider, c),
                "pro", obj("enabled", rider.proEnabled, "email", rider.proEmail), "idp_id", "idp-" + rider.id,
                "last_position", rider.lastLat == null ? null : obj("latitude", rider.lastLat, "longitude", rider.lastLng),
                "credits", obj("amount", StubServer.wallet.credits(rider), "currency", "EUR"),
                "loyalty", StubServer.wallet.loyaltySummary(rider),
                "guest", rider.guest ? obj("copy_notifications", rider.copyNotifications, "group", rider.guestGroup) : null,
                "referral", rider.guest ? null : obj("code", rider.referralCode, "share_url", "https://www.app.example/r/" + rider.referralCode,
                        "gain_per_referee", StubServer.euros(Wallet.REFERRAL_GAIN), "gain_for_referrer", StubServer.euros(Wallet.REFERRAL_GAIN),
                        "gain_details_per_referee", "off their first ride", "gain_details_for_referrer", "credited after their first ride",
                        "referee_gain_description", "Your friend gets " + StubServer.euros(Wallet.REFERRAL_GAIN) + " off the first ride",
                        "referrer_gain_description", "You get " + StubServer.euros(Wallet.REFERRAL_GAIN) + " for each friend who rides",
                        "common_share_message", "Ride with me: use my code " + rider.referralCode + " at sign-up, https://www.app.example/r/" + rider.referralCode,
                        "mail_subject", rider.firstName + " offers you a ride",
                        "twitter_share_message", "My code " + rider.referralCode + " gets you a ride"),
                "company", c == null ? null : obj("ride_tags", obj("company_tag_policy", c.tagPolicy, "use_company_tag_list", true),
                        "id", c.id, "name", c.name, "logo_url", r.url("static/companies/" + c.id + ".png"),
                        "can_order_for_others", rider.id.equals(c.adminId), "can_add_perso_credit_card", !rider.guest),
                "state", riderState(rider),
                "app_config", obj("show_ride_expensing", rider.proEnabled, "show_roundup_charity", true,
                        "customer_support_mail", "help@app.example", "is_confirm_pickup_enabled", true,
                        "is_new_order_flow_enabled", false, "use_adyen_SDK", true),
                "personal_nif", rider.personalNif,
                "ab_tests", obj("strike_through_price_ab_test", true, "new_loyalty_onboarding", true),
                "charity", obj("is_enabled", rider.charityEnabled, "profile_id", "perso-" + rider.id),
                "customer_support_phone_number", "+33140000000",
                "in_app_messages", messages,
                "migration", migration ? obj("rider_state", rider.migration, "permanent_region_state", "soft",
                        "soft_banner_title", "Your rides continue on our partner app",
                        "incentive", obj("cta_title", "Move my account", "terms_and_conditions_url", "https://www.app.example/terms",
                                "privacy_policy_url", "https://www.app.example/privacy", "pages", List.of(obj("resource", obj("type", "image", "name", "ic_pieces"),
                                        "title", "Your rides continue on our partner app", "description", "Your account, cards and perks move in one tap")))) : null,
                "debt_collection", debt == null ? null : obj("amount", debt, "currency", "EUR"));
    }

    private JsonObject referrals(Rider rider) {
        List<JsonObject> list = new ArrayList<>();
        int done = 0;
        for (Rider other : riders.values()) {
            if (!rider.id.equals(other.referrerId)) continue;
            boolean rode = StubServer.rides.completedRides(other.id) > 0;
            if (rode) done++;
            long end = StubServer.wallet.referralEnd(other);
            list.add(obj("status", rode ? "completed" : now() > end ? "expired" : "in_progress", "user_name", other.firstName + " " + other.lastName.charAt(0) + ".",
                    "total_step_count", 1, "completed_step_count", rode ? 1 : 0, "expiration_date", new Date(end),
                    "current_gain", rode ? StubServer.euros(Wallet.REFERRAL_GAIN) : StubServer.euros(0),
                    "description", rode ? "First ride done" : "Waiting for the first ride"));
        }
        return obj("referral_count", list.size(), "has_too_many_referrals", list.size() >= 50,
                "total_gain", StubServer.euros(done * Wallet.REFERRAL_GAIN),
                "available_gain", StubServer.euros(StubServer.wallet.credits(rider)), "referrals", list);
    }

    // endregion
}
