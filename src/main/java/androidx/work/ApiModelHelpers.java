/*
 * Holds only static methods and no shared state, so calls need no particular order. Each method
 * with a body makes one new platform builder or object from its arguments, or passes its arguments
 * unchanged to a single method on the view or service it is given. The methods with empty bodies
 * take no arguments and have no effect.
 */
package androidx.work;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

/**
 * Static wrappers that create platform objects and forward calls to platform methods.
 */
public final class ApiModelHelpers {

    /**
     * Each call returns a fresh builder, so no builder state is shared between callers.
     */
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The destination Uri goes straight to the builder constructor; no null or format check
     * happens here.
     */
    public static WebSourceParams.Builder createWebSourceParamsBuilder(Uri webDestination) {
        return new WebSourceParams.Builder(webDestination);
    }

    public static GetTopicsRequest.Builder createGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The flags value is forwarded unchanged to the TriggerContentUri constructor and is not
     * checked by this method.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * The dex path and parent loader are passed as given; a DelegateLastClassLoader looks up
     * classes in its own dex path before asking the parent.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(
            String dexPath,
            ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static void saveRecyclerViewAttributeData(
            RecyclerView recyclerView,
            Context context,
            int[] styleable,
            AttributeSet attrs,
            TypedArray a,
            int defStyleAttr,
            int defStyleRes
    ) {
        // saveAttributeDataForStyleable exists on View only from API 29. The styleable array and
        // the AttributeSet are forwarded in this order.
        recyclerView.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                a,
                defStyleAttr,
                defStyleRes);
    }

    /**
     * Uses the same argument order as the RecyclerView variant; the TypedArray is only passed
     * through and is not recycled here.
     */
    public static void saveViewPagerAttributeData(
            ViewPager2 viewPager2,
            Context context,
            int[] styleable,
            AttributeSet attrs,
            TypedArray a,
            int defStyleAttr,
            int defStyleRes
    ) {
        viewPager2.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                a,
                defStyleAttr,
                defStyleRes);
    }

    /**
     * The id, notification and service type reach startForeground in that order, through the
     * platform overload that takes a service type.
     */
    public static void startSystemForeground(
            SystemForegroundService service,
            int foregroundNotificationId,
            Notification foregroundNotification,
            int foregroundServiceType
    ) {
        service.startForeground(
                foregroundNotificationId,
                foregroundNotification,
                foregroundServiceType);
    }

    // Intentionally empty.
    public static void createDeletionRequestBuilderHelper() {
    }

    // Intentionally empty.
    public static void createWebSourceParamsBuilderHelper() {
    }

    // Intentionally empty.
    public static void createGetTopicsRequestBuilderHelper() {
    }
}
