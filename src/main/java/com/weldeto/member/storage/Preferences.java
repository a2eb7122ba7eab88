/*
 * Caches the app's flags, counters and identifiers in fields, loading them once from a private
 * preferences file at construction and then serving reads from memory. Each setter updates its
 * field and writes the same value back with apply(), so field and file stay in step without
 * blocking on disk. Construction runs three steps in order: restore every field, migrate the old
 * onboarding flag into the onboarding-year field, then delete keys no longer read. The PIN setup
 * dialog decision combines a counter with a dismissal time kept in seconds.
 */
package com.weldeto.member.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldeto.member.OscarApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import java.util.UUID;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * Application-wide preferences.
 */
@Singleton
public class Preferences {

    /**
     * Preferences file for application-wide settings.
     */
    private static final String PREFERENCES_FILENAME = "OscarPreferences";

    /**
     * The deprecated keys are used only by cleanUpDeprecated, which deletes them, except
     * KEY_HAS_SEEN_ONBOARDING_2016, which runMigrations still reads.
     */
    @Deprecated
    private static final String KEY_LAST_MISFIT_SYNC = "last_misfit_sync";

    @Deprecated
    private static final String KEY_LAST_ACTIVITY = "last_activity";

    @Deprecated
    private static final String KEY_EMAIL = "email";

    @Deprecated
    private static final String KEY_ONCE_FITNESS_REGISTER = "once_misfit_register";

    private static final String KEY_ONCE_PIN_DIALOG = "once_pin_dialog";

    private static final String KEY_ONCE_PIN_DIALOG_COUTNER = "once_pin_dialog_coutner";

    private static final String KEY_ONCE_PIN_DIALOG_DISMISS_DATE = "once_pin_dialog_dismiss_date";

    private static final String KEY_HAS_SEEN_DOC_WELCOME_SCREEN = "has_seen_doc_welcome_screen";

    /**
     * Built once from the current year when the class loads, so each new year reads a fresh key
     * that starts false and the yearly screen shows again; a process that stays alive across a
     * year change keeps using the old key.
     */
    private static final String KEY_HAS_SEEN_YEARLY_MAX_SCREEN = "has_seen_yearly_max_screen_" + LocalDate.now().getYear(); // Append year on end of key so we get a new screen next year

    @Deprecated // migrated to KEY_LAST_SEEN_ONBOARDING_YEAR
    private static final String KEY_HAS_SEEN_ONBOARDING_2016 = "has_seen_onboarding_2016";

    private static final String KEY_LAST_SEEN_ONBOARDING_YEAR = "last_seen_onboarding_year";

    @Deprecated
    private static final String KEY_HAS_SEEN_CARE_ROUTER_WELCOME = "has_seen_care_router_welcome";

    private static final String KEY_HAS_SEEN_SCHEDULING_WELCOME = "has_seen_scheduling_welcome";

    private static final String KEY_IS_IMPERSONATING_USER = "is_impersonating_user";

    private static final String KEY_APP_VERSION_CODE = "app_version_code";

    private static final String KEY_SEGMENT_TRACKING_ID = "segment_tracking_id";

    private static final String KEY_FCM_TOKEN = "fcm_token";

    private static final String KEY_INSTALLATION_ID = "installation_id";

    private static final String KEY_GOOGLE_FIT_DEVICE_ID = "google_fit_device_id";

    private static final String KEY_IS_GOOGLE_FIT_ACCOUNT_LINKED = "is_google_fit_account_linked";

    private final SharedPreferences sharedPreferences;

    private boolean oncePinDialog;

    /**
     * Raised only by incrementAndStorePinSetupDialogState; shouldShowPinSetupDialog checks it for
     * exactly 2.
     */
    private int pinDialogState;

    /**
     * Epoch seconds, not milliseconds, since both the restore default and
     * storeLastPinSetupDismissedDate divide currentTimeMillis by 1000.
     */
    private long lastPinDismissedTime;

    private boolean isImpersonatingUser;

    private boolean hasSeenDocWelcomeScreen;

    private boolean hasSeenYearlyMaxScreen;

    private boolean hasSeenSchedulingWelcome;

    private int lastSeenOnboardingYear;

    private int appVersionCode;

    private String segmentTrackingId;

    private String fcmToken;

    private String installationId;

    private String googleFitDeviceId;

    private boolean isGoogleFitAccountLinked;

    @Inject
    public Preferences(OscarApplication application) {
        sharedPreferences = application.getSharedPreferences(PREFERENCES_FILENAME, Context.MODE_PRIVATE);
        // restoreFromPreferences must run first because runMigrations tests the restored
        // lastSeenOnboardingYear field.
        restoreFromPreferences();

        runMigrations();
        cleanUpDeprecated();
    }

    private void restoreFromPreferences() {
        Timber.v("Restoring from shared preferences");
        oncePinDialog = sharedPreferences.getBoolean(KEY_ONCE_PIN_DIALOG, false);
        pinDialogState = sharedPreferences.getInt(KEY_ONCE_PIN_DIALOG_COUTNER, 0);
        // With nothing stored, the dismissal time defaults to now without being persisted, so the
        // elapsed-time test in shouldShowPinSetupDialog restarts near zero on each fresh
        // construction until a dismissal is saved.
        lastPinDismissedTime = sharedPreferences.getLong(KEY_ONCE_PIN_DIALOG_DISMISS_DATE, System.currentTimeMillis() / 1000);
        isImpersonatingUser = sharedPreferences.getBoolean(KEY_IS_IMPERSONATING_USER, false);
        hasSeenDocWelcomeScreen = sharedPreferences.getBoolean(KEY_HAS_SEEN_DOC_WELCOME_SCREEN, false);
        hasSeenYearlyMaxScreen = sharedPreferences.getBoolean(KEY_HAS_SEEN_YEARLY_MAX_SCREEN, false);
        lastSeenOnboardingYear = sharedPreferences.getInt(KEY_LAST_SEEN_ONBOARDING_YEAR, 0 /* Default to an onboarding year that will always run the logic */);
        hasSeenSchedulingWelcome = sharedPreferences.getBoolean(KEY_HAS_SEEN_SCHEDULING_WELCOME, false);
        appVersionCode = sharedPreferences.getInt(KEY_APP_VERSION_CODE, 0);
        segmentTrackingId = sharedPreferences.getString(KEY_SEGMENT_TRACKING_ID, null);
        fcmToken = sharedPreferences.getString(KEY_FCM_TOKEN, null);
        installationId = sharedPreferences.getString(KEY_INSTALLATION_ID, null);
        googleFitDeviceId = sharedPreferences.getString(KEY_GOOGLE_FIT_DEVICE_ID, null);
        isGoogleFitAccountLinked = sharedPreferences.getBoolean(KEY_IS_GOOGLE_FIT_ACCOUNT_LINKED, false);
    }

    /**
     * Migrates deprecated properties to their new homes.
     */
    private void runMigrations() {
        boolean hasSeenOnboardingOld = sharedPreferences.getBoolean(KEY_HAS_SEEN_ONBOARDING_2016, false);
        // Example: the old flag is true and no onboarding year is stored (0), so the year is set
        // and persisted; once a nonzero year is stored, the old flag is ignored on later
        // constructions.
        if (lastSeenOnboardingYear == 0 && hasSeenOnboardingOld) {
            setLastSeenOnboardingYear(2016);
        }
    }

    /**
     * Removes deprecated preferences from shared preferences.
     */
    private void cleanUpDeprecated() {
        // apply() queues the removals asynchronously, and removing absent keys has no effect, so
        // this can run on every construction.
        sharedPreferences
                .edit()
                .remove(KEY_EMAIL)
                .remove(KEY_LAST_MISFIT_SYNC)
                .remove(KEY_LAST_ACTIVITY)
                .remove(KEY_HAS_SEEN_CARE_ROUTER_WELCOME)
                .remove(KEY_ONCE_FITNESS_REGISTER)
                .apply();
    }

    public boolean getOncePinDialog() { return oncePinDialog; }
    /**
     * One-way: sets the flag to true and offers no way to clear it.
     */
    public void setOncePinDialog() {
        oncePinDialog = true;
        sharedPreferences.edit().putBoolean(KEY_ONCE_PIN_DIALOG, oncePinDialog).apply();
    }
    /**
     * True when the counter is exactly 2 or more than 1728000 seconds have passed since the stored
     * dismissal; for example, dismissed at 1000 and now at 1729001 gives 1728001 > 1728000, so
     * true even with the counter at 3.
     */
    public boolean shouldShowPinSetupDialog() { return pinDialogState == 2 || (((System.currentTimeMillis() / 1000) - lastPinDismissedTime) > 1728000); }
    public void incrementAndStorePinSetupDialogState() {
        // Unbounded increment; after a third call the counter is 3, so only the elapsed-time
        // branch can still make the dialog show.
        pinDialogState++;
        sharedPreferences.edit().putInt(KEY_ONCE_PIN_DIALOG_COUTNER, pinDialogState).apply();
    }
    public void storeLastPinSetupDismissedDate() {
        // Restarts the elapsed-time window that shouldShowPinSetupDialog measures.
        lastPinDismissedTime = System.currentTimeMillis() / 1000;
        sharedPreferences.edit().putLong(KEY_ONCE_PIN_DIALOG_DISMISS_DATE, lastPinDismissedTime).apply();
    }

    public boolean isImpersonatingUser() { return isImpersonatingUser; }
    public void setImpersonatingUser(boolean impersonatingUser) {
        isImpersonatingUser = impersonatingUser;
        sharedPreferences.edit().putBoolean(KEY_IS_IMPERSONATING_USER, isImpersonatingUser).apply();
    }

    public boolean hasSeenDocWelcomeScreen() { return hasSeenDocWelcomeScreen; }
    /**
     * Like the other has-seen setters, only ever sets true.
     */
    public void setHasSeenDocWelcomeScreen() {
        hasSeenDocWelcomeScreen = true;
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_DOC_WELCOME_SCREEN, hasSeenDocWelcomeScreen).apply();
    }

    public boolean hasSeenYearlyMaxScreen() {
        return hasSeenYearlyMaxScreen;
    }

    public void setHasSeenYearlyMaxScreen() {
        hasSeenYearlyMaxScreen = true;
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_YEARLY_MAX_SCREEN, hasSeenYearlyMaxScreen).apply();
    }

    public int getLastSeenOnboardingYear() {
        return lastSeenOnboardingYear;
    }

    /**
     * Accepts any year, including 0; a stored 0 lets runMigrations' check pass again on the next
     * construction if the old flag is still set.
     */
    public void setLastSeenOnboardingYear(int onboardingYear) {
        lastSeenOnboardingYear = onboardingYear;
        sharedPreferences.edit().putInt(KEY_LAST_SEEN_ONBOARDING_YEAR, lastSeenOnboardingYear).apply();
    }

    public boolean hasSeenSchedulingWelcome() {
        return hasSeenSchedulingWelcome;
    }

    public void setHasSeenSchedulingWelcome() {
        hasSeenSchedulingWelcome = true;
        sharedPreferences.edit().putBoolean(KEY_HAS_SEEN_SCHEDULING_WELCOME, hasSeenSchedulingWelcome).apply();
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int versionCode) {
        this.appVersionCode = versionCode;
        sharedPreferences.edit().putInt(KEY_APP_VERSION_CODE, versionCode).apply();
    }

    public String getSegmentTrackingId() {
        return segmentTrackingId;
    }

    public void setSegmentTrackingId(String trackingId) {
        this.segmentTrackingId = trackingId;
        // Android's putString with a null value removes the key, so a null trackingId reads back
        // as null on the next restore.
        sharedPreferences.edit().putString(KEY_SEGMENT_TRACKING_ID, trackingId).apply();
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String token) {
        this.fcmToken = token;
        sharedPreferences.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String id) {
        this.installationId = id;
        sharedPreferences.edit().putString(KEY_INSTALLATION_ID, id).apply();
    }

    public String getKeyGoogleFitDeviceId() {
        return googleFitDeviceId;
    }

    /**
     * Makes the Google Fit device id once; later calls keep the stored one.
     */
    public void setKeyGoogleFitDeviceId() {
        // Null only when no id was stored, since restoreFromPreferences already loaded any saved
        // one; this keeps the id stable across launches.
        if (googleFitDeviceId == null) {
            googleFitDeviceId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(KEY_GOOGLE_FIT_DEVICE_ID, googleFitDeviceId).apply();
        }
    }

    public boolean isGoogleFitAccountLinked() {
        return isGoogleFitAccountLinked;
    }

    public void setIsGoogleFitAccountLinked(boolean linked) {
        // Unlike the has-seen setters, this one can also store false.
        isGoogleFitAccountLinked = linked;
        sharedPreferences.edit().putBoolean(KEY_IS_GOOGLE_FIT_ACCOUNT_LINKED, linked).apply();
    }
}
