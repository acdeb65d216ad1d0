// Stand-in for the school server (a backend that can't be had here): one JDK HTTP server with
// its data in memory, seeded from stubserver/seed.json. It answers the app's form POSTs with the
// envelope {code, msg, data}; code 200 carries data, any other code the reason it was refused.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class StubBackend {
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final JSONObject db;
    private HttpServer server;
    private int nextId = 1000;

    /** Raised by a handler to refuse a request with a message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    public StubBackend() {
        db = JSON.parseObject(readSeed());
        routes.put("/schoolConductApp/doLoginUser", f -> login("teachers", f));
        routes.put("/schoolConductApp/doLoginParent", f -> login("parents", f));
        routes.put("/schoolConductApp/doAddParent", this::addParent);
        routes.put("/schoolConductApp/getSchoolUserOrg", this::schoolUserOrg);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        System.out.println("stub backend on http://127.0.0.1:" + new StubBackend().start(port) + "/");
    }

    /** Starts serving on the loopback; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String readSeed() {
        try (InputStream in = StubBackend.class.getResourceAsStream("/stubserver/seed.json")) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        Function<Map<String, String>, Object> route = routes.get(exchange.getRequestURI().getPath());
        try {
            if (route == null) {
                throw new Refused("接口不存在");
            }
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            Object data;
            synchronized (this) {
                data = route.apply(form);
            }
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Refused e) {
            reply.put("code", 500);
            reply.put("msg", e.getMessage());
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    private JSONObject find(String table, String key, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    private JSONObject findById(String table, String id) {
        return find(table, "id", id);
    }

    private static String required(Map<String, String> form, String field, String message) {
        String value = form.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(message);
        }
        return value;
    }

    private JSONObject classOf(String classId) {
        JSONObject clazz = findById("classes", classId);
        JSONObject out = new JSONObject();
        out.put("id", clazz.getString("id"));
        out.put("name", clazz.getString("name"));
        return out;
    }

    private JSONObject student(JSONObject row) {
        JSONObject out = (JSONObject) row.clone();
        JSONObject clazz = findById("classes", row.getString("orgId"));
        out.put("orgName", clazz.getString("name"));
        out.put("schoolId", clazz.getString("schoolId"));
        return out;
    }

    private JSONArray studentsWhere(String key, String value) {
        JSONArray out = new JSONArray();
        for (Object row : table("students")) {
            if (value.equals(((JSONObject) row).getString(key))) {
                out.add(student((JSONObject) row));
            }
        }
        return out;
    }

    // ---- login and registration

    private Object login(String users, Map<String, String> form) {
        String userName = required(form, "userName", "请输入用户名");
        JSONObject user = find(users, "userName", userName);
        if (user == null) {
            throw new Refused("用户不存在");
        }
        if (!user.getString("passWord").equals(form.get("passWord"))) {
            throw new Refused("密码错误");
        }
        user.put("registrationId", form.get("registrationId"));
        JSONObject out = new JSONObject();
        for (String key : new String[]{"id", "userName", "realName", "orgId", "address", "image", "phoneNumber"}) {
            out.put(key, user.get(key));
        }
        if ("teachers".equals(users)) {
            JSONArray classes = new JSONArray();
            for (Object classId : user.getJSONArray("classIds")) {
                classes.add(classOf((String) classId));
            }
            out.put("clazzList", classes);
        } else {
            out.put("studentList", studentsWhere("parentId", user.getString("id")));
        }
        return out;
    }

    private Object addParent(Map<String, String> form) {
        String phone = required(form, "phoneNumber", "请输入电话号码");
        String realName = required(form, "realName", "请输入家长姓名");
        String password = required(form, "password", "请设置密码");
        if (find("parents", "userName", phone) != null) {
            throw new Refused("该手机号已注册");
        }
        JSONObject parent = new JSONObject();
        parent.put("id", newId("p"));
        parent.put("userName", phone);
        parent.put("phoneNumber", phone);
        parent.put("realName", realName);
        parent.put("passWord", password);
        table("parents").add(parent);
        return parent.getString("id");
    }

    private Object schoolUserOrg(Map<String, String> form) {
        JSONObject teacher = findById("teachers", required(form, "userId", "用户信息无效"));
        if (teacher == null) {
            throw new Refused("用户不存在");
        }
        JSONArray out = new JSONArray();
        for (Object classId : teacher.getJSONArray("classIds")) {
            JSONObject item = new JSONObject();
            item.put("id", teacher.getString("id") + "-" + classId);
            item.put("org", classOf((String) classId));
            out.add(item);
        }
        return out;
    }
}
