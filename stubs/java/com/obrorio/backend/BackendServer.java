/*
 * Replacement of the app's server (its own backend can't be had), for running and testing the app here.
 * Serves every call of com.obrorio.interfaces.RetrofitApiInterface on 127.0.0.1 only, with real state kept
 * in memory (users, tokens, OTPs, cars and their uploaded media, favourites, ratings, requests, notifications)
 * and catalogue data read at start from the JSON files in stubs/data (system property obrorio.backend.data).
 * Uploaded files are kept in memory and served back under /files/; /img/<name>.png serves plain one-colour
 * placeholder images for the seed data, /img/<name>.mp4 a few bytes standing for a seed video.
 * Every answer is HTTP 200 with {"CODE":int,"MESSAGE":str,...}.
 * Start alone: mvn -q compile && java -cp target/classes com.obrorio.backend.BackendServer 8088
 */
package com.obrorio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {
    /** Cars a search page holds; a page index comes as "count", next_count is -1 on the last page. */
    static final int PAGE_SIZE = 5;
    private static final Set<String> OPEN_CALLS = Set.of("signup", "login", "otp", "forgetpassword");
    private static final String[] USER_KEYS = {"userId", "accessToken", "firstName", "lastName", "fullName", "email",
            "mobileNo", "dob", "gender", "address", "idProof", "residentProof", "showroomAddress", "companyName",
            "websiteAddress", "nationality", "passport", "userStatus", "notificationSetting", "otpVerified",
            "profilePic", "registerType", "socialId", "carCount", "userRating"};
    private static final String[] CAR_KEYS = {"carId", "carType", "sellerId", "carStatus", "carName", "carMakeId",
            "carModelId", "makeName", "modelName", "carVariant", "carYear", "carPrice", "engine", "carSpeed",
            "carMileage", "carKmsDriven", "fuelType", "transmission", "bodyType", "carSheets", "driveSetup",
            "dutyType", "interiorType", "overseasCars", "id", "cityName", "carLocation", "colorHexCode",
            "carColors", "carFeatures", "carOverviewImage", "createDate"};
    private static final String[] POSTED_CAR_KEYS = {"carMakeId", "carModelId", "colorHexCode", "carName", "carYear",
            "carPrice", "fuelType", "transmission", "engine", "bodyType", "driveSetup", "dutyType", "interiorType",
            "carSpeed", "carSheets", "carColors", "carMileage", "carKmsDriven", "carFeatures", "overseasCars", "carVariant"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> otpsByPhone = new HashMap<>();
    private final Map<String, Map<String, Object>> cars = new LinkedHashMap<>();
    private final Set<String> favourites = new HashSet<>();
    private final List<Map<String, Object>> ratings = new ArrayList<>();
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final Map<String, Object> catalog = new HashMap<>();
    private int nextId = 1000;

    private record Upload(String name, String type, byte[] data) {
    }

    /** One request: the call name after "api/", its text fields and its uploaded files. */
    private static final class Req {
        final String call;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String uid;

        Req(String call) {
            this.call = call;
        }

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            load(Path.of(System.getProperty("obrorio.backend.data", "stubs/data")));
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP "sent" by SMS to that phone number, or null. */
    public synchronized String lastOtp(String phone) {
        return otpsByPhone.get(phone);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("obrorio.backend.port", "8088"));
        System.out.println(start(port).baseUrl());
    }

    // ---------------------------------------------------------------- seed data

    @SuppressWarnings("unchecked")
    private void load(Path dir) throws IOException {
        for (String name : new String[]{"users", "cars", "makes", "places", "content", "insurance"}) {
            Object data = absolute(Json.parse(Files.readString(dir.resolve(name + ".json"))));
            catalog.putAll((Map<String, Object>) data);
        }
        for (Map<String, Object> u : maps(catalog.remove("users"))) users.put(s(u.get("userId")), u);
        ratings.addAll(list(catalog.remove("ratings")));
        notifications.addAll(list(catalog.remove("notifications")));
        for (Object f : list(catalog.remove("favourites"))) favourites.add(f.toString());
        for (Map<String, Object> c : maps(catalog.remove("cars"))) {
            List<Object> media = new ArrayList<>();
            for (Object o : list(c.get("otherImages"))) media.add(media(o.toString(), null));
            c.put("otherImages", media);
            List<Object> videos = new ArrayList<>();
            for (Object o : list(c.get("videos"))) videos.add(media(o.toString(), o.toString()));
            c.put("videos", videos);
            putCity(c, s(c.get("id")));
            putMakeModel(c);
            cars.put(s(c.get("carId")), c);
        }
    }

    /** Seed values naming a served path ("img/...") become absolute URLs of this server. */
    @SuppressWarnings("unchecked")
    private Object absolute(Object v) {
        if (v instanceof String && ((String) v).startsWith("img/")) return base + v;
        if (v instanceof List) ((List<Object>) v).replaceAll(this::absolute);
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> absolute(x));
        return v;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".mp4")) {
                send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(path.substring(5)));
            } else if (path.startsWith("/files/")) {
                Upload u;
                synchronized (this) {
                    u = files.get(path.substring(7));
                }
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, u.type(), u.data());
            } else if (path.contains("/api/")) {
                Req r = new Req(path.substring(path.lastIndexOf("/api/") + 5).replaceAll("/+$", ""));
                readParams(ex, r);
                Map<String, Object> out;
                synchronized (this) {
                    out = call(r, ex.getRequestHeaders().getFirst("Access-Token"),
                            ex.getRequestHeaders().getFirst("Api-Key"));
                }
                send(ex, 200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", Json.write(res(500, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private void readParams(HttpExchange ex, Req r) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), r.p);
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        int start = at + delim.length - 2;
        while (at >= 0 && start + 1 < body.length && body[start] != '-') {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            if (head.contains("filename=")) {
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String type = head.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1");
                if (type.equals(head) || type.contains("*")) type = URLConnection.guessContentTypeFromName(file);
                r.files.put(name, new Upload(file, type == null ? "application/octet-stream" : type.trim(), data));
            } else {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
            start = next + delim.length;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small one-colour PNG, its colour taken from the name so that different images look different. */
    private synchronized byte[] placeholder(String name) throws IOException {
        byte[] cached = placeholders.get(name);
        if (cached != null) return cached;
        int w = 96, h = 64, rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++, k += 3) {
                raw[k] = (byte) (rgb >> 16);
                raw[k + 1] = (byte) (rgb >> 8);
                raw[k + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        int zn = d.deflate(z);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", Arrays.copyOf(z, zn));
        chunk(png, "IEND", new byte[0]);
        placeholders.put(name, png.toByteArray());
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Keeps an uploaded file and returns the absolute URL it is served at, or null when none came. */
    private String keep(Upload u) {
        if (u == null || u.data().length == 0) return null;
        String key = (nextId++) + "-" + u.name().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, u);
        return base + "files/" + key;
    }

    // ---------------------------------------------------------------- calls

    private Map<String, Object> call(Req r, String token, String apiKey) {
        if (OPEN_CALLS.contains(r.call)) {
            if (apiKey == null || apiKey.isEmpty()) return res(401, "Api-Key header required");
        } else {
            r.uid = token == null ? null : tokens.get(token);
            if (r.uid == null) return res(401, "Your session has expired, please sign in again");
            if (!r.get("userId").isEmpty() && !r.get("userId").equals(r.uid)) return res(401, "Access token does not belong to this user");
        }
        switch (r.call) {
            case "signup": return signUp(r);
            case "login": return login(r);
            case "otp": return otp(r);
            case "forgetpassword": return forgotPassword(r);
            case "changepassword": return changePassword(r);
            case "logout":
                tokens.remove(token);
                users.get(r.uid).put("deviceToken", "");
                return res(200, "Logged out");
            case "updatedevicetoken":
                users.get(r.uid).put("deviceToken", r.get("deviceToken"));
                users.get(r.uid).put("deviceType", r.get("deviceType"));
                return res(200, "Device token updated");
            case "notification": return notificationSetting(r);
            case "feedback":
                if (r.get("feedbackMessage").isEmpty()) return res(400, "Please enter your feedback");
                request("feedback", r);
                return res(200, "Thank you for your feedback");
            case "makemodelyearlist": return makeModelYear(r);
            case "commonlist": return commonList(r);
            case "searchcar": return searchCar(r);
            case "favourite": return favourite(r);
            case "cardetail": return carDetail(r);
            case "car": return car(r);
            case "rating": return rating(r);
            case "addfinance": return finance(r);
            case "addinsurance": return insurance(r);
            case "updateprofile": return updateProfile(r);
            default: return res(404, "Unknown call " + r.call);
        }
    }

    // -- account

    private Map<String, Object> signUp(Req r) {
        String social = r.get("socialId"), type = r.get("registerType");
        if (!social.isEmpty()) {
            Map<String, Object> u = findUser(x -> social.equals(x.get("socialId")) && type.equalsIgnoreCase(s(x.get("registerType"))));
            if (u == null && r.get("mobileNo").isEmpty() && !r.get("email").isEmpty()) {
                // a known e-mail signing in with a social account for the first time gets linked to it
                u = findUser(x -> r.get("email").equalsIgnoreCase(s(x.get("email"))) && s(x.get("socialId")).isEmpty());
                if (u != null) u.put("socialId", social);
                if (u != null) u.put("registerType", type);
            }
            if (u != null) {
                if (r.get("mobileNo").isEmpty() && "0".equals(u.get("otpVerified"))) return session(u, r, 421, "Please verify your mobile number");
                return session(u, r, 200, "Signed in");
            }
            if (r.get("mobileNo").isEmpty()) return res(100, "User not registered, please complete sign up");
        }
        String email = r.get("email").toLowerCase(Locale.ROOT), mobile = r.get("mobileNo");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return res(101, "Please enter a valid email");
        if (social.isEmpty() && r.get("password").length() < 6) return res(101, "Password must have at least 6 characters");
        if (mobile.length() < 9) return res(101, "Please enter a valid mobile number");
        if (findUser(x -> email.equalsIgnoreCase(s(x.get("email")))) != null) return res(101, "Email already registered");
        if (findUser(x -> mobile.equals(x.get("mobileNo"))) != null) return res(101, "Mobile number already registered");
        Map<String, Object> u = new LinkedHashMap<>();
        for (String k : USER_KEYS) u.put(k, "");
        u.put("userId", String.valueOf(nextId++));
        u.put("email", email);
        u.put("password", r.get("password"));
        u.put("firstName", r.get("firstName"));
        u.put("lastName", r.get("lastName"));
        u.put("mobileNo", mobile);
        u.put("dob", date(r.get("dob")));
        u.put("profilePic", r.get("profilePic").equals("null") ? "" : r.get("profilePic"));
        u.put("socialId", social);
        u.put("registerType", social.isEmpty() ? "Email" : type);
        u.put("userStatus", "1");
        u.put("notificationSetting", "1");
        u.put("otpVerified", "0");
        users.put(s(u.get("userId")), u);
        notify(s(u.get("userId")), "Welcome! Your account has been created.");
        return session(u, r, 200, "Registered successfully");
    }

    private Map<String, Object> login(Req r) {
        Map<String, Object> u = findUser(x -> r.get("email").equalsIgnoreCase(s(x.get("email"))));
        if (u == null || s(u.get("password")).isEmpty() || !u.get("password").equals(r.get("password")))
            return res(407, "Invalid email or password");
        if ("0".equals(u.get("userStatus"))) return res(403, "Your account has been blocked");
        if ("0".equals(u.get("otpVerified"))) return session(u, r, 421, "Please verify your mobile number");
        return session(u, r, 200, "Signed in");
    }

    /** Issues a new access token for the user and answers with the user object as RESULT. */
    private Map<String, Object> session(Map<String, Object> u, Req r, int code, String msg) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, s(u.get("userId")));
        u.put("accessToken", token);
        if (r.has("deviceToken")) u.put("deviceToken", r.get("deviceToken"));
        if (r.has("deviceType")) u.put("deviceType", r.get("deviceType"));
        return res(code, msg, "RESULT", userOut(u, true));
    }

    private Map<String, Object> userOut(Map<String, Object> u, boolean wholeRating) {
        Map<String, Object> o = new LinkedHashMap<>();
        String id = s(u.get("userId"));
        for (String k : USER_KEYS) o.put(k, s(u.get(k)));
        o.put("fullName", (s(u.get("firstName")) + " " + s(u.get("lastName"))).trim());
        o.put("residentProof", s(u.get("showroomAddress")));
        o.put("carCount", String.valueOf(cars.values().stream().filter(c -> id.equals(c.get("sellerId"))).count()));
        double avg = ratings.stream().filter(x -> id.equals(x.get("sellerId"))).mapToDouble(x -> num(x.get("rating"))).average().orElse(0);
        o.put("userRating", wholeRating ? String.valueOf(Math.round(avg)) : String.format(Locale.ROOT, "%.1f", avg));
        return o;
    }

    private Map<String, Object> otp(Req r) {
        Map<String, Object> u = users.get(r.get("userId"));
        if (u == null) return res(404, "User not found");
        String phone = s(u.get("mobileNo"));
        if (!r.has("otp")) {
            String code = String.format("%04d", random.nextInt(10000));
            otps.put(r.get("userId"), code);
            otpsByPhone.put(phone, code);
            // The code only goes to standard output; no SMS leaves this server, although the reply
            // says one was sent.
            System.out.println("[backend] SMS to " + phone + ": your verification code is " + code);
            return res(200, "A verification code has been sent to " + phone);
        }
        if (!r.get("otp").equals(otps.get(r.get("userId")))) return res(422, "Invalid OTP");
        otps.remove(r.get("userId"));
        u.put("otpVerified", "1");
        return res(200, "Mobile number verified");
    }

    private Map<String, Object> forgotPassword(Req r) {
        Map<String, Object> u = findUser(x -> r.get("email").equalsIgnoreCase(s(x.get("email"))));
        if (u == null) return res(421, "Email not registered");
        String temporary = Long.toString(random.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
        u.put("password", temporary);
        // The new password only goes to standard output; no mail is sent, although the reply says
        // one was.
        System.out.println("[backend] mail to " + u.get("email") + ": your new password is " + temporary);
        return res(200, "A new password has been sent to your email");
    }

    private Map<String, Object> changePassword(Req r) {
        Map<String, Object> u = users.get(r.uid);
        if (!u.get("password").equals(r.get("oldPass"))) return res(410, "Incorrect old password");
        if (r.get("newPassword").length() < 6) return res(400, "Password must have at least 6 characters");
        u.put("password", r.get("newPassword"));
        return res(200, "Password changed successfully");
    }

    private Map<String, Object> notificationSetting(Req r) {
        String v = r.get("notificationSetting");
        if (!v.equals("0") && !v.equals("1")) return res(400, "notificationSetting must be 0 or 1");
        users.get(r.uid).put("notificationSetting", v);
        return res(200, "Notification setting updated", "RESULT", userOut(users.get(r.uid), true));
    }

    private Map<String, Object> updateProfile(Req r) {
        Map<String, Object> u = users.get(r.uid);
        for (String k : new String[]{"firstName", "lastName", "nationality", "passport", "address", "gender", "websiteAddress", "companyName"})
            if (r.has(k)) u.put(k, r.get(k));
        if (r.has("dob")) u.put("dob", date(r.get("dob")));
        if (!r.get("showroomAddress").isEmpty()) u.put("showroomAddress", r.get("showroomAddress"));
        String mobile = r.get("mobileNo");
        if (!mobile.isEmpty() && !mobile.equals(u.get("mobileNo"))) {
            if (findUser(x -> mobile.equals(x.get("mobileNo"))) != null) return res(101, "Mobile number already registered");
            u.put("mobileNo", mobile);
            u.put("otpVerified", "0");
        }
        String pic = keep(r.files.get("profilePic")), id = keep(r.files.get("idProof"));
        if (pic != null) u.put("profilePic", pic);
        if (id != null) u.put("idProof", id);
        return res(200, "Profile updated successfully", "UpdateprofileRESULT", userOut(u, true));
    }

    // -- catalogue lists

    private Map<String, Object> makeModelYear(Req r) {
        String type = r.get("type");
        List<Object> out = new ArrayList<>();
        Map<String, Object> make = find(list(catalog.get("makes")), "makeId", r.get("makeId"));
        if (type.equalsIgnoreCase("Makes")) {
            for (Map<String, Object> m : maps(catalog.get("makes")))
                out.add(obj("makeId", m.get("makeId"), "makeName", m.get("makeName"), "makeNiceName",
                        s(m.get("makeName")).toLowerCase(Locale.ROOT).replace(' ', '-'), "isSelected", "0"));
            return res(200, "Makes", "MakemodelyearlistRESULT", out);
        }
        if (make == null) return res(404, "Make not found");
        if (type.equalsIgnoreCase("Models")) {
            for (Map<String, Object> m : maps(make.get("models")))
                out.add(obj("makeId", make.get("makeId"), "modelId", m.get("modelId"), "modelName", m.get("modelName")));
            return res(200, "Models", "MakemodelyearlistRESULT", out);
        }
        Map<String, Object> model = find(list(make.get("models")), "modelId", r.get("modelId"));
        if (model == null) return res(404, "Model not found");
        for (Object y : list(model.get("years"))) out.add(obj("yearId", s(y), "carYear", s(y)));
        return res(200, "Years", "MakemodelyearlistRESULT", out);
    }

    private Map<String, Object> commonList(Req r) {
        String action = r.get("action");
        switch (action) {
            case "statelist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> st : maps(catalog.get("states")))
                    out.add(obj("stateCode", st.get("stateCode"), "stateName", st.get("stateName")));
                return res(200, "States", "CommonlistRESULT", out);
            }
            case "citylist":
            case "carcity": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> st : maps(catalog.get("states")))
                    if (action.equals("carcity") || r.get("state_code").isEmpty() || r.get("state_code").equals(st.get("stateCode")))
                        for (Map<String, Object> c : maps(st.get("cities")))
                            out.add(obj("id", c.get("id"), "cityName", c.get("cityName"), "stateCode", st.get("stateCode"), "status", "0"));
                return res(200, "Cities", "CitylistRESULT", out);
            }
            case "advertise": return res(200, "Ads", "CommonlistRESULT", catalog.get("ads"));
            case "faqlist": return res(200, "FAQ", "CommonlistRESULT", catalog.get("faq"), "next_count", -1);
            case "bloglist": {
                List<Object> blogs = list(catalog.get("blogs"));
                return blogs.isEmpty() ? res(402, "No blogs found") : res(200, "Blogs", "CommonlistRESULT", blogs, "next_count", -1);
            }
            case "partners": return res(200, "Partners", "CommonlistRESULT", catalog.get("partners"));
            case "notification": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> n : notifications)
                    if (r.uid.equals(n.get("userId"))) out.add(0, n);
                return res(200, "Notifications", "CommonlistRESULT", out, "next_count", -1);
            }
            case "mycars": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : cars.values()) if (r.uid.equals(c.get("sellerId"))) out.add(0, carOut(c, r.uid, false));
                return out.isEmpty() ? res(402, "You have not listed any car yet") : res(200, "My cars", "CommonlistRESULT", out, "next_count", -1);
            }
            case "sellercomments": return res(200, "Comments", "CommonlistRESULT", obj("comments", comments(r.get("sellerId"))));
            case "carfilters": return res(200, "Filters", "CommonlistRESULT", filters());
            case "companylist": return companies(r);
            case "policylist": return policies(r);
            default: return res(400, "Unknown action " + action);
        }
    }

    private Map<String, Object> filters() {
        List<Map<String, Object>> makes = list(catalog.get("makes"));
        List<Object> other = new ArrayList<>();
        for (Object o : list(catalog.get("filterOptions"))) other.add(obj("filterOption", o));
        List<Map<String, Object>> live = cars.values().stream().filter(c -> "1".equals(c.get("carStatus"))).collect(Collectors.toList());
        long minPrice = live.stream().mapToLong(c -> (long) num(c.get("carPrice"))).min().orElse(0);
        long maxPrice = live.stream().mapToLong(c -> (long) num(c.get("carPrice"))).max().orElse(22000000);
        long minYear = live.stream().mapToLong(c -> (long) num(c.get("carYear"))).filter(y -> y > 0).min().orElse(2000);
        other.add(obj("filterOption", minPrice + "," + maxPrice));
        other.add(obj("filterOption", minYear + "," + LocalDate.now().getYear()));
        return obj("brandFilter", obj("makeId", join(makes, "makeId"), "makeName", join(makes, "makeName")), "otherFilter", other);
    }

    private Map<String, Object> companies(Req r) {
        double value = num(r.get("estimatedValue"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : maps(catalog.get("companies"))) {
            Object rate = ((Map<?, ?>) c.get("rates")).get(r.get("insuranceType"));
            if (rate == null) continue;
            out.add(obj("companyId", c.get("companyId"), "companyName", c.get("companyName"), "companyLogo", c.get("companyLogo"),
                    "companyInsuranceValue", String.valueOf(Math.round(value * num(rate) / 100))));
        }
        return out.isEmpty() ? res(101, "No insurance available for details provided") : res(200, "Companies", "CommonlistRESULT", out);
    }

    /** Policies of a company in four groups (benefits, excesses, requirements, extra benefits), joined by "__". */
    private Map<String, Object> policies(Req r) {
        List<Object> out = new ArrayList<>();
        for (String group : new String[]{"benefit", "excess", "requirement", "extra"}) {
            List<Map<String, Object>> ps = maps(catalog.get("policies")).stream()
                    .filter(p -> r.get("companyId").equals(p.get("companyId")) && group.equals(p.get("group"))
                            && s(p.get("insuranceTypes")).contains(r.get("insuranceType")))
                    .collect(Collectors.toList());
            if (ps.isEmpty()) continue;
            out.add(obj("companyId", r.get("companyId"), "policyId", join(ps, "policyId").replace(",", "__"),
                    "policyName", ps.stream().map(p -> s(p.get("policyName"))).collect(Collectors.joining("__")),
                    "policyAmount", join(ps, "policyAmount").replace(",", "__")));
        }
        return out.size() < 3 ? res(101, "No policies available for this company") : res(200, "Policies", "CommonlistRESULT", out);
    }

    // -- cars

    private Map<String, Object> searchCar(Req r) {
        if (r.get("action").equals("myfavCars")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cars.values()) if (favourites.contains(r.uid + "/" + c.get("carId"))) out.add(carOut(c, r.uid, false));
            return out.isEmpty() ? res(402, "Your wish list is empty") : res(200, "Favourite cars", "SearchcarRESULT", out, "next_count", -1);
        }
        if (!r.get("action").equals("filter")) return res(400, "Unknown action " + r.get("action"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : cars.values()) if (matches(c, r)) found.add(c);
        Comparator<Map<String, Object>> order = Comparator.comparingDouble(c -> num(c.get("carId")));
        String dir = "DESC";
        for (String key : new String[]{"price", "mileage", "date", "topSeller"}) {
            if (!r.has(key)) continue;
            dir = r.get(key).toUpperCase(Locale.ROOT);
            if (key.equals("price")) order = Comparator.comparingDouble(c -> num(c.get("carPrice")));
            if (key.equals("mileage")) order = Comparator.comparingDouble(c -> num(c.get("carMileage")));
            if (key.equals("topSeller")) order = Comparator.comparingDouble(c -> num(userOut(users.getOrDefault(s(c.get("sellerId")), Map.of()), false).get("userRating")));
        }
        found.sort(dir.equals("ASC") ? order : order.reversed());
        // The search forms and "load more" page by "count"; the filter screen's refresh (fuelType or overseasCars
        // present, no count) and the compare picker (no price range) take every match at once.
        boolean paged = r.has("count") || (r.has("carMinPrice") && !r.has("fuelType") && !r.has("overseasCars"));
        int page = (int) num(r.get("count")), from = paged ? page * PAGE_SIZE : 0;
        int to = paged ? Math.min(found.size(), from + PAGE_SIZE) : found.size();
        List<Object> out = new ArrayList<>();
        for (int i = from; i < to; i++) out.add(carOut(found.get(i), r.uid, false));
        int next = to < found.size() ? page + 1 : -1;
        if (out.isEmpty() && from == 0) return res(402, "No cars found", "SearchcarRESULT", out, "next_count", -1);
        return res(200, "Cars", "SearchcarRESULT", out, "next_count", next);
    }

    private boolean matches(Map<String, Object> c, Req r) {
        if (!"1".equals(c.get("carStatus"))) return false;
        if (!r.get("carType").isEmpty() && !r.get("carType").equals(c.get("carType"))) return false;
        if (!in(r.get("carMakeId"), c.get("carMakeId")) || !in(r.get("carModelId"), c.get("carModelId"))) return false;
        if (!in(r.get("carLocation"), c.get("id"))) return false;
        for (String k : new String[]{"fuelType", "transmission", "driveSetup", "dutyType", "interiorType", "bodyType"})
            if (!in(r.get(k), c.get(k))) return false;
        int seats = (int) num(c.get("carSheets"));
        if (!in(r.get("carSheets"), String.valueOf(Math.min(8, seats + seats % 2)))) return false;
        if (!within(c.get("carPrice"), r.get("carMinPrice"), r.get("carMaxPrice"))) return false;
        if (!within(c.get("carYear"), r.get("carMinYear"), r.get("carMaxYear"))) return false;
        return !r.get("overseasCars").equals("1") || !"1".equals(c.get("overseasCars"));
    }

    /** A comma list matches when it is empty or names the value; case, spaces and "_" for "/" don't count. */
    private static boolean in(String list, Object value) {
        Set<String> wanted = new HashSet<>();
        for (String w : list.split(",")) if (!w.isBlank()) wanted.add(norm(w));
        return wanted.isEmpty() || wanted.contains(norm(s(value)));
    }

    private static String norm(String v) {
        return v.trim().toLowerCase(Locale.ROOT).replace('_', '/');
    }

    private static boolean within(Object value, String min, String max) {
        double v = num(value);
        if (num(min) > 0 && v < num(min)) return false;
        return !(num(max) > 0 && v > num(max));
    }

    private Map<String, Object> carOut(Map<String, Object> c, String uid, boolean detail) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : CAR_KEYS) o.put(k, s(c.get(k)));
        o.put("isFavourite", favourites.contains(uid + "/" + c.get("carId")) ? "1" : "0");
        Map<String, Object> seller = users.get(s(c.get("sellerId")));
        o.put("fullName", name(s(c.get("sellerId"))));
        if (!detail) return o;
        o.put("otherImages", c.get("otherImages"));
        o.put("videos", c.get("videos"));
        Map<String, Object> su = userOut(seller == null ? Map.of() : seller, false);
        for (String k : new String[]{"mobileNo", "profilePic", "companyName", "websiteAddress", "userRating"}) o.put(k, su.get(k));
        o.put("userComments", comments(s(c.get("sellerId"))));
        return o;
    }

    private List<Object> comments(String sellerId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : ratings) {
            if (!sellerId.equals(x.get("sellerId"))) continue;
            Map<String, Object> author = users.getOrDefault(s(x.get("userId")), Map.of());
            Map<String, Object> o = new LinkedHashMap<>(x);
            o.put("fullName", (s(author.get("firstName")) + " " + s(author.get("lastName"))).trim());
            o.put("profilePic", s(author.get("profilePic")));
            out.add(0, o);
        }
        return out;
    }

    private Map<String, Object> carDetail(Req r) {
        Map<String, Object> c = cars.get(r.get("carId"));
        if (c == null || (!"1".equals(c.get("carStatus")) && !r.uid.equals(c.get("sellerId")))) return res(404, "Car not found");
        return res(200, "Car detail", "CardetailRESULT", carOut(c, r.uid, true));
    }

    private Map<String, Object> favourite(Req r) {
        Map<String, Object> c = cars.get(r.get("carId"));
        if (c == null) return res(404, "Car not found");
        String key = r.uid + "/" + r.get("carId");
        if (r.get("favouriteStatus").equals("1")) {
            if (favourites.add(key) && c.get("sellerId") != null && !r.uid.equals(c.get("sellerId")))
                notify(s(c.get("sellerId")), name(r.uid) + " added your " + c.get("carName") + " to the wish list");
            return res(200, "Added to your wish list");
        }
        favourites.remove(key);
        return res(200, "Removed from your wish list");
    }

    private Map<String, Object> car(Req r) {
        String action = r.get("action");
        if (action.equals("addcar") || action.equals("editcar")) {
            Map<String, Object> c;
            if (action.equals("addcar")) {
                c = new LinkedHashMap<>();
                c.put("carId", String.valueOf(nextId++));
                c.put("carType", "1");
                c.put("sellerId", r.uid);
                c.put("carStatus", "1");
                c.put("createDate", LocalDateTime.now().format(STAMP));
                c.put("otherImages", new ArrayList<>());
                c.put("videos", new ArrayList<>());
            } else {
                c = cars.get(r.get("carId"));
                if (c == null) return res(404, "Car not found");
                if (!r.uid.equals(c.get("sellerId"))) return res(403, "You can edit only your own cars");
            }
            Map<String, Object> make = find(list(catalog.get("makes")), "makeId", r.get("carMakeId"));
            if (make == null || find(list(make.get("models")), "modelId", r.get("carModelId")) == null) return res(400, "Please select a make and model");
            if (num(r.get("carPrice")) <= 0) return res(400, "Please enter the price");
            for (String k : POSTED_CAR_KEYS) if (r.has(k)) c.put(k, r.get(k));
            putCity(c, r.get("carLocation"));
            putMakeModel(c);
            String cover = keep(r.files.get("carOverviewImage"));
            if (cover != null) c.put("carOverviewImage", cover);
            List<Map<String, Object>> images = list(c.get("otherImages")), videos = list(c.get("videos"));
            for (int n = 1; n <= 10; n++) replaceMedia(images, r.get("carImageId" + n), keep(r.files.get("carImage" + n)), -1, false);
            for (int n = 1; n <= 2; n++) replaceMedia(videos, r.get("carVideoId" + n), keep(r.files.get("carVideo" + n)), n - 1, true);
            if (s(c.get("carOverviewImage")).isEmpty() && !images.isEmpty()) c.put("carOverviewImage", images.get(0).get("mediaUrl"));
            if (action.equals("addcar")) {
                cars.put(s(c.get("carId")), c);
                notify(r.uid, "Your car " + c.get("carName") + " has been listed");
            }
            return res(200, action.equals("addcar") ? "Car posted" : "Car updated", "RESULT", carOut(c, r.uid, true));
        }
        if (action.equals("deletecar")) {
            Map<String, Object> c = cars.get(r.get("carId"));
            if (c == null) return res(404, "Car not found");
            if (!r.uid.equals(c.get("sellerId"))) return res(403, "You can delete only your own cars");
            cars.remove(r.get("carId"));
            favourites.removeIf(f -> f.endsWith("/" + r.get("carId")));
            return res(200, "Car deleted");
        }
        return res(400, "Unknown action " + action);
    }

    /** Edits a media list: an id with a file replaces it, an id alone deletes it, a file alone is added (or fills slot). */
    private void replaceMedia(List<Map<String, Object>> media, String id, String url, int slot, boolean video) {
        Map<String, Object> old = id.isEmpty() ? null : find(media, "mediaId", id);
        if (old == null && url != null && slot >= 0 && slot < media.size()) old = media.get(slot);
        if (old != null && url == null) media.remove(old);
        else if (old != null) media.set(media.indexOf(old), media(url, video ? url : null));
        else if (url != null) media.add(media(url, video ? url : null));
    }

    private Map<String, Object> media(String url, String videoUrl) {
        String id = String.valueOf(nextId++);
        if (videoUrl == null) return obj("mediaId", id, "mediaName", url, "mediaUrl", url);
        return obj("mediaId", id, "mediaUrl", videoUrl, "videoThumb", base + "img/video-" + id + ".png");
    }

    private void putCity(Map<String, Object> c, String cityId) {
        for (Map<String, Object> st : maps(catalog.get("states"))) {
            Map<String, Object> city = find(list(st.get("cities")), "id", cityId);
            if (city == null) continue;
            c.put("id", cityId);
            c.put("cityName", city.get("cityName"));
            c.put("carLocation", city.get("cityName"));
        }
    }

    private void putMakeModel(Map<String, Object> c) {
        Map<String, Object> make = find(list(catalog.get("makes")), "makeId", s(c.get("carMakeId")));
        if (make == null) return;
        c.put("makeName", make.get("makeName"));
        Map<String, Object> model = find(list(make.get("models")), "modelId", s(c.get("carModelId")));
        if (model != null) c.put("modelName", model.get("modelName"));
    }

    // -- ratings, requests

    private Map<String, Object> rating(Req r) {
        if (r.has("commentId")) {
            Map<String, Object> x = find(ratings, "commentId", r.get("commentId"));
            if (x == null) return res(404, "Comment not found");
            if (!r.uid.equals(x.get("userId"))) return res(403, "You can delete only your own comments");
            ratings.remove(x);
            return res(200, "Comment deleted");
        }
        Map<String, Object> c = cars.get(r.get("carId"));
        if (c == null || c.get("sellerId") == null) return res(404, "Car not found");
        String seller = s(c.get("sellerId"));
        if (seller.equals(r.uid)) return res(400, "You can't rate yourself");
        double stars = num(r.get("rating"));
        if (stars <= 0 || stars > 5) return res(400, "Please give a rating from 1 to 5");
        if (r.get("comment").isEmpty()) return res(400, "Please write a comment");
        for (Map<String, Object> x : ratings)
            if (r.uid.equals(x.get("userId")) && r.get("carId").equals(x.get("carId"))) return res(206, "You have already rated this car");
        ratings.add(obj("commentId", String.valueOf(nextId++), "userId", r.uid, "sellerId", seller, "carId", r.get("carId"),
                "comment", r.get("comment"), "rating", String.format(Locale.ROOT, "%.1f", stars), "createDate", LocalDateTime.now().format(STAMP)));
        notify(seller, name(r.uid) + " rated you " + String.format(Locale.ROOT, "%.1f", stars) + " for " + c.get("carName"));
        return res(200, "Thank you for rating");
    }

    private Map<String, Object> finance(Req r) {
        String type = r.get("financeType");
        if (!Set.of("1", "2", "3", "4", "6").contains(type)) return res(400, "Unknown finance type");
        if (r.get("fullName").isEmpty() || r.get("email").isEmpty() || r.get("phoneNo").isEmpty()) return res(400, "Please fill in your contact details");
        request("finance", r);
        notify(r.uid, "We have received your finance request and will contact you soon");
        return res(200, "Your finance request has been received");
    }

    private Map<String, Object> insurance(Req r) {
        if (r.has("companyService") && !Set.of("1", "2", "3").contains(r.get("companyService"))) return res(400, "Unknown cover");
        if (r.has("companyId")) {
            if (find(list(catalog.get("companies")), "companyId", r.get("companyId")) == null) return res(101, "Unknown insurance company");
            r.files.forEach((k, f) -> r.p.put(k, keep(f)));
        } else if (!r.has("companyService") && !Set.of("1", "2", "3", "4", "5", "6", "7").contains(r.get("insuranceType"))) {
            return res(400, "Unknown insurance type");
        }
        if (r.get("email").isEmpty()) return res(400, "Please fill in your contact details");
        request("insurance", r);
        notify(r.uid, "We have received your insurance request and will contact you soon");
        return res(200, "Your insurance request has been received");
    }

    private void request(String kind, Req r) {
        Map<String, Object> x = new LinkedHashMap<>(r.p);
        x.put("kind", kind);
        x.put("createDate", LocalDateTime.now().format(STAMP));
        requests.add(x);
    }

    private void notify(String uid, String message) {
        notifications.add(obj("notificationId", String.valueOf(nextId++), "userId", uid, "notificationMessage", message,
                "createDate", LocalDateTime.now().format(STAMP)));
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> findUser(Predicate<Map<String, Object>> p) {
        return users.values().stream().filter(p).findFirst().orElse(null);
    }

    private String name(String uid) {
        Map<String, Object> u = users.getOrDefault(uid, Map.of());
        return (s(u.get("firstName")) + " " + s(u.get("lastName"))).trim();
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String key, String value) {
        for (Map<String, Object> m : l) if (value.equals(s(m.get(key)))) return m;
        return null;
    }

    private static String join(List<Map<String, Object>> l, String key) {
        return l.stream().map(m -> s(m.get(key))).collect(Collectors.joining(","));
    }

    /** A "MM/DD/YYYY" date (Facebook's) becomes "YYYY-MM-DD"; anything but those two forms becomes "". */
    private static String date(String d) {
        if (d.matches("\\d{2}/\\d{2}/\\d{4}")) return d.substring(6) + "-" + d.substring(0, 2) + "-" + d.substring(3, 5);
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d : "";
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object o) {
        return o instanceof List ? (List<T>) o : new ArrayList<>();
    }

    private static List<Map<String, Object>> maps(Object o) {
        return list(o);
    }

    private static String s(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : o.toString();
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(s(o).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> res(int code, String message, Object... kv) {
        Map<String, Object> m = obj("CODE", code, "MESSAGE", message);
        m.putAll(obj(kv));
        return m;
    }
}
