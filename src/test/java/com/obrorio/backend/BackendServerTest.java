/*
 * Starts a BackendServer on a free port for each test and stops it afterwards. Requests are plain
 * HttpURLConnection posts in the url-encoded form the app sends. post builds the body, requires
 * HTTP 200 and parses the JSON, so every refusal is read as a CODE inside a successful response,
 * such as 401, 407, 421 or 422. The tests cover login and sign-up outcomes, OTP checks, token
 * checks and revocation, one rating per car, and search paging.
 */
package com.obrorio.backend;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the replacement server, spoken to over HTTP as the app speaks to it. */
public class BackendServerTest {
    private BackendServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the operating system pick a free port, and baseUrl() then reflects the real
        // port.
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String call, String header, String value, String... kv) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty(header, value);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The parsed numbers arrive as Long, which is why the tests compare codes with 200L rather
        // than 200.
        return (Map<String, Object>) Json.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private String login(String email, String password, long code) throws IOException {
        Map<String, Object> r = post("login", "Api-Key", "YOUR_API_KEY", "email", email, "password", password);
        assertEquals(code, r.get("CODE"));
        return code == 407 ? null : (String) ((Map<String, Object>) r.get("RESULT")).get("accessToken");
    }

    @Test
    public void wrongPasswordIsRefusedAndUnverifiedPhoneAsksForOtp() throws IOException {
        // The password "secret1234" differs from the buyer's "secret123", which yields 407. The
        // right one yields 200.
        login("buyer@example.com", "secret1234", 407);
        login("buyer@example.com", "secret123", 200);
        Map<String, Object> r = post("signup", "Api-Key", "k", "email", "new@example.com", "password", "secret123",
                "firstName", "Ann", "lastName", "Lee", "mobileNo", "0712345678");
        assertEquals(200L, r.get("CODE"));
        // A second sign-up with the same email answers 101 even with a different phone number.
        assertEquals(101L, post("signup", "Api-Key", "k", "email", "new@example.com", "password", "secret123", "mobileNo", "0799999999").get("CODE"));
        // The new account's phone is not yet verified, so its login answers 421 instead of 200.
        login("new@example.com", "secret123", 421);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void wrongOtpIsRefusedAndTheSentOneVerifies() throws IOException {
        Map<String, Object> r = post("signup", "Api-Key", "k", "email", "otp@example.com", "password", "secret123", "mobileNo", "0711111111");
        String userId = (String) ((Map<String, Object>) r.get("RESULT")).get("userId");
        // An otp call without an otp field asks the server to send one, which lastOtp then exposes
        // for the phone number.
        assertEquals(200L, post("otp", "Api-Key", "k", "userId", userId).get("CODE"));
        String otp = server.lastOtp("0711111111");
        // Picks a code that is certain to differ from the real one, so the 422 comes from a
        // mismatch and not from chance.
        assertEquals(422L, post("otp", "Api-Key", "k", "userId", userId, "otp", otp.equals("0000") ? "1111" : "0000").get("CODE"));
        assertEquals(200L, post("otp", "Api-Key", "k", "userId", userId, "otp", otp).get("CODE"));
        login("otp@example.com", "secret123", 200);
    }

    @Test
    public void accessTokenIsRequiredAndDiesAtLogout() throws IOException {
        assertEquals(401L, post("commonlist", "Access-Token", "forged", "userId", "2", "action", "faqlist").get("CODE"));
        String token = login("buyer@example.com", "secret123", 200);
        // A valid token used with another user's id is refused too, so the token is checked
        // against userId and not merely for existence.
        assertEquals(401L, post("commonlist", "Access-Token", token, "userId", "1", "action", "mycars").get("CODE"));
        assertEquals(200L, post("commonlist", "Access-Token", token, "userId", "2", "action", "faqlist").get("CODE"));
        assertEquals(200L, post("logout", "Access-Token", token, "userId", "2").get("CODE"));
        assertEquals(401L, post("commonlist", "Access-Token", token, "userId", "2", "action", "faqlist").get("CODE"));
    }

    @Test
    public void aUserRatesACarOnce() throws IOException {
        String token = login("buyer@example.com", "secret123", 200);
        String[] rate = {"userId", "2", "carId", "104", "sellerId", "1", "rating", "3.5", "comment", "Fine"};
        assertEquals(200L, post("rating", "Access-Token", token, rate).get("CODE"));
        // Posting the identical rating again answers 206, so a user can rate a given car once.
        assertEquals(206L, post("rating", "Access-Token", token, rate).get("CODE"));
    }

    @Test
    public void searchPagesUntilNextCountIsMinusOne() throws IOException {
        String token = login("buyer@example.com", "secret123", 200);
        int total = 0;
        // Paging starts at count 0, and each answer's next_count is sent as the next count until
        // it is -1. With nine matching cars, every page before the last must be full and the last
        // holds 9 - PAGE_SIZE. For example, with a page size of 5 the pages hold 5 and then 4.
        for (long page = 0; page != -1; ) {
            Map<String, Object> r = post("searchcar", "Access-Token", token, "userId", "2", "action", "filter", "carType", "1",
                    "carMakeId", "", "carMinPrice", "0", "carMaxPrice", "22000000", "count", String.valueOf(page), "price", "ASC");
            List<?> cars = (List<?>) r.get("SearchcarRESULT");
            total += cars.size();
            page = (Long) r.get("next_count");
            assertEquals(page == -1 ? 9 - BackendServer.PAGE_SIZE : BackendServer.PAGE_SIZE, cars.size());
        }
        assertEquals(9, total);
    }
}
