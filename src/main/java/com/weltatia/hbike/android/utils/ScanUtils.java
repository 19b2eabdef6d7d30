/*
 * Classifies a scanned code into a result array whose slot 0 is a type code and whose later slots
 * hold decoded fields. getTypeResult strips whitespace, then tries in order: a URL accepted by
 * Validator.isCordUrl, parsed by getNewResult through URLRequest and TruncateUrlPage; four
 * ampersand-separated parts; eight digits; and finally the eleven-character base-36 form checked
 * by getResult. "0" in slot 0 marks a code none of these could read.
 */
package com.weltatia.hbike.android.utils;

import android.text.TextUtils;

import com.ixnorio.webapi.utils.Validator;
import com.meldaza.webapi.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanUtils {

    public static String[] getTypeResult(String scanResult) {
        String[] result = new String[10];
        scanResult = replaceBlank(scanResult);
        if (Validator.isCordUrl(scanResult)) {
            String[] rets = getNewResult(scanResult);

            if (rets == null) {
                result[0] = "0";
            } else {
                // rets[3] is biztype: "1" gives citycode, sequence-or-leading-sn and the last
                // three sn characters; "10" gives the sequence-or-leading part and the full sn;
                // any other value, null included, becomes slot 0 as is, with citycode and the full
                // sn.
                if (!TextUtils.isEmpty(rets[3]) && rets[3].equals("1")) {
                    result[0] = "1";
                    result[1] = rets[0];
                    result[2] = rets[1];
                    result[3] = rets[2];
                } else if (!TextUtils.isEmpty(rets[3]) && rets[3].equals("10")) {
                    result[0] = rets[3];
                    result[1] = rets[1];
                    result[2] = rets[4];
                } else {
                    result[0] = rets[3];
                    result[1] = rets[0];
                    result[2] = rets[4];
                }
            }
        } else if (!TextUtils.isEmpty(scanResult) && scanResult.split("&").length == 4) {
            // split drops trailing empty parts, so "a&b&c&" has only three and falls through to
            // the later checks.
            String[] tmps = scanResult.split("&");
            result[0] = "4";
            result[1] = tmps[0];
            result[2] = tmps[1];
            result[3] = tmps[2];
            result[4] = tmps[3];
        } else if (scanResult.length() == 8 && Pattern.compile("[0-9]*").matcher(scanResult).matches()) {
            result[0] = "6";
        } else {
            String[] rets;
            try {
                rets = getResult(scanResult);
            } catch (NumberFormatException e) {
                // A character outside base 36 makes Long.valueOf throw, which is treated like a
                // failed check.
                rets = null;
            }
            if (rets == null || rets.length == 0) {
                result[0] = "0";
            } else {
                result[0] = "1";
                result[1] = rets[0];
                result[2] = rets[1];
                result[3] = rets[2];
            }
        }
        return result;
    }

    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {

            // Removes every whitespace character; null becomes the empty string, so the length
            // checks in getTypeResult do not fail on null.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Splits eleven base-36 characters into fields of 4, 4 and 2 plus one check character, which
     * must equal the XOR of all decimal digits of the three numbers. For "00010001000" the numbers
     * are 1, 1 and 0, the digits "110" XOR to 0, matching the final "0", so {"1","1","0"} is
     * returned.
     */
    public static String[] getResult(String r) {

        if (r == null || r.length() != 11) return null;

        long num1 = Long.valueOf(r.substring(0, 4), 36);
        long num2 = Long.valueOf(r.substring(4, 8), 36);
        long num3 = Long.valueOf(r.substring(8, 10), 36);
        long check = Long.valueOf(r.substring(10, 11), 36);

        String jstr = String.format("%s%s%s", num1, num2, num3);
        int checkBit = Integer.parseInt("" + jstr.charAt(0));

        for (int i = 1, len = jstr.length(); i < len; i++) {
            checkBit ^= Integer.parseInt("" + jstr.charAt(i));
        }

        if (check != checkBit % 36) {
            return null;
        }

        return new String[]{(num1 + ""), (num2 + ""), (num3 + "")};
    }

    public static String[] getNewResult(String qrUrl) {

        if (qrUrl == null) return null;

        Map<String, String> params = URLRequest(qrUrl);

        String sn = params.get("sn");

        if (params == null || sn == null || sn.length() <= 3) return null;

        String fir = params.get("citycode");
        String sec_t = params.get("sequence");

        // With sn "12345678" the parts are "12345" and "678"; a sequence parameter, when present,
        // replaces the first.
        String sec1 = sn.substring(0, sn.length() - 3);
        String sec2 = sn.substring(sn.length() - 3);
        String type = params.get("biztype");
        if (StringUtils.isEmpty(sec_t))
            return new String[]{fir, sec1, sec2, type, sn};
        else
            return new String[]{fir, sec_t, sec2, type, sn};
    }


    /**
     * Query pairs become map entries: "a=1&b&c=" maps a to "1" and b and c to the empty string,
     * and a repeated key keeps its last value. Without a query, only a bike_no path segment on one
     * of two fixed hosts is recorded.
     */
    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();

        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            String[] strs = URL.split("/");
            int len = strs.length;
            if (len >= 5) {
                if ("url-staging.dbike.co".equals(strs[2]) || "url.qeebike.com".equals(strs[2]))
                {
                    if ("bike_no".equals(strs[3])) mapRequest.put(strs[3], strs[4]);
                }
            }
            else if (len >= 4) {
                if ("q.diiing.cn".equals(strs[len - 2])) {
                }
            }
            return mapRequest;
        }

        // 每个键值为一组
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");

            // 解析出键值
            if (arrSplitEqual.length > 1) {
                // 正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    //只有参数没有值，值记为空串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    /**
     * Returns the text between the first and any second question mark: "x?a=1" gives "a=1", while
     * "x?" gives null because split drops the trailing empty part.
     */
    public static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        strURL = strURL.trim();

        arrSplit = strURL.split("[?]");

        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }


}
