package app.core.client.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * A failed request: a numeric code and a message fit to show. errorCode carries the same text as
 * message.
 */
public final class ApiError extends Throwable {
    /** The code of a reply whose data is a list where an object was expected; it is retried as a list. */
    public static final int RETRY_CODE = 1001;

    public final int code;
    public final String message;
    public final String errorCode;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        this.errorCode = message;
    }

    public static ApiError from(Throwable throwable) {
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        }
        if (throwable instanceof JsonParseException) {
            return new ApiError(RETRY_CODE, "数据解析异常");
        }
        if (throwable instanceof IOException) {
            return new ApiError(-1, "网络连接失败,请检查网络");
        }
        return new ApiError(-1, "请求异常,请稍候重试");
    }

    public static void initialize() {
    }

    public static int retryCode() {
        return RETRY_CODE;
    }
}
