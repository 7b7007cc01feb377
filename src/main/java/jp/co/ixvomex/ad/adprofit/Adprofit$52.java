/*
 * Fixed table from resource-style name to a two-entry size array whose numbers match the name's
 * suffix, for example 300x250 to {300, 250}.
 */
package jp.co.ixvomex.ad.adprofit;

import java.util.HashMap;

final class Adprofit$52 extends HashMap<String, Integer[]>
{

    Adprofit$52()
    {
        put("adprofit_native_ad_300x250", new Integer[] {
            300, 250
        });
        put("adprofit_native_ad_320x50", new Integer[] {
            320, 50
        });
    }
}
