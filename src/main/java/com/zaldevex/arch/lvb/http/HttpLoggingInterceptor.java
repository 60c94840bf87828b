package com.zaldevex.arch.lvb.http;

import com.zaldevex.TraceAspect;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The room service's copy of OkHttp's logging interceptor: logs requests and responses at the
 * chosen level through a {@link Logger}. Its methods pass through TraceAspect.
 */
public final class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpLoggingInterceptor.java", HttpLoggingInterceptor.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "redactHeader", "com.zaldevex.arch.lvb.http.HttpLoggingInterceptor", "java.lang.String", "name", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "intercept", "com.zaldevex.arch.lvb.http.HttpLoggingInterceptor", "okhttp3.Interceptor$Chain", "chain", "", "okhttp3.Response"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "logHeader", "com.zaldevex.arch.lvb.http.HttpLoggingInterceptor", "okhttp3.Headers:int", "headers:i", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "bodyHasUnknownEncoding", "com.zaldevex.arch.lvb.http.HttpLoggingInterceptor", "okhttp3.Headers", "headers", "", "boolean"), 6);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public enum Level {
        /** No logs. */
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Request and response lines and their headers. */
        HEADERS,
        /** Request and response lines, headers and bodies. */
        BODY;

        // Bodies of the woven values() and valueOf(String); the compiler declares the methods
        // themselves.
        static final Level[] values_aroundBody0(JoinPoint joinPoint) {
            return values().clone();
        }

        static final Level valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return Enum.valueOf(Level.class, name);
        }
    }

    public interface Logger {
        void log(String message);

        /** A logger that writes to the OkHttp platform log. */
        Logger DEFAULT = new HttpLoggingInterceptor$Logger$1();
    }

    private final Logger logger;
    private volatile Set<String> headersToRedact = Collections.emptySet();
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    static void redactHeader_aroundBody0(HttpLoggingInterceptor self, String name, JoinPoint joinPoint) {
        Set<String> newHeadersToRedact = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        newHeadersToRedact.addAll(self.headersToRedact);
        newHeadersToRedact.add(name);
        self.headersToRedact = newHeadersToRedact;
    }

    public void redactHeader(String name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{name});
            TraceAspect.aspectOf().around(new HttpLoggingInterceptor$AjcClosure1(new Object[]{this, name, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    static Response intercept_aroundBody2(HttpLoggingInterceptor self, Interceptor.Chain chain, JoinPoint joinPoint) {
        try {
            Level level = self.level;
            Request request = chain.request();
            if (level == Level.NONE) {
                return chain.proceed(request);
            }
            boolean logBody = level == Level.BODY;
            boolean logHeaders = logBody || level == Level.HEADERS;
    
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
    
            Connection connection = chain.connection();
            String requestStartMessage = "--> " + request.method() + ' ' + request.url() + (connection != null ? " " + connection.protocol() : "");
            if (!logHeaders && hasRequestBody) {
                requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
            }
            self.logger.log(requestStartMessage);
    
            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        self.logger.log("Content-Type: " + requestBody.contentType());
                    }
                    if (requestBody.contentLength() != -1) {
                        self.logger.log("Content-Length: " + requestBody.contentLength());
                    }
                }
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        self.logHeader(headers, i);
                    }
                }
                if (!logBody || !hasRequestBody) {
                    self.logger.log("--> END " + request.method());
                } else if (bodyHasUnknownEncoding(request.headers())) {
                    self.logger.log("--> END " + request.method() + " (encoded body omitted)");
                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    self.logger.log("");
                    if (isPlaintext(buffer)) {
                        self.logger.log(buffer.readString(charset));
                        self.logger.log("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
                    } else {
                        self.logger.log("--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)");
                    }
                }
            }
    
            long startNs = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                self.logger.log("<-- HTTP FAILED: " + e);
                throw e;
            }
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
            self.logger.log("<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message()) + ' ' + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')');
    
            if (logHeaders) {
                Headers headers = response.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    self.logHeader(headers, i);
                }
                if (!logBody || !HttpHeaders.hasBody(response)) {
                    self.logger.log("<-- END HTTP");
                } else if (bodyHasUnknownEncoding(response.headers())) {
                    self.logger.log("<-- END HTTP (encoded body omitted)");
                } else {
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();
                    Long gzippedLength = null;
                    if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                        gzippedLength = buffer.size();
                        try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                            buffer = new Buffer();
                            buffer.writeAll(gzippedResponseBody);
                        }
                    }
                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    if (!isPlaintext(buffer)) {
                        self.logger.log("");
                        self.logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                        return response;
                    }
                    if (contentLength != 0) {
                        self.logger.log("");
                        self.logger.log(buffer.clone().readString(charset));
                    }
                    if (gzippedLength != null) {
                        self.logger.log("<-- END HTTP (" + buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body)");
                    } else {
                        self.logger.log("<-- END HTTP (" + buffer.size() + "-byte body)");
                    }
                }
            }
            return response;
        } catch (Exception ajcThrown) {
            // The checked exception leaves undeclared, as from the woven original.
            throw ajc$rethrow(ajcThrown);
        }
    }

    public Response intercept(Interceptor.Chain chain) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{chain});
            return (Response) TraceAspect.aspectOf().around(new HttpLoggingInterceptor$AjcClosure3(new Object[]{this, chain, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void logHeader_aroundBody4(HttpLoggingInterceptor self, Headers headers, int i, JoinPoint joinPoint) {
        String value = self.headersToRedact.contains(headers.name(i)) ? "██" : headers.value(i);
        self.logger.log(headers.name(i) + ": " + value);
    }

    private void logHeader(Headers headers, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{headers, Conversions.intObject(i)});
            TraceAspect.aspectOf().around(new HttpLoggingInterceptor$AjcClosure5(new Object[]{this, headers, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small
     * sample of code points to detect unicode control characters commonly used in binary file
     * signatures.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    static boolean bodyHasUnknownEncoding_aroundBody6(Headers headers, JoinPoint joinPoint) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity") && !contentEncoding.equalsIgnoreCase("gzip");
    }

    private static boolean bodyHasUnknownEncoding(Headers headers) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[]{headers});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new HttpLoggingInterceptor$AjcClosure7(new Object[]{headers, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
