/*
 * The path is chosen in three steps: a finishing activity gets nothing, and non-empty html goes to
 * the web alert. Otherwise a native AlertDialog is built whose buttons depend on which of the URL
 * and labels are present. Every button click is reported with its label, and an impression
 * carrying adSize is reported when the dialog appears.
 */
package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// Shows either a web alert (when html is given) or a plain alert dialog with tracked button clicks.
class Adprofit$49 implements Runnable
{
    final Adprofit adprofit;
    final Activity activity;
    final String html;
    /**
     * Passed to the web alert as its size and sent, as a decimal string, in the impression report.
     */
    final int adSize;
    final String message;
    final String positiveUrl;
    final String positiveLabel;
    final String negativeLabel;

    @Override
    public void run()
    {
        // Showing a dialog on an activity that is finishing can fail, so the call is dropped
        // silently.
        if (activity.isFinishing())
        {
            return;
        }
        // A non-empty html string wins over message and buttons; the web alert is shown and the
        // native dialog is never built.
        if (html.length() > 0)
        {
            Adprofit$AdprofitWebAlertDialog.show(activity, html, adSize);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setMessage(message);
        // If any of the URL or the two labels is missing, only one button is shown, and it just
        // reports the click. For example, with positiveUrl null and positiveLabel "OK", the button
        // reads "OK" even though no link is opened.
        if (positiveUrl == null || positiveLabel == null || negativeLabel == null)
        {
            DialogInterface.OnClickListener onclicklistener;
            String label;
            if (positiveLabel != null)
            {
                label = positiveLabel;
            } else
            {
                // When positiveLabel is null the negative label is reused on the positive button.
                label = negativeLabel;
            }
            onclicklistener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Adprofit.report("Alert", "Click", label);
                }

            };
            builder.setPositiveButton(label, onclicklistener);
        } else
        {
            DialogInterface.OnClickListener onclicklistener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Adprofit.report("Alert", "Click", positiveLabel);
                    // Only this two-button branch opens a link, through an ACTION_VIEW intent
                    // built from positiveUrl; the click is reported before the activity starts.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(positiveUrl)));
                }

            };
            builder.setPositiveButton(positiveLabel, onclicklistener);
            DialogInterface.OnClickListener onclicklistener1 = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i)
                {
                    Adprofit.report("Alert", "Click", negativeLabel);
                }

            };
            builder.setNegativeButton(negativeLabel, onclicklistener1);
        }
        AlertDialog alertdialog = builder.create();
        // The impression is tied to onShow rather than to show, so it is only reported once the
        // dialog is displayed.
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialoginterface)
            {
                Adprofit.report("Alert", "Imp", "" + adSize);
            }

        });
        alertdialog.show();
    }

    Adprofit$49(Adprofit adprofit, Activity activity, String html, int adSize, String message, String positiveUrl, String positiveLabel, String negativeLabel)
    {
        this.adprofit = adprofit;
        this.activity = activity;
        this.html = html;
        this.adSize = adSize;
        this.message = message;
        this.positiveUrl = positiveUrl;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }
}
