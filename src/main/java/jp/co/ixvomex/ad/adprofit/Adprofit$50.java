/*
 * Fixed table from ADG frame size to a two-entry size array: RECT gives {300, 250} and SP gives
 * {320, 50}.
 */
package jp.co.ixvomex.ad.adprofit;

import com.socdm.d.adgeneration.ADG;

import java.util.HashMap;

final class Adprofit$50 extends HashMap<ADG.AdFrameSize, Integer[]>
{

    Adprofit$50()
    {
        put(ADG.AdFrameSize.RECT, new Integer[] {
            300, 250
        });
        put(ADG.AdFrameSize.SP, new Integer[] {
            320, 50
        });
    }
}
