/*
 * IOException carrying a ResponseErrorType plus optional extra text. Its message is the type's
 * enum name, and equals and hashCode use only the type, so two exceptions with the same type but
 * different data compare equal.
 */
package fr.melvania.domain.common.exception;

import java.io.IOException;

public class ApiResponseException extends IOException {
    private ResponseErrorType type;
    private String data;

    public ApiResponseException(ResponseErrorType type) {
        this.type = type;
    }

    public ApiResponseException(ResponseErrorType type, String data) {
        this.type = type;
        // Extra data is whatever follows the first '#', with quotes removed
        data  = data.replace("\"", "");
        // Example: the argument "X#a#b" loses its quote marks, splits at the first '#' into X and
        // a#b, and data becomes a#b; without any '#' data is null. A null argument makes replace
        // throw a NullPointerException.
        String[] split = data.split("#", 2);
        this.data = split.length>1?data.split("#",2)[1]:null;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) return true;
        if (o == null || ApiResponseException.class != o.getClass()) return false;

        ApiResponseException that = (ApiResponseException) o;
        if (type != that.type) return false;
        return result;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getMessage() {
        // The enum constant's name, for example DISCONNECTED, not the text matched in the
        // response.
        return this.type.name();
    }

    public ResponseErrorType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setType(ResponseErrorType type) {
        this.type = type;
    }
}
