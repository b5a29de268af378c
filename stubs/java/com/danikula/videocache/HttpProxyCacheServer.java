// Stand-in for AndroidVideoCache's HttpProxyCacheServer: a local HTTP proxy that streams a remote file while caching it on disk, within a size limit.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final long maxCacheSize;
    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "video-cache-proxy");
        thread.setDaemon(true);
        return thread;
    });

    private HttpProxyCacheServer(Builder builder) {
        cacheDir = builder.cacheDir;
        maxCacheSize = builder.maxCacheSize;
        cacheDir.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        executor.submit(this::acceptLoop);
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + serverSocket.getLocalPort()
                    + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            String name = String.format("%032x", new BigInteger(1, md5));
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            return new File(cacheDir, dot >= 0 && path.length() - dot <= 5 ? name + path.substring(dot) : name);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            // The request line is the only thing read: the reply is always 200 with the whole file
            // and any Range header is ignored, where the library answers ranged requests with 206
            // partial content.
            String path = requestLine.split(" ")[1].substring(1);
            String url = URLDecoder.decode(path, "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = cacheFile(url);
            if (cached.exists()) {
                try (InputStream in = new FileInputStream(cached)) {
                    writeHeaders(out, cached.length(), url);
                    copy(in, out, null);
                }
                return;
            }
            // Each request for an uncached URL opens its own download, where the library shares
            // one download per URL among all clients asking for it.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            File partial = new File(cacheDir, cached.getName() + ".download");
            try (InputStream in = connection.getInputStream(); OutputStream file = new FileOutputStream(partial)) {
                writeHeaders(out, connection.getContentLengthLong(), url);
                copy(in, out, file);
            } catch (IOException e) {
                partial.delete();
                throw e;
            } finally {
                connection.disconnect();
            }
            if (partial.renameTo(cached)) trimCache();
        } catch (IOException ignored) {
            // the player closed the connection or the download failed: nothing is cached
        }
    }

    private static void writeHeaders(OutputStream out, long length, String url) throws IOException {
        String type = java.net.URLConnection.guessContentTypeFromName(url);
        String headers = "HTTP/1.1 200 OK\r\n"
                + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                + "Content-Type: " + (type != null ? type : "application/octet-stream") + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(headers.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (file != null) file.write(buffer, 0, n);
            out.write(buffer, 0, n);
        }
        out.flush();
    }

    private synchronized void trimCache() {
        File[] files = cacheDir.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxCacheSize) f.delete();
        }
    }

    /**
     * Only the size limit can be set, where the library's builder also takes a cache directory, a
     * maximum file count and a file name generator.
     */
    public static class Builder {
        private final File cacheDir;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheDir = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
