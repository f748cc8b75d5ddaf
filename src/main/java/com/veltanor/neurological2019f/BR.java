package com.veltanor.neurological2019f;

/**
 * A utility class that can be used to find the id of a property in a DataBinding library ViewDataBinding class.
 */
public class BR {
    /**
     * Ids must match the names kept in DataBinderMapperImpl's InnerBrLookup; 0 is _all.
     */
    public static final int _all = 0;

    public static final int top = 1;

    public static final int glance = 2;

    public static final int bottom = 3;

    public static final int photo = 4;

    public static final int main = 5;

    public static final int ctop = 6;

    public static final int login = 7;

    public static final int setting = 8;
}
