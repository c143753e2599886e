/*
 * Base for an ad source tied to one activity, kept in contextActivry; subclasses implement
 * preload, destroy and show.
 */
package com.common.android.ads;

import android.app.Activity;

public abstract class AdsPlatform {
    protected Activity contextActivry;

    public AdsPlatform(Activity activity)
    {
        contextActivry = activity;
    }

    public abstract void preload();

    public abstract void destroy();

    public abstract boolean show();
}
