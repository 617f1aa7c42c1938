package backend;

/** What the backend stand-in writes to its log for a person to read: the SMS code it sent to a phone. */
public final class ServerLog {
    private ServerLog() {
    }

    /** The code last sent to the phone for the purpose (sign "1" login, "2" password, "3" pay password). */
    public static String smsCode(BackendServer server, String phone, String sign) {
        return server.state().smsCodes.get(phone + "|" + sign);
    }
}
