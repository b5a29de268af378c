/*
 * Builds the OkHttp client and Retrofit instance behind the Api service. Each getInstance call
 * constructs a new ServiceCreator, whose constructor sets 20-second timeouts and chains three
 * interceptors in order: API_BASE may redirect the host, the logger records the exchange, and the
 * last one adds extra headers, bridge-supplied default headers and a single User-Agent. init must
 * be called before the first getApiService, because getRetrofit reads the static base URL once per
 * instance and then keeps that Retrofit. Responses declared as String come back as raw text; every
 * other body type, in either direction, goes through the shared Gson instance.
 */
package com.zenvavia.common.network;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.zenvavia.common.api.Api;
import com.zenvavia.common.bridge.ModuleBridge;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Describe: 对Retrofit进行封装
 */
public class ServiceCreator {
    private static final int MAX_AGE = 64 * 1000;
    private static final int MAX_STALE = 64 * 1000;
    /**
     * One Gson shared by every converter below, so all requests and responses use the same default
     * Gson settings.
     */
    private static final Gson gson = new Gson();
    /**
     * Static and set only by init, so it is shared by all instances; it is read only when an
     * instance builds its Retrofit.
     */
    private static String mBaseUrl;

    /** 设置了 app.api.base 时，请求改发到该地址（保留 path 和 query） */
    public static final Interceptor API_BASE = chain -> {
        // The property is read on every request rather than once, so setting or clearing it takes
        // effect without rebuilding the client.
        String apiBase = System.getProperty("app.api.base");
        if (apiBase == null || apiBase.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // HttpUrl.get throws IllegalArgumentException if the property is not a valid http or https
        // URL, which fails the call.
        HttpUrl base = HttpUrl.get(apiBase);
        HttpUrl url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    };
    /**
     * Built lazily by getRetrofit and kept per instance, so each ServiceCreator holds at most one
     * Retrofit.
     */
    private Retrofit retrofit;
    private static ServiceCreator mInstance;
    private OkHttpClient okHttpClient;
    private String TAG = "http";

    /**
     * Must run before getApiService; it only affects instances that have not yet built their
     * Retrofit.
     */
    public static void init(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * Returns a new object on every call rather than a shared one, so each caller gets its own
     * OkHttpClient, connection pool and Retrofit.
     */
    public static synchronized ServiceCreator getInstance(Context ctx, ArrayMap<String, Object> extraHeader) {
        return new ServiceCreator(ctx.getApplicationContext(), extraHeader);
    }

    /**
     * Read by the header interceptor at request time, so a later setExtraHead changes headers on
     * this client's next requests.
     */
    private ArrayMap<String, Object> extraHeader;

    protected ServiceCreator(final Context ctx, ArrayMap<String, Object> extraHeader) {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Application interceptors run in the order they are added, so API_BASE rewrites the URL
        // before the logger sees the request, and the header interceptor runs after it.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(API_BASE)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request(TAG)
                        .response(TAG)
                        .addHeader("version", "1.0")
                        .build())
                .addInterceptor(chain -> {
                    //添加自定义头
                    Request.Builder hRequest = chain.request().newBuilder();
                    Map<String, Object> header;
                    // The map is fetched per request from getExtraHead, which returns whatever
                    // setExtraHead last stored; when it is null or empty, no extra headers are
                    // added.
                    header = getExtraHead();
                    if (header != null && header.size() > 0) {
                        for (String key : header.keySet()) {
                            // Values are sent via toString(), so a null value in the map throws
                            // NullPointerException and fails the request.
                            hRequest.addHeader(key, header.get(key).toString());
                        }
                    }
                    //默认头
                    Map<String, String> headerDefault = defaultHeader();
                    if (headerDefault != null && headerDefault.size() > 0) {
                        for (String key : headerDefault.keySet()) {
                            // addHeader appends rather than replaces, so a name present in both
                            // the extra and the default maps is sent twice.
                            hRequest.addHeader(key, headerDefault.get(key));
                        }
                    }
                    // Removing first leaves exactly one User-Agent, the one from the header
                    // bridge, whatever the earlier steps set.
                    hRequest.removeHeader("User-Agent").addHeader("User-Agent", getUA());
                    return chain.proceed(hRequest.build());
                });


        okHttpClient = builder.build();
    }

    private String getUA() {
        return ModuleBridge.getDefault().getHeaderBridge().getUA();
    }

    /**
     * Protected so a subclass can supply its own default headers instead of the bridge's.
     */
    protected Map<String, String> defaultHeader() {
        return ModuleBridge.getDefault().getHeaderBridge().getHeader();
    }


    //用这个
    public Api getApiService() {
        // Retrofit.Builder.baseUrl rejects a null URL, so calling this before init throws when the
        // Retrofit is first built.
        return getRetrofit(mBaseUrl).create(Api.class);
    }

    private Retrofit getRetrofit(String baseUrl) {
        // Built only once per instance, so a base URL passed to init afterwards does not reach an
        // existing instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(new ConverterFactory())
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }

        return retrofit;
    }


    public class ConverterFactory extends retrofit2.Converter.Factory {
        public retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            // Matches only the exact String class by its toString text; parameterised types such
            // as List<String> fall through to Gson.
            if (type.toString().equals("class java.lang.String")) {
                return new StringResponseConverter();
            } else {
                return new GsonResponseBodyConverter<>(gson, adapter);
            }
        }

        public retrofit2.Converter<?, okhttp3.RequestBody> requestBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, java.lang.annotation.Annotation[] annotations1, Retrofit retrofit) {
            // Every request body, whatever its declared type, is serialised as JSON with the
            // shared Gson.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new GsonObjectRequestBodyConverter<>(gson, adapter);
        }

        public class GsonObjectRequestBodyConverter<T>
                implements retrofit2.Converter<T, RequestBody> {
            private final MediaType MEDIA_TYPE =
                    MediaType.parse("application/json; charset=UTF-8");
            private final Charset UTF_8 = Charset.forName("UTF-8");

            private final Gson gson;
            private final TypeAdapter<T> adapter;

            GsonObjectRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
                this.gson = gson;
                this.adapter = adapter;
            }

            @Override
            public RequestBody convert(T value) throws IOException {
                Buffer buffer = new Buffer();
                // Writes UTF-8 text into an in-memory okio buffer; the writer must be closed
                // before the bytes are read, or buffered characters would be missing.
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing the JsonWriter also closes and flushes the OutputStreamWriter, so the
                // buffer holds the complete JSON when readByteString runs.
                jsonWriter.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        }

        public class GsonArrayRequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {
            private final MediaType MEDIA_TYPE =
                    MediaType.parse("application/json; charset=UTF-8");
            private final Charset UTF_8 = Charset.forName("UTF-8");
            private final TypeAdapter<T> adapter;

            GsonArrayRequestBodyConverter(TypeAdapter<T> adapter) {
                this.adapter = adapter;
            }

            @Override
            public RequestBody convert(T value) throws IOException {
                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);

                // Serialises the whole value to a String first, then writes it out as UTF-8 and
                // closes the writer before the bytes are read.
                writer.write(adapter.toJson(value));
                writer.close();

                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        }

        class GsonResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {
            private final Gson gson;
            private final TypeAdapter<T> adapter;

            GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
                this.gson = gson;
                this.adapter = adapter;
            }

            @Override
            public T convert(ResponseBody value) throws IOException {
                // charStream decodes using the charset in the response's Content-Type, falling
                // back to UTF-8.
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                try {
                    return adapter.read(jsonReader);
                } finally {
                    // The body is closed even when parsing throws, so the connection is released
                    // on malformed JSON.
                    value.close();
                }
            }
        }

        private class StringResponseConverter implements retrofit2.Converter<ResponseBody, String> {
            @Override
            public String convert(ResponseBody value) throws IOException {
                // string() reads the entire body into memory and closes it.
                return value.string();
            }
        }
    }

    protected ArrayMap<String, Object> getExtraHead() {
        return extraHeader;
    }

    /**
     * Replaces the map that the header interceptor reads; the new headers apply to requests made
     * after this call.
     */
    protected void setExtraHead(ArrayMap<String, Object> extraHeader) {
        this.extraHeader = extraHeader;
    }
}
