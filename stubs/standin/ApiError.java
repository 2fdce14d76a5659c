package standin;

/**
 * Thrown by a route to answer the error envelope {"error_code":code,"error_msg":message}.
 * Code "1" is a plain refusal shown to the user; "10004" means the token is unknown (the app then
 * asks the user to log in again).
 */
public class ApiError extends RuntimeException {

    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** A plain refusal (code "1") with a message the app shows. */
    public ApiError(String message) {
        this("1", message);
    }
}
