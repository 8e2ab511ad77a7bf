// Part of the stub backend (see StubServer): prices from the distance between waypoints, rides and bookings with
// their course in time (driver match, meet-up, waiting, ride, completion), the rider state they make, cancel and
// retry, reviews, receipts, call-me-back, cancel offers, ride history and price details.
package server;

import static server.StubServer.bool;
import static server.StubServer.cents;
import static server.StubServer.euros;
import static server.StubServer.fault;
import static server.StubServer.now;
import static server.StubServer.num;
import static server.StubServer.obj;
import static server.StubServer.on;
import static server.StubServer.refusal;
import static server.StubServer.send;
import static server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rides {

    static final long QUOTE_LIFE = 10 * 60_000L, BOOKING_MIN_DELAY = 30 * 60_000L, BOOKING_MAX_DELAY = 30 * 86_400_000L;
    /** Seconds: searching a driver, the driver waiting at the pickup, the free cancellation after a match (sent as the waiting's freeBefore, which the app shows as both). */
    static final int MATCH = 8, WAIT = 60, FREE_CANCEL = 120;
    /** A booking is dispatched this long before its date; it is free to cancel or change until an hour before. */
    static final long DISPATCH_AHEAD = 15 * 60_000L, BOOKING_FREEZE = 3600_000L;

    static final class Quote {
        final String token, riderId, productId;
        final List<Geo.Point> waypoints;
        final Double price;
        final Wallet.Discount discount;
        final Long date;
        final int eta;
        final long created = now();

        Quote(String token, String riderId, String productId, List<Geo.Point> waypoints, Double price, Wallet.Discount discount,
              Long date, int eta) {
            this.token = token;
            this.riderId = riderId;
            this.productId = productId;
            this.waypoints = waypoints;
            this.price = price;
            this.discount = discount;
            this.date = date;
            this.eta = eta;
        }
    }

    static final class Ride {
        final String id, riderId, ordererId, productId, use, paymentType, cardId, clientCode;
        Quote quote;
        List<Geo.Point> waypoints;
        Long bookingDate;
        long start;
        String driverId, offer, cancelActor, cancelReason, comment, flightNumber;
        double[] driverStart;
        int meetupSeconds, rideSeconds, offerPercent, rating;
        /** In cents, as the app sends it. */
        int tip;
        Long cancelledAt, settledAt;
        boolean expired, offerAccepted, feedback, debtPaid;
        double fee, charged;

        Ride(String id, String riderId, String ordererId, Quote quote, String use, JsonObject payment) {
            this.id = id;
            this.riderId = riderId;
            this.ordererId = ordererId;
            this.quote = quote;
            this.productId = quote.productId;
            this.waypoints = quote.waypoints;
            this.use = use;
            this.paymentType = str(payment, "type");
            this.cardId = str(payment, "ccId");
            this.clientCode = str(payment, "clientCode");
        }

        Geo.Point from() {
            return waypoints.get(0);
        }

        Geo.Point to() {
            return waypoints.size() > 1 ? waypoints.get(waypoints.size() - 1) : null;
        }
    }

    private final Map<String, Quote> quotes = new LinkedHashMap<>();
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    private int count;

    void routes() {
        on("POST", "api/prices_v2", true, r -> prices(r));
        on("POST", "api/price", true, r -> legacyPrice(r));
        on("POST", "ride_create", true, r -> obj("id", create(r, null).id));
        on("POST", "bookings", true, r -> book(r));
        on("POST", "bookings/([^/]+)", true, r -> editBooking(r, mine(r, r.p(1))));
        on("POST", "rides/([^/]+)/retry", true, r -> retry(r, mine(r, r.p(1))));
        on("POST", "api/rides/([^/]+)/cancel_v2", true, r -> cancel(r, mine(r, r.p(1))));
        on("POST", "api/rides/([^/]+)/reviews", true, r -> review(r, mine(r, r.p(1))));
        on("POST", "api/rides/([^/]+)/receipt", true, r -> receipt(mine(r, r.p(1)), r.s("email")));
        on("POST", "api/rides/([^/]+)/call_me_back", true, r -> callMeBack(mine(r, r.p(1)), r.s("phone_number")));
        on("POST", "api/rides/([^/]+)/discount/apply", true, r -> applyDiscount(mine(r, r.p(1)), r.s("discount_type")));
        on("GET", "api/rides/([^/]+)/price_details", true, r -> obj("explanations", priceDetails(mine(r, r.p(1)))));
        on("GET", "api/rider/rides", true, r -> history(r));
        on("GET", "api/riders/([^/]+)/rides_v2", true, r -> bookings(r, r.self(r.p(1))));
        on("POST", "api/riders/([^/]+)/state", true, r -> state(r, r.self(r.p(1))));
        on("POST", "api/riders/([^/]+)/receipt", true, r -> expenseReport(r, r.self(r.p(1))));
    }

    // region prices

    private static double price(Geo.Product p, double km, double minutes) {
        return cents(Math.max(p.minimum, p.base + p.perKm * km + p.perMinute * minutes));
    }

    private static double km(List<Geo.Point> w) {
        double m = 0;
        for (int i = 0; i + 1 < w.size(); i++) m += Geo.distance(w.get(i).lat, w.get(i).lng, w.get(i + 1).lat, w.get(i + 1).lng);
        return m * Geo.DETOUR / 1000;
    }

    private static double minutes(double km) {
        return km * 1000 / Geo.SPEED / 60;
    }

    /** A waypoint the app sent: {location: {lat, lng}} or {position: {latitude, longitude}}, address parts and url. */
    private static Geo.Point point(JsonObject w) {
        JsonObject loc = w.has("location") ? w.getAsJsonObject("location") : w.getAsJsonObject("position");
        double lat = num(loc, "lat", num(loc, "latitude", Double.NaN)), lng = num(loc, "lng", num(loc, "longitude", Double.NaN));
        if (Double.isNaN(lat) || Double.isNaN(lng)) throw fault(400, "INVALID_LOCATION", "missing from or to");
        JsonObject a = w.has("address") ? w.getAsJsonObject("address") : w;
        Geo.Point place = StubServer.geo.byUrl(str(w, "url"));
        String street = str(a, "street") == null && place != null ? place.street : str(a, "street");
        return new Geo.Point(lat, lng, place != null ? place.name : street != null ? street : String.format("%.5f, %.5f", lat, lng),
                street, str(a, "postcode") == null && place != null ? place.postcode : str(a, "postcode"),
                str(a, "city") == null && place != null ? place.city : str(a, "city"), str(w, "url"), place != null ? place.tags : List.of("address"));
    }

    private static List<Geo.Point> waypoints(JsonObject body) {
        List<Geo.Point> list = new ArrayList<>();
        if (body.has("waypoints")) body.getAsJsonArray("waypoints").forEach(w -> list.add(point(w.getAsJsonObject())));
        return list;
    }

    private Quote quote(Accounts.Rider rider, String productId, List<Geo.Point> w, String rewardId, Long date) {
        if (w.isEmpty()) throw refusal("missing from or to");
        if (!Geo.covered(w.get(0).lat, w.get(0).lng)) throw refusal("No price available");
        Geo.Product p = Geo.product(productId);
        Double price = w.size() > 1 ? price(p, km(w), minutes(km(w))) : null;
        List<Geo.Driver> free = StubServer.geo.freeDrivers(p.id, w.get(0).lat, w.get(0).lng, Geo.DISPATCH_METERS, now());
        int eta = free.isEmpty() ? 0 : Geo.eta(free.get(0).cruise(now()), w.get(0).lat, w.get(0).lng);
        Wallet.Discount discount = price == null ? null : StubServer.wallet.discount(rider, price, rewardId);
        Quote q = new Quote("pt" + (++count) + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 8),
                rider.id, p.id, w, price, discount, date, eta);
        quotes.put(q.token, q);
        return q;
    }

    private static Long bookingDate(StubServer.Req r) {
        return r.s("date") == null ? null : StubServer.parseDate(r.s("date"));
    }

    private JsonArray prices(StubServer.Req r) {
        Accounts.Rider rider = r.s("rider_id") == null ? r.rider() : r.self(r.s("rider_id"));
        List<Geo.Point> w = waypoints(r.body);
        JsonArray out = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            Quote q = quote(rider, str(product, "id"), w, str(product, "reward_id"), bookingDate(r));
            String[] reward = StubServer.wallet.heldReward(rider);
            Geo.Product p = Geo.product(q.productId);
            List<JsonObject> details = List.of(obj("formatted_value", euros(p.base), "title", "Pick-up"),
                    obj("formatted_value", euros(p.perKm) + "/km", "title", "Distance"),
                    obj("formatted_value", euros(p.perMinute) + "/min", "title", "Time"),
                    obj("formatted_value", euros(p.minimum), "title", "Minimum fare"));
            out.add(obj("product_id", q.productId, "price_token", q.token,
                    "loyalty_payment_info", reward == null ? null : obj("explanation", reward[1], "reward_id", reward[0]),
                    "currency", "EUR", "country_code", "FR",
                    "formatted_price_after_discount", q.price == null ? null : euros(q.price - off(q)),
                    "formatted_price_before_discount", q.discount == null ? null : euros(q.price),
                    "surge_value", 1.0,
                    "price_explanations", q.discount == null ? List.of() : List.of(obj("formatted_value", "-" + euros(q.discount.off), "title", q.discount.label)),
                    "pricing_info", obj("fare_description", q.price == null ? "Metered fare" : "Fixed price for " + String.format("%.1f km", km(w)),
                            "fare_details", details)));
        }
        return out;
    }

    private static double off(Quote q) {
        return q.discount == null ? 0 : q.discount.off;
    }

    private JsonObject legacyPrice(StubServer.Req r) {
        JsonObject rider = r.o("rider");
        Accounts.Rider me = rider == null ? r.rider() : r.self(str(rider, "id"));
        Quote q = quote(me, r.s("product_id") == null ? "standard" : r.s("product_id"), waypoints(r.body), r.s("reward_id"), bookingDate(r));
        return legacyQuotation(q, me);
    }

    private static JsonObject legacyQuotation(Quote q, Accounts.Rider rider) {
        String[] reward = rider == null ? null : StubServer.wallet.heldReward(rider);
        Geo.Product p = Geo.product(q.productId);
        List<JsonObject> explanations = new ArrayList<>();
        if (q.price != null) {
            explanations.add(obj("value", euros(q.price), "title", "Ride", "subtitle", String.format("%.1f km", km(q.waypoints)), "type", "neutral"));
            if (q.discount != null) explanations.add(obj("value", "-" + euros(q.discount.off), "title", q.discount.label, "type", "subtraction"));
        }
        return obj("price_token", q.token,
                "initial_price", q.price == null || off(q) == 0 ? null : obj("amount", q.price, "currency", "EUR"),
                "price", q.price == null ? null : obj("amount", cents(q.price - off(q)), "currency", "EUR"),
                "title_desc", q.price == null ? "Metered fare" : "Fixed price", "surge", obj("coefficient", 1.0),
                "subtitle_desc", p.name + " · " + p.description, "icons_list", List.of(),
                "explanation_extra", q.price == null ? "From " + euros(p.minimum) : null, "explanations_list", explanations,
                "loyalty", reward == null ? null : obj("reward_id", reward[0], "is_eligible", true, "explanation", reward[1]));
    }

    // endregion

    // region ordering

    private Quote validQuote(String token) {
        Quote q = token == null ? null : quotes.get(token);
        if (q == null || now() > q.created + QUOTE_LIFE) throw refusal("Price has expired");
        return q;
    }

    /** A ride (or, with a date, a booking) from a price token, checked as the real service would. */
    private Ride create(StubServer.Req r, Long date) {
        Accounts.Rider orderer = r.rider();
        Quote q = validQuote(r.s("price_token"));
        String passengerId = r.s("guestId") != null ? r.s("guestId") : r.s("userId") != null ? r.s("userId") : orderer.id;
        Accounts.Rider rider = r.self(passengerId);
        if (!q.riderId.equals(rider.id) && !q.riderId.equals(orderer.id)) throw refusal("Price has expired");
        String use = r.s("use") == null ? "perso" : r.s("use");
        JsonObject payment = r.o("payment");
        String type = str(payment, "type");
        if (date == null && current(rider.id) != null) throw refusal("this user is busy");
        if (!rider.phoneValidated) throw refusal("phone validation required");
        if (debt(rider.id) != null) throw refusal("payment unavailable");
        if (use.equals("pro")) {
            Accounts.Company c = rider.companyId == null ? null : StubServer.accounts.companies.get(rider.companyId);
            if (c == null && !rider.proEnabled) throw refusal("Unspecified use");
            String tag = str(payment, "clientCode");
            if (c != null && (c.tagPolicy.equals("required") && tag == null || tag != null && !c.tags.contains(tag))) {
                throw refusal("invalid client code");
            }
        }
        if ("cash".equals(type)) {
            if (!Geo.product(q.productId).cash || use.equals("pro")) throw refusal("wrong payment type");
        } else if (str(payment, "ccId") != null && str(payment, "ccId").startsWith("company-")) {
            if (!use.equals("pro") || !str(payment, "ccId").equals("company-" + rider.companyId)) throw refusal("cb_corpo payment unavailable");
        } else if (StubServer.wallet.usableCard(orderer, str(payment, "ccId")) == null) {
            throw refusal("banking information required");
        }
        // The loyalty reward the order pays with (loyalty_reward_id) takes its part of the quoted price.
        String rewardId = r.s("loyalty_reward_id");
        if (rewardId != null && (q.discount == null || !rewardId.equals(q.discount.rewardId))) {
            q = quote(StubServer.accounts.rider(q.riderId), q.productId, q.waypoints, rewardId, q.date);
        }
        Ride ride = new Ride("r" + (rides.size() + 1001), rider.id, orderer.id, q, use, payment);
        ride.bookingDate = date;
        ride.start = date == null ? now() : date - DISPATCH_AHEAD;
        rides.put(ride.id, ride);
        return ride;
    }

    private JsonObject book(StubServer.Req r) {
        long date = (long) (num(r.body, "date", 0) * 1000);
        if (date < now() + BOOKING_MIN_DELAY - 60_000 || date > now() + BOOKING_MAX_DELAY) throw refusal("date is invalid");
        String flight = r.s("flightNumber");
        if (flight != null && !flight.replace(" ", "").toUpperCase().matches("[A-Z0-9]{2}\\d{1,4}")) {
            throw fault(400, "FLIGHT_NUMBER_NOT_VALID", "This flight number is not valid");
        }
        String riderId = r.s("guestId") != null ? r.s("guestId") : r.s("userId") != null ? r.s("userId") : r.rider().id;
        int upcoming = 0;
        for (Ride other : ridesOf(riderId)) {
            if (!phase(other).equals("booked")) continue;
            upcoming++;
            if (Math.abs(other.bookingDate - date) < 3600_000L) throw refusal("overlapping booking");
        }
        if (upcoming >= 5) throw refusal("too many bookings");
        Ride ride = create(r, date);
        List<Geo.Point> w = new ArrayList<>();
        w.add(point(r.o("from")));
        if (r.o("to") != null) w.add(point(r.o("to")));
        ride.waypoints = w;
        ride.flightNumber = flight;
        return obj("id", ride.id);
    }

    private JsonObject editBooking(StubServer.Req r, Ride ride) {
        if (!phase(ride).equals("booked")) throw fault(404, "BOOKING_NOT_FOUND", "no such booking");
        if (now() > ride.bookingDate - BOOKING_FREEZE) throw refusal("update forbidden, delay before booking date is too short");
        long date = (long) (num(r.body, "date", 0) * 1000);
        if (date < now() + BOOKING_MIN_DELAY - 60_000 || date > now() + BOOKING_MAX_DELAY) throw refusal("date is invalid");
        for (Ride other : ridesOf(ride.riderId)) {
            if (other != ride && phase(other).equals("booked") && Math.abs(other.bookingDate - date) < 3600_000L) throw refusal("overlapping booking");
        }
        Quote q = validQuote(r.s("price_token"));
        if (q.productId.equals(ride.productId)) ride.quote = q;
        ride.bookingDate = date;
        ride.start = date - DISPATCH_AHEAD;
        return obj("id", ride.id);
    }

    private JsonObject retry(StubServer.Req r, Ride ride) {
        update(ride);
        if (!ride.expired) throw fault(400, "RIDE_NOT_EXPIRED", "Only a ride that found no driver can be retried");
        if (current(ride.riderId) != null) throw fault(400, "USER_IS_BUSY", "this user is busy");
        if (now() > ride.quote.created + 3 * QUOTE_LIFE) throw fault(400, "PRICE_EXPIRED", "Price has expired");
        Ride again = new Ride("r" + (rides.size() + 1001), ride.riderId, ride.ordererId, ride.quote, ride.use,
                obj("type", ride.paymentType, "ccId", ride.cardId, "clientCode", ride.clientCode));
        again.start = now();
        rides.put(again.id, again);
        return obj("id", again.id);
    }

    // endregion

    // region the course of a ride

    /** booked, driver_match, expired, meetup, waiting, ride, completed or canceled, at the server's time. */
    String phase(Ride ride) {
        update(ride);
        long t = now();
        if (ride.cancelledAt != null) return "canceled";
        if (ride.expired) return "expired";
        if (t < ride.start) return "booked";
        long matched = ride.start + MATCH * 1000L;
        if (t < matched) return "driver_match";
        long arrived = matched + ride.meetupSeconds * 1000L, boarded = arrived + WAIT * 1000L;
        if (t < arrived) return "meetup";
        if (t < boarded) return "waiting";
        return t < boarded + ride.rideSeconds * 1000L ? "ride" : "completed";
    }

    /** Brings a ride to the server's time: the driver is matched when the search ends, the ride is paid when it ends. */
    private void update(Ride ride) {
        long t = now();
        long matched = ride.start + MATCH * 1000L;
        if (ride.cancelledAt != null || ride.expired || t < matched) return;
        if (ride.driverId == null) {
            Geo.Point from = ride.from();
            List<Geo.Driver> free = StubServer.geo.freeDrivers(ride.productId, from.lat, from.lng, Geo.DISPATCH_METERS, matched);
            if (free.isEmpty()) {
                ride.expired = true;
                return;
            }
            Geo.Driver d = free.get(0);
            ride.driverId = d.id;
            ride.driverStart = d.cruise(matched);
            ride.meetupSeconds = Geo.eta(ride.driverStart, from.lat, from.lng);
            ride.rideSeconds = ride.to() == null ? 15 * 60 : (int) (minutes(km(ride.waypoints)) * 60);
            if (ride.meetupSeconds > 600) {
                ride.offer = "very_high_eta_dispatch";
                ride.offerPercent = 20;
            } else if (ride.quote.eta > 0 && ride.meetupSeconds > ride.quote.eta + 300) {
                ride.offer = "very_high_delta_eta_dispatch";
                ride.offerPercent = 15;
            }
        }
        long end = matched + (ride.meetupSeconds + WAIT + ride.rideSeconds) * 1000L;
        if (t >= end && ride.settledAt == null) {
            ride.settledAt = end;
            Accounts.Rider payer = StubServer.accounts.rider(ride.ordererId);
            double price = ride.quote.price != null ? ride.quote.price : price(Geo.product(ride.productId), 5, 15);
            if (ride.offerAccepted) price = cents(price * (100 - ride.offerPercent) / 100);
            ride.charged = StubServer.wallet.settle(payer, price, ride.quote.price != null ? ride.quote.discount : null, ride.cardId);
        }
    }

    /** The rider's ride under way (searching a driver, meeting up or riding), or null. */
    Ride current(String riderId) {
        for (Ride ride : ridesOf(riderId)) {
            String p = phase(ride);
            if (p.equals("driver_match") || p.equals("meetup") || p.equals("waiting") || p.equals("ride")) return ride;
        }
        return null;
    }

    List<Ride> ridesOf(String riderId) {
        List<Ride> list = new ArrayList<>();
        for (Ride ride : rides.values()) if (ride.riderId.equals(riderId)) list.add(0, ride);
        return list;
    }

    private Ride mine(StubServer.Req r, String id) {
        Ride ride = rides.get(id);
        if (ride == null || !ride.riderId.equals(r.rider().id) && !ride.ordererId.equals(r.rider().id)) {
            throw fault(404, "RIDE_NOT_FOUND", "no such ride");
        }
        return ride;
    }

    /** Whether a driver is taken by a ride at the server's time (read from the ride's times, not its phase). */
    boolean busy(String driverId) {
        for (Ride ride : rides.values()) {
            long end = ride.start + (MATCH + ride.meetupSeconds + WAIT + ride.rideSeconds) * 1000L;
            if (driverId.equals(ride.driverId) && ride.cancelledAt == null && now() < end) return true;
        }
        return false;
    }

    String riderState(String riderId) {
        Ride ride = current(riderId);
        String p = ride == null ? "idle" : phase(ride);
        return p.equals("meetup") || p.equals("waiting") ? "meetup" : p.equals("ride") ? "ride" : "idle";
    }

    int activeRides(String riderId) {
        return current(riderId) == null ? 0 : 1;
    }

    int completedRides(String riderId) {
        int n = 0;
        for (Ride ride : ridesOf(riderId)) if (phase(ride).equals("completed")) n++;
        return n;
    }

    int completedRidesThisYear(String riderId) {
        int n = 0;
        for (Ride ride : ridesOf(riderId)) if (phase(ride).equals("completed") && year(ride.settledAt) == year(now())) n++;
        return n;
    }

    private static int year(long t) {
        return java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.of("Europe/Paris")).getYear();
    }

    /** Cancellation fees left unpaid (a cash ride cancelled late), or null. */
    Double debt(String riderId) {
        double due = 0;
        for (Ride ride : ridesOf(riderId)) if (ride.fee > 0 && !ride.debtPaid) due += ride.fee;
        return due > 0 ? cents(due) : null;
    }

    void chargeDebt(String riderId, String cardId) {
        for (Ride ride : ridesOf(riderId)) {
            if (ride.fee > 0 && !ride.debtPaid) {
                ride.debtPaid = true;
                send(StubServer.accounts.rider(riderId).email, "We charged " + euros(ride.fee) + " for ride " + ride.id + " to card " + cardId);
            }
        }
    }

    /** The places of the rider's rides, most recent first. */
    List<Geo.Point> placesUsedBy(String riderId) {
        List<Geo.Point> list = new ArrayList<>();
        for (Ride ride : ridesOf(riderId)) list.addAll(ride.waypoints);
        return list;
    }

    private double cancelFee(Ride ride) {
        String p = phase(ride);
        double fee = Math.ceil(Geo.product(ride.productId).minimum / 2);
        if (p.equals("booked")) return now() < ride.bookingDate - BOOKING_FREEZE ? 0 : fee;
        if (p.equals("meetup")) return now() < ride.start + (MATCH + FREE_CANCEL) * 1000L ? 0 : fee;
        return p.equals("waiting") ? fee : 0;
    }

    private JsonObject cancel(StubServer.Req r, Ride ride) {
        String p = phase(ride);
        if (!List.of("booked", "driver_match", "meetup", "waiting").contains(p)) throw fault(409, "RIDE_NOT_CANCELLABLE", "This ride cannot be cancelled");
        double fee = cancelFee(ride);
        if (Math.abs(num(r.body, "fees_to_pay", 0) - fee) > 0.005) {
            throw fault(409, "INVALID_CANCELATION_FEES", "The cancellation fees changed",
                    obj("cancellation_fees", obj("amount", fee, "currency", "EUR")));
        }
        ride.cancelledAt = now();
        ride.cancelActor = "user";
        ride.cancelReason = r.s("reason") == null ? "user" : r.s("reason");
        ride.fee = fee;
        // The fee goes on the ride's card, else on another card of the rider; without one it is a debt.
        Wallet.Card card = StubServer.wallet.usableCard(StubServer.accounts.rider(ride.ordererId), ride.cardId);
        if (card == null) card = StubServer.wallet.anyCard(StubServer.accounts.rider(ride.ordererId));
        if (fee > 0 && card != null) ride.debtPaid = true;
        return new JsonObject();
    }

    // endregion

    // region after the ride

    private JsonObject review(StubServer.Req r, Ride ride) {
        if (!phase(ride).equals("completed")) throw fault(409, "RIDE_NOT_COMPLETED", "This ride is not over yet");
        JsonObject feedback = r.o("feedback"), tipping = r.o("tipping");
        if (feedback != null) {
            int rating = (int) num(feedback, "rating", 0);
            if (rating < 1 || rating > 5) throw fault(400, "INVALID_RATING", "A rating is from 1 to 5");
            ride.rating = rating;
            ride.comment = str(feedback, "comment");
        }
        if (tipping != null && num(tipping, "amount", 0) > 0) {
            if (StubServer.wallet.usableCard(StubServer.accounts.rider(ride.ordererId), str(tipping, "cardId")) == null) {
                throw fault(400, "INVALID_CARD", "could not find this credit card");
            }
            ride.tip = (int) num(tipping, "amount", 0);
        }
        ride.feedback = true;
        return new JsonObject();
    }

    private JsonObject receipt(Ride ride, String email) {
        String p = phase(ride);
        if (!p.equals("completed") && !(p.equals("canceled") && ride.fee > 0)) throw fault(409, "NO_RECEIPT", "This ride has no receipt");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
        send(email, "Receipt for ride " + ride.id + ": " + euros(total(ride)));
        return new JsonObject();
    }

    private JsonObject expenseReport(StubServer.Req r, Accounts.Rider rider) {
        long from = StubServer.parseDate(r.s("startDate")), to = StubServer.parseDate(r.s("endDate"));
        List<String> types = new ArrayList<>();
        r.body.getAsJsonArray("rideTypes").forEach(t -> types.add(t.getAsString()));
        String email = r.s("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fault(400, "INVALID_EMAIL", "email is invalid");
        StringBuilder lines = new StringBuilder();
        double sum = 0;
        for (Ride ride : ridesOf(rider.id)) {
            if (phase(ride).equals("completed") && ride.settledAt >= from && ride.settledAt <= to && types.contains(ride.use)) {
                lines.append(" ").append(ride.id).append(" ").append(euros(total(ride))).append(";");
                sum += total(ride);
            }
        }
        send(email, (bool(r.body, "isSimplified") ? "Receipts" : "Invoices") + " " + StubServer.date(from) + " to " + StubServer.date(to)
                + ":" + lines + " total " + euros(sum));
        return new JsonObject();
    }

    private JsonObject callMeBack(Ride ride, String phone) {
        String p = phase(ride);
        boolean reachable = List.of("meetup", "waiting", "ride").contains(p)
                || p.equals("completed") && now() < ride.settledAt + 86_400_000L;
        if (!reachable || ride.driverId == null) throw fault(412, "PHONE_NUMBER_UNANONYMIZABLE", "The driver cannot be reached for this ride");
        if (phone == null || !phone.matches("\\+\\d{8,15}")) throw fault(412, "INVALID_PHONE_NUMBER_FORMAT", "This phone number is not valid");
        send(phone, "Your driver " + driver(ride).firstName + " will call you back about ride " + ride.id);
        return new JsonObject();
    }

    private JsonObject applyDiscount(Ride ride, String type) {
        if (!List.of("meetup", "waiting").contains(phase(ride)) || ride.offer == null || ride.offerAccepted || !ride.offer.equals(type)) {
            throw fault(409, "NO_OFFER", "No such offer for this ride");
        }
        ride.offerAccepted = true;
        return new JsonObject();
    }

    private static double total(Ride ride) {
        return cents((ride.cancelledAt != null ? ride.fee : ride.charged) + ride.tip / 100.0);
    }

    private List<JsonObject> priceDetails(Ride ride) {
        String p = phase(ride);
        List<JsonObject> list = new ArrayList<>();
        if (p.equals("completed")) {
            Geo.Product product = Geo.product(ride.productId);
            double km = ride.to() == null ? 5 : km(ride.waypoints);
            double before = ride.quote.price != null ? ride.quote.price : price(product, 5, 15);
            list.add(obj("description", "Ride", "value", euros(before), "type", "neutral", "sub_explanations", List.of(
                    obj("description", "Pick-up", "value", euros(product.base)),
                    obj("description", String.format("Distance (%.1f km)", km), "value", euros(product.perKm * km)),
                    obj("description", String.format("Time (%d min)", Math.round(minutes(km))), "value", euros(product.perMinute * minutes(km))))));
            if (before - ride.charged > 0.005) {
                list.add(obj("description", "Discounts and credits", "value", "-" + euros(before - ride.charged), "type", "subtraction",
                        "sub_explanations", List.of()));
            }
            if (ride.tip > 0) list.add(obj("description", "Tip", "value", euros(ride.tip / 100.0), "type", "addition", "sub_explanations", List.of()));
        } else if (ride.fee > 0) {
            list.add(obj("description", "Cancellation fee", "value", euros(ride.fee), "type", "addition", "sub_explanations", List.of()));
        }
        list.add(obj("description", "Total", "value", euros(total(ride)), "type", "total", "sub_explanations", List.of()));
        return list;
    }

    // endregion

    // region lists and state

    private static int page(StubServer.Req r) {
        return r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * 10);
        return all.subList(from, Math.min(all.size(), from + 10));
    }

    private JsonObject history(StubServer.Req r) {
        List<JsonObject> past = new ArrayList<>();
        for (Ride ride : ridesOf(r.rider().id)) {
            String p = phase(ride);
            if (!List.of("completed", "canceled", "expired").contains(p)) continue;
            List<JsonObject> w = new ArrayList<>();
            for (Geo.Point point : ride.waypoints) w.add(Geo.pointDetail(point));
            Geo.Driver d = driver(ride);
            long date = ride.bookingDate != null ? ride.bookingDate : ride.start;
            past.add(obj("id", ride.id, "state", p, "waypoints", w, "date", new Date(date), "timezone", "Europe/Paris",
                    "product", obj("product_id", ride.productId, "description", Geo.product(ride.productId).name),
                    "total_billed", euros(total(ride)),
                    "driver", d == null ? null : obj("thumbnail", "https://www.app.example/static/drivers/" + d.id + ".jpg",
                            "description", d.firstName + " " + d.lastName.charAt(0) + ". · " + d.brand + " " + d.model),
                    "use", ride.use,
                    "max_call_driver_date", ride.settledAt == null ? null : new Date(ride.settledAt + 86_400_000L)));
        }
        int page = page(r);
        return obj("count", past.size(), "previous", page > 1 ? r.url("api/rider/rides?page=" + (page - 1)) : null,
                "next", page * 10 < past.size() ? r.url("api/rider/rides?page=" + (page + 1)) : null, "results", slice(past, page));
    }

    private JsonObject bookings(StubServer.Req r, Accounts.Rider rider) {
        List<JsonObject> list = new ArrayList<>();
        List<Ride> mine = ridesOf(rider.id);
        mine.sort(Comparator.comparing(ride -> ride.bookingDate == null ? Long.MAX_VALUE : ride.bookingDate));
        for (Ride ride : mine) {
            if (!phase(ride).equals("booked")) continue;
            Geo.Product p = Geo.product(ride.productId);
            List<JsonObject> w = new ArrayList<>();
            for (Geo.Point point : ride.waypoints) w.add(Geo.pointDetail(point));
            Wallet.Card card = StubServer.wallet.usableCard(StubServer.accounts.rider(ride.ordererId), ride.cardId);
            double fee = cancelFee(ride);
            list.add(obj("id", ride.id, "waypoints", w, "start_date", new Date(ride.bookingDate), "timezone", "Europe/Paris",
                    "product", obj("product_id", p.id, "name", p.name, "is_default", p == Geo.PRODUCTS[0], "booking_available", true,
                            "immediate_available", true, "surge", 1.0, "description", p.description,
                            "booking_date_description", "Book from " + BOOKING_MIN_DELAY / 60_000 + " minutes to " + BOOKING_MAX_DELAY / 86_400_000 + " days ahead",
                            "booking_config", obj("min_date", new Date(now() + BOOKING_MIN_DELAY), "max_date", new Date(now() + BOOKING_MAX_DELAY),
                                    "span", 900, "granularity", 300, "airport_max_delay", 3600, "timezone", "Europe/Paris"),
                            "b2b_available", true, "cash_available", p.cash, "variable_ride_available", p.cash),
                    "use", ride.use,
                    "payment", card != null ? obj("id", card.id, "label", card.label, "icon_name", "any", "is_temporary", card.temporary)
                            : obj("id", ride.cardId != null ? ride.cardId : ride.paymentType, "label", "cash".equals(ride.paymentType) ? "Cash" : "Company account",
                            "icon_name", "cash".equals(ride.paymentType) ? "any" : "pro"),
                    "price", legacyQuotation(ride.quote, null),
                    "cancellation_fees", fee > 0 ? obj("amount", fee, "currency", "EUR") : null,
                    "booking_cancel_free_before", Math.max(0, (ride.bookingDate - BOOKING_FREEZE - now()) / 1000),
                    "span", 900, "loyalty", ride.quote.discount != null && ride.quote.discount.rewardId != null
                            ? obj("reward_id", ride.quote.discount.rewardId) : null,
                    "is_editable", now() < ride.bookingDate - BOOKING_FREEZE));
        }
        int page = page(r);
        String base = "api/riders/" + rider.id + "/rides_v2?booking_only=true&page=";
        return obj("previous", page > 1 ? r.url(base + (page - 1)) : null, "next", page * 10 < list.size() ? r.url(base + (page + 1)) : null,
                "rides", slice(list, page));
    }

    private static Geo.Driver driver(Ride ride) {
        for (Geo.Driver d : StubServer.geo.drivers) if (d.id.equals(ride.driverId)) return d;
        return null;
    }

    /** Where the ride's driver is: coming from where the match found them, then at the pickup, then on the way. */
    private double[] driverAt(Ride ride, long t) {
        long matched = ride.start + MATCH * 1000L, arrived = matched + ride.meetupSeconds * 1000L, boarded = arrived + WAIT * 1000L;
        Geo.Point from = ride.from(), to = ride.to();
        if (t < arrived) {
            double f = Math.max(0, (double) (t - matched) / (arrived - matched));
            return new double[]{ride.driverStart[0] + (from.lat - ride.driverStart[0]) * f, ride.driverStart[1] + (from.lng - ride.driverStart[1]) * f};
        }
        if (t < boarded || to == null) return new double[]{from.lat, from.lng};
        double f = Math.min(1, (double) (t - boarded) / (ride.rideSeconds * 1000L));
        return new double[]{from.lat + (to.lat - from.lat) * f, from.lng + (to.lng - from.lng) * f};
    }

    private JsonObject state(StubServer.Req r, Accounts.Rider rider) {
        JsonObject position = r.o("position");
        if (position != null) {
            rider.lastLat = num(position, "latitude", 0);
            rider.lastLng = num(position, "longitude", 0);
        }
        JsonObject state = obj("timestamp", now() / 1000);
        Ride ride = current(rider.id);
        String p = ride == null ? null : phase(ride);
        if (p != null && !p.equals("driver_match")) {
            state.add(p.equals("ride") ? "ride" : "meetup", rideState(ride, p));
        } else {
            Ride last = ride;
            if (last == null) {
                for (Ride other : ridesOf(rider.id)) {
                    if (!phase(other).equals("booked")) {
                        last = other;
                        break;
                    }
                }
            }
            Map.Entry<String, String> note = rider.notifications.entrySet().stream().findFirst().orElse(null);
            state.add("idle", obj("notification", note == null ? null : obj("id", note.getKey(), "html", note.getValue()),
                    "ride", last == null ? null : recap(last),
                    "user", obj("credits", obj("amount", StubServer.wallet.credits(rider), "currency", "EUR"),
                            "points", StubServer.wallet.loyaltySummary(rider).get("points").getAsInt(),
                            "status", StubServer.wallet.loyaltySummary(rider).get("status").getAsString())));
        }
        state.add("features", new JsonObject());
        if (rider.proEnabled) state.add("services", obj("concur", Accounts.concurJson(rider)));
        return state;
    }

    private JsonObject recap(Ride ride) {
        String p = phase(ride);
        Accounts.Rider payer = StubServer.accounts.rider(ride.ordererId);
        Wallet.Card card = StubServer.wallet.usableCard(payer, ride.cardId);
        JsonObject tipping = null;
        if (p.equals("completed") && !ride.feedback && card != null) {
            // Amounts, range and step in cents, as the app reads them.
            List<JsonObject> tips = List.of(obj("display_amount", euros(1), "amount", 100), obj("display_amount", euros(2), "amount", 200),
                    obj("display_amount", euros(5), "amount", 500));
            tipping = obj("currency", "EUR", "tips", tips, "show_none_button", true, "show_custom_button", true,
                    "custom_params", obj("range", obj("min", 100, "max", 5000), "step", 100, "default", tips.get(1)),
                    "payment_info", obj("id", card.id, "digits", card.label));
        }
        return obj("id", ride.id, "booking_id", ride.bookingDate != null ? ride.id : null, "state", p, "feedback", ride.feedback,
                "price_info", p.equals("completed") ? obj("ride_price", obj("amount", total(ride), "currency", "EUR")) : null,
                "driver", ride.driverId == null ? null : driverRecap(ride, ride.settledAt != null ? ride.settledAt : now()),
                "cancelReason", ride.cancelReason, "cancelActor", ride.cancelActor, "tipping_params", tipping);
    }

    private JsonObject driverRecap(Ride ride, long t) {
        Geo.Driver d = driver(ride);
        Geo.Product p = Geo.product(d.productId);
        double[] at = driverAt(ride, t);
        return obj("id", d.id, "firstname", d.firstName, "lastname", d.lastName, "professional_driver_licence_number", "VTC-075-" + d.id,
                "phone", d.phone, "car_brand", d.brand, "car_model", d.model, "license_plate", d.plate, "rating", d.rating,
                "car_type", p.id, "car_capacity", Integer.parseInt(p.seats),
                "thumbnails", obj("driver", "https://www.app.example/static/drivers/" + d.id + ".jpg",
                        "car", "https://www.app.example/static/cars/" + p.id + ".png"),
                "position", obj("latitude", at[0], "longitude", at[1]), "is_phone_anonymized", true);
    }

    private JsonObject rideState(Ride ride, String p) {
        long t = now(), matched = ride.start + MATCH * 1000L, arrived = matched + ride.meetupSeconds * 1000L;
        long boarded = arrived + WAIT * 1000L;
        JsonObject s = driverRecap(ride, t);
        double fee = cancelFee(ride);
        s.add("ride", obj("id", ride.id, "cancellation_fees", fee > 0 ? obj("amount", fee, "currency", "EUR") : null,
                "from", Geo.address(ride.from()), "to", ride.to() == null ? null : Geo.address(ride.to()),
                "booking_date", ride.bookingDate == null ? null : ride.bookingDate / 1000, "booking_span", ride.bookingDate == null ? null : 900,
                "timezone", "Europe/Paris"));
        long freeUntil = matched + FREE_CANCEL * 1000L;
        if (p.equals("meetup") && t < freeUntil) s.addProperty("bookingCancelFreeBefore", (freeUntil - t) / 1000);
        s.addProperty("is_at_start", p.equals("waiting"));
        s.addProperty("waiting_time_seconds", p.equals("waiting") ? (t - arrived) / 1000 : 0);
        s.addProperty("meetupEta", Math.max(0, (arrived - t) / 1000));
        s.addProperty("ride_eta", Math.max(0, (boarded + ride.rideSeconds * 1000L - t) / 1000));
        List<JsonObject> path = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            double[] at = driverAt(ride, t - i * 5000L), before = driverAt(ride, t - i * 5000L - 1000);
            path.add(obj("date", (t - i * 5000L) / 1000, "latitude", at[0], "longitude", at[1], "course", Geo.course(before, at)));
        }
        s.add("new_api_data", obj("driver_path", path, "waiting", obj("fee", euros(0.5), "freeBefore", FREE_CANCEL, "maxTime", 10 * 60)));
        if (ride.offer != null && !ride.offerAccepted && !p.equals("ride")) {
            s.add("cancel_offer", obj("discount_percentage", ride.offerPercent, "discount_type", ride.offer));
        }
        s.add("config", obj("show_message_button", true));
        return s;
    }

    // endregion
}
