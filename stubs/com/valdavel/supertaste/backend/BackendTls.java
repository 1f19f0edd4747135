// Stands in for the app's back end: TLS for its HTTPS port. AppAuth (the app's sign-in library) only
// opens https URLs, so the sign-in calls go to https://127.0.0.1:<port+1>/ with the self-signed
// certificate in tls.pem, which this process is then told to trust (nothing outside the process is touched).
package com.valdavel.supertaste.backend;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class BackendTls {
    private static final char[] PASS = "stand-in".toCharArray();
    private static boolean trusted;

    private BackendTls() {
    }

    private static byte[] block(String pem, String kind) {
        int a = pem.indexOf("-----BEGIN " + kind + "-----");
        int b = pem.indexOf("-----END " + kind + "-----");
        String b64 = pem.substring(pem.indexOf('\n', a) + 1, b).replaceAll("\\s", "");
        return Base64.getDecoder().decode(b64);
    }

    private static X509Certificate certificate(String pem) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(block(pem, "CERTIFICATE")));
    }

    /** The server side: key and certificate from tls.pem; also makes this process trust them. */
    static synchronized SSLContext serverContext() throws Exception {
        initJdkTls();
        String pem = BackendStore.readResource("tls.pem");
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(block(pem, "PRIVATE KEY")));
        X509Certificate cert = certificate(pem);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("stand-in", key, PASS, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext ctx;
        try {
            ctx = SSLContext.getInstance("TLS", "SunJSSE");
        } catch (java.security.GeneralSecurityException e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        trust(cert);
        return ctx;
    }

    /**
     * Under Robolectric, Conscrypt becomes the first security provider (before or after this runs) and
     * the JDK's TLS classes fail to initialise with it; they are initialised here, with Conscrypt set aside.
     */
    private static void initJdkTls() throws Exception {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        int position = java.util.Arrays.asList(java.security.Security.getProviders()).indexOf(conscrypt) + 1;
        if (conscrypt != null) {
            java.security.Security.removeProvider("Conscrypt");
        }
        try {
            SSLContext jdk = SSLContext.getInstance("TLS", "SunJSSE");
            jdk.init(null, null, null);
            jdk.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                java.security.Security.insertProviderAt(conscrypt, position);
            }
        }
    }

    /**
     * Adds the certificate to the trust of this JVM: the system trust store's anchors plus this one go
     * into a temporary trust store named by javax.net.ssl.trustStore (read by every TrustManagerFactory
     * initialised later, e.g. OkHttp's) and into the default SSLContext and HttpsURLConnection factory.
     */
    private static void trust(X509Certificate cert) throws Exception {
        if (trusted) {
            return;
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        int i = 0;
        for (javax.net.ssl.TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                for (X509Certificate c : ((X509TrustManager) tm).getAcceptedIssuers()) {
                    ts.setCertificateEntry("anchor-" + i++, c);
                }
            }
        }
        ts.setCertificateEntry("back-end-stand-in", cert);
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            ts.store(out, PASS);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        TrustManagerFactory mine = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        mine.init(ts);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, mine.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        trusted = true;
    }
}
