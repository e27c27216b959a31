// Stand-in for the StartApp ad: it loads and shows nothing and uses no network.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd
{
    public enum AdMode { REWARDED_VIDEO }

    public StartAppAd(Context context)
    {
    }

    public void loadAd(AdMode mode)
    {
    }

    public void showAd()
    {
    }
}
