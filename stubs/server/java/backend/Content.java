// Stand-in backend: content endpoints (home, destinations, search, headlines, scenic spots and audio guides, pictures, collections, scenic and travel-listen comments).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Content {
    private Content() {
    }

    static void register(BackendServer s) {
        // ---- 首页 ----
        s.on("/openapi/index/appindexRolls", r -> banners(r, "rolls"));
        s.on("/openapi/index/appindexPopulation", r -> banners(r, "population"));
        s.on("/openapi/windowAdvertisement/getWindowAdvertisement", r -> {
            String now = J.now();
            return r.st.where("windows", w -> J.s(w, "ReleaseTime").compareTo(now) <= 0 && (J.s(w, "EndTime").isEmpty() || J.s(w, "EndTime").compareTo(now) >= 0));
        });
        s.on("/openapi/audiolisten/getAudiolistenList", r -> {
            List<JsonObject> l = new ArrayList<>(r.st.t("audiolistens"));
            l.sort(Comparator.comparing((JsonObject a) -> J.s(a, "CreateTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : r.page(l))
                out.add(J.pick(a, "Id", "AudioImage", "AudioLong", "AudioName", "details", "AudioUrl", "SubjectDoc", "Clicks", "AudioSize"));
            return out;
        });
        s.on("/openapi/audiolisten/getAudiolistenV2", r -> {
            JsonObject a = r.st.get("audiolistens", r.s("audiolistenId"));
            Api.check(a != null, "内容不存在");
            a.addProperty("Clicks", J.i(a, "Clicks") + 1);
            List<JsonObject> cs = listenComments(r, J.s(a, "Id"));
            List<JsonObject> top = cs.subList(0, Math.min(3, cs.size()));
            return J.o("audiolisten", J.merge(J.pick(a, "Id", "AudioName", "AudioImage", "CreateTime", "AudioUrl", "SubjectDoc", "AudioSize", "UserId"),
                    J.o("AudioIsShow", 1, "IsDelete", 0, "OnlineTime", J.s(a, "CreateTime"))), "countAudioListenId", cs.size(), "selectAudioListenId", top);
        });
        s.on("/openapi/cities/news", r -> r.st.t("news"));
        s.on("/openapi/easonalRecommendate/list", r -> r.page(r.st.t("seasonal")));
        s.on("/openapi/goldMedalUser/ljHeadlines", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : r.st.where("headlines", h -> J.i(h, "OnlineStatus") == 1))
                l.add(J.pick(h, "Id", "ActivityName", "EndTime", "ReleaseTime", "OnlineStatus", "JumpConnection", "ImgUrl", "JumpLinkUrl"));
            return l;
        });
        s.on("/openapi/goldMedalUser/headlineShare", r -> {
            JsonObject h = r.st.get("headlines", r.s("Id"));
            Api.check(h != null, "头条不存在");
            return J.o("title", J.s(h, "ActivityName"), "briefIntroduction", J.s(h, "Brief"), "headDiagram", J.s(h, "ImgUrl"), "jumpLink", J.s(h, "JumpLinkUrl"));
        });

        // ---- 目的地 ----
        s.on("/openapi/continent/search", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray allZxs = new JsonArray();
            for (JsonObject g : r.st.where("areas", "Level", 0)) {
                JsonArray cities = new JsonArray(), zxs = new JsonArray();
                for (JsonObject p : r.st.where("areas", "Pid", J.s(g, "Id")))
                    (J.b(p, "Zxs") ? zxs : cities).add(areaItem(r.st, p));
                allZxs.addAll(zxs);
                out.add(J.o("AreaName", J.s(g, "AreaName"), "ZxsName", zxs.isEmpty() ? "" : "直辖市", "cityList", cities, "zxs", zxs));
            }
            // 最后一项只带直辖市，客户端把它并到第一页
            out.add(J.o("AreaName", "直辖市", "ZxsName", "直辖市", "cityList", new JsonArray(), "zxs", allZxs));
            return out;
        });
        s.on("/openapi/dest/aresandscenics", r -> {
            JsonObject a = r.st.get("areas", r.s("areaid"));
            Api.check(a != null, "地区不存在");
            List<JsonObject> kids = r.st.where("areas", "Pid", J.s(a, "Id"));
            if (kids.isEmpty()) kids.add(a);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : kids)
                out.add(J.o("Id", J.l(c, "Id"), "AreaName", J.s(c, "AreaName"), "AreaImgUrl", J.s(c, "AreaImgUrl"),
                        "Number", String.valueOf(scenicsIn(r.st, J.s(c, "Id")).size()), "isZhiZhuo", "", "sign", J.i(c, "Level")));
            return out;
        });
        s.on("/openapi/dest/getscbycity", r -> {
            List<JsonObject> l = scenicsIn(r.st, r.s("areaid"));
            sort(r, l, r.i("sign", 2) == 1);
            return scenicItems(r, r.page(l));
        });
        BackendServer.Handler month = r -> {
            String m = J.today().substring(5, 7);
            List<JsonObject> l = r.st.where("scenics", x -> J.l(x, "Pid") == 0 && x.has("Months") && x.get("Months").toString().contains("\"" + m + "\""));
            if (l.isEmpty()) l = topScenics(r.st);
            sort(r, l, false);
            return scenicItems(r, l);
        };
        s.on("/openapi/togo/getRegions", month);
        s.on("/openapi/CityController/CityDetail", r -> {
            JsonObject c = cityOf(r);
            Api.check(c != null, "城市不存在");
            return J.o("Id", J.s(c, "Id"), "Status", 1, "AreaName", J.s(c, "AreaName"), "AreaIntroduction", J.s(c, "AreaIntroduction"), "AreaImgUrl", J.s(c, "AreaImgUrl"));
        });
        s.on("/openapi/CityController/recommendate", r -> {
            List<JsonObject> l = scenicsIn(r.st, r.s("CityId"));
            sort(r, l, false);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : l.subList(0, Math.min(6, l.size())))
                out.add(J.o("ScenicId", J.s(x, "Id"), "SName", J.s(x, "SName"), "Subtitle", J.s(x, "Subtitle"), "PictureUrl", J.s(x, "SquarePicUrl")));
            return out;
        });

        // ---- 搜索 ----
        s.on("/openapi/search/hotwords", r -> {
            List<JsonObject> l = new ArrayList<>(r.st.t("hotwords"));
            l.sort(Comparator.comparingInt((JsonObject h) -> J.i(h, "Hits")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : l) out.add(J.pick(h, "Id", "SName", "SType"));
            return out;
        });
        s.on("/openapi/searchController/hasSearch", r -> {
            String w = r.s("word");
            Api.check(!w.isEmpty(), "请输入关键词");
            JsonArray alist = new JsonArray(), slist = new JsonArray();
            for (JsonObject a : r.st.where("areas", a -> J.i(a, "Level") > 0 && J.s(a, "AreaName").contains(w)))
                alist.add(J.o("Id", J.l(a, "Id"), "AreaName", J.s(a, "AreaName")));
            for (JsonObject x : r.st.where("scenics", x -> J.l(x, "Pid") == 0 && (J.s(x, "SName").contains(w) || J.s(x, "Address").contains(w))))
                slist.add(J.o("Id", J.s(x, "Id"), "SName", J.s(x, "SName"), "SType", 2));
            for (JsonObject h : r.st.where("hotwords", h -> J.s(h, "SName").equals(w))) h.addProperty("Hits", J.i(h, "Hits") + 1);
            return J.o("alist", alist, "slist", slist);
        });
        s.on("/openapi/audioalbum/searchScenic", r -> {
            String k = r.s("Keyword"), area = r.s("AreaId");
            List<JsonObject> l = !k.isEmpty() ? r.st.where("scenics", x -> J.l(x, "Pid") == 0 && J.s(x, "SName").contains(k))
                    : !area.isEmpty() ? scenicsIn(r.st, area) : topScenics(r.st);
            sort(r, l, true);
            return scenicItems(r, l);
        });

        // ---- 景区 ----
        s.on("/openapi/scenic/nearscenic", r -> {
            List<JsonObject> l = topScenics(r.st);
            sort(r, l, true);
            return nearItems(r, r.page(l));
        });
        s.on("/openapi/scenic/hotscenic", r -> {
            List<JsonObject> l = topScenics(r.st);
            sort(r, l, false);
            return nearItems(r, r.page(l));
        });
        s.on("/openapi/scenic/getscenicV2", Content::scenicInfo);
        s.on("/openapi/newscenic/getNearbyScenic", r -> {
            JsonObject x = scenic(r, r.s("ScenicId"));
            List<JsonObject> l = topScenics(r.st);
            l.remove(x);
            l.sort(Comparator.comparingDouble(o -> J.distance(J.d(x, "GaoDeLat"), J.d(x, "GaoDeLon"), J.d(o, "GaoDeLat"), J.d(o, "GaoDeLon"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : l.subList(0, Math.min(4, l.size()))) {
                JsonObject b = scenicBean(r.st, o);
                b.addProperty("distance", (int) J.distance(J.d(x, "GaoDeLat"), J.d(x, "GaoDeLon"), J.d(o, "GaoDeLat"), J.d(o, "GaoDeLon")));
                out.add(b);
            }
            return out;
        });
        s.on("/openapi/scenic/getscenicaudiosV2", r -> {
            JsonObject x = scenic(r, r.s("scenicid"));
            return J.o("audios", officialAudios(r, x));
        });
        s.on("/openapi/scenic/getspotV2", r -> {
            JsonObject spot = scenic(r, r.s("spotid").isEmpty() ? r.s("scenicid") : r.s("spotid"));
            JsonObject audio = null;
            for (JsonObject a : r.st.where("audios", "ScenicId", J.s(spot, "Id"))) {
                JsonObject al = r.st.get("albums", J.s(a, "AlbumId"));
                if (al != null && J.i(al, "Official") == 1) audio = Albums.audioBean(r, a, al);
            }
            JsonObject b = J.merge(J.pick(spot, "Id", "SName", "CnAreaId", "OpenTime", "Grade", "SType", "GaoDeLat", "GaoDeLon", "Telephone",
                    "Address", "PriceDesc", "Tips", "Introduce", "Score", "SquarePicUrl", "Pid"), J.o("IsDelete", 0, "IsShow", 1, "IsListen", audio == null ? 0 : 1));
            JsonArray pics = new JsonArray();
            for (JsonObject p : r.st.where("pics", p -> J.s(p, "ScenicId").equals(J.s(spot, "Id")) && J.b(p, "Official")))
                pics.add(J.o("id", J.s(p, "Id"), "imgUrl", J.s(p, "ImgUrl"), "scenicId", J.s(spot, "Id")));
            return J.o("scenic", b, "audio", audio, "sceniclongpics", pics, "shareDetail", share(r, spot));
        });
        s.on("/openapi/scenic/intoscenicV2", Content::mapOf);
        s.on("/openapi/statistics/addPlayCount", r -> {
            JsonObject x = r.st.get("scenics", r.s("scenicid"));
            if (x != null) x.addProperty("PlayCount", J.i(x, "PlayCount") + 1);
            JsonObject a = r.st.get("audios", r.s("AudioId"));
            if (a != null) a.addProperty("PlayCount", J.i(a, "PlayCount") + 1);
            r.st.add("plays", J.o("UserId", r.meId(), "ScenicId", r.s("scenicid"), "AudioId", r.s("AudioId"), "Time", J.now()));
            return null;
        });

        // ---- 收藏景区 ----
        s.on("/openapi/mineController/collection", r -> {
            JsonObject x = scenic(r, r.s("ScenicId"));
            boolean on = r.st.toggle("collectScenic", J.l(r.me(), "Id"), J.s(x, "Id"), 0);
            r.message = on ? "收藏成功" : "已取消收藏";
            return on ? 0 : 1;
        });
        s.on("/openapi/mineController/cList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.marksBy("collectScenic", J.l(r.me(), "Id"))) {
                JsonObject x = r.st.get("scenics", J.s(m, "TargetId"));
                if (x != null) out.add(J.o("Id", J.l(m, "Id"), "ScenicId", J.s(x, "Id"), "SName", J.s(x, "SName"),
                        "SquarePicUrl", J.s(x, "SquarePicUrl"), "Collectiontatus", 0));
            }
            return r.page(out);
        });
        s.on("/openapi/mineController/cancelCollection", r -> {
            long me = J.l(r.me(), "Id");
            int n = 0;
            for (String id : J.split(r.s("Cid"))) {
                JsonObject m = r.st.get("marks", id);
                if (m != null && J.l(m, "UserId") == me && J.s(m, "Kind").equals("collectScenic") && r.st.remove("marks", id)) n++;
            }
            Api.check(n > 0, "没有可取消的收藏");
            r.message = "已取消收藏";
            return null;
        });

        // ---- 图片 ----
        s.on("/openapi/picture/getAreaPic", r -> {
            JsonObject a = r.st.get("areas", r.s("AreaId"));
            Api.check(a != null, "地区不存在");
            List<JsonObject> pics = r.st.where("pics", p -> J.s(p, "AreaId").equals(J.s(a, "Id")) && J.s(p, "ScenicId").isEmpty());
            List<JsonObject> sc = new ArrayList<>();
            for (JsonObject x : r.page(scenicsIn(r.st, J.s(a, "Id")))) {
                List<JsonObject> ps = scenicPics(r.st, J.s(x, "Id"));
                sc.add(J.o("ScenicId", J.s(x, "Id"), "SName", J.s(x, "SName"), "PicNum", String.valueOf(ps.size()),
                        "ScenicPic", ps.isEmpty() ? J.s(x, "SquarePicUrl") : urls(ps)));
            }
            return J.o("Area", J.o("AreaId", J.l(a, "Id"), "AreaName", J.s(a, "AreaName"), "APicNum", String.valueOf(pics.size()),
                    "AreaPic", pics.isEmpty() ? J.s(a, "AreaImgUrl") : urls(pics)), "Scenic", sc);
        });
        s.on("/openapi/picture/getAllAreaPics", r -> images(r, r.st.where("pics", p -> J.s(p, "AreaId").equals(r.s("AreaId")) && J.s(p, "ScenicId").isEmpty())));
        s.on("/openapi/picture/getAllScenicPicS", r -> images(r, scenicPics(r.st, r.s("ScenicId"))));
        s.on("/openapi/picture/addAreaPic", r -> {
            JsonObject a = r.st.get("areas", r.s("AreaId"));
            Api.check(a != null, "地区不存在");
            return addPics(r, J.s(a, "Id"), "");
        });
        s.on("/openapi/picture/addScenicPic", r -> {
            JsonObject x = scenic(r, r.s("ScenicId"));
            return addPics(r, J.s(x, "CnAreaId"), J.s(x, "Id"));
        });

        // ---- 景区评论、旅行听评论 ----
        s.on("/openapi/usersceniccomment/getUsersceniccommentList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.page(sceniccomments(r.st, r.s("scenicId")))) out.add(commentBean(r, c));
            return out;
        });
        s.on("/openapi/audiolistencomment/getAudiolistencommentList", r -> r.page(listenComments(r, r.s("audiolistenId"))));
        s.on("/openapi/newscenic/addComment", r -> {
            JsonObject u = r.me();
            JsonObject x = scenic(r, r.s("ScenicId"));
            int star = r.i("Star", 5);
            Api.check(star >= 1 && star <= 5, "请选择评分");
            Api.check(!r.s("Content").isEmpty(), "请填写评论内容");
            r.st.add("scenicComments", J.o("ScenicId", J.s(x, "Id"), "UserInfoId", J.l(u, "Id"), "CommentContent", r.s("Content"),
                    "Star", star, "Pictures", r.s("Pictures"), "CreateTime", J.now()));
            r.message = "评论成功";
            return null;
        });
        s.on("/openapi/mineController/deleteComment", r -> {
            JsonObject c = r.st.get("scenicComments", r.s("CommId"));
            Api.check(c != null && J.l(c, "UserInfoId") == J.l(r.me(), "Id"), "评论不存在");
            r.st.remove("scenicComments", r.s("CommId"));
            return null;
        });
        s.on("/openapi/mineController/comment", r -> {
            List<JsonObject> out = new ArrayList<>();
            long me = J.l(r.me(), "Id");
            List<JsonObject> l = r.st.where("scenicComments", "UserInfoId", me);
            if (r.i("pageSize", 0) <= 0) r.b.addProperty("pageSize", 10);
            for (JsonObject c : r.page(l)) {
                JsonObject x = r.st.get("scenics", J.s(c, "ScenicId"));
                out.add(J.o("Id", J.s(c, "Id"), "PictureUrl", J.s(c, "Pictures"), "CommentContent", J.s(c, "CommentContent"), "Star", J.i(c, "Star"),
                        "CreateTime", J.s(c, "CreateTime"), "SName", J.s(x, "SName"), "NickName", Api.nick(r.st, me), "HeadImg", Api.head(r.st, me),
                        "LikeCount", r.st.count("likeSComment", J.s(c, "Id")), "ScenicId", J.s(c, "ScenicId"), "SquarePicUrl", J.s(x, "SquarePicUrl")));
            }
            return out;
        });
        s.on("/openapi/user/addCommentPoint", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject c = r.st.get("scenicComments", r.s("userScenicCommentId"));
            Api.check(c != null, "评论不存在");
            Api.check(!r.st.marked("likeSComment", me, J.s(c, "Id")), "已经点过赞了");
            r.st.toggle("likeSComment", me, J.s(c, "Id"), J.l(c, "UserInfoId"));
            r.message = "点赞成功";
            return null;
        });
    }

    // ---- 投影与查询 ----

    static JsonObject scenic(Req r, String id) {
        JsonObject x = r.st.get("scenics", id);
        if (x == null) throw Api.fail("景区不存在");
        return x;
    }

    static List<JsonObject> topScenics(State st) {
        return st.where("scenics", x -> J.l(x, "Pid") == 0);
    }

    /** 某地区（城市，或省份下全部城市）的景区 */
    static List<JsonObject> scenicsIn(State st, String areaId) {
        List<String> ids = new ArrayList<>();
        ids.add(areaId);
        for (int i = 0; i < ids.size(); i++) for (JsonObject a : st.where("areas", "Pid", ids.get(i))) ids.add(J.s(a, "Id"));
        return st.where("scenics", x -> J.l(x, "Pid") == 0 && ids.contains(J.s(x, "CnAreaId")));
    }

    static double dist(Req r, JsonObject x) {
        if (!r.has("lat") || !r.has("lon")) return 0;
        return J.distance(r.d("lat", 0), r.d("lon", 0), J.d(x, "GaoDeLat"), J.d(x, "GaoDeLon"));
    }

    /** 按距离或按热度（收听次数）排序 */
    static void sort(Req r, List<JsonObject> l, boolean byDistance) {
        if (byDistance && r.has("lat")) l.sort(Comparator.comparingDouble(x -> dist(r, x)));
        else l.sort(Comparator.comparingInt((JsonObject x) -> J.i(x, "PlayCount")).reversed());
    }

    static List<JsonObject> spots(State st, JsonObject x) {
        return st.where("scenics", "Pid", J.s(x, "Id"));
    }

    static double score(State st, JsonObject x) {
        List<JsonObject> cs = st.where("scenicComments", "ScenicId", J.s(x, "Id"));
        if (cs.isEmpty()) return J.d(x, "Score");
        double sum = 0;
        for (JsonObject c : cs) sum += J.d(c, "Star");
        return Math.round(sum / cs.size() * 10) / 10.0;
    }

    static List<JsonObject> scenicItems(Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l)
            out.add(J.o("Id", J.s(x, "Id"), "SName", J.s(x, "SName"), "CnAreaId", J.l(x, "CnAreaId"), "Grade", J.s(x, "Grade"),
                    "Address", J.s(x, "Address"), "PlayCount", J.i(x, "PlayCount"), "SquarePicUrl", J.s(x, "SquarePicUrl"),
                    "Scount", String.valueOf(Math.max(1, spots(r.st, x).size())), "Number", String.valueOf(r.st.where("albums", "ScenicId", J.s(x, "Id")).size()),
                    "score", score(r.st, x), "distance", (int) dist(r, x)));
        return out;
    }

    static List<JsonObject> nearItems(Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l)
            out.add(J.o("Id", J.s(x, "Id"), "SName", J.s(x, "SName"), "Grade", J.s(x, "Grade"), "Address", J.s(x, "Address"),
                    "SquarePicUrl", J.s(x, "SquarePicUrl"), "PlayCount", J.i(x, "PlayCount"), "score", score(r.st, x),
                    "scount", String.valueOf(Math.max(1, spots(r.st, x).size())),
                    "ccount", String.valueOf(r.st.where("scenicComments", "ScenicId", J.s(x, "Id")).size()), "distance", Math.round(dist(r, x))));
        return out;
    }

    static JsonObject scenicBean(State st, JsonObject x) {
        return J.merge(J.pick(x, "Id", "SName", "CnAreaId", "Address", "Telephone", "Grade", "MapImgUrl", "PriceDesc", "GaoDeLat", "GaoDeLon",
                "OpenTime", "SType", "Introduce", "SquarePicUrl", "Tips"), J.o("Score", score(st, x),
                "scount", String.valueOf(Math.max(1, spots(st, x).size())), "AreaType", 1));
    }

    static JsonObject share(Req r, JsonObject x) {
        String intro = J.s(x, "Introduce");
        return J.o("title", J.s(x, "SName"), "briefIntroduction", intro.length() > 40 ? intro.substring(0, 40) : intro,
                "headDiagram", J.s(x, "SquarePicUrl"), "jumpLink", r.st.base + "share/scenic/" + J.s(x, "Id"));
    }

    /** 景区（及其子景点）官方专辑里的讲解音频 */
    static List<JsonObject> officialAudios(Req r, JsonObject x) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject al : r.st.where("albums", al -> J.s(al, "ScenicId").equals(J.s(x, "Id")) && J.i(al, "Official") == 1))
            for (JsonObject a : Albums.audiosOf(r.st, al, true)) out.add(Albums.audioBean(r, a, al));
        return out;
    }

    private static Object scenicInfo(Req r) {
        JsonObject x = scenic(r, r.s("scenicid"));
        long me = r.meId();
        List<JsonObject> cs = sceniccomments(r.st, J.s(x, "Id"));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject c : cs.subList(0, Math.min(3, cs.size()))) comments.add(commentBean(r, c));
        // 讲解一栏每行是 multiStyleAlbum 的一张专辑，点第 i 行播放 audio 的第 i 条：该专辑的第一条讲解
        JsonArray official = new JsonArray(), multi = new JsonArray(), audio = new JsonArray();
        for (JsonObject al : r.st.where("albums", "ScenicId", J.s(x, "Id"))) {
            if (J.i(al, "Official") == 1) official.add(Albums.officialBean(r, al));
            else if (Albums.published(r.st, al)) {
                multi.add(Albums.officialBean(r, al));
                audio.add(Albums.audioBean(r, Albums.audiosOf(r.st, al, true).get(0), al));
            }
        }
        JsonArray longPics = new JsonArray(), eyes = new JsonArray();
        for (JsonObject p : scenicPics(r.st, J.s(x, "Id"))) {
            if (J.b(p, "Official")) longPics.add(J.o("id", J.s(p, "Id"), "imgUrl", J.s(p, "ImgUrl"), "scenicId", J.s(x, "Id"), "createTime", J.s(p, "CreateTime")));
            else eyes.add(J.s(p, "ImgUrl"));
        }
        return J.o("scenic", scenicBean(r.st, x), "sceniccomment", J.o("commentcount", String.valueOf(cs.size()), "comments", comments),
                "audio", audio, "officialAlbum", official, "multiStyleAlbum", multi, "playCount", String.valueOf(J.i(x, "PlayCount")),
                "sceniclongpics", longPics, "eyespic", eyes, "shareDetail", share(r, x),
                "collectiontatus", r.st.marked("collectScenic", me, J.s(x, "Id")) ? 0 : 1);
    }

    /** 手绘地图：范围取景区和子景点坐标的外框 */
    private static Object mapOf(Req r) {
        JsonObject x = scenic(r, r.s("scenicid"));
        List<JsonObject> pts = spots(r.st, x);
        double minLat = J.d(x, "GaoDeLat"), maxLat = minLat, minLon = J.d(x, "GaoDeLon"), maxLon = minLon;
        JsonArray pois = new JsonArray();
        for (JsonObject p : pts) {
            minLat = Math.min(minLat, J.d(p, "GaoDeLat"));
            maxLat = Math.max(maxLat, J.d(p, "GaoDeLat"));
            minLon = Math.min(minLon, J.d(p, "GaoDeLon"));
            maxLon = Math.max(maxLon, J.d(p, "GaoDeLon"));
            JsonObject audio = null;
            for (JsonObject a : r.st.where("audios", "ScenicId", J.s(p, "Id")))
                if (J.i(r.st.get("albums", J.s(a, "AlbumId")), "Official") == 1) audio = a;
            pois.add(J.o("Id", J.s(p, "Id"), "SName", J.s(p, "SName"), "SType", J.i(p, "SType"), "AreaType", "1", "Introduce", J.s(p, "Introduce"),
                    "SquarePicUrl", J.s(p, "SquarePicUrl"), "GaoDeLat", J.d(p, "GaoDeLat"), "GaoDeLon", J.d(p, "GaoDeLon"), "ScenicIdPid", J.s(x, "Id"),
                    "AudioName", audio == null ? "" : J.s(audio, "AudioName"), "AudioUrl", audio == null ? "" : Api.enc(J.s(audio, "AudioUrl")),
                    "AudioLong", audio == null ? 0 : J.i(audio, "AudioLong")));
        }
        double m = 0.002;
        return J.o("id", J.s(x, "Id"), "drawingMapUrl", J.s(x, "DrawingMapUrl"), "scenics", pois, "gaoDeLat", J.d(x, "GaoDeLat"), "gaoDeLon", J.d(x, "GaoDeLon"),
                "handDrawnLeftLowerLat", minLat - m, "handDrawnLeftLowerLon", minLon - m, "handDrawnLeftUpperLat", maxLat + m, "handDrawnLeftUpperLon", minLon - m,
                "handDrawnRightLowerLat", minLat - m, "handDrawnRightLowerLon", maxLon + m, "handDrawnRightUpperLat", maxLat + m, "handDrawnRightUpperLon", maxLon + m);
    }

    private static Object banners(Req r, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.st.where("banners", "Kind", kind)) {
            JsonObject o = J.pick(b, "Id", "BannerType", "BannerName", "BannerImg", "BannerID", "details", "BorderColorValue");
            JsonObject x = r.st.get("scenics", J.s(b, "BannerID"));
            if (x != null) o.add("spotDetail", share(r, x));
            out.add(o);
        }
        return out;
    }

    static JsonObject areaItem(State st, JsonObject a) {
        return J.o("Id", J.l(a, "Id"), "AreaName", J.s(a, "AreaName"), "AreaImgUrl", J.s(a, "AreaImgUrl"), "AreaType", J.i(a, "Level"),
                "Number", String.valueOf(scenicsIn(st, J.s(a, "Id")).size()), "VersionNo", 1);
    }

    private static JsonObject cityOf(Req r) {
        String id = r.s("CityId"), name = r.s("CityName");
        if (!id.isEmpty() && r.i("Channel", 0) != 1) return r.st.get("areas", id);
        for (JsonObject a : r.st.where("areas", "Level", 2))
            if (!name.isEmpty() && (name.startsWith(J.s(a, "AreaName").replace("市", "")) || J.s(a, "AreaName").startsWith(name))) return a;
        return r.st.get("areas", id);
    }

    static List<JsonObject> scenicPics(State st, String scenicId) {
        List<String> ids = new ArrayList<>();
        ids.add(scenicId);
        for (JsonObject p : st.where("scenics", "Pid", scenicId)) ids.add(J.s(p, "Id"));
        return st.where("pics", p -> ids.contains(J.s(p, "ScenicId")));
    }

    /** 图集封面：图片地址以逗号连接，客户端逐一拆开显示 */
    private static String urls(List<JsonObject> pics) {
        List<String> l = new ArrayList<>();
        for (JsonObject p : pics) l.add(J.s(p, "ImgUrl"));
        return String.join(",", l);
    }

    private static Object images(Req r, List<JsonObject> pics) {
        JsonArray official = new JsonArray();
        List<JsonObject> shared = new ArrayList<>();
        for (JsonObject p : pics) {
            if (J.b(p, "Official")) official.add(J.s(p, "ImgUrl"));
            else shared.add(p);
        }
        shared.sort(Comparator.comparing((JsonObject p) -> J.s(p, "CreateTime")).reversed());
        JsonArray share = new JsonArray();
        for (JsonObject p : r.page(shared))
            share.add(J.o("NickName", Api.nick(r.st, J.l(p, "UserInfoId")), "ImgUrl", J.s(p, "ImgUrl"), "scale", p.has("Scale") ? J.d(p, "Scale") : 1.0));
        return J.o("OfficialPic", r.i("pageNumber", 0) == 0 ? official : new JsonArray(), "SharePic", share);
    }

    private static Object addPics(Req r, String areaId, String scenicId) {
        long me = J.l(r.me(), "Id");
        List<String> urls = J.split(r.s("Pictures"));
        Api.check(!urls.isEmpty(), "请选择图片");
        for (String u : urls)
            r.st.add("pics", J.o("AreaId", areaId, "ScenicId", scenicId, "ImgUrl", u, "UserInfoId", me, "Official", false, "Channel", r.i("Channel", 0), "CreateTime", J.now()));
        r.message = "上传成功";
        return null;
    }

    static List<JsonObject> sceniccomments(State st, String scenicId) {
        List<JsonObject> l = st.where("scenicComments", "ScenicId", scenicId);
        l.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreateTime")).reversed());
        return l;
    }

    static JsonObject commentBean(Req r, JsonObject c) {
        long uid = J.l(c, "UserInfoId");
        return J.o("Id", J.s(c, "Id"), "UserInfoId", String.valueOf(uid), "NickName", Api.nick(r.st, uid), "HeadImg", Api.head(r.st, uid),
                "ScenicId", J.s(c, "ScenicId"), "Star", J.i(c, "Star"), "LikeCount", r.st.count("likeSComment", J.s(c, "Id")), "IsDelete", 0,
                "Pid", "0", "Pictures", J.s(c, "Pictures"), "CreateTime", J.s(c, "CreateTime"), "CommentContent", J.s(c, "CommentContent"),
                "CommentReply", J.s(c, "CommentReply"), "ReplyTime", J.s(c, "ReplyTime"), "achievement", J.s(r.st.user(uid), "Achievement"),
                "state", r.st.marked("likeSComment", r.meId(), J.s(c, "Id")) ? 1 : 0);
    }

    static List<JsonObject> listenComments(Req r, String listenId) {
        List<JsonObject> l = r.st.where("listenComments", "AudiolistenId", listenId);
        l.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreateTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l) out.add(commentBean(r, c));
        return out;
    }
}
