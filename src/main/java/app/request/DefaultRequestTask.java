/*
 * A no-op request task that passes null to the base constructor, sends no headers, parses every
 * response to null and does nothing on finish.
 */
package app.request;

import java.util.Map;

public class DefaultRequestTask extends RequestTask {

    public DefaultRequestTask() {
        super(null);
    }

    @Override
    protected Map<String, String> getRequestHeaders() {
        return null;
    }

    @Override
    protected Object parserTask(String responseData) throws Exception {
        return null;
    }

    @Override
    protected void finishTask(Object t) throws Exception {
    }
}
