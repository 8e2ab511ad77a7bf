// Part of the stub backend (see StubServer): payment cards (with 3-D Secure), promo codes and referral credits,
// and the loyalty programme (points earned by rides, statuses, shop and wheel).
package server;

import static server.StubServer.cents;
import static server.StubServer.euros;
import static server.StubServer.fault;
import static server.StubServer.now;
import static server.StubServer.obj;
import static server.StubServer.on;
import static server.StubServer.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Unlike real 3-D Secure, where the card's issuing bank serves the challenge page, this stub
 * serves its own page whose Confirm and Refuse links call authorize directly. It accepts any
 * encrypted card data that only has the expected dollar-separated shape, without decrypting it or
 * asking a bank. Cards, codes, credits, points and rewards live only in this object's maps, so
 * nothing outlives the process.
 */
final class Wallet {

    static final double REFERRAL_GAIN = 10;
    static final int REFERRAL_DAYS = 30;
    static final int WHEEL_COST = 100;

    static final class Card {
        final String id, riderId, label;
        final boolean temporary;
        boolean valid;

        Card(String id, String riderId, String label, boolean temporary) {
            this.id = id;
            this.riderId = riderId;
            this.label = label;
            this.temporary = temporary;
        }
    }

    /** A promo code of a rider: each stage is one discount on one ride ("20%" or an amount in euros). */
    static final class Code {
        final String name, type, description, restriction;
        final double[] stages;
        final long[] used;
        final Long validUntil;

        Code(String name, String type, String description, String restriction, Long validUntil, double... stages) {
            this.name = name;
            this.type = type;
            this.description = description;
            this.restriction = restriction;
            this.validUntil = validUntil;
            this.stages = stages;
            this.used = new long[stages.length];
        }

        int next() {
            for (int i = 0; i < used.length; i++) if (used[i] == 0) return i;
            return -1;
        }

        String status() {
            return next() < 0 ? "used" : validUntil != null && validUntil < now() ? "expired" : "active";
        }
    }

    /** A discount on a price: what it comes from and the price once taken off. */
    static final class Discount {
        final String code, rewardId, label;
        final double off;

        Discount(String code, String rewardId, String label, double off) {
            this.code = code;
            this.rewardId = rewardId;
            this.label = label;
            this.off = off;
        }
    }

    /** Shop and wheel rewards: id, kind, title, description, points cost (shop) and value (euros or per cent). */
    private static final Object[][] SHOP = {
            {"shop-5", "amount", "5 € off", "5 € off your next ride", 500, 5.0},
            {"shop-10", "amount", "10 € off", "10 € off your next ride", 900, 10.0},
            {"shop-upgrade", "amount", "Berline at Eco price", "Up to 8 € off a Berline ride", 700, 8.0},
    };
    private static final Object[][] WHEEL = {
            {"wheel-10pc", "capped_percentage", "10% off", "10% off your next ride, up to 5 €", 0, 10.0},
            {"wheel-cinema", "partnership", "Cinema ticket", "One cinema ticket from our partner", 0, 0.0},
            {"wheel-30pc", "capped_percentage", "30% off", "30% off your next ride, up to 5 €", 0, 30.0},
            {"wheel-coffee", "partnership", "Coffee", "A coffee at a partner café", 0, 0.0},
    };
    private static final String[][] STATUSES = {{"novice", "Novice", "#ff3354", "0"}, {"silver", "Silver", "#768ab3", "10"},
            {"gold", "Gold", "#ffbe00", "25"}, {"platinum", "Platinum", "#0075e3", "50"}};

    private final Map<String, Card> cards = new LinkedHashMap<>();
    private int cardCount;
    private final Map<String, List<Code>> codes = new LinkedHashMap<>();
    private final Map<String, Double> credits = new LinkedHashMap<>();
    private final Map<String, Integer> points = new LinkedHashMap<>();
    private final Map<String, Integer> spins = new LinkedHashMap<>();
    /** Rewards a rider holds and has not used yet: reward id -> shop or wheel entry. */
    private final Map<String, Map<String, Object[]>> rewards = new LinkedHashMap<>();

    void routes() {
        on("POST", "api/cards", true, r -> addCard(r));
        on("GET", "api/cards/([^/]+)/3ds", false, r -> authorize(r, r.p(1), "success".equals(r.q("result"))));
        on("GET", "api/cards/([^/]+)/3ds/(success|failure)", false, r -> new StubServer.Html(
                "<html><body>3-D Secure " + r.p(2) + "</body></html>"));
        on("POST", "users/([^/]+)/invalidateCC", true, r -> invalidate(r.self(r.p(1)), r.s("ccId")));
        on("GET", "api/promocodes/([^/]+)", false, r -> validate(r.p(1)));
        on("GET", "api/riders/([^/]+)/promocodes", true, r -> {
            JsonArray list = new JsonArray();
            for (Code c : codes.getOrDefault(r.self(r.p(1)).id, List.of())) list.add(codeJson(c));
            return list;
        });
        on("POST", "api/riders/([^/]+)/promocodes", true, r -> {
            Code c = addCode(r.self(r.p(1)), r.s("promocode_name"));
            return obj("explanation", c.description, "code", codeJson(c));
        });
        on("GET", "api/riders/([^/]+)/loyalty/program", true, r -> program(r.self(r.p(1)), r.q("latitude"), r.q("longitude")));
        on("POST", "api/riders/([^/]+)/loyalty/purchase/shop", true, r -> buy(r.self(r.p(1)), r.s("reward_id")));
        on("POST", "api/riders/([^/]+)/loyalty/purchase/wheel", true, r -> spin(r.self(r.p(1))));
    }

    // region cards

    private JsonObject addCard(StubServer.Req r) {
        Accounts.Rider rider = r.rider();
        String data = r.s("encrypted_data");
        // The card travels encrypted for the payment provider (Adyen client-side encryption): the server checks the envelope.
        if (data == null || !data.matches("adyen[^$]*\\$[^$]+\\$[^$]+")) {
            throw fault(400, "INVALID_CARD", "could not find this credit card");
        }
        boolean first = true;
        for (Card c : cards.values()) if (c.riderId.equals(rider.id) && c.valid) first = false;
        String id = "cc" + (++cardCount);
        String label = r.s("label") == null || r.s("label").isBlank() ? "Card " + (cards.size() + 1) : r.s("label");
        Card card = new Card(id, rider.id, label, StubServer.bool(r.body, "is_temporary"));
        cards.put(id, card);
        if (!first) {
            card.valid = true;
            StubServer.rides.chargeDebt(rider.id, card.id);
            return new JsonObject();
        }
        // A rider's first card is authenticated by the bank (3-D Secure) before it can be used.
        String base = r.url("api/cards/" + id + "/3ds");
        return obj("3d_secure", obj("page_content", "<html><body><h3>Your bank asks you to confirm this card</h3>"
                        + "<p><a href=\"" + base + "?result=success\">Confirm</a></p><p><a href=\"" + base + "?result=failure\">Refuse</a></p>"
                        + "</body></html>",
                "success_redirect_url", base + "/success", "failure_redirect_url", base + "/failure"));
    }

    private StubServer.Redirect authorize(StubServer.Req r, String id, boolean success) {
        Card card = cards.get(id);
        if (card == null || card.valid) throw fault(404, "CARD_NOT_FOUND", "could not find this credit card");
        if (success) {
            card.valid = true;
            StubServer.rides.chargeDebt(card.riderId, card.id);
        } else {
            cards.remove(id);
        }
        return new StubServer.Redirect(r.url("api/cards/" + id + "/3ds/" + (success ? "success" : "failure")));
    }

    private JsonPrimitive invalidate(Accounts.Rider rider, String id) {
        Card card = cards.get(id);
        if (card == null || !card.riderId.equals(rider.id) || !card.valid) throw fault(404, "CARD_NOT_FOUND", "could not find this credit card");
        cards.remove(id);
        return new JsonPrimitive(true);
    }

    Card usableCard(Accounts.Rider rider, String id) {
        Card card = id == null ? null : cards.get(id);
        return card != null && card.valid && card.riderId.equals(rider.id) ? card : null;
    }

    Card anyCard(Accounts.Rider rider) {
        for (Card c : cards.values()) if (c.valid && c.riderId.equals(rider.id)) return c;
        return null;
    }

    JsonObject payments(Accounts.Rider rider, Accounts.Company company) {
        List<JsonObject> perso = new ArrayList<>(), pro = new ArrayList<>();
        if (company != null) pro.add(obj("id", "company-" + company.id, "label", company.name, "icon_name", "pro", "is_temporary", false));
        for (Card c : cards.values()) {
            if (!c.riderId.equals(rider.id) || !c.valid) continue;
            JsonObject card = obj("id", c.id, "label", c.label, "icon_name", "any", "is_temporary", c.temporary);
            perso.add(card);
            if (company == null || !rider.guest) pro.add(card);
        }
        return obj("provider", "adyen", "perso", perso, "pro", pro);
    }

    // endregion

    // region promo codes

    /** The catalogue code or a rider's referral code of that name, as a new code for a rider to hold. */
    private static Code catalogue(String name) {
        String key = name.trim().toUpperCase(Locale.ROOT);
        switch (key) {
            case "BIENVENUE20":
                return new Code(key, "percentage", "20% off your first ride", "First ride only, up to 15 €", null, -20);
            case "PARIS10":
                return new Code(key, "amount", "10 € then 5 € off your next two rides", "Valid 30 days", now() + 30 * 86_400_000L, 10, 5);
            case "ETE2019":
                return new Code(key, "amount", "5 € off a summer ride", "Summer 2019", 1567296000000L, 5);
            default:
                for (Accounts.Rider other : StubServer.accounts.riders.values()) {
                    if (key.equals(other.referralCode)) {
                        return new Code(key, "referral", euros(REFERRAL_GAIN) + " off your first ride, offered by " + other.firstName,
                                "First ride only, within " + REFERRAL_DAYS + " days", now() + REFERRAL_DAYS * 86_400_000L, REFERRAL_GAIN);
                    }
                }
                return null;
        }
    }

    private JsonObject validate(String name) {
        Code c = catalogue(name);
        boolean valid = c != null && c.status().equals("active");
        return obj("is_valid", valid, "name", name.toUpperCase(Locale.ROOT),
                "explanation", c == null ? "This code does not exist" : valid ? c.description : "This code is no longer valid");
    }

    /** Checks that a rider (or a new rider, when null) may add the code. */
    Code checkCode(Accounts.Rider rider, String name) {
        Code c = name == null ? null : catalogue(name);
        if (c == null) throw fault(400, "INVALID_PROMO_CODE", "This promo code does not exist");
        if (!c.status().equals("active")) throw fault(400, "EXPIRED_PROMO_CODE", "This promo code has expired");
        if (rider != null) {
            if (c.type.equals("referral") && c.name.equals(rider.referralCode)) throw fault(400, "OWN_REFERRAL_CODE", "You cannot use your own code");
            boolean firstRideOnly = c.type.equals("referral") || c.name.equals("BIENVENUE20");
            if (firstRideOnly && StubServer.rides.completedRides(rider.id) > 0) throw fault(400, "FIRST_RIDE_ONLY", "This code is for a first ride only");
            for (Code held : codes.getOrDefault(rider.id, List.of())) {
                if (held.name.equals(c.name) || c.type.equals("referral") && held.type.equals("referral")) {
                    throw fault(409, "PROMO_CODE_ALREADY_ADDED", "You already have this code");
                }
            }
        }
        return c;
    }

    Code addCode(Accounts.Rider rider, String name) {
        Code c = checkCode(rider, name);
        codes.computeIfAbsent(rider.id, k -> new ArrayList<>()).add(c);
        if (c.type.equals("referral")) {
            for (Accounts.Rider other : StubServer.accounts.riders.values()) if (c.name.equals(other.referralCode)) rider.referrerId = other.id;
        }
        return c;
    }

    private static JsonObject codeJson(Code c) {
        List<JsonObject> stages = new ArrayList<>();
        String status = c.status();
        for (int i = 0; i < c.stages.length; i++) {
            double v = c.stages[i];
            String value = v < 0 ? (int) -v + "%" : euros(v);
            stages.add(c.used[i] != 0 ? obj("status", "used", "type", c.type, "value", value, "date_completed", new Date(c.used[i]))
                    : obj("status", status.equals("expired") ? "expired" : "active", "type", c.type, "value", value));
        }
        return obj("name", c.name, "type", c.type, "status", status, "valid_until", c.validUntil == null ? null : new Date(c.validUntil),
                "description", c.description, "restriction", c.restriction, "stages", stages);
    }

    // endregion

    // region discounts and settlement

    /** The discount a ride at this price would get: the loyalty reward asked for, else the rider's first active code. */
    Discount discount(Accounts.Rider rider, double price, String rewardId) {
        Object[] reward = rewardId == null ? null : rewards.getOrDefault(rider.id, Map.of()).get(rewardId);
        if (reward != null) {
            double value = (Double) reward[5];
            double off = reward[1].equals("capped_percentage") ? Math.min(5, price * value / 100) : Math.min(price, value);
            return new Discount(null, rewardId, reward[3] + " with your loyalty reward", cents(off));
        }
        for (Code c : codes.getOrDefault(rider.id, List.of())) {
            if (!c.status().equals("active")) continue;
            double v = c.stages[c.next()];
            double off = v < 0 ? Math.min(15, price * -v / 100) : Math.min(price, v);
            return new Discount(c.name, null, "Promo code " + c.name, cents(off));
        }
        return null;
    }

    /** The first loyalty reward the rider holds, offered with quotes: its id and what it gives. */
    String[] heldReward(Accounts.Rider rider) {
        for (Map.Entry<String, Object[]> e : rewards.getOrDefault(rider.id, Map.of()).entrySet()) {
            return new String[]{e.getKey(), (String) e.getValue()[3]};
        }
        return null;
    }

    /** A ride is paid: the discount is used, credits are spent and points earned. Returns what the rider pays. */
    double settle(Accounts.Rider rider, double price, Discount discount, String cardId) {
        double due = price;
        if (discount != null && discount.rewardId != null && rewards.getOrDefault(rider.id, Map.of()).remove(discount.rewardId) != null) {
            due -= discount.off;
        }
        if (discount != null && discount.code != null) {
            for (Code c : codes.getOrDefault(rider.id, List.of())) {
                if (c.name.equals(discount.code) && c.status().equals("active")) {
                    c.used[c.next()] = now();
                    due -= discount.off;
                }
            }
        }
        double credit = Math.min(due, credits.getOrDefault(rider.id, 0.0));
        credits.put(rider.id, cents(credits.getOrDefault(rider.id, 0.0) - credit));
        due = cents(Math.max(0, due - credit));
        int rank = rank(rider);
        points.merge(rider.id, (int) Math.floor(due * (1 + rank * 0.5)), Integer::sum);
        Card card = cards.get(cardId);
        if (card != null && card.temporary) cards.remove(cardId);
        if (rider.referrerId != null && StubServer.rides.completedRides(rider.id) == 1) {
            Accounts.Rider referrer = StubServer.accounts.riders.get(rider.referrerId);
            credits.merge(referrer.id, REFERRAL_GAIN, Double::sum);
            referrer.notifications.put("n" + now(), "<p>" + rider.firstName + " took a first ride: " + euros(REFERRAL_GAIN) + " credited.</p>");
        }
        return due;
    }

    /** When the referral code a rider holds runs out: the first ride must come before, for the referrer to gain. */
    Long referralEnd(Accounts.Rider rider) {
        for (Code c : codes.getOrDefault(rider.id, List.of())) if (c.type.equals("referral")) return c.validUntil;
        return null;
    }

    double credits(Accounts.Rider rider) {
        return credits.getOrDefault(rider.id, 0.0);
    }

    // endregion

    // region loyalty

    private int rank(Accounts.Rider rider) {
        int rides = StubServer.rides.completedRidesThisYear(rider.id), rank = 0;
        for (int i = 0; i < STATUSES.length; i++) if (rides >= Integer.parseInt(STATUSES[i][3])) rank = i;
        return rank;
    }

    JsonObject loyaltySummary(Accounts.Rider rider) {
        String[] s = STATUSES[rank(rider)];
        return obj("points", points.getOrDefault(rider.id, 0), "status", s[0], "status_name", s[1], "color", s[2]);
    }

    /** In-app messages: unused wheel discounts, by message type. */
    Map<String, String> messages(Accounts.Rider rider) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Object[] reward : rewards.getOrDefault(rider.id, Map.of()).values()) {
            if (reward[1].equals("capped_percentage")) m.put("wheel_on_next_ride", reward[3] + " is waiting for your next ride");
        }
        return m;
    }

    private JsonObject program(Accounts.Rider rider, String lat, String lng) {
        int rank = rank(rider), rides = StubServer.rides.completedRidesThisYear(rider.id);
        JsonArray statuses = new JsonArray();
        for (int i = 0; i < STATUSES.length; i++) {
            statuses.add(obj("rank", i, "color", STATUSES[i][2], "type", STATUSES[i][0], "name", STATUSES[i][1],
                    "min_rides_per_year", Integer.parseInt(STATUSES[i][3]),
                    "perks", List.of(obj("type", "points-per-currency", "title", "Points", "label", (1 + i * 0.5) + " point per €",
                                    "icon_url", "https://www.app.example/static/perks/points.png", "is_activated", i <= rank),
                            obj("type", "referral", "title", "Referral", "label", euros(REFERRAL_GAIN) + " per friend",
                                    "icon_url", "https://www.app.example/static/perks/referral.png", "is_activated", i <= rank))));
        }
        int next = rank + 1 < STATUSES.length ? Integer.parseInt(STATUSES[rank + 1][3]) - rides : 0;
        boolean covered = lat == null || lng == null || Geo.covered(Double.parseDouble(lat), Double.parseDouble(lng));
        return obj("status_info", obj("total_points", points.getOrDefault(rider.id, 0), "current_rank", rank,
                        "status_validity_period", obj("start_date", new Date(yearStart(0)), "end_date", new Date(yearStart(1) - 1)),
                        "nb_rides_this_year", rides, "nb_rides_to_next_status", next, "current_points", pointsJson(rider)),
                "statuses", statuses,
                "loyalty_shop", covered ? shop(rider) : obj("loyalty_shop_disabled", obj("title", "Shop closed here",
                        "description", "The loyalty shop is open in the service area only")),
                "legal_information", obj("url", "https://www.app.example/loyalty/terms"));
    }

    private static long yearStart(int plus) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        c.setTimeInMillis(now());
        c.set(c.get(Calendar.YEAR) + plus, Calendar.JANUARY, 1, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private JsonObject pointsJson(Accounts.Rider rider) {
        return obj("points", points.getOrDefault(rider.id, 0), "expiration_date", new Date(yearStart(2) - 1));
    }

    private JsonObject shop(Accounts.Rider rider) {
        int have = points.getOrDefault(rider.id, 0);
        JsonArray shopRewards = new JsonArray(), wheelRewards = new JsonArray();
        for (Object[] s : SHOP) {
            shopRewards.add(obj("_id", s[0], "points_cost", s[4], "is_eligible", have >= (Integer) s[4], "display_properties", display(s, false)));
        }
        for (Object[] w : WHEEL) wheelRewards.add(wheelJson(w));
        return obj("wheel", obj("is_active", true, "is_eligible", have >= WHEEL_COST, "points_cost", WHEEL_COST, "rewards", wheelRewards),
                "shop", obj("is_active", true, "rewards", shopRewards));
    }

    private static JsonObject display(Object[] reward, boolean image) {
        return obj("title", reward[2], "short_description", reward[3], "long_description", reward[3] + ". One use, on a ride in the service area.",
                "inner_short_description", reward[2], "inner_long_description", reward[3], "primary_color", "#0075e3",
                "secondary_color", "#ffffff", "image_url", image ? "https://www.app.example/static/rewards/" + reward[0] + ".png" : null);
    }

    private static JsonObject wheelJson(Object[] w) {
        return obj("_id", w[0], "display_properties", display(w, true), "type", w[1]);
    }

    private JsonObject pointsInfo(Accounts.Rider rider) {
        return obj("total_points", points.getOrDefault(rider.id, 0), "current_points", pointsJson(rider));
    }

    private JsonObject buy(Accounts.Rider rider, String rewardId) {
        for (Object[] s : SHOP) {
            if (!s[0].equals(rewardId)) continue;
            if (points.getOrDefault(rider.id, 0) < (Integer) s[4]) throw fault(400, "NOT_ENOUGH_POINTS", "Not enough points for this reward");
            points.merge(rider.id, -(Integer) s[4], Integer::sum);
            rewards.computeIfAbsent(rider.id, k -> new LinkedHashMap<>()).put(rewardId + "-" + now(), s);
            return obj("loyalty_shop", shop(rider), "points_info", pointsInfo(rider));
        }
        throw fault(404, "REWARD_NOT_FOUND", "no such reward");
    }

    private JsonObject spin(Accounts.Rider rider) {
        if (points.getOrDefault(rider.id, 0) < WHEEL_COST) throw fault(400, "NOT_ENOUGH_POINTS", "Not enough points to spin the wheel");
        points.merge(rider.id, -WHEEL_COST, Integer::sum);
        int n = spins.merge(rider.id, 1, Integer::sum);
        Object[] won = WHEEL[Math.floorMod(rider.id.hashCode() + n * 7, WHEEL.length)];
        if (won[1].equals("capped_percentage")) {
            rewards.computeIfAbsent(rider.id, k -> new LinkedHashMap<>()).put(won[0] + "-" + now(), won);
        } else {
            send(rider.email, "Your " + won[2] + ": show the voucher " + Long.toHexString(now()).toUpperCase(Locale.ROOT) + " at our partner");
        }
        return obj("loyalty_shop", shop(rider), "winning_reward", wheelJson(won), "points_info", pointsInfo(rider));
    }

    // endregion
}
