// Stand-in backend: the user's profile and uploads, résumé, invitation, role upgrade, feedback, the
// about text and a partner's team.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class ProfileApi {
    /** The user fields updateUserDetail may change. */
    private static final String[] EDITABLE = {"realName", "idCard", "idCardPicUp", "idCardPicBlack",
            "nativePlaceCityId", "nativePlaceProvinceId", "permanentAddressDistrictId", "permanentAddressProvinceId",
            "permanentAddressCityId", "permanentAddressDetail", "avatar", "emergencyContact", "emergencyName", "sexId",
            "workYear", "education", "nickName", "mySign", "testimonials"};
    /** The role an upgrade asks for: 会员 → 就业工人 → 就业专干 → 预备就业导师 → 就业导师 → 就业中心. */
    private static final Map<Integer, Integer> NEXT_ROLE = Map.of(12, 11, 11, 5, 5, 4, 4, 3, 3, 2);
    /** The category of a subordinate list, by the member's role. */
    private static final Map<Integer, String> CATEGORY = Map.of(3, "top", 4, "high", 5, "primary", 11, "worker", 12, "rWork");

    static void register(StubServer s) {
        s.on("/app/user/userDetail", c -> {
            String memberId = c.p("memberId");
            if (memberId == null || memberId.isEmpty()) {
                return c.user();
            }
            JsonObject user = s.find("users", "id", memberId);
            if (user == null) {
                throw new StubServer.Fail(404, "用户不存在");
            }
            return user;
        });
        s.on("/app/user/updateUserDetail", c -> {
            JsonObject user = c.user();
            String idCard = c.p("idCard");
            if (idCard != null && !idCard.isEmpty() && !idCard.matches("\\d{17}[\\dXx]")) {
                throw new StubServer.Fail(400, "身份证号码格式不正确");
            }
            for (String key : EDITABLE) {
                String value = c.p(key);
                if (value != null && (key.endsWith("Id") || key.equals("workYear"))) {
                    user.addProperty(key, Integer.parseInt(value));
                } else if (value != null) {
                    user.addProperty(key, value);
                }
            }
            return "更新成功";
        });
        s.on("/app/user/updateMySign", c -> {
            String sign = c.p("mySign") == null ? "" : c.p("mySign");
            if (sign.length() > 80) {
                throw new StubServer.Fail(400, "签名不能超过80字");
            }
            c.user().addProperty("mySign", sign);
            return "修改成功";
        });
        s.on("/app/user/updateTestimonials", c -> {
            c.user().addProperty("testimonials", c.p("testimonials") == null ? "" : c.p("testimonials"));
            return "修改成功";
        });
        s.on("/app/user/updateAboutMe", c -> {
            JsonObject user = c.user();
            if (c.json == null || !c.json.isJsonArray() || c.json.getAsJsonArray().size() > 3) {
                throw new StubServer.Fail(400, "最多上传3张照片");
            }
            user.add("aboutme", c.json);
            return "提交成功";
        });
        s.on("/app/file/upload", c -> {
            c.user();
            if (c.file == null) {
                throw new StubServer.Fail(400, "没有文件");
            }
            String path = "/files/" + UUID.randomUUID() + ".jpg";
            s.files.put(path, c.file);
            JsonObject data = new JsonObject();
            data.addProperty("url", StubServer.BASE + path);
            return data;
        });

        // Invitation: a member who has bound an inviter shows their own code; others bind one.
        s.on("/app/user/getInvitationCode", c -> {
            JsonObject user = c.user();
            JsonObject data = new JsonObject();
            data.add("code", user.get("invitationCode"));
            data.addProperty("showMyCode", user.has("parentId"));
            data.addProperty("qrCodeUrl", StubServer.BASE + "/files/qr-" + user.get("invitationCode").getAsString() + ".jpg");
            return data;
        });
        s.on("/app/user/addInvitationCode", c -> {
            JsonObject user = c.user();
            if (user.has("parentId")) {
                throw new StubServer.Fail(1, "您已绑定邀请人");
            }
            JsonObject inviter = s.find("users", "invitationCode", c.need("invitationCode"));
            if (inviter == null || inviter == user) {
                throw new StubServer.Fail(1, "邀请码无效");
            }
            user.add("parentId", inviter.get("id"));
            return "绑定成功";
        });

        s.on("/app/user/getRoleUplevelFormData", c -> {
            JsonObject user = c.user();
            Integer next = NEXT_ROLE.get(user.getAsJsonArray("roleIds").get(0).getAsInt());
            if (next == null) {
                throw new StubServer.Fail(1, "当前角色不能晋升");
            }
            JsonObject data = new JsonObject();
            data.add("userInfo", user);
            data.addProperty("upLevelRoleId", next);
            return data;
        });
        s.on("/app/user/sumbitRoleUplevelFormData", c -> {
            JsonObject user = c.user();
            String reason = c.p("reason") == null ? "" : c.p("reason").trim();
            if (reason.isEmpty() || reason.length() > 250) {
                throw new StubServer.Fail(400, "请填写250字以内的晋升理由");
            }
            for (JsonObject request : s.table("upgradeRequests")) {
                if (request.get("memberId").equals(user.get("id")) && request.get("status").getAsInt() == 1) {
                    throw new StubServer.Fail(1, "已有待审核的晋升申请");
                }
            }
            JsonObject request = new JsonObject();
            request.add("memberId", user.get("id"));
            request.addProperty("realName", c.p("realName"));
            request.addProperty("upLevelRoleId", c.i("upLevelRoleId", 0));
            request.addProperty("reason", reason);
            request.addProperty("status", 1);
            return s.insert("upgradeRequests", request);
        });
        s.on("/app/user/sumbitOpinion", c -> {
            JsonObject user = c.user();
            boolean known = false;
            for (JsonElement type : s.setting("basicData").getAsJsonObject().getAsJsonArray("反馈类型")) {
                known |= type.getAsJsonObject().get("id").getAsInt() == c.i("type", 0);
            }
            if (!known) {
                throw new StubServer.Fail(400, "请选择反馈类型");
            }
            JsonObject opinion = new JsonObject();
            opinion.add("memberId", user.get("id"));
            opinion.addProperty("type", c.i("type", 0));
            opinion.addProperty("opinion", c.p("opinion"));
            return s.insert("feedbacks", opinion);
        });

        s.on("/app/resume/getResume", c -> {
            c.user();
            JsonObject member = s.find("users", "id", c.need("memberId"));
            if (member == null) {
                throw new StubServer.Fail(404, "用户不存在");
            }
            JsonObject resume = new JsonObject();
            for (String key : new String[]{"realName", "sexId", "workYear", "education", "phoneNum"}) {
                resume.add(key, member.get(key));
            }
            JsonArray details = new JsonArray();
            for (JsonObject detail : s.table("resumeDetails")) {
                if (detail.get("memberId").equals(member.get("id"))) {
                    details.add(detail);
                }
            }
            JsonObject data = new JsonObject();
            data.add("resume", resume);
            data.add("detailList", details);
            return data;
        });
        s.on("/app/resume/addResumeDetail", c -> {
            JsonObject detail = new JsonObject();
            detail.add("memberId", c.user().get("id"));
            detail.addProperty("type", c.i("type", 0));
            return s.insert("resumeDetails", fillResumeDetail(c, detail));
        });
        s.on("/app/resume/updateResumeDetail", c -> fillResumeDetail(c, resumeDetail(s, c)));
        s.on("/app/resume/deleteResumeDetail", c -> {
            s.delete("resumeDetails", resumeDetail(s, c));
            return "删除成功";
        });

        s.on("/app/auth/getAbout", c -> s.setting("about"));

        // A partner's team: the members whose parentId leads up to the caller.
        s.on("/app/partner/getMyTeam", c -> c.page(downline(s, c.user(), false)));
        s.on("/app/partner/getMysteward", c -> {
            c.user();
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"Person", "Cultrue", "Marketing"}) {
                JsonArray people = new JsonArray();
                for (JsonObject user : s.table("users")) {
                    if (user.has("steward") && user.get("steward").getAsString().equals(kind)) {
                        people.add(user);
                    }
                }
                data.add("steward" + kind, people);
            }
            return data;
        });
        s.on("/app/partner/getSubordinateList", c -> team(s, c.user(), false));
        s.on("/app/partner/getHisSubordinateList", c -> team(s, member(s, c.user(), c.need("subordinateId")), false));
        s.on("/app/partner/getTeamList", c -> team(s, member(s, c.user(), c.need("subordinateId")), true));
    }

    private static JsonObject fillResumeDetail(StubServer.Call c, JsonObject detail) {
        String start = c.p("startTime");
        String end = c.p("endTime");
        if (c.p("name") == null || c.p("name").trim().isEmpty()) {
            throw new StubServer.Fail(400, "请填写名称");
        }
        if (start != null && end != null && !end.isEmpty() && start.compareTo(end) > 0) {
            throw new StubServer.Fail(400, "开始时间不能晚于结束时间");
        }
        for (String key : new String[]{"startTime", "endTime", "name", "status", "detail"}) {
            detail.addProperty(key, c.p(key));
        }
        return detail;
    }

    /** The caller's own résumé entry of the "id" parameter. */
    private static JsonObject resumeDetail(StubServer s, StubServer.Call c) {
        JsonObject detail = s.find("resumeDetails", "id", c.need("id"));
        if (detail == null || !detail.get("memberId").equals(c.user().get("id"))) {
            throw new StubServer.Fail(404, "经历不存在");
        }
        return detail;
    }

    /** The members under the leader: the direct ones, or the whole downline. */
    private static List<JsonObject> downline(StubServer s, JsonObject leader, boolean whole) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : s.table("users")) {
            if (user.has("parentId") && user.get("parentId").getAsInt() == leader.get("id").getAsInt()) {
                members.add(user);
                if (whole) {
                    members.addAll(downline(s, user, true));
                }
            }
        }
        return members;
    }

    /** The user of the id, if they are in the caller's downline. */
    private static JsonObject member(StubServer s, JsonObject me, String id) {
        JsonObject member = s.find("users", "id", id);
        for (JsonObject up = member; up != null && up.has("parentId"); up = s.find("users", "id", up.get("parentId").getAsString())) {
            if (up.get("parentId").getAsInt() == me.get("id").getAsInt()) {
                return member;
            }
        }
        throw new StubServer.Fail(403, "不是您团队的成员");
    }

    /** The leader's members by category (SubordinateInfo); no former members are kept. */
    private static JsonObject team(StubServer s, JsonObject leader, boolean whole) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"top", "high", "primary", "worker", "rWork", "lastTeamPrimary", "lastTeamWork", "lastTeamRWork"}) {
            info.add(key, new JsonArray());
        }
        for (JsonObject member : downline(s, leader, whole)) {
            String category = CATEGORY.get(member.getAsJsonArray("roleIds").get(0).getAsInt());
            if (category != null) {
                info.getAsJsonArray(category).add(member);
            }
        }
        info.add("teamId", leader.get("id"));
        return info;
    }
}
