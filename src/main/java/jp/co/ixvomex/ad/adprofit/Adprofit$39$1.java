/*
 * Loads the next ad with a null container, using the Adprofit and activity held by the enclosing
 * Adprofit$39.
 */
package jp.co.ixvomex.ad.adprofit;

class Adprofit$39$1 implements Runnable {
    final Adprofit$39 outer;

     Adprofit$39$1(Adprofit$39 _this) {
        this.outer = _this;
    }

    public void run() {
        this.outer.adprofit.loadNextAd(this.outer.activity, null);
    }
}
