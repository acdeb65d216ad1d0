/*
 * Prepares an Alipay app-pay order. buildOrderParamMap fills the fixed request fields.
 * buildOrderParam joins them, sorted by key, with URL-encoded values. getSign signs the same
 * sorted pairs using their raw values. The rsa2 flag picks the signature algorithm and also sets
 * sign_type in the map, so the same flag has to be passed to both calls.
 */
package cn.valvotix.educationapp.view.vm.consume.alipay;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds and signs an Alipay app-pay order on the client.
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(String appId, float amount, String subject, String tradeNo, boolean rsa2) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        // biz_content is a JSON string built by concatenation. The float amount is printed with
        // Float.toString, so 12.5f gives "12.5" and 100f gives "100.0".
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\""
                + amount + "\",\"subject\":\"" + subject + "\",\"out_trade_no\":\"" + tradeNo + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // Uses the device's default time zone and locale.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /** The parameters in key order, each value URL-encoded, joined with "&". */
    public static String buildOrderParam(Map<String, String> params) {
        StringBuilder out = new StringBuilder();
        for (String key : sortedKeys(params)) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(key).append('=').append(encode(params.get(key)));
        }
        return out.toString();
    }

    /** "sign=" and the URL-encoded signature of the parameters, signed with the private key. */
    public static String getSign(Map<String, String> params, String privateKey, boolean rsa2) {
        StringBuilder content = new StringBuilder();
        for (String key : sortedKeys(params)) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Values stay raw here, unlike in buildOrderParam. In key order the pairs run app_id,
            // biz_content, charset, method, sign_type, timestamp, version.
            content.append(key).append('=').append(params.get(key));
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.toString().getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 signature on one line before it is URL-encoded.
            return "sign=" + encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Any exception while decoding the key or signing yields "sign=" with an empty value.
            return "sign=";
        }
    }

    private static List<String> sortedKeys(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        return keys;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }
}
