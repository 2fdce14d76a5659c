package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static standin.State.str;

/**
 * Account paths: log in (password, demo, SMS code), the user's platform lists, SMS / e-mail codes
 * (printed on the console), captcha images, registration and password reset.
 * {@link #userData} and {@link #platformLists} are for other areas that answer user data.
 */
public final class AccountRoutes {

    private AccountRoutes() {
    }

    private static final Random RANDOM = new Random();

    public static void register(PumpServer server) {
        server.on("pds/common/login", req -> {
            JsonObject user = req.state.userByAccount(req.need("loginName"));
            if (user == null) throw new ApiError("The account does not exist");
            if (!req.get("password", "").equalsIgnoreCase(str(user, "pwdMd5"))) throw new ApiError("Wrong account or password");
            return login(req.state, user);
        });
        server.on("pds/common/loginByDemo", req -> {
            JsonObject demo = req.state.find("users", "demo", "true");
            if (demo == null) throw new ApiError("No demo account");
            return login(req.state, demo);
        });
        server.on("pds/common/loginBySMS", req -> {
            String phone = req.need("phone");
            JsonObject user = req.state.find("users", "phone", phone);
            if (user == null) throw new ApiError("The phone number is not registered");
            if (!req.state.codeMatches(phone, req.get("code"))) throw new ApiError("Wrong verification code");
            return login(req.state, user);
        });
        server.on("pds/common/getUserPlatformList", req -> Reply.ok(platformLists(req.state, req.user())));

        server.on("sms/getCode", req -> {
            String phone = req.need("phone");
            checkTarget(req, req.state.find("users", "phone", phone), req.get("type", ""), "phone number");
            req.state.sendCode(phone, "SMS " + req.get("type", ""));
            return Reply.ok();
        });
        PumpServer.Handler emailCode = req -> {
            String email = req.need("email");
            checkTarget(req, req.state.userByAccount(email), req.get("type", ""), "e-mail");
            req.state.sendCode(email, "e-mail " + req.get("type", ""));
            return Reply.ok();
        };
        server.on("pds/common/sendEmailCode", emailCode);
        server.on("sendEmail", emailCode);
        server.on("sms/checkSmsCode", req -> {
            if (!req.state.codeMatches(req.get("phone"), req.get("smsCode", req.get("code"))))
                throw new ApiError("Wrong verification code");
            return Reply.ok();
        });
        server.on("email/checkEmailCode", req -> {
            if (!req.state.codeMatches(req.get("email"), req.get("emailCode", req.get("code"))))
                throw new ApiError("Wrong verification code");
            return Reply.ok();
        });

        server.on("captcha/getCodeRegister", req -> {
            String key = req.state.uid();
            JsonObject answer = Reply.ok(new JsonPrimitive(captcha(req.state, key)));
            answer.addProperty("code", key);
            return answer;
        });
        server.on("captcha/getCode", req -> {
            JsonObject answer = Reply.ok(new JsonPrimitive(captcha(req.state, str(req.user(), "userUid"))));
            answer.addProperty("code", str(req.user(), "userUid"));
            return answer;
        });

        server.on("opRegister4c", req -> {
            boolean byPhone = "mobile".equals(req.get("registerType"));
            String loginName = req.need("loginName");
            String password = req.need("password");
            if (!password.equals(req.get("confirmPassword", password))) throw new ApiError("The passwords differ");
            if (req.state.userByAccount(loginName) != null) throw new ApiError("The account is already registered");
            JsonObject user = new JsonObject();
            if (byPhone) {
                String phone = req.need("mobile");
                if (req.state.userByAccount(phone) != null) throw new ApiError("The phone number is already registered");
                if (!req.state.codeMatches(phone, req.get("smsCode"))) throw new ApiError("Wrong verification code");
                user.addProperty("phone", phone);
                user.addProperty("email", "");
            } else {
                String email = req.get("email", loginName);
                if (req.state.userByAccount(email) != null) throw new ApiError("The e-mail is already registered");
                if (!req.state.codeMatches("captcha:" + req.get("code"), req.get("captcha"))) throw new ApiError("Wrong captcha");
                user.addProperty("phone", "");
                user.addProperty("email", email);
            }
            user.addProperty("userUid", req.state.uid());
            user.addProperty("userId", req.state.nextId("users", "userId"));
            user.addProperty("loginName", loginName);
            State.setPassword(user, password);
            user.addProperty("countyCode", "86");
            user.addProperty("nickName", "");
            user.addProperty("headImg", "");
            user.addProperty("regTime", State.now());
            user.addProperty("displayType", 2);
            JsonArray platforms = new JsonArray();
            for (JsonObject p : req.state.table("platforms")) platforms.add(p.get("platformType"));
            user.add("platforms", platforms);
            req.state.add("users", user);
            return Reply.ok(userData(req.state, user));
        });

        server.on("pds/common/getPwdByPhone", req -> resetPassword(req, req.need("phone")));
        server.on("pds/common/getPwdByEmail", req -> resetPassword(req, req.need("email")));
    }

    /** The login answer: data = the user's data with a new token; the token also at top level. */
    static JsonObject login(State state, JsonObject user) {
        String token = state.newToken(user);
        JsonObject answer = Reply.ok(userData(state, user));
        answer.addProperty("token", token);
        return answer;
    }

    /** The user as the login answer's data (LoginPlatformResponse.DataBean, model.User). */
    public static JsonObject userData(State state, JsonObject user) {
        String nick = str(user, "nickName");
        String email = str(user, "email");
        String phone = str(user, "phone");
        JsonObject d = new JsonObject();
        d.addProperty("userId", str(user, "userId"));
        d.addProperty("userUid", str(user, "userUid"));
        d.addProperty("loginName", str(user, "loginName"));
        d.addProperty("name", isEmpty(nick) ? str(user, "loginName") : nick);
        d.addProperty("nickName", nick);
        d.addProperty("email", email);
        d.addProperty("phone", phone);
        d.addProperty("mobile", phone);
        d.addProperty("countyCode", str(user, "countyCode"));
        d.addProperty("headImg", str(user, "headImg"));
        d.addProperty("address", str(user, "address"));
        d.addProperty("city", str(user, "city"));
        d.addProperty("country", str(user, "country"));
        d.addProperty("postcode", str(user, "postcode"));
        d.addProperty("fax", "");
        d.addProperty("regTime", str(user, "regTime"));
        d.addProperty("aliases", str(user, "userUid"));
        d.addProperty("officeId", "");
        d.addProperty("no", str(user, "userId"));
        d.addProperty("verificationCode", "");
        d.addProperty("ifName", isEmpty(nick) ? "0" : "1");
        d.addProperty("ifEmail", isEmpty(email) ? "0" : "1");
        d.addProperty("ifPhone", isEmpty(phone) ? "0" : "1");
        d.addProperty("ifHasPlant", state.sitesOf(user).isEmpty() ? "0" : "1");
        d.addProperty("displayType", user.has("displayType") ? user.get("displayType").getAsInt() : 2);
        d.addProperty("token", str(user, "token"));
        JsonObject lists = platformLists(state, user);
        d.add("allPlatformList", lists.get("allPlatformList"));
        d.add("usePlatformList", lists.get("usePlatformList"));
        return d;
    }

    /**
     * {allPlatformList, usePlatformList}: the platforms the user may use (user.platforms, all when
     * absent) and, of those, the ones where the user has sites (own or shared). Items are
     * {platformType, platformName}.
     */
    public static JsonObject platformLists(State state, JsonObject user) {
        List<String> allowed = new ArrayList<>();
        if (user.has("platforms")) for (JsonElement t : user.getAsJsonArray("platforms")) allowed.add(t.getAsString());
        List<String> used = new ArrayList<>();
        for (JsonObject site : state.sitesOf(user)) used.add(str(site, "platformType"));
        JsonArray all = new JsonArray();
        JsonArray use = new JsonArray();
        for (JsonObject p : state.table("platforms")) {
            String type = str(p, "platformType");
            if (!allowed.isEmpty() && !allowed.contains(type)) continue;
            all.add(p.deepCopy());
            if (used.contains(type)) use.add(p.deepCopy());
        }
        JsonObject lists = new JsonObject();
        lists.add("allPlatformList", all);
        lists.add("usePlatformList", use);
        return lists;
    }

    /** Codes for logging in or resetting need a known account; codes for registering or changing need a free one. */
    private static void checkTarget(Req req, JsonObject owner, String type, String what) {
        boolean mustExist = type.equals("login") || type.equals("forget") || type.equals("2");
        boolean mustBeFree = type.equals("register") || type.equals("modify");
        if (mustExist && owner == null) throw new ApiError("The " + what + " is not registered");
        if (mustBeFree && owner != null && owner != req.userOrNull()) throw new ApiError("The " + what + " is already registered");
    }

    private static JsonObject resetPassword(Req req, String account) {
        JsonObject user = req.state.userByAccount(account);
        if (user == null) throw new ApiError("The account does not exist");
        if (!req.state.codeMatches(account, req.get("code"))) throw new ApiError("Wrong verification code");
        String pwd = req.need("pwd");
        if (!pwd.equals(req.get("pwdCom", pwd))) throw new ApiError("The passwords differ");
        State.setPassword(user, pwd);
        return Reply.ok();
    }

    /** A new captcha for the key: "data:image/png;base64,..." of 4 letters, also printed on the console. */
    public static String captcha(State state, String key) throws java.io.IOException {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(letters.charAt(RANDOM.nextInt(letters.length())));
        state.keepCode("captcha:" + key, text.toString());
        System.out.println("[standin] CAPTCHA " + key + ": " + text);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(text.toString(), 14, 29);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
