// Stand-in backend: social endpoints (posts, topics, likes, collections, follows, post comments with replies, message boxes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Social {
    private Social() {
    }

    static void register(BackendServer s) {
        // ---- 动态 ----
        s.on("/openapi/eDynamic/getRecommendList", r -> posts(r, r.st.t("posts")));
        s.on("/openapi/eDynamic/getVideoList", r -> posts(r, r.st.where("posts", "EnclosureCategory", 3)));
        s.on("/openapi/eDynamic/getAttentionList", r -> {
            // 未登录（没有 token）时关注的人为空；带了无效 token 才回 999
            long me = r.token.isEmpty() ? 0 : J.l(r.me(), "Id");
            List<String> follows = new ArrayList<>();
            for (JsonObject m : r.st.marksBy("follow", me)) follows.add(J.s(m, "TargetId"));
            return posts(r, r.st.where("posts", p -> follows.contains(J.s(p, "UserId"))));
        });
        s.on("/openapi/user/myDynamics", r -> posts(r, r.st.where("posts", "UserId", r.s("UserId").isEmpty() ? String.valueOf(r.meId()) : r.s("UserId"))));
        s.on("/openapi/eDynamic/getRelatedTopicDynamic", r -> posts(r, r.st.where("posts", p ->
                J.s(p, "TopicCategoryId").equals(r.s("TopicCategoryId")) && !J.s(p, "Id").equals(r.s("DynamicId")))));
        s.on("/openapi/eDynamic/getUserPostsNumber", r -> r.st.where("posts", "UserId", J.l(r.me(), "Id")).size());
        s.on("/openapi/eDynamic/getDynamicDetails", r -> {
            JsonObject p = post(r, r.s("DynamicId"));
            p.addProperty("Pageviews", J.i(p, "Pageviews") + 1);
            return postBean(r, p);
        });
        s.on("/openapi/eDynamic/dynamicRelease", r -> {
            JsonObject u = r.me();
            Api.check(!r.s("Content").isEmpty() || !r.s("Url").isEmpty(), "请输入内容或选择图片");
            String topic = r.s("TopicCategoryId");
            Api.check(topic.isEmpty() || "0".equals(topic) || r.st.get("topics", topic) != null, "话题不存在");
            r.st.add("posts", J.o("UserId", J.l(u, "Id"), "Title", r.s("Title"), "Content", r.s("Content"), "Url", r.s("Url"),
                    "Position", r.s("Position"), "Address", r.s("Address"), "SysareaCityId", r.s("SysareaCityId"), "SysareaAreaId", r.s("SysareaAreaId"),
                    "GaoDeLon", r.d("GaoDeLon", 0), "GaoDeLat", r.d("GaoDeLat", 0), "EnclosureCategory", r.i("EnclosureCategory", 1),
                    "DisplayStatus", r.s("DisplayStatus"), "TopicCategoryId", "0".equals(topic) ? "" : topic, "UploadTime", J.now(), "Pageviews", 0));
            r.message = "发布成功";
            return null;
        });
        s.on("/openapi/user/deleteDynamic", r -> {
            JsonObject p = post(r, r.s("Id"));
            Api.check(J.l(p, "UserId") == J.l(r.me(), "Id"), "只能删除自己的动态");
            r.st.remove("posts", J.s(p, "Id"));
            r.st.t("postComments").removeIf(c -> J.s(c, "DynamicId").equals(J.s(p, "Id")));
            r.st.t("marks").removeIf(m -> J.s(m, "Kind").endsWith("Post") && J.s(m, "TargetId").equals(J.s(p, "Id")));
            r.message = "删除成功";
            return null;
        });
        s.on("/openapi/eDynamic/giveLike", r -> {
            long me = J.l(r.me(), "Id");
            if ("2".equals(r.s("Type"))) {
                JsonObject c = r.st.get("postComments", r.s("RelatedTableId"));
                Api.check(c != null, "评论不存在");
                boolean on = r.st.toggle("likePComment", me, J.s(c, "Id"), J.l(c, "UserId"));
                if (on) r.st.message(J.l(c, "UserId"), me, "5", J.s(c, "DynamicId"), J.s(c, "Content"), J.s(c, "Id"));
                r.message = on ? "点赞成功" : "已取消点赞";
                return J.o("Likes", r.st.count("likePComment", J.s(c, "Id")), "state", on ? 1 : 0);
            }
            JsonObject p = post(r, r.s("RelatedTableId"));
            boolean on = r.st.toggle("likePost", me, J.s(p, "Id"), J.l(p, "UserId"));
            if (on) r.st.message(J.l(p, "UserId"), me, "1", J.s(p, "Id"), J.s(p, "Content"), J.s(p, "Id"));
            r.message = on ? "点赞成功" : "已取消点赞";
            return J.o("Likes", r.st.count("likePost", J.s(p, "Id")), "State", on ? 1 : 0);
        });
        s.on("/openapi/eDynamic/dynamicCollection", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject p = post(r, r.s("DynamicId"));
            boolean on = r.st.toggle("collectPost", me, J.s(p, "Id"), J.l(p, "UserId"));
            if (on) r.st.message(J.l(p, "UserId"), me, "2", J.s(p, "Id"), J.s(p, "Content"), J.s(p, "Id"));
            r.message = on ? "收藏成功" : "已取消收藏";
            return J.o("CollectionNumber", r.st.count("collectPost", J.s(p, "Id")), "Collectiontatus", on ? 0 : 1);
        });
        s.on("/openapi/user/myCollections", r -> {
            List<JsonObject> l = r.st.marksBy("collectPost", J.l(r.me(), "Id"));
            l.sort(Comparator.comparing((JsonObject m) -> J.s(m, "Time")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(l)) {
                JsonObject p = r.st.get("posts", J.s(m, "TargetId"));
                if (p == null) continue;
                out.add(J.o("Id", J.s(m, "Id"), "DynamicId", J.l(p, "Id"), "OperationUserinfoId", J.s(p, "UserId"), "NickName", Api.nick(r.st, J.l(p, "UserId")),
                        "HeadImg", Api.head(r.st, J.l(p, "UserId")), "Content", J.s(p, "Content"), "Url", firstUrl(p), "OperationTime", J.s(m, "Time"), "type", "2"));
            }
            return out;
        });

        // ---- 话题 ----
        s.on("/openapi/eDynamic/getTopicCategoryList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.t("topicCategories")) {
                JsonArray ts = new JsonArray();
                for (JsonObject t : r.st.where("topics", "CategoryId", J.s(c, "Id"))) ts.add(topicBean(t));
                out.add(J.o("Id", J.s(c, "Id"), "Name", J.s(c, "Name"), "eTopicCategory", ts));
            }
            return out;
        });
        s.on("/openapi/eDynamic/searchTopic", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.page(r.st.where("topics", t -> J.s(t, "Name").contains(r.s("keyWord"))))) out.add(topicBean(t));
            return out;
        });
        s.on("/openapi/eDynamic/getHotTopic", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.st.t("topics"))
                out.add(J.o("Id", J.s(t, "Id"), "Name", J.s(t, "Name"), "ChartUrl", J.s(t, "ChartUrl"), "ParticipateNumber", String.valueOf(participants(r.st, t))));
            out.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "ParticipateNumber")).reversed());
            return out;
        });
        s.on("/openapi/eDynamic/getRecommendScenic", r -> {
            JsonObject t = r.st.get("topics", r.s("TopicCategoryId"));
            Api.check(t != null, "话题不存在");
            t.addProperty("Pageviews", J.i(t, "Pageviews") + 1);
            JsonArray sc = new JsonArray();
            if (t.has("ScenicIds"))
                for (var id : t.getAsJsonArray("ScenicIds")) {
                    JsonObject x = r.st.get("scenics", id.getAsString());
                    if (x != null) sc.add(J.o("ScenicId", J.s(x, "Id"), "SName", J.s(x, "SName"), "SquarePicUrl", J.s(x, "SquarePicUrl")));
                }
            return J.o("Name", J.s(t, "Name"), "Pageviews", J.i(t, "Pageviews"), "ParticipateNumber", String.valueOf(participants(r.st, t)), "Scenic", sc);
        });

        // ---- 关注 ----
        s.on("/openapi/user/follow", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject u = r.st.user(r.s("Userid"));
            Api.check(u != null, "用户不存在");
            Api.check(J.l(u, "Id") != me, "不能关注自己");
            boolean on = r.st.toggle("follow", me, J.s(u, "Id"), J.l(u, "Id"));
            if (on) r.st.message(J.l(u, "Id"), me, "6", 0, "关注了你", me);
            r.message = on ? "关注成功" : "已取消关注";
            return J.o("Ralation", on ? "1" : "0");
        });
        s.on("/openapi/user/recommendUser", r -> {
            long me = r.meId();
            List<JsonObject> l = r.st.where("users", u -> J.l(u, "Id") != me && !r.st.marked("follow", me, J.s(u, "Id")));
            l.sort(Comparator.comparingInt((JsonObject u) -> r.st.marksOn("follow", J.s(u, "Id")).size()
                    + r.st.where("posts", "UserId", J.s(u, "Id")).size()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : l.subList(0, Math.min(20, l.size())))
                out.add(J.o("Id", J.s(u, "Id"), "ids", J.s(u, "Id"), "NickName", J.s(u, "NickName"), "HeadImg", J.s(u, "HeadImg"),
                        "Nums", r.st.marksOn("follow", J.s(u, "Id")).size(), "Ralation", "0"));
            return out;
        });
        s.on("/openapi/user/myFos", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(r.st.marksBy("follow", me))) out.add(fan(r, m, J.l(m, "TargetId"), me));
            return out;
        });
        s.on("/openapi/user/myFans", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(r.st.marksOn("follow", me))) out.add(fan(r, m, J.l(m, "UserId"), me));
            return out;
        });

        // ---- 评论 ----
        s.on("/openapi/eDynamic/getCommentList", r -> {
            JsonObject p = post(r, r.s("DynamicId"));
            List<JsonObject> all = r.st.where("postComments", "DynamicId", J.s(p, "Id"));
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : all) if (J.s(c, "FirstArticleId").isEmpty()) top.add(c);
            top.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreationTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject c : r.page(top)) {
                List<JsonObject> replies = r.st.where("postComments", "FirstArticleId", J.s(c, "Id"));
                JsonArray rev = new JsonArray();
                for (JsonObject x : replies.subList(0, Math.min(2, replies.size())))
                    rev.add(commentBean(r, x));
                JsonObject o = commentBean(r, c);
                J.merge(o, J.o("RepliesNum", replies.size(), "DynamicReview", rev));
                list.add(o);
            }
            return J.o("commentNumber", String.valueOf(all.size()), "commentList", list);
        });
        s.on("/openapi/eDynamic/getExpandComment", r -> {
            List<JsonObject> l = r.st.where("postComments", "FirstArticleId", r.s("Id"));
            l.sort(Comparator.comparing(c -> J.s(c, "CreationTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.page(l)) out.add(commentBean(r, c));
            return out;
        });
        s.on("/openapi/eDynamic/commentReplyDynamic", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject p = post(r, r.s("DynamicId"));
            Api.check(!r.s("Content").isEmpty(), "请输入评论内容");
            String first = r.s("FirstArticleId"), pid = r.s("Pid");
            JsonObject parent = pid.isEmpty() ? null : r.st.get("postComments", pid);
            if (!pid.isEmpty()) Api.check(parent != null && J.s(parent, "DynamicId").equals(J.s(p, "Id")), "评论不存在");
            if (first.isEmpty() && parent != null) first = J.s(parent, "FirstArticleId").isEmpty() ? J.s(parent, "Id") : J.s(parent, "FirstArticleId");
            JsonObject c = r.st.add("postComments", J.o("DynamicId", J.s(p, "Id"), "UserId", me, "Content", r.s("Content"),
                    "FirstArticleId", first, "Pid", pid, "CreationTime", J.now()));
            if (parent != null) r.st.message(J.l(parent, "UserId"), me, "4", J.s(p, "Id"), r.s("Content"), J.s(c, "Id"));
            else r.st.message(J.l(p, "UserId"), me, "3", J.s(p, "Id"), r.s("Content"), J.s(c, "Id"));
            r.message = "评论成功";
            return null;
        });

        // ---- 消息盒子 ----
        s.on("/openapi/user/pointOrCollMes", r -> {
            long me = J.l(r.me(), "Id");
            String cat = r.s("MessageCategory").isEmpty() ? "1" : r.s("MessageCategory");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(inbox(r.st, me, cat))) {
                JsonObject p = r.st.get("posts", J.s(m, "DynamicId"));
                out.add(J.o("Id", J.s(m, "Id"), "type", cat, "DynamicId", J.l(m, "DynamicId"), "OperationUserinfoId", J.s(m, "FromUserId"),
                        "NickName", Api.nick(r.st, J.l(m, "FromUserId")), "HeadImg", Api.head(r.st, J.l(m, "FromUserId")),
                        "Content", p == null ? J.s(m, "Content") : J.s(p, "Content"), "Url", p == null ? "" : firstUrl(p), "OperationTime", J.s(m, "Time")));
                m.addProperty("Read", true);
            }
            return out;
        });
        s.on("/openapi/user/commentMes", r -> {
            long me = J.l(r.me(), "Id");
            List<JsonObject> l = "2".equals(r.s("Type")) ? inbox(r.st, me, "5") : inbox(r.st, me, "3", "4");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : l) {
                JsonObject p = r.st.get("posts", J.s(m, "DynamicId"));
                out.add(J.o("Id", J.s(m, "Id"), "Type", r.i("Type", 1), "DynamicId", J.l(m, "DynamicId"), "Content", J.s(m, "Content"),
                        "Dcont", J.s(p, "Content"), "Title", J.s(p, "Title"), "Url", p == null ? "" : firstUrl(p), "ReplyUserinfoId", J.s(m, "FromUserId"),
                        "NickName", Api.nick(r.st, J.l(m, "FromUserId")), "HeadImg", Api.head(r.st, J.l(m, "FromUserId")),
                        "CommentTime", J.s(m, "Time"), "OperationTime", J.s(m, "Time")));
                m.addProperty("Read", true);
            }
            return out;
        });
        s.on("/openapi/goldMedalUser/likedList", r -> {
            long me = J.l(r.me(), "Id");
            String type = r.s("Type");
            String kind = "3".equals(type) ? "likeSComment" : "2".equals(type) ? "likeVoice" : "likePComment";
            List<JsonObject> l = r.st.where("marks", m -> J.s(m, "Kind").equals(kind) && J.l(m, "OwnerId") == me && J.l(m, "UserId") != me);
            l.sort(Comparator.comparing((JsonObject m) -> J.s(m, "Time")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(l)) {
                long from = J.l(m, "UserId");
                JsonObject o = J.o("Id", J.s(m, "Id"), "UserInfoId", String.valueOf(from), "NickName", Api.nick(r.st, from), "HeadImg", Api.head(r.st, from),
                        "CreationTime", J.s(m, "Time"), "CreateTime", J.s(m, "Time"), "HasRead", 1, "type", r.i("Type", 1));
                if ("3".equals(type)) {
                    JsonObject c = r.st.get("scenicComments", J.s(m, "TargetId"));
                    JsonObject x = c == null ? null : r.st.get("scenics", J.s(c, "ScenicId"));
                    J.merge(o, J.o("CommentContent", J.s(c, "CommentContent"), "Pictures", J.s(c, "Pictures"), "ScenicId", J.s(c, "ScenicId"),
                            "SName", J.s(x, "SName"), "MessageContent", "赞了你的景区点评"));
                } else if ("1".equals(type)) {
                    JsonObject c = r.st.get("postComments", J.s(m, "TargetId"));
                    J.merge(o, J.o("CommentContent", J.s(c, "Content"), "MessageContent", "赞了你的评论"));
                } else {
                    o.addProperty("MessageContent", "赞了你的声音签名");
                }
                out.add(o);
            }
            return out;
        });
        s.on("/openapi/user/delCommentMes", r -> delMessage(r, r.s("MessageId")));
        s.on("/openapi/user/delPCMes", r -> delMessage(r, r.s("MessageId")));
        s.on("/openapi/user/delCollections", r -> {
            long me = J.l(r.me(), "Id");
            JsonObject m = r.st.get("marks", r.s("Cid"));
            if (m != null && J.l(m, "UserId") == me && "collectPost".equals(J.s(m, "Kind"))) {
                r.st.remove("marks", r.s("Cid"));
                r.message = "已取消收藏";
                return null;
            }
            return delMessage(r, r.s("Cid"));
        });
    }

    // ---- 投影与查询 ----

    static JsonObject post(Req r, String id) {
        JsonObject p = r.st.get("posts", id);
        if (p == null) throw Api.fail("动态不存在或已删除");
        return p;
    }

    static String firstUrl(JsonObject p) {
        List<String> urls = J.split(J.s(p, "Url"));
        return urls.isEmpty() ? "" : urls.get(0);
    }

    private static List<JsonObject> posts(Req r, List<JsonObject> l) {
        l = new ArrayList<>(l);
        l.sort(Comparator.comparing((JsonObject p) -> J.s(p, "UploadTime")).thenComparingLong(p -> J.l(p, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.page(l)) out.add(postBean(r, p));
        return out;
    }

    /** RecommendBean；Address 是图片或视频的地址（客户端拿它建图集、放视频），State 1 我赞过，Collectiontatus 0 我收藏了，IsAttention "0" 未关注作者 */
    static JsonObject postBean(Req r, JsonObject p) {
        long me = r.meId(), author = J.l(p, "UserId");
        String id = J.s(p, "Id");
        JsonObject t = r.st.get("topics", J.s(p, "TopicCategoryId"));
        return J.o("Id", id, "UserId", String.valueOf(author), "NickName", Api.nick(r.st, author), "HeadImg", Api.head(r.st, author),
                "Title", J.s(p, "Title"), "Content", J.s(p, "Content"), "Url", J.s(p, "Url"), "Address", J.s(p, "Url"), "Position", J.s(p, "Position"),
                "EnclosureCategory", J.i(p, "EnclosureCategory"), "UploadTime", J.s(p, "UploadTime"),
                "Likes", String.valueOf(r.st.count("likePost", id)), "CollectionNumber", String.valueOf(r.st.count("collectPost", id)),
                "CommentNumber", String.valueOf(r.st.where("postComments", "DynamicId", id).size()),
                "IsAttention", r.st.marked("follow", me, author) ? String.valueOf(me) : "0",
                "State", r.st.marked("likePost", me, id) ? 1 : 0, "Collectiontatus", r.st.marked("collectPost", me, id) ? 0 : 1,
                "Name", t == null ? "" : J.s(t, "Name"), "NameId", t == null ? "" : J.s(t, "Id"), "TopicId", t == null ? "" : J.s(t, "Id"));
    }

    private static JsonObject topicBean(JsonObject t) {
        return J.o("Id", J.s(t, "Id"), "Name", J.s(t, "Name"), "ChartUrl", J.s(t, "ChartUrl"));
    }

    private static int participants(State st, JsonObject t) {
        List<String> users = new ArrayList<>();
        for (JsonObject p : st.where("posts", "TopicCategoryId", J.s(t, "Id"))) if (!users.contains(J.s(p, "UserId"))) users.add(J.s(p, "UserId"));
        return users.size();
    }

    /** ExpandCommentBean / PingLun 共用字段；state "1" 我赞过 */
    private static JsonObject commentBean(Req r, JsonObject c) {
        long uid = J.l(c, "UserId");
        JsonObject parent = r.st.get("postComments", J.s(c, "Pid"));
        String id = J.s(c, "Id");
        return J.o("Id", J.l(c, "Id"), "UerinfoId", String.valueOf(uid), "idw", J.s(c, "DynamicId"), "Content", J.s(c, "Content"),
                "CreationTime", J.s(c, "CreationTime"), "NickName", Api.nick(r.st, uid), "HeadImg", Api.head(r.st, uid),
                "Likes", String.valueOf(r.st.count("likePComment", id)), "Responder", parent == null ? "" : Api.nick(r.st, J.l(parent, "UserId")),
                "state", r.st.marked("likePComment", r.meId(), id) ? "1" : "0");
    }

    private static JsonObject fan(Req r, JsonObject m, long other, long me) {
        JsonObject u = r.st.user(other);
        int fans = r.st.marksOn("follow", other).size();
        return J.o("Id", J.l(m, "Id"), "UserinfoId", String.valueOf(other), "FollowUserinfoId", String.valueOf(other), "NickName", J.s(u, "NickName"),
                "HeadImg", J.s(u, "HeadImg"), "FansNum", String.valueOf(fans), "Nums", fans,
                "IsFans", r.st.marked("follow", other, me) && r.st.marked("follow", me, other));
    }

    /** 发给我的互动消息：1 赞 2 收藏 3 评论 4 回复 5 评论被赞 6 关注 */
    private static List<JsonObject> inbox(State st, long me, String... cats) {
        List<String> c = List.of(cats);
        List<JsonObject> l = st.where("messages", m -> J.l(m, "ToUserId") == me && c.contains(J.s(m, "Category")));
        l.sort(Comparator.comparing((JsonObject m) -> J.s(m, "Time")).reversed());
        return l;
    }

    private static Object delMessage(Req r, String id) {
        JsonObject m = r.st.get("messages", id);
        Api.check(m != null && J.l(m, "ToUserId") == J.l(r.me(), "Id"), "消息不存在");
        r.st.remove("messages", id);
        r.message = "删除成功";
        return null;
    }
}
