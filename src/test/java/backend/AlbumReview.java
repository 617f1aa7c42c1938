package backend;

/**
 * A listener's review of an album, for tests only: the app has no call that sends one (it only lists and answers them),
 * so the test puts it where the server keeps reviews.
 */
public final class AlbumReview {
    private AlbumReview() {
    }

    /** The review's id. */
    public static long add(BackendServer server, int albumId, long listenerId, String text) {
        State st = server.state();
        synchronized (st) {
            return J.l(st.add("albumComments", J.o("AlbumId", albumId, "UserInfoId", listenerId, "Comments", text,
                    "CreateTime", J.now(), "PictureUrl", "", "ReplyContent", "", "ReplyTime", "")), "Id");
        }
    }
}
