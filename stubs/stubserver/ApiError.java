// Stand-in of the taxi backend for runs and tests: a refused call, answered with the error body the
// app parses (utils/errors/ErrorResponse): {"status":..,"error":..,"message":..}.
package stubserver;

import java.util.Map;

final class ApiError extends RuntimeException {

    final int status;
    final String error;

    ApiError(int status, String error, String message) {
        super(message);
        this.status = status;
        this.error = error;
    }

    Map<String, Object> body() {
        return Json.obj("status", status, "error", error, "message", getMessage());
    }
}
