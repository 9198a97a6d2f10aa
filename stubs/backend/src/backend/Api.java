// Stand-in for the app's backend server: the answer to every path of
// com.prinelix.util.ApiInterface, with the JSON keys of the app's model classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static backend.Db.pub;
import static backend.Db.s;

final class Api {
    /** Service type codes the app sends, and the names the lists compare. */
    static final Map<String, String> SERVICES = Map.of("1", "DineIn", "2", "Self Service", "3", "Take Away",
            "4", "Pre-Order", "5", "Reservation", "6", "Delivery");
    static final String UNPAID = "Payment not completed: the payment gateway answered unpaid, so nothing was charged.";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Db db;
    private final Path uploads;

    Api(Db db, Path uploads) {
        this.db = db;
        this.uploads = uploads;
        // seeded orders list their lines as "items": [[dish id, quantity], ...]
        for (JsonObject o : db.all("orders")) {
            JsonObject cart = newCart(s(o, "userid"), s(o, "clientid"), s(o, "tableid"));
            for (JsonElement it : o.remove("items").getAsJsonArray()) {
                setQty(cart, db.one("dishes", "id", it.getAsJsonArray().get(0).getAsString()), it.getAsJsonArray().get(1).getAsInt());
            }
            toOrder(o, cart);
            if (s(o, "paystatus").equals("Paid")) transaction(o, "");
        }
    }

    JsonObject call(String path, Req r) throws IOException {
        switch (path) {
            case "loginapi": return login(r);
            case "registrationapi": return register(r);
            case "displaycityapi": return res(true, "Cities", "list", each(db.arr("cities"), c -> obj("city", c.getAsString())));
            // No reset mail is sent here; only whether a user has that email decides the reply,
            // although the success message says a link was emailed.
            case "password/create": return db.one("users", "email", r.q("email")) == null
                    ? res(false, "We can't find a user with that email address.")
                    : res(true, "We have emailed your password reset link.");
            case "userprofileapi": return profile(db.one("users", "id", r.q("id")), "Profile");
            case "edituserprofileapi": return editProfile(r);
            case "categoryapi": return res(true, "Categories", "categories", db.arr("categories"));
            case "clientbycategoryapi": return clientsByCategory(r);
            case "getfavouriteapi": return res(true, "Favourites", "clients", each(db.all("favourites", "userid", r.q("userid")),
                    f -> clientItem(client(s(f, "clientid")), r.q("userid"), r.q("latitude"), r.q("longitude"))));
            case "favouriteapi": return favourite(r, true);
            case "removefavouriteapi": return favourite(r, false);
            case "clientbydistanceapi": return clientsByDistance(r);
            case "exploreclientdetailsapi": return details(r);
            case "addclientphotosapi": return addPhoto(r);
            case "clientseatingareaapi": return res(true, "Seating areas", "areas", each(db.all("tables", "tableclientid", r.q("clientid")).stream()
                    .map(t -> s(t, "seatingtype")).distinct()::iterator, e -> e));
            case "seatingareatablesapi": return res(true, "Tables", "tables", db.all("tables", "tableclientid", r.q("clientid"), "seatingtype", r.q("seatingtype")));
            case "opentabledetailsapi": return openTables(r);
            case "getallmaincatapi": return res(true, "Main categories", "dishMainCategories", db.arr("maincategories"));
            case "getclientdishapi": return res(true, "Dishes", "dishesBasedOnCategory", db.all("dishes", "clientid", r.q("clientid"), "dishcategory", r.q("maincat_id")));
            case "discounttypesapi": return res(true, "Discount types", "discountTypes", db.all("discounttypes", "clientid", r.q("clientid")));
            case "adddiscounttoorderapi": return addDiscount(r);
            case "addtocartapi": return addToCart(r);
            case "waiteraddtocartapi": return waiterAddToCart(r);
            case "displaycartapi": return displayCart(r);
            case "cartitemsbytableapi": opened(r);
                return res(true, "Table cart", "orders", lines(db.one("carts", "tableid", r.q("tableid"))));
            case "removecartitemapi": return removeCartItem(r);
            case "paymentapi": return payment(r);
            case "kitchenaddorderapi": return kitchenAddOrder(r);
            case "restaurantorderapi": return restaurantOrder(r);
            case "payfordineinapi": return payDineIn(r);
            case "paytm-callback": return payCallback(r);
            // No signing takes place: the checksum is just the hex hash code of the request
            // parameters, so it changes with any parameter but proves nothing.
            case "getchecksumapi": return res(true, "Checksum", "checksum", Integer.toHexString(r.params.hashCode()));
            // No route is worked out here: every request gets an empty routes list, so the app
            // gets no directions from this server.
            case "json": return res(true, "No directions on this server", "routes", new JsonArray());
            case "reservationapi": return r.method.equals("GET") ? myReservations(r) : reserve(r);
            case "clientreservationapi": return res(true, "Reservations", "reservations", each(db.all("reservations", "clientid", r.q("userid")), Db::pub));
            case "userordersapi": return res(true, "Orders", "orders", each(db.all("orders", "userid", r.q("userid")), this::historyItem));
            case "displayorderapi": return displayOrder(r);
            case "userlocatedeliveryapi": return locateDelivery(r);
            case "getkitchenorderapi": return kitchenOrders(r);
            case "kitchenorderstatusapi": return setStatus(r.q("ordernumber"), r.q("kitchenstatus"));
            case "kitchenorderreadyapi": return setStatus(r.q("ordernumber"), "Ready");
            case "orderdeliveryapi": return setStatus(r.q("orderid"), "Delivered");
            case "clientcurrentordersapi": return clientOrders(r.q("clientid"), false);
            case "clientpastordersapi": return clientOrders(r.q("clientid"), true);
            case "waitercurrentordersapi": return res(true, "Orders", "data", each(db.all("orders", "clientid", r.q("clientid")), this::orderItem));
            case "waitercustomerdetailsapi": return res(true, "Tables", "waiterOrder", each(db.all("tables", "tableclientid", r.q("clientid")), this::tableItem));
            case "orderdisplaybytableapi": return tableBill(r);
            case "showpendingratingsapi": return res(true, "Pending ratings", "ratings", each(db.all("orders", "userid", r.q("userid"), "kitchenstatus", "Delivered", "ratingstatus", ""),
                    o -> obj("orderid", s(o, "orderid"))));
            case "reviewsafterorderapi": return rate(r);
            case "reviewsapi": return res(true, "Reviews", "orders", each(reviews(r.q("clientid")), v -> pub(user(s(v, "userid")), v)));
            case "replytoreviewsapi": return reply(r);
            case "transactiondetailsapi": return transactions(r);
            case "refundapi": return refund(r);
            case "showmenuavailabilityapi": return menu(r.q("clientid"));
            case "editmenuavailabilityapi": return editMenu(r);
            case "policypagesapi": {
                JsonObject pages = db.root.getAsJsonObject("pages");
                return pages.has(r.q("pagename")) ? res(true, "Page", "html", pages.get(r.q("pagename"))) : res(false, "Page not found");
            }
            default: return null;
        }
    }

    // ---- the status/message envelope and JSON helpers

    /** {"status":ok,"message":msg} plus key/value pairs (JsonElement, List of them, text, number, boolean). */
    static JsonObject res(boolean ok, String msg, Object... kv) {
        JsonObject o = obj("status", ok, "message", msg);
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof List) o.add(k, each((List<?>) v, e -> e));
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    private static <T> JsonArray each(Iterable<T> in, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        for (T e : in) {
            Object v = f.apply(e);
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else a.add(v.toString());
        }
        return a;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Whole amounts without a fraction ("360"), others to two places ("18.5"). */
    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void def(JsonObject o, String k, String v) {
        if (!o.has(k)) o.addProperty(k, v);
    }

    private JsonObject user(String id) {
        return db.one("users", "id", id);
    }

    private JsonObject client(String id) {
        return db.one("clients", "completeclientid", id);
    }

    private JsonObject order(String id) {
        return db.one("orders", "orderid", id);
    }

    private String save(byte[] file) throws IOException {
        String name = "p" + System.nanoTime() + ".jpg";
        Files.write(uploads.resolve(name), file);
        return "public/uploads/" + name;
    }

    // ---- accounts

    private JsonObject login(Req r) {
        JsonObject u = db.one("users", "email", r.q("email"));
        if (u == null || !s(u, "_password").equals(r.q("password"))) return res(false, "Invalid email or password.");
        if (r.params.containsKey("fcm_token")) u.addProperty("_fcm_token", r.q("fcm_token"));
        return res(true, "Login successful.", "success", obj("token", List.of(pub(u))));
    }

    private JsonObject register(Req r) {
        if (db.one("users", "email", r.q("email")) != null) return res(false, "The email has already been taken.");
        JsonObject u = obj("id", db.next("users", "id"), "clientid", "", "_password", r.q("password"));
        for (String k : List.of("name", "email", "phone", "location", "latitude", "longitude", "photo", "role")) u.addProperty(k, r.q(k));
        db.add("users", u);
        return pub(res(true, "Registration successful."), u);
    }

    private JsonObject profile(JsonObject u, String msg) {
        return u == null ? res(false, "User not found.") : res(true, msg, "user", pub(u));
    }

    private JsonObject editProfile(Req r) throws IOException {
        JsonObject u = user(r.q("userid"));
        if (u == null) return res(false, "User not found.");
        for (String k : List.of("name", "email", "phone", "location", "latitude", "longitude")) {
            if (r.params.containsKey(k)) u.addProperty(k, r.q(k));
        }
        // The profile photo goes back as a whole address, which the profile tab loads as it is.
        if (r.files.containsKey("photo")) u.addProperty("photo", "http://" + r.host + "/" + save(r.files.get("photo")));
        return profile(u, "Profile updated successfully.");
    }

    // ---- restaurants

    private String distance(JsonObject c, String lat, String lng) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(Double.parseDouble(s(c, "latitude")));
            double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(s(c, "longitude")) - Double.parseDouble(lng));
            double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            return String.format(Locale.ROOT, "%.1f", 12742 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            return "0";
        }
    }

    private List<JsonObject> reviews(String clientid) {
        return db.all("reviews", "clientid", clientid, "status", "Rated");
    }

    /** One restaurant as ClientsItem: the record, its discounts by time, photos, rating, reviews, favourite flag. */
    private JsonObject clientItem(JsonObject c, String uid, String lat, String lng) {
        String id = s(c, "completeclientid");
        List<JsonObject> photos = db.all("photos", "clientid", id), reviews = reviews(id);
        JsonObject it = obj("clients", pub(c), "discounts", db.all("timediscounts", "tbdclientid", id), "distance", distance(c, lat, lng),
                "rating", reviews.stream().mapToDouble(v -> v.get("rating").getAsDouble()).average().orElse(0),
                "favourite", db.one("favourites", "userid", uid, "clientid", id) != null,
                "reviews", each(reviews, v -> pub(v, obj("name", s(user(s(v, "userid")), "name"), "photo", s(user(s(v, "userid")), "photo")))),
                "photos", each(photos, Db::pub));
        for (String[] k : new String[][]{{"dPhotos", "Dish"}, {"mPhotos", "Menu"}, {"cPhotos", "Ambience"}}) {
            it.add(k[0], each(db.all("photos", "clientid", id, "photo_category", k[1]), p -> s(p, "photo")));
        }
        return it;
    }

    private JsonObject clientsByCategory(Req r) {
        JsonObject cat = db.one("categories", "id", r.q("id"));
        return res(true, "Restaurants", "clients", each(db.all("clients", "clientCategory", s(cat, "categoryName")),
                c -> clientItem(c, r.q("userid"), r.q("latitude"), r.q("longitude"))));
    }

    private JsonObject clientsByDistance(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.all("clients")) out.add(obj("clients", pub(c), "distance", distance(c, r.q("latitude"), r.q("longitude"))));
        out.sort(Comparator.comparingDouble(o -> num(s(o, "distance"))));
        return res(true, "Restaurants near you", "clients", out);
    }

    private JsonObject details(Req r) {
        JsonObject c = client(r.q("clientid"));
        return c == null ? res(false, "Restaurant not found.")
                : res(true, "Restaurant details", "clients", List.of(clientItem(c, r.q("userid"), r.q("userlat"), r.q("userlng"))));
    }

    private JsonObject favourite(Req r, boolean add) {
        if (client(r.q("clientid")) == null) return res(false, "Restaurant not found.");
        JsonObject f = db.one("favourites", "userid", r.q("userid"), "clientid", r.q("clientid"));
        if (add && f == null) db.add("favourites", obj("userid", r.q("userid"), "clientid", r.q("clientid")));
        if (!add && f != null) Db.remove(db.arr("favourites"), f);
        return res(true, add ? "Added to your favourites." : "Removed from your favourites.");
    }

    private JsonObject addPhoto(Req r) throws IOException {
        if (client(r.q("photo_clientid")) == null || !r.files.containsKey("photo")) return res(false, "A restaurant and a photo are required.");
        String path = save(r.files.get("photo"));
        db.add("photos", obj("clientid", r.q("photo_clientid"), "photo", path, "photo_category", r.q("photo_category")));
        return res(true, "Photo uploaded successfully.", "photo", path);
    }

    // ---- tables and reservations

    private boolean booked(String tableid, String date, String time) {
        return !db.all("reservations", "tableid", tableid, "reservdate", date, "reservtime", time).isEmpty();
    }

    private JsonObject openTables(Req r) {
        return res(true, "Open tables", "tables", each(db.all("tables", "tableclientid", r.q("clientid"), "seatingtype", r.q("seatingtype")).stream()
                .filter(t -> !booked(s(t, "id"), r.q("reqdate"), r.q("reqtime")))::iterator, Db::pub));
    }

    /** A table with its status: "Reserved" while an unpaid dine-in order sits at it, else "Open". */
    private JsonObject tableItem(JsonObject t) {
        JsonObject cart = db.one("carts", "tableid", s(t, "id"));
        boolean busy = !db.all("orders", "tableid", s(t, "id"), "servicetype", "DineIn", "paystatus", "Unpaid").isEmpty();
        return pub(t, obj("tablestatus", busy ? "Reserved" : "Open", "tablecartid", s(cart, "cartid"), "tablecartcode", s(cart, "cartcode")));
    }

    private JsonObject newReservation(Req r, String type, String status) {
        int id = db.next("reservations", "id");
        JsonObject v = obj("id", id, "reservid", id, "reservcode", "RSV" + id, "userid", r.q("userid"), "clientid", r.q("clientid"),
                "tableid", r.q("tableid"), "numofpeople", (int) num(r.q("numofpeople")),
                "seatingtype", r.params.containsKey("seatingtype") ? r.q("seatingtype") : s(db.one("tables", "id", r.q("tableid")), "seatingtype"),
                "reservdate", r.q("reservdate"), "reservtime", r.q("reservtime"), "reservtype", type, "status", status, "reservstatus", "Booked",
                "guestname", r.q("guestname"), "guestemail", r.q("email"), "email", r.q("email"),
                "guestphone", r.params.containsKey("phone") ? r.q("phone") : r.q("guestphone"), "reservspclreq", r.q("reservspclreq"),
                "created_at", now(), "updated_at", now());
        v.addProperty("phone", s(v, "guestphone"));
        db.add("reservations", v);
        return v;
    }

    private JsonObject reserve(Req r) {
        if (client(r.q("clientid")) == null || db.one("tables", "id", r.q("tableid"), "tableclientid", r.q("clientid")) == null) {
            return res(false, "Please choose a table of this restaurant.");
        }
        if (booked(r.q("tableid"), r.q("reservdate"), r.q("reservtime"))) return res(false, "This table is already booked at that time.");
        return res(true, "Your table is booked.", "reservation", pub(newReservation(r, r.q("reservtype"), r.q("status"))));
    }

    private JsonObject myReservations(Req r) {
        return res(true, "Reservations", "reservations", each(db.all("reservations", "userid", r.q("userid")),
                v -> pub(client(s(v, "clientid")), db.one("tables", "id", s(v, "tableid")), v)));
    }

    // ---- carts

    private JsonObject newCart(String uid, String clientid, String tableid) {
        int id = db.next("carts", "cartid");
        JsonObject c = obj("cartid", String.valueOf(id), "cartcode", "CART" + id, "userid", uid, "clientid", clientid, "tableid", tableid, "_lines", new JsonArray());
        db.add("carts", c);
        return c;
    }

    /** Sets a dish's quantity in a cart (0 removes the line) and returns its line. */
    private JsonObject setQty(JsonObject cart, JsonObject dish, int qty) {
        JsonArray lines = cart.getAsJsonArray("_lines");
        JsonObject line = null;
        for (JsonElement e : lines) if (s(e.getAsJsonObject(), "cartfoodid").equals(s(dish, "id"))) line = e.getAsJsonObject();
        if (line == null) {
            line = obj("id", db.next("lines", "id"), "cartid", s(cart, "cartid"), "cartcode", s(cart, "cartcode"), "userid", s(cart, "userid"),
                    "cartclientid", s(cart, "clientid"), "carttableid", s(cart, "tableid"), "cartfoodid", s(dish, "id"),
                    "cartdishname", s(dish, "dishname"), "cartprice", s(dish, "price"), "status", "Active", "created_at", now());
            lines.add(line);
        }
        if (qty <= 0) Db.remove(lines, line);
        double total = num(s(dish, "price")) * qty;
        put(line, "cartqty", String.valueOf(qty));
        put(line, "carttotalprice", fmt(total));
        put(line, "cartgst", fmt(total * (num(s(dish, "cgst")) + num(s(dish, "sgst"))) / 100));
        put(line, "updated_at", now());
        return line;
    }

    private List<JsonObject> lines(JsonObject holder) {
        List<JsonObject> out = new ArrayList<>();
        if (holder != null) for (JsonElement e : holder.getAsJsonArray("_lines")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject addToCart(Req r) {
        JsonObject dish = db.one("dishes", "id", r.q("food"));
        if (dish == null) return res(false, "Dish not found.");
        String uid = r.q("userid");
        JsonObject cart = null;
        if (s(user(uid), "role").equals("Waiter")) {
            // no table is sent: the cart of the table the waiter last opened or added to
            String table = s(user(uid), "_table");
            if (!table.isEmpty()) cart = db.one("carts", "tableid", table);
            if (cart == null) return res(false, "No table cart of this waiter.");
        } else {
            cart = db.one("carts", "userid", uid, "tableid", "");
            if (cart != null && !s(cart, "clientid").equals(s(dish, "clientid"))) {
                Db.remove(db.arr("carts"), cart); // a cart holds one restaurant's dishes
                cart = null;
            }
            if (cart == null) cart = newCart(uid, s(dish, "clientid"), "");
        }
        setQty(cart, dish, (int) num(r.q("quantity")));
        return res(true, "Cart updated.", "Cart Data", lines(cart));
    }

    private JsonObject waiterAddToCart(Req r) {
        JsonObject dish = db.one("dishes", "id", r.q("food"));
        if (dish == null || db.one("tables", "id", r.q("tableid")) == null) return res(false, "Dish or table not found.");
        opened(r);
        JsonObject cart = db.one("carts", "tableid", r.q("tableid"));
        if (cart == null) cart = newCart(r.q("userid"), s(dish, "clientid"), r.q("tableid"));
        return res(true, "Cart updated.", "Cart Data", setQty(cart, dish, (int) num(r.q("quantity"))));
    }

    /** A waiter keeps the table whose cart was opened or added to last: the one addtocartapi changes. */
    private void opened(Req r) {
        JsonObject u = user(r.q("userid"));
        if (s(u, "role").equals("Waiter")) u.addProperty("_table", r.q("tableid"));
    }

    private JsonObject displayCart(Req r) {
        JsonObject cart = db.one("carts", "userid", r.q("userid"), "tableid", "");
        JsonObject c = cart == null ? null : client(s(cart, "clientid"));
        return res(true, "Cart", "cart", each(lines(cart), l -> {
            JsonObject d = db.one("dishes", "id", s(l, "cartfoodid"));
            return pub(l, obj("images", s(d, "images"), "description", s(d, "description"), "Name", s(c, "Name"), "clientlocation", s(c, "clientlocation")));
        }));
    }

    private JsonObject removeCartItem(Req r) {
        JsonObject cart = db.one("carts", "cartid", r.q("cartid"));
        JsonObject line = lines(cart).stream().filter(l -> s(l, "cartfoodid").equals(r.q("food"))).findFirst().orElse(null);
        if (line == null) return res(false, "This item is not in the cart.");
        Db.remove(cart.getAsJsonArray("_lines"), line);
        if (lines(cart).isEmpty()) Db.remove(db.arr("carts"), cart);
        return res(true, "Item removed from the cart.");
    }

    private JsonObject addDiscount(Req r) {
        JsonObject d = db.one("discounttypes", "id", r.q("discounttype"), "clientid", r.q("clientid"));
        JsonObject target = db.one("carts", "cartid", r.q("cartid"));
        if (target == null) target = db.one("orders", "cartid", r.q("cartid"));
        if (d == null || target == null) return res(false, "This discount can't be applied.");
        double pct = num(s(d, "discountpercent")), off = pct > 0 ? num(r.q("amount")) * pct / 100 : num(s(d, "discountprice"));
        target.addProperty("kitchentotaldiscount", Math.round(off));
        return res(true, "Discount applied.", "discount", obj("discountpercent", s(d, "discountpercent"), "discountprice", s(d, "discountprice"), "amount", fmt(off)));
    }

    // ---- orders and payment

    /** Makes an order of a cart's lines (the cart goes); fields already in o are kept. */
    private JsonObject toOrder(JsonObject o, JsonObject cart) {
        if (!o.has("orderid")) o.addProperty("orderid", String.valueOf(db.next("orders", "orderid")));
        def(o, "userid", s(cart, "userid"));
        def(o, "created_at", now());
        for (String k : List.of("clientid", "tableid", "cartid", "cartcode", "kitchentotaldiscount")) def(o, k, s(cart, k));
        for (String k : List.of("reservid", "guestname", "guestphone", "description", "userlocation", "userlatlng", "ratingstatus")) def(o, k, "");
        def(o, "kitchenstatus", "Pending");
        def(o, "paystatus", "Unpaid");
        def(o, "paymentmethod", "Cash");
        def(o, "updated_at", s(o, "created_at"));
        def(o, "orderdeliverydatetime", s(o, "created_at"));
        o.add("_lines", cart.get("_lines"));
        def(o, "amount", fmt(Math.round(lines(o).stream().mapToDouble(l -> num(s(l, "carttotalprice")) + num(s(l, "cartgst"))).sum()
                - num(s(o, "kitchentotaldiscount")))));
        Db.remove(db.arr("carts"), cart);
        return o;
    }

    private JsonObject transaction(JsonObject o, String paymentId) {
        int id = db.next("transactions", "id");
        JsonObject t = obj("id", id, "payment_id", paymentId.isEmpty() ? "pay_" + (100000 + id) : paymentId, "order_id", s(o, "orderid"),
                "userid", s(o, "userid"), "transclientid", s(o, "clientid"), "amount", s(o, "amount"), "transpaymentmethod", "Online",
                "guestname", s(o, "guestname"), "guestphone", s(o, "guestphone"), "transstatus", "Success",
                "created_at", s(o, "updated_at"), "updated_at", s(o, "updated_at"));
        o.addProperty("paystatus", "Paid");
        o.addProperty("paymentmethod", "Online");
        db.add("transactions", t);
        return t;
    }

    private JsonObject paid(JsonObject o, JsonObject t, String msg) {
        return res(true, msg, "orderid", s(o, "orderid"), "ordernumber", s(o, "orderid"), "transactionid", s(t, "payment_id"), "amount", s(t, "amount"));
    }

    private String service(String code) {
        return SERVICES.getOrDefault(code, code);
    }

    private JsonObject payment(Req r) {
        JsonObject placed = db.one("orders", "cartid", r.q("cartid"));
        if (placed != null) { // a bill already sent to the kitchen: settle it, and every unpaid order at its table
            String k = s(placed, "tableid").isEmpty() ? "orderid" : "tableid";
            List<JsonObject> due = db.all("orders", k, s(placed, k), "paystatus", "Unpaid");
            if (due.isEmpty()) return res(false, "This bill is already paid.");
            // Whether the guest has paid is decided only by StubBackend.gateway.test on the
            // request parameters, as at the other pay paths below; on false it answers UNPAID
            // before any order or transaction is changed.
            if (!StubBackend.gateway.test(r.params)) return res(false, UNPAID);
            // the page's amount is what the guest paid: the orders' transactions share it as their amounts do
            double bill = due.stream().mapToDouble(o -> num(s(o, "amount"))).sum(), left = r.q("amount").isEmpty() ? bill : num(r.q("amount"));
            JsonObject t = null;
            for (JsonObject o : due) {
                o.addProperty("updated_at", now());
                t = transaction(o, "");
                double share = Math.round(num(s(o, "amount")) * left / bill);
                t.addProperty("amount", fmt(share));
                bill -= num(s(o, "amount"));
                left -= share;
            }
            return paid(placed, t, "Payment successful.");
        }
        JsonObject cart = db.one("carts", "cartid", r.q("cartid"));
        if (lines(cart).isEmpty()) return res(false, "Your cart is empty.");
        if (!StubBackend.gateway.test(r.params)) return res(false, UNPAID);
        JsonObject o = obj("userid", r.q("userid"), "servicetype", service(r.q("servicetype")), "guestname", r.q("guestname"),
                "guestphone", r.q("guestphone"), "description", r.q("description"), "userlocation", r.q("userlocation"),
                "userlatlng", r.q("userlatlng"));
        if (!r.q("amount").isEmpty()) o.addProperty("amount", r.q("amount"));
        String table = r.q("tableid").equals("0") ? "" : r.q("tableid");
        if (!table.isEmpty()) o.addProperty("tableid", table);
        if (!table.isEmpty() && !r.q("reservdate").isEmpty()) {
            o.addProperty("reservid", s(newReservation(r, s(o, "servicetype"), "Processed"), "reservid"));
        }
        db.add("orders", toOrder(o, cart));
        return paid(o, transaction(o, ""), "Your order is placed.");
    }

    private JsonObject kitchenAddOrder(Req r) {
        JsonObject cart = db.one("carts", "cartid", r.q("cartid"));
        if (cart == null) cart = db.one("carts", "tableid", r.q("tableid"));
        if (lines(cart).isEmpty()) return res(false, "The table's cart is empty.");
        JsonObject o = toOrder(obj("servicetype", service(r.q("servicetype")), "guestname", r.q("guestname"), "guestphone", r.q("guestphone")), cart);
        db.add("orders", o);
        return res(true, "Order sent to the kitchen.", "orderid", s(o, "orderid"));
    }

    private JsonObject restaurantOrder(Req r) {
        JsonObject cart = db.one("carts", "cartid", r.q("cartid"));
        if (lines(cart).isEmpty()) return res(false, "Your cart is empty.");
        JsonObject o = toOrder(obj("userid", r.q("userid"), "servicetype", "Pre-Order", "reservid", r.q("reservid"),
                "description", r.q("spclreq"), "paymentmethod", r.q("paymentmethod")), cart);
        db.add("orders", o);
        return res(true, "Your order is placed.", "orderid", s(o, "orderid"));
    }

    private JsonObject payDineIn(Req r) {
        JsonObject o = order(r.q("orderid"));
        if (o == null || !s(o, "paystatus").equals("Unpaid")) return res(false, "No unpaid order with this number.");
        if (!StubBackend.gateway.test(r.params)) return res(false, UNPAID);
        return paid(o, transaction(o, r.q("payment id")), "Payment successful.");
    }

    private JsonObject payCallback(Req r) {
        JsonObject o = order(r.q("ORDERID"));
        if (o == null || !s(o, "paystatus").equals("Unpaid")) return res(false, "No unpaid order with this number.");
        if (!StubBackend.gateway.test(r.params)) return res(false, UNPAID);
        return paid(o, transaction(o, r.q("TXNID")), "Payment successful.");
    }

    /** The order's own fields under the names the kitchen and bill rows use. */
    private JsonObject kitchenFields(JsonObject o) {
        return obj("ordernumber", s(o, "orderid"), "orderid", s(o, "orderid"), "kitchencartid", s(o, "cartid"), "kitchencartcode", s(o, "cartcode"),
                "kitchenclientid", s(o, "clientid"), "kitchenreservid", s(o, "reservid"), "kitchenstatus", s(o, "kitchenstatus"),
                "kitchenpaystatus", s(o, "paystatus"), "servicetype", s(o, "servicetype"), "paymentmethod", s(o, "paymentmethod"),
                "kitchentableid", s(o, "tableid"), "kitchenguestname", s(o, "guestname"), "kitchenguestphone", s(o, "guestphone"),
                "created_at", s(o, "created_at"), "updated_at", s(o, "updated_at"));
    }

    private JsonArray kitchenRows(JsonObject o) {
        return each(lines(o), l -> pub(l, kitchenFields(o)));
    }

    private JsonObject kitchenOrders(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : db.all("orders", "clientid", r.q("clientid"))) rows.addAll(kitchenRows(o));
        return res(true, "Kitchen orders", "orders", rows);
    }

    private JsonObject setStatus(String id, String status) {
        JsonObject o = order(id);
        if (o == null) return res(false, "Order not found.");
        if (status.equals("Delivered") && s(o, "kitchenstatus").equals("Delivered")) return res(false, "This order is already delivered.");
        o.addProperty("kitchenstatus", status);
        o.addProperty("updated_at", now());
        if (status.equals("Delivered")) o.addProperty("orderdeliverydatetime", now());
        return res(true, Map.of("Accept", "Order accepted.", "Reject", "Order rejected.", "Ready", "Order is ready.", "Delivered", "Order delivered.")
                .getOrDefault(status, "Order status updated."));
    }

    private JsonObject displayOrder(Req r) {
        JsonObject o = order(r.q("orderid"));
        if (o == null) return res(false, "Order not found.");
        return res(true, "Order", "orders", obj("orderid", s(o, "orderid"), "clientid", s(o, "clientid"), "userid", s(o, "userid"),
                "quantity", fmt(lines(o).stream().mapToDouble(l -> num(s(l, "cartqty"))).sum()), "paystatus", s(o, "paystatus"),
                "status", s(o, "kitchenstatus"), "reservid", s(o, "reservid"), "paymentmethod", s(o, "paymentmethod"),
                "time", s(o, "created_at"), "created_at", s(o, "created_at"), "updated_at", s(o, "updated_at"),
                "food", kitchenRows(o).toString()));
    }

    private JsonObject historyItem(JsonObject o) {
        return obj("orderid", s(o, "orderid"), "userid", s(o, "userid"), "servicetype", s(o, "servicetype"), "datetime", s(o, "created_at"),
                "time", s(o, "created_at"), "payment_status", s(o, "paystatus"), "order_status", s(o, "kitchenstatus"),
                "reservid", s(o, "reservid"), "description", s(o, "description"), "paymentmethod", s(o, "paymentmethod"),
                "clientdetails", pub(client(s(o, "clientid"))), "food", kitchenRows(o).toString());
    }

    /** An order as the owner's and waiter's lists show it, its lines joined with their dishes as fooditems. */
    private JsonObject orderItem(JsonObject o) {
        JsonObject t = db.one("tables", "id", s(o, "tableid"));
        JsonObject it = pub(kitchenFields(o), obj("cartid", s(o, "cartid"), "cartcode", s(o, "cartcode"),
                "kitchentotaldiscount", (int) num(s(o, "kitchentotaldiscount")), "orderrequestdatetime", s(o, "created_at"),
                "orderdeliverydatetime", s(o, "orderdeliverydatetime"), "seatingtype", s(t, "seatingtype"), "tablenumber", s(t, "tablenumber")));
        it.add("fooditems", each(lines(o), l -> pub(db.one("dishes", "id", s(l, "cartfoodid")), l)));
        return it;
    }

    private JsonObject clientOrders(String clientid, boolean past) {
        return res(true, "Orders", "data", each(db.all("orders", "clientid", clientid).stream()
                .filter(o -> past == List.of("Delivered", "Reject").contains(s(o, "kitchenstatus")))::iterator, this::orderItem));
    }

    private JsonObject tableBill(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        if (r.q("tableid").isEmpty()) return res(true, "No table, so no table bill", "orders", rows);
        for (JsonObject o : db.all("orders", "tableid", r.q("tableid"), "paystatus", "Unpaid")) {
            for (JsonObject l : lines(o)) rows.add(pub(db.one("dishes", "id", s(l, "cartfoodid")), l, kitchenFields(o)));
        }
        return res(true, "Table bill", "orders", rows);
    }

    private JsonObject locateDelivery(Req r) {
        JsonObject o = order(r.q("orderid"));
        if (o == null) return res(false, "Order not found.");
        JsonObject c = client(s(o, "clientid")), d = db.root.getAsJsonObject("deliveryperson");
        double lat = num(s(c, "latitude")), lng = num(s(c, "longitude"));
        String[] to = s(o, "userlatlng").split(",");
        // No courier is tracked: the position given is the midpoint of the restaurant and the
        // guest's "lat,lng", or the restaurant itself when userlatlng does not split into two
        // parts.
        if (to.length == 2) { // half way from the restaurant to the guest
            lat = (lat + num(to[0])) / 2;
            lng = (lng + num(to[1])) / 2;
        }
        return res(true, "Delivery location", "latLng", pub(d, obj("deliverylatitude", lat, "deliverylongitude", lng)));
    }

    // ---- ratings, reviews, transactions, menu

    private JsonObject rate(Req r) {
        JsonObject o = order(r.q("orderid"));
        if (o == null || !s(o, "userid").equals(r.q("userid"))) return res(false, "Order not found.");
        o.addProperty("ratingstatus", r.q("status"));
        if (!r.q("status").equals("Rated")) return res(true, "Rating skipped.");
        db.add("reviews", obj("id", db.next("reviews", "id"), "userid", r.q("userid"), "clientid", s(o, "clientid"),
                "reviewclientid", s(o, "clientid"), "orderid", s(o, "orderid"), "rating", num(r.q("rating")), "reviews", r.q("reviews"),
                "reply", JsonNull.INSTANCE, "status", "Rated", "created_at", now(), "updated_at", now()));
        return res(true, "Thank you for your rating.");
    }

    private JsonObject reply(Req r) {
        JsonObject v = db.one("reviews", "id", r.q("reviewid"), "clientid", r.q("clientid"));
        if (v == null || r.q("reply").trim().isEmpty()) return res(false, "A review and a reply are required.");
        v.addProperty("reply", r.q("reply"));
        v.addProperty("updated_at", now());
        return res(true, "Your reply is saved.");
    }

    private JsonObject transactions(Req r) {
        return res(true, "Transactions", "transactions", each(db.all("transactions", "transclientid", r.q("clientid")), t -> {
            JsonObject o = order(s(t, "order_id"));
            return pub(t, obj("kitchenstatus", s(o, "kitchenstatus"), "kitchenpaystatus", s(o, "paystatus")));
        }));
    }

    private JsonObject refund(Req r) {
        JsonObject t = db.one("transactions", "payment_id", r.q("transactionid"));
        JsonObject o = order(s(t, "order_id"));
        if (t == null || o == null) return res(false, "Transaction not found.");
        if (s(t, "transstatus").equals("Refunded")) return res(false, "This transaction is already refunded.");
        if (List.of("Ready", "Delivered").contains(s(o, "kitchenstatus"))) return res(false, "A ready or delivered order can't be refunded.");
        // A refund here only marks the transaction and the order as refunded; no money is moved
        // back anywhere.
        t.addProperty("transstatus", "Refunded");
        t.addProperty("refundamount", r.q("amount"));
        o.addProperty("paystatus", "Refunded");
        return res(true, "Refund of \u20B9" + r.q("amount") + " is done.");
    }

    private JsonObject menu(String clientid) {
        return res(true, "Menu", "menu", each(db.all("dishes", "clientid", clientid), d -> pub(d, obj("dishid", s(d, "id")))));
    }

    private JsonObject editMenu(Req r) {
        JsonObject d = db.one("dishes", "id", r.q("foodid"), "clientid", r.q("clientid"));
        if (d == null || !r.q("quantity").matches("\\d+")) return res(false, "Please send a dish of this restaurant and a whole quantity.");
        d.addProperty("quantityavailable", r.q("quantity"));
        JsonObject out = menu(r.q("clientid"));
        out.addProperty("message", "Menu availability updated.");
        return out;
    }
}
