/*
 * Holds default response field names that subclasses may override, plus a shared limit.
 */
package app.request;

public class ResponseKeys {
    public static int DEFAULT_LIMIT = 100;
    protected String codeKey = "code";
    protected String msgKey = "msg";
    protected String dataKey = "data";
}
