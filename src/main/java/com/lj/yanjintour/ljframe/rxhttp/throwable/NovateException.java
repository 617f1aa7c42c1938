/*
 * Maps any failure raised during a request to the package's own Throwable, pairing a code from
 * ERROR with a short message and keeping the original exception as the cause. handleException
 * tests the exception types in a fixed order and returns on the first match.
 */
package com.lj.yanjintour.ljframe.rxhttp.throwable;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求中抛出的异常转换成带错误码的 Throwable
 */
public class NovateException {

    /**
     * 错误码；1002、1003 视为无网络
     */
    public static class ERROR {
        /** 未知错误 */
        public static final int UNKNOWN = 1000;
        /** 数据解析错误 */
        public static final int PARSE_ERROR = 1001;
        /** 网络连接失败 */
        public static final int NETWORD_ERROR = 1002;
        /** 连接超时 */
        public static final int TIMEOUT_ERROR = 1003;
        /** 服务器返回了非 2xx 的 HTTP 状态 */
        public static final int HTTP_ERROR = 1004;
        /** 证书出错 */
        public static final int SSL_ERROR = 1005;
    }

    /**
     * Each branch wraps e as the cause, so the full original stack trace stays reachable through
     * getCause.
     */
    public static Throwable handleException(java.lang.Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status goes into the message: a 404 response, for example, gives code 1004
            // with 404 shown in the parentheses.
            return new Throwable(e, ERROR.HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            return new Throwable(e, ERROR.PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return new Throwable(e, ERROR.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof NoRouteToHostException) {
            return new Throwable(e, ERROR.NETWORD_ERROR, "连接失败");
        } else if (e instanceof SSLException) {
            return new Throwable(e, ERROR.SSL_ERROR, "证书验证失败");
        }
        // Fallback for every other type keeps e's own message when it has one; a null e fails
        // every instanceof test, reaches this line and throws NullPointerException on getMessage.
        return new Throwable(e, ERROR.UNKNOWN, e.getMessage() != null ? e.getMessage() : "未知错误");
    }
}
