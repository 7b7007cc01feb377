/*
 * Tests the alert block of the settings. settings() builds settings with an empty ads list, so no
 * banner is shown, and loadAds followed by 100 ms of idle time puts the alert on screen. The tests
 * check the button labels, opening the url, JSON nulls, the HTML web dialog, a finishing activity
 * and a second load. The last test checks that closing an interstitial brings up no alert.
 */
package jp.co.ixvomex.ad.adprofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AlertTest extends AdprofitTestCase {
    @Test
    public void aMessageAlertWithBothLabelsAndAUrlOpensTheUrlFromItsPositiveButton() {
        // The url, together with both labels, gives a two-button dialog whose positive button
        // opens the url.
        loadAds(new Adprofit(settings("\"message\": \"New stage!\", \"url\": \"https://example.com\","
                + " \"positive\": \"Open\", \"negative\": \"Later\"")));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);

        // The positive button opens the url through an ACTION_VIEW intent on the app's activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com", intent.getDataString());
        // The impression line carries the size 250 that settings() adds, and the click line
        // carries the positive label.
        assertTrue(logged("Alert Imp 250"));
        assertTrue(logged("Alert Click Open"));
    }

    @Test
    public void anAlertWithoutAUrlHasOneButtonThatOpensNothing() {
        // Without a url the negative button is hidden (GONE) even though a label is given, and the
        // positive click is still logged.
        loadAds(new Adprofit(settings("\"message\": \"New stage!\", \"positive\": \"Open\", \"negative\": \"Later\"")));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);

        // With no url, the click starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(logged("Alert Click Open"));
    }

    @Test
    public void aNullInTheAlertCountsAsMissing() {
        // JSON nulls for html, url and negative count as absent: a plain AlertDialog with the
        // message and no negative button.
        loadAds(new Adprofit(settings("\"message\": \"New stage!\", \"html\": null, \"url\": null, \"positive\": \"Open\", \"negative\": null")));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New stage!", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void anAlertWithHtmlIsAWebDialog() {
        // html gives a plain Dialog, not an AlertDialog, whose layout holds a WebView as its first
        // child.
        loadAds(new Adprofit(settings("\"message\": \"New stage!\", \"html\": \"<b>New stage!</b>\"")));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dialog instanceof AlertDialog);
        // The path goes from android.R.id.content to the dialog's own layout, which is its first
        // child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof WebView);
    }

    @Test
    public void noAlertIsShownWhenTheActivityIsFinishing() {
        // The activity is finishing before the load, so no dialog of any kind appears.
        activity.finish();
        loadAds(new Adprofit(settings("\"message\": \"New stage!\", \"positive\": \"Open\"")));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAlertIsShownOnlyOnce() {
        // The same Adprofit is loaded twice; the second load shows nothing, so only one dialog is
        // ever shown.
        Adprofit adprofit = new Adprofit(settings("\"message\": \"New stage!\", \"positive\": \"Open\""));
        loadAds(adprofit);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        loadAds(adprofit);

        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anInterstitialThatClosesShowsNoAlert() {
        // Settings with a NEND ad and an alert, shown only through showInterstitial.
        Adprofit adprofit = new Adprofit("{\"ads\": [{\"name\": \"NEND\", \"apiKey\": \"k\", \"spotId\": \"1\"}], \"alert\": {\"message\": \"New stage!\"}}");
        adprofit.showInterstitial(activity, null);
        idle(2000);
        // The only dialog open is the NEND interstitial's, and its positive button closes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);

        // One second after the close, still only the interstitial's dialog has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private void loadAds(Adprofit adprofit) {
        adprofit.loadAds(activity, container);
        idle(100);
    }

    private static String settings(String alert) {
        // The alert fragment gets ", \"size\": 250" added after it, so the text passed in must not
        // end with a comma.
        return "{\"timeout\": 1, \"ads\": [], \"alert\": {" + alert + ", \"size\": 250}}";
    }
}
