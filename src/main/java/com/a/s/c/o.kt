/*
 * Computes the SHA-1 digest of the app's first signing certificate as lowercase hex and passes it
 * to the native function d, which comes from the "logic" library loaded when o is first accessed.
 * verify is the entry point. It calls getSHA1Signature and calls d only if a non-empty string
 * comes back. A missing package or a missing algorithm yields null, so d is skipped.
 */
package com.a.s.c

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.AhzyApplication
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object o {

    init {
        System.loadLibrary("logic")
    }

    external fun d(sig: String): String

    fun verify(application: AhzyApplication) {
        val sign = getSHA1Signature(application)
        if (sign != null && sign.isNotEmpty()) {
            // The string returned by d is not used here.
            d(sign)
        }
    }


    @Suppress("ktlint:standard:no-empty-first-line-in-method-block")
    private fun getSHA1Signature(context: Context): String? {
        var sha1String: String? = null
        try {  // 获得包管理器
            val pm = context.packageManager
            // 获得应用签名
            val packageInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            // Only the first signature is hashed, so with several signers the rest are ignored.
            val cert = packageInfo.signatures[0].toByteArray()
            // 创建SHA1算法消息摘要
            val md = MessageDigest.getInstance("SHA1")
            // 摘要算法实现
            val publicKey = md.digest(cert)
            val builder = StringBuilder()
            for (b in publicKey) {
                val hex: String =
                    Integer.toHexString(0x00ff and b.toInt()).lowercase(Locale.US)
                // Pads single-digit values, e.g. 0x0a gives "a" and becomes "0a", so each byte
                // takes two characters and the 20-byte digest yields 40.
                if (hex.length == 1) builder.append("0")
                builder.append(hex)
            }
            sha1String = builder.toString()
            // 返回结果
        } catch (e: PackageManager.NameNotFoundException) {
            // 没找到包名的时候会走此处
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Still null if either exception was caught.
        return sha1String
    }

}
