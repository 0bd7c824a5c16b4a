/*
 * Holds string keys and one integer request code shared across the app as interface constants,
 * which are implicitly public static final. USER_AGENT and CONTENT_TYPE hold standard HTTP header
 * names, and several other members serve as preference keys.
 */
package com.talmelor.base.util;

public interface BaseConstants {

    String SUPPORT = "support";

    String USER_AGENT = "User-Agent";

    String SELF_KEY = "self";

    String AUTHORIZATION_KEY = "Authorization-Key";

    String AUTHORIZATION_USER = "Authorization-User";

    String SHOULD_CLEAR_PREFS = "shoud_clear_prefs";

    String USER_ID = "user_id";

    String COUNTRY = "country_code";

    String TOOLTIP_SHOWN_PARTIAL_KEY = "tooltip_partial_key";

    /**
     * UtilityServiceImpl sets this preference to true when device registration succeeds and to
     * false when it fails.
     */
    String DEVICE_REGISTERED = "device_registered";

    /**
     * Preference key under which UtilityServiceImpl stores the Firebase instance token that was
     * current when registration succeeded.
     */
    String GCM_REGISTRATION_TOKEN = "gcm_reg_token";

    String INVOKE_REGISTRATION_SERVICE = "invoke_registration_service";

    String GOOGLE_PROJECT_SENDER_ID = "YOUR_GCM_SENDER_ID";

    String SAVE_DEVICE_INFO_JOB_TAG = "save_device_info";

    String SECURE_ID = "secure_id";

    String INSTALLATION_DATE = "app_first_open_date";

    String CONTENT_TYPE = "Content-Type";

    String APP_FIRST_OPEN_KEY = "app_first_open";

    String IS_PERIODIC_TASK_RUNNING = "periodick_task_runningvc";

    String APP_RATED = "application_rated";

    String LAST_REGISTERED_APP_VERSION_CODE = "last_registered_app_version";

    String ALARM_SET = "alarm_set";

    String DATA_TYPE_KEY = "data_key";

    String BUILD_FLAVOR = "buildFlavor";

    String CHAT_HOST = "chatHost";

    String TALMELOR_HOST = "talmelorHost";

    int DEVICE_INFO_ALARM_REQUEST_CODE = 1001;
}
