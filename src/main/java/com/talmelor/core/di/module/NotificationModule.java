/*
 * Registers one GcmNotificationHandler per NotificationType in a Dagger multibound map. Each
 * static provider receives a concrete handler that Dagger builds from that handler's own binding
 * and returns it untouched, and @IntoMap with the NotificationTypeMapKey value places it under
 * that key. Ten types are covered and each key is used once, which matters because Dagger rejects
 * two contributions under the same map key when it builds the component. @Singleton on each method
 * keeps one handler per component, so any state a handler holds is shared by every notification of
 * its type.
 */
package com.talmelor.core.di.module;

import com.talmelor.base.di.module.NotificationTypeMapKey;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.core.notification.AutoCreditNotificationHandler;
import com.talmelor.core.notification.ContentNotificationHandler;
import com.talmelor.core.notification.DelayedAssignedNotificationHandler;
import com.talmelor.core.notification.DelayedUnassignedNotificationHandler;
import com.talmelor.core.notification.FollowUpNotificationHandler;
import com.talmelor.core.notification.GenericNotificationHandler;
import com.talmelor.core.notification.SRAssignedNotificationHandler;
import com.talmelor.core.notification.SRRejectedNotificationHandler;
import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler;
import com.talmelor.core.notification.VideoNotificationHandler;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

/**
 * Contributes to a Map from a {@link NotificationType} to the
 * {@link GcmNotificationHandler} for notifications of that type.
 * <p/>
 * <p>To add a new handler, do the following:
 * <ol>
 * <li>Create a new GcmNotificationHandler subclass (e.g. MyGcmNotificationHandler)
 * <li>Add a static method in this class annotated with @NotificationTypeMapKey(NOTIFICATION_TYPE)
 * and return type GcmNotificationHandler that returns its MyGcmNotificationHandler parameter:
 * <pre>
 * {@literal
 * @Provides
 * @IntoMap
 * @Singleton
 * @NotificationTypeMapKey(NOTIFICATION_TYPE)
 * static GcmNotificationHandler provideMyNotifyType(MyGcmNotificationHandler myNotifyType) {
 *   return myNotifyType;
 * }
 * ...
 * }
 * </pre>
 */
@Module
public class NotificationModule {
    /**
     * Returning the base GcmNotificationHandler type means consumers looking up VIDEO_REQUEST in
     * the map see only the base type, not VideoNotificationHandler.
     */
    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.VIDEO_REQUEST)
    static GcmNotificationHandler provideVideoNotificationHandler(VideoNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    /**
     * The method is static, so the NotificationModule_*Factory classes call it without touching
     * the module instance they hold.
     */
    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.PATIENT_GENERIC)
    static GcmNotificationHandler provideGenericNotificationHandler(GenericNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.HEALTH_BLOG)
    static GcmNotificationHandler provideContentNotificationHandler(ContentNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    /**
     * SR_RESOLVED is served by ServiceRequestResponseNotificationHandler, so when tracing a
     * resolved request, look up the handler by this key rather than by a handler named after
     * resolution.
     */
    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.SR_RESOLVED)
    static GcmNotificationHandler provideServiceRequestResponseNotificationHandler(ServiceRequestResponseNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.SR_ASSIGNED)
    static GcmNotificationHandler provideSRAssignedNotificationHandler(SRAssignedNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.SR_REJECTED)
    static GcmNotificationHandler provideSRRejectedNotificationHandler(SRRejectedNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    /**
     * The delayed assigned and delayed unassigned types get separate handlers and separate keys,
     * so each can be changed without affecting the other.
     */
    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.DELAYED_ASSIGNED)
    static GcmNotificationHandler provideDelayedAssignedNotificationHandler(DelayedAssignedNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.DELAYED_UNASSIGNED)
    static GcmNotificationHandler provideDelayedUnassignedNotificationHandler(DelayedUnassignedNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.AUTO_CREDIT)
    static GcmNotificationHandler provideAutoCreditNotificationHandler(AutoCreditNotificationHandler notificationHandler) {
        return notificationHandler;
    }

    /**
     * Method order has no effect on lookups: a handler is found only by its key value, so a new
     * entry can go anywhere in the class as long as its key is unused.
     */
    @Provides
    @IntoMap
    @Singleton
    @NotificationTypeMapKey(NotificationType.FOLLOWUP_PAYMENT)
    static GcmNotificationHandler provideFollowUpNotificationHandler(FollowUpNotificationHandler notificationHandler) {
        return notificationHandler;
    }
}
