package com.weldeto.member.storage;

import com.google.gson.Gson;
import com.weldeto.member.OscarApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.ZonedDateTime;

/**
 * Manages the step state, location, and tracking.
 */
@Singleton
public class StepsManager extends BaseFileManager<StepsStorage> {
  /**
   * The location where steps data is stored.
   */
  private static final String STEPS_FILENAME = "steps.json";

  @Inject
  public StepsManager(OscarApplication application, Gson gson) {
    super(application, gson, StepsStorage.class);
    storage = load();
    if (storage == null) {
      storage = new StepsStorage();
    }
  }

  /**
   * The app tracks this time for each member.
   * <p>
   * The default value is null.
   *
   * @param memberId The member's ID.
   * @return The last time that the device successfully synced.
   */
  public ZonedDateTime getLastSyncSuccessTime(String memberId) {
    return storage.getLastSyncSuccessTime().get(memberId);
  }

  /**
   * Updates the last time that the device successfully synced.
   *
   * @param memberId The member's ID.
   */
  public void updateLastSyncSuccessTime(String memberId) {
    storage.getLastSyncSuccessTime().put(memberId, ZonedDateTime.now());
    save();
  }

  /**
   * The app tracks this time for each member.
   * <p>
   * The default value is null.
   *
   * @param memberId The member's ID.
   * @return The last time that the device attempted to sync.
   */
  public ZonedDateTime getLastSyncAttemptTime(String memberId) {
    return storage.getLastSyncAttemptTime().get(memberId);
  }

  /**
   * Updates the last time that the device attempted to sync.
   *
   * @param memberId The member's ID.
   */
  public void updateLastSyncAttemptTime(String memberId) {
    storage.getLastSyncAttemptTime().put(memberId, ZonedDateTime.now());
    save();
  }

  @Override
  protected String getFilename() {
    return STEPS_FILENAME;
  }
}
