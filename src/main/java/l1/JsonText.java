package l1;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonText {
    // Parses the extra-data text of a parcelled type; null when absent or not a JSON object.
    public static JSONObject parse(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (JSONException e) {
            return null;
        }
    }
}
