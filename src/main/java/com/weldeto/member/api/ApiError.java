/*
 * Holds an API error as a reason code plus a display title and details, built either from a server
 * error body or from local strings.
 */
package com.weldeto.member.api;

public class ApiError {
    private String reason;
    private String messageTitle;
    private String messageDetails;

    public ApiError(String reason, String messageTitle, String messageDetails) {
        this.reason = reason;
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
    }

    public String getReason() {
        return reason;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDetails() {
        return messageDetails;
    }

    /**
     * Joins title and details with a blank line; a null part shows as the word null.
     */
    public String getFullMessage() {
        return messageTitle + "\n\n" + messageDetails;
    }
}
