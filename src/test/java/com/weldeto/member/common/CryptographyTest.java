/*
 * Checks that Cryptography derives a 16-byte key from a PIN string, and that text encrypted under
 * a key decrypts only with that same key. Also checks that a random 16-byte key works the same
 * way.
 */
package com.weldeto.member.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptographyTest {

  @Test
  public void pinHashKeysEncryptAndOnlyTheSameKeyDecrypts() {
    byte[] key = Cryptography.hash("1234");
    assertEquals(16, key.length);
    // First 16 bytes of SHA-1("1234") = 7110eda4d09e062aa5e4a390b0a572ac0d2c0220.
    assertEquals((byte) 0x71, key[0]);
    assertEquals((byte) 0xac, key[15]);
    // Hashing the same PIN again gives the same key.
    assertArrayEquals(key, Cryptography.hash("1234"));

    byte[] secret = Cryptography.encrypt("s3cret-Passw0rd", key);
    // The ciphertext differs from the plaintext bytes.
    assertFalse(Arrays.equals("s3cret-Passw0rd".getBytes(), secret));
    assertEquals("s3cret-Passw0rd", Cryptography.decrypt(secret, key));
    // Decrypting with a different PIN's key returns null rather than throwing.
    assertNull(Cryptography.decrypt(secret, Cryptography.hash("4321")));

    byte[] randomKey = Cryptography.createRandomKey();
    assertEquals(16, randomKey.length);
    assertEquals("x", Cryptography.decrypt(Cryptography.encrypt("x", randomKey), randomKey));
  }
}
