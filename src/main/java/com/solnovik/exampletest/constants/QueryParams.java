/*
 * Shared query-parameter names plus a default page size. defaultPageSize is a mutable static, so
 * any change to it affects every later reader.
 */
package com.solnovik.exampletest.constants;

public class QueryParams {

    public static int defaultPageSize = 10;
    
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String PAGE_SIZE = "pageSize";
    public static final String TYPE = "type";
    public static final String TIME="time";
    public static final String LABEL_ID="labelId";
    public static final String SEPARATOR="/";
    public static final String SORT="sort";
    public static final String TIME_SORT="timeSort";

}
