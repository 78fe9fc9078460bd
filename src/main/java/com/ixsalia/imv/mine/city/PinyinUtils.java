package com.ixsalia.imv.mine.city;

import android.icu.text.Transliterator;

/**
 * Chinese text to toneless pinyin (ICU's Han-Latin transliteration), e.g. "济南" gives "jinan".
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static synchronized String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(inputString).replace(" ", "").toLowerCase();
    }
}
