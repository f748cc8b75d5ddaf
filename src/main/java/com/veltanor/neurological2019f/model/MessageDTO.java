/*
 * Immutable pair of a title and a body text, which CustomHandler shows as an alert dialog.
 */
package com.veltanor.neurological2019f.model;

public class MessageDTO {
    public final String title;
    public final String message;

    public MessageDTO(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
