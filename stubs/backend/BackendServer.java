/*
 * Stand-in for the app's PHP backend (apifolder/*.php): a small HTTP server on 127.0.0.1 that
 * answers the app's POST calls with JSON, keeping users, OTPs, carts, orders, ratings, complaints,
 * notifications and profile pictures in memory. The catalogue comes from catalogue.json, its
 * pictures from the images folder beside it. OTPs are printed on the console instead of being sent
 * by SMS.
 * usage: java backend.BackendServer [port (8080)] [catalogue file (stubs/backend/catalogue.json)]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static class User { String id, name, email, mobile, address, referral, uniqueId, otp, profile = ""; }
    static class Cart { String id, userid, subcatId, name, address, lat, lan, date, slot, roomType, roomSize, coupon = ""; int price, offer, discount; boolean ordered; }
    static class Order { String id; User user; Cart cart; JsonObject vendor; boolean rated; }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonObject cat;
    final SecureRandom random = new SecureRandom();
    final List<User> users = new ArrayList<>();
    final List<Cart> carts = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();      // subcategory_id + one rating_details entry
    final List<JsonObject> complaints = new ArrayList<>();
    final Map<String, List<JsonObject>> notes = new HashMap<>(); // user id -> notifications, oldest first
    final Map<String, byte[]> pictures = new HashMap<>();
    String base; // http://host:port of the current request, for picture URLs

    BackendServer(JsonObject cat) {
        this.cat = cat;
        for (JsonElement r : cat.getAsJsonArray("reviews")) {
            JsonObject o = r.getAsJsonObject();
            reviews.add(obj("subcategory_id", s(o, "subcategory_id"), "rating", s(o, "rating"), "name", s(o, "name"),
                    "profile", s(o, "profile"), "feedaback", s(o, "feedback")));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/backend/catalogue.json");
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : BackendServer.class.getResourceAsStream("catalogue.json");
        if (in == null) throw new IOException("catalogue not found: " + file);
        JsonObject cat;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            cat = new Gson().fromJson(r, JsonObject.class);
        }
        BackendServer backend = new BackendServer(cat);
        Path images = file.resolveSibling("images"); // the catalogue's pictures (plain placeholders)
        if (Files.isDirectory(images)) {
            try (var list = Files.list(images)) {
                for (Path p : (Iterable<Path>) list::iterator) backend.pictures.put(p.getFileName().toString(), Files.readAllBytes(p));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher m = Pattern.compile("/apifolder/(\\w+)\\.php").matcher(path);
            synchronized (this) {
                String host = ex.getRequestHeaders().getFirst("Host");
                base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
                String picture = path.substring(path.lastIndexOf('/') + 1); // the sub-category list asks under admin/categoryImages/
                if (ex.getRequestMethod().equals("GET") && path.matches("/(images|admin/categoryImages)/[^/]+") && pictures.containsKey(picture)) {
                    byte[] pic = pictures.get(picture);
                    ex.getResponseHeaders().set("Content-Type", pic.length > 1 && pic[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
                    send(ex, 200, pic);
                    return;
                }
                JsonObject reply = null;
                if (ex.getRequestMethod().equals("POST") && m.matches()) {
                    JsonObject b = body.length == 0 ? null : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    reply = api(m.group(1), b != null ? b : new JsonObject());
                }
                if (reply == null) {
                    send(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject api(String name, JsonObject b) {
        switch (name) {
            case "register_new": {
                String mobile = s(b, "mobile"), email = s(b, "email"), referral = s(b, "referral");
                if (mobile.isEmpty()) return obj("status", 0, "msg", "Enter Mobile Number");
                if (userBy("mobile", mobile) != null) return obj("status", 0, "msg", "Mobile No Existing");
                if (!email.isEmpty() && userBy("email", email) != null) return obj("status", 0, "msg", "Email  Existing");
                User u = newUser(s(b, "name"), email, mobile, "");
                u.referral = referral;
                sendOtp(u);
                return obj("status", 1, "msg", "OTP sent to " + mobile);
            }
            case "login_new": {
                User u = userBy("mobile", s(b, "mobile"));
                if (u == null) return obj("status", 0, "msg", "Mobile Number Not Registered, Please Sign Up");
                sendOtp(u);
                return obj("status", 1, "msg", "OTP sent to " + u.mobile);
            }
            case "verify_otp_new": {
                User u = userBy("mobile", s(b, "mobile"));
                if (u == null || u.otp == null || !u.otp.equals(s(b, "otp"))) return obj("status", 0, "msg", "Wrong OTP");
                u.otp = null;
                return obj("status", 1, "msg", "OTP Verified", "data", userData(u));
            }
            case "register": {
                String mobile = s(b, "mobile");
                if (mobile.isEmpty()) return obj("status", 0, "msg", "Enter Mobile Number");
                User u = userBy("mobile", mobile);
                if (u == null) u = newUser(s(b, "name"), s(b, "email"), mobile, s(b, "address"));
                return obj("status", 1, "msg", "success", "data", userData(u));
            }
            case "homeapi": {
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(obj("tbl_id", s(c, "id"), "name", s(c, "name"), "detail", s(c, "detail"), "status", "1", "imgpath", url(s(c, "image"))));
                }
                String rating = "";
                for (Order o : orders)
                    if (o.user.id.equals(s(b, "userid")) && !o.rated && completed(o.cart)) rating = o.id;
                return obj("status", "1", "msg", "success", "rating", rating, "data", obj("category", list));
            }
            case "service": {
                JsonArray list = new JsonArray();
                JsonObject c = find("categories", "id", s(b, "cat_id"));
                for (JsonElement e : cat.getAsJsonArray("subcategories")) {
                    JsonObject sc = e.getAsJsonObject();
                    if (s(sc, "category_id").equals(s(b, "cat_id")))
                        list.add(obj("tbl_id", s(sc, "id"), "name", s(sc, "name"), "detail", s(sc, "detail"), "status", "1",
                                "image", s(sc, "image"), "type", s(sc, "type"), "category_name", s(c, "name")));
                }
                return obj("status", list.size() > 0 ? "1" : "0", "msg", list.size() > 0 ? "success" : "No Services Found", "data", list);
            }
            case "subcategory": {
                JsonArray details = new JsonArray(), ratings = new JsonArray();
                JsonObject sc = find("subcategories", "id", s(b, "id"));
                if (sc != null)
                    details.add(obj("name", s(sc, "name"), "detail", s(sc, "detail"), "type", s(sc, "type"), "imgpath", url(s(sc, "image"))));
                for (int i = reviews.size() - 1; i >= 0; i--) {
                    JsonObject r = reviews.get(i);
                    if (s(r, "subcategory_id").equals(s(b, "id")))
                        ratings.add(obj("rating", s(r, "rating"), "name", s(r, "name"), "profile", url(s(r, "profile")), "feedaback", s(r, "feedaback")));
                }
                return obj("subacategory_details", details, "rating_details", ratings);
            }
            case "package_api": {
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("packages")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!s(p, "subcategory_id").equals(s(b, "id"))) continue;
                    JsonArray images = new JsonArray(), offers = new JsonArray();
                    for (JsonElement i : p.getAsJsonArray("images")) images.add(obj("image", url(i.getAsString())));
                    for (JsonElement i : p.getAsJsonArray("offer_ids")) {
                        JsonObject o = find("offers", "id", i.getAsString());
                        offers.add(obj("id", s(o, "id"), "name", s(o, "name"), "offer", s(o, "offer")));
                    }
                    list.add(obj("id", s(p, "id"), "name", s(p, "name"), "price", s(p, "price"), "detail", s(p, "detail"),
                            "selling_price", s(p, "selling_price"), "image", images, "offer_array", offers));
                }
                return obj("response", list.size() > 0 ? "success" : "No Packages Found", "details", list);
            }
            case "add_to_cart": {
                User u = userBy("id", s(b, "userid"));
                if (u == null) return obj("response", "failed", "msg", "User not found");
                Cart c = new Cart();
                c.roomSize = s(b, "room_size");
                JsonObject p = find("packages", "id", s(b, "packageid"));
                JsonObject sc = find("subcategories", "id", p != null ? s(p, "subcategory_id") : s(b, "packageid"));
                if (p != null) {
                    c.name = s(p, "name");
                    c.price = Integer.parseInt(s(p, "selling_price"));
                    JsonArray offerIds = p.getAsJsonArray("offer_ids");
                    c.offer = offerIds.size() > 0 ? Integer.parseInt(s(find("offers", "id", offerIds.get(0).getAsString()), "offer")) : 0;
                } else if (sc != null && sc.has("size_prices") && sc.getAsJsonObject("size_prices").has(c.roomSize)) {
                    c.name = s(sc, "name") + " (" + c.roomSize + ")";
                    c.price = Integer.parseInt(s(sc.getAsJsonObject("size_prices"), c.roomSize));
                } else {
                    return obj("response", "failed", "msg", "Select a package or home size");
                }
                c.date = s(b, "date_data");
                c.slot = s(b, "time_data");
                if (end(c.date, c.slot) == null) return obj("response", "failed", "msg", "Select a valid date and time slot");
                c.id = String.valueOf(carts.size() + 1);
                c.userid = u.id;
                c.subcatId = s(sc, "id");
                c.address = s(b, "address");
                c.lat = s(b, "lat");
                c.lan = s(b, "lan");
                c.roomType = s(b, "room_type");
                carts.add(c);
                return obj("response", "success", "cart_id", c.id, "total", String.valueOf(total(c)));
            }
            case "coupen_code": {
                Cart c = cart(b);
                if (c == null) return obj("status", 0, "msg", "Cart not found", "discount", "0");
                JsonObject coupon = null;
                for (JsonElement e : cat.getAsJsonArray("coupons"))
                    if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(s(b, "coupon_code").trim())) coupon = e.getAsJsonObject();
                if (coupon == null) return obj("status", 0, "msg", "Invalid Coupon Code", "discount", "0");
                int min = Integer.parseInt(s(coupon, "min_amount"));
                if (c.price - c.offer < min) return obj("status", 0, "msg", "Coupon needs a minimum amount of Rs. " + min, "discount", "0");
                c.coupon = s(coupon, "code");
                c.discount = Integer.parseInt(s(coupon, "discount"));
                return obj("status", 1, "msg", "Coupon Applied", "discount", s(coupon, "discount"));
            }
            case "order_place": {
                Cart c = cart(b);
                if (c == null) return obj("response", "failed", "msg", "Cart not found");
                JsonArray vendors = cat.getAsJsonArray("vendors");
                Order o = new Order();
                o.id = String.valueOf(orders.size() + 1);
                o.user = userBy("id", c.userid);
                o.cart = c;
                o.vendor = vendors.get(orders.size() % vendors.size()).getAsJsonObject();
                c.ordered = true;
                orders.add(o);
                note(o.user, "Your order #" + o.id + " for " + c.name + " on " + c.date + " (" + c.slot + ") is placed. "
                        + s(o.vendor, "name") + " will serve you. Amount Rs. " + total(c) + ", to pay after the service.");
                return obj("response", "success", "cart_id", c.id, "order_id", o.id);
            }
            case "booking_history": {
                JsonArray list = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Order o = orders.get(i);
                    if (!o.user.id.equals(s(b, "userid"))) continue;
                    Cart c = o.cart;
                    String done = completed(c) ? "completed" : "pending";
                    list.add(obj("order_id", o.id, "order_date", c.date, "order_time", c.slot, "email", o.user.email, "mobile", o.user.mobile,
                            "package_name", c.name, "address", c.address, "selling_price", String.valueOf(c.price), "extra_charge", "0",
                            "discount_price", String.valueOf(c.discount), "offer_discout", String.valueOf(c.offer), "total_price", String.valueOf(total(c)),
                            "payment_mode", "Pay after service", "payment_status", "pending", "completed_status", done.equals("completed") ? "1" : "0",
                            "coupen_code", c.coupon, "booking_status", done,
                            "vendor_details", obj("vendor_id", s(o.vendor, "id"), "vendor_name", s(o.vendor, "name"),
                                    "vendor_phone", s(o.vendor, "mobile"), "vendor_profile", url(s(o.vendor, "photo")))));
                }
                return obj("response", "success", "data", list);
            }
            case "add_ratings": {
                Order o = null;
                for (Order x : orders) if (x.id.equals(s(b, "rating")) && x.user.id.equals(s(b, "userid"))) o = x;
                if (o == null) return obj("status", 0, "msg", "Order not found");
                if (!completed(o.cart)) return obj("status", 0, "msg", "Order is not completed yet");
                if (o.rated) return obj("status", 0, "msg", "Order already rated");
                if (!s(b, "rate").matches("[1-5]")) return obj("status", 0, "msg", "Rate 1 to 5 stars");
                o.rated = true;
                reviews.add(obj("subcategory_id", o.cart.subcatId, "rating", s(b, "rate"), "name", o.user.name,
                        "profile", o.user.profile, "feedaback", s(b, "comment")));
                note(o.user, "Thank you for rating your order #" + o.id + " (" + o.cart.name + ") " + s(b, "rate") + " stars.");
                return obj("status", 1, "msg", "Thank you for your rating");
            }
            case "help_desk": {
                User u = userBy("id", s(b, "userid"));
                if (u == null) return obj("status", 0, "msg", "User not found");
                if (s(b, "complain").trim().isEmpty()) return obj("status", 0, "msg", "Enter Complain");
                b.addProperty("complaint_id", String.valueOf(complaints.size() + 1));
                complaints.add(b);
                note(u, "Your complaint #" + s(b, "complaint_id") + (s(b, "order_id").isEmpty() ? "" : " about order #" + s(b, "order_id"))
                        + " is received. One of our executives will contact you.");
                return obj("status", 1, "msg", "Complaint received");
            }
            case "notification_list": {
                JsonArray list = new JsonArray();
                List<JsonObject> mine = notes.getOrDefault(s(b, "userid"), List.of());
                for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
                return obj("response", list.size() > 0 ? "success" : "No Notifications", "data", list);
            }
            case "profile_details":
            case "edit_profile": {
                User u = userBy("id", s(b, "user_id"));
                if (u == null) return obj("success", "User not found");
                if (name.equals("profile_details")) return obj("success", "success", "data", profile(u));
                String email = s(b, "email").trim();
                User other = email.isEmpty() ? null : userBy("email", email);
                if (other != null && other != u) return obj("success", "Email  Existing", "data", profile(u));
                if (!s(b, "name").trim().isEmpty()) u.name = s(b, "name").trim();
                if (!email.isEmpty()) u.email = email;
                if (!s(b, "profile").isEmpty()) {
                    byte[] pic;
                    try {
                        pic = Base64.getMimeDecoder().decode(s(b, "profile"));
                    } catch (IllegalArgumentException e) {
                        return obj("success", "Picture could not be read", "data", profile(u));
                    }
                    u.profile = "profile_" + u.id + "_" + (pictures.size() + 1) + (pic.length > 1 && pic[0] == (byte) 0x89 ? ".png" : ".jpg");
                    pictures.put(u.profile, pic);
                }
                note(u, "Your profile is updated.");
                return obj("success", "Profile Updated Successfully", "data", profile(u));
            }
            case "offer_list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : cat.getAsJsonArray("offers")) {
                    JsonObject o = e.getAsJsonObject();
                    list.add(obj("offer_id", s(o, "id"), "offer_name", s(o, "name"), "offer", s(o, "offer"),
                            "service category", s(o, "category"), "image", url(s(o, "image"))));
                }
                return obj("response", "success", "offers", list);
            }
            default:
                return null;
        }
    }

    User newUser(String name, String email, String mobile, String address) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.uniqueId = "SK" + (1000 + users.size() + 1);
        u.name = name;
        u.email = email;
        u.mobile = mobile;
        u.address = address;
        users.add(u);
        return u;
    }

    User userBy(String key, String value) {
        for (User u : users) {
            String v = key.equals("id") ? u.id : key.equals("mobile") ? u.mobile : key.equals("email") ? u.email : u.uniqueId;
            if (v != null && !value.isEmpty() && v.equalsIgnoreCase(value)) return u;
        }
        return null;
    }

    void sendOtp(User u) {
        u.otp = String.format("%04d", random.nextInt(10000));
        System.out.println("OTP for " + u.mobile + ": " + u.otp);
    }

    JsonObject userData(User u) {
        return obj("user_id", u.id, "mobile", u.mobile, "name", u.name, "user_unique_id", u.uniqueId);
    }

    JsonObject profile(User u) {
        return obj("name", u.name, "mobile", u.mobile, "email", u.email, "profile", url(u.profile));
    }

    /** The user's cart not yet ordered, or null. */
    Cart cart(JsonObject b) {
        for (Cart c : carts) if (c.id.equals(s(b, "cart_id")) && c.userid.equals(s(b, "userid")) && !c.ordered) return c;
        return null;
    }

    static int total(Cart c) {
        return Math.max(0, c.price - c.offer - c.discount);
    }

    /** The end of the booked slot, e.g. "5/3/2024" and "01-02 PM" end at 14:00; null when unreadable. */
    static LocalDateTime end(String date, String slot) {
        Matcher m = Pattern.compile("\\d{1,2}-(\\d{1,2}) ([AP]M)").matcher(slot);
        if (!m.matches()) return null;
        int hour = Integer.parseInt(m.group(1)) % 12 + (m.group(2).equals("PM") ? 12 : 0);
        if (hour == 0 || hour > 23) return null;
        try {
            return LocalDate.parse(date, DateTimeFormatter.ofPattern("d/M/yyyy")).atTime(hour, 0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean completed(Cart c) {
        return LocalDateTime.now().isAfter(end(c.date, c.slot));
    }

    void note(User u, String message) {
        List<JsonObject> mine = notes.computeIfAbsent(u.id, k -> new ArrayList<>());
        int id = 1;
        for (List<JsonObject> l : notes.values()) id += l.size();
        mine.add(obj("notification_id", String.valueOf(id), "message", message,
                "date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a"))));
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : cat.getAsJsonArray(list))
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** A picture name as a URL of this server; "" stays "". */
    String url(String picture) {
        return picture.isEmpty() ? "" : base + "/images/" + picture;
    }

    /** A member as text, "" when missing or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }
}
