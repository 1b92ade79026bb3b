// Stand-in server (test class path): what the chat stand-in reads of the shop stand-in's users.
package stubserver;

import java.util.Map;

public interface Users {
    /** The user id of a token the shop stand-in issued at log-in, or null when it knows none. */
    Integer userIdForToken(String token);

    /** The user's profile as the shop stores it (id, nickname, avatar, mobile, ...), or null. */
    Map<String, Object> profile(int userId);
}
