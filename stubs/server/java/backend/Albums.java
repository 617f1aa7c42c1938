// Stand-in backend: voice-guide albums and recordings, explainers (gold-medal certification, voice signature), album reviews, background music.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Albums {
    private Albums() {
    }

    /** 讲解音频少于这个秒数时自动下架 */
    static final int MIN_SECONDS = 10;
    /** 每张付费专辑每人可试听次数 */
    static final int AUDITIONS = 3;

    static void register(BackendServer s) {
        // ---- 讲解员 ----
        s.on("/openapi/goldMedalUser/getCommentatorList", r -> stages(r, ""));
        s.on("/openapi/goldMedalUser/searchCommentators", r -> stages(r, r.s("Keyword")));
        s.on("/openapi/goldMedalUser/authentication", r -> certify(r, r.me()));
        s.on("/openapi/goldMedalUser/modifyInformation", r -> {
            JsonObject u = r.me();
            Api.check(u.has("GoldMedal"), "还没有申请认证");
            return certify(r, u);
        });
        s.on("/openapi/goldMedalUser/explainerDetails", r -> {
            JsonObject u = r.st.user(r.s("UserInfoId").isEmpty() || "0".equals(r.s("UserInfoId")) ? String.valueOf(r.meId()) : r.s("UserInfoId"));
            Api.check(u != null && u.has("GoldMedal"), "还没有申请认证");
            JsonObject g = u.getAsJsonObject("GoldMedal");
            return J.merge(J.pick(g, "StageName", "HeadPortrait", "PersonalProfile", "CertificateUrlOne", "Name", "CertificateUrlTwo"),
                    J.o("Id", J.l(u, "Id"), "CurrentState", J.i(g, "CurrentState")));
        });
        s.on("/openapi/goldMedalUser/deleteCertification", r -> {
            JsonObject u = r.me();
            Api.check(u.has("GoldMedal"), "还没有申请认证");
            u.remove("GoldMedal");
            r.message = "已撤销认证";
            return null;
        });
        s.on("/openapi/goldMedalUser/userDetails", r -> {
            JsonObject u = r.st.user(r.s("UserInfoId"));
            Api.check(u != null, "用户不存在");
            JsonObject g = u.has("GoldMedal") ? u.getAsJsonObject("GoldMedal") : new JsonObject();
            long id = J.l(u, "Id");
            return J.o("userId", String.valueOf(id), "HeadImg", J.s(u, "HeadImg"), "Status", J.i(g, "CurrentState"), "StageName", J.s(g, "StageName"),
                    "HeadPortrait", J.s(g, "HeadPortrait"), "Name", J.s(g, "Name"), "Sex", J.i(u, "Sex"), "CityName", J.s(u, "LiveArea"),
                    "PersonalProfile", g.has("PersonalProfile") ? J.s(g, "PersonalProfile") : J.s(u, "PersonalProfile"),
                    "VoiceIntroductionUrl", J.s(u, "VoiceIntroductionUrl"), "VoiceIntroductionLong", J.i(u, "VoiceIntroductionLong"),
                    "Count", r.st.count("likeVoice", id), "StateLike", r.st.marked("likeVoice", r.meId(), id) ? 1 : 0,
                    "AlbumImgs", J.s(u, "AlbumImgs"), "Achievement", J.s(u, "Achievement"), "Age", Api.ageNum(u),
                    "Integrity", J.s(u, "Integrity").isEmpty() ? "100" : J.s(u, "Integrity"));
        });
        s.on("/openapi/goldMedalUser/voiceSignature", r -> {
            JsonObject u = r.me();
            Api.check(!r.s("VoiceIntroductionUrl").isEmpty(), "请先录音");
            Api.check(r.i("VoiceIntroductionLong", 0) > 0, "录音时长有误");
            u.addProperty("VoiceIntroductionUrl", r.s("VoiceIntroductionUrl"));
            u.addProperty("VoiceIntroductionLong", r.i("VoiceIntroductionLong", 0));
            r.message = "保存成功";
            return null;
        });
        s.on("/openapi/goldMedalUser/voiceSignaturePrompt", r -> r.st.t("voicePrompts"));
        s.on("/openapi/goldMedalUser/voiceLike", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject u = r.st.user(r.s("VoiceIntroductionUserInfoId"));
            Api.check(u != null, "用户不存在");
            boolean on = r.st.toggle("likeVoice", me, J.s(u, "Id"), J.l(u, "Id"));
            r.message = on ? "点赞成功" : "已取消点赞";
            return J.o("Count", r.st.count("likeVoice", J.s(u, "Id")), "StateLike", on ? 1 : 0);
        });
        // 声音鉴定报告：按性别，从报告里按录音挑一份
        s.on("/openapi/goldMedalUser/soundReport", r -> {
            JsonObject u = r.meOr();
            int sex = r.i("Sex", u == null ? 1 : J.i(u, "Sex"));
            List<JsonObject> l = r.st.where("soundReports", "Sex", sex);
            if (l.isEmpty()) l = r.st.t("soundReports");
            Api.check(!l.isEmpty(), "暂无报告");
            String voice = u == null ? "" : J.s(u, "VoiceIntroductionUrl");
            JsonObject rep = l.get(Math.floorMod(voice.hashCode() + (u == null ? 0 : J.i(u, "VoiceIntroductionLong")), l.size()));
            return J.merge(J.pick(rep, "Details", "MinAge", "Attribute", "MaxAge"), J.o("NickName", J.s(u, "NickName"),
                    "HeadImg", J.s(u, "HeadImg"), "VoiceIntroductionUrl", voice));
        });

        // ---- 创作中心 ----
        s.on("/openapi/goldMedalUser/myData", r -> myData(r, J.l(r.me(), "Id")));
        s.on("/openapi/goldMedalUser/getMyWork", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> mine = r.st.where("albums", "UserInfoId", me);
            List<JsonObject> out = new ArrayList<>();
            int published = 0;
            for (JsonObject al : mine) {
                out.add(albumBean(r, al));
                if (published(r.st, al)) published++;
            }
            return J.o("Num", String.valueOf(mine.size()), "Total", String.valueOf(published), "Album", out);
        });
        s.on("/openapi/goldMedalUser/albumList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject al : r.st.where("albums", al -> J.s(al, "UserInfoId").equals(r.s("UserInfoId")) && published(r.st, al))) out.add(albumBean(r, al));
            return out;
        });
        s.on("/openapi/goldMedalUser/myPurchased", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : r.st.where("orders", o -> J.l(o, "UserInfoId") == me && "album".equals(J.s(o, "Kind")) && "3".equals(J.s(o, "OrderStatus")))) {
                JsonObject al = r.st.get("albums", J.s(o, "AlbumId"));
                if (al != null) out.add(officialBean(r, al));
            }
            return out;
        });
        s.on("/openapi/audioalbum/createAlbum", r -> {
            JsonObject u = r.me();
            Api.check(u.has("GoldMedal") && "2".equals(J.s(u.getAsJsonObject("GoldMedal"), "CurrentState")), "请先通过讲解员认证");
            Api.check(!r.s("AlbumName").isEmpty(), "请填写专辑名称");
            double price = r.d("AudioPrice", 0);
            Api.check(price >= 0, "价格有误");
            String albumId = r.s("AlbumId");
            JsonObject al;
            if (albumId.isEmpty() || "0".equals(albumId)) {
                JsonObject x = Content.scenic(r, r.s("ScenicId"));
                al = r.st.add("albums", J.o("UserInfoId", J.l(u, "Id"), "ScenicId", J.s(x, "Id"), "AreaId", J.s(x, "CnAreaId"),
                        "Official", 2, "PlayCount", 0, "CreateTime", J.now()));
            } else {
                al = mine(r, albumId);
            }
            JsonObject label = r.st.get("labels", r.s("AlbumLabelId"));
            J.merge(al, J.o("AlbumName", r.s("AlbumName"), "AudioPrice", J.money(price), "AlbumImage", r.s("AlbumImage"), "Subtitle", r.s("Subtitle"),
                    "AlbumLabelId", r.s("AlbumLabelId").isEmpty() ? "0" : r.s("AlbumLabelId"),
                    "Name", label != null ? J.s(label, "Name") : r.s("Name")));
            r.message = "保存成功";
            return J.l(al, "Id");
        });
        s.on("/openapi/audioalbum/albumInformation", r -> {
            JsonObject al = mine(r, r.s("AlbumId"));
            JsonObject x = r.st.get("scenics", J.s(al, "ScenicId"));
            return J.o("AlbumId", J.l(al, "Id"), "AlbumName", J.s(al, "AlbumName"), "AlbumImage", J.s(al, "AlbumImage"), "Name", J.s(al, "Name"),
                    "SName", J.s(x, "SName"), "ScenicId", J.s(al, "ScenicId"), "AudioPrice", J.d(al, "AudioPrice"), "SquarePicUrl", J.s(x, "SquarePicUrl"),
                    "AlbumLabelId", J.s(al, "AlbumLabelId"), "Subtitle", J.s(al, "Subtitle"), "Scount", String.valueOf(audiosOf(r.st, al, false).size()));
        });
        s.on("/openapi/audioalbum/getOfficialPhotoAlbum", r -> {
            List<String> urls = new ArrayList<>();
            for (JsonObject p : Content.scenicPics(r.st, r.s("ScenicId"))) if (J.b(p, "Official")) urls.add(J.s(p, "ImgUrl"));
            return J.o("ImgUrls", String.join(",", urls));
        });
        s.on("/openapi/audioalbum/audioManagement", r -> {
            JsonObject al = mine(r, r.s("AlbumId"));
            JsonObject x = r.st.get("scenics", J.s(al, "ScenicId"));
            List<JsonObject> audios = audiosOf(r.st, al, false);
            int total = 0;
            for (JsonObject a : audios) total += J.i(a, "AudioLong");
            return J.o("Id", J.l(al, "Id"), "AlbumName", J.s(al, "AlbumName"), "AlbumImage", J.s(al, "AlbumImage"), "AudioPrice", J.d(al, "AudioPrice"),
                    "AreaId", J.s(al, "AreaId"), "AreaName", J.s(r.st.get("areas", J.s(al, "AreaId")), "AreaName"), "ScenicId", J.s(al, "ScenicId"),
                    "AudioLong", String.valueOf(total), "CurrentState", state(al, r.st), "AudioUrl", audios.isEmpty() ? "" : J.s(audios.get(0), "AudioUrl"),
                    "Count", J.o("Count", String.valueOf(Math.max(1, Content.spots(r.st, x).size())), "Number", String.valueOf(audios.size())));
        });
        s.on("/openapi/audioalbum/audioAttractionsList", r -> {
            JsonObject al = mine(r, r.s("AlbumId"));
            JsonObject x = Content.scenic(r, r.s("ScenicId").isEmpty() ? J.s(al, "ScenicId") : r.s("ScenicId"));
            List<JsonObject> sp = Content.spots(r.st, x);
            if (sp.isEmpty()) sp.add(x);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.page(sp)) {
                JsonObject a = null;
                for (JsonObject y : r.st.where("audios", "AlbumId", J.s(al, "Id"))) if (J.s(y, "ScenicId").equals(J.s(p, "Id"))) a = y;
                out.add(J.o("Id", J.s(p, "Id"), "SName", J.s(p, "SName"), "SquarePicUrl", J.s(p, "SquarePicUrl"), "isPlay", 0,
                        "AudioId", a == null ? "" : J.s(a, "Id"), "AudioUrl", a == null ? "" : J.s(a, "AudioUrl"),
                        "AudioLong", a == null ? "0" : J.s(a, "AudioLong"), "CurrentState", a == null ? "0" : J.s(a, "CurrentState"),
                        "IsAudition", a == null ? "0" : String.valueOf(J.i(a, "IsAudition")), "ReasonUndercarriage", a == null ? "" : J.s(a, "ReasonUndercarriage")));
            }
            return out;
        });
        s.on("/openapi/audioalbum/attractionsInformation", r -> {
            JsonObject p = Content.scenic(r, r.s("SpotId"));
            JsonObject parent = J.l(p, "Pid") == 0 ? p : r.st.get("scenics", J.s(p, "Pid"));
            return J.o("Id", J.s(p, "Id"), "SpotName", J.s(p, "SName"), "Introduce", J.s(p, "Introduce"), "SName", J.s(parent, "SName"));
        });
        s.on("/openapi/audioalbum/recordingAudio", Albums::record);
        s.on("/openapi/audioalbum/deleteAudio", r -> {
            JsonObject a = r.st.get("audios", r.s("AudioId"));
            Api.check(a != null, "音频不存在");
            mine(r, J.s(a, "AlbumId"));
            r.st.remove("audios", J.s(a, "Id"));
            r.message = "删除成功";
            return null;
        });
        s.on("/openapi/audioalbum/setAsAudition", r -> {
            JsonObject al = mine(r, r.s("AlbumId"));
            JsonObject a = r.st.get("audios", r.s("AudioId"));
            Api.check(a != null && J.s(a, "AlbumId").equals(J.s(al, "Id")), "音频不存在");
            for (JsonObject y : r.st.where("audios", "AlbumId", J.s(al, "Id"))) y.addProperty("IsAudition", y == a ? 1 : 0);
            r.message = "已设为试听";
            return null;
        });
        s.on("/openapi/audioalbum/getBackgroundMusic", r -> r.page(r.st.t("bgm")));

        // ---- 专辑详情、播放 ----
        s.on("/openapi/audioalbum/albumDetails", Albums::details);
        s.on("/openapi/audioalbum/audioList", r -> {
            JsonObject al = album(r, r.s("AlbumId"));
            JsonObject x = r.st.get("scenics", J.s(al, "ScenicId"));
            List<JsonObject> audios = new ArrayList<>();
            for (JsonObject a : audiosOf(r.st, al, !own(r, al))) audios.add(audioBean(r, a, al));
            return J.o("AlbumId", J.l(al, "Id"), "AlbumName", J.s(al, "AlbumName"), "Official", J.i(al, "Official"), "AlbumLabelName", J.s(al, "Name"),
                    "Scount", String.valueOf(audios.size()), "PermanentState", permanent(r, al), "SName", J.s(x, "SName"), "ScenicId", J.s(al, "ScenicId"),
                    "SquarePicUrl", J.s(x, "SquarePicUrl"), "AudioPrice", J.moneyText(J.d(al, "AudioPrice")), "AlbumImage", J.s(al, "AlbumImage"),
                    "AudioList", audios, "Audio", audios);
        });
        s.on("/openapi/audioalbum/auditionTimes", r -> {
            JsonObject al = album(r, r.s("AudioalbumId"));
            long me = J.l(r.me(), "Id");
            boolean hasAudition = !r.st.where("audios", y -> J.s(y, "AlbumId").equals(J.s(al, "Id")) && J.i(y, "IsAudition") == 1).isEmpty();
            return hasAudition && permanent(r, al) == 1 && auditionsUsed(r.st, me, al) < AUDITIONS ? 1 : 0;
        });
        s.on("/explainapi/album/albumClick", r -> {
            // a map POI's guide (PoiBean's AudioBean) names no album audio: nothing is sold there, it plays
            if (r.s("AudioalId").isEmpty()) return null;
            JsonObject a = r.st.get("audios", r.s("AudioalId"));
            Api.check(a != null, "音频不存在");
            JsonObject al = album(r, J.s(a, "AlbumId"));
            int perm = permanent(r, al);
            boolean audition = perm == 1 && J.i(a, "IsAudition") == 1;
            if (audition) Api.check(r.meOr() == null || auditionsUsed(r.st, r.meId(), al) < AUDITIONS, "试听次数已用完，请购买后收听");
            Api.check(perm != 1 || audition, "购买后即可收听全部讲解");
            a.addProperty("PlayCount", J.i(a, "PlayCount") + 1);
            al.addProperty("PlayCount", J.i(al, "PlayCount") + 1);
            r.st.add("plays", J.o("UserId", r.meId(), "AlbumId", J.s(al, "Id"), "AudioId", J.s(a, "Id"), "Audition", audition, "Time", J.now()));
            return null;
        });

        // ---- 专辑评价 ----
        s.on("/openapi/audioalbum/albumReviews", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.t("albumComments")) {
                JsonObject al = r.st.get("albums", J.s(c, "AlbumId"));
                if (al == null || J.l(al, "UserInfoId") != me) continue;
                long uid = J.l(c, "UserInfoId");
                out.add(J.o("Id", J.l(c, "Id"), "Comments", J.s(c, "Comments"), "AlbumName", J.s(al, "AlbumName"), "CreateTime", J.s(c, "CreateTime"),
                        "PictureUrl", J.s(c, "PictureUrl"), "NickName", Api.nick(r.st, uid), "HeadImg", Api.head(r.st, uid),
                        "ReplyContent", J.s(c, "ReplyContent"), "ReplyTime", J.s(c, "ReplyTime"), "Name", J.s(al, "Name")));
            }
            out.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreateTime")).reversed());
            return r.page(out);
        });
        s.on("/openapi/audioalbum/replyToComments", r -> {
            JsonObject c = r.st.get("albumComments", r.s("AudioalbumCommentId"));
            Api.check(c != null, "评价不存在");
            mine(r, J.s(c, "AlbumId"));
            c.addProperty("ReplyContent", r.s("ReplyContent"));
            c.addProperty("ReplyTime", r.s("ReplyContent").isEmpty() ? "" : J.now());
            r.message = r.s("ReplyContent").isEmpty() ? "已删除回复" : "回复成功";
            return null;
        });
    }

    // ---- 规则 ----

    /** 专辑状态：1 待上架 2 已上架 4 修改上架（已上架且有新录音待上架） */
    static int state(JsonObject al, State st) {
        boolean live = false, pending = false;
        for (JsonObject a : st.where("audios", "AlbumId", J.s(al, "Id"))) {
            live |= "2".equals(J.s(a, "CurrentState"));
            pending |= "1".equals(J.s(a, "CurrentState"));
        }
        return live ? (pending ? 4 : 2) : 1;
    }

    static boolean published(State st, JsonObject al) {
        return J.i(al, "Official") == 1 || state(al, st) != 1;
    }

    static List<JsonObject> audiosOf(State st, JsonObject al, boolean liveOnly) {
        List<JsonObject> l = st.where("audios", a -> J.s(a, "AlbumId").equals(J.s(al, "Id")) && (!liveOnly || "2".equals(J.s(a, "CurrentState"))));
        l.sort(Comparator.comparingLong(a -> J.l(a, "Sort") * 100000 + J.l(a, "Id")));
        return l;
    }

    static boolean own(Req r, JsonObject al) {
        return r.meId() != 0 && J.l(al, "UserInfoId") == r.meId();
    }

    static boolean bought(State st, long uid, JsonObject al) {
        return uid != 0 && !st.where("orders", o -> J.l(o, "UserInfoId") == uid && "album".equals(J.s(o, "Kind"))
                && J.s(o, "AlbumId").equals(J.s(al, "Id")) && "3".equals(J.s(o, "OrderStatus"))).isEmpty();
    }

    /** 0 免费 1 付费未购买 2 已购买（或自己的专辑） */
    static int permanent(Req r, JsonObject al) {
        if (J.d(al, "AudioPrice") <= 0) return 0;
        return own(r, al) || bought(r.st, r.meId(), al) ? 2 : 1;
    }

    static int auditionsUsed(State st, long uid, JsonObject al) {
        return uid == 0 ? 0 : st.where("plays", p -> J.l(p, "UserId") == uid && J.s(p, "AlbumId").equals(J.s(al, "Id")) && J.b(p, "Audition")).size();
    }

    static JsonObject album(Req r, String id) {
        JsonObject al = r.st.get("albums", id);
        if (al == null) throw Api.fail("专辑不存在");
        return al;
    }

    static JsonObject mine(Req r, String id) {
        JsonObject al = album(r, id);
        if (J.l(al, "UserInfoId") != J.l(r.me(), "Id")) throw Api.fail("不是你的专辑");
        return al;
    }

    /** 录音：新增或替换某景点的音频，并按规则审核（讲解员已认证才上架，太短则下架并写明原因） */
    private static Object record(Req r) {
        JsonObject u = r.me();
        JsonObject al = mine(r, r.s("AlbumId"));
        JsonObject spot = Content.scenic(r, r.s("ScenicId"));
        Api.check(!r.s("AudioUrl").isEmpty(), "请先录音");
        JsonObject a = r.s("AudioId").isEmpty() ? null : r.st.get("audios", r.s("AudioId"));
        if (a == null) {
            for (JsonObject y : r.st.where("audios", "AlbumId", J.s(al, "Id"))) if (J.s(y, "ScenicId").equals(J.s(spot, "Id"))) a = y;
        }
        if (a == null) a = r.st.add("audios", J.o("AlbumId", J.l(al, "Id"), "IsAudition", 0, "PlayCount", 0));
        int seconds = r.i("AudioLong", 0);
        boolean certified = u.has("GoldMedal") && "2".equals(J.s(u.getAsJsonObject("GoldMedal"), "CurrentState"));
        String state = seconds < MIN_SECONDS ? "3" : certified ? "2" : "1";
        J.merge(a, J.o("ScenicId", J.s(spot, "Id"), "AudioName", r.s("AudioName").isEmpty() ? J.s(spot, "SName") : r.s("AudioName"),
                "AudioUrl", r.s("AudioUrl"), "AudioSize", r.i("AudioSize", 0), "AudioLong", seconds, "BackgroundMusicID", r.i("BackgroundMusicID", 0),
                "CurrentState", state, "ReasonUndercarriage", "3".equals(state) ? "讲解时长不足" + MIN_SECONDS + "秒" : "", "UpdateTime", J.now()));
        r.message = "2".equals(state) ? "已上架" : "3".equals(state) ? "讲解时长不足" + MIN_SECONDS + "秒，已下架" : "已提交，待上架";
        return null;
    }

    /** 讲解员认证：姓名、艺名、头像、至少一张证书齐全即通过，否则驳回 */
    private static Object certify(Req r, JsonObject u) {
        JsonObject g = J.o("StageName", r.s("StageName"), "HeadPortrait", r.s("HeadPortrait"), "CertificateUrlOne", r.s("CertificateUrlOne"),
                "CertificateUrlTwo", r.s("CertificateUrlTwo"), "Name", r.s("Name"), "PersonalProfile", r.s("PersonalProfile"), "ApplyTime", J.now());
        String why = r.s("Name").isEmpty() ? "请填写真实姓名" : r.s("StageName").isEmpty() ? "请填写艺名" : r.s("HeadPortrait").isEmpty() ? "请上传形象照"
                : r.s("CertificateUrlOne").isEmpty() && r.s("CertificateUrlTwo").isEmpty() ? "请上传讲解资质证书" : "";
        g.addProperty("CurrentState", why.isEmpty() ? "2" : "3");
        g.addProperty("RejectReason", why);
        u.add("GoldMedal", g);
        Accounts.notify(r.st, J.l(u, "Id"), "讲解员认证", why.isEmpty() ? "恭喜，您的讲解员认证已通过" : "讲解员认证未通过：" + why);
        r.message = why.isEmpty() ? "认证已通过" : why;
        return null;
    }

    private static Object stages(Req r, String keyword) {
        List<JsonObject> l = r.st.where("users", u -> u.has("GoldMedal") && "2".equals(J.s(u.getAsJsonObject("GoldMedal"), "CurrentState"))
                && (keyword.isEmpty() || J.s(u.getAsJsonObject("GoldMedal"), "StageName").contains(keyword) || J.s(u, "NickName").contains(keyword)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : l) {
            JsonObject g = u.getAsJsonObject("GoldMedal");
            int plays = 0, n = 0;
            for (JsonObject al : r.st.where("albums", "UserInfoId", J.s(u, "Id"))) {
                plays += J.i(al, "PlayCount");
                if (published(r.st, al)) n++;
            }
            out.add(J.o("Id", J.l(u, "Id"), "UserInfoId", J.s(u, "Id"), "StageName", J.s(g, "StageName"), "Name", J.s(g, "Name"),
                    "HeadPortrait", J.s(g, "HeadPortrait"), "VoiceIntroductionUrl", J.s(u, "VoiceIntroductionUrl"),
                    "VoiceIntroductionLong", J.i(u, "VoiceIntroductionLong"), "PlayCount", plays, "number", String.valueOf(n)));
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "PlayCount")).reversed());
        return r.page(out);
    }

    private static Object myData(Req r, long me) {
        String today = J.today(), yesterday = J.time(System.currentTimeMillis() - 86400000L).substring(0, 10);
        List<String> mine = new ArrayList<>();
        JsonObject best = null;
        for (JsonObject al : r.st.where("albums", "UserInfoId", me)) {
            mine.add(J.s(al, "Id"));
            if (best == null || J.i(al, "PlayCount") > J.i(best, "PlayCount")) best = al;
        }
        int playsToday = 0, playsYesterday = 0, buyToday = 0, buyYesterday = 0, tipsToday = 0;
        for (JsonObject p : r.st.t("plays")) {
            if (!mine.contains(J.s(p, "AlbumId"))) continue;
            if (J.s(p, "Time").startsWith(today)) playsToday++;
            if (J.s(p, "Time").startsWith(yesterday)) playsYesterday++;
        }
        for (JsonObject o : r.st.where("orders", "OrderStatus", "3")) {
            String t = J.s(o, "PaymentTime");
            if ("album".equals(J.s(o, "Kind")) && mine.contains(J.s(o, "AlbumId"))) {
                if (t.startsWith(today)) buyToday++;
                if (t.startsWith(yesterday)) buyYesterday++;
            }
            if ("tip".equals(J.s(o, "Kind")) && J.l(o, "SellerId") == me && t.startsWith(today)) tipsToday++;
        }
        return J.o("TodayPlayVolume", playsToday, "YesterdayPlayVolume", playsYesterday, "BuyToday", buyToday, "BoughtYesterday", buyYesterday,
                "RewardedToday", tipsToday, "MostPopularAlbum", best == null ? null : J.o("AudioAlbumId", J.l(best, "Id"), "AlbumName", J.s(best, "AlbumName"),
                        "AlbumImage", J.s(best, "AlbumImage"), "PlayCount", String.valueOf(J.i(best, "PlayCount"))));
    }

    private static Object details(Req r) {
        JsonObject al = album(r, r.s("AlbumId"));
        JsonObject owner = r.st.user(J.s(al, "UserInfoId"));
        JsonObject g = owner != null && owner.has("GoldMedal") ? owner.getAsJsonObject("GoldMedal") : new JsonObject();
        List<JsonObject> audios = audiosOf(r.st, al, !own(r, al));
        // 按景点分组：景区本身一组，每个子景点所属的上级景点一组
        JsonArray groups = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject a : audios) {
            JsonObject spot = r.st.get("scenics", J.s(a, "ScenicId"));
            String gid = spot == null || J.l(spot, "Pid") == 0 ? J.s(al, "ScenicId") : J.s(spot, "Pid");
            if (!seen.contains(gid)) {
                seen.add(gid);
                JsonObject gs = r.st.get("scenics", gid);
                groups.add(J.o("id", J.l(gs, "Id"), "name", J.s(gs, "SName"), "labelColor", "#333333", "audioSort", new JsonArray()));
            }
            groups.get(seen.indexOf(gid)).getAsJsonObject().getAsJsonArray("audioSort").add(audioBean(r, a, al));
        }
        List<String> heads = new ArrayList<>();
        List<JsonObject> tips = r.st.where("orders", o -> "tip".equals(J.s(o, "Kind")) && "3".equals(J.s(o, "OrderStatus")) && J.s(o, "SellerId").equals(J.s(al, "UserInfoId")));
        for (JsonObject o : tips) {
            String h = Api.head(r.st, J.l(o, "UserInfoId"));
            if (!h.isEmpty() && !heads.contains(h) && heads.size() < 5) heads.add(h);
        }
        return J.o("audioalbum", J.o("Id", J.l(al, "Id"), "Name", J.s(al, "Name"), "Subtitle", J.s(al, "Subtitle"), "Number", String.valueOf(audios.size()),
                        "UserId", J.s(al, "UserInfoId"), "AlbumName", J.s(al, "AlbumName"), "Official", J.i(al, "Official"), "CurrentState", state(al, r.st),
                        "ScenicId", J.s(al, "ScenicId"), "AlbumIntroduce", J.s(al, "AlbumIntroduce"), "AlbumImage", J.s(al, "AlbumImage"),
                        "AudioPrice", J.d(al, "AudioPrice"), "StageName", J.s(g, "StageName"), "HeadPortrait", J.s(g, "HeadPortrait")),
                "permanentState", permanent(r, al), "audio", groups, "reward", J.o("Number", String.valueOf(tips.size()), "HeadImg", String.join(",", heads)),
                "shareDetail", J.o("title", J.s(al, "AlbumName"), "briefIntroduction", J.s(al, "Subtitle"), "headDiagram", J.s(al, "AlbumImage"),
                        "jumpLink", r.st.base + "share/album/" + J.s(al, "Id")), "shareAddress", r.st.base + "share/album/" + J.s(al, "Id"));
    }

    // ---- 投影 ----

    /** aidlbase.AudioBean，AudioUrl 用 EUtils.encrypt 加密 */
    static JsonObject audioBean(Req r, JsonObject a, JsonObject al) {
        JsonObject spot = r.st.get("scenics", J.s(a, "ScenicId"));
        JsonObject owner = r.st.user(J.s(al, "UserInfoId"));
        JsonObject g = owner != null && owner.has("GoldMedal") ? owner.getAsJsonObject("GoldMedal") : new JsonObject();
        int perm = permanent(r, al);
        return J.o("Id", J.s(a, "Id"), "AudioId", J.s(a, "Id"), "AudioName", J.s(a, "AudioName"), "AudioLong", J.i(a, "AudioLong"),
                "PlayCount", String.valueOf(J.i(a, "PlayCount")), "AudioUrl", Api.enc(J.s(a, "AudioUrl")), "ScenicId", J.s(a, "ScenicId"),
                "ScenicIdPid", J.s(al, "ScenicId"), "SName", J.s(spot, "SName"), "SquarePicUrl", J.s(spot, "SquarePicUrl"), "Introduce", J.s(spot, "Introduce"),
                "isBuy", perm != 1, "IsAudition", J.i(a, "IsAudition"), "AlbumId", J.l(al, "Id"), "AlbumName", J.s(al, "AlbumName"),
                "AlbumImage", J.s(al, "AlbumImage"), "AudioPrice", J.moneyText(J.d(al, "AudioPrice")), "AlbumLabelName", J.s(al, "Name"),
                "permanentState", perm, "Official", J.i(al, "Official"), "StageName", J.s(g, "StageName"));
    }

    /** ScenicInfoBean.OfficialAlbumBean */
    static JsonObject officialBean(Req r, JsonObject al) {
        JsonObject owner = r.st.user(J.s(al, "UserInfoId"));
        JsonObject g = owner != null && owner.has("GoldMedal") ? owner.getAsJsonObject("GoldMedal") : new JsonObject();
        List<JsonObject> audios = audiosOf(r.st, al, true);
        int total = 0;
        for (JsonObject a : audios) total += J.i(a, "AudioLong");
        return J.o("Id", J.l(al, "Id"), "UserInfoId", J.s(al, "UserInfoId"), "HeadImg", J.s(owner, "HeadImg"), "NickName", J.s(owner, "NickName"),
                "UName", J.s(owner, "NickName"), "StageName", J.s(g, "StageName"), "HeadPortrait", J.s(g, "HeadPortrait"), "Name", J.s(al, "Name"),
                "Subtitle", J.s(al, "Subtitle"), "Number", String.valueOf(audios.size()), "AlbumName", J.s(al, "AlbumName"), "Official", J.i(al, "Official"),
                "CurrentState", state(al, r.st), "AudioPrice", J.d(al, "AudioPrice"), "AlbumImage", J.s(al, "AlbumImage"),
                "AudioUrl", audios.isEmpty() ? "" : Api.enc(J.s(audios.get(0), "AudioUrl")), "AudioLong", total, "PermanentState", permanent(r, al),
                "SName", J.s(r.st.get("scenics", J.s(al, "ScenicId")), "SName"));
    }

    /** MyWorkBean.AlbumBean */
    static JsonObject albumBean(Req r, JsonObject al) {
        JsonObject x = r.st.get("scenics", J.s(al, "ScenicId"));
        List<JsonObject> audios = audiosOf(r.st, al, false);
        int total = 0;
        for (JsonObject a : audios) total += J.i(a, "AudioLong");
        int st = state(al, r.st);
        boolean down = !audios.isEmpty() && audios.stream().allMatch(a -> "3".equals(J.s(a, "CurrentState")));
        int buyers = r.st.where("orders", o -> "album".equals(J.s(o, "Kind")) && J.s(o, "AlbumId").equals(J.s(al, "Id")) && "3".equals(J.s(o, "OrderStatus"))).size();
        return J.o("Id", J.l(al, "Id"), "AlbumName", J.s(al, "AlbumName"), "AlbumImage", J.s(al, "AlbumImage"), "Subtitle", J.s(al, "Subtitle"),
                "Name", J.s(al, "Name"), "AudioPrice", J.d(al, "AudioPrice"), "ScenicId", J.s(al, "ScenicId"), "SName", J.s(x, "SName"),
                "AreaName", J.s(r.st.get("areas", J.s(al, "AreaId")), "AreaName"), "AudioLong", String.valueOf(total), "Count", String.valueOf(audios.size()),
                "Scount", String.valueOf(audios.size()), "Number", String.valueOf(buyers), "PlayCount", String.valueOf(J.i(al, "PlayCount")),
                "PermanentState", String.valueOf(permanent(r, al)), "CurrentState", down ? "已下架" : st == 1 ? "待上架" : "已上架");
    }
}
