/*
 * Stand-in for the token client that the app imports as lib.token.sdk.api (a renamed-looking package; its API reads
 * like an OCR service's access-token client): not the library itself, a small working replacement with the
 * members that the app calls. The token server can't be reached here, so every token request ends in onError
 * with a TokenException.
 */
package lib.token.sdk.api.exception;

/**
 * Why a token request failed: a code and a message.
 */
public class TokenException extends Exception {
    private final int errorCode;

    public TokenException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
