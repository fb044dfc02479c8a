/*
 * Helpers for a TLS setup: a socket factory and trust manager backed by the platform's default CA
 * store, plus two hostname verifiers.
 */
package com.welsalia.common.net

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

fun getTrustSSLSocketFactory(): SSLSocketFactory {
    try {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf(getTrustManager()), SecureRandom())
        return sslContext.socketFactory
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}

fun getTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the system's installed CA certificates.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

fun getVerifyHostnameVerifier(): HostnameVerifier {
    // Only the single API host passes, and it must also pass the default certificate hostname
    // check; any other host is rejected.
    return HostnameVerifier { hostname, session ->
        hostname == Url.API_DOMAIN &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}

fun getWithoutVerifyHostnameVerifier(): HostnameVerifier {
    return HttpsURLConnection.getDefaultHostnameVerifier()
}
