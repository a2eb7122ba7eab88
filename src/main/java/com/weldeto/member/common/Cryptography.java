/*
 * Static helpers that derive, generate and use 128-bit AES keys. hash turns a string into a
 * 16-byte key by keeping the first 16 of the 20 SHA-1 digest bytes, and createRandomKey draws 16
 * random bytes. encrypt and decrypt accept either kind of key and use the provider's default AES
 * mode and padding. Strings are converted with the platform default charset in both directions.
 */
package com.weldeto.member.common;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class Cryptography {
    private static final String AES = "AES";
    private static final String SHA1 = "SHA-1";
    // Key length in bytes (128-bit AES keys)
    static final int KEY_SIZE = 16;

    /**
     * Example: SHA-1 always produces 20 bytes, so bytes 0 to 15 are kept and bytes 16 to 19 are
     * dropped. The same input string always yields the same key.
     */
    public static byte[] hash(String string) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance(SHA1);
            byte[] keyBytes = new byte[KEY_SIZE];
            byte[] hashBytes = sha1.digest(string.getBytes());
            System.arraycopy(hashBytes, 0, keyBytes, 0, keyBytes.length);
            return keyBytes;
        } catch (NoSuchAlgorithmException nsae) {
            Timber.w("Error hashing: " + nsae.toString());
            // A missing algorithm is rethrown unchecked, so callers don't have to handle checked
            // exceptions.
            throw new RuntimeException(nsae);
        }
    }

    public static byte[] createRandomKey() {
        SecureRandom rand = new SecureRandom();
        byte[] baseKeyBytes = new byte[KEY_SIZE];
        rand.nextBytes(baseKeyBytes);
        return baseKeyBytes;
    }

    public static byte[] encrypt(String string, byte[] keyBytes) {
        try {
            // Passing only "AES" leaves the mode and padding to the provider default. decrypt uses
            // the same string, so the two must stay in step.
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, AES));
            return cipher.doFinal(string.getBytes());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException e) {
            Timber.w("Error encrypting: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers must treat a null return as a failed decryption. Every other cipher error is
     * rethrown as a RuntimeException after it is logged.
     */
    public static String decrypt(byte[] encryptedBytes, byte[] keyBytes) {
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, AES));
            return new String(cipher.doFinal(encryptedBytes));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            Timber.w("Error decrypting: " + e.toString());
            throw new RuntimeException(e);
        } catch (BadPaddingException e) {
            // Wrong key or corrupt data.  Just return null.
            return null;
        }
    }
}
