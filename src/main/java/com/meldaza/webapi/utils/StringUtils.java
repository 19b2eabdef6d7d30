package com.meldaza.webapi.utils;

/**
 * Overloads: isEmpty(Object) is the single-value check. The varargs form reports true when any
 * element is empty.
 */
public class StringUtils {

    /**
     * 任一字符串为null或空字符串时返回true
     *
     * @param str String数组
     * @return boolean
     */
    public static boolean isEmpty(String... str) {
        boolean result = false;
        if (str == null) {
            result = true;
            return result;
        }
        // Each element goes to the Object overload, so blank text and "null" also count as empty.
        // An empty array yields false.
        for (String value : str) {
            if (isEmpty(value)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 字符串是否为null、空字符串或"null"
     *
     * @param str Object
     * @return boolean
     */
    public static boolean isEmpty(Object str) {
        if (str == null) {
            return true;
        }
        String s = str.toString();
        // The check is trimmed and case-insensitive, so " NULL " is empty. s is null only if
        // toString() returns null.
        return (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim()));
    }

    /**
     * 如果字符串是空字符串，就用指定的默认值代替
     *
     * @param str 待检查的对象
     * @param def 默认值
     * @return str的字符串形式或默认值
     */
    public static String isEmptyReplace(Object str, String def) {
        return !isEmpty(str) ? str.toString() : def;
    }

    public static <T> T isEmptyReplace(T value, T def) {
        return isEmpty(value) ? def : value;
    }


    /**
     * 确定此对象是否与指定对象相等。若使用 String.equals(null)会报出NPE
     *
     * @param str1 第一个字符串
     * @param str2 第二个字符串
     * @return 两者是否相等
     */
    public static boolean equals(String str1, String str2) {
        return str1 == str2 || (str1 != null && str1.equals(str2));
    }

}
