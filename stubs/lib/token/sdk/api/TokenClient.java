/*
 * Stand-in for the token client that the app imports as lib.token.sdk.api (a renamed-looking package; its API reads
 * like an OCR service's access-token client): not the library itself, a small working replacement with the
 * members that the app calls. The token server can't be reached here, so every token request ends in onError
 * with a TokenException.
 */
package lib.token.sdk.api;

import android.content.Context;

import lib.token.sdk.api.exception.TokenException;
import lib.token.sdk.api.model.AccessToken;

public class TokenClient {
    /** The error code this stand-in reports: no server to ask. */
    private static final int ERROR_NO_SERVER = -1;

    private static TokenClient instance;

    private final Context context;

    private TokenClient(Context context) {
        this.context = context;
    }

    public static synchronized TokenClient getInstance(Context context) {
        if (instance == null) {
            instance = new TokenClient(context);
        }
        return instance;
    }

    /**
     * Asks the token server for an access token with the app's API key and secret key. The server can't be
     * reached here: the listener hears onError.
     */
    public void initAccessToken(ResultListener<AccessToken> listener, Context context, String apiKey,
                                String secretKey) {
        if (listener != null) {
            listener.onError(new TokenException(ERROR_NO_SERVER, "the token server can't be reached"));
        }
    }
}
