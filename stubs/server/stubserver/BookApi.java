// Stand-in backend: books (chapter lists, chapters, buying chapters with dan coins) and the XiaoE
// shop token.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class BookApi {
    static void register(StubServer s) {
        s.on("/app/book/bookDetail", c -> {
            JsonObject user = c.user();
            JsonObject book = s.find("books", "id", c.need("bookId"));
            if (book == null) {
                throw new StubServer.Fail(404, "图书不存在");
            }
            List<JsonObject> chapters = new ArrayList<>();
            JsonObject last = null;
            for (JsonObject ch : s.table("chapters")) {
                if (ch.get("bookId").equals(book.get("id"))) {
                    JsonObject row = new JsonObject();
                    row.add("bookId", book.get("id"));
                    row.add("bookName", book.get("name"));
                    row.add("author", book.get("author"));
                    row.add("picUrl", book.get("picUrl"));
                    row.add("intro", book.get("intro"));
                    row.add("chapterId", ch.get("id"));
                    row.add("chapterName", ch.get("name"));
                    row.add("isFree", ch.get("isFree"));
                    row.add("danValue", ch.get("danValue"));
                    row.addProperty("isBuy", bought(s, user, ch) ? 1 : 0);
                    chapters.add(row);
                    last = ch;
                }
            }
            JsonObject read = read(s, user, book);
            JsonObject lastRead = new JsonObject();
            lastRead.addProperty("id", read == null ? 0 : read.get("chapterId").getAsInt());
            lastRead.add("name", read == null ? null : s.find("chapters", "id", read.get("chapterId")).get("name"));
            JsonObject data = new JsonObject();
            data.add("chapterList", c.page(chapters));
            data.add("lastChapter", last);
            data.add("lastReaded", lastRead);
            data.addProperty("collect", s.table("collects").stream().anyMatch(r -> r.get("memberId").equals(user.get("id"))
                    && r.get("type").getAsInt() == 2 && r.get("typeId").getAsInt() == book.get("id").getAsInt()));
            return data;
        });
        // Paid chapters are given only to their buyers; reading one keeps it as the book's last read.
        s.on("/app/book/chapterDetail", c -> {
            JsonObject user = c.user();
            JsonObject chapter = chapter(s, c);
            if (!chapter.get("isFree").getAsBoolean() && !bought(s, user, chapter)) {
                throw new StubServer.Fail(1, "请先购买该章节");
            }
            JsonObject read = read(s, user, s.find("books", "id", chapter.get("bookId")));
            if (read == null) {
                read = new JsonObject();
                read.add("memberId", user.get("id"));
                read.add("bookId", chapter.get("bookId"));
                s.insert("bookReads", read);
            }
            read.add("chapterId", chapter.get("id"));
            return chapter;
        });
        s.on("/app/book/buyChapter", c -> {
            JsonObject user = c.user();
            JsonObject chapter = chapter(s, c);
            int coins = user.has("danMoney") ? user.get("danMoney").getAsInt() : 0;
            int price = chapter.get("danValue").getAsInt();
            if (coins < price) {
                throw new StubServer.Fail(1, "蛋币不足");
            }
            user.addProperty("danMoney", coins - price);
            JsonObject buy = new JsonObject();
            buy.add("memberId", user.get("id"));
            buy.add("chapterId", chapter.get("id"));
            s.insert("chapterBuys", buy);
            JsonObject record = new JsonObject();
            record.add("memberId", user.get("id"));
            record.addProperty("isIncome", 0);
            record.addProperty("action", "购买章节");
            record.addProperty("value", price);
            record.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record.add("remark", chapter.get("name"));
            s.insert("danRecords", record).addProperty("numberOrder", "GM" + record.get("id"));
            return "购买成功";
        });

        // The shop's login for the member behind a WeChat unionid: the app's XiaoE key and a fresh
        // token value.
        // WeChat's OAuth, as the WeChat app's auth code turns into its user's unionid.
        s.on("/sns/oauth2/access_token", c -> wxToken(c.need("code")));
        // Only refresh_token is read here, and the new tokens are rebuilt from the code inside it,
        // so a value shorter than the "refresh-" prefix throws. WeChat's endpoint also needs appid
        // and grant_type and issues tokens of its own.
        s.on("/sns/oauth2/refresh_token", c -> wxToken(c.need("refresh_token").substring("refresh-".length())));
        // Any openid gets an answer, with access_token never read, a unionid built from the
        // openid, a fixed nickname and an empty picture. WeChat's userinfo rejects a request
        // without a valid access_token and returns the user's own profile.
        s.on("/sns/userinfo", c -> {
            JsonObject info = new JsonObject();
            info.addProperty("unionid", "union-" + c.need("openid"));
            info.addProperty("nickname", "微信用户");
            info.addProperty("headimgurl", "");
            return info;
        });
        s.on("/app/msg/getTokenFromXE", c -> {
            JsonObject user = c.user();
            JsonObject token = new JsonObject();
            token.addProperty("token_key", "xe_dandan_app_key");
            token.addProperty("token_value", Long.toHexString(System.nanoTime()));
            token.addProperty("user_id", "xe_" + c.need("unionId"));
            token.add("sdk_user_id", user.get("hxId"));
            return token;
        });
    }

    /**
     * A success here carries errcode 0 and has no expires_in or scope. WeChat's success reply
     * leaves errcode out and does include expires_in and scope.
     */
    private static JsonObject wxToken(String code) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", "access-" + code);
        token.addProperty("refresh_token", "refresh-" + code);
        token.addProperty("openid", "openid-" + code);
        token.addProperty("errcode", 0);
        return token;
    }

    private static JsonObject chapter(StubServer s, StubServer.Call c) {
        JsonObject chapter = s.find("chapters", "id", c.need("chapterId"));
        if (chapter == null) {
            throw new StubServer.Fail(404, "章节不存在");
        }
        return chapter;
    }

    private static boolean bought(StubServer s, JsonObject user, JsonObject chapter) {
        return s.table("chapterBuys").stream().anyMatch(r ->
                r.get("memberId").equals(user.get("id")) && r.get("chapterId").equals(chapter.get("id")));
    }

    private static JsonObject read(StubServer s, JsonObject user, JsonObject book) {
        for (JsonObject r : s.table("bookReads")) {
            if (r.get("memberId").equals(user.get("id")) && r.get("bookId").equals(book.get("id"))) {
                return r;
            }
        }
        return null;
    }
}
