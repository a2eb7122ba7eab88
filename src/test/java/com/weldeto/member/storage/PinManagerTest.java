/*
 * Checks PinManager, which holds a session's email and password and, once a PIN is set, stores the
 * password under that PIN in pin.json in the app's files directory, never as plain text. Tests
 * build new instances through newPinManager to show what survives a reload from disk. Call order
 * matters: setSession must come before setPin, tryPin needs the matching email and PIN, clearPin
 * drops only the PIN, and clearSession drops what setPin needs while keeping the email.
 */
package com.weldeto.member.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.api.OscarGson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinManagerTest {
  private static final String EMAIL = "member@example.com";
  private static final String PASSWORD = "s3cret-Passw0rd";

  private final OscarApplication application = (OscarApplication) RuntimeEnvironment.getApplication();

  private PinManager newPinManager() {
    // A new instance stands for a later launch and sees only what was saved to disk.
    return new PinManager(application, OscarGson.gson());
  }

  @Test
  public void setPinStoresThePasswordEncryptedWithThePin() throws Exception {
    PinManager pinManager = newPinManager();
    pinManager.setSession(EMAIL, PASSWORD);
    pinManager.setPin("1234");

    File file = new File(application.getFilesDir(), "pin.json");
    String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    // The email stays readable in the file, while the password must not appear in plain text.
    assertTrue(json.contains(EMAIL));
    assertFalse(json.contains(PASSWORD));
    // A later launch reads pin.json back.
    PinManager reloaded = newPinManager();
    assertTrue(reloaded.isPinSet());
    // tryPin returns the stored password only for the matching email and PIN.
    assertEquals(PASSWORD, reloaded.tryPin(EMAIL, "1234"));
  }

  @Test
  public void wrongPinOrUnknownEmailGivesNull() {
    PinManager pinManager = newPinManager();
    pinManager.setSession(EMAIL, PASSWORD);
    pinManager.setPin("1234");

    assertNull(pinManager.tryPin(EMAIL, "4321"));
    // The right PIN with a different email also gives null, so the PIN is bound to its email.
    assertNull(pinManager.tryPin("other@example.com", "1234"));
  }

  @Test
  public void clearPinRemovesOnlyThePin() {
    PinManager pinManager = newPinManager();
    pinManager.setSession(EMAIL, PASSWORD);
    pinManager.setPin("1234");
    // Checking through a reload means the removal must have reached the file.
    pinManager.clearPin();

    PinManager reloaded = newPinManager();
    assertFalse(reloaded.isPinSet());
    assertNull(reloaded.tryPin(EMAIL, "1234"));
    // The session stays, so a new PIN can still be set.
    reloaded.setPin("5678");
    assertEquals(PASSWORD, reloaded.tryPin(EMAIL, "5678"));
  }

  @Test
  public void withoutSessionSetPinStoresNothing() {
    PinManager pinManager = newPinManager();
    pinManager.setPin("1234");
    // With no session there is nothing to store, so not even the file is created.
    assertFalse(pinManager.isPinSet());
    assertFalse(new File(application.getFilesDir(), "pin.json").exists());

    // clearSession keeps the email and stored PINs but removes what setPin needs.
    pinManager.setSession(EMAIL, PASSWORD);
    pinManager.clearSession();
    pinManager.setPin("1234");
    // Fresh instances are checked, so the result reflects the file and not in-memory state.
    assertFalse(newPinManager().isPinSet());
    assertEquals(EMAIL, newPinManager().getCurrentEmail());
  }
}
