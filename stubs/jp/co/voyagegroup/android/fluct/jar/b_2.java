// Stand-in for the fluct SDK (an ad service, not rebuilt here): only the members the library calls.
package jp.co.voyagegroup.android.fluct.jar;

public interface b_2 {
    void onReceiveAdInfo(int status);
}
