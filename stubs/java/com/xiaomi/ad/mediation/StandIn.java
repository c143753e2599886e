/* Stand-in for the ad mediation SDK (an ad service, not rebuilt here): just what this library calls. */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

/** What the stand-in's ad classes share: the init state, answers posted to the main thread, the placeholder ad. */
public class StandIn {
    public static final int NOT_INITIALIZED = -100;
    public static boolean initialized;

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Posts the ad once an init has succeeded, else a load error. */
    public static void load(Runnable deliver, Consumer<MMAdError> fail) {
        post(initialized ? deliver : () -> fail.accept(new MMAdError(NOT_INITIALIZED, "mediation SDK is not initialized")));
    }

    /** The placeholder ad: one solid blue shape with the word "Ad". */
    public static View adView(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows the placeholder in a dialog; onClose runs however the dialog is closed. */
    public static Dialog adDialog(Activity activity, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView(activity, onClick));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
