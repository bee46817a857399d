package app.request;

import java.util.Map;

/**
 * One request to the SDK's server: the headers it sends, how its response text is parsed, and
 * what happens with the parsed result.
 */
public abstract class RequestTask {

    private final String url;

    /**
     * @param url the address to request, or null for a task with no request of its own
     */
    public RequestTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    protected abstract Map<String, String> getRequestHeaders();

    protected abstract Object parserTask(String responseData) throws Exception;

    protected abstract void finishTask(Object t) throws Exception;
}
