// Part of the stub backend (see StubServer): places from the gazetteer file (autocomplete, history, detail, reverse
// geocoding, favourites), routes drawn between waypoints, and the products and moving drivers near a point.
package server;

import static server.StubServer.fault;
import static server.StubServer.now;
import static server.StubServer.obj;
import static server.StubServer.on;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Geo {

    static final double CENTER_LAT = 48.8566, CENTER_LNG = 2.3522;
    /** Service area: within this distance of the city centre. */
    static final double COVERAGE_METERS = 35_000;
    /** Areas served once and handed over to the partner app (latitude, longitude, radius in metres): Lyon. */
    static final double[][] FORMER_AREAS = {{45.7640, 4.8357, 20_000}};
    /** Drivers are dispatched from up to this distance. */
    static final double DISPATCH_METERS = 5_000;
    /** Average speed in town, m/s (25 km/h); roads are 1.3 times the straight line. */
    static final double SPEED = 25 / 3.6, DETOUR = 1.3;

    /** A place or a point given by the app: coordinates, address and the place url when it has one. */
    static final class Point {
        final double lat, lng;
        final String name, street, postcode, city, url;
        final List<String> tags;

        Point(double lat, double lng, String name, String street, String postcode, String city, String url, List<String> tags) {
            this.lat = lat;
            this.lng = lng;
            this.name = name;
            this.street = street;
            this.postcode = postcode;
            this.city = city;
            this.url = url;
            this.tags = tags;
        }
    }

    static final class Product {
        final String id, name, description, seats;
        final boolean cash;
        final double base, perKm, perMinute, minimum;

        Product(String id, String name, String description, String seats, boolean cash, double base, double perKm,
                double perMinute, double minimum) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.seats = seats;
            this.cash = cash;
            this.base = base;
            this.perKm = perKm;
            this.perMinute = perMinute;
            this.minimum = minimum;
        }
    }

    static final class Driver {
        final String id, firstName, lastName, phone, brand, model, plate, productId;
        final double rating, anchorLat, anchorLng, radius;
        final long period;

        Driver(int i, Product product, Point anchor) {
            String[] first = {"Karim", "Sophie", "Julien", "Nadia", "Thomas", "Claire", "Mehdi", "Laura", "Antoine", "Fatou"};
            String[] last = {"Benali", "Martin", "Lefèvre", "Haddad", "Moreau", "Garnier", "Traoré", "Petit", "Roux", "Diallo"};
            String[][] cars = {{"Toyota", "Prius+"}, {"Mercedes-Benz", "Classe E"}, {"Mercedes-Benz", "Classe V"}, {"Tesla", "Model 3"}};
            int k = Arrays.asList(PRODUCTS).indexOf(product);
            id = String.format("d%02d", i);
            firstName = first[i % first.length];
            lastName = last[(i * 3) % last.length];
            phone = String.format("+3361%07d", 1234567 + i * 7919);
            brand = cars[k][0];
            model = cars[k][1];
            plate = String.format("%c%c-%03d-%c%c", 'A' + i % 26, 'B' + i * 7 % 24, 100 + i * 37 % 900, 'C' + i * 5 % 23, 'D' + i * 11 % 22);
            productId = product.id;
            rating = 4.5 + (i % 5) / 10.0;
            anchorLat = anchor.lat;
            anchorLng = anchor.lng;
            radius = 300 + (i % 4) * 150;
            period = (long) (2 * Math.PI * radius / SPEED * 1000);
        }

        /** Where the driver cruises at a time when free: round a circle about the anchor. */
        double[] cruise(long time) {
            double angle = 2 * Math.PI * ((time + id.hashCode() * 997L) % period) / period;
            return offset(anchorLat, anchorLng, radius * Math.sin(angle), radius * Math.cos(angle));
        }
    }

    static final Product[] PRODUCTS = {
            new Product("standard", "Eco", "Up to 4 passengers", "4", true, 2.50, 1.20, 0.35, 8),
            new Product("sedan", "Berline", "Premium sedan, up to 4 passengers", "4", false, 4.00, 1.60, 0.45, 15),
            new Product("van", "Van", "Up to 7 passengers and luggage", "7", false, 5.00, 1.90, 0.50, 20),
            new Product("green", "Green", "Electric car, up to 4 passengers", "4", true, 3.00, 1.35, 0.40, 10),
    };

    final List<Point> places = new ArrayList<>();
    private final Map<String, Point> placesById = new LinkedHashMap<>();
    final List<Driver> drivers = new ArrayList<>();
    /** Favourites by id: the rider id, the place url and the tags given. */
    private final Map<String, String[]> favourites = new LinkedHashMap<>();
    private int favouriteCount;

    Geo(File gazetteer) {
        try {
            for (String line : Files.readAllLines(gazetteer.toPath(), StandardCharsets.UTF_8)) {
                if (line.startsWith("#") || line.isBlank()) continue;
                String[] f = line.split("\t", -1);
                List<String> tags = new ArrayList<>(f[2].isEmpty() ? List.of() : Arrays.asList(f[2].split(",")));
                tags.add(0, f[1]);
                Point p = new Point(Double.parseDouble(f[7]), Double.parseDouble(f[8]), f[3], f[4], f[5], f[6], f[0], tags);
                places.add(p);
                placesById.put(f[0], p);
            }
        } catch (IOException e) {
            throw new IllegalStateException("gazetteer " + gazetteer.getAbsolutePath() + " unreadable", e);
        }
        // Drivers cruise about the places of the service area.
        List<Point> served = places.stream().filter(p -> covered(p.lat, p.lng)).toList();
        for (int i = 0; i < 40; i++) {
            Product product = PRODUCTS[i % 10 < 6 ? 0 : i % 10 < 8 ? 1 : i % 10 < 9 ? 3 : 2];
            drivers.add(new Driver(i, product, served.get(i * 7 % served.size())));
        }
    }

    void routes() {
        on("GET", "api/geo/autocomplete", true, r -> results(autocomplete(r, r.q("q"), r.q("location"))));
        on("GET", "api/geo/places/history", true, r -> results(history(r)));
        on("GET", "api/geo/places/favorites", true, r -> obj("results", favouritesOf(r)));
        on("PUT", "api/geo/places/favorites", true, r -> addFavourite(r));
        on("GET", "api/geo/places/favorites/([^/]+)", true, r -> detail(r, favourite(r, r.p(1))));
        on("DELETE", "api/geo/places/favorites/([^/]+)", true, r -> deleteFavourite(r, r.p(1)));
        on("GET", "api/geo/places/([^/]+)", true, r -> detail(r, place(r.p(1))));
        on("GET", "api/geo/reverse_geocoding", true, r -> reverse(r, r.q("location")));
        on("GET", "api/routes", true, r -> obj("route", obj("polyline", polyline(r.qs("waypoints")))));
        on("GET", "api/products_v2", true, r -> products(r));
    }

    // region places

    Point place(String id) {
        Point p = placesById.get(id);
        if (p == null) throw fault(404, "PLACE_NOT_FOUND", "no address found");
        return p;
    }

    /** The gazetteer place a place or favourite url names, or null. */
    Point byUrl(String url) {
        if (url == null) return null;
        String id = url.replaceFirst(".*/", "");
        String[] fav = favourites.get(id);
        return fav != null ? byUrl(fav[1]) : placesById.get(id);
    }

    private static JsonObject results(List<JsonObject> places) {
        return obj("results", places);
    }

    /** A PlaceEntity: the short form of lists. */
    JsonObject entry(StubServer.Req r, Point p, List<String> tags, String url) {
        return obj("description", description(p), "main_text", p.name, "secondary_text", secondary(p),
                "url", url != null ? url : r.url("api/geo/places/" + p.url), "tags", tags != null ? tags : p.tags,
                "user_id", r.rider().id);
    }

    /** A PlaceDetailEntity. */
    JsonObject detail(StubServer.Req r, Point p) {
        return detail(r, p, p.tags, r.url("api/geo/places/" + p.url));
    }

    private JsonObject detail(StubServer.Req r, Point p, List<String> tags, String url) {
        return obj("location", obj("lat", p.lat, "lng", p.lng), "description", description(p), "main_text", p.name,
                "secondary_text", secondary(p), "address", address(p), "tags", tags,
                "service_available", covered(p.lat, p.lng) || formerlyServed(p.lat, p.lng), "type", p.tags.get(0), "url", url);
    }

    static JsonObject address(Point p) {
        return obj("street", p.street, "city", p.city, "postcode", p.postcode,
                "position", obj("latitude", p.lat, "longitude", p.lng));
    }

    static String description(Point p) {
        return p.name.equals(p.street) || p.street == null ? join(p.name, secondary(p)) : join(p.name, p.street, town(p));
    }

    private static String secondary(Point p) {
        return p.name.equals(p.street) || p.street == null ? town(p) : join(p.street, town(p));
    }

    private static String town(Point p) {
        return p.postcode == null ? p.city : p.city == null ? p.postcode : p.postcode + " " + p.city;
    }

    private static String join(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) if (part != null && !part.isEmpty()) b.append(b.length() == 0 ? "" : ", ").append(part);
        return b.toString();
    }

    /** A PlaceDetailEntity for a point the app sent (a ride's waypoint). */
    static JsonObject pointDetail(Point p) {
        return obj("location", obj("lat", p.lat, "lng", p.lng), "description", description(p), "main_text", p.name,
                "secondary_text", secondary(p), "address", address(p), "tags", p.tags,
                "service_available", covered(p.lat, p.lng), "type", p.tags.get(0), "url", p.url);
    }

    private List<JsonObject> autocomplete(StubServer.Req r, String q, String location) {
        double[] at = location == null ? null : latLng(location);
        String query = fold(q == null ? "" : q);
        List<JsonObject> found = new ArrayList<>();
        for (String[] fav : favourites.values()) {
            Point p = byUrl(fav[1]);
            if (fav[0].equals(r.rider().id) && fold(fav[2] + " " + description(p)).contains(query)) {
                found.add(entry(r, p, tagsOf(fav), fav[3]));
            }
        }
        if (query.isEmpty()) return found;
        List<Point> matches = new ArrayList<>();
        for (Point p : places) {
            if (fold(description(p)).contains(query)) matches.add(p);
        }
        if (at != null) matches.sort(Comparator.comparingDouble(p -> distance(at[0], at[1], p.lat, p.lng)));
        for (Point p : matches.subList(0, Math.min(10, matches.size()))) found.add(entry(r, p, null, null));
        return found;
    }

    private List<JsonObject> history(StubServer.Req r) {
        List<JsonObject> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Point p : StubServer.rides.placesUsedBy(r.rider().id)) {
            Point place = byUrl(p.url);
            if (place == null || seen.contains(place.url)) continue;
            seen.add(place.url);
            List<String> tags = new ArrayList<>(place.tags);
            tags.add("history");
            found.add(entry(r, place, tags, null));
        }
        return found;
    }

    private JsonObject reverse(StubServer.Req r, String location) {
        double[] at = latLng(location);
        Point nearest = null;
        for (Point p : places) {
            if (nearest == null || distance(at[0], at[1], p.lat, p.lng) < distance(at[0], at[1], nearest.lat, nearest.lng)) nearest = p;
        }
        if (nearest == null || distance(at[0], at[1], nearest.lat, nearest.lng) > 1500) {
            throw fault(404, "NO_ADDRESS_FOUND", "no address found");
        }
        return detail(r, nearest);
    }

    // endregion

    // region favourites

    private String[] favourite(StubServer.Req r, String id) {
        String[] fav = favourites.get(id);
        if (fav == null || !fav[0].equals(r.rider().id)) throw fault(404, "FAVORITE_NOT_FOUND", "no such favourite");
        return fav;
    }

    private JsonObject detail(StubServer.Req r, String[] fav) {
        return detail(r, byUrl(fav[1]), tagsOf(fav), fav[3]);
    }

    private static List<String> tagsOf(String[] fav) {
        return fav[2].isEmpty() ? List.of() : Arrays.asList(fav[2].split(","));
    }

    private List<JsonObject> favouritesOf(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] fav : favourites.values()) {
            if (fav[0].equals(r.rider().id)) list.add(detail(r, fav));
        }
        return list;
    }

    private JsonObject addFavourite(StubServer.Req r) {
        String userId = r.s("user_id");
        Accounts.Rider rider = r.self(userId == null ? r.rider().id : userId);
        Point p = byUrl(r.s("url"));
        if (p == null) throw fault(400, "INVALID_PLACE", "no address found for " + r.s("url"));
        List<String> tags = new ArrayList<>();
        if (r.body.has("tags")) r.body.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        for (String[] fav : new ArrayList<>(favourites.values())) {
            List<String> old = tagsOf(fav);
            // home and work are held once each: a new one replaces the old
            if (fav[0].equals(rider.id) && (old.contains("home") && tags.contains("home") || old.contains("work") && tags.contains("work"))) {
                favourites.values().remove(fav);
            }
        }
        String id = "f" + (++favouriteCount);
        String[] fav = {rider.id, p.url, String.join(",", tags), r.url("api/geo/places/favorites/" + id)};
        favourites.put(id, fav);
        return detail(r, fav);
    }

    private JsonObject deleteFavourite(StubServer.Req r, String id) {
        favourite(r, id);
        favourites.remove(id);
        return new JsonObject();
    }

    // endregion

    // region routes, products and drivers

    /** The route through the waypoints ("lat,lng" each), drawn as a straight line every 100 m, as an encoded polyline. */
    private static String polyline(List<String> waypoints) {
        if (waypoints.size() < 2) throw fault(400, "MISSING_WAYPOINTS", "missing from or to");
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i + 1 < waypoints.size(); i++) {
            double[] a = latLng(waypoints.get(i)), b = latLng(waypoints.get(i + 1));
            int steps = Math.max(1, (int) (distance(a[0], a[1], b[0], b[1]) / 100));
            for (int s = 0; s < steps; s++) points.add(new double[]{a[0] + (b[0] - a[0]) * s / steps, a[1] + (b[1] - a[1]) * s / steps});
        }
        points.add(latLng(waypoints.get(waypoints.size() - 1)));
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private JsonObject products(StubServer.Req r) {
        double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
        if (formerlyServed(lat, lng)) throw fault(410, "AREA_GONE", "This area is now served by our partner app");
        if (!covered(lat, lng)) throw fault(404, "OUTSIDE_COVERAGE", "This address is outside our service area");
        String type = r.q("query_type") == null ? "all" : r.q("query_type");
        List<String> ids = r.q("product_ids") == null || r.q("product_ids").isEmpty() ? null : Arrays.asList(r.q("product_ids").split(","));
        long now = now();
        JsonArray available = new JsonArray();
        JsonArray nearby = new JsonArray();
        for (Product p : PRODUCTS) {
            if (ids != null && !ids.contains(p.id)) continue;
            available.add(obj("id", p.id, "display_name", p.name, "display_description", p.description,
                    "display_detailled_description", p.description + ", billed from " + StubServer.euros(p.minimum),
                    "display_max_seat_count", p.seats, "is_default", p == PRODUCTS[0], "is_b2b_available", true,
                    "is_cash_payment_enabled", p.cash, "is_variable_ride_available", p.cash,
                    "booking_configuration", obj("min_date", new java.util.Date(now + Rides.BOOKING_MIN_DELAY),
                            "max_date", new java.util.Date(now + Rides.BOOKING_MAX_DELAY),
                            "date_selector_description", "Book from 30 minutes to 30 days ahead",
                            "span_seconds", 900, "granularity_seconds", 300, "airport_max_delay_seconds", 3600)));
            List<Driver> free = freeDrivers(p.id, lat, lng, 3000, now);
            JsonArray cars = new JsonArray();
            for (Driver d : free) {
                JsonArray path = new JsonArray();
                for (int s = 0; s < 3; s++) {
                    double[] at = d.cruise(now - s * 5000L), before = d.cruise(now - s * 5000L - 1000);
                    path.add(obj("longitude", at[1], "latitude", at[0], "course", course(before, at), "timestamp", (now - s * 5000L) / 1000));
                }
                cars.add(obj("id", d.id, "path", path));
            }
            nearby.add(obj("id", p.id, "eta_seconds", free.isEmpty() ? null : eta(free.get(0).cruise(now), lat, lng),
                    "surge", 1.0, "products", cars));
        }
        JsonObject o = new JsonObject();
        if (!type.equals("dynamic")) o.add("zone_configuration", obj("timezone", "Europe/Paris", "available_product_types", available));
        if (!type.equals("static")) o.add("nearby_product_types", nearby);
        return o;
    }

    /** Free drivers of a product within a distance, nearest first. */
    List<Driver> freeDrivers(String productId, double lat, double lng, double within, long time) {
        List<Driver> found = new ArrayList<>();
        for (Driver d : drivers) {
            double[] at = d.cruise(time);
            if (d.productId.equals(productId) && !StubServer.rides.busy(d.id) && distance(at[0], at[1], lat, lng) <= within) found.add(d);
        }
        found.sort(Comparator.comparingDouble(d -> distance(d.cruise(time)[0], d.cruise(time)[1], lat, lng)));
        return found;
    }

    static Product product(String id) {
        for (Product p : PRODUCTS) if (p.id.equals(id)) return p;
        throw fault(400, "INVALID_PRODUCT", "No price available");
    }

    /** Seconds to drive from a point to another, at least a minute. */
    static int eta(double[] from, double lat, double lng) {
        return (int) Math.max(60, distance(from[0], from[1], lat, lng) * DETOUR / SPEED);
    }

    static boolean covered(double lat, double lng) {
        return distance(lat, lng, CENTER_LAT, CENTER_LNG) <= COVERAGE_METERS;
    }

    static boolean formerlyServed(double lat, double lng) {
        for (double[] area : FORMER_AREAS) if (distance(lat, lng, area[0], area[1]) <= area[2]) return true;
        return false;
    }

    static double course(double[] from, double[] to) {
        return (Math.toDegrees(Math.atan2(to[1] - from[1], to[0] - from[0])) + 360) % 360;
    }

    // endregion

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double[] offset(double lat, double lng, double north, double east) {
        return new double[]{lat + north / 111_320, lng + east / (111_320 * Math.cos(Math.toRadians(lat)))};
    }

    static double[] latLng(String s) {
        if (s == null) throw fault(400, "INVALID_LOCATION", "location is missing");
        String[] f = s.split(",");
        return new double[]{Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim())};
    }

    /** Lower case without accents, for matching what riders type. */
    static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
