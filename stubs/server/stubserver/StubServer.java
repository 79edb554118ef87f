// Stand-in for the IMFAS API server and its SMS API server (the app's backend, which cannot be had
// here): a small HTTP server on 127.0.0.1 that answers the app's calls from the seed data in
// stubs/server/seed.json, keeps OTPs, PINs and saved payments in memory, and "sends" SMS to an
// outbox (the console and target/sms-outbox.txt).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final String DIGITAL_PATH = "/IMFASDigital/api/IMFASDigital/";
    static final String SMS_PATH = "/IMFASSMS/api/IMFAS_SMS/";
    static final Path SEED = Paths.get("stubs", "server", "seed.json");
    static final Path OUTBOX_FILE = Paths.get("target", "sms-outbox.txt");
    /** Seed dates may be written relative to the day the server starts: "today", "today-12", "today+3". */
    static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?");

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    private final List<String> outbox = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** When not 0, every call is answered with this HTTP status and no body (for tests of error replies). */
    public volatile int failWith;

    private StubServer(int port) throws IOException {
        data = loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The value for ShareInfo.base_url. */
    public String baseUrl() {
        return "http://" + host() + DIGITAL_PATH;
    }

    /** The value for ShareInfo.base_url_sms. */
    public String smsUrl() {
        return "http://" + host() + SMS_PATH;
    }

    /** The SMS messages sent so far, oldest first. */
    public List<String> outbox() {
        return Collections.unmodifiableList(outbox);
    }

    /** The data it answers from, seed and all; a test may change it before the app asks. */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("IMFAS API stand-in: " + server.baseUrl());
        System.out.println("SMS API stand-in:   " + server.smsUrl());
        System.out.println("SMS outbox: console and " + OUTBOX_FILE.toAbsolutePath());
    }

    private String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = Files.exists(SEED) ? Files.newInputStream(SEED) : StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found at " + SEED.toAbsolutePath() + " or on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            resolveDates(seed);
            return seed;
        }
    }

    private static void resolveDates(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                resolveDates(child);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                Matcher m = RELATIVE_DATE.matcher(value.isJsonPrimitive() ? value.getAsString() : "");
                if (m.matches()) {
                    long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                    field.setValue(new JsonPrimitive(LocalDate.now().plusDays(days).toString()));
                } else {
                    resolveDates(value);
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (failWith != 0) {
                exchange.sendResponseHeaders(failWith, -1);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(params(body));
            }
            String path = exchange.getRequestURI().getPath();
            // The shared paths see every MFI; an MFI's own path (its serviceName) sees its members only.
            String mfi = null;
            String name = null;
            if (path.startsWith(DIGITAL_PATH)) {
                name = path.substring(DIGITAL_PATH.length());
            } else if (path.startsWith(SMS_PATH)) {
                name = path.substring(SMS_PATH.length());
            } else {
                for (JsonElement m : data.getAsJsonArray("mfis")) {
                    String prefix = "/" + str(m, "serviceName") + "/";
                    if (path.startsWith(prefix)) {
                        mfi = str(m, "id");
                        name = path.substring(prefix.length());
                    }
                }
            }
            JsonElement answer = name == null ? null : call(name, mfi, params, body);
            byte[] out = (answer == null ? "{\"Message\":\"No resource at " + path + "\"}" : answer.toString())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JsonElement call(String name, String mfi, Map<String, String> p, String body) {
        String customer = p.getOrDefault("CustomerId", "");
        switch (name) {
            case "getMFIList": {
                JsonArray list = new JsonArray();
                for (JsonElement m : data.getAsJsonArray("mfis")) {
                    list.add(mfiInfo(m));
                }
                JsonObject answer = new JsonObject();
                answer.add("mfiList", list);
                return answer;
            }
            case "getMFI":
                for (JsonElement m : data.getAsJsonArray("mfis")) {
                    if (str(m, "id").equals(p.get("id"))) {
                        return mfiInfo(m);
                    }
                }
                return null;
            case "GetCustomerByPhoneNo":
                return memberOrEmpty(find("members", mfi, "MobileNo", p.get("PhoneNo")));
            case "GetCustomerByCustomerId":
                return memberOrEmpty(find("members", mfi, "CustomerId", p.get("CustomerId")));
            case "getOTPInfo": {
                String phone = p.getOrDefault("PhoneNo", "");
                String otp = "";
                if (find("members", mfi, "MobileNo", phone) != null) {
                    otp = String.format("%04d", random.nextInt(10000));
                    otps.put(phone, otp);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("OTP", otp);
                return answer;
            }
            case "VerifyOTP": {
                String expected = otps.get(p.getOrDefault("PhoneNo", ""));
                String result = expected == null ? "OTP Not Found"
                        : expected.equals(p.get("OTP")) ? "Valid OTP" : "Invalid OTP";
                if (result.equals("Valid OTP")) {
                    otps.remove(p.get("PhoneNo"));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("Response", result);
                return answer;
            }
            case "SendSMS": {
                String phone = p.getOrDefault("PhoneNo", "");
                String otp = p.getOrDefault("OTP", "");
                boolean sent = !phone.isEmpty() && !otp.isEmpty();
                if (sent) {
                    send(phone + ": Your IMFAS verification code is " + otp);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("isFaild", sent ? 0 : 1);
                return answer;
            }
            case "CheckStuffLogin": {
                boolean authorized = false;
                for (JsonElement s : data.getAsJsonArray("staff")) {
                    authorized |= str(s, "UserId").equals(p.get("UserId")) && str(s, "UserPass").equals(p.get("UserPass"));
                }
                return item1(new JsonPrimitive(authorized ? "Authorized" : "Unauthorized"));
            }
            case "MakePINInfo": {
                String pin = p.getOrDefault("PIN", "");
                boolean known = find("members", mfi, "CustomerId", p.get("CustId")) != null;
                if (known && !pin.isEmpty()) {
                    pins.put(p.get("MFI_Id") + "/" + p.get("CustId"), pin);
                }
                return item1(new JsonPrimitive(known && !pin.isEmpty() ? "Success" : "Failed"));
            }
            case "LoginWithPIN": {
                String pin = pins.get(p.get("MFI_Id") + "/" + p.get("CustId"));
                return item1(new JsonPrimitive(pin == null ? "PIN Not Found"
                        : pin.equals(p.get("PIN")) ? "Valid PIN" : "Invalid PIN"));
            }
            case "GetSavingsBalance":
                return item1(rowsOf("savings", mfi, customer));
            case "GetLoanBalance":
                return item1(rowsOf("loans", mfi, customer));
            case "GetUpcomingPayment": {
                String today = LocalDate.now().toString();
                JsonArray rows = new JsonArray();
                for (JsonElement row : rowsOf("upcoming", mfi, customer)) {
                    if (str(row, "NextPayDate").compareTo(today) >= 0) {
                        rows.add(row);
                    }
                }
                return item1(numbered(rows, "NextPayDate"));
            }
            case "GetPaymentHistory":
                return item1(numbered(inRange(rowsOf("payments", mfi, customer), "PayDate", p), "PayDate"));
            case "GetOnlinePayment": {
                JsonArray rows = numbered(inRange(rowsOf("onlinePayments", mfi, customer), "PayDate", p), "PayDate");
                for (JsonElement row : rows) {
                    // The app reads the posting flag of an online payment from "AccountNo" ("1" = posted).
                    row.getAsJsonObject().addProperty("AccountNo", str(row, "Posted"));
                }
                return item1(rows);
            }
            case "GetCustomerAccounts": {
                JsonArray accounts = new JsonArray();
                for (String table : new String[]{"savings", "loans"}) {
                    for (JsonElement row : rowsOf(table, mfi, customer)) {
                        JsonObject account = new JsonObject();
                        account.addProperty("AccountNo", str(row, "AccountNo"));
                        account.addProperty("ProductName", str(row, "ProductName"));
                        accounts.add(account);
                    }
                }
                return item1(accounts);
            }
            case "GetACStatement": {
                JsonArray rows = new JsonArray();
                String account = p.getOrDefault("ACId", "");
                if (find("members", mfi, "CustomerId", accountOwner(account)) != null) {
                    synchronized (data) {
                        for (JsonElement row : data.getAsJsonArray("statements")) {
                            if (str(row, "AccountNo").equals(account)) {
                                rows.add(row.deepCopy());
                            }
                        }
                    }
                }
                return item1(numbered(inRange(rows, "TransDate", p), "TransDate"));
            }
            case "GetCustomerPayment": {
                // An item not yet distributed carries in "Amount" the member's whole amount due
                // (the sum of the payables of those items), which the app shows as the total to pay.
                JsonArray items = rowsOf("payableItems", mfi, customer);
                BigDecimal due = BigDecimal.ZERO;
                for (JsonElement item : items) {
                    if (str(item, "distributionStatus").equals("false")) {
                        due = due.add(new BigDecimal(str(item, "Payable")));
                    }
                }
                for (JsonElement item : items) {
                    if (str(item, "distributionStatus").equals("false")) {
                        item.getAsJsonObject().addProperty("Amount", due.toPlainString());
                    }
                }
                return item1(items);
            }
            case "IsPartialInstallment": {
                // "0": the amount (plus fine) is above zero and not above the item's payable amount.
                String answer = "1";
                JsonObject item = find("payableItems", null, "AccountNo", p.get("account_no"));
                try {
                    if (item != null && find("members", mfi, "CustomerId", str(item, "CustomerId")) != null) {
                        BigDecimal amount = new BigDecimal(p.getOrDefault("transAmount", ""));
                        BigDecimal fine = new BigDecimal(p.getOrDefault("fine", "0"));
                        boolean ok = amount.signum() > 0 && amount.add(fine).compareTo(new BigDecimal(str(item, "Payable"))) <= 0;
                        answer = ok ? "0" : "1";
                    }
                } catch (NumberFormatException e) {
                    answer = "1";
                }
                return item1(new JsonPrimitive(answer));
            }
            case "SaveUpdateCustPayment":
                return item1(new JsonPrimitive(savePayment(mfi, body) ? "Success" : "Failed"));
            default:
                return null;
        }
    }

    /** Stores the posted payment as online payments of today, one per detail row, not yet posted. */
    private boolean savePayment(String mfi, String body) {
        JsonObject payment;
        try {
            payment = JsonParser.parseString(body).getAsJsonObject();
            new BigDecimal(str(payment, "TotalAmount"));
        } catch (RuntimeException e) {
            return false;
        }
        String customer = str(payment, "CustomerId");
        if (find("members", mfi, "CustomerId", customer) == null) {
            return false;
        }
        JsonArray details = payment.has("CustomerPaymentDetailsList")
                ? payment.getAsJsonArray("CustomerPaymentDetailsList") : new JsonArray();
        if (details.size() == 0) {
            JsonObject whole = new JsonObject();
            whole.addProperty("Amount", str(payment, "TotalAmount"));
            details.add(whole);
        }
        for (JsonElement detail : details) {
            JsonObject item = find("payableItems", null, "AccountNo", str(detail, "AccountNo"));
            JsonObject row = new JsonObject();
            row.addProperty("CustomerId", customer);
            row.addProperty("ProductName", item == null ? "" : str(item, "ProductName"));
            row.addProperty("Amount", str(detail, "Amount"));
            row.addProperty("PaymentMethod", str(payment, "PayMethod"));
            row.addProperty("PayDate", LocalDate.now().toString());
            row.addProperty("Posted", "0");
            row.addProperty("TransactionRef", str(payment, "TransactionRef"));
            synchronized (data) {
                data.getAsJsonArray("onlinePayments").add(row);
            }
        }
        return true;
    }

    private void send(String message) {
        outbox.add(message);
        System.out.println("[SMS] " + message);
        try {
            Files.createDirectories(OUTBOX_FILE.getParent());
            Files.write(OUTBOX_FILE, (message + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private JsonObject mfiInfo(JsonElement mfi) {
        JsonObject info = mfi.getAsJsonObject().deepCopy();
        // The app builds the MFI's base URL as protocol://serverName/serviceName/: back to this server.
        info.addProperty("serverName", host());
        return info;
    }

    private static JsonObject memberOrEmpty(JsonObject member) {
        // An unknown member is answered without "CustomerId", which the app takes as "not found".
        return member == null ? new JsonObject() : member.deepCopy();
    }

    /** The first row of a seed table whose key equals value; members outside the MFI are skipped. */
    private JsonObject find(String table, String mfi, String key, String value) {
        synchronized (data) {
            for (JsonElement row : data.getAsJsonArray(table)) {
                if (value != null && str(row, key).equals(value.trim())
                        && (mfi == null || !table.equals("members") || str(row, "MFI_Id").equals(mfi))) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Copies of a customer's rows of a seed table; none when the customer is not a member here. */
    private JsonArray rowsOf(String table, String mfi, String customer) {
        JsonArray rows = new JsonArray();
        if (find("members", mfi, "CustomerId", customer) != null) {
            synchronized (data) {
                for (JsonElement row : data.getAsJsonArray(table)) {
                    if (str(row, "CustomerId").equals(customer)) {
                        rows.add(row.deepCopy());
                    }
                }
            }
        }
        return rows;
    }

    private String accountOwner(String account) {
        for (String table : new String[]{"savings", "loans"}) {
            JsonObject row = find(table, null, "AccountNo", account);
            if (row != null) {
                return str(row, "CustomerId");
            }
        }
        return null;
    }

    /** The rows whose date (yyyy-MM-dd, as the app sends FromDate and ToDate) lies in FromDate..ToDate inclusive. */
    private static JsonArray inRange(JsonArray rows, String dateKey, Map<String, String> p) {
        JsonArray result = new JsonArray();
        try {
            LocalDate from = LocalDate.parse(p.getOrDefault("FromDate", ""));
            LocalDate to = LocalDate.parse(p.getOrDefault("ToDate", ""));
            for (JsonElement row : rows) {
                LocalDate date = LocalDate.parse(str(row, dateKey));
                if (!date.isBefore(from) && !date.isAfter(to)) {
                    result.add(row);
                }
            }
        } catch (RuntimeException e) {
            // A missing or malformed date selects nothing.
        }
        return result;
    }

    /** Sorts the rows by date and gives them serial numbers 1, 2, ... in "SlNo". */
    private static JsonArray numbered(JsonArray rows, String dateKey) {
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort(Comparator.comparing(row -> str(row, dateKey)));
        JsonArray result = new JsonArray();
        for (JsonElement row : sorted) {
            row.getAsJsonObject().addProperty("SlNo", String.valueOf(result.size() + 1));
            result.add(row);
        }
        return result;
    }

    private static JsonObject item1(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("m_Item1", value);
        return answer;
    }

    private static String str(JsonElement row, String key) {
        JsonElement value = row.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
