/*
 * Immutable value holding a phone number, a credential and whether verification was automatic,
 * with equals and hashCode based on all three fields.
 */
package app.ui;

import n8.y_2;

public final class PhoneVerification {

    public final String phoneNumber;
    public final y_2 credential;
    public final boolean autoVerified;

    public PhoneVerification(String phoneNumber, y_2 credential, boolean isAutoVerified) {
        this.phoneNumber = phoneNumber;
        this.credential = credential;
        this.autoVerified = isAutoVerified;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneVerification{");
        sb.append("mNumber='").append(phoneNumber).append('\'');
        sb.append(", mCredential=").append(credential);
        sb.append(", mIsAutoVerified=").append(autoVerified);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        app.ui.PhoneVerification that = (app.ui.PhoneVerification) o;

        // phoneNumber and credential must be non-null, because both equals and hashCode call
        // methods on them directly.
        return autoVerified == (that.autoVerified)
                && phoneNumber.equals(that.phoneNumber)
                && credential.equals(that.credential);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same three fields equals compares; the flag adds 1
        // when true and 0 when false.
        int result = phoneNumber.hashCode();
        result = 31 * result + credential.hashCode();
        result = 31 * result + (autoVerified ? 1 : 0);
        return result;
    }

}
