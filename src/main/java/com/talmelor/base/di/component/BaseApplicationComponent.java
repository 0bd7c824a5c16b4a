/*
 * Declares the application-wide Dagger component built from BaseModule and TittleTattleModule. Its
 * methods fill the injected fields of activities, services, a receiver, a job and a builder that
 * are created elsewhere.
 */
package com.talmelor.base.di.component;

import com.talmelor.activity.DeepLinkWebViewActivity;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.base.di.module.BaseModule;
import com.talmelor.base.receiver.BaseChatNotificationReceiver;
import com.talmelor.base.service.DeviceRegistrationService;
import com.talmelor.base.service.FileUploadService;
import com.talmelor.base.service.SaveDeviceInfoJob;
import com.talmelor.base.util.FileUploadBuilder;
import com.talmelor.tittletattle.di.TittleTattleModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Scoped bindings are created once per component instance and shared by every inject call made on
 * it.
 */
@Singleton
@Component(
        modules = {
                BaseModule.class,
                TittleTattleModule.class
        }
)
public interface BaseApplicationComponent {

    // Each method only fills fields of an existing object; it never creates the object.
    void inject(DeepLinkWebViewActivity activity);

    void inject(SimpleChatActivity activity);

    void inject(BaseChatNotificationReceiver chatReceiver);

    void inject(DeviceRegistrationService deviceRegistrationService);

    void inject(FileUploadService fileUploadService);

    void inject(SaveDeviceInfoJob saveDeviceInfoJob);

    void inject(FileUploadBuilder fileUploadBuilder);
}
