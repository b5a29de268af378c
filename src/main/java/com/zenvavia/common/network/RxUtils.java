/*
 * Builds TLS plumbing for an HTTP client. createSSLSocketFactory initialises a TLS SSLContext with
 * a TrustAllManager, whose certificate checks are handed to the platform's default
 * X509TrustManager. TrustAllHostnameVerifier likewise hands host checks to HttpsURLConnection's
 * default verifier. If the default trust manager cannot be obtained, every certificate check fails
 * with CertificateException.
 */
package com.zenvavia.common.network;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class RxUtils {

    /**
     * Returns null when the TLS context cannot be created or initialised, because the exception is
     * discarded.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered.
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    // 获取系统默认的证书校验器，获取失败时返回null
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store. The first
            // X509TrustManager found is returned.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    // 证书校验交给系统默认的校验器
    public static class TrustAllManager implements X509TrustManager {
        /**
         * Looked up once per instance at construction, and null when the lookup failed.
         */
        private final X509TrustManager mDefaultTrustManager = getDefaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mDefaultTrustManager == null) {
                throw new CertificateException("No default trust manager");
            }
            mDefaultTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mDefaultTrustManager == null) {
                throw new CertificateException("No default trust manager");
            }
            mDefaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports no accepted issuers when no default trust manager is available.
            return mDefaultTrustManager == null ? new X509Certificate[0] : mDefaultTrustManager.getAcceptedIssuers();
        }
    }

    // 主机名校验交给系统默认的校验器
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is read on every call, so a later change to
            // HttpsURLConnection's default takes effect here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
