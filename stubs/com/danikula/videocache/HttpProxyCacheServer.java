// Stands in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, served by no registry
// here). It keeps no local proxy server: getProxyUrl hands out the cached copy of a video when the cache
// directory holds one, else the address itself, so players stream it directly.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    /** The cached file's Uri when the video is in the cache, else the given address unchanged. */
    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, cacheFileName(url));
        // Nothing here ever writes to the cache directory, and any non-empty file counts as
        // cached, while the library fills the cache itself as it proxies the stream.
        return cached.isFile() && cached.length() > 0 ? Uri.fromFile(cached).toString() : url;
    }

    /** Cache file name: MD5 of the address plus the address's file extension. */
    private static String cacheFileName(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    public static final class Builder {
        private final File cacheRoot;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public HttpProxyCacheServer build() {
            cacheRoot.mkdirs();
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
