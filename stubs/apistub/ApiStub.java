/*
 * Stand-in for the app's HTTP API server (every path in app.api.ApiEndpoints), which can't be had.
 * State lives in memory: users by mobile, the SMS codes it issues (printed to its log), tokens with
 * an expiry, cards and addresses with one default each, orders with their recharge plans, uploaded
 * files; set meals, banners and radio texts come from data.json beside it. Replies use the
 * HttpResponse envelope: code "1" for success, msg, data. Start it alone with
 * `java -cp CLASSES:GSON_JAR apistub.ApiStub [port]` (port 3000 by default).
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiStub implements HttpHandler {
    /** A login lasts 30 days. */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    static final int PAGE_SIZE = 10;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokenUsers = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int lastId;

    /** Starts serving on host:port (port 0 takes a free one). */
    public ApiStub(String host, int port) throws IOException {
        data = loadData();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so that its dispatcher thread (which inherits that) never
        // keeps a test JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        ApiStub stub = new ApiStub("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        System.out.println("API stand-in at " + stub.url());
        Thread.currentThread().join();
    }

    /** The base URL the app's ApiEndpoints take, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code issued for a mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Logs a mobile in (creating its user on first use) and returns the user with token and expiry. */
    public synchronized JsonObject login(String mobile) {
        JsonObject user = users.get(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", nextId());
            user.addProperty("mobile", mobile);
            user.addProperty("username", mobile);
            user.addProperty("nickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
            user.addProperty("avatar", "");
            user.addProperty("bio", "");
            users.put(mobile, user);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        long expiry = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        tokenUsers.put(token, mobile);
        tokenExpiry.put(token, expiry);
        JsonObject reply = user.deepCopy();
        reply.addProperty("token", token);
        reply.addProperty("expiretime", String.valueOf(expiry));
        return reply;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] file;
        synchronized (this) {
            file = uploads.get(path);
        }
        if (file != null) {
            send(exchange, 200, "image/png", file);
            return;
        }
        JsonObject reply;
        synchronized (this) {
            try {
                reply = answer(path, exchange.getRequestHeaders().getFirst("Content-Type"), body,
                        exchange.getRequestHeaders().getFirst("Host"));
            } catch (RuntimeException e) {
                reply = fail("0", "请求格式不正确");
            }
        }
        send(exchange, reply == null ? 404 : 200, "application/json; charset=utf-8",
                gson.toJson(reply == null ? fail("404", "接口不存在") : reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, String contentType, byte[] body, String host) {
        JsonObject in = path.equals("api/init/upload") ? multipart(contentType, body) : params(body);
        switch (path) {
            case "api/sms/send": {
                String mobile = text(in, "mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return fail("0", "手机号不正确");
                }
                String code = String.valueOf(100000 + random.nextInt(900000));
                codes.put(mobile, code);
                System.out.println("apistub: SMS code for " + mobile + " (" + text(in, "event") + "): " + code);
                return ok("发送成功", JsonNull.INSTANCE);
            }
            case "api/user/mobilelogin": {
                String mobile = text(in, "mobile");
                String code = text(in, "captcha");
                if (mobile == null || code == null) {
                    return fail("0", "请输入手机号和验证码");
                }
                if (!code.equals(codes.get(mobile))) {
                    return fail("0", "验证码不正确");
                }
                codes.remove(mobile);
                return ok("登录成功", login(mobile));
            }
            case "api/setmeal/index":
                return ok("", data.get("setmeal"));
            case "api/index/index": {
                JsonObject index = new JsonObject();
                index.add("banner", data.get("banner"));
                index.add("setmel", data.get("setmeal"));
                index.add("radio", data.get("radio"));
                return ok("", index);
            }
            default:
                break;
        }
        if (!path.startsWith("api/")) {
            return null;
        }
        // Every other path carries the token of a login.
        String token = text(in, "token");
        Long expiry = token == null ? null : tokenExpiry.get(token);
        if (expiry == null) {
            return fail("401", "请先登录");
        }
        if (expiry < System.currentTimeMillis() / 1000) {
            return fail("401", "登录已过期,请重新登录");
        }
        JsonObject user = users.get(tokenUsers.get(token));
        String userId = user.get("id").getAsString();
        switch (path) {
            case "api/card/index":
                return ok("", gson.toJsonTree(mine(cards, userId)));
            case "api/card/bind_card": {
                String missing = missing(in, "oil_type", "oil_card", "own_name", "mobile");
                if (missing != null) {
                    return fail("0", missing);
                }
                String name = text(data.getAsJsonObject("card_types"), in.get("oil_type").getAsString());
                if (name == null) {
                    return fail("0", "油卡类型不正确");
                }
                if (!in.get("mobile").getAsString().matches("1\\d{10}")) {
                    return fail("0", "手机号不正确");
                }
                for (JsonObject c : mine(cards, userId)) {
                    if (c.get("num").getAsString().equals(in.get("oil_card").getAsString())) {
                        return fail("0", "该油卡已绑定");
                    }
                }
                JsonObject card = new JsonObject();
                card.addProperty("id", nextId());
                card.addProperty("user_id", userId);
                card.addProperty("name", name);
                card.addProperty("num", in.get("oil_card").getAsString());
                card.addProperty("username", in.get("own_name").getAsString());
                card.addProperty("mobile", in.get("mobile").getAsString());
                card.addProperty("type", in.get("oil_type").getAsString());
                card.addProperty("is_default", mine(cards, userId).isEmpty() ? "1" : "0");
                cards.add(card);
                return ok("添加成功", card);
            }
            case "api/card/set_def":
                return setDefault(cards, userId, text(in, "id"), "油卡不存在");
            case "api/address/query_list":
                return ok("", gson.toJsonTree(mine(addresses, userId)));
            case "api/address/add":
            case "api/address/edit": {
                // A city without districts sends an empty area, but still sends it as text.
                String missing = in.has("area") && in.get("area").isJsonPrimitive() ? missing(in, "name", "mobile", "province", "town", "details") : "缺少参数 area";
                if (missing != null) {
                    return fail("0", missing);
                }
                if (!in.get("mobile").getAsString().matches("1\\d{10}")) {
                    return fail("0", "手机号不正确");
                }
                JsonObject address;
                if (path.endsWith("add")) {
                    address = new JsonObject();
                    address.addProperty("id", nextId());
                    address.addProperty("user_id", userId);
                    address.addProperty("is_default", mine(addresses, userId).isEmpty() ? "1" : "0");
                    addresses.add(address);
                } else if ((address = find(addresses, userId, text(in, "id"))) == null) {
                    return fail("0", "地址不存在");
                }
                for (String key : new String[]{"name", "mobile", "province", "town", "area", "details"}) {
                    address.addProperty(key, in.get(key).getAsString());
                }
                return ok("保存成功", address);
            }
            case "api/address/del": {
                JsonObject address = find(addresses, userId, text(in, "id"));
                if (address == null) {
                    return fail("0", "地址不存在");
                }
                addresses.remove(address);
                List<JsonObject> left = mine(addresses, userId);
                if (address.get("is_default").getAsString().equals("1") && !left.isEmpty()) {
                    left.get(0).addProperty("is_default", "1");
                }
                return ok("删除成功", JsonNull.INSTANCE);
            }
            // The app posts here to make an address the default.
            case "api/address/query_default":
                return setDefault(addresses, userId, text(in, "id"), "地址不存在");
            case "api/order/cardbuy":
            case "api/order/receivebuy":
                return order(path.endsWith("cardbuy"), in, userId);
            case "api/order/query": {
                JsonObject order = find(orders, userId, text(in, "id"));
                return order == null ? fail("0", "订单不存在") : ok("", detail(order));
            }
            case "api/order/list": {
                List<JsonObject> mine = mine(orders, userId);
                int page;
                try {
                    page = Math.max(1, Integer.parseInt(text(in, "page")));
                } catch (NumberFormatException e) {
                    page = 1;
                }
                JsonArray rows = new JsonArray();
                // Newest first.
                for (int i = mine.size() - 1 - (page - 1) * PAGE_SIZE; i >= 0 && rows.size() < PAGE_SIZE; i--) {
                    rows.add(mine.get(i));
                }
                JsonObject history = new JsonObject();
                history.addProperty("total", String.valueOf(mine.size()));
                history.addProperty("per_page", String.valueOf(PAGE_SIZE));
                history.addProperty("current_page", String.valueOf(page));
                history.addProperty("last_page", String.valueOf(Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE)));
                history.add("data", rows);
                return ok("", history);
            }
            case "api/pay/index": {
                JsonObject order = find(orders, userId, text(in, "order_id"));
                String payType = text(in, "pay_type");
                if (order == null) {
                    return fail("0", "订单不存在");
                }
                if (!"alipay".equals(payType) && !"wechat".equals(payType)) {
                    return fail("0", "支付方式不正确");
                }
                order.addProperty("pay_type", payType);
                JsonObject detail = detail(order);
                JsonObject pay = new JsonObject();
                pay.addProperty("payinfo", "pay_type=" + payType + "&out_trade_no=" + order.get("id").getAsString()
                        + "&total_amount=" + detail.get("total_money").getAsString()
                        + "&subject=" + URLEncoder.encode(detail.get("product_name").getAsString(), StandardCharsets.UTF_8));
                return ok("", pay);
            }
            case "api/init/upload": {
                if (!in.has("file")) {
                    return fail("0", "请选择文件");
                }
                String name = "uploads/" + nextId() + "-" + Integer.toHexString(random.nextInt()) + ".png";
                uploads.put(name, in.get("file").getAsString().getBytes(StandardCharsets.ISO_8859_1));
                JsonObject upload = new JsonObject();
                upload.addProperty("url", "http://" + host + "/" + name);
                return ok("上传成功", upload);
            }
            case "api/user/profile":
                for (String key : new String[]{"username", "nickname", "bio", "avatar"}) {
                    if (text(in, key) != null) {
                        user.addProperty(key, text(in, key));
                    }
                }
                return ok("修改成功", user);
            default:
                return null;
        }
    }

    /** cardbuy pays onto a bound card; receivebuy sends a new card of a type to an address. */
    private JsonObject order(boolean buy, JsonObject in, String userId) {
        String missing = buy ? missing(in, "setmeal_id", "money", "card_id") : missing(in, "setmeal_id", "money", "address_id", "oil_type");
        if (missing != null) {
            return fail("0", missing);
        }
        JsonObject meal = null;
        for (JsonElement m : data.getAsJsonArray("setmeal")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(in.get("setmeal_id").getAsString())) {
                meal = m.getAsJsonObject();
            }
        }
        if (meal == null) {
            return fail("0", "套餐不存在");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(in.get("money").getAsString()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return fail("0", "充值金额不正确");
        }
        if (money.signum() <= 0) {
            return fail("0", "充值金额不正确");
        }
        JsonObject card = buy ? find(cards, userId, in.get("card_id").getAsString()) : null;
        if (buy && card == null) {
            return fail("0", "油卡不存在");
        }
        if (!buy && find(addresses, userId, in.get("address_id").getAsString()) == null) {
            return fail("0", "地址不存在");
        }
        if (!buy && text(data.getAsJsonObject("card_types"), in.get("oil_type").getAsString()) == null) {
            return fail("0", "油卡类型不正确");
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        JsonObject order = new JsonObject();
        String id = nextId();
        order.addProperty("id", id);
        order.addProperty("user_id", userId);
        order.addProperty("goods_id", meal.get("id").getAsString());
        order.addProperty("oil_type", buy ? card.get("type").getAsString() : in.get("oil_type").getAsString());
        order.addProperty("card_id", buy ? card.get("id").getAsString() : null);
        order.addProperty("address_id", buy ? null : in.get("address_id").getAsString());
        order.addProperty("money", money.toPlainString());
        order.addProperty("status", "0");
        order.addProperty("create_time", String.valueOf(now.toEpochSecond(ZoneOffset.UTC)));
        order.add("setmeal", meal.deepCopy());
        JsonArray plans = new JsonArray();
        int months = Integer.parseInt(meal.get("use_month").getAsString());
        for (int i = 1; i <= months; i++) {
            JsonObject plan = new JsonObject();
            plan.addProperty("id", id + "-" + i);
            plan.addProperty("periods", String.valueOf(i));
            plan.addProperty("should_time", String.valueOf(now.plusMonths(i - 1).toEpochSecond(ZoneOffset.UTC)));
            plan.addProperty("money", money.toPlainString());
            plan.addProperty("status", "0");
            plans.add(plan);
        }
        order.add("topup", plans);
        orders.add(order);
        meal.addProperty("purchase_number", String.valueOf(Integer.parseInt(meal.get("purchase_number").getAsString()) + 1));
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", id);
        return ok("下单成功", reply);
    }

    /** An order's detail: its plans, and the prices from the meal's months and discount. */
    private JsonObject detail(JsonObject order) {
        JsonObject meal = order.getAsJsonObject("setmeal");
        BigDecimal monthly = new BigDecimal(order.get("money").getAsString());
        BigDecimal original = monthly.multiply(new BigDecimal(meal.get("use_month").getAsString())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = original.multiply(new BigDecimal(meal.get("present_discount").getAsString()))
                .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        JsonObject detail = new JsonObject();
        detail.add("topup", order.get("topup"));
        detail.addProperty("product_name", meal.get("name").getAsString());
        detail.addProperty("monthly_price", monthly.toPlainString());
        detail.addProperty("original_price", original.toPlainString());
        detail.addProperty("concessional_rate", original.subtract(total).toPlainString());
        detail.addProperty("total_money", total.toPlainString());
        return detail;
    }

    /** Makes one of the user's cards or addresses the default, and every other one not. */
    private JsonObject setDefault(List<JsonObject> list, String userId, String id, String notFound) {
        JsonObject chosen = find(list, userId, id);
        if (chosen == null) {
            return fail("0", notFound);
        }
        for (JsonObject item : mine(list, userId)) {
            item.addProperty("is_default", item == chosen ? "1" : "0");
        }
        return ok("设置成功", JsonNull.INSTANCE);
    }

    private List<JsonObject> mine(List<JsonObject> list, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : list) {
            if (item.get("user_id").getAsString().equals(userId)) {
                mine.add(item);
            }
        }
        return mine;
    }

    private JsonObject find(List<JsonObject> list, String userId, String id) {
        for (JsonObject item : mine(list, userId)) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1");
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    /** A field's text, or null when it is absent, null or blank. */
    private static String text(JsonObject in, String name) {
        JsonElement value = in.get(name);
        return value == null || !value.isJsonPrimitive() || value.getAsString().trim().isEmpty() ? null : value.getAsString().trim();
    }

    /** The message for the first of the fields that is missing, or null. */
    private static String missing(JsonObject in, String... names) {
        for (String name : names) {
            if (text(in, name) == null) {
                return "缺少参数 " + name;
            }
        }
        return null;
    }

    /** A JSON body, or a form body (postForm labels its form as JSON too). */
    private static JsonObject params(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Each part of a multipart body by name; its bytes kept as ISO-8859-1 text. */
    private static JsonObject multipart(String contentType, byte[] body) {
        JsonObject parts = new JsonObject();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            parts.addProperty(name.group(1), content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
        }
        return parts;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** data.json from the classpath (apistub/data.json), else from stubs/apistub/ under the working folder. */
    private static JsonObject loadData() throws IOException {
        InputStream stream = ApiStub.class.getResourceAsStream("data.json");
        if (stream == null) {
            stream = Files.newInputStream(Paths.get("stubs", "apistub", "data.json"));
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
