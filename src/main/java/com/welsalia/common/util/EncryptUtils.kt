/*
 * Encrypts a string with DES and returns the cipher bytes as Base64 text.
 */
package com.welsalia.common.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object EncryptUtils {

    private const val DES_KEY = "00000000"

    /**
     * DES (ECB, PKCS5 padding) of [data], Base64 without line breaks.
     */
    fun desEncrypt(data: String): String {
        // DESKeySpec takes the first 8 bytes of the key string.
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(DES_KEY.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // NO_WRAP keeps the Base64 text on one line.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
