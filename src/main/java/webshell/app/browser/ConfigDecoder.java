package webshell.app.browser;

import android.util.Base64;

public class ConfigDecoder {
    // The Base64 text holds the value between marker sequences; anything undecodable is returned unchanged.
    public static String decodeValue(String str) {
        try {
            byte[] contentBytes = Base64.decode(str, Base64.DEFAULT);
            String argContent = new String(contentBytes);
            String[] split = argContent.split("ùūč");
            String content = split[1];
            return content.replace("\\'", "'");
        } catch (Exception e) {
            return str;
        }
    }
}
