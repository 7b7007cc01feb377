/*
 * Fixed table from Amazon AdSize to a two-entry size array whose numbers match each key's name,
 * for example SIZE_320x50 to {320, 50}.
 */
package jp.co.ixvomex.ad.adprofit;

import com.amazon.device.ads.AdSize;

import java.util.HashMap;

final class Adprofit$51 extends HashMap<AdSize, Integer[]>
{

    Adprofit$51()
    {
        put(AdSize.SIZE_300x250, new Integer[] {
            300, 250
        });
        put(AdSize.SIZE_320x50, new Integer[] {
            320, 50
        });
    }
}
