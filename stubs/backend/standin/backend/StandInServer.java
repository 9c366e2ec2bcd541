// Stand-in for the maker's game server (which cannot be had), used on this machine only.
// It answers the app's calls from what it is sent plus the small data file beside it
// (backend-data.json, class-path resource /standin/backend/backend-data.json); all state is in memory.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain HTTP stand-in backend (JDK HttpServer, 127.0.0.1 only). Every path is matched exactly as
 * the app writes it (case-sensitive, host dropped). Every answer is a JSON body that has "message";
 * failures carry "status":"failed" plus an "error" object holding the same message. Known paths answer
 * HTTP 200, unknown ones HTTP 404.
 *
 * <p>Rules chosen here (see also {@link Pannas} for the panna rule):
 * <ul>
 * <li>Bids are debited at once. A bid is settled when it is placed: if the result part it needs
 *     (from the data file, as the dashboard shows it) is already declared and the bid is dated today,
 *     a winning bid is paid amount x rate of its game into the wallet right away, once; otherwise it
 *     stays unsettled (results never change while the server runs). Bids on declared results are
 *     accepted on purpose, so that wins can be exercised.</li>
 * <li>Main result "OOO-JJ-CCC": open ank = ank(OOO), close ank = ank(CCC). Single Digit wins on its
 *     session's ank; Jodi on both anks; Single/Double/Triple Panna and SP/DP Motor on its session's
 *     panna; Half Sangam (status 1) open digit + close panna, (status 2) open panna + close digit;
 *     Full Sangam open panna + close panna. Starline result "PPP-A": Single Digit wins on A, the
 *     panna games on PPP.</li>
 * <li>Number ids are the numbers themselves (numberId = singleNumberId = number).</li>
 * <li>Win histories list only bids that won; bid histories list all bids. Newest first.</li>
 * </ul>
 */
public final class StandInServer {
    private static final String DATA = "/standin/backend/backend-data.json";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter APP_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Pattern BID_KEY = Pattern.compile("bids\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern PANA_KEY = Pattern.compile("bids\\[(\\d+)]\\[ankDtata]\\[(\\d+)]\\[(\\w+)]");
    private static final String[] PROFILE_KEYS = {"address", "city", "pinCode", "accNo", "bankName", "ifsc",
            "holderName", "paytmNo", "googleNo", "phonePayNo"};
    /** main gameType codes (GameDetailActivity 1-7, SpDpMoterActivity 8/9). */
    private static final Map<Integer, String> MAIN_GAMES = games("Single Digit", "Jodi Digit", "Single Panna",
            "Double Panna", "Triple Panna", "Half Sangam", "Full Sangam", "SP Motor", "DP Motor");
    /** starline gameType codes (PlayBidStarlineActivity 1-4, SpDpMoterStarlineActivity 8/9). */
    private static final Map<Integer, String> STAR_GAMES = games("Single Digit", "Single Panna", "Double Panna",
            "Triple Panna", null, null, null, "SP Motor", "DP Motor");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private final JsonObject data;
    private final long minBid;
    private final Map<String, Market> bazaars = new LinkedHashMap<>();
    private final Map<String, Market> slots = new LinkedHashMap<>();
    private final Map<String, Integer> rates = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pendingOtp = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final List<Bid> bids = new ArrayList<>();
    private final List<String[]> fundRequests = new ArrayList<>(); // userId, date, requestType, amount, status

    static final class Market {
        String id, name, openTime, closeTime, result;
        int status;
    }

    static final class User {
        String id, fullName, userName, contact, password;
        boolean active;
        long wallet;
        final Map<String, String> profile = new LinkedHashMap<>();
    }

    static final class Bid {
        int id;
        boolean starline;
        String userId, date, session, ankId, panaId, openAnkId, closeAnkId, status, number, gameName;
        Market market;
        int gameType;
        long amount, afterBid, win, afterWin;
    }

    private StandInServer(int port) throws IOException {
        data = loadData();
        minBid = Long.parseLong(str(data, "minBidAmount"));
        for (JsonElement e : data.getAsJsonArray("bazaars")) {
            Market m = market(e.getAsJsonObject());
            String open = Pannas.mainOpen(m.result), close = Pannas.mainClose(m.result);
            String jodi = (open == null ? "*" : Pannas.ank(open)) + (close == null ? "*" : Pannas.ank(close));
            if (!m.result.matches("(\\d{3}|\\*{3})-[0-9*]{2}-(\\d{3}|\\*{3})") || !m.result.split("-")[1].equals(jodi)
                    || (m.result.startsWith("*") ? false : open == null) || (m.result.endsWith("*") ? false : close == null)) {
                throw new IllegalStateException("bad main result in data file: " + m.result);
            }
            bazaars.put(m.id, m);
        }
        for (JsonElement e : data.getAsJsonArray("starlineSlots")) {
            Market m = market(e.getAsJsonObject());
            String p = Pannas.starPanna(m.result);
            if (!m.result.equals("***-*") && (p == null || !m.result.equals(p + "-" + Pannas.ank(p)))) {
                throw new IllegalStateException("bad starline result in data file: " + m.result);
            }
            slots.put(m.id, m);
        }
        for (JsonElement e : data.getAsJsonArray("gameRates")) {
            rates.put(str(e.getAsJsonObject(), "gameName"), e.getAsJsonObject().get("rate").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.fullName = str(o, "fullName");
            u.userName = str(o, "userName");
            u.contact = str(o, "contact");
            u.password = str(o, "password");
            u.active = o.get("active").getAsBoolean();
            u.wallet = Long.parseLong(str(o, "wallet"));
            for (String k : PROFILE_KEYS) {
                u.profile.put(k, o.has(k) ? str(o, k) : "");
            }
            users.put(u.id, u);
        }
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
    }

    // ------------------------------------------------------------------ public API

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Current wallet balance of the user as an integer string, or null for an unknown user. */
    public String wallet(String userId) {
        synchronized (lock) {
            User u = users.get(userId);
            return u == null ? null : String.valueOf(u.wallet);
        }
    }

    /** The last OTP made for that mobile number (also printed to stdout as the "SMS"), or null. */
    public String lastOtp(String contact) {
        synchronized (lock) {
            return lastOtp.get(contact);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in backend listening on " + s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> out;
        int code = 200;
        try {
            String path = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.toLowerCase().contains("x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Function<Map<String, String>, Map<String, Object>> handler = routes.get(path);
            if (handler == null) {
                out = fail("Unknown path: /" + path);
                code = 404;
            } else {
                synchronized (lock) {
                    out = handler.apply(params);
                }
            }
        } catch (RuntimeException e) {
            out = fail("Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void registerRoutes() {
        routes.put("user_api/registration", this::registration);
        routes.put("user_api/otp_verify", this::otpVerify);
        routes.put("user_api/resend_otp", this::resendOtp);
        routes.put("user_api/login", this::login);
        routes.put("user_api/forgotPassword", this::forgotPassword);
        routes.put("user_api/get_dashboard_data", p -> dashboard(false));
        routes.put("starline_api/get_dashboard_data", p -> dashboard(true));
        routes.put("user_api/getWallet", this::getWallet);
        routes.put("starline_api/gameVer", p -> ok("", Map.of("version", str(data, "appVersion"))));
        routes.put("User_api/Logout", this::logout);
        routes.put("bid_api/getMinBidAmount", p -> ok("", Map.of("minBidAmount", String.valueOf(minBid))));
        routes.put("game_api/get_game_number", p -> gameNumbers(p, false));
        routes.put("starline_api/get_game_number", p -> gameNumbers(p, true));
        routes.put("Starline_api/spCombination", p -> combination(p, true));
        routes.put("Starline_api/dpCombination", p -> combination(p, false));
        routes.put("bid_api/getBidData", p -> placeBids(p, false));
        routes.put("starline_api/getBidData", p -> placeBids(p, true));
        routes.put("request_api/bidHistory", p -> history(p, false, false));
        routes.put("request_api/winHistory", p -> history(p, false, true));
        routes.put("starline_api/bidHistory", p -> history(p, true, false));
        routes.put("starline_api/winHistory", p -> history(p, true, true));
        routes.put("request_api/fundRequest", this::fundRequest);
        routes.put("request_api/requestHistory", this::requestHistory);
        routes.put("starline_api/search_user", this::searchUser);
        routes.put("starline_api/pointTransfer", this::pointTransfer);
        routes.put("starline_api/account_search_user", this::accountInfo);
        routes.put("profile_api/profileUpdate", this::profileUpdate);
        routes.put("game_api/gameBids", p -> gameBids());
        routes.put("app_api/appData", this::appData);
        routes.put("starline_api/user_notification", this::notifications);
    }

    // ------------------------------------------------------------------ account

    private Map<String, Object> registration(Map<String, String> p) {
        String fullName = trim(p.get("fullName")), userName = trim(p.get("userName"));
        String contact = trim(p.get("contact")), password = p.get("password");
        Map<String, Object> out;
        if (fullName.isEmpty() || userName.isEmpty() || contact.isEmpty() || password == null || password.isEmpty()) {
            out = fail("fullName, userName, contact and password are required");
        } else if (!contact.matches("\\d{10}")) {
            out = fail("Please enter a valid 10-digit mobile number");
        } else if (password.length() < 4) {
            out = fail("Password must have at least 4 characters");
        } else {
            User u = byContact(contact);
            if (u != null && u.active) {
                out = fail("This mobile number is already registered");
                out.put("code", "409");
                return out;
            }
            if (u == null) { // an unverified earlier sign-up with this number is simply replaced
                u = new User();
                u.id = String.valueOf(users.keySet().stream().mapToLong(Long::parseLong).max().orElse(0) + 1);
                for (String k : PROFILE_KEYS) {
                    u.profile.put(k, "");
                }
                users.put(u.id, u);
            }
            u.fullName = fullName;
            u.userName = userName;
            u.contact = contact;
            u.password = password;
            u.active = false;
            newOtp(contact);
            out = ok("OTP sent to " + contact + ". Verify it to activate your account.", null);
            out.put("code", "200");
            return out;
        }
        out.put("code", "400");
        return out;
    }

    private Map<String, Object> otpVerify(Map<String, String> p) {
        String type = trim(p.get("requestType")), contact = trim(p.get("loginId")), otp = trim(p.get("otp"));
        User u = byContact(contact);
        if (!type.equals("1") && !type.equals("2")) {
            return fail("requestType must be 1 (registration) or 2 (password reset)");
        }
        if (u == null) {
            return fail("This mobile number is not registered");
        }
        if (type.equals("2") && !u.active) {
            return fail("This account is not verified yet");
        }
        if (otp.isEmpty() || !otp.equals(pendingOtp.get(contact))) {
            return fail("Invalid OTP");
        }
        pendingOtp.remove(contact);
        if (type.equals("1")) {
            u.active = true;
            return ok("OTP verified. Welcome " + u.fullName + "!", userResult(u));
        }
        return ok("OTP verified. Please set a new password.", null);
    }

    private Map<String, Object> resendOtp(Map<String, String> p) {
        String type = trim(p.get("requestType")), contact = trim(p.get("loginId"));
        User u = byContact(contact);
        if (u == null) {
            return fail("This mobile number is not registered");
        }
        if (type.equals("1") && u.active) {
            return fail("This mobile number is already verified");
        }
        if (type.equals("2") && !u.active) {
            return fail("This account is not verified yet");
        }
        if (!type.equals("1") && !type.equals("2")) {
            return fail("requestType must be 1 (registration) or 2 (password reset)");
        }
        newOtp(contact);
        return ok("OTP sent to " + contact, null);
    }

    private Map<String, Object> login(Map<String, String> p) {
        User u = byContact(trim(p.get("loginId")));
        if (u == null || !u.password.equals(p.get("password"))) {
            return fail("Invalid mobile number or password");
        }
        if (!u.active) {
            return fail("This account is not verified yet. Please verify the OTP sent to your mobile.");
        }
        return ok("Login successful", userResult(u));
    }

    /** Sets the password of an active user (forgot-password after the OTP, and change-password). */
    private Map<String, Object> forgotPassword(Map<String, String> p) {
        User u = byContact(trim(p.get("loginId")));
        String password = p.get("password");
        if (u == null || !u.active) {
            return fail("This mobile number is not registered");
        }
        if (password == null || password.length() < 4) {
            return fail("Password must have at least 4 characters");
        }
        u.password = password;
        return ok("Password changed successfully", null);
    }

    private Map<String, Object> logout(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        return u == null ? fail("User not found") : ok("Logged out successfully", null);
    }

    // ------------------------------------------------------------------ main screen

    private Map<String, Object> dashboard(boolean starline) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Market m : (starline ? slots : bazaars).values()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("bazaarName", m.name);
            if (!starline) {
                row.put("openTime", m.openTime);
            }
            row.put("closeTime", m.closeTime);
            row.put("bazzarResult", m.result);
            row.put("bazaarStatus", m.status);
            list.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (!starline) {
            List<Map<String, Object>> images = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("bannerImages")) {
                images.add(Map.of("bannerImage", e.getAsString()));
            }
            result.put("contact", str(data, "operatorContact"));
            result.put("banner", images.isEmpty() ? "" : images.get(0).get("bannerImage"));
            result.put("images", images);
        }
        result.put("bazaarList", list);
        return ok("", result);
    }

    private Map<String, Object> getWallet(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        if (u == null) {
            return fail("User not found");
        }
        if (!u.active) {
            return fail("User is deactivated");
        }
        return ok("", Map.of("wallet", String.valueOf(u.wallet)));
    }

    // ------------------------------------------------------------------ numbers

    private Map<String, Object> gameNumbers(Map<String, String> p, boolean starline) {
        Market m = (starline ? slots : bazaars).get(trim(p.get("bazaarId")));
        if (m == null) {
            return fail(starline ? "Unknown starline time" : "Unknown bazaar");
        }
        if (m.status != 1) {
            return fail("Bazaar is closed");
        }
        int gameId = intOr(p.get("gameId"), -1);
        if (starline) {
            switch (gameId) {
                case 1: return ok("", Map.of("number", flat(digits())));
                case 2: return ok("", Map.of("number", nested(Pannas.SINGLE)));
                case 3: return ok("", Map.of("number", nested(Pannas.DOUBLE)));
                case 4: return ok("", Map.of("number", flat(Pannas.TRIPLE)));
                default: return fail("Unknown starline game " + p.get("gameId"));
            }
        }
        switch (gameId) {
            case 1: return ok("", Map.of("number", flat(digits())));
            case 2: {
                List<String> jodis = new ArrayList<>();
                for (int i = 0; i < 100; i++) {
                    jodis.add(String.format("%02d", i));
                }
                return ok("", Map.of("number", flat(jodis)));
            }
            case 3: return ok("", Map.of("number", nested(Pannas.SINGLE)));
            case 4: return ok("", Map.of("number", nested(Pannas.DOUBLE)));
            case 5: return ok("", Map.of("number", flat(Pannas.TRIPLE)));
            // Half Sangam: openAnk = digits (the digit field), closeAnk = pannas (the panna field)
            case 6: return ok("", Map.of("openAnk", anks(digits()), "closeAnk", anks(Pannas.ALL)));
            // Full Sangam: both fields are pannas
            case 7: return ok("", Map.of("openAnk", anks(Pannas.ALL), "closeAnk", anks(Pannas.ALL)));
            default: return fail("Unknown game " + p.get("gameId"));
        }
    }

    private Map<String, Object> combination(Map<String, String> p, boolean single) {
        String typed = trim(p.get("number"));
        if (!typed.matches("[0-9]{" + (single ? 3 : 2) + ",10}")) {
            return fail("Please enter at least " + (single ? 3 : 2) + " digits (0-9 only)");
        }
        List<String> found = Pannas.combination(single ? Pannas.SINGLE : Pannas.DOUBLE, typed);
        if (found.isEmpty()) {
            return fail("No " + (single ? "single" : "double") + " panna can be made from " + typed);
        }
        return ok("", Map.of("number", nested(found)));
    }

    private static List<String> digits() {
        return Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    }

    private static List<Map<String, Object>> flat(List<String> numbers) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String n : numbers) {
            out.add(Map.of("singleNumberId", n, "number", n));
        }
        return out;
    }

    private static List<Map<String, Object>> anks(List<String> numbers) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String n : numbers) {
            out.add(Map.of("number", n, "numberId", n));
        }
        return out;
    }

    /** Pannas grouped under their ank digit 0..9 (empty groups left out). */
    private static List<Map<String, Object>> nested(List<String> pannas) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String d : digits()) {
            List<String> group = new ArrayList<>();
            for (String pn : pannas) {
                if (Pannas.ank(pn).equals(d)) {
                    group.add(pn);
                }
            }
            if (!group.isEmpty()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("singleNumberId", d);
                g.put("number", d);
                g.put("ank", anks(group));
                out.add(g);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ bids

    private Map<String, Object> placeBids(Map<String, String> p, boolean starline) {
        User u = users.get(trim(p.get("userId")));
        if (u == null || !u.active) {
            return fail(u == null ? "User not found" : "User is deactivated");
        }
        int gameType = intOr(p.get("gameType"), -1);
        String gameName = (starline ? STAR_GAMES : MAIN_GAMES).get(gameType);
        if (gameName == null) {
            return fail("Unknown gameType " + p.get("gameType"));
        }
        Market m;
        String session = null;
        if (starline) { // starline screens send bazaarId "1" and the slot id as bazaarTime
            m = slots.get(trim(p.get("bazaarTime")));
            if (m == null) {
                return fail("Unknown starline time " + p.get("bazaarTime"));
            }
        } else {
            m = bazaars.get(trim(p.get("bazaarId")));
            session = trim(p.get("bazaarTime"));
            if (m == null) {
                return fail("Unknown bazaar " + p.get("bazaarId"));
            }
            if (!session.equals("1") && !session.equals("2")) {
                return fail("bazaarTime must be 1 (open) or 2 (close)");
            }
        }
        if (m.status != 1) {
            return fail(m.name + " is closed for betting");
        }
        String date = LocalDate.now().format(DAY);
        String sentDate = trim(p.get("date"));
        if (!sentDate.isEmpty()) {
            try {
                date = LocalDate.parse(sentDate, sentDate.contains("/") ? APP_DAY : DAY).format(DAY);
            } catch (DateTimeParseException e) {
                return fail("Bad date " + sentDate);
            }
        }
        // collect bids[i][key] and bids[i][ankDtata][j][key]
        TreeMap<Integer, Map<String, String>> rows = new TreeMap<>();
        TreeMap<Integer, TreeMap<Integer, Map<String, String>>> panas = new TreeMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            Matcher pm = PANA_KEY.matcher(e.getKey());
            Matcher bm = BID_KEY.matcher(e.getKey());
            if (pm.matches()) {
                int i = Integer.parseInt(pm.group(1));
                rows.computeIfAbsent(i, k -> new HashMap<>());
                panas.computeIfAbsent(i, k -> new TreeMap<>())
                        .computeIfAbsent(Integer.parseInt(pm.group(2)), k -> new HashMap<>()).put(pm.group(3), trim(e.getValue()));
            } else if (bm.matches()) {
                rows.computeIfAbsent(Integer.parseInt(bm.group(1)), k -> new HashMap<>()).put(bm.group(2), trim(e.getValue()));
            }
        }
        boolean pannaRows = starline ? (gameType == 2 || gameType == 3 || gameType >= 8) : (gameType == 3 || gameType == 4 || gameType >= 8);
        List<Bid> todo = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, String>> row : rows.entrySet()) {
            Map<String, String> r = row.getValue();
            List<Map<String, String>> items = new ArrayList<>();
            if (pannaRows) {
                if (!panas.containsKey(row.getKey())) {
                    return fail("Bid " + row.getKey() + " has no panna (bids[i][ankDtata][j][panaId])");
                }
                items.addAll(panas.get(row.getKey()).values());
            } else {
                items.add(r);
            }
            for (Map<String, String> it : items) {
                Bid b = new Bid();
                b.starline = starline;
                b.userId = u.id;
                b.market = m;
                b.gameType = gameType;
                b.gameName = gameName;
                b.session = session;
                b.date = date;
                b.ankId = r.get("ankId");
                String error = describe(b, it, trim(p.get("status")));
                if (error != null) {
                    return fail("Bid " + row.getKey() + ": " + error);
                }
                long amount = longOr(it.get("bidAmount"), -1);
                if (amount < minBid) {
                    return fail("Bid " + row.getKey() + ": minimum bid amount is " + minBid);
                }
                b.amount = amount;
                todo.add(b);
            }
        }
        if (todo.isEmpty()) {
            return fail("No bids were sent");
        }
        long total = todo.stream().mapToLong(b -> b.amount).sum();
        if (total > u.wallet) {
            return fail("Insufficient wallet balance: bids total " + total + ", wallet " + u.wallet);
        }
        long won = 0;
        for (Bid b : todo) {
            u.wallet -= b.amount;
            b.afterBid = u.wallet;
            Boolean win = b.date.equals(LocalDate.now().format(DAY)) ? wins(b) : null;
            if (Boolean.TRUE.equals(win)) {
                b.win = b.amount * rates.getOrDefault(b.gameName, 0);
                u.wallet += b.win;
                won += b.win;
            }
            b.afterWin = u.wallet;
            b.id = bids.size() + 1;
            bids.add(b);
        }
        return ok("Bid placed successfully: " + todo.size() + " bid(s), " + total + " points"
                + (won > 0 ? ", won " + won + " points" : ""), null);
    }

    /** Fills number/panaId/openAnkId/closeAnkId/status of a bid from its form row; returns an error text or null. */
    private static String describe(Bid b, Map<String, String> it, String sangamStatus) {
        int g = b.gameType;
        if (!b.starline && (g == 6 || g == 7)) {
            String open = it.get("openAnkId"), close = it.get("closeAnkId");
            if (open == null || close == null) {
                return "openAnkId and closeAnkId are required";
            }
            b.openAnkId = open;
            b.closeAnkId = close;
            b.number = open + "-" + close;
            if (g == 7) {
                return Pannas.isPanna(open) && Pannas.isPanna(close) ? null : "Full Sangam needs an open panna and a close panna";
            }
            // Half Sangam: status 1 = open digit + close panna, 2 = open panna + close digit
            b.status = sangamStatus.isEmpty() ? (Pannas.isDigit(open) ? "1" : "2") : sangamStatus;
            if (b.status.equals("1")) {
                return Pannas.isDigit(open) && Pannas.isPanna(close) ? null : "Half Sangam (open) needs an open digit and a close panna";
            }
            if (b.status.equals("2")) {
                return Pannas.isPanna(open) && Pannas.isDigit(close) ? null : "Half Sangam (close) needs an open panna and a close digit";
            }
            return "status must be 1 or 2";
        }
        boolean nestedRow = it.containsKey("panaId");
        String n = nestedRow ? it.get("panaId") : it.get("ankId");
        b.panaId = nestedRow ? n : null;
        b.number = n;
        boolean valid;
        switch (b.gameName) {
            case "Single Digit": valid = Pannas.isDigit(n); break;
            case "Jodi Digit": valid = Pannas.isJodi(n); break;
            case "Single Panna": case "SP Motor": valid = Pannas.isSingle(n); break;
            case "Double Panna": case "DP Motor": valid = Pannas.isDouble(n); break;
            case "Triple Panna": valid = Pannas.isTriple(n); break;
            default: valid = false;
        }
        if (!valid) {
            return "\"" + n + "\" is not a valid number for " + b.gameName;
        }
        if (nestedRow && b.ankId != null && !b.ankId.isEmpty() && !b.ankId.equals(Pannas.ank(n))) {
            return "panna " + n + " does not belong to ank " + b.ankId;
        }
        return null;
    }

    /** TRUE/FALSE once the result part the bid needs is declared, null while it is not. */
    private static Boolean wins(Bid b) {
        if (b.starline) {
            String panna = Pannas.starPanna(b.market.result);
            if (panna == null) {
                return null;
            }
            return b.number.equals(b.gameName.equals("Single Digit") ? Pannas.ank(panna) : panna);
        }
        String open = Pannas.mainOpen(b.market.result), close = Pannas.mainClose(b.market.result);
        boolean openSession = "1".equals(b.session);
        String mine = openSession ? open : close;
        switch (b.gameName) {
            case "Single Digit":
                return mine == null ? null : b.number.equals(Pannas.ank(mine));
            case "Jodi Digit":
                return open == null || close == null ? null : b.number.equals(Pannas.ank(open) + Pannas.ank(close));
            case "Half Sangam":
                if (open == null || close == null) {
                    return null;
                }
                return "1".equals(b.status)
                        ? b.openAnkId.equals(Pannas.ank(open)) && b.closeAnkId.equals(close)
                        : b.openAnkId.equals(open) && b.closeAnkId.equals(Pannas.ank(close));
            case "Full Sangam":
                return open == null || close == null ? null : b.openAnkId.equals(open) && b.closeAnkId.equals(close);
            default: // the panna games
                return mine == null ? null : b.number.equals(mine);
        }
    }

    // ------------------------------------------------------------------ histories

    private Map<String, Object> history(Map<String, String> p, boolean starline, boolean winsOnly) {
        User u = users.get(trim(p.get("userId")));
        Map<String, Object> out;
        LocalDate from, to;
        try {
            from = LocalDate.parse(trim(p.get("fromDate")), DAY);
            to = LocalDate.parse(trim(p.get("toDate")), DAY);
        } catch (DateTimeParseException e) {
            out = fail("fromDate and toDate must be yyyy-MM-dd");
            out.put("result", new ArrayList<>());
            return out;
        }
        if (u == null) {
            out = fail("User not found");
            out.put("result", new ArrayList<>());
            return out;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid b = bids.get(i);
            LocalDate day = LocalDate.parse(b.date, DAY);
            if (b.starline != starline || !b.userId.equals(u.id) || day.isBefore(from) || day.isAfter(to)
                    || (winsOnly && b.win <= 0)) {
                continue;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(b.id));
            r.put("date", b.date);
            if (starline) {
                r.put("bazaarTimeId", b.market.id);
            } else {
                r.put("bazaarType", b.session);
            }
            r.put("ankId", b.ankId);
            r.put("panaId", b.panaId);
            r.put("status", b.status);
            r.put("openAnkId", b.openAnkId);
            r.put("closeAnkId", b.closeAnkId);
            r.put("bidAmount", String.valueOf(b.amount));
            r.put("afterBidWallet", String.valueOf(b.afterBid));
            r.put("gameName", b.gameName);
            r.put("gameType", String.valueOf(b.gameType));
            r.put("bazaarName", b.market.name);
            if (starline) {
                r.put("bazaarTime", b.market.closeTime);
            }
            r.put("number", b.number);
            if (starline || winsOnly) {
                r.put("winAmount", String.valueOf(b.win));
                r.put("afterWinWallet", String.valueOf(b.afterWin));
            }
            rows.add(r);
        }
        return ok(rows.isEmpty() ? "No records found" : rows.size() + " record(s)", rows);
    }

    // ------------------------------------------------------------------ wallet

    private Map<String, Object> fundRequest(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        String type = trim(p.get("requestType"));
        long amount = longOr(p.get("amount"), -1);
        if (u == null || !u.active) {
            return fail("User not found");
        }
        if (!type.equals("1") && !type.equals("2")) {
            return fail("requestType must be 1 (add) or 2 (withdraw)");
        }
        if (amount <= 0) {
            return fail("Please enter a valid amount");
        }
        if (type.equals("2") && amount > u.wallet) {
            return fail("Insufficient balance in your wallet");
        }
        fundRequests.add(new String[]{u.id, LocalDate.now().format(DAY), type, String.valueOf(amount), "0"});
        return ok((type.equals("1") ? "Add fund" : "Withdrawal") + " request of " + amount + " submitted; it is pending", null);
    }

    private Map<String, Object> requestHistory(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        if (u == null) {
            return fail("User not found");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = fundRequests.size() - 1; i >= 0; i--) {
            String[] f = fundRequests.get(i);
            if (f[0].equals(u.id)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("date", f[1]);
                r.put("requestType", f[2]);
                r.put("amount", f[3]);
                r.put("status", f[4]);
                rows.add(r);
            }
        }
        return ok(rows.isEmpty() ? "No fund requests yet" : rows.size() + " request(s)", rows);
    }

    private Map<String, Object> searchUser(Map<String, String> p) {
        User u = byContact(trim(p.get("number")));
        if (u == null || !u.active) {
            return coded(404, "No user found with this mobile number", null);
        }
        return coded(200, "User found", Map.of("id", u.id, "fullName", u.fullName));
    }

    private Map<String, Object> pointTransfer(Map<String, String> p) {
        User from = users.get(trim(p.get("suserId"))), to = users.get(trim(p.get("ruserId")));
        long amount = longOr(p.get("amount"), -1);
        if (from == null || !from.active) {
            return coded(404, "Sender not found", null);
        }
        if (to == null || !to.active) {
            return coded(404, "Receiver not found", null);
        }
        if (from == to) {
            return coded(400, "You cannot transfer points to yourself", null);
        }
        if (amount <= 0) {
            return coded(400, "Please enter valid points", null);
        }
        if (amount > from.wallet) {
            return coded(400, "Insufficient points in your wallet", null);
        }
        from.wallet -= amount;
        to.wallet += amount;
        return coded(200, amount + " points transferred to " + to.fullName, null);
    }

    // ------------------------------------------------------------------ profile, texts, alerts

    private Map<String, Object> accountInfo(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        return u == null ? fail("User not found") : ok("", new LinkedHashMap<>(u.profile));
    }

    private Map<String, Object> profileUpdate(Map<String, String> p) {
        User u = users.get(trim(p.get("userId")));
        if (u == null) {
            return fail("User not found");
        }
        String[] keys;
        String what;
        switch (trim(p.get("requestType"))) {
            case "1": keys = new String[]{"address", "city", "pinCode"}; what = "Address"; break;
            case "2": keys = new String[]{"accNo", "bankName", "ifsc", "holderName"}; what = "Bank details"; break;
            case "3": keys = new String[]{"paytmNo"}; what = "Paytm number"; break;
            case "4": keys = new String[]{"googleNo"}; what = "Google Pay number"; break;
            case "5": keys = new String[]{"phonePayNo"}; what = "PhonePe number"; break;
            default: return fail("requestType must be 1 (address), 2 (bank), 3 (paytm), 4 (google pay) or 5 (phonepe)");
        }
        for (String k : keys) {
            if (trim(p.get(k)).isEmpty()) {
                return fail(k + " is required");
            }
        }
        for (String k : keys) {
            u.profile.put(k, trim(p.get(k)));
        }
        return ok(what + " updated successfully", null);
    }

    private Map<String, Object> gameBids() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : rates.entrySet()) {
            list.add(Map.of("gameName", e.getKey(), "gameBid", "10", "prizeRupess", String.valueOf(10L * e.getValue())));
        }
        return ok("", Map.of("message", str(data, "rateMessage"), "gameBids", list));
    }

    private Map<String, Object> appData(Map<String, String> p) {
        String type = trim(p.get("requestType"));
        if (type.equals("1")) {
            JsonObject h = data.getAsJsonObject("howToPlay");
            List<String> links = new ArrayList<>();
            for (JsonElement e : h.getAsJsonArray("links")) {
                links.add(e.getAsString());
            }
            return ok("", Map.of("playDetail", str(h, "playDetail"), "links", links));
        }
        if (type.equals("2")) {
            JsonObject n = data.getAsJsonObject("noticeBoard");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("boardHeading", str(n, "boardHeading"));
            r.put("contact", str(data, "operatorContact"));
            r.put("forNotice", str(n, "forNotice"));
            r.put("forWithdrow", str(n, "forWithdrow"));
            return ok("", r);
        }
        return fail("requestType must be 1 (how to play) or 2 (notice board)");
    }

    private Map<String, Object> notifications(Map<String, String> p) {
        if (users.get(trim(p.get("userId"))) == null) {
            Map<String, Object> out = fail("User not found");
            out.put("result", new ArrayList<>());
            return out;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            list.add(Map.of("alertName", str(a, "alertName"), "alertTime", str(a, "alertTime"), "alertValue", str(a, "alertValue")));
        }
        return ok(list.size() + " notification(s)", list);
    }

    // ------------------------------------------------------------------ helpers

    private void newOtp(String contact) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        pendingOtp.put(contact, otp);
        lastOtp.put(contact, otp);
        System.out.println("[stand-in SMS] OTP for " + contact + ": " + otp);
        System.out.flush();
    }

    private User byContact(String contact) {
        for (User u : users.values()) {
            if (u.contact.equals(contact)) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> userResult(User u) {
        return Map.of("id", u.id, "fullName", u.fullName, "contact", u.contact);
    }

    private static Map<String, Object> ok(String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("message", message);
        if (result != null) {
            m.put("result", result);
        }
        return m;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "failed");
        m.put("message", message);
        m.put("error", Map.of("message", message));
        return m;
    }

    /** search_user / pointTransfer answers: int code (200 = ok) plus status and message. */
    private static Map<String, Object> coded(int code, String message, Object result) {
        Map<String, Object> m = code == 200 ? ok(message, result) : fail(message);
        m.put("code", code);
        return m;
    }

    private static Map<Integer, String> games(String... names) {
        Map<Integer, String> m = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                m.put(i + 1, names[i]);
            }
        }
        return m;
    }

    private static Market market(JsonObject o) {
        Market m = new Market();
        m.id = str(o, "id");
        m.name = str(o, "bazaarName");
        m.openTime = o.has("openTime") ? str(o, "openTime") : null;
        m.closeTime = str(o, "closeTime");
        m.result = str(o, "result");
        m.status = o.get("status").getAsInt();
        return m;
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IOException("class-path resource " + DATA + " not found");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(trim(s));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static long longOr(String s, long dflt) {
        try {
            return Long.parseLong(trim(s));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
