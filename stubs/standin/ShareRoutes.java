package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.State.str;

/**
 * Sharing sites with visitors (iot/plantVisitor/*): table shares {shareId, plantUid, ownerUid, visitorUid,
 * sharePermission}; the permissions a share may have are the seed table sharePermissions
 * {permissionType, permissionName, permissionTip}. A visitor sees a shared site through State.sitesOf.
 */
public final class ShareRoutes {

    private ShareRoutes() {
    }

    public static void register(PumpServer server) {
        server.on("iot/plantVisitor/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject share : req.state.where("shares", "ownerUid", str(user, "userUid"))) {
                JsonObject site = req.state.find("sites", "plantUid", str(share, "plantUid"));
                if (site == null || !req.get("type", str(site, "platformType")).equals(str(site, "platformType"))) continue;
                if (!req.get("plantUid", str(site, "plantUid")).equals(str(site, "plantUid"))) continue;
                JsonObject visitor = req.state.userByUid(str(share, "visitorUid"));
                JsonObject row = shareInfo(req.state, share);
                row.addProperty("targetUserHead", str(visitor, "headImg"));
                rows.add(row);
            }
            int pageNo = req.getInt("pageNo", 1);
            int pageSize = req.getInt("pageSize", 10);
            JsonObject answer = Reply.ok(Reply.page(rows, pageNo, pageSize));
            answer.addProperty("pageNo", pageNo);
            answer.addProperty("pageSize", pageSize);
            return answer;
        });

        server.on("iot/plantVisitor/plantPermissionList", req -> {
            req.user();
            return Reply.ok(req.state.table("sharePermissions"));
        });

        server.on("iot/plantVisitor/getInfo", req -> {
            JsonObject info = shareInfo(req.state, ownShare(req));
            info.add("permissionList", Reply.array(req.state.table("sharePermissions")));
            return Reply.ok(info);
        });

        server.on("iot/plantVisitor/modify", req -> {
            JsonObject share = ownShare(req);
            share.addProperty("sharePermission", permission(req).get("permissionType").getAsInt());
            return Reply.ok();
        });

        server.on("iot/plantVisitor/enableSharePlantList", req -> {
            JsonObject user = req.user();
            JsonObject target = req.state.userByAccount(req.get("targetUserName"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject site : req.state.where("sites", "userUid", str(user, "userUid"))) {
                if (!req.get("type", str(site, "platformType")).equals(str(site, "platformType"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("plantUid", str(site, "plantUid"));
                row.addProperty("plantName", str(site, "plantName"));
                row.addProperty("imei", str(site, "imei"));
                row.addProperty("moduleSn", str(site, "moduleSn"));
                row.addProperty("ifSelect", target != null && share(req.state, site, target) != null ? 1 : 0);
                rows.add(row);
            }
            return Reply.ok(Reply.page(rows, req.getInt("pageNo", 1), req.getInt("pageSize", 10)));
        });

        server.on("iot/plantVisitor/add", req -> {
            JsonObject user = req.user();
            String name = req.need("targetUserName");
            JsonObject target = req.state.userByAccount(name);
            if (target == null) {
                // Not registered yet: the app offers to register the visitor (by SMS or e-mail code).
                JsonObject answer = Reply.ok();
                answer.addProperty("result", 1);
                answer.addProperty("registerType", name.contains("@") ? "email" : "phone");
                answer.addProperty("tip", name + " is not registered yet. Register it and add it as a visitor?");
                return answer;
            }
            addShares(req, user, target);
            JsonObject answer = Reply.ok();
            answer.addProperty("result", 0);
            return answer;
        });

        server.on("iot/plantVisitor/addAndCreateUser", req -> {
            JsonObject user = req.user();
            String name = req.need("targetUserName");
            if (req.state.userByAccount(name) != null) throw new ApiError("The account is already registered");
            boolean email = name.contains("@");
            if (email ? !req.state.codeMatches("captcha:" + str(user, "userUid"), req.get("captcha"))
                    : !req.state.codeMatches(name, req.get("smsCode"))) throw new ApiError("Wrong verification code");
            permission(req);
            sites(req, user);
            JsonObject target = new JsonObject();
            target.addProperty("userUid", req.state.uid());
            target.addProperty("userId", req.state.nextId("users", "userId"));
            target.addProperty("loginName", name);
            target.addProperty("phone", email ? "" : name);
            target.addProperty("email", email ? name : "");
            if (email) {
                String pwd = req.need("password");
                if (!pwd.equals(req.get("confirmPassword", pwd))) throw new ApiError("The passwords differ");
                State.setPassword(target, pwd);
            }
            target.addProperty("nickName", "");
            target.addProperty("headImg", "");
            target.addProperty("regTime", State.now());
            target.addProperty("displayType", 2);
            req.state.add("users", target);
            addShares(req, user, target);
            return Reply.ok();
        });

        server.on("iot/plantVisitor/deleteVisitor", req -> {
            req.state.remove("shares", ownShare(req));
            return Reply.ok();
        });

        // The owner stops sharing the site with everyone; a visitor drops the site shared with them.
        server.on("iot/plantVisitor/deleteShare", req -> {
            String uid = str(req.user(), "userUid");
            for (JsonObject share : req.state.where("shares", "plantUid", req.need("plantUid"))) {
                if (uid.equals(str(share, "ownerUid")) || uid.equals(str(share, "visitorUid"))) req.state.remove("shares", share);
            }
            return Reply.ok();
        });
    }

    private static void addShares(Req req, JsonObject owner, JsonObject target) {
        if (target == owner) throw new ApiError("You cannot share a site with yourself");
        int permission = permission(req).get("permissionType").getAsInt();
        for (JsonObject site : sites(req, owner)) {
            JsonObject share = share(req.state, site, target);
            if (share == null) {
                share = new JsonObject();
                share.addProperty("shareId", req.state.nextId("shares", "shareId"));
                share.addProperty("plantUid", str(site, "plantUid"));
                share.addProperty("ownerUid", str(owner, "userUid"));
                share.addProperty("visitorUid", str(target, "userUid"));
                req.state.add("shares", share);
            }
            share.addProperty("sharePermission", permission);
        }
    }

    /** The owner's sites named in plantUid (comma separated). */
    private static List<JsonObject> sites(Req req, JsonObject owner) {
        List<JsonObject> sites = new ArrayList<>();
        for (String uid : req.get("plantUid", "").split(",")) {
            if (uid.trim().isEmpty()) continue;
            JsonObject site = req.state.find("sites", "plantUid", uid.trim());
            if (site == null || !State.owns(owner, site)) throw new ApiError("Not your site: " + uid);
            sites.add(site);
        }
        if (sites.isEmpty()) throw new ApiError("Please choose the sites to share");
        return sites;
    }

    private static JsonObject permission(Req req) {
        JsonObject p = req.state.find("sharePermissions", "permissionType", req.get("sharePermission", ""));
        if (p == null) throw new ApiError("Please choose a permission");
        return p;
    }

    private static JsonObject share(State state, JsonObject site, JsonObject visitor) {
        for (JsonObject share : state.where("shares", "plantUid", str(site, "plantUid"))) {
            if (str(visitor, "userUid").equals(str(share, "visitorUid"))) return share;
        }
        return null;
    }

    private static JsonObject ownShare(Req req) {
        JsonObject share = req.state.find("shares", "shareId", req.need("shareId"));
        if (share == null || !str(req.user(), "userUid").equals(str(share, "ownerUid"))) throw new ApiError("No such share");
        return share;
    }

    private static JsonObject shareInfo(State state, JsonObject share) {
        JsonObject site = state.find("sites", "plantUid", str(share, "plantUid"));
        JsonObject visitor = state.userByUid(str(share, "visitorUid"));
        JsonObject p = state.find("sharePermissions", "permissionType", str(share, "sharePermission"));
        String name = str(visitor, "email");
        if (name == null || name.isEmpty()) name = str(visitor, "phone");
        JsonObject info = new JsonObject();
        info.addProperty("shareId", str(share, "shareId"));
        info.addProperty("plantName", str(site, "plantName"));
        info.addProperty("targetUserName", name);
        info.add("sharePermission", share.get("sharePermission"));
        info.addProperty("sharePermissionName", str(p, "permissionName"));
        return info;
    }
}
