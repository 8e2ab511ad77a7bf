/*
 * Mutable notification carrying an id and content; the id is what acknowledgement sends to the
 * repository.
 */
package fr.melvania.domain.core.userstate.model;

public class InAppNotification {

    private String id;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        InAppNotification that = (InAppNotification) o;

        // Both fields compare null-safely: two null ids are equal, but a null and a set id are
        // not.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return content != null ? content.equals(that.content) : that.content == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, with null counting as 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InAppNotification{" +
            "id='" + id + '\'' +
            ", content='" + content + '\'' +
            '}';
    }
}
