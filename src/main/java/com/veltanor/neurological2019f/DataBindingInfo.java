/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltanor.neurological2019f;

public class DataBindingInfo {

}
