// Stand-in for the User Messaging Platform consent SDK (not served): no consent form is needed
// and ad requests are allowed. Only the members the app calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /** Nothing reads the age tag: no form is ever shown. */
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
