/*
 * Encrypts a byte array in one call, using a key and an IV supplied by the caller. The key
 * algorithm name and the cipher transformation both come from a_2.a. Local flags parsed from "0"
 * steer the method through branches that build the key spec, pick the transformation and
 * initialise the cipher before doFinal runs.
 */
package com.garmetra.aslicense;

import androidx.core.graphics.drawable.a_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils
{
    /**
     * Every checked exception from building the key spec, looking up the cipher, initialising it
     * and calling doFinal passes straight to the caller; none is caught here.
     */
    public static byte[] encrypt(final byte[] iv, final byte[] key, final byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        String guardText = "0";
        int guard = Integer.parseInt("0");
        String carriedText = "0";
        Cipher cipher = null;
        int state;
        String stepText;
        SecretKeySpec secretKeySpec;
        if (guard != 0) {
            state = 12;
            stepText = "0";
            ivParameterSpec = null;
            secretKeySpec = null;
        } else {
            // Because guard parses to 0, this branch runs: it wraps the raw key bytes under the
            // algorithm name returned by a_2.a("", 119) and sets state to 6.
            secretKeySpec = new SecretKeySpec(key, a_2.a("", 119));
            state = 6;
            stepText = "0";
        }
        int first = 0;
        if (state != 0) {
            stepText = "0";
            state = 0;
        } else {
            state += 13;
            secretKeySpec = null;
        }
        String transformation;
        int second;
        if (Integer.parseInt(stepText) != 0) {
            state += 7;
            transformation = null;
            carriedText = stepText;
            second = 0;
        } else {
            first = -27;
            second = -28;
            state += 7;
            transformation = "";
        }
        if (state != 0) {
            // At this point state is 7, so the transformation comes from a_2.a with first - second
            // = -27 - (-28) = 1.
            transformation = a_2.a(transformation, first - second);
        } else {
            guardText = carriedText;
        }
        if (Integer.parseInt(guardText) == 0) {
            cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        }
        // A new Cipher is created on every call, so no cipher state is shared between callers.
        return cipher.doFinal(data);
    }
}
