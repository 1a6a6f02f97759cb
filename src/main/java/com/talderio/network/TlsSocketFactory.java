/*
 * SSLSocketFactory that wraps the socket factory of a TLSv1.2 SSLContext and enables TLSv1,
 * TLSv1.1 and TLSv1.2 on every SSL socket it creates. Each createSocket overload delegates to the
 * wrapped factory and passes the result through enableTls. The cipher suite queries go straight to
 * the delegate. ServiceFactory installs it on its OkHttp client only for Android versions below
 * Lollipop.
 */
package com.talderio.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);

            // If the provider has no TLSv1.2 context, or any later setup step throws, the catch
            // falls back to a default "TLS" context. If that also fails, the exception leaves the
            // constructor.
            SSLContext actualSslContext = SSLContext.getInstance("TLSv1.2");

            String alg = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(alg);
            tmFactory.init(keyStore);

            KeyManagerFactory kmFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmFactory.init(keyStore, "keystore_pass".toCharArray());

            // Default trust managers, so server certificates are still verified
            actualSslContext.init(null, null, new SecureRandom());

            this.delegate = actualSslContext.getSocketFactory();

        } catch (Exception e) {
            e.printStackTrace();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            this.delegate = sslContext.getSocketFactory();
        }
    }

    /**
     * Non-SSL sockets and null pass through unchanged. Setting the enabled protocols overrides the
     * platform's default list for that one socket only.
     */
    private Socket enableTls(Socket socket) {
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket, for example one opened through a proxy;
     * autoClose decides whether closing the SSL socket also closes base.
     */
    @Override
    public Socket createSocket(Socket base, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(base, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Returns an unconnected socket; its protocols are still set before the caller connects it.
     */
    @Override
    public Socket createSocket() throws IOException {
        return enableTls(delegate.createSocket());
    }
}
