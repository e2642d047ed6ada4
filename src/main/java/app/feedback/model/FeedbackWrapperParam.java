/*
 * Gson-mapped envelope that nests one FeedbackParam under the "feedbackCust" key. Equality,
 * hashing and text output delegate to the nested record, so a null record equals only another null
 * record and hashes to 0.
 */
package app.feedback.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackWrapperParam {

    @SerializedName("feedbackCust")
    public FeedbackParam feedbackCust;

    public FeedbackWrapperParam(FeedbackParam feedbackParam) {
        this.feedbackCust = feedbackParam;
    }

    public FeedbackWrapperParam() {
        this(null);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof FeedbackWrapperParam) && Intrinsics.areEqual(feedbackCust, ((FeedbackWrapperParam) obj).feedbackCust));
    }

    @Override
    public int hashCode() {
        FeedbackParam feedbackParam = feedbackCust;
        if (feedbackParam != null) {
            return feedbackParam.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedbackWrapperParam(feedbackCust=");
        // Prints the nested record through its own toString, which lists its serialized fields.
        sb.append(feedbackCust);
        sb.append(")");
        return sb.toString();
    }
}
