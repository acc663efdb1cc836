// Stand-in replacement of the app's backend for local runs and tests: the REST calls of the app's Webservice, state in memory.
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's calls on 127.0.0.1 under the prefixes /framework, /Construction, /Finance, /DataImporter,
 * /payroll and /Payroll. Master data and users come from the data file; everything the app writes (QC, NC,
 * tasks, comments, documents, passwords, tokens) lives in memory until the server stops.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] DATE_FORMATS = {"M/d/yyyy H:mm", "M/d/yyyy H:mm:ss", "M/d/yyyy h:mm a",
            "yyyy-MM-dd H:mm:ss", "yyyy-MM-dd H:mm", "M/d/yyyy", "yyyy-MM-dd"};
    private static final Pattern KEYED = Pattern.compile("(.*)\\((.*)\\)");
    private static final Set<String> FORGOT_PATHS = Set.of("/framework/odata/OTPGeneration/Create",
            "/framework/odata/OTPGeneration/OTPValidation", "/framework/odata/Users/ForgetPassword");
    private static final String PENDING = "PENDING", APPROVED = "APPROVED", NC = "NC";

    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> qcs = new ArrayList<>(), ncs = new ArrayList<>(), tasks = new ArrayList<>(),
            revisions = new ArrayList<>(), comments = new ArrayList<>(), documents = new ArrayList<>(),
            devices = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;
    private volatile String lastOtp;
    private volatile boolean verbose;

    private record Session(int userId, boolean forgot) {}

    private record Raw(byte[] bytes, String mime) {}

    private interface Handler {
        Object handle(Req q);
    }

    private static final class Otp {
        String code;
        Instant expires;
        boolean validated;
    }

    private static final class Req {
        JsonObject user;
        JsonObject body = new JsonObject();
        JsonArray array;
        Map<String, String> form = Map.of(), query = Map.of();
        String key;
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String error;

        Fail(int code, String error, String description) {
            super(description);
            this.code = code;
            this.error = error;
        }
    }

    private StubServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with the master data of dataFile. */
    public static StubServer start(int port, Path dataFile) {
        try {
            return new StubServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The one-time code generated last (also printed to stdout), or null. */
    public String lastOtp() {
        return lastOtp;
    }

    /** Args: PORT [dataFile]; dataFile defaults to stubs/data.json, relative to the working directory. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: StubServer PORT [dataFile]");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/data.json"));
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object result;
            synchronized (this) {
                result = dispatch(ex);
            }
            if (result instanceof Raw raw) {
                out = raw.bytes();
                type = raw.mime();
            } else {
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(obj("error", f.error, "error_description", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = GSON.toJson(obj("error", "server_error", "error_description", String.valueOf(e)))
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().strip();
        Req q = new Req();
        Matcher m = KEYED.matcher(path);
        if (m.matches()) {
            path = m.group(1);
            q.key = m.group(2);
        }
        Handler handler = routes.get(ex.getRequestMethod() + " " + path);
        if (handler == null) throw new Fail(404, "not_found", "No resource for " + ex.getRequestMethod() + " " + path);
        q.query = form(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            q.form = form(body);
        } else if (!body.isBlank()) {
            JsonElement e;
            try {
                e = JsonParser.parseString(body);
            } catch (JsonParseException x) {
                throw new Fail(400, "invalid_request", "The request body is not JSON.");
            }
            if (e.isJsonObject()) q.body = e.getAsJsonObject();
            else if (e.isJsonArray()) q.array = e.getAsJsonArray();
        }
        if (!path.equals("/framework/token")) authorize(ex.getRequestHeaders().getFirst("Authorization"), path, q);
        return handler.handle(q);
    }

    private void authorize(String header, String path, Req q) {
        String[] parts = header == null ? new String[0] : header.trim().split("\\s+", 2);
        Session s = parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? tokens.get(parts[1]) : null;
        if (s == null || s.forgot() && !FORGOT_PATHS.contains(path)) {
            throw new Fail(401, "invalid_token", "Authorization has been denied for this request.");
        }
        q.user = byId("users", s.userId());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private void on(String route, Handler handler) {
        routes.put(route, handler);
    }

    private void registerRoutes() {
        on("POST /framework/token", this::token);
        on("GET /framework/odata/TokenClaimValues", this::claims);
        on("POST /framework/odata/MobileUserDeviceDetails", this::device);
        on("POST /framework/odata/OTPGeneration/Create", this::otpCreate);
        on("POST /framework/odata/OTPGeneration/OTPValidation", this::otpValidate);
        on("POST /framework/odata/Users/ForgetPassword", this::forgetPassword);
        on("POST /framework/odata/Users/ChangePassword", this::changePassword);
        on("GET /framework/odata/GetEmployeeByUserId", this::employeeByUser);
        on("GET /payroll/odata/GetEmployeeByUserId", this::employeeByUser);
        on("GET /payroll/odata/Organisations/GetAll", this::organisation);
        on("GET /framework/odata/GetEnterpriseList", this::enterprises);
        on("POST /framework/odata/UpdateLoginUserSecurityFlagonly", this::securityFlag);
        on("POST /framework/odata/UpdateLoginUserSecurity", this::switchDatabase);
        on("POST /framework/odata/DeleteUserWiseLongToken", this::deleteTokens);
        on("POST /Construction/odata/NewGetAllCount", q -> counts(q.user, num(q.body, "userId", 0)));
        on("POST /Construction/odata/QualityParameterHeader/GetQCAndNCCount", q -> counts(q.user, 0));
        on("POST /Construction/odata/TaskManagements/GetTaskCounts", q -> counts(q.user, 0));
        on("POST /framework/odata/BusinessUnits/getbusinessunitinfo", this::businessUnits);
        on("POST /Construction/odata/NonConformities/GetBusinessUnitsForNC", this::businessUnitsForNc);
        on("POST /Finance/odata/Ledgers/getsubledgers", this::contractorsOfUnit);
        on("POST /Finance/odata/Ledgers/find", this::contractors);
        on("POST /Construction/odata/WorkOrders/GetForQCApp", this::workOrders);
        on("POST /Construction/odata/NonConformities/GetNCWorkOrder", this::workOrdersForNc);
        on("POST /Construction/odata/WorkDone/GetWorkDoneByWorkOrderId", this::workDone);
        on("POST /Construction/odata/QualityParameterMasters/GetTaggedActivities", this::activities);
        on("POST /Construction/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity", this::milestones);
        on("POST /Construction/odata/QualityParameterMasters/GetParameters", this::parameters);
        on("POST /Construction/odata/QualityParameterMasters/GetSpecification", this::specification);
        on("GET /Construction/odata/QualityParameterHeader/GetRefLocation", this::refLocations);
        on("GET /Construction/odata/TaskManagements/GetAllTaskType", this::taskTypes);
        on("GET /Construction/odata/TaskManagements/TaskCompletePer", q -> data.getAsJsonArray("taskCompletion").deepCopy());
        on("POST /framework/odata/Lookups", this::lookups);
        on("GET /framework/odata/Users", this::users);
        on("POST /payroll/odata/EmployeeContact/Find", this::employeeContacts);
        on("POST /Payroll/odata/Departments/Find", this::departments);
        on("POST /Construction/odata/QualityParameterHeaders", this::createQc);
        on("PUT /Construction/odata/QualityParameterHeaders", this::editQc);
        on("GET /Construction/odata/QualityParameterHeader/GetAllPendingQC", this::pendingQc);
        on("POST /Construction/odata/QualityParameterHeader/GetPendingQCRecords", this::pendingQcRecords);
        on("POST /Construction/odata/QualityParameterHeader/GetPendingQCAgainstActivity", this::pendingQcDetails);
        on("POST /Construction/odata/QualityParameterHeaders/UpdateAll", this::approveAll);
        on("GET /Construction/odata/QualityParameterHeader/GetApprovedQC", this::approvedQc);
        on("POST /Construction/odata/NonConformities", this::createNc);
        on("PUT /Construction/odata/NonConformities", this::editNc);
        on("GET /Construction/odata/NonConformities/GetPendingNC", this::pendingNc);
        on("POST /Construction/odata/NonConformities/QCIdWiseNC", this::qcToNc);
        on("POST /Construction/odata/TaskManagements/Create", this::createTask);
        on("PUT /Construction/odata/TaskManagementsUpdate", this::editTask);
        on("POST /Construction/odata/TaskManagements/GetAllTaskManagementPendingList", q -> taskList(q, "pending"));
        on("POST /Construction/odata/TaskManagements/GetAllTaskManagementAlertList", q -> taskList(q, "alert"));
        on("POST /Construction/odata/TaskManagements/GetAllTaskManagementUpdatedList", q -> taskList(q, "updated"));
        on("GET /Construction/odata/TaskManagements/GetAllTaskManagementUpdatedList", q -> taskList(q, "updated"));
        on("POST /Construction/odata/Comments", this::addComment);
        on("POST /Construction/odata/Comments/GetCommentsByTaskId", this::commentsOfTask);
        on("POST /Construction/odata/GetTaskEditHistories", this::history);
        on("POST /framework/odata/CreateMediaDocuments", this::upload);
        on("GET /framework/odata/Documents", this::document);
        on("POST /DataImporter/odata/DataImports/DownloadDocuments", this::download);
    }

    // ---------------------------------------------------------------- JSON and data helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    private static int num(JsonObject o, String k, int def) {
        if (!has(o, k)) return def;
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            throw new Fail(400, "invalid_request", "Field " + k + " must be a number.");
        }
    }

    private static String str(JsonObject o, String k, String def) {
        return has(o, k) ? o.get(k).getAsString() : def;
    }

    private static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (has(o, k)) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    private static Fail bad(String text) {
        return new Fail(400, "invalid_request", text);
    }

    private static Fail notFound(String text) {
        return new Fail(404, "not_found", text);
    }

    private static JsonObject output(int id) {
        return obj("status", true, "outputList", obj("id", id));
    }

    private int nextId() {
        return ++lastId;
    }

    private List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject find(String name, String idKey, int id) {
        for (JsonObject o : all(name)) if (num(o, idKey, Integer.MIN_VALUE) == id) return o;
        return null;
    }

    private JsonObject byId(String name, int id) {
        return find(name, "id", id);
    }

    private String desc(String name, int id) {
        return str(byId(name, id), "description", "");
    }

    private static JsonObject byId(List<JsonObject> records, int id) {
        for (JsonObject o : records) if (num(o, "id", 0) == id) return o;
        return null;
    }

    private static boolean matches(String text, JsonObject o, String... keys) {
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (t.isEmpty()) return true;
        for (String k : keys) if (str(o, k, "").toLowerCase(Locale.ROOT).contains(t)) return true;
        return false;
    }

    private static List<JsonObject> window(List<JsonObject> rows, JsonObject body) {
        int start = Math.max(0, Math.min(num(body, "StartNo", 0), rows.size()));
        int end = Math.max(start, Math.min(num(body, "endNo", rows.size()), rows.size()));
        return rows.subList(start, end);
    }

    private int tenant(JsonObject user) {
        return num(user, "tenantId", num(data, "tenantId", 1));
    }

    private String fullName(int userId) {
        JsonObject u = byId("users", userId);
        return u == null ? "" : (str(u, "firstName", "") + " " + str(u, "lastName", "")).trim();
    }

    private static String now() {
        return OUT.format(LocalDateTime.now(ZoneOffset.UTC));
    }

    /** Reads the date formats the app sends and returns yyyy-MM-dd'T'HH:mm:ss (UTC), or the text as given. */
    private static String date(String in) {
        if (in == null || in.isBlank()) return null;
        String t = in.trim().replaceAll("\\s+", " ");
        try {
            return OUT.format(OffsetDateTime.parse(t).withOffsetSameInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException ignored) {
        }
        try {
            return OUT.format(LocalDateTime.parse(t));
        } catch (DateTimeParseException ignored) {
        }
        for (String f : DATE_FORMATS) {
            DateTimeFormatter p = DateTimeFormatter.ofPattern(f, Locale.US);
            try {
                return OUT.format(f.contains("H") || f.contains("h") ? LocalDateTime.parse(t, p) : LocalDate.parse(t, p).atStartOfDay());
            } catch (DateTimeParseException ignored) {
            }
        }
        return in;
    }

    // ---------------------------------------------------------------- account: token, claims, OTP, passwords

    private JsonObject userByName(String name) {
        for (JsonObject u : all("users")) if (str(u, "userName", "").equalsIgnoreCase(name == null ? "" : name.trim())) return u;
        return null;
    }

    private static boolean providerMatches(JsonObject u, String providerId, String sendMode) {
        String p = providerId == null ? "" : providerId.trim();
        boolean mail = p.equalsIgnoreCase(str(u, "email1", "")), phone = p.equals(str(u, "mobile", ""));
        return "S".equalsIgnoreCase(sendMode) ? phone : "E".equalsIgnoreCase(sendMode) ? mail : mail || phone;
    }

    private Object token(Req q) {
        Map<String, String> f = q.form;
        if (!"password".equals(f.get("grant_type"))) throw new Fail(400, "unsupported_grant_type", "grant_type must be password.");
        JsonObject u = userByName(f.get("username"));
        boolean forgot = "true".equalsIgnoreCase(f.get("isforgetpassword"));
        if (forgot && (u == null || !providerMatches(u, f.get("providerId"), f.get("sendMode")))) {
            throw new Fail(400, "invalid_grant", "The user name or the e-mail/mobile number is incorrect.");
        }
        if (!forgot && (u == null || !str(u, "password", "").equals(f.get("password")))) {
            throw new Fail(400, "invalid_grant", "The user name or password is incorrect.");
        }
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        tokens.put(token, new Session(num(u, "id", 0), forgot));
        return obj("access_token", token, "token_type", "bearer");
    }

    private Object claims(Req q) {
        JsonObject u = q.user;
        if (!str(u, "userName", "").equalsIgnoreCase(q.query.getOrDefault("username", "").trim())
                || !str(u, "password", "").equals(q.query.get("password"))) {
            throw new Fail(400, "invalid_grant", "The user name or password is incorrect.");
        }
        int db = num(u, "defaultDatabaseId", 0);
        JsonObject database = find("databases", "databaseId", db);
        return obj("id", num(u, "id", 0), "tenantId", tenant(u), "userName", str(u, "userName", ""),
                "firstName", str(u, "firstName", ""), "lastName", str(u, "lastName", ""), "email1", str(u, "email1", ""),
                "defaultDatabase", obj("id", db, "databaseName", str(database, "databaseName", "")));
    }

    private Object device(Req q) {
        String pin = q.form.getOrDefault("pin", "0"), userId = q.form.getOrDefault("userId", "");
        JsonObject d = null;
        for (JsonObject o : devices) if (str(o, "userId", "").equals(userId) && str(o, "pin", "").equals(pin)) d = o;
        if (d == null) devices.add(d = obj("id", nextId(), "userId", userId, "pin", pin));
        for (String k : new String[]{"mobileNo", "osPlatform", "notificationDeviceToken", "activateNotification", "appId"}) {
            put(d, k, q.form.getOrDefault(k, ""));
        }
        return output(num(d, "id", 0));
    }

    private Object otpCreate(Req q) {
        JsonObject u = q.user;
        if (!str(u, "userName", "").equalsIgnoreCase(str(q.body, "username", "").trim())
                || !providerMatches(u, str(q.body, "providerId", ""), str(q.body, "sendMode", ""))) {
            throw bad("The user name or the e-mail/mobile number is incorrect.");
        }
        Otp otp = new Otp();
        otp.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otp.expires = Instant.now().plusSeconds(600);
        otps.put(num(u, "id", 0), otp);
        lastOtp = otp.code;
        System.out.println("[backend stand-in] one-time code for " + str(u, "userName", "") + " ("
                + str(q.body, "sendMode", "") + " " + str(q.body, "providerId", "") + "): " + otp.code);
        return obj("status", true, "outputList", obj("id", String.valueOf(nextId()), "objectId", UUID.randomUUID().toString()));
    }

    private Object otpValidate(Req q) {
        JsonObject u = q.user;
        Otp otp = otps.get(num(u, "id", 0));
        boolean ok = otp != null && otp.expires.isAfter(Instant.now())
                && str(u, "userName", "").equalsIgnoreCase(str(q.body, "username", "").trim())
                && otp.code.equals(str(q.body, "randomNumber", "").trim());
        if (!ok) throw bad("The one-time code is wrong or has expired.");
        otp.validated = true;
        return obj("status", true, "outputList", obj("id", num(u, "id", 0)));
    }

    private Object forgetPassword(Req q) {
        JsonObject u = q.user;
        Otp otp = otps.get(num(u, "id", 0));
        String password = str(q.body, "password", "");
        if (otp == null || !otp.validated || num(q.body, "id", -1) != num(u, "id", 0) || password.isEmpty()) {
            return obj("status", false);
        }
        otps.remove(num(u, "id", 0));
        u.addProperty("password", password);
        return obj("status", true, "outputList", obj("id", String.valueOf(num(u, "id", 0))));
    }

    private Object changePassword(Req q) {
        JsonObject u = q.user;
        String password = str(q.body, "password", "");
        if (num(q.body, "id", -1) != num(u, "id", 0) || !str(u, "password", "").equals(str(q.body, "oldPassword", null))
                || password.isEmpty()) {
            return obj("status", false);
        }
        u.addProperty("password", password);
        return output(num(u, "id", 0));
    }

    private Object employeeByUser(Req q) {
        JsonArray out = new JsonArray();
        JsonObject e = find("employees", "userId", keyNumber(q));
        if (e != null) out.add(obj("id", num(e, "id", 0)));
        return out;
    }

    private Object organisation(Req q) {
        JsonArray out = new JsonArray();
        JsonObject e = byId("employees", keyNumber(q));
        if (e != null) {
            int dept = num(e, "departmentId", 0), designation = num(e, "designationId", 0);
            out.add(obj("id", num(e, "id", 0), "designation", obj("id", designation, "description", desc("designations", designation)),
                    "department", obj("id", dept, "description", desc("departments", dept)), "offDays", str(e, "offDays", "")));
        }
        return out;
    }

    private static int keyNumber(Req q) {
        try {
            return Integer.parseInt(q.key == null ? "" : q.key.trim());
        } catch (NumberFormatException e) {
            throw bad("The key must be a number.");
        }
    }

    // ---------------------------------------------------------------- enterprise (database) switch

    private JsonObject securityOutput(JsonObject u, boolean withPassword) {
        return obj("status", true, "outputList", obj("objectId", str(u, "objectId", "user-" + num(u, "id", 0)),
                "username", str(u, "userName", ""), "password", withPassword ? str(u, "password", "") : null));
    }

    private void sameUser(Req q) {
        if (!str(q.user, "userName", "").equalsIgnoreCase(str(q.body, "UserName", str(q.body, "userName", "")).trim())) {
            throw bad("The user name does not belong to this token.");
        }
    }

    private Object enterprises(Req q) {
        JsonObject u = q.user;
        List<JsonObject> rows = new ArrayList<>();
        for (int dbId : ints(u, "databases")) {
            JsonObject db = find("databases", "databaseId", dbId);
            if (db == null) continue;
            rows.add(obj("id", dbId, "databaseId", dbId, "dbId", dbId, "clientId", num(db, "clientId", 1),
                    "databaseName", str(db, "databaseName", ""), "serverName", str(db, "serverName", ""),
                    "provider", str(db, "provider", ""), "connectionString", "", "tempIsAdmin", false,
                    "userName", str(u, "userName", ""), "userId", num(u, "id", 0), "tenantId", tenant(u),
                    "objectId", str(db, "objectId", ""), "appId", num(data, "appId", 0), "entityName", "Enterprise",
                    "isDraft", false, "isChildEntity", false, "isDataBeingImportFromExcel", false, "isDataBeingValidateOnly", false));
        }
        return array(rows);
    }

    private Object securityFlag(Req q) {
        sameUser(q);
        return securityOutput(q.user, true);
    }

    private Object switchDatabase(Req q) {
        JsonObject u = q.user;
        int db = num(q.body, "databaseId", 0);
        Session approval = tokens.get(str(q.body, "approvalToken", ""));
        if (approval == null || approval.userId() != num(u, "id", 0)) throw new Fail(401, "invalid_token", "approvalToken is not valid.");
        if (!ints(u, "databases").contains(db)) throw bad("The user has no access to database " + db + ".");
        u.addProperty("defaultDatabaseId", db);
        return securityOutput(u, true);
    }

    private Object deleteTokens(Req q) {
        sameUser(q);
        int id = num(q.user, "id", 0);
        tokens.values().removeIf(s -> s.userId() == id);
        return securityOutput(q.user, false);
    }

    // ---------------------------------------------------------------- master data

    private Object businessUnits(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : all("businessUnits")) {
            if (!matches(str(q.body, "searchText", ""), b, "description")) continue;
            rows.add(obj("id", num(b, "id", 0), "description", str(b, "description", "")));
        }
        return obj("tenantId", tenant(q.user), "totalRecord", rows.size(), "findData", array(window(rows, q.body)));
    }

    private Object businessUnitsForNc(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all("contractors")) {
            JsonObject b = byId("businessUnits", num(c, "buId", 0));
            if (b == null || !matches(str(q.body, "description", ""), b, "description")) continue;
            rows.add(obj("tenantId", tenant(q.user), "fiscalYearId", num(data, "fiscalYearId", 1), "buId", num(b, "id", 0),
                    "partyLedgerId", num(c, "id", 0), "id", num(b, "id", 0), "buDesc", str(b, "description", "")));
        }
        return array(rows);
    }

    private JsonObject contractorRow(JsonObject c) {
        return obj("id", num(c, "id", 0), "description", str(c, "description", ""));
    }

    private Object contractorsOfUnit(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        int bu = num(q.body, "buId", 0);
        for (JsonObject c : all("contractors")) {
            if (num(c, "buId", 0) == bu && matches(str(q.body, "description", ""), c, "description")) rows.add(contractorRow(c));
        }
        return array(rows);
    }

    private Object contractors(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all("contractors")) if (matches(str(q.body, "searchText", ""), c, "description")) rows.add(contractorRow(c));
        return obj("totalRecord", rows.size(), "findData", array(window(rows, q.body)));
    }

    private JsonObject workOrderRow(JsonObject w) {
        return obj("id", num(w, "id", 0), "documentNo", str(w, "documentNo", ""), "documentDate", str(w, "documentDate", ""),
                "projectDesc", str(w, "projectDesc", ""), "projectCode", str(w, "projectCode", ""),
                "tenantId", num(data, "tenantId", 1), "fiscalYearId", num(data, "fiscalYearId", 1), "buId", num(w, "buId", 0),
                "constructionDetailId", num(w, "constructionDetailId", 0));
    }

    /** Two shapes on one path: with buId/id/tenantId (workOrderNew) an array, with searchText only (workOrder) {findData}. */
    private Object workOrders(Req q) {
        JsonObject b = q.body;
        boolean scoped = has(b, "buId") || has(b, "id") || has(b, "tenantId");
        int bu = num(b, "buId", 0), party = num(b, "id", 0), tenant = num(b, "tenantId", num(data, "tenantId", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : all("workOrders")) {
            if ((bu == 0 || num(w, "buId", 0) == bu) && (party == 0 || num(w, "contractorId", 0) == party)
                    && tenant == num(data, "tenantId", 1) && matches(str(b, "searchText", ""), w, "documentNo", "projectDesc")) {
                rows.add(workOrderRow(w));
            }
        }
        return scoped ? array(rows) : obj("totalRecord", rows.size(), "findData", array(rows));
    }

    private Object workOrdersForNc(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : all("workOrders")) {
            if (num(w, "buId", 0) == num(q.body, "buId", 0) && num(w, "contractorId", 0) == num(q.body, "id", 0)) {
                rows.add(obj("id", num(w, "id", 0), "documentNo", str(w, "documentNo", ""), "workOrderDetailRefId", 0,
                        "workOrderId", num(w, "id", 0), "partyLedgerId", num(w, "contractorId", 0), "workDoneDetailRefId", 0));
            }
        }
        return array(rows);
    }

    private Object workDone(Req q) {
        int wo = num(q.body, "workOrderId", 0);
        JsonObject w = byId("workOrders", wo);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : all("workDone")) {
            if (w == null || num(d, "workOrderId", 0) != wo) continue;
            rows.add(obj("id", num(d, "id", 0), "documentNo", str(d, "documentNo", ""), "workOrderId", wo, "buId", num(w, "buId", 0),
                    "tenantId", num(data, "tenantId", 1), "fiscalYearId", num(data, "fiscalYearId", 1), "amount", has(d, "amount") ? d.get("amount") : 0,
                    "partyLedger", num(w, "contractorId", 0), "constructionDetails", new JsonArray(),
                    "workOrderPaymentTermDetails", new JsonArray()));
        }
        return array(window(rows, q.body));
    }

    /** The work order named by documentNo; the app also sends the id as text or the project description. */
    private JsonObject workOrderByDoc(String doc) {
        String d = doc == null ? "" : doc.trim();
        for (JsonObject w : all("workOrders")) {
            if (d.equalsIgnoreCase(str(w, "documentNo", "")) || d.equals(str(w, "id", ""))
                    || d.equalsIgnoreCase(str(w, "projectDesc", ""))) return w;
        }
        return null;
    }

    private List<Integer> taggedActivities(JsonObject workOrder, int workDoneId) {
        List<Integer> ids = ints(workOrder, "activityIds");
        JsonObject wd = byId("workDone", workDoneId);
        if (wd != null && has(wd, "activityIds")) ids.retainAll(ints(wd, "activityIds"));
        return ids;
    }

    private Object activities(Req q) {
        JsonObject w = workOrderByDoc(str(q.body, "documentNo", ""));
        List<JsonObject> rows = new ArrayList<>();
        if (w == null) return array(rows);
        int workDone;
        try {
            workDone = Integer.parseInt(str(q.body, "WorkDoneRefId", "0").trim());
        } catch (NumberFormatException e) {
            workDone = 0;
        }
        for (int id : taggedActivities(w, workDone)) {
            JsonObject a = byId("activities", id);
            if (a == null) continue;
            rows.add(obj("id", id, "description", str(a, "description", ""), "activityId", id, "activityDesc", str(a, "description", ""),
                    "constructionDetailId", str(a, "constructionDetailId", "0"), "tenantId", num(data, "tenantId", 1)));
        }
        return array(rows);
    }

    private Object milestones(Req q) {
        JsonObject w = workOrderByDoc(str(q.body, "documentNo", ""));
        int activity = num(q.body, "id", 0);
        List<JsonObject> rows = new ArrayList<>();
        if (w == null || !ints(w, "activityIds").contains(activity)) return array(rows);
        for (JsonObject m : all("milestones")) {
            if (num(m, "activityId", 0) != activity) continue;
            rows.add(obj("id", num(m, "id", 0), "description", str(m, "description", ""), "milestoneId", num(m, "id", 0),
                    "milestoneDesc", str(m, "description", ""), "code", str(m, "code", ""), "statusId", 1,
                    "tenantId", num(data, "tenantId", 1)));
        }
        return array(rows);
    }

    private Object parameters(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all("parameters")) {
            if (num(p, "activityId", 0) != num(q.body, "id", 0)) continue;
            rows.add(obj("id", num(p, "id", 0), "code", str(p, "code", ""), "description", str(p, "description", ""),
                    "standardValue", num(p, "standardValue", 0), "specifications", str(p, "specifications", ""),
                    "valueType", num(p, "valueType", 1), "dataType", num(p, "dataType", 1), "statusId", 1,
                    "tenantId", num(data, "tenantId", 1)));
        }
        return array(rows);
    }

    private Object specification(Req q) {
        JsonObject p = byId("parameters", num(q.body, "id", 0));
        if (p == null) throw notFound("No quality parameter " + num(q.body, "id", 0) + ".");
        return obj("id", num(p, "id", 0), "standardValue", num(p, "standardValue", 0), "specifications", str(p, "specifications", ""),
                "statusId", 1, "tenantId", num(data, "tenantId", 1));
    }

    private Object refLocations(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all("refLocations")) {
            rows.add(obj("id", num(r, "id", 0), "code", str(r, "code", ""), "description", str(r, "description", "")));
        }
        return array(rows);
    }

    private Object taskTypes(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all("taskTypes")) {
            rows.add(obj("taskTypeId", num(t, "taskTypeId", 0), "description", str(t, "description", ""), "lookupCategory", "TASK_TYPE",
                    "lookupText", str(t, "description", ""), "lookupValue", str(t, "taskTypeId", "")));
        }
        return array(rows);
    }

    private JsonArray lookup(String category) {
        JsonObject lookups = data.getAsJsonObject("lookups");
        return has(lookups, category) ? lookups.getAsJsonArray(category) : new JsonArray();
    }

    private Object lookups(Req q) {
        return lookup(str(q.body, "lookupCategory", "")).deepCopy();
    }

    private Object users(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : all("users")) {
            if (tenant(u) != tenant(q.user)) continue;
            rows.add(obj("id", num(u, "id", 0), "firstName", str(u, "firstName", ""), "lastName", str(u, "lastName", ""),
                    "userName", str(u, "userName", ""), "email1", str(u, "email1", ""), "tenantId", tenant(u)));
        }
        return array(rows);
    }

    private Object employeeContacts(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : all("users")) {
            JsonObject row = obj("id", num(u, "id", 0), "name", fullName(num(u, "id", 0)), "firstName", str(u, "firstName", ""),
                    "lastName", str(u, "lastName", ""), "userId", num(u, "id", 0));
            if (tenant(u) == tenant(q.user) && matches(str(q.body, "searchText", ""), row, "name")) rows.add(row);
        }
        return obj("totalRecord", rows.size(), "findData", array(rows));
    }

    private Object departments(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : all("departments")) rows.add(obj("id", num(d, "id", 0), "description", str(d, "description", "")));
        return obj("totalRecord", rows.size(), "findData", array(window(rows, q.body)));
    }

    // ---------------------------------------------------------------- dashboard counts

    private Object counts(JsonObject user, int userId) {
        int me = userId > 0 ? userId : num(user, "id", 0), t = tenant(user);
        int pending = 0, alert = 0, updated = 0, general = 0;
        for (JsonObject task : relatedTasks(me)) {
            switch (taskState(task)) {
                case "pending" -> pending++;
                case "alert" -> alert++;
                default -> {
                    updated++;
                    if ("General".equals(taskTypeName(task))) general++;
                }
            }
        }
        return obj("status", 1, "data", obj("qcCount", qcsIn(t, PENDING).size(), "ncCount", openNcs(t).size(),
                "pendingTaskCount", pending, "updatedTaskCount", updated, "alertTaskCount", alert,
                "totalGeneralCompletedTask", general, "approvedQCCount", qcsIn(t, APPROVED).size()));
    }

    // ---------------------------------------------------------------- quality control

    private List<JsonObject> qcsIn(int tenant, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : qcs) if (num(h, "tenantId", 0) == tenant && state.equals(str(h, "state", ""))) out.add(h);
        return out;
    }

    private JsonObject pendingHeader(int id) {
        JsonObject h = byId(qcs, id);
        if (h == null) throw notFound("No QC " + id + ".");
        if (!PENDING.equals(str(h, "state", ""))) throw bad("QC " + id + " is no longer pending.");
        return h;
    }

    private Object createQc(Req q) {
        JsonObject b = q.body, u = q.user;
        JsonObject wo = byId("workOrders", num(b, "workOrderId", 0));
        if (wo == null) throw bad("Unknown work order " + num(b, "workOrderId", 0) + ".");
        if (byId("activities", num(b, "activityId", 0)) == null) throw bad("Unknown activity " + num(b, "activityId", 0) + ".");
        JsonObject wd = byId("workDone", num(b, "workDoneId", 0));
        int id = nextId();
        JsonObject h = obj("id", id, "state", PENDING, "tenantId", num(b, "tenantId", tenant(u)),
                "fiscalYearId", num(b, "fiscalYearId", num(data, "fiscalYearId", 1)), "buId", num(b, "bUId", num(wo, "buId", 0)),
                "partyLedgerId", num(b, "partyLedgerId", num(wo, "contractorId", 0)), "workOrderId", num(wo, "id", 0),
                "workOrderNo", str(b, "workOrderNo", str(wo, "documentNo", "")), "workDoneId", num(b, "workDoneId", 0),
                "workDoneNo", str(b, "workDoneNo", str(wd, "documentNo", "")), "activityId", num(b, "activityId", 0),
                "milestoneId", num(b, "milestoneId", 0), "constructionDetailId", num(b, "constructionDetailId", 0),
                "createdBy", num(u, "id", 0), "createdOn", now(), "details", new JsonArray());
        updateQcHeader(h, b);
        qcs.add(h);
        return output(id);
    }

    private void updateQcHeader(JsonObject h, JsonObject b) {
        if (has(b, "refLocationId")) h.addProperty("refLocationId", num(b, "refLocationId", 0));
        if (has(b, "refLocationDescription")) h.addProperty("refLocationDescription", str(b, "refLocationDescription", ""));
        if (has(b, "qCYN")) h.addProperty("qcyn", num(b, "qCYN", 0));
        if (has(b, "remark")) h.addProperty("remark", str(b, "remark", ""));
        String documentDate = date(str(b, "documentDate", null));
        h.addProperty("documentDate", documentDate != null ? documentDate : str(h, "documentDate", now()));
        h.addProperty("documentDateUTC", date(str(b, "documentDateUTC", str(h, "documentDate", null))));
        h.addProperty("lastModifiedOn", now());
        if (!has(b, "qualityParameterDetails")) return;
        JsonArray details = h.getAsJsonArray("details");
        for (JsonElement e : b.getAsJsonArray("qualityParameterDetails")) {
            JsonObject in = e.getAsJsonObject(), d = null;
            for (JsonElement x : details) if (has(in, "id") && num(x.getAsJsonObject(), "id", 0) == num(in, "id", 0)) d = x.getAsJsonObject();
            if (d == null && has(in, "id")) throw notFound("No QC detail " + num(in, "id", 0) + " in QC " + num(h, "id", 0) + ".");
            if (d == null) details.add(d = obj("id", nextId(), "qualityParameterId", num(in, "qualityParameterId", 0)));
            if (has(in, "qualityParameterId")) d.addProperty("qualityParameterId", num(in, "qualityParameterId", 0));
            d.addProperty("actualValue", num(in, "actualValue", num(d, "actualValue", 0)));
            d.addProperty("ncyn", num(in, "nCYN", num(d, "ncyn", 0)));
            d.addProperty("remarks", str(in, "remarks", str(d, "remarks", "")));
            d.addProperty("photoObjectId", str(in, "photoObjectId", str(d, "photoObjectId", "")));
        }
    }

    /** PUT: plain edit (no isNCRequired), approve (isNCRequired 0) or raise an NC (isNCRequired 1 + nonConformity). */
    private Object editQc(Req q) {
        JsonObject h = pendingHeader(num(q.body, "id", 0));
        updateQcHeader(h, q.body);
        if (has(q.body, "isNCRequired") && num(q.body, "isNCRequired", 0) == 1) {
            JsonObject in = has(q.body, "nonConformity") ? q.body.getAsJsonObject("nonConformity") : new JsonObject();
            JsonObject n = ncFromQc(h, num(in, "status", 0), str(in, "remarks", str(h, "remark", "")), str(in, "photoObjectId", ""), q.user);
            if (has(in, "documentDate")) n.addProperty("documentDate", date(str(in, "documentDate", "")));
            ncs.add(n);
            h.addProperty("state", NC);
        } else if (has(q.body, "isNCRequired")) {
            approve(h);
        }
        return output(num(h, "id", 0));
    }

    private void approve(JsonObject h) {
        h.addProperty("state", APPROVED);
        h.addProperty("qcyn", 1);
        h.addProperty("lastModifiedOn", now());
    }

    private Object approveAll(Req q) {
        List<JsonObject> headers = new ArrayList<>();
        for (String part : str(q.body, "refIds", "").split(",")) {
            if (part.isBlank()) continue;
            try {
                headers.add(pendingHeader(Integer.parseInt(part.trim())));
            } catch (NumberFormatException e) {
                throw bad("refIds must be comma-separated numbers.");
            }
        }
        headers.forEach(this::approve);
        return headers.isEmpty() ? obj("status", false) : output(num(headers.get(0), "id", 0));
    }

    private int pendingActivities(int tenant, int workOrderId, int workDoneId) {
        Set<Integer> set = new LinkedHashSet<>();
        for (JsonObject h : qcsIn(tenant, PENDING)) {
            if (num(h, "workOrderId", 0) != workOrderId || workDoneId >= 0 && num(h, "workDoneId", 0) != workDoneId) continue;
            set.add(num(h, "activityId", 0));
        }
        return set.size();
    }

    private Object pendingQc(Req q) {
        int t = tenant(q.user);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject h : qcsIn(t, PENDING)) {
            int wo = num(h, "workOrderId", 0), wd = num(h, "workDoneId", 0), bu = num(h, "buId", 0), party = num(h, "partyLedgerId", 0);
            groups.computeIfAbsent(wo + "/" + wd, k -> obj("workOrderId", wo, "workOrderNo", str(h, "workOrderNo", ""),
                    "workDoneId", wd, "workDoneNo", str(h, "workDoneNo", ""), "buId", bu, "buDesc", desc("businessUnits", bu),
                    "partyLedgerId", party, "partyLedgerDescription", desc("contractors", party), "documentDate", str(h, "documentDate", ""),
                    "totalActivities", taggedActivities(byId("workOrders", wo), wd).size(),
                    "pendingQCActivities", pendingActivities(t, wo, wd)));
        }
        return array(new ArrayList<>(groups.values()));
    }

    private Object pendingQcRecords(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : qcsIn(tenant(q.user), PENDING)) {
            if (num(h, "workOrderId", 0) != num(q.body, "id", 0)) continue;
            rows.add(obj("id", num(h, "id", 0), "activityId", num(h, "activityId", 0), "activityDesc", desc("activities", num(h, "activityId", 0)),
                    "milestoneId", num(h, "milestoneId", 0), "milestoneDesc", desc("milestones", num(h, "milestoneId", 0)),
                    "qcyn", num(h, "qcyn", 0) == 1, "quantity", (double) h.getAsJsonArray("details").size(),
                    "refLocationDescription", str(h, "refLocationDescription", ""), "workDoneId", num(h, "workDoneId", 0),
                    "workDoneNo", str(h, "workDoneNo", ""), "workOrderId", num(h, "workOrderId", 0), "workOrderNo", str(h, "workOrderNo", "")));
        }
        return array(rows);
    }

    private Object pendingQcDetails(Req q) {
        JsonObject h = pendingHeader(num(q.body, "headerRefId", 0));
        if (num(h, "activityId", 0) != num(q.body, "id", 0)) {
            throw notFound("QC " + num(h, "id", 0) + " is not for activity " + num(q.body, "id", 0) + ".");
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject(), p = byId("parameters", num(d, "qualityParameterId", 0));
            details.add(obj("id", num(d, "id", 0), "qualityParameterId", num(d, "qualityParameterId", 0), "actualValue", num(d, "actualValue", 0),
                    "ncyn", num(d, "ncyn", 0) == 1, "remarks", str(d, "remarks", ""), "photoObjectId", str(d, "photoObjectId", ""),
                    "qualityParameterMaster", obj("description", str(p, "description", ""), "standardValue", num(p, "standardValue", 0),
                            "specifications", str(p, "specifications", ""))));
        }
        return obj("workOrderId", num(h, "workOrderId", 0), "workOrderNo", str(h, "workOrderNo", ""), "workDoneId", num(h, "workDoneId", 0),
                "workDoneNo", str(h, "workDoneNo", ""), "refLocationDescription", str(h, "refLocationDescription", ""),
                "milestoneId", num(h, "milestoneId", 0), "milestoneDesc", desc("milestones", num(h, "milestoneId", 0)),
                "activityId", num(h, "activityId", 0), "activityDesc", desc("activities", num(h, "activityId", 0)),
                "qualityParameterDetails", details);
    }

    private Object approvedQc(Req q) {
        int t;
        try {
            t = Integer.parseInt(q.query.getOrDefault("tenantId", String.valueOf(tenant(q.user))).trim());
        } catch (NumberFormatException e) {
            throw bad("tenantId must be a number.");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : qcsIn(t, APPROVED)) {
            int wo = num(h, "workOrderId", 0), wd = num(h, "workDoneId", 0), party = num(h, "partyLedgerId", 0);
            JsonArray details = new JsonArray();
            String image = "";
            for (JsonElement e : h.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                if (image.isEmpty()) image = str(d, "photoObjectId", "");
                details.add(obj("id", num(d, "id", 0), "qualityParameterId", num(d, "qualityParameterId", 0),
                        "actualValue", num(d, "actualValue", 0), "remarks", str(d, "remarks", ""), "photoObjectId", str(d, "photoObjectId", "")));
            }
            rows.add(obj("id", num(h, "id", 0), "tenantId", t, "fiscalYearId", num(h, "fiscalYearId", 0), "buId", num(h, "buId", 0),
                    "buDesc", desc("businessUnits", num(h, "buId", 0)), "partyLedgerId", party, "partyLedger", party,
                    "partyLedgerDescription", desc("contractors", party), "workOrderId", wo, "workOrderNo", str(h, "workOrderNo", ""),
                    "workOrderDate", str(byId("workOrders", wo), "documentDate", ""), "workDoneId", wd,
                    "activityId", num(h, "activityId", 0), "milestoneId", num(h, "milestoneId", 0),
                    "refLocationDescription", str(h, "refLocationDescription", ""), "constructionDetailId", num(h, "constructionDetailId", 0),
                    "qcyn", true, "remark", str(h, "remark", ""), "documentDate", str(h, "documentDate", ""),
                    "documentDateUTC", str(h, "documentDateUTC", ""), "createdBy", num(h, "createdBy", 0), "createdOn", str(h, "createdOn", ""),
                    "lastModifiedOn", str(h, "lastModifiedOn", ""), "pendingQCActivities", pendingActivities(t, wo, -1),
                    "totalActivities", ints(byId("workOrders", wo), "activityIds").size(), "imageObjectId", image,
                    "quantity", (double) details.size(), "amount", 0.0, "qualityParameterDetails", details,
                    "constructionDetails", new JsonArray(), "workOrderPaymentTermDetails", new JsonArray(),
                    "constructionDetailsEditMode", new JsonArray()));
        }
        return array(rows);
    }

    // ---------------------------------------------------------------- non-conformity

    private int ncStatus(int status) {
        JsonArray statuses = lookup("CONSTRUCTION_NONCONFORMITY_STATUSTYPE");
        if (status == 0 && statuses.size() > 0) return num(statuses.get(0).getAsJsonObject(), "lookupId", 0);
        for (JsonElement e : statuses) if (num(e.getAsJsonObject(), "lookupId", 0) == status) return status;
        throw bad("Unknown NC status " + status + ".");
    }

    private List<JsonObject> openNcs(int tenant) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : ncs) if (num(n, "tenantId", 0) == tenant && num(n, "status", 0) != num(data, "ncClosedStatusId", -1)) out.add(n);
        return out;
    }

    private JsonObject ncFromQc(JsonObject h, int status, String remarks, String photo, JsonObject user) {
        String image = photo;
        for (JsonElement e : h.getAsJsonArray("details")) if (image.isEmpty()) image = str(e.getAsJsonObject(), "photoObjectId", "");
        return obj("id", nextId(), "tenantId", num(h, "tenantId", 0), "fiscalYearId", num(h, "fiscalYearId", 0), "buId", num(h, "buId", 0),
                "partyLedgerId", num(h, "partyLedgerId", 0), "workOrderId", num(h, "workOrderId", 0), "workDoneId", num(h, "workDoneId", 0),
                "activityId", num(h, "activityId", 0), "milestoneId", num(h, "milestoneId", 0), "status", ncStatus(status),
                "remarks", remarks, "documentDate", now(), "photoObjectId", image,
                "createdBy", num(user, "id", 0));
    }

    private void updateNc(JsonObject n, JsonObject b) {
        for (String k : new String[]{"tenantId", "fiscalYearId", "buId", "partyLedgerId", "workOrderId", "activityId", "milestoneId"}) {
            if (has(b, k)) n.addProperty(k, num(b, k, 0));
        }
        if (has(b, "status")) n.addProperty("status", ncStatus(num(b, "status", 0)));
        if (has(b, "remarks")) n.addProperty("remarks", str(b, "remarks", ""));
        if (has(b, "photoObjectId")) n.addProperty("photoObjectId", str(b, "photoObjectId", ""));
        if (has(b, "documentDate")) n.addProperty("documentDate", date(str(b, "documentDate", "")));
        if (byId("workOrders", num(n, "workOrderId", 0)) == null) throw bad("Unknown work order " + num(n, "workOrderId", 0) + ".");
    }

    private Object createNc(Req q) {
        JsonObject n = obj("id", nextId(), "tenantId", tenant(q.user), "fiscalYearId", num(data, "fiscalYearId", 1), "status", ncStatus(0),
                "workDoneId", 0, "remarks", "", "photoObjectId", "", "documentDate", now(), "createdBy", num(q.user, "id", 0));
        updateNc(n, q.body);
        ncs.add(n);
        return output(num(n, "id", 0));
    }

    private Object editNc(Req q) {
        JsonObject n = byId(ncs, num(q.body, "id", 0));
        if (n == null) throw notFound("No NC " + num(q.body, "id", 0) + ".");
        updateNc(n, q.body);
        return output(num(n, "id", 0));
    }

    private Object pendingNc(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : openNcs(tenant(q.user))) {
            int status = num(n, "status", 0), wo = num(n, "workOrderId", 0), wd = num(n, "workDoneId", 0);
            String statusText = "";
            for (JsonElement e : lookup("CONSTRUCTION_NONCONFORMITY_STATUSTYPE")) {
                if (num(e.getAsJsonObject(), "lookupId", 0) == status) statusText = str(e.getAsJsonObject(), "lookupText", "");
            }
            rows.add(obj("id", num(n, "id", 0), "fiscalYearId", num(n, "fiscalYearId", 0), "buId", num(n, "buId", 0),
                    "buDesc", desc("businessUnits", num(n, "buId", 0)), "partyLedgerId", num(n, "partyLedgerId", 0),
                    "contractorName", desc("contractors", num(n, "partyLedgerId", 0)), "workOrderId", wo,
                    "workOrderNo", str(byId("workOrders", wo), "documentNo", ""), "workDoneId", wd,
                    "workDoneNo", str(byId("workDone", wd), "documentNo", ""), "activityId", num(n, "activityId", 0),
                    "activityDesc", desc("activities", num(n, "activityId", 0)), "milestoneId", num(n, "milestoneId", 0),
                    "milestoneDesc", desc("milestones", num(n, "milestoneId", 0)), "taskID", 0, "taskName", "", "status", status,
                    "statusDescription", statusText, "remarks", str(n, "remarks", ""), "documentDate", str(n, "documentDate", ""),
                    "photoObjectId", str(n, "photoObjectId", "")));
        }
        return array(rows);
    }

    private Object qcToNc(Req q) {
        JsonObject h = pendingHeader(num(q.body, "id", 0));
        JsonObject n = ncFromQc(h, num(q.body, "status", 0), str(q.body, "remarks", str(q.body, "remark", "")),
                str(q.body, "imageObjectId", str(q.body, "photoObjectId", "")), q.user);
        ncs.add(n);
        h.addProperty("state", NC);
        return output(num(n, "id", 0));
    }

    // ---------------------------------------------------------------- tasks, comments, history

    private static final String[] TASK_INTS = {"taskTypeId", "workOrderId", "buId", "partyLedgerId", "activityId", "milestoneId",
            "refLocationId", "departmentId", "isCompleted", "prioritykey", "taskCompletionPer"};
    private static final String[] TASK_TEXTS = {"remark", "subject", "description", "refLocationDescription", "imageObjectId"};

    private void applyTask(JsonObject t, JsonObject b, JsonObject editor) {
        for (String k : TASK_INTS) if (has(b, k)) t.addProperty(k, num(b, k, 0));
        for (String k : TASK_TEXTS) if (has(b, k)) t.addProperty(k, str(b, k, ""));
        for (String k : new String[]{"startDate", "endDate"}) if (has(b, k)) t.addProperty(k, date(str(b, k, "")));
        String[][] people = {{"assignedTo", "allocatedTo"}, {"carbonCopyTo", "carbonCopy"}};
        for (String[] p : people) {
            if (!has(b, p[0])) continue;
            JsonArray ids = new JsonArray();
            for (JsonElement e : b.getAsJsonArray(p[0])) {
                int id = num(e.getAsJsonObject(), p[1], 0);
                if (id != 0 && byId("users", id) == null) throw bad("Unknown user " + id + ".");
                if (id != 0) ids.add(id);
            }
            t.add(p[0], ids);
        }
        if (find("taskTypes", "taskTypeId", num(t, "taskTypeId", 0)) == null) throw bad("Unknown task type " + num(t, "taskTypeId", 0) + ".");
        JsonObject wo = byId("workOrders", num(t, "workOrderId", 0));
        if (wo != null && num(t, "buId", 0) == 0) t.addProperty("buId", num(wo, "buId", 0));
        if (wo != null && num(t, "partyLedgerId", 0) == 0) t.addProperty("partyLedgerId", num(wo, "contractorId", 0));
        t.addProperty("lastModifiedBy", num(editor, "id", 0));
        t.addProperty("lastModifiedOn", now());
        JsonObject pct = percentage(t);
        long revNo = revisions.stream().filter(r -> num(r, "refId", 0) == num(t, "id", 0)).count() + 1;
        revisions.add(obj("id", nextId(), "refId", num(t, "id", 0), "revNo", revNo,
                "createdBy", num(t, "createdBy", 0), "createdByName", fullName(num(t, "createdBy", 0)),
                "lastModifiedName", fullName(num(editor, "id", 0)), "lastModifiedOn", now(),
                "taskPercentageValue", str(pct, "taskPercentageValue", "0"),
                "taskPercentageDescription", str(pct, "taskPercentageDescription", "")));
    }

    private Object createTask(Req q) {
        JsonObject t = obj("id", nextId(), "tenantId", tenant(q.user), "createdBy", num(q.user, "id", 0), "createdOn", now(),
                "assignedTo", new JsonArray(), "carbonCopyTo", new JsonArray(), "commentCount", 0);
        applyTask(t, q.body, q.user);
        tasks.add(t);
        return output(num(t, "id", 0));
    }

    private Object editTask(Req q) {
        JsonObject t = byId(tasks, num(q.body, "id", 0));
        if (t == null) throw notFound("No task " + num(q.body, "id", 0) + ".");
        applyTask(t, q.body, q.user);
        return output(num(t, "id", 0));
    }

    private JsonObject percentage(JsonObject t) {
        JsonObject p = find("taskCompletion", "taskPercentageId", num(t, "taskCompletionPer", 0));
        return p != null ? p : all("taskCompletion").get(0);
    }

    private String taskTypeName(JsonObject t) {
        return str(find("taskTypes", "taskTypeId", num(t, "taskTypeId", 0)), "description", "");
    }

    /** updated = completed (flag or 100 %), alert = open and past its end date, pending = the other open tasks. */
    private String taskState(JsonObject t) {
        if (num(t, "isCompleted", 0) == 1 || "100".equals(str(percentage(t), "taskPercentageValue", ""))) return "updated";
        try {
            String end = str(t, "endDate", null);
            if (end != null && LocalDateTime.parse(end).isBefore(LocalDateTime.now(ZoneOffset.UTC))) return "alert";
        } catch (DateTimeParseException ignored) {
        }
        return "pending";
    }

    private List<JsonObject> relatedTasks(int userId) {
        Predicate<JsonObject> related = t -> num(t, "createdBy", 0) == userId || ints(t, "assignedTo").contains(userId)
                || ints(t, "carbonCopyTo").contains(userId);
        return tasks.stream().filter(related).toList();
    }

    private Object taskList(Req q, String state) {
        int me = num(q.body, "userId", 0) > 0 ? num(q.body, "userId", 0) : num(q.user, "id", 0);
        List<JsonObject> mine = relatedTasks(me);
        Map<String, Integer> totals = new HashMap<>(Map.of("pending", 0, "alert", 0, "updated", 0));
        mine.forEach(t -> totals.merge(taskState(t), 1, Integer::sum));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : mine) if (taskState(t).equals(state)) rows.add(taskRow(t, totals));
        return array(rows);
    }

    private JsonObject taskRow(JsonObject t, Map<String, Integer> totals) {
        int wo = num(t, "workOrderId", 0), party = num(t, "partyLedgerId", 0), creator = num(t, "createdBy", 0);
        JsonObject pct = percentage(t), creatorUser = byId("users", creator);
        JsonArray assigned = new JsonArray(), cc = new JsonArray();
        List<Integer> assignees = ints(t, "assignedTo"), ccs = ints(t, "carbonCopyTo");
        if (assignees.isEmpty()) assignees = List.of(0);
        for (int id : assignees) {
            JsonObject u = byId("users", id);
            assigned.add(obj("allocatedTo", id, "assignedToToFirstName", str(u, "firstName", ""), "assignedToToMiddleName", "",
                    "assignedToToLastName", str(u, "lastName", "")));
        }
        for (int id : ccs) {
            JsonObject u = byId("users", id);
            cc.add(obj("carbonCopy", id, "id", id, "carbonCopyToFirstName", str(u, "firstName", ""), "carbonCopyToMiddleName", "",
                    "carbonCopyToLastName", str(u, "lastName", "")));
        }
        JsonObject first = assigned.get(0).getAsJsonObject(), firstCc = cc.isEmpty() ? new JsonObject() : cc.get(0).getAsJsonObject();
        return obj("id", num(t, "id", 0), "tenantId", num(t, "tenantId", 0), "fiscalYearId", num(data, "fiscalYearId", 1),
                "taskTypeId", num(t, "taskTypeId", 0), "lookupCategory", taskTypeName(t), "createdBy", creator,
                "createdByFirstName", str(creatorUser, "firstName", ""), "createdByLastName", str(creatorUser, "lastName", ""),
                "createdOn", str(t, "createdOn", ""), "lastModifiedBy", num(t, "lastModifiedBy", 0), "lastModifiedOn", str(t, "lastModifiedOn", ""),
                "startDate", str(t, "startDate", ""), "endDate", str(t, "endDate", ""),
                "taskPercentageId", num(pct, "taskPercentageId", 0), "taskPercentageValue", str(pct, "taskPercentageValue", "0"),
                "taskPercentageDescription", str(pct, "taskPercentageDescription", ""), "isCompleted", "updated".equals(taskState(t)),
                "priorityKey", num(t, "prioritykey", 0), "subject", str(t, "subject", ""), "description", str(t, "description", ""),
                "remark", str(t, "remark", ""), "departmentId", num(t, "departmentId", 0), "workOrderId", wo,
                "workOrderNo", str(byId("workOrders", wo), "documentNo", ""), "buId", num(t, "buId", 0),
                "buDesc", desc("businessUnits", num(t, "buId", 0)), "partyLedger", party, "partyLedgerId", party,
                "partyLedgerDescription", desc("contractors", party), "activityId", num(t, "activityId", 0),
                "activityDesc", desc("activities", num(t, "activityId", 0)), "milestoneId", num(t, "milestoneId", 0),
                "milestoneDesc", desc("milestones", num(t, "milestoneId", 0)), "refLocationDescription", str(t, "refLocationDescription", ""),
                "imageObjectId", str(t, "imageObjectId", ""), "commentCount", num(t, "commentCount", 0),
                "assignedTo", assigned, "carbonCopyTo", cc, "assignedToId", num(first, "allocatedTo", 0),
                "assignedToFirstName", str(first, "assignedToToFirstName", ""), "assignedToLastName", str(first, "assignedToToLastName", ""),
                "carbonCopyToId", num(firstCc, "carbonCopy", 0), "carbonCopyToFirstName", str(firstCc, "carbonCopyToFirstName", ""),
                "carbonCopyToMiddleName", "", "carbonCopyToLastName", str(firstCc, "carbonCopyToLastName", ""),
                "totalPendingTasks", totals.get("pending"), "totalAlertTasks", totals.get("alert"), "totalUpdatedTasks", totals.get("updated"),
                "amount", 0, "constructionDetails", new JsonArray(), "workOrderPaymentTermDetails", new JsonArray());
    }

    private Object addComment(Req q) {
        JsonObject t = byId(tasks, num(q.body, "taskId", 0));
        if (t == null) throw notFound("No task " + num(q.body, "taskId", 0) + ".");
        String name = str(q.body, "commenterName", fullName(num(q.user, "id", 0)));
        String when = date(str(q.body, "commentDateTime", null));
        if (when == null) when = now();
        JsonObject c = obj("id", nextId(), "taskId", num(t, "id", 0), "name", name, "commenterName", name, "date", when,
                "commentDateTime", when, "remarks", str(q.body, "comment", ""), "comment", str(q.body, "comment", ""));
        comments.add(c);
        t.addProperty("commentCount", num(t, "commentCount", 0) + 1);
        return output(num(c, "id", 0));
    }

    private Object commentsOfTask(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comments) if (num(c, "taskId", 0) == num(q.body, "id", 0)) rows.add(c.deepCopy());
        return array(rows);
    }

    private Object history(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : revisions) {
            if (num(r, "refId", 0) == num(q.body, "refId", 0)) {
                JsonObject row = r.deepCopy();
                row.remove("refId");
                rows.add(row);
            }
        }
        return array(rows);
    }

    // ---------------------------------------------------------------- documents (images)

    private static String mime(byte[] b, String name) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        String guess = URLConnection.guessContentTypeFromName(name);
        return guess != null ? guess : "application/octet-stream";
    }

    private JsonObject documentByObjectId(String objectId) {
        for (JsonObject d : documents) if (str(d, "objectId", "").equals(objectId)) return d;
        return null;
    }

    private Object upload(Req q) {
        JsonArray items = q.array;
        if (items == null && q.body.size() > 0) (items = new JsonArray()).add(q.body);
        if (items == null || items.isEmpty()) throw bad("Send a JSON array of {fileData, filename, description}.");
        JsonObject doc = null;
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject();
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(str(in, "fileData", ""));
            } catch (IllegalArgumentException x) {
                throw bad("fileData is not base64.");
            }
            if (bytes.length == 0) throw bad("fileData is empty.");
            if (doc == null) doc = documentByObjectId(str(in, "description", ""));
            if (doc == null) documents.add(doc = obj("id", nextId(), "objectId", UUID.randomUUID().toString(), "properties", new JsonArray()));
            int fileId = nextId();
            String name = str(in, "filename", "file" + fileId);
            doc.getAsJsonArray("properties").add(obj("id", fileId, "fileName", name, "systemFileName", fileId + "_" + name,
                    "mimeType", mime(bytes, name)));
            files.put(str(doc, "objectId", "") + "/" + fileId, bytes);
        }
        return obj("status", true, "outputList", obj("objectId", str(doc, "objectId", ""), "id", num(doc, "id", 0)));
    }

    private Object document(Req q) {
        JsonObject d = documentByObjectId(q.key == null ? "" : q.key.trim());
        if (d == null) throw notFound("No document " + q.key + ".");
        return d.deepCopy();
    }

    private Object download(Req q) {
        String key = q.key == null ? "" : q.key.trim();
        byte[] bytes = files.get(key);
        JsonObject doc = documentByObjectId(key.contains("/") ? key.substring(0, key.indexOf('/')) : key);
        if (bytes == null || doc == null) throw notFound("No file " + key + ".");
        for (JsonElement e : doc.getAsJsonArray("properties")) {
            if (key.endsWith("/" + num(e.getAsJsonObject(), "id", 0))) return new Raw(bytes, str(e.getAsJsonObject(), "mimeType", ""));
        }
        return new Raw(bytes, "application/octet-stream");
    }
}
