package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.State.str;

/**
 * Me-tab paths: the user's nickname, e-mail, password, phone and photo (kept in the users rows),
 * system notices with a read state per user (table notices; user.readNotices), alarm notice
 * settings and notice accounts (user.alarmNotice; table noticeAccounts {id, userUid, kind, contactVal}),
 * and cancelling the account (refused while the account owns sites; a cancelled user row is removed;
 * its notice is the page cancelAccountNotice of table pages).
 */
public final class MeRoutes {

    private MeRoutes() {
    }

    /** Notices a page of getNoticeList holds. */
    static final int NOTICE_PAGE = 10;

    public static void register(PumpServer server) {
        server.on("pds/common/updateNickName", req -> {
            req.user().addProperty("nickName", req.need("nickName"));
            return Reply.ok();
        });
        server.on("pds/common/updateEmail", req -> {
            JsonObject user = req.user();
            String email = req.need("email");
            JsonObject owner = req.state.userByAccount(email);
            if (owner != null && owner != user) throw new ApiError("The e-mail is already registered");
            if (!req.state.codeMatches(email, req.get("code"))) throw new ApiError("Wrong verification code");
            user.addProperty("email", email);
            return Reply.ok();
        });
        server.on("personal/updatePwd", req -> {
            JsonObject user = req.user();
            if (!State.passwordMatches(user, req.get("oldPwd"))) throw new ApiError("The old password is wrong");
            String pwd = req.need("newPwd");
            if (!pwd.equals(req.get("comPwd", pwd))) throw new ApiError("The passwords differ");
            State.setPassword(user, pwd);
            return Reply.ok();
        });
        server.on("personal/updateHeadImg", req -> {
            String image = req.need("headImgFile");
            Base64.getDecoder().decode(image);
            req.user().addProperty("headImg", "data:image/jpeg;base64," + image);
            return Reply.ok();
        });
        server.on("oppersonal/checkPhoneValid", req -> {
            checkNewPhone(req);
            return Reply.ok();
        });
        server.on("pds/common/updatePhone", req -> {
            checkNewPhone(req).addProperty("phone", req.need("phone"));
            req.user().addProperty("countyCode", req.get("countyCode", str(req.user(), "countyCode")));
            return Reply.ok();
        });

        server.on("sysNotice/getNoticeList", req -> {
            JsonArray read = State.arr(req.user(), "readNotices");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : req.state.table("notices")) {
                JsonObject row = n.deepCopy();
                row.addProperty("hasRead", read.contains(n.get("id")) ? "1" : "0");
                rows.add(row);
            }
            rows.sort((a, b) -> String.valueOf(str(b, "createDate")).compareTo(String.valueOf(str(a, "createDate"))));
            JsonObject answer = Reply.ok(Reply.page(rows, req.getInt("pageNo", 1), NOTICE_PAGE));
            answer.addProperty("totalPage", (rows.size() + NOTICE_PAGE - 1) / NOTICE_PAGE);
            return answer;
        });
        server.on("sysNotice/getNoticeInfo", req -> {
            JsonObject notice = req.state.find("notices", "id", req.need("id"));
            if (notice == null) throw new ApiError("The message does not exist");
            JsonArray read = State.arr(req.user(), "readNotices");
            if (!read.contains(notice.get("id"))) read.add(notice.get("id"));
            JsonObject info = notice.deepCopy();
            info.addProperty("status", "1");
            JsonArray data = new JsonArray();
            data.add(info);
            return Reply.ok(data);
        });

        String notice = "alarm/pdsAlarmNoticeSettingsParent/";
        server.on(notice + "getAlarmNoticeSettings", req -> Reply.ok(alarmNotice(req.user())));
        server.on(notice + "saveAlarmNoticeSettings", req -> {
            JsonObject settings = alarmNotice(req.user());
            for (String key : new String[]{"isNoticeAlarm", "isNoticeEmail", "isNoticePopup", "isNoticePush", "isNoticeSms", "noticeInterval"}) {
                settings.addProperty(key, req.getInt(key, settings.get(key).getAsInt()));
            }
            return Reply.ok();
        });
        for (String kind : new String[]{"Email", "Phone"}) {
            server.on(notice + "getAlarmNotice" + kind + "List", req -> Reply.ok(noticeAccounts(req, kind)));
            server.on(notice + "delAlarmNotice" + kind, req -> {
                JsonObject row = noticeAccount(req, kind, req.need("id"));
                req.state.remove("noticeAccounts", row);
                return Reply.ok();
            });
            server.on(notice + "saveAlarmNotice" + kind, req -> {
                String contact = req.need("contactVal");
                if (!req.state.codeMatches(contact, req.get("verificationCode"))) throw new ApiError("Wrong verification code");
                JsonObject row = req.get("id", null) == null ? null : noticeAccount(req, kind, req.get("id"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", req.state.nextId("noticeAccounts", "id"));
                    row.addProperty("userUid", str(req.user(), "userUid"));
                    row.addProperty("kind", kind);
                    req.state.add("noticeAccounts", row);
                }
                row.addProperty("contactVal", contact);
                return Reply.ok();
            });
        }

        server.on("user/getCancelAccountExplain", req -> {
            req.user();
            JsonObject data = new JsonObject();
            // The notice is the page cancelAccountNotice of table pages (CommonRoutes), on this server.
            data.addProperty("cancelAgreementUrl", server.baseUrl() + "page/cancelAccountNotice");
            JsonArray conditions = new JsonArray();
            conditions.add("The account owns no sites: delete or hand over every site first.");
            conditions.add("A cancelled account and its data cannot be restored.");
            data.add("conditionList", conditions);
            JsonArray reasons = new JsonArray();
            // Type 0 is the reason the user writes.
            String[] texts = {"Other", "I no longer use the pumps", "I have another account"};
            for (int i : new int[]{1, 2, 0}) {
                JsonObject r = new JsonObject();
                r.addProperty("cancelReasonType", i);
                r.addProperty("cancelReason", texts[i]);
                reasons.add(r);
            }
            data.add("cancelReasonList", reasons);
            return Reply.ok(data);
        });
        server.on("user/checkCancelAccount", req -> {
            List<String> reasons = cancelRefusals(req.state, req.user());
            JsonObject data = new JsonObject();
            data.addProperty("checkResult", reasons.isEmpty() ? 1 : 0);
            JsonArray fail = new JsonArray();
            for (String r : reasons) fail.add(r);
            data.add("failReasonList", fail);
            return Reply.ok(data);
        });
        server.on("user/cancelAccount", req -> {
            JsonObject user = req.user();
            List<String> reasons = cancelRefusals(req.state, user);
            if (!reasons.isEmpty()) throw new ApiError(reasons.get(0));
            // The code of the user's phone or e-mail; a user with neither confirmed the password in the app.
            String sms = req.get("smsCode", null);
            String emailCode = req.get("emailCode", null);
            boolean checked = sms != null ? req.state.codeMatches(str(user, "phone"), sms)
                    : emailCode != null ? req.state.codeMatches(str(user, "email"), emailCode)
                    : isEmpty(str(user, "phone")) && isEmpty(str(user, "email"));
            if (!checked) throw new ApiError("Wrong verification code");
            req.need("cancelReasonType");
            req.state.dropTokens(user);
            req.state.remove("users", user);
            req.state.table("noticeAccounts").removeIf(r -> str(user, "userUid").equals(str(r, "userUid")));
            return Reply.ok();
        });
    }

    /** The new phone must be free (or the user's own) and the code the last one sent to it. */
    private static JsonObject checkNewPhone(Req req) {
        JsonObject user = req.user();
        String phone = req.need("phone");
        JsonObject owner = req.state.find("users", "phone", phone);
        if (owner != null && owner != user) throw new ApiError("The phone number is already registered");
        if (!req.state.codeMatches(phone, req.get("code"))) throw new ApiError("Wrong verification code");
        return user;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The user's alarm notice settings: all on, every hour, until changed. */
    private static JsonObject alarmNotice(JsonObject user) {
        if (!user.has("alarmNotice")) {
            JsonObject s = new JsonObject();
            for (String key : new String[]{"isNoticeAlarm", "isNoticeEmail", "isNoticePopup", "isNoticePush", "isNoticeSms"}) {
                s.addProperty(key, 1);
            }
            s.addProperty("noticeInterval", 1);
            user.add("alarmNotice", s);
        }
        return user.getAsJsonObject("alarmNotice");
    }

    private static List<JsonElement> noticeAccounts(Req req, String kind) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : req.state.where("noticeAccounts", "userUid", str(req.user(), "userUid"))) {
            if (kind.equals(str(row, "kind"))) out.add(row);
        }
        return out;
    }

    private static JsonObject noticeAccount(Req req, String kind, String id) {
        for (JsonElement row : noticeAccounts(req, kind)) {
            if (id.equals(str(row.getAsJsonObject(), "id"))) return row.getAsJsonObject();
        }
        throw new ApiError("The notice account does not exist");
    }

    /** Why the account cannot be cancelled yet: it still owns sites. */
    private static List<String> cancelRefusals(State state, JsonObject user) {
        List<String> out = new ArrayList<>();
        int sites = state.where("sites", "userUid", str(user, "userUid")).size();
        if (sites > 0) out.add("The account still owns " + sites + " site(s): delete or hand them over first.");
        return out;
    }
}
