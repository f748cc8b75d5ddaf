/*
 * Exposes one permission name, built on the package name, as a string constant.
 */
package com.veltanor.neurological2019f;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.veltanor.neurological2019f.permission.C2D_MESSAGE";
    }
}
