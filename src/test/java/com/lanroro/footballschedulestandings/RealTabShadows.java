package com.lanroro.footballschedulestandings;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.view.Window;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric ships fake shadows for TabActivity (getTabHost() returns a new detached TabHost),
 * ActivityGroup (getCurrentActivity() returns a settable field), TabHost (addTab only records specs,
 * never starts the content) and TabHost.TabSpec (stores the content Intent). Mapping those classes to
 * shadows without @Implementation methods makes the real framework code run instead.
 */
public final class RealTabShadows {
    private RealTabShadows() {}

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {}

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {}

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {}

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {}

    /**
     * ShadowActivity.getParent() returns a shadow field (null) instead of Activity.mParent; this
     * copies the LocalActivityManager's parent into the child's shadow after the real startActivity.
     */
    @Implements(LocalActivityManager.class)
    public static class ParentSettingLocalActivityManager {
        @RealObject LocalActivityManager real;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            Window w = reflector(LamReflector.class, real).startActivity(id, intent);
            Activity child = real.getActivity(id);
            Activity parent = ReflectionHelpers.getField(real, "mParent");
            if (child != null) ((ShadowActivity) Shadow.extract(child)).setParent(parent);
            return w;
        }

        @ForType(LocalActivityManager.class)
        interface LamReflector {
            @Direct Window startActivity(String id, Intent intent);
        }
    }

    /**
     * ActivityThread.performLaunchActivity (SDK 35) asks SdkSandboxActivityAuthority with the null
     * mSystemContext; the IPackageManager proxy of Robolectric does not support getSdkSandboxPackageName.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
