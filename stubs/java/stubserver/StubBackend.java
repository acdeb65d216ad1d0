// Stand-in for the school server (a backend that can't be had here): one JDK HTTP server with
// its data in memory, seeded from stubserver/seed.json. It answers the app's form POSTs (and the
// multipart photo upload) with the envelope {code, msg, data}; code 200 carries data, any other
// code the reason it was refused. Uploaded files are served back under /files/.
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
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public class StubBackend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private JSONObject db;
    private HttpServer server;
    private int nextId = 1000;

    /** Raised by a handler to refuse a request with a message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    public StubBackend() {
        reset();
        // login, registration, account
        routes.put("/schoolConductApp/doLoginUser", f -> login("teachers", f));
        routes.put("/schoolConductApp/doLoginParent", f -> login("parents", f));
        routes.put("/schoolConductApp/doAddParent", this::addParent);
        routes.put("/schoolConductApp/getSchoolUserOrg", this::schoolUserOrg);
        routes.put("/setting/modifyTeacherPassword", f -> modifyPassword("teachers", f));
        routes.put("/setting/modifyParentPassword", f -> modifyPassword("parents", f));
        routes.put("/setting/rebindingTeacherMobile", f -> rebindMobile("teachers", f));
        routes.put("/setting/rebindingParentMobile", f -> rebindMobile("parents", f));
        routes.put("/advise/saveTeacherAdvise", f -> saveAdvise("teachers", f));
        routes.put("/advise/saveParentAdvise", f -> saveAdvise("parents", f));
        routes.put("/schoolUserDataApp/updateTeacherById", f -> updateUser("teachers", f));
        routes.put("/schoolUserDataApp/updateParentById", f -> updateUser("parents", f));
        routes.put("/schoolUserDataApp/uploadPhoto", this::uploadPhoto);
        routes.put("/applicationApp/doListApplication", f -> page(table("apps"), f));
        routes.put("/applicationApp/getApplication", f -> existing("apps", f.get("id"), "应用不存在").getString("description"));
        // notices
        routes.put("/notice/sizeList", this::noticeCounts);
        routes.put("/notice/list", this::noticeList);
        routes.put("/notice/getNotice", f -> notice(existing("notices", f.get("id"), "通知不存在")));
        routes.put("/notice/read", this::readNotice);
        routes.put("/notice/add", this::addNotice);
        // forum
        routes.put("/forum/postList", this::postList);
        routes.put("/forum/postSave", this::savePost);
        routes.put("/forum/commentList", this::commentList);
        routes.put("/forum/commentSave", this::saveComment);
        routes.put("/forum/commentReplyList", f -> page(sorted(where("replies", "commentId", f.get("commentId")), "createTime", false), f));
        routes.put("/forum/commentReplySave", this::saveReply);
        // questionnaires
        routes.put("/schoolQuestionApp/doList", this::questionnaireList);
        routes.put("/schoolQuestionApp/doGet", f -> existing("questionnaires", f.get("id"), "问卷不存在"));
        routes.put("/schoolQuestionApp/doSave", this::saveAnswers);
        routes.put("/schoolQuestionApp/doGetFinished", this::finishedQuestionnaire);
        // students, attendance, conduct, evaluation, timetable
        routes.put("/schoolStudent/studentList", this::studentList);
        routes.put("/schoolStudent/studentDetail", this::studentDetail);
        routes.put("/schoolStudent/studentEvaluationList", f -> students(f.get("clazzId"), s -> true));
        routes.put("/attendance/attendanceStat", this::attendanceStat);
        routes.put("/attendance/attendanceStatDetail", this::attendanceSplit);
        routes.put("/attendance/attendanceList", this::attendanceList);
        routes.put("/schoolConductApp/conductRuleList", f -> where("conductRules", "schoolId", f.get("schoolId")));
        routes.put("/schoolConductApp/conductRecordList", this::conductRecords);
        routes.put("/schoolConductApp/saveRecord", this::saveConductRecord);
        routes.put("/studentAchieveApp/getCodeList", f -> table("subjects"));
        routes.put("/timeTable/clazzTimeTable", this::timeTable);
        // contacts
        routes.put("/schoolConductApp/parentContacts", this::parentContacts);
        routes.put("/schoolConductApp/teacherContacts", this::teacherContacts);
        // campus card and payment
        routes.put("/ecCard/studentBalance", f -> balance(required(f, "studentId", "一卡通不存在")).setScale(2).toPlainString());
        routes.put("/ecCard/transactionList", f -> page(sorted(where("transactions", "studentId", f.get("studentId")), "createTime", true), f));
        routes.put("/ecCard/rechargeRecordList", this::rechargeRecords);
        routes.put("/aliPay/pay", this::aliPayOrder);
        routes.put("/weChatPay/pay", this::weChatOrder);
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

    /** Puts the data back as the seed file has it. */
    public synchronized void reset() {
        try (InputStream in = StubBackend.class.getResourceAsStream("/stubserver/seed.json")) {
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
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
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            serveFile(exchange, path.substring("/files/".length()));
            return;
        }
        JSONObject reply = new JSONObject();
        Function<Map<String, String>, Object> route = routes.get(path);
        try {
            if (route == null) {
                throw new Refused("接口不存在");
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("multipart/form-data")
                    ? parseMultipart(body, type) : parseForm(new String(body, StandardCharsets.UTF_8));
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
        send(exchange, "application/json;charset=UTF-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized void serveFile(HttpExchange exchange, String name) throws IOException {
        JSONObject file = find("files", "name", name);
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/octet-stream", Base64.getDecoder().decode(file.getString("content")));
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

    /**
     * Reads a multipart body: each part's content under its name, and a file part's file name
     * under "name.filename". Contents are kept as ISO-8859-1 text, byte for byte.
     */
    static Map<String, String> parseMultipart(byte[] body, String contentType) {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = new String(part.substring(0, headerEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name != null) {
                form.put(name, content);
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    form.put(name + ".filename", fileName);
                }
            }
        }
        return form;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- data helpers

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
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

    private JSONObject existing(String table, String id, String message) {
        JSONObject row = findById(table, id);
        if (row == null) {
            throw new Refused(message);
        }
        return row;
    }

    private JSONArray where(String table, String key, String value) {
        JSONArray out = new JSONArray();
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(key))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JSONArray sorted(JSONArray rows, String key, boolean newestFirst) {
        JSONArray out = new JSONArray(new ArrayList<>(rows));
        Comparator<Object> order = Comparator.comparing(row -> String.valueOf(((JSONObject) row).get(key)));
        out.sort(newestFirst ? order.reversed() : order);
        return out;
    }

    /** The rows of page "page" (from 1) of "limit" rows. */
    private static JSONArray page(JSONArray rows, Map<String, String> form) {
        int page = Math.max(1, intValue(form.get("page"), 1));
        int limit = Math.max(1, intValue(form.get("limit"), 10));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int intValue(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String required(Map<String, String> form, String field, String message) {
        String value = form.get(field);
        if (isEmpty(value)) {
            throw new Refused(message);
        }
        return value;
    }

    private static boolean contains(String text, String keyword) {
        return isEmpty(keyword) || (text != null && text.contains(keyword));
    }

    private JSONObject classOf(String classId) {
        JSONObject clazz = existing("classes", classId, "班级不存在");
        JSONObject out = new JSONObject();
        out.put("id", clazz.getString("id"));
        out.put("name", clazz.getString("name"));
        return out;
    }

    private JSONObject user(String users, String id) {
        JSONObject user = findById(users, id);
        if (user == null) {
            throw new Refused("用户信息无效");
        }
        return user;
    }

    // ---- login, registration, account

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
            out.put("studentList", students(null, s -> user.getString("id").equals(s.getString("parentId"))));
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
        String userId = form.get("userId");
        JSONObject teacher = findById("teachers", userId);
        List<Object> classIds = new ArrayList<>();
        if (teacher != null) {
            classIds.addAll(teacher.getJSONArray("classIds"));
        } else {
            // A parent's classes are those of the parent's children.
            for (Object child : where("students", "parentId", user("parents", userId).getString("id"))) {
                String classId = ((JSONObject) child).getString("orgId");
                if (!classIds.contains(classId)) {
                    classIds.add(classId);
                }
            }
        }
        JSONArray out = new JSONArray();
        for (Object classId : classIds) {
            JSONObject item = new JSONObject();
            item.put("id", userId + "-" + classId);
            item.put("org", classOf((String) classId));
            out.add(item);
        }
        return out;
    }

    private Object modifyPassword(String users, Map<String, String> form) {
        JSONObject user = user(users, form.get("userId"));
        if (!user.getString("passWord").equals(form.get("oldPassword"))) {
            throw new Refused("原密码错误");
        }
        user.put("passWord", required(form, "newPassword", "请输入新密码"));
        return "修改成功";
    }

    private Object rebindMobile(String users, Map<String, String> form) {
        JSONObject user = user(users, form.get("userId"));
        if (!user.getString("phoneNumber").equals(form.get("oldMobile"))) {
            throw new Refused("原手机号不正确");
        }
        String newMobile = required(form, "newMobile", "请输入新手机号");
        if ("parents".equals(users)) {
            // A parent logs in with the phone number.
            if (find("parents", "userName", newMobile) != null) {
                throw new Refused("该手机号已注册");
            }
            user.put("userName", newMobile);
        }
        user.put("phoneNumber", newMobile);
        return "绑定成功";
    }

    private Object saveAdvise(String users, Map<String, String> form) {
        JSONObject user = user(users, form.get("userId"));
        JSONObject advise = new JSONObject();
        advise.put("id", newId("ad"));
        advise.put("userId", user.getString("id"));
        advise.put("content", required(form, "content", "请输入反馈内容"));
        advise.put("contact", form.get("contact"));
        advise.put("createTime", now());
        table("advises").add(advise);
        return advise.getString("id");
    }

    /** The stored feedback, newest last (for a look at what was sent). */
    public synchronized List<JSONObject> advises() {
        return table("advises").toJavaList(JSONObject.class);
    }

    private Object updateUser(String users, Map<String, String> form) {
        JSONObject user = user(users, form.get("userId"));
        for (String key : new String[]{"image", "address", "realName"}) {
            if (form.containsKey(key)) {
                user.put(key, form.get(key));
            }
        }
        return "保存成功";
    }

    private Object uploadPhoto(Map<String, String> form) {
        String content = form.get("file");
        if (content == null) {
            throw new Refused("没有上传文件");
        }
        String original = form.getOrDefault("file.filename", "photo");
        String name = newId("f") + original.substring(Math.max(0, original.lastIndexOf('.')));
        JSONObject file = new JSONObject();
        file.put("name", name);
        file.put("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
        table("files").add(file);
        return "/files/" + name;
    }

    // ---- notices

    private JSONObject notice(JSONObject row) {
        JSONObject out = row.clone();
        out.remove("readers");
        out.put("fmtCreateTime", row.getString("createTime"));
        JSONObject org = findById("1".equals(row.getString("type")) ? "schools" : "classes", row.getString("orgId"));
        JSONObject orgOut = new JSONObject();
        orgOut.put("id", org.getString("id"));
        orgOut.put("name", org.getString("name"));
        out.put("org", orgOut);
        return out;
    }

    private static boolean readBy(JSONObject notice, String userId) {
        JSONArray readers = notice.getJSONArray("readers");
        return readers != null && readers.contains(userId);
    }

    /**
     * Unread notices of each type: school notices of the class's school, class notices of the class.
     * A teacher without classes sends no class: school notices of the teacher's school, and no class
     * notices.
     */
    private Object noticeCounts(Map<String, String> form) {
        String userId = required(form, "userId", "用户信息无效");
        JSONObject clazz = isEmpty(form.get("orgId")) ? null : existing("classes", form.get("orgId"), "班级不存在");
        String schoolId = clazz == null ? existing("teachers", userId, "用户信息无效").getString("orgId") : clazz.getString("schoolId");
        String[][] types = {{"1", "校园通知"}, {"2", "班级通知"}, {"3", "学习通知"}, {"4", "作业提醒"}};
        JSONArray out = new JSONArray();
        for (String[] type : types) {
            String orgId = "1".equals(type[0]) ? schoolId : clazz == null ? null : clazz.getString("id");
            int unread = 0;
            for (Object row : where("notices", "type", type[0])) {
                JSONObject notice = (JSONObject) row;
                if (notice.getString("orgId").equals(orgId) && !readBy(notice, userId)) {
                    unread++;
                }
            }
            JSONObject count = new JSONObject();
            count.put("type", type[0]);
            count.put("name", type[1]);
            count.put("score", unread);
            out.add(count);
        }
        return out;
    }

    private Object noticeList(Map<String, String> form) {
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("notices", "type", form.get("type")), "createTime", true)) {
            JSONObject notice = (JSONObject) row;
            String keyword = form.get("keyword");
            if (notice.getString("orgId").equals(form.get("orgId"))
                    && (contains(notice.getString("title"), keyword) || contains(notice.getString("content"), keyword))) {
                out.add(notice(notice));
            }
        }
        return page(out, form);
    }

    private Object readNotice(Map<String, String> form) {
        JSONObject notice = existing("notices", form.get("noticeId"), "通知不存在");
        String userId = required(form, "userId", "用户信息无效");
        if (!readBy(notice, userId)) {
            if (notice.getJSONArray("readers") == null) {
                notice.put("readers", new JSONArray());
            }
            notice.getJSONArray("readers").add(userId);
        }
        return "ok";
    }

    private Object addNotice(Map<String, String> form) {
        JSONObject notice = new JSONObject();
        notice.put("id", newId("n"));
        notice.put("type", required(form, "type", "请选择通知类型"));
        notice.put("orgId", required(form, "orgId", "请选择通知对象"));
        notice.put("title", required(form, "title", "请输入通知标题"));
        notice.put("content", required(form, "content", "请输入通知内容"));
        notice.put("createTime", now());
        table("notices").add(notice);
        return notice.getString("id");
    }

    // ---- forum

    private Object postList(Map<String, String> form) {
        boolean topOnly = "1".equals(form.get("isTop"));
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("posts", "schoolId", form.get("orgId")), "createTime", true)) {
            JSONObject post = (JSONObject) row;
            String keyword = form.get("keyword");
            if ((!topOnly || "1".equals(post.getString("isTop")))
                    && (contains(post.getString("title"), keyword) || contains(post.getString("content"), keyword))) {
                JSONObject item = post.clone();
                item.put("fmtCreateTime", post.getString("createTime"));
                item.put("commentCount", where("comments", "postId", post.getString("id")).size());
                out.add(item);
            }
        }
        return page(out, form);
    }

    private JSONObject authored(String prefix, Map<String, String> form) {
        JSONObject row = new JSONObject();
        row.put("id", newId(prefix));
        row.put("content", required(form, "content", "请输入内容"));
        row.put("type", form.get("type"));
        row.put("authorId", required(form, "authorId", "用户信息无效"));
        row.put("authorName", form.get("authorName"));
        row.put("createTime", now());
        return row;
    }

    private Object savePost(Map<String, String> form) {
        JSONObject post = authored("f", form);
        post.put("title", required(form, "title", "请输入帖子标题"));
        post.put("schoolId", required(form, "schoolId", "学校信息无效"));
        post.put("isTop", "0");
        post.put("readCount", 0);
        table("posts").add(post);
        return post.getString("id");
    }

    private Object commentList(Map<String, String> form) {
        JSONObject post = existing("posts", form.get("postId"), "帖子不存在");
        if (intValue(form.get("page"), 1) <= 1) {
            post.put("readCount", post.getIntValue("readCount") + 1);
        }
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("comments", "postId", post.getString("id")), "floor", false)) {
            JSONObject comment = ((JSONObject) row).clone();
            comment.put("floorStr", comment.getIntValue("floor") + "楼");
            out.add(comment);
        }
        return page(out, form);
    }

    private Object saveComment(Map<String, String> form) {
        JSONObject post = existing("posts", form.get("postId"), "帖子不存在");
        JSONObject comment = authored("fc", form);
        comment.put("postId", post.getString("id"));
        comment.put("floor", where("comments", "postId", post.getString("id")).size() + 1);
        table("comments").add(comment);
        return comment.getString("id");
    }

    private Object saveReply(Map<String, String> form) {
        JSONObject comment = existing("comments", form.get("commentId"), "评论不存在");
        JSONObject reply = authored("fr", form);
        reply.put("commentId", comment.getString("id"));
        table("replies").add(reply);
        return reply.getString("id");
    }

    // ---- questionnaires

    private JSONObject answerOf(String userName, String questionnaireId) {
        for (Object row : table("answers")) {
            JSONObject answer = (JSONObject) row;
            if (answer.getString("userName").equals(userName) && answer.getString("questionnaireId").equals(questionnaireId)) {
                return answer;
            }
        }
        return null;
    }

    private Object questionnaireList(Map<String, String> form) {
        String userName = required(form, "userName", "用户信息无效");
        JSONArray out = new JSONArray();
        for (Object row : where("questionnaires", "schoolId", form.get("schoolId"))) {
            JSONObject questionnaire = (JSONObject) row;
            JSONObject item = new JSONObject();
            item.put("id", questionnaire.getString("id"));
            item.put("name", questionnaire.getString("name"));
            item.put("status", answerOf(userName, questionnaire.getString("id")) == null ? "1" : "2");
            out.add(item);
        }
        return page(out, form);
    }

    private Object saveAnswers(Map<String, String> form) {
        String userName = required(form, "userName", "用户信息无效");
        JSONObject questionnaire = existing("questionnaires", form.get("id"), "问卷不存在");
        JSONArray results = JSON.parseArray(required(form, "result", "没有可提交答案"));
        JSONObject answer = answerOf(userName, questionnaire.getString("id"));
        if (answer == null) {
            answer = new JSONObject();
            answer.put("userName", userName);
            answer.put("questionnaireId", questionnaire.getString("id"));
            table("answers").add(answer);
        }
        answer.put("results", results);
        return "提交成功";
    }

    /** The questionnaire with each item's answer written out: chosen option names, or the text. */
    private Object finishedQuestionnaire(Map<String, String> form) {
        JSONObject questionnaire = existing("questionnaires", form.get("id"), "问卷不存在");
        JSONObject answer = answerOf(required(form, "userName", "用户信息无效"), questionnaire.getString("id"));
        if (answer == null) {
            throw new Refused("尚未提交该问卷");
        }
        JSONObject out = questionnaire.clone();
        JSONArray items = new JSONArray();
        for (Object itemRow : questionnaire.getJSONArray("items")) {
            JSONObject item = ((JSONObject) itemRow).clone();
            for (Object resultRow : answer.getJSONArray("results")) {
                JSONObject result = (JSONObject) resultRow;
                if (item.getString("id").equals(result.getString("id"))) {
                    item.put("answer", answerText(item, result));
                }
            }
            items.add(item);
        }
        out.put("items", items);
        return out;
    }

    private static String answerText(JSONObject item, JSONObject result) {
        if (result.getString("selectedOptionId") == null) {
            return result.getString("content");
        }
        List<String> names = new ArrayList<>();
        for (String optionId : result.getString("selectedOptionId").split(",")) {
            for (Object option : item.getJSONArray("options")) {
                if (optionId.equals(((JSONObject) option).getString("id"))) {
                    names.add(((JSONObject) option).getString("name"));
                }
            }
        }
        return String.join("，", names);
    }

    // ---- students, attendance, conduct, evaluation, timetable

    private int conductScore(String studentId) {
        int score = 100;
        for (Object row : where("conductRecords", "studentId", studentId)) {
            JSONObject rule = findById("conductRules", ((JSONObject) row).getString("itemId"));
            score += rule == null ? 0 : rule.getIntValue("score");
        }
        return score;
    }

    private JSONObject student(JSONObject row) {
        JSONObject out = row.clone();
        JSONObject clazz = findById("classes", row.getString("orgId"));
        out.put("orgName", clazz.getString("name"));
        out.put("schoolId", clazz.getString("schoolId"));
        out.put("conductScore", conductScore(row.getString("id")));
        for (Object teacherRow : table("teachers")) {
            JSONObject teacher = (JSONObject) teacherRow;
            if (teacher.getJSONArray("classIds").contains(row.getString("orgId"))) {
                JSONObject master = new JSONObject();
                master.put("realName", teacher.getString("realName"));
                master.put("phoneNumber", teacher.getString("phoneNumber"));
                out.put("master", master);
                break;
            }
        }
        JSONObject parentRow = findById("parents", row.getString("parentId"));
        if (parentRow != null) {
            JSONObject parent = new JSONObject();
            parent.put("realName", parentRow.getString("realName"));
            parent.put("phoneNumber", parentRow.getString("phoneNumber"));
            parent.put("address", parentRow.getString("address"));
            out.put("parent", parent);
        }
        return out;
    }

    /** The students of a class (all classes when classId is null) that pass the filter, with head teacher and parent. */
    private JSONArray students(String classId, Predicate<JSONObject> filter) {
        JSONArray out = new JSONArray();
        for (Object row : table("students")) {
            JSONObject student = (JSONObject) row;
            if ((classId == null || classId.equals(student.getString("orgId"))) && filter.test(student)) {
                out.add(student(student));
            }
        }
        return out;
    }

    private Object studentList(Map<String, String> form) {
        String keyword = form.get("nameOrId");
        return students(required(form, "clazzId", "班级信息无效"),
                s -> contains(s.getString("name"), keyword) || contains(s.getString("studentId"), keyword));
    }

    private Object studentDetail(Map<String, String> form) {
        return student(existing("students", form.get("id"), "学生不存在"));
    }

    /** A student's check-ins and -outs on a day (yyyyMMdd), in time order. */
    private JSONArray records(String studentId, String day) {
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("attendance", "studentId", studentId), "time", false)) {
            JSONObject record = (JSONObject) row;
            String recordDay = LocalDate.now().minusDays(record.getIntValue("daysAgo")).format(DAY);
            if (recordDay.equals(day)) {
                JSONObject item = new JSONObject();
                item.put("startTime", recordDay + record.getString("time"));
                item.put("optType", record.getIntValue("optType"));
                out.add(item);
            }
        }
        return out;
    }

    private JSONObject attendanceSplit(Map<String, String> form) {
        String day = required(form, "date", "请选择日期");
        JSONArray checked = new JSONArray();
        JSONArray unchecked = new JSONArray();
        for (Object row : students(required(form, "clazzId", "班级信息无效"), s -> true)) {
            JSONObject student = (JSONObject) row;
            (records(student.getString("id"), day).isEmpty() ? unchecked : checked).add(student);
        }
        JSONObject out = new JSONObject();
        out.put("attendanceList", checked);
        out.put("absenceList", unchecked);
        return out;
    }

    private Object attendanceStat(Map<String, String> form) {
        JSONObject split = attendanceSplit(form);
        JSONObject stat = new JSONObject();
        int attended = split.getJSONArray("attendanceList").size();
        stat.put("total", attended + split.getJSONArray("absenceList").size());
        stat.put("attendance", attended);
        return stat.toJSONString();
    }

    private Object attendanceList(Map<String, String> form) {
        return records(required(form, "studentId", "学生信息无效"), required(form, "date", "请选择日期"));
    }

    private Object conductRecords(Map<String, String> form) {
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("conductRecords", "studentId", form.get("studentId")), "createTime", true)) {
            JSONObject record = ((JSONObject) row).clone();
            JSONObject rule = findById("conductRules", record.getString("itemId"));
            JSONObject item = new JSONObject();
            item.put("name", rule.getString("name"));
            item.put("score", rule.getIntValue("score"));
            record.put("item", item);
            out.add(record);
        }
        return out;
    }

    private Object saveConductRecord(Map<String, String> form) {
        JSONObject record = new JSONObject();
        record.put("id", newId("cr"));
        record.put("studentId", existing("students", form.get("studentId"), "学生不存在").getString("id"));
        record.put("itemId", existing("conductRules", form.get("itemId"), "评定项目不存在").getString("id"));
        record.put("teacherId", user("teachers", form.get("teacherId")).getString("id"));
        record.put("image", form.get("image"));
        record.put("description", form.get("description"));
        record.put("createTime", now());
        record.put("status", "0");
        table("conductRecords").add(record);
        return record.getString("id");
    }

    private Object timeTable(Map<String, String> form) {
        JSONArray out = new JSONArray();
        for (Object row : where("lessons", "clazzId", required(form, "clazzId", "班级信息无效"))) {
            JSONObject lesson = ((JSONObject) row).clone();
            lesson.put("course", findById("subjects", lesson.getString("courseId")));
            out.add(lesson);
        }
        return out;
    }

    // ---- contacts

    private static JSONObject contact(JSONObject user) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"realName", "userName", "phoneNumber", "image"}) {
            out.put(key, user.get(key));
        }
        return out;
    }

    /** The teachers of the child's class. */
    private Object parentContacts(Map<String, String> form) {
        JSONObject student = existing("students", form.get("studentId"), "学生不存在");
        JSONArray out = new JSONArray();
        for (Object row : table("teachers")) {
            if (((JSONObject) row).getJSONArray("classIds").contains(student.getString("orgId"))) {
                out.add(contact((JSONObject) row));
            }
        }
        return out;
    }

    /** For each class of the teacher, the parents of its students. */
    private Object teacherContacts(Map<String, String> form) {
        JSONObject teacher = user("teachers", form.get("teacherId"));
        JSONArray out = new JSONArray();
        for (Object classId : teacher.getJSONArray("classIds")) {
            JSONArray parents = new JSONArray();
            for (Object row : where("students", "orgId", (String) classId)) {
                JSONObject parent = findById("parents", ((JSONObject) row).getString("parentId"));
                JSONObject contact = parent == null ? null : contact(parent);
                if (contact != null && !parents.contains(contact)) {
                    parents.add(contact);
                }
            }
            JSONObject group = new JSONObject();
            group.put("orgId", classId);
            group.put("orgName", classOf((String) classId).getString("name"));
            group.put("modelList", parents);
            out.add(group);
        }
        return out;
    }

    // ---- campus card and payment

    private BigDecimal balance(String studentId) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Object row : where("transactions", "studentId", studentId)) {
            balance = balance.add(((JSONObject) row).getBigDecimal("amount"));
        }
        return balance;
    }

    private Object rechargeRecords(Map<String, String> form) {
        JSONArray out = new JSONArray();
        for (Object row : sorted(where("transactions", "studentId", form.get("studentId")), "createTime", true)) {
            if ("recharge".equals(((JSONObject) row).getString("type"))) {
                out.add(row);
            }
        }
        return page(out, form);
    }

    /** Stores an unpaid order for the card; only the payment service could mark it paid. */
    private JSONObject order(String channel, Map<String, String> form) {
        String cardId = required(form, "studentId", "一卡通不存在");
        BigDecimal amount = new BigDecimal(required(form, "totalAmount", "充值金额错误"));
        if (amount.signum() <= 0) {
            throw new Refused("充值金额错误");
        }
        JSONObject order = new JSONObject();
        order.put("id", newId("o"));
        order.put("tradeNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId++);
        order.put("studentId", cardId);
        order.put("channel", channel);
        order.put("amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP));
        order.put("status", "unpaid");
        order.put("createTime", now());
        table("orders").add(order);
        return order;
    }

    /** The orders made so far, newest last. */
    public synchronized List<JSONObject> orders() {
        return table("orders").toJavaList(JSONObject.class);
    }

    private Object aliPayOrder(Map<String, String> form) {
        JSONObject order = order("alipay", form);
        // This order string has no sign or sign_type, and biz_content is only the amount, unlike
        // Alipay's app-pay order string, which the merchant signs with RSA2 and whose biz_content
        // is a JSON object, so Alipay would refuse this one.
        return "app_id=standin&biz_content=" + order.getString("amount") + "&method=alipay.trade.app.pay"
                + "&tradeNo=" + order.getString("tradeNo");
    }

    private Object weChatOrder(Map<String, String> form) {
        JSONObject order = order("wechat", form);
        JSONObject sign = new JSONObject();
        sign.put("appid", "YOUR_WECHAT_APP_ID");
        sign.put("partnerid", "standin");
        // The prepay id here is built from the trade number, unlike WeChat Pay, which issues it
        // from its unified order API.
        sign.put("prepayid", "wx" + order.getString("tradeNo"));
        sign.put("packageValue", "Sign=WXPay");
        sign.put("noncestr", Integer.toHexString(order.getString("tradeNo").hashCode()));
        sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the upper-case hex hashCode of the other fields as JSON, unlike WeChat Pay,
        // which checks an MD5 or HMAC-SHA256 digest of the sorted fields and the merchant key, so
        // WeChat would refuse this request.
        sign.put("sign", Integer.toHexString(sign.toJSONString().hashCode()).toUpperCase());
        JSONObject out = new JSONObject();
        out.put("tradeNo", order.getString("tradeNo"));
        out.put("wxSign", sign);
        return out;
    }
}
