/*
 * Builds a lookup table from lower-cased ad network names to integer ids, filled by an instance
 * initializer on a HashMap subclass. Each of the 63 keys is distinct and so is each value. The
 * values span 1 to 69 with 2, 3, 7, 10, 39 and 63 unused, so the table can also be read backwards
 * without collisions.
 */
package jp.co.ixvomex.ad.adprofit;

import java.util.HashMap;

/**
 * Every new instance starts with the same entries. Nothing stops callers from adding or removing
 * entries afterwards, because HashMap's mutators are inherited unchanged.
 */
final class Adprofit$1 extends HashMap<String, Integer> {

    {
        // Keys are lowered when the map is built, so a lookup must lower its key first:
        // get("admob") yields 1, while get("ADMOB") finds nothing and returns null.
        super.put("ADMOB".toLowerCase(),		Integer.valueOf(1));
        super.put("NEND".toLowerCase(),			Integer.valueOf(4));
        super.put("JUMPTAP".toLowerCase(),		Integer.valueOf(5));
        super.put("AMOAD".toLowerCase(),		Integer.valueOf(6));
        super.put("ADLANTIS".toLowerCase(),		Integer.valueOf(8));
        super.put("MEDIBA".toLowerCase(),		Integer.valueOf(9));
        super.put("INMOBI".toLowerCase(),		Integer.valueOf(11));
        super.put("IMOBILE".toLowerCase(),		Integer.valueOf(12));
        super.put("MICROAD".toLowerCase(),		Integer.valueOf(13));

        super.put("MAIST".toLowerCase(),		Integer.valueOf(14));
        super.put("SMARTAP".toLowerCase(),		Integer.valueOf(15));
        super.put("ADSTIR".toLowerCase(),		Integer.valueOf(17));
        super.put("ADPAPRI2".toLowerCase(),		Integer.valueOf(18));
        super.put("YAD".toLowerCase(),			Integer.valueOf(19));
        super.put("ADRESULT".toLowerCase(),		Integer.valueOf(20));
        super.put("DFP".toLowerCase(),		Integer.valueOf(21));
       super.put("IMOBILE_WEB".toLowerCase(),		Integer.valueOf(22));
       super.put("NEND_WEB".toLowerCase(),		Integer.valueOf(23));
       super.put("ADMOB2".toLowerCase(),		Integer.valueOf(24));
       super.put("AMOAD_WEB".toLowerCase(),		Integer.valueOf(25));
       super.put("MILLENNIAL".toLowerCase(),		Integer.valueOf(26));
       // Entries are not in id order: MILLENNIAL_STATIC takes 38 here while 27 follows. This is
       // harmless because a HashMap keeps no insertion order.
       super.put("MILLENNIAL_STATIC".toLowerCase(),		Integer.valueOf(38));
       super.put("ADROUTE".toLowerCase(),		Integer.valueOf(27));
       super.put("DRECOM".toLowerCase(),		Integer.valueOf(28));
       super.put("MEDIBA_WEB".toLowerCase(),		Integer.valueOf(29));
       super.put("ASTERISK".toLowerCase(),		Integer.valueOf(30));
       super.put("IMOBILE_ICON".toLowerCase(),		Integer.valueOf(31));
       super.put("GAMEFEAT".toLowerCase(),		Integer.valueOf(32));
       super.put("MEDIBAWEB_ICON".toLowerCase(),		Integer.valueOf(33));
       super.put("ADLANTIS_ICON".toLowerCase(),		Integer.valueOf(34));

       super.put("APPC".toLowerCase(),		Integer.valueOf(35));
       // APPBANK fills 16, the value skipped between SMARTAP (15) and ADSTIR (17) above.
       super.put("APPBANK".toLowerCase(),		Integer.valueOf(16));
       super.put("ADSTIR2".toLowerCase(),		Integer.valueOf(36));
       super.put("NEND_ICON".toLowerCase(),		Integer.valueOf(37));

       // No entry uses 39, so NEND_ICON's 37 is followed by 40 here.
       super.put("ADCROPS".toLowerCase(),		Integer.valueOf(40));
       super.put("APPLIPROMOTION".toLowerCase(),		Integer.valueOf(41));
       super.put("SMAAD".toLowerCase(),		Integer.valueOf(42));
       super.put("TAPJOY".toLowerCase(),		Integer.valueOf(43));
       super.put("APPVADOR".toLowerCase(),        Integer.valueOf(44));
       super.put("ADGENERATION".toLowerCase(),    Integer.valueOf(45));

       // The ten WEBVIEW keys run consecutively, so WEBVIEWn maps to 45 + n; for example, WEBVIEW3
       // gives 48.
       super.put("WEBVIEW1".toLowerCase(),		Integer.valueOf(46));
       super.put("WEBVIEW2".toLowerCase(),		Integer.valueOf(47));
       super.put("WEBVIEW3".toLowerCase(),		Integer.valueOf(48));
       super.put("WEBVIEW4".toLowerCase(),		Integer.valueOf(49));
       super.put("WEBVIEW5".toLowerCase(),		Integer.valueOf(50));
       super.put("WEBVIEW6".toLowerCase(),		Integer.valueOf(51));
       super.put("WEBVIEW7".toLowerCase(),		Integer.valueOf(52));
       super.put("WEBVIEW8".toLowerCase(),		Integer.valueOf(53));
       super.put("WEBVIEW9".toLowerCase(),		Integer.valueOf(54));
       super.put("WEBVIEW10".toLowerCase(),		Integer.valueOf(55));

       super.put("ZUCKS".toLowerCase(),		Integer.valueOf(56));
       super.put("FELLO".toLowerCase(),		Integer.valueOf(57));
       super.put("CHARTBOOST".toLowerCase(),		Integer.valueOf(59));
       super.put("ADCOLONY".toLowerCase(),		Integer.valueOf(60));

       super.put("UNITYADS".toLowerCase(),		Integer.valueOf(61));
       super.put("APPLOVIN".toLowerCase(),		Integer.valueOf(62));
       // AMAZON takes 58, the value skipped between FELLO (57) and CHARTBOOST (59).
       super.put("AMAZON".toLowerCase(),		Integer.valueOf(58));

       super.put("IMOBILE_NATIVE".toLowerCase(),		Integer.valueOf(64));
       super.put("ADMOB3".toLowerCase(),		Integer.valueOf(65));
       super.put("AMAZON2".toLowerCase(),		Integer.valueOf(66));
       super.put("MOPUB".toLowerCase(),		Integer.valueOf(67));
       super.put("FIVE".toLowerCase(),		Integer.valueOf(68));
       super.put("RUBICON".toLowerCase(),		Integer.valueOf(69));
    }
};
